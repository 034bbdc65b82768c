/*
 * Replacement: small working stand-in of the ASF signature server (see
 * com.quarenia.asf.replacement.AsfServer). It signs with the keys of the replacement services'
 * key store: PKCS#7/CMS/CAdES-BES (formats 1, 3, 7), enveloped XML-DSig (format 2) and XAdES-BES
 * (format 5).
 */
package com.quarenia.asf.signatureserver.webservice;

import com.quarenia.asf.nonrepudiation.sa.DocumentInfo;
import com.quarenia.asf.nonrepudiation.webservice.NonRepudiationService;
import com.quarenia.asf.replacement.Cms;
import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.replacement.TimeStamps;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo;
import com.quarenia.asf.signatureserver.sa.ResultHashInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyAdESInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import jfactory.exchange.ResultInfo;

import org.apache.xml.security.Init;
import org.apache.xml.security.keys.KeyInfo;
import org.apache.xml.security.signature.ObjectContainer;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.utils.IdResolver;
import org.apache.xml.security.utils.XMLUtils;
import org.bouncycastle.asn1.ASN1Object;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Signature server. Verification results (ResultVerifyInfo.verifyResult, as in
 * signatureserver.util.Constants): 0 valid, 1 signature not valid, 2 certificate out of its
 * period, 3 certificate not of a trusted CA, 4 certificate revoked (with checkRevocation), 10
 * certificate not found.
 */
public class SignatureServer {
	static final long PKCS7 = 1, XMLDSIG = 2, CMS = 3, XADES = 5, CADES = 7;
	private static final String XADES_NS = "http://uri.etsi.org/01903/v1.3.2#";
	private static final String DS_NS = "http://www.w3.org/2000/09/xmldsig#";

	static {
		Init.init();
	}

	public SignatureServer() {
	}

	/** In the services' own process; the replacement reads its data file, not these properties. */
	public SignatureServer(Properties properties) {
	}

	public ResultSignInfo signS(ParamsSignInfo params, String invokingApp) {
		ResultSignInfo result = new ResultSignInfo();
		try {
			byte[] data = params.getUseDigestValue() ? null : data(params.getData(), params.getDataEncoded());
			byte[] digestValue = params.getUseDigestValue() ? data(params.getDigestValue(), params.getDigestValueEncoded()) : null;
			sign(params, data, digestValue, result);
		} catch (Exception e) {
			result.setResultInfo(Services.error("SS_SIG_ERR", e.toString()));
		}
		return result;
	}

	/**
	 * Enveloped XML-DSig signature of the XML params.data for a service response: it signs the
	 * elements whose id attribute is in idsToSign (the whole document when none) and goes into the
	 * element of the XPath XMLParentElement (the root when none).
	 */
	public ResultSignInfo signResponseS(ParamsSignXMLInfo params, String invokingApp) {
		ResultSignInfo result = new ResultSignInfo();
		try {
			String alias = alias(params);
			PrivateKey key = Services.key(alias);
			if (key == null) {
				result.setResultInfo(Services.error("SS_SRS_CER", "No existe el certificado de firma " + alias));
				return result;
			}
			final Document doc = parse(params.getData());
			Element parent = doc.getDocumentElement();
			if (params.getXMLParentElement() != null) {
				XPath xpath = XPathFactory.newInstance().newXPath();
				xpath.setNamespaceContext(new NamespaceContext() {
					public String getNamespaceURI(String prefix) {
						return doc.getDocumentElement().lookupNamespaceURI(prefix);
					}

					public String getPrefix(String uri) {
						return doc.getDocumentElement().lookupPrefix(uri);
					}

					public Iterator getPrefixes(String uri) {
						return null;
					}
				});
				parent = (Element) xpath.evaluate(params.getXMLParentElement(), doc, XPathConstants.NODE);
			}
			XMLSignature sig = new XMLSignature(doc, "", XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1);
			parent.appendChild(sig.getElement());
			String[] ids = params.getIdsToSign();
			Transforms transforms = new Transforms(doc);
			if (ids == null || ids.length == 0) {
				transforms.addTransform(Transforms.TRANSFORM_ENVELOPED_SIGNATURE);
				sig.addDocument("", transforms);
			} else {
				transforms.addTransform(Transforms.TRANSFORM_C14N_OMIT_COMMENTS);
				for (int i = 0; i < ids.length; i++) {
					NodeList all = doc.getElementsByTagName("*");
					for (int n = 0; n < all.getLength(); n++)
						if (ids[i].equals(((Element) all.item(n)).getAttribute("id")))
							IdResolver.registerElementById((Element) all.item(n), ids[i]);
					sig.addDocument("#" + ids[i], transforms);
				}
			}
			sig.addKeyInfo(Services.chain(alias)[0]);
			sig.sign(key);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			XMLUtils.outputDOM(doc, out);
			result.setSignedData(out.toString("UTF-8"));
			result.setSignedDataType(XMLDSIG);
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			result.setResultInfo(Services.error("SS_SRS_ERR", e.toString()));
		}
		return result;
	}

