/*
 * Carries the output of a symmetric encryption: the encrypted bytes, returned together with the
 * key and the encoded algorithm parameters used.
 */
package com.quarenia.asf.encryptionserver.sa;

import jfactory.exchange.InfoAccessor;

public class ResultEncryptSymmetricalInfo extends InfoAccessor

{
	
        private static final long serialVersionUID = 1L;
        
	/**
	 * All three arrays are stored and returned by reference, so callers share them with this
	 * object.
	 */
	private byte[]	abDataEncrypted;
	private byte[]	abKey;
	private byte[]	abAlgorithmParameters;
	

	public byte[] getDataEncrypted() {
		return abDataEncrypted;
	}
	public void setDataEncrypted(byte[] abParamDataEncrypted) {
		this.abDataEncrypted = abParamDataEncrypted;
	}
	public byte[] getKey() {
		return abKey;
	}
	public void setKey(byte[] abParamKey) {
		this.abKey = abParamKey;
	}
	public byte[] getAlgorithmParameters() {
		return abAlgorithmParameters;
	}
	public void setAlgorithmParameters(byte[] abParamAlgorithmParameters) {
		this.abAlgorithmParameters = abParamAlgorithmParameters;
	}
        
}
