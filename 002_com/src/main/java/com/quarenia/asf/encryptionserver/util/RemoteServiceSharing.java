/*
 * Routes certificate checks and policy lookups either to in-process validator and policy manager
 * objects or to remote security agents, choosing the path from configuration properties. A static
 * initializer reads the invoking application name and the policy manager access mode once. Every
 * policy lookup afterwards branches on whether that initializer left an in-process PolicyManager
 * in the shared static field. Certificate status checks instead reread the X.509 validator access
 * mode on each call, request a revocation-only check, and clear the revoked state of any
 * certificate whose revocation date falls after the caller's reference time. The two verification
 * methods turn failures into an error result or false, while the lookup methods let exceptions
 * reach the caller.
 */
package com.quarenia.asf.encryptionserver.util;

import com.quarenia.asf.policymanager.sa.AlgorithmInfo;
import com.quarenia.asf.policymanager.sa.AppCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.ApplicationOperationInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet;
import com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet;
import com.quarenia.asf.policymanager.webservice.PolicyManager;
import com.quarenia.asf.securityagent.SecurityAgentPM;
import com.quarenia.asf.securityagent.SecurityAgentXV;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import com.quarenia.asf.x509validator.webservice.X509Validator;

import java.security.cert.X509Certificate;
import java.util.Date;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

/**
 * Holds only static members; the policy manager mode and invoking name are fixed when the class
 * loads, while the X.509 mode is read on each status check.
 */
public class RemoteServiceSharing
{


    /**
     * Property naming the X.509 validator access mode; only LOCAL and REMOTE are accepted, and it
     * is looked up again on every status check.
     */
    private static final String x509ValidatorAccessKey = "com.quarenia.asf.encryptionserver.x509validator.access";
    /**
     * Property naming the policy manager access mode; only the exact value LOCAL selects
     * in-process access, and it is read once at class load.
     */
    private static final String policyManagerAccessKey = "com.quarenia.asf.encryptionserver.policymanager.access";

    private static Log log = com.quarenia.asf.util.Util.getLog();
    /**
     * Non-null only when the access mode was LOCAL and construction succeeded; null sends every
     * policy lookup through SecurityAgentPM instead.
     */
    private static PolicyManager policyManager;
    /**
     * Sent as the last argument of every validator and policy manager call.
     */
    private static String invokingAppName;


    static
    {
        log.writeTrace(30, "RemoteServiceSharing", "static", "En inicializaciones est\u00e1ticas de RemoteServiceSharing");

        // A single try covers both reads, so an exception while reading the invoking application
        // name also skips the access mode and leaves policyManager null, which routes every lookup
        // remotely.
        try
        {
            RemoteServiceSharing.invokingAppName = Util.getPropertyAsString("com.quarenia.asf.encryptionserver.invokingapp");

            String policyManagerAccessValue = Util.getPropertyAsString(policyManagerAccessKey);
            // A missing property leaves policyManager at its default null, so lookups go remote
            // just as with any non-LOCAL value.
            if (policyManagerAccessValue == null)
            {
                log.writeTrace(10, "RemoteServiceSharing", "static", "No se definieron los modos de acceso entre m\u00f3dulos");
            }
            else
            {
                // The comparison is exact and case-sensitive, so a value such as local in lower
                // case counts as remote.
                if (policyManagerAccessValue.equals("LOCAL"))
                {
                    log.writeTrace(30, "RemoteServiceSharing", "static", "POLICYMANAGER en invocaci\u00f3n local!!");
                    // Prefers the log properties held by Util when present, falling back to this
                    // class's own Log instance.
                    if (Util.propiedadesLog != null)
                        RemoteServiceSharing.policyManager = new PolicyManager(Util.propiedadesLog);
                    else
                        RemoteServiceSharing.policyManager = new PolicyManager(log);
                }
                else
                {
                    // Any other mode means the Policy Manager is reached remotely
                    RemoteServiceSharing.policyManager = null;
                }
            }
        }
        catch (Exception ex)
        {
            // The failure is only logged, so the class still loads and the methods run with
            // whatever fields were set before the exception.
            log.writeTrace(5, "RemoteServiceSharing", "static",
                    "Error inicializando los campos est\u00e1ticos \n" + JFactoryException.getStackTrace(ex));
        }
    }



