package com.quarenia.asf.websigner63.bl.core;

import com.quarenia.asf.websigner63.bl.sign.binary.byblock.BinarySignByBlockManager;
import com.quarenia.asf.websigner63.bl.sign.xml.XMLSignServerByBlock;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.jss.asn1.ASN1Value;
import com.quarenia.asf.websigner63.bl.util.jss.asn1.OBJECT_IDENTIFIER;
import com.quarenia.asf.websigner63.bl.util.jss.asn1.OCTET_STRING;
import com.quarenia.asf.websigner63.bl.util.jss.pkcs7.ContentInfo;
import com.quarenia.asf.websigner63.bl.util.jss.pkcs7.SignedData;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cert.Certificate;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.EncapsulatedContentInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.WSKeyStoreManager;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import java.io.File;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import ws63use.libs.com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;
import ws63use.libs.com.quarenia.tbsutil.logs.TBSException;
import ws63use.libs.com.quarenia.tbsutil.stream.ByteArrayInputStream;
import ws63use.libs.com.quarenia.tbsutil.stream.ByteArrayOutputStream;

public class WebSignerCore implements WebSignerServicesWithInfosIface {

    /**
     * info.getTipo() is compared against these values: PKCS7=1, XMLDSIG=2, CMS=3, SMIME=4,
     * XADES=5, CAdES=7, PDF=8, PADES=9. There is no 6.
     */
    public static int MT_PKCS7 = Integer.parseInt("1");
    public static int MT_CMS = Integer.parseInt("3");
    public static int MT_XMLDSIG = Integer.parseInt("2");
    public static int MT_SMIME = Integer.parseInt("4");
    public static int MT_XADES = Integer.parseInt("5");
    public static int MT_CAdES = Integer.parseInt("7");
    public static int MT_PDF = Integer.parseInt("8");
    public static int MT_PADES = Integer.parseInt("9");

    private static boolean c = true;
    private boolean e = false;
    private static Log q = UtilLogs.getLog(WebSignerCore.class);
    private static String o;
    public static WSKeyStoreManager keyStoreManager;
    private boolean f;

    /**
     * cosignatura anidada por emisor y numero de serie
     */
    public String addNestedSignFileByIssuerAndSerialNumber(WSSignInfo info) throws Throwable {
        q.writeTrace(20, "Entering addNestedSignFileByIndex()");
        String firma = "";

        // Null or empty data is rejected with NULL_DATA_TO_SIGN before any parsing.
        if (info.getData() != null && !info.getData().equals("")) {
            firma = addNestedSignByIssuerAndSerialNumber(info);
            if (info instanceof WSXADESSignInfo || info instanceof WSXMLSignInfo) {
                // For XML and XAdES the returned string is converted back to bytes and then
                // Base64-encoded before it is returned.
                firma = Util.encode64(firma.getBytes(a(info, firma)));
            }
        } else {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        return firma;
    }

    public String addNestedSignByIssuerAndSerialNumber(WSSignInfo info) throws Throwable {
        q.writeTrace(20, "Entering addNestedSignByIssuerAndSerialNumber()");
        byte[] inner;
        if (info.getData() == null || info.getData().equals("")) {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        // Builds the signed-data object from the input bytes. If f is false afterwards, null is
        // returned before any content is extracted.
        Object signedData = a(info.getDataBytes(), info.getTipo());//construimos el objeto signedData
        if (!f) {
            return null;
        }
        //obtenemos los datos a firmar (el contenido)
        inner = a(signedData, info.getTipo());
        if (inner == null) {
            q.writeTrace(10, "data to sign could not be defined");
            return null;
        }
        // LLamamos al metodo del dispatcher correspondiente
        info.setDataBytes(inner);
        info.setInner(true);
        return a(signedData, info, false);
    }

    //devolvemos los datos que se firmaron
    private static byte[] a(Object signedData, int tipo) {
        byte[] inner = null;
        if (tipo == MT_PKCS7) {
            try {
                q.writeTrace(30, "He Obtenido el contentInfo del signedData principal");
                //ENCODEAR EL CONTENT INFO
                //para poder obtener los datos del encoding encodear nuevamente
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ((SignedData) signedData).encode(bos);
                byte[] p7 = bos.toByteArray();
                q.writeTrace(30, "After geting the interpreted content of the content (encoded)");
                Compiler compiler = new Compiler(new ByteArrayInputStream(p7));
                q.writeTrace(30, "Ready to analyze the seq");
                // 1. Saltamos la secuencia y el n de elementos
                int o = 0;
                o = compiler.sequence();
                int tam_size = Compiler.calculaNumeroBytesCodificacion(o);
                byte[] nuevoContent = new byte[p7.length - tam_size - 1];
                System.arraycopy(p7, tam_size + 1, nuevoContent, 0, nuevoContent.length);

                inner = p7;
                q.writeTrace(30, "Valid PKCS7 document found.");
            } catch (Throwable e) {
                q.writeTrace(10, "P7 SignedData could not be interpreted, exception: " + e.getMessage());
                q.writeTrace(10, TBSException.getStackTrace(e));
                return null;
            }
        } else if (tipo == MT_CMS) {
            try {
                //ENCODEAR EL CONTENT INFO
                //para poder obtener los datos del encoding encodear nuevamente
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ((com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.SignedData) signedData).encode(bos);
                byte[] p7 = bos.toByteArray();
                q.writeTrace(30, "After geting the interpreted content of the content (encoded)");
                inner = p7;
            } catch (Throwable e) {
                q.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + e.getMessage());
                q.writeTrace(10, TBSException.getStackTrace(e));
                return null;
            }
        } else if (tipo == MT_XMLDSIG || tipo == MT_XADES) {
            //ME DEVUELVE UN DOCUMENTO FIRMADO PERO EN BINARIO
            inner = (byte[]) signedData;
        } else if (tipo == MT_CAdES) {
            try {
                //ENCODEAR EL CONTENT INFO
                //para poder obtener los datos del encoding encodear nuevamente
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ((com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.SignedData) signedData).encode(bos);
                byte[] p7 = bos.toByteArray();
                q.writeTrace(30, "After geting the interpreted content of the content (encoded)");
                inner = p7;
            } catch (Throwable e) {
                q.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + e.getMessage());
                q.writeTrace(10, TBSException.getStackTrace(e));
                return null;
            }
        } else if (tipo == MT_PDF || tipo == MT_PADES) {
            inner = (byte[]) signedData;
        } else if (tipo == MT_SMIME) {
            inner = (byte[]) signedData;
        }
        return inner;
    }

