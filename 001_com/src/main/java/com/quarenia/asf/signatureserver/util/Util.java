package com.quarenia.asf.signatureserver.util;

import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.InputStream;
import java.security.KeyStore;

import com.quarenia.jmp.Configuration;

/**
 * @ClassName Util
 * @Description Clase de ayuda para el servidor de firmas.
 * 
 */
public class Util {

    private static String signatureServerPackage = "com.quarenia.asf.signatureserver.wservices";
    private static String signatureServerPropertiesPath = "/propertyFiles/SignatureServer.properties";
    private static String serverPropertiesPath = "/propertyFiles/ServidorFirmas.properties";
    private static String sunJceProviderName = "SunJCE";
    private static String cryptixProviderName = "CryptixCrypto";
    private static String iaikProviderName = "IAIK";
    private static String sunJceProviderClass = "com.sun.crypto.provider.SunJCE";
    private static String cryptixProviderClass = "cryptix.jce.provider.CryptixCrypto";
    private static String iaikProviderClass = "iaik.security.provider.IAIK";
    /**
     * Loaded on the first getPropiedadesSignatureServer call, then shared by every property getter
     * and never reloaded.
     */
    private static Configuration propiedades = null;

    private static String notificationAddressKey = "com.quarenia.asf.signatureserver.notification_address";
    private static String sourceAddressKey = "com.quarenia.asf.signatureserver.source_address";
    private static String smtpHostKey = "com.quarenia.asf.signatureserver.smtp_host";
    private static String policyManagerAccessKey = "com.quarenia.asf.signatureserver.policymanager.access";
    private static String policyManagerUrlKey = "com.quarenia.asf.signatureserver.policymanager.url";
    private static String x509ValidatorAccessKey = "com.quarenia.asf.signatureserver.x509validator.access";
    private static String x509ValidatorUrlKey = "com.quarenia.asf.signatureserver.x509validator.url";
    private static String nonRepudiationAccessKey = "com.quarenia.asf.signatureserver.nonrepudiation.access";
    private static String nonRepudiationUrlKey = "com.quarenia.asf.signatureserver.nonrepudiation.url";

    private static String invokingAppKey = "com.quarenia.asf.signatureserver.invokingapp";
    private static String signResponsesKey = "com.quarenia.asf.signatureserver.signresponses";
    private static String responseSignerCertAliasKey = "com.quarenia.asf.signatureserver.responsesignercertalias";
    private static String auditWebServicesKey = "com.quarenia.asf.signatureserver.auditwebservices";

    private static Configuration propiedadesFallback = null;

    private static ProviderInfoSet providers = null;

    private static java.security.KeyStore keyStore = null;
    private static java.security.KeyStore secondKeyStore = null;

    /**
     * Metodo de los proveedores criptograficos del servidor; actualmente siempre
     * devuelve null.
     * 
     * @return null
     */
    public static ProviderInfoSet getProviders() {
        return null;
    }

    /**
     * Metodo que saca la informacion del encoding del xml.
     * 
     * @param xml XML en un array de bytes.
     * 
     * @return Encoding del XML.
     */
    public static String getEncoding(final byte[] xml) {
        // Decodes the whole array with the platform default charset and finds the first "encoding"
        // anywhere in the text, ignoring case, not only in the prolog. Whichever quote comes first
        // after it opens the value, and the next quote of the same kind closes it. For example,
        // encoding='iso-8859-1' gives "ISO-8859-1". The result falls back to "UTF-8" when there is
        // no keyword, no quote or no closing quote.
        final String firstLineOfXML = new String(xml);
        String encoding = "UTF-8";

        int pos = -1;
        if ((pos = firstLineOfXML.toLowerCase().indexOf("encoding")) != -1) {
            final int pos2 = firstLineOfXML.indexOf("\"", pos + "encoding".length());
            final int pos3 = firstLineOfXML.indexOf("'", pos + "encoding".length());
            int pos4 = -1;

            if (pos2 != -1 && (pos3 == -1 || pos3 != -1 && pos2 < pos3)) {
                if ((pos4 = firstLineOfXML.indexOf("\"", pos2 + 1)) != -1) {
                    encoding = firstLineOfXML.substring(pos2 + 1, pos4);
                }
            } else if (((pos2 == -1) || (pos2 != -1 && pos3 != -1 && pos2 > pos3))
                    && (pos3 != -1)) {
                if ((pos4 = firstLineOfXML.indexOf("'", pos3 + 1)) != -1) {
                    encoding = firstLineOfXML.substring(pos3 + 1, pos4);
                }
            }
        }

        // Always upper-cased, including the default.
        return (encoding.toUpperCase());
    }

