package com.quarenia.asf.tsaclient.util;

import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.util.ThreadLocalCache;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7TSTInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.ESSCertID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.tsa.MessageImprint;
import com.quarenia.tbscrypto.crypto.asn1.tsa.TimeStampReq;
import com.quarenia.tbscrypto.crypto.asn1.tsa.TimeStampResp;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Decoder;
import jfactory.util.Log;
import jfactory.util.Text;

public class TSAResponseVerifier {

    private static Log log = com.quarenia.asf.util.Util.getLog();

    private final static String id_kp_timeStamping = "1.3.6.1.5.5.7.3.8";

    /**
     * Constantes para catalogar el tipo de resultado
     */

    public final static int GRANTED = 0;

    public final static int GRANTED_WITH_MODS = 1;

    public final static int REJECTION = 2;

    /**
     * Constantes para el mensaje de error
     */

    public final static String sREJECTION = "Petición rechazada";

    public final static int WAITING = 3;

    public final static String sWAITING = "Esperando";

    public final static int REVOCATION_WARNING = 4;

    public final static String sREVOCATION_WARNING = "El mensaje contiene un aviso de revocación inminente";

    public final static int REVOCATION_NOTIFICATION = 5;

    public final static String sREVOCATION_NOTIFICATION = "Ha ocurrido una notificación de revocación";

    public final static int WRONG_CERTIFICATE = 6;

    public final static String sWRONG_CERTIFICATE = "La petición no contiene el certificado correcto de la TSA";

    public final static int WRONG_TIMELINENESS = 7;

    public final static String sWRONG_TIMELINENESS = "La respuesta tiene un sello de tiempo erróneo";

    public final static int WRONG_DATA_IMPRINT = 8;

    public final static String sWRONG_DATA_IMPRINT = "El mensaje de la respuesta no coincide con el de la petición";

    public final static int WRONG_POLICY = 9;

    public final static String sWRONG_POLICY = "El campo policy en la respuesta es erróneo";

    public final static int CERTIFICATE_EXPIRED  = 10;

    public final static String sCERTIFICATE_EXPIRED = "El certificado de la TSA ha expirado";

    public final static int CERTIFICATE_NOT_YET_VALID  = 11;

    public final static String sCERTIFICATE_NOT_YET_VALID = "El certificado en la respuesta ya no es válido";

    public final static int CERTIFICATE_REVOKED  = 12;

    public final static String sCERTIFICATE_REVOKED = "El certificado de la TSA está revocado";

    public final static int UNKNOWN_REVOCATION_STATUS  = 13;

    public final static String sUNKNOWN_REVOCATION_STATUS = "Estado de revocación de la TSA desconocido";

    public final static int MORE_THAN_ONE_SIGNER_INFOS  = 14;

    public final static String sMORE_THAN_ONE_SIGNER_INFOS = "Hay más de un firmante y sólo puede haber uno";

    public final static int ASSOCIATED_CERTIFICATES_ERROR  = 15;

    public final static String sASSOCIATED_CERTIFICATES_ERROR = "No coinciden los certificados en la petición y en la respuesta";

    public final static int TSA_NOT_VALID  = 16;

    public final static String sTSA_NOT_VALID = "El certificado de la TSA no tiene identificador de selladorde tiempos";

    public final static int TSA_MUST_NOT_BE_PRESENT  = 17;

    public final static String sTSA_MUST_NOT_BE_PRESENT = "El certificado de la TSA no debe aparecer porque no se ha pedido";

    public final static int TSA_MUST_BE_PRESENT  = 18;

    public final static String sTSA_MUST_BE_PRESENT = "El certificado de la TSA debe aparecer";

    public final static int TSA_SIGN_NOT_VALID = 19;

    public final static String sTSA_SIGN_NOT_VALID = "Firma del certificado no válida";

    //Código de error local, depende de la máquina y no del contenido de la respuesta
    private final static int KEYSTORE_ACCESS_ERROR = 20;
    public final static String sKEYSTORE_ACCESS_ERROR = "Error accediendo al keystore";

    //Código de error local, depende de la máquina y no del contenido de la respuesta
    private final static int CANT_FIND_TSA_CERT = 21;
    public final static String sCANT_FIND_TSA_CERT = "No se ha podido localizar un certificado de la TSA";

    public final static int UNKNOWN_ERROR = -1;

    public final static String sUNKNOWN_ERROR = "Se produjo un problema en la invocación";


    private static ThreadLocalCache threadLocalCache = new ThreadLocalCache();

