/*
 * Encodes the OCSP service locator extension value from an issuer Name and an optional list of
 * AccessDescription entries, writing back to front into a BAOSInvertido.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AccessDescription;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

/**
 * OCSP service locator extension (RFC 6960): the issuer of the certificate and, optionally, the
 * authority information access of the certificate.
 */
public class ServiceLocator extends V3Extension {

	public static final String oid = "1.3.6.1.5.5.7.48.1.7";

	private Name issuer;
	private AccessDescription[] locator;

	public ServiceLocator(Name issuer) {
		this.issuer = issuer;
	}

	public void setLocator(AccessDescription[] locator) {
		this.locator = locator;
	}

	public int hashCode() {
		return oid.hashCode();
	}

	public String getObjectID() {
		return oid;
	}

	public String toString() {
		return "ServiceLocator: " + issuer.getName();
	}

	/**
	 * Written back to front: the locator (each AccessDescription as a SEQUENCE of its method OID
	 * and location), the issuer, the SEQUENCE header, then the OCTET STRING header.
	 */
	public void encodeValue(OutputStream os) throws IOException {
		BAOSInvertido out = (BAOSInvertido) os;
		int len = out.size();
		if (locator != null) {
			int lenLocator = out.size();
			// Walks the array from its end because each entry goes in front of the previous one,
			// so locator[0] comes first in the output.
			for (int i = locator.length - 1; i >= 0; i--) {
				int lenAD = out.size();
				// Location is written before method so that in the output the method OID precedes
				// the location, as AccessDescription requires.
				locator[i].accessLocation.encode(out);
				DerCoder.encodeOID(locator[i].accessMethod, out);
				DerCoder.encodeSEQ(out.size() - lenAD, out);
			}
			DerCoder.encodeSEQ(out.size() - lenLocator, out);
		}
		// The issuer is written last so it lands first in the SEQUENCE, ahead of the locator.
		issuer.encode(out);
		DerCoder.encodeSEQ(out.size() - len, out);
		DerCoder.encodeOCT(out.size() - len, out);
	}
}
