package com.quarenia.asf.securityagent;

import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;

import java.io.Serializable;

import jfactory.util.JFactoryException;
import jfactory.util.Log;
import jfactory.util.LogFactory;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;

/**
 * Clase base del SecurityAgent que crea los objetos Call de Axis
 * a partir del fichero de configuracion del cliente.<p/>
 */

public abstract class SecurityAgentInstantiable
	implements Serializable {
    /** Numero de Version para el serializable. */
	private static final long version = 1;
    /** Log general del SA. */
    private static Log log = null;
    /** File Provider para el SA. */
    private static FileProvider fileProvider = null;
    /** Objeto proveedor de servicios web al SA. */
    private static Service service = null;
	
    /** Inicializar las variables del objeto. */
	static {
		// Falls back to the default factory log so that log is never null when the second block
		// traces.
		try {
			log = new Util(new SecurityAgentProperties()).getLog();
		} catch (Throwable ex) {
			log = new LogFactory().createLog();
		}
		
		// On failure, fileProvider and service stay null while class loading still succeeds;
		// createCall then throws NullPointerException when it synchronizes on service.
		try {
			SecurityAgentProperties securityAgentProperties = new SecurityAgentProperties();
			String clientConfigFile = securityAgentProperties.getProperty("com.quarenia.asf.securityagent.fileclient");
			fileProvider = new FileProvider(clientConfigFile);
			service = new Service(fileProvider);
	     } catch (Throwable ex) {
			log.writeTrace(10,
						   "SecurityAgentInstanciable",
						   "<CInit>",
						   "Error durante la lectura del fichero. " + JFactoryException.getStackTrace(ex));
	     }
     }
	
	/**
	 * Crea el objeto Call con las properties del Security Agent en su contexto.<p/>
	 * @param securityAgentProperties Properties del Security Agent.<p/>
	 * @return Call
	 */
	protected Call createCall(SecurityAgentProperties securityAgentProperties) throws ServiceException {
		Call call = null;
		log.writeTrace(20,"SecurityAgentInstanciable","CreateCall","Creando call synchronized");
		// Service is static and shared by every instance, so call creation is serialized on it.
		synchronized (service) {
			call = (Call)service.createCall();
			// Same key that ClientSigningHandler reads, which is how the handler receives the
			// caller's properties.
			call.setProperty("SecurityAgent.propeties.Message.context", securityAgentProperties);
		}
		return call;
	}
}
