/*
 * ILog implementation that forwards every call to a log4j Logger and passes this class's name as
 * the caller class, so that log4j can locate the real call site above the wrapper. The logger is
 * named after LogImpl by default, after the given class name when one is supplied, or
 * "com.quarenia" when that name is null. Trace messages use a Level built by Level.toLevel from
 * the integer 500.
 */
package com.quarenia.jmp.services.log;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Implementacion de ILog sobre log4j.
 */
public class LogImpl implements ILog {

/**Attributes*/
	// Instanciacion de Logger
	private Logger logger; 
	/** Nivel especial para logeos tipo Trace */
	private static Level trace = Level.toLevel(500);
	
	/** Nombre de esta clase **/
    private static final String FQCN;
	/** Objeto de clase en caso de estar disponible **/
    static Class lastClass;
	   
	static {
	    // usar el método getClass() garantizaría el uso de la subclase.
		Class c = null;
	    // A static initializer cannot throw checked exceptions, so a missing class is rethrown as
	    // NoClassDefFoundError.
	    try{
	    	c= lastClass;
	    	
	    	if (c == null) {
		        c = Class.forName("com.quarenia.jmp.services.log.LogImpl");
		        lastClass = c;
	    	}
	    }catch(ClassNotFoundException e){
	    	throw new NoClassDefFoundError(e.getMessage());
	    }
		
	    // FQCN is passed to every logger.log call as the name of the wrapper class.
	    FQCN = c.getName();
	}

	
/**Operations */	
	/** Constructor*/
	public LogImpl(){
		logger = Logger.getLogger(LogImpl.FQCN);
	}
	
	/** Constructor */
	public LogImpl(String className){
		if(className!=null){
			logger = Logger.getLogger(className);
		}
		else{
			logger = Logger.getLogger("com.quarenia");
		}

	}
	
	/** {@inheritDoc} **/	
	public boolean isDebugEnabled(){
		return logger.isDebugEnabled();
	}

	/** {@inheritDoc}*/
	public void trace(Object message){ logger.log(LogImpl.FQCN,trace,message,null); }
	
	/** {@inheritDoc}*/
	public void debug(Object message) { logger.log(LogImpl.FQCN,Level.DEBUG,message,null);}
	
	/** {@inheritDoc}*/
	public void info(Object message) { logger.log(LogImpl.FQCN, Level.INFO, message, null);}
	
	/** {@inheritDoc}*/
	public void warn(Object message) { logger.log(LogImpl.FQCN, Level.WARN, message, null);}
	
	/** {@inheritDoc}*/
	public void error(Object message) { logger.log(LogImpl.FQCN, Level.ERROR, message, null);}
	
	/** {@inheritDoc}*/
	public void error(Throwable t){ logger.log(LogImpl.FQCN, Level.ERROR, t, t); }
	
	/** {@inheritDoc}*/
	public void error(Object message, Throwable t) { logger.log(LogImpl.FQCN, Level.ERROR, message, t);}
	
	/** 
	 * {@inheritDoc}
	 * @deprecated 
	 */
	public void writeTrace(int type, Object object, String method, Object message) { 
		// Only the message is written, at WARN with a "[@deprecated]" prefix; type, object and
		// method are ignored.
		logger.warn("[@deprecated]:"+message);
	}
	
    /**{@inheritDoc}*/	
	public int getLevel(){
		// el nivel propio es null si no se configuro; se usa el heredado
		return logger.getEffectiveLevel().toInt();
	}	
	

}
