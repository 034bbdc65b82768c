/*
 * Exposes a signing and encryption API as an applet. Most public methods convert their arguments
 * and forward them to a dynamic proxy of IWebSignerApplet, which WebSignerAppletHandler routes to
 * a WebSignerAppletImpl built around this applet. Callers first collect configuration in the
 * instance's Vectors through the add methods (CAs, modules, restrictions, patterns, constants,
 * selected certificates, ids to replace, transforms), and the matching operation copies them into
 * arrays before forwarding. The encryption methods empty the selected certificates and ids to
 * replace after each call, while the other lists stay until their clear method is called. String
 * document-type codes become WebSignerAppletImpl constants through getDocType, except in the
 * overloads that already take an int.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.InitializationInfo;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Proxy;
import java.security.Key;
import java.security.cert.X509Certificate;
import java.util.Vector;

import jfactory.awt.Applet;
import com.quarenia.tbsutil.util.BASE64Decoder;

/**
 * Esta clase es el proxy que se usa para invocar a la implementación real.
 */
public class WebSignerApplet extends Applet {
	
	private static final long serialVersionUID = 1L;
	/** Cabecera de las ventanas de selección de certificados. */
	public static String windowTitle = "Selección de perfil";
	/**
	 * Ids collected by addIdToReplace. Every cipher method copies them into an array and then
	 * empties this Vector, on success and on failure alike, so they apply to one encryption only.
	 */
	private Vector<String> arrIdsToReplace = new Vector<String>();
	/**
	 * Certificate authorities added by addCa. getCertificates turns them into an array, which is
	 * empty when none were added, and they remain until clearCas.
	 */
	private Vector<String> cas = new Vector<String>();	  
	/**
	 * Each entry is a two-element array {field, pattern} from addRestriction. getCertificates
	 * splits the entries into two parallel arrays by index.
	 */
	private Vector<String[]> restrictions = new Vector<String[]>();
	/**
	 * Module ids from addModule. getCertificates passes null instead of an empty array while this
	 * Vector is empty.
	 */
	private Vector<String> modules = new Vector<String>();
	
	/**
	 * Each entry is a 1x2 array holding {field, pattern}, a different shape from restrictions, so
	 * readers take elements [0][0] and [0][1]. The getInfoCertificate methods throw while this
	 * Vector is empty.
	 */
	private Vector<String[][]> patterns = new Vector<String[][]>();	  
	/**
	 * Constants for the getInfoCertificate methods, which send null rather than an empty array
	 * when none were added.
	 */
	private Vector<String> constants = new Vector<String>();

	/**
	 * Certificates added by addSelectedCertificate for the next encryption by certificate.
	 * cipher_File, cipher_Form, cipherFileByCert and cipherFormByCert consume them and then clear
	 * the Vector.
	 */
	private Vector<String> selectedCertificates = new Vector<String>();	  
	
    /**
     * XML transforms and, on the next line, their parameters. They are kept in two separate
     * Vectors that prepareForXmlHash copies independently, and neither is cleared after use.
     */
    private Vector<String> transforms = new Vector<String>();
    private Vector<String> transformsParams = new Vector<String>();
    
	
	/**
	 * Stored and returned by its accessor pair; no other method of this class reads it.
	 */
	private InitializationInfo initializationInfo;
	private boolean loaded = true;
	/**
	 * Guards initWebSigner. It becomes true only after pImpl.init returns normally.
	 */
	private boolean isLoadedWS = false;
	
	/** Proxy a través del cual se invocan los métodos, implementado por un objeto intercalado, 
     * que desde el applet será considerado como una implementacion de la interfaz IWebSignerApplet 
     */
	IWebSignerApplet pImpl;
	/** Implementación real. */
	IWebSignerApplet impl;
	/** Manejador para la clase intercalada entre el proxy y la implementación real. Es decir, este manejador será el encargado de 
	 * recibir la invocación de los métodos (de la interfaz IWebSignerApplet implementada por el Proxy), los cuales serán 
	 * pasados a la implementación real, a través de los métodos de la interfaz IWebSignerApplet. */
	WebSignerAppletHandler handler;
	
	/**
	 * Static, so a value set through setVersionEtsi is shared by every instance loaded by the same
	 * class loader. Null means the fixed default returned by getVersionEtsi.
	 */
	private static String versionEtsi;
	/**
	 * Static reference to the most recently constructed applet, read by getInstance. Each new
	 * construction replaces it.
	 */
	private static WebSignerApplet lastInstance;
	
	public static String getVersionEtsi() {
		// Falls back to a fixed ETSI namespace URI string while nothing, or null, has been set.
		if(versionEtsi!=null){
			return versionEtsi;
		}else{
			return "http://uri.etsi.org/01903/v1.2.2#";
		}
	}
	public static void setVersionEtsi(String versionEtsi) {
		// Passing null restores the default seen by getVersionEtsi, because the getter only checks
		// for null.
		WebSignerApplet.versionEtsi = versionEtsi;
	}
	

	
	/**
	 * Constructor vacio.
	 */
	 public WebSignerApplet()
	  {
		super();

		 // pImpl es el proxy que invoca al manejador para que pase 
		 // los mensajes a la implementacion real
		 	ClassLoader classLoader;
		    // The proxy is created in this class's own loader, which must be able to see
		    // IWebSignerApplet for Proxy.newProxyInstance to accept it.
		    classLoader = this.getClass().getClassLoader();
		    Class[] interfaces = new Class[1];
		    interfaces[0] = IWebSignerApplet.class;
		    // The order matters. The implementation gets this applet, the handler wraps the
		    // implementation, and the proxy wraps the handler. Every call through pImpl therefore
		    // passes the handler before reaching impl, while calls made on impl directly skip the
		    // handler.
		    impl = new WebSignerAppletImpl(this);
			handler = new WebSignerAppletHandler(impl);
		    pImpl = (IWebSignerApplet)
		    	Proxy.newProxyInstance(classLoader, interfaces, handler);
		    // Assigned only after the proxy exists, so getInstance hands out an applet whose pImpl
		    // is already built.
		    lastInstance = this;
	  }
	 
	 	public String getLastErrorString(){
		 String str = "";
		 // getLastError is read once for the null test and once for the value. When the handler
		 // has no error, callers get an empty string rather than null.
		 if (handler.getLastError() != null){
			 str = handler.getLastError();
		 }
		 return str;
	 }
	 
	  /**
	   * <BR><BR>
	   * 	<I><B>Configura</B></I> la utilidad indicando
	   * las <I>CA's</I> como fuentes de confianza.
	   */
	  public void addCa(String in)
	  {
	    cas.add(in);
	  }
	  
	  /**
	   * <BR><BR>
	   * 	<I><B>Configura</B></I> la utilidad indicando
	   * los <I>modulos</I> que se utilizarán para la busqueda del certificado.
	   */
	  public void addModule(String in)
	  {
	    modules.add(in);
	  }
	  
	  /**
	   * <BR><BR>
	   * 	<I><B>Configura</B></I> la utilidad indicando
	   * las <I>constantes</I> a utilizar.
	   */
	  public void addConstants(String in)
	  {
	    constants.add(in);
	  }
	  
	  /**
	  *
	  * <BR><BR>
	  *  <I><B>A&ntilde;ade</B></I>  al applet  el identificador del texto 
	  * a reemplazar por el certificado de cifrado en el caso de cifrar XML.
	  */
	  public void addIdToReplace(String in)
	  {
		  arrIdsToReplace.add(in);
	  }
	  
	/**
	 * Añade una firma anidada usando el certificado indicado por su índice.
	 */
	public String addNestedSignByIndex(String certStore, String index, String data, String docType, String policy, String policyHash,
			String policyUrl, String role, String city, String region,
			String country, String postalCode, 
			int fileElementsCount,
			String fileHashAlg, 
			String idFirma, String arrRepository, boolean useCsp, String formatoFecha) 
	throws Throwable {
		try {

			// getDocType runs inside the try. An unknown code reaches the implementation as 0,
			// while a null docType fails with a NullPointerException before the proxy is called.
			int iDocType = getDocType(docType);
			// The catch below rethrows the same Throwable unchanged, so callers see exactly what
			// the proxy or the implementation threw.
			String res = pImpl.addNestedSignByIndex(certStore, index, data, iDocType, 
					policy, policyHash, policyUrl, role, city, region, 
					country, postalCode, 
					fileElementsCount, fileHashAlg, idFirma, arrRepository, useCsp, formatoFecha);
			return res;
		}catch(Throwable th) {
			throw th;
		}
	}

	public String addNestedSignByIndex(String certStore, String index, String data, String docType, String policy, String policyHash,
			String policyUrl, String role, String city, String region,
			String country, String postalCode, 
			int fileElementsCount,
			String fileHashAlg, 
			String idFirma, String arrRepository, boolean useCsp, String formatoFecha,
			Integer flags) 
	throws Throwable {
		try {

			// Same conversion and forwarding as the overload without flags. flags is passed
			// through as given, including null.
			int iDocType = getDocType(docType);
			String res = pImpl.addNestedSignByIndex(certStore, index, data, iDocType, 
					policy, policyHash, policyUrl, role, city, region, 
					country, postalCode, 
					fileElementsCount, fileHashAlg, idFirma, arrRepository, useCsp, formatoFecha,
					flags);
			return res;
		}catch(Throwable th) {
			throw th;
		}
	}
	/**
	 * Añade un anidado de firma usando el numero de certificado identificado por "issuer" y "serial".
	 */
	public String addNestedSignByIssuerAndSerialNumber(String certStore, 
		String issuer, String serial, 
		String data, String docType, String policy, String policyHash,
		String policyUrl, String role, String city, String region,
		String country, String postalCode, 
		int fileElementsCount, String fileHashAlg, 
		String idFirma, String arrRepository, String useCsp, String formatoFecha) 
	throws Throwable {
		try {
			// Picks the certificate by issuer and serial instead of by index. useCsp stays a
			// String here, whereas the index variants take a boolean.
			int iDocType = getDocType(docType);
			String res = pImpl.addNestedSignByIssuerAndSerialNumber(certStore, 
				issuer, serial, data, iDocType, 
				policy, policyHash, policyUrl, 
				role, city, region, 
				country, postalCode, 
				fileElementsCount, fileHashAlg, 
				idFirma, arrRepository, useCsp, formatoFecha);
			return res;
		}catch(Throwable th) {
			throw th;
		}
	}
	/**
	 * Añade un anidado de firma usando el numero de certificado identificado por "issuer" y "serial".
	 */
	public String addNestedSignByIssuerAndSerialNumber(String certStore, 
		String issuer, String serial, 
		String data, String docType, String policy, String policyHash,
		String policyUrl, String role, String city, String region,
		String country, String postalCode, 
		int fileElementsCount, String fileHashAlg, 
		String idFirma, String arrRepository, String useCsp, String formatoFecha, Integer flags) 
	throws Throwable {
		try {
			int iDocType = getDocType(docType);
			// Identical to the previous overload except that the caller's flags are appended to
			// the forwarded arguments.
			String res = pImpl.addNestedSignByIssuerAndSerialNumber(certStore, 
				issuer, serial, data, iDocType, 
				policy, policyHash, policyUrl, 
				role, city, region, 
				country, postalCode, 
				fileElementsCount, fileHashAlg, 
				idFirma, arrRepository, useCsp, formatoFecha, flags);
			return res;
		}catch(Throwable th) {
			throw th;
		}
	}
	  
