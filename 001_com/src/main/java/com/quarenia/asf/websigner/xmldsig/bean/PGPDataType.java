/*
 * Exposes the PGP key packet and key identifier as bytes, plus an untyped list of other content.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface PGPDataType {
	List getAny();

	byte[] getPGPKeyPacket();

	void setPGPKeyPacket(byte[] value);

	byte[] getPGPKeyID();

	void setPGPKeyID(byte[] value);
}
