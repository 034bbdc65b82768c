package com.quarenia.asf.websigner.awt;

import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JPasswordField;

import org.junit.Test;

/**
 * The password dialog of a security device, answered as a user would.
 */
public class SecurityDevicePasswordDialogTest {

	@Test
	public void closingTheWindowCancelsTheTypedPassword() {
		System.setProperty("java.awt.headless", "false");
		assumeFalse(GraphicsEnvironment.isHeadless());
		SecurityDevicePasswordDialog dialog = new SecurityDevicePasswordDialog(null, "token");
		// rows: prompt, password, repetition, buttons; in each row the label comes before the field
		((JPasswordField) ((JPanel) dialog.getContentPane().getComponent(1)).getComponent(1)).setText("clave");

		dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));

		assertNull(dialog.getPassword());
		dialog.dispose();
	}
}
