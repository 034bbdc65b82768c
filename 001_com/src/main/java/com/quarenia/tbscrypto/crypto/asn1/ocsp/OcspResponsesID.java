/*
 * Encodes a DER SEQUENCE of an OcspIdentifier and an optional OtherHash. Fields go in last to
 * first: the hash when set, then the identifier, then a SEQUENCE header sized over what this call
 * wrote.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherHash;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

public class OcspResponsesID {
	private OtherHash otherHash;
	private OcspIdentifier ocspIdentifier;
	
	public OcspResponsesID(OcspIdentifier ocspIdentifier) {
		this.ocspIdentifier = ocspIdentifier;
	}
	
	/**
	 * Optional; leaving it null omits the hash from the SEQUENCE.
	 */
	public void setOtherHash(OtherHash value) {
		otherHash = value;
	}
	
	/**
	 * The stream must be a BAOSInvertido. A null identifier is logged at level 10 and the method
	 * returns with no SEQUENCE header and no exception, after any hash bytes were already written.
	 */
	public void encode(OutputStream os)  throws IOException {
		int lenBefore = ( (BAOSInvertido) os).size();
		 if (otherHash != null) otherHash.encode( os );
		 if  (ocspIdentifier == null) { 
				logger.writeTrace(10, "ocspIdentifier es campo requerido. No encontrado. No codificado.");
				return;
			}
		 ocspIdentifier.encode(os);				
		 DerCoder.encodeSEQ( ( (BAOSInvertido) os).size() - lenBefore, os);
	}
	  static Class class$(String className) {
		    Class _class;
		    try {
		      _class = Class.forName(className);
		    }
		    catch (ClassNotFoundException _ex) {
		      throw new NoClassDefFoundError(_ex.getMessage());
		    }
		    return _class;
		  }
	  /**
	   * Set through class$ during class initialisation, before any encode call can use it.
	   */
	  private static Log logger = Util.getLog(class$("com.quarenia.tbscrypto.crypto.asn1.ocsp.OcspResponsesID"));
}
