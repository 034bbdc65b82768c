/*
 * Base class for keystore backends that holds the cryptographic work they share: unwrapping a
 * content key with an RSA private key and decrypting with it, hashing, signing data or a
 * precomputed hash, verifying a CMS/PKCS#7 signer, loading private keys with password prompts, and
 * walking certificate chains. Subclasses supply the store and the provider-specific factories
 * (getCipher, getRSACipher, getKeyGeneratorInstance, getMessageDigest, getSignature,
 * getSignatureInstance). Each operation asks the subclass factory first; on an exception or a null
 * result it falls back to a SunJCE entry or to the default JCA providers. The decryption paths
 * reset the shared objProviderInfoSet field on entry, so overlapping calls on one instance see
 * each other's provider list replaced. Failures are logged and rethrown as WSKeyStoreException
 * carrying a Util error code, except in verify, which reports -1.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.keystore;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.crypto.SignatureAlgorithm;
import org.mozilla.jss.pkix.cms.SignerInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.CertificateStructureInfo;
import com.quarenia.asf.websigner63.services.util.Constants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.tbsutil.stream.FileOutputStream;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * <p/>
 * Base común de los almacenes de claves <br>
 * Esta clase define los métodos abstractos, luego cada implementación puede definirlo como quiera
 * </p>
 */

public abstract class AbstractKeyStore {

    /**
     * Trace levels used below: 10 goes with errors and provider fallbacks, 20 with method entry,
     * 30 with fine detail.
     */
    private static Log log = UtilLogs.getLog(AbstractKeyStore.class);

    /**
     * Objeto Java KeyStore
     */
    public KeyStore store;

    protected String provider;

    /**
     * Clave usada para cifrar la password
     */
    protected Key clave = null;

    /**
     * IV created by cifraclave together with clave; descifraclave needs this exact pair to undo
     * it.
     */
    protected IvParameterSpec objIvParameterSpec = null;

    /**
     * Proveedores incluidos
     */
    protected ProviderInfoSet objProviderInfoSet;

    /**
     * Store password, tried by cargaKey as the last default password before it prompts the user.
     */
    protected String KSPassword;

    /**
     * Certificados cargados del almacén
     */
    protected Vector structCertificate = null;

    /**
     * indica si se intenta obtener la clave privada asociada a un certificado
     * con las contraseñas por defecto
     */
    protected boolean isTryGetKeyWithDefaultPassword;

    /**
     * indica si se intenta hacer el login en el token con la contraseña por defecto
     */
    protected boolean isTryTokenLoginWithDefaultPassword;

    /**
     * nombre del KeyStore
     */
    protected String name;

    protected String TokenNotPresentMessage;

    /**
     * Constantes de estado
     */
    protected static final String ERROR_CARGA = "ERROR DE CARGA";

    protected static final String CARGA_OK = "CARGA OK";

    public static final String TOKEN_NO_PRESENT = "TOKEN NO PRESENT";

    public static final String TOKEN_LOCKED = "TOKEN LOCKED";

    public static final String TOKEN_REMOVED = "TOKEN REMOVED";

    public static final String LOGIN_CANCELED = "LOGIN CANCELED";

    public static final String TOKEN_LOGIN_CANCELED = "TOKEN LOGIN CANCELED";

    public static final String TOKEN_NOT_RECOGNIZED = "CKR_TOKEN_NOT_RECOGNIZED";

    public static final String PROVIDER_ALREADY_CONFIGURED = "Secmod module already configured";

    public static final String NSS_ALREADY_INITIALIZED = "NSS already initialized with";