	public String addNestedSignFileByIndex(String certStore, String index, 
			  String filePath, String docType,					  
			  String policy, String policyHash,
			  String policyUrl, String role, String city, String region,
			  String country, String postalCode, 
			  int fileElementsCount,
			  String fileHashAlg, 
			  String idFirma, String arrRepository, 
			  boolean useCsp, String formatoFecha) 
	throws Throwable {
		try {
			// Signs the file at filePath rather than data held in a String. The document-type
			// conversion is the same as in addNestedSignByIndex.
			int iDocType = getDocType(docType);
			String res = pImpl.addNestedSignFileByIndex(certStore, index, filePath, 
					iDocType, policy, policyHash, policyUrl, role, city, 
					region, country, postalCode, 
					fileElementsCount, fileHashAlg, idFirma, arrRepository, useCsp, formatoFecha);
			return res;
		}catch(Throwable th) {
			throw th;
		}
	}
	public String addNestedSignFileByIndex(String certStore, String index, 
			  String filePath, String docType,					  
			  String policy, String policyHash,
			  String policyUrl, String role, String city, String region,
			  String country, String postalCode, 
			  int fileElementsCount,
			  String fileHashAlg, 
			  String idFirma, String arrRepository, 
			  boolean useCsp, String formatoFecha,
			  Integer flags) 
	throws Throwable {
		try {
			int iDocType = getDocType(docType);
			// Forwards the file path, the converted type and the caller's flags.
			String res = pImpl.addNestedSignFileByIndex(certStore, index, filePath, 
					iDocType, policy, policyHash, policyUrl, role, city, 
					region, country, postalCode, 
					fileElementsCount, fileHashAlg, idFirma, arrRepository, useCsp, formatoFecha,
					flags);
			return res;
		}catch(Throwable th) {
			throw th;
		}
	}
	public String addNestedSignFileByIssuerAndSerialNumber(String certStore, 
			String issuer, String serial, 
			String filePath, String docType,
			String policy, String policyHash,
			String policyUrl, String role, String city, String region,
			String country, String postalCode, 
			int fileElementsCount, String fileHashAlg, 
			String idFirma, String arrRepository, String useCsp, String formatoFecha) 
	throws Throwable {
			try {
				int iDocType = getDocType(docType);
				// This overload takes no flags but still calls the implementation's flags variant,
				// passing null explicitly. The other overloads without flags call the
				// implementation's shorter signature instead.
				String res = pImpl.addNestedSignFileByIssuerAndSerialNumber(certStore, 
					issuer, serial, filePath, iDocType, 
					policy, policyHash, policyUrl, 
					role, city, region, 
					country, postalCode, 
					fileElementsCount, fileHashAlg, 
					idFirma, arrRepository, useCsp, formatoFecha, null);
				return res;
			}catch(Throwable th) {
				throw th;
			}
	}
	public String addNestedSignFileByIssuerAndSerialNumber(String certStore, 
			String issuer, String serial, 
			String filePath, String docType,
			String policy, String policyHash,
			String policyUrl, String role, String city, String region,
			String country, String postalCode, 
			int fileElementsCount, String fileHashAlg, 
			String idFirma, String arrRepository, String useCsp, String formatoFecha,
			Integer flags) 
	throws Throwable {
			try {
				int iDocType = getDocType(docType);
				// Same call as the overload above, with the caller's flags in place of null.
				String res = pImpl.addNestedSignFileByIssuerAndSerialNumber(certStore, 
					issuer, serial, filePath, iDocType, 
					policy, policyHash, policyUrl, 
					role, city, region, 
					country, postalCode, 
					fileElementsCount, fileHashAlg, 
					idFirma, arrRepository, useCsp, formatoFecha, flags);
				return res;
			}catch(Throwable th) {
				throw th;
			}
	}
	  
  public void addPatterns(String Field, String Pattern){
    // Wraps the pair in a 1x2 array, which the getInfoCertificate methods flatten again. For
    // example, addPatterns("CN", "p") later becomes the row {"CN", "p"}.
    String [][] temp = new String [1][2];
    temp[0][0] = Field;
    temp[0][1] = Pattern;
    patterns.add(temp);
  }
  /**
   * <BR><BR>
   * 	<I><B>A&ntilde;ade</B></I> la <B>restricci&oacute;n</B>
   * indicada.
   */
  public void addRestriction(String Field, String Pattern){
    // Stored as {Field, Pattern}. getCertificates puts element 0 into its fields array and element
    // 1 into its values array, at the same index.
    String [] temp = new String [2];
    temp[0] = Field;
    temp[1] = Pattern;
    restrictions.add(temp);
  }

  public void addSelectedCertificate(String Cert){
    // Duplicates are kept. Each added entry appears once in the array handed to the next
    // certificate-based encryption.
    selectedCertificates.add(Cert);
  }
  
  public void addTransforms (String Transform){
	  // Stays in the list across calls until clearTransforms. prepareForXmlHash reads it but does
	  // not remove it.
	  transforms.add(Transform);
  }
  
  public void addTransformsParams (String Param){
	  // Kept until clearTransformsParams. No check here ties the number of parameters to the
	  // number of transforms.
	  transformsParams.add (Param);
  }
  
  /**
  * Cifra el fichero con los certificados seleccionados y los identificadores
  * a reemplazar añadidos previamente.
  */
  public String cipher_File(String fData, String iDMaterialType, 
		  String AlgId, String IVg, String obj, 
    boolean sessionKey, String sXMLParams) 
			  throws Throwable {
	  // Copies the accumulated certificates and ids into arrays. With two selected certificates
	  // and no ids, for example, this passes a two-element array and an empty array.
	  String[] strCert = new String[selectedCertificates.size()];
	  for (int i = 0; i < strCert.length; i++) {
		  strCert[i] = selectedCertificates.get(i);
	  }
	  String[] arrPassedIdsToReplace = new String[arrIdsToReplace.size()];
	  for (int i = 0; i < arrPassedIdsToReplace.length; i++) {
		  arrPassedIdsToReplace[i] = arrIdsToReplace.get(i);
	  }
	  
		  // Delegating keeps the clearing in one place. The array overload empties both Vectors
		  // after the call, whether it returns or throws.
		  return cipher_File(fData, strCert, iDMaterialType, 
		  AlgId, IVg, obj, arrPassedIdsToReplace, sessionKey, sXMLParams);
  }
  public String cipher_File(String fData, String[] strCert, String iDMaterialType,
		String AlgId, String IVg, String obj, String[] arrPassedIdsToReplace,
		boolean sessionKey, String sXMLParams) throws Throwable {
  
	  try {
		  
		  // The conversion sits inside the try, so a failing conversion, such as one caused by a
		  // null code, still clears the accumulated lists in the catch.
		  int key = getDocType(iDMaterialType);
		  String res = pImpl.cipher_File(fData, strCert, key, 
				  AlgId, IVg, obj, arrPassedIdsToReplace, sessionKey, sXMLParams);
		  // Both Vectors are cleared even when the caller supplied its own arrays. Calling this
		  // overload directly therefore also discards anything added with addSelectedCertificate
		  // and addIdToReplace.
		  clearSelectedCertificates();
		  clearArrIdsToReplace();
		  return res;
	  }catch(Throwable th){
		  // Clearing before rethrowing leaves no stale certificates or ids for the next attempt.
		  // After a failure the caller must add them again.
		  clearSelectedCertificates();
		  clearArrIdsToReplace();
		  throw th;
	  }
  }
  /**
  * Cifra el formulario con los certificados seleccionados y los identificadores
  * a reemplazar añadidos previamente.
  */
  public String cipher_Form(String fData, String iDMaterialType, 
    String AlgId, String IVg, String obj, 
    boolean sessionKey, String sXMLParams) throws Throwable {
    // Same copying as cipher_File, for a form instead of a file.
    String[] strCert = new String[selectedCertificates.size()];
    for (int i = 0; i < strCert.length; i++) {
      strCert[i] = selectedCertificates.get(i);
    }
    String[] arrPassedIdsToReplace = new String[arrIdsToReplace.size()];
    for (int i = 0; i < arrPassedIdsToReplace.length; i++) {
      arrPassedIdsToReplace[i] = arrIdsToReplace.get(i);
    }
    
    return cipher_Form(fData, strCert, iDMaterialType, 
    					AlgId, IVg, obj, arrPassedIdsToReplace, sessionKey, sXMLParams);
  }
  
  public String cipher_Form(String fData, String[] strCert, String iDMaterialType,
		    					String AlgId, String IVg, String obj, 
		    					String[] arrPassedIdsToReplace,
		    					boolean sessionKey, String sXMLParams)
                                                           throws Throwable{
	try {  
	
	  // Converted inside the try, so the catch below also covers conversion failures.
	  int key = getDocType(iDMaterialType);
	  String res = pImpl.cipher_Form(fData, strCert, key, AlgId, 
			  IVg, obj, arrPassedIdsToReplace, sessionKey, sXMLParams);
	  clearSelectedCertificates();
	  clearArrIdsToReplace();
	  return res;

	}catch(Throwable th) {
	  // Unlike the file variant, this one prints the stack trace to standard error before clearing
	  // and rethrowing.
	  th.printStackTrace();
	  clearSelectedCertificates();
	  clearArrIdsToReplace();
	  throw th;
	}
  }


