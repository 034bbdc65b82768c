package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Nonce;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.keystore.TbscryptoKS;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogConstants;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 
 * Esta clase modela la estructura de datos BasicOCSPResponse del protocolo OCSP.
 * 
 *         BasicOCSPResponse ::= SEQUENCE { 
 *             tbsResponseData             ResponseData, 
 *             signatureAlgorithm          AlgorithmIdentifier, 
 *             signature                   BIT STRING, 
 *             certs [0]                   IMPLICIT SEQUENCE OF Certificate OPTIONAL }
 * 
 */
public class BasicOCSPResponse extends Response {
    private static Log log =Util.getLog( BasicOCSPResponse.class );
    /**
     * True whenever the signed bytes may no longer match the stored signature. Every mutator of
     * responseData sets it back to true, sign and setSignature clear it, verify refuses while it
     * is set, and getEncoded returns null.
     */
    private boolean unsigned = true;
    /**
     * El campo ResponseData es el que contiene la informacion principal, el resto de campos solo valen si esta presente este.
     */
    private ResponseData responseData;
    private byte[] signature;
    private X509Certificate[] certificates;
    private AlgorithmID signatureAlgorithm;
    /**
     * The well-known OID id-pkix-ocsp-basic. It is a distinct String instance, so compare it with
     * equals.
     */
    public static final String responseType = new String("1.3.6.1.5.5.7.48.1.1");

    /*
     *  Devuelve una representacion String de la respuesta OCSP Basica
     *  @param setVerboseTodos  : no se usa
	 *	 @return      String con los datos de la respuesta
     *
     */
    public String toString(boolean setVerboseTodos) {
    	StringBuffer bufer = new StringBuffer();
    	
    	// Throws NullPointerException when responseData is null. Certificates are reported only by
    	// their count.
    	bufer.append(responseData.toString() + LogConstants.LS);
    	bufer.append(signatureAlgorithm + LogConstants.LS);
    	if (certificates != null) {
    		bufer.append(certificates.length + LogConstants.LS);
    	}
    	
    	return bufer.toString();
    }

    public String toString() {
    	return (toString(false));
    }

    public void verify(PublicKey publicKey, ProviderInfoSet providers) throws SignatureException, NoSuchAlgorithmException,
    InvalidKeyException, IOException {
    	log.writeTrace(20, "Entrando en verify(publicKey, string) ...");
    	// Checked before any crypto work, so a response whose data changed after signing is
    	// rejected here rather than by a failed comparison.
    	if (unsigned) {
    		log.writeTrace(10, "Respuesta no firmada!!!");
    		throw new SignatureException("Respuesta no firmada!");
    	}
    	
    	log.writeTrace(30, "Respuesta firmada");
    	Signature sig = signatureAlgorithm.getSignatureInstance(providers);
    	
    	log.writeTrace(20, "Datos firmados: " + Util.toString(getTBSResponseData()));
    	sig.initVerify(publicKey);
    	sig.update(this.getTBSResponseData());
    	
    	if (!sig.verify(this.signature))
    		throw new SignatureException("Error de verificaci\u00f3n de firma!");
    }

    public void verify(PublicKey publicKey, String provider) throws SignatureException, NoSuchAlgorithmException,
    InvalidKeyException, IOException {
    	Provider prov = null;
    	ProviderInfoSet providers = null;
    	ProviderInfo providerInfo = null;
    	
    	if (provider != null) {
    		// An unknown provider name leaves providers null, the same as passing no name at all.
    		if ((prov = Security.getProvider(provider)) != null){
    			providerInfo = new ProviderInfo();
				providerInfo.setProviderName(provider);
				providerInfo.setProviderClassName(prov.getClass().getName());
				
				ArrayList arrayList = new ArrayList();
				arrayList.add(providerInfo);
    			providers = new ProviderInfoSet(arrayList);
    		}
    	}
    	
    	verify(publicKey, providers);
    }

    public void verify(PublicKey publicKey) throws SignatureException, InvalidKeyException, NoSuchAlgorithmException, IOException {
    	verify(publicKey, (String)null);
    }

