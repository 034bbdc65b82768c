package com.quarenia.asf.websigner.xmldsig;

import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.asf.websigner.xmldsig.bean.validator.Transform;
import com.quarenia.asf.websigner.xmldsig.dal.TransformDAL;
import com.quarenia.asf.websigner.xmldsig.dal.XMLDsigDAL;
import com.quarenia.asf.websigner.xmldsig.dal.XMLDsigDalFactory;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLAddDocumentException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLAddKeyInfoException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLCreateSignatureException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLNodeCheckException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLNodeCreateException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLSignException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLTransformationException;
import com.quarenia.tbsutil.util.BASE64Decoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.transform.TransformerException;

import lombok.SneakyThrows;

import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.utils.Constants;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import dratefen.XMLUtil;

/**
 * Holds one signing or loading session as instance state. XMLSign, XMLSignOneStep and
 * loadSignatures all overwrite error and doc without any locking, so concurrent calls on one
 * object would see each other's values.
 */
public class XMLDSigData {

    /**
     * Base Id for the Object that carries the embedded content in an enveloping signature. When
     * the content already uses an Id, the search loops append 2, 3 and so on, giving Object,
     * Object2, Object3.
     */
    public static final String ENVELOPING_SIGNATURE_ID = "Object";
    /**
     * Base Id set on the Signature element when a signing time is added. The SignatureProperty
     * Target is '#' plus the final value, such as #XMLSignature, or #XMLSignature2 after a clash.
     */
    public static final String XML_SIGNATURE_ID = "XMLSignature";

    /**
     * Base Id of the SignatureProperty that holds the signing time. A separate Reference to '#'
     * plus this Id makes that property part of the signed data.
     */
    public static final String TIMESTAMP_ID = "TimeStamp";
    /**
     * Namespace prefix that both signing methods register as the library default for the xmldsig
     * namespace. The root-element tag check and the XPath filter that recognise existing Signature
     * elements also use it.
     */
    public static final String XMLDSIG_PREFIX = "ds";
    /**
     * True if an error occurred during the last operation
     */
    private boolean error = false;

    /**
     * Signature collections
     */
    private Vector signatures = new Vector();
    /**
     * State of each signature: 0 if the signature is valid, a negative code
     * if it is invalid.
     */
    private Vector invalidSignatures = new Vector();
    /**
     * Valid certs collection
     */
    private Hashtable certificadosValidos = new Hashtable();
    /**
     * CRL collection
     */
    private Hashtable CRL = null;
    /**
     * Certificate vector
     */
    private Vector certificados = null;

    /**
     * Signing date vector
     */
    private Vector signDates = null;
    /**
     * XML form to sign
     */
    private String xml;
    /**
     * Document used for digital signature
     */
    private Document doc = null;
    /**
     * Data digitally signed
     */
    private Object data;

    /**
     * Devuelve si se han producido errores durante el proceso
     *
     * @return boolean
     */
    public boolean getError() {
        // Reflects only the most recent XMLSign, XMLSignOneStep or loadSignatures call on this
        // instance, because each of them clears the flag before starting.
        return error;
    }

    /**
     * Devuelve un objeto que nos permite comprobar firmas
     *
     * @return XMLDSigData
     */
    public static XMLDSigData getInstance(byte[] xml, boolean secuencial) {
        // Decodes the bytes with the charset name returned by Util.getEncoding and loads them into
        // a fresh instance. The instance is returned when loading failed or found at least one
        // signature, so callers must check getError() on a non-null result. A well-formed document
        // with no signatures gives null. Any Throwable, including an unknown charset name, is
        // logged and also gives null.
        try {
            XMLDSigData xs = new XMLDSigData();
            // A fresh instance guarantees that signatures and invalidSignatures start empty, so
            // their positions line up with the indexes of the signature node list.
            xs.loadSignatures(new String(xml, Util.getEncoding(xml)), secuencial);

            // Example: an unsigned document ends with error false and size 0, so null is returned.
            // Unparsable input ends with error true and is returned with an empty signature list.
            if (xs.getError() || xs.getSignatures().size() != 0) {
                return xs;
            } else {
                return null;
            }
        } catch (java.lang.Throwable e) {
            Util.log(Util.ERROR, "XMLDSigData", "getInstance", "Error construyendo el XMLDSigData object");

            return null;
        }
    }

    /**
     * Devuelve un objeto que nos permite comprobar firmas
     *
     * @return XMLDSigData
     */
    public static XMLDSigData getInstance(String xml, boolean secuencial) {
        // Same as the byte[] overload, but for text that is already decoded; loadSignatures
        // derives the encoding name itself. loadSignatures also calls this overload on the content
        // covered by each signature, which is how nested signatures are reached.
        try {
            XMLDSigData xs = new XMLDSigData();
            xs.loadSignatures(xml, secuencial);

            if (xs.getError() || xs.getSignatures().size() != 0) {
                return xs;
            } else {
                return null;
            }
        } catch (java.lang.Throwable e) {
            Util.log(Util.ERROR, "XMLDSigData", "getInstance", "Error construyendo el XMLDSigData object");

            return null;
        }
    }

