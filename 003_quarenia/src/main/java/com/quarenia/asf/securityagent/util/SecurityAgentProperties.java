package com.quarenia.asf.securityagent.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import com.quarenia.jmp.Configuration;

/**
 * Fichero de propiedades asf_securityagent.properties.<BR>
 */
public class SecurityAgentProperties {
	/**
	 * Objeto de propiedades {@link Propiedades}
	 */
	private Configuration properties = null;

  /**
   * Constructor por defecto, inicializar el objeto de propiedades.
   */
  public SecurityAgentProperties () {
  	/**
  	 * Constructor por defecto.<BR>
  	 * <B>Accion:</B><BR>
  	 * <OL>
  	 * <LI>
  	 * Inicializar el objeto de propiedades.<BR>
     * </LI>
     * </OL>
  	 */
	  properties = new Configuration();
	  // A failure in either load, or an invalid value rejected by the validation in setProperty,
	  // lands in the catch below, which throws it on to the caller.
	  try{
	  	Configuration p = new Configuration();
	  	
	  	// The leading slash makes the path absolute from the classpath root rather than relative
	  	// to the package of the Propiedades class.
	  	InputStream in = p.getClass().getResourceAsStream("/propertyFiles/asf_securityagent.properties");
  		p.load(in);
  		// Entries are copied one by one through setProperty, so each value is validated before it
  		// is stored.
  		setProperties(p);
  		
  		// This loads into the same object, so p now holds both files. The second copy repeats the
  		// first file's entries, and a key present in both files takes the JBean.properties value.
  		p.load(p.getClass().getResourceAsStream("/propertyFiles/JBean.properties"));
  		setProperties(p);
  	}
  	catch(Throwable ex){
  		// The caller sees the failure instead of an object with no settings.
  		throw sneakyThrow(ex);
  	}
  }
  /**
   * Metodo de acceso al atributo properties.
   */
  public Configuration getProperties(){
    // This returns the live object, so changes made through it skip validateProperty.
    return properties;
  }
  /**
   * Metodo de acceso a la propiedad indicada.
   * @param propertyName Etiqueta de la propiedad
   * @return String Propiedad
   */  
  public String getProperty(String propertyName){
    return properties.getProperty(propertyName);
  }
  /**
   * Metodo de acceso al atributo properties.
   * 
	 * @param propp Propiedades que se quieren copiar
   */  
  public void setProperties(Configuration propp){
  	/**
  	 * Metodo de acceso al atributo properties.<BR>
  	 * <B>Accion:</B><BR>
  	 * <OL>
  	 * <LI>
  	 * Recoger las propiedades del objeto <B>Propiedades</B> propp.
     * </LI>
     * </OL>
     * @param propp Objeto con las propiedades a asignar al objeto
  	 */
  	if(propp != null)
	    for (Iterator it = propp.entrySet().iterator(); it.hasNext();) {
	    // Entries are applied in iteration order. If one fails validation, the entries before it
	    // stay stored.
	    Map.Entry entrada = (Map.Entry)it.next();
	    Object clave = entrada.getKey();
	    Object valor = entrada.getValue();
	    // A key or value that is not a String fails here with ClassCastException.
	    setProperty((String)clave, (String)valor);
	  }
  }
  /**
   * Metodo de acceso a una propiedad.
   */
  public void setProperty(String arg1, String arg2){
  	/**
  	 * Metodo de acceso a una propiedad.<BR>
  	 * <B>Accion:</B><BR>
  	 * <OL>
  	 * <LI>
  	 * Crear objeto  <B>properties</B> en caso de ser null.     
     * </LI>
  	 * <LI>
  	 * Ejecutar validateProperty(arg1, arg2)     
     * </LI>
     * <LI>
  	 * Asignar la propiedad arg1 cal valor arg2.     
     * </LI>
  	 * </OL>
     * @param arg1 Etiqueta de la propiedad
  	 * @param arg2 Valor de la propiedad
  	 */
  	if(properties == null)
  		properties = new Configuration();	
  	// Validation runs before the store, so a rejected value never reaches properties.
  	validateProperty(arg1, arg2);
    properties.setProperty(arg1, arg2);
  }
  