    /**
     * Verifica la firma de la respuesta OCSP contra todos los certificados incluidos en la misma.
     * 
     * @return Certificado contra el que se ha verificado. El certificado puede tener algun problema, ej.: haber expirado.
     * @exception SignatureException, IOException, Exception
     */
    public X509Certificate verify(ProviderInfoSet providers) throws Exception, SignatureException, InvalidKeyException, NoSuchAlgorithmException {
        X509Certificate cert;

        log.writeTrace(20, "Entrando en verify() ...");
        cert = null;
        
        if (this.certificates == null || this.certificates.length <= 0){
            throw new Exception("No se puede verificar la respuesta. no se incluyeron certificados.");
        }
        
		for (int i = 0; i < this.certificates.length; ++i){
			log.writeTrace(20, "Asunto del cert: " + i + this.certificates[i].getSubjectDN().getName());
		}
        
        /** 
         * Vamos a ordenar la lista de certificados de forma que si es posible formemos una cadena de certificacion 
         * */
        X509Certificate[] objX509Certificates = Util.arrangeCertificateChain(this.certificates, false);
        
        // Once a chain is built, only its first certificate is tried. A failure there propagates
        // and the other certificates are not tried.
        if (objX509Certificates!= null && objX509Certificates.length > 0){
        	/** Se ha formado correctamente una cadena de certificacion, verificamos con el primer certificado de la cadena */
        	log.writeTrace(30, "Contruida la cadena de certificacion a partir de los certs incluidos en la respuesta.");
        		
        	verify(objX509Certificates[0].getPublicKey(), providers);
        	return objX509Certificates[0];
        }
        else{  
            /** 
             * El ordenamiento de certificados ha fallado, asi que probamos a verificar con cada uno de ellos
             * */
        	log.writeTrace(20, "No se puede verificar la respuesta. No se peude contruir una cadena de certificacion a partir de los certs incluidos en la respuesta.");
        	
			boolean verificado = false;
			int i = 0;
			// Fallback when no chain can be formed: tries each included certificate in order,
			// swallowing every exception, and returns the first one whose key verifies the
			// signature.
			while (!verificado && i < this.certificates.length){
			    try{
				        verify(this.certificates[i].getPublicKey(), providers);
				        /** llegamos a esta linea solo si la operacion anterior no lanza excepcion, por lo que salimos del while */
				        cert = this.certificates[i];
				        verificado = true;
			    }
				catch(Exception e){
					++i;
				}
			}
			if(verificado)
				return cert;
			else
			    throw new Exception("Signature verification error.");		
        }

}

    /**
     * Verifica la firma de la respuesta OCSP contra todos los certificados incluidos en la misma.
     * 
     * @return Certificado contra el que se ha verificado. El certificado puede tener algun problema, ej.: haber expirado.
     * @exception SignatureException, IOException, Exception
     */
    public X509Certificate verify() throws Exception, SignatureException, InvalidKeyException, NoSuchAlgorithmException {
    	return verify((ProviderInfoSet)null);
    }

    /**
     * Firma la respuesta OCSP con la clve privada proporcionada.
     * 
     * @param algID: Algoritmo de firma que ha de usarse.
     * @param key: Clave privada usada en la firma.
     * @param auxProviders: Proveedor JCA/JCE usado en al firma las operaciones.
     * @exception NoSuchAlgorithmException, InvalidKeyException, SignatureException, Exception
     */
    public void sign(AlgorithmID algID, PrivateKey key, ProviderInfoSet auxProviders) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException, Exception {
        Signature signature;

        log.writeTrace(20, "Entrando en sign ...");
        
        if (algID == null)
        	throw new Exception("No se puede firmar la respuesta! No se especifico el algoritmo de firma!");
        
        // Assigned before signing. If a later step throws, the new algorithm stays while the old
        // signature and the unsigned flag are unchanged.
        this.signatureAlgorithm = algID;
        
        signature = this.signatureAlgorithm.getSignatureInstance(auxProviders);
        signature.initSign(key);
        
        log.writeTrace(20, "Datos a firmar: " + Util.toString(getTBSResponseData()));
        signature.update(this.getTBSResponseData());
        this.signature = signature.sign();
        
        unsigned = false;
    }

    /**
     * Firma la respuesta OCSP con la clve privada proporcionada.
     * 
     * @param algID: Algoritmo de firma que ha de usarse.
     * @param key: Clave privada usada en la firma.
     * @param providerName: Proveedor JCA/JCE usado en al firma las operaciones.
     * @exception NoSuchAlgorithmException, InvalidKeyException, SignatureException, Exception
     */
    public void sign(AlgorithmID algID, PrivateKey key, String providerName) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException, Exception {
        Provider provider;
     	ProviderInfoSet auxProviders = null;
     	ProviderInfo auxProviderInfo = null;
        
    	if (providerName != null) {
    		if ((provider = Security.getProvider(providerName)) != null){
    			auxProviderInfo = new ProviderInfo();
    			auxProviderInfo.setProviderName(providerName);
    			auxProviderInfo.setProviderClassName(provider.getClass().getName());
				
    			ArrayList arrayList = new ArrayList();
    			arrayList.add(auxProviderInfo);
    			auxProviders = new ProviderInfoSet(arrayList);
    		}
    	}
    	
    	sign(algID, key, auxProviders);
    }

    /**
     * Firma la respuesta OCSP con la clve privada proporcionada.
     * 
     * @param algID: Algoritmo de firma que ha de usarse.
     * @param key: Clave privada usada en la firma.
     * @exception NoSuchAlgorithmException, InvalidKeyException, SignatureException, Exception
     */
    public void sign(AlgorithmID algID, PrivateKey key) throws NoSuchAlgorithmException, InvalidKeyException, SignatureException, Exception {
    	sign(algID, key, (String)null);
    }

    /**
     * Establece la firma de la respuesta OCSP ya calculada.
     * 
     * @param algID: Algoritmo de firma usado.
     * @param signature: Firma de la respuesta OCSP.
     * @exception Exception
     */
    public void setSignature(AlgorithmID algID, byte[] signature) throws Exception {
    	if (algID == null)
            throw new Exception("No se puede firmar la respuesta! No se especifico el algoritmo de firma!");
        if (signature == null || signature.length == 0)
            throw new Exception("No se puede establecer como firma valida un array bytes vacio!");
        
        this.signatureAlgorithm = algID;
        // Stored as given. Nothing here checks it against the data; verify does that later.
        this.signature = signature;
        
        unsigned = false;
    }
    
