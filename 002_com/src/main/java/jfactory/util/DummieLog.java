/*
 * A Log at level 0 with no stream, so it writes nothing.
 */
package jfactory.util;

/**
 * Log que no escribe nada.
 */
public class DummieLog extends Log {

	public DummieLog() {
		super(0, null, false);
	}
}
