/*
 * Provides the shared static helpers of the single sign-on service: client and server property
 * files loaded on first use, session token generation, XML serialization and parsing of info
 * objects by reflection, and trace logging. The two Configuration objects are read from the
 * classpath on first use and cached in static fields, and every typed property getter goes through
 * those cached loaders. generationToken reads the inactivity and total lifetimes from the server
 * properties and writes the token and both expiry instants into a GlobalSessionStoreInfo. toXML
 * and objectToXML call each other to produce the XML that fromXML reads back, pairing getXxxObject
 * getters with setXxxObject setters through the middle name Xxx.
 */
package com.quarenia.asf.singlesignonservice.util;

import com.quarenia.asf.policymanager.sa.ItemInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo;

import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import jfactory.exchange.InfoAccessor;
import jfactory.exchange.InfoSetAccessorPlus;
import jfactory.exchange.ResultInfo;
import jfactory.jbean.PropApplication;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;
import com.quarenia.jmp.Configuration;
import jfactory.xml.DOMParser;
import jfactory.xml.XMLTextWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * All members are static, so the cached configurations and the token times are shared by every
 * caller that uses this class.
 */
public class Util {

	//Paquete para los webservices 
	public static final String WEBSERVICES_SEG = "com.quarenia.asf.singlesignonservice.wservices";

	/**
	 * Both paths start with a slash, so Class.getResourceAsStream resolves them from the classpath
	 * root rather than relative to the package of the class used to load them.
	 */
	public static final String PROPERTY_FILE = "/propertyFiles/SSOClient2.properties";
	public static final String PROPERTY_FILE_SERVER = "/propertyFiles/SingleSignOnService.properties";

	//Constantes de propiedades del cliente y del servicio
	public static final String PROP_DOMINIO_COOKIE = "com.quarenia.asf.SSOClient2.provider.domain";
	public static final String PROP_TIEMPO_REGENERACION = "com.quarenia.asf.SSOClient2.provider.regeneration_time";
	public static final String PROP_SSO_ACTIVADO = "com.quarenia.asf.SSOClient2.provider.sso_activated";
	public static final String PROP_URL_ENTRADA = "com.quarenia.asf.SSOClient2.url_access";
	public static final String PROP_NON_REPUDIATION_REG = "com.quarenia.asf.SSOClient2.registerNonRepudiation";
	public static final String SIGNATURESERVER_ACCESS_PROP = "com.quarenia.asf.singlesignonservice.SignatureServer.access";
	public static final String SIGNATURESERVER_URL_PROP = "com.quarenia.asf.singlesignonservice.SignatureServer.url";
	public static final String POLICYMANAGER_ACCESS_PROP = "com.quarenia.asf.singlesignonservice.policymanager.access";
	public static final String POLICYMANAGER_URL_PROP = "com.quarenia.asf.singlesignonservice.policymanager.url";
	public static final String INVOKING_APP = "com.quarenia.asf.singlesignonservice.invokingapp";
	public static final String INVOKING_APP_CLIENT = "com.quarenia.asf.SSOClient2.invokingapp";
	public static final String ID_APLICACION = "com.quarenia.asf.singlesignonservice.applicationId";
	public static final String TYPE_OP_VERIFY_SIGNATURE = "com.quarenia.asf.singlesignonservice.operationTypeId";

	//Constantes que forman parte del SingleSignOnService
	public static final String CHECK_SIGN = "com.quarenia.asf.singlesignonservice.checkSign";
	public static final String TEXT_TO_SIGN = "com.quarenia.asf.singlesignonservice.textToSign";
	/**
	 * Both lifetimes are read by generationToken, parsed with Long.parseLong and added to
	 * System.currentTimeMillis, so they must be whole numbers of milliseconds; a missing or
	 * non-numeric value makes token generation throw.
	 */
	public static final String PROP_TIEMPO_TOTAL_TOKEN = "com.quarenia.asf.singlesignonservice.total_time_token";
	public static final String PROP_TIEMPO_INACTIVIDAD = "com.quarenia.asf.singlesignonservice.inactivity_time";

