package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerUIServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebsignerAppletIface;
import com.quarenia.asf.websigner63.services.util.handler.PrivillegedProxyHandler;

import java.applet.Applet;
import java.util.Properties;
import java.util.Vector;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;

/**
 * Applet entry point for page-script calls. Lists such as addresses, certificates, ids to replace,
 * patterns and restrictions are built up through the add methods first, then a sign or cipher call
 * turns them into arrays and hands the work to objWebSignerCoreIfaceImpl.
 */
public class WebSignerApplet extends Applet implements WebSignerServicesIface, WebsignerAppletIface, WebSignerInitializeIface{

	/**
	 * Points at the most recently built instance, because the constructor overwrites it. With
	 * several instances, only the last one can be reached here.
	 */
	private static WebSignerApplet lastInstance; 
	static Log log=UtilLogs.getLog(WebSignerApplet.class);
	private static final long serialVersionUID = 1L;

	private boolean loaded = true;
	private boolean isLoadedWS = false;
	public WebSignerUIServicesIface objWebsignerCallBackIface;
	public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;
	private PrivillegedProxyHandler handler;

	public WebSignerApplet(){
		WebSignerApplet.lastInstance=this;
	}
	
	/**
	 * Fallback parameter source for getParameter. It starts empty, so a key missing from the
	 * applet tag gives null until something fills it.
	 */
	private Properties extraParameters = new Properties();

	// Reads an applet parameter, falling back to the extra parameters when it is missing
	private String getParameter(String key, String def) {
		String param=null;
		try{
			// Any exception from the applet lookup, such as when no applet stub is attached yet,
			// is swallowed and treated as a missing value.
			param=super.getParameter(key);
		}catch (Exception e){}
		if (param==null){
			param=getExtraParameter(key);
		}
		return param;
	}

	protected String getExtraParameter(String key) {
		return extraParameters.getProperty(key);
	}

	/**
	 * Never returns null: a missing handler error becomes an empty string. The handler must be set
	 * before the call.
	 */
	public String getLastErrorString(){
		if(handler.getLastErrorString() != null)
			return handler.getLastErrorString();
		else
			return "";
	}

 	/**
 	 * Shared lists of strings. Each add call appends in call order and keeps duplicates, and a
 	 * snapshot is taken at every sign or cipher call.
 	 */
 	private Vector<String> cas = new Vector<String>();
 	private Vector<String> arrPostalAddresses = new Vector<String>();

	public void addCa(String ca){
 		cas.add(ca);
 	}
 	
 	private Vector<String[]> restrictions = new Vector<String[]>();
 	private Vector<String> modules = new Vector<String>();
 	private Vector<String[][]> patterns = new Vector<String[][]>();
 
	public void addModule(String module){
 		modules.add(module);
 	}
	
 	private Vector<String> arrIdsToReplace = new Vector<String>();
 	private Vector<String> constants = new Vector<String>();
 	
 	public void addConstants(String constant){
 		constants.add(constant);
 	}
 	
 	public void addIdToReplace(String idToReplace) {
		arrIdsToReplace.add(idToReplace);
	}
  
	/**
	 * Forwards directly, so objWebSignerCoreIfaceImpl must be assigned before this is called.
	 */
	public void setVersionEtsi(String versionEtsi) {
		objWebSignerCoreIfaceImpl.setVersionEtsi(versionEtsi);
	}
	