    /*
     * Valida un sello de tiempo. Se admite en binario (DER) o en BASE64, y puede venir
     * como TimeStampToken o como TimeStampResp.
     */
    public static ResultVerifyInfoTST stampVerifier(ParamsVerifyInfoTST params, TsaInfo objTsaInfo) {
        log.writeTrace(20, "TSAResponseVerifier", "stampVerifier", "Entrando en stampVerifier");

        ResultVerifyInfoTST objResultVerifyInfoTST = new ResultVerifyInfoTST();

        objResultVerifyInfoTST.setResultInfo(new ResultInfo(false, "", ""));

        if (params.getIsBinaryObject() == null) {
            objResultVerifyInfoTST.setResultInfo(new ResultInfo(true, "TC_STV_PRN", "Parametro isBinary en ParamsVerifyInfoTST nulo"));
            log.writeTrace(10, "TSAResponseVerifier", "stampVerifier", "Parametro isBinary en ParamsVerifyInfoTST nulo");
        } else {

            log.writeTrace(20, "TSAResponseVerifier", "stampVerifier", "Parametro isBinary = "
                    + params.getIsBinary());

            byte abTimeStampTokenOrTimeStampResp[];
            if (params.getIsBinary()) {
                abTimeStampTokenOrTimeStampResp = params.getTimeStampTokenDER();
            } else {
                abTimeStampTokenOrTimeStampResp = BASE64Decoder.decode(params.getTimeStampTokenBASE64());
            }

            //Intetamos obtener el TimeStampToken
            PKCS7SignedData objTimeStampToken = PKCS7SignedData.getInstance(abTimeStampTokenOrTimeStampResp);

            if (objTimeStampToken == null) {
                //Si no es un TimeStampToken, lo intentamos como TimeStampResp
                log.writeTrace(20, "TSAResponseVerifier", "stampVerifier", "Error decodificando TimeStampToken, " +
                        "vamos a intentar decodificarlo como TimeStampResp");

                TimeStampResp objTimeStampResp = TimeStampResp.getInstance(abTimeStampTokenOrTimeStampResp);

                if (objTimeStampResp == null) {
                    log.writeTrace(10, "TSAResponseVerifier", "stampVerifier", "Error decodificando TimeStampResp");
                    objResultVerifyInfoTST.setResultInfo(new ResultInfo(true, "TC_STV_UNE", "Error en la decodificacion"));
                } else {
                    //Lo hemos conseguidio finalmente!
                    objTimeStampToken = objTimeStampResp.getTimeStampToken();
                    if (objTimeStampToken == null) {
                        log.writeTrace(10, "TSAResponseVerifier", "stampVerifier", "TimeStampResp sin TimeStampToken");
                        objResultVerifyInfoTST.setResultInfo(new ResultInfo(true, "TC_STV_UNE", "Error en la decodificacion"));
                    }
                }
            }

            //A partir de aquí trabajaremos con el TST independientemente de donde lo hayamos obtenido

            if (objTimeStampToken != null) {

                log.writeTrace(20, "TSAResponseVerifier", "stampVerifier", "TimeStampToken decodificado");

                //Extraemos las TSTInfo del timeStampToken

                PKCS7TSTInfo tstInfo = (PKCS7TSTInfo) objTimeStampToken.getData();

                //Extraemos el mensaje
                byte message[] = params.getMessage();

                //Ahora tenemos que comparar el mensaje en el TSTInfo de la respuesta y en el a enviar para comprobar que son los mismos
                //pasos a seguir, hash del mensaje recibido con el algoritmo indicado en el TSTInfo y compararlo con el encontrado
                //en el TSTInfo

                String algoritmoHash = null;

                try {
                    algoritmoHash = tstInfo.getMessageImprint().getHashAlgorithm().getImplementationName();

                    log.writeTrace(30, "TSAResponseVerifier", "stampVerifier", "Algoritmo hash para formar el request: " + algoritmoHash);
                } catch (NoSuchAlgorithmException e1) {
                    log.writeTrace(30, "TSAResponseVerifier", "stampVerifier", "Algoritmo no reconocido en el response: " + algoritmoHash);

                    ResultVerifyInfoTST objResultVerifyInfoTST2 = new ResultVerifyInfoTST();

                    objResultVerifyInfoTST2.setResultInfo(new ResultInfo(true, "TC_TRV_UNE", TSAResponseVerifier.getErrorMessage(TSAResponseVerifier.UNKNOWN_ERROR)));

                    return objResultVerifyInfoTST2;
                }

                try {
                    ProviderInfoSet providers = Util.getProviders();

                    //Vamos a intentar generar un objeto de tipo MessageImprint con este tipo de datos

                    MessageImprint messageImprint = new MessageImprint(message, algoritmoHash, providers);

                    // Ya tenemos el MessageImprint, ahora ya podemos comparar en su caso con el TSTInfo por lo tanto procedemos a realizar una prueba para ver si los objetos es decir el
                    // que generamos y el que viene en el T7 son iguales

                    int res = TSAResponseVerifier.checkEqualsMessageImprints(messageImprint, tstInfo.getMessageImprint());

                    if (res != 0) {
                        ResultVerifyInfoTST objResultVerifyInfoTST2 = new ResultVerifyInfoTST();

                        objResultVerifyInfoTST2.setResultInfo(new ResultInfo(true, "TC_TRV_CEM", TSAResponseVerifier.getErrorMessage(res)));

                        return objResultVerifyInfoTST2;
                    } else {
                        log.writeTrace(20, "TSAResponseVerifier", "stampVerifier", "Mensaje de los parametros coincidente con el codificado en el TimeStampToken");
                    }

                } catch (Throwable e) {
                    ResultVerifyInfoTST objResultVerifyInfoTST2 = new ResultVerifyInfoTST();

                    objResultVerifyInfoTST2.setResultInfo(new ResultInfo(true, "TC_TRV_UNE", "Se produjo un problema en la invocación"));

                    return objResultVerifyInfoTST2;
                }

                //Vamos ahora a obtener el certificado de la TSA
                ResultGetCertificateInfo objResultGetCertificateInfo = getTsaCertificate(objTimeStampToken, objTsaInfo.getName(), objTsaInfo.getCertreqObject());

                if (objResultGetCertificateInfo.getErrorCode() != 0) {
                    ResultVerifyInfoTST objResultVerifyInfoTST2 = new ResultVerifyInfoTST();

                    objResultVerifyInfoTST2.setResultInfo(new ResultInfo(true, "TC_TRV_ERC", TSAResponseVerifier.getErrorMessage(objResultGetCertificateInfo.getErrorCode())));

                    return objResultVerifyInfoTST2;
                } else {
                    log.writeTrace(20, "TSAResponseVerifier", "stampVerifier", "Contenedor del certificado de la TSA obtenido");
                }

                //Si has llegado hasta aquí es posible que ya tengas en main el objeto certificado de la TSA y todo. Empecemos a comprobar cosas

                X509Certificate tsaCertificate = objResultGetCertificateInfo.getTsaCertificate();

                if (tsaCertificate == null) {
                    ResultVerifyInfoTST objResultVerifyInfoTST2 = new ResultVerifyInfoTST();

                    objResultVerifyInfoTST2.setResultInfo(new ResultInfo(true, "TC_TRV_CFT", TSAResponseVerifier.getErrorMessage(TSAResponseVerifier.CANT_FIND_TSA_CERT)));

                    return objResultVerifyInfoTST2;
                } else {
                    log.writeTrace(20, "TSAResponseVerifier", "stampVerifier", "Certificado de la TSA obtenido");
                }

                //Vamos a comprobar que la firma, el ESSCertID y la validez del certificado son correctos
                int res = TSAResponseVerifier.isValidCertificate(tsaCertificate, objTimeStampToken, objTsaInfo.getNeedrevocation());

                if (res != 0) {
                    ResultVerifyInfoTST objResultVerifyInfoTST2 = new ResultVerifyInfoTST();

                    objResultVerifyInfoTST2.setResultInfo(new ResultInfo(true, "TC_TRV_CEM", TSAResponseVerifier.getErrorMessage(res)));

                    return objResultVerifyInfoTST2;
                }

                //Todo OK, neceditaremos ya sólo setear datos y devolver el objeto de salida con los datos del timestam token
                //Así que vamos a rellenar el nuevo objeto a devolver
                if (tstInfo.getAccuracy() != null) {
                    objResultVerifyInfoTST.setAccuracy(tstInfo.getAccuracy().toString());
                }

                if (tstInfo.getTsa() != null) {
                    objResultVerifyInfoTST.setTsa(tstInfo.getTsa().getName());
                }

                objResultVerifyInfoTST.setGenTime(tstInfo.getGenTime());

                objResultVerifyInfoTST.setPolicy(tstInfo.getPolicy());

                objResultVerifyInfoTST.setSerialNumber(tstInfo.getSerialNumber());

                objResultVerifyInfoTST.setVersion(new Integer(tstInfo.getVersion().intValue()));

            }

        }

        return objResultVerifyInfoTST;
    }

