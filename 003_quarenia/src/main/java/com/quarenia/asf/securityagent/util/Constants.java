package com.quarenia.asf.securityagent.util;

/**
 * Constantes para el objeto SecurityAgent
 * 
 * Etiquetas:
 * 
 *          	   &nbsp;{@link #INTERNAL_MESSAGE_CONTEXT_PROP}Contexto de los mensajes
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_USERNAME_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_PASSWORD_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_SESSION_MANTAIN_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_OPERATION_STYLE_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_SOAP_ACTION_USER_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_SOAP_ACTION_URI_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_ENCODING_STYLE_PROPERTY}
 * 		        &nbsp;{@link #SECURITY_AGENT_AXIS_TRANSPORT_NAME_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_ATTACHMENT_ENCAPSULATION_FORMAT_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_CONNECTION_TIMEOUT_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_OPERATION_TIMEOUT_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_STREAMING_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_AXIS_CHARACTER_SET_ENCODING_PROPERTY}
 *            &nbsp;{@link #SECURITY_AGENT_ENCRYPTION_SERVER_URL}URL del servidor de encriptacion
 *            &nbsp;{@link #SECURITY_AGENT_SIGNATURE_SERVER_URL}URL del servidor de Firma
 *            &nbsp;{@link #SECURITY_AGENT_POLICY_MANAGER_URL}URL del servidor de manejo de Politicas
 *            &nbsp;{@link #SECURITY_AGENT_X509VALIDATOR_URL}URL del servidor de valicacion de Certificados
 *            &nbsp;{@link #SECURITY_AGENT_NONREPUDIATION_URL}URL del servidor de no repudio
 *            &nbsp;{@link #SECURITY_AGENT_TSA_CLIENT_URL}URL del servidor de Time Stamp Autority
 *            &nbsp;{@link #SECURITY_AGENT_SINGLE_SIGN_ON_SERVICE_URL}URL de Single Sign-On
 *            &nbsp;{@link #SECURITY_AGENT_INVOKING_APP}Proposito de la firma
 *            &nbsp;{@link #SECURITY_AGENT_WSDD_FILE}WSDD client-config.wsdd o client-nosec-config.wsdd
 *            &nbsp;{@link #SECURITY_AGENT_KEYSTORE_TYPE}Tipo de keystore
 *            &nbsp;{@link #SECURITY_AGENT_KEYSTORE_FILE}Fichero keystore
 *            &nbsp;{@link #SECURITY_AGENT_KEYSTORE_PASSWORD}clave del fichero keystore
 *            &nbsp;{@link #SECURITY_AGENT_KEYSTORE_PRIVATE_KEY}clave privada
 *            &nbsp;{@link #SECURITY_AGENT_KEYSTORE_CERTIFICATE_ALIAS}alias del certificado
 *            &nbsp;{@link #SECURITY_AGENT_WEBSERVICES_SIGNED}<B>true</B> Si se usa WebServices Signing<BR>
 *                      				         <B>false</B> Si no se usa WebServices Signing
 */
public final class Constants {

