package com.quarenia.asf.dss.util;

import com.quarenia.asf.dss.jaxb.dss.ObjectFactory;
import com.quarenia.asf.dss.jaxb.dss.Result;
import com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

import java.io.InputStream;
import java.util.Iterator;

import javax.xml.bind.JAXBException;

import com.quarenia.jmp.Configuration;

import org.apache.xml.security.c14n.Canonicalizer;

/**
 * Holds the proxy's configuration. Property keys are read from DssProxy.properties through one
 * cached Propiedades instance. The signing and verification settings come from the proxy info
 * returned by RemoteServiceSharing.
 */
public class Util {

    // PROPERTIES FILE
    public static final String PROPERTY_FILE = "/propertyFiles/DssProxy.properties";

    // SIGN
    public static final String SIGN_INVOKING_APP = "com.quarenia.asf.dss.sign.application";
    public static final String FULL_INVOKING_APP = "com.quarenia.asf.dss.application";
    public static final String SIGN_INVOKING_OP = "com.quarenia.asf.dss.sign.operation";
    public static final String SIGN_INCUDE_SKI = "com.quarenia.asf.dss.sign.IncludeSKI";

    // VERIFY
    public static final String VERIFY_INVOKING_APP = "com.quarenia.asf.dss.verify.application";
    public static final String VERIFY_INVOKING_OP = "com.quarenia.asf.dss.verify.operation.type";
    public static final String VERIFY_OP = "com.quarenia.asf.dss.verify.operation";
    
    //REGISTER_NON_REPUDIATON
    public static final String REGISTER_NON_REPUDIATON = "com.quarenia.asf.dss.verify.non-repudiation";

    /* Canonicalizer: true --> http://www.w3.org/2001/10/xml-exc-c14n# ; false --> http://www.w3.org/TR/2001/REC-xml-c14n-20010315 */
    public static final String DEFAULT_CANONICALIZER = "com.quarenia.asf.dss.exclusive_canonicalizer";
    
    /**
     * Read by getAudit, which treats an absent key as true.
     */
    public static final String AUDIT_DSS = "com.quarenia.asf.dss.audit";
    
    // ACCESS
    public static final String ACCESS_SS = "com.quarenia.asf.dss.signatureserver.access";
    public static final String ACCESS_PM = "com.quarenia.asf.dss.policymanager.access";
    public static final String ACCESS_NR = "com.quarenia.asf.dss.nonrepudiation.access";
    
    //WEB SERVICES
    public static final String CONTROL_WS = "com.quarenia.asf.dss.wservices";
    public static final String AUDIT_WS = "com.quarenia.asf.dss.auditwebservices";
    
    //WEB SERVICES SIGN RESPONSE
    public static final String SIGN_RESPONSE = "com.quarenia.asf.dss.signresponses";
    public static final String SIGN_RESPONSE_ALIAS = "com.quarenia.asf.dss.responsesignercertalias";
    
    //ENCODING
    public static final String ENCODING = "com.quarenia.asf.dss.encoding";

    /**
     * Loaded once by getPropiedadesProxyDSS and kept for the life of the class, so edits to the
     * file after the first read are not seen.
     */
    private static Configuration proxyProperties = null;

    /**
     * Loads the properties on first call only; every typed getter below goes through here. The
     * leading slash in PROPERTY_FILE makes the resource path absolute rather than relative to the
     * package of Propiedades.
     */
    public static final synchronized Configuration getPropiedadesProxyDSS() throws Exception {
        if (proxyProperties == null) {
            Configuration properties = new Configuration();
            InputStream is = null;
            is = properties.getClass().getResourceAsStream(PROPERTY_FILE);
            properties.load(is);
            proxyProperties = properties;
        }
        return proxyProperties;
    }

    public static final int getPropertyAsInt(String name) throws Exception {
        return getPropiedadesProxyDSS().getInt(name);
    }

    public static final String getPropertyAsString(String name) throws Exception {
        return getPropertyAsString(name, null);
    }

    public static final String getPropertyAsString(String name, String defaultValue) throws Exception {
        return getPropiedadesProxyDSS().getString(name, defaultValue);
    }

    public static final boolean getPropertyAsBool(String name) throws Exception {
        return getPropiedadesProxyDSS().getBoolean(name);
    }

    public static final boolean getPropertyAsBool(String name, boolean defaultValue) throws Exception {
        return getPropiedadesProxyDSS().getBoolean(name, defaultValue);
    }

    /**
     * An absent key counts as true, so exclusive canonicalization is the default.
     */
    private static boolean isExclusiveCanonicalizer() throws Exception {
        return getPropiedadesProxyDSS().getBoolean(DEFAULT_CANONICALIZER, true);
    }

