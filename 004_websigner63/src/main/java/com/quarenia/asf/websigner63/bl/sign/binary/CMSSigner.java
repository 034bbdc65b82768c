/*
 * Signing turns the signer's certificate and a digest into signed attributes and a SignerInfo,
 * then wraps them in a SignedData. That SignedData is either new, a co-signature beside an
 * existing one, or nested around one, and the result is the DER ContentInfo. The shorter
 * sign_dataCMS overloads fetch the signer's certificate structure and chain from the core before
 * calling the full one. Verification walks the signers of one level, finds each certificate in the
 * signature or the key store, and builds a result vector. It also leaves the level's content in
 * the core's shared fields.
 */
package com.quarenia.asf.websigner63.bl.sign.binary;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.CMSSignerIface;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.crypto.SignatureAlgorithm;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cert.CertificateInfo;
import org.mozilla.jss.pkix.cms.ContentInfo;
import org.mozilla.jss.pkix.cms.EncapsulatedContentInfo;
import org.mozilla.jss.pkix.cms.IssuerAndSerialNumber;
import org.mozilla.jss.pkix.cms.SignedData;
import org.mozilla.jss.pkix.cms.SignerIdentifier;
import org.mozilla.jss.pkix.cms.SignerInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.CertificateStructureInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.ResultVerifyLevelInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.AbstractKeyStore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.SignatureKeyStore;

import java.io.File;
import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Vector;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;
import com.quarenia.tbsutil.stream.FileInputStream;

/**
 * Builds CMS SignedData signatures (also the inner signature of S/MIME) and checks the signers of
 * existing ones.
 */
public class CMSSigner implements CMSSignerIface {

	private static Log log = UtilLogs.getLog(CMSSigner.class);
	private WebSignerCore core;

	public CMSSigner() {
		core = WebSignerCore.getInstance();
	}

	/**
	 * With addContent the data goes inside the signature whatever the detached flag says.
	 */
	public byte[] sign_dataCMS(WSCMSSignInfo datosFirma, Object objeto, boolean addContent) throws Throwable {
		// Clearing detached puts the data inside. A non-null objeto makes this a co-signature over
		// that existing SignedData, and both the digest and the signature are computed.
		if (addContent) {
			datosFirma.setDetached(false);
		}
		return sign_dataCMS(datosFirma, objeto, null, null, objeto != null);
	}

	public byte[] sign_dataCMS(WSCMSSignInfo datosFirma, Object objeto, byte[] digest, byte[] signature, boolean coSign) throws Throwable {
		// The signer's certificate structure comes from the core and goes through
		// Util.verificaUsoCert before the chain of the requested length is fetched.
		StructureCertificates sdatC = core.getStructureCertificates(datosFirma);
		Util.verificaUsoCert(sdatC);
		ArrayList cadenaCertificados = core.getCertChain(sdatC, datosFirma.getAttachedCertPathLength(), datosFirma);
		return sign_dataCMS(datosFirma, objeto, digest, signature, coSign, sdatC, cadenaCertificados);
	}

