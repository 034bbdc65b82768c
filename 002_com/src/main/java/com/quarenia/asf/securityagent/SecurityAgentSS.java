/*
 * Builds one shared Axis client Service when the class loads, from a configuration file whose path
 * LogProvider resolves for a fixed key. It also exposes a set of public static Class slots. If
 * setup fails, the error is logged and swallowed, so the service stays null.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;

import java.io.Serializable;
import jfactory.util.JFactoryException;
import jfactory.util.Log;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;

/**
 * Serializable, yet every field is static, so a serialized instance carries no state.
 */
public class SecurityAgentSS implements Serializable 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Declared before the static block, so it is already set when the catch logs a failure.
	 */
	private static Log log = LogProvider.getLog();

	private static FileProvider fileProvider = null;
	
	/**
	 * Static initializers run in textual order, so these null assignments run before the block;
	 * placed after it, they would reset the built objects.
	 */
	private static Service axisService = null;
	
	/**
	 * These are public, static and not final, so any code can reassign them; until then they hold
	 * null.
	 */
	public static Class paramsSignInfoClass;
	public static Class paramsSignXMLInfoClass;
	public static Class cachedClassI;
	public static Class cachedClassW;
	public static Class paramsSignCADESInfoClass;
	public static Class paramsSignPDFInfoClass;
	public static Class paramsSignWSSInfoClass;
	public static Class resultSignInfoClass;
	public static Class resultVerifyCertInfoClass;
	public static Class resultInfoClass;
	public static Class singleVerificationInfoClass;
	public static Class singleResponseInfoClass;
	public static Class verificationCertInfoClass;
	public static Class cachedClassM;
	public static Class signatureAppearancePdfClass;
	public static Class resultVerifyInfoSetClass;
	public static Class resultVerifyInfoClass;
	public static Class paramsVerifyInfoClass;
	public static Class paramsVerifyWSSInfoClass;
	public static Class certInfoClass;
	public static Class itemInfoClass;
	public static Class certTypeInfoClass;
	public static Class paramsVerifyCADESInfoClass;
	public static Class paramsVerifyXADESInfoClass;
	public static Class paramsVerifyXmlInfoClass;
	public static Class dataHandlerClass;
	public static Class dataHandlerSerializerFactoryClass;
	public static Class dataHandlerDeserializerFactoryClass;
	public static Class cachedClassF2;
	public static Class resultHashInfoClass;
	public static Class resultFinalDocumentInfoClass;
	
	// Loads the Axis client configuration file and builds the service from it.
	static
	{
		try
		{
			fileProvider = new FileProvider(LogProvider.getConfigPath("com.quarenia.asf.securityagent.fileclient"));
			axisService = new Service(fileProvider);
		} catch (Exception e) {
			log.writeTrace(10, "SecurityAgentSS", "SecurityAgentSS", "Error durante la lectura del fichero. " + JFactoryException.getStackTrace(e));
		}	
	}

}
