/*
 * Adds SOAP security markup to a response envelope, has the signature server sign its body, then
 * loads the signed XML into this object. The constructor does all the work. signEnvelope first
 * changes the given envelope in place: it adds the SOAP-SEC mapping, the actor and mustUnderstand
 * attributes and an empty Signature header. serializeToDocument then turns that envelope into a
 * DOM, where the Body gets id "Body". The bytes go to signResponseS, and the returned string is
 * parsed by Axis into this envelope. The result is therefore the signed message, not the one
 * passed in.
 */
package com.quarenia.asf.util.handler.responsesigner;

import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.signatureserver.webservice.SignatureServer;
import com.quarenia.asf.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;

import jfactory.util.Log;

import org.apache.axis.MessageContext;
import org.apache.axis.client.AxisClient;
import org.apache.axis.configuration.NullProvider;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.axis.utils.Mapping;
import org.apache.axis.utils.XMLUtils;
import org.apache.xml.security.Init;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class ASFSignedSOAPEnvelope extends SOAPEnvelope {
  
private static final long serialVersionUID = 1L;
public static String securityNamespace = "http://schemas.xmlsoap.org/soap/security/2000-12";
public static String securityPrefix = "SOAP-SEC";
private static final String actorAttribute = "actor";
private static final String mustUnderstandAttribute = "mustUnderstand";
private static final String signatureElement = "Signature";
private static final String bodyElementName = "soapenv:Body";
private static final String actorUri = "http://localhost:8080/asf/";
private static final String mustUnderstandValue = "1";
/**
 * The id attribute set on the body and the id list handed to the signer both use this value, so
 * the two must stay equal.
 */
private static final String bodyId = "Body";
private MessageContext messageContext;
private String signerAlias;
private static Log log = Util.getLog();

  static {
    // Initializes the Apache XML Security library once, when the class is first loaded.
    Init.init();
  }
  
  /**
   * messageContext may be null, in which case a client-side context is built before parsing; any
   * failure surfaces as a RuntimeException from here.
   */
  public ASFSignedSOAPEnvelope(MessageContext messageContext, SOAPEnvelope envelope, String signerAlias) {
    this.messageContext = messageContext;
    this.signerAlias = signerAlias;
    signEnvelope(envelope);
  }
  
  private void signEnvelope(SOAPEnvelope envelope) {
    log.writeTrace(20, "ASFSignedSOAPEnveloped", "init", "Entrando en init");
    try {
      // The SOAP-SEC prefix must appear in the serialized output because the parent-element path
      // given to the signer names it.
      envelope.addMapping(new Mapping(ASFSignedSOAPEnvelope.securityNamespace, ASFSignedSOAPEnvelope.securityPrefix));
      envelope.addAttribute(
          "http://schemas.xmlsoap.org/soap/envelope/",
          actorAttribute,
          actorUri);	
      envelope.addAttribute(
        "http://schemas.xmlsoap.org/soap/envelope/",
        mustUnderstandAttribute,
        mustUnderstandValue);
      envelope.addHeader(new SOAPHeaderElement(XMLUtils.StringToElement(ASFSignedSOAPEnvelope.securityNamespace, signatureElement, "")));
      Document xmlDoc = serializeToDocument(envelope, messageContext);
      // The lookup matches the literal qualified name, so item(0) is null unless the serializer
      // wrote the soapenv prefix; setAttribute then throws and the catch below rethrows.
      Element bodyElement = (Element)(xmlDoc.getElementsByTagName(bodyElementName).item(0));
      bodyElement.setAttribute("id", bodyId);
      ByteArrayOutputStream contentToSignBOS = new ByteArrayOutputStream();
      XMLUtils.DocumentToStream(xmlDoc, contentToSignBOS);
      SignatureServer signatureServer = new SignatureServer();
      ParamsSignXMLInfo paramsSignXMLInfo = new ParamsSignXMLInfo();
      paramsSignXMLInfo.setAttachedCertPathLength(1);
      paramsSignXMLInfo.setIncludeSubjectKeyIdentifier(false);
      paramsSignXMLInfo.setIgnoreVerificationCaches(false);
      paramsSignXMLInfo.setDetached(false);
      paramsSignXMLInfo.setSignatureCertificates(new String[] {signerAlias});
      paramsSignXMLInfo.setDigestAlgorithm(1L);
      paramsSignXMLInfo.setDataType(2L);
      paramsSignXMLInfo.setSequential(false);
      paramsSignXMLInfo.setEnveloped(true);
      paramsSignXMLInfo.setIncludeSignDate(false);
      paramsSignXMLInfo.setData(contentToSignBOS.toByteArray());
      paramsSignXMLInfo.setIdsToSign(new String[] {bodyId});
      // Places the signature inside the empty Signature header added above, addressed by the
      // prefixes as they were serialized.
      paramsSignXMLInfo.setXMLParentElement("/soapenv:Envelope/soapenv:Header/SOAP-SEC:Signature");
      paramsSignXMLInfo.setVerifySigningCerts(0);
      paramsSignXMLInfo.setOutForm(0);
      log.writeTrace(30, "ASFSignedSOAPEnveloped", "init", "Se usa el alias: "+signerAlias);
      ResultSignInfo resultSignInfo = signatureServer.signResponseS(paramsSignXMLInfo, null);
      log.writeTrace(30, "ASFSignedSOAPEnveloped", "init", "SignedData: "+resultSignInfo.getSignedData());
      byte[] responseBytes = resultSignInfo.getSignedData().getBytes("UTF-8");
      InputSource signedSOAPInputSource = new InputSource(new ByteArrayInputStream(responseBytes));
      DeserializationContext dser = null;
      // Without a context, an AxisClient on a NullProvider backs a fresh MessageContext, kept in
      // the field.
      if(this.messageContext == null) {
  		 AxisClient axisClient = new AxisClient(new NullProvider());
  		 messageContext = new MessageContext(axisClient);
  	  }
      // Passing this as the envelope makes the parser fill this object with the signed message's
      // headers and body.
      dser = new DeserializationContext(signedSOAPInputSource, messageContext, "response", this);
      dser.parse();
      log.writeTrace(20, "ASFSignedSOAPEnveloped", "init", "Saliendo de init");
    } catch (Exception e) {
      log.writeTrace(10, "ASFSignedSOAPEnveloped", "init", "Se produjo un error durante el proceso: "+e.getMessage());
      // Only the exception's toString text is kept, so the original stack trace is not carried in
      // the RuntimeException.
      throw new java.lang.RuntimeException(e.toString());
    }
  }

  /**
   * Axis writes the envelope as text with the given context, and XMLUtils parses that text into a
   * separate DOM that can be edited without touching the envelope.
   */
  private Document serializeToDocument(SOAPEnvelope envelope,MessageContext messageContext) throws Exception{
      StringWriter buf = new StringWriter();
      envelope.output(new SerializationContext(buf, messageContext));
      buf.close();
      StringReader sr = new StringReader(buf.getBuffer().toString());
      return XMLUtils.newDocument(new InputSource(sr));
  }

}
