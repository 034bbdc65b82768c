package com.quarenia.tbscrypto.crypto.asn1.compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralizedTime;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AccessDescription;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.DistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.IssuingDistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.Signature;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.BasicOCSPResponse;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertID;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertStatus;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OCSPRequest;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OCSPResponse;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.ResponderID;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.Response;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.ResponseBytes;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.ResponseData;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.RevokedInfo;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.SingleResponse;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.TBSRequest;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.UnknownInfo;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbscrypto.security.X509.X500Name;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.Vector;

/**
 * Hand-written recursive-descent parser over a token stream: each method checks the lookahead
 * against a first set, consumes a token and its length, then parses the content. The offset field
 * counts bytes still to be parsed in the current structure.
 */
public class Compiler implements CompilerConstants {
	private static Log log = Util.getLog(compilerClass == null?(compilerClass = classForName("com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler")):compilerClass);
	
    private byte[] contentBytes = null;
    
    private int offset = 0;
    
    private boolean twoDigitYear = false;
	
	public static boolean[] sigFirstSet;
	public static boolean[] revokedReasonFirstSet;
	public static boolean[] unknownInfoFirstSet;
	public static boolean[] unknownStatusFirstSet;
	public static boolean[] revokedStatusFirstSet;
	public static boolean[] goodStatusFirstSet;
	public static boolean[] firstObjectDigest;
	public static boolean[] keyHashFirstSet;
	public static boolean[] responderNameFirstSet;
	public static boolean[] versionFirstSet;
	public static boolean[] responseBytesFirstSet;
	public static boolean[] keyPurposeFirstSet;
	public static boolean[] relativeNameFirstSet;
	public static boolean[] fullNameFirstSet;
	public static boolean[] distPointFirstSet;
	public static boolean[] reasonsFirstSet;
	public static boolean[] crlIssuerFirstSet;
	public static boolean[] idpRelativeNameFirstSet;
	public static boolean[] idpFullNameFirstSet;
	public static boolean[] idpFirstSet;
	public static boolean[] onlyUserCertsFirstSet;
	public static boolean[] onlyCaCertsFirstSet;
	public static boolean[] idpReasonsFirstSet;
	public static boolean[] indirectCrlFirstSet;
	public static boolean[] onlyAttrCertsFirstSet;
	public static boolean[] extensionFirstSet;
	public static boolean[] accessDescFirstSet;
	public static boolean[] bitStringFirstSet;
	public static boolean[] firstOtherSet;
	public static boolean[] firstSetCheckOptional;
	public static boolean[] accessDescListFirstSet;
	public static boolean[] distPointListFirstSet;

	private int tokenPosition;
	
	/**
	 * Each optional or alternative branch that is not taken records the current tokenPosition here
	 * under its own fixed index.
	 */
	private int[] errorPositions = new int[175];

	/**
	 * The signature is optional; without it, firma stays the empty Signature created above.
	 */
	public final OCSPRequest OCSPRequest() throws ParseError {
	Signature firma = new Signature();
	OCSPRequest res=null;
		log.writeTrace(20,"Entrando en OCSPRequest...");		
		sequence();
		TBSRequest tbsreq = TBSRequest();
		if (sigFirstSet[getToken(1).kind]) {
			consumeToken(23);
			longitud();
			firma = Signature();
		} else {
			errorPositions[34] = tokenPosition;
		}
			// Three outcomes: no signature object, a signature without certificates, or a
			// signature with certificates.
			if (firma==null || firma.certs==null){
				if (firma!=null){
					res = new OCSPRequest(tbsreq, firma.algID,firma.sign, null);
					log.writeTrace(20,"Saliendo de OCSPRequest(tbsreq, firma.algID, firma.sign, null)...");
					return res;
				} else {
					res = new OCSPRequest(tbsreq, null,null, null);
					log.writeTrace(20,"Saliendo de OCSPRequest(tbsreq, null, null, null)...");
					return res;
				}
			}else{
				res = new OCSPRequest(tbsreq, firma.algID,firma.sign, firma.certs);
				log.writeTrace(20,"Saliendo de OCSPRequest(tbsreq, firma.algID, firma.sign, firma.certs)...");
				return res;
			}
	}


