/*
 * Client-side wrappers that send four encryption-server operations over SOAP through Apache Axis
 * and return the server's result beans. A static initialiser builds one Axis Service from a client
 * configuration file named in the LogProvider settings. Each operation then gets a Call from the
 * synchronized createCall, points it at the endpoint URL read from settings, registers a
 * serializer and deserializer for every bean type it exchanges, and invokes the operation. The
 * Class objects for those beans are loaded by name on first need and cached in public static
 * fields that all four operations share. No operation throws: any failure is logged and reported
 * inside the ResultInfo of the result it returns.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;

import com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsDecryptWSSInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfoParent;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsEncryptWSSInfo;
import com.quarenia.asf.encryptionserver.sa.ParamsXMLEncEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo;
import com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import javax.xml.namespace.QName;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Every member is static, so the class is used without instances, and serializing an instance
 * would write no fields. Each public operation builds its own Call and its own result object, and
 * the only state the operations share is the Service and the cached Class fields.
 */
public class SecurityAgentES implements java.io.Serializable {

  /**
   * Fixed serial version. Because the class declares no instance fields, it governs only an empty
   * serialized form.
   */
  private static final long serialVersionUID           = 1L;

  /**
   * Shared logger taken from LogProvider when the class loads. Every operation writes a level 20
   * trace on entry and on exit, and a level 10 trace with the full stack trace when it fails.
   */
  private static Log        log                        = LogProvider.getLog();

  /**
   * Axis client configuration read from the file named by the fileclient setting. It is used only
   * to build the Service below and is not read anywhere else in this class.
   */
  private static FileProvider providerClass            = null;

  /**
   * The single Axis Service from which createCall obtains every Call. It stays null when the
   * static initialiser fails, and createCall then throws a NullPointerException, which each
   * operation catches and turns into its error result.
   */
  private static Service    service                    = null;

  // Classes registered in the Axis type mappings, loaded on first use
  public static Class      cipherRecipientInfoClass   = null;

  /**
   * Used only by encryptDataS. Like every cached Class field here, it is public and non-final, and
   * no lock guards it, so a value stored from outside replaces the class that would otherwise be
   * loaded by name and then registered.
   */
  public static Class      cipherRecipientInfoXMLEncClass = null;

  /**
   * Cached class of the plain encryption request bean, filled on the first encryptDataS call.
   */
  public static Class      paramsEncryptInfoClass     = null;

  /**
   * Cached class of the bean that encryptDataS declares as its return type.
   */
  public static Class      resultEncryptInfoClass     = null;

  /**
   * Used only by encryptDataS, which registers this type without declaring it as a parameter or
   * return type.
   */
  public static Class      certificateValidationInfoClass = null;

  /**
   * Shared by all four operations. It is loaded from jfactory.exchange rather than the encryption
   * server package, so whichever operation runs first fills it for the others.
   */
  public static Class		  resultInfoClass			 = null;
  
  /**
   * Used only by encryptDataS, which registers it without using it as a parameter or return type.
   */
  public static Class      ldapSearchCertInfoClass	 = null;

  /**
   * Cached class of the XML-Enc request bean, which encryptDataS selects with an instanceof test.
   */
  public static Class      paramsXMLEncEncryptInfoClass = null;

  /**
   * Cached class of the WSS request bean, which encryptDataS tests for before any other request
   * type.
   */
  public static Class      paramsEncryptWSSInfoClass = null;

  /**
   * Cached class of the plain decryption request bean, used only by decryptDataS.
   */
  public static Class      paramsDecryptInfoClass = null;

  public static Class      paramsDecryptWSSInfoClass = null;

  /**
   * Cached class of the bean that decryptDataS declares as its return type.
   */
  public static Class      resultDecryptInfoClass = null;

  /**
   * This field and the next three are loaded from the x509validator.sa package rather than
   * encryptionserver.sa. Only decryptDataS uses them.
   */
  public static Class      resultVerifyCertInfoClass = null;

  public static Class      verificationCertInfoClass = null;

  public static Class      singleResponseInfoClass = null;

  public static Class      singleVerificationInfoClass = null;

  /**
   * This field and the next one serve only encryptSymmetricalDataS; the two after them serve only
   * decryptSymmetricalDataS.
   */
  public static Class      paramsEncryptSymmetricalInfoClass = null;

  public static Class      resultEncryptSymmetricalInfoClass = null;

  public static Class      paramsDecryptSymmetricalInfoClass = null;

  public static Class      resultDecryptSymmetricalInfoClass = null;

  static {
    // Runs once, when the class is initialised. If anything in the try throws, service stays null,
    // so the class still loads and the failure appears later as the error result of every
    // operation.
    providerClass = null;
    service = null;

    try {
      // The setting holds the name of the Axis client configuration file. The Service built on
      // this provider takes its handler and transport setup from that file, and every Call created
      // later inherits it.
      providerClass = new FileProvider(LogProvider.getValue("com.quarenia.asf.securityagent.fileclient"));
      service = new Service(providerClass);
    }
    catch (Exception e) {
      // Only Exception is caught here, so an Error while building the provider or the Service
      // would still abort class initialisation. A caught exception is logged with its stack trace
      // and otherwise ignored.
      log.writeTrace(10, "SecurityAgentES", "SecurityAgentES", "Error durante la lectura del fichero. "
          + JFactoryException.getStackTrace(e));
    }
  }
  
