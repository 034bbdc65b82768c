/*
 * Value object for one field-validation failure: the Java attribute name, the kind of failure
 * (VALOR_NULO or LONGITUD_INVALIDA) and an optional message. None of these can change after
 * construction.
 */
package com.quarenia.jmp.dal;

public class DAOError {
  public static final int VALOR_NULO = 1;
  public static final int LONGITUD_INVALIDA = 2;
  private String javaName;
  private int typeError;
  private String message;

  public DAOError(String javaName,
                  int typeError) {
    this.javaName = javaName;
    this.typeError = typeError;
  }
  public DAOError(String javaName,
                  int typeError,
                  String mesagge) {
    this.javaName = javaName;
    this.typeError = typeError;
    this.message = mesagge;
  }

  public String getJavaName() {
    return javaName;
  }
  public int getTypeError() {
    return typeError;
  }
  public String getMessage() {
    return message;
  }

  public String toString() {
    StringBuffer msg = new StringBuffer("");
    msg.append(getClass().getName()).append(" [");
    msg.append(this.javaName);
    // Any type other than VALOR_NULO prints as an invalid length; for example, "nombre", type 2
    // and "max 10" print as "com.quarenia.jmp.dal.DAOError [nombre: Longitud Invalida. max 10]".
    // With the two-argument constructor the message prints as "null".
    msg.append((this.typeError == VALOR_NULO) ? ": Nulo.]" :
               new StringBuffer(": Longitud Invalida. ").append(this.
        message).append("]").toString());
    return msg.toString();
  }
}
