/*
 * Replacement: part of the small working stand-ins of the ASF services (see AsfServer).
 */
package com.quarenia.asf.replacement;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERBoolean;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.tsp.Accuracy;
import org.bouncycastle.asn1.tsp.MessageImprint;
import org.bouncycastle.asn1.tsp.TSTInfo;
import org.bouncycastle.asn1.tsp.TimeStampReq;
import org.bouncycastle.asn1.tsp.TimeStampResp;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509Name;

/**
 * RFC 3161 time stamps of the replacement TSA: tokens signed with the key "tsa" of the services'
 * key store, under the policy tsaServer.policyId of the policy data.
 */
public class TimeStamps {
	private static long serial = System.currentTimeMillis();

	/** Time-stamp token (ContentInfo of a SignedData over a TSTInfo) of a message hash. */
	public static byte[] token(byte[] hash, String digest, BigInteger nonce) throws Exception {
		// The imprint's hash algorithm goes without parameters (RFC 5754), as the verifiers compare them.
		X509Certificate[] chain = Services.chain("tsa");
		TSTInfo info = new TSTInfo(new DERObjectIdentifier(policy()), new MessageImprint(new AlgorithmIdentifier(new DERObjectIdentifier(Cms.digestOid(digest))), hash),
				new DERInteger(nextSerial()), new DERGeneralizedTime(new Date()), new Accuracy(new DERInteger(1), null, null),
				new DERBoolean(false), nonce == null ? null : new DERInteger(nonce),
				new GeneralName(X509Name.getInstance(ASN1Object.fromByteArray(chain[0].getSubjectX500Principal().getEncoded()))), null);
		return Cms.sign(Cms.TST_INFO, info.getDEREncoded(), null, true, "SHA-256", Services.key("tsa"), chain);
	}

	/** Time-stamp token of data, hashed with the digest given. */
	public static byte[] tokenOfData(byte[] data, String digest) throws Exception {
		return token(MessageDigest.getInstance(digest).digest(data), digest, null);
	}

	/** Time-stamp response (RFC 3161 TimeStampResp) to a DER time-stamp request. */
	public static byte[] response(byte[] request) throws Exception {
		TimeStampReq req;
		String digest;
		try {
			req = new TimeStampReq(Cms.sequence(request));
			digest = Cms.digestName(req.getMessageImprint().getHashAlgorithm().getObjectId().getId());
		} catch (Exception e) {
			return new TimeStampResp(new PKIStatusInfo(2, new PKIFreeText(new DERUTF8String("Peticion no valida")),
					new PKIFailureInfo(PKIFailureInfo.badDataFormat)), null).getDEREncoded();
		}
		byte[] token = token(req.getMessageImprint().getHashedMessage(), digest,
				req.getNonce() == null ? null : req.getNonce().getValue());
		return responseOfToken(token);
	}

	/** Time-stamp response (granted) carrying a token. */
	public static byte[] responseOfToken(byte[] token) throws Exception {
		return new TimeStampResp(new PKIStatusInfo(0), ContentInfo.getInstance(ASN1Object.fromByteArray(token))).getDEREncoded();
	}

	/** The token itself, or the token of a time-stamp response. */
	public static byte[] token(byte[] tokenOrResponse) throws Exception {
		return Cms.sequence(tokenOrResponse).getObjectAt(0) instanceof DERObjectIdentifier ? tokenOrResponse
				: tokenOfResponse(tokenOrResponse);
	}

	/** Token of a time-stamp response. */
	public static byte[] tokenOfResponse(byte[] response) throws Exception {
		TimeStampResp resp = new TimeStampResp(Cms.sequence(response));
		return resp.getTimeStampToken() == null ? null : resp.getTimeStampToken().getDEREncoded();
	}

	/** Version of the TSTInfo of a token. */
	public static int version(byte[] token) throws Exception {
		return DERInteger.getInstance(Cms.sequence(Cms.content(token)).getObjectAt(0)).getValue().intValue();
	}

	/** TSTInfo of a token. */
	public static TSTInfo info(byte[] token) throws Exception {
		return new TSTInfo(Cms.sequence(Cms.content(token)));
	}

	/**
	 * Null when the token is signed by a TSA certificate of a trusted CA and, if data is given,
	 * stamps its hash; otherwise the reason it is not valid.
	 */
	public static String check(byte[] token, byte[] data) throws Exception {
		List signers = Cms.verify(token, null, null);
		if (signers.size() != 1 || !((Cms.Signer) signers.get(0)).valid)
			return "Firma del sello de tiempo no valida";
		X509Certificate tsa = ((Cms.Signer) signers.get(0)).certificate;
		if (Services.trustedIssuer(tsa) == null)
			return "El certificado de la TSA no es de una CA de confianza";
		if (data != null) {
			MessageImprint imprint = info(token).getMessageImprint();
			byte[] hash = MessageDigest.getInstance(Cms.digestName(imprint.getHashAlgorithm().getObjectId().getId())).digest(data);
			if (!MessageDigest.isEqual(hash, imprint.getHashedMessage()))
				return "El sello de tiempo no corresponde a los datos";
		}
		return null;
	}

	private static String policy() throws Exception {
		return Services.policy().getProperty("tsaServer.policyId", "1.3.6.1.4.1.4146.2.3");
	}

	private static synchronized BigInteger nextSerial() {
		return BigInteger.valueOf(++serial);
	}
}
