/*
 * Shows text in a read-only TextArea with no scrollbars and zero requested rows and columns, so
 * each line break starts a new visible line.
 */
package jfactory.awt;

import java.awt.TextArea;

/**
 * Etiqueta de varias lineas: texto no editable que respeta sus saltos de linea.
 */
public class MultilineLabel extends TextArea {
	private static final long serialVersionUID = 1L;

	public MultilineLabel() {
		super("", 0, 0, TextArea.SCROLLBARS_NONE);
		setEditable(false);
	}
}