    /**
     * Generación de firma
     *
     * @param xml Objeto XML
     * @param encoding Representa la codificación representada por el objeto XML
     * @param certificates Certificado con el que se va a firmar y clave privada
     * @param criptoSeq Indica si la firma múltiple es secuencial.
     * @param multifirma Indica si se va a realizar más de una firma.
     * @param criptoRef Algoritmo de resumen (SHA1, SHA256 o MD5).
     * @param detached Indica si la firma es detached
     * @param envelope Indica si es enveloped la firma (true) o enveloping
     * (false).
     * @param cainfo Indica si se añade o no información del CA.
     * @param kainfo Indica si se añade la fecha de firma.
     * @param idreferencetosign Indica el id del objeto a aplicar la firma. Si
     * es null se firmar el documento completo
     * @param parentxpath Indica donde se va a añadir la firma en caso de ser
     * enveloped-signature.
     *
     * @return String
     */
    @SneakyThrows
    public String XMLSign(String xml, String encoding, StructureCertificates certificates,
            final boolean criptoSeq, final boolean multifirma, final String criptoRef,
            final boolean detached, final boolean envelope,
            final boolean cainfo, final boolean kainfo, String idreferencetosign,
            String parentxpath, boolean hash, XmlHashExtraData extraData, final String transformAlgorithm, boolean includex500data) {

        // Signs xml and returns the signed document as text, or returns null with error set. The
        // flags must form an accepted layout. Detached or enveloping signing builds a new document
        // whose Signature holds the content in an Object or points at it externally; enveloped
        // signing, including parallel co-signing, adds a Signature into the parsed input. With
        // detached and hash set, xml is Base64 whose decoded bytes go to addDocument together with
        // extraData's reference URI, Id, Type and transforms. Lombok's @SneakyThrows lets checked
        // exceptions not caught below reach the caller without a throws clause.
        X509Certificate cert = certificates.getCertificate();
        // Cleared so that a failure from an earlier call does not show through. Every early return
        // below sets it back to true before returning null.
        error = false;

        PrivateKey key = certificates.getPrivateKey();
        // Detached content lives outside the document, so it cannot also be enveloped inside it.
        // This pair is refused before anything is parsed.
        if (detached && envelope) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                    + "la firma detached no puede ser enveloped");
            return null;

        }
        // Rules for a second signer. criptoSeq true means sequential: the whole input, which may
        // already be signed, is embedded in a new enveloping signature. criptoSeq false means
        // parallel: a sibling Signature is added in the same document. Example: multifirma with
        // criptoSeq and envelope both true is refused by the first check; multifirma with
        // criptoSeq false and envelope false is refused by the second.
        if (multifirma) {
            if (envelope && criptoSeq) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                        + "la firma múltiple secuencial debe ser enveloping");
                return null;

            }
            if (detached || !envelope) {
                if (!criptoSeq) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                            + "la firma múltiple en paralelo debe ser enveloped");
                    return null;

                }
            }
            // A sequential signer signs the whole embedded input through its Object reference, so
            // naming a specific target id is refused.
            if (criptoSeq && (idreferencetosign != null && !idreferencetosign.equals(""))) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                        + "la firma múltiple secuencial debe firmar el documento entero");
                return null;

            }
            // After this block, multifirma leaves two layouts. Sequential enveloping has criptoSeq
            // true and both envelope and detached false. Parallel enveloped has criptoSeq false,
            // envelope true and detached false.
            if (detached && criptoSeq) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                        + "no puede haber un segundo firmante secuencial con firma detached");
                return null;

            }
        }
        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Antes de crear DocumentBuilderFactory.");
        DocumentBuilder db = null;
        try {
            // The builder comes from XMLUtil. The same builder is reused for the input, for the
            // new enveloping document and for the signing-time fragment built below.
            db = XMLUtil.newDocumentBuilder();
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Generado documento xml.");
        } catch (Exception ex) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "No se ha podido generar el documento xml.");
            return null;
        }

        String BaseURI = "";
        String methodMessageDigest = "";
        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Usando algoritmo de hash " + criptoRef);
        // Names are matched exactly and case-sensitively, so only SHA1, SHA256 and MD5 are
        // accepted; anything else, such as sha256, ends the call with error set. The same
        // criptoRef later selects the RSA signature algorithm.
        if (criptoRef.equals("SHA1")) {
            methodMessageDigest = "http://www.w3.org/2000/09/xmldsig#sha1";
        } else if (criptoRef.equals("SHA256")) {
            methodMessageDigest = "http://www.w3.org/2001/04/xmlenc#sha256";
        } else if (criptoRef.equals("MD5")) {
            methodMessageDigest = "http://www.w3.org/2001/04/xmldsig-more#md5";
        } else {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Digest method not supported");
            return null;

        }

        if (detached && !hash) {

            try {
                if (xml.substring(0, xml.indexOf(":")).equals("http")) {
                    BaseURI = "";
                } else if (xml.substring(0, xml.indexOf(":")).equals("https")) {
                    BaseURI = "";
                } else if (xml.startsWith("file:///")) {
                    BaseURI = "file:///";
                    xml = xml.substring("file:///".length(), xml.length());
                }
            } catch (IndexOutOfBoundsException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error assignating the protocol.");
                return null;
            }
        }
        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "enveloped: " + envelope);
        // Only enveloped signing works on the caller's document, which is parsed into the doc
        // field here; the enveloping branch parses the input separately. Because detached together
        // with envelope was refused, BaseURI is always empty at this point.
        if (envelope) {
            try {

                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "db: " + db);
                // An unknown encoding name makes getBytes throw UnsupportedEncodingException,
                // which is an IOException and so is handled by the I/O branch.
                doc = db.parse(new ByteArrayInputStream(xml.getBytes(encoding)), BaseURI);
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Analizado objeto enviado por el cliente.");
            } catch (SAXException sxe) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al analizar el objeto enviado por el cliente.");
                return null;
            } catch (java.io.IOException ioe) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error de entrada/salida.");
                return null;
            }
        }
        XMLDsigDAL dal = null;
        try {
            // A new DAL is created for each call, and it builds, signs and serialises exactly one
            // Signature.
            dal = XMLDsigDalFactory.createXMLDsigDal();
        } catch (Exception e1) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación "
                    + "no puedo crear el objeto XMLDsigDAL.");
            return null;
        }

        // Sets the library's static default prefix for the xmldsig namespace to ds on every call.
        // The tag comparison and the XPath filter below expect that prefix on Signature elements.
        XMLSignature.setDefaultPrefix(
                "http://www.w3.org/2000/09/xmldsig#",
                XMLDSIG_PREFIX);
        String prefix = XMLDSIG_PREFIX;

        // Inclusive Canonical XML without comments. It is the SignedInfo canonicalisation method
        // and, unless hash is set, the last transform of the content reference.
        String method = "http://www.w3.org/TR/2001/REC-xml-c14n-20010315";

        //Enveloping
        if ((criptoSeq || !multifirma) && (detached || !envelope)) {
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Generando firma Enveloping");
            String referenceToSign = null;
            Element setElement = null;
            String xmlFileString = xml;

            Document documentSign = null;
            // The signature is built in a new, empty document; the input is copied into it rather
            // than modified.
            documentSign = db.newDocument();

            //Algoritmo de firma según el tipo de clave (DSA o RSA)
            String signatureAlgorithm;
            // DSA always uses dsa-sha1, whatever criptoRef says. RSA follows the digest choice,
            // with SHA1 as the fallback. Any other key algorithm, such as EC, stops the call.
            // Example: an RSA key with SHA256 gives rsa-sha256 as the signature method and
            // xmlenc#sha256 as the digest method.
            if (key.getAlgorithm().equals("DSA")) {
                signatureAlgorithm = "http://www.w3.org/2000/09/xmldsig#dsa-sha1";
            } else if (key.getAlgorithm().equals("RSA")) {
                if (criptoRef.equals("MD5")) {
                    signatureAlgorithm = "http://www.w3.org/2001/04/xmldsig-more#rsa-md5";
                } else if (criptoRef.equals("SHA256")) {
                    signatureAlgorithm = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256";
                } else {
                    signatureAlgorithm = "http://www.w3.org/2000/09/xmldsig#rsa-sha1";
                }
            } else {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Signature type unknown or not compatible with the signing cert.");
                return null;
            }
            try {
                // Creates the Signature in the DAL with documentSign as owner document and with
                // the chosen signature and canonicalisation methods. The later calls on dal add to
                // this same Signature.
                dal.createXMLSignatureDocument(documentSign, BaseURI, signatureAlgorithm, method);
            } catch (XMLCreateSignatureException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error creating the XMLSignature.");
                return null;
            }

            Document obj = null;
            Node importedNode = null;
            // The input is parsed a second time into obj because envelope is false and doc was
            // never filled. importNode copies the whole root subtree into documentSign so that it
            // can be placed in an Object.
            if (!detached) {
                try {
                    obj = db.parse(new ByteArrayInputStream(xmlFileString.getBytes(encoding)));
                    importedNode = documentSign.importNode(obj.getDocumentElement(), true);
                } catch (SAXException sxe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al analizar el objeto enviado por el cliente.");
                    return null;
                } catch (java.io.IOException ioe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error de entrada/salida.");
                    return null;
                }
            }
            //Cuando es detached no hace falta añadirlo
            if (!detached) {
                // Chooses an Object Id that does not already occur in the embedded content,
                // because the content becomes part of documentSign and a duplicate would make the
                // '#' reference ambiguous. Example: for content holding Id="Object" and
                // id="Object2", the loop tries Object, then Object2, and settles on Object3.
                referenceToSign = ENVELOPING_SIGNATURE_ID;
                int indice = 1;
                String id2Find = null;
                Element setElement2;
                boolean cont = true;
                while (cont) {
                    id2Find = referenceToSign;
                    try {

                        //Obtenemos el elemento correspondiente al id seleccionado, si lo encuentra es porque no es unico
                        setElement2 = (Element) XPathAPI.selectSingleNode(obj, "//*[@Id='" + id2Find + "']");
                        if (setElement2 == null) {//en caso de que no lo encuentre buscamos en mayuscula
                            setElement2 = (Element) XPathAPI.selectSingleNode(obj, "//*[@ID='" + id2Find + "']");
                            if (setElement2 == null) //en caso de que no lo encuentre buscamos en minuscula
                            {
                                setElement2 = (Element) XPathAPI.selectSingleNode(obj, "//*[@id='" + id2Find + "']");
                            }
                        }
                        // No unprefixed attribute matched, so the code looks for a prefixed id
                        // attribute such as wsu:Id. Such a name ends in :id, :ID or :Id, and the
                        // XPath lookups above do not match it.
                        if (setElement2 == null) {//si es null es porque no lo ha encontrado y puede conservar el id.
                            //compruebo si tiene un atributo id

                            boolean encontrado = false;
                            // setElement is reused as scratch: first it holds the root, then each
                            // descendant in turn.
                            setElement = obj.getDocumentElement();

                            NamedNodeMap hijos;
                            Attr atributo;
                            int i, j, k = -1;
                            String aux = null;
                            hijos = setElement.getAttributes();
                            for (i = 0; i < hijos.getLength(); i++) {
                                atributo = (Attr) hijos.item(i);

                                if ((j = atributo.getName().indexOf(":id")) == -1) {
                                    if ((j = atributo.getName().indexOf(":ID")) == -1) {
                                        j = atributo.getName().indexOf(":Id");
                                    }
                                }
                                // The suffix must end the name. j equal to the length minus 3
                                // accepts x:Id but rejects a name like x:identifier, where :id
                                // occurs earlier.
                                if (j != -1 && j == atributo.getName().length() - 3) {
                                    aux = atributo.getValue();
                                    break;
                                }
                            }
                            // aux holds the value of the root's first prefixed id attribute, if it
                            // has one. A value equal to the candidate counts as a clash.
                            if (aux != null) {//si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                if (aux.equals(id2Find)) {
                                    encontrado = true;
                                }
                            }

                            //busco algún atributo que tenga id
                            if (!encontrado) {//si no lo he encontrado, lo busco entre todos los elementos
                                // getElementsByTagName("*") on the root returns its descendants in
                                // document order, not the root itself, which was checked above.
                                // The scan stops at the first element with a non-empty prefixed
                                // id, and only that value is compared with the candidate.
                                NodeList listaNodos;
                                listaNodos = obj.getDocumentElement().getElementsByTagName("*");
                                for (i = 0; i < listaNodos.getLength(); i++) {
                                    setElement = (Element) listaNodos.item(i);

                                    hijos = setElement.getAttributes();
                                    for (int l = 0; l < hijos.getLength(); l++) {
                                        atributo = (Attr) hijos.item(l);
                                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Looking in attribute " + atributo.getName());
                                        if ((k = atributo.getName().indexOf(":id")) == -1) {
                                            if ((k = atributo.getName().indexOf(":ID")) == -1) {
                                                k = atributo.getName().indexOf(":Id");
                                            }
                                        }
                                        // Same end-of-name test as for the root's attributes.
                                        if (k != -1 && k == atributo.getName().length() - 3) {
                                            aux = atributo.getValue();
                                            break;
                                        }
                                    }
                                    // An element whose prefixed id is empty does not stop the
                                    // scan.
                                    if (aux != null) {
                                        if (!aux.equals("")) {
                                            break;
                                        }
                                    }
                                }
                                if (aux != null) {//si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                    if (aux.equals(id2Find)) {
                                        encontrado = true;
                                    }
                                }
                            }
                            if (!encontrado) {
                                cont = false;
                            } else { //encontrado
                                // A prefixed id equal to the candidate moves to the next number,
                                // just as an XPath hit does.
                                indice++;
                                referenceToSign = ENVELOPING_SIGNATURE_ID + Integer.toString(indice);
                            }
                        } else { //ya existe ese id, asi que incremento el indice
                            indice++;
                            referenceToSign = ENVELOPING_SIGNATURE_ID + Integer.toString(indice);
                        }

                    } catch (TransformerException exc) {
                        // An XPath failure ends the search and keeps the current candidate instead
                        // of failing the call. error is not set.
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error buscando id " + id2Find + ".");
                        cont = false;
                    }
                }//del while(cont)
                try {
                    // Places the imported content in an Object with the chosen Id. The reference
                    // added later as '#' plus referenceToSign points to it.
                    dal.setObject(documentSign, importedNode, referenceToSign);
                } catch (XMLSignException exc) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error no se puede generar el objeto a firmar");
                    return null;
                }
            }

            // si se añade la fecha de firma.
            String IdSig = XML_SIGNATURE_ID;
            String IdTimestamp = TIMESTAMP_ID;
            // With kainfo, a signing-time property is added as a second Object and signed through
            // its own Reference. Its Ids are searched in the same way as the Object Id. The loops
            // are skipped when detached, which leaves XMLSignature and TimeStamp unchanged.
            if (kainfo) {
                // buscar id de la firma que no haya a otro
                int indice = 1;
                String id2Find;
                boolean cont = true;
                // obj is only null here in the detached case, because otherwise it was parsed
                // above. The fallback is the owner document of the DAL's Signature element.
                if (obj == null) {
                    obj = dal.getElement().getOwnerDocument();
                }
                // The search runs against obj, the content to be embedded, so the Signature Id
                // does not clash with any id inside it. Candidates go XMLSignature, XMLSignature2,
                // XMLSignature3.
                while (cont && !detached) {
                    id2Find = IdSig;
                    try {
                        //Obtenemos el elemento correspondiente al id seleccionado, si lo encuentra es porque no es unico
                        setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@Id='" + id2Find + "']");
                        if (setElement == null) {//en caso de que no lo encuentre buscamos en mayuscula
                            setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@ID='" + id2Find + "']");
                            if (setElement == null) {//en caso de que no lo encuentre buscamos en minuscula
                                setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@id='" + id2Find + "']");
                            }
                        }
                        if (setElement == null) {//si es null es porque no lo ha encontrado y puede conservar el id.
                            //compruebo si tiene un atributo id

                            boolean encontrado = false;
                            // Same prefixed-id check as for the Object Id: first the root's
                            // attributes, then the first descendant that carries a non-empty
                            // prefixed id.
                            setElement = obj.getDocumentElement();

                            NamedNodeMap hijos = setElement.getAttributes();
                            Attr atributo;
                            int i, j, k = -1;
                            String aux = null;
                            for (i = 0; i < hijos.getLength(); i++) {
                                atributo = (Attr) hijos.item(i);

                                if ((j = atributo.getName().indexOf(":id")) == -1) {
                                    if ((j = atributo.getName().indexOf(":ID")) == -1) {
                                        j = atributo.getName().indexOf(":Id");
                                    }
                                }
                                if (j != -1 && j == atributo.getName().length() - 3) {
                                    aux = atributo.getValue();
                                    break;
                                }
                            }
                            if (aux != null) {//si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                if (aux.equals(id2Find)) {
                                    encontrado = true;
                                }
                            }

                            //busco algún atributo que tenga id
                            if (!encontrado) {//si no lo he encontrado, lo busco entre todos los elementos
                                NodeList listaNodos = obj.getDocumentElement().getElementsByTagName("*");
                                for (i = 0; i < listaNodos.getLength(); i++) {
                                    setElement = (Element) listaNodos.item(i);

                                    hijos = setElement.getAttributes();
                                    for (int l = 0; l < hijos.getLength(); l++) {
                                        atributo = (Attr) hijos.item(l);
                                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Looking in attribute " + atributo.getName());
                                        if ((k = atributo.getName().indexOf(":id")) == -1) {
                                            if ((k = atributo.getName().indexOf(":ID")) == -1) {
                                                k = atributo.getName().indexOf(":Id");
                                            }
                                        }
                                        if (k != -1 && k == atributo.getName().length() - 3) {
                                            aux = atributo.getValue();
                                            break;
                                        }
                                    }
                                    if (aux != null) {
                                        if (!aux.equals("")) {
                                            break;
                                        }
                                    }
                                }
                                if (aux != null) //si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                {
                                    if (aux.equals(id2Find)) {
                                        encontrado = true;
                                    }
                                }
                            }
                            if (!encontrado) {
                                cont = false;
                            } else {
                                indice++;
                                IdSig = XML_SIGNATURE_ID + Integer.toString(indice);
                            }
                        } else { //ya existe ese id, asi que incremento el indice
                            indice++;
                            IdSig = XML_SIGNATURE_ID + Integer.toString(indice);
                        }

                    } catch (TransformerException exc) {
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error buscando id " + id2Find + ".");
                        cont = false;
                    }

                }
                // buscar id del timestamp que no haya a otro
                indice = 1;
                cont = true;
                while (cont && !detached) {
                    id2Find = IdTimestamp;
                    try {
                        //Obtenemos el elemento correspondiente al id seleccionado, si lo encuentra es porque no es unico
                        setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@Id='" + id2Find + "']");
                        if (setElement == null) {//en caso de que no lo encuentre buscamos en mayuscula
                            setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@ID='" + id2Find + "']");
                            if (setElement == null) {//en caso de que no lo encuentre buscamos en minuscula
                                setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@id='" + id2Find + "']");
                            }
                        }

                        if (setElement == null) {//si es null es porque no lo ha encontrado y puede conservar el id.
                            //compruebo si tiene un atributo id

                            boolean encontrado = false;
                            setElement = obj.getDocumentElement();

                            NamedNodeMap hijos = setElement.getAttributes();
                            Attr atributo;
                            int i, j, k = -1;
                            String aux = null;
                            for (i = 0; i < hijos.getLength(); i++) {
                                atributo = (Attr) hijos.item(i);

                                if ((j = atributo.getName().indexOf(":id")) == -1) {
                                    if ((j = atributo.getName().indexOf(":ID")) == -1) {
                                        j = atributo.getName().indexOf(":Id");
                                    }
                                }
                                if (j != -1 && j == atributo.getName().length() - 3) {
                                    aux = atributo.getValue();
                                    break;
                                }
                            }
                            if (aux != null) {//si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                if (aux.equals(id2Find)) {
                                    encontrado = true;
                                }
                            }

                            //busco algún atributo que tenga id
                            if (!encontrado) //si no lo he encontrado, lo busco entre todos los elementos
                            {
                                NodeList listaNodos = obj.getDocumentElement().getElementsByTagName("*");
                                for (i = 0; i < listaNodos.getLength(); i++) {
                                    setElement = (Element) listaNodos.item(i);

                                    hijos = setElement.getAttributes();
                                    for (int l = 0; l < hijos.getLength(); l++) {
                                        atributo = (Attr) hijos.item(l);
                                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Looking in attribute " + atributo.getName());
                                        if ((k = atributo.getName().indexOf(":id")) == -1) {
                                            if ((k = atributo.getName().indexOf(":ID")) == -1) {
                                                k = atributo.getName().indexOf(":Id");
                                            }
                                        }
                                        if (k != -1 && k == atributo.getName().length() - 3) {
                                            aux = atributo.getValue();
                                            break;
                                        }
                                    }
                                    if (aux != null) {
                                        if (!aux.equals("")) {
                                            break;
                                        }
                                    }
                                }
                                if (aux != null) {//si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                    if (aux.equals(id2Find)) {
                                        encontrado = true;
                                    }
                                }
                            }
                            if (!encontrado) {
                                cont = false;
                            } else {
                                indice++;
                                IdTimestamp = TIMESTAMP_ID + Integer.toString(indice);
                            }
                        } else { //ya existe ese id, asi que incremento el indice
                            indice++;
                            IdTimestamp = TIMESTAMP_ID + Integer.toString(indice);
                        }

                    } catch (TransformerException exc) {
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error buscando id " + id2Find + ".");
                        cont = false;
                    }

                }
                // Builds the date as yyyyMMdd and the time as HH:mm:ss in the JVM's default time
                // zone, padding each part to two digits by hand. Calendar.MONTH is zero-based,
                // hence the +1: a MONTH value of 2 becomes 3 and then "03". An hour of 9 becomes
                // "09".
                GregorianCalendar calendar = new GregorianCalendar();
                String fecha = "" + calendar.get(Calendar.YEAR);
                if (Integer.toString(calendar.get(Calendar.MONTH) + 1).length() == 2) {
                    fecha += Integer.toString(calendar.get(Calendar.MONTH) + 1);
                } else {
                    fecha += "0" + Integer.toString(calendar.get(Calendar.MONTH) + 1);
                }
                if (Integer.toString(calendar.get(Calendar.DATE)).length() == 2) {
                    fecha += Integer.toString(calendar.get(Calendar.DATE));
                } else {
                    fecha += "0" + Integer.toString(calendar.get(Calendar.DATE));
                }

                String hora = "";
                // The hour branch assigns instead of appending. The result is the same because
                // hora is still empty at this point.
                if (Integer.toString(calendar.get(Calendar.HOUR_OF_DAY)).length() == 2) {
                    hora = Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
                }
                hora += ":";
                if (Integer.toString(calendar.get(Calendar.MINUTE)).length() == 2) {
                    hora += Integer.toString(calendar.get(Calendar.MINUTE));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.MINUTE));
                }
                hora += ":";
                if (Integer.toString(calendar.get(Calendar.SECOND)).length() == 2) {
                    hora += Integer.toString(calendar.get(Calendar.SECOND));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.SECOND));
                }

                // The property points back at the Signature through Target="#" plus IdSig. That Id
                // is set on the Signature element before signing, so the target resolves.
                // IdTimestamp becomes the Id that the separate reference signs.
                String xmlSeting = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SignatureProperties>\n<SignatureProperty Id=\""
                        + IdTimestamp + "\" Target=\"#" + IdSig + "\">\n"
                        + "<timestamp>\n"
                        + "<date>" + fecha + "</date>\n"
                        + "<time>" + hora + "</time>\n"
                        + "</timestamp>\n"
                        + "</SignatureProperty>\n"
                        + "</SignatureProperties>\n";
                try {
                    // The fragment is parsed with the same builder, imported into documentSign and
                    // added as an Object with no Id of its own. The Id is on the inner
                    // SignatureProperty.
                    dal.setObject(documentSign, documentSign.importNode(db.parse(new ByteArrayInputStream(xmlSeting.getBytes("UTF-8"))).getDocumentElement(), true), null);
                } catch (SAXException sxe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al incluir atributo firmado con fecha de firma.");
                    return null;
                } catch (java.io.IOException ioe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error de entrada/salida.");
                    return null;
                } catch (XMLSignException ex) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error no se puede generar el objeto con la fecha de firma.");
                    return null;
                }
            } // De la comprobación de añadir la fecha de firma

            // Generar otro objeto con los algoritmos de transformación
            TransformDAL transform = null;
            try {

                // Each reference gets its own TransformDAL, bound to the document that holds the
                // Signature before any transform is added.
                transform = XMLDsigDalFactory.createTransform();
            } catch (Exception e1) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación "
                        + "no puedo crear el objeto TransformDAL.");
                return null;
            }
            transform.setDocument(documentSign);
            try {
                // When hash is set, the content reference gets no canonicalisation transform here.
                if (!hash) {
                    transform.addTransform(method);
                }
            } catch (XMLTransformationException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación.");
                return null;
            }

            // una vez creado el obj y el transform
            try {
                //Cuando es detached la referencia esta fuera del documento
                if (!detached) {
                    // A non-empty idreferencetosign points the reference at an element inside the
                    // embedded content. Otherwise the reference covers the whole Object through
                    // the Id chosen above.
                    if (idreferencetosign != null && !idreferencetosign.equals("")) {
                        dal.addDocument("#" + idreferencetosign, transform, methodMessageDigest);
                    } else {
                        dal.addDocument("#" + referenceToSign, transform, methodMessageDigest);
                    }
                } else {// firma detached
                    if (!hash) {
                        try {

                            dal.addDocument(BaseURI
                                    + xml, transform, methodMessageDigest);

                        } catch (XMLAddDocumentException e) {
                            error = true;
                            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir la referencia del detached signature.");
                            return null;
                        }
                    } else {
                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Firma Hash");
                        try {
                            // Each transform algorithm is paired with the parameter at the same
                            // index. A missing parameter array is replaced by an array of nulls of
                            // the same length, so every transform is then added without
                            // parameters.
                            String[] aTransforms = extraData.getATransforms();
                            String[] aTransformsParams = extraData.getATransformsParams();
                            if (aTransforms != null) {
                                if (aTransformsParams == null) {
                                    aTransformsParams = new String[aTransforms.length];
                                }
                                for (int hn = 0; hn < aTransforms.length; hn++) {
                                    // This trace goes to standard output, not through Util.log.
                                    System.out.println("añadiendo transformacion: " + aTransforms[hn] + " --- " + aTransformsParams[hn]);
                                    transform.addTransform(aTransforms[hn], aTransformsParams[hn]);
                                }

                            }
                            // The reference takes its URI, Id and Type from extraData. The
                            // Base64-decoded bytes of xml are passed to addDocument along with
                            // them.
                            dal.addDocument(extraData.getSRefUri(),
                                    transform, methodMessageDigest, extraData.getSRefId(), extraData.getSRefType(), BASE64Decoder.decode(xml));
                        } catch (XMLAddDocumentException e) {
                            error = true;
                            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir la referencia del detached signature.");
                            return null;
                        } catch (XMLTransformationException e) {
                            error = true;
                            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir la Transformacion del detached signature.");
                            return null;
                        }

                    }

                }
                // The signing-time Object gets its own reference with inclusive C14N whatever the
                // hash flag is, so the property is covered by the signature value.
                if (kainfo) {//referencia a la fecha de firma
                    TransformDAL transform2 = null;
                    try {
                        transform2 = XMLDsigDalFactory.createTransform();
                    } catch (Exception e1) {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación "
                                + "no puedo crear el objeto TransformDAL.");
                        return null;
                    }
                    transform2.setDocument(documentSign);
                    try {
                        transform2.addTransform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
                    } catch (XMLTransformationException e) {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación.");
                        return null;
                    }
                    // The URI is '#' plus IdTimestamp, matching the SignatureProperty Id written
                    // into the fragment above.
                    dal.addDocument("#" + IdTimestamp, transform2, methodMessageDigest);
                }

            } catch (XMLAddDocumentException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir la referencia del signature.");
                return null;
            }

            //Añadir la informacion del certificado.
            try {
                // Puts the signer's certificate into KeyInfo. cainfo and includex500data are
                // passed through to the DAL unchanged.
                dal.addKeyInfo(new X509Certificate[]{cert}, cainfo, includex500data);
            } catch (XMLAddKeyInfoException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir el KeyInfo con el certificado.");
                return null;
            }
            // The public key is added to KeyInfo as well. This call sits outside any try block
            // here, so an exception from it is not turned into a null return.
            dal.addKeyInfo(cert.getPublicKey());
            //añadir la Signature al document
            documentSign.appendChild(dal.getElement());


            // The Signature has just become the root of documentSign. The Id is set only with
            // kainfo, to match the Target of the SignatureProperty.
            if (kainfo) {
                dal.getElement().setAttribute("Id", IdSig);

            }

            try {
                // Computes the digests and the signature value with the private key. hash and
                // transformAlgorithm are handed to the DAL unchanged.
                dal.sign(key, hash, transformAlgorithm);
            } catch (XMLSignException exc) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al realizar la firma del documento.(1)");
                return null;
            }
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Proceso de firma finalizado");
            // The signed document replaces doc, so getDocument returns it. The returned text is
            // still produced from the DAL below.
            doc = documentSign;
        }
        //PARALELA
        else if ((!criptoSeq || !multifirma) && !detached && envelope) {
            if (multifirma && (envelope)) {
                // A parallel signer cannot be added when the input is itself an enveloping
                // signature whose root is ds:Signature. Every node would then have a ds:Signature
                // ancestor-or-self, and the XPath filter added below would remove them all from
                // the digest.
                if ((doc.getDocumentElement().getTagName()).equals(prefix + ":Signature")) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                            + "no pueden añadirse firmantes en paralelo a una firma enveloping.");
                    return null;
                }
            }
            //Algoritmo de firma según el tipo de clave (DSA o RSA)
            String signatureAlgorithm;
            if (key.getAlgorithm().equals("DSA")) {
                signatureAlgorithm = "http://www.w3.org/2000/09/xmldsig#dsa-sha1";
            } else if (key.getAlgorithm().equals("RSA")) {
                if (criptoRef.equals("MD5")) {
                    signatureAlgorithm = "http://www.w3.org/2001/04/xmldsig-more#rsa-md5";
                } else if (criptoRef.equals("SHA256")) {
                    signatureAlgorithm = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256";
                } else {
                    signatureAlgorithm = "http://www.w3.org/2000/09/xmldsig#rsa-sha1";
                }
            } else {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Signature type unknown or not compatible with the signing cert.");
                return null;
            }
            //Construir el signature
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Creando XMLSignature.");
                // Creates the Signature with doc as owner document so that it can be appended into
                // the caller's tree below.
                dal.createXMLSignatureDocument(doc, BaseURI, signatureAlgorithm, method);
            } catch (XMLCreateSignatureException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error creating the XMLSignature.");
                return null;
            }

            // si se añade la fecha de firma.
            String IdSig = XML_SIGNATURE_ID;
            String IdTimestamp = TIMESTAMP_ID;
            // Here the Signature and SignatureProperty Ids are searched in doc, the document that
            // will receive the new Signature. They are therefore unique in the final output,
            // including against ids used by earlier signatures.
            if (kainfo) {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo fecha de firma.");
                // buscar id de la firma que no haya a otro
                int indice = 1;
                String id2Find;
                boolean cont = true;
                Element setElement;
                while (cont) {
                    id2Find = IdSig;
                    try {
                        //Obtenemos el elemento correspondiente al id seleccionado, si lo encuentra es porque no es unico
                        setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@Id='" + id2Find + "']");
                        if (setElement == null) {//en caso de que no lo encuentre buscamos en mayuscula
                            setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@ID='" + id2Find + "']");
                            if (setElement == null) //en caso de que no lo encuentre buscamos en minuscula
                            {
                                setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@id='" + id2Find + "']");
                            }
                        }

                        if (setElement == null) //si es null es porque no lo ha encontrado y puede conservar el id.
                        {
                            //compruebo si tiene un atributo id

                            boolean encontrado = false;
                            // Prefixed-id fallback as in the enveloping branch, applied to doc's
                            // root and then its descendants.
                            setElement = doc.getDocumentElement();

                            NamedNodeMap hijos = setElement.getAttributes();
                            Attr atributo;
                            int i, j, k = -1;
                            String aux = null;
                            for (i = 0; i < hijos.getLength(); i++) {
                                atributo = (Attr) hijos.item(i);

                                if ((j = atributo.getName().indexOf(":id")) == -1) {
                                    if ((j = atributo.getName().indexOf(":ID")) == -1) {
                                        j = atributo.getName().indexOf(":Id");
                                    }
                                }
                                if (j != -1 && j == atributo.getName().length() - 3) {
                                    aux = atributo.getValue();
                                    break;
                                }
                            }
                            if (aux != null) //si es null es porque no lo ha encontrado y tenemos que cambiarlo
                            {
                                if (aux.equals(id2Find)) {
                                    encontrado = true;
                                }
                            }

                            //busco algún atributo que tenga id
                            if (!encontrado) //si no lo he encontrado, lo busco entre todos los elementos
                            {
                                NodeList listaNodos = doc.getDocumentElement().getElementsByTagName("*");
                                for (i = 0; i < listaNodos.getLength(); i++) {
                                    setElement = (Element) listaNodos.item(i);

                                    hijos = setElement.getAttributes();
                                    for (int l = 0; l < hijos.getLength(); l++) {
                                        atributo = (Attr) hijos.item(l);
                                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Looking in attribute " + atributo.getName());
                                        if ((k = atributo.getName().indexOf(":id")) == -1) {
                                            if ((k = atributo.getName().indexOf(":ID")) == -1) {
                                                k = atributo.getName().indexOf(":Id");
                                            }
                                        }
                                        if (k != -1 && k == atributo.getName().length() - 3) {
                                            aux = atributo.getValue();
                                            break;
                                        }
                                    }
                                    if (aux != null) {
                                        if (!aux.equals("")) {
                                            break;
                                        }
                                    }
                                }
                                if (aux != null) //si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                {
                                    if (aux.equals(id2Find)) {
                                        encontrado = true;
                                    }
                                }
                            }
                            if (!encontrado) {
                                cont = false;
                            } else {
                                indice++;
                                IdSig = XML_SIGNATURE_ID + Integer.toString(indice);
                            }
                        } else { //ya existe ese id, asi que incremento el indice
                            indice++;
                            IdSig = XML_SIGNATURE_ID + Integer.toString(indice);
                        }

                    } catch (TransformerException exc) {
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error buscando id " + id2Find + ".");
                        cont = false;
                    }
                } // del while

                // buscar id del timestamp que no haya a otro
                indice = 1;
                cont = true;
                while (cont) {
                    id2Find = IdTimestamp;
                    try {
                        //Obtenemos el elemento correspondiente al id seleccionado, si lo encuentra es porque no es unico
                        setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@Id='" + id2Find + "']");
                        if (setElement == null) {//en caso de que no lo encuentre buscamos en mayuscula
                            setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@ID='" + id2Find + "']");
                            if (setElement == null) //en caso de que no lo encuentre buscamos en minuscula
                            {
                                setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@id='" + id2Find + "']");
                            }
                        }

                        if (setElement == null) //si es null es porque no lo ha encontrado y puede conservar el id.
                        {
                            //compruebo si tiene un atributo id

                            boolean encontrado = false;
                            setElement = doc.getDocumentElement();

                            NamedNodeMap hijos = setElement.getAttributes();
                            Attr atributo;
                            int i, j, k = -1;
                            String aux = null;
                            for (i = 0; i < hijos.getLength(); i++) {
                                atributo = (Attr) hijos.item(i);

                                if ((j = atributo.getName().indexOf(":id")) == -1) {
                                    if ((j = atributo.getName().indexOf(":ID")) == -1) {
                                        j = atributo.getName().indexOf(":Id");
                                    }
                                }
                                if (j != -1 && j == atributo.getName().length() - 3) {
                                    aux = atributo.getValue();
                                    break;
                                }
                            }
                            if (aux != null) //si es null es porque no lo ha encontrado y tenemos que cambiarlo
                            {
                                if (aux.equals(id2Find)) {
                                    encontrado = true;
                                }
                            }

                            //busco algún atributo que tenga id
                            if (!encontrado) //si no lo he encontrado, lo busco entre todos los elementos
                            {
                                NodeList listaNodos = doc.getDocumentElement().getElementsByTagName("*");
                                for (i = 0; i < listaNodos.getLength(); i++) {
                                    setElement = (Element) listaNodos.item(i);

                                    hijos = setElement.getAttributes();
                                    for (int l = 0; l < hijos.getLength(); l++) {
                                        atributo = (Attr) hijos.item(l);
                                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Looking in attribute " + atributo.getName());
                                        if ((k = atributo.getName().indexOf(":id")) == -1) {
                                            if ((k = atributo.getName().indexOf(":ID")) == -1) {
                                                k = atributo.getName().indexOf(":Id");
                                            }
                                        }
                                        if (k != -1 && k == atributo.getName().length() - 3) {
                                            aux = atributo.getValue();
                                            break;
                                        }
                                    }
                                    if (aux != null) {
                                        if (!aux.equals("")) {
                                            break;
                                        }
                                    }
                                }
                                if (aux != null) //si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                {
                                    if (aux.equals(id2Find)) {
                                        encontrado = true;
                                    }
                                }
                            }
                            if (!encontrado) {
                                cont = false;
                            } else {
                                indice++;
                                IdTimestamp = TIMESTAMP_ID + Integer.toString(indice);
                            }
                        } else { //ya existe ese id, asi que incremento el indice
                            indice++;
                            IdTimestamp = TIMESTAMP_ID + Integer.toString(indice);
                        }

                    } catch (TransformerException exc) {
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error buscando id " + id2Find + ".");
                        cont = false;
                    }
                }
                // Same date and time layout as in the enveloping branch, read from a new calendar
                // at this moment.
                GregorianCalendar calendar = new GregorianCalendar();
                String fecha = "" + calendar.get(Calendar.YEAR);
                if (Integer.toString(calendar.get(Calendar.MONTH) + 1).length() == 2) {
                    fecha += Integer.toString(calendar.get(Calendar.MONTH) + 1);
                } else {
                    fecha += "0" + Integer.toString(calendar.get(Calendar.MONTH) + 1);
                }
                if (Integer.toString(calendar.get(Calendar.DATE)).length() == 2) {
                    fecha += Integer.toString(calendar.get(Calendar.DATE));
                } else {
                    fecha += "0" + Integer.toString(calendar.get(Calendar.DATE));
                }

                String hora = "";
                if (Integer.toString(calendar.get(Calendar.HOUR_OF_DAY)).length() == 2) {
                    hora = Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
                }
                hora += ":";
                if (Integer.toString(calendar.get(Calendar.MINUTE)).length() == 2) {
                    hora += Integer.toString(calendar.get(Calendar.MINUTE));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.MINUTE));
                }
                hora += ":";
                if (Integer.toString(calendar.get(Calendar.SECOND)).length() == 2) {
                    hora += Integer.toString(calendar.get(Calendar.SECOND));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.SECOND));
                }

                String xmlSeting = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SignatureProperties>\n<SignatureProperty Id=\""
                        + IdTimestamp + "\" Target=\"#" + IdSig + "\">\n"
                        + "<timestamp>\n"
                        + "<date>" + fecha + "</date>\n"
                        + "<time>" + hora + "</time>\n"
                        + "</timestamp>\n"
                        + "</SignatureProperty>\n"
                        + "</SignatureProperties>\n";
                try {
                    Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Parseando fecha de firma.");
                    // The fragment is built in a document of its own, then imported into doc and
                    // placed in an Object of the Signature.
                    Document newdoc = db.parse(new ByteArrayInputStream(xmlSeting.getBytes("UTF-8")));
                    dal.setObject(doc, doc.importNode(newdoc.getDocumentElement(), true), null);
                } catch (SAXException sxe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al incluir atributo firmado con fecha de firma.");
                    return null;
                } catch (java.io.IOException ioe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error de entrada/salida.");
                    return null;
                } catch (XMLSignException ex) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error no se puede generar el objeto con la fecha de firma.");
                    return null;
                }
            }

            // Generar otro objeto con los algoritmos de transformación
            TransformDAL transform = null;
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Creando Transform.");
                transform = XMLDsigDalFactory.createTransform();
            } catch (Exception e1) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación "
                        + "no puedo crear el objeto TransformDAL.");
                return null;
            }
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Asociando  documento a Transform.");
            // The transform is bound to doc, the same document the Signature will be appended to.
            transform.setDocument(doc);
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo transformaciones.");
                // The enveloped-signature transform is added only when the whole document is
                // signed. With idreferencetosign, the target subtree is signed as it is, and the
                // XPath filter still removes any Signature elements inside it.
                if (envelope) {
                    if (idreferencetosign == null || "".equals(idreferencetosign)) {
                        transform.addTransform("http://www.w3.org/2000/09/xmldsig#enveloped-signature");
                    }
                }
                // The filter keeps only nodes that neither are a ds:Signature nor lie inside one,
                // so existing parallel signatures and the new one all stay out of the digest.
                // Later signers can therefore add sibling Signatures without changing what earlier
                // ones cover. With prefix ds the expression reads
                // not(ancestor-or-self::ds:Signature).
                transform.addXPathTransform("not(ancestor-or-self::" + (!prefix.equals("") ? prefix + ":" : "") + "Signature)");
                if (!hash) {
                    transform.addTransform(method);
                }
            } catch (XMLTransformationException ex) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación.");
                return null;
            } catch (XMLNodeCreateException ex) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación.");
                return null;
            }

            // una vez creado el obj y el transform
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo referencia.");
                // An empty URI references the whole containing document. '#' plus an id targets
                // only the element with that Id.
                if (idreferencetosign != null && !idreferencetosign.equals("")) {
                    dal.addDocument("#" + idreferencetosign, transform, methodMessageDigest);
                } else {
                    dal.addDocument("", transform, methodMessageDigest);
                }
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Referencia añadida.");
                //añadiendo la referencia a la fecha de firma
                if (kainfo) {
                    // The signing-time Object gets its own reference with inclusive C14N, as in
                    // the enveloping branch.
                    TransformDAL transform2 = null;
                    try {
                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Creando Transform para la fecha.");
                        transform2 = XMLDsigDalFactory.createTransform();
                    } catch (Exception e1) {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación "
                                + "no puedo crear el objeto TransformDAL.");
                        return null;
                    }
                    transform2.setDocument(doc);
                    try {
                        transform2.addTransform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
                    } catch (XMLTransformationException e) {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación.");
                        return null;
                    }
                    dal.addDocument("#" + IdTimestamp, transform2, methodMessageDigest);
                }
            } catch (XMLAddDocumentException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir la referencia del enveloped signature.");
                return null;
            }

            //Añadir la informacion del certificado.
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo keyInfo con certificado.");
                // Puts the signer's certificate into KeyInfo, passing cainfo and includex500data
                // through unchanged.
                dal.addKeyInfo(new X509Certificate[]{cert}, cainfo, includex500data);
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "keyInfo añadido.");
            } catch (XMLAddKeyInfoException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir el KeyInfo con el certificado.");
                return null;
            }
            //añadir la parte de la clave pública
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo keyInfo con clave pública.");
            dal.addKeyInfo(cert.getPublicKey());
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "keyInfo añadido.");
            //añadir la Signature al document

            if (parentxpath != null && !parentxpath.equals("")) {
                // With parentxpath, the Signature goes under the first node the expression selects
                // in doc; doc is also the namespace node used to resolve prefixes in the
                // expression. No match, or an expression XPathAPI cannot evaluate, ends the call.
                try {
                    Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo nodo signature al parentElement.");
                    Node parent;
                    if ((parent = XPathAPI.selectSingleNode(doc, parentxpath, doc)) != null) {
                        parent.appendChild(dal.getElement());
                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Nodo signature añadido.");

                    } else {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parent element no encontrado.");
                        return null;
                    }
                } catch (TransformerException e) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parent element no encontrado.");
                    return null;
                }
            } else {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo nodo signature.");
                Node nodo;
                //solucion al problema de añadir una firma a un documento con una instruccion de procesamiento
                //<<? ... ?>> al principio
                nodo = doc.getFirstChild();
                // Skips leading comments, processing instructions or a doctype node to reach the
                // root element. A parsed document always has one, so the walk stops before it runs
                // out of siblings.
                while (nodo.getNodeType() != Node.ELEMENT_NODE) {
                    nodo = nodo.getNextSibling();
                }
                nodo.appendChild(dal.getElement());
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Nodo signature añadido.");
            }

            // Set once the Signature is attached and before sign(), so the SignatureProperty
            // Target '#' plus IdSig names this element when the signature is computed.
            if (kainfo) {
                dal.getElement().setAttribute("Id", IdSig);

            }

            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Private key:" + key.getAlgorithm());
                // Signs into doc in place. The transform algorithm and hash flag go to the DAL as
                // given.
                dal.sign(key, hash, transformAlgorithm);
            } catch (XMLSignException exc) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al realizar la firma del documento.(2)");
                return null;
            }
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Proceso de firma finalizado");
        }

        // For an encoding other than exactly "UTF-8" (the comparison is case-sensitive), the DAL
        // serialises in that encoding. For "UTF-8", the canonical form with comments is returned
        // instead.
        String xmlFirmado = "";
        if (!encoding.equals("UTF-8")) {
            xmlFirmado = dal.generateXMLString(encoding);
        } else {
            xmlFirmado = dal.getDOMc14nWithComments();
        }

        // XMLUtil.addXmldsigNamespace is applied with the ds prefix before the text is returned,
        // whichever serialisation was used.
        xmlFirmado = XMLUtil.addXmldsigNamespace(xmlFirmado, XMLDSIG_PREFIX);

        return xmlFirmado;

    }

    @SneakyThrows
    public String XMLSignOneStep(byte[] xml, StructureCertificates certificates,
            final boolean criptoSeq, final boolean multifirma, final String criptoRef,
            final boolean detached, final boolean envelope,
            final boolean cainfo, final boolean kainfo, String idreferencetosign,
            String parentxpath, boolean hash, XmlHashExtraData extraData, boolean includeX509Data) {

        X509Certificate cert = certificates.getCertificate();
        // Cleared at the start, as in XMLSign. Each early return below sets it to true.
        error = false;

        PrivateKey key = certificates.getPrivateKey();
        // Enforces the same flag rules as XMLSign, with the same messages, before anything is
        // parsed.
        if (detached && envelope) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                    + "la firma detached no puede ser enveloped");
            return null;

        }
        if (multifirma) {
            if (envelope && criptoSeq) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                        + "la firma múltiple secuencial debe ser enveloping");
                return null;

            }
            if (detached || !envelope) {
                if (!criptoSeq) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                            + "la firma múltiple en paralelo debe ser enveloped");
                    return null;

                }
            }
            if (criptoSeq && (idreferencetosign != null && !idreferencetosign.equals(""))) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                        + "la firma múltiple secuencial debe firmar el documento entero");
                return null;

            }
            // As in XMLSign, multifirma is left with only sequential enveloping or parallel
            // enveloped once these checks pass.
            if (detached && criptoSeq) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                        + "no puede haber un segundo firmante secuencial con firma detached");
                return null;

            }
        }
        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Antes de crear DocumentBuilderFactory.");
        DocumentBuilder db = null;
        try {
            db = XMLUtil.newDocumentBuilder();
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Generado documento xml.");
        } catch (Exception ex) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "No se ha podido generar el documento xml.");
            return null;
        }

        String BaseURI = "";
        String methodMessageDigest = "";
        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Usando algoritmo de hash " + criptoRef);
        // Same exact, case-sensitive mapping of digest names to digest method URIs as in XMLSign.
        if (criptoRef.equals("SHA1")) {
            methodMessageDigest = "http://www.w3.org/2000/09/xmldsig#sha1";
        } else if (criptoRef.equals("SHA256")) {
            methodMessageDigest = "http://www.w3.org/2001/04/xmlenc#sha256";
        } else if (criptoRef.equals("MD5")) {
            methodMessageDigest = "http://www.w3.org/2001/04/xmldsig-more#md5";
        } else {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Digest method not supported");
            return null;

        }

        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Enveloped: " + envelope);
        if (envelope) {
            try {

                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "db: " + db);
                // The bytes are parsed as given, so the parser takes the charset from the byte
                // order mark or XML declaration rather than from a caller-supplied name.
                doc = db.parse(new ByteArrayInputStream(xml), BaseURI);
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Analizado objeto enviado por el cliente.");
            } catch (SAXException sxe) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al analizar el objeto enviado por el cliente.");
                return null;
            } catch (java.io.IOException ioe) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error de entrada/salida.");
                return null;
            }
        }
        XMLDsigDAL dal = null;
        try {
            // A new DAL for this call, which builds, signs and serialises one Signature.
            dal = XMLDsigDalFactory.createXMLDsigDal();
        } catch (Exception e1) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación "
                    + "no puedo crear el objeto XMLDsigDAL.");
            return null;
        }
        XMLSignature.setDefaultPrefix(
                "http://www.w3.org/2000/09/xmldsig#",
                XMLDSIG_PREFIX);
        // Here prefix includes its colon (ds:), so the tag check below compares with prefix plus
        // "Signature" directly, and the XPath builder adds no second colon.
        String prefix = (XMLDSIG_PREFIX.equals("") ? "" : XMLDSIG_PREFIX + ":");

        String method = "http://www.w3.org/TR/2001/REC-xml-c14n-20010315";

        //Enveloping
        if ((criptoSeq || !multifirma) && (detached || !envelope)) {
            String referenceToSign = null;
            Element setElement = null;

            Document documentSign = null;
            documentSign = db.newDocument();

            //Algoritmo de firma según el tipo de clave (DSA o RSA)
            String signatureAlgorithm;
            if (key.getAlgorithm().equals("DSA")) {
                signatureAlgorithm = "http://www.w3.org/2000/09/xmldsig#dsa-sha1";
            } else if (key.getAlgorithm().equals("RSA")) {
                if (criptoRef.equals("MD5")) {
                    signatureAlgorithm = "http://www.w3.org/2001/04/xmldsig-more#rsa-md5";
                } else if (criptoRef.equals("SHA256")) {
                    signatureAlgorithm = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256";
                } else {
                    signatureAlgorithm = "http://www.w3.org/2000/09/xmldsig#rsa-sha1";
                }
            } else {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Signature type unknown or not compatible with the signing cert.");
                return null;
            }
            try {
                // Creates the Signature owned by documentSign, using the signature algorithm
                // chosen from the key type.
                dal.createXMLSignatureDocument(documentSign, BaseURI, signatureAlgorithm, method);
            } catch (XMLCreateSignatureException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error creating the XMLSignature.");
                return null;
            }

            Document obj = null;
            Node importedNode = null;
            if (!detached) {
                try {
                    // The bytes are parsed again into obj for embedding, because doc was not
                    // loaded while envelope is false.
                    obj = db.parse(new ByteArrayInputStream(xml));
                    importedNode = documentSign.importNode(obj.getDocumentElement(), true);
                } catch (SAXException sxe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al analizar el objeto enviado por el cliente.");
                    return null;
                } catch (java.io.IOException ioe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error de entrada/salida.");
                    return null;
                }
            }
            //Cuando es detached no hace falta añadirlo
            if (!detached) {
                // Same search for an unused Object Id as in XMLSign, run against the content that
                // will be embedded.
                referenceToSign = ENVELOPING_SIGNATURE_ID;
                int indice = 1;
                String id2Find = null;
                Element setElement2;
                boolean cont = true;
                while (cont) {
                    id2Find = referenceToSign;
                    try {

                        //Obtenemos el elemento correspondiente al id seleccionado, si lo encuentra es porque no es unico
                        setElement2 = (Element) XPathAPI.selectSingleNode(obj, "//*[@Id='" + id2Find + "']");
                        if (setElement2 == null) {//en caso de que no lo encuentre buscamos en mayuscula
                            setElement2 = (Element) XPathAPI.selectSingleNode(obj, "//*[@ID='" + id2Find + "']");
                            if (setElement2 == null) //en caso de que no lo encuentre buscamos en minuscula
                            {
                                setElement2 = (Element) XPathAPI.selectSingleNode(obj, "//*[@id='" + id2Find + "']");
                            }
                        }
                        if (setElement2 == null) {//si es null es porque no lo ha encontrado y puede conservar el id.
                            //compruebo si tiene un atributo id

                            boolean encontrado = false;
                            setElement = obj.getDocumentElement();

                            NamedNodeMap hijos;
                            Attr atributo;
                            int i, j, k = -1;
                            String aux = null;
                            hijos = setElement.getAttributes();
                            for (i = 0; i < hijos.getLength(); i++) {
                                atributo = (Attr) hijos.item(i);

                                if ((j = atributo.getName().indexOf(":id")) == -1) {
                                    if ((j = atributo.getName().indexOf(":ID")) == -1) {
                                        j = atributo.getName().indexOf(":Id");
                                    }
                                }
                                // The suffix must end the attribute name, so x:Id counts and
                                // x:identifier does not.
                                if (j != -1 && j == atributo.getName().length() - 3) {
                                    aux = atributo.getValue();
                                    break;
                                }
                            }
                            if (aux != null) {//si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                if (aux.equals(id2Find)) {
                                    encontrado = true;
                                }
                            }

                            //busco algún atributo que tenga id
                            if (!encontrado) {//si no lo he encontrado, lo busco entre todos los elementos
                                NodeList listaNodos;
                                // Descendants of the root in document order; the first one with a
                                // non-empty prefixed id decides the comparison.
                                listaNodos = obj.getDocumentElement().getElementsByTagName("*");
                                for (i = 0; i < listaNodos.getLength(); i++) {
                                    setElement = (Element) listaNodos.item(i);

                                    hijos = setElement.getAttributes();
                                    for (int l = 0; l < hijos.getLength(); l++) {
                                        atributo = (Attr) hijos.item(l);
                                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Looking in attribute " + atributo.getName());
                                        if ((k = atributo.getName().indexOf(":id")) == -1) {
                                            if ((k = atributo.getName().indexOf(":ID")) == -1) {
                                                k = atributo.getName().indexOf(":Id");
                                            }
                                        }
                                        if (k != -1 && k == atributo.getName().length() - 3) {
                                            aux = atributo.getValue();
                                            break;
                                        }
                                    }
                                    if (aux != null) {
                                        if (!aux.equals("")) {
                                            break;
                                        }
                                    }
                                }
                                if (aux != null) {//si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                    if (aux.equals(id2Find)) {
                                        encontrado = true;
                                    }
                                }
                            }
                            if (!encontrado) {
                                cont = false;
                            } else { //encontrado
                                indice++;
                                referenceToSign = ENVELOPING_SIGNATURE_ID + Integer.toString(indice);
                            }
                        } else { //ya existe ese id, asi que incremento el indice
                            indice++;
                            referenceToSign = ENVELOPING_SIGNATURE_ID + Integer.toString(indice);
                        }

                    } catch (TransformerException exc) {
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error buscando id " + id2Find + ".");
                        cont = false;
                    }
                }//del while(cont)
                try {
                    // Wraps the imported input in an Object with the chosen Id, the target of the
                    // '#' reference added below.
                    dal.setObject(documentSign, importedNode, referenceToSign);
                } catch (XMLSignException exc) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error no se puede generar el objeto a firmar");
                    return null;
                }
            }

            // si se añade la fecha de firma.
            String IdSig = XML_SIGNATURE_ID;
            String IdTimestamp = TIMESTAMP_ID;
            // Signing-time Ids are chosen as in XMLSign. When detached, obj is null but both loops
            // are skipped, so the defaults XMLSignature and TimeStamp are used without any lookup.
            if (kainfo) {
                // buscar id de la firma que no haya a otro
                int indice = 1;
                String id2Find;
                boolean cont = true;
                while (cont && !detached) {
                    id2Find = IdSig;
                    try {
                        //Obtenemos el elemento correspondiente al id seleccionado, si lo encuentra es porque no es unico
                        setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@Id='" + id2Find + "']");
                        if (setElement == null) {//en caso de que no lo encuentre buscamos en mayuscula
                            setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@ID='" + id2Find + "']");
                            if (setElement == null) {//en caso de que no lo encuentre buscamos en minuscula
                                setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@id='" + id2Find + "']");
                            }
                        }
                        if (setElement == null) {//si es null es porque no lo ha encontrado y puede conservar el id.
                            //compruebo si tiene un atributo id

                            boolean encontrado = false;
                            setElement = obj.getDocumentElement();

                            NamedNodeMap hijos = setElement.getAttributes();
                            Attr atributo;
                            int i, j, k = -1;
                            String aux = null;
                            for (i = 0; i < hijos.getLength(); i++) {
                                atributo = (Attr) hijos.item(i);

                                if ((j = atributo.getName().indexOf(":id")) == -1) {
                                    if ((j = atributo.getName().indexOf(":ID")) == -1) {
                                        j = atributo.getName().indexOf(":Id");
                                    }
                                }
                                if (j != -1 && j == atributo.getName().length() - 3) {
                                    aux = atributo.getValue();
                                    break;
                                }
                            }
                            if (aux != null) {//si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                if (aux.equals(id2Find)) {
                                    encontrado = true;
                                }
                            }

                            //busco algún atributo que tenga id
                            if (!encontrado) {//si no lo he encontrado, lo busco entre todos los elementos
                                NodeList listaNodos = obj.getDocumentElement().getElementsByTagName("*");
                                for (i = 0; i < listaNodos.getLength(); i++) {
                                    setElement = (Element) listaNodos.item(i);

                                    hijos = setElement.getAttributes();
                                    for (int l = 0; l < hijos.getLength(); l++) {
                                        atributo = (Attr) hijos.item(l);
                                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Looking in attribute " + atributo.getName());
                                        if ((k = atributo.getName().indexOf(":id")) == -1) {
                                            if ((k = atributo.getName().indexOf(":ID")) == -1) {
                                                k = atributo.getName().indexOf(":Id");
                                            }
                                        }
                                        if (k != -1 && k == atributo.getName().length() - 3) {
                                            aux = atributo.getValue();
                                            break;
                                        }
                                    }
                                    if (aux != null) {
                                        if (!aux.equals("")) {
                                            break;
                                        }
                                    }
                                }
                                if (aux != null) //si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                {
                                    if (aux.equals(id2Find)) {
                                        encontrado = true;
                                    }
                                }
                            }
                            if (!encontrado) {
                                cont = false;
                            } else {
                                indice++;
                                IdSig = XML_SIGNATURE_ID + Integer.toString(indice);
                            }
                        } else { //ya existe ese id, asi que incremento el indice
                            indice++;
                            IdSig = XML_SIGNATURE_ID + Integer.toString(indice);
                        }

                    } catch (TransformerException exc) {
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error buscando id " + id2Find + ".");
                        cont = false;
                    }

                }
                // buscar id del timestamp que no haya a otro
                indice = 1;
                cont = true;
                // Same search for the property Id, moving through TimeStamp, TimeStamp2 and so on.
                while (cont && !detached) {
                    id2Find = IdTimestamp;
                    try {
                        //Obtenemos el elemento correspondiente al id seleccionado, si lo encuentra es porque no es unico
                        setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@Id='" + id2Find + "']");
                        if (setElement == null) {//en caso de que no lo encuentre buscamos en mayuscula
                            setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@ID='" + id2Find + "']");
                            if (setElement == null) {//en caso de que no lo encuentre buscamos en minuscula
                                setElement = (Element) XPathAPI.selectSingleNode(obj, "//*[@id='" + id2Find + "']");
                            }
                        }

                        if (setElement == null) {//si es null es porque no lo ha encontrado y puede conservar el id.
                            //compruebo si tiene un atributo id

                            boolean encontrado = false;
                            setElement = obj.getDocumentElement();

                            NamedNodeMap hijos = setElement.getAttributes();
                            Attr atributo;
                            int i, j, k = -1;
                            String aux = null;
                            for (i = 0; i < hijos.getLength(); i++) {
                                atributo = (Attr) hijos.item(i);

                                if ((j = atributo.getName().indexOf(":id")) == -1) {
                                    if ((j = atributo.getName().indexOf(":ID")) == -1) {
                                        j = atributo.getName().indexOf(":Id");
                                    }
                                }
                                if (j != -1 && j == atributo.getName().length() - 3) {
                                    aux = atributo.getValue();
                                    break;
                                }
                            }
                            if (aux != null) {//si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                if (aux.equals(id2Find)) {
                                    encontrado = true;
                                }
                            }

                            //busco algún atributo que tenga id
                            if (!encontrado) //si no lo he encontrado, lo busco entre todos los elementos
                            {
                                NodeList listaNodos = obj.getDocumentElement().getElementsByTagName("*");
                                for (i = 0; i < listaNodos.getLength(); i++) {
                                    setElement = (Element) listaNodos.item(i);

                                    hijos = setElement.getAttributes();
                                    for (int l = 0; l < hijos.getLength(); l++) {
                                        atributo = (Attr) hijos.item(l);
                                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Looking in attribute " + atributo.getName());
                                        if ((k = atributo.getName().indexOf(":id")) == -1) {
                                            if ((k = atributo.getName().indexOf(":ID")) == -1) {
                                                k = atributo.getName().indexOf(":Id");
                                            }
                                        }
                                        if (k != -1 && k == atributo.getName().length() - 3) {
                                            aux = atributo.getValue();
                                            break;
                                        }
                                    }
                                    if (aux != null) {
                                        if (!aux.equals("")) {
                                            break;
                                        }
                                    }
                                }
                                if (aux != null) {//si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                    if (aux.equals(id2Find)) {
                                        encontrado = true;
                                    }
                                }
                            }
                            if (!encontrado) {
                                cont = false;
                            } else {
                                indice++;
                                IdTimestamp = TIMESTAMP_ID + Integer.toString(indice);
                            }
                        } else { //ya existe ese id, asi que incremento el indice
                            indice++;
                            IdTimestamp = TIMESTAMP_ID + Integer.toString(indice);
                        }

                    } catch (TransformerException exc) {
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error buscando id " + id2Find + ".");
                        cont = false;
                    }

                }
                // Date as yyyyMMdd and time as HH:mm:ss from the default time zone, each part
                // padded to two digits. Example: a zero-based MONTH of 0 gives "01".
                GregorianCalendar calendar = new GregorianCalendar();
                String fecha = "" + calendar.get(Calendar.YEAR);
                if (Integer.toString(calendar.get(Calendar.MONTH) + 1).length() == 2) {
                    fecha += Integer.toString(calendar.get(Calendar.MONTH) + 1);
                } else {
                    fecha += "0" + Integer.toString(calendar.get(Calendar.MONTH) + 1);
                }
                if (Integer.toString(calendar.get(Calendar.DATE)).length() == 2) {
                    fecha += Integer.toString(calendar.get(Calendar.DATE));
                } else {
                    fecha += "0" + Integer.toString(calendar.get(Calendar.DATE));
                }

                String hora = "";
                if (Integer.toString(calendar.get(Calendar.HOUR_OF_DAY)).length() == 2) {
                    hora = Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
                }
                hora += ":";
                if (Integer.toString(calendar.get(Calendar.MINUTE)).length() == 2) {
                    hora += Integer.toString(calendar.get(Calendar.MINUTE));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.MINUTE));
                }
                hora += ":";
                if (Integer.toString(calendar.get(Calendar.SECOND)).length() == 2) {
                    hora += Integer.toString(calendar.get(Calendar.SECOND));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.SECOND));
                }

                String xmlSeting = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SignatureProperties>\n<SignatureProperty Id=\""
                        + IdTimestamp + "\" Target=\"#" + IdSig + "\">\n"
                        + "<timestamp>\n"
                        + "<date>" + fecha + "</date>\n"
                        + "<time>" + hora + "</time>\n"
                        + "</timestamp>\n"
                        + "</SignatureProperty>\n"
                        + "</SignatureProperties>\n";
                try {
                    // The signing-time fragment becomes an Object in documentSign with no Id of
                    // its own. Its inner SignatureProperty carries IdTimestamp.
                    dal.setObject(documentSign, documentSign.importNode(db.parse(new ByteArrayInputStream(xmlSeting.getBytes("UTF-8"))).getDocumentElement(), true), null);
                } catch (SAXException sxe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al incluir atributo firmado con fecha de firma.");
                    return null;
                } catch (java.io.IOException ioe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error de entrada/salida.");
                    return null;
                } catch (XMLSignException ex) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error no se puede generar el objeto con la fecha de firma.");
                    return null;
                }
            } // De la comprobación de añadir la fecha de firma

            // Generar otro objeto con los algoritmos de transformación
            TransformDAL transform = null;
            try {

                transform = XMLDsigDalFactory.createTransform();
            } catch (Exception e1) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación "
                        + "no puedo crear el objeto TransformDAL.");
                return null;
            }
            transform.setDocument(documentSign);
            try {
                // Canonicalisation is added to the content reference whatever the hash flag is.
                transform.addTransform(method);
            } catch (XMLTransformationException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación.");
                return null;
            }

            // una vez creado el obj y el transform
            try {
                //Cuando es detached la referencia esta fuera del documento
                if (!detached) {
                    if (idreferencetosign != null && !idreferencetosign.equals("")) {
                        dal.addDocument("#" + idreferencetosign, transform, methodMessageDigest);
                    } else {
                        dal.addDocument("#" + referenceToSign, transform, methodMessageDigest);
                    }
                } else {// firma detached
                    // For a detached signature, the input bytes are read as a UTF-8 string and
                    // used directly as the reference URI.
                    dal.addDocument(new String(xml, "UTF-8"), transform, methodMessageDigest);
                }
                if (kainfo) {//referencia a la fecha de firma
                    TransformDAL transform2 = null;
                    try {
                        transform2 = XMLDsigDalFactory.createTransform();
                    } catch (Exception e1) {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación "
                                + "no puedo crear el objeto TransformDAL.");
                        return null;
                    }
                    transform2.setDocument(documentSign);
                    try {
                        transform2.addTransform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
                    } catch (XMLTransformationException e) {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación.");
                        return null;
                    }
                    // Reference to the signing-time property through '#' plus IdTimestamp, with
                    // inclusive C14N.
                    dal.addDocument("#" + IdTimestamp, transform2, methodMessageDigest);
                }
            } catch (XMLAddDocumentException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir la referencia del enveloped signature.");
                return null;
            }

            //Añadir la informacion del certificado.
            try {
                // Puts the signer's certificate into KeyInfo; includeX509Data is passed through to
                // the DAL.
                dal.addKeyInfo(new X509Certificate[]{cert}, cainfo, includeX509Data);
            } catch (XMLAddKeyInfoException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir el KeyInfo con el certificado.");
                return null;
            }
            dal.addKeyInfo(cert.getPublicKey());
            //añadir la Signature al document
            documentSign.appendChild(dal.getElement());


            if (kainfo) {
                // Gives the Signature the Id that the SignatureProperty Target names.
                dal.getElement().setAttribute("Id", IdSig);

            }

            try {

                // No transform algorithm is passed to sign() in this method.
                dal.sign(key, hash, null);
            } catch (XMLSignException exc) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al realizar la firma del documento.(3)");
                return null;
            }
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Proceso de firma finalizado");
            // The signed document replaces doc, so getDocument returns it.
            doc = documentSign;
        }
        //PARALELA
        else if ((!criptoSeq || !multifirma) && !detached && envelope) {
            if (multifirma && (envelope)) {
                // With prefix ds:, the comparison is against ds:Signature, the same tag that
                // XMLSign rejects for a parallel signer.
                if ((doc.getDocumentElement().getTagName()).equals(prefix + "Signature")) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parámetros incorrectos: "
                            + "no pueden añadirse firmantes en paralelo a una firma enveloping.");
                    return null;
                }
            }
            //Algoritmo de firma según el tipo de clave (DSA o RSA)
            String signatureAlgorithm;
            if (key.getAlgorithm().equals("DSA")) {
                signatureAlgorithm = "http://www.w3.org/2000/09/xmldsig#dsa-sha1";
            } else if (key.getAlgorithm().equals("RSA")) {
                if (criptoRef.equals("MD5")) {
                    signatureAlgorithm = "http://www.w3.org/2001/04/xmldsig-more#rsa-md5";
                } else if (criptoRef.equals("SHA256")) {
                    signatureAlgorithm = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256";
                } else {
                    signatureAlgorithm = "http://www.w3.org/2000/09/xmldsig#rsa-sha1";
                }
            } else {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Signature type unknown or not compatible with the signing cert.");
                return null;
            }

            //Construir el signature
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Creando XMLSignature.");
                // Creates the Signature owned by doc, the caller's parsed document.
                dal.createXMLSignatureDocument(doc, BaseURI, signatureAlgorithm, method);
            } catch (XMLCreateSignatureException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error creating the XMLSignature.");
                return null;
            }

            // si se añade la fecha de firma.
            String IdSig = XML_SIGNATURE_ID;
            String IdTimestamp = TIMESTAMP_ID;
            if (kainfo) {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo fecha de firma.");
                // buscar id de la firma que no haya a otro
                int indice = 1;
                String id2Find;
                boolean cont = true;
                Element setElement;
                // The Signature Id is searched in doc, the document that will hold the new
                // Signature.
                while (cont) {
                    id2Find = IdSig;
                    try {
                        //Obtenemos el elemento correspondiente al id seleccionado, si lo encuentra es porque no es unico
                        setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@Id='" + id2Find + "']");
                        if (setElement == null) {//en caso de que no lo encuentre buscamos en mayuscula
                            setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@ID='" + id2Find + "']");
                            if (setElement == null) //en caso de que no lo encuentre buscamos en minuscula
                            {
                                setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@id='" + id2Find + "']");
                            }
                        }

                        if (setElement == null) //si es null es porque no lo ha encontrado y puede conservar el id.
                        {
                            //compruebo si tiene un atributo id

                            boolean encontrado = false;
                            setElement = doc.getDocumentElement();

                            NamedNodeMap hijos = setElement.getAttributes();
                            Attr atributo;
                            int i, j, k = -1;
                            String aux = null;
                            for (i = 0; i < hijos.getLength(); i++) {
                                atributo = (Attr) hijos.item(i);

                                if ((j = atributo.getName().indexOf(":id")) == -1) {
                                    if ((j = atributo.getName().indexOf(":ID")) == -1) {
                                        j = atributo.getName().indexOf(":Id");
                                    }
                                }
                                if (j != -1 && j == atributo.getName().length() - 3) {
                                    aux = atributo.getValue();
                                    break;
                                }
                            }
                            if (aux != null) //si es null es porque no lo ha encontrado y tenemos que cambiarlo
                            {
                                if (aux.equals(id2Find)) {
                                    encontrado = true;
                                }
                            }

                            //busco algún atributo que tenga id
                            if (!encontrado) //si no lo he encontrado, lo busco entre todos los elementos
                            {
                                NodeList listaNodos = doc.getDocumentElement().getElementsByTagName("*");
                                for (i = 0; i < listaNodos.getLength(); i++) {
                                    setElement = (Element) listaNodos.item(i);

                                    hijos = setElement.getAttributes();
                                    for (int l = 0; l < hijos.getLength(); l++) {
                                        atributo = (Attr) hijos.item(l);
                                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Looking in attribute " + atributo.getName());
                                        if ((k = atributo.getName().indexOf(":id")) == -1) {
                                            if ((k = atributo.getName().indexOf(":ID")) == -1) {
                                                k = atributo.getName().indexOf(":Id");
                                            }
                                        }
                                        if (k != -1 && k == atributo.getName().length() - 3) {
                                            aux = atributo.getValue();
                                            break;
                                        }
                                    }
                                    if (aux != null) {
                                        if (!aux.equals("")) {
                                            break;
                                        }
                                    }
                                }
                                if (aux != null) //si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                {
                                    if (aux.equals(id2Find)) {
                                        encontrado = true;
                                    }
                                }
                            }
                            if (!encontrado) {
                                cont = false;
                            } else {
                                indice++;
                                IdSig = XML_SIGNATURE_ID + Integer.toString(indice);
                            }
                        } else { //ya existe ese id, asi que incremento el indice
                            indice++;
                            IdSig = XML_SIGNATURE_ID + Integer.toString(indice);
                        }

                    } catch (TransformerException exc) {
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error buscando id " + id2Find + ".");
                        cont = false;
                    }
                } // del while

                // buscar id del timestamp que no haya a otro
                indice = 1;
                cont = true;
                // The property Id is searched in the same way, independently of the Signature Id.
                while (cont) {
                    id2Find = IdTimestamp;
                    try {
                        //Obtenemos el elemento correspondiente al id seleccionado, si lo encuentra es porque no es unico
                        setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@Id='" + id2Find + "']");
                        if (setElement == null) {//en caso de que no lo encuentre buscamos en mayuscula
                            setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@ID='" + id2Find + "']");
                            if (setElement == null) //en caso de que no lo encuentre buscamos en minuscula
                            {
                                setElement = (Element) XPathAPI.selectSingleNode(doc, "//*[@id='" + id2Find + "']");
                            }
                        }

                        if (setElement == null) //si es null es porque no lo ha encontrado y puede conservar el id.
                        {
                            //compruebo si tiene un atributo id

                            boolean encontrado = false;
                            setElement = doc.getDocumentElement();

                            NamedNodeMap hijos = setElement.getAttributes();
                            Attr atributo;
                            int i, j, k = -1;
                            String aux = null;
                            for (i = 0; i < hijos.getLength(); i++) {
                                atributo = (Attr) hijos.item(i);

                                if ((j = atributo.getName().indexOf(":id")) == -1) {
                                    if ((j = atributo.getName().indexOf(":ID")) == -1) {
                                        j = atributo.getName().indexOf(":Id");
                                    }
                                }
                                if (j != -1 && j == atributo.getName().length() - 3) {
                                    aux = atributo.getValue();
                                    break;
                                }
                            }
                            if (aux != null) //si es null es porque no lo ha encontrado y tenemos que cambiarlo
                            {
                                if (aux.equals(id2Find)) {
                                    encontrado = true;
                                }
                            }

                            //busco algún atributo que tenga id
                            if (!encontrado) //si no lo he encontrado, lo busco entre todos los elementos
                            {
                                NodeList listaNodos = doc.getDocumentElement().getElementsByTagName("*");
                                for (i = 0; i < listaNodos.getLength(); i++) {
                                    setElement = (Element) listaNodos.item(i);

                                    hijos = setElement.getAttributes();
                                    for (int l = 0; l < hijos.getLength(); l++) {
                                        atributo = (Attr) hijos.item(l);
                                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Looking in attribute " + atributo.getName());
                                        if ((k = atributo.getName().indexOf(":id")) == -1) {
                                            if ((k = atributo.getName().indexOf(":ID")) == -1) {
                                                k = atributo.getName().indexOf(":Id");
                                            }
                                        }
                                        if (k != -1 && k == atributo.getName().length() - 3) {
                                            aux = atributo.getValue();
                                            break;
                                        }
                                    }
                                    if (aux != null) {
                                        if (!aux.equals("")) {
                                            break;
                                        }
                                    }
                                }
                                if (aux != null) //si es null es porque no lo ha encontrado y tenemos que cambiarlo
                                {
                                    if (aux.equals(id2Find)) {
                                        encontrado = true;
                                    }
                                }
                            }
                            if (!encontrado) {
                                cont = false;
                            } else {
                                indice++;
                                IdTimestamp = TIMESTAMP_ID + Integer.toString(indice);
                            }
                        } else { //ya existe ese id, asi que incremento el indice
                            indice++;
                            IdTimestamp = TIMESTAMP_ID + Integer.toString(indice);
                        }

                    } catch (TransformerException exc) {
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error buscando id " + id2Find + ".");
                        cont = false;
                    }
                }
                // Signing date and time in the same format as the other branches.
                GregorianCalendar calendar = new GregorianCalendar();
                String fecha = "" + calendar.get(Calendar.YEAR);
                if (Integer.toString(calendar.get(Calendar.MONTH) + 1).length() == 2) {
                    fecha += Integer.toString(calendar.get(Calendar.MONTH) + 1);
                } else {
                    fecha += "0" + Integer.toString(calendar.get(Calendar.MONTH) + 1);
                }
                if (Integer.toString(calendar.get(Calendar.DATE)).length() == 2) {
                    fecha += Integer.toString(calendar.get(Calendar.DATE));
                } else {
                    fecha += "0" + Integer.toString(calendar.get(Calendar.DATE));
                }

                String hora = "";
                if (Integer.toString(calendar.get(Calendar.HOUR_OF_DAY)).length() == 2) {
                    hora = Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
                }
                hora += ":";
                if (Integer.toString(calendar.get(Calendar.MINUTE)).length() == 2) {
                    hora += Integer.toString(calendar.get(Calendar.MINUTE));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.MINUTE));
                }
                hora += ":";
                if (Integer.toString(calendar.get(Calendar.SECOND)).length() == 2) {
                    hora += Integer.toString(calendar.get(Calendar.SECOND));
                } else {
                    hora += "0" + Integer.toString(calendar.get(Calendar.SECOND));
                }

                String xmlSeting = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<SignatureProperties>\n<SignatureProperty Id=\""
                        + IdTimestamp + "\" Target=\"#" + IdSig + "\">\n"
                        + "<timestamp>\n"
                        + "<date>" + fecha + "</date>\n"
                        + "<time>" + hora + "</time>\n"
                        + "</timestamp>\n"
                        + "</SignatureProperty>\n"
                        + "</SignatureProperties>\n";
                try {
                    Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Parseando fecha de firma.");
                    Document newdoc = db.parse(new ByteArrayInputStream(xmlSeting.getBytes("UTF-8")));
                    // The fragment is parsed in its own document, imported into doc, and placed as
                    // an Object of the Signature.
                    dal.setObject(doc, doc.importNode(newdoc.getDocumentElement(), true), null);
                } catch (SAXException sxe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al incluir atributo firmado con fecha de firma.");
                    return null;
                } catch (java.io.IOException ioe) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error de entrada/salida.");
                    return null;
                } catch (XMLSignException ex) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error no se puede generar el objeto con la fecha de firma.");
                    return null;
                }
            }

            // Generar otro objeto con los algoritmos de transformación
            TransformDAL transform = null;
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Creando Transform.");
                transform = XMLDsigDalFactory.createTransform();
            } catch (Exception e1) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación "
                        + "no puedo crear el objeto TransformDAL.");
                return null;
            }
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Asociando  documento a Transform.");
            transform.setDocument(doc);
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo transformaciones.");
                if (envelope) {
                    if (idreferencetosign == null || "".equals(idreferencetosign)) {
                        // Added only when the whole document is signed; a named target is signed
                        // without this transform.
                        transform.addTransform("http://www.w3.org/2000/09/xmldsig#enveloped-signature");
                    }
                }
                // prefix already ends with a colon, so the ternary leaves it unchanged and the
                // filter reads not(ancestor-or-self::ds:Signature), the same as in XMLSign.
                transform.addXPathTransform("not(ancestor-or-self::" + (prefix.indexOf(":") == -1 ? prefix + ":" : prefix) + "Signature)");
                transform.addTransform(method);
            } catch (XMLTransformationException ex) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación.");
                return null;
            } catch (XMLNodeCreateException ex) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación.");
                return null;
            }

            // una vez creado el obj y el transform
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo referencia.");
                // An empty URI signs the whole document; '#' plus idreferencetosign signs only
                // that element.
                if (idreferencetosign != null && !idreferencetosign.equals("")) {
                    dal.addDocument("#" + idreferencetosign, transform, methodMessageDigest);
                } else {
                    dal.addDocument("", transform, methodMessageDigest);
                }
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Referencia añadida.");
                //añadiendo la referencia a la fecha de firma
                if (kainfo) {
                    TransformDAL transform2 = null;
                    try {
                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Creando Transform para la fecha.");
                        transform2 = XMLDsigDalFactory.createTransform();
                    } catch (Exception e1) {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación "
                                + "no puedo crear el objeto TransformDAL.");
                        return null;
                    }
                    transform2.setDocument(doc);
                    try {
                        transform2.addTransform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
                    } catch (XMLTransformationException e) {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error en el proceso de transformación.");
                        return null;
                    }
                    dal.addDocument("#" + IdTimestamp, transform2, methodMessageDigest);
                }
            } catch (XMLAddDocumentException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir la referencia del enveloped signature.");
                return null;
            }

            //Añadir la informacion del certificado.
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo keyInfo con certificado.");
                // Puts the signer's certificate into KeyInfo with cainfo and includeX509Data
                // passed through.
                dal.addKeyInfo(new X509Certificate[]{cert}, cainfo, includeX509Data);
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "keyInfo añadido.");
            } catch (XMLAddKeyInfoException e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al añadir el KeyInfo con el certificado.");
                return null;
            }
            //añadir la parte de la clave pública
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo keyInfo con clave pública.");
            dal.addKeyInfo(cert.getPublicKey());
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "keyInfo añadido.");
            //añadir la Signature al document

            if (parentxpath != null && !parentxpath.equals("")) {
                try {
                    Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo nodo signature al parentElement.");
                    Node parent;
                    // The first node the expression selects becomes the Signature's parent, with
                    // doc used to resolve prefixes. No match or an XPath failure ends the call.
                    if ((parent = XPathAPI.selectSingleNode(doc, parentxpath, doc)) != null) {
                        parent.appendChild(dal.getElement());
                        Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Nodo signature añadido.");

                    } else {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parent element no encontrado.");
                        return null;
                    }
                } catch (TransformerException e) {
                    error = true;
                    Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Parent element no encontrado.");
                    return null;
                }
            } else {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Añadiendo nodo signature.");
                doc.getFirstChild().appendChild(dal.getElement());
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Nodo signature añadido.");
            }

            if (kainfo) {
                // Gives the Signature the Id targeted by the SignatureProperty, before the value
                // is computed.
                dal.getElement().setAttribute("Id", IdSig);

            }

            try {
                Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Private key:" + key.getAlgorithm());
                dal.sign(key, hash, null);
            } catch (XMLSignException exc) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "XMLSign", "Error al realizar la firma del documento.(4)");
                return null;
            }
            Util.log(Util.DEBUG, "XMLDSigData", "XMLSign", "Proceso de firma finalizado");
        }

        String xmlFirmado = "";
        // The output encoding is the one Util.getEncoding reports for the original input bytes.
        // UTF-8 input comes back in canonical form with comments; other encodings are serialised
        // by the DAL in that encoding.
        String encoding = Util.getEncoding(xml);
        if (encoding.equals("UTF-8")) {
            xmlFirmado = dal.getDOMc14nWithComments();
        } else {
            xmlFirmado = dal.generateXMLString(encoding);
        }

        return xmlFirmado;

    }

    /**
     * Asigna el certificado de la firma que está en la posición i
     *
     * @param i int
     * @param cert X509Certificate
     */
    public void setCert(X509Certificate cert, int i) {
        // On first use, the vector is filled with one placeholder Object per loaded signature, so
        // setElementAt can store certificates at any position in any order. loadSignatures must
        // therefore have run, and i must lie between 0 and numeroFirmas() minus 1, or Vector
        // throws ArrayIndexOutOfBoundsException. Example: with 3 signatures, setCert(c, 2) leaves
        // positions 0 and 1 holding placeholders.
        if (certificados == null) {
            certificados = new Vector();
            for (int j = 0; j < this.signatures.size(); j++) {
                certificados.addElement(new Object());
            }
        }
        certificados.setElementAt(cert, i);
    }

    /**
     * Stores the CRL list for signature position i in a table, created on first use and keyed by
     * Integer. A later call for the same i replaces the earlier list. No range check against the
     * signature count is made.
     */
    public void setCRL(Vector crl, int i) {
        if (CRL == null) {
            CRL = new Hashtable();
        }
        CRL.put(new Integer(i), crl);
    }

    /**
     * Returns null for a position with no stored list. Before any setCRL the table itself is null,
     * so this call then throws NullPointerException; existCRL tells whether the table exists.
     */
    public Vector getCRL(int i) {
        return (Vector) CRL.get(new Integer(i));
    }

    /**
     * Obtenemos un certificado que esta en la posicion i de los certificados
     *
     * @param i int
     * @return X509Certificate
     */
    public X509Certificate getCert(int i) {
        // Usable only after setCert. Before any setCert, certificados is null; a position never
        // set still holds a placeholder Object, so the cast throws ClassCastException.
        return (X509Certificate) certificados.elementAt(i);
    }

    /**
     * Fills the vector with placeholders on first use, like setCert, sized from the signature
     * count at that moment. i must fall within that size.
     */
    public void setSignDate(Date date, int i) {
        if (signDates == null) {
            signDates = new Vector();
            for (int j = 0; j < this.signatures.size(); j++) {
                signDates.addElement(new Object());
            }
        }
        signDates.setElementAt(date, i);
    }

    /**
     * Same preconditions as getCert: signDates must exist and position i must have been set, or
     * the call throws.
     */
    public Date getSignDate(int i) {
        return (Date) signDates.elementAt(i);
    }

    /**
     * Método que devuelve el contenido del vector de firmas
     *
     * @return Vector
     */
    public Vector getSignatures() {
        // Returns the field itself, so changes made by the caller affect this instance. Entries
        // are Signature nodes, or placeholder Objects where the node list held null.
        return signatures;
    }

    /**
     * @param obj Vector
     */
    private void setSignatures(Vector obj) {
        this.signatures = obj;
    }

    /**
     * Obtiene el estado de una firma, esta inválida o es correcta
     *
     * @param i int
     * @return Object
     */
    public Object getStateSignature(int i) {
        // Returns the Integer state at position i: 0 for a signature still considered valid, -6
        // when the schema check failed or the node was missing, or whatever setInvalidSignature
        // stored later.
        return invalidSignatures.elementAt(i);
    }

    /**
     * Parses xml into doc and collects its Signature nodes through the DAL. For each node, it
     * appends the node to signatures and a state to invalidSignatures at the same index. It then
     * asks the DAL for the content signed by that signature and, when the content is well-formed
     * XML, loads it recursively through getInstance, storing the outcome in data. Failures set
     * error and are logged. The signature vector is returned in every case, possibly only partly
     * filled.
     */
    public Vector loadSignatures(String xml, boolean secuencial) {
        // The encoding name is detected from the string's bytes in the platform default charset
        // and is only passed on to getSignedXML. Parsing reads from a StringReader, so the
        // encoding named in the XML declaration does not change how the text is read.
        String encoding = Util.getEncoding(xml.getBytes());
        error = false;
        try {
            //Parsear el document
            DocumentBuilder builder = XMLUtil.newDocumentBuilder();
            // The parsed document replaces doc, so getDocument then returns the loaded document.
            this.doc = builder.parse(new InputSource(new StringReader(xml)));
            Util.log(Util.DEBUG, "XMLDSigData", "loadSignatures", "Documento cargado");

            //obtenemos la lista de nodos de firma
            NodeList listaNodos = null;
            XMLDsigDAL dal = null;
            try {
                dal = XMLDsigDalFactory.createXMLDsigDal();
            } catch (Exception e) {
                error = true;
                Util.log(Util.ERROR, "XMLDSigData", "loadSignatures", "Error creating the XMLDsigDAL object");
                return signatures;
            }
            try {
                Util.log(Util.DEBUG, "XMLDSigData", "loadSignatures", "Obteniendo lista de nodos");
                // A failure to get the node list sets error and returns the still empty vector.
                listaNodos = dal.obtainNodeListSignature(doc);
            } catch (XMLNodeCreateException e) {
                error = true;
                return signatures;
            }
            Node nodo;
            int i;
            int totalSignature = listaNodos.getLength();
            Util.log(Util.DEBUG, "XMLDSigData", "loadSignatures", "Número total de firmas: " + totalSignature);
            if (totalSignature > 0) {
                //insertamos las firmas en el elemento Vector
                for (i = 0; i < totalSignature; i++) {
                    Util.log(Util.DEBUG, "XMLDSigData", "loadSignatures", "En firma " + i);
                    // State 0 is appended first, so invalidSignatures has an entry at index i
                    // before setElementAt may overwrite it with -6.
                    invalidSignatures.addElement(new Integer(0));
                    //guardamos este nodo de la signature en el vector
                    if ((nodo = listaNodos.item(i)) != null) {
                        // A signature that fails the schema check is still kept in signatures so
                        // the indexes stay aligned, but its state becomes -6.
                        if (!validaSchemaSignature(nodo)) {
                            signatures.addElement(nodo);
                            invalidSignatures.setElementAt(new Integer(-6), i);
                            Util.log(Util.ERROR, "XMLDSigData", "loadSignatures", "Error firma no validada por el esquema");

                        } else {
                            Util.log(Util.DEBUG, "XMLDSigData", "loadSignatures", "Añadiendo nodo");
                            signatures.addElement(nodo);
                        }
                    } else {
                        Util.log(Util.DEBUG, "XMLDSigData", "loadSignatures", "Nodo nulo");
                        // A null item gets a placeholder Object so the position is still filled.
                        // Callers that cast entries to Node must allow for this.
                        signatures.addElement(new Object());
                        invalidSignatures.setElementAt(new Integer(-6), i);
                    }

                    //obtenemos el xml firmado
                    Util.log(Util.DEBUG, "XMLDSigData", "loadSignatures", "Obteniendo signed XML");
                    XMLDSigData xmldSigDSig = null;

                    // The DAL extracts the content signed by signature i. secuencial is passed to
                    // it and to the nested load, so the same mode applies at every level. When
                    // that content is itself a signed document, getInstance turns it into a nested
                    // XMLDSigData.
                    String d = dal.getSignedXML(doc, i, encoding, secuencial);
                    // isWellFormatted parses d once and getInstance parses it again. A payload
                    // that is not XML stops the recursion and is kept as a string.
                    if (d != null && isWellFormatted(d)) {
                        xmldSigDSig = XMLDSigData.getInstance(d, secuencial);
                    } else {
                        xmldSigDSig = null;
                        Util.log(Util.TRACE, "XMLDSigData", "loadSignatures", "Lo firmado no es un XML bien formado");
                    }
                    // data is overwritten on each pass, so after the loop it holds the result for
                    // the last signature. It is the raw content (which may be null) when there is
                    // no nested instance, including when the content has no signatures of its own;
                    // null when the nested load failed; otherwise the nested XMLDSigData.
                    if (xmldSigDSig == null) {
                        data = d;
                    } else if (xmldSigDSig.getError()) {
                        error = true;
                        Util.log(Util.ERROR, "XMLDSigData", "loadSignatures", "Error obtaining signed XML");
                        data = null;

                    } else {
                        data = xmldSigDSig;
                    }
                }
            } else {
                Util.log(Util.DEBUG, "XMLDSigData", "loadSignatures", "El xml enviado no tiene firmas");
            }
        } catch (SAXException sxe) {
            // The specific handlers come first. The final Exception and Throwable handlers catch
            // everything else, so no exception leaves this method and only error shows that
            // something went wrong.
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "loadSignatures", "Error analyzing XML with SAX.");
        } catch (FactoryConfigurationError fce) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "loadSignatures", "Error in the configuration of Factory");
        } catch (java.io.IOException ioe) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "loadSignatures", "I/O Error.");
        } catch (XMLNodeCreateException ex) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "loadSignatures", "Error obtaining signed XML");
        } catch (XMLNodeCheckException ex) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "loadSignatures", "Error obtaining signed XML.");
        } catch (Exception pce) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "loadSignatures", "Error in the configuration of the analyzer.");
        } catch (Throwable t) {
            error = true;
            Util.log(Util.ERROR, "XMLDSigData", "loadSignatures", "Error desconocido:" + Util.getStackTrace(t));
        }
        return signatures;
    }

    /**
     * Este método confirma si el SchemaSignature de la signatura es válida.
     * Se comprueba convirtiéndola a JAXB.
     *
     * @param signature Node
     * @return boolean
     */
    public boolean validaSchemaSignature(Node signature) {
        // The check consists of unmarshalling the node with Transform.xmlToJAXB. Any Exception
        // means the node did not conform and gives false; a normal return gives true. Errors that
        // are not Exceptions pass through this method uncaught.
        Transform schema = new Transform();
        try {
            Util.log(Util.DEBUG, "XMLDSigData", "validaSchemaSignature", "Validando schemaSignature.");
            schema.xmlToJAXB(signature);
            Util.log(Util.DEBUG, "XMLDSigData", "validaSchemaSignature", "SchemaSignature validado.");
            return true;
        } catch (Exception ex) {
            Util.log(Util.ERROR, "XMLDSigData", "validaSchemaSignature", "Error validando schemaSignature.");
            return false;
        }
    }

    /**
     * Modifica el valor de certificado de una firma introduciendo el error
     * especificado por el parámetro "state".
     *
     * @param state Estado del error
     * @param signature Número de firma a poner inválida
     */
    public void setInvalidSignature(Integer state, int signature) {
        // Overwrites the state at the given index. A negative or too large index is logged and
        // ignored rather than thrown. Example: storing any non-zero state for position 1 makes
        // isValidSignature(1) return false.
        try {
            invalidSignatures.setElementAt(state, signature);
        } catch (java.lang.ArrayIndexOutOfBoundsException exc) {
            Util.log(Util.ERROR, "XMLDSigData", "setInvalidSignature", "Se ha intentado poner a invalida una firma que no existe en el vector de firmas.");
        }
    }

    /**
     * Finds the node's position with Vector.indexOf, which compares using equals, and returns true
     * only when the state there is exactly 0. A node that was never loaded gives false.
     */
    public boolean isValidSignature(Node signature) {
        int pos, state;
        if ((pos = signatures.indexOf(signature)) == -1) {
            return false;
        } else {
            state = ((Integer) invalidSignatures.elementAt(pos)).intValue();
            if (state == 0) {
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     * A negative position gives false. A position at or beyond numeroFirmas() makes elementAt
     * throw ArrayIndexOutOfBoundsException, so callers must stay below the signature count.
     */
    public boolean isValidSignature(int pos) {
        int state;
        if (pos < 0) {
            return false;
        }
        state = ((Integer) invalidSignatures.elementAt(pos)).intValue();
        if (state == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Placeholder entries are counted too. After a complete load this equals the number of entries
     * in the DAL's node list, including signatures that failed the schema check.
     */
    public int numeroFirmas() {
        return signatures.size();
    }

    /**
     * devuelve la firma numero pos
     *
     * @param pos int
     * @return Object
     */
    public Object getFirma(int pos) {
        // The entry may be a placeholder Object rather than a Node. A position outside the vector
        // throws ArrayIndexOutOfBoundsException.
        return signatures.elementAt(pos);
    }

    /**
     * Records the certificate for a signature number in a table keyed by Integer. A second call
     * for the same number replaces the first.
     */
    public void setValidCertificate(X509Certificate cert, int numFirma) {
        certificadosValidos.put(new Integer(numFirma), cert);
    }

    /**
     * Same lookup as getFirma, with the same placeholder and range behaviour.
     */
    public Object getSignature(int sign) {
        return signatures.elementAt(sign);
    }

    /**
     * Null before any loading or signing call. After a load it is the parsed input; after signing
     * it is the caller's document for enveloped signing or the new document for enveloping or
     * detached signing. After a failed call it holds whatever was assigned before the failure.
     */
    public Document getDocument() {
        return doc;
    }

    /**
     * True once setCRL has been called at least once, even if every stored list is empty. Check it
     * before getCRL, because the table is created only on first use.
     */
    public boolean existCRL() {
        if (CRL != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns what loadSignatures stored for the last signature it processed: a nested
     * XMLDSigData, the signed content as a String, or null.
     */
    public Object getData() {
        return data;
    }

    /**
     * Parses the text with a new builder and discards the result. Any exception gives false and is
     * logged at ERROR level, so a signed payload that is not XML leaves an error entry in the log
     * even though loadSignatures then carries on normally.
     */
    public boolean isWellFormatted(String xml) {
        try {
            // usa el DocumentBuilder para intentar parsear el XML
            DocumentBuilder builder = XMLUtil.newDocumentBuilder();
            builder.parse(new InputSource(new StringReader(xml)));
            return true;
        } catch (Exception e) {
            Util.log(Util.ERROR, "XMLDSigData", "isWellFormatted", "No es un documento XML bien formado: " + e);
            return false;
        }
    }

    /**
     * Normalises the prefix before handing it to the library: null becomes empty and every colon
     * is removed, so ds: and ds both set ds. The library setter is static, so the prefix is not
     * tied to this instance, and a rejection by the library is only logged.
     */
    public void setXMLSignaturePrefix(String prefijo) {
        // Para evitar null pointer exception
        if (prefijo == null) {
            prefijo = "";
        }
        prefijo = prefijo.replaceAll(":", "");

        try {
            Constants.setSignatureSpecNSprefix(prefijo);
        } catch (XMLSecurityException ex) {
            Util.log(Util.ERROR, "XMLDSigData", "setXMLSignaturePrefix", "Error estableciendo prefijo xmldsig por defecto");
        }
    }

}
