/*
 * Builds and checks PKCS#7/CMS signatures and opens enveloped data for the applet. sign_dataP7
 * passes the work to the static signedData, which does these steps in order: it decodes any
 * previous SignedData and hashes the data unless the data is already a digest. It then builds the
 * signed attributes, has the certificate's key store sign their DER encoding, and assembles the
 * signer info together with the previous signers, certificates and CRLs. verifyPkcs7 walks a
 * signature one level at a time with the sun.security PKCS7 parser. It re-encodes each nested
 * SignedData for the next pass and calls checkCertificate only when CRL checking is requested.
 * decryptPkcs7 uses the first recipient that has a private key in the stores, and iv pulls the
 * initialization vector out of the algorithm parameters.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.Constants;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Vector;

import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.ANY;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.asn1.Tag;
import org.mozilla.jss.asn1.UTCTime;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkcs7.EnvelopedData;
import org.mozilla.jss.pkcs7.IssuerAndSerialNumber;
import org.mozilla.jss.pkcs7.RecipientInfo;
import org.mozilla.jss.pkcs7.SignedData;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.primitive.AlgorithmIdentifier;

import sun.security.pkcs.PKCS7;
import sun.security.pkcs.SignerInfo;
import sun.security.util.DerValue;

/**
 * Firma, verificacion y descifrado PKCS#7 del applet. Las firmas CMS y CAdES se construyen con
 * el mismo SignedData (version 1, firmante por emisor y numero de serie).
 */
public class Pkcs7Helper {

	/**
	 * These OIDs are used when building the signed attributes. OID_RSA replaces the AlgorithmId
	 * lookup only when the key algorithm is exactly "RSA".
	 */
	private static final String OID_CONTENT_TYPE = "1.2.840.113549.1.9.3";
	private static final String OID_MESSAGE_DIGEST = "1.2.840.113549.1.9.4";
	private static final String OID_SIGNING_TIME = "1.2.840.113549.1.9.5";
	private static final String OID_SIGNING_CERTIFICATE = "1.2.840.113549.1.9.16.2.12";
	private static final String OID_RSA = "1.2.840.113549.1.1.1";

	/** La implementacion del applet que usa este helper. */
	public WebSignerAppletImpl applet;

	public Pkcs7Helper(WebSignerAppletImpl applet) {
		this.applet = applet;
	}

	/**
	 * Firma PKCS#7 de data. Devuelve el ContentInfo codificado.
	 *
	 * @param detached sin contenido encapsulado
	 * @param previous SignedData existente: se le anade el firmante (cofirma) o, con nested, se
	 *            encapsula entero (firma anidada); null para una firma nueva
	 * @param algoritmo OID del algoritmo de resumen
	 * @param nested la firma encapsula el SignedData previous
	 * @param signingTime incluye el atributo signingTime
	 * @param isDigest data es ya el resumen de los datos
	 */
	public byte[] sign_dataP7(boolean detached, Object previous, byte[] data, StructureCertificates sc,
			String algoritmo, boolean nested, boolean signingTime, boolean isDigest) throws Exception {
		// Plain PKCS#7 shares the builder with CMS and CAdES; the final false leaves out the
		// signingCertificate attribute.
		return signedData(previous, data, sc, algoritmo, detached, nested, signingTime, isDigest, false);
	}

