/*
 * Holds the signature bytes and the Id of a ds:SignatureValue, and writes the element with the
 * prefix and encoding of the owning signature's SignedDoc. validate reports a missing value.
 */
package com.quarenia.asf.signatureserver.xades.data;

import com.quarenia.asf.signatureserver.xades.util.Base64Util;
import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * <code>SignatureValue</code> represents the <code>ds:SignatureValue</code> element.
 */
public class SignatureValue implements Serializable {
    private static final long serialVersionUID = 1L;
    private Signature m_signature;
    private String m_id;
    private byte[] m_value;

    /**
     * @param sig signature that holds the value
     * @param value signature bytes
     * @param idSource signature whose Id names the value: "&lt;Id&gt;-SIG"
     */
    public SignatureValue(Signature sig, byte[] value, Signature idSource) {
        m_signature = sig;
        m_value = value;
        // With an Id of Signature-2 the value is named Signature-2-SIG. SignedDoc finds
        // counter-signed signatures by this Id, through getTopSignatures and
        // getSignatureBySigValId.
        m_id = (idSource.getId() == null) ? null : idSource.getId() + "-SIG";
    }

    public String getId() {
        return m_id;
    }

    public void setId(String id) {
        m_id = id;
    }

    public byte[] getValue() {
        return m_value;
    }

    public ArrayList validate() {
        ArrayList errs = new ArrayList();
        if (m_value == null)
            errs.add(new DigiDocException(38, "SignatureValue is required", null));
        return errs;
    }

    public byte[] toXML() {
        String pfx = m_signature.getSignedDoc().getPrefixXMLSig();
        String ns = (pfx != null && !pfx.equals("")) ? pfx + ":" : "";
        StringBuffer buf = new StringBuffer();
        // The element is surrounded by newlines, which become part of the written bytes.
        buf.append("\n<" + ns + "SignatureValue");
        if (m_id != null)
            buf.append(" Id=\"" + m_id + "\"");
        buf.append(">");
        buf.append(Base64Util.encode(m_value, 0));
        buf.append("</" + ns + "SignatureValue>\n");
        byte[] ret = null;
        try {
            // An IOException is handed to handleException, code 89, before ret is assigned.
            ret = buf.toString().getBytes(m_signature.getSignedDoc().getEncoding());
        } catch (IOException ex) {
            DigiDocException.handleException(ex, 89);
        }
        return ret;
    }
}
