/*
 * Signs XML with XML-DSig, verifies XML signatures level by level, and encrypts or decrypts XML
 * using XML Encryption elements. The signing methods turn the private key's algorithm and a digest
 * OID into a digest name, then hand the real work to XMLDSigData. Verification parses once, checks
 * each signature in two passes (structure and certificate first, cryptography second), and follows
 * nested XMLDSigData levels. Encryption and decryption share one symmetric key per call, wrap it
 * once per recipient, and rely on the applet for the cipher operations and on the shared
 * keyStoreManager for keys and certificates.
 */
package com.quarenia.asf.websigner.signer.xml;

import com.quarenia.asf.encryptionserver.xmlenc.impl.EncryptedData;
import com.quarenia.asf.encryptionserver.xmlenc.impl.EncryptedKey;
import com.quarenia.asf.encryptionserver.xmlenc.impl.factory.EncryptedDataSAXParser;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.pkix.cert.Certificate;
import com.quarenia.asf.websigner.signer.IXML;
import com.quarenia.asf.websigner.signer.WebSignerAppletImpl;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.asf.websigner.xmldsig.XMLDSigData;
import com.quarenia.asf.websigner.xmldsig.XmlHashExtraData;
import com.quarenia.asf.websigner.xmldsig.dal.XMLDsigDAL;
import com.quarenia.asf.websigner.xmldsig.dal.XMLDsigDalFactory;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.crypto.SecretKey;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

import dratefen.XMLUtil;

/**
 * Wraps up all XML resources: signing, verification, encryption and decrypting.
 */
public class XML implements IXML {

    /**
     * Applet providing the cryptographic operations.
     */
    private WebSignerAppletImpl applet;

    /**
     * Builds a XML instance.
     *
     * @param applet WebSigner class.
     */
    public XML(WebSignerAppletImpl applet) {
	// The applet is stored without checks. Only the encryption and decryption paths call it;
	// signing and verification never use it.
	this.applet = applet;
    }

    /**
     * Signs the XML data given as parameter.
     *
     * @param isArbitraryNodes true if the data are arbitrary nodes (UTF-8 encoding is used),
     * false to detect the encoding from the data.
     * @param dataBytesArray Data used to detect the encoding. If null, dataXML is used instead.
     * @param dataXML Data to be signed in String format.
     * @param structureCertificate Signer certificate structure.
     * @param digestMethod OID of the digest algorithm.
     * @param valueType Signature value type.
     * @param includeCertificate true if it has to be included.
     * @param includeKeyInfo true if it has to be included.
     * @param includeSignDate true if it has to be included.
     * @param idDsigPrefix Prefix of the id, in case we have a higher level signature
     * @param idDsigSufix Signature id sufix.
     * @param includeAlgorithmDetails true if it has to be included.
     * @param hashExtraData Extra data for the hash.
     * @param signatureId Signature id.
     * @param includeSigningTime true to include signing time.
     * @param isXadesMode true for XAdES mode.
     *
     * @return the signed XML, or null if the algorithm is not available.
     */
    public String sign_dataXML(
	    final boolean isArbitraryNodes,
	    final byte[] dataBytesArray,
	    final String dataXML,
	    final StructureCertificates structureCertificate,
	    final String digestMethod,
	    final String valueType,
	    final boolean includeCertificate,
	    final boolean includeKeyInfo,
	    final boolean includeSignDate,
	    final String idDsigPrefix,
	    final String idDsigSufix,
	    final boolean includeAlgorithmDetails,
	    final XmlHashExtraData hashExtraData,
	    final String signatureId,
	    final boolean includeSigningTime,
	    final boolean isXadesMode) {
	// Every Throwable, including the checked UnsupportedEncodingException that getBytes can throw,
	// is rethrown unchanged through sneakyThrow, so this method declares no checked exceptions.
	try {
	    String result = null;
	    String algId = null;
	    String alg = null;
	    String encoding = null;

	    Util.log(Util.TRACE, "XML", "sign_dataXML", "Entering signDataXML");

	    // The key algorithm is compared without regard to case, and digestMethod must be non-null
	    // because equals is called on it. Only six pairs are accepted. For example, an RSA key
	    // with "2.16.840.1.101.3.4.2.1" sets algId to "SHA256", while a DSA key with
	    // "1.2.840.113549.2.5" reaches the final else and returns null.
	    alg = structureCertificate.getPrivateKey().getAlgorithm();
	    Util.log(Util.TRACE, "XML", "sign_dataXML", "Algorithm type: " + alg);

	    if (alg.equalsIgnoreCase("DSA") && digestMethod.equals("1.3.14.3.2.26")) { //DSA
		algId = "SHA1";
		Util.log(Util.TRACE, "XML", "sign_dataXML", "Se va a firmar con DsaWithSHA1  !!");
	    } else if (alg.equalsIgnoreCase("RSA") && digestMethod.equals("1.3.14.3.2.26")) { //RSA
		algId = "SHA1";
		Util.log(Util.TRACE, "XML", "sign_dataXML", "Se va a firmar con RsaWithSHA1  !!");
	    } else if (alg.equalsIgnoreCase("DSA") && digestMethod.equals("2.16.840.1.101.3.4.2.1")) { //DSA
		algId = "SHA256";
		Util.log(Util.DEBUG, "XML", "sign_dataXML", "Se va a firmar con DsaWithSHA256  !!");
	    } else if (alg.equalsIgnoreCase("RSA") && digestMethod.equals("2.16.840.1.101.3.4.2.1")) { //RSA
		algId = "SHA256";
		Util.log(Util.TRACE, "XML", "sign_dataXML", "Se va a firmar con RsaWithSHA256  !!");
	    } else if (alg.equalsIgnoreCase("RSA") && digestMethod.equals("1.2.840.113549.2.2")) { //RSA
		algId = "MD2";
		Util.log(Util.TRACE, "XML", "sign_dataXML", "Se va a firmar con RsaWithMD2  !!");
	    } else if (alg.equalsIgnoreCase("RSA") && digestMethod.equals("1.2.840.113549.2.5")) { //RSA
		algId = "MD5";
		Util.log(Util.TRACE, "XML", "sign_dataXML", "Se va a firmar con RsaWithMd5  !!");
	    } else {
		Util.log(Util.ERROR, "XML", "sign_dataXML", "Algoritmo no disponible, no se puede realizar la firma!!");
		return null;
	    }

	    // UTF-8 is kept as-is for arbitrary nodes. Otherwise it is replaced by the encoding that
	    // Util.getEncoding detects.
	    encoding = "UTF-8";
	    // If dataBytesArray is null, the encoding is taken from dataXML
	    if (!isArbitraryNodes) {
		if (dataBytesArray == null) {
		    // ISO-8859-1 maps each character from 0 to 255 to exactly one byte, so the string's
		    // prologue reaches getEncoding byte for byte.
		    encoding = Util.getEncoding(dataXML.getBytes("ISO-8859-1"));
		} else {
		    encoding = Util.getEncoding(dataBytesArray);
		}
	    }
	    Util.log(Util.DEBUG, "XML", "sign_dataXML", "Encoding: " + encoding);

	    final XMLDSigData xmlData = new XMLDSigData();
	    // The signature value type becomes a boolean: only the exact string "2" gives true, and
	    // null or any other value gives false. The string XMLSign returns is passed back
	    // unchanged.
	    result = xmlData.XMLSign(dataXML, encoding,
		    structureCertificate, includeKeyInfo,
		    includeCertificate, algId, isArbitraryNodes,
		    includeSignDate, "2".equals(valueType), isXadesMode, idDsigPrefix, idDsigSufix, includeAlgorithmDetails, hashExtraData, signatureId, includeSigningTime);
	    Util.log(Util.TRACE, "XML", "sign_dataXML", "Saliendo de signDataXML");
	    return result;
	} catch (final Throwable throwable) {
	    // sneakyThrow never returns normally. Its RuntimeException return type exists only so this
	    // line can be written as a throw statement that the compiler accepts.
	    throw sneakyThrow(throwable);
	}
    }


