/*
 * Keeps the SecurityDevicePasswordDialog passed at construction and calls its confirm whenever a
 * released key is Enter; key presses and all other keys are left to the default handling.
 */
package com.quarenia.asf.websigner.awt;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter en el campo de contrasena confirma el dialogo.
 */
class PasswordEnterKeyListener extends KeyAdapter {

	private SecurityDevicePasswordDialog dialog;

	PasswordEnterKeyListener(SecurityDevicePasswordDialog dialog) {
		this.dialog = dialog;
	}

	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			dialog.confirm();
		}
	}
}
