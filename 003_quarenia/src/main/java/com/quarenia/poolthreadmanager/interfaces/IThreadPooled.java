package com.quarenia.poolthreadmanager.interfaces;

/**
 * Objeto que ejecuta un hilo del pool.
 */
public abstract class IThreadPooled {

	/** Trabajo del objeto, ejecutado en un hilo del pool. */
	public abstract void execute();

	/** Libera los recursos del objeto tras su ejecucion (o su cancelacion). */
	public abstract void freeResources();
}
