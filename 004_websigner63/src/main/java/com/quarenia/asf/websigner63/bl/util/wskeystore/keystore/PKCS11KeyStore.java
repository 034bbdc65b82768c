/*
 * Opens a PKCS#11 token through a registered security provider, logs into it with a UI password
 * callback, loads its key store and collects its certificates, then hands out cipher, digest, key
 * generator and signature objects bound to that same provider. init and reloadKeyStore both call
 * loadTokenStatus, which runs the login loop and then loadStore, which tries passwords in a fixed
 * order. The returned status string decides whether the aliases are walked. Each alias becomes a
 * StructureCertificates entry, and addCertificateChain appends the rest of that alias's chain to
 * the same shared structCertificate vector, which relies on store having been loaded just before.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.keystore;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.PKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;
import com.quarenia.asf.websigner.util.JKSLoadStoreParameter;
import com.quarenia.asf.websigner63.theme.ThemeManager;

import java.io.IOException;
import java.security.AuthProvider;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;

import sun.security.pkcs11.wrapper.PKCS11Exception;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;

public class PKCS11KeyStore extends AbstractKeyStore {

    private static Log log = UtilLogs.getLog(PKCS11KeyStore.class);

    /**
     * Hidden so every instance is built from a PKCS11KeyStoreInfo, which fills the inherited
     * fields that the loading code reads.
     */
    private PKCS11KeyStore() {

    }

    /**
     * Only copies settings into inherited fields; the token is not contacted until init or
     * reloadKeyStore runs.
     */
    public PKCS11KeyStore(PKCS11KeyStoreInfo ksi) {

        name = ksi.getName();

        provider = ksi.getProvider();

        // May be null, in which case loadStore skips the configured-password attempt and goes on
        // to the default-password and parameter attempts.
        KSPassword = ksi.getKeyStorePassword();

        // Matched as a substring of the LoginException message in loadTokenStatus; a null or empty
        // value turns that check off.
        TokenNotPresentMessage = ksi.getPKCS11NotPresentMessage();

        // Enables the null and then empty password attempts in loadStoreWithDefaultPassword.
        isTryTokenLoginWithDefaultPassword = ksi.isTryTokenLoginWithDefaultPassword();

        isTryGetKeyWithDefaultPassword = ksi.isTryGetKeyWithDefaultPassword();

    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean init(String password) throws WSKeyStoreException {
        try {
            log.writeTrace(20, "Inicializando almacen de tipo PKCS11 del token: " + name);

            boolean r = false;

            String resultadoCarga = null;

            // The assignment inside the condition keeps the status for the later checks; every
            // comparison ignores case.
            if ((resultadoCarga = loadTokenStatus()).equalsIgnoreCase("TOKEN NO PRESENT")) {
                log.writeTrace(20, "Almacen (" + name + ") no presente");
                return true;
            } else {
                if (resultadoCarga.equalsIgnoreCase("TOKEN REMOVED")) {
                    log.writeTrace(20, "Almacen (" + name + ") ha sido removido");
                    return true;
                } else {
                    if (resultadoCarga.equalsIgnoreCase("LOGIN CANCELED")) {
                        log.writeTrace(20, "Almacen (" + name + ") login cancelado");
                        return true;
                    }
                }
            }

            if (resultadoCarga.equalsIgnoreCase("CARGA OK")) {
                r = true;
            } else {
                r = false;
            }

            if (r) {
                log.writeTrace(20, "Cargando estructuras de certificados");

                Enumeration enumeration = store.aliases();

                // The vector is replaced only after a successful load, so on the early true
                // returns any earlier list stays as it was.
                structCertificate = new Vector<StructureCertificates>();

                String alias = null;

                while (enumeration.hasMoreElements()) {
                    alias = (String) enumeration.nextElement();

                    // Each entry is cast to X509Certificate; any other certificate type raises
                    // ClassCastException, which reaches the caller as WSKeyStoreException.
                    X509Certificate cert = (X509Certificate) store.getCertificate(alias);

                    StructureCertificates sts = new StructureCertificates(cert, null, this);

                    sts.setAux(alias);

                    if (store.isKeyEntry(alias)) {
                        sts.setPrivate(true);
                    }
                    // needCertLoad decides only whether the alias's own certificate is listed; the
                    // chain is added by the next call either way.
                    if (this.needCertLoad(sts)) {
                        structCertificate.addElement(sts);
                    }

                    addCertificateChain(sts);

                }
                log.writeTrace(20, "Almacen cargado");

            } else {
                log.writeTrace(10, "Error inicializando almacen");
                r = false;
            }

            return r;

        } catch (Throwable e) {
            log.writeTrace(10, "Excepcion lanzada: " + TBSException.getStackTrace(e));
            throw new WSKeyStoreException(e.getMessage(), e);
        }

    }

    @Override
    public boolean reloadKeyStore() throws WSKeyStoreException {
        structCertificate = new Vector();

        try {
            log.writeTrace(20, "Recargando almacen de tipo PKCS11 del token: " + name);
            boolean r = false;

            String resultadoCarga = null;

            if ((resultadoCarga = loadTokenStatus()).equalsIgnoreCase("TOKEN NO PRESENT")) {
                log.writeTrace(20, "Almacen (" + name + ") no presente");
                return true;
            } else {
                if (resultadoCarga.equalsIgnoreCase("TOKEN REMOVED")) {
                    log.writeTrace(20, "Almacen (" + name + ") ha sido removido");
                    return true;
                } else {
                    if (resultadoCarga.equalsIgnoreCase("LOGIN CANCELED")) {
                        log.writeTrace(20, "Almacen (" + name + ") login cancelado");
                        return true;
                    }
                }
            }

            if (resultadoCarga.equalsIgnoreCase("CARGA OK")) {
                r = true;
            } else {
                r = false;
            }

            if (r) {
                log.writeTrace(20, "Recargando estructuras de certificados");

                Enumeration enumeration = store.aliases();

                String alias = null;

                while (enumeration.hasMoreElements()) {
                    alias = (String) enumeration.nextElement();

                    X509Certificate cert = (X509Certificate) store.getCertificate(alias);

                    StructureCertificates sts = new StructureCertificates(cert, null, this);

                    sts.setAux(alias);

                    if (store.isKeyEntry(alias)) {
                        sts.setPrivate(true);
                    }
                    if (this.needCertLoad(sts)) {
                        structCertificate.addElement(sts);
                    }

                    addCertificateChain(sts);

                }
                log.writeTrace(20, "Almacen recargado");

            } else {
                log.writeTrace(10, "Error recargando el almacen");
                r = false;
            }

            return r;

        } catch (Throwable e) {
            log.writeTrace(10, "Excepcion lanzada: " + TBSException.getStackTrace(e));
            throw new WSKeyStoreException(e.getMessage(), e);
        }

    }

    /**
     * Logs into the token through its AuthProvider, looping until the login succeeds or a
     * condition returns a status, then creates and loads the PKCS11 key store. Possible results
     * are TOKEN NO PRESENT, TOKEN REMOVED, LOGIN CANCELED, TOKEN LOCKED, CARGA OK, or ERROR DE
     * CARGA when loadStore fails; any other login error is rethrown.
     */
    private String loadTokenStatus() throws NoSuchProviderException, KeyStoreException, Throwable {
        log.writeTrace(20, "Entrando en cargaPKCS11 del token: " + name);

        boolean loginOps = false;

        String r = "ERROR DE CARGA";

        String title = ThemeManager.getInstance().getMessage("LOGIN_TEXT") + " " + name;
        String message = ThemeManager.getInstance().getMessage("STORE_PASS_INSERT_TEXT") + " " + name;

        // This local shadows the provider-name field, which is why this.provider is used when the
        // store is created below. An unregistered name gives null here, and the getName call then
        // fails with an exception that init wraps.
        AuthProvider provider = (AuthProvider) Security.getProvider(this.provider);

        log.writeTrace(20, "proveedor del token: " + provider.getName());

        // Attempt counter; from the second try on it is passed to the callback handler along with
        // the title and message.
        int intento = 1;

        while (!loginOps) {
            try {
                if (intento > 1) {
                    provider.login(new Subject(), WebSignerCore.objWebSignerUIServicesImplementation.getCallBCallbackHandler(title, message, intento));
                } else {
                    provider.login(new Subject(), WebSignerCore.objWebSignerUIServicesImplementation.getCallBCallbackHandler(title, message));
                }
                loginOps = true;
            } catch (LoginException ex) {
                // Incremented before the cause is examined, so after one wrong PIN the next prompt
                // is called with attempt 2.
                intento++;
                // Checked before the PKCS#11 error code, so a configured not-present text takes
                // priority over any code carried by the same exception.
                if (TokenNotPresentMessage != null && !TokenNotPresentMessage.equalsIgnoreCase("") && ex.getMessage() != null && ex.getMessage().indexOf(TokenNotPresentMessage) != -1) {
                    log.writeTrace(20, "Token " + name + " no presente");
                    return "TOKEN NO PRESENT";
                } else if (ex.getCause() instanceof sun.security.pkcs11.wrapper.PKCS11Exception) {
                    // 164 = CKR_PIN_LOCKED, 50 = CKR_DEVICE_REMOVED, 160 = CKR_PIN_INCORRECT
                    if (((PKCS11Exception) ex.getCause()).getErrorCode() == 164) {
                        log.writeTrace(10, "Token bloqueado: " + name);
                        WebSignerCore.objWebSignerUIServicesImplementation.showMessage(ThemeManager.getInstance().getMessage("TOKEN_TEXT") + " " + name + " " + ThemeManager.getInstance().getMessage("LOCKED_TEXT") + ".", ThemeManager.getInstance().getMessage("TOKEN_LOCKED_TEXT"), 1);
                        return "TOKEN LOCKED";
                    } else {
                        if (((PKCS11Exception) ex.getCause()).getErrorCode() == 50) {
                            log.writeTrace(20, "Token " + name + " ha sido retirado");
                            return "TOKEN REMOVED";
                        } else if (((PKCS11Exception) ex.getCause()).getErrorCode() == 160) {
                            WebSignerCore.objWebSignerUIServicesImplementation.showMessage(ThemeManager.getInstance().getMessage("TOKEN_TEXT") + " " + name + " " + ThemeManager.getInstance().getMessage("INCORRECT_PASS_TEXT") + ".", ThemeManager.getInstance().getMessage("INCORRECT_PASS_TEXT"), 1);
                            // A wrong PIN shows a message and leaves the catch without returning,
                            // so the loop prompts again; the loop ends only on a successful login,
                            // a returned status or a thrown error.
                            log.writeTrace(10, "Password incorrecto: " + name);
                        } else {
                            log.writeTrace(10, "Error(1) cargando token " + name);
                            throw ex;
                        }
                    }
                } else if (ex.getMessage().equals("Unable to perform password callback")) {
                    log.writeTrace(20, "Login de token " + name + " ha sido cancelado.");
                    return "LOGIN CANCELED";
                } else {
                    log.writeTrace(10, "Error(2) cargando token " + name);
                    throw ex;
                }
            }
        }
        log.writeTrace(20, "ya he lanzado ventana de password");

        // Created only after the login loop has succeeded, using the provider name held in the
        // field.
        store = KeyStore.getInstance("PKCS11", this.provider);

        boolean loadOps = loadStore();

        if (loadOps) {
            r = "CARGA OK";
        }
        log.writeTrace(20, "Saliendo de cargaPKCS11 del token: " + name + " : resultado=" + r);

        return r;

    }

    /**
     * Adds chain entries from index 1 on, skipping index 0, the end-entity certificate of the
     * alias. Each is re-parsed from its encoding and appended regardless of needCertLoad, so a
     * certificate found in two aliases' chains is appended once per chain. Any failure, such as no
     * alias matching the certificate, is logged and ignored so one bad chain does not stop the
     * load.
     */
    private void addCertificateChain(StructureCertificates sts) {
        X509Certificate x509 = sts.getCertificate();

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X509");

            String alias = null;

            alias = store.getCertificateAlias(x509);

            Certificate[] chain = store.getCertificateChain(alias);

            // A chain of length one holds only the end-entity certificate, so nothing is added.
            if (chain != null && chain.length > 1) {
                StructureCertificates structChain = null;
                for (int i = 1; i < chain.length; i++) {
                    x509 = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(chain[i].getEncoded()));
                    structChain = new StructureCertificates(x509, null, this);
                    structCertificate.add(structChain);
                }
            }
        } catch (Throwable e) {
            log.writeTrace(20, "Error a\u00f1adiendo certChain: " + e.getMessage());
        }
    }

    /**
     * Tries in a fixed order and stops at the first load that succeeds: the configured KSPassword,
     * then null and empty passwords if enabled, then a JKSLoadStoreParameter load. Example:
     * KSPassword set, flag on, and both attempts fail; tryDefault is then true, so the default
     * passwords are not tried a second time and control passes to the parameter load.
     */
    private boolean loadStore() throws IOException, InterruptedException {
        log.writeTrace(20, "Entrando en loadPKCS11 del token: " + name);
        boolean r = false;
        boolean tryDefault = false;

        if (KSPassword != null) {
            log.writeTrace(20, "Antes de load del PKCS11 con la password adquirida del PKCS11KeyStoreInfo");
            try {
                store.load(null, KSPassword.toCharArray());
                r = true;
            } catch (Throwable e) {
                log.writeTrace(20, "No se ha podido realizar el load del PKCS11 con la password adquirida del PKCS11KeyStoreInfo: " + e.getMessage());
                if(isTryTokenLoginWithDefaultPassword){
                    log.writeTrace(20, "Antes de realizar el load del PKCS11 con passwords por defecto");
                    r = loadStoreWithDefaultPassword();
                    tryDefault = true;
                }
            }
        }
        // Reached with tryDefault false when KSPassword is null or its load succeeded; the !r test
        // leaves only the null-password case.
        if (!r && !tryDefault && isTryTokenLoginWithDefaultPassword){
            log.writeTrace(20, "Antes de realizar el load del PKCS11 con passwords por defecto");
            r = loadStoreWithDefaultPassword();
        }

        if (!r){
            String storeName = null;
            // A null or empty token name falls back to the identifier PKCS11.
            if(this.name != null && !this.name.equals("")){
                storeName = this.name;
            } else {
                storeName = "PKCS11";
            }
            r = loadStoreFromParameter(storeName, "almacen");
        }

        log.writeTrace(20, "Saliendo de loadPKCS11 del token: " + name);
        return r;
    }

    /**
     * A null password is tried first, then an empty one; both failures are only logged and the
     * method returns false.
     */
    private boolean loadStoreWithDefaultPassword(){
        boolean r = false;
         try {
            store.load(null, null);
            r = true;
        } catch (Throwable e) {
            log.writeTrace(20, "No se ha podido realizar el load del PKCS11 con el password por defecto (null): " + e.getMessage());
            try {
                store.load(null, "".toCharArray());
                r = true;
            } catch (Throwable ex) {
                log.writeTrace(20, "No se ha podido realizar el load del PKCS11 con el password por defecto (\"\"): " + ex.getMessage());
            }
        }
        return r;
    }

    /**
     * ProviderException is rethrown instead of becoming false, so it passes through loadStore and
     * loadTokenStatus and init wraps it in WSKeyStoreException. Any other failure returns false,
     * which turns the status into ERROR DE CARGA.
     */
    private boolean loadStoreFromParameter(String id, String type) throws ProviderException {
        try {
            log.writeTrace(20, "Entrando en carga");

            log.writeTrace(20, "Carga con LoadStoreParameter");

            JKSLoadStoreParameter lsp = new JKSLoadStoreParameter(id, type);

            store.load(lsp);

            return true;
        } catch (ProviderException e) {

            log.writeTrace(10, "Capturada ProviderException: " + e.getMessage());
            throw e;

        } catch (Throwable e) {

            log.writeTrace(10, "Capturada Throwable: " + e.getMessage());

            log.writeTrace(10, TBSException.getStackTrace(e));

            return false;
        }
    }

    @Override
    public Cipher getCipher(AlgorithmID oid) throws NoSuchAlgorithmException {

        // This and the other factory methods ask for the token's provider by name, so a provider
        // lacking an algorithm raises the declared exception instead of using another provider;
        // only getSignatureInstance falls back.
        return oid.getCipherInstance(provider);

    }

    @Override
    public KeyGenerator getKeyGeneratorInstance(String oidName) throws NoSuchAlgorithmException {
        return AlgorithmID.getAlgOIDByName(oidName).getKeyGeneratorInstance(provider);
    }

    @Override
    public Cipher getRSACipher() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {

        // Fixed transformation of RSA in ECB mode with PKCS#1 v1.5 padding, requested from the
        // token provider.
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", provider);

    }

    @Override
    public MessageDigest getMessageDigest(String oidName) throws NoSuchAlgorithmException {

        return AlgorithmID.getAlgOIDByName(oidName).getMessageDigestInstance(provider);

    }

    @Override
    public Signature getSignature(String oid) throws NoSuchAlgorithmException, NoSuchProviderException {

        // Util turns the OID string into a JCA algorithm name before the provider lookup.
        return Signature.getInstance(Util.signatureAlgorithmNameFromOID(oid),
                provider);

    }

    @Override
    public Signature getSignatureInstance(String oidName) throws NoSuchAlgorithmException {
        // Uses the token provider by default.
        return getSignatureInstance(oidName, false);
    }

    @Override
    public Signature getSignatureInstance(String oidName, boolean useDefaultProvider) throws NoSuchAlgorithmException {
        Signature s = null;
        try {
            if (useDefaultProvider) {
                s = AlgorithmID.getAlgOIDByName(oidName).getSignatureInstance();
            } else {
                s = AlgorithmID.getAlgOIDByName(oidName).getSignatureInstance(provider);
            }

        } catch (Exception e) {
            log.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
            s = AlgorithmID.getAlgOIDByName(oidName).getSignatureInstance();
        }

        if (s == null) {
            log.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
            s = AlgorithmID.getAlgOIDByName(oidName).getSignatureInstance();
        }

        return s;
    }
}
