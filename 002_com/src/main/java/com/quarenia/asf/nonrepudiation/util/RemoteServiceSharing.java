/*
 * Routes policy-manager lookups and time-stamp requests either to in-process PolicyManager and
 * TSAClient objects or to the static SecurityAgentPM and SecurityAgentTC calls. A static
 * initializer runs once, on first use of the class, and reads three properties through Util: the
 * invoking application id and an access mode for each of the two services. Only the exact value
 * "LOCAL" builds an in-process instance; any other value, or a missing key, leaves the field null,
 * and the matching methods then take the SecurityAgent path. Every method except getApplication
 * catches exceptions, logs them and returns null, so callers must read null as failure.
 */
package com.quarenia.asf.nonrepudiation.util;

import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.webservice.PolicyManager;
import com.quarenia.asf.securityagent.SecurityAgentPM;
import com.quarenia.asf.securityagent.SecurityAgentTC;
import com.quarenia.asf.tsaclient.webservice.TSAClient;

import com.quarenia.tbsutil.util.BASE64Decoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

public class RemoteServiceSharing {

    private static Log log = com.quarenia.asf.util.Util.getLog();

    /**
     * Key whose value "LOCAL" selects an in-process PolicyManager; Util exposes the same key
     * string as POLICYMANAGER_ACCESS_PROP.
     */
    private static final String policyManagerAccessProperty =
            "com.quarenia.asf.nonrepudiation.policymanager.access";

    private static final String tsaClientAccessProperty =
            "com.quarenia.asf.nonrepudiation.tsaclient.access";

    /**
     * Key of the application id that most calls below pass as the caller argument; it is read only
     * once, in the static block.
     */
    private static final String invokingAppProperty =
            "com.quarenia.asf.nonrepudiation.invokingapp";

    /**
     * Null means every policy lookup goes through SecurityAgentPM; it is assigned only in the
     * static block.
     */
    private static PolicyManager policyManager;

    /**
     * Null means time-stamp requests go through SecurityAgentTC; it is assigned only in the static
     * block.
     */
    private static TSAClient tsaClient;

    /**
     * Stays null if the key is absent or if loading the property file throws, and is then passed
     * as null to both services.
     */
    private static String invokingApp;

    static {

        log.writeTrace(20, "RemoteServiceSharing",
                        "static",
                        "En inicializaciones estáticas de RemoteServiceSharing");

        // One try covers both services, so an exception while setting up the policy manager skips
        // the TSA client setup and leaves tsaClient null, which sends time-stamp requests to the
        // remote path.
        try {

            invokingApp =
                    Util.getPropertyAsString(invokingAppProperty);

            final String policyManagerAccess =
                    Util.getPropertyAsString(policyManagerAccessProperty);

            // A missing key is only logged at level 10; the field keeps its default null, which
            // has the same effect as the explicit else branch below.
            if (policyManagerAccess == null){

                log.writeTrace(10,
                    "RemoteServiceSharing",
                    "static",
                    "No se definieron los modos de acceso entre modulos");
            }else if (policyManagerAccess.equals("LOCAL")){

                log.writeTrace(30, "RemoteServiceSharing",
                                "static", "POLICYMANAGER en invocacion local!!");

                // Util.propiedadesLog is passed to the constructor when it is non-null; otherwise
                // the shared Log object is used.
                if (Util.propiedadesLog != null){

                    policyManager = new PolicyManager(Util.propiedadesLog);
                }else{
                    policyManager = new PolicyManager(log);
                }
            }else {
                policyManager = null;
            }

            final String tsaClientAccess =
                    Util.getPropertyAsString(tsaClientAccessProperty);

            if (tsaClientAccess == null){

                log.writeTrace(10,
                    "RemoteServiceSharing",
                    "static",
                    "No se definieron los modos de acceso entre modulos");
            }else if (tsaClientAccess.equals("LOCAL")){

                log.writeTrace(30, "RemoteServiceSharing",
                                "static", "TSAClient en invocacion local!!");

                // The TSA client uses the same choice of log source as the policy manager above.
                if (Util.propiedadesLog != null){
                    tsaClient = new TSAClient(Util.propiedadesLog);
                }else{
                    tsaClient = new TSAClient(log);
                }

            }else {
                tsaClient = null;
            }
        } catch (Exception ex) {
            log.writeTrace(10,
                            "RemoteServiceSharing",
                            "static",
                            "Error inicializando los campos estaticos \n" +
                            JFactoryException.getStackTrace(ex));
        }

    }

