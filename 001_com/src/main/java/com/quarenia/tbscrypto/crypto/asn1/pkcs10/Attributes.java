/*
 * Encodes one PKCS#10 attribute as DER into a stream that puts each write in front of the bytes
 * already written, so a value is written first and its tag and length after it. The oid picks the
 * value: the extension request OID uses the extensions Vector, the challenge password OID uses the
 * ChallengeValue, and any other OID uses the raw data bytes. Each case then adds the SET of
 * values, the OID and the outer SEQUENCE.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs10;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public class Attributes {
	
	private String oid = null;
	private Vector extensions = null;
	private ChallengeValue challenge = null;
	private byte[] data = null;

	
	public Attributes(){
		extensions = new Vector();
	}

	public byte[] getData() {
		return data;
	}


	public void setData(byte[] data) {
		this.data = data;
	}


	public ChallengeValue getChallenge() {
		return challenge;
	}


	public void setChallenge(ChallengeValue challenge) {
		this.challenge = challenge;
	}


	public Vector getExtensions() {
		return extensions;
	}


	public void setExtensions(Vector extensions) {
		this.extensions = extensions;
	}

	

	public String getOid() {
		return oid;
	}


	public void setOid(String oid) {
		this.oid = oid;
	}
	
	
	
	public int lengthExtensions(){
		return extensions.size();
	}
	

	public byte[] getEncoded() throws IOException {
		BAOSInvertido baosi = new BAOSInvertido();
		encode(baosi);
		return baosi.toByteArray();
	}
	
	public void encode(OutputStream out) throws IOException {
		// The cast means only a BAOSInvertido is accepted. tam records the starting size so that
		// each length below counts only the bytes this attribute added.
		BAOSInvertido baosinvertido = (BAOSInvertido) out;
		int tam = baosinvertido.size();
		
		if (oid.equals(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest.toString())){
			// Runs from last to first because each encoding lands in front of the previous one,
			// which leaves the extensions in list order. Every element must be an
			// ExtensionRequest.
			for (int i=extensions.size(); i>0; i--)
				((ExtensionRequest) extensions.elementAt(i-1)).encode(out);
			
			// Each length is taken after the previous header was written, so the headers nest. If
			// the extensions take 20 bytes, the SEQUENCE covers 20 and the SET then covers 22,
			// counting the two-byte SEQUENCE header.
			DerCoder.encodeSEQ(baosinvertido.size() - tam, out);
			DerCoder.encodeSET(baosinvertido.size() - tam, out);
			DerCoder.encodeOID(oid, out);
			DerCoder.encodeSEQ(baosinvertido.size() - tam, out);
		}

		else if (oid.equals(PKCSObjectIdentifiers.pkcs_9_at_challengePassword.toString())){
			challenge.encode(out);
			DerCoder.encodeSET(baosinvertido.size() - tam, out);
			DerCoder.encodeOID(oid, out);
			DerCoder.encodeSEQ(baosinvertido.size() - tam, out);
		
		}
		else{
			// data must already hold the DER values, because it is written unchanged inside the
			// SET.
			out.write(data);
			DerCoder.encodeSET(baosinvertido.size() - tam, out);
			DerCoder.encodeOID(oid, out);
			DerCoder.encodeSEQ(baosinvertido.size() - tam, out);
		}
		
		
	}


}
