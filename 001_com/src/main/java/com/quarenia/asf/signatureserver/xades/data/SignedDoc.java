/*
 * Holds what one signing run works on: the original document, the DataFiles to sign, the
 * Signatures and a list of verification statuses. A caller sets the original document, calls
 * generateDataFiles, and then calls generateSignature. That method builds the SignedInfo,
 * SignedProperties, KeyInfo and References, then places the signature XML in a copy of its target
 * document twice: once so Apache XML Security can compute the same-document digests, and once to
 * canonicalize the SignedInfo for the JCA signer. The prefixes and the encoding kept here are read
 * by DataFile, KeyInfo and SignatureValue whenever they write XML.
 */
package com.quarenia.asf.signatureserver.xades.data;

import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.asf.websigner.xmldsig.XmlHashExtraData;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;

import org.apache.xml.security.Init;
import org.apache.xml.security.algorithms.JCEMapper;
import org.apache.xml.security.c14n.Canonicalizer;
import org.apache.xml.security.signature.XMLSignature;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import dratefen.XMLUtil;

/**
 * <code>SignedDoc</code> is the XAdES model of one document: the original XML (if any), the
 * signed data files and the signatures. It makes new signatures (generateSignature) and keeps
 * the verification status of each one.
 */
public class SignedDoc implements Serializable {
    private static final long serialVersionUID = 1L;

    /** XAdES v1.2.2 namespace */
    public static final String XMLNS_ETSI = "http://uri.etsi.org/01903/v1.2.2#";
    public static final String XMLNS_XMLDSIG = "http://www.w3.org/2000/09/xmldsig#";

    private String m_format;
    private String m_version;
    /** Number the Ids of new signatures start from */
    private int m_firstSignatureNumber;
    private String m_encoding = "UTF-8";
    private Document m_originalDocument;
    private ArrayList m_dataFiles = new ArrayList();
    private ArrayList m_signatures = new ArrayList();
    /**
     * These are statuses stored as Integers. setInvalidSignature keeps them at the same positions
     * as m_signatures, while addElementToInvalidSignatures only appends.
     */
    private Vector m_invalidSignatures = new Vector();
    private String m_prefixXMLSig = "ds";
    private String m_prefixXades = "xades";
    private String m_nsPrefixXades = XMLNS_ETSI;

    public SignedDoc(String format, String version, int firstSignatureNumber) {
        m_format = format;
        m_version = version;
        m_firstSignatureNumber = firstSignatureNumber;
    }

    public static String getXmlns_etsiURI() {
        return XMLNS_ETSI;
    }

    public String getFormat() {
        return m_format;
    }

    public String getVersion() {
        return m_version;
    }

    public String getEncoding() {
        return m_encoding;
    }

    public void setEncoding(String encoding) {
        m_encoding = encoding;
    }

    public Document getOriginalDocument() {
        return m_originalDocument;
    }

    public void setOriginalDocument(Document doc) {
        m_originalDocument = doc;
    }

    public String getPrefixXMLSig() {
        return m_prefixXMLSig;
    }

    public void setPrefixXMLSig(String prefix) {
        m_prefixXMLSig = prefix;
    }

    public String getPrefixXades() {
        return m_prefixXades;
    }

    public void setPrefixXades(String prefix) {
        m_prefixXades = prefix;
    }

    /** Namespace URI bound to the XAdES prefix */
    public String getNsPrefixXades() {
        return m_nsPrefixXades;
    }

    public void setNsPrefixXades(String ns) {
        m_nsPrefixXades = ns;
    }

    public int countDataFiles() {
        return m_dataFiles.size();
    }

    public DataFile getDataFile(int index) {
        return (DataFile) m_dataFiles.get(index);
    }

    public void addDataFile(DataFile df) {
        m_dataFiles.add(df);
    }

    public int countSignatures() {
        return m_signatures.size();
    }

    public Signature getSignature(int index) {
        return (Signature) m_signatures.get(index);
    }

    public void addSignature(Signature sig) {
        m_signatures.add(sig);
    }

    /** The signature whose SignatureValue has the given Id, or null */
    public Signature getSignatureBySigValId(String sigValId) {
        for (int i = 0; i < m_signatures.size(); i++) {
            Signature sig = getSignature(i);
            // sigValId must not be null. Signatures that have no SignatureValue are skipped.
            if (sig.getSignatureValue() != null && sigValId.equals(sig.getSignatureValue().getId()))
                return sig;
        }
        return null;
    }