  public String cipherFileByCert(String fData,
		    						String iDMaterialType, 
									String AlgId, String encryptParams, 
									String obj, 
									boolean sessionKey,
									String sXMLParams) throws Throwable{
	 // Copies the lists for certificate-based file encryption. The array overload clears both
	 // Vectors afterwards.
	 String[] certStr = new String[selectedCertificates.size()];
	 for (int i = 0; i < certStr.length; i++) {
		 certStr[i] = selectedCertificates.get(i);
	 }
	 String[] arrPassedIdsToReplace = new String[arrIdsToReplace.size()];
	 for (int i = 0; i < arrPassedIdsToReplace.length; i++) {
		 arrPassedIdsToReplace[i] = arrIdsToReplace.get(i);
	 }
	 return cipherFileByCert(fData, certStr,
 				iDMaterialType,
				AlgId, encryptParams, 
				obj, 
				arrPassedIdsToReplace,
				sessionKey,
				sXMLParams);
	}
 public String cipherFileByCert(String fData, String[] certStr,
	   							String iDMaterialType, 
								String AlgId, String encryptParams, 
								String obj, String[] arrPassedIdsToReplace,
								boolean sessionKey, String sXMLParams) throws Throwable{
 try{	
	int key = getDocType(iDMaterialType);
	// The encryptParams string is forwarded where cipher_File forwards its IV argument. Both
	// Vectors are cleared below on either outcome.
	String res = pImpl.cipherFileByCert(fData, certStr, 
			key, AlgId, encryptParams, 
			obj, arrPassedIdsToReplace,
			sessionKey, sXMLParams);
	clearSelectedCertificates();
	clearArrIdsToReplace();
	return res;
 }catch (Throwable th){
	 clearSelectedCertificates();
	 clearArrIdsToReplace();
	 throw th;
 }
 }
 

public String cipherFileByIssuerAndSerialNumber(String certStore, String issuer,
		String serial,
		String iDMaterialType, 
		String AlgId, String IVg,String fData, 
		boolean sessionKey, String sXMLParams) throws Throwable {
	// Only the ids to replace are copied. The certificate comes from issuer and serial, so
	// selectedCertificates is never read on this path.
	String[] idsImagenes = new String[arrIdsToReplace.size()];
	for (int i = 0; i < idsImagenes.length; i++) {
		idsImagenes[i] = arrIdsToReplace.get(i);
	}
	
	return cipherFileByIssuerAndSerialNumber(certStore, issuer, serial,
			iDMaterialType,
			AlgId, IVg, fData, 
			idsImagenes, sessionKey, sXMLParams);
}
public String cipherFileByIssuerAndSerialNumber(String certStore, String issuer,
		String serial, String iDMaterialType, String AlgId, String IVg,
		String fData, String[] idsImagenes, boolean sessionKey, String sXMLParams) 
	throws Throwable {
	
  try {
  
  int key = getDocType(iDMaterialType);
  String res = pImpl.cipherFileByIssuerAndSerialNumber(certStore, issuer, serial,
		  key, AlgId, IVg, fData, idsImagenes, sessionKey, sXMLParams);
  // Only arrIdsToReplace is cleared. Anything added with addSelectedCertificate remains for a
  // later certificate-based call.
  clearArrIdsToReplace();
  return res;
	}catch(Throwable th) {
		clearArrIdsToReplace();
		throw th;
	}
}

public String cipherFormByCert(String Form, String iDMaterialType, 
								String AlgId, String encryptParams, 
								String obj, 
								boolean sessionKey, 
								String sXMLParams) throws Throwable {
	// Copies both lists for encrypting a form to the selected certificates.
	String[] certStr = new String[selectedCertificates.size()];
	for (int i = 0; i < certStr.length; i++) {
		certStr[i] = selectedCertificates.get(i);
	}
	String[] arrPassedIdsToReplace = new String[arrIdsToReplace.size()];
	for (int i = 0; i < arrPassedIdsToReplace.length; i++) {
		arrPassedIdsToReplace[i] = arrIdsToReplace.get(i);
	}
	
	return cipherFormByCert(Form, 
			certStr,
			iDMaterialType,
			AlgId, encryptParams, 
			obj,
			arrPassedIdsToReplace,
			sessionKey,
			sXMLParams);
}
	/*Forms*/
public String cipherFormByCert(String Form, String[] certStr, String iDMaterialType,
 							String AlgId, String encryptParams, 
 							String obj, 
 							String[] arrPassedIdsToReplace,
 							boolean sessionKey,
 							String sXMLParams) 
 		throws Throwable {
 
 try{	
 
	// Converted inside the try, so the catch clears both lists even when the conversion fails.
	int key = getDocType(iDMaterialType);  
	String res = pImpl.cipherFormByCert(Form, certStr, key, 
			AlgId, encryptParams, 
			obj, arrPassedIdsToReplace, 
			sessionKey,
			sXMLParams);
	
	clearSelectedCertificates();
	clearArrIdsToReplace();
	return res;
 }catch (Throwable th) {
 	clearSelectedCertificates();
 	clearArrIdsToReplace();
     throw th;
 }
}

public String cipherFormByIssuerAndSerialNumber(String certStore, String issuer, 
		String serial, String iDMaterialType,
 		String AlgId, String encryptParams, String form, 
 		boolean sessionKey, String sXMLParams) throws Throwable {
	// Issuer and serial pick the certificate, so only the ids to replace are copied.
	String[] arrPassedIdsToReplace = new String[arrIdsToReplace.size()];
	for (int i = 0; i < arrPassedIdsToReplace.length; i++) {
		arrPassedIdsToReplace[i] = arrIdsToReplace.get(i);
	}
	
	return cipherFormByIssuerAndSerialNumber(
			certStore, issuer, serial, iDMaterialType,
 			AlgId, encryptParams, form, 
 			arrPassedIdsToReplace, 
 			sessionKey, 
 			sXMLParams); 
}

public String cipherFormByIssuerAndSerialNumber(String certStore, String issuer, 
											String serial, String iDMaterialType,
									 		String AlgId, String encryptParams, String form, 
									 		String[] arrPassedIdsToReplace, 
									 		boolean sessionKey, 
									 		String sXMLParams) 
	throws Throwable {
		try {
					
			int key = getDocType(iDMaterialType);
			String res = pImpl.cipherFormByIssuerAndSerialNumber(certStore, issuer, serial, 
					key, AlgId, encryptParams, 
					form, arrPassedIdsToReplace, 
					sessionKey,
					sXMLParams);
			
			// As in the file variant, only the ids are cleared and selectedCertificates is left
			// untouched.
			clearArrIdsToReplace();
			return res;
		} catch(Throwable th) {
			clearArrIdsToReplace();
			throw th;
		}
	}
	
  public void clearArrIdsToReplace(){
      // removeAllElements empties the Vector in place. Apart from the automatic clearing done by
      // the cipher methods, these clear methods are the only way to reset configuration between
      // operations.
      arrIdsToReplace.removeAllElements();
  }

  public void clearCas(){
    // CAs persist across getCertificates calls until this runs.
    cas.removeAllElements();
  }
  
  public void clearConstants(){
    constants.removeAllElements();
  }

  public void clearPatterns(){
    patterns.removeAllElements();
  }
  
  public void clearRestrictions()
  {
    restrictions.removeAllElements();
  }
  
	public void clearModules()
	{
		modules.removeAllElements();
	}

  public void clearSelectedCertificates(){
    selectedCertificates.removeAllElements();
  }
  
  public void clearTransforms (){
	  transforms.removeAllElements();
  }
  
  public void clearTransformsParams (){
	  transformsParams.removeAllElements();
  }
  
  
  
  public byte[] composeIvAndCipherData(byte[] IvBytes, byte[] CipherData)
  {
    // A direct pass-through to the implementation through the proxy. No state of this applet is
    // involved.
    return pImpl.composeIvAndCipherData(IvBytes, CipherData);
  } 
    
  
  /**
   * <BR><BR>
   * 	<I><B>A&ntilde;ade</B></I> una <B>cosignatura</B> a un documento, 
   * generando una firma con el certificado indicado por su índice.
   */
public String cosignByIndex(String keyStore, String index,  
	String sData, String iDocType,
	String urlTimeStamp, 
	String urlOCSP, String policy, String role,
	String city, String region, String country, 
	String postalCode, int iNumero, String idFirma, 
	String contentType, String nullStr, boolean useCSP, String flags) 
throws Throwable {
try {

	// Cosignature by certificate index. The same string-to-constant conversion as in the signing
	// methods applies, including 0 for unrecognised codes.
	int key = getDocType(iDocType);
	String res = pImpl.cosignByIndex(keyStore,  index, sData,  
		key,  urlTimeStamp,  
		urlOCSP,  policy,  role,  city,  region,  country,  
		postalCode, iNumero,  idFirma,  
		contentType,  nullStr,  useCSP,  flags);
	return res;
}catch(Throwable th) {
	throw th;
}
}
  public String cosignByIssuerAndSerialNumber(String certStore, 
		  String issuer, String serial, 
		  String firstSignature,
		  String docType, 
		  String urlTimeStamp, String nullStr, 
		  String info1, String info2, String role,
		  String city, String country, 
		  String postalCode, int signMode, String nullStr2, String role2,
		  String city2, String extra1, String extra2) 
  				throws Throwable
  {
	  try {
	  int key = getDocType(docType);
	  // Returns the proxy's result without storing it first. It behaves like the other wrappers on
	  // both success and failure.
	  return pImpl.cosignByIssuerAndSerialNumber(certStore, 
			  issuer, serial, firstSignature, key, 
			  urlTimeStamp, nullStr, 
			  info1, info2, role, 
			  city, country, 
			  postalCode, signMode, nullStr2, role2,
			  city2, extra1, extra2);
	  }catch(Throwable th) {
		  throw th;
	  }
  }

