/*
 * Builds the signer's certificate list from the Windows certificate stores. init or reloadKeyStore
 * loads the personal "Windows-MY" store through the SunMSCAPI provider into the inherited store
 * field, rewrites its aliases, and wraps each entry in a StructureCertificates held in the shared
 * structCertificate vector. Entries are marked private when their alias starts with "My" or they
 * hold a key. The CA, Root, Trust and AddressBook CryptoAPI stores are then appended as
 * non-private certificates. The crypto factory methods draw on the provider of the loaded store,
 * so they need init to have run first.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.keystore;

import be.cardon.cryptoapi.CAPICertificate;
import be.cardon.cryptoapi.CAPIStore;
import be.cardon.cryptoapi.provider.CryptoAPIProvider;
import be.cardon.nativecall.cryptoapi.CryptoAPIException;

import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;

/**
 * @component KeyStore Manager
 * Clase que representa un KeyStore de tipo Windows
 */
public class WindowsKeyStore extends AbstractKeyStore {
    private static Log log = UtilLogs.getLog(WindowsKeyStore.class);

    public ArrayList privCerts;

    /**
     * The info argument is not read, so this does the same as the no-argument constructor.
     * Security.addProvider adds nothing when a provider of the same name is already installed, so
     * constructing several instances registers the CryptoAPI provider only once.
     */
    public WindowsKeyStore(KeyStoreInfo info) {
        this.isTryGetKeyWithDefaultPassword = false;
        this.isTryTokenLoginWithDefaultPassword = false;
        CryptoAPIProvider provider = new CryptoAPIProvider();
        Security.addProvider(provider);
    }

    public WindowsKeyStore() {
        this.isTryGetKeyWithDefaultPassword = false;
        this.isTryTokenLoginWithDefaultPassword = false;
        CryptoAPIProvider provider = new CryptoAPIProvider();
        Security.addProvider(provider);
    }

    /**
     * Reads the private fields of the JDK keystore through reflection, and acts only when the SPI
     * is the MSCAPI "MY" implementation. Each entry's alias gets the hash code of its first chain
     * certificate appended. For example, alias "John" with hash 12345 becomes "John - 12345",
     * while an alias already equal to "12345" is left as is. Any reflection failure, such as a
     * missing field on another JDK, prints the error and leaves the aliases unchanged.
     */
    private static void tagDuplicateAliases(KeyStore store) {
        try {
            Field fks = store.getClass().getDeclaredField("keyStoreSpi");
            fks.setAccessible(true);
            KeyStoreSpi ks = (KeyStoreSpi) fks.get(store);
            if ("sun.security.mscapi.KeyStore$MY".equals(ks.getClass().getName())) {
                // The entries collection is declared on the enclosing keystore class, not on the
                // MY subclass, so the field lookup goes through getEnclosingClass.
                Field fentr = ks.getClass().getEnclosingClass().getDeclaredField("entries");
                fentr.setAccessible(true);
                Collection entries = (Collection) fentr.get(ks);
                for (Object entry : entries) {
                    Field fc = entry.getClass().getDeclaredField("certChain");
                    fc.setAccessible(true);
                    X509Certificate[] chain = (X509Certificate[]) fc.get(entry);
                    String ts = Integer.toString(chain[0].hashCode());
                    Field fa = entry.getClass().getDeclaredField("alias");
                    fa.setAccessible(true);
                    String alias = (String) fa.get(entry);
                    if (!alias.equals(ts)) {
                        fa.set(entry, alias + " - " + ts);
                    }
                }
            }
        } catch (Exception e) {
            System.err.println(e);
            e.printStackTrace();
            return;
        }
    }

    /**
     * Carga el anillo de certificados del KeyStore y guarda cada certificado con su alias en <b>structCertificate</b>
     */
    @Override
    public boolean init(String password) throws WSKeyStoreException {
        try {
            // Returns false without throwing when the Windows store cannot be opened. Any other
            // Throwable is logged and rethrown as WSKeyStoreException.
            boolean result = true;
            log.writeTrace(20, "Inicializando almacen de tipo Windows");
            result = openWindowsStore();//carga los certificados en el objeto store
            if (result) {
                log.writeTrace(20, "Cargando estructuras de certificados");
                Enumeration aliases = store.aliases();
                structCertificate = new Vector();
                while (aliases.hasMoreElements()) {
                    String alias = ((String) aliases.nextElement());
                    X509Certificate certificate = (X509Certificate) store.getCertificate(alias);
                    StructureCertificates aux = new StructureCertificates(certificate, null, this);
                    aux.setAux(alias);
                    // An entry counts as private if its alias has the "My" prefix, even when
                    // isKeyEntry would be false.
                    if (alias.startsWith("My"))
                        aux.setPrivate(true);
                    else if (store.isKeyEntry(alias))
                        aux.setPrivate(true);
                    // needCertLoad decides whether the wrapped certificate joins
                    // structCertificate.
                    if (needCertLoad(aux))
                        structCertificate.addElement(aux);
                }
                log.writeTrace(20, "Almacen cargado");
                // Order matters: parseCapiStore skips certificates that isLoaded reports, so the
                // MY entries added above take precedence. A CryptoAPIException here stops the
                // remaining stores from loading but still leaves result true. Other exceptions
                // reach the outer catch and fail the whole call.
                try {
                    parseCapiStore(CAPIStore.openCAStore(), false);
                    loadCapiStoreWithoutParse(CAPIStore.openRootStore(), false);
                    parseCapiStore(CAPIStore.openTrustStore(), false);
                    parseCapiStore(CAPIStore.openAddressBookStore(), false);
                } catch (CryptoAPIException e) {
                }
            } else {
                log.writeTrace(10, "Error inicializando almacen");
            }
            return result;
        } catch (Throwable e) {
            log.writeTrace(10, "Excepcion lanzada: " + TBSException.getStackTrace(e));
            throw new WSKeyStoreException(e.getMessage(), e);
        }

    }