	/**
	 * Construye el SignedData (codificado como ContentInfo) que comparten PKCS#7, CMS y CAdES.
	 * Con cades se anade el atributo signingCertificate (ESS) del firmante.
	 */
	static byte[] signedData(Object previous, byte[] data, StructureCertificates sc, String digestOid,
			boolean detached, boolean nested, boolean signingTime, boolean isDigest, boolean cades) throws Exception {
		SignedData prev = null;
		if (previous != null) {
			// previous is re-encoded and decoded with the JSS pkcs7 template, so any ASN1Value
			// holding a SignedData becomes one pkcs7.SignedData. A value that is not an ASN1Value
			// fails the cast.
			prev = (SignedData) ASN1Util.decode(new SignedData.Template(), ASN1Util.encode((ASN1Value) previous));
		}
		X509Certificate x509 = sc.getCertificate();
		Certificate cert = Util.X509CertToMozillaCert(x509);
		// The digest OID is mapped to its Java algorithm name, which serves both MessageDigest
		// here and the key store's sign call. AlgorithmId.get throws for an OID it does not know.
		String digestName = sun.security.x509.AlgorithmId.get(digestOid).getName();
		// With isDigest the caller's bytes become the messageDigest value exactly as given, so
		// nothing is hashed here.
		byte[] digest = isDigest ? data : MessageDigest.getInstance(digestName).digest(data);

		// contentType names what the signature covers: SignedData when nesting, the earlier
		// content type when co-signing, and plain data for a new signature.
		OBJECT_IDENTIFIER contentType = nested ? ContentInfo.SIGNED_DATA
				: prev != null ? prev.getContentInfo().getContentType() : ContentInfo.DATA;
		SET attributes = new SET();
		attributes.addElement(attribute(OID_CONTENT_TYPE, contentType));
		if (signingTime) {
			attributes.addElement(attribute(OID_SIGNING_TIME, new UTCTime(new Date())));
		}
		attributes.addElement(attribute(OID_MESSAGE_DIGEST, new OCTET_STRING(digest)));
		if (cades) {
			// The ESSCertID built here holds only the SHA-1 hash of the signer certificate's DER
			// encoding. It sits in a one-element certs sequence, which in turn is the only element
			// of the signingCertificate value.
			SEQUENCE essCertId = new SEQUENCE();
			essCertId.addElement(new OCTET_STRING(MessageDigest.getInstance("SHA-1").digest(x509.getEncoded())));
			SEQUENCE certs = new SEQUENCE();
			certs.addElement(essCertId);
			SEQUENCE signingCertificate = new SEQUENCE();
			signingCertificate.addElement(certs);
			attributes.addElement(attribute(OID_SIGNING_CERTIFICATE, signingCertificate));
		}

		PrivateKey key = sc.getPrivateKey();
		// The DER encoding of the attribute SET is what gets signed, not the data. The data is
		// bound only through the messageDigest attribute, so the attributes must be complete
		// before this call.
		byte[] signature = sc.getKeyStore().sign(sc, key, digestName, ASN1Util.encode(attributes));

		// The SignerInfo fields follow the fixed order version, issuerAndSerialNumber,
		// digestAlgorithm, [0] signed attributes, signature algorithm, signature value. Version 1
		// goes with naming the signer by issuer and serial number.
		SEQUENCE signerInfo = new SEQUENCE();
		signerInfo.addElement(new INTEGER(1));
		signerInfo.addElement(new IssuerAndSerialNumber(cert.getInfo().getIssuer(), cert.getInfo().getSerialNumber()));
		signerInfo.addElement(new AlgorithmIdentifier(new OBJECT_IDENTIFIER(digestOid)));
		signerInfo.addElement(new Tag(0), attributes);
		// A key algorithm of exactly "RSA" gets the constant OID. Any other name, for example
		// "EC", is resolved through AlgorithmId, which throws if it does not know the name.
		signerInfo.addElement(new AlgorithmIdentifier(new OBJECT_IDENTIFIER("RSA".equals(key.getAlgorithm()) ? OID_RSA
				: sun.security.x509.AlgorithmId.get(key.getAlgorithm()).getOID().toString())));
		signerInfo.addElement(new OCTET_STRING(signature));

		SET digestAlgs = new SET();
		digestAlgs.addElement(new AlgorithmIdentifier(new OBJECT_IDENTIFIER(digestOid)));
		SET certificates = new SET();
		SET crls = null;
		SET signerInfos = new SET();
		ContentInfo content;
		// Co-signing keeps every earlier signer, certificate and CRL and the encapsulated content,
		// then appends the new signer. An earlier digest algorithm is added only when its OID
		// differs from digestOid, so two signers with the same digest give one entry and a
		// different one gives two.
		if (prev != null && !nested) {
			for (int i = 0; i < prev.getSignerInfos().size(); i++) {
				signerInfos.addElement(prev.getSignerInfos().elementAt(i));
			}
			if (prev.getCertificates() != null) {
				for (int i = 0; i < prev.getCertificates().size(); i++) {
					certificates.addElement(prev.getCertificates().elementAt(i));
				}
			}
			for (int i = 0; i < prev.getDigestAlgorithmIdentifiers().size(); i++) {
				AlgorithmIdentifier alg = (AlgorithmIdentifier) prev.getDigestAlgorithmIdentifiers().elementAt(i);
				if (!alg.getOID().equals(new OBJECT_IDENTIFIER(digestOid))) {
					digestAlgs.addElement(alg);
				}
			}
			crls = prev.getCrls();
			content = prev.getContentInfo();
		} else if (prev != null) {
			// CMS y CAdES (RFC 5652) encapsulan el SignedData anidado en un OCTET STRING; PKCS#7
			// lo lleva tal cual (RFC 2315)
			content = detached ? new ContentInfo(ContentInfo.SIGNED_DATA, null)
					: previous instanceof org.mozilla.jss.pkix.cms.SignedData ? new ContentInfo(ContentInfo.SIGNED_DATA,
							new OCTET_STRING(ASN1Util.encode((ASN1Value) previous))) : new ContentInfo(prev);
		} else {
			// A detached signature, or one over a precomputed digest, carries data content with no
			// bytes, because the original data is not there to embed.
			content = detached || isDigest ? new ContentInfo(ContentInfo.DATA, null) : new ContentInfo(data);
		}
		// The new certificate and signer info are appended after any inherited ones, so the new
		// signer is always the last in signerInfos.
		certificates.addElement(cert);
		signerInfos.addElement(signerInfo);
		return ASN1Util.encode(new ContentInfo(new SignedData(digestAlgs, content, certificates, crls, signerInfos)));
	}

