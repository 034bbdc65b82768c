package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * <p>
 * Title: WSSignInfo
 * </p>
 * <p>
 * Description: Esta clase modela la informaci&oacute;n necesaria para realizar la firma de datos.
 * </p>
 */
public class WSSignInfo implements Serializable, Cloneable {

  /*
   * Logger para la Clase WSSignInfo
   */
  private static Log log = UtilLogs.getLog(WSSignInfo.class);

  /**
   * Define tipo UTF-8 de encoding.
   */
  public final static String UTF_8_encoding = "UTF-8";

  /**
   * Define tipo ISO-8859-1 de encoding.
   */
  public final static String ISO_8859_1_encoding = "ISO-8859-1";

  /**
   * Dotted object identifiers of the SHA-1, SHA-256, SHA-512, MD2 and MD5 digest algorithms, kept
   * as text exactly as written. Added whitespace or leading zeros would produce a different
   * identifier.
   */
  public static final String SHA1_Algorithm = "1.3.14.3.2.26";
  public static final String SHA256_Algorithm = "2.16.840.1.101.3.4.2.1";
  public static final String SHA512_Algorithm = "2.16.840.1.101.3.4.2.3";
  public static final String MD2_Algorithm = "1.2.840.113549.2.2";
  public static final String MD5_Algorithm = "1.2.840.113549.2.5";

  /**
   * A fixed version id keeps serialized instances readable across builds of this class. Changing
   * it makes earlier serialized forms fail to deserialize. The static logger is not part of the
   * serialized state.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Tipo de Operaci&oacute;n.
   */
  private int tipo;

  /**
   * Par&aacute;metro opcional.</br>
   * Esta variable contiene el path del fichero o del directorio generado que se recibe.</br>
   * Solo tiene valor al devolver el resultado un fichero.</br>
   * Esta variable solo se utiliza para firma s/mime-bulk de ficheros.</br>
   */
  private String pathFileToReturn = null;

  /**
   * Datos a firmar. El mensaje o el XML.
   */
  private byte[] data = null;

  /**
   * Nombre DN del Emisor del Certificado a firmar.
   */
  private String issuer = null;

  /**
   * Numero de serie del Certificado a firmar.
   */
  private String serialNumber = null;

  /**
   * Seleccion del Certificado.
   */
  private int certSeleccionado = -1;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica si los datos son inner node.</br>
   */
  private boolean inner = false;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica si la firma es detached.</br>
   */
  private boolean detached = false;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica si se va a usar un algoritmo no permitido por ENISS.</br>
   * WSAPsXmlDSigAlgorithm.</br>
   */
  private String algoritmo = null;

  /**
   * Par&aacute;metro opcional.</br>
   * Identificador del certificado al que asociar la firma.</br>
   * </br>
   * XmlDSig: (Id="IDCERT").</br>
   * XAdES-EPES: (TargetingCertificate="TargetingCERT").</br>
   * CAdES-EPES: ("attr-signer#id-aa-ets-signerAttr#id-aa-targetSigningCertificate").</br>
   * PAdES-EPES: (id="signature-placeholder").</br>
   */
  private String idCert = null;
  
  /**
   * Par&aacute;metro opcional.</br>
   * Indica si la firma es enveloped.</br>
   */
  private boolean enveloped = false;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica si se va a incluir la fecha en la propia firma.</br>
   */
  private boolean signDate = false;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica si se va a usar el formato attached, detached o cofirma.</br>
   */
  private int signType;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica si los datos a firmar se han generado por bloques.</br>
   * Solo se puede para esta versi&oacute;n del producto en firma s/mime.</br>
   */
  private boolean byBlockAutoTempGeneration = false;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica si se va a firmar los datos en Hash.</br>
   */
  private boolean byHash = false;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica si se va a incluir el certificado en el xml.</br>
   */
  private boolean includeSigningCertificate = false;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica el enconding de los datos a firmar.</br>
   * Solo firma de XML.</br>
   * Esta variable se utiliza para el parseo de los datos.</br>
   */
  private String encoding = null;

