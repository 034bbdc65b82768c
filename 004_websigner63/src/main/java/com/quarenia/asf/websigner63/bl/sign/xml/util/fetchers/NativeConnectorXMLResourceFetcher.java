package com.quarenia.asf.websigner63.bl.sign.xml.util.fetchers;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

import com.quarenia.commoncomponent.iface.ResourceFetcherIface;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;
import eu.incita.nativeconnection.bean.HTTPRequestBean;
import eu.incita.nativeconnection.bean.HTTPResponseBean;
import eu.incita.nativeconnection.core.HTTP;

public class NativeConnectorXMLResourceFetcher implements ResourceFetcherIface
{

	public NativeConnectorXMLResourceFetcher() {}


	public byte[] getResource(URI uriResource) throws Throwable
	{
		//Controlamos si es un archivo o una URI
		if (uriResource.toString().indexOf("file:///") != -1)
		{
			// Es un archivo
			InputStream fis = null;
			// new File(URI) accepts only an absolute hierarchical file URI. The stream is opened
			// before the try, so the finally block only ever closes a stream that was actually
			// created.
			fis = new FileInputStream(new File(uriResource)); 
			try
			{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] r = new byte[80]; 
			int lenRead = 0;
			//mientras haya algo que leer
			while ((fis.available() != -1) && (lenRead != -1))
			{
				//extraemos del fichero en el array 'r' bytes e información y
				//lo volcamos en el baos, siempre que algo ha sido leido.
				if ((lenRead = fis.read(r)) > 0)
				{
					baos.write(r, 0, lenRead);
				}
			}
			//retornamos el resultado, una vez que el fichero ha sido consumido
			return baos.toByteArray();
			}
			finally
			{
				fis.close();
			}
		}
		else //Es una URI
		{
			HTTPRequestBean httpRequest = new HTTPRequestBean();
			httpRequest.setURL(uriResource.toString());
			HTTPResponseBean httpResponse = HTTP.doGET(httpRequest);
			// Any status other than 200, including other 2xx codes and redirects, becomes an
			// exception carrying the code and message.
			if (httpResponse.getResponseCode().intValue() != 200)
				throw new Exception ("ERROR " + httpResponse.getResponseCode() + ": " + httpResponse.getResponseMessage());
			return httpResponse.getBodyContent();
		}
	}


	public String getResourceAsString(URI uriResource) throws Throwable
	{
		return getResourceAsString(uriResource.toString());
	}
	

	public byte[] getResource(String sUriResource) throws Throwable
	{
		return getResource(new URI(sUriResource));
	}
	

	public String getResourceAsString(String sUriResource) throws Throwable
	{
		// The bytes are decoded with the platform default charset, so non-ASCII content depends on
		// the running JVM.
		return new String(getResource(sUriResource));
	}


	public void setProperties(Properties properties) throws Throwable {}


	public Properties getProperties() throws Throwable
	{
		return null;
	}

}
