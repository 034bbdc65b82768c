/*
 * Starts the background certificate verifiers that match the modules present in this deployment.
 * initVerifiers2 detects each optional server module by whether its web-service class can be
 * loaded. It creates and starts the matching verifiers as daemon threads and always starts the
 * access verifier. It starts SubCAsDNIeUpdate only when the policy manager reports it as
 * activated. The started instances are kept in static fields.
 */
package com.quarenia.asf.util.verifiers;

import com.quarenia.asf.util.Util;

import jfactory.util.Log;

public class VerifiersLauncher
{
    /**
     * Hold the instances started by initVerifiers2. Each stays null when its module or setting is
     * absent.
     */
    private static SignCertificateChainsVerifier signVerifier;
    private static TrustCertificateChainsVerifier trustVerifier;
    private static CipherCertificateChainsVerifier cipherVerifier;
    private static DecipherCertificateChainsVerifier decipherVerifier;
    private static AccessCertificateChainsVerifier accessVerifier;
    private static SubCAsDNIeUpdate subCAsDNIeUpdate;
    private static Log log = Util.getLog();

    /**
     * Each module flag starts true and is cleared only when Class.forName throws
     * ClassNotFoundException, so a class being on the classpath is what enables its verifiers.
     * Class.forName also initializes the class it loads, running its static initializers.
     */
    public static final void initVerifiers2 ()
    {
        log.writeTrace(20, "VerifiersLauncher", "initVerifiers", "Lanzando Verifiers");

        boolean encryptionServer = true;
        boolean signatureServer = true;
        boolean x509Validator = true;

        try
        {
            Class.forName("com.quarenia.asf.encryptionserver.webservice.EncryptionServer");
        }
        catch (ClassNotFoundException cnfe)
        {
            encryptionServer = false;
        }

        try
        {
            Class.forName("com.quarenia.asf.signatureserver.webservice.SignatureServer");
        }
        catch (ClassNotFoundException cnfe)
        {
            signatureServer = false;
        }

        try
        {
            Class.forName("com.quarenia.asf.x509validator.webservice.X509Validator");
        }
        catch (ClassNotFoundException cnfe)
        {
            x509Validator = false;
        }

        if (encryptionServer)
        {
            cipherVerifier = new CipherCertificateChainsVerifier();
            decipherVerifier = new DecipherCertificateChainsVerifier();

            // setDaemon must come before start, because Thread rejects it once the thread has
            // started. Daemon status lets the JVM exit without waiting for these threads.
            cipherVerifier.setDaemon(true);
            cipherVerifier.start();
            log.writeTrace(20, "VerifiersLauncher", "initVerifiers", "Lanzado CipherVerifier");

            decipherVerifier.setDaemon(true);
            decipherVerifier.start();
            log.writeTrace(20, "VerifiersLauncher", "initVerifiers", "Lanzado DecipherVerifier");
        }

        if (signatureServer)
        {
            signVerifier = new SignCertificateChainsVerifier();

            signVerifier.setDaemon(true);
            signVerifier.start();
            log.writeTrace(20, "VerifiersLauncher", "initVerifiers", "Lanzado SignVerifier");
        }

        // The access verifier depends on no detected module and is started in every case.
        accessVerifier = new AccessCertificateChainsVerifier();

        accessVerifier.setDaemon(true);
        accessVerifier.start();
        log.writeTrace(20, "VerifiersLauncher", "initVerifiers", "Lanzado AccessVerifier");

        if (x509Validator)
        {
            // The constructor loads the trust verifier's configuration before the thread starts.
            trustVerifier = new TrustCertificateChainsVerifier();
            trustVerifier.setDaemon(true);
            trustVerifier.start();
            log.writeTrace(20, "VerifiersLauncher", "initVerifiers", "Lanzado TrustVerifier");
        }
        else
            log.writeTrace(30, "VerifiersLauncher", "initVerifiers", "Esta instancia no tiene el X509 Validator, no puedo lanzarlo");

        // If reading the activation setting throws, the flag stays false and the updater is not
        // started.
        boolean bSubCAsDNIeUpdate = false;
        try
        {
            bSubCAsDNIeUpdate = com.quarenia.asf.policymanager.util.Util.getSubCAsDNIeUpdateActivated();
        }
        catch (Exception ex)
        {
            log.writeTrace(10, "VerifiersLauncher", "initVerifiers", "Error al comprobar la activación de SubCAsDNIeUpdate");
        }
        if (bSubCAsDNIeUpdate)
        {
            subCAsDNIeUpdate = new SubCAsDNIeUpdate();
            subCAsDNIeUpdate.setDaemon(true);
            subCAsDNIeUpdate.start();
            log.writeTrace(20, "VerifiersLauncher", "initVerifiers", "Lanzado SubCAsDNIeUpdate");
        }

        log.writeTrace(20, "VerifiersLauncher", "initVerifiers", "Verifiers en marcha");
    }

}
