package com.quarenia.asf.securityagent;

import com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfoParent;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo;
import com.quarenia.asf.securityagent.factory.SecurityAgentFactory;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentES;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;

import jfactory.exchange.ResultInfo;

/**
 * Clase publica para interactuar con el encryption server.
 */

public class SecurityAgentES {
    /** Objeto de creacion de los clientes del SecurityAgent. */
	private static SecurityAgentFactory factory = new SecurityAgentFactory();
	
	/**
	 * Metodo para desencriptar información.
	 * @param paramsDecryptInfo Información para desencriptación.
	 * @param securityAgentId Información de Autorización en el SecurityAgent.
	 * @return Información de desencriptación. 
	 */
	public static ResultDecryptInfo decryptDataS(ParamsDecryptInfo paramsDecryptInfo,
			                                     String securityAgentId) {
		// Created before the try so the catch block always has an object to flag; a failed call
		// reaches the caller as this empty result with an error ResultInfo, never as an exception.
		ResultDecryptInfo result = new ResultDecryptInfo();
		try {
			// Properties and client are built anew on every call; nothing is cached between calls.
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentES saCliente = factory.createSecurityAgentES(properties);
			// On success the client's result replaces the placeholder, including whatever
			// ResultInfo it carries.
			result = saCliente.decryptDataS(paramsDecryptInfo, securityAgentId);
		} catch (Throwable signatureException) {
			// Throwable also catches Errors; the cause is dropped and only the fixed code
			// SA_DDS_ERI tells the caller which operation failed.
			result.setResultInfo(new ResultInfo(true,
												"SA_DDS_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}

	/**
	 * Metodo para la desencriptación simetrica de informacion.
	 * @param paramsDecryptSymmetricalInfo Información de desencriptación
	 * simetrica. 
	 * @param securityAgentId Información de autorización del security
	 * agent.
	 * @return Información de desencriptación simetrica. 
	 */
	public static ResultDecryptSymmetricalInfo decryptSymmetricalDataS(ParamsDecryptSymmetricalInfo paramsDecryptSymmetricalInfo,
			                                                           String securityAgentId) {
		// Same pattern as decryptDataS: a failure is returned as this object flagged with an
		// error.
		ResultDecryptSymmetricalInfo result = new ResultDecryptSymmetricalInfo();
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentES saCliente = factory.createSecurityAgentES(properties);
			result = saCliente.decryptSymmetricalDataS(paramsDecryptSymmetricalInfo, securityAgentId);
		} catch (Throwable signatureException) {
			// The code SA_DSD_ERI identifies symmetric decryption; the cause is not kept.
			result.setResultInfo(new ResultInfo(true,
												"SA_DSD_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}

	/**
	 * Metodo para encriptar información.
	 * @param paramsEncryptInfo Información para encriptación.
	 * @param securityAgentId Información de Autorización en el SecurityAgent.
	 * @return Información de Encriptación. 
	 */
	public static ResultEncryptInfo encryptDataS(ParamsEncryptInfoParent paramsEncryptInfo,
			                                     String securityAgentId) {
		// Same pattern as decryptDataS; accepts any ParamsEncryptInfoParent and passes it
		// unchanged to the client.
		ResultEncryptInfo result = new ResultEncryptInfo();
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentES saCliente = factory.createSecurityAgentES(properties);
			result = saCliente.encryptDataS(paramsEncryptInfo, securityAgentId);
		} catch (Throwable signatureException) {
			// The code SA_EDS_ERI identifies this operation; the cause is not kept.
			result.setResultInfo(new ResultInfo(true,
												"SA_EDS_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}

	/**
	 * Metodo que realiza la encriptación simetrica de información.
	 * @param paramsEncryptSymmetricalInfo Información para encriptación simetrica.
	 * @param securityAgentId Información de Autorización en el SecurityAgent.
	 * @return Información de Encriptación simetrica. 
	 */
	public static ResultEncryptSymmetricalInfo encryptSymmetricalDataS(ParamsEncryptSymmetricalInfo paramsEncryptSymmetricalInfo,
			                                                           String securityAgentId) {
		// Same pattern as decryptDataS: a failure is returned as this object flagged with an
		// error.
		ResultEncryptSymmetricalInfo result = new ResultEncryptSymmetricalInfo();
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentES saCliente = factory.createSecurityAgentES(properties);
			result = saCliente.encryptSymmetricalDataS(paramsEncryptSymmetricalInfo, securityAgentId);
		} catch (Throwable signatureException) {
			// The code SA_ESA_ERI identifies symmetric encryption; the cause is not kept.
			result.setResultInfo(new ResultInfo(true,
												"SA_ESA_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}
}
