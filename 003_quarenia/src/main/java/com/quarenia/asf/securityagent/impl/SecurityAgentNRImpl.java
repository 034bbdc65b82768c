/*
 * Sends requests to a remote non-repudiation SOAP service through Apache Axis and turns each reply
 * into a local result bean. The seven public methods all follow one path: create an empty result
 * bean, read the endpoint URL from the inherited securityAgentProperties, and get a Call from the
 * inherited createAxisCall. Each then registers a serializer and deserializer for each bean type
 * the exchange involves, declares parameters in the same order as the argument array, sets the
 * return type and invokes. The static Class fields at the bottom are shared by all instances and
 * filled lazily by that mapping code, while the log field set in the constructor records entry,
 * exit and failure of each call.
 */
package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.nonrepudiation.sa.DocumentInfo;
import com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet;
import com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo;
import com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentNR;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.xml.namespace.QName;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Client for the non-repudiation SOAP service. Every public method builds its own Axis call
 * against the URL in com.quarenia.asf.securityagent.nonrepudiation.url. It then registers the
 * bean mappings that call needs and invokes the remote operation of the same name. No method lets
 * an exception out: failures are logged and reported through the ResultInfo of an otherwise empty
 * result object.
 */
public class SecurityAgentNRImpl extends SecurityAgentImpl implements ISecurityAgentNR, Serializable 
{
	/**
	 * A fixed value keeps the serialized form stable across recompilations of this class; change
	 * it only when the serialized fields change in a way old streams cannot match.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Assigned once in the constructor; every method writes an entry trace and an exit trace
	 * through this instance, plus an error trace with the stack when its invocation fails.
	 */
	private Log log = null;
	
	/**
	 * Hands the properties to the superclass and obtains the log from a Util built over the same
	 * properties object.
	 */
	public SecurityAgentNRImpl(SecurityAgentProperties props)
	{		
		// Java requires the superclass constructor to run first; securityAgentProperties and
		// createAxisCall, which every method here relies on, are not declared in this class and
		// come from the superclass.
		super(props);
		
		// The Util is created only to obtain the Log and is not kept afterwards.
		log = new Util(props).getLog();
	}
	
