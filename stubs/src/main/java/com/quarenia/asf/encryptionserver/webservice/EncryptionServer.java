/*
 * Replacement: small working stand-in of the ASF encryption server (see
 * com.quarenia.asf.replacement.AsfServer). It makes and opens CMS EnvelopedData (RSA key
 * transport) and encrypts with a symmetric key, using the JCA and the BouncyCastle ASN.1 classes.
 */
package com.quarenia.asf.encryptionserver.webservice;

import com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfoParent;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo;
import com.quarenia.asf.replacement.Services;

import java.security.AlgorithmParameters;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509Name;

/**
 * Encryption server. Data cipher algorithm ids (com.quarenia.asf.util.Constants): 4 3DES,
 * 5 AES128 (default), 17 AES192, 14 AES256. Recipients are given by certificate (base64) or by
 * the alias of a key of the replacement services' key store; decryption uses the key of alias
 * decryptionCertificate (default "server").
 */
public class EncryptionServer {
	private static final String ENVELOPED_DATA = "1.2.840.113549.1.7.3";
	private static final String DATA = "1.2.840.113549.1.7.1";
	private static final String RSA = "1.2.840.113549.1.1.1";

	public ResultEncryptInfo encryptDataS(ParamsEncryptInfoParent params, String invokingApp) {
		ResultEncryptInfo result = new ResultEncryptInfo();
		try {
			if (!(params instanceof ParamsEncryptInfo)) {
				result.setResultInfo(Services.error("ES_ENC_FOR", "Formato de cifrado no soportado"));
				return result;
			}
			CipherRecipientInfo[] recipients = ((ParamsEncryptInfo) params).getRecipientInfos();
			if (recipients == null || recipients.length == 0 || params.getData() == null) {
				result.setResultInfo(Services.error("ES_ENC_PAR", "Faltan los datos o los destinatarios"));
				return result;
			}
			String[] alg = algorithm(params.getDataCipherAlgorithm());
			KeyGenerator kg = KeyGenerator.getInstance(alg[0]);
			kg.init(Integer.parseInt(alg[2]));
			SecretKey key = kg.generateKey();
			byte[] iv = new byte[alg[0].equals("AES") ? 16 : 8];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(alg[0] + "/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(params.getData());
			ASN1EncodableVector infos = new ASN1EncodableVector();
			for (int i = 0; i < recipients.length; i++) {
				X509Certificate cert = recipients[i].getCertificate() != null ? Services.certificate(recipients[i].getCertificate())
						: Services.chain(recipients[i].getCertificateAlias())[0];
				Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
				rsa.init(Cipher.ENCRYPT_MODE, cert.getPublicKey());
				infos.add(new RecipientInfo(new KeyTransRecipientInfo(new RecipientIdentifier(id(cert)),
						new AlgorithmIdentifier(new DERObjectIdentifier(RSA), new DERNull()),
						new DEROctetString(rsa.doFinal(key.getEncoded())))));
			}
			EncryptedContentInfo content = new EncryptedContentInfo(new DERObjectIdentifier(DATA),
					new AlgorithmIdentifier(new DERObjectIdentifier(alg[1]), new DEROctetString(iv)), new DEROctetString(encrypted));
			byte[] enveloped = new ContentInfo(new DERObjectIdentifier(ENVELOPED_DATA),
					new EnvelopedData(null, new DERSet(infos), content, null)).getDEREncoded();
			result.setEncryptedData(Base64.getEncoder().encodeToString(enveloped));
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			result.setResultInfo(Services.error("ES_ENC_ERR", e.toString()));
		}
		return result;
	}

	/** Opens the EnvelopedData in dataEnc (or data, base64) with the key of alias decryptionCertificate. */
	public ResultDecryptInfo decryptDataS(ParamsDecryptInfo params, String invokingApp) {
		ResultDecryptInfo result = new ResultDecryptInfo();
		try {
			String alias = params.getDecryptionCertificate() == null ? "server" : params.getDecryptionCertificate();
			PrivateKey key = Services.key(alias);
			if (key == null) {
				result.setResultInfo(Services.error("ES_DEC_CER", "No existe la clave " + alias));
				return result;
			}
			byte[] data = params.getDataEnc() != null ? params.getDataEnc() : Base64.getDecoder().decode(params.getData().replaceAll("\\s", ""));
			ContentInfo ci = ContentInfo.getInstance(ASN1Object.fromByteArray(data));
			EnvelopedData env = EnvelopedData.getInstance(ci.getContent());
			IssuerAndSerialNumber mine = id(Services.chain(alias)[0]);
			ASN1Set infos = env.getRecipientInfos();
			byte[] secret = null;
			for (int i = 0; i < infos.size() && secret == null; i++) {
				KeyTransRecipientInfo info = KeyTransRecipientInfo.getInstance(RecipientInfo.getInstance(infos.getObjectAt(i)).getInfo());
				if (mine.equals(IssuerAndSerialNumber.getInstance(info.getRecipientIdentifier().getId()))) {
					Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
					rsa.init(Cipher.DECRYPT_MODE, key);
					secret = rsa.doFinal(info.getEncryptedKey().getOctets());
				}
			}
			if (secret == null) {
				result.setResultInfo(Services.error("ES_DEC_REC", "Los datos no estan cifrados para " + alias));
				return result;
			}
			EncryptedContentInfo content = env.getEncryptedContentInfo();
			String oid = content.getContentEncryptionAlgorithm().getObjectId().getId();
			String name = oid.equals("1.2.840.113549.3.7") ? "DESede" : "AES";
			Cipher cipher = Cipher.getInstance(name + "/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret, name), new IvParameterSpec(
					ASN1OctetString.getInstance(content.getContentEncryptionAlgorithm().getParameters()).getOctets()));
			result.setDecryptData(cipher.doFinal(content.getEncryptedContent().getOctets()));
			result.setStatus(0);
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			result.setResultInfo(Services.error("ES_DEC_ERR", e.toString()));
		}
		return result;
	}

