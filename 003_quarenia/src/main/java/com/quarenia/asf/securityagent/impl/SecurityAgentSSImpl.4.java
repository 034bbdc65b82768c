package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.namespace.QName;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;

/**
 * Esta clase implementa el agente de seguridad para el servicio de firma digital.
 * Invoca al servicio mediante Axis; los metodos DIMES usan encapsulación DIME para los ficheros.
 */

public class SecurityAgentSSImpl extends SecurityAgentImpl implements ISecurityAgentSS,Serializable {

	private Log log=null;
	private SecurityAgentProperties properties=null;

	// Clases cargadas por nombre y guardadas para reutilizarlas.
	private static Class resultInfoClass;
	private static Class auxTypeClass;
	private static Class extraTypeClass;
	private static Class dataHandlerClass;
	private static Class jafDataHandlerSerializerFactoryClass;
	private static Class jafDataHandlerDeserializerFactoryClass;
	private static Class resultFinalDocumentInfoClass;
        
    
    /**
     * Este método chequea un documento firmado invocando al servidor de firma.
     * 
     * @param data Archivo que contiene el documento original.
     * @param signedData Archivo con el documento firmado.
     * @param signType Tipo de documento firmado.
     * @param signedDataID Identificador.
     * @param invokingApp Nombre de la aplicación que invoca al método.
     */
    public ResultInfo checkSignedDataDIMES(
    	String data, 
    	String signedData, 
		Integer signType,
		String signedDataID,
    	String invokingApp
    ) {
        // This empty result is always replaced, either by the server reply or by the error result
        // in the catch.
        ResultInfo result = new ResultInfo();
        
        log.writeTrace(20, "SecurityAgentSSImpl", "checkSignedDataDIMES", "Entrando a checkSignedDataDIMES");
        
        try {
			// If this property is missing or not a valid URL, the URL constructor below throws and
			// the method returns the error result.
			String endPoint = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            // The endpoint, operation name, type mappings and parameters are all set on this call
            // within each invocation.
            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint) );												
            // With DIME encapsulation, Axis sends the DataHandler parameters as DIME attachments
            // instead of inside the SOAP body.
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            call.setOperationName("checkSignedDataDIMES");
            
