/*
 * Loads the signature server's classpath configuration once and caches it, then serves typed
 * lookups and the signature providers built from it. The other helpers detect the character
 * encoding of XML data, strip namespace declarations from the first tag, and turn signature bytes
 * into text. They also map algorithm names to numeric codes and check that the requested AdES
 * subtype agrees with the policy, time-stamp and chain-verification options. The license helpers
 * load a license class once and check who signed it. After that, every getObjectCode call asks
 * that class about one or two codes and throws a RuntimeException when an answer does not match.
 */
package com.quarenia.asf.signatureserver.util;

import com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo;
import com.quarenia.asf.util.sec.CipherClassLoader;
import com.quarenia.asf.util.xml.XMLUtil;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

public class Util
{

  /**
   * Key prefix for web service settings.
   */
  public static final String WEBSERVICES_SEG = "com.quarenia.asf.signatureserver.wservices";

  /**
   * Both paths begin with a slash, so they resolve from the classpath root;
   * getPropiedadesSignatureServer tries PROPERTY_FILE first and falls back to OLD_PROPERTY_FILE
   * only when the first is not found.
   */
  public static final String PROPERTY_FILE = "/propertyFiles/SignatureServer.properties";
  public static final String OLD_PROPERTY_FILE = "/propertyFiles/ServidorFirmas.properties";

  public static final String CRYPTO_PROVIDER_SJCE = "SunJCE";
  public static final String CRYPTO_PROVIDER_CRYP = "CryptixCrypto";
  public static final String CRYPTO_PROVIDER_IAIK = "IAIK";

  public static final String CRYPTO_PROVIDER_CLASS_NAME_SJCE = "com.sun.crypto.provider.SunJCE";
  public static final String CRYPTO_PROVIDER_CLASS_NAME_CRYP = "cryptix.jce.provider.CryptixCrypto";
  public static final String CRYPTO_PROVIDER_CLASS_NAME_IAIK = "iaik.security.provider.IAIK";

  /**
   * Cached configuration; it stays null until getPropiedadesSignatureServer loads it, and every
   * property getter below goes through that method.
   */
  public static Configuration propiedadesSignatureServer = null;

  /**
   * Property keys for the chain error notification settings; their values are read from the
   * signature server configuration.
   */
  public static final String CHAIN_ERROR_NOTIFICATION_ADDRESS = "com.quarenia.asf.signatureserver.notification_address";
  public static final String CHAIN_ERROR_SOURCE_ADDRESS = "com.quarenia.asf.signatureserver.source_address";
  public static final String CHAIN_ERROR_NOTIFICATION_SMTP_HOST = "com.quarenia.asf.signatureserver.smtp_host";
  public static final String CHAIN_ERROR_SOURCE_USER = "com.quarenia.asf.signatureserver.source_user";
  public static final String CHAIN_ERROR_SOURCE_PASSWORD = "com.quarenia.asf.signatureserver.source_password";

  /**
   * Key under which com.quarenia.asf.util.Util.loadProviders looks up the provider list in the
   * configuration.
   */
  private static final String providerPropertyName = "com.quarenia.asf.signatureserver.provider";
  /**
   * Cache for getProviders; it stays null while loading fails, so a failed load is retried on the
   * next call.
   */
  private static ProviderInfoSet providers = null;

  /**
   * Keys for the access mode and URL of the policy manager, X.509 validator and non-repudiation
   * services, plus the name of the invoking application.
   */
  public static final String POLICYMANAGER_ACCESS_PROP = "com.quarenia.asf.signatureserver.policymanager.access";
  public static final String POLICYMANAGER_URL_PROP = "com.quarenia.asf.signatureserver.policymanager.url";
  public static final String X509VALIDATOR_ACCESS_PROP = "com.quarenia.asf.signatureserver.x509validator.access";
  public static final String X509VALIDATOR_URL_PROP = "com.quarenia.asf.signatureserver.x509validator.url";
  public static final String NONREPUDIATION_ACCESS_PROP = "com.quarenia.asf.signatureserver.nonrepudiation.access";
  public static final String NONREPUDIATION_URL_PROP = "com.quarenia.asf.signatureserver.nonrepudiation.url";
  public static final String INVOKING_APP = "com.quarenia.asf.signatureserver.invokingapp";

  public static final String SS_SIGN_RESPONSES = "com.quarenia.asf.signatureserver.signresponses";
  public static final String SS_RESPONSE_SIGNER_CERT_ALIAS = "com.quarenia.asf.signatureserver.responsesignercertalias";