	//Propiedades adicionales
	public static final String REGISTER_SESSION = "com.quarenia.asf.singlesignonservice.register_session";
	public static final String CHECK_SESSION_FRECUENCE = "com.quarenia.asf.singlesignonservice.checkSessionFrecuence";
	public static final String TEXT_TO_SIGN_CLIENT = "com.quarenia.asf.SSOClient2.textToSign";
	public static final String SO_SIGN_RESPONSES = "com.quarenia.asf.singlesignonservice.signresponses";
	public static final String SO_RESPONSE_SIGNER_CERT_ALIAS = "com.quarenia.asf.singlesignonservice.responsesignercertalias";
	public static final String SO_AUDIT_WEBSERVICES = "com.quarenia.asf.singlesignonservice.auditwebservices";

	/**
	 * Objeto de la Clase propiedades para que lea las propiedades del SSOClient
	 *
	 */
	private static Configuration ssoClientProperties;

	/**
	 * Objeto de la Clase propiedades para que lea las propiedades del Single Sign On Service
	 *
	 */
	private static Configuration ssoServerProperties;

	/**
	 * Variable que contiene el tiempo total que tarda en expirar un Token
	 *
	 */
	private static long totalTokenTime;

	/**
	 * Variable que almacena el tiempo de inactividad 
	 *
	 */
	public static long lInactivityTime;

	/**
	 * Generador de números aleatorios usado en la generación de tokens
	 *
	 */
	private static final SecureRandom tokenRandom = new SecureRandom();

	/**
	 *	Método que devuelve el objeto Propiedades que almacena las propiedades contenida en el fichero SSOClient2.properties
	 *  Si ya se ha leído no tenemos que volver a leerlo.
	 *
	 */
	public static final synchronized Configuration getPropertiesSSO() throws Exception{
		// The first call reads the file and caches it in ssoClientProperties, and later calls
		// return that same object; synchronized keeps two concurrent first calls from loading and
		// publishing different instances.
		if(ssoClientProperties == null){
			Configuration propiedades = new Configuration();
			InputStream is = null; // variable de tipo InputStream que almacenará un fichero de entrada
			is = propiedades.getClass().getResourceAsStream(Util.PROPERTY_FILE);		//leemos el fichero
			if (is == null){
				log(30,"Util","getpropertiesSSO","Error accediendo a las propiedades del " +
						"SSOClient.properties"); 
			}
				propiedades.load(is);										//Se cargan las propiedades contenidas en is
				// The cache is assigned only after load returns, so if loading throws, the field
				// stays null and the next call tries again.
				ssoClientProperties = propiedades;
		}
		return ssoClientProperties;
	}

	/**
	 *	Método que devuelve el objeto Propiedades que almacena las propiedades contenida en el fichero SingleSignOnService.properties
	 *  Si ya se ha leído no tenemos que volver a leerlo.
	 *
	 */
	public static final synchronized Configuration getPropertiesSSOServer() throws Exception{
		// Uses the same lazy, synchronized caching as the client loader, but keeps its result in
		// its own field so client and server settings never mix.
		if(ssoServerProperties == null){
			Configuration propiedades = new Configuration();
			InputStream is = null;
			is = propiedades.getClass().getResourceAsStream(Util.PROPERTY_FILE_SERVER);		//leemos el fichero
			if (is == null){
				log(30,"Util","getpropertiesSSOServer","Error accediendo a las propiedades del " +
						"SingleSignOnService.properties"); 
			}	            
			propiedades.load(is);										//Se cargan las propiedades contenidas en is
			ssoServerProperties = propiedades;
		}
		return ssoServerProperties;
	}

	/**
	 *	Método que devuelve un String  con el valor de la propiedad buscada teniendo 
	 *  en cuenta el SSOClient2.properties 
	 *	@param strPropiedad propiedad a buscar en el fichero
	 *  @return Valor de la propiedad solicitada
	 */

	public static final String getPropertyAsString(String strPropiedad)throws Exception{
		// Every client-side string lookup goes through the two-argument form, which triggers the
		// first-use load of SSOClient2.properties.
		return getPropertyAsString(strPropiedad, null);
	}

	/**
	 *	Método que devuelve un String con el valor de la propiedad buscada teniendo 
	 *  en cuenta el SSOClient2.properties 
	 *	@param strPropiedad propiedad a buscar en el SSOClient2.properties
	 *	@param strDefecto valor defecto si el propiedad no existe o su valor se encuentra vacío
	 *  @return Valor de la propiedad solicitada
	 */
	public static final String getPropertyAsString(String strPropiedad, String strDefecto)throws Exception{
		return getPropertiesSSO().getString(strPropiedad, strDefecto);
	}