	/**
	 * Builds an attribute as SEQUENCE { OID, SET { value } }, and the SET always holds exactly one
	 * value.
	 */
	private static SEQUENCE attribute(String oid, ASN1Value value) {
		SEQUENCE attribute = new SEQUENCE();
		attribute.addElement(new OBJECT_IDENTIFIER(oid));
		SET values = new SET();
		values.addElement(value);
		attribute.addElement(values);
		return attribute;
	}

	/**
	 * Verifica una firma PKCS#7, CMS o CAdES. Devuelve un Vector por nivel de firma (el exterior
	 * primero, luego los SignedData anidados); cada nivel lleva primero {resultado global, ""} y
	 * despues {resultado, sujeto} por firmante. Los resultados son los de Constants (VERIFY_OK...).
	 *
	 * @param signature la firma codificada
	 * @param original los datos firmados, para una firma separada (detached); si no, null
	 * @param checkCRL comprueba tambien la cadena del firmante en el almacen y las CRL de la firma
	 */
	public Vector verifyPkcs7(byte[] signature, byte[] original, boolean checkCRL, String mode, int format,
			boolean base64) throws Exception {
		// Each pass parses one ContentInfo. When that content is a SignedData, its inner bytes
		// become the next input, so a signature nested twice yields three levels, outermost first.
		Vector levels = new Vector();
		byte[] current = signature;
		while (current != null) {
			PKCS7 p7 = new PKCS7(current);
			boolean nested = p7.getContentInfo().getContentType().equals(sun.security.pkcs.ContentInfo.SIGNED_DATA_OID);
			// el SignedData anidado va en un OCTET STRING (CMS y CAdES) o tal cual (PKCS#7)
			DerValue inner = p7.getContentInfo().getContent();
			// Plain data comes from getData. A nested SignedData is either unwrapped from its
			// OCTET STRING or taken as the whole DER value.
			byte[] content = !nested ? p7.getContentInfo().getData()
					: inner.tag == DerValue.tag_OctetString ? inner.getOctetString() : inner.toByteArray();
			// Null content means a detached signature, so the caller's original is used. If that
			// is null too, every signer stays VERIFY_BAD_SIGNATURE and no further level is read.
			if (content == null) {
				content = original;
			}
			Vector level = new Vector();
			int overall = Constants.VERIFY_OK;
			SignerInfo[] signers = p7.getSignerInfos();
			for (int i = 0; i < signers.length; i++) {
				// Each signer starts as a bad signature. It becomes OK only if p7.verify returns a
				// signer info, the certificate is inside its validity period, and, when checkCRL
				// is set, checkCertificate also agrees.
				int result = Constants.VERIFY_BAD_SIGNATURE;
				X509Certificate cert = signers[i].getCertificate(p7);
				try {
					if (content != null && p7.verify(signers[i], content) != null) {
						cert.checkValidity();
						result = checkCRL ? checkCertificate(p7, signers[i], cert, content) : Constants.VERIFY_OK;
					}
				} catch (java.security.cert.CertificateException e) {
					result = Constants.VERIFY_BAD_CERT_VALIDITY;
				} catch (Exception e) {
					Util.log(Util.ERROR, "Pkcs7Helper", "verifyPkcs7", "Firma no valida: " + e.getMessage());
				}
				// A single failing signer marks the whole level as VERIFY_BAD_SIGNATURE, whatever
				// its own code was.
				if (result != Constants.VERIFY_OK) {
					overall = Constants.VERIFY_BAD_SIGNATURE;
				}
				level.addElement(new Object[] { new Integer(result), cert == null ? "" : cert.getSubjectDN().toString() });
			}
			// The summary is inserted at index 0 once all signers are known, so indexes 1 and up
			// follow the signer order.
			level.insertElementAt(new Object[] { new Integer(overall), "" }, 0);
			levels.addElement(level);
			current = null;
			if (nested && content != null) {
				// The inner SignedData is wrapped in a ContentInfo again so the next PKCS7 parse
				// sees the same shape as the outer signature.
				current = ASN1Util.encode(new ContentInfo((SignedData) ASN1Util.decode(new SignedData.Template(), content)));
			}
		}
		return levels;
	}

