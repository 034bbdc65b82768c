/*
 * Encodes a DER SEQUENCE pairing a responder identifier with the time a response was produced.
 * encode writes producedAt as GeneralizedTime first and responderId after it, then wraps both,
 * writing fields last to first as OCSPRequest.encode does.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

public class OcspIdentifier {
	  private ResponderID responderId;
	  private Date producedAt;

	/**
	 * Both values are stored as given; a null is only noticed when encode runs.
	 */
	public OcspIdentifier(ResponderID responderId, Date date) {
		this.responderId = responderId;
		this.producedAt = date;

	}
	
	/**
	 * The stream must be a BAOSInvertido, and lenBefore keeps the SEQUENCE length to what this
	 * call wrote. A null field is logged at level 10 and the method returns with no SEQUENCE
	 * header and no exception.
	 */
	public void encode(OutputStream os)  throws IOException {
		int lenBefore = ( (BAOSInvertido) os).size();
		if  (producedAt != null) {
		DerCoder.encodeGeneralizedTime(producedAt, os);
		}
		else { 
			logger.writeTrace(10, "objDateProducedAt es campo requerido. No encontrado. No codificado.");
			return;
		}
		if  (responderId != null) {
		responderId.encode(os);
		}
		else { 
			logger.writeTrace(10, "objResponderID es campo requerido. No encontrado. No codificado.");
			return;
		}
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
	   * Set through class$ during class initialisation, so it is ready before any encode call
	   * despite being declared last.
	   */
	  private static Log logger = Util.getLog(class$("com.quarenia.tbscrypto.crypto.asn1.ocsp.OcspIdentifier"));
}