  // Propiedades para loguear
  public static final String SS_AUDIT_WEBSERVICES = "com.quarenia.asf.signatureserver.auditwebservices";
  /**
   * Separate configuration slot for logging settings.
   */
  public static Configuration propiedadesLog = null;  

  /**
   * Returns the cached provider set, loading it on the first call. A loading error is only traced,
   * so callers get null and must handle that case. The method is not synchronized, so two threads
   * calling it at the same time may both load.
   */
  public static ProviderInfoSet getProviders()
  {
    if (providers == null)
    {
      try
      {
        providers = com.quarenia.asf.util.Util.loadProviders(getPropiedadesSignatureServer(), providerPropertyName);
      }
      catch (Exception ex)
      {
        log.writeTrace(10, "Util", "getProviders", "No puede cargar los proveedores de firma.");
      }
    }
    return providers;
  }

  /**
   * Devuelve el juego de caracteres con los que se ha codificado el contenido
   * de un BufferedInputStream. Se asume que si no tiene cabecera, es que está
   * codificado en UTF-8.
   *
   * @return el juego de caracteres
   */
  public static String getEncoding(BufferedInputStream bIS, String defaultEnc)
  {
    String encoding = defaultEnc;
    int l;
    if (bIS.markSupported())
    {
      try
      {
        int i, maxBufferSize;
        // At most 2 + 28 + 31 bytes are read before reset, well inside this 1000-byte read limit,
        // so the mark stays valid.
        bIS.mark(1000);
        log.writeTrace(20, "Util", "getEncoding", "available antes: " + bIS.available());
        bIS.read(); //leemos el primer caracter. Si es un XML, debe de ser <
        i = bIS.read();
        if (i == (int) '?')
        {
          log.writeTrace(20, "Util", "getEncoding", "Tiene cabecera");
          maxBufferSize = 30;
          byte[] b;
          b = new byte[maxBufferSize];
          // Skips exactly 28 bytes. For <?xml version="1.0" encoding="UTF-8"?> these are xml
          // version="1.0" encoding=" (3+1+7+1+5+1+8+1+1 = 28), so the next read is the first
          // letter of the value. Any other spacing or attribute order shifts this window.
          for (int ii = 0; ii < 28; ii++)
          {
            i = bIS.read();
            b[ii] = (byte) i;
          }
          i = bIS.read();
          l = 0;
          // Collects the value into b from index 0, overwriting the skipped bytes, and stops at
          // the closing double quote, at end of stream, or after 30 bytes. In the example above it
          // gathers U,T,F,-,8 and stops on the quote, giving "UTF-8".
          for (; i != -1 && i != (int) '\"' && l < maxBufferSize; i = bIS.read())
          {
            b[l] = (byte) i;
            l++;
          }
          // The value is accepted only when the loop ended on a closing quote. If it ended at end
          // of stream or hit the 30-byte limit, the default is kept. The bytes are decoded with
          // the platform's default charset.
          if (i == (int) '\"')
          {
            encoding = new String(b, 0, l);
          }
        }
        else
        {
          log.writeTrace(20, "Util", "getEncoding", "No hay cabecera");
          encoding = "UTF-8";
        }
        log.writeTrace(20, "Util", "getEncoding", "available: " + bIS.available());
        bIS.reset();
        log.writeTrace(20, "Util", "getEncoding", "available despues: " + bIS.available());
      }
      catch (IOException ioe1)
      {
        log.writeTrace(20, "Util", "getEncoding", "Error al leer el InputStream");
      }
    }
    else
    {
      log.writeTrace(20, "Util", "getEncoding", "Marcas no suportadas");
    }
    log.writeTrace(20, "Util", "getEncoding", "Encoding:" + encoding);
    return encoding;
  }