    /**
     * Checks the revocation status of a certificate chain through the local or remote X.509
     * validator and reinterprets revocations against localTime. notUseCaches is passed through
     * unchanged. The result carries either the validator's own ResultInfo or one of the ES_VCS
     * error codes built here when input, configuration or the call fails.
     */
    public static ResultVerifyCertInfo verificaCertsStatus(X509Certificate[] certArray, Date localTime, boolean useRepudation, boolean notUseCaches)
    {

        ResultVerifyCertInfo res = new ResultVerifyCertInfo();
        // Every return path below either replaces this object with the validator's result or
        // overwrites this ResultInfo with an error, so the success value built here is not
        // returned as it stands.
        res.setResultInfo(new ResultInfo(false, "ES_VCS_GOOD", "Verificaci\u00f3n de estado de certificado exitosa"));

        // An empty array is treated like null and reported as ES_VCS_CVNE without contacting any
        // validator.
        if ((certArray == null) || (certArray.length == 0))
        {
            log.writeTrace(10, "RemoteServiceSharing", "verificaCertsStatus", "No hay certificados que verificar, error en la invocaci\u00f3n!");
            res.setResultInfo(new ResultInfo(true, "ES_VCS_CVNE", "No hay certificados que verificar, error en la invocaci\u00f3n!"));
            return res;
        }

        try
        {
            // Read on every call rather than in the static block, so this mode can differ from the
            // policy manager mode.
            String verifyModes = Util.getPropertyAsString(x509ValidatorAccessKey);
            if (verifyModes == null)
            {
                log.writeTrace(10, "RemoteServiceSharing", "verificaCertsStatus", "No se definieron los modos de acceso entre m\u00f3dulos");
                res.setResultInfo(new ResultInfo(true, "ES_VCS_AMNL", "No se definieron los modos de acceso entre modulos"));
                return res;
            }
            ParamsX509Info params = new ParamsX509Info();

            params.setCertArray(certArray);
            // Input type 2 goes with the certificate objects set just above; the REMOTE branch
            // switches to type 1 when it replaces them with text.
            params.setSourceInputType(2);

            // Only revocation is requested here; validity dates are not checked, and the loop
            // further down reinterprets revocations against localTime.
            params.setCheckValidity(false);
            params.setCheckRevocation(true);

            // The caller's flag is positive while the validator's is negative, so useRepudation
            // true sends notUseRepudation false.
            params.setNotUseRepudation(!useRepudation);

            params.setNotUseCaches(notUseCaches);

            if (verifyModes.equals("LOCAL"))
            {
                log.writeTrace(30, "RemoteServiceSharing", "verificaCertsStatus", "en invocacion local!!");
                // A new validator is built for each call and shares this class's Log.
                X509Validator x509Validator = new X509Validator(log);
                res = x509Validator.validateS(params , invokingAppName);
                // An error result is returned unchanged, so the revocation-date adjustment below
                // runs only on results without the error flag.
                if ((res != null) && (res.getResultInfo().getError()))
                    return res;
            }
            else
            {
                if (verifyModes.equals("REMOTE"))
                {
                    log.writeTrace(30, "RemoteServiceSharing", "verificaCertsStatus", "en invocacion remota!!");
                    // Each certificate is DER-encoded, Base64-encoded and followed by Log.LS, so a
                    // chain of two certificates becomes two encoded blocks, each ending in that
                    // separator.
                    StringBuffer certStr = new StringBuffer();
                    for (int i = 0; i < certArray.length; i++)
                    {
                        certStr.append(BASE64Encoder.encode(certArray[i].getEncoded())).append(Log.LS);
                    }
                    params.setCertString(certStr.toString());
                    // The array is cleared so only the text form is sent, and input type 1 marks
                    // the request as text.
                    params.setCertArray(null);
                    params.setSourceInputType(1);

                    log.writeTrace(30, "RemoteServiceSharing", "verificaCertsStatus", "antes de la invocacion remota!!");


                    ParamsX509Info params2 = params;
                    String invokingApp2 = invokingAppName;

                    res = SecurityAgentXV.validateS(params2, invokingApp2);
                    if ((res != null) && (res.getResultInfo().getError()) == true)
                        return res;
                }
                else
                {
                    // Any value other than LOCAL or REMOTE ends the call with ES_VCS_AMND before
                    // any validator is contacted.
                    log.writeTrace(10, "RemoteServiceSharing", "verificaCertsStatus",
                            "No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE");
                    res.setResultInfo(new ResultInfo(true, "ES_VCS_AMND", "No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE"));
                    return res;
                }
            }



            log.writeTrace(30, "RemoteServiceSharing", "verificaCertsStatus", "Antes de comparar lsas fechas de revocaci\u00f3n con la fecha de validaci\u00f3n: " + localTime);

            // A null result from either validator falls to the else branch and is reported as
            // ES_VCS_EVSN on a fresh result object.
            if (res != null)
            {
                // Responses and states are paired by index, so state i changes only when response
                // i qualifies; a null responses array would throw on length and end in the catch
                // as ES_VCS_EVSC.
                for (int i = 0; i < res.getResponses().length; i++)
                {
                    // Status 1 is the only status handled: with a revocation at time T and
                    // localTime one day earlier, the state becomes 0. With localTime equal to or
                    // after T, the strict before test keeps the validator's state.
                    if (res.getResponses()[i].getResponse().getCertStatus() == 1)
                    {
                        Date revocationDate = res.getResponses()[i].getResponse().getRevocationDate();
                        // A revoked certificate without a date keeps its state because there is
                        // nothing to compare. localTime is read only past this check, so a null
                        // localTime fails only when a revoked response has a date, and then ends
                        // as ES_VCS_EVSC.
                        if (revocationDate == null)
                            log.writeTrace(30, "RemoteServiceSharing", "verificaCertsStatus",
                                    "No se pudo acceder a la fecha de revocaci\u00f3n del certificado (aunque este esta revocado), por lo tanto lo damos por malo");
                        else
                            if (localTime.before(revocationDate) == true)
                            {
                                // Revoked only after the validation date: the certificate was still valid then
                                res.getState()[i] = 0;
                            }
                    }
                }
                // The validator's ResultInfo is returned as received; only state entries may have
                // changed.
                return res;
            }
            else
            {
                log.writeTrace(10, "RemoteServiceSharing", "verificaCertsStatus", "Error verificando el estado del certificado: devuelto resultado nulo");
                res = new ResultVerifyCertInfo();
                res.setResultInfo(new ResultInfo(true, "ES_VCS_EVSN", "Error verificando el estado del certificado: devuelto resultado nulo"));
                return res;
            }
        }
        catch (Exception ex)
        {
            log.writeTrace(10, "RemoteServiceSharing", "verificaCertsStatus", "Error verificando el estado del certificado: " + JFactoryException.getStackTrace(ex));
            // The full stack trace goes into the result message as well as the log. It is set on
            // whatever object res holds at that point, which may already be the validator's
            // result.
            res.setResultInfo(new ResultInfo(true, "ES_VCS_EVSC", "Error verificando el estado del certificado: " + JFactoryException.getStackTrace(ex)));
            return res;
        }
    }


