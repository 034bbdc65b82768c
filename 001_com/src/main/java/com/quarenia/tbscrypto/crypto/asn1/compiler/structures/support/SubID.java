/*
 * A plain holder of two public int fields, with no behaviour.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

public class SubID {
  public int SID;
  public int longitud;
}
