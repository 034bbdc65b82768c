/*
 * Shows the profile-selection window on its own thread and suspends itself until the window
 * resumes it. It then sets the base directory to the chosen source or profile.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.awt.CertificateFrame;
import com.quarenia.asf.websigner.util.Util;

/**
 * Hilo que muestra la ventana de seleccion de perfil de Firefox (CertificateFrame), queda
 * suspendido hasta que la ventana lo reanuda y fija entonces el directorio del perfil elegido.
 */
public class MainFrameManager extends Thread {

	private String[] paths;
	private String[] profiles;

	public MainFrameManager(String[] paths, String[] profiles) {
		this.paths = paths;
		this.profiles = profiles;
	}

	public void run() {
		// A null path list becomes an empty array; profiles is passed on as given.
		CertificateFrame frame = new CertificateFrame(null, paths == null ? new String[0] : paths, profiles);
		suspend();
		// A selected source takes precedence over a selected profile; with neither, the base
		// directory is left unchanged.
		String selected = frame.getSourceSelected() != null ? frame.getSourceSelected() : frame.getPerfilSeleccionado();
		Util.log(Util.DEBUG, "MainFrameManager", "run", "Perfil seleccionado: " + selected);
		if (selected != null) {
			WebSignerAppletImpl.setDirBase(selected);
		}
		frame.dispose();
	}
}
