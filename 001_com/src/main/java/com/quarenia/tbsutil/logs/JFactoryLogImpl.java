package com.quarenia.tbsutil.logs;

import java.io.InputStream;

import com.quarenia.jmp.Configuration;

public class JFactoryLogImpl implements Log {
	/** 
	 * JFactory Log
	 */
	public static jfactory.util.Log logJfact;
	private static Configuration properties = null;

	/** 
	 * Constructor
	 */
	public JFactoryLogImpl() {
		//nothing to do
	}
	/** 
	 * init JFactory Log
	 */
	public void init(InputStream configStream) {
		// Any failure, including a null or unreadable stream, is only reported on stderr and
		// leaves logJfact as it was.
		try {
			properties = new Configuration();
			properties.load(configStream);
			jfactory.util.LogFactory logFac = new jfactory.util.LogFactory(properties);
			logJfact = logFac.createLog();
		} catch (Throwable e) {
			System.err.println("Excepci\u00f3n creando Propiedades de la aplicaci\u00f3n");
			System.err.println("Debe incluir el fichero de propiedades JBean.properties");
		}
	}
	
	/** 
	 * Not used in this Log, Log interface method 
	 */
	public void setClassLog(String name) {
		//nothing to do
	}
	
	/**
	* Write a line to the output stream. 
	* This Log implementation uses our internal logger (JFactory Log).
	* @param type, the type of the trace (DEBUG, TRACE, etc).
	* @param linea, the message to print.
	*/
	public void writeTrace(int type, String linea) {

		//get data about class name and method name from the stack
		StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
		// Frame 1 is the direct caller of writeTrace; the simple name is taken after the last dot,
		// e.g. a.b.Foo gives Foo.
		String cname = stackTraceElement.getClassName();
		//get class name
		String cl = cname.substring(cname.lastIndexOf(".")+1, cname.length());	
		//get method name
		String met = stackTraceElement.getMethodName();
		// Until init succeeds, traces are silently dropped.
		if (logJfact!=null) {
			logJfact.writeTrace(type, cl, met, linea);
		}
	}
}
