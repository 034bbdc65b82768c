/*
 * Resolves detached XML signature references given as absolute URLs. The signature library asks
 * engineCanResolve, which accepts any reference value that parses as a java.net.URL, then calls
 * engineResolve, which fetches the content and wraps it for digesting. The baseURI is never used
 * to build the URL, so relative references are declined.
 */
package com.quarenia.asf.websigner63.bl.sign.xml.util.resolvers;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.Attr;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.xmlcomponent.iface.ResourceFetcherIface;
import com.quarenia.xmlcomponent.iface.factory.ResourceFetcherFactory;
import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.utils.resolver.ResourceResolverException;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;

public class XMLDetachedResourceResolver extends ResourceResolverSpi {
	
	private static Log log = UtilLogs.getLog(XMLDetachedResourceResolver.class);

	/**
	 * Verifica si se puede resolver el recurso.
	 * @param uri Attr con la info del recurso
	 * @param baseURI Base URI
	 * @return boolean indicando si se puede resolver o no
	 */
	public boolean engineCanResolve(Attr uri, String baseURI) {
		try {
			URL url = new URL(uri.getValue());
			log.writeTrace(30, "URL que se intenta obtener: "+url.toString());
			return true;
		} catch (MalformedURLException e) {
			log.writeTrace(30, "El resolver no puede aplicarse a : " + uri.getNodeValue());
			return false;
		}
	}

	/**
	 * Método principal que se utiliza para resolver un recurso.
	 * @param uri Attr con la info del recurso
	 * @param baseURI Base URI
	 * @return el recurso encapsulado dentro de la instancia de XMLSignatureInput
	 * @throws ResourceResolverException si no se puede obtener el recurso
	 */
	public XMLSignatureInput engineResolve(Attr uri, String baseURI)
			throws ResourceResolverException {
		log.writeTrace(20, "Resolviendo recurso: "+baseURI);
		XMLSignatureInput inputSignature;		
		try
		{		
			log.writeTrace(30, "Inicio del proceso de obtención del recurso");
			
			// A new fetcher is created on each call, so calls share no fetcher state.
			ResourceFetcherIface fetcher = ResourceFetcherFactory.createXMLResourceFetcher();
			inputSignature =  new XMLSignatureInput(fetcher.getResource(uri.getValue()));
			
			log.writeTrace(30, "Devolviendo datos de la invocacion al fetcher");
			
		}
		catch (Throwable e) {
			throw new ResourceResolverException("generic.EmptyMessage", new Exception(e
	                .getMessage()), uri, uri.getBaseURI());
		}
	
		return inputSignature;
	}

}
