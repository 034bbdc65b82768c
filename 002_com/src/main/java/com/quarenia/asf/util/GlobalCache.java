/*
 * Keeps process-wide copies of policy data and key stores, loaded on demand and read through
 * static getters. A reload in clearCache first fills the staging fields (the new* ones) from the
 * policy manager's Util. Only after that does it copy each staging value into the live field that
 * the getters return, so the live fields are switched in one pass under the class lock. Each
 * getter starts a full reload when its own field is null, so the first read of any cache loads all
 * of them. Several load steps also build lookup maps next to their sets, and the cert-type map is
 * built from the trust store staged just before it.
 */
package com.quarenia.asf.util;

import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.AlgorithmInfo;
import com.quarenia.asf.policymanager.sa.AlgorithmInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.ApplicationInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.CertTypeInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.policymanager.sa.LdapInfo;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.OcspResponderInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.sa.TsaServerInfo;
import com.quarenia.asf.x509validator.webservice.X509Validator;
import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

/**
 * All fields and methods are static, so every caller in the process shares one copy of each cache
 * and an instance carries no state.
 */
public class GlobalCache {

    private static Log log;
    /**
     * Live fields that the getters return. Apart from the derived maps that clearCache recreates,
     * each one is written only by changeReferences2.
     */
    private static KeyStore accessKeyStore = null;
    private static KeyStore cipherKeyStore = null;
    private static KeyStore pkcs12KeyStore = null;
    private static KeyStore confidenceKeyStore = null;
    private static KeyStore ocspKeyStore = null;
    private static KeyStore decipherKeyStore = null;
    private static CertTypeInfoSet certTypesCache = null;
    private static CertTypeInfoSet hiddenCertTypesCache = null;
    private static HashMap certTypesHashMapCache = null;
    private static AlgorithmInfoSet algorithmsCache = null;
    private static HashMap algorithmsHashMapCache = null;
    private static LdapInfoSet ldapsCache = null;
    private static HashMap ldapsHashMapCache = null;
    private static CertTypeRevocationCheckMethodInfoSet certTypeRevCheckMethodsCache = null;
    private static ApplicationInfoSet applicationsCache = null;
    private static HashMap applicationsHashMapCache = null;
    private static CertificateAliasInfoSet certificateAliasesCache = null;
    private static HashMap certificateAliasesHashMapCache = null;
    private static AccessRestrictionInfoSet accessRestrictionsCache = null;
    private static TsaServerInfo tsaServerCache = null;
    private static DssProxyInfo dssProxyCache = null;
    private static OcspResponderInfo ocspResponderCache = null;
    /**
     * Derived maps. This class only ever assigns them new empty HashMaps and never adds entries,
     * so each reload empties them.
     */
    private static HashMap applicationCertTypesCache = null;
    private static HashMap applicationOperationCertTypesCache = null;
    private static HashMap certTypeItemRestrictionsCache = null;
    private static HashMap certTypeAppOperationRestrictionsCache = null;
    private static HashMap certAppOperationsCache = null;
    private static HashMap certTypeRevCheckMethodsHashMapCache = null;
    private static HashMap applicationOperationsCache = null;
    private static HashMap appCertAliasesHashMapCache = null;

    private static HashMap appOpeCertAliasesHashMapCache = null;
    private static HashMap certAppOpeCertAliasesHashMapCache = null;
    private static HashMap certAppOperationEncInfoSetHashMapCache = null;
    private static HashMap certTypeLdapAttributesCache = null;
    private static HashMap ldapAttributeSearchInfoSetCache = null;
    /**
     * Staging fields, written by the load steps inside clearCache and copied to the live fields by
     * changeReferences2. Nothing sets them back to null, so a step that does not run keeps the
     * value it got in an earlier reload.
     */
    private static KeyStore newAccessKeyStore;
    private static KeyStore newConfidenceKeyStore;
    private static KeyStore newCipherKeyStore;
    private static KeyStore newPkcs12KeyStore;
    private static KeyStore newOcspKeyStore;
    private static KeyStore newDecipherKeyStore;
    private static CertTypeInfoSet newCertTypes;
    private static CertTypeInfoSet newHiddenCertTypes;
    private static HashMap newCertTypesHashMap;
    private static AlgorithmInfoSet newAlgorithms;
    private static HashMap newAlgorithmsHashMap;
    private static LdapInfoSet newLdaps;
    private static HashMap newLdapsHashMap;
    private static CertTypeRevocationCheckMethodInfoSet newCertTypeRevCheckMethods;
    private static HashMap newCertTypeRevCheckMethodsHashMap;
    private static ApplicationInfoSet newApplications;
    private static HashMap newApplicationsHashMap;
    private static CertificateAliasInfoSet newCertificateAliases;
    private static HashMap newCertificateAliasesHashMap;
    private static AccessRestrictionInfoSet newAccessRestrictions;
    private static TsaServerInfo newTsaServer;
    private static DssProxyInfo newDssProxy;
    private static OcspResponderInfo newOcspResponder;

