/*
 * Replacement: part of the small working stand-ins of the ASF services (see AsfServer).
 */
package com.quarenia.asf.replacement;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERUTCTime;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.ess.ESSCertID;
import org.bouncycastle.asn1.ess.SigningCertificate;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Name;

/**
 * CMS (PKCS#7) SignedData built and checked with the BouncyCastle ASN.1 classes and the JCA.
 * Each signer signs the attributes content type, message digest, signing time and signing
 * certificate.
 */
public class Cms {
	public static final String DATA = "1.2.840.113549.1.7.1";
	public static final String SIGNED_DATA = "1.2.840.113549.1.7.2";
	public static final String TST_INFO = "1.2.840.113549.1.9.16.1.4";
	public static final String SIGNATURE_TIME_STAMP = "1.2.840.113549.1.9.16.2.14";
	private static final String CONTENT_TYPE = "1.2.840.113549.1.9.3";
	private static final String MESSAGE_DIGEST = "1.2.840.113549.1.9.4";
	private static final String SIGNING_TIME = "1.2.840.113549.1.9.5";
	private static final String SIGNING_CERTIFICATE = "1.2.840.113549.1.9.16.2.12";
	private static final String RSA = "1.2.840.113549.1.1.1";

	/** A signer found by {@link #verify}. */
	public static class Signer {
		public X509Certificate certificate;
		public boolean valid;
		public Date signingTime;
		public String digestAlgorithm;
		public SignerInfo signerInfo;
	}

	/** JCA name of the program's digest algorithm ids (1 SHA1, 2 MD5, 15 SHA256, 16 SHA512). */
	public static String digestName(long id) {
		return id == 1 ? "SHA-1" : id == 2 ? "MD5" : id == 16 ? "SHA-512" : "SHA-256";
	}

	/** JCA name of a digest algorithm given by name (SHA1, SHA-256, ...) or OID. */
	public static String digestName(String name) {
		String n = name == null ? "" : name.toUpperCase().replace("-", "");
		if (n.equals("SHA1") || n.equals("1.3.14.3.2.26"))
			return "SHA-1";
		if (n.equals("MD5") || n.equals("1.2.840.113549.2.5"))
			return "MD5";
		if (n.equals("SHA512") || n.equals("2.16.840.1.101.3.4.2.3"))
			return "SHA-512";
		if (n.equals("SHA256") || n.equals("2.16.840.1.101.3.4.2.1") || n.length() == 0)
			return "SHA-256";
		throw new IllegalArgumentException("Algoritmo de resumen no soportado: " + name);
	}

	public static String digestOid(String digest) {
		return digest.equals("SHA-1") ? "1.3.14.3.2.26" : digest.equals("MD5") ? "1.2.840.113549.2.5"
				: digest.equals("SHA-512") ? "2.16.840.1.101.3.4.2.3" : "2.16.840.1.101.3.4.2.1";
	}

	public static AlgorithmIdentifier digestAlgorithm(String digest) {
		return new AlgorithmIdentifier(new DERObjectIdentifier(digestOid(digest)), new DERNull());
	}

	/**
	 * SignedData of one signer over content (or over the given digest of it when content is
	 * null), with the content inside when attached.
	 */
	public static byte[] sign(String contentType, byte[] content, byte[] digestValue, boolean attached, String digest,
			PrivateKey key, X509Certificate[] chain) throws Exception {
		SignerInfo signer = signer(contentType, digestValue != null ? digestValue
				: MessageDigest.getInstance(digest).digest(content), digest, key, chain[0]);
		return signedData(contentType, attached ? content : null, new SignerInfo[] { signer }, chain, new ASN1Set[0]);
	}

	/** The SignedData with one more signer over the same content (detachedContent when not inside). */
	public static byte[] addSigner(byte[] signedData, byte[] detachedContent, String digest, PrivateKey key,
			X509Certificate[] chain) throws Exception {
		SignedData sd = parse(signedData);
		String contentType = sd.getEncapContentInfo().getContentType().getId();
		byte[] content = content(sd);
		byte[] data = content != null ? content : detachedContent;
		SignerInfo signer = signer(contentType, MessageDigest.getInstance(digest).digest(data), digest, key, chain[0]);
		ASN1Set signers = sd.getSignerInfos();
		SignerInfo[] all = new SignerInfo[signers.size() + 1];
		for (int i = 0; i < signers.size(); i++)
			all[i] = SignerInfo.getInstance(signers.getObjectAt(i));
		all[all.length - 1] = signer;
		return signedData(contentType, content, all, chain, new ASN1Set[] { sd.getCertificates() });
	}