    /**
     * Returns the TSA information set for the given tsaInfo, passing the caller's appId rather
     * than invokingApp, unlike the other lookups in this class.
     */
    public static TsaInfoSet getTsasS(TsaInfo tsaInfo , String appId) {

        log.writeTrace(20, "RemoteServiceSharing",
                        "getSignatureTimeStamp",
                        "Entrando en getSignatureTimeStamp");

        TsaInfoSet sti = null;

        try {

            if (policyManager != null){

                log.writeTrace(30, "RemoteServiceSharing",
                        "getTsaS", "Acceso local");

                sti = policyManager.getTsasS(tsaInfo, appId);

                log.writeTrace(20, "RemoteServiceSharing",
                                "getTsaS",
                                "Saliendo de getSignatureTimeStamp");

                return sti;
            } else {

                log.writeTrace(30, "RemoteServiceSharing",
                        "getTsaS", "Acceso remoto a Policy Manager.");

                // The remote result is cast to TsaInfoSet; any other type raises
                // ClassCastException, which the catch below turns into a null return.
                sti = (TsaInfoSet) SecurityAgentPM.getTsasS(tsaInfo, appId);

                log.writeTrace(20, "RemoteServiceSharing",
                    "getTsaS", "Saliendo de getSignatureTimeStamp");

                return sti;
            }

        } catch (Exception ex) {

            log.writeTrace(10, "RemoteServiceSharing",
                                new String("getTsaS"),
                    "Error recogiendo los datos de la tsa: " + JFactoryException.getStackTrace(ex));
            return null;
        }
    }


    /**
     * Asks the named TSA for a time-stamp token over an already computed hash and returns the
     * decoded token bytes, or null on any failure.
     */
    public static byte[] getSignatureTimeStamp(byte[] messageHash, String tsaName){

        log.writeTrace(20, "RemoteServiceSharing",
                        "getSignatureTimeStamp",
                        "Entrando en getSignatureTimeStamp");
        try{

            byte[] sign = (byte[]) null;
            // Each request fixes identification at 1 and leaves the protocol null, so only tsaName
            // and the hash change from call to call.
            ParamsTSTInfo ptstInfo = new ParamsTSTInfo();

            ptstInfo.setTsaName(tsaName);
            ptstInfo.setMessageToHash(messageHash);
            ptstInfo.setIdentification(1);
            ptstInfo.setProtocol(null);
            ResultResponseTSTInfo rrTSTInfo = null;

            if (tsaClient != null){

                log.writeTrace(30, "RemoteServiceSharing",
                        "getSignatureTimeStamp",
                        "En invocacion local");
                rrTSTInfo = tsaClient.timeStampS(ptstInfo, invokingApp);

                log.writeTrace(30, "RemoteServiceSharing",
                        "getSignatureTimeStamp",
                        "despues del rrTSTInfo.getData().getBytes()");

                // The response data is Base64 text. A null response, or a failure in getData or in
                // the decoder, throws into the catch below, and the method returns null.
                sign = BASE64Decoder.decode(rrTSTInfo.getData());

                // A non-empty token returns at once. A null or zero-length result falls through to
                // the final return, so the caller can get an empty array as well as null.
                if (sign != null && sign.length > 0) return sign;

            }else{

                rrTSTInfo = SecurityAgentTC.timeStampS(ptstInfo, invokingApp);

                sign = BASE64Decoder.decode(rrTSTInfo.getData());

                if (sign != null && sign.length > 0) return sign;

            }

            log.writeTrace(20, "RemoteServiceSharing",
                            "getSignatureTimeStamp",
                            "Saliendo de getSignatureTimeStamp");

            return sign;

        }catch(Exception ex){

            log.writeTrace(10, "RemoteServiceSharing",
                            "getSignatureTimeStamp",
                            "Error poniendo el sello de tiempo a una firma: " +
                            JFactoryException.getStackTrace(ex));
        }
        return null;
    }