    /**
     * The TSA set and the TSA access-method set follow the same staging-then-live pattern as the
     * fields above.
     */
    private static TsaInfoSet tsasCache;
    private static TsaInfoSet newTsas;
    private static TsaAccessMethodInfoSet newTsaAccessMethods;
    private static TsaAccessMethodInfoSet tsaAccessMethodsCache;

    /**
     * Both flags start true, so the getters for the encryption and signature stores try a reload
     * until some clearCache has probed for those server classes.
     */
    private static boolean encryptionServerPresent = true;
    private static boolean signatureServerPresent = true;

    static {
        // Set once when the class loads, before any constructor or static method can use it.
        log = Util.getLog();
    }

    /**
     * Only traces the call. The constructor touches no cache, since all state is static.
     */
    public GlobalCache() {
        log.writeTrace(20, "GlobalCache", "GlobalCache()", "Entrando en GlobalCache()");
    }

    /**
     * Synchronized on the class. Two threads that both see a null field both call this, one after
     * the other, and the second repeats the whole load rather than skipping it.
     */
    public static synchronized void clearCache() {
        log.writeTrace(20, "GlobalCache", "clearCache()", "Entrando en clearCache()");
        // The exception is created only to read its stack trace. Index 0 is this method and index
        // 1 is whoever called it, for example one of the getters below, so the trace names the
        // caller that triggered the reload.
        Exception ee = new Exception("Buscame");
        log.writeTrace(30, "GlobalCache", "clearCache()", "Fallo de cache producido en: " + ee.getStackTrace()[1].toString());
        // Any Throwable from here on is logged and swallowed. If it happens before
        // changeReferences2, the live fields keep their previous values.
        try {
            // Para las caches del EncryptionServer
            try {
                // Probes for the encryption server class by name. When it is absent the flag
                // becomes false and the cipher and decipher staging fields are left as they were,
                // so the swap publishes their earlier value, which is null if they were never
                // loaded.
                Class.forName("com.quarenia.asf.encryptionserver.webservice.EncryptionServer");
                encryptionServerPresent = true;
            } catch (ClassNotFoundException ncdfe) {
                encryptionServerPresent = false;
            }
            // Each store is first reset in Util with null and then read back into its staging
            // field, in that order for every store in this block and the ones below.
            if (encryptionServerPresent) {
                com.quarenia.asf.policymanager.util.Util.setCIPHERKeyStore(null);
                newCipherKeyStore = com.quarenia.asf.policymanager.util.Util.getCIPHERKeyStore();
                log.writeTrace(30, "GlobalCache", "clearCache()", "Despues de definir el Cipher KeyStore");
                com.quarenia.asf.policymanager.util.Util.setDECIPHERKeyStore(null);
                newDecipherKeyStore = com.quarenia.asf.policymanager.util.Util.getDECIPHERKeyStore();
                log.writeTrace(30, "GlobalCache", "clearCache()", "Despues de definir el Decipher KeyStore");
            }
            try {
                Class.forName("com.quarenia.asf.signatureserver.webservice.SignatureServer");
                signatureServerPresent = true;
            } catch (ClassNotFoundException ncdfe) {
                signatureServerPresent = false;
            }
            // The PKCS12 store is handled the same way and is gated by its own probe, independent
            // of the encryption server check.
            if (signatureServerPresent) {
                // Para las caches del SignatureServer
                com.quarenia.asf.policymanager.util.Util.setPKCS12KeyStore(null);
                newPkcs12KeyStore = com.quarenia.asf.policymanager.util.Util.getPKCS12KeyStore();
                log.writeTrace(30, "GlobalCache", "clearCache()", "Despues de definir el PKCS12 keyStore");
            }
            // Para las caches de la libreria X509Validator
            com.quarenia.asf.policymanager.util.Util.setTrustKeyStore(null);
            // The trust store is staged before loadAllCaches because loadCertTypes looks up CA
            // certificates in newConfidenceKeyStore. Reordering these steps would build the
            // cert-type map from the previous reload's store.
            newConfidenceKeyStore = com.quarenia.asf.policymanager.util.Util.getTrustKeyStore();
            log.writeTrace(30, "GlobalCache", "clearCache()", "Despues de defirnir el Confidence KeyStore");
            com.quarenia.asf.policymanager.util.Util.setOcspKeyStore(null);
            newOcspKeyStore = com.quarenia.asf.policymanager.util.Util.getOcspKeyStore();
            log.writeTrace(30, "GlobalCache", "clearCache()", "Despues de definir el OCSP KeyStore");
            // Unlike the stores above, the access store is read without a preceding null reset in
            // Util.
            newAccessKeyStore = com.quarenia.asf.policymanager.util.Util.getAccessKeyStore();
            log.writeTrace(30, "GlobalCache", "clearCache()", "Despues de definir el Access KeyStore");

            // loadAllCaches catches its own errors, so changeReferences2 always runs after it. If
            // one step fails, the steps that ran publish fresh values and the rest publish their
            // older staging values.
            loadAllCaches();
            log.writeTrace(30, "GlobalCache", "clearCache()", "Tras la lectura de Caches. Procedemos a hacer los cambios de referencias");
            changeReferences2();

            // The derived maps are recreated after the swap, so their entries are dropped on every
            // reload and start empty alongside the new sets.
            applicationCertTypesCache = new HashMap();
            applicationOperationCertTypesCache = new HashMap();
            certTypeItemRestrictionsCache = new HashMap();
            certTypeAppOperationRestrictionsCache = new HashMap();
            certAppOperationsCache = new HashMap();
            applicationOperationsCache = new HashMap();
            appCertAliasesHashMapCache = new HashMap();
            appOpeCertAliasesHashMapCache = new HashMap();
            certAppOpeCertAliasesHashMapCache = new HashMap();
            certAppOperationEncInfoSetHashMapCache = new HashMap();
            certTypeLdapAttributesCache = new HashMap();
            ldapAttributeSearchInfoSetCache = new HashMap();

            // The validator library's cache is cleared last, once the new trust and OCSP stores
            // are already live.
            X509Validator.clearCache();

        } // Fin try
        catch (Throwable thr) {
            // The error is logged, not rethrown. Callers then read whatever the live fields hold,
            // which can still be null, and the next getter call on a null field tries the reload
            // again.
            log.writeTrace(10, "GlobalCache", "clearCache()", "Error redefiniendo las caches: " + JFactoryException.getStackTrace(thr));
        } // Fin catch - Throwable
    }