    //Obtenemos el certificado de la TSA bien del TimestampToken o bien del keyStore
    private static ResultGetCertificateInfo getTsaCertificate(PKCS7SignedData timeStampToken, String name, Boolean certReq) {

        log.writeTrace(30, "TSAResponseVerifier", "getTsaCertificate", "Entrando en getTsaCertificate");

        ResultGetCertificateInfo resultInfo = new ResultGetCertificateInfo();

        PKCS7TSTInfo tstInfo = (PKCS7TSTInfo) timeStampToken.getData();
        //El certificado lo podemos obtener
        X509Certificate tsaCertificate = null;

        tsaCertificate = getCertificateFromTST(timeStampToken);

        log.writeTrace(30, "TSAResponseVerifier", "getTsaCertificate", "Parametro certReq = " + certReq);

        if (certReq != null) {
            if (certReq.booleanValue()) {
                if (tsaCertificate == null) {
                    log.writeTrace(10, "TSAResponseVerifier", "getTsaCertificate", "No ha venido certificado de la  TSA en la respuesta y se requería");
                    resultInfo.setErrorCode(TSA_MUST_BE_PRESENT);
                    return resultInfo;
                }
            } else {
                if (tsaCertificate != null) {
                    log.writeTrace(10, "TSAResponseVerifier", "getTsaCertificate", "Ha venido certificado de la  TSA en la respuesta y no se requería");
                    resultInfo.setErrorCode(TSA_MUST_NOT_BE_PRESENT);
                    return resultInfo;
                }
            }
        }

        if (tsaCertificate == null) {
            log.writeTrace(30, "TSAResponseVerifier", "getTsaCertificate", "No ha llegado certificado en la respuesta");
            //Si no ha llegado certificado puede ser porque no había que pedirlo, o
            //puede ser porque como está siendo configurable, el certificado no ha venido
            //y si que hay que comprobar uno por su nombre
        } else {
            log.writeTrace(30, "TSAResponseVerifier", "getTsaCertificate", "Ha venido certificado de la  TSA en la respuesta");
            log.writeTrace(30, "TSAResponseVerifier", "getTsaCertificate", "Issuer: " + tsaCertificate.getIssuerDN().getName().toString());
            log.writeTrace(30, "TSAResponseVerifier", "getTsaCertificate", "SN: " + tsaCertificate.getSerialNumber());
            //Solo se acepta si el keyStore de confianza lo contiene o contiene la CA que lo emitio
            try {
                KeyStore confidenceKeyStore = threadLocalCache.get().getConfidenceKeyStore();
                if (confidenceKeyStore.getCertificateAlias(tsaCertificate) == null) {
                    tsaCertificate.verify(((X509Certificate) confidenceKeyStore.getCertificate(tsaCertificate.getIssuerDN().getName().toLowerCase())).getPublicKey());
                }
            } catch (Exception e) {
                resultInfo.setErrorCode(WRONG_CERTIFICATE);
                return resultInfo;
            }
            resultInfo.setTsaCertificate(tsaCertificate);
            resultInfo.setErrorCode(0);
            return resultInfo;
        }

//      If certificate doesn't come in the response but I have the name configured, I will check
//      the certificate in the keyStore
        log.writeTrace(30, "TSAResponseVerifier", "getTsaCertificate", "name = " + name);

        if (name != null) {
            tsaCertificate = getCertificateFromKeystore(tstInfo.getTsa(), name);
            resultInfo.setTsaCertificate(tsaCertificate);
            resultInfo.setErrorCode(0);
            return resultInfo;
        }

        return resultInfo;
    }

