/*
 * Checks each certificate in the trust keystore and queues a mail report for those that have
 * expired, are not yet valid, expire within a configured number of days, or, for configured CA
 * entries, fail issuer chain verification. The constructor loads the check frequency, the expiry
 * warning threshold and the mail settings into the base class. verifyAll then splits keystore
 * aliases into ordinary entries, valid CAs and hidden CAs, and passes each one to
 * checkCertificate. checkCertificate uses getCertificateStatus and the chain verifier to build one
 * message per problem certificate. An expiring-soon result also adds a footnote naming the
 * threshold property.
 */
package com.quarenia.asf.util.verifiers;

import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.x509validator.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.keystore.TbscryptoKS;
import com.quarenia.tbscrypto.crypto.asn1.x509.CertificateChainInfo;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;

import jfactory.util.Log;

public class TrustCertificateChainsVerifier extends CertificateChainsVerifierBase
{
    /**
     * Result codes returned by getCertificateStatus and tested by checkCertificate. EXPIRED and
     * NOT_YET_VALID come from checkValidity exceptions, and EXPIRING_SOON comes from the day
     * threshold.
     */
    private static final byte STATUS_VALID = 0;
    private static final byte STATUS_EXPIRED = 1;
    private static final byte STATUS_NOT_YET_VALID = 2;
    private static final byte STATUS_EXPIRING_SOON = 3;

    /**
     * Configuration is loaded after super returns, so the setters called by loadConfiguration act
     * on a fully constructed base instance.
     */
    public TrustCertificateChainsVerifier()
    {
        super("confianza");
        
        log.writeTrace(20, "TrustCertificateChainsVerifier", "TrustCertificateChainsVerifier",
                "Entrando en el constructor de CertificateChainsVerifier.");
        loadConfiguration(this);
        log.writeTrace(30, "TrustCertificateChainsVerifier", "TrustCertificateChainsVerifier",
                "Tras la inicializacion estatica de CertificateChainsVerifier.");
        log.writeTrace(20, "TrustCertificateChainsVerifier", "TrustCertificateChainsVerifier",
                "Saliendo del constructor de CertificateChainsVerifier.");
    }

    /**
     * Collects the issuer string of each configured valid CA, in list order. verifyAll later uses
     * these strings as keystore aliases, so a CA is checked only if an entry exists under that
     * alias.
     */
    private String[] getValidCAIssuers()
    {
        ArrayList validCAs = Util.getValidCAs();
        String[] cas = new String[validCAs.size()];
        for (int i = 0; i < cas.length; i++)
            cas[i] = ((CertTypeInfo) validCAs.get(i)).getIssuer();
        return cas;
    }

    /**
     * Same as getValidCAIssuers, but for the hidden CA list. An empty list gives an empty array,
     * and its loop in verifyAll then does nothing.
     */
    private String[] getHiddenCAIssuers()
    {
        ArrayList hiddenCAs = Util.getHiddenCAs();
        String[] cas = new String[hiddenCAs.size()];
        for (int i = 0; i < cas.length; i++)
            cas[i] = ((CertTypeInfo) hiddenCAs.get(i)).getIssuer();
        return cas;
    }

    /**
     * Keeps only the aliases that match no valid or hidden CA issuer, ignoring case. Each CA entry
     * is therefore checked once, in its own loop, rather than also as an ordinary certificate.
     */
    private String[] getAliasesExcluding(KeyStore confidenceKeyStore, String[] validCAs, String[] hiddenCAs) throws KeyStoreException
    {
        ArrayList certs = new ArrayList();
        for (Enumeration e = confidenceKeyStore.aliases(); e.hasMoreElements();)
        {
            String alias = (String) e.nextElement();
            if (!containsIgnoreCase(alias, validCAs) && !containsIgnoreCase(alias, hiddenCAs))
                certs.add(alias);
        }
        return (String[]) certs.toArray(new String[0]);
    }