    /**
     * Unwraps the content key from wrappedKey with the RSA private key, builds the symmetric
     * cipher for algorithm and returns it initialised in DECRYPT_MODE, so the caller can feed data
     * in parts. The setup repeats what decrypt does, without the final doFinal, so a change to one
     * path usually belongs in the other as well.
     */
    public Cipher initDecrypt(AlgorithmID algorithm, byte[] wrappedKey, PrivateKey key, byte[] iv) throws WSKeyStoreException {
        Cipher cipher;
        try {
            log.writeTrace(20, "Entrando en Decrypt");

            // Fresh, empty provider list for the SunJCE fallback. unWrapKey replaces this field
            // again, so the list seen by the fallback below is the one unWrapKey built, which may
            // already hold a SunJCE entry.
            objProviderInfoSet = new ProviderInfoSet();
            objProviderInfoSet.setArrayList(new ArrayList<ProviderInfo>());
            // algorithm.objectID is passed as a string; unWrapKey resolves it through
            // AlgorithmID.getAlgOIDByName to name the SecretKeySpec.
            Key secretKey = unWrapKey(algorithm.objectID, wrappedKey, key);

            cipher = null;

            log.writeTrace(20, "Creando Cipher");
            try {
                // The subclass's provider comes first; an exception or a null result switches to
                // AlgorithmID's own lookup with SunJCE appended to the provider list.
                cipher = getCipher(algorithm);
            } catch (Exception e) {
                log.writeTrace(10, "No se pudo crear la instancia de Cipher con el proveedor indicado, se procede a intentarlo con otro proveedor");
                ProviderInfo info = new ProviderInfo();
                info.setProviderName("SunJCE");
                info.setProviderClassName("com.sun.crypto.provider.SunJCE");
                addProvider(info);
                cipher = algorithm.getCipherInstance(objProviderInfoSet);
            }
            if (cipher == null) {
                log.writeTrace(10, "No se pudo crear la instancia de Cipher con el proveedor indicado, se procede a intentarlo con otro proveedor");
                ProviderInfo info = new ProviderInfo();
                info.setProviderName("SunJCE");
                info.setProviderClassName("com.sun.crypto.provider.SunJCE");
                addProvider(info);
                cipher = algorithm.getCipherInstance(objProviderInfoSet);
            }

            if (iv != null) {
                // RC2 is detected by a case-insensitive substring of the implementation name; it
                // takes an RC2ParameterSpec carrying the effective key size, which the other
                // ciphers here do not take.
                if (algorithm.getImplementationName().toUpperCase().indexOf("RC2") >= 0) {
                    // 128 effective key bits, with the IV read from index 5 of the array, so iv
                    // must hold at least 13 bytes (IV in bytes 5 to 12); a shorter array makes the
                    // constructor throw IllegalArgumentException, which escapes this method
                    // unwrapped.
                    RC2ParameterSpec algParams = new RC2ParameterSpec(128, iv, 5);

                    cipher.init(Cipher.DECRYPT_MODE, secretKey, algParams);
                } else {
                    IvParameterSpec algParams = new IvParameterSpec(iv);
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, algParams);
                }
            } else {
                // Without an IV the cipher is initialised with the key alone and the provider's
                // own parameter handling applies.
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            }

        } catch (NoSuchAlgorithmException ex) {
            // Only these checked exceptions are mapped to error codes; unchecked ones pass through
            // to the caller as they are.
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.NO_SUCH_ALGORITHM_EXCEPTION, ex);
        } catch (InvalidAlgorithmParameterException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.INVALID_ALGORITHM_PARAMETER_EXCEPTION, ex);
        } catch (InvalidKeyException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.INVALID_KEY_EXCEPTION, ex);
        }
        return cipher;
    }

    /**
     * Recovers a symmetric key: RSA-decrypts wrappedKey with key and wraps the resulting bytes in
     * a SecretKeySpec named after the algorithm's raw implementation name. key must be a
     * PrivateKey; any other object fails the cast and is reported through the Throwable branch.
     * algorithm is a string that AlgorithmID.getAlgOIDByName can resolve, such as the objectID
     * passed by initDecrypt and decrypt.
     */
    public Key unWrapKey(String algorithm, byte[] wrappedKey, Object key) throws WSKeyStoreException {

        try {
            log.writeTrace(20, "Entrando en unWrapKey");

            // Resets the shared provider list, dropping any entries a caller added before this
            // call.
            objProviderInfoSet = new ProviderInfoSet();
            objProviderInfoSet.setArrayList(new ArrayList<ProviderInfo>());

            KeyGenerator generator = null;
            log.writeTrace(20, "Creando KeyGenerator");
            try {
                // Same fallback pattern as for the cipher: subclass factory first, then
                // AlgorithmID with SunJCE appended to the list.
                generator = getKeyGeneratorInstance(algorithm);
            } catch (Exception e) {
                log.writeTrace(10, "No se pudo crear la instancia de KeyGenerator con el proveedor indicado, se procede a intentarlo con otro proveedor");
                ProviderInfo info = new ProviderInfo();
                info.setProviderName("SunJCE");
                info.setProviderClassName("com.sun.crypto.provider.SunJCE");
                addProvider(info);
                generator = AlgorithmID.getAlgOIDByName(algorithm).getKeyGeneratorInstance(objProviderInfoSet);
            }

            if (generator == null) {
                log.writeTrace(10, "No se pudo crear la instancia de KeyGenerator con el proveedor indicado, se procede a intentarlo con otro proveedor");
                ProviderInfo info = new ProviderInfo();
                info.setProviderName("SunJCE");
                info.setProviderClassName("com.sun.crypto.provider.SunJCE");
                addProvider(info);
                generator = AlgorithmID.getAlgOIDByName(algorithm).getKeyGeneratorInstance(objProviderInfoSet);
            }

            Cipher cipher = null;
            log.writeTrace(20, "Creando Cipher");
            try {
                // RSA cipher from the subclass; on an exception SunJCE is appended and
                // AlgorithmID.rsaEncryption is asked with that list.
                cipher = getRSACipher();
            } catch (Exception e) {
                log.writeTrace(10, "No se pudo crear la instancia de Cipher con el proveedor indicado, se procede a intentarlo con otro proveedor");
                ProviderInfo info = new ProviderInfo();
                info.setProviderName("SunJCE");
                info.setProviderClassName("com.sun.crypto.provider.SunJCE");
                addProvider(info);
                cipher = AlgorithmID.rsaEncryption.getCipherInstance(objProviderInfoSet);
            }
            if (cipher == null) {
                log.writeTrace(10, "No se pudo crear la instancia de Cipher con el proveedor indicado, se procede a intentarlo con otro proveedor");
                // A null result retries rsaEncryption without the provider list.
                cipher = AlgorithmID.rsaEncryption.getCipherInstance();
            }

            cipher.init(Cipher.DECRYPT_MODE, (PrivateKey) key);
            // The decrypted bytes are the raw key material; SecretKeySpec accepts any non-empty
            // length, so a length the cipher cannot use shows up later as InvalidKeyException in
            // cipher.init.
            byte[] privateKey = cipher.doFinal(wrappedKey);

            return new SecretKeySpec(privateKey, AlgorithmID.getAlgOIDByName(algorithm).getRawImplementationName());

        } catch (InvalidKeyException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.INVALID_KEY_EXCEPTION, ex);
        } catch (NoSuchAlgorithmException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.NO_SUCH_ALGORITHM_EXCEPTION, ex);
        } catch (IllegalStateException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.ILLEGAL_STATE_EXCEPTION, ex);
        } catch (IllegalBlockSizeException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.ILLEGAL_BLOCK_SIZE_EXCEPTION, ex);
        } catch (BadPaddingException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.BAD_PADDING_EXCEPTION, ex);
        } catch (Throwable ex) {
            if (Util.isCanceledOperation(ex.getMessage())) {
                throw new WSKeyStoreException(Util.OPERATION_CANCELED, ex);
            } else {
                log.writeTrace(10, " " + ex.getMessage());
                throw new WSKeyStoreException(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Signs a hash computed elsewhere: hashedData, built from hash and the algorithm derived from
     * the key and hashAlgorithm, has the RSA private-key operation applied to it, and the result
     * is returned as the signature value.
     */
    public byte[] signHash(StructureCertificates certificate, PrivateKey privatekey, String hashAlgorithm, byte[] hash) throws WSKeyStoreException {
        byte[] encryptedData = null;
        try {
            log.writeTrace(20, "Entrando en signHash");
            SignatureAlgorithm signAlg = Util.getSignatureAlgorithm(privatekey, hashAlgorithm);

            Security.getProviders();

            byte[] hashedData = Util.createDigestInfo(hash, signAlg);

            // AlgorithmID's RSA cipher is used directly, not the subclass factory, so this method
            // has no provider fallback.
            Cipher cipherSign = AlgorithmID.rsaEncryption.getCipherInstance();

            cipherSign.init(Cipher.ENCRYPT_MODE, privatekey);
            encryptedData = cipherSign.doFinal(hashedData);

            // Round-trip check: the new signature is decrypted with the certificate's public key
            // and the output is discarded; a key that does not match the certificate typically
            // throws here (BadPaddingException), so the method fails instead of returning that
            // signature.
            cipherSign.init(Cipher.DECRYPT_MODE, certificate.getCertificate());
            cipherSign.doFinal(encryptedData);

        } catch (NoSuchAlgorithmException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.NO_SUCH_ALGORITHM_EXCEPTION, ex);
        } catch (InvalidKeyException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.INVALID_KEY_EXCEPTION, ex);
        } catch (IllegalBlockSizeException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.ILLEGAL_BLOCK_SIZE_EXCEPTION, ex);
        } catch (BadPaddingException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.BAD_PADDING_EXCEPTION, ex);
        } catch (IOException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.IO_EXCEPTION, ex);
        } catch (Throwable ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(ex.getMessage(), ex);
        }
        return encryptedData;
    }

    /**
     * Performs the same unwrap and cipher setup as initDecrypt, then decrypts all of data in one
     * doFinal and returns the plaintext. Unlike initDecrypt it also catches Throwable, so
     * cancellations turn into OPERATION_CANCELED and unchecked errors are wrapped.
     */
    public byte[] decrypt(AlgorithmID algorithm, byte[] wrappedKey, byte[] data, PrivateKey key, byte[] iv) throws WSKeyStoreException {

        byte[] decryptedData = null;
        try {
            log.writeTrace(20, "Entrando en Decrypt");

            objProviderInfoSet = new ProviderInfoSet();
            objProviderInfoSet.setArrayList(new ArrayList<ProviderInfo>());
            Key secretKey = unWrapKey(algorithm.objectID, wrappedKey, key);

            Cipher cipher = null;

            log.writeTrace(20, "Creando Cipher");
            try {
                cipher = getCipher(algorithm);
            } catch (Exception e) {
                log.writeTrace(10, "No se pudo crear la instancia de Cipher con el proveedor indicado, se procede a intentarlo con otro proveedor");
                ProviderInfo info = new ProviderInfo();
                info.setProviderName("SunJCE");
                info.setProviderClassName("com.sun.crypto.provider.SunJCE");
                addProvider(info);
                cipher = algorithm.getCipherInstance(objProviderInfoSet);
            }
            if (cipher == null) {
                log.writeTrace(10, "No se pudo crear la instancia de Cipher con el proveedor indicado, se procede a intentarlo con otro proveedor");
                ProviderInfo info = new ProviderInfo();
                info.setProviderName("SunJCE");
                info.setProviderClassName("com.sun.crypto.provider.SunJCE");
                addProvider(info);
                cipher = algorithm.getCipherInstance(objProviderInfoSet);
            }

            if (iv != null) {

                if (algorithm.getImplementationName().toUpperCase().indexOf("RC2") >= 0) {
                    RC2ParameterSpec algParams = new RC2ParameterSpec(128, iv, 5);
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, algParams);
                } else {
                    IvParameterSpec algParams = new IvParameterSpec(iv);
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, algParams);
                }
            } else
                cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // The whole ciphertext goes through a single doFinal, so it is held in memory at once;
            // a wrong content key usually shows up here as BadPaddingException.
            decryptedData = cipher.doFinal(data);

        } catch (InvalidKeyException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.INVALID_KEY_EXCEPTION, ex);
        } catch (NoSuchAlgorithmException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.NO_SUCH_ALGORITHM_EXCEPTION, ex);
        } catch (IllegalStateException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.ILLEGAL_STATE_EXCEPTION, ex);
        } catch (IllegalBlockSizeException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.ILLEGAL_BLOCK_SIZE_EXCEPTION, ex);
        } catch (BadPaddingException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.BAD_PADDING_EXCEPTION, ex);
        } catch (InvalidAlgorithmParameterException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.INVALID_ALGORITHM_PARAMETER_EXCEPTION, ex);
        } catch (Throwable ex) {
            if (Util.isCanceledOperation(ex.getMessage())) {
                throw new WSKeyStoreException(Util.OPERATION_CANCELED, ex);
            } else {
                log.writeTrace(10, " " + ex.getMessage());
                throw new WSKeyStoreException(ex.getMessage(), ex);
            }
        }
        return decryptedData;
    }

    /**
     * Wraps the bytes in a stream and delegates; failures inside the stream overload arrive
     * already as WSKeyStoreException, so this catch only covers building the stream.
     */
    public byte[] digest(StructureCertificates certificate, String algorithm, byte[] data) throws WSKeyStoreException {
        try {
            InputStream datos = new ByteArrayInputStream(data);
            return digest(certificate, algorithm, datos);
        } catch (NullPointerException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(ex.getMessage(), ex);
        }

    }

    /**
     * Hashes the stream with algorithm, reading it to its end; the stream is not closed here. The
     * subclass digest comes first and AlgorithmID's default instance is used after an exception or
     * null.
     */
    public byte[] digest(StructureCertificates certificate, String algorithm, InputStream data) throws WSKeyStoreException {

        byte[] hash = null;
        try {
            log.writeTrace(20, "Entrando en digest");

            MessageDigest md = null;

            log.writeTrace(20, "Creando MessageDigest");
            try {
                md = getMessageDigest(algorithm);
            } catch (Exception e) {
                log.writeTrace(10, "No se pudo crear la instancia de MessageDigest con el proveedor indicado, se procede a intentarlo con otro proveedor");
                md = AlgorithmID.getAlgOIDByName(algorithm).getMessageDigestInstance();
            }
            if (md == null) {
                log.writeTrace(10, "No se pudo crear la instancia de MessageDigest con el proveedor indicado, se procede a intentarlo con otro proveedor");
                md = AlgorithmID.getAlgOIDByName(algorithm).getMessageDigestInstance();
            }
            // Update the digest with the data
            int c;
            // The buffer size only sets how many update calls are made, not the result: a
            // 1000-byte input gives seven full 128-byte reads and one of 104. An empty stream
            // yields the digest of empty input, for SHA-256 still 32 bytes.
            int BUFSIZ = 128;
            byte[] buf = new byte[BUFSIZ];
            while ((c = data.read(buf)) != -1) {
                md.update(buf, 0, c);
            }
            hash = md.digest();
        } catch (NoSuchAlgorithmException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.NO_SUCH_ALGORITHM_EXCEPTION, ex);
        } catch (Throwable ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(ex.getMessage(), ex);
        }
        return hash;
    }

    /**
     * Inicialización del KeyStore.
     *
     * @param pass Contraseña del KeyStore
     * @return true si se cargó correctamente el almacén
     * @throws WSKeyStoreException En caso de error
     */
    public abstract boolean init(String pass) throws WSKeyStoreException;

    public abstract boolean reloadKeyStore() throws WSKeyStoreException;

    /**
     * Name set by the subclass; null until it assigns one.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the live Vector held in structCertificate, not a copy; changes made by callers
     * affect what needCertLoad and isLoaded scan. It is null until a subclass fills it.
     */
    public Vector getAllCertificates() {
        return structCertificate;
    }

    /**
     * Wraps the bytes in a stream and delegates to the stream overload, which does all error
     * mapping.
     */
    public byte[] sign(StructureCertificates certificate, PrivateKey privatekey, String digestAlgorithm, byte[] data) throws WSKeyStoreException {
        try {
            InputStream datos = new ByteArrayInputStream(data);
            return sign(certificate, privatekey, digestAlgorithm, datos);
        } catch (NullPointerException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(ex.getMessage(), ex);
        }
    }

    /**
     * Signs streaming data with privatekey. The signature algorithm comes from the key type plus
     * digestAlgorithm; its OID is converted to the standard dotted form, and that string drives
     * both the subclass factory and the JCA fallback by name.
     */
    public byte[] sign(StructureCertificates certificate, PrivateKey privatekey, String digestAlgorithm, InputStream data) throws WSKeyStoreException {
        byte[] signature;
        try {
            // Obtenemos el algoritmo de firma
            log.writeTrace(20, "Entrando en sign");
            SignatureAlgorithm signAlg = Util.getSignatureAlgorithm(privatekey, digestAlgorithm);
            String Algorithm = Util.mozillaOID2naturalOID(signAlg.toOID().toString());

            // creamos el objeto Signature
            java.security.Signature signature2 = null;

            log.writeTrace(20, "Creando Signature");
            try {
                signature2 = getSignature(Algorithm);
            } catch (Exception e) {
                log.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
                // Fallback: the JCA algorithm name derived from the OID, looked up in the default
                // providers.
                signature2 = java.security.Signature.getInstance(Util.signatureAlgorithmNameFromOID(Algorithm));
            }
            if (signature2 == null) {
                log.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
                signature2 = java.security.Signature.getInstance(Util.signatureAlgorithmNameFromOID(Algorithm));
            }

            // Iniciamos el objeto Signature
            signature2.initSign(privatekey);
            log.writeTrace(30, "Se ha iniciado el objeto Signature");

            // Leemos los datos y firmamos
            int i = 0;
            // Data is fed in 128-byte chunks until read returns -1, so the whole stream is
            // consumed before sign is called.
            int BUFSIZ = 128;
            byte[] buf = new byte[BUFSIZ];
            while ((i = data.read(buf)) != -1) {
                signature2.update(buf, 0, i);
            }
            log.writeTrace(30, "Se hicieron todos los updates");

            // obtenemos la firma
            signature = signature2.sign();

        } catch (InvalidKeyException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.INVALID_KEY_EXCEPTION, ex);
        } catch (NoSuchAlgorithmException ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(Util.NO_SUCH_ALGORITHM_EXCEPTION, ex);
        } catch (SignatureException ex) {
            // SignatureException triage in this order: cancellation (thrown without the cause),
            // then the error code in the message that the code reports as token removal, and
            // otherwise SIGNATURE_EXCEPTION with the cause.
            if (Util.isCanceledOperation(ex.getMessage())) {
                throw new WSKeyStoreException(Util.OPERATION_CANCELED);
            }
            if (ex.getMessage() != null && ex.getMessage().indexOf("LastWinError = 0x80100069") != -1) {
                log.writeTrace(20, "Token has been removed");
                throw new WSKeyStoreException("Token has been removed");
            } else {
                log.writeTrace(10, " " + ex.getMessage());
                throw new WSKeyStoreException(Util.SIGNATURE_EXCEPTION, ex);
            }
        } catch (Throwable ex) {
            log.writeTrace(10, " " + ex.getMessage());
            throw new WSKeyStoreException(ex.getMessage(), ex);
        }
        return signature;
    }

    /**
     * Verifies one signer and returns 0 when the signature checks, -1 otherwise; it never throws,
     * and exceptions are only logged. certStruct supplies the public key; signerInfo may be any of
     * three SignerInfo classes (JSS CMS, JSS PKCS#7, sun.security.pkcs). With moreThanOne set and
     * data null, a detached signature without its content gives -1.
     */
    public int verify(StructureCertificates certStruct, InputStream data, Object signerInfo, boolean moreThanOne, boolean isDEROctetString) {
        try {
            log.writeTrace(20, "Entrando en verify");
            SignatureAlgorithm signAlg = Util.getSignatureAlgorithm(signerInfo);
            String Algorithm = Util.mozillaOID2naturalOID(signAlg.toOID().toString());
            java.security.Signature signature = null;

            log.writeTrace(20, "Creando Signature");
            // The subclass's normal instance is tried first; if initVerify rejects the public key,
            // a second instance from getSignatureInstance(Algorithm, true) is used. A failure of
            // that one as well reaches the outer catch and gives -1.
            signature = getSignatureInstance(Algorithm);
            try {
                signature.initVerify(certStruct.getCertificate().getPublicKey());
            } catch (Exception e) {
                log.writeTrace(20, "Error en initVerify: " + e.getMessage());
                log.writeTrace(30, "Error en initVerify: " + TBSException.getStackTrace(e));
                log.writeTrace(20, "Forzamos la inicializacion con JCE Software");
                signature = getSignatureInstance(Algorithm, true);
                signature.initVerify(certStruct.getCertificate().getPublicKey());
            }
            try {

                SET att;
                // When authenticated attributes are present the signature covers their encoding,
                // not the content, so data is not read at all. att is encoded with its own SET
                // tag, which is how CMS signs these attributes.
                if ((att = Util.getAtributes(signerInfo)) != null) {

                    log.writeTrace(30, "Verificamos al firmante a partir de sus atributos autenticados!");
                    try {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        att.BERencode(att.getTag(), bos);
                        byte[] encodedattrs = bos.toByteArray();
                        if (encodedattrs == null) {
                            log.writeTrace(10, "Firmante con atributos autenticados, los atributos no pudieron ser codificados");
                            return -1;
                        }
                        signature.update(encodedattrs);
                    } catch (Exception e) {
                        log.writeTrace(10, "Al verificar los atributos autenticados! " + e.getMessage());
                        return -1;
                    }
                } else {
                    log.writeTrace(30, "Verificamos al firmante a partir de los datos separados: !");
                    // Without attributes the content itself is verified; if data is null and
                    // moreThanOne is false, the read throws, and the catch below returns -1.
                    if (moreThanOne && (data == null)) {
                        log.writeTrace(10, "PKCS7 detached sin datos separados! ");
                        return -1;
                    }

                    int i = 0;
                    int BUFSIZ = 128;
                    byte[] buf = new byte[BUFSIZ];
                    while ((i = data.read(buf)) != -1) {
                        signature.update(buf, 0, i);
                    }
                }
            } catch (Exception e) {
                log.writeTrace(10, "Excepción preparando la verificación de una firma." + e.getMessage());
                return -1;
            }

            byte[] encryptedDigest = null;
            // The encrypted digest comes from whichever SignerInfo type was passed; any other type
            // leaves it null, and the method returns -1.
            if (signerInfo instanceof SignerInfo) {
                encryptedDigest = ((SignerInfo) signerInfo).getEncryptedDigest();
            } else if (signerInfo instanceof org.mozilla.jss.pkcs7.SignerInfo) {
                encryptedDigest = ((org.mozilla.jss.pkcs7.SignerInfo) signerInfo).getEncryptedDigest();
            } else if (signerInfo instanceof sun.security.pkcs.SignerInfo) {
                encryptedDigest = ((sun.security.pkcs.SignerInfo) signerInfo).getEncryptedDigest();
            }
            if (encryptedDigest == null) {
                return -1;
            }

            boolean valid = signature.verify(encryptedDigest);
            int ret = -1;
            if (valid) {
                ret = 0;
            }

            return ret;
        } catch (InvalidKeyException ex) {
            log.writeTrace(10, " " + ex.getMessage());
        } catch (NoSuchAlgorithmException ex) {
            log.writeTrace(10, " " + ex.getMessage());
        } catch (SignatureException ex) {
            log.writeTrace(10, " " + ex.getMessage());
        } catch (Throwable ex) {
            log.writeTrace(10, " " + ex.getMessage());
            log.writeTrace(30, " " + TBSException.getStackTrace(ex));
        }
        return -1;
    }

    /**
     * Realiza una carga de una clave mediante la petición de PIN o CALLBACKHANDLER si es necesario para extraer una clave
     *
     * @param alias Alias del certificado asociado a la clave que se quiere sustraer
     * @return Key con la clave sustraida.
     * @throws WSKeyStoreException
     */
    public Key cargaKey(String alias) throws WSKeyStoreException {
        char[] pass = null;
        log.writeTrace(20, "Entrando en cargaKey");
        // Default passwords are tried in this order: null, the empty password, then KSPassword.
        // The first getKey that does not throw wins, even when it returns null because the alias
        // is absent.
        if (isTryGetKeyWithDefaultPassword) {

            try {
                return store.getKey(alias, null);
            } catch (Throwable ex) {
                log.writeTrace(20, "No se ha podido cargar Key con password por defecto (null): " + ex.getMessage());
            }
            try {
                return store.getKey(alias, "".toCharArray());
            } catch (Throwable ex) {
                log.writeTrace(20, "No se ha podido cargar Key con password por defecto (\"\"): " + ex.getMessage());
            }
            if (KSPassword != null) {
                try {
                    return store.getKey(alias, KSPassword.toCharArray());
                } catch (Throwable ex) {
                    log.writeTrace(20, "No se ha podido cargar Key con password por defecto (Password del KeyStore): " + ex.getMessage());
                }
            }
        }
        try {
            Key ret;
            // Second attempt without prompting: a null password, except on MAC_OS, where a fixed
            // non-null password is passed. A cancellation ends the method; other
            // UnrecoverableKeyExceptions, KeyStoreException and NoSuchAlgorithmException fall
            // through to the prompt loop.
            if (!Constants.getOS().equals("MAC_OS")) {
                ret = store.getKey(alias, null);
                return ret;
            }
            ret = store.getKey(alias, "a".toCharArray());
            return ret;
        } catch (UnrecoverableKeyException ex) {
            if (Util.isCanceledOperation(ex.getMessage())) {
                log.writeTrace(20, Util.OPERATION_CANCELED);
                throw new WSKeyStoreException(Util.OPERATION_CANCELED);
            }
        } catch (KeyStoreException | NoSuchAlgorithmException ex) {
            // se pide la contraseña a continuación
        }
        // Prompts until a key is obtained. Only a return, a cancellation text, GiveUpException
        // from the callback or an UnrecoverableKeyException carrying the error code tested below
        // leaves the loop; any other failure is logged and the user is asked again.
        while (true) {
            try {
                pass = WebSignerCore.objWebSignerUIServicesImplementation.getPasswordFromCallbackHandler(alias, "certificado");
            } catch (org.mozilla.jss.util.PasswordCallback.GiveUpException ex) {
                // the user gave up: same as a cancelled key access
                log.writeTrace(20, Util.OPERATION_CANCELED);
                throw new WSKeyStoreException(Util.OPERATION_CANCELED);
            }
            try {
                // A null password from the callback repeats the same OS-dependent default attempt
                // as above.
                if (pass != null) {
                    return store.getKey(alias, pass);
                }
                Key ret;
                if (!Constants.getOS().equalsIgnoreCase("MAC_OS")) {
                    ret = store.getKey(alias, null);
                } else {
                    ret = store.getKey(alias, "a".toCharArray());
                }
                return ret;
            } catch (UnrecoverableKeyException ex) {

                if (Util.isCanceledOperation(ex.getMessage())) {
                    log.writeTrace(20, Util.OPERATION_CANCELED);
                    throw new WSKeyStoreException(Util.OPERATION_CANCELED);
                } else if (ex.getMessage().indexOf("LastWinError = 0x80090019") != -1) {
                    throw new WSKeyStoreException(ex);
                } else {
                    log.writeTrace(10, TBSException.getStackTrace(ex));
                }
            } catch (KeyStoreException ex) {
                log.writeTrace(10, TBSException.getStackTrace(ex));
            } catch (NoSuchAlgorithmException ex) {
                log.writeTrace(10, TBSException.getStackTrace(ex));
            }
        }
    }

    /**
     * Busca la cadena de certificación del certificado, primero en el navegador y después en la firma.
     *
     * @param info        Certificados del navegador
     * @param info2       Certificados de la firma
     * @param certificate Certificado del que se busca la CA
     * @return [0] si se encontró el emisor, [1] si la cadena es de confianza
     */
    private static boolean[] buildCertChain(Vector info, Vector info2, X509Certificate certificate) {
        // Search and trust rules: see the comments on each step below.
        log.writeTrace(20, "Entrando en findCertChain");
        boolean[] response = new boolean[2];
        X509Certificate cert = null;
        try {
            // Every certificate is re-parsed from its DER encoding by the default X.509 factory,
            // so name comparisons and signature checks use one implementation whatever produced
            // the original objects.
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            X509Certificate x509tmp = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(certificate.getEncoded()));

            /** Flag para Navegador	*/
            boolean find = false;
            boolean arbol = false;
            // Browser certificates are searched first. An entry counts as the issuer only if its
            // subject name equals the certificate's issuer name and its key verifies the
            // certificate's signature. The first match wins, and arbol takes that entry's CA flag,
            // which is what can make a chain trusted.
            for (int i = 0; i < info.size(); i++) {
                CertificateStructureInfo structCert = (CertificateStructureInfo) info.elementAt(i);
                X509Certificate certTmp = structCert.getStructureCertificate().getCertificate();
                X509Certificate x509 = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(certTmp.getEncoded()));

                if (x509tmp.getIssuerDN().getName().equals(x509.getSubjectDN().getName()) && isSignedBy(x509tmp, x509)) {
                    cert = x509;
                    find = true;

                    log.writeTrace(30, "Certificado encontrado en el navegador. Se mira si es CA de confianza: " + cert.getSubjectDN());
                    arbol = ((CertificateStructureInfo) info.elementAt(i)).getStructureCertificate().isCA();
                    if (arbol) {
                        log.writeTrace(30, "CA de confianza");
                    }
                    break;
                }
            }
            // Issuers found only among the signature's certificates never set arbol, so they can
            // link a chain but not make it trusted. With info2 null, as findCertChain passes, a
            // miss here raises an exception in the loop below and ends with both flags false.
            if (!find) {
                log.writeTrace(30, "No se encontró certificado en el navegador. Se busca en la firma.");
                for (int i = 0; i < info2.size(); i++) {
                    CertificateStructureInfo structCert = (CertificateStructureInfo) info2.elementAt(i);
                    X509Certificate certTmp = structCert.getStructureCertificate().getCertificate();
                    X509Certificate x509 = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(certTmp.getEncoded()));

                    if (x509tmp.getIssuerDN().getName().equals(x509.getSubjectDN().getName()) && isSignedBy(x509tmp, x509)) {
                        cert = x509;
                        find = true;
                        log.writeTrace(30, "Encontrado en la firma: " + cert.getSubjectDN());
                        break;
                    }
                }
            }

            if (find) {
                //Verifica el propio certificado firmado con el certificado del emisor
                x509tmp.verify(cert.getPublicKey());
                // Si es autofirmado hemos llegado a la CA raiz
                if (cert.getSubjectDN().getName().equals(cert.getIssuerDN().getName())) {
                    // Verificar si SUBJECT=ISSUER y SIGN(CHAIN)=PUBKEY
                    cert.verify(cert.getPublicKey());
                    response[0] = find;
                    response[1] = arbol;
                    log.writeTrace(30, "Se encontró la CA raíz. Encontrada cadena de certificación completa. ");
                    return response;
                } else {
                    response[0] = find;
                    response[1] = arbol;
                    // Recurses on the issuer. A parent level that is found and trusted makes this
                    // level trusted; a parent that is not found makes it untrusted even if this
                    // issuer is a browser CA; a parent found but untrusted keeps this level's own
                    // arbol. Example: leaf, then an intermediate from the signature (arbol false),
                    // then a browser root flagged CA gives [true, true]; leaf, then a browser CA
                    // whose own issuer is nowhere, gives [true, false].
                    boolean[] tmp = buildCertChain(info /*Navegador*/, info2 /*Firma*/, cert);
                    if (tmp[0] == true && tmp[1] == true) {
                        response[1] = true;
                        return response;
                    }

                    if (!tmp[0]) //En caso de error de encontrar el certificado Padre un true no se tiene en cuenta
                        response[1] = false;
                    return response;
                }
            } else {
                response[0] = false;
                response[1] = false;
            }
        } catch (Throwable e) {
            // A failed signature check before the flags are assigned lands here and returns
            // [false, false]; recursive calls catch their own failures, so they never reach this
            // handler.
            log.writeTrace(10, " " + e.getMessage());
        }
        return response;
    }

    /**
     * Checks only the signature with the issuer's key; validity dates and extensions are not
     * examined.
     */
    private static boolean isSignedBy(X509Certificate subject, X509Certificate issuer) {
        try {
            subject.verify(issuer.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True only when a chain up to a self-signed root is found and the trust flag survives the
     * rules in buildCertChain.
     */
    public static boolean trustedCertChain(Vector info, Vector info2, X509Certificate certificate) {
        boolean[] r = buildCertChain(info /*Navegador*/, info2 /*Firma*/, certificate);

        return (r[1]);
    }

    /**
     * Returns the first-level flag only: true as soon as the certificate's direct issuer is found
     * in info, whatever happens further up the chain.
     */
    public static boolean findCertChain(Vector info, X509Certificate certificate) {
        boolean[] r = buildCertChain(info /*Navegador*/, null /*Firma no se usa*/, certificate);

        return (r[0]);
    }

    /**
     * Encrypts a password for keeping in memory with a fresh random triple-DES key and IV, stored
     * in clave and objIvParameterSpec, and returns the ciphertext as an ISO-8859-1 string. Each
     * call replaces the key and IV, so descifraclave can decrypt only the latest result.
     */
    protected String cifraclave(char[] Password) throws Throwable {
        log.writeTrace(20, "Entrando en cifraClave");
        KeyGenerator keyGen = KeyGenerator.getInstance("DESede");
        keyGen.init(168);
        SecureRandom seed = new SecureRandom();
        seed.setSeed(System.currentTimeMillis());
        keyGen.init(seed);
        clave = keyGen.generateKey();
        Cipher cifrar = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        byte[] Ivbytes = new byte[8];

        seed.nextBytes(Ivbytes);
        objIvParameterSpec = new IvParameterSpec(Ivbytes);

        cifrar.init(Cipher.ENCRYPT_MODE, clave, objIvParameterSpec);

        // ISO-8859-1 maps each byte 0 to 255 to exactly one char and back, so the ciphertext
        // survives the String round trip; password chars above U+00FF become '?' in getBytes.
        // PKCS5 padding rounds up to a multiple of 8, so a 10-char password yields 16 chars.
        return new String(cifrar.doFinal(new String(Password).getBytes("ISO-8859-1")), "ISO-8859-1");
    }

    /**
     * Reverses cifraclave with the same clave and IV; before any cifraclave call clave is null,
     * and init throws InvalidKeyException.
     */
    protected char[] descifraclave(String Password) throws Exception {
        log.writeTrace(20, "Entrando en descifraClave");
        char[] pass;
        Cipher descifrar = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        descifrar.init(Cipher.DECRYPT_MODE, clave, objIvParameterSpec);
        String tmp = new String(descifrar.doFinal(Password.getBytes("ISO-8859-1")), "ISO-8859-1");
        pass = tmp.toCharArray();
        return pass;
    }

    /**
     * Subclass cipher factory; throwing or returning null both make the callers fall back to
     * SunJCE.
     */
    public abstract Cipher getCipher(AlgorithmID algorithm) throws NoSuchAlgorithmException;

    /**
     * RSA cipher used by unWrapKey to decrypt the wrapped content key.
     */
    public abstract Cipher getRSACipher() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException;

    /**
     * Appends to the current provider list; callers create objProviderInfoSet first, so this call
     * must follow that reset.
     */
    protected void addProvider(ProviderInfo info) {
        objProviderInfoSet.getArrayList().add(info);
    }

    /**
     * Decides whether structureCertificate should be added to structCertificate by comparing DER
     * encodings, through their Base64 text, with every loaded entry. A match that is private keeps
     * the existing entry and returns false. A match that is not private is removed from the vector
     * and true is returned, so the caller loads the new one; with no match the result stays true.
     */
    protected boolean needCertLoad(StructureCertificates structureCertificate) {
        boolean load = true;
        X509Certificate x509 = structureCertificate.getCertificate();
        CertificateFactory cf;

        try {
            cf = CertificateFactory.getInstance("X509");
            X509Certificate x509tmp = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(x509.getEncoded()));

            int i = 0;
            // structCertificate must be non-null. A CertificateException while parsing stops the
            // scan and returns load as it stands, true if nothing matched yet; a failed encoding
            // of one entry only skips that entry.
            while (i < structCertificate.size()) {
                StructureCertificates auxCertStuct = (StructureCertificates) structCertificate.get(i);
                X509Certificate certTmp = auxCertStuct.getCertificate();
                X509Certificate x5092 = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(certTmp.getEncoded()));

                try {
                    String hash1 = BASE64Encoder.encode(x5092.getEncoded());
                    String hash2 = BASE64Encoder.encode(x509tmp.getEncoded());
                    if (hash1.equals(hash2)) {
                        if (auxCertStuct.isPrivate())
                            load = false;
                        else {
                            structCertificate.remove(i);
                            load = true;
                        }
                    }
                } catch (CertificateEncodingException ce) {
                }
                i++;
            }
        } catch (CertificateException ce) {
        }
        return load;
    }

    /**
     * True at the first entry whose DER encoding equals the certificate's; entries whose encoding
     * fails are skipped. Unlike needCertLoad, it neither re-parses the certificates nor changes
     * the vector.
     */
    protected boolean isLoaded(StructureCertificates structureCertificate) {
        boolean load = false;
        X509Certificate x509 = structureCertificate.getCertificate();
        int i = 0;
        while (i < structCertificate.size()) {
            StructureCertificates auxCertStuct = (StructureCertificates) structCertificate.get(i);
            X509Certificate certTmp = auxCertStuct.getCertificate();
            try {
                String hash1 = BASE64Encoder.encode(certTmp.getEncoded());
                String hash2 = BASE64Encoder.encode(x509.getEncoded());
                if (hash1.equals(hash2)) {
                    load = true;
                    break;
                }
            } catch (CertificateEncodingException ce) {
            }
            i++;
        }

        return load;
    }

    /**
     * Copies src to dest only when dest does not exist; an existing destination is left untouched
     * and nothing is reported. Both channels are closed in the finally block, and IOExceptions are
     * logged and rethrown.
     */
    public static void copyFile(File src, File dest) throws IOException {
        try {
            if (!dest.exists()) {
                FileChannel in = null, out = null;
                try {
                    in = new FileInputStream(src).getChannel();
                    out = new FileOutputStream(dest).getChannel();
                    in.transferTo(0, in.size(), out);
                } catch (IOException e) {
                    throw e;
                } finally {
                    if (in != null)
                        in.close();
                    if (out != null)
                        out.close();
                }
            }
        } catch (IOException e) {
            log.writeTrace(10, "Error copiando " + src + " a " + dest);
            throw e;
        }
    }

    /**
     * Same copy, but failures are only logged, here and in the File overload, and never reach the
     * caller.
     */
    public static void copyFile(String src, String dest) {
        File srcFile = new File(src);
        File destFile = new File(dest);
        try {
            copyFile(srcFile, destFile);
        } catch (IOException ex) {
            log.writeTrace(10, "Error copiando " + src + " a " + dest);
        }
    }

    /**
     * Se crea una instancia de KeyGenerator
     */
    public abstract KeyGenerator getKeyGeneratorInstance(String algorithmName) throws NoSuchAlgorithmException;

    /**
     * Se crea una instancia de MessageDigest
     */
    public abstract MessageDigest getMessageDigest(String ali) throws NoSuchAlgorithmException;

    /**
     * Se crea un objeto Signature
     */
    public abstract Signature getSignature(String Algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * Crea un objeto Signature
     */
    public abstract Signature getSignatureInstance(String Algorithm) throws NoSuchAlgorithmException;

    /**
     * Crea un objeto Signature
     */
    public abstract Signature getSignatureInstance(String Algorithm, boolean fallback) throws NoSuchAlgorithmException;
}