    /**
     * Metodo que elimina todos aquellos posibles namespaces que se encuentras dentro del
     * nodo principal del XML.
     * 
     * @param toEvaluate XML al que se le quieren eliminar los namespaces.
     * 
     * @return XML sin los namespaces.
     */
    public static String removeNamespaces(final String toEvaluate) {
        // Edits only the first tag, from the first "<" to the next ">", and appends the rest
        // unchanged. If the text begins with an XML declaration, that is the tag edited. Each "
        // xmlns…" attribute is cut up to the next space, or to ">" when it is the last one; that
        // space or ">" is kept. For example, <a xmlns="u" id="1">x</a> becomes <a id="1">x</a>.
        // Text without "<", or without a ">" after it, is returned as is.
        int pos = -1;
        if ((pos = toEvaluate.indexOf("<")) != -1) {
            int pos2 = -1;
            if ((pos2 = toEvaluate.indexOf(">", pos)) != -1) {
                String result = toEvaluate.substring(pos, pos2 + 1);
                int pos3 = result.indexOf(" xmlns");
                int pos4 = -1;

                while (pos3 != -1) {
                    pos4 = result.indexOf(" ", pos3 + " xmlns".length());

                    if (pos4 == -1) {
                        pos4 = result.indexOf(">", pos3 + " xmlns".length());
                    }

                    if (pos4 != -1) {
                        result = result.substring(0, pos3)
                                + result.substring(pos4, result.length());
                        // Searching restarts from the beginning because the cut shifts later
                        // positions. Each pass removes at least " xmlns", so the loop ends.
                        pos3 = result.indexOf(" xmlns");
                    } else {
                        // With no terminator, nothing more can be cut, so the loop stops instead
                        // of repeating the same match.
                        pos3 = -1;
                    }
                }

                result += toEvaluate.substring(pos2 + 1, toEvaluate.length());
                return (result);
            } else {
                return (toEvaluate);
            }
        } else {
            return (toEvaluate);
        }
    }

    /**
     * Traduce el resultado de una validacion. Todos los codigos se devuelven con el
     * mismo valor.
     * 
     * @param resultTBS Resultado de la validacion
     * 
     * @return Resultado traducido
     */
    public static int translateVerifyResult(int resultTBS) {
        int retorno = resultTBS;

        if (resultTBS == -1) {
            retorno = -1;
        } else if (resultTBS == 0) {
            retorno = 0;
        } else if (resultTBS == 1) {
            retorno = 1;
        } else if (resultTBS == 7) {
            retorno = 7;
        } else if (resultTBS == 8) {
            retorno = 8;
        } else if (resultTBS == 9) {
            retorno = 9;
        }

        return retorno;
    }

    /**
     * Devuelve las propiedades generales del servidor. Si las propiedades no han sido
     * cargadas, las carga primero.
     * 
     * @return propiedades generales
     * 
     * @throws Exception si ocurre algún error.
     */
    public static final synchronized Configuration getPropiedadesSignatureServer()
            throws Exception {
        // SignatureServer.properties takes precedence. ServidorFirmas.properties is read only when
        // the first resource is absent, and the two are never merged.
        if (propiedades == null) {
            final Configuration cargadas = new Configuration();
            InputStream inputStream = null;
            inputStream = cargadas.getClass().getResourceAsStream(
                    signatureServerPropertiesPath);
            // si no existe, se usa el fichero de propiedades alternativo
            if (inputStream == null) {
                inputStream = cargadas.getClass().getResourceAsStream(serverPropertiesPath);
            }
            cargadas.load(inputStream);
            propiedades = cargadas;
        }

        return propiedades;
    }

