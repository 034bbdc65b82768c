package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Vector;

/**
 * Each constructor sets only one of the three optional fields. The setters fill in the others
 * before encoding.
 */
public class AuthorityKeyIdentifier extends V3Extension {

  /**
   * C&oacute;digo Object Identifier para  <code>AuthorityKeyIdentifier </code> la extensi&oacute;n
   */
  public static final String oid= new String ("2.5.29.35");

  private byte[] keyIdentifier;
  private BigInteger authorityCertSerialNumber;

  private Vector authorityCertIssuer = null;


  /** <code>keyIdentifier</code> valor codificado.  */
  public byte[] getKeyIdentifier(){
    return keyIdentifier;
  }

  /** <code>authorityCertIssuer</code> valor codificado.  */
  public Vector getAuthorityCertIssuer(){
    return authorityCertIssuer;
  }

  /** <code>authorityCertSerialNumber</code> valor codificado.  */
  public BigInteger getAuthorityCertSerialNumber(){
    return authorityCertSerialNumber;
  }


  /** <code> keyIdentifier</code> valor unico a codificar */
  public void setKeyIdentifier(byte[] keyIdentifier){
      this.keyIdentifier=keyIdentifier;
  }

  /** <code>authorityCertIssuer</code> valor nico a codificar */
  public void setAuthorityCertIssuer(Vector authorityCertIssuer){
      this.authorityCertIssuer=authorityCertIssuer;
  }

    /** <code>authorityCertSerialNumber</code> valor nico a codificar */
  public void setAuthorityCertSerialNumber(BigInteger authorityCertSerialNumber){
     this.authorityCertSerialNumber=authorityCertSerialNumber;
  }



  /**
  * Construye un objeto de extension.
  * @param keyIdentifier Identificador de la clave de la autoridad
  */
  public AuthorityKeyIdentifier (byte[] keyIdentifier) throws IllegalArgumentException{
        this.keyIdentifier=keyIdentifier;

  }

  /**
  * Construye un objeto de extension.
  * @param authorityCertIssuer identifica el nombre marcado por la autoridad
  */
  public AuthorityKeyIdentifier (Vector authorityCertIssuer) throws IllegalArgumentException{
       this.authorityCertIssuer=authorityCertIssuer;

  }//eom

  /**
  * Construye un objeto de extension.
  * @param authorityCertSerialNumber identifica un entero de acuerdo con el nombre de autoridad
  */

  public AuthorityKeyIdentifier (BigInteger authorityCertSerialNumber) throws IllegalArgumentException{
        this.authorityCertSerialNumber=authorityCertSerialNumber;

  }//eom

  /**
  * <pre>
  * Devuelve el hashCode del OID.
  * </pre>
  */
  public int hashCode(){

   return oid.hashCode();
  }

  /**
  * <pre>
  * Devuelve el objeto de extension _OID_.
  * </pre>
  */
  public String getObjectID(){

   return oid;
  }

  /** Devuelve el objeto de extension _OID_.
  */
  public String toString(){

    return oid.toString();
  }

  public void encodeValue(java.io.OutputStream os) throws IOException {
    int len = ((BAOSInvertido)os).size();

    // Fields are written in reverse, serial number first. Because each header comes after its
    // content, they end up ordered keyIdentifier, issuer, serial number.
    if (authorityCertSerialNumber!=null) {
      // The serial is the first thing written, so its length can be measured from len. The 0x82
      // byte written after the length is its context tag [2], primitive.
      DerCoder.encodeIntImplicit(this.authorityCertSerialNumber,os);
      DerCoder.longitud(((BAOSInvertido)os).size()-len,os);
      os.write(0x82);
    }

    if (authorityCertIssuer != null && authorityCertIssuer.size()>0) {
	int len2 = ((BAOSInvertido)os).size();

	for (int i= authorityCertIssuer.size()-1; i>= 0; i--) {
	    GeneralName gns = (GeneralName)authorityCertIssuer.elementAt(i);
	    gns.encode(os);
	}

        DerCoder.longitud(((BAOSInvertido)os).size()-len2,os);
	// 0xa1 is context tag [1], constructed, because it holds the encoded GeneralNames.
	os.write(0xa1);
    }

    if (keyIdentifier!=null) {
      int len2 = ((BAOSInvertido)os).size();
      os.write(this.keyIdentifier);
      DerCoder.longitud(((BAOSInvertido)os).size()-len2,os);
  
      // 0x80 is context tag [0], primitive, placed over the raw key identifier bytes.
      os.write(0x80);
   }
    // The SEQUENCE covers whichever fields are present. With none set it is empty.
    DerCoder.encodeSEQ(((BAOSInvertido)os).size()-len,os);

    // The OCTET STRING covers the SEQUENCE and its header, forming the extension value.
    DerCoder.encodeOCT(((BAOSInvertido)os).size()-len,os);
  }
}
