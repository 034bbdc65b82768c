/*
 * Forwards time-stamp, time-stamp-token and certificate-validity requests to an ISecurityAgentTC
 * agent and hands back its result object. One SecurityAgentFactory is built when the class loads
 * and is shared by every method. Each call builds a new SecurityAgentProperties, asks the factory
 * for an agent, makes one call on it and returns what it gives. Any Throwable from those steps,
 * Errors included, is caught, and a result with a true error flag and a fixed code is returned
 * instead. isCertificateRawValidS encodes a certificate to Base64 and then passes it on to
 * isCertificateValidS.
 */
package com.quarenia.asf.securityagent;

import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.securityagent.factory.SecurityAgentFactory;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentTC;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.tsaclient.sa.ParamsAddTimeStampToSignInfo;
import com.quarenia.asf.tsaclient.sa.ParamsGenerateTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ParamsVerifyTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultGenerateTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignWithTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultSignatureWithTimeStampInfo;
import com.quarenia.asf.tsaclient.sa.ResultVerifyTimeStampInfo;

import java.security.cert.X509Certificate;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * Facade pattern for SecurityAgentTC component.
 */
public class SecurityAgentTC {
    /**
     * Connection Factory for SecurityAgent
     */
    private static SecurityAgentFactory securityAgentFactory = null;

    static {
        // This runs once, when the class is initialised. If the constructor throws, initialisation
        // fails before any method body starts, so the callers get the error and not the try blocks
        // below.
        securityAgentFactory = new SecurityAgentFactory();
    }

    /**
     * The params and uid are passed to the agent unchanged. On failure the result carries the code
     * TC_ATSTS_ERI, which addTimeStampToSignatureS, generateTimeStampS and verifyTimeStampS also
     * use.
     */
    public static ResultSignWithTimeStampInfo addTimeStampToSignS(ParamsAddTimeStampToSignInfo params, String uid) {
        ResultSignWithTimeStampInfo resultSignWithTimeStampInfo = new ResultSignWithTimeStampInfo();
        resultSignWithTimeStampInfo.setResultInfo(new ResultInfo(true,
                "TC_ATSTS_SNI",
                "Still not implemented in the current version"));
        try {
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentTC iSecurityAgentTC = securityAgentFactory.createSecurityAgentTC(properties);
            // The agent's object replaces the local one outright, so a null from the agent is
            // returned as null.
            resultSignWithTimeStampInfo = iSecurityAgentTC.addTimeStampToSignS(params, uid);
        } catch (Throwable t) {
            // Only the ResultInfo of the locally built object is set here, so its other fields
            // stay as its no-argument constructor left them.
            resultSignWithTimeStampInfo.setResultInfo(new ResultInfo(true,
                    "TC_ATSTS_ERI",
                    "Se ha producido un error durante la invocacion"));
        }
        return resultSignWithTimeStampInfo;
    }