	public final RevokedInfo RevokedInfo() throws ParseError {
  int revocationReason=-1;
  GeneralizedTime revokedTime = null;
    
		revokedTime = GeneralizedTime();

		// The reason code is optional and stays -1 when absent.
		if (revokedReasonFirstSet[getToken(1).kind]) {
			consumeToken(23);
			longitud();
			revocationReason = enumerado();
			// Values outside 0..8, and 7, which is unassigned in CRLReason, are only logged; the
			// value is still stored.
			if (revocationReason<0 || revocationReason>8 || revocationReason==7)
				log.writeTrace(30,"Encontrada CRLReason no válida");
		} else {
			errorPositions[35] = tokenPosition;
		}
		return new RevokedInfo(revokedTime.getDate(), revocationReason);
	}


	public final UnknownInfo UnknownInfo(int contentLength) throws ParseError {
	  int reasonCode = -1;
	  String reason = null;

		log.writeTrace(30,"Entrando en UnknownInfo...");		
		// Without a matching lookahead, reason stays null and the parameterless UnknownInfo is
		// returned.
		if (unknownInfoFirstSet[getToken(1).kind]) {
			reason = int_content(contentLength);
		} else {
			errorPositions[36] = tokenPosition;
		}
		if (reason!=null) {
			// The content is read as a big-endian two's-complement number, so 0x01 0x00 gives 256
			// and 0xFF gives -1; intValue() keeps only the low 32 bits.
			byte[] bytes= Util.convierte(reason.toCharArray());
			reasonCode =(new BigInteger(bytes)).intValue();
			log.writeTrace(30,"Saliendo de UnknownInfo(reason)...");
			return new UnknownInfo(reasonCode);
		}

		log.writeTrace(30,"Saliendo de UnknownInfo...");
		return new UnknownInfo();
	}


	public final CertStatus CertStatus() throws ParseError {
		RevokedInfo revokedInfo=null;
		UnknownInfo unknownInfo=null;
		int lg = 0;
		int ipos = 0;
        
		log.writeTrace(20,"Entrando en CertStatus...");		
		// The three alternatives are tried in this order; if none matches, ParseError is thrown
		// below.
		if (goodStatusFirstSet[getToken(1).kind]) {
			consumeToken(32);
			lg = longitud();
			
			ipos = offset;						

			// Takes the whole element off offset: content length, one tag byte and
			// calculaNumeroBytesCodificacion(lg) more. With lg = 10, and if that call returns 1,
			// offset drops by 12.
			ipos = ipos - lg - 1 - calculaNumeroBytesCodificacion(lg);
			offset = ipos;
			log.writeTrace(20,"Saliendo de CertStatus...");
			return new CertStatus();
		} else {
			errorPositions[39] = tokenPosition;
		}

		
		
		if (revokedStatusFirstSet[getToken(1).kind]) {
			consumeToken(24);
			lg = longitud();
			
			ipos = offset;
			// Computed before RevokedInfo() runs, because the nested GeneralizedTime() also moves
			// offset; assigning ipos afterwards makes the outer size the one that counts.
			ipos = ipos - lg - 1 - calculaNumeroBytesCodificacion(lg);
			
			revokedInfo = RevokedInfo();
			
			offset = ipos;
			log.writeTrace(20,"Saliendo de CertStatus(RevokedInfo)...");
			return new CertStatus(revokedInfo);
		} else {
			errorPositions[38] = tokenPosition;
		}

		if (unknownStatusFirstSet[getToken(1).kind]) {
			consumeToken(34);
			lg = longitud();
			// Unlike the revoked branch, offset is read after the nested parse here.
			unknownInfo = UnknownInfo(lg);
			
			ipos = offset;						

			ipos = ipos - lg - 1 - calculaNumeroBytesCodificacion(lg);
			offset = ipos;
			log.writeTrace(20,"Saliendo de CertStatus(UnknownInfo)...");
			return new CertStatus(unknownInfo);
		} else {
			errorPositions[37] = tokenPosition;
		}
		consumeToken(-1);
		throw new ParseError();
		
		
	}

	
	public final Date UTCTime() throws ParseError {
		consumeToken(22);
		return UTCTimeImplicit(longitud());	
	}
	

