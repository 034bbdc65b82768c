package com.quarenia.asf.websigner.signer;
import com.quarenia.asf.jss.pkix.cert.Certificate;
import com.quarenia.asf.websigner.util.KeyStoreManager;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.tbsutil.util.BASE64Decoder;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

public final class WebSignerAppletImpl implements SignerApi
{
	
	/**
	 * Mutable public codes. Every branch here compares signatureType or dataFormat against them,
	 * so changing a value changes which path an input takes.
	 */
	public static int MT_PKCS7 = 1;
	public static int MT_CMS = 3;
	
	public static int MT_XMLDSIG = 2;
	public static int MT_XADES = 5;
	
	public static int MT_CAdES = 7;

	public static int MT_PDF = 8;
	public static int MT_PADES = 9;

	public boolean anidado = true;

	/**
	 * Static, so every instance shares one key store and its DN format.
	 */
	public static KeyStoreManager keyStoreManager;
	
	private boolean bResult;

	PdfHelper pdfHelper;

	public P7Helper p7Helper;
	public IXML t_xmlHelper = null;
	public IXAdES t_xadesHelper = null;
	Thread t_xml = null;

	public final String cosignByIssuerAndSerialNumber(String data, String strIssuer, String strSerialNumber, String dataType, int signatureType, String detachedSignature, String noParseXML, String cadenaEnveloped, String strXMLSignaturePoint, String strAppendToTree, String strSubElementName, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, String digestAlgOID, String relativeRefBase) throws Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignByIssuerAndSerialNumber", "Entering cosignByIssuerAndSerialNumber()");
		String signedData=null;
		// bResult is checked right after defineSignedDataObjects, so that call must stay first.
		Object dataToSign = this.defineSignedDataObjects(data,signatureType);
		if(!bResult)
		{
			resetSign();
			return null;
		}
		String hashFromSignedData= getInputDigestFromSignedData(dataToSign,signatureType,relativeRefBase);
		// A null digest ends the cosign with null after resetSign, not with an exception.
		if(hashFromSignedData==null)
		{
			Util.log(Util.ERROR, "WebSignerAppletImpl", "cosignByIssuerAndSerialNumber","data to sign could not be defined" );
			resetSign();
			return null;
		}
		signedData = signByIssuerAndSerialNumberPrivate(dataToSign, hashFromSignedData, strIssuer, strSerialNumber, dataType, signatureType, detachedSignature, noParseXML, "false", cadenaEnveloped, strXMLSignaturePoint, strAppendToTree, strSubElementName, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, xadesMode, referenceType, digestAlgOID, relativeRefBase, true, null);
		return signedData;
	}
	/**
	 * XML types (MT_XADES, MT_XMLDSIG) travel base64 in both directions here: the input is decoded
	 * before cosigning and the result is re-encoded with the same encoding. Every other type is
	 * passed through untouched.
	 */
	public final String cosignFileByIndex(String dataToBeSigned, String index, String dataType, int signatureType, String detachedSignature, String noParseXML, String cadenaEnveloped, String strXMLSignaturePoint, String strAppendToTree, String strSubElementName, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase) throws Exception, Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileByIndex", "Entering cosignFileByIndex()");
		// Null or empty input throws before any decoding.
		if (dataToBeSigned == null || dataToBeSigned.equals(""))
		{
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}
		String strDataToSign= dataToBeSigned;
		// los datos XML llegan codificados en base64
		if (signatureType == MT_XADES || signatureType == MT_XMLDSIG)
			strDataToSign = WebSignerApplet.decode64(dataToBeSigned, Util.checkEncoding(relativeRefBase));
		String signature= cosignByIndex(strDataToSign, index, dataType, signatureType, detachedSignature, noParseXML, cadenaEnveloped, strXMLSignaturePoint, strAppendToTree, strSubElementName, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, xadesMode, referenceType, bUseSignerCertRef, relativeRefBase);
		if (signatureType == MT_XADES || signatureType == MT_XMLDSIG){
			signature = WebSignerApplet.encode64(signature,Util.checkEncoding(relativeRefBase));
		}
		return signature;
	}
	public final String cosignFileByIssuerAndSerialNumber(String cadena, String strIssuer, String strSerialNumber, String data, int signatureType, String detachedSignature, String noParseXML, String cadenaEnveloped, String strXMLSignaturePoint, String strAppendToTree, String strSubElementName, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, String digestAlgOID, String relativeRefBase) throws Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileByIssuerAndSerialNumber", "Entering addNestedSignFileByIndex()");
		if (cadena == null || cadena.equals(""))
		{
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}
		
		String dataToBeSigned= cadena;
		// los datos XML llegan codificados en base64
		if (signatureType == MT_XADES || signatureType == MT_XMLDSIG)
			dataToBeSigned = WebSignerApplet.decode64(cadena, Util.checkEncoding(relativeRefBase));
		
		// The fourth argument is named data here but fills the dataType slot of
		// cosignByIssuerAndSerialNumber.
		String signature= cosignByIssuerAndSerialNumber(dataToBeSigned, strIssuer, strSerialNumber, data, signatureType, detachedSignature, noParseXML, cadenaEnveloped, strXMLSignaturePoint, strAppendToTree, strSubElementName, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, xadesMode, referenceType, digestAlgOID, relativeRefBase);
		if (signatureType == MT_XADES || signatureType == MT_XMLDSIG)
			signature = WebSignerApplet.encode64(signature,Util.checkEncoding(relativeRefBase));
		return signature;
	}

	/**
	 * Returns a fixed 7-slot array: 0 issuer DN, 1 subject DN, 2 padded hex serial, 3 notBefore, 4
	 * notAfter, 5 base64 of the encoded certificate, 6 "true" or "false" for whether a private key
	 * is held. Callers index by position, so keep this order.
	 */
	private String[] getInfoFromStructureCertificate(StructureCertificates sc,String format) throws Throwable
	{

		Util.log(Util.TRACE, "WebSignerAppletImpl", "getInfoFromStructureCertificate", "Entering getInfoFromStructureCertificate !!!");
		String info[]= new String[7];

		Certificate moz= Util.X509CertToMozillaCert(sc.getCertificate());

		
		X509Certificate certx509= sc.getCertificate();
		
		boolean privKey= (sc.getPrivateKey()!=null);

		Date notBefore= moz.getInfo().getNotBefore();
	    Date notAfter= moz.getInfo().getNotAfter();
	    
	    // "Default" means the DN format configured on the shared keyStoreManager. Any other value
	    // is passed to transformDN as the format itself.
	    if("Default".equals(format))
	    {
	    	info[0]= Util.transformDN(keyStoreManager.getSDNFormat(), certx509.getIssuerDN().toString());
		    info[1]= Util.transformDN(keyStoreManager.getSDNFormat(), certx509.getSubjectDN().toString());
	    }
	    else
	    {
	    	info[0]= Util.transformDN(format, certx509.getIssuerDN().toString());
		    info[1]= Util.transformDN(format, certx509.getSubjectDN().toString());
	    }
	    info[2]= formatSerialNumber(moz.getInfo().getSerialNumber().toString(16));
	    info[3]= formatDate(notBefore);
	    info[4]= formatDate(notAfter);
	    ByteArrayOutputStream os= new ByteArrayOutputStream();
	    moz.encode(os);
	    info[5]= Util.encode64(os.toByteArray());
	    info[6]= ""+privKey; 
	    return info;
	}
	/**
	 * Makes the hex serial even-length and keeps its first digit in 0-7. "1a2" becomes "01a2",
	 * "8f" becomes "008f" and "7f" stays as it is. An odd-length value only ever gets a single
	 * "0", because that digit is already below 8. An empty string comes back empty.
	 */
	private static String formatSerialNumber(String serialNumber)
	{
		String serial = null;
		if (serialNumber.length() % 2 != 0)
			serial = "0"+serialNumber;
		else
		{
			if (serialNumber.startsWith("8") || serialNumber.startsWith("9") ||
				serialNumber.startsWith("A") || serialNumber.startsWith("a") ||
				serialNumber.startsWith("B") || serialNumber.startsWith("b") ||
				serialNumber.startsWith("C") || serialNumber.startsWith("c") ||
				serialNumber.startsWith("D") || serialNumber.startsWith("d") ||
				serialNumber.startsWith("E") || serialNumber.startsWith("e") ||
				serialNumber.startsWith("F") || serialNumber.startsWith("f"))

				serial = "00"+serialNumber;
			else
				serial = serialNumber;
		}
		return serial;
	}

	private static String formatDate(Date date)
	{
		// The time is printed in UTC, then the default zone's "Z" offset is appended with a colon
		// inserted after the hour part; "+0100" becomes "+01:00", so one instant gives "2020-01-01
		// 10:00:00+01:00".
		SimpleDateFormat zoneFormat= new SimpleDateFormat("Z");
		SimpleDateFormat utcFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		utcFormat.setTimeZone(TimeZone.getTimeZone("Zulu"));
		String str= utcFormat.format(date);
		str+=zoneFormat.format(date).subSequence(0, 3);
		str+=":";
		str+= zoneFormat.format(date).subSequence(3, zoneFormat.format(date).length());
		return str;
	}
	public final String[] getInfoByIndex(String index, String format) throws Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "getInfoByIndex", "Entering getInfoByIndex !!!");
		
		// A non-numeric index throws NumberFormatException here, outside the try, so it is not
		// logged.
		Integer inde= new Integer(index);
		try
		{
			StructureCertificates sc= keyStoreManager.getStructure(inde.intValue());
			return getInfoFromStructureCertificate(sc,format);
		}
		catch(Exception e)
		{
			Util.log(Util.ERROR, "WebSignerAppletImpl", "getInfoByIndex", "Error geting accesing the certificate: "+e.getMessage());
			throw e;
		}
	}

	public final String[] getInfoByIssuerAndSerialNumber(String issuer, String serialNumber, String format) throws Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "getInfoByIssuerAndSerialNumber", "Entering getInfoByIssuerAndSerialNumber !!!");
		
		// The serial is parsed as hex, the same base getInfoFromStructureCertificate prints it in.
		// A parse failure here escapes uncaught, while any lookup failure below is replaced by
		// CERTIFICATE_NOT_FOUND and its message survives only in the log.
		BigInteger serial= new BigInteger(serialNumber,16);
		try
		{
			StructureCertificates sc= keyStoreManager.getStructure(issuer, serial);
			return getInfoFromStructureCertificate(sc,format);
		}
		catch(Throwable e)
		{
			Util.log(Util.ERROR, "WebSignerAppletImpl", "getInfoByIssuerAndSerialNumber", "Error geting accesing the certificate: "+e.getMessage());
			throw new Exception(Util.CERTIFICATE_NOT_FOUND);
		}
	}

	public final String signByIndex(String data, String indexkeyStore, String detachedSignature, int signatureType, String algorithm, String idCert, String inner, String cadenaEnveloped, String elementToSign, String parentElement,String strSignDate, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase) throws Exception, Throwable
	{
		return signByIndex( data,  indexkeyStore,  detachedSignature,  signatureType,  algorithm,  idCert,  inner,  cadenaEnveloped,  elementToSign,  parentElement, strSignDate,  fileType,  policyIdentifier,  numberOfExtraPolicies,  whirlpool,  xadesMode,  referenceType,  bUseSignerCertRef,  relativeRefBase, null);
	}
	
	/**
	 * anidado is reset to true on every call through this entry point. A null posVector is what
	 * the shorter overload passes.
	 */
	public final String signByIndex(String data, String indexkeyStore, String detachedSignature, int signatureType, String algorithm, String idCert, String inner, String cadenaEnveloped, String elementToSign, String parentElement,String strSignDate, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase, Integer posVector) throws Exception, Throwable
	{
		anidado=true;
		return signByIndexPrivate(null, data, indexkeyStore, detachedSignature, signatureType, algorithm, idCert, inner, cadenaEnveloped, elementToSign, parentElement, strSignDate, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, xadesMode, referenceType, bUseSignerCertRef, relativeRefBase, false, posVector);
	}

	private String signByIndexPrivate(Object dataToSign, String data, String indexkeyStore, String detachedSignature, int signatureType, String algorithm, String idCert, String inner, String cadenaEnveloped, String elementToSign, String parentElement,String strSignDate, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase, boolean bCosign, Integer posVector) throws Exception, Throwable	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexPrivate", "Entering signByIndex !!!");
		
		// XML parameter checks run before the empty-data check, so with XML types their exceptions
		// come first.
		if (signatureType == MT_XMLDSIG)
			checkParameterXMLDSig(cadenaEnveloped, elementToSign, parentElement, data);
		else if (signatureType == MT_XADES)
			checkParameterXADES(cadenaEnveloped, elementToSign, parentElement, data);
			
		if (data == null || data.equals(""))
		{
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}
    	
    	Integer inde= new Integer(indexkeyStore);
    	// new Boolean(s) is true only for "true" in any case. Null or any other text gives false,
    	// so a missing flag means off.
    	boolean detach= new Boolean(detachedSignature).booleanValue();
   		boolean npXML=  new Boolean(inner).booleanValue();
   		boolean nSelTreeOnly= new Boolean(xadesMode).booleanValue();
   		// Only "enveloped", in any case, turns this on. Null or other values leave it false.
   		boolean enveloped= false;
   		if(cadenaEnveloped!=null){
   			if(cadenaEnveloped.equalsIgnoreCase("enveloped"))
   				enveloped= true;
   		}
    	try
    	{
        	
        	StructureCertificates sc= keyStoreManager.getStructure(inde.intValue());
			
			PrivateKey key= sc.getPrivateKey();
			
			Certificate moz= Util.X509CertToMozillaCert(sc.getCertificate());
			// A certificate not allowed for signing ends with null, not an exception. resetSign
			// runs on every exit path, including this one.
			if(!Util.certificateSignUse(moz))
			{
				Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexPrivate", "Certificado no permitido para la firma digital");
				resetSign();
				return null;
			}
			
			// An expired certificate is only logged; signing still goes ahead.
			if (!Util.certificateValidity(moz))
			{
				Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexPrivate", "El certificado est\u00e1 caducado");
			}

			boolean bSignDate = false;
			if(strSignDate!=null)	bSignDate = (new Boolean(strSignDate)).booleanValue();
			
			String signedData= sign_data(detach, dataToSign, data, key, sc, signatureType, algorithm, idCert, npXML, enveloped, elementToSign, parentElement, bSignDate, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, nSelTreeOnly, referenceType, bUseSignerCertRef, relativeRefBase, bCosign, posVector);
			
			resetSign();
			return signedData;
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    		Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIndexPrivate", "Error singnig by Index: "+e.getMessage());
    		resetSign();
    		throw e;
    	}
	}
	/**
	 * Never throws. Any Throwable is logged and leaves the result null, as does a certificate not
	 * allowed for signing. resetSign always runs before returning.
	 */
	private String signByIndexOneStep(Object dataToSign, byte[] data, String indexkeyStore, String detachedSignature, int signatureType, String algorithm, String idCert, String inner, String cadenaEnveloped, String elementToSign, String parentElement, String strSignDate, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, String useSignerCertRef, String relativeRefBase, boolean bCosign, Integer posVector)
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexOneStep", "Entrando en signByIndexOneStep(final byte abDataToSign final String jsCertSeleccionado, final String jsDetached, final String tipo, final String algoritmo, final String idCert, final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate)");
    	String r= null;
    	Integer inde= new Integer(indexkeyStore);
    	boolean detach= new Boolean(detachedSignature).booleanValue();
   		boolean npXML=  new Boolean(inner).booleanValue();
   		boolean nSelTreeOnly= new Boolean(xadesMode).booleanValue();
   		boolean enveloped= false;
   		if(cadenaEnveloped!=null)
   		{
   			if(cadenaEnveloped.equalsIgnoreCase("enveloped"))
   				enveloped= true;
   		}
    	try
    	{
        	StructureCertificates sc= keyStoreManager.getStructure(inde.intValue());

			Certificate moz= Util.X509CertToMozillaCert(sc.getCertificate());
			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexOneStep", "Certificado utilizado para firmar: "+moz.getInfo().getIssuer().getRFC1485());
			if(!Util.certificateSignUse(moz))
			{
				Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexOneStep", "Certificado no permitido para la firma digital");
			}
			else
			{
			
				if (!Util.certificateValidity(moz))
				{
					Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexOneStep", "El certificado est\u00e1 caducado");
				}
				boolean bSignDate = false;
				if(strSignDate!=null)		bSignDate = (new Boolean(strSignDate)).booleanValue();
					
				// useSignerCertRef goes through the same Boolean parsing, so null becomes false.
				r= signDataOneStep(detach, dataToSign, data, sc, signatureType, algorithm, idCert, npXML, enveloped, elementToSign, parentElement, bSignDate, fileType, policyIdentifier, numberOfExtraPolicies, whirlpool, nSelTreeOnly, referenceType, new Boolean(useSignerCertRef), relativeRefBase, bCosign, posVector);
				
			}
    	}
    	catch(Throwable e)
    	{
    		Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIndexOneStep", "Error singnig ByIndex: "+e.getMessage());
    		e.printStackTrace();
    	}
    	resetSign();
    	Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIndexOneStep", "Saliendo de signByIndexOneStep(final byte abDataToSign, final String jsCertSeleccionado, final String jsDetached, final String tipo, final String algoritmo, final String idCert, final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate)");
    	return r;
	}
	public final String[] verifyFile(String sDataToVerify, String sDataStringOrig, int dataFormat, boolean bCheckCRL, String sMode, String relativeRefBase) throws Exception, Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "verifyFile", "Entering verifyFile()....");
		if (sDataToVerify == null || sDataToVerify.equals(""))
		{
			throw new Exception(Util.NULL_DATA_TO_VERIFY);
		}

		byte bAux[] = null;
		byte bDataStringOrig[] = null;

		// PDF and PAdES input goes straight to verify with no original data; verify base64-decodes
		// it there.
		if(dataFormat==MT_PDF || dataFormat==MT_PADES)
		{
			return verify(sDataToVerify, null, dataFormat, bCheckCRL, sMode,  false, relativeRefBase) ;
		}

		// The original data always arrives base64. It is decoded to text here with the configured
		// encoding, and verify, called with bBase64codificate false, turns it back into bytes with
		// that same encoding.
		if (sDataStringOrig != null && sDataStringOrig.length() > 0)
		{			
			try
			{
				bDataStringOrig = BASE64Decoder.decode(sDataStringOrig);
				
				String dataOringString = new String(bDataStringOrig, Util.checkEncoding(relativeRefBase));
				
				// XML signatures are decoded from base64 here because verify takes XML formats as
				// plain text. All other formats are left base64 for verify to decode.
				if( dataFormat == WebSignerAppletImpl.MT_XMLDSIG || dataFormat == WebSignerAppletImpl.MT_XADES )
				{
					bAux = BASE64Decoder.decode(sDataToVerify);
					return verify(new String(bAux, Util.checkEncoding(relativeRefBase)), dataOringString, dataFormat, bCheckCRL, sMode, false, relativeRefBase);
				}
				else
				{
					return verify(sDataToVerify, dataOringString, dataFormat, bCheckCRL, sMode, false, relativeRefBase);
				}
			}
			catch( UnsupportedEncodingException ex )
			{
				Util.log(Util.ERROR, "WebSignerAppletImpl", "verifyFile", "Imposible codificar los datos "+ex.getMessage());
				throw ex;
			}
		}
		else
		{
			if( dataFormat == WebSignerAppletImpl.MT_XMLDSIG || dataFormat == WebSignerAppletImpl.MT_XADES )
			{
				bAux = BASE64Decoder.decode(sDataToVerify);
				return verify(new String(bAux, Util.checkEncoding(relativeRefBase)), (String) null, dataFormat, bCheckCRL, sMode, false, relativeRefBase);
			}
			else
			{
				return verify(sDataToVerify, (String) null, dataFormat, bCheckCRL, sMode, false, relativeRefBase);
			}
		}
	}

	/**
	 * Returns a flat array of pairs: objArray[0] as text, then the signer DN in the
	 * keyStoreManager format. Two signers give length 4, and an empty result gives length 0.
	 */
	public final String[] verify(String sIn, String sStringOrig, int iFormat, boolean bCheckCRL, String sMode, boolean bBase64codificate, String relativeRefBase) throws Exception, Throwable
	{
		Util.log(Util.TRACE, "WebSignerAppletImpl", "verify", "Entro en verificarDatos");
		
		if (sIn == null || sIn.equals(""))
		{
			throw new Exception(Util.NULL_DATA_TO_VERIFY);
		}
		
		try
		{
			byte[] bDataToVerify = null; 
			byte[] bDataStringOrig = null;

			// Non-XML input is expected in base64, and the original, if any, is decoded or encoded
			// according to bBase64codificate. XML input and its original are left as strings. This
			// decoding runs even for an unknown format, before INVALID_FORMAT is thrown.
			if( iFormat!=MT_XMLDSIG && iFormat!=MT_XADES ){
				
				bDataToVerify = BASE64Decoder.decode( sIn );
				
				if (bDataToVerify == null)
					Util.log(Util.ERROR, "WebSignerAppletImpl", "verify", "No se han obtenido datos del fichero");
			
				bDataStringOrig = null;
			
				if (sStringOrig != null)
				{
					if( bBase64codificate ){
						bDataStringOrig = BASE64Decoder.decode(sStringOrig);
					}
					else{
						bDataStringOrig = sStringOrig.getBytes(Util.checkEncoding(relativeRefBase));
					}
				}
			}
			
			String[] ret;
			Vector vResultado = new Vector();
				
			Vector v = null;
			
			if( iFormat==MT_PKCS7 || iFormat==MT_CMS || iFormat==MT_CAdES || iFormat==MT_PDF || iFormat==MT_PADES)
			{
				if(iFormat==MT_PDF || iFormat==MT_PADES){
					Util.log(Util.TRACE, "PDF", "sign_dataPDF", "Entrando en verifyDataPDF");
					// The constructed PdfVerifier is not kept; verifyDataPDF is then called
					// statically.
					new websigner.PdfVerifier(pdfHelper.context);
					v = websigner.PdfVerifier.verifyDataPDF( bDataToVerify, bCheckCRL, sMode );
					Util.log(Util.TRACE, "PDF", "sign_dataPDF", "Entrando en verifyDataPDF");
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de verifyDataPDF()");	
				}
				else{
					v = p7Helper.verifyPkcs7( bDataToVerify, bDataStringOrig, bCheckCRL, sMode, iFormat, bBase64codificate);
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de verifyDataPKCS7_CMS_CADES()");
				}
				
				// v holds one Vector per group, each holding Object arrays. Every entry needs
				// index 0 and index 1, and index 1 must be non-null for transformDN.
				for( int i=0; i<v.size(); i++ ){
					
					Vector vDataToString = (Vector)v.elementAt(i);
					
					for( int j=0; j<vDataToString.size(); j++){
						
						Object objArray[] = (Object [])vDataToString.elementAt(j);
							
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de (Object[])vec.elementAt("+j+")");
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[0]: "+objArray[0]);
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[1]: "+objArray[1]);
						
						String dn = Util.transformDN(keyStoreManager.getSDNFormat(), objArray[1].toString());
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[1] (transformado): "+dn);
						
						vResultado.addElement(objArray[0].toString());
						vResultado.addElement(dn);
					}
				}
				ret = new String[vResultado.size()];
				vResultado.copyInto(ret);
				
				return ret;
			 
				
			}
			else if( iFormat==MT_XMLDSIG || iFormat==MT_XADES )
			{
				// Any t_xml still running is joined first, so XML verification does not start
				// while it is alive.
				try
				{
					if( t_xml!=null ){
						if( t_xml.isAlive() )
							t_xml.join();
						t_xml=null;
					}
				}
				catch(InterruptedException ex)
				{
					ex.printStackTrace();
				}
				
				if( iFormat==MT_XMLDSIG ){
					v = t_xmlHelper.verifyDataXML(sIn, bCheckCRL, bBase64codificate, relativeRefBase);
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de verifyDataXML()");
				}
				else{
					v = t_xadesHelper.verifyDataXADES(sIn, bCheckCRL, bBase64codificate, relativeRefBase);
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de verifyDataXADES()");
				}
				
				for( int i=0; i<v.size(); i++ ){
					
					Vector vDataToString = (Vector)v.elementAt(i);
					
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de (Vector)v.elementAt(i)");
					
					for( int j=0; j<vDataToString.size(); j++){
		
						Object objArray[] = (Object [])vDataToString.elementAt(j);
	
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "Despu\u00e9s de (Object[])vec.elementAt("+j+")");
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[0]: "+objArray[0]);
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[1]: "+objArray[1]);
						
						String dn = Util.transformDN(keyStoreManager.getSDNFormat(), objArray[1].toString());
						Util.log(Util.DEBUG, "WebSignerAppletImpl", "verify", "objArray[1] (transformado): "+dn);
						
						vResultado.addElement(objArray[0].toString());
						vResultado.addElement(dn);
					}
				}
				ret = new String[vResultado.size()];
				vResultado.copyInto(ret);
				return ret;
			}
			else
			{
				throw new Exception(Util.INVALID_FORMAT);
			}
		}
		catch(Exception ex)
		{
			Util.log(Util.ERROR, "WebSignerAppletImpl", "verify", "Excepcion al leer el fichero "+ex.getMessage());
			throw ex;
		}
	}

	}
