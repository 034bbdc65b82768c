/*
 * Builds and verifies PKCS#7 SignedData structures with the Mozilla JSS ASN.1 classes. Signing
 * runs through the sign_dataPKCS7 overloads: the short forms resolve the signer's certificate
 * structure and chain through WebSignerCore, and the full form builds optional signed attributes,
 * signs, and creates a SignerInfo. It then either adds that SignerInfo next to the existing
 * signers or wraps the existing SignedData as nested content, and encodes the result. Verification
 * loops over nesting levels while the shared WebSignerCore flag anidado stays true. Each level
 * verifier publishes the next level's content in signerCore.cont and contTBSCrypto and clears
 * anidado once plain data is reached. Because that singleton state is shared, signing and
 * verification calls on one core depend on each other's order.
 */
package com.quarenia.asf.websigner63.bl.sign.binary;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7VerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMEVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.PKCS7SignerIface;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.crypto.SignatureAlgorithm;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkcs7.DigestInfo;
import org.mozilla.jss.pkcs7.IssuerAndSerialNumber;
import org.mozilla.jss.pkcs7.SignedData;
import org.mozilla.jss.pkcs7.SignerInfo;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cert.CertificateInfo;
import org.mozilla.jss.pkix.cms.EncapsulatedContentInfo;
import org.mozilla.jss.pkix.primitive.AlgorithmIdentifier;
import org.mozilla.jss.pkix.primitive.Name;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.CertificateStructureInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.ResultVerifyLevelInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.AbstractKeyStore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.SignatureKeyStore;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.WindowsKeyStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Vector;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;

/**
 * Clase usada para firmar con PKCS7 compatible Smime, verificar, generar...
 *
 */
public class PKCS7Signer implements PKCS7SignerIface {

    /**
     * Shared by every instance; trace levels 10, 20 and 30 are used below, with 10 for errors and
     * 30 for step-by-step detail.
     */
    private static Log logger = UtilLogs.getLog(PKCS7Signer.class);

    /**
     * Singleton whose public fields anidado, cont and contTBSCrypto are both read and written by
     * this class, so they carry state between separate sign and verify calls.
     */
    private WebSignerCore signerCore = WebSignerCore.getInstance();

    /**
     * Método para firmar con PKCS7
     * @param wsNavigator
     * @param signedData
     * @return
     * @throws Throwable
     */
    public byte[] sign_dataPKCS7(WSPKCS7SignInfo wsNavigator,
            Object signedData) throws Throwable {
        // Null digest and null signature make the full overload compute both from the request data
        // and the private key.
        return sign_dataPKCS7(wsNavigator, signedData, null, null);
    }

    public byte[] sign_dataPKCS7(WSPKCS7SignInfo wsNavigator,
            Object signedData, byte[] dig, byte[] sig) throws Throwable {
        // The structure bundles the key store, certificate and private key chosen by the request;
        // the same object is passed on for every key operation below.
        StructureCertificates structureCert = signerCore.getStructureCertificates(wsNavigator);
        //comprobamos el uso del certificado
        Util.verificaUsoCert(structureCert);

        // The chain, limited by getAttachedCertPathLength, arrives as pkcs7DataRaw. When it holds
        // more than one certificate, it replaces the lone signer certificate in the certificates
        // set of the output.
        return sign_dataPKCS7(wsNavigator, signedData, dig, sig, structureCert,
                signerCore.getCertChain(structureCert, wsNavigator.getAttachedCertPathLength(),
                wsNavigator));
    }