	/** Signs the data of the attachment dh; dh1, when sent, is the signature to add the signer to. */
	public ResultSignInfo signDIMES(ParamsSignInfo params, DataHandler dh, DataHandler dh1, String invokingApp) {
		ResultSignInfo result = new ResultSignInfo();
		try {
			if (dh1 != null) {
				params.setSignedData(Base64.getEncoder().encodeToString(bytes(dh1)));
				return addSigners(params, bytes(dh));
			}
			sign(params, bytes(dh), null, result);
		} catch (Exception e) {
			result.setResultInfo(Services.error("SS_SDS_ERR", e.toString()));
		}
		return result;
	}

	/** Adds a signer to the PKCS#7 params.signedData (base64); params.data is the content when detached. */
	public ResultSignInfo addSignersS(ParamsSignInfo params, String invokingApp) {
		try {
			return addSigners(params, data(params.getData(), params.getDataEncoded()));
		} catch (Exception e) {
			ResultSignInfo result = new ResultSignInfo();
			result.setResultInfo(Services.error("SS_ASG_ERR", e.toString()));
			return result;
		}
	}

	/** As addSignersS; the attachment dh is the signature, or the content when params.signedData is set. */
	public ResultSignInfo addSignersDIMES(ParamsSignInfo params, DataHandler dh, String invokingApp) {
		try {
			if (params.getSignedData() == null) {
				params.setSignedData(Base64.getEncoder().encodeToString(bytes(dh)));
				return addSigners(params, null);
			}
			return addSigners(params, bytes(dh));
		} catch (Exception e) {
			ResultSignInfo result = new ResultSignInfo();
			result.setResultInfo(Services.error("SS_ASD_ERR", e.toString()));
			return result;
		}
	}

	public ResultVerifyInfoSet verifySignatureS(ParamsVerifyInfo params, String invokingApp) {
		ResultVerifyInfoSet result = new ResultVerifyInfoSet();
		try {
			verify(params, signature(params), params.getDataDetached(), result);
		} catch (Exception e) {
			result.setResultInfo(Services.error("SS_VSG_ERR", e.toString()));
		}
		return result;
	}

	/** The attachment dh is the detached content when params carry the signature, else the signature. */
	public ResultVerifyInfoSet verifySignatureDIMES(ParamsVerifyInfo params, DataHandler dh, String invokingApp) {
		ResultVerifyInfoSet result = new ResultVerifyInfoSet();
		try {
			byte[] signature = signature(params);
			if (signature == null)
				verify(params, bytes(dh), params.getDataDetached(), result);
			else
				verify(params, signature, bytes(dh), result);
		} catch (Exception e) {
			result.setResultInfo(Services.error("SS_VSD_ERR", e.toString()));
		}
		return result;
	}