	/**
	 * Convenience overload that takes the postal addresses from arrPostalAddresses instead of from
	 * an argument.
	 */
	public String addNestedSignByIndex(
			String jsDatosAFirmar, 
			String jsCertSeleccionado, 
			String jsDetached, 
			String tipo, 
			String algoritmo,
			String idCert, 
			String enveloped, 
			String elementToSign,
			String parentElement, 
			String signDate, 
			String sPolicyIdentifier, 
			String sRole, 
			String signType, 
			String dataObjectFormat, 
			String byHash, 
			String sOverrideUri, 
			String bIncludeSigningCertificate, 
			String encoding, 
			String internalPKCS7size, 
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength, 
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, 
			String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, 
			String policyURI, 
			String sPolicyDescription, 
			String sCountryName, 
			String sLocalityName, 
			String sPostalCode, 
			String sStateOrProvince,
			String sSelectedCommitmentTypeOID, 
			String sSelectedCommitmentTypeURL,
			String sSelectedCommitmentTypeDescription
			) throws Throwable{
		// Copies the current addresses in insertion order. An empty list gives a zero-length
		// array, not null, so the overload always receives an array.
		String [] sPostalAddresses= new String[arrPostalAddresses.size()];
		for(int x=0;x<sPostalAddresses.length;x++){
			sPostalAddresses[x]=arrPostalAddresses.get(x);
		}
		return addNestedSignByIndex(
				jsDatosAFirmar, 
				jsCertSeleccionado, 
				jsDetached, 
				tipo, 
				algoritmo, 
				idCert, 
				enveloped, 
				elementToSign, 
				parentElement, 
				signDate, 
				sPolicyIdentifier, 
				sRole, 
				signType, 
				dataObjectFormat, 
				byHash, 
				sOverrideUri, 
				bIncludeSigningCertificate, 
				encoding, 
				internalPKCS7size, 
				signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, 
				sContentHintsContentTypeOID,
				sContentHintsContentDescription, 
				precalculatedPolicyHash, 
				precalculatedPolicyHashAlgorithm, 
				policyURI, 
				sPolicyDescription, 
				sCountryName, 
				sLocalityName, 
				sPostalCode, 
				sStateOrProvince,
				sPostalAddresses,
				sSelectedCommitmentTypeOID, 
				sSelectedCommitmentTypeURL,
				sSelectedCommitmentTypeDescription
		);
	}

	/**
	 * Signs the data with the certificate chosen by index (jsCertSeleccionado). The issuer and
	 * serial-number slots of the sign info are left null.
	 */
	public String addNestedSignByIndex(
			String jsDatosAFirmar, 
			String jsCertSeleccionado, 
			String jsDetached, 
			String tipo, 
			String algoritmo,
			String idCert, 
			String enveloped, 
			String elementToSign,
			String parentElement, 
			String signDate, 
			String sPolicyIdentifier, 
			String sRole, 
			String signType, 
			String dataObjectFormat, 
			String byHash, 
			String sOverrideUri, 
			String bIncludeSigningCertificate, 
			String encoding, 
			String internalPKCS7size, 
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength, 
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, 
			String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, 
			String policyURI, 
			String sPolicyDescription, 
			String sCountryName, 
			String sLocalityName, 
			String sPostalCode, 
			String sStateOrProvince,
			String []sPostalAddresses,
			String sSelectedCommitmentTypeOID, 
			String sSelectedCommitmentTypeURL,
			String sSelectedCommitmentTypeDescription
	) throws Throwable {
		WSSignInfo signInfo = null;
		try {
			// The first flag is false here and true in the file variants. Apart from which
			// certificate slots are filled, that is the only difference between the four
			// nested-sign builders.
			signInfo = createSignInfo(
					false, 
					true, 
					jsDatosAFirmar, 
					null, 
					null, 
					null, 
					jsCertSeleccionado, 
					jsDetached, 
					null, 
					null, 
					tipo, 
					algoritmo, 
					idCert, 
					enveloped, 
					elementToSign, 
					parentElement, 
					signDate, 
					sPolicyIdentifier, 
					sRole, 
					signType, 
					dataObjectFormat, 
					byHash, 
					sOverrideUri, 
					bIncludeSigningCertificate, 
					encoding, 
					null, 
					internalPKCS7size, 
					signingCertificateAndKeyInfoCombination, 
					"false", 
					attachedCertPathLength,
					sContentHintsContentTypeOID,
					sContentHintsContentDescription,
					precalculatedPolicyHash,
					precalculatedPolicyHashAlgorithm,
					policyURI,
					sPolicyDescription,
					sCountryName,
					sLocalityName,
					sPostalCode,
					sStateOrProvince,
					sPostalAddresses,
					sSelectedCommitmentTypeOID,
					sSelectedCommitmentTypeURL,
					sSelectedCommitmentTypeDescription
			);
		
			// Parameters are checked before the core call, so an invalid combination is reported
			// through throwException rather than reaching the signer.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Failures from building or checking the sign info are routed here. Exceptions from
			// the core call below are outside the try and propagate unchanged.
			throwException(t);
		}
		return objWebSignerCoreIfaceImpl.addNestedSignByIndex(signInfo);
	}