    /**
     * Auditing is on when the key is absent. The result is a boxed Boolean that is never null.
     */
    public static Boolean getAudit() throws Exception {
        Boolean audit = Boolean.FALSE;
        if (getPropiedadesProxyDSS().getBoolean(AUDIT_DSS, true)){
            audit = Boolean.TRUE;
        }
        return audit;
    }

    /**
     * Gets the signature type used for signing.
     *
     * @return The signature type used for signing.
     */
    public static final String getSignSignatureType() {
        // Read from the proxy info shared through RemoteServiceSharing, not from the properties
        // file, like every other getter here that calls getProxyInfo.
        return RemoteServiceSharing.getProxyInfo().getSignType();
    }

    /**
     * Gets the value of the invoking application at request element of Sign responses.
     *
     * @return The value of the invoking application at request element of Sign responses.
     */
    public static final String getSignInvokingAPP() throws Exception {
        // Returned as a string exactly as configured; "1" is used only when the key is absent.
        return getPropiedadesProxyDSS().getString(SIGN_INVOKING_APP, "1");
    }

    /**
     * Falls back to "DssServer" when the key is absent.
     */
    public static final String getFullInvokingAPP() throws Exception {
        return getPropiedadesProxyDSS().getString(FULL_INVOKING_APP, "DssServer");
    }

    /**
     * Gets the value of the invoking operation at request element of Sign responses.
     *
     * @return The value of the invoking operation at request element of Sign responses.
     */
    public static final String getSignInvokingOP() throws Exception {
        return getPropiedadesProxyDSS().getString(SIGN_INVOKING_OP, "2");
    }

    /**
     * Gets if the SKI is included in the KeyInfo
     */
    public static final boolean getSignIncludeSKI() throws Exception  {
        // No default is passed, unlike the string getters in this class.
        return getPropiedadesProxyDSS().getBoolean(SIGN_INCUDE_SKI);
    }

    /**
     * Gets the value of the invoking application at request element of Verify responses.
     *
     * @return The value of the invoking application at request element of Verify responses.
     */
    public static final String getVerifyInvokingAPP() throws Exception {
        return getPropiedadesProxyDSS().getString(VERIFY_INVOKING_APP, "1");
    }

    /**
     * Gets the value of the invoking operation at request element of Verify responses.
     *
     * @return The value of the invoking operation at request element of Verify responses.
     */
    public static final String getVerifyInvokingOP() throws Exception {
        return getPropiedadesProxyDSS().getString(VERIFY_INVOKING_OP, "1");
    }

    /**
     * Gets the value of the verify operation.
     *
     * @return The value of the verify operation.
     */
    public static final String getVerifyOP() throws Exception {
        return getPropiedadesProxyDSS().getString(VERIFY_OP, "1");
    }

    /**
     * Gets the alias of the keystore and password for signing.
     *
     * @return The alias of the keystore and password for signing.
     */
    public static final String getSignAlias() {
        return RemoteServiceSharing.getProxyInfo().getSignAlias();
    }
    
    /**
     * Gets how the certificates used for signing have to be verified
     *
     * @return the verification mode of the certificates used for signing
     */
    public static final int getSignCertificateVerification() {
        return RemoteServiceSharing.getProxyInfo().getSignVerifyCert();
    }
    
    /**
     * Gets the boolean true if the revocation information (OCSP response or
     * CRL) has to be stored in the Signature by the DSS Server, otherwise false.
     *
     * @return boolean true if the revocation information (OCSP response or
     * CRL) has to be stored in the Signature by the DSS Server, otherwise false.
     */
    public static final boolean getSignRegisterRevocation() {
        return RemoteServiceSharing.getProxyInfo().getSignRegisterRevocationInfo();
    }
    
     /**
     * Gets if the DssServer has to register in the Signature the DSS response
     */
    public static final boolean getSignRegisterNonRepudiation() {
        return RemoteServiceSharing.getProxyInfo().getSignRegisterSign();
    }
     
    /**
     * Gets if a time stamp has to be added to the non-repudiation information of the signature
     */
    public static final boolean getSignAddTSNonRepudiation() {
        return RemoteServiceSharing.getProxyInfo().getSignAddTSNonRepudiation();
    }
    
    /**
     * Gets the digest algorithm URI is used for signing.
     *
     * @return The digest algorithm URI is used for signing.
     */
    public static final String getSignDigestAlgorithm() {
        return RemoteServiceSharing.getProxyInfo().getSignDigestAlgoritm();
    }
    
    public static final boolean getSignIgnoreRevocationCache()  {
        return RemoteServiceSharing.getProxyInfo().getSignIgnoreRevocationCache();
    }
    