	/**
	 * Asks the remote getDocumentS operation for one document by id and returns the
	 * DocumentSignInfo it replies with. Besides the reply type, SignInfo, SignInfoSet,
	 * DocumentInfo and ResultInfo are registered on the call, so Axis has a deserializer for those
	 * types wherever they appear in the message. On failure the caller gets the empty bean created
	 * first, with a ResultInfo carrying code SA_GDS_ERI.
	 */
	public DocumentSignInfo getDocumentS(Long documentId, String invokingApp)
	{
		// Created before the try so the catch block has an object to attach the error to; a
		// completed invoke replaces it, so this instance is returned only when an exception is
		// thrown before the assignment at the end of the try.
		DocumentSignInfo documentSignInfo = new DocumentSignInfo();
		log.writeTrace(20, "SecurityAgentNRImpl", "getDocumentS", "Entrando en getDocumentS.");
		try
		{ 
			// The endpoint is looked up on each call rather than stored in a field of this class.
			String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
			Call axisCall = createAxisCall();
			// If the property value is not a well-formed URL, java.net.URL throws
			// MalformedURLException here; it is caught below and no request is sent.
			axisCall.setTargetEndpointAddress(new java.net.URL(url));			
			
			// The remote side receives this operation name, not the Java method name, so it must
			// match the service's operation exactly.
			axisCall.setOperationName("getDocumentS");
    	
			// Namespace plus local name identify the type in the SOAP message; this same QName is
			// later passed to setReturnType, so the reply element is decoded as DocumentSignInfo.
			QName qName0 = new QName("urn:jfactory", "DocumentSignInfo");
			// Lazy cache: on the first call documentSignInfoClass is null, so the class literal is
			// stored in the static field and used; later calls read the stored value. Both
			// branches yield the same Class, so cls0 and cls1 are always DocumentSignInfo.class.
			Class cls0 = documentSignInfoClass != null ? documentSignInfoClass : (documentSignInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo.class); 
			Class cls1 = documentSignInfoClass != null ? documentSignInfoClass : (documentSignInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo.class);        	
			// Registers InfoSerializerFactory for writing DocumentSignInfo and Axis's
			// BeanDeserializerFactory for reading it, both bound to qName0; the third conditional
			// repeats the cache lookup and again yields DocumentSignInfo.class.
			axisCall.registerTypeMapping(cls0, qName0, new InfoSerializerFactory(cls1, qName0), new BeanDeserializerFactory(documentSignInfoClass!=null ? documentSignInfoClass : (documentSignInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo.class), qName0));
        	
			// SignInfo and then SignInfoSet are registered with the identical cache-and-register
			// pattern.
			QName qName1 = new QName("urn:jfactory", "SignInfo");
			Class cls2 = signInfoClass != null ? signInfoClass : (signInfoClass = com.quarenia.asf.nonrepudiation.sa.SignInfo.class); 
			Class cls3 = signInfoClass != null ? signInfoClass : (signInfoClass = com.quarenia.asf.nonrepudiation.sa.SignInfo.class);        	
			axisCall.registerTypeMapping(cls2, qName1, new InfoSerializerFactory(cls3, qName1), new BeanDeserializerFactory(signInfoClass!=null ? signInfoClass : (signInfoClass = com.quarenia.asf.nonrepudiation.sa.SignInfo.class), qName1));
        	
			QName qName2 = new QName("urn:jfactory", "SignInfoSet");
			Class cls4 = signInfoSetClass != null ? signInfoSetClass : (signInfoSetClass = com.quarenia.asf.nonrepudiation.sa.SignInfoSet.class); 
			Class cls5 = signInfoSetClass != null ? signInfoSetClass : (signInfoSetClass = com.quarenia.asf.nonrepudiation.sa.SignInfoSet.class);        	
			axisCall.registerTypeMapping(cls4, qName2, new InfoSerializerFactory(cls5, qName2), new BeanDeserializerFactory(signInfoSetClass!=null ? signInfoSetClass : (signInfoSetClass = com.quarenia.asf.nonrepudiation.sa.SignInfoSet.class), qName2));
        	
			// DocumentInfo is mapped under the same QName text the other methods use for it, so
			// one type has one wire name across the class.
			QName qName4 = new QName("urn:jfactory", "DocumentInfo");
			Class cls8 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class); 
			Class cls9 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class);        	
			axisCall.registerTypeMapping(cls8, qName4, new InfoSerializerFactory(cls9, qName4), new BeanDeserializerFactory(documentInfoClass!=null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class), qName4));
        	
			// ResultInfo is registered in every method of this class; it is also the type each
			// method attaches to its result bean when the invocation fails.
			QName qName5 = new QName("urn:jfactory", "ResultInfo");
			Class cls10 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class); 
			Class cls11 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class);        	
			axisCall.registerTypeMapping(cls10, qName5, new InfoSerializerFactory(cls11, qName5), new BeanDeserializerFactory(resultInfoClass!=null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class), qName5));
        	
			// Parameters are positional: the order of these addParameter calls must match the
			// array passed to invoke, so documentId goes first as xsd:long and invokingApp second
			// as xsd:string. The names given here become element names in the request.
			axisCall.addParameter("documentId", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        	
			// Binds the reply to qName0, whose deserializer was registered above.
			axisCall.setReturnType(qName0);
        	
			// Example: getDocumentS(7L, "app") sends documentId 7 and invokingApp "app". Whatever
			// invoke returns replaces the default bean, null included; a reply of another type
			// makes the cast throw ClassCastException, which the catch turns into the SA_GDS_ERI
			// result.
			documentSignInfo = (DocumentSignInfo) axisCall.invoke(new Object[] { documentId, invokingApp });
		}	
		catch (Throwable ex)
		{
			// Catching Throwable means errors as well as exceptions end here; the trace records
			// the message and full stack before the failure is folded into the returned bean.
			log.writeTrace(10, "SecurityAgentNRImpl", "getDocumentS", "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException.getStackTrace(ex));
			// SA_GDS_ERI marks this method as the source; the failure reaches the caller only
			// through this ResultInfo, since the catch neither returns early nor rethrows.
			documentSignInfo.setResultInfo(new ResultInfo(true, "SA_GDS_ERI", "Se produjo un error durante la invocacion."));
		}
		// Reached on both the success and the failure path, because the catch block falls through.
		log.writeTrace(20, "SecurityAgentNRImpl", "getDocumentS", "Saliendo de getDocumentS.");
		return documentSignInfo;
	}
	
	/**
	 * Sends a DocumentInfo, an ordering string and the invoking application name to the remote
	 * getDocumentsFiltroS operation and returns the DocumentInfoSet it replies with. Only
	 * DocumentInfo, DocumentInfoSet and ResultInfo are mapped for this call. A failure yields an
	 * empty set carrying code SA_GDF_ERI.
	 */
	public DocumentInfoSet getDocumentsFiltroS(DocumentInfo info, String orderBy, String invokingApp)
	{
		// Returned as-is only if an exception occurs before the invoke result is assigned.
		DocumentInfoSet documentInfoSet = new DocumentInfoSet();
		log.writeTrace(20, "SecurityAgentNRImpl", "getDocumentsFiltroS", "Entrando en getDocumentsFiltroS.");
		try
		{ 
			String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
			Call axisCall = createAxisCall();
			axisCall.setTargetEndpointAddress(new java.net.URL(url));			
			
			axisCall.setOperationName("getDocumentsFiltroS");
    	
			// DocumentInfo has two roles here: it is the type of the outgoing info parameter,
			// written by InfoSerializerFactory, and a type Axis can read back inside the reply.
			QName qName0 = new QName("urn:jfactory", "DocumentInfo");
			Class cls0 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class); 
			Class cls1 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class);        	
			axisCall.registerTypeMapping(cls0, qName0, new InfoSerializerFactory(cls1, qName0), new BeanDeserializerFactory(documentInfoClass!=null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class), qName0));
        	
			// DocumentInfoSet is the reply type; qName1 is passed to setReturnType below.
			QName qName1 = new QName("urn:jfactory", "DocumentInfoSet");
			Class cls2 = documentInfoSetClass != null ? documentInfoSetClass : (documentInfoSetClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet.class); 
			Class cls3 = documentInfoSetClass != null ? documentInfoSetClass : (documentInfoSetClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet.class);        	
			axisCall.registerTypeMapping(cls2, qName1, new InfoSerializerFactory(cls3, qName1), new BeanDeserializerFactory(documentInfoSetClass!=null ? documentInfoSetClass : (documentInfoSetClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet.class), qName1));
        	
			QName qName2 = new QName("urn:jfactory", "ResultInfo");
			Class cls4 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class); 
			Class cls5 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class);        	
			axisCall.registerTypeMapping(cls4, qName2, new InfoSerializerFactory(cls5, qName2), new BeanDeserializerFactory(resultInfoClass!=null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class), qName2));
        	
			// Declaring info with qName0 ties the first argument to the DocumentInfo mapping
			// registered above; the order info, orderBy, invokingApp must equal the order of the
			// invoke array.
			axisCall.addParameter("info", qName0, javax.xml.rpc.ParameterMode.IN);
			// orderBy is forwarded unchanged as xsd:string; this class neither checks nor
			// interprets it.
			axisCall.addParameter("orderBy", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        	
			axisCall.setReturnType(qName1);
        	
			// No argument is checked here; nulls are handed to Axis unchanged, and the reply
			// replaces the default set.
			documentInfoSet = (DocumentInfoSet) axisCall.invoke(new Object[] { info, orderBy, invokingApp });
		}	
		catch (Throwable ex)
		{
			log.writeTrace(10, "SecurityAgentNRImpl", "getDocumentsFiltroS", "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException.getStackTrace(ex));
			// SA_GDF_ERI marks the failure as coming from this method.
			documentInfoSet.setResultInfo(new ResultInfo(true, "SA_GDF_ERI", "Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentNRImpl", "getDocumentsFiltroS", "Saliendo de getDocumentsFiltroS.");
		return documentInfoSet;
	}
	
	/**
	 * Requests a given list of documents by id and returns them as a DocumentInfoSet. The type
	 * mappings are the same three as in getDocumentsFiltroS; only the first parameter differs, an
	 * array of ids instead of a DocumentInfo. A failure yields an empty set carrying code
	 * SA_GDL_ERI.
	 */
	public DocumentInfoSet getDocumentsListS(Long[] documentIds, String orderBy, String invokingApp)
	{
		DocumentInfoSet documentInfoSet = new DocumentInfoSet();
		log.writeTrace(20, "SecurityAgentNRImpl", "getDocumentsListS", "Entrando en getDocumentsListS.");
		try
		{ 
			String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
			Call axisCall = createAxisCall();
			axisCall.setTargetEndpointAddress(new java.net.URL(url));			
			
			axisCall.setOperationName("getDocumentsListS");
    	
			QName qName0 = new QName("urn:jfactory", "DocumentInfo");
			Class cls0 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class); 
			Class cls1 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class);        	
			axisCall.registerTypeMapping(cls0, qName0, new InfoSerializerFactory(cls1, qName0), new BeanDeserializerFactory(documentInfoClass!=null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class), qName0));
        	
			QName qName1 = new QName("urn:jfactory", "DocumentInfoSet");
			Class cls2 = documentInfoSetClass != null ? documentInfoSetClass : (documentInfoSetClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet.class); 
			Class cls3 = documentInfoSetClass != null ? documentInfoSetClass : (documentInfoSetClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet.class);        	
			axisCall.registerTypeMapping(cls2, qName1, new InfoSerializerFactory(cls3, qName1), new BeanDeserializerFactory(documentInfoSetClass!=null ? documentInfoSetClass : (documentInfoSetClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet.class), qName1));
        	
			QName qName2 = new QName("urn:jfactory", "ResultInfo");
			Class cls4 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class); 
			Class cls5 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class);        	
			axisCall.registerTypeMapping(cls4, qName2, new InfoSerializerFactory(cls5, qName2), new BeanDeserializerFactory(resultInfoClass!=null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class), qName2));
        	
			// The Long[] is declared as a SOAP array and sent under the element name iddocuments,
			// not documentIds; the request carries this name, so renaming the Java parameter
			// changes nothing on the wire.
			axisCall.addParameter("iddocuments", org.apache.axis.encoding.XMLType.SOAP_ARRAY, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("orderBy", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        	
			axisCall.setReturnType(qName1);
        	
			// Example: ids {3L, 5L} travel as one array argument next to orderBy and invokingApp.
			// The array must stay wrapped as one element of this Object[]; a Long[] is itself an
			// Object[], so passing it directly would make 3 and 5 the first two positional
			// arguments.
			documentInfoSet = (DocumentInfoSet) axisCall.invoke(new Object[] { documentIds, orderBy, invokingApp });
		}	
		catch (Throwable ex)
		{
			log.writeTrace(10, "SecurityAgentNRImpl", "getDocumentsListS", "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException.getStackTrace(ex));
			// SA_GDL_ERI identifies this method in the returned ResultInfo.
			documentInfoSet.setResultInfo(new ResultInfo(true, "SA_GDL_ERI", "Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentNRImpl", "getDocumentsListS", "Saliendo de getDocumentsListS.");
		return documentInfoSet;
	}
	
	/**
	 * Asks the remote getFullDocumentS operation for the full form of a document by id and returns
	 * a FullDocumentSignInfo. It registers the most mappings in the class, thirteen types: the
	 * full document, sign, sign error, server response, response type and crypto format beans plus
	 * DocumentInfo, SignInfo and ResultInfo. Parameters match getDocumentS.
	 */
	public FullDocumentSignInfo getFullDocumentS(Long documentId, String invokingApp)
	{
		FullDocumentSignInfo fullDocumentSignInfo = new FullDocumentSignInfo();
		log.writeTrace(20, "SecurityAgentNRImpl", "getFullDocumentS", "Entrando en getFullDocumentS.");
		try
		{ 
			String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
			Call axisCall = createAxisCall();
			axisCall.setTargetEndpointAddress(new java.net.URL(url));			
			
			axisCall.setOperationName("getFullDocumentS");
    	
			// Reply type; qName0 is the QName passed to setReturnType further down.
			QName qName0 = new QName("urn:jfactory", "FullDocumentSignInfo");
			Class cls0 = fullDocumentSignInfoClass != null ? fullDocumentSignInfoClass : (fullDocumentSignInfoClass = com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo.class); 
			Class cls1 = fullDocumentSignInfoClass != null ? fullDocumentSignInfoClass : (fullDocumentSignInfoClass = com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo.class);        	
			axisCall.registerTypeMapping(cls0, qName0, new InfoSerializerFactory(cls1, qName0), new BeanDeserializerFactory(fullDocumentSignInfoClass!=null ? fullDocumentSignInfoClass : (fullDocumentSignInfoClass = com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo.class), qName0));
        	
			// FullDocumentInfo and then DocumentInfo are registered next to the reply type so Axis
			// has deserializers for them inside the reply.
			QName qName1 = new QName("urn:jfactory", "FullDocumentInfo");
			Class cls2 = fullDocumentInfoClass != null ? fullDocumentInfoClass : (fullDocumentInfoClass = com.quarenia.asf.nonrepudiation.sa.FullDocumentInfo.class); 
			Class cls3 = fullDocumentInfoClass != null ? fullDocumentInfoClass : (fullDocumentInfoClass = com.quarenia.asf.nonrepudiation.sa.FullDocumentInfo.class);        	
			axisCall.registerTypeMapping(cls2, qName1, new InfoSerializerFactory(cls3, qName1), new BeanDeserializerFactory(fullDocumentInfoClass!=null ? fullDocumentInfoClass : (fullDocumentInfoClass = com.quarenia.asf.nonrepudiation.sa.FullDocumentInfo.class), qName1));
        	
			QName qName2 = new QName("urn:jfactory", "DocumentInfo");
			Class cls4 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class); 
			Class cls5 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class);        	
			axisCall.registerTypeMapping(cls4, qName2, new InfoSerializerFactory(cls5, qName2), new BeanDeserializerFactory(documentInfoClass!=null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class), qName2));
        	
			// The full sign set and single full sign beans, plain SignInfo and SignErrorInfo
			// follow, each with the same lazy-cache and registration pattern.
			QName qName3 = new QName("urn:jfactory", "FullSignInfoSet");
			Class cls6 = fullSignInfoSetClass != null ? fullSignInfoSetClass : (fullSignInfoSetClass = com.quarenia.asf.nonrepudiation.sa.FullSignInfoSet.class); 
			Class cls7 = fullSignInfoSetClass != null ? fullSignInfoSetClass : (fullSignInfoSetClass = com.quarenia.asf.nonrepudiation.sa.FullSignInfoSet.class);        	
			axisCall.registerTypeMapping(cls6, qName3, new InfoSerializerFactory(cls7, qName3), new BeanDeserializerFactory(fullSignInfoSetClass!=null ? fullSignInfoSetClass : (fullSignInfoSetClass = com.quarenia.asf.nonrepudiation.sa.FullSignInfoSet.class), qName3));
        	
			QName qName4 = new QName("urn:jfactory", "FullSignInfo");
			Class cls8 = fullSignInfoClass != null ? fullSignInfoClass : (fullSignInfoClass = com.quarenia.asf.nonrepudiation.sa.FullSignInfo.class); 
			Class cls9 = fullSignInfoClass != null ? fullSignInfoClass : (fullSignInfoClass = com.quarenia.asf.nonrepudiation.sa.FullSignInfo.class);        	
			axisCall.registerTypeMapping(cls8, qName4, new InfoSerializerFactory(cls9, qName4), new BeanDeserializerFactory(fullSignInfoClass!=null ? fullSignInfoClass : (fullSignInfoClass = com.quarenia.asf.nonrepudiation.sa.FullSignInfo.class), qName4));
        	
			QName qName5 = new QName("urn:jfactory", "SignInfo");
			Class cls10 = signInfoClass != null ? signInfoClass : (signInfoClass = com.quarenia.asf.nonrepudiation.sa.SignInfo.class); 
			Class cls11 = signInfoClass != null ? signInfoClass : (signInfoClass = com.quarenia.asf.nonrepudiation.sa.SignInfo.class);        	
			axisCall.registerTypeMapping(cls10, qName5, new InfoSerializerFactory(cls11, qName5), new BeanDeserializerFactory(signInfoClass!=null ? signInfoClass : (signInfoClass = com.quarenia.asf.nonrepudiation.sa.SignInfo.class), qName5));
        	
			QName qName6 = new QName("urn:jfactory", "SignErrorInfo");
			Class cls12 = signErrorInfoClass != null ? signErrorInfoClass : (signErrorInfoClass = com.quarenia.asf.nonrepudiation.sa.SignErrorInfo.class); 
			Class cls13 = signErrorInfoClass != null ? signErrorInfoClass : (signErrorInfoClass = com.quarenia.asf.nonrepudiation.sa.SignErrorInfo.class);        	
			axisCall.registerTypeMapping(cls12, qName6, new InfoSerializerFactory(cls13, qName6), new BeanDeserializerFactory(signErrorInfoClass!=null ? signErrorInfoClass : (signErrorInfoClass = com.quarenia.asf.nonrepudiation.sa.SignErrorInfo.class), qName6));
        	
			// Server response beans come next: ServerResponseInfo and its type bean, then the full
			// response set, CryptoFormatInfo and the single full response.
			QName qName7 = new QName("urn:jfactory", "ServerResponseInfo");
			Class cls14 = serverResponseInfoClass != null ? serverResponseInfoClass : (serverResponseInfoClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo.class); 
			Class cls15 = serverResponseInfoClass != null ? serverResponseInfoClass : (serverResponseInfoClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo.class);        	
			axisCall.registerTypeMapping(cls14, qName7, new InfoSerializerFactory(cls15, qName7), new BeanDeserializerFactory(serverResponseInfoClass!=null ? serverResponseInfoClass : (serverResponseInfoClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo.class), qName7));
        	
			QName qName8 = new QName("urn:jfactory", "ServerResponseTypeInfo");
			Class cls16 = serverResponseTypeInfoClass != null ? serverResponseTypeInfoClass : (serverResponseTypeInfoClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseTypeInfo.class); 
			Class cls17 = serverResponseTypeInfoClass != null ? serverResponseTypeInfoClass : (serverResponseTypeInfoClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseTypeInfo.class);        	
			axisCall.registerTypeMapping(cls16, qName8, new InfoSerializerFactory(cls17, qName8), new BeanDeserializerFactory(serverResponseTypeInfoClass!=null ? serverResponseTypeInfoClass : (serverResponseTypeInfoClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseTypeInfo.class), qName8));
        	
			QName qName9 = new QName("urn:jfactory", "FullServerResponseInfoSet");
			Class cls18 = fullServerResponseInfoSetClass != null ? fullServerResponseInfoSetClass : (fullServerResponseInfoSetClass = com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfoSet.class); 
			Class cls19 = fullServerResponseInfoSetClass != null ? fullServerResponseInfoSetClass : (fullServerResponseInfoSetClass = com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfoSet.class);        	
			axisCall.registerTypeMapping(cls18, qName9, new InfoSerializerFactory(cls19, qName9), new BeanDeserializerFactory(fullServerResponseInfoSetClass!=null ? fullServerResponseInfoSetClass : (fullServerResponseInfoSetClass = com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfoSet.class), qName9));
        	
			QName qName11 = new QName("urn:jfactory", "CryptoFormatInfo");
			Class cls22 = cryptoFormatInfoClass != null ? cryptoFormatInfoClass : (cryptoFormatInfoClass = com.quarenia.asf.nonrepudiation.sa.CryptoFormatInfo.class); 
			Class cls23 = cryptoFormatInfoClass != null ? cryptoFormatInfoClass : (cryptoFormatInfoClass = com.quarenia.asf.nonrepudiation.sa.CryptoFormatInfo.class);        	
			axisCall.registerTypeMapping(cls22, qName11, new InfoSerializerFactory(cls23, qName11), new BeanDeserializerFactory(cryptoFormatInfoClass!=null ? cryptoFormatInfoClass : (cryptoFormatInfoClass = com.quarenia.asf.nonrepudiation.sa.CryptoFormatInfo.class), qName11));
        	
			QName qName12 = new QName("urn:jfactory", "FullServerResponseInfo");
			Class cls24 = fullServerResponseInfoClass != null ? fullServerResponseInfoClass : (fullServerResponseInfoClass = com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfo.class); 
			Class cls25 = fullServerResponseInfoClass != null ? fullServerResponseInfoClass : (fullServerResponseInfoClass = com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfo.class);        	
			axisCall.registerTypeMapping(cls24, qName12, new InfoSerializerFactory(cls25, qName12), new BeanDeserializerFactory(fullServerResponseInfoClass!=null ? fullServerResponseInfoClass : (fullServerResponseInfoClass = com.quarenia.asf.nonrepudiation.sa.FullServerResponseInfo.class), qName12));
        	
			// ResultInfo is registered last, under the same QName as in the other methods.
			QName qName13 = new QName("urn:jfactory", "ResultInfo");
			Class cls26 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class); 
			Class cls27 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class);        	
			axisCall.registerTypeMapping(cls26, qName13, new InfoSerializerFactory(cls27, qName13), new BeanDeserializerFactory(resultInfoClass!=null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class), qName13));
        	
			// Same two positional parameters, with the same wire names and types, as getDocumentS.
			axisCall.addParameter("documentId", org.apache.axis.encoding.XMLType.XSD_LONG, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        	
			axisCall.setReturnType(qName0);
        	
			// Example: getFullDocumentS(7L, "app") sends the same two values as getDocumentS(7L,
			// "app"), but to the getFullDocumentS operation, and the reply is decoded with the
			// FullDocumentSignInfo mapping.
			fullDocumentSignInfo = (FullDocumentSignInfo) axisCall.invoke(new Object[] { documentId, invokingApp });
		}	
		catch (Throwable ex)
		{
			log.writeTrace(10, "SecurityAgentNRImpl", "getFullDocumentS", "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException.getStackTrace(ex));
			// SA_GFD_ERI is the error code attached to the returned bean.
			fullDocumentSignInfo.setResultInfo(new ResultInfo(true, "SA_GFD_ERI", "Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentNRImpl", "getFullDocumentS", "Saliendo de getFullDocumentS.");
		return fullDocumentSignInfo;
	}
	
	/**
	 * Sends a ServerResponseInfoSet to the remote registerResponseS operation and returns the set
	 * the server sends back. Argument and reply share one type and one QName. The reply is held in
	 * a separate local, so the caller's argument is never the object returned.
	 */
	public ServerResponseInfoSet registerResponseS(ServerResponseInfoSet serverResponseInfoSet, String invokingApp)
	{
		// Kept apart from the argument so that, on failure, the error ResultInfo is set on a new
		// empty set and not on the caller's object.
		ServerResponseInfoSet serverResponseInfoSetReturn = new ServerResponseInfoSet();
		log.writeTrace(20, "SecurityAgentNRImpl", "registerResponseS", "Entrando en registerResponseS.");
		try
		{ 
			String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
			Call axisCall = createAxisCall();
			axisCall.setTargetEndpointAddress(new java.net.URL(url));			
			
			axisCall.setOperationName("registerResponseS");
    	
			// One QName serves as both the input parameter type and the return type.
			QName qName0 = new QName("urn:jfactory", "ServerResponseInfoSet");
			Class cls0 = serverResponseInfoSetClass != null ? serverResponseInfoSetClass : (serverResponseInfoSetClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet.class); 
			Class cls1 = serverResponseInfoSetClass != null ? serverResponseInfoSetClass : (serverResponseInfoSetClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet.class);        	
			axisCall.registerTypeMapping(cls0, qName0, new InfoSerializerFactory(cls1, qName0), new BeanDeserializerFactory(serverResponseInfoSetClass!=null ? serverResponseInfoSetClass : (serverResponseInfoSetClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet.class), qName0));
        	
			// ServerResponseInfo and ResultInfo are the only other types mapped for this call.
			QName qName1 = new QName("urn:jfactory", "ServerResponseInfo");
			Class cls2 = serverResponseInfoClass != null ? serverResponseInfoClass : (serverResponseInfoClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo.class); 
			Class cls3 = serverResponseInfoClass != null ? serverResponseInfoClass : (serverResponseInfoClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo.class);        	
			axisCall.registerTypeMapping(cls2, qName1, new InfoSerializerFactory(cls3, qName1), new BeanDeserializerFactory(serverResponseInfoClass!=null ? serverResponseInfoClass : (serverResponseInfoClass = com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo.class), qName1));
        	
			QName qName3 = new QName("urn:jfactory", "ResultInfo");
			Class cls4 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class); 
			Class cls5 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class);        	
			axisCall.registerTypeMapping(cls4, qName3, new InfoSerializerFactory(cls5, qName3), new BeanDeserializerFactory(resultInfoClass!=null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class), qName3));
        	
			// Sent under the element name ServerResponseInfoSet and typed with qName0, so the
			// InfoSerializerFactory registered above writes it.
			axisCall.addParameter("ServerResponseInfoSet", qName0, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        	
			axisCall.setReturnType(qName0);
        	
			// On success the server's set is returned.
			serverResponseInfoSetReturn = (ServerResponseInfoSet) axisCall.invoke(new Object[] { serverResponseInfoSet, invokingApp });
		}	
		catch (Throwable ex)
		{
			log.writeTrace(10, "SecurityAgentNRImpl", "registerResponseS", "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException.getStackTrace(ex));
			// The error goes onto the empty set created at the start of the method.
			serverResponseInfoSetReturn.setResultInfo(new ResultInfo(true, "SA_GFD_ERI", "Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentNRImpl", "registerResponseS", "Saliendo de registerResponseS.");
		return serverResponseInfoSetReturn;
	}
	
	/**
	 * Sends one RegisterSignInfo to the remote registerSignS operation and returns the
	 * DocumentInfo it replies with. The mappings add verification and certificate types from the
	 * signature server, policy manager and X.509 validator packages to the usual DocumentInfo and
	 * ResultInfo. Failure code: SA_RSI_ERI.
	 */
	public DocumentInfo registerSignS(RegisterSignInfo registerSignInfo, String invokingApp)
	{
		DocumentInfo documentInfo = new DocumentInfo();
		log.writeTrace(20, "SecurityAgentNRImpl", "registerSignS", "Entrando en registerSignS.");
		try
		{ 
			String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
			Call axisCall = createAxisCall();
			axisCall.setTargetEndpointAddress(new java.net.URL(url));			
			
			axisCall.setOperationName("registerSignS");
    	
			QName qName0 = new QName("urn:jfactory", "DocumentInfo");
			Class cls0 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class); 
			Class cls1 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class);        	
			axisCall.registerTypeMapping(cls0, qName0, new InfoSerializerFactory(cls1, qName0), new BeanDeserializerFactory(documentInfoClass!=null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class), qName0));
        	
			// RegisterSignInfo is the only bean-typed input parameter of this overload.
			QName qName1 = new QName("urn:jfactory", "RegisterSignInfo");
			Class cls2 = registerSignInfoClass != null ? registerSignInfoClass : (registerSignInfoClass = com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo.class); 
			Class cls3 = registerSignInfoClass != null ? registerSignInfoClass : (registerSignInfoClass = com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo.class);        	
			axisCall.registerTypeMapping(cls2, qName1, new InfoSerializerFactory(cls3, qName1), new BeanDeserializerFactory(registerSignInfoClass!=null ? registerSignInfoClass : (registerSignInfoClass = com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo.class), qName1));
        	
			QName qName2 = new QName("urn:jfactory", "ResultInfo");
			Class cls4 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class); 
			Class cls5 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class);        	
			axisCall.registerTypeMapping(cls4, qName2, new InfoSerializerFactory(cls5, qName2), new BeanDeserializerFactory(resultInfoClass!=null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class), qName2));
        	
			// ResultVerifyInfo comes from the signature server package rather than the
			// non-repudiation one, yet it is mapped in the same namespace.
			QName qName3 = new QName("urn:jfactory", "ResultVerifyInfo");
			Class cls6 = resultVerifyInfoClass != null ? resultVerifyInfoClass : (resultVerifyInfoClass = com.quarenia.asf.signatureserver.sa.ResultVerifyInfo.class); 
			Class cls7 = resultVerifyInfoClass != null ? resultVerifyInfoClass : (resultVerifyInfoClass = com.quarenia.asf.signatureserver.sa.ResultVerifyInfo.class);        	
			axisCall.registerTypeMapping(cls6, qName3, new InfoSerializerFactory(cls7, qName3), new BeanDeserializerFactory(resultVerifyInfoClass!=null ? resultVerifyInfoClass : (resultVerifyInfoClass = com.quarenia.asf.signatureserver.sa.ResultVerifyInfo.class), qName3));
        	
			// CertTypeInfo from the policy manager package and the four X.509 validator types
			// after it are mapped only in this overload.
			QName qName5 = new QName("urn:jfactory", "CertTypeInfo");
			Class cls10 = certTypeInfoClass != null ? certTypeInfoClass : (certTypeInfoClass = com.quarenia.asf.policymanager.sa.CertTypeInfo.class); 
			Class cls11 = certTypeInfoClass != null ? certTypeInfoClass : (certTypeInfoClass = com.quarenia.asf.policymanager.sa.CertTypeInfo.class);        	
			axisCall.registerTypeMapping(cls10, qName5, new InfoSerializerFactory(cls11, qName5), new BeanDeserializerFactory(certTypeInfoClass!=null ? certTypeInfoClass : (certTypeInfoClass = com.quarenia.asf.policymanager.sa.CertTypeInfo.class), qName5));
        	
			QName qName6 = new QName("urn:jfactory", "ResultVerifyCertInfo");
			Class cls12 = resultVerifyCertInfoClass != null ? resultVerifyCertInfoClass : (resultVerifyCertInfoClass = com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo.class); 
			Class cls13 = resultVerifyCertInfoClass != null ? resultVerifyCertInfoClass : (resultVerifyCertInfoClass = com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo.class);        	
			axisCall.registerTypeMapping(cls12, qName6, new InfoSerializerFactory(cls13, qName6), new BeanDeserializerFactory(resultVerifyCertInfoClass!=null ? resultVerifyCertInfoClass : (resultVerifyCertInfoClass = com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo.class), qName6));
        	
			QName qName7 = new QName("urn:jfactory", "VerificationCertInfo");
			Class cls14 = verificationCertInfoClass != null ? verificationCertInfoClass : (verificationCertInfoClass = com.quarenia.asf.x509validator.sa.VerificationCertInfo.class); 
			Class cls15 = verificationCertInfoClass != null ? verificationCertInfoClass : (verificationCertInfoClass = com.quarenia.asf.x509validator.sa.VerificationCertInfo.class);        	
			axisCall.registerTypeMapping(cls14, qName7, new InfoSerializerFactory(cls15, qName7), new BeanDeserializerFactory(verificationCertInfoClass!=null ? verificationCertInfoClass : (verificationCertInfoClass = com.quarenia.asf.x509validator.sa.VerificationCertInfo.class), qName7));
        	
			QName qName8 = new QName("urn:jfactory", "SingleVerificationInfo");
			Class cls16 = singleVerificationInfoClass != null ? singleVerificationInfoClass : (singleVerificationInfoClass = com.quarenia.asf.x509validator.sa.SingleVerificationInfo.class); 
			Class cls17 = singleVerificationInfoClass != null ? singleVerificationInfoClass : (singleVerificationInfoClass = com.quarenia.asf.x509validator.sa.SingleVerificationInfo.class);        	
			axisCall.registerTypeMapping(cls16, qName8, new InfoSerializerFactory(cls17, qName8), new BeanDeserializerFactory(singleVerificationInfoClass!=null ? singleVerificationInfoClass : (singleVerificationInfoClass = com.quarenia.asf.x509validator.sa.SingleVerificationInfo.class), qName8));
        	
			QName qName9 = new QName("urn:jfactory", "SingleResponseInfo");
			Class cls18 = singleResponseInfoClass != null ? singleResponseInfoClass : (singleResponseInfoClass = com.quarenia.asf.x509validator.sa.SingleResponseInfo.class); 
			Class cls19 = singleResponseInfoClass != null ? singleResponseInfoClass : (singleResponseInfoClass = com.quarenia.asf.x509validator.sa.SingleResponseInfo.class);        	
			axisCall.registerTypeMapping(cls18, qName9, new InfoSerializerFactory(cls19, qName9), new BeanDeserializerFactory(singleResponseInfoClass!=null ? singleResponseInfoClass : (singleResponseInfoClass = com.quarenia.asf.x509validator.sa.SingleResponseInfo.class), qName9));
        	
			// registerSignInfo is typed with qName1 so the RegisterSignInfo mapping writes it; the
			// order must match the two-element invoke array.
			axisCall.addParameter("registerSignInfo", qName1, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        	
			// The reply is a DocumentInfo, the same return type as the other overload.
			axisCall.setReturnType(qName0);
        	
			// A completed reply replaces the default DocumentInfo; a failed cast or invoke leaves
			// the default in place for the catch block.
			documentInfo = (DocumentInfo) axisCall.invoke(new Object[] { registerSignInfo, invokingApp });
		}	
		catch (Throwable ex)
		{
			log.writeTrace(10, "SecurityAgentNRImpl", "registerSignS", "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException.getStackTrace(ex));
			// SA_RSI_ERI is attached to the returned DocumentInfo on failure.
			documentInfo.setResultInfo(new ResultInfo(true, "SA_RSI_ERI", "Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentNRImpl", "registerSignS", "Saliendo de registerSignS.");
		return documentInfo;
	}
	
	/**
	 * Second overload for the same remote operation: the signature data is sent as separate
	 * arguments instead of a RegisterSignInfo bean. Both overloads set operation name
	 * registerSignS, so the two requests differ only in their parameters. Only DocumentInfo,
	 * ResultVerifyInfoSet, ResultVerifyInfo and ResultInfo are mapped here.
	 */
	public DocumentInfo registerSignS(String applicationId, String operationTypeId, String operationId, String pkcs7, ResultVerifyInfoSet resultVerifyInfoSet, Integer type, String invokingApp)
	{
		DocumentInfo documentInfo = new DocumentInfo();
		log.writeTrace(20, "SecurityAgentNRImpl", "registerSignS", "Entrando en registerSignS.");
		try
		{ 
			String url = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.nonrepudiation.url");
			Call axisCall = createAxisCall();
			axisCall.setTargetEndpointAddress(new java.net.URL(url));			
			
			axisCall.setOperationName("registerSignS");
    	
			QName qName0 = new QName("urn:jfactory", "DocumentInfo");
			Class cls0 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class); 
			Class cls1 = documentInfoClass != null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class);        	
			axisCall.registerTypeMapping(cls0, qName0, new InfoSerializerFactory(cls1, qName0), new BeanDeserializerFactory(documentInfoClass!=null ? documentInfoClass : (documentInfoClass = com.quarenia.asf.nonrepudiation.sa.DocumentInfo.class), qName0));
        	
			// ResultVerifyInfoSet is the type of the resultVerifyInfoSet argument;
			// ResultVerifyInfo is mapped right after it.
			QName qName1 = new QName("urn:jfactory", "ResultVerifyInfoSet");
			Class cls2 = resultVerifyInfoSetClass != null ? resultVerifyInfoSetClass : (resultVerifyInfoSetClass = com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet.class); 
			Class cls3 = resultVerifyInfoSetClass != null ? resultVerifyInfoSetClass : (resultVerifyInfoSetClass = com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet.class);        	
			axisCall.registerTypeMapping(cls2, qName1, new InfoSerializerFactory(cls3, qName1), new BeanDeserializerFactory(resultVerifyInfoSetClass!=null ? resultVerifyInfoSetClass : (resultVerifyInfoSetClass = com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet.class), qName1));
        	
			QName qName2 = new QName("urn:jfactory", "ResultVerifyInfo");
			Class cls4 = resultVerifyInfoClass != null ? resultVerifyInfoClass : (resultVerifyInfoClass = com.quarenia.asf.signatureserver.sa.ResultVerifyInfo.class); 
			Class cls5 = resultVerifyInfoClass != null ? resultVerifyInfoClass : (resultVerifyInfoClass = com.quarenia.asf.signatureserver.sa.ResultVerifyInfo.class);        	
			axisCall.registerTypeMapping(cls4, qName2, new InfoSerializerFactory(cls5, qName2), new BeanDeserializerFactory(resultVerifyInfoClass!=null ? resultVerifyInfoClass : (resultVerifyInfoClass = com.quarenia.asf.signatureserver.sa.ResultVerifyInfo.class), qName2));
        	
			QName qName3 = new QName("urn:jfactory", "ResultInfo");
			Class cls6 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class); 
			Class cls7 = resultInfoClass != null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class);        	
			axisCall.registerTypeMapping(cls6, qName3, new InfoSerializerFactory(cls7, qName3), new BeanDeserializerFactory(resultInfoClass!=null ? resultInfoClass : (resultInfoClass = jfactory.exchange.ResultInfo.class), qName3));
        	
			// Seven positional parameters; their order here, applicationId through invokingApp,
			// must equal the order of the invoke array, since Axis pairs them by position.
			axisCall.addParameter("applicationId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("operationTypeId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("operationId", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			// pkcs7 travels as a plain xsd:string; nothing in this method checks its content.
			axisCall.addParameter("pkcs7", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("resultVerifyInfoSet", qName1, javax.xml.rpc.ParameterMode.IN);
			// type is declared as xsd:integer; a null Integer is handed to Axis unchanged.
			axisCall.addParameter("type", org.apache.axis.encoding.XMLType.XSD_INTEGER, javax.xml.rpc.ParameterMode.IN);
			axisCall.addParameter("invokingApp", org.apache.axis.encoding.XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        	
			axisCall.setReturnType(qName0);
        	
			// Example: a call with type 1 sends the seven values in declared order and decodes the
			// reply with the DocumentInfo mapping; a failure before this assignment completes
			// leaves the empty DocumentInfo from the start of the method.
			documentInfo = (DocumentInfo) axisCall.invoke(new Object[] { applicationId, operationTypeId, operationId, pkcs7, resultVerifyInfoSet, type, invokingApp });
		}	
		catch (Throwable ex)
		{
			log.writeTrace(10, "SecurityAgentNRImpl", "registerSignS", "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException.getStackTrace(ex));
			// SA_GFD_ERI is the error code attached to the returned DocumentInfo.
			documentInfo.setResultInfo(new ResultInfo(true, "SA_GFD_ERI", "Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentNRImpl", "registerSignS", "Saliendo de registerSignS.");
		return documentInfo;
	}
	
	// Cache de clases usadas en los mapeos de tipos
	
	private static Class documentSignInfoClass       = null;
	/**
	 * All cache fields are static, so one assignment is seen by every instance; each holds null
	 * until the first method that maps its type runs, and afterwards only its own class literal.
	 * signInfoClass is read by getDocumentS and getFullDocumentS.
	 */
	private static Class signInfoClass               = null;
	private static Class signInfoSetClass             = null;
	/**
	 * Read by every method except registerResponseS.
	 */
	private static Class documentInfoClass           = null;
	/**
	 * Read by all seven methods, since each registers ResultInfo.
	 */
	private static Class resultInfoClass             = null;
	private static Class documentInfoSetClass         = null;
	private static Class fullDocumentSignInfoClass    = null;
	private static Class fullDocumentInfoClass        = null;
	private static Class fullSignInfoSetClass          = null;
	private static Class fullSignInfoClass            = null;
	private static Class signErrorInfoClass           = null;
	/**
	 * Read by getFullDocumentS and registerResponseS.
	 */
	private static Class serverResponseInfoClass      = null;
	private static Class serverResponseTypeInfoClass   = null;
	private static Class fullServerResponseInfoSetClass = null;
	private static Class cryptoFormatInfoClass         = null;
	private static Class fullServerResponseInfoClass   = null;
	/**
	 * Read only by registerResponseS, for both its parameter and its reply.
	 */
	private static Class serverResponseInfoSetClass   = null;
	private static Class registerSignInfoClass        = null;
	/**
	 * Read by both registerSignS overloads.
	 */
	private static Class resultVerifyInfoClass        = null;
	/**
	 * This field and the four below are read only by the registerSignS overload that takes a
	 * RegisterSignInfo.
	 */
	private static Class certTypeInfoClass            = null;
	private static Class resultVerifyCertInfoClass     = null;
	private static Class verificationCertInfoClass     = null;
	private static Class singleVerificationInfoClass   = null;
	private static Class singleResponseInfoClass       = null;
	/**
	 * Read only by the registerSignS overload that takes separate arguments.
	 */
	private static Class resultVerifyInfoSetClass      = null;
}
