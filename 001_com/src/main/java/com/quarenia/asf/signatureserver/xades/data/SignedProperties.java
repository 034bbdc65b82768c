/*
 * Models the XAdES SignedProperties of one Signature and serializes them: the signing time, the
 * signing-certificate identity (digest, issuer name, serial), an optional signature policy, the
 * claimed roles and the data-object MIME types. A new signature uses the constructor that takes
 * the certificate, which stamps the current time and computes the certificate digest. A parsed
 * signature starts from the Signature-only constructor and is filled in through the setters. toXML
 * takes the encoding and both namespace prefixes from the owning Signature's SignedDoc, and
 * validate reports the parts that the output needs.
 */
package com.quarenia.asf.signatureserver.xades.data;

import com.quarenia.asf.signatureserver.xades.factory.JaxbObjectWrapper;
import com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier;
import com.quarenia.asf.signatureserver.xades.util.Base64Util;
import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * <code>SignedProperties</code> represents the <code>xades:SignedProperties</code> element:
 * signing time, signing certificate, signature policy, signer roles and the formats of the
 * signed data objects.
 */
public class SignedProperties implements Serializable {
    private static final long serialVersionUID = 1L;
    private Signature m_signature;
    private String m_id;
    private String m_target;
    private Date m_signingTime;
    private String m_certDigestAlgorithm;
    private byte[] m_certDigestValue;
    private String m_certIssuerName;
    private BigInteger m_certSerial;
    private String[] m_claimedRoles;
    private SignaturePolicyIdentifier m_policy;
    /** ObjectReference (Reference Id) and MimeType pairs of the DataObjectFormat elements */
    private ArrayList m_dataObjectFormats = new ArrayList();

    public SignedProperties(Signature sig) {
        // With a signature Id of "S1", the Id becomes "S1-SignedProperties" and the target "#S1";
        // setId and setTarget overwrite these when the parsed values differ.
        m_signature = sig;
        m_id = sig.getId() + "-SignedProperties";
        m_target = "#" + sig.getId();
    }

    /**
     * Signed properties of a new signature made now with cert.
     */
    public SignedProperties(Signature sig, X509Certificate cert, String digestAlgorithm, String[] claimedRoles) {
        this(sig);
        m_signingTime = new Date();
        m_claimedRoles = claimedRoles;
        m_certDigestAlgorithm = digestAlgorithm;
        try {
            // The digest covers the certificate's DER encoding from getEncoded, in the algorithm
            // named by digestAlgorithm. A failure in either step goes to
            // DigiDocException.handleException, and should that return, the digest stays null, so
            // toXML leaves out SigningCertificate.
            m_certDigestValue = SignedDoc.digest(cert.getEncoded(), digestAlgorithm);
        } catch (CertificateEncodingException ex) {
            DigiDocException.handleException(ex, 74);
        } catch (Exception ex) {
            DigiDocException.handleException(ex, 54);
        }
        // getName() gives the issuer in RFC 2253 string form, which toXML writes, escaped, as
        // X509IssuerName.
        m_certIssuerName = cert.getIssuerX500Principal().getName();
        m_certSerial = cert.getSerialNumber();
    }

    public String getId() {
        return m_id;
    }

    public void setId(String id) {
        m_id = id;
    }

    public String getTarget() {
        return m_target;
    }

    public void setTarget(String target) {
        m_target = target;
    }

    public Date getSigningTime() {
        return m_signingTime;
    }

    public void setSigningTime(Date signingTime) {
        m_signingTime = signingTime;
    }

    public String getCertDigestAlgorithm() {
        return m_certDigestAlgorithm;
    }

    public byte[] getCertDigestValue() {
        return m_certDigestValue;
    }

    public String getCertIssuerName() {
        return m_certIssuerName;
    }

    public BigInteger getCertSerial() {
        return m_certSerial;
    }

    public void setCertId(String digestAlgorithm, byte[] digestValue, String issuerName, BigInteger serial) {
        m_certDigestAlgorithm = digestAlgorithm;
        m_certDigestValue = digestValue;
        m_certIssuerName = issuerName;
        m_certSerial = serial;
    }

    public String[] getClaimedRoles() {
        return m_claimedRoles;
    }

    public void setClaimedRoles(String[] roles) {
        m_claimedRoles = roles;
    }

    public SignaturePolicyIdentifier getSignaturePolicyIdentifier() {
        return m_policy;
    }

    public void setSignaturePolicyIdentifier(SignaturePolicyIdentifier policy) {
        m_policy = policy;
    }

    public void addDataObjectFormat(String objectReference, String mimeType) {
        // Each entry is a two-element array with the reference Id first and the MIME type second.
        // toXML prefixes the Id with '#', so passing "ref-1" gives ObjectReference="#ref-1".
        m_dataObjectFormats.add(new String[] { objectReference, mimeType });
    }