    /**
     * Only traces when the thread-local cache has no trust keystore. A KeyStoreException from any
     * keystore call in the try block ends the whole pass after one log entry, so no messages are
     * queued for the certificates not yet reached.
     */
    public void verifyAll()
    {
        log.writeTrace(20, "TrustCertificateChainsVerifier", "verifyAll", "Entrando a verifyAll");
        X509Certificate cert = null;
        String expirationNote = null;

        KeyStore confidenceKeyStore = threadLocalCache.get().getConfidenceKeyStore();
        if (confidenceKeyStore != null)
        {
            String[] validCAs = getValidCAIssuers();
            String[] hiddenCAs = getHiddenCAIssuers();

            try
            {
                String[] aliases = getAliasesExcluding(confidenceKeyStore, validCAs, hiddenCAs);
                // One wrapper over the keystore is built per pass and shared by all chain checks.
                TbscryptoKS keyStore = new TbscryptoKS(confidenceKeyStore, true);
                boolean expirationWarning = false;

                for (int i = 0; i < aliases.length; i++)
                {
                    cert = (X509Certificate) confidenceKeyStore.getCertificate(aliases[i]);
                    // checkCertificate sits on the left of || so it runs for every alias. With the
                    // operands swapped, checks would be skipped once one warning had been seen.
                    expirationWarning = checkCertificate(cert, aliases[i], keyStore, false, false) || expirationWarning;
                }

                // A configured CA with no entry in the keystore returns null and is skipped.
                // Present CAs also get a chain check, since rootCA is true.
                for (int i = 0; i < validCAs.length; i++)
                {
                    cert = (X509Certificate) confidenceKeyStore.getCertificate(validCAs[i]);
                    if (cert != null)
                        expirationWarning = checkCertificate(cert, validCAs[i], keyStore, true, false) || expirationWarning;
                }

                // Hidden CAs are chain-checked too, but hiddenCA true means an expired one is not
                // reported.
                for (int i = 0; i < hiddenCAs.length; i++)
                {
                    cert = (X509Certificate) confidenceKeyStore.getCertificate(hiddenCAs[i]);
                    if (cert != null)
                        expirationWarning = checkCertificate(cert, hiddenCAs[i], keyStore, true, true) || expirationWarning;
                }

                // Added at most once per pass. For example, with a threshold of 7 the note tells
                // the reader the warning comes from the value 7 in checkBeforeExpiredCert.
                if (expirationWarning)
                {
                    expirationNote = new StringBuffer("Nota: El aviso se genera dado que estableció el valor ")
                            .append(getCheckBeforeExpiredCert()).append(" en la propiedad ")
                            .append("com.quarenia.asf.x509validator.checkBeforeExpiredCert").append(".").toString();
                    addFootToMail(expirationNote);
                }
            }
            catch (KeyStoreException ke)
            {
                log.writeTrace(10, "TrustCertificateChainsVerifier", "verifyAll",
                        "No se pudieron obtener los alias del almacen de confianza");
            }
        }

        log.writeTrace(20, "TrustCertificateChainsVerifier", "verifyAll", "Saliendo de verifyAll");
    }

    /**
     * Builds a report for one certificate and queues it with addCertMessageToMail only when at
     * least one problem line was appended; isCertValid true means there is something to report.
     * Returns true only for the expiring-soon case, which verifyAll turns into the footnote.
     * Expired certificates skip the chain check. For hidden CAs expiry is ignored entirely, so an
     * expired hidden CA produces no message.
     */
    private boolean checkCertificate(X509Certificate cert, String alias, TbscryptoKS keyStore, boolean rootCA,
            boolean hiddenCA)
    {
        String message = new StringBuffer("El certificado: ").append(getCertName(cert)).append(" no es valido:\n")
                .toString();
        boolean wasExpirationWarningAdded = false;
        boolean isCertValid = false;

        byte expiredResult = getCertificateStatus(cert);

        if (expiredResult == STATUS_EXPIRED)
        {
            if (!hiddenCA)
            {
                message = new StringBuffer(message).append("    Ha caducado.\n").toString();
                isCertValid = true;
            }
        }
        else
        {
            if (expiredResult == STATUS_NOT_YET_VALID)
            {
                message = new StringBuffer(message).append("    Aún no es valido.\n").toString();
                isCertValid = true;
            }
            else if (expiredResult == STATUS_EXPIRING_SOON)
            {
                // Days are recomputed here with a fresh clock, using the same truncating division
                // as getCertificateStatus.
                message = new StringBuffer(message).append("    Caducara en ")
                        .append(getDaysUntilExpiry(cert, null)).append(" dias.\n").toString();
                isCertValid = true;
                wasExpirationWarningAdded = true;
            }

            // The chain is only checked for certificates that have not expired
            if (rootCA)
            {
                // Verifies the chain of this single alias against the whole keystore. Codes 1, 2
                // and 3 each append the issuer DN with the reason shown, and any other code
                // appends nothing.
                CertificateChainInfo chainInfo = com.quarenia.tbscrypto.crypto.asn1.util.Util.verifyCertificateChains(
                        new String[] { alias }, keyStore)[0];
                int error = chainInfo.getError();
                if (error == 1)
                {
                    message = new StringBuffer(message).append("    No se encuentra su Emisor: (")
                            .append(cert.getIssuerDN().getName()).append(")\n").toString();
                    isCertValid = true;
                }
                else if (error == 2)
                {
                    message = new StringBuffer(message).append("    Su Emisor: (").append(cert.getIssuerDN().getName())
                            .append(") ha expirado o aun no es valido.\n").toString();
                    isCertValid = true;
                }
                else if (chainInfo.getError() == 3)
                {
                    message = new StringBuffer(message).append("    Su Emisor: (").append(cert.getIssuerDN().getName())
                            .append(") del almacén no es válido.").toString();
                    isCertValid = true;
                }
            }
        }

        if (isCertValid)
        {
            addCertMessageToMail(message);
            log.writeTrace(30, "TrustCertificateChainsVerifier", "verifyOne",
                    new StringBuffer("Mensaje a enviar:\n").append(message).toString());
        }
        return wasExpirationWarningAdded;
    }

