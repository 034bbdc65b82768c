package com.quarenia.tbsutil.logs;

import java.io.InputStream;

/**
 * Implementations are created reflectively, so they need a public no-argument constructor.
 */
public interface LogGenerator {
	/** 
	 * Return an Log instance for specificate Class. 
	 */
	Log getLog(Class cls);
	
	/** 
	 * Return an Log instance for specificate class name. 
	 */
	Log getLog(String clsName);	
	
	/** 
	 * init Log generator
	 */
	public void init(InputStream configStream);
	
}