    /*
     * Set the single responses.
     */
    public void setSingleResponses(SingleResponse[] singleResponses) {
    	// Only takes effect when responseData exists. Otherwise the call does nothing and the
    	// signed state is kept.
    	if (responseData != null) {
    		responseData.setSingleResponses(singleResponses);
    		unsigned = true;
    	}
    }

    /*
     * Set the responder data.
     */
    public void setResponderID(ResponderID responder) {
    	if (responseData != null) {
    		responseData.setResponderID(responder);
    		unsigned = true;
    	}
    }

    /*
     * Set the time at which all responses were generated.
     */
    public void setProducedAt(Date producedAt) {
    	if (responseData != null) {
    		responseData.setProducedAt(producedAt);
    		unsigned = true;
    	}
    }
 
    /*
     * Get the time at which all responses were generated.
     */
    public Date getProducedAt() {
    	if (responseData == null)
    		return (null);
    	else
    		return (responseData.getProducedAt());
    }

    /**
     * Returns the version.
     */
    public BigInteger getVersion() {
    	if (responseData == null)
    		return (null);
    	else
    		return (responseData.getVersion());
    }
    
    public void setNonce(byte[] data) {
    	if (responseData != null) {
    		responseData.addExtension(new Nonce(data));
    		unsigned = true;
    	}
    }

    /**
     * Devolvel el valor del campo nonce si existe una extension nonce en la 
     * respuesta.
     */
    public byte []getNonce() {
    	// Null either when there is no responseData or, as reported by ResponseData, when it
    	// carries no nonce.
    	if (responseData == null)
    		return (null);
    	else
    		return (responseData.getNonce());
    }

    /**
     * Get the single responses.
     */
    public SingleResponse[] getSingleResponses(){
	   // Unlike the other getters, this does not guard against a null responseData.
	   return responseData.getSingleResponses();
    }
    
    /**
     * Establece los certificados incluidos en la respuesta.
     */
    public void setCertificates(X509Certificate[] Certs) {
		// Certificates lie outside the signed data, so replacing them leaves the unsigned flag and
		// the signature as they are.
		this.certificates = Certs;		
    }

    /*
     * Devuelve la parte firmada de la respuesta.
     */
    public byte[] getTBSResponseData() throws IOException{
    	// Re-encodes responseData on every call, so sign and verify always cover its current
    	// contents. Throws NullPointerException when responseData is null.
    	BAOSInvertido baos = new BAOSInvertido();
    	responseData.encode(baos);
    	byte[] tbsResponseData = baos.toByteArray();
    	return tbsResponseData;
    }
    
    /*
     * Get the responder data.
     */
    public ResponderID getResponderID() {
    	if (responseData == null)
    		return (null);
    	else
    		return (responseData.getResponderID());
    }

    /*
     * Get the signatureAlgorithm.
     */
    public AlgorithmID getSignatureAlgorithm() {
    	return signatureAlgorithm;
    }
    /*
     * Get the signature.
     */
    public byte[]  getSignature() {
    	return signature;
    }
    
    /*
     * Get the response type.
     */
    public String getResponseType() {
    	return (responseType);
    }

    /**
     *
     * Devuelve la byte-coded representation en formato DER-encoding de esta respuesta básica basicOCSPResponse.
	 *
     */
    public byte[] getEncoded() throws IOException{
    	if (!unsigned){
	    	BAOSInvertido baos = new BAOSInvertido();
	    	this.encode(baos);
	    	return baos.toByteArray();
    	}
    	else
    	    return null;
    }
    
    /*
     * Get the certificates.
     */
    public X509Certificate[] getCertificates() {
    	return (certificates);
    }

    /**
     * Return the SingleResponse for the supplied certificate ID, or null if there is no response data
     */
    public SingleResponse getCertificateResponse(CertID certID) {
    	if (responseData == null)
    		return (null);
    	else
    		return (responseData.getCertificateResponse(certID));
    }

    /**
     * Return the SingleResponse for the supplied certificate and issuer, or null if there is no response data
     */
    public SingleResponse getCertificateResponse(X509Certificate serialToValidate, X509Certificate issuerToValidate, GeneralName thisUpdate) throws Exception {
    	if (responseData == null)
    		return (null);
    	else
    		return (responseData.getCertificateResponse(serialToValidate, issuerToValidate, thisUpdate));
    }
    
    /*
     * Return the number of single responses
     */
    public int countSingleResponses() {
    	if (responseData == null)
    		return (0);
    	else
    		return (responseData.countSingleResponses());
    }

    /*
     * Return the number of responseData extensions
     */
    public int countExtensions() {
    	if (responseData == null)
    		return (0);
    	else
    		return (responseData.countExtensions());
    }

	public boolean containsCertificates(){
		// An empty array counts the same as no certificates.
		if(certificates != null && certificates.length > 0)
			return true;
		else
			return false;
	}
	
    /*
     * Add an extension.
     */
    public void addExtension(V3Extension arg_V3Extension) {
    	if (responseData != null) {
    		responseData.addExtension(arg_V3Extension);
    		unsigned = true;
    	}
    }
    
