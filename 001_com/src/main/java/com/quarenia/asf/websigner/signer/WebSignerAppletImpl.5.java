package com.quarenia.asf.websigner.signer;
import com.quarenia.asf.jss.asn1.INTEGER;
import com.quarenia.asf.jss.asn1.OBJECT_IDENTIFIER;
import com.quarenia.asf.jss.asn1.OCTET_STRING;
import com.quarenia.asf.jss.asn1.SEQUENCE;
import com.quarenia.asf.jss.asn1.SET;
import com.quarenia.asf.jss.pkcs7.ContentInfo;
import com.quarenia.asf.jss.pkcs7.EncryptedContentInfo;
import com.quarenia.asf.jss.pkcs7.EnvelopedData;
import com.quarenia.asf.jss.pkcs7.IssuerAndSerialNumber;
import com.quarenia.asf.jss.pkcs7.RecipientInfo;
import com.quarenia.asf.jss.pkix.cert.Certificate;
import com.quarenia.asf.jss.pkix.cert.CertificateInfo;
import com.quarenia.asf.jss.pkix.primitive.AlgorithmIdentifier;
import com.quarenia.asf.jss.pkix.primitive.Name;
import com.quarenia.asf.websigner.util.KeyStoreManager;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.asf.websigner.util.g;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.util.BASE64Decoder;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.crypto.SecretKey;

/**
 * Encrypts form and file data for one or more recipient certificates as PKCS #7, CMS or XML
 * Encryption, and decrypts such data. Encrypted results are returned as Base64. keyStoreManager is
 * static, so every instance shares it, and it must be set before any method here runs.
 */
public final class WebSignerAppletImpl implements d {

    /**
     * Contiene todas aquellas funciones relacionadas con PKCS7
     */
    public b p7Helper;
    /**
     * Contiene todas aquellas funciones relacionadas con CMS
     */
    CMS cmsHelper;
    public IXML t_xmlHelper;
    /**
     * hilo para el tratamiento de los xmls
     */
    Thread t_xml;
    /**
     * Gestor de keystores
     */
    public static KeyStoreManager keyStoreManager;
    /**
     * Define el mensaje como firma pkcs#7
     */
    public static int MT_PKCS7 = 1;

    /**
     * Define el mensaje como firma cms
     */
    public static int MT_CMS = 3;

    /**
     * Define el mensaje como cifrado XMLEnc
     */
    public static int MT_XMLENC = 6;

    /**
     * Atributo indicativo de que la firma es anidada en la pkcs7 o no.
     */
    public boolean anidado = true; // Inicialmente es anidado....


