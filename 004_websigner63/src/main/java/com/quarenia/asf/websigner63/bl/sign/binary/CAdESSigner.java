/*
 * Builds CAdES signatures as DER-encoded CMS SignedData wrapped in a ContentInfo, and checks
 * existing ones signer by signer. Signing resolves the signer's certificate structure and chain
 * through WebSignerCore and signs the encoded signed-attribute set. It then either starts a new
 * SignedData, nests an existing one as its content, or adds a parallel signer to it. Verification
 * returns a Vector whose slot 0 is an overall status and whose slot n is the result for signer n,
 * filled in two passes: a structural pass over the signed attributes, then a certificate and
 * signature pass. Both paths read and write the anidado, cont and contTBSCrypto fields of the
 * WebSignerCore instance from getInstance, so state left by earlier calls on that instance can
 * change what later calls do.
 */
package com.quarenia.asf.websigner63.bl.sign.binary;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.CAdESSignerIface;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.ANY;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.crypto.SignatureAlgorithm;
import org.mozilla.jss.pkcs7.ContentInfo;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cades.IssuerSerial;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cades.SigningCertificate;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cert.CertificateInfo;
import org.mozilla.jss.pkix.cms.EncapsulatedContentInfo;
import org.mozilla.jss.pkix.cms.IssuerAndSerialNumber;
import org.mozilla.jss.pkix.cms.SignedData;
import org.mozilla.jss.pkix.cms.SignerIdentifier;
import org.mozilla.jss.pkix.cms.SignerInfo;
import org.mozilla.jss.pkix.primitive.Attribute;
import org.mozilla.jss.pkix.primitive.Name;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.CertificateStructureInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.ResultVerifyLevelInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.AbstractKeyStore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.SignatureKeyStore;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * Holds no signing state of its own; per-call data comes from the info beans and from the core
 * instance.
 */
public class CAdESSigner implements CAdESSignerIface {

	/**
	 * Trace levels as used below: 10 marks failures, 20 marks entry, exit and chain checks, and 30
	 * marks detail.
	 */
	private static Log log = UtilLogs.getLog(CAdESSigner.class);
	/**
	 * Taken from WebSignerCore.getInstance at construction. Its anidado flag steers how
	 * sign_dataCADES picks the encapsulated content, and both signing and verification clear it.
	 */
	private WebSignerCore core;

	public CAdESSigner() {
		core = WebSignerCore.getInstance();
	}

	/**
	 * Passes no precomputed digest, so the digest is either the data itself (by-hash mode) or is
	 * computed from the data.
	 */
	public byte[] sign_dataCADES(WSCADESSignInfo datosFirma, Object objeto) throws Throwable {

		return sign_dataCADES(datosFirma, objeto, null);
	}

	/**
	 * Resolves the signer's certificate structure and checks its usage. It then fetches the chain
	 * to attach, with the length taken from getAttachedCertPathLength, and delegates to the full
	 * overload with both.
	 */
	public byte[] sign_dataCADES(WSCADESSignInfo datosFirma, Object objeto, byte[] digest) throws Throwable {

		StructureCertificates sdatC = null;
		sdatC = core.getStructureCertificates(datosFirma);

		Util.verificaUsoCert(sdatC);

		ArrayList cadenaCertificados = core.getCertChain(sdatC, datosFirma.getAttachedCertPathLength(), datosFirma);

		return sign_dataCADES(datosFirma, objeto, digest, sdatC, cadenaCertificados);
	}