    /**
     * Gets the profile URI of the signature type (XAdES or CAdES).
     *
     * @return an empty string if no AdES profile applies, else the profile URI .
     */
    public static final String getSignDefaultProfile() {
        DssProxyInfo dssProxyInfo = RemoteServiceSharing.getProxyInfo();
        
        // Both conditions must hold: AdES signing enabled, and a sign type equal to one of the two
        // URNs. The first URN maps to the CAdES profile and the second to XAdES.
        if (dssProxyInfo.getSignAdes() && 
            ("urn:ietf:rfc:3369".equals(dssProxyInfo.getSignType())))
            return "urn:oasis:names:tc:dss:1.0:profiles:CAdES";
        
        if (dssProxyInfo.getSignAdes() && 
            ("urn:ietf:rfc:3275".equals(dssProxyInfo.getSignType())))  
            return "urn:oasis:names:tc:dss:1.0:profiles:XAdES";
        
        // Callers get an empty string, never null, when AdES is off or the sign type matches
        // neither URN.
        return "";
    }
    
    /**
     * Gets the default form on which the signature is placed when the optional element ProfileData is not used in the request.
     */
    public static final String getSignDefaultForm() {
        DssProxyInfo dssProxyInfo = RemoteServiceSharing.getProxyInfo();
        return dssProxyInfo.getSignAdesType();
    }
    
    public static final boolean getVerifyCheckRevocation() {
        DssProxyInfo dssProxyInfo = RemoteServiceSharing.getProxyInfo();
        return dssProxyInfo.getVerifyCheckRevocation();
    }     
    
    /**
     * Gets if it's necessary to register non-repudiation information in the verification process
     * @return Boolean indicating if the DSS server has to store non-repudiation information when executing the Verify operation
     */
    public static final boolean getVerifyRegisterNonRepudiation() {
        DssProxyInfo dssProxyInfo = RemoteServiceSharing.getProxyInfo();
        return dssProxyInfo.getVerifyRegisterNonRepudiation();
    }     
    
    public static final boolean getVerifyRegisterRevocation() {
        DssProxyInfo dssProxyInfo = RemoteServiceSharing.getProxyInfo();
        return dssProxyInfo.getVerifyRegisterRevocation();
    }     
    
    public static final boolean getVerifyIgnoreCache() {
        DssProxyInfo dssProxyInfo = RemoteServiceSharing.getProxyInfo();
        return dssProxyInfo.getVerifyIgnoreCache();
    }     
    
    public static final boolean getVerifyAddTsNR() {
        DssProxyInfo dssProxyInfo = RemoteServiceSharing.getProxyInfo();
        return dssProxyInfo.getVerifyAddTsNR();
    }
    
    public static final boolean getVerifyCheckPath() {
        DssProxyInfo dssProxyInfo = RemoteServiceSharing.getProxyInfo();
        return dssProxyInfo.getVerifyCheckPath();
    }
    
    public static final boolean getVerifyCheckTs() {
        DssProxyInfo dssProxyInfo = RemoteServiceSharing.getProxyInfo();
        return dssProxyInfo.getVerifyCheckTs();
    }
    
    public static final boolean getVerifyIncludeCerts() {
        DssProxyInfo dssProxyInfo = RemoteServiceSharing.getProxyInfo();
        return dssProxyInfo.getVerifyIncludeCerts();
    }
    
    /**
     * True for null or ""; a string of only spaces counts as non-empty.
     */
    public static final boolean isEmptyString(String strnull) {
        if (strnull == null) {
            return true;
        }

        if ("".equals(strnull)) {
            return true;
        }
        return false;
    }

    /**
     *Creates a Result object with the major, minor and the international message
     * @param majorString
     * @param minorString
     * @param lang
     * @param value
     * @return The Result object complete.
     * @throws JAXBException
     */
    public static Result createResult(String majorString, String minorString, String lang, String value) throws JAXBException {

        ObjectFactory objectFactory = new ObjectFactory();
        Result result = objectFactory.createResult();
        result.setResultMajor(majorString);
        result.setResultMinor(minorString);
        // The message is attached only when value is non-empty; otherwise lang is ignored and the
        // result carries just the major and minor codes.
        if (!Util.isEmptyString(value)) {
            result.setResultMessage(objectFactory.createInternationalStringType());
            result.getResultMessage().setLang(lang);
            result.getResultMessage().setValue(value);
        }
        return result;
    }
    
