package com.quarenia.jmp.dal.seq;

import com.quarenia.jmp.JMPException;

/**
 * Interfaz para el generador de secuencias
 */
public interface ISequences {
	
	/**
	 * The runtime class of pTypeObject only selects the type of the returned id.
	 */
	public Object getNextObject(String pName, Object pTypeObject) throws JMPException;
	
	// Obtencion del id numerico siguiente
	public long getNextLongId(String pName) throws JMPException;

}
