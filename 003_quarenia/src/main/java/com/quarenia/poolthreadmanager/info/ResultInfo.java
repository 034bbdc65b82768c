/*
 * Holds the outcome code of one pooled execution, which cannot change after construction; the
 * constructor accepts any int, and OK and TIMEOUT are the codes defined here.
 */
package com.quarenia.poolthreadmanager.info;

/**
 * Resultado de la ejecucion de un objeto del pool.
 */
public class ResultInfo {
	/** Ejecucion terminada. */
	public static final int OK = 0;
	/** Ejecucion cancelada por superar el tiempo maximo. */
	public static final int TIMEOUT = 1;

	private int errorCode;

	public ResultInfo(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
