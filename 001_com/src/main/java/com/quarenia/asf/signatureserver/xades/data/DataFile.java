/*
 * Holds one item a signature signs and produces its bytes, both for digesting and for embedding.
 * The body is either a DOM Document, read through an Id that may name an element inside it, or a
 * byte array. When m_sigDoc is set, it supplies the encoding and the XMLDSig prefix. getDigest
 * canonicalizes the referenced node of a private copy, toXML wraps the body in an enveloping
 * ds:Object, and the static helpers run transforms over byte data one after another.
 */
package com.quarenia.asf.signatureserver.xades.data;

import com.quarenia.asf.signatureserver.xades.factory.DOMCanonicalizationFactory;
import com.quarenia.asf.signatureserver.xades.jaxball.ObjectFactory;
import com.quarenia.asf.signatureserver.xades.jaxball.Transform;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformType;
import com.quarenia.asf.signatureserver.xades.util.Base64Util;
import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.Canonicalizer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

import dratefen.XMLUtil;

/**
 * <code>DataFile</code> is one piece of signed data: an XML document (or an element of it by
 * Id) or raw bytes. Its Id is what the signature's Reference points at: "" for the whole
 * document (enveloped), the element or Object Id (internal) or the URI (external).
 */
public class DataFile implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * This may be null. toXML then writes with the prefix ds, and the codepage keeps its UTF-8
     * default.
     */
    private SignedDoc m_sigDoc;
    private String m_id;
    private String m_codepage = "UTF-8";
    private String m_contentType;
    private String m_mimeType = "text/xml";
    /** org.w3c.dom.Document or byte[] */
    private Object m_body;
    /** jaxball Transform objects applied to the body before digesting */
    private List m_transforms = new ArrayList();

    public DataFile() {
    }

    /**
     * The codepage is copied from the SignedDoc once, here; a later SignedDoc.setEncoding does not
     * reach this DataFile.
     */
    public DataFile(SignedDoc sigDoc, String id, Object body) {
        m_sigDoc = sigDoc;
        m_id = id;
        m_body = body;
        if (sigDoc != null)
            m_codepage = sigDoc.getEncoding();
    }

    public String getId() {
        return m_id;
    }

    public void setId(String id) {
        m_id = id;
    }

    public String getCodepage() {
        return m_codepage;
    }

    public void setCodepage(String codepage) {
        m_codepage = codepage;
    }

    public String getContentType() {
        return m_contentType;
    }

    public void setContentType(String contentType) {
        m_contentType = contentType;
    }

    public String getMimeType() {
        return m_mimeType;
    }

    public void setMimeType(String mimeType) {
        m_mimeType = mimeType;
    }

    public Object getBody() {
        return m_body;
    }

    public void setBody(Object body) {
        m_body = body;
    }

    public List getTransforms() {
        return m_transforms;
    }

    public void addTransform(Transform t) {
        m_transforms.add(t);
    }

    /**
     * Digest of the data this DataFile stands for: raw bytes as they are; a document's
     * referenced element (the whole document for an empty Id, the ds:Object made by toXML for
     * an Id the document lacks), with any ds:Signature left out, canonicalized (C14N 1.0).
     */
    public byte[] getDigest(String digestAlgorithm) throws Exception {
        byte[] data;
        if (m_body instanceof Document) {
            // The digest works on a deep copy, so removing signatures below does not change the
            // stored body.
            Document doc = (Document) ((Document) m_body).cloneNode(true);
            Node node = doc;
            // A null or empty Id means the whole document is digested, as in an enveloped
            // signature.
            if (m_id != null && !m_id.equals("")) {
                node = XMLUtil.findElementByIdInDocument(doc, m_id);
                if (node == null) {
                    // the Id names the ds:Object that wraps the document (enveloping)
                    doc = XMLUtil.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(toXML()));
                    // In this case the node is the ds:Object element of a new document, and the
                    // signatures searched for below are those of that new document.
                    node = doc.getDocumentElement();
                }
            }
            org.w3c.dom.NodeList sigs = doc.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "Signature");
            // The NodeList is live and shrinks as nodes are removed, so it is walked from the end.
            // A Signature that is itself the node being digested is kept.
            for (int i = sigs.getLength() - 1; i >= 0; i--) {
                Node s = sigs.item(i);
                if (s != node && s.getParentNode() != null)
                    s.getParentNode().removeChild(s);
            }
            // Init.init has to run before Canonicalizer.getInstance. Calls after the first one do
            // nothing.
            Init.init();
            data = Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS).canonicalizeSubtree(node);
        } else {
            // Byte bodies are digested exactly as stored, with no transform applied.
            data = (byte[]) m_body;
        }
        return SignedDoc.digest(data, digestAlgorithm);
    }

    /**
     * The body as XML text (the document element), or the Base64 of raw bytes.
     */
    public String toString() {
        String ret = null;
        try {
            if (m_body instanceof Document)
                ret = new String(XMLUtil.serializeToBytes(((Document) m_body).getDocumentElement(), m_codepage), m_codepage);
            else if (m_body != null)
                ret = Base64Util.encode((byte[]) m_body, 64);
        } catch (IOException ex) {
            DigiDocException.handleException(ex, 89);
        }
        return ret;
    }

    /**
     * The body wrapped in a <code>ds:Object</code> with this DataFile's Id (enveloping):
     * the document element of XML, or the Base64 of raw bytes.
     */
    public byte[] toXML() {
        // ns is "prefix:" or empty. With ds this gives <ds:Object xmlns:ds="...">, and with an
        // empty prefix it gives <Object xmlns="...">, which binds the default namespace.
        String pfx = (m_sigDoc == null) ? "ds" : m_sigDoc.getPrefixXMLSig();
        String ns = (pfx != null && !pfx.equals("")) ? pfx + ":" : "";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            StringBuffer buf = new StringBuffer();
            buf.append("<" + ns + "Object xmlns" + (ns.equals("") ? "" : ":" + pfx) + "=\"http://www.w3.org/2000/09/xmldsig#\"");
            // The Id is written without escaping, and it is left out when it is null or empty.
            if (m_id != null && !m_id.equals(""))
                buf.append(" Id=\"" + m_id + "\"");
            if (m_body instanceof Document) {
                buf.append(" MimeType=\"" + m_mimeType + "\">");
                bos.write(buf.toString().getBytes(m_codepage));
                // Only the document element is written, with no XML declaration, so the result can
                // sit inside the Object element.
                bos.write(XMLUtil.serializeToBytes(((Document) m_body).getDocumentElement(), m_codepage));
            } else {
                // The Encoding attribute marks the content as Base64 for readers of the Object,
                // since raw bytes can't appear in XML as they are.
                buf.append(" MimeType=\"" + m_mimeType + "\" Encoding=\"http://www.w3.org/2000/09/xmldsig#base64\">");
                buf.append(Base64Util.encode((byte[]) m_body, 64));
                bos.write(buf.toString().getBytes(m_codepage));
            }
            bos.write(("</" + ns + "Object>").getBytes(m_codepage));
        } catch (IOException ex) {
            DigiDocException.handleException(ex, 89);
        }
        return bos.toByteArray();
    }

    /**
     * Applies one transform (canonicalization, XPath, enveloped signature, base64) to data.
     */
    public static byte[] canonicalizeXml(byte[] data, Transform transform, String encoding) {
        // A new factory is built and initialised on every call, so no state carries over between
        // transforms.
        DOMCanonicalizationFactory factory = new DOMCanonicalizationFactory();
        factory.init();
        return factory.canonicalize(data, transform, encoding);
    }

    /**
     * Applies the transforms (jaxball TransformType objects) to data, in list order.
     */
    public static byte[] canonicalizeXmlWithTransforms(byte[] data, List transforms, String encoding) throws JAXBException {
        ObjectFactory factory = new ObjectFactory();
        // Transforms run in list order, and each one's output is the next one's input; an empty
        // list returns data unchanged.
        for (int i = 0; i < transforms.size(); i++) {
            TransformType tt = (TransformType) transforms.get(i);
            Transform t;
            // canonicalizeXml accepts only Transform objects. Any other TransformType is copied
            // into a new Transform with the same algorithm and the same content elements.
            if (tt instanceof Transform) {
                t = (Transform) tt;
            } else {
                t = factory.createTransform();
                t.setAlgorithm(tt.getAlgorithm());
                t.getContent().addAll(tt.getContent());
            }
            data = canonicalizeXml(data, t, encoding);
        }
        return data;
    }
}
