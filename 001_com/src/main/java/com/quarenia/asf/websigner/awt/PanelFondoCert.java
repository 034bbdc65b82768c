/*
 * Fixed-size panel that paints a background image inside an ImageCanvas, loading it through the
 * applet when one exists and from a relative file path otherwise. Its public width and height give
 * the containing frame the size to lay itself out around.
 */
package com.quarenia.asf.websigner.awt;

import com.quarenia.asf.websigner.signer.WebSignerApplet;
import com.quarenia.asf.websigner.util.Util;

import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.UIManager;

import jfactory.awt.ImageCanvas;

@SuppressWarnings("serial")
final public class PanelFondoCert extends JPanel {
	static {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Public so the frame can size itself to the image; changing them after construction does not
	 * resize the canvas, which is built from these values in inicializa.
	 */
	public int width = 446;
	public int height = 236;

	private ImageCanvas image = null;

	public PanelFondoCert() {
		super();
		try {
			inicializa();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Metodo para inicializar el panel de fondo con su imagen
	 */
	private void inicializa() throws Exception {
		setLayout(null);

		image = new ImageCanvas(width, height);

		image.setBounds(0, 0, width, height);

		try {
		    // With no applet instance, the path is resolved against the process working directory,
		    // one level up.
		    WebSignerApplet appletInstance = WebSignerApplet.getInstance();
		    if (appletInstance != null) {
		        image.setImage(appletInstance.getImage("images/fondoASF.gif", true)); //$NON-NLS-1$
		    } else {
		        image.setImage(Toolkit.getDefaultToolkit().getImage("../images/fondoASF.gif")); //$NON-NLS-1$
		    }
		} catch (Exception e) {
			e.printStackTrace();
		}

		Util.log(Util.TRACE, "PanelFondoCert", //$NON-NLS-1$
				"inicializa", "Cargada la imagen de fondo"); //$NON-NLS-1$ //$NON-NLS-2$
		
		add(image, java.awt.BorderLayout.CENTER);
		
		Util.log(Util.TRACE, "PanelFondoCert", //$NON-NLS-1$
				"inicializa", "Definido el panel de seleccion  con choice"); //$NON-NLS-1$ //$NON-NLS-2$
		repaint();
	}
}
