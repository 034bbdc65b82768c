/*
 * A raw HashMap subtype that adds no members or synchronization.
 */
package jfactory.util.fast;

import java.util.HashMap;

/**
 * Tabla sin sincronizacion para uso desde un solo hilo.
 */
public class FastHashtable extends HashMap {
	private static final long serialVersionUID = 1L;
}