    /**
     * Devuelve el valor de propiedad como entero.
     * 
     * @param propertyTag Cadena de propiedad
     * 
     * @return valor de propiedad como entero
     * 
     * @throws Exception si ocurre algún error.
     */
    public static final int getPropertyAsInt(final String propertyTag) throws Exception {
        // Every getter goes through getPropiedadesSignatureServer, so whichever is called first
        // triggers loading, and any loading failure reaches the caller.
        final int result = getPropiedadesSignatureServer().getInt(propertyTag);

        return result;
    }

    /**
     * Devuelve el valor de propiedad como cadena.
     * 
     * @param propertyTag Cadena de propiedad
     * 
     * @return valor de propiedad como cadena
     * 
     * @throws Exception si ocurre algún error.
     */
    public static final String getPropertyAsString(final String propertyTag) throws Exception {
        // Same as passing a null default.
        return getPropertyAsString(propertyTag, null);
    }

    /**
     * Devuelve el valor de propiedad como cadena o la cadena por defecto si no existe
     * propiedad.
     * 
     * @param propertyTag Cadena de propiedad
     * @param defaultValue Valor por defecto
     * 
     * @return valor de propiedad como cadena
     * 
     * @throws Exception si ocurre algún error.
     */
    public static final String getPropertyAsString(final String propertyTag,
            final String defaultValue) throws Exception {
        final String result = getPropiedadesSignatureServer().getString(propertyTag, defaultValue);

        return result;
    }

    /**
     * Devuelve el valor de propiedad como boolean.
     * 
     * @param propertyTag Cadena de propiedad
     * 
     * @return valor de propiedad como boolean
     * 
     * @throws Exception si ocurre algún error.
     */
    public static final boolean getPropertyAsBool(final String propertyTag) throws Exception {
        final boolean result = getPropiedadesSignatureServer().getBoolean(propertyTag);

        return result;
    }

    /**
     * Devuelve el valor de propiedad como boolean o el valor por defecto si no existe
     * propiedad.
     * 
     * @param propertyTag Cadena de propiedad
     * @param defaultValue Valor por defecto
     * 
     * @return valor de propiedad como boolean
     * 
     * @throws Exception si ocurre algún error.
     */
    public static final boolean getPropertyAsBool(final String propertyTag,
            final boolean defaultValue) throws Exception {
        final boolean result = getPropiedadesSignatureServer().getBoolean(propertyTag,
                defaultValue);

        return result;
    }

    /**
     * Devuelve boolean que indica si se debe verificar revocacion de certificados.
     * 
     * @return boolean que indica si se debe verificar revocacion de certificados
     * 
     * @throws Exception si ocurre algún error.
     */
    public static final boolean getVerifyRevocation() throws Exception {
        final boolean verifyRevocation = getPropiedadesSignatureServer().getBoolean(
                        "com.quarenia.asf.signatureserver.verifyRevocation");
        return verifyRevocation;
    }

    /**
     * Devuelve el número de días máximo antes de la fecha de caducidad de un certificado.
     * 
     * @return número de días máximo antes de la fecha de caducidad de un certificado
     * 
     * @throws Exception si ocurre algún error.
     */
    public static final int getCheckBeforeExpiredCert() throws Exception {
        // Counted in days before the certificate's expiry date.
        final int days = getPropiedadesSignatureServer().getInt(
                "com.quarenia.asf.signatureserver.checkBeforeExpiredCert");
        return days;
    }

    /**
     * Devuelve la frecuencia con que se deben de comprobar las cadenas de
     * certificados.
     * 
     * @return frecuencia con que se deben de comprobar las cadenas de
     *         certificados
     * 
     * @throws Exception si ocurre algún error.
     */
    public static final long getCheckChainsFrecuency() throws Exception {
        final long frecuency = getPropiedadesSignatureServer().getLong(
                "com.quarenia.asf.signatureserver.checkChainsFrecuency");

        return frecuency;
    }
}