    /**
     * Asks the policy manager whether aCert may be used for the given application and operation,
     * returning true only when the call reports no error. Null input, an error result and any
     * exception all yield false, so false covers both a refusal and a failure.
     */
    public static boolean verifyUseOfCert(X509Certificate aCert, String applicationAlias, String applicationOperationAlias)
    {
        log.writeTrace(20, "RemoteServiceSharing", "verifyUseOfCert", "Entrando en verifyUseOfCert!!!");

        if (aCert == null)
        {
            log.writeTrace(10, "RemoteServiceSharing", "verifyUseOfCert", "No hay certificado que verificar, error en la invocaci\u00f3n!");
            return false;

        }

        try
        {
            // The branch depends only on whether the static initializer created an in-process
            // PolicyManager; the property is not reread here.
            if (RemoteServiceSharing.policyManager != null)
            {
                log.writeTrace(30, "RemoteServiceSharing", "verifyUseOfCert", "en invocacion local!!");

                // The local API takes an array, so the single certificate is wrapped in a
                // one-element array.
                X509Certificate[] certArray = new X509Certificate[1];
                certArray[0] = aCert;
                if (RemoteServiceSharing.policyManager.validateCertsRawEnc(certArray, applicationAlias, applicationOperationAlias).getError() == true)
                    return false;
                else
                    return true;
            }
            else
            {
                log.writeTrace(30, "RemoteServiceSharing", "verifyUseOfCert", "en invocacion remota!!");

                // The remote call takes the certificate as Base64 text of its DER encoding, with
                // no trailing separator as in the chain check.
                StringBuffer certStr = new StringBuffer(BASE64Encoder.encode(aCert.getEncoded()));
                log.writeTrace(30, "RemoteServiceSharing", "verifyUseOfCert", "antes de la invocacion remota!!");
                // getError is read directly on the reply, so a null reply throws and the catch
                // turns it into false.
                return !SecurityAgentPM.validateCertsEncS(certStr.toString(), applicationAlias, applicationOperationAlias, invokingAppName).getError();

            }
        }
        catch (Exception ex)
        {
            log.writeTrace(10, "RemoteServiceSharing", "verifyUseOfCert", "Error verificando el uso del certificado: " + JFactoryException.getStackTrace(ex));
            return false;
        }

    }



