/*
 * Holds the DSA key parameters P, Q, G, Y, J, seed and generation counter as raw byte arrays, each
 * with a getter and setter.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

public interface DSAKeyValueType {
	byte[] getSeed();

	void setSeed(byte[] value);

	byte[] getJ();

	void setJ(byte[] value);

	byte[] getY();

	void setY(byte[] value);

	byte[] getP();

	void setP(byte[] value);

	byte[] getQ();

	void setQ(byte[] value);

	byte[] getPgenCounter();

	void setPgenCounter(byte[] value);

	byte[] getG();

	void setG(byte[] value);
}