	/**
	 *	Método encargado de devolver un Boolean para saber si está activo el sistema
	 *	en base al valor de una propiedad en concreto.
	 *
	 *	@param strPropiedad propiedad a buscar en el SSOClient2.properties
	 *  @return Booleano de si está activo o no del sistema
	 */
	public static final boolean getPropertyAsBool(String strPropiedad)throws Exception{
		return getPropertiesSSO().getBoolean(strPropiedad);
	}

	/**
	 *	Método encargado de devolver un Boolean para saber si está activo el sistema
	 *	en base al valor de una propiedad en concreto.
	 *
	 *	@param strPropiedad propiedad a buscar en el SSOClient2.properties
	 *	@param bDefecto valor por defecto si el valor está vacío o no existe 
	 *  @return Booleano de si está activo o descativo el sistema
	 */
	public static final boolean getPropertyAsBool(String strPropiedad, boolean bDefecto)throws Exception{
		return getPropertiesSSO().getBoolean(strPropiedad, bDefecto);
	}
	
	/**
	 *	Método que devuelve un String con el valor de la propiedad buscada 
	 *  en el SingleSignOnService.properties 
	 *	@param strPropiedad propiedad a buscar en el SingleSignOnService.properties
	 *  @return Valor de la propiedad solicitada
	 */

	public static final String getPropertyServerAsString(String strPropiedad)throws Exception{
		// Server-side string lookups go through the same path; generationToken reads both of its
		// time settings this way.
		return getPropertyServerAsString(strPropiedad, null);
	}

	/**
	 *	Método que devuelve un String con el valor de la propiedad buscada 
	 *  en el SingleSignOnService.properties
	 *	@param strPropiedad propiedad a buscar en el SingleSignOnService.properties
	 *	@param strDefecto valor defecto si el propiedad no existe o su valor se encuentra vacío
	 *  @return Valor de la propiedad solicitada
	 */
	public static final String getPropertyServerAsString(String strPropiedad, String strDefecto)throws Exception{
		return getPropertiesSSOServer().getString(strPropiedad, strDefecto);
	}

	/**
	 *	Método encargado de devolver un Boolean para saber si está activo el sistema
	 *	en base al valor de una propiedad en concreto del SingleSignOnService.properties.
	 *
	 *	@param strPropiedad propiedad a buscar en el SingleSignOnService.properties
	 *  @return Booleano de si está activo o no del sistema
	 */
	public static final boolean getPropertyServerAsBool(String strPropiedad)throws Exception{
		return getPropertiesSSOServer().getBoolean(strPropiedad);
	}

	/**
	 *	Método encargado de devolver un Boolean para saber si está activo el sistema
	 *	en base al valor de una propiedad en concreto del SingleSignOnService.properties.
	 *
	 *	@param strPropiedad propiedad a buscar en el SingleSignOnService.properties
	 *	@param bDefecto valor por defecto si el valor está vacío o no existe 
	 *  @return Booleano de si está activo o descativo el sistema
	 */
	public static final boolean getPropertyServerAsBool(String strPropiedad, boolean bDefecto)throws Exception{
		return getPropertiesSSOServer().getBoolean(strPropiedad, bDefecto);
	}

	/**
	 *	Método generationToken
	 *	Método encargado de llenar el token del GlobalSessionStoreInfo que se pasa como parámetro.
	 *  Este token indica que el usuario esta logueado en la sesión. Además tiene dos TimeStamp:
	 *  el tiempo total y el tiempo de inactividad, ambos leídos de las propiedades.
	 *
	 *  @param globalSessionStoreInfo el objeto globalSessionStoreInfo donde hay que registrar el token y los TimeStamp.
	 *  @param resultVerifyInfo resultado de la verificación del certificado usado para generar el token.
	 *
	 */
	
