package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;

import jfactory.util.Log;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.message.SOAPEnvelope;

public class ClientSigningHandler extends BasicHandler {
  private static final long serialVersionUID = 1L;
  private static final String serviceUrl = "http://localhost:8080/asf/services";
  private static final String policyManagerPath = "/PolicyManager";

  private static Log log = LogProvider.getLog();

  /** Firmar el mensaje en caso de estar encendido */
  public void invoke(MessageContext context) throws AxisFault {
    log.writeTrace(20, "ClientSigningHandler", "invoke",
        "Entrando en invoke.");
    // Signing happens only when the wservices flag is enabled; otherwise the request goes out
    // unchanged.
    try {
      // Obtiene el mensaje a enviar
      if (LogProvider
          .isEnabled("com.quarenia.asf.securityagent.wservices")) {
        SOAPEnvelope env = context.getRequestMessage().getSOAPEnvelope();
        // Firmamos el mensaje y lo modificamos
        SignedSOAPEnvelope signedMessage = new SignedSOAPEnvelope(context,
            env, serviceUrl
                + policyManagerPath,
            LogProvider
                .getProperty("com.quarenia.asf.securityagent.keystoreFile"));
        // Replaces the outgoing message so later handlers and the transport see the signed
        // envelope.
        context.setCurrentMessage(new Message(signedMessage));
      }
    } catch (Exception e) {
      // Any failure is traced and reported to the caller as a fault.
      log.writeTrace(10, "ClientSigningHandler", "invoke",
          "Se produjo un error durante el proceso:" + e.getMessage());
      throw AxisFault.makeFault(e);
    }
  }
}
