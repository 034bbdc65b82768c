/*
 * Shared string and integer constants for the payment platform: two-letter response codes, numeric
 * return values, request and operation type codes, field (casilla) names, fixed field lengths and
 * formatting patterns. Each value is a compile-time constant, including the names built by
 * concatenating CASILLA_PREFIX. Classes compiled against these constants therefore embed the
 * literal values and must be recompiled when a value here changes.
 */
package com.quarenia.plataformapago.integracion.util;

/**
 * Constantes usadas desde Plataforma de Pago.
 *
 */
public class Constantes {


  // Valores retorno
  public static final String RESP_OK = "OK";
  /**
   * Response codes are two-letter strings, the same width as RESP_OK.
   */
  public static final String RESP_MODELO_ENCONTRADO = "MO";
  public static final String RESP_MODELO_NO_ENCONTRADO = "CO";

  public static final String RESP_ERROR_ENTIDAD_DESCONOCIDA = "ED";
  public static final String RESP_ERROR_ACCESO_NO_AUTORIZADO = "NA";
  public static final String RESP_ERROR_DESCONOCIDO = "EP";
  public static final String RESP_ERROR_CONEXION = "EC";
  public static final String RESP_ERROR_TIMEOUT_EXPIRADO = "TR";
  public static final String RESP_ERROR_TECNICO = "ET";
  public static final String RESP_ERROR_ENTIDAD_FUERA_HORARIO = "EH";
  public static final String RESP_ERROR_MODELO_DESCONOCIDO = "EM";
  public static final String RESP_ERROR_ORGANISMO_DESCONOCIDO = "EO";
  public static final String RESP_ERROR_VALIDAR_PARAMETROS = "EV";
  public static final String RESP_ERROR_NRC = "EN";
  public static final String RESP_ERROR_ENTIDAD_FINANCIERA = "EF";
  public static final String RESP_ERROR_TIPO_TRAMA = "TT";
  public static final String RESP_ERROR_APLICACION_ORGANISMO = "AO";
  public static final String RESP_ERROR_TIPO_PETICION_NO_SOPORTADO = "NS";

  /**
   * Return values are two-digit strings matching LONG_CODIGO_RETORNO of 2, except
   * VALOR_RETORNO_OK_TPV, which is the single character 0, so a length check of 2 would not accept
   * it.
   */
  public static final String VALOR_RETORNO_OK = "00";
  public static final String VALOR_RETORNO_OK_SIN_CARGO = "71";
  public static final String VALOR_RETORNO_ERROR_PAGO_DUPLICADO = "70";
  public static final String VALOR_RETORNO_ERROR_TECNICO = "99";
  public static final String VALOR_RETORNO_OK_TPV = "0";

  // Tipos de petición
  public static final String VALOR_TIPO_PETICION_PAGO = "01";
  /**
   * Two characters each, matching LONG_TIPO_PETICION of 2.
   */
  public static final String VALOR_TIPO_PETICION_CONSULTA = "02";

  // Nombres de casillas
  protected static final String CASILLA_PREFIX = "C_";
  /**
   * Every casilla name is CASILLA_PREFIX plus a suffix, so this one is the string C_NRC. Changing
   * the prefix renames all of them at once.
   */
  public static final String CASILLA_NRC = CASILLA_PREFIX + "NRC";
  public static final String CASILLA_IDENTIFICADOR_APLICACION =
          CASILLA_PREFIX + "IDENTIFICADOR_APLICACION";
  public static final String CASILLA_JUSTIFICANTE =
          CASILLA_PREFIX + "JUSTIFICANTE";
  public static final String CASILLA_MODELO = CASILLA_PREFIX + "MODELO";
  public static final String CASILLA_CODIGO_ORGANISMO = CASILLA_PREFIX +
          "CODIGO_ORGANISMO";
  public static final String CASILLA_NIF_CONTRIBUYENTE = CASILLA_PREFIX +
          "NIF_CONTRIBUYENTE";
  public static final String CASILLA_IMPORTE_OPERACION = CASILLA_PREFIX +
          "IMPORTE_OPERACION";
  public static final String CASILLA_CCC = CASILLA_PREFIX + "CCC";
  public static final String CASILLA_CONCEPTO = CASILLA_PREFIX + "CONCEPTO";
  public static final String CASILLA_DESCRIPCION = CASILLA_PREFIX +
          "DESCRIPCION";
  public static final String CASILLA_TIPO_PETICION = CASILLA_PREFIX +
          "TIPO_PETICION";
  public static final String CASILLA_FECHA_OPERACION = CASILLA_PREFIX +
          "FECHA_OPERACION";
    public static final String CASILLA_CODIGO_RETORNO = CASILLA_PREFIX +
            "CODIGO_RETORNO";
  public static final String CASILLA_TIPO_TRAMA = CASILLA_PREFIX +
          "TIPO_TRAMA";
  public static final String CASILLA_TIPO_OPERACION = CASILLA_PREFIX +
          "TIPO_OPERACION";

  // Longitudes
  public static final int LONG_TIPO_PETICION = 2;
  /**
   * Matches the three-character operation type codes 001 and 002 defined at the end of this class.
   */
  public static final int LONG_TIPO_OPERACION = 3;
  public static final int LONG_NIF = 9;
  public static final int LONG_MODELO = 10;

  public static final int LONG_CCC = 20;
  public static final int LONG_CODIGO_ORGANISMO = 5;
  public static final int LONG_CONCEPTO = 20;
  /**
   * Eight characters, the width of the yyyyMMdd pattern: four year digits, two month digits and
   * two day digits.
   */
  public static final int LONG_FECHA_OPERACION = 8;
  public static final int LONG_NRC = 22;
  public static final int LONG_CODIGO_RETORNO = 2;
  public static final int LONG_CODIGO_ENTIDAD = 4;
  public static final int LONG_IDENTIFICADOR_APLICACION = 10;
  public static final int LONG_IMPORTE = 12;

  // Formatos
  public static final String FORMATO_FECHA_OPERACION = "yyyyMMdd";
  /**
   * Read as a java.text.DecimalFormat pattern, this always prints two decimals and drops a zero
   * integer part: 12.5 gives 12.50 and 0.5 gives .50.
   */
  public static final String FORMATO_IMPORTE = "#.00";

  // Tipos de operación
  public static final String VALOR_TIPO_OPERACION_AUTOLIQUIDACION = "001";
  public static final String VALOR_TIPO_OPERACION_LIQUIDACION = "002";

}
