/*
 * Builds log4j-backed Log instances, one per class name, after configuring log4j once from a
 * classpath resource. The first getLog call opens log4j.xml, or log4j.properties if there is no
 * XML, through openLogConfig. init then checks the stream's first five bytes with isXml to choose
 * DOMConfigurator or PropertyConfigurator. The flag and the cache of created logs are static, so
 * all generator instances share them.
 */
package com.quarenia.tbsutil.logs;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

public class Log4JLogGeneratorImpl implements LogGenerator {

	/** 
	 * Last created Log
	 */
	private static Log currentLog;
	
	/** 
	 * Log4J loggers
	 */
	private static HashMap loggers = new HashMap();
	
	private static final String LOG4J_XML_PATH = "/propertyFiles/log4j.xml";
	private static final String LOG4J_PROPERTIES_PATH = "/propertyFiles/log4j.properties";
	/**
	 * Once set, whether by getLog or by a direct init call with a caller's stream, getLog never
	 * reads the classpath configuration again.
	 */
	private static boolean initialized = false;

	/** 
	 * Constructor
	 */
	public Log4JLogGeneratorImpl() {
		//nothing to do
	}
	
	/** 
	 * return Log instance 
	 */
	public Log getLog(Class cls) {
		return getLog(cls.getName());
	}

	/** 
	 * return Log instance for specificate class name. 
	 */
	public Log getLog(String clsName) {
		InputStream configStream;
		if (!initialized) {
			configStream = Log4JLogGeneratorImpl.openLogConfig();
			init(configStream);
		}		
		
		// A name seen before gets the same cached Log; a new name gets a Log4JLogImpl bound to it
		// through setClassLog.
		if (loggers.get(clsName) != null) {
			return (Log) loggers.get(clsName);
		} else {
			currentLog = LogFactory.createLog("com.quarenia.tbsutil.logs.Log4JLogImpl");		
			currentLog.setClassLog(clsName);
			loggers.put(clsName, currentLog);
			return currentLog;
		}
	}

	/** 
	 * init Log generator
	 */
	public void init(InputStream configStream) {
		// Set before configuring, so a failed configuration is not retried on later getLog calls.
		initialized = true;
		// isXml needs mark/reset, so the same buffered stream has to be read afterwards
		if (configStream != null && !configStream.markSupported()) {
			configStream = new BufferedInputStream(configStream);
		}
		// With a null stream, isXml prints an error and returns false, and the properties branch
		// below then configures nothing.
		if (isXml(configStream)) {
			DOMConfigurator configurator = new DOMConfigurator();
			configurator.doConfigure(configStream, LogManager.getLoggerRepository());
		} else
		{
			Properties log4jProperties = new Properties();
			try {
				if (configStream != null) {
					log4jProperties.load(configStream);
					PropertyConfigurator.configure(log4jProperties);
				}
			} catch (IOException ex2) {
				System.err.println("No se pueden cargar las propiedades del log " + TBSException.getStackTrace(ex2));
			}
		}
	}

	/** 
	 * Opens log4j.xml, or log4j.properties when there is no XML configuration
	 */
	private static InputStream openLogConfig() {
		InputStream configStream = null;
		// Resources are looked up relative to Log4JLogImpl; the leading slash makes both paths
		// absolute from the classpath root.
		if (log4jClass == null) log4jClass = loadClass("com.quarenia.tbsutil.logs.Log4JLogImpl"); 
		URL configURL = log4jClass.getResource(LOG4J_XML_PATH);
		if (configURL == null) {
			if (log4jClass == null) log4jClass = loadClass("com.quarenia.tbsutil.logs.Log4JLogImpl"); 
			configURL = log4jClass.getResource(LOG4J_PROPERTIES_PATH);	
		}
		if (configURL != null) {
			try {
				configStream = configURL.openStream();
			} catch (IOException ex) {			
				ex.printStackTrace();
			}
		}
		return configStream;
	}
	/** 
	 * Verify if the configuration is Xml
	 */
	public boolean isXml(InputStream configStream) {
		try {
			final String XML_FORMAT = "<?xml";
			byte[] data = new byte[5];
			if (!configStream.markSupported()) {
				configStream = new BufferedInputStream(configStream, XML_FORMAT.length() * 3);
			}
			// A read limit of ten covers the five bytes read, so reset returns to the start and
			// the configurator later reads the whole file.
			configStream.mark(XML_FORMAT.length() * 2);
			configStream.read(data);
			configStream.reset();
			String startPattern = new String(data, "ISO-8859-1");
			if (!startPattern.startsWith(XML_FORMAT)) {
				return false;
			}
		} catch (Throwable ex1) {
			System.err.println("No se pueden cargar las propiedades del log " + TBSException.getStackTrace(ex1));
			return false;				
		}
		return true;
	}

  private static Class loadClass(String pClassName) {
    try {
      return Class.forName(pClassName);
    }
    catch (ClassNotFoundException ex) {
      // A missing Log4JLogImpl becomes an unchecked error that keeps the original exception as its
      // cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
  }
  
  private static Class log4jClass;
	
}