	public static void generationToken(GlobalSessionStoreInfo globalSessionStoreInfo, ResultVerifyInfo resultVerifyInfo) {
		try{
		log(30,"Util","generationToken", "Entrando en generationToken");

		//Se genera el Token con el cual identificaremos al usuario en la sesión
		long tstemp = System.currentTimeMillis();
		// The 32 bytes from the shared SecureRandom make two tokens for the same certificate in
		// the same millisecond differ; without them the input would be only the time, issuer and
		// serial number.
		byte[] randomBytes = new byte[32];
		tokenRandom.nextBytes(randomBytes);
		// The token input is the millisecond timestamp, the certificate issuer, its serial number
		// and the Base64 form of the random bytes, joined with no separators.
		String mixingData = String.valueOf(tstemp) +
		resultVerifyInfo.getIssuer() +
		resultVerifyInfo.getSerialNumberAsString() +
		BASE64Encoder.encode(randomBytes);
		String encodeData = null;
		try {
			// The token is the Base64 form of the 20-byte SHA-1 digest of that string (standard
			// Base64 of 20 bytes is 28 characters); getBytes uses the platform default charset.
			encodeData = BASE64Encoder.encode(
					(MessageDigest.getInstance("SHA1")).digest(mixingData.getBytes()));
		} catch (NoSuchAlgorithmException nsae) {
			// If the platform offers no SHA1 digest, the raw concatenated string becomes the token
			// in place of its digest.
			encodeData = mixingData;
		}

		//Leemos las propiedades que nos indican los tiempos de titulación e Inactividad
		lInactivityTime = Long.parseLong(getPropertyServerAsString(PROP_TIEMPO_INACTIVIDAD));
		totalTokenTime = Long.parseLong(getPropertyServerAsString(PROP_TIEMPO_TOTAL_TOKEN));
		//Establecemos el token y los TimeStamp al objeto globalSessionStoreInfo
		globalSessionStoreInfo.setToken(encodeData);
		// Expiry values are absolute epoch milliseconds: with tstemp 1,000,000, inactivity 900,000
		// and total 28,800,000, tsTemp becomes 1,900,000 and tsTotal 29,800,000.
		globalSessionStoreInfo.setTsTemp(new Long(tstemp + lInactivityTime));
		globalSessionStoreInfo.setTsTotal(new Long(tstemp + totalTokenTime));
		
		log(30,"Util","generationToken", "Saliendo de generationToken");
		
		} catch (Exception e){
			log(10,"Util","generationToken","Error en la generación del Token");
			// Any failure, such as a null resultVerifyInfo or a missing property, is traced at
			// level 10 and rethrown unchecked with its cause attached, so callers need not declare
			// Exception.
			throw new RuntimeException("Error en la generación del Token", e);
	}
	}

	/**
	 *	Método toXML
	 *	
	 *	@param toTransform Objeto
	 *
	 *  @return Devuelve el valor del objeto serializado como String
	 */

	public static String toXML(Object toTransform) {
		// The root element is the simple class name: for a class com.a.B the text after the last
		// dot is used, so the output is wrapped in <B> and </B>.
		StringBuffer sb = new StringBuffer();

		Class clss = toTransform.getClass();
		Method methods[] = clss.getMethods();

		String className = clss.getName();
		int pos = className.lastIndexOf(".");
		String finName = className;
		if (pos >= 0) {
			finName = className.substring(pos + 1);
		}
		sb.append("<").append(finName).append(">");
		// Only public methods whose names start with get and end with Object are used, so
		// getNameObject becomes element <Name>. Element order follows Class.getMethods, which Java
		// leaves unspecified, so readers must look elements up by name, as fromXML does.
		for (int i = 0; i < methods.length; i++) {
			String mthName = methods[i].getName();
			// Si comienza por "get", termina en "Object"
			if (mthName.length() > 6) {
				if (mthName.substring(0, 3).equals("get") && mthName.substring(mthName.length() - 6).equals("Object")) {
					try {
						Object result = methods[i].invoke(toTransform); // valor del metodo
						// A null value produces no element at all, and fromXML then never calls
						// the matching setter.
						if (result != null) {
							String fileName = mthName.substring(3, mthName.length() - 6);
							if (result instanceof InfoAccessor) {
								sb.append("<").append(fileName).append(">").append(((InfoAccessor)result).toXML()).append("</").append(fileName).append(">");
							} else if (result instanceof InfoSetAccessorPlus) {
								sb.append("<").append(fileName).append(">").append(((InfoSetAccessorPlus)result).toXML()).append("</").append(fileName).append(">");
							} else if (result instanceof Date) {
								sb.append("<").append(fileName).append(">").append(((Date)result).getTime()).append("</").append(fileName).append(">");
							} else if (result instanceof String) {
								// Top-level strings are URL-encoded with the platform default
								// encoding, which also removes XML-special characters; fromXML's
								// String branch URL-decodes them. Strings inside lists or arrays
								// go through objectToXML and are XML-escaped instead.
								sb.append("<").append(fileName).append(">").append(URLEncoder.encode((String)result)).append("</").append(fileName).append(">");
							} else if (result instanceof List) {
								// Lists, byte arrays and object arrays are passed to objectToXML,
								// which wraps arrays in jfSize and jfVal and writes bytes as
								// Base64.
								sb.append("<").append(fileName).append(">").append(objectToXML(result)).append("</").append(fileName).append(">");
							} else if (result instanceof byte[]) {
								sb.append("<").append(fileName).append(">").append(objectToXML(result)).append("</").append(fileName).append(">");
							} else if (result instanceof Object[]) {
								sb.append("<").append(fileName).append(">").append(objectToXML(result)).append("</").append(fileName).append(">");
							} else {
								// Any other type, such as Long or Boolean, is written with
								// toString, which the wrapper-type constructors in fromXML parse
								// back.
								sb.append("<").append(fileName).append(">").append(result.toString()).append("</").append(fileName).append(">");
							}
						}
					} catch (Exception e) {
					}
				}
			}
		}
		sb.append("</").append(finName).append(">");
		return sb.toString();
	}