	/**
	 * Etiqueta de las propiedades internas de los mensajes.
	 */
	public static final String INTERNAL_MESSAGE_CONTEXT_PROP = "SecurityAgent.propeties.Message.context";
	/**
	 * Etiqueta del usuario del WebService
	 */
	public final static String SECURITY_AGENT_AXIS_USERNAME_PROPERTY = "com.quarenia.asf.securityagent.axis.username";
	/**
	 * Etiqueta la clave del usuario del WebService
	 */
	public final static String SECURITY_AGENT_AXIS_PASSWORD_PROPERTY = "com.quarenia.asf.securityagent.axis.password";
	/**
	 * Etiqueta para el nombre del manteniemiento de sesion
	 */
	public final static String SECURITY_AGENT_AXIS_SESSION_MANTAIN_PROPERTY = "com.quarenia.asf.securityagent.axis.sessionMaintain";
	/**
	 * Etiqueta para el estilo de la operacion del WebService
	 */
	public final static String SECURITY_AGENT_AXIS_OPERATION_STYLE_PROPERTY = "com.quarenia.asf.securityagent.axis.operationStyle";
	/**
	 * Etiqueta para el nombre del SOAPActionUse
	 *
	 */
	public final static String SECURITY_AGENT_AXIS_SOAP_ACTION_USER_PROPERTY = "com.quarenia.asf.securityagent.axis.soapActionUser";
	/**
	 * Etiqueta para el nombre del SOAPAction URI
	 *
	 */
	public final static String SECURITY_AGENT_AXIS_SOAP_ACTION_URI_PROPERTY = "com.quarenia.asf.securityagent.axis.soapActionUri";
	/**
	 * Etiqueta para el nombre del codificador
	 */
	public final static String SECURITY_AGENT_AXIS_ENCODING_STYLE_PROPERTY = "com.quarenia.asf.securityagent.axis.encodingStyle";
	/**
	 * Etiqueta para el nombre del transportador
	 */
	public final static String SECURITY_AGENT_AXIS_TRANSPORT_NAME_PROPERTY = "com.quarenia.asf.securityagent.axis.transportName";
	/**
	 * Etiqueta para el nombre del formato de encapsulado
	 */
	public final static String SECURITY_AGENT_AXIS_ATTACHMENT_ENCAPSULATION_FORMAT_PROPERTY = "com.quarenia.asf.securityagent.axis.attachmenEncapsulationFormat";
	/**
	 * Etiquera del valor del connectionTimeout
	 */
	public final static String SECURITY_AGENT_AXIS_CONNECTION_TIMEOUT_PROPERTY = "com.quarenia.asf.securityagent.axis.connectionTimeout";
	/**
	 * Etiqueta para el nombre del operationTimeout
	 */
	public final static String SECURITY_AGENT_AXIS_OPERATION_TIMEOUT_PROPERTY = "com.quarenia.asf.securityagent.axis.operationTimeout";
	/**
	 * Etiqueta para el nombre del type de streaming
	 */
	public final static String SECURITY_AGENT_AXIS_STREAMING_PROPERTY = "com.quarenia.asf.securityagent.axis.streaming";
	/**
	 * Etiqueta para el nombre del CharacterEncoding
	 */
	public final static String SECURITY_AGENT_AXIS_CHARACTER_SET_ENCODING_PROPERTY = "com.quarenia.asf.securityagent.axis.characterEncoding";
	/**
	 * Etiqueta para la URL del servidor de Encriptacion
	 */
	public final static String SECURITY_AGENT_ENCRYPTION_SERVER_URL = "com.quarenia.asf.securityagent.encryptionserver.url";
	/**
	 * Etiqueta para la URL del servidor de Firma
	 */
	public final static String SECURITY_AGENT_SIGNATURE_SERVER_URL = "com.quarenia.asf.securityagent.signatureserver.url";
	/**
	 * Etiqueta para la URL del servidor de Politicas
	 */
	public final static String SECURITY_AGENT_POLICY_MANAGER_URL = "com.quarenia.asf.securityagent.policymanager.url";
	/**
	 * Etiqueta para la URL del servidor de validacion de Certificados
	 */
	public final static String SECURITY_AGENT_X509VALIDATOR_URL = "com.quarenia.asf.securityagent.x509validator.url";
	/**
	 * Etiqueta para la URL del servidor de No Repudio
	 */
	public final static String SECURITY_AGENT_NONREPUDIATION_URL = "com.quarenia.asf.securityagent.nonrepudiation.url";
	/**
	 * Etiqueta para la URL del cliente de Time Stamp Autority
	 */
	public final static String SECURITY_AGENT_TSA_CLIENT_URL = "com.quarenia.asf.securityagent.tsaclient.url";
	/**
	 * Etiqueta para la URL del cliente de Single Sign-On
	 */
	public final static String SECURITY_AGENT_SINGLE_SIGN_ON_SERVICE_URL = "com.quarenia.asf.securityagent.singlesignonservice.url";
	/**
	 * Etiqueta para definir el proposito de la firma
	 */
	public final static String SECURITY_AGENT_INVOKING_APP = "com.quarenia.asf.securityagent.invokingapp";
	/**
	 * Etiqueta del fichero WSDD client-config.wsdd o client-nosec-config.wsdd
	 */
	public final static String SECURITY_AGENT_WSDD_FILE = "com.quarenia.asf.securityagent.fileclient";
	/**
	 * Etiqueta tipo de keystore
	 */
	public final static String SECURITY_AGENT_KEYSTORE_TYPE = "com.quarenia.asf.securityagent.keystoreType";
	/**
	 * Etiqueta para el fichero keystore a usar en el proxy de SecurityAgent
	 */
	public final static String SECURITY_AGENT_KEYSTORE_FILE = "com.quarenia.asf.securityagent.keystoreFile";
	/**
	 * Etiqueta para la password del fichero keystore
	 */
	public final static String SECURITY_AGENT_KEYSTORE_PASSWORD = "com.quarenia.asf.securityagent.keystorePass";
	/**
	 * Etiqueta password de la clave privada
	 */
	public final static String SECURITY_AGENT_KEYSTORE_PRIVATE_KEY = "com.quarenia.asf.securityagent.keystorePrivateKey";
	/**
	 * Etiqueta para el alias del certificado
	 */
	public final static String SECURITY_AGENT_KEYSTORE_CERTIFICATE_ALIAS = "com.quarenia.asf.securityagent.certificateAlias";
	/**
	 * Etiqueta para indicar si se usa WebServices Signing
	 */
	public final static String SECURITY_AGENT_WEBSERVICES_SIGNED = "com.quarenia.asf.securityagent.wservices";
}
