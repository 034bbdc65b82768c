/*
 * Holds the fixed number of worker threads that PoolManager starts when the pool starts.
 */
package com.quarenia.poolthreadmanager.impl;

/**
 * Politica de hilos: un numero fijo de hilos, creados al arrancar el pool.
 */
public class PoolThreadsStatic {
	private final int numThreads;

	public PoolThreadsStatic(int numThreads) {
		this.numThreads = numThreads;
	}

	public int getNumThreads() {
		return numThreads;
	}
}