	public static StringBuffer objectToXML(Object tipoSeg) {
		StringBuffer sb = new StringBuffer(1024);
		// Turns one value into XML text, recursing for collections; the first instanceof branch
		// that matches wins, so an object implementing several of these types is encoded by the
		// earliest one.
		if (tipoSeg instanceof String) {
			sb.append(escapeXml((String)tipoSeg));
		} else if (tipoSeg instanceof Date) {
			sb.append(String.valueOf(((Date)tipoSeg).getTime()));
		} else if (tipoSeg instanceof InfoAccessor) {
			sb.append(toXML(tipoSeg));
		} else if (tipoSeg instanceof ResultInfo) {
			sb.append(toXML(tipoSeg));
		} else if (tipoSeg instanceof InfoSetAccessorPlus) {
			sb.append(toXML(tipoSeg));
		} else if (tipoSeg instanceof List) {
			// A List is flattened: the XML of each element is concatenated with no size marker or
			// wrapper, unlike the array branch below.
			List list = ((List)tipoSeg);
			int n = list.size();
			for (int i = 0; i < n; i++) {
				sb.append(objectToXML(list.get(i)));
			}
		} else if (tipoSeg instanceof byte[]) {
			sb.append(BASE64Encoder.encode((byte[])tipoSeg));
		} else if (tipoSeg instanceof Object[]) {
			Object[] data = ((Object[])tipoSeg);
			// Arrays carry an explicit count: {"a", null} becomes
			// <jfSize>2</jfSize><jfVal>a</jfVal><jfVal></jfVal>, where the empty jfVal stands for
			// the null slot.
			sb.append("<jfSize>").append(data.length).append("</jfSize>");
			// ItemInfo entries are recognised by class name and written without a jfVal wrapper;
			// the CertItems branch of fromXML relies on this layout of one jfSize child followed
			// by ItemInfo children.
			for (int i = 0; i < data.length; i++) {
				//los ItemInfo se serializan sin envolverlos en jfVal
				if(data[i] != null && data[i].getClass().getName().equals("com.quarenia.asf.policymanager.sa.ItemInfo")){
				sb.append(objectToXML(data[i]));
				}
				else{
					sb.append("<jfVal>");
					if (data[i] != null)
						sb.append(objectToXML(data[i]));
					sb.append("</jfVal>");
				}
			}
		} else {
			// The fallback uses toString, so a null argument here throws NullPointerException;
			// this is why the array branch checks for null before recursing.
			sb.append(tipoSeg.toString());
		}
		return sb;
	}