    /**
     * The signatures no other signature counter-signs yet: the ends of the chains a
     * sequential signature counter-signs.
     */
    public ArrayList getTopSignatures() {
        ArrayList top = new ArrayList();
        for (int i = 0; i < m_signatures.size(); i++) {
            Signature sig = getSignature(i);
            String sigValId = sig.getSignatureValue() == null ? null : sig.getSignatureValue().getId();
            boolean counterSigned = false;
            // A signature is counted as counter-signed when any signature has a counter-reference
            // with the URI "#" plus its SignatureValue Id. For example, if S2 has a
            // counter-reference to #Signature-1-SIG, then only S2 is returned out of S1 and S2. A
            // signature with no SignatureValue Id never enters this loop, so it is always
            // returned.
            for (int j = 0; j < m_signatures.size() && !counterSigned && sigValId != null; j++) {
                SignedInfo si = getSignature(j).getSignedInfo();
                for (int k = 0; si != null && k < si.countReferences(); k++) {
                    Reference ref = si.getReference(k);
                    if (ref.isCounterReference() && ref.getUri().equals("#" + sigValId))
                        counterSigned = true;
                }
            }
            if (!counterSigned)
                top.add(sig);
        }
        return top;
    }

    /** Stores a verification status at the end of the list */
    public void addElementToInvalidSignatures(Integer status) {
        m_invalidSignatures.addElement(status);
    }

    /** Sets the verification status of signature index (the list grows as needed) */
    public void setInvalidSignature(Integer status, int index) {
        // The list is padded with zeros up to the index. From size 1 with index 3, zeros are added
        // at positions 1, 2 and 3, and position 3 is then set.
        while (m_invalidSignatures.size() <= index)
            m_invalidSignatures.addElement(new Integer(0));
        m_invalidSignatures.set(index, status);
    }

    public Vector getInvalidSignatures() {
        return m_invalidSignatures;
    }

    /** The DataFile a Reference points at ("" whole document, "#Id", or an external URI) */
    public DataFile getDataFileOfReference(Reference ref) {
        String uri = ref.getUri();
        // A leading # is dropped, so #Obj matches the DataFile with Id Obj. The empty URI matches
        // a DataFile whose Id is null or empty, and an external URI is compared whole. The first
        // match wins.
        String id = uri.startsWith("#") ? uri.substring(1) : uri;
        for (int i = 0; i < m_dataFiles.size(); i++) {
            DataFile df = getDataFile(i);
            String dfId = df.getId() == null ? "" : df.getId();
            if (dfId.equals(id))
                return df;
        }
        return null;
    }

    /**
     * Digest of data with a digest algorithm given as XMLDSig URI or JCE name.
     */
    public static byte[] digest(byte[] data, String algorithm) throws Exception {
        String jce = XMLUtil.toJceAlgorithm(algorithm);
        // When toJceAlgorithm returns null, the name is passed on as it is, so a JCE name such as
        // SHA-256 also works. An unknown name makes MessageDigest throw NoSuchAlgorithmException.
        MessageDigest md = MessageDigest.getInstance(jce != null ? jce : algorithm);
        return md.digest(data);
    }

    public static boolean compareDigests(byte[] dig1, byte[] dig2) {
        // A null on either side counts as a mismatch, not as equality.
        return dig1 != null && dig2 != null && Arrays.equals(dig1, dig2);
    }

    /**
     * Creates the data files a new signature signs.
     *
     * @param signType 0 enveloped, 1 enveloping, 2 detached internal, 3 detached external
     * @param ids Id of the element signed ("" none); for type 3 the URI of the external data
     * @param data the data
     * @param parser parser for XML data
     * @return false if the data files can't be made for these arguments
     */
    public boolean generateDataFiles(int signType, String[] ids, byte[] data, DocumentBuilder parser, boolean useKeyValue) {
        // Only the first Id is used. Without any Id, the empty Id stands for the whole document.
        String id = (ids == null || ids.length == 0 || ids[0] == null) ? "" : ids[0];
        DataFile df;
        switch (signType) {
        case 0:
        case 2:
            // Enveloped and internal detached signatures need XML data. Type 2 also needs an
            // element with the given Id in the document.
            if (m_originalDocument == null) {
                Util.log(Util.ERROR, "SignedDoc", "generateDataFiles", "Los datos no son XML");
                return false;
            }
            if (signType == 2 && XMLUtil.findElementByIdInDocument(m_originalDocument, id) == null) {
                Util.log(Util.ERROR, "SignedDoc", "generateDataFiles", "No existe el elemento con Id " + id);
                return false;
            }
            df = new DataFile(this, id, m_originalDocument);
            break;
        case 1:
            if (id.equals(""))
                id = "Object-" + (m_firstSignatureNumber + countDataFiles());
            // XML data is wrapped as the document itself, and anything else is wrapped as
            // octet-stream bytes, which toXML writes in Base64.
            if (m_originalDocument != null) {
                df = new DataFile(this, id, m_originalDocument);
            } else {
                df = new DataFile(this, id, data);
                df.setMimeType("application/octet-stream");
            }
            break;
        case 3:
            if (id.equals("")) {
                Util.log(Util.ERROR, "SignedDoc", "generateDataFiles", "Falta la URI de los datos externos");
                return false;
            }
            df = new DataFile(this, id, data);
            df.setMimeType("application/octet-stream");
            break;
        default:
            // An unknown type returns false and adds no DataFile.
            return false;
        }
        addDataFile(df);
        return true;
    }