    /**
     * Signs the byte array provided by parameter with an enveloping signature.
     *
     * @param isArbitraryNodes
     * @param dataBytesArrayForSignature
     * @param originDataBytes
     * @param structureCertificate
     * @param digestMethod
     * @param valueType
     * @param includeCertificate
     * @param includeKeyInfo
     * @param includeSignDate
     * @param idDsigPrefix
     * @param idDsigSufix
     * @param includeAlgorithmDetails
     * @param hashExtraData
     * @param includeSigningTime true to include signing time, false to not include signing time
     * @param isXadesMode
     * @return the received XML now signed (using enveloping signature), or null if the algorithm is not available
     */
    public String signDataXMLOneStep(
	    final boolean isArbitraryNodes,
	    final byte[] dataBytesArrayForSignature,
	    final byte[] originDataBytes,
	    final StructureCertificates structureCertificate,
	    final String digestMethod,
	    final String valueType,
	    final boolean includeCertificate,
	    final boolean includeKeyInfo,
	    final boolean includeSignDate,
	    final String idDsigPrefix,
	    final String idDsigSufix,
	    final boolean includeAlgorithmDetails,
	    final XmlHashExtraData hashExtraData,
	    final boolean includeSigningTime,
	    final boolean isXadesMode) throws Exception {

	String result;
	String algId;
	String alg;

	Util.log(Util.TRACE, "XML", "signDataXMLOneStep", "Entering signDataXMLOneStep");

	// The algorithm selection is the same as in sign_dataXML, including the null return for
	// unsupported pairs. Failures propagate through the declared throws Exception instead of
	// sneakyThrow.
	alg = structureCertificate.getPrivateKey().getAlgorithm();
	Util.log(Util.DEBUG, "XML", "signDataXMLOneStep", "Algorithm type: " + alg);

	if (alg.equalsIgnoreCase("DSA") && digestMethod.equals("1.3.14.3.2.26")) { //DSA
	    algId = "SHA1";
	    Util.log(Util.DEBUG, "XML", "signDataXMLOneStep", "Se va a firmar con DsaWithSHA1  !!");
	} else if (alg.equalsIgnoreCase("RSA") && digestMethod.equals("1.3.14.3.2.26")) { //RSA
	    algId = "SHA1";
	    Util.log(Util.DEBUG, "XML", "signDataXMLOneStep", "Se va a firmar con RsaWithSHA1  !!");
	} else if (alg.equalsIgnoreCase("DSA") && digestMethod.equals("2.16.840.1.101.3.4.2.1")) { //DSA
	    algId = "SHA256";
	    Util.log(Util.DEBUG, "XML", "signDataXMLOneStep", "Se va a firmar con DsaWithSHA256  !!");
	} else if (alg.equalsIgnoreCase("RSA") && digestMethod.equals("2.16.840.1.101.3.4.2.1")) { //RSA
	    algId = "SHA256";
	    Util.log(Util.TRACE, "XML", "signDataXMLOneStep", "Se va a firmar con RsaWithSHA256  !!");
	} else if (alg.equalsIgnoreCase("RSA") && digestMethod.equals("1.2.840.113549.2.2")) { //RSA
	    algId = "MD2";
	    Util.log(Util.DEBUG, "XML", "signDataXMLOneStep", "Se va a firmar con RsaWithMd2  !!");
	} else if (alg.equalsIgnoreCase("RSA") && digestMethod.equals("1.2.840.113549.2.5")) { //RSA
	    algId = "MD5";
	    Util.log(Util.DEBUG, "XML", "signDataXMLOneStep", "Se va a firmar con RsaWithMd5  !!");
	} else {
	    Util.log(Util.ERROR, "XML", "signDataXMLOneStep", "Algoritmo no disponible, no se puede realizar la firma!!");
	    return null;
	}

	final XMLDSigData xmlData = new XMLDSigData();

	// originDataBytes is signed as given, with no encoding detection. Unlike sign_dataXML, no
	// signatureId is passed.
	result = xmlData.XMLSignOneStep(originDataBytes, structureCertificate, includeKeyInfo,
		includeCertificate, algId, isArbitraryNodes,
		includeSignDate, "2".equals(valueType), isXadesMode, idDsigPrefix, idDsigSufix, includeAlgorithmDetails, hashExtraData, includeSigningTime);
	Util.log(Util.TRACE, "XML", "signDataXMLOneStep", "Saliendo de signDataXMLOneStep");
	return result;
    }


