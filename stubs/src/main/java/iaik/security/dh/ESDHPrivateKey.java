/*
 * Replacement for the IAIK-JCE class of this name (not available from any registry): only what
 * the program uses, written for it. BouncyCastle reads the ASN.1.
 */
package iaik.security.dh;

import java.io.IOException;
import java.math.BigInteger;

import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.spec.DHParameterSpec;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

/**
 * A Diffie-Hellman private key named "ESDH", kept in the PKCS#8 PrivateKeyInfo it was read from,
 * with X9.42 or PKCS#3 domain parameters.
 */
public class ESDHPrivateKey implements DHPrivateKey {

	private final byte[] encoded;
	private final BigInteger x;
	private final BigInteger p;
	private final BigInteger g;

	public ESDHPrivateKey(byte[] encoded) throws IOException {
		PrivateKeyInfo info = PrivateKeyInfo.getInstance(ASN1Object.fromByteArray(encoded));
		this.encoded = encoded.clone();
		this.x = DERInteger.getInstance(info.getPrivateKey()).getValue();
		this.p = ESDHPublicKey.parameter(info.getAlgorithmId(), 0);
		this.g = ESDHPublicKey.parameter(info.getAlgorithmId(), 1);
	}

	public BigInteger getX() {
		return x;
	}

	public DHParameterSpec getParams() {
		return new DHParameterSpec(p, g);
	}

	public String getAlgorithm() {
		return "ESDH";
	}

	public String getFormat() {
		return "PKCS#8";
	}

	public byte[] getEncoded() {
		return encoded.clone();
	}
}