	/**
	 * La cadena del firmante en el almacen (JCAGenericKeyStore.verify con checkChain: VERIFY_BAD_CERT_CHAIN si falta;
	 * un firmante que no esta en el almacen se busca en el que tenga su emisor y la cadena de este) y
	 * su estado en las CRL de su emisor que lleva la firma (VERIFY_BAD_CERT_VALIDITY si esta revocado).
	 */
	private static int checkCertificate(PKCS7 p7, SignerInfo signer, X509Certificate cert, byte[] content)
			throws Exception {
		// The signer is first looked up among all certificates, CAs included. If it is not found,
		// each store is asked for the signer's chain, and the first store returning more than the
		// certificate itself supplies the key store.
		Vector all = WebSignerAppletImpl.keyStoreManager.getCertificateStructure("ALLWITHCAS");
		StructureCertificates sc = Util.findStructure(cert, all);
		Vector chain = new Vector();
		// The loop ends as soon as sc is set, so chain keeps exactly the chain that the successful
		// store produced.
		for (int i = 0; sc == null && i < all.size(); i++) {
			if (all.elementAt(i) instanceof StructureCertificates
					&& ((StructureCertificates) all.elementAt(i)).getKeyStore().findCertChain(chain = new Vector(), cert)
					&& chain.size() > 1) {
				sc = new StructureCertificates(cert, null, ((StructureCertificates) all.elementAt(i)).getKeyStore());
			}
		}
		if (sc == null) {
			return Constants.VERIFY_BAD_CERT_CHAIN;
		}
		// The sun.security signer info is re-encoded to DER and decoded with the JSS template,
		// because the key store's verify takes the JSS form.
		ByteArrayOutputStream der = new ByteArrayOutputStream();
		signer.derEncode(der);
		// checkChain is true here, so a signer with no full chain in its store comes back as
		// VERIFY_BAD_CERT_CHAIN.
		int result = sc.getKeyStore().verify(sc, content,
				ASN1Util.decode(org.mozilla.jss.pkcs7.SignerInfo.getTemplate(), der.toByteArray()), true, true);
		// a signer outside the store has its chain from the loop above
		if (result != Constants.VERIFY_OK || p7.getCRLs() == null
				|| chain.isEmpty() && !sc.getKeyStore().findCertChain(chain, cert)) {
			// Non-OK results, signatures without CRLs, and signers whose chain cannot be built are
			// all returned without any revocation check.
			return result;
		}
		X509CRL[] crls = p7.getCRLs();
		for (int i = 0; i < crls.length; i++) {
			// Only CRLs from the signer's issuer are used. Each is checked with the key at chain
			// index 1, or with the certificate's own key when the chain has a single self-signed
			// entry. A CRL with a bad signature throws, and verifyPkcs7 then reports a bad
			// signature.
			if (crls[i].getIssuerX500Principal().equals(cert.getIssuerX500Principal())) {
				crls[i].verify(((X509Certificate) chain.elementAt(chain.size() > 1 ? 1 : 0)).getPublicKey());
				// A state of 1 from getStateOfCertFromCRL returns VERIFY_BAD_CERT_VALIDITY at
				// once, and the remaining CRLs are not checked.
				if (com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getStateOfCertFromCRL(crls[i], cert) == 1) {
					return Constants.VERIFY_BAD_CERT_VALIDITY;
				}
			}
		}
		return result;
	}

