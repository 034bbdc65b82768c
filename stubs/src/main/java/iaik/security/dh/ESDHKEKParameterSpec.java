/*
 * Replacement for the IAIK-JCE class of this name (not available from any registry): only the
 * members the program calls, written for it.
 */
package iaik.security.dh;

import java.security.spec.AlgorithmParameterSpec;

import iaik.asn1.ObjectID;

/**
 * Parameters of the key derivation of Ephemeral-Static Diffie-Hellman (RFC 2631): the key wrap
 * algorithm the KEK is for, the KEK length in bits and the optional partyAInfo (the user keying
 * material).
 */
public class ESDHKEKParameterSpec implements AlgorithmParameterSpec {

	private final ObjectID keyWrapAlgorithm;
	private final int keyLength;
	private byte[] partyAInfo;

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

	public void setPartyAInfo(byte[] partyAInfo) {
		this.partyAInfo = partyAInfo;
	}

	public byte[] getPartyAInfo() {
		return partyAInfo;
	}
}
