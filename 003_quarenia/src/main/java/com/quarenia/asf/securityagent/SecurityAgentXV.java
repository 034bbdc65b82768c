package com.quarenia.asf.securityagent;

import com.quarenia.asf.securityagent.factory.SecurityAgentFactory;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentXV;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyAndCertInfo;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import jfactory.exchange.ResultInfo;

/**
 * Facade pattern for SecurityAgentXV component.
 */
public class SecurityAgentXV {
    /**
     * Connection Factory for SecurityAgent
     */
    private static SecurityAgentFactory securityAgentFactory = null;

    /**
     * Initialize factory
     */
    static {
        // The factory is built once at class load and shared by both methods.
        securityAgentFactory = new SecurityAgentFactory();
    }

    /**
     * * It validates and gets information of the certificate.
     *
     * @param params X509 Certificate parameters
     * @param uid Uid of the token
     * @return Error information and the result of the extraction
     */
    public static ResultVerifyAndCertInfo validateAndGetInfoS(ParamsX509Info params,
            String uid) {

        // This default is returned only when the call throws. Then only its result info is set,
        // and other fields stay at their defaults.
        ResultVerifyAndCertInfo resultVerifyAndCertInfo = new ResultVerifyAndCertInfo();
        try {

            // We obtain the Properties
            SecurityAgentProperties properties = new SecurityAgentProperties();

            // createSecurityAgentXV to get the corresponding instance
            ISecurityAgentXV iSecurityAgentXV = securityAgentFactory.
                    createSecurityAgentXV(properties);

            // We call the method
            resultVerifyAndCertInfo = iSecurityAgentXV.
                    validateAndGetInfoS(params, uid);
        } catch (Throwable t) {
            // Any Throwable, errors included, becomes a flagged result with code SA_VAI_ERI. The
            // cause is dropped and nothing propagates to the caller.
            resultVerifyAndCertInfo.
                    setResultInfo(new ResultInfo(true,
                    "SA_VAI_ERI",
                    "Se ha producido un error durante la invocacion"));
        }
        return resultVerifyAndCertInfo;
    }

    /**
     * * It validates the certificate.
     *
     * @param params X509 Certificate parameters
     * @param uid Uid of the token
     * @return Error information
     */
    public static ResultVerifyCertInfo validateS(ParamsX509Info params,
            String uid) {

        ResultVerifyCertInfo resultVerifyCertInfo = new ResultVerifyCertInfo();
        try {

            // We obtain the Properties
            SecurityAgentProperties properties = new SecurityAgentProperties();

            // createSecurityAgentXV to get the corresponding instance
            ISecurityAgentXV iSecurityAgentXV = securityAgentFactory.
                    createSecurityAgentXV(properties);

            // We call the method
            resultVerifyCertInfo = iSecurityAgentXV.
                    validateS(params, uid);
        } catch (Throwable t) {
            // This follows the same contract as validateAndGetInfoS, with code SA_VAL_ERI.
            resultVerifyCertInfo.
                    setResultInfo(new ResultInfo(true,
                    "SA_VAL_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultVerifyCertInfo;
    }
}