	public String addNestedSignByIssuerAndSerialNumber(
			String jsDatosAFirmar, 
			String jsIssuer,
			String jsSerialNumber, 
			String jsDetached, 
			String tipo, 
			String algoritmo, 
			String idCert, 
			String enveloped, 
			String elementToSign, 
			String parentElement, 
			String signDate, 
			String sPolicyIdentifier, 
			String sRole, 
			String signType, 
			String dataObjectFormat,
			String byHash, 
			String sOverrideUri, 
			String bIncludeSigningCertificate, 
			String encoding, 
			String internalPKCS7size, 
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength, 
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, 
			String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, 
			String policyURI, 
			String sPolicyDescription, 
			String sCountryName, 
			String sLocalityName, 
			String sPostalCode, 
			String sStateOrProvince,
			String sSelectedCommitmentTypeOID, 
			String sSelectedCommitmentTypeURL,
			String sSelectedCommitmentTypeDescription
	) throws Throwable{
		// Same address snapshot as in addNestedSignByIndex: insertion order, and a zero-length
		// array when nothing was added.
		String [] sPostalAddresses= new String[arrPostalAddresses.size()];
		for(int x=0;x<sPostalAddresses.length;x++){
			sPostalAddresses[x]=arrPostalAddresses.get(x);
		}
		return addNestedSignByIssuerAndSerialNumber(
				jsDatosAFirmar, 
				jsIssuer, 
				jsSerialNumber, 
				jsDetached, 
				tipo, 
				algoritmo, 
				idCert, 
				enveloped, 
				elementToSign, 
				parentElement, 
				signDate, 
				sPolicyIdentifier, 
				sRole, 
				signType, 
				dataObjectFormat,
				byHash, 
				sOverrideUri, 
				bIncludeSigningCertificate, 
				encoding, 
				internalPKCS7size, 
				signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, 
				sContentHintsContentTypeOID,
				sContentHintsContentDescription, 
				precalculatedPolicyHash, 
				precalculatedPolicyHashAlgorithm, 
				policyURI, 
				sPolicyDescription, 
				sCountryName, 
				sLocalityName, 
				sPostalCode, 
				sStateOrProvince,
				sPostalAddresses,
				sSelectedCommitmentTypeOID, 
				sSelectedCommitmentTypeURL,
				sSelectedCommitmentTypeDescription
		);
	}
	
	/**
	 * Certificate chosen by issuer and serial number. The index slot is passed as null, the
	 * reverse of addNestedSignByIndex.
	 */
	public String addNestedSignByIssuerAndSerialNumber(
			String jsDatosAFirmar, 
			String jsIssuer,
			String jsSerialNumber, 
			String jsDetached, 
			String tipo, 
			String algoritmo, 
			String idCert, 
			String enveloped, 
			String elementToSign, 
			String parentElement, 
			String signDate, 
			String sPolicyIdentifier, 
			String sRole, 
			String signType, 
			String dataObjectFormat,
			String byHash, 
			String sOverrideUri, 
			String bIncludeSigningCertificate, 
			String encoding, 
			String internalPKCS7size, 
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength, 
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, 
			String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, 
			String policyURI, 
			String sPolicyDescription, 
			String sCountryName, 
			String sLocalityName, 
			String sPostalCode, 
			String sStateOrProvince,
			String []sPostalAddresses,
			String sSelectedCommitmentTypeOID, 
			String sSelectedCommitmentTypeURL,
			String sSelectedCommitmentTypeDescription) throws Throwable{
		WSSignInfo signInfo = null;
		try {
			// Argument order must match createSignInfo exactly. jsIssuer and jsSerialNumber fill
			// the fifth and sixth slots, where the index variants pass null.
			signInfo = createSignInfo(
					false, 
					true, 
					jsDatosAFirmar, 
					null, 
					jsIssuer, 
					jsSerialNumber, 
					null, 
					jsDetached, 
					null, 
					null, 
					tipo, 
					algoritmo, 
					idCert, 
					enveloped, 
					elementToSign, 
					parentElement, 
					signDate, 
					sPolicyIdentifier, 
					sRole, 
					signType, 
					dataObjectFormat, 
					byHash, 
					sOverrideUri, 
					bIncludeSigningCertificate, 
					encoding, 
					null, 
					internalPKCS7size, 
					signingCertificateAndKeyInfoCombination, 
					"false", 
					attachedCertPathLength,
					sContentHintsContentTypeOID,
					sContentHintsContentDescription,
					precalculatedPolicyHash,
					precalculatedPolicyHashAlgorithm,
					policyURI,
					sPolicyDescription,
					sCountryName,
					sLocalityName,
					sPostalCode,
					sStateOrProvince,
					sPostalAddresses,
					sSelectedCommitmentTypeOID,
					sSelectedCommitmentTypeURL,
					sSelectedCommitmentTypeDescription
					);

			signInfo.ckeckParameters();
		} catch (Throwable t) {
			throwException(t);
		}
		// Called outside the try, so core errors are not passed through throwException.
		return objWebSignerCoreIfaceImpl.addNestedSignByIssuerAndSerialNumber(signInfo);
	}

