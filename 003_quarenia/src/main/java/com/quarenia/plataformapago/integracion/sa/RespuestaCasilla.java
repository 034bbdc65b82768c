/*
 * Serializable bean carrying one named value of a response from the SA endpoint.
 */
package com.quarenia.plataformapago.integracion.sa;

import java.io.Serializable;

/**
 * Casilla (nombre y valor) de las respuestas para el endpoint SA
 */
public class RespuestaCasilla implements Serializable {

  private String nombre;
  private String valor;


  public void setNombre(String nombre) {
    this.nombre = nombre;
  }

  public String getNombre() {
    return nombre;
  }

  public void setValor(String valor) {
    this.valor = valor;
  }

  public String getValor() {
    return valor;
  }

  public String toString() {
    // Output is the default Object text (class name and hash) followed by the fields, as "... [
    // nombre : X , valor : Y]". Null fields show as "null".
    StringBuffer bb = new StringBuffer("");
    bb.append(super.toString()).append(" [");
    bb.append(" nombre : ").append(getNombre());
    bb.append(" , valor : ").append(getValor());
    bb.append("]");
    return bb.toString();
  }



}
