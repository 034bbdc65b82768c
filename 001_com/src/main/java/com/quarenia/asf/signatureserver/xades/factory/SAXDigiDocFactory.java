/*
 * Parses XML bytes into a DOM document and builds a SignedDoc from every XMLDSig Signature element
 * in it, keeping the parsed document as the original so the signed data stays reachable. read does
 * the DOM work for all public entry points: it records the encoding and namespace prefixes, turns
 * each ds:Signature into a Signature through readSignature (with readPolicy for a signature
 * policy), and links nested counter-signatures to the signature that holds them. The readSignedDoc
 * overload for adding a signature then copies the first signature's data references into DataFile
 * objects. The static helpers child, firstDescendant, attr and text return null on a null
 * argument, so chained lookups on absent elements yield null instead of failing at the lookup.
 */
package com.quarenia.asf.signatureserver.xades.factory;

import com.quarenia.asf.signatureserver.xades.data.DataFile;
import com.quarenia.asf.signatureserver.xades.data.KeyInfo;
import com.quarenia.asf.signatureserver.xades.data.Reference;
import com.quarenia.asf.signatureserver.xades.data.Signature;
import com.quarenia.asf.signatureserver.xades.data.SignatureValue;
import com.quarenia.asf.signatureserver.xades.data.SignedDoc;
import com.quarenia.asf.signatureserver.xades.data.SignedInfo;
import com.quarenia.asf.signatureserver.xades.data.SignedProperties;
import com.quarenia.asf.signatureserver.xades.data.UnsignedProperties;
import com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType;
import com.quarenia.asf.signatureserver.xades.jaxball.DigestMethodType;
import com.quarenia.asf.signatureserver.xades.jaxball.IdentifierType;
import com.quarenia.asf.signatureserver.xades.jaxball.ObjectFactory;
import com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifierType;
import com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdType;
import com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier;
import com.quarenia.asf.signatureserver.xades.jaxball.Transform;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformType;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformsType;
import com.quarenia.asf.signatureserver.xades.util.Base64Util;
import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;
import com.quarenia.asf.websigner.util.Util;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.xml.security.Init;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import dratefen.XMLUtil;

/**
 * Reads an XML document with XMLDSig/XAdES signatures into the SignedDoc model: the document
 * itself, and for each ds:Signature its SignedInfo, SignatureValue, KeyInfo, SignedProperties
 * and counter-signatures.
 */
public class SAXDigiDocFactory implements DigiDocFactory {

    /**
     * Elements are matched by this namespace URI and their local name, so any prefix the document
     * uses is accepted.
     */
    private static final String DS = "http://www.w3.org/2000/09/xmldsig#";

    public void init() {
        // read calls Init.init itself as well, so parsing works without calling this first.
        Init.init();
    }

    public SignedDoc readSignedDoc(byte[] b) {
        // Goes through the two-argument overload, so line endings are kept and any failure is
        // logged and turned into null.
        return readSignedDoc(b, false);
    }

    public SignedDoc readSignedDoc(byte[] b, boolean canonicalize) {
        try {
            // Any exception, such as a parse error or a missing signature Id, is logged with its
            // message and null is returned, so callers must check for null.
            return readSignedDoc(b, canonicalize, false);
        } catch (Exception ex) {
            Util.log(Util.ERROR, "SAXDigiDocFactory", "readSignedDoc", "Error: " + ex.getMessage());
            return null;
        }
    }

    public SignedDoc readSignedDoc(byte[] b, String version) {
        try {
            // Unlike the other readers, this one stores the caller's version string on the
            // SignedDoc. The encoding is left to XMLUtil.extractEncoding with "UTF-8" as the
            // default argument.
            return read(b, version, null);
        } catch (Exception ex) {
            Util.log(Util.ERROR, "SAXDigiDocFactory", "readSignedDoc", "Error: " + ex.getMessage());
            return null;
        }
    }

    /**
     * Reads a signed document to verify it.
     *
     * @param canonicalize not used by this reader: the signed data are kept as parsed
     * @param convEndLines true turns CR LF into LF before parsing
     */
    public SignedDoc readSignedDoc(byte[] b, boolean canonicalize, boolean convEndLines)
            throws DigiDocException, JAXBException {
        if (convEndLines) {
            // Converting before parsing changes the bytes that both the DOM and the stored
            // original are built from; for example, "a\r\nb" becomes "a\nb".
            b = convertEndLines(b);
        }
        return read(b, "1.3", null);
    }

