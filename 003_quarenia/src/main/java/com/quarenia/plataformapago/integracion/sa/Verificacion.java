/*
 * Serializable holder for the data of one payment to be checked: application id, NRC, NIF, amount,
 * operation date, entity code, frame type and operation type. Every field is a plain property with
 * no validation. The amount is a primitive double, so an unset amount reads as 0.0 rather than
 * null. toString lists all eight fields in a fixed order after Object.toString.
 */
package com.quarenia.plataformapago.integracion.sa;

import java.io.Serializable;

/**
 * Clase con los datos a comprobar
 */
public class Verificacion implements Serializable {

  private String idAplicacion;
  private String nrc;
  private String nif;
  /**
   * Stored as a binary double, so a value like 0.10 is only approximated. toString prints it with
   * Double's default text, for example 12.5 rather than 12.50.
   */
  private double importe;
  private String fechaOperacion;
  private String codigoEntidad;
  private String tipoTrama;
  private String tipoOperacion;


  public String getIdAplicacion() {
    return idAplicacion;
  }

  public void setIdAplicacion(String string) {
    idAplicacion = string;
  }

  public String getTipoTrama() {
    return tipoTrama;
  }

  public void setTipoTrama(String string) {
    tipoTrama = string;
  }

  public String getCodigoEntidad() {
    return codigoEntidad;
  }

  public void setCodigoEntidad(String codigoEntidad) {
    this.codigoEntidad = codigoEntidad;
  }

  public String getFechaOperacion() {
    return fechaOperacion;
  }

  public void setFechaOperacion(String fechaOperacion) {
    this.fechaOperacion = fechaOperacion;
  }

  public double getImporte() {
    return importe;
  }

  public void setImporte(double importe) {
    this.importe = importe;
  }

  public String getNif() {
    return nif;
  }

  public void setNif(String nif) {
    this.nif = nif;
  }

  public String getNrc() {
    return nrc;
  }

  public void setNrc(String nrc) {
    this.nrc = nrc;
  }

  public String getTipoOperacion() {
    return tipoOperacion;
  }

  public void setTipoOperacion(String tipoOperacion) {
    this.tipoOperacion = tipoOperacion;
  }

  public String toString() {
    StringBuffer bb = new StringBuffer("");
    bb.append(super.toString()).append(" [");
    bb.append(" idAplicacion : ").append(getIdAplicacion());
    bb.append(" , tipoTrama : ").append(getTipoTrama());
    bb.append(" , nrc : ").append(getNrc());
    bb.append(" , nif : ").append(getNif());
    bb.append(" , fechaOperacion : ").append(getFechaOperacion());
    bb.append(" , codigoEntidad : ").append(getCodigoEntidad());
    bb.append(" , importe : ").append(getImporte());
    bb.append(" , tipoOperacion : ").append(getTipoOperacion());
    bb.append("]");
    return bb.toString();
  }


}
