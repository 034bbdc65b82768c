/*
 * Builds and shows an application-modal dialog in its constructor: a label holding the message
 * above a row of buttons. Any button disposes the dialog, and so does closing the window. Because
 * setVisible(true) on a modal dialog blocks, the constructor returns only after the dialog has
 * closed.
 */
package jfactory.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Dialogo modal con un mensaje y sus botones; se muestra al crearlo y se cierra con cualquier boton.
 */
public class MsgBox extends Dialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	/**
	 * @param buttons textos de los botones; null para un unico "Aceptar"
	 * @param defaultButton numero (desde 1) del boton que recibe el foco
	 */
	public MsgBox(Window owner, String title, String message, String[] buttons, int defaultButton) {
		super(owner, title, Dialog.ModalityType.APPLICATION_MODAL);
		if (buttons == null) buttons = new String[] { "Aceptar" };
		add(new Label(message), BorderLayout.CENTER);
		Panel panel = new Panel(new FlowLayout());
		Button focused = null;
		for (int i = 0; i < buttons.length; i++) {
			Button b = new Button(buttons[i]);
			b.addActionListener(this);
			panel.add(b);
			// defaultButton counts from 1, so 2 focuses the second button; 0, or a number past the
			// last button, focuses none.
			if (i == defaultButton - 1) focused = b;
		}
		add(panel, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		// pack runs before setLocationRelativeTo so the dialog is centered using its real size.
		pack();
		setLocationRelativeTo(owner);
		if (focused != null) focused.requestFocus();
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
		dispose();
	}
}
