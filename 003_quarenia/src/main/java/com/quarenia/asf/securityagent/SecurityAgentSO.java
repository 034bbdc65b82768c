package com.quarenia.asf.securityagent;

import com.quarenia.asf.securityagent.factory.SecurityAgentFactory;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSO;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo;

import jfactory.exchange.ResultInfo;

/**
 * Facade pattern for global session
 */
public class SecurityAgentSO {

    /**
     * Connection Factory for SecurityAgent
     */
    private static SecurityAgentFactory securityAgentFactory = null;

    /**
     * Initialize the static Connection Factory
     */
    static {
        // The factory is built once at class load and shared by every call.
        securityAgentFactory = new SecurityAgentFactory();
    }

    /**
     * Calls the corresponding method of the remote SO component creating a new
     * SecurityAgentSO.
     *
     * @param token ID of the token
     * @param uid UID of the token
     * @return Error information
     */
    public static GlobalSessionStoreInfo regerationTokenS(String token,
            String uid) {
        // This is created before the try so the catch always has an object to flag. On failure its
        // other fields keep their defaults.
        GlobalSessionStoreInfo globalSessionStoreInfo = new GlobalSessionStoreInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSO iSecurityAgentSO = securityAgentFactory.
                    createSecurityAgentSO(properties);
            // A null reply from the component is returned unchanged.
            globalSessionStoreInfo =
                    iSecurityAgentSO.regerationTokenS(token, uid);
        } catch (Throwable t) {
            // Any Throwable, errors included, becomes a flagged result with code SA_RGT_ERI. The
            // cause is dropped and nothing is thrown to the caller.
            globalSessionStoreInfo.setResultInfo(new ResultInfo(true,
                    "SA_RGT_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return globalSessionStoreInfo;
    }

    /**
     * Calls the corresponding method of the remote SO component creating a new
     * SecurityAgentSO.
     *
     * @param token Token
     * @param isSpecialRole True if the request have a extra rigth. False
     * otherwise.
     * @param uid UID of the token
     * @return Error information
     */
    public static GlobalSessionStoreInfo verifySignatureS(String token,
            boolean isSpecialRole, String uid) {
        GlobalSessionStoreInfo globalSessionStoreInfo =
                new GlobalSessionStoreInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSO iSecurityAgentSO = securityAgentFactory.
                    createSecurityAgentSO(properties);
            globalSessionStoreInfo =
                    iSecurityAgentSO.verifySignatureS(token,
                            isSpecialRole, uid);
        } catch (Throwable t) {
            // This follows the same contract as regerationTokenS, with code SA_VSG_ERI, which
            // SecurityAgentSS also uses.
            globalSessionStoreInfo.setResultInfo(new ResultInfo(true,
                    "SA_VSG_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return globalSessionStoreInfo;
    }

}