  /**
   * Documento a firmar xades en detached sin generar el hash.</br>
   * Se utiliza para realizar los accesos al directorio temporal de firma.</br>
   * En la gestion de accesos a disco se vigila la cantidad de memoria que conforma los datos a firmar.<br/>
   * Si se supera un umbral los datos se vuelcan a un fichero en el directorio temporal<br/>
   * y luego se rellena esta variable con la ruta.
   */
  private String pathDocument = null;

  /**
   * Documento o contenido Data detached sin generar el hash.</br>
   * Se utiliza para realizar los accesos al directorio temporal de firma.</br>
   * En la gestion de accesos a disco se vigila la cantidad de memoria que conforma los datos a firmar.</br>
   * Si se supera un umbral los datos se vuelcan a un fichero en el directorio temporal</br>
   * y luego se rellena esta variable con la ruta.
   */
  private String pathDataDetached = null;

  /**
   * Contenido Data detached sin generar el hash.</br>
   * En la gestion de accesos a disco se vigila la cantidad de memoria que conforma los datos a firmar.</br>
   * Si se supera un umbral los datos se vuelcan a un fichero en el directorio temporal</br>
   * y luego se rellena esta variable con la ruta.
   */
  private byte[] dataDetached = null;

  /**
   * Profundidad de la cadena de certificates attached para CAdES y PAdES signature. Yes (0, 1 or 2) or No (-1)
   */
  private String attachedCertPathLength = null;


  /**
   * WSSignInfo: Instancia un objeto de la clase WSSignInfo.
   */
  protected WSSignInfo() {
    // The constructor is protected, so instances come from subclasses or this package. Every field
    // is reset except tipo and signType, which keep the Java default of 0. attachedCertPathLength
    // starts as null, not "-1", until its setter runs.
    this.pathFileToReturn = null;
    this.data = null;
    this.issuer = null;
    this.serialNumber = null;
    this.certSeleccionado = -1;
    this.detached = false;
    this.algoritmo = null;
    this.idCert = null;
    this.inner = false;
    this.enveloped = false;
    this.signDate = false;
    this.byHash = false;
    this.includeSigningCertificate = false;
    this.encoding = null;
    this.pathDocument = null;
    this.pathDataDetached = null;
    this.dataDetached = null;
    this.attachedCertPathLength = null;
    this.byBlockAutoTempGeneration = false;
  }

  /**
   * getAttachedCertPathLength: Obtiene la profundidad de la cadena de certificates attached.
   * @return String Devuelve la profundidad de la cadena de certificates attached.
   */
  public String getAttachedCertPathLength() {
    // Returns null if the setter was never called. After any setter call it is exactly one of "0",
    // "1", "2" or "-1".
    return this.attachedCertPathLength;
  }

  /**
   * setAttachedCertPathLength: Establece la profundidad de la cadena de certificates attached.
   * @param attachedCertPathLength String con la profundidad de la cadena de certificates attached.<br/>
   *  Posibles valores:
   *    No (-1)
   *    Yes (0, 1 or 2)
   */
  public void setAttachedCertPathLength(final String attachedCertPathLength) {
    // Only the exact strings "0", "1" and "2" are kept. Null and anything else, for example "3", "
    // 1" or "01", are stored as "-1". Nothing is trimmed or parsed as a number.
    if (attachedCertPathLength == null || (!attachedCertPathLength.equals("0") &&
       !attachedCertPathLength.equals("1") && !attachedCertPathLength.equals("2"))) {
      this.attachedCertPathLength = "-1";
    } else {
      this.attachedCertPathLength = attachedCertPathLength;
    }
  }

  /**
   * getTipo: Obtiene el tipo de Operaci&oacute;n (CMS, XML, MIME, etc.).
   * @return int Devuelve el tipo de Operaci&oacute;n.
   */
  public int getTipo() {
    return tipo;
  }

