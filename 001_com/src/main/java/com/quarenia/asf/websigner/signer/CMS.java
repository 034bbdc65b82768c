/*
 * Builds CMS signatures, envelopes and decryptions for the applet by passing the work to
 * Pkcs7Helper and to the shared static keyStoreManager. Signing forwards every option to
 * Pkcs7Helper.signedData. Enveloping generates one symmetric key and IV, encrypts the content
 * once, and wraps that same key for each RSA recipient. Decryption re-encodes a CMS EnvelopedData
 * and parses it again as the PKCS#7 type that the applet's p7Helper decrypts.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

import java.util.Vector;

import javax.crypto.SecretKey;

import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cms.ContentInfo;
import org.mozilla.jss.pkix.cms.EncryptedContentInfo;
import org.mozilla.jss.pkix.cms.EnvelopedData;
import org.mozilla.jss.pkix.cms.IssuerAndSerialNumber;
import org.mozilla.jss.pkix.cms.RecipientInfo;
import org.mozilla.jss.pkix.primitive.AlgorithmIdentifier;

/**
 * Firma, cifrado y descifrado CMS del applet.
 */
public class CMS {

	/**
	 * Only decryptDataLevelCMS reads it, to reach the applet's p7Helper; the signing and ciphering
	 * methods use static members.
	 */
	private WebSignerAppletImpl applet;

	public CMS(WebSignerAppletImpl applet) {
		this.applet = applet;
	}

	/**
	 * Firma CMS de data; los parametros son los de Pkcs7Helper.sign_dataP7 (idCert no se usa en
	 * una firma binaria).
	 */
	public byte[] sign_dataCMS(boolean detached, Object previous, byte[] data, StructureCertificates sc,
			String algoritmo, String idCert, boolean nested, boolean signingTime, boolean isDigest) throws Exception {
		// The call matches CadesHelper.sign_dataCAdES except for the last argument, which is false
		// here and true there.
		return Pkcs7Helper.signedData(previous, data, sc, algoritmo, detached, nested, signingTime, isDigest, false);
	}

	/**
	 * Cifra data como EnvelopedData CMS para los certificados RSA dados. Devuelve el ContentInfo
	 * codificado.
	 */
	public byte[] cipher_dataCMS(byte[] data, StructureCertificates[] certs, AlgorithmID alg, String padding,
			String szXPath) throws Exception {
		// One key and one IV encrypt the content a single time; each recipient receives that same
		// key, wrapped for its own certificate.
		SecretKey key = WebSignerAppletImpl.keyStoreManager.generateSymmetricKey(alg);
		// The IV may be null; the content algorithm is then written without an IV parameter.
		byte[] iv = Util.generateIV(alg.getImplementationName(), alg.objectID);
		byte[] encrypted = WebSignerAppletImpl.keyStoreManager.encrypt(data, alg, key, iv);
		SET recipients = new SET();
		for (int i = 0; i < certs.length; i++) {
			// Only RSA keys are wrapped, and every other certificate is logged and skipped. If
			// none is RSA, the envelope is still built and returned, with an empty recipient set.
			if (!"RSA".equals(certs[i].getCertificate().getPublicKey().getAlgorithm())) {
				Util.log(Util.ERROR, "CMS", "cipher_dataCMS", "Certificado no RSA, se omite: " + certs[i].getCertificate().getSubjectDN());
				continue;
			}
			Certificate cert = Util.X509CertToMozillaCert(certs[i].getCertificate());
			// Version 0, the recipient named by issuer and serial number, and the rsaEncryption
			// OID as the key-encryption algorithm.
			recipients.addElement(new RecipientInfo(new INTEGER(0),
					new IssuerAndSerialNumber(cert.getInfo().getIssuer(), cert.getInfo().getSerialNumber()),
					new AlgorithmIdentifier(new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1")),
					new OCTET_STRING(WebSignerAppletImpl.keyStoreManager.wrapKey(certs[i].getCertificate(), key))));
		}
		AlgorithmIdentifier contentAlg = iv == null ? new AlgorithmIdentifier(new OBJECT_IDENTIFIER(alg.objectID))
				: new AlgorithmIdentifier(new OBJECT_IDENTIFIER(alg.objectID), new OCTET_STRING(iv));
		EncryptedContentInfo eci = new EncryptedContentInfo(ContentInfo.DATA, contentAlg, new OCTET_STRING(encrypted));
		return ASN1Util.encode(new ContentInfo(new EnvelopedData(new INTEGER(0), recipients, eci)));
	}

	/**
	 * Descifra un EnvelopedData CMS; devuelve lo mismo que Pkcs7Helper.decryptPkcs7.
	 */
	public Vector decryptDataLevelCMS(EnvelopedData ed) throws Exception {
		// Round-trips through DER, so decryptPkcs7 receives the pkcs7 EnvelopedData type it takes
		// instead of the cms one.
		return applet.p7Helper.decryptPkcs7((org.mozilla.jss.pkcs7.EnvelopedData) ASN1Util.decode(
				new org.mozilla.jss.pkcs7.EnvelopedData.Template(), ASN1Util.encode(ed)));
	}
}
