/*
 * Builds a resource fetcher whose class is named in the configuration, creating it by reflection
 * and then handing it that same configuration.
 */
package com.quarenia.asf.util.fetchers;

import com.quarenia.asf.util.Util;
import com.quarenia.tbsutil.logs.TBSException;

import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

/** Fabrica de objetos para fetchear recursos XML*/
public class ResourceFetcherFactory {
	
	private static final String xmlFetcherClassKey = "com.quarenia.resources.xmlfetcher.class";
	private static Log log=Util.getLog();
	
	public static IResourceFetcher getXMLResourceFetcher(Configuration configuracion) {
		IResourceFetcher ret=null;
		
		try {
			// obtenemos el nombre de la clase a instanciar
			String className=configuracion.getProperty(xmlFetcherClassKey,"com.quarenia.asf.util.fetchers.TBSStateFullHttpsClientXMLResourceFetcher");
			// The class needs a public no-argument constructor; a missing class, failed
			// construction, failed cast or failing setProperties all end in the catch.
			ret=(IResourceFetcher)Class.forName(className).newInstance();
			ret.setProperties(configuracion);
		} catch(Throwable t) {
			
			log.writeTrace(
					30,
					"XADESServer",
					"parseVerifyAndStore",
					new StringBuffer("Se produjo un error instanciando implementacion de XMLResourceFetcher").append(TBSException.getStackTrace(t)).toString());
			// Any failure is logged and yields null, so callers must check the result before use.
			return null;
		}
		
		return ret;
	}
}
