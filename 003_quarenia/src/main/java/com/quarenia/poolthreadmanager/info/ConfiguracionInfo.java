/*
 * Plain settings bean for the pool; PoolManager reads the timeouts from it while running.
 */
package com.quarenia.poolthreadmanager.info;

/**
 * Configuracion del pool de hilos. Los tiempos van en milisegundos; 0 es sin limite.
 */
public class ConfiguracionInfo {
	/** Numero de hilos del pool. */
	private int numThreads;
	/** Tiempo maximo de ejecucion de un objeto. */
	private int timeoutThread;
	/** Tiempo maximo de espera de un hilo libre cuando todos estan ocupados. */
	private int timeoutPoolThreadsFull;
	/** Tiempo que se espera el fin de un objeto interrumpido, y el de los hilos al parar el pool. */
	private int timeoutClean;
	/** Tiempo que un hilo espera objetos pendientes antes de terminar. */
	private int timeoutPoolObjectsEmpty;

	public int getNumThreads() {
		return numThreads;
	}

	public void setNumThreads(int numThreads) {
		this.numThreads = numThreads;
	}

	/**
	 * Used as the join limit for each object's run, so 0 waits until the object ends.
	 */
	public int getTimeoutThread() {
		return timeoutThread;
	}

	public void setTimeoutThread(int timeoutThread) {
		this.timeoutThread = timeoutThread;
	}

	public void setTimeoutPoolThreadsFull(int timeoutPoolThreadsFull) {
		this.timeoutPoolThreadsFull = timeoutPoolThreadsFull;
	}

	/**
	 * Also the join limit per worker in stopPoolManager, so stopping can take up to this value
	 * times the number of workers.
	 */
	public int getTimeoutClean() {
		return timeoutClean;
	}

	public void setTimeoutClean(int timeoutClean) {
		this.timeoutClean = timeoutClean;
	}

	/**
	 * Passed to PendingObjectPolicyList.take; when no object arrives in that time, the worker
	 * thread ends.
	 */
	public int getTimeoutPoolObjectsEmpty() {
		return timeoutPoolObjectsEmpty;
	}

	public void setTimeoutPoolObjectsEmpty(int timeoutPoolObjectsEmpty) {
		this.timeoutPoolObjectsEmpty = timeoutPoolObjectsEmpty;
	}
}
