package com.quarenia.tbscrypto.crypto.asn1.compiler;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.IssuerSerial;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralizedTime;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.BasicOCSPResponse;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertificateValues;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.RevocationValues;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CompleteCertificateRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.ContentHints;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherCertID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherHash;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherHashAlgAndValue;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherRevVals;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherSigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyId;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.EncryptedContentInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7TSTInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyInformation;
import com.quarenia.tbscrypto.crypto.asn1.tsa.Accuracy;
import com.quarenia.tbscrypto.crypto.asn1.tsa.MessageImprint;
import com.quarenia.tbscrypto.crypto.asn1.tsa.PKIStatusInfo;
import com.quarenia.tbscrypto.crypto.asn1.tsa.TimeStampReq;
import com.quarenia.tbscrypto.crypto.asn1.tsa.TimeStampResp;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509CRL;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import java.math.BigInteger;
import java.util.Vector;

// Among others, this class holds the parsers for time stamp requests and responses,
// revocation and certificate values, and CAdES attribute structures.
public class Compiler implements CompilerConstants {
	private static Log log = Util.getLog(compilerClass==null?(compilerClass=classForName("com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler")):compilerClass);
	private byte[] contentBytes = null;
	private int bytesConsumed = 0;
	private String lastString;
	private int lastLength;
	private boolean compilacionParaFNMT = false;
	public static boolean[] extensionFirstSet;
	public static boolean[] bitStringFirstSet;
	public static boolean[] firstOtherSet;
	public static boolean[] firstSet65;
	public static boolean[] firstSetCheckOptional;
	public static boolean[] firstSet66;
	public static boolean[] firstSetNonce;
	public static boolean[] firstSet67;
	public static boolean[] firstSetExtensions;
	public static boolean[] firstSetTimeStampToken;
	public static boolean[] firstSetStatusString;
	public static boolean[] firstSetFailInfo;
	public static boolean[] firstSetAccuracy;
	public static boolean[] firstSetOrdering;
	public static boolean[] firstSet68;
	public static boolean[] firstSetSeconds;
	public static boolean[] firstSetMillis;
	public static boolean[] firstSetMicros;
	public static boolean[] firstSetOtherRevVals;
	public static boolean[] firstSetOtherHash;
	public static boolean[] firstSetOtherHashBytes;
	public static boolean[] accessDescListFirstSet;
	public static boolean[] firstExtensionsSet;
	public static boolean[] distPointListFirstSet;
	public static boolean[] firstSetTsa;
	private int tokenPosition;
	private int[] errorPositions = new int[175];
	public final EncryptedContentInfo EncryptedContentInfo() throws ParseError {
		int oct;
		EncryptedContentInfo structElement = null;
		String ContentType = null;
		int contentEncryptionAlgorithmLen;
		AlgorithmID contentEncryptionAlgorithmIdentifier = null;
		int size = 0;
		byte[] encryptedContent = new byte[1];
		int end = 0;
		int lenOct = 0;
		int encryptedContentLen = 0;
		int encrContAux = 0;
		log.writeTrace(20, "Entrando en EncryptedContentInfo");
		oct = sequence();
		ContentType = oid();
		contentEncryptionAlgorithmLen = sequence();
		contentEncryptionAlgorithmIdentifier = AlgorithmIdentifierP(contentEncryptionAlgorithmLen);
		if(oct == -1) {
			consume(23);
//Puede que el EncryptedContent sea Implicit.
   			size = longitud();
   			if(size > 0) {
   				readBytes(size);
   				encryptedContent = this.contentBytes;
   			}
   			else if(size == -1) {
				// Indefinite length: the content arrives as a series of octet strings
				boolean isFirst = true;
				while(firstSetCheckOptional[getToken(1).kind]) {
					lenOct = oct_string();
					readBytes(lenOct);
					size = 0;
					if(isFirst) isFirst = false;
					else {
						size = encryptedContent.length;
					}
					byte[] aux = new byte[lenOct+size];
					if(size > 0)
						System.arraycopy(encryptedContent, 0, aux, 0, size);
					System.arraycopy(this.contentBytes, 0, aux, size, lenOct);
					encryptedContent = aux;
				}
				errorPositions[135] = this.tokenPosition;
				}
			else { //size = 0
				consume(-1);
            	throw new ParseError();
			}
		}
   		size = oct-this.bytesConsumed-contentEncryptionAlgorithmLen-1-calculaNumeroBytesCodificacion(contentEncryptionAlgorithmLen);
		if(size>0) {
			consume(32);
				end = longitud();
			readBytes(end);
			encryptedContent = this.contentBytes;
		}
		if(encryptedContent.length>1) {
			structElement = new EncryptedContentInfo(ContentType, contentEncryptionAlgorithmIdentifier, encryptedContent);
			log.writeTrace(20, "Saliendo de EncryptedContentInfo(encryptedContent.length > 1)");
		} else {
			structElement = new EncryptedContentInfo(ContentType, contentEncryptionAlgorithmIdentifier, null);
			log.writeTrace(20, "Saliendo de EncryptedContentInfo(encryptedContent.length < 1)");
		}
		return structElement;
	}
	public final TimeStampReq TimeStampReq() throws ParseError {
		BigInteger version = new BigInteger("0");
		MessageImprint MessageImprint;
		String ReqPolicy = null;
		BigInteger Nonce = null;
		boolean certReq = false;
		Extensions extensions = null;
		int end = 0;
		int explicitSize = 0;
		int n = 0;
		TimeStampReq structElement = null;
		n = sequence();
		version = entero();
		MessageImprint = MessageImprint();
		if(firstSet66[getToken(1).kind]) {
			ReqPolicy = oid();
		} else {
			errorPositions[136] = this.tokenPosition;
		}
		if(firstSetNonce[getToken(1).kind]) {
			Nonce = entero();
		} else {
			errorPositions[137] = this.tokenPosition;
		}
		if(firstSet67[getToken(1).kind]) {
			certReq = booleano();
		} else {
			errorPositions[138] = this.tokenPosition;
		}
		if(firstSetExtensions[getToken(1).kind]) {
			consume(23);
			end = longitud();
			extensions = Extensions_implicit(end);
		} else {
			errorPositions[139] = this.tokenPosition;
		}
		structElement = new TimeStampReq(version, MessageImprint, certReq);
		if(ReqPolicy!=null) {
			structElement.setReqPolicy(ReqPolicy);
		}
		if(Nonce!=null) {
			structElement.setNonce(Nonce);
		}
		if(extensions!=null) {
			structElement.setExtensions(extensions);
		}
		return structElement;
	}
	public final MessageImprint MessageImprint() throws ParseError {
		AlgorithmID alg;
		byte[] hash;
		MessageImprint structElement = null;
		int end = 0;
		int explicitSize = 0;
		end = sequence();
		alg = AlgorithmIdentifier();
		end = oct_string();
		readBytes(end);
		hash = this.contentBytes;
		structElement = new MessageImprint(alg, hash);
		return structElement;
	}
	public final TimeStampResp TimeStampResp() throws ParseError {
		PKIStatusInfo status;
		PKCS7TSTInfo token = null;
		int end = 0;
		int explicitSize = 0;
		TimeStampResp structElement = null;
		PKCS7 timeStampToken = null;
		end = sequence();
		status = PKIStatusInfo();
		if(firstSetTimeStampToken[getToken(1).kind]) {
			timeStampToken = PKCS7();
		} else {
			errorPositions[140] = this.tokenPosition;
		}
		structElement = new TimeStampResp(status);
		if(timeStampToken!=null) {
			structElement.setTimeStampToken((PKCS7SignedData)timeStampToken);
		}
		return structElement;
	}
	public final PKIStatusInfo PKIStatusInfo() throws ParseError {
		BigInteger status = new BigInteger("0");
		Vector statusString = new Vector();
		BitStream failInfo = null;
		int end = 0;
		int explicitSize = 0;
		end = sequence();
		status = entero();
		if(notPredicate27(Integer.MAX_VALUE)) {
			end = sequence();
			do {
				statusString.addElement(UTF8String());
			} while(firstSetStatusString[getToken(1).kind]);   
			errorPositions[141] = this.tokenPosition;
		}
		if(firstSetFailInfo[getToken(1).kind]) {
			failInfo = bit_string();
		} else {
			errorPositions[142] = this.tokenPosition;
		}
		int num = 0;
		PKIStatusInfo structElement = null;
		structElement = new PKIStatusInfo(status);
		if(statusString!=null && statusString.size()>0) {
			structElement.setStatusString(statusString);
		}
		if(failInfo!=null) {
			structElement.setFailInfo(failInfo);
		}
		return structElement;
	}
	public final PKCS7TSTInfo TSTInfo() throws ParseError {
		BigInteger version = new BigInteger("0");
		BigInteger serialNumber = new BigInteger("0");
		MessageImprint messageImprint;
		String policy = null;
		GeneralizedTime genTime;
		Accuracy accuracy = null;
		boolean ordering = false;
		BigInteger nonce = null;
		GeneralName tsaName = null;
		Extensions extensions = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		PKCS7TSTInfo structElement = null;
		end = sequence();
		version = entero();
		if(compilacionParaFNMT) {
			end = sequence();
		}
		policy = oid();
		messageImprint = MessageImprint();
		serialNumber = entero();
		genTime = GeneralizedTime();
		if(firstSetAccuracy[getToken(1).kind]) {
			accuracy = Accuracy();
		} else {
			errorPositions[143] = this.tokenPosition;
		}
		if(firstSetOrdering[getToken(1).kind]) {
			ordering = booleano();
		} else {
			errorPositions[144] = this.tokenPosition;
		}
		if(firstSet68[getToken(1).kind]) {
			nonce = entero();
		} else {
			errorPositions[145] = this.tokenPosition;
		}
		if(notPredicate28(Integer.MAX_VALUE)) {
			consume(23);
			end = longitud();
			tsaName = GeneralName(false);
		}
		if(notPredicate29(Integer.MAX_VALUE)) {
			consume(24);
			end = longitud();
			extensions = Extensions_implicit( end);
		}
		structElement = new PKCS7TSTInfo(version, policy, messageImprint, serialNumber, genTime, ordering);
		if(accuracy!=null) {
			structElement.setAccuracy(accuracy);
		}
		structElement.setNonce(nonce);
		if(tsaName!=null) {
			structElement.setTsa(tsaName);
		}
		if(extensions!=null) {
			structElement.setExtensions(extensions);
		}
		log.writeTrace(30, "Saliendo de TSTInfo");
		structElement.setCompilacionParaFNMT(this.compilacionParaFNMT);
		return structElement;
	}
	public final Accuracy Accuracy() throws ParseError {
		BigInteger seconds = null;
		String millis = null;
		String micros = null;
		int end = 0;
		int explicitSize = 0;
		Accuracy structElement = null;
		BigInteger millis2 = null;
		end = sequence();
		if(this.getToken(1).kind == 4 && end>0) {
			seconds = entero();
		}
		if(firstSetSeconds[this.getToken(1).kind]) {
			consume(32);
			explicitSize = longitud();
			millis = int_content(explicitSize);
		} else {
			errorPositions[146] = this.tokenPosition;
		}
		if(firstSetMillis[this.getToken(1).kind]) {
			consume(33);
			explicitSize = longitud();
			micros = int_content(explicitSize);
		} else {
			errorPositions[147] = this.tokenPosition;
		}
		if(firstSetMicros[this.getToken(1).kind]) {
			consume(25);
			end = longitud();
			millis2 = entero();
		} else {
			errorPositions[148] = this.tokenPosition;
		}
		structElement = new Accuracy();
		if(seconds!=null) {
			structElement.setSeconds(seconds);
		}
		if(millis!=null) {
			structElement.setMillis(millis);
		}
		if(micros!=null) {
			structElement.setMicros(micros);
		}
		if(millis2!=null) {
			structElement.setMicros(millis2.toString());
		}
		return structElement;
	}
	public final RevocationValues RevocationValues() throws ParseError {
		Vector certificateList = new Vector();
		X509CRL crl;
		Vector basicOcspResponse = new Vector();
		BasicOCSPResponse ocsp;
		OtherRevVals otherRevVal = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		int elementLen = 0;
		RevocationValues structElement = null;
		log.writeTrace(10, "Entrado en RevocationValues...");
		end = sequence();
		if(this.getToken(1).kind == 23 && end>0) {
			consume(23);
			explicitSize = longitud();
			num = sequence();
			do {   
				elementLen = sequence();
				crl = CRLRaw();
				num = num-elementLen-1-calculaNumeroBytesCodificacion(elementLen);
				certificateList.addElement(crl);
			} while(num>0);
			// What is left of the outer sequence after the CRL list
			end = end-explicitSize-1-calculaNumeroBytesCodificacion(explicitSize);
		}
		if(this.getToken(1).kind == 24 && end>0) {
			consume(24);
			explicitSize = longitud();
			num = sequence();
			do {   
				elementLen = sequence();
				ocsp = BasicOCSPResponseImplicit(elementLen);
				num = num-elementLen-1-calculaNumeroBytesCodificacion(elementLen);
				basicOcspResponse.addElement(ocsp);
			} while(num>0);
		}
		if(firstSetOtherRevVals[this.getToken(1).kind]) {
			consume(25);
			end = longitud();
			otherRevVal = OtherRevVals();
		} else {
			errorPositions[149] = this.tokenPosition;
		}
		structElement = new RevocationValues();
		try {
			structElement.setCertificateList(certificateList);
			structElement.setBasicOcspResponse(basicOcspResponse);
			structElement.setOtherRevVal(otherRevVal);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final OtherRevVals OtherRevVals() throws ParseError {
		int end = 0;
		int explicitSize = 0;
		String revValType;
		byte[] revVal;
		OtherRevVals structElement = null;
		log.writeTrace(10, "Entrado en OtherRevVals...");
		end = sequence();
		consume(9);
		explicitSize = longitud();
		revValType = oid_implicit(explicitSize);
		end = end-explicitSize-1-calculaNumeroBytesCodificacion(explicitSize);
		readBytes(end);
		revVal = this.contentBytes;
		try {
			structElement = new OtherRevVals(revValType, revVal);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final CertificateValues CertificateValues() throws ParseError {
		Vector certificates = new Vector();
		X509Certificate cert;
		CertificateValues structElement = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		log.writeTrace(10, "Entrado en OtherRevVals...");
		end = sequence();
		num = end;
		do {
			end = sequence();
			cert = CertificateRaw();
			num = num-end-1-calculaNumeroBytesCodificacion(end);
			certificates.addElement(cert);
		} while(num>0);
		try {
			structElement = new CertificateValues(certificates);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final OtherSigningCertificate OtherSigningCertificate() throws ParseError {
		Vector certs = new Vector();
		Vector policies = new Vector();
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		int num2 = 0;
		OtherSigningCertificate structElement = null;
		end = sequence();
		num = sequence();
		// Bytes left after the certificate list hold the policies
		num2 = end-num-1-calculaNumeroBytesCodificacion(num);
		do {
			end = sequence();
			OtherCertID ocid = OtherCertIDImplicit(end);
			num = num-end-1-calculaNumeroBytesCodificacion(end);
			certs.addElement(ocid);
		} while(num>0);
		if(num2>0) {
			num = sequence();
			do {
				end = sequence();
				PolicyInformation pi = PolicyInformationImplicit(end);
				num = num-end-1-calculaNumeroBytesCodificacion(end);
				policies.addElement(pi);
			} while(num>0);
		}
		try {
			structElement = new OtherSigningCertificate(certs);
			structElement.setPolicyInformation(policies);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final OtherCertID OtherCertID() throws ParseError {
		OtherCertID structElement = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		end = sequence();
		structElement = OtherCertIDImplicit(end);
		return structElement;
	}
	public final OtherCertID OtherCertIDImplicit(int lenImplicitContainer) throws ParseError {
		OtherHash otherCertHash;
		IssuerSerial issuerSerial = null;
		int end = 0;
		int explicitSize = 0;
		OtherCertID structElement = null;
		log.writeTrace(20, "Entrando en OtherCertID");
		otherCertHash=OtherHash();
		// lastLength holds the length of the hash just read
		if(lenImplicitContainer-this.lastLength-1-calculaNumeroBytesCodificacion(this.lastLength)>0) {
			issuerSerial = IssuerSerial();
		}
		try {
			structElement = new OtherCertID(otherCertHash);
			structElement.setIssuerSerial(issuerSerial);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final OtherHash OtherHash() throws ParseError {
		OtherHash structElement = null;
		byte[] hashValue = null;
		OtherHashAlgAndValue otherHashAlgAndValue = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		log.writeTrace(20, "Entrando en OtherHash");
		if(firstSetOtherHashBytes[this.getToken(1).kind]) {
			end = oct_string();
			readBytes(end);
			hashValue = this.contentBytes;
		} else {
			errorPositions[151] = this.tokenPosition;
			if(firstSetOtherHash[this.getToken(1).kind]) {
				end = sequence();
				otherHashAlgAndValue = OtherHashAlgAndValueImplicit(end);
			} else {
				errorPositions[150] = this.tokenPosition;
				consume(-1);
    	    	throw new ParseError();
			}
		}
		try {
			this.lastLength = end;
			if(hashValue==null && otherHashAlgAndValue!=null) {
				structElement = new OtherHash(otherHashAlgAndValue);
			} else if(hashValue!=null && otherHashAlgAndValue==null) {
				structElement = new OtherHash(hashValue);
			}
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final OtherHashAlgAndValue OtherHashAlgAndValue() throws ParseError {
		OtherHashAlgAndValue otherHashAlgAndValue = null;
		int end=0;
		end=sequence();
		otherHashAlgAndValue=OtherHashAlgAndValueImplicit(end);
		return otherHashAlgAndValue;
	}
	public final OtherHashAlgAndValue OtherHashAlgAndValueImplicit(int lenImplicitContainer) throws ParseError {
		AlgorithmID hashAlg;
		byte[] hashValue;
		OtherHashAlgAndValue structElement = null;
		int end = 0;
		int explicitSize = 0;
		log.writeTrace(20, "Entrando en OtherHashAlgAndValue");
		hashAlg=AlgorithmIdentifier();
		end=oct_string();
		readBytes(end);
		hashValue=this.contentBytes;
		try {
			structElement = new OtherHashAlgAndValue(hashAlg, hashValue);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final ContentHints ContentHints() throws ParseError {
		String contentType;
		Object contentDescription = null;
		ContentHints structElement = null;
		int end = 0;
		int explicitSize = 0;
		log.writeTrace(20, "Entrando en ContentHints");
		end=sequence();
		if(accessDescListFirstSet[this.getToken(1).kind]) {
			contentDescription=UTF8String();
		} else {
			errorPositions[152] = this.tokenPosition;
		}
		contentType = oid();
		structElement = new ContentHints(contentType);
		if(contentDescription!=null && !((String)contentDescription).equals("")) structElement.setContentDescription((String)contentDescription);
		return structElement;
	}
	public final SignaturePolicyIdentifier SignaturePolicyIdentifier() throws ParseError {
		SignaturePolicyIdentifier structElement = null;
		SignaturePolicyId signaturePolicy = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		log.writeTrace(20, "Entrando en SignaturePolicyIdentifier");
		if(distPointListFirstSet[this.getToken(1).kind]) {
			end = sequence();
			signaturePolicy = SignaturePolicyIdImplicit(end);
		} else {
			errorPositions[154] = this.tokenPosition;
			if(firstExtensionsSet[this.getToken(1).kind]) {
				end = 0;
				nulo();
			} else {
				errorPositions[153] = this.tokenPosition;
				consume(-1);
            	throw new ParseError();
			}
		}
		try {
			this.lastLength = end;
			if(signaturePolicy==null) {
				structElement = new SignaturePolicyIdentifier();
			} else {
				structElement = new SignaturePolicyIdentifier(signaturePolicy);
			}
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final SignaturePolicyId SignaturePolicyId() throws ParseError {
		SignaturePolicyId structElement = null;
		int end = 0;
		end = sequence();
		structElement = SignaturePolicyIdImplicit(end);
		return structElement;
	}
	public final SignaturePolicyId SignaturePolicyIdImplicit(int lenImplicitContainer) throws ParseError {
		String sigPolicyId;
		byte[] restOfOptional = null;
		SignaturePolicyId structElement = null;
		int end = 0;
		int explicitSize = 0;
		int restLen = 0;
		log.writeTrace(20, "Entrando en SignaturePolicyId");
		consume(9);
		explicitSize = longitud();
		sigPolicyId = oid_implicit(explicitSize);
		restLen = lenImplicitContainer-explicitSize-1-calculaNumeroBytesCodificacion(explicitSize);
		if(restLen>0) {
			readBytes(restLen);
			restOfOptional = this.contentBytes;
		}
		try {
			structElement = new SignaturePolicyId(sigPolicyId);
			structElement.setRestOfOptional(restOfOptional);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final CompleteCertificateRefs CompleteCertificateRefs() throws ParseError {
		Vector otherCertIds = new Vector();
		CompleteCertificateRefs structElement = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		log.writeTrace(20, "Entrando en CompleteCertificateRefs");
		end=sequence();
		num = end;
		do {
			end=sequence();
			OtherCertID nextElement = OtherCertIDImplicit(end);
			num = num-end-1-calculaNumeroBytesCodificacion(end);
			otherCertIds.addElement(nextElement);
		} while(num>0);
		try {
			structElement = new CompleteCertificateRefs(otherCertIds);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
}
