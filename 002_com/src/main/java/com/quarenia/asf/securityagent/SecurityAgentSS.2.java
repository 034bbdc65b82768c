/*
 * Sends a signing request to a remote signature server as a SOAP call through Apache Axis and
 * returns the server's ResultSignInfo. signS first passes the caller's parameters through
 * checkSignatureParams and stops early with an error ResultInfo if that step gives back null or
 * flags an error. Otherwise it builds a Call to the endpoint read from configuration. It registers
 * a serializer/deserializer pair for fifteen bean types under the "urn:jfactory" namespace, picks
 * the XML type of the "outParams" argument from the runtime class of the checked parameters, and
 * invokes the "signS" operation. The public static Class fields act as a lazily filled cache that
 * every invocation reads and writes. Anything thrown inside the main try block is logged and
 * returned as an error ResultInfo rather than propagated.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;
import java.net.URL;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Holds no instance state in the code shown; all behaviour sits in the static signS method and the
 * static Class cache fields it fills.
 */
public class SecurityAgentSS implements Serializable
{
  /**
   * Single logger from LogProvider shared by every call; errors are written at level 10 and
   * progress traces at level 20.
   */
  private static Log log = LogProvider.getLog();

  /**
   * Cached Class objects for the SOAP bean types, public and static, so they are shared by all
   * calls and visible to other code. Each starts null and is filled the first time signS resolves
   * the class with Class.forName; later calls find it non-null and skip the lookup.
   */
  public static Class paramsSignInfoClass;
  public static Class paramsSignXMLInfoClass;
  public static Class paramsSignSMIMEInfoClass;

  public static Class paramsSignXADESInfoClass;

  public static Class paramsSignCADESInfoClass;
  public static Class paramsSignPDFInfoClass;
  public static Class paramsSignWSSInfoClass;
  public static Class resultSignInfoClass;
  /**
   * These types live in the x509validator package rather than signatureserver; signS still
   * registers mappings for them on every Call so that Axis can serialize or deserialize them when
   * they occur in the exchanged beans.
   */
  public static Class resultVerifyCertInfoClass;
  public static Class resultInfoClass;
  public static Class singleVerificationInfoClass;
  public static Class singleResponseInfoClass;
  public static Class verificationCertInfoClass;

  public static Class paramsReferenceInfoClass;

  public static Class signatureAppearancePdfClass;
  public static Class resultHashInfoClass;

