/*
 * Declares the full operation set of the applet implementation: listing and inspecting
 * certificates; signing, co-signing and nested signing of text and files; ciphering, deciphering
 * and hashing; file access; and verification. Most operations return a String or String array and
 * take their options as Strings, ints and booleans. Many come in pairs in which the second
 * overload adds one trailing Integer, which callers may pass as null because it is boxed. The
 * OneStep and ToFile variants name input and output paths in their parameter lists.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

import java.security.Key;
import java.security.cert.X509Certificate;

/**
 * Interfaz de la implementación del applet: las llamadas que WebSignerApplet pasa,
 * a través del proxy y su manejador WebSignerAppletHandler, a WebSignerAppletImpl.
 */
public interface IWebSignerApplet {

	/**
	 * init declares no checked exception. getExceptionOnInit, which returns a Throwable, is the
	 * only member here that can hand one back.
	 */
	void init();

	Throwable getExceptionOnInit();

	boolean isCargaInicial();

	/**
	 * Returns a two-dimensional String table and may throw any Throwable. providerFilter has its
	 * brackets after the name, which in Java is the same type as String[].
	 */
	String[][] getCertificates(boolean bLoadCertificates, String[] purposeOIDS, String[] issuerNames, String[] serialNumbers, String type, boolean check, String issuerOid, String subjectOid, String providerFilter[]) throws Throwable;

	/**
	 * Takes the content, a default name and an encoding as Strings, returns a String and declares
	 * no checked exception.
	 */
	String setFile(String pPvFilesFormated64, String defaultName, String encoding);

	/**
	 * The two overloads share twenty parameters, and the second appends a boxed Integer provider.
	 * type and signatureOption are ints, while the detached, log-file and envelope flags travel as
	 * Strings.
	 */
	String signFileByIssuerAndSerialNumber(String pPvFilesFormated64, String jsIssuer, String jsSerialNumber, String jsDetached, int type, String jsHasLogFile, String path, String enveloped, String enveloping, String elementToSign, String signatureId, String pSignDate, String strSigner, String strLocation, int signatureOption, String appearanceText, String metadata, String sSignaturePolicy, String pSignaturePolicyOid, String encoding) throws Throwable;

	String signFileByIssuerAndSerialNumber(String pPvFilesFormated64, String jsIssuer, String jsSerialNumber, String jsDetached, int type, String jsHasLogFile, String path, String enveloped, String enveloping, String elementToSign, String signatureId, String pSignDate, String strSigner, String strLocation, int signatureOption, String appearanceText, String metadata, String sSignaturePolicy, String pSignaturePolicyOid, String encoding, Integer provider) throws Throwable;