    /**
     * Verifies the signature received in the parameter.
     *
     * @param xml XML file contaning the signatures.
     * @param verifyChain Indicates if the application will verify the chain.
     * @param verifyCrls Indicates if the applet will verify the chain with CRLs.
     * @param path Not used.
     *
     * @return Vector whose element 0 holds the overall result and whose following elements hold the results of each signature level.
     */
    public Vector verifyDataXML(final String xml, final boolean verifyChain, final boolean verifyCrls, final String path) {
	// pos is always 0. In each two-slot result array, pos is the index of the numeric code and pos
	// + 1 the index of the text.
	int pos = 0;

	Util.log(Util.TRACE, "XML", "verifyDataXML", "Entrando en verifyDataXML");

	final Vector serverResponse = new Vector();
	Vector firma = null;
	Vector firmaRes = null;
	Object[] firma2 = null;
	Object[] m = null;
	Object[] firmare = new Object[2];

	// Element 0 is filled in advance with {-1, ""}, so any early return reports overall failure.
	firmare[pos] = new Integer(-1);
	firmare[pos + 1] = "";
	serverResponse.insertElementAt(firmare, 0);

	Vector verResult = new Vector();
	XMLDSigData xmlData = null;

	/* Parsing the XML first and obtaining the XMLDSigData object. */
	xmlData = XMLDSigData.getInstance(xml, verifyCrls);
	Util.log(Util.DEBUG, "XML", "verifyDataXML", "After parsing XML received as parameter.");

	// A null from getInstance means the XML could not be parsed. The response then holds only the
	// prefilled failure pair.
	if (xmlData == null) {
	    Util.log(Util.ERROR, "XML", "verifyDataXML", "Error parsing the XML message.");

	    return serverResponse;
	}

	try {
	    // The result has one {code, subject} pair per signature, after an overall pair at index 0.
	    verResult = verificaFirmasInterno(xmlData, verifyChain, verifyCrls);
	    for (int i = 0; i < verResult.size(); i++) {
		firma2 = null;
		firma2 = (Object[]) verResult.elementAt(i);
		Util.log(Util.ERROR, "XML", "verifyDataXML", "Resultado verificación: " + firma2[0] + ", " + firma2[1]);
	    }
	} catch (final Exception ex) {
	    Util.log(Util.ERROR, "XML", "verifyDataXML", "Error verifying the XML message.");
	    ex.printStackTrace();
	    // This path returns a different shape: a Vector whose only element is another Vector
	    // holding {-1, "Exception " + message}.
	    final Vector errorResponse = new Vector();
	    final Object[] obj = new Object[2];
	    obj[0] = new Integer(-1);
	    obj[1] = "Exception " + ex.getMessage();
	    final Vector vect = new Vector();
	    vect.insertElementAt(obj, 0);
	    errorResponse.insertElementAt(vect, 0);
	    return errorResponse;
	}

	if (verResult == null) {
	    Util.log(Util.ERROR, "XML", "verifyDataXML", "XMLDSigServer internal verification function returned null value. Leaving.");
	    return serverResponse;

	} else {
	    Util.log(Util.DEBUG, "XML", "verifyDataXML", "After XMLDSigServer internal verification function.");

	    // The first level's per-signature results always sit at index 1. Nested levels are
	    // appended after it.
	    serverResponse.insertElementAt(verResult, 1);

	    Util.log(Util.DEBUG, "XML", "verifyDataXML", "Resultado verificación nivel (pos1)");

	    // The overall code of level one comes from verResult[0][0]. Element 0 of the response is
	    // replaced by a one-element Vector holding {-1, ""} or {0, ""}. Early-failure returns
	    // instead leave a bare Object[] there, so callers must handle both shapes.
	    if (((Integer) ((Object[]) verResult.elementAt(0))[pos]).intValue() != 0) {
		m = new Object[2];
		m[pos] = new Integer(-1);
		m[pos + 1] = "";
		firma = new Vector();
		firma.addElement(m);
		serverResponse.setElementAt(firma, 0);
		Util.log(Util.DEBUG, "XML", "verifyDataXML", "Resultado verificación nivel (incorrecto)");
	    } else {
		m = new Object[2];
		m[pos] = new Integer(0);
		m[pos + 1] = "";
		firma = new Vector();
		firma.addElement(m);
		serverResponse.setElementAt(firma, 0);
		Util.log(Util.DEBUG, "XML", "verifyDataXML", "Resultado verificación nivel (correcto)");
	    }
	}


	Util.log(Util.DEBUG, "XML", "verifyDataXML", "Antes de verificar si hay anidamiento");
	// When the signed content of a level is itself an XMLDSigData, that inner level is verified
	// too. The loop continues until getData is null or not an XMLDSigData.
	while (xmlData.getData() != null && xmlData.getData() instanceof XMLDSigData) {
	    Util.log(Util.DEBUG, "XML", "verifyDataXML", "Hay firmas anidadas");
	    xmlData = (XMLDSigData) xmlData.getData();

	    try {
		firmaRes = verificaFirmasInterno(xmlData, verifyChain, verifyCrls);
	    } catch (final Exception ex) {
		Util.log(Util.ERROR, "XML", "verifyDataXML", "Error verifying the XML message.");
		// A failure in a nested level replaces element 0 with a bare {-1, ""} array. The levels
		// already appended stay in the response.
		m = new Object[2];
		m[0] = new Integer(-1);
		m[pos + 1] = "";
		serverResponse.setElementAt(m, 0);
		return serverResponse;
	    }

	    if (firmaRes == null) {
		Util.log(Util.DEBUG, "XML", "verifyDataXML", "XMLDSigServer internal verification function returned null value. Leaving.");
		return serverResponse;
	    } else {
		Util.log(Util.DEBUG, "XML", "verifyDataXML", "Tras verificaFirmasInterno");
		m = new Object[2];
		m[0] = firmaRes;
		m[pos + 1] = "";
		// Each nested level's Vector is appended, so the second level lands at index 2, the third
		// at index 3, and so on.
		serverResponse.addElement(firmaRes);

		// Any failing level forces the overall result to -1. The else-if rewrites 0 only while the
		// previous overall value in firma is still 0. For example, if level 1 passes, level 2
		// returns -1 and level 3 passes, firma holds -1 when level 3 is checked, so -1 remains.
		if (((Integer) ((Object[]) firmaRes.elementAt(0))[pos]).intValue() != 0) {
		    m = new Object[2];
		    m[pos] = new Integer(-1);
		    m[pos + 1] = "";
		    firma = new Vector();
		    firma.addElement(m);
		    serverResponse.setElementAt(firma, 0);
		} else if (((Integer) ((Object[]) firma.elementAt(0))[pos]).intValue() == 0) {
		    Util.log(Util.ERROR, "XML", "verifyDataXML", "No ha habido errores!!!");
		    m = new Object[2];
		    m[pos] = new Integer(0);
		    m[pos + 1] = "";
		    firma = new Vector();
		    firma.addElement(m);
		    serverResponse.setElementAt(firma, 0);
		}
	    }
	}

	Util.log(Util.TRACE, "XML", "verifyDataXML", "Saliendo de verifyDataXML");

	return serverResponse;
    }