	/** Verifies a PKCS#7/CAdES signature and, when every signer is valid, adds a signature time stamp. */
	public ResultVerifyAdESInfo verifyAndUpdateAdES(ParamsVerifyInfo params, String invokingApp) {
		ResultVerifyAdESInfo result = new ResultVerifyAdESInfo();
		ResultVerifyInfoSet set = verifySignatureS(params, invokingApp);
		result.setResultVerifyInfoSet(set);
		try {
			if (set.getResultInfo().getError()) {
				result.setResultInfo(set.getResultInfo());
				return result;
			}
			for (int i = 0; i < set.getArrayList().size(); i++)
				if (((ResultVerifyInfo) set.getArrayList().get(i)).getVerifyResult() != 0) {
					result.setResultInfo(Services.error("SS_VUA_NVA", "La firma no es valida"));
					return result;
				}
			byte[] signature = signature(params);
			byte[] token = TimeStamps.tokenOfData((byte[]) Cms.signatureValues(signature).get(0), "SHA-256");
			signature = Cms.addUnsignedAttribute(signature, Cms.SIGNATURE_TIME_STAMP, ASN1Object.fromByteArray(token));
			result.setAdESSignature(Base64.getEncoder().encodeToString(signature));
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			result.setResultInfo(Services.error("SS_VUA_ERR", e.toString()));
		}
		return result;
	}

	/** OK when objectSigned (base64 PKCS#7 of format type) is a valid signature of data. */
	public ResultInfo checkSignedDataS(byte[] data, String objectSigned, int type, String id, String invokingApp) {
		try {
			return checkSignedData(data, Base64.getDecoder().decode(objectSigned.replaceAll("\\s", "")), type);
		} catch (Exception e) {
			return Services.error("SS_CSD_ERR", e.toString());
		}
	}

	public ResultInfo checkSignedDataDIMES(DataHandler objDataHandler, DataHandler objDataHandlerSigned, int type, String id,
			String invokingApp) {
		try {
			return checkSignedData(bytes(objDataHandler), bytes(objDataHandlerSigned), type);
		} catch (Exception e) {
			return Services.error("SS_CSD_ERR", e.toString());
		}
	}

	public ResultHashInfo hashS(byte[] data, String hashAlgorithm, String invokingApp) {
		ResultHashInfo result = new ResultHashInfo();
		try {
			result.setHash(MessageDigest.getInstance(Cms.digestName(hashAlgorithm)).digest(data));
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			result.setResultInfo(Services.error("SS_HSH_ERR", e.toString()));
		}
		return result;
	}

	public ResultHashInfo hashDIMES(DataHandler dh, String hashAlgorithm, String invokingApp) {
		try {
			return hashS(bytes(dh), hashAlgorithm, invokingApp);
		} catch (Exception e) {
			ResultHashInfo result = new ResultHashInfo();
			result.setResultInfo(Services.error("SS_HSD_ERR", e.toString()));
			return result;
		}
	}

	/** The document that was signed: the content of an attached PKCS#7, or the XML without its signatures. */
	public ResultFinalDocumentInfo getFinalDocumentS(String signedData, long signedDataType, String invokingApp) {
		ResultFinalDocumentInfo result = new ResultFinalDocumentInfo();
		try {
			byte[] signed = signedDataType == XMLDSIG || signedDataType == XADES ? signedData.getBytes("UTF-8") : Base64.getDecoder().decode(signedData.replaceAll("\\s", ""));
			finalDocument(signed, signedDataType, result);
		} catch (Exception e) {
			result.setResultInfo(Services.error("SS_GFD_ERR", e.toString()));
		}
		return result;
	}

	public ResultFinalDocumentInfo getFinalDocumentDIMES(DataHandler dh, long signedDataType, String invokingApp) {
		ResultFinalDocumentInfo result = new ResultFinalDocumentInfo();
		try {
			finalDocument(bytes(dh), signedDataType, result);
		} catch (Exception e) {
			result.setResultInfo(Services.error("SS_GFD_ERR", e.toString()));
		}
		return result;
	}

	/** Adds an archive time stamp (over the whole signature) to the signature kept as document documentId. */
	public ResultInfo addArchiveTimeStampS(long documentId, String invokingApp) {
		try {
			byte[] signature = NonRepudiationService.documentData(documentId);
			if (signature == null)
				return Services.error("SS_AAT_NEX", "No existe el documento " + documentId);
			byte[] token = TimeStamps.tokenOfData(signature, "SHA-256");
			NonRepudiationService.updateDocumentData(documentId,
					Cms.addUnsignedAttribute(signature, "1.2.840.113549.1.9.16.2.27", ASN1Object.fromByteArray(token)));
			return Services.ok();
		} catch (Exception e) {
			return Services.error("SS_AAT_ERR", e.toString());
		}
	}