    public BasicOCSPResponse(ResponseData data, AlgorithmID algID, byte[] firma, X509Certificate[] certs) {
    	this();
        
    	this.responseData = data;

    	// The signature is taken only when both algID and firma are given, and certs are kept only
    	// in that case, so a certificate list without a signature is dropped.
    	if(algID != null && firma != null){
    		log.writeTrace(30, "firma vale: " + Util.toString(firma) + LogConstants.LS + "algID vale: " + algID.toString());
	    	this.signatureAlgorithm = algID;
	    	this.signature = firma;
	    	unsigned = false;

	    	if(certs != null)
	    	    this.certificates = certs;
    	}
    }

    public BasicOCSPResponse() {
		super();
		
		unsigned = true;
    }

    
    /**
     * The response is built back to front: certificates first, last one first, then signature,
     * algorithm and responseData, with each length and tag written after its content. The casts
     * mean any stream other than a BAOSInvertido throws ClassCastException.
     */
    public void encode(OutputStream info) throws IOException{ 		    	
    	log.writeTrace(30, "Entrando en encode de BasicOCSPResponse");
    	
    	int size, size1;
        
        // Size at entry, so the differences below count only the bytes this call adds and the
        // method can write into a buffer that already holds data.
        size = ((BAOSInvertido)info).size();
        
    	/**
    	 * Precisamos codificar la cadena de certificacion si la hay
    	 */
    	if (certificates!=null){
    		try{
    			for (int i = (certificates.length - 1); i >= 0; i--)
    			    info.write(certificates[i].getEncoded());
    		}
    		catch(CertificateEncodingException ce){
    			// A certificate that fails to encode ends the loop. Those already written are
    			// still wrapped in the [0] sequence and encoding goes on.
    			log.writeTrace(10, "Error codificando los certificados: " + ce.getMessage());
    		}
           
    		// size1 is the number of certificate bytes just written. It becomes the length of the
    		// SEQUENCE OF, and the same value is then written as the length of the [0] wrapper.
    		DerCoder.encodeSEQ((size1 = ((BAOSInvertido)info).size()-size), info);
    		DerCoder.longitud(size1,info);
    		// etiqueta [0] de los certificados
    		info.write(160);    
    	}    	
	
		/**
		 * El tercer campo tiene que se la firma, vamos a incluirla
		 */
		DerCoder.encodeBitString (signature,0,info);    	
    	
    	
		/**
		 * Ahora hay que sacar el algId, sin envoltura
		 */
		signatureAlgorithm.encode(info);

    	responseData.encode(info);    	
    	
    	// The outer SEQUENCE length is everything written since entry: responseData, algorithm,
    	// signature and, if present, certificates.
    	DerCoder.encodeSEQ(((BAOSInvertido)info).size()-size, info);
    	
    	log.writeTrace(30, "Saliendo de encode de BasicOCSPResponse");
	}
    
    /**
     * Comprueba solo el intervalo de validez.
     * @return boolean
     */
    public boolean checkValidity() {
    	boolean result;
    	log.writeTrace(30, "Entrando a checkValidity()");
    	GregorianCalendar objDateActual = new GregorianCalendar();
    	result = checkValidity(objDateActual.getTime());
    	log.writeTrace(30, "Saliendo de checkValidity()");
    	
    	return result;
    }

    /**
     * Comprueba el periodo de validez de la respuesta para la fecha dado.
     * Se comprueba el intervalo de tiempo dado dentro del periodo de validez de la respuesta OCSP.
     * @param objDateValidation
     * @return boolean
     */
    public boolean checkValidity(Date objDateValidation) {
    	boolean bRightPeriod;
    	Date objDateProximaActualizacion;
    	
    	log.writeTrace(30, "Entrando a checkValidity(Date objDateValidation)");
    	bRightPeriod = true;
    	// A null date means now. The overloads taking a certificate or keystore instead return
    	// false for a null date.
    	if (objDateValidation == null)
    	{
    		GregorianCalendar objDateActual = new GregorianCalendar();
    		objDateValidation = objDateActual.getTime();   	
    	}
    	
    	/** en la respuesta puede estar trayendo anadida mas de una respuesta individual para cada certificado, teoricamente todas tendran el mismo periodo de validez
    	 * pero vamos a comprobarlo para todas */
		SingleResponse[] singleResponses = this.getSingleResponses();
		for (int i=0; i < singleResponses.length && bRightPeriod; ++i)
		{
			objDateProximaActualizacion = singleResponses[i].getNextUpdate();
			// A response is rejected when the date falls after nextUpdate or before thisUpdate.
			// Both comparisons are strict, so a date equal to either bound is accepted. A null
			// nextUpdate means no upper bound.
			if ((objDateProximaActualizacion != null && objDateValidation.after(objDateProximaActualizacion))
					|| singleResponses[i].getThisUpdate().after(objDateValidation))
			{
				/** 
				 * la fecha de proxima actualizacion era anterior a la que nos pasaron
				 * para tener un intervalo valido esta debio ser posterior o igual,
				 * tambien puede ocurrir que la respuesta sea de un tiempo futuro lo cual no es valido
				 */
				bRightPeriod = false;
				log.writeTrace(30, "Respuesta OCSP con intervalo de validez no valido");
			}
			else if (objDateProximaActualizacion != null)
				log.writeTrace(30, "Respuesta OCSP valida si no se ha emitido ninguna nueva");
			else
				log.writeTrace(30, "Respuesta OCSP valida, no tiene fecha de proxima actualizacion luego siempre estara actualizada");
		}
		log.writeTrace(30, "Saliendo de checkValidity(Date objDateValidation)");
    	return bRightPeriod;
    }