	/**
	 * Descifra un EnvelopedData con la clave de alguno de sus destinatarios presente en los
	 * almacenes. Devuelve {Constants.DECRYPT_OK, datos} (los datos en claro, byte[]: la llamada de
	 * la pagina les aplica la codificacion).
	 */
	public Vector decryptPkcs7(EnvelopedData ed) throws Exception {
		// Recipients are tried in order. The first one whose issuer and serial map to a structure
		// holding a private key decrypts the content and ends the loop; if none does, the method
		// throws CERTIFICATE_NOT_FOUND.
		Vector result = new Vector();
		for (int i = 0; i < ed.getRecipientInfos().size(); i++) {
			RecipientInfo ri = (RecipientInfo) ed.getRecipientInfos().elementAt(i);
			StructureCertificates sc = WebSignerAppletImpl.keyStoreManager.getCertificateStructure(ri.getissuerAndSerialNumber());
			if (sc == null || !sc.isPrivate()) {
				continue;
			}
			AlgorithmIdentifier alg = ed.getEncryptedContentInfo().getContentEncryptionAlgorithm();
			byte[] plain = WebSignerAppletImpl.keyStoreManager.decrypt(sc, new AlgorithmID(alg.getOID().toDottedString()),
					ed.getEncryptedContentInfo().getEncryptedContent().toByteArray(), ri.getEncryptedKey().toByteArray(),
					sc.getPrivateKey(), iv(alg));
			// The status code goes in as a decimal string at index 0 and the plain bytes at index
			// 1.
			result.addElement(Integer.toString(Constants.DECRYPT_OK));
			result.addElement(plain);
			return result;
		}
		throw new Exception(Util.CERTIFICATE_NOT_FOUND);
	}

	/** El vector de inicializacion de los parametros del algoritmo (OCTET STRING, o RC2 {version, iv}). */
	static byte[] iv(AlgorithmIdentifier alg) throws Exception {
		// Absent parameters give null, which the key store's decrypt treats as a cipher with no
		// IV.
		ASN1Value params = alg.getParameters();
		if (params == null) {
			return null;
		}
		byte[] der = ASN1Util.encode(params);
		// The first DER byte picks the shape. 0x04 is a bare OCTET STRING IV, and 0x30 is a
		// SEQUENCE whose last element is the IV, as in RC2 {version, iv}. Any other tag gives
		// null.
		if (der[0] == 0x04) {
			return ((OCTET_STRING) ASN1Util.decode(OCTET_STRING.getTemplate(), der)).toByteArray();
		}
		if (der[0] == 0x30) {
			SEQUENCE seq = (SEQUENCE) ASN1Util.decode(SEQUENCE.getTemplate(), der);
			ANY ivAny = (ANY) seq.elementAt(seq.size() - 1);
			return ((OCTET_STRING) ivAny.decodeWith(OCTET_STRING.getTemplate())).toByteArray();
		}
		return null;
	}
}
