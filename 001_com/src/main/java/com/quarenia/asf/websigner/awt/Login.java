/*
 * Modal password dialog: the user types a masked password and confirms with OK or Enter, or
 * cancels. The confirmed flag records how the dialog was closed, and getPassword and isCanceled
 * read it after the dialog hides. run lets a caller show the dialog through a Runnable, for
 * example on another thread.
 */
package com.quarenia.asf.websigner.awt;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.UIManager;

public class Login extends JDialog implements ActionListener, KeyListener, Runnable {

	static {
		// Same look-and-feel switch at class load; a failure keeps the default look.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private JPasswordField passwordField = new JPasswordField(15);
	private JButton okButton;
	private JButton cancelButton;
	/**
	 * Becomes true only through OK (click or Enter) or confirm; every cancel path sets it back to
	 * false.
	 */
	private boolean confirmed = false;
	private static String introText = "Introduzca el password del ";
	private static String titleText = "Login for ";

	public Login(JFrame padre, String profile, String type) {
		// The true flag makes the dialog modal, so setVisible(true) blocks the caller until the
		// dialog is hidden.
		super(padre, titleText + profile, true);
		passwordField.setEchoChar('*');
		passwordField.addKeyListener(new LoginEnterKeyListener(this));

		getContentPane().setLayout(new GridLayout(3, 1));

		JPanel panelLabels = new JPanel();
		panelLabels.setLayout(new FlowLayout());
		panelLabels.add(new JLabel(introText + " " + type + ": " + profile));

		JPanel panelCampos = new JPanel();
		panelCampos.setLayout(new FlowLayout());
		panelCampos.add(new JLabel("Password :"));
		panelCampos.add(passwordField);

		JPanel panelBotones = createButtonPanel();

		getContentPane().add(panelLabels);
		getContentPane().add(panelCampos);
		getContentPane().add(panelBotones);

		centerOnScreen();
	}



	private JPanel createButtonPanel() {
		JPanel panel = new JPanel();

		panel.setLayout(new FlowLayout());
		addButtons(panel);

		return panel;
	}

	private void addButtons(JPanel panel) {
		panel.add(okButton = new JButton("OK"));
		okButton.addActionListener(this);
		okButton.addKeyListener(this);

		panel.add(cancelButton = new JButton("Cancel"));
		cancelButton.addActionListener(this);
		cancelButton.addKeyListener(this);
	}

	/**
	 * Centraliza el cuadro de dialogo en la pantalla
	 */
	private void centerOnScreen() {
		// pack must run first so that getSize returns the laid-out size used for centring.
		pack();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension panelSize = getSize();
		setLocation((screenSize.width - panelSize.width) / 2, (screenSize.height - panelSize.height) / 2);
	}

	public void actionPerformed(ActionEvent evento) {

		if (evento.getSource() == okButton) {
			confirmed = true;
			setVisible(false);
		} else if (evento.getSource() == cancelButton) {
			confirmed = false;
			setVisible(false);
		}
	}

	public String getPassword() {

		// Returns null for cancel and also when the dialog was closed without any button, because
		// confirmed is still false then.
		if (confirmed) {
			return passwordField.getText();
		} else {
			return null;
		}
	}

	/**
	 * Shows the modal dialog; the thread running this blocks until the dialog is hidden.
	 */
	public void run() {
		setVisible(true);
	}



	public void keyPressed(KeyEvent e) {


	}

	public void keyTyped(KeyEvent e) {

	}

	public void keyReleased(KeyEvent e) {	

		Object evSourceObject = e.getSource();				

		//boton aceptar
		if (evSourceObject.equals(this.okButton)) {
			switch(e.getKeyCode()){
			case KeyEvent.VK_ENTER:
				this.confirm();
				break;
			}// switch	
		} //boton aceptar
		else if (evSourceObject.equals( this.cancelButton)) {
			switch(e.getKeyCode()){
			case KeyEvent.VK_ENTER:
				confirmed = false;
				setVisible(false);
				break;
			} //switch(e.getKeyCode()){
		} //Cancelar


	}


	/**
	 * Package-level entry that closes the dialog as confirmed; the Enter handler on OK uses it.
	 */
	final void confirm() {
		confirmed = true;
		setVisible(false);
	}

	/**
	 * True before any confirmation, so a dialog closed from its title bar also counts as
	 * cancelled.
	 */
	public boolean isCanceled(){
		if (!confirmed){
			return true;
		}
		return false;
	}
	
}
