/*
 * Fetches a resource over HTTPS with a client built on each call from the stored configuration,
 * returning raw bytes or text. String locations are parsed into URIs first, and a boolean property
 * read through a separate utility is passed to the client factory with the configuration and log.
 */
package com.quarenia.asf.util.fetchers;

import com.quarenia.asf.util.StatefulHttpsClientFactory;
import com.quarenia.asf.util.Util;

import java.net.URI;

import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

public class TBSStateFullHttpsClientXMLResourceFetcher implements IResourceFetcher {
	private Configuration properties=null;
	private static Log log=Util.getLog();

	public Configuration getProperties() throws Throwable {
		return this.properties;
	}

	public void setProperties(Configuration p) throws Throwable {
		this.properties=p;
	}

	/**
	 * With no configuration set, this returns null even when a default is given.
	 */
	private String getPropertyOrDefault(String localCertificateRelativePath,String defaultValue) {
		
		if(this.properties==null)
			return null;
		
		return(properties.getProperty(localCertificateRelativePath,defaultValue));
	}
	
	private String getProperty(String localCertificateRelativePath) {
		
		if(this.properties==null)
			return null;
		
		return(properties.getProperty(localCertificateRelativePath,null));
	}

	public byte[] getResource(String location) throws Throwable {
		// A malformed string throws URISyntaxException before any request is made.
		return getResource(new URI(location));
	}

	public String getResourceAsString(String location) throws Throwable {
		return getResourceAsString(new URI(location));
	}

	public byte[] getResource(URI location) throws Throwable {
		
		// obtenemos todos los datos que necesita el StatefulHttpClientFactory
		Configuration configuracion=this.properties;
		
		boolean isGuardarCertificadosInDatabase=com.quarenia.asf.x509validator.util.Util.getPropertyAsBool("com.quarenia.asf.x509validator.resourcesInDatabase");
		
		// A new factory and client instance are created on every fetch.
		StatefulHttpsClientFactory shcf=new StatefulHttpsClientFactory(configuracion,log,isGuardarCertificadosInDatabase);
		
		byte[] resource=shcf.createInstance().doRawGet(location.toString());
		
		// The bytes as served: going through a String would replace those not valid in the
		// platform default charset.
		return resource;
	}

	public String getResourceAsString(URI location) throws Throwable {
		// Decodes with the platform default charset, so the text can differ between platforms.
		return new String(getResource(location));
	}

}