  /**
   * Validates the signing parameters, sends them with the invoking application's name to the
   * remote "signS" operation, and returns the server's answer. On the two validation failures it
   * returns early with an error ResultInfo; on any Throwable in the main block it returns a fresh
   * ResultSignInfo whose ResultInfo carries code SA_SIG_ERI.
   */
  public static ResultSignInfo signS(ParamsSignInfo paramsInfo, String invokingApp)
  {
	    // This instance is what the caller gets on every failure path, because it is only replaced
	    // by the server's object once call.invoke returns and the cast succeeds.
	    ResultSignInfo result = new ResultSignInfo();
	    log.writeTrace(20, "SecurityAgentSS", "SignS", "Entrando en SignS.");

	    log.writeTrace(20, "SecurityAgentSS", "SignS", "Despues de entrar1.");
	    ParamsSignInfo outParams = new ParamsSignInfo();
	    log.writeTrace(20, "SecurityAgentSS", "SignS", "Despues de entrar.");
	    outParams.setResultInfo(new ResultInfo(false, "", ""));
	    try {
	      log.writeTrace(20, "SecurityAgentSS", "SignS", "antes de checkSignatureParams.");
	      // From here on the method works only with the object checkSignatureParams returns, not
	      // with paramsInfo; that returned object is what is sent to the server and whose runtime
	      // class picks the parameter type further down.
	      outParams = checkSignatureParams(paramsInfo);
	      // A null result from the check is reported with its own code, SS_SIG_ECP, so callers can
	      // tell it apart from an invocation failure (SA_SIG_ERI).
	      if(outParams == null) {
	    	  log.writeTrace(10, "SignatureServer", "signS", "Error mientras se chequeaban los parametros de firma");
	    	  result.setResultInfo(new ResultInfo(true, "SS_SIG_ECP", "Error mientras se chequeaban los parametros de firma"));
	    	  return result;
	      }
	      
	      // When the check reports an error, its ResultInfo is handed back unchanged, so the
	      // caller sees the checker's own code and message and no remote call is made.
	      if (outParams.getResultInfo().getError()) {
	        log.writeTrace(10, "SignatureServer", "signS", "Error mientras se chequeaban los parametros de firma");
	        result.setResultInfo(outParams.getResultInfo());
	        return result;
	      }
	      else
	      {
	        // The endpoint comes from this configuration property on each call. If it is absent or
	        // not a valid URL, the URL constructor throws, and the Throwable handler below turns
	        // that into an SA_SIG_ERI result.
	        String url = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
	        // A new Call is built for each request, so every type mapping and parameter added
	        // below applies only to this invocation and must be registered again next time.
	        Call call = createCall();
	        call.setTargetEndpointAddress(new URL(url));
	        // The operation name must match the one the server exposes; the arguments are sent in
	        // the order they are added below.
	        call.setOperationName("signS");

	        // Each bean type is registered with its serializer and deserializer for the SOAP call
	        QName qnameParams = new QName("urn:jfactory", "ParamsSignInfo");
	        // Resolution pattern repeated for each type: read the cached field into a local, and
	        // if it is null load the class by name and store it back. Once the first check has
	        // filled the field, the following checks in the same block find it non-null and only
	        // re-read it into the local.
	        Class typeClass;
	        if ((typeClass = paramsSignInfoClass) == null)
	        {
	          try
	          {
	            typeClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            // ClassNotFoundException is rethrown as NoClassDefFoundError, which is an Error,
	            // not an Exception; it is only caught because the handler at the end catches
	            // Throwable, so a missing class becomes an SA_SIG_ERI result instead of escaping
	            // the method.
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignInfoClass = typeClass;
	        }
	        if ((typeClass = paramsSignInfoClass) == null)
	        {
	          try
	          {
	            typeClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignInfoClass = typeClass;
	        }
	        // InfoSerializerFactory writes the Java bean as the XML type named by qnameParams; it
	        // is paired below with Axis's BeanDeserializerFactory, which reads that XML type back
	        // into the same class.
	        InfoSerializerFactory factory = new InfoSerializerFactory(typeClass, qnameParams);
	        if ((typeClass = paramsSignInfoClass) == null)
	        {
	          try
	          {
	            typeClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignInfoClass = typeClass;
	        }
	        // Binds the Java class to the XML type name in both directions on this Call, so Axis
	        // can write and read ParamsSignInfo elements for this request.
	        call.registerTypeMapping(typeClass, qnameParams, factory, new BeanDeserializerFactory(typeClass, qnameParams));

	        // Each subclass of the signing parameters gets its own XML type name; these QNames are
	        // reused further down to label the "outParams" argument according to the object's
	        // runtime class.
	        QName qnameParams2 = new QName("urn:jfactory", "ParamsSignXMLInfo");
	        Class typeClass2;
	        if ((typeClass2 = paramsSignXMLInfoClass) == null)
	        {
	          try
	          {
	            typeClass2 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignXMLInfoClass = typeClass2;
	        }
	        if ((typeClass2 = paramsSignXMLInfoClass) == null)
	        {
	          try
	          {
	            typeClass2 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignXMLInfoClass = typeClass2;
	        }
	        InfoSerializerFactory factory2 = new InfoSerializerFactory(typeClass2, qnameParams2);
	        if ((typeClass2 = paramsSignXMLInfoClass) == null)
	        {
	          try
	          {
	            typeClass2 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignXMLInfoClass = typeClass2;
	        }
	        call.registerTypeMapping(typeClass2, qnameParams2, factory2, new BeanDeserializerFactory(typeClass2, qnameParams2));

	        // Same resolve, cache and register sequence, here for the S/MIME parameter bean.
	        QName qnameParams3 = new QName("urn:jfactory", "ParamsSignSMIMEInfo");
	        Class typeClass3;
	        if ((typeClass3 = paramsSignSMIMEInfoClass) == null)
	        {
	          try
	          {
	            typeClass3 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignSMIMEInfoClass = typeClass3;
	        }
	        if ((typeClass3 = paramsSignSMIMEInfoClass) == null)
	        {
	          try
	          {
	            typeClass3 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignSMIMEInfoClass = typeClass3;
	        }
	        InfoSerializerFactory factory3 = new InfoSerializerFactory(typeClass3, qnameParams3);
	        if ((typeClass3 = paramsSignSMIMEInfoClass) == null)
	        {
	          try
	          {
	            typeClass3 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignSMIMEInfoClass = typeClass3;
	        }
	        call.registerTypeMapping(typeClass3, qnameParams3, factory3, new BeanDeserializerFactory(typeClass3, qnameParams3));

	        // Same sequence for the XAdES parameter bean; its QName is the one chosen when the
	        // checked parameters are a ParamsSignXADESInfo.
	        QName qnameParams4 = new QName("urn:jfactory", "ParamsSignXADESInfo");
	        Class typeClass4;
	        if ((typeClass4 = paramsSignXADESInfoClass) == null)
	        {
	          try
	          {
	            typeClass4 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignXADESInfoClass = typeClass4;
	        }
	        if ((typeClass4 = paramsSignXADESInfoClass) == null)
	        {
	          try
	          {
	            typeClass4 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignXADESInfoClass = typeClass4;
	        }
	        InfoSerializerFactory factory4 = new InfoSerializerFactory(typeClass4, qnameParams4);
	        if ((typeClass4 = paramsSignXADESInfoClass) == null)
	        {
	          try
	          {
	            typeClass4 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignXADESInfoClass = typeClass4;
	        }
	        call.registerTypeMapping(typeClass4, qnameParams4, factory4, new BeanDeserializerFactory(typeClass4, qnameParams4));

	        // Same sequence for the CAdES parameter bean; its QName is the one chosen when the
	        // checked parameters are a ParamsSignCADESInfo.
	        QName qnameParams5 = new QName("urn:jfactory", "ParamsSignCADESInfo");
	        Class typeClass5;
	        if ((typeClass5 = paramsSignCADESInfoClass) == null)
	        {
	          try
	          {
	            typeClass5 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignCADESInfoClass = typeClass5;
	        }
	        if ((typeClass5 = paramsSignCADESInfoClass) == null)
	        {
	          try
	          {
	            typeClass5 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignCADESInfoClass = typeClass5;
	        }
	        InfoSerializerFactory factory5 = new InfoSerializerFactory(typeClass5, qnameParams5);
	        if ((typeClass5 = paramsSignCADESInfoClass) == null)
	        {
	          try
	          {
	            typeClass5 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignCADESInfoClass = typeClass5;
	        }
	        call.registerTypeMapping(typeClass5, qnameParams5, factory5, new BeanDeserializerFactory(typeClass5, qnameParams5));

	        // Same sequence for the PDF parameter bean; its QName is the one chosen when the
	        // checked parameters are a ParamsSignPDFInfo.
	        QName qnameParams6 = new QName("urn:jfactory", "ParamsSignPDFInfo");
	        Class typeClass6;
	        if ((typeClass6 = paramsSignPDFInfoClass) == null)
	        {
	          try
	          {
	            typeClass6 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignPDFInfoClass = typeClass6;
	        }
	        if ((typeClass6 = paramsSignPDFInfoClass) == null)
	        {
	          try
	          {
	            typeClass6 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignPDFInfoClass = typeClass6;
	        }
	        InfoSerializerFactory factory6 = new InfoSerializerFactory(typeClass6, qnameParams6);
	        if ((typeClass6 = paramsSignPDFInfoClass) == null)
	        {
	          try
	          {
	            typeClass6 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignPDFInfoClass = typeClass6;
	        }
	        call.registerTypeMapping(typeClass6, qnameParams6, factory6, new BeanDeserializerFactory(typeClass6, qnameParams6));

	        // Same sequence for the WS-Security parameter bean; its QName is tested first when
	        // choosing the argument type below.
	        QName qnameParams7 = new QName("urn:jfactory", "ParamsSignWSSInfo");
	        Class typeClass7;
	        if ((typeClass7 = paramsSignWSSInfoClass) == null)
	        {
	          try
	          {
	            typeClass7 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignWSSInfoClass = typeClass7;
	        }
	        if ((typeClass7 = paramsSignWSSInfoClass) == null)
	        {
	          try
	          {
	            typeClass7 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignWSSInfoClass = typeClass7;
	        }
	        InfoSerializerFactory factory7 = new InfoSerializerFactory(typeClass7, qnameParams7);
	        if ((typeClass7 = paramsSignWSSInfoClass) == null)
	        {
	          try
	          {
	            typeClass7 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsSignWSSInfoClass = typeClass7;
	        }
	        call.registerTypeMapping(typeClass7, qnameParams7, factory7, new BeanDeserializerFactory(typeClass7, qnameParams7));

	        // The ResultSignInfo QName is both registered here and declared as the call's return
	        // type, which is how Axis knows to build a ResultSignInfo from the response.
	        QName qnameResults = new QName("urn:jfactory", "ResultSignInfo");
	        Class typeClass8;
	        if ((typeClass8 = resultSignInfoClass) == null)
	        {
	          try
	          {
	            typeClass8 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          resultSignInfoClass = typeClass8;
	        }
	        if ((typeClass8 = resultSignInfoClass) == null)
	        {
	          try
	          {
	            typeClass8 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          resultSignInfoClass = typeClass8;
	        }
	        InfoSerializerFactory factory8 = new InfoSerializerFactory(typeClass8, qnameResults);
	        if ((typeClass8 = resultSignInfoClass) == null)
	        {
	          try
	          {
	            typeClass8 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          resultSignInfoClass = typeClass8;
	        }
	        call.registerTypeMapping(typeClass8, qnameResults, factory8, new BeanDeserializerFactory(typeClass8, qnameResults));

	        // Certificate-verification result type from the x509validator package, resolved and
	        // cached in resultVerifyCertInfoClass like the others.
	        QName qnameResults2 = new QName("urn:jfactory", "ResultVerifyCertInfo");
	        Class typeClass9;
	        if ((typeClass9 = resultVerifyCertInfoClass) == null)
	        {
	          try
	          {
	            typeClass9 = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          resultVerifyCertInfoClass = typeClass9;
	        }
	        if ((typeClass9 = resultVerifyCertInfoClass) == null)
	        {
	          try
	          {
	            typeClass9 = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          resultVerifyCertInfoClass = typeClass9;
	        }
	        InfoSerializerFactory factory9 = new InfoSerializerFactory(typeClass9, qnameResults2);
	        if ((typeClass9 = resultVerifyCertInfoClass) == null)
	        {
	          try
	          {
	            typeClass9 = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          resultVerifyCertInfoClass = typeClass9;
	        }
	        call.registerTypeMapping(typeClass9, qnameResults2, factory9, new BeanDeserializerFactory(typeClass9, qnameResults2));

	        // ResultInfo is the status object carried inside the results; it comes from
	        // jfactory.exchange rather than the signatureserver package and is cached in
	        // resultInfoClass.
	        QName qname3 = new QName("urn:jfactory", "ResultInfo");
	        Class typeClass10;

	        if ((typeClass10 = resultInfoClass) == null)
	        {
	          try
	          {
	            typeClass10 = Class.forName("jfactory.exchange.ResultInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          resultInfoClass = typeClass10;
	        }
	        if ((typeClass10 = resultInfoClass) == null)
	        {
	          try
	          {
	            typeClass10 = Class.forName("jfactory.exchange.ResultInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          resultInfoClass = typeClass10;
	        }
	        InfoSerializerFactory factory10 = new InfoSerializerFactory(typeClass10, qname3);
	        if ((typeClass10 = resultInfoClass) == null)
	        {
	          try
	          {
	            typeClass10 = Class.forName("jfactory.exchange.ResultInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          resultInfoClass = typeClass10;
	        }
	        call.registerTypeMapping(typeClass10, qname3, factory10, new BeanDeserializerFactory(typeClass10, qname3));

	        // Verification detail bean from the x509validator package, registered with the same
	        // serializer and deserializer pairing.
	        QName qname4 = new QName("urn:jfactory", "SingleVerificationInfo");
	        Class typeClass11;
	        if ((typeClass11 = singleVerificationInfoClass) == null)
	        {
	          try
	          {
	            typeClass11 = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          singleVerificationInfoClass = typeClass11;
	        }
	        if ((typeClass11 = singleVerificationInfoClass) == null)
	        {
	          try
	          {
	            typeClass11 = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          singleVerificationInfoClass = typeClass11;
	        }
	        InfoSerializerFactory factory11 = new InfoSerializerFactory(typeClass11, qname4);
	        if ((typeClass11 = singleVerificationInfoClass) == null)
	        {
	          try
	          {
	            typeClass11 = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          singleVerificationInfoClass = typeClass11;
	        }
	        call.registerTypeMapping(typeClass11, qname4, factory11, new BeanDeserializerFactory(typeClass11, qname4));

	        // Response detail bean from the x509validator package, registered with the same
	        // pairing.
	        QName qname5 = new QName("urn:jfactory", "SingleResponseInfo");
	        Class typeClass12;
	        if ((typeClass12 = singleResponseInfoClass) == null)
	        {
	          try
	          {
	            typeClass12 = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          singleResponseInfoClass = typeClass12;
	        }
	        if ((typeClass12 = singleResponseInfoClass) == null)
	        {
	          try
	          {
	            typeClass12 = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          singleResponseInfoClass = typeClass12;
	        }
	        InfoSerializerFactory factory12 = new InfoSerializerFactory(typeClass12, qname5);
	        if ((typeClass12 = singleResponseInfoClass) == null)
	        {
	          try
	          {
	            typeClass12 = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          singleResponseInfoClass = typeClass12;
	        }
	        call.registerTypeMapping(typeClass12, qname5, factory12, new BeanDeserializerFactory(typeClass12, qname5));

	        // Certificate verification bean from the x509validator package, registered with the
	        // same pairing.
	        QName qname6 = new QName("urn:jfactory", "VerificationCertInfo");
	        Class typeClass13;
	        if ((typeClass13 = verificationCertInfoClass) == null)
	        {
	          try
	          {
	            typeClass13 = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          verificationCertInfoClass = typeClass13;
	        }
	        if ((typeClass13 = verificationCertInfoClass) == null)
	        {
	          try
	          {
	            typeClass13 = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          verificationCertInfoClass = typeClass13;
	        }
	        InfoSerializerFactory factory13 = new InfoSerializerFactory(typeClass13, qname6);
	        if ((typeClass13 = verificationCertInfoClass) == null)
	        {
	          try
	          {
	            typeClass13 = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          verificationCertInfoClass = typeClass13;
	        }
	        call.registerTypeMapping(typeClass13, qname6, factory13, new BeanDeserializerFactory(typeClass13, qname6));

	        // Reference parameter bean; it gets a mapping so Axis can handle it when it appears in
	        // the beans sent or received.
	        QName qname7 = new QName("urn:jfactory", "ParamsReferenceInfo");
	        Class typeClass14;
	        if ((typeClass14 = paramsReferenceInfoClass) == null)
	        {
	          try
	          {
	            typeClass14 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsReferenceInfoClass = typeClass14;
	        }
	        if ((typeClass14 = paramsReferenceInfoClass) == null)
	        {
	          try
	          {
	            typeClass14 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsReferenceInfoClass = typeClass14;
	        }
	        InfoSerializerFactory factory14 = new InfoSerializerFactory(typeClass14, qname7);
	        if ((typeClass14 = paramsReferenceInfoClass) == null)
	        {
	          try
	          {
	            typeClass14 = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          paramsReferenceInfoClass = typeClass14;
	        }
	        call.registerTypeMapping(typeClass14, qname7, factory14, new BeanDeserializerFactory(typeClass14, qname7));

	        // PDF signature appearance bean, registered the same way; the fifteenth and last
	        // mapping added before the parameters are declared.
	        QName qname9 = new QName("urn:jfactory", "SignatureAppearancePdf");
	        Class typeClass16;
	        if ((typeClass16 = signatureAppearancePdfClass) == null)
	        {
	          try
	          {
	            typeClass16 = Class.forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          signatureAppearancePdfClass = typeClass16;
	        }
	        if ((typeClass16 = signatureAppearancePdfClass) == null)
	        {
	          try
	          {
	            typeClass16 = Class.forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          signatureAppearancePdfClass = typeClass16;
	        }
	        InfoSerializerFactory factory16 = new InfoSerializerFactory(typeClass16, qname9);
	        if ((typeClass16 = signatureAppearancePdfClass) == null)
	        {
	          try
	          {
	            typeClass16 = Class.forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf");
	          }
	          catch (ClassNotFoundException e)
	          {
	            throw new NoClassDefFoundError(e.getMessage());
	          }
	          signatureAppearancePdfClass = typeClass16;
	        }
	        call.registerTypeMapping(typeClass16, qname9, factory16, new BeanDeserializerFactory(typeClass16, qname9));

	        // The first instanceof test that matches decides the XML type of "outParams", so an
	        // object matching more than one type is sent under the earliest one in this chain. For
	        // example, a ParamsSignPDFInfo that is none of WSS, XML, S/MIME, XAdES or CAdES
	        // reaches the PDF branch and is declared as qnameParams6.
	        if ((outParams instanceof ParamsSignWSSInfo))
	        {
	          call.addParameter("outParams", qnameParams7, ParameterMode.IN);
	        }
	        else if ((outParams instanceof ParamsSignXMLInfo))
	        {
	          call.addParameter("outParams", qnameParams2, ParameterMode.IN);
	        }
	        else if ((outParams instanceof ParamsSignSMIMEInfo))
	        {
	          call.addParameter("outParams", qnameParams3, ParameterMode.IN);
	        }
	        else if ((outParams instanceof ParamsSignXADESInfo))
	        {

	          call.addParameter("outParams", qnameParams4, ParameterMode.IN);
	        }
	        else if ((outParams instanceof ParamsSignCADESInfo))
	        {
	          call.addParameter("outParams", qnameParams5, ParameterMode.IN);
	        }
	        else if ((outParams instanceof ParamsSignPDFInfo))
	        {
	          call.addParameter("outParams", qnameParams6, ParameterMode.IN);
	        }
	        else
	        {
	          // Any other class, including a plain ParamsSignInfo, is declared with the base
	          // ParamsSignInfo type name.
	          call.addParameter("outParams", qnameParams, ParameterMode.IN);
	        }

	        // The invoking application's name travels as a plain xsd:string second argument, after
	        // outParams.
	        call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

	        // Tells Axis to deserialize the response as the ResultSignInfo type registered above.
	        call.setReturnType(qnameResults);

	        // The argument array must follow the order of the addParameter calls: outParams first,
	        // then invokingApp. If the server returns something that is not a ResultSignInfo, the
	        // cast throws and the handler below produces an SA_SIG_ERI result.
	        result = ((ResultSignInfo)call.invoke(new Object[] { outParams, invokingApp }));
	      }
	    }
	    catch (Throwable e2) {
	      // Logs the message and full stack trace, separated by Log.LS, so the underlying cause is
	      // kept even though the caller only gets a generic code.
	      log.writeTrace(10, "SecurityAgentSS", "signS", new StringBuffer().append("Error durante la invocacion: ").append(e2.getMessage()).append(Log.LS).append(JFactoryException.getStackTrace(e2)).toString());

	      // Overwrites whatever ResultInfo the local result held, marking it as an error with code
	      // SA_SIG_ERI.
	      result.setResultInfo(new ResultInfo(true, "SA_SIG_ERI", "Se produjo un error durante la invocacion."));
	    }

	    // Reached on success and after a caught Throwable, but not on the two early validation
	    // returns, so those paths log no exit trace.
	    log.writeTrace(20, "SecurityAgentSS", "signS", "Saliendo de signS.");
	    return result;
  }

 
}
