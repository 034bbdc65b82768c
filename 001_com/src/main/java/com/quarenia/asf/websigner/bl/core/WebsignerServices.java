/*
 * Acts as a facade that exposes signing, cosigning, nested signing, ciphering, decrypting,
 * verifying, hashing, certificate queries, key generation, file transfer and progress-frame
 * operations by forwarding each call to one core object. That core is a dynamic proxy built by
 * init(), which reads an optional properties resource for two boolean flags, wraps a new
 * WebSignerCore in a ProxyHandler and stores the proxy in a static field shared by every instance.
 * So init() must run before any forwarding method, and a later init() on any instance swaps the
 * core for all of them. Methods taking a WSSignInfo, WSCipherInfo, WSDecryptInfo or WSVerifyInfo
 * bean mostly hand the core the result of clone() rather than the caller's object.
 */
package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.handler.ProxyHandler;
import com.quarenia.asf.websigner63.bl.util.iface.easycert.EasycertIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.util.CoreParameters;
import com.quarenia.asf.websigner63.services.util.PublicProgressFrame;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.security.Key;
import java.security.cert.X509Certificate;
import java.util.Properties;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.Log;

public class WebsignerServices implements WebSignerServicesWithInfosIface,WebSignerInitializeIface,EasycertIface{

	/**
	 * Shared logger; in the code shown it is written only by init() when the core properties
	 * cannot be loaded.
	 */
	static Log log = UtilLogs.getLog(WebsignerServices.class);
	
	/**
	 * Handler behind the proxy, set by init() and kept static, so it holds the WebSignerCore of
	 * whichever instance ran init() last.
	 */
	private static InvocationHandler objProxyHandler;
	/**
	 * Proxy that every forwarding method calls; null until init() runs, so any forwarding call
	 * made earlier throws NullPointerException. Being static, it is shared by all instances.
	 */
	private static WebSignerServicesWithInfosIface objWebsignerCoreImpl;
	/**
	 * Most recently constructed instance, whether built by getInstance() or directly with new;
	 * nothing in this class resets it.
	 */
	private static WebsignerServices lastInstance;

	/**
	 * Per-instance parameters stored and returned as given; no method here passes them on to the
	 * core.
	 */
	private CoreParameters parameters;
	
	public WebsignerServices(){
		// Every construction overwrites lastInstance, so getInstance() returns the newest object
		// rather than the first one; the constructor does not call init().
		lastInstance = this;
	}
	
	/**
	 * Creates an instance only when none has been constructed yet; the returned object may still
	 * lack an initialised core, because init() is a separate call.
	 */
	public static WebsignerServices getInstance(){
		if(lastInstance==null){
			lastInstance = new WebsignerServices();
		}
		return lastInstance;
	}
	
	/**
	 * Forwards straight to the core; like every forwarding method it depends on init() having run
	 * first.
	 */
	public void setVersionEtsi(String versionEtsi) {
		objWebsignerCoreImpl.setVersionEtsi(versionEtsi);
	}

	/**
	 * Pattern shared by the sign, cosign, nested-sign, cipher, decrypt and verify methods: clone
	 * the caller's bean, cast the Object from clone() back to the bean type and pass that to the
	 * core. A null bean throws NullPointerException here, before the core is reached, and the
	 * core's result is returned unchanged.
	 */
	public String addNestedSignByIndex(WSSignInfo signInfo)
			throws Throwable {
		// The cast relies on clone() returning an object of the bean's own type; any other runtime
		// type would raise ClassCastException before forwarding.
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.addNestedSignByIndex(auxInfo);
	}

	public String addNestedSignByIssuerAndSerialNumber(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.addNestedSignByIssuerAndSerialNumber(auxInfo);
	}

	public String addNestedSignFileByIndex(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.addNestedSignFileByIndex(auxInfo);
	}

	public String addNestedSignFileByIssuerAndSerialNumber(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.addNestedSignFileByIssuerAndSerialNumber(auxInfo);
	}

	public String addNestedSignFileToFileByIndexOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.addNestedSignFileToFileByIndexOneStep(auxInfo);
	}

	public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(
			WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.addNestedSignFileToFileByIssuerAndSerialNumberOneStep(auxInfo);
	}

	public String cipherFileByCert(WSCipherInfo cipherInfo) throws Throwable {
		WSCipherInfo auxInfo = (WSCipherInfo)cipherInfo.clone();
		return objWebsignerCoreImpl.cipherFileByCert(auxInfo);
	}

	public String cipherFileByIssuerAndSerialNumber(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = (WSCipherInfo)cipherInfo.clone();
		return objWebsignerCoreImpl.cipherFileByIssuerAndSerialNumber(auxInfo);
	}

	public String cipherFileToFileByCertOneStep(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = (WSCipherInfo)cipherInfo.clone();
		return objWebsignerCoreImpl.cipherFileToFileByCertOneStep(auxInfo);
	}
	
	public String cipherFileToFileByIssuerAndSerialNumberOneStep(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = (WSCipherInfo)cipherInfo.clone();
		return objWebsignerCoreImpl.cipherFileToFileByIssuerAndSerialNumberOneStep(auxInfo);
	}

	public String cipherFormByCert(WSCipherInfo cipherInfo) throws Throwable {
		WSCipherInfo auxInfo = (WSCipherInfo)cipherInfo.clone();
		return objWebsignerCoreImpl.cipherFormByCert(auxInfo);
	}

	public String cipherFormByIssuerAndSerialNumber(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = (WSCipherInfo)cipherInfo.clone();
		return objWebsignerCoreImpl.cipherFormByIssuerAndSerialNumber(auxInfo);
	}

	public String cipher_File(WSCipherInfo cipherInfo) throws Throwable {
		WSCipherInfo auxInfo = (WSCipherInfo)cipherInfo.clone();
		return objWebsignerCoreImpl.cipher_File(auxInfo);
	}

	public String cipher_FileToFileOneStep(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = (WSCipherInfo)cipherInfo.clone();
		return objWebsignerCoreImpl.cipher_FileToFileOneStep(auxInfo);
	}

	public String cipher_Form(WSCipherInfo cipherInfo) throws Throwable {
		WSCipherInfo auxInfo = (WSCipherInfo)cipherInfo.clone();
		return objWebsignerCoreImpl.cipher_Form(auxInfo);
	}

	/**
	 * This method makes no copy of the byte arrays itself, unlike the info-bean methods that call
	 * clone() before forwarding.
	 */
	public byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData) {
		return objWebsignerCoreImpl.composeIvAndCipherData(iv, cipherData);
	}

	public String cosignByIndex(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.cosignByIndex(auxInfo);
	}

	public String cosignByIssuerAndSerialNumber(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.cosignByIssuerAndSerialNumber(auxInfo);
	}

	public String cosignFileByIndex(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.cosignFileByIndex(auxInfo);
	}

	public String cosignFileByIssuerAndSerialNumber(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.cosignFileByIssuerAndSerialNumber(auxInfo);
	}

	public String cosignFileToFileByIndexOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.cosignFileToFileByIndexOneStep(auxInfo);
	}

	public String cosignFileToFileByIssuerAndSerialNumberOneStep(
			WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.cosignFileToFileByIssuerAndSerialNumberOneStep(auxInfo);
	}

	/**
	 * The caller's ClassLoader is forwarded untouched; the class loader given to the proxy in
	 * init() plays no part in this call.
	 */
	public Object createInstance(ClassLoader cl, String className)
			throws Throwable {
		return objWebsignerCoreImpl.createInstance(cl, className);
	}

	public void createInstances(ClassLoader cl, String libName, URL urlLib)
			throws Throwable {
		objWebsignerCoreImpl.createInstances(cl, libName, urlLib);
	}

	public byte[] decode64(String input) {
		return objWebsignerCoreImpl.decode64(input);
	}

	/**
	 * Decrypt methods return the core's String array directly; this class inspects neither its
	 * length nor its contents.
	 */
	public String[] decryptFile(WSDecryptInfo decryptInfo) throws Throwable {
		WSDecryptInfo auxInfo = (WSDecryptInfo)decryptInfo.clone();
		return objWebsignerCoreImpl.decryptFile(auxInfo);
	}

	public String[] decryptFileToFileOneStep(WSDecryptInfo decryptInfo)
			throws Throwable {
		WSDecryptInfo auxInfo = (WSDecryptInfo)decryptInfo.clone();
		return objWebsignerCoreImpl.decryptFileToFileOneStep(auxInfo);
	}

	public String[] decryptForm(WSDecryptInfo decryptInfo) throws Throwable {
		WSDecryptInfo auxInfo = (WSDecryptInfo)decryptInfo.clone();
		return objWebsignerCoreImpl.decryptForm(auxInfo);
	}

	/**
	 * No conversion happens here; an UnsupportedEncodingException for an unknown encoding name
	 * comes from the core and propagates to the caller.
	 */
	public String encode64(String data, String encoding)
			throws UnsupportedEncodingException {
		return objWebsignerCoreImpl.encode64(data, encoding);
	}

	/**
	 * Key material is forwarded without cloning or checks, so a null certificate or key reaches
	 * the core as null.
	 */
	public byte[] encryptAsymmetric(X509Certificate objCert, Key key)
			throws Throwable {
		return objWebsignerCoreImpl.encryptAsymmetric(objCert, key);
	}

	public byte[] encryptSymmetric(byte[] message, AlgorithmID jsAlgorithm,
			Key key, byte[] iv) throws Throwable {
		return objWebsignerCoreImpl.encryptSymmetric(message, jsAlgorithm, key, iv);
	}

	public String[][] getCertificates(boolean filterCAs, String[] arrCAs,
			String[] arrRestrictions1, String[] arrRestrictions2,
			String onlyWithPrivateKey, boolean onlyNotExpired,
			String certificateField, String certificateFieldPart)
			throws Throwable {
		// Eight-filter overload; it calls the core's matching eight-argument overload, not the
		// nine-argument one, so the two paths stay separate in the core.
		return objWebsignerCoreImpl.getCertificates(filterCAs, arrCAs, arrRestrictions1, arrRestrictions2, onlyWithPrivateKey, onlyNotExpired, certificateField, certificateFieldPart);
	}
	
	/**
	 * @param arrModules modulos (key stores) que se pasan al core junto con el resto de filtros.
	 */
	public String[][] getCertificates(boolean filterCAs, String[] arrCAs,String[] arrRestrictions1, String[] arrRestrictions2,String onlyWithPrivateKey, boolean onlyNotExpired,String certificateField,String certificateFieldPart,String[]arrModules) throws Throwable{
		// All nine values, arrModules included, are forwarded in the order received.
		return objWebsignerCoreImpl.getCertificates(filterCAs, arrCAs, arrRestrictions1, arrRestrictions2, onlyWithPrivateKey, onlyNotExpired, certificateField, certificateFieldPart, arrModules);		
	}

	public int getDocType(String jsMimeType) {
		return objWebsignerCoreImpl.getDocType(jsMimeType);
	}

	/**
	 * Status getters such as this one, isInitWithError() and isCargaInicial() read state kept by
	 * the core, so they also need init() to have set the proxy first.
	 */
	public String getExceptionOnInit() {
		return objWebsignerCoreImpl.getExceptionOnInit();
	}

	public String[] getFieldValueMultiple(Object[][] data, int pos) {
		return objWebsignerCoreImpl.getFieldValueMultiple(data, pos);
	}

	public String[][] getFieldsDescriptions() throws Throwable {
		return objWebsignerCoreImpl.getFieldsDescriptions();
	}

	public String getFile() throws Exception {
		return objWebsignerCoreImpl.getFile();
	}

	public String getFileByPath(String strFilePath) throws Exception {
		return objWebsignerCoreImpl.getFileByPath(strFilePath);
	}

	public String getFilePath() throws Exception {
		return objWebsignerCoreImpl.getFilePath();
	}

	public String getFileSizeByPath(String strFilePath) throws Exception {
		return objWebsignerCoreImpl.getFileSizeByPath(strFilePath);
	}

	/**
	 * Stores the reference itself, so later changes to the same CoreParameters object show through
	 * getImplementationParameters().
	 */
	public void setImplementationParameters(CoreParameters parameters){
		this.parameters = parameters;
	}
	
	public CoreParameters getImplementationParameters(){
		return this.parameters;
	}

	public String[] getInfoByIndex(String index,String format)
			throws Throwable {
		return objWebsignerCoreImpl.getInfoByIndex(index,format);
	}

	public String[] getInfoByIssuerAndSerialNumber(String issuer,String serialNumber,String format)
			throws Throwable {
		return objWebsignerCoreImpl.getInfoByIssuerAndSerialNumber(issuer, serialNumber,format);
	}

	public Object[][] getInfoCertificate(X509Certificate cert,String[][] pattern, String[] constants) throws Throwable {
		return objWebsignerCoreImpl.getInfoCertificate(cert, pattern, constants);
	}

	public Object[][] getInfoCertificateByIndex(int index,String[][] pattern, String[] constants) throws Throwable {
		return objWebsignerCoreImpl.getInfoCertificateByIndex(index, pattern, constants);
	}

	public Object[][] getInfoCertificateByIssuerAndSerialNumber(String issuer,String serialNumber,String[][] pattern, String[] constants) throws Throwable {
		return objWebsignerCoreImpl.getInfoCertificateByIssuerAndSerialNumber(issuer, serialNumber, pattern, constants);
	}

	/**
	 * Error text is tracked by the core; this class keeps no error state of its own.
	 */
	public String getLastErrorString() {
		return objWebsignerCoreImpl.getLastErrorString();
	}

	public String getPathFile(String asTitle) throws Exception {
		return objWebsignerCoreImpl.getPathFile(asTitle);
	}

	/**
	 * String[] and Object[] overloads are chosen at compile time from the static argument type, so
	 * a String[] held in an Object[] variable goes to the Object[] version.
	 */
	public String getSingleElementFromArray(String[] data,int pos) {
		return objWebsignerCoreImpl.getSingleElementFromArray(data, pos);
	}

	public String getSingleElementFromArray(Object[] data, int pos) {
		return objWebsignerCoreImpl.getSingleElementFromArray(data, pos);
	}

	public String getSingleElementFromMatrix(String[][] data, int x,int y) {
		return objWebsignerCoreImpl.getSingleElementFromMatrix(data, x, y);
	}

	public String getSingleElementFromMatrix(Object[][] data, int x,int y) {
		return objWebsignerCoreImpl.getSingleElementFromMatrix(data, x, y);
	}

	public String getWebSignerVersion() {
		return objWebsignerCoreImpl.getWebSignerVersion();
	}

	public int getXFromGetInfoCertificateResult(Object[][] data) {
		return objWebsignerCoreImpl.getXFromGetInfoCertificateResult(data);
	}

	public String hashDocument(String algorithm, String pathDocument,String outEncode) throws Throwable {
		return objWebsignerCoreImpl.hashDocument(algorithm, pathDocument,outEncode);
	}

	public String hashDocumentIS(String algorithm, String pathDocument,String outEncode) throws Throwable {
		return objWebsignerCoreImpl.hashDocumentIS(algorithm, pathDocument,outEncode);
	}

	public String hashText(String tTexto, String algorithm,String encoding,String outEncode) {
		return objWebsignerCoreImpl.hashText(tTexto, algorithm, encoding,outEncode);
	}

	/**
	 * Builds the core: loads coreconfig.properties from the classpath, reads the two flags, wraps
	 * a new WebSignerCore that receives this instance in a ProxyHandler and publishes a proxy over
	 * it into the static fields.
	 */
	public void init() {
		Properties p = null;
		try{
			// p is created before the resource is opened, so after an IOException it is still a
			// usable Properties, empty or partly loaded, and the defaults below cover any missing
			// keys.
			p = new Properties();
			java.io.InputStream in = getClass().getResourceAsStream("/com/quarenia/asf/websigner/bl/core/coreconfig.properties");
			// getResourceAsStream returns null for a missing resource instead of throwing, so this
			// check routes that case into the same catch as a read failure.
			if(in==null){
				throw new IOException("coreconfig.properties no encontrado");
			}
			p.load(in);
		}catch(IOException e){
			// A loading failure is only logged at level 30; init() carries on with the defaults
			// and does not rethrow.
			log.writeTrace(30,"Propiedades de core no cargadas, se utilizan por defecto");
		}
		// new Boolean(String) gives true only for "true" in any letter case, so with no file
		// allowLocalAccess is true and safeMode false, while a value such as "yes" or "1" becomes
		// false.
		boolean allowLocalAccess = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.allowLocalAccess","true"));
		boolean safeMode = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.safeMode","false"));
		// all calls to the core go through a dynamic proxy backed by ProxyHandler
		objProxyHandler = new ProxyHandler(new WebSignerCore(this,allowLocalAccess,safeMode,""));
        // The proxy uses this class's loader and implements only WebSignerServicesWithInfosIface,
        // so every forwarding call enters the handler. If the WebSignerCore constructor throws,
        // neither static field is reassigned and objWebsignerCoreImpl keeps its earlier value,
        // which is null on first use.
        objWebsignerCoreImpl = (WebSignerServicesWithInfosIface) Proxy.newProxyInstance(WebsignerServices.class.getClassLoader(), new Class[] { WebSignerServicesWithInfosIface.class }, objProxyHandler);
	}

	public boolean isCargaInicial() {
		return objWebsignerCoreImpl.isCargaInicial();
	}

	public boolean isInitWithError() {
		return objWebsignerCoreImpl.isInitWithError();
	}

	public void prepareForXmlHash(String uri, String refType, String id,String[] transforms, String[] transformsParams) {
		objWebsignerCoreImpl.prepareForXmlHash(uri, refType, id, transforms, transformsParams);
	}

	public boolean reloadKeyStore() throws Throwable {
		return objWebsignerCoreImpl.reloadKeyStore();
	}

	/**
	 * The three setFile overloads each map to the core overload with the same parameter list; none
	 * of them checks or changes the strings.
	 */
	public String setFile(String value, String encoding) throws Exception {
		return objWebsignerCoreImpl.setFile(value, encoding);
	}

	public String setFile(String value, String targetFileName, String encoding) throws Exception {
		return objWebsignerCoreImpl.setFile(value, targetFileName, encoding);
	}

	public String setFile(String asTitle, String value, String targetFileName,String encoding) throws Exception {
		return objWebsignerCoreImpl.setFile(asTitle, value, targetFileName,encoding);
	}

	public String signByIndex(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.signByIndex(auxInfo);
	}

	public String signByIssuerAndSerialNumber(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.signByIssuerAndSerialNumber(auxInfo);
	}

	public String signFileByIndex(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.signFileByIndex(auxInfo);
	}

	public String signFileByIndexOneStep(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.signFileByIndexOneStep(auxInfo);
	}

	public String signFileByIssuerAndSerialNumber(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.signFileByIssuerAndSerialNumber(auxInfo);
	}

	public String signFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.signFileByIssuerAndSerialNumberOneStep(auxInfo);
	}

	public String signFileToFileByIndexOneStep(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.signFileToFileByIndexOneStep(auxInfo);
	}

	public String signFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.signFileToFileByIssuerAndSerialNumberOneStep(auxInfo);
	}

	public String[] verify(WSVerifyInfo verifyInfo) throws Throwable {
		WSVerifyInfo auxInfo = (WSVerifyInfo)verifyInfo.clone();
		return objWebsignerCoreImpl.verify(auxInfo);
	}

	public String[] verifyFile(WSVerifyInfo verifyInfo) throws Throwable {
		WSVerifyInfo auxInfo = (WSVerifyInfo)verifyInfo.clone();
		return objWebsignerCoreImpl.verifyFile(auxInfo);
	}

	public String[] verifyFileOneStep(WSVerifyInfo verifyInfo) throws Throwable{
		WSVerifyInfo auxInfo = (WSVerifyInfo)verifyInfo.clone();
		return objWebsignerCoreImpl.verifyFileOneStep(auxInfo);
	}

	/**
	 * Key-generation and RSA helpers take plain strings and forward them as given; any Exception
	 * or Throwable from the core surfaces unchanged.
	 */
	public String generateP10(String user,String destino,String provider,String keysizeString,String algorithm,String signatureAlgorithm,String[] extset,String pass) throws Exception, Throwable{
		return objWebsignerCoreImpl.generateP10(user, destino, provider, keysizeString, algorithm, signatureAlgorithm, extset, pass);
	}
	public String generateP12(String x509,String destino,String pass,String provider,String name) throws Exception, Throwable{
		return objWebsignerCoreImpl.generateP12(x509, destino, pass, provider, name);
	}
	public String getPasswords(String repeatString) throws Exception, Throwable{
		return objWebsignerCoreImpl.getPasswords(repeatString);
	}
	public String[] getProviders(String algorithm) throws Exception, Throwable{
		return objWebsignerCoreImpl.getProviders(algorithm);
	}
	public boolean isToken(String provider) throws Exception, Throwable{
		return objWebsignerCoreImpl.isToken(provider);
	}
	public String decryptRSA(String data64, String rsaKey64) throws Exception, Throwable{
		return objWebsignerCoreImpl.decryptRSA(data64, rsaKey64);		
	}
	public String encryptRSA(String data64, String rsaKey64) throws Exception, Throwable{
		return objWebsignerCoreImpl.encryptRSA(data64, rsaKey64);		
	}
	
	/**
	 * Unlike the other info-bean methods, the caller's own object goes to the core here, so any
	 * change the core makes to it is visible to the caller afterwards.
	 */
	public String[] decryptFileByBlockOneStep(WSDecryptInfo objInfo) throws Throwable{
		return objWebsignerCoreImpl.decryptFileByBlockOneStep(objInfo);
	}

	/**
	 * Block-based sign, cosign, nested-sign, cipher and verify methods keep the clone-then-forward
	 * pattern.
	 */
	public String signFileByBlockByIndexOneStep(WSSignInfo objInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)objInfo.clone();
		return objWebsignerCoreImpl.signFileByBlockByIndexOneStep(auxInfo);
	}

	public String signFileByBlockByIssuerAndSerialNumberOneStep(WSSignInfo objInfo) throws Throwable {
		WSSignInfo auxInfo = (WSSignInfo)objInfo.clone();
		return objWebsignerCoreImpl.signFileByBlockByIssuerAndSerialNumberOneStep(auxInfo);
	}
	
	public String[] verifyFileByBlockOneStep(WSVerifyInfo infoVerificacion) throws Throwable{
		WSVerifyInfo auxInfo = (WSVerifyInfo)infoVerificacion.clone();
		return objWebsignerCoreImpl.verifyFileByBlockOneStep(auxInfo);
	}
	
	public String addNestedSignFileByBlockByIndexOneStep(WSSignInfo objInfo) throws Throwable{
		WSSignInfo auxInfo = (WSSignInfo)objInfo.clone();
		return objWebsignerCoreImpl.addNestedSignFileByBlockByIndexOneStep(auxInfo);
	}
	
	public String createTempAndGetTempFilePath4Test(String contentTempFinalPath,String tempName,String extension,String content) throws Exception{
		return objWebsignerCoreImpl.createTempAndGetTempFilePath4Test(contentTempFinalPath,tempName,extension,content);
	}
	
	public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable{
		WSSignInfo auxInfo = (WSSignInfo)signInfo.clone();
		return objWebsignerCoreImpl.addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(auxInfo);
	}
	
	public String cipherFileByBlockByCertOneStep(WSCipherInfo infoCifrado) throws Throwable{
		WSCipherInfo auxInfo = (WSCipherInfo)infoCifrado.clone();
		return objWebsignerCoreImpl.cipherFileByBlockByCertOneStep(auxInfo);
	}
	
	public String cipherFileByBlockByIndexOneStep(WSCipherInfo infoCifrado) throws Throwable{
		WSCipherInfo auxInfo = (WSCipherInfo)infoCifrado.clone();
		return objWebsignerCoreImpl.cipherFileByBlockByIndexOneStep(auxInfo);
	}
	
	public String cipherFileByBlockByIssuerAndSerialNumberOneStep(WSCipherInfo infoCifrado) throws Throwable{
		WSCipherInfo auxInfo = (WSCipherInfo)infoCifrado.clone();
		return objWebsignerCoreImpl.cipherFileByBlockByIssuerAndSerialNumberOneStep(auxInfo);
	}
	
	public String cosignFileByBlockByIndexOneStep(WSSignInfo objInfo) throws Exception, Throwable{
		WSSignInfo auxInfo = (WSSignInfo)objInfo.clone();
		return objWebsignerCoreImpl.cosignFileByBlockByIndexOneStep(auxInfo);
	}
	
	public String cosignFileByBlockByIssuerAndSerialNumberOneStep(WSSignInfo objInfo) throws Exception, Throwable{
		WSSignInfo auxInfo = (WSSignInfo)objInfo.clone();
		return objWebsignerCoreImpl.cosignFileByBlockByIssuerAndSerialNumberOneStep(auxInfo);
	}
	
	public long getInitTime(){
		return objWebsignerCoreImpl.getInitTime();
	}

	/**
	 * The progress-frame overloads up to this point take the websigner63 PublicProgressFrame
	 * imported at the top; those from createPublicProgressFrame() onward use the fully qualified
	 * services.util type, and the compiler picks the overload from the argument's static type.
	 */
	public PublicProgressFrame createProgressFrame(String asTitle,String asMessage,int aiType) {
		return objWebsignerCoreImpl.createProgressFrame(asTitle,asMessage,aiType);
	}

	public void stopProgressFrameAnimation(PublicProgressFrame aoPPF) {
		objWebsignerCoreImpl.stopProgressFrameAnimation(aoPPF);
		
	}

	public void startProgressFrameAnimation(PublicProgressFrame aoPPF) {
		objWebsignerCoreImpl.startProgressFrameAnimation(aoPPF);
		
	}

	public void progressFrameAlwaysOnTop(PublicProgressFrame aoPPF,boolean value) {
		objWebsignerCoreImpl.progressFrameAlwaysOnTop(aoPPF,value);
	}
	
	/**
	 * The only progress-frame method that skips the core: it constructs the frame directly, so it
	 * works even before init(), while starting, stopping or raising that frame still needs the
	 * core.
	 */
	public com.quarenia.asf.websigner.services.util.PublicProgressFrame createPublicProgressFrame(String asTitle,String asMessage,int aiType) {
		return new com.quarenia.asf.websigner.services.util.PublicProgressFrame(asTitle,asMessage,aiType);
	}

	/**
	 * This compiles only because the core interface declares a stopProgressFrameAnimation that
	 * accepts this second PublicProgressFrame type.
	 */
	public void stopProgressFrameAnimation(com.quarenia.asf.websigner.services.util.PublicProgressFrame aoPPF) {
		objWebsignerCoreImpl.stopProgressFrameAnimation(aoPPF);
		
	}

	public void startProgressFrameAnimation(com.quarenia.asf.websigner.services.util.PublicProgressFrame aoPPF) {
		objWebsignerCoreImpl.startProgressFrameAnimation(aoPPF);
		
	}

	public void progressFrameAlwaysOnTop(com.quarenia.asf.websigner.services.util.PublicProgressFrame aoPPF,boolean value) {
		objWebsignerCoreImpl.progressFrameAlwaysOnTop(aoPPF,value);
	}
	
	/**
	 * The short overload sends only the URL, output path and progress flag; the six-argument one
	 * also passes the certificate-check flag and the JKS path and password, all as given.
	 */
	public String saveDataFromURL(String url,String outputPath,boolean active) throws Exception{
		return objWebsignerCoreImpl.saveDataFromURL(url,outputPath,active);
	}
	
	public String saveDataFromURL(String asURL,String asOutputPath,boolean showProgressFrame,boolean abCheckCNSSLCertificates,String asCAsJKSPath,String asCAsJKSPwd)throws Exception{
		return objWebsignerCoreImpl.saveDataFromURL(asURL, asOutputPath, showProgressFrame,abCheckCNSSLCertificates,asCAsJKSPath,asCAsJKSPwd);
	}
	
	/**
	 * Upload counterparts mirror the download overloads but return nothing, so failures reach the
	 * caller only as exceptions from the core.
	 */
	public void sendDataToURL(String uploadURL,String binaryPath,boolean active) throws Exception{
		objWebsignerCoreImpl.sendDataToURL(uploadURL,binaryPath,active);
	}
	
	public void sendDataToURL(String asURL,String asBinaryPath,boolean showProgressFrame,boolean abCheckCNSSLCertificates,String asCAsJKSPath,String asCAsJKSPwd)throws Exception{
		objWebsignerCoreImpl.sendDataToURL(asURL, asBinaryPath, showProgressFrame, abCheckCNSSLCertificates, asCAsJKSPath, asCAsJKSPwd);
	}
	
}