  /**
   * setTipo: Establece el tipo de Operaci&oacute;n (CMS, XML, MIME, etc.).
   * @param tipo int Tipo de Operaci&oacute;n.
   */
  public void setTipo(final int tipo) {
    this.tipo = tipo;
  }

  /**
   * getData: Obtiene el String de datos a firmar (el mensaje o el XML).
   * @return String Devuelve los datos a firmar.
   */
  public String getData() {
    if (data == null) {
      return null;
    }

    // The charset is chosen in this order. For tipo 2 or 5 it is detected from the data. Otherwise
    // a non-empty encoding is passed through Util.checkEncoding. Otherwise ISO-8859-1 is used.
    // Integer.valueOf(2).equals(getTipo()) autoboxes the int, so it behaves as tipo == 2.
    // setData(String) follows the same order, so text written and read under the same tipo and
    // encoding round-trips.
    String dataSt = null;
    try {
      // Para los tipos 2 y 5 el encoding se detecta a partir de los propios datos
      if (Integer.valueOf(2).equals(getTipo()) || Integer.valueOf(5).equals(getTipo())) {
        // new String(data) decodes with the JVM default charset only to give detectEncoding text
        // to inspect. The bytes are then decoded a second time with the charset it returns.
        dataSt = new String(data, detectEncoding(new String(data)));
        // Dependiendo del enconding existente para los datos a firmar se
        // devuelve el String
      } else if (encoding != null && !"".equals(encoding)) {
        dataSt = new String(data, Util.checkEncoding(encoding));
      } else {
        // ISO-8859-1 maps each byte to exactly one char, so any byte array survives the conversion
        // to String and back unchanged.
        dataSt = new String(data, WSSignInfo.ISO_8859_1_encoding);
      }
    } catch (final UnsupportedEncodingException e) {
    }
    // Also null when the chosen charset name is unsupported, so a null result means either no data
    // or an unusable encoding.
    return dataSt;
  }

