package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebsignerAppletIface;

import java.applet.Applet;
import java.util.Vector;

/**
 * An applet that delegates every operation to objWebSignerCoreIfaceImpl, which must be assigned
 * before any call. State set between calls lives in Vectors: selected certificates, ids to replace
 * and postal addresses. Each no-array overload copies that state into fresh arrays and calls the
 * matching array overload, which does the work.
 */
public class WebSignerApplet extends Applet implements
        WebSignerServicesIface, WebsignerAppletIface, WebSignerInitializeIface {
    /**
     * vector con los IDs a reemplazar
     */
    private Vector<String> arrIdsToReplace = new Vector<>();
    /**
     * vector con las Entidades Certificadoras de confianza (CAS)
     */
    private Vector<String> cas = new Vector<>();
    /**
     * vector de direcciones postales para la firma de cada documento
     */
    private Vector<String> arrPostalAddresses = new Vector<>();
    /**
     * vector con los atributos restrictivos
     */
    private Vector<String[]> restrictions = new Vector<>();
    /**
     * vector con los identificadores de los modulos a cargar
     */
    private Vector<String> modules = new Vector<>();
    /**
     * vector con los patrones a filtrar en la codificacion de los textos
     */
    private Vector<String[][]> patterns = new Vector<>();
    /**
     * vector con las constantes a reemplazar en la codificacion de los textos
     */
    private Vector<String> constants = new Vector<>();
    /**
     * vector con los certificados seleccionados para realizar una firma
     */
    private Vector<String> selectedCertificates = new Vector<>();
    /**
     * vector con las transformaciones XML para la firma de cada documento
     */
    private Vector<String> transforms = new Vector<>();
    /**
     * vector con los parametros de las transformaciones XML para la firma de cada documento
     */
    private Vector<String> transformsParams = new Vector<>();
    /**
     * Implementacion de los servicios del nucleo a la que se delegan las operaciones.
     */
    public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;

    /**
     * Este metodo cifra un fichero de datos, utilizando el certificado suministrado. (Sin formulario de
     * interface humana).
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param jsCertSeleccionado  certificados seleccionados (certificado).
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param idsToReplace        identificadores a reemplazar para el cifrado (Ejemplo: {#CIF#}).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsCertSeleccionado != null AND tipo != null AND algoritmo != null AND
     *                tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent != null AND encoding !=
     *                null.
     * @postconditions None.
     */
    public String cipher_File(String jsDatosACifrar, String[] jsCertSeleccionado,
                              String tipo, String algoritmo, String idCert, String tipoTransClave,
                              String[] idsToReplace, String encryptOnlyContent, String encoding)
            throws Throwable {
        try {
            // true marks a file operation, and the form variants pass false. jsCertSeleccionado
            // fills the sixth slot, the certificate-array slot after it is null, and so are the
            // issuer and serial slots. Every cipher call in this class passes null as the last
            // argument.
            WSCipherInfo cipherInfo = this.createCipherInfo(true,
                    jsDatosACifrar, null, null, null, jsCertSeleccionado, null, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // If objWebSignerCoreIfaceImpl has not been assigned, this throws
            // NullPointerException. The catch below still clears the vectors and rethrows it.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipher_File(cipherInfo);
            // Both vectors are emptied once the core call returns, so ids and certificates chosen
            // for this operation are gone before the next one. This also happens when the caller
            // passed its own arrays and never used the vectors.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // The same cleanup runs on failure. Because Throwable is caught, Errors are included,
            // and the original throwable is rethrown unchanged.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * Este metodo cifra un formulario utilizando los certificados seleccionados.
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND tipo != null AND algoritmo != null AND tipoTransClave != null AND
     *                encryptOnlyContent != null AND encoding != null.
     * @postconditions None.
     */
    public String cipher_Form(String jsDatosACifrar, String tipo, String algoritmo,
                              String idCert, String tipoTransClave, String encryptOnlyContent,
                              String encoding) throws Throwable {

        // The selected certificates are copied into a new array. With none selected the array is
        // empty rather than null, which keeps the array overload's non-null precondition.
        String[] jsCertSeleccionado = new String[this.selectedCertificates.size()];
        // The loop keeps the selection order, so array index x matches vector index x.
        for (int x = 0; x < jsCertSeleccionado.length; x++)
            jsCertSeleccionado[x] = this.selectedCertificates.get(x);

        // The ids to replace are copied the same way. An empty vector gives a zero-length array.
        String[] idsToReplace = new String[this.arrIdsToReplace.size()];
        for (int x = 0; x < idsToReplace.length; x++)
            idsToReplace[x] = this.arrIdsToReplace.get(x);

        // The arrays are separate copies, so the array overload can clear both vectors after its
        // core call without changing what was passed.
        return this.cipher_Form(jsDatosACifrar, jsCertSeleccionado, tipo, algoritmo, idCert,
                tipoTransClave, idsToReplace, encryptOnlyContent, encoding);
    }

    /**
     * Este metodo cifra un formulario utilizando el certificado suministrado.
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param jsCertSeleccionado  certificados seleccionados (certificado).
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param idsToReplace        identificadores a reemplazar para el cifrado (Ejemplo: {#CIF#}).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsCertSeleccionado != null AND tipo != null AND algoritmo != null AND
     *                tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent != null AND encoding !=
     *                null.
     * @postconditions None.
     */
    public String cipher_Form(String jsDatosACifrar, String[] jsCertSeleccionado, String tipo,
                              String algoritmo, String idCert, String tipoTransClave,
                              String[] idsToReplace, String encryptOnlyContent, String encoding)
            throws Throwable {
        try {
            // false marks a form operation, and cipher_File passes true with otherwise the same
            // argument layout.
            WSCipherInfo cipherInfo = this.createCipherInfo(false,
                    jsDatosACifrar, null, null, null, jsCertSeleccionado, null, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // An unassigned core implementation raises NullPointerException here. The cleanup in
            // the catch still runs.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipher_Form(cipherInfo);
            // The vectors are emptied only after the core call has returned its result, so the
            // arrays built from them stay intact for the whole call.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // Cleanup on failure mirrors the success path, and the original throwable is rethrown.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * Este metodo cifra un fichero de datos, utilizando los certificados seleccionados. (Sin formulario de
     * interface humana).
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND tipo != null AND algoritmo != null AND tipoTransClave != null AND
     *                encryptOnlyContent != null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFileByCert(String jsDatosACifrar, String tipo, String algoritmo,
                                   String idCert, String tipoTransClave, String encryptOnlyContent,
                                   String encoding) throws Throwable {
        // Se cargan los certificados seleccionados en array.
        String[] jsArrayCerts = new String[this.selectedCertificates.size()];
        // The order of the selected certificates is kept in the array.
        for (int x = 0; x < jsArrayCerts.length; x++)
            jsArrayCerts[x] = this.selectedCertificates.get(x);

        // The ids are copied into a new array, so clearing the vector later does not affect the
        // value passed on.
        String[] idsToReplace = new String[this.arrIdsToReplace.size()];
        for (int x = 0; x < idsToReplace.length; x++)
            idsToReplace[x] = this.arrIdsToReplace.get(x);

        // The array overload clears both vectors once the core call finishes, whether it succeeds
        // or fails.
        return this.cipherFileByCert(jsDatosACifrar, jsArrayCerts, tipo, algoritmo,
                idCert, tipoTransClave, idsToReplace, encryptOnlyContent, encoding);
    }

    /**
     * Este metodo cifra un fichero de datos, utilizando los certificados suministrados. (Sin formulario de
     * interface humana).
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param jsArrayCerts        array de certificados seleccionados.
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param idsToReplace        identificadores a reemplazar para el cifrado (Ejemplo: {#CIF#}).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsArrayCerts != null AND tipo != null AND algoritmo != null AND
     *                tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent != null AND encoding !=
     *                null.
     * @postconditions None.
     */
    public String cipherFileByCert(String jsDatosACifrar, String[] jsArrayCerts, String tipo,
                                   String algoritmo, String idCert, String tipoTransClave,
                                   String[] idsToReplace, String encryptOnlyContent, String encoding)
            throws Throwable {
        try {
            // The file flag is true. The certificates go in the seventh slot, the array slot,
            // while the sixth slot used by cipher_File stays null.
            WSCipherInfo cipherInfo = this.createCipherInfo(true,
                    jsDatosACifrar, null, null, null, null, jsArrayCerts, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // The core call receives the certificates through the info object, not through the
            // vectors, so clearing the vectors afterwards does not affect it.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipherFileByCert(cipherInfo);
            // Both one-shot vectors are emptied after a successful call.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // The same cleanup runs on failure, for Errors as well as Exceptions, before the
            // throwable is rethrown.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * Este metodo cifra un fichero de datos, utilizando el certificado identificado por su issuer y numero de
     * serie. (Sin formulario de interface humana).
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param jsIssuer            issuer del certificado.
     * @param jsSerialNumber      numero de serie del certificado.
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsIssuer != null AND jsSerialNumber != null AND tipo != null AND
     *                algoritmo != null AND tipoTransClave != null AND encryptOnlyContent != null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFileByIssuerAndSerialNumber(String jsDatosACifrar, String jsIssuer,
                                                    String jsSerialNumber, String tipo, String algoritmo, String idCert,
                                                    String tipoTransClave, String encryptOnlyContent,
                                                    String encoding) throws Throwable {
        // Only the ids are taken from stored state here. The certificate is identified by issuer
        // and serial number, so selectedCertificates is not read.
        String[] idsToReplace = new String[this.arrIdsToReplace.size()];
        for (int x = 0; x < idsToReplace.length; x++)
            idsToReplace[x] = this.arrIdsToReplace.get(x);

        // The array overload clears the ids vector after the core call, including when the call
        // fails.
        return this.cipherFileByIssuerAndSerialNumber(jsDatosACifrar,
                jsIssuer, jsSerialNumber, tipo, algoritmo, idCert, tipoTransClave,
                idsToReplace, encryptOnlyContent, encoding);
    }

    /**
     * Este metodo cifra un fichero de datos, utilizando el certificado identificado por su issuer y numero de
     * serie. (Sin formulario de interface humana).
     *
     * @param jsDatosACifrar      datos a cifrar.
     * @param jsIssuer            issuer del certificado.
     * @param jsSerialNumber      numero de serie del certificado.
     * @param tipo                tipo de certificado, CERTCCSS.
     * @param algoritmo           algoritmo de cifrado, Rijndael128.
     * @param idCert              identificador del certificado para cifrar (PERSONAL).
     * @param tipoTransClave      tipo de transporte de la clave para identificar el algoritmo con que sera cifrada la
     *                            clave. (Ejemplo, RSAOAEP).
     * @param idsToReplace        identificadores a reemplazar para el cifrado (Ejemplo: {#CIF#}).
     * @param encryptOnlyContent  true para cifrar solo el contenido del documento.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsIssuer != null AND jsSerialNumber != null AND tipo != null AND
     *                algoritmo != null AND tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent !=
     *                null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFileByIssuerAndSerialNumber(String jsDatosACifrar, String jsIssuer,
                                                    String jsSerialNumber, String tipo, String algoritmo, String idCert,
                                                    String tipoTransClave, String[] idsToReplace,
                                                    String encryptOnlyContent, String encoding) throws Throwable {
        try {
            // The file flag is true. The issuer and serial number fill the fourth and fifth slots,
            // and both certificate slots are null.
            WSCipherInfo cipherInfo = this.createCipherInfo(true,
                    jsDatosACifrar, null, jsIssuer, jsSerialNumber, null, null, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // A failure here lands in the catch, which clears the ids and rethrows.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipherFileByIssuerAndSerialNumber(
                    cipherInfo);
            // Only the ids vector is cleared here. This variant never reads selectedCertificates,
            // so any certificates selected earlier stay in that vector after the call.
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // On failure, again only the ids vector is cleared before the original throwable is
            // rethrown. selectedCertificates is left as it was.
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * This method ciphers a form with the selected certificates.
     *
     * @param jsDatosACifrar      the string to cipher.
     * @param tipo                the type of the certificate, CERTCCSS.
     * @param algoritmo           the algorithm to cipher the string, Rijndael128.
     * @param idCert              the certificate identifier (PERSONAL).
     * @param tipoTransClave      the type of key tranport assigned to the key
     *                            used to cipher the data. (Example, RSAOAEP).
     * @param encryptOnlyContent  true in order to cipher only the content
     *                            of the field.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND tipo != null AND algoritmo != null AND tipoTransClave != null AND
     *                encryptOnlyContent != null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFormByCert(String jsDatosACifrar, String tipo, String algoritmo, String idCert,
                                   String tipoTransClave, String encryptOnlyContent, String encoding)
            throws Throwable {
        // Se cargan los certificados seleccionados en array.
        String[] jsArrayCerts = new String[this.selectedCertificates.size()];
        for (int x = 0; x < jsArrayCerts.length; x++)
            jsArrayCerts[x] = this.selectedCertificates.get(x);

        // The ids are copied into a new array. An empty vector gives a zero-length array, which
        // still satisfies the non-null precondition.
        String[] idsToReplace = new String[this.arrIdsToReplace.size()];
        for (int x = 0; x < idsToReplace.length; x++)
            idsToReplace[x] = this.arrIdsToReplace.get(x);

        // The array overload empties both vectors after the core call, on success and on failure.
        return this.cipherFormByCert(jsDatosACifrar, jsArrayCerts, tipo, algoritmo, idCert,
                tipoTransClave, idsToReplace, encryptOnlyContent, encoding);
    }

    /**
     * This method ciphers a form with the given certificates.
     *
     * @param jsDatosACifrar      the string to cipher.
     * @param jsArrayCerts        the selected certificates.
     * @param tipo                the type of the certificate, CERTCCSS.
     * @param algoritmo           the algorithm to cipher the string, Rijndael128.
     * @param idCert              the certificate identifier (PERSONAL).
     * @param tipoTransClave      the type of key tranport assigned to the key
     *                            used to cipher the data. (Example, RSAOAEP).
     * @param idsToReplace        the identifiers to replace in the process.
     * @param encryptOnlyContent  true in order to cipher only the content
     *                            of the field.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsArrayCerts != null AND tipo != null AND algoritmo != null AND
     *                tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent != null AND encoding !=
     *                null.
     * @postconditions None.
     */
    public String cipherFormByCert(String jsDatosACifrar, String[] jsArrayCerts, String tipo,
                                   String algoritmo, String idCert, String tipoTransClave,
                                   String[] idsToReplace, String encryptOnlyContent, String encoding)
            throws Throwable {
        try {
            // The form flag is false. The certificate array goes in the seventh slot, as in
            // cipherFileByCert.
            WSCipherInfo cipherInfo = this.createCipherInfo(false,
                    jsDatosACifrar, null, null, null, null, jsArrayCerts, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // A failure here, including NullPointerException when the core implementation is
            // unassigned, goes to the catch below.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipherFormByCert(cipherInfo);
            // Both vectors are cleared after success, so the next call starts with no selection
            // and no ids.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // The same clearing runs on failure, and then the throwable is rethrown unchanged.
            this.clearSelectedCertificates();
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * This method ciphers a form with the certificate identified by its issuer and serial number.
     *
     * @param jsDatosACifrar      the string to cipher.
     * @param jsIssuer            the issuer of the certificate.
     * @param jsSerialNumber      the serial number of the certificate.
     * @param tipo                the type of the certificate, CERTCCSS.
     * @param algoritmo           the algorithm to cipher the string, Rijndael128.
     * @param idCert              the certificate identifier (PERSONAL).
     * @param tipoTransClave      the type of key tranport assigned to the key
     *                            used to cipher the data. (Example, RSAOAEP).
     * @param encryptOnlyContent  true in order to cipher only the content
     *                            of the field.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsIssuer != null AND jsSerialNumber != null AND tipo != null AND
     *                algoritmo != null AND tipoTransClave != null AND encryptOnlyContent != null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFormByIssuerAndSerialNumber(String jsDatosACifrar, String jsIssuer,
                                                    String jsSerialNumber, String tipo, String algoritmo, String idCert,
                                                    String tipoTransClave, String encryptOnlyContent,
                                                    String encoding) throws Throwable {
        // Only the ids are copied. selectedCertificates plays no part in the issuer/serial
        // variants.
        String[] idsToReplace = new String[this.arrIdsToReplace.size()];
        for (int x = 0; x < idsToReplace.length; x++)
            idsToReplace[x] = this.arrIdsToReplace.get(x);

        // The array overload clears the ids vector once the core call ends, however it ends.
        return this.cipherFormByIssuerAndSerialNumber(jsDatosACifrar,
                jsIssuer, jsSerialNumber, tipo, algoritmo, idCert, tipoTransClave,
                idsToReplace, encryptOnlyContent, encoding);
    }

    /**
     * This method ciphers a form with the certificate identified by its issuer and serial number.
     *
     * @param jsDatosACifrar      the string to cipher.
     * @param jsIssuer            the issuer of the certificate.
     * @param jsSerialNumber      the serial number of the certificate.
     * @param tipo                the type of the certificate, CERTCCSS.
     * @param algoritmo           the algorithm to cipher the string, Rijndael128.
     * @param idCert              the certificate identifier (PERSONAL).
     * @param tipoTransClave      the type of key tranport assigned to the key
     *                            used to cipher the data. (Example, RSAOAEP).
     * @param idsToReplace        the identifiers to replace in the process.
     * @param encryptOnlyContent  true in order to cipher only the content
     *                            of the field.
     * @param encoding            the encoding of the data to cipher.
     * @throws Throwable
     * @preconditions jsDatosACifrar != null AND jsIssuer != null AND jsSerialNumber != null AND tipo != null AND
     *                algoritmo != null AND tipoTransClave != null AND idsToReplace != null AND encryptOnlyContent !=
     *                null AND encoding != null.
     * @postconditions None.
     */
    public String cipherFormByIssuerAndSerialNumber(String jsDatosACifrar, String jsIssuer,
                                                    String jsSerialNumber, String tipo, String algoritmo, String idCert,
                                                    String tipoTransClave, String[] idsToReplace,
                                                    String encryptOnlyContent, String encoding) throws Throwable {
        try {
            // The form flag is false. The issuer and serial number fill the fourth and fifth
            // slots, and both certificate slots are null.
            WSCipherInfo cipherInfo = this.createCipherInfo(false,
                    jsDatosACifrar, null, jsIssuer, jsSerialNumber, null, null, tipo,
                    algoritmo, idCert, tipoTransClave, idsToReplace,
                    encryptOnlyContent, encoding, null);
            // Exceptions from the core call go to the catch, which clears the ids and rethrows
            // them.
            String datosCifrados = this.objWebSignerCoreIfaceImpl.cipherFormByIssuerAndSerialNumber(
                    cipherInfo);
            // As in the file variant, only the ids vector is cleared. selectedCertificates keeps
            // its contents, because the issuer and serial number identify the certificate.
            this.clearArrIdsToReplace();
            return datosCifrados;
        } catch (Throwable t) {
            // On failure only the ids are cleared, and then the throwable is rethrown unchanged.
            this.clearArrIdsToReplace();
            throw t;
        }
    }

    /**
     * Removes all elements to replace.
     */
    public void clearArrIdsToReplace() {
        // Every cipher method calls this after its core call, on success and on failure, so ids
        // set for one operation are never seen by the next.
        this.arrIdsToReplace.removeAllElements();
    }

    /**
     * Clears the trusted CAs vector.
     */
    public void clearCas() {
        this.cas.removeAllElements();
    }

    /**
     * Clears the constants vector.
     */
    public void clearConstants() {
        this.constants.removeAllElements();
    }

    /**
     * Clears the patterns vector.
     */
    public void clearPatterns() {
        this.patterns.removeAllElements();
    }

    /**
     * Clears the restrictions vector.
     */
    public void clearRestrictions() {
        this.restrictions.removeAllElements();
    }

    /**
     * Clears the modules vector.
     */
    public void clearModules() {
        this.modules.removeAllElements();
    }

    /**
     * Removes all selected certificates.
     */
    public void clearSelectedCertificates() {
        // The cipher methods that take certificates call this after each operation. The
        // issuer/serial variants never call it.
        this.selectedCertificates.removeAllElements();
    }

    /**
     * Removes all transforms.
     */
    public void clearTransforms() {
        this.transforms.removeAllElements();
    }

    /**
     * Removes all transform params.
     */
    public void clearTransformsParams() {
        this.transformsParams.removeAllElements();
    }

    /**
     * Composes an initialization vector and cipher data into a single array.
     *
     * @param iv         the initialization vector.
     * @param cipherData the encrypted data.
     * @return an array of bytes (byte[]) containing the initialization
     * vector and the cipher data.
     * @preconditions iv != null AND cipherData != null.
     * @postconditions None.
     */
    public byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData) {
        // This is pure delegation. No vector on this applet is read or cleared.
        return this.objWebSignerCoreIfaceImpl.composeIvAndCipherData(iv, cipherData);
    }

    /**
     * Este metodo crea una cofirma por indice. (Sin interface humana).
     *
     * @param jsDatosAFirmar                              datos a firmar.
     * @param jsCertSeleccionado                          certificado seleccionado (certificado / contrafirma).
     * @param jsDetached                                  en caso de ser Subfirma, jsDetached o no.
     * @param jsDataDetached                              en caso de ser jsDetached, los jsDataDetached que se necesitan para leer la firma.
     * @param tipo                                        tipo de certificado, CERTCCSS.
     * @param algoritmo                                   algoritmo de firma, SHA1withRSA.
     * @param idCert                                      identificador del certificado (PERSONAL).
     * @param enveloped                                   enveloped o no.
     * @param elementToSign                               elemento de firma.
     * @param parentElement                               elemento padre.
     * @param signDate                                    fecha.
     * @param sPolicyIdentifier                           identificador de la politica.
     * @param sRole                                       rol de firma.
     * @param signType                                    tipo de firma.
     * @param dataObjectFormat                            formato de objeto.
     * @param byHash                                      referencia o no.
     * @param sOverrideUri                                uri a sobreescribir.
     * @param bIncludeSigningCertificate                  true para incluir el certificado con que se firma.
     * @param encoding                                    the encoding of the data to sign.
     * @param signingCertificateAndKeyInfoCombination     informacion combinada para la firma.
     * @param attachedCertPathLength                      longitud de la ruta del certificado anexado.
     * @param sContentHintsContentTypeOID                 identificador de tipo de contenido para los hints del contenido.
     * @param sContentHintsContentDescription             descripcion del contenido para el uso de hints del contenido.
     * @param precalculatedPolicyHash                     hash precalculado del documento de politica.
     * @param precalculatedPolicyHashAlgorithm            Especifica el algoritmo del hash precalculado del documento de politica.
     * @param policyURI                                   Especifica la URI del documento de politica.
     * @param sPolicyDescription                          Especifica la descripcion del documento de politica.
     * @param sCountryName                                Especifica el pais de produccion de la firma.
     * @param sLocalityName                               Especifica la localidad de produccion de la firma.
     * @param sPostalCode                                 Especifica el codigo postal de produccion de la firma.
     * @param sStateOrProvince                            Especifica el estadoProvincia de produccion de la firma.
     * @param sSelectedCommitmentTypeOID                  identificador del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeURL                  URL del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeDescription          descripcion del tipo de compromiso seleccionado.
     * @throws Throwable
     * @preconditions jsDatosAFirmar != null AND jsCertSeleccionado != null AND jsDetached != null AND jsDataDetached
     *                != null AND tipo != null AND algoritmo != null AND idCert != null AND enveloped != null AND
     *                byHash != null AND sOverrideUri != null AND bIncludeSigningCertificate != null AND encoding != null.
     * @postconditions None.
     */
    public String cosignByIndex(String jsDatosAFirmar, String jsCertSeleccionado,
                                String jsDetached, String jsDataDetached, String tipo,
                                String algoritmo, String idCert, String enveloped,
                                String elementToSign, String parentElement, String signDate,
                                String sPolicyIdentifier, String sRole, String signType,
                                String dataObjectFormat, String byHash, String sOverrideUri,
                                String bIncludeSigningCertificate, String encoding,
                                String signingCertificateAndKeyInfoCombination,
                                String attachedCertPathLength, String sContentHintsContentTypeOID,
                                String sContentHintsContentDescription,
                                String precalculatedPolicyHash,
                                String precalculatedPolicyHashAlgorithm, String policyURI,
                                String sPolicyDescription, String sCountryName,
                                String sLocalityName, String sPostalCode, String sStateOrProvince,
                                String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
                                String sSelectedCommitmentTypeDescription) throws Throwable {

        // Postal addresses are copied per call, like the ids in the cipher methods. An empty
        // vector gives a zero-length array, not null. Unlike the cipher methods, this method
        // leaves the vector's contents in place, so a later cosign call reads the same addresses
        // unless they are cleared.
        String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
        // The loop keeps the vector's order, so address positions in the array match the order in
        // which they were stored.
        for (int x = 0; x < sPostalAddresses.length; x++)
            sPostalAddresses[x] = this.arrPostalAddresses.get(x);

        // Every other argument is a String, so the compiler cannot catch two of them being
        // swapped. Keep this order exactly as in the array overload's signature. sPostalAddresses
        // goes after sStateOrProvince and before the commitment-type values.
        return this.cosignByIndex(jsDatosAFirmar, jsCertSeleccionado, jsDetached,
                jsDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign,
                parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat,
                byHash, sOverrideUri, bIncludeSigningCertificate, encoding,
                signingCertificateAndKeyInfoCombination, attachedCertPathLength,
                sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                sSelectedCommitmentTypeDescription);
    }

    /**
     * Este metodo crea una cofirma por indice. (Sin interface humana).
     *
     * @param jsDatosAFirmar                              datos a firmar.
     * @param jsCertSeleccionado                          certificado seleccionado (certificado / contrafirma).
     * @param jsDetached                                  en caso de ser Subfirma, jsDetached o no.
     * @param jsDataDetached                              en caso de ser jsDetached, los jsDataDetached que se necesitan para leer la firma.
     * @param tipo                                        tipo de certificado, CERTCCSS.
     * @param algoritmo                                   algoritmo de firma, SHA1withRSA.
     * @param idCert                                      identificador del certificado (PERSONAL).
     * @param enveloped                                   enveloped o no.
     * @param elementToSign                               elemento de firma.
     * @param parentElement                               elemento padre.
     * @param signDate                                    fecha.
     * @param sPolicyIdentifier                           identificador de la politica.
     * @param sRole                                       rol de firma.
     * @param signType                                    tipo de firma.
     * @param dataObjectFormat                            formato de objeto.
     * @param byHash                                      referencia o no.
     * @param sOverrideUri                                uri a sobreescribir.
     * @param bIncludeSigningCertificate                  true para incluir el certificado con que se firma.
     * @param encoding                                    the encoding of the data to sign.
     * @param signingCertificateAndKeyInfoCombination     informacion combinada para la firma.
     * @param attachedCertPathLength                      longitud de la ruta del certificado anexado.
     * @param sContentHintsContentTypeOID                 identificador de tipo de contenido para los hints del contenido.
     * @param sContentHintsContentDescription             descripcion del contenido para el uso de hints del contenido.
     * @param precalculatedPolicyHash                     hash precalculado del documento de politica.
     * @param precalculatedPolicyHashAlgorithm            Especifica el algoritmo del hash precalculado del documento de politica.
     * @param policyURI                                   Especifica la URI del documento de politica.
     * @param sPolicyDescription                          Especifica la descripcion del documento de politica.
     * @param sCountryName                                Especifica el pais de produccion de la firma.
     * @param sLocalityName                               Especifica la localidad de produccion de la firma.
     * @param sPostalCode                                 Especifica el codigo postal de produccion de la firma.
     * @param sStateOrProvince                            Especifica el estadoProvincia de produccion de la firma.
     * @param sPostalAddresses                            direccion postal del agente firmante.
     * @param sSelectedCommitmentTypeOID                  identificador del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeURL                  URL del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeDescription          descripcion del tipo de compromiso seleccionado.
     * @throws Throwable
     * @preconditions jsDatosAFirmar != null AND jsCertSeleccionado != null AND jsDetached != null AND jsDataDetached
     *                != null AND tipo != null AND algoritmo != null AND idCert != null AND enveloped != null AND
     *                byHash != null AND sOverrideUri != null AND bIncludeSigningCertificate != null AND encoding != null.
     * @postconditions None.
     */
    public String cosignByIndex(String jsDatosAFirmar, String jsCertSeleccionado,
                                String jsDetached, String jsDataDetached, String tipo,
                                String algoritmo, String idCert, String enveloped,
                                String elementToSign, String parentElement, String signDate,
                                String sPolicyIdentifier, String sRole, String signType,
                                String dataObjectFormat, String byHash, String sOverrideUri,
                                String bIncludeSigningCertificate, String encoding,
                                String signingCertificateAndKeyInfoCombination,
                                String attachedCertPathLength, String sContentHintsContentTypeOID,
                                String sContentHintsContentDescription,
                                String precalculatedPolicyHash,
                                String precalculatedPolicyHashAlgorithm, String policyURI,
                                String sPolicyDescription, String sCountryName,
                                String sLocalityName, String sPostalCode, String sStateOrProvince,
                                String[] sPostalAddresses, String sSelectedCommitmentTypeOID,
                                String sSelectedCommitmentTypeURL,
                                String sSelectedCommitmentTypeDescription) throws Throwable {
        WSSignInfo signInfo = null;
        try {
            // jsCertSeleccionado fills the seventh argument slot, and the issuer and serial slots
            // are null. The issuer/serial variant does the reverse. The literal "false" is passed
            // as a String, like every other flag in this class, not as a boolean.
            signInfo = this.createSignInfo(false, true,
                    jsDatosAFirmar, null, null, null, jsCertSeleccionado,
                    jsDetached, jsDataDetached, null,
                    tipo, algoritmo, idCert, enveloped, elementToSign, parentElement,
                    signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                    sOverrideUri, bIncludeSigningCertificate, encoding, null,
                    null, signingCertificateAndKeyInfoCombination, "false",
                    attachedCertPathLength,
                    sContentHintsContentTypeOID, sContentHintsContentDescription,
                    precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                    sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                    sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                    sSelectedCommitmentTypeDescription);

            // The parameters are checked before the core call. An invalid combination therefore
            // fails inside the try and is handed to throwException.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Any failure while building or checking the sign info is handed to throwException
            // rather than propagating straight from this catch. The core cosign call below sits
            // outside the try, so its own exceptions reach the caller unchanged.
            this.throwException(t);
        }
        // Because this call is outside the try, a NullPointerException raised when
        // objWebSignerCoreIfaceImpl is unassigned bypasses throwException.
        return this.objWebSignerCoreIfaceImpl.cosignByIndex(signInfo);
    }

    /**
     * Este metodo crea una cofirma con el certificado identificado por su issuer y numero de serie. (Sin
     * interface humana).
     *
     * @param jsDatosAFirmar                              datos a firmar.
     * @param jsIssuer                                    issuer del certificado.
     * @param jsSerialNumber                              numero de serie del certificado.
     * @param jsDetached                                  en caso de ser Subfirma, jsDetached o no.
     * @param jsDataDetached                              en caso de ser jsDetached, los jsDataDetached que se necesitan para leer la firma.
     * @param tipo                                        tipo de certificado, CERTCCSS.
     * @param algoritmo                                   algoritmo de firma, SHA1withRSA.
     * @param idCert                                      identificador del certificado (PERSONAL).
     * @param enveloped                                   enveloped o no.
     * @param elementToSign                               elemento de firma.
     * @param parentElement                               elemento padre.
     * @param signDate                                    fecha.
     * @param sPolicyIdentifier                           identificador de la politica.
     * @param sRole                                       rol de firma.
     * @param signType                                    tipo de firma.
     * @param dataObjectFormat                            formato de objeto.
     * @param byHash                                      referencia o no.
     * @param sOverrideUri                                uri a sobreescribir.
     * @param bIncludeSigningCertificate                  true para incluir el certificado con que se firma.
     * @param encoding                                    the encoding of the data to sign.
     * @param signingCertificateAndKeyInfoCombination     informacion combinada para la firma.
     * @param attachedCertPathLength                      longitud de la ruta del certificado anexado.
     * @param sContentHintsContentTypeOID                 identificador de tipo de contenido para los hints del contenido.
     * @param sContentHintsContentDescription             descripcion del contenido para el uso de hints del contenido.
     * @param precalculatedPolicyHash                     hash precalculado del documento de politica.
     * @param precalculatedPolicyHashAlgorithm            Especifica el algoritmo del hash precalculado del documento de politica.
     * @param policyURI                                   Especifica la URI del documento de politica.
     * @param sPolicyDescription                          Especifica la descripcion del documento de politica.
     * @param sCountryName                                Especifica el pais de produccion de la firma.
     * @param sLocalityName                               Especifica la localidad de produccion de la firma.
     * @param sPostalCode                                 Especifica el codigo postal de produccion de la firma.
     * @param sStateOrProvince                            Especifica el estadoProvincia de produccion de la firma.
     * @param sSelectedCommitmentTypeOID                  identificador del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeURL                  URL del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeDescription          descripcion del tipo de compromiso seleccionado.
     * @throws Throwable
     * @preconditions jsDatosAFirmar != null AND jsIssuer != null AND jsSerialNumber != null AND jsDetached != null AND
     *                jsDataDetached != null AND tipo != null AND algoritmo != null AND idCert != null AND enveloped !=
     *                null AND byHash != null AND sOverrideUri != null AND bIncludeSigningCertificate != null AND encoding
     *                != null.
     * @postconditions None.
     */
    public String cosignByIssuerAndSerialNumber(String jsDatosAFirmar, String jsIssuer,
                                                String jsSerialNumber, String jsDetached, String jsDataDetached,
                                                String tipo, String algoritmo, String idCert, String enveloped,
                                                String elementToSign, String parentElement, String signDate,
                                                String sPolicyIdentifier, String sRole, String signType,
                                                String dataObjectFormat, String byHash, String sOverrideUri,
                                                String bIncludeSigningCertificate, String encoding,
                                                String signingCertificateAndKeyInfoCombination,
                                                String attachedCertPathLength, String sContentHintsContentTypeOID,
                                                String sContentHintsContentDescription, String precalculatedPolicyHash,
                                                String precalculatedPolicyHashAlgorithm, String policyURI,
                                                String sPolicyDescription, String sCountryName, String sLocalityName,
                                                String sPostalCode, String sStateOrProvince,
                                                String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
                                                String sSelectedCommitmentTypeDescription) throws Throwable {
        // The postal addresses are copied into a new array. With none stored, the array has length
        // zero. The vector keeps its contents after the call.
        String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++)
            sPostalAddresses[x] = this.arrPostalAddresses.get(x);

        // All arguments except sPostalAddresses are Strings, so their order must match the
        // overload's signature exactly. A swap compiles without error.
        return this.cosignByIssuerAndSerialNumber(jsDatosAFirmar, jsIssuer, jsSerialNumber,
                jsDetached, jsDataDetached, tipo, algoritmo, idCert, enveloped,
                elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate,
                encoding, signingCertificateAndKeyInfoCombination, attachedCertPathLength,
                sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                sSelectedCommitmentTypeDescription);
    }

    /**
     * Este metodo crea una cofirma con el certificado identificado por su issuer y numero de serie. (Sin
     * interface humana).
     *
     * @param jsDatosAFirmar                              datos a firmar.
     * @param jsIssuer                                    issuer del certificado.
     * @param jsSerialNumber                              numero de serie del certificado.
     * @param jsDetached                                  en caso de ser Subfirma, jsDetached o no.
     * @param jsDataDetached                              en caso de ser jsDetached, los jsDataDetached que se necesitan para leer la firma.
     * @param tipo                                        tipo de certificado, CERTCCSS.
     * @param algoritmo                                   algoritmo de firma, SHA1withRSA.
     * @param idCert                                      identificador del certificado (PERSONAL).
     * @param enveloped                                   enveloped o no.
     * @param elementToSign                               elemento de firma.
     * @param parentElement                               elemento padre.
     * @param signDate                                    fecha.
     * @param sPolicyIdentifier                           identificador de la politica.
     * @param sRole                                       rol de firma.
     * @param signType                                    tipo de firma.
     * @param dataObjectFormat                            formato de objeto.
     * @param byHash                                      referencia o no.
     * @param sOverrideUri                                uri a sobreescribir.
     * @param bIncludeSigningCertificate                  true para incluir el certificado con que se firma.
     * @param encoding                                    the encoding of the data to sign.
     * @param signingCertificateAndKeyInfoCombination     informacion combinada para la firma.
     * @param attachedCertPathLength                      longitud de la ruta del certificado anexado.
     * @param sContentHintsContentTypeOID                 identificador de tipo de contenido para los hints del contenido.
     * @param sContentHintsContentDescription             descripcion del contenido para el uso de hints del contenido.
     * @param precalculatedPolicyHash                     hash precalculado del documento de politica.
     * @param precalculatedPolicyHashAlgorithm            Especifica el algoritmo del hash precalculado del documento de politica.
     * @param policyURI                                   Especifica la URI del documento de politica.
     * @param sPolicyDescription                          Especifica la descripcion del documento de politica.
     * @param sCountryName                                Especifica el pais de produccion de la firma.
     * @param sLocalityName                               Especifica la localidad de produccion de la firma.
     * @param sPostalCode                                 Especifica el codigo postal de produccion de la firma.
     * @param sStateOrProvince                            Especifica el estadoProvincia de produccion de la firma.
     * @param sPostalAddresses                            direccion postal del agente firmante.
     * @param sSelectedCommitmentTypeOID                  identificador del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeURL                  URL del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeDescription          descripcion del tipo de compromiso seleccionado.
     * @throws Throwable
     * @preconditions jsDatosAFirmar != null AND jsIssuer != null AND jsSerialNumber != null AND jsDetached != null AND
     *                jsDataDetached != null AND tipo != null AND algoritmo != null AND idCert != null AND enveloped !=
     *                null AND byHash != null AND sOverrideUri != null AND bIncludeSigningCertificate != null AND encoding
     *                != null.
     * @postconditions None.
     */
    public String cosignByIssuerAndSerialNumber(String jsDatosAFirmar, String jsIssuer,
                                                String jsSerialNumber, String jsDetached, String jsDataDetached,
                                                String tipo, String algoritmo, String idCert, String enveloped,
                                                String elementToSign, String parentElement, String signDate,
                                                String sPolicyIdentifier, String sRole, String signType,
                                                String dataObjectFormat, String byHash, String sOverrideUri,
                                                String bIncludeSigningCertificate, String encoding,
                                                String signingCertificateAndKeyInfoCombination,
                                                String attachedCertPathLength, String sContentHintsContentTypeOID,
                                                String sContentHintsContentDescription, String precalculatedPolicyHash,
                                                String precalculatedPolicyHashAlgorithm, String policyURI,
                                                String sPolicyDescription, String sCountryName, String sLocalityName,
                                                String sPostalCode, String sStateOrProvince, String[] sPostalAddresses,
                                                String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL,
                                                String sSelectedCommitmentTypeDescription) throws Throwable {
        WSSignInfo signInfo = null;
        try {
            // jsIssuer and jsSerialNumber fill the fourth and fifth slots, and the
            // single-certificate slot is null. cosignByIndex passes the opposite combination. The
            // literal "false" is a String flag, not a boolean.
            signInfo = this.createSignInfo(false, true,
                    jsDatosAFirmar, null, jsIssuer, jsSerialNumber, null,
                    jsDetached, jsDataDetached, null,
                    tipo, algoritmo, idCert, enveloped, elementToSign, parentElement,
                    signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                    sOverrideUri, bIncludeSigningCertificate, encoding, null,
                    null, signingCertificateAndKeyInfoCombination, "false",
                    attachedCertPathLength, sContentHintsContentTypeOID,
                    sContentHintsContentDescription, precalculatedPolicyHash,
                    precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName,
                    sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
                    sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                    sSelectedCommitmentTypeDescription);

            // The parameters are checked inside the try, so a failed check goes through
            // throwException like a failure in createSignInfo.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // As in cosignByIndex, errors from building or checking the sign info go to
            // throwException. The core call below lies outside the try, so its failures are not
            // routed through it.
            this.throwException(t);
        }
        // This core call is outside the try, so any exception it raises reaches the caller
        // unchanged.
        return this.objWebSignerCoreIfaceImpl.cosignByIssuerAndSerialNumber(signInfo);
    }

    /**
     * Este metodo crea una cofirma por indice de un fichero. (Sin interface humana).
     *
     * @param jsDatosAFirmar                              datos a firmar.
     * @param jsCertSeleccionado                          certificado seleccionado (certificado / contrafirma).
     * @param jsDetached                                  en caso de ser Subfirma, jsDetached o no.
     * @param jsDataDetached                              en caso de ser jsDetached, los jsDataDetached que se necesitan para leer la firma.
     * @param tipo                                        tipo de certificado, CERTCCSS.
     * @param algoritmo                                   algoritmo de firma, SHA1withRSA.
     * @param idCert                                      identificador del certificado (PERSONAL).
     * @param enveloped                                   enveloped o no.
     * @param elementToSign                               elemento de firma.
     * @param parentElement                               elemento padre.
     * @param signDate                                    fecha.
     * @param sPolicyIdentifier                           identificador de la politica.
     * @param sRole                                       rol de firma.
     * @param signType                                    tipo de firma.
     * @param dataObjectFormat                            formato de objeto.
     * @param byHash                                      referencia o no.
     * @param sOverrideUri                                uri a sobreescribir.
     * @param bIncludeSigningCertificate                  true para incluir el certificado con que se firma.
     * @param encoding                                    the encoding of the data to sign.
     * @param signingCertificateAndKeyInfoCombination     informacion combinada para la firma.
     * @param attachedCertPathLength                      longitud de la ruta del certificado anexado.
     * @param sContentHintsContentTypeOID                 identificador de tipo de contenido para los hints del contenido.
     * @param sContentHintsContentDescription             descripcion del contenido para el uso de hints del contenido.
     * @param precalculatedPolicyHash                     hash precalculado del documento de politica.
     * @param precalculatedPolicyHashAlgorithm            Especifica el algoritmo del hash precalculado del documento de politica.
     * @param policyURI                                   Especifica la URI del documento de politica.
     * @param sPolicyDescription                          Especifica la descripcion del documento de politica.
     * @param sCountryName                                Especifica el pais de produccion de la firma.
     * @param sLocalityName                               Especifica la localidad de produccion de la firma.
     * @param sPostalCode                                 Especifica el codigo postal de produccion de la firma.
     * @param sStateOrProvince                            Especifica el estadoProvincia de produccion de la firma.
     * @param sSelectedCommitmentTypeOID                  identificador del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeURL                  URL del tipo de compromiso seleccionado.
     * @param sSelectedCommitmentTypeDescription          descripcion del tipo de compromiso seleccionado.
     * @throws Throwable
     * @preconditions jsDatosAFirmar != null AND jsCertSeleccionado != null AND jsDetached != null AND jsDataDetached
     *                != null AND tipo != null AND algoritmo != null AND idCert != null AND enveloped != null AND
     *                byHash != null AND sOverrideUri != null AND bIncludeSigningCertificate != null AND encoding != null.
     * @postconditions None.
     */
    public String cosignFileByIndex(String jsDatosAFirmar, String jsCertSeleccionado,
                                    String jsDetached, String jsDataDetached, String tipo,
                                    String algoritmo, String idCert, String enveloped,
                                    String elementToSign, String parentElement, String signDate,
                                    String sPolicyIdentifier, String sRole, String signType,
                                    String dataObjectFormat, String byHash, String sOverrideUri,
                                    String bIncludeSigningCertificate, String encoding,
                                    String signingCertificateAndKeyInfoCombination,
                                    String attachedCertPathLength, String sContentHintsContentTypeOID,
                                    String sContentHintsContentDescription,
                                    String precalculatedPolicyHash,
                                    String precalculatedPolicyHashAlgorithm, String policyURI,
                                    String sPolicyDescription, String sCountryName,
                                    String sLocalityName, String sPostalCode,
                                    String sStateOrProvince, String sSelectedCommitmentTypeOID,
                                    String sSelectedCommitmentTypeURL,
                                    String sSelectedCommitmentTypeDescription) throws Throwable {
        // The stored postal addresses are copied into a fresh array, which is empty when none are
        // set. This method does not clear the vector.
        String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++)
            sPostalAddresses[x] = this.arrPostalAddresses.get(x);

        // The argument order must match the array overload exactly, because swapped String
        // arguments still compile. sPostalAddresses sits between sStateOrProvince and
        // sSelectedCommitmentTypeOID.
        return this.cosignFileByIndex(jsDatosAFirmar, jsCertSeleccionado, jsDetached,
                jsDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign,
                parentElement, signDate, sPolicyIdentifier, sRole, signType,
                dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate,
                encoding, signingCertificateAndKeyInfoCombination, attachedCertPathLength,
                sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeURL,
                sSelectedCommitmentTypeDescription);
    }

}
