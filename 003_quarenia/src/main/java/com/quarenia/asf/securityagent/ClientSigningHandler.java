package com.quarenia.asf.securityagent;

import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;

import jfactory.util.Log;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.message.SOAPEnvelope;

/**
 * Handler para la firma de los mensajes de peticion.
 */

public class ClientSigningHandler extends BasicHandler{
	
	/** numero de versión para la serializacion. */
	private static final long						version			= 1;	

	private static final String  servicesBaseUrl = "http://localhost:8080/asf/services";
	private static final String policyManagerPath = "/PolicyManager";
	
	private Log                                     log             = null;
	
	/**
	 * Metodo que firma el mensaje de peticion cuando se trabaja con servicios web.
	 * @param msgContext Contexto del mensaje actual.
	 */
	public void invoke(MessageContext msgContext) {
		
		
		//se obtienen las propiedades del contexto del mensaje.
		SecurityAgentProperties context = (SecurityAgentProperties)msgContext.getProperty("SecurityAgent.propeties.Message.context");
		//se obtiene el log.
		log = new Util(context).getLog();
		// The log is rebuilt on every call from the properties travelling with the message, so
		// traces go to the log the caller configured.
		log.writeTrace(20, "ClientSigningHandler", "invoke", "Entrando en invoke.");
		
		try {
			String dt = context.getProperty("com.quarenia.asf.securityagent.wservices");
			// Only the text "true", in any case, enables signing; a missing property (null) or any
			// other value leaves the request unsigned.
			boolean servicios = new Boolean(dt).booleanValue();
			/*si son servicios web*/
			if (servicios) {
				Message msg = msgContext.getRequestMessage();
				SOAPEnvelope envelope = msg.getSOAPEnvelope();
				SignedSOAPEnvelope sSoapEnvelope = new SignedSOAPEnvelope(msgContext,
						                                                  envelope, 
						                                                  servicesBaseUrl + policyManagerPath,
						                                                  context.getProperty("com.quarenia.asf.securityagent.keystoreFile"));
				// Replacing the current message makes the signed envelope the one that later
				// handlers and the transport see.
				msgContext.setCurrentMessage(new Message(sSoapEnvelope));
			}
		} catch (java.lang.Throwable exception) {
			// Failures are traced at level 10 and rethrown, so the request is not sent without the
			// signed envelope.
			log.writeTrace(10, "ClientSigningHandler", "invoke", "Se produjo un error durante el proceso:" + exception.getMessage());
			throw new RuntimeException("Se produjo un error durante el proceso:" + exception.getMessage(), exception);
		}
	}
	
}