    /**
     * Comprueba el periodo de validez de la respuesta para la fecha actual,
     * es decir, se comprueba el intervalo de tiempo dado por la fecha actual dentro del 
     * periodo de validez de la respuesta OCSP.
     * Y verifica sustancialemnte la respuesta OCSP, de ningun modo valida el certificado de firma.
     * @param objTbscryptoKS
     * @return boolean
     */
    public boolean checkValidityAndVerify(TbscryptoKS objTbscryptoKS)
    {
    	GregorianCalendar objDateActual = new GregorianCalendar();
    	
    	return checkValidityAndVerify(objTbscryptoKS, objDateActual.getTime());
    }

    /**
     * Comprueba el periodo de validez de la respuesta y la respuesta para la fecha dada.
     * Se comprueba el intervalo de tiempo dado dentro del periodo de validez de la respuesta OCSP.
     * Y verifica sustancialemnte la respuesta OCSP, de ningun modo valida el certificado de firma.
     * @param objTbscryptoKS
     * @param objDateValidation
     * @return boolean
     */
    public boolean checkValidityAndVerify(TbscryptoKS objTbscryptoKS, Date objDateValidation)
    {
    	boolean result = false;
    	
    	if (objTbscryptoKS == null)
    		return result;
    	
    	log.writeTrace(30, "Entrando a checkValidityAndVerify(TbscryptoKS)");

    	try
    	{
    		X509Certificate[] X509CertificateArr;

    		/**
    		 * En el KeyStore puede haber uno o mas certificados que se correspondan,
    		 * se prueba con todos
    		 */
    		X509CertificateArr = null;    		

    		// The signer is looked up the way the responder identifies itself, by subject name or
    		// by key hash. Several keystore certificates may match.
    		if (this.getResponderID().byName())
    			X509CertificateArr = objTbscryptoKS.findAllCertificatesWithSubject(this.getResponderID().getName().getName());
    		else
    		{
    			/** 
    			 * Es byKey, puede tener mas de un skeypid
    			 */   
    			X509CertificateArr = objTbscryptoKS.findAllCertificatesWihtSKI(this.getResponderID().getKeyHash());
    		}

    		if (X509CertificateArr == null || X509CertificateArr.length==0)
    		{
    			result = false; 
    		}
    		else
    		{
    			for (int a=0; a < X509CertificateArr.length; ++a)
    			{
    				// Returns true on the first matching certificate that passes both the period
    				// check and verification. No match or any exception gives false.
    				if (this.checkValidityAndVerify(X509CertificateArr[a], objDateValidation))
    					return true;
    			}
    			result = false;
    		}
    	}
    	catch(Exception e)
    	{
    		result = false; 
    	}
    	return result;
    }

    /**
     * Comprueba el periodo de validez de la respuesta y la respuesta para la fecha actual.
     * Se comprueba el intervalo de tiempo dado por la fecha actual dentro del periodo de validez de la respuesta OCSP.
     * Y verifica sustancialemnte la respuesta OCSP, de ningun modo valida el certificado de firma.
     * @param objKeyStore
     * @param sCertificateOCSPResponseSignerAlias
     * @return boolean
     */
    public boolean checkValidityAndVerify(KeyStore objKeyStore, String sCertificateOCSPResponseSignerAlias)
    {
    	log.writeTrace(30, "Entrando a checkValidityAndVerify(KeyStore objKeyStore, String sCertificateOCSPResponseSignerAlias)");
    	GregorianCalendar objDateActual = new GregorianCalendar();
    	boolean bResult = checkValidityAndVerify(objKeyStore, sCertificateOCSPResponseSignerAlias, objDateActual.getTime());
    	log.writeTrace(30, "Saliendo de checkValidityAndVerify(KeyStore objKeyStore, String sCertificateOCSPResponseSignerAlias)");
    	return bResult;
    }    
    