    /**
     * Fetches an application's policy record from the in-process PolicyManager when one was
     * created at class load, and otherwise through SecurityAgentPM; exceptions from either path
     * propagate to the caller.
     */
    public static ApplicationInfo getApplication(String aApplicationId) throws Exception
    {
        if (RemoteServiceSharing.policyManager != null)
        {
            log.writeTrace(30, "RemoteServiceSharing", "getApplication", "En invocaci\u00f3n local!!");
            return RemoteServiceSharing.policyManager.getApplicationS(aApplicationId, invokingAppName);
        }
        else
        {
            log.writeTrace(30, "RemoteServiceSharing", "getApplication", "Acceso remoto al PolicyManager.");
            ApplicationInfo result = SecurityAgentPM.getApplicationS(aApplicationId, invokingAppName);
            log.writeTrace(30, "RemoteServiceSharing", "getApplication", "Despu\u00e9s de la invocaci\u00f3n remota.");
            return result;
        }
    }

    /**
     * Uses the same routing as getApplication, keyed by both the application and the operation
     * identifiers.
     */
    public static ApplicationOperationInfo getApplicationOperation(String aApplicationId, String aAppOpeId) throws Exception
    {
        if (RemoteServiceSharing.policyManager != null)
        {
            log.writeTrace(30, "RemoteServiceSharing", "getApplicationOperation", "En invocaci\u00f3n local!!");
            return RemoteServiceSharing.policyManager.getApplicationOperationS(aApplicationId, aAppOpeId, invokingAppName);
        }
        else
        {
            log.writeTrace(30, "RemoteServiceSharing", "getApplicationOperation", "Acceso remoto al Policy Manager.");
            ApplicationOperationInfo result = SecurityAgentPM.getApplicationOperationS(aApplicationId, aAppOpeId, invokingAppName);
            log.writeTrace(30, "RemoteServiceSharing", "getApplicationOperation", "Despu\u00e9s de invocaci\u00f3n remota.");
            return result;
        }
    }