  /**
   * setData: Establece los datos a firmar (el mensaje o el XML).
   * @param data String Datos a firmar.
   */
  public void setData(final String data) {
    // Null clears the stored data instead of failing.
    if (data == null) {
      this.data = null;
      return;
    }
    // The charset comes from tipo and encoding as they are at this call, so set both first.
    // Changing them later does not re-encode the stored bytes, and getData() then decodes with the
    // new settings. If the charset name is unsupported, the previously stored bytes are kept and an
    // IllegalArgumentException is thrown.
    try {
      // Para los tipos 2 y 5 el encoding se detecta a partir de los propios datos
      if (Integer.valueOf(2).equals(getTipo()) || Integer.valueOf(5).equals(getTipo())) {
        this.data = data.getBytes(detectEncoding(data));
      } // Dependiendo del enconding existente para los datos a firmar se devuelve el String
      else if (encoding != null && !"".equals(encoding)) {
        this.data = data.getBytes(Util.checkEncoding(encoding));
      } else {
        this.data = data.getBytes(WSSignInfo.ISO_8859_1_encoding);
      }
    } catch (final UnsupportedEncodingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * getDataBytes: Obtiene el array de bytes de datos a firmar (el mensaje o el XML).
   * @return byte[] Devuelve los datos a firmar.
   */
  public byte[] getDataBytes() {
    // Returns the internal array itself, so a caller that writes into it changes the data held
    // here.
    return data;
  }

  /**
   * setDataBytes: Establece los datos a firmar (el mensaje o el XML).
   * @param data byte[] Datos a firmar.
   */
  public void setDataBytes(final byte[] data) {
    // Stores the given reference without copying and without applying any charset.
    this.data = data;
  }

  /**
   * getDataB64: Obtiene los datos a firmar codificados en base 64 (el mensaje o el XML).
   * @return String Devuelve los datos a firmar codificados en base 64.
   */
  public String getDataB64() {
    if (data == null) {
      return null;
    }
    // Datos en b64
    return BASE64Encoder.encode(data);
  }

  /**
   * setDataB64: Establece los datos a firmar (el mensaje o el XML) codificados en Base 64.
   * @param data String Datos a firmar.
   */
  public void setDataB64(final String data) {
    if (data == null) {
      this.data = null;
      return;
    }

    // Decoded bytes replace the data as they are; tipo and encoding play no part in the Base64
    // path.
    this.data = BASE64Decoder.decode(data);
  }

  /**
   * getDataDetached: Obtiene el String de los contenido data detached a firmar o contra-firmar (el mensaje o el
   * XML).
   * @return String Devuelve el data detached a firmar o contra-firmar.
   */
  public String getDataDetached() {
    // The same charset rules as getData() apply here, to dataDetached. The result is also null
    // when the charset is unsupported.
    if (dataDetached == null) {
      return null;
    }

    String dataSt = null;
    try {
      // Para los tipos 2 y 5 el encoding se detecta a partir de los propios datos
      if (Integer.valueOf(2).equals(getTipo()) || Integer.valueOf(5).equals(getTipo())) {
        dataSt = new String(dataDetached, detectEncoding(new String(dataDetached)));
        // Dependiendo del enconding existente para los datos a firmar se devuelve el String
      } else if (encoding != null && !"".equals(encoding)) {
        dataSt = new String(dataDetached, Util.checkEncoding(encoding));
      } else {
        dataSt = new String(dataDetached, WSSignInfo.ISO_8859_1_encoding);
      }
    } catch (final UnsupportedEncodingException e) {
    }
    return dataSt;
  }

  /**
   * setDataDetached: Establece los contenido data detached a firmar o contra-firmar (el mensaje o el XML).
   * @param dataDetached String Data detached a firmar o contra-firmar.
   */
  public void setDataDetached(final String dataDetached) {
    if (dataDetached == null) {
      this.dataDetached = null;
      return;
    }

    // The same rules as setData(String) apply: the charset is fixed at this call, and the previous
    // bytes are kept and an IllegalArgumentException is thrown if its name is unsupported.
    try {
      // Para los tipos 2 y 5 el encoding se detecta a partir de los propios datos
      if (Integer.valueOf(2).equals(getTipo()) || Integer.valueOf(5).equals(getTipo())) {
        this.dataDetached = dataDetached.getBytes(detectEncoding(dataDetached));
      } // Dependiendo del enconding existente para los contenidos data detached a firmar o
      // contra-firmar se devuelve el String
      else if (encoding != null && !"".equals(encoding)) {
        this.dataDetached = dataDetached.getBytes(Util.checkEncoding(encoding));
      } else {
        this.dataDetached = dataDetached.getBytes(WSSignInfo.ISO_8859_1_encoding);
      }
    } catch (final UnsupportedEncodingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * getDataDetachedBytes: Obtiene el array de bytes de datos a firmar en detached o contra-firmar (el mensaje o el XML).
   * @return byte[] Devuelve los datos a firmar.
   */
  public byte[] getDataDetachedBytes() {
    // Returns the internal array, not a copy.
    return dataDetached;
  }

  /**
   * setDataDetachedBytes: Establece los datos a firmar o contra-firmar cuando el formato es detached.
   * @param dataDetached byte[] Datos a firmar.
   */
  public void setDataDetachedBytes(final byte[] dataDetached) {
    // Stores the reference without copying.
    this.dataDetached = dataDetached;
  }

  /**
   * getDataDetachedB64: Obtiene los datos a firmar codificados en base 64 (el mensaje o el XML) cuando el formato es
   * detached.
   * @return String Devuelve los datos a firmar codificados en base 64.
   */
  public String getDataDetachedB64() {
    if (dataDetached == null) {
      return null;
    }
    // Datos en b64
    return BASE64Encoder.encode(dataDetached);
  }

  /**
   * setDataDetachedB64: Establece los datos a firmar o contra-firmar (el mensaje o el XML) codificados en Base 64
   * cuando el formato es detached.
   * @param dataDetached String Datos a firmar.
   */
  public void setDataDetachedB64(final String dataDetached) {
    if (dataDetached == null) {
      this.dataDetached = null;
      return;
    }

    // Decoded independently of tipo and encoding.
    this.dataDetached = BASE64Decoder.decode(dataDetached);
  }

  /**
   * getIssuer: Obtiene el Nombre DN del Emisor del Certificado a firmar,
   * @return String Devuelve el Nombre DN del Emisor del Certificado.
   */
  public String getIssuer() {
    return this.issuer;
  }

  /**
   * setIssuer: Establece el Nombre DN del Emisor del Certificado a firmar.
   * @param issuer String Nombre DN del Emisor del Certificado.
   */
  public void setIssuer(final String issuer) {
    this.issuer = issuer;
  }

  /**
   * getSerialNumber: Obtiene el Numero de serie del Certificado a firmar.
   * @return String Devuelve el Numero de serie del Certificado.
   */
  public String getSerialNumber() {
    return this.serialNumber;
  }

  /**
   * setSerialNumber: Establece el Numero de serie del Certificado a firmar.
   * @param serialNumber String Numero de serie del Certificado.
   */
  public void setSerialNumber(final String serialNumber) {
    this.serialNumber = serialNumber;
  }

  /**
   * getCertSeleccionado: Obtiene la seleccion del Certificado a firmar.
   * @return int Devuelve la seleccion del Certificado.
   */
  public int getCertSeleccionado() {
    return this.certSeleccionado;
  }

  /**
   * setCertSeleccionado: Establece la seleccion del Certificado a firmar.
   * @param certSeleccionado int Seleccion del Certificado.
   */
  public void setCertSeleccionado(final int certSeleccionado) {
    this.certSeleccionado = certSeleccionado;
  }

  /**
   * isDetached: Obtiene si hay que hacer Firma detached.
   * @return boolean
   */
  public boolean isDetached() {
    return this.detached;
  }

  /**
   * setDetached: Indica si hay que hacer Firma detached.
   * @param detached boolean
   */
  public void setDetached(final boolean detached) {
    this.detached = detached;
  }

  /**
   * isByBlockAutoTempGeneration: Obtiene si los datos a firmar se han generado por bloques.
   * Solo se puede para esta versi&oacute;n del producto en firma s/mime.</br>
   * @return boolean
   */
  public boolean isByBlockAutoTempGeneration() {
    return this.byBlockAutoTempGeneration;
  }

  /**
   * setByBlockAutoTempGeneration: Indica que los datos a firmar se han generado por bloques.
   * Solo se puede para esta versi&oacute;n del producto en firma s/mime.</br>
   * @param byBlockAutoTempGeneration boolean
   */
  public void setByBlockAutoTempGeneration(final boolean byBlockAutoTempGeneration) {
    this.byBlockAutoTempGeneration = byBlockAutoTempGeneration;
  }

  /**
   * getAlgoritmo: Obtiene el identificador del algoritmo a usar, cuando el identificador del algoritmo no es valido para
   * ENISS it.
   * @return String
   */
  public String getAlgoritmo() {
    return this.algoritmo;
  }

  /**
   * setAlgoritmo: Indica el identificador del algoritmo a usar, cuando el identificador del algoritmo no es valido para ENISS it.
   * @param algoritmo String Identificador del algoritmo
   */
  public void setAlgoritmo(final String algoritmo) {
    this.algoritmo = algoritmo;
  }

  /**
   * getIdCert: Obtiene el identificador del certificado al que asociar la firma.</br>
   * @return String
   */
  public String getIdCert() {
    return this.idCert;
  }

  /**
   * setIdCert: Indica el identificador del certificado al que asociar la firma.</br>
   *
   * XmlDSig: (Id="IDCERT").</br>
   * XAdES-EPES: (TargetingCertificate="TargetingCERT").</br>
   * CAdES-EPES: ("attr-signer#id-aa-ets-signerAttr#id-aa-targetSigningCertificate").</br>
   * PAdES-EPES: (id="signature-placeholder").</br>
   *
   * @param idCert String Identificador del certificado
   */
  public void setIdCert(final String idCert) {
    this.idCert = idCert;
  }
  
  /**
   * isEnveloped: Obtiene si hay que hacer Firma enveloped.
   * @return boolean
   */
  public boolean isEnveloped() {
    return this.enveloped;
  }

  /**
   * setEnveloped: Indica si hay que hacer Firma enveloped.
   * @param enveloped boolean
   */
  public void setEnveloped(final boolean enveloped) {
    this.enveloped = enveloped;
  }

  /**
   * isSignDate: Obtiene si hay que incluir la fecha de firma en la firma, o se reserva para el timestamp u otra fecha.
   * @return boolean
   */
  public boolean isSignDate() {
    return this.signDate;
  }

  /**
   * setSignDate: Indica si hay que incluir la fecha de firma en la firma, o se reserva para el timestamp u otra fecha.
   * @param signDate boolean
   */
  public void setSignDate(final boolean signDate) {
    this.signDate = signDate;
  }

  /**
   * getSignType: Obtiene el tipo de firma seleccionado (detached, attached o cofirma).
   * @return int
   */
  public int getSignType() {
    return this.signType;
  }

  /**
   * setSignType: Indica el tipo de firma (detached, attached o cofirma).
   * @param signType int
   */
  public void setSignType(final int signType) {
    this.signType = signType;
  }

  /**
   * isByHash: Obtiene si hay que hacer Firma en Hash.
   * @return boolean
   */
  public boolean isByHash() {
    return this.byHash;
  }

  /**
   * setByHash: Indica si hay que hacer Firma en Hash.
   * @param byHash boolean
   */
  public void setByHash(final boolean byHash) {
    this.byHash = byHash;
  }

  /**
   * isIncludeSigningCertificate: Obtiene si se a de incluir el certificado en el xml (elemento X509SignInfoInfo).
   * @return boolean
   */
  public boolean isIncludeSigningCertificate() {
    return this.includeSigningCertificate;
  }

  /**
   * setIncludeSigningCertificate: Indica si se a de incluir el certificado en el xml (elemento X509SignInfoInfo).
   * @param includeSigningCertificate boolean
   */
  public void setIncludeSigningCertificate(final boolean includeSigningCertificate) {
    this.includeSigningCertificate = includeSigningCertificate;
  }

  /**
   * getEncoding: Obtiene el Encoding del XML a firmar.
   * @return String
   */
  public String getEncoding() {
    return encoding;
  }

  /**
   * setEncoding: Indica el Encoding del XML a firmar.
   */
  public void setEncoding(final String encoding) {
    this.encoding = encoding;
  }

  /**
   * Obtiene la ruta del fichero que contiene los datos a firmar.</br>
   * @return String
   */
  public String getPathDocument() {
    return this.pathDocument;
  }

  /**
   * Establece la ruta del fichero que contiene los datos a firmar.</br>
   * @param pathDocument String
   */
  public void setPathDocument(final String pathDocument) {
    this.pathDocument = pathDocument;
  }

  /**
   * Obtiene la ruta del fichero que contiene los datos a firmar en detached o dual con el hash ya realizado.</br>
   * @return String
   */
  public String getPathDataDetached() {
    return this.pathDataDetached;
  }

  /**
   * Establece la ruta del fichero que contiene los datos a firmar en detached o dual con el hash ya realizado.</br>
   * @param pathDataDetached String
   */
  public void setPathDataDetached(final String pathDataDetached) {
    this.pathDataDetached = pathDataDetached;
  }

  /**
   * Establece la ruta del fichero generado que se recibe.</br>
   * @param pathFileToReturn String
   */
  public void setPathFileToReturn(final String pathFileToReturn) {
    this.pathFileToReturn = pathFileToReturn;
  }

  /**
   * Obtiene la ruta del fichero generado que se recibe.</br>
   * @return String
   */
  public String getPathFileToReturn() {
    return this.pathFileToReturn;
  }

  /**
   * isInner: Obtiene si los datos son InnerNode.</br>
   * @return boolean
   */
  public boolean isInner() {
    return inner;
  }

  /**
   * setInner: Indica si los datos son InnerNode.</br>
   *
   * @param inner boolean
   */
  public void setInner(final boolean inner) {
    this.inner = inner;
  }

  /**
   * Detecta el encoding de los datos, usando el encoding configurado o UTF-8 por defecto.
   * @param strData String Datos de los que detectar el encoding.
   * @return String Encoding detectado.
   */
  private String detectEncoding(final String strData) {
    // A configured encoding takes precedence over UTF-8 as the value handed to Util.getEncoding.
    // An empty string counts as unset.
    String enc = null;

    if (encoding == null || "".equals(encoding)) {
      enc = Util.getEncoding(strData, WSSignInfo.UTF_8_encoding);
    } else {
      enc = Util.getEncoding(strData, encoding);
    }

    return enc;
  }

  /**
   * clone
   * @return Object
   */
  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy. The data and dataDetached arrays are shared with the
      // original, so writing into one instance's array affects the other.
      return super.clone();
    } catch (final CloneNotSupportedException e) {
      throw new Error("This should not occur since we implement Cloneable");
    }
  }

  /**
   * ckeckParameters
   * @throws Exception
   * @throws Throwable
   */
  public void ckeckParameters() throws Exception, Throwable {

  }

  /**
   * Imprime los par&aacute;metros de la clase.</br>
   * Se usa como traza de depuraci&oacute;n.</br>
   */
  public void print() {
    // Only whether the data is present is logged, never its contents. Each getData() or
    // getDataDetached() call below decodes the bytes again, twice per line.
    log.writeTrace(20, "\tgetTipo: " + getTipo());
    log.writeTrace(20, "\tisDetached: " + isDetached());
    log.writeTrace(20, "\tisSignDate: " + isSignDate());
    log.writeTrace(20, "\tgetSignType: " + getSignType());
    log.writeTrace(20, "\tgetCertSeleccionado: " + getCertSeleccionado());
    log.writeTrace(20, "\tisIncludeSigningCertificate: " + isIncludeSigningCertificate());
    log.writeTrace(20, "\tgetIssuer: " + getIssuer());
    log.writeTrace(20, "\tgetSerialNumber: " + getSerialNumber());
    // An empty string and a failed decode both print as "null".
    log.writeTrace(20, "\tgetData: " + (getData() != null && !getData().equals("") ? "!= null" : "null"));
    log.writeTrace(20, "\tgetPathDocument: " + getPathDocument());
    log.writeTrace(20, "\tgetPathDataDetached: " + getPathDataDetached());
    log.writeTrace(20, "\tgetDataDetached: "
	+ (getDataDetached() != null && !getDataDetached().equals("") ? "!= null" : "null"));
    log.writeTrace(20, "\tisInner: " + isInner());
    log.writeTrace(20, "\tisEnveloped: " + isEnveloped());
    log.writeTrace(20, "\tisByHash: " + isByHash());
    log.writeTrace(20, "\tgetAlgoritmo: " + getAlgoritmo());
    log.writeTrace(20, "\tgetAttachedCertPathLength: " + getAttachedCertPathLength());
    log.writeTrace(20, "\tgetEncoding: " + getEncoding());
    log.writeTrace(20, "\tgetIdCert: " + getIdCert());
    log.writeTrace(20, "\tgetPathFileToReturn: " + getPathFileToReturn());
    log.writeTrace(20, "\tisByBlockAutoTempGeneration: " + isByBlockAutoTempGeneration());
  }

}