  /**
   * Devuelve el juego de caracteres indicado en el atributo encoding de los
   * datos, o el indicado por defecto si no aparece.
   *
   * @return el juego de caracteres
   */
  public static String getEncoding(byte[] datos, String defaultEnc)
  {
    String stringDatos = new String(datos);
    String encoding = defaultEnc;
    int first;
    int firstDouble;
    int firstSimple;
    int last;

    first = stringDatos.toLowerCase().indexOf("encoding");
    if (first != -1)
    {
      firstDouble = stringDatos.indexOf("\"", first + "encoding".length());
      firstSimple = stringDatos.indexOf("'", first + "encoding".length());
      // Double quotes win only when no single quote follows or the double quote comes first; a
      // missing closing quote leaves the default.
      if ((firstDouble != -1) && ((firstSimple == -1) || ((firstSimple != -1) && (firstDouble < firstSimple))))
      {
        last = stringDatos.indexOf("\"", firstDouble + 1);
        if (last != -1)
        {
          encoding = stringDatos.substring(firstDouble + 1, last);
        }
      }
      else
      {
        // Reached when there is no double quote or the single quote comes earlier; the two indexes
        // can only be equal when both are -1.
        if ((firstDouble == -1) || ((firstDouble != -1) && (firstSimple != -1) && (firstDouble > firstSimple)))
        {
          if (firstSimple != -1)
          {
            last = stringDatos.indexOf("'", firstSimple + 1);
            if (last != -1)
            {
              encoding = stringDatos.substring(firstSimple + 1, last);
            }
          }
        }
      }
    }
    return encoding.toUpperCase();
  }

  /**
   * Devuelve el juego de caracteres indicado en el atributo encoding de los
   * datos, o UTF-8 si no aparece.
   *
   * @return el juego de caracteres
   */
  public static String getEncoding(byte[] datos)
  {
    return getEncoding(datos, "UTF-8");
  }

  /**
   * Modifica la etiqueta de apertura para que no tenga los espacios de nombres
   * definidos.
   */
  public static String removeNamespaces(String sXML)
  {
    int firstPos;
    int xmlnsPosition;
    int closePosition;
    int openPos;
    String strData;

    // Extraebemos la lista de atributos de la etiqueta de apertura
    openPos = sXML.indexOf("<");
    // Puede ser que no haya etiqueta de apertura
    if (openPos == -1)
    {
      return sXML;
    }

    closePosition = sXML.indexOf(">", openPos);
    // Puede ser que no haya etiqueta de cierre
    if (closePosition == -1)
    {
      return sXML;
    }

    strData = sXML.substring(openPos, closePosition + 1);

    // Buscamos el primer espacio de nombres
    xmlnsPosition = strData.indexOf(" xmlns");
    while (xmlnsPosition != -1)
    {
      firstPos = strData.indexOf(" ", xmlnsPosition + " xmlns".length());

      // Puede ser el último
      if (firstPos == -1)
      {
        // The last attribute has no trailing space, so the cut ends at '>', which is kept: <a
        // xmlns="u"> becomes <a>.
        firstPos = strData.indexOf(">", xmlnsPosition + " xmlns".length());
      }

      if (firstPos != -1)
      {
        // Componemos la cadena
        strData = strData.substring(0, xmlnsPosition) + strData.substring(firstPos, strData.length());
        // Buscamos el siguiente espacio
        xmlnsPosition = strData.indexOf(" xmlns");
      }
      else
      {
        xmlnsPosition = -1;
      }
    }

    // Componemos la cadena
    strData += sXML.substring(closePosition + 1, sXML.length());

    return strData;
  }

  /**
   * Each branch returns the value it tested, and unmatched values fall through to the final
   * return, so the result always equals the input.
   */
  public static int translateVerifyResult(int verifyResult)
  {
    if (verifyResult == -1)
    {
      return -1;
    }
    else if (verifyResult == 0)
    {
      return 0;
    }
    else if (verifyResult == 1)
    {
      return 1;
    }
    else if (verifyResult == 2)
    {
      return 2;
    }
    else if (verifyResult == 3)
    {
      return 3;
    }
    else if (verifyResult == 4)
    {
      return 4;
    }
    else if (verifyResult == 5)
    {
      return 5;
    }
    else if (verifyResult == 7)
    {
      return 7;
    }
    else if (verifyResult == 8)
    {
      return 8;
    }
    else if (verifyResult == 9)
    {
      return 9;
    }
    else if (verifyResult == 2)
    {
      return 2;
    }
    else if (verifyResult == 3)
    {
      return 3;
    }
    else if (verifyResult == 4)
    {
      return 4;
    }
    else if (verifyResult == 5)
    {
      return 5;
    }
    
    return verifyResult;
  }

