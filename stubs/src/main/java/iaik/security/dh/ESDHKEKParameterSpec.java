/*
 * Replacement for the IAIK-JCE class of this name (not available from any registry): only the
 * members the program calls, written for it.
 */
package iaik.security.dh;

import java.security.spec.AlgorithmParameterSpec;

import iaik.asn1.ObjectID;

/**
 * Parameters of the key derivation of Ephemeral-Static Diffie-Hellman (RFC 2631): the key wrap
 * algorithm the KEK is for and the KEK length in bits.
 */
public class ESDHKEKParameterSpec implements AlgorithmParameterSpec {

	private final ObjectID keyWrapAlgorithm;
	private final int keyLength;

	public ESDHKEKParameterSpec(ObjectID keyWrapAlgorithm, int keyLength) {
		this.keyWrapAlgorithm = keyWrapAlgorithm;
		this.keyLength = keyLength;
	}

	public ObjectID getKeyWrapAlgorithm() {
		return keyWrapAlgorithm;
	}

	public int getKeyLength() {
		return keyLength;
	}
}