	private void sign(ParamsSignInfo params, byte[] data, byte[] digestValue, ResultSignInfo result) throws Exception {
		String alias = alias(params);
		PrivateKey key = Services.key(alias);
		if (key == null) {
			result.setResultInfo(Services.error("SS_SIG_CER", "No existe el certificado de firma " + alias));
			return;
		}
		long type = params.getDataType() == 0 ? PKCS7 : params.getDataType();
		String digest = Cms.digestName(params.getDigestAlgorithm());
		byte[] signed;
		if (type == XMLDSIG || type == XADES) {
			signed = signXml(data, key, Services.chain(alias)[0], type == XADES);
			result.setSignedData(new String(signed, "UTF-8"));
		} else if (type == PKCS7 || type == CMS || type == CADES) {
			signed = Cms.sign(Cms.DATA, data, digestValue, data != null && !params.getDetached(), digest, key, Services.chain(alias));
			if (params.getTimeStamp())
				signed = Cms.addUnsignedAttribute(signed, Cms.SIGNATURE_TIME_STAMP,
						ASN1Object.fromByteArray(TimeStamps.tokenOfData((byte[]) Cms.signatureValues(signed).get(0), "SHA-256")));
			result.setPkcs7DerB64Encoded(Base64.getEncoder().encodeToString(signed));
		} else {
			result.setResultInfo(Services.error("SS_SIG_FOR", "Formato de firma no soportado: " + type));
			return;
		}
		result.setSignedDataEnc(signed);
		result.setSignedDataType(type);
		if (params.getRegisterSign())
			register(params, signed, result);
		result.setResultInfo(Services.ok());
	}

	private ResultSignInfo addSigners(ParamsSignInfo params, byte[] detached) throws Exception {
		ResultSignInfo result = new ResultSignInfo();
		String alias = alias(params);
		if (Services.key(alias) == null) {
			result.setResultInfo(Services.error("SS_ASG_CER", "No existe el certificado de firma " + alias));
			return result;
		}
		byte[] signed = Cms.addSigner(Base64.getDecoder().decode(params.getSignedData().replaceAll("\\s", "")), detached,
				Cms.digestName(params.getDigestAlgorithm()), Services.key(alias), Services.chain(alias));
		result.setPkcs7DerB64Encoded(Base64.getEncoder().encodeToString(signed));
		result.setSignedDataEnc(signed);
		result.setSignedDataType(params.getDataType() == 0 ? PKCS7 : params.getDataType());
		if (params.getRegisterSign())
			register(params, signed, result);
		result.setResultInfo(Services.ok());
		return result;
	}

	private void register(ParamsSignInfo params, byte[] signed, ResultSignInfo result) throws Exception {
		ResultVerifyInfoSet verified = new ResultVerifyInfoSet();
		ParamsVerifyInfo p = new ParamsVerifyInfo();
		p.setDataType(params.getDataType() == 0 ? PKCS7 : params.getDataType());
		verify(p, signed, params.getData(), verified);
		DocumentInfo doc = new NonRepudiationService().registerSignS(params.getApplicationId(), params.getOperationTypeId(),
				null, Base64.getEncoder().encodeToString(signed), verified, new Integer((int) p.getDataType()), null);
		result.setDocumentId(doc.getDocumentId());
	}

	/** Key of the first of params.signatureCertificates, "server" when none. */
	private static String alias(ParamsSignInfo params) {
		String[] aliases = params.getSignatureCertificates();
		return aliases == null || aliases.length == 0 ? "server" : aliases[0];
	}

	/** Signature bytes of the params: dataEnc, or data (base64 PKCS#7, or XML text for format 2). */
	private static byte[] signature(ParamsVerifyInfo params) throws Exception {
		if (params.getDataEnc() != null)
			return params.getDataEnc();
		if (params.getData() == null)
			return null;
		return params.getDataType() == XMLDSIG || params.getDataType() == XADES ? params.getData().getBytes("UTF-8")
				: Base64.getDecoder().decode(params.getData().replaceAll("\\s", ""));
	}