    /**
     * checkValidity at the current time decides expired and not-yet-valid, so only a currently
     * valid certificate reaches the threshold test. With threshold 7, 6.5 days left gives 6 whole
     * days, and 6 < 7 returns EXPIRING_SOON. With 7.9 days left it gives 7, which is not below 7,
     * so VALID.
     */
    private byte getCertificateStatus(X509Certificate cert)
    {
        GregorianCalendar now = new GregorianCalendar();
        try
        {
            Date date = now.getTime();
            log.writeTrace(20, "TrustCertificateChainsVerifierTypo", "verifySSL_OCSP", new StringBuffer(
                    "Fecha").append(date).toString());
            cert.checkValidity(date);
        }
        catch (CertificateExpiredException e)
        {
            log.writeTrace(10, "TrustCertificateChainsVerifierTypo", "verifySSL_OCSP ",
                    "Verificando el certificado: certificado expirado");
            return STATUS_EXPIRED;
        }
        catch (CertificateNotYetValidException e)
        {
            log.writeTrace(10, "TrustCertificateChainsVerifierTypo", "verifySSL_OCSP",
                    "Verificando el certificado: certificado todavia no valido");
            return STATUS_NOT_YET_VALID;
        }
        // Passes the same calendar used by checkValidity, so both tests measure from one instant.
        long daysUntilExpiry = getDaysUntilExpiry(cert, now);
        if (daysUntilExpiry < getCheckBeforeExpiredCert())
        {
            log.writeTrace(30, "TrustCertificateChainsVerifier", "verifyAll",
                    new StringBuffer("El certificado ").append(cert.getSubjectDN().getName()).append(" caduca en ")
                            .append(daysUntilExpiry).append(" dias, procedemos a añadirlo en el mail de notificación.")
                            .toString());
            return STATUS_EXPIRING_SOON;
        }
        log.writeTrace(20, "TrustCertificateChainsVerifierTypo", "verifySSL_OCSP",
                "Certificado válido");

        return STATUS_VALID;
    }

    /**
     * Whole days from now until notAfter, using integer division by 86,400,000 ms per day, which
     * truncates toward zero; for example, 36 hours left gives 1. A null now means the current
     * time.
     */
    private long getDaysUntilExpiry(X509Certificate cert, GregorianCalendar now)
    {
        if (now == null)
            now = new GregorianCalendar();
        return (cert.getNotAfter().getTime() - now.getTime().getTime()) / 86400000;
    }

    /**
     * Linear scan that stops at the first match; an empty array gives false. Both sides are
     * lowercased before equalsIgnoreCase, so the match ignores case either way.
     */
    private boolean containsIgnoreCase(String alias, String[] certs)
    {
        boolean result = false;
        for (int i = 0; i < certs.length && !result; i++)
        {
            if (alias.toLowerCase().equalsIgnoreCase(certs[i].toLowerCase()))
                result = true;
        }
        return result;
    }