    /**
     * Runs the load steps in a fixed order after redefining the DAL. A throw in one step skips
     * every step after it, because they share one try block.
     */
    private static void loadAllCaches() {
        log.writeTrace(30, "GlobalCache", "getAllCaches()", "Entrando en getAllCaches()");
        try {

            log.writeTrace(20, "GlobalCache", "getAllCaches", "Procedemos a redefinir el PolicyManagerDAL");
            // Redefined before the first load step, so every loader below runs after the DAL has
            // been set again.
            com.quarenia.asf.policymanager.util.Util.setPolicyManagerDAL();

            loadCertTypes();
            loadAlgorithms();
            loadLdaps();
            loadCertTypeRevCheckMethods();
            loadApplications();
            loadCertificateAliases();
            loadAccessRestrictions();
            loadTsaServer();
            loadDssProxy();
            loadOcspResponder();
            loadTsas();
            loadTsaAccessMethods();
        } catch (Throwable thr) {
            log.writeTrace(10, "GlobalCache", "getAllCaches()", "Saliendo de getAllCaches() con ERROR: " + JFactoryException.getStackTrace(thr));
        } // Fin catch-Throwable
    }

    /* Procedemos a invertir las referencias */
    private static void changeReferences2() {
        // Copies every staging field into its matching live field using plain reference
        // assignments. A caller that already holds an old set or map keeps that object, and later
        // getter calls see the new one.
        log.writeTrace(30, "GlobalCache", "changeReferences()", "Entrando en changeReferences()");

        // The trust store is published in the same pass as the cert-type map that was built from
        // it, so readers get a matching pair after the swap.
        confidenceKeyStore = newConfidenceKeyStore;
        pkcs12KeyStore = newPkcs12KeyStore;
        cipherKeyStore = newCipherKeyStore;
        decipherKeyStore = newDecipherKeyStore;
        ocspKeyStore = newOcspKeyStore;

        accessKeyStore = newAccessKeyStore;

        certTypesCache = newCertTypes;
        hiddenCertTypesCache = newHiddenCertTypes;
        hiddenCertTypesCache = newHiddenCertTypes;
        certTypesHashMapCache = newCertTypesHashMap;
        algorithmsCache = newAlgorithms;
        algorithmsHashMapCache = newAlgorithmsHashMap;
        ldapsCache = newLdaps;
        ldapsHashMapCache = newLdapsHashMap;
        certTypeRevCheckMethodsCache = newCertTypeRevCheckMethods;
        certTypeRevCheckMethodsHashMapCache = newCertTypeRevCheckMethodsHashMap;
        applicationsCache = newApplications;
        applicationsHashMapCache = newApplicationsHashMap;
        certificateAliasesCache = newCertificateAliases;
        certificateAliasesHashMapCache = newCertificateAliasesHashMap;
        accessRestrictionsCache = newAccessRestrictions;
        tsaServerCache = newTsaServer;
        dssProxyCache = newDssProxy;
        ocspResponderCache = newOcspResponder;
        tsasCache = newTsas;
        tsaAccessMethodsCache = newTsaAccessMethods;
    }

