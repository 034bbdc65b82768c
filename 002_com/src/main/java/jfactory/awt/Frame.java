/*
 * Centers itself each time it goes from hidden to visible. It centers over its parent's bounds
 * when the parent is showing, and over the whole screen otherwise.
 */
package jfactory.awt;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Ventana de la aplicacion; se centra sobre su ventana padre o, sin ella, en la pantalla.
 */
public class Frame extends java.awt.Frame {
	private static final long serialVersionUID = 1L;

	private final java.awt.Frame parentFrame;

	public Frame(java.awt.Frame parentFrame) {
		this.parentFrame = parentFrame;
	}

	public void setVisible(boolean visible) {
		if (visible && !isVisible()) {
			Dimension size = getSize();
			Rectangle area = parentFrame != null && parentFrame.isShowing() ? parentFrame.getBounds()
					: new Rectangle(getToolkit().getScreenSize());
			// The size must be set before the frame is shown. For example, a 400x300 frame over
			// parent bounds (100, 50, 800, 600) is placed at (300, 200).
			setLocation(area.x + (area.width - size.width) / 2, area.y + (area.height - size.height) / 2);
		}
		super.setVisible(visible);
	}
}
