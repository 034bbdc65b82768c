package com.quarenia.jmp.services.log;

/**
 * Interfaz de log de la aplicacion.
 */
public interface ILog {

	/** Separador de lineas del sistema */
	public static final String LS = System.getProperty("line.separator");

	/** Indica si estan activas las trazas de depuracion */
	public boolean isDebugEnabled();

	/** Escribe una traza */
	public void trace(Object message);

	/** Escribe un mensaje de depuracion */
	public void debug(Object message);

	/** Escribe un mensaje informativo */
	public void info(Object message);

	/** Escribe un aviso */
	public void warn(Object message);

	/** Escribe un error */
	public void error(Object message);

	/** Escribe un error a partir de una excepcion */
	public void error(Throwable t);

	/** Escribe un error con su excepcion */
	public void error(Object message, Throwable t);

	/**
	 * Escribe una traza al estilo antiguo (tipo, objeto o clase, metodo, mensaje).
	 * @deprecated
	 */
	public void writeTrace(int type, Object object, String method, Object message);

	/** Nivel efectivo del log */
	public int getLevel();
}