    /**
     * Stages the visible cert types and builds a lookup map for them, then stages the hidden cert
     * types separately.
     */
    private static void loadCertTypes() {
        log.writeTrace(30, "GlobalCache", "getCertTypes", "Entrando en getCertTypes()");
        newCertTypes = com.quarenia.asf.policymanager.util.Util.getCertTypes();
        // Every load step stamps a fresh ResultInfo built from false and two empty strings onto
        // the loaded object before staging it, replacing whatever the loader had set.
        newCertTypes.setResultInfo(new ResultInfo(false, "", ""));
        ArrayList arrayList = newCertTypes.getArrayList(); // !! hidden cert types is not included
        // The capacity is the list size, but each cert type with a trust-store certificate adds
        // three keys, so the map resizes as it fills.
        newCertTypesHashMap = new HashMap(arrayList.size());

        // Generate map keyed by the issuer DN and by the SHA-1 and MD5 hashes of the issuer key
        String issuerTemp = null;
        X509Certificate issuerCert = null;
        byte[] publicKey = (byte[]) null;
        byte[] hashKeySHA1Binary = (byte[]) null;
        CertTypeInfo certTypeInfo = null;
        if (arrayList != null) {
            log.writeTrace(30, "GlobalCache", "getCertTypes", "Se han encontrado :" + arrayList.size() + " CA's");
        }
        // Each entry is handled in its own try blocks, so a bad CA is logged and skipped while the
        // rest of the list still loads.
        for (int i = 0; i < arrayList.size(); i++) {
            certTypeInfo = (CertTypeInfo) (arrayList.get(i));
            log.writeTrace(30, "GlobalCache", "getCertTypes", certTypeInfo.getIssuer().toLowerCase());
            try {

                // The trust-store alias is the issuer string in lowercase. A missing alias makes
                // KeyStore.getCertificate return null, the next line then throws
                // NullPointerException, and the catch below logs it.
                issuerCert = (X509Certificate) newConfidenceKeyStore.getCertificate(certTypeInfo.getIssuer().toLowerCase());
                // The class name is set to the issuer name of the CA certificate found under that
                // alias. Entries whose lookup fails keep their previous class name.
                certTypeInfo.setClassName(issuerCert.getIssuerX500Principal().getName());
            } // Fin try - Exception retoreCert
            catch (Exception retoreCert) {
                log.writeTrace(10, "GlobalCache", "getCertTypes", "Error durante la obtención del certificado de la CA del KeyStore");
            } // Fin catch - Exception retoreCert
            try {

                // A cert type without a trust-store certificate stays in newCertTypes but gets no
                // map keys, so lookups through the map cannot find it.
                if (issuerCert == null) {
                    log.writeTrace(20, "GlobalCache", "getCertTypes", "CA no encontrada en el almacén de confianza");
                } else {
                    // The encoded public key is parsed as SubjectPublicKeyInfo, and the hashes
                    // below cover only the key's BIT STRING contents, not the whole encoded
                    // structure.
                    publicKey = issuerCert.getPublicKey().getEncoded();
                    Compiler compiler = new Compiler(new ByteArrayInputStream(publicKey));
                    hashKeySHA1Binary = compiler.SubjectPublicKeyInfo().getSubjectPublicKey().bit;
                    String hashKeySHA1 = null;
                    String hashKeyMD5 = null;
                    MessageDigest messageDigest = AlgorithmID.sha1.getMessageDigestInstance();
                    MessageDigest messageDigestMD5 = AlgorithmID.md5.getMessageDigestInstance();
                    messageDigest.update(hashKeySHA1Binary);
                    messageDigestMD5.update(hashKeySHA1Binary);
                    // The variable that held the raw key bits is reused here for the SHA-1 result.
                    // Both digests are therefore taken over the same key bits.
                    hashKeySHA1Binary = messageDigest.digest();
                    byte[] hashKeyMD5Binary = messageDigestMD5.digest();

                    // For example, issuer "CN=Root CA" is stored under "cn=root ca", under the
                    // 28-character Base64 of its 20-byte SHA-1 and under the 24-character Base64
                    // of its 16-byte MD5. If two cert types produce the same key, the later one in
                    // the list replaces the earlier one.
                    newCertTypesHashMap.put(certTypeInfo.getIssuer().toLowerCase(), certTypeInfo);
                    newCertTypesHashMap.put(BASE64Encoder.encode(hashKeySHA1Binary), certTypeInfo);
                    newCertTypesHashMap.put(BASE64Encoder.encode(hashKeyMD5Binary), certTypeInfo);
                }
            } // Fin try - Exception executeOpe
            catch (Exception executeOpe) {
                // A parse or digest failure leaves this cert type without any map keys. Loading
                // still continues with the next entry.
                log.writeTrace(10, "GlobalCache", "getCertTypes",
                        "Error durante el calculo de las issuerKeyHash de las CA: " + JFactoryException.getStackTrace(executeOpe));
            } // Fin catch - Exception executeOpe
        }
        // Procedemos a cargar las CertTypes ocultas
        newHiddenCertTypes = com.quarenia.asf.policymanager.util.Util.getHiddenCertTypes();
        // Hidden cert types are staged as a set only and get no keys in newCertTypesHashMap.
        newHiddenCertTypes.setResultInfo(new ResultInfo(false, "", ""));
        if (newHiddenCertTypes.getArrayList() != null) {
            log.writeTrace(30, "GlobalCache", "getCertTypes", "Se han encontrado :" + newHiddenCertTypes.getArrayList().size() + " CA's Ocultas");
        }
        log.writeTrace(30, "GlobalCache", "getCertTypes", "Saliendo de getCertTypes()");
    }