    /**
     * The params and uid go to the agent unchanged. Any failure comes back as the code SA_CTS_ERI
     * on a new ResultVerifyInfoTST.
     */
    public static ResultVerifyInfoTST checkTimeStampTokenS(ParamsVerifyInfoTST params, String uid) {

        ResultVerifyInfoTST resultVerifyTSTInfo = new ResultVerifyInfoTST();
        try {
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentTC iSecurityAgentTC = securityAgentFactory.createSecurityAgentTC(properties);
            resultVerifyTSTInfo = iSecurityAgentTC.checkTimeStampTokenS(params, uid);
        } catch (Throwable t) {
            resultVerifyTSTInfo.setResultInfo(new ResultInfo(true,
                    "SA_CTS_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultVerifyTSTInfo;
    }

    /**
     * The boxed signatureId is passed through as it is, null included, and is never unboxed here.
     */
    public static ResultSignatureWithTimeStampInfo addTimeStampToSignatureS(ParamsGenerateTimeStampInfo params,
            Long signatureId, String uid) {
        ResultSignatureWithTimeStampInfo resultSignatureWithTimeStampInfo = new ResultSignatureWithTimeStampInfo();
        try {
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentTC iSecurityAgentTC = securityAgentFactory.createSecurityAgentTC(properties);
            resultSignatureWithTimeStampInfo = iSecurityAgentTC.addTimeStampToSignatureS(params, signatureId, uid);
        } catch (Throwable t) {
            // Unlike the other methods, the text comes from the caught Throwable itself, and
            // getMessage returns null when the throwable was built without a message.
            resultSignatureWithTimeStampInfo.setResultInfo(new ResultInfo(true,
                    "TC_ATSTS_ERI",
                    t.getMessage()));
        }
        return resultSignatureWithTimeStampInfo;
    }

    /**
     * Method for getting the Time.
     */
    public static ResultResponseTSTInfo getTimeS(ParamsTSTInfo params, String uid) {
        // getTimeS follows the same pattern as the other methods. Its failure code is SA_GTS_ERI.
        ResultResponseTSTInfo resultResponseTSTInfo = new ResultResponseTSTInfo();
        try {

            // We set the properties and configuration
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentTC iSecurityAgentTC = securityAgentFactory.createSecurityAgentTC(properties);
            resultResponseTSTInfo = iSecurityAgentTC.getTimeS(params, uid);
        } catch (Throwable t) {
            resultResponseTSTInfo.setResultInfo(new ResultInfo(true,
                    "SA_GTS_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultResponseTSTInfo;
    }

    /**
     * The certificate's DER bytes from getEncoded are Base64-encoded, and the string is then
     * checked by isCertificateValidS, so the agent sees both entry points the same way.
     */
    public static ResultInfo isCertificateRawValidS(X509Certificate rawCertificate, ParamsTSTInfo params, String uid) {

        String cert = null;
        try {
            // A null rawCertificate or an encoding exception lands in the catch. The catch leaves
            // cert as null and returns nothing.
            cert = BASE64Encoder.encode(rawCertificate.getEncoded());
        } catch (Throwable t) {

            // We dont make nothing
            ResultInfo resultInfo = new ResultInfo(true,
                    "SA_ICV_ERI",
                    "Se produjo un error obteniendo el BASE64 del certificado.");
        }
        // This line is reached even after an encoding failure, so the agent can be called with a
        // null certificate string.
        return isCertificateValidS(cert, params, uid);
    }

    public static ResultInfo isCertificateValidS(String certificate,
            ParamsTSTInfo params, String uid) {
        // There is no default object here. The variable is assigned on both the success path and
        // the failure path, so the return always has a value to read.
        ResultInfo resultInfo;
        try {
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentTC iSecurityAgentTC = securityAgentFactory.createSecurityAgentTC(properties);
            // The Base64 string, params and uid go straight to the agent, and its ResultInfo is
            // returned as it is.
            resultInfo = iSecurityAgentTC.isCertificateValidS(certificate, params, uid);
        } catch (Throwable t) {
            // Unlike the methods that return richer result types, this builds a whole new
            // ResultInfo, because there is no wrapper object to attach an error to.
            resultInfo = new ResultInfo(true,
                    "SA_ICV_ERI",
                    "Se produjo un error durante la invocacion.");
        }
        return resultInfo;
    }

    /**
     * Method for submitting a Time Stamp request.
     */
    public static ResultResponseTSTInfo submitRequestS(ParamsTSTInfo params, String uid) {

        // submitRequestS returns the same result type as getTimeS and timeStampS. Only the remote
        // method and the failure code, SA_SMR_ERI, differ.
        ResultResponseTSTInfo resultResponseTSTInfo = new ResultResponseTSTInfo();
        try {
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentTC iSecurityAgentTC = securityAgentFactory.createSecurityAgentTC(properties);
            resultResponseTSTInfo = iSecurityAgentTC.submitRequestS(params, uid);
        } catch (Throwable t) {
            resultResponseTSTInfo.setResultInfo(new ResultInfo(true,
                    "SA_SMR_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultResponseTSTInfo;
    }

    /**
     * Method for signing with TimeStamp.
     */
    public static ResultResponseTSTInfo timeStampS(ParamsTSTInfo params, String uid) {

        // The failure code here is SA_TSS_ERI. Otherwise the flow matches submitRequestS.
        ResultResponseTSTInfo resultResponseTSTInfo = new ResultResponseTSTInfo();
        try {
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentTC iSecurityAgentTC = securityAgentFactory.createSecurityAgentTC(properties);
            resultResponseTSTInfo = iSecurityAgentTC.timeStampS(params, uid);
        } catch (Throwable t) {
            resultResponseTSTInfo.setResultInfo(new ResultInfo(true,
                    "SA_TSS_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultResponseTSTInfo;
    }

    public static ResultGenerateTimeStampInfo generateTimeStampS(ParamsGenerateTimeStampInfo params,
            String uid) {
        // The object is built before the try so the catch always has something to attach the error
        // to.
        ResultGenerateTimeStampInfo resultGenerateTimeStampInfo = new ResultGenerateTimeStampInfo();
        try {

            // We generate the set properties
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentTC iSecurityAgentTC = securityAgentFactory.createSecurityAgentTC(properties);

            // We call the method in iSecurityAgentTC
            resultGenerateTimeStampInfo = iSecurityAgentTC.generateTimeStampS(params, uid);
        } catch (Throwable t) {
            resultGenerateTimeStampInfo.setResultInfo(new ResultInfo(true,
                    "TC_ATSTS_ERI",
                    "Se ha producido un error durante la invocacion"));
        }
        return resultGenerateTimeStampInfo;
    }

    public static ResultVerifyTimeStampInfo verifyTimeStampS(ParamsVerifyTimeStampInfo params,
            String uid) {
        // As with the other methods, a failure while reading properties or creating the agent is
        // reported the same way as a failure of the call itself.
        ResultVerifyTimeStampInfo resultVerifyTimeStampInfo = new ResultVerifyTimeStampInfo();
        try {

            // We generate the set properties
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentTC iSecurityAgentTC = securityAgentFactory.createSecurityAgentTC(properties);

            // We call the method in iSecurityAgentTC
            resultVerifyTimeStampInfo = iSecurityAgentTC.verifyTimeStampS(params, uid);
        } catch (Throwable t) {
            // On failure this returns the shared code TC_ATSTS_ERI with the "Se ha producido"
            // message used by the other time-stamp methods.
            resultVerifyTimeStampInfo.setResultInfo(new ResultInfo(true,
                    "TC_ATSTS_ERI",
                    "Se ha producido un error durante la invocacion"));
        }
        return resultVerifyTimeStampInfo;
    }
}
