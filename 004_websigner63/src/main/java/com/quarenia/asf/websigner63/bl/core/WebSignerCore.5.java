package com.quarenia.asf.websigner63.bl.core;

import com.quarenia.asf.websigner63.bl.cipher.binary.byblock.BinaryCipherByBlockManager;
import com.quarenia.asf.websigner63.bl.cipher.xml.byblock.XMLCipherByBlockManager;
import com.quarenia.asf.websigner63.bl.sign.xml.xmldsig.XmlHashExtraData;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7CipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7VerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMEVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.common.ParamsChecker;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.CMSCipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.PKCS7CipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.xml.XMLCipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.PKCS7SignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.SMIMESignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.pdf.PDFSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.xml.XAdESSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.xml.XMLDSignIface;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cert.Certificate;
import com.quarenia.asf.websigner63.bl.util.wskeystore.WSKeyStoreManager;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.ResultVerifyLevelInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.util.Vector;

import javax.crypto.Cipher;
import ws63use.libs.com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;
import ws63use.libs.com.quarenia.tbsutil.logs.TBSException;

/**
 * Serves the sign, verify and cipher requests of the service interface. It picks a format-specific
 * helper from the runtime type of the info bean and resolves certificates through the static key
 * store manager.
 */
public class WebSignerCore implements WebSignerServicesWithInfosIface {

    private static String b = null;

    private static boolean c = true;
    /**
     * Set back to true by signByIndex and by every reset.
     */
    public boolean anidado = true;

    private boolean e = false;

    /**
     * Shared by all instances. Every certificate lookup and encryptSymmetric go through it, so it
     * must be set before any call.
     */
    public static WSKeyStoreManager keyStoreManager;

    /**
     * The helpers below are dereferenced by the verify and cipher dispatch for their format, so
     * each must be assigned before a request of that format.
     */
    public PDFSignerIface t_pdfSignerHelper;

    public PKCS7SignerIface t_p7SignerHelper;

    public SMIMESignerIface t_smimeSignerHelper;

    public XMLDSignIface t_xmlSignerHelper;

    public XAdESSignerIface t_xadesSignerHelper;

    public PKCS7CipherIface t_p7CipherHelper;

    public CMSCipherIface t_cmsCipherHelper;

    public XMLCipherIface t_xmlCipherHelper;

    private final String i;

    /**
     * Cleared by e() after every sign attempt and every verification.
     */
    private XmlHashExtraData m;

    //logs
    private static Log q = UtilLogs.getLog(WebSignerCore.class);

    public String[] getInfoByIndex(final String index, final String infoToReturn)
            throws Throwable {
        String[] result = null;
        q.writeTrace(20, "Entering getInfoByIndex !!!");
        // The index must be a decimal integer string. A parse failure is thrown before the try and
        // is not logged.
        Integer tmp = new Integer(index);
        try {
            StructureCertificates sc = keyStoreManager.getStructure(tmp
                    .intValue());
            result = a(sc, infoToReturn);
        } catch (Exception e) {
            q.writeTrace(10, "Error geting accesing the certificate: "
                    + e.getMessage());
            // Lookup errors are logged and rethrown unchanged.
            throw e;
        }
        return result;
    }

    public String[] getInfoByIssuerAndSerialNumber(final String issuer,
                                                   final String serialNumber, final String infoToReturn) throws Throwable {
        String[] result = null;
        q.writeTrace(20, "Entering getInfoByIssuerAndSerialNumber !!!");
        // The serial number is hexadecimal, so "1A" is 26. Malformed hex throws here, before the
        // try, and so is not turned into CERTIFICATE_NOT_FOUND.
        BigInteger serialnumber = new BigInteger(serialNumber, 16);
        try {
            StructureCertificates sc = keyStoreManager.getStructure(issuer,
                    serialnumber);
            result = a(sc, infoToReturn);
        } catch (Throwable e) {
            q.writeTrace(10, "Error geting accesing the certificate: "
                    + e.getMessage());
            // Any lookup failure is replaced by CERTIFICATE_NOT_FOUND, and the original message
            // appears only in the log.
            throw new Exception(Util.CERTIFICATE_NOT_FOUND);
        }
        return result;
    }

