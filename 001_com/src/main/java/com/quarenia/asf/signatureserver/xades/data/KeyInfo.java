/*
 * Models ds:KeyInfo for one Signature, whose SignedDoc supplies the prefix and the encoding used
 * in toXML. The certificate, or its issuer and serial, come from the constructor or from the
 * setters. toXML writes an optional RSA KeyValue and then either the whole certificate or the
 * issuer and serial. validate reports when neither form is available.
 */
package com.quarenia.asf.signatureserver.xades.data;

import com.quarenia.asf.signatureserver.xades.util.Base64Util;
import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;

/**
 * <code>KeyInfo</code> represents the <code>ds:KeyInfo</code> element: the signer's
 * certificate, or its issuer and serial number, and optionally the key value.
 */
public class KeyInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Signature m_signature;
    private String m_id;
    private X509Certificate m_cert;
    private String m_issuer;
    private BigInteger m_serial;
    private byte[] m_ski;
    private boolean m_useKeyValue;

    public KeyInfo(Signature sig, X509Certificate cert, boolean useKeyValue) {
        m_signature = sig;
        m_cert = cert;
        m_useKeyValue = useKeyValue;
        if (cert != null) {
            // Issuer and serial are taken from the certificate only here. setSignersCertificate
            // later replaces the certificate alone and leaves these two values as they were.
            m_issuer = cert.getIssuerX500Principal().getName();
            m_serial = cert.getSerialNumber();
        }
        // sig must not be null. A signature Id of Signature-3, for example, gives this KeyInfo the
        // Id Signature-3-KeyInfo.
        if (sig.getId() != null)
            m_id = sig.getId() + "-KeyInfo";
    }

    public String getId() {
        return m_id;
    }

    public void setId(String id) {
        m_id = id;
    }

    public X509Certificate getSignersCertificate() {
        return m_cert;
    }

    public void setSignersCertificate(X509Certificate cert) {
        m_cert = cert;
    }

    public String getIssuer() {
        return m_issuer;
    }

    public BigInteger getSerialNumber() {
        return m_serial;
    }

    public void setIssuerSerial(String issuer, BigInteger serial) {
        m_issuer = issuer;
        m_serial = serial;
    }

    public byte[] getSki() {
        return m_ski;
    }

    public void setSki(byte[] ski) {
        m_ski = ski;
    }

    /**
     * Returns a list of DigiDocException objects, which is empty when there is a certificate or
     * both the issuer and the serial.
     */
    public ArrayList validate() {
        ArrayList errs = new ArrayList();
        if (m_cert == null && (m_issuer == null || m_serial == null))
            errs.add(new DigiDocException(39, "Signers certificate or its issuer and serial number are required", null));
        return errs;
    }

    /**
     * @param includeCert true writes the certificate, false its issuer and serial number
     */
    public byte[] toXML(boolean includeCert) {
        // The prefix and the encoding come from the SignedDoc of the signature, so that SignedDoc
        // must be set before writing.
        String pfx = m_signature.getSignedDoc().getPrefixXMLSig();
        String ns = (pfx != null && !pfx.equals("")) ? pfx + ":" : "";
        StringBuffer buf = new StringBuffer();
        byte[] ret = null;
        try {
            buf.append("<" + ns + "KeyInfo");
            if (m_id != null)
                buf.append(" Id=\"" + m_id + "\"");
            buf.append(">\n");
            // The KeyValue is written only for an RSA key, and only when there is a certificate. A
            // key of any other type writes no KeyValue at all.
            if (m_useKeyValue && m_cert != null) {
                PublicKey key = m_cert.getPublicKey();
                if (key instanceof RSAPublicKey) {
                    RSAPublicKey rsa = (RSAPublicKey) key;
                    buf.append("<" + ns + "KeyValue>\n<" + ns + "RSAKeyValue>\n");
                    buf.append("<" + ns + "Modulus>" + Base64Util.encode(unsigned(rsa.getModulus()), 0) + "</" + ns + "Modulus>\n");
                    buf.append("<" + ns + "Exponent>" + Base64Util.encode(unsigned(rsa.getPublicExponent()), 0) + "</" + ns + "Exponent>\n");
                    buf.append("</" + ns + "RSAKeyValue>\n</" + ns + "KeyValue>\n");
                }
            }
            buf.append("<" + ns + "X509Data>\n");
            // When includeCert is true but no certificate is set, the issuer and serial are
            // written instead.
            if (includeCert && m_cert != null) {
                buf.append("<" + ns + "X509Certificate>");
                buf.append(Base64Util.encode(m_cert.getEncoded(), 64));
                buf.append("</" + ns + "X509Certificate>\n");
            } else {
                // The issuer name is escaped because distinguished names may contain &, <, > or ".
                buf.append("<" + ns + "X509IssuerSerial>\n<" + ns + "X509IssuerName>" + escape(m_issuer) + "</" + ns + "X509IssuerName>\n");
                buf.append("<" + ns + "X509SerialNumber>" + m_serial + "</" + ns + "X509SerialNumber>\n</" + ns + "X509IssuerSerial>\n");
            }
            buf.append("</" + ns + "X509Data>\n");
            buf.append("</" + ns + "KeyInfo>");
            // The text is encoded with the SignedDoc encoding. An unknown encoding name gives an
            // IOException, which goes to handleException.
            ret = buf.toString().getBytes(m_signature.getSignedDoc().getEncoding());
        } catch (CertificateEncodingException ex) {
            DigiDocException.handleException(ex, 74);
        } catch (IOException ex) {
            DigiDocException.handleException(ex, 89);
        }
        return ret;
    }

    // Big-endian bytes without the sign byte, as ds:CryptoBinary wants
    private static byte[] unsigned(BigInteger value) {
        // toByteArray is two's complement and adds a leading 0x00 when the top bit is set. For
        // example, a modulus starting 0xC3 comes out as 00 C3 … and is cut to C3 …, while the
        // exponent 65537 gives 01 00 01 and is kept as it is.
        byte[] b = value.toByteArray();
        if (b.length > 1 && b[0] == 0) {
            byte[] r = new byte[b.length - 1];
            System.arraycopy(b, 1, r, 0, r.length);
            return r;
        }
        return b;
    }

    static String escape(String value) {
        // The ampersand is replaced first so the ampersands of the entities added afterwards are
        // not escaped again.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
