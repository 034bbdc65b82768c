/*
 * Logs in to a PKCS#11 token through a named JCA AuthProvider, loads its KeyStore and builds the
 * list of StructureCertificates that the rest of the signer reads. init and reloadKeyStore follow
 * one path. loadToken logs in with a UI callback handler and retries on wrong passwords, then
 * creates the PKCS11 KeyStore, which loadPKCS11 loads with the configured password, the blank
 * defaults or a LoadStoreParameter. Each alias becomes an entry, flagged private when it holds a
 * key, and loadCertificatesFromDB adds public certificates scanned out of cert8.db in the NSS
 * profile directory. The crypto getters return Cipher, Signature, digest and key generator
 * instances bound to the same provider name.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.keystore;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.FirefoxPKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;
import com.quarenia.asf.websigner63.bl.util.wskeystore.manager.FirefoxUnificatedKeyStoreManager;
import com.quarenia.asf.websigner.util.JKSLoadStoreParameter;
import com.quarenia.asf.websigner63.services.util.Constants;
import com.quarenia.asf.websigner63.theme.ThemeManager;

import java.io.File;
import java.io.IOException;
import java.security.AuthProvider;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;

import sun.security.pkcs11.wrapper.PKCS11Exception;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.NoLogGeneratorImpl;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.BufferedInputStream;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;
import com.quarenia.tbsutil.stream.FileInputStream;

public class NSS3KeyStore extends AbstractKeyStore
{
    private static Log log = UtilLogs.getLog(NSS3KeyStore.class);

    private NSS3KeyStore()
    {
    }

    /**
     * Copies the token settings into inherited fields. This must happen before init, because
     * loadToken reads provider, TokenNotPresentMessage and the two default-password flags.
     */
    public NSS3KeyStore(FirefoxPKCS11KeyStoreInfo keyStoreInfo)
    {
    	this.name                               = keyStoreInfo.getName();
    	this.provider                           = keyStoreInfo.getProvider();
    	this.KSPassword                         = keyStoreInfo.getKeyStorePassword();
    	this.TokenNotPresentMessage             = keyStoreInfo.getPKCS11NotPresentMessage();
    	this.isTryTokenLoginWithDefaultPassword = keyStoreInfo.isTryTokenLoginWithDefaultPassword();
    	this.isTryGetKeyWithDefaultPassword     = keyStoreInfo.isTryGetKeyWithDefaultPassword();
    }

	public String getName()
	{
		return name;
	}
    
	/**
	 * Returns true without loading anything when the token is absent, has been removed or the
	 * login was cancelled, so true alone does not mean certificates were read. Returns false for
	 * "ERROR DE CARGA" and "TOKEN LOCKED". Any Throwable, including a LoginException rethrown by
	 * loadToken, is wrapped in WSKeyStoreException. The alias parameter is reused as the loop
	 * variable, so its incoming value is never read.
	 */
	@Override
	public boolean init(String alias)
    	throws WSKeyStoreException
	{
        try
        {
        	log.writeTrace(20, "Inicializando almacen de tipo PKCS11 del token: "+name);

        	boolean okStoreLoading = true;
        	
        	log.writeTrace(20, "Es el token interno de Firefox");
        	log.writeTrace(20, "NSSProfileDir: "+WebSignerCore.NSSProfileDir);
        	log.writeTrace(20, "NSSLibDir: "+WebSignerCore.NSSLibDir);

        	String loadTokenResult;

        	// loadToken reports its outcome as one status string, and every comparison here
        	// ignores case.
        	if ((loadTokenResult = loadToken()).equalsIgnoreCase("TOKEN NO PRESENT"))
        	{
            	log.writeTrace(20, "Almacen ("+this.name+") no presente");
            	return true;
        	}
			else if (loadTokenResult.equalsIgnoreCase("TOKEN REMOVED"))
			{
				log.writeTrace(20, "Almacen ("+this.name+") ha sido removido");
				return true;
			}
			else if (loadTokenResult.equalsIgnoreCase("LOGIN CANCELED"))
			{
				log.writeTrace(20, "Almacen ("+this.name+") login cancelado");
				return true;
			}
    
            boolean loadOK = loadTokenResult.equalsIgnoreCase("CARGA OK");
            if (loadOK)
            {
    	    	log.writeTrace(20, "Cargando estructuras de certificados");
    	    	Enumeration aliases = store.aliases();
    	    	// The list is replaced only after a successful load, so on the early returns above
    	    	// the previous list stays in place.
    	    	this.structCertificate = new Vector<StructureCertificates>();
    	    	while (aliases.hasMoreElements())
    	    	{
    	    		alias = (String) aliases.nextElement();
    	    		X509Certificate certificado = (X509Certificate)store.getCertificate(alias);
		    		// Each entry keeps its keystore alias in aux, and isKeyEntry decides whether
		    		// it is marked private.
		    		StructureCertificates ec = new StructureCertificates(certificado, null, this);
		    		ec.setAux(alias);
    	    		if (store.isKeyEntry(alias))
    	    			ec.setPrivate(true);
    	    		
    	    		// needCertLoad, inherited from the base class, decides whether an entry is
    	    		// kept in the list.
    	    		if (needCertLoad(ec))
    	    			structCertificate.addElement(ec);
    	    	}
            	log.writeTrace(20, "Almacen cargado");
    	    	log.writeTrace(20, "Cargamos certificados del .db");
    	    	File dbFile = null;
    	    	// The path uses the OS separator, and any OS value other than the three tested
    	    	// leaves dbFile null.
    	    	if (Constants.getOS().equals("WINDOWS_OS"))
    	    		dbFile = new File(WebSignerCore.NSSProfileDir+"\\cert8.db");
    	    	else if (Constants.getOS().equals("LINUX_OS") || 
    	    			 Constants.getOS().equals("MAC_OS"))
    	    		dbFile = new File(WebSignerCore.NSSProfileDir+"/cert8.db");
    	    	// The database scan alone sets the return value; token entries already added stay
    	    	// in the list even when the scan fails.
    	    	okStoreLoading = loadCertificatesFromDB(dbFile);
    	    	if (!okStoreLoading)
    	    		log.writeTrace(10, "Error cargando certificados del .db");
            }
            else
            {
            	log.writeTrace(10, "Error inicializando almacen");
            	okStoreLoading = false;
            }
            
            return okStoreLoading;
        }
        catch(Throwable e)
        {
            log.writeTrace(10, "Excepcion lanzada: "+TBSException.getStackTrace(e));
    		throw new WSKeyStoreException(e.getMessage(), e);
        }
	}

	@Override
	public boolean reloadKeyStore() throws WSKeyStoreException
	{
    	// Clearing before the load means an absent, removed or cancelled token leaves an empty
    	// list while still returning true.
    	this.structCertificate = new Vector<StructureCertificates>();
		try
    	{
	        log.writeTrace(20, "Recargando almacen de tipo PKCS11 del token: "+name);
	
	        boolean okStoreLoading = true;
	        String  loadTokenResult;
	
	        if ((loadTokenResult = loadToken()).equalsIgnoreCase("TOKEN NO PRESENT"))
	    	{
	    		log.writeTrace(20, "Almacen ("+this.name+") no presente");
	    		return true;
	    	}
			else if (loadTokenResult.equalsIgnoreCase("TOKEN REMOVED"))
			{
				log.writeTrace(20, "Almacen ("+this.name+") ha sido removido");
				return true;
			}
			else if (loadTokenResult.equalsIgnoreCase("LOGIN CANCELED"))
			{
				log.writeTrace(20, "Almacen ("+this.name+") login cancelado");
				return true;
			}
	        
	        boolean loadOK = loadTokenResult.equalsIgnoreCase("CARGA OK");
        	if (loadOK)
        	{
            	log.writeTrace(20, "Recargando estructuras de certificados");
            	Enumeration aliases = store.aliases();
            	while (aliases.hasMoreElements())
            	{
            		String alias = (String) aliases.nextElement();
            		X509Certificate certificado = 
            			(X509Certificate)store.getCertificate(alias);
            		StructureCertificates ec = 
            			new StructureCertificates(certificado, null, this);
            		ec.setAux(alias);
            		if (store.isKeyEntry(alias))
            			ec.setPrivate(true);
            		
            		if (needCertLoad(ec))
            			structCertificate.addElement(ec);
            	}
            	log.writeTrace(20, "Almacen recargado");
    	    	log.writeTrace(20, "Recargamos certificados del .db");
    	    	File dbFile = null;
    	    	if (Constants.getOS().equals("WINDOWS_OS"))
    	    		dbFile = new File(WebSignerCore.NSSProfileDir+"\\cert8.db");
    	    	else if (Constants.getOS().equals("LINUX_OS") || 
    	    			 Constants.getOS().equals("MAC_OS"))
    	    		dbFile = new File(WebSignerCore.NSSProfileDir+"/cert8.db");
    	    	okStoreLoading = loadCertificatesFromDB(dbFile);
    	    	if (!okStoreLoading)
    	    		log.writeTrace(10, "Error recargando certificados del .db");
        	}
        	else
	        {
	        	log.writeTrace(10, "Error recargando el almacen");
	        	okStoreLoading = false;
	        }
	        
	        return okStoreLoading;
    	}
        catch(Throwable e)
        {
            log.writeTrace(10, "Excepcion lanzada: "+TBSException.getStackTrace(e));
    		throw new WSKeyStoreException(e.getMessage(), e);
        }
	}

	/**
	 * Returns "TOKEN NO PRESENT", "TOKEN REMOVED", "LOGIN CANCELED" or "TOKEN LOCKED" from the
	 * login step, "CARGA OK" when loadPKCS11 succeeds, and otherwise "ERROR DE CARGA". The
	 * provider named in this.provider must be an AuthProvider, or the cast fails with an
	 * exception.
	 */
	private String loadToken()
    	throws NoSuchProviderException, KeyStoreException, Throwable
	{
    	log.writeTrace(20, "Entrando en cargaPKCS11 del token: "+name);

	    String loadTokenResult = "ERROR DE CARGA";

		Object passParam = null;
	    
	    // Mensajes para la ventana que se le pedira al usuario para el login
	    String messageLP = ThemeManager.getInstance().getMessage("LOGIN_TEXT")+" "+name;
	    String messageSI = ThemeManager.getInstance().getMessage("STORE_PASS_INSERT_TEXT")+" "+name;
	
	    // Login al token con las credenciales del usuario
	    AuthProvider provider = (AuthProvider)Security.getProvider(this.provider);
	    log.writeTrace(20, "proveedor del token: "+provider.getName());
	
	    // The loop repeats only on the wrong-password branch; every other login failure returns a
	    // status or rethrows.
	    boolean isTokenLoged = false;
	    int     count        = 1;
	    while (!isTokenLoged)
	    {
	        // Autentifica el login en el dispositivo PKCS #11
	        try
	        {
				// From the second attempt on, count is handed to the callback handler factory, so
				// the prompt can show the retry number, e.g. 2 after one bad password.
				if (count > 1)
		        	provider.login(new Subject(), WebSignerCore.objWebSignerUIServicesImplementation.getCallBCallbackHandler(messageLP, messageSI, count));
				else
		        	provider.login(new Subject(), WebSignerCore.objWebSignerUIServicesImplementation.getCallBCallbackHandler(messageLP, messageSI));
	        	
	        	isTokenLoged = true;
	        }
	        catch (LoginException e)
	        {
	        	String tokenNotPresentAux;
				// An absent token is detected by finding the configured TokenNotPresentMessage
				// inside the exception message, and a null or empty setting skips this check.
				if ((tokenNotPresentAux = TokenNotPresentMessage)!=null && !tokenNotPresentAux.equalsIgnoreCase("")
					&& e.getMessage()!=null && e.getMessage().indexOf(tokenNotPresentAux)!=-1)
				{
					log.writeTrace(20, "Token "+this.name+" no presente");
					return "TOKEN NO PRESENT";
				}

				Throwable cause = (Throwable)e.getCause();
	            if (cause instanceof PKCS11Exception)
	            {
	                PKCS11Exception cause2 = (PKCS11Exception) cause;
	                // Error code 164 is handled as a locked token: the user sees a message and no
	                // retry is made, and init then treats "TOKEN LOCKED" as a failed load.
	                if (cause2.getErrorCode() == 164L)
	                {
	                    log.writeTrace(10, "Token bloqueado: "+name);
	                    WebSignerCore.objWebSignerUIServicesImplementation.showMessage(
	                    		ThemeManager.getInstance().getMessage("TOKEN_TEXT")+" "+name+" "+
	                    		ThemeManager.getInstance().getMessage("LOCKED_TEXT")+".",
	                    		ThemeManager.getInstance().getMessage("TOKEN_LOCKED_TEXT"),
	                    		1);
	                    return "TOKEN LOCKED";
	                }
	                else if (cause2.getErrorCode() == 50L)
	    			{
	    				log.writeTrace(20, "Token "+this.name+" ha sido retirado");
	    				return "TOKEN REMOVED";
	    			}
	                else if (cause2.getErrorCode() == 160L)
	                {
	                    // Error code 160 is handled as a wrong password: count grows and the loop
	                    // asks again.
	                    count++;
	                    WebSignerCore.objWebSignerUIServicesImplementation.showMessage(
	                    		ThemeManager.getInstance().getMessage("TOKEN_TEXT")+" "+name+" "+
	                    		ThemeManager.getInstance().getMessage("INCORRECT_PASS_TEXT")+".",
	                    		ThemeManager.getInstance().getMessage("INCORRECT_PASS_TEXT"),
	                    		1);
	                    log.writeTrace(10, "Password incorrecto: "+name);
	                }
	                else
	                {
	                    log.writeTrace(10, "Error(1) cargando token "+name);
	                    throw e;
	                }
	            }
	            else
	            {
	            	// Without a PKCS11Exception cause, only this exact message counts as a
	            	// cancelled login; any other message is rethrown.
	            	if (e.getMessage().equals("Unable to perform password callback"))
	        		{
	            		log.writeTrace(20, "Login de token "+this.name+" ha sido cancelado.");
	        			return "LOGIN CANCELED";
	        		}
	            	else
	            	{
	            		log.writeTrace(10, "Error(2) cargando token "+name);
	            		throw e;
	            	}
	            }
	        }
	    }
	    log.writeTrace(20, "ya he lanzado ventana de password");
	    
	    // The KeyStore is created only after a successful login, from the same provider name, and
	    // init reads it through the inherited store field.
	    store = KeyStore.getInstance("PKCS11", this.provider);
	
	    if (loadPKCS11())
	    	loadTokenResult = "CARGA OK";
	    
	    log.writeTrace(20, "Saliendo de cargaPKCS11 del token: "+name+" : resultado="+loadTokenResult);
	    return loadTokenResult;
	}

	/**
	 * Scans the file one byte offset at a time for DER SEQUENCE headers. At each offset it peeks 5
	 * bytes, and when they start with 0x30, Compiler.sequence reads the content length from them.
	 * It then reads the whole element and tries to parse it as X.509. Parse errors are swallowed,
	 * and false is returned only on IOException.
	 */
	private boolean loadCertificatesFromDB(File dbFile)
	{
    	log.writeTrace(20, "Entrando en loadPublicCertificatesFromDB");
    	
    	//Evitamos que se generen logs innecesarios
		UtilLogs.setComponentLogGenerator(2, new NoLogGeneratorImpl());
    	
    	try
    	{
			FileInputStream       fis    = new FileInputStream(dbFile);
			// The buffer covers the whole available size so that mark and reset can rewind across
			// a full certificate read.
			BufferedInputStream   dataIn = new BufferedInputStream(fis, fis.available());
			int sizeBeforeCompilate = 0;
			int totalSize = fis.available();
			
            // The mark lets reset return to the current offset after the 5-byte peek.
            dataIn.mark(10);
            while (true)
            {
            	byte[] bytesTmp = new byte[5];
        		int readed = dataIn.read(bytesTmp);
            	if (readed<0)
            		break;
            	// 0x30: etiqueta ASN.1 de SEQUENCE, posible inicio de un certificado
            	if (bytesTmp[0]==0x30)
            	{
            		try
            		{
						Compiler c           = new Compiler(new ByteArrayInputStream(bytesTmp));
						int lengthOfData     = c.sequence();
						// The length is skipped when, counted from the current offset
						// sizeBeforeCompilate, it would reach the end of the file.
						if ((lengthOfData + sizeBeforeCompilate) < totalSize)
						{
							int numberOfOctectes =
								Compiler.calculaNumeroBytesCodificacion(lengthOfData);
							dataIn.reset();
							// Full element size is content plus one tag byte plus the length
							// bytes. For example, if sequence() gives 300 and
							// calculaNumeroBytesCodificacion gives 3, 304 bytes are read and the
							// mark allows 314.
							lengthOfData = lengthOfData+1+numberOfOctectes;
							dataIn.mark(lengthOfData+10);
							int          totalLengthOfData = lengthOfData;
							byte[]       bytesOfData       = new byte[totalLengthOfData];
							readed = dataIn.read(bytesOfData);
							CertificateFactory cf =
								CertificateFactory.getInstance("X.509");
							ByteArrayInputStream lecturaRecuperaCertificados =
								new ByteArrayInputStream(bytesOfData);
							X509Certificate certificado = null;
							// If several certificates decode from the bytes, only the last one is
							// kept.
							while (lecturaRecuperaCertificados.available()>0)
							{
								certificado = (X509Certificate)
									cf.generateCertificate(lecturaRecuperaCertificados);
								log.writeTrace(20, "Encontrado certificado: "+certificado.getSubjectDN().getName());
							}
							if (certificado != null)
							{
								StructureCertificates ec =
									new StructureCertificates(certificado, null, this);
								ec.setPrivate(false);
								// isLoaded stops a certificate already taken from the token, or
								// found earlier in the file, from being added twice.
								if (!isLoaded(ec))
								structCertificate.addElement(ec);
							}
						}
            		}
            		catch (Exception e)
            		{
            			dataIn.reset();
                		byte[] bytesOfData = new byte[5];
                		dataIn.read(bytesOfData);
            		}
            	}
	            // Each pass rewinds to the mark and moves forward exactly one byte, so every
	            // offset is tried in turn, and sizeBeforeCompilate follows that offset.
	            dataIn.reset();
	            byte[] datatmp = new byte[1];
	        	dataIn.read(datatmp);
	            dataIn.mark(10);
                sizeBeforeCompilate = sizeBeforeCompilate+1;
            }
            
            log.writeTrace(20, "Saliendo de loadPublicCertificatesFromDB");
            return true;
    	}
    	catch(IOException e)
    	{
			UtilLogs.setComponentLogGenerator(2, WebSignerCore.WSLogGen);
			log.writeTrace(10, "Error: "+e.getMessage());
			UtilLogs.setComponentLogGenerator(2, WebSignerCore.WSLogGen);
	    	
    		log.writeTrace(20, "Saliendo de loadPublicCertificatesFromDB");
    		return false;
    	}
	}

	/**
	 * Tries the configured KSPassword first. If that fails and the flag allows, it tries the
	 * default passwords, and if the flag is set and defaults were not yet tried, it tries them. If
	 * nothing has loaded, it falls back to a LoadStoreParameter load, which on Linux gets a
	 * library-path retry.
	 */
	private boolean loadPKCS11()
    	throws IOException, InterruptedException
	{
		log.writeTrace(20, "Entrando en loadPKCS11 del token: "+this.name);
		boolean isStoreLoad = false;
	
		boolean TratadaPassword = false;
		
		if (this.KSPassword!=null)
		{
			log.writeTrace(20, "Antes de load del PKCS11 con la password adquirida del PKCS11KeyStoreInfo");
			try
			{
				// The stream is null, so the provider loads from the token itself, using only the
				// password.
				store.load(null, this.KSPassword.toCharArray());
				isStoreLoad = true;
			}
			catch (Throwable e)
			{
				log.writeTrace(20, "No se ha podido realizar el load del PKCS11 con la password adquirida del PKCS11KeyStoreInfo: "+e.getMessage());

				if (this.isTryTokenLoginWithDefaultPassword)
				{
					// PASSWORD POR DEFECTO
					log.writeTrace(20, "Antes de realizar el load del PKCS11 con passwords por defecto");
					isStoreLoad = loadWithDefaultPassword();
					
					TratadaPassword = true;
				}
			}
		}
	
		if (!TratadaPassword && this.isTryTokenLoginWithDefaultPassword)
		{
			// PASSWORD POR DEFECTO
			log.writeTrace(20, "Antes de realizar el load del PKCS11 con passwords por defecto");
			isStoreLoad = loadWithDefaultPassword();
		}
	
		if (!isStoreLoad)
		{
			Object passParam = null;
			String storeName = null;
	
			// A null or empty token name falls back to "PKCS11" as the store path.
			if (name!=null && !name.equals(""))
				storeName = name;
			else
				storeName = "PKCS11";
	
			if (Constants.getOS().equals("LINUX_OS"))
				isStoreLoad = loadWithLibraryPathControl(storeName);
			else
				isStoreLoad = loadStore(storeName, "almacen");
		}
	
		log.writeTrace(20, "Saliendo de loadPKCS11 del token: "+this.name);
		return isStoreLoad;
	}

	/**
	 * Tries a null password, then an empty one, and returns whether either load succeeded. Both
	 * failures are only logged.
	 */
	private boolean loadWithDefaultPassword()
	{
		// PASSWORD POR DEFECTO
		boolean isStoreLoad = false;

		// intento 1 con password null
		try
		{
			store.load(null, null);
			isStoreLoad = true;
		}
		catch (Throwable e)
		{
			log.writeTrace(20, "No se ha podido realizar el load del PKCS11 con el password por defecto (null): "+e.getMessage());

			// intento 2 con "" como password
			try
			{
				store.load(null, "".toCharArray());
				isStoreLoad = true;
			}
			catch (Throwable e1)
			{
				log.writeTrace(20, "No se ha podido realizar el load del PKCS11 con el password por defecto (\"\"): "+e1.getMessage());
			}
		}

		return isStoreLoad;
	}

	/**
	 * On a ProviderException it looks under user.dir for the libnssckbi library and links it into
	 * the NSS profile directory with ln -s. It then retries once. A second ProviderException
	 * propagates, and other failures come back as false from loadStore.
	 */
	private boolean loadWithLibraryPathControl(String storeName)
    	throws IOException, InterruptedException
	{
		log.writeTrace(20, "Entrando en cargaNSS3PKCS11WithLibraryPathControl");
		try
		{
			log.writeTrace(20, "Intento de carga del almacen (1)");
			return loadStore(storeName, "almacen");
		}
		catch (ProviderException e)
		{
			log.writeTrace(10, "Error al realizar la carga del almacen");

		    //SEGUNDO INTENTO A VER SI TIENE EXITO
	        log.writeTrace(10, "Intento de solucion del problema");
            Properties objProperties = System.getProperties();
            String libPath = Util.searchLib(objProperties.getProperty("user.dir"), "libnssckbi."+FirefoxUnificatedKeyStoreManager.libExtension);
		    // Enlaza la libreria libnssckbi en el directorio del perfil NSS
		    String linkCommand = "ln -s "+libPath+"/libnssckbi."+FirefoxUnificatedKeyStoreManager.libExtension+" "+WebSignerCore.NSSProfileDir+"/libnssckbi."+FirefoxUnificatedKeyStoreManager.libExtension;
			Process p2 = Runtime.getRuntime().exec(linkCommand);
			// Waiting makes the link exist before the retry; the exit status of ln is not checked.
			p2.waitFor();
			try
			{
				log.writeTrace(20, "Intento de carga del almacen (2)");
				return loadStore(storeName, "almacen");
			}
			catch (ProviderException e1)
			{
	        	log.writeTrace(10, "Error en carga de almac\u00e9n revise library path y asegurese que las librer\u00edas nss est\u00e1n incluidas en el mismo");
	        	throw e1;
			}
		}
	}

	/**
	 * ProviderException is rethrown so loadWithLibraryPathControl can react to it, while any other
	 * Throwable is logged and turned into false.
	 */
	private boolean loadStore(String certStorePath, String certStoreType)
    	throws ProviderException
	{
		try
        {
			log.writeTrace(20, "Entrando en carga");
		    log.writeTrace(20, "Carga con LoadStoreParameter");
			JKSLoadStoreParameter jksloadStoreParameter = new JKSLoadStoreParameter (
															certStorePath,
															certStoreType);
			store.load(jksloadStoreParameter);
            return true;
        }
        catch (ProviderException pe)
        {
        	log.writeTrace(10, "Capturada ProviderException: "+pe.getMessage());
        	throw pe;
        }
        catch(Throwable e)
        {
        	log.writeTrace(10, "Capturada Throwable: "+e.getMessage());
        	log.writeTrace(10, TBSException.getStackTrace(e));
        	return false;
        }
	}

	@Override
	public Cipher getCipher(AlgorithmID algID)
		throws NoSuchAlgorithmException
	{
		return algID.getCipherInstance(this.provider);
	}

	@Override
	public KeyGenerator getKeyGeneratorInstance(String algOID)
		throws NoSuchAlgorithmException
	{
		return AlgorithmID.getAlgOIDByName(algOID).getKeyGeneratorInstance(this.provider);
	}

	@Override
	public Cipher getRSACipher()
		throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException
	{
		return Cipher.getInstance("RSA/ECB/PKCS1Padding", this.provider);
	}
	
	@Override
	public MessageDigest getMessageDigest(String algOID)
		throws NoSuchAlgorithmException
	{
		return AlgorithmID.getAlgOIDByName(algOID).getMessageDigestInstance(this.provider);
	}
	
	@Override
	public Signature getSignature(String algOID)
		throws NoSuchAlgorithmException, NoSuchProviderException
	{
		// Util maps the OID to a JCA algorithm name, which is then bound to this provider.
		return Signature.getInstance(Util.signatureAlgorithmNameFromOID(algOID),this.provider);
	}

	@Override
	public Signature getSignatureInstance(String algOID_FullName)
		throws NoSuchAlgorithmException
	{
		return this.getSignatureInstance(algOID_FullName, false);
	}

	/**
	 * With ultimaOpcion true the provider is skipped. Otherwise the provider is tried first, and
	 * on an exception or a null result a provider-less instance is used; an exception from that
	 * fallback propagates to the caller.
	 */
	@Override
	public Signature getSignatureInstance(String algOID_FullName, boolean ultimaOpcion)
		throws NoSuchAlgorithmException
	{
		Signature sig = null;
		try
		{
			if (ultimaOpcion)
        		sig = AlgorithmID.getAlgOIDByName(algOID_FullName).getSignatureInstance();
			else
        		sig = AlgorithmID.getAlgOIDByName(algOID_FullName).getSignatureInstance(this.provider);
		}
		catch (Exception ex)
		{
			log.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
    		sig = AlgorithmID.getAlgOIDByName(algOID_FullName).getSignatureInstance();
		}
		if (sig==null)
		{
			log.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
    		sig = AlgorithmID.getAlgOIDByName(algOID_FullName).getSignatureInstance();
		}

		return sig;
	}
}