	private void verify(ParamsVerifyInfo params, byte[] signature, byte[] detached, ResultVerifyInfoSet result) throws Exception {
		if (signature == null) {
			result.setResultInfo(Services.error("SS_VSG_PAR", "Falta la firma"));
			return;
		}
		if (params.getDataType() == XMLDSIG || params.getDataType() == XADES) {
			result.getArrayList().add(verifyXml(signature, params.getCheckRevocation()));
		} else {
			byte[] digest = params.getUseDigestValue() && params.getDigestValue() != null && params.getDigestValue().length > 0
					? params.getDigestValue()[0] : null;
			List signers = Cms.verify(signature, detached, digest);
			for (int i = 0; i < signers.size(); i++) {
				Cms.Signer s = (Cms.Signer) signers.get(i);
				ResultVerifyInfo info = result(s.certificate, s.valid, params.getCheckRevocation());
				info.setSignDate(s.signingTime);
				info.setLevel(s.signerInfo.getUnauthenticatedAttributes() == null ? 1 : 3);
				result.getArrayList().add(info);
			}
		}
		result.setResultInfo(Services.ok());
	}

	private static ResultVerifyInfo result(X509Certificate cert, boolean valid, boolean revocation) throws Exception {
		ResultVerifyInfo info = new ResultVerifyInfo();
		if (cert == null) {
			info.setVerifyResult(10);
			return info;
		}
		info.setSubject(cert.getSubjectX500Principal().getName());
		info.setIssuer(cert.getIssuerX500Principal().getName());
		info.setSerialNumber(cert.getSerialNumber());
		info.setNotBefore(cert.getNotBefore());
		info.setNotAfter(cert.getNotAfter());
		info.setCert(Base64.getEncoder().encodeToString(cert.getEncoded()));
		int state = 0;
		X509Certificate issuer = null;
		if (!valid)
			state = 1;
		else if (!cert.getNotAfter().after(new java.util.Date()) || cert.getNotBefore().after(new java.util.Date()))
			state = 2;
		else if ((issuer = Services.trustedIssuer(cert)) == null)
			state = 3;
		else if (revocation && Services.revokedIn(cert, issuer) != null)
			state = 4;
		info.setVerifyResult(state);
		return info;
	}

	private ResultInfo checkSignedData(byte[] data, byte[] signed, int type) throws Exception {
		if (type == XMLDSIG || type == XADES)
			return Services.error("SS_CSD_FOR", "Formato no soportado: " + type);
		byte[] content = Cms.content(signed);
		if (content != null && !MessageDigest.isEqual(content, data))
			return Services.error("SS_CSD_NVA", "Los datos no son los firmados");
		List signers = Cms.verify(signed, data, null);
		for (int i = 0; i < signers.size(); i++)
			if (!((Cms.Signer) signers.get(i)).valid)
				return Services.error("SS_CSD_NVA", "La firma no corresponde a los datos");
		return signers.isEmpty() ? Services.error("SS_CSD_NVA", "Sin firmantes") : Services.ok();
	}