	/**
	 * Returns null rather than throwing when the content cannot be turned into a date.
	 */
	public final Date UTCTimeImplicit(int lg) throws ParseError {
		Date desordenado = null;
		
		readBytes(lg);
		byte[] bytes = contentBytes;
		
		new BAOSInvertido().size();
		try {			
			if(desordenado==null){
				ByteArrayInputStream bai = new ByteArrayInputStream(bytes);
				desordenado = Util.getUTCTime(bai);
				
				
			}
			bytes = null;
		} catch (Exception io) {
		  log.writeTrace(10,"ERROR: "+TBSException.getStackTrace(io));
		  return null;
		}
		return desordenado;
	}
	

	public final GeneralizedTime GeneralizedTime() throws ParseError {
		byte[] bytes;

		consumeToken(21);
		int longitud = longitud();
		readBytes(longitud);
		bytes = contentBytes;
		new BAOSInvertido().size();
		try {
			// two-digit year: prepend the century
			if (twoDigitYear) {
				StringBuilder sb = new StringBuilder();
				sb.append("20");
				sb.append(new String(bytes));
				bytes = sb.toString().getBytes("ASCII");
			}				

			// Removes this element's tag byte, length field and content from offset. On failure
			// the method returns null, and offset is left unchanged.
			offset = offset - longitud - 1 - calculaNumeroBytesCodificacion(longitud);
			return new GeneralizedTime(bytes);
		} catch (Exception io) {
		  log.writeTrace(10,"ERROR: "+TBSException.getStackTrace(io));
		  return null;
		}
	}

	
	
	
	public final SingleResponse SingleResponse() throws ParseError {
	  int length = 0;
	  CertID certID=null;
	  CertStatus certStatus=null;
	  Date thisUpdate=null;
	  Date nextUpdate=new Date();
	  GeneralizedTime gt = null;
	  boolean has_nextUpdate = false;
	  Extensions extensions=new Extensions();
	  int posActual = 0;
	  
	  
		log.writeTrace(20,"Entrando en SingleResponse...");
		// offset starts as the SingleResponse content length and is reduced as fields are taken
		// out of it.
		offset = sequence();
		
		
		certID = CertID();	
		certStatus = CertStatus();
		gt = GeneralizedTime();
		thisUpdate = gt.getDate();
		
		try {
			// Re-encodes the three parsed fields only to measure their size; this relies on
			// encode() giving back exactly as many bytes as were read. The fields are written in
			// reverse order into the BAOSInvertido.
			BAOSInvertido posSinExt = new BAOSInvertido();
			gt.encode(posSinExt);
			certStatus.encode(posSinExt);
			certID.encode(posSinExt);
			
			// bytes left in the SingleResponse after certID, certStatus and thisUpdate
			posActual = offset - posSinExt.size();			
		} catch (Throwable t) {
			t.printStackTrace();
		}

		if (firstObjectDigest[getToken(1).kind]) {
			consumeToken(23);
			length = longitud();
			// The optional nextUpdate is taken off the remaining count: one tag byte, the length
			// field and the content.
			posActual = posActual -1 - calculaNumeroBytesCodificacion(length) - length;
			
			gt = GeneralizedTime();
			nextUpdate = gt.getDate();
			has_nextUpdate=true;
		} else {
			errorPositions[40] = tokenPosition;
		}

		// Extensions have no first-set check; any bytes still left are parsed as extensions.
		if (posActual > 0) {
			consumeToken(24);
			longitud();
			extensions = Extensions();
		}
		
		SingleResponse res = new SingleResponse( certID, certStatus, thisUpdate);
		if (has_nextUpdate){
			res.setNextUpdate(nextUpdate);
		}
		res.setExtensions(extensions);
		
		log.writeTrace(20,"Saliendo de SingleResponse...");
		return res;
	}


	public final byte[] KeyHash() throws ParseError {
	  int length = 0;
		length = oct_string();
		readBytes(length);
		return contentBytes;
	}


