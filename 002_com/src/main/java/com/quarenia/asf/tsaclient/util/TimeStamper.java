/*
 * Adds RFC 3161 timestamp tokens to existing signatures, either to each SignerInfo of a PKCS#7
 * structure or to XML signature elements. Every public entry point sends the signature bytes to
 * requestTimeStamp. That method picks the SignatureServer path or the TSAClient path from the
 * shape of its argument array. For PKCS#7, the raw timestamp is added as an unauthenticated
 * attribute. For XML, createSignatureProperty parses the reply, keeps only the token, and builds a
 * SignatureProperty element; the caller wraps it and attaches it to the signature. The TSAClient
 * variants also return one ResultResponseTSTInfo per input, in the same order.
 */
package com.quarenia.asf.tsaclient.util;

import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;
import com.quarenia.asf.signatureserver.util.RemoteServiceSharing;
import com.quarenia.asf.signatureserver.xmldsig.dal.XMLDsigDAL;
import com.quarenia.asf.signatureserver.xmldsig.exceptions.XMLSignException;
import com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo;
import com.quarenia.asf.tsaclient.webservice.TSAClient;
import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ObjectID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfo;
import com.quarenia.tbscrypto.crypto.asn1.tsa.PKIStatusInfo;
import com.quarenia.tbscrypto.crypto.asn1.tsa.TimeStampResp;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.ws.security.message.WSSecSignature;
import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Stateless holder of static helpers; the only shared state is the logger.
 */
public class TimeStamper {
    /** Identificador estandar a usar en el signature property */
    public static final String RFC_TIMESTAMP_ID = "RFCTimeStamp"; 
    /**
     * One logger shared by all static methods, taken from the common Util at class load.
     */
    private static Log log = com.quarenia.asf.util.Util.getLog();
    
    /** 
     * Pide un sello de tiempo sobre los datos indicados, al SignatureServer
     * o al TSAClient segun los argumentos recibidos.
     * 
     * @return La respuesta del sello de tiempo, o null si los argumentos no se reconocen.
     */
    private static byte[] requestTimeStamp(byte[] dataToTimeStamp, Object[] objects, ResultResponseTSTInfo[] responses, int i) {
		// Stays null when objects matches neither shape, so callers must treat null as failure.
		byte[] timeStamp = null;
		// A two-element array whose first entry is a String is read as {application, operation},
		// as timeStampP7, timeStampWss and timeStampXML build it; on this path responses is not
		// touched.
		if ( objects.length == 2 && objects[0] instanceof String ) {
            log.writeTrace(20, "TimeStamper", "timeStamp", "Pidiendo TimeStamp desde SS." );
            timeStamp = RemoteServiceSharing.getSignatureTimeStamp( dataToTimeStamp, (String)objects[0], (String)objects[1] );
        } else if ( objects.length == 2 && objects[0] instanceof ParamsAddTimeStampToSignInfo ) {
            log.writeTrace(20, "TimeStamper", "timeStamp", "Pidiendo TimeStamp desde TC." );
            ParamsAddTimeStampToSignInfo params = (ParamsAddTimeStampToSignInfo)objects[0];
            // Copies the caller's identification fields one to one into the request, and passes
            // the bytes to be stamped as the message to hash.
            ParamsTSTInfo req = new ParamsTSTInfo();
            req.setAlias(params.getAlias());
            req.setApplicationId(params.getApplicationId());
            req.setIdentification(params.getIdentification());
            req.setOperationId(params.getOperationId());
            req.setProtocol(params.getProtocol());
            req.setTsaName(params.getTsaName());
            req.setMessageToHash(dataToTimeStamp);
            ResultResponseTSTInfo aux = ((TSAClient)objects[1]).timeStampS(req, null);
            // The full reply is stored in slot i so the public TC methods can hand it back to
            // their caller; responses must therefore be non-null and longer than i on this path.
            responses[i] = aux;
            // The TSAClient reply carries the timestamp as base64 text; it is decoded here into
            // the raw bytes returned to the caller.
            timeStamp = BASE64Decoder.decode( aux.getData() );
        } else {
            log.writeTrace(10, "TimeStamper", "timeStamp", "Argumentos desconocidos." );            
        }
        return timeStamp;
    }
    