    /**
     * Makes a new signature over the data files (and, for a sequential signature, over the
     * SignatureValue of each signature in cosignature), signs it with cert's key and adds it
     * as the last signature.
     *
     * @param estilo XAdES form: null, "" or "BES" for XAdES-BES; "EPES" for XAdES-EPES with an
     *            implied policy; any other value is the URI of the signature policy (XAdES-EPES)
     * @param algoritmo signature algorithm, as XMLDSig URI or JCE name (SHA1withRSA...)
     * @return false if the signature can't be made
     */
    public boolean generateSignature(byte[] data, int signType, StructureCertificates cert, boolean enveloped,
            ArrayList cosignature, Hashtable additionalNS, String estilo, String[] roles,
            boolean envelopedCoSignature, String algoritmo, String xadesVersion, boolean useKeyValue,
            XmlHashExtraData hashExtraData, String encoding, boolean detachedInternalEnveloping,
            String[] idFirma, Node[] nodesToBeSigned) throws Exception {
        // This must run before JCEMapper and Canonicalizer are used.
        Init.init();
        X509Certificate x509 = cert.getCertificate();
        PrivateKey key = cert.getPrivateKey();

        String sigMethod = algoritmo;
        // algoritmo is first read as a URI. If JCEMapper does not know it, it is read as a JCE
        // name instead; for example, SHA256withRSA maps to the RSA-SHA256 URI and then to its JCE
        // ID.
        String jceSigAlg = JCEMapper.translateURItoJCEID(algoritmo);
        if (jceSigAlg == null) {
            sigMethod = signatureMethodUri(algoritmo);
            jceSigAlg = JCEMapper.translateURItoJCEID(sigMethod);
        }
        if (sigMethod == null || jceSigAlg == null) {
            Util.log(Util.ERROR, "SignedDoc", "generateSignature", "Algoritmo no soportado: " + algoritmo);
            return false;
        }
        // SHA-256 is used as the digest when the method URI contains sha256, and SHA-1 is used
        // otherwise, for MD5 signatures as well.
        String digestAlg = sigMethod.toLowerCase().indexOf("sha256") >= 0
                ? "http://www.w3.org/2001/04/xmlenc#sha256" : "http://www.w3.org/2000/09/xmldsig#sha1";

        Signature sig = new Signature(this);
        // The Id is set before anything else because the reference Ids, the KeyInfo Id and the
        // SignatureValue Id are all derived from it.
        sig.setId(newSignatureId());
        SignedInfo si = new SignedInfo(sig, sigMethod, Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS);
        sig.setSignedInfo(si);
        SignedProperties sp = new SignedProperties(sig, x509, digestAlg, roles);
        sig.setSignedProperties(sp);

        // References to the data
        if (!useKeyValue) {
            // With useKeyValue set, no data references are made, so only hashExtraData or
            // cosignature can supply references.
            for (int i = 0; i < countDataFiles(); i++) {
                DataFile df = getDataFile(i);
                int refType = signType;
                // A sequential signature skips every DataFile and signs only the SignatureValues
                // of the signatures in cosignature.
                if (cosignature != null) {
                    continue;
                }
                // External detached data whose body is a Document is referenced as internal
                // detached, type 2.
                if (refType == 3 && df.getBody() instanceof Document) {
                    refType = 2;
                }
                // For example, Signature-1-Ref0. The same Id ties the DataObjectFormat's MIME type
                // to this reference.
                String refId = sig.getId() + "-Ref" + i;
                Reference ref = new Reference(si, df, refType, refId, digestAlg, null, true);
                si.addReference(ref);
                sp.addDataObjectFormat(refId, df.getMimeType());
            }
        }
        if (hashExtraData != null) {
            Vector transforms = new Vector();
            if (hashExtraData.getATransforms() != null)
                transforms.addAll(Arrays.asList(hashExtraData.getATransforms()));
            // This reference carries a digest computed outside this class. Its URI, type and
            // transforms are used as given.
            Reference ref = new Reference(si, hashExtraData.getDigest(), hashExtraData.getSRefUri(), transforms,
                    hashExtraData.getATransformsParams(), digestAlg, hashExtraData.getSRefType());
            ref.setId(hashExtraData.getSRefId());
            si.addReference(ref);
        }
        // Sequential signature: counter-sign the SignatureValue of each given signature
        if (cosignature != null) {
            for (int i = 0; i < cosignature.size(); i++) {
                Signature parent = (Signature) cosignature.get(i);
                String sigValId = parent.getSignatureValue().getId();
                // The parent's SignatureValue has to be present by Id in the original document.
                // Its canonical form is what gets digested.
                Node sv = XMLUtil.findElementByIdInDocument(m_originalDocument, sigValId);
                byte[] c14n = Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS).canonicalizeSubtree(sv);
                Reference ref = new Reference(si, "#" + sigValId, digestAlg, digest(c14n, digestAlg),
                        Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS);
                ref.setCounterReference(true);
                si.addReference(ref);
            }
        }
        // Returning here leaves this SignedDoc and the signatures in cosignature unchanged,
        // because nothing has been added yet.
        if (si.countReferences() == 0) {
            Util.log(Util.ERROR, "SignedDoc", "generateSignature", "No hay nada que firmar");
            return false;
        }

