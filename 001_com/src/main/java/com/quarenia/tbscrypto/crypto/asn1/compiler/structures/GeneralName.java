/*
 * Wraps one GeneralName held as a JDK sun.security.x509 name object, built either by decoding a
 * tagged value or from a Name as a directoryName. Decoding goes through the JDK's GeneralName, and
 * a directoryName is then re-read into this library's X500Name so getName can cast it. Encoding
 * wraps the held name back in a JDK GeneralName, which writes the tag.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.security.X509.DerValue;
import com.quarenia.tbscrypto.security.X509.X500Name;

import java.io.IOException;
import java.io.OutputStream;

import sun.security.util.DerOutputStream;
import sun.security.x509.GeneralNameInterface;
import sun.security.x509.OIDName;

/**
 * A GeneralName (RFC 5280). The JDK's sun.security.x509 name classes hold the value; a
 * directoryName is held as this library's X500Name.
 */
public class GeneralName {

	private static final String[] TYPES = { "otherName", "rfc822Name", "dNSName", "x400Address",
			"directoryName", "ediPartyName", "uniformResourceIdentifier", "iPAddress", "registeredID" };

	private GeneralNameInterface sunName;

	/**
	 * Decodes a GeneralName from its tagged value. nameConstraint is true when the name comes
	 * from a name constraint, where an iPAddress also carries a mask.
	 */
	public GeneralName(DerValue value, boolean nameConstraint) throws IOException {
		GeneralNameInterface n = new sun.security.x509.GeneralName(value, nameConstraint).getName();
		if (n.getType() == GeneralNameInterface.NAME_DIRECTORY) {
			// Re-parses the JDK directory name from its DER bytes, so a directoryName is held as
			// this library's X500Name on both construction paths and the cast in getName holds.
			n = new X500Name(((sun.security.x509.X500Name) n).getEncoded());
		}
		this.sunName = n;
	}

	/**
	 * A directoryName holding the given name.
	 */
	public GeneralName(Name name, boolean nameConstraint) {
		this.sunName = name.getX500Name();
	}

	public GeneralNameInterface getSunGeneralName() {
		return sunName;
	}

	/**
	 * The GeneralName choice number: 0 otherName ... 4 directoryName ... 8 registeredID.
	 */
	public int getType() {
		return sunName.getType();
	}

	public String getStringType() {
		// The array order follows the choice numbers, so type 6 gives uniformResourceIdentifier.
		return TYPES[getType()];
	}

	/**
	 * The name as text: the address, URI or DN, or the OID of a registeredID.
	 */
	public String getName() {
		switch (getType()) {
		case GeneralNameInterface.NAME_RFC822:
			return ((sun.security.x509.RFC822Name) sunName).getName();
		case GeneralNameInterface.NAME_DNS:
			return ((sun.security.x509.DNSName) sunName).getName();
		case GeneralNameInterface.NAME_DIRECTORY:
			return ((X500Name) sunName).getName();
		case GeneralNameInterface.NAME_URI:
			return ((sun.security.x509.URIName) sunName).getName();
		case GeneralNameInterface.NAME_IP:
			try {
				return ((sun.security.x509.IPAddressName) sunName).getName();
			} catch (IOException e) {
				// If the address bytes cannot be turned into text, falls back to the object's own
				// toString.
				return sunName.toString();
			}
		case GeneralNameInterface.NAME_OID:
			return ((OIDName) sunName).getOID().toString();
		// otherName, x400Address and ediPartyName have no text form here and use toString.
		default:
			return sunName.toString();
		}
	}

	/**
	 * Writes the DER encoding of the GeneralName (tag included) in front of what out holds.
	 */
	public void encode(OutputStream out) throws IOException {
		DerOutputStream der = new DerOutputStream();
		new sun.security.x509.GeneralName(sunName).encode(der);
		// The complete encoding goes out in one write, so a BAOSInvertido keeps its bytes in
		// order.
		out.write(der.toByteArray());
	}

	public String toString() {
		return getName();
	}
}