    /**
     * Builds a readable report with one entry per signer, in list order; an empty set yields "". A
     * verify result of 0 counts as success and any other value as failure.
     */
    public static String asf2read(ResultVerifyInfoSet result) {
    	String msg = "";
    	
    	for (int i = 0; i < result.getArrayList().size(); i++)
    	{
    		ResultVerifyInfo vinfo = (ResultVerifyInfo) result.getArrayList().get(i);
    		if (vinfo.getVerifyResult() == 0)
    		{
    			// The full name is preferred, and the subject is used when the full name is null
    			// or empty. Each success entry ends in a newline, while a failure entry ends in a
    			// colon so the reason from the switch follows on the same line.
    			if (vinfo.getFullName() != null && vinfo.getFullName().length() > 0)
    				msg += " El documento ha sido firmado correctamente por el firmante de nivel " + 
    								vinfo.getLevel() + ":" + vinfo.getFullName() + "\n";
    			else
    				msg += " El documento ha sido firmado correctamente por el firmante de nivel " + 
							vinfo.getLevel() + ":" + vinfo.getSubject() + "\n";
    		}
    		else
    		{
    			// Firmado incorrectamente por este firmante
    			if (vinfo.getFullName() != null && vinfo.getFullName().length() > 0)
    				msg += " El documento ha sido firmado erroneamente por el firmante de nivel " + 
						vinfo.getLevel() + ":" + vinfo.getFullName() + ":";
    			else
    				msg += " El documento ha sido firmado erroneamente por el firmante de nivel " + 
    				vinfo.getLevel() + ":" + vinfo.getSubject() + ":";
    			
    			// verify result codes of ResultVerifyInfo
    			switch (vinfo.getVerifyResult())
    			{
    				// Codes with no case here, such as 6, fall through to the generic default
    				// message.
    				case -1:
    					msg += "Firma no verificada \n";
    					break;
    				case 1:
    					msg += "Firma no v\u00e1lida \n";
    					break;
    				case 2:
    					msg += "Certificado no v\u00e1lido \n";
    					break;
    				case 3:
    					msg += "El certificado no es de confianza \n";
    					break;
    				case 4:
    					msg += "Certificado revocado \n";
    					break;
    				case 5:
    					msg += "Certificado no verificado \n";
    					break;
    				case 7:
    					msg += "Uso del certificado no v\u00e1lido \n";
    					break;
    				case 8:
    					msg += "Algoritmo de firma no definido \n";
    					break;
    				case 9:
    					msg += "Algoritmo de firma no v\u00e1lido \n";
    					break;
    				case 10:
    					msg += "Certificado de firma no encontrado \n";
    					break;
    				case 16:
    					msg += "Sello de tiempo no Valido \n";
    					break;
    				case 20:
    					msg += "Cadena del certificado de firma no encontrada \n";
    					break;
    				default:
    					msg += "Error verificando la firma \n";
    			}
    		}
    	}
    	
    	return msg;
    }
    
    /**
     * True only if the alias found for cert is linked to the given application and operation,
     * matched by alias id. An unknown alias or an empty link list gives false.
     */
    public static boolean isValidToAppOp(String cert, String invokingAPP, String invokingOp) {
		boolean valid = false;

    	CertificateAliasInfo certInfo = (CertificateAliasInfo) RemoteServiceSharing.getCertificateAlias(cert);
    	
    	if (certInfo == null)
    		return valid;
    	
    	long id = certInfo.getCertificateAliasId(); 
    	

    	Iterator it = RemoteServiceSharing.getAppOpeCertAliases(invokingAPP, invokingOp).getArrayList().iterator();
    	// Stops at the first matching alias id.
    	while (it.hasNext() && !valid) {
    		AppOpeCertAliasInfo obj = (AppOpeCertAliasInfo) it.next();
    		if (obj.getCertAliasId() == id)
    			valid = true;
    	}
    	
    	return valid;
    }
    
    /**
     * Gets the Canonicalizer URI used in the library
     */
    public static String getCanonicalizer()
    {
    	try
    	{
    		// Any failure reading the setting also falls back to exclusive canonicalization, as an
    		// absent key does, so this method never throws.
    		return isExclusiveCanonicalizer() ? Canonicalizer.ALGO_ID_C14N_EXCL_OMIT_COMMENTS :
	    									Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS;
    	}
    	catch (Exception e)
    	{
    		return Canonicalizer.ALGO_ID_C14N_EXCL_OMIT_COMMENTS;
    	}
    }
    
    
    /**
     * Gets the encoding used in the library, UTF-8 by default
     */
    public static String getEncoding()
    {
    	String encoding = "UTF-8";
    	// A read failure is swallowed, so callers always get a charset name: UTF-8 both when the
    	// key is absent and when reading fails.
    	try {
            encoding = getPropertyAsString(ENCODING, "UTF-8");
        } catch (Exception ex) {
        }
    	return encoding;
    }
    
}