	public String addNestedSignFileByIndex(
			String jsDatosAFirmar, 
			String jsCertSeleccionado, 
			String jsDetached,
			String tipo, 
			String algoritmo, 
			String idCert, 
			String enveloped, 
			String elementToSign,
			String parentElement, 
			String signDate, 
			String sPolicyIdentifier, 
			String sRole, 
			String signType, 
			String dataObjectFormat,
			String byHash, 
			String sOverrideUri, 
			String bIncludeSigningCertificate, 
			String encoding, 
			String internalPKCS7size, 
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength, 
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, 
			String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, 
			String policyURI, 
			String sPolicyDescription, 
			String sCountryName, 
			String sLocalityName, 
			String sPostalCode, 
			String sStateOrProvince,
			String sSelectedCommitmentTypeOID, 
			String sSelectedCommitmentTypeURL,
			String sSelectedCommitmentTypeDescription
	) throws Throwable{
		// Address snapshot taken at call time. Addresses added after this call do not affect this
		// signature.
		String [] sPostalAddresses= new String[arrPostalAddresses.size()];
		for(int x=0;x<sPostalAddresses.length;x++){
			sPostalAddresses[x]=arrPostalAddresses.get(x);
		}
		return addNestedSignFileByIndex(
				jsDatosAFirmar, 
				jsCertSeleccionado, 
				jsDetached,
				tipo, 
				algoritmo, 
				idCert, 
				enveloped, 
				elementToSign,
				parentElement, 
				signDate, 
				sPolicyIdentifier, 
				sRole, 
				signType, 
				dataObjectFormat,
				byHash, 
				sOverrideUri, 
				bIncludeSigningCertificate, 
				encoding, 
				internalPKCS7size, 
				signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, 
				sContentHintsContentTypeOID,
				sContentHintsContentDescription, 
				precalculatedPolicyHash, 
				precalculatedPolicyHashAlgorithm, 
				policyURI, 
				sPolicyDescription, 
				sCountryName, 
				sLocalityName, 
				sPostalCode, 
				sStateOrProvince,
				sPostalAddresses,
				sSelectedCommitmentTypeOID, 
				sSelectedCommitmentTypeURL,
				sSelectedCommitmentTypeDescription
		);
	}

	/**
	 * File variant of addNestedSignByIndex: the only change in the builder call is the first flag
	 * set to true.
	 */
	public String addNestedSignFileByIndex(
			String jsDatosAFirmar, 
			String jsCertSeleccionado, 
			String jsDetached,
			String tipo, 
			String algoritmo, 
			String idCert, 
			String enveloped, 
			String elementToSign,
			String parentElement, 
			String signDate, 
			String sPolicyIdentifier, 
			String sRole, 
			String signType, 
			String dataObjectFormat,
			String byHash, 
			String sOverrideUri, 
			String bIncludeSigningCertificate, 
			String encoding, 
			String internalPKCS7size, 
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength, 
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, 
			String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, 
			String policyURI, 
			String sPolicyDescription, 
			String sCountryName, 
			String sLocalityName, 
			String sPostalCode, 
			String sStateOrProvince,
			String []sPostalAddresses,
			String sSelectedCommitmentTypeOID, 
			String sSelectedCommitmentTypeURL,
			String sSelectedCommitmentTypeDescription) throws Throwable{
		WSSignInfo signInfo = null;
		try {
			// The first flag is true for file signing. The literal "false" string in the same
			// position as in the other variants is passed unchanged.
			signInfo = createSignInfo(
					true, 
					true, 
					jsDatosAFirmar, 
					null, 
					null, 
					null, 
					jsCertSeleccionado, 
					jsDetached, 
					null, 
					null, 
					tipo, 
					algoritmo, 
					idCert, 
					enveloped, 
					elementToSign, 
					parentElement, 
					signDate, 
					sPolicyIdentifier, 
					sRole, 
					signType, 
					dataObjectFormat, 
					byHash, 
					sOverrideUri, 
					bIncludeSigningCertificate, 
					encoding, 
					null, 
					internalPKCS7size, 
					signingCertificateAndKeyInfoCombination, 
					"false", 
					attachedCertPathLength,
					sContentHintsContentTypeOID,
					sContentHintsContentDescription,
					precalculatedPolicyHash,
					precalculatedPolicyHashAlgorithm,
					policyURI,
					sPolicyDescription,
					sCountryName,
					sLocalityName,
					sPostalCode,
					sStateOrProvince,
					sPostalAddresses,
					sSelectedCommitmentTypeOID,
					sSelectedCommitmentTypeURL,
					sSelectedCommitmentTypeDescription
			);
	
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			throwException(t);
		}
		return objWebSignerCoreIfaceImpl.addNestedSignFileByIndex(signInfo);
	}

