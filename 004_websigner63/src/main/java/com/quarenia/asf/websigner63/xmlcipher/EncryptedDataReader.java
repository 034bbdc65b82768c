/*
 * Each read builds a new EncryptedDataSAXParser and returns its result; any parsing failure
 * reaches the caller unchanged.
 */
package com.quarenia.asf.websigner63.xmlcipher;

import com.quarenia.asf.encryptionserver.xmlenc.impl.EncryptedData;
import com.quarenia.asf.encryptionserver.xmlenc.impl.factory.EncryptedDataSAXParser;

import org.xml.sax.InputSource;

/**
 * Reads an xenc:EncryptedData document into an EncryptedData holding its keys and cipher text.
 */
public class EncryptedDataReader {

	public EncryptedData read(InputSource source) throws Exception {
		return new EncryptedDataSAXParser().parse(source);
	}
}