  /**
   * Sends an encryption request to the encryptDataS operation and returns the reply as a
   * ResultEncryptInfo. The XML type declared for the request parameter depends on the runtime
   * class of the argument: a WSS variant, an XML-Enc variant, or a plain ParamsEncryptInfo. Nine
   * bean mappings are registered before the call so that the request and the reply can be
   * converted in both directions. The method never throws; on any failure it returns an otherwise
   * empty ResultEncryptInfo carrying code SA_EDS_ERI.
   */
  public static ResultEncryptInfo encryptDataS(ParamsEncryptInfoParent objParamsEncryptInfoParent, String invokingApp) {
    // This object is created before the try so that the catch block always has something to attach
    // the error to. The server's reply replaces it only when invoke returns normally.
    ResultEncryptInfo objResultEncryptInfoTMP = new ResultEncryptInfo();

    log.writeTrace(20, "SecurityAgentES", "encryptDataS", "Entrando en encryptDataS.");

    try {
      Call call = null;

      // The endpoint is read from settings on every call rather than cached. If the value is
      // missing or malformed, the URL constructor throws, and the method ends in the error result
      // below.
      String endpoint = LogProvider.getValue("com.quarenia.asf.securityagent.encryptionserver.url");

      // Creating the Call is the only step done under the class lock. All of the configuration
      // that follows runs without synchronisation, on the Call returned to this caller.
      call = createCall();
      call.setTargetEndpointAddress( new java.net.URL(endpoint) );
      // The operation name becomes the name of the operation element in the request body, so it
      // has to match the server-side name exactly.
      call.setOperationName("encryptDataS");

      // Every type this class registers is named in the urn:jfactory namespace, with the simple
      // class name as the local part, and the four operations use the same names for the same
      // beans.
      QName qnameCipherRecipientInfo = new QName("urn:jfactory", "CipherRecipientInfo");

      // Lazy load: the cached Class is copied to a local and loaded by name only while the field
      // is still null. The field is written without a lock, so two first callers can both load the
      // class, and each stores the class it found.
      Class cipherRecipientInfoClaseTMP = cipherRecipientInfoClass;

      if (cipherRecipientInfoClaseTMP == null) {
        try {
          cipherRecipientInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
        }
        catch (ClassNotFoundException ex) {
          // The ClassNotFoundException is rethrown as a NoClassDefFoundError. Because that is
          // still a Throwable, the catch at the end of this method takes it, so a missing bean
          // class produces the SA_EDS_ERI result instead of propagating to the caller.
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoClass = cipherRecipientInfoClaseTMP;
      }

      // The field was filled just above, so on this path the load branch is skipped and only the
      // local is refreshed. The branch runs only if the field is null again, for example after
      // outside code has cleared the public field.
      cipherRecipientInfoClaseTMP = cipherRecipientInfoClass;
      if (cipherRecipientInfoClaseTMP == null) {
        try {
          cipherRecipientInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoClass = cipherRecipientInfoClaseTMP;
      }

      // InfoSerializerFactory goes in the serializer slot of the registration below, and
      // BeanDeserializerFactory goes in the deserializer slot. Both are keyed on the same Class
      // and QName, so a bean written out in a request can also be read back from a reply.
      InfoSerializerFactory factoryCipherRecipientInfo = new InfoSerializerFactory(cipherRecipientInfoClaseTMP,
          qnameCipherRecipientInfo);

      // This is the third read of the same cache before registration. Like the second, it normally
      // just reloads the local variable from the field.
      cipherRecipientInfoClaseTMP = cipherRecipientInfoClass;
      if (cipherRecipientInfoClaseTMP == null) {
        try {
          cipherRecipientInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoClass = cipherRecipientInfoClaseTMP;
      }

      // Binds the class to its QName on this Call in both directions. A CipherRecipientInfo can
      // then be written into the request and rebuilt from the reply under the name urn:jfactory
      // CipherRecipientInfo.
      call.registerTypeMapping(cipherRecipientInfoClaseTMP, qnameCipherRecipientInfo, factoryCipherRecipientInfo,
          new BeanDeserializerFactory(cipherRecipientInfoClaseTMP, qnameCipherRecipientInfo));

      // The XML-encryption recipient bean goes through the same sequence of lazy load, serializer
      // factory, re-check and registration as the bean above.
      QName qnameCipherRecipientInfoXMLEnc = new QName("urn:jfactory", "CipherRecipientInfoXMLEnc");

      Class cipherRecipientInfoXMLEncClaseTMP = cipherRecipientInfoXMLEncClass;

      if (cipherRecipientInfoXMLEncClaseTMP == null) {
        try {
          cipherRecipientInfoXMLEncClaseTMP = Class
              .forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfoXMLEnc");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoXMLEncClass = cipherRecipientInfoXMLEncClaseTMP;
      }

      cipherRecipientInfoXMLEncClaseTMP = cipherRecipientInfoXMLEncClass;
      if (cipherRecipientInfoXMLEncClaseTMP == null) {
        try {
          cipherRecipientInfoXMLEncClaseTMP = Class
              .forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfoXMLEnc");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoXMLEncClass = cipherRecipientInfoXMLEncClaseTMP;
      }

      InfoSerializerFactory factoryCipherRecipientInfoXMLEnc = new InfoSerializerFactory(
          cipherRecipientInfoXMLEncClaseTMP, qnameCipherRecipientInfoXMLEnc);

      cipherRecipientInfoXMLEncClaseTMP = cipherRecipientInfoXMLEncClass;
      if (cipherRecipientInfoXMLEncClaseTMP == null) {
        try {
          cipherRecipientInfoXMLEncClaseTMP = Class
              .forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfoXMLEnc");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoXMLEncClass = cipherRecipientInfoXMLEncClaseTMP;
      }

      call.registerTypeMapping(cipherRecipientInfoXMLEncClaseTMP, qnameCipherRecipientInfoXMLEnc,
          factoryCipherRecipientInfoXMLEnc, new BeanDeserializerFactory(cipherRecipientInfoXMLEncClaseTMP,
              qnameCipherRecipientInfoXMLEnc));

      // The plain request type is registered even when the argument is a WSS or XML-Enc variant,
      // because every mapping is set up before the branch that chooses the parameter type.
      QName qnameParamsEncryptInfo = new QName("urn:jfactory", "ParamsEncryptInfo");

      Class paramsEncryptInfoClaseTMP = paramsEncryptInfoClass;

      if (paramsEncryptInfoClaseTMP == null) {
        try {
          paramsEncryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsEncryptInfoClass = paramsEncryptInfoClaseTMP;
      }

      paramsEncryptInfoClaseTMP = paramsEncryptInfoClass;
      if (paramsEncryptInfoClaseTMP == null) {
        try {
          paramsEncryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsEncryptInfoClass = paramsEncryptInfoClaseTMP;
      }

      InfoSerializerFactory factoryParamsEncryptInfo = new InfoSerializerFactory(paramsEncryptInfoClaseTMP,
          qnameParamsEncryptInfo);

      paramsEncryptInfoClaseTMP = paramsEncryptInfoClass;
      if (paramsEncryptInfoClaseTMP == null) {
        try {
          paramsEncryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsEncryptInfoClass = paramsEncryptInfoClaseTMP;
      }

      call.registerTypeMapping(paramsEncryptInfoClaseTMP, qnameParamsEncryptInfo, factoryParamsEncryptInfo,
          new BeanDeserializerFactory(paramsEncryptInfoClaseTMP, qnameParamsEncryptInfo));

      // This QName is the declared return type in all three branches below, so the reply is always
      // read back as a ResultEncryptInfo, whichever request type was sent.
      QName qnameResultEncryptInfo = new QName("urn:jfactory", "ResultEncryptInfo");

      Class resultEncryptInfoClaseTMP = resultEncryptInfoClass;

      if (resultEncryptInfoClaseTMP == null) {
        try {
          resultEncryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultEncryptInfoClass = resultEncryptInfoClaseTMP;
      }

      resultEncryptInfoClaseTMP = resultEncryptInfoClass;
      if (resultEncryptInfoClaseTMP == null) {
        try {
          resultEncryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultEncryptInfoClass = resultEncryptInfoClaseTMP;
      }

      InfoSerializerFactory factoryResultEncryptInfo = new InfoSerializerFactory(resultEncryptInfoClaseTMP,
          qnameResultEncryptInfo);

      resultEncryptInfoClaseTMP = resultEncryptInfoClass;
      if (resultEncryptInfoClaseTMP == null) {
        try {
          resultEncryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultEncryptInfoClass = resultEncryptInfoClaseTMP;
      }

      call.registerTypeMapping(resultEncryptInfoClaseTMP, qnameResultEncryptInfo, factoryResultEncryptInfo,
          new BeanDeserializerFactory(resultEncryptInfoClaseTMP, qnameResultEncryptInfo));

      // No parameter or return type of this call uses this QName directly. It is registered only
      // so that this Call can convert the type during serialization and deserialization.
      QName qnameCertificateValidationInfo = new QName("urn:jfactory", "CertificateValidationInfo");

      Class certificateValidationInfoClaseTMP = certificateValidationInfoClass;

      if (certificateValidationInfoClaseTMP == null) {
        try {
          certificateValidationInfoClaseTMP = Class
              .forName("com.quarenia.asf.encryptionserver.sa.CertificateValidationInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        certificateValidationInfoClass = certificateValidationInfoClaseTMP;
      }

      certificateValidationInfoClaseTMP = certificateValidationInfoClass;
      if (certificateValidationInfoClaseTMP == null) {
        try {
          certificateValidationInfoClaseTMP = Class
              .forName("com.quarenia.asf.encryptionserver.sa.CertificateValidationInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        certificateValidationInfoClass = certificateValidationInfoClaseTMP;
      }

      InfoSerializerFactory factoryCertificateValidationInfo = new InfoSerializerFactory(
          certificateValidationInfoClaseTMP, qnameCertificateValidationInfo);

      certificateValidationInfoClaseTMP = certificateValidationInfoClass;
      if (certificateValidationInfoClaseTMP == null) {
        try {
          certificateValidationInfoClaseTMP = Class
              .forName("com.quarenia.asf.encryptionserver.sa.CertificateValidationInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        certificateValidationInfoClass = certificateValidationInfoClaseTMP;
      }

      call.registerTypeMapping(certificateValidationInfoClaseTMP, qnameCertificateValidationInfo,
          factoryCertificateValidationInfo, new BeanDeserializerFactory(certificateValidationInfoClaseTMP,
              qnameCertificateValidationInfo));
      
      // ResultInfo comes from jfactory.exchange. It is the same type that the catch block below
      // builds to report a failure.
      QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");

      Class resultInfoClaseTMP = resultInfoClass;

      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      resultInfoClaseTMP = resultInfoClass;
      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      InfoSerializerFactory factoryResultInfo = new InfoSerializerFactory(resultInfoClaseTMP,
          qnameResultInfo);

      resultInfoClaseTMP = resultInfoClass;
      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      call.registerTypeMapping(resultInfoClaseTMP, qnameResultInfo, factoryResultInfo,
          new BeanDeserializerFactory(resultInfoClaseTMP, qnameResultInfo));
      
      // Like CertificateValidationInfo, this type is registered without being a declared parameter
      // or return type of the call.
      QName qnameLDAPSearchCertInfo = new QName("urn:jfactory", "LDAPSearchCertInfo");

      Class ldapSearchCertInfoClaseTMP = ldapSearchCertInfoClass;

      if (ldapSearchCertInfoClaseTMP == null) {
        try {
          ldapSearchCertInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.LDAPSearchCertInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        ldapSearchCertInfoClass = ldapSearchCertInfoClaseTMP;
      }

      ldapSearchCertInfoClaseTMP = ldapSearchCertInfoClass;
      if (ldapSearchCertInfoClaseTMP == null) {
        try {
          ldapSearchCertInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.LDAPSearchCertInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        ldapSearchCertInfoClass = ldapSearchCertInfoClaseTMP;
      }

      InfoSerializerFactory factoryLDAPSearchCertInfo = new InfoSerializerFactory(ldapSearchCertInfoClaseTMP,
          qnameLDAPSearchCertInfo);

      ldapSearchCertInfoClaseTMP = ldapSearchCertInfoClass;
      if (ldapSearchCertInfoClaseTMP == null) {
        try {
          ldapSearchCertInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.LDAPSearchCertInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        ldapSearchCertInfoClass = ldapSearchCertInfoClaseTMP;
      }

      call.registerTypeMapping(ldapSearchCertInfoClaseTMP, qnameLDAPSearchCertInfo,
          factoryLDAPSearchCertInfo, new BeanDeserializerFactory(ldapSearchCertInfoClaseTMP,
              qnameLDAPSearchCertInfo));

      // Request type declared when the argument is a ParamsXMLEncEncryptInfo that is not also a
      // ParamsEncryptWSSInfo.
      QName qnameParamsXMLEncEncryptInfo = new QName("urn:jfactory", "ParamsXMLEncEncryptInfo");

      Class paramsXMLEncEncryptInfoClaseTMP = paramsXMLEncEncryptInfoClass;

      if (paramsXMLEncEncryptInfoClaseTMP == null) {
        try {
          paramsXMLEncEncryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsXMLEncEncryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsXMLEncEncryptInfoClass = paramsXMLEncEncryptInfoClaseTMP;
      }

      paramsXMLEncEncryptInfoClaseTMP = paramsXMLEncEncryptInfoClass;
      if (paramsXMLEncEncryptInfoClaseTMP == null) {
        try {
          paramsXMLEncEncryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsXMLEncEncryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsXMLEncEncryptInfoClass = paramsXMLEncEncryptInfoClaseTMP;
      }

      InfoSerializerFactory factoryParamsXMLEncEncryptInfo = new InfoSerializerFactory(paramsXMLEncEncryptInfoClaseTMP,
          qnameParamsXMLEncEncryptInfo);

      paramsXMLEncEncryptInfoClaseTMP = paramsXMLEncEncryptInfoClass;
      if (paramsXMLEncEncryptInfoClaseTMP == null) {
        try {
          paramsXMLEncEncryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsXMLEncEncryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsXMLEncEncryptInfoClass = paramsXMLEncEncryptInfoClaseTMP;
      }

      call.registerTypeMapping(paramsXMLEncEncryptInfoClaseTMP, qnameParamsXMLEncEncryptInfo, factoryParamsXMLEncEncryptInfo,
          new BeanDeserializerFactory(paramsXMLEncEncryptInfoClaseTMP, qnameParamsXMLEncEncryptInfo));

      // Request type declared when the argument is a ParamsEncryptWSSInfo. The branch below tests
      // for it first.
      QName qnameParamsEncryptWSSInfo = new QName("urn:jfactory", "ParamsEncryptWSSInfo");

      Class paramsEncryptWSSInfoClaseTMP = paramsEncryptWSSInfoClass;

      if (paramsEncryptWSSInfoClaseTMP == null) {
        try {
          paramsEncryptWSSInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptWSSInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsEncryptWSSInfoClass = paramsEncryptWSSInfoClaseTMP;
      }

      paramsEncryptWSSInfoClaseTMP = paramsEncryptWSSInfoClass;
      if (paramsEncryptWSSInfoClaseTMP == null) {
        try {
          paramsEncryptWSSInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptWSSInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsEncryptWSSInfoClass = paramsEncryptWSSInfoClaseTMP;
      }

      InfoSerializerFactory factoryParamsEncryptWSSInfo = new InfoSerializerFactory(paramsEncryptWSSInfoClaseTMP,
          qnameParamsEncryptWSSInfo);

      paramsEncryptWSSInfoClaseTMP = paramsEncryptWSSInfoClass;
      if (paramsEncryptWSSInfoClaseTMP == null) {
        try {
          paramsEncryptWSSInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptWSSInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsEncryptWSSInfoClass = paramsEncryptWSSInfoClaseTMP;
      }

      call.registerTypeMapping(paramsEncryptWSSInfoClaseTMP, qnameParamsEncryptWSSInfo, factoryParamsEncryptWSSInfo,
          new BeanDeserializerFactory(paramsEncryptWSSInfoClaseTMP, qnameParamsEncryptWSSInfo));

      // The WSS test comes before the XML-Enc test, so an argument that is an instance of both is
      // sent as WSS. Anything else, including null, falls to the last branch, where a null
      // argument passes the cast and is sent as a null request.
      if (objParamsEncryptInfoParent instanceof ParamsEncryptWSSInfo) {
        call.addParameter("params", qnameParamsEncryptWSSInfo, javax.xml.rpc.ParameterMode.IN);
        call.addParameter("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(qnameResultEncryptInfo);
        // Arguments are passed in the order the parameters were added: the request bean, then
        // invokingApp as an xsd:string. The reply is cast without a check, so a reply of another
        // type raises a ClassCastException, which the catch turns into the error result.
        objResultEncryptInfoTMP = (ResultEncryptInfo) call.invoke(new Object[] {
            (ParamsEncryptWSSInfo) objParamsEncryptInfoParent, invokingApp });
      }
      else if (objParamsEncryptInfoParent instanceof ParamsXMLEncEncryptInfo) {
        // Parameter names are the same in all three branches; only the declared XML type of params
        // changes.
        call.addParameter("params", qnameParamsXMLEncEncryptInfo, javax.xml.rpc.ParameterMode.IN);
        call.addParameter("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(qnameResultEncryptInfo);
        objResultEncryptInfoTMP = (ResultEncryptInfo) call.invoke(new Object[] {
            (ParamsXMLEncEncryptInfo) objParamsEncryptInfoParent, invokingApp });
      }
      else {
        call.addParameter("params", qnameParamsEncryptInfo, javax.xml.rpc.ParameterMode.IN);
        call.addParameter("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(qnameResultEncryptInfo);
        // This branch is reached by anything not matched above. If the argument is some other
        // ParamsEncryptInfoParent subtype that is not a ParamsEncryptInfo, the cast throws, and
        // the catch produces the error result before any request is sent.
        objResultEncryptInfoTMP = (ResultEncryptInfo) call.invoke(new Object[] {
            (ParamsEncryptInfo) objParamsEncryptInfoParent, invokingApp });
      }

    }
    catch (Throwable t) {
      // Catching Throwable covers Axis faults, network and URL errors, failed casts and the
      // NoClassDefFoundError from the class-loading blocks. Callers therefore have to inspect the
      // returned ResultInfo rather than wait for an exception.
      log.writeTrace(10, "SecurityAgentES", "encryptDataS", "Error durante la invocacion: " + t.getMessage()
          + Log.LS + JFactoryException.getStackTrace(t));

      // On every path shown, this object is still the empty one created at the start, because the
      // assignment from invoke is the last step of the try. The error ResultInfo is therefore the
      // only field set in what the caller receives.
      objResultEncryptInfoTMP.setResultInfo(new ResultInfo(true, "SA_EDS_ERI", "Se produjo un error durante la invocacion."));
    }

    // Reached after both success and failure, so every entry trace has a matching exit trace.
    log.writeTrace(20, "SecurityAgentES", "encryptDataS", "Saliendo de encryptDataS.");

    return objResultEncryptInfoTMP;
  }

  /**
   * Sends a decryption request to the decryptDataS operation and reads the reply as a
   * ResultDecryptInfo. It registers eight bean types and declares the WSS or plain request type
   * according to the argument's runtime class. Any failure is logged and returned as an otherwise
   * empty ResultDecryptInfo with code SA_DDS_ERI.
   */
  public static ResultDecryptInfo decryptDataS(ParamsDecryptInfo objParamsDecryptInfo, String invokingApp) {
    // Created before the try for the same reason as in encryptDataS: the catch block needs an
    // object to carry the error.
    ResultDecryptInfo objResultDecryptInfoTMP = new ResultDecryptInfo();

    log.writeTrace(20, "SecurityAgentES", "decryptDataS", "Entrando en decryptDataS.");

    try {
      Call call = null;

      // Uses the same encryptionserver.url setting as the other three operations; only the
      // operation name set below differs.
      String endpoint = LogProvider.getValue("com.quarenia.asf.securityagent.encryptionserver.url");

      call = createCall();
      call.setTargetEndpointAddress( new java.net.URL(endpoint) );
      call.setOperationName("decryptDataS");

      // This method registers ResultInfo first, while encryptDataS registers it later in its
      // sequence. Here all eight registrations come before addParameter and invoke.
      QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");

      Class resultInfoClaseTMP = resultInfoClass;

      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      resultInfoClaseTMP = resultInfoClass;
      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      InfoSerializerFactory factoryResultInfo = new InfoSerializerFactory(resultInfoClaseTMP,
          qnameResultInfo);

      resultInfoClaseTMP = resultInfoClass;
      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      call.registerTypeMapping(resultInfoClaseTMP, qnameResultInfo, factoryResultInfo,
          new BeanDeserializerFactory(resultInfoClaseTMP, qnameResultInfo));

      // Plain decryption request type, declared when the argument is not a ParamsDecryptWSSInfo.
      QName qnameParamsDecryptInfo = new QName("urn:jfactory", "ParamsDecryptInfo");

      Class paramsDecryptInfoClaseTMP = paramsDecryptInfoClass;

      if (paramsDecryptInfoClaseTMP == null) {
        try {
          paramsDecryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsDecryptInfoClass = paramsDecryptInfoClaseTMP;
      }

      paramsDecryptInfoClaseTMP = paramsDecryptInfoClass;
      if (paramsDecryptInfoClaseTMP == null) {
        try {
          paramsDecryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsDecryptInfoClass = paramsDecryptInfoClaseTMP;
      }

      InfoSerializerFactory factoryParamsDecryptInfo = new InfoSerializerFactory(paramsDecryptInfoClaseTMP,
          qnameParamsDecryptInfo);

      paramsDecryptInfoClaseTMP = paramsDecryptInfoClass;
      if (paramsDecryptInfoClaseTMP == null) {
        try {
          paramsDecryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsDecryptInfoClass = paramsDecryptInfoClaseTMP;
      }

      call.registerTypeMapping(paramsDecryptInfoClaseTMP, qnameParamsDecryptInfo, factoryParamsDecryptInfo,
          new BeanDeserializerFactory(paramsDecryptInfoClaseTMP, qnameParamsDecryptInfo));

      // WSS decryption request type, selected further down by an instanceof test.
      QName qnameParamsDecryptWSSInfo = new QName("urn:jfactory", "ParamsDecryptWSSInfo");

      Class paramsDecryptWSSInfoClaseTMP = paramsDecryptWSSInfoClass;

      if (paramsDecryptWSSInfoClaseTMP == null) {
        try {
          paramsDecryptWSSInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptWSSInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsDecryptWSSInfoClass = paramsDecryptWSSInfoClaseTMP;
      }

      paramsDecryptWSSInfoClaseTMP = paramsDecryptWSSInfoClass;
      if (paramsDecryptWSSInfoClaseTMP == null) {
        try {
          paramsDecryptWSSInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptWSSInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsDecryptWSSInfoClass = paramsDecryptWSSInfoClaseTMP;
      }

      InfoSerializerFactory factoryParamsDecryptWSSInfo = new InfoSerializerFactory(paramsDecryptWSSInfoClaseTMP,
          qnameParamsDecryptWSSInfo);

      paramsDecryptWSSInfoClaseTMP = paramsDecryptWSSInfoClass;
      if (paramsDecryptWSSInfoClaseTMP == null) {
        try {
          paramsDecryptWSSInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptWSSInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsDecryptWSSInfoClass = paramsDecryptWSSInfoClaseTMP;
      }

      call.registerTypeMapping(paramsDecryptWSSInfoClaseTMP, qnameParamsDecryptWSSInfo, factoryParamsDecryptWSSInfo,
          new BeanDeserializerFactory(paramsDecryptWSSInfoClaseTMP, qnameParamsDecryptWSSInfo));

      // Declared as the return type of the call, so the reply is always read back as a
      // ResultDecryptInfo.
      QName qnameResultDecryptInfo = new QName("urn:jfactory", "ResultDecryptInfo");

      Class resultDecryptInfoClaseTMP = resultDecryptInfoClass;

      if (resultDecryptInfoClaseTMP == null) {
        try {
          resultDecryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultDecryptInfoClass = resultDecryptInfoClaseTMP;
      }

      resultDecryptInfoClaseTMP = resultDecryptInfoClass;
      if (resultDecryptInfoClaseTMP == null) {
        try {
          resultDecryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultDecryptInfoClass = resultDecryptInfoClaseTMP;
      }

      InfoSerializerFactory factoryResultDecryptInfo = new InfoSerializerFactory(resultDecryptInfoClaseTMP,
          qnameResultDecryptInfo);

      resultDecryptInfoClaseTMP = resultDecryptInfoClass;
      if (resultDecryptInfoClaseTMP == null) {
        try {
          resultDecryptInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultDecryptInfoClass = resultDecryptInfoClaseTMP;
      }

      call.registerTypeMapping(resultDecryptInfoClaseTMP, qnameResultDecryptInfo, factoryResultDecryptInfo,
          new BeanDeserializerFactory(resultDecryptInfoClaseTMP, qnameResultDecryptInfo));

      // This type and the next three come from x509validator.sa. None of them is a declared
      // parameter or return type, so they are registered only so that this Call can convert them
      // during serialization and deserialization.
      QName qnameResultVerifyCertInfo = new QName("urn:jfactory", "ResultVerifyCertInfo");

      Class resultVerifyCertInfoClaseTMP = resultVerifyCertInfoClass;

      if (resultVerifyCertInfoClaseTMP == null) {
        try {
          resultVerifyCertInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultVerifyCertInfoClass = resultVerifyCertInfoClaseTMP;
      }

      resultVerifyCertInfoClaseTMP = resultVerifyCertInfoClass;
      if (resultVerifyCertInfoClaseTMP == null) {
        try {
          resultVerifyCertInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultVerifyCertInfoClass = resultVerifyCertInfoClaseTMP;
      }

      InfoSerializerFactory factoryResultVerifyCertInfo = new InfoSerializerFactory(resultVerifyCertInfoClaseTMP,
          qnameResultVerifyCertInfo);

      resultVerifyCertInfoClaseTMP = resultVerifyCertInfoClass;
      if (resultVerifyCertInfoClaseTMP == null) {
        try {
          resultVerifyCertInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultVerifyCertInfoClass = resultVerifyCertInfoClaseTMP;
      }

      call.registerTypeMapping(resultVerifyCertInfoClaseTMP, qnameResultVerifyCertInfo, factoryResultVerifyCertInfo,
          new BeanDeserializerFactory(resultVerifyCertInfoClaseTMP, qnameResultVerifyCertInfo));

      QName qnameVerificationCertInfo = new QName("urn:jfactory", "VerificationCertInfo");

      Class verificationCertInfoClaseTMP = verificationCertInfoClass;

      if (verificationCertInfoClaseTMP == null) {
        try {
          verificationCertInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        verificationCertInfoClass = verificationCertInfoClaseTMP;
      }

      verificationCertInfoClaseTMP = verificationCertInfoClass;
      if (verificationCertInfoClaseTMP == null) {
        try {
          verificationCertInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        verificationCertInfoClass = verificationCertInfoClaseTMP;
      }

      InfoSerializerFactory factoryVerificationCertInfo = new InfoSerializerFactory(verificationCertInfoClaseTMP,
          qnameVerificationCertInfo);

      verificationCertInfoClaseTMP = verificationCertInfoClass;
      if (verificationCertInfoClaseTMP == null) {
        try {
          verificationCertInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        verificationCertInfoClass = verificationCertInfoClaseTMP;
      }

      call.registerTypeMapping(verificationCertInfoClaseTMP, qnameVerificationCertInfo, factoryVerificationCertInfo,
          new BeanDeserializerFactory(verificationCertInfoClaseTMP, qnameVerificationCertInfo));

      // As in the other blocks, the lazy load writes its public field without a lock. The class
      // found first is what later calls reuse.
      QName qnameSingleResponseInfo = new QName("urn:jfactory", "SingleResponseInfo");

      Class singleResponseInfoClaseTMP = singleResponseInfoClass;

      if (singleResponseInfoClaseTMP == null) {
        try {
          singleResponseInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        singleResponseInfoClass = singleResponseInfoClaseTMP;
      }

      singleResponseInfoClaseTMP = singleResponseInfoClass;
      if (singleResponseInfoClaseTMP == null) {
        try {
          singleResponseInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        singleResponseInfoClass = singleResponseInfoClaseTMP;
      }

      InfoSerializerFactory factorySingleResponseInfo = new InfoSerializerFactory(singleResponseInfoClaseTMP,
          qnameSingleResponseInfo);

      singleResponseInfoClaseTMP = singleResponseInfoClass;
      if (singleResponseInfoClaseTMP == null) {
        try {
          singleResponseInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        singleResponseInfoClass = singleResponseInfoClaseTMP;
      }

      call.registerTypeMapping(singleResponseInfoClaseTMP, qnameSingleResponseInfo, factorySingleResponseInfo,
          new BeanDeserializerFactory(singleResponseInfoClaseTMP, qnameSingleResponseInfo));

      QName qnameSingleVerificationInfo = new QName("urn:jfactory", "SingleVerificationInfo");

      Class singleVerificationInfoClaseTMP = singleVerificationInfoClass;

      if (singleVerificationInfoClaseTMP == null) {
        try {
          singleVerificationInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        singleVerificationInfoClass = singleVerificationInfoClaseTMP;
      }

      singleVerificationInfoClaseTMP = singleVerificationInfoClass;
      if (singleVerificationInfoClaseTMP == null) {
        try {
          singleVerificationInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        singleVerificationInfoClass = singleVerificationInfoClaseTMP;
      }

      InfoSerializerFactory factorySingleVerificationInfo = new InfoSerializerFactory(singleVerificationInfoClaseTMP,
          qnameSingleVerificationInfo);

      singleVerificationInfoClaseTMP = singleVerificationInfoClass;
      if (singleVerificationInfoClaseTMP == null) {
        try {
          singleVerificationInfoClaseTMP = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        singleVerificationInfoClass = singleVerificationInfoClaseTMP;
      }

      call.registerTypeMapping(singleVerificationInfoClaseTMP, qnameSingleVerificationInfo,
          factorySingleVerificationInfo, new BeanDeserializerFactory(singleVerificationInfoClaseTMP,
              qnameSingleVerificationInfo));

      // Only the declared type of params varies here. Unlike encryptDataS, the argument is passed
      // without a cast, so a null or any other ParamsDecryptInfo subtype is sent under the plain
      // type unless it is a ParamsDecryptWSSInfo.
      if (objParamsDecryptInfo instanceof ParamsDecryptWSSInfo) {
        call.addParameter("params", qnameParamsDecryptWSSInfo, javax.xml.rpc.ParameterMode.IN);
      }
      else {
        call.addParameter("params", qnameParamsDecryptInfo, javax.xml.rpc.ParameterMode.IN);
      }
      // invokingApp is added after params in both cases, which matches the order of the argument
      // array passed to invoke below.
      call.addParameter("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
      call.setReturnType(qnameResultDecryptInfo);
      // The unchecked cast of the reply sits inside the try, so a reply of another type becomes
      // the SA_DDS_ERI result instead of reaching the caller as an exception.
      objResultDecryptInfoTMP = (ResultDecryptInfo) call.invoke(new Object[] { objParamsDecryptInfo, invokingApp });

    }
    catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentES", "decryptDataS", "Error durante la invocacion: " + t.getMessage()
          + Log.LS + JFactoryException.getStackTrace(t));

      // Code SA_DDS_ERI tells this operation's failures apart from those of the other three
      // operations, each of which sets its own code.
      objResultDecryptInfoTMP.setResultInfo(new ResultInfo(true, "SA_DDS_ERI", "Se produjo un error durante la invocacion."));
    }

    log.writeTrace(20, "SecurityAgentES", "decryptDataS", "Saliendo de decryptDataS.");

    return objResultDecryptInfoTMP;
  }

  /**
   * Sends a ParamsEncryptSymmetricalInfo to the encryptSymmetricalDataS operation and reads the
   * reply as a ResultEncryptSymmetricalInfo. It registers four bean types and, unlike
   * encryptDataS, names its first parameter objParamsEncryptSymmetricalInfo instead of params.
   * Failures are returned with code SA_ESA_ERI.
   */
  public static ResultEncryptSymmetricalInfo encryptSymmetricalDataS(ParamsEncryptSymmetricalInfo objParamsEncryptSymmetricalInfo, String invokingApp) {
    // Pre-created so that the catch block can attach the error to it. It is replaced only by a
    // successful invoke.
    ResultEncryptSymmetricalInfo objResultEncryptSymmetricalInfoTMP = new ResultEncryptSymmetricalInfo();

    log.writeTrace(20, "SecurityAgentES", "encryptSymmetricalDataS", "Entrando en encryptSymmetricalDataS(ParamsEncryptSymmetricalInfo objParamsEncryptSymmetricalInfo, String invokingApp)");

    try {
      Call call = null;

      String endpoint = LogProvider.getValue("com.quarenia.asf.securityagent.encryptionserver.url");
      
      // Goes through the same synchronized createCall as the other operations, and so shares the
      // one Service built when the class loaded.
      call = createCall();
      call.setTargetEndpointAddress( new java.net.URL(endpoint) );
      call.setOperationName("encryptSymmetricalDataS");

      // The recipient bean is registered here as in encryptDataS, through the same cached Class
      // field, so whichever operation loads the class first fills the cache for the others.
      QName qnameCipherRecipientInfo = new QName("urn:jfactory", "CipherRecipientInfo");

      Class cipherRecipientInfoClaseTMP = cipherRecipientInfoClass;

      if (cipherRecipientInfoClaseTMP == null) {
        try {
          cipherRecipientInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoClass = cipherRecipientInfoClaseTMP;
      }

      cipherRecipientInfoClaseTMP = cipherRecipientInfoClass;
      if (cipherRecipientInfoClaseTMP == null) {
        try {
          cipherRecipientInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoClass = cipherRecipientInfoClaseTMP;
      }

      InfoSerializerFactory factoryCipherRecipientInfo = new InfoSerializerFactory(cipherRecipientInfoClaseTMP,
          qnameCipherRecipientInfo);

      cipherRecipientInfoClaseTMP = cipherRecipientInfoClass;
      if (cipherRecipientInfoClaseTMP == null) {
        try {
          cipherRecipientInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoClass = cipherRecipientInfoClaseTMP;
      }

      call.registerTypeMapping(cipherRecipientInfoClaseTMP, qnameCipherRecipientInfo, factoryCipherRecipientInfo,
          new BeanDeserializerFactory(cipherRecipientInfoClaseTMP, qnameCipherRecipientInfo));

      // Declared type of the single request parameter below; no branch on the argument's runtime
      // class exists here.
      QName qnameParamsEncryptSymmetricalInfo = new QName("urn:jfactory", "ParamsEncryptSymmetricalInfo");

      Class paramsEncryptSymmetricalInfoClaseTMP = paramsEncryptSymmetricalInfoClass;

      if (paramsEncryptSymmetricalInfoClaseTMP == null) {
        try {
          paramsEncryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsEncryptSymmetricalInfoClass = paramsEncryptSymmetricalInfoClaseTMP;
      }

      paramsEncryptSymmetricalInfoClaseTMP = paramsEncryptSymmetricalInfoClass;
      if (paramsEncryptSymmetricalInfoClaseTMP == null) {
        try {
          paramsEncryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsEncryptSymmetricalInfoClass = paramsEncryptSymmetricalInfoClaseTMP;
      }

      InfoSerializerFactory factoryParamsEncryptSymmetricalInfo = new InfoSerializerFactory(paramsEncryptSymmetricalInfoClaseTMP,
          qnameParamsEncryptSymmetricalInfo);

      paramsEncryptSymmetricalInfoClaseTMP = paramsEncryptSymmetricalInfoClass;
      if (paramsEncryptSymmetricalInfoClaseTMP == null) {
        try {
          paramsEncryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsEncryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsEncryptSymmetricalInfoClass = paramsEncryptSymmetricalInfoClaseTMP;
      }

      call.registerTypeMapping(paramsEncryptSymmetricalInfoClaseTMP, qnameParamsEncryptSymmetricalInfo, factoryParamsEncryptSymmetricalInfo,
          new BeanDeserializerFactory(paramsEncryptSymmetricalInfoClaseTMP, qnameParamsEncryptSymmetricalInfo));

      // Declared as the return type, so the reply is read as a ResultEncryptSymmetricalInfo.
      QName qnameResultEncryptSymmetricalInfo = new QName("urn:jfactory", "ResultEncryptSymmetricalInfo");

      Class resultEncryptSymmetricalInfoClaseTMP = resultEncryptSymmetricalInfoClass;

      if (resultEncryptSymmetricalInfoClaseTMP == null) {
        try {
          resultEncryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultEncryptSymmetricalInfoClass = resultEncryptSymmetricalInfoClaseTMP;
      }

      resultEncryptSymmetricalInfoClaseTMP = resultEncryptSymmetricalInfoClass;
      if (resultEncryptSymmetricalInfoClaseTMP == null) {
        try {
          resultEncryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultEncryptSymmetricalInfoClass = resultEncryptSymmetricalInfoClaseTMP;
      }

      InfoSerializerFactory factoryResultEncryptSymmetricalInfo = new InfoSerializerFactory(resultEncryptSymmetricalInfoClaseTMP,
          qnameResultEncryptSymmetricalInfo);

      resultEncryptSymmetricalInfoClaseTMP = resultEncryptSymmetricalInfoClass;
      if (resultEncryptSymmetricalInfoClaseTMP == null) {
        try {
          resultEncryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultEncryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultEncryptSymmetricalInfoClass = resultEncryptSymmetricalInfoClaseTMP;
      }

      call.registerTypeMapping(resultEncryptSymmetricalInfoClaseTMP, qnameResultEncryptSymmetricalInfo, factoryResultEncryptSymmetricalInfo,
          new BeanDeserializerFactory(resultEncryptSymmetricalInfoClaseTMP, qnameResultEncryptSymmetricalInfo));

      // Same shared ResultInfo cache as the other operations. It is also the type built in this
      // method's error path.
      QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");

      Class resultInfoClaseTMP = resultInfoClass;

      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      resultInfoClaseTMP = resultInfoClass;
      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      InfoSerializerFactory factoryResultInfo = new InfoSerializerFactory(resultInfoClaseTMP,
          qnameResultInfo);

      resultInfoClaseTMP = resultInfoClass;
      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      call.registerTypeMapping(resultInfoClaseTMP, qnameResultInfo, factoryResultInfo,
          new BeanDeserializerFactory(resultInfoClaseTMP, qnameResultInfo));

      // Axis sends the parameter name as the element name in the request, so renaming it changes
      // what the server receives. This operation uses objParamsEncryptSymmetricalInfo where
      // encryptDataS and decryptDataS use params.
      call.addParameter("objParamsEncryptSymmetricalInfo", qnameParamsEncryptSymmetricalInfo, javax.xml.rpc.ParameterMode.IN);
      call.addParameter("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
      call.setReturnType(qnameResultEncryptSymmetricalInfo);
      // Invoke runs only after all four mappings are registered. The reply is cast without a check
      // inside the try, so a mismatch ends in the SA_ESA_ERI result.
      objResultEncryptSymmetricalInfoTMP = (ResultEncryptSymmetricalInfo) call.invoke(new Object[] { objParamsEncryptSymmetricalInfo, invokingApp });

    }
    catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentES", "encryptSymmetricalDataS", "Error durante la invocacion: " + t.getMessage()
          + Log.LS + JFactoryException.getStackTrace(t));

      // Only the ResultInfo is set; the result's other fields keep whatever defaults the newly
      // created object has.
      objResultEncryptSymmetricalInfoTMP.setResultInfo(new ResultInfo(true, "SA_ESA_ERI", "Se produjo un error durante la invocacion."));
    }

    log.writeTrace(20, "SecurityAgentES", "encryptSymmetricalDataS", "Saliendo de encryptSymmetricalDataS(ParamsEncryptSymmetricalInfo objParamsEncryptSymmetricalInfo, String invokingApp)");

    return objResultEncryptSymmetricalInfoTMP;
  }

  /**
   * Sends a ParamsDecryptSymmetricalInfo to the decryptSymmetricalDataS operation and reads the
   * reply as a ResultDecryptSymmetricalInfo. It follows the same four-registration pattern as
   * encryptSymmetricalDataS, and its first parameter is named objParamsDecryptSymmetricalInfo.
   * Failures are returned with code SA_DSD_ERI.
   */
  public static ResultDecryptSymmetricalInfo decryptSymmetricalDataS(ParamsDecryptSymmetricalInfo objParamsDecryptSymmetricalInfo, String invokingApp) {
    ResultDecryptSymmetricalInfo objResultDecryptSymmetricalInfoTMP = new ResultDecryptSymmetricalInfo();

    log.writeTrace(20, "SecurityAgentES", "decryptSymmetricalDataS", "Entrando en decryptSymmetricalDataS(ParamsDecryptSymmetricalInfo objParamsDecryptSymmetricalInfo, String invokingApp)");

    try {
      Call call = null;

      String endpoint = LogProvider.getValue("com.quarenia.asf.securityagent.encryptionserver.url");

      call = createCall();
      call.setTargetEndpointAddress( new java.net.URL(endpoint) );
      call.setOperationName("decryptSymmetricalDataS");

      // CipherRecipientInfo is registered here just as in encryptDataS and
      // encryptSymmetricalDataS. decryptDataS is the one operation that does not register it.
      QName qnameCipherRecipientInfo = new QName("urn:jfactory", "CipherRecipientInfo");

      Class cipherRecipientInfoClaseTMP = cipherRecipientInfoClass;

      if (cipherRecipientInfoClaseTMP == null) {
        try {
          cipherRecipientInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoClass = cipherRecipientInfoClaseTMP;
      }

      cipherRecipientInfoClaseTMP = cipherRecipientInfoClass;
      if (cipherRecipientInfoClaseTMP == null) {
        try {
          cipherRecipientInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoClass = cipherRecipientInfoClaseTMP;
      }

      InfoSerializerFactory factoryCipherRecipientInfo = new InfoSerializerFactory(cipherRecipientInfoClaseTMP,
          qnameCipherRecipientInfo);

      cipherRecipientInfoClaseTMP = cipherRecipientInfoClass;
      if (cipherRecipientInfoClaseTMP == null) {
        try {
          cipherRecipientInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.CipherRecipientInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        cipherRecipientInfoClass = cipherRecipientInfoClaseTMP;
      }

      call.registerTypeMapping(cipherRecipientInfoClaseTMP, qnameCipherRecipientInfo, factoryCipherRecipientInfo,
          new BeanDeserializerFactory(cipherRecipientInfoClaseTMP, qnameCipherRecipientInfo));

      // Declared type of the single request parameter. Its class is cached in a field used by no
      // other operation.
      QName qnameParamsDecryptSymmetricalInfo = new QName("urn:jfactory", "ParamsDecryptSymmetricalInfo");

      Class paramsDecryptSymmetricalInfoClaseTMP = paramsDecryptSymmetricalInfoClass;

      if (paramsDecryptSymmetricalInfoClaseTMP == null) {
        try {
          paramsDecryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsDecryptSymmetricalInfoClass = paramsDecryptSymmetricalInfoClaseTMP;
      }

      paramsDecryptSymmetricalInfoClaseTMP = paramsDecryptSymmetricalInfoClass;
      if (paramsDecryptSymmetricalInfoClaseTMP == null) {
        try {
          paramsDecryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsDecryptSymmetricalInfoClass = paramsDecryptSymmetricalInfoClaseTMP;
      }

      InfoSerializerFactory factoryParamsDecryptSymmetricalInfo = new InfoSerializerFactory(paramsDecryptSymmetricalInfoClaseTMP,
          qnameParamsDecryptSymmetricalInfo);

      paramsDecryptSymmetricalInfoClaseTMP = paramsDecryptSymmetricalInfoClass;
      if (paramsDecryptSymmetricalInfoClaseTMP == null) {
        try {
          paramsDecryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ParamsDecryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        paramsDecryptSymmetricalInfoClass = paramsDecryptSymmetricalInfoClaseTMP;
      }

      call.registerTypeMapping(paramsDecryptSymmetricalInfoClaseTMP, qnameParamsDecryptSymmetricalInfo, factoryParamsDecryptSymmetricalInfo,
          new BeanDeserializerFactory(paramsDecryptSymmetricalInfoClaseTMP, qnameParamsDecryptSymmetricalInfo));

      // Declared as the return type, so the reply is read back as a ResultDecryptSymmetricalInfo.
      QName qnameResultDecryptSymmetricalInfo = new QName("urn:jfactory", "ResultDecryptSymmetricalInfo");

      Class resultDecryptSymmetricalInfoClaseTMP = resultDecryptSymmetricalInfoClass;

      if (resultDecryptSymmetricalInfoClaseTMP == null) {
        try {
          resultDecryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultDecryptSymmetricalInfoClass = resultDecryptSymmetricalInfoClaseTMP;
      }

      resultDecryptSymmetricalInfoClaseTMP = resultDecryptSymmetricalInfoClass;
      if (resultDecryptSymmetricalInfoClaseTMP == null) {
        try {
          resultDecryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultDecryptSymmetricalInfoClass = resultDecryptSymmetricalInfoClaseTMP;
      }

      InfoSerializerFactory factoryResultDecryptSymmetricalInfo = new InfoSerializerFactory(resultDecryptSymmetricalInfoClaseTMP,
          qnameResultDecryptSymmetricalInfo);

      resultDecryptSymmetricalInfoClaseTMP = resultDecryptSymmetricalInfoClass;
      if (resultDecryptSymmetricalInfoClaseTMP == null) {
        try {
          resultDecryptSymmetricalInfoClaseTMP = Class.forName("com.quarenia.asf.encryptionserver.sa.ResultDecryptSymmetricalInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultDecryptSymmetricalInfoClass = resultDecryptSymmetricalInfoClaseTMP;
      }

      call.registerTypeMapping(resultDecryptSymmetricalInfoClaseTMP, qnameResultDecryptSymmetricalInfo, factoryResultDecryptSymmetricalInfo,
          new BeanDeserializerFactory(resultDecryptSymmetricalInfoClaseTMP, qnameResultDecryptSymmetricalInfo));

      // Uses the ResultInfo cache shared by all four operations, loaded from jfactory.exchange.
      QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");

      Class resultInfoClaseTMP = resultInfoClass;

      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      resultInfoClaseTMP = resultInfoClass;
      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      InfoSerializerFactory factoryResultInfo = new InfoSerializerFactory(resultInfoClaseTMP,
          qnameResultInfo);

      resultInfoClaseTMP = resultInfoClass;
      if (resultInfoClaseTMP == null) {
        try {
          resultInfoClaseTMP = Class.forName("jfactory.exchange.ResultInfo");
        }
        catch (ClassNotFoundException ex) {
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        resultInfoClass = resultInfoClaseTMP;
      }

      call.registerTypeMapping(resultInfoClaseTMP, qnameResultInfo, factoryResultInfo,
          new BeanDeserializerFactory(resultInfoClaseTMP, qnameResultInfo));

      // The parameter name is sent as the request element name and follows the same naming as
      // encryptSymmetricalDataS, not the params name used by the two other operations.
      call.addParameter("objParamsDecryptSymmetricalInfo", qnameParamsDecryptSymmetricalInfo, javax.xml.rpc.ParameterMode.IN);
      call.addParameter("invokingApp", XMLType.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
      call.setReturnType(qnameResultDecryptSymmetricalInfo);
      // The cast is unchecked and inside the try; a failed call leaves the pre-created result in
      // place.
      objResultDecryptSymmetricalInfoTMP = (ResultDecryptSymmetricalInfo) call.invoke(new Object[] { objParamsDecryptSymmetricalInfo, invokingApp });

    }
    catch (Throwable t) {
      log.writeTrace(10, "SecurityAgentES", "decryptSymmetricalDataS", "Error durante la invocacion: " + t.getMessage()
          + Log.LS + JFactoryException.getStackTrace(t));

      // Code SA_DSD_ERI marks failures of this operation. The result's other fields stay at the
      // defaults of the new object.
      objResultDecryptSymmetricalInfoTMP.setResultInfo(new ResultInfo(true, "SA_DSD_ERI", "Se produjo un error durante la invocacion."));
    }

    log.writeTrace(20, "SecurityAgentES", "decryptSymmetricalDataS", "Saliendo de decryptSymmetricalDataS(ParamsDecryptSymmetricalInfo objParamsDecryptSymmetricalInfo, String invokingApp)");

    return objResultDecryptSymmetricalInfoTMP;
  }

  
  /**
   * Hands out a Call from the shared Service. Being static synchronized, it serialises callers on
   * the SecurityAgentES class lock only while the Call is created. It throws the Axis
   * ServiceException, or a NullPointerException if the static initialiser left service null; all
   * four operations catch both.
   */
  public static synchronized Call createCall() throws javax.xml.rpc.ServiceException {
    Call _call;
    log.writeTrace(20, "SecurityAgentES", "CreateCall", "Creando call synchronized");
    // The cast is needed because Service.createCall is declared to return the JAX-RPC Call
    // interface, while the operations use Axis-specific Call methods such as registerTypeMapping
    // with serializer and deserializer factories.
    _call =(Call) service.createCall();
    return _call;
  }

}
