/*
 * Creates a PKCS#10 certification request with BouncyCastle, together with two X.509 certificates
 * for the same subject and public key, and returns the request as DER or Base64. Every constructor
 * ends in buildRequestAndCertificates. The shorter ones pass the subject as issuer, the subject
 * key as issuer key, zero days of validity and serial 1. Providers are tried in list order until
 * one builds all three objects; with no providers, the BouncyCastle calls without a provider name
 * are used. The results stay in the three fields and are only read after construction.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs10;

import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.util.BASE64Encoder;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.jce.PKCS10CertificationRequest;
import org.bouncycastle.x509.X509V3CertificateGenerator;

public class PKCS10CertificateRequest {
	/**
	 * Built with an empty attribute set and signed with the subject private key.
	 */
	private PKCS10CertificationRequest request;
	/**
	 * Signed with the subject private key by the same generator as signedCert, so both share
	 * subject, issuer DN, validity and serial.
	 */
	private X509Certificate selfSignedCert;
	/**
	 * Signed with the issuer private key. In the self-issued constructors that key is the subject
	 * key, so this equals selfSignedCert in content.
	 */
	private X509Certificate signedCert;
	private static final String PEM_BEGIN = "-----BEGIN NEW CERTIFICATE REQUEST-----";
	private static final String PEM_END = "-----END NEW CERTIFICATE REQUEST-----";

	/**
	 * Static fields initialize in text order, so cachedClass is still null here and classForName
	 * loads the class once. A missing class becomes NoClassDefFoundError.
	 */
	public static Log log = Util.getLog(PKCS10CertificateRequest.cachedClass == null ? PKCS10CertificateRequest.cachedClass = classForName("com.quarenia.tbscrypto.crypto.asn1.pkcs10.PKCS10CertificateRequest") : PKCS10CertificateRequest.cachedClass);

	public PKCS10CertificateRequest(String subjectDN,
			PublicKey publicKey,
			PrivateKey privateKey,
			String signatureAlgorithm,
			ProviderInfoSet providerInfoSet) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException {
		log.writeTrace(20, "Entrando en constructor de PKCS10CertificateRequest(String subjectDN, PublicKey publicKey, PrivateKey privateKey, String signatureAlgorithm, ProviderInfoSet providers).");
		buildCertificate(subjectDN, publicKey, privateKey, signatureAlgorithm,providerInfoSet);
		log.writeTrace(20, "Saliendo de constructor de PKCS10CertificateRequest.");
	}

	public PKCS10CertificateRequest(String subjectDN,
			PublicKey publicKey,
			PrivateKey privateKey,
			String signatureAlgorithm,
			String provider) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException {
		log.writeTrace(20, "Entrando en constructor de PKCS10CertificateRequest(String subjectDN, PublicKey publicKey, PrivateKey privateKey, String signatureAlgorithm, String provider).");
		ProviderInfo provInfo = null;
		ProviderInfoSet pis = null;
		Provider sunProviderClassic = null;

		// A one-entry ProviderInfoSet is built only for a name registered with Security. A null or
		// unknown name leaves pis null, so the default providers are used.
		if (provider!=null) {
			if (Security.getProvider(provider)!=null){
				provInfo = new ProviderInfo();
				provInfo.setProviderName(provider);
				sunProviderClassic = Security.getProvider(provider);
				provInfo.setProviderClassName(sunProviderClassic.getClass().getName());
				ArrayList<ProviderInfo> providers = new ArrayList<ProviderInfo>();
				providers.add(provInfo);
				pis = new ProviderInfoSet(providers);
			}
		}
		
		buildCertificate(subjectDN, publicKey, privateKey, signatureAlgorithm,pis);
		log.writeTrace(20, "Saliendo de constructor de PKCS10CertificateRequest.");
	}

	
	public PKCS10CertificateRequest(String subjectDN,
			PublicKey publicKey,
			PrivateKey privateKey,
			String signatureAlgorithm) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException {
		log.writeTrace(20, "Entrando en constructor de PKCS10CertificateRequest(String subjectDN, PublicKey publicKey, PrivateKey privateKey, String signatureAlgorithm) .");
		buildCertificate(subjectDN, publicKey, privateKey, signatureAlgorithm,null);
		log.writeTrace(20, "Saliendo de constructor de PKCS10CertificateRequest.");
	}

	public PKCS10CertificateRequest(String subjectDN,
			String issuerDN,
			PublicKey publicKey,
			PrivateKey subjectPrivKey,
			PrivateKey privateKey,
			String signatureAlgorithm,
			ProviderInfoSet providerInfoSet,
			long duration, BigInteger serial) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException{
		log.writeTrace(20, "Entrando en constructor de PKCS10CertificateRequest(String subjectDN, PublicKey publicKey, PrivateKey privateKey, String signatureAlgorithm) .");
		buildRequestAndCertificates(subjectDN, issuerDN, publicKey, subjectPrivKey, privateKey,signatureAlgorithm,providerInfoSet,duration, serial);
		log.writeTrace(20, "Saliendo de constructor de PKCS10CertificateRequest.");
	}
	
	private void buildCertificate(String subjectDN, PublicKey publicKey, PrivateKey privateKey, String signatureAlgorithm,ProviderInfoSet providerInfoSet) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException{
		// Self-issued case: issuer DN and issuer key are the subject's, duration 0 makes notAfter
		// equal notBefore, and the serial is 1.
		buildRequestAndCertificates(subjectDN,subjectDN,publicKey,privateKey,privateKey,signatureAlgorithm,providerInfoSet,0,new BigInteger("01"));
	}
	
	
	/**
	 * subPrivKey signs the request and the self-signed certificate, and issuerPrivKey signs the
	 * other certificate. signatureAlgorithm is the one algorithm name used for all three.
	 */
	private void buildRequestAndCertificates(String subjectDN, String issuerDN, PublicKey publicKey, PrivateKey subPrivKey, PrivateKey issuerPrivKey, String signatureAlgorithm, ProviderInfoSet providerInfoSet, long duration, BigInteger serial) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, SignatureException{
		X509NameExt x509Name = new X509NameExt(subjectDN);
		X509NameExt x509Issuer = new X509NameExt(issuerDN);
		// Crear certificados
		X509V3CertificateGenerator certGen = new X509V3CertificateGenerator();
		certGen.setSubjectDN(x509Name);
		certGen.setIssuerDN(x509Issuer);
		certGen.setPublicKey(publicKey);
		certGen.setSignatureAlgorithm(signatureAlgorithm);
		Date notBefore = GregorianCalendar.getInstance().getTime();
		Date notAfter = null;
		// duration counts days. Multiplying by the long duration widens the int constant, so 365
		// gives 31,536,000,000 ms without int overflow.
		long dur = 86400000*duration;	
		notAfter = new Date(notBefore.getTime()+dur);

		certGen.setNotBefore(notBefore);
		certGen.setNotAfter(notAfter);
		certGen.setSerialNumber(serial);

		boolean creado = false;
		int i = 0;
		// The provider loop runs only for a non-null, non-empty list.
		if (providerInfoSet!=null && providerInfoSet.getArrayList()!=null && providerInfoSet.getArrayList().size()!=0){
			ArrayList<ProviderInfo> listaProv = providerInfoSet.getArrayList();
			// The loop stops at the first provider that builds the request and both certificates.
			// Any later attempt overwrites fields set by a failed one.
			while (!creado && i < listaProv.size()){
				ProviderInfo provider = listaProv.get(i);
				try {

					// The empty DERSet becomes the request's attributes field, so the request
					// carries no attributes.
					ASN1EncodableVector v = new ASN1EncodableVector();
					DERSet a = new DERSet(v);
					request = new PKCS10CertificationRequest(signatureAlgorithm,
							x509Name,
							publicKey,
							a,
							subPrivKey,
							provider.getProviderName());
					selfSignedCert = certGen.generateX509Certificate(subPrivKey, provider.getProviderName());
					signedCert = certGen.generateX509Certificate(issuerPrivKey, provider.getProviderName());
					creado = true;
				} catch (NoSuchAlgorithmException e1) {
					if (i == listaProv.size() - 1) {
						log.writeTrace(30, "Provider " + provider.getProviderName() + " failed.");
						log.writeTrace(10, "NoSuchAlgorithmException en el método: " + TBSException.getStackTrace(e1));
						throw e1;
					} else {
						log.writeTrace(30, "Provider " + provider.getProviderName() + " failed. Trying with next provider.");
						// Llamar a siguiente provider
						i++;
					}
				} catch (NoSuchProviderException e1) {
					if (i == listaProv.size() - 1) {
						log.writeTrace(30, "Provider " + provider.getProviderName() + " failed.");
						log.writeTrace(10, "NoSuchProviderException en el método: " + TBSException.getStackTrace(e1));
						throw e1;
					} else {
						log.writeTrace(30, "Provider " + provider.getProviderName() + " failed. Trying with next provider.");
						// Llamar a siguiente provider
						i++;
					}
				} catch (InvalidKeyException e1) {
					if (i == listaProv.size() - 1) {
						log.writeTrace(30, "Provider " + provider.getProviderName() + " failed.");
						log.writeTrace(10, "InvalidKeyException en el método: " + TBSException.getStackTrace(e1));
						throw e1;
					} else {
						log.writeTrace(30, "Provider " + provider.getProviderName() + " failed. Trying with next provider.");
						// Llamar a siguiente provider
						i++;
					}
				} catch (SignatureException e1) {
					if (i == listaProv.size() - 1) {
						log.writeTrace(30, "Provider " + provider.getProviderName() + " failed.");
						log.writeTrace(10, "SignatureException en el método: " + TBSException.getStackTrace(e1));
						throw e1;
					} else {
						log.writeTrace(30, "Provider " + provider.getProviderName() + " failed. Trying with next provider.");
						// Llamar a siguiente provider
						i++;
					}
				}
			}
		}	

		// This branch is reached only when no provider list was given. A non-empty list either
		// succeeds or throws from its last provider, so creado cannot stay false after the loop.
		if (!creado){
					
			ASN1EncodableVector v = new ASN1EncodableVector();
			DERSet a = new DERSet(v);
			request = new PKCS10CertificationRequest(signatureAlgorithm,
					x509Name,
					publicKey,
					a,
					subPrivKey);
			selfSignedCert = certGen.generateX509Certificate(subPrivKey);
			signedCert = certGen.generateX509Certificate(issuerPrivKey);
		}	
		
	}

	/**
	 * Get the request in Base64 encoding and header and footer. The boolean param is for enabling or
	 * disabling de header/footer
	 * 
	 * @param endLine boolean to enable or disable the header/footer
	 * @return String with the encoded request
	 */
	public String getB64Encoded(boolean endLine) {
		if (request == null) return null;

		String aux = BASE64Encoder.encode(request.getEncoded());
		
		// Header, body and footer are joined with single newlines, and no newline follows the
		// footer.
		if (endLine == true)
			aux = PEM_BEGIN + "\n" + aux + "\n" + PEM_END;
		return aux;
	}

	/**
	 * Get the request in DER encoding.
	 * 
	 * @return byte[] with the DER encoded request
	 */
	public byte[] getEncoded() {
		if (request == null)
			return null;
		
		byte[] aux =  request.getEncoded();
		
		return aux;
	}

	/**
	 * @return X509Certificate with the self signed certificate requested
	 */
	public X509Certificate getSelfSignedCert() {
		return this.selfSignedCert;
	}

	/**
	 * @return X509Certificate with the signed certificate requested
	 */
	public X509Certificate getSignedCert() {
		return this.signedCert;
	}

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError with the original as its cause. The
	 * static log initializer therefore fails with an Error rather than a checked exception.
	 */
	public static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException	ex)
		{
			NoClassDefFoundError n = new	NoClassDefFoundError();

			n.initCause(ex);
			throw	n;
		}
	}

	/**
	 * Caches the Class looked up for the log field. It has no initializer, so it is still null
	 * when log is initialized above it.
	 */
	public static Class cachedClass;
}