    public String signByIndex(final WSSignInfo io_info) throws Exception,
            Throwable {
        // Signing by index starts from the nested-signing default, with no extra data and no
        // additional certificates.
        anidado = true;
        return c(null, io_info, false);
    }

    /**
     * Firma los datos de la informacion recibida y reinicia el estado de firma.
     */
    private String c(final Object data,
                     final WSSignInfo io_info, boolean aditionalCertifIncluded)
            throws Exception, Throwable {
        q.writeTrace(20, "Entering signByIndex !!!");
        String signature = null;
        ParamsChecker.checkSignParameter(io_info);
        // Null or empty data is refused only after the general parameter check has passed.
        if ((io_info.getData() == null) || io_info.getData().equals("")) {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        try {
            try {
                signature = a(io_info, data, aditionalCertifIncluded);
            } catch (Throwable e) {
                System.out.println("#########################################\n"
                        + TBSException.getStackTrace(e));
                throw e;
            }
            // The state is reset after a successful signature and again in the catch before
            // rethrowing.
            e();
        } catch (Exception t) {
            // A cancelled operation is logged at level 20 rather than as an error, but it is still
            // rethrown.
            if (Util.isCanceledOperation(t.getMessage())) {
                q.writeTrace(20, Util.OPERATION_CANCELED);
            } else {
                q.writeTrace(10, "Error singnig by Index: " + t.getMessage());
                q.writeTrace(10, TBSException.getStackTrace(t));
            }
            e();
            throw t;
        }
        return signature;
    }

    /**
     * Firma en un solo paso; los errores se registran y se devuelve null.
     */
    private String b(final Object data,
                     final WSSignInfo io_info) {
        q.writeTrace(20, "Entrando en signByIndexOneStep"
                + "(final byte abDataToSign "
                + "final String jsCertSeleccionado, final String jsDetached, "
                + "final String tipo, final String algoritmo, final String idCert, "
                + "final String inner, final String enveloped,"
                + " final String elementToSign, final String parentElement,"
                + " final String signDate)");
        String signature = null;
        try {
            ParamsChecker.checkSignParameter(io_info);
            // Any Throwable is logged and swallowed, so this method returns null on failure and
            // never throws; the reset below runs either way.
            signature = b(null, io_info, false);
        } catch (Throwable throwable) {
            if (Util.isCanceledOperation(throwable.getMessage())) {
                q.writeTrace(20, Util.OPERATION_CANCELED);
            } else {
                q.writeTrace(10, "Error singnig ByIndex: "
                        + throwable.getMessage());
                q.writeTrace(10, TBSException.getStackTrace(throwable));
            }
        }
        e();
        q.writeTrace(20, "Saliendo de signByIndexOneStep(final byte abDataToSign, "
                + "final String jsCertSeleccionado, final String jsDetached, "
                + "final String tipo, final String algoritmo, final String idCert, "
                + "final String inner, final String enveloped, final String elementToSign, "
                + "final String parentElement, final String signDate)");
        return signature;
    }

    /**
     * Verify signature in file
     *
     * @param io_info
     * @return
     * @throws Exception
     * @throws Throwable
     */
    public String[] verifyFile(WSVerifyInfo io_info) throws Exception, Throwable {
        q.writeTrace(20, "Entering verifyFile()....");
        io_info.setByHash(false);
        if ((io_info.getData() == null) || io_info.getData().equals("")) {
            throw new Exception(Util.NULL_DATA_TO_VERIFY);
        }
        return verify(io_info);
    }

    public String[] verify(WSVerifyInfo io_info) throws Exception, Throwable {
        return verify(io_info, null);
    }

    /**
     * Verify information summary
     *
     * @param io_info
     * @param fileToVerify
     * @return
     */

    public String[] verify(WSVerifyInfo io_info, File fileToVerify)
            throws Exception, Throwable {
        q.writeTrace(20, "Entro en verificarDatos");
        String[] resultadoFinal = null;
        // Either inline data or a path must be present. The state is reset before throwing because
        // this check sits outside the try whose finally resets it.
        if (((io_info.getData() == null) || (io_info.getData().equals("")))
                && ((io_info.getPathOfDataToVerify() == null) || (io_info
                .getPathOfDataToVerify().equals("")))) {
            e();
            throw new Exception(Util.NULL_DATA_TO_VERIFY);
        }
        try {
            if ((!((Object) io_info instanceof WSXMLVerifyInfo)) &&
                    (!((Object) io_info instanceof WSXADESVerifyInfo))) {

                if (io_info.getData() == null) {
                    q.writeTrace(10, "No se han obtenido datos de la variable");
                    if (io_info.getPathOfDataToVerify() == null) {
                        q.writeTrace(10, "No se han obtenido datos del fichero");
                    }
                }
            }
            Vector vResVerify = new Vector();
            Vector vDatos = null;
            ResultVerifyLevelInfo objResultVerifyLevelInfo;
            String DN;
            String MSG;
            ParamsChecker.checkVerifyParameter(io_info);
            // The first matching type wins. PKCS#7, CMS and CAdES share one helper, and only that
            // branch receives fileToVerify.
            if ((Object) io_info instanceof WSPDFVerifyInfo) {
                vDatos = t_pdfSignerHelper.verifyDataPDF((WSPDFVerifyInfo) (Object) io_info);
                q.writeTrace(30, "Despu\u00e9s de verifyDataPDF()");
            } else if ((Object) io_info instanceof WSSMIMEVerifyInfo) {
                vDatos = t_smimeSignerHelper.verifyDataSMIME(io_info);
                q.writeTrace(30, "Despu\u00e9s de verifyDataSMIME()");
            } else if (((Object) io_info instanceof WSPKCS7VerifyInfo) ||
                    ((Object) io_info instanceof WSCMSVerifyInfo) ||
                    ((Object) io_info instanceof WSCADESVerifyInfo)) {
                vDatos = t_p7SignerHelper.verifyDataPKCS7_CMS_CADES(io_info, fileToVerify);
                q.writeTrace(30, "Despu\u00e9s de verifyDataPKCS7_CMS_CADES()");
            } else if ((Object) io_info instanceof WSXMLVerifyInfo) {
                vDatos = t_xmlSignerHelper.verifyDataXML((WSXMLVerifyInfo) (Object) io_info);
                q.writeTrace(30, "Despu\u00e9s de verifyDataXML()");
            } else if ((Object) io_info instanceof WSXADESVerifyInfo) {
                vDatos = t_xadesSignerHelper.verifyDataXADES((WSXADESVerifyInfo) (Object) io_info);
                q.writeTrace(30, "Despu\u00e9s de verifyDataXADES()");
            } else {
                // A bean of none of the five verify types is rejected here, after the parameter
                // check.
                throw new Exception(Util.INVALID_FORMAT);
            }
            // Each element of vDatos is a Vector of ResultVerifyLevelInfo, and every level adds
            // two entries, result then message. One signature with two levels yields [result1,
            // msg1, result2, msg2], so the array length is always even.
            for (int contador = 0; contador < vDatos.size(); contador++) {
                Vector subVecResVerify = (Vector) vDatos.get(contador);
                for (int j = 0; j < subVecResVerify.size(); j++) {
                    objResultVerifyLevelInfo = (ResultVerifyLevelInfo) subVecResVerify
                            .get(j);
                    q.writeTrace(30, "Despu\u00e9s de subVecResVerify.elementAt(" + j + ")");
                    q.writeTrace(30, "objResultVerifyLevelInfo.getVerifyResult(): "
                            + objResultVerifyLevelInfo.getVerifyResult());
                    q.writeTrace(30, "objResultVerifyLevelInfo.getMessage(): "
                            + objResultVerifyLevelInfo.getError());
                    // The DN format is read from the key store manager for every level and applied
                    // to that level's message.
                    DN = keyStoreManager.getSDNFormat();
                    MSG = Util.transformDN(DN, objResultVerifyLevelInfo
                            .getError());
                    q.writeTrace(30, "objResultVerifyLevelInfo.getMessage() (transformado): " + MSG);
                    vResVerify.addElement(objResultVerifyLevelInfo
                            .getVerifyResult().toString());
                    vResVerify.addElement(MSG);
                }
            }
            resultadoFinal = new String[vResVerify.size()];
            vResVerify.copyInto(resultadoFinal);
        } catch (Exception e) {
            q.writeTrace(10, "Excepcion al leer el fichero " + e.getMessage());
            q.writeTrace(10, TBSException.getStackTrace(e));
            throw e;
        } finally {
            // Runs on success and on failure, so no signing state from this instance survives a
            // verification.
            e();
        }
        return resultadoFinal;
    }

    /**
     * Reinicia el estado de firma.
     */
    private void e() {
        q.writeTrace(20, "Entrando en resetSign() !!");
        // Restores the defaults: anidado back to true and the XML hash extra data dropped.
        anidado = true;
        m = null;
        q.writeTrace(20, "Saliendo del resetSign() !!");
    }

    public String cipher_Form(WSCipherInfo io_info) throws Exception, Throwable {
        q.writeTrace(20, "Entrando en cipher_Form !!!");
        AlgorithmID _algorithm_id = null;
        _algorithm_id = AlgorithmID.getAlgOIDByName(io_info.getAlgoritmo());
        // An unknown algorithm name is refused before any certificate is looked up.
        if (_algorithm_id == null) {
            throw new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION);
        }
        q.writeTrace(20, "Certificados a cifrar: "
                + io_info.getCertSeleccionado().length);
        StructureCertificates[] certificate_chain = new StructureCertificates[io_info
                .getCertSeleccionado().length];
        // Each selected entry is a decimal key-store index, and the chain keeps the order of the
        // selection.
        for (int tmpCont = 0; tmpCont < io_info.getCertSeleccionado().length; tmpCont++) {
            Integer tmp = new Integer(io_info.getCertSeleccionado()[tmpCont]);
            certificate_chain[tmpCont] = keyStoreManager.getStructure(tmp
                    .intValue());
            q.writeTrace(20, "Certificado seleccionado");
        }
        return a(certificate_chain, _algorithm_id, io_info);
    }