    /**
     * Puts anidado back to its initial value, true.
     */
    private void resetSign() {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "resetSign", "Entrando en resetSign() !!");
        this.anidado = true;
        Util.log(Util.TRACE, "WebSignerAppletImpl", "resetSign", "Saliendo del resetSign() !!");
    }

    /**********************************************************************************
     ***********************************************************************************
     * CIFRADO POR SUJETO O POR EMISOR Y CIFRADO DE FICHEROS
     ***********************************************************************************
     ***********************************************************************************
     ***********************************************************************************
     */

    /***********************************************************************************
     * 
     * @param jsArrayCerts
     *            identificadores de los almacenes de los certificados
     *            destinatarios
     * 
     *            funcion que cifra el contenido de un formulario usando una
     *            clave publica
     ************************************************************************************
     */

    public final String cipher_Form(String formData, String[] jsArrayCerts, int messageType, String algorithmId,
            String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception,
            Throwable {
        Integer iIdAlmacen;
        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipher_Form", "Entrando en cipher_Form !!!");
        AlgorithmID algOID;
        StructureCertificates[] structureCerts;
        // The algorithm is looked up by name here, while the other form entry points build
        // AlgorithmID directly from the string. An unknown name throws
        // NO_SUCH_ALGORITHM_EXCEPTION.
        algOID = AlgorithmID.getAlgOIDByName(algorithmId);
        if (algOID == null)
            throw new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION);
        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipher_Form", "Certificados a cifrar: " + jsArrayCerts.length);
        structureCerts = new StructureCertificates[jsArrayCerts.length];
        // Each identifier must be a decimal integer naming a store, or NumberFormatException is
        // thrown. The recipient array keeps the order of jsArrayCerts.
        for (int i = 0; i < jsArrayCerts.length; i++) { // Rellenamos el array
                                                        // de certificados
            iIdAlmacen = new Integer(jsArrayCerts[i]); // Obtengo el número de
                                                       // almacen a partir del
                                                       // String
            structureCerts[i] = keyStoreManager.getStructure(iIdAlmacen.intValue());
            Util.log(Util.ERROR, "WebSignerAppletImpl", "cipher_Form", "Certificado seleccionado");
        }// Cierro for de todos los certificados
        return cipher_data(formData, structureCerts, messageType, algOID, padding, szXPath, nameInNamespace, detached,
                encoding);

    }

    /***********************************************************************************
     * 
     * @param data
     *            fichero en Base64
     * @param jsArrayCerts
     *            identificadores de los almacenes de los certificados
     *            destinatarios
     * 
     *            funcion que cifra un fichero usando una clave publica
     ************************************************************************************
     */
    public final String cipher_File(String data, String[] jsArrayCerts, int messageType, String algorithmId,
            String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception,
            Throwable {

        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipher_File", "Entering cipher_File !!!");
        byte[] bData = BASE64Decoder.decode(data);// Cojo el formulario en
                                                  // Base64, y lo decodifico..
        String szContenido = null;
        // The decoded bytes become a String, and cipher_data turns them back into bytes with the
        // same encoding. The bytes come through unchanged only when every byte sequence is valid
        // in that encoding.
        szContenido = new String(bData, Util.checkEncoding(encoding));
        String s = cipher_Form(szContenido, jsArrayCerts, messageType, algorithmId, padding, szXPath, nameInNamespace,
                detached, encoding);
        return s;
    }

    /***********************************************************************************
     * 
     * @param szIssuer
     *            ,szSerialNumber,int messageType,String algorithmOID, String
     *            padding, String szXPath ,
     *            String[] nameInNamespace,boolean detached
     * 
     *            funcion que cifra el contenido de un fichero usando una clave
     *            publica
     ************************************************************************************
     */

    public final String cipherFileByIssuerAndSerialNumber(String data, String szIssuer, String szSerialNumber,
            int messageType, String algorithmId, String padding, String szXPath, String[] nameInNamespace, boolean detached,
            String encoding) throws Exception, Throwable {

        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileByIssuerAndSerialNumber", "Entering cipher_File !!!");
        byte[] bData = BASE64Decoder.decode(data);// Cojo el formulario en
                                                  // Base64, y lo decodifico..
        String szContenido = null;
        try {
            // The same byte-to-String round trip as in cipher_File applies here.
            szContenido = new String(bData, Util.checkEncoding(encoding));
            String s = cipherFormByIssuerAndSerialNumber(szContenido, szIssuer, szSerialNumber, messageType, algorithmId,
                    padding, szXPath, nameInNamespace, detached, encoding);
            return s;
        } catch (java.io.UnsupportedEncodingException e) {
           Util.log(Util.ERROR, "WebSignerAppletImpl", "cipherFileByIssuerAndSerialNumber", "Imposible codificar los datos " + e.getMessage());
           throw e;
        }
    }
    
    /***********************************************************************************
     * 
     * @param data
     * @param jsArrayCerts
     * @param messageType
     * @param algorithmId
     * @param padding
     * @param szXPath
     * @param nameInNamespace
     * @param detached
     * @param encoding
     * @return Cadena con el contenido cifrado
     * @throws Exception
     * @throws Throwable
     * 
     *            Función que cifra los datos de un fichero según el algoritmo
     *            indicado y con los certificados indicados (tantos como sean
     *            necesarios)
     ************************************************************************************
     */    
    public final String cipherFileByCert(String data, String[] jsArrayCerts, int messageType, String algorithmId,
            String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding) throws Exception,
            Throwable {

           Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFileByCert", "Entering cipherFileByCert !!!");
           byte[] bData = BASE64Decoder.decode(data);// Cojo el formulario en
                                                     // Base64, y lo decodifico..
           String szContenido = null;
           try {
               // The same byte-to-String round trip as in cipher_File applies here.
               szContenido = new String(bData, Util.checkEncoding(encoding));
               String s = cipherFormByCert(szContenido, jsArrayCerts, messageType, algorithmId, padding, szXPath, nameInNamespace,
                       detached, encoding);
               return s;
           } catch (java.io.UnsupportedEncodingException e) {
              // Both handlers only log and rethrow the original exception.
              Util.log(Util.ERROR, "WebSignerAppletImpl", "cipherFileByCert", "Imposible codificar los datos " + e.getMessage());
              throw e;
           } catch (Throwable e) {
              Util.log(Util.ERROR, "WebSignerAppletImpl", "cipherFileByCert", "Imposible codificar los datos " + e.getMessage());
              throw e;
           }
    }
        
    /***********************************************************************************
     * 
     * @param jsArrayCerts
     *            certificados destinatarios codificados
     * 
     *            funcion que cifra un formulario con los certificados
     *            indicados (tantos como sean necesarios)
     ************************************************************************************
     */

    public final String cipherFormByCert(String formData, String[] jsArrayCerts, int messageType, String algorithmId,
            String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding)
            throws Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFormByCert", "Entering cipherFormByCert !!!");
        try {
            AlgorithmID algOID = new AlgorithmID(algorithmId);// Nombre de
                                                              // algoritmo por
                                                              // OID
            Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFormByCert", "Certificados para cifrar: " + jsArrayCerts.length);
            // Buffer que almacenará las estructuras de los certificados
            Vector vStructureCerts = new Vector();
            StructureCertificates[] structureCerts = null;// Certificados
                                                          // destinatarios del
                                                          // cifrado
            // //Validando que se ha recibido al menos un certificado
            if ((jsArrayCerts != null) && (jsArrayCerts.length > 0)) {

                // Ahora hay que cargar en el vector los certificados recibidos
                for (int i = 0; i < jsArrayCerts.length; i++) {
                    Util.log(Util.DEBUG, "WebSignerAppletImpl", "cipherFormByCert", "jsArrayCerts[" + i + "]: " + jsArrayCerts[i]);
                    // Null, empty and literal "null" entries are skipped, so the recipient array
                    // can end up shorter than jsArrayCerts, or empty. An empty jsArrayCerts leaves
                    // structureCerts null.
                    if ((jsArrayCerts[i] != null) && (!jsArrayCerts[i].equals("")) && (!jsArrayCerts[i].equals("null"))) {
                        // Parseamos de nuevo el certificado a un certificado
                        // Mozilla para poder asignarlo al objeto
                        // StructureCertificates
                        Certificate cert = Util.decodificaCert(jsArrayCerts[i]);
                        // Cargamos la estructura solo con el certificado X509
                        vStructureCerts.addElement(new StructureCertificates(Util.CertificateToX509(cert), null, null));
                    }
                }
                // The array is sized after filtering and filled in the vector's order.
                structureCerts = new StructureCertificates[vStructureCerts.size()];
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "cipherFormByCert", "vStructureCerts.size(): " + vStructureCerts.size());
                for (int i = 0; i < vStructureCerts.size(); i++)
                    structureCerts[i] = (StructureCertificates) vStructureCerts.elementAt(i);
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "cipherFormByCert", "Despues de vStructureCerts.copyInto(oVector);");
            }
            Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFormByCert", "Después de cargar los certificados en structureCertificate");

            return cipher_data(formData, structureCerts, messageType, algOID, padding, szXPath, nameInNamespace, detached,
                    encoding);
        } catch (Throwable t) {
            // The throwable is logged and rethrown unchanged, whatever caused it.
            Util.log(Util.ERROR, "WebSignerAppletImpl", "cipherFormByCert", "El login al almacen no se ha realizado correctamente: "
                    + t.getMessage());
            throw t;
        }// cierro el catch

    }

    /**
     * *********************************************************************************
     * 
     * @param szIssuer
     * @param szSerialNumber
     * @param messageType
     * @param algorithmId
     * @param padding
     * @param szXPath
     * @param nameInNamespace
     * @param detached
     * @param encoding
     * @return Cadena con el contenido cifrado
     * @throws Exception
     * @throws Throwable
     * 
     *             Función que cifra los datos de un formulario según el
     *             algoritmo indicado y con el certificado identificado por
     *             emisor y número de serie (hexadecimal)
     ************************************************************************************
     */
    public final String cipherFormByIssuerAndSerialNumber(String formData, String szIssuer, String szSerialNumber,
            int messageType, String algorithmId, String padding, String szXPath, String[] nameInNamespace, boolean detached,
            String encoding) throws Exception, Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "cipherFormByIssuerAndSerialNumber", "Entrando en firmar_formulario_PorPosicion !!!");
        // The issuer string is passed to the key store manager as the alias.
        String szAlias = szIssuer;
        // The serial number is read as hexadecimal, so "1A" means 26. Non-hex text throws
        // NumberFormatException.
        BigInteger iPosicion = new BigInteger(szSerialNumber, 16);
        AlgorithmID algOID = new AlgorithmID(algorithmId);// Nombre de algoritmo
                                                          // por OID
        StructureCertificates[] structureCerts = new StructureCertificates[1];
        // This path always encrypts for exactly one recipient.
        structureCerts[0] = keyStoreManager.getStructure(szAlias, iPosicion);
        return cipher_data(formData, structureCerts, messageType, algOID, padding, szXPath, nameInNamespace, detached,
                encoding);
    }

    /***********************************************************************************
     * 
     * @param formData
     * @param structureCerts
     * @param messageType
     * @param algOID
     * @param padding
     * @param szXPath
     * @param nameInNamespace
     * @param detached
     * @param encoding
     * @return Cadena con el contenido cifrado
     * @throws Exception
     * @throws Throwable
     * 
     *             Función que cifra los datos de un formulario según el
     *             algoritmo indicado y con los certificados indicados (tantos
     *             como sean necesarios)
     ************************************************************************************
     */
    private String cipher_data(String formData, StructureCertificates[] structureCerts, int messageType, AlgorithmID algOID,
            String padding, String szXPath, String[] nameInNamespace, boolean detached, String encoding)
            throws Exception, Throwable {
        Util.log(Util.DEBUG, "WebSignerAppletImpl", "cipher_data", "Entrando en cipher_data.");
        byte[] data = null;
        try {// try.
            // Any failure here, including an unsupported encoding, falls back to the bytes
            // produced by g from the same string.
            data = formData.getBytes(Util.checkEncoding(encoding));
        } catch (Exception e) {
            Util.log(Util.ERROR,"WebSignerAppletImpl","cipher_data","(Exception)Codificación ISO-8859-1 no soportada, intentamos aplicar la decodificación nosotros mismos.");
            g converter = new g(formData);
            Util.log(Util.ERROR, "WebSignerAppletImpl", "cipher_data","Tras constructor UTF16LEConverter");
            data = converter.a();
        } // catch.
        byte[] dataEnveloped = null; // Datos despues de alguna transformacion USO VARIOS)
        // A messageType other than MT_PKCS7, MT_CMS or MT_XMLENC also leaves dataEnveloped null.
        if (messageType == MT_PKCS7) {// pkcs7
            String objectID = algOID.objectID;
            String implementationName = algOID.getImplementationName();
            Util.log(Util.TRACE, "PKCS7", "cipher_dataPKCS7", "Entering cipher_dataPKCS7, algorithm: " + objectID);
            // A null objectID skips encryption entirely and leaves dataEnveloped null, which is
            // what encode64 then receives.
            if (algOID.objectID != null) {
                // One symmetric key encrypts the content once, and each recipient receives that
                // same key wrapped with its own public key.
                SecretKey symKey = keyStoreManager.generateSymmetricKey(algOID);
                Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "After generating key");
                // The IV may be null; the parameter choice after the recipient loop checks for
                // that.
                byte[] iv = Util.generateIV(implementationName, objectID);
                byte[] encData = p7Helper.a.encryptSymmetric(data, algOID, symKey, iv);
                Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "After encryptSymmetric, enc data");
                SET recipientInfos = new SET();
                for (int i = 0; i < structureCerts.length; i++) {
                    Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "Certificate number  " + i);
                    // The certificate is converted because IssuerAndSerialNumber is built from the
                    // issuer and serial number objects of this Certificate type.
                    Certificate cert = Util.X509CertToMozillaCert(structureCerts[i].getCertificate());
                    // A recipient gets a RecipientInfo only when its certificate names RSA both in
                    // the subject public key info and in the X509 public key. Any other
                    // certificate is logged and skipped. If none qualifies, the envelope is still
                    // built, with an empty recipient set.
                    if (cert.getInfo().getSubjectPublicKeyInfo().getAlgorithm().equalsIgnoreCase("RSA")) {
                        String keyAlgorithm = structureCerts[i].getCertificate().getPublicKey().getAlgorithm();
                        Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                "Algorithm for Asymmetric encryption: " + keyAlgorithm);
                        if (!keyAlgorithm.equalsIgnoreCase("RSA")) {
                            Util.log(Util.ERROR, "PKCS7", "cipher_dataPKCS7",
                                    "Algorithm is not RSA, so no encryption is posible for this recipient, trying nexT one...");
                        } else {
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                    "Certificate Usage Validation not checked");
                            // Clave simetrica cifrada con la clave publica del destinatario
                            byte[] encKey = p7Helper.a.encryptAsymmetric(structureCerts[i].getCertificate(), symKey);
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                    "After the secret key enc: " + Util.toString(encKey));
                            // Version 0 is the PKCS #7 RecipientInfo version for recipients
                            // identified by issuer and serial number.
                            INTEGER version = new INTEGER(0L);
                            CertificateInfo certInfo = cert.getInfo();
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                    "Def CertificateInfo, es nulo: " + (certInfo == null ? "si" : "no"));
                            Name issuer = certInfo.getIssuer();
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                    "Def Name, es nulo: " + (issuer == null ? "si" : "no"));
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "Def Name: " + issuer.getRFC1485());
                            INTEGER serialNumber = certInfo.getSerialNumber();
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7",
                                    "Def sn, es nulo: " + (serialNumber == null ? "si" : "no"));
                            Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "Def sn: " + serialNumber.toString());
                            IssuerAndSerialNumber issuerAndSerialNumber = new IssuerAndSerialNumber(issuer, serialNumber);
                            // rsaEncryption
                            AlgorithmIdentifier keyEncAlgorithm = new AlgorithmIdentifier(new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"));
                            Util.log(Util.TRACE, "PKCS7", "cipher_dataPKCS7", "Antes de generar el recipientInfo");
                            RecipientInfo recipientInfo = new RecipientInfo(version, issuerAndSerialNumber, keyEncAlgorithm,
                                    new OCTET_STRING(encKey));
                            Util.log(Util.TRACE, "PKCS7", "cipher_dataPKCS7", "Despues de generar el recipientInfo");
                            recipientInfos.addElement(recipientInfo);
                        }
                    } else {
                        Util.log(Util.ERROR, "PKCS7", "cipher_dataPKCS7",
                                "El certificado es de tipo DSA, no se dispone de proveedor para cifrar ");
                    }
                }
                EncryptedContentInfo encryptedContentInfo;
                // The algorithm parameters depend on the implementation name. CBC ciphers other
                // than RC2 carry the IV as a bare OCTET STRING. RC2 in CBC mode carries a SEQUENCE
                // of a version INTEGER followed by the IV. Anything else, including a CBC cipher
                // whose IV came back null, is written with no parameters. The RC2 test must stay
                // in both CBC branches; otherwise RC2 would fall into the first branch and get the
                // wrong parameter shape.
                if (implementationName.toUpperCase().indexOf("CBC") != -1 && iv != null
                        && implementationName.toUpperCase().indexOf("RC2") == -1) {
                    // Parametros CBC: solo el vector de inicializacion
                    OCTET_STRING ivParam = new OCTET_STRING(iv);
                    encryptedContentInfo = new EncryptedContentInfo(ContentInfo.a,
                            new AlgorithmIdentifier(new OBJECT_IDENTIFIER(objectID), ivParam), new OCTET_STRING(encData));
                } else if (implementationName.toUpperCase().indexOf("CBC") != -1 && iv != null
                        && implementationName.toUpperCase().indexOf("RC2") != -1) {
                    // Parametros RC2-CBC: version y vector de inicializacion
                    SEQUENCE rc2Params = new SEQUENCE();
                    // Inside the RC2 parameter SEQUENCE the version INTEGER precedes the IV, and
                    // the value 58 is written for every RC2 key produced here.
                    rc2Params.addElement(new INTEGER(58L));
                    rc2Params.addElement(new OCTET_STRING(iv));
                    encryptedContentInfo = new EncryptedContentInfo(ContentInfo.a,
                            new AlgorithmIdentifier(new OBJECT_IDENTIFIER(objectID), rc2Params), new OCTET_STRING(encData));
                } else {
                    encryptedContentInfo = new EncryptedContentInfo(ContentInfo.a,
                            new AlgorithmIdentifier(new OBJECT_IDENTIFIER(objectID)), new OCTET_STRING(encData));
                }
                Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "Despues del encryptedContent");
                // EnvelopedData is written with version 0, then wrapped in an outer ContentInfo
                // and encoded to bytes.
                EnvelopedData envelopedData = new EnvelopedData(new INTEGER(0L), recipientInfos, encryptedContentInfo);
                Util.log(Util.DEBUG, "PKCS7", "cipher_dataPKCS7", "Tras definir SignedData");
                ByteArrayOutputStream bOs = new ByteArrayOutputStream();
                new ContentInfo(envelopedData).encode(bOs);
                byte[] encoded = bOs.toByteArray();
                Util.log(Util.TRACE, "PKCS7", "cipher_dataPKCS7", "Leaving cipher_dataPriviledgedPKCS7()");
                dataEnveloped = encoded;
            } else {
                Util.log(Util.ERROR, "PKCS7", "cipher_dataPKCS7",
                        "Algorithm not supported, leaving encryption. Algorithm OID: " + objectID);
                dataEnveloped = null;
            }
        }else if (messageType == MT_CMS){ // cms
            // The CMS and XML Encryption paths are delegated to helpers, which receive the same
            // encoded bytes and recipient array.
            dataEnveloped = cmsHelper.cipher_dataCMS(data,structureCerts,algOID,padding, szXPath);
        }else if (messageType == MT_XMLENC){ // xml enc
            // Any running XML thread is joined before t_xmlHelper is used, so encryption starts
            // only after that thread has ended, and the reference is then cleared. If the join is
            // interrupted, the stack trace is printed, t_xml is kept, and encryption proceeds
            // anyway.
            if (t_xml != null){
                try{
                    if (t_xml.isAlive())
                        t_xml.join();
                    t_xml = null;
                }catch (InterruptedException ie){
                    ie.printStackTrace();
                }
            }
            dataEnveloped = t_xmlHelper.cipher_dataXMLEnc(data, structureCerts, algOID, nameInNamespace, detached);
        }
        return Util.encode64(dataEnveloped);
    }

    /**
     * The result holds the IV first, then the ciphertext, in a new array. For example, a 16-byte
     * IV and 32-byte ciphertext give 48 bytes, with the ciphertext starting at index 16. A null
     * argument throws NullPointerException.
     */
    public final byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData) {
        byte[] iv_cipherData = new byte[iv.length + cipherData.length];
        System.arraycopy(iv, 0, iv_cipherData, 0, iv.length);
        System.arraycopy(cipherData, 0, iv_cipherData, iv.length,
                cipherData.length);

        return iv_cipherData;
    }

    public final byte[] encryptAsymmetric(X509Certificate certificate, Key symKey)
            throws Throwable { // só chave assimétrica...

        // The key is wrapped under the certificate's public key by keyStoreManager.
        return keyStoreManager.wrapKey(certificate, symKey);
    }

    public final byte[] encryptSymmetric(byte[] data, AlgorithmID algOID,
            Key symKey, byte[] iv) throws Exception {

        Util.log(Util.TRACE, "WebSignerAppletImpl", "encryptSymmetric", "TRAZA: Entering in encryptSymmetric, OID: " + algOID.objectID);
        return keyStoreManager.encrypt(data, algOID, symKey, iv);

    }

    /***********************************************************************************
     * 
     * @param formData
     * @return los dos ultimos elementos devueltos por el descifrado; [1] datos
     *         descifrados
     * @throws Exception
     * @throws Throwable
     ************************************************************************************
     */

    public final String[] decryptForm(String formData) throws Exception,
            Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "decryptForm", "Entering decryptForm()");
        String sReturn[] = null;

        // Null or empty input is rejected before Base64 decoding.
        if ((formData == null) || (formData.equals("")))
            throw new Exception(Util.NULL_DATA_TO_DECRYPT);
        byte[] formDataB64 = BASE64Decoder.decode(formData);
        Util.log(Util.DEBUG, "WebSignerAppletImpl", "decryptForm", "After BASE64 decoding");
        sReturn = new String[2];
        Vector v = decryptData(formDataB64);
        // decryptData may return more than two elements, and only the last two are kept, dropping
        // from the front. For example, [a, b, c, d] becomes [c, d]. Without this trimming,
        // copyInto would throw IndexOutOfBoundsException on the two-slot array. With fewer than
        // two elements, the unfilled slots stay null.
        if (v.size() > 2) {
            //Si tiene 2 elementos, estan bien pero si son mas de 2, 
            //estan mal, se eliminan siempre empezando por el primero 
            int totalABorrar = v.size() - 2;
            for (int c=0;c<totalABorrar;c++){
            	v.removeElementAt(0);
            }
        }
        v.copyInto(sReturn);
        return sReturn;
    }

    /***********************************************************************************
     * 
     * @param fileData
     * @param encoding
     * @return [1] : datos descifrados (en base 64)
     * @throws Exception
     * @throws Throwable
     ************************************************************************************
     */
    public final String[] decryptFile(String fileData, String encoding) throws Exception,
            Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "decryptFile", "Entering decryptFile()");
        if ((fileData == null) || (fileData.equals("")))
            throw new Exception(Util.NULL_DATA_TO_DECRYPT);
        byte[] formDataB64 = BASE64Decoder.decode(fileData);
        Util.log(Util.DEBUG, "WebSignerAppletImpl", "decryptFile", "After BASE64 decoding");
        String[] sReturn = new String[2];
        Vector v = decryptData(formDataB64);
        // Nothing is trimmed here, so copyInto succeeds only when decryptData returns at most two
        // elements. A larger vector throws IndexOutOfBoundsException.
        v.copyInto(sReturn);
        // The decrypted text in slot 1 is turned back into bytes with the caller's encoding and
        // returned as Base64. Slot 1 must be non-null, or this throws NullPointerException.
        sReturn[1] = Util.encode64(sReturn[1].getBytes(Util.checkEncoding(encoding)));
        return sReturn;
    }

}// CIERRE CLASE
