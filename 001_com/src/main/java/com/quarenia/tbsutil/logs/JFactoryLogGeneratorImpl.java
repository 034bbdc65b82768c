package com.quarenia.tbsutil.logs;

import java.io.InputStream;

import com.quarenia.jmp.Configuration;

public class JFactoryLogGeneratorImpl implements LogGenerator {
	/**
	 * Shared by all instances and both getLog overloads; the first call that creates it fixes the
	 * log for the whole JVM.
	 */
	private static Log logInstance;
	
	private static final String JFACTORY_LOG_CLASS = "com.quarenia.tbsutil.logs.JFactoryLogImpl";
	private static final String PROPERTIES_PATH = "/propertyFiles/JBean.properties";
	
	/** 
	 * return Log instance 
	 */
	public Log getLog(Class cls) {
		if (logInstance == null) {
			/***** recuperar el JLog y si no existe crearlo ******/
			logInstance = LogFactory.createLog(JFACTORY_LOG_CLASS);
			//load JFactory Log with JBean.properties
			Configuration properties = new Configuration();
			// The resource path is absolute from the classpath root; getResourceAsStream gives
			// null when it is absent, and that null is handed to init.
			InputStream inputStream = properties.getClass().getResourceAsStream(PROPERTIES_PATH);
			// The instanceof check also skips init when createLog returned null.
			if (logInstance instanceof JFactoryLogImpl) {
				JFactoryLogImpl log = (JFactoryLogImpl) logInstance;
				log.init(inputStream);
			}
		}
		return logInstance;
	}
	/** 
	 * return Log instance for specificate class name. 
	 */
	public Log getLog(String clsName) {
		if (logInstance == null) {
			/***** recuperar el JLog y si no existe crearlo ******/
			logInstance = LogFactory.createLog(JFACTORY_LOG_CLASS);
			//load JFactory Log with JBean.properties
			Configuration properties = new Configuration();
			InputStream inputStream = properties.getClass().getResourceAsStream(PROPERTIES_PATH);
			if (logInstance instanceof JFactoryLogImpl) {
				JFactoryLogImpl log = (JFactoryLogImpl) logInstance;
				log.init(inputStream);
			}		
		}
		return logInstance;
	}
	/** 
	 * init Log generator
	 */
	public void init(InputStream configStream) {
		// Only the first creation configures the log; once getLog or init has created it, later
		// config streams are ignored.
		if (logInstance == null) {
			/***** recuperar el JLog y si no existe crearlo ******/
			logInstance = LogFactory.createLog(JFACTORY_LOG_CLASS);
			if (logInstance instanceof JFactoryLogImpl) {
				/***** inicializar JFactory Log ******/
				JFactoryLogImpl jlog = (JFactoryLogImpl) logInstance;
				jlog.init(configStream);
			}			
		}
	}
}