    //Comprobar la firma, el ESSCertID, la validez del certificado y los extendedkeyusages

    private static int isValidCertificate(X509Certificate tsaCertificate, PKCS7SignedData timeStampToken, boolean checkRevocation) {

        PKCS7TSTInfo tstInfo = (PKCS7TSTInfo) timeStampToken.getData();

        Date signedDate = tstInfo.getGenTime();

        int result;

        result = TSAResponseVerifier.checkSignAndESSCertId(timeStampToken, tsaCertificate);

        if (result != 0) {
            return result;
        }

//      Comprobar la validez del certificado y, si se pide, su revocación
        result = TSAResponseVerifier.checkResponseCertificateValidity(tsaCertificate, signedDate, checkRevocation);

        if (result != 0) {
            return result;
        }

        return 0;
    }


    /**
     * Método de validación del response
     */
    public static int responseVerifier(TsaInfo tsaInfo, TimeStampReq request, TimeStampResp response) {

        // 0: granted, 1: granted with mods, 2: rejection, 3: waiting,
        // 4: revocationWarning, 5: revocationNotification, 6: wrongCertificate,
        // 7: wrongTimelineness, 8: wrongDataImprint, 9: wrongPolicy,
        // 10: certificateExpired, 11: certificateNotYetValid,
        // 12: certificateRevoked, 13: certificateRevocationStatus
        // unknown,14: moreThnaOneSignerInfos, 15: associatedCertificates error,
        // 16: TSA not valid, 17: TSA must not be present,
        // 18: TSA must be present,19: TSA sign not valid
        // Primero tenemos que comprobar el campo que indica el estado y ver si es error


        int statusError = response.getStatus().getStatus().intValue();

        if (!((statusError == TSAResponseVerifier.GRANTED) || (statusError == TSAResponseVerifier.GRANTED_WITH_MODS))) {
            log.writeTrace(10, "TSAResponseVerifier", "responseVerifier"
                    , "Status de la respuesta indica error: " + statusError);
            return statusError;
        }

        PKCS7SignedData timeStampToken = response.getTimeStampToken();

        if (timeStampToken == null) {
            log.writeTrace(10, "TSAResponseVerifier", "responseVerifier"
                    , "timeStampToken nulo");
            return -1;
        }

        PKCS7TSTInfo tstInfo = (PKCS7TSTInfo) timeStampToken.getData();

        Date signedDate = tstInfo.getGenTime();

        log.writeTrace(20, "TSAResponseVerifier", "responseVerifier"
                , "Status sin error: " + statusError);
        log.writeTrace(30, "TSAResponseVerifier", "responseVerifier"
                , "Fecha de firma: " + signedDate.getDate() + "/"
                + (signedDate.getMonth() + 1) + "/"
                + (signedDate.getYear() + 1900));

        BigInteger nonce = tstInfo.getNonce();

        log.writeTrace(30, "TSAResponseVerifier", "responseVerifier", "Nonce: " + nonce);

        //Tenemos que comprobar el nonce de la petición y el
        //de la respuesta
        if (null == request) {
            log.writeTrace(10, "TSAResponseVerifier", "responseVerifier"
                    , "Request nulo");
            return -1;
        }


        if (null == request.getNonce()) {
            log.writeTrace(30, "responseVerifier", "isValidResponse"
                    , "Nonce del request es nulo (es un campo opcional)");
        }

        // El nonce solo se comprueba si la TSA lo requiere y el request lo incluye
        if (tsaInfo.getNeednonce() && (request.getNonce() != null)) {
            if (request.getNonce().compareTo(nonce) != 0) {
                return WRONG_TIMELINENESS;
            } else {
                log.writeTrace(20, "TSAResponseVerifier", "responseVerifier"
                        , "Timelineness correcto");
            }
        }

        int imprintResult = TSAResponseVerifier.checkEqualsMessageImprints(request.getMessageImprint(), tstInfo.getMessageImprint());
        if (imprintResult != 0) {
            return imprintResult;
        }

        // Ahora cogemos el campo policy del request y lo
        // comparamos con el del response a ver si son iguales.
        // El campo policy no es imprescindible, solo se compara si viene en el request
        if (request.getReqPolicy() != null)
            if (!request.getReqPolicy().equals(tstInfo.getPolicy())) {
                return WRONG_POLICY;
            } else {
                log.writeTrace(20, "TSAResponseVerifier", "responseVerifier"
                        , "Campo policy correcto");
            }

        if (!request.isCertReq())
            log.writeTrace(30, "TSAResponseVerifier", "responseVerifier"
                    , "El certificado nodebe venir en la respuesta");
        else
            log.writeTrace(30, "TSAResponseVerifier", "responseVerifier"
                    , "El certificado debe venir en la respuesta");

        // Obtenemos el certificado de la tsa

        ResultGetCertificateInfo resultInfo = getTsaCertificate(timeStampToken, tsaInfo.getName(), new Boolean(request.isCertReq()));

        if (resultInfo.getErrorCode() != 0) {
            return resultInfo.getErrorCode();
        }

        X509Certificate tsaCertificate = resultInfo.getTsaCertificate();


        if (tsaCertificate == null) {
            return CANT_FIND_TSA_CERT;
        } else {
            // We have the certificate!!, lets check if everything is ok for this certificate
            return isValidCertificate(tsaCertificate, response.getTimeStampToken(), tsaInfo.getNeedrevocation());
        }
    }


