/*
 * Shows a fixed-size window where the user either picks a profile from a drop-down or switches to
 * folder mode and picks a file on disk, then confirms with OK or Enter. The two checkboxes share
 * one group, so they act as radio buttons that toggle which input is enabled: the drop-down or the
 * Choose Folder button. The OK handlers read that enabled state to decide which result to store.
 * Results land in selectedProfile or sourceSelected and are read back through the getters once the
 * window has hidden itself. When WebSignerAppletImpl.gestionMainFrame is set, a confirmed choice
 * calls its resume() so that waiting code can continue.
 */
package com.quarenia.asf.websigner.awt;

import com.quarenia.asf.websigner.signer.WebSignerApplet;
import com.quarenia.asf.websigner.signer.WebSignerAppletImpl;
import com.quarenia.asf.websigner.util.Util;

import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

import jfactory.awt.Frame;
import jfactory.awt.MultilineLabel;

@SuppressWarnings("serial")
public final class CertificateFrame extends Frame implements ActionListener,
		FocusListener, ItemListener, KeyListener, WindowListener {

	static {
		// Switches Swing to the platform look and feel when the class loads; a failure is only
		// printed, and the window still opens with the default look.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Captions written onto the OK and Cancel buttons in initialize.
	 */
	private String cancelText = "CANCEL"; //$NON-NLS-1$
    private String okText = "OK";

	// *****************************************************************
	// Variables globales
	//

	private Frame parentFrame;
	/**
	 * Background image panel; its public width also becomes the frame width.
	 */
	private PanelFondoCert panelFondo;
	private JPanel selectionPanel;
	private JPanel folderPanel = null;
	private JPanel buttonPanel = null;
	/**
	 * Full path (directory plus file name) from the last file dialog, or null when nothing was
	 * chosen or the dialog was cancelled.
	 */
	private String selectedFolderPath = null;

	private FileDialog fileDialog;

	private JButton okButton;
	private JPanel bottomPanel;
	private JButton cancelButton;
	private JButton chooseFolderButton;
	/**
	 * Directory of the chosen file; only the folder-mode confirm paths set it.
	 */
	private String sourceSelected = null;
			
	/**
	 * Holds the displayed choice text while the user browses the list, then the mapped profiles
	 * entry (or "default") once confirmed.
	 */
	private String selectedProfile = null;
	private java.awt.Checkbox selectedUserCheckbox;
	private java.awt.Checkbox chooseFolderCheckbox;

	private JLabel infoLabel;
	private MultilineLabel messageLabel;
	private CheckboxGroup checkboxGroup;
	private JPanel userPanel = null;
	/**
	 * Drop-down of the certificados entries; its enabled state is what marks profile mode versus
	 * folder mode.
	 */
	private java.awt.Choice profileChoice = new java.awt.Choice();
	private StringBuffer logBuffer = new StringBuffer(2048);
	/**
	 * Offsets added to several panel positions; offsetY also pushes the background image down 25
	 * pixels.
	 */
	private static int offsetX = 136;
	private static int offsetY = 25;
	/**
	 * Start at the background size; initialize overwrites the width from panelFondo and grows the
	 * height by the 33-pixel button strip.
	 */
	private int frameWidth = 446;
	private int frameHeight = 236;
	/**
	 * Parallel to the choice entries: entry i here is the value returned when choice item i is
	 * selected.
	 */
	private String profiles[];

	/**
	 * CertificateFrame Constructor
	 * 
	 * @param frameParent
	 *            Parent Frame (not used)
	 * @param perfiles
	 *            Profile values, indexed like the choice entries
	 * @param certificados
	 *            Entries shown in the profile choice
	 */
	public CertificateFrame(Frame frameParent, String[] perfiles,
			String[] certificados) {
	    // The parent argument is ignored and the frame is built without an owner.
	    super((Frame) null);
		infoLabel = new JLabel();
		messageLabel = new MultilineLabel();
		// Must be set before initialize, because initialize ends by showing the window and the
		// handlers index into this array.
		profiles = perfiles;

		// A setup failure is only printed, which can leave a partly built window.
		try {
			initialize(certificados);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final String getSourceSelected() {
		return sourceSelected;
	}
	
	public final String getPerfilSeleccionado() {
		return selectedProfile;
	}
	
	/**
	 * Builds every component with absolute bounds, then sizes, centres and shows the frame, so the
	 * constructor returns with the window already visible.
	 */
	private void initialize(String[] certificados) throws Exception {
		Util.log(Util.TRACE, "MainFrame", "inicializa",
				"Entrando en inicializa()"); //$NON-NLS-1$ //$NON-NLS-2$

		// With a null layout every child needs explicit setBounds, and the BorderLayout
		// constraints passed to add later have no effect.
		setLayout(null);

		bottomPanel = new JPanel();
		cancelButton = new JButton();
		chooseFolderButton = new JButton();
		okButton = new JButton();
		panelFondo = new PanelFondoCert();
		userPanel = new JPanel();
		folderPanel = new JPanel();
		buttonPanel = new JPanel();

		setLayout(null);

		userPanel.setBounds(offsetX + 13, 57 + offsetY, 284, 75);
		userPanel.setBackground(Color.black);
		userPanel.setVisible(true);

		selectionPanel = new JPanel(new GridLayout(2, 1));
		selectionPanel.setBounds(offsetX + 22, 57 + offsetY, 300, 150);
		selectionPanel.setBackground(Color.white);

		checkboxGroup = new CheckboxGroup();

		// Profile mode starts selected, which matches the enabled drop-down and the disabled
		// folder button set below.
		selectedUserCheckbox = new java.awt.Checkbox("Selected User Profile",
                checkboxGroup, true);
		
		chooseFolderCheckbox = new java.awt.Checkbox("Choose your profile folder",
                checkboxGroup, false);
		
		
		selectedUserCheckbox.addItemListener(this);
		chooseFolderCheckbox.addItemListener(this);

		selectionPanel.add(selectedUserCheckbox);
		selectionPanel.add(chooseFolderCheckbox);

		folderPanel.setBounds(offsetX + 17, 130, 200, 30);
		folderPanel.setBackground(Color.white);
		folderPanel.setVisible(true);
		folderPanel.add(profileChoice);

		buttonPanel.setBounds(offsetX + 17, 200, 100, 30);
		buttonPanel.setBackground(Color.white);
		buttonPanel.setVisible(true);
		buttonPanel.add(chooseFolderButton);

		Util.log(Util.TRACE, "MainFrame", "inicializa",
				"Antes de coger los certificados de la maquina"); //$NON-NLS-1$ //$NON-NLS-2$

		String certName;
		// Starts at 40 so that short or empty lists still get a usable width; the loop raises it
		// to the longest entry.
		int max = 40;
		for (int i = 0; i < certificados.length; i++) {
			certName = certificados[i];
			if (certName.length() > max) {
				max = certName.length();
			}

			profileChoice.addItem(certName);
		}

		java.awt.Dimension dim = profileChoice.getPreferredSize();
		Util.log(Util.TRACE, "MainFrame", "inicializa",
				"Anchura de la caja choice (preferred): " + dim.width); //$NON-NLS-1$ //$NON-NLS-2$
		Util.log(Util.TRACE, "MainFrame", "inicializa",
				"Altura de la caja choice (preferred): " + dim.height); //$NON-NLS-1$ //$NON-NLS-2$

		profileChoice.addItemListener(this);
		// Width estimates 6 pixels per character plus 10: the 40-character minimum gives 250
		// pixels, and a 50-character entry gives 310.
		profileChoice.setBounds(0, 0, (max * 6) + 10, dim.height);

		panelFondo.setBounds(0, 0 + offsetY, panelFondo.width,
				panelFondo.height);
		panelFondo.setVisible(true);

		// The frame takes its width from the background panel, 446 pixels as that panel defines
		// it.
		frameWidth = panelFondo.width;

		Util.log(Util.TRACE, "MainFrame", "inicializa",
				"Definido el panel de INFO"); //$NON-NLS-1$ //$NON-NLS-2$

		bottomPanel.setBackground(new Color(242, 242, 242));
		// The strip is placed just below the original 236-pixel area before the height grows to
		// 236 + 32 + 1 = 269, so these two steps must stay in this order.
		bottomPanel.setBounds(0, frameHeight, frameWidth, 32);
		bottomPanel.setLayout(null);

		frameHeight = frameHeight + 32 + 1;

		Util.log(Util.TRACE, "MainFrame", "inicializa",
				"Definido el panel de botones"); //$NON-NLS-1$ //$NON-NLS-2$

		chooseFolderButton.setText("Choose Folder");
		// Stays disabled until the folder checkbox is picked in itemStateChanged.
		chooseFolderButton.setEnabled(false);
		chooseFolderButton.addActionListener(this);

		okButton.setText(this.okText);
		okButton.setBounds(70, 5, 92, 22);
		okButton.addActionListener(this);
		okButton.addFocusListener(this);
		okButton.addKeyListener(this);
		okButton.requestFocus();

		cancelButton.setText(this.cancelText);
		cancelButton.setBounds(284, 5, 92, 22);
		cancelButton.addActionListener(this);
		cancelButton.addFocusListener(this);
		cancelButton.addKeyListener(this);

		bottomPanel.add(okButton, java.awt.BorderLayout.CENTER);
		bottomPanel.add(cancelButton, java.awt.BorderLayout.CENTER);

		// In AWT, components added first are drawn on top, so the background panel, added last,
		// stays behind the controls.
		add(buttonPanel, java.awt.BorderLayout.CENTER);
		add(folderPanel, java.awt.BorderLayout.CENTER);
		add(selectionPanel, java.awt.BorderLayout.CENTER);
		add(bottomPanel, java.awt.BorderLayout.CENTER);
		add(panelFondo, java.awt.BorderLayout.CENTER);

		addWindowListener(this);

		// Para que el foco este en cancelar
		cancelButton.setEnabled(true);
		cancelButton.requestFocus();

        // Without an applet instance WebSignerApplet.windowTitle is used directly; otherwise the
        // ProfileWinTitle parameter is looked up with that same value passed as the second
        // argument.
        WebSignerApplet appletInstance = WebSignerApplet.getInstance();
        if (appletInstance != null) {
            setTitle(appletInstance.getParameter("ProfileWinTitle", WebSignerApplet.windowTitle));
        } else {
            setTitle(WebSignerApplet.windowTitle);
        }
		setBackground(java.awt.SystemColor.control);
		setSize(frameWidth, frameHeight);
		Util.log(Util.TRACE, "MainFrame", "inicializa",
				"Width, Height:" + frameWidth + " , " + frameHeight); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Must follow setSize, because centerFrame reads getSize.
		this.centerFrame();
		setResizable(false);
		setVisible(true);
	}

	// Invoked when an action occurs.
	public final void actionPerformed(ActionEvent e) {
		// Le ponemos el cursor
		setCursor(Cursor.WAIT_CURSOR);

		Object objectActivo = e.getSource();

		// In profile mode (drop-down enabled), OK maps the selected index to its profiles entry,
		// stores it and hides the window.
		if (objectActivo.equals(okButton)) {
			if (profileChoice.isEnabled()) {
				final String profNombre = perfilSeleccionado();
				okButton.setEnabled(true);
				setPerfilSeleccionado(profNombre);
				setVisible(false);
				
				// Lets the waiting main frame continue once a result is stored; nothing is resumed
				// when it is null.
				if (WebSignerAppletImpl.gestionMainFrame != null) {
                    WebSignerAppletImpl.gestionMainFrame.resume();
                }

			} else {
				// Folder mode acts only when a file has been chosen; otherwise OK does nothing and
				// the window stays open.
				if (selectedFolderPath != null
						&& this.chooseFolderButton.isEnabled()) {
					// Keeps the directory part of the chosen path: /home/u/prof/key.db gives
					// /home/u/prof.
					int index = selectedFolderPath
							.lastIndexOf(File.separator);

					String sourceName = selectedFolderPath.substring(0, index);
					Util
							.log(
									Util.DEBUG,
									"MainFrame", //$NON-NLS-1$
									"CertificateFrame", "SourceName is enabled: " + sourceName); //$NON-NLS-1$

					setSourceSelected(sourceName);
					// Hides the window; windowClosing ignores its event argument, so null is
					// accepted.
					this.windowClosing(null);

					if (WebSignerAppletImpl.gestionMainFrame != null) {
                        WebSignerAppletImpl.gestionMainFrame.resume();
                    }
				}
			}
		} else if (objectActivo.equals(chooseFolderButton)) {
            new WaitCursorWindowListener(this);
		    
			Util.log(Util.DEBUG, "MainFrame", "actionPerformed", //$NON-NLS-1$ //$NON-NLS-2$
					"Clic en Boton FileDialog"); //$NON-NLS-1$
			// A FileDialog is modal, so show() blocks until the user picks a file or cancels, and
			// the path is read right after it returns.
			fileDialog = new FileDialog(this);
			fileDialog.setTitle("Choose your profile folder");
			fileDialog.setMode(FileDialog.LOAD);
			// Pre-fills the file name field with a *.db pattern.
			fileDialog.setFile("*.db");
			fileDialog.show();

			// A cancelled dialog leaves no path selected
			String chosenFile = fileDialog.getFile();
			selectedFolderPath = chosenFile != null ? fileDialog.getDirectory()
					+ chosenFile : null;
		} else if (objectActivo.equals(cancelButton)) {
			// Cancel only hides the window; neither result field changes and gestionMainFrame is
			// not resumed.
			windowClosing(null);
		}
		// Every branch, including ones that store nothing, falls through to here and restores the
		// default cursor set at the start.
		setCursor(Cursor.DEFAULT_CURSOR);
		repaint(); // Refresca la pantalla
		System.gc(); // Llamada al recolector de basura
		repaint(500); // Refresco asincrono tras 500 ms por si acaso
		setCursor(Cursor.DEFAULT_CURSOR);
	}

	/**
	 * Places the frame from its current size using integer halves: on a 1920x1080 screen a 446x269
	 * frame lands at (737, 406).
	 */
	private void centerFrame() {
		Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frmSize = getSize();
		Point frmPos = new Point();
		frmPos.x = scrSize.width / 2 - frmSize.width / 2;
		frmPos.y = scrSize.height / 2 - frmSize.height / 2;
		setLocation(frmPos);
	}

	// WindowListener implementation
	public final void windowActivated(WindowEvent e) {
	}

	public final void windowClosed(WindowEvent e) {
	}

	/** This method is run when the window is closing; it hides the frame. */
	public final void windowClosing(WindowEvent e) {
		// The frame is only hidden, not disposed, so the getters still return the stored result
		// afterwards.
		setVisible(false);
	}

	public final void windowDeactivated(WindowEvent e) {
	}

	public final void windowDeiconified(WindowEvent e) {
	}

	public final void windowIconified(WindowEvent e) {
	}

	public final void windowOpened(WindowEvent e) {
	}

	/**
	 * Precondition: a choice item is selected and profiles has an entry at its index; the value
	 * comes from profiles, not from the displayed text.
	 */
	public final String perfilSeleccionado() {
		final int profilePosi = profileChoice.getSelectedIndex();
		return profiles[profilePosi];
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public final void focusGained(FocusEvent e) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public final void focusLost(FocusEvent e) {

	}

	@Override
	protected final void finalize() throws Throwable {
	}

	public final void setPerfilSeleccionado(String perfil) {
		this.selectedProfile = perfil;
	}

	public final void setSourceSelected(String journalName) {
		this.sourceSelected = journalName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public final void itemStateChanged(ItemEvent e) {
		// Each radio switch enables exactly one of the two inputs, and the OK handlers later read
		// profileChoice.isEnabled() to pick the mode.
		if (e.getSource().equals(selectedUserCheckbox)) {
			chooseFolderButton.setEnabled(false);
			profileChoice.setEnabled(true);
		} else if (e.getSource().equals(chooseFolderCheckbox)) {
			chooseFolderButton.setEnabled(true);
			profileChoice.setEnabled(false);
		} else if (e.getSource().equals(profileChoice)) {
			// Stores the visible entry text, not the profiles value; confirming with OK replaces
			// it with the mapped value.
			String selectedChoice = profileChoice.getSelectedItem();
			this.setPerfilSeleccionado(selectedChoice);
			this.repaint();
		}
	}

	/**
	 * Invoked when a key has been typed. This event occurs when a key press is
	 * followed by a key release.
	 */
	public final void keyTyped(KeyEvent e) {
	}

	/**
	 * Invoked when a key has been pressed.
	 */
	public final void keyPressed(KeyEvent e) {
	}

	/**
	 * Invoked when a key has been released.
	 */
	public final void keyReleased(KeyEvent e) {
		Object evSourceObject = e.getSource();
		java.lang.String activeProf = null;

		Util.log(Util.TRACE, "MainFrame", "CertificateFrame", //$NON-NLS-1$ //$NON-NLS-2$
				"Entrando en keyReleased"); //$NON-NLS-1$

		if (evSourceObject.equals(okButton)) {
			switch (e.getKeyCode()) {
			case KeyEvent.VK_ENTER:

				Util.log(Util.DEBUG, "MainFrame", "CertificateFrame", "Apretado el ENTER(Aceptar)!!"); //$NON-NLS-1$ //$NON-NLS-2$

				// The first path needs a non-empty mapped profile and the drop-down enabled; an
				// empty profiles entry falls through to the folder branch.
				activeProf = perfilSeleccionado();
				if (activeProf.length() > 0 && profileChoice.isEnabled()) {
					Util.log(Util.DEBUG, "MainFrame", "CertificateFrame", "Apretado el ENTER, camino 1!!"); //$NON-NLS-1$ //$NON-NLS-2$
					okButton.setEnabled(true);
					setPerfilSeleccionado(activeProf);
					
					setVisible(false);
					
					if (WebSignerAppletImpl.gestionMainFrame != null) {
                        WebSignerAppletImpl.gestionMainFrame.resume();
                    }
				} else {
					if (selectedFolderPath != null
							&& chooseFolderButton.isEnabled()) {
						Util.log(Util.DEBUG, "MainFrame", "CertificateFrame", "Apretado el ENTER, camino 2!!"); //$NON-NLS-1$ //$NON-NLS-2$
						int index = selectedFolderPath
								.lastIndexOf(File.separator);
						String sourceName = selectedFolderPath.substring(0,
								index);
						// A directory ending in .slt becomes the source; any other directory
						// leaves sourceSelected unchanged and sets the profile to "default",
						// whereas the mouse path stores any directory as the source.
						if (sourceName
								.endsWith(".slt")) {  
							sourceSelected = sourceName;

						} else {
						    setPerfilSeleccionado("default"); 
						}

						setVisible(false);
						
						if (WebSignerAppletImpl.gestionMainFrame != null) {
                            WebSignerAppletImpl.gestionMainFrame.resume();
                        }
					}
				}

				// Enter on OK always hides the window, even when neither branch stored a result,
				// and in that case gestionMainFrame is not resumed.
				setVisible(false);
				
				break;
			} // switch
		} else if (evSourceObject.equals(cancelButton)) {
			switch (e.getKeyCode()) {
			case KeyEvent.VK_ENTER:
				Util.log(Util.DEBUG, "MainFrame", "CertificateFrame", "Apretado el ENTER(Cancelar)!!"); //$NON-NLS-1$ //$NON-NLS-2$
				// Enter on Cancel hides the window without storing anything or resuming
				// gestionMainFrame.
				setVisible(false);
				break;
			} // switch
		}
	}
}