    @Override
    public boolean reloadKeyStore() throws WSKeyStoreException {
        boolean result = true;
        // The vector is cleared before loading, so a failed reload leaves an empty certificate
        // list rather than the previous one.
        structCertificate = new Vector();
        try {
            log.writeTrace(20, "Recargando almacen de tipo WindowsKeyStore");
            // Unlike init, this goes straight to the explicit SunMSCAPI load and skips the
            // provider-less getInstance check.
            result = loadSunMSCAPIStore();//carga los certificados en el objeto store
            if (result) {
                log.writeTrace(20, "Recargando estructuras de certificados");
                Enumeration aliases = store.aliases();
                while (aliases.hasMoreElements()) {
                    String alias = ((String) aliases.nextElement());
                    X509Certificate certificate = (X509Certificate) store.getCertificate(alias);
                    StructureCertificates aux = new StructureCertificates(certificate, null, this);
                    aux.setAux(alias);
                    if (alias.startsWith("My"))
                        aux.setPrivate(true);
                    else if (store.isKeyEntry(alias))
                        aux.setPrivate(true);

                    if (needCertLoad(aux))
                        structCertificate.addElement(aux);

                }
                log.writeTrace(20, "Almacen recargado");
                try {
                    parseCapiStore(CAPIStore.openCAStore(), false);
                    loadCapiStoreWithoutParse(CAPIStore.openRootStore(), false);
                    parseCapiStore(CAPIStore.openTrustStore(), false);
                    parseCapiStore(CAPIStore.openAddressBookStore(), false);
                } catch (CryptoAPIException e) {
                }
            } else {
                log.writeTrace(10, "Error recargando el almacen");
            }
            return result;
        } catch (Throwable e) {
            log.writeTrace(10, "Excepcion lanzada: " + TBSException.getStackTrace(e));
            throw new WSKeyStoreException(e.getMessage(), e);
        }
    }

    /**
     * Obtiene el almacen Windows-MY y lo carga mediante SunMSCAPI
     */
    private boolean openWindowsStore() {
        boolean rs = true;
        log.writeTrace(20, "Entrando en cargaSunMSCAPI");
        try {
            // If no installed provider offers "Windows-MY", this throws and the method returns
            // false. Otherwise the instance is replaced at once by the one that loadSunMSCAPIStore
            // creates with the explicit provider.
            store = KeyStore.getInstance("Windows-MY");
            rs = loadSunMSCAPIStore();
        } catch (Throwable ex) {
            log.writeTrace(10, " " + ex.getMessage());
            rs = false;
        }
        log.writeTrace(20, "Saliendo de cargaSunMSCAPI");
        return rs;
    }

    /**
     * Usamos el proveedor por defecto de Windows: SunMSCAPI
     */
    private boolean loadSunMSCAPIStore() {
        boolean rs = true;
        log.writeTrace(20, "Entrando en loadSunMSCAPI");
        try {
            // Loading with a null parameter makes the provider read the current user's store
            // directly, with no stream or password. Any failure, including a missing provider, is
            // logged and turned into false.
            store = KeyStore.getInstance("Windows-MY", "SunMSCAPI");
            store.load(null);

            //append the certificate hash code to each alias to avoid duplicate aliases,
            //"alias - hash" format
            tagDuplicateAliases(store);

        } catch (Throwable ex) {
            log.writeTrace(10, " " + ex.getMessage());
            rs = false;
        }
        log.writeTrace(20, "Saliendo de loadSunMSCAPI");
        return rs;
    }