    public String cipher_File(WSCipherInfo io_info) throws Exception,
            Throwable {
        q.writeTrace(20, "Entering cipher_File !!!");
        // File ciphering uses the same path as form ciphering with the same info bean.
        return cipher_Form(io_info);
    }

    public String cipherFileByIssuerAndSerialNumber(WSCipherInfo io_info)
            throws Exception, Throwable {
        q.writeTrace(20, "Entering cipher_File !!!");
        return cipherFormByIssuerAndSerialNumber(io_info);
    }

    public String cipherFileByCert(WSCipherInfo io_info) throws Exception,
            Throwable {
        q.writeTrace(20, "Entering cipherFileByCert !!!");
        return cipherFormByCert(io_info);
    }

    public String cipherFormByCert(WSCipherInfo io_info) throws Throwable {
        q.writeTrace(20, "Entering cipherFormByCert !!!");
        try {
            AlgorithmID _algorithm_id = new AlgorithmID(io_info.getAlgoritmo());
            q.writeTrace(20, "Certificados para cifrar: "
                    + io_info.getArrayCerts().length);
            StructureCertificates[] certificate_chain = null;
            Vector vStructureCerts = new Vector();
            if ((io_info.getArrayCerts() != null)
                    && (io_info.getArrayCerts().length > 0)) {
                for (int tmpCont = 0; tmpCont < io_info.getArrayCerts().length; tmpCont++) {
                    q.writeTrace(30, "jsArrayCerts[" + tmpCont + "]: " + io_info.getArrayCerts()[tmpCont]);
                    // Null, empty and "null" entries are skipped. The others are decoded into
                    // certificates without key-store data.
                    if ((io_info.getArrayCerts()[tmpCont] != null)
                            && (!io_info.getArrayCerts()[tmpCont].equals(""))
                            && (!io_info.getArrayCerts()[tmpCont].equals("null"))) {
                        Certificate certTmp = Util.decodificaCert(io_info
                                .getArrayCerts()[tmpCont]);
                        StructureCertificates objStructureCerts = new StructureCertificates(
                                Util.CertificateToX509(certTmp),
                                null, null);
                        vStructureCerts.addElement(objStructureCerts);
                    }
                }
                // With no usable entries the array is empty; with an empty input array
                // certificate_chain stays null when it is passed on.
                certificate_chain = new StructureCertificates[vStructureCerts
                        .size()];
                q.writeTrace(30, "vStructureCerts.size(): " + vStructureCerts.size());
                for (int j = 0; j < vStructureCerts.size(); j++) {
                    StructureCertificates tmpStruct = (StructureCertificates) vStructureCerts
                            .elementAt(j);
                    certificate_chain[j] = tmpStruct;
                }
                q.writeTrace(30, "Despues de vStructureCerts.copyInto(oVector);");
            }
            q.writeTrace(20, "Despu\u00e9s de cargar los certificados en structureCertificate");
            return a(certificate_chain, _algorithm_id, io_info);
        } catch (Throwable ex) {
            q.writeTrace(10, "El login al almacen no se ha realizado correctamente: "
                    + ex.getMessage());
            throw ex;
        }
    }

