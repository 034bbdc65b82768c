/*
 * Builds the unsigned-properties part of an XAdES-style signature and turns it into bytes in the
 * signed document's encoding. Most properties are not held here. Timestamps, certificate and
 * revocation refs, and certificate and revocation values are looked up by element name on the
 * owning Signature. The signature timestamp, the responder certificate and a list of
 * counter-signatures are kept in fields. toXML writes the opening tags and counter-signatures as
 * text, appends each JAXB-encoded property into the same stream in a fixed order, and ends with
 * the responder certificate and the closing tags.
 */
package com.quarenia.asf.signatureserver.xades.data;

import com.quarenia.asf.signatureserver.xades.factory.JaxbObjectWrapper;
import com.quarenia.asf.signatureserver.xades.jaxball.CertificateValues;
import com.quarenia.asf.signatureserver.xades.jaxball.CompleteCertificateRefs;
import com.quarenia.asf.signatureserver.xades.jaxball.CompleteRevocationRefs;
import com.quarenia.asf.signatureserver.xades.jaxball.RevocationValues;
import com.quarenia.asf.signatureserver.xades.jaxball.SignatureTimeStamp;
import com.quarenia.asf.signatureserver.xades.util.Base64Util;
import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;
import com.quarenia.asf.websigner.util.Util;
import lombok.SneakyThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Vector;

