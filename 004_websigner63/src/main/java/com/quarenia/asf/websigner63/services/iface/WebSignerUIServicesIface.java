/*
 * Implemented by WebSignerGraphicServicesImpl with dialogs and by WebSignerNoGraphicServicesImpl
 * with the console and log, so the core's prompts work with or without a display.
 */
package com.quarenia.asf.websigner63.services.iface;

import javax.security.auth.callback.CallbackHandler;

import org.mozilla.jss.util.PasswordCallback;

/**
 * User interaction the core needs: messages, passwords, file paths, profile choice and the
 * progress frame. The implementation is named by the parameter websigner.ui.services.impl.class.
 */
public interface WebSignerUIServicesIface {

	void showMessage(String message, String title, int messageType);

	CallbackHandler getCallBCallbackHandler(String title, String message);

	/**
	 * attempt is the try number that both implementations show in the prompt, the graphic one only
	 * from 2 on.
	 */
	CallbackHandler getCallBCallbackHandler(String title, String message, int attempt);

	char[] getPasswordFromCallbackHandler(String name, String description) throws PasswordCallback.GiveUpException;

	String getPathFile(String title, String fileName, int dialogType) throws Exception;

	void initProgressFrame(String title, String message, int type);

	void startProgressFrameAnimation();

	void stopProgressFrameAnimation();

	/**
	 * profileLabels and profiles are parallel; the chosen entry is passed to
	 * FirefoxUnificatedKeyStoreManager.setDirBase.
	 */
	void selectProfile(String[] profileLabels, String[] profiles);
}