	private void finalDocument(byte[] signed, long type, ResultFinalDocumentInfo result) throws Exception {
		byte[] document;
		if (type == XMLDSIG || type == XADES) {
			Document doc = parse(signed);
			NodeList sigs = doc.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "Signature");
			for (int i = sigs.getLength() - 1; i >= 0; i--)
				sigs.item(i).getParentNode().removeChild(sigs.item(i));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			XMLUtils.outputDOM(doc, out);
			document = out.toByteArray();
		} else {
			document = Cms.content(signed);
		}
		if (document == null) {
			result.setResultInfo(Services.error("SS_GFD_DET", "La firma no contiene el documento"));
			return;
		}
		result.setFinalDocument(document);
		result.setResultInfo(Services.ok());
	}

	/**
	 * Enveloped XML-DSig signature of the whole document, placed last in its root element; for
	 * XAdES-BES it also signs the qualifying properties (signing time and signing certificate).
	 */
	private static byte[] signXml(byte[] xml, PrivateKey key, X509Certificate cert, boolean xades) throws Exception {
		Document doc = parse(xml);
		XMLSignature sig = new XMLSignature(doc, "", XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA256);
		doc.getDocumentElement().appendChild(sig.getElement());
		Transforms transforms = new Transforms(doc);
		transforms.addTransform(Transforms.TRANSFORM_ENVELOPED_SIGNATURE);
		transforms.addTransform(Transforms.TRANSFORM_C14N_OMIT_COMMENTS);
		sig.addDocument("", transforms, "http://www.w3.org/2001/04/xmlenc#sha256");
		if (xades) {
			String id = "Signature-" + System.nanoTime();
			sig.setId(id);
			Element properties = qualifyingProperties(doc, id, cert);
			ObjectContainer object = new ObjectContainer(doc);
			object.appendChild(properties);
			sig.appendObject(object);
			Element signedProperties = (Element) properties.getFirstChild();
			IdResolver.registerElementById(signedProperties, id + "-SignedProperties");
			Transforms c14n = new Transforms(doc);
			c14n.addTransform(Transforms.TRANSFORM_C14N_OMIT_COMMENTS);
			sig.addDocument("#" + id + "-SignedProperties", c14n, "http://www.w3.org/2001/04/xmlenc#sha256", null,
					"http://uri.etsi.org/01903#SignedProperties");
		}
		sig.addKeyInfo(cert);
		sig.sign(key);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLUtils.outputDOM(doc, out);
		return out.toByteArray();
	}

	/** xades:QualifyingProperties of the signature id: signing time and signing certificate. */
	private static Element qualifyingProperties(Document doc, String id, X509Certificate cert) throws Exception {
		Element properties = doc.createElementNS(XADES_NS, "xades:QualifyingProperties");
		properties.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xades", XADES_NS);
		properties.setAttributeNS(null, "Target", "#" + id);
		Element signed = add(doc, properties, XADES_NS, "xades:SignedProperties", null);
		signed.setAttributeNS(null, "Id", id + "-SignedProperties");
		Element signature = add(doc, signed, XADES_NS, "xades:SignedSignatureProperties", null);
		SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		time.setTimeZone(TimeZone.getTimeZone("UTC"));
		add(doc, signature, XADES_NS, "xades:SigningTime", time.format(new java.util.Date()));
		Element certificate = add(doc, add(doc, signature, XADES_NS, "xades:SigningCertificate", null), XADES_NS, "xades:Cert", null);
		Element digest = add(doc, certificate, XADES_NS, "xades:CertDigest", null);
		add(doc, digest, DS_NS, "ds:DigestMethod", null).setAttributeNS(null, "Algorithm", "http://www.w3.org/2001/04/xmlenc#sha256");
		add(doc, digest, DS_NS, "ds:DigestValue",
				Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(cert.getEncoded())));
		Element serial = add(doc, certificate, XADES_NS, "xades:IssuerSerial", null);
		add(doc, serial, DS_NS, "ds:X509IssuerName", cert.getIssuerX500Principal().getName());
		add(doc, serial, DS_NS, "ds:X509SerialNumber", cert.getSerialNumber().toString());
		return properties;
	}

	private static Element add(Document doc, Element parent, String ns, String name, String text) {
		Element e = doc.createElementNS(ns, name);
		if (text != null)
			e.appendChild(doc.createTextNode(text));
		parent.appendChild(e);
		return e;
	}

	private static ResultVerifyInfo verifyXml(byte[] xml, boolean revocation) throws Exception {
		Document doc = parse(xml);
		NodeList sigs = doc.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "Signature");
		if (sigs.getLength() == 0) {
			ResultVerifyInfo info = new ResultVerifyInfo();
			info.setVerifyResult(13);
			return info;
		}
		NodeList all = doc.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++)
			if (((Element) all.item(i)).hasAttribute("Id"))
				IdResolver.registerElementById((Element) all.item(i), ((Element) all.item(i)).getAttribute("Id"));
		XMLSignature sig = new XMLSignature((Element) sigs.item(0), "");
		KeyInfo ki = sig.getKeyInfo();
		X509Certificate cert = ki == null ? null : ki.getX509Certificate();
		return result(cert, cert != null && sig.checkSignatureValue(cert), revocation);
	}

	private static Document parse(byte[] xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
	}

	private static byte[] data(byte[] data, String encoded) {
		return data != null ? data : encoded == null ? null : Base64.getDecoder().decode(encoded.replaceAll("\\s", ""));
	}

	private static byte[] bytes(DataHandler dh) throws Exception {
		InputStream in = dh.getInputStream();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