    /**
     * Stages the algorithm set and indexes it by algorithm id.
     */
    private static void loadAlgorithms() {
        log.writeTrace(30, "GlobalCache", "getAlgorithms", "Entrando en getAlgorithms()");

        newAlgorithms = com.quarenia.asf.policymanager.util.Util.getAlgorithms();
        newAlgorithms.setResultInfo(new ResultInfo(false, "", ""));
        ArrayList arrayList = newAlgorithms.getArrayList();

        log.writeTrace(30, "GlobalCache", "getAlgorithms(policyManagerDAL)", "AlgorithmsCache1, arrayList.size(): " + arrayList.size());

        newAlgorithmsHashMap = new HashMap(arrayList.size());
        AlgorithmInfo algorithmInfo = null;
        for (int i = 0; i < arrayList.size(); i++) {
            algorithmInfo = (AlgorithmInfo) (arrayList.get(i));
            // The id is stored as a decimal string, so an id of 3 is found under the key "3", not
            // under a Long. If ids repeat, the last entry wins.
            newAlgorithmsHashMap.put(Long.toString(algorithmInfo.getAlgId()), algorithmInfo);
        }

    }

    /**
     * Stages the LDAP set and indexes it by context.
     */
    private static void loadLdaps() {
        log.writeTrace(30, "GlobalCache", "getLDAPsS", "Entrando en getLDAPsS(invokingApp)");
        newLdaps = com.quarenia.asf.policymanager.util.Util.getLdaps();
        newLdaps.setResultInfo(new ResultInfo(false, "", ""));
        ArrayList arrayList = newLdaps.getArrayList();
        newLdapsHashMap = new HashMap(arrayList.size());
        LdapInfo ldapInfo = null;
        for (int i = 0; i < arrayList.size(); i++) {
            ldapInfo = (LdapInfo) (arrayList.get(i));
            // Contexts are lowercased before use as keys, so lookups must lowercase too. Two
            // contexts that differ only in case share one entry, and the later one wins.
            newLdapsHashMap.put(ldapInfo.getContext().toLowerCase(), ldapInfo);
        }
    }

    /**
     * Stages the revocation check methods and indexes them by method id.
     */
    private static void loadCertTypeRevCheckMethods() {

        log.writeTrace(30, "GlobalCache", "getCertTypeRevCheckMethods", "Entrando en getCertTypeRevCheckMethods()");
        newCertTypeRevCheckMethods = com.quarenia.asf.policymanager.util.Util.getCertTypeRevocationCheckMethods();
        newCertTypeRevCheckMethods.setResultInfo(new ResultInfo(false, "", ""));
        ArrayList arrayList = newCertTypeRevCheckMethods.getArrayList();
        newCertTypeRevCheckMethodsHashMap = new HashMap(arrayList.size());
        CertTypeRevocationCheckMethodInfo crcmInfo = null;
        for (int i = 0; i < arrayList.size(); i++) {
            crcmInfo = (CertTypeRevocationCheckMethodInfo) (arrayList.get(i));
            // The key is the object returned by getRevCheckMethodIdObject, so a lookup needs an
            // equal object of the same type. If ids repeat, the last entry wins.
            newCertTypeRevCheckMethodsHashMap.put(crcmInfo.getRevCheckMethodIdObject(), crcmInfo);
        }
    }

