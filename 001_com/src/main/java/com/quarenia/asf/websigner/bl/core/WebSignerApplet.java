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
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner.installer.OSBind;
import com.quarenia.asf.websigner63.services.util.CoreParameters;
import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.theme.ThemeManager;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.security.AccessController;
import java.security.Key;
import java.security.PrivilegedAction;
import java.security.cert.X509Certificate;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7CipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSBinaryLocationInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCommitmentInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSContentHintsInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMESignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESLocationInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESDataObjectFormatInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7VerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMEVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLVerifyInfo;
import com.quarenia.asf.websigner63.services.util.PublicProgressFrame;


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
	 * applet tag gives the caller's default until something fills it.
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
		if (param==null){
			param=def;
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

    /**
     * Este metodo cifra un fichero de datos, utilizando el certificado suministrado. (Sin formulario de
     * interface humana).
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param jsCertSeleccionado  certificados seleccionados (certificado).
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param idsToReplace        identificadores a reemplazar para el cifrado (Ejemplo: {#CIF#}).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsCertSeleccionado != null AND tipo != null AND algoritmo != null AND
     *                tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent != null AND encoding !=
     *                null.
     * @postconditions None.
     */
    public String cipher_File(String jsDatosACifrar, String[] jsCertSeleccionado,
                              String tipo, String algoritmo, String idCert, String tipoTransClave,
                              String[] idsToReplace, String encryptOnlyContent, String encoding)
            throws Throwable {
        try {
            // true marks a file operation, and the form variants pass false. jsCertSeleccionado
            // fills the sixth slot, the certificate-array slot after it is null, and so are the
            // issuer and serial slots. Every cipher call in this class passes null as the last
            // argument.
            WSCipherInfo cipherInfo = this.createCipherInfo(true,
                    jsDatosACifrar, null, null, null, jsCertSeleccionado, null, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // If objWebSignerCoreIfaceImpl has not been assigned, this throws
            // NullPointerException. The catch below still clears the vectors and rethrows it.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipher_File(cipherInfo);
            // Both vectors are emptied once the core call returns, so ids and certificates chosen
            // for this operation are gone before the next one. This also happens when the caller
            // passed its own arrays and never used the vectors.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // The same cleanup runs on failure. Because Throwable is caught, Errors are included,
            // and the original throwable is rethrown unchanged.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * Este metodo cifra un formulario utilizando los certificados seleccionados.
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND tipo != null AND algoritmo != null AND tipoTransClave != null AND
     *                encryptOnlyContent != null AND encoding != null.
     * @postconditions None.
     */
    public String cipher_Form(String jsDatosACifrar, String tipo, String algoritmo,
                              String idCert, String tipoTransClave, String encryptOnlyContent,
                              String encoding) throws Throwable {

        // The selected certificates are copied into a new array. With none selected the array is
        // empty rather than null, which keeps the array overload's non-null precondition.
        String[] jsCertSeleccionado = new String[this.selectedCertificates.size()];
        // The loop keeps the selection order, so array index x matches vector index x.
        for (int x = 0; x < jsCertSeleccionado.length; x++)
            jsCertSeleccionado[x] = this.selectedCertificates.get(x);

        // The ids to replace are copied the same way. An empty vector gives a zero-length array.
        String[] idsToReplace = new String[this.arrIdsToReplace.size()];
        for (int x = 0; x < idsToReplace.length; x++)
            idsToReplace[x] = this.arrIdsToReplace.get(x);

        // The arrays are separate copies, so the array overload can clear both vectors after its
        // core call without changing what was passed.
        return this.cipher_Form(jsDatosACifrar, jsCertSeleccionado, tipo, algoritmo, idCert,
                tipoTransClave, idsToReplace, encryptOnlyContent, encoding);
    }

    /**
     * Este metodo cifra un formulario utilizando el certificado suministrado.
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param jsCertSeleccionado  certificados seleccionados (certificado).
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param idsToReplace        identificadores a reemplazar para el cifrado (Ejemplo: {#CIF#}).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsCertSeleccionado != null AND tipo != null AND algoritmo != null AND
     *                tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent != null AND encoding !=
     *                null.
     * @postconditions None.
     */
    public String cipher_Form(String jsDatosACifrar, String[] jsCertSeleccionado, String tipo,
                              String algoritmo, String idCert, String tipoTransClave,
                              String[] idsToReplace, String encryptOnlyContent, String encoding)
            throws Throwable {
        try {
            // false marks a form operation, and cipher_File passes true with otherwise the same
            // argument layout.
            WSCipherInfo cipherInfo = this.createCipherInfo(false,
                    jsDatosACifrar, null, null, null, jsCertSeleccionado, null, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // An unassigned core implementation raises NullPointerException here. The cleanup in
            // the catch still runs.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipher_Form(cipherInfo);
            // The vectors are emptied only after the core call has returned its result, so the
            // arrays built from them stay intact for the whole call.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // Cleanup on failure mirrors the success path, and the original throwable is rethrown.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * Este metodo cifra un fichero de datos, utilizando los certificados seleccionados. (Sin formulario de
     * interface humana).
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND tipo != null AND algoritmo != null AND tipoTransClave != null AND
     *                encryptOnlyContent != null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFileByCert(String jsDatosACifrar, String tipo, String algoritmo,
                                   String idCert, String tipoTransClave, String encryptOnlyContent,
                                   String encoding) throws Throwable {
        // Se cargan los certificados seleccionados en array.
        String[] jsArrayCerts = new String[this.selectedCertificates.size()];
        // The order of the selected certificates is kept in the array.
        for (int x = 0; x < jsArrayCerts.length; x++)
            jsArrayCerts[x] = this.selectedCertificates.get(x);

        // The ids are copied into a new array, so clearing the vector later does not affect the
        // value passed on.
        String[] idsToReplace = new String[this.arrIdsToReplace.size()];
        for (int x = 0; x < idsToReplace.length; x++)
            idsToReplace[x] = this.arrIdsToReplace.get(x);

        // The array overload clears both vectors once the core call finishes, whether it succeeds
        // or fails.
        return this.cipherFileByCert(jsDatosACifrar, jsArrayCerts, tipo, algoritmo,
                idCert, tipoTransClave, idsToReplace, encryptOnlyContent, encoding);
    }

    /**
     * Este metodo cifra un fichero de datos, utilizando los certificados suministrados. (Sin formulario de
     * interface humana).
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param jsArrayCerts        array de certificados seleccionados.
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param idsToReplace        identificadores a reemplazar para el cifrado (Ejemplo: {#CIF#}).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsArrayCerts != null AND tipo != null AND algoritmo != null AND
     *                tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent != null AND encoding !=
     *                null.
     * @postconditions None.
     */
    public String cipherFileByCert(String jsDatosACifrar, String[] jsArrayCerts, String tipo,
                                   String algoritmo, String idCert, String tipoTransClave,
                                   String[] idsToReplace, String encryptOnlyContent, String encoding)
            throws Throwable {
        try {
            // The file flag is true. The certificates go in the seventh slot, the array slot,
            // while the sixth slot used by cipher_File stays null.
            WSCipherInfo cipherInfo = this.createCipherInfo(true,
                    jsDatosACifrar, null, null, null, null, jsArrayCerts, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // The core call receives the certificates through the info object, not through the
            // vectors, so clearing the vectors afterwards does not affect it.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipherFileByCert(cipherInfo);
            // Both one-shot vectors are emptied after a successful call.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // The same cleanup runs on failure, for Errors as well as Exceptions, before the
            // throwable is rethrown.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * Este metodo cifra un fichero de datos, utilizando el certificado identificado por su issuer y numero de
     * serie. (Sin formulario de interface humana).
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param jsIssuer            issuer del certificado.
     * @param jsSerialNumber      numero de serie del certificado.
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsIssuer != null AND jsSerialNumber != null AND tipo != null AND
     *                algoritmo != null AND tipoTransClave != null AND encryptOnlyContent != null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFileByIssuerAndSerialNumber(String jsDatosACifrar, String jsIssuer,
                                                    String jsSerialNumber, String tipo, String algoritmo, String idCert,
                                                    String tipoTransClave, String encryptOnlyContent,
                                                    String encoding) throws Throwable {
        // Only the ids are taken from stored state here. The certificate is identified by issuer
        // and serial number, so selectedCertificates is not read.
        String[] idsToReplace = new String[this.arrIdsToReplace.size()];
        for (int x = 0; x < idsToReplace.length; x++)
            idsToReplace[x] = this.arrIdsToReplace.get(x);

        // The array overload clears the ids vector after the core call, including when the call
        // fails.
        return this.cipherFileByIssuerAndSerialNumber(jsDatosACifrar,
                jsIssuer, jsSerialNumber, tipo, algoritmo, idCert, tipoTransClave,
                idsToReplace, encryptOnlyContent, encoding);
    }

    /**
     * Este metodo cifra un fichero de datos, utilizando el certificado identificado por su issuer y numero de
     * serie. (Sin formulario de interface humana).
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param jsIssuer            issuer del certificado.
     * @param jsSerialNumber      numero de serie del certificado.
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param idsToReplace        identificadores a reemplazar para el cifrado (Ejemplo: {#CIF#}).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsIssuer != null AND jsSerialNumber != null AND tipo != null AND
     *                algoritmo != null AND tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent !=
     *                null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFileByIssuerAndSerialNumber(String jsDatosACifrar, String jsIssuer,
                                                    String jsSerialNumber, String tipo, String algoritmo, String idCert,
                                                    String tipoTransClave, String[] idsToReplace,
                                                    String encryptOnlyContent, String encoding) throws Throwable {
        try {
            // The file flag is true. The issuer and serial number fill the fourth and fifth slots,
            // and both certificate slots are null.
            WSCipherInfo cipherInfo = this.createCipherInfo(true,
                    jsDatosACifrar, null, jsIssuer, jsSerialNumber, null, null, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // A failure here lands in the catch, which clears the ids and rethrows.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipherFileByIssuerAndSerialNumber(
                    cipherInfo);
            // Only the ids vector is cleared here. This variant never reads selectedCertificates,
            // so any certificates selected earlier stay in that vector after the call.
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // On failure, again only the ids vector is cleared before the original throwable is
            // rethrown. selectedCertificates is left as it was.
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * This method ciphers a form with the selected certificates.
     *
     * @param jsDatosACifrar      the string to cipher.
     * @param tipo                the type of the certificate, CERTCCSS.
     * @param algoritmo           the algorithm to cipher the string, Rijndael128.
     * @param idCert              the certificate identifier (PERSONAL).
     * @param tipoTransClave      the type of key tranport assigned to the key
     *                            used to cipher the data. (Example, RSAOAEP).
     * @param encryptOnlyContent  true in order to cipher only the content
     *                            of the field.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND tipo != null AND algoritmo != null AND tipoTransClave != null AND
     *                encryptOnlyContent != null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFormByCert(String jsDatosACifrar, String tipo, String algoritmo, String idCert,
                                   String tipoTransClave, String encryptOnlyContent, String encoding)
            throws Throwable {
        // Se cargan los certificados seleccionados en array.
        String[] jsArrayCerts = new String[this.selectedCertificates.size()];
        for (int x = 0; x < jsArrayCerts.length; x++)
            jsArrayCerts[x] = this.selectedCertificates.get(x);

        // The ids are copied into a new array. An empty vector gives a zero-length array, which
        // still satisfies the non-null precondition.
        String[] idsToReplace = new String[this.arrIdsToReplace.size()];
        for (int x = 0; x < idsToReplace.length; x++)
            idsToReplace[x] = this.arrIdsToReplace.get(x);

        // The array overload empties both vectors after the core call, on success and on failure.
        return this.cipherFormByCert(jsDatosACifrar, jsArrayCerts, tipo, algoritmo, idCert,
                tipoTransClave, idsToReplace, encryptOnlyContent, encoding);
    }

    /**
     * This method ciphers a form with the given certificates.
     *
     * @param jsDatosACifrar      the string to cipher.
     * @param jsArrayCerts        the selected certificates.
     * @param tipo                the type of the certificate, CERTCCSS.
     * @param algoritmo           the algorithm to cipher the string, Rijndael128.
     * @param idCert              the certificate identifier (PERSONAL).
     * @param tipoTransClave      the type of key tranport assigned to the key
     *                            used to cipher the data. (Example, RSAOAEP).
     * @param idsToReplace        the identifiers to replace in the process.
     * @param encryptOnlyContent  true in order to cipher only the content
     *                            of the field.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsArrayCerts != null AND tipo != null AND algoritmo != null AND
     *                tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent != null AND encoding !=
     *                null.
     * @postconditions None.
     */
    public String cipherFormByCert(String jsDatosACifrar, String[] jsArrayCerts, String tipo,
                                   String algoritmo, String idCert, String tipoTransClave,
                                   String[] idsToReplace, String encryptOnlyContent, String encoding)
            throws Throwable {
        try {
            // The form flag is false. The certificate array goes in the seventh slot, as in
            // cipherFileByCert.
            WSCipherInfo cipherInfo = this.createCipherInfo(false,
                    jsDatosACifrar, null, null, null, null, jsArrayCerts, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // A failure here, including NullPointerException when the core implementation is
            // unassigned, goes to the catch below.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipherFormByCert(cipherInfo);
            // Both vectors are cleared after success, so the next call starts with no selection
            // and no ids.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // The same clearing runs on failure, and then the throwable is rethrown unchanged.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * This method ciphers a form with the certificate identified by its issuer and serial number.
     *
     * @param jsDatosACifrar      the string to cipher.
     * @param jsIssuer            the issuer of the certificate.
     * @param jsSerialNumber      the serial number of the certificate.
     * @param tipo                the type of the certificate, CERTCCSS.
     * @param algoritmo           the algorithm to cipher the string, Rijndael128.
     * @param idCert              the certificate identifier (PERSONAL).
     * @param tipoTransClave      the type of key tranport assigned to the key
     *                            used to cipher the data. (Example, RSAOAEP).
     * @param encryptOnlyContent  true in order to cipher only the content
     *                            of the field.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsIssuer != null AND jsSerialNumber != null AND tipo != null AND
     *                algoritmo != null AND tipoTransClave != null AND encryptOnlyContent != null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFormByIssuerAndSerialNumber(String jsDatosACifrar, String jsIssuer,
                                                    String jsSerialNumber, String tipo, String algoritmo, String idCert,
                                                    String tipoTransClave, String encryptOnlyContent,
                                                    String encoding) throws Throwable {
        // Only the ids are copied. selectedCertificates plays no part in the issuer/serial
        // variants.
        String[] idsToReplace = new String[this.arrIdsToReplace.size()];
        for (int x = 0; x < idsToReplace.length; x++)
            idsToReplace[x] = this.arrIdsToReplace.get(x);

        // The array overload clears the ids vector once the core call ends, however it ends.
        return this.cipherFormByIssuerAndSerialNumber(jsDatosACifrar,
                jsIssuer, jsSerialNumber, tipo, algoritmo, idCert, tipoTransClave,
                idsToReplace, encryptOnlyContent, encoding);
    }

    /**
     * This method ciphers a form with the certificate identified by its issuer and serial number.
     *
     * @param jsDatosACifrar      the string to cipher.
     * @param jsIssuer            the issuer of the certificate.
     * @param jsSerialNumber      the serial number of the certificate.
     * @param tipo                the type of the certificate, CERTCCSS.
     * @param algoritmo           the algorithm to cipher the string, Rijndael128.
     * @param idCert              the certificate identifier (PERSONAL).
     * @param tipoTransClave      the type of key tranport assigned to the key
     *                            used to cipher the data. (Example, RSAOAEP).
     * @param idsToReplace        the identifiers to replace in the process.
     * @param encryptOnlyContent  true in order to cipher only the content
     *                            of the field.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsIssuer != null AND jsSerialNumber != null AND tipo != null AND
     *                algoritmo != null AND tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent !=
     *                null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFormByIssuerAndSerialNumber(String jsDatosACifrar, String jsIssuer,
                                                    String jsSerialNumber, String tipo, String algoritmo, String idCert,
                                                    String tipoTransClave, String[] idsToReplace,
                                                    String encryptOnlyContent, String encoding) throws Throwable {
        try {
            // The form flag is false. The issuer and serial number fill the fourth and fifth
            // slots, and both certificate slots are null.
            WSCipherInfo cipherInfo = this.createCipherInfo(false,
                    jsDatosACifrar, null, jsIssuer, jsSerialNumber, null, null, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // Exceptions from the core call go to the catch, which clears the ids and rethrows
            // them.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipherFormByIssuerAndSerialNumber(
                    cipherInfo);
            // As in the file variant, only the ids vector is cleared. selectedCertificates keeps
            // its contents, because the issuer and serial number identify the certificate.
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // On failure only the ids are cleared, and then the throwable is rethrown unchanged.
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * Removes all elements to replace.
     */
    public void clearArrIdsToReplace() {
        // Every cipher method calls this after its core call, on success and on failure, so ids
        // set for one operation are never seen by the next.
        this.arrIdsToReplace.removeAllElements();
    }

    /**
     * Clears the trusted CAs vector.
     */
    public void clearCas() {
        this.cas.removeAllElements();
    }

    /**
     * Clears the constants vector.
     */
    public void clearConstants() {
        this.constants.removeAllElements();
    }

    /**
     * Clears the patterns vector.
     */
    public void clearPatterns() {
        this.patterns.removeAllElements();
    }

    /**
     * Clears the restrictions vector.
     */
    public void clearRestrictions() {
        this.restrictions.removeAllElements();
    }

    /**
     * Clears the modules vector.
     */
    public void clearModules() {
        this.modules.removeAllElements();
    }

    /**
     * Removes all selected certificates.
     */
    public void clearSelectedCertificates() {
        // The cipher methods that take certificates call this after each operation. The
        // issuer/serial variants never call it.
        this.selectedCertificates.removeAllElements();
    }

    /**
     * Removes all transforms.
     */
    public void clearTransforms() {
        this.transforms.removeAllElements();
    }

    /**
     * Removes all transform params.
     */
    public void clearTransformsParams() {
        this.transformsParams.removeAllElements();
    }

    /**
     * Composes an initialization vector and cipher data into a single array.
     *
     * @param iv         the initialization vector.
     * @param cipherData the encrypted data.
     * @return an array of bytes (byte[]) containing the initialization
     * vector and the cipher data.
     * @preconditions iv != null AND cipherData != null.
     * @postconditions None.
     */
    public byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData) {
        // This is pure delegation. No vector on this applet is read or cleared.
        return this.objWebSignerCoreIfaceImpl.composeIvAndCipherData(iv, cipherData);
    }

    /**
     * Este metodo crea una cofirma por indice. (Sin interface humana).
     *
     * @param jsDatosAFirmar                              datos a firmar.
     * @param jsCertSeleccionado                          certificado seleccionado (certificado / contrafirma).
     * @param jsDetached                                  en caso de ser Subfirma, jsDetached o no.
     * @param jsDataDetached                              en caso de ser jsDetached, los jsDataDetached que se necesitan para leer la firma.
     * @param tipo                                        tipo de certificado, CERTCCSS.
     * @param algoritmo                                   algoritmo de firma, SHA1withRSA.
     * @param idCert                                      identificador del certificado (PERSONAL).
     * @param enveloped                                   enveloped o no.
     * @param elementToSign                               elemento de firma.
     * @param parentElement                               elemento padre.
     * @param signDate                                    fecha.
     * @param sPolicyIdentifier                           identificador de la politica.
     * @param sRole                                       rol de firma.
     * @param signType                                    tipo de firma.
     * @param dataObjectFormat                            formato de objeto.
     * @param byHash                                      referencia o no.
     * @param sOverrideUri                                uri a sobreescribir.
     * @param bIncludeSigningCertificate                  true para incluir el certificado con que se firma.
     * @param encoding                                    the encoding of the data to sign.
     * @param signingCertificateAndKeyInfoCombination     informacion combinada para la firma.
     * @param attachedCertPathLength                      longitud de la ruta del certificado anexado.
     * @param sContentHintsContentTypeOID                 identificador de tipo de contenido para los hints del contenido.
     * @param sContentHintsContentDescription             descripcion del contenido para el uso de hints del contenido.
     * @param precalculatedPolicyHash                     hash precalculado del documento de politica.
     * @param precalculatedPolicyHashAlgorithm            Especifica el algoritmo del hash precalculado del documento de politica.
     * @param policyURI                                   Especifica la URI del documento de politica.
     * @param sPolicyDescription                          Especifica la descripcion del documento de politica.
     * @param sCountryName                                Especifica el pais de produccion de la firma.
     * @param sLocalityName                               Especifica la localidad de produccion de la firma.
     * @param sPostalCode                                 Especifica el codigo postal de produccion de la firma.
     * @param sStateOrProvince                            Especifica el estadoProvincia de produccion de la firma.
     * @param sSelectedCommitmentTypeOID                  identificador del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeURL                  URL del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeDescription          descripcion del tipo de compromiso seleccionado.
     * @throws Throwable
     * @preconditions jsDatosAFirmar != null AND jsCertSeleccionado != null AND jsDetached != null AND jsDataDetached
     *                != null AND tipo != null AND algoritmo != null AND idCert != null AND enveloped != null AND
     *                byHash != null AND sOverrideUri != null AND bIncludeSigningCertificate != null AND encoding != null.
     * @postconditions None.
     */
    public String cosignByIndex(String jsDatosAFirmar, String jsCertSeleccionado,
                                String jsDetached, String jsDataDetached, String tipo,
                                String algoritmo, String idCert, String enveloped,
                                String elementToSign, String parentElement, String signDate,
                                String sPolicyIdentifier, String sRole, String signType,
                                String dataObjectFormat, String byHash, String sOverrideUri,
                                String bIncludeSigningCertificate, String encoding,
                                String signingCertificateAndKeyInfoCombination,
                                String attachedCertPathLength, String sContentHintsContentTypeOID,
                                String sContentHintsContentDescription,
                                String precalculatedPolicyHash,
                                String precalculatedPolicyHashAlgorithm, String policyURI,
                                String sPolicyDescription, String sCountryName,
                                String sLocalityName, String sPostalCode, String sStateOrProvince,
                                String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
                                String sSelectedCommitmentTypeDescription) throws Throwable {

        // Postal addresses are copied per call, like the ids in the cipher methods. An empty
        // vector gives a zero-length array, not null. Unlike the cipher methods, this method
        // leaves the vector's contents in place, so a later cosign call reads the same addresses
        // unless they are cleared.
        String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
        // The loop keeps the vector's order, so address positions in the array match the order in
        // which they were stored.
        for (int x = 0; x < sPostalAddresses.length; x++)
            sPostalAddresses[x] = this.arrPostalAddresses.get(x);

        // Every other argument is a String, so the compiler cannot catch two of them being
        // swapped. Keep this order exactly as in the array overload's signature. sPostalAddresses
        // goes after sStateOrProvince and before the commitment-type values.
        return this.cosignByIndex(jsDatosAFirmar, jsCertSeleccionado, jsDetached,
                jsDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign,
                parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat,
                byHash, sOverrideUri, bIncludeSigningCertificate, encoding,
                signingCertificateAndKeyInfoCombination, attachedCertPathLength,
                sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                sSelectedCommitmentTypeDescription);
    }

    /**
     * Este metodo crea una cofirma por indice. (Sin interface humana).
     *
     * @param jsDatosAFirmar                              datos a firmar.
     * @param jsCertSeleccionado                          certificado seleccionado (certificado / contrafirma).
     * @param jsDetached                                  en caso de ser Subfirma, jsDetached o no.
     * @param jsDataDetached                              en caso de ser jsDetached, los jsDataDetached que se necesitan para leer la firma.
     * @param tipo                                        tipo de certificado, CERTCCSS.
     * @param algoritmo                                   algoritmo de firma, SHA1withRSA.
     * @param idCert                                      identificador del certificado (PERSONAL).
     * @param enveloped                                   enveloped o no.
     * @param elementToSign                               elemento de firma.
     * @param parentElement                               elemento padre.
     * @param signDate                                    fecha.
     * @param sPolicyIdentifier                           identificador de la politica.
     * @param sRole                                       rol de firma.
     * @param signType                                    tipo de firma.
     * @param dataObjectFormat                            formato de objeto.
     * @param byHash                                      referencia o no.
     * @param sOverrideUri                                uri a sobreescribir.
     * @param bIncludeSigningCertificate                  true para incluir el certificado con que se firma.
     * @param encoding                                    the encoding of the data to sign.
     * @param signingCertificateAndKeyInfoCombination     informacion combinada para la firma.
     * @param attachedCertPathLength                      longitud de la ruta del certificado anexado.
     * @param sContentHintsContentTypeOID                 identificador de tipo de contenido para los hints del contenido.
     * @param sContentHintsContentDescription             descripcion del contenido para el uso de hints del contenido.
     * @param precalculatedPolicyHash                     hash precalculado del documento de politica.
     * @param precalculatedPolicyHashAlgorithm            Especifica el algoritmo del hash precalculado del documento de politica.
     * @param policyURI                                   Especifica la URI del documento de politica.
     * @param sPolicyDescription                          Especifica la descripcion del documento de politica.
     * @param sCountryName                                Especifica el pais de produccion de la firma.
     * @param sLocalityName                               Especifica la localidad de produccion de la firma.
     * @param sPostalCode                                 Especifica el codigo postal de produccion de la firma.
     * @param sStateOrProvince                            Especifica el estadoProvincia de produccion de la firma.
     * @param sPostalAddresses                            direccion postal del agente firmante.
     * @param sSelectedCommitmentTypeOID                  identificador del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeURL                  URL del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeDescription          descripcion del tipo de compromiso seleccionado.
     * @throws Throwable
     * @preconditions jsDatosAFirmar != null AND jsCertSeleccionado != null AND jsDetached != null AND jsDataDetached
     *                != null AND tipo != null AND algoritmo != null AND idCert != null AND enveloped != null AND
     *                byHash != null AND sOverrideUri != null AND bIncludeSigningCertificate != null AND encoding != null.
     * @postconditions None.
     */
    public String cosignByIndex(String jsDatosAFirmar, String jsCertSeleccionado,
                                String jsDetached, String jsDataDetached, String tipo,
                                String algoritmo, String idCert, String enveloped,
                                String elementToSign, String parentElement, String signDate,
                                String sPolicyIdentifier, String sRole, String signType,
                                String dataObjectFormat, String byHash, String sOverrideUri,
                                String bIncludeSigningCertificate, String encoding,
                                String signingCertificateAndKeyInfoCombination,
                                String attachedCertPathLength, String sContentHintsContentTypeOID,
                                String sContentHintsContentDescription,
                                String precalculatedPolicyHash,
                                String precalculatedPolicyHashAlgorithm, String policyURI,
                                String sPolicyDescription, String sCountryName,
                                String sLocalityName, String sPostalCode, String sStateOrProvince,
                                String[] sPostalAddresses, String sSelectedCommitmentTypeOID,
                                String sSelectedCommitmentTypeURL,
                                String sSelectedCommitmentTypeDescription) throws Throwable {
        WSSignInfo signInfo = null;
        try {
            // jsCertSeleccionado fills the seventh argument slot, and the issuer and serial slots
            // are null. The issuer/serial variant does the reverse. The literal "false" is passed
            // as a String, like every other flag in this class, not as a boolean.
            signInfo = this.createSignInfo(false, true,
                    jsDatosAFirmar, null, null, null, jsCertSeleccionado,
                    jsDetached, jsDataDetached, null,
                    tipo, algoritmo, idCert, enveloped, elementToSign, parentElement,
                    signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                    sOverrideUri, bIncludeSigningCertificate, encoding, null,
                    null, signingCertificateAndKeyInfoCombination, "false",
                    attachedCertPathLength,
                    sContentHintsContentTypeOID, sContentHintsContentDescription,
                    precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                    sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                    sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                    sSelectedCommitmentTypeDescription);

            // The parameters are checked before the core call. An invalid combination therefore
            // fails inside the try and is handed to throwException.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Any failure while building or checking the sign info is handed to throwException
            // rather than propagating straight from this catch. The core cosign call below sits
            // outside the try, so its own exceptions reach the caller unchanged.
            this.throwException(t);
        }
        // Because this call is outside the try, a NullPointerException raised when
        // objWebSignerCoreIfaceImpl is unassigned bypasses throwException.
        return this.objWebSignerCoreIfaceImpl.cosignByIndex(signInfo);
    }

    /**
     * Este metodo crea una cofirma con el certificado identificado por su issuer y numero de serie. (Sin
     * interface humana).
     *
     * @param jsDatosAFirmar                              datos a firmar.
     * @param jsIssuer                                    issuer del certificado.
     * @param jsSerialNumber                              numero de serie del certificado.
     * @param jsDetached                                  en caso de ser Subfirma, jsDetached o no.
     * @param jsDataDetached                              en caso de ser jsDetached, los jsDataDetached que se necesitan para leer la firma.
     * @param tipo                                        tipo de certificado, CERTCCSS.
     * @param algoritmo                                   algoritmo de firma, SHA1withRSA.
     * @param idCert                                      identificador del certificado (PERSONAL).
     * @param enveloped                                   enveloped o no.
     * @param elementToSign                               elemento de firma.
     * @param parentElement                               elemento padre.
     * @param signDate                                    fecha.
     * @param sPolicyIdentifier                           identificador de la politica.
     * @param sRole                                       rol de firma.
     * @param signType                                    tipo de firma.
     * @param dataObjectFormat                            formato de objeto.
     * @param byHash                                      referencia o no.
     * @param sOverrideUri                                uri a sobreescribir.
     * @param bIncludeSigningCertificate                  true para incluir el certificado con que se firma.
     * @param encoding                                    the encoding of the data to sign.
     * @param signingCertificateAndKeyInfoCombination     informacion combinada para la firma.
     * @param attachedCertPathLength                      longitud de la ruta del certificado anexado.
     * @param sContentHintsContentTypeOID                 identificador de tipo de contenido para los hints del contenido.
     * @param sContentHintsContentDescription             descripcion del contenido para el uso de hints del contenido.
     * @param precalculatedPolicyHash                     hash precalculado del documento de politica.
     * @param precalculatedPolicyHashAlgorithm            Especifica el algoritmo del hash precalculado del documento de politica.
     * @param policyURI                                   Especifica la URI del documento de politica.
     * @param sPolicyDescription                          Especifica la descripcion del documento de politica.
     * @param sCountryName                                Especifica el pais de produccion de la firma.
     * @param sLocalityName                               Especifica la localidad de produccion de la firma.
     * @param sPostalCode                                 Especifica el codigo postal de produccion de la firma.
     * @param sStateOrProvince                            Especifica el estadoProvincia de produccion de la firma.
     * @param sSelectedCommitmentTypeOID                  identificador del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeURL                  URL del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeDescription          descripcion del tipo de compromiso seleccionado.
     * @throws Throwable
     * @preconditions jsDatosAFirmar != null AND jsIssuer != null AND jsSerialNumber != null AND jsDetached != null AND
     *                jsDataDetached != null AND tipo != null AND algoritmo != null AND idCert != null AND enveloped !=
     *                null AND byHash != null AND sOverrideUri != null AND bIncludeSigningCertificate != null AND encoding
     *                != null.
     * @postconditions None.
     */
    public String cosignByIssuerAndSerialNumber(String jsDatosAFirmar, String jsIssuer,
                                                String jsSerialNumber, String jsDetached, String jsDataDetached,
                                                String tipo, String algoritmo, String idCert, String enveloped,
                                                String elementToSign, String parentElement, String signDate,
                                                String sPolicyIdentifier, String sRole, String signType,
                                                String dataObjectFormat, String byHash, String sOverrideUri,
                                                String bIncludeSigningCertificate, String encoding,
                                                String signingCertificateAndKeyInfoCombination,
                                                String attachedCertPathLength, String sContentHintsContentTypeOID,
                                                String sContentHintsContentDescription, String precalculatedPolicyHash,
                                                String precalculatedPolicyHashAlgorithm, String policyURI,
                                                String sPolicyDescription, String sCountryName, String sLocalityName,
                                                String sPostalCode, String sStateOrProvince,
                                                String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
                                                String sSelectedCommitmentTypeDescription) throws Throwable {
        // The postal addresses are copied into a new array. With none stored, the array has length
        // zero. The vector keeps its contents after the call.
        String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++)
            sPostalAddresses[x] = this.arrPostalAddresses.get(x);

        // All arguments except sPostalAddresses are Strings, so their order must match the
        // overload's signature exactly. A swap compiles without error.
        return this.cosignByIssuerAndSerialNumber(jsDatosAFirmar, jsIssuer, jsSerialNumber,
                jsDetached, jsDataDetached, tipo, algoritmo, idCert, enveloped,
                elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate,
                encoding, signingCertificateAndKeyInfoCombination, attachedCertPathLength,
                sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                sSelectedCommitmentTypeDescription);
    }

    /**
     * Este metodo crea una cofirma con el certificado identificado por su issuer y numero de serie. (Sin
     * interface humana).
     *
     * @param jsDatosAFirmar                              datos a firmar.
     * @param jsIssuer                                    issuer del certificado.
     * @param jsSerialNumber                              numero de serie del certificado.
     * @param jsDetached                                  en caso de ser Subfirma, jsDetached o no.
     * @param jsDataDetached                              en caso de ser jsDetached, los jsDataDetached que se necesitan para leer la firma.
     * @param tipo                                        tipo de certificado, CERTCCSS.
     * @param algoritmo                                   algoritmo de firma, SHA1withRSA.
     * @param idCert                                      identificador del certificado (PERSONAL).
     * @param enveloped                                   enveloped o no.
     * @param elementToSign                               elemento de firma.
     * @param parentElement                               elemento padre.
     * @param signDate                                    fecha.
     * @param sPolicyIdentifier                           identificador de la politica.
     * @param sRole                                       rol de firma.
     * @param signType                                    tipo de firma.
     * @param dataObjectFormat                            formato de objeto.
     * @param byHash                                      referencia o no.
     * @param sOverrideUri                                uri a sobreescribir.
     * @param bIncludeSigningCertificate                  true para incluir el certificado con que se firma.
     * @param encoding                                    the encoding of the data to sign.
     * @param signingCertificateAndKeyInfoCombination     informacion combinada para la firma.
     * @param attachedCertPathLength                      longitud de la ruta del certificado anexado.
     * @param sContentHintsContentTypeOID                 identificador de tipo de contenido para los hints del contenido.
     * @param sContentHintsContentDescription             descripcion del contenido para el uso de hints del contenido.
     * @param precalculatedPolicyHash                     hash precalculado del documento de politica.
     * @param precalculatedPolicyHashAlgorithm            Especifica el algoritmo del hash precalculado del documento de politica.
     * @param policyURI                                   Especifica la URI del documento de politica.
     * @param sPolicyDescription                          Especifica la descripcion del documento de politica.
     * @param sCountryName                                Especifica el pais de produccion de la firma.
     * @param sLocalityName                               Especifica la localidad de produccion de la firma.
     * @param sPostalCode                                 Especifica el codigo postal de produccion de la firma.
     * @param sStateOrProvince                            Especifica el estadoProvincia de produccion de la firma.
     * @param sPostalAddresses                            direccion postal del agente firmante.
     * @param sSelectedCommitmentTypeOID                  identificador del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeURL                  URL del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeDescription          descripcion del tipo de compromiso seleccionado.
     * @throws Throwable
     * @preconditions jsDatosAFirmar != null AND jsIssuer != null AND jsSerialNumber != null AND jsDetached != null AND
     *                jsDataDetached != null AND tipo != null AND algoritmo != null AND idCert != null AND enveloped !=
     *                null AND byHash != null AND sOverrideUri != null AND bIncludeSigningCertificate != null AND encoding
     *                != null.
     * @postconditions None.
     */
    public String cosignByIssuerAndSerialNumber(String jsDatosAFirmar, String jsIssuer,
                                                String jsSerialNumber, String jsDetached, String jsDataDetached,
                                                String tipo, String algoritmo, String idCert, String enveloped,
                                                String elementToSign, String parentElement, String signDate,
                                                String sPolicyIdentifier, String sRole, String signType,
                                                String dataObjectFormat, String byHash, String sOverrideUri,
                                                String bIncludeSigningCertificate, String encoding,
                                                String signingCertificateAndKeyInfoCombination,
                                                String attachedCertPathLength, String sContentHintsContentTypeOID,
                                                String sContentHintsContentDescription, String precalculatedPolicyHash,
                                                String precalculatedPolicyHashAlgorithm, String policyURI,
                                                String sPolicyDescription, String sCountryName, String sLocalityName,
                                                String sPostalCode, String sStateOrProvince, String[] sPostalAddresses,
                                                String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
                                                String sSelectedCommitmentTypeDescription) throws Throwable {
        WSSignInfo signInfo = null;
        try {
            // jsIssuer and jsSerialNumber fill the fourth and fifth slots, and the
            // single-certificate slot is null. cosignByIndex passes the opposite combination. The
            // literal "false" is a String flag, not a boolean.
            signInfo = this.createSignInfo(false, true,
                    jsDatosAFirmar, null, jsIssuer, jsSerialNumber, null,
                    jsDetached, jsDataDetached, null,
                    tipo, algoritmo, idCert, enveloped, elementToSign, parentElement,
                    signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                    sOverrideUri, bIncludeSigningCertificate, encoding, null,
                    null, signingCertificateAndKeyInfoCombination, "false",
                    attachedCertPathLength, sContentHintsContentTypeOID,
                    sContentHintsContentDescription, precalculatedPolicyHash,
                    precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName,
                    sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
                    sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                    sSelectedCommitmentTypeDescription);

            // The parameters are checked inside the try, so a failed check goes through
            // throwException like a failure in createSignInfo.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // As in cosignByIndex, errors from building or checking the sign info go to
            // throwException. The core call below lies outside the try, so its failures are not
            // routed through it.
            this.throwException(t);
        }
        // This core call is outside the try, so any exception it raises reaches the caller
        // unchanged.
        return this.objWebSignerCoreIfaceImpl.cosignByIssuerAndSerialNumber(signInfo);
    }

    /**
     * Este metodo crea una cofirma por indice de un fichero. (Sin interface humana).
     *
     * @param jsDatosAFirmar                              datos a firmar.
     * @param jsCertSeleccionado                          certificado seleccionado (certificado / contrafirma).
     * @param jsDetached                                  en caso de ser Subfirma, jsDetached o no.
     * @param jsDataDetached                              en caso de ser jsDetached, los jsDataDetached que se necesitan para leer la firma.
     * @param tipo                                        tipo de certificado, CERTCCSS.
     * @param algoritmo                                   algoritmo de firma, SHA1withRSA.
     * @param idCert                                      identificador del certificado (PERSONAL).
     * @param enveloped                                   enveloped o no.
     * @param elementToSign                               elemento de firma.
     * @param parentElement                               elemento padre.
     * @param signDate                                    fecha.
     * @param sPolicyIdentifier                           identificador de la politica.
     * @param sRole                                       rol de firma.
     * @param signType                                    tipo de firma.
     * @param dataObjectFormat                            formato de objeto.
     * @param byHash                                      referencia o no.
     * @param sOverrideUri                                uri a sobreescribir.
     * @param bIncludeSigningCertificate                  true para incluir el certificado con que se firma.
     * @param encoding                                    the encoding of the data to sign.
     * @param signingCertificateAndKeyInfoCombination     informacion combinada para la firma.
     * @param attachedCertPathLength                      longitud de la ruta del certificado anexado.
     * @param sContentHintsContentTypeOID                 identificador de tipo de contenido para los hints del contenido.
     * @param sContentHintsContentDescription             descripcion del contenido para el uso de hints del contenido.
     * @param precalculatedPolicyHash                     hash precalculado del documento de politica.
     * @param precalculatedPolicyHashAlgorithm            Especifica el algoritmo del hash precalculado del documento de politica.
     * @param policyURI                                   Especifica la URI del documento de politica.
     * @param sPolicyDescription                          Especifica la descripcion del documento de politica.
     * @param sCountryName                                Especifica el pais de produccion de la firma.
     * @param sLocalityName                               Especifica la localidad de produccion de la firma.
     * @param sPostalCode                                 Especifica el codigo postal de produccion de la firma.
     * @param sStateOrProvince                            Especifica el estadoProvincia de produccion de la firma.
     * @param sSelectedCommitmentTypeOID                  identificador del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeURL                  URL del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeDescription          descripcion del tipo de compromiso seleccionado.
     * @throws Throwable
     * @preconditions jsDatosAFirmar != null AND jsCertSeleccionado != null AND jsDetached != null AND jsDataDetached
     *                != null AND tipo != null AND algoritmo != null AND idCert != null AND enveloped != null AND
     *                byHash != null AND sOverrideUri != null AND bIncludeSigningCertificate != null AND encoding != null.
     * @postconditions None.
     */
    public String cosignFileByIndex(String jsDatosAFirmar, String jsCertSeleccionado,
                                    String jsDetached, String jsDataDetached, String tipo,
                                    String algoritmo, String idCert, String enveloped,
                                    String elementToSign, String parentElement, String signDate,
                                    String sPolicyIdentifier, String sRole, String signType,
                                    String dataObjectFormat, String byHash, String sOverrideUri,
                                    String bIncludeSigningCertificate, String encoding,
                                    String signingCertificateAndKeyInfoCombination,
                                    String attachedCertPathLength, String sContentHintsContentTypeOID,
                                    String sContentHintsContentDescription,
                                    String precalculatedPolicyHash,
                                    String precalculatedPolicyHashAlgorithm, String policyURI,
                                    String sPolicyDescription, String sCountryName,
                                    String sLocalityName, String sPostalCode,
                                    String sStateOrProvince, String sSelectedCommitmentTypeOID,
                                    String sSelectedCommitmentTypeURL,
                                    String sSelectedCommitmentTypeDescription) throws Throwable {
        // The stored postal addresses are copied into a fresh array, which is empty when none are
        // set. This method does not clear the vector.
        String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++)
            sPostalAddresses[x] = this.arrPostalAddresses.get(x);

        // The argument order must match the array overload exactly, because swapped String
        // arguments still compile. sPostalAddresses sits between sStateOrProvince and
        // sSelectedCommitmentTypeOID.
        return this.cosignFileByIndex(jsDatosAFirmar, jsCertSeleccionado, jsDetached,
                jsDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign,
                parentElement, signDate, sPolicyIdentifier, sRole, signType,
                dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate,
                encoding, signingCertificateAndKeyInfoCombination, attachedCertPathLength,
                sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                sSelectedCommitmentTypeDescription);
    }


    public String cosignFileByIndex(String jsDatosAFirmar,
                                    String jsCertSeleccionado,
                                    String jsDetached,
                                    String jsDataDetached, String tipo,
                                    String algoritmo, String idCert,
                                    String enveloped,
                                    String elementToSign,
                                    String parentElement, String signDate,
                                    String sPolicyIdentifier,
                                    String sRole,
                                    String signType,
                                    String dataObjectFormat,
                                    String byHash,
                                    String sOverrideUri,
                                    String bIncludeSigningCertificate,
                                    String encoding,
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
                                    String[] sPostalAddresses,
                                    String sSelectedCommitmentTypeOID,
                                    String sSelectedCommitmentTypeURL,
                                    String sSelectedCommitmentTypeDescription) throws Throwable {

        WSSignInfo signInfo = null;
        try {
            signInfo = createSignInfo(true, true, jsDatosAFirmar, null, null, null, jsCertSeleccionado, jsDetached, jsDataDetached, null, tipo, algoritmo, idCert,
                                      enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                                      sOverrideUri, bIncludeSigningCertificate, encoding, null, null, signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength, sContentHintsContentTypeOID,
                                      sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                      sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
                                      sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.cosignFileByIndex(signInfo);
    }

    public String cosignFileByIssuerAndSerialNumber(String jsDatosAFirmar,
                                                    String jsIssuer, String jsSerialNumber, String jsDetached,
                                                    String jsDataDetached,
                                                    String tipo, String algoritmo, String idCert, String enveloped,
                                                    String elementToSign,
                                                    String parentElement, String signDate,
                                                    String sPolicyIdentifier,
                                                    String sRole,
                                                    String signType,
                                                    String dataObjectFormat,
                                                    String byHash,
                                                    String sOverrideUri,
                                                    String bIncludeSigningCertificate,
                                                    String encoding,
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
                                                    String sSelectedCommitmentTypeDescription) throws Throwable {
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x=0; x<sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        return cosignFileByIssuerAndSerialNumber(jsDatosAFirmar, jsIssuer, jsSerialNumber,
                                            jsDetached, jsDataDetached, tipo, algoritmo,
                                            idCert, enveloped, elementToSign,
                                            parentElement, signDate, sPolicyIdentifier, sRole, signType,
                                            dataObjectFormat, byHash, sOverrideUri,
                                            bIncludeSigningCertificate, encoding,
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
                                            sSelectedCommitmentTypeDescription);
    }

    public String cosignFileByIssuerAndSerialNumber(String jsDatosAFirmar,
                                                    String jsIssuer, String jsSerialNumber, String jsDetached,
                                                    String jsDataDetached,
                                                    String tipo, String algoritmo, String idCert, String enveloped,
                                                    String elementToSign,
                                                    String parentElement, String signDate,
                                                    String sPolicyIdentifier,
                                                    String sRole,
                                                    String signType,
                                                    String dataObjectFormat,
                                                    String byHash,
                                                    String sOverrideUri,
                                                    String bIncludeSigningCertificate,
                                                    String encoding,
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
                                                    String[] sPostalAddresses,
                                                    String sSelectedCommitmentTypeOID,
                                                    String sSelectedCommitmentTypeURL,
                                                    String sSelectedCommitmentTypeDescription) throws Throwable {

        WSSignInfo signInfo = null;
        try {
            signInfo = createSignInfo(true, true, jsDatosAFirmar, null, jsIssuer, jsSerialNumber, null, jsDetached, jsDataDetached, null, tipo, algoritmo, idCert,
                                      enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                                      sOverrideUri, bIncludeSigningCertificate, encoding, null, null, signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength, sContentHintsContentTypeOID,
                                      sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                      sCountryName,
                                      sLocalityName,
                                      sPostalCode,
                                      sStateOrProvince,
                                      sPostalAddresses,
                                      sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL, sSelectedCommitmentTypeDescription);

            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.cosignFileByIssuerAndSerialNumber(signInfo);
    }

    public Object createInstance(ClassLoader cll,String name) throws Throwable {
        return objWebSignerCoreIfaceImpl.createInstance(cll, name);
    }

    public byte[] decode64(String sData) {
        return objWebSignerCoreIfaceImpl.decode64(sData);
    }

    public String decode64(String sData, String sEncoding) throws UnsupportedEncodingException {
        return new String(objWebSignerCoreIfaceImpl.decode64(sData), sEncoding);
    }

    public String[] decryptFile(String datos, String encoding) throws Throwable {
        WSDecryptInfo decryptInfo = createDecryptInfo(true, datos, null, encoding, null);                
        return objWebSignerCoreIfaceImpl.decryptFile(decryptInfo);
    }

    public String[] decryptForm(String datos) throws Throwable {
        WSDecryptInfo decryptInfo = createDecryptInfo(false, datos, null, null, null);
        return objWebSignerCoreIfaceImpl.decryptForm(decryptInfo);
    }

    public String encode64(String sData, String sEncoding) throws UnsupportedEncodingException {
        return objWebSignerCoreIfaceImpl.encode64(sData, sEncoding);
    }

    public byte[] encryptAsymmetric(X509Certificate cert,
                                    Key key) throws Throwable {
        return objWebSignerCoreIfaceImpl.encryptAsymmetric(cert, key);
    }

    public byte[] encryptSymmetric(byte[] datos, AlgorithmID algorithm, Key key, byte[] iv) throws Throwable {
        return objWebSignerCoreIfaceImpl.encryptSymmetric(datos, algorithm, key, iv);
    }

    public String[][] getCertificates(boolean bFilterCAs,
                                                String sOnlyWithPrivateKey,
                                                boolean bOnlyNotExpired,
                                                String sCertificateField,
                                                String sCertificateFieldPart) throws Throwable {
        String[] arrRestrictions1 = new String[restrictions.size()];
        String[] arrRestrictions2 = new String[restrictions.size()];
        for (int x = 0; x < restrictions.size(); x++) {
            String[] aux = restrictions.get(x);
            arrRestrictions1[x] = aux[0];
            arrRestrictions2[x] = aux[1];
        }
        String[] arrCAs = new String[cas.size()];
        for (int y = 0; y < arrCAs.length; y++) {
            arrCAs[y] = cas.get(y);
        }
        String[] arrModules = null;
        if (modules.size() > 0) {
            arrModules = new String[modules.size()];
            for (int z = 0; z < arrModules.length; z++) {
                arrModules[z] = modules.get(z);
            }
        }

        return getCertificates(bFilterCAs, arrCAs,
                               arrRestrictions1, arrRestrictions2,
                               sOnlyWithPrivateKey, bOnlyNotExpired,
                               sCertificateField, sCertificateFieldPart,
                               arrModules);
    }

    public String[][] getCertificates(boolean bFilterCAs, String[] arrCAs,
                                                String[] arrRestrictions1, String[] arrRestrictions2,
                                                String sOnlyWithPrivateKey, boolean bOnlyNotExpired,
                                                String sCertificateField, String sCertificateFieldPart) throws
                                                Throwable {
        String[] arrModules = null;
        return objWebSignerCoreIfaceImpl.getCertificates(bFilterCAs, arrCAs,
                                                         arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey,
                                                         bOnlyNotExpired, sCertificateField, sCertificateFieldPart,
                                                         arrModules);
    }

    public String[][] getCertificates(boolean bFilterCAs, String[] arrCAs,
                                                String[] arrRestrictions1, String[] arrRestrictions2,
                                                String sOnlyWithPrivateKey, boolean bOnlyNotExpired,
                                                String sCertificateField, String sCertificateFieldPart,
                                                String[] arrModules) throws Throwable {
        return objWebSignerCoreIfaceImpl.getCertificates(bFilterCAs, arrCAs,
                                                         arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey,
                                                         bOnlyNotExpired, sCertificateField, sCertificateFieldPart,
                                                         arrModules);
    }

    public String getFileSizeByPath(String path) throws Exception {
        return objWebSignerCoreIfaceImpl.getFileSizeByPath(path);
    }

    public String getFilePath() throws Exception {
        return objWebSignerCoreIfaceImpl.getFilePath();
    }

    public String getFile() throws Exception {
        return objWebSignerCoreIfaceImpl.getFile();
    }

    public String getFileByPath(String sPath) throws Exception {
        return objWebSignerCoreIfaceImpl.getFileByPath(sPath);
    }

    public String[] getInfoByIndex(String jsCertSeleccionado,
                                   String sFormat) throws Throwable {
        return objWebSignerCoreIfaceImpl.getInfoByIndex(jsCertSeleccionado, sFormat);
    }

    public String[] getInfoByIssuerAndSerialNumber(String jsIssuer, String jsSerialNumber,
                                                   String sFormat) throws Throwable {
        return objWebSignerCoreIfaceImpl.getInfoByIssuerAndSerialNumber(jsIssuer, jsSerialNumber, sFormat);
    }

    public Object[][] getInfoCertificate(X509Certificate cert) throws Throwable {
        if (patterns == null || patterns.size() == 0) {
            throw new Throwable("No se han introducido patterns");
        } else {
            String[][] pattern = new String[patterns.size()][2];
            for (int x = 0; x < patterns.size(); x++) {
                String[][] aux = patterns.get(x);
                pattern[x][0] = aux[0][0];
                pattern[x][1] = aux[0][1];
            }
            String[] constant = null;
            if (constants != null && constants.size() > 0) {
                constant = new String[constants.size()];
                for (int y = 0; y < constants.size(); y++) {
                    constant[y] = constants.get(y);
                }
            }
            return getInfoCertificate(cert, pattern, constant);
        }
    }

    public Object[][] getInfoCertificate(X509Certificate cert,
                                         String[][] pattern,
                                         String[] constant) throws Throwable {
        return objWebSignerCoreIfaceImpl.getInfoCertificate(cert, pattern, constant);
    }

    public Object[][] getInfoCertificateByIndex(int index) throws Throwable {
        if (patterns == null || patterns.size() == 0) {
            throw new Throwable("No se han introducido patterns");
        } else {
            String[][] pattern = new String[patterns.size()][2];
            for (int x = 0; x < patterns.size(); x++) {
                String[][] aux = patterns.get(x);
                pattern[x][0] = aux[0][0];
                pattern[x][1] = aux[0][1];
            }
            String[] constant = null;
            if (constants != null && constants.size() > 0) {
                constant = new String[constants.size()];
                for (int y = 0; y < constants.size(); y++) {
                    constant[y] = constants.get(y);
                }
            }
            return getInfoCertificateByIndex(index, pattern, constant);
        }
    }

    public Object[][] getInfoCertificateByIndex(int index,
                                                String[][] pattern,
                                                String[] constant) throws Throwable {
        return objWebSignerCoreIfaceImpl.getInfoCertificateByIndex(index, pattern, constant);
    }

    public Object[][] getInfoCertificateByIssuerAndSerialNumber(String issuer,
                                                                String serialNumber) throws Throwable {
        if (patterns == null || patterns.size() == 0) {
            throw new Throwable("No se han introducido patterns");
        } else {
            String[][] pattern = new String[patterns.size()][2];
            for (int x = 0; x < patterns.size(); x++) {
                String[][] aux = patterns.get(x);
                pattern[x][0] = aux[0][0];
                pattern[x][1] = aux[0][1];
            }
            String[] constant = null;
            if (constants != null && constants.size() > 0) {
                constant = new String[constants.size()];
                for (int y = 0; y < constants.size(); y++) {
                    constant[y] = constants.get(y);
                }
            }
            return getInfoCertificateByIssuerAndSerialNumber(issuer, serialNumber, pattern, constant);
        }
    }

    public Object[][] getInfoCertificateByIssuerAndSerialNumber(String issuer,
                                                                String serialNumber,
                                                                String[][] pattern,
                                                                String[] constant) throws Throwable {
        return objWebSignerCoreIfaceImpl.getInfoCertificateByIssuerAndSerialNumber(issuer, serialNumber, pattern,
                constant);
    }

    public String hashDocument(String sHashAlgorithm, String sPathDocument, String outEncode) throws Throwable {
        return objWebSignerCoreIfaceImpl.hashDocument(sHashAlgorithm, sPathDocument, outEncode);
    }

    public String hashDocumentIS(String sHashAlgorithm, String sPathDocument, String outEncode) throws Throwable {
        return objWebSignerCoreIfaceImpl.hashDocumentIS(sHashAlgorithm, sPathDocument, outEncode);
    }

    public String hashText(String sData, String sHashAlgorithm,
            String encoding, String outEncode) {
        return objWebSignerCoreIfaceImpl.hashText(sData, sHashAlgorithm, encoding, outEncode);
    }

    @Override
    public void init() {
        super.init();
    }
    
    public void initWebSigner() {   
        if (!isLoadedWS) {
            initWebSignerPrivileged();
            if ("SUCCESSFULL_TEST_AND_INITIALIZATION".equalsIgnoreCase(testResult))
                isLoadedWS = true;
        }        
    }
    
    public void initWebSigner(String newInitMode) {   
        if (!isLoadedWS) {
            initWebSignerPrivileged(newInitMode);
            if ("SUCCESSFULL_TEST_AND_INITIALIZATION".equalsIgnoreCase(testResult))
                isLoadedWS = true;
        }        
    }

    private WebSignerApplet getApplet() {
        return this;
    }
    
    private String testResult = null;
    
    public String getTestResult() {
        return testResult;
    }
    
    private String initMode = null;    

        private CoreParameters parameters;
    
    private void initWebSignerPrivileged(final String newInitMode) {
        try {
            initMode = newInitMode;           
            AccessController.doPrivileged(new PrivilegedAction<Void>() {

                public Void run() {
                    Properties p = null;
                    try {
                        p = new Properties();
                        java.io.InputStream in = getClass().getResourceAsStream("/com/quarenia/asf/websigner/bl/core/coreconfig.properties");
                        if (in == null) {
                            throw new IOException("coreconfig.properties no encontrado");
                        }
                        p.load(in);
                    } catch (IOException e1) {
                        log.writeTrace(30, "Propiedades de core no cargadas, se utilizan por defecto");
                    }
                    boolean allowLocalAccess = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.allowLocalAccess", "true"));
                    boolean safeMode = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.safeMode", "false"));

                    String codebaseString = getApplet().getParameter("CODEBASE", null);

                    String lang = getApplet().getParameter("LANGUAGE", "es");
                    boolean graphic = Boolean.parseBoolean(getApplet().getParameter("GRAPHIC_INSTALLATION", "true"));
                    ThemeManager.createInstance(lang);
                    
                    if (codebaseString != null) {
                        try {
                            boolean UnitTestMode = new Boolean(getApplet().getImplementationParameters().getParameter("UNIT_TEST_MODE", "false"));
                            if (!UnitTestMode) {
                               testResult = new OSBind().installFromURL(codebaseString, graphic, initMode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    if ("FULL_INIT".equalsIgnoreCase(initMode)) {
                        ClassLoader cl = this.getClass().getClassLoader();
                        Class[] ifaces = new Class[]{WebSignerServicesWithInfosIface.class};
                        WebSignerCore core = new WebSignerCore(getApplet(), allowLocalAccess, safeMode, getWebSignerHost());
                        handler = new PrivillegedProxyHandler(core);
                        objWebSignerCoreIfaceImpl = (WebSignerServicesWithInfosIface) Proxy.newProxyInstance(cl, ifaces, handler);
                        testResult ="SUCCESSFULL_TEST_AND_INITIALIZATION";
                    } 
                    return null;
                }
            });
        } catch (Throwable t) {
            log.writeTrace(10, TBSException.getStackTrace(t));
        }       
    }

    private void initWebSignerPrivileged() {
        initWebSignerPrivileged("FULL_INIT");
    }

    private String getWebSignerHost() {
        String host = "";
        try {
            URL url = getApplet().getAppletContext().getApplet("WebSigner").getDocumentBase();
            host = url.getHost();
        } catch (Throwable t) {
            //Ante cualquier error al obtener el host se deja la cadena vacia
        }
        return host;
    }

    public boolean isCargaInicial() {
        return objWebSignerCoreIfaceImpl.isCargaInicial();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Short form of prepareForXmlHash. It takes the transforms and their parameters from the two
     * vectors held by this applet. Empty vectors give zero-length arrays, not null.
     */
    public void prepareForXmlHash(String sRefUri,
                                  String sRefType,
                                  String sRefId) {
        // The array is sized once from transforms.size(). The loop copies elements in order, so
        // position x in the array matches position x in the vector.
        String[] arrTransforms = new String[transforms.size()];
        for (int x = 0; x < transforms.size(); x++) {
            arrTransforms[x] = transforms.get(x);
        }
        // This array is copied separately from arrTransforms. Their lengths are not compared here,
        // so any rule pairing transforms with parameters is left to the core implementation.
        String[] arrTransformsParams = new String[transformsParams.size()];
        for (int y = 0; y < transformsParams.size(); y++) {
            arrTransformsParams[y] = transformsParams.get(y);
        }
        // Passes the snapshots on, so later changes to the vectors do not affect this call.
        prepareForXmlHash(sRefUri, sRefType, sRefId, arrTransforms, arrTransformsParams);
    }

    /**
     * Full form of prepareForXmlHash. The arrays are forwarded as given; no null or length checks
     * are made here.
     */
    public void prepareForXmlHash(String sRefUri,
                                  String sRefType,
                                  String sRefId,
                                  String[] arrTransforms,
                                  String[] arrTransformsParams) {
        objWebSignerCoreIfaceImpl.prepareForXmlHash(sRefUri, sRefType, sRefId, arrTransforms,
                                                    arrTransformsParams);
    }

    /**
     * The core's result is returned unchanged and its exceptions propagate as thrown.
     */
    public String setFile(String b64Content, String targetFileName,
                          String encoding) throws Exception {
        return objWebSignerCoreIfaceImpl.setFile(b64Content, targetFileName, encoding);
    }

    public String setFile(String b64Content, String encoding) throws Exception {
        // When no target name is given, "datos" is used as the target file name.
        return setFile(b64Content, "datos", encoding);
    }

    // ------------------------------------------------------------------------
    // Signing
    public String signByIndex(String jsDatosAFirmar,
                              String jsCertSeleccionado, String jsDetached,
                              String tipo,
                              String algoritmo, String idCert, String inner,
                              String enveloped, String elementToSign,
                              String parentElement, String signDate,
                              String sPolicyIdentifier, String sRole,
                              String signType,
                              String dataObjectFormat, String byHash,
                              String sOverrideUri,
                              String bIncludeSigningCertificate,
                              String encoding,
                              String internalPKCS7size,
                              String signingCertificateAndKeyInfoCombination,
                              String avoidXPathTransform,
                              String attachedCertPathLength,
                              String sContentHintsContentTypeOID,
                              String sContentHintsContentDescription,
                              String precalculatedPolicyHash,
                              String precalculatedPolicyHashAlgorithm,
                              String policyURI, String sPolicyDescription,
                              String sCountryName, String sLocalityName,
                              String sPostalCode, String sStateOrProvince,
                              String sSelectedCommitmentTypeOID,
                              String sSelectedCommitmentTypeURL,
                              String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        // Takes a snapshot of arrPostalAddresses at call time. Changes made to the vector
        // afterwards do not alter the array passed on. An empty vector gives a zero-length array,
        // not null.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // Forwards to the full form with the snapshot in the postal-address position. All other
        // arguments pass through unchanged.
        return signByIndex(jsDatosAFirmar, jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert,
                           inner, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier,
                           sRole, signType, dataObjectFormat, byHash, sOverrideUri,
                           bIncludeSigningCertificate, encoding, internalPKCS7size,
                           signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                           attachedCertPathLength, sContentHintsContentTypeOID,
                           sContentHintsContentDescription, precalculatedPolicyHash,
                           precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                           sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                           sPostalAddresses,
                           sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                           sSelectedCommitmentTypeDescription);
    }

    /**
     * This is the full form, with postal addresses given as an array. It builds a WSSignInfo and
     * runs ckeckParameters on it before the core sees it. The certificate is chosen by index
     * through jsCertSeleccionado.
     */
    public String signByIndex(String jsDatosAFirmar, String jsCertSeleccionado,
                              String jsDetached,
                              String tipo, String algoritmo, String idCert,
                              String inner, String enveloped,
                              String elementToSign, String parentElement,
                              String signDate, String sPolicyIdentifier,
                              String sRole, String signType,
                              String dataObjectFormat, String byHash,
                              String sOverrideUri,
                              String bIncludeSigningCertificate,
                              String encoding,
                              String internalPKCS7size,
                              String signingCertificateAndKeyInfoCombination,
                              String avoidXPathTransform,
                              String attachedCertPathLength,
                              String sContentHintsContentTypeOID,
                              String sContentHintsContentDescription,
                              String precalculatedPolicyHash,
                              String precalculatedPolicyHashAlgorithm,
                              String policyURI, String sPolicyDescription,
                              String sCountryName, String sLocalityName,
                              String sPostalCode, String sStateOrProvince,
                              String[] sPostalAddresses,
                              String sSelectedCommitmentTypeOID,
                              String sSelectedCommitmentTypeURL,
                              String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        WSSignInfo signInfo = null;
        try {
            // All arguments after the two flags are positional Strings, so a swapped pair still
            // compiles. In this call the data goes in slot 3, the certificate selection in slot 7,
            // and slots 4 to 6 stay null. Slot 4 is the document path and slots 5 and 6 are the
            // issuer and serial number. Slots 9, 10 and 26 are null in every call in this class.
            signInfo =
                    createSignInfo(false, false, jsDatosAFirmar, null, null, null, jsCertSeleccionado,
                                   jsDetached, null, null, tipo, algoritmo, idCert, enveloped,
                                   elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                                   signType, dataObjectFormat, byHash, sOverrideUri,
                                   bIncludeSigningCertificate, encoding, null, internalPKCS7size,
                                   signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                                   attachedCertPathLength, sContentHintsContentTypeOID,
                                   sContentHintsContentDescription, precalculatedPolicyHash,
                                   precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                   sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                                   sPostalAddresses,
                                   sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                   sSelectedCommitmentTypeDescription);
            //Check the parameters are correct for signature
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Any Throwable from building or checking signInfo is handed to throwException,
            // including runtime errors and failures inside ckeckParameters.
            throwException(t);
        }
        // The delegation sits outside the try block, so exceptions raised by the core
        // implementation reach the caller directly and are not passed through throwException.
        return objWebSignerCoreIfaceImpl.signByIndex(signInfo);
    }

    /**
     * Short form: postal addresses come from arrPostalAddresses. The certificate is chosen by
     * issuer and serial number rather than by index.
     */
    public String signByIssuerAndSerialNumber(String jsDatosAFirmar,
                                              String jsIssuer,
                                              String jsSerialNumber,
                                              String jsDetached,
                                              String tipo,
                                              String algoritmo, String idCert,
                                              String inner,
                                              String enveloped,
                                              String elementToSign,
                                              String parentElement,
                                              String signDate,
                                              String sPolicyIdentifier,
                                              String sRole, String signType,
                                              String dataObjectFormat,
                                              String byHash,
                                              String sOverrideUri,
                                              String bIncludeSigningCertificate,
                                              String encoding,
                                              String internalPKCS7size,
                                              String signingCertificateAndKeyInfoCombination,
                                              String avoidXPathTransform,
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
                                              String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        // Snapshot of arrPostalAddresses at call time. An empty vector gives a zero-length array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        return signByIssuerAndSerialNumber(jsDatosAFirmar, jsIssuer, jsSerialNumber, jsDetached, tipo,
                                           algoritmo, idCert, inner, enveloped, elementToSign,
                                           parentElement, signDate, sPolicyIdentifier, sRole,
                                           signType, dataObjectFormat, byHash, sOverrideUri,
                                           bIncludeSigningCertificate, encoding, internalPKCS7size,
                                           signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                                           attachedCertPathLength, sContentHintsContentTypeOID,
                                           sContentHintsContentDescription,
                                           precalculatedPolicyHash,
                                           precalculatedPolicyHashAlgorithm, policyURI,
                                           sPolicyDescription, sCountryName, sLocalityName,
                                           sPostalCode, sStateOrProvince, sPostalAddresses,
                                           sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                           sSelectedCommitmentTypeDescription);
    }

    /**
     * This is the full form, with postal addresses given as an array. The certificate is
     * identified by issuer and serial number, which go in slots 5 and 6. Slot 7, the certificate
     * selection, stays null.
     */
    public String signByIssuerAndSerialNumber(String jsDatosAFirmar,
                                              String jsIssuer,
                                              String jsSerialNumber,
                                              String jsDetached,
                                              String tipo,
                                              String algoritmo, String idCert,
                                              String inner,
                                              String enveloped,
                                              String elementToSign,
                                              String parentElement,
                                              String signDate,
                                              String sPolicyIdentifier,
                                              String sRole, String signType,
                                              String dataObjectFormat,
                                              String byHash,
                                              String sOverrideUri,
                                              String bIncludeSigningCertificate,
                                              String encoding,
                                              String internalPKCS7size,
                                              String signingCertificateAndKeyInfoCombination,
                                              String avoidXPathTransform,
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
                                              String[] sPostalAddresses,
                                              String sSelectedCommitmentTypeOID,
                                              String sSelectedCommitmentTypeURL,
                                              String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        WSSignInfo signInfo = null;
        try {
            // The issuer and serial number fill slots 5 and 6, and slot 7 is left null. Apart from
            // this, the arguments match signByIndex exactly.
            signInfo =
                    createSignInfo(false, false, jsDatosAFirmar, null, jsIssuer, jsSerialNumber, null,
                                   jsDetached, null, null, tipo, algoritmo, idCert, enveloped,
                                   elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                                   signType, dataObjectFormat, byHash, sOverrideUri,
                                   bIncludeSigningCertificate, encoding, null, internalPKCS7size,
                                   signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                                   attachedCertPathLength, sContentHintsContentTypeOID,
                                   sContentHintsContentDescription, precalculatedPolicyHash,
                                   precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                   sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                                   sPostalAddresses,
                                   sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                   sSelectedCommitmentTypeDescription);
            //Check the parameters are correct for signature
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        // Reached with signInfo built from the issuer and serial number, after the parameter
        // check.
        return objWebSignerCoreIfaceImpl.signByIssuerAndSerialNumber(signInfo);
    }

    /**
     * Short form for signing supplied content as a file. Postal addresses come from
     * arrPostalAddresses.
     */
    public String signFileByIndex(String sContent, String jsCertSeleccionado,
                                  String jsDetached,
                                  String tipo,
                                  String algoritmo, String idCert,
                                  String inner, String enveloped,
                                  String elementToSign, String parentElement,
                                  String signDate, String sPolicyIdentifier,
                                  String sRole, String signType,
                                  String dataObjectFormat, String byHash,
                                  String sOverrideUri,
                                  String bIncludeSigningCertificate,
                                  String encoding,
                                  String internalPKCS7size,
                                  String signingCertificateAndKeyInfoCombination,
                                  String avoidXPathTransform,
                                  String attachedCertPathLength,
                                  String sContentHintsContentTypeOID,
                                  String sContentHintsContentDescription,
                                  String precalculatedPolicyHash,
                                  String precalculatedPolicyHashAlgorithm,
                                  String policyURI, String sPolicyDescription,
                                  String sCountryName, String sLocalityName,
                                  String sPostalCode, String sStateOrProvince,
                                  String sSelectedCommitmentTypeOID,
                                  String sSelectedCommitmentTypeURL,
                                  String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        // Snapshot of arrPostalAddresses at call time. An empty vector gives a zero-length array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        return signFileByIndex(sContent, jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert,
                               inner, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier,
                               sRole, signType, dataObjectFormat, byHash, sOverrideUri,
                               bIncludeSigningCertificate, encoding, internalPKCS7size,
                               signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                               attachedCertPathLength, sContentHintsContentTypeOID,
                               sContentHintsContentDescription, precalculatedPolicyHash,
                               precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                               sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                               sPostalAddresses,
                               sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                               sSelectedCommitmentTypeDescription);
    }

    /**
     * Full form of file signing by index, with postal addresses given as an array. Parameters are
     * checked before the core is called.
     */
    public String signFileByIndex(String sContent, String jsCertSeleccionado,
                                  String jsDetached,
                                  String tipo,
                                  String algoritmo,
                                  String idCert, String inner,
                                  String enveloped,
                                  String elementToSign,
                                  String parentElement, String signDate,
                                  String sPolicyIdentifier, String sRole,
                                  String signType,
                                  String dataObjectFormat, String byHash,
                                  String sOverrideUri,
                                  String bIncludeSigningCertificate,
                                  String encoding,
                                  String internalPKCS7size,
                                  String signingCertificateAndKeyInfoCombination,
                                  String avoidXPathTransform,
                                  String attachedCertPathLength,
                                  String sContentHintsContentTypeOID,
                                  String sContentHintsContentDescription,
                                  String precalculatedPolicyHash,
                                  String precalculatedPolicyHashAlgorithm,
                                  String policyURI, String sPolicyDescription,
                                  String sCountryName, String sLocalityName,
                                  String sPostalCode, String sStateOrProvince,
                                  String[] sPostalAddresses,
                                  String sSelectedCommitmentTypeOID,
                                  String sSelectedCommitmentTypeURL,
                                  String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        WSSignInfo signInfo = null;
        try {
            // The first flag is true here and in the other file variants, and false in the data
            // variants. sContent takes the data slot where jsDatosAFirmar goes for plain data.
            signInfo = createSignInfo(true, false, sContent, null, null, null, jsCertSeleccionado,
                                      jsDetached, null, null, tipo, algoritmo, idCert, enveloped,
                                      elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                                      signType, dataObjectFormat, byHash, sOverrideUri,
                                      bIncludeSigningCertificate, encoding, null, internalPKCS7size,
                                      signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                                      attachedCertPathLength, sContentHintsContentTypeOID,
                                      sContentHintsContentDescription, precalculatedPolicyHash,
                                      precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                      sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                                      sPostalAddresses,
                                      sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                      sSelectedCommitmentTypeDescription);
            //Check the parameters are correct for signature
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        // Reached with signInfo built from sContent, after the parameter check.
        return objWebSignerCoreIfaceImpl.signFileByIndex(signInfo);
    }

    /**
     * Short form for one-step file signing. The document is named by sPathDocument instead of
     * being passed as content, and postal addresses come from arrPostalAddresses.
     */
    public String signFileByIndexOneStep(String jsCertSeleccionado,
                                         String jsDetached,
                                         String tipo,
                                         String algoritmo, String idCert,
                                         String inner,
                                         String enveloped,
                                         String elementToSign,
                                         String parentElement,
                                         String signDate,
                                         String sPathDocument,
                                         String sPolicyIdentifier,
                                         String sRole, String signType,
                                         String dataObjectFormat,
                                         String byHash,
                                         String sOverrideUri,
                                         String bIncludeSigningCertificate,
                                         String encoding,
                                         String internalPKCS7size,
                                         String signingCertificateAndKeyInfoCombination,
                                         String avoidXPathTransform,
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
                                         String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        // Snapshot of arrPostalAddresses at call time. An empty vector gives a zero-length array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        return signFileByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner,
                                      enveloped, elementToSign, parentElement, signDate, sPathDocument,
                                      sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                                      sOverrideUri, bIncludeSigningCertificate, encoding,
                                      internalPKCS7size, signingCertificateAndKeyInfoCombination,
                                      avoidXPathTransform, attachedCertPathLength,
                                      sContentHintsContentTypeOID, sContentHintsContentDescription,
                                      precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
                                      policyURI, sPolicyDescription, sCountryName, sLocalityName,
                                      sPostalCode, sStateOrProvince, sPostalAddresses,
                                      sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                      sSelectedCommitmentTypeDescription);
    }

    /**
     * Full form of one-step file signing, with postal addresses given as an array. Parameters are
     * checked before the core is called.
     */
    public String signFileByIndexOneStep(String jsCertSeleccionado,
                                         String jsDetached,
                                         String tipo,
                                         String algoritmo, String idCert,
                                         String inner,
                                         String enveloped,
                                         String elementToSign,
                                         String parentElement,
                                         String signDate,
                                         String sPathDocument,
                                         String sPolicyIdentifier,
                                         String sRole, String signType,
                                         String dataObjectFormat,
                                         String byHash,
                                         String sOverrideUri,
                                         String bIncludeSigningCertificate,
                                         String encoding,
                                         String internalPKCS7size,
                                         String signingCertificateAndKeyInfoCombination,
                                         String avoidXPathTransform,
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
                                         String[] sPostalAddresses,
                                         String sSelectedCommitmentTypeOID,
                                         String sSelectedCommitmentTypeURL,
                                         String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        WSSignInfo signInfo = null;
        try {
            // There is no in-memory content here. Slot 3 is null and sPathDocument fills slot 4,
            // so the data comes from the path. The first flag is true, as in the other file
            // variants.
            signInfo = createSignInfo(true, false, null, sPathDocument, null, null, jsCertSeleccionado,
                                      jsDetached, null, null, tipo, algoritmo, idCert, enveloped,
                                      elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                                      signType, dataObjectFormat, byHash, sOverrideUri,
                                      bIncludeSigningCertificate, encoding, null, internalPKCS7size,
                                      signingCertificateAndKeyInfoCombination, avoidXPathTransform,
                                      attachedCertPathLength, sContentHintsContentTypeOID,
                                      sContentHintsContentDescription, precalculatedPolicyHash,
                                      precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                                      sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                                      sPostalAddresses,
                                      sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                      sSelectedCommitmentTypeDescription);
            //Check the parameters are correct for signature
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        // Reached with signInfo built from the document path, after the parameter check.
        return objWebSignerCoreIfaceImpl.signFileByIndexOneStep(signInfo);
    }

    /**
     * Short form for signing supplied content as a file, with the certificate chosen by issuer and
     * serial number. Postal addresses come from arrPostalAddresses.
     */
    public String signFileByIssuerAndSerialNumber(String sContent,
                                                  String jsIssuer,
                                                  String jsSerialNumber,
                                                  String jsDetached,
                                                  String tipo,
                                                  String algoritmo,
                                                  String idCert, String inner,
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
                                                  String avoidXPathTransform,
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
                                                  String sSelectedCommitmentTypeDescription) throws
                                                                         Throwable {
        // Snapshot of arrPostalAddresses at call time. An empty vector gives a zero-length array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        return signFileByIssuerAndSerialNumber(sContent, jsIssuer, jsSerialNumber, jsDetached, tipo,
                                               algoritmo, idCert, inner, enveloped, elementToSign,
                                               parentElement, signDate, sPolicyIdentifier, sRole,
                                               signType, dataObjectFormat, byHash, sOverrideUri,
                                               bIncludeSigningCertificate, encoding, internalPKCS7size,
                                               signingCertificateAndKeyInfoCombination,
                                               avoidXPathTransform, attachedCertPathLength,
                                               sContentHintsContentTypeOID,
                                               sContentHintsContentDescription,
                                               precalculatedPolicyHash,
                                               precalculatedPolicyHashAlgorithm, policyURI,
                                               sPolicyDescription, sCountryName, sLocalityName,
                                               sPostalCode, sStateOrProvince, sPostalAddresses,
                                               sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                                               sSelectedCommitmentTypeDescription);
    }	
	
	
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

  public void doWork() {
  }
  
  /**
   * Cosign File To File One Step by Index
   * @param java.lang.String sPathDocument
   * @param java.lang.String jsCertSeleccionado
   * @param java.lang.String jsDetached
   * @param java.lang.String jsPathDataDetached
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String enveloped
   * @param java.lang.String elementToSign
   * @param java.lang.String parentElement
   * @param java.lang.String signDate
   * @param java.lang.String sPolicyIdentifier
   * @param java.lang.String sRole
   * @param java.lang.String signType
   * @param java.lang.String dataObjectFormat
   * @param java.lang.String byHash
   * @param java.lang.String sOverrideUri
   * @param java.lang.String bIncludeSigningCertificate
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @param java.lang.String signingCertificateAndKeyInfoCombination
   * @param java.lang.String attachedCertPathLength
   * @param java.lang.String sContentHintsContentTypeOID
   * @param java.lang.String sContentHintsContentDescription
   * @param java.lang.String precalculatedPolicyHash
   * @param java.lang.String precalculatedPolicyHashAlgorithm
   * @param java.lang.String policyURI
   * @param java.lang.String sPolicyDescription
   * @param java.lang.String sCountryName
   * @param java.lang.String sLocalityName
   * @param java.lang.String sPostalCode
   * @param java.lang.String sStateOrProvince
   * @param java.lang.String[] sPostalAddresses
   * @param java.lang.String sSelectedCommitmentTypeOID
   * @param java.lang.String sSelectedCommitmentTypeURL
   * @param java.lang.String sSelectedCommitmentTypeDescription
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cosignFileToFileByIndexOneStep(String sPathDocument, 
                                               String jsCertSeleccionado,
                                               String jsDetached, 
                                               String jsPathDataDetached,
                                               String tipo, String algoritmo, 
                                               String idCert,
                                               String enveloped,
                                               String elementToSign,
                                               String parentElement,
                                               String signDate,
                                               String sPolicyIdentifier,
                                               String sRole, String signType,
                                               String dataObjectFormat,
                                               String byHash,
                                               String sOverrideUri,
                                               String bIncludeSigningCertificate,
                                               String encoding,
                                               String sPathFileToReturn,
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
                                               String[] sPostalAddresses,
                                               String sSelectedCommitmentTypeOID,
                                               String sSelectedCommitmentTypeURL,
                                               String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    // The null start is required because the assignment happens inside the try. Without it the
    // compiler would not treat signInfo as definitely assigned at the return.
    WSSignInfo signInfo = null;
    try {
      // Certificate selection here is by index. The issuer and serial slots are null and
      // jsCertSeleccionado fills the index slot. For cosigning, jsPathDataDetached is passed and
      // the slot that nested signing uses for internalPKCS7size is null. The leading false, true,
      // null and the literal "false" after signingCertificateAndKeyInfoCombination are the same
      // for every one-step signing call in this class.
      signInfo =
          this.createSignInfo(false, true, null, sPathDocument, null, null, 
                              jsCertSeleccionado, jsDetached, null, 
                              jsPathDataDetached, tipo, algoritmo, idCert, 
                              enveloped, elementToSign, parentElement, 
                              signDate, sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, 
                              encoding, sPathFileToReturn, null, 
                              signingCertificateAndKeyInfoCombination, 
                              "false", attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);

      // The check runs on the fully built bean and still inside the try, so a bad parameter set is
      // handled here before the bean is handed to the core.
      signInfo.ckeckParameters();
    } catch (Throwable t) {
      // Only building and checking the bean go through throwException. The core call after the
      // catch is outside the try, so exceptions thrown by the core reach the caller directly.
      throwException(t);
    }

    // This line dereferences objWebSignerCoreIfaceImpl and hands over the checked bean. The result
    // string comes from the core unchanged.
    return objWebSignerCoreIfaceImpl.cosignFileToFileByIndexOneStep(signInfo);
  }

  /**
   * Cosign File To File One Step by Issuer and Serial Number, using the postal addresses
   * collected in arrPostalAddresses.
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cosignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, 
                                                               String jsIssuer,
                                                               String jsSerialNumber,
                                                               String jsDetached, 
                                                               String jsPathDataDetached,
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
                                                               String sPathFileToReturn,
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
                                                               String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    // The shared arrPostalAddresses vector is copied into a new array sized from its length at
    // this moment, keeping the same order. For example, two stored entries give an array of length
    // 2, and an empty vector gives a zero-length array, never null.
    String[] sPostalAddresses = new String[arrPostalAddresses.size()];
    for (int x = 0; x < sPostalAddresses.length; x++) {
      sPostalAddresses[x] = arrPostalAddresses.get(x);
    }

    // Passing sPostalAddresses as the extra argument is what makes this call resolve to the
    // overload that takes the array. Without it the call would match this method again and recurse
    // until a StackOverflowError.
    return cosignFileToFileByIssuerAndSerialNumberOneStep(sPathDocument, jsIssuer, 
                              jsSerialNumber, jsDetached, jsPathDataDetached, 
                              tipo, algoritmo, idCert, enveloped, 
                              elementToSign, parentElement, signDate, 
                              sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, 
                              signingCertificateAndKeyInfoCombination, 
                              attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);
  }

  /**
   * Cosign File To File One Step by Issuer and Serial Number
   * @param java.lang.String sPathDocument
   * @param java.lang.String jsIssuer
   * @param java.lang.String jsSerialNumber
   * @param java.lang.String jsDetached
   * @param java.lang.String jsPathDataDetached
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String enveloped
   * @param java.lang.String elementToSign
   * @param java.lang.String parentElement
   * @param java.lang.String signDate
   * @param java.lang.String sPolicyIdentifier
   * @param java.lang.String sRole
   * @param java.lang.String signType
   * @param java.lang.String dataObjectFormat
   * @param java.lang.String byHash
   * @param java.lang.String sOverrideUri
   * @param java.lang.String bIncludeSigningCertificate
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @param java.lang.String signingCertificateAndKeyInfoCombination
   * @param java.lang.String attachedCertPathLength
   * @param java.lang.String sContentHintsContentTypeOID
   * @param java.lang.String sContentHintsContentDescription
   * @param java.lang.String precalculatedPolicyHash
   * @param java.lang.String precalculatedPolicyHashAlgorithm
   * @param java.lang.String policyURI
   * @param java.lang.String sPolicyDescription
   * @param java.lang.String sCountryName
   * @param java.lang.String sLocalityName
   * @param java.lang.String sPostalCode
   * @param java.lang.String sStateOrProvince
   * @param java.lang.String[] sPostalAddresses
   * @param java.lang.String sSelectedCommitmentTypeOID
   * @param java.lang.String sSelectedCommitmentTypeURL
   * @param java.lang.String sSelectedCommitmentTypeDescription
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cosignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, 
                                                               String jsIssuer,
                                                               String jsSerialNumber,
                                                               String jsDetached, 
                                                               String jsPathDataDetached,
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
                                                               String sPathFileToReturn,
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
                                                               String[] sPostalAddresses,
                                                               String sSelectedCommitmentTypeOID,
                                                               String sSelectedCommitmentTypeURL,
                                                               String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    WSSignInfo signInfo = null;
    try {
      // Selection here is by issuer and serial. jsIssuer and jsSerialNumber fill the two slots the
      // by-index variant leaves null, and the index slot is null instead. Exactly one selector is
      // set, which is what separates the two variants that share one builder.
      signInfo =
          this.createSignInfo(false, true, null, sPathDocument, jsIssuer, 
                              jsSerialNumber, null, jsDetached, null, 
                              jsPathDataDetached, tipo, algoritmo, idCert, 
                              enveloped, elementToSign, parentElement, 
                              signDate, sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, null, 
                              signingCertificateAndKeyInfoCombination, "false", 
                              attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);

      // The bean is checked after it is fully built and before delegation, so the core is only
      // called once this check has returned normally.
      signInfo.ckeckParameters();
    } catch (Throwable t) {
      // Failures from createSignInfo and from the check are both routed here. Anything raised
      // later by the core call bypasses this handler.
      throwException(t);
    }

    return objWebSignerCoreIfaceImpl.cosignFileToFileByIssuerAndSerialNumberOneStep(signInfo);
  }

  /**
   * Add NestedSign File To File One Step by Index, using the postal addresses
   * collected in arrPostalAddresses.
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String addNestedSignFileToFileByIndexOneStep(String sPathDocument, 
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
                                                      String sPathFileToReturn,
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
                                                      String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    // The copy is a snapshot of arrPostalAddresses. Entries added to the vector afterwards do not
    // reach this call, and the callee gets its own array rather than the vector.
    String[] sPostalAddresses = new String[arrPostalAddresses.size()];
    for (int x = 0; x < sPostalAddresses.length; x++) {
      sPostalAddresses[x] = arrPostalAddresses.get(x);
    }

    // As in the cosigning variant, the trailing array argument selects the array overload.
    // Removing it would turn this call into endless self-recursion.
    return addNestedSignFileToFileByIndexOneStep(sPathDocument, jsCertSeleccionado, 
                              jsDetached, tipo, algoritmo, idCert, enveloped, 
                              elementToSign, parentElement, signDate, 
                              sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, internalPKCS7size, 
                              signingCertificateAndKeyInfoCombination, 
                              attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);
  }

  /**
   * Add NestedSign File To File One Step by Index
   * @param java.lang.String sPathDocument
   * @param java.lang.String jsCertSeleccionado
   * @param java.lang.String jsDetached
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String enveloped
   * @param java.lang.String elementToSign
   * @param java.lang.String parentElement
   * @param java.lang.String signDate
   * @param java.lang.String sPolicyIdentifier
   * @param java.lang.String sRole
   * @param java.lang.String signType
   * @param java.lang.String dataObjectFormat
   * @param java.lang.String byHash
   * @param java.lang.String sOverrideUri
   * @param java.lang.String bIncludeSigningCertificate
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @param java.lang.String internalPKCS7size
   * @param java.lang.String signingCertificateAndKeyInfoCombination
   * @param java.lang.String attachedCertPathLength
   * @param java.lang.String sContentHintsContentTypeOID
   * @param java.lang.String sContentHintsContentDescription
   * @param java.lang.String precalculatedPolicyHash
   * @param java.lang.String precalculatedPolicyHashAlgorithm
   * @param java.lang.String policyURI
   * @param java.lang.String sPolicyDescription
   * @param java.lang.String sCountryName
   * @param java.lang.String sLocalityName
   * @param java.lang.String sPostalCode
   * @param java.lang.String sStateOrProvince
   * @param java.lang.String[] sPostalAddresses
   * @param java.lang.String sSelectedCommitmentTypeOID
   * @param java.lang.String sSelectedCommitmentTypeURL
   * @param java.lang.String sSelectedCommitmentTypeDescription
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String addNestedSignFileToFileByIndexOneStep(String sPathDocument, 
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
                                                      String sPathFileToReturn,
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
                                                      String[] sPostalAddresses,
                                                      String sSelectedCommitmentTypeOID,
                                                      String sSelectedCommitmentTypeURL,
                                                      String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    WSSignInfo signInfo = null;
    try {
      // For nested signing, both the slot after jsDetached and the detached-data path slot are
      // null, since no detached data path is accepted. internalPKCS7size fills the slot that
      // cosigning leaves null.
      signInfo =
          this.createSignInfo(false, true, null, sPathDocument, null, null, 
                              jsCertSeleccionado, jsDetached, null, null, 
                              tipo, algoritmo, idCert, enveloped, 
                              elementToSign, parentElement, signDate, 
                              sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, internalPKCS7size, 
                              signingCertificateAndKeyInfoCombination, 
                              "false", attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);

      // The check on the fully assembled bean happens before delegation and inside the try,
      // keeping validation failures on the throwException path.
      signInfo.ckeckParameters();
    } catch (Throwable t) {
      // Only bean creation and ckeckParameters are covered by this handler. The core call below is
      // not.
      throwException(t);
    }

    return objWebSignerCoreIfaceImpl.addNestedSignFileToFileByIndexOneStep(signInfo);
  }

  /**
   * Add NestedSign File To File One Step by Issuer and Serial Number, using the postal
   * addresses collected in arrPostalAddresses.
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, 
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
                                                                      String sPathFileToReturn,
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
                                                                      String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    // This uses the same snapshot copy as the other no-array overloads: length taken from the
    // vector, order kept, and an empty vector gives an empty array.
    String[] sPostalAddresses = new String[arrPostalAddresses.size()];
    for (int x = 0; x < sPostalAddresses.length; x++) {
      sPostalAddresses[x] = arrPostalAddresses.get(x);
    }

    // The sPostalAddresses argument is what routes this call to the array overload rather than
    // back into this method. Keep it in the list when parameters change.
    return addNestedSignFileToFileByIssuerAndSerialNumberOneStep(sPathDocument, jsIssuer, 
                              jsSerialNumber, jsDetached, tipo, algoritmo, 
                              idCert, enveloped, elementToSign, parentElement, 
                              signDate, sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, internalPKCS7size, 
                              signingCertificateAndKeyInfoCombination, 
                              attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);
  }

  /**
   * Add NestedSign File To File One Step by Issuer and Serial Number
   * @param java.lang.String sPathDocument
   * @param java.lang.String jsIssuer
   * @param java.lang.String jsSerialNumber
   * @param java.lang.String jsDetached
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String enveloped
   * @param java.lang.String elementToSign
   * @param java.lang.String parentElement
   * @param java.lang.String signDate
   * @param java.lang.String sPolicyIdentifier
   * @param java.lang.String sRole
   * @param java.lang.String signType
   * @param java.lang.String dataObjectFormat
   * @param java.lang.String byHash
   * @param java.lang.String sOverrideUri
   * @param java.lang.String bIncludeSigningCertificate
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @param java.lang.String internalPKCS7size
   * @param java.lang.String signingCertificateAndKeyInfoCombination
   * @param java.lang.String attachedCertPathLength
   * @param java.lang.String sContentHintsContentTypeOID
   * @param java.lang.String sContentHintsContentDescription
   * @param java.lang.String precalculatedPolicyHash
   * @param java.lang.String precalculatedPolicyHashAlgorithm
   * @param java.lang.String policyURI
   * @param java.lang.String sPolicyDescription
   * @param java.lang.String sCountryName
   * @param java.lang.String sLocalityName
   * @param java.lang.String sPostalCode
   * @param java.lang.String sStateOrProvince
   * @param java.lang.String[] sPostalAddresses
   * @param java.lang.String sSelectedCommitmentTypeOID
   * @param java.lang.String sSelectedCommitmentTypeURL
   * @param java.lang.String sSelectedCommitmentTypeDescription
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, 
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
                                                                      String sPathFileToReturn,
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
                                                                      String[] sPostalAddresses,
                                                                      String sSelectedCommitmentTypeOID,
                                                                      String sSelectedCommitmentTypeURL,
                                                                      String sSelectedCommitmentTypeDescription) throws java.lang.Throwable {

    WSSignInfo signInfo = null;
    try {
      // This combines issuer-and-serial selection with nested signing. The index slot and both
      // detached-data slots are null, and internalPKCS7size is passed where cosigning passes null.
      signInfo =
          this.createSignInfo(false, true, null, sPathDocument, jsIssuer, 
                              jsSerialNumber, null, jsDetached, null, null, 
                              tipo, algoritmo, idCert, enveloped, 
                              elementToSign, parentElement, signDate, 
                              sPolicyIdentifier, sRole, signType, 
                              dataObjectFormat, byHash, sOverrideUri, 
                              bIncludeSigningCertificate, encoding, 
                              sPathFileToReturn, internalPKCS7size, 
                              signingCertificateAndKeyInfoCombination, "false", 
                              attachedCertPathLength, 
                              sContentHintsContentTypeOID, 
                              sContentHintsContentDescription, 
                              precalculatedPolicyHash, 
                              precalculatedPolicyHashAlgorithm, policyURI, 
                              sPolicyDescription, sCountryName, sLocalityName, 
                              sPostalCode, sStateOrProvince, sPostalAddresses, 
                              sSelectedCommitmentTypeOID, 
                              sSelectedCommitmentTypeURL, 
                              sSelectedCommitmentTypeDescription);

      // Validation runs before the core call, on the bean exactly as the core will receive it.
      signInfo.ckeckParameters();
    } catch (Throwable t) {
      // This handler covers bean construction and the check only. The core invocation after it is
      // outside the try.
      throwException(t);
    }

    return objWebSignerCoreIfaceImpl.addNestedSignFileToFileByIssuerAndSerialNumberOneStep(signInfo);
  }

  /**
   * Verify File One Step
   * @param java.lang.String sPathOfDataToVerify
   * @param java.lang.String sPathOfDetachedData
   * @param java.lang.String tipo
   * @param java.lang.String verifyCertChain
   * @param java.lang.String sPolicyIdentifier
   * @param java.lang.String encoding
   * @param java.lang.String checkIntegrity
   * @param java.lang.String checkCertValidity
   * @return java.lang.String[]
   * @throws java.lang.Throwable
   */
  public String[] verifyFileOneStep(String sPathOfDataToVerify, 
                                    String sPathOfDetachedData, 
                                    String tipo,
                                    String verifyCertChain, 
                                    String sPolicyIdentifier, 
                                    String encoding, 
                                    String checkIntegrity,
                                    String checkCertValidity) throws java.lang.Throwable {

    // Unlike the signing entry points, this bean is built outside any try block and no parameter
    // check is called. Any exception from createVerifyInfo or from the core propagates unchanged.
    // The two selector slots before tipo are null and a literal "false" follows sPolicyIdentifier.
    WSVerifyInfo verifyInfo =
      createVerifyInfo(false, null, null, tipo, verifyCertChain,
    	                 sPolicyIdentifier, "false", encoding, sPathOfDataToVerify, 
    	                 sPathOfDetachedData, checkIntegrity, checkCertValidity);
    
    // The array returned by the core is passed back as is; this method adds no post-processing.
    return objWebSignerCoreIfaceImpl.verifyFileOneStep(verifyInfo);
  }

  /**
   * Cipher File To File One Step
   * @param java.lang.String sPathOfDataToCipher
   * @param java.lang.String[] jsCertSeleccionado
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String tipoTransClave
   * @param java.lang.String[] idsToReplace
   * @param java.lang.String encryptOnlyContent
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cipher_FileToFileOneStep(String sPathOfDataToCipher, 
                                    String[] jsCertSeleccionado,
                                    String tipo, String algoritmo, 
                                    String idCert, 
                                    String tipoTransClave,
                                    String[] idsToReplace, 
                                    String encryptOnlyContent,
                                    String encoding, 
                                    String sPathFileToReturn) throws java.lang.Throwable {

    // The selected certificate array goes into the first of the two array slots, and the issuer
    // and serial slots are null. cipherFileToFileByCertOneStep uses the second array slot instead,
    // so each cipher variant fills exactly one recipient selector.
    WSCipherInfo cipherInfo =
        createCipherInfo(true, null, sPathOfDataToCipher, null, null,
                         jsCertSeleccionado, null, tipo, algoritmo, idCert,
                         tipoTransClave, idsToReplace, encryptOnlyContent,
                         encoding, sPathFileToReturn);

    // Like verification, ciphering builds the bean without a try block or a check call. Exceptions
    // from the builder or the core reach the caller unchanged.
    return objWebSignerCoreIfaceImpl.cipher_FileToFileOneStep(cipherInfo);
  }

  /**
   * Cipher File To File By Issuer And Serial Number One Step
   * @param java.lang.String sPathOfDataToCipher
   * @param java.lang.String jsIssuer
   * @param java.lang.String jsSerialNumber
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String tipoTransClave
   * @param java.lang.String[] idsToReplace
   * @param java.lang.String encryptOnlyContent
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cipherFileToFileByIssuerAndSerialNumberOneStep(String sPathOfDataToCipher, 
                                                String jsIssuer,
                                                String jsSerialNumber,
                                                String tipo, 
                                                String algoritmo, 
                                                String idCert,
                                                String tipoTransClave,
                                                String[] idsToReplace, 
                                                String encryptOnlyContent,
                                                String encoding,
                                                String sPathFileToReturn) throws java.lang.Throwable {

    // Here the recipient is given by issuer and serial, so both certificate array slots are null.
    // The leading true and null, and the remaining argument order, match the other cipher
    // variants.
    WSCipherInfo cipherInfo =
        createCipherInfo(true, null, sPathOfDataToCipher, jsIssuer,
                         jsSerialNumber, null, null, tipo, algoritmo, idCert,
                         tipoTransClave, idsToReplace, encryptOnlyContent,
                         encoding, sPathFileToReturn);

    return objWebSignerCoreIfaceImpl.cipherFileToFileByIssuerAndSerialNumberOneStep(cipherInfo);
  }

  /**
   * Cipher File To File By Cert One Step
   * @param java.lang.String sPathOfDataToCipher
   * @param java.lang.String[] jsArrayCerts
   * @param java.lang.String tipo
   * @param java.lang.String algoritmo
   * @param java.lang.String idCert
   * @param java.lang.String tipoTransClave
   * @param java.lang.String[] idsToReplace
   * @param java.lang.String encryptOnlyContent
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @return java.lang.String
   * @throws java.lang.Throwable
   */
  public String cipherFileToFileByCertOneStep(String sPathOfDataToCipher, 
                                    String[] jsArrayCerts, 
                                    String tipo,
                                    String algoritmo, 
                                    String idCert, 
                                    String tipoTransClave,
                                    String[] idsToReplace, 
                                    String encryptOnlyContent, 
                                    String encoding,
                                    String sPathFileToReturn) throws java.lang.Throwable {

    // jsArrayCerts goes into the second array slot, the one cipher_FileToFileOneStep leaves null,
    // and the issuer and serial slots stay null. Swapping the two array slots would change which
    // selector the bean carries.
    WSCipherInfo cipherInfo =
        createCipherInfo(true, null, sPathOfDataToCipher, null, null, null,
                         jsArrayCerts, tipo, algoritmo, idCert, tipoTransClave,
                         idsToReplace, encryptOnlyContent, encoding,
                         sPathFileToReturn);

    return objWebSignerCoreIfaceImpl.cipherFileToFileByCertOneStep(cipherInfo);
  }

  /**
   * Decrypt File To File One Step.
   * @param java.lang.String sPathOfDataToDecrypt
   * @param java.lang.String encoding
   * @param java.lang.String sPathFileToReturn
   * @return java.lang.String[]
   * @throws java.lang.Throwable
   */
  public String[] decryptFileToFileOneStep(String sPathOfDataToDecrypt, 
                                           String encoding,
                                           String sPathFileToReturn) throws java.lang.Throwable {

    // Decryption needs no recipient selector; only the input path, encoding and output path vary
    // between calls. The leading true and null are fixed.
    WSDecryptInfo decryptInfo =
        createDecryptInfo(true, null, sPathOfDataToDecrypt, encoding,
                          sPathFileToReturn);

    // The core's result array is returned unchanged.
    return objWebSignerCoreIfaceImpl.decryptFileToFileOneStep(decryptInfo);
  }

  /**
   * Set the file data (on base64) with the name targetFileName.
   * @param java.lang.String frameTitle
   * @param java.lang.String b64Content. File data on base64.
   * @param java.lang.String targetFileName
   * @param java.lang.String encoding
   * @return java.lang.String
   */
  public String setFile(String frameTitle, String b64Content, String targetFileName, String encoding) throws Exception {
    // This is pure delegation. frameTitle, content, name and encoding are forwarded in the same
    // order the core method declares.
    return objWebSignerCoreIfaceImpl.setFile(frameTitle, b64Content, targetFileName, encoding);
  }

  /**
   * Obtiene la ruta de un fichero
   * @param java.lang.String frameTitle
   * @return java.lang.String
   */
  public String getPathFile(String frameTitle) throws Exception {
    // This is pure delegation to the core and requires objWebSignerCoreIfaceImpl to be set.
    return objWebSignerCoreIfaceImpl.getPathFile(frameTitle);
  }

  /**
   * @param java.lang.ClassLoader cl
   * @param java.lang.String jarName
   * @param java.net.URL jar
   * @throws java.lang.Throwable
   */
  public void createInstances(ClassLoader cl, String jarName, URL jar) throws Throwable {
    // The class loader, jar name and jar URL are forwarded unchanged. Nothing is loaded or checked
    // at this level.
    objWebSignerCoreIfaceImpl.createInstances(cl, jarName, jar);
  }
  
  @Override
  public String getAppletInfo() {
    // This is fixed text that includes no runtime values.
    return "\nASF v2 (NetScape Compatible)\n\nCopyright (C) 2001-2002 by Example Vendor <info@vendor.example>. All Rights Reserved.\n";
  }
    public void setImplementationParameters(CoreParameters parameters) {
        // Stores the given reference as is; passing null clears it.
        this.parameters = parameters;
      }
    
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
    
    // <editor-fold defaultstate="collapsed" desc="1" >
    public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(String sPathDocument, 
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
                                                                         String sPathFileToReturn, 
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
                                                                         String sSelectedCommitmentTypeDescription) throws Throwable {
        // Snapshot of arrPostalAddresses in its current order. An empty vector yields a
        // zero-length array, not null, so the array overload always receives a non-null
        // sPostalAddresses from here.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x = 0; x< sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        
        // The extra String[] argument after sStateOrProvince is what selects the array overload.
        // Dropping it would call this same method again.
        return addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(sPathDocument, 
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
                                                                      sPathFileToReturn, 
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
                                                                      sSelectedCommitmentTypeDescription);
    }

    /**
     * Overload that takes the postal addresses explicitly. It builds the sign info for a
     * certificate named by issuer and serial number, checks it, then delegates. No detached-data
     * path is passed on this route, unlike the cosign methods.
     */
    public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(String sPathDocument, 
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
                                                                         String sPathFileToReturn, 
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
                                                                         String[] sPostalAddresses, 
                                                                         String sSelectedCommitmentTypeOID, 
                                                                         String sSelectedCommitmentTypeURL, 
                                                                         String sSelectedCommitmentTypeDescription) throws Throwable {
        // Declared outside the try so that the delegation after the catch can use it.
        WSSignInfo signInfo = null;
        try {
            // This is a positional call, so every slot must line up. The certificate is identified
            // by jsIssuer and jsSerialNumber, while the selected-certificate slot and the
            // detached-data-path slot get null. This is the only builder call here that forwards
            // internalPKCS7size; the cosign paths put null in that slot. The literal "false" goes
            // in the same slot in all three sign builders.
            signInfo = createSignInfo(false,
                                      true,
                                      null,
                                      sPathDocument,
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
                                      sPathFileToReturn,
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
                                      sSelectedCommitmentTypeDescription);
            // Parameters are checked before anything reaches objWebSignerCoreIfaceImpl, so
            // argument errors surface here rather than after delegation has started.
            signInfo.ckeckParameters();
        } catch(Throwable t) {
            // Every Throwable from building or checking the sign info, Errors included, is routed
            // through throwException. Callers therefore see whatever that method produces.
            throwException(t);
        }
        // Reached only when the try block completed or throwException returned normally. The
        // core's string result is returned unchanged.
        return objWebSignerCoreIfaceImpl.addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(signInfo);
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="6" >
    public String cipherFileByBlockByCertOneStep(String sPathOfDataToCipher, 
                                                 String[] jsCertSeleccionado, 
                                                 String tipo, 
                                                 String algoritmo, 
                                                 String idCert, 
                                                 String tipoTransClave, 
                                                 String[] idsToReplace, 
                                                 String encryptOnlyContent, 
                                                 String encoding, 
                                                 String sPathFileToReturn) throws Throwable {
        // isFileFunction is true and the in-memory data slot is null, so sPathOfDataToCipher is
        // the only data source set. Recipients come from jsCertSeleccionado, while the issuer,
        // serial number and jsArrayCerts slots are null. There is no try/catch or parameter check
        // on the cipher paths, so exceptions from createCipherInfo propagate directly. One example
        // is the NullPointerException raised for an unsupported tipo.
        WSCipherInfo cipherInfo = createCipherInfo(true, 
                                                   null, 
                                                   sPathOfDataToCipher, 
                                                   null, 
                                                   null, 
                                                   jsCertSeleccionado,
                                                   null, 
                                                   tipo, 
                                                   algoritmo, 
                                                   idCert, 
                                                   tipoTransClave, 
                                                   idsToReplace, 
                                                   encryptOnlyContent, 
                                                   encoding, 
                                                   sPathFileToReturn);
        // The cipher info goes to the core without any further check at this level.
        return objWebSignerCoreIfaceImpl.cipherFileByBlockByCertOneStep(cipherInfo);
    }
    
    public String cipherFileByBlockByIssuerAndSerialNumberOneStep(String sPathOfDataToCipher, 
                                                                  String issuer, 
                                                                  String serialNumber, 
                                                                  String tipo, 
                                                                  String algoritmo, 
                                                                  String idCert, 
                                                                  String tipoTransClave, 
                                                                  String[] idsToReplace, 
                                                                  String encryptOnlyContent, 
                                                                  String encoding, 
                                                                  String sPathFileToReturn) throws Throwable {
        // Issuer and serial number take the place of the certificate array. Everything else
        // matches cipherFileByBlockByCertOneStep, including the lack of a parameter check.
        WSCipherInfo cipherInfo = createCipherInfo(true, 
                                                   null, 
                                                   sPathOfDataToCipher, 
                                                   issuer, 
                                                   serialNumber, 
                                                   null,
                                                   null, 
                                                   tipo, 
                                                   algoritmo, 
                                                   idCert, 
                                                   tipoTransClave, 
                                                   idsToReplace, 
                                                   encryptOnlyContent, 
                                                   encoding, 
                                                   sPathFileToReturn);
        return objWebSignerCoreIfaceImpl.cipherFileByBlockByIssuerAndSerialNumberOneStep(cipherInfo);
    }
    
    /**
     * String-only cosign overload that selects the certificate by jsCertSeleccionado. It fills in
     * the applet's stored postal addresses and forwards to the array overload. It declares both
     * Exception and Throwable, which is the same for callers as Throwable alone.
     */
    public String cosignFileByBlockByIndexOneStep(String sPathDocument, 
                                                  String jsCertSeleccionado, 
                                                  String jsDetached, 
                                                  String jsPathDataDetached, 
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
                                                  String sIncludeSigningCertificate, 
                                                  String encoding, 
                                                  String pathFileToReturn, 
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
                                                  String sSelectedCommitmentTypeDescription) throws Exception, Throwable {
        // Same snapshot as in the nested-sign overload: an empty vector gives an empty array, not
        // null.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x = 0; x< sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // The postal-address array sits after sStateOrProvince, which routes this call to the
        // String[] overload.
        return cosignFileByBlockByIndexOneStep(sPathDocument, 
                                               jsCertSeleccionado, 
                                               jsDetached, 
                                               jsPathDataDetached, 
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
                                               sIncludeSigningCertificate, 
                                               encoding, 
                                               pathFileToReturn, 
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
                                               sSelectedCommitmentTypeDescription);
    }
    
    /**
     * Cosign by certificate index with explicit postal addresses. Unlike the nested-sign path, it
     * forwards jsPathDataDetached and has no internalPKCS7size parameter.
     */
    public String cosignFileByBlockByIndexOneStep(String sPathDocument, 
                                                  String jsCertSeleccionado, 
                                                  String jsDetached, 
                                                  String jsPathDataDetached, 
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
                                                  String sIncludeSigningCertificate, 
                                                  String encoding, 
                                                  String pathFileToReturn, 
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
                                                  String[] sPostalAddresses, 
                                                  String sSelectedCommitmentTypeOID, 
                                                  String sSelectedCommitmentTypeURL, 
                                                  String sSelectedCommitmentTypeDescription) throws Exception, Throwable {
        WSSignInfo signInfo = null;
        try {
        // jsCertSeleccionado fills the selected-certificate slot while issuer and serial number
        // are null. The internalPKCS7size slot is null because this entry point does not accept
        // that value.
        signInfo = createSignInfo(false,
                                  true,
                                  null,
                                  sPathDocument,
                                  null,
                                  null,
                                  jsCertSeleccionado,
                                  jsDetached,
                                  null,
                                  jsPathDataDetached,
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
                                  sIncludeSigningCertificate,
                                  encoding,
                                  pathFileToReturn,
                                  null,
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
                                  sSelectedCommitmentTypeDescription);
            // Checked before delegation; failures take the same throwException route as the
            // nested-sign method.
            signInfo.ckeckParameters();
        } catch(Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.cosignFileByBlockByIndexOneStep(signInfo);
    }

    /**
     * String-only cosign overload that identifies the certificate by issuer and serial number. It
     * copies the stored postal addresses and forwards to the array overload.
     */
    public String cosignFileByBlockByIssuerAndSerialNumberOneStep(String sPathDocument, 
                                                                  String jsIssuer, 
                                                                  String jsSerialNumber, 
                                                                  String jsDetached, 
                                                                  String jsPathDataDetached, 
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
                                                                  String sIncludeSigningCertificate, 
                                                                  String encoding, 
                                                                  String pathFileToReturn, 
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
                                                                  String sSelectedCommitmentTypeDescription) throws Throwable {
        // Snapshot of the stored postal addresses; an empty vector gives a zero-length array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x = 0; x< sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // Passing sPostalAddresses after sStateOrProvince is what selects the array overload
        // instead of this method.
        return cosignFileByBlockByIssuerAndSerialNumberOneStep(sPathDocument, 
                                                               jsIssuer, 
                                                               jsSerialNumber, 
                                                               jsDetached, 
                                                               jsPathDataDetached, 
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
                                                               sIncludeSigningCertificate, 
                                                               encoding, 
                                                               pathFileToReturn, 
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
                                                               sSelectedCommitmentTypeDescription);
    }
    
    /**
     * Cosign by issuer and serial number with explicit postal addresses. It differs from the index
     * variant only in which certificate slots are filled.
     */
    public String cosignFileByBlockByIssuerAndSerialNumberOneStep(String sPathDocument, 
                                                                  String jsIssuer, 
                                                                  String jsSerialNumber, 
                                                                  String jsDetached, 
                                                                  String jsPathDataDetached, 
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
                                                                  String sIncludeSigningCertificate, 
                                                                  String encoding, 
                                                                  String pathFileToReturn, 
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
                                                                  String[] sPostalAddresses, 
                                                                  String sSelectedCommitmentTypeOID, 
                                                                  String sSelectedCommitmentTypeURL, 
                                                                  String sSelectedCommitmentTypeDescription) throws Throwable {
        WSSignInfo signInfo = null;
        try {
        // Issuer and serial number go in their slots, the selected-certificate slot is null, the
        // detached data path is forwarded, and the internalPKCS7size slot is null.
        signInfo = createSignInfo(false,
                                  true,
                                  null,
                                  sPathDocument,
                                  jsIssuer,
                                  jsSerialNumber,
                                  null,
                                  jsDetached,
                                  null,
                                  jsPathDataDetached,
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
                                  sIncludeSigningCertificate,
                                  encoding,
                                  pathFileToReturn,
                                  null,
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
                                  sSelectedCommitmentTypeDescription);
            // Same check-then-delegate order as the other sign paths.
            signInfo.ckeckParameters();
        } catch(Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.cosignFileByBlockByIssuerAndSerialNumberOneStep(signInfo);
    }
    //</editor-fold>
    
    //Additional methods
    private WSCipherInfo createCipherInfo(boolean isFileFunction, String jsDatosACifrar, String sPathOfDataToCipher, 
                                            String jsIssuer, String jsSerialNumber, 
                                            String[] jsCertSeleccionado, 
                                            String[] jsArrayCerts, String tipo, String algoritmo, 
                                            String idCert, String tipoTransClave, String[] idsToReplace, 
                                            String encryptOnlyContent, String encoding, 
                                            String sPathFileToReturn) {
        // Builds the tipo-specific cipher info. First, each string argument that arrives as the
        // text "null" or "undefined", in any letter case, is turned into a real null. This makes
        // those words count the same as a missing value, so they are never stored. The array
        // arguments are not normalized. This step must stay ahead of the checks below, which test
        // only for null and empty.
        if("null".equalsIgnoreCase(jsDatosACifrar) || "undefined".equalsIgnoreCase(jsDatosACifrar)) { jsDatosACifrar = null; }
        if("null".equalsIgnoreCase(sPathOfDataToCipher) || "undefined".equalsIgnoreCase(sPathOfDataToCipher)) { sPathOfDataToCipher = null; }
        if("null".equalsIgnoreCase(jsIssuer) || "undefined".equalsIgnoreCase(jsIssuer)) { jsIssuer = null; }
        if("null".equalsIgnoreCase(jsSerialNumber) || "undefined".equalsIgnoreCase(jsSerialNumber)) { jsSerialNumber = null; }
        if("null".equalsIgnoreCase(tipo) || "undefined".equalsIgnoreCase(tipo)) { tipo = null; }
        if("null".equalsIgnoreCase(algoritmo) || "undefined".equalsIgnoreCase(algoritmo)) { algoritmo = null; }
        if("null".equalsIgnoreCase(idCert) || "undefined".equalsIgnoreCase(idCert)) { idCert = null; }
        if("null".equalsIgnoreCase(tipoTransClave) || "undefined".equalsIgnoreCase(tipoTransClave)) { tipoTransClave = null; }
        if("null".equalsIgnoreCase(encryptOnlyContent) || "undefined".equalsIgnoreCase(encryptOnlyContent)) { encryptOnlyContent = null; }
        if("null".equalsIgnoreCase(encoding) || "undefined".equalsIgnoreCase(encoding)) { encoding = null; }
        if("null".equalsIgnoreCase(sPathFileToReturn) || "undefined".equalsIgnoreCase(sPathFileToReturn)) { sPathFileToReturn = null; }
        Object o = null;
        // tipo picks the concrete class: "1" for PKCS7, "3" for CMS and "6" for XML. The
        // comparison is exact, so a null tipo or text such as " 3" matches nothing. In that case o
        // stays null and the first setter call below throws NullPointerException.
        if("1".equals(tipo)) {
            o = new WSPKCS7CipherInfo();
        } else if("3".equals(tipo)) {
            o = new WSCMSCipherInfo();
        } else if("6".equals(tipo)) {
            o = new WSXMLCipherInfo();
        }
        // For the common fields, an empty string is stored as null just like a missing one, so
        // these setters never receive "".
        if(encoding != null && !encoding.equals("")) {
            ((WSCipherInfo)o).setEncoding(encoding);
        } else { ((WSCipherInfo)o).setEncoding(null); }
        // With isFileFunction true the text goes to setDataB64, otherwise to setData. When the
        // text is absent or empty, only setData(null) is called, and dataB64 keeps whatever the
        // new object started with.
        if(jsDatosACifrar != null && !jsDatosACifrar.equals("")) {
            if(isFileFunction) {
                ((WSCipherInfo)o).setDataB64(jsDatosACifrar);
            } else {
                ((WSCipherInfo)o).setData(jsDatosACifrar);
            }
        } else { ((WSCipherInfo)o).setData(null); }
        if(sPathOfDataToCipher != null && !sPathOfDataToCipher.equals("")) {
            ((WSCipherInfo)o).setPathOfDataToCipher(sPathOfDataToCipher);
        } else { ((WSCipherInfo)o).setPathOfDataToCipher(null); }
        if(jsIssuer != null && !jsIssuer.equals("")) {
            ((WSCipherInfo)o).setIssuer(jsIssuer);
        } else { ((WSCipherInfo)o).setIssuer(null); }
        if(jsSerialNumber != null && !jsSerialNumber.equals("")) {
            ((WSCipherInfo)o).setSerialNumber(jsSerialNumber);
        } else { ((WSCipherInfo)o).setSerialNumber(null); }
        // Certificate arrays are stored as given, with no check for empty arrays or null elements.
        // Both branches end up setting the same value.
        if(jsCertSeleccionado != null) {
            ((WSCipherInfo)o).setCertSeleccionado(jsCertSeleccionado);
        } else { ((WSCipherInfo)o).setCertSeleccionado(null); }
        if(jsArrayCerts != null) {
            ((WSCipherInfo)o).setArrayCerts(jsArrayCerts);
        } else { ((WSCipherInfo)o).setArrayCerts(null); }
        if(algoritmo != null && !algoritmo.equals("")) {
            ((WSCipherInfo)o).setAlgoritmo(algoritmo);
        } else { ((WSCipherInfo)o).setAlgoritmo(null); }
        if(sPathFileToReturn != null && !sPathFileToReturn.equals("")) {
            ((WSCipherInfo)o).setPathFileToReturn(sPathFileToReturn);
        } else { ((WSCipherInfo)o).setPathFileToReturn(null); }
        // The casts below are guarded by the same tipo tests that chose the class, so they always
        // match the object built above. PKCS7 ("1") gets only the common fields, and the
        // type-specific arguments are ignored for it.
        if("3".equals(tipo)) {
            // For CMS, an absent or empty idCert defaults to "1". Any other text is stored as is,
            // without checking that it is numeric. The other types ignore idCert.
            if(idCert != null && !idCert.equalsIgnoreCase("")) {
                ((WSCMSCipherInfo)o).setIdCert(idCert);
            } else {
                ((WSCMSCipherInfo)o).setIdCert("1");
            }
            // For CMS, an empty key-transport type is stored as null, the same as a missing one.
            // The other types ignore tipoTransClave.
            if(tipoTransClave != null && !tipoTransClave.equals("")) {
                ((WSCMSCipherInfo)o).setTipoTransClave(tipoTransClave);
            } else { ((WSCMSCipherInfo)o).setTipoTransClave(null); }
        } else if("6".equals(tipo)) {
            // idsToReplace is stored as given and only for XML; an empty array is kept rather than
            // turned into null.
            if(idsToReplace != null) {
                ((WSXMLCipherInfo)o).setIdsToReplace(idsToReplace);
            } else { ((WSXMLCipherInfo)o).setIdsToReplace(null); }
            // new Boolean(String) is true only for "true" in any letter case. So "TRUE" gives
            // true, while "yes" or "1" give false, and an absent or empty value also becomes
            // false.
            if(encryptOnlyContent != null && !encryptOnlyContent.equalsIgnoreCase("")) {
                ((WSXMLCipherInfo)o).setEncryptOnlyContent(new Boolean(encryptOnlyContent));
            } else {
                ((WSXMLCipherInfo)o).setEncryptOnlyContent(false);
            }
        }
        
        // For tipo "1", "3" or "6" the result is never null, since any other tipo has already
        // failed at the encoding setter.
        return (WSCipherInfo)o;
    }

	// Builds a signing information object from the string parameters passed in by the page, choosing the
	// concrete sign-info type from the type code and filling in its optional fields.
	private WSSignInfo createSignInfo(boolean isFileFunction, boolean isAddSignature, String jsDatosAFirmar, String sPathDocument, String jsIssuer, String jsSerialNumber, String index, String jsDetached, String jsDataDetached, String jsPathDataDetached, String tipo, String algoritmo, String idCert, String enveloped, String elementToSign, String parentElement, String signDate, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination, String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL, String sSelectedCommitmentTypeDescription) {

		if ("null".equalsIgnoreCase(jsDatosAFirmar) || "undefined".equalsIgnoreCase(jsDatosAFirmar)) {
			jsDatosAFirmar = null;
		}

		if ("null".equalsIgnoreCase(jsDataDetached) || "undefined".equalsIgnoreCase(jsDataDetached)) {
			jsDataDetached = null;
		}

		if ("null".equalsIgnoreCase(sPathDocument) || "undefined".equalsIgnoreCase(sPathDocument)) {
			sPathDocument = null;
		}

		if ("null".equalsIgnoreCase(jsPathDataDetached) || "undefined".equalsIgnoreCase(jsPathDataDetached)) {
			jsPathDataDetached = null;
		}

		if ("null".equalsIgnoreCase(jsIssuer) || "undefined".equalsIgnoreCase(jsIssuer)) {
			jsIssuer = null;
		}

		if ("null".equalsIgnoreCase(jsSerialNumber) || "undefined".equalsIgnoreCase(jsSerialNumber)) {
			jsSerialNumber = null;
		}

		if ("null".equalsIgnoreCase(index) || "undefined".equalsIgnoreCase(index)) {
			index = null;
		}

		if ("null".equalsIgnoreCase(jsDetached) || "undefined".equalsIgnoreCase(jsDetached)) {
			jsDetached = null;
		}

		if ("null".equalsIgnoreCase(tipo) || "undefined".equalsIgnoreCase(tipo)) {
			tipo = null;
		}

		if ("null".equalsIgnoreCase(algoritmo) || "undefined".equalsIgnoreCase(algoritmo)) {
			algoritmo = null;
		}

		if ("null".equalsIgnoreCase(idCert) || "undefined".equalsIgnoreCase(idCert)) {
			idCert = null;
		}

		if ("null".equalsIgnoreCase(enveloped) || "undefined".equalsIgnoreCase(enveloped)) {
			enveloped = null;
		}

		if ("null".equalsIgnoreCase(elementToSign)) {
			elementToSign = null;
		}

		if ("null".equalsIgnoreCase(parentElement) || "undefined".equalsIgnoreCase(parentElement)) {
			parentElement = null;
		}

		if ("null".equalsIgnoreCase(signDate) || "undefined".equalsIgnoreCase(signDate)) {
			signDate = null;
		}

		if ("null".equalsIgnoreCase(sPolicyIdentifier) || "undefined".equalsIgnoreCase(sPolicyIdentifier)) {
			sPolicyIdentifier = null;
		}

		if ("null".equalsIgnoreCase(sRole) || "undefined".equalsIgnoreCase(sRole)) {
			sRole = null;
		}

		if ("null".equalsIgnoreCase(signType) || "undefined".equalsIgnoreCase(signType)) {
			signType = null;
		}

		if ("null".equalsIgnoreCase(dataObjectFormat) || "undefined".equalsIgnoreCase(dataObjectFormat)) {
			dataObjectFormat = null;
		}

		if ("null".equalsIgnoreCase(byHash) || "undefined".equalsIgnoreCase(byHash)) {
			byHash = null;
		}

		if ("null".equalsIgnoreCase(sOverrideUri) || "undefined".equalsIgnoreCase(sOverrideUri)) {
			sOverrideUri = null;
		}

		if ("null".equalsIgnoreCase(bIncludeSigningCertificate) || "undefined".equalsIgnoreCase(bIncludeSigningCertificate)) {
			bIncludeSigningCertificate = null;
		}

		if ("null".equalsIgnoreCase(encoding) || "undefined".equalsIgnoreCase(encoding)) {
			encoding = null;
		}

		if ("null".equalsIgnoreCase(internalPKCS7size) || "undefined".equalsIgnoreCase(internalPKCS7size)) {
			internalPKCS7size = null;
		}

		if ("null".equalsIgnoreCase(signingCertificateAndKeyInfoCombination) || "undefined".equalsIgnoreCase(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombination = null;
		}

		if ("null".equalsIgnoreCase(avoidXPathTransform) || "undefined".equalsIgnoreCase(avoidXPathTransform)) {
			avoidXPathTransform = null;
		}

		if ("null".equalsIgnoreCase(precalculatedPolicyHash) || "undefined".equalsIgnoreCase(precalculatedPolicyHash)) {
			precalculatedPolicyHash = null;
		}

		if ("null".equalsIgnoreCase(precalculatedPolicyHashAlgorithm) || "undefined".equalsIgnoreCase(precalculatedPolicyHashAlgorithm)) {
			precalculatedPolicyHashAlgorithm = null;
		}


		WSSignInfo signInfo = null;

		if ("1".equals(tipo)) {
			signInfo = new WSPKCS7SignInfo();

		}else if ("3".equals(tipo)) {
			signInfo = new WSCMSSignInfo();

		}else if ("7".equals(tipo)) {
			signInfo = new WSCADESSignInfo();

		}else if ("4".equals(tipo)) {
			signInfo = new WSSMIMESignInfo();

		}else if ("2".equals(tipo)) {
			signInfo = new WSXMLSignInfo();

		}else if ("5".equals(tipo)) {
			signInfo = new WSXADESSignInfo();

		}else if ("8".equals(tipo)
				||
				"9".equals(tipo)) {
			signInfo = new WSPDFSignInfo(tipo);
		}

		if (elementToSign != null) {
			if (elementToSign.equalsIgnoreCase("undefined")) {
				elementToSign = "";
			}

		}

		//Se Setea la Fecha de Firma DataRequerida:false
		if ((signDate == null) || (signDate.equalsIgnoreCase(""))) {
			signInfo.setSignDate(false);
		} else {
			signInfo.setSignDate(new Boolean(signDate).booleanValue());
		}

		if (bIncludeSigningCertificate == null) {
			signInfo.setIncludeSigningCertificate(false);
		} else {
			signInfo.setIncludeSigningCertificate(new Boolean(bIncludeSigningCertificate).booleanValue());
		}

		//Se Setea el ID Certificado
		if ((idCert == null) || (idCert.equalsIgnoreCase(""))) {
			signInfo.setIdCert("1");
		} else {
			signInfo.setIdCert(idCert);
		}

		//Se Setea el detached
		if ((jsDetached == null)	|| (jsDetached.equals(""))	) {
			signInfo.setDetached(false);
		} else {
			signInfo.setDetached(new Boolean(jsDetached).booleanValue());
		}

		if ((encoding == null) || (encoding.equals(""))) {
			signInfo.setEncoding(null);
		} else {
			signInfo.setEncoding(encoding);
		}

		if ((byHash == null)|| (byHash.equals("")) ) {
			signInfo.setByHash(false);
		} else {
			signInfo.setByHash(new Boolean(byHash).booleanValue());
		}

		//Se Setea el Datos a Firmar
		if ((jsDatosAFirmar == null)
				|| (jsDatosAFirmar.equals(""))) {
			signInfo.setData(null);
		} else {
			if (isFileFunction) {
				signInfo.setDataB64(jsDatosAFirmar);
			}else{
				if (isAddSignature) {
					if ((signInfo instanceof WSXMLSignInfo) || (signInfo instanceof WSXADESSignInfo)) {
						signInfo.setData(jsDatosAFirmar);
					}else{
						signInfo.setDataB64(jsDatosAFirmar);
					}
				}else{
					if (signInfo instanceof WSPDFSignInfo) {
						signInfo.setDataB64(jsDatosAFirmar);
					}else{
						if (signInfo.isByHash()) {
							//Firma por hash: los datos se cargan como Base64
							signInfo.setDataB64(jsDatosAFirmar);
						}else{
							signInfo.setData(jsDatosAFirmar);
						}
					}
				}
			}
		}

		//Se Setea los datos detached
		if ((jsDataDetached == null) || (jsDataDetached.equals(""))) {
			signInfo.setDataDetached(null);
		} else {
			if (isFileFunction) {
				signInfo.setDataDetachedB64(jsDataDetached);
			} else {
				signInfo.setDataDetached(jsDataDetached);
			}
		}

		//Se Setea el Issuer
		if ((jsIssuer == null) || jsIssuer.equals("")) {
			signInfo.setIssuer(null);
		} else {
			signInfo.setIssuer(jsIssuer);
		}

		//Se Setea el Serial Number
		if ((jsSerialNumber == null)
				|| jsSerialNumber.equals("")) {
			signInfo.setSerialNumber(null);
		} else {
			signInfo.setSerialNumber(jsSerialNumber);
		}

		//Se Setea el certSeleccionado
		if ((index == null) || index.equals("") ) {
			signInfo.setCertSeleccionado(Integer.parseInt("-1"));
		} else {
			signInfo.setCertSeleccionado(Integer.parseInt(index));
		}

		// Se Setea algoritmo de firma digital
		if ((algoritmo == null) || (algoritmo.equals(""))) {
			if (!(signInfo instanceof WSPDFSignInfo)) {
				signInfo.setAlgoritmo(null);
			}
		} else {
			signInfo.setAlgoritmo(algoritmo);
		}

		//Se Setea el enveloped
		if ((enveloped == null)	|| (enveloped.equals("")) ) {
			signInfo.setEnveloped(false);
		} else {
			if (enveloped.equalsIgnoreCase("enveloped")) {
				signInfo.setEnveloped(true);
			} else {
				signInfo.setEnveloped(false);
			}
		}

		if ("2".equals(tipo)) {
			//Se Setea el elemento a firmar
			((WSXMLSignInfo) signInfo).setElementToSign(elementToSign);
			// Se Setea el parentElement
			if ((parentElement == null) || (parentElement.equals(""))) {
				((WSXMLSignInfo) signInfo).setParentElement(null);
			} else {
				((WSXMLSignInfo) signInfo).setParentElement(parentElement);
			}
			// Se setea el override de la URI cuando hay detached
			if ((jsDetached == null) || (jsDetached.equals(""))) {
				((WSXMLSignInfo) signInfo).setOverrideUri(null);
			} else {
				((WSXMLSignInfo) signInfo).setOverrideUri(sOverrideUri);
			}

			// Se Setea si se evitan las transformaciones de XPATH
			if ((avoidXPathTransform == null) || (avoidXPathTransform.equals(""))) {
				((WSXMLSignInfo) signInfo).setAvoidXPathTransform(false);
			} else {
				((WSXMLSignInfo) signInfo).setAvoidXPathTransform(new Boolean(avoidXPathTransform));
			}
		}

		if ("5".equals(tipo)) {
			//Se Setea el elemento a firmar
			((WSXADESSignInfo) signInfo).setElementToSign(elementToSign);

			// Se Setea el dataObjectFormat
			if ((dataObjectFormat == null) || (dataObjectFormat.equals(""))) {
				((WSXADESSignInfo) signInfo).setDataObjectFormat((String) null);
			} else {
				((WSXADESSignInfo) signInfo).setDataObjectFormat(dataObjectFormat);
			}

			// Se Setea el parentElement
			if ((parentElement == null) || (parentElement.equals(""))) {
				((WSXADESSignInfo) signInfo).setParentElement(null);
			} else {
				((WSXADESSignInfo) signInfo).setParentElement(parentElement);
			}


			if ((signingCertificateAndKeyInfoCombination == null) || (signingCertificateAndKeyInfoCombination.equalsIgnoreCase(""))) {
				((WSXADESSignInfo) signInfo).setSigningCertificateAndKeyInfoCombination("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE");
			} else {
				((WSXADESSignInfo) signInfo).setSigningCertificateAndKeyInfoCombination(signingCertificateAndKeyInfoCombination);
			}

			// Se setea el override de la URI cuando hay detached
			if ((jsDetached == null) || (jsDetached.equals(""))) {
				((WSXADESSignInfo) signInfo).setOverrideUri(null);
			} else {
				((WSXADESSignInfo) signInfo).setOverrideUri(sOverrideUri);
			}

			// Se Setea si se evitan las transformaciones de XPATH
			if ((avoidXPathTransform == null) || (avoidXPathTransform.equals(""))) {
				((WSXADESSignInfo) signInfo).setAvoidXPathTransform(false);
			} else {
				((WSXADESSignInfo) signInfo).setAvoidXPathTransform(new Boolean(avoidXPathTransform));
			}
		}

		if ("8".equals(tipo)
				||
				"9".equals(tipo)) {
			if ((internalPKCS7size == null) || ("".equals(internalPKCS7size))) {
				((WSPDFSignInfo) signInfo).setInternalPKCS7Size((Integer) null);
			} else {
				((WSPDFSignInfo) signInfo).setInternalPKCS7Size(new Integer(internalPKCS7size));
			}
		}

		if ((precalculatedPolicyHash != null) && !precalculatedPolicyHash.equals("")) {
			if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setPrecalculatedPolicyHash(precalculatedPolicyHash);
			}else if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setPrecalculatedPolicyHash(precalculatedPolicyHash);
			}else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setPrecalculatedPolicyHash(precalculatedPolicyHash);
			}
		}

		if ((precalculatedPolicyHashAlgorithm != null) && !precalculatedPolicyHashAlgorithm.equals("")) {
			if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);
			}else if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);
			}else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);
			}
		}

		if ((sPolicyIdentifier == null) || sPolicyIdentifier.equals("")) {

		} else {
			if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setPolicyIdentifier(sPolicyIdentifier);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setPolicyIdentifier(sPolicyIdentifier);
			} else if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setPolicyIdentifier(sPolicyIdentifier);
				((WSXADESSignInfo) signInfo).setPolicyURI(sPolicyIdentifier);
			}
		}

		if ((policyURI == null) || policyURI.equals("")) {

		} else {
			if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setPolicyURI(policyURI);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setPolicyURI(policyURI);
			} else if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setPolicyURI(policyURI);
			}
		}

		if ((sPolicyDescription == null) || sPolicyDescription.equals("")) {

		} else {
			if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setPolicyDescription(sPolicyDescription);
			}
		}

		if (sRole == null) {
			if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setRole(null);
			} else if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setRole(null);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setRole(null);
			}

		} else {
			if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setRole(sRole);
			} else if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setRole(sRole);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setRole(sRole);
			}
		}

		if ((sContentHintsContentTypeOID == null) || sContentHintsContentTypeOID.equals("")) {
			if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setContentHints((WSContentHintsInfo)null);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setContentHints((WSContentHintsInfo)null);
			}
		} else {
			WSContentHintsInfo chInfo = new WSContentHintsInfo();
			chInfo.setContentHintsContentTypeOID(sContentHintsContentTypeOID);

			if ((sContentHintsContentDescription == null) || sContentHintsContentDescription.equals("")) {
				chInfo.setContentHintsContentDescription((String)null);
			} else {
				chInfo.setContentHintsContentDescription(sContentHintsContentDescription);
			}

			if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setContentHints(chInfo);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setContentHints(chInfo);
			}
		}

		if ("9".equals(tipo)
				||
				"7".equals(tipo)
				) {
	        if (((sCountryName == null) || sCountryName.equals(""))
	        		&&
	        	((sLocalityName == null) || sLocalityName.equals(""))
	        		&&
	        	((sPostalAddresses == null) || (sPostalAddresses.length <= 0))
				) {
	        	if ("7".equals(tipo)) {
	    			((WSCADESSignInfo) signInfo).setLocation((WSBinaryLocationInfo)null);
	    		} else if ("9".equals(tipo)) {
	    			((WSPDFSignInfo) signInfo).setLocation((WSBinaryLocationInfo)null);
	    		}
		        } else {
	        	WSBinaryLocationInfo blInfo = new WSBinaryLocationInfo();
	        	if ((sCountryName == null) || sCountryName.equals("")) {
	        		blInfo.setCountryName((String)null);
	    		} else {
	    			blInfo.setCountryName(sCountryName);
	    		}

	    		if ((sLocalityName == null) || sLocalityName.equals("")) {
					blInfo.setLocalityName((String)null);
	    		} else {
					blInfo.setLocalityName(sLocalityName);
	    		}

	    		// Only the first missing postal address line is reset; later ones are left untouched
	    		if ((sPostalAddresses == null) || (sPostalAddresses.length < 1)) {
					blInfo.setPostalAddress1((String)null);
	    		} else {
					blInfo.setPostalAddress1(sPostalAddresses[0]);
					if (sPostalAddresses.length >= 2) {
						blInfo.setPostalAddress2(sPostalAddresses[1]);
						if (sPostalAddresses.length >= 3) {
							blInfo.setPostalAddress3(sPostalAddresses[2]);
							if (sPostalAddresses.length >= 4) {
								blInfo.setPostalAddress4(sPostalAddresses[3]);
								if (sPostalAddresses.length >= 5) {
									blInfo.setPostalAddress5(sPostalAddresses[4]);
									if (sPostalAddresses.length >= 6) {
										blInfo.setPostalAddress6(sPostalAddresses[5]);
									} else {
										blInfo.setPostalAddress6((String)null);
									}
								} else {
									blInfo.setPostalAddress5((String)null);
								}
							} else {
								blInfo.setPostalAddress4((String)null);
							}
						} else {
							blInfo.setPostalAddress3((String)null);
						}
					} else {
						blInfo.setPostalAddress2((String)null);
					}
	    		}

	    		if ("7".equals(tipo)) {
	    			((WSCADESSignInfo) signInfo).setLocation(blInfo);
	    		} else if ("9".equals(tipo)) {
	    			((WSPDFSignInfo) signInfo).setLocation(blInfo);
	    		}
	    	}
		} else if ("5".equals(tipo)) {
	        if (
	        		((sStateOrProvince == null) || sStateOrProvince.equals(""))
	        		&&
	        		((sPostalCode == null) || sPostalCode.equals(""))
	        		&&
	        		((sLocalityName == null) || sLocalityName.equals(""))
	        		&&
	        		((sPostalAddresses == null) || (sPostalAddresses.length < 1))
	        	) {
	        	((WSXADESSignInfo) signInfo).setLocation((WSXADESLocationInfo)null);
	        } else {
	        	WSXADESLocationInfo xmlLInfo = new WSXADESLocationInfo();

	    		if ((sStateOrProvince == null) || sStateOrProvince.equals("")) {
					xmlLInfo.setStateOrProvince((String)null);
	    		} else {
					xmlLInfo.setStateOrProvince(sStateOrProvince);
	    		}

	    		if ((sPostalCode == null) || sPostalCode.equals("")) {
					xmlLInfo.setPostalCode((String)null);
	    		} else {
					xmlLInfo.setPostalCode(sPostalCode);
	    		}

	    		if ((sLocalityName == null) || sLocalityName.equals("")) {
					xmlLInfo.setCity((String)null);
	    		} else {
					xmlLInfo.setCity(sLocalityName);
	    		}

	    		if (sCountryName == null) {
					xmlLInfo.setCountryName((String)null);
	    		} else {
					xmlLInfo.setCountryName(sCountryName);
	    		}

				((WSXADESSignInfo) signInfo).setLocation(xmlLInfo);
	        }
		}

		if ("5".equals(tipo)) {
			if ((sSelectedCommitmentTypeOID == null) || sSelectedCommitmentTypeOID.equals("")) {
				((WSXADESSignInfo) signInfo).setSelectedCommitmentType((WSCommitmentInfo)null);
			} else {
				WSCommitmentInfo cInfo = new WSCommitmentInfo();
				cInfo.setSelectedCommitmentTypeOID(sSelectedCommitmentTypeOID);

				if ((sSelectedCommitmentTypeURL == null) || sSelectedCommitmentTypeURL.equals("")) {
					cInfo.setSelectedCommitmentTypeURL((String)null);
	    		} else {
					cInfo.setSelectedCommitmentTypeURL(sSelectedCommitmentTypeURL);
	    		}

				if ((sSelectedCommitmentTypeDescription == null) || sSelectedCommitmentTypeDescription.equals("")) {
					cInfo.setSelectedCommitmentTypeDescription((String)null);
	    		} else {
					cInfo.setSelectedCommitmentTypeDescription(sSelectedCommitmentTypeDescription);
	    		}

				((WSXADESSignInfo) signInfo).setSelectedCommitmentType(cInfo);
			}
		} else if ("7".equals(tipo)) {
			if ((sSelectedCommitmentTypeOID == null) || sSelectedCommitmentTypeOID.equals("")) {
				((WSCADESSignInfo) signInfo).setSelectedCommitmentType((WSCommitmentInfo)null);
			} else {
				WSCommitmentInfo cInfo = new WSCommitmentInfo();
				cInfo.setSelectedCommitmentTypeOID(sSelectedCommitmentTypeOID);

				if ((sSelectedCommitmentTypeURL == null) || sSelectedCommitmentTypeURL.equals("")) {
					cInfo.setSelectedCommitmentTypeURL((String)null);
	    		} else {
					cInfo.setSelectedCommitmentTypeURL(sSelectedCommitmentTypeURL);
	    		}

				if ((sSelectedCommitmentTypeDescription == null) || sSelectedCommitmentTypeDescription.equals("")) {
				cInfo.setSelectedCommitmentTypeDescription((String)null);
	    		} else {
				cInfo.setSelectedCommitmentTypeDescription(sSelectedCommitmentTypeDescription);
	    		}

				((WSCADESSignInfo) signInfo).setSelectedCommitmentType(cInfo);
			}
		} else if ("9".equals(tipo)) {
			if ((sSelectedCommitmentTypeOID == null) || sSelectedCommitmentTypeOID.equals("")) {
				((WSPDFSignInfo) signInfo).setSelectedCommitmentType((WSCommitmentInfo)null);
			} else {
				WSCommitmentInfo cInfo = new WSCommitmentInfo();
				cInfo.setSelectedCommitmentTypeOID(sSelectedCommitmentTypeOID);

				if ((sSelectedCommitmentTypeURL == null) || sSelectedCommitmentTypeURL.equals("")) {
					cInfo.setSelectedCommitmentTypeURL((String)null);
	    		} else {
					cInfo.setSelectedCommitmentTypeURL(sSelectedCommitmentTypeURL);
	    		}

				if ((sSelectedCommitmentTypeDescription == null) || sSelectedCommitmentTypeDescription.equals("")) {
					cInfo.setSelectedCommitmentTypeDescription((String)null);
	    		} else {
					cInfo.setSelectedCommitmentTypeDescription(sSelectedCommitmentTypeDescription);
	    		}

				((WSPDFSignInfo) signInfo).setSelectedCommitmentType(cInfo);
			}
		}

		if ((attachedCertPathLength == null) || (!(attachedCertPathLength.equals("0") || attachedCertPathLength.equals("1") || attachedCertPathLength.equals("2")))) {
			if ("5".equals(tipo) || ("7".equals(tipo)) || ("1".equals(tipo)) || ("3".equals(tipo)) || ("9".equals(tipo)) || ("8".equals(tipo))) {
				signInfo.setAttachedCertPathLength(null);
			}

		} else {

			if ("5".equals(tipo) || ("7".equals(tipo)) || ("1".equals(tipo)) || ("3".equals(tipo)) || ("9".equals(tipo)) || ("8".equals(tipo))) {
				signInfo.setAttachedCertPathLength(attachedCertPathLength);
			}
		}

		//Se Setea el Tipo de Firma
		signInfo.setSignType(new Integer(signType));

		//Se Setea la ruta donde se devuelve el archivo firmado
		if ((sPathFileToReturn == null) || sPathFileToReturn.equalsIgnoreCase("")) {
			signInfo.setPathFileToReturn((String)null);
		} else {
			signInfo.setPathFileToReturn(sPathFileToReturn);
		}

		//Se Setea la ruta del documento a firmar
		if ((sPathDocument == null) || sPathDocument.equals("")) {
			signInfo.setPathDocument((String)null);
		} else {
			signInfo.setPathDocument(sPathDocument);
		}

		//Se Setea la ruta de los datos detached
		if ((jsPathDataDetached == null) || jsPathDataDetached.equals("")) {
			signInfo.setPathDataDetached((String)null);
		} else {
			signInfo.setPathDataDetached(jsPathDataDetached);
		}

		return signInfo;
	}

    private WSVerifyInfo createVerifyInfo(boolean isFileFunction, String datos, String datosSeparados,
                                          String tipo, String verifyCertChain, String sPolicyIdentifier,
                                          String byHash, String encoding,
                                          String sPathOfDataToVerify, String sPathOfDetachedData,
                                          String checkIntegrity, String checkCertValidity) {
        //Convertimos "null" y "undefined" en null
        if (("null".equalsIgnoreCase(datos)) || ("undefined".equalsIgnoreCase(datos))) {
            datos = null;
        }
        if (("null".equalsIgnoreCase(datosSeparados)) || ("undefined".equalsIgnoreCase(datosSeparados))) {
            datosSeparados = null;
        }
        if (("null".equalsIgnoreCase(tipo)) || ("undefined".equalsIgnoreCase(tipo))) {
            tipo = null;
        }
        if (("null".equalsIgnoreCase(verifyCertChain)) || ("undefined".equalsIgnoreCase(verifyCertChain))) {
            verifyCertChain = null;
        }
        if (("null".equalsIgnoreCase(sPolicyIdentifier)) || ("undefined".equalsIgnoreCase(sPolicyIdentifier))) {
            sPolicyIdentifier = null;
        }
        if (("null".equalsIgnoreCase(byHash)) || ("undefined".equalsIgnoreCase(byHash))) {
            byHash = null;
        }
        if (("null".equalsIgnoreCase(encoding)) || ("undefined".equalsIgnoreCase(encoding))) {
            encoding = null;
        }
        if (("null".equalsIgnoreCase(sPathOfDataToVerify)) || ("undefined".equalsIgnoreCase(sPathOfDataToVerify))) {
            sPathOfDataToVerify = null;
        }
        if (("null".equalsIgnoreCase(sPathOfDetachedData)) || ("undefined".equalsIgnoreCase(sPathOfDetachedData))) {
            sPathOfDetachedData = null;
        }
        if (("null".equalsIgnoreCase(checkIntegrity)) || ("undefined".equalsIgnoreCase(checkIntegrity))) {
            checkIntegrity = null;
        }
        if (("null".equalsIgnoreCase(checkCertValidity)) || ("undefined".equalsIgnoreCase(checkCertValidity))) {
            checkCertValidity = null;
        }
        // Elegimos el tipo de informacion de verificacion segun el codigo de tipo de firma
        WSVerifyInfo objVerifyInfo = null;
        if ("1".equals(tipo)) {
            objVerifyInfo = new WSPKCS7VerifyInfo();
        } else if ("4".equals(tipo)) {
            objVerifyInfo = new WSSMIMEVerifyInfo();
        } else if ("3".equals(tipo)) {
            objVerifyInfo = new WSCMSVerifyInfo();
        } else if ("7".equals(tipo)) {
            objVerifyInfo = new WSCADESVerifyInfo();
        } else if ("2".equals(tipo)) {
            objVerifyInfo = new WSXMLVerifyInfo();
        } else if ("5".equals(tipo)) {
            objVerifyInfo = new WSXADESVerifyInfo();
        } else if ("8".equals(tipo)
                || "9".equals(tipo)) {
            objVerifyInfo = new WSPDFVerifyInfo(tipo);
        }

        if ((verifyCertChain != null) && !(verifyCertChain.equalsIgnoreCase(""))) {
            ((WSVerifyInfo) objVerifyInfo).setVerifyCertChain(new Boolean(verifyCertChain).booleanValue());
        } else {
            ((WSVerifyInfo) objVerifyInfo).setVerifyCertChain(true);
        }

        if ((byHash != null) && !(byHash.equalsIgnoreCase(""))) {
            ((WSVerifyInfo) objVerifyInfo).setByHash(new Boolean(byHash).booleanValue());
        } else {
            ((WSVerifyInfo) objVerifyInfo).setByHash(false);
        }

        if ((checkIntegrity != null) && !(checkIntegrity.equalsIgnoreCase(""))) {
            ((WSVerifyInfo) objVerifyInfo).setCheckIntegrity(new Boolean(checkIntegrity).booleanValue());
        } else {
            ((WSVerifyInfo) objVerifyInfo).setCheckIntegrity(true);
        }

        if ((checkCertValidity != null) && !(checkCertValidity.equalsIgnoreCase(""))) {
            ((WSVerifyInfo) objVerifyInfo).setVerifyCertValidity(new Boolean(checkCertValidity).booleanValue());
        } else {
            ((WSVerifyInfo) objVerifyInfo).setVerifyCertValidity(true);
        }

        if (encoding != null) {
            ((WSVerifyInfo) objVerifyInfo).setEncoding(encoding);
        } else {
            ((WSVerifyInfo) objVerifyInfo).setEncoding(null);
        }

        if (datos != null) {
            if (!isFileFunction && ((objVerifyInfo instanceof WSXADESVerifyInfo) || (objVerifyInfo instanceof WSXMLVerifyInfo))) {
                ((WSVerifyInfo) objVerifyInfo).setData(datos);
            } else {
                ((WSVerifyInfo) objVerifyInfo).setDataB64(datos);
            }
        }

        if (datosSeparados != null) {
            if ((isFileFunction) || (((WSVerifyInfo) objVerifyInfo).isByHash())) {
                ((WSVerifyInfo) objVerifyInfo).setDetachedDataB64(datosSeparados);
            } else {
                ((WSVerifyInfo) objVerifyInfo).setDetachedData(datosSeparados);
            }
        } else {
            ((WSVerifyInfo) objVerifyInfo).setDetachedDataB64(null);
        }

        if (sPolicyIdentifier != null) {
            ((WSVerifyInfo) objVerifyInfo).setPolicyIdentifier(sPolicyIdentifier);
        }

        if (sPathOfDataToVerify != null) {
            ((WSVerifyInfo) objVerifyInfo).setPathOfDataToVerify(sPathOfDataToVerify);
        } else {
            ((WSVerifyInfo) objVerifyInfo).setPathOfDataToVerify(null);
        }

        if (sPathOfDetachedData != null) {
            ((WSVerifyInfo) objVerifyInfo).setPathOfDetachedData(sPathOfDetachedData);
        } else {
            ((WSVerifyInfo) objVerifyInfo).setPathOfDetachedData(null);
        }

        return ((WSVerifyInfo) objVerifyInfo);

    }

    private WSDecryptInfo createDecryptInfo(boolean isFileFunction, String datos, String sPathOfDataToDecrypt, String encoding, String sPathFileToReturn) {
        //Convertimos "null" y "undefined" en null
        if (("null".equalsIgnoreCase(datos)) || ("undefined".equalsIgnoreCase(datos))) {
            datos = null;
        }
        if (("null".equalsIgnoreCase(sPathOfDataToDecrypt)) || ("undefined".equalsIgnoreCase(sPathOfDataToDecrypt))) {
            sPathOfDataToDecrypt = null;
        }
        if (("null".equalsIgnoreCase(encoding)) || ("undefined".equalsIgnoreCase(encoding))) {
            encoding = null;
        }
        if (("null".equalsIgnoreCase(sPathFileToReturn)) || ("undefined".equalsIgnoreCase(sPathFileToReturn))) {
            sPathFileToReturn = null;
        }
        WSDecryptInfo objWSDecryptInfo = new WSDecryptInfo();
        if (encoding != null) {
            objWSDecryptInfo.setEncoding(encoding);
        } else {
            objWSDecryptInfo.setEncoding(null);
        }
        if (datos != null) {
            if (isFileFunction) {
                objWSDecryptInfo.setDataB64(datos);
            } else if (datos.startsWith("<")) {
                objWSDecryptInfo.setData(datos);
            } else {
                objWSDecryptInfo.setDataB64(datos);
            }
        } else {
            objWSDecryptInfo.setData(null);
        }

        if (sPathOfDataToDecrypt != null) {
            objWSDecryptInfo.setPathOfDataToDecrypt(sPathOfDataToDecrypt);
        } else {
            objWSDecryptInfo.setPathOfDataToDecrypt(null);
        }

        if (sPathFileToReturn != null) {
            objWSDecryptInfo.setPathFileToReturn(sPathFileToReturn);
        } else {
            objWSDecryptInfo.setPathFileToReturn(null);
        }

        return objWSDecryptInfo;

    }

    private void throwException(Throwable t) throws Throwable {
        if (t.getMessage() != null) {
            handler.lastErrorString = t.getMessage();
        } else if (t.getCause() != null) {
            handler.lastErrorString = t.getCause().getMessage();
        } else {
            handler.lastErrorString = "null";
        }
        throw t;
    }

    public long getInitTime() {
        return this.objWebSignerCoreIfaceImpl.getInitTime();
    }

    public PublicProgressFrame createProgressFrame(String title, String message, int type) {
        return this.objWebSignerCoreIfaceImpl.createProgressFrame(title, message, type);
    }

    public void startProgressFrameAnimation(PublicProgressFrame pf) {
        this.objWebSignerCoreIfaceImpl.startProgressFrameAnimation(pf);
    }

    public void stopProgressFrameAnimation(PublicProgressFrame pf) {
        this.objWebSignerCoreIfaceImpl.stopProgressFrameAnimation(pf);
    }

    public void progressFrameAlwaysOnTop(PublicProgressFrame pf, boolean sTop) {
        this.objWebSignerCoreIfaceImpl.progressFrameAlwaysOnTop(pf, sTop);
    }

    public String saveDataFromURL(String iri, String outPath, boolean progressFrame) throws Exception {
        return this.objWebSignerCoreIfaceImpl.saveDataFromURL(iri, outPath, progressFrame);
    }

    public String saveDataFromURL(String iri, String outPath, boolean progressFrame, boolean checkServerSSLCNIdentity,
                                  String JVMDefaultKeystorePath, String JVMDefaultKeystorePassword) throws Exception {
        return this.objWebSignerCoreIfaceImpl.saveDataFromURL(iri, outPath, progressFrame, checkServerSSLCNIdentity,
                JVMDefaultKeystorePath, JVMDefaultKeystorePassword);
    }

    public void sendDataToURL(String iri, String DataPath, boolean progressFrame) throws Exception {
        this.objWebSignerCoreIfaceImpl.sendDataToURL(iri, DataPath, progressFrame);
    }

    public void sendDataToURL(String iri, String DataPath, boolean progressFrame, boolean checkServerSSLCNIdentity,
                              String JVMDefaultKeystorePath, String JVMDefaultKeystorePassword) throws Exception {
        this.objWebSignerCoreIfaceImpl.sendDataToURL(iri, DataPath, progressFrame, checkServerSSLCNIdentity,
                JVMDefaultKeystorePath, JVMDefaultKeystorePassword);
    }

    /**
     * Genera el campo DataObjecFormat que se utiliza en las firmas de XADES
     */
    public String generateDataObjectFormat(String dataObjectFormatMimeType, String dataObjectFormatOID, String dataObjectFormatDescription, String dataObjectFormatEncoding) {
        if (("null".equalsIgnoreCase(dataObjectFormatMimeType)) || ("undefined".equalsIgnoreCase(dataObjectFormatMimeType))) {
            dataObjectFormatMimeType = null;
        }
        if (("null".equalsIgnoreCase(dataObjectFormatOID)) || ("undefined".equalsIgnoreCase(dataObjectFormatOID))) {
            dataObjectFormatOID = null;
        }
        if (("null".equalsIgnoreCase(dataObjectFormatDescription)) || ("undefined".equalsIgnoreCase(dataObjectFormatDescription))) {
            dataObjectFormatDescription = null;
        }
        if (("null".equalsIgnoreCase(dataObjectFormatEncoding)) || ("undefined".equalsIgnoreCase(dataObjectFormatEncoding))) {
            dataObjectFormatEncoding = null;
        }
        WSXADESDataObjectFormatInfo objDataObjectFormat = new WSXADESDataObjectFormatInfo(dataObjectFormatMimeType, dataObjectFormatOID,
                dataObjectFormatDescription, dataObjectFormatEncoding);
        return objDataObjectFormat.getDataObjectFormatString();
    }

    /**
     * @param postalAddress La direccion
     */
    public void addPostallAddress(String postalAddress) {
        if (this.arrPostalAddresses.size() <= 6) {
            this.arrPostalAddresses.add(postalAddress);
        }
    }

    public void clearPostalAddresses() {
        this.arrPostalAddresses = new Vector<String>();
    }
}