    public static boolean isValidResponse(int response) {
        if (response != TSAResponseVerifier.GRANTED
                && response != TSAResponseVerifier.GRANTED_WITH_MODS)
            return false;
        return true;
    }

    public static void traceResponse(int response) {
        log.writeTrace(10, "TSAResponseVerifier", "traceResponse", "Verificación incorrecta");
        log.writeTrace(10, "TSAResponseVerifier", "traceResponse", TSAResponseVerifier.getErrorMessage(response));
    }

    private static X509Certificate getCertificateFromTST(PKCS7SignedData timeStampToken) {


        SignerInfo si = timeStampToken.getSignerInfo(0);

        // Intentamos coger issuer y SN
        X509Certificate tsaCertificate = null;
        //Primero se intenta obtener el certificado del IssuerAndserialNumber
        // y si este está nulo, del keyIdentifier
        if (si.getIssuerAndSerialNumber() != null) {
            log.writeTrace(30, "TSAResponseVerifier", "getCertificateFromTST",
                    "Encontrado issuer y SN en la información del firmante");
            tsaCertificate = timeStampToken.getX509Cert(si.getIssuerAndSerialNumber());
        } else {
            log.writeTrace(30, "TSAResponseVerifier", "getCertificateFromTST",
                    "No hay issuer y SN en a información del firmante");

            byte b[] = si.getKeyIdentifier();
            if (b == null) {
                log.writeTrace(20, "TSAResponseVerifier", "getCertificateFromTST",
                        "No se ha encontrado certificado de la TSA");
            } else {
                tsaCertificate = timeStampToken.getX509Cert(b);
            }
        }

        return tsaCertificate;
    }


