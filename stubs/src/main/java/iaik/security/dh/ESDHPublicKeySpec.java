/*
 * Replacement for the IAIK-JCE class of this name (not available from any registry): only the
 * members the program calls, written for it.
 */
package iaik.security.dh;

import java.math.BigInteger;

import javax.crypto.spec.DHPublicKeySpec;

/**
 * An X9.42 Diffie-Hellman public key: y with the domain parameters p, q, g and, optionally, the
 * subgroup factor j. Key factories that know only PKCS#3 keys read y, p and g.
 */
public class ESDHPublicKeySpec extends DHPublicKeySpec {

	private final BigInteger q;
	private final BigInteger j;

	public ESDHPublicKeySpec(BigInteger y, BigInteger p, BigInteger q, BigInteger g) {
		this(y, p, q, g, null);
	}

	public ESDHPublicKeySpec(BigInteger y, BigInteger p, BigInteger q, BigInteger g, BigInteger j) {
		super(y, p, g);
		this.q = q;
		this.j = j;
	}

	public BigInteger getQ() {
		return q;
	}

	public BigInteger getJ() {
		return j;
	}
}
