package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

import java.io.IOException;

/**
*  La extensi&oacute;n <code>AuditIdentity</code> esta compilada seg&uacute;n la normativa RFC3281 id-ce-auditIdentity es el OID para esta clase.
*/

public class AuditIdentity extends V3Extension {

  /**
   * C&oacute;digo Object Identifier para <code>AuditIdentity</code> la extensi&oacute;n
   */
  public static final String oid= new String ("1.3.6.1.5.5.7.1.4");

  /**
   * Bytes del identificador audit.
   */
  private byte[] auditIdentity;

  /** AuditIdentity: <valor>  */
  public String toString(){

      StringBuffer buff= new StringBuffer(oid);
      if (auditIdentity!=null)
          buff.append( new StringBuffer("auditIdentity: ").append(
      Util.toString(auditIdentity)).
                       toString());
    return buff.toString();
  }//to string

  /**
  * <pre>
  * Los valores de retornos contienen el mismo valor que el OID de esta extension.
  * </pre>
  */
  public int hashCode(){
    return oid.hashCode();
  }

  /**
  * <pre>
  * Este metodo devuelve el _OID_ extension.
  * </pre>
  */
  public  String getObjectID(){
    return oid;
  }

/** Crea una nueva extensi&oacute;n audit identity.
 *
 *@param critical indica si la extensi&oacute;n es cr&iacute;tica.
 *@param auditIdentity los bytes de auditIdentity.
 */
  public AuditIdentity(boolean critical,byte[] auditIdentity ){
      this.critical=critical;
      // A null value leaves the field null. toString then shows only the OID, but encodeValue
      // would fail on it.
      if (auditIdentity!=null)
        this.auditIdentity = auditIdentity;
  }

  /**
   * Codifica los bytes que recibe como el valor auditIdentity.
   * @param os El output stream de la extension
   * @throws IOException Si hay un error en el output stream.
   */
  public void encodeValue(java.io.OutputStream os)  throws IOException{
      int len = ((BAOSInvertido)os).size();
      //Codifico la secuencia de byte directamente
      os.write(this.auditIdentity);
      // The raw bytes are wrapped in an OCTET STRING whose length is exactly their count.
      DerCoder.encodeOCT(this.auditIdentity.length,os);

      // A second OCTET STRING wraps the first and everything written since len. This outer one is
      // the extension value.
      DerCoder.encodeOCT(((BAOSInvertido)os).size()-len,os);
  }
}