    /**
     * Método para firmar con PKCS7
     *
     * @param wsNavigator
     * @param signedData
     * @param dig
     * @param sig
     * @param structureCert
     * @param pkcs7DataRaw
     * @return
     * @throws Throwable
     */
    public byte[] sign_dataPKCS7(WSPKCS7SignInfo wsNavigator,
            Object signedData, byte[] dig, byte[] sig,
            StructureCertificates structureCert, ArrayList pkcs7DataRaw) throws Throwable {

        logger.writeTrace(20, "Entrando en sign_dataPKCS7");

        // With byHash, getDataBytes holds an already computed hash instead of the content, and
        // later branches use it directly as digest or signing input.
        if (wsNavigator.isByHash()) {
            logger.writeTrace(20, "Nos suministran un Hash");
        }

        SET attributes = null;

        // signedData is an existing SignedData to countersign in parallel or to wrap as nested
        // content. Any other type fails here with a ClassCastException.
        SignedData mozillaSignedData = null;
        if (signedData != null) {
            mozillaSignedData = (SignedData) signedData;
        }

        // windowsSign is true only for a WindowsKeyStore whose public key has exactly this JDK
        // class name. Its only effect is to force signed attributes when a hash is signed.
        boolean windowsSign = false;
        if (((Object) structureCert.getKeyStore() instanceof WindowsKeyStore) &&
                ((structureCert.getCertificate().getPublicKey().getClass().getName()).equals("sun.security.rsa.RSAPublicKeyImpl"))) {
            windowsSign = true;
        }

        // inner is true when the existing SignedData encapsulates something other than plain data,
        // for example an earlier nested signature. The new signer's attributes must then declare
        // that same content type.
        boolean inner = false;
        if (mozillaSignedData != null &&
                (!mozillaSignedData.getContentInfo().getContentType().equals(ContentInfo.DATA))) {
            inner = true;
        }

        boolean attra = false;

        // attra decides whether signed attributes are built. Example: signing date off, isInner
        // false, no signedData, byHash false gives attra false, so the raw data bytes are signed
        // without attributes.
        if (wsNavigator.isSignDate() || wsNavigator.isInner() || inner || (windowsSign && wsNavigator.isByHash())) {
            attra = true;
        }

        if (attra) {
            OBJECT_IDENTIFIER contentTypes = ContentInfo.DATA;


            // isInner takes precedence, because the new level's content is the whole existing
            // SignedData. Otherwise the content type is copied from the existing signature.
            if (wsNavigator.isInner()) {
                contentTypes = ContentInfo.SIGNED_DATA;
            } else if (inner) {
                contentTypes = mozillaSignedData.getContentInfo().getContentType();
            }
            // A caller-supplied dig is used as is, but a byHash request overrides it with the
            // supplied hash. The digest is computed here only when neither is given.
            byte[] digest = dig;
            if (wsNavigator.isByHash()) {
                digest = wsNavigator.getDataBytes();
            } else if (digest == null) {

                if (wsNavigator.isInner()) {
                    //nivel firmado interno, hacemos digest del contentInfo -> SignedData
                    byte[] toDigest;
                    // The digest covers the content octets of a ContentInfo wrapping the existing
                    // SignedData. This branch needs a non-null signedData, since isInner wraps it.
                    ContentInfo mozillaContentInfo = new ContentInfo(ContentInfo.SIGNED_DATA,
                            mozillaSignedData);
                    toDigest = mozillaContentInfo.getContent().getContents();
                    digest = WebSignerCore.keyStoreManager.digest(structureCert, wsNavigator.getAlgoritmo(), toDigest);
                } else {
                    //nivel 1 firmado digest.
                    digest = WebSignerCore.keyStoreManager.digest(structureCert, wsNavigator.getAlgoritmo(), wsNavigator.getDataBytes());
                }

            }

            // The attributes carry the message digest and the chosen content type; UtilBinarySign
            // also receives the request so it can add request-driven attributes.
            attributes = UtilBinarySign.createAttributes(digest, "1", null,
                    contentTypes, wsNavigator);

        }
        // signedAttr is the byte string given to sign: the encoded attribute SET or the raw data.
        // It stays null only for byHash without attributes, where signHash below uses the hash
        // instead.
        byte[] signedAttr = null;
        if (attra) {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            attributes.encode(bOut);
            signedAttr = bOut.toByteArray();
            logger.writeTrace(30, "Firmamos los atributos");
        } else if (!wsNavigator.isByHash()) {
            //nivel uno sin attributos
            signedAttr = wsNavigator.getDataBytes();

            logger.writeTrace(30, "Firmamos los datos");
        }

        // A caller-supplied sig skips the key operation, except when a hash is signed without
        // attributes. In that case signHash always runs and sig is ignored.
        byte[] signature = sig;
        if (!attra && wsNavigator.isByHash()) {
            signature = WebSignerCore.keyStoreManager.signHash(structureCert, wsNavigator.getAlgoritmo(), structureCert.getPrivateKey(), wsNavigator.getDataBytes());
        } else if (signature == null) {
            signature = WebSignerCore.keyStoreManager.sign(structureCert, wsNavigator.getAlgoritmo(), structureCert.getPrivateKey(), signedAttr);
        }

        Certificate mozillaCert = null;

        //generamos certificado en mozilla
        mozillaCert = Util.X509CertToMozillaCert(structureCert.getCertificate());


        // Issuer name and serial number are read from the Mozilla form of the signer certificate
        // to build the IssuerAndSerialNumber. The trace lines call getRFC1485 and toString, so a
        // null issuer or serial throws here.
        CertificateInfo cert_aux = mozillaCert.getInfo();
        logger.writeTrace(30, "Def CertificateInfo, es nulo: " + (cert_aux == null ? "si" : "no"));

        Name issuer = cert_aux.getIssuer();
        logger.writeTrace(30, "Def Name, es nulo: " + (issuer == null ? "si" : "no"));
        logger.writeTrace(30, "Def Name: " + issuer.getRFC1485());

        INTEGER sn = cert_aux.getSerialNumber();
        logger.writeTrace(30, "Def sn, es nulo: " + (sn == null ? "si" : "no"));
        logger.writeTrace(30, "Def sn: " + sn.toString());

        IssuerAndSerialNumber ias = new IssuerAndSerialNumber(issuer, sn);
        logger.writeTrace(30, "Def IssuerAndSerialNumber");

        // alg depends on both the private key type and the requested algorithm, while digestOID
        // depends only on the algorithm. It seeds the digestAlgorithms set below.
        SignatureAlgorithm alg = Util.getSignatureAlgorithm(structureCert.getPrivateKey(), wsNavigator.getAlgoritmo());
        String digestOID = Util.getDigestAlgOid(wsNavigator.getAlgoritmo());

        // attributes is null when attra is false, giving a SignerInfo without signed attributes.
        SignerInfo newSignerInfo = (SignerInfo) UtilBinarySign.createSignerInfo(SignerInfo.getTemplate(), ias, attributes,
                signature, alg);

        SET signerInfos = new SET();
        SET mozillaPkcsCerts = new SET();
        // Parallel countersignature: the new SignerInfo and certificates are appended to the SETs
        // taken from the existing SignedData. Nothing is de-duplicated, so signing twice with one
        // certificate yields two signers and repeated certificates.
        if (signedData != null && !wsNavigator.isInner()) {
            signerInfos = mozillaSignedData.getSignerInfos();
            mozillaPkcsCerts = mozillaSignedData.getCertificates();
            logger.writeTrace(30, "Siempre añadimos el firmante, aunque este repetido.");
            signerInfos.addElement(newSignerInfo);
            // Example: a chain of three certificates adds all three. A null or one-element chain
            // adds only the signer's own certificate.
            if (pkcs7DataRaw != null && pkcs7DataRaw.size() > 1) {
                for(int i = 0; i < pkcs7DataRaw.size(); i++) {
                    mozillaPkcsCerts.addElement(Util.X509CertToMozillaCert((X509Certificate) pkcs7DataRaw.get(i)));
                }
            } else {
                mozillaPkcsCerts.addElement(mozillaCert);
            }
        } else {
            // New or nested signature: the fresh SETs start empty, so the result holds exactly one
            // SignerInfo. Signers of a wrapped SignedData stay inside its content.
            logger.writeTrace(30, "Borrando Firmantes");
            signerInfos.removeAllElements();
            mozillaPkcsCerts.removeAllElements(); //BORRAMOS LA LISTA DE CERTIFICADOS DE POR SI UNA, DOS FIRMAS TIENE 2 CERTIFICADOS.
            signerInfos.addElement(newSignerInfo);
            if (pkcs7DataRaw != null && pkcs7DataRaw.size() > 1) {
                for(int i = 0; i < pkcs7DataRaw.size(); i++) {
                    mozillaPkcsCerts.addElement(Util.X509CertToMozillaCert((X509Certificate) pkcs7DataRaw.get(i)));
                }
            } else {
                mozillaPkcsCerts.addElement(mozillaCert);
            }
        }
        // The digest algorithm set holds this call's algorithm and each existing signer's, once each.
        SET digestAlgs = new SET();
        AlgorithmIdentifier ai = new AlgorithmIdentifier(new OBJECT_IDENTIFIER(digestOID));
        digestAlgs.addElement(ai);
        Vector digestOIDs = new Vector();
        digestOIDs.addElement(ai.getOID());
        // The loop also visits the new SignerInfo, whose OID is already recorded. Example: one
        // existing signer with a different digest algorithm plus the new one gives two entries;
        // with the same algorithm, one entry.
        for (int i = 0; i < signerInfos.size(); i++) {
            ai = ((SignerInfo) signerInfos.elementAt(i)).getDigestAlgorithmIdentifer();
            // contains relies on OBJECT_IDENTIFIER equality, so identical OIDs from different
            // AlgorithmIdentifier objects match.
            if (!digestOIDs.contains(ai.getOID())) {
                digestOIDs.addElement(ai.getOID());
                digestAlgs.addElement(ai);
            }
        }
        ContentInfo newcontent = null;

        if (!wsNavigator.isDetached()) {
            logger.writeTrace(30, "Firma con datos adjuntos (no detached)");
            if (!wsNavigator.isInner()) {
                logger.writeTrace(30, "Firma !inner (Paralela)");

                // With a non-null signedData, both branches keep its existing ContentInfo,
                // whatever anidado holds. Only a null signedData creates new data content below.
                if (!signerCore.anidado && mozillaSignedData != null) {
                    //He tenido un firmante anidado
                    //no lo he firmado yo... si fuese mio no entraría

                    logger.writeTrace(30, "Ya he tenido una firma anidada");
                    newcontent = mozillaSignedData.getContentInfo();
                } else {
                    if (mozillaSignedData != null) {
                        logger.writeTrace(30, "SignedData != null y anidado=true");
                        newcontent = mozillaSignedData.getContentInfo();
                    } else {
                        logger.writeTrace(30, "Todavia no he tenido una firma anidada");
                        // Attached first signature: the request bytes become the DATA content of
                        // the new SignedData.
                        newcontent = new ContentInfo(wsNavigator.getDataBytes());
                        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
                        newcontent.encode(bOut);
                    }
                }
            } else {
                // Clearing the shared anidado flag changes how later detached parallel calls on
                // this core pick their content.
                signerCore.anidado = false;
                logger.writeTrace(30, "Firma inner");
                // The whole existing SignedData becomes the content, so the new signer signs over
                // the earlier signature instead of beside it.
                newcontent = new ContentInfo(ContentInfo.SIGNED_DATA, mozillaSignedData);
            }
        } else {
            if (!wsNavigator.isInner()) {

                // anidado true means no nested level is known, so a detached signature gets an
                // empty data ContentInfo, as it does without signedData. Otherwise the existing
                // content is kept.
                if (signerCore.anidado || mozillaSignedData == null) {
                    //he firmado yo o no tengo conocimiento
                    //no he tenido conocimiento de una mierda y creo uno vacio... detached
                    logger.writeTrace(30, "Firma separada (detached) y todavia no anidado");
                    // Detached output carries a DATA ContentInfo without content, so a verifier
                    // must be given the data separately.
                    newcontent = new ContentInfo(ContentInfo.DATA, null);
                } else {
                    //solo firma anidada... no he firmado yo...
                    logger.writeTrace(30, "Firma separada (detached) y anidado");
                    newcontent = mozillaSignedData.getContentInfo();
                }
            } else {
                signerCore.anidado = false;
                logger.writeTrace(30, "Firma inner");
                newcontent = new ContentInfo(ContentInfo.SIGNED_DATA, mozillaSignedData);
            }
        }
        // The null argument leaves the SignedData without a CRL set; certificates and signers come
        // from the SETs built above.
        SignedData signeddata = new SignedData(digestAlgs, newcontent, mozillaPkcsCerts,
                null, signerInfos);
        logger.writeTrace(30, "Tras definir SignedData");

        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        // The SignedData is wrapped in an outer ContentInfo, and its DER encoding is the method's
        // result.
        ContentInfo notsigned = new ContentInfo(signeddata);
        notsigned.encode(bOut);
        byte[] salida = bOut.toByteArray();
        logger.writeTrace(20, "Saliendo de sign_dataPKCS7");
        return salida;
    }