    private static int checkSignAndESSCertId(PKCS7SignedData timeStampToken, X509Certificate tsaCertificate) {

        SigningCertificate sc = timeStampToken.getSignerInfo(0).getSigningCertificate();

        // We search the ESSCertId
        // We cannt suport more than one signer in the only one ESSCertId
        // field. So if it comes more than one signer we give an error
        if (timeStampToken.getSignerInfos().countSignerInfos() > 1)
            return MORE_THAN_ONE_SIGNER_INFOS;
        else {
            log.writeTrace(30, "TSAResponseVerifier", "checkSignAndESSCertId",
                    "Como debe ocurrir, sólo hay un firmante");
            if (sc == null) {
                log.writeTrace(10, "TSAResponseVerifier", "checkSignAndESSCertId",
                        "SigningCertificate nulo");
            }
            //Validamos la firma del certificado. Ya sabemos que el certificado existe,
            //así que al menos el emisor y el número de serie coinciden

            if (timeStampToken.isValidSignature(tsaCertificate,
                    timeStampToken.getSignerInfo(0), null,
                    Util.getProviders(), null)) {
                log.writeTrace(30, "TSAResponseVerifier", "checkSignAndESSCertId", "La firma es valida");
                if (timeStampToken.isCompilacionParaFNMT()) {
                    log.writeTrace(20, "TSAResponseVerifier", "checkSignAndESSCertId",
                            "FNMT no verificamos ESSCertID");
                    return 0;
                }

                try {

                    ESSCertID ess = sc.getESSCertID(tsaCertificate, null);

                    if (ess == null) {
                        log.writeTrace(20, "TSAResponseVerifier", "checkSignAndESSCertId",
                                "ESSCertID es nulo");
                        log.writeTrace(10, "TSAResponseVerifier", "checkSignAndESSCertId",
                                "Saliendo de checkSignAndESSCertId(timeStampToken, " +
                                        "tsaCertificate) con error");
                        return ASSOCIATED_CERTIFICATES_ERROR;
                    } else {
                        log.writeTrace(30, "TSAResponseVerifier", "isValidResponse",
                                "Encontrado ESSCertID en la respuesta");
                    }

                } catch (CertificateEncodingException e2) {
                    //Error codificando el certificado.
                    log.writeTrace(10, "TSAResponseVerifier", "checkSignAndESSCertId",
                            "Error codificando el certificado.");
                    return -1;
                } catch (Exception e3) {
                    log.writeTrace(10, "TSAResponseVerifier", "checkSignAndESSCertId",
                            "Error : " + Text.getStackTrace(e3));
                    return -1;
                }
            } else {
                return TSA_SIGN_NOT_VALID;
            }
        }

        return 0;
    }

    private static int checkResponseCertificateValidity(X509Certificate tsaCertificate, Date signedDate, boolean checkRevocation) {
        //Tenemos las fechas, comprobamos si el
        //certificado estaba vigente en el momento
        //de la firma
        log.writeTrace(20, "TSAResponseVerifier", "checkResponseCertificateValidity",
                "Entrando en checkResponseCertificateValidity(tsaCertificate, signedDate)");

        try {
            tsaCertificate.checkValidity(signedDate);
        } catch (CertificateExpiredException e) {
            log.writeTrace(10, "TSAResponseVerifier", "checkResponseCertificateValidity",
                    "Saliendo de checkResponseCertificateValidity(tsaCertificate, signedDate)" +
                            " con error");
            return CERTIFICATE_EXPIRED;
        } catch (CertificateNotYetValidException e) {
            log.writeTrace(10, "TSAResponseVerifier", "checkResponseCertificateValidity",
                    "Saliendo de checkResponseCertificateValidity(tsaCertificate, signedDate)" +
                            " con error");

            return CERTIFICATE_NOT_YET_VALID;
        }

        // Comprobamos el extendedKeyUsage Para asegurarnos de que el certificado puede realizar
        // el sellado de tiempos

        boolean encontradoUsage = false;

        String usages[] = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getExtendedKeyUsage(tsaCertificate);
        if (usages != null) {
            for (int i = 0; i < usages.length; i++) {
                if (usages[i].equals(id_kp_timeStamping)) {
                    encontradoUsage = true;
                    break;
                }
            }

            if (!encontradoUsage) {
                log.writeTrace(10, "TSAResponseVerifier", "checkResponseCertificateValidity",
                        "Saliendo de checkResponseCertificateValidity(tsaCertificate, signedDate) con error");
                return TSA_NOT_VALID;
            } else {
                log.writeTrace(20, "TSAResponseVerifier", "isValidResponse",
                        "id-kp-timeStamp encontrado en el certificado");
            }
        } else {
            log.writeTrace(20, "TSAResponseVerifier", "isValidResponse",
                    "No se han recibido extendedKeyUsages");
        }

        //Validemos la revocación del certificado si se ha pedido
        if (checkRevocation) {
            //Validamos el estado de revocación del certificado
            X509Certificate[] certs = new X509Certificate[1];
            certs[0] = tsaCertificate;
            ResultVerifyCertInfo res = new ResultVerifyCertInfo();
            res = RemoteServiceSharing.verificaCertsStatus(certs, signedDate, false, false);

            if (res == null || res.getResultInfo().getError()) {
                log.writeTrace(20, "TSAResponseVerifier", "checkResponseCertificateValidity",
                        "Saliendo de checkResponseCertificateValidity(tsaCertificate, signedDate)");
                return UNKNOWN_ERROR;
            }

            // Estados: 0 válido, 1 revocado, 2 desconocido
            if (res.getState()[0] == 1) {
                log.writeTrace(20, "TSAResponseVerifier", "checkResponseCertificateValidity",
                        "Saliendo de checkResponseCertificateValidity(tsaCertificate, signedDate)");
                return CERTIFICATE_REVOKED;
            } else if (res.getState()[0] == 2) {
                log.writeTrace(20, "TSAResponseVerifier", "checkResponseCertificateValidity",
                        "Saliendo de checkResponseCertificateValidity(tsaCertificate, signedDate)");
                return UNKNOWN_REVOCATION_STATUS;
            } else if (res.getState()[0] != 0) {
                log.writeTrace(20, "TSAResponseVerifier", "checkResponseCertificateValidity",
                        "Saliendo de checkResponseCertificateValidity(tsaCertificate, signedDate)");
                return UNKNOWN_ERROR;
            }
        }

        log.writeTrace(20, "TSAResponseVerifier", "checkResponseCertificateValidity",
                "Saliendo de checkResponseCertificateValidity(tsaCertificate, signedDate)");
        return 0;
    }


