package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.Util;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;
import java.io.UnsupportedEncodingException;

// One-step file operations: each reads an input file, runs the matching cryptographic operation on it and
// writes the result to an output path, falling back to a file dialog when a path is missing or unusable.
public final class WebSignerAppletImpl implements d {

        public final String cosignFileToFileByIndexOneStep(String inputPath, String store, String storePassword, int index, String alias, String keyPassword, String policy,
                String reason, String location, String contact, String tsaUrl, String tsaPolicy, int hashAlgorithm, String profile, String extra1, String extra2, boolean detached,
                String outputEncoding, String outputPath) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileToFileByIndexOneStep", "Entrando en cosignFileToFileByIndexOneStep");
                String signedBase64 = cosignFileByIndex(BASE64Encoder.encode(getFile4FileToFile(inputPath, "Choose document with sign")), store, storePassword, index, alias, keyPassword, policy,
                                reason, location, contact, tsaUrl, tsaPolicy, hashAlgorithm, profile, extra1, extra2, detached, outputEncoding);

                String result = setFile4FileToFile(signedBase64, outputPath, outputEncoding, "Choose document to save signed document");
                           
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileToFileByIndexOneStep", "Saliendo de cosignFileToFileByIndexOneStep");

                return result;
        }

        public final String cosignFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String serialNumber,
                String store, int hashAlgorithm, String storePassword, String alias, String keyPassword, String policy, String reason, String location,
                String contact, String tsaUrl, int algorithm, String isCRLEnable, String dataEncoded, String extra1, String extra2, String encoding,
                String outputPath) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileToFileByIssuerAndSerialNumberOneStep", "Entrando en cosignFileToFileByIssuerAndSerialNumberOneStep");
                String signedBase64 = cosignFileByIssuerAndSerialNumber(BASE64Encoder.encode(getFile4FileToFile(inputPath, "Choose document with sign")), issuer, serialNumber,
                                store, hashAlgorithm, storePassword, alias, keyPassword, policy, reason, location, contact, tsaUrl, algorithm, isCRLEnable, dataEncoded, extra1, extra2,
                                encoding);

                String result = setFile4FileToFile(signedBase64, outputPath, encoding, "Choose document to save signed document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignFileToFileByIssuerAndSerialNumberOneStep", "Saliendo de cosignFileToFileByIssuerAndSerialNumberOneStep");

                return result;
        }

        public final String addNestedSignFileToFileByIndexOneStep(String inputPath, String store, String storePassword, int index, String alias, String keyPassword, String policy,
                        String reason, String location, String contact, String tsaUrl, String tsaPolicy, int hashAlgorithm, String profile, String extra1, String extra2, boolean detached,
                        String outputEncoding, String outputPath) throws Exception, Throwable {
                return addNestedSignFileToFileByIndexOneStep(inputPath, store, storePassword, index, alias, keyPassword, policy, reason, location, contact, tsaUrl, tsaPolicy, hashAlgorithm, profile,
                                extra1, extra2, detached, outputEncoding, outputPath, null);
        }

        public final String addNestedSignFileToFileByIndexOneStep(String inputPath, String store, String storePassword, int index, String alias, String keyPassword, String policy, String reason,
                String location, String contact, String tsaUrl, String tsaPolicy, int hashAlgorithm, String profile, String extra1, String extra2, boolean detached, String outputEncoding,
                String outputPath, Integer nestedIndex) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileToFileByIndexOneStep", "Entrando en addNestedSignFileToFileByIndexOneStep");
                String signedBase64 = addNestedSignFileByIndex(BASE64Encoder.encode(getFile4FileToFile(inputPath, "Choose document with sign")), store, storePassword, index, alias, keyPassword, policy,
                                reason, location, contact, tsaUrl, tsaPolicy, hashAlgorithm, profile, extra1, extra2, detached, outputEncoding, nestedIndex);

                String result = setFile4FileToFile(signedBase64, outputPath, outputEncoding, "Choose document to save signed document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileToFileByIndexOneStep", "Saliendo de addNestedSignFileToFileByIndexOneStep");

                return result;
        }

        public final String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String serialNumber, String store, int hashAlgorithm, String storePassword,
                        String alias, String keyPassword, String policy, String reason, String location, String contact, String tsaUrl, int algorithm, String isCRLEnable, String dataEncoded,
                        String extra1, String extra2, String encoding, String outputPath) throws Exception, Throwable {

                return addNestedSignFileToFileByIssuerAndSerialNumberOneStep(inputPath, issuer, serialNumber, store, hashAlgorithm, storePassword, alias, keyPassword, policy, reason, location,
                                contact, tsaUrl, algorithm, isCRLEnable, dataEncoded, extra1, extra2, encoding, outputPath, null);
        }

        public final String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String serialNumber, String store, int hashAlgorithm, String storePassword,
                        String alias, String keyPassword, String policy, String reason, String location, String contact, String tsaUrl, int algorithm, String isCRLEnable, String dataEncoded,
                        String extra1, String extra2, String encoding, String outputPath, Integer nestedIndex) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileToFileByIssuerAndSerialNumberOneStep", "Entrando en addNestedSignFileToFileByIssuerAndSerialNumberOneStep");
                String signedBase64 = addNestedSignFileByIssuerAndSerialNumber(BASE64Encoder.encode(getFile4FileToFile(inputPath, "Choose document with sign")), issuer, serialNumber, store,
                                hashAlgorithm, storePassword, alias, keyPassword, policy, reason, location, contact, tsaUrl, algorithm, isCRLEnable, dataEncoded, extra1, extra2, encoding,
                                nestedIndex);

                String result = setFile4FileToFile(signedBase64, outputPath, encoding, "Choose document to save signed document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileToFileByIssuerAndSerialNumberOneStep", "Saliendo de addNestedSignFileToFileByIssuerAndSerialNumberOneStep");

                return result;
        }

        public final String[] verifyFileOneStep(String signedFilePath, String detachedFilePath, int detachedContentType, boolean checkCertificates, String service, String encoding)
                        throws Exception, Throwable {

                Util.log(Util.TRACE, "WebSignerAppletImpl", "verifyFileOneStep", "Entrando en verifyFileOneStep");

                byte[] signedContent = getFile4FileToFile(signedFilePath, "Choose document with sign");
                byte[] detachedContent = getFile4FileToFile(detachedFilePath, "Choose document with detached data");
                String signedData = BASE64Encoder.encode(signedContent);
                String detachedData = BASE64Encoder.encode(detachedContent);

                String[] result = verifyFile(signedData, detachedData, detachedContentType, checkCertificates, service, encoding);

                Util.log(Util.TRACE, "WebSignerAppletImpl", "verifyFileOneStep", "Saliendo de verifyFileOneStep");

                return result;
        }

        public final String cipher_FileToFileOneStep(String inputPath, String[] aliasRecipients, int keyLength, String algorithmName, String store, String alias, String[] extraParams, boolean onePKCS7,
                        String localeCipher, String localeOriginal) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipher_FileToFileOneStep", "Entrando en cipher_FileToFileOneStep");
                byte[] contentToCipher = getFile4FileToFile(inputPath, "Choose document to cipher");
                String document = BASE64Encoder.encode(contentToCipher);
                String result = cipher_File(document, aliasRecipients, keyLength, algorithmName, store, alias, extraParams, onePKCS7, localeCipher);
                result = setFile4FileToFile(result, localeOriginal, localeCipher, "Choose document to save ciphered document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipher_FileToFileOneStep", "Saliendo de cipher_FileToFileOneStep");

                return result;
        }

        public final String cipherFileToFileByIssuerAndSerialNumberOneStep(String inputPath, String issuer, String certSN, int keyLength, String store, String alias, String password,
                        String[] aliasRecipients, boolean onePKCS7, String localeCipher, String localeOriginal) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileToFileByIssuerAndSerialNumberOneStep", "Entrando en cipherFileToFileByIssuerAndSerialNumberOneStep");
                byte[] contentToCipher = getFile4FileToFile(inputPath, "Choose document to cipher");
                String document = BASE64Encoder.encode(contentToCipher);
                String result = cipherFileByIssuerAndSerialNumber(document, issuer, certSN, keyLength, store, alias, password, aliasRecipients, onePKCS7, localeCipher);
                result = setFile4FileToFile(result, localeOriginal, localeCipher, "Choose document to save ciphered document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileToFileByIssuerAndSerialNumberOneStep", "Saliendo de cipherFileToFileByIssuerAndSerialNumberOneStep");

                return result;
        }

        public final String cipherFileToFileByCertOneStep(String inputPath, String[] certs, int algorithm, String certAlgorithm, String store, String issuer, String[] certSN, boolean unico,
                        String localeCipher, String localeOriginal) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileToFileByCertOneStep", "Entrando en cipherFileToFileByCertOneStep");
                byte[] contentToCipher = getFile4FileToFile(inputPath, "Choose document to cipher");
                String document = BASE64Encoder.encode(contentToCipher);
                String result = cipherFileByCert(document, certs, algorithm, certAlgorithm, store, issuer, certSN, unico, localeCipher);
                result = setFile4FileToFile(result, localeOriginal, localeCipher, "Choose document to save ciphered document");

                Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileToFileByCertOneStep", "Saliendo de cipherFileToFileByCertOneStep");

                return result;
        }

        public final String[] decryptFileToFileOneStep(String inputPath, String locale, String localeOriginal) throws Exception, Throwable {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "decryptFileToFileOneStep", "Entrando en decryptFileToFileOneStep");
                String encodeDocument = BASE64Encoder.encode(getFile4FileToFile(inputPath, "Choose document to decrypt"));
                String[] result = decryptFile(encodeDocument, locale);
                if (result != null) {
                        if (result[0].equals("-10")) {
                                result[1] = setFile4FileToFile(result[1], localeOriginal, locale, "Choose document to save ciphered document");
                        }
                }

                Util.log(Util.TRACE, "WebSignerAppletImpl", "decryptFileToFileOneStep", "Saliendo de decryptFileToFileOneStep");

                return result;
        }

        /***
         * @param data
         *            BASE64Encoded data
         * @param localePath
         *            Contiene el path del fichero que se va a guardar.
         * @return String the result of writing the file, or null on failure
         */
        private String setFileByPathWithReturn(String data, String localePath, String locale) {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "setFileByPathWithReturn", "Entrando en setFileByPathWithReturn()!");
                // Comprobacion de previlegios
                if (!checkWriteFilePrivilege(localePath)) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "setFileByPathWithReturn", "No se permitió el acceso a " + localePath);
                        return null;
                }

                if (data == null || data.equals("")) {
                        return null;
                }

                try {
                        String decodedData = new String(BASE64Decoder.decode(data), Util.checkEncoding(locale));
                        String status = Util.writeFile(localePath, decodedData);

                        Util.log(Util.TRACE, "WebSignerAppletImpl", "setFileByPathWithReturn", "Saliendo de setFileByPathWithReturn");
                        return status;
                }

                catch (UnsupportedEncodingException e) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "setFileByPathWithReturn", "Imposible codificar los datos.");
                } catch (Exception e) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "setFileByPathWithReturn", "Imposible escribir el fichero.");
                }

                return null;
        }

        private String setFile4FileToFile(String data, String localePath, String locale, String message) {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "setFile4FileToFile", "Entrando en setFile4FileToFile");
                String salida = null;

                // Escribir fichero automaticamente
                try {
                        salida = setFileByPathWithReturn(data, localePath, locale);
                } catch (Exception e) {
                }

                // Establecer fichero manualmente
                if (salida == null) {
                        salida = setFile(message, data, localePath, locale);
                }

                Util.log(Util.TRACE, "WebSignerAppletImpl", "setFile4FileToFile", "Saliendo de setFile4FileToFile");
                return salida;
        }

        private byte[] getFile4FileToFile(String localePath, String message) {
                Util.log(Util.TRACE, "WebSignerAppletImpl", "getFile4FileToFile", "Entrando en getFile4FileToFile");
                byte[] data = null;

                if (localePath == null || localePath.equalsIgnoreCase("undefined") || localePath.trim().equalsIgnoreCase(""))
                        data = getFileRaw(message);
                else {
                        data = getFileByPathRaw(localePath);
                }

                if (data == null) {
                        data = getFileRaw(message);
                }

                Util.log(Util.TRACE, "WebSignerAppletImpl", "getFile4FileToFile", "Saliendo de getFile4FileToFile");
                return data;
        }

}
