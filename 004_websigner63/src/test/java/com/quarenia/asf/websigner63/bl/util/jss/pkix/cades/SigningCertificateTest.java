/*
 * Builds a signing-certificate attribute from a 20-byte hash and an issuer-and-serial pair, and
 * encodes it with the JSS ASN.1 utilities. It then decodes the bytes with the class's own template
 * and compares the hash and serial number read back.
 */
package com.quarenia.asf.websigner63.bl.util.jss.pkix.cades;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.pkix.primitive.Name;

/**
 * The signing-certificate attribute value a CAdES signature carries reads back as written.
 */
public class SigningCertificateTest {

	@Test
	public void encodedAttributeValueDecodesToTheSameCertificateId() throws Exception {
		// Filling bytes 0 to 19 makes every position different, so any reordering or truncation in
		// the round trip would show in assertArrayEquals.
		byte[] hash = new byte[20];
		for (int i = 0; i < hash.length; i++) {
			hash[i] = (byte) i;
		}
		Name issuer = new Name();
		issuer.addCommonName("Test CA");
		SigningCertificate written = new SigningCertificate(new ESSCertID(new OCTET_STRING(hash), new IssuerSerial(issuer, new INTEGER(4660))));

		SigningCertificate read = (SigningCertificate) ASN1Util.decode(SigningCertificate.getTemplate(), ASN1Util.encode(written));

		assertArrayEquals(hash, read.getCerts().getCertHash().toByteArray());
		assertEquals(new INTEGER(4660), read.getCerts().getIssuerSerial().getSerialNumber());
	}
}
