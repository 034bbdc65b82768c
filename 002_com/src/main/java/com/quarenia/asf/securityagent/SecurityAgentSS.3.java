/*
 * Signs a precomputed hash by checking or deriving the digest and then passing the parameters to
 * the class's signS method. signHashS accepts only requests that are both detached and set to use
 * a digest value. For data types 1, 3 and 7 it either checks the length of a supplied digest
 * against the digest algorithm or computes the digest from the data. It writes that computed
 * digest back into the caller's ParamsSignInfo before signing. Each failure is returned as a
 * ResultInfo with a short code rather than thrown.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Decoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

public class SecurityAgentSS implements Serializable {

  /**
   * Set once by the static block when the class loads and shared by every call. Level 10 is used
   * for failures and the final digest trace, level 20 for progress messages.
   */
  private static Log log;
  public static Class resultSignInfoClass;
  public static Class paramsVerifyInfoClass;
  static {
    log = LogProvider.getLog();
  }

  /**
   * signHashS
   *
   * @param paramsSignInfo ParamsSignInfo
   * @param certAlias String
   * @return ResultSignInfo
   */
  public static ResultSignInfo signHashS(ParamsSignInfo paramsSignInfo,
                                         String certAlias) {
    // Returned as is on the early error paths, but replaced entirely by the signS result on the
    // success path.
    ResultSignInfo resultSignInfo = new ResultSignInfo();
    // Stays 0 only if neither digest form is present, which the enclosing condition already
    // excludes.
    int digestLenght = 0;
    log.writeTrace(20, "SecurityAgentSS", "SignHashS",
                   "Entrando en SignHashS.");
    try {
      // If either flag is false, control goes to the else branch and returns SA_SIG_NDT.
      if (paramsSignInfo.getDetached() && paramsSignInfo.getUseDigestValue()) {
        log.writeTrace(20, "SecurityAgentSS", "SignHashS",
                       "Es detached.");
        // Only these data types get a digest check or computation; every other type goes straight
        // to signS with the parameters unchanged.
        if (paramsSignInfo.getDataType() == 1L ||
            paramsSignInfo.getDataType() == 3L ||
            paramsSignInfo.getDataType() == 7L) {
          // A supplied digest counts if either the raw bytes are non-empty or the encoded string
          // is non-empty. When both are present, the raw bytes win.
          if ( (paramsSignInfo.getDigestValue() != null &&
                paramsSignInfo.getDigestValue().length > 0 ||
                paramsSignInfo.getDigestValueEncoded() != null &&
                !paramsSignInfo.getDigestValueEncoded().equals("")) &&
              paramsSignInfo.getUseDigestValue()) { //Tiene el digest.
            //Comprobar el digest contra el algoritmo.
            if (paramsSignInfo.getDigestValue() != null &&
                paramsSignInfo.getDigestValue().length > 0) {
              digestLenght = paramsSignInfo.getDigestValue().length;
            }
            else if (paramsSignInfo.getDigestValueEncoded() != null &&
                     paramsSignInfo.getDigestValueEncoded().length() > 0) {
              // The length is taken after Base64 decoding, so a 28-character encoded SHA-1 digest
              // decodes to 20 bytes and passes the check.
              digestLenght = BASE64Decoder.decode(paramsSignInfo.
                  getDigestValueEncoded()).length;
            }
            // The expected sizes are the standard output lengths: 20 bytes for SHA-1, 32 for
            // SHA-256 and 16 for MD5. Any other algorithm code skips all three checks. For
            // example, code 15 with a 20-byte digest returns SA_SIG_S256.
            if (paramsSignInfo.getDigestAlgorithm() ==
                1L && digestLenght != 20) { //sha1
              resultSignInfo.setResultInfo(
                  new ResultInfo(true, "SA_SIG_SHA",
                                 "La longitud del digest y la definida" +
                                 " por el algoritmo no son similares."));
              log.writeTrace(10, "SecurityAgentSS",
                             "SignHashS",
                             "La longitud del digest y la definida por el algoritmo no son similares.");
              return resultSignInfo;
            }
            if (paramsSignInfo.getDigestAlgorithm() ==
                15L && digestLenght != 32) { //sha256
              resultSignInfo.setResultInfo(
                  new ResultInfo(true, "SA_SIG_S256",
                                 "La longitud del digest y la definida" +
                                 " por el algoritmo no son similares."));
              log.writeTrace(10, "SecurityAgentSS",
                             "SignHashS",
                             "La longitud del digest y la definida por el algoritmo no son similares.");
              return resultSignInfo;
            }
            if (paramsSignInfo.getDigestAlgorithm() ==
                2L && digestLenght != 16) { //md5
              resultSignInfo.setResultInfo(
                  new ResultInfo(true, "SA_SIG_MD5",
                                 "La longitud del digest y la definida" +
                                 " por el algoritmo no son similares."));
              log.writeTrace(10, "SecurityAgentSS",
                             "SignHashS",
                             "La longitud del digest y la definida por el algoritmo no son similares.");
              return resultSignInfo;
            }
          }
          else if (paramsSignInfo.getDigestAlgorithmObject() != null &&
                   (paramsSignInfo.getData() != null &&
                    paramsSignInfo.getData().length > 0 ||
                    paramsSignInfo.getDataEncoded() != null &&
                    !paramsSignInfo.getDataEncoded().equals(""))) {
            //Como no hay digest lo cargamos.
            byte[] digestValue = null;
            MessageDigest messageDigest = null;

            try {
              // Maps the same three algorithm codes to JCA algorithm names. For any other code
              // messageDigest stays null.
              if (paramsSignInfo.getDigestAlgorithm() ==
                  1L) {
                messageDigest = MessageDigest.getInstance("SHA1");
              }
              if (paramsSignInfo.getDigestAlgorithm() ==
                  15L) {
                messageDigest = MessageDigest.getInstance("SHA-256");
              }
              if (paramsSignInfo.getDigestAlgorithm() ==
                  2L) {
                messageDigest = MessageDigest.getInstance("MD5");
              }

              log.writeTrace(20, "SecurityAgentSS",
                             "SignHashS",
                             "Tras digestor.");

              // The exception thrown here is not a NoSuchAlgorithmException, so the inner catch
              // skips it and the outer catch returns SA_SIG_ERI.
              if (messageDigest == null) {
                throw new Exception("No existe proveedor" +
                                    " para SHA-1, que raro !!" +
                                    paramsSignInfo.getDigestAlgorithm());
              }
            } catch (NoSuchAlgorithmException ex) {
              ex.printStackTrace();
            }

            // Raw data takes precedence over the encoded form, mirroring the order used for
            // digests.
            if (paramsSignInfo.getData() != null) {
              digestValue = messageDigest.digest(paramsSignInfo.getData());
              log.writeTrace(20, "SecurityAgentSS",
                             "SignHashS",
                             "Hay data.");
            }
            else if (paramsSignInfo.getDataEncoded() != null) {
              //Just encoded.
              digestValue = messageDigest.digest(BASE64Decoder.
                  decode(paramsSignInfo.getDataEncoded()));
              log.writeTrace(20, "SecurityAgentSS",
                             "SignHashS",
                             "Hay encoded");
            }
            // Changes the caller's object, so the computed digest is what signS receives, and it
            // stays visible to the caller afterwards.
            paramsSignInfo.setDigestValue(digestValue);
            log.writeTrace(10, "SecurityAgentSS",
                           "SignHashS", "DigestValue= " + digestValue);
          }
          else {
            // Reached when there is no usable digest and either the digest algorithm object or the
            // data is missing.
            resultSignInfo.setResultInfo(new ResultInfo(true, "SA_SIG_NDG",
                "No se puede determinar el digest."));
            log.writeTrace(10, "SecurityAgentSS",
                           "SignHashS",
                           "No se puede determinar el digest.");
            return resultSignInfo;
          }
        }
        else if (paramsSignInfo.getDataType() != 5L) {
          paramsSignInfo.getDataType();
        }
        log.writeTrace(20, "SecurityAgentSS",
                       "SignHashS", "Llamando a SignS.");
        // Every request that passed the checks, including types outside 1, 3 and 7, ends here, and
        // signS's result becomes the return value.
        resultSignInfo = SecurityAgentSS.signS(paramsSignInfo, certAlias);
      } //Tiene que ser detached.
      else {
        resultSignInfo.setResultInfo(new ResultInfo(true, "SA_SIG_NDT",
            "No se puede firmar un hash si la firma no es detached."));
        log.writeTrace(10, "SecurityAgentSS",
                       "SignHashS",
                       "No se puede firmar un hash si la firma no es detached.");
        return resultSignInfo;
      }
    } catch (Exception e) {
      log.writeTrace(10, "SecurityAgentSS",
                     "signHashS",
                     "Error durante la invocacion: " + e.
                     getMessage() +
                     Log.LS + JFactoryException.getStackTrace(e));
      resultSignInfo.setResultInfo(new ResultInfo(true, "SA_SIG_ERI",
          "Se produjo un error durante la invocacion."));
    }
    // Logged only on paths that reach the end, meaning success or a caught exception, not the
    // early error returns.
    log.writeTrace(20, "SecurityAgentSS",
                   "SignHashS", "Saliendo de SignHahs.");
    return resultSignInfo;
  }

}
