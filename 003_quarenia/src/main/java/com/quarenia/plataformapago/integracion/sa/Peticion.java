/*
 * Serializable request bean holding an application identifier and an array of PeticionCasilla
 * entries. Utiles.getPeticionCasilla scans that array by name to fetch a single entry.
 */
package com.quarenia.plataformapago.integracion.sa;

import java.io.Serializable;

/**
 * Bean de peticiones para el endpoint SA
 */
public class Peticion implements Serializable {

  private String idAplicacion;
  private PeticionCasilla[] peticionCasilla;

  public String getIdAplicacion() {
    return idAplicacion;
  }

  public void setIdAplicacion(String idAplicacion) {
    this.idAplicacion = idAplicacion;
  }

  /**
   * Stores the caller's array reference as is, so later changes to that array show through this
   * bean.
   */
  public void setPeticionCasilla(PeticionCasilla[] peticionCasilla) {
    this.peticionCasilla = peticionCasilla;
  }

  public PeticionCasilla[] getPeticionCasilla() {
    return peticionCasilla;
  }

  public String toString() {
    StringBuffer bb = new StringBuffer("");
    bb.append(super.toString()).append(" [");
    bb.append(" idAplicacion : ").append(getIdAplicacion());
    // Appends the array reference itself first, then, only when it is non-null, each element
    // wrapped as [element] followed by a comma.
    bb.append(" , peticionCasilla : ").append(getPeticionCasilla());
    if (peticionCasilla != null) {
      bb.append(" [");
      for (int i = 0; i < peticionCasilla.length; i++) {
        bb.append("[").append(peticionCasilla[i]).append("],");
      }
      bb.append("] ");
    }
    bb.append("]");
    return bb.toString();
  }



}