    /**
     * Looks up certificate-type information by a file alias, with invokingApp as the caller,
     * either locally or through SecurityAgentPM.
     */
    public static CertTypeInfo getCertTypeInfo(String aliasFicheros){

        try {

            log.writeTrace(20, "RemoteServiceSharing",
                            "getCertTypeInfo",
                            "Entrando en getCertTypeInfo.");

            CertTypeInfo cti = null;

            if (policyManager != null){

                log.writeTrace(30, "RemoteServiceSharing",
                        "getCertTypeInfo", "En invocacion local!!");

                cti = policyManager.getCertTypeS(aliasFicheros, invokingApp);

                log.writeTrace(20, "RemoteServiceSharing",
                    "getCertTypeInfo", "Saliendo de getCertTypeInfo.");

                return cti;
            } else {

                log.writeTrace(30, "RemoteServiceSharing",
                    "getCertTypeInfo", "En invocacion remota!!");

                // A result of the wrong type raises ClassCastException and ends in the catch's
                // null return.
                cti = (CertTypeInfo) SecurityAgentPM.
                        getCertTypeS(aliasFicheros, invokingApp);

                return cti;
            }

        }catch (Exception ex){

            log.writeTrace(10,
                        "RemoteServiceSharing",
                        "getCertTypeInfo",
                        "Error en getCertTypeInfo: " + JFactoryException.getStackTrace(ex));
            return null;
        }
    }

    /**
     * Performs the same certificate-type lookup, but keyed by the issuer's key hash instead of an
     * alias.
     */
    public static CertTypeInfo getCertTypeInfo(byte[] issuerKeyHash) {
        try {

            log.writeTrace(20, "RemoteServiceSharing",
                            "getCertTypeInfo",
                            "Entrando en getCertTypeInfo.");

            CertTypeInfo cti = null;
            String localApp = invokingApp;

            if (policyManager != null){

                log.writeTrace(30, "RemoteServiceSharing",
                        "getCertTypeInfo", "En invocacion local!!");

                cti = policyManager.getCertTypeByIssuerKeyHashS(issuerKeyHash, localApp);

                log.writeTrace(20, "RemoteServiceSharing",
                    "getCertTypeInfo", "Saliendo de getCertTypeInfo.");

                return cti;
            } else {

                log.writeTrace(30,"RemoteServiceSharing",
                    "getCertTypeInfo", "En invocacion remota!!");

                cti = (CertTypeInfo) SecurityAgentPM.
                        getCertTypeByIssuerKeyHashS(issuerKeyHash, localApp);

                log.writeTrace(20, "RemoteServiceSharing",
                        "getCertTypeInfo", "Saliendo de getCertTypeInfo.");

                return cti;
            }

        }catch (Exception ex){

            log.writeTrace(10, "RemoteServiceSharing",
                        "getCertTypeInfo",
                        "Error en getCertTypeInfo: " + JFactoryException.getStackTrace(ex));
            return null;
        }
    }

    /**
     * This method has no catch, so a failure in either path, including a failed cast, reaches the
     * caller as an Exception instead of a null return.
     */
    public static ApplicationInfo getApplication(String applicationId)
            throws Exception {

        log.writeTrace(20, "RemoteServiceSharing",
                        new String("getApplication"),
                        "Entrando en getApplication");

        ApplicationInfo applicationInfo = null;

        if (policyManager != null){

            log.writeTrace(30, "RemoteServiceSharing",
                    "getApplication", "En invocacion local.");

            // The exit trace is written before the local call, so it is logged even when
            // getApplicationS then throws.
            log.writeTrace(20, "RemoteServiceSharing",
                    new String("getApplication"), "Saliendo de getApplication");

            applicationInfo = policyManager.getApplicationS(
                    applicationId, invokingApp);

            return applicationInfo;
        } else {

            log.writeTrace(30, "RemoteServiceSharing",
                "getApplication", "Acceso remoto a Policy Manager.");

            applicationInfo = (ApplicationInfo) SecurityAgentPM.
                    getApplicationS(applicationId, invokingApp);

            log.writeTrace(20, "RemoteServiceSharing",
                    new String("getApplication"), "Saliendo de getApplication");

            return applicationInfo;
        }
    }

}