	/** The SignedData with the attribute added to the unsigned attributes of every signer. */
	public static byte[] addUnsignedAttribute(byte[] signedData, String oid, ASN1Encodable value) throws Exception {
		SignedData sd = parse(signedData);
		ASN1Set signers = sd.getSignerInfos();
		ASN1EncodableVector v = new ASN1EncodableVector();
		for (int i = 0; i < signers.size(); i++) {
			SignerInfo s = SignerInfo.getInstance(signers.getObjectAt(i));
			ASN1EncodableVector attrs = s.getUnauthenticatedAttributes() == null ? new ASN1EncodableVector()
					: new AttributeTable(s.getUnauthenticatedAttributes()).toASN1EncodableVector();
			attrs.add(new Attribute(new DERObjectIdentifier(oid), new DERSet(value)));
			v.add(new SignerInfo(s.getSID(), s.getDigestAlgorithm(), s.getAuthenticatedAttributes(),
					s.getDigestEncryptionAlgorithm(), s.getEncryptedDigest(), new DERSet(attrs)));
		}
		SignedData copy = new SignedData(sd.getDigestAlgorithms(), sd.getEncapContentInfo(), sd.getCertificates(),
				sd.getCRLs(), new DERSet(v));
		return new ContentInfo(new DERObjectIdentifier(SIGNED_DATA), copy).getDEREncoded();
	}

	/** Encrypted digests (signature values) of the signers, in order. */
	public static List signatureValues(byte[] signedData) throws Exception {
		ASN1Set signers = parse(signedData).getSignerInfos();
		List values = new ArrayList();
		for (int i = 0; i < signers.size(); i++)
			values.add(SignerInfo.getInstance(signers.getObjectAt(i)).getEncryptedDigest().getOctets());
		return values;
	}

	/**
	 * Checks every signer against the content inside, the detached content, or (when both are
	 * missing) the given digest.
	 */
	public static List verify(byte[] signedData, byte[] detachedContent, byte[] digestValue) throws Exception {
		SignedData sd = parse(signedData);
		byte[] content = content(sd);
		if (content == null)
			content = detachedContent;
		List certs = certificates(sd);
		List result = new ArrayList();
		ASN1Set signers = sd.getSignerInfos();
		for (int i = 0; i < signers.size(); i++) {
			SignerInfo s = SignerInfo.getInstance(signers.getObjectAt(i));
			Signer signer = new Signer();
			signer.signerInfo = s;
			IssuerAndSerialNumber id = IssuerAndSerialNumber.getInstance(s.getSID().getId());
			for (int c = 0; c < certs.size(); c++) {
				X509Certificate cert = (X509Certificate) certs.get(c);
				if (cert.getSerialNumber().equals(id.getSerialNumber().getValue())
						&& X509Name.getInstance(ASN1Object.fromByteArray(cert.getIssuerX500Principal().getEncoded())).equals(id.getName()))
					signer.certificate = cert;
			}
			signer.digestAlgorithm = digestName(s.getDigestAlgorithm().getObjectId().getId());
			AttributeTable attrs = new AttributeTable(s.getAuthenticatedAttributes());
			byte[] expected = content != null ? MessageDigest.getInstance(signer.digestAlgorithm).digest(content) : digestValue;
			byte[] signedDigest = ASN1OctetString.getInstance(attrs.get(new DERObjectIdentifier(MESSAGE_DIGEST))
					.getAttrValues().getObjectAt(0)).getOctets();
			Attribute time = attrs.get(new DERObjectIdentifier(SIGNING_TIME));
			if (time != null)
				signer.signingTime = DERUTCTime.getInstance(time.getAttrValues().getObjectAt(0)).getAdjustedDate();
			if (signer.certificate != null && expected != null && MessageDigest.isEqual(expected, signedDigest)) {
				Signature sig = Signature.getInstance(signer.digestAlgorithm.replace("-", "") + "withRSA");
				sig.initVerify(signer.certificate.getPublicKey());
				sig.update(s.getAuthenticatedAttributes().getDEREncoded());
				signer.valid = sig.verify(s.getEncryptedDigest().getOctets());
			}
			result.add(signer);
		}
		return result;
	}

	/** The content inside the SignedData, or null when detached. */
	public static byte[] content(byte[] signedData) throws Exception {
		return content(parse(signedData));
	}

	public static List certificates(byte[] signedData) throws Exception {
		return certificates(parse(signedData));
	}

