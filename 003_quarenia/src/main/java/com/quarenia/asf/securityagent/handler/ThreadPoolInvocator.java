package com.quarenia.asf.securityagent.handler;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgent;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;
import com.quarenia.poolthreadmanager.interfaces.IThreadPooled;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jfactory.util.JFactoryException;
import jfactory.util.Log;
import jfactory.util.LogFactory;

/**
 * <p>
 * Clase que invoca un método de un SecurityAgent desde un hilo del pool.
 * </p>
 */
public class ThreadPoolInvocator extends IThreadPooled{
	/**
	 * Never null after construction: if building the configured logger fails, the constructor
	 * falls back to a default log, so execute() can trace without checks.
	 */
	private Log log = null;
	private ISecurityAgent securityAgent;
	private Method method;
	private Object[] arguments;
	private Object result;
	/**
	 * The exception thrown by the invoked method, or null when it returned.
	 */
	private Throwable error;
	

	/**
	 * Constructor.
	 * @param securityAgent SecurityAgent a invocar.
	 * @param method Método a ejecutar.
	 * @param arguments Parametros del método
	 */
	public ThreadPoolInvocator(ISecurityAgent securityAgent, Method method, Object[] arguments){
		this.securityAgent = securityAgent;
		this.method = method;
		this.arguments = arguments;
		try {
			log = 
				new Util(new SecurityAgentProperties()).getLog();
		} catch (Throwable e) {
			log = new LogFactory().createLog();
		}
	}
	
	/** 
	 * @see com.quarenia.poolthreadmanager.interfaces.IThreadPooled#execute()
	 */
	public void execute() {
		log.writeTrace(20, "ThreadPoolInvocator", "execute", "Entrando en execute.");
		try {
			// Exceptions from the target are logged and kept in error, not passed to the pool; on
			// any failure result keeps its previous value, null for a new instance.
			result = this.method.invoke(securityAgent, arguments);	
			log.writeTrace(20, "ThreadPoolInvocator", "execute", result);
		} catch (InvocationTargetException e1) {
			log.writeTrace(10, "ThreadPoolInvocator", "execute", "Se ha producido una Invocaci\u00f3n err\u00f3nea: " + JFactoryException.getStackTrace(e1));
			error = e1.getTargetException();
		} catch (IllegalAccessException e2) {
			log.writeTrace(10, "ThreadPoolInvocator", "execute", "Se ha producido una Acceso Ilegal: " + JFactoryException.getStackTrace(e2));
		}
		log.writeTrace(20, "ThreadPoolInvocator", "execute", "Saliendo en execute.");
	}

	/**
	 * @see com.quarenia.poolthreadmanager.interfaces.IThreadPooled#freeResources()
	 */
	public void freeResources() {
		log.writeTrace(20, "ThreadPoolInvocator", "freeResources", "Entrando en freeResources.");
		log.writeTrace(20, "ThreadPoolInvocator", "freeResources", "Saliendo en freeResources.");
	}

	/**
	 * Obtiene el objeto devuelto por el método.
	 * @return Objeto devuelto por el método invocado
	 */
	public Object getResultProcessed() {
		// Null when the method returns void, when the call failed, or when execute() has not run.
		return result;
	}

	/**
	 * Obtiene la excepción lanzada por el método.
	 * @return Excepción lanzada por el método invocado, o null si no lanzó ninguna
	 */
	public Throwable getError() {
		return error;
	}

}
