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
 * Title: WSVerifyInfo
 * </p>
 * <p>
 * Description: Esta clase modela la informaci&oacute;n necesaria para realizar la verificaci&oacute;n de firma de datos.
 * </p>
 */
public class WSVerifyInfo implements Serializable, Cloneable {

  /*
   * Logger para la Clase WSVerifyInfo
   */
  private static Log log = UtilLogs.getLog(WSVerifyInfo.class);

  /**
   * Define tipo UTF-8 de encoding.
   */
  public final static String UTF_8_encoding = "UTF-8";

  /**
   * Define tipo ISO-8859-1 de encoding.
   */
  public final static String ISO_8859_1_encoding = "ISO-8859-1";

  /**
   * A fixed version id keeps serialized instances readable across builds. Changing it breaks
   * deserialization of earlier forms. The static logger is not serialized.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Datos firmados.
   */
  private byte[] dataBytes = null;

  /**
   * Datos originales para verificar firma detached.
   */
  private byte[] detachedDataBytes = null;

  /**
   * Tipo de Operaci&oacute;n.
   */
  private int tipo;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica si hay que verificar la cadena de certificaci&oacute;n.</br>
   */
  private boolean verifyCertChain = false;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica si hay que verificar la validez de los certificados</br>
   * Es podible desactivar esta opci&oacute;n al desabilitar el parametro 'ldapEnabled</br>
   * del librer&iacute;a validador de certificados de componentes_base.
   */
  private boolean verifyCertValidity = true;

  /**
   * Identificador de la politica de firma.<br />
   * - Solo para xades.
   */
  private String policyIdentifier = null;

  /**
   * Indica si se va a firmar los datos en Hash.
   */
  private boolean byHash = false;

  /**
   * Par&aacute;metro opcional.</br>
   * Indica el enconding de los datos firmados.</br>
   * Dependiendo del encoding existente para los datos se devuelve el String.</br>
   * Solo firmas XML.</br>
   */
  private String encoding = null;

  /**
   * Establece el nombre del fichero que contiene los datos firmados.</br>
   */
  private String pathOfDataToVerify = null;

  /**
   * Establece el nombre del fichero que contiene los datos en detached.</br>
   */
  private String pathOfDetachedData = null;

  /**
   * Valor por defecto: true.
   * Para Xades sirve para indicar timed signatures.
   * En el resto indica si debe validar la integridad de los datos o no.
   */
  private boolean checkIntegrity = true;

  /**
   * WSVerifyInfo: Instancia un objeto de la clase WSVerifyInfo.
   */
  protected WSVerifyInfo() {
    // Only verifyCertValidity and checkIntegrity start as true. tipo keeps the Java default of 0,
    // and because setTipo is protected, only subclasses or this package can change it.
    dataBytes = null;
    detachedDataBytes = null;
    this.verifyCertChain = false;
    this.policyIdentifier = null;
    this.byHash = false;
    this.encoding = null;
    this.pathOfDataToVerify = null;
    this.pathOfDetachedData = null;
    this.checkIntegrity = true;
    this.verifyCertValidity = true;
  }

  /**
   * isVerifyCertValidity: Obtiene si hay que verificar la validez de los certificados.</br>
   * Es podible desactivar esta opci&oacute;n al desabilitar el parametro 'ldapEnabled</br>
   * del librer&iacute;a validador de certificados de componentes_base.</br>
   * @return boolean
   */
  public boolean isVerifyCertValidity() {
    return verifyCertValidity;
  }

  /**
   * setVerifyCertValidity: Indica si hay que verificar la validez de los certificados.</br>
   * Es podible desactivar esta opci&oacute;n al desabilitar el parametro 'ldapEnabled</br>
   * del librer&iacute;a validador de certificados de componentes_base.</br>
   * @param verifyCertValidity boolean
   */
  public void setVerifyCertValidity(final boolean verifyCertValidity) {
    this.verifyCertValidity = verifyCertValidity;
  }

  /**
   * isCheckIntegrity: Valor por defecto: true.
   *
   * Para Xades sirve para indicar timed signatures.
   * En el resto indica si debe validar la integridad de los datos o no.
   *
   * @return boolean
   */
  public boolean isCheckIntegrity() {
    return checkIntegrity;
  }

  /**
   * setCheckIntegrity: Valor por defecto: true.
   *
   * Para Xades sirve para indicar timed signatures.
   * En el resto indica si debe validar la integridad de los datos o no.
   *
   * @param checkIntegrity boolean
   */
  public void setCheckIntegrity(final boolean checkIntegrity) {
    this.checkIntegrity = checkIntegrity;
  }