    /**
     * Walks every SignerInfo of p7 and stamps only those without a timestamp-token attribute. It
     * returns an array with one slot per signer, indexed like the signers.
     */
    private static ResultResponseTSTInfo[] timeStampSignerInfos(PKCS7SignedData p7, Object[] objects) throws Exception {
        log.writeTrace(20, "TimeStamper", "timeStamp", "Entrando en timeStamp Common." );        
        
        byte[] timeStamp = null;
        byte[] signature = null; 
        
        ResultResponseTSTInfo[] responses = null;
        
        // Si se excepciona en algún momento, se propaga después de salirse 
        try {            
            SignerInfo si = null;
            
            // Sized from the signer count before the loop, so responses[i] lines up with
            // p7.getSignerInfo(i).
            responses = new ResultResponseTSTInfo[p7.countSignerInfos()];
            
            // Estudio de los signerinfo 
            for ( int i = 0; i < p7.countSignerInfos(); i++ ) {
                si = p7.getSignerInfo( i );
                // The stamp covers the raw signature value of this signer, not the signed content.
                signature = si.getSignature(); // La firma en el p7, el valor de ds:SignatureValue en el XML
                // Pido el sellado de tiempo solo si no posee uno ya
                if ( si.getUnAuthenticatedAtt(ObjectID.id_aa_timeStampToken.getID()) == null ) {
                    log.writeTrace( 20, 
                    				"TimeStamper", 
                    				"timeStamp", 
                    				"Antes de incluir el timestamp." );
                    log.writeTrace( 20, 
                    				"TimeStamper", 
                    				"timeStamp", 
                    				"signature ." + signature );
                    // On the SignatureServer path responses[i] stays null for a signer stamped
                    // here, so the check below only logs for TSAClient calls.
                    timeStamp = requestTimeStamp(signature, objects, responses, i);
                    if (responses[i] != null)
                    	log.writeTrace( 20, 
		    						"TimeStamper", 
									"timeStamp", 
									"response: " + responses[i] );
                    if (timeStamp != null) {
                        // The returned bytes are added to the SignerInfo as they are; no parsing
                        // or status check is done here, unlike the XML path.
                        si.addUnAuthenticatedAtts( timeStamp );
                        log.writeTrace( 
                                20, 
                                "TimeStamper", 
                                "timeStamp", 
                                "Añadido UnAuthenticatedAtt al SI" );
                    } else {
                        log.writeTrace( 
                                10, 
                                "TimeStamper", 
                                "timeStamp", 
                                "No se añadio UnAuthenticatedAtt al SI" );
                        // A single signer that cannot be stamped aborts the whole loop; timestamps
                        // already added to earlier signers are not removed here.
                        throw new RuntimeException( "No se ha podido incluir un TimeStamp" );
                    }
                } else {
                    log.writeTrace( 20,
    								"PKCS7Server",
    								"timeStamp",
    								"El signerInfo ya contiene un timestamp" );	        	
                	// Signers that were already stamped still get a response entry. Its ResultInfo
                	// carries code TC_ATSTS_EX and the signer index, for example "El firmante 2 ya
                	// tenia un TimeStamp" for index 2.
                	responses[i] = new ResultResponseTSTInfo();
                	responses[i].setResultInfo(new ResultInfo(true, "TC_ATSTS_EX", "El firmante " + i + " ya tenia un TimeStamp"));
                }
            }
        } catch (Exception e) {
            log.writeTrace(
                    10,
                    "PKCS7Server",
                    "timeStamp",
                    "Error poniendole sello de tiempo a la firma: " +
                    e.getMessage() + Log.LS +
                    JFactoryException.getStackTrace( e ) );
            // The same exception is rethrown after logging, so callers see the original type and
            // message.
            throw e;
        }
        
        log.writeTrace(20, "PKCS7Server", "timeStamp", "Saliendo de timeStamp Common." );

        return responses;
    }    

    
    /** 
     * Sella los SignerInfo de la firma.
     * Para ello añade los atributos no autenticados como 
     * provienen del servicio del tiempo. 
     * 
     * @param p7
     *      La firma PKCS#7.
     * @param application
     *      La aplicacion.
     * @param operation
     *      La operacion.
     *      
     * @throws Exception 
     * 
     */
    public static void timeStampP7(PKCS7SignedData p7, String application, String operation) throws Exception {
    	log.writeTrace(20, "TimeStamper", "timeStamp", "Entrando en timeStamp SS." );
    	log.writeTrace( 20, "TimeStamper", "timeStamp", "application ." + application );
    	log.writeTrace( 20, "TimeStamper", "timeStamp", "operation ." + operation );
    	
    	// The SignatureServer variant discards the per-signer responses; success means that no
    	// exception was thrown.
    	timeStampSignerInfos(p7, new Object[]{application, operation});
    	
    	log.writeTrace(20, "PKCS7Server", "timeStamp", "Saliendo de timeStamp SS." );    	
    }
    
