/*
 * Replacement for the IAIK-JCE class of this name (not available from any registry): only what
 * the program uses, written for it. BouncyCastle reads the ASN.1.
 */
package iaik.security.dh;

import java.io.IOException;
import java.math.BigInteger;

import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * A Diffie-Hellman public key named "ESDH", kept in the SubjectPublicKeyInfo it was read from:
 * X9.42 (dhpublicnumber, domain parameters p, g, q...) or PKCS#3 (dhKeyAgreement, p, g...).
 */
public class ESDHPublicKey implements DHPublicKey {

	private final byte[] encoded;
	private final BigInteger y;
	private final BigInteger p;
	private final BigInteger g;

	public ESDHPublicKey(byte[] encoded) throws IOException {
		SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(ASN1Object.fromByteArray(encoded));
		this.encoded = encoded.clone();
		this.y = DERInteger.getInstance(info.getPublicKey()).getValue();
		this.p = parameter(info.getAlgorithmId(), 0);
		this.g = parameter(info.getAlgorithmId(), 1);
	}

	/** p (0) or g (1): both X9.42 and PKCS#3 parameters start with them */
	static BigInteger parameter(AlgorithmIdentifier algorithm, int index) {
		return DERInteger.getInstance(ASN1Sequence.getInstance(algorithm.getParameters()).getObjectAt(index)).getValue();
	}

	public BigInteger getY() {
		return y;
	}

	public DHParameterSpec getParams() {
		return new DHParameterSpec(p, g);
	}

	public String getAlgorithm() {
		return "ESDH";
	}

	public String getFormat() {
		return "X.509";
	}

	public byte[] getEncoded() {
		return encoded.clone();
	}
}
