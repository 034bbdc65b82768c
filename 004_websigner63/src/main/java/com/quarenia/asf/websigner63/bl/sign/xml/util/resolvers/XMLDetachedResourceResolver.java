/*
 * Resolves XML signature references whose URI attribute parses as an absolute java.net.URL, for
 * the Apache XML Security library. engineCanResolve checks only the URL syntax. engineResolve then
 * builds a new fetcher from the XML component properties on every call and wraps the fetched bytes
 * as signature input.
 */
package com.quarenia.asf.websigner63.bl.sign.xml.util.resolvers;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.Attr;

import com.quarenia.commoncomponent.iface.ResourceFetcherIface;
import com.quarenia.commoncomponent.iface.factory.ResourceFetcherFactory;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.xmlcomponent.util.XMLUtilProperties;
import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.utils.resolver.ResourceResolverException;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;

public class XMLDetachedResourceResolver extends ResourceResolverSpi
{
	/** Objeto de traza. */
	private static Log log = UtilLogs.getLog(XMLDetachedResourceResolver.class);

	@Override
	public boolean engineCanResolve(Attr uri, String baseURI)
	{
		try
		{
			// Relative references and unknown schemes throw MalformedURLException here and are
			// left to other resolvers. baseURI is never consulted.
			URL		urlobj = new URL (uri.getValue());
			log.writeTrace(30, "URL que se intenta obtener: " + urlobj.toString());
			return true;
		}
		catch (MalformedURLException e)
		{
			log.writeTrace(30, "El resolver no puede aplicarse a : " + uri.getNodeValue() );
			return false;
		}

	}

	@Override
	public XMLSignatureInput engineResolve(Attr uri, String baseURI) throws ResourceResolverException
	{
		// The trace shows baseURI, while the address actually fetched is the attribute value.
		log.writeTrace(20, "Resolviendo recurso: " + baseURI);
		ResourceFetcherIface fetcher;
		XMLSignatureInput sResource;
				
		try
		{
			log.writeTrace(30, "Inicio del proceso de obtención del recurso");
			fetcher = ResourceFetcherFactory.createResourceFetcher(XMLUtilProperties.getXMLComponentProperties());
			sResource = new XMLSignatureInput(fetcher.getResource(uri.getValue()));
			log.writeTrace(30, "Devolviendo datos de la invocacion al fetcher");
		}
		catch (Throwable th)
		{
			// Any failure, including a non-200 HTTP answer from the fetcher, is rewrapped keeping
			// only its message text, so the original exception type and stack are not carried
			// along.
			throw new ResourceResolverException("generic.EmptyMessage", new Exception(th.getMessage()), uri, uri.getBaseURI());
		}
		return sResource;
	}

}