    public String cipherFormByIssuerAndSerialNumber(WSCipherInfo io_info)
            throws Exception, Throwable {
        q.writeTrace(20, "Entrando en firmar_formulario_PorPosicion !!!");
        StructureCertificates[] certificate_chain = null;
        String serialN = io_info.getSerialNumber();
        BigInteger serialnumber = new BigInteger(serialN, 16);

        AlgorithmID _algorithm_id = new AlgorithmID(io_info.getAlgoritmo());
        StructureCertificates objStructCert = keyStoreManager.getStructure(
                io_info.getIssuer(), serialnumber);
        // Ciphering by issuer and serial number always targets exactly one recipient.
        certificate_chain = new StructureCertificates[1];
        certificate_chain[0] = objStructCert;
        return a(certificate_chain, _algorithm_id, io_info);
    }

    /**
     * Cifra los datos para los certificados indicados segun el tipo de cifrado
     * y devuelve el resultado en base64.
     */
    private String a(StructureCertificates[] certificate_chain,
                     final AlgorithmID algorithm_id, final WSCipherInfo io_info) throws Exception,
            Throwable {
        q.writeTrace(30, "Entrando en cipher_data.");
        byte[] enveloped_data = null;
        // The parameter check comes first. A bean of none of the three cipher types leaves
        // enveloped_data null when it is encoded.
        ParamsChecker.checkCipherParameter(io_info);
        if ((Object) io_info instanceof WSPKCS7CipherInfo) {
            enveloped_data = t_p7CipherHelper
                    .cipher_dataPKCS7((WSPKCS7CipherInfo) (Object) io_info,
                            certificate_chain, algorithm_id, null, null);
        } else if ((Object) io_info instanceof WSCMSCipherInfo) {
            enveloped_data = t_cmsCipherHelper.cipher_dataCMS(
                    (WSCMSCipherInfo) (Object) io_info, certificate_chain,
                    algorithm_id, null, null);
        } else if ((Object) io_info instanceof WSXMLCipherInfo) {
            enveloped_data = t_xmlCipherHelper.cipher_dataXMLEnc(
                    (WSXMLCipherInfo) (Object) io_info, certificate_chain,
                    algorithm_id);
        }
        // The enveloped bytes are returned base64-encoded.
        return Util.encode64(enveloped_data);
    }

