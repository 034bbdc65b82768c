/*
 * Holds a challenge password string and the name of the ASN.1 string type to use for it. It writes
 * that one DER string through the matching DerCoder call.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs10;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class ChallengeValue {

	
	private String encodingType = null;
	private String value = null;
	
	public	ChallengeValue(){
		
	}
	
	public ChallengeValue(String value, String encoding){

		this.encodingType = encoding;
		this.value = value;
	}
	
	public String getCodificacion() {
		return encodingType;
	}
	public void setCodificacion(String codificacion) {
		this.encodingType = codificacion;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

	public byte[] getEncoded() throws IOException {
		BAOSInvertido baosi = new BAOSInvertido();
		encode(baosi);
		return baosi.toByteArray();
	}
	
	/**
	 * encodingType must match one of the five names exactly, case included. Any other name writes
	 * nothing, and a null encodingType throws NullPointerException.
	 */
	public void encode(OutputStream out) throws IOException {
		if (encodingType.equals("BMPString"))
			DerCoder.encodeBMPString(value, out);
		else if (encodingType.equals("UNIString"))
			DerCoder.encodeUniversalString(value, out);
		else if (encodingType.equals("UTF8String"))
			DerCoder.encodeUTF8String(value, out);
		else if (encodingType.equals("T61String"))
			DerCoder.encodeTeletexString(value, out);
		else if (encodingType.equals("PrintableString"))
			DerCoder.encodePrintableString(value, out);
	}

}
