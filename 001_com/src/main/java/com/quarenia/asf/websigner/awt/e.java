package com.quarenia.asf.websigner.awt;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter en el campo de repeticion confirma el dialogo.
 */
class e extends KeyAdapter {

	private SecurityDevicePasswordDialog dialog;

	e(SecurityDevicePasswordDialog dialog) {
		this.dialog = dialog;
	}

	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			dialog.confirm();
		}
	}
}
