/*
 * Subclass that adds nothing; it passes its three constructor arguments straight to the
 * websigner63 progress frame.
 */
package com.quarenia.asf.websigner.services.util;

/**
 * Progress frame under the package name older callers of the Java facade use.
 */
public class PublicProgressFrame extends com.quarenia.asf.websigner63.services.util.PublicProgressFrame {

	private static final long serialVersionUID = 1L;

	public PublicProgressFrame(String appName, String initialMessage, int number) {
		super(appName, initialMessage, number);
	}
}
