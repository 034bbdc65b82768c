/*
 * Holds the Login dialog it was built for and calls that dialog's confirm each time a released key
 * is Enter; every other key is ignored.
 */
package com.quarenia.asf.websigner.awt;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter en el campo de contrasena acepta el dialogo Login.
 */
class LoginEnterKeyListener extends KeyAdapter {

	private Login dialog;

	LoginEnterKeyListener(Login dialog) {
		this.dialog = dialog;
	}

	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			dialog.confirm();
		}
	}
}
