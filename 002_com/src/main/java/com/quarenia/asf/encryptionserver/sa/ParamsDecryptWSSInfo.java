/*
 * Adds nothing to ParamsDecryptInfo except a separate class with its own fixed serialVersionUID.
 */
package com.quarenia.asf.encryptionserver.sa;

/**
 * Parameters of a decrypt request on a WS-Security message: the same fields as ParamsDecryptInfo,
 * sent under their own XML type so the server decrypts the message's security header.
 */
public class ParamsDecryptWSSInfo extends ParamsDecryptInfo {

	private static final long serialVersionUID = 1L;
}
