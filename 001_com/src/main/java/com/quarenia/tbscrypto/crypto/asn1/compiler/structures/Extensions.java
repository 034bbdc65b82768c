package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class Extensions {

  /** Las extensiones almacenadas.
   */
  private Vector extensions;

  /** Indica si la secuencia se usa explicita o implicitamente.*/
  public boolean isExplicit = true;

  /**Consigue todas las extensiones separadas por coma, con un salto de linea
   * tras cada extensi&oacute;n si el argumento es verdadero
   * @param net Presenta el newline despues de cada extensi&oacute;n.
   */
  public String toString(boolean net){

    StringBuffer buff=new StringBuffer();
    for  (int i=0;i<this.extensions.size();i++){
      buff.append(((V3Extension)this.extensions.elementAt(i)).toString());
      if (i<this.extensions.size()-1) buff.append(",");
      // The line separator follows every extension, the last one included, while commas go only
      // between them.
      if (net) buff.append(Util.lineSep);
    }

    return  buff.toString();
  }

  /**Determina si las extensiones est&aacute;n implicitas o expl&iacute;citas.
   *<c>Verdadero</c> se compilan expl&iacute;citamente, si no implicitamente
   *
   */
  public void setExplicit(boolean explicit){
    this.isExplicit= explicit;
  }

  /*
   * Consigue todas las extensiones con elemento separado por coma
   * @see toString(boolean net)
   */
  public String toString(){

    return this.toString(false);
  }


  /**Elimina todas las extensiones con un conjunto de OID dados
   * Eliminando las extensiones que coinciden con el oid dados.
   * @return Verdadero si se elimina extensi&oacute;n.
   */
  public boolean removeExtension(String oid){
    boolean removed = false;
    for(int i=0;i<this.extensions.size();i++){
      if (((V3Extension)this.extensions.elementAt(i)).getObjectID().equals(oid)){
        // i is stepped back so that the element shifting into this slot is checked too. Every
        // match is removed, not just the first.
        this.extensions.removeElementAt(i--);
        removed =true;
      }
    }
    return removed;
  }

  /**Eliminando todas las extensiones de la lista
   */
  public void removeAllExtensions(){
    this.extensions.clear();
  }

  /**
   * Consigue una enumeraci&oacute;n de todas las extensiones
   */
  public Enumeration listExtensions(){

    return this.extensions.elements();
  }


  /**Consigue si hay una extensi&oacute;n cr&iacute;tica que no este soportada en esta implementaci&oacute;n.
   * Devuelve la verdadera si existe, de otro modo false
   */
  public boolean hasUnsupportedCriticalExtension(){
    Enumeration enu = this.extensions.elements();

    while (enu.hasMoreElements()){
      V3Extension ext=(V3Extension)enu.nextElement();
      // Only critical GralExtension instances count. A critical extension of any other class is
      // treated as handled.
      if (ext.critical)
        if (ext instanceof GralExtension)
          return true;
    }

    return false;
  }

  /**Existe una extensi&oacute;n.
   */
  public boolean hasExtensions(){
    return !this.extensions.isEmpty();
  }

  /**Consigue el objeto de extensi&oacute;n.
   *
   *@param oid El OID de la extensi&oacute;n.
   *@return El objeto de extensi&oacute;n o null si no existe.
   */
  public V3Extension getExtension(String oid){

    Enumeration enu = this.extensions.elements();
    while (enu.hasMoreElements()){
      V3Extension ext=(V3Extension)enu.nextElement();
      // The first extension with this OID is returned, and any later duplicates are never reached.
      if (ext.getObjectID().equals(oid))
        return ext;
    }
    return null;
  }

  /**Consigue los n&uacute;meros de extensi&oacute;n existentes.
   */
  public int countExtensions(){
    return this.extensions.size();
  }

  /** A&ntilde;ade la extensi&oacute;n de objeto.
   *
   *@param ext El objeto de extensi&oacute;n.
   */
  public void addExtension(V3Extension ext){
    this.extensions.addElement(ext);
  }

  /** Compila la extensi&oacute;n.*/
  public Extensions(){
    // 20 is only the initial capacity, and the Vector grows past it.
    this.extensions = new Vector(20);
  }

  /** Codifica todas las extensiones . */
  public void encode(OutputStream os) throws IOException{
      int len = ((BAOSInvertido)os).size();
      // Extensions are written last to first, like the other encoders here that write content
      // before its header.
      for (int i= this.extensions.size()-1;i>=0;i--) {
          V3Extension extension = (V3Extension)this.extensions.elementAt(i);
          extension.encode(os);
      }

      // When not explicit no SEQUENCE is written, and the extensions follow one another with no
      // outer header or length.
      if (this.isExplicit)
        DerCoder.encodeSEQ(((BAOSInvertido)os).size()-len,os);
  }
}//extensions