    /**
     * Verifys the validity of every signature inside the XMLDSigData object.
     *
     * @param xmlData XMLDSigData object containing the signature(s).
     * @param verifyChain Indicates if the certification chain is verified.
     * @param verifyCRL Indicates if CRLs are used when checking the signatures.
     *
     * @return Vect[0] = overall result, Vect[i + 1] = {ERROR_CODE, CERT_SUBJECTNAME} of signature i
     */
    private Vector verificaFirmasInterno(final XMLDSigData xmlData, final boolean verifyChain, final boolean verifyCRL) {

	// The first loop rejects signatures on structure, usage, validity and chain, and queues the
	// survivors. The second loop checks the queued signatures cryptographically. Every outcome is
	// written into xmlData's per-index state, from which the response Vector is built.
	Util.log(Util.TRACE, "XML", "verificaFirmasInterno", "Entrando en verificaFirmasInterno");

	// this Vector contains the verified signatures responses
	final Vector v_verified_sign = new Vector();

	XMLDsigDAL dal = null;
	X509Certificate cert = null;

	// these vectors contains the non verified signatures, but these ones which has a certificate
	final Vector certs_to_verify = new Vector();
	final Vector indexs_to_verify = new Vector();

	// This count sizes subjectNames and bounds both the checking loop and the response loop.
	final int numberOfSignatures = xmlData.numeroFirmas();

	final String[] subjectNames = new String[numberOfSignatures];
	Vector mozillaCertificateStructure = null;

	// check for unsupported algorithm
	if (xmlData.getError()) {
	    // When XMLDSigData reports an error, only a single {-1, ""} pair is returned, with no
	    // per-signature entries.
	    Util.log(Util.ERROR, "XML", "verificaFirmasInterno", "Error en xmlData");
	    final Object[] m = new Object[2];
	    m[0] = Integer.valueOf(-1);
	    m[1] = "";
	    v_verified_sign.insertElementAt(m, 0);
	    return v_verified_sign;
	}

	Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Número de firmas: " + numberOfSignatures);

	/* Setting the certificate structure */
	Vector cert_struc = new Vector();
	// All key store certificates, CA certificates included, form the pool used to locate the
	// signer and build its chain. The empty Vector created above is simply replaced.
	cert_struc = WebSignerAppletImpl.keyStoreManager.getCertificateStructure("ALLWITHCAS");

	mozillaCertificateStructure = null;
	mozillaCertificateStructure = cert_struc;

	// this is the main (huge) loop for each signature
	for (int i = 0; i < numberOfSignatures; i++) {
	    // for each signature, validate the signature (exists?, is valid format and so on)
	    if (!xmlData.isValidSignature(i)) {
		// the signature is not valid so just ignore it (the response will take information from the XMLDSigData)
		subjectNames[i] = "";
		// Signatures rejected by XMLDSigData keep whatever state it already assigned. Only an
		// empty subject name is recorded for them.
		continue;
	    }

	    Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Formato de firma " + i + " válido");

	    // fill the XMLDsigDAL object the signature element and initialize its object
	    dal = XMLDsigDalFactory.createXMLDsigDal();
	    // Each signature gets its own DAL, bound to its Signature node. Survivors keep that DAL in
	    // certs_to_verify for the second pass.
	    dal.obtainContext((Node) xmlData.getSignature(i));
	    dal.setNode((Node) xmlData.getSignature(i));

	    // A missing KeyInfo and a KeyInfo without a certificate both give state -6 and an empty
	    // subject name.
	    if (!dal.existKeyInfo()) {
		xmlData.setInvalidSignature(new Integer(-6), i);
		subjectNames[i] = "";
		Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Signature without KeyInfo !, go to the next sign ...");
		continue;
	    }

	    if (!dal.existCertificate()) {
		xmlData.setInvalidSignature(new Integer(-6), i);
		subjectNames[i] = "";
		Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "KeyInfo without certificate !, go to the next sign ...");
		continue;
	    }

	    // get the signing time date and set it into XMLDSigData object
	    Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Estableciendo fecha de firma " + i);
	    // The signing date is stored before the certificate checks, so signatures rejected below
	    // for usage or validity still carry their date.
	    xmlData.setSignDate(dal.getSignatureDate(), i);

	    cert = dal.getCertificate();

	    if (cert != null) {
		// save the current signature certificate into XMLDSigData object
		xmlData.setCert(cert, i);
		// proceed to validate the current signature

	    } else {
		// This branch leaves the signature's state untouched and records only an empty subject
		// name.
		Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "cert not found !, go to the next sign ...");
		subjectNames[i] = "";
		continue;
	    }

	    // check for certificate allowed usage of the signature
	    if (!Util.certificateSignUse(Util.X509CertToMozillaCert(cert))) {
		// A certificate that fails the usage check gets state 7. Its subject name is still
		// reported.
		Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Certificado no permitido para la verficación de la firma digital");

		xmlData.setInvalidSignature(new Integer(7), i);
		subjectNames[i] = cert.getSubjectDN().getName();
		continue;
	    }

