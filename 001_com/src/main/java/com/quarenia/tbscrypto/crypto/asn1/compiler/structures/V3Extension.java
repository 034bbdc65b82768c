/*
 * Base class for X.509 v3 extensions. Subclasses supply the OID and encode the extension value,
 * and encode wraps that value in the extension SEQUENCE. Writes go value first, then the optional
 * critical BOOLEAN, then the OID, then the SEQUENCE header, for a back-to-front BAOSInvertido
 * stream.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public abstract class V3Extension {

	public abstract int hashCode();

	public abstract String getObjectID();

	public abstract String toString();

	public abstract void encodeValue(OutputStream out) throws IOException;

	public boolean critical = false;
	public boolean isCriticalSet;
	public V3Extension setCritical(boolean critical) {
		this.critical = critical;
		return this;
	}

	public boolean isCritical() {
		return critical;
	}

	public void setIsCriticalSet(boolean value) {
		this.isCriticalSet = value;
	}

	public boolean isCriticalSet() {
		return isCriticalSet;
	}

	public byte[] getEncoded() throws IOException {
		BAOSInvertido out = new BAOSInvertido();
		encode(out);
		return out.toByteArray();
	}

	public byte[] getEncodedValue() throws IOException {
		BAOSInvertido out = new BAOSInvertido();
		encodeValue(out);
		return out.toByteArray();
	}

	public void encode(OutputStream out) throws IOException {
		int tam = ((BAOSInvertido)out).size();
		encodeValue(out);
		// The BOOLEAN is written when critical is true, or when isCriticalSet asks for it. So a
		// false flag is encoded only when isCriticalSet is true.
		if (critical || isCriticalSet) {
			DerCoder.encodeBool(critical, out);
		}
		DerCoder.encodeOID(getObjectID(), out);
		DerCoder.encodeSEQ(((BAOSInvertido)out).size() - tam, out);
	}


}