  public String cosignFileByIndex(String certStore, String index, String filePath, 
		  String iDMaterialType,
		  String urlTimeStamp, String nullStr, 
		  String info1, String info2, String role,
		  String city, String country, 
		  String postalCode, int signMode, String nullStr2, String role2,
		  String city2,
		  boolean useCsp, String extra2) 
	  		throws Throwable
	  {
		  try {
			  // Cosigns the file at filePath. useCsp is a boolean here, whereas the
			  // issuer-and-serial variant below takes extra1 and extra2 as strings in its last
			  // positions.
			  int key = getDocType(iDMaterialType);
			  String res = pImpl.cosignFileByIndex(certStore,  index, filePath, key,
					  urlTimeStamp, nullStr, 
					  info1, info2, role, city,
					  country, postalCode, signMode, nullStr2, role2, 
					  city2, useCsp, extra2);
			  return res;
		  }catch(Throwable th) {
			  throw th;
		  }
	  }
	  
	  public String cosignFileByIssuerAndSerialNumber(String certStore, 
			  String issuer, String serial, 
			  String filePath, String iDMaterialType, 
			  String urlTimeStamp, String nullStr, 
			  String info1, String info2, String role,
			  String city, String country, 
			  String postalCode, int signMode, String nullStr2, String role2,
			  String city2, String extra1, String extra2) 
	  		throws Throwable
	  {
		  try {
			  // Same conversion, with the certificate chosen by issuer and serial.
			  int key = getDocType(iDMaterialType);
			  String res = pImpl.cosignFileByIssuerAndSerialNumber(certStore, 
					  issuer, serial, 
				filePath, key, 
				urlTimeStamp, nullStr, 
				info1, info2, role, 
				city, country, 
				postalCode, signMode, nullStr2, role2, 
				city2, extra1, extra2);
			  return res;
		  } catch (Throwable th) {
			  throw th;
		  }
	  }
	  
	
  public Object createInstance(ClassLoader classLoader, String className, WebSignerAppletImpl ival)
    throws Throwable
  {
    // Forwards the loader, the class name and the implementation unchanged. This applet adds no
    // checks of its own.
    return pImpl.createInstance(classLoader, className, ival);
  }
  		
  
  public static byte[] decode64(String Base64Data)
  {
    // Static and independent of any instance, so it does not depend on the proxy.
    return BASE64Decoder.decode(Base64Data);
  }    
  
	/**
	 * Decodifica Base64 usando la codificación de caracteres indicada.
	 * @param Base64Data
	 * @param CharacterEncoding
	 */
	public static String decode64(String Base64Data, String CharacterEncoding) 
	throws UnsupportedEncodingException {
		
		// The bytes are turned into text with the named character set. An unknown name raises the
		// declared UnsupportedEncodingException.
		return new String(decode64(Base64Data), CharacterEncoding);
    }    
  
  
  public String[] decryptFile(String fData, String encryptParams)
                                                       throws Throwable
  {
    // Forwarded unchanged; unlike verify, there is no document type to convert.
    return pImpl.decryptFile(fData, encryptParams);
  }
  
  public String[] decryptForm(String c_ResultData)
                                                       throws Throwable {
    // The whole result string is handed to the implementation, which returns the decrypted parts
    // as an array.
    return pImpl.decryptForm(c_ResultData);
  }
  
  @Override
  public void destroy()
  {
    // Logs at trace level before handing over to the superclass destroy.
    Util.log(Util.TRACE, "WebSignerApplet", "destroy", "Antes de destruir el applet! ");
    super.destroy();
  }

  public void doWork() {}
  
  /**
   * Codifica en Base64 el texto usando la codificación de caracteres indicada.
   * @param text
   * @param CharacterEncoding
   */
  public static String encode64(String text, String CharacterEncoding) 
  throws UnsupportedEncodingException {
		
	  // The text is turned into bytes with the named character set before encoding. encode64 and
	  // decode64 with the same character set therefore round-trip the text. A null text fails at
	  // getBytes.
	  return Util.encode64(text.getBytes(CharacterEncoding));
  }    
  
  public byte[] encryptAsymmetric(X509Certificate baseC, Key k_symmetric)
                                                       throws Throwable
  {
    // Passes the certificate and the symmetric key straight to the implementation.
    return pImpl.encryptAsymmetric(baseC, k_symmetric);                                                                   
  }
  
  public byte[] encryptSymmetric(byte[] data, AlgorithmID algoid,
			  															Key k_symmetric, byte[] IVg)
                                                       throws Throwable
  {
    // The AlgorithmID, the key and the IV reach the implementation as given.
    return pImpl.encryptSymmetric(data, algoid,
				k_symmetric, IVg);
  }
  
	public String[][] getCertificates(boolean required, String certType, boolean allFields, 
															String sXMLParams, String canonicalContent) 
		throws Throwable {

		// Restrictions are split into parallel arrays. An entry added with addRestriction("O",
		// "x") becomes arrFields[i] = "O" and arrDefs[i] = "x".
		String[] arrFields = new String[restrictions.size()]; 
		String[] arrDefs = new String[restrictions.size()];  		
		for (int i=0; i< restrictions.size(); i++) {
		
			String[] rest = restrictions.get(i);
			arrFields[i] = rest[0]; 
			arrDefs[i] = rest[1];
		}  		
		
		// An empty array rather than null is passed when no CA was added.
		String[] arrCAs = new String[cas.size()];  		
		for (int j=0; j< arrCAs.length; j++) {
			arrCAs[j] = cas.get(j);
		}			
			
		// Unlike the CA array, this stays null when no module was added, and the implementation
		// receives arrModulesId as null.
		String[] arrModulesId = null;  		
		if (modules.size() > 0) {
			arrModulesId = new String[modules.size()];  		
			for (int i=0; i< arrModulesId.length; i++) {
				arrModulesId[i] = modules.get(i);
			}
		}
			
		// Restrictions, CAs and modules are only read here, never cleared. They apply to every
		// later getCertificates call until their clear methods run.
		return getCertificates(required, arrCAs, arrFields, arrDefs,
								certType, allFields, 
								sXMLParams, canonicalContent,
								arrModulesId);
	}

	public String[][] getCertificates(boolean required, String[] cas, 
											String[] certificatesField, 
											String[] fieldValues, String certType, boolean allFields, 
											String sXMLParams, String canonicalContent) 
		throws Throwable 
	{
		
		// This overload has no module argument and passes null, the same value the Vector-based
		// form produces when modules is empty.
		return pImpl.getCertificates(required, cas, 
								certificatesField, fieldValues, 
								certType, allFields, sXMLParams, 
								canonicalContent, null);
	}
	public String[][] getCertificates(boolean required, String[] cas, 
			String[] certificatesField, 
			String[] fieldValues, String certType, boolean allFields, 
			String sXMLParams, String canonicalContent,
			String arrModulesId[]) 
		throws Throwable 
	{
		// Full form, forwarded through the proxy unchanged.
		return pImpl.getCertificates(required, cas, certificatesField, fieldValues,
										certType, allFields, sXMLParams, canonicalContent, arrModulesId);
	}
	  public String getFileSizeByPath(String path)
	  {
		  // Forwarded to the implementation; the size comes back as a String.
		  return pImpl.getFileSizeByPath(path);

	  }

  
  /**
   * <BR><BR>
   * 	<I><B>Devuelve</B></I> la ruta del fichero cargado mediante el método
   * setFile().
   */
  public String getFilePath()
  {
    // Returns whatever the implementation recorded for the last setFile call.
    return pImpl.getFilePath();
  }

  /**
   * <BR><BR>
   * 	<I><B>Devuelve</B></I> el fichero cargado mediante el método
   * setFile().
   */
  public String getFile()
  {
    return pImpl.getFile();
  }
  /**
   * <BR><BR>
   * 	<I><B>Devuelve</B></I> el fichero de la ruta indicada.
   */
  public String getFileByPath(String path)
  {
    return pImpl.getFileByPath(path);
  }
  public String[] getInfoByIndex(String certStore, String index) 
		  	throws Throwable
  {
    return pImpl.getInfoByIndex(certStore, index);
  }

  public String[] getInfoByIssuerAndSerialNumber(String certStore, 
		  			String issuer, String serial) 
		  		throws Throwable
  {
    return pImpl.getInfoByIssuerAndSerialNumber(certStore, 
				issuer, serial);
  }

	
	public Object[][] getInfoCertificate(X509Certificate myX) 
		throws Throwable 
	{
		
		// Patterns are required. With none added, a plain Throwable carrying that message is
		// thrown and the implementation is never called.
		if ((patterns == null) || (patterns.size() == 0)) {
			throw new Throwable("No se han introducido patterns");
		} else {
			// Each stored 1x2 entry becomes one row of an n x 2 array, so two added patterns give
			// a 2 x 2 array in insertion order.
			String[][] thisPatterns = new String[patterns.size()][2];
			for(int i=0; i < patterns.size(); i++)
			{
				String [][] temp = patterns.get(i);
				thisPatterns[i][0] = temp[0][0];
				thisPatterns[i][1] = temp[0][1];

			}
			
			// Stays null when no constants were added; otherwise it is a copy in insertion order.
			String[] theseConstants = null;
			
			if ((constants != null) && (constants.size() > 0)) {
        
				theseConstants = new String[constants.size()];
				
				for (int i=0; i < constants.size(); i++) {
					theseConstants[i] = constants.elementAt(i);
				}
			}
			
			return getInfoCertificate(myX, thisPatterns, theseConstants);
		}
	}

	/**
	 * Inside this overload, the names patterns and constants refer to the parameters, which hide
	 * the fields of the same name.
	 */
	public Object[][] getInfoCertificate(X509Certificate myX, 
												String[][] patterns, 
												String[] constants) 
		throws Throwable 
	{
		return pImpl.getInfoCertificate(myX, patterns, constants);
	}
	