	public final ResponderID ResponderID() throws ParseError {
	  Name name = new Name();
	  byte[] keyHash = new byte[1]; 

		if (responderNameFirstSet[getToken(1).kind]) {
			consumeToken(24);
			longitud();
			name = Name();
		} else {
			errorPositions[42] = tokenPosition;
			if (keyHashFirstSet[getToken(1).kind]) {
				consumeToken(25);
				longitud();
				keyHash = KeyHash();
			} else {
				errorPositions[41] = tokenPosition;
				consumeToken(-1);
				throw new ParseError();
			}
		}
		
		// A non-empty name takes priority over the key hash.
		if (!name.isEmpty()){
			return new ResponderID(name);
		}else if (keyHash!=null){
			return new ResponderID(keyHash);
		}
		
		return null;
		
	}

	public final ResponseData ResponseData() throws ParseError {
		int lengthSeq=sequence();
		return ResponseDataImplicit(lengthSeq);
	}

	public final ResponseData ResponseDataImplicit(int lengthSeq) throws ParseError {
	  BigInteger version = new BigInteger("0");
	  ResponderID responderID = null;
	  Date producedAt = null;
	  Vector listSingleResponse = new Vector(10);
	  SingleResponse[] singles = new SingleResponse[1];
	  Extensions extensions = new Extensions();
	  GeneralizedTime gt = null;
	
	  log.writeTrace(30,"Entrando en ResponseData...");
	
		// version keeps its default of 0 when the field is absent; any other value is logged but
		// kept.
		if (versionFirstSet[getToken(1).kind]) {
			consumeToken(23);
			longitud();
			version = entero();
			if (version.compareTo(new BigInteger("0"))==0)
				log.writeTrace(30,"Versión por defecto encontrada");
			else
				log.writeTrace(30,"Versión no soportada");
		} else {
			errorPositions[43] = tokenPosition;
		}

		responderID = ResponderID();
		
		gt = GeneralizedTime();
		producedAt = gt.getDate();
		
		sequence();
		// At least one SingleResponse is always parsed; more follow while the lookahead finds one.
		do {
			listSingleResponse.addElement(SingleResponse());
		} while (hasNextSingleResponse(Integer.MAX_VALUE));
		
		if (hasResponseExtensions(Integer.MAX_VALUE)) {
			consumeToken(24);
			longitud();
			extensions = Extensions();
		}

		ResponseData res = new ResponseData(version, responderID, producedAt, (SingleResponse[])listSingleResponse.toArray(singles), extensions);
		log.writeTrace(30,"Saliendo de ResponseData...");
		return res;

	}

	public final BasicOCSPResponse BasicOCSPResponse() throws ParseError {		
		int lengthSeq=sequence();
		return BasicOCSPResponseImplicit(lengthSeq);
	}

	public final BasicOCSPResponse BasicOCSPResponseImplicit(int lengthSeq) throws ParseError {
	  byte[] sign;
	  java.security.cert.X509Certificate[] certs = new java.security.cert.X509Certificate[1];
	  X509Certificate cert;
	  ResponseData tbsResponseData=null;
	  AlgorithmID signatureAlgorithm = null;
	  BitStream bs= new BitStream();
	  int lengthCerts=0, length=0, lengthSeqUno=0, lengthSeqDos=0, lengthCertificate = 0, pos3;
	  Vector listCerts = new Vector(1);
	  
	  
	  log.writeTrace(30,"Entrando en BasicOCSPResponse...");

		lengthSeqUno = sequence();
			
		tbsResponseData = ResponseDataImplicit(lengthSeqUno);

		lengthSeqDos=sequence();
		signatureAlgorithm = AlgorithmIdentifierP(lengthSeqDos);

		consumeToken(6);
        length = longitud();
		bs = bit_string_content_length(length);
		sign = bs.bit;

		// bytes left after tbsResponseData, signatureAlgorithm and signature
		pos3 = lengthSeq - length - lengthSeqDos - lengthSeqUno - 3 - calculaNumeroBytesCodificacion(lengthSeqUno) - calculaNumeroBytesCodificacion(lengthSeqDos) - calculaNumeroBytesCodificacion(length);
		
		if (getToken(1).kind == 23 && pos3>0) {
			consumeToken(23);
			longitud();
			
			listCerts = new Vector(5);
			lengthCerts = sequence();
			// Each pass takes one whole certificate (content, tag byte, length field) off
			// lengthCerts. A certificate that CertificateRaw() returns as null is skipped but
			// still counted. At least one certificate is expected once the list header is present.
			do {
				lengthCertificate = sequence();
				cert = CertificateRaw();
				if (cert!=null)
					listCerts.addElement(cert);
				lengthCerts=lengthCerts-lengthCertificate-1-calculaNumeroBytesCodificacion(lengthCertificate);
			} while (lengthCerts>0);
			
		}
		
		BasicOCSPResponse res = new BasicOCSPResponse(tbsResponseData, signatureAlgorithm,
														sign, null);
		
		// Certificates are set only when at least one was kept.
		if (listCerts!=null && !listCerts.isEmpty())
			res.setCertificates( (java.security.cert.X509Certificate[]) listCerts.toArray(certs));	
		
		log.writeTrace(30,"Saliendo de BasicOCSPResponse...");
		return res;
		
	}

