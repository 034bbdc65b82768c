/*
 * Builds and checks the signed-attribute part of PKCS#7, CMS and CAdES signatures using the JSS
 * ASN.1 classes. On the signing side, createAttributes assembles the signed attribute SET from a
 * precomputed digest, the signer certificate and the options object, handing each optional CAdES
 * attribute to a private builder. createSignerInfo and getDigestAlgorithms then help wrap a raw
 * signature into SignerInfo and SignedData structures. On the verifying side,
 * checkSignAndIntegrity picks the format from the verify-info subclass, finds the messageDigest
 * attribute, and locates the signed bytes: embedded in the signature, passed as bytes, or read
 * from a file. It then compares a freshly computed digest with that attribute. A string format
 * code runs through every step: "1" selects the org.mozilla.jss.pkcs7 classes, while "3" and "7"
 * (and "4" when signing) select the org.mozilla.jss.pkix classes.
 */
package com.quarenia.asf.websigner63.bl.sign.binary;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7VerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import org.mozilla.jss.asn1.ANY;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.CHOICE;
import org.mozilla.jss.asn1.EXPLICIT;
import org.mozilla.jss.asn1.GeneralizedTime;
import org.mozilla.jss.asn1.IA5String;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.NULL;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.asn1.Tag;
import org.mozilla.jss.asn1.UTCTime;
import org.mozilla.jss.asn1.UTF8String;
import org.mozilla.jss.crypto.DigestAlgorithm;
import org.mozilla.jss.pkcs7.Attribute;
import org.mozilla.jss.pkcs7.ContentInfo;
import com.quarenia.asf.websigner63.bl.util.jss.pkcs7.RoleSyntax;
import org.mozilla.jss.pkcs7.SignedData;
import org.mozilla.jss.pkcs7.SignerInfo;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cades.ESSCertID;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cades.IssuerSerial;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cades.SigningCertificate;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cert.CertificateInfo;
import org.mozilla.jss.pkix.cms.IssuerAndSerialNumber;
import org.mozilla.jss.pkix.primitive.DirectoryString;
import org.mozilla.jss.pkix.primitive.Name;
import com.quarenia.asf.websigner63.bl.util.sign.smime.SMIMECapabilitiesAlgorithms;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Set;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * Holds only static helpers, and the only field is the logger, so callers share no mutable state
 * and may call the methods in any order.
 */
public class UtilBinarySign {

	private static Log logger = UtilLogs.getLog(UtilBinarySign.class);

