/*
 * Extends java.util.Date with toString(pattern), which formats this instant through a new
 * SimpleDateFormat built from the pattern.
 */
package jfactory.util;

import java.text.SimpleDateFormat;

/**
 * Fecha que se escribe con un patron de SimpleDateFormat.
 */
public class Date extends java.util.Date {
	private static final long serialVersionUID = 1L;

	public Date() {
		super();
	}

	public Date(long time) {
		super(time);
	}

	public String toString(String pattern) {
		return new SimpleDateFormat(pattern).format(this);
	}
}