    /**
     * Comprueba el periodo de validez de la respuesta y la respuesta para la fecha dada.
     * Se comprueba el intervalo de tiempo dado dentro del periodo de validez de la respuesta OCSP.
     * Y verifica sustancialemnte la respuesta OCSP, de ningun modo valida el certificado de firma.
     * @param objKeyStore
     * @param sCertificateOCSPResponseSignerAlias
     * @param objDateValidation
     * @return boolean
     */
    public boolean checkValidityAndVerify(KeyStore objKeyStore, String sCertificateOCSPResponseSignerAlias, Date objDateValidation){
    	boolean bResult;
    	
    	log.writeTrace(30, "Entrando a checkValidityAndVerify(KeyStore objKeyStore, String sCertificateOCSPResponseSignerAlias, Date objDateValidation)");
    	/** verificamos parametros */
    	if (objKeyStore == null || sCertificateOCSPResponseSignerAlias == null || sCertificateOCSPResponseSignerAlias.equals("") || objDateValidation == null){
    		bResult = false;
    		log.writeTrace(10, "Parametros incorrectos, no se verifica la respuesta OCSP, se da por invalida:");
    		if(objKeyStore==null)
    			log.writeTrace(30, "KeyStore de donde extraer el certificado firmante de la respuesta OCSP para verificar dicha respuesta recibido a nulo");
    		if(sCertificateOCSPResponseSignerAlias==null)
    			log.writeTrace(30, "Alias del certificado firmante de la respuesta OCSP para verificar dicha respuesta recibido a nulo");
    		else if(sCertificateOCSPResponseSignerAlias.equals(""))
    			log.writeTrace(30, "Alias del certificado firmante de la respuesta OCSP para verificar dicha respuesta recibido a cadena vacia");
    		if(objDateValidation== null)
    			log.writeTrace(30, "Fecha de validacion para verificar la respuesta OCSP recibida a nulo");
    	}
    	else
    	{
    		/** parametros correctos */
    		try
    		{
    			X509Certificate objX509CertificateOCSPResponseSigner;

    			log.writeTrace(30, "Alias del certificado firmante de la respuesta OCSP para verificar dicha respuesta: " + sCertificateOCSPResponseSignerAlias);
    			// A missing alias yields null, which the overload below turns into false. A
    			// non-X.509 entry throws ClassCastException, which the catch also turns into
    			// false.
    			objX509CertificateOCSPResponseSigner = (X509Certificate)objKeyStore.getCertificate(sCertificateOCSPResponseSignerAlias);       		
    			if(objX509CertificateOCSPResponseSigner==null)
    				log.writeTrace(30, "Certificado firmante de la respuesta OCSP con alias " + sCertificateOCSPResponseSignerAlias + " no encontrado dentro del KeyStore");
    			bResult = this.checkValidityAndVerify(objX509CertificateOCSPResponseSigner, objDateValidation);
    		}
    		catch(Exception e){
    			bResult = false;
    			log.writeTrace(10, "Certificado firmante de la respuesta OCSP con alias " + sCertificateOCSPResponseSignerAlias + " no encontrado dentro del KeyStore: " + TBSException.getStackTrace(e));
    		}
    	}
    	log.writeTrace(30, "Saliendo de checkValidityAndVerify(KeyStore objKeyStore, String sCAAlias, Date objDateValidation)");
    	return bResult;
    }


    /**
     * Comprueba el periodo de validez de la respuesta y la respuesta para la fecha actual.
     * Se comprueba el intervalo de tiempo dado por la fecha actual dentro del periodo de validez 
     * y verifica sustancialemnte la respuesta OCSP, de ningun modo valida el certificado de firma.
     */
    public boolean checkValidityAndVerify(X509Certificate objX509CertificateOCSPResponseSigner)
    {
    	log.writeTrace(30, "Entrando a checkValidityAndVerify(X509Certificate objX509CertificateOCSPResponseSigner)");
    	GregorianCalendar objDateHoraActual = new GregorianCalendar();
    	boolean bResult = checkValidityAndVerify(objX509CertificateOCSPResponseSigner, objDateHoraActual.getTime());
    	log.writeTrace(30, "Saliendo de checkValidityAndVerify(X509Certificate objX509CertificateOCSPResponseSigner)");
    	return bResult;
    }
    
    /**
     * Comprueba el periodo de validez de la respuesta y la respuesta para la fecha dada.
     * Se comprueba el intervalo de tiempo dado dentro del periodo de validez 
     * y verifica sustancialemnte la respuesta OCSP, de ningun modo valida el certificado de firma.
     */
    public boolean checkValidityAndVerify(X509Certificate objX509CertificateOCSPResponseSigner, Date objDateValidation)
    {
    	boolean bResult;
    	
    	log.writeTrace(30, "Entrando a checkValidityAndVerify(X509Certificate objX509CertificateOCSPResponseSigner, Date objDateValidation)");
    	/** verificamos parametros */
    	if (objX509CertificateOCSPResponseSigner == null || objDateValidation == null)
    	{
    		bResult = false;
    		log.writeTrace(10, "Parametros incorrectos, no se puede verificar la respuesta OCSP, se da por invalida:");
    		if(objX509CertificateOCSPResponseSigner==null)
    			log.writeTrace(30, "Certificado para verificar la respuesta OCSP recibido a nulo");
    		if(objDateValidation== null)
    			log.writeTrace(30, "Fecha de validacion para verificar la respuesta OCSP recibida a nulo");
    	}
    	else
    	{
    		/** parametros correctos */
    		bResult = this.checkValidity(objDateValidation);
    		if (bResult)
    		{
    			PublicKey objPublicKey = objX509CertificateOCSPResponseSigner.getPublicKey();
    			if (objPublicKey == null)
    			{
    				bResult = false;
    				log.writeTrace(30, "El certificado para verificar la respuesta no posee clave publica");
    			}
    			else
    			{
    				try
    				{
    					this.verify(objPublicKey);
    					log.writeTrace(30, "Firma de la respuesta OCSP verificada correctamente");
    				}
    				catch(Exception e)
    				{
    					bResult = false;
    					log.writeTrace(10, "Firma de la respuesta OCSP incorrecta, respuesta invalida: " + TBSException.getStackTrace(e));
    				}
    			}
    		}
    	}
    	log.writeTrace(30, "Saliendo de checkValidityAndVerify(X509Certificate objX509CertificateOCSPResponseSigner, Date objDateValidation)");
    	return bResult;
    }
    