    /**
     * Reads a signed document to add a signature to it. The data references of its first
     * signature become the SignedDoc's data files, so a parallel signature signs the same data.
     *
     * @param algorithm signature algorithm of the new signature (not needed to read)
     * @param encoding document encoding
     * @param useKeyValue true: no data files are made
     */
    public SignedDoc readSignedDoc(byte[] b, String algorithm, String encoding, boolean useKeyValue)
            throws DigiDocException, JAXBException {
        // A non-null encoding overrides the one detected in the bytes.
        SignedDoc sigDoc = read(b, "1.3", encoding);
        if (!useKeyValue && sigDoc.countSignatures() > 0) {
            SignedInfo si = sigDoc.getSignature(0).getSignedInfo();
            ObjectFactory of = new ObjectFactory();
            for (int i = 0; i < si.countReferences(); i++) {
                Reference ref = si.getReference(i);
                // Counter-signature and SignedProperties references point at parts of the
                // signature, not at signed data, so they produce no DataFile.
                if (ref.isCounterReference() || ref.isSignedProperties())
                    continue;
                String uri = ref.getUri();
                // A same-document URI "#doc1" becomes the DataFile id "doc1", while any other URI
                // is kept as written. Every DataFile refers to the parsed original document.
                DataFile df = new DataFile(sigDoc, uri.startsWith("#") ? uri.substring(1) : uri,
                        sigDoc.getOriginalDocument());
                String[] tr = ref.getTransforms();
                String[] params = ref.getTransformsParams();
                for (int j = 0; tr != null && j < tr.length; j++) {
                    Transform t = of.createTransform();
                    t.setAlgorithm(tr[j]);
                    // tr and params are parallel arrays from readSignature, with index j of one
                    // matching index j of the other. An empty parameter means the transform had no
                    // XPath, so only its algorithm is copied.
                    if (params != null && params[j] != null && !params[j].equals(""))
                        t.getContent().add(params[j]);
                    df.addTransform(t);
                }
                sigDoc.addDataFile(df);
            }
        }
        return sigDoc;
    }