public class UnsignedProperties implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept here rather than on the Signature, so toXML encodes it from this field; null means no
     * SignatureTimeStamp element is written.
     */
    private SignatureTimeStamp signatureTimeStamp = null;
    private Signature m_signature;
    /**
     * Starts null, so validate reports an error until setRespondersCertificate stores a non-null
     * certificate; toXML emits the responder CertificateValues block only when it is set.
     */
    private X509Certificate m_respondersCert;
    /**
     * Holds Signature objects and stays null until the first addCounterSignature call, so
     * getCounterSignatures can return null.
     */
    private Vector counterSignatures = null;

    public UnsignedProperties(Signature signature) {
        m_signature = signature;
        m_respondersCert = null;
    }

    public com.quarenia.asf.signatureserver.xades.data.Signature
            getSignature() {
        return m_signature;
    }

    public X509Certificate getRespondersCertificate() {
        return (m_respondersCert);
    }

    /**
     * A null certificate makes this throw the validation error (code 53) and leaves the stored
     * certificate unchanged; SneakyThrows lets the exception leave without a throws clause.
     */
    @SneakyThrows
    public void setRespondersCertificate(X509Certificate cert) {
        DigiDocException ex = null;
        if ((ex = validateRespondersCertificate(cert)) != null) throw ex;
        m_respondersCert = cert;
    }

    /**
     * Returns the error instead of throwing it, so validate can collect it while the setter throws
     * it.
     */
    private DigiDocException validateRespondersCertificate(X509Certificate cert) {
        DigiDocException ex = null;
        if (cert == null) {
            ex = new DigiDocException(53,
                    "Notarys certificate is required", null);
        }
        return (ex);
    }

    /**
     * Returns an empty list when a responder certificate is set and a list with one error
     * otherwise, so a freshly built instance yields one error.
     */
    public ArrayList validate() {
        ArrayList errs = new ArrayList();
        DigiDocException ex = null;
        if ((ex = validateRespondersCertificate(m_respondersCert)) != null)
            errs.add(ex);
        return (errs);
    }

    /**
     * Reads from the counterSignatures vector, not from getCounterSignature's untreated elements.
     * A missing vector or an out-of-range index is logged and gives null rather than an exception;
     * with three entries, index 3 returns null.
     */
    public String getCounterSignatureString(int index) {
        if (counterSignatures == null || counterSignatures.size() <= 0) {
            Util.log(Util.ERROR, "UnsignedProperties", "getCounterSignatureString", "No existen CounterSignatures");
            return null;
        }
        if ((index < 0) || (index > counterSignatures.size() - 1)) {
            Util.log(Util.ERROR, "UnsignedProperties", "getCounterSignatureString", "Indice de CounterSignature incorrecto");
            return null;
        }

        String sigPref = getSignature().getSignedDoc().getPrefixXades();
        // With prefix "xades" the tag prefix becomes "xades:"; with an empty prefix it is empty
        // and the tags are unqualified.
        String tagPref = sigPref + (sigPref != null && !sigPref.equals("") ? ":" : "");
        StringBuffer sb = new StringBuffer();
        // The Id joins the parent signature's Id, "-CS" and the index, so parent "S0" and index 1
        // give "S0-CS1".
        sb.append("\n<" + tagPref + "CounterSignature Id=\"" + m_signature.getId() + "-CS" + index + "\">");
        sb.append(((Signature) counterSignatures.get(index)).toString(true));
        sb.append("\n</" + tagPref + "CounterSignature>");
        return sb.toString();
    }

    public byte[] toXML() {
        Util.log(Util.TRACE, "UnsignedProperties", "toXML", "Entrando en toXML");

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String enc = m_signature.getSignedDoc().getEncoding();
        try {

            String sigPrfx = getSignature().getSignedDoc().getPrefixXMLSig();
            String sigPref = getSignature().getSignedDoc().getPrefixXades();
            // element name prefix, with the separator only when a prefix is set
            String tagPref = sigPref + (sigPref != null && !sigPref.equals("") ? ":" : "");

            StringBuffer sb = new StringBuffer();
            // Version "1.3" gets no Target attribute; any other version points Target at "#" plus
            // this signature's Id.
            if (m_signature.getSignedDoc().getVersion().equals("1.3")) {
                sb.append("<" + tagPref + "UnsignedProperties>");
            } else {
                sb.append("<" + tagPref + "UnsignedProperties Target=\"#");
                sb.append(m_signature.getId());
                sb.append("\">");
            }
            sb.append("\n<" + tagPref + "UnsignedSignatureProperties>");

            // Counter-signatures are written before any JAXB-encoded property, so they come first
            // inside UnsignedSignatureProperties.
            if (counterSignatures != null && counterSignatures.size() > 0) {
                for (int i = 0; i < counterSignatures.size(); i++)
                    sb.append(getCounterSignatureString(i));
            }
            // The opening text must reach the stream now because the JAXB encoder writes straight
            // into baos; deferring this write would put the encoded elements before their parent
            // tags.
            baos.write(sb.toString().getBytes(enc));

            // A fresh buffer keeps the opening text, already written, from being written a second
            // time at the end.
            sb = new StringBuffer();
            if (signatureTimeStamp != null) {
                JaxbObjectWrapper.encode(signatureTimeStamp, baos, sigPrfx, sigPref);
            }
            if (getCompleteCertificateRefs() != null) {
                JaxbObjectWrapper.encode(getCompleteCertificateRefs(), baos, sigPrfx, sigPref);
            }
            if (getCompleteRevocationRefs() != null) {
                JaxbObjectWrapper.encode(getCompleteRevocationRefs(), baos, sigPrfx, sigPref);
            }
            // The timestamp lists may hold several entries, and each is encoded in list order.
            if (getSigAndRefsTimeStamp() != null) {
                for (int i = 0; i < getSigAndRefsTimeStamp().size(); i++) {
                    JaxbObjectWrapper.encode(getSigAndRefsTimeStamp().get(i), baos, sigPrfx, sigPref);
                }
            }
            if (getRefsOnlyTimeStamp() != null) {
                for (int i = 0; i < getRefsOnlyTimeStamp().size(); i++) {
                    JaxbObjectWrapper.encode(getRefsOnlyTimeStamp().get(i), baos, sigPrfx, sigPref);
                }
            }
            if (getCertificateValues() != null) {
                JaxbObjectWrapper.encode(getCertificateValues(), baos, sigPrfx, sigPref);
            }
            if (getRevocationValues() != null) {
                JaxbObjectWrapper.encode(getRevocationValues(), baos, sigPrfx, sigPref);
            }
            if (getArchiveTimeStamp() != null) {
                for (int i = 0; i < getArchiveTimeStamp().size(); i++) {
                    JaxbObjectWrapper.encode(getArchiveTimeStamp().get(i), baos, sigPrfx, sigPref);
                }
            }

            // Written after any CertificateValues found on the Signature, so both blocks can
            // appear in the output.
            if (m_respondersCert != null) {
                sb.append("<" + tagPref + "CertificateValues>\n" +
                        "<" + tagPref + "EncapsulatedX509Certificate Id=\"");
                sb.append(m_signature.getId());
                sb.append("-RESPONDER_CERT\">\n");
                try {
                    // The certificate's DER encoding is Base64-encoded into the element body; an
                    // encoding failure is passed to handleException with code 74.
                    sb.append(Base64Util.encode(m_respondersCert.getEncoded(), 64));
                } catch (CertificateEncodingException ex) {
                    DigiDocException.handleException(ex, 74);
                }
                sb.append("</" + tagPref + "EncapsulatedX509Certificate>\n" +
                        "</" + tagPref + "CertificateValues>");
            }
            sb.append("</" + tagPref + "UnsignedSignatureProperties>\n" +
                    "</" + tagPref + "UnsignedProperties>");
            baos.write(sb.toString().getBytes(enc));
        } catch (IOException ex) {
            // Any write failure ends here, including an unknown encoding name rejected by
            // getBytes.
            Util.log(Util.ERROR, "UnsignedProperties", "toXML", "");
            DigiDocException.handleException(ex, 89);
        }
        Util.log(Util.TRACE, "UnsignedProperties", "toXML", "Saliendo de toXML");

        return baos.toByteArray();
    }

    public String toString() {
        String s = null;
        try {
            // Decodes the bytes with the platform default charset; any exception is swallowed and
            // null is returned.
            s = new String(this.toXML());
        } catch (Exception e) {

        }
        return s;
    }


    /**
     * @return Returns the signatureTimeStamp.
     */
    public SignatureTimeStamp getSignatureTimeStamp() {
        return signatureTimeStamp;
    }

    /**
     * @param signatureTimeStamp The signatureTimeStamp to set.
     */
    public void setSignatureTimeStamp(SignatureTimeStamp signatureTimeStamp) {
        this.signatureTimeStamp = signatureTimeStamp;
    }

    /**
     * Añade una CounterSignature al elemento UnsignedProperties
     *
     * @param sig Signature que contiene la CounterSignature
     */
    public void addCounterSignature(Signature sig) {
        // Created on first use; each add appends, and adding the same Signature twice stores it
        // twice.
        if (counterSignatures == null) {
            counterSignatures = new Vector();
        }
        counterSignatures.add(sig);
    }


    /**
     * Searches the owning Signature by element name on every call; toXML treats a null result as
     * no elements.
     */
    public ArrayList getSigAndRefsTimeStamp() {
        return this.getSignature().searchUntreatedJaxbElement("SigAndRefsTimeStamp");
    }

    /**
     * Only the first matching element is returned.
     */
    public CertificateValues getCertificateValues() {
        ArrayList certVals = this.getSignature().searchUntreatedJaxbElement("CertificateValues");
        return certVals != null ? (CertificateValues) certVals.get(0) : null;
    }

    public RevocationValues getRevocationValues() {

        ArrayList certVals = this.getSignature().searchUntreatedJaxbElement("RevocationValues");
        return certVals != null ? (RevocationValues) certVals.get(0) : null;
    }

    public ArrayList getRefsOnlyTimeStamp() {
        return this.getSignature().searchUntreatedJaxbElement("RefsOnlyTimeStamp");
    }

    public CompleteRevocationRefs getCompleteRevocationRefs() {
        ArrayList refs = this.getSignature().searchUntreatedJaxbElement("CompleteRevocationRefs");
        // A null and an empty search result both map to null, and only the first entry is used.
        if (refs != null && refs.size() > 0) {
            return (CompleteRevocationRefs) refs.get(0);
        }
        return null;
    }

    public CompleteCertificateRefs getCompleteCertificateRefs() {
        ArrayList refs = this.getSignature().searchUntreatedJaxbElement("CompleteCertificateRefs");
        if (refs != null && refs.size() > 0) {
            return (CompleteCertificateRefs) refs.get(0);
        }
        return null;
    }


    /**
     * Stores the refs on the Signature under the name that getCompleteCertificateRefs searches,
     * which is how toXML finds them.
     */
    public void setCompleteCertificateRefs(CompleteCertificateRefs refs) {
        this.getSignature().addUntreatedJaxbElement("CompleteCertificateRefs", refs);
    }

    public void setCompleteRevocationRefs(CompleteRevocationRefs refs) {
        this.getSignature().addUntreatedJaxbElement("CompleteRevocationRefs", refs);
    }

    /**
     * Unlike getCounterSignatures, this searches untreated elements on the Signature, and toXML
     * does not write them.
     */
    public ArrayList getCounterSignature() {
        return this.getSignature().searchUntreatedJaxbElement("CounterSignature");
    }

    public ArrayList getArchiveTimeStamp() {
        return this.getSignature().searchUntreatedJaxbElement("ArchiveTimeStamp");
    }

    /**
     * Obtiene el vector de CounterSignatures asociadas a la firma.
     *
     * @return Devuelve el vector de CounterSignatures.
     */
    public Vector getCounterSignatures() {
        // Returns the field itself rather than a copy, so a caller's changes show up in toXML; it
        // is null before any addCounterSignature.
        return counterSignatures;
    }

}