  /**
   * getPolicyIdentifier: Obtiene el Nombre o identificacion de la politica de firma.<br />
   * - Solo para xades.
   * @return String
   */
  public String getPolicyIdentifier() {
    return policyIdentifier;
  }

  /**
   * setPolicyIdentifier: Indica el Nombre o identificacion de la politica de firma.<br />
   * - Solo para xades.
   */
  public void setPolicyIdentifier(final String policyIdentifier) {
    this.policyIdentifier = policyIdentifier;
  }

  /**
   * Obtiene el nombre del fichero que contiene los datos firmados.</br>
   * @return String
   */
  public String getPathOfDataToVerify() {
    return pathOfDataToVerify;
  }

  /**
   * Establece el nombre del fichero que contiene los datos firmados.</br>
   * @param pathOfDataToVerify String
   */
  public void setPathOfDataToVerify(final String pathOfDataToVerify) {
    this.pathOfDataToVerify = pathOfDataToVerify;
  }

  /**
   * Obtiene el nombre del fichero que contiene los datos en detached.</br>
   * @return String
   */
  public String getPathOfDetachedData() {
    return pathOfDetachedData;
  }

  /**
   * Establece el nombre del fichero que contiene los datos en detached.</br>
   * @param pathOfDetachedData String
   */
  public void setPathOfDetachedData(final String pathOfDetachedData) {
    this.pathOfDetachedData = pathOfDetachedData;
  }

  /**
   * getData: Obtiene el String de los datos firmado.
   * @return String
   */
  public String getData() {
    if (dataBytes == null) {
      return null;
    }

    // Unlike WSSignInfo, there is no detection by tipo and no ISO-8859-1 fallback here. The
    // charset is whatever Util.checkEncoding returns for the current encoding, even when that
    // field is null. An unsupported name leaves the result null.
    String dataSt = null;
    try {
      // Dependiendo del enconding existente para los datos a firmar se devuelve el String
      String encodingAux = Util.checkEncoding(encoding);
      dataSt = new String(dataBytes, encodingAux);
    } catch (final UnsupportedEncodingException e) {
    }
    return dataSt;
  }

  /**
   * setData: Establece el String de los datos firmados.
   * @param data String Datos firmados.
   */
  public void setData(final String data) {
    if (data == null) {
      dataBytes = null;
      return;
    }
    try {
      // Uses the encoding set at the time of this call, so set the encoding before the data.
      // Setting it later does not re-encode these bytes. If the charset is unsupported, the
      // earlier bytes are discarded and an exception is thrown.
      dataBytes = data.getBytes(Util.checkEncoding(encoding));
    } catch (final UnsupportedEncodingException e) {
      dataBytes = null;
      throw new IllegalArgumentException("Unsupported encoding: " + encoding, e);
    }
  }

  /**
   * getDataB64: Obtiene los datos firmados codificados en base 64.
   * @return String Devuelve los datos codificados en base 64.
   */
  public String getDataB64() {
    if (dataBytes == null) {
      return null;
    }
    // Datos en b64
    return BASE64Encoder.encode(dataBytes);
  }

  /**
   * setDataB64: Establece los datos firmados codificados en Base 64.
   * @param data String Datos firmados.
   */
  public void setDataB64(final String data) {
    if (data == null) {
      dataBytes = null;
      return;
    }

    // Base64 decoding does not depend on encoding.
    dataBytes = BASE64Decoder.decode(data);
  }

  /**
   * getDataBytes: Obtiene el vector de bytes de los datos firmados.
   * @return byte[]
   */
  public byte[] getDataBytes() {
    // Returns the internal array itself, not a copy.
    return dataBytes;
  }

  /**
   * setDataBytes: Establece el vector de bytes de los datos firmados.
   * @param data byte[] Datos firmados.
   */
  public void setDataBytes(final byte[] data) {
    // Stores the reference without copying.
    dataBytes = data;
  }

  /**
   * getDetachedDataBytes: Obtiene el vector de bytes de los datos originales para verificar firma detached.
   * @return byte[]
   */
  public byte[] getDetachedDataBytes() {
    // Returns the internal array itself.
    return detachedDataBytes;
  }

  /**
   * setDetachedDataBytes: Establece el vector de bytes de los datos originales para verificar firma detached.
   * @param detachedData byte[] Datos originales firmados.
   */
  public void setDetachedDataBytes(final byte[] detachedData) {
    // Stores the reference without copying.
    detachedDataBytes = detachedData;
  }