  public Object[][] getInfoCertificateByIndex(int index) throws Throwable
  {
	// The same requirement and flattening as in getInfoCertificate, with the certificate chosen by
	// index.
	if ((patterns == null) || (patterns.size() == 0)) {
		throw new Throwable("No se han introducido patterns");
	} else {
	  String[][] thisPatterns = new String[patterns.size()][2];
	  for(int i=0; i < patterns.size(); i++)
	  {
	    String [][] temp = patterns.get(i);
	    thisPatterns[i][0] = temp[0][0];
	    thisPatterns[i][1] = temp[0][1];
		// Each field and pattern is also written to standard output as it is copied.
		System.out.println("Field: "+thisPatterns[i][0]);
		System.out.println("Pattern: "+thisPatterns[i][1]);
	  }
	  String[] theseConstants = null;
	  if ((constants != null) && (constants.size() > 0))
	  {
        theseConstants = new String[constants.size()];
		for (int i=0; i < constants.size(); i++)
		{
		  theseConstants[i] = constants.elementAt(i);
		}
	  }
	  return getInfoCertificateByIndex(index, thisPatterns, theseConstants);
	}
  }
  /**
   * Here too the parameters hide the patterns and constants fields; the arrays are forwarded as
   * given.
   */
  public Object[][] getInfoCertificateByIndex(int index, String[][] patterns, String[] constants) 
  throws Throwable {
	return pImpl.getInfoCertificateByIndex(index, patterns, constants);
  }
  
  public Object[][] getInfoCertificateByIssuerAndSerialNumber(
		  			String issuer, String serial) 
		  		throws Throwable {
	  
	// The same pattern check and copying, with issuer and serial selecting the certificate.
	if ((patterns == null) || (patterns.size() == 0)) {
		throw new Throwable("No se han introducido patterns");
	} else {
	  String[][] thisPatterns = new String[patterns.size()][2];
   	  for(int i=0; i < patterns.size(); i++)
	  {
	    String [][] temp = patterns.get(i);
	    thisPatterns[i][0] = temp[0][0];
	    thisPatterns[i][1] = temp[0][1];
	  }
	  
	  String[] theseConstants = null;
	  if ((constants != null) && (constants.size() > 0))
	  {
        theseConstants = new String[constants.size()];
		for (int i=0; i < constants.size(); i++)
		{
		  theseConstants[i] = constants.elementAt(i);
		}
	  }
	  
	  return getInfoCertificateByIssuerAndSerialNumber(
			  	issuer, serial, thisPatterns, theseConstants);
	}
  }
  
	public Object[][] getInfoCertificateByIssuerAndSerialNumber(
											String issuer, String serial, 
											String[][] patterns, String[] constants) 
											throws Throwable 
	{
		// The parameter names hide the fields, and the caller's arrays go straight to the
		// implementation.
		return pImpl.getInfoCertificateByIssuerAndSerialNumber(issuer, serial, patterns, constants);
	}
  
  /**
   * <BR><BR>
   * 	<I><B>Devuelve</B></I> el objeto de inicialización
   * utilizado para la personalización de alguno de los métodos.
   */
  public InitializationInfo getInitializationInfo()
  {
    return initializationInfo;
  }
  

  /**
   * <BR><BR>
   * 	<I><B>Realiza un hash</B></I> con el algoritmo indicado  
   * al documento indicado.
   */
	public String hashDocument(String fData, String strAlgorithm,
			String arrRepository) {
		// Forwards the document, the algorithm name and the repository name unchanged. Nothing is
		// read from this applet's Vectors.
		return pImpl.hashDocument(fData, strAlgorithm, arrRepository);
	}  
	/**
	 * Permite hashing de elementos IS con el repositorio indicado.
	 * @param fData String. Documento a hashear
	 * @param strAlgorithm String. Algoritmo de hash
	 * @param sRepository String. Nombre del repositorio donde se guardan
	 * los datos de las IDs.
	 * @return String. Base64 del hash 
	 */
	public String hashDocumentIS(String fData, String strAlgorithm,
			String sRepository) {
		// Same forwarding as hashDocument, but to the implementation's IS variant.
		return pImpl.hashDocumentIS(fData, strAlgorithm, sRepository);
	}  

  public String hashText(String Data, String strAlgorithm, String sFilePath, 
		   String arrRepository) {
	  // The file path is forwarded alongside the text, and the implementation decides how the two
	  // are used.
	  return pImpl.hashText(Data, strAlgorithm, sFilePath, arrRepository);
  }
  
  @Override
  public void init()
  {
    // Only the superclass init runs here. The implementation's own init is started separately,
    // through initWebSigner.
    super.init();
  }
  
  /** 
   * Inicia la implementacion, solo la primera vez que se invoca.
   */
  public void initWebSigner()
  {
    // The flag is set only after pImpl.init returns, so if init throws, the next call tries again.
    if (!isLoadedWS)
	{
	  pImpl.init();
	  isLoadedWS = true;
	}
  }  
  
  public boolean isCargaInicial() {
	  // Forwarded to the implementation.
	  return pImpl.isCargaInicial();
  }
  
  /** Devuelve si la implementación está disponible. */
  public boolean isLoaded()
  {
    return loaded;
  }  

  public void prepareForXmlHash (String Data, String sURL, String sMagic){

	  // Copies the accumulated transforms in insertion order. An empty list yields an empty array,
	  // not null.
	  String[] arrTransforms = new String [this.transforms.size ()];
	  for (int i = 0; i < transforms.size (); i++){
		  arrTransforms[i] = transforms.get (i);
	  }
	  
	  // The parameters are copied separately, with their own length.
	  String[] arrTransformsParams = new String [this.transformsParams.size ()];
	  for (int i = 0; i < transformsParams.size (); i++){
		  arrTransformsParams[i] = transformsParams.get (i);
	  }
	  
	  // Nothing is cleared afterwards, so the same transforms apply to every later call until
	  // clearTransforms and clearTransformsParams run.
	  prepareForXmlHash (Data, sURL, sMagic, arrTransforms, arrTransformsParams);
  }
  
	public void prepareForXmlHash (String Data, String sURL, String sMagic,
			String[] Transforms, String[] TransformsParams) {
		
		// Explicit arrays bypass the stored Vectors entirely.
		pImpl.prepareForXmlHash (Data, sURL, sMagic, Transforms, TransformsParams);
	}

      
  public String setFile(String file_path, String field_name, String file_contents)
  {
    // The path, the field name and the contents are forwarded unchanged.
    return pImpl.setFile(file_path, field_name, file_contents);
  }
 
  public String setFile(String file_path, String file_contents)
  {
    // The two-argument form uses "datos" as the field name.
    return this.setFile(file_path, "datos", file_contents);
  }
  
  /**
   * <BR><BR>
   * 	<I><B>Configura</B></I> el objeto de configuración a ser
   * utilizado por la implementación para la personalización de alguna
   * funcionalidad.
   */
  public void setInitializationInfo(InitializationInfo objeto)
  {
    // Stored without any check. Null is accepted and returned later by getInitializationInfo.
    initializationInfo = objeto;
  }
  	/**
	  * <BR><BR>
	  *  <I><B>Firma</B></I> el contenido de <I>data</I> utilizando el
	  * certificado indicado por su índice.
	  */
	public String signByIndex( String certStore, String index, 
			String data, String iDMaterialType, 
			String urlTimeStamp, String nullStr, String urlOCSP, 
			String policyOID, String role, String city, String region, 
			String country, String postalCode, 
			int iNumero, String id, String encodingTimeStamp, 
			String arrPassedIdsToReplace, 
			boolean detachedSignature,
			String sTimeout) 
		throws Throwable {
		try {
		
			// Converts the material-type code first. arrPassedIdsToReplace is a single String here
			// and is unrelated to the arrIdsToReplace Vector used by the cipher methods.
			int key = getDocType(iDMaterialType);
			String res = pImpl.signByIndex(certStore, index, data, key, urlTimeStamp, nullStr, urlOCSP, 
										policyOID, role, city, region, country, 
										postalCode, iNumero, id, 
										encodingTimeStamp, arrPassedIdsToReplace,
										detachedSignature, sTimeout);
			
			return res;
		}catch(Throwable th) {
			throw th;
		}
	}

	public String signByIndex(String certStore, String index, 
			  String data, 
			  String iDMaterialType, 
			  String urlTimeStamp, String nullStr, 
			  String urlOCSP, 
			  String policyOID,
			  String role, String city, String region, 
			  String country, String postalCode, 
			  int iNumero, String id, 
			  String encodingTimeStamp, 
			  String arrPassedIdsToReplace, 
			  boolean detachedSignature,
			  String sTimeout,
			  Integer flags) 
	throws Throwable {
		try {
		
			// Same as the overload above, with flags passed through, including null.
			int key = getDocType(iDMaterialType);
			String res = pImpl.signByIndex(certStore, index, data, key, urlTimeStamp, nullStr, urlOCSP, 
										policyOID, 
										role, city, region, country, 
										postalCode, iNumero, id, 
										encodingTimeStamp, arrPassedIdsToReplace,
										detachedSignature, sTimeout,
										flags);
			
			return res;
		}catch(Throwable th) {
			throw th;
		}
	}
	
	/**
	  * <BR><BR>
	  *  <I><B>Firma</B></I> el contenido indicado utilizando el
	  * certificado identificado por "issuer" y "serial".
	  */
	public String signByIssuerAndSerialNumber(String certStore, 
			String issuer, String serial, 
			String filePath, 
			String iDMaterialType, 
			String timeStampUrl, 
			String nullStr, 
			String ocspUrl, String policyOID, String role,
			String city, String region, String country, 
			String postalCode, int secondsToAdd, String sIdSign, 
			String sPassedIdValue, 
			String sPassedNsValue, String arrPassedIdsToReplace, 
			String countersignatureLevel) 
		throws Throwable {
	  
		try{	  
			// Converts the code and forwards every argument in order. sPassedIdValue,
			// sPassedNsValue and countersignatureLevel pass through untouched.
			int key = getDocType(iDMaterialType);  
			String res = pImpl.signByIssuerAndSerialNumber(certStore, issuer, serial, 
		  			filePath, key, timeStampUrl, nullStr, ocspUrl, policyOID, 
		  			role, city, region, country,
					postalCode, secondsToAdd, sIdSign, sPassedIdValue, sPassedNsValue, 
					arrPassedIdsToReplace, countersignatureLevel);
			
			return res;
		}catch(Throwable th) {
			throw th;
		}
	}
	/**
	  * <BR><BR>
	  *  <I><B>Firma</B></I> el contenido indicado utilizando el
	  * certificado identificado por "issuer" y "serial".
	  */
	public String signByIssuerAndSerialNumber(String certStore, 
			String issuer, String serial, 
			String filePath, 
			String iDMaterialType, 
			String timeStampUrl, 
			String nullStr, 
			String ocspUrl, 
			String policyOID,
			String role,
			String city, String region, String country, 
			String postalCode, int secondsToAdd, String sIdSign, 
			String sPassedIdValue, 
			String sPassedNsValue, 
			String arrPassedIdsToReplace, 
			String countersignatureLevel,
			Integer flags) 
	throws Throwable {
	  
		try{	  
			// Identical forwarding with the caller's flags appended.
			int key = getDocType(iDMaterialType);  
			String res = pImpl.signByIssuerAndSerialNumber(certStore, issuer, serial, 
		  			filePath, key, timeStampUrl, nullStr, ocspUrl, policyOID, 
		  			role, city, region, country,
					postalCode, secondsToAdd, sIdSign, sPassedIdValue, sPassedNsValue, 
					arrPassedIdsToReplace, countersignatureLevel, flags);
			
			return res;
		}catch(Throwable th) {
			throw th;
		}
	}
	