	/**
	 * Builds and DER-encodes a ContentInfo holding a CMS SignedData. digest and signature, when
	 * given, are used instead of computing them. With isInner the existing SignedData becomes the
	 * content of a new one; with coSign the new signer is added beside the existing ones.
	 */
	public byte[] sign_dataCMS(WSCMSSignInfo datosFirma, Object objeto, byte[] digest, byte[] signature, boolean coSign,
			StructureCertificates sdatC, ArrayList cadenaCertificados) throws Throwable {

		log.writeTrace(20, "Entrando en sign_dataCMS");
		// objeto must be a SignedData whenever coSign or inner is set, or this cast fails;
		// otherwise objeto is ignored.
		SignedData anidado = (coSign || datosFirma.isInner()) ? (SignedData) objeto : null;

		OBJECT_IDENTIFIER contentType = null;
		// An inner signature declares SIGNED_DATA as its content type, a co-signature repeats the
		// existing content type, and a new signature passes null.
		if (datosFirma.isInner()) {
			contentType = ContentInfo.SIGNED_DATA;
		} else if (anidado != null) {
			contentType = anidado.getContentInfo().getContentType();
		}

		// By hash, the data bytes already are the digest. Otherwise a given digest is kept, and
		// one is computed only when it is missing. It is computed over the data, or, for an inner
		// signature, over the DER of the existing SignedData, because that becomes the signed
		// content.
		if (datosFirma.isByHash()) {
			digest = datosFirma.getDataBytes();
		} else if (digest == null) {
			byte[] toDigest = datosFirma.getDataBytes();
			if (datosFirma.isInner()) {
				toDigest = org.mozilla.jss.asn1.ASN1Util.encode(anidado);
			}
			digest = WebSignerCore.keyStoreManager.digest(sdatC, datosFirma.getAlgoritmo(), toDigest);
		}

		// S/MIME (tipo 4) adds the issuer-serial and signing-certificate attributes
		SET attributes = UtilBinarySign.createAttributes(digest, String.valueOf(datosFirma.getTipo()),
				Util.X509CertToMozillaCert(sdatC.getCertificate()), contentType, datosFirma);

		// The signature covers the DER encoding of the signed attributes, not the data itself; the
		// digest reaches it through those attributes.
		if (signature == null) {
			signature = WebSignerCore.keyStoreManager.sign(sdatC, datosFirma.getAlgoritmo(), sdatC.getPrivateKey(),
					org.mozilla.jss.asn1.ASN1Util.encode(attributes));
		}

		Certificate certificate = Util.X509CertToMozillaCert(sdatC.getCertificate());
		CertificateInfo certinfo = certificate.getInfo();
		SignerIdentifier signerId;
		// Signer id "2" selects the SubjectKeyIdentifier form and fails when the certificate lacks
		// that extension; any other value uses issuer and serial number.
		if ("2".equals(datosFirma.getIdCert())) {
			byte[] identSub = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectKeyIdentifier(sdatC.getCertificate());
			if (identSub == null) {
				log.writeTrace(10, "El certificado no contiene la extension SubjectKeyIdentifier");
				throw new Exception("El certificado no contiene la extension SubjectKeyIdentifier");
			}
			signerId = SignerIdentifier.createSubjectKeyIdentifier(new OCTET_STRING(identSub));
		} else {
			signerId = SignerIdentifier.createIssuerAndSerialNumber(new IssuerAndSerialNumber(certinfo.getIssuer(),
					certinfo.getSerialNumber()));
		}

		SignatureAlgorithm signatureAlgorithm = Util.getSignatureAlgorithm(sdatC.getPrivateKey(), datosFirma.getAlgoritmo());
		SignerInfo si = (SignerInfo) UtilBinarySign.createSignerInfo(SignerInfo.getTemplate(), signerId, attributes, signature,
				signatureAlgorithm);

		SET setSignerInfos = new SET();
		SET setCertificates = new SET();
		// A co-signature appends to the existing signer and certificate sets, while a new or inner
		// signature starts both empty.
		if (anidado != null && !datosFirma.isInner()) {
			setSignerInfos = anidado.getSignerInfos();
			if (anidado.getCertificates() != null) {
				setCertificates = anidado.getCertificates();
			}
		}
		setSignerInfos.addElement(si);
		// as in PKCS7Signer: the requested chain, or at least the signer's certificate
		if (cadenaCertificados != null && cadenaCertificados.size() > 1) {
			for (int x = 0; x < cadenaCertificados.size(); x++) {
				setCertificates.addElement(Util.X509CertToMozillaCert((X509Certificate) cadenaCertificados.get(x)));
			}
		} else {
			setCertificates.addElement(certificate);
		}

		// each signer's digest algorithm once, as in PKCS7Signer
		SET digestAlg = UtilBinarySign.getDigestAlgorithms(setSignerInfos);

		EncapsulatedContentInfo contentInfo;
		// Inner: the old SignedData is the content. Co-signature: the old content info is reused
		// as it is. Detached: DATA with no content. Attached: the data bytes as an OCTET STRING.
		if (datosFirma.isInner()) {
			log.writeTrace(30, "Firma multiple secuencial");
			contentInfo = new EncapsulatedContentInfo(ContentInfo.SIGNED_DATA, anidado);
		} else if (anidado != null) {
			log.writeTrace(30, "Firma paralela");
			contentInfo = anidado.getContentInfo();
		} else if (datosFirma.isDetached()) {
			log.writeTrace(30, "Firma detached");
			contentInfo = new EncapsulatedContentInfo(ContentInfo.DATA, null);
		} else {
			log.writeTrace(30, "Firma attached");
			contentInfo = new EncapsulatedContentInfo(ContentInfo.DATA, new OCTET_STRING(datosFirma.getDataBytes()));
		}

		SignedData signedData = new SignedData(digestAlg, contentInfo, setCertificates, null, setSignerInfos);
		log.writeTrace(20, "Saliendo de sign_dataCMS");
		return org.mozilla.jss.asn1.ASN1Util.encode(new ContentInfo(signedData));
	}