	private static SignerInfo signer(String contentType, byte[] digestValue, String digest, PrivateKey key,
			X509Certificate cert) throws Exception {
		ASN1EncodableVector attrs = new ASN1EncodableVector();
		attrs.add(new Attribute(new DERObjectIdentifier(CONTENT_TYPE), new DERSet(new DERObjectIdentifier(contentType))));
		attrs.add(new Attribute(new DERObjectIdentifier(MESSAGE_DIGEST), new DERSet(new DEROctetString(digestValue))));
		attrs.add(new Attribute(new DERObjectIdentifier(SIGNING_TIME), new DERSet(new DERUTCTime(new Date()))));
		attrs.add(new Attribute(new DERObjectIdentifier(SIGNING_CERTIFICATE), new DERSet(new SigningCertificate(
				new ESSCertID(MessageDigest.getInstance("SHA-1").digest(cert.getEncoded()))))));
		ASN1Set signed = new DERSet(attrs);
		Signature sig = Signature.getInstance(digest.replace("-", "") + "withRSA");
		sig.initSign(key);
		sig.update(signed.getDEREncoded());
		IssuerAndSerialNumber id = new IssuerAndSerialNumber(
				X509Name.getInstance(ASN1Object.fromByteArray(cert.getIssuerX500Principal().getEncoded())), cert.getSerialNumber());
		return new SignerInfo(new SignerIdentifier(id), digestAlgorithm(digest), signed,
				new AlgorithmIdentifier(new DERObjectIdentifier(RSA), new DERNull()), new DEROctetString(sig.sign()), null);
	}

	private static byte[] signedData(String contentType, byte[] content, SignerInfo[] signers, X509Certificate[] chain,
			ASN1Set[] oldCerts) throws Exception {
		ASN1EncodableVector digests = new ASN1EncodableVector();
		ASN1EncodableVector infos = new ASN1EncodableVector();
		List seen = new ArrayList();
		for (int i = 0; i < signers.length; i++) {
			infos.add(signers[i]);
			String oid = signers[i].getDigestAlgorithm().getObjectId().getId();
			if (!seen.contains(oid)) {
				seen.add(oid);
				digests.add(signers[i].getDigestAlgorithm());
			}
		}
		ASN1EncodableVector certs = new ASN1EncodableVector();
		List added = new ArrayList();
		for (int i = 0; i < oldCerts.length; i++)
			for (Enumeration e = oldCerts[i] == null ? null : oldCerts[i].getObjects(); e != null && e.hasMoreElements();) {
				DEREncodable c = (DEREncodable) e.nextElement();
				added.add(new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(c.getDERObject().getDEREncoded())));
				certs.add(c);
			}
		for (int i = 0; i < chain.length; i++) {
			BigInteger h = new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(chain[i].getEncoded()));
			if (!added.contains(h))
				certs.add(X509CertificateStructure.getInstance(ASN1Object.fromByteArray(chain[i].getEncoded())));
		}
		ContentInfo encap = new ContentInfo(new DERObjectIdentifier(contentType), content == null ? null : new DEROctetString(content));
		SignedData sd = new SignedData(new DERSet(digests), encap, new DERSet(certs), null, new DERSet(infos));
		return new ContentInfo(new DERObjectIdentifier(SIGNED_DATA), sd).getDEREncoded();
	}

	static SignedData parse(byte[] signedData) throws Exception {
		ContentInfo ci = ContentInfo.getInstance(ASN1Object.fromByteArray(signedData));
		if (!SIGNED_DATA.equals(ci.getContentType().getId()))
			throw new IllegalArgumentException("No es un SignedData");
		return SignedData.getInstance(ci.getContent());
	}

	private static byte[] content(SignedData sd) {
		DEREncodable c = sd.getEncapContentInfo().getContent();
		return c == null ? null : ASN1OctetString.getInstance(c).getOctets();
	}

	private static List certificates(SignedData sd) throws Exception {
		List certs = new ArrayList();
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		for (Enumeration e = sd.getCertificates() == null ? null : sd.getCertificates().getObjects(); e != null
				&& e.hasMoreElements();)
			certs.add(cf.generateCertificate(new ByteArrayInputStream(((DEREncodable) e.nextElement()).getDERObject()
					.getDEREncoded())));
		return certs;
	}

	static ASN1Sequence sequence(byte[] der) throws Exception {
		return ASN1Sequence.getInstance(ASN1Object.fromByteArray(der));
	}
}
