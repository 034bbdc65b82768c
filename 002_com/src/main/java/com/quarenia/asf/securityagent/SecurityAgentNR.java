/*
 * Calls the non-repudiation SOAP service through Apache Axis on behalf of local callers. Each
 * public static method gets a fresh Call from createCall, points it at the endpoint URL read from
 * configuration, and registers the bean types it exchanges under the urn:jfactory namespace. It
 * then declares the parameters and return type, invokes, and casts the reply. The single Axis
 * Service is built once in the static initializer from a client configuration file, and the bean
 * Class objects are loaded lazily into public static fields that all methods share. Failures are
 * logged and handed back as a ResultInfo on an otherwise empty result object rather than thrown.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;

import com.quarenia.asf.nonrepudiation.sa.DocumentInfo;
import com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet;
import com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo;
import com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Security Agent (SA) client for the non-repudiation web services.
 * 
 * Security Agent Non-Repudiation (SANR).
 */
public class SecurityAgentNR implements Serializable 
{ 
	/**
	 * The class holds no instance fields, so a serialized instance carries only this version
	 * number; all working state is static and is not part of the serialized form.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shared by every method: entry and exit traces are written at level 20 and failures at level
	 * 10, tagged with the class name and a method name. It must stay declared above the static
	 * block, because static initializers run in text order and the catch there writes to log.
	 */
	private static Log log = LogProvider.getLog(); 

	// Fichero de propiedades para la conexion
    private static FileProvider fileProvider = null;
    
    // Definimos el objeto Service que crea la llamada
    private static Service service = null; 
    /**
     * Runs once when the class is initialized, before any method can run. It reads the client
     * configuration file name from the property source, wraps it in an Axis FileProvider and
     * builds the one Service every Call is created from. If anything here throws, the exception is
     * only logged, initialization still completes and service stays null. From then on createCall
     * throws NullPointerException, which each web-service method catches and turns into its error
     * ResultInfo.
     */
    static
	{
		try 
        {
            fileProvider = new FileProvider(LogProvider.getProperty("com.quarenia.asf.securityagent.fileclient"));
            // fileProvider is kept only so the Service can be built from it; no other code in the
            // class reads it again.
            service = new Service(fileProvider);
        }
        catch(Exception e)
        {
            // JFactoryException.getStackTrace renders the trace as text for the log line. The
            // exception is not rethrown, so a bad configuration does not stop the class from
            // loading and only shows up when the first invocation is attempted.
            log.writeTrace(10,"SecurityAgentNR", "SecurityAgentNR", "Error durante la lectura del fichero. " + JFactoryException.getStackTrace(e));
        }
	}
	
	/**
	 * Cache of Class objects for the bean types that go over the wire: one field per type, 25 in
	 * all. Each starts null and is filled by Class.forName the first time a method needs that
	 * type; later calls from any method reuse the cached value. The fields are public and static,
	 * so a value set from outside is used as is, and no reload happens for a field that is already
	 * non-null.
	 */
	public static Class documentSignInfoClass= null, signInfoClass= null, signInfoSetClass= null,
        documentInfoClass= null, resultInfoClass= null, documentInfoSetClass= null, fullDocumentSignInfoClass= null, fullDocumentInfoClass= null, fullSignInfoSetClass= null,
        fullSignInfoClass= null, signErrorInfoClass= null, serverResponseInfoClass= null, serverResponseTypeInfoClass= null, fullServerResponseInfoSetClass= null,
        cryptoFormatInfoClass= null, fullServerResponseInfoClass= null, serverResponseInfoSetClass= null, resultVerifyInfoSetClass= null, resultVerifyInfoClass= null,
        registerSignInfoClass= null, certTypeInfoClass= null, resultVerifyCertInfoClass= null, verificationCertInfoClass= null, singleVerificationInfoClass= null, singleResponseInfoClass= null;	

	// ====================== Constructor ===========================
    /**
     * SecurityAgentNR - Constructor.
     */
	public SecurityAgentNR()
	{
	}

	// ====================== Web Services  ===========================
	