  /**
   * Synchronized so that concurrent first calls load the file only once. The resource is resolved
   * through the Configuration class, so the properties file must be visible to the class loader of
   * that class.
   */
  public static final synchronized Configuration getPropiedadesSignatureServer() throws Exception
  {
    InputStream flujo = null;

    // The instance is stored only after load succeeds, so if loading throws, the next call tries
    // again.
    if (propiedadesSignatureServer == null)
    {
      Configuration propiedades = new Configuration();
      flujo = null;
      flujo = propiedades.getClass().getResourceAsStream(Util.PROPERTY_FILE);
      if (flujo == null)
      {
        flujo = propiedades.getClass().getResourceAsStream(Util.OLD_PROPERTY_FILE);
      }
      propiedades.load(flujo);
      propiedadesSignatureServer = propiedades;
    }

    return propiedadesSignatureServer;
  }

  /**
   * Getters that read one key from the lazily loaded configuration; any loading failure comes back
   * to the caller as the declared Exception.
   */
  public static final int getPropertyAsInt(String key) throws Exception
  {
    return Util.getPropiedadesSignatureServer().getInt(key);
  }

  public static final String getPropertyAsString(String key) throws Exception
  {
    return Util.getPropertyAsString(key, null);
  }

  public static final String getPropertyAsString(String key, String def) throws Exception
  {
    return Util.getPropiedadesSignatureServer().getString(key, def);
  }

  public static final boolean getPropertyAsBool(String key) throws Exception
  {
    return Util.getPropiedadesSignatureServer().getBoolean(key);
  }

  public static final boolean getPropertyAsBool(String key, boolean def) throws Exception
  {
    return Util.getPropiedadesSignatureServer().getBoolean(key, def);
  }

  /**
   * Settings for revocation checking and for certificate-expiry and chain-check timing, each read
   * from its own fixed key.
   */
  public static final boolean getVerifyRevocation() throws Exception
  {
    return Util.getPropiedadesSignatureServer().getBoolean("com.quarenia.asf.signatureserver.verifyRevocation");
  }

  public static final int getCheckBeforeExpiredCert() throws Exception
  {
    return Util.getPropiedadesSignatureServer().getInt("com.quarenia.asf.signatureserver.checkBeforeExpiredCert");
  }

  public static final long getCheckChainsFrecuency() throws Exception
  {
    return Util.getPropiedadesSignatureServer().getLong("com.quarenia.asf.signatureserver.checkChainsFrecuency");
  }

  /**
   * Shared trace logger; the trace level passed in these calls is 10 for errors and 20 for detail.
   */
  private static Log log = com.quarenia.asf.util.Util.getLog();

  public static KeyStore keyStore;
  public static KeyStore pkcs12KeyStore;

  /**
   * Despite the name, only data matching the two leading-byte tests is Base64-encoded. Anything
   * else is returned as text, decoded with the encoding declared in its XML (UTF-8 when none is
   * declared). A charset Java does not support makes the method return null.
   */
  public static String encodeToB64(byte[] dataBytes)
  {
    String dataBase64 = "";

    log.writeTrace(20, "Util", "endodeToB64", "Entrando en endodeToB64");

    try
    {
      // Datos binarios (empiezan por 0x30) o que empiezan por "JVBERi": se codifican en base 64
      if ((dataBytes != null) && ((dataBytes[0] == 0x30) || ((dataBytes.length > 5) && (dataBytes[0] == 0x4a) && (dataBytes[1] == 0x56) && (dataBytes[2] == 0x42) && (dataBytes[3] == 0x45) && (dataBytes[4] == 0x52) && (dataBytes[5] == 0x69))))
      {
        dataBase64 = BASE64Encoder.encode(dataBytes);
      }
      else
      {
        // Obtenemos la firma en bruto
        dataBase64 = new String(dataBytes, XMLUtil.getEncoding(dataBytes, "UTF-8"));
      }
    }
    catch (UnsupportedEncodingException ioe1)
    {
      dataBase64 = null;
    }

    log.writeTrace(20, "Util", "endodeToB64", "Saliendo de endodeToB64");

    return dataBase64;
  }

  /**
   * Case-insensitive name lookup; null or any unknown name yields 0, so callers can treat 0 as
   * "not recognised".
   */
  public static final long signAlgorithmFromString(String algorithm)
  {
    if ("RSA".equalsIgnoreCase(algorithm))
    {
      return 7L;
    }
    else
    {
      if ("DSA".equalsIgnoreCase(algorithm))
      {
        return 8L;
      }
      else
      {
        if ("DH".equalsIgnoreCase(algorithm))
        {
          return 9L;
        }
        else
        {
          if ("RSAOAEP".equalsIgnoreCase(algorithm))
          {
            return 16L;
          }
          else
          {
            return 0L;
          }
        }
      }
    }
  }