    public static ResultResponseTSTInfo[] timeStampP7(PKCS7SignedData p7, ParamsAddTimeStampToSignInfo params,
                                                    	TSAClient tsaClient) throws Exception {
    	log.writeTrace(20, "TimeStamper", "timeStamp", "Entrando en timeStamp TC." );
    	
    	// Unlike the SignatureServer overload, this one returns the per-signer responses,
    	// including the TC_ATSTS_EX entries for signers skipped as already stamped.
    	ResultResponseTSTInfo[] responses = timeStampSignerInfos(p7, new Object[]{params, tsaClient});
    	
    	log.writeTrace(20, "PKCS7Server", "timeStamp", "Saliendo de timeStamp TC." );

    	return responses;
    }

    public static void timeStampWss(String application, String operation, WSSecSignature signer,
									Document doc) throws Exception {
    	log.writeTrace(20, "TimeStamper", "timeStamp", "Entrando en timeStamp XML SS." );    	
		
		// Stamps the bytes from signer.getSignatureValue() and targets the signer's Id. No
		// responses array is passed, so the String-based SignatureServer path must be taken.
		Element signatureProperty = createSignatureProperty(signer.getId(), new Object[]{application, operation},
															null, 0, signer.getSignatureValue(), doc);
		
		Element sp = doc.createElement("SignatureProperties");
		sp.appendChild(signatureProperty);

		Element signature = signer.getSignatureElement();
		// The wrapper Object reuses the Signature element's namespace and prefix: with prefix "ds"
		// it becomes "ds:Object", and with none it becomes plain "Object".
		Element object = doc.createElementNS(signature.getNamespaceURI(),
				signature.getPrefix() == null ? "Object" : signature.getPrefix() + ":Object");
		object.appendChild(sp);
		// The new Object is appended as the last child of the Signature element.
		signature.appendChild(object);
    }
    
    public static void timeStampXML(String application, String operation, XMLDsigDAL dal, String id,
									Document doc) throws SAXException, IOException,
															UnsupportedEncodingException, Exception,
															XMLSignException {
    	log.writeTrace(20, "TimeStamper", "timeStamp", "Entrando en timeStamp XML SS." );    	
    	
    	// The stamp here covers the canonicalized SignatureValue tag as returned by dal, not the
    	// bare signature bytes.
    	Element signatureProperty = createSignatureProperty(id, new Object[]{application, operation},
															null, 0, dal.getSignatureValueTagCannonicalized(), doc);
		
		Element sp = doc.createElement("SignatureProperties");
		sp.appendChild(signatureProperty);

		// Where the SignatureProperties element ends up in the document is left to dal.setObject.
		dal.setObject(doc, sp, null);
		
		log.writeTrace(20, "PKCS7Server", "timeStamp", "Saliendo de timeStamp XML SS." );    	
    }