  /**
   * Metodo de acceso setPropertyPath.Cargamos las propiedades a utilizar desde un fichero de propiedades.
   */
  public void setPropertyPath( String sPath) {
  	/**
  	 * Metodo para cargar de un fichero external las propiedades.<BR>
  	 * <B>Accion:</B><BR>
  	 * <OL>
  	 * <LI>
  	 * Crear fichero.     
     * </LI>
  	 * <LI>
  	 * Cargar las propiedades.     
     * </LI>
     * <LI>
  	 * Asignar las propiedades a properties.     
     * </LI>
  	 * </OL>
     * @param sPath Ruta completa donde se encuentra en fichero de propiedades.
     * @throws Exception 
  	 */
  	try {
			// sPath is a filesystem path, unlike the classpath resources read by the constructor.
			InputStream fIn = new FileInputStream(new File(sPath));
			Configuration p = new Configuration();
			p.load(fIn);
  		this.setProperties(p);
		} catch (IOException fE) {
			// Only I/O failures such as a missing file are wrapped, and the message replaces the
			// original cause. A checked Exception escapes without being declared. Validation
			// errors from setProperties propagate unchanged.
			throw sneakyThrow(new Exception("Se ha producido un error al intentar cargar el fichero de propiedades: " + sPath));
		}		
  }
  
