/*
 * Swing implementation of the UI services. Messages, password prompts, file choice and profile
 * choice each open a modal dialog with no parent window. The chosen profile is handed to
 * FirefoxUnificatedKeyStoreManager. The progress frame is the only state: it is created by
 * initProgressFrame and dropped by stopProgressFrameAnimation, so start and stop do nothing
 * outside that window.
 */
package com.quarenia.asf.websigner63.graphic;

import com.quarenia.asf.websigner63.bl.util.wskeystore.manager.FirefoxUnificatedKeyStoreManager;
import com.quarenia.asf.websigner63.services.iface.WebSignerUIServicesIface;
import com.quarenia.asf.websigner63.services.util.PublicProgressFrame;

import java.io.File;
import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

/**
 * User interface services with AWT/Swing dialogs.
 */
public class WebSignerGraphicServicesImpl implements WebSignerUIServicesIface {

	private PublicProgressFrame progressFrame;

	public void showMessage(String message, String title, int messageType) {
		JOptionPane.showMessageDialog(null, message, title, messageType);
	}

	public CallbackHandler getCallBCallbackHandler(String title, String message) {
		// Attempt 1 leaves the title as given.
		return getCallBCallbackHandler(title, message, 1);
	}

	public CallbackHandler getCallBCallbackHandler(final String title, final String message, final int attempt) {
		return new CallbackHandler() {
			public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
				// Each PasswordCallback gets its own dialog. From attempt 2 on, the title carries
				// the count, so "PIN" on attempt 3 shows "PIN (3)". A cancelled dialog sets a null
				// password. A non-password callback throws after the earlier ones were already
				// filled.
				for (int i = 0; i < callbacks.length; i++) {
					if (!(callbacks[i] instanceof PasswordCallback)) {
						throw new UnsupportedCallbackException(callbacks[i]);
					}
					((PasswordCallback) callbacks[i]).setPassword(askPassword(attempt > 1 ? title + " (" + attempt + ")" : title, message));
				}
			}
		};
	}

	/**
	 * @throws org.mozilla.jss.util.PasswordCallback.GiveUpException when the dialog is cancelled.
	 */
	public char[] getPasswordFromCallbackHandler(String name, String description) throws org.mozilla.jss.util.PasswordCallback.GiveUpException {
		char[] password = askPassword(name, description);
		if (password == null) {
			throw new org.mozilla.jss.util.PasswordCallback.GiveUpException();
		}
		return password;
	}

	/**
	 * @return the chosen path, or null when the dialog is cancelled.
	 */
	public String getPathFile(String title, String fileName, int dialogType) throws Exception {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(title);
		chooser.setDialogType(dialogType);
		if (fileName != null) {
			chooser.setSelectedFile(new File(fileName));
		}
		// Cancel and dialog errors both give null.
		if (chooser.showDialog(null, null) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return chooser.getSelectedFile().getAbsolutePath();
	}

	public void initProgressFrame(String title, String message, int type) {
		progressFrame = new PublicProgressFrame(title, message, type);
	}

	public void startProgressFrameAnimation() {
		if (progressFrame != null) {
			progressFrame.startAnimation();
		}
	}

	public void stopProgressFrameAnimation() {
		if (progressFrame != null) {
			progressFrame.stopAnimation();
			// Clearing the reference makes a second stop a no-op until initProgressFrame runs
			// again.
			progressFrame = null;
		}
	}

	public void selectProfile(String[] profileLabels, String[] profiles) {
		if (profiles == null || profiles.length == 0) {
			return;
		}
		// profileLabels must be non-empty and profiles at least as long, since the same index is
		// used in both. A cancelled dialog returns null, matches no label and leaves the profile
		// unchanged.
		Object chosen = JOptionPane.showInputDialog(null, null, null, JOptionPane.QUESTION_MESSAGE, null, profileLabels, profileLabels[0]);
		// With duplicate labels every match calls setDirBase, so the last matching index wins.
		for (int i = 0; i < profileLabels.length; i++) {
			if (profileLabels[i].equals(chosen)) {
				FirefoxUnificatedKeyStoreManager.setDirBase(profiles[i]);
			}
		}
	}

	private static char[] askPassword(String title, String message) {
		JPasswordField field = new JPasswordField(20);
		int option = JOptionPane.showConfirmDialog(null, new Object[] { message, field }, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		// Closing the dialog also counts as cancel and yields null.
		return option == JOptionPane.OK_OPTION ? field.getPassword() : null;
	}
}
