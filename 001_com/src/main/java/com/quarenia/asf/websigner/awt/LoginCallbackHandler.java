/*
 * Each PasswordCallback gets its own Login dialog, shown on the Swing event thread, and whatever
 * password the dialog returns is copied into that callback as a char array. Callbacks are handled
 * in array order, so an unsupported one at a later index throws only after the earlier ones have
 * already been filled.
 */
package com.quarenia.asf.websigner.awt;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.swing.SwingUtilities;

/**
 * CallbackHandler que pide la contrasena de un almacen Java con el dialogo Login.
 * Si el usuario cancela, la contrasena queda sin fijar.
 */
public class LoginCallbackHandler implements CallbackHandler {

	private String title;
	private String message;

	public LoginCallbackHandler(String title, String message) {
		this.title = title;
		this.message = message;
	}

	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		for (int i = 0; i < callbacks.length; i++) {
			if (!(callbacks[i] instanceof PasswordCallback)) {
				throw new UnsupportedCallbackException(callbacks[i]);
			}
			Login login = new Login(null, title, message);
			try {
				// SwingUtilities.invokeAndWait throws an Error when it is called on the event
				// dispatch thread, so the dialog runs directly there; from any other thread the
				// caller blocks until the dialog finishes.
				if (SwingUtilities.isEventDispatchThread()) {
					login.run();
				} else {
					SwingUtilities.invokeAndWait(login);
				}
			} catch (Exception e) {
				// An interruption or a failure inside the dialog reaches the caller as an
				// IOException, which is what the CallbackHandler contract allows.
				throw new IOException(e);
			}
			String password = login.getPassword();
			if (password != null) {
				((PasswordCallback) callbacks[i]).setPassword(password.toCharArray());
			}
		}
	}
}