	/**
     * Firma el contenido de <I>filePath</I> utilizando el
	 * certificado indicado por su índice.
     */
	public String signFileByIndex(	String keyStore, String index,                                                                
									String filePath, String iDMaterialType,
									String timeStampUrl, 
									String ocspUrl, 
									String policyOID, 
									String policyHash,
									String policyUrl,				
									String role,
									String city, String region, String country,
									int secondsToAdd, String postalCode, String sIdSign, 
									String arrPassedIdsToReplace,
									boolean detachedSignature, String sTimeout) 
			throws Throwable
  {
		try {
			// File signing by index. Here secondsToAdd comes before postalCode, the reverse of the
			// order in signByIndex, so positional callers must follow each signature exactly.
			int key = getDocType(iDMaterialType);
			String res = pImpl.signFileByIndex(keyStore, index, 
												filePath, 
												key, 
												timeStampUrl, 
												ocspUrl, 
												policyOID, policyHash, policyUrl,
												role, 
												city, region, country, 
												secondsToAdd, postalCode, 
												sIdSign, 
												arrPassedIdsToReplace, 
												detachedSignature, 
												sTimeout);
			return res;
		}catch(Throwable th){
			throw th;
		}
	}
	/**
     * Firma el contenido de <I>filePath</I> utilizando el
	 * certificado indicado por su índice.
     */
	public String signFileByIndex(	String keyStore, String index,                                                                
									String filePath, String iDMaterialType,
									String timeStampUrl, 
									String ocspUrl, 
									String policyOID, 
									String policyHash,
									String policyUrl,				
									String role,
									String city, String region, String country,
									int secondsToAdd, String postalCode, String sIdSign, 
									String arrPassedIdsToReplace,
									boolean detachedSignature, String sTimeout,
									Integer flags) 
			throws Throwable
  {
		try {
			// Same argument order as above, with flags appended.
			int key = getDocType(iDMaterialType);
			String res = pImpl.signFileByIndex(keyStore, index, 
												filePath, 
												key, 
												timeStampUrl, 
												ocspUrl, 
												policyOID, policyHash, policyUrl,
												role, 
												city, region, country, 
												secondsToAdd, postalCode, 
												sIdSign, 
												arrPassedIdsToReplace, 
												detachedSignature, 
												sTimeout,
												flags);
			return res;
		}catch(Throwable th){
			throw th;
		}
	}
	
	public String signFileByIndexOneStep(	String keyStore, String index,                                                                
			String iDMaterialType,
			String timeStampUrl, 
			String nullStr, 
			String ocspUrl, 
			String policyOID, 
			String policyHash, 
			String policyUrl,
			String role,
			String city, String region, String country,
			int secondsToAdd, String postalCode, String sIdSign, 
			String arrPassedIdsToReplace,
			String secondsToAddTolerance, String sTimeout) 
	throws Throwable
	{
		try {
			// The OneStep variants take no file path argument. They forward the remaining values
			// with the converted type.
			int key = getDocType(iDMaterialType);
			String res = pImpl.signFileByIndexOneStep(keyStore, index, 
					key, 
					timeStampUrl, 
					nullStr, 
					ocspUrl, 
					policyOID, policyHash, policyUrl,
					role, 
					city, region, country, 
					secondsToAdd, postalCode, 
					sIdSign, 
					arrPassedIdsToReplace, 
					secondsToAddTolerance, 
					sTimeout);
			return res;
		}catch(Throwable th){
			throw th;
		}
	}
	
	public String signFileByIndexOneStep(	String keyStore, String index,                                                                
			String iDMaterialType,
			String timeStampUrl, 
			String nullStr, 
			String ocspUrl, 
			String policyOID, 
			String policyHash, 
			String policyUrl,
			String role,
			String city, String region, String country,
			int secondsToAdd, String postalCode, String sIdSign, 
			String arrPassedIdsToReplace,
			String secondsToAddTolerance, String sTimeout,
			Integer flags) 
	throws Throwable
	{
		try {
			// Same as above, plus flags.
			int key = getDocType(iDMaterialType);
			String res = pImpl.signFileByIndexOneStep(keyStore, index, 
					key, 
					timeStampUrl, 
					nullStr, 
					ocspUrl, 
					policyOID, policyHash, policyUrl,
					role, 
					city, region, country, 
					secondsToAdd, postalCode, 
					sIdSign, 
					arrPassedIdsToReplace, 
					secondsToAddTolerance, 
					sTimeout,
					flags);
			return res;
		}catch(Throwable th){
			throw th;
		}
	}
  

    /**
     * Firma el contenido de <I>filePath</I> utilizando el
	 * certificado identificado por "issuer" y "serial".
     */
    public String signFileByIssuerAndSerialNumber(String certStore, String issuer, String serial,
												  String filePath, 
                                                  String iDMaterialType,
												  String timeStampUrl, 
												  String ocspUrl,
												  String policyOID, 
												  String policyHash,
												  String policyUrl,
												  String role,
                                                  String city, String region, String country, 
												  int secondsToAdd, String postalCode, String sIdSign, 
												  String arrPassedIdsToReplace, 
												  String secondsToAddTolerance, String sTimeout) 
                                  throws Throwable
	{
		try {
			// Same conversion for file signing by issuer and serial. secondsToAddTolerance is
			// forwarded as a String.
			int key = getDocType(iDMaterialType);
			String res = pImpl.signFileByIssuerAndSerialNumber(certStore, issuer, serial, 
			  filePath, 
			  key,
			  timeStampUrl, 
			  ocspUrl, 
			  policyOID, 
			  policyHash,
			  policyUrl,
			  role,
			  city, region, country, 
			  secondsToAdd, postalCode, sIdSign, 
			  arrPassedIdsToReplace, 
			  secondsToAddTolerance, sTimeout);
			return res;
		}catch(Throwable th){
			throw th;
		}
	}
	
    /**
     * Firma el contenido de <I>filePath</I> utilizando el
	 * certificado identificado por "issuer" y "serial".
     */
    public String signFileByIssuerAndSerialNumber(String certStore, String issuer, String serial,
												  String filePath, 
                                                  String iDMaterialType,
												  String timeStampUrl, 
												  String ocspUrl,
												  String policyOID, 
												  String policyHash,
												  String policyUrl,
												  String role,
                                                  String city, String region, String country, 
												  int secondsToAdd, String postalCode, String sIdSign, 
												  String arrPassedIdsToReplace, 
												  String secondsToAddTolerance, String sTimeout,
												  Integer flags) 
                                  throws Throwable
	{
		try {
			// Same forwarding, with flags appended.
			int key = getDocType(iDMaterialType);
			String res = pImpl.signFileByIssuerAndSerialNumber(certStore, issuer, serial, 
			  filePath, 
			  key,
			  timeStampUrl, 
			  ocspUrl, 
			  policyOID, 
			  policyHash,
			  policyUrl,
			  role,
			  city, region, country, 
			  secondsToAdd, postalCode, sIdSign, 
			  arrPassedIdsToReplace, 
			  secondsToAddTolerance, sTimeout, flags);
			return res;
		}catch(Throwable th){
			throw th;
		}
	}
	
	 public String signFileByIssuerAndSerialNumberOneStep(String certStore, String issuer, String serial,
             String iDMaterialType,
			 String timeStampUrl, 
			 String nullStr, 
			 String ocspUrl,
			 String policyOID, 
			 String policyHash,
			 String policyUrl,
			 String role,
             String city, String region, String country, 
			 int secondsToAdd, String postalCode, String sIdSign, 
			 String arrPassedIdsToReplace, 
			 String secondsToAddTolerance, String sTimeout) 
         throws Throwable
	{
	try {
	// OneStep by issuer and serial, also without a file path argument.
	int key = getDocType(iDMaterialType);
	String res = pImpl.signFileByIssuerAndSerialNumberOneStep(certStore, issuer, serial, 
	key,
	timeStampUrl, 
	nullStr, 
	ocspUrl, 
	policyOID, 
	policyHash,
	policyUrl,
	role,
	city, region, country, 
	secondsToAdd, postalCode, sIdSign, 
	arrPassedIdsToReplace, 
	secondsToAddTolerance, sTimeout);
	return res;
	}catch(Throwable th){
	throw th;
	}
	}
	
	 public String signFileByIssuerAndSerialNumberOneStep(String certStore, String issuer, String serial,
             String iDMaterialType,
			 String timeStampUrl, 
			 String nullStr, 
			 String ocspUrl,
			 String policyOID, 
			 String policyHash,
			 String policyUrl,
			 String role,
             String city, String region, String country, 
			 int secondsToAdd, String postalCode, String sIdSign, 
			 String arrPassedIdsToReplace, 
			 String secondsToAddTolerance, String sTimeout,
			 Integer flags) 
         throws Throwable
	{
	try {
	// Same as above, plus flags.
	int key = getDocType(iDMaterialType);
	String res = pImpl.signFileByIssuerAndSerialNumberOneStep(certStore, issuer, serial, 
	key,
	timeStampUrl, 
	nullStr, 
	ocspUrl, 
	policyOID, 
	policyHash,
	policyUrl,
	role,
	city, region, country, 
	secondsToAdd, postalCode, sIdSign, 
	arrPassedIdsToReplace, 
	secondsToAddTolerance, sTimeout,
	flags);
	return res;
	}catch(Throwable th){
	throw th;
	}
	}
  /**
   * Overrides start with an empty body, so the superclass start is not called.
   */
  @Override
  public void start()
  {
  }
  @Override
  public void stop()
  {
    // stop hands over to the superclass.
    super.stop();
  }