    /**
     * The remote agent takes the key as a boxed Long, so the primitive is wrapped with new Long,
     * while the local manager takes the long directly.
     */
    public static CertificateAliasInfoSet getCertificateAliases(long factoryKey) throws Exception
    {
        if (RemoteServiceSharing.policyManager != null)
        {
            log.writeTrace(30, "RemoteServiceSharing", "getCertificateAliases", "En invocaci\u00f3n local!!");
            return RemoteServiceSharing.policyManager.getCertificateAliasesS(factoryKey, invokingAppName);
        }
        else
        {
            log.writeTrace(30, "RemoteServiceSharing", "getCertificateAliases", "Acceso remoto a PolicyManager.");
            CertificateAliasInfoSet result = SecurityAgentPM.getCertificateAliasesS(new Long(factoryKey), invokingAppName);
            log.writeTrace(30, "RemoteServiceSharing", "getCertificateAliases", "Despu\u00e9s de invocaci\u00f3n remota.");
            return result;
        }
    }

    /**
     * The constant 4L is passed on both paths, boxed for the remote one, so the local and remote
     * lookups receive the same second argument.
     */
    public static CertificateAliasInfo getCertificateAlias(String aAlias) throws Exception
    {
        if (RemoteServiceSharing.policyManager != null)
        {
            log.writeTrace(30, "RemoteServiceSharing", "getCertificateAlias", "En invocaci\u00f3n local!!");
            return RemoteServiceSharing.policyManager.getCertificateAliasS(aAlias, 4L, invokingAppName);
        }
        else
        {
            log.writeTrace(30, "RemoteServiceSharing", "getCertificateAlias", "Acceso remoto a PolicyManager.");
            CertificateAliasInfo result = SecurityAgentPM.getCertificateAliasS(aAlias, new Long(4L), invokingAppName);
            log.writeTrace(30, "RemoteServiceSharing", "getCertificateAlias", "Despu\u00e9s de la invocaci\u00f3n.");
            return result;
        }
    }

    /**
     * Looks up one algorithm record by key, choosing local or remote by the same policyManager
     * test.
     */
    public static AlgorithmInfo getAlgorithm(long algorithmKey) throws Exception
    {
        if (RemoteServiceSharing.policyManager != null)
        {
            log.writeTrace(30, "RemoteServiceSharing", "getAlgorithm", "En invocaci\u00f3n local!!");
            return RemoteServiceSharing.policyManager.getAlgorithmS(algorithmKey, invokingAppName);
        }
        else
        {
            log.writeTrace(30, "RemoteServiceSharing", "getAlgorithm", "Acceso remoto a PolicyManager.");
            AlgorithmInfo result = SecurityAgentPM.getAlgorithmS(new Long(algorithmKey), invokingAppName);
            log.writeTrace(30, "RemoteServiceSharing", "getAlgorithm", "Despu\u00e9s de invocaci\u00f3n remota.");
            return result;
        }
    }

    /**
     * Returns the LDAP attribute set kept for ldapIdType; the long is boxed only for the remote
     * agent.
     */
    public static LdapAttributeInfoSet getValidLdapSearchAliases(long ldapIdType) throws Exception
    {
        if (RemoteServiceSharing.policyManager != null)
        {
            log.writeTrace(30, "RemoteServiceSharing", "getValidLdapSearchAliases", "En invocaci\u00f3n local!!");
            return RemoteServiceSharing.policyManager.getValidLdapSearchAliasesS(ldapIdType, invokingAppName);
        }
        else
        {
            log.writeTrace(30, "RemoteServiceSharing", "getValidLdapSearchAliases", "Acceso remoto a PolicyManager.");
            LdapAttributeInfoSet result = SecurityAgentPM.getValidLdapSearchAliasesS(new Long(ldapIdType), invokingAppName);
            log.writeTrace(30, "RemoteServiceSharing", "getValidLdapSearchAliases", "Despu\u00e9s de invocaci\u00f3n remota.");
            return result;
        }
    }

