package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Implementa la extensi&oacute;n targeting
 *
 *
 * El <code>ACTargeting</code>RFC3281 id-ce-targeting es el OID para la extensi&oacute;n
 */

public class ACTargeting extends V3Extension {

  /**
   * C&oacute;digo OBject Identifier para la extension targeting
   */
  public static final String oid = new String("2.5.29.55");

  /**
   * Vector que almacenana la secuencia de objetivos
   */
  private Vector targets = null;

  /**
   * Constructor de la clase
   * @param targets Vector, que contiene la secuencia  identificadora de objetos.
   */
  public ACTargeting(Vector targets) throws IllegalArgumentException {

    // targets holds one Vector of Target objects per sequence and is kept as given; it may be
    // null, which encodeValue tolerates but listTargects does not.
    this.targets = targets;

  }//constructor

  /**
   *
   * @return int
   */
  public int hashCode() {
    return oid.hashCode();
  }

  /**
   * Devuelve el OID que coresponde
   * @return String
   */
  public String getObjectID() {
    return oid;
  }

  /**
   * Realiza un cast a String del OID de la extensión.
   * @return String
   */
  public String toString() {
    return oid.toString();
  }

  /**
   * Devuelve todos los objetivos de todas las secuencias
   * @return Enumeration
   */
  public Enumeration listTargects() {

    // Creamos el vector de salida
    Vector salida = new Vector();

    Vector aux = null;

    // Sequences and their targets are walked from last to first, so the enumeration lists
    // everything in reverse of insertion order. Null or empty sequences are skipped.
    for (int j = this.targets.size()-1; j >=0; j--) {

      aux = (Vector)this.targets.elementAt(j);

      if (aux != null && aux.size() > 0)  {

        for (int i = aux.size()-1; i >= 0; i--)
          salida.addElement(aux.elementAt(i));

      }

    }

    return salida.elements();

  }//listTargects

  /**
   * Codifica la secuencia de objetivos de la Extension Targeting
   * @param os OutputStream, Flujo de datos que devuelve la codificacion de la extensi&oacute;n
   * @throws IOException Este error devuelve aquellos errores que se producen por mal uso de los flujos de datos.
   */
  public void encodeValue(java.io.OutputStream os) throws IOException {

    Vector aux = null;

    // os must be a BAOSInvertido or this cast throws. Lengths are measured from this starting size
    // because each header is written after its content.
    int len = ((BAOSInvertido)os).size();



    // With no targets nothing is written at all, not even an empty SEQUENCE.
    if (this.targets != null && this.targets.size() > 0) {

      for (int j = this.targets.size()-1; j >= 0; j--) {

        aux = (Vector)this.targets.elementAt(j);

        if (aux != null && aux.size() > 0)  {

          int lenSeq = ((BAOSInvertido)os).size();

          for (int i = aux.size()-1; i >= 0; i--)
            ((Target)aux.elementAt(i)).encode(os);

          DerCoder.encodeSEQ( ((BAOSInvertido)os).size() -lenSeq, os);

        }

      }

      DerCoder.encodeSEQ( ((BAOSInvertido)os).size() -len, os);
    }

  }// encodevalue
}
