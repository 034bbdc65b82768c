/*
 * Serializable response bean carrying a response code, its description and an array of
 * RespuestaCasilla entries. Utiles.getRespuestaCasilla searches that array by entry name and
 * returns the first match or null.
 */
package com.quarenia.plataformapago.integracion.sa;

import java.io.Serializable;

/**
 * Bean de respuestas para el endpoint SA
 */
public class Respuesta implements Serializable {

  private String fechaOperacion;
  private String nrc;
  private String codigoRespuesta;
  private String descripcionRespuesta;

  private RespuestaCasilla[] respuestaCasilla;

  public String getCodigoRespuesta() {
    return codigoRespuesta;
  }

  public void setCodigoRespuesta(String string) {
    codigoRespuesta = string;
  }

  public String getDescripcionRespuesta() {
    return descripcionRespuesta;
  }

  public void setDescripcionRespuesta(String string) {
    descripcionRespuesta = string;
  }

  /**
   * Keeps the given array reference itself, so changes the caller makes to that array later are
   * visible here.
   */
  public void setRespuestaCasilla(RespuestaCasilla[] respuestaCasilla) {
    this.respuestaCasilla = respuestaCasilla;
  }

  public RespuestaCasilla[] getRespuestaCasilla() {
    return respuestaCasilla;
  }

  /**
   * Prints the code and the description, then, only when the array is non-null, each element as
   * [element] followed by a comma. A null array adds nothing after the description.
   */
  public String toString() {
    StringBuffer bb = new StringBuffer("");
    bb.append(super.toString()).append(" [");
    bb.append(" codigoRespuesta : ").append(getCodigoRespuesta());
    bb.append(" , descripcionRespuesta : ").append(getDescripcionRespuesta());
    if (respuestaCasilla != null) {
      bb.append(" [");
      for (int i = 0; i < respuestaCasilla.length; i++) {
        bb.append("[").append(respuestaCasilla[i]).append("],");
      }
      bb.append("] ");
    }
    bb.append("]");
    return bb.toString();
  }



}
