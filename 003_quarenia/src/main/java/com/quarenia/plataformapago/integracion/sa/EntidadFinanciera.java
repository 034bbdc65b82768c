/*
 * Serializable bean that pairs a financial entity's code with its name. It has plain getters and
 * setters and a toString that appends both fields after Object.toString. No field is validated, so
 * either may be null.
 */
package com.quarenia.plataformapago.integracion.sa;

import java.io.Serializable;

/**
 * Bean de entidades financieras para endpoint SA
 */
public class EntidadFinanciera implements Serializable {

  private String codigoEntidad;
  private String nombre;


  public void setCodigoEntidad(String codigoEntidad) {
    this.codigoEntidad = codigoEntidad;
  }

  public String getCodigoEntidad() {
    return codigoEntidad;
  }

  public void setNombre(String nombre) {
    this.nombre = nombre;
  }

  public String getNombre() {
    return nombre;
  }

  public String toString() {
    StringBuffer bb = new StringBuffer("");
    bb.append(super.toString()).append(" [");
    bb.append(" codigoEntidad : ").append(getCodigoEntidad());
    bb.append(" , nombre : ").append(getNombre());
    bb.append("]");
    return bb.toString();
  }



}
