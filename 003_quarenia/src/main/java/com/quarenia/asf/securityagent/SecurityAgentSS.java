package com.quarenia.asf.securityagent;

import com.quarenia.asf.securityagent.factory.SecurityAgentFactory;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo;
import com.quarenia.asf.signatureserver.sa.ResultHashInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyAdESInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

import jfactory.exchange.ResultInfo;

/**
 * Facade pattern for implement invokation.
 */
public class SecurityAgentSS {

    /**
     * Connection Factory for SecurityAgent
     */
    private static SecurityAgentFactory securityAgentFactory = null;

    /**
     * Initialize the static Connection Factory
     */
    static {
        // The factory is built once at class load and shared by all static methods and threads.
        // Nothing in this class reassigns it.
        securityAgentFactory = new SecurityAgentFactory();
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param signId ID of initial signature transaction
     * @param uid UID of the token
     * @return Error information
     */
    public static ResultInfo addArchiveTimeStampS(long signId, String uid) {

        // Every method here follows the same pattern. A fresh result is replaced either by the
        // component's reply or by the value built in the catch, so this instance is never returned
        // as constructed.
        ResultInfo resultInfo = new ResultInfo();
        try {
            // Properties and the component are obtained anew on each call. This class keeps
            // neither between calls.
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            // A null reply from the component is returned unchanged, because no exception is
            // raised here.
            resultInfo = iSecurityAgentSS.addArchiveTimeStampS(signId, uid);
        } catch (Throwable t) {
            // Any Throwable, including errors, is reduced to a flagged ResultInfo with code
            // SA_AAST_ERI. The cause is dropped and nothing propagates to the caller.
            resultInfo = new ResultInfo(true,
                    "SA_AAST_ERI",
                    "Se produjo un error durante la invocacion.");
        }
        return resultInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param params Signature parameters
     * @param isSpecialRole If the requesting entity has special privilege
     * @param uid UID of the token
     * @return Error information and ID of signature transaction
     */
    public static ResultSignInfo addSignersDIMES(ParamsSignInfo params,
            String isSpecialRole, String uid) {

        // This default survives only when the call throws. Only its result info is then set, so
        // its other fields keep their default values.
        ResultSignInfo resultSignInfo = new ResultSignInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            // isSpecialRole is a String here, unlike the boolean in SecurityAgentSO. It is
            // forwarded as given.
            resultSignInfo = iSecurityAgentSS.addSignersDIMES(params,
                    isSpecialRole, uid);
        } catch (Throwable t) {
            // Failure is reported with code SA_ASD_ERI.
            resultSignInfo.setResultInfo(new ResultInfo(true,
                    "SA_ASD_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultSignInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param params Signature parameters
     * @param uid UID of the token
     * @return Error information and the background signature parameters
     */
    public static ResultSignInfo addSignersS(ParamsSignInfo params,
            String uid) {

        ResultSignInfo resultSignInfo = new ResultSignInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultSignInfo = iSecurityAgentSS.addSignersS(params, uid);
        } catch (Throwable t) {
            // Failure is reported with code SA_ASG_ERI.
            resultSignInfo.setResultInfo(new ResultInfo(true,
                    "SA_ASG_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultSignInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param signedData CMS generated with the DIMES library
     * @param signatureIRI Signature identifier
     * @param uid UID of the token
     * @return Error information
     */
    public static ResultInfo checkSignedDataDIMES(String signedData,
            String signatureIRI, Integer type, String uid,
            String applicationId) {

        // type and applicationId are forwarded unchecked, so null values reach the component as
        // null.
        ResultInfo resultInfo = new ResultInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultInfo = iSecurityAgentSS.checkSignedDataDIMES(
                    signedData, signatureIRI, type, uid, applicationId);
        } catch (Throwable t) {
            // Failure code is SA_CSD_ERI, which the byte[] overload of checkSignedDataS also uses.
            resultInfo = new ResultInfo(true,
                    "SA_CSD_ERI",
                    "Se produjo un error durante la invocacion.");
        }
        return resultInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param signedData CMS signature
     * @param contentProvideId Identifier of the CMS
     * @param uid UID of the token
     * @return Error information
     */
    public static ResultInfo checkSignedDataS(byte[] signedData,
            String contentProvideId, Integer type, String uid,
            String applicationId) {

        // This overload takes byte[] and the next takes Byte[]. Neither type is more specific, so
        // a call that passes a bare null for signedData will not compile. Cast the null to pick an
        // overload.
        ResultInfo resultInfo = new ResultInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultInfo = iSecurityAgentSS.checkSignedDataS(
                    signedData, contentProvideId, type, uid, applicationId);
        } catch (Throwable t) {
            // Shares SA_CSD_ERI with checkSignedDataDIMES, so the code alone does not identify
            // which method failed.
            resultInfo = new ResultInfo(true,
                    "SA_CSD_ERI",
                    "Se produjo un error durante la invocacion.");
        }
        return resultInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param signedData CMS signature
     * @param contentProvideId Identifier of the CMS
     * @param uid UID of the token
     * @return Error information
     */
    public static ResultInfo checkSignedDataS(Byte[] signedData,
            String contentProvideId, Integer type, String uid,
            String applicationId) {

        // The boxed Byte[] is passed to the component unchanged. No conversion to byte[] happens
        // here.
        ResultInfo resultInfo = new ResultInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultInfo = iSecurityAgentSS.checkSignedDataS(
                    signedData, contentProvideId, type, uid, applicationId);
        } catch (Throwable t) {
            // Failure code is SA_CSS_ERI.
            resultInfo = new ResultInfo(true,
                    "SA_CSS_ERI",
                    "Se produjo un error durante la invocacion.");
        }
        return resultInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param signatureIRI Identifier of the signature
     * @param signatureId ID of signature transaction (CMS)
     * @param uid UID of the token
     * @return Error information and generated CMS
     */
    public static ResultFinalDocumentInfo getFinalDocumentDIMES(
            String signatureIRI, Long signatureId, String uid) {

        // signatureId is a boxed Long and is passed through without a null check.
        ResultFinalDocumentInfo resultFinalDocumentInfo =
                new ResultFinalDocumentInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultFinalDocumentInfo =
                    iSecurityAgentSS.getFinalDocumentDIMES(
                    signatureIRI, signatureId, uid);
        } catch (Throwable t) {
            // Failure code is SA_GDS_ERI.
            resultFinalDocumentInfo.setResultInfo(
                    new ResultInfo(true, "SA_GDS_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultFinalDocumentInfo;
    }

    /**
     *
     * Description: Calls the corresponding method of the remote SS component
     * creating a new SecurityAgentSS.
     *
     * @param signatureIRI Identifier of the signature
     * @param signatureId ID of signature transaction (CMS)
     * @param uid UID of the token
     * @return Error information and generated CMS
     */
    public static ResultFinalDocumentInfo getFinalDocumentS(
            String signatureIRI, Long signatureId, String uid) {

        ResultFinalDocumentInfo resultFinalDocumentInfo =
                new ResultFinalDocumentInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultFinalDocumentInfo =
                    iSecurityAgentSS.getFinalDocumentS(signatureIRI,
                    signatureId, uid);
        } catch (Throwable t) {
            // Failure code is SA_GFD_ERI.
            resultFinalDocumentInfo.setResultInfo(
                    new ResultInfo(true, "SA_GFD_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultFinalDocumentInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param digest The current digest of the contents being signed
     * @param algorithm The algorithm used to generate the current digest
     * @param uid The user who is requesting the digest
     * @return the requested digest hashes along with additional information
     * regarding the digest. Or error
     */
    public static ResultHashInfo hashDIMES(String digest,
            String algorithm, String uid) {
        // The digest arrives as a String here, while hashS takes a byte[].
        ResultHashInfo resultHashInfo = new ResultHashInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultHashInfo = iSecurityAgentSS.hashDIMES(digest, algorithm,
                    uid);
        } catch (Throwable t) {
            // Failure code is SA_HDS_ERI.
            resultHashInfo.setResultInfo(new ResultInfo(true, "SA_HDS_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultHashInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param digest The current digest of the contents being signed
     * @param algorithm The algorithm used to generate the current digest
     * @param uid The user who is requesting the digest
     * @return the requested digest hashes along with additional information
     * regarding the digest. Or error
     */
    public static ResultHashInfo hashS(byte[] digest,
            String algorithm, String uid) {
        ResultHashInfo resultHashInfo = new ResultHashInfo();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultHashInfo = iSecurityAgentSS.hashS(digest, algorithm, uid);
        } catch (Throwable t) {
            // Failure code is SA_HAS_ERI.
            resultHashInfo.setResultInfo(new ResultInfo(true, "SA_HAS_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultHashInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param params The parameters of the signature
     * @param isSpecialRole the role.
     * @param uid The user who is requesting the signature
     * @return Error information or the resulting signature
     */
    public static ResultSignInfo signDIMES(ParamsSignInfo params,
            String isSpecialRole, String uid, String sealRole) {
        ResultSignInfo resultSignInfo = new ResultSignInfo();
        ParamsSignInfo paramsSignInfo = new ParamsSignInfo();
        paramsSignInfo.setResultInfo(new ResultInfo(false, "", ""));
        try {
            // We set the properties and configuration
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS =
                    securityAgentFactory.createSecurityAgentSS(properties);
            // sealRole is forwarded as an extra argument that the other sign methods do not take.
            resultSignInfo = iSecurityAgentSS.signDIMES(params, isSpecialRole,
                    uid, sealRole);
        } catch (Throwable t) {
            // Failure code is SA_SDS_ERI.
            resultSignInfo.setResultInfo(new ResultInfo(true, "SA_SDS_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultSignInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param params The parameters of the signature
     * @param uid The user who is requesting the signature
     * @return Error information or the resulting signature
     */
    public static ResultSignInfo signHashS(ParamsSignInfo params,
            String uid) {
        ResultSignInfo resultSignInfo = new ResultSignInfo();
        try {
            // We set the properties and configuration
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS =
                    securityAgentFactory.createSecurityAgentSS(properties);
            resultSignInfo = iSecurityAgentSS.signHashS(params, uid);
        } catch (Throwable t) {
            // signHashS and signS both report failures as SA_SIG_ERI.
            resultSignInfo.setResultInfo(new ResultInfo(true, "SA_SIG_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultSignInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param params The parameters of the signature
     * @param uid The user who is requesting the signature
     * @return Error information or the resulting signature
     */
    public static ResultSignInfo signS(ParamsSignInfo params,
            String uid) {
        ResultSignInfo resultSignInfo = new ResultSignInfo();
        try {
            // We set the properties and configuration
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS =
                    securityAgentFactory.createSecurityAgentSS(properties);
            resultSignInfo = iSecurityAgentSS.signS(params, uid);
        } catch (Throwable t) {
            resultSignInfo.setResultInfo(new ResultInfo(true, "SA_SIG_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultSignInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param params Verification parameters
     * @param uid The user who is requesting the verification
     * @return Error information or the verification result
     */
    public static ResultVerifyAdESInfo verifyAndUpdateAdES(
            ParamsVerifyInfo params, String uid) {
        ResultVerifyAdESInfo resultVerifyAdESInfo = new ResultVerifyAdESInfo();
        try {
            // We set the properties and configuration
            SecurityAgentProperties properties = new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS =
                    securityAgentFactory.createSecurityAgentSS(properties);
            resultVerifyAdESInfo =
                    iSecurityAgentSS.verifyAndUpdateAdES(params, uid);
        } catch (Throwable t) {
            // Failure code is SA_VAUA_EDI.
            resultVerifyAdESInfo.setResultInfo(new ResultInfo(true, "SA_VAUA_EDI",
                    "Se produjo un error durante la invocacion"));
        }
        return resultVerifyAdESInfo;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param params Verification parameters
     * @param isSpecialRole True if the request have a extra rigth. False
     * otherwise.
     * @param uid UID of the token. Owner of the request
     * @return Error information
     */
    public static ResultVerifyInfoSet verifySignatureDIMES(ParamsVerifyInfo params,
            String isSpecialRole, String uid) {
        ResultVerifyInfoSet resultVerifyInfoSet =
                new ResultVerifyInfoSet();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultVerifyInfoSet = iSecurityAgentSS.verifySignatureDIMES(params,
                    isSpecialRole, uid);
        } catch (Throwable t) {
            // Failure code is SA_VSDS_ERI.
            resultVerifyInfoSet.setResultInfo(new ResultInfo(true, "SA_VSDS_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultVerifyInfoSet;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param params Verification parameters
     * @param uid UID of the token. Owner of the request
     * @return Error information
     */
    public static ResultVerifyInfoSet verifySignatureHashS(ParamsVerifyInfo params,
            String uid) {
        ResultVerifyInfoSet resultVerifyInfoSet =
                new ResultVerifyInfoSet();
        resultVerifyInfoSet.setResultInfo(new ResultInfo(false, "", ""));
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultVerifyInfoSet = iSecurityAgentSS.verifySignatureHashS(params,
                    uid);
        } catch (Throwable t) {
            // SA_VSG_ERI is shared by verifySignatureHashS, verifySignatureS and
            // SecurityAgentSO.verifySignatureS.
            resultVerifyInfoSet.setResultInfo(new ResultInfo(true, "SA_VSG_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultVerifyInfoSet;
    }

    /**
     * Calls the corresponding method of the remote SS component creating a new
     * SecurityAgentSS.
     *
     * @param params Verification parameters
     * @param uid UID of the token. Owner of the request
     * @return Error information
     */
    public static ResultVerifyInfoSet verifySignatureS(ParamsVerifyInfo params,
            String uid) {
        ResultVerifyInfoSet resultVerifyInfoSet =
                new ResultVerifyInfoSet();
        try {
            SecurityAgentProperties properties =
                    new SecurityAgentProperties();
            ISecurityAgentSS iSecurityAgentSS = securityAgentFactory.
                    createSecurityAgentSS(properties);
            resultVerifyInfoSet = iSecurityAgentSS.verifySignatureS(params,
                    uid);
        } catch (Throwable t) {
            resultVerifyInfoSet.setResultInfo(new ResultInfo(true, "SA_VSG_ERI",
                    "Se produjo un error durante la invocacion."));
        }
        return resultVerifyInfoSet;
    }
}
