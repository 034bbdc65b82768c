package com.quarenia.util;

import java.util.Date;

/**
 *  Utilidades para comprobar la igualdad de varios
 * tipos de objectos.
 */
public final class EqualsUtil {

  /**
   *  Devuelve true si los parámetros recibidos
   * tienen el mismo valor.
   *
   * @param aThis   un valor booleano
   * @param aThat   un valor booleano
   * @return true si son el mismo valor
   */
  public static boolean areEqual(boolean aThis, boolean aThat) {
    return aThis == aThat ? true : false;
  }

  public static boolean areEqual(char aThis, char aThat) {
    return aThis == aThat ? true : false;
  }

  public static boolean areEqual(long aThis, long aThat) {
    return aThis == aThat ? true : false;
  }

  public static boolean areEqual(float aThis, float aThat) {
    // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
    return Float.floatToIntBits(aThis) == Float.floatToIntBits(aThat) ? true : false;
  }

  public static boolean areEqual(double aThis, double aThat) {
    // Same rule as the float version: NaN equals NaN, and 0.0 differs from -0.0.
    return Double.doubleToLongBits(aThis) == Double.doubleToLongBits(aThat)
      ? true : false;
  }

  public static boolean areEqual(Date aThis, Date aThat) {
    // Equal when both are null, or when neither is null and both hold the same millisecond value.
    return (aThis == null) ? (aThat == null) : aThat != null && aThis.compareTo(aThat) == 0;
  }

  /**
   *  Para los objetos en general.
   *
   * <P>Note that if <tt>aThis</tt> is an array, then this
   * method may fail to detect differences in its elements. If
   * so, then use one of the other <tt>areEqual</tt> methods
   * instead.
   */
  public static boolean areEqual(Object aThis, Object aThat) {
    // null equals only null. Otherwise the result is whatever aThis.equals returns.
    return (aThis == null) ? (aThat == null) : aThis.equals(aThat);
  }
}