	public final Response response(String responseType) throws ParseError {
		// Consumes the OCTET STRING header; whatever responseType is, the content is parsed as a
		// BasicOCSPResponse.
		oct_string();
		
			return BasicOCSPResponse();
	}


	public final ResponseBytes ResponseBytes() throws ParseError {
		String respType = null;
		sequence();
		respType = oid();
		Response res = response(respType);
		ResponseBytes resByt = new ResponseBytes(res);
		return resByt;
	}


	public final OCSPResponse OCSPResponse() throws ParseError {
	  int responseStatus = 0;
	  OCSPResponse res;
	  ResponseBytes responseBytes = new ResponseBytes();
		
		log.writeTrace(20,"Entrando en OCSPResponse...");
		
		sequence();
		
		responseStatus = enumerado();
		// Values outside 0..7, and 4, are only logged; parsing continues.
		if (responseStatus<0 || responseStatus>7 || responseStatus==4)
			log.writeTrace(30,"Encontrado Response state no válido");

		if (responseBytesFirstSet[getToken(1).kind]) {
			consumeToken(23);
			longitud();
			responseBytes = ResponseBytes();
			if (responseStatus!=0)
				log.writeTrace(30,"ResponseBytes no deben de estar presentes");
		} else {
			errorPositions[44] = tokenPosition;
		}
		
		// ResponseBytes are used only with status 0 and a non-empty response type; otherwise only
		// the status is kept, even if bytes were parsed.
		if (responseStatus==0 && !responseBytes.getResponseType().equals("")) {
			res = new OCSPResponse(responseBytes);
			log.writeTrace(20,"Saliendo de OCSPResponse(resBytes)...");
			return res;
		} else {
			res = new OCSPResponse(responseStatus);
			log.writeTrace(20,"Saliendo de OCSPResponse(respuesta)...");			
			return res;
		}
			
	}
	
	
	public final String[] ExtendedKeyUsage() throws ParseError {
		Vector listOids=new Vector(8);
		String[] oids=new String[1];
		sequence();
		// At least one OID is read; the loop stops at the first token that cannot start a key
		// purpose.
		do {
			listOids.addElement(oid());
		} while(keyPurposeFirstSet[getToken(1).kind]);
		errorPositions[45] = tokenPosition;
		oids = (String[])listOids.toArray(oids);
		return oids;
	}
	

	public final AccessDescription[] AuthorityInfoAccess(boolean compilarPrivateIP) throws ParseError {
		Vector listAccessDescription=new Vector(5);
		AccessDescription[] accessDesc=new AccessDescription[1];
		AccessDescription accTmp;
		sequence();
		
		do {
			accTmp = AccessDescription(compilarPrivateIP);
			if (accTmp!=null)
				listAccessDescription.addElement(accTmp);
		} while(hasNextAccessDescription(Integer.MAX_VALUE));
		
		// With every entry null the list is empty, and toArray returns the one-element array
		// holding null.
		accessDesc = (AccessDescription[])listAccessDescription.toArray(accessDesc);
		return accessDesc;
	}
	


