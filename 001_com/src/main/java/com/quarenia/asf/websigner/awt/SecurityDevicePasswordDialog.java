package com.quarenia.asf.websigner.awt;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.UIManager;

import jfactory.awt.MsgBox;

/**
 * Esta clase es un diálogo para capturar un password para un dispositivo de seguridad.
 */
public class SecurityDevicePasswordDialog extends JDialog implements
		ActionListener, KeyListener, Runnable {

	/**
	 * Versión de serialización
	 */
	private static final long serialVersionUID = 1L;

	/** Prefijo para la ventana */
	private static String titlePrefix = "Establecer contraseña para ";

	/** Prefijo para el prompt dentro de la ventana */
	private static String passwordPromptPrefix = "Introduzca el password del dispositivo ";

	/** Botón de confirmación */
	private JButton okButton;
	/** Botón de cancelación */
	private JButton cancelButton;
	/** El campo con el password */
	private JPasswordField passwordField = new JPasswordField(15);
    /** El campo con la repetición del password */
	private JPasswordField repeatField;

	/** indica si se ha cerrado el diálogo sin confirmar */
	private boolean cancelled;

	static {
		// Runs once, when the class is first loaded, so every dialog made afterwards uses the
		// system look and feel. A failure only prints the trace, and the default look stays in
		// place.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Constructor
	 *
	 * @param parent ventana padre del diálogo
	 * @param deviceName nombre del dispositivo para el cual se captura el password
	 */
	public SecurityDevicePasswordDialog(JFrame parent, String deviceName) {
		// The third argument makes the dialog modal, so setVisible(true) in run() blocks until
		// confirm() or cancel() hides the dialog.
		super(parent, titlePrefix + deviceName, true);

		JPanel thePasswordPanel;
		JPanel thePanelRepeat;
		JPanel theButtonPanel;
		JPanel theMainPanel;

		// campo contraseña
		passwordField.setEchoChar('*');

		passwordField.addKeyListener(new PasswordEnterKeyListener(this));


        // campo repetir contraseña
        repeatField = new JPasswordField(15);

        repeatField.setEchoChar('*');

        repeatField.addKeyListener(new RepeatPasswordEnterKeyListener(this));

        // Four rows, one per panel. The add calls below fix the order from top to bottom: prompt,
        // password, repetition, buttons.
        getContentPane().setLayout(new GridLayout(4, 1));
        theMainPanel = new JPanel();
        theMainPanel.setLayout(new FlowLayout());

        theMainPanel.add(new JLabel(passwordPromptPrefix + deviceName));
        thePasswordPanel = new JPanel();
        thePasswordPanel.setLayout(new FlowLayout());

        thePasswordPanel.add(new JLabel("Password:              "));
        thePasswordPanel.add(passwordField);
        // este panel para mostrar 'Repetir password' " y el campo
        thePanelRepeat = new JPanel();

        thePanelRepeat.setLayout(new FlowLayout());

        thePanelRepeat.add(new JLabel("Repetir Password:"));
        thePanelRepeat.add(repeatField);
        theButtonPanel = createButtonPanel();

        getContentPane().add(theMainPanel);
        getContentPane().add(thePasswordPanel);
        getContentPane().add(thePanelRepeat);
        getContentPane().add(theButtonPanel);

        // closing the window with its close button counts as Cancel
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent theWE) {
                cancel();
            }
        });

		// Must come after every panel is added, because it packs the dialog and centres it by the
		// packed size.
		centerOnScreen();
	}

	/**
	 * Crea el panel inferior que contiene los botones que ejecutan la acción.
	 *
	 * @return el panel de botones
	 */
	private JPanel createButtonPanel() {
		JPanel thePanel = new JPanel();

		thePanel.setLayout(new FlowLayout());
		addButtons(thePanel);

		return thePanel;
	}

	/**
	 * Añade al panel de botones los dos botones: OK y Cancel
	 *
	 * @param aPanel panel donde ubicar los botones
	 */
	private void addButtons(JPanel aPanel) {
		// Both buttons share this instance as action and key listener. actionPerformed and
		// keyReleased tell them apart by the event source.
		aPanel.add(okButton = new JButton("OK"));
		okButton.addActionListener(this);
		okButton.addKeyListener(this);

		aPanel.add(cancelButton = new JButton("Cancel"));
		cancelButton.addActionListener(this);
		cancelButton.addKeyListener(this);
	}

	/**
	 * Posiciona la ventana en el centro relativo a la pantalla
	 */
	private void centerOnScreen() {
		// pack() comes first so that getSize() returns the laid-out size instead of zero.
		pack();

		Dimension theScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension theDialogSize = getSize();

		// For example, a 1280x800 screen and a 400x200 dialog give the location (440, 300).
		setLocation((int) (theScreenSize.width - theDialogSize.width) / 2,
				(int) (theScreenSize.height - theDialogSize.height) / 2);
	}

	// ------------------------------------------------------------------------
	//
	// -- ACTION LISTENER ---------------------------------------------------
	//
	// ------------------------------------------------------------------------
	/**
	 * to know which button has been pressed
	 */
	public void actionPerformed(ActionEvent theAE) {
		if (theAE.getSource() == okButton) {
			confirm();
		} else if (theAE.getSource() == cancelButton) {
			cancel();
		}
	}

	/**
	 * Cierra el diálogo y lo marca como cancelado.
	 */
	private void cancel() {
		// The flag is set before hiding, so getPassword() already sees the cancellation when the
		// modal show returns.
		cancelled = true;
		setVisible(false); // hide the dialog
	}

	/**
	 * Obtiene el password capturado o null.
	 *
	 * @return el password capturado o null si se ha cancelado.
	 */
	public String getPassword() {
		// Cancellation overrides any typed text. The flag is never cleared, so after one cancel
		// this instance always returns null.
		if (cancelled) {
			return null;
		}

		return passwordField.getText();
	}

	/**
	 * Muestra el diálogo.
	 */
    public void run() {
		// Lets callers show the dialog through SwingUtilities.invokeAndWait. Because the dialog is
		// modal, this returns only after it is hidden.
		setVisible(true); // muestra el diálogo
	}

	// ------------------------------------------------------------------------
	//
	// -- KEYLISTENER -------------------------------------------------------
	//
	// ------------------------------------------------------------------------
	/**
	 * listener delegation
	 */
	public void keyPressed(KeyEvent theKE) {
	}

	/**
	 * listener delegation
	 */
	public void keyTyped(KeyEvent theKE) {
	}

	/**
	 * to enable 'enter presses' to trigger
	 */
	public void keyReleased(KeyEvent theKE) {
		// Only an Enter released on one of the two buttons acts here. Keys on the password fields
		// go to the listeners added in the constructor.
		Object quelle = theKE.getSource();

		if (quelle.equals(okButton)) {
			switch (theKE.getKeyCode()) {
			case KeyEvent.VK_ENTER:
				confirm();

				break;
			default:
			}
		} else if (quelle.equals(cancelButton)) {
			switch (theKE.getKeyCode()) {
			case KeyEvent.VK_ENTER:
				cancel();

				break;
			}
		}
	}
	/**
	 * confirms the dialog if the fields match - if not, it displays an error
	 * message.
	 */
	final void confirm() {
		// Only a matching pair hides the dialog, and cancelled stays false so getPassword()
		// returns the text. On a mismatch the dialog stays open with both fields untouched. Two
		// empty fields count as matching.
		if (passwordField.getText().equals(repeatField.getText())) {
			this.setVisible(false);

		} else {
			MsgBox ms = new MsgBox(
					this,
					"Error",
					"Las contraseña y su repeticion deben ser iguales.",
					null, 1);
		}

	}
}