    /**
     * Carga y parsea los certificados del almacen CAPI indicado
     */
    private void parseCapiStore(CAPIStore aStoreData, boolean checkValidity) throws CertificateException, CryptoAPIException {
        // Each CryptoAPI certificate is re-decoded from its encoded bytes into a standard
        // X509Certificate before it is wrapped.
        CertificateFactory instance = CertificateFactory.getInstance("x.509");

        X509Certificate certAux = null;

        StructureCertificates aux = null;

        Iterator iterator = aStoreData.iterator();
        while (iterator.hasNext()) {
            CAPICertificate ndbCert = null;
            try {
                ndbCert = (CAPICertificate) iterator.next();

                certAux = (X509Certificate) instance.generateCertificate(new ByteArrayInputStream(ndbCert.CertEncoded()));
                aux = new StructureCertificates(certAux, null, this);
                aux.setPrivate(false);

                // Certificates that isLoaded reports are skipped, so a certificate present in
                // several stores is added once.
                if (isLoaded(aux))
                    continue;
                structCertificate.addElement(aux);
            } catch (Exception ex) {
                log.writeTrace(10, "Error parseando el certificado: " + ((ndbCert != null) ? ndbCert.getIssuerRDN() : ""));
                log.writeTrace(10, "Error parseando el certificado: " + ex.getMessage());
            }
        }
    }

    /**
     * Carga los certificados raices sin parsearlos ni validarlos al agregarlos.
     */
    private void loadCapiStoreWithoutParse(CAPIStore aStore, boolean checkValidity) throws CertificateException, CryptoAPIException {
        // Raw encoded bytes go to StructureCertificates without X.509 decoding or an isLoaded
        // check, so root certificates are appended even if already present. There is no
        // per-certificate catch, so one failure ends the whole loop.
        log.writeTrace(20, "Entrando en loadCAPIStoreWithoutParse.");

        CAPICertificate ndbCert = null;
        StructureCertificates aux = null;

        Iterator iterator = aStore.iterator();
        int countCertFound = 0;
        while (iterator.hasNext()) {
            ndbCert = (CAPICertificate) iterator.next();
            aux = new StructureCertificates(ndbCert.CertEncoded(), this);
            structCertificate.addElement(aux);
            countCertFound++;
        }
        log.writeTrace(20, "Encontrados " + countCertFound + "certificados.");
        log.writeTrace(20, "Saliendo de loadCAPIStoreWithoutParse.");
    }

    @Override
    public Vector getAllCertificates() {
        // Returns the live vector held by this object, which init and reloadKeyStore replace with
        // a new instance.
        return structCertificate;
    }


    //API Crypto

    @Override
    public Cipher getCipher(AlgorithmID aId) throws NoSuchAlgorithmException {
        // The cipher always comes from SunMSCAPI, whatever provider the loaded store uses.
        return aId.getCipherInstance("SunMSCAPI");
    }


    @Override
    public KeyGenerator getKeyGeneratorInstance(final String password) throws NoSuchAlgorithmException {
        // The password argument is used as the algorithm name looked up through AlgorithmID.
        return AlgorithmID.getAlgOIDByName(password).getKeyGeneratorInstance("SunMSCAPI");
    }


    @Override
    public Cipher getRSACipher() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunMSCAPI");
    }

    @Override
    public MessageDigest getMessageDigest(String algorithmOid) throws NoSuchAlgorithmException {
        // Uses the provider of the loaded store, so store must be set by a successful load before
        // this is called.
        return AlgorithmID.getAlgOIDByName(algorithmOid).getMessageDigestInstance(store.getProvider().getName());
    }

    @Override
    public Signature getSignature(String pwd) throws NoSuchAlgorithmException, NoSuchProviderException {
        // The pwd argument is an algorithm OID, turned into a JCA signature name before lookup in
        // the store's provider.
        return Signature.getInstance(Util.signatureAlgorithmNameFromOID(pwd), store.getProvider().getName());
    }

    @Override
    public Signature getSignatureInstance(final String password) throws NoSuchAlgorithmException {
        // Delegates with the flag false, so the store's provider is tried first.
        return getSignatureInstance(password, false);
    }

    @Override
    public Signature getSignatureInstance(String password, boolean tryToForceSoftCertIfPkcs11) throws NoSuchAlgorithmException {
        Signature signature = null;
        try {
            // When the flag is true, the store's provider is bypassed and AlgorithmID picks the
            // instance without a named provider.
            if (tryToForceSoftCertIfPkcs11) {
                signature = AlgorithmID.getAlgOIDByName(password).getSignatureInstance();
            } else {
                signature = AlgorithmID.getAlgOIDByName(password).getSignatureInstance(store.getProvider().getName());
            }
        } catch (Exception e1) {
            log.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
            signature = AlgorithmID.getAlgOIDByName(password).getSignatureInstance();
        }
        if (signature == null) {
            log.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
            signature = AlgorithmID.getAlgOIDByName(password).getSignatureInstance();
        }
        return signature;
    }


}