	public final AccessDescription AccessDescription(boolean compilarPrivateIP) throws ParseError {
		AccessDescription accessDesc=new AccessDescription();
		int length=0;
		byte[] biHelp = new byte[1];
		sequence();
		accessDesc.accessMethod = oid();
		accessDesc.accessLocation = GeneralName(compilarPrivateIP);
		return accessDesc;
	}
	
	
	
	public final Vector SubjectAltName() throws ParseError {
	  int length=0;
	  byte[] biHelp = new byte[1];
	  Vector listGeneralName=new Vector(10);
		return GeneralNames(false);
	}



	public final DistributionPoint[] CRLDistPointsSyntax() throws ParseError{
        Vector listDistributionPoint=new Vector(10);
        DistributionPoint[] distributionPoint=new DistributionPoint[1];
        DistributionPoint dpTmp;
        sequence();
		
		do {
			dpTmp = DistributionPoint();
			if (dpTmp!=null)
				listDistributionPoint.addElement(dpTmp);
		} while(hasNextDistributionPoint(Integer.MAX_VALUE));
		
		// As in AuthorityInfoAccess, an empty list yields a one-element array holding null.
		distributionPoint =(DistributionPoint[])listDistributionPoint.toArray(distributionPoint);		

        
        return distributionPoint;
	}