    /**
     * Stages the application set and indexes it by application id.
     */
    private static void loadApplications() {

        log.writeTrace(30, "GlobalCache", "getApplications", "Entrando en getApplications()");
        newApplications = com.quarenia.asf.policymanager.util.Util.getApplications();
        newApplications.setResultInfo(new ResultInfo(false, "", ""));
        ArrayList arrayList = newApplications.getArrayList();
        newApplicationsHashMap = new HashMap(arrayList.size());
        ApplicationInfo applicationInfo = null;
        for (int i = 0; i < arrayList.size(); i++) {
            applicationInfo = (ApplicationInfo) (arrayList.get(i));
            // The id is stored as returned, not converted to a string, so lookups must use the
            // same type.
            newApplicationsHashMap.put(applicationInfo.getApplicationId(), applicationInfo);
        }
    }

    /**
     * Stages the certificate aliases, each findable under two kinds of key in a single map.
     */
    private static void loadCertificateAliases() {

        log.writeTrace(30, "GlobalCache", "getCertificateAliases", "Entrando en getCertificateAliasesS(cryptoOperation, invokingApp)");
        newCertificateAliases = com.quarenia.asf.policymanager.util.Util.getCertificateAliases();
        newCertificateAliases.setResultInfo(new ResultInfo(false, "", ""));
        ArrayList arrayList = newCertificateAliases.getArrayList();
        newCertificateAliasesHashMap = new HashMap(arrayList.size());
        CertificateAliasInfo certificateAliasInfo = null;
        for (int i = 0; i < arrayList.size(); i++) {
            certificateAliasInfo = (CertificateAliasInfo) (arrayList.get(i));
            // For example, alias id 7 with nickname "signer" for operation 2 is stored under both
            // "7" and "signer_2". A Long string never contains an underscore, so an id key never
            // equals a nickname key.
            newCertificateAliasesHashMap.put(Long.toString(certificateAliasInfo.getCertificateAliasId()), certificateAliasInfo);
            newCertificateAliasesHashMap.put(certificateAliasInfo.getNickname() + "_" + certificateAliasInfo.getCryptoOperationId(), certificateAliasInfo);
        }
    }

    /**
     * Access restrictions are staged as one set with no lookup map.
     */
    private static void loadAccessRestrictions() {

        log.writeTrace(30, "GlobalCache", "getAccessRestriction", "Entrando en getAccessRestriction()");
        newAccessRestrictions = com.quarenia.asf.policymanager.util.Util.getAccessRestrictionInfoSet();
        newAccessRestrictions.setResultInfo(new ResultInfo(false, "", ""));
    }

    /**
     * The TSA server is a single object, staged without a map.
     */
    private static void loadTsaServer() {
        log.writeTrace(30, "GlobalCache", "getTsaServer", "Entrando en getTsaServer()");
        newTsaServer = com.quarenia.asf.policymanager.util.Util.getTsaServer();
        newTsaServer.setResultInfo(new ResultInfo(false, "", ""));
    }

    /**
     * The DSS proxy is a single object, staged the same way as the TSA server.
     */
    private static void loadDssProxy() {
        log.writeTrace(30, "GlobalCache", "getTsaServer", "Entrando en getTsaServer()");
        newDssProxy = com.quarenia.asf.policymanager.util.Util.getDssProxy();
        newDssProxy.setResultInfo(new ResultInfo(false, "", ""));
    }

    /**
     * The OCSP responder is a single object, staged the same way as the TSA server.
     */
    private static void loadOcspResponder() {
        log.writeTrace(30, "GlobalCache", "getOcspResponder", "Entrando en getOcspResponder()");
        newOcspResponder = com.quarenia.asf.policymanager.util.Util.getOcspResponder();
        newOcspResponder.setResultInfo(new ResultInfo(false, "", ""));
    }

    /**
     * Before the first clearCache, encryptionServerPresent is true, so the first call loads the
     * store. Once a reload has not found the encryption server class, this returns null.
     */
    public static KeyStore getCipherKs() {
        // Not synchronized. The check and the return read the live field directly, so the result
        // is whatever the last finished reload published.
        if ((cipherKeyStore == null) && (encryptionServerPresent == true)) {
            clearCache();
        }
        return cipherKeyStore;
    }

