/*
 * Encodes one X.509 Extension as a DER SEQUENCE of OID, optional critical flag and value, into a
 * stream that puts later writes in front. Attributes writes a list of these inside an extension
 * request attribute.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs10;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class ExtensionRequest {

	
	public String oid = null;
	public boolean critical = false;
	public byte[] octetstring = null;
	
	public ExtensionRequest(){
		
	}

	public boolean isCritical() {
		return critical;
	}

	public void setCritical(boolean critico) {
		this.critical = critico;
	}

	public byte[] getOctetstring() {
		return octetstring;
	}

	public void setOctetstring(byte[] octeto) {
		this.octetstring = octeto;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}
	
	public byte[] getEncoded() throws IOException {
		BAOSInvertido baosi = new BAOSInvertido();
		encode(baosi);
		return baosi.toByteArray();
	}

	public void encode(OutputStream out) throws IOException {
		BAOSInvertido baosi = (BAOSInvertido) out;
		int tam = baosi.size();
		
		// octetstring must already hold the encoded extension value, which becomes the OCTET
		// STRING content. A zero-length array gives an empty OCTET STRING, and null gives NULL
		// instead.
		if (octetstring !=null){
			if (octetstring.length>0){
				out.write(octetstring);
				DerCoder.encodeOCT(octetstring.length,out);
			}
			else
				DerCoder.encodeOCT(0,out);
		}else{
			DerCoder.encodeNull(out);
		}
		// The BOOLEAN is written only when true, because DER leaves out a critical flag that has
		// its default value of false.
		if (critical)
			DerCoder.encodeBool(critical,out);
		
		DerCoder.encodeOID(oid,out);
		DerCoder.encodeSEQ(baosi.size() - tam, out);
	}
	
	
	
}
