package com.quarenia.asf.securityagent;

import com.quarenia.asf.nonrepudiation.sa.DocumentInfo;
import com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet;
import com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo;
import com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet;
import com.quarenia.asf.securityagent.factory.SecurityAgentFactory;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentNR;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

import jfactory.exchange.ResultInfo;

/**
 * Clase publica para interactuar con el nonrepudiation server.
 */

public class SecurityAgentNR {
    /** Objeto de creacion de los clientes del SecurityAgent. */
	private static SecurityAgentFactory factory = new SecurityAgentFactory();
	
	/**
	 * Metodo para obtener un documento y sus firmas.
	 * @param idDoc Id de Documento a recuperar.
	 * @param securityAgentId Información de Autorización en el SecurityAgent.
	 * @return Información de Resultado de la invocacion y los datos solicitados. 
	 */
	public static DocumentSignInfo getDocumentS(Long idDoc, String securityAgentId) {
		// Created before the try so the catch has an object to flag; failures reach the caller as
		// this empty result with an error ResultInfo, never as an exception.
		DocumentSignInfo result = new DocumentSignInfo();
		try {
			// Properties and client are built anew on each call; nothing is cached between calls.
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentNR saCliente = factory.createSecurityAgentNR(properties);
			// On success the client's result replaces the placeholder, including its own
			// ResultInfo.
			result = saCliente.getDocumentS(idDoc, securityAgentId);
		} catch (Throwable signatureException) {
			// Throwable also catches Errors; the cause is dropped and only the fixed code is
			// returned.
			result.setResultInfo(new ResultInfo(true,
												"SA_GDS_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}

	/**
	 * Metodo para la obtencion de documentos con filtro de atributos.<p/>
	 * @param fil Información del documento a recuperar.
	 * @param filterName Nombre del Filtro a aplicar al conjunto de resultados.
	 * @param securityAgentId Información de Autorización en el SecurityAgent.
	 * @return Información de Resultado de la invocacion y los datos solicitados. 
	 */
	public static DocumentInfoSet getDocumentsFiltroS(DocumentInfo fil, String filterName, String securityAgentId) {
		// Same pattern as getDocumentS; the filter name is passed through unchanged.
		DocumentInfoSet result = new DocumentInfoSet();
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentNR saCliente = factory.createSecurityAgentNR(properties);
			result = saCliente.getDocumentsFiltroS(fil, filterName, securityAgentId);
		} catch (Throwable signatureException) {
			// The code SA_GDF_ERI identifies the filtered query.
			result.setResultInfo(new ResultInfo(true,
												"SA_GDF_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}

	/**
	 * Metodo para la obtencion de una lista de documentos.
	 * @param array array de identificadores de documentos a recuperar.
	 * @param filtername Nombre del Filtro a aplicar al resultado.
	 * @param securityAgentId Información de Autorización en el SecurityAgent.
	 * @return Información de Resultado de la invocacion y los datos solicitados. 
	 */
	public static DocumentInfoSet getDocumentsListS(Long[] array, String filtername, String securityAgentId) {
		// Same pattern as getDocumentS; the id array is passed through as given, including null or
		// empty.
		DocumentInfoSet result = new DocumentInfoSet();
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentNR saCliente = factory.createSecurityAgentNR(properties);
			result = saCliente.getDocumentsListS(array, filtername, securityAgentId);
		} catch (Throwable signatureException) {
			// The code SA_GDL_ERI identifies the list query.
			result.setResultInfo(new ResultInfo(true,
												"SA_GDL_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}

	/**
	 * Metodo para obtener un documento completo.
	 * @param idDoc Id de Documento a recuperar.
	 * @param securityAgentId Información de Autorización en el SecurityAgent.
	 * @return Información de Resultado de la invocacion y los datos solicitados. 
	 */
	public static FullDocumentSignInfo getFullDocumentS(Long idDoc, String securityAgentId) {
		// Same pattern as getDocumentS, returning the full document.
		FullDocumentSignInfo result = new FullDocumentSignInfo();
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentNR saCliente = factory.createSecurityAgentNR(properties);
			result = saCliente.getFullDocumentS(idDoc, securityAgentId);
		} catch (Throwable signatureException) {
			// The code SA_GFD_ERI identifies this call, but registerResponseS and the
			// seven-argument registerSignS return the same code.
			result.setResultInfo(new ResultInfo(true,
												"SA_GFD_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}

	/**
	 * Metodo para el registro de firmas del servidor.<p/>
	 * @param srp Información del conjunto de firmas de servidor a registrar.<p/>
	 * @param securityAgentId Información de Autorización en el SecurityAgent.
	 * @return Objeto de Respuesta.<p/>
	 */
	public static ServerResponseInfoSet registerResponseS(ServerResponseInfoSet srp, String securityAgentId) {
		// A fresh set is returned on failure, not the srp passed in.
		ServerResponseInfoSet result = new ServerResponseInfoSet();
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentNR saCliente = factory.createSecurityAgentNR(properties);
			result = saCliente.registerResponseS(srp, securityAgentId);
		} catch (Throwable signatureException) {
			// Same code as getFullDocumentS, so the code alone does not tell these calls apart.
			result.setResultInfo(new ResultInfo(true,
												"SA_GFD_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}

	/**
	 * Metodo encargado de registrar las firmas del usuario sobre un documento.<p/>
	 * @param rsi Información de la firma del usuario a registrar.<p/>
	 * @param securityAgentId Información de Autorización en el SecurityAgent.
	 * @return Documento de Retorno.<p/>
	 */
	public static DocumentInfo registerSignS(RegisterSignInfo rsi, String securityAgentId) {
		// Same pattern as getDocumentS for registering a user signature.
		DocumentInfo result = new DocumentInfo();
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentNR saCliente = factory.createSecurityAgentNR(properties);
			result = saCliente.registerSignS(rsi, securityAgentId);
		} catch (Throwable signatureException) {
			// The code SA_RSI_ERI identifies this overload only.
			result.setResultInfo(new ResultInfo(true,
												"SA_RSI_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}

	/**
	 * Metodo para el registro de un documento y su conjunto de firmas.<p/>
	 * @param documentName Nombre del documento
	 * @param realizerName Nombre del realizador
	 * @param wordsKeys Palabras claves del documento
	 * @param kindOfDoc Tipo de Documento
	 * @param document Documento con las firmas que se quieren registrar. 
	 * @param level Nivel
	 * @param securityAgentId Información de Autorización en el SecurityAgent.
	 * @return Documento de Retorno.<p/>
	 */
	public static DocumentInfo registerSignS(String documentName, String realizerName, String wordsKeys, String kindOfDoc, ResultVerifyInfoSet document, Integer level, String securityAgentId) {
		// Every argument, including a null level, is passed to the client unchanged.
		DocumentInfo result = new DocumentInfo();
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			ISecurityAgentNR saCliente = factory.createSecurityAgentNR(properties);
			result = saCliente.registerSignS(documentName, realizerName, wordsKeys, kindOfDoc, document, level, securityAgentId);
		} catch (Throwable signatureException) {
			// Same code as getFullDocumentS, not SA_RSI_ERI as the other overload returns.
			result.setResultInfo(new ResultInfo(true,
												"SA_GFD_ERI",
												"Se produjo un error durante la invocacion."));
		}
		return result;
	}
}
