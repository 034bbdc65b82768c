package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebsignerAppletIface;

import java.applet.Applet;
import java.util.Vector;

/**
 * Applet facade: every service call except getWebSignerVersion dereferences
 * objWebSignerCoreIfaceImpl directly. That field must be set before the methods are used, or they
 * throw NullPointerException. Each sign method builds a WSSignInfo with createSignInfo, validates
 * it with ckeckParameters, and forwards it to the matching core method.
 */
public class WebSignerApplet extends Applet implements WebSignerServicesIface,
													 WebsignerAppletIface,
													 WebSignerInitializeIface {
	
	/**
	 * Source of postal address lines for the overloads that take no String[] of addresses. Each
	 * such call copies the current contents into a new array, so later changes to this vector do
	 * not alter an array already handed on.
	 */
	private Vector<String> arrPostalAddresses = new Vector<String>();	
	
	public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;	
	
	/**
	 * Starts as null. getInstance returns it as is, so callers must handle null.
	 */
	private static WebSignerApplet lastInstance = null;	
	
	
	/**
	 * Signs content passed in as a string: sContent is set and the document path is null. The
	 * certificate is chosen by issuer and serial number, so the index slot is null.
	 */
	public String signFileByIssuerAndSerialNumber(String sContent, String jsIssuer, String jsSerialNumber, String jsDetached,
            						   			  String tipo, String algoritmo, String idCert, String inner, 
            						   			  String enveloped, String elementToSign, String parentElement, String signDate, 
            						   			  String sPolicyIdentifier, String sRole, String signType, 
            						   			  String dataObjectFormat, String byHash, String sOverrideUri, 
            						   			  String bIncludeSigningCertificate, String encoding,
            						   			  String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
            						   			  String avoidXPathTransform,
            						   			  String attachedCertPathLength, String sContentHintsContentTypeOID,
            						   			  String sContentHintsContentDescription,
            						   			  String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription,
            						   			  String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
            						   			  String [] sPostalAddresses,
            						   			  String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
            						   			  String sSelectedCommitmentTypeDescription) throws Throwable {
		
		// Stays null if createSignInfo throws.
		WSSignInfo signInfo = null;
		  					
		// Building the sign info and ckeckParameters share one try, so failures from either go to
		// throwException. The core call after the try is outside it, so its Throwables reach the
		// caller directly.
		try {
			signInfo = createSignInfo(true, false, sContent, null, jsIssuer, jsSerialNumber, null, jsDetached, null, null, tipo, algoritmo, idCert, 
									  enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, 
									  byHash, sOverrideUri, bIncludeSigningCertificate, encoding, null,
									  internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength,
									  sContentHintsContentTypeOID, sContentHintsContentDescription,
									  precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
									  sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);

			signInfo.ckeckParameters();
		} catch (Throwable t) { 
			throwException(t);
		}
		
		return objWebSignerCoreIfaceImpl.signFileByIssuerAndSerialNumber(signInfo);
		
	}
	
	
	
	/**
	 * Variant without an address array: copies arrPostalAddresses and delegates to the overload
	 * that takes the array.
	 */
	public String signFileByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber, String jsDetached,
					   						   			 String tipo, String algoritmo, String idCert, String inner, String enveloped,
					   						   			 String elementToSign, String parentElement, String signDate, String sPathDocument, 
					   						   			 String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
					   						   			 String byHash, String sOverrideUri, 
					   						   			 String bIncludeSigningCertificate, String encoding,
					   						   			 String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
					   						   			 String avoidXPathTransform,
					   						   			 String attachedCertPathLength, String sContentHintsContentTypeOID,
					   						   			 String sContentHintsContentDescription,
            						   			  		     String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription,
            						   			  		     String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,            						   			  		     
            						   			  		     String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
            						   			  		     String sSelectedCommitmentTypeDescription) throws Throwable {
		
			// An empty arrPostalAddresses gives a zero-length array, never null, so the array
			// overload always receives an array. The vector's size is read once, and the copy is
			// indexed against that size.
			String [] sPostalAddresses = new String[arrPostalAddresses.size()];
			
			for (int x = 0; x < sPostalAddresses.length; x++) {
				sPostalAddresses[x] = arrPostalAddresses.get(x);
			}
			
			// The trailing String[] argument makes this call resolve to the array overload below,
			// not back into this method. Dropping sPostalAddresses from the list would turn it
			// into endless recursion.
			return signFileByIssuerAndSerialNumberOneStep(jsIssuer, jsSerialNumber, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
	   						   			 				  elementToSign, parentElement, signDate, sPathDocument, 
	   						   			 				  sPolicyIdentifier, sRole, signType, dataObjectFormat, 
	   						   			 				  byHash, sOverrideUri, bIncludeSigningCertificate, encoding,
	   						   			 				  internalPKCS7size, signingCertificateAndKeyInfoCombination,
	   						   			 				  avoidXPathTransform,
	   						   			  		  		  attachedCertPathLength, sContentHintsContentTypeOID, 
	   						   			  		  		  sContentHintsContentDescription,	
	   						   			  		  		  precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName,sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
	   						   			  		  		  sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
			
	}
	
	
	/**
	 * Signs a document given by path: the content slot is null and sPathDocument is passed
	 * instead. The result is returned as a string, with no output file path.
	 */
	public String signFileByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber, String jsDetached,
					   						   			 String tipo, String algoritmo, String idCert, String inner, String enveloped,
					   						   			 String elementToSign, String parentElement, String signDate, String sPathDocument, 
					   						   			 String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
					   						   			 String byHash, String sOverrideUri, 
					   						   			 String bIncludeSigningCertificate, String encoding,
					   						   			 String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
					   						   			 String avoidXPathTransform,
					   						   			 String attachedCertPathLength, String sContentHintsContentTypeOID,
					   						   			 String sContentHintsContentDescription,
					   						   			 String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription,
					   						   			 String sCountryName,  String sLocalityName, String sPostalCode, String sStateOrProvince, 
					   						   			 String [] sPostalAddresses,
					   						   			 String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
 					   						   			 String sSelectedCommitmentTypeDescription) throws Throwable {
		
		WSSignInfo signInfo = null;		  					
		
		try {
			// createSignInfo takes its arguments by position and nearly all are String, so a
			// swapped or shifted argument still compiles. Keep the order matched to the other sign
			// methods: for example, the document path goes fourth and the content slot third.
			signInfo = createSignInfo(true, false, null, sPathDocument, jsIssuer, jsSerialNumber, null, jsDetached, null, null, tipo, algoritmo, idCert, 
					   enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, 
					   byHash, sOverrideUri, bIncludeSigningCertificate, encoding, null,
					   internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength,
					   sContentHintsContentTypeOID, sContentHintsContentDescription,
					   precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
					   sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);

			signInfo.ckeckParameters();
		} catch (Throwable t) { 
			throwException(t);
		}
		
		return objWebSignerCoreIfaceImpl.signFileByIssuerAndSerialNumberOneStep(signInfo);
	}
	
	
	/**
	 * createVerifyInfo is not wrapped in a try here, unlike the sign methods. Its Throwables
	 * propagate unchanged instead of going through throwException.
	 */
	public String[] verify(String datos, String datosSeparados, String tipo, String verifyCertChain, String sPolicyIdentifier, String byHash, 
            			   String encoding, String checkIntegrity, String checkCertValidity) throws Throwable {
	
		// The leading false selects the non-file variant, and byHash is taken from the caller,
		// unlike verifyFile.
		WSVerifyInfo verifyInfo = createVerifyInfo(false, datos, datosSeparados, tipo, verifyCertChain, sPolicyIdentifier, byHash, encoding, null, null, checkIntegrity,
				checkCertValidity);
		
		return objWebSignerCoreIfaceImpl.verify(verifyInfo);
		
	}	
	
	
	public String[] verifyFile(String datos, String datosSeparadosB64, String tipo, String verifyCertChain, String sPolicyIdentifier, 
            			   	   String encoding, String checkIntegrity, String checkCertValidity) throws Throwable {
		
		// The leading true marks the file variant. byHash is always passed as the string "false",
		// so callers of verifyFile cannot set it.
		WSVerifyInfo verifyInfo = createVerifyInfo(
				true, datos, datosSeparadosB64, tipo, verifyCertChain,
				sPolicyIdentifier, "false", encoding, null, null, checkIntegrity,
				checkCertValidity);
		
		return objWebSignerCoreIfaceImpl.verifyFile(verifyInfo);
		
	}			
	
	/**
	 * Works even when the core call fails for any reason, including an unset core. Every Throwable
	 * is swallowed and the fixed version string below is returned.
	 */
	public String getWebSignerVersion() {
		try {
			return objWebSignerCoreIfaceImpl.getWebSignerVersion();
		} catch (Throwable t) {}
		
		// Fallback returned only when the core call throws.
		return "6.3.0.0";
	}			
	
	/**
	 * No guard here, unlike getWebSignerVersion. This throws NullPointerException if the core is
	 * not set.
	 */
	public boolean isInitWithError() {
		return objWebSignerCoreIfaceImpl.isInitWithError();
	}	
	
	public String getExceptionOnInit() {
		return objWebSignerCoreIfaceImpl.getExceptionOnInit();
	}
	
	public String[][] getFieldsDescriptions() throws Throwable { 	
		return objWebSignerCoreIfaceImpl.getFieldsDescriptions();
	}	
	
	public int getDocType(String tipo) {
		return objWebSignerCoreIfaceImpl.getDocType(tipo);
	}
	
	/**
	 * Overloaded with an Object[][] version. A String[][] argument picks this one, so both must
	 * stay consistent in the core.
	 */
	public String getSingleElementFromMatrix(String[][] matrixModificado, int i, int j) {
		return objWebSignerCoreIfaceImpl.getSingleElementFromMatrix(matrixModificado, i, j);
	}
	
	public String getSingleElementFromArray(String[] array, int i) {
		return objWebSignerCoreIfaceImpl.getSingleElementFromArray(array, i);
	}	

	public int getXFromGetInfoCertificateResult(Object[][] getInfoCertificate) {
		return objWebSignerCoreIfaceImpl.getXFromGetInfoCertificateResult(getInfoCertificate);
	}	
	
	/**
	 * Chosen for Object[][] arguments, such as a result passed to
	 * getXFromGetInfoCertificateResult.
	 */
	public String getSingleElementFromMatrix(Object[][] matrixModificado, int i, int j) {
		return objWebSignerCoreIfaceImpl.getSingleElementFromMatrix(matrixModificado, i, j);
	}
	
	public String getSingleElementFromArray(Object[] array, int i) {
		return objWebSignerCoreIfaceImpl.getSingleElementFromArray(array, i);
	}	
	
	public String[] getFieldValueMultiple(Object[][] getInfoCertificate, int x) {
		return objWebSignerCoreIfaceImpl.getFieldValueMultiple(getInfoCertificate, x);
	}		
	
	public boolean reloadKeyStore() throws Throwable {
		return objWebSignerCoreIfaceImpl.reloadKeyStore();
	}			

	
	/**
	 * Returns the static lastInstance, which may be null.
	 */
	public static WebSignerApplet getInstance() {
		return lastInstance;
	}	
	
	
	/**
	 * To-file variant without an address array: copies arrPostalAddresses and delegates to the
	 * array overload.
	 */
	public String signFileToFileByIssuerAndSerialNumberOneStep(	String jsIssuer, String jsSerialNumber, String jsDetached,
																String tipo, String algoritmo, String idCert, String inner, String enveloped,
																String elementToSign, String parentElement, String signDate, String sPathDocument, 
																String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
																String byHash, String sOverrideUri, 
																String bIncludeSigningCertificate, String encoding, String sPathFileToReturn,
																String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
																String avoidXPathTransform,
					   						   			 		String attachedCertPathLength, String sContentHintsContentTypeOID,
					   						   			 		String sContentHintsContentDescription,
                    				   			  		        String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription,
                	   						   			  		String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
                	   						   			  		String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
                	   						   			  		String sSelectedCommitmentTypeDescription) throws Throwable {
		
		String [] sPostalAddresses = new String[arrPostalAddresses.size()];
		
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		
		return signFileToFileByIssuerAndSerialNumberOneStep(jsIssuer, jsSerialNumber, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
	   						   			 				elementToSign, parentElement, signDate, sPathDocument, 
	   						   			 				sPolicyIdentifier, sRole, signType, dataObjectFormat, 
	   						   			 				byHash, sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn,
	   						   			 				internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform,
	   											  		    attachedCertPathLength, sContentHintsContentTypeOID, 
	   											  		    sContentHintsContentDescription,
	   											  		    precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, 
	   											  		    sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
	   											  		    sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
		
	}	
	
	
	/**
	 * Signs the file at sPathDocument and writes the output to sPathFileToReturn. The certificate
	 * is chosen by issuer and serial number.
	 */
	public String signFileToFileByIssuerAndSerialNumberOneStep(	String jsIssuer, String jsSerialNumber, String jsDetached,
																String tipo, String algoritmo, String idCert, String inner, String enveloped,
																String elementToSign, String parentElement, String signDate, String sPathDocument, 
																String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
																String byHash, String sOverrideUri, 
																String bIncludeSigningCertificate, String encoding, String sPathFileToReturn,
																String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
																String avoidXPathTransform,
					   						   			 		String attachedCertPathLength, String sContentHintsContentTypeOID,
					   						   			 		String sContentHintsContentDescription,
                    				   			  		        String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription,
                	   						   			  		String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince, 
                	   						   			  		String [] sPostalAddresses,
                	   						   			  		String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
                	   						   			  		String sSelectedCommitmentTypeDescription) throws Throwable {
		
		WSSignInfo signInfo = null;		  					
		
		try {
			// The leading flag is false here, while the sign-to-string methods pass true.
			// sPathFileToReturn fills the slot that those methods leave null.
			signInfo = createSignInfo(false, false, null, sPathDocument, jsIssuer, jsSerialNumber, null, jsDetached, null, null, tipo, algoritmo, idCert, 
					   enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, 
					   byHash, sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn,
					   internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform,
					   attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
					   precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, 
					   sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
					   sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);

			signInfo.ckeckParameters();
			
		} catch (Throwable t) { 
			
			throwException(t);
		}
		
		return objWebSignerCoreIfaceImpl.signFileToFileByIssuerAndSerialNumberOneStep(signInfo);
		
	}	
	
	/**
	 * By-index variant without an address array: copies arrPostalAddresses and delegates to the
	 * array overload.
	 */
	public String signFileToFileByIndexOneStep(	String jsCertSeleccionado, String jsDetached,
												String tipo, String algoritmo, String idCert, String inner, String enveloped,
												String elementToSign, String parentElement, String signDate, String sPathDocument, 
												String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
												String byHash, String sOverrideUri,
												String bIncludeSigningCertificate, String encoding, String sPathFileToReturn,
												String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
												String avoidXPathTransform,
												String attachedCertPathLength, String sContentHintsContentTypeOID,
												String sContentHintsContentDescription,
												String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription,
						   						String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
						   						String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
						   						String sSelectedCommitmentTypeDescription) throws Throwable {
		
		String [] sPostalAddresses = new String[arrPostalAddresses.size()];		
		
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		
		return signFileToFileByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped, 
											elementToSign, parentElement, signDate, sPathDocument,
											sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri,
											bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination,
											avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
						   							precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
						   							sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
						   							sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
		
	}
	
	
	/**
	 * Selects the certificate by index (jsCertSeleccionado) and writes the result to
	 * sPathFileToReturn.
	 */
	public String signFileToFileByIndexOneStep(	String jsCertSeleccionado, String jsDetached,
												String tipo, String algoritmo, String idCert, String inner, String enveloped,
												String elementToSign, String parentElement, String signDate, String sPathDocument, 
												String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
												String byHash, String sOverrideUri,
												String bIncludeSigningCertificate, String encoding, String sPathFileToReturn,
												String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
												String avoidXPathTransform,
												String attachedCertPathLength, String sContentHintsContentTypeOID,
												String sContentHintsContentDescription,
												String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription,
												String sCountryName,  String sLocalityName, String sPostalCode, String sStateOrProvince,
												String [] sPostalAddresses,
												String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
						   						String sSelectedCommitmentTypeDescription) throws Throwable {
		
		WSSignInfo signInfo = null;		  					
		
		try {
			// Issuer and serial are null because the certificate is chosen by jsCertSeleccionado.
			// The issuer/serial methods do the reverse and pass null in that slot.
			signInfo = createSignInfo(false, false, null, sPathDocument, null, null, jsCertSeleccionado, jsDetached, null, null, tipo, algoritmo, idCert, 
					   enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, 
					   byHash, sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn,
					   internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform,
					   attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
					   precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
					   sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
					   sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);

			signInfo.ckeckParameters();
		} catch (Throwable t) { 
			
			throwException(t);
		}
		
		return objWebSignerCoreIfaceImpl.signFileToFileByIndexOneStep(signInfo);
		
	}
	
	/**
	 * Co-signs a file by certificate index. This signature has no inner, internalPKCS7size or
	 * avoidXPathTransform parameters. Postal addresses come from a copy of arrPostalAddresses.
	 */
	public String cosignFileToFileByIndexOneStep(	String sPathDocument, String jsCertSeleccionado, String jsDetached, String jsPathDataDetached,
													String tipo, String algoritmo, String idCert, String enveloped,
													String elementToSign, String parentElement, String signDate, 
													String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
													String byHash, String sOverrideUri,
													String bIncludeSigningCertificate, String encoding, String sPathFileToReturn,
							   						String signingCertificateAndKeyInfoCombination,
							   						String attachedCertPathLength,
							   						String sContentHintsContentTypeOID, String sContentHintsContentDescription,
							   						String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription,
							   						String sCountryName,  String sLocalityName, String sPostalCode, String sStateOrProvince,
							   					 	String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
                							  		String sSelectedCommitmentTypeDescription) throws Throwable {
		
		String [] sPostalAddresses = new String[arrPostalAddresses.size()];
		
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		
		return cosignFileToFileByIndexOneStep(sPathDocument, jsCertSeleccionado, jsDetached, jsPathDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement,
											  signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn,
											  signingCertificateAndKeyInfoCombination, attachedCertPathLength,
											  sContentHintsContentTypeOID, sContentHintsContentDescription,
											  precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
											  sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
											  sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
		
	}	
	
	
}