	/** Encrypts with nameAlgorithm/mode/padding and the key given (a new one when none). */
	public ResultEncryptSymmetricalInfo encryptSymmetricalDataS(ParamsEncryptSymmetricalInfo objParamsEncryptSymmetricalInfo,
			String invokingApp) {
		ParamsEncryptSymmetricalInfo p = objParamsEncryptSymmetricalInfo;
		ResultEncryptSymmetricalInfo result = new ResultEncryptSymmetricalInfo();
		try {
			SecretKey key = p.getKey() != null ? new SecretKeySpec(p.getKey(), p.getNameAlgorithm())
					: KeyGenerator.getInstance(p.getNameAlgorithm()).generateKey();
			Cipher cipher = cipher(Cipher.ENCRYPT_MODE, p.getNameAlgorithm(), p.getMode(), p.getPadding(), key,
					p.getAlgorithmParameters());
			result.setDataEncrypted(cipher.doFinal(p.getDataToEncrypt()));
			result.setKey(key.getEncoded());
			result.setAlgorithmParameters(cipher.getParameters() == null ? null : cipher.getParameters().getEncoded());
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			result.setResultInfo(Services.error("ES_ESY_ERR", e.toString()));
		}
		return result;
	}

	public ResultDecryptSymmetricalInfo decryptSymmetricalDataS(ParamsDecryptSymmetricalInfo objParamsDecryptSymmetricalInfo,
			String invokingApp) {
		ParamsDecryptSymmetricalInfo p = objParamsDecryptSymmetricalInfo;
		ResultDecryptSymmetricalInfo result = new ResultDecryptSymmetricalInfo();
		try {
			Cipher cipher = cipher(Cipher.DECRYPT_MODE, p.getNameAlgorithm(), p.getMode(), p.getPadding(),
					new SecretKeySpec(p.getKey(), p.getNameAlgorithm()), p.getAlgorithmParameters());
			result.setDataDecrypted(cipher.doFinal(p.getDataToDecrypt()));
			result.setResultInfo(Services.ok());
		} catch (Exception e) {
			result.setResultInfo(Services.error("ES_DSY_ERR", e.toString()));
		}
		return result;
	}

	/** Cipher for name/mode/padding with the key and the encoded algorithm parameters (may be null). */
	private static Cipher cipher(int opmode, String name, String mode, String padding, SecretKey key, byte[] parameters)
			throws Exception {
		Cipher cipher = Cipher.getInstance(mode == null ? name : name + "/" + mode + "/" + (padding == null ? "PKCS5Padding" : padding));
		if (parameters != null) {
			AlgorithmParameters ap = AlgorithmParameters.getInstance(name);
			ap.init(parameters);
			cipher.init(opmode, key, ap);
		} else {
			cipher.init(opmode, key);
		}
		return cipher;
	}

	/** JCA name, OID and key size of a data cipher algorithm id. */
	private static String[] algorithm(long id) {
		if (id == 4)
			return new String[] { "DESede", "1.2.840.113549.3.7", "168" };
		if (id == 17)
			return new String[] { "AES", "2.16.840.1.101.3.4.1.22", "192" };
		if (id == 14)
			return new String[] { "AES", "2.16.840.1.101.3.4.1.42", "256" };
		return new String[] { "AES", "2.16.840.1.101.3.4.1.2", "128" };
	}

	private static IssuerAndSerialNumber id(X509Certificate cert) throws Exception {
		return new IssuerAndSerialNumber(X509Name.getInstance(ASN1Object.fromByteArray(cert.getIssuerX500Principal().getEncoded())),
				cert.getSerialNumber());
	}
}