	private static String escapeXml(String s) {
		// Each character is replaced on its own, so input that is already escaped gets escaped
		// again: "&lt;" becomes "&amp;lt;". The buffer starts at the input length and grows as
		// entities are added.
		StringBuffer out = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '&') out.append("&amp;");
			else if (c == '<') out.append("&lt;");
			else if (c == '>') out.append("&gt;");
			else if (c == '"') out.append("&quot;");
			else if (c == '\'') out.append("&apos;");
			else out.append(c);
		}
		return out.toString();
	}

	public static Object fromXML(String arg, Class dest) throws Exception {
		// Parses the whole string into a DOM, then creates dest through its no-argument
		// constructor, so dest must have an accessible one or newInstance throws.
		DOMParser dp = new DOMParser();
		dp.parse(new InputSource(new StringReader(arg)));
		Document xmlDoc = dp.getDocument();
		Object result = dest.newInstance();
		String className = dest.getName();
		int pos = className.lastIndexOf(".");
		String finName = className;
		if (pos >= 0) {
			finName = className.substring(pos + 1);
		}
		// getElementsByTagName searches the whole document, so the first element named after the
		// simple class name is used wherever it sits; if there is none, the new instance is
		// returned with no setter called.
		Element elem = (Element)(xmlDoc.getElementsByTagName(finName)).item(0);
		Method methods[] = dest.getMethods();
		Object params[] = new Object[1];
		if (elem != null) {
			// Buscamos los setters
			for (int i = 0; i < methods.length; i++) {
				String mthName = methods[i].getName();
				// Si comienza por "set", termina en "Object"
				if (mthName.length() > 6) {
					// Setters follow the same naming rule as the getters in toXML, so
					// setNameObject reads the first descendant <Name>; the search covers every
					// depth, so a same-named element nested further down is taken if it comes
					// first in document order.
					if (mthName.substring(0, 3).equals("set") && mthName.substring(mthName.length() - 6).equals("Object")) {
						// Nombre de la propiedad sin el prefijo ni el sufijo
						String fileName = mthName.substring(3, mthName.length() - 6);
						// Obtenemos el elemento correspondiente al metodo
						// Si no hay lista de elementos se procesa el siguiente metodo
						NodeList items = elem.getElementsByTagName(fileName);
						if(items == null)
							continue;
						Node item = items.item(0);
						if (item != null) {
							// Obtenemos el tipo de parametro
							String type = methods[i].getParameterTypes()[0].getName();
							String value = null;
							//tratamiento de CertItems
							if(fileName.equals("CertItems")){
								
								// The array is one shorter than the child count because
								// objectToXML writes a jfSize element before the ItemInfo
								// children: <jfSize>2</jfSize> plus two ItemInfo elements make
								// three children and an array of two.
								int totalNodes = item.getChildNodes().getLength();
								ItemInfo[] elemItemsInfo = new ItemInfo[totalNodes - 1];
								int contador = 0;
								for(int counter = 0; counter < item.getChildNodes().getLength();counter++){
									if(item.getChildNodes().item(counter).getNodeName().equals("ItemInfo")){
										int contadorValues = 0;
										ItemInfo el = new ItemInfo();
										// Inside each ItemInfo the same rule applies: its last
										// child holds a jfSize plus the jfVal values, so
										// <jfSize>2</jfSize><jfVal>x</jfVal><jfVal></jfVal> gives
										// the two-slot array {"x", null}.
										String[] valoresPolitica = new String[item.getChildNodes().item(counter).getLastChild().getChildNodes().getLength() - 1];
										for(int contadorPoliticas = 0; contadorPoliticas < item.getChildNodes().item(counter).getLastChild().getChildNodes().getLength();contadorPoliticas++){
											if(item.getChildNodes().item(counter).getLastChild().getChildNodes().item(contadorPoliticas).getNodeName().equals("jfVal")){
												//un jfVal vacío se guarda como valor null
												if(item.getChildNodes().item(counter).getLastChild().getChildNodes().item(contadorPoliticas).getLastChild() != null)
													valoresPolitica[contadorValues] = item.getChildNodes().item(counter).getLastChild().getChildNodes().item(contadorPoliticas).getLastChild().getNodeValue();
												else
													valoresPolitica[contadorValues] = null;
												contadorValues++;										
											}										
										}
										// The item name is the text of the first child element of
										// the ItemInfo node.
										el.setItemName(item.getChildNodes().item(counter).getFirstChild().getFirstChild().getNodeValue());										
										el.setItemValues(valoresPolitica);
										elemItemsInfo[contador] = el;
										// Establecemos la propiedad con setter, parametro
										params[0] = elemItemsInfo;
										// The setter is called after every ItemInfo with the same
										// array, so earlier calls see null slots at the end; only
										// the last call passes the fully filled array.
										methods[i].invoke(result, params);
										contador++;
									}
								}
							}
							// After the CertItems branch, control falls through to the type
							// dispatch; the name of an object array type starts with "[L" and ends
							// with ";", so no later branch matches and the setter is not called
							// again. value is the text of the element's last child and stays null
							// for an empty element.
							Node lastChild = item.getLastChild();
							if (lastChild != null) {
								value = lastChild.getNodeValue();
							}
							// Establecemos la propiedad con setter, parametro
							if (type.equals("java.lang.String")) {
								// For String properties an empty element becomes the empty string
								// rather than null.
								if(lastChild != null)
									params[0] = URLDecoder.decode(value);						
								else
									params[0] = "";
								methods[i].invoke(result, params);
							} else if (type.equals("java.lang.Boolean")) {
								// Other types get no null check: Boolean.valueOf(null) yields
								// false, while the number and date constructors throw, and that
								// exception leaves fromXML.
								params[0] = Boolean.valueOf(value);
								methods[i].invoke(result, params);
							} else if (type.equals("java.lang.Character")) {
								params[0] = new Character(value.charAt(0));
								methods[i].invoke(result, params);
							} else if (type.equals("java.lang.Long")) {
								params[0] = new Long(value);
								methods[i].invoke(result, params);
							} else if (type.equals("java.lang.Integer")) {
								params[0] = new Integer(value);
								methods[i].invoke(result, params);
							} else if (type.equals("java.math.BigInteger")) {
								params[0] = new BigInteger(value);
								methods[i].invoke(result, params);
							} else if (type.equals("java.lang.Byte")) {
								params[0] = new Byte(value);
								methods[i].invoke(result, params);
							} else if (type.equals("java.lang.Short")) {
								params[0] = new Short(value);
								methods[i].invoke(result, params);
							} else if (type.equals("java.lang.Float")) {
								params[0] = new Float(value);
								methods[i].invoke(result, params);
							} else if (type.equals("java.lang.Double")) {
								params[0] = new Double(value);
								methods[i].invoke(result, params);
							} else if (type.equals("java.util.Date")) {
								params[0] = new Date(Long.parseLong(value));
								methods[i].invoke(result, params);
							} else if (type.equals("java.sql.Date")) {
								params[0] = new java.sql.Date(Long.parseLong(value));
								methods[i].invoke(result, params);
							} else if (type.equals("java.sql.Timestamp")) {
								params[0] = new Timestamp(Long.parseLong(value));
								methods[i].invoke(result, params);
							} else if (type.equals("java.sql.Time")) {
								params[0] = new Time(Long.parseLong(value));
								methods[i].invoke(result, params);
							}else if (type.equals("jfactory.util.Date")) {
								params[0] = new jfactory.util.Date(Long.parseLong(value));
								methods[i].invoke(result, params);
							} else if (type.equals("[B")) {
								// byte[] properties undo the Base64 encoding that objectToXML
								// applied.
								params[0] = BASE64Decoder.decode(value);
								methods[i].invoke(result, params);
							} else if (type.endsWith("Info")) {
								log(30,"Util","fromXML","3");
								// Parameter types whose name ends in Info are built with the first
								// constructor getConstructors returns, called with no arguments,
								// then filled from the element's own XML text, including its tag.
								InfoAccessor ia = (InfoAccessor)methods[i].getParameterTypes()[0].getConstructors()[0].newInstance();
								ia.fromXML(XMLTextWriter.toString(item));
								params[0] = ia;
								methods[i].invoke(result, params);
							} else if (type.endsWith("InfoSet")) {
								Constructor c[] = methods[i].getParameterTypes()[0].getConstructors();
								// For InfoSet types the first constructor is used if it takes no
								// arguments; otherwise the second is called with no arguments.
								// getConstructors returns constructors in no particular order.
								if (c[0].getParameterTypes().length == 0){
									InfoSetAccessorPlus iap = (InfoSetAccessorPlus)c[0].newInstance();
									iap.fromXML(XMLTextWriter.toString(item));
									params[0] = iap;
									methods[i].invoke(result, params);
								}else{
									InfoSetAccessorPlus iap = (InfoSetAccessorPlus)c[1].newInstance();
									iap.fromXML(XMLTextWriter.toString(item));
									params[0] = iap;
									methods[i].invoke(result, params);
								}
							}
						}
					}
				}
			}
		}
		// Setter types not listed above are passed over, so those properties keep whatever the
		// no-argument constructor gave them.
		return result;
	}

	//Traza con el nivel por defecto
	public static void log(String s){
		// Traces at level 20 with Util as the source and a fixed placeholder method name.
		log(20,"Util","- - -",s);
	}

	public static void log(int level, Object source, String method, Object message){
		// All tracing goes through the application-wide log returned by PropApplication.getLog.
		PropApplication.getLog().writeTrace(level, source, method, message);
	}
}
