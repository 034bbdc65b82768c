/*
 * Axis handler that decides on each call whether to sign the outgoing response and which
 * certificate alias to sign it with. invoke reads the service name from the message context. It
 * then loads that module's signresponses flag and signer alias from the module's own settings.
 * When the flag is set, it wraps the response envelope in an ASFSignedSOAPEnvelope and makes that
 * the current message. Services not listed are not signed. Every Throwable is caught and logged,
 * so a failure never stops the call; in that case the current message is simply not replaced.
 */
package com.quarenia.asf.util.handler.responsesigner;

import com.quarenia.asf.util.Util;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.message.SOAPEnvelope;

public class ASFSigningHandler extends BasicHandler {
  
  private static final long serialVersionUID = 1L;
  private static Log log = Util.getLog();
  /**
   * These static values are shared by every call. Each call works on its own local copies instead.
   */
  private static boolean signResponses;
  private static String responseSignerAlias;
  
  /**
   * A null service or a missing response message ends in the catch below: it is logged and nothing
   * is signed.
   */
  public void invoke(MessageContext messageContext) throws AxisFault {
    log.writeTrace(20, "ASFSigningHandler", "invoke", "Entrando en invoke.");
    try {
      String moduleName = messageContext.getService().getName();
      boolean signResponses;
      String responseSignerAlias;
      log.writeTrace(20, "ASFSigningHandler", "invoke", "Modulo: "+moduleName);
      // Names are matched exactly and case-sensitively. Each branch reads the keys ending in
      // signresponses and responsesignercertalias through that module's Util. A service with no
      // branch here has its responses left unsigned.
      if (moduleName.equals("X509Validator")) {
        signResponses = com.quarenia.asf.x509validator.util.Util.getPropertyAsBool("com.quarenia.asf.x509validator.signresponses");
        responseSignerAlias = com.quarenia.asf.x509validator.util.Util.getPropertyAsString("com.quarenia.asf.x509validator.responsesignercertalias");
      } else if (moduleName.equals("SignatureServer")) {
        signResponses = com.quarenia.asf.signatureserver.util.Util.getPropertyAsBool("com.quarenia.asf.signatureserver.signresponses");
        responseSignerAlias = com.quarenia.asf.signatureserver.util.Util.getPropertyAsString("com.quarenia.asf.signatureserver.responsesignercertalias");
      } else if (moduleName.equals("NonRepudiationService")) {
        signResponses = com.quarenia.asf.nonrepudiation.util.Util.getPropertyAsBool("com.quarenia.asf.nonrepudiation.signresponses"); 
        responseSignerAlias = com.quarenia.asf.nonrepudiation.util.Util.getPropertyAsString("com.quarenia.asf.nonrepudiation.responsesignercertalias");
      } else if (moduleName.equals("EncryptionServer")) {
        signResponses = com.quarenia.asf.encryptionserver.util.Util.getPropertyAsBool("com.quarenia.asf.encryptionserver.signresponses");
        responseSignerAlias = com.quarenia.asf.encryptionserver.util.Util.getPropertyAsString("com.quarenia.asf.encryptionserver.responsesignercertalias");
      } else if (moduleName.equals("SingleSignOnService")) {
        // Unlike the other branches, this module's settings are read through the
        // getPropertyServerAs methods.
        signResponses = com.quarenia.asf.singlesignonservice.util.Util.getPropertyServerAsBool("com.quarenia.asf.singlesignonservice.signresponses");
        responseSignerAlias = com.quarenia.asf.singlesignonservice.util.Util.getPropertyServerAsString("com.quarenia.asf.singlesignonservice.responsesignercertalias");
      } else if (moduleName.equals("PolicyManager")) {
         signResponses = com.quarenia.asf.policymanager.util.Util.getPropertyAsBool("com.quarenia.asf.policymanager.signresponses");
         responseSignerAlias = com.quarenia.asf.policymanager.util.Util.getPropertyAsString("com.quarenia.asf.policymanager.responsesignercertalias");
      } else if (moduleName.equals("TSAClient")) {
         signResponses = com.quarenia.asf.tsaclient.util.Util.getPropertyAsBool("com.quarenia.asf.tsaclient.signresponses");
         responseSignerAlias = com.quarenia.asf.tsaclient.util.Util.getPropertyAsString("com.quarenia.asf.tsaclient.responsesignercertalias");
      }else if (moduleName.equals("DSS")) {
    	  signResponses =  com.quarenia.asf.dss.util.Util.getPropertyAsBool("com.quarenia.asf.dss.signresponses");
          responseSignerAlias = com.quarenia.asf.dss.util.Util.getPropertyAsString("com.quarenia.asf.dss.responsesignercertalias");
      } else {
        // The alias stays null for an unknown service, which is harmless only because
        // signResponses is false.
        signResponses = false;
        responseSignerAlias = null;
        log.writeTrace(20, "ASFSigningHandler", "invoke", "Modulo no identificado");
      }
      if (signResponses) {
        log.writeTrace(20, "ASFSigningHandler", "invoke", "Hay que firmar la respuesta.");
        // This signs the response, not the request, and the ASFSignedSOAPEnvelope constructor
        // changes the envelope taken here in place.
        SOAPEnvelope message = messageContext.getResponseMessage().getSOAPEnvelope();
        ASFSignedSOAPEnvelope signedMessage = new ASFSignedSOAPEnvelope(messageContext, message, responseSignerAlias);
        // The current message is replaced last, but ASFSignedSOAPEnvelope has already added its
        // attributes and an empty Signature header to this live envelope: if signing fails, the
        // response goes out unsigned with those additions.
        messageContext.setCurrentMessage(new Message(signedMessage));
      } else {
        log.writeTrace(20, "ASFSigningHandler", "invoke", "No hay que firmar la respuesta.");
      }
    } catch (Throwable e) {
      log.writeTrace(10, "ASFSigningHandler", "invoke", "Se produjo un error durante el proceso:"+e.getMessage());
      log.writeTrace(10, "ASFSigningHandler", "invoke", "Error "+JFactoryException.getStackTrace(e));
    }
  }
}
