/*
 * Holds the ds:SignedInfo of one Signature and turns it into XML bytes: the signature and
 * canonicalization algorithm URIs plus an ordered list of Reference objects. References are added
 * one by one with addReference, and they are validated and emitted in that insertion order. toXML
 * reads the encoding and the XMLDSig prefix from the owning Signature's SignedDoc, so the
 * Signature passed in must already belong to a document.
 */
package com.quarenia.asf.signatureserver.xades.data;

import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * <code>SignedInfo</code> represents the <code>ds:SignedInfo</code> element of a
 * signature: the canonicalization and signature methods and the references.
 */
public class SignedInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Signature m_signature;
    private String m_canonicalizationMethod;
    private String m_signatureMethod;
    /**
     * Raw list of Reference; getReference casts each element, so only Reference objects may be
     * added.
     */
    private ArrayList m_references;

    public SignedInfo(Signature sig, String signatureMethod, String canonicalizationMethod) {
        m_signature = sig;
        m_signatureMethod = signatureMethod;
        m_canonicalizationMethod = canonicalizationMethod;
        m_references = new ArrayList();
    }

    public Signature getSignature() {
        return m_signature;
    }

    public String getSignatureMethod() {
        return m_signatureMethod;
    }

    public String getCanonicalizationMethod() {
        return m_canonicalizationMethod;
    }

    public void addReference(Reference ref) {
        m_references.add(ref);
    }

    public int countReferences() {
        return m_references.size();
    }

    public Reference getReference(int index) {
        return (Reference) m_references.get(index);
    }

    /**
     * Validates the methods and every reference. Returns the errors found.
     */
    public ArrayList validate() {
        // Errors are collected rather than thrown, and an empty list means everything passed. Each
        // Reference adds its own errors after the three checks made here.
        ArrayList errs = new ArrayList();
        if (m_signatureMethod == null)
            errs.add(new DigiDocException(35, "SignatureMethod is a required attribute", null));
        if (m_canonicalizationMethod == null)
            errs.add(new DigiDocException(34, "CanonicalizationMethod is a required attribute", null));
        if (m_references.isEmpty())
            errs.add(new DigiDocException(37, "At least one Reference is required", null));
        for (int i = 0; i < m_references.size(); i++)
            errs.addAll(getReference(i).validate());
        return errs;
    }

    public byte[] toXML() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        String enc = m_signature.getSignedDoc().getEncoding();
        String pfx = m_signature.getSignedDoc().getPrefixXMLSig();
        // A prefix of "ds" yields tags such as ds:SignedInfo, while a null or empty prefix yields
        // unprefixed tags.
        String ns = (pfx != null && !pfx.equals("")) ? pfx + ":" : "";
        try {
            StringBuffer buf = new StringBuffer();
            buf.append("<" + ns + "SignedInfo>\n");
            buf.append("<" + ns + "CanonicalizationMethod Algorithm=\"" + m_canonicalizationMethod + "\"/>\n");
            buf.append("<" + ns + "SignatureMethod Algorithm=\"" + m_signatureMethod + "\"/>\n");
            // The header is written in the document encoding before the references, because each
            // Reference supplies its own ready-made bytes.
            bos.write(buf.toString().getBytes(enc));
            for (int i = 0; i < m_references.size(); i++) {
                bos.write(getReference(i).toXML());
                bos.write("\n".getBytes(enc));
            }
            bos.write(("</" + ns + "SignedInfo>").getBytes(enc));
        } catch (IOException ex) {
            DigiDocException.handleException(ex, 89);
        }
        return bos.toByteArray();
    }
}
