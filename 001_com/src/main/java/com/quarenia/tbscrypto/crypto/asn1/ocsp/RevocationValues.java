package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherRevVals;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509CRL;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.IOException;
import java.io.OutputStream;
import java.security.cert.CRLException;
import java.util.Vector;

/*RevocationValues Attribute
RevocationValues ::= SEQUENCE {
	crlVals  [0] EXPLICIT SEQUENCE OF CertificateList OPTIONAL, 
	ocspVals [1] EXPLICIT SEQUENCE OF BasicOCSPResponse OPTIONAL, 
	otherRevVals [2] EXPLICIT OtherRevVals OPTIONAL }

OtherRevVals ::= SEQUENCE {
	otherRevValType OtherRevValType, 
	otherRevVals ANY DEFINED BY otherRevValType }

-- REMARK: The values of the SEQUENCE reported within OtherRevVals.otherRevVals 																																								
-- have to be DER-encoded.
*/
public class RevocationValues {
	private Vector certificateList = null;
	private Vector basicOcspResponse = null;
	private OtherRevVals otherRevVal = null;

	public static Class clazz;
	private static Log log=Util.getLog(clazz==null ? clazz=loadClass("com.quarenia.tbscrypto.crypto.asn1.ocsp.RevocationValues") : clazz);
	
	public RevocationValues() {
	}

	// ********** crlVals **********
	public void setCertificateList(Vector certificateList) {
		this.certificateList = certificateList;
	}
	/**
	 * Se construye a partir de una lista de clase java.security.cert.X509CRL o com.quarenia.tbscrypto.crypto.asn1.x509.X509CRL
	 */
	public Vector getCertificateList() {
		return certificateList;
	}

	// ********** ocspVals **********
	public void setBasicOcspResponse(Vector basicOcspResponse) {
		this.basicOcspResponse = basicOcspResponse;
	}
	/**
	 * Se construye a partir de una lista de BasicOCSPResponse
	 */
	public Vector getBasicOcspResponse() {
		return basicOcspResponse;
	}

	// ********** otherRevVals **********
	public void setOtherRevVal(OtherRevVals otherRevVal) {
		this.otherRevVal = otherRevVal;
	}
	public OtherRevVals getOtherRevVal() {
		return otherRevVal;
	}

	/**
	 * A fresh BAOSInvertido satisfies encode's cast.
	 */
	public byte[] getEncoded() throws IOException {
		BAOSInvertido out = new BAOSInvertido();
		encode(out);
		return out.toByteArray();
	}

	/**
	 * This needs a BAOSInvertido. Fields are written as [2], then [1], then [0], so they appear as
	 * [0], [1], [2]. An absent or empty field is skipped, and with all three absent the result is
	 * an empty SEQUENCE.
	 */
	public void encode(OutputStream out) throws IOException {
		log.writeTrace(20,"Entrando en encode");
		int l1;		//longitud de components de SEQUENCE
		int l2;		//longitud de sequences
		
		int totalL = ((BAOSInvertido)out).size();

		//otherRevVals [2] EXPLICIT
		
		if (this.otherRevVal != null) {
			otherRevVal.encode(out);
			// Measuring from totalL is valid only because this is the first field written.
			l1=((BAOSInvertido)out).size()-totalL;		//calcular longitud explicit
			DerCoder.longitud(l1,out);					//encodificar longitud
			DerCoder.etiqueta(2,0x80,true,out);					//encodificar etiqueta explicit
		}

		/* ********** ocspVals [1] EXPLICIT **********
		Nombre  Longitud (bytes)
		EXPLICIT 	 longitudValue
			SEQUENCE 	 longitudBasicOCSPResponse
				BasicOCSPResponse[(longitudBasicOCSPResponse
								/longitudBasicOCSPResponse)] */
		l2 = ((BAOSInvertido)out).size();
		// l2 was reset just before, so this length leaves out the [2] block. An empty vector is
		// treated as absent.
		if ((basicOcspResponse != null) && (!basicOcspResponse.isEmpty())) {
			// Looping backwards keeps list order in the output. Every element must be a
			// BasicOCSPResponse, or the cast throws.
			for (int i = basicOcspResponse.size()-1; i >= 0; i--) {
				((BasicOCSPResponse)basicOcspResponse.elementAt(i)).encode(out);
			}
			DerCoder.encodeSEQ(((BAOSInvertido)out).size()-l2,out);
			// The explicit [1] length includes the SEQUENCE header just written.
			l1=((BAOSInvertido)out).size()-l2;	//calcular longitud explicit
			DerCoder.longitud(l1,out);			//encodificar longitud
			DerCoder.etiqueta(1,0x80,true,out);			//encodificar etiqueta explicit
		}

		/* ********** crlVals [0] EXPLICIT **********
		Nombre  Longitud (bytes)
		EXPLICIT 	 longitudValue
			SEQUENCE 	 longitudCertificateList
				CertificateList[(longitudCertificateList
								/longitudCertificateList)] */
		l2 = ((BAOSInvertido)out).size();
		if ((certificateList != null) && (!certificateList.isEmpty())) {
			for (int i = certificateList.size() -1; i >= 0; i--) {
				// Either CRL class is accepted; any other object fails the cast with
				// ClassCastException.
				Object cL = certificateList.elementAt(i);
				if (cL instanceof X509CRL) {
					X509CRL crl = (X509CRL)cL;
					crl.encode(out);
				} else {
					try {
						java.security.cert.X509CRL crl = (java.security.cert.X509CRL)cL;
						out.write(crl.getEncoded());
					} catch (CRLException ce) {
						log.writeTrace(10, "Excepcion: " + ce.getMessage());
						log.writeTrace(20, TBSException.getStackTrace(ce));
						// Only the message carries over to the IOException; the stack trace is
						// logged above.
						throw new IOException(ce.getMessage());
					}
				}
			}
			DerCoder.encodeSEQ(((BAOSInvertido)out).size()-l2,out);
			l1=((BAOSInvertido)out).size()-l2;	//calcular longitud explicit
			DerCoder.longitud(l1,out);			//encodificar longitud
			DerCoder.etiqueta(0,0x80,true,out);			//encodificar etiqueta explicit
		}

		// This length covers all optional blocks written since totalL.
		l1=((BAOSInvertido)out).size()-totalL;			
		DerCoder.encodeSEQ(l1,out);

		log.writeTrace(20,"Saliendo de encode");
	}

	// resolves a class by its name
	public static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
    }
  }
}