    private static X509Certificate getCertificateFromKeystore(GeneralName nameInResponse, String nameInBd) {
        log.writeTrace(20, "TSAResponseVerifier", "getCertificateFromKeystore",
                "Entrando en getCertificateFromKeystore(nameInResponse, nameInBd)");
        X509Certificate tsaCertificate = null;
        try {
            if (nameInResponse != null) {
                log.writeTrace(30, "TSAResponseVerifier", "getCertificateFromKeystore",
                        "Nombre del certificado en el response del servidor TSA : " +
                                nameInResponse.getName());
                tsaCertificate = (X509Certificate) threadLocalCache.get().getConfidenceKeyStore()
                        .getCertificate(nameInResponse.getName());
            } else {
                log.writeTrace(30, "TSAResponseVerifier", "getCertificateFromKeystore",
                        "Nombre del certificado en la bbdd: " +
                                nameInBd.toLowerCase());
                tsaCertificate = (X509Certificate) threadLocalCache.get().getConfidenceKeyStore()
                        .getCertificate(nameInBd.toLowerCase());
            }

        } catch (KeyStoreException e) {
            log.writeTrace(10, "TSAResponseVerifier", "getCertificateFromKeystore",
                    "Error al extraer certificado del keystore " +
                            Text.getStackTrace(e));
            log.writeTrace(10, "TSAResponseVerifier", "getCertificateFromKeystore",
                    "Saliendo de getCertificateFromKeystore(nameInResponse, nameInBd) con error");
            return null;
        }
        log.writeTrace(20, "TSAResponseVerifier", "getCertificateFromKeystore",
                "Saliendo de getCertificateFromKeystore(nameInResponse, nameInBd)");
        return tsaCertificate;
    }