	/**
	 * Requests a stamp over signature and builds a SignatureProperty element owned by doc that
	 * holds the base64 token. It throws if no reply arrives, the reply does not parse, or the TSA
	 * refuses.
	 */
	private static Element createSignatureProperty(String id,
			Object[] params, ResultResponseTSTInfo[] responses, int i,
			byte[] signature, Document doc) throws Exception {
		log.writeTrace(20, "TimeStamper", "timeStamp", "Entrando en timeStamp XML." );
    	// With TSAClient params this fills responses[i]; with String params responses may be null.
    	byte[] timeStampToken = requestTimeStamp(signature, params, responses, i);
		
		String timeStampReplyB64 = null;
		if ( timeStampToken == null )
			throw new Exception( "No se ha podido obtener el sellado de tiempo." );
		
		if ( timeStampToken != null ) {
			try {
	            ByteArrayInputStream bais = new ByteArrayInputStream( timeStampToken );
	            // The reply bytes are parsed as a full TimeStampResp (status plus token), not as a
	            // bare token.
	            Compiler parser = new Compiler( bais );
	            
	            TimeStampResp tsr = parser.TimeStampResp();
	            // Any PKIStatus numerically above GRANTED_WITH_MODS is treated as a refusal;
	            // granted and granted-with-modifications both go ahead. The TSA failure info is
	            // carried into the log and the exception message.
	            if ( tsr.getStatus().getStatus().intValue() > PKIStatusInfo.GRANTED_WITH_MODS.intValue() ) {
		            log.writeTrace( 10,
			                        "XMLDSigData",
			                        "getSignatureProperties",
			                        "Error obteniendo el timeStamp. " +
			                        "No se pudo añadir." + Log.LS +
			                        "La TSA informa: " +
			                        tsr.getStatus().getFailInfoString() );
		            
		            throw new Exception( "Error obteniendo el timeStamp. " +
			                        	 "No se pudo añadir." + Log.LS +
        					 			 "La TSA informa: " +
        					 			 tsr.getStatus().getFailInfoString() );
	            }
	            BAOSInvertido baos = new BAOSInvertido();
	            // Only the TimeStampToken is re-encoded and stored; the status part of the
	            // response is dropped.
	            tsr.getTimeStampToken().encode( baos );
	
	            timeStampReplyB64 = BASE64Encoder.encode(baos.toByteArray());
			} catch ( IOException e ) {
	            log.writeTrace( 10,
	                            "XMLDSigData",
	                            "getSignatureProperties",
	                            "Error codificando el timestamp." );
	            // IOException and ParseError are wrapped in a plain Exception that keeps the
	            // cause, so callers only need to handle Exception.
	            throw new Exception( "Error codificando el timestamp.", e);
	        } catch ( ParseError e ) {
	            log.writeTrace( 10,
	                            "XMLDSigData",
	                            "getSignatureProperties",
	                            "Error parseando el timestamp." );
	            throw new Exception( "Error parseando el timestamp.", e );
	        }
		}
		log.writeTrace(20, "TimeStamper", "timeStamp", "Saliendo de timeStamp XML." );
		
		Element signatureProperty = doc.createElement("SignatureProperty");
		// The Id is RFC_TIMESTAMP_ID followed by the value of getRandomInt, so several stamps in
		// one document can get different Ids.
		signatureProperty.setAttribute("Id", RFC_TIMESTAMP_ID + com.quarenia.asf.util.Util.getRandomInt());
		// Target points back to the signature by fragment: an id of "Sig1" gives "#Sig1", and an
		// empty id gives just "#".
		signatureProperty.setAttribute("Target", "#" + id);
		
		Element x509Data = doc.createElement("Object");
		// This MimeType is the marker that timeStampXML (TC) searches for to decide that a
		// signature is already stamped.
		x509Data.setAttribute("MimeType", Util.CONTENT_TYPE_REPLY);
		x509Data.setAttribute("Encoding", "base64");
		x509Data.appendChild(doc.createTextNode(timeStampReplyB64));
		signatureProperty.appendChild(x509Data);
		return signatureProperty;
	}
    
