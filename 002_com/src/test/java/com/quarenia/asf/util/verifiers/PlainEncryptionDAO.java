/*
 * Test EncryptionDAO whose encrypt and decrypt both return their argument, so stored passwords
 * read back exactly as written.
 */
package com.quarenia.asf.util.verifiers;

import com.quarenia.asf.util.dao.EncryptionDAO;

/**
 * Passwords kept as they are: the served EncryptionDAO needs a Windows key store provider that
 * this machine lacks.
 */
public class PlainEncryptionDAO implements EncryptionDAO {
	public String encrypt(String password) {
		return password;
	}

	public String decrypt(String password) {
		return password;
	}
}