        if (estilo != null && !estilo.equals("") && !estilo.equalsIgnoreCase("BES")) {
            // EPES asks for the policy without a URI argument, and any other value is passed on as
            // the policy URI. A null result aborts the signature.
            if (sig.addXadesEPES(estilo.equalsIgnoreCase("EPES") ? null : estilo, digestAlg) == null) {
                Util.log(Util.ERROR, "SignedDoc", "generateSignature", "No se pudo obtener la politica " + estilo);
                return false;
            }
        }
        Reference spRef = new Reference(si, sp, digestAlg);
        // The empty digest and the empty signature value below are placeholders, so that toXML can
        // write the signature before the real values exist.
        spRef.setDigestValue(new byte[0]);
        si.addReference(spRef);
        sig.setKeyInfo(new KeyInfo(sig, x509, useKeyValue));
        sig.setSignatureValue(new byte[0]);

        // Digests of the same-document references, computed where the signature will stand
        boolean includeCert = true;
        // The signature is placed where it will finally stand, so that the empty URI and #Id URIs
        // resolve against the same document, and the same signature siblings, that a verifier will
        // see.
        Element sigElem = placeSignature(sig, signType, enveloped, cosignature, includeCert);
        XMLSignature xmlSig = new XMLSignature(sigElem, "");
        for (int i = 0; i < si.countReferences(); i++) {
            Reference ref = si.getReference(i);
            // Only same-document references are recomputed; external references keep the digest
            // made when they were built. This relies on the placed SignedInfo listing references
            // in the same order as si.
            if (ref.getUri().equals("") || ref.getUri().startsWith("#")) {
                org.apache.xml.security.signature.Reference xref = xmlSig.getSignedInfo().item(i);
                xref.generateDigestValue();
                ref.setDigestValue(xref.getDigestValue());
            }
        }

        // Signature value over the canonical SignedInfo, in place
        sigElem = placeSignature(sig, signType, enveloped, cosignature, includeCert);
        Element signedInfo = (Element) sigElem.getElementsByTagNameNS(XMLNS_XMLDSIG, "SignedInfo").item(0);
        byte[] c14nSignedInfo = Canonicalizer.getInstance(si.getCanonicalizationMethod()).canonicalizeSubtree(signedInfo);
        java.security.Signature signer = java.security.Signature.getInstance(jceSigAlg);
        signer.initSign(key);
        signer.update(c14nSignedInfo);
        sig.setSignatureValue(signer.sign());

