/*
 * Holds the unsigned part of an extended certificate: a version, an X.509 certificate and a vector
 * of Attribute objects. encode writes a DER SEQUENCE of the version INTEGER, the certificate's own
 * encoding and a SET of attributes. Like the other encoders in this package, it builds the output
 * backward in a BAOSInvertido. The constructor only logs missing components and keeps whatever it
 * was given.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.Vector;

public class ExtendedCertificateInfo {

    /**
	 * @uml.property name="version"
	 */
	private BigInteger version;
	/**
	 * @uml.property name="certificate"
	 */
	private X509Certificate certificate;
	/**
	 * @uml.property name="attributes"
	 */
	public Vector attributes;
	public static Log log = Util.getLog(ExtendedCertificateInfo.class);

	public boolean hastAttributes() {
		// Returns true only when the attributes vector is non-null and non-empty.
		return attributes != null && attributes.size() > 0;
	}
	
	public ExtendedCertificateInfo(X509Certificate certificate, BigInteger version, Vector attributes) {
		// Missing components are logged, but the object is still built with the null fields.
		if (version == null || certificate == null || attributes == null) {
			log.writeTrace(10, "Componentes obligatorios no encontrados.");
		}
		this.version = version;
		this.certificate = certificate;
		this.attributes = attributes;
	}

	/**
	 * @param vector
	 * @uml.property name="attributes"
	 */
	public void setAttributes(Vector vector) {
		// A null vector is ignored, so the previous attributes stay in place.
		if (vector != null) {
			attributes = vector;
		}
	}

	/**
	 * @param x509Certificate
	 * @uml.property name="certificate"
	 */
	public void setCertificate(X509Certificate x509Certificate) {
		certificate = x509Certificate;
	}

	/**
	 * @return
	 * @uml.property name="certificate"
	 */
	public X509Certificate getCertificate() {
		return certificate;
	}

	/**
	 * @param bigInteger
	 * @uml.property name="version"
	 */
	public void setVersion(BigInteger bigInteger) {
		version = bigInteger;
	}

	/**
	 * @return
	 * @uml.property name="version"
	 */
	public BigInteger getVersion() {
		return version;
	}

	public AttributeValue getAttributeValue(String OID) {
		if (attributes != null) { // opcional!
			for (int i = 0; i < attributes.size(); i++) {
				Attribute at = (Attribute) attributes.elementAt(i);
				// Only the first attribute whose type equals the OID is used, and only its first
				// value is returned. Returns null when attributes is null or nothing matches.
				if (at.getType().equals(OID)) {
					return (AttributeValue) at.getValues().elementAt(0);
				}
			}
		}
		return null;
	}

	public byte[] getEncoded() throws IOException {
		BAOSInvertido baos = new BAOSInvertido();
		encode(baos);
		return baos.toByteArray();
	}

	public void encode(OutputStream out) throws IOException {
		int total = ((BAOSInvertido) out).size();
		// When attributes is null, the SET is omitted entirely, while an empty vector still gives
		// an empty SET. The attributes are written first, so size minus total is exactly the SET's
		// length.
		if (attributes != null) {
			for (int i = attributes.size() - 1; i >= 0; i--) {
				((Attribute) attributes.elementAt(i)).encode(out);
			}
			DerCoder.encodeSET(((BAOSInvertido) out).size() - total, out);
		}
		try {
			// The certificate's existing DER bytes are copied in unchanged. Any encoding failure
			// is rethrown as an IOException carrying the original message.
			out.write(certificate.getEncoded());
		} catch (Exception e) {
			throw new IOException("CertificateEncogingException: " + e.getMessage());
		}
		DerCoder.encodeInt(version, out);
		// total is never reset, so the SEQUENCE length spans the SET, the certificate and the
		// version.
		DerCoder.encodeSEQ(((BAOSInvertido) out).size() - total, out);
	}

}