	    // check the validity of the certificate
	    if (!Util.certificateValidity(Util.X509CertToMozillaCert(cert))) {
		// A certificate that fails the validity check gets state 2, and its subject name is
		// reported as well.
		Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "El certificado está caducado y no se puede verficar");

		xmlData.setInvalidSignature(new Integer(2), i);
		subjectNames[i] = cert.getSubjectDN().getName();
		continue;
	    }

	    Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Cert != null");

	    /* Se verifica la cadena de certificación */
	    boolean certChainErr = false;
	    // certChainErr is true only when findCertChain succeeds. It stays false when the pool is
	    // null or empty, or when the signer's certificate is not in the pool. Each of those cases
	    // marks the signature -2, without a continue.
	    if (verifyChain == true) {
		/* Look for the chain */
		if (mozillaCertificateStructure != null && mozillaCertificateStructure.size() > 0) {
		    Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Certificados en el navegador: " + mozillaCertificateStructure.size());
		    // the mozillaCertStruct is neither null nor empty
		    final StructureCertificates certificateStructure = Util.findStructure(cert, mozillaCertificateStructure);
		    if (certificateStructure != null) {
			certChainErr = certificateStructure.getKeyStore().findCertChain(
				mozillaCertificateStructure,
				certificateStructure.getCertificate());

			Util.log(Util.TRACE, "XML", "verificaFirmasInterno", "Resultado de findCertChain: " + certChainErr);
		    } else {
			// certificate not found while verifying the chain
			certChainErr = false;
		    }
		}

		if (!certChainErr) { // chain not found
		    Util.log(Util.ERROR, "XML", "verificaFirmasInterno", "No se ha encontrado la cadena de certificación! ");
		    xmlData.setInvalidSignature(new Integer(-2), i);
		}
	    } else { // chain verification disabled

		Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "No se verifica la cadena de certificacion! ");
	    }
	    // end of chain verification

	    /* Ahora comprobamos si contiene CRLs */
	    if (xmlData.isValidSignature(i) == true && dal.existCRL() == true) {
		// CRLs are stored only for signatures that are still valid after the chain check.
		final Vector crlss = dal.getCRL();
		xmlData.setCRL(crlss, i);
	    }

	    /* Almacenamos la posición y la firma para realizar la verificación si no ha habido errores */
	    if (xmlData.isValidSignature(i) == true) {
		// The DAL and the original index are queued together because queue positions differ from
		// signature indexes.
		Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Firma " + i + " válida (de momento)");
		certs_to_verify.addElement(dal);
		indexs_to_verify.addElement(new Integer(i));
	    }
	    // Every signature that reaches this point reports its subject name, whether or not the
	    // chain check passed.
	    subjectNames[i] = cert.getSubjectDN().getName();
	}

	// the verification of the signature
	if (!certs_to_verify.isEmpty()) {

	    // indexs_to_verify maps queue positions back to signature indexes. For example, if only
	    // signatures 0 and 2 were queued, queue position 1 updates index 2.
	    for (int i = 0; i < certs_to_verify.size(); i++) {
		dal = (XMLDsigDAL) certs_to_verify.elementAt(i);
		cert = dal.getCertificate();
		int signature_index = ((Integer) indexs_to_verify.elementAt(i)).intValue();

		// A failed cryptographic check sets state -1. A passed one records the certificate as
		// valid through setValidCertificate.
		if (!dal.checkSignature(cert, verifyCRL)) {
		    Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Firma " + i + " inválida");
		    // signature is not valid
		    xmlData.setInvalidSignature(new Integer(-1), signature_index);
		} else {
		    Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Firma " + i + " válida");
		    // the signature is verified so only sets the certificate
		    xmlData.setValidCertificate(cert, signature_index);
		}
	    }
	}

	Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Going out to verificaFirmasInterno !!!!! ");

	// build the response: position 0 holds the overall result, position i + 1 the result of signature i

	boolean error = false;
	Object[] m = null;

	Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Insertando correcto en posición 0");
	// Position 0 is first set to success and overwritten below if any signature failed.
	m = new Object[2];
	m[0] = Integer.valueOf(0);
	m[1] = "";
	v_verified_sign.insertElementAt(m, 0);

	for (int i = 0; i < numberOfSignatures; i++) {
	    m = new Object[2];
	    // A null state counts as valid. For three signatures with states null, -2 and 0, the
	    // Vector becomes {[0,""], [0,s0], [-2,s1], [0,s2]}, and position 0 then becomes [-1,""].
	    if (xmlData.getStateSignature(i) == null || ((Integer) xmlData.getStateSignature(i)).intValue() == 0) {
		Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Firma válida en posición " + (i + 1));
		m[0] = new Integer(0);
	    } else {
		Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Insertando error en posición " + (i + 1));
		m[0] = (Integer) xmlData.getStateSignature(i);
		error = true;
	    }
	    m[1] = subjectNames[i];
	    v_verified_sign.insertElementAt(m, i + 1);
	}

	// One failing signature is enough to mark the whole level -1.
	if (error) {
	    Util.log(Util.DEBUG, "XML", "verificaFirmasInterno", "Insertando error en posición 0");
	    m = new Object[2];
	    m[0] = new Integer(-1);
	    m[1] = "";
	    v_verified_sign.setElementAt(m, 0);
	}

	Util.log(Util.TRACE, "XML", "verificaFirmasInterno", "Saliendo de verificaFirmasInterno");
	return v_verified_sign;
    }

    /**
     * Encrypts XML data as defined in XML Encryption Syntax and Processing (http://www.w3.org/TR/xmlenc-core).
     *
     * @param data The XML document to encrypt
     * @param structuredDestinataryCertificates Certificates of the destinataries
     * @param alg Symmetric algorithm to be used to encrypt the data
     * @param nodesIds XML node ids who are going to be ciphered. If empty, the whole data is ciphered
     * @param shouldReplace true to cipher the content of the nodes, false to cipher the whole nodes
     *
     * @return A byte array containing the xml ciphered or null if failed.
     */
    public byte[] cipher_dataXMLEnc(
	    final byte[] data, // This is the complete document
	    final StructureCertificates[] structuredDestinataryCertificates,
	    final AlgorithmID alg, // symmetric algorithm to be used
	    final String[] nodesIds,
	    final boolean shouldReplace) {
	// Checked exceptions escape unchanged through sneakyThrow. A null return is reserved for
	// unsupported algorithms.
	try {
	    String algorithm = null;
	    String algOID = null;
	    String algType = null;
	    SecretKey symmetricKey = null;
	    byte[] encryptedData = null;

	    // The OID is resolved to a name and then to an algorithm URI. If any step yields null, the
	    // method returns null before a key is generated. alg itself must be non-null.
	    algorithm = Util.oid2naturalName(alg.objectID);
	    algOID = alg.objectID;

	    Util.log(Util.TRACE, "XML", "cipher_dataXMLEnc", "Entering cipher_dataXMLEnc, algorithm: " + algOID);

	    algType = XMLUtil.jceToAlgorithmUri(algorithm);

	    // Check all values for a correct operation
	    if (algOID == null || algorithm == null || algType == null) {
		Util.log(Util.ERROR, "XML", "cipher_dataXMLEnc", "Algoritmo no soportado.");
		Util.log(Util.TRACE, "XML", "cipher_dataXMLEnc", "Saliendo de cipher_dataXMLEnc");
		return null;
	    }

	    // Generate a symmetric using AlgorithmID. AlgorithmID refers to an objectID (OID)
	    symmetricKey = WebSignerAppletImpl.keyStoreManager.generateSymmetricKey(alg);

	    // One symmetric key serves every recipient and every encrypted element in this call.
	    Util.log(Util.DEBUG, "XML", "cipher_dataXMLEnc", "Antes de construir el EncryptedData");

	    // This single EncryptedData is reused for each element. Recipient keys are added to it
	    // once, and every call to encryptXMLSingleElement overwrites its data before serializing
	    // it.
	    final EncryptedData encryptedDataElem = new EncryptedData(null, null, null,
		    "http://www.w3.org/2001/04/xmlenc#",
		    algType);

	    EncryptedKey encryptedKey;
	    Certificate mozillaCertificate;

	    X509Certificate x509Certificate;

	    // For each destinatary, add a new EncryptedKey to the EncryptedData, redundant readings because needs X509Certificate and Certificate
	    for (int i = 0; i < structuredDestinataryCertificates.length; i++) {
		Util.log(Util.DEBUG, "XML", "cipher_dataXMLEnc", "Certificate number  " + i);
		// Each certificate is converted to the JSS form, which EncryptedKey takes, and back to
		// X509Certificate, which supplies the key name.
		mozillaCertificate = Util.X509CertToMozillaCert(structuredDestinataryCertificates[i].getCertificate());
		x509Certificate = Util.CertificateToX509(mozillaCertificate);

		encryptedKey = new EncryptedKey(
			null,
			null,
			"http://www.w3.org/2001/04/xmlenc#rsa-1_5", // the symmetric key is always encrypted with rsa-1_5
			null,
			null,
			mozillaCertificate);
		encryptedKey.setKeyName(x509Certificate.getSubjectDN().getName());
		// The EncryptedKey carries the recipient's certificate and issuer and serial, but no
		// subject key identifier. The decrypting side matches recipients on issuer and serial.
		encryptedKey.setAsymetricAlgId(AlgorithmID.rsa); // let the receiver know which algorithm will be used
		encryptedKey.setUseSKI(false); // doesn't sets the SubjectKeyIdentifier
		encryptedKey.setAddCertifcate(true); // sets the X509Certificate
		encryptedKey.setAddIssuerAndSerial(true); // sets the IssuerAndSerial
		encryptedKey.setAddSKI(false); // doesn't sets the SKI (repeated data)

		// The shared symmetric key is wrapped separately with each recipient's certificate.
		encryptedKey.setTransportKeyData(applet.encryptAsymmetric(structuredDestinataryCertificates[i].getCertificate(), symmetricKey));
		encryptedDataElem.addEncryptedKey(encryptedKey);
	    }

	    // This encoding is used for every later conversion between strings and bytes, both for
	    // element content and for the final output.
	    final String encoding = XMLUtil.extractEncoding(data, "ISO-8859-1");
	    String dataNode = null;
	    // If nodesIds is empty, then ciphers the whole data
	    if (nodesIds == null || nodesIds.length <= 0) {
		Util.log(Util.DEBUG, "XML", "cipher_dataXMLEnc", "Se realiza el cifrado completo de los datos.");
		encryptedData = encryptXMLSingleElement(data, alg, symmetricKey, encryptedDataElem, encoding);

	    } else {
		Document doc = XMLUtil.parseBytes(data, false, true);
		if (shouldReplace) {
		    Util.log(Util.DEBUG, "XML", "cipher_dataXMLEnc", "Se realiza el cifrado del contenido de los ids.");
		} else {
		    Util.log(Util.DEBUG, "XML", "cipher_dataXMLEnc", "Se realiza el cifrado de los ids.");
		}
		Element element;
		byte[] encryptedBytes = null;
		Document encryptedDocument;

		// Loop into the nodesIds array and performs cipher on each element
		for (int i = 0; i < nodesIds.length; i++) {
		    // With shouldReplace true, only the element's mixed content is encrypted and later
		    // swapped in, so the element's own tags stay in clear. With false, the whole
		    // serialized element is encrypted and replaced.
		    element = (Element) XMLUtil.findElementByIdInDocument(doc, nodesIds[i]);
		    if (shouldReplace) {
			dataNode = XMLUtil.getMixedContent(element);
		    } else {
			dataNode = XMLUtil.serializeNode(element, true);
		    }
		    encryptedBytes = encryptXMLSingleElement(dataNode.getBytes(encoding), alg, symmetricKey, encryptedDataElem, encoding);

		    // The encrypted bytes are parsed again so the EncryptedData can be inserted as a DOM
		    // node. Its first child is taken as that node.
		    encryptedDocument = XMLUtil.parseBytes(encryptedBytes, false, true);
		    if (shouldReplace) {
			XMLUtil.replaceContentById(doc, encryptedDocument.getFirstChild(), nodesIds[i]);
		    } else {
			XMLUtil.replaceElementById(doc, encryptedDocument.getFirstChild(), nodesIds[i]);
		    }
		}// for

		// The original prologue is put back in front of the serialized root, and the result is
		// encoded with the document's encoding.
		final String prologue = XMLUtil.getPrologue(doc, data, encoding);
		encryptedData = (prologue + XMLUtil.serializeNode(doc.getDocumentElement(), false)).getBytes(encoding);
	    }

	    Util.log(Util.TRACE, "XML", "cipher_dataXMLEnc", "Obtenidos los datos cifrados.");

	    Util.log(Util.TRACE, "XML", "cipher_dataXMLEnc", "Saliendo de cipher_dataXMLEnc");
	    return encryptedData;
	} catch (final Throwable throwable) {
	    throw sneakyThrow(throwable);
	}
    }

    /**
     * Encrypts just one element and returns it as an XML EncryptedData element.
     *
     * @param data Data to be ciphered
     * @param alg Algorithm to be used to encrypt the data (aes128CBC, rc2cbc...)
     *
     * @param symKey Symmetric key generated previously
     * @param encryptedData EncryptedData objet, XML compatible
     *
     * @param encoding It encodes the data.
     * @return the encoded EncryptedData element
     */
    private byte[] encryptXMLSingleElement(final byte[] data, final AlgorithmID alg, final SecretKey symKey, final EncryptedData encryptedData,
	    final String encoding) throws Exception {

	Util.log(Util.TRACE, "XML", "encryptXMLSingleElement", "Entrando en encryptXMLSingleElement");
	byte[] encryptedBlock = null;

	// Generate a IV
	final byte[] iv = Util.generateIV(alg.getImplementationName(), alg.objectID);
	// A fresh IV is generated for every element, even though the key is shared.
	final byte[] ciphered = applet.encryptSymmetric(data, alg, symKey, iv);

	encryptedData.setNamespace("http://www.w3.org/2001/04/xmlenc#");
	encryptedData.setEncoding(encoding);
	encryptedData.setState(1);
	// decrypXMLSingleElement reads the IV from the front of this data (16 bytes for AES, 8
	// otherwise), so the IV must come first.
	final byte[] ivCiphered = applet.composeIvAndCipherData(iv, ciphered);
	encryptedData.setData(ivCiphered);
	encryptedData.setState(3);

	Util.log(Util.TRACE, "XML", "encryptXMLSingleElement", "Saliendo de encryptXMLSingleElement");

	// Obtain the Cipher EncryptedData correctly ciphered
	encryptedBlock = encryptedData.toByteArray();

	return encryptedBlock;
    }

    /**
     * Decrypts the xml received by application parameter.
     *
     * @param data Data to decrypt
     *
     * @return Vector containing: INT_RETURN_TYPE, XML_DECRYPTED
     */
    public Vector decryptDataLevelXMLEnc(final byte[] data) {
	Util.log(Util.TRACE, "XML", "decryptDataLevelXMLEnc", "Entrando en decryptDataLevelXMLEnc");

	// The result always holds two entries: a status code as a string, then a payload. "-10" means
	// success, "-12" an XML parse error and "-13" any other failure.
	final Vector returnVec = new Vector();
	EncryptedData encryptedData = null;

	try {
	    // Creating a EncryptedDataSAXParser for parsing purposes.
	    final EncryptedDataSAXParser edSAXParser = new EncryptedDataSAXParser();

	    final String encoding = XMLUtil.extractEncoding(data, "ISO-8859-1");
	    String dataNode = null;

	    // Either the whole document or only some of its nodes are encrypted
	    final Document doc = XMLUtil.parseBytes(data, false, true);
	    // A root that is itself EncryptedData means the whole document was encrypted. The input is
	    // then parsed a second time to serialize that root.
	    if (XMLUtil.isEncryptedData(doc.getDocumentElement())) {
		Util.log(Util.DEBUG, "XML", "decryptDataLevelXMLEnc", "El cifrado es de datos arbitrarios.");
		dataNode = XMLUtil.serializeNode(XMLUtil.parseBytes(data, false, true).getDocumentElement(), true);
		encryptedData = decrypXMLSingleElement(dataNode.getBytes(encoding), encoding, edSAXParser);

		returnVec.addElement(new Integer(-10).toString());
		// On this path the payload is the decrypted byte array. The partial path below adds a
		// String instead.
		returnVec.addElement(encryptedData.getData());

	    } else {
		Util.log(Util.DEBUG, "XML", "decryptDataLevelXMLEnc", "El cifrado es de datos parciales.");
		byte[] decrypted = null;
		// The loop always takes item(0) and ends only if the list shrinks as each EncryptedData is
		// replaced.
		final NodeList encryptedDataNodes = XMLUtil.getEncryptedDataNodes(doc);

		// Decrypt iteratively nodo encrypt
		Node encryptedDataNode = null;
		while (encryptedDataNodes.getLength() > 0) {
		    encryptedDataNode = encryptedDataNodes.item(0);// Always item(0). Decreasing array
		    dataNode = XMLUtil.serializeNode((Element) encryptedDataNode, true);
		    encryptedData = decrypXMLSingleElement(dataNode.getBytes(encoding), encoding, edSAXParser);
		    decrypted = encryptedData.getData();

		    // The decrypted data is inserted as a node, or as raw content if it is not a single element
		    try {
			// The plaintext is first parsed as a standalone document. Content such as
			// "text<hello/>" is not a single element, so it raises SAXParseException and is
			// inserted as raw content into the parent instead.
			XMLUtil.replaceNode(doc,
				XMLUtil.parseBytes(decrypted, false, false).getDocumentElement(),
				encryptedDataNode);
		    } catch (final SAXParseException spe) {
			Util.log(Util.DEBUG, "XML", "decryptDataLevelXMLEnc", "Excepcion controlada: " + spe.getMessage());
			// Imagine: "text<hello/>" is the encrypted node. We just want to adopt text and adopt <hello/>
			XMLUtil.replaceChildrenWithBytes(doc, encryptedDataNode.getParentNode(), decrypted);
		    } // catch()
		}// while()

		// The original prologue is put back in front of the serialized root, so the declaration
		// survives the DOM round trip.
		final String prologue = XMLUtil.getPrologue(doc, data, encoding);
		final String pureDecrypted = XMLUtil.serializeNode(doc.getDocumentElement(), true);

		returnVec.addElement(new Integer(-10).toString());
		returnVec.addElement(prologue + pureDecrypted);

	    }// else with nodes ciphered

	    Util.log(Util.DEBUG, "XML", "decryptDataLevelXMLEnc", "Obtenidos datos originales.");

	} catch (final Throwable throwable) {

	    // Parse errors anywhere in the try block, including the initial parse of data, are
	    // reported as "-12" with the message. Everything else is reported as "-13".
	    if (throwable instanceof SAXParseException) {
		Util.log(Util.ERROR, "XML", "decryptDataLevelXMLEnc", "Error en el parseo XML: " + throwable.getMessage());
		returnVec.addElement(new Integer(-12).toString());
		returnVec.addElement("Error en el parseo XML: " + throwable.getMessage());
	    } else {
		Util.log(Util.ERROR, "XML", "decryptDataLevelXMLEnc", "Error durante el cifrado: " + throwable.getMessage());
		throwable.printStackTrace();
		returnVec.addElement(new Integer(-13).toString());
		returnVec.addElement(throwable.getMessage());
	    }

	} finally {

	    Util.log(Util.TRACE, "XML", "decryptDataLevelXMLEnc", "Saliendo de decryptDataLevelXMLEnc");
	}

	return returnVec;
    }

    /**
     * Decrypts a single EncryptedData element.
     *
     * @param data Data to decrypt
     * @param encoding Encoding
     * @param edSAXParser Parser to be used to parse data
     *
     * @return the decrypted EncryptedData, or null if no recipient certificate was found
     */
    private EncryptedData decrypXMLSingleElement(final byte[] data, final String encoding, final EncryptedDataSAXParser edSAXParser) throws Throwable {
	Util.log(Util.TRACE, "XML", "decrypSingleElement", "Entrando en decrypSingleElement");

	EncryptedData encryptedData = null;
	EncryptedKey encKey = null;
	Certificate mozillaCertificateForEncrypt = null;
	PrivateKey recipientPrivateKey = null;

	String algId = null;
	AlgorithmID alg = null;

	String issuerName = null;
	Object serialNumber = null;

	StructureCertificates structure = null;

	byte[] content = null;
	byte[] iv = null;
	byte[] ciphered = null;

	InputSource source = null;
	// The encoding is set explicitly so the SAX parser decodes the bytes the same way the caller
	// encoded them.
	source = new InputSource(new ByteArrayInputStream(data));
	source.setEncoding(encoding);

	// Parse the XML provided by param with our SAX parser
	encryptedData = edSAXParser.parse(source);

	// The first EncryptedKey whose issuer and serial match a key store entry wins. break leaves
	// encKey pointing at it, and its transport key data is used below.
	final int encKeyCount = encryptedData.getEncryptedKeyCount();

	// In case there were more than EncryptedKeys in the array, we choose that one whose cert is in the key store
	for (int i = 0; i < encKeyCount; i++) {
	    encKey = encryptedData.getEncryptedKey(i);

	    // The issuer and serial come from the embedded certificate when there is one, otherwise
	    // from the EncryptedKey's own fields. Both sources must yield a BigInteger for the cast.
	    mozillaCertificateForEncrypt = encKey.getRecipientsCertificate();
	    if (mozillaCertificateForEncrypt != null) {
		issuerName = mozillaCertificateForEncrypt.getInfo().getIssuer().getRFC1485();
		serialNumber = mozillaCertificateForEncrypt.getInfo().getSerialNumber();
	    } else {
		issuerName = encKey.getIssuer();
		serialNumber = encKey.getSerialNumber();
	    }

	    if (issuerName != null && serialNumber != null) {
		structure = WebSignerAppletImpl.keyStoreManager.getCertificateStructure(issuerName, new INTEGER((BigInteger) serialNumber));

		if (structure != null) {
		    break;
		}
	    }
	}

	// Last chance before we step out of this method
	if (structure == null) {
	    // No matching recipient produces null rather than an exception.
	    return null;
	}

	recipientPrivateKey = structure.getPrivateKey();

	// Decode block
	final byte[] transportKeyData = encKey.getTransportKeyData();
	// The algorithm URI is mapped to a JCE name and then to an AlgorithmID. The name also decides
	// the IV length below.
	algId = XMLUtil.toJceAlgorithm(encryptedData.getAlgorithmUri());
	alg = AlgorithmID.getAlgOIDByName(algId);
	content = encryptedData.getData();

	// In case of "AES", the IV size is 16 bytes, 8 bytes for other ciphering algorithms
	if (algId.indexOf("AES") > -1) {
	    // A 16-byte IV is used whenever the JCE name contains "AES", and an 8-byte IV otherwise.
	    iv = new byte[16];
	} else {
	    iv = new byte[8];
	}

	// The content is split into IV and ciphertext. For example, 48 bytes of AES content give a
	// 16-byte IV and 32 bytes of ciphertext. Content shorter than the IV makes this array size
	// negative.
	ciphered = new byte[content.length - iv.length];
	System.arraycopy(content, 0, iv, 0, iv.length);
	System.arraycopy(content, iv.length, ciphered, 0, ciphered.length);

	// The applet unwraps the transport key with the matched private key and decrypts the
	// ciphertext with the IV.
	final byte[] decryted = applet.decrytpData(structure, alg, ciphered, transportKeyData, recipientPrivateKey, iv);
	// The ciphertext is replaced by the plaintext, so callers read the decrypted bytes through
	// getData.
	encryptedData.setData(decryted);
	encryptedData.setState(1);

	Util.log(Util.TRACE, "XML", "decrypSingleElement", "Saliendo de decrypSingleElement");

	return encryptedData;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
	// The cast is unchecked, and T is inferred as RuntimeException at the call sites, so checked
	// exceptions pass through without a throws clause. This method never returns normally.
	throw (T) thrown;
    }
}