        if (cosignature != null) {
            // The new signature is also stored under each parent's UnsignedProperties, which is
            // created when the parent has none.
            sig.setEnvelopedCounterSig(enveloped);
            for (int i = 0; i < cosignature.size(); i++) {
                Signature parent = (Signature) cosignature.get(i);
                if (parent.getUnsignedProperties() == null)
                    parent.setUnsignedProperties(new UnsignedProperties(parent));
                parent.getUnsignedProperties().addCounterSignature(sig);
            }
        }
        // The signature is appended last. Because newSignatureId counts signatures, the next
        // signature gets a higher number.
        addSignature(sig);
        return true;
    }

    /**
     * The ds:Object holding the data file a signature's data reference points at, or null.
     */
    public Node generateObject(Signature sig, boolean moreSignatures) throws Exception {
        // Counter-references and the SignedProperties reference are skipped, and the first data
        // reference that has a DataFile decides the Object. The Object is parsed from
        // DataFile.toXML into a new document.
        for (int i = 0; i < sig.getSignedInfo().countReferences(); i++) {
            Reference ref = sig.getSignedInfo().getReference(i);
            if (ref.isCounterReference() || ref.isSignedProperties())
                continue;
            DataFile df = getDataFileOfReference(ref);
            if (df != null) {
                Document doc = XMLUtil.newDocumentBuilder().parse(new ByteArrayInputStream(df.toXML()));
                return doc.getDocumentElement();
            }
        }
        return null;
    }

    // Id for a new signature, not used yet in the original document
    private String newSignatureId() {
        // Numbering starts at the first signature number plus the number of signatures, and any Id
        // already present in the original document is skipped. For example, with a first number of
        // 1, one signature and an existing Signature-2, the Id becomes Signature-3.
        int n = m_firstSignatureNumber + countSignatures();
        String id = "Signature-" + n;
        while (m_originalDocument != null && XMLUtil.findElementByIdInDocument(m_originalDocument, id) != null) {
            n++;
            id = "Signature-" + n;
        }
        return id;
    }

    // Signature method URI for a JCE signature algorithm name
    private static String signatureMethodUri(String jceName) {
        if (jceName == null)
            return null;
        // Matching ignores case and hyphens, so SHA-256withRSA becomes SHA256WITHRSA. An unknown
        // name returns null, which makes generateSignature fail.
        String n = jceName.toUpperCase().replace("-", "");
        if (n.equals("SHA1WITHRSA") || n.equals("RSA"))
            return XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA1;
        if (n.equals("SHA256WITHRSA"))
            return XMLSignature.ALGO_ID_SIGNATURE_RSA_SHA256;
        if (n.equals("MD5WITHRSA"))
            return XMLSignature.ALGO_ID_SIGNATURE_NOT_RECOMMENDED_RSA_MD5;
        return null;
    }

    /**
     * Puts the signature's XML in a copy of the document it will end in (under the root
     * element of the original for enveloped/detached, as root with its Object for enveloping,
     * alone otherwise) and returns its element, with Id attributes known to the DOM.
     */
    private Element placeSignature(Signature sig, int signType, boolean enveloped, ArrayList cosignature,
            boolean includeCert) throws Exception {
        DocumentBuilder parser = XMLUtil.newDocumentBuilder();
        Document sigDoc = parser.parse(new ByteArrayInputStream(sig.toXML(includeCert)));
        Document target;
        Element sigElem;
        // When there is no cosignature and the data is XML, a type 0, 2 or 3 signature is appended
        // as the last child of the root element of a copy of the original document.
        if (cosignature == null && m_originalDocument != null && (signType == 0 || signType == 2 || signType == 3)) {
            target = (Document) m_originalDocument.cloneNode(true);
            sigElem = (Element) target.importNode(sigDoc.getDocumentElement(), true);
            target.getDocumentElement().appendChild(sigElem);
        } else if (cosignature != null && m_originalDocument != null) {
            target = (Document) m_originalDocument.cloneNode(true);
            sigElem = (Element) target.importNode(sigDoc.getDocumentElement(), true);
            target.getDocumentElement().appendChild(sigElem);
        } else {
            target = sigDoc;
            sigElem = sigDoc.getDocumentElement();
            // For an enveloping signature, the data Object is inserted before the first ds:Object
            // of the signature. When there is none, insertBefore with null appends it at the end.
            if (signType == 1) {
                Node object = generateObject(sig, false);
                if (object != null) {
                    Node qp = sigElem.getElementsByTagNameNS(XMLNS_XMLDSIG, "Object").item(0);
                    sigElem.insertBefore(target.importNode(object, true), qp);
                }
            }
        }
        // A parsed document has no ID attributes without a schema, so they are declared here to
        // let #Id references resolve.
        markIds(target.getDocumentElement());
        return sigElem;
    }

    /** Declares the Id/ID/id attributes of every element as XML IDs, so references resolve */
    public static void markIds(Element elem) {
        NamedNodeMap atts = elem.getAttributes();
        for (int i = 0; i < atts.getLength(); i++) {
            String name = atts.item(i).getNodeName();
            // Only attribute names exactly Id, ID or id count, so a prefixed name such as x:Id is
            // not marked. The recursion goes as deep as the element tree.
            if (name.equals("Id") || name.equals("ID") || name.equals("id"))
                elem.setIdAttribute(name, true);
        }
        NodeList children = elem.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE)
                markIds((Element) children.item(i));
        }
    }
}