  public String[] verify(String fData, String encryptParams,
                         String iDMaterialType,
						 boolean detachedSignature,
                         String role, boolean isPdf, String sTimeout)
                                                       throws Throwable
  {
	  // Verification also converts the type string. There is no try block, so conversion failures
	  // propagate directly.
	  int key = getDocType(iDMaterialType);
	  return pImpl.verify(fData, encryptParams, key, detachedSignature, 
		role, isPdf, sTimeout);
  }
  
  /**
     * Verifica el contenido de <I>filePath</I>.
     */
  public String[] verifyFile(String filePath, String encryptParams, String iDMaterialType,
							  boolean detachedSignature, String role, String sTimeout)
                              throws Throwable
  {
	// File variant of verify, with the same conversion and no isPdf argument.
	int key = getDocType(iDMaterialType);
    return pImpl.verifyFile(filePath, encryptParams, 
		key, detachedSignature, 
		role, sTimeout);
  }
  
   /**
    * <BR><BR>
    * 	<I><B>Devuelve</B></I> información propia de la implementacion del
    * applet.
    */
  @Override
  public String getAppletInfo()
  {
    // Returns fixed informational text for the applet container and reads no state.
    return "\nASF v2 (NetScape Compatible)\n\nCopyright (C) 2001-2002 by Acme Software <info@acme-software.example>. All Rights Reserved.\n";
  }

	/** 
	* Devuelve la versión del WS actual
	*/
	public String getWebSignerVersion() {
		// The version string comes from the implementation through the proxy.
		return pImpl.getWebSignerVersion();
	}
	
	/** 
	 * Devuelve cierto si el applet está en estado de error</br>
	 * Si isInitWithError() es cierto, el applet no está inicializado y ninguna otra
	 * operación puede ser llamada.</p>
	 * <p>Utilizar getExceptionOnInit() para obtener la descripción de error que ha obtenido
	 * el applet al intentar ser lanzado.</p> 
	 * @see <a href="getExceptionOnInit">getExceptionOnInit</a>
	 */
	public boolean isInitWithError() {
		// Logged at error level on every call, even when there is no error.
		Util.log(Util.ERROR, "WebSignerApplet", "isInitWithError", 
				"Entrando en isInitWithError");
		// Reads impl directly instead of pImpl, so this query skips the handler.
		// getExceptionOnInit below goes through the proxy.
		Throwable th = impl.getExceptionOnInit();
		Util.log(Util.ERROR, "WebSignerApplet", "isInitWithError()", 
				"**************Devolviendo objeto Throwable: " + (th==null?"Null":th.getMessage()));
		// True exactly when the implementation recorded a Throwable during initialization.
		if (th != null) return true;
		return false;
	}	
	
	/**
	 * Devuelve la cadena asociada a la excepción que ha causado que el applet
	 * no se puede lanzar.
	 * @return El mensaje asociado a la excepción
	 *  <a href="isInitWithError">isInitWithError</a>
	 */
	public String getExceptionOnInit() {
		Throwable th;
		String sMsg;
		// Three outcomes: "" when no exception was recorded, "Null" when one exists but its
		// message is null or empty, and otherwise the message itself.
		if ((th=pImpl.getExceptionOnInit()) == null) {
			sMsg = "";
		}else if (th.getMessage() == null || th.getMessage().equals("")) { 
			sMsg = "Null";
		}else {
			sMsg = th.getMessage();
		}
		
		return sMsg;	
	}	
  
  /**
  * Devuelve la descripción de los campos que contiene el certificado
  * en modo de matriz de string de 2 dimensiones.
  */
	public String[][] getFieldsDescriptions() throws Throwable {
		// The description matrix comes from the implementation unchanged.
		return pImpl.getFieldsDescriptions();
	}
  
  /**
   * Convierte un tipo de docType de la interfaz en un DocType habitual
   */
  private int getDocType(String iDMaterialType) {
  	// Maps interface codes to implementation constants: "1" PKCS7, "2" XMLDSIG, "3" CMS, "5"
  	// XADES, "6" XMLENC, "7" CAdES, "8" PDF, "9" PADES. Any other string, such as "4" or "", gives
  	// 0, and a null argument throws NullPointerException at the first equals.
  	int docType = 0;
  	if (iDMaterialType.equals("1")) {
  		Util.log(Util.DEBUG, "WebSignerApplet", "getDocType", "Tipo de documento PKCS7");
  		docType = WebSignerAppletImpl.MT_PKCS7;
  	}else if (iDMaterialType.equals("3")) {
  		Util.log(Util.DEBUG, "WebSignerApplet", "getDocType", "Tipo de documento CMS");
  		docType = WebSignerAppletImpl.MT_CMS;
  	}else if (iDMaterialType.equals("2")) {
  		Util.log(Util.DEBUG, "WebSignerApplet", "getDocType", "Tipo de documento XMLDSIGN");
  		docType = WebSignerAppletImpl.MT_XMLDSIG;
  	}else if (iDMaterialType.equals("5")) {
  		Util.log(Util.DEBUG, "WebSignerApplet", "getDocType", "Tipo de documento XADES");
  		docType = WebSignerAppletImpl.MT_XADES;
  	}else if (iDMaterialType.equals("6")) {
  		Util.log(Util.DEBUG, "WebSignerApplet", "getDocType", "Tipo de documento XMLENC");
  		docType = WebSignerAppletImpl.MT_XMLENC;
  	}else if (iDMaterialType.equals("7")) {
  		Util.log(Util.DEBUG, "WebSignerApplet", "getDocType", "Tipo de documento CADES");
  		docType = WebSignerAppletImpl.MT_CAdES;
  	}else if (iDMaterialType.equals("8")) {
  		Util.log(Util.DEBUG, "WebSignerApplet", "getDocType", "Tipo de documento PDF");
  		docType = WebSignerAppletImpl.MT_PDF;
  	}else if (iDMaterialType.equals("9")) {
  		Util.log(Util.DEBUG, "WebSignerApplet", "getDocType", "Tipo de documento PDF");
  		docType = WebSignerAppletImpl.MT_PADES;
  	}else {
  		// The fallback 0 is passed on to the implementation unchanged; no exception is raised for
  		// an unknown code.
  		docType = 0;
  	}
  	return docType;
  }
  	
	  public String getSingleElementFromMatrix(String[][] mat, int i, int j) {
		  // These helpers forward element reads on results returned by other methods to the
		  // implementation. This class performs no bounds checks of its own.
		  return pImpl.getSingleElementFromMatrix(mat, i, j);
	  }
	  public String getSingleElementFromArray(String[] arr, int pos) {
		  return pImpl.getSingleElementFromArray(arr, pos);
	  }
	  public int getXFromGetInfoCertificateResult(Object[][] o) {
		  // Hands a getInfoCertificate result to the implementation, which computes the returned
		  // int from it.
		  return pImpl.getXFromGetInfoCertificateResult(o);
	  }
	  public String getSingleElementFromMatrix(Object[][] o, int i, int j) {
		  return pImpl.getSingleElementFromMatrix(o, i, j);
	  }
	  public String getSingleElementFromArray(Object[] o, int pos) {
		  return pImpl.getSingleElementFromArray(o, pos);
	  }
	  public String[] getFieldValueMultiple(Object[][] o, int i) {
		  // Reads row i of a getInfoCertificate result through the implementation as a String
		  // array.
		  return pImpl.getFieldValueMultiple(o, i);
	  }
	  public boolean reloadKeyStore() 
	  throws Throwable {
		  // Forwards the reload request and returns the implementation's boolean.
		  return pImpl.reloadKeyStore();
	  }
	  

		public static WebSignerApplet getInstance() {
			// Null until the first applet is constructed; later constructions replace it.
			return lastInstance;
		}
		
		public String signFileToFileByIssuerAndSerialNumberOneStep( String certStore, String issuer, String serial,											 
				int iDMaterialType,
				String urlTimeStamp, String nullStr, 
				String urlOCSP, 											
				String policyOID, 
				String policyHash,
				String policyUrl,
				String role, String city, String region, 
				String country, 
				int secondsToAdd, 
				String postalCode, String sIdSign, 
				String arrPassedIds, String optionalOutFilePath, 
				String secondsToAddTolerance, String sTimeout) 
		throws Throwable {
			
			// Takes the document type as an int, so getDocType is skipped. The value must already
			// be an implementation constant such as WebSignerAppletImpl.MT_CAdES.
			return pImpl.signFileToFileByIssuerAndSerialNumberOneStep(certStore, issuer, serial, 
					iDMaterialType, urlTimeStamp, nullStr, urlOCSP, policyOID, policyHash, policyUrl, role, city, region, 
					country, secondsToAdd, postalCode, sIdSign, 
					arrPassedIds, optionalOutFilePath, secondsToAddTolerance, sTimeout);		
		}
		public String signFileToFileByIssuerAndSerialNumberOneStep( String certStore, String issuer, String serial,											 
																			int iDMaterialType,
																			String urlTimeStamp, String nullStr, 
																			String urlOCSP, 											
																			String policyOID, 
																			String policyHash,
																			String policyUrl,
																			String role, String city, String region, 
																			String country, 
																			int secondsToAdd, 
																			String postalCode, String sIdSign, 
																			String arrPassedIds, String optionalOutFilePath, 
																			String secondsToAddTolerance, String sTimeout,
																			Integer flags) 
		throws Throwable {
			
			// Same int convention, with flags appended.
			return pImpl.signFileToFileByIssuerAndSerialNumberOneStep(certStore, issuer, serial, 
					iDMaterialType, urlTimeStamp, nullStr, urlOCSP, policyOID, policyHash, policyUrl, role, city, region, 
					country, secondsToAdd, postalCode, sIdSign, 
					arrPassedIds, optionalOutFilePath, secondsToAddTolerance, sTimeout,
					flags);
		}
		