	/**
	 * Checks every signer of one level: integrity, certificate (in the signature or the key
	 * store), use, validity, chain and signature. Entry 0 is the level result, entry i+1 the result
	 * of signer i (as in PKCS7Signer).
	 */
	public Vector verifyDataLevelCMS(WSCMSVerifyInfo datosFirma, SignedData signedData, PKCS7SignedData firmaPKCS7, File tempFile)
			throws Exception {
		log.writeTrace(20, "Entrando en verifyDataLevelCMS");
		Vector v = new Vector();
		// Entry 0 starts at 0 and turns to -1 as soon as any signer fails, and it never returns to
		// 0, so one bad signer marks the whole level failed.
		v.insertElementAt(new ResultVerifyLevelInfo(new Integer(0), ""), 0);

		EncapsulatedContentInfo ci = signedData.getContentInfo();
		// the next level of verifyDataPKCS7_CMS_CADES reads these
		core.cont = ci;
		core.contTBSCrypto = (PKCS7) firmaPKCS7.getData();

		boolean isDetached = false;
		byte[] data = null;
		// Only DATA content is read here: with content it is checked as attached, without content
		// as detached, and core.anidado is cleared. Other types, such as a nested SignedData,
		// leave data null and anidado untouched.
		if (ci.getContentType().equals(ContentInfo.DATA)) {
			core.anidado = false;
			if (ci.hasContent()) {
				data = ci.getContent().toByteArray();
			} else {
				isDetached = true;
			}
		}

		SET signers = signedData.getSignerInfos();
		if (signers == null || signers.size() == 0) {
			log.writeTrace(10, "El CMS no tiene firmantes.");
			v.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
			return v;
		}
		SET certs = signedData.getCertificates();
		Vector certificadosBrowser = WebSignerCore.keyStoreManager.getCertificateStructure("ALLWITHCAS");

		// Each pass inserts exactly one entry at i+1, so the indexes stay aligned. For example,
		// two signers where the second's certificate is missing give [-1, result of the first,
		// -5].
		for (int i = 0; i < signers.size(); i++) {
			SignerInfo sn = (SignerInfo) signers.elementAt(i);
			// A nonzero code from the integrity check is recorded for the signer and skips its
			// remaining checks.
			int integrity = UtilBinarySign.checkSignAndIntegrity(tempFile != null, datosFirma, signedData, firmaPKCS7, sn, tempFile);
			if (integrity != 0) {
				v.insertElementAt(new ResultVerifyLevelInfo(new Integer(integrity), ""), i + 1);
				v.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
				continue;
			}

			SignerIdentifier sid = sn.getSignerIdentifier();
			IssuerAndSerialNumber iss = sid.getIssuerAndSerialNumber();
			OCTET_STRING ski = sid.getSubjectKeyIdentifier();
			Certificate cert = null;
			// The certificate is searched first in the signature, then among the store's
			// certificates and CAs. Each search uses issuer and serial when present, or else the
			// key identifier.
			if (certs != null) {
				cert = iss != null ? Util.findCertificate(iss, certs) : Util.findCertificate(ski, certs);
			}
			if (cert == null && certificadosBrowser != null && certificadosBrowser.size() > 0) {
				cert = iss != null ? Util.findCertificate(iss, certificadosBrowser) : Util.findCertificate(ski, certificadosBrowser);
			}
			if (cert == null) {
				log.writeTrace(10, "No se ha encontrado el certificado del firmante " + (i + 1));
				v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-5), ""), i + 1);
				v.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
				continue;
			}
			X509Certificate x509 = Util.CertificateToX509(cert);
			String subject = x509.getSubjectDN().getName();

			// Further codes per signer: 7 when Util.certificateSignUse rejects the certificate,
			// and 2 when a validity check is requested and fails.
			if (!Util.certificateSignUse(cert)) {
				v.insertElementAt(new ResultVerifyLevelInfo(new Integer(7), subject), i + 1);
				v.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
				continue;
			}
			if (datosFirma.isVerifyCertValidity() && !Util.certificateValidity(cert)) {
				v.insertElementAt(new ResultVerifyLevelInfo(new Integer(2), subject), i + 1);
				v.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
				continue;
			}

			// Every certificate carried by the signature, numbered by position, is used both for
			// chain building and as a fallback source of the verifying certificate.
			Vector listCertificadosVerificar = null;
			if (certs != null) {
				listCertificadosVerificar = new Vector();
				for (int x = 0; x < certs.size(); x++) {
					listCertificadosVerificar.add(new CertificateStructureInfo(new StructureCertificates(
							Util.CertificateToX509((Certificate) certs.elementAt(x)), null, null), x));
				}
			}

			boolean enCadena = true;
			// With chain checking off, enCadena stays true. With it on, enCadena becomes true only
			// when three things hold: the store has certificates, the signer is among them or
			// among the signature's, and trustedCertChain accepts the chain. An empty store leaves
			// it false.
			if (datosFirma.isVerifyCertChain()) {
				enCadena = false;
				if (certificadosBrowser != null && certificadosBrowser.size() > 0) {
					StructureCertificates found = Util.findStructure(x509, certificadosBrowser);
					if (found == null && listCertificadosVerificar != null) {
						found = Util.findStructure(x509, listCertificadosVerificar);
					}
					if (found != null) {
						enCadena = AbstractKeyStore.trustedCertChain(certificadosBrowser, listCertificadosVerificar, x509);
					}
				}
			}

			// The verifying structure comes from the key store when the store knows the signer.
			// Otherwise it is built from the signature's certificates and given a
			// SignatureKeyStore.
			StructureCertificates verifyStructure = iss != null ? WebSignerCore.keyStoreManager.getCertificateStructure(iss)
					: WebSignerCore.keyStoreManager.getCertificateStructure(ski);
			if (verifyStructure == null && listCertificadosVerificar != null) {
				Vector certsTmp = new Vector();
				for (int x = 0; x < listCertificadosVerificar.size(); x++) {
					certsTmp.add(((CertificateStructureInfo) listCertificadosVerificar.get(x)).getStructureCertificate());
				}
				verifyStructure = iss != null ? WebSignerCore.keyStoreManager.getCertificateStructure(iss, certsTmp)
						: WebSignerCore.keyStoreManager.getCertificateStructure(ski, certsTmp);
				verifyStructure.setKeyStore(new SignatureKeyStore());
			}

			InputStream content = null;
			// Detached content comes from the detached bytes, or from tempFile when none were
			// given. Attached content comes from the embedded data, and a nested level passes
			// null.
			if (isDetached) {
				content = datosFirma.getDetachedData() == null ? (InputStream) new FileInputStream(tempFile)
						: new ByteArrayInputStream(datosFirma.getDetachedDataBytes());
			} else if (data != null) {
				content = new ByteArrayInputStream(data);
			}
			int resultado = verifyCertCMS(verifyStructure, content, sn, isDetached, false);

			// A failed signature gives -1 inside a trusted chain and -3 outside it. A good
			// signature outside the chain gives -2; otherwise the verifier's own code is kept. Any
			// of the first three marks the level -1.
			if (resultado == -1) {
				v.insertElementAt(new ResultVerifyLevelInfo(new Integer(enCadena ? -1 : -3), subject), i + 1);
				v.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
			} else if (!enCadena) {
				v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-2), subject), i + 1);
				v.setElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
			} else {
				v.insertElementAt(new ResultVerifyLevelInfo(new Integer(resultado), subject), i + 1);
			}
		}
		log.writeTrace(20, "Saliendo de verifyDataLevelCMS");
		return v;
	}

	/**
	 * Checks the signature of oSigner with the certificate's public key (see PKCS7Signer.verifyCert).
	 */
	public int verifyCertCMS(StructureCertificates cert, InputStream content, SignerInfo oSigner, boolean detached, boolean byHash)
			throws Exception {
		return WebSignerCore.keyStoreManager.verify(cert, content, oSigner, detached, byHash);
	}
}