    /**
     * Verificamos la firma de la respuesta OCSP y comprobamos que su fecha de produccion no sea anterior a la fecha
     * del sello de tiempo de AdES-T menos el tiempo de gracia, ni posterior a la fecha del sello de tiempo de
     * AdES-X-Long (tipo 1 o tipo 2), si la hay, mas el tiempo de gracia.
     */
    public boolean verifyOCSPResponseSignatureAndCheckValidPeriodForAdES(X509Certificate objX509CertificateOCSPResponseSigner, 
    		Date objDateEstampacionTimeStampAdES_T_Sin_EN_319_421, Date objDateEstampacionTimeStampAdES_X_Long_TYPE1orTYPE2) {
    	boolean bResult;
    	
    	bResult = true;
    	// A null producedAt, T stamp date or signer certificate throws NullPointerException from
    	// this method. Only the signature step below is caught.
    	Date objDateProduccionRespuestaOCSP = this.getProducedAt();
    	// Grace period of 600000 ms, i.e. 10 minutes. A Date is used only to carry this duration.
    	Date objDatePeriodoGraciaRespuestaOCSP = new Date(600000L);
    	// For example, a T stamp at 12:00:00 gives a lower bound of 11:50:00. A response produced
    	// at 11:52 passes; one produced at 11:49 fails.
    	Date objDateEstampacionTimeStampAdES_T_MenosPeriodoGraciaRespuestaOCSP = new Date(objDateEstampacionTimeStampAdES_T_Sin_EN_319_421.getTime() - objDatePeriodoGraciaRespuestaOCSP.getTime());
    	
    	log.writeTrace(30, "El periodo de gracia de la respuesta OCSP lo consideramos: " + objDatePeriodoGraciaRespuestaOCSP.getTime() + " milisegundos, esto es para evitar " +
    			"peque\u00f1as desincron\u00edas entre relojes de distintas m\u00e1quinas");
    	
    	/** Comprobamos la fecha de produccion frente a la fecha del sello de tiempo de AdES-T */
    	if (objDateProduccionRespuestaOCSP.before(objDateEstampacionTimeStampAdES_T_Sin_EN_319_421))
    	{
    		log.writeTrace(30, "La fecha de produccion de la respuesta OCSP (" + objDateProduccionRespuestaOCSP + ") es anterior a "
    				+ "la fecha del sello de tiempo incluida en AdES-T (" + objDateEstampacionTimeStampAdES_T_Sin_EN_319_421 + "), esto es erroneo ya que significa que no sabemos si " +
    				"cuando se puso el sello de tiempo hab\u00eda una respuesta OCSP posterior a esta (en la que el certificado podria estar revocado), no " +
    				"obstante, vamos a realizar otra comprobacion, vamos a comprobar si esto no puede haber sido debido al tiempo de gracia de la " +
    				"respuesta OCSP, en cuyo caso la daremos por valida");
    		// Date.before is strict, so producedAt exactly equal to the bound still passes.
    		if (objDateProduccionRespuestaOCSP.before(objDateEstampacionTimeStampAdES_T_MenosPeriodoGraciaRespuestaOCSP))
    		{
    			bResult = false;
    			log.writeTrace(10, "La fecha de produccion de la respuesta OCSP (" + objDateProduccionRespuestaOCSP + ") es " +
    					"anterior a la fecha del sello de tiempo incluida en AdES-T menos el tiempo de gracia (" + objDateEstampacionTimeStampAdES_T_MenosPeriodoGraciaRespuestaOCSP + "), esto es erroneo " +
    					"ya que significa que no sabemos si cuando se puso el sello de tiempo hab\u00eda una respuesta OCSP posterior a esta (en la que el certificado podria estar " +
    					"revocado), por lo que despues de esta segunda comprobacion damos la respuesta OCSP por invalida");
    		}
    		else
    			log.writeTrace(30, "La fecha de produccion de la respuesta OCSP (" + objDateProduccionRespuestaOCSP + ") es " +
    					"posterior a la fecha del sello de tiempo incluida en AdES-T menos el tiempo de gracia (" + objDateEstampacionTimeStampAdES_T_MenosPeriodoGraciaRespuestaOCSP + ")" +
    					", por lo que despues de esta segunda comprobacion damos de momento la respuesta OCSP por valida");
    	}
    	
    	/** Verificamos la fecha del segundo estampado de tiempo, puede haber sellado de tipo 1 o de tipo 2*/
    	if (bResult)
    	{
    		// Without an X-Long stamp there is no upper bound and only the lower check applies.
    		if (objDateEstampacionTimeStampAdES_X_Long_TYPE1orTYPE2!=null)
    		{
    			if (objDateProduccionRespuestaOCSP.after(objDateEstampacionTimeStampAdES_X_Long_TYPE1orTYPE2))
    			{
    				// Upper bound is the X-Long stamp plus 10 minutes. With a stamp at 12:00:00, a
    				// response produced at 12:08 passes and one produced at 12:11 fails.
    				Date objDateEstampacionTimeStampAdES_X_Long_TYPE1orTYPE2_MasPeriodoGraciaRespuestaOCSP = new Date(objDateEstampacionTimeStampAdES_X_Long_TYPE1orTYPE2.getTime() + objDatePeriodoGraciaRespuestaOCSP.getTime());

    				log.writeTrace(30, "La fecha de produccion de la respuesta OCSP (" + objDateProduccionRespuestaOCSP + ") es posterior " +
    						"a la fecha del sello de tiempo incluida en AdES-X-LONG-TYPE1orTYPE2 (" + objDateEstampacionTimeStampAdES_X_Long_TYPE1orTYPE2 + "), esto es erroneo ya que el sello de " +
    						"tiempo (da igual el tipo 1 o el tipo 2) se debe hacer sobre la referencia de la respuesta OCSP, por lo que la respuesta OCSP " +
    						"debe haber sido obtenida antes de hacer el sello, sino es asi podria darse el caso de que el certificado no estuviese revocado " +
    						"en la fecha del sello de tiempo incluida en AdES-X-LONG-TYPE1orTYPE2 pero que si estuviese revocado en la respuesta OCSP " +
    						"actual, no obstante, vamos a realizar otra comprobacion, vamos a comprobar si esto no puede haber sido debido al tiempo de " +
    						"gracia de la respuesta OCSP, en cuyo caso la daremos por valida");
    				if (objDateProduccionRespuestaOCSP.after(objDateEstampacionTimeStampAdES_X_Long_TYPE1orTYPE2_MasPeriodoGraciaRespuestaOCSP))
    				{
    					bResult = false;
    					log.writeTrace(10, "La fecha de produccion de la respuesta OCSP (" + objDateProduccionRespuestaOCSP + ") es posterior " +
    							"a la fecha del sello de tiempo incluida en AdES-X-LONG-TYPE1orTYPE2 mas el tiempo de gracia (" + objDateEstampacionTimeStampAdES_X_Long_TYPE1orTYPE2_MasPeriodoGraciaRespuestaOCSP + ")" +
    							", esto es erroneo ya que el sello de tiempo (da igual el tipo 1 o el tipo 2) se debe hacer sobre la referencia de la " +
    							"respuesta OCSP, por lo que la respuesta OCSP " +
    							"debe haber sido obtenida antes de hacer el sello, sino es asi podria darse el caso de que el certificado no estuviese revocado " +
    							"en la fecha del sello de tiempo incluida en AdES-X-LONG-TYPE1orTYPE2 pero que si estuviese revocado en la respuesta OCSP " +
    							"actual, por lo que despues de esta segunda comprobacion damos la respuesta OCSP por invalida");
    				}
    				else
    					log.writeTrace(30, "La fecha de produccion de la respuesta OCSP (" + objDateProduccionRespuestaOCSP + ") es " +
    							"anterior a la fecha del sello de tiempo incluida en AdES-X-LONG-TYPE1orTYPE2 mas el tiempo de gracia (" + objDateEstampacionTimeStampAdES_X_Long_TYPE1orTYPE2_MasPeriodoGraciaRespuestaOCSP + ")" + 
    							", por lo que despues de esta segunda comprobacion damos de momento la respuesta OCSP por valida");
    			}
    			else
    				log.writeTrace(30, "La fecha de produccion de la respuesta OCSP (" + objDateProduccionRespuestaOCSP + ") es " +
    						"anterior a la fecha del sello de tiempo incluida en AdES-X-LONG-TYPE1orTYPE2 (" + objDateEstampacionTimeStampAdES_X_Long_TYPE1orTYPE2 + "), por lo que " +
    						"damos de momento la respuesta OCSP por valida");
    		}
    		else
    			log.writeTrace(30, "No existe una fecha posterior a la fecha de produccion de la respuesta OCSP (" + objDateProduccionRespuestaOCSP + ") para " +
    					"realizar la comprobacion del periodo por la cota superior, por lo que damos de momento la respuesta OCSP por valida");
    	}
    	
    	/** Verificamos la firma de la respuesta OCSP */
    	if (bResult)
    	{
    		log.writeTrace(30, "Validado correctamente el periodo de la respuesta OCSP, pasamos a verificar su firma");
    		
    		PublicKey objPublicKey = objX509CertificateOCSPResponseSigner.getPublicKey();
    		if (objPublicKey == null)
    		{
    			bResult = false;
    			log.writeTrace(10, "El certificado para verificar la respuesta OCSP no posee clave publica");
    		}
    		else
    		{
    			try
    			{
    				// The signature is checked only after both date checks pass. Any Throwable
    				// here counts as an invalid response.
    				this.verify(objPublicKey);
    				log.writeTrace(30, "Firma de la respuesta OCSP verificada correctamente");
    			}
    			catch(Throwable e)
    			{
    				bResult = false;
    				log.writeTrace(30, "Firma de la respuesta OCSP incorrecta, respuesta invalida: " + TBSException.getStackTrace(e));
    			}
    		}
    	}
    	
    	return bResult;
    }
}