  /**
   * A policy counts as given only when policyID is non-null and non-empty. The CAdES subtype
   * numbering is selected by passing bCheckCAdES true.
   */
  public static ResultInfo checkAdesSignatureParams(ParamsSignCADESInfo psci)
  {
    boolean bPolItem = (psci.getPolicyID() == null || "".equals(psci.getPolicyID()) ? false : true);

    return checkAdesParams(psci, psci.getFormatSubType(), bPolItem, true, false);
  }

  /**
   * Same as the CAdES variant, but the policy is taken from the policy URI and the XAdES subtype
   * numbering is used.
   */
  public static ResultInfo checkAdesSignatureParams(ParamsSignXADESInfo psxi)
  {
    String sPolURI = psxi.getPolicyURI();
    boolean bPolItem = (sPolURI == null || "".equals(sPolURI)) ? false : true;

    return checkAdesParams(psxi, psxi.getSignSubType(), bPolItem, false, true);
  }

  /**
   * Returns a default ResultInfo when the options fit the subtype, otherwise an error ResultInfo
   * with an SS_CSPC_* code. Only the first conflict is reported. The two formats number subtypes
   * differently. Both use 1 to 4, 6 and 7 for the same levels. CAdES 5, 8 and 9 are X-LONG,
   * LONG-TYPE1 and LONG-TYPE2, which XAdES numbers 8, 9 and 10. XAdES 5 is grouped with 6 as
   * X-TYPE1.
   */
  private static ResultInfo checkAdesParams(ParamsSignInfo psi, int iSubType, boolean bPolItem, boolean bCheckCAdES, boolean bCheckXAdES)
  {
    ResultInfo resultInfo = new ResultInfo();

    // BES forbids both a policy and a time stamp.
    if (( bCheckCAdES && iSubType == 1 ) || ( bCheckXAdES && iSubType == 1 ))
    {
      if (bPolItem)
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-BES, incompatible con haber especificado politica de firma");
        resultInfo = new ResultInfo(true, "SS_CSPC_BESCP", "Se ha especificado generar el subtipo AdES-BES, incompatible con haber especificado politica de firma");
      }
      else if (psi.getTimeStamp())
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-BES, incompatible con haber especificado que se quiere incluir TimeStamp");
        resultInfo = new ResultInfo(true, "SS_CSPC_BESCT", "Se ha especificado generar el subtipo AdES-BES, incompatible con haber especificado que se quiere incluir TimeStamp");
      }
      else
      {
        return resultInfo;
      }
    }
    else if (( bCheckCAdES && iSubType == 2 ) || ( bCheckXAdES && iSubType == 2 ))
    {
      if (!bPolItem)
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-EPES, incompatible con no haber especificado politica de firma");
        resultInfo = new ResultInfo(true, "SS_CSPC_EPESSP", "Se ha especificado generar el subtipo AdES-EPES, incompatible con no haber especificado politica de firma");
      }
      else if (bCheckCAdES && ((ParamsSignCADESInfo) psi).getOtherSigningCertificate())
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-EPES, incompatible con haber especificado que se quiere incluir OtherSigningCertificate");
        resultInfo = new ResultInfo(true, "SS_CSPC_EPESCO", "Se ha especificado generar el subtipo AdES-EPES, incompatible con haber especificado que se quiere incluir OtherSigningCertificate");
      }
      else if (psi.getTimeStamp())
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-EPES, incompatible con haber especificado que se quiere incluir TimeStamp");
        resultInfo = new ResultInfo(true, "SS_CSPC_EPESCT", "Se ha especificado generar el subtipo AdES-EPES, incompatible con haber especificado que se quiere incluir TimeStamp");
      }
      else
      {
        return resultInfo;
      }

    }
    else if (( bCheckCAdES && iSubType == 3 ) || ( bCheckXAdES && iSubType == 3 ))
    {
      if (!psi.getTimeStamp())
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-T, incompatible con no haber especificado que se quiere incluir TimeStamp");
        resultInfo = new ResultInfo(true, "SS_CSPC_TST", "Se ha especificado generar el subtipo AdES-T, incompatible con no haber especificado que se quiere incluir TimeStamp");
      }
      else
      {
        return resultInfo;
      }
    }
    else if (( bCheckCAdES && iSubType == 4 ) || ( bCheckXAdES && iSubType == 4 ))
    {
      if (!psi.getTimeStamp())
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-C, incompatible con no haber especificado que se quiere incluir TimeStamp");
        resultInfo = new ResultInfo(true, "SS_CSPC_CST", "Se ha especificado generar el subtipo AdES-C, incompatible con no haber especificado que se quiere incluir TimeStamp");
      }
      else if (psi.getVerifySigningCerts() != 2)
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-C, incompatible con no haber especificado que se quiere verificar la cadena completa de certificados");
        resultInfo = new ResultInfo(true, "SS_CSPC_CSF", "Se ha especificado generar el subtipo AdES-C, incompatible con no haber especificado que se quiere verificar la cadena completa de certificados");
      }
      else
      {
        return resultInfo;
      }
    }
    else if (( bCheckCAdES && iSubType == 6 ) ||
        ( bCheckXAdES && iSubType == 6 ) || ( bCheckXAdES && iSubType == 5 ))
    {
      if (!psi.getTimeStamp())
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-X-TYPE1, incompatible con no haber especificado que se quiere incluir TimeStamp");
        resultInfo = new ResultInfo(true, "SS_CSPC_X1ST", "Se ha especificado generar el subtipo AdES-X-TYPE1, incompatible con no haber especificado que se quiere incluir TimeStamp");
      }
      else if (psi.getVerifySigningCerts() != 2)
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-X-TYPE1, incompatible con no haber especificado que se quiere verificar la cadena completa de certificados");
        resultInfo = new ResultInfo(true, "SS_CSPC_X1SF", "Se ha especificado generar el subtipo AdES-X-TYPE1, incompatible con no haber especificado que se quiere verificar la cadena completa de certificados");
      }
      else
      {
        return resultInfo;
      }
    }
    else if (( bCheckCAdES && iSubType == 7 ) || ( bCheckXAdES && iSubType == 7 ))
    {
      if (!psi.getTimeStamp())
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-X-TYPE2, incompatible con no haber especificado que se quiere incluir TimeStamp");
        resultInfo = new ResultInfo(true, "SS_CSPC_X2ST", "Se ha especificado generar el subtipo AdES-X-TYPE2, incompatible con no haber especificado que se quiere incluir TimeStamp");
      }
      else if (psi.getVerifySigningCerts() != 2)
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-X-TYPE2, incompatible con no haber especificado que se quiere verificar la cadena completa de certificados");
        resultInfo = new ResultInfo(true, "SS_CSPC_X2SF", "Se ha especificado generar el subtipo AdES-X-TYPE2, incompatible con no haber especificado que se quiere verificar la cadena completa de certificados");
      }
      else
      {
        return resultInfo;
      }
    }
    else if (( bCheckCAdES && iSubType == 5 ) || ( bCheckXAdES && iSubType == 8 ))
    {
      if (!psi.getTimeStamp())
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-X-LONG, incompatible con no haber especificado que se quiere incluir TimeStamp");
        resultInfo = new ResultInfo(true, "SS_CSPC_LST", "Se ha especificado generar el subtipo AdES-X-LONG, incompatible con no haber especificado que se quiere incluir TimeStamp");
      }
      else if (psi.getVerifySigningCerts() != 2)
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-X-LONG, incompatible con no haber especificado que se quiere verificar la cadena completa de certificados");
        resultInfo = new ResultInfo(true, "SS_CSPC_LSF", "Se ha especificado generar el subtipo AdES-X-LONG, incompatible con no haber especificado que se quiere verificar la cadena completa de certificados");
      }
      else
      {
        return resultInfo;
      }
    }
    else if (( bCheckCAdES && iSubType == 8 ) || ( bCheckXAdES && iSubType == 9 ))
    {
      if (!psi.getTimeStamp())
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-X-LONG-TYPE1, incompatible con no haber especificado que se quiere incluir TimeStamp");
        resultInfo = new ResultInfo(true, "SS_CSPC_L1ST", "Se ha especificado generar el subtipo AdES-X-LONG-TYPE1, incompatible con no haber especificado que se quiere incluir TimeStamp");
      }
      else if (psi.getVerifySigningCerts() != 2)
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-X-LONG-TYPE1, incompatible con no haber especificado" +
            " que se quiere verificar la cadena completa de certificados");
        resultInfo = new ResultInfo(true, "SS_CSPC_L1SF", "Se ha especificado generar el subtipo AdES-X-LONG-TYPE1, incompatible con no haber especificado" +
            " que se quiere verificar la cadena completa de certificados");
      }
      else
      {
        return resultInfo;
      }
    }
    else if (( bCheckCAdES && iSubType == 9 ) || ( bCheckXAdES && iSubType == 10 ))
    {
      if (!psi.getTimeStamp())
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-X-LONG-TYPE2, incompatible con no haber especificado que se quiere incluir TimeStamp");
        resultInfo = new ResultInfo(true, "SS_CSPC_L2ST", "Se ha especificado generar el subtipo AdES-X-LONG-TYPE2, incompatible con no haber especificado que se quiere incluir TimeStamp");
      }
      else if (psi.getVerifySigningCerts() != 2)
      {
        log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar el subtipo AdES-X-LONG-TYPE2, incompatible con no haber especificado" +
            " que se quiere verificar la cadena completa de certificados");
        resultInfo = new ResultInfo(true, "SS_CSPC_L2SF", "Se ha especificado generar el subtipo AdES-X-LONG-TYPE2, incompatible con no haber especificado" +
            " que se quiere verificar la cadena completa de certificados");
      }
      else
      {
        return resultInfo;
      }
    }
    else
    {
      log.writeTrace(10, "Util", "checkAdesSignatureParams", "Se ha especificado generar un subtipo no reconocido como subtipo de AdES");
      resultInfo = new ResultInfo(true, "SS_CSPC_OTHERS", "Se ha especificado generar un subtipo no reconocido como subtipo de AdES");
    }

    return resultInfo;
  }

  /**
   * Class caches: utilClass is filled by loadLicenseClasses, stringClass by isValidLicenseEntry,
   * and licenseClass stays null until the first license check.
   */
  public static Class utilClass;
  public static Class stringClass;
  private static Class licenseClass = null;

  /**
   * Loads the License class through a CipherClassLoader built on this class's loader, trying the
   * braced name first. If that fails, it loads the plain name normally and expects no signatures.
   * Both the loader class and the License class must then pass checkSigners, otherwise a
   * RuntimeException stops the license check.
   */
  private static void loadLicenseClasses()
  {
    Class clase = utilClass;
    boolean checkSigned = true;
    CipherClassLoader ccl;

    if (clase == null)
    {
      try
      {
        clase = Class.forName("com.quarenia.asf.signatureserver.util.Util");
      }
      catch (ClassNotFoundException cnfe)
      {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
      utilClass = clase;
    }
    ccl = new CipherClassLoader(clase.getClassLoader());

    // Comprobamos si existe la clase cifrada
    try
    {
      licenseClass = ccl.loadClass("{com.quarenia.asf.util.sec.License}");
    }
    catch (ClassNotFoundException cnfe1)
    {
      try
      {
        licenseClass = Class.forName("com.quarenia.asf.util.sec.License");
        checkSigned = false;
      }
      catch (ClassNotFoundException cnfe)
      {
        throw new RuntimeException(cnfe);
      }
    }

    // Comprobamos que las clases esten firmadas por el autor de la clase
    if (!checkSigners(ccl.getClass(), "CN=Example Code Signer, OU=Example Unit, OU=Digital ID Class 3 - Netscape Object Signing, O=Example Code Signer, L=Example City, ST=Example Region, C=ES", "CN=VeriSign Class 3 Code Signing 2004 CA, OU=Terms of use at https://www.verisign.com/rpa (c)04, OU=VeriSign Trust Network, O=\"VeriSign, Inc.\", C=US", "604910859060879df4483b5501eef9ed", checkSigned))
    {
      throw new RuntimeException("Licencia invalida CCL_NS");
    }
    if (!checkSigners(licenseClass, "CN=Example Code Signer, OU=Example Unit, OU=Digital ID Class 3 - Netscape Object Signing, O=Example Code Signer, L=Example City, ST=Example Region, C=ES", "CN=VeriSign Class 3 Code Signing 2004 CA, OU=Terms of use at https://www.verisign.com/rpa (c)04, OU=VeriSign Trust Network, O=\"VeriSign, Inc.\", C=US", "604910859060879df4483b5501eef9ed", checkSigned))
    {
      throw new RuntimeException("Licencia invalida LIC_NS");
    }
  }

  /**
   * With checkSigned set, passes only if one signer certificate matches the subject DN text,
   * issuer DN text and lower-case hex serial exactly. Without it, passes only when the class has
   * no signers at all, so a normally loaded class must be unsigned.
   */
  private static boolean checkSigners(Class clase, String nombreFirmante, String nombreEmisor, String serial, boolean checkSigned)
  {
    boolean ok = false;
    boolean nulos;

    nulos = (clase.getSigners() == null || clase.getSigners().length == 0);

    if (checkSigned)
    {
      if (nulos)
      {
        ok = false;
      }
      else
      {
        for (int i = 0; i < clase.getSigners().length; i++)
        {
          X509Certificate c = (X509Certificate) clase.getSigners()[i];

          if (c.getSubjectDN().toString().equals(nombreFirmante) && c.getIssuerDN().toString().equals(nombreEmisor) && c.getSerialNumber().toString(16).equals(serial))
          {
            ok = true;

            break;
          }
        }
      }
    }
    else
    {
      ok = nulos;
    }

    return ok;
  }

  /**
   * Devuelve el código del valor indicado para saber si está permitido su uso.
   */
  private static final int isValidLicenseEntry(String value)
  {
    if (licenseClass == null)
    {
      loadLicenseClasses();
    }

    try
    {
      return ((Integer) licenseClass.getDeclaredMethod("isValid", new Class[]
      { stringClass != null ? stringClass : (stringClass = Class.forName("java.lang.String")) }).invoke(null, new Object[]
      { value })).intValue();
    }
    catch (InvocationTargetException ite)
    {
      throw new RuntimeException(ite.getCause());
    }
    catch (Throwable t)
    {
      throw new RuntimeException(t);
    }
  }

  /**
   * Comprueba la licencia sobre los códigos.
   */
  private static final int checkLicenseCodes(String[] codes)
  {
    for (int i = 0; i < codes.length; i++)
    {
      if (Util.isValidLicenseEntry(codes[i]) != codes[i].hashCode() + codes[i].length())
      {
        throw new RuntimeException("Licencia Invalida CODE_D");
      }
    }

    return codes.hashCode() + codes.length;
  }

  /**
   * Devuelve el code sobre el objeto indicado.
   */
  public static final int getObjectCode(ParamsSignInfo psi)
  {
    return computeSignInfoCode(psi);
  }

  /**
   * With no signature algorithm object, only the data type is checked. The data type is cast to
   * int, so it is a primitive, and the long overload is chosen; on success that overload returns
   * dataType+1, which makes the comparison true. Otherwise both the algorithm and the format codes
   * are checked. Both paths return psi.hashCode()+2.
   */
  private static final int computeSignInfoCode(ParamsSignInfo psi)
  {
    if (psi.getSignatureAlgorithmObject() == null)
    {
      if (Util.getObjectCode(psi.getDataType()) == (int) psi.getDataType() + 1)
      {
        return psi.hashCode() + 2;
      }
      else
      {
        throw new RuntimeException("Licencia Invalida CODE_L");
      }
    }
    else
    {
      String[] codes = new String[2];

      codes[0] = "License.AllowedSignatureAlgorithms.SignatureAlgorithm." + psi.getSignatureAlgorithm();
      codes[1] = "License.AllowedSignatureFormats.SignatureFormat." + psi.getDataType();

      Util.checkLicenseCodes(codes);

      return psi.hashCode() + codes.length;
    }
  }

  /**
   * Devuelve el code sobre el objeto indicado.
   */
  public static final int getObjectCode(Long value)
  {
    return computeBoxedLongCode(value);
  }

  /**
   * Checks the algorithm code for this value and returns value+1.
   */
  private static final int computeBoxedLongCode(Long value)
  {
    String[] codes = new String[1];

    codes[0] = "License.AllowedSignatureAlgorithms.SignatureAlgorithm." + value;

    Util.checkLicenseCodes(codes);

    return value.intValue() + codes.length;
  }

  /**
   * Devuelve el code sobre el objeto indicado.
   */
  public static final int getObjectCode(long value)
  {
    return computeLongCode(value);
  }

  /**
   * Checks the format code for this value and returns (int) value + 1; the computeSignInfoCode
   * comparison relies on that +1.
   */
  private static final int computeLongCode(long value)
  {
    String[] codes = new String[1];

    codes[0] = "License.AllowedSignatureFormats.SignatureFormat." + value;

    Util.checkLicenseCodes(codes);

    return (int) value + codes.length;
  }
}