    public ArrayList validate() {
        ArrayList errs = new ArrayList();
        // Only the signing time and the three certificate identifiers are checked; the policy,
        // roles and data-object formats are optional.
        if (m_signingTime == null)
            errs.add(new DigiDocException(40, "SigningTime is required", null));
        if (m_certDigestValue == null || m_certIssuerName == null || m_certSerial == null)
            errs.add(new DigiDocException(41, "SigningCertificate is required", null));
        return errs;
    }

    public byte[] toXML() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        SignedDoc sigDoc = m_signature.getSignedDoc();
        String enc = sigDoc.getEncoding();
        String dsp = sigDoc.getPrefixXMLSig();
        String xp = sigDoc.getPrefixXades();
        String ds = (dsp != null && !dsp.equals("")) ? dsp + ":" : "";
        // With a XAdES prefix of "xades", every XAdES tag reads like xades:SignedProperties. The
        // ds prefix, used for the digest and issuer-serial children, comes from the XMLDSig
        // setting.
        String xa = xp + ((xp != null && !xp.equals("")) ? ":" : "");
        try {
            StringBuffer buf = new StringBuffer();
            buf.append("<" + xa + "SignedProperties Id=\"" + m_id + "\">\n");
            buf.append("<" + xa + "SignedSignatureProperties>\n");
            // Children follow the XAdES sequence order: SigningTime, SigningCertificate,
            // SignaturePolicyIdentifier, then SignerRole.
            if (m_signingTime != null) {
                // Formatted in UTC to whole seconds with a literal Z, so the milliseconds of
                // m_signingTime never reach the output.
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                buf.append("<" + xa + "SigningTime>" + f.format(m_signingTime) + "</" + xa + "SigningTime>\n");
            }
            // The whole SigningCertificate block depends on the digest value alone. Issuer name
            // and serial are written as held, so setCertId should supply all three.
            if (m_certDigestValue != null) {
                buf.append("<" + xa + "SigningCertificate>\n<" + xa + "Cert>\n<" + xa + "CertDigest>\n");
                buf.append("<" + ds + "DigestMethod Algorithm=\"" + m_certDigestAlgorithm + "\"/>\n");
                buf.append("<" + ds + "DigestValue>" + Base64Util.encode(m_certDigestValue, 0) + "</" + ds + "DigestValue>\n");
                buf.append("</" + xa + "CertDigest>\n<" + xa + "IssuerSerial>\n");
                buf.append("<" + ds + "X509IssuerName>" + KeyInfo.escape(m_certIssuerName) + "</" + ds + "X509IssuerName>\n");
                buf.append("<" + ds + "X509SerialNumber>" + m_certSerial + "</" + ds + "X509SerialNumber>\n");
                buf.append("</" + xa + "IssuerSerial>\n</" + xa + "Cert>\n</" + xa + "SigningCertificate>\n");
            }
            // Everything so far must reach bos before the policy, because JaxbObjectWrapper.encode
            // writes straight into bos; buf is then restarted for the rest.
            bos.write(buf.toString().getBytes(enc));
            buf = new StringBuffer();
            if (m_policy != null) {
                JaxbObjectWrapper.encode(m_policy, bos, dsp, xp);
                buf.append("\n");
            }
            // A null or empty role array leaves out SignerRole entirely, and each role is escaped
            // with KeyInfo.escape.
            if (m_claimedRoles != null && m_claimedRoles.length > 0) {
                buf.append("<" + xa + "SignerRole>\n<" + xa + "ClaimedRoles>\n");
                for (int i = 0; i < m_claimedRoles.length; i++)
                    buf.append("<" + xa + "ClaimedRole>" + KeyInfo.escape(m_claimedRoles[i]) + "</" + xa + "ClaimedRole>\n");
                buf.append("</" + xa + "ClaimedRoles>\n</" + xa + "SignerRole>\n");
            }
            buf.append("</" + xa + "SignedSignatureProperties>\n");
            // SignedDataObjectProperties sits outside SignedSignatureProperties and appears only
            // after addDataObjectFormat has been called.
            if (!m_dataObjectFormats.isEmpty()) {
                buf.append("<" + xa + "SignedDataObjectProperties>\n");
                for (int i = 0; i < m_dataObjectFormats.size(); i++) {
                    String[] dof = (String[]) m_dataObjectFormats.get(i);
                    buf.append("<" + xa + "DataObjectFormat ObjectReference=\"#" + dof[0] + "\">\n");
                    buf.append("<" + xa + "MimeType>" + dof[1] + "</" + xa + "MimeType>\n");
                    buf.append("</" + xa + "DataObjectFormat>\n");
                }
                buf.append("</" + xa + "SignedDataObjectProperties>\n");
            }
            buf.append("</" + xa + "SignedProperties>\n");
            bos.write(buf.toString().getBytes(enc));
        } catch (IOException ex) {
            DigiDocException.handleException(ex, 89);
        }
        return bos.toByteArray();
    }
}