    /**
     * Writes configuration into the given instance through base-class setters. Each setting falls
     * back on its own, so a bad value for one does not stop the others from loading.
     */
    private static void loadConfiguration(TrustCertificateChainsVerifier trustCertificateChainsVerifier)
    {
        Long checkChainsFrecuence;
        int checkBeforeExpiredCert;

        log.writeTrace(20, "TrustCertificateChainsVerifier", new String("inicializaStatic"), "" +
                "Entrando en la inicializacion estatica de CertificateChainsVerifier");

        try
        {
            // Any failure, including a missing or non-numeric value that new Long rejects, falls
            // back to 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
            checkChainsFrecuence = new Long(Util.getPropertyAsString("com.quarenia.asf.x509validator.CheckChainsFrecuenceMilis"));
        }
        catch (Exception e)
        {
            log.writeTrace(10, "TrustCertificateChainsVerifier", new String("inicializaStatic"), new StringBuffer(
                    "Error accediendo a la frecuencia del proceso verificador: ").append(e.getMessage()).append(Log.LS)
                    .append(". Valor por defecto = 30 min").toString());
            checkChainsFrecuence = new Long(30 * 60 * 1000);
        }
        log.writeTrace(30, "TrustCertificateChainsVerifier", new String("inicializaStatic"),
                new StringBuffer("El valor de la propiedad checkChainsFrecuenceMilis es: ")
                        .append(checkChainsFrecuence).toString());

        trustCertificateChainsVerifier.setCheckChainsFrecuenceMilis(checkChainsFrecuence);

        try
        {
            checkBeforeExpiredCert = Util.getPropertyAsInt("com.quarenia.asf.x509validator.checkBeforeExpiredCert");
            // -1 is treated like a read failure and replaced by 7 days, the same default used when
            // an exception is thrown.
            if (checkBeforeExpiredCert == -1)
            {
                log.writeTrace(10, "TrustCertificateChainsVerifier", new String("inicializaStatic"),
                        "Error accediendo al intervalo de seguridad, se toma el valor por defecto = 7 días");
                checkBeforeExpiredCert = 7;
            }
        }
        catch (Exception e)
        {
            log.writeTrace(10, "TrustCertificateChainsVerifier", new String("inicializaStatic"),
                    new StringBuffer("Error accediendo al intervalo de seguridad: ").append(e.getMessage())
                            .append(Log.LS).append(". Valor por defecto = 7 días").toString());
            checkBeforeExpiredCert = 7;
        }
        log.writeTrace(10, "TrustCertificateChainsVerifier", new String("inicializaStatic"),
                new StringBuffer("El valor de la propiedad checkBeforeExpiredCert es: ").append(checkBeforeExpiredCert)
                        .toString());
        trustCertificateChainsVerifier.setCheckBeforeExpiredCert(checkBeforeExpiredCert);

        try
        {
            // If any of these five reads throws, fillEmailData is not called and only the error is
            // logged. Only the addresses and the host are traced, never the user or password.
            String destinationAddress = Util.getPropertyAsString("com.quarenia.asf.x509validator.chainErrorNotificationAddress");
            String sourceAddress = Util.getPropertyAsString("com.quarenia.asf.x509validator.chainErrorSourceAddress");
            String smtpHost = Util.getPropertyAsString("com.quarenia.asf.x509validator.chainErrorNotificationSmtpHost");
            String emailUser = Util.getPropertyAsString("com.quarenia.asf.x509validator.chainErrorSource_user");
            String emailPassword = Util.getPropertyAsString("com.quarenia.asf.x509validator.chainErrorSource_password");

            // Arguments go in the order host, source, destination, user, password, which differs
            // from the order the properties were read.
            trustCertificateChainsVerifier.fillEmailData(smtpHost, sourceAddress, destinationAddress, emailUser,
                    emailPassword);
            log.writeTrace(30, "TrustCertificateChainsVerifier", new String("inicializaStatic"),
                    new StringBuffer("El valor de la propiedad destinationAddress es: ").append(destinationAddress)
                            .toString());
            log.writeTrace(30, "TrustCertificateChainsVerifier", new String("inicializaStatic"),
                    new StringBuffer("El valor de la propiedad sourceAddress es: ").append(sourceAddress).toString());
            log.writeTrace(30, "TrustCertificateChainsVerifier", new String("inicializaStatic"),
                    new StringBuffer("El valor de la propiedad smtpHost es: ").append(smtpHost).toString());
        }
        catch (Exception e)
        {
            log.writeTrace(10, "TrustCertificateChainsVerifier", new String("inicializaStatic"),
                    "Error accediendo al servidor smtp de las notificaciones de error: " + e.getMessage());
        }
        log.writeTrace(20, "TrustCertificateChainsVerifier", new String("inicializaStatic"),
                "Saliendo de la inicializacion estatica de CertificateChainsVerifier");
    }
}