    /*Este método tendrá que devolver los datos del SignedData. Los devuelve codificados*/
    private static byte[] a(Object signedData, int tipo, byte[] detachedToSign) {
        ContentInfo contentInfo = null;
        ASN1Value valor = null;
        byte[] inner = null;
        OBJECT_IDENTIFIER id = null;
        if (tipo == MT_PKCS7) {
            try {
                contentInfo = ((SignedData) signedData).getContentInfo();
                q.writeTrace(30, "He Obtenido el contentInfo del signedData principal");
                if (contentInfo == null || !contentInfo.hasContent()) {
                    q.writeTrace(10, "Pkcs7 is detached, totamos los datos a firmar de los parametros");
                    OCTET_STRING os = new OCTET_STRING(detachedToSign);
                    inner = os.toByteArray();
                } else {
                    id = contentInfo.getContentType();
                    // This is the PKCS#7 id-data type: its octets are used directly. Any other
                    // content type is re-encoded as a nested structure.
                    if (id.equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.1"))) {
                        q.writeTrace(30, "Adding signature in paralel to a raw p7");
                        OCTET_STRING os = (OCTET_STRING) contentInfo.getInterpretedContent();
                        q.writeTrace(30, "Obtained the OCTECT_STRING from the contentInfo of the signedData");
                        inner = os.toByteArray();
                    } else {
                        // en este caso tengo que encodear nuevamente el content para obtener los siguientes datos
                        q.writeTrace(30, "Adding signature in paralel to a nested p7");
                        valor = contentInfo.getInterpretedContent();
                        q.writeTrace(30, "After geting the interpreted content of the content");
                        //ENCODEAR EL CONTENT INFO
                        //para poder obtener los datos del encoding encodear nuevamente
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        valor.encode(bos);
                        byte[] p7 = bos.toByteArray();
                        q.writeTrace(30, "After geting the interpreted content of the content (encoded)");
                        Compiler compiler = new Compiler(new ByteArrayInputStream(p7));
                        q.writeTrace(30, "Ready to analyze the seq");
                        // 1. Saltamos la secuencia y el n de elementos
                        int o = 0;
                        o = compiler.sequence();
                        int tam_size = Compiler.calculaNumeroBytesCodificacion(o);
                        byte[] nuevoContent = new byte[p7.length - tam_size - 1];
                        System.arraycopy(p7, tam_size + 1, nuevoContent, 0, nuevoContent.length);

                        inner = p7;
                        q.writeTrace(30, "Valid PKCS7 document found.");
                    }
                }
            } catch (Throwable e) {
                q.writeTrace(10, "P7 SignedData could not be interpreted, exception: " + e.getMessage());
                return null;
            }
        } else if (tipo == MT_CMS) {
            try {
                EncapsulatedContentInfo encapContentInfo = ((com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.SignedData) signedData).getContentInfo();
                q.writeTrace(30, "He Obtenido el contentInfo del signedData principal");
                if (encapContentInfo == null || !encapContentInfo.hasContent()) {
                    q.writeTrace(10, "CMS is detached, totamos los datos a firmar de los parametros");
                    OCTET_STRING os = new OCTET_STRING(detachedToSign);
                    inner = os.toByteArray();
                } else {
                    OCTET_STRING content = encapContentInfo.getContent();
                    inner = content.toByteArray();
                }
            } catch (Throwable e) {
                q.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + e.getMessage());
                return null;
            }
        } else if (tipo == MT_XMLDSIG || tipo == MT_XADES) {
            inner = (byte[]) signedData;
        } else if (tipo == MT_CAdES) {
            try {
                EncapsulatedContentInfo encapContentInfo = ((com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.SignedData) signedData).getContentInfo();
                q.writeTrace(30, "He Obtenido el contentInfo del signedData principal");
                if (encapContentInfo == null || !encapContentInfo.hasContent()) {
                    q.writeTrace(10, "cades is detached, totamos los datos a firmar de los parametros");
                    OCTET_STRING os = new OCTET_STRING(detachedToSign);
                    inner = os.toByteArray();
                } else {
                    OCTET_STRING content = encapContentInfo.getContent();
                    inner = content.toByteArray();
                }
            } catch (Throwable e) {
                q.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + e.getMessage());
                return null;
            }
        } else if (tipo == MT_SMIME) {
            inner = (byte[]) signedData;
        }
        return inner;
    }

    /**
     * cosignaturas por indice
     */
    public String cosignByIndex(WSSignInfo info) throws Exception, Throwable {
        q.writeTrace(20, "Entering cosignByIndex()");
        byte[] inner;
        Object sd;
        sd = a(info.getDataBytes(), info.getTipo());//construimos el objeto signedData
        // Every null return in this method first goes through e().
        if (!f) {
            e();
            return null;
        }
        //obtenemos los datos a firmar (el contenido)
        inner = a(sd, info.getTipo(), info.getDataDetachedBytes());
        if (inner == null) {
            q.writeTrace(10, "Data to sign could not be defined");
            e();
            return null;
        }
        //llamamos al metodo de la clase correspondiente para cosignar y obtener los datos
        info.setDataBytes(inner);
        info.setInner(false);
        return c(sd, info, true);
    }

    public String cosignByIssuerAndSerialNumber(WSSignInfo info) throws Throwable {
        q.writeTrace(20, "Entering cosignByIssuerAndSerialNumber()");
        byte[] inner;
        Object signedData = a(info.getDataBytes(), info.getTipo());  //construimos el objeto signed data

        if (!f) {
            e();
            return null;
        }
        //obtenemos los datos a firmar (el contenido)
        inner = a(signedData, info.getTipo(), info.getDataDetachedBytes());
        if (inner == null) {
            q.writeTrace(10, "data to sign could not be defined");
            e();
            return null;
        }
        // LLamamos al metodo del dispatcher correspondiente
        info.setDataBytes(inner);
        info.setInner(false);
        return a(signedData, info, true);
    }

    /**
     * cosignaturas por archivo block
     */
    public String cosignFileByBlockByIssuerAndSerialNumberOneStep(WSSignInfo info) throws Exception, Throwable {
        // Delegates to the by-index variant, which checks local access again.
        if (isAllowLocalAccessEnabled()) {
            return cosignFileByBlockByIndexOneStep(info);
        } else {
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    public String cosignFileByBlockByIndexOneStep(WSSignInfo info) throws Exception, Throwable {
        q.writeTrace(20, "Entrando");
        if (isAllowLocalAccessEnabled()) {
            // A path counts as unset when it is null, blank, or the literal "undefined"; in those
            // cases the user is asked through getPathFile.
            if (info.getPathDocument() == null || info.getPathDocument().equalsIgnoreCase("undefined") || info.getPathDocument().trim().equalsIgnoreCase("")) {
                info.setPathDocument(getPathFile("Choose document to sign"));
            }
            if (info.isDetached()) {
                if (info.getPathDataDetached() == null || info.getPathDataDetached().equalsIgnoreCase("undefined") || info.getPathDataDetached().trim().equalsIgnoreCase("")) {
                    throw new Exception(Util.NULL_DETACHED_DATA_PATH);
                } else {
                    info.setPathDocument(getPathFile("Choose document with detached data"));
                }
            }
            if (info.getPathFileToReturn() == null || info.getPathFileToReturn().equalsIgnoreCase("undefined") || info.getPathFileToReturn().trim().equalsIgnoreCase("")) {
                // With auto temp generation no prompt is shown; a temp file is created further
                // down and its path is stored back into info.
                if (info.isByBlockAutoTempGeneration()) {
                    q.writeTrace(20, "QUEREMOS QUE SE GUARDE EN UN TEMPORAL SIN PREGUNTARNOS");
                } else {
                    info.setPathFileToReturn(getPathFile("Choose document to save signed document"));
                }
            }
            File fileToSign = new File(info.getPathDocument());
            File fileStoreResult;
            Object nuevoContenido = null;
            if (info.isByBlockAutoTempGeneration()) {
                // The suffix has no dot, so the temp name simply ends in "sign". The file is
                // deleted when the JVM exits, so the returned path must be read before then.
                fileStoreResult = File.createTempFile("Firmado", "sign");
                fileStoreResult.deleteOnExit();
                info.setPathFileToReturn(fileStoreResult.getAbsolutePath());
            } else {
                // creamos los directorios del fichero de salida
                new File(info.getPathFileToReturn()
                        .substring(0, info.getPathFileToReturn().replaceAll("/", "\\\\").lastIndexOf("\\"))).mkdirs();
                fileStoreResult = new File(info.getPathFileToReturn());
            }
            // Signing errors are logged and not rethrown, with a cancellation logged at a lower
            // level. The method still calls e() and returns the output path, whether or not
            // anything was written there.
            try {
                File fileDetachedToUse = null;
                // For PKCS#7, CMS and CAdES the existing content is extracted into its own temp
                // file. For XML types the source file itself serves as the data to use.
                if (info instanceof WSPKCS7SignInfo || info instanceof WSCMSSignInfo || info instanceof WSCADESSignInfo) {
                    fileDetachedToUse = File.createTempFile("cont", "bin");
                    fileDetachedToUse.deleteOnExit();
                    nuevoContenido = BinarySignByBlockManager.getSignedDataCosign(fileToSign, fileDetachedToUse);
                } else if (info instanceof WSXMLSignInfo || info instanceof WSXADESSignInfo) {
                    fileDetachedToUse = fileToSign;
                    nuevoContenido = XMLSignServerByBlock.getSignedDataCosign(fileToSign, Util.checkEncodingXML(info.getEncoding()));
                }
                a(fileDetachedToUse, fileStoreResult, nuevoContenido, info, true);
            } catch (Throwable e) {
                if (Util.isCanceledOperation(e.getMessage())) {
                    q.writeTrace(20, Util.OPERATION_CANCELED);
                } else {
                    q.writeTrace(10, "Error cosingnig ByIndex: " + e.getMessage());
                    q.writeTrace(10, TBSException.getStackTrace(e));
                }
            }
            e();
            q.writeTrace(20, "Saliendo de cosignFileByBlockIndexOneStep");
            return info.getPathFileToReturn();
        } else {
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    public String cosignFileByIndex(WSSignInfo info) throws Exception, Throwable {
        q.writeTrace(20, "Entering cosignFileByIndex()");
        String firma = "";
        if (info.getData() == null || info.getData().equals("")) {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        // A detached request needs detached data up front; otherwise it fails with
        // NULL_DETACHED_DATA instead of signing with no content.
        if (info.isDetached() && info.getDataDetached() == null) {
            throw new Exception(Util.NULL_DETACHED_DATA);
        }
        firma = cosignByIndex(info);
        if (info instanceof WSXADESSignInfo || info instanceof WSXMLSignInfo) {
            firma = Util.encode64(firma.getBytes(a(info, firma)));
        }
        return firma;
    }

    public String cosignFileByIssuerAndSerialNumber(WSSignInfo info) throws Throwable {
        q.writeTrace(20, "Entering cosignFileByIssuerAndSerialNumber()");
        String firma = "";
        if (info.getData() == null || info.getData().equals("")) {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        if (info.isDetached() && info.getDataDetached() == null) {
            throw new Exception(Util.NULL_DETACHED_DATA);
        }
        firma = cosignByIssuerAndSerialNumber(info);
        if (info instanceof WSXADESSignInfo || info instanceof WSXMLSignInfo) {
            firma = Util.encode64(firma.getBytes(a(info, firma)));
        }
        return firma;
    }

    /**
     * devuelve la informacion asociada a un certificado,la cual permite
     * certificar con llave privada y poder conocer otras informaciones
     *
     * @param sc  estructura con el certificado
     * @param sdn formato del DN, o "Default" para el del almacen
     * @throws java.lang.Throwable
     */
    private static String[] a(StructureCertificates sc, String sdn) throws Throwable {
        q.writeTrace(20, "Entering getInfoFromStructureCertificate !!!");
        String[] datos = new String[7];
        Certificate cert = Util.X509CertToMozillaCert(sc.getCertificate());
        X509Certificate x509 = sc.getCertificate();
        boolean readOnly = sc.isPrivate();
        Date beginDate = cert.getInfo().getNotBefore();
        Date endDate = cert.getInfo().getNotAfter();

        if ("Default".equals(sdn)) {
            datos[0] = Util.transformDN(keyStoreManager.getSDNFormat(), x509.getIssuerDN().toString());
            datos[1] = Util.transformDN(keyStoreManager.getSDNFormat(), x509.getSubjectDN().toString());
        } else {
            datos[0] = Util.transformDN(sdn, x509.getIssuerDN().toString());
            datos[1] = Util.transformDN(sdn, x509.getSubjectDN().toString());
        }

        // BigInteger.toString(16) drops leading zeros, so the hex can have odd length. An odd
        // length gets one "0" so each byte is two digits, e.g. 0x8A3 gives "8a3", then "08a3". An
        // even length whose first digit is 8 to f gets "00" so the first byte reads as positive in
        // two's complement, e.g. 0xA1B2 gives "a1b2", then "00a1b2". A padded odd-length value
        // never gets the extra "00", because its first digit is then 0.
        String serial = cert.getInfo().getSerialNumber().toString(16);
        //El método toString(16) puede devolver un número impar de caracteres
        //por lo que añadimos un 0 al principio, si ese es el caso.
        //Si el primer byte del número es "negativo" se antepone un "00".
        if (serial.length() % 2 != 0) {
            serial = "0" + serial;
        } else {
            if (serial.startsWith("8")
                    || serial.startsWith("9")
                    || serial.startsWith("A")
                    || serial.startsWith("a")
                    || serial.startsWith("B")
                    || serial.startsWith("b")
                    || serial.startsWith("C")
                    || serial.startsWith("c")
                    || serial.startsWith("D")
                    || serial.startsWith("d")
                    || serial.startsWith("E")
                    || serial.startsWith("e")
                    || serial.startsWith("F")
                    || serial.startsWith("f")) {
                serial = "00" + serial;
            }
        }
        datos[2] = serial;
        String fechaDesde = a(beginDate);
        datos[3] = fechaDesde;
        String fechaHasta = a(endDate);
        datos[4] = fechaHasta;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        cert.encode(bos);
        datos[5] = Util.encode64(bos.toByteArray());
        datos[6] = "" + readOnly;

        return datos;
    }

    /**
     * Same padding rule as the certificate serial above: odd length gets a leading "0", and an
     * even length starting with 8 to f gets "00". For example "f12" becomes "0f12" and "c0ff"
     * becomes "00c0ff".
     */
    private static String a(String serial) {
        if (serial.length() % 2 != 0) {
            serial = "0" + serial;
        } else {
            if (serial.startsWith("8")
                    || serial.startsWith("9")
                    || serial.startsWith("A")
                    || serial.startsWith("a")
                    || serial.startsWith("B")
                    || serial.startsWith("b")
                    || serial.startsWith("C")
                    || serial.startsWith("c")
                    || serial.startsWith("D")
                    || serial.startsWith("d")
                    || serial.startsWith("E")
                    || serial.startsWith("e")
                    || serial.startsWith("F")
                    || serial.startsWith("f")) {
                serial = "00" + serial;
            }
        }
        return serial;
    }

    /**
     * Formats the date as "yyyy-MM-dd HH:mm:ss" in UTC, since "Zulu" resolves to UTC. It then
     * appends the offset of the JVM default zone, rewritten from the "Z" pattern's sign plus four
     * digits into "±HH:MM", e.g. "+0530" becomes "+05:30".
     */
    private static String a(Date beginDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("Z");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("Zulu"));
        String gmt = sdf.format(beginDate);
        String offset = simpleDateFormat.format(beginDate);
        // The split relies on "Z" always giving exactly a sign and four digits: characters 0 to 2
        // are the sign and hours, and the rest are the minutes.
        String simpleDateFormatFinal = (String) offset.subSequence(0, 3) + ":" + offset.subSequence(3, offset.length());
        gmt = gmt + simpleDateFormatFinal;
        return gmt;
    }

}
