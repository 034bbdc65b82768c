/*
 * Encodes a Target as a CHOICE. Only the first non-null of targetName, targetGroup and targetCert
 * is written, wrapped in context tag 0xA0, 0xA1 or 0xA2. Each branch writes content, then length,
 * then tag, for a stream that builds output back to front.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class Target {
	private GeneralName targetName = null;

	private GeneralName targetGroup = null;
	
	private TargetCert targetCert = null;

	public void setTargetName(GeneralName value) {
		this.targetName = value;
	}

	public void setTargetGroup(GeneralName value) {
		this.targetGroup = value;
	}

	public void setTargetCert(TargetCert value) {
		this.targetCert = value;
	}

	/**
	 * return targetName
	 */
	public GeneralName getTargetName() {
		return targetName;
	}

	/**
	 * return targetGroup
	 */
	public GeneralName getTargetGroup() {
		return targetGroup;
	}

	/**
	 * return targetCert
	 */
	public TargetCert getTargetCert() {
		return targetCert;
	}

	public byte[] getEncoded() throws IOException {
		BAOSInvertido out = new BAOSInvertido();
		encode(out);
		return out.toByteArray();
	}

	public void encode(OutputStream out) throws IOException {
		// If all three fields are null, nothing is written. The setters don't clear the other
		// fields, so a set targetName always wins over targetGroup and targetCert.
		int tam = ((BAOSInvertido) out).size();
		if (targetName != null) {
			targetName.encode(out);
			DerCoder.longitud(((BAOSInvertido) out).size() - tam, out);
			out.write(0xA0);
		} else {
			if (targetGroup != null) {
				targetGroup.encode(out);
				DerCoder.longitud(((BAOSInvertido) out).size() - tam, out);
				out.write(0xA1);
			} else {
				if (targetCert != null) {
					targetCert.encode(out);
					DerCoder.longitud(((BAOSInvertido) out).size() - tam, out);
					out.write(0xA2);
				}
			}
		}
	}
	
	

}