	/**
	 * Unlike signFileByIssuerAndSerialNumber, this form has no leading content String and carries
	 * sPathDocument instead. Its int options are named tipo and optional, and the second overload
	 * again adds only an Integer provider.
	 */
	String signFileByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber, String jsDetached, int tipo, String jsHasLogFile, String path, String enveloped, String enveloping, String elementToSign, String signatureId, String pSignDate, String sPathDocument, String signerMsg, String location, int optional, String appearanceText, String metadata, String sSignaturePolicy, String pSignaturePolicyOid, String encoding) throws Throwable;

	String signFileByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber, String jsDetached, int tipo, String jsHasLogFile, String path, String enveloped, String enveloping, String elementToSign, String signatureId, String pSignDate, String sPathDocument, String signerMsg, String location, int optional, String appearanceText, String metadata, String sSignaturePolicy, String pSignaturePolicyOid, String encoding, Integer provider) throws Throwable;

	/**
	 * The certificate is chosen by the String jsCertSeleccionado. hashInfoModeEnabled is a boolean
	 * here, but the OneStep and signByIssuerAndSerialNumber forms take it as a String, so a caller
	 * must match the type of the overload it calls.
	 */
	String signFileByIndex(String sDataToSign, String jsCertSeleccionado, String jsDetached, int tipo, String algoritmo, String idCert, String inner, String enveloped, String elementToSign, String parentElement, String signDate, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI, boolean hashInfoModeEnabled, String encoding) throws Exception, Throwable;

	/**
	 * Same as the overload above, plus a trailing Integer pdfMarkToSign that may be null because
	 * it is boxed.
	 */
	String signFileByIndex(String sDataToSign, String jsCertSeleccionado, String jsDetached, int tipo, String algoritmo, String idCert, String inner, String enveloped, String elementToSign, String parentElement, String signDate, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI, boolean hashInfoModeEnabled, String encoding, Integer pdfMarkToSign) throws Exception, Throwable;

	/**
	 * Declares only Exception, so unlike signFileByIndex it cannot throw a checked Throwable that
	 * is not an Exception.
	 */
	String signFileByIndexOneStep(String jsCertSeleccionado, String jsDetached, int tipo, String algoritmo, String idCert, String inner, String enveloped, String elementToSign, String parentElement, String signDate, String sPathDocument, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI, String hashInfoModeEnabled, String encoding) throws Exception;

	String signFileByIndexOneStep(String jsCertSeleccionado, String jsDetached, int tipo, String algoritmo, String idCert, String inner, String enveloped, String elementToSign, String parentElement, String signDate, String sPathDocument, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI, String hashInfoModeEnabled, String encoding, Integer pdfMarkToSign) throws Exception;

	/**
	 * Uses the same option list as signFileByIndex, but the certificate is named by issuer and
	 * serial number Strings, and hashInfoModeEnabled is a String.
	 */
	String signByIssuerAndSerialNumber(String sDataToSign, String sIssuer, String sSerialNumber, String jsDetached, int tipo, String algoritmo, String idCert, String inner, String enveloped, String elementToSign, String parentElement, String signDate, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI, String hashInfoModeEnabled, String encoding) throws Exception, Throwable;

	String signByIssuerAndSerialNumber(String sDataToSign, String sIssuer, String sSerialNumber, String jsDetached, int tipo, String algoritmo, String idCert, String inner, String enveloped, String elementToSign, String parentElement, String signDate, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI, String hashInfoModeEnabled, String encoding, Integer pdfMarkToSign) throws Exception, Throwable;

	/**
	 * The nested-signing family shares one option block. It holds the message type and _cadesp as
	 * ints, hash and signature algorithms, policy and explicit policy, ASN templates, one
	 * attribute name, value and type, and three labels. The by-index forms take _showGUI as a
	 * boolean and the by-issuer forms take it as a String.
	 */
	String addNestedSignByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding) throws Exception, Throwable;

	/**
	 * Adds a trailing Integer _nestLevel, which may be null because it is boxed.
	 */
	String addNestedSignByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding, Integer _nestLevel) throws Exception, Throwable;

	/**
	 * Its parameter list is identical to addNestedSignByIndex, so the method name alone tells the
	 * two apart.
	 */
	String addNestedSignFileByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding) throws Exception, Throwable;

	String addNestedSignFileByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding, Integer _nestLevel) throws Exception, Throwable;

	/**
	 * Unlike the other nested variants, it has no overload without _nestLevel. Like the other
	 * by-issuer forms, it takes an extra _signerOptions String and declares only Throwable.
	 */
	String addNestedSignFileByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding, Integer _nestLevel) throws Throwable;

	String addNestedSignByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding) throws Throwable;

	String addNestedSignByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding, Integer _nestLevel) throws Throwable;

	/**
	 * Takes the same parameter list as addNestedSignByIndex, with _signedStructure in place of
	 * _structureToSign, and has no Integer overload.
	 */
	String cosignByIndex(String _signedStructure, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding) throws Exception, Throwable;

	/**
	 * Its tail, from fileType to relativeRefBase, matches signByIndex, except that a String
	 * digestAlgOID stands where signByIndex has the boolean bUseSignerCertRef.
	 */
	String cosignByIssuerAndSerialNumber(String data, String strIssuer, String strSerialNumber, String dataType, int signatureType, String detachedSignature, String noParseXML, String cadenaEnveloped, String strXMLSignaturePoint, String strAppendToTree, String strSubElementName, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, String digestAlgOID, String relativeRefBase) throws Throwable;

	/**
	 * Selects the certificate by a String index and keeps the boolean bUseSignerCertRef, where the
	 * by-issuer cosign forms take digestAlgOID.
	 */
	String cosignFileByIndex(String dataToBeSigned, String index, String dataType, int signatureType, String detachedSignature, String noParseXML, String cadenaEnveloped, String strXMLSignaturePoint, String strAppendToTree, String strSubElementName, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase) throws Exception, Throwable;

	/**
	 * Here the first String is named cadena and the fourth data, while
	 * cosignByIssuerAndSerialNumber calls its first data and its fourth dataType. Callers bind by
	 * position, not by name.
	 */
	String cosignFileByIssuerAndSerialNumber(String cadena, String strIssuer, String strSerialNumber, String data, int signatureType, String detachedSignature, String noParseXML, String cadenaEnveloped, String strXMLSignaturePoint, String strAppendToTree, String strSubElementName, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, String digestAlgOID, String relativeRefBase) throws Throwable;

	/**
	 * Returns a one-dimensional String array. The certificate is chosen by a String index here and
	 * by issuer and serial number in the next method, each with a format String.
	 */
	String[] getInfoByIndex(String index, String format) throws Throwable;

	String[] getInfoByIssuerAndSerialNumber(String issuer, String serialNumber, String format) throws Throwable;

	/**
	 * The certificate index is a String, not an int. The second overload adds an Integer
	 * posVector, which may be null.
	 */
	String signByIndex(String data, String indexkeyStore, String detachedSignature, int signatureType, String algorithm, String idCert, String inner, String cadenaEnveloped, String elementToSign, String parentElement, String strSignDate, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase) throws Exception, Throwable;

	String signByIndex(String data, String indexkeyStore, String detachedSignature, int signatureType, String algorithm, String idCert, String inner, String cadenaEnveloped, String elementToSign, String parentElement, String strSignDate, String fileType, String policyIdentifier, int numberOfExtraPolicies, String whirlpool, String xadesMode, String referenceType, boolean bUseSignerCertRef, String relativeRefBase, Integer posVector) throws Exception, Throwable;

	/**
	 * verifyFile takes the format as an int and bCheckCRL as a boolean; verify also takes
	 * bBase64codificate, a flag that verifyFile does not offer.
	 */
	String[] verifyFile(String sDataToVerify, String sDataStringOrig, int dataFormat, boolean bCheckCRL, String sMode, String relativeRefBase) throws Exception, Throwable;

	String[] verify(String sIn, String sStringOrig, int iFormat, boolean bCheckCRL, String sMode, boolean bBase64codificate, String relativeRefBase) throws Exception, Throwable;

	/**
	 * The cipher methods share a tail of algorithmId, padding, szXPath, nameInNamespace, detached
	 * and encoding, with messageType as an int. Recipients come as a String array in these and the
	 * ByCert forms, and as a single issuer and serial number in the ByIssuerAndSerialNumber forms.
	 */
	String cipher_Form(String formData, String[] jsArrayCerts, int messageType, String algorithmId, String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception,
            Throwable;

	String cipher_File(String data, String[] jsArrayCerts, int messageType, String algorithmId, String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception,
            Throwable;

	String cipherFileByIssuerAndSerialNumber(String data, String szIssuer, String szSerialNumber, int messageType, String algorithmId, String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception, Throwable;

	String cipherFileByCert(String data, String[] jsArrayCerts, int messageType, String algorithmId, String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception,
            Throwable;

	/**
	 * Same parameters as cipher_Form, but it declares only Throwable.
	 */
	String cipherFormByCert(String formData, String[] jsArrayCerts, int messageType, String algorithmId, String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Throwable;

	String cipherFormByIssuerAndSerialNumber(String formData, String szIssuer, String szSerialNumber, int messageType, String algorithmId, String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception, Throwable;

	/**
	 * Works only on byte arrays and declares no checked exception, unlike the String-based cipher
	 * methods.
	 */
	byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData);

	/**
	 * Takes any java.security.Key, not just a SecretKey, together with the recipient's
	 * X509Certificate, and returns the result as bytes.
	 */
	byte[] encryptAsymmetric(X509Certificate certificate, Key symKey) throws Throwable;

	/**
	 * The algorithm is an AlgorithmID, the same type that CMS.cipher_dataCMS receives, and the IV
	 * is passed separately as bytes.
	 */
	byte[] encryptSymmetric(byte[] data, AlgorithmID algOID, Key symKey, byte[] iv) throws Exception;

	/**
	 * decryptForm takes no encoding, while decryptFile adds one; both return String arrays.
	 */
	String[] decryptForm(String formData) throws Exception,
            Throwable;

	String[] decryptFile(String fileData, String encoding) throws Exception,
            Throwable;

	/**
	 * The hash methods return Strings and declare no checked exceptions. hashText also takes an
	 * input encoding, while the document forms take only the output encoding.
	 */
	String hashText(String sData, String sHashAlgorithm, String sEncoding, String SOutputEncoding);

	String hashDocument(String sHashAlgorithm, String sPathDocument, String sOutputEncoding);

	String hashDocumentIS(String sHashAlgorithm, String sPathDocument, String sOutputEncoding);

	/**
	 * getFile takes no argument, while getFileByPath and getFileSizeByPath take a path. The size
	 * comes back as a String, not a number.
	 */
	String getFile();

	String getFileSizeByPath(String sPath);

	String getFilePath();

	String getFileByPath(String sPath);

	/**
	 * Takes a class loader, a class name and the implementation instance, and returns a plain
	 * Object that the caller must cast.
	 */
	Object createInstance(ClassLoader cl, String sRealClassName, WebSignerAppletImpl myThis) throws Throwable;

	/**
	 * The three getInfoCertificate forms pick the certificate as an X509Certificate, an int index,
	 * or issuer and serial number. All return an Object table and take field names as a String
	 * table and subfield names as a String array.
	 */
	Object[][] getInfoCertificate(X509Certificate x509Cert, String[][] sFieldName, String[] sSubfieldsName) throws Throwable;

	Object[][] getInfoCertificateByIndex(int certIndex, String[][] sFieldName, String[] sSubfieldsName) throws Throwable;

	Object[][] getInfoCertificateByIssuerAndSerialNumber(String sIssuer, String sSerialNumber, String[][] sFieldName, String[] sSubfieldsName) throws Throwable;

	String[][] getFieldsDescriptions() throws Throwable;

	/**
	 * Overloaded on String[][] and Object[][]. Because String[][] is a subtype of Object[][], a
	 * String table or a null argument selects the String[][] version at compile time. The same
	 * rule applies to getSingleElementFromArray.
	 */
	String getSingleElementFromMatrix(String[][] oMatrix, int iRow, int iForCurrentField);

	String getSingleElementFromMatrix(Object[][] oMatrix, int iRow, int iForCurrentField);

	/**
	 * Reads the Object table that the getInfoCertificate methods return and yields an int.
	 */
	int getXFromGetInfoCertificateResult(Object[][] oMatrix);

	String getSingleElementFromArray(String[] oArray, int iForCurrentField);

	String getSingleElementFromArray(Object[] oArray, int iForCurrentField);

	/**
	 * Returns several values for one field as a String array, read from the same Object table.
	 */
	String[] getFieldValueMultiple(Object[][] oMatrix, int iForCurrentField);

	String getWebSignerVersion();

	boolean reloadKeyStore() throws Throwable;

	/**
	 * The ToFile signing methods take a keystore name, alias, password and PDF options: page as an
	 * int, plus certification level, position and visibility as Strings, then defaultDir and
	 * destPath. The twelfth parameter is named tspUrl here and tspFolder in the next overload, but
	 * both are Strings in the same position.
	 */
	String signFileToFileByIssuerAndSerialNumberOneStep(String keyStoreName, String alias, String type, int index, String password, String reason, String location, String contact, String signatureMethod, String signaturePolicy, String browserDocumentIdentifier, String tspUrl, String polFolder, String xadesCertficatesLevel, int pdfPage, String pdfCertificationLevel, String pdfPosition, String pdfVisibility, String signatureOptions, String defaultDir, String destPath) throws Throwable;

	/**
	 * Adds a trailing Integer visibleSignatureIndex, which may be null.
	 */
	String signFileToFileByIssuerAndSerialNumberOneStep(String keyStoreName, String alias, String type, int index, String password, String reason, String location, String contact, String signatureMethod, String signaturePolicy, String browserDocumentIdentifier, String tspFolder, String polFolder, String xadesCertficatesLevel, int pdfPage, String pdfCertificationLevel, String pdfPosition, String pdfVisibility, String signatureOptions, String defaultDir, String destPath, Integer visibleSignatureIndex) throws Throwable;

	/**
	 * By-index form; its list matches the by-issuer ToFile form except that it has no type String
	 * after alias.
	 */
	String signFileToFileByIndexOneStep(String keyStoreName, String alias, int index, String password, String reason, String location, String contact, String signatureMethod, String signaturePolicy, String browserDocumentIdentifier, String tspFolder, String polFolder, String xadesCertficatesLevel, int pdfPage, String pdfCertificationLevel, String pdfPosition, String pdfVisibility, String signatureOptions, String defaultDir, String destPath) throws Throwable;

	String signFileToFileByIndexOneStep(String keyStoreName, String alias, int index, String password, String reason, String location, String contact, String signatureMethod, String signaturePolicy, String browserDocumentIdentifier, String tspFolder, String polFolder, String xadesCertficatesLevel, int pdfPage, String pdfCertificationLevel, String pdfPosition, String pdfVisibility, String signatureOptions, String defaultDir, String destPath, Integer visibleSignatureIndex) throws Throwable;

	/**
	 * The cosign and nested ToFile forms share two layouts. The by-index layout has int index, int
	 * hashAlgorithm and a boolean detached. The by-issuer layout has int hashAlgorithm and int
	 * algorithm, with isCRLEnable and dataEncoded as Strings.
	 */
	String cosignFileToFileByIndexOneStep(String inputPath, String store, String storePassword, int index, String alias, String keyPassword, String policy, String reason, String location, String contact, String tsaUrl, String tsaPolicy, int hashAlgorithm, String profile, String extra1, String extra2, boolean detached, String outputEncoding, String outputPath) throws Exception, Throwable;

	String cosignFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String serialNumber, String store, int hashAlgorithm, String storePassword, String alias, String keyPassword, String policy, String reason, String location, String contact, String tsaUrl, int algorithm, String isCRLEnable, String dataEncoded, String extra1, String extra2, String encoding, String outputPath) throws Exception, Throwable;

	String addNestedSignFileToFileByIndexOneStep(String inputPath, String store, String storePassword, int index, String alias, String keyPassword, String policy, String reason, String location, String contact, String tsaUrl, String tsaPolicy, int hashAlgorithm, String profile, String extra1, String extra2, boolean detached, String outputEncoding, String outputPath) throws Exception, Throwable;

	/**
	 * Adds a trailing Integer nestedIndex; the by-issuer nested form below has the same pair of
	 * overloads.
	 */
	String addNestedSignFileToFileByIndexOneStep(String inputPath, String store, String storePassword, int index, String alias, String keyPassword, String policy, String reason, String location, String contact, String tsaUrl, String tsaPolicy, int hashAlgorithm, String profile, String extra1, String extra2, boolean detached, String outputEncoding, String outputPath, Integer nestedIndex) throws Exception, Throwable;

	String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String serialNumber, String store, int hashAlgorithm, String storePassword, String alias, String keyPassword, String policy, String reason, String location, String contact, String tsaUrl, int algorithm, String isCRLEnable, String dataEncoded, String extra1, String extra2, String encoding, String outputPath) throws Exception, Throwable;

	String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String serialNumber, String store, int hashAlgorithm, String storePassword, String alias, String keyPassword, String policy, String reason, String location, String contact, String tsaUrl, int algorithm, String isCRLEnable, String dataEncoded, String extra1, String extra2, String encoding, String outputPath, Integer nestedIndex) throws Exception, Throwable;

	/**
	 * Takes two paths, the detached content type as an int and checkCertificates as a boolean, and
	 * returns a String array like verifyFile.
	 */
	String[] verifyFileOneStep(String signedFilePath, String detachedFilePath, int detachedContentType, boolean checkCertificates, String service, String encoding) throws Exception, Throwable;

	/**
	 * Each OneStep cipher form takes a boolean, named onePKCS7 or unico, and two locale Strings.
	 * The ByCert form takes certSN as an array, while the by-issuer form takes a single certSN.
	 */
	String cipher_FileToFileOneStep(String inputPath, String[] aliasRecipients, int keyLength, String algorithmName, String store, String alias, String[] extraParams, boolean onePKCS7, String localeCipher, String localeOriginal) throws Exception, Throwable;

	String cipherFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String certSN, int keyLength, String store, String alias, String password, String[] aliasRecipients, boolean onePKCS7, String localeCipher, String localeOriginal) throws Exception, Throwable;

	String cipherFileToFileByCertOneStep(String inputPath, String[] certs, int algorithm, String certAlgorithm, String store, String issuer, String[] certSN, boolean unico, String localeCipher, String localeOriginal) throws Exception, Throwable;

	/**
	 * Takes the input path with two locale Strings and returns a String array.
	 */
	String[] decryptFileToFileOneStep(String inputPath, String locale, String localeOriginal) throws Exception, Throwable;
	/**
	 * Returns nothing and declares no exception. The transforms and their parameters come as two
	 * separate String arrays.
	 */
	void prepareForXmlHash(String sRefUri, String sRefType, String sRefId, String[] sATransforms, String[] sATransformsParams);
}