    //Compara los MessageImprint de petición y respuesta, incluidos los parámetros del algoritmo de hash
    private static int checkEqualsMessageImprints(MessageImprint messageImprintRequest,
                                                  MessageImprint messageImprintResponse) {

        log.writeTrace(30, "TSAResponseVerifier", "checkEqualsMessageImprints",
                "Mensaje petición: " + new String(messageImprintRequest.getHashedMessage()));

        log.writeTrace(30, "TSAResponseVerifier", "checkEqualsMessageImprints",
                "Algoritmo de hash request: " +
                        messageImprintRequest.getHashAlgorithm().toString());

        log.writeTrace(30, "TSAResponseVerifier", "checkEqualsMessageImprints",
                "Mensaje respuesta: " + new String(messageImprintResponse.getHashedMessage()));

        log.writeTrace(30, "TSAResponseVerifier", "checkEqualsMessageImprints",
                "Algoritmo de hash response: " +
                        messageImprintResponse.getHashAlgorithm().toString());

        try {
            if (messageImprintRequest != null) {
                if (!com.quarenia.asf.util.Util.equalsBlock(messageImprintRequest.getEncoded(), messageImprintResponse.getEncoded())) {

                    //NO son iguales así que vamos a ver que es lo que no lo es, ya que si el contenido coincide
                    //no hacemos caso de la codificación

                    if (!com.quarenia.asf.util.Util.equalsBlock(messageImprintRequest.getHashedMessage(), messageImprintResponse.getHashedMessage())) {
                        return WRONG_DATA_IMPRINT;
                    } else if (!messageImprintRequest.getHashAlgorithm().equals(messageImprintResponse.getHashAlgorithm())) {
                        return WRONG_DATA_IMPRINT;
                    } else {
                        //Check the algorithm parameters
                        if (messageImprintRequest.getHashAlgorithm().getRawParameters() == null ||
                                messageImprintRequest.getHashAlgorithm().getRawParameters().length == 0) {
                            // Parameters of the hash algorithm ok, can be nulls
                            if (messageImprintResponse.getHashAlgorithm().getRawParameters() == null ||
                                    messageImprintResponse.getHashAlgorithm().getRawParameters().length == 0) {
                                log.writeTrace(30, "TSAResponseVerifier", "checkEqualsMessageImprints",
                                        "Algoritmos con parametros nulos");
                            } else {
                                // Only parameters of the request are null, so hash algorithms are not equals
                                return WRONG_DATA_IMPRINT;
                            }
                        } else {
                            //Parameters of the request aren't null
                            if (!Arrays.equals(messageImprintRequest.getHashAlgorithm().getRawParameters(),
                                    messageImprintResponse.getHashAlgorithm().getRawParameters())) {
                                System.out.println("params distintos");
                                return WRONG_DATA_IMPRINT;
                            } else {
                                log.writeTrace(30, "TSAResponseVerifier", "checkEqualsMessageImprints",
                                        "Algoritmos con parametros iguales");
                            }
                        }
                    }
                }
                log.writeTrace(20, "TSAResponseVerifier", "checkEqualsMessageImprints",
                        "Coincide el mensaje enviado y recibido");
            }
        } catch (Exception e1) {

            return UNKNOWN_ERROR;
        }

        if (messageImprintRequest != null) {
            //Comprobamos que el algoritmo de hash es el mismo que el indicado en la llamada para los datos imprimibles
            if (!messageImprintRequest.getHashAlgorithm().equals(messageImprintResponse.getHashAlgorithm())) {
                return WRONG_DATA_IMPRINT;
            } else {
                log.writeTrace(20, "TSAResponseVerifier", "checkEqualsMessageImprints",
                        "Algoritmos de hash correctos");
            }
        }

        return 0;

    }

    private static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case REJECTION:
                return sREJECTION;
            case WAITING:
                return sWAITING;
            case REVOCATION_WARNING:
                return sREVOCATION_WARNING;
            case REVOCATION_NOTIFICATION:
                return sREVOCATION_NOTIFICATION;
            case WRONG_CERTIFICATE:
                return sWRONG_CERTIFICATE;
            case WRONG_TIMELINENESS:
                return sWRONG_TIMELINENESS;
            case WRONG_DATA_IMPRINT:
                return sWRONG_DATA_IMPRINT;
            case WRONG_POLICY:
                return sWRONG_POLICY;
            case CERTIFICATE_EXPIRED:
                return sCERTIFICATE_EXPIRED;
            case CERTIFICATE_NOT_YET_VALID:
                return sCERTIFICATE_NOT_YET_VALID;
            case CERTIFICATE_REVOKED:
                return sCERTIFICATE_REVOKED;
            case UNKNOWN_REVOCATION_STATUS:
                return sUNKNOWN_REVOCATION_STATUS;
            case MORE_THAN_ONE_SIGNER_INFOS:
                return sMORE_THAN_ONE_SIGNER_INFOS;
            case ASSOCIATED_CERTIFICATES_ERROR:
                return sASSOCIATED_CERTIFICATES_ERROR;
            case TSA_NOT_VALID:
                return sTSA_NOT_VALID;
            case TSA_MUST_NOT_BE_PRESENT:
                return sTSA_MUST_NOT_BE_PRESENT;
            case TSA_MUST_BE_PRESENT:
                return sTSA_MUST_BE_PRESENT;
            case TSA_SIGN_NOT_VALID:
                return sTSA_SIGN_NOT_VALID;
            case KEYSTORE_ACCESS_ERROR:
                return sKEYSTORE_ACCESS_ERROR;
            case CANT_FIND_TSA_CERT:
                return sCANT_FIND_TSA_CERT;
            case UNKNOWN_ERROR:
                return sUNKNOWN_ERROR;
            default:
                return "No se puede determinar el error";
        }
    }

    private static class ResultGetCertificateInfo {

        /**
         * Propertie ErrorCode
         */
        int errorCode;

        /**
         * Propertie tsaCertificate
         */
        X509Certificate tsaCertificate;


        public int getErrorCode() {
            return this.errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }


        public X509Certificate getTsaCertificate() {
            return this.tsaCertificate;
        }

        public void setTsaCertificate(X509Certificate tsaCertificate) {
            this.tsaCertificate = tsaCertificate;
        }

    }
}