    /**
     * Uses the same encryption-server flag as getCipherKs. After a reload that did not find that
     * class, a null decipher store is returned without starting another reload.
     */
    public static KeyStore getDecipherKs() {
        if ((decipherKeyStore == null) && (encryptionServerPresent == true)) {
            clearCache();
        }
        return decipherKeyStore;
    }

    /**
     * Like getCipherKs, this loads on the first call, and later reloads only when the last reload
     * found the signature server class; otherwise it returns null.
     */
    public static KeyStore getPkcs12ks() {
        if ((pkcs12KeyStore == null) && (signatureServerPresent == true)) {
            clearCache();
        }
        return pkcs12KeyStore;
    }

    /**
     * Has no presence flag, so a null trust store always triggers a full reload, on every call if
     * the load keeps failing.
     */
    public static KeyStore getConfidenceKeyStore() {
        if (confidenceKeyStore == null) {
            clearCache();
        }
        return confidenceKeyStore;
    }

    public static KeyStore getOcspKeyStore() {
        if (ocspKeyStore == null) {
            clearCache();
        }
        return ocspKeyStore;
    }

    /**
     * Returns the access store read in clearCache without the null reset that the other stores
     * get.
     */
    public static KeyStore getAccessKeyStore() {
        if (accessKeyStore == null) {
            clearCache();
        }
        return accessKeyStore;
    }

    public static AccessRestrictionInfoSet getAccessRestrictionsCache() {
        if (accessRestrictionsCache == null) {
            clearCache();
        }
        return accessRestrictionsCache;
    }

    public static AlgorithmInfoSet getAlgorithmsCache() {
        if (algorithmsCache == null) {
            clearCache();
        }
        return algorithmsCache;
    }

    /**
     * Keys are algorithm ids as decimal strings, built in loadAlgorithms.
     */
    public static HashMap getAlgorithmsHashMapCache() {
        if (algorithmsHashMapCache == null) {
            clearCache();
        }
        return algorithmsHashMapCache;
    }

    public static HashMap getAppCertAliasesHashMapCache() {
        if (appCertAliasesHashMapCache == null) {
            clearCache();
        }
        return appCertAliasesHashMapCache;
    }

    /**
     * Returns a map that clearCache creates empty. It is null only before the first reload, so a
     * first call here loads every cache.
     */
    public static HashMap getApplicationCertTypesCache() {
        if (applicationCertTypesCache == null) {
            clearCache();
        }
        return applicationCertTypesCache;
    }

    public static HashMap getApplicationOperationCertTypesCache() {
        if (applicationOperationCertTypesCache == null) {
            clearCache();
        }
        return applicationOperationCertTypesCache;
    }

    public static HashMap getApplicationOperationsCache() {
        if (applicationOperationsCache == null) {
            clearCache();
        }
        return applicationOperationsCache;
    }

    public static ApplicationInfoSet getApplicationsCache() {
        if (applicationsCache == null) {
            clearCache();
        }
        return applicationsCache;
    }

    public static HashMap getApplicationsHashMapCache() {
        if (applicationsHashMapCache == null) {
            clearCache();
        }
        return applicationsHashMapCache;
    }

    public static HashMap getAppOpeCertAliasesHashMapCache() {
        if (appOpeCertAliasesHashMapCache == null) {
            clearCache();
        }
        return appOpeCertAliasesHashMapCache;
    }

    public static HashMap getCertAppOpeCertAliasesHashMapCache() {
        if (certAppOpeCertAliasesHashMapCache == null) {
            clearCache();
        }
        return certAppOpeCertAliasesHashMapCache;
    }

    public static HashMap getCertAppOperationEncInfoSetHashMapCache() {
        if (certAppOperationEncInfoSetHashMapCache == null) {
            clearCache();
        }
        return certAppOperationEncInfoSetHashMapCache;
    }

    public static HashMap getCertAppOperationsCache() {
        if (certAppOperationsCache == null) {
            clearCache();
        }
        return certAppOperationsCache;
    }

    /**
     * The alias set as loaded, which holds the same objects as the map returned below.
     */
    public static CertificateAliasInfoSet getCertificateAliasesCache() {
        if (certificateAliasesCache == null) {
            clearCache();
        }
        return certificateAliasesCache;
    }

    /**
     * Each alias appears under two keys, its id as a decimal string and nickname plus "_" plus
     * operation id, so the map size is up to twice the number of aliases.
     */
    public static HashMap getCertificateAliasesHashMapCache() {
        if (certificateAliasesHashMapCache == null) {
            clearCache();
        }
        return certificateAliasesHashMapCache;
    }