		public String signFileToFileByIndexOneStep( String certStore, String index,
														 int iDMaterialType,
														 String urlTimeStamp, String nullStr, 
														 String urlOCSP, 
														 String policyOID,
														 String policyHash,
														 String policyUrl,
														 String role, 
														 String city, String region, 
														 String country, 
														 int secondsToAdd, 
														 String postalCode, String sIdSign, 
														 String arrPassedIds, String optionalOutFilePath, 
														 String secondsToAddTolerance, String sTimeout)
		throws Throwable {
			
			// Same int document type convention. optionalOutFilePath is forwarded as given,
			// including null.
			return pImpl.signFileToFileByIndexOneStep(certStore, index, 
					iDMaterialType, 
					urlTimeStamp, nullStr, 
					urlOCSP, 
					policyOID,policyHash,policyUrl,
					role, 
					city, region, country, 
					secondsToAdd, 
					postalCode, sIdSign, 
					arrPassedIds, optionalOutFilePath, 
					secondsToAddTolerance, sTimeout);
		}
		public String signFileToFileByIndexOneStep( String certStore, String index,
			 											 int iDMaterialType,
														 String urlTimeStamp, String nullStr, 
														 String urlOCSP, 
														 String policyOID,
														 String policyHash,
														 String policyUrl,
														 String role, 
														 String city, String region, 
														 String country, 
														 int secondsToAdd, 
														 String postalCode, String sIdSign, 
														 String arrPassedIds, String optionalOutFilePath, 
														 String secondsToAddTolerance, String sTimeout,
														 Integer flags)
		throws Throwable {
			
			// Same as above, plus flags.
			return pImpl.signFileToFileByIndexOneStep(certStore, index, 
					iDMaterialType, 
					urlTimeStamp, nullStr, 
					urlOCSP, 
					policyOID,policyHash,policyUrl,
					role, 
					city, region, country, 
					secondsToAdd, 
					postalCode, sIdSign, 
					arrPassedIds, optionalOutFilePath, 
					secondsToAddTolerance, sTimeout,
					flags);
		}
		
		
		public String cosignFileToFileByIndexOneStep(String keyStore, String index, String filePath, 								  
				int iDMaterialType,								  
				String timeStampUrl, String nullStr, 
				String ocspUrl, String policyOID, String role,
				String city, String region, String country, 
				int idSign, 
				String postalCode, String sIdSign, String arrPassedIds,
				boolean useCsp,
				String formatoFecha, String optionalOutPath) 					
			throws Throwable {
			
			// Cosigns into an output path. No conversion and no applet state are involved.
			return pImpl.cosignFileToFileByIndexOneStep(keyStore, index, filePath,								  
					iDMaterialType,										     								  
					timeStampUrl, nullStr, 
					ocspUrl, policyOID, role, city,
					region, country, 
					idSign, 
					postalCode, sIdSign, arrPassedIds,
					useCsp,
					formatoFecha, optionalOutPath);
			
			}
		public String cosignFileToFileByIssuerAndSerialNumberOneStep(String keyStore,
			String issuer, 
			String serial, 
			String filePath,
			int iDMaterialType,
			String timeStampUrl, String nullStr, 
			String ocspUrl, String policyOID, String role,
			String city, String region, String country, 
			int idSign, 
			String postalCode, String sIdSign, 										 								  
			String arrPassedIds, String useCsp,
			String formatoFecha, String optionalOutPath) 
		throws Throwable {
		
		// useCsp is a String here, matching the other issuer-and-serial variants, and the int type
		// is forwarded as is.
		return pImpl.cosignFileToFileByIssuerAndSerialNumberOneStep(keyStore,
																		issuer, 
																		serial, 
																		filePath,
																		iDMaterialType,
																		timeStampUrl,
																		nullStr, 
																		ocspUrl,
																		policyOID, 
																		role,
																		city,
																		region,
																		country, 
																		idSign, 
																		postalCode, sIdSign, 										 								  
																		arrPassedIds, useCsp,
																		formatoFecha, optionalOutPath);
		
		
		}

		public String addNestedSignFileToFileByIndexOneStep(String keyStore, String index,
				String filePath, 								  
				int iDMaterialType,					  										    								  
				String timeStampUrl, String nullStr, 
				String ocspUrl, String policyOID, String role, 
				String city, String region, String country, 
				int elementsCount, String fileHashAlg, 
				String arrPassedIds, String sIdSign,
				boolean useCsp,
				String formatoFecha, String optionalOutPath) 
			throws Throwable {
			
			// Nested signature into an output path, with the int document type forwarded directly.
			return pImpl.addNestedSignFileToFileByIndexOneStep(keyStore, index, filePath,								  
					iDMaterialType,										     								  
					timeStampUrl, nullStr,
					ocspUrl, policyOID, role, city, region,
					country, 
					elementsCount, fileHashAlg, 
					arrPassedIds, sIdSign,
					useCsp,
					formatoFecha, optionalOutPath);
				
			}
		
		
			public String addNestedSignFileToFileByIndexOneStep(String keyStore, String index,
				String filePath, 								  
				int iDMaterialType,					  										    								  
				String timeStampUrl, String nullStr, 
				String ocspUrl, String policyOID, String role, 
				String city, String region, String country, 
				int elementsCount, String fileHashAlg, 
				String arrPassedIds, String sIdSign,
				boolean useCsp,
				String formatoFecha, String optionalOutPath,
				Integer flags) 
			throws Throwable {
			
			// Same forwarding, plus flags.
			return pImpl.addNestedSignFileToFileByIndexOneStep(keyStore, index, filePath,								  
					iDMaterialType,										     								  
					timeStampUrl, nullStr,
					ocspUrl, policyOID, role, city, region,
					country, 
					elementsCount, fileHashAlg, 
					arrPassedIds, sIdSign,
					useCsp,
					formatoFecha, optionalOutPath,
					flags);
				
			}
		
		
			public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String keyStore, String issuer,
					String serial, String filePath, int iDMaterialType,
					String urlTimeStamp, String nullStr, 
					String ocspUrl, String policyOID, String role, 
					String city, String region, String country,
					int elementsCount, String fileHashAlg, 										    								  
					String arrPassedIds, String sIdSign,
					String useCsp,
					String formatoFecha, String optionalOutPath) 
				throws Throwable {
				
				// The issuer-and-serial form of the nested OneStep call. No applet state is read
				// or cleared.
				return pImpl.addNestedSignFileToFileByIssuerAndSerialNumberOneStep(keyStore, 
						issuer, 
						serial, filePath, iDMaterialType,
						urlTimeStamp,
						nullStr,
						ocspUrl, policyOID, 
						role, city,
						region,
						country,
						elementsCount, fileHashAlg,
						arrPassedIds, sIdSign,
						useCsp,
						formatoFecha, optionalOutPath);				
				}
			
			
				public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(
						String keyStore, String issuer,
						String serial, String filePath, int iDMaterialType,
						String urlTimeStamp, String nullStr, 
						String ocspUrl, String policyOID, String role, 
						String city, String region, String country,
						int elementsCount, String fileHashAlg, 										    								  
						String arrPassedIds, String sIdSign,
						String useCsp,
						String formatoFecha, String optionalOutPath,
						Integer flags) 
					throws Throwable {
					
					// Same forwarding, with flags appended.
					return pImpl.addNestedSignFileToFileByIssuerAndSerialNumberOneStep(keyStore, 
							issuer, 
							serial, filePath, iDMaterialType,
							urlTimeStamp,
							nullStr,
							ocspUrl, policyOID, 
							role, city,
							region,
							country,
							elementsCount, fileHashAlg,
							arrPassedIds, sIdSign,
							useCsp,
							formatoFecha, optionalOutPath,
							flags);				
					}


		public String[] verifyFileOneStep(											   
				   String filePath,
				   String signaturePath, 
				   int iDMaterialType, 
				   boolean detachedSignature,
				   String role, String sWithTimeStamps) 
		throws Throwable {
			// Verifies with signaturePath given separately from filePath. The type is already an
			// int constant.
			return pImpl.verifyFileOneStep(filePath, signaturePath, 
					iDMaterialType, detachedSignature, role, sWithTimeStamps);
		}	
		
		public String cipher_FileToFileOneStep(String fData, String[] strCert, 
				int iDMaterialType,
		  		String AlgId, String encryptParams, 
		  		String idFirma, String[] arrPassedIds, 										  
	 			boolean noSign,
	 			String sEmptyCMS,
	 			String sFilePath) 
		throws Throwable {
					
			// Unlike cipher_File, this takes the certificates and ids as explicit arrays and
			// neither reads nor clears selectedCertificates or arrIdsToReplace.
			return pImpl.cipher_FileToFileOneStep(fData, strCert, iDMaterialType, 
					AlgId, encryptParams, 
					idFirma, arrPassedIds, 	
					noSign, 
					sEmptyCMS,
					sFilePath);			
		}
	  	
	  public String cipherFileToFileByIssuerAndSerialNumberOneStep(String certStore, String issuer, String serial,
					int iDMaterialType,
			  		String AlgId, String IVg,
			  		String fData, 		
			  		String[] arrPassedIds, boolean sessionKey,
			  		String sXMLParams, String outfile) 
	 throws Throwable {
					
				
				// The ids come as an explicit array, so arrIdsToReplace is not read or cleared
				// here either.
				return pImpl.cipherFileToFileByIssuerAndSerialNumberOneStep(certStore, issuer, serial,
						iDMaterialType,
					  	AlgId, IVg,
					  	fData, 		
					  	arrPassedIds, sessionKey,
					  	sXMLParams, outfile);
			
	  }
	  public String cipherFileToFileByCertOneStep(String fData, String[] strCert, 
				int iDMaterialType,
		  		String AlgId, String encryptParams, 
		  		String idFirma, String[] arrPassedIds, 	
		  		boolean noSign,
		 		String sEmptyCMS,
		 		String sFilePath) 
	  throws Throwable {
				
				// Same explicit-array convention as cipher_FileToFileOneStep.
				return pImpl.cipherFileToFileByCertOneStep(fData, strCert, iDMaterialType, 
						AlgId, encryptParams, 
						idFirma, arrPassedIds, 
						noSign, 
						sEmptyCMS,
						sFilePath);			
	  	}
	  
	  
	  public String[] decryptFileToFileOneStep(String fData, 
					   String sFilePath, 
					   String sXMLParams)
			  throws Throwable {
		  
		  // Decrypts with an explicit file path and XML parameters, and forwards the result array
		  // unchanged.
		  return pImpl.decryptFileToFileOneStep(fData, sFilePath, sXMLParams);

	  }
}