    /**
     * @param wsNavigator
     * @param retFichero
     * @return
     */
    public Vector verifyDataPKCS7_CMS_CADES(WSVerifyInfo wsNavigator, File retFichero) {
        logger.writeTrace(20, "Entrando en verifyDataPKCS7_CMS_CADES");
        // devolver is a Vector of Vectors. Index 0 holds the overall status, and index n holds the
        // results of nesting level n. The placeholder at index 0 is always replaced before a
        // normal return.
        Vector devolver = null;
        devolver = new Vector();
        Vector v = null;
        v = new Vector();
        v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1),
                "Error desconocido"), 0);
        devolver.insertElementAt(v, 0);

        Vector signedData = new Vector();
        ContentInfo contentInfo = null;

        Object t_signedData = null;
        // Setting anidado forces at least one pass. Level verifiers clear it when no further
        // SignedData is nested, and every error path below clears it to stop the loop.
        signerCore.anidado = true;
        int iterador = 1;
        while (signerCore.anidado) {
            Vector devolverAux = null;
            devolverAux = new Vector();
            // Each level starts as a single success entry and is normally replaced by the vector
            // the level verifier returns.
            devolverAux.insertElementAt(new ResultVerifyLevelInfo(new Integer(0),
                    ""), 0);
            try {
                contentInfo = null;
                EncapsulatedContentInfo eContentInfo = null;

                // Level 1 parses the request bytes twice: as a TBS crypto object for the integrity
                // checks and as a Mozilla ContentInfo. Deeper levels reuse the objects the
                // previous level verifier stored in signerCore.
                if (iterador == 1) {
                    t_signedData = PKCS7SignedData.getInstance(wsNavigator.getDataBytes());
                    contentInfo = (ContentInfo) ASN1Util.decode(ContentInfo.getTemplate(),wsNavigator.getDataBytes()); 
                    logger.writeTrace(30, "Nivel es igual a 1");
                } else {
                    t_signedData = signerCore.contTBSCrypto;
                    logger.writeTrace(20, "Antes de ver el tipo :" + signerCore.cont);
                    // cont may hold a PKCS#7 ContentInfo or an EncapsulatedContentInfo. Any other
                    // type makes the cast throw, and the outer handler turns that into an error
                    // result.
                    if (signerCore.cont instanceof ContentInfo) {
                        logger.writeTrace(30, "Tipo ContentInfo");
                        //no es cms ni cades...
                        contentInfo = (ContentInfo) signerCore.cont;
                    } else {
                        logger.writeTrace(30, "Tipo eContent");
                        eContentInfo = (EncapsulatedContentInfo) signerCore.cont;
                    }
                }
                logger.writeTrace(30, "Nivel :" + iterador);
                logger.writeTrace(30, "Anidado :" + signerCore.anidado);

                // The level is checked only when its content type matches this OID, which the else
                // branch reports as a SignedData. Otherwise a -1 entry is recorded and the loop
                // stops.
                if ((contentInfo != null &&
                        contentInfo.getContentType().equals(new OBJECT_IDENTIFIER(
                        "1.2.840.113549.1.7.2"))) || (eContentInfo != null &&
                        eContentInfo.getContentType().equals(new OBJECT_IDENTIFIER(
                        "1.2.840.113549.1.7.2")))) {
                    // The request class picks the verifier: PKCS#7 requests use the method below,
                    // while CMS, S/MIME and CAdES requests use the CMS templates.
                    if ((Object) wsNavigator instanceof WSPKCS7VerifyInfo) {
                        logger.writeTrace(20, "Es un documento pkcs7");
                        devolverAux = verifyDataLevelPKCS7(wsNavigator, (SignedData) contentInfo.getInterpretedContent(),
                                (PKCS7SignedData) t_signedData, retFichero);
                        for (int i = 0; i < devolverAux.size(); i++) {
                            logger.writeTrace(30, "Resultado verificación: " +
                                    ((ResultVerifyLevelInfo) devolverAux.elementAt(i)).getVerifyResult() + ", " +
                                    ((ResultVerifyLevelInfo) devolverAux.elementAt(i)).getError());
                        }
                    } else if (wsNavigator instanceof WSCMSVerifyInfo ||
                            (Object) wsNavigator instanceof WSSMIMEVerifyInfo ||
                            wsNavigator instanceof WSCADESVerifyInfo) {
                        if ((Object) wsNavigator instanceof WSSMIMEVerifyInfo) {
                            logger.writeTrace(20, "Es un documento SMIME");
                        } else if (wsNavigator instanceof WSCMSVerifyInfo) {
                            logger.writeTrace(20, "Es un documento CMS");
                        } else {
                            logger.writeTrace(20, "Es un documento CADES");
                        }

                        try {

                            org.mozilla.jss.pkix.cms.SignedData t_cmsSignedData = null;

                            // Level 1 decodes the request bytes again with the CMS ContentInfo
                            // template. Deeper levels decode the SignedData directly from the
                            // bytes of the previous level's content.
                            if (iterador == 1) {
                                org.mozilla.jss.pkix.cms.ContentInfo cmsContentInfo =
                                        (org.mozilla.jss.pkix.cms.ContentInfo) ASN1Util.decode(
                                        org.mozilla.jss.pkix.cms.ContentInfo.getTemplate(),
                                        wsNavigator.getDataBytes());
                                t_cmsSignedData = (org.mozilla.jss.pkix.cms.SignedData)
                                        cmsContentInfo.getInterpretedContent();
                            } else {
                                org.mozilla.jss.pkix.cms.SignedData.Template tmp = new org.mozilla.jss.pkix.cms.SignedData.Template();

                                logger.writeTrace(30, "After definition tmp");
                                ByteArrayInputStream bais = null;

                                if (eContentInfo != null) {
                                    //firma anidada con firma Attach
                                    bais = new ByteArrayInputStream(eContentInfo.getContent().toByteArray());
                                } else {
                                    //firma ya con contentInfo, OCTET STRING como
                                    //en documentación adjunta .p7 (firma desenredada)
                                    bais = new ByteArrayInputStream(contentInfo.getContent().getContents());
                                }

                                logger.writeTrace(30, "Ater definition stream");

                                t_cmsSignedData = (org.mozilla.jss.pkix.cms.SignedData)
                                        tmp.decode(bais);

                                logger.writeTrace(30, "Ater signedData");
                            }

                            // S/MIME and CMS requests share the CMS level verifier. The CAdES
                            // verifier gets null as its second argument.
                            if (wsNavigator instanceof WSCMSVerifyInfo || (Object) wsNavigator instanceof WSSMIMEVerifyInfo) {
                                devolverAux = WebSignerCore.getInstance().t_cmsSignerHelper.verifyDataLevelCMS((WSCMSVerifyInfo) wsNavigator, t_cmsSignedData, (PKCS7SignedData) t_signedData, retFichero);
                            } else {
                                devolverAux = WebSignerCore.getInstance().t_cadesSignerHelper.verifyDataLevelCADES((WSCADESVerifyInfo) wsNavigator, null, t_cmsSignedData, (PKCS7SignedData) t_signedData, retFichero);
                            }


                        } catch (InvalidBERException pE) {
                            // Only a BER format error is handled here: the level becomes a single
                            // -1 entry and the loop stops. Other failures reach the outer handler.
                            logger.writeTrace(10, "Error formato del documento incorrecto " +
                                    pE.getMessage() + "\n");
                            logger.writeTrace(10, TBSException.getStackTrace(pE));
                            devolverAux = null;
                            devolverAux = new Vector();
                            devolverAux.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1),
                                    "Formato del documento incorrecto"), 0);
                            signerCore.anidado = false;
                        }
                    }
                } else {
                    logger.writeTrace(10,
                            "El tipo de objeto a verficar no es un SignedData.");
                    logger.writeTrace(10, "El tipo de objeto a verficar es: " +
                            contentInfo.getContentType());
                    devolverAux = new Vector();
                    devolverAux.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1),
                            "El tipo de objeto a verficar no es un SignedData.\n" +
                            "El tipo de objeto a verficar es: " +
                            contentInfo.getContentType()), 0);
                    signerCore.anidado = false;
                }
            } catch (Throwable pE) {
                // Any other failure discards all levels collected so far and returns just a status
                // vector and one -1 level. This return bypasses the reset of anidado to true after
                // the loop.
                logger.writeTrace(10, "throwable: ");
                logger.writeTrace(10, TBSException.getStackTrace(pE));
                devolver = new Vector();
                v = new Vector();
                v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1),
                        "Exception " + pE.getMessage()), 0);
                devolver.insertElementAt(v, 0);
                signerCore.anidado = false;
                return devolver;
            }

            logger.writeTrace(30, "Antes de comprobar firmantes");
            // When a level's head entry is 0, the signer entries are scanned. The first non-zero
            // one replaces the head with -1 and that signer's error text. Example: entries 0, 0,
            // -5 turn the head into -1 with the error of entry 2.
            if ((((ResultVerifyLevelInfo) devolverAux.elementAt(0)).getVerifyResult()).intValue() == 0) {
                logger.writeTrace(30, "Primera verificacion OK!!");
                for (int i = 1; i < devolverAux.size(); i++) {
                    if ((((ResultVerifyLevelInfo) devolverAux.elementAt(i)).
                            getVerifyResult()).intValue() == 0) {
                        logger.writeTrace(30, "Verificacion OK, nivel " + i);
                    } else {
                        devolverAux.setElementAt(new ResultVerifyLevelInfo(new Integer(-1),
                                ((ResultVerifyLevelInfo) devolverAux.elementAt(i)).
                                getError()), 0);
                        logger.writeTrace(10, "verificacion incorrecta!!");
                        break;
                    }
                }
            }
            // Appended after index 0, so the level number equals its index in devolver.
            devolver.addElement(devolverAux);
            logger.writeTrace(30,
                    "After resultadoVerificacion.addElement(resultadoVerificacionNivel)");
            iterador++;
        }

        // Restores the default so the next call, signing or verifying, does not see the false left
        // by the last level.
        signerCore.anidado = true;

        // Example: levels with heads 0 and -1 make index 0 a -1 entry carrying level 2's error. If
        // every head is 0, index 0 becomes 0 with an empty message.
        boolean error = false;
        int indice = 1;
        while (indice < devolver.size() && !error) {
            Vector devolverAux = (Vector) devolver.elementAt(indice);
            if ((((ResultVerifyLevelInfo) devolverAux.elementAt(0)).getVerifyResult()).intValue() != 0) {
                error = true;
                v = new Vector();
                v.addElement(new ResultVerifyLevelInfo(new Integer(-1),
                        ((ResultVerifyLevelInfo) devolverAux.elementAt(0)).getError()));
                devolver.setElementAt(v, 0);
            }
            indice++;
        }
        if (!error) {
            logger.writeTrace(30, "No ha habido errores!!!");
            v = new Vector();
            v.addElement(new ResultVerifyLevelInfo(new Integer(0), ""));
            devolver.setElementAt(v, 0);
        }
        logger.writeTrace(20, "Saliendo de verifyDataPKCS7_CMS_CADES");
        return devolver;
    } //VerifyData

    /**
     * Checks every SignerInfo of one SignedData level and returns a Vector whose index 0 is the
     * level status and whose later entries hold per-signer codes. Along the way it publishes this
     * level's content in the shared core fields so the caller can descend to the next level.
     */
    private Vector verifyDataLevelPKCS7(WSVerifyInfo wsNavigator, SignedData signedData, PKCS7SignedData t_signedData, File retFichero) throws Throwable {
        logger.writeTrace(20, "Entrando en verifyDataLevelPKCS7");

        // attached is set true only when the data content is absent, and then the signed bytes are
        // read from the detached input instead of from data.
        boolean attached = false;
        Vector v = null;
        byte[] data = null;
        logger.writeTrace(20, "Obtengo el contentInfo del signedData principal");

        v = new Vector();
        v.insertElementAt(new ResultVerifyLevelInfo(new Integer(0), ""), 0);
        ContentInfo contentInfo = signedData.getContentInfo();

        // Published before any check, so the caller can read the nested content in its next
        // iteration even when this level reports errors.
        signerCore.cont = contentInfo;
        signerCore.contTBSCrypto = (PKCS7) t_signedData.getData();
        logger.writeTrace(30, "He Obtenido el contentInfo del signedData principal");

        // v becomes -1 followed by the initial 0 entry, and no signer is checked.
        if (contentInfo == null) {
            logger.writeTrace(10, "No se puede verificar si el pkcs7 es attached o no.! ");
            v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
            return v;
        }

        //firmado con contenido adjunto > ContentType: 1.2.840.113549.1.7.1
        if (contentInfo.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.1"))) {
            // Plain data content means no deeper level, so the caller's loop stops after this
            // level. For other content types anidado keeps the caller's true and the loop
            // descends.
            signerCore.anidado = false;
            if (contentInfo.hasContent()) {
                attached = false;
                logger.writeTrace(30,
                        "El pkcs7 es de tipo Attached, obtengo los datos del SignedData");

                try {
                    // For attached content the data octets are kept in data and later streamed to
                    // verifyCert.
                    data = ((OCTET_STRING) contentInfo.getInterpretedContent()).toByteArray();
                } catch (InvalidBERException pE) {
                    logger.writeTrace(10, "" + pE.getMessage());
                    logger.writeTrace(10, TBSException.getStackTrace(pE));
                    v = new Vector();
                    v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
                    return v;
                }


            } else {
                logger.writeTrace(30, "El pkcs7 es de tipo Detached.");
                attached = true; //aqui el contentInfo no tiene contenido (?)
            }//if

        } else if (!contentInfo.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
            //firmante multiple... podemos comprobar con firmas serie o paralelo
            logger.writeTrace(30, "Pkcs7 con firmante multiple en serie.");
        }
        // Signers and embedded certificates come from the Mozilla SignedData. The TBS object is
        // passed only to the integrity check.
        SET signers = signedData.getSignerInfos(); //Set de todos los firmantes

        SET certs = signedData.getCertificates();
        // The certificates known to the key store manager serve both as a fallback source for
        // signer certificates and as trust anchors for the chain check.
        Vector certificadosBrowser =
                WebSignerCore.keyStoreManager.getCertificateStructure("ALLWITHCAS");
        if (certificadosBrowser != null) {
            logger.writeTrace(30,
                    "Numero de certificados publicos: " +
                    certificadosBrowser.size());
        } else {
            logger.writeTrace(30, "Numero de certificados publicos: 0");
        }

        logger.writeTrace(30, "Pkcs7 comienzo a comprobar firmantes.");

        if (signers != null && signers.size() > 0) {
            Certificate cert = null;

            for (int i = 0; i < signers.size(); i++) {
                logger.writeTrace(30, "Pkcs7 firmante numero: " + i);

                SignerInfo sn = (SignerInfo) signers.elementAt(i);

                int devolver = 0;
                //comprobar tipo del pkcs7...
                if (retFichero != null) {
                    // The first argument tells the integrity check whether a file holds the
                    // detached data.
                    devolver = UtilBinarySign.checkSignAndIntegrity(true, wsNavigator,
                            signedData, t_signedData, sn, retFichero);
                } else {
                    devolver = UtilBinarySign.checkSignAndIntegrity(false, wsNavigator,
                            signedData, t_signedData, sn, retFichero);
                }
                // Each failure inserts a new -1 at index 0 instead of replacing it, so earlier
                // entries shift right. Example: from the single 0 entry, a failing first signer
                // gives -1, 0 and then its code.
                if (devolver != 0) {
                    //pkcs7 contiene error y esta corrompido.
                    v.insertElementAt(new ResultVerifyLevelInfo(new Integer(
                            devolver), ""), i + 1);
                    v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
                } //fin de devolver == 0
                else {
                    //looking in the pkcs7 for the pubkey...
                    cert = null;
                    // Embedded certificates are searched first and the key store certificates
                    // second. A signer found in neither gets -5, and the loop moves to the next
                    // signer.
                    if (certs != null) {
                        //BUSQUEDA DE CERTIFICADOS EN EL FICHERO.
                        cert =
                                Util.findCertificate(sn.getIssuerAndSerialNumber(),
                                certs);
                        logger.writeTrace(30, "After findCertificate");
                    }
                    X509Certificate cert_aux = null;
                    if (cert == null) {
                        logger.writeTrace(30,
                                "No se ha encontrado certificado para el firmante, buscamos en el navegador! ");
                        //hay que buscar el certificado en el navegador...
                        if (certificadosBrowser != null &&
                                certificadosBrowser.size() > 0) {
                            //BUSQUEDA DE CERTIFICADOS EN EL NAVEGADOR.
                            cert =
                                    Util.findCertificate(sn.getIssuerAndSerialNumber(),
                                    certificadosBrowser);
                            if (cert == null) {
                                //NO SE HA ENCONTRADO EL CERTIFICADO EN EL NAVEGADOR 

                                v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-5), ""),
                                        i + 1);
                                v.insertElementAt(
                                        new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
                                continue;
                            }
                        } else {
                            v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-5), ""),
                                    i + 1);
                            v.insertElementAt(
                                    new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
                            continue;
                        }
                    }

                    //es distinto certificado valido para verificar y valido para firmar...
                    //ahora convertirlo a x509...
                    cert_aux = Util.CertificateToX509(cert);

                    // A certificate rejected by certificateSignUse gets code 7 with its subject
                    // name, and that signer is skipped.
                    if (!Util.certificateSignUse(cert)) {
                        logger.writeTrace(20,
                                "Certificado no permitido para la verficación de la firma digital");
                        //salimos si es invalido para firmar...
                        v.insertElementAt(new ResultVerifyLevelInfo(new Integer(7),
                                cert_aux.getSubjectDN().getName()), i + 1);
                        v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
                        continue;
                    }

                    // The validity period is checked only when the request asks for it. A failure
                    // records code 2 and skips the signer.
                    if (wsNavigator.isVerifyCertValidity()) {
                        logger.writeTrace(20, "Verificamos validez de certificado");
                        if (!Util.certificateValidity(cert)) {
                            logger.writeTrace(20,
                                    "El certificado está caducado y no se puede verficar");
                            v.insertElementAt(new ResultVerifyLevelInfo(new Integer(2),
                                    cert_aux.getSubjectDN().getName()),
                                    i + 1);
                            v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);

                            continue;
                        }
                    }

                    logger.writeTrace(30, "cert != null");
                    //buscar certificado en la ruta del firmado pero con la
                    //facilidad que muchas veces no viene.
                    Vector listCertificadosVerificar = null;

                    boolean estaCertificadoEnCadenaEmisores = false;

                    // Each embedded certificate is wrapped with its position. The list serves as
                    // intermediate certificates for trustedCertChain and as a fallback source of
                    // the verification key.
                    if (certs != null) {
                        listCertificadosVerificar = new Vector();
                        for (int iterator = 0; iterator < certs.size(); iterator++) {
                            X509Certificate embedded = Util.CertificateToX509((Certificate) certs.elementAt(iterator));
                            StructureCertificates tmp = null;
                            tmp = new StructureCertificates(embedded, null, null);
                            listCertificadosVerificar.add(new CertificateStructureInfo(tmp, iterator));
                        }
                    }

                    //comprobamos la cadena de confianza
                    if (wsNavigator.isVerifyCertChain()) {

                        if (certificadosBrowser != null &&
                                certificadosBrowser.size() > 0) {
                            //buscamos el certificado en la lista de certs del navegador.

                            StructureCertificates t_structureCertificates =
                                    Util.findStructure(cert_aux, certificadosBrowser);

                            if (t_structureCertificates == null && certs != null) {
                                t_structureCertificates =
                                        Util.findStructure(cert_aux, listCertificadosVerificar);
                            }
                            if (t_structureCertificates != null) {
                                estaCertificadoEnCadenaEmisores = AbstractKeyStore.trustedCertChain(certificadosBrowser,
                                        listCertificadosVerificar,
                                        cert_aux);
                                logger.writeTrace(20, "Resultado de trustedCertChain: " +
                                        estaCertificadoEnCadenaEmisores);
                            } else {
                                estaCertificadoEnCadenaEmisores = false;
                            }
                        }
                        if (!estaCertificadoEnCadenaEmisores) {
                            logger.writeTrace(10,
                                    "No se ha encontrado la cadena de certificación" +
                                    " o no se encontró ninguna CA de confianza");
                            v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-2),
                                    cert_aux.getSubjectDN().getName()), i + 1);
                        }
                    } else {
                        logger.writeTrace(30,
                                "No se ha encontrado la cadena de certificación o" +
                                " no se encontró ninguna CA de confianza");
                        // With chain checking off the signer is treated as chained, so only the
                        // signature result decides its entry.
                        estaCertificadoEnCadenaEmisores = true;
                    }

                    // The key for verification comes from the key store manager by issuer and
                    // serial number. Failing that, it is looked up among the embedded certificates
                    // and given a SignatureKeyStore.
                    StructureCertificates tmpCert =
                            WebSignerCore.keyStoreManager.getCertificateStructure(sn.
                            getIssuerAndSerialNumber());

                    if (tmpCert == null && listCertificadosVerificar != null) {
                        Vector certsTmp = new Vector();
                        for (int iterator = 0; iterator < listCertificadosVerificar.size(); iterator++) {
                            CertificateStructureInfo certInfo = (CertificateStructureInfo)
                                    listCertificadosVerificar.get(iterator);
                            certsTmp.add(certInfo.getStructureCertificate());
                        }
                        tmpCert =
                                WebSignerCore.keyStoreManager.getCertificateStructure(sn.
                                getIssuerAndSerialNumber(),
                                certsTmp);
                        tmpCert.setKeyStore(new SignatureKeyStore());
                    }

                    Integer resultadoFirma;
                    if (attached) {
                        //no tenemos datos en el pkcs7
                        InputStream bais = null;
                        // Detached data comes from retFichero when the request holds no detached
                        // data, otherwise from the detached bytes. byHash is forwarded only on
                        // this path.
                        if (wsNavigator.getDetachedData() == null) {
                            bais = new FileInputStream(retFichero);
                        } else {
                            boolean esHash = false;
                            esHash = wsNavigator.isByHash();
                            byte[] dig = wsNavigator.getDetachedDataBytes();
                            bais = new ByteArrayInputStream(dig);
                        }
                        resultadoFirma =
                                new Integer(verifyCert(tmpCert, bais, sn, attached, wsNavigator.isByHash()));
                    } else {
                        InputStream bais = null;
                        // With attached content the stream reads data, which stays null when the
                        // content was not plain data.
                        if (data != null) {
                            bais = new ByteArrayInputStream(data);
                        }

                        resultadoFirma =
                                new Integer(verifyCert(tmpCert, bais, sn, attached, false));
                    }

                    // A -1 result with an untrusted chain overwrites the signer entry with -3. A
                    // trusted chain records the verify result itself, and an untrusted chain with
                    // another result adds only a -1 head.
                    if (resultadoFirma == -1 && !estaCertificadoEnCadenaEmisores) {
                        v.setElementAt(new ResultVerifyLevelInfo(new Integer(-3),
                                cert_aux.getSubjectDN().getName()), i + 1);
                        v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
                    } else {
                        if (estaCertificadoEnCadenaEmisores) {
                            logger.writeTrace(30, "El resultado de la firma " +
                                    i + " es: " +
                                    resultadoFirma);
                            v.insertElementAt(new ResultVerifyLevelInfo(resultadoFirma,
                                    cert_aux.getSubjectDN().getName()), i + 1);
                        } else {
                            v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""),
                                    0);
                        }
                    }
                }

            } //fin de firmantes (for principal)

            logger.writeTrace(20, "Saliendo de verifyDataLevelPKCS7");
            return v;
        } //if por firmantes null
        else {
            // A SignedData without SignerInfos fails the level with a single -1 entry.
            logger.writeTrace(10, "El pkcs7 no tiene firmantes.");
            v = new Vector();
            v.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1), ""), 0);
            return v;
        }
    }

    /**
     * Método para la verificación con struct pkcs7
     * @param structureCerts
     * @param inS
     * @param signerInfo
     * @param pkcs7Detached
     * @param byHash
     * @return int
     * @throws Exception
     */
    public int verifyCert(StructureCertificates structureCerts,
            InputStream inS,
            SignerInfo signerInfo,
            boolean pkcs7Detached,
            boolean byHash) throws Exception {
        // All the cryptographic work is delegated to the key store manager, which receives the
        // detached flag and the byHash flag unchanged.
        return WebSignerCore.keyStoreManager.verify(structureCerts, inS, signerInfo, pkcs7Detached, byHash);
    }

    public byte[] createDigestInfo(byte[] hash,
            SignatureAlgorithm signatureAlgorithm) throws
            NoSuchAlgorithmException, IOException {
        // The result is the DER DigestInfo: an AlgorithmIdentifier for the digest algorithm of
        // signatureAlgorithm, followed by the hash as an OCTET STRING. The hash length is not
        // checked against that algorithm.
        OCTET_STRING octet = new OCTET_STRING(hash);
        AlgorithmIdentifier algId = new AlgorithmIdentifier(signatureAlgorithm.
                getDigestAlg().toOID());
        DigestInfo digestInfo = new DigestInfo(algId, octet);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        digestInfo.encode(out);
        return out.toByteArray();
    }
}
