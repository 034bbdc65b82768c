package com.quarenia.asf.websigner.util;

import org.mozilla.jss.util.Password;
import org.mozilla.jss.util.PasswordCallback;
import org.mozilla.jss.util.PasswordCallbackInfo;
import com.quarenia.asf.websigner.awt.Login;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Esta clase contiene la callback que se utiliza para obtener el password de dispositivos
 * de seguridad PKCS11.
 */
public class LoginCallback implements PasswordCallback {
    
    /**
     * Overwritten by each request once the dialog returns. If the request fails before that point,
     * it keeps the previous value.
     */
    private boolean canceled = false;

    /**
     * Obtiene la contraseña del almacén con la primera llamada, antes de cualquier operación
     * @param info información del dispositivo
     * @return la contraseña introducida
     * @throws GiveUpException si la contraseña es nula
     */
    public Password getPasswordFirstAttempt(PasswordCallbackInfo info) throws GiveUpException {
        Util.log(Util.TRACE, "LoginCallback", "getPasswordFirstAttempt", "Entrando en getPasswordFirstAttempt");
        // Only null ends the first attempt. An empty password is passed on, whereas
        // getPasswordAgain also rejects blank input.
        String pass = requestPassword(info.getName());
        if (pass == null) {
            Util.log(Util.DEBUG, "LoginCallback", "getPasswordFirstAttempt", "Contraseña nula");
            throw new GiveUpException("Contraseña nula");
        }

        Util.log(Util.TRACE, "LoginCallback", "getPasswordFirstAttempt", "Saliendo de  getPasswordFirstAttempt");
        return new Password(pass.toCharArray());
    }

    /**
     * Obtiene la contraseña si la primera llamada (getPasswordFirstAttempt) es incorrecta
     * @param info información del dispositivo
     * @throws GiveUpException si la contraseña es nula o vacía
     * @return la contraseña introducida
     */
    public Password getPasswordAgain(PasswordCallbackInfo info)  throws GiveUpException {
        Util.log(Util.TRACE, "LoginCallback", "getPasswordAgain", "Entrando en getPasswordAgain");
    	String pass = requestPassword(info.getName());
		// On a retry, whitespace-only input also ends with GiveUpException.
		if (pass == null || "".equals(pass.trim())) {
   			Util.log(Util.DEBUG, "LoginCallback", "getPasswordAgain", "Contraseña nula o vacia");
            throw new GiveUpException("Contraseña nula o vacia");
        }

        Util.log(Util.TRACE, "LoginCallback", "getPasswordAgain", "Saliendo de  getPasswordAgain");
        return new Password(pass.toCharArray());
    }

    /**
     **********************************************************************************************
     * Este método solicita y obtiene el password del token PKCS11 en curso
     * @param deviceName nombre del dispositivo
	 * @return null o la contraseña introducida
     *********************************************************************************************
     */
    private String requestPassword(String deviceName) {
        Util.log(Util.TRACE, "LoginCallback", "launchDialogAndGetLogin", "Entrando en launchDialogAndGetLogin");
        
        String pass = null;
        Login login = null;        
        try {
        	try {
        		// Set again here because the dialog created below takes the look and feel current
        		// at its creation. A failure only prints the trace.
        		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());	        	
        	} catch (Exception e) {
        		e.printStackTrace();
        	}
        	
            login = new Login(null, deviceName, "almacén");
            
            Util.log(Util.DEBUG, "LoginCallback", "launchDialogAndGetLogin", "Tras la creación de Login()");
            // invokeAndWait throws an Error when called on the event dispatch thread, so there the
            // dialog is run directly. On any other thread the call blocks until run() returns.
            if(SwingUtilities.isEventDispatchThread()) {
            	Util.log(Util.DEBUG, "LoginCallback", "launchDialogAndGetLogin", "Evento que dispara un Thread");
                login.run();
            } else {
            	Util.log(Util.DEBUG, "LoginCallback", "launchDialogAndGetLogin", "Este evento no dispara un Thread");
            	SwingUtilities.invokeAndWait(login);
            }            	           	            
            
            canceled = login.isCanceled();
            pass = login.getPassword();
            
        } catch (Throwable t) {
            // Any failure, Errors included, is only logged and leaves pass null, which both
            // callers turn into GiveUpException.
            Util.log(Util.ERROR, "LoginCallback", "launchDialogAndGetLogin", "Error obteniendo login: "+Util.getStackTrace(t));
        }
        
        return pass;
    }
    
    public boolean isLastOperationCanceled() {
    	return canceled;
    }
}