    public static void encryptSymmetric(final InputStream in, OutputStream out, AlgorithmID algorithm_id, Key key, byte[] contentIV) {
        int bytesRead;
        final int chunkSize = 4096;
        byte[] buffer = new byte[chunkSize];
        byte[] cipherBlock;
        Cipher c_cipher = null;
        try {
            c_cipher = keyStoreManager.initEncrypt(algorithm_id, key, contentIV);
            do {
                bytesRead = in.read(buffer, 0, buffer.length);
                // A read of -1 marks the end of input, and doFinal then emits what the cipher
                // still holds. Otherwise only the bytes actually read are passed to update. For
                // 10000 bytes this means update on 4096, 4096 and 1808 bytes, then one doFinal.
                cipherBlock = (bytesRead == -1) ? c_cipher.doFinal() : c_cipher.update(buffer, 0, bytesRead);
                out.write(cipherBlock, 0, cipherBlock.length);
            }
            while (bytesRead != -1);
            out.flush();
        } catch (Throwable ex) {
            q.writeTrace(10, "Excepcion en cipherFileByBlockOneStep(): " + ex.toString());
            q.writeTrace(10, TBSException.getStackTrace(ex));
        }
        /* Cada bloque leido actualiza el cipher; al llegar al final del
        fichero se completa el cifrado con doFinal()
        */
    }