    public static HashMap getCertTypeAppOperationRestrictionsCache() {
        if (certTypeAppOperationRestrictionsCache == null) {
            clearCache();
        }
        return certTypeAppOperationRestrictionsCache;
    }

    public static HashMap getCertTypeItemRestrictionsCache() {
        if (certTypeItemRestrictionsCache == null) {
            clearCache();
        }
        return certTypeItemRestrictionsCache;
    }

    public static HashMap getCertTypeLdapAttributesCache() {
        if (certTypeLdapAttributesCache == null) {
            clearCache();
        }
        return certTypeLdapAttributesCache;
    }

    public static CertTypeRevocationCheckMethodInfoSet getCertTypeRevCheckMethodsCache() {
        if (certTypeRevCheckMethodsCache == null) {
            clearCache();
        }
        return certTypeRevCheckMethodsCache;
    }

    public static HashMap getCertTypeRevCheckMethodsHashMapCache() {
        if (certTypeRevCheckMethodsHashMapCache == null) {
            clearCache();
        }
        return certTypeRevCheckMethodsHashMapCache;
    }

    /**
     * Holds only the visible cert types, and includes those that got no map keys because their CA
     * was not found.
     */
    public static CertTypeInfoSet getCertTypesCache() {
        if (certTypesCache == null) {
            clearCache();
        }
        return certTypesCache;
    }

    /**
     * The hidden cert types, which cannot be found through the map from getCertTypesHashMapCache.
     */
    public static CertTypeInfoSet getHiddenCertTypesCache() {
        if (hiddenCertTypesCache == null) {
            clearCache();
        }
        return hiddenCertTypesCache;
    }

    /**
     * Keys are the lowercased issuer string and the Base64 SHA-1 and MD5 of the CA key bits, all
     * pointing to the same CertTypeInfo.
     */
    public static HashMap getCertTypesHashMapCache() {
        if (certTypesHashMapCache == null) {
            clearCache();
        }
        return certTypesHashMapCache;
    }

    public static HashMap getLdapAttributeSearchInfoSetCache() {
        if (ldapAttributeSearchInfoSetCache == null) {
            clearCache();
        }
        return ldapAttributeSearchInfoSetCache;
    }

    public static LdapInfoSet getLdapsCache() {
        if (ldapsCache == null) {
            clearCache();
        }
        return ldapsCache;
    }

    /**
     * Keys are lowercased LDAP contexts, so lookups must lowercase too.
     */
    public static HashMap getLdapsHashMapCache() {
        if (ldapsHashMapCache == null) {
            clearCache();
        }
        return ldapsHashMapCache;
    }

    /**
     * A single object rather than a set. It stays null after a reload in which loading it failed.
     */
    public static TsaServerInfo getTsaServerCache() {
        if (tsaServerCache == null) {
            clearCache();
        }
        return tsaServerCache;
    }

    public static DssProxyInfo getDssProxyCache() {
        if (dssProxyCache == null) {
            clearCache();
        }
        return dssProxyCache;
    }

    public static OcspResponderInfo getOcspResponderCache() {
        if (ocspResponderCache == null) {
            clearCache();
        }
        return ocspResponderCache;
    }

    /**
     * The TSA set, loaded near the end of loadAllCaches, so a failure in any earlier step leaves
     * it at its older staging value.
     */
    public static TsaInfoSet getTsasCache() {
        if (tsasCache == null) {
            clearCache();
        }
        return tsasCache;
    }

    public static TsaAccessMethodInfoSet getTsaAccessMethodsCache() {
        if (tsaAccessMethodsCache == null) {
            clearCache();
        }
        return tsaAccessMethodsCache;
    }

    /**
     * Runs last in loadAllCaches. Any throw from an earlier step means this staging field keeps
     * its older value.
     */
    private static void loadTsaAccessMethods() {
        log.writeTrace(20, "GlobalCache", "getTsaAccessMethods", "Entrando en getTsaAccessMethods");
        newTsaAccessMethods = com.quarenia.asf.policymanager.util.Util.getTsaAccessMethods();
        newTsaAccessMethods.setResultInfo(new ResultInfo(false, "", ""));
    }

    /**
     * Stages the TSA set as returned, with no lookup map. It runs just before
     * loadTsaAccessMethods.
     */
    private static void loadTsas() {
        log.writeTrace(20, "GlobalCache", "getTsas", "Entrando en getTsas()");
        newTsas = com.quarenia.asf.policymanager.util.Util.getTsas();
        newTsas.setResultInfo(new ResultInfo(false, "", ""));
    }
}
