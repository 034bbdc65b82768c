/*
 * Every request completes without a window. When System.console() is null, passwords count as
 * refused and paths keep their proposed value. Messages are traced at level 10, the progress start
 * at level 20 and the animation events at level 30.
 */
package com.quarenia.asf.websigner63.nographic;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.wskeystore.manager.FirefoxUnificatedKeyStoreManager;
import com.quarenia.asf.websigner63.services.iface.WebSignerUIServicesIface;

import java.io.Console;
import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import com.quarenia.tbsutil.logs.Log;

/**
 * User interface services without windows: messages go to the log, passwords and paths are read
 * from the console when there is one, and the progress frame is only traced.
 */
public class WebSignerNoGraphicServicesImpl implements WebSignerUIServicesIface {

	private static Log log = UtilLogs.getLog(WebSignerNoGraphicServicesImpl.class);

	public void showMessage(String message, String title, int messageType) {
		log.writeTrace(10, title + ": " + message);
	}

	public CallbackHandler getCallBCallbackHandler(String title, String message) {
		return getCallBCallbackHandler(title, message, 1);
	}

	public CallbackHandler getCallBCallbackHandler(final String title, final String message, final int attempt) {
		return new CallbackHandler() {
			public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
				// Unlike the graphic version, the prompt always shows the attempt: title "PIN",
				// message "Token" and attempt 1 give "PIN (1) Token: ". Without a console the
				// password set is null.
				for (int i = 0; i < callbacks.length; i++) {
					if (!(callbacks[i] instanceof PasswordCallback)) {
						throw new UnsupportedCallbackException(callbacks[i]);
					}
					((PasswordCallback) callbacks[i]).setPassword(readPassword(title + " (" + attempt + ") " + message + ": "));
				}
			}
		};
	}

	/**
	 * @throws org.mozilla.jss.util.PasswordCallback.GiveUpException when there is no console or
	 *         nothing was typed.
	 */
	public char[] getPasswordFromCallbackHandler(String name, String description) throws org.mozilla.jss.util.PasswordCallback.GiveUpException {
		// The prompt puts description before name, so "Token" and "PIN" give "Token PIN: ".
		char[] password = readPassword(description + " " + name + ": ");
		if (password == null) {
			throw new org.mozilla.jss.util.PasswordCallback.GiveUpException();
		}
		return password;
	}

	/**
	 * Reads the path from the console; without a console the proposed file name is returned.
	 */
	public String getPathFile(String title, String fileName, int dialogType) throws Exception {
		Console console = System.console();
		if (console == null) {
			// Returns null when no file name was proposed.
			return fileName;
		}
		// title and fileName go in as format arguments, so a percent sign in them prints as is;
		// "Save" and "a.p7s" give "Save [a.p7s]: ".
		String path = console.readLine("%s%s: ", title != null ? title : "", fileName != null ? " [" + fileName + "]" : "");
		// End of input and an empty line both keep the proposed name.
		return (path == null || path.equals("")) ? fileName : path;
	}

	public void initProgressFrame(String title, String message, int type) {
		log.writeTrace(20, title + ": " + message);
	}

	public void startProgressFrameAnimation() {
		log.writeTrace(30, "Inicio de operacion");
	}

	public void stopProgressFrameAnimation() {
		log.writeTrace(30, "Fin de operacion");
	}

	/**
	 * Without a user to ask, the first profile is used.
	 */
	public void selectProfile(String[] profileLabels, String[] profiles) {
		// The labels are ignored; with no profiles the directory is left as it was.
		if (profiles != null && profiles.length > 0) {
			FirefoxUnificatedKeyStoreManager.setDirBase(profiles[0]);
		}
	}

	private static char[] readPassword(String prompt) {
		Console console = System.console();
		if (console == null) {
			return null;
		}
		// The prompt is passed through "%s" so a percent sign in it is not read as a format
		// directive.
		char[] password = console.readPassword("%s", prompt);
		// An empty entry is treated like a missing console: the caller gets null and gives up.
		return (password == null || password.length == 0) ? null : password;
	}
}