    public String cipherFileByBlockByIndexOneStep(WSCipherInfo io_info)
            throws Throwable {
        q.writeTrace(20, "Entrando en cipherFileByBlockOneStep");
        // File-based ciphering is allowed only when local access is enabled; otherwise
        // LOCAL_ACCESS_DENIED is thrown.
        if (isAllowLocalAccessEnabled()) {
            StructureCertificates[] _cert_chain = new StructureCertificates[io_info
                    .getCertSeleccionado().length];
            for (int tmpCont = 0; tmpCont < io_info.getCertSeleccionado().length; tmpCont++) {
                Integer tmp = new Integer(io_info.getCertSeleccionado()[tmpCont]);
                _cert_chain[tmpCont] = keyStoreManager.getStructure(tmp
                        .intValue());
                q.writeTrace(10, "Certificado seleccionado");
            }
            // A null or blank path, or the text "undefined" in any case, counts as missing, and
            // the user is asked to choose a file.
            if ((io_info.getPathOfDataToCipher() == null)
                    || (io_info.getPathOfDataToCipher().equalsIgnoreCase("undefined"))
                    || (io_info.getPathOfDataToCipher().trim().equalsIgnoreCase(""))) {
                io_info.setPathOfDataToCipher(getPathFile("Choose document to cipher"));
            }
            if ((io_info.getPathFileToReturn() == null)
                    || (io_info.getPathFileToReturn().equalsIgnoreCase("undefined"))
                    || (io_info.getPathFileToReturn().trim().equalsIgnoreCase(""))) {
                io_info.setPathFileToReturn(getPathFile("Choose document to save ciphered document"));
            }
            File file = new File(io_info.getPathOfDataToCipher());
            String tmpPathAux = io_info.getPathFileToReturn();
            // The separator search runs on a copy with every "/" turned into "\", but the cut is
            // taken from the original string, so mixed separators work: "C:/out\doc.p7m" gives
            // "C:/out". The return path must contain at least one separator, otherwise lastIndexOf
            // gives -1 and substring(0, -1) throws.
            tmpPathAux = tmpPathAux.substring(0, tmpPathAux.replaceAll("/", "\\\\").lastIndexOf("\\"));
            File path = new File(tmpPathAux);
            // Creates the output directory and any missing parents; an existing directory is left
            // as is.
            path.mkdirs();
            File fileOut = new File(io_info.getPathFileToReturn());
            AlgorithmID algorithm_id = AlgorithmID.getAlgOIDByName(io_info.getAlgoritmo());
            // The parameter check runs only after both paths are resolved and the output directory
            // exists.
            ParamsChecker.checkCipherParameter(io_info);
            if (((Object) io_info instanceof WSPKCS7CipherInfo) ||
                    ((Object) io_info instanceof WSCMSCipherInfo)) {
                BinaryCipherByBlockManager.cipher_data(this, file, fileOut,
                        _cert_chain, algorithm_id, io_info);
            } else if ((Object) io_info instanceof WSXMLCipherInfo) {
                XMLCipherByBlockManager.cipher_data(this, file, fileOut,
                        _cert_chain, algorithm_id, io_info);
            }
        } else {
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
        q.writeTrace(20, "Saliendo de cipherFileByBlockOneStep");
        // The result is the output path, not the ciphertext. An info bean of another type writes
        // nothing but still returns it.
        return io_info.getPathFileToReturn();
    }

    public String cipherFileByBlockByIssuerAndSerialNumberOneStep(
            WSCipherInfo io_info) throws Throwable {
        q.writeTrace(20, "Entrando a cipherFileByBlockByIssuerAndSerialNumberOneStep");
        String der = null;
        if (isAllowLocalAccessEnabled()) {
            int tmp = keyStoreManager.getIndexFromIssuerAndSerialNumber(io_info
                    .getIssuer(), new BigInteger(io_info.getSerialNumber(), 16));
            String[] dataSelected = new String[1];
            dataSelected[0] = String.valueOf(tmp);
            io_info.setCertSeleccionado(dataSelected);
            // This overwrites the caller's certSeleccionado with the single resolved index before
            // reusing the by-index path, which checks local access again.
            der = cipherFileByBlockByIndexOneStep(io_info);
        } else {
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
        q.writeTrace(20, "Saliendo de cipherFileByBlockByIssuerAndSerialNumberOneStep");
        return der;
    }

}
