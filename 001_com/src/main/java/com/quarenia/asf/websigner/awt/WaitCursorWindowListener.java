/*
 * Creating an instance does all the setup, because the constructor both sets the wait cursor and
 * registers the listener. The first windowActivated event restores the default cursor and removes
 * the listener, so each instance fires only once.
 */
package com.quarenia.asf.websigner.awt;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Mientras se elige la carpeta del perfil, el CertificateFrame muestra el cursor de espera;
 * se restablece cuando el frame vuelve a activarse.
 */
class WaitCursorWindowListener extends WindowAdapter {

	private CertificateFrame frame;

	WaitCursorWindowListener(CertificateFrame frame) {
		this.frame = frame;
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		frame.addWindowListener(this);
	}

	public void windowActivated(WindowEvent e) {
		frame.setCursor(Cursor.getDefaultCursor());
		frame.removeWindowListener(this);
	}
}
