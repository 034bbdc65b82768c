package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.jss.asn1.ASN1Util;
import com.quarenia.asf.jss.asn1.ASN1Value;
import com.quarenia.asf.jss.asn1.OBJECT_IDENTIFIER;
import com.quarenia.asf.jss.asn1.OCTET_STRING;
import com.quarenia.asf.jss.pkcs7.ContentInfo;
import com.quarenia.asf.jss.pkcs7.SignedData;
import com.quarenia.asf.jss.pkix.cms.EncapsulatedContentInfo;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.tbsutil.util.BASE64Decoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * WebSignerAppletImpl. 
 * 
 * <p>Implements the document and signature operations used by the applets of the
 * WebSigner.</p>
 * 
 */
public final class WebSignerAppletImpl implements d {

    /** Types of messages supported. */
    public static int MT_PKCS7 = 1;
    public static int MT_CMS = 3;
    public static int MT_XMLDSIG = 2;
    public static int MT_XADES = 5;
    public static int MT_CAdES = 7;
    public static int MT_PDF = 8;
    public static int MT_PADES = 9;
    /** Result data. */
    private boolean bResult;

    /** Parechecks de algunas cosas en las estructuras firmadas. */
    private Object defineSignedDataObjects(String _signedStructure, int _messageType) {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "defineSignedDataObjects", "Entrando en defineSignedDataObjects");
        // The outcome is reported through this field, not the return value: callers read bResult
        // right after the call. It is reset on every entry, so calls on one instance must not
        // overlap.
        bResult = true;
        Object signedData = null;
        // An unknown message type matches no branch below and leaves signedData null with bResult
        // still true. Callers then fail later, when the data to sign comes back null.
        if (_signedStructure != null && !_signedStructure.equals("")) {
            byte[] decodedSignedStructure = null;
            boolean decoded = false;
            // XML signatures (MT_XMLDSIG, MT_XADES) are taken as plain text. Every other type,
            // including PDF and PAdES, must arrive Base64 encoded, and a string that will not
            // decode is rejected here.
            if (_messageType != MT_XADES && _messageType != MT_XMLDSIG) {
                decodedSignedStructure = BASE64Decoder.decode(_signedStructure);
                decoded = true;
            }
            // The decode result is only checked when a decode was attempted. For the XML types
            // decodedSignedStructure stays null on purpose.
            if (decoded && decodedSignedStructure == null) {
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "defineSignedDataObjects", "Signed structure could not be B64 decoded.");
                bResult = false;
            } else {
                if (_messageType == MT_PKCS7) {
                    try {
                        ContentInfo contentInfo = null;
                        // The decode may return null, or a ContentInfo of another type. Both are
                        // treated as invalid. The identifier is the PKCS #7 signedData content
                        // type, so only signed structures are accepted.
                        if ((contentInfo = (ContentInfo) ASN1Util.decode(ContentInfo.getTemplate(), decodedSignedStructure)) != null && contentInfo.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                            signedData = (SignedData) contentInfo.getInterpretedContent();
                            Util.log(Util.DEBUG, "WebSignerAppletImpl", "defineSignedDataObjects", "Valid PKCS7 document found.");
                        } else {
                            Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "P7 ContentInfo could not be decoded.");
                            bResult = false;
                        }
                    } catch (Throwable ex1) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "P7 SignedData could not be interpreted, exception: " + ex1.getMessage());
                        bResult = false;
                    }
                } else if (_messageType == MT_CMS) {
                    try {
                        com.quarenia.asf.jss.pkix.cms.ContentInfo contentInfo = null;
                        // CMS uses the pkix.cms ContentInfo and SignedData classes, not the pkcs7
                        // ones used above. The later branches cast back to these same classes, so
                        // the pairing must stay consistent.
                        if ((contentInfo = (com.quarenia.asf.jss.pkix.cms.ContentInfo) ASN1Util.decode(com.quarenia.asf.jss.pkix.cms.ContentInfo.getTemplate(), decodedSignedStructure)) != null && contentInfo.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                            signedData = (com.quarenia.asf.jss.pkix.cms.SignedData) contentInfo.getInterpretedContent();
                            Util.log(Util.DEBUG, "WebSignerAppletImpl", "defineSignedDataObjects", "Valid CMS document found.");
                        } else {
                            Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "CMS ContentInfo could not be decoded.");
                            bResult = false;
                        }
                    } catch (Throwable ex1) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                        bResult = false;
                    }
                } else if (_messageType == MT_XMLDSIG || _messageType == MT_XADES) {
                    signedData = _signedStructure;
                } else if (_messageType == MT_CAdES) {
                    try {
                        com.quarenia.asf.jss.pkix.cms.ContentInfo contentInfo = null;
                        // CAdES is parsed exactly like CMS and yields the same SignedData class.
                        if ((contentInfo = (com.quarenia.asf.jss.pkix.cms.ContentInfo) ASN1Util.decode(com.quarenia.asf.jss.pkix.cms.ContentInfo.getTemplate(), decodedSignedStructure)) != null && contentInfo.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                            signedData = (com.quarenia.asf.jss.pkix.cms.SignedData) contentInfo.getInterpretedContent();
                            Util.log(Util.DEBUG, "WebSignerAppletImpl", "defineSignedDataObjects", "Valid CMS document found.");
                        } else {
                            Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "CMS ContentInfo could not be decoded.");
                            bResult = false;
                        }
                    } catch (Throwable ex1) {
                        Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                        bResult = false;
                    }
                } else if (_messageType == MT_PDF || _messageType == MT_PADES) {
                    // For PDF and PAdES the Base64 decode above only validates the input. The
                    // original Base64 string is what gets passed on.
                    signedData = _signedStructure;
                }
            }
        } else {
            Util.log(Util.ERROR, "WebSignerAppletImpl", "defineSignedDataObjects", "Null or void signed structure provided.");
            bResult = false;
        }
        Util.log(Util.TRACE, "WebSignerAppletImpl", "defineSignedDataObjects", "Saliendo de defineSignedDataObjects");
        return signedData;

    }

    /**
     * Convenience overload that passes no nest level.
     */
    public final String addNestedSignByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding) throws Exception, Throwable {
        return addNestedSignByIndex(_structureToSign, _sStore, _sStoreAlt, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, null);
    }

    public final String addNestedSignByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding, Integer _nestLevel) throws Exception, Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignByIndex", "Entering addNestedSignByIndex()");
        // Null or empty input throws here, while a structure that fails to parse returns null.
        // Callers must handle both.
        if (_structureToSign != null && !_structureToSign.equals("")) {
            Object signedData;
            signedData = defineSignedDataObjects(_structureToSign, _messageType);
            if (!bResult) {
                return null;
            } else {
                String inputDigestFromSDToNest;
                if ((inputDigestFromSDToNest = getInputDigestFromSDToNest(signedData, _messageType, _encoding)) == null) {
                    Util.log(Util.ERROR, "WebSignerAppletImpl", "addNestedSignByIndex", "Data to sign could not be defined");
                    return null;
                } else {
                    // Nesting passes "true" and false to signByIndexPrivate, where cosignByIndex
                    // passes "false" and true. The signedData object is passed alongside the
                    // extracted input.
                    return signByIndexPrivate(signedData, inputDigestFromSDToNest, _sStore, _sStoreAlt, _messageType, _hashAlgorithm, _signAlgorithm, "true", _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, false, _nestLevel);
                }
            }
        } else {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
    }

    public final String addNestedSignFileByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding) throws Exception, Throwable {
        return addNestedSignFileByIndex(_structureToSign, _sStore, _sStoreAlt, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, null);
    }

    public final String addNestedSignFileByIndex(String _structureToSign, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding, Integer _nestLevel) throws Exception, Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileByIndex", "Entering addNestedSignFileByIndex()");
        if (_structureToSign != null && !_structureToSign.equals("")) {
            // The file variants get XML signatures in Base64, but defineSignedDataObjects expects
            // XML as plain text. So XML is decoded before nesting and the result is encoded again.
            // Binary types are passed through already in Base64.
            if (_messageType == MT_XADES || _messageType == MT_XMLDSIG) {
                // Have to perform the BASE64 decoding:
                _structureToSign = WebSignerApplet.decode64(_structureToSign, Util.checkEncoding(_encoding));
            }
            _structureToSign = addNestedSignByIndex(_structureToSign, _sStore, _sStoreAlt, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, _nestLevel);
            if (_messageType == MT_XADES || _messageType == MT_XMLDSIG) {
                // Have to perform the BASE64 encoding:
                _structureToSign = WebSignerApplet.encode64(_structureToSign, Util.checkEncoding(_encoding));
            }
            return _structureToSign;
        } else {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
    }

    /**
     * Unlike the ByIndex variants, _showGUI is a String here and _signerOptions selects the
     * signer.
     */
    public final String addNestedSignFileByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding) throws Throwable {
        return addNestedSignFileByIssuerAndSerialNumber(_structureToSign, _sStore, _sStoreAlt, _signerOptions, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, null);
    }

    /**
     * Same decode, nest and re-encode sequence as addNestedSignFileByIndex, but the signer is
     * chosen by issuer and serial number.
     */
    public final String addNestedSignFileByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding, Integer _nestLevel) throws Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignFileByIssuerAndSerialNumber", "Entering addNestedSignFileByIndex()");
        if (_structureToSign != null && !_structureToSign.equals("")) {
            if (_messageType == MT_XADES || _messageType == MT_XMLDSIG) {
                // Have to perform the BASE64 decoding:
                _structureToSign = WebSignerApplet.decode64(_structureToSign, Util.checkEncoding(_encoding));
            }
            _structureToSign = addNestedSignByIssuerAndSerialNumber(_structureToSign, _sStore, _sStoreAlt, _signerOptions, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, _nestLevel);
            if (_messageType == MT_XADES || _messageType == MT_XMLDSIG) {
                // Have to perform the BASE64 encoding:
                _structureToSign = WebSignerApplet.encode64(_structureToSign, Util.checkEncoding(_encoding));
            }
            return _structureToSign;
        } else {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
    }

    public final String addNestedSignByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding) throws Throwable {
        return addNestedSignByIssuerAndSerialNumber(_structureToSign, _sStore, _sStoreAlt, _signerOptions, _messageType, _hashAlgorithm, _signAlgorithm, _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, null);
    }

    /**
     * Same validation and flow as addNestedSignByIndex, differing only in how the signer is
     * selected.
     */
    public final String addNestedSignByIssuerAndSerialNumber(String _structureToSign, String _sStore, String _sStoreAlt, String _signerOptions, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, String _showGUI, String _encoding, Integer _nestLevel) throws Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "addNestedSignByIndex", "Entering addNestedSignByIssuerAndSerialNumber()");
        if (_structureToSign != null && !_structureToSign.equals("")) {
            Object signedData = defineSignedDataObjects(_structureToSign, _messageType);
            if (!bResult) {
                return null;
            } else {
                String inputDigestFromSDToNest;
                if ((inputDigestFromSDToNest = getInputDigestFromSDToNest(signedData, _messageType, _encoding)) == null) {
                    Util.log(Util.ERROR, "WebSignerAppletImpl", "addNestedSignByIssuerAndSerialNumber", "data to sign could not be defined");
                    return null;
                } else {
                    // Same flag pairing as the by-index nesting: "true" and false.
                    return signByIssuerAndSerialNumberPrivate(signedData, inputDigestFromSDToNest, _sStore, _sStoreAlt, _signerOptions, _messageType, _hashAlgorithm, _signAlgorithm, "true", _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, false, _nestLevel);
                }
            }
        } else {
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
    }

    /** Obtiene los datos a firmar para anidar una firma sobre la estructura firmada. */
    private String getInputDigestFromSDToNest(Object _signedData, int _messageType, String _encoding) {
        ContentInfo ci = null;
        OCTET_STRING octetString = null;
        String inputToSign = null;
        Object cmsCIEncapsulated = null;

        if (_messageType == MT_PKCS7) {
            try {
                //Adding level of signature
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "He Obtenido el contentInfo del signedData principal");
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                SignedData sdToAddSignature = (SignedData) _signedData;
                // Re-encoding the parsed SignedData yields its DER bytes, which may not match the
                // received bytes byte for byte.
                sdToAddSignature.encode(baos);
                byte[] b = baos.toByteArray();
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "After geting the interpreted content of the content (encoded)");
                //signature
                com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler cad = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(b));
                //SEQUENCE
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "Ready to analyze the seq");
                int bytesRead = cad.sequence();
                //Ignoring sequence
                int bytesToIgnore = com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler.calculaNumeroBytesCodificacion(bytesRead);
                byte[] newContentInfo = new byte[b.length - bytesToIgnore - 1];
                //copy
                System.arraycopy(b, bytesToIgnore + 1, newContentInfo, 0, newContentInfo.length);
                // The bytes travel as a String in the chosen charset. The signer sees the same
                // bytes only if that charset maps every byte to one char and back, as ISO-8859-1
                // does.
                inputToSign = new String(b, Util.checkEncoding(_encoding));
                //fin firma encapsulada --!
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "Valid PKCS7 document found.");
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "P7 SignedData could not be interpreted, exception: " + ex1.getMessage());
                // The stack trace is printed as well as logged. The null return makes the caller
                // log "Data to sign could not be defined".
                ex1.printStackTrace();
                return null;
            }
        } else if (_messageType == MT_CMS) {
            try {
                //Adding level of signature
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                com.quarenia.asf.jss.pkix.cms.SignedData sdToAddSignature = (com.quarenia.asf.jss.pkix.cms.SignedData) _signedData;
                sdToAddSignature.encode(baos);
                byte[] b = baos.toByteArray();

                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "After geting the interpreted content of the content (encoded)");
                // For CMS the whole encoded SignedData is the input, with no header handling.
                inputToSign = new String(b, Util.checkEncoding(_encoding));
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                ex1.printStackTrace();
                return null;
            }
        } else if (_messageType == MT_XMLDSIG || _messageType == MT_XADES) {
            // This cast relies on defineSignedDataObjects storing the original String for the XML
            // types.
            inputToSign = (String) _signedData;
        } else if (_messageType == MT_CAdES) {
            try {
                //Adding level of signature
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                com.quarenia.asf.jss.pkix.cms.SignedData sdToAddSignature = (com.quarenia.asf.jss.pkix.cms.SignedData) _signedData;
                sdToAddSignature.encode(baos);
                byte[] b = baos.toByteArray();

                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "After geting the interpreted content of the content (encoded)");
                inputToSign = new String(b, Util.checkEncoding(_encoding));
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSDToNest", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                ex1.printStackTrace();
                return null;
            }
        } else if (_messageType == MT_PDF || _messageType == MT_PADES) {
            // For PDF and PAdES the Base64 string from defineSignedDataObjects is returned as is.
            inputToSign = (String) _signedData;
        }
        return inputToSign;
    }

    /** Revisa si la firma a añadir es detached o no. */
    private String getInputDigestFromSignedData(Object _signedData, int _messageType, String _encoding) {

        ContentInfo ci = null;
        OCTET_STRING octetString = null;
        String inputToSign = null;
        Object cmsCIEncapsulated;

        if (_messageType == MT_PKCS7) {
            try {
                ci = ((SignedData) _signedData).getContentInfo();
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "He Obtenido el contentInfo del signedData principal");
                // A ContentInfo without content means detached. It is refused rather than signing
                // an empty input.
                if ((ci != null) && (ci.hasContent())) {
                    // Si tiene contenido hemos de ver su tipo
                    if (ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.1"))) {
                        //Añadir firma paralelo
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Adding signature in paralel to a raw p7");
                        octetString = (OCTET_STRING) ci.getInterpretedContent();
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Obtained the OCTECT_STRING from the contentInfo of the signedData");
                        byte[] b = octetString.toByteArray();
                        inputToSign = new String(b, Util.checkEncoding(_encoding));
                    } else {
                        //Añadir firma paralelo
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Adding signature in paralel to a nested p7");
                        // Any other content type is nested content. Its interpreted value is
                        // re-encoded and those bytes are signed.
                        ASN1Value value = ci.getInterpretedContent();
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "After geting the interpreted content of the content");
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        value.encode(baos);
                        byte[] b = baos.toByteArray();
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "After geting the interpreted content of the content (encoded)");
                        //SEQUENCE
                        com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler cad = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(b));
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Ready to analyze the seq");
                        int bytesRead = cad.sequence();
                        //Ignoring sequence
                        int bytesToIgnore = com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler.calculaNumeroBytesCodificacion(bytesRead);
                        byte[] newContentInfo = new byte[b.length - bytesToIgnore - 1];
                        //copy
                        System.arraycopy(b, bytesToIgnore + 1, newContentInfo, 0, newContentInfo.length);
                        inputToSign = new String(b, Util.checkEncoding(_encoding));
                        //fin firma encapsulada --!
                        Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Valid PKCS7 document found.");
                    }
                } else {
                    Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Pkcs7 is detached, no more signatures can be added.");
                    return null;
                }
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "P7 SignedData could not be interpreted, exception: " + ex1.getMessage());
                return null;
            }
        } else if (_messageType == MT_CMS) {
            try {
                cmsCIEncapsulated = ((com.quarenia.asf.jss.pkix.cms.SignedData) _signedData).getContentInfo();
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "He Obtenido el contentInfo del signedData principal");
                // Only EncapsulatedContentInfo carrying content can be cosigned.
                if ((cmsCIEncapsulated != null) && (((EncapsulatedContentInfo) cmsCIEncapsulated).hasContent())) {
                    // The content is cast to OCTET_STRING. Anything else throws a
                    // ClassCastException, which is caught below and returned as null.
                    byte[] b = ((OCTET_STRING) ((EncapsulatedContentInfo) cmsCIEncapsulated).getContent()).toByteArray();
                    inputToSign = new String(b, Util.checkEncoding(_encoding));
                } else {
                    Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Pkcs7 is detached, no more signatures can be added.");
                    return null;
                }
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                return null;
            }
        } else if (_messageType == MT_XMLDSIG || _messageType == MT_XADES) {
            // For XML the existing signature document itself is returned.
            inputToSign = (String) _signedData;
        } else if (_messageType == MT_CAdES) {
            try {
                // CAdES follows the same encapsulated-content rule as CMS.
                cmsCIEncapsulated = ((com.quarenia.asf.jss.pkix.cms.SignedData) _signedData).getContentInfo();
                Util.log(Util.DEBUG, "WebSignerAppletImpl", "getInputDigestFromSignedData", "He Obtenido el contentInfo del signedData principal");
                if ((cmsCIEncapsulated != null) && (((EncapsulatedContentInfo) cmsCIEncapsulated).hasContent())) {
                    byte[] b = ((OCTET_STRING) ((EncapsulatedContentInfo) cmsCIEncapsulated).getContent()).toByteArray();
                    inputToSign = new String(b, Util.checkEncoding(_encoding));
                } else {
                    Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "Pkcs7 is detached, no more signatures can be added.");
                    return null;
                }
            } catch (Throwable ex1) {
                Util.log(Util.ERROR, "WebSignerAppletImpl", "getInputDigestFromSignedData", "CMS SignedData could not be interpreted, exception: " + ex1.getMessage());
                return null;
            }
        }
        return inputToSign;
    }

    public final String cosignByIndex(String _signedStructure, String _sStore, String _sStoreAlt, int _messageType, String _hashAlgorithm, String _signAlgorithm, String _policy, String _explicitPolicy, String _asnTemplates, String _attName, String _attValue, String _attType, int _cadesp, String _sigLabel, String _refLabel, String _signerLabel, boolean _showGUI, String _encoding) throws Exception, Throwable {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "cosignByIndex", "Entering cosignByIndex()");
        String inputDigestFromSignedData;
        Object signedData;
        // No empty-input check is done here. Null or empty input sets bResult false and returns
        // null instead of throwing, as the nesting methods do.
        signedData = defineSignedDataObjects(_signedStructure, _messageType);
        // Both failure paths call resetSign before returning null.
        if (!bResult) {
            resetSign();
            return null;
        } else if ((inputDigestFromSignedData = getInputDigestFromSignedData(signedData, _messageType, _encoding)) == null) {
            Util.log(Util.ERROR, "WebSignerAppletImpl", "cosignByIndex", "Data to sign could not be defined");
            resetSign();
            return null;
        } else {
            // Cosigning passes "false" and true, and no nest level.
            return signByIndexPrivate(signedData, inputDigestFromSignedData, _sStore, _sStoreAlt, _messageType, _hashAlgorithm, _signAlgorithm, "false", _policy, _explicitPolicy, _asnTemplates, _attName, _attValue, _attType, _cadesp, _sigLabel, _refLabel, _signerLabel, _showGUI, _encoding, true, null);
        }
    }
}
