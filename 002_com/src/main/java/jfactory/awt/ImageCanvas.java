/*
 * Paints an optional image scaled to the canvas size, which is fixed at construction and also
 * reported as the preferred size.
 */
package jfactory.awt;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Lienzo de tamano fijo que pinta una imagen.
 */
public class ImageCanvas extends Canvas {
	private static final long serialVersionUID = 1L;

	private Image image;

	public ImageCanvas(int width, int height) {
		setSize(width, height);
	}

	public void setImage(Image image) {
		this.image = image;
		// Repaints at once so that the new image, or its removal, appears without waiting for
		// another paint event.
		repaint();
	}

	public Dimension getPreferredSize() {
		return getSize();
	}

	public void paint(Graphics g) {
		// Passing this as the ImageObserver makes the canvas repaint as the data of a
		// still-loading image arrives.
		if (image != null) g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
	}
}