	/**
	 * Crea el conjunto de atributos firmados (SET signedAttrs) con las
	 * condiciones de firma indicadas por el usuario.
	 * @param digest Valor del atributo messageDigest
	 * @param format Formato de firma
	 * @param certSigner Certificado del firmante
	 * @param contenttype Tipo de contenido firmado
	 * @param wsSignInfo Opciones de firma
	 * @return conjunto de atributos firmados (SET signedAttrs)
	 * @throws Exception
	 */
	protected static SET createAttributes(byte[] digest, String format, Certificate certSigner, OBJECT_IDENTIFIER contenttype, WSSignInfo wsSignInfo) throws Exception {
	    logger.writeTrace(20, "Entrando en createAttributes");
	    	    
	    //1. El conjunto de atributos firmados
	    SET attrs = new SET();
	    
	    // messageDigest
	    SET messageDigestSignedValues = new SET();	    
	    messageDigestSignedValues.addElement(new OCTET_STRING(digest));
	    
	    // The attribute class follows the format code: "1" uses the PKCS#7 Attribute, while "3",
	    // "7" and "4" use the pkix Attribute. Any other code adds neither messageDigest nor
	    // contentType.
	    if (format.equals("1"))
	        attrs.addElement(new Attribute(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.4"),messageDigestSignedValues));
	    else if (format.equals("3") || format.equals("7") || format.equals("4"))
	        attrs.addElement(new org.mozilla.jss.pkix.primitive.Attribute(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.4"),messageDigestSignedValues));

	    // contentType
	    SET contentTypeSignedValues = new SET();	    
	    // A null content type falls back to ContentInfo.DATA, so each of the four known formats
	    // always gets a contentType attribute.
	    contentTypeSignedValues.addElement(contenttype != null ? contenttype : ContentInfo.DATA);	    
	    
	    if (format.equals("1"))
	        attrs.addElement(new Attribute(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.3"),contentTypeSignedValues));
	    else if (format.equals("3") || format.equals("7") || format.equals("4"))
	        attrs.addElement(new org.mozilla.jss.pkix.primitive.Attribute(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.3"),contentTypeSignedValues));
	    
	    // Format "7" adds the CAdES attributes. wsSignInfo must then be a WSCADESSignInfo, or the
	    // casts below throw ClassCastException. The signing-certificate attribute is always added
	    // here, and the others only when their option is set.
	    if (format.equals("7")) {
	    	//ESSCertID
	    	attrs.addElement(createSigningCertificateAttribute(certSigner));

	    	// Signature policy
	    	if (((WSCADESSignInfo)wsSignInfo).getPolicyIdentifier()!=null && !"".equals(((WSCADESSignInfo)wsSignInfo).getPolicyIdentifier())){
	    		// Policy identifier and role skip both null and the empty string. Content hints,
	    		// location and commitment type below test only for null, so an object with empty
	    		// fields still yields an attribute.
	    		attrs.addElement(createSignaturePolicyAttribute((WSCADESSignInfo)wsSignInfo));	    		
	    	}
	    	if (((WSCADESSignInfo)wsSignInfo).getContentHints()!=null){
	    		attrs.addElement(createContentHintsAttribute((WSCADESSignInfo)wsSignInfo));	
	    	}
	    	if (((WSCADESSignInfo)wsSignInfo).getRole()!=null && !"".equals(((WSCADESSignInfo)wsSignInfo).getRole())){
	    		attrs.addElement(createRoleAttribute((WSCADESSignInfo)wsSignInfo));
	    	}
	    	if (((WSCADESSignInfo)wsSignInfo).getLocation()!=null){
	    		attrs.addElement(createSignerLocationAttribute((WSCADESSignInfo)wsSignInfo));
	    	}
	    	if (((WSCADESSignInfo)wsSignInfo).getSelectedCommitmentType()!=null){
	    		attrs.addElement(createCommitmentTypeAttribute((WSCADESSignInfo)wsSignInfo));
	    	}
	    }
	    
	    //1.2.840.113549.1.9.16.2.11
	    if (format.equals("4")) {
	    	// Format "4" builds the issuer-and-serial attribute inline, with the same layout as
	    	// createIssuerSerialAttribute, and then also adds the signing-certificate attribute.
	    	CertificateInfo cinfo = certSigner.getInfo();
	    	OBJECT_IDENTIFIER ocertAttribute = new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.11");
	    	SET sisignedAttrValue = new SET();
    		Name name = cinfo.getIssuer();
    		INTEGER serial = cinfo.getSerialNumber();    		
    		
    		IssuerAndSerialNumber issuerAndSn = new IssuerAndSerialNumber(name, serial);
    		// The IssuerAndSerialNumber is wrapped in a CHOICE tagged [0] before it becomes the
    		// single element of the value SET.
    		CHOICE ctype = new CHOICE(new Tag(0L), issuerAndSn);
    		// cargando CHOICE dentro de un SET
            sisignedAttrValue.addElement(ctype);
	    	org.mozilla.jss.pkix.primitive.Attribute sisignedAttrib = new org.mozilla.jss.pkix.primitive.Attribute(ocertAttribute, sisignedAttrValue);
	    	attrs.addElement(sisignedAttrib);
	    	// The CAdES option builders are not reached for format "4". Only these two certificate
	    	// attributes, plus the common ones and an optional signing time, make up its SET.
	    	attrs.addElement(createSigningCertificateAttribute(certSigner));    	
	    }
	    
        // signingTime
	    if (wsSignInfo.isSignDate()){	    
		    // The time comes from buildSigningTimeSet, which reads the clock at the moment of this
		    // call. wsSignInfo only decides whether the attribute is present, not its value.
		    if (format.equals("1")) {
		    	SET signingTimeSignedValues = null;
		        signingTimeSignedValues = buildSigningTimeSet();
		        Attribute signingTimeSignedAttribute = new Attribute(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.5"),signingTimeSignedValues);
			    
		        attrs.addElement(signingTimeSignedAttribute);

		    } else if (format.equals("3") || format.equals("7") || format.equals("4")) {
		    	SET signingTimeSignedValues = null;
			    
		        signingTimeSignedValues = buildSigningTimeSet();
		        // The branches differ only in the Attribute class that wraps the shared time SET.
		        // This mirrors createPkcs7SigningTimeAttribute and
		        // createCadesSigningTimeAttribute.
		        org.mozilla.jss.pkix.primitive.Attribute signingTimeSignedAttribute = new org.mozilla.jss.pkix.primitive.Attribute(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.5"),signingTimeSignedValues);
			    
		        attrs.addElement(signingTimeSignedAttribute);
		    	
		    }
	    }

        logger.writeTrace(20, "Saliendo de createAttributes");
	    // The signing time, when requested, is always the last element added.
	    return attrs;
	}
	



	 /**
     * Obtiene el atributo opcional PKCS7SMIMECapabilities
     * @return Atributo SMIMECapabilities con los algoritmos por defecto
     */
	public static org.mozilla.jss.pkix.primitive.Attribute getDefaultSequenceSMIMECapabilities() {
		// Gathers the default algorithm sets in a fixed group order: symmetric, then signature,
		// then key encipherment. Within a group, the order is whatever the Set's iterator yields.
		logger.writeTrace(20, "Entrando en getDefaultSMIMECapabilities");
		SET signedValues = new SET();
		org.mozilla.jss.pkix.primitive.Attribute smimecapabilitiesSignedAttribute = null;
		OBJECT_IDENTIFIER oidsmimecapabilitiesSignedAttribute = new OBJECT_IDENTIFIER("1.2.840.113549.1.9.15"); // PKCS#9 smime-capabilities

		SEQUENCE smimecapabilities = null;
		SMIMECapabilitiesAlgorithms algorithms = null;
		
		smimecapabilities = new SEQUENCE();
		algorithms = new SMIMECapabilitiesAlgorithms();
		algorithms.initDefaultAlgorithms();
		// simetricos
		Set caps = algorithms.getSymmetricAlgorithms();
		Iterator it = caps.iterator();
		while (it.hasNext()) {
			// Every element of the sets must already be an ASN1Value, or the cast throws
			// ClassCastException.
			ASN1Value cap = (ASN1Value) it.next();
			smimecapabilities.addElement(cap);
		}
		// signature
		caps = algorithms.getSignatureAlgorithms();
		it = caps.iterator();
		while (it.hasNext()) {
			ASN1Value cap = (ASN1Value) it.next();
			smimecapabilities.addElement(cap);
		}
		// key encriptions
		caps = algorithms.getKeyEnciphermentAlgorithms();
		it = caps.iterator();
		while (it.hasNext()) {
			ASN1Value cap = (ASN1Value) it.next();
			smimecapabilities.addElement(cap);
		}
		signedValues = new SET();
        // The whole capability SEQUENCE becomes the single value of the attribute's SET.
        signedValues.addElement(smimecapabilities);
        smimecapabilitiesSignedAttribute = new org.mozilla.jss.pkix.primitive.Attribute(oidsmimecapabilitiesSignedAttribute, signedValues);
		logger.writeTrace(30, "Saliendo de getDefaultSMIMECapabilities");
		return smimecapabilitiesSignedAttribute;
	}
	

	
	/**
	 * SignerInfo (PKCS#7 or CMS, as the template tells) carrying a signature value made by the
	 * key store: SEQUENCE { version, signer id, digest algorithm, [0] signed attributes OPTIONAL,
	 * signature algorithm, signature }. Version 3 goes with a SubjectKeyIdentifier, 1 otherwise.
	 */
	static ASN1Value createSignerInfo(org.mozilla.jss.asn1.ASN1Template template, ASN1Value signerId, SET signedAttributes,
			byte[] signature, org.mozilla.jss.crypto.SignatureAlgorithm algorithm) throws Exception {
		SEQUENCE signerInfo = new SEQUENCE();
		// The version is chosen by comparing the signer id's own tag with context tag [0]. An
		// untagged IssuerAndSerialNumber therefore gets version 1.
		signerInfo.addElement(new INTEGER(signerId.getTag().equals(new Tag(0L)) ? 3 : 1));
		signerInfo.addElement(signerId);
		// Both algorithm slots come from the single SignatureAlgorithm, each with NULL parameters:
		// getDigestAlg() fills the digest slot and getRawAlg() the signature slot.
		signerInfo.addElement(new org.mozilla.jss.pkix.primitive.AlgorithmIdentifier(algorithm.getDigestAlg().toOID(), new NULL()));
		if (signedAttributes != null) {
			// Signed attributes are added with implicit tag [0], which replaces the SET tag. A
			// null SET omits the field entirely.
			signerInfo.addElement(new Tag(0L), signedAttributes);
		}
		signerInfo.addElement(new org.mozilla.jss.pkix.primitive.AlgorithmIdentifier(algorithm.getRawAlg().toOID(), new NULL()));
		signerInfo.addElement(new OCTET_STRING(signature));
		// Encoding the generic SEQUENCE and decoding it with the caller's template turns it into
		// the typed SignerInfo. A template that does not fit this layout makes decode throw.
		return org.mozilla.jss.asn1.ASN1Util.decode(template, org.mozilla.jss.asn1.ASN1Util.encode(signerInfo));
	}

	/**
	 * The digest algorithms of the CMS SignerInfos, each once, for the SignedData's set
	 */
	static SET getDigestAlgorithms(SET signerInfos) {
		SET digestAlgs = new SET();
		// Tracks the OIDs already seen, so each digest algorithm is added once, keeping the first
		// identifier found. For example, signers using SHA-256, SHA-256 and SHA-1 give a SET of
		// two, and an empty input gives an empty SET.
		java.util.Vector digestOIDs = new java.util.Vector();
		for (int i = 0; i < signerInfos.size(); i++) {
			// Elements must be CMS SignerInfo objects; PKCS#7 SignerInfo elements would fail this
			// cast.
			org.mozilla.jss.pkix.primitive.AlgorithmIdentifier ai = ((org.mozilla.jss.pkix.cms.SignerInfo) signerInfos.elementAt(i))
					.getDigestAlgorithmIdentifer();
			if (!digestOIDs.contains(ai.getOID())) {
				digestOIDs.addElement(ai.getOID());
				digestAlgs.addElement(ai);
			}
		}
		return digestAlgs;
	}

	/**
	 * Atributo con el emisor y numero de serie del certificado
	 * 1.2.840.113549.1.9.16.2.11
	 * 
	 * @param cinfo
	 * @return
	 */
	private static org.mozilla.jss.pkix.primitive.Attribute createIssuerSerialAttribute(CertificateInfo cinfo) {
		OBJECT_IDENTIFIER ocertAttribute = new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.11");
		SET sisignedAttrValue = new SET();
		Name name = cinfo.getIssuer();
		INTEGER serial = cinfo.getSerialNumber();    		
		
		IssuerAndSerialNumber issuerAndSn = new IssuerAndSerialNumber(name, serial);
		// The IssuerAndSerialNumber goes into a CHOICE tagged [0], which is the single value of
		// the attribute.
		CHOICE ctype = new CHOICE(new Tag(0L), issuerAndSn);
		// cargando CHOICE dentro de un SET
        sisignedAttrValue.addElement(ctype);
	    		    		
		return new org.mozilla.jss.pkix.primitive.Attribute(ocertAttribute, sisignedAttrValue);
	}
	
	/**
	 * Atributo signing-certificate de CAdES
	 * 1.2.840.113549.1.9.16.2.12
	 * 
	 * @param cert
	 * @return
	 */
	private static org.mozilla.jss.pkix.primitive.Attribute createSigningCertificateAttribute(Certificate cert)
	{
		org.mozilla.jss.pkix.primitive.Attribute a = null;
		SET sisignedAttrValue = new SET();
		
	    try
	    {
			// Digest SHA-1 del certificado
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        // The hash covers the certificate's full encoding as written by encode, so the
	        // ESSCertID is bound to those exact bytes.
	        cert.encode(baos);
		    byte[] baCert = baos.toByteArray();
		    baos.close();
		    // SHA-1 is fixed here, whatever digest algorithm the signature itself uses.
		    MessageDigest MDSha1 = java.security.MessageDigest.getInstance("SHA-1");
		    byte[] baDigest = MDSha1.digest(baCert);
	        
	        // Get the issuer and serial of the Certificate
	        CertificateInfo cinfo = cert.getInfo();
		    Name issuer = cinfo.getIssuer();
		    INTEGER serial = cinfo.getSerialNumber();
		    
		    // Issuer and serial come from the certificate's own info and are paired with the hash
		    // inside the ESSCertID.
		    IssuerSerial isuserSerial = new IssuerSerial(issuer,serial);
	        OCTET_STRING hash = new OCTET_STRING(baDigest);		
	        
	        ESSCertID ec = new ESSCertID(hash,isuserSerial);
	        SigningCertificate signingCertificate = new SigningCertificate(ec);
	        sisignedAttrValue = new SET();
	        sisignedAttrValue.addElement(signingCertificate);
	        
	        a = new org.mozilla.jss.pkix.primitive.Attribute(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.12"), sisignedAttrValue);
	    }
	    catch (Exception e)
	    {
	        // Any failure, such as encoding or a missing SHA-1 provider, is logged and swallowed.
	        // The method then returns null instead of throwing.
	        logger.writeTrace(10, "Excepción: "+TBSException.getStackTrace(e));
	    }
	    return a;
    }
    
	/**
	 * Metodo privado que crea el atributo signingTime PKCS7
	 * 1.2.840.113549.1.9.5
	 */
	private static Attribute createPkcs7SigningTimeAttribute()
	{
		SET signingTimeSignedValues = null;
		Attribute signingTimeSignedAttribute = null;
		
        // This helper and the next one share buildSigningTimeSet and differ only in the Attribute
        // class: the PKCS#7 class here, the pkix class below.
        signingTimeSignedValues = buildSigningTimeSet();
        signingTimeSignedAttribute = new Attribute(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.5"),signingTimeSignedValues);
	    
    	
    	return signingTimeSignedAttribute;
    }
	/**
	 * Método que crea el atributo signingTime CMS/CAdES
	 * 1.2.840.113549.1.9.5
	 */
    private static org.mozilla.jss.pkix.primitive.Attribute createCadesSigningTimeAttribute()
    {
		SET signingTimeSignedValues = null;
		org.mozilla.jss.pkix.primitive.Attribute signingTimeSignedAttribute = null;    	
        // The result has the same type and value layout as the signing time that createAttributes
        // adds for formats "3", "7" and "4".
        signingTimeSignedValues = buildSigningTimeSet();
        signingTimeSignedAttribute = new org.mozilla.jss.pkix.primitive.Attribute(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.5"),signingTimeSignedValues);
	    
    	
    	return signingTimeSignedAttribute;
    }
    
    /**
     * Metodo de ayuda para crear el signingTime
     * @return SET con la fecha actual
     */
    private static SET buildSigningTimeSet() {
    	Object sigingTime = null;
    	SET signingTimeSignedValues = new SET();    
        // UTCTime entre 1950 y 2049, GeneralizedTime fuera de ese rango
        GregorianCalendar calendar = new GregorianCalendar();
        Date dateToSign = calendar.getTime();
        logger.writeTrace(30, "Fecha de firma: "+dateToSign);
        // The bounds are midnight local time on the given days, and both comparisons are strict. A
        // date equal to either bound, or any moment on or after the start of the upper bound day,
        // takes the GeneralizedTime branch.
        GregorianCalendar gc_1950 = new GregorianCalendar(1950,Calendar.JANUARY, 1);
        Date date_1950 = gc_1950.getTime();
        GregorianCalendar gc_2049 = new GregorianCalendar(2049,Calendar.DECEMBER, 31);
        Date date_2049 = gc_2049.getTime();
        if (dateToSign.after(date_1950) && dateToSign.before(date_2049))
            sigingTime = new UTCTime(dateToSign);
        else 
        	sigingTime = new GeneralizedTime(dateToSign);
        // The SET always holds exactly one time value.
        signingTimeSignedValues.addElement((ASN1Value)sigingTime);
        
    	return signingTimeSignedValues;
    }
    
    
    /**
     * Atributo signature-policy-identifier
     * 1.2.840.113549.1.9.16.2.15
     * @param wsCADESSignInfo
     * @return
     * @throws Exception
     */
    private static org.mozilla.jss.pkix.primitive.Attribute createSignaturePolicyAttribute(WSCADESSignInfo wsCADESSignInfo) throws Exception {
    	logger.writeTrace(20, "Entando en getSignaturePolicyIdentifierAttribute");

    	org.mozilla.jss.pkix.primitive.Attribute attrSigPolicy = null;
		byte[] policyContent = null;

		OBJECT_IDENTIFIER oidsignatureAttr = new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.15");
		SET oidsignatureAttrValues = new SET();
		// The configured policy identifier must be a dotted-decimal OID string so that
		// OBJECT_IDENTIFIER can parse it.
		OBJECT_IDENTIFIER oidLeido = new OBJECT_IDENTIFIER(wsCADESSignInfo.getPolicyIdentifier());
		SEQUENCE digAlgidAttr = new SEQUENCE();
		SEQUENCE sigPolicyHash = new SEQUENCE();
		IA5String uribasic = null;
		SEQUENCE uri = null;
		String s = null;
		
		// Digest algorithm choice: an explicit precalculated-hash algorithm OID wins. Otherwise a
		// precalculated hash picks its OID from its length via getHashAlgorithmOid; for example,
		// 32 bytes gives the SHA-256 OID. With neither, the SHA-1 OID is used.
		if (wsCADESSignInfo.getPrecalculatedPolicyHashAlgorithm()!=null && !"".equals(wsCADESSignInfo.getPrecalculatedPolicyHashAlgorithm())){
			s = wsCADESSignInfo.getPrecalculatedPolicyHashAlgorithm();
		} else {
			s = wsCADESSignInfo.getPrecalculatedPolicyHash()!=null?getHashAlgorithmOid(wsCADESSignInfo.getPrecalculatedPolicyHash()):"1.3.14.3.2.26";
		}
		OBJECT_IDENTIFIER digAlgIdentifier = new OBJECT_IDENTIFIER(s);
		
		// The AlgorithmIdentifier is built by hand as the OID followed by explicit NULL
		// parameters.
		digAlgidAttr.addElement(digAlgIdentifier);
		digAlgidAttr.addElement(new NULL());
		OCTET_STRING hashValue = null;

		// Hash value choice: a precalculated hash is used as given. Otherwise, when a policy URI
		// is set, the document it names is fetched and hashed with the algorithm chosen above.
		if (wsCADESSignInfo.getPrecalculatedPolicyHash()!=null && !"".equals(wsCADESSignInfo.getPrecalculatedPolicyHash())){
			hashValue = new OCTET_STRING(wsCADESSignInfo.getPrecalculatedPolicyHash());
		} else {
			if (wsCADESSignInfo.getPolicyURI()!=null && !"".equals(wsCADESSignInfo.getPolicyURI())){
				//============= SE DEBEN CARGAR Y CALCULAR DATOS DESDE ALGUNA URI ==================
				logger.writeTrace(20, "cargando datos desde URI: "+wsCADESSignInfo.getPolicyURI());
				URI uriGetPolicyContent = new URI(wsCADESSignInfo.getPolicyURI());
				policyContent = null;
				try {
				policyContent = fetchUriContent(uriGetPolicyContent);
				} catch (Throwable ex) {
					logger
							.writeTrace(20,
									"Error cargando datos desde URI: "+wsCADESSignInfo.getPolicyURI());
					ex.printStackTrace();
			        // Any fetch failure, including an Error, is rethrown wrapped in an Exception.
			        // Signing therefore stops instead of going on without the policy hash.
			        throw new Exception(ex);
				}
			
				logger.writeTrace(20, "Calculando hash de la politica con algoritmo "
	                    + digAlgIdentifier);
				// cargando algoritmo de digest
				
				AlgorithmID algid = AlgorithmID.getAlgOIDByName(s);
				
				MessageDigest digestAlg = algid.getMessageDigestInstance();
				
				byte[] digest = digestAlg.digest(policyContent);
				hashValue = new OCTET_STRING(digest);
				
				//============================================================================================
			} else {
				hashValue = new OCTET_STRING(new String().getBytes());	
			}
		}

		sigPolicyHash.addElement(digAlgidAttr);
		sigPolicyHash.addElement(hashValue);
		// When a URI is set, a qualifier SEQUENCE holding an OID and the URI as an IA5String is
		// appended after the hash. This happens whether the hash was precalculated or fetched.
		if (wsCADESSignInfo.getPolicyURI()!=null && !"".equals(wsCADESSignInfo.getPolicyURI())){
			uribasic = new IA5String(wsCADESSignInfo.getPolicyURI());
			uri = new SEQUENCE();
			uri.addElement(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.5.1"));
			uri.addElement(uribasic);
			sigPolicyHash.addElement(uri);
		}
		// The policy OID and sigPolicyHash are paired in an Attribute object, which becomes the
		// single value of the outer signature-policy attribute.
		oidsignatureAttrValues.addElement(new org.mozilla.jss.pkix.primitive.Attribute(oidLeido,sigPolicyHash));
		attrSigPolicy = new org.mozilla.jss.pkix.primitive.Attribute(oidsignatureAttr, oidsignatureAttrValues);
		logger.writeTrace(20, "Saliendo de getSignaturePolicyIdentifierAttribute");	

		return attrSigPolicy;
    }
    
    /**
     * Content Hints: It is a concise indication of the content
     * 1,2,840,113549,1,9,16,2,4
     * @param wsCADESSignInfo
     * @return
     * @throws Exception
     */    
    private static org.mozilla.jss.pkix.primitive.Attribute createContentHintsAttribute(WSCADESSignInfo wsCADESSignInfo) throws Exception {
    	logger.writeTrace(20, "Entando en getContentHintsAttribute");
    	org.mozilla.jss.pkix.primitive.Attribute attrContentHints = null;
			OBJECT_IDENTIFIER oidAttrContentHints = new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.4");
			SET oidSignerLocationAttrValues = new SET();
			SEQUENCE signerLocationValue = new SEQUENCE();
			// The description is optional and, when present, comes before the content-type OID in
			// the SEQUENCE. getContentHints() is non-null here because createAttributes checks it
			// before calling.
			if (wsCADESSignInfo.getContentHints().getContentHintsContentDescription()!=null && !"".equals(wsCADESSignInfo.getContentHints().getContentHintsContentDescription())){
				signerLocationValue.addElement(new UTF8String(wsCADESSignInfo.getContentHints().getContentHintsContentDescription()));
			}	
			// The content-type OID has no null check, so it must be set whenever content hints are
			// given.
			signerLocationValue.addElement(new OBJECT_IDENTIFIER(wsCADESSignInfo.getContentHints().getContentHintsContentTypeOID()));
			oidSignerLocationAttrValues.addElement(signerLocationValue);
			attrContentHints = new org.mozilla.jss.pkix.primitive.Attribute(oidAttrContentHints, oidSignerLocationAttrValues);
			
		logger.writeTrace(20, "Saliendo de getContentHintsAttribute");
		return attrContentHints;    	
    }
    
    /**
     * Role. The role describes a claimed role played by the signer during the signature production
     * 2,5,4,72
     * @param wsCADESSignInfo
     * @return
     * @throws Exception
     */    
    private static org.mozilla.jss.pkix.primitive.Attribute createRoleAttribute(WSCADESSignInfo wsCADESSignInfo) throws Exception {
    	logger.writeTrace(20, "Entando en getRoleAttribute");

    	org.mozilla.jss.pkix.primitive.Attribute attrRole = null;
		OBJECT_IDENTIFIER oidAttrRole = new OBJECT_IDENTIFIER("2.5.4.72");
		SEQUENCE oidRoleValuesSequence = new SEQUENCE();
		SET oidRoleAttrValues = new SET();
		// RoleSyntax wraps the role string and is placed inside an extra SEQUENCE, which is the
		// attribute's single value.
		RoleSyntax roleValue = new RoleSyntax(wsCADESSignInfo.getRole());
		oidRoleValuesSequence.addElement(roleValue);
		oidRoleAttrValues.addElement(oidRoleValuesSequence);
    	attrRole = new org.mozilla.jss.pkix.primitive.Attribute(oidAttrRole, oidRoleAttrValues);
		logger.writeTrace(20, "Saliendo de getRoleAttribute");
    	
    	return attrRole;
    }
    
    /**
     * User Location. The location object identifier is id-aa-ets-signerLocation 1.2.840.113549.1.9.16.2.17. 
     * The location is described by X.500 Distinguished Names
     * @param wsCADESSignInfo
     * @return
     * @throws Exception
     */
    
    private static org.mozilla.jss.pkix.primitive.Attribute createSignerLocationAttribute(WSCADESSignInfo wsCADESSignInfo) throws Exception {
    	logger.writeTrace(20, "Entando en getSignerLocationAttribute");

    	org.mozilla.jss.pkix.primitive.Attribute attrSignerLocation = null;
    	OBJECT_IDENTIFIER oidAttrSingerLocation = new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.17");
		SET oidSignerLocationAttrValues = new SET();
		SEQUENCE signerLocationValue = new SEQUENCE();
		// Each field goes in with its own explicit context tag: country [0], locality [1], postal
		// address [2]. Null or empty fields are left out, so an all-empty location yields an empty
		// SEQUENCE.
		if (wsCADESSignInfo.getLocation().getCountryName()!=null && !"".equals(wsCADESSignInfo.getLocation().getCountryName())){
			signerLocationValue.addElement(new EXPLICIT(new Tag(0L), new DirectoryString(
					wsCADESSignInfo.getLocation().getCountryName())));
		}
		if (wsCADESSignInfo.getLocation().getLocalityName()!=null && !"".equals(wsCADESSignInfo.getLocation().getLocalityName())){
			signerLocationValue
					.addElement(new EXPLICIT(new Tag(1L), new DirectoryString(wsCADESSignInfo.getLocation().getLocalityName())));
		}
		if (wsCADESSignInfo.getLocation().getPostalAddress1()!=null && !"".equals(wsCADESSignInfo.getLocation().getPostalAddress1())){
			SEQUENCE postalAddress = new SEQUENCE();
		
			postalAddress.addElement(new DirectoryString(wsCADESSignInfo.getLocation().getPostalAddress1()));
			
			// Postal entries are read in order, only after the first one is present, and the chain
			// stops at the first missing or empty entry. For example, if the third entry is empty,
			// the fourth to sixth are ignored even when set.
			if (wsCADESSignInfo.getLocation().getPostalAddress2()!=null && !"".equals(wsCADESSignInfo.getLocation().getPostalAddress2())){
			
				postalAddress.addElement(new DirectoryString(wsCADESSignInfo.getLocation().getPostalAddress2()));
				if (wsCADESSignInfo.getLocation().getPostalAddress3()!=null && !"".equals(wsCADESSignInfo.getLocation().getPostalAddress3())){
				
					postalAddress.addElement(new DirectoryString(wsCADESSignInfo.getLocation().getPostalAddress3()));
					if (wsCADESSignInfo.getLocation().getPostalAddress4()!=null && !"".equals(wsCADESSignInfo.getLocation().getPostalAddress4())){
					
						postalAddress.addElement(new DirectoryString(wsCADESSignInfo.getLocation().getPostalAddress4()));
						if (wsCADESSignInfo.getLocation().getPostalAddress5()!=null && !"".equals(wsCADESSignInfo.getLocation().getPostalAddress5())){
						
							postalAddress.addElement(new DirectoryString(wsCADESSignInfo.getLocation().getPostalAddress5()));
							if (wsCADESSignInfo.getLocation().getPostalAddress6()!=null && !"".equals(wsCADESSignInfo.getLocation().getPostalAddress6())){
							
								postalAddress.addElement(new DirectoryString(wsCADESSignInfo.getLocation().getPostalAddress6()));	
							}
						}
					}
				}
			}
			signerLocationValue.addElement(new EXPLICIT(new Tag(2L), postalAddress));
		}
		oidSignerLocationAttrValues.addElement(signerLocationValue);
		attrSignerLocation = new org.mozilla.jss.pkix.primitive.Attribute(oidAttrSingerLocation, oidSignerLocationAttrValues);

		logger.writeTrace(20, "Saliendo de getSignerLocationAttribute");
		
		return attrSignerLocation;
    	
    }
    

    /**
     * Commitment Type Indication
     * 1.2.840.113549.1.9.16.2.16
     * @param wsCADESSignInfo
     * @return
     * @throws Exception
     */
    private static org.mozilla.jss.pkix.primitive.Attribute createCommitmentTypeAttribute(WSCADESSignInfo wsCADESSignInfo) throws Exception {
    	logger.writeTrace(20, "Entando en getCommitmentTypeIndicationAttribute");

    	org.mozilla.jss.pkix.primitive.Attribute attrCommitmentType = null;
    	OBJECT_IDENTIFIER oidAttrCommitmentType = new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.16");
		
		SEQUENCE cti = new SEQUENCE();
		// Without a commitment OID, the attribute is still produced, carrying an empty SEQUENCE as
		// its value.
		if (wsCADESSignInfo.getSelectedCommitmentType().getSelectedCommitmentTypeOID()!=null){
	
			SEQUENCE commitmentTypeQualifierSeq = new SEQUENCE();
			SEQUENCE commitmentTypeIdentifierSeq = new SEQUENCE();
			
			logger.writeTrace(30, "CommitmentTypeOID: "+ wsCADESSignInfo.getSelectedCommitmentType().getSelectedCommitmentTypeOID());
			logger.writeTrace(30, "CommitmentTypesDescription: "+ wsCADESSignInfo.getSelectedCommitmentType().getSelectedCommitmentTypeDescription());
			
			cti.addElement(new OBJECT_IDENTIFIER(wsCADESSignInfo.getSelectedCommitmentType().getSelectedCommitmentTypeOID()));
			if (wsCADESSignInfo.getSelectedCommitmentType().getSelectedCommitmentTypeDescription()!=null 
					&& wsCADESSignInfo.getSelectedCommitmentType().getSelectedCommitmentTypeDescription().size()>0){
				// Each description becomes an IA5String, so the list elements must be Strings or
				// the cast fails.
				for (int i=0; i<wsCADESSignInfo.getSelectedCommitmentType().getSelectedCommitmentTypeDescription().size();i++){
					commitmentTypeIdentifierSeq.addElement(new IA5String((String) wsCADESSignInfo.getSelectedCommitmentType().getSelectedCommitmentTypeDescription().get(i)));
				}
			}										
			// Qualifiers are nested twice and added only when at least one description exists. For
			// example, an OID with two descriptions gives SEQUENCE{OID, SEQUENCE{SEQUENCE{desc1,
			// desc2}}}.
			if (commitmentTypeIdentifierSeq.size()>0){
				commitmentTypeQualifierSeq.addElement(commitmentTypeIdentifierSeq);
				cti.addElement(commitmentTypeQualifierSeq);
			}
		}
		SET oidCommitmentTypeAttrValues = new SET();
		oidCommitmentTypeAttrValues.addElement(cti);

		attrCommitmentType = new org.mozilla.jss.pkix.primitive.Attribute(oidAttrCommitmentType, oidCommitmentTypeAttrValues);
		logger.writeTrace(20, "Saliendo de getCommitmentTypeIndicationAttribute");
		
		return attrCommitmentType;
    }   
    
    
    
    
    
    
	/**
	 * Permite obtener el atributo MessageDigest del conjunto de atributos
	 * firmados pasado por parametro
	 * 
	 * @param authenticatedAttributes
	 *            Datos del set authenticatedAttributes
	 * @param format
	 *            Formato de firma
	 * @return ASN1Value Atributo MessageDigest
	 */
	public static ASN1Value getMessageDigestAttribute(SET authenticatedAttributes, String format) {
		logger.writeTrace(20, "Entando en getMessageDigestAttribute");
	    ASN1Value messageDigest = null;
	    
	    // Scans every attribute. If several carry the messageDigest OID, the last one wins; if
	    // none does, the result is null. Format "4" and unknown codes match nothing and also give
	    // null.
	    for (int i = 0; i < authenticatedAttributes.size(); i++)
	    {
	        if (format.equals("1"))
	        {
	            // The elements must belong to the Attribute class that matches the format, or the
	            // cast throws ClassCastException.
	            Attribute attribute = (Attribute)authenticatedAttributes.elementAt(i);
	            if(attribute.getType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.4")))
	                messageDigest = attribute;
	                
	        }
	        else if (format.equals("3") || format.equals("7"))
	        {
	            org.mozilla.jss.pkix.primitive.Attribute attribute = (org.mozilla.jss.pkix.primitive.Attribute)authenticatedAttributes.elementAt(i);
	            if(attribute.getType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.4")))
	                messageDigest = attribute;
	        }
	    }
	    logger.writeTrace(20, "Saliendo de getMessageDigestAttribute");
	    return messageDigest;
	}
	
	
	/**
	 * Returns the digest bytes from the first value of the attribute. A null attribute, an unknown
	 * format or a BER error gives null.
	 */
	public static byte[] getMessageDigestAttributeValue(ASN1Value messageDigestAttr, String format) {
		logger.writeTrace(20, "Entrando en getMessageDigestAttributeValue");
		// messageDigest
		byte[] messageDigestValue = null;
		try {
			if (messageDigestAttr != null) {
				if (format.equals("1")) {
					// The first value must be an ANY. getContents returns its contents without the
					// tag and length, that is, the raw digest bytes.
					messageDigestValue = ((ANY) ((Attribute) messageDigestAttr)
							.getValues().elementAt(0)).getContents();
				} else if (format.equals("3") || format.equals("7")) {
					messageDigestValue = ((ANY) ((org.mozilla.jss.pkix.primitive.Attribute) messageDigestAttr)
							.getValues().elementAt(0)).getContents();
				}
			}
		} catch (InvalidBERException e) {
			logger.writeTrace(10, "Error obteniendo contenido de messageDigest: "+TBSException.getStackTrace(e));
		}
		logger.writeTrace(20, "Saliendo de getMessageDigestAttributeValue");
		return messageDigestValue;
	}	
	
	
	
	
	
	/**
	 * Comprueba la integridad de la firma.
	 * @return 0 si es correcta, -6 si los datos no coinciden, -1 si no se puede comprobar
	 */
	public static int checkSignAndIntegrity(boolean isSignAPI, WSVerifyInfo wsInfo, ASN1Value signedData,
			PKCS7SignedData asn1SignedData, ASN1Value signerInfo, File detachedDataForPDF){
		
		logger.writeTrace(20, "Entrando en checkSignAndIntegrity");

		int integrityResultCode = 0;
		
		logger.writeTrace(20, "Entrando en getFormatFromVerifyInfo");
		String format = null;
		// The format code comes from the verify-info subclass, using the same mapping as
		// detectFormat. Any other subclass leaves it null.
		if ((Object) wsInfo instanceof WSPKCS7VerifyInfo) {
			logger.writeTrace(20, "Formato PKCS7");
			format = "1";
		} else if ((Object) wsInfo instanceof WSCMSVerifyInfo) {
			logger.writeTrace(20, "Formato CMS");
			format = "3";
		} else if ((Object) wsInfo instanceof WSCADESVerifyInfo) {
			logger.writeTrace(20, "Formato CADES");
			format = "7";
		}
		logger.writeTrace(20, "Saliendo de getFormatFromVerifyInfo");
		String lformat = format;
		SET authenticatedattribute = null;
		boolean isAttached = false;
		ASN1Value mDAttribute = null;
		
		// PKCS#7 objects are read with the pkcs7 classes, and CMS and CAdES objects with the
		// pkix.cms classes. signedData and signerInfo must therefore match the verify-info type.
		if (lformat.equals("1")) {
			authenticatedattribute = ((SignerInfo) signerInfo).getAuthenticatedAttributes();
			isAttached = ((SignedData) signedData).getContentInfo().hasContent();
		} else if (lformat.equals("3") || lformat.equals("7")) {
			authenticatedattribute = ((org.mozilla.jss.pkix.cms.SignerInfo) signerInfo)
					.getSignedAttributes();
			isAttached = ((org.mozilla.jss.pkix.cms.SignedData) signedData).getContentInfo().hasContent();
		}
		// On the sign-API path, embedded content is ignored and the data always comes from a file.
		if (isSignAPI){
			isAttached = false;
		}
		
		if (authenticatedattribute!=null){
			mDAttribute = getMessageDigestAttribute(authenticatedattribute,lformat);
		}
		
		// Without the check flag, or without a messageDigest attribute, the method returns 0. A
		// signature with no signed attributes therefore passes.
		if (wsInfo.isCheckIntegrity() && mDAttribute != null) {
			byte[] mDAttributeValue = null;
			mDAttributeValue = getMessageDigestAttributeValue(mDAttribute,lformat);	
			logger.writeTrace(20, "Tenemos que mirar integridad");

			byte[] isDetache = null;
			FileInputStream isDetacheFile = null;
			
			// Data source: detached bytes from wsInfo when the signature is detached and this is
			// not the sign API. On the API path it is the given file, or else the path stored in
			// wsInfo. Errors opening the file are logged and leave the stream null.
			if (!isAttached && !isSignAPI) {
				isDetache = wsInfo.getDetachedDataBytes();
			}
			else if (isSignAPI){
				if (detachedDataForPDF == null){
					try {
						File fileDetached = new File(wsInfo.getPathOfDetachedData());
						int sizedetache = new Long(fileDetached.length()).intValue();
						isDetacheFile = new FileInputStream(fileDetached);
					}  catch (Exception e){
						logger.writeTrace(10, "Error obteniendo datos de getPathOfDetachedData: " + TBSException.getStackTrace(e));
					}
				}
				else{
					try {
						File fileDetached = detachedDataForPDF;
						int sizedetache = new Long(fileDetached.length()).intValue();
						isDetacheFile = new FileInputStream(fileDetached);
					}  catch (Exception e){
						logger.writeTrace(10, "Error obteniendo datos de detachedDataForPDF: " + TBSException.getStackTrace(e));
					}
				}
			}
			
			// The order of these branches matters: in-memory detached bytes first, then the opened
			// file, then missing data (-1), then embedded content. On the API path with no file,
			// isAttached is false, so the result is -1.
			if (!isAttached && isDetache != null) {
				logger.writeTrace(20, "Firma detached, datos separados distintos de null");
				if (checkIntegrity(signerInfo, new ByteArrayInputStream(isDetache), mDAttributeValue, lformat,isSignAPI,wsInfo.isByHash())){
					integrityResultCode = 0;
				} else {
					integrityResultCode = -6;
				}
			}
			else if (isDetacheFile != null) {		
					logger.writeTrace(20,
							"Firma detached, datos separados distintos de null (by block).");
						if (checkIntegrity(signerInfo, isDetacheFile, mDAttributeValue, lformat,isSignAPI,wsInfo.isByHash())) {
							integrityResultCode = 0;
						} else {
							integrityResultCode = -6;
						}
				
			}
			else if (!isAttached && isDetache == null) {
				logger.writeTrace(20,"es firma detached y no tenemos datos separados asi que no podemos mirar integridad");
				integrityResultCode = -1;
			} else if (isAttached) {
				// Embedded content: PKCS#7 yields the interpreted content, CMS and CAdES the
				// stored content. A decode error leaves it null, which ends with -1.
				ASN1Value contentInfo = null;
				try {
					if (lformat.equals("1")) {
						contentInfo = ((SignedData) signedData)
								.getContentInfo().getInterpretedContent();
					} else if (lformat.equals("3") || lformat.equals("7")) {
						contentInfo = ((org.mozilla.jss.pkix.cms.SignedData) signedData)
								.getContentInfo().getContent();
					}
				} catch (InvalidBERException e) {
					logger.writeTrace(10,
							"Error obteniendo contenido de signedData: "+TBSException.getStackTrace(e));
				}
				byte[] data = null;
				
				logger.writeTrace(20, "es firma atached tomamos como datos separados los contenidos en la firma");
				if (contentInfo != null) {
					// Plain data is taken from an OCTET_STRING. A nested SignedData is re-encoded
					// and passed to extractSignedContent. Any other content type leaves data null
					// for the fallback below.
					if (contentInfo instanceof OCTET_STRING) {
						logger.writeTrace(20, "Tenemos datos");
						data = ((OCTET_STRING)contentInfo).toByteArray();
					}
					else if (contentInfo instanceof SignedData) {
						logger.writeTrace(20, "Tenemos datos firmados");
						ByteArrayOutputStream os = new ByteArrayOutputStream();
						try {
							((SignedData) contentInfo).encode(((SignedData) contentInfo)
									.getTag(), os);
						} catch (IOException e) {
							logger.writeTrace(10,
									"Error obteniendo datos de P7Data: "+TBSException.getStackTrace(e));
						}
						byte[] tmpData = os.toByteArray();
						data = extractSignedContent(tmpData, lformat);
					} else if (contentInfo instanceof org.mozilla.jss.pkix.cms.SignedData) {
						logger.writeTrace(20, "Tenemos datos firmados");
						ByteArrayOutputStream os = new ByteArrayOutputStream();
						try {
							((org.mozilla.jss.pkix.cms.SignedData) contentInfo).encode(((org.mozilla.jss.pkix.cms.SignedData) contentInfo)
									.getTag(), os);
						} catch (IOException e) {
							logger.writeTrace(10,
									"Error obteniendo datos de P7Data: "+TBSException.getStackTrace(e));
						}
						byte[] tmpData = os.toByteArray();
						data = extractSignedContent(tmpData, lformat);
					}

					// When nothing usable was embedded, the detached bytes from wsInfo are hashed
					// instead.
					if (data == null) {
						logger.writeTrace(20, "No tenemos datos en el signData, tratamos de tomarlos de los dataDetached");
						isDetache = wsInfo.getDetachedDataBytes();
						data = isDetache;
					}
					
					if (checkIntegrity(signerInfo, new ByteArrayInputStream(data),
							getMessageDigestAttributeValue(mDAttribute,lformat), lformat,isSignAPI,wsInfo.isByHash())) {
						integrityResultCode = 0;
						// The extra comparison runs only when detached data was also given and the
						// content object is a PKCS7Data. A mismatch there turns a passing result
						// into -6.
						if (wsInfo.getDetachedData() != null) {
							if ((Object) contentInfo instanceof PKCS7Data) {
							logger.writeTrace(30,"La integridad es correcta, sin embargo comprobamos tambien que los datos informados en el dataDetcached coinciden con los datos attached de la firma");
							if (!checkIntegrity(signerInfo, new ByteArrayInputStream(isDetache),
									getMessageDigestAttributeValue(mDAttribute,lformat), lformat,isSignAPI,wsInfo.isByHash())){
								logger.writeTrace(10,"No damos por buena la integridad de la firma attached, aunque realmente lo es, porque los datos informados por el usuario en el atributo dataDetached, no coinciden con el contenido firmado por la firma attached.");
								integrityResultCode = -6;
							}
		
							}
						}
					} else {
						integrityResultCode = -6;
					}
				} else {
					logger.writeTrace(10,
							"es firma atached sin datos en la firma");
					integrityResultCode = -1;
				}

			}				
		} else {
			logger.writeTrace(20, "No tenemos que mirar la integridad");
			integrityResultCode = 0;
		}
		logger.writeTrace(20, "Saliendo de checkSignAndIntegrity");

		return integrityResultCode;		
	}
	

	
	
	/**
	 * Returns true when the digest of the stream matches the messageDigest value; with isByHash,
	 * the stream's bytes are taken as the digest itself. A null stream, an unknown digest
	 * algorithm or a mismatch gives false.
	 */
	private static boolean checkIntegrity(ASN1Value signerInfo, InputStream isDetached, byte[] mDAttributeValue, String format, boolean isSignAPI, boolean isByHash) {
		logger.writeTrace(20, "Entrando en checkIntegrity");

		boolean integrityOK = false;
		
		if (isDetached != null) {			
			byte[] digest = null;
			
			try {
				
				String algname = null;
				
				// The algorithm is the signer's own digestAlgorithm. Its OID is resolved to a JSS
				// DigestAlgorithm, whose name is handed to calculateDigest.
				if (format.equals("1")) {
					algname = DigestAlgorithm.fromOID(
							((SignerInfo) signerInfo)
									.getDigestAlgorithmIdentifer().getOID())
							.toString();
				} else if (format.equals("3")
						|| format.equals("7")) {
					algname = DigestAlgorithm
							.fromOID(
									((org.mozilla.jss.pkix.cms.SignerInfo) signerInfo)
											.getDigestAlgorithmIdentifer()
											.getOID()).toString();
				}
				
				if (!isByHash){
					digest = calculateDigest(algname, isDetached);
				}
				else{
					// los datos recibidos ya son el hash
					ByteArrayOutputStream bout = new ByteArrayOutputStream();
					// In hash mode, the whole stream is copied in 256-byte blocks and used
					// unchanged as the digest to compare.
					byte[] bdata = new byte[256];
					int b = 0;
					do {
						try {
							b = isDetached.read(bdata);
						} catch (IOException e) {
							e.printStackTrace();
						}
						if (b >= 0) {
							bout.write(bdata, 0, b);
						}
					} while (b >= 0);
					digest = bout.toByteArray();	
				}
				
				// Comparing the Base64 forms compares the two byte arrays exactly. The same
				// strings are written to the trace log.
				String s1 = BASE64Encoder.encode(mDAttributeValue);
				String s2 = BASE64Encoder.encode(digest);

				if (s1.equals(s2)) {
					integrityOK = true;
					logger.writeTrace(20,
							"Coincide (datos separados): " + s2);
					logger.writeTrace(20, "Coincide (messageDigest): " + s1);
					if (format.equals("1")){
						logger.writeTrace(20, "Firmante: "
								+ ((SignerInfo) signerInfo)
										.getIssuerAndSerialNumber());	
					} else if (format.equals("3")
							|| format.equals("7")){
						logger.writeTrace(20, "Firmante: "
								+ ((org.mozilla.jss.pkix.cms.SignerInfo) signerInfo)
										.getSignerIdentifier());
					}
				} else {
					integrityOK = false;
					logger.writeTrace(20,
							"No coincide (datos separados): " + s2);
					logger.writeTrace(20, "No coincide (messageDigest): " + s1);
					if (format.equals("1")){
						logger.writeTrace(20, "Firmante: "
								+ ((SignerInfo) signerInfo)
										.getIssuerAndSerialNumber());
					} else if (format.equals("3")
							|| format.equals("7")){
						logger.writeTrace(20, "Firmante: "
								+ ((org.mozilla.jss.pkix.cms.SignerInfo) signerInfo)
										.getSignerIdentifier());
					}
					logger
							.writeTrace(20,
									"No coincide el campo messageDigest de la firma con el hash calculado a partir de los datos originales");
				}
			} catch (NoSuchAlgorithmException e) {
				logger
						.writeTrace(10,
								"Algoritmo para diggest no soportado");
			}
				
		} else {
			integrityOK = false;
			logger.writeTrace(10,
					"No se puede comprobar la integridad de la firma porque no se puede acceder a los datos originales");
		}
		logger.writeTrace(20, "Saliendo de checkIntegrity");
		
		return integrityOK;
	}
	
	/**
	 * Maps the verify-info subclass to a format code: PKCS7 to "1", CMS to "3", CAdES to "7", and
	 * anything else to null.
	 */
	private static String detectFormat(WSVerifyInfo wsverifyInfo) {
		logger.writeTrace(20, "Entrando en getFormatFromVerifyInfo");

		String format = null;
		if ((Object) wsverifyInfo instanceof WSPKCS7VerifyInfo) {
			logger.writeTrace(20, "Formato PKCS7");
			format = "1";
		} else if ((Object) wsverifyInfo instanceof WSCMSVerifyInfo) {
			logger.writeTrace(20, "Formato CMS");
			format = "3";
		} else if ((Object) wsverifyInfo instanceof WSCADESVerifyInfo) {
			logger.writeTrace(20, "Formato CADES");
			format = "7";
		}
		logger.writeTrace(20, "Saliendo de getFormatFromVerifyInfo");

		return format;
	}
	
	/**
	 * Returns the input without a leading header. For format "1", it skips the outer SEQUENCE's
	 * tag byte and length bytes; for other formats, it returns a full copy.
	 */
	private static byte[] extractSignedContent(byte[] p7dataBytes, String formatSignature) {
		logger.writeTrace(20, "Entrando en getData4SignedData");
		byte[] data = null;
		try {
			long ptr = 0;
			if (formatSignature.equals("1")) {
				// salta la cabecera (tag y longitud) de la secuencia ASN.1
				ByteArrayInputStream bin = new ByteArrayInputStream(p7dataBytes);
				Compiler compiler = new Compiler(bin);
				// The offset is one tag byte plus the count that calculaNumeroBytesCodificacion
				// gives for the length read by compiler.sequence(). For example, a count of 3
				// gives ptr 4, so a 10-byte input yields its last 6 bytes.
				ptr = 1 + Compiler.calculaNumeroBytesCodificacion((int) compiler
						.sequence());
			}
			ptr = new Long(ptr).intValue();
			data = new byte[p7dataBytes.length - new Long(ptr).intValue()];
			System.arraycopy(p7dataBytes, new Long(ptr).intValue(), data, 0,
					p7dataBytes.length - new Long(ptr).intValue());
		} catch (ParseError e) {
			logger.writeTrace(10, "Error parseando datos: "+TBSException.getStackTrace(e));
		}
		logger.writeTrace(20, "Saliendo de getData4SignedData");

		return data;
	}	    
	
	/**
	 * Streams the input through the MessageDigest looked up by name, in 256-byte blocks, so large
	 * files are never held whole in memory. A read error or an unknown algorithm returns null.
	 */
	private static byte[] calculateDigest(String sdigestOID, InputStream fileDetached) {
		logger.writeTrace(20, "Entrando en calculateDigest");
		
		byte[] digest = null;
		try {
			AlgorithmID algid = AlgorithmID.getAlgOIDByName(sdigestOID);
			MessageDigest digestAlg = algid.getMessageDigestInstance();

			byte[] data = new byte[256]; // item block to read
			int n = 0;
			do {
				n = fileDetached.read(data);
				if (n >= 0) {
					digestAlg.update(data, 0, n);
				}
			} while (n >= 0);
			digest = digestAlg.digest();
		} catch (IOException e) {
			logger.writeTrace(10, "Error calculando digest: "+TBSException.getStackTrace(e));
		} catch (NoSuchAlgorithmException e) {
			logger.writeTrace(10, "Error calculando digest: "+TBSException.getStackTrace(e));
		}

		logger.writeTrace(20, "Saliendo de calculateDigest");

		return digest;
	}
     
    


	private static String getHashAlgorithmOid(byte[] hash) throws Exception {
		// Chooses the digest OID from the hash length alone: 8, 16, 20, 32 or 64 bytes. Any other
		// length, such as a 48-byte hash, throws.
		if (hash.length == 8) {
			// MD2
			return "1.2.840.113549.2.2";
		} else if (hash.length == 16) {
			// MD5
			return "1.2.840.113549.2.5";
		} else if (hash.length == 20) {
			// SHA1
			return "1.3.14.3.2.26";
		} else if (hash.length == 32) {
			// SHA256
			return "2.16.840.1.101.3.4.2.1";
		} else if (hash.length == 64) {
			// SHA512
			return "2.16.840.1.101.3.4.2.3";
		} else
			throw new Exception("INVALID HASH SIZE");
	}
	
	
	/**
	 * Obtains the data referenced by an URI
	 * 
	 * @param uri
	 * @return
	 * @throws Throwable
	 */
	private static byte[] fetchUriContent(URI uri) throws Throwable {
		logger.writeTrace(30, "URI original que se va a obtener: " + uri);
		InputStream is = null;
		if (uri.toString().indexOf("file:///") != -1) {
			logger.writeTrace(30, "Cargando recurso desde protocolo file");
			is = new FileInputStream(new File(uri));
		} else {
			URL url = uri.toURL();
			logger.writeTrace(30, "URL real que se va a obtener: " + url);
			is = url.openStream();
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte b[] = new byte[80];
		int readUnits = 0;
		// Reads 80-byte blocks until read returns -1 and returns every byte collected.
		while (is.available() != -1 && readUnits != -1) {
			readUnits = is.read(b);
			if (readUnits > 0) {
				baos.write(b, 0, readUnits);
			}
		}
		byte[] res = baos.toByteArray();
		logger.writeTrace(30, "Datos obtenidos: " + res.length);
		return res;
	}

	
}