  /**
	 * Valida los valores correctos de las propiedades del
	 * securityAgent
	 * 
	 * @param propertyName Name property
	 * @param propertyValue Value property
	 */
	public void validateProperty(String propertyName,
																			String propertyValue) {
		/**
		 * <B>Accion:</B><BR>
		 * <OL>
		 * <LI>
		 * Validar la propiedad segun su nombre y su valor.
		 * </LI>
		 * <LI>
		 * En caso de que la propiedad sea:
		 * {@link Constants#SECURITY_AGENT_AXIS_SESSION_MANTAIN_PROPERTY}<BR>
		 * comprobar que su valor sea <B>true</B> o <B>false</B>.
		 * </LI>
		 * <LI>
		 * En caso de que la propiedad sea: {@link Constants#SECURITY_AGENT_AXIS_OPERATION_STYLE_PROPERTY}<BR>
		 * comprobar que su valor sea <B>rpc</B> o <B>document</B>.
		 * </LI>
		 * <LI>
		 * En caso de que la propiedad sea: {@link Constants#SECURITY_AGENT_AXIS_SOAP_ACTION_USER_PROPERTY}<BR>
		 * comprobar que su valor sea <B>true</B> o <B>false</B>.
		 * </LI>
		 * <LI>
		 * En caso de que la propiedad sea: {@link Constants#SECURITY_AGENT_AXIS_SOAP_ACTION_URI_PROPERTY}<BR>
		 * comprobar que su valor sea <B>true</B> o <B>false</B>.
		 * </LI>
		 * <LI>
		 * En caso de que la propiedad sea: {@link Constants#SECURITY_AGENT_AXIS_ATTACHMENT_ENCAPSULATION_FORMAT_PROPERTY}<BR>
		 * comprobar que su valor sea <B>MIME</B> o <B>DIME</B>.
		 * </LI>
		 * <LI>
		 * En caso de que la propiedad sea: {@link Constants#SECURITY_AGENT_AXIS_CONNECTION_TIMEOUT_PROPERTY}<BR>
		 * comprobar que su valor sea un numero mayor o igual que cero.
		 * </LI>
		 * <LI>
		 * En caso de que la propiedad sea: {@link Constants#SECURITY_AGENT_AXIS_OPERATION_TIMEOUT_PROPERTY}<BR>
		 * comprobar que su valor sea un numero mayor o igual que cero.
		 * </LI>
		 * <LI>
		 * En caso de que la propiedad sea: {@link Constants#SECURITY_AGENT_AXIS_STREAMING_PROPERTY}<BR>
		 * comprobar que su valor sea <B>true</B> o <B>false</B>.
		 * </LI>
		 * <LI>
		 * En caso de que la propiedad sea: {@link Constants#SECURITY_AGENT_WEBSERVICES_SIGNED}<BR>
		 * comprobar que su valor sea <B>true</B> o <B>false</B>.
		 * </LI>
		 * <LI>
		 * En caso de que la propiedad sea correcta seguira adelante.
		 * </LI>
		 * </OL>
		 */
	
		if ((propertyName != null) && (propertyName.length() > 0)) {
			// Names and values are compared case-sensitively, so "TRUE" or "Rpc" is rejected. A
			// null or empty value passes for every property except the two timeouts. A null or
			// empty name skips all checks.
			if (propertyName.equals(Constants.SECURITY_AGENT_AXIS_SESSION_MANTAIN_PROPERTY)) {
				if ((propertyValue != null) && (propertyValue.length() > 0)) {
					if (!(propertyValue.equals("true")) && !(propertyValue.equals("false"))) {
						throw sneakyThrow(new Throwable(
																								"SECURITY_AGENT_AXIS_SESSION_MANTAIN_PROPERTY o no es o "
																								+ "null, \"\", true o false."));
					}
				}
			}
			if (propertyName.equals(Constants.SECURITY_AGENT_AXIS_OPERATION_STYLE_PROPERTY)) {
				if ((propertyValue != null) && (propertyValue.length() > 0)) {
					if (!(propertyValue.equals("rpc")) && !(propertyValue.equals("document"))) {
						throw sneakyThrow(new Throwable(
																								"SECURITY_AGENT_AXIS_OPERATION_STYLE_PROPERTY o no es o "
																								+ "null, \"\", rpc o document."));
					}
				}
			}
			if (propertyName.equals(Constants.SECURITY_AGENT_AXIS_SOAP_ACTION_USER_PROPERTY)) {
				if ((propertyValue != null) && (propertyValue.length() > 0)) {
					if (!(propertyValue.equals("true")) && !(propertyValue.equals("false"))) {
						throw sneakyThrow(new Throwable(
																									"SECURITY_AGENT_AXIS_SOAP_ACTION_USER_PROPERTY o no es o "
																									+ "null, \"\", true o false."));
					}
				}
			}
			if (propertyName.equals(Constants.SECURITY_AGENT_AXIS_SOAP_ACTION_URI_PROPERTY)) {
				if ((propertyValue != null) && (propertyValue.length() > 0)) {
					if (!(propertyValue.equals("true")) && !(propertyValue.equals("false"))) {
						throw sneakyThrow(new Throwable(
																									"SECURITY_AGENT_AXIS_SOAP_ACTION_URI_PROPERTY o no es o "
																									+ "null, \"\", true o false."));
					}
				}
			}
			if (propertyName.equals(Constants.SECURITY_AGENT_AXIS_ATTACHMENT_ENCAPSULATION_FORMAT_PROPERTY)) {
				if ((propertyValue != null) && (propertyValue.length() > 0)) {
					if (!(propertyValue.equals("MIME")) && !(propertyValue.equals("DIME"))) {
						throw sneakyThrow(new Throwable(
																									"SECURITY_AGENT_AXIS_ATTACHMENT_ENCAPSULATION_FORMAT_PROPERTY o no es o "
																									+ "null, \"\", MIME o DIME."));
					}
				}
			}
			if (propertyName.equals(Constants.SECURITY_AGENT_AXIS_CONNECTION_TIMEOUT_PROPERTY)) {
				// There is no null or empty guard here, so null or "" fails with
				// NumberFormatException. "0" passes, "-1" is rejected, and "2147483648" overflows
				// int and also throws NumberFormatException.
				int valor = Integer.parseInt(propertyValue);
				if (valor < 0) {
					throw sneakyThrow(new Throwable(
																									"SECURITY_AGENT_AXIS_CONNECTION_TIMEOUT_PROPERTY o no es un número o "
																									+ "no es mayor o igual que cero."));
				}
			}
			if (propertyName.equals(Constants.SECURITY_AGENT_AXIS_OPERATION_TIMEOUT_PROPERTY)) {
				// Same rule as the connection timeout: it must parse as an int greater than or
				// equal to zero.
				int valor = Integer.parseInt(propertyValue);
				if (valor < 0) {
					throw sneakyThrow(new Throwable(
																									"SECURITY_AGENT_AXIS_OPERATION_TIMEOUT_PROPERTY o no es un número o "
																									+ "no es mayor o igual que cero."));
				}
			}
			if (propertyName.equals(Constants.SECURITY_AGENT_AXIS_STREAMING_PROPERTY)) {
				if ((propertyValue != null) && (propertyValue.length() > 0)) {
					if (!(propertyValue.equals("true")) && !(propertyValue.equals("false"))) {
						throw sneakyThrow(new Throwable(
																									"SECURITY_AGENT_AXIS_STREAMING_PROPERTY o no es o "
																									+ "null o \"\", true o false."));
					}
				}
			}
			if (propertyName.equals(Constants.SECURITY_AGENT_WEBSERVICES_SIGNED)) {
				if ((propertyValue != null) && (propertyValue.length() > 0)) {
					if (!(propertyValue.equals("true")) && !(propertyValue.equals("false"))) {
						throw sneakyThrow(new Throwable(
																									"SECURITY_AGENT_WEBSERVICES_SIGNED o no es o "
																									+ "null o \"\", true o false."));
					}
				}
			}
		}
	}

	/**
	 * Lanza la excepcion indicada sin necesidad de declararla.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased at runtime, so any Throwable is rethrown as is. The
		// RuntimeException return type only lets callers write "throw sneakyThrow(...)". The
		// method never returns.
		throw (T) thrown;
	}
}