	/**
	 * Web Service: getDocumentS
	 * 
	 * @param documentId local identifier of the document
	 * @param invokingApp identifier of the calling application
	 * @return DocumentSignInfo with the signatures of the document, or an error ResultInfo if the invocation fails
	 */
	public static DocumentSignInfo getDocumentS(java.lang.Long documentId, java.lang.String invokingApp )
	{

		// Built before the try so the catch block has an object to attach the error ResultInfo to.
		// On success it is replaced by the object the service returns, so none of its default
		// fields reach the caller in that case.
		DocumentSignInfo result = new DocumentSignInfo();
		// Entry trace at level 20. It pairs with the exit trace written after the try, which runs
		// on both the success and the failure path because the catch does not rethrow.
		log.writeTrace(20,"SecurityAgentNR", "getDocumentS", "Entrando en getDocumentS.");
	    
	    // Everything from reading the endpoint to casting the reply sits in one try that catches
	    // Throwable. Configuration errors, class loading errors, transport and SOAP faults and a
	    // wrong reply type therefore all end in the same catch block, and the method returns
	    // instead of throwing.
	    try
	    {
			// Holds the raw reply of invoke until it is cast to the declared result type.
			Object soapResponse = null;

			// The endpoint is looked up on every invocation rather than cached, and every
			// operation in this class reads this same property. A missing or malformed value makes
			// the URL constructor throw MalformedURLException, which reaches the catch block
			// before any request is sent.
			String endPoint = LogProvider.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
		
			// 	Create the Call
		    Call sendRequestCall = createCall();
		    // Each invocation gets its own Call from createCall. The endpoint, operation, type
		    // mappings and parameters set below therefore belong to this request only and do not
		    // leak into requests made by other threads.
		    sendRequestCall.setTargetEndpointAddress(new java.net.URL(endPoint));
		    // The operation name goes into the SOAP request and must match the server's
		    // getDocumentS exactly, including case.
		    sendRequestCall.setOperationName("getDocumentS");
		
		    // Type names use the urn:jfactory namespace with the simple class name as local part.
		    // The same QName serves the mapping and the declared return type, so both uses must
		    // stay identical or Axis finds no deserializer for the reply.
		    QName QNameDocumentSignInfo = new QName("urn:jfactory", "DocumentSignInfo");	    	    
	        // Lazy load of the DocumentSignInfo Class. Class.forName either returns a Class or
	        // throws, so the field is set once this block is passed. A ClassNotFoundException is
	        // rethrown as NoClassDefFoundError carrying only the message; as a Throwable it still
	        // lands in the catch at the bottom and produces the error result.
	        if (documentSignInfoClass == null) {
		        try {
		            documentSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (documentSignInfoClass == null) {
		        try {
		            documentSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        // InfoSerializerFactory handles the writing side of the mapping and Axis's
	        // BeanDeserializerFactory the reading side. Both get the same class and QName, so a
	        // bean written and read under that name maps to the same Java type.
	        InfoSerializerFactory serializerFactoryDocumentSignInfo = new InfoSerializerFactory(documentSignInfoClass, QNameDocumentSignInfo);
	        if (documentSignInfoClass == null) {
		        try {
		            documentSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        // Registration applies to this Call only, so every bean type that may appear in the
	        // request or reply has to be registered on it before invoke. A type left out makes
	        // Axis fail to write or read that element, which surfaces here as the error result.
	        sendRequestCall.registerTypeMapping(documentSignInfoClass, QNameDocumentSignInfo, serializerFactoryDocumentSignInfo, new BeanDeserializerFactory(documentSignInfoClass,QNameDocumentSignInfo));
	        // SignInfo joins DocumentSignInfo in this Call's type registry. The order of
	        // registrations has no effect as long as all of them come before invoke.
	        QName QNameSignInfo = new QName("urn:jfactory", "SignInfo");	    	    
	        if (signInfoClass == null) {
		        try {
		            signInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (signInfoClass == null) {
		        try {
		            signInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactorySignInfo = new InfoSerializerFactory(signInfoClass, QNameSignInfo);
	        if (signInfoClass == null) {
		        try {
		            signInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(signInfoClass, QNameSignInfo, serializerFactorySignInfo, new BeanDeserializerFactory(signInfoClass,QNameSignInfo));
	        // Same three steps for SignInfoSet: build the QName, make sure the Class is loaded,
	        // then pair the serializer and deserializer factories on this Call.
	        QName QNameSignInfoSet = new QName("urn:jfactory", "SignInfoSet");	    	    
	        if (signInfoSetClass == null) {
		        try {
		            signInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (signInfoSetClass == null) {
		        try {
		            signInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactorySignInfoSet = new InfoSerializerFactory(signInfoSetClass, QNameSignInfoSet);
	        if (signInfoSetClass == null) {
		        try {
		            signInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(signInfoSetClass, QNameSignInfoSet, serializerFactorySignInfoSet, new BeanDeserializerFactory(signInfoSetClass,QNameSignInfoSet));
	        // Both parameters of this operation are plain XSD types, so none of the bean mappings
	        // registered here is used to write the request; they serve only to read the reply.
	        QName QNameDocumentInfo = new QName("urn:jfactory", "DocumentInfo");	    	    
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryDocumentInfo = new InfoSerializerFactory(documentInfoClass, QNameDocumentInfo);
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(documentInfoClass, QNameDocumentInfo, serializerFactoryDocumentInfo, new BeanDeserializerFactory(documentInfoClass,QNameDocumentInfo));
	        // ResultInfo comes from the jfactory.exchange package but shares the urn:jfactory
	        // namespace. Its mapping lets any ResultInfo element in the reply be read back as the
	        // same class the catch block uses for local errors.
	        QName QNameResultInfo = new QName("urn:jfactory", "ResultInfo");	    	    
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultInfo = new InfoSerializerFactory(resultInfoClass, QNameResultInfo);
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultInfoClass, QNameResultInfo, serializerFactoryResultInfo, new BeanDeserializerFactory(resultInfoClass,QNameResultInfo));
			
	        // Creamos los parametros del web-method
		    sendRequestCall.addParameter("documentId", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);	    
		    // Parameters are declared in the order the server expects: documentId as xsd:long,
		    // then invokingApp as xsd:string. The argument array passed to invoke is matched to
		    // these declarations by position, so it must list the values in the same order.
		    sendRequestCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    // Declaring the return type by QName makes Axis read the reply body through the
		    // DocumentSignInfo mapping registered above, which is what lets the plain cast below
		    // succeed.
		    sendRequestCall.setReturnType(QNameDocumentSignInfo);

		    // Invocamos al servicio WEB
		    soapResponse = sendRequestCall.invoke(new Object[] {documentId, invokingApp});
		    // If the reply carries a nil value, the cast of null succeeds and the method returns
		    // null instead of the pre-built object. A reply of any other type throws
		    // ClassCastException, which the catch turns into the error result.
		    result = (DocumentSignInfo)soapResponse;
		    
	    }
	    catch(Throwable t)
	    {
	        // Logs the failure's message and full stack trace at level 10, separated by Log.LS.
	        // t.getMessage() may be null, which string concatenation renders as the text null.
	        log.writeTrace(10,"SecurityAgentNR", "getDocumentS", "Error durante la invocacion: " + t.getMessage()+Log.LS+ JFactoryException.getStackTrace(t));
			// The empty DocumentSignInfo carries the failure as a ResultInfo made with true, the
			// code SA_GDS_ERI and a fixed Spanish message. Nothing is thrown, so callers can tell
			// success from failure only through this ResultInfo.
			result.setResultInfo(new ResultInfo(true, "SA_GDS_ERI", "Se produjo un error durante la invocacion."));	    	
	    }    
	    log.writeTrace(20,	"SecurityAgentNR", "getDocumentS", "Saliendo de getDocumentS.");
	    // Returns the service's reply, the error-marked placeholder, or null when the reply was
	    // nil.
	    return result;
	}
	
	/**
	 * Web Service: getDocumentsFiltroS
	 * 
	 * @param objDocumentInfo filter values
	 * @param orderBy ordering of the results
	 * @param invokingApp identifier of the calling application
	 * @return DocumentInfoSet with the matching documents
	 */
	public static DocumentInfoSet getDocumentsFiltroS(DocumentInfo objDocumentInfo, java.lang.String orderBy, java.lang.String invokingApp )
	{

		// Placeholder that becomes the error carrier if anything in the try fails; the server's
		// DocumentInfoSet replaces it on success.
		DocumentInfoSet result = new DocumentInfoSet();
		log.writeTrace(20,"SecurityAgentNR", "getDocumentsFiltroS", "Entrando en getDocumentsFiltroS.");
	    
	    try
	    {
			Object soapResponse = null;

			// Same endpoint property as every other operation here; only the operation name and
			// the parameter list differ between the services.
			String endPoint = LogProvider.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
		
			// 	Create the Call
		    Call sendRequestCall = createCall();
		    sendRequestCall.setTargetEndpointAddress(new java.net.URL(endPoint));
		    // This operation takes a DocumentInfo bean as filter plus two strings, and its
		    // declared reply type is DocumentInfoSet.
		    sendRequestCall.setOperationName("getDocumentsFiltroS");
		
		    // DocumentInfo must be registered because the first parameter is sent as this bean
		    // type; without the mapping Axis could not write objDocumentInfo.
		    QName QNameDocumentInfo = new QName("urn:jfactory", "DocumentInfo");	    	    
	        // Loads the DocumentInfo class on first use only. If any earlier method has already
	        // loaded it, the cached field is reused and Class.forName is skipped.
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryDocumentInfo = new InfoSerializerFactory(documentInfoClass, QNameDocumentInfo);
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(documentInfoClass, QNameDocumentInfo, serializerFactoryDocumentInfo, new BeanDeserializerFactory(documentInfoClass,QNameDocumentInfo));
	        // DocumentInfoSet is the declared return type, so this mapping is what Axis uses to
	        // build the result object from the reply.
	        QName QNameDocumentInfoSet = new QName("urn:jfactory", "DocumentInfoSet");	    	    
	        if (documentInfoSetClass == null) {
		        try {
		            documentInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (documentInfoSetClass == null) {
		        try {
		            documentInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryDocumentInfoSet = new InfoSerializerFactory(documentInfoSetClass, QNameDocumentInfoSet);
	        if (documentInfoSetClass == null) {
		        try {
		            documentInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(documentInfoSetClass, QNameDocumentInfoSet, serializerFactoryDocumentInfoSet, new BeanDeserializerFactory(documentInfoSetClass,QNameDocumentInfoSet));
	        // A ResultInfo mapping is registered in every operation of this class, so a reply
	        // element of that type can be read whichever operation is called.
	        QName QNameResultInfo = new QName("urn:jfactory", "ResultInfo");	    	    
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultInfo = new InfoSerializerFactory(resultInfoClass, QNameResultInfo);
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultInfoClass, QNameResultInfo, serializerFactoryResultInfo, new BeanDeserializerFactory(resultInfoClass,QNameResultInfo));
			
	        // Creamos los parametros del web-method
		    sendRequestCall.addParameter("info", QNameDocumentInfo, javax.xml.rpc.ParameterMode.IN);	    
			// The info parameter declared above is typed by the DocumentInfo QName instead of an
			// XSD type, which routes objDocumentInfo through the InfoSerializerFactory registered
			// for it. orderBy and invokingApp follow as xsd:string, and the invoke array lists the
			// three values in this same order.
			sendRequestCall.addParameter("orderBy", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    sendRequestCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    // The reply is read through the DocumentInfoSet mapping and then cast below.
		    sendRequestCall.setReturnType(QNameDocumentInfoSet);

		    // Invocamos al servicio WEB
		    soapResponse = sendRequestCall.invoke(new Object[] {objDocumentInfo, orderBy, invokingApp});

		    // A nil reply leaves result null and the method returns null. A reply that is not a
		    // DocumentInfoSet raises ClassCastException and is reported with SA_GDF_ERI.
		    result = (DocumentInfoSet)soapResponse;
		    
	    }
	    catch(Throwable t)
	    {
	        log.writeTrace(10,"SecurityAgentNR", "getDocumentsFiltroS", "Error durante la invocacion: " + t.getMessage()+Log.LS+ JFactoryException.getStackTrace(t));
			// SA_GDF_ERI marks the failure on the empty DocumentInfoSet; the full cause appears
			// only in the level-10 log line above.
			result.setResultInfo(new ResultInfo(true, "SA_GDF_ERI", "Se produjo un error durante la invocacion."));	    	
	    }    
	    log.writeTrace(20,	"SecurityAgentNR", "getDocumentsFiltroS", "Saliendo de getDocumentsFiltroS.");
	    return result;
	}

	/**
	 * Web Service: getDocumentsListS
	 * 
	 * @param iddocuments identifiers of the requested documents
	 * @param orderBy ordering of the results
	 * @param invokingApp identifier of the calling application
	 * @return DocumentInfoSet with the requested documents
	 */
	public static DocumentInfoSet getDocumentsListS(java.lang.Long[] iddocuments, java.lang.String orderBy, java.lang.String invokingApp )
	{

		// Same placeholder-then-replace pattern as the other operations: on failure the caller
		// sees this empty set with an error ResultInfo attached.
		DocumentInfoSet result = new DocumentInfoSet();
		log.writeTrace(20,"SecurityAgentNR", "getDocumentsListS", "Entrando en getDocumentsListS.");
	    
	    try
	    {
			Object soapResponse = null;

			String endPoint = LogProvider.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
		
			// 	Create the Call
		    Call sendRequestCall = createCall();
		    sendRequestCall.setTargetEndpointAddress(new java.net.URL(endPoint));
		    // This operation looks documents up by an explicit array of identifiers instead of a
		    // filter bean. It registers the same three mappings as getDocumentsFiltroS and differs
		    // only in its first parameter.
		    sendRequestCall.setOperationName("getDocumentsListS");
		
		    // No parameter of this operation is a DocumentInfo, so this mapping serves the reply
		    // side only.
		    QName QNameDocumentInfo = new QName("urn:jfactory", "DocumentInfo");	    	    
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryDocumentInfo = new InfoSerializerFactory(documentInfoClass, QNameDocumentInfo);
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(documentInfoClass, QNameDocumentInfo, serializerFactoryDocumentInfo, new BeanDeserializerFactory(documentInfoClass,QNameDocumentInfo));
	        // Declared return type; Axis builds the result from the reply through this mapping.
	        QName QNameDocumentInfoSet = new QName("urn:jfactory", "DocumentInfoSet");	    	    
	        if (documentInfoSetClass == null) {
		        try {
		            documentInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (documentInfoSetClass == null) {
		        try {
		            documentInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryDocumentInfoSet = new InfoSerializerFactory(documentInfoSetClass, QNameDocumentInfoSet);
	        if (documentInfoSetClass == null) {
		        try {
		            documentInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(documentInfoSetClass, QNameDocumentInfoSet, serializerFactoryDocumentInfoSet, new BeanDeserializerFactory(documentInfoSetClass,QNameDocumentInfoSet));
	        // ResultInfo mapping, as in every operation of this class.
	        QName QNameResultInfo = new QName("urn:jfactory", "ResultInfo");	    	    
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultInfo = new InfoSerializerFactory(resultInfoClass, QNameResultInfo);
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultInfoClass, QNameResultInfo, serializerFactoryResultInfo, new BeanDeserializerFactory(resultInfoClass,QNameResultInfo));
			
	        // Creamos los parametros del web-method
		    sendRequestCall.addParameter("iddocuments", org.apache.axis.encoding.XMLType.SOAP_ARRAY, java.lang.Long[].class, javax.xml.rpc.ParameterMode.IN);	    
			// The iddocuments parameter above is sent as a SOAP-encoded array with Java type
			// Long[], so it needs no bean mapping; an array of n identifiers becomes one array
			// element holding n items. orderBy and invokingApp follow as strings, and the invoke
			// array keeps the same three-value order.
			sendRequestCall.addParameter("orderBy", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    sendRequestCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    // The reply is tied to the DocumentInfoSet mapping registered above.
		    sendRequestCall.setReturnType(QNameDocumentInfoSet);

		    // Invocamos al servicio WEB
		    soapResponse = sendRequestCall.invoke(new Object[] {iddocuments, orderBy, invokingApp});

		    // A nil reply yields null; a reply of another type raises ClassCastException and is
		    // reported through the catch.
		    result = (DocumentInfoSet)soapResponse;
		    
	    }
	    catch(Throwable t)
	    {
	        log.writeTrace(10,"SecurityAgentNR", "getDocumentsListS", "Error durante la invocacion: " + t.getMessage()+Log.LS+ JFactoryException.getStackTrace(t));
			// SA_GDL_ERI marks a failed list lookup on the empty set.
			result.setResultInfo(new ResultInfo(true, "SA_GDL_ERI", "Se produjo un error durante la invocacion."));	    	
	    }    
	    log.writeTrace(20,	"SecurityAgentNR", "getDocumentsListS", "Saliendo de getDocumentsListS.");
	    return result;
	}

	/**
	 * Web Service: getFullDocumentS
	 * 
	 * @param documentId local identifier of the document
	 * @param invokingApp identifier of the calling application
	 * @return FullDocumentSignInfo with the full data of the document
	 */
	public static FullDocumentSignInfo getFullDocumentS(java.lang.Long documentId, java.lang.String invokingApp )
	{

		// Empty FullDocumentSignInfo kept as the error carrier. This operation registers the
		// largest set of types in the class, thirteen, so it has the most class loads and mappings
		// that can fail before the request is even sent.
		FullDocumentSignInfo result = new FullDocumentSignInfo();
		log.writeTrace(20,"SecurityAgentNR", "getFullDocumentS", "Entrando en getFullDocumentS.");
	    
	    try
	    {
			Object soapResponse = null;

			String endPoint = LogProvider.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
		
			// 	Create the Call
		    Call sendRequestCall = createCall();
		    sendRequestCall.setTargetEndpointAddress(new java.net.URL(endPoint));
		    // Like getDocumentS, it takes a document id and the caller's name. Its reply type is
		    // FullDocumentSignInfo, and the mappings below cover the further bean types registered
		    // for reading that reply.
		    sendRequestCall.setOperationName("getFullDocumentS");
		
	    	// QName of the declared return type. It is used again at setReturnType, so a change
	    	// here must be made in both places.
	    	QName QNameFullDocumentSignInfo = new QName("urn:jfactory", "FullDocumentSignInfo");	    	    
	        // First use loads FullDocumentSignInfo. A missing class ends the whole invocation in
	        // the catch block before any network traffic.
	        if (fullDocumentSignInfoClass == null) {
		        try {
		        	fullDocumentSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (fullDocumentSignInfoClass == null) {
		        try {
		        	fullDocumentSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryFullDocumentSignInfo = new InfoSerializerFactory(fullDocumentSignInfoClass, QNameFullDocumentSignInfo);
	        if (fullDocumentSignInfoClass == null) {
		        try {
		        	fullDocumentSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        // Mapping for the reply's top-level type.
	        sendRequestCall.registerTypeMapping(fullDocumentSignInfoClass, QNameFullDocumentSignInfo, serializerFactoryFullDocumentSignInfo, new BeanDeserializerFactory(fullDocumentSignInfoClass,QNameFullDocumentSignInfo));
	        // FullDocumentInfo has its own cached field, and this is the only operation in the
	        // class that loads it.
	        QName QNameFullDocumentInfo = new QName("urn:jfactory", "FullDocumentInfo");	    	    
	        if (fullDocumentInfoClass == null) {
		        try {
		        	fullDocumentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullDocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (fullDocumentInfoClass == null) {
		        try {
		        	fullDocumentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullDocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryFullDocumentInfo = new InfoSerializerFactory(fullDocumentInfoClass, QNameFullDocumentInfo);
	        if (fullDocumentInfoClass == null) {
		        try {
		        	fullDocumentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullDocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(fullDocumentInfoClass, QNameFullDocumentInfo, serializerFactoryFullDocumentInfo, new BeanDeserializerFactory(fullDocumentInfoClass,QNameFullDocumentInfo));
	        // DocumentInfo shares its cached Class with getDocumentsFiltroS, getDocumentsListS and
	        // both registerSignS overloads; whichever of them runs first loads it.
	        QName QNameDocumentInfo = new QName("urn:jfactory", "DocumentInfo");	    	    
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryDocumentInfo = new InfoSerializerFactory(documentInfoClass, QNameDocumentInfo);
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(documentInfoClass, QNameDocumentInfo, serializerFactoryDocumentInfo, new BeanDeserializerFactory(documentInfoClass,QNameDocumentInfo));
	        // FullSignInfoSet, and FullSignInfo after it, are loaded and mapped only in this
	        // operation.
	        QName QNameFullSignInfoSet = new QName("urn:jfactory", "FullSignInfoSet");	    	    
	        if (fullSignInfoSetClass == null) {
		        try {
		            fullSignInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullSignInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (fullSignInfoSetClass == null) {
		        try {
		            fullSignInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullSignInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryFullSignInfoSet = new InfoSerializerFactory(fullSignInfoSetClass, QNameFullSignInfoSet);
	        if (fullSignInfoSetClass == null) {
		        try {
		            fullSignInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullSignInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(fullSignInfoSetClass, QNameFullSignInfoSet, serializerFactoryFullSignInfoSet, new BeanDeserializerFactory(fullSignInfoSetClass,QNameFullSignInfoSet));
	        QName QNameFullSignInfo = new QName("urn:jfactory", "FullSignInfo");	    	    
	        if (fullSignInfoClass == null) {
		        try {
		            fullSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (fullSignInfoClass == null) {
		        try {
		            fullSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryFullSignInfo = new InfoSerializerFactory(fullSignInfoClass, QNameFullSignInfo);
	        if (fullSignInfoClass == null) {
		        try {
		            fullSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(fullSignInfoClass, QNameFullSignInfo, serializerFactoryFullSignInfo, new BeanDeserializerFactory(fullSignInfoClass,QNameFullSignInfo));
	        // SignInfo reuses the cache field that getDocumentS also fills.
	        QName QNameSignInfo = new QName("urn:jfactory", "SignInfo");	    	    
	        if (signInfoClass == null) {
		        try {
		            signInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (signInfoClass == null) {
		        try {
		            signInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactorySignInfo = new InfoSerializerFactory(signInfoClass, QNameSignInfo);
	        if (signInfoClass == null) {
		        try {
		            signInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(signInfoClass, QNameSignInfo, serializerFactorySignInfo, new BeanDeserializerFactory(signInfoClass,QNameSignInfo));
	        // SignErrorInfo is loaded only in this operation.
	        QName QNameSignErrorInfo = new QName("urn:jfactory", "SignErrorInfo");	    	    
	        if (signErrorInfoClass == null) {
		        try {
		            signErrorInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignErrorInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (signErrorInfoClass == null) {
		        try {
		            signErrorInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignErrorInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactorySignErrorInfo = new InfoSerializerFactory(signErrorInfoClass, QNameSignErrorInfo);
	        if (signErrorInfoClass == null) {
		        try {
		            signErrorInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.SignErrorInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(signErrorInfoClass, QNameSignErrorInfo, serializerFactorySignErrorInfo, new BeanDeserializerFactory(signErrorInfoClass,QNameSignErrorInfo));
	        // ServerResponseInfo shares its cached Class with registerResponseS.
	        QName QNameServerResponseInfo = new QName("urn:jfactory", "ServerResponseInfo");	    	    
	        if (serverResponseInfoClass == null) {
		        try {
		            serverResponseInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (serverResponseInfoClass == null) {
		        try {
		            serverResponseInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryServerResponseInfo = new InfoSerializerFactory(serverResponseInfoClass, QNameServerResponseInfo);
	        if (serverResponseInfoClass == null) {
		        try {
		            serverResponseInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(serverResponseInfoClass, QNameServerResponseInfo, serializerFactoryServerResponseInfo, new BeanDeserializerFactory(serverResponseInfoClass,QNameServerResponseInfo));
	        // ServerResponseTypeInfo is loaded only here and follows the same load, build and
	        // register steps.
	        QName QNameServerResponseTypeInfo = new QName("urn:jfactory", "ServerResponseTypeInfo");	    	    
	        if (serverResponseTypeInfoClass == null) {
		        try {
		            serverResponseTypeInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseTypeInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (serverResponseTypeInfoClass == null) {
		        try {
		            serverResponseTypeInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseTypeInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryServerResponseTypeInfo = new InfoSerializerFactory(serverResponseTypeInfoClass, QNameServerResponseTypeInfo);
	        if (serverResponseTypeInfoClass == null) {
		        try {
		            serverResponseTypeInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseTypeInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(serverResponseTypeInfoClass, QNameServerResponseTypeInfo, serializerFactoryServerResponseTypeInfo, new BeanDeserializerFactory(serverResponseTypeInfoClass,QNameServerResponseTypeInfo));
	        // FullServerResponseInfoSet, CryptoFormatInfo and FullServerResponseInfo follow the
	        // same pattern. A failure to load any of them throws NoClassDefFoundError and is
	        // reported as SA_GFD_ERI.
	        QName QNameFullServerResponseInfoSet = new QName("urn:jfactory", "FullServerResponseInfoSet");	    	    
	        if (fullServerResponseInfoSetClass == null) {
		        try {
		            fullServerResponseInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (fullServerResponseInfoSetClass == null) {
		        try {
		            fullServerResponseInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryFullServerResponseInfoSet = new InfoSerializerFactory(fullServerResponseInfoSetClass, QNameFullServerResponseInfoSet);
	        if (fullServerResponseInfoSetClass == null) {
		        try {
		            fullServerResponseInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(fullServerResponseInfoSetClass, QNameFullServerResponseInfoSet, serializerFactoryFullServerResponseInfoSet, new BeanDeserializerFactory(fullServerResponseInfoSetClass,QNameFullServerResponseInfoSet));
	        QName QNameCryptoFormatInfo = new QName("urn:jfactory", "CryptoFormatInfo");	    	    
	        if (cryptoFormatInfoClass == null) {
		        try {
		            cryptoFormatInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.CryptoFormatInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (cryptoFormatInfoClass == null) {
		        try {
		            cryptoFormatInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.CryptoFormatInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryCryptoFormatInfo = new InfoSerializerFactory(cryptoFormatInfoClass, QNameCryptoFormatInfo);
	        if (cryptoFormatInfoClass == null) {
		        try {
		            cryptoFormatInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.CryptoFormatInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(cryptoFormatInfoClass, QNameCryptoFormatInfo, serializerFactoryCryptoFormatInfo, new BeanDeserializerFactory(cryptoFormatInfoClass,QNameCryptoFormatInfo));
	        QName QNameFullServerResponseInfo = new QName("urn:jfactory", "FullServerResponseInfo");	    	    
	        if (fullServerResponseInfoClass == null) {
		        try {
		            fullServerResponseInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (fullServerResponseInfoClass == null) {
		        try {
		            fullServerResponseInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryFullServerResponseInfo = new InfoSerializerFactory(fullServerResponseInfoClass, QNameFullServerResponseInfo);
	        if (fullServerResponseInfoClass == null) {
		        try {
		            fullServerResponseInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(fullServerResponseInfoClass, QNameFullServerResponseInfo, serializerFactoryFullServerResponseInfo, new BeanDeserializerFactory(fullServerResponseInfoClass,QNameFullServerResponseInfo));
	        // ResultInfo is registered last; the position has no effect as long as every
	        // registration precedes invoke.
	        QName QNameResultInfo = new QName("urn:jfactory", "ResultInfo");	    	    
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultInfo = new InfoSerializerFactory(resultInfoClass, QNameResultInfo);
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultInfoClass, QNameResultInfo, serializerFactoryResultInfo, new BeanDeserializerFactory(resultInfoClass,QNameResultInfo));
			
	        // Creamos los parametros del web-method
		    sendRequestCall.addParameter("documentId", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);	    
		    // Two plain parameters, documentId as xsd:long and invokingApp as xsd:string, so none
		    // of the thirteen bean mappings is used to write the request.
		    sendRequestCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    // Return type set to the QName built at the top, tying the reply to the
		    // FullDocumentSignInfo mapping.
		    sendRequestCall.setReturnType(QNameFullDocumentSignInfo);

		    // Invocamos al servicio WEB
		    soapResponse = sendRequestCall.invoke(new Object[] {documentId, invokingApp});
		    // A nil reply yields null; a reply of another type raises ClassCastException and is
		    // caught.
		    result = (FullDocumentSignInfo)soapResponse;
		    
	    }
	    catch(Throwable t)
	    {
	        log.writeTrace(10,"SecurityAgentNR", "getFullDocumentS", "Error durante la invocacion: " + t.getMessage()+Log.LS+ JFactoryException.getStackTrace(t));
			// SA_GFD_ERI on the empty FullDocumentSignInfo reports the failure to the caller.
			result.setResultInfo(new ResultInfo(true, "SA_GFD_ERI", "Se produjo un error durante la invocacion."));	    	
	    }    
	    log.writeTrace(20,	"SecurityAgentNR", "getFullDocumentS", "Saliendo de getFullDocumentS.");
	    return result;
	}


	
	/**
	 * Web Service: registerResponseS 
	 * 
	 * @param objServerResponse set of server responses to register.
	 * @param invokingApp identifier of the calling application.
	 * 
	 * @return ServerResponseInfoSet
	 */
	public static ServerResponseInfoSet registerResponseS(ServerResponseInfoSet objServerResponse, java.lang.String invokingApp)
	{
		// Empty ServerResponseInfoSet kept as the error carrier. On success the set returned by
		// the server replaces it; this method does not modify the caller's objServerResponse.
		ServerResponseInfoSet result = new ServerResponseInfoSet();
		log.writeTrace(20,"SecurityAgentNR", "registerResponseS", "Entrando en registerResponseS.");
	    
	    try
	    {
			Object soapResponse = null;

			String endPoint = LogProvider.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
		
			// 	Create the Call
		    Call sendRequestCall = createCall();
		    sendRequestCall.setTargetEndpointAddress(new java.net.URL(endPoint));
		    // This operation sends a set of server responses and receives a set of the same type
		    // back.
		    sendRequestCall.setOperationName("registerResponseS");
		
		    // One QName serves three roles here: the type mapping, the type of the request
		    // parameter and the declared return type.
		    QName QNameServerResponseInfoSet = new QName("urn:jfactory", "ServerResponseInfoSet");	    	    
	        if (serverResponseInfoSetClass == null) {
		        try {
		            serverResponseInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (serverResponseInfoSetClass == null) {
		        try {
		            serverResponseInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryServerResponseInfoSet = new InfoSerializerFactory(serverResponseInfoSetClass, QNameServerResponseInfoSet);
	        if (serverResponseInfoSetClass == null) {
		        try {
		            serverResponseInfoSetClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(serverResponseInfoSetClass, QNameServerResponseInfoSet, serializerFactoryServerResponseInfoSet, new BeanDeserializerFactory(serverResponseInfoSetClass,QNameServerResponseInfoSet));
	        // ServerResponseInfo is registered alongside the set type. Its Class is cached in the
	        // same field getFullDocumentS uses.
	        QName QNameServerResponseInfo = new QName("urn:jfactory", "ServerResponseInfo");	    	    
	        if (serverResponseInfoClass == null) {
		        try {
		            serverResponseInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (serverResponseInfoClass == null) {
		        try {
		            serverResponseInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryServerResponseInfo = new InfoSerializerFactory(serverResponseInfoClass, QNameServerResponseInfo);
	        if (serverResponseInfoClass == null) {
		        try {
		            serverResponseInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(serverResponseInfoClass, QNameServerResponseInfo, serializerFactoryServerResponseInfo, new BeanDeserializerFactory(serverResponseInfoClass,QNameServerResponseInfo));
	        // ResultInfo mapping, as in the other operations.
	        QName QNameResultInfo = new QName("urn:jfactory", "ResultInfo");	    	    
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultInfo = new InfoSerializerFactory(resultInfoClass, QNameResultInfo);
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultInfoClass, QNameResultInfo, serializerFactoryResultInfo, new BeanDeserializerFactory(resultInfoClass,QNameResultInfo));
			
	        // Creamos los parametros del web-method
		    sendRequestCall.addParameter("ServerResponseInfoSet", QNameServerResponseInfoSet, javax.xml.rpc.ParameterMode.IN);	    
		    // The first parameter, declared above, is named ServerResponseInfoSet and typed by the
		    // set QName, so objServerResponse is written through the registered serializer under
		    // that element name. invokingApp follows as xsd:string, matching the two-value invoke
		    // array.
		    sendRequestCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    // The reply is read as a ServerResponseInfoSet through the same mapping that writes
		    // the request.
		    sendRequestCall.setReturnType(QNameServerResponseInfoSet);
		    
		    // Invocamos al servicio WEB
		    soapResponse = sendRequestCall.invoke(new Object[] {objServerResponse, invokingApp});
		    // A nil reply returns null; a reply of another type raises ClassCastException and is
		    // reported through the catch.
		    result = (ServerResponseInfoSet)soapResponse;
		    
	    }
	    catch(Throwable t)
	    {
	        log.writeTrace(10,"SecurityAgentNR", "registerResponseS", "Error durante la invocacion: " + t.getMessage()+Log.LS+ JFactoryException.getStackTrace(t));
			// The failure is recorded on the empty set with code SA_GFD_ERI and the fixed message.
			result.setResultInfo(new ResultInfo(true, "SA_GFD_ERI", "Se produjo un error durante la invocacion."));	    	
	    }    
	    log.writeTrace(20,	"SecurityAgentNR", "registerResponseS", "Saliendo de registerResponseS.");
	    return result;
	}
	
	/**
	 * Web Service: registerSignS
	 * 
	 * @param applicationId application identifier
	 * @param operationTypeId operation type identifier
	 * @param operationId operation identifier
	 * @param pkcs7 signature in PKCS#7 format
	 * @param resultVerifyInfoSet verification results of the signature
	 * @param type registration type
	 * @param invokingApp identifier of the calling application
	 * 
	 * @return DocumentInfo
	 */
	public static DocumentInfo registerSignS(java.lang.String applicationId, java.lang.String operationTypeId, java.lang.String operationId, java.lang.String pkcs7, ResultVerifyInfoSet resultVerifyInfoSet, java.lang.Integer type, java.lang.String invokingApp)
	{
		// Empty DocumentInfo kept as the error carrier. This overload passes the signature data as
		// seven separate values; the other overload sends one RegisterSignInfo bean under the same
		// operation name.
		DocumentInfo result = new DocumentInfo();
		log.writeTrace(20,"SecurityAgentNR", "registerSignS", "Entrando en registerSignS.");
	    
	    try
	    {
			Object soapResponse = null;

			String endPoint = LogProvider.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
		
			// 	Create the Call
		    Call sendRequestCall = createCall();
		    sendRequestCall.setTargetEndpointAddress(new java.net.URL(endPoint));
		    // Operation name shared with the other registerSignS overload; the two requests differ
		    // only in their parameter lists.
		    sendRequestCall.setOperationName("registerSignS");
		
		    // DocumentInfo is the declared return type of both registerSignS overloads.
		    QName QNameDocumentInfo = new QName("urn:jfactory", "DocumentInfo");	    	    
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryDocumentInfo = new InfoSerializerFactory(documentInfoClass, QNameDocumentInfo);
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(documentInfoClass, QNameDocumentInfo, serializerFactoryDocumentInfo, new BeanDeserializerFactory(documentInfoClass,QNameDocumentInfo));
	        // ResultVerifyInfoSet is loaded from the signatureserver package and is the only bean
	        // among the seven parameters, so this mapping is needed to write the request.
	        QName QNameResultVerifyInfoSet = new QName("urn:jfactory", "ResultVerifyInfoSet");	    	    
	        if (resultVerifyInfoSetClass == null) {
		        try {
		            resultVerifyInfoSetClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultVerifyInfoSetClass == null) {
		        try {
		            resultVerifyInfoSetClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultVerifyInfoSet = new InfoSerializerFactory(resultVerifyInfoSetClass, QNameResultVerifyInfoSet);
	        if (resultVerifyInfoSetClass == null) {
		        try {
		            resultVerifyInfoSetClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultVerifyInfoSetClass, QNameResultVerifyInfoSet, serializerFactoryResultVerifyInfoSet, new BeanDeserializerFactory(resultVerifyInfoSetClass,QNameResultVerifyInfoSet));
	        // ResultVerifyInfo's cached Class is shared with the other registerSignS overload,
	        // which registers it as well.
	        QName QNameResultVerifyInfo = new QName("urn:jfactory", "ResultVerifyInfo");	    	    
	        if (resultVerifyInfoClass == null) {
		        try {
		            resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultVerifyInfoClass == null) {
		        try {
		            resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultVerifyInfo = new InfoSerializerFactory(resultVerifyInfoClass, QNameResultVerifyInfo);
	        if (resultVerifyInfoClass == null) {
		        try {
		            resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultVerifyInfoClass, QNameResultVerifyInfo, serializerFactoryResultVerifyInfo, new BeanDeserializerFactory(resultVerifyInfoClass,QNameResultVerifyInfo));
	        // ResultInfo mapping, present in every operation of this class.
	        QName QNameResultInfo = new QName("urn:jfactory", "ResultInfo");	    	    
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultInfo = new InfoSerializerFactory(resultInfoClass, QNameResultInfo);
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultInfoClass, QNameResultInfo, serializerFactoryResultInfo, new BeanDeserializerFactory(resultInfoClass,QNameResultInfo));
			
	        // Creamos los parametros del web-method
		    sendRequestCall.addParameter("applicationId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    // Seven parameters in fixed order: applicationId, operationTypeId, operationId, pkcs7,
		    // resultVerifyInfoSet, type, invokingApp. The invoke array below is matched to them by
		    // position, so it must keep exactly this order. pkcs7 travels as a plain xsd:string.
		    sendRequestCall.addParameter("operationTypeId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    sendRequestCall.addParameter("operationId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    sendRequestCall.addParameter("pkcs7", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    // resultVerifyInfoSet is typed by its bean QName, so the registered
		    // InfoSerializerFactory writes it.
		    sendRequestCall.addParameter("resultVerifyInfoSet", QNameResultVerifyInfoSet, javax.xml.rpc.ParameterMode.IN);	    
		    sendRequestCall.addParameter("type", org.apache.axis.encoding.XMLType.XSD_INTEGER, javax.xml.rpc.ParameterMode.IN);	    
		    sendRequestCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    // The reply is read as a DocumentInfo through the mapping registered first in this
		    // method.
		    sendRequestCall.setReturnType(QNameDocumentInfo);

		    // Invocamos al servicio WEB
		    soapResponse = sendRequestCall.invoke(new Object[] {applicationId, operationTypeId, operationId, pkcs7, resultVerifyInfoSet, type, invokingApp});
		    // A nil reply yields null; a reply of another type raises ClassCastException and is
		    // caught.
		    result = (DocumentInfo)soapResponse;
		    
	    }
	    catch(Throwable t)
	    {
	        log.writeTrace(10,"SecurityAgentNR", "registerSignS", "Error durante la invocacion: " + t.getMessage()+Log.LS+ JFactoryException.getStackTrace(t));
			// The failure is recorded on the empty DocumentInfo with code SA_GFD_ERI.
			result.setResultInfo(new ResultInfo(true, "SA_GFD_ERI", "Se produjo un error durante la invocacion."));	    	
	    }    
	    log.writeTrace(20,	"SecurityAgentNR", "registerSignS", "Saliendo de registerSignS.");
	    return result;
	}	
	
	/**
	 * Web Service: registerSignS 
	 * 
	 * @param registerSignInfo data of the signature to register.
	 * @param invokingApp identifier of the calling application.
	 * 
	 * @return DocumentInfo
	 */
	public static DocumentInfo registerSignS(RegisterSignInfo registerSignInfo, java.lang.String invokingApp)
	{
		// Empty DocumentInfo kept as the error carrier, as in the seven-argument overload.
		DocumentInfo result = new DocumentInfo();
		log.writeTrace(20,"SecurityAgentNR", "registerSignS", "Entrando en registerSignS.");
	    
	    try
	    {
			Object soapResponse = null;

			String endPoint = LogProvider.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
		
			// 	Create the Call
		    Call sendRequestCall = createCall();
		    sendRequestCall.setTargetEndpointAddress(new java.net.URL(endPoint));
		    // Same operation name as the seven-argument overload; here the data goes as one
		    // RegisterSignInfo bean plus invokingApp.
		    sendRequestCall.setOperationName("registerSignS");
		
	        // DocumentInfo is the declared return type, read through this mapping.
	        QName QNameDocumentInfo = new QName("urn:jfactory", "DocumentInfo");	    	    
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryDocumentInfo = new InfoSerializerFactory(documentInfoClass, QNameDocumentInfo);
	        if (documentInfoClass == null) {
		        try {
		            documentInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.DocumentInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(documentInfoClass, QNameDocumentInfo, serializerFactoryDocumentInfo, new BeanDeserializerFactory(documentInfoClass,QNameDocumentInfo));
	        // RegisterSignInfo is the only bean parameter; without this mapping the request cannot
	        // be written.
	        QName QNameRegisterSignInfo = new QName("urn:jfactory", "RegisterSignInfo");	    	    
	        if (registerSignInfoClass == null) {
		        try {
		        	registerSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (registerSignInfoClass == null) {
		        try {
		        	registerSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryRegisterSignInfo = new InfoSerializerFactory(registerSignInfoClass, QNameRegisterSignInfo);
	        if (registerSignInfoClass == null) {
		        try {
		        	registerSignInfoClass = Class.forName("com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(registerSignInfoClass, QNameRegisterSignInfo, serializerFactoryRegisterSignInfo, new BeanDeserializerFactory(registerSignInfoClass,QNameRegisterSignInfo));
	        // ResultInfo mapping, as in every operation.
	        QName QNameResultInfo = new QName("urn:jfactory", "ResultInfo");	    	    
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultInfo = new InfoSerializerFactory(resultInfoClass, QNameResultInfo);
	        if (resultInfoClass == null) {
		        try {
		            resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultInfoClass, QNameResultInfo, serializerFactoryResultInfo, new BeanDeserializerFactory(resultInfoClass,QNameResultInfo));
	        // ResultVerifyInfo, loaded from the signatureserver package into the field shared with
	        // the other overload.
	        QName QNameResultVerifyInfo = new QName("urn:jfactory", "ResultVerifyInfo");	    	    
	        if (resultVerifyInfoClass == null) {
		        try {
		        	resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultVerifyInfoClass == null) {
		        try {
		        	resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultVerifyInfo = new InfoSerializerFactory(resultVerifyInfoClass, QNameResultVerifyInfo);
	        if (resultVerifyInfoClass == null) {
		        try {
		        	resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultVerifyInfoClass, QNameResultVerifyInfo, serializerFactoryResultVerifyInfo, new BeanDeserializerFactory(resultVerifyInfoClass,QNameResultVerifyInfo));
	        // CertTypeInfo is loaded from the policymanager package, and the four mappings after
	        // it come from the x509validator package. None of these is a parameter or the return
	        // type, so they serve values carried inside the RegisterSignInfo bean or the reply
	        // rather than at the top level of the call.
	        QName QNameCertTypeInfo = new QName("urn:jfactory", "CertTypeInfo");	    	    
	        if (certTypeInfoClass == null) {
		        try {
		        	certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (certTypeInfoClass == null) {
		        try {
		        	certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryCertTypeInfo = new InfoSerializerFactory(certTypeInfoClass, QNameCertTypeInfo);
	        if (certTypeInfoClass == null) {
		        try {
		        	certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(certTypeInfoClass, QNameCertTypeInfo, serializerFactoryCertTypeInfo, new BeanDeserializerFactory(certTypeInfoClass,QNameCertTypeInfo));
	        // ResultVerifyCertInfo is loaded only in this overload.
	        QName QNameResultVerifyCertInfo = new QName("urn:jfactory", "ResultVerifyCertInfo");	    	    
	        if (resultVerifyCertInfoClass == null) {
		        try {
		        	resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (resultVerifyCertInfoClass == null) {
		        try {
		        	resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryResultVerifyCertInfo = new InfoSerializerFactory(resultVerifyCertInfoClass, QNameResultVerifyCertInfo);
	        if (resultVerifyCertInfoClass == null) {
		        try {
		        	resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(resultVerifyCertInfoClass, QNameResultVerifyCertInfo, serializerFactoryResultVerifyCertInfo, new BeanDeserializerFactory(resultVerifyCertInfoClass,QNameResultVerifyCertInfo));
	        // VerificationCertInfo, likewise loaded only here.
	        QName QNameVerificationCertInfo = new QName("urn:jfactory", "VerificationCertInfo");	    	    
	        if (verificationCertInfoClass == null) {
		        try {
		        	verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (verificationCertInfoClass == null) {
		        try {
		        	verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactoryVerificationCertInfo = new InfoSerializerFactory(verificationCertInfoClass, QNameVerificationCertInfo);
	        if (verificationCertInfoClass == null) {
		        try {
		        	verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(verificationCertInfoClass, QNameVerificationCertInfo, serializerFactoryVerificationCertInfo, new BeanDeserializerFactory(verificationCertInfoClass,QNameVerificationCertInfo));
	        // SingleVerificationInfo follows the same load, build and register steps.
	        QName QNameSingleVerificationInfo = new QName("urn:jfactory", "SingleVerificationInfo");	    	    
	        if (singleVerificationInfoClass == null) {
		        try {
		        	singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (singleVerificationInfoClass == null) {
		        try {
		        	singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactorySingleVerificationInfo = new InfoSerializerFactory(singleVerificationInfoClass, QNameSingleVerificationInfo);
	        if (singleVerificationInfoClass == null) {
		        try {
		        	singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(singleVerificationInfoClass, QNameSingleVerificationInfo, serializerFactorySingleVerificationInfo, new BeanDeserializerFactory(singleVerificationInfoClass,QNameSingleVerificationInfo));
	        // SingleResponseInfo, the last of the nine mappings in this overload.
	        QName QNameSingleResponseInfo = new QName("urn:jfactory", "SingleResponseInfo");	    	    
	        if (singleResponseInfoClass == null) {
		        try {
		        	singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        if (singleResponseInfoClass == null) {
		        try {
		        	singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
	                throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        InfoSerializerFactory serializerFactorySingleResponseInfo = new InfoSerializerFactory(singleResponseInfoClass, QNameSingleResponseInfo);
	        if (singleResponseInfoClass == null) {
		        try {
		        	singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");				 
		        } catch (java.lang.ClassNotFoundException e) {
		            throw new java.lang.NoClassDefFoundError(e.getMessage());
		        }
	        }
	        sendRequestCall.registerTypeMapping(singleResponseInfoClass, QNameSingleResponseInfo, serializerFactorySingleResponseInfo, new BeanDeserializerFactory(singleResponseInfoClass,QNameSingleResponseInfo));
			
	        // Creamos los parametros del web-method
		    sendRequestCall.addParameter("registerSignInfo", QNameRegisterSignInfo, javax.xml.rpc.ParameterMode.IN);	    
		    // registerSignInfo, declared above with its bean QName, comes first and invokingApp
		    // second, matching the two-element invoke array.
		    sendRequestCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);	    
		    // The reply is tied to the DocumentInfo mapping registered at the top of the method.
		    sendRequestCall.setReturnType(QNameDocumentInfo);

		    // Invocamos al servicio WEB
		    soapResponse = sendRequestCall.invoke(new Object[] {registerSignInfo, invokingApp});
		    // A nil reply yields null; a reply of another type raises ClassCastException and is
		    // reported through the catch.
		    result = (DocumentInfo)soapResponse;
		    
	    }
	    catch(Throwable t)
	    {
	        log.writeTrace(10,"SecurityAgentNR", "registerSignS", "Error durante la invocacion: " + t.getMessage()+Log.LS+ JFactoryException.getStackTrace(t));
			// SA_RSI_ERI on the empty DocumentInfo reports a failed registration through the bean
			// overload.
			result.setResultInfo(new ResultInfo(true, "SA_RSI_ERI", "Se produjo un error durante la invocacion."));	    	
	    }    
	    log.writeTrace(20,	"SecurityAgentNR", "registerSignS", "Saliendo de registerSignS.");
	    return result;
	}

	// ======================= Helper Methods =========================
	
    /**
     * Crea una nueva llamada sobre el Service compartido (metodo sincronizado).
     */
	public static synchronized Call createCall() throws ServiceException 
	{ 
		// The method is synchronized on the class object, so callers take turns creating Calls on
		// the single shared Service. Each Call is then configured and invoked by its caller
		// without holding the lock, which is why every request works on a Call of its own.
		log.writeTrace(20,"SecurityAgentPM", "SecurityAgentNR", "Creando call synchronized");
		// Service.createCall returns the JAX-RPC Call interface. The cast gives the Axis Call
		// whose four-argument registerTypeMapping the callers use. When the static setup failed,
		// service is null and this line throws NullPointerException, which reaches the caller's
		// catch block.
		return (Call)service.createCall(); 
	}
}
