package com.quarenia.asf.securityagent.util;

import jfactory.util.Log;
import jfactory.util.LogFactory;
import jfactory.util.Text;

/**
 * Util Log de SecurityAgent
 *
 * @see SecurityAgentProperties
 */
public class Util {
	/**
	 * Fichero de propiedades.
	 */
	private SecurityAgentProperties sProperties;
	/**
	 * Objeto de para el log.
	 */
	private Log log;

	/**
	 * No log is created here. It is built on the first getLog call.
	 */
	public Util(SecurityAgentProperties sPropport) {
		/**
		 * Constructor.
		 *
		 * @param sPropport Fichero de propiedades
		 */
		sProperties = sPropport;
	}
	/**
	 * Metodo para registrar trazas.
	 *
	 * @return Log Objeto log
	 */
	public Log getLog() {
		/**
		 * Metodo de acceso al objeto log.<BR>
		 * <B>Accion:</B><BR>
		 * <OL>
		 * <LI>
		 * Crear objeto log.
		 * </LI>
		 * </OL>
		 */
		if (log == null) {
			if (log == null) {
				try {
					// The factory receives the live properties object as it stands at the first
					// call. Later property changes do not rebuild an existing log.
					log = new LogFactory(sProperties.getProperties()).createLog();
				} catch (Throwable e) {
					// Falls back to the default factory log, as the callers do, so that log is
					// never null.
					log = new LogFactory().createLog();
					log.writeTrace(10,
							"Util",
							"inicializaLog", "Excepción creando log: " + Text.getStackTrace(e));
				}
			}
		}
		// If setLog was called first, that log is returned and the factory is never used.
		return log;
	}
	/**
	 * Metodo para crear el objeto log.
	 */
	private final void initLog(){
		/**
		 * Metodo para crear el objeto log.<BR>
		 * <B>Accion:</B><BR>
		 * <OL>
		 * <LI>
		 * Crear objeto log.
		 * </LI>
		 * </OL>
		 */
		if( log != null )
			return;
		
		try{
			// This returns early when any log already exists, including one installed through
			// setLog.
			log = new LogFactory(sProperties.getProperties()).createLog();
		}catch(Throwable e){
			getLog().writeTrace(10,
					"Util",
					"inicializaLog", "Excepción creando log: " + Text.getStackTrace(e));
		}
	}
	/**
	 * Metodo de acceso al objeto log.
	 *
	 * @param log objeto log
	 */
	public void setLog(Log log) {
		/**
		 * Metodo de acceso al objeto log.<BR>
		 * <B>Accion:</B><BR>
		 * <OL>
		 * <LI>
		 * Asignar objeto de log.
		 * </LI>
		 * </OL>
		 *
		 * @param log Objeto de log.
		 */
		this.log = log;
	}
}
