package com.quarenia.jmp.dal.seq;

/**
 * Bean para una secuencia. Incluye información de rangos.
 */
public class SequenceBean {
	
	private String name;
	/**
	 * Next id handed out from memory. It is served directly while it stays below maxLongSeq.
	 */
	private long longSeq;
	/**
	 * Exclusive upper bound of the block reserved in the table. Reaching it triggers a new
	 * reservation.
	 */
	private long maxLongSeq;
	
	/**
	 * Obtiene el siguiente valor para un id long.
	 * @return valor
	 */
	public long getLongSeq() {
		return longSeq;
	}

	/**
	 * Establece el nuevo valor del siguiente id para long.
	 * @param pLongSeq valor del siguiente id para un long
	 */
	public void setLongSeq(long pLongSeq) {
		longSeq = pLongSeq;
	}

	/**
	 * Obtiene el valor máximo para un long.
	 * @return valor máximo
	 */
	public long getMaxLongSeq() {
		return maxLongSeq;
	}

	/**
	 * Establece el valor máximo para un long.
	 * @param pMaxLongSeq valor máximo para un long
	 */
	public void setMaxLongSeq(long pMaxLongSeq) {
		maxLongSeq = pMaxLongSeq;
	}

	/**
	 * Obtiene el nombre de la secuencia.
	 * @return nombre de la secuencia
	 */
	public String getName() {
		return name;
	}

	/**
	 * Establece el nombre de la secuencia.
	 * @param pName nombre de la secuencia
	 */
	public void setName(String pName) {
		name = pName;
	}

}