	public String addNestedSignFileByIssuerAndSerialNumber(
			String jsDatosAFirmar, 
			String jsIssuer,
			String jsSerialNumber, 
			String jsDetached, 
			String tipo, 
			String algoritmo, 
			String idCert, 
			String enveloped, 
			String elementToSign, 
			String parentElement, 
			String signDate, 
			String sPolicyIdentifier, 
			String sRole, 
			String signType, 
			String dataObjectFormat,
			String byHash, 
			String sOverrideUri, 
			String bIncludeSigningCertificate, 
			String encoding, 
			String internalPKCS7size, 
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength, 
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, 
			String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, 
			String policyURI, 
			String sPolicyDescription, 
			String sCountryName, 
			String sLocalityName, 
			String sPostalCode, 
			String sStateOrProvince,
			String sSelectedCommitmentTypeOID, 
			String sSelectedCommitmentTypeURL,
			String sSelectedCommitmentTypeDescription) throws Throwable{
		String [] sPostalAddresses= new String[arrPostalAddresses.size()];
		for(int x=0;x<sPostalAddresses.length;x++){
			sPostalAddresses[x]=arrPostalAddresses.get(x);
		}
		return addNestedSignFileByIssuerAndSerialNumber(
				jsDatosAFirmar, 
				jsIssuer, 
				jsSerialNumber, 
				jsDetached, 
				tipo, 
				algoritmo, 
				idCert, 
				enveloped, 
				elementToSign, 
				parentElement, 
				signDate, 
				sPolicyIdentifier, 
				sRole, 
				signType, 
				dataObjectFormat,
				byHash, 
				sOverrideUri, 
				bIncludeSigningCertificate, 
				encoding, 
				internalPKCS7size, 
				signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, 
				sContentHintsContentTypeOID,
				sContentHintsContentDescription, 
				precalculatedPolicyHash, 
				precalculatedPolicyHashAlgorithm, 
				policyURI, 
				sPolicyDescription, 
				sCountryName, 
				sLocalityName, 
				sPostalCode, 
				sStateOrProvince,
				sPostalAddresses,
				sSelectedCommitmentTypeOID, 
				sSelectedCommitmentTypeURL,
				sSelectedCommitmentTypeDescription
		);
	}
	