    /**
     * Stamps each element through the TSAClient and returns one response per element in the same
     * order. Null elements, non-Signature nodes and already-stamped signatures get an
     * informational entry instead of a stamp.
     */
    public static ResultResponseTSTInfo[] timeStampXML(Element[] elements, ParamsAddTimeStampToSignInfo params,
                                                        TSAClient tsaClient) throws Exception {
    	log.writeTrace(20, "TimeStamper", "timeStamp", "Entrando en timeStamp XML TC." );
		
		byte[] signature = null;
		ResultResponseTSTInfo[] responses = new ResultResponseTSTInfo[elements.length];
		for (int i = 0; i < responses.length; i++) {
			if ( elements[i] == null ) {
				log.writeTrace( 20,
								"TimeStamper",
								"timeStamp",
								"El nodo con la firma es nulo");
				responses[i] = new ResultResponseTSTInfo();
				responses[i].setResultInfo(new ResultInfo(true, "TC_ATSTS_NN", "El nodo con la firma es nulo"));
			} else if ( !elements[i].getNodeName().equalsIgnoreCase("ds:Signature") &&
					!elements[i].getNodeName().equalsIgnoreCase("Signature") ) {
				log.writeTrace( 20,
								"TimeStamper",
								"timeStamp",
								"No es un nodo ds:Signature");
				responses[i] = new ResultResponseTSTInfo();
				responses[i].setResultInfo(new ResultInfo(true, "TC_ATSTS_NNDS", "No es un nodo ds:Signature"));
			} else {
				// Looks for any descendant Object carrying the timestamp-reply MimeType that
				// createSignatureProperty writes.
				NodeList nl = XPathAPI
								.selectNodeList(
									elements[i],
									"descendant::Object"+
									"[@MimeType='"+Util.CONTENT_TYPE_REPLY+"']");
				if ( nl.getLength() > 0 ) {
					log.writeTrace( 20,
									"TimeStamper",
									"timeStamp",
									"Ya tiene un TimeStamp");
					responses[i] = new ResultResponseTSTInfo();
					responses[i].setResultInfo(new ResultInfo(true, "TC_ATSTS_YTTS", "Ya tiene un TimeStamp"));
				} else {
					// Tries the attribute spellings id, Id, ID and iD in that order, and stops at
					// the first non-empty value. If none is present, the id ends as an empty
					// string.
					String id = elements[i]
								.getAttribute("id");
					
					if ( id == null || "".equals(id) )
						id = elements[i].getAttribute("Id");
					if ( id == null || "".equals(id) )
						id = elements[i].getAttribute("ID");
					if ( id == null || "".equals(id) )
						id = elements[i].getAttribute("iD");
					if (id == null)
						id = "";
					
					// Obtengo una referencia al nodo 'ds:SignatureValue'
					Element nodeSignatureValue = (Element) elements[i].getElementsByTagName("ds:SignatureValue").item(0);
					if ( nodeSignatureValue == null )
						nodeSignatureValue = (Element) elements[i].getElementsByTagNameNS("*", "SignatureValue").item(0);
					if ( nodeSignatureValue == null )
						nodeSignatureValue = (Element) elements[i].getElementsByTagName("SignatureValue").item(0);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// The stamp covers the inclusive C14N form of the whole SignatureValue element
					// without comments, tags included, not just its base64 text.
					baos.write(Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS).canonicalizeSubtree(nodeSignatureValue));
					byte[] newStr = baos.toByteArray();
					
					signature = newStr;
					Document doc = elements[i].getOwnerDocument();
					// An exception here propagates and stops the loop; signatures earlier in the
					// array have already received their stamp.
					Element signatureProperty = createSignatureProperty(id, 
						new Object[]{params, tsaClient}, responses, i, signature, doc);
			        
					// Created with the literal name "ds:Object" through createElement, whatever
					// prefix the signature itself uses.
					Element dsiObject = doc.createElement("ds:Object");
					Element sp = doc.createElement("SignatureProperties");
					sp.appendChild(signatureProperty);
					dsiObject.appendChild(sp);
					
					// The wrapper is appended as the last child of the Signature element, in that
					// element's own document.
					elements[i].appendChild(dsiObject);
				}
			}
		}
		log.writeTrace(20, "TimeStamper", "timeStamp", "Saliendo de timeStamp XML TC." );
		return responses;
    }
}