	/**
	 * objeto must be null or a SignedData, since it is cast without a check; null means a fresh
	 * signature. With isInner, the given SignedData becomes the content of a new one (a sequential
	 * signature). Without isInner, the new SignerInfo joins the existing signer set (a parallel
	 * signature). Returns the DER encoding of a ContentInfo that holds the resulting SignedData.
	 */
	public byte[] sign_dataCADES(WSCADESSignInfo datosFirma, Object objeto, byte[] digest, StructureCertificates sdatC, ArrayList cadenaCertificados) throws Throwable {

		byte[] data = datosFirma.getDataBytes();
		SignedData anidado = (SignedData) objeto;

		log.writeTrace(20, "Entrando en sign_dataCADES");

		// A non-empty policy identifier only changes the trace here; the attributes themselves are
		// built later by UtilBinarySign.createAttributes from datosFirma.
		if (datosFirma.getPolicyIdentifier() != null && !"".equals(datosFirma.getPolicyIdentifier())) {
			log.writeTrace(30, "Se va a generar un CAdES-EPES, se firmaran los datos con los atributos Content-type, Message-digest Signing-certificate y Signature-policy-identifier (" + datosFirma.getPolicyIdentifier() + ")");
		} else {
			log.writeTrace(30, "Se va a generar un CAdES-BES, se firmaran los datos con los atributos Content-type, Message-digest y Signing-certificate");
		}

		if (datosFirma.isSignDate()) {
			log.writeTrace(30, "Se incluira en la firma el Signing-time");
		} else {
			log.writeTrace(30, "No se incluira en la firma el Signing-time");
		}

		// Content type handed to the signed attributes. It is SIGNED_DATA when nesting, the nested
		// structure's own type for a parallel signature, and null when there is no nested
		// structure.
		OBJECT_IDENTIFIER auxContentInfo = null;
		if (datosFirma.isInner()) {
			auxContentInfo = ContentInfo.SIGNED_DATA;
		} else {
			if (anidado != null) {
				auxContentInfo = anidado.getContentInfo().getContentType();
			}
		}

		// In by-hash mode the caller's data bytes already are the digest and override any digest
		// argument. Otherwise a given digest is kept, and only a null one is computed over the
		// data with the requested algorithm.
		if (datosFirma.isByHash()) {
			digest = datosFirma.getDataBytes();
		} else if (digest == null) {
			digest = WebSignerCore.keyStoreManager.digest(sdatC, datosFirma.getAlgoritmo(), datosFirma.getDataBytes());
		}

		log.writeTrace(30, BASE64Encoder.encode(digest));

		// Builds the signed-attribute SET from the digest, the signer certificate, the content
		// type chosen above and the options in datosFirma. The same SET object later goes into the
		// SignerInfo, so the signed bytes and the stored attributes come from one source.
		SET austre = UtilBinarySign.createAttributes(digest, "7", Util.X509CertToMozillaCert(sdatC.getCertificate()), auxContentInfo, datosFirma);

		// The signature covers this DER encoding of the attribute SET, not the data itself; the
		// data is bound only through the digest held in the attributes.
		ByteArrayOutputStream outs = new ByteArrayOutputStream();
		austre.encode(outs);
		byte[] austredata = outs.toByteArray();
		outs.close();

		// Signs the encoded attributes with the structure's private key through the key-store
		// manager, using the algorithm named in datosFirma.
		byte[] signatureValue = WebSignerCore.keyStoreManager.sign(sdatC, datosFirma.getAlgoritmo(), sdatC.getPrivateKey(), austredata);

		SignerIdentifier signerId = null;

		// certificate is the JSS form and supplies issuer and serial; x509Cert is the JCA form and
		// is used for the subject key identifier lookup.
		Certificate certificate = Util.X509CertToMozillaCert(sdatC.getCertificate());
		X509Certificate x509Cert = sdatC.getCertificate();
		CertificateInfo certinfo = certificate.getInfo();

		// getIdCert selects the signer identifier form: "1" gives IssuerAndSerialNumber and "2"
		// gives SubjectKeyIdentifier.
		if (datosFirma.getIdCert().equals("1")) {

			Name issuer = certinfo.getIssuer();
			INTEGER serialnumber = certinfo.getSerialNumber();

			IssuerAndSerialNumber issuerandserialnum = new IssuerAndSerialNumber(issuer, serialnumber);
			signerId = SignerIdentifier.createIssuerAndSerialNumber(issuerandserialnum);

			log.writeTrace(30, "Identificador de usuario: IssuerAndSerialNumber");

		} else {

			if (datosFirma.getIdCert().equals("2")) {
				byte[] identSub = null;
				identSub = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectKeyIdentifier(x509Cert);

				// A certificate without the SubjectKeyIdentifier extension cannot be identified in
				// this form, so the call ends with an exception before anything is encoded.
				if (identSub == null) {
					log.writeTrace(10, "El certificado no contiene la extension SubjectKeyIdentifier");
					throw new Exception("El certificado no contiene la extension SubjectKeyIdentifier");
				}
				signerId = SignerIdentifier.createSubjectKeyIdentifier(new OCTET_STRING(identSub));

				log.writeTrace(30, "Identificador de usuario: SubjectKeyIdentifier");
			}
		}

		// Derived from the same key and algorithm name that were passed to sign() above, so the
		// SignerInfo describes that signature.
		SignatureAlgorithm signatureAlgorithm = null;
		signatureAlgorithm = Util.getSignatureAlgorithm(sdatC.getPrivateKey(), datosFirma.getAlgoritmo());

		// Assembles the SignerInfo from the identifier, the attribute SET that was signed and the
		// raw signature value.
		SignerInfo si = (SignerInfo) UtilBinarySign.createSignerInfo(SignerInfo.getTemplate(), signerId, austre, signatureValue, signatureAlgorithm);

		SET setSignerInfos = null;
		SET setCertificates = null;

		// Fresh sets serve a first signature and a sequential one, where the old SignedData
		// travels as content and keeps its own signers. For a parallel signature the existing sets
		// are reused.
		if (anidado == null || datosFirma.isInner()) {
			setSignerInfos = new SET();
			setCertificates = new SET();

			setSignerInfos.addElement(si);
			// Each chain entry is an X509Certificate converted to the JSS form; the list comes
			// from the caller or from core.getCertChain.
			for (int x = 0; x < cadenaCertificados.size(); x++) {
				setCertificates.addElement(Util.X509CertToMozillaCert((X509Certificate) cadenaCertificados.get(x)));
			}

		} else {
			// Parallel case: the new SignerInfo is placed after the existing signers, and the
			// chain certificates are added after the existing certificates.
			setSignerInfos = anidado.getSignerInfos();
			setCertificates = anidado.getCertificates();
			setSignerInfos.addElement(si);

			for (int x = 0; x < cadenaCertificados.size(); x++) {
				setCertificates.addElement(Util.X509CertToMozillaCert((X509Certificate) cadenaCertificados.get(x)));
			}
		}

		// each signer's digest algorithm once, as in PKCS7Signer
		SET digestAlg = UtilBinarySign.getDigestAlgorithms(setSignerInfos);
		EncapsulatedContentInfo contentInfo = null;

		// Chooses the encapsulated content. Sequential signing wraps the whole previous SignedData
		// and clears core.anidado. After that, later non-inner calls on this core take the branch
		// that copies the nested content.
		if (datosFirma.isInner()) {

			log.writeTrace(30, "Firma multiple secuencial");
			core.anidado = false;
			contentInfo = new EncapsulatedContentInfo(org.mozilla.jss.pkix.cms.ContentInfo.SIGNED_DATA, anidado);

		} else {

			log.writeTrace(30, "No es firma multiple secuencial");

			// core.anidado is still true when no sequential signature has cleared it. A parallel
			// signature then copies the existing content, and a first signature builds a data
			// content.
			if (core.anidado) {
				log.writeTrace(30, "Todavia no ha habido una firma anidada");
				if (anidado != null) {
					log.writeTrace(30, "Paralelo sobre secuencial anidado");
					contentInfo = anidado.getContentInfo();
				} else {

					if (datosFirma.isDetached()) {
						log.writeTrace(30, "Firma detached");
						// Detached: a data content type with no content, so only the digest in the
						// signed attributes ties the signature to the data.
						contentInfo = new EncapsulatedContentInfo(ContentInfo.DATA, null);
					} else {
						log.writeTrace(30, "Firma attached");
						// Attached: the bytes from getDataBytes are embedded as an OCTET STRING.
						contentInfo = new EncapsulatedContentInfo(org.mozilla.jss.pkix.cms.ContentInfo.DATA, new OCTET_STRING(data));
					}
				}
			} else {
				// Once the flag is cleared, the content always comes from anidado, so this branch
				// expects a non-null nested SignedData.
				log.writeTrace(30, "Ya ha habido una firma anidada");
				contentInfo = anidado.getContentInfo();
			}
		}

		// No CRLs are included; the fourth argument is null.
		SignedData tempSignedData = new SignedData(digestAlg, contentInfo, setCertificates, null, setSignerInfos);

		log.writeTrace(30, "Despues de definir SignedData");

		{ // codificamos
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// Wraps the SignedData in an outer ContentInfo so the output is a complete CMS
			// structure. Example: for one fresh signer the result is ContentInfo(SignedData(digest
			// algorithms, content, chain certificates, one SignerInfo)).
			org.mozilla.jss.pkix.cms.ContentInfo binary2 = new org.mozilla.jss.pkix.cms.ContentInfo(tempSignedData);
			binary2.encode(os);

			byte[] outSignedData = os.toByteArray();
			os.close();
			os = null;

			log.writeTrace(20, "Saliendo de sign_dataPriviledgedCADES");
			return outSignedData;
		}
	}

