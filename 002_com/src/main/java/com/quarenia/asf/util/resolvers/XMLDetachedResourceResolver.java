/*
 * Supplies an XML Security resource resolver that fetches the content behind a signature reference
 * by URL, so that detached references can be signed or checked. The library asks engineCanResolve
 * first and calls engineResolve only for references it accepts. The resolver keeps no state of its
 * own besides the shared log. The bytes come from the XML resource fetcher built from the
 * signature server properties and are wrapped in an XMLSignatureInput.
 */
package com.quarenia.asf.util.resolvers;

import com.quarenia.asf.util.Util;
import com.quarenia.asf.util.fetchers.ResourceFetcherFactory;

import java.net.MalformedURLException;
import java.net.URL;

import jfactory.util.Log;

import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.utils.resolver.ResourceResolverException;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;
import org.w3c.dom.Attr;

public class XMLDetachedResourceResolver extends ResourceResolverSpi{	

	private static Log log = Util.getLog();
	
	public XMLDetachedResourceResolver(){
		super();
	}
	
	 /**
     * Method engineCanResolve
     *
     * @param uri
     * @param BaseURI
     * @return true si puede resolve el uri
     */
	 public boolean engineCanResolve(Attr uri, String BaseURI) {
        
	        try {
              // Accepts only values that parse as absolute URLs with a protocol that java.net.URL
              // knows, such as http or file. Same-document or relative references such as "#id" or
              // "doc.xml" throw here and give false. BaseURI is never consulted.
              URL url = new URL(uri.getValue());
              log.writeTrace(30, "XMLDetachedResourceResolver", "engineCanResolve", "URL que se intenta obtener: "+
            		  			 url.toString());

	        } catch (MalformedURLException e) {
              log.writeTrace(30, "XMLDetachedResourceResolver", "engineCanResolve", 
            		  			"El resolver no puede aplicarse a : " + 
            		  			uri.getNodeValue());
              return false;
	        }
	        return true;
	 }
	 
    /**
     * Method engineResolve
     *
     * @param uri
     * @param BaseURI
     * @return XMLSignatureInput
     * @throws ResourceResolverException
     */
	public XMLSignatureInput engineResolve(Attr uri, String BaseURI) 
			throws ResourceResolverException{
		
    	org.apache.xml.security.signature.XMLSignatureInput handlerXMLInput = null;
        
    	log.writeTrace(20, "XMLDetachedResourceResolver", "engineResolve",
    				   "Resolviendo recurso: " + uri.getNodeValue());
        try {
        	log.writeTrace(30, "XMLDetachedResourceResolver", "engineResolve"
        				   , "Inicio del proceso de obtención del recurso");
        	
        	// A new fetcher is requested from the factory on every call, using the current
        	// signature server properties, and the full reference value is passed to it unchanged.
        	byte[] data = ResourceFetcherFactory.getXMLResourceFetcher
        					(com.quarenia.asf.signatureserver.util.Util.getPropiedadesSignatureServer())
        					.getResource(uri.getValue());
        	handlerXMLInput = new XMLSignatureInput(data);
        	
            log.writeTrace(30, "XMLDetachedResourceResolver", "engineResolve"
     			 ,"Devolviendo datos de la invocacion al fetcher");
            log.writeTrace(30, "XMLDetachedResourceResolver", "engineResolve"
         		 ,"Data length: " + data.length);
        }

        catch (Throwable e) {
            

            // Any failure, runtime errors included, reaches the caller as a
            // ResourceResolverException. Only the original message is carried over, not its type
            // or stack trace.
            throw new ResourceResolverException("generic.EmptyMessage",
            		new Exception(e.getMessage()), uri, uri.getBaseURI());
        }
        return handlerXMLInput;
	}

}