    		QName resultInfoQName= new QName("urn:jfactory", "ResultInfo");																
            Class typeClass = resultInfoClass;
			if (typeClass==null)
			{
				// The class is looked up once and cached in the static field, so later calls skip
				// Class.forName. A lookup failure is rethrown as NoClassDefFoundError, which the
				// catch of Throwable below turns into the error result. Concurrent first calls may
				// each do the lookup, but they store the same class.
				try { typeClass = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass;
			}			
			Class typeClass2 = resultInfoClass;
			if (typeClass2==null)
			{
				try { typeClass2 = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass2;
			}
			// ResultInfo is written through InfoSerializerFactory and read back as a bean. The
			// QName urn:jfactory/ResultInfo must match the one the server uses for this type.
			call.registerTypeMapping(typeClass, resultInfoQName,
              new InfoSerializerFactory(typeClass, resultInfoQName),
              new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeClass2, resultInfoQName));

    		QName dataHandlerQName= new QName("urn:jfactory", "DataHandler");												
			Class typeClass3 = dataHandlerClass;
			if (typeClass3==null)
			{
				try { typeClass3 = Class.forName("javax.activation.DataHandler"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				dataHandlerClass = typeClass3;
			}	
			Class typeClass4 = jafDataHandlerSerializerFactoryClass;
			if (typeClass4==null)
			{
				try { typeClass4 = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				jafDataHandlerSerializerFactoryClass = typeClass4;
			}
			Class typeClass5 = jafDataHandlerDeserializerFactoryClass;
			if (typeClass5==null)
			{
				try { typeClass5 = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				jafDataHandlerDeserializerFactoryClass = typeClass5;
			}
			// DataHandler is mapped to the Axis JAF serializer and deserializer factories so it is
			// written as an attachment and not as a bean.
			call.registerTypeMapping(typeClass3, dataHandlerQName, typeClass4, typeClass5);


			// Se genera un DataHandler con el documento original.
			FileDataSource ds = new FileDataSource(data);
			// FileDataSource does not open the file here. A missing or unreadable file only shows
			// up when Axis reads it during invoke, and it ends in the error result.
			DataHandler dh = new DataHandler(ds);

			// Se genera un DataHandler con el documento firmado.
			FileDataSource sds = new FileDataSource(signedData);
			DataHandler sdh = new DataHandler(sds);

			// The names and types of these parameters must match the server operation. Their order
			// must match the parameters array passed to invoke.
			call.addParameter("objDataHandler",dataHandlerQName,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("objDataHandlerSigned",dataHandlerQName,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("type",org.apache.axis.encoding.XMLType.XSD_INT,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("id",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.setReturnType(resultInfoQName);
			Object[] parameters = { dh, sdh, signType, signedDataID, invokingApp };
			result = (ResultInfo) call.invoke(parameters);
            
        } catch ( Throwable e ) {
            // Every failure in the try block is logged at level 10 with its stack trace and turned
            // into an error ResultInfo, so invocation problems never escape this method. This
            // includes a bad URL, a class lookup error or a ClassCastException on the reply.
            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignedDataDIMES", "Error durante la invocacion: "+e.getMessage()+Log.LS+JFactoryException.getStackTrace(e));
            // checkSignedDataS returns the same error code, so the code alone does not tell which
            // of the two check methods failed.
            result = new ResultInfo( true, "SA_CSD_ERI", "Se produjo un error durante la invocacion." );
        }
        log.writeTrace(20, "SecurityAgentSSImpl", "checkSignedDataDIMES","Saliendo de checkSignedDataDIMES.");
        return result;
    }
    
    
    /**
     * Este método chequea un documento firmado invocando al servidor de firma.
     * 
     * @param data Contenido del documento original.
     * @param objectSigned Documento firmado.
     * @param signType Tipo de documento firmado.
     * @param id Identificador.
     * @param invokingApp Nombre de la aplicación que invoca al método.
     */
    public ResultInfo checkSignedDataS(
    	 byte[] data,
		 String objectSigned, 
    	 Integer signType,
    	 String id, 
    	 String invokingApp
   ) {
        ResultInfo result = new ResultInfo();

        log.writeTrace(20, "SecurityAgentSSImpl", "checkSignedDataS", "Entrando en checkSignedDataS.");
        
        try {
			String endPoint = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint) );												
            call.setOperationName("checkSignedDataS");
            
    		QName resultInfoQName= new QName("urn:jfactory", "ResultInfo");																
            Class typeClass = resultInfoClass;
			if (typeClass==null)
			{
				try { typeClass = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass;
			}			
			Class typeClass2 = resultInfoClass;
			if (typeClass2==null)
			{
				try { typeClass2 = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass2;
			}
			call.registerTypeMapping(typeClass, resultInfoQName,
              new InfoSerializerFactory(typeClass, resultInfoQName),
              new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeClass2, resultInfoQName));

            // The byte array travels inline as xsd:hexBinary, two hex characters per byte, so
            // 1,000 bytes become 2,000 characters in the request body.
            call.addParameter("data",org.apache.axis.encoding.XMLType.XSD_HEXBIN,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("objectSigned",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("type",org.apache.axis.encoding.XMLType.XSD_INT,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("id",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.setReturnType(resultInfoQName);			
			Object[] parameters = { data, objectSigned, signType, id, invokingApp };
			result = (ResultInfo) call.invoke(parameters);
            
        } catch ( Throwable e ) {
            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignedDataS", "Error durante la invocacion: "+e.getMessage()+Log.LS+JFactoryException.getStackTrace(e));
            result = new ResultInfo( true, "SA_CSD_ERI", "Se produjo un error durante la invocacion." );
        }
        log.writeTrace(20, "SecurityAgentSSImpl", "checkSignedDataS","Saliendo de checkSignedDataS.");
        return result;
    }

	/**
	 * Este método chequea un documento firmado. En este caso el documento se pasa como un Byte[],
	 * que se convierte a byte[] antes de invocar al servidor de firma.
	 * @param data Contenido del documento original.
	 * @param objectSigned Documento firmado.
	 * @param signType Tipo de documento firmado.
	 * @param id Identificador.
	 * @param invokingApp Nombre de la aplicación que invoca al método.
	 */
	public ResultInfo checkSignedDataS(
			Byte[] data,
			String objectSigned,
			Integer signType,
			String id,
			String invokingApp
	) {
		// A null array is passed on as null. A null element throws NullPointerException in the
		// loop. The loop is outside any try block, so that exception reaches the caller instead of
		// becoming an error ResultInfo.
		byte[] tmp = null;
		if (data != null) {
			tmp = new byte[data.length];
			for (int i = 0; i < tmp.length; i++) {
				tmp[i] = data[i].byteValue();
			}
		}
		// tmp is declared byte[], so this call resolves to the primitive overload and does not
		// recurse into this method.
		return checkSignedDataS(tmp, objectSigned, signType, id, invokingApp);
	}

	/**
     * Este método obtiene el documento final a partir de un documento firmado, enviado como fichero DIME.
     * 
     * @param dataFile Es el fichero con el documento firmado.
     * @param signedDataType Es el tipo de documento firmado.
     * @param invokingApp Es el nombre de la aplicación que invoca al servicio.
     */
    public ResultFinalDocumentInfo getFinalDocumentDIMES(String dataFile, Long signedDataType, String invokingApp) {
        ResultFinalDocumentInfo result = new ResultFinalDocumentInfo();
        
        log.writeTrace(20, "SecurityAgentSSImpl", "getFinalDocumentS", "Entrando a getFinalDocumentS");
        
        try {
			String endPoint = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint) );												
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            call.setOperationName("getFinalDocumentDIMES");
            
    		QName resultInfoQName= new QName("urn:jfactory", "ResultInfo");																
            Class typeClass = resultInfoClass;
			if (typeClass==null)
			{
				try { typeClass = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass;
			}			
			Class typeClass2 = resultInfoClass;
			if (typeClass2==null)
			{
				try { typeClass2 = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass2;
			}
			// ResultFinalDocumentInfo holds a ResultInfo (see setResultInfo), so ResultInfo gets
			// its own mapping alongside the outer result type.
			call.registerTypeMapping(typeClass, resultInfoQName,
              new InfoSerializerFactory(typeClass, resultInfoQName),
              new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeClass2, resultInfoQName));

			QName resultFinalDocumentInfoQName = new QName("urn:jfactory", "ResultFinalDocumentInfo");
			Class typeUClass = resultFinalDocumentInfoClass;
			if (typeUClass==null)
			{
				try { typeUClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultFinalDocumentInfoClass = typeUClass;
			}
			Class typeUClass2 = resultFinalDocumentInfoClass;
			if (typeUClass2==null)
			{
				try { typeUClass2 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultFinalDocumentInfoClass = typeUClass2;
			}
			call.registerTypeMapping(typeUClass, resultFinalDocumentInfoQName,
			new InfoSerializerFactory(typeUClass, resultFinalDocumentInfoQName),
			new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeUClass2, resultFinalDocumentInfoQName));

			QName dataHandlerQName= new QName("urn:jfactory", "DataHandler");												
			Class typeClass3 = dataHandlerClass;
			if (typeClass3==null)
			{
				try { typeClass3 = Class.forName("javax.activation.DataHandler"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				dataHandlerClass = typeClass3;
			}	
			Class typeClass4 = jafDataHandlerSerializerFactoryClass;
			if (typeClass4==null)
			{
				try { typeClass4 = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				jafDataHandlerSerializerFactoryClass = typeClass4;
			}
			Class typeClass5 = jafDataHandlerDeserializerFactoryClass;
			if (typeClass5==null)
			{
				try { typeClass5 = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				jafDataHandlerDeserializerFactoryClass = typeClass5;
			}
			call.registerTypeMapping(typeClass3, dataHandlerQName, typeClass4, typeClass5);

			// Se genera un DataHandler con el documento firmado.
			FileDataSource ds = new FileDataSource(dataFile);
			DataHandler dh = new DataHandler(ds);

			call.addParameter("dh",dataHandlerQName,javax.xml.rpc.ParameterMode.IN);
			// signedDataType is sent as xsd:long to match the Long argument. signType in the check
			// methods goes as xsd:int instead.
			call.addParameter("signedDataType",org.apache.axis.encoding.XMLType.XSD_LONG,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.setReturnType(resultFinalDocumentInfoQName);
			Object[] parameters = { dh, signedDataType, invokingApp };
			// The reply must deserialize to ResultFinalDocumentInfo. Any other type fails the cast
			// and is handled by the catch below.
			result = (ResultFinalDocumentInfo) call.invoke(parameters);
            
        } catch ( Throwable e ) {
            log.writeTrace(10, "SecurityAgentSSImpl", "getFinalDocumentDIMES", "Error durante la invocacion: "+e.getMessage()+Log.LS+JFactoryException.getStackTrace(e));
            // On failure the returned object is the empty ResultFinalDocumentInfo created at the
            // start, carrying only the error ResultInfo. Callers must check that ResultInfo rather
            // than expect null.
            result.setResultInfo( new ResultInfo( true, "SA_GDS_ERI", "Se produjo un error durante la invocacion." ));
        }
        log.writeTrace(20, "SecurityAgentSSImpl", "getFinalDocumentDIMES","Saliendo de getFinalDocumentDIMES.");
        return result;
    }

    /**
     * Este metodo obtiene el documento final a partir de un documento firmado.
     * 
     * @param signedData Es el documento firmado.
     * @param signedDataType Es el tipo de documento firmado.
     * @param invokingApp Es el nombre de la aplicación que invoca al metodo.
     */
    public ResultFinalDocumentInfo getFinalDocumentS(String signedData, Long signedDataType, String invokingApp) {
        ResultFinalDocumentInfo result = new ResultFinalDocumentInfo();
        
        log.writeTrace(20, "SecurityAgentSSImpl", "getFinalDocumentS", "Entrando en getFinalDocumentS.");
        
        try {
			String endPoint = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint) );												
            call.setOperationName("getFinalDocumentS");
            
    		QName resultInfoQName= new QName("urn:jfactory", "ResultInfo");																
            Class typeClass = resultInfoClass;
			if (typeClass==null)
			{
				try { typeClass = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass;
			}			
			Class typeClass2 = resultInfoClass;
			if (typeClass2==null)
			{
				try { typeClass2 = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass2;
			}
			call.registerTypeMapping(typeClass, resultInfoQName,
              new InfoSerializerFactory(typeClass, resultInfoQName),
              new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeClass2, resultInfoQName));

			QName resultFinalDocumentInfoQName = new QName("urn:jfactory", "ResultFinalDocumentInfo");
			Class typeUClass = resultFinalDocumentInfoClass;
			if (typeUClass==null)
			{
				try { typeUClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultFinalDocumentInfoClass = typeUClass;
			}
			Class typeUClass2 = resultFinalDocumentInfoClass;
			if (typeUClass2==null)
			{
				try { typeUClass2 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultFinalDocumentInfoClass = typeUClass2;
			}
			call.registerTypeMapping(typeUClass, resultFinalDocumentInfoQName,
			new InfoSerializerFactory(typeUClass, resultFinalDocumentInfoQName),
			new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeUClass2, resultFinalDocumentInfoQName));

			call.addParameter("signedData",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("signedDataType",org.apache.axis.encoding.XMLType.XSD_LONG,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.setReturnType(resultFinalDocumentInfoQName);
			// signedData travels inline as xsd:string, unlike getFinalDocumentDIMES, which sends
			// the document as a DIME attachment.
			Object[] parameters = { signedData, signedDataType, invokingApp };
			result = (ResultFinalDocumentInfo) call.invoke(parameters);
            
        } catch ( Throwable e ) {
            log.writeTrace(10, "SecurityAgentSSImpl", "getFinalDocumentS", "Error durante la invocacion: "+e.getMessage()+Log.LS+JFactoryException.getStackTrace(e));
            result.setResultInfo( new ResultInfo( true, "SA_GFD_ERI", "Se produjo un error durante la invocacion." ));
        }
        log.writeTrace(20, "SecurityAgentSSImpl", "getFinalDocumentS","Saliendo de getFinalDocumentS.");
        return result;
    }
}