    /**
     * Fetches the LDAP attribute search settings tied to factoryKey, routed like the other
     * lookups.
     */
    public static LdapAttributeSearchInfoSet getLdapAttributeSearchInfoSet(long factoryKey) throws Exception
    {
        if (RemoteServiceSharing.policyManager != null)
        {
            log.writeTrace(30, "RemoteServiceSharing", "getLdapAttributeSearchInfoSet", "En invocaci\u00f3n local!!");
            return RemoteServiceSharing.policyManager.getLdapAttributeSearchInfoSetS(factoryKey, invokingAppName);
        }
        else
        {
            log.writeTrace(30, "RemoteServiceSharing", "getLdapAttributeSearchInfoSet", "Acceso remoto a Policy Manager.");
            LdapAttributeSearchInfoSet result = SecurityAgentPM.getLdapAttributeSearchInfoSetS(new Long(factoryKey), invokingAppName);
            log.writeTrace(30, "RemoteServiceSharing", "getLdapAttributeSearchInfoSet", "Despu\u00e9s de invocaci\u00f3n remota.");
            return result;
        }
    }

    /**
     * Passes the same constant 4L as getCertificateAlias on both paths.
     */
    public static AppCertAliasInfoSet getAppCertAliases(String aApplicationId) throws Exception
    {

        log.writeTrace(20, "RemoteServiceSharing", "getAppCertAliases", "Entrando en getAppCertAliases");
        if (RemoteServiceSharing.policyManager != null)
        {
            log.writeTrace(30, "RemoteServiceSharing", "getAppCertAliases", "En invocacion local.");
            return RemoteServiceSharing.policyManager.getAppCertAliasesS(aApplicationId, 4L, invokingAppName);
        }
        else
        {
            log.writeTrace(30, "RemoteServiceSharing", "getAppCertAliases", "Acceso remoto a Policy Manager.");
            AppCertAliasInfoSet result = SecurityAgentPM.getAppCertAliasesS(aApplicationId, new Long(4L), invokingAppName);
            // The exit trace is written only on the remote path; the local branch returns without
            // an exit message.
            log.writeTrace(20, "RemoteServiceSharing", "getAppCertAliases", "Saliendo de getAppCertAliases");
            return result;
        }
    }

    /**
     * Forwards all three selectors unchanged, boxing appCertTypeAlias only on the remote path;
     * exceptions propagate to the caller.
     */
    public static AppOpeCertAliasInfoSet getAppOpeCertAliases(String aAppOperationId, String useCaseAlias, long appCertTypeAlias) throws Exception
    {

        log.writeTrace(20, "RemoteServiceSharing", "getAppOpeCertAliases", "Entrando en getAppOpeCertAliases");

        if (RemoteServiceSharing.policyManager != null)
        {
            log.writeTrace(30, "RemoteServiceSharing", "getAppOpeCertAliases", "En invocacion local.");
            return RemoteServiceSharing.policyManager.getAppOpeCertAliasesS(aAppOperationId, useCaseAlias, appCertTypeAlias, invokingAppName);
        }
        else
        {
            log.writeTrace(30, "RemoteServiceSharing", "getAppOpeCertAliases", "Acceso Remoto a Policy Manager.");
            AppOpeCertAliasInfoSet result = SecurityAgentPM.getAppOpeCertAliasesS(aAppOperationId, useCaseAlias, new Long(appCertTypeAlias), invokingAppName);
            // As in getAppCertAliases, the exit trace appears only when the remote agent was used.
            log.writeTrace(20, "RemoteServiceSharing", "getAppOpeCertAliases", "Saliendo de getAppOpeCertAliases");
            return result;
        }
    }
}