  /**
   * getDetachedDataB64: Obtiene los datos originales firmados para verificar firma detached codificados en base 64.
   * @return String Devuelve los datos codificados en base 64.
   */
  public String getDetachedDataB64() {
    if (detachedDataBytes == null) {
      return null;
    }
    // Datos en b64
    return BASE64Encoder.encode(detachedDataBytes);
  }

  /**
   * setDetachedDataB64: Establece los datos originales firmados para verificar firma detached codificados en
   * Base 64.
   * @param detachedData String Datos firmados.
   */
  public void setDetachedDataB64(final String detachedData) {
    if (detachedData == null) {
      detachedDataBytes = null;
      return;
    }

    detachedDataBytes = BASE64Decoder.decode(detachedData);
  }

  /**
   * getDetachedData: Obtiene el String de los datos firmados con detached.
   * @return String
   */
  public String getDetachedData() {
    if (detachedDataBytes == null) {
      return null;
    }

    // The same charset rule as getData() applies; the result is null if the name is unsupported.
    String dataSt = null;
    try {
      // Dependiendo del enconding existente para los datos a firmar se devuelve el String
      String encodingAux = Util.checkEncoding(encoding);
      dataSt = new String(detachedDataBytes, encodingAux);
    } catch (final UnsupportedEncodingException e) {
    }
    return dataSt;
  }

  /**
   * setDetachedData: Establece el String de los datos firmados con detached.
   * @param detachedData String Datos firmados.
   */
  public void setDetachedData(final String detachedData) {
    if (detachedData == null) {
      detachedDataBytes = null;
      return;
    }
    try {
      // The charset is taken from the encoding at this call. If it is unsupported, the earlier
      // bytes are discarded and an exception is thrown.
      detachedDataBytes = detachedData.getBytes(Util.checkEncoding(encoding));
    } catch (final UnsupportedEncodingException e) {
      detachedDataBytes = null;
      throw new IllegalArgumentException("Unsupported encoding: " + encoding, e);
    }
  }

  /**
   * getTipo
   * @return int
   */
  public int getTipo() {
    return this.tipo;
  }

  /**
   * setTipo
   * @param tipo int
   */
  protected void setTipo(final int tipo) {
    // Protected, so callers outside subclasses and this package cannot change tipo.
    this.tipo = tipo;
  }

  /**
   * isVerifyCertChain
   * @return boolean
   */
  public boolean isVerifyCertChain() {
    return this.verifyCertChain;
  }

  /**
   * setVerifyCertChain
   * @param verifyCertChain boolean
   */
  public void setVerifyCertChain(final boolean verifyCertChain) {
    this.verifyCertChain = verifyCertChain;
  }

  /**
   * isByHash: Obtiene si se va a firmar los datos en Hash.
   * @return boolean
   */
  public boolean isByHash() {
    return this.byHash;
  }

  /**
   * setByHash: Indica si se va a firmar los datos en Hash.
   * @param byHash boolean
   */
  public void setByHash(final boolean byHash) {
    this.byHash = byHash;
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
   * clone
   * @return Object
   */
  @Override
  public Object clone() {
    try {
      // Shallow copy: both byte arrays are shared between the clone and the original.
      return super.clone();
    } catch (final CloneNotSupportedException e) {
      throw new Error("This should not occur since we implement Cloneable");
    }
  }

  /**
   * Imprime los par&aacute;metros de la clase.</br>
   * Se usa como traza de depuraci&oacute;n.</br>
   */
  public void print() {
    log.writeTrace(20, "\tgetTipo: " + getTipo());
    log.writeTrace(20, "\tisVerifyCertChain: " + isVerifyCertChain());
    log.writeTrace(20, "\tisVerifyCertValidity: " + isVerifyCertValidity());
    log.writeTrace(20, "\tisCheckIntegrity: " + isCheckIntegrity());
    log.writeTrace(20, "\tgetPolicyIdentifier: " + getPolicyIdentifier());
    log.writeTrace(20, "\tisByHash: " + isByHash());
    log.writeTrace(20, "\tgetEncoding: " + getEncoding());
    // Only whether the data is present is logged, never the signed contents.
    log.writeTrace(20, "\tgetDataBytes() != null: " + (getDataBytes() != null));
    log.writeTrace(20, "\tthis.getDetachedDataBytes() != null: " + (getDetachedDataBytes() != null));
    log.writeTrace(20, "\tgetPathOfDataToVerify: " + getPathOfDataToVerify());
    log.writeTrace(20, "\tgetPathOfDetachedData: " + getPathOfDetachedData());
  }

}