	/**
	 * File variant selected by issuer and serial number: the first flag is true, and the issuer
	 * and serial slots are filled.
	 */
	public String addNestedSignFileByIssuerAndSerialNumber(
			String jsDatosAFirmar, 
			String jsIssuer,
			String jsSerialNumber, 
			String jsDetached, 
			String tipo, 
			String algoritmo, 
			String idCert, 
			String enveloped, 
			String elementToSign, 
			String parentElement, 
			String signDate, 
			String sPolicyIdentifier, 
			String sRole, 
			String signType, 
			String dataObjectFormat,
			String byHash, 
			String sOverrideUri, 
			String bIncludeSigningCertificate, 
			String encoding, 
			String internalPKCS7size, 
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength, 
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, 
			String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, 
			String policyURI, 
			String sPolicyDescription, 
			String sCountryName, 
			String sLocalityName, 
			String sPostalCode, 
			String sStateOrProvince,
			String []sPostalAddresses,
			String sSelectedCommitmentTypeOID, 
			String sSelectedCommitmentTypeURL,
			String sSelectedCommitmentTypeDescription) throws Throwable{
		WSSignInfo signInfo = null;
		try {
			signInfo = createSignInfo(
					true, 
					true, 
					jsDatosAFirmar, 
					null, 
					jsIssuer, 
					jsSerialNumber, 
					null, 
					jsDetached, 
					null, 
					null, 
					tipo, 
					algoritmo, 
					idCert, 
					enveloped, 
					elementToSign, 
					parentElement, 
					signDate, 
					sPolicyIdentifier, 
					sRole, 
					signType, 
					dataObjectFormat, 
					byHash, 
					sOverrideUri, 
					bIncludeSigningCertificate, 
					encoding, 
					null, 
					internalPKCS7size, 
					signingCertificateAndKeyInfoCombination, 
					"false", 
					attachedCertPathLength,
					sContentHintsContentTypeOID,
					sContentHintsContentDescription,
					precalculatedPolicyHash,
					precalculatedPolicyHashAlgorithm,
					policyURI,
					sPolicyDescription,
					sCountryName,
					sLocalityName,
					sPostalCode,
					sStateOrProvince,
					sPostalAddresses,
					sSelectedCommitmentTypeOID,
					sSelectedCommitmentTypeURL,
					sSelectedCommitmentTypeDescription
					);
	
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			throwException(t);
		}
		return objWebSignerCoreIfaceImpl.addNestedSignFileByIssuerAndSerialNumber(signInfo);
	}
	
	public void addPatterns(String field, String pattern){
		// Each pattern is stored as its own 1x2 table, field first and pattern second. For
		// example, addPatterns("CN", "x") appends {{"CN", "x"}}.
		String[][] aux = new String[1][2];
		aux[0][0]= field;
		aux[0][1]= pattern;
		patterns.add(aux);
	}
	
	public void addRestriction(String restriction1, String restriction2){
		// The pair keeps argument order: restriction1 at index 0 and restriction2 at index 1.
		String[] restriction=new String[2];
		restriction[0]= restriction1;
		restriction[1]= restriction2;
		restrictions.add(restriction);
	}
	
	private Vector<String> selectedCertificates = new Vector<String>();
	
	/**
	 * Certificate ids collected here become the jsCertSeleccionado array in cipher_File.
	 * Duplicates are kept.
	 */
	public void addSelectedCertificate(String certificateId) {
		selectedCertificates.add(certificateId);
	}
	
	private Vector<String> transforms = new Vector<String>();
	private Vector<String> transformsParams = new Vector<String>();	
	
	/**
	 * transforms and transformsParams are separate lists, so only call order relates a transform
	 * to its parameter.
	 */
	public void addTransforms(String transform) {
		transforms.add(transform);
	}
	
	public void addTransformsParams(String transformParam) {
		transformsParams.add(transformParam);
	}	
	
	/**
	 * Convenience overload that turns the selected certificates and the ids to replace into
	 * arrays. For example, two addSelectedCertificate calls give an array of length 2 in the order
	 * they were added. An empty list gives a zero-length array.
	 */
	public String cipher_File(	
			String jsDatosACifrar, 
			String tipo,
			String algoritmo, 
			String idCert,
			String tipoTransClave,					
			String encryptOnlyContent, 
			String encoding		
			) throws Throwable{
		String [] jsCertSeleccionado=new String[selectedCertificates.size()];
		for (int x=0;x<jsCertSeleccionado.length;x++){
			jsCertSeleccionado[x]=selectedCertificates.get(x);
		}
		String [] idsToReplace=new String[arrIdsToReplace.size()];
		for (int x=0;x<idsToReplace.length;x++){
			idsToReplace[x]=arrIdsToReplace.get(x);
		}
		// The jsCertSeleccionado argument here is the array built from selectedCertificates, not a
		// single certificate id.
		return this.cipher_File(
				jsDatosACifrar, 
				jsCertSeleccionado, 
				tipo, 
				algoritmo, 
				idCert, 
				tipoTransClave, 
				idsToReplace, 
				encryptOnlyContent, 
				encoding);
	}
	
}