	/**
	 * Slot 0 holds 0 or -1 for the whole signature, and slot i+1 holds the result for signer i.
	 * Codes set here are 0 ok, -1 failure, -2 chain not trusted, -3 signature and chain both bad,
	 * -5 signer certificate not found, 2 certificate failed the validity check and 7 usage not
	 * allowed. Integrity failures keep the code returned by checkSignAndIntegrity. epes carries
	 * the subtype across signers, and null lets the first signer decide it.
	 */
	public Vector verifyDataLevelCADES(WSCADESVerifyInfo datosFirma, Boolean epes, SignedData anidado, PKCS7SignedData firmaPKCS7, File tempFile) throws Exception {

		log.writeTrace(20, "Entrando en verifyDataLevelCADES");

		Vector vecResultado = new Vector();

		// Slot 0 starts as success and is only ever overwritten with -1, so one failing signer
		// marks the whole result as failed.
		vecResultado.insertElementAt(new ResultVerifyLevelInfo(new Integer(0), ""), 0);

		EncapsulatedContentInfo ci = anidado.getContentInfo();
		// cont and contTBSCrypto are set on the core before any check, so they are set even when
		// verification later fails.
		core.cont = ci;
		core.contTBSCrypto = (PKCS7) firmaPKCS7.getData();

		// Without a content info nothing else is checked, and the vector holds only slot 0 with
		// -1.
		if (ci == null) {
			log.writeTrace(10, "ContentInfo del SignedData principal nulo, no se puede verificar si el CAdES es attached o no");
			vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), "No se puede verificar si el CAdES es attached o no"), 0);
		} else {

			log.writeTrace(30, "ContentInfo del SignedData principal no nulo");

			boolean isDetached = false;
			byte data[] = null;

			// Data content type: present content means attached, and its bytes are kept for the
			// later signature check. Absent content means detached, and the data must come from
			// datosFirma or tempFile. core.anidado is cleared here too.
			if (ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.1"))) {
				core.anidado = false;

				if (ci.hasContent()) {
					log.writeTrace(30, "CAdES de tipo Attached");
					isDetached = false;
					data = ci.getContent().toByteArray();

				} else {
					log.writeTrace(30, "CAdES de tipo Detached");
					isDetached = true;
				}
			} else {
				// Nested SignedData content leaves isDetached false and data null; any other
				// content type is only traced as a serial multi-signer.
				if (ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {

				} else {
					log.writeTrace(30, "CAdES con firmante multiple en serie");

				}
			}

			SET signerInfos = null;
			signerInfos = anidado.getSignerInfos();

			// With no signers, only slot 0 is set to -1.
			if (signerInfos != null && signerInfos.size() > 0) {

				log.writeTrace(30, "Existen " + signerInfos.size() + " firmantes");
				SignerInfo signerInfo;
				String strDetalleExcepcion = "";

				// First pass: every path inserts exactly one entry at aux+1 per signer, so after
				// the loop signer n sits at index n. Example: 3 signers give a vector of size 4.
				for (int aux = 0; aux < signerInfos.size(); aux++) {

					signerInfo = (SignerInfo) signerInfos.elementAt(aux);
					SET attributes = null;
					attributes = signerInfo.getSignedAttributes();

					int resultIntegrity = 0;

					// The first argument tells checkSignAndIntegrity whether tempFile is to be
					// used for the content.
					if (tempFile != null) {
						resultIntegrity = UtilBinarySign.checkSignAndIntegrity(true, datosFirma, anidado, firmaPKCS7, signerInfo, tempFile);
					} else {
						resultIntegrity = UtilBinarySign.checkSignAndIntegrity(false, datosFirma, anidado, firmaPKCS7, signerInfo, tempFile);
					}
					// Any nonzero integrity code is stored as is, and the attribute checks for
					// this signer are skipped.
					if (resultIntegrity != 0) {
						log.writeTrace(10, "El firmante " + (aux + 1) + " no ha superado la verificacion de integridad.");
						strDetalleExcepcion = "Error de integridad";
						vecResultado.insertElementAt(new ResultVerifyLevelInfo(new Integer(resultIntegrity), strDetalleExcepcion), aux + 1);

						vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
						continue;

					} else if (attributes == null || attributes.size() <= 0) {
						log.writeTrace(10, "El firmante " + (aux + 1) + " carece de atributos autenticados, al menos Content-type, Message-digest y Signing-certificate son necesarios en un CAdES-BES y al menos Content-type, Message-digest y Signature-policy-identifier son necesarios en un CAdES-EPES");
						strDetalleExcepcion = "CADES mal formado, carece de atributos autenticados";
						vecResultado.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), strDetalleExcepcion), aux + 1);

						vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
						continue;
					} else if (attributes.size() <= 2) {
						log.writeTrace(10, "El firmante " + (aux + 1) + " solo posee " + attributes.size() + " atributos autenticados, al menos Content-type, Message-digest y Signing-certificate son necesarios en un CAdES-BES y al menos Content-type, Message-digest y Signature-policy-identifier son necesarios en un CAdES-EPES");
						strDetalleExcepcion = "CADES mal formado, insuficientes atributos autenticados";
						vecResultado.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), strDetalleExcepcion), aux + 1);

						vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
						continue;
					}

					log.writeTrace(30, "Existen " + attributes.size() + " atributos autenticados");

					ASN1Value attrval;
					OBJECT_IDENTIFIER attroid;

					// attriecerbes records a Signing-certificate attribute, and attriecereps
					// records a Signature-policy-identifier attribute, matching the OIDs compared
					// below.
					boolean attriecerbes = false;
					boolean attriecereps = false;

					boolean esCAdESBES = false;

					for (int j = 0; j < attributes.size(); j++) {
						if ((attrval = attributes.elementAt(j)) instanceof Attribute) {
							attroid = ((Attribute) attrval).getType();
							log.writeTrace(30, "OID del atributo autenticado " + j + " = " + attroid.toString());
							if (attroid.equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.12"))) {
								attriecerbes = true;
							} else if (attroid.equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.15"))) {
								attriecereps = true;
								// epes is set only once, by the first signer that decides it. It
								// becomes false when a policy attribute is found and true when
								// only a Signing-certificate attribute is found (below). Example:
								// signer 1 has a policy attribute, so epes becomes false; signer 2
								// with only Signing-certificate then hits the same-subtype error.
								if (epes == null) {
									log.writeTrace(30, "Estamos ante un CAdES-EPES");
									epes = new Boolean(false);
								}
							}
						}
					}

					// A signer with both attributes is not marked BES; it is treated as the policy
					// subtype.
					if (attriecereps == false && attriecerbes == true) { // es CAdES-BES
						esCAdESBES = true;
						if (epes == null) {
							log.writeTrace(30, "Estamos ante un CAdES-BES");
							epes = new Boolean(true);
						}
					}

					if (attriecereps == false && attriecerbes == false) {
						log.writeTrace(10, "El firmante " + (aux + 1) + " carece del atributo autenticado Signing-certificate luego no es CAdES-BES y también carece del atributo autenticado Signature-policy-identifier luego no es CAdES-EPES");
						strDetalleExcepcion = "No es un CAdES-BES ni un CAdES-EPES";
						vecResultado.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), strDetalleExcepcion), aux + 1);
						vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
					} else if (esCAdESBES && !attriecereps && epes != null && !epes) {
						log.writeTrace(10, "El firmante " + (aux + 1) + " es un CAdES-BES pero al menos un firmante anterior a el es un CAdES-EPES, todos los firmantes deben ser del mismo subtipo");
						strDetalleExcepcion = "Todos los firmantes deben ser del mismo subtipo";
						vecResultado.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), strDetalleExcepcion), aux + 1);
						vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
					} else if (!esCAdESBES && attriecereps && epes != null && epes) {
						log.writeTrace(10, "El firmante " + (aux + 1) + " es un CAdES-EPES pero al menos un firmante anterior a el es un CAdES-BES, todos los firmantes deben ser del mismo subtipo");
						strDetalleExcepcion = "Todos los firmantes deben ser del mismo subtipo";
						vecResultado.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), strDetalleExcepcion), aux + 1);

						vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
					} else if (!esCAdESBES && !attriecereps) {

						log.writeTrace(10, "El firmante " + (aux + 1) + " carece del atributo autenticado Signing-certificate luego no es CAdES-BES y también carece del atributo autenticado Signature-policy-identifier luego no es CAdES-EPES");
						strDetalleExcepcion = "No es un CAdES-BES ni un CAdES-EPES";
						vecResultado.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), strDetalleExcepcion), aux + 1);

						vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
					} else if (epes != null && !epes && (datosFirma.getPolicyIdentifier() == null || "".equals(datosFirma.getPolicyIdentifier()))) {
						log.writeTrace(10, "Estamos ante un CAdES-EPES y no se ha especificado identificador de politica, no es posible la verificacion");
						strDetalleExcepcion = "No se puede verificar un CAdES-EPES sin especificar el identificador de la politica";
						vecResultado.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), strDetalleExcepcion), aux + 1);

						vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
					} else {
						log.writeTrace(30, "El firmante " + (aux + 1) + " esta en un subtipo de CAdES adecuado");
						vecResultado.insertElementAt(new ResultVerifyLevelInfo(new Integer(0), ""), aux + 1);
					}

				}

				boolean verifyCert = false;
				Certificate verifyCertificate = null;
				SignerIdentifier signIdentifier;
				SET cadenaCertCMS = null;
				Vector certificates = null;
				cadenaCertCMS = anidado.getCertificates();
				// Store certificates requested with "ALLWITHCAS". They serve as the fallback for
				// finding the signer certificate and as the trust source for chain checks.
				certificates = WebSignerCore.keyStoreManager.getCertificateStructure("ALLWITHCAS");

				for (int i = 0; i < signerInfos.size(); i++) {

					// Signers that already hold -1 or -6 are skipped. Other nonzero integrity
					// codes still get the certificate lookup and attribute checks, but not the
					// final signature check, which requires slot i+1 to be 0.
					if (((ResultVerifyLevelInfo) vecResultado.elementAt(i + 1)).getVerifyResult().intValue() == -1 || ((ResultVerifyLevelInfo) vecResultado.elementAt(i + 1)).getVerifyResult().intValue() == -6) {
						log.writeTrace(30, "No seguimos verificando al firmante " + (i + 1));
						continue;
					}
					log.writeTrace(30, "Seguimos verificando al firmante " + (i + 1));
					signerInfo = (SignerInfo) signerInfos.elementAt(i);

					signIdentifier = signerInfo.getSignerIdentifier();
					verifyCertificate = null;
					verifyCert = false;

					// serialFirmante comes from the signer identifier in the IssuerAndSerialNumber
					// form. In the SubjectKeyIdentifier form it stays null and is later taken from
					// the found certificate.
					INTEGER serialFirmante = null;

					// Lookup order: certificates embedded in the SignedData first, then the store
					// certificates.
					if (cadenaCertCMS != null && cadenaCertCMS.size() > 0) {

						log.writeTrace(30, "El PKCS#7 contiene certificados, buscaremos el certificado correspondiente al firmante");

						if (signIdentifier.getType().equals(SignerIdentifier.ISSUER_AND_SERIALNUMBER)) {

							log.writeTrace(30, "Identificador del firmante por IssuerAndSerialNumber");
							verifyCertificate = Util.findCertificate(signIdentifier.getIssuerAndSerialNumber(), cadenaCertCMS);
							verifyCert = (verifyCertificate != null);
							serialFirmante = signIdentifier.getIssuerAndSerialNumber().getSerialNumber();

						} else if (signIdentifier.getType().equals(SignerIdentifier.SUBJECT_KEY_IDENTIFIER)) {

							log.writeTrace(30, "Identificador del firmante por SubjectKeyIdentifier");
							verifyCertificate = Util.findCertificate(signIdentifier.getSubjectKeyIdentifier(), cadenaCertCMS);
							verifyCert = (verifyCertificate != null);

						} else {
							// An identifier of neither form ends this signer with -1.
							log.writeTrace(10, "No consta identificador del firmante");
							vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), "No consta identificador del firmante"), i + 1);
							vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
							continue;
						}
					} else {
						log.writeTrace(30, "El PKCS#7 no contiene certificados");
					}

					if (verifyCert == false) { // no se ha encontrado el
												// certificado del firmante para
												// su verificacion
						log.writeTrace(30, "No se ha encontrado el certificado correspondiente al firmante en el PKCS#7, buscamos en el navegador");

						if (certificates == null || certificates.size() <= 0) {
							log.writeTrace(30, "El navegador no contiene certificados");
						} else {
							if (signIdentifier.getType().equals(SignerIdentifier.ISSUER_AND_SERIALNUMBER)) {

								log.writeTrace(30, "Identificador del firmante por IssuerAndSerialNumber");
								verifyCertificate = Util.findCertificate(signIdentifier.getIssuerAndSerialNumber(), certificates);
								verifyCert = (verifyCertificate != null);
								serialFirmante = signIdentifier.getIssuerAndSerialNumber().getSerialNumber();
							} else if (signIdentifier.getType().equals(SignerIdentifier.SUBJECT_KEY_IDENTIFIER)) {

								log.writeTrace(30, "Identificador del firmante por SubjectKeyIdentifier");
								verifyCertificate = Util.findCertificate(signIdentifier.getSubjectKeyIdentifier(), certificates);
								verifyCert = (verifyCertificate != null);
							} else {
								log.writeTrace(10, "No consta identificador del firmante");
								vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), "No consta identificador del firmante"), i + 1);
								vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
								continue;
							}
						}
					}

					if (verifyCert == false) { // tampoco lo ha encontrado el
												// navegador
						log.writeTrace(10, "No se ha encontrado el certificado correspondiente al firmante ni en el PKCS#7 ni en el navegador");
						// -5 is written with setElementAt, replacing the 0 left by the first pass.
						vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-5), "No se ha encontrado el certificado correspondiente al firmante"), i + 1);
						vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);

					} else {
						X509Certificate x509verifyCertificate = Util.CertificateToX509(verifyCertificate);

						SET attributes = null;
						attributes = signerInfo.getSignedAttributes();

						// epes true (set by a signer with Signing-certificate and no policy)
						// checks the Signing-certificate attribute. Otherwise only whether the
						// policy attribute has a value is checked.
						if (epes) {

							ASN1Value attrval;
							OBJECT_IDENTIFIER attroid;
							ASN1Value attrvalx;
							for (int j = 0; j < attributes.size(); j++) {
								if ((attrval = attributes.elementAt(j)) instanceof Attribute) {
									if ((attroid = ((Attribute) attrval).getType()).equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.12"))) {

										SET s = ((Attribute) attrval).getValues();
										if (s != null && s.size() != 0) {

											attrvalx = s.elementAt(0);
											log.writeTrace(30, "Previo a decodeWith SigningCertificate");
											// Only the first value of the attribute is decoded,
											// and the loop stops after the first
											// Signing-certificate attribute it meets.
											if ((attrvalx = ((ANY) attrvalx).decodeWith(SigningCertificate.getTemplate())) instanceof SigningCertificate) {
												// cuando lo encuentra, lo
												// compara
												byte[] encoded = x509verifyCertificate.getEncoded();
												// The found certificate's full encoding is hashed
												// with SHA-1 and compared byte by byte with the
												// certHash stored in the attribute.
												MessageDigest md = MessageDigest.getInstance("SHA-1");
												byte[] hash = md.digest(encoded);
												if (Arrays.equals(hash, ((SigningCertificate) attrvalx).getCerts().getCertHash().toByteArray())) {
													log.writeTrace(30, "El certificado correspondiente al firmante " + (i + 1) + " coincide con el especificado en el atributo autenticado Signing-certificate");
												} else {
													log.writeTrace(10, "El certificado correspondiente al firmante " + (i + 1) + " no coincide con el especificado en el atributo autenticado Signing-certificate");
													vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), "Certificado incorrecto (no es el debido)"), i + 1);
													vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
												}

												// The hash check and the serial check are
												// independent: a hash mismatch sets -1, but the
												// serial is still compared and can replace the
												// detail text.
												IssuerSerial issuerSerial = null;
												issuerSerial = ((SigningCertificate) attrvalx).getCerts().getIssuerSerial();

												// Without an IssuerSerial only the hash is checked.
												if (issuerSerial != null) {
													if (serialFirmante == null) {
														serialFirmante = new INTEGER(x509verifyCertificate.getSerialNumber());
														log.writeTrace(30, "El SerialNumber correspondiente al firmante " + (i + 1) + " lo extraemos de su certificado");
													}

													// Compares INTEGER values. Example: an identifier
													// serial of 5 against an IssuerSerial serial of 5
													// passes, while 5 against 6 sets -1.
													if (serialFirmante.equals(issuerSerial.getSerialNumber())) {
														log.writeTrace(30, "El SerialNumber correspondiente al firmante " + (i + 1) + " coincide con el especificado en el atributo autenticado Signing-certificate");
													} else {
														log.writeTrace(10, "El SerialNumber correspondiente al firmante " + (i + 1) + " no coincide con el especificado en el atributo autenticado Signing-certificate");
														vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), "SerialNumber incorrecto"), i + 1);
														vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
													}
												} else {
													log.writeTrace(30, "El atributo autenticado Signing-certificate correspondiente al firmante " + (i + 1) + " no incluye IssuerAndSerialNumber");
												}
											} else {
												log.writeTrace(10, "Firmante " + (i + 1) + ". Atributo autenticado Signing-certificate construido incorrectamente, no existe SigningCertificate");
												vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), "CADES mal formado, no existe identificador del certificado del firmante"), i + 1);
												vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
											}
											break;
										} else {
											log.writeTrace(10, "El atributo autenticado Signing-certificate correspondiente al firmante " + (i + 1) + " no tiene valor");
											vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), "Certificado incorrecto (nulo)"), i + 1);
											vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
											break;
										}
									}
								}
							}
						} else {

							ASN1Value attrval;
							OBJECT_IDENTIFIER attroid;

							for (int j = 0; j < attributes.size(); j++) {
								if ((attrval = attributes.elementAt(j)) instanceof Attribute) {
									if ((attroid = ((Attribute) attrval).getType()).equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.9.16.2.15"))) {

										SET s = ((Attribute) attrval).getValues();
										// Only the presence of at least one value is checked, and
										// only the first policy attribute is examined.
										if (s != null && s.size() != 0) {
											log.writeTrace(30, "El atributo autenticado Signature-PolicyI-dentifier correspondiente al firmante " + (i + 1) + " tiene valor");
										} else {
											log.writeTrace(10, "El atributo autenticado Signature-PolicyI-dentifier correspondiente al firmante " + (i + 1) + " no tiene valor");
											vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), "Identificador de politica incorrecto (nulo)"), i + 1);
											vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
										}
										break;
									}
								}
							}

						}

						// obtenemos los resultados previos

						if (((ResultVerifyLevelInfo) vecResultado.elementAt(i + 1)).getVerifyResult().intValue() == 0) {

							// Reached only when slot i+1 is still 0 after the attribute checks.
							// The order is key usage (7 on failure), time validity if requested (2
							// on failure), the chain if requested, and then the signature.
							boolean bUseOK = Util.certificateSignUse(verifyCertificate);

							if (bUseOK) {

								log.writeTrace(30, "Certificado permitido para la verficación de la firma digital");

								boolean bValidezOK = true;
								if (datosFirma.isVerifyCertValidity()) {
									log.writeTrace(20, "Verificamos validez del certificado");
									bValidezOK = Util.certificateValidity(verifyCertificate);
								}

								if (bValidezOK) {

									log.writeTrace(30, "Certificado no caducado");

									// una estructura por cada certificado de la firma
									Vector vTempCS = null;
									// Each certificate embedded in the SignedData is wrapped in a
									// structure, with the other two constructor arguments null,
									// and numbered by its position. These structures feed chain
									// building and act as the fallback when the store lacks the
									// signer's structure.
									if (cadenaCertCMS != null) {
										vTempCS = new Vector();
										for (int x = 0; x < cadenaCertCMS.size(); x++) {
											ASN1Value value = cadenaCertCMS.elementAt(x);
											StructureCertificates sdatCTemp = new StructureCertificates(Util.CertificateToX509((Certificate) value), null, null);
											vTempCS.add(new CertificateStructureInfo(sdatCTemp, Integer.valueOf(x)));
										}
									}

									boolean bResultado = false;

									// Chain verification needs store certificates, and an empty
									// store fails it. The signer's structure is searched in the
									// store and then among the embedded certificates; only when it
									// is found is trustedCertChain run with both sets.
									if (datosFirma.isVerifyCertChain()) {
										log.writeTrace(20, "Se verifica la cadena de certificacion");

										if (certificates == null || certificates.size() <= 0) {
											bResultado = false;
										} else {
											StructureCertificates sdatCTemp = null;
											sdatCTemp = Util.findStructure(x509verifyCertificate, certificates);

											if (sdatCTemp == null && cadenaCertCMS != null) {
												sdatCTemp = Util.findStructure(x509verifyCertificate, vTempCS);
											}

											if (sdatCTemp != null) { // si ha
																		// localizado
																		// dicha
																		// estructura
												bResultado = AbstractKeyStore.trustedCertChain(certificates, vTempCS, x509verifyCertificate);
												log.writeTrace(20, "Resultado de findCertChain: " + bResultado);
											} else {
												bResultado = false;
											}
										}
									} else {
										log.writeTrace(30, "No se verifica la cadena de certificacion");
										// Skipping the chain check counts as chain success.
										bResultado = true;
									}

									StructureCertificates findStructure = null;

									IssuerAndSerialNumber iss = null;

									// The structure used for the signature check is looked up by
									// identifier form. The embedded certificates are the fallback,
									// and a structure found there gets a SignatureKeyStore.
									iss = signIdentifier.getIssuerAndSerialNumber();

									OCTET_STRING ski = null;
									ski = signIdentifier.getSubjectKeyIdentifier();

									if (iss != null) {
										log.writeTrace(30, "Estructura por iss. Se busca: " + iss.getIssuer().toString());
										log.writeTrace(30, "Estructura por iss. Se busca: " + iss.getIssuer().getRFC1485());
										findStructure = WebSignerCore.keyStoreManager.getCertificateStructure(iss);
										if (findStructure != null) {
											if (findStructure.getCertificate() != null)
												log.writeTrace(30, "0Estructura encontrada para la verificación de la firma0: " + findStructure.getCertificate().getSubjectDN());
										}
										if (findStructure == null && vTempCS != null) {
											log.writeTrace(30, "No se encontró la estructura en el navegador. Se busca en la firma");
											Vector certs = new Vector();
											for (int j = 0; j < vTempCS.size(); j++) {
												StructureCertificates structureCertificates = ((CertificateStructureInfo) vTempCS.get(j)).getStructureCertificate();
												certs.add(structureCertificates);
											}
											findStructure = WebSignerCore.keyStoreManager.getCertificateStructure(iss, certs);
											findStructure.setKeyStore(new SignatureKeyStore());
										}
									} else if (ski != null) {
										log.writeTrace(30, "Estructura por ski");
										findStructure = WebSignerCore.keyStoreManager.getCertificateStructure(ski);
										if (findStructure == null && vTempCS != null) {
											log.writeTrace(30, "No se encontró la estructura en el navegador. Se busca en la firma");
											Vector certs = new Vector();
											for (int j = 0; j < vTempCS.size(); j++) {
												StructureCertificates structureCertificates = ((CertificateStructureInfo) vTempCS.get(j)).getStructureCertificate();
												certs.add(structureCertificates);
											}
											findStructure = WebSignerCore.keyStoreManager.getCertificateStructure(ski, certs);
											findStructure.setKeyStore(new SignatureKeyStore());
										}

									} else {
										// Neither form present: only slot 0 is set to -1, and the
										// signer's own slot keeps its earlier value.
										log.writeTrace(10, "Verificacion de la firma incorrecta, no se ha encontrado SignerIdentifier.");
										vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
										continue;
									}

									if (findStructure != null) {
										if (findStructure.getCertificate() != null)
											log.writeTrace(30, "Estructura encontrada para la verificación de la firma: " + findStructure.getCertificate().getSubjectDN());
									}
									Integer resultado = null;
									// Detached data comes from tempFile when no detached data was
									// supplied, otherwise from getDetachedDataBytes. Attached
									// signatures use the bytes read from the content, or a null
									// stream for nested content.
									if (isDetached) {
										InputStream is = null;
										if (datosFirma.getDetachedData() == null) {
											is = new FileInputStream(tempFile);
										} else {
											data = null;
											if (datosFirma.isByHash()) {
												data = datosFirma.getDetachedDataBytes();
											} else {
												data = datosFirma.getDetachedDataBytes();
											}
											is = new ByteArrayInputStream(data);
										}

										resultado = new Integer(WebSignerCore.getInstance().t_cmsSignerHelper.verifyCertCMS(findStructure, is, signerInfo, isDetached, false));
									} else {
										ByteArrayInputStream bais = null;
										if (data != null) {
											bais = new ByteArrayInputStream(data);
										}
										resultado = new Integer(WebSignerCore.getInstance().t_cmsSignerHelper.verifyCertCMS(findStructure, bais, signerInfo, isDetached, false));
									}

									// Combining the two results: a bad signature gives -1 with a
									// good chain and -3 with a bad one. A good signature gives
									// verifyCertCMS's own result with a good chain and -2 with a
									// bad one. The subject DN goes in the detail text.
									if (resultado.intValue() == -1) {
										if (bResultado) {
											log.writeTrace(10, "Verificacion de la firma incorrecta");
											vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), x509verifyCertificate.getSubjectDN().getName()), i + 1);
										} else {
											log.writeTrace(10, "Verificacion de la firma y de la cadena de certificacion incorrecta");
											vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-3), x509verifyCertificate.getSubjectDN().getName()), i + 1);
										}
										vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
										continue;
									} else if (bResultado) { // el resultado del DigestInfo es el resultado de la firma entera
										log.writeTrace(30, "El resultado de la firma " + (i + 1) + " es: " + resultado.intValue());
										vecResultado.setElementAt(new ResultVerifyLevelInfo(resultado, x509verifyCertificate.getSubjectDN().getName()), i + 1);
									} else {
										log.writeTrace(10, "Verificacion de la cadena de certificacion incorrecta");
										vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-2), x509verifyCertificate.getSubjectDN().getName()), i + 1);
										vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
									}

								} else {
									// A failed validity check gives 2 with the subject DN and
									// moves on to the next signer.
									log.writeTrace(10, "Certificado caducado");
									vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(2), x509verifyCertificate.getSubjectDN().getName()), i + 1);
									vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
									continue;
								}
							} else {
								// 7 marks a certificate whose usage does not allow signature
								// verification.
								log.writeTrace(10, "Certificado no permitido para la verficación de la firma digital");
								vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(7), x509verifyCertificate.getSubjectDN().getName()), i + 1);

								vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
							}
						}
					}
				}
			} else {
				log.writeTrace(10, "No existen firmantes");
				vecResultado.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
			}
		}

		log.writeTrace(20, "Saliendo de verifyDataLevelCADES");
		return vecResultado;
	}
}