    /** Checks that the certificate is within its validity period */
    public boolean verifyCertificate(X509Certificate cert) {
        try {
            cert.checkValidity();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /** This reader holds no CA certificates, so no issuer is ever found: null. */
    public X509Certificate findCAforCertificate(X509Certificate cert) {
        return null;
    }

    private SignedDoc read(byte[] b, String version, String encoding) throws DigiDocException, JAXBException {
        Init.init();
        SignedDoc sigDoc = new SignedDoc("DIGIDOC-XML", version, 1);
        sigDoc.setEncoding(encoding != null ? encoding : XMLUtil.extractEncoding(b, "UTF-8"));
        Document doc;
        try {
            doc = XMLUtil.newDocumentBuilder().parse(new ByteArrayInputStream(b));
        } catch (Exception ex) {
            throw new DigiDocException(75, "Error parsing the signed document: " + ex.getMessage(), ex);
        }
        // SignedDoc.markIds is applied to the root before the document is stored, so the stored
        // original is the marked tree.
        SignedDoc.markIds(doc.getDocumentElement());
        sigDoc.setOriginalDocument(doc);

        // getElementsByTagNameNS returns matches at any depth in document order, so nested
        // counter-signatures are included and always come after the signature that contains them.
        NodeList sigs = doc.getElementsByTagNameNS(DS, "Signature");
        for (int i = 0; i < sigs.getLength(); i++) {
            Element sigElem = (Element) sigs.item(i);
            // Only the first signature sets the XMLDSig and XAdES prefixes and the XAdES namespace
            // used when new XML is written; a missing prefix is stored as the empty string.
            // QualifyingProperties is looked up in any namespace.
            if (i == 0) {
                sigDoc.setPrefixXMLSig(sigElem.getPrefix() == null ? "" : sigElem.getPrefix());
                Element qp = firstDescendant(sigElem, null, "QualifyingProperties");
                if (qp != null) {
                    sigDoc.setPrefixXades(qp.getPrefix() == null ? "" : qp.getPrefix());
                    sigDoc.setNsPrefixXades(qp.getNamespaceURI());
                }
            }
            Signature sig = readSignature(sigDoc, sigElem);
            // Counter-signatures are also added to the top-level list, so countSignatures includes
            // them.
            sigDoc.addSignature(sig);
            // A signature inside a CounterSignature belongs to the signature that holds it
            Node parent = sigElem.getParentNode();
            if (parent != null && "CounterSignature".equals(parent.getLocalName())) {
                Node holder = parent;
                // Walks up from the CounterSignature element to the nearest enclosing
                // ds:Signature, then matches it by Id against the signatures already read;
                // document order guarantees that the holder was added earlier. If no Id matches,
                // the counter-signature stays only in the top-level list.
                while (holder != null && !(DS.equals(holder.getNamespaceURI()) && "Signature".equals(holder.getLocalName())))
                    holder = holder.getParentNode();
                for (int j = 0; holder != null && j < sigDoc.countSignatures(); j++) {
                    Signature h = sigDoc.getSignature(j);
                    if (h.getId() != null && h.getId().equals(((Element) holder).getAttribute("Id"))) {
                        // UnsignedProperties is created on first need, so a holder with several
                        // counter-signatures collects them all in one object.
                        if (h.getUnsignedProperties() == null)
                            h.setUnsignedProperties(new UnsignedProperties(h));
                        h.getUnsignedProperties().addCounterSignature(sig);
                    }
                }
            }
        }
        return sigDoc;
    }

    private Signature readSignature(SignedDoc sigDoc, Element sigElem) throws DigiDocException, JAXBException {
        Signature sig = new Signature(sigDoc);
        String id = sigElem.getAttribute("Id");
        // getAttribute returns "" for an absent attribute, so both a missing and an empty Id are
        // rejected.
        if (id.equals(""))
            throw new DigiDocException(36, "Id is a required attribute", null);
        sig.setId(id);

        Element siElem = child(sigElem, DS, "SignedInfo");
        if (siElem == null)
            throw new DigiDocException(37, "SignedInfo is required", null);
        // Missing SignatureMethod or CanonicalizationMethod elements give null algorithms here;
        // SignedInfo.validate reports them later rather than this reader.
        SignedInfo si = new SignedInfo(sig, attr(child(siElem, DS, "SignatureMethod"), "Algorithm"),
                attr(child(siElem, DS, "CanonicalizationMethod"), "Algorithm"));
        sig.setSignedInfo(si);
        for (Node n = siElem.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Only direct children with the local name Reference count, in any namespace and in
            // document order, which keeps the signature's reference order.
            if (!(n instanceof Element) || !"Reference".equals(n.getLocalName()))
                continue;
            Element refElem = (Element) n;
            Vector transforms = new Vector();
            Vector params = new Vector();
            Element trs = child(refElem, DS, "Transforms");
            for (Node t = trs == null ? null : trs.getFirstChild(); t != null; t = t.getNextSibling()) {
                if (t instanceof Element && "Transform".equals(t.getLocalName())) {
                    transforms.add(((Element) t).getAttribute("Algorithm"));
                    Element xpath = child((Element) t, DS, "XPath");
                    // The XPath is rebuilt as a string with its original tag name, and & is
                    // escaped before < so that the &lt; produced is not escaped again. For
                    // example, text a<b&c in ds:XPath becomes <ds:XPath>a&lt;b&amp;c</ds:XPath>. A
                    // Transform without an XPath adds "", which keeps params aligned with
                    // transforms.
                    params.add(xpath == null ? "" : "<" + xpath.getTagName() + ">"
                            + text(xpath).replace("&", "&amp;").replace("<", "&lt;") + "</" + xpath.getTagName() + ">");
                }
            }
            String type = refElem.getAttribute("Type");
            // The DigestValue and DigestMethod come from direct children of the Reference, and an
            // absent Type becomes null rather than "".
            Reference ref = new Reference(si, Base64Util.decode(text(child(refElem, DS, "DigestValue"))),
                    refElem.getAttribute("URI"), transforms, (String[]) params.toArray(new String[0]),
                    attr(child(refElem, DS, "DigestMethod"), "Algorithm"), type.equals("") ? null : type);
            if (refElem.hasAttribute("Id"))
                ref.setId(refElem.getAttribute("Id"));
            // Type URIs are matched by suffix, so only the trailing fragment decides whether this
            // reference covers SignedProperties or a countersigned signature.
            if (type.endsWith("#SignedProperties"))
                ref.setSignedProperties(true);
            if (type.endsWith("#CountersignedSignature"))
                ref.setCounterReference(true);
            si.addReference(ref);
        }

        Element svElem = child(sigElem, DS, "SignatureValue");
        // A missing SignatureValue element gives a SignatureValue with null bytes and a null Id.
        SignatureValue sv = new SignatureValue(sig, svElem == null ? null : Base64Util.decode(text(svElem)), sig);
        sv.setId(svElem == null || !svElem.hasAttribute("Id") ? null : svElem.getAttribute("Id"));
        sig.setSignatureValue(sv);

        Element kiElem = child(sigElem, DS, "KeyInfo");
        if (kiElem != null) {
            KeyInfo ki = new KeyInfo(sig, null, false);
            ki.setId(kiElem.hasAttribute("Id") ? kiElem.getAttribute("Id") : null);
            // The certificate, issuer-serial and SKI are each the first match at any depth under
            // KeyInfo. A certificate that fails to decode or parse aborts the whole read.
            Element certElem = firstDescendant(kiElem, DS, "X509Certificate");
            if (certElem != null) {
                try {
                    ki.setSignersCertificate((X509Certificate) CertificateFactory.getInstance("X.509")
                            .generateCertificate(new ByteArrayInputStream(Base64Util.decode(text(certElem)))));
                } catch (Exception ex) {
                    throw new DigiDocException(74, "Error reading the certificate: " + ex.getMessage(), ex);
                }
            }
            Element isElem = firstDescendant(kiElem, DS, "X509IssuerSerial");
            if (isElem != null) {
                ki.setIssuerSerial(text(child(isElem, DS, "X509IssuerName")),
                        new BigInteger(text(child(isElem, DS, "X509SerialNumber")).trim()));
            }
            Element skiElem = firstDescendant(kiElem, DS, "X509SKI");
            if (skiElem != null)
                ki.setSki(Base64Util.decode(text(skiElem)));
            sig.setKeyInfo(ki);
        }

        Element spElem = firstDescendant(sigElem, null, "SignedProperties");
        // firstDescendant also reaches SignedProperties inside nested counter-signatures; isOwn
        // keeps only the one whose nearest ds:Signature ancestor is this signature.
        if (spElem != null && isOwn(spElem, sigElem)) {
            SignedProperties sp = new SignedProperties(sig);
            sp.setId(spElem.getAttribute("Id"));
            Element st = firstDescendant(spElem, null, "SigningTime");
            if (st != null) {
                try {
                    // The text is parsed as an xsd:dateTime through XMLGregorianCalendar, so a
                    // time-zone offset in the value is honored. Unparseable text raises a
                    // DigiDocException that quotes it.
                    sp.setSigningTime(DatatypeFactory.newInstance().newXMLGregorianCalendar(text(st).trim())
                            .toGregorianCalendar().getTime());
                } catch (Exception ex) {
                    throw new DigiDocException(76, "Wrong SigningTime: " + text(st), ex);
                }
            }
            Element cert = firstDescendant(spElem, null, "Cert");
            if (cert != null) {
                Element cd = firstDescendant(cert, null, "CertDigest");
                Element is = firstDescendant(cert, null, "IssuerSerial");
                // The digest method, digest value, issuer name and serial number are looked up at
                // any depth below CertDigest and IssuerSerial in the XMLDSig namespace.
                sp.setCertId(attr(firstDescendant(cd, DS, "DigestMethod"), "Algorithm"),
                        Base64Util.decode(text(firstDescendant(cd, DS, "DigestValue"))),
                        text(firstDescendant(is, DS, "X509IssuerName")),
                        new BigInteger(text(firstDescendant(is, DS, "X509SerialNumber")).trim()));
            }
            Element roles = firstDescendant(spElem, null, "ClaimedRoles");
            if (roles != null) {
                Vector v = new Vector();
                // Every element child of ClaimedRoles counts as a role whatever its name, and the
                // roles keep their document order.
                for (Node r = roles.getFirstChild(); r != null; r = r.getNextSibling())
                    if (r instanceof Element)
                        v.add(text((Element) r));
                sp.setClaimedRoles((String[]) v.toArray(new String[0]));
            }
            Element pol = firstDescendant(spElem, null, "SignaturePolicyIdentifier");
            if (pol != null)
                sp.setSignaturePolicyIdentifier(readPolicy(pol));
            sig.setSignedProperties(sp);
        }
        return sig;
    }

    private SignaturePolicyIdentifier readPolicy(Element pol) throws JAXBException {
        ObjectFactory of = new ObjectFactory();
        SignaturePolicyIdentifier spi = of.createSignaturePolicyIdentifier();
        // An implied policy returns at once with only SignaturePolicyImplied set, and
        // SignaturePolicyId is not read in that case.
        if (firstDescendant(pol, null, "SignaturePolicyImplied") != null) {
            spi.setSignaturePolicyImplied(of.createAnyType());
            return spi;
        }
        Element polId = firstDescendant(pol, null, "SignaturePolicyId");
        SignaturePolicyIdType spit = of.createSignaturePolicyIdType();
        ObjectIdentifierType oit = of.createObjectIdentifierType();
        IdentifierType ident = of.createIdentifierType();
        ident.setValue(text(firstDescendant(polId, null, "Identifier")).trim());
        oit.setIdentifier(ident);
        spit.setSigPolicyId(oit);
        Element trs = firstDescendant(polId, DS, "Transforms");
        if (trs != null) {
            TransformsType tt = of.createTransformsType();
            for (Node t = trs.getFirstChild(); t != null; t = t.getNextSibling()) {
                if (t instanceof Element && "Transform".equals(t.getLocalName())) {
                    TransformType transform = of.createTransformType();
                    transform.setAlgorithm(((Element) t).getAttribute("Algorithm"));
                    Element xpath = child((Element) t, DS, "XPath");
                    if (xpath != null)
                        transform.getContent().add(of.createTransformTypeXPath(text(xpath)));
                    tt.getTransform().add(transform);
                }
            }
            spit.setTransforms(tt);
        }
        Element hash = firstDescendant(polId, null, "SigPolicyHash");
        DigestAlgAndValueType dav = of.createDigestAlgAndValueType();
        DigestMethodType dm = of.createDigestMethodType();
        dm.setAlgorithm(attr(firstDescendant(hash, DS, "DigestMethod"), "Algorithm"));
        dav.setDigestMethod(dm);
        dav.setDigestValue(Base64Util.decode(text(firstDescendant(hash, DS, "DigestValue"))));
        spit.setSigPolicyHash(dav);
        spi.setSignaturePolicyId(spit);
        return spi;
    }

    // true when elem's nearest ds:Signature ancestor is sigElem (not a counter-signature inside it)
    private static boolean isOwn(Element elem, Element sigElem) {
        Node n = elem.getParentNode();
        while (n != null && !(DS.equals(n.getNamespaceURI()) && "Signature".equals(n.getLocalName())))
            n = n.getParentNode();
        // The comparison is by identity, and it is false when elem has no ds:Signature ancestor.
        return n == sigElem;
    }

    private static Element child(Element parent, String ns, String localName) {
        if (parent == null)
            return null;
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // A null ns matches a child with that local name in any namespace. Only direct
            // children are searched, and the first match wins.
            if (n instanceof Element && localName.equals(n.getLocalName())
                    && (ns == null || ns.equals(n.getNamespaceURI())))
                return (Element) n;
        }
        return null;
    }

    private static Element firstDescendant(Element parent, String ns, String localName) {
        if (parent == null)
            return null;
        // "*" is the DOM wildcard for any namespace, and the first match at any depth in document
        // order is returned.
        NodeList nl = ns == null ? parent.getElementsByTagNameNS("*", localName)
                : parent.getElementsByTagNameNS(ns, localName);
        return nl.getLength() == 0 ? null : (Element) nl.item(0);
    }

    private static String attr(Element elem, String name) {
        return elem == null ? null : elem.getAttribute(name);
    }

    private static String text(Element elem) {
        return elem == null ? null : elem.getTextContent();
    }

    private static byte[] convertEndLines(byte[] b) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(b.length);
        for (int i = 0; i < b.length; i++) {
            // Only a CR directly followed by LF is dropped and a lone CR stays, so the bytes a CR
            // LF b CR become a LF b CR.
            if (b[i] == '\r' && i + 1 < b.length && b[i + 1] == '\n')
                continue;
            out.write(b[i]);
        }
        return out.toByteArray();
    }
}
