/*
 * Wraps this library's X500Name as a Principal and allows no name at all. Text, emptiness,
 * equality and hashing treat a missing X500Name as the empty name, while encoding writes the
 * X500Name's DER bytes.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.security.X509.X500Name;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Principal;

/**
 * A distinguished name (X.501 Name), the issuer and subject of certificates and CRLs. An empty
 * Name holds no X500Name.
 */
public class Name implements Principal {

	private X500Name name;

	public Name() {
	}

	public Name(X500Name name) {
		this.name = name;
	}

	/**
	 * Parses a DN string such as "CN=x, O=y, C=ES".
	 */
	public Name(String dn) throws IOException {
		this.name = new X500Name(dn);
	}

	public X500Name getX500Name() {
		return name;
	}

	public String getName() {
		// An empty Name gives "" rather than null.
		return name == null ? "" : name.getName();
	}

	public boolean isEmpty() {
		return name == null || name.isEmpty();
	}

	public byte[] getEncoded() throws IOException {
		return name.getEncoded();
	}

	/**
	 * Writes the DER encoding of the name. out is a BAOSInvertido, so the whole encoding goes in
	 * front of what was written before.
	 */
	public void encode(OutputStream out) throws IOException {
		out.write(getEncoded());
	}

	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Name)) return false;
		Name other = (Name) obj;
		// A missing name and an empty X500Name count as equal, so new Name() equals a Name holding
		// an empty DN.
		if (name == null || other.name == null) return isEmpty() && other.isEmpty();
		return name.equals(other.name);
	}

	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}

	public String toString() {
		return getName();
	}
}
