package com.quarenia.asf.singlesignonservice.util;

/**
 * <p>Title: SingleSignOnService</p>
 * <p>Description: Constantes del servicio de Single Sign On</p>
 */

public class Constants {

	/**
	 * Constantes para mensajes de error relacionados con la validación del token
	 */
	public static final String BAD_AUTHENTICATED_TYPE="Tipo de autenticación no esperada";
    public static final String EXPIRED_TOKEN_INACTIVITY = "Token expirado por inactividad";
    public static final String NOT_SIGN_DOCUMENT="No se especifica documento firmado";
    public static final String EXPIRED_TOKEN = "Sesión finalizada por expiración del token";
    public static final String NOT_VALID_DOMAIN="Dominio no válido.";

    /**
     * Constantes de nivel de log
     */
    public static final int DEBUG = 30;
    /**
     * TRACE lies between DEBUG and ERROR. Every call in this package passes one of these three as
     * the level argument of writeTrace.
     */
    public static final int TRACE = 20;
    public static final int ERROR = 10;

}
