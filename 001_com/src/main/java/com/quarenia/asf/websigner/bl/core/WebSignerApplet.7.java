package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner.services.util.CoreParameters;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebsignerAppletIface;

import java.applet.Applet;
import java.util.Vector;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;

public class WebSignerApplet extends Applet implements WebSignerServicesIface, WebsignerAppletIface,
WebSignerInitializeIface
{
	static Log log = UtilLogs.getLog(WebSignerApplet.class);
    private Vector<String> arrPostalAddresses = new Vector<String>();

    /**
	 * Interface a la implementacion del Core de Websigner
	 */
	public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;
    
    private CoreParameters parameters;
    
	public CoreParameters getImplementationParameters(){
	   	if(parameters!=null)
    		return parameters;
    	CoreParameters params = new CoreParameters();
    	
    	params.setParameter("NAVIGATORINFO", 
    			this.getParameter("NAVIGATORINFO", "undefined"));
    	
    	params.setParameter("loadType", 
    			this.getParameter("loadType", "ALL"));
    	
    	params.setParameter("PARAM_KEYSTORETYPE", 
    			this.getParameter("PARAM_KEYSTORETYPE", Integer.toString(-1)));
    	
    	params.setParameter("CODEBASE", 
    			this.getParameter("CODEBASE", null));
    	
    	params.setParameter("LogType", 
    			this.getParameter("LogType", Integer.toString(0)));
		
		params.setParameter("LogLevel", 
				this.getParameter("LogLevel", Integer.toString(30)));		
		
		params.setParameter("ALTERNATIVE_USER_PATH_UNIX",
		    	 this.getParameter("ALTERNATIVE_USER_PATH_UNIX","\\tmp"));   		
		
		params.setParameter("ALTERNATIVE_USER_PATH_WIN",
		   	 this.getParameter("ALTERNATIVE_USER_PATH_WIN","c:"));	

		params.setParameter("ALTERNATIVE_USER_PATH_MACOS",
		   	 this.getParameter("ALTERNATIVE_USER_PATH_MACOS","\\tmp"));

		params.setParameter("EXTERNAL_NATIVE_LIBS_BLACK_LIST",
		   	 this.getParameter("EXTERNAL_NATIVE_LIBS_BLACK_LIST",""));
		
		// La instalacion grafica se lee del parametro GRAPHIC_PROGRESS_FRAME del applet
		params.setParameter("GRAPHIC_INSTALLATION",
		    	 this.getParameter("GRAPHIC_PROGRESS_FRAME","true"));
		
		
		return params;
	}
	public String generateP10( String user,String destino,String provider,String keysizeString,String algorithm,String signatureAlgorithm, String[] extset , String pass) throws Exception,Throwable{
        return objWebSignerCoreIfaceImpl.generateP10(user,destino,provider,keysizeString,algorithm,signatureAlgorithm,extset, pass);

    }

    public String generateP12( String x509P10,String destino,String pass,String provider, String entityName) throws Exception,Throwable{
        return objWebSignerCoreIfaceImpl.generateP12(x509P10,destino,pass,provider,entityName);

    }

    public String getPasswords( String repeatString) throws Exception,Throwable{
        return objWebSignerCoreIfaceImpl.getPasswords(repeatString);
    }
    /**
     * Obtiene los proveedores existentes para el algoritmo indicado.
     */
    public String[] getProviders(String algorithm) throws Exception,Throwable{
        return objWebSignerCoreIfaceImpl.getProviders(algorithm);
    }
    public boolean isToken(String providerName) throws Exception,Throwable{
        return objWebSignerCoreIfaceImpl.isToken(providerName);
    }

    public String decryptRSA(String data64, String rsaKey64) throws Exception,Throwable{
        return objWebSignerCoreIfaceImpl.decryptRSA(data64,rsaKey64);
    }
    
  
	public String encryptRSA(String data64, String rsaKey64) throws Exception,Throwable{
        return objWebSignerCoreIfaceImpl.encryptRSA(data64,rsaKey64);
	}
	
	public String cipherFileByBlockByIndexOneStep(String sPathOfDataToCipher, String[] jsCertSeleccionado, String tipo, String algoritmo, 
			String idCert, String tipoTransClave, String[] idsToReplace, String encryptOnlyContent, String encoding, String sPathFileToReturn) throws Throwable {
		WSCipherInfo cipherInfo = createCipherInfo(true, null, sPathOfDataToCipher, null, null, jsCertSeleccionado, null, tipo, algoritmo, 
				idCert, tipoTransClave, idsToReplace, encryptOnlyContent, encoding, sPathFileToReturn);
		return objWebSignerCoreIfaceImpl.cipherFileByBlockByIndexOneStep(cipherInfo);
	}
	
	public String[] decryptFileByBlockOneStep(String sPathOfDataToDecrypt, String encoding, String sPathFileToReturn) throws Throwable {
		WSDecryptInfo decryptInfo = createDecryptInfo(true, null, sPathOfDataToDecrypt, encoding, sPathFileToReturn);
		return objWebSignerCoreIfaceImpl.decryptFileByBlockOneStep(decryptInfo);
	}
	
	/**
	 * Escribe en la traza la memoria en uso de la JVM.
	 */
	public static void memoryUsage() {         
	    log.writeTrace(20, Long.toString(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory())); 
	}          
	
	public String signFileByBlockByIndexOneStep(String jsCertSeleccionado, String jsDetached, String tipo, String algoritmo, String idCert, 
			String inner, String enveloped, String elementToSign, String parentElement, String signDate, 
			String sPathDocument, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 	
			String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String sPathFileToReturn, 	
			String internalPKCS7size, String signingCertificateAndKeyInfoCombination, String avoidXPathTransform, String attachedCertPathLength,
			String sContentHintsContentTypeOID, String sContentHintsContentDescription,
			String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
			String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
			String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL, String sSelectedCommitmentTypeDescription) throws Throwable {
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		return this.signFileByBlockByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, 
				inner, enveloped, elementToSign, parentElement, signDate,
				sPathDocument, sPolicyIdentifier, sRole, signType, dataObjectFormat, 
				byHash, sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn, 
				internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength,
				sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
				policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
				sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);

	   }
	
    public String signFileByBlockByIndexOneStep( String jsCertSeleccionado, String jsDetached, String tipo, String algoritmo, 
			String idCert, String inner, String enveloped,
			String elementToSign, String parentElement, String signDate, String sPathDocument, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 	
			String byHash, String sOverrideURI, String bIncludeSigningCertificate, String encoding, String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
    		String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
    		String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
    		String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
    		String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL, String sSelectedCommitmentTypeDescription
	) throws Throwable{
    	WSSignInfo signInfo = null;
    	try {
    		signInfo = createSignInfo(false, true, null, sPathDocument, null, null, jsCertSeleccionado, jsDetached, 
    				null, null, tipo, algoritmo, idCert, 
    				enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, 	
        			byHash, sOverrideURI, bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination,
        			avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
        			precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
        			policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
        			sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
    		signInfo.ckeckParameters();
    	} catch (Throwable t) {
    		this.throwException(t);
    	}
        return objWebSignerCoreIfaceImpl.signFileByBlockByIndexOneStep(signInfo);

    }

    public String signFileByBlockByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber, String jsDetached, String tipo, String algoritmo, 
 			String idCert, String inner, String enveloped,
			String elementToSign, String parentElement, String signDate, String sPathDocument, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 	
 			String byHash, String sOverrideURI, String bIncludeSigningCertificate, String encoding, String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
 			String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
 			String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
 			String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
			String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL, String sSelectedCommitmentTypeDescription
    	) throws Throwable {
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		return this.signFileByBlockByIssuerAndSerialNumberOneStep(jsIssuer, jsSerialNumber, jsDetached, tipo, algoritmo, idCert, 
				inner, enveloped, elementToSign, parentElement, signDate, 
				sPathDocument, sPolicyIdentifier, sRole, signType, dataObjectFormat, 
				byHash, sOverrideURI, bIncludeSigningCertificate, encoding, sPathFileToReturn, 
				internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength,
				sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
				policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
				sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
	}
    
	public String signFileByBlockByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber, String jsDetached, String tipo, String algoritmo, 
 			String idCert, String inner, String enveloped,
 			String elementToSign, String parentElement, String signDate, String sPathDocument, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 	
 			String byHash, String sOverrideURI, String bIncludeSigningCertificate, String encoding, String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
 			String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
 			String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
 			String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
			String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL, String sSelectedCommitmentTypeDescription) throws Throwable{
    	WSSignInfo signInfo = null;
    	try {
    		signInfo = createSignInfo(false, false, null, sPathDocument, jsIssuer, jsSerialNumber, null, jsDetached, 
    				null, null, tipo, algoritmo, idCert, 
    				enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, 	
    				byHash, sOverrideURI, bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, 
    				avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
    				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
    				policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
    				sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
    		signInfo.ckeckParameters();
    	} catch (Throwable t) {
    		this.throwException(t);
    	}
        return objWebSignerCoreIfaceImpl.signFileByBlockByIssuerAndSerialNumberOneStep(signInfo);
    }

    public String[] verifyFileByBlockOneStep(String sPathOfDataToVerify, String sPathOfDetachedData, String tipo, String jsVerifyCertChain, 
    		String sPolicyIdentifier, String encoding, String checkIntegrity, String checkValidity) throws Throwable {
		WSVerifyInfo verifyInfo = createVerifyInfo(false, null, null, tipo, jsVerifyCertChain, sPolicyIdentifier, "false", encoding, sPathOfDataToVerify, sPathOfDetachedData, 
				checkIntegrity, checkValidity); 
		return objWebSignerCoreIfaceImpl.verifyFileByBlockOneStep(verifyInfo);
	}
    
	public String addNestedSignFileByBlockByIndexOneStep(String sPathDocument, String index, String jsDetached, String tipo, String algoritmo, 
			String idCert, String enveloped,
			String elementToSign, String parentElement, String signDate, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 	
			String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination, 
			String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
			String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
			String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
			String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL, String sSelectedCommitmentTypeDescription) throws Throwable {
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		return this.addNestedSignFileByBlockByIndexOneStep(sPathDocument, index, jsDetached, tipo, algoritmo, 
				idCert, enveloped, elementToSign, parentElement, signDate, 
				sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, 
				sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size, 
				signingCertificateAndKeyInfoCombination, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
				policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
				sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
	}

	public String addNestedSignFileByBlockByIndexOneStep(String sPathDocument, String index, String jsDetached, String tipo, String algoritmo, 
			String idCert, String enveloped,
			String elementToSign, String parentElement, String signDate, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 	
			String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String sPathFileToReturn, String internalPKCS7size, 
			String signingCertificateAndKeyInfoCombination, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
			String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
			String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
			String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL, String sSelectedCommitmentTypeDescription) throws Throwable {
    	WSSignInfo signInfo = null;
    	try {
    		signInfo = createSignInfo(false, true, null, sPathDocument, null, null, index, jsDetached, 
    				null, null, tipo, algoritmo, idCert, 
    				enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, 	
    				byHash, sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, 
    				"false", attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
    				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
    				policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
    				sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
    		signInfo.ckeckParameters();
    	} catch (Throwable t) {
    		this.throwException(t);
    	}
        return objWebSignerCoreIfaceImpl.addNestedSignFileByBlockByIndexOneStep(signInfo);			
	}
	
	
	public String createTempAndGetTempFilePath4Test(String path, String name, String extension, String data) throws Exception {
		return objWebSignerCoreIfaceImpl.createTempAndGetTempFilePath4Test(path, name, extension, data);
	}
}
