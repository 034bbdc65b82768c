/*
 * Runs as a background thread that endlessly purges expired user sessions from storage. Each pass
 * reloads the application properties, builds a fresh DAL from them and deletes expired sessions.
 * It then sleeps for the number of milliseconds set in checkSessionFrecuence. Failures are logged
 * and the loop carries on; nothing in it ends the thread.
 */
package com.quarenia.asf.singlesignonservice.util;

import com.quarenia.asf.singlesignonservice.dal.SingleSignOnServiceDAL;
import com.quarenia.asf.singlesignonservice.dal.SingleSignOnServiceDALFactory;

import jfactory.exchange.ResultInfo;
import jfactory.jbean.PropApplication;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

/**
 * Clase que se encarga de la verificación y destrucción de las sesiones caducadas del usuario.
 */
public class SessionVerifier extends Thread
{
	/** The log. */
	private static Log log = com.quarenia.asf.util.Util.getLog();

	/** The single sign on dal. */
	private SingleSignOnServiceDAL singleSignOnDAL;

	/** The properties. */
	private Configuration properties = null;

	/**
	 * Metodo que ejecuta la clase SessionVerifier.
	 */
	public void run()
	{
		log.writeTrace(30, "SessionVerifier", "run", new String( "Entrando en run."));
		while(true)
		{
			try
			{
				ResultInfo result = null;

				// Reloaded on every pass, so each deletion and sleep uses the configuration
				// current at that moment.
				properties = PropApplication.getPropiedades();

				singleSignOnDAL = SingleSignOnServiceDALFactory.createSingleSignOnServiceDAL(properties);

				result = singleSignOnDAL.deleteExpiredSession();
				if(result.getError())
				{
					log.writeTrace(10, "SessionVerifier", "run", new String( "Error borrando sesiones expiradas de BD."));
					result = new ResultInfo(true, "SO_RUN_BAD", "Error borrando sesiones expiradas de BD.");
				}
				else
				{
					result = new ResultInfo(false, "SO_RUN_GOOD", "Borrado de sesiones expiradas con éxito.");
				}

				try
				{
					// The property is parsed as milliseconds on each pass. A value that does not
					// parse is caught below, and the loop moves to the next pass without waiting.
					sleep(Long.parseLong(Util.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.checkSessionFrecuence")));
				}
				catch(InterruptedException e)
				{
					// An interrupt does not stop the thread; it only cuts the current wait short.
					log.writeTrace(10, "SessionVerifier", "run", "Proceso de comprobación de sesiones interrumpido ... continuamos la ejecución.");
				}
				catch(Exception e)
				{
					log.writeTrace(10, "SessionVerifier", "run", new StringBuffer("Error verificando expiración de sesiones: ").append(e.getMessage()).toString());
				}

			}
			catch(Exception e)
			{

				// Catches failures from loading properties, creating the DAL or deleting sessions.
				// The sleep is skipped for that pass.
				log.writeTrace(10, "SessionVerifier", "run", new String( "Error borrando sesiones expiradas de BD."));
			}
			log.writeTrace(30, "SessionVerifier", "run", "Saliendo de run.");
		}


	}

}
