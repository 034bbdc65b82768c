/*
 * Replacement for the IAIK-JCE class of this name (not available from any registry): only the
 * members the program calls, written for it.
 */
package iaik.security.spec;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Input of a password based key derivation (PKCS#5 PBKDF2): the password bytes, salt, iteration
 * count and the length in bytes of the key to derive.
 */
public class PBEKeyAndParameterSpec implements AlgorithmParameterSpec {

	private final byte[] password;
	private final byte[] salt;
	private final int iterationCount;
	private final int derivedKeyLength;

	public PBEKeyAndParameterSpec(byte[] password, byte[] salt, int iterationCount, int derivedKeyLength) {
		this.password = password;
		this.salt = salt;
		this.iterationCount = iterationCount;
		this.derivedKeyLength = derivedKeyLength;
	}

	public byte[] getPassword() {
		return password;
	}

	public byte[] getSalt() {
		return salt;
	}

	public int getIterationCount() {
		return iterationCount;
	}

	public int getDerivedKeyLength() {
		return derivedKeyLength;
	}
}