	public final DistributionPoint DistributionPoint() throws ParseError{
        DistributionPoint distributionPoint=new DistributionPoint();
		int length=0;
		byte[] biHelp = new byte[1];
		Vector lgnTemp = null;
		sequence();
		
		// distributionPoint, reasons and cRLIssuer are all optional but must appear in this order;
		// each is tried once against its own first set.
		if (distPointFirstSet[getToken(1).kind]) {
			consumeToken(23);
			length = longitud();
			
			if (fullNameFirstSet[getToken(1).kind]) {
				consumeToken(23);
				lgnTemp  = GeneralNamesImplicit(longitud(),false);
				// An empty fullName list is treated as no fullName.
				if (lgnTemp!=null && lgnTemp.size()>0) {
					distributionPoint.fullName=lgnTemp;
					distributionPoint.isPointNameByfullName=true;
				} else {
					distributionPoint.fullName=null;
					distributionPoint.isPointNameByfullName=false;
				}
			} else {
				errorPositions[47] = tokenPosition;
				if (relativeNameFirstSet[getToken(1).kind]) {	
					consumeToken(24);
					readBytes(longitud());
                    byte[] bytes = contentBytes;
					try {
						// The relative name arrives as raw SET content; wrapping it in a SEQUENCE
						// header lets X500Name parse it as a complete Name. The size difference
						// gives the number of bytes just written.
						BAOSInvertido b = new BAOSInvertido();
						int sz = b.size();
						b.write(bytes);
						DerCoder.encodeSEQ(b.size() - sz, b);
						byte[] bArr= b.toByteArray();						
						X500Name xchorra = new X500Name(bArr);																
						distributionPoint.nameRelativeToCRLIssuer=new Name(xchorra); 
						distributionPoint.isPointNameByfullName=false;
					} catch (Exception e) {
						// If X500Name cannot parse the bytes, the relative name is dropped instead
						// of failing the whole structure.
						distributionPoint.nameRelativeToCRLIssuer=null;
						distributionPoint.isPointNameByfullName=true;
					}		
				} else {
					errorPositions[46] = tokenPosition;
					consumeToken(-1);
					throw new ParseError();
				}
			}
		} else {
			errorPositions[48] = tokenPosition;
		}
		
		
		
		if (reasonsFirstSet[getToken(1).kind]) {
			consumeToken(24);
			length=longitud();
			distributionPoint.flags=bit_string().bit;
		} else {
			errorPositions[49] = tokenPosition;
		}
		
		if (crlIssuerFirstSet[getToken(1).kind]) {
			consumeToken(25);
			distributionPoint.cRLIssuer=GeneralNamesImplicit(longitud(),false);
		} else {
			errorPositions[50] = tokenPosition;
		}
		
		return distributionPoint;
	}






	
	public final IssuingDistributionPoint IssuingDistributionPoint() throws ParseError {
        IssuingDistributionPoint issuingDistributionPoint = new IssuingDistributionPoint();
		int length = 0;
		byte[] biHelp = new byte[1];
		Vector lgnTemp = null;
		sequence();
		
		if (idpFirstSet[getToken(1).kind]) {
			consumeToken(23);
			length = longitud();
			
			// fullName and nameRelativeToCRLIssuer are alternatives; if neither matches,
			// ParseError is thrown.
			if (idpFullNameFirstSet[getToken(1).kind]) {
				consumeToken(23);
				lgnTemp  = GeneralNamesImplicit(longitud(),false);
				if (lgnTemp!=null && lgnTemp.size()>0) {
					issuingDistributionPoint.fullName=lgnTemp;
					issuingDistributionPoint.isPointNameByfullName=true;
				} else {
					issuingDistributionPoint.fullName=null;
					issuingDistributionPoint.isPointNameByfullName=false;
				}
			} else {
				errorPositions[52] = tokenPosition;
				if (idpRelativeNameFirstSet[getToken(1).kind]) {							
					consumeToken(24);
					readBytes(longitud());
                    byte[] bytes = contentBytes;
					try {
						BAOSInvertido b = new BAOSInvertido();
						int sz = b.size();
						b.write(bytes);
						DerCoder.encodeSEQ(b.size() - sz, b);
						byte[] bArr = b.toByteArray();
						X500Name xchorra = new X500Name(bArr);																
						issuingDistributionPoint.nameRelativeToCRLIssuer=new Name(xchorra); 
						issuingDistributionPoint.isPointNameByfullName=false;
					} catch (Exception e) {
						issuingDistributionPoint.nameRelativeToCRLIssuer=null;
						issuingDistributionPoint.isPointNameByfullName=true;
					}
				
				} else {
					errorPositions[51] = tokenPosition;
					consumeToken(-1);
					throw new ParseError();
				}
			}
		}	else {
			errorPositions[53] = tokenPosition;
		}
		
		
		if (onlyUserCertsFirstSet[getToken(1).kind]) {
			boolean onlyUserCerts=false;
			consumeToken(33);
			length = longitud();
			onlyUserCerts = booleano_implicit();
			issuingDistributionPoint.onlyContainsUseCerts = onlyUserCerts;
			// DER omits a field equal to its DEFAULT (false), so an explicit false is logged but
			// still stored; the same holds for the flags below.
			if (!onlyUserCerts)
				log.writeTrace(10,"onlyContainsUseCerts con valor por defecto encontrado");
		} else {
			errorPositions[54] = tokenPosition;
		}
		
		if (onlyCaCertsFirstSet[getToken(1).kind]) {
			boolean onlyCaCerts=false;
			consumeToken(34);
			length = longitud();
			onlyCaCerts = booleano_implicit();
			issuingDistributionPoint.onlyContainsCACerts = onlyCaCerts;
			if (!onlyCaCerts)
				log.writeTrace(10,"onlyContainsCACerts con valor por defecto encontrado");
		} else {
			errorPositions[55] = tokenPosition;
		}
		
		if (idpReasonsFirstSet[getToken(1).kind]) {
			consumeToken(26);
			length=longitud();
			issuingDistributionPoint.flags=bit_string().bit;
		} else {
			errorPositions[56] = tokenPosition;
		}
		
		if (indirectCrlFirstSet[getToken(1).kind]) {
			boolean indirectCRL=false;
			consumeToken(36);
			length=longitud();
			indirectCRL = booleano_implicit();
			issuingDistributionPoint.indirectCRL = indirectCRL;
			if (!indirectCRL)
				log.writeTrace(10,"indirectCRL con valor por defecto encontrado");
		} else {
			errorPositions[57] = tokenPosition;
		}
		
		if (onlyAttrCertsFirstSet[getToken(1).kind]) {
			boolean onlyContainsAttributeCerts=false;
			consumeToken(37);
			length=longitud();
			onlyContainsAttributeCerts = booleano_implicit();
			issuingDistributionPoint.onlyContainsAttributeCerts = onlyContainsAttributeCerts;
			if (!onlyContainsAttributeCerts)
				log.writeTrace(10,"onlyContainsAttributeCerts con valor por defecto encontrado");
		} else {
			errorPositions[58] = tokenPosition;
		}
		
		return issuingDistributionPoint;
	}
	
}
