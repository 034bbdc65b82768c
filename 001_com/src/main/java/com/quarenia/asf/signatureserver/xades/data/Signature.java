/*
 * Holds the parts of one XML digital signature with XAdES qualifying properties, writes them back
 * out as XML text and runs checks on them. The owning SignedDoc supplies several things: the
 * namespace prefixes (read once in the constructor), the output encoding, the original DOM used
 * for cryptographic verification, and the lookup that resolves counter-signatures. Parsing code
 * fills the SignedInfo, SignatureValue, KeyInfo and property objects through the setters. It may
 * also park elements it did not map in a table keyed by type name. Verification is split three
 * ways: verifySign checks the cryptographic value, verifyXadesBes checks the signing certificate
 * and time, and verifyXadesEPES checks the policy digest. Each reports failure through its return
 * value instead of throwing.
 */
package com.quarenia.asf.signatureserver.xades.data;

import com.quarenia.asf.signatureserver.xades.factory.SignaturePolicyIdentifierWrapper;
import com.quarenia.asf.signatureserver.xades.jaxball.ObjectFactory;
import com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformsType;
import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;
import com.quarenia.asf.websigner.util.KeyStoreManager;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;

import jfactory.util.JFactoryException;

import org.apache.xml.security.signature.XMLSignature;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import dratefen.XMLUtil;

/** <code>Signature</code> represents <code>ds:Signature</code> element in
 * document. It keeps together <code>ds:SignedInfo</code>,
 * <code>ds:SignatureValue</code>, <code>ds:KeyInfo</code>, <code>SignedProperties</code>
 * and <code>UnsignedProperties</code> child objects.
 */
public class Signature implements Serializable {
	private static final long serialVersionUID = 1L;
	ObjectFactory objectFactory = new ObjectFactory();
    // reference to parent elements of other types
    private SignedDoc m_sigDoc;
    // this fields map to ds:Signature elements
    private String m_id;
    private SignedInfo m_signedInfo;
    private SignatureValue m_signatureValue;
    private KeyInfo m_keyInfo;
    // this fields map to xades:SignedProperties and xades:UnsignedProperties
    private SignedProperties m_sigProp;
    private UnsignedProperties m_unsigProp;
    // original content of the file
    private byte[] m_origContent;

    /**
     * Maps an element type name to an ArrayList of objects of that type. It is created lazily on
     * the first add, so it is null until then and searches return null.
     */
    private Hashtable untreatedJaxbElements;

    /**
     * -1 means the counter-signature depth has not been computed yet. getNestedLevel fills it in
     * on first call and caches it; 0 means this signature counter-signs nothing found in the
     * document.
     */
    private int nestedLevel = -1;
    /**
     * Set from outside; when true, isCounterSig reports true whatever the nesting level is.
     */
    private boolean envelopedCounterSig = false;

    /**
     * Receives the signing time read during verifyXadesBes and stays empty until that method
     * reaches a SigningTime in the signed properties.
     */
    XadesTimesInfo timesInXades = new XadesTimesInfo();

    /**
     * Copied from the SignedDoc at construction. A null or empty XMLDSig prefix makes toXML write
     * unprefixed elements and a default namespace declaration.
     */
    private String prefixXMLDSig;

    /**
     * An empty XAdES prefix likewise gives unprefixed XAdES elements. toXML calls equals on it, so
     * it must not be null.
     */
    private String prefixXades;
    /**
     * Only stored and handed back by its accessors; nothing in this class reads it.
     */
    private Hashtable prefixNamespaceHashtable;

    /** Creates new Signature to given SignedDoc */
    public Signature(SignedDoc sigDoc) {
        // All child parts start null. Callers set them before calling toXML or the verify methods,
        // which read several of them directly.
        this.m_sigDoc = sigDoc;
        this.m_id = null;
        this.m_signedInfo = null;
        this.m_signatureValue = null;
        this.m_keyInfo = null;
        this.m_sigProp = null;
        this.m_unsigProp = null;
        this.m_origContent = null;
        
        // The prefixes are captured now, so later changes on the SignedDoc, or a different
        // document passed to setSignedDoc, do not change what toXML writes. sigDoc must therefore
        // be non-null.
        this.prefixXMLDSig = this.getSignedDoc().getPrefixXMLSig(); 
        this.prefixXades = this.getSignedDoc().getPrefixXades();
    }

    /**
     * Returns the m_sigDoc.
     * @return SignedDoc
     */
    public SignedDoc getSignedDoc() {
        return m_sigDoc;
    }

    /**
     * Sets the m_sigDoc.
     * @param m_sigDoc The m_sigDoc to set
     */
    public void setSignedDoc(SignedDoc m_sigDoc) {
        this.m_sigDoc = m_sigDoc;
    }

    /**
     * Returns the Id.
     * @return String
     */
    public String getId() {
        return m_id;
    }

    /**
     * Sets the Id.
     * @param m_id The Id to set
     */
    public void setId(String m_id) {
       	// A null Id is rejected by throwing the DigiDocException from validateId through
       	// sneakyThrow, without a throws clause; m_id then stays unchanged.
       	DigiDocException ex;
		if ((ex = validateId(m_id)) != null)
			throw sneakyThrow(ex);
		this.m_id = m_id;
    }

    /**
     * Returns the original content.
     * @return byte[]
     */
    public byte[] getOrigContent() {
        return m_origContent;
    }

    /**
     * Sets the original content.
     * @param origContent the original content to set
     */
    public void setOrigContent(byte[] origContent) {
        this.m_origContent = origContent;
    }

    /** Validate that Id is present */
    private DigiDocException validateId(String id) {
        // Returns the error instead of throwing, so validate can collect it with other errors and
        // setId can choose to throw. Any non-null string passes, the empty string included.
        DigiDocException ex = null;
        if(id == null) {
            ex = new DigiDocException(36 ,"Id is a required attribute", null);
        }
        return ex;
    }

    /** Returns the m_signedInfo.
     * @return SignedInfo
     */
    public SignedInfo getSignedInfo() {
        return m_signedInfo;
    }

    /**
     * Sets the m_signedInfo.
     * @param signedInfo The m_signedInfo to set
     */
    public void setSignedInfo(SignedInfo signedInfo) {
        this.m_signedInfo = signedInfo;
    }

    /** Returns the m_signatureValue.
     * @return SignatureValue
     */
    public SignatureValue getSignatureValue() {
        return m_signatureValue;
    }

    /**
     * Sets the m_signatureValue.
     * @param signatureValue The m_signatureValue to set
     */
    public void setSignatureValue(SignatureValue signatureValue) {
        this.m_signatureValue = signatureValue;
    }

    public void setSignatureValue(byte[] signatureValue) {
        // Wraps raw signature bytes in a SignatureValue tied to this signature, passing this
        // object as both the first and the third constructor argument.
        this.setSignatureValue(new SignatureValue(this, signatureValue, (Signature)this));
    }

    /** Returns the m_keyInfo.
     * @return KeyInfo
     */
    public KeyInfo getKeyInfo() {
        return m_keyInfo;
    }

    /**
     * Sets the m_keyInfo.
     * @param keyInfo The m_keyInfo to set
     */
    public void setKeyInfo(KeyInfo keyInfo) {
        this.m_keyInfo = keyInfo;
    }

    /** Returns the m_sigProp.
     * @return SignedProperties
     */
    public SignedProperties getSignedProperties() {
        return m_sigProp;
    }

    /**
     * Sets the m_sigProp.
     * @param signedProps The m_sigProp to set
     */
    public void setSignedProperties(SignedProperties signedProps) {
        this.m_sigProp = signedProps;
    }

    /** Returns the m_unsigProp.
     * @return UnsignedProperties
     */
    public UnsignedProperties getUnsignedProperties() {
        return m_unsigProp;
    }

    /**
     * Sets the m_unsigProp. If some unsigned properties already exist,
     * the new ones are merged in, taking precedence.
     * @param unsignedProps The m_unsigProp to set
     */
    public void setUnsignedProperties(UnsignedProperties unsignedProps) {
        Util.log(Util.TRACE , "Signature", "setUnsignedProperties", "Entrando en setUnsignedProperties");
        // Merging copies only the three fields below, and only those that are non-null in
        // unsignedProps. The existing object is kept rather than replaced, and any other property
        // carried by the new one is not taken over. Example: existing time stamp T1 with refs R1,
        // new time stamp T2 only, gives T2 with R1.
        if(this.m_unsigProp != null) {
            Util.log(Util.DEBUG , "Signature", "setUnsignedProperties", "Existen ya algunas" +
                    " propiedades, procedemos a mezclar (priorizando las nuevas).");
            if(unsignedProps.getCompleteCertificateRefs() != null) {
                this.m_unsigProp.setCompleteCertificateRefs(unsignedProps.getCompleteCertificateRefs());
            }
            if(unsignedProps.getCompleteRevocationRefs() != null) {
                this.m_unsigProp.setCompleteRevocationRefs(unsignedProps.getCompleteRevocationRefs());
            }
            if(unsignedProps.getSignatureTimeStamp() != null) {
                this.m_unsigProp.setSignatureTimeStamp(unsignedProps.getSignatureTimeStamp());
            }
        }
        else {
            this.m_unsigProp = unsignedProps;
        }
        Util.log(Util.TRACE , "Signature", "setUnsignedProperties", "Saliendo de setUnsignedProperties");
    }

    /**
     * Checks the cryptographic signature against a deep copy of the document's original DOM, so
     * any changes made while verifying land on the copy. The element is found by this signature's
     * Id, and the key comes from the X509 certificate in ds:KeyInfo. Every failure, thrown or not,
     * becomes an entry in the returned list; an empty list means the value checked out.
     */
    public ArrayList verifySign(SignedDoc sigDoc) {
        ArrayList excepciones = new ArrayList();
        Util.log(Util.TRACE , "Signature", "verifySign", "Entrando en verifySign");
        
    	Node doc = sigDoc.getOriginalDocument().cloneNode(true);
        try {
	    	Element sigElement = (Element)XMLUtil.findElementById(doc, this.m_id);
	        // The second argument is the base URI, given here as empty.
	        XMLSignature signature = new XMLSignature(sigElement, "");
	        org.apache.xml.security.keys.KeyInfo keyInfo = signature.getKeyInfo();
	        X509Certificate cert = keyInfo.getX509Certificate();
	        boolean isValid = signature.checkSignatureValue(cert);
	        Util.log(Util.TRACE , "Signature", "verifySign", "Is valid Signature?... " + isValid);
	        if (!isValid)
	        	excepciones.add(new Exception("Not valid signature"));
        } catch (Throwable ex) {
        	// Catching Throwable means that problems such as no element with this Id, or no
        	// KeyInfo or certificate, end up in the list instead of propagating to the caller.
        	excepciones.add(ex);
        	Util.log(Util.ERROR , "Signature", "verifySign", "Error " + JFactoryException.getStackTrace(ex));
        }
        
        return excepciones;
    }

    /**
     * Validates Signature object and all it's subelements. Returns set of
     * errors found.
     * @return ArrayList of errors found.
     */
    public ArrayList validate() {
        // Collects every error rather than stopping at the first one: the Id check plus the
        // validate result of each child part that is present. Absent parts are skipped, so a
        // signature holding only an Id validates to an empty list.
        ArrayList errs = new ArrayList();
        DigiDocException e = null;
        ArrayList tmp = null;
        if ((e = validateId(m_id)) != null) // validateId returns null if no error
            errs.add(e);
        if (m_signedInfo != null) {
            if ((tmp = m_signedInfo.validate()).isEmpty() == false)
                errs.addAll(tmp);
        }
        if (m_signatureValue != null) {
            if ((tmp = m_signatureValue.validate()).isEmpty() == false)
                errs.addAll(tmp);
        }
        if (m_keyInfo != null) {
            if ((tmp = m_keyInfo.validate()).isEmpty() == false)
                errs.addAll(tmp);
        }
        if (m_sigProp != null) {
            if ((tmp = m_sigProp.validate()).isEmpty() == false)
                errs.addAll(tmp);
        }
        if (m_unsigProp != null) {
            if ((tmp =  m_unsigProp.validate()).isEmpty() == false)
                errs.addAll(tmp);
        }
        return errs;
    }

    /**
     * Converts internal XAdES Signature object to XML text. Returns byte
     * array in the signed document's encoding that contains XML text.
     * @return byte[] that contains XML text.
     */
    public byte[] toXML(boolean includeCert) {
        // Writes the signature in pieces. First comes a hand-built opening tag with both namespace
        // declarations, then each child's own toXML bytes, then a ds:Object wrapping
        // QualifyingProperties whose Target points back at this Id, and finally the closing tags.
        // Text built here is encoded with the document's encoding; the child parts' bytes are
        // written as they arrive.
        ByteArrayOutputStream b_out = new ByteArrayOutputStream();
        try {
		    	
		    StringBuffer buf = null;

		    // Example: prefix "ds" gives "ds:", elements like <ds:Signature> and the declaration
		    // xmlns:ds. An empty or null prefix gives "" and a plain xmlns default declaration.
		    String prefixXMLDSigPuntos = (this.prefixXMLDSig == null || this.prefixXMLDSig.equals(""))?"":this.prefixXMLDSig + ":";
		    // The colon is appended only when the prefix is non-empty, so "xades" gives "xades:"
		    // and an empty prefix gives "".
		    String prefixXadesPuntos = this.prefixXades + ((this.prefixXades == null || this.prefixXades.equals("")?"":":"));
		    
            String enc = this.getSignedDoc().getEncoding();
            // The leading part: opening Signature tag with namespaces
            buf = new StringBuffer();
		    buf.append("<" + prefixXMLDSigPuntos + "Signature Id=\"");
            buf.append(m_id);
            buf.append("\" xmlns" + (prefixXMLDSigPuntos.equals("")?"":":" + this.prefixXMLDSig) + "=\"");
            buf.append("http://www.w3.org/2000/09/xmldsig#");
            buf.append("\"");
            buf.append(" xmlns" + (this.prefixXades.equals("")?"":":" + this.prefixXades) + "=\"");
            buf.append("http://uri.etsi.org/01903/v1.2.2#");
            buf.append("\"");
            buf.append(">\n");

            b_out.write(buf.toString().getBytes(enc));
            buf = new StringBuffer();
            // Signature data
            b_out.write(m_signedInfo.toXML());
            b_out.write(m_signatureValue.toXML());
            b_out.write(m_keyInfo.toXML(includeCert));
            buf.append("\n<" + prefixXMLDSigPuntos + "Object><" + prefixXadesPuntos + "QualifyingProperties Target=\"#");
            buf.append(m_id);
            // QualifyingProperties redeclares the XAdES prefix, this time with the URI from
            // SignedDoc.getXmlns_etsiURI() rather than the literal written on the Signature tag.
            // Its descendants therefore resolve the prefix to whatever that method returns.
            buf.append("\" xmlns" + (this.prefixXades.equals("")?"":":" + this.prefixXades) + "=\"");
            buf.append(SignedDoc.getXmlns_etsiURI());
            buf.append("\">");

            b_out.write(buf.toString().getBytes(enc));
            buf = new StringBuffer();

            // XAdES Signature Properties
            if (m_sigProp != null)
                b_out.write(m_sigProp.toXML());
            // XAdES Unsigned Properties
            if (m_unsigProp != null) {
                // Unsigned properties follow the signed ones inside the same QualifyingProperties;
                // either one may be absent and is then left out.
                b_out.write(m_unsigProp.toXML());

            }
            // The trailing part: closing tags
            buf.append("</" + prefixXadesPuntos + "QualifyingProperties></" + prefixXMLDSigPuntos + "Object>\n");
            buf.append("</" + prefixXMLDSigPuntos + "Signature>");
            b_out.write(buf.toString().getBytes(enc));
        } catch(IOException ex) {
            // The IOException goes to handleException with code 89. If that call returns, the
            // bytes written up to the failure are still returned below.
            DigiDocException.handleException(ex, 89);
        }
        return b_out.toByteArray();
    }


	/**
	 * Returns the given XAdES Signature object as an String.
	 * 
	 * @param includeCert
	 *            A boolean indicating if certificate must be included or not.
	 * @return The XML like a string.
	 */
	public String toString(boolean includeCert) {

		// Decodes the toXML bytes with the same encoding they were produced in. On an unsupported
		// encoding or any other exception it prints the trace and returns null.
		String resultString = null;
		try {

			resultString = new String(this.toXML(includeCert), this.getSignedDoc()
					.getEncoding());

		} catch (Exception ex) {

			ex.printStackTrace();

		}

		return resultString;
	}
    
    /** Return signature's subtype
     * @return Possible types: <br>
     *  <ul>
     *  <li> 1 - plain signature, no xades</li>
     *  <li> 2 - XAdES signature with a signature policy</li>
     * <li> 3 - XAdES-T with Time Stamp</li>
     * <li> 4 - XAdES-C  with CompleteCertificateRefs and CompleteRevocationRefs</li>
     * <li> 5 - XAdES-C with added CRLValues an OCSPValues (never returned)</li>
     * <li> 6 - XAdES-X with Long Signature Time Stamp</li>
     * <li> 7 - XAdES-X with Long Refs Only Time Stamp</li>
     * <li> 8 - XAdES-X with Long Refs and Sig Only Time Stamp (never returned)</li>
     * <li> 9 - XAdES-X-L long incl. all certificates and revocations values</li>
     * <li> 10 - XAdES-X-L full incl. with ref only timestamp</li>
     * <li> 11 - XAdES-X-L full incl. with archive timestamp</li>
     * </ul>
     */
    public int getSignatureSubType() {
        // Starts at 1 and moves up through nested checks, with later assignments overwriting
        // earlier ones. Example: a signature time stamp, both complete refs, a SigAndRefs time
        // stamp and a RefsOnly time stamp, with no values, goes 3, 4, 6 and ends at 7. Adding
        // certificate and revocation values makes it 9, then 10. The values 5 and 8 are never
        // assigned.
        int xadesType = 1;
        try {
            // Any null along this chain, absent signed properties included, throws a
            // NullPointerException. It is swallowed and leaves the type at 1.
            if((m_sigProp.getSignaturePolicyIdentifier().getSignaturePolicyId() != 
                null) || (m_sigProp.getSignaturePolicyIdentifier().getSignaturePolicyImplied() != null)){ 
                xadesType = 2;
            }
        }
        catch(NullPointerException ne) {
        }
        if(m_unsigProp != null) {
            if(m_unsigProp.getSignatureTimeStamp() != null) {
                xadesType = 3;
                if((m_unsigProp.getCompleteCertificateRefs() != null) && 
                    (m_unsigProp.getCompleteRevocationRefs() != null)){
                    xadesType = 4;
                    if(m_unsigProp.getSigAndRefsTimeStamp() != null) {
                        xadesType = 6;
                        if((m_unsigProp.getCertificateValues() != null) && 
                            (m_unsigProp.getRevocationValues() != null)){
                            xadesType = 9;
                        }
                    }
                    if(m_unsigProp.getRefsOnlyTimeStamp() != null) {
                        xadesType = 7;
                        if((m_unsigProp.getCertificateValues() != null) && 
                            (m_unsigProp.getRevocationValues() != null)){
                            xadesType = 10;
                        }
                    }
                }
            }
            // The archive time stamp counts only once the type is 9 or 10. Without a signature
            // time stamp the type is at most 2 here, so this check then changes nothing.
            if(xadesType > 8) {
                if(m_unsigProp.getArchiveTimeStamp() != null) {
                    xadesType = 11;
                }
            }
        }
        return xadesType;
    }
    
    /*
     * Anade la informacion de la politica especificada al xades.
     * Si la URL es nula o esta vacia, se usa la politica por defecto.
     * @param policyUri
     * @return el SignaturePolicyIdentifier especificado
     */
    public SignaturePolicyIdentifier addXadesEPES(String policyUri, String hash) {
        // A null or empty policyUri takes the wrapper's parameterless instance and ignores hash;
        // otherwise the URI and hash are used together. The result replaces any existing policy
        // identifier, and signed properties must already be set.
        Util.log(Util.TRACE , "Signature", "addXadesEPES", "Entrando en addXadesEPES con policyUri: " + policyUri);
        SignaturePolicyIdentifier policyId = null;
        if(policyUri == null || policyUri.equals(""))
        	policyId = SignaturePolicyIdentifierWrapper.getInstance();
        else
        	policyId = SignaturePolicyIdentifierWrapper.getInstance(policyUri, hash);

        this.getSignedProperties().setSignaturePolicyIdentifier(policyId);
        Util.log(Util.TRACE , "Signature", "addXadesEPES", "Anadida la Politica");
        
        Util.log(Util.TRACE , "Signature", "addXadesEPES", "Saliendo de addXadesEPES");
        
        return policyId;
    }

    public Hashtable getUntreatedJaxbElements() {
        return untreatedJaxbElements;
    }

    public void setUntreatedJaxbElements(Hashtable untreatedJaxbElements) {
        this.untreatedJaxbElements = untreatedJaxbElements;
    }

    public void addUntreatedJaxbElement(Object untreatedJaxbElement) {
        // The key comes from the runtime class name with every "Imp" removed; for example, a class
        // SomeTypeImp in that package gives the key SomeType. Objects whose class name lacks the
        // prefix are only logged, not stored.
        String classPrefix = "com.quarenia.asf.signatureserver.xades.jaxball";
        //Eliminar los Imp
        String className = untreatedJaxbElement.getClass().getName();
        // Loops because a name can contain several occurrences; each pass cuts out the first one,
        // which is three characters long.
        while(className.indexOf("Imp")>=0) {
            int indexOfImpl = className.indexOf("Imp");
            String newClName = className.substring(0, indexOfImpl);
            className = newClName + className.substring(indexOfImpl+3);
        }
        // The prefix may appear anywhere in the name, not only at its start. The key is the part
        // after the last dot.
        if( className.indexOf(classPrefix) >= 0) {
            String classNameWithoutPackage = className.substring(className.lastIndexOf('.')+1);
            this.addUntreatedJaxbElement(classNameWithoutPackage, untreatedJaxbElement);
        }
        else {
            Util.log(Util.DEBUG , "Signature", "addUntreatedJaxbElements", "Error, el objeto no es un elemento definido" +
                    " en el xsd de XADES ni de XMLDSig.");
        }
    }
    
    /**
     * Appends under elementType, creating the table and that type's list on first use. Duplicates
     * are kept in insertion order.
     */
    public void addUntreatedJaxbElement(String elementType, Object untreatedJaxbElement) {
        if(this.untreatedJaxbElements == null)
            this.untreatedJaxbElements = new Hashtable();
        if(this.untreatedJaxbElements.get(elementType) == null) {
            this.untreatedJaxbElements.put(elementType, new ArrayList());
        }
        ArrayList elements = (ArrayList)this.untreatedJaxbElements.get(elementType);
        elements.add(untreatedJaxbElement);
    }

    /**
     * Returns null in three cases: nothing was ever added, elementType names no class in the
     * generated package (checked by loading it with Class.forName), or no entry exists for that
     * key. Otherwise it returns the stored list itself, so changes to it change the stored
     * elements.
     */
    public ArrayList searchUntreatedJaxbElement(String elementType) {
        if(this.untreatedJaxbElements == null)
            return null;
        String className = "com.quarenia.asf.signatureserver.xades.jaxball." + elementType;
        try {
            Class.forName(className);
        } catch (ClassNotFoundException e) {
            Util.log(Util.ERROR, "Signature", "searchUntreatedJaxbElement", "No es un elemento definido en " +
                    "el XSD del XMLDSig ni del XADES");
            return null;
        }
        return (ArrayList)this.untreatedJaxbElements.get(elementType);
    }

    /**
     * Runs the signing-certificate check first and returns false as soon as it fails. It then
     * requires any signed SigningTime to lie before the current clock. signNumber appears only in
     * the error log, and any exception gives false.
     */
    public boolean verifyXadesBes(boolean verifyCertificateRefIntegrity, int signNumber,
            X509Certificate signingCertificateToCheck) {
        Util.log(Util.TRACE , "Signature", "verifyXadesBes", "Entrando en verifyXadesBes");
        try {
            //Validar SigningCertificate
            if(!verifySigningCert(signingCertificateToCheck)) {
                Util.log(Util.TRACE , "Signature", "verifyXadesBes", "Error verificando el SigningCertificate");
                return false;
            }
            SignedProperties signedProperties = this.getSignedProperties();
            if (signedProperties != null) {
                // //////////////////////////////////
                // VALIDAR HORA FIRMA
                // //////////////////////////////////
                Date date = signedProperties.getSigningTime();
                if (date != null) {
                    Date now = new Date();
                    // before is strict, so a signing time equal to now fails, and so does any
                    // future time such as one caused by clock skew.
                    boolean isGoodSigningTime = date.before(now);
                    // Recorded before the decision, so even a rejected time is visible through
                    // getTimesInXades.
                    timesInXades.setSigningTime(date);
                    Util.log(Util.TRACE , "Signature", "verifyXadesBes", "Is good SigningTime? " + isGoodSigningTime);
                    if(!isGoodSigningTime) {
                        Util.log(Util.TRACE , "Signature", "verifyXadesBes", "Signing Time posterior a la fecha de validacion");
                        return false;
                    }
                }
                
            }
        } catch (Exception e) {
            Util.log(Util.ERROR , "Signature", "verifyXadesBes", "Error obteniendo el Timestamp (AllDataObjectsTimeStamp)" + signNumber + ". " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        Util.log(Util.TRACE , "Signature", "verifyXadesBes", "Saliendo de verifyXadesBes");
        return true;
    }

    /**
     * Compares the candidate certificate with each identifier the signature carries and returns
     * false on the first mismatch. The KeyInfo issuer/serial and subject key identifier are
     * checked only when present, and never make the result true on their own. The result is true
     * if KeyInfo holds a certificate whose Id is the target of a ds:Reference, or if a CertID in
     * SignedProperties matches on issuer, serial and digest. If neither holds, the presence of a
     * policy identifier still accepts the certificate.
     */
    private boolean verifySigningCert(X509Certificate signingCertificateToCheck) {
        boolean compatibleSignCert = true;
        boolean correctSigningCert = false, correctSigningCertHash = false;
        try {
            // ////////////////////////////////////////////////
            // Check issuer name and serial if present
            // ////////////////////////////////////////////////
            if (this.getKeyInfo().getIssuer()!=null && this.getKeyInfo().getSerialNumber()!=null) {
                // Issuers are compared as parsed Name objects, so equality follows Name.equals
                // rather than the raw text.
                Name ckIssName = new Name(this.getKeyInfo().getIssuer().toString());
                Name crtIssName = new Name(signingCertificateToCheck.getIssuerDN().getName());
                if (!ckIssName.equals(crtIssName)){
                    // Name of issuer in signer certificate does not match the value in the signature
                    return false;
                }
                BigInteger ckSn = this.getKeyInfo().getSerialNumber();
                BigInteger crtSn = signingCertificateToCheck.getSerialNumber();
                if (!ckSn.equals(crtSn)) {
                    // Serial number in signer certificate does not match the one in the signature
                    return false;
                }
            }
            if (this.getKeyInfo().getSki()!=null) {
                byte[] x509SKI = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getSubjectKeyIdentifier(signingCertificateToCheck);
                // When no subject key identifier can be read from the candidate, it cannot match
                // one the signature names.
                if(x509SKI == null)
                    return false;
                if(!Arrays.equals(this.getKeyInfo().getSki(), x509SKI))
                    return false;
            }
            // ///////////////////////////////////////////////
            // Check SignersCertificate if present
            // ///////////////////////////////////////////////
            if (this.getKeyInfo().getSignersCertificate() != null) {
                String keyid = this.getKeyInfo().getId();
                if(keyid != null) {
                    // Example: KeyInfo Id "KI-1" counts as referenced when any reference URI is
                    // exactly "#KI-1".
                    for (int i = 0; i < this.getSignedInfo().countReferences(); i++) {
                        Reference ref = this.getSignedInfo().getReference(i);
                        if (ref.getUri().equals("#" + keyid)) {
                            correctSigningCert = true;
                        }
                    }
                }
            }
            // ///////////////////////////////////////////////
            // Check SignedProperties.CertID if present
            // ///////////////////////////////////////////////
            if (this.getSignedProperties() != null) {
                if (this.getSignedProperties().getCertDigestValue()  != null
                        && this.getSignedProperties().getCertIssuerName() != null
                        && this.getSignedProperties().getCertSerial() != null) {

                    byte[] sha = this.getSignedProperties().getCertDigestValue();
                    String iss = this.getSignedProperties().getCertIssuerName();
                    BigInteger serial = this.getSignedProperties().getCertSerial();
                    Name ckIssName = new Name(iss);
                    Name crtIssName = new Name(signingCertificateToCheck.getIssuerDN().getName());
                    if (!crtIssName.equals(ckIssName)){
                        // Name of issuer in signer certificate does not match the value in the signature
                        return false;
                    }
                    BigInteger ckSn = serial;
                    BigInteger crtSn = signingCertificateToCheck.getSerialNumber();
                    if (!ckSn.equals(crtSn)) {
                        // Serial number in signer certificate does not match the one in the signature
                        return false;
                    }
                    String algo = this.getSignedProperties().getCertDigestAlgorithm();
                    // Re-hashes the encoded certificate with the algorithm named in the CertID,
                    // and compareDigests decides against the stored digest.
                    byte[] digestValue = SignedDoc.digest(signingCertificateToCheck.getEncoded(), algo);
                    if(!SignedDoc.compareDigests(sha, digestValue))
                        return false;
                    correctSigningCertHash = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Util.log(Util.ERROR , "Signature", "verifySigningCert", "Error " + e.getMessage());
            return false;
        }
        // When neither the reference check nor the CertID check matched, the outcome depends only
        // on whether a signature policy identifier is present.
        if(correctSigningCert || correctSigningCertHash)
            compatibleSignCert = true;
        else {
            // Signer certificate is neither referenced from ds:Reference nor xades:SigningCertificate
            if(this.getSignedProperties().getSignaturePolicyIdentifier() != null)
                compatibleSignCert = true;
            else
                compatibleSignCert = false;
        }

        return compatibleSignCert;
    }
    
    /**
     * Returns true when there is no policy, or when the policy is implied. Otherwise it fetches
     * the policy content named by the SigPolicyId identifier, applies any listed transforms,
     * hashes the result with the stored digest method and compares it with the stored
     * SigPolicyHash. Any exception, such as a failed fetch or a missing part of the chain, gives
     * false.
     */
    public boolean verifyXadesEPES() {
        Util.log(Util.TRACE , "Signature", "verifyXadesEPES", "Entrando en verifyPolicy");
        boolean verifiedPolicy = true;
        try {
            // //////////////////////////////////
            // VALIDAR POLITICA
            // //////////////////////////////////
            SignedProperties signedProperties = this.getSignedProperties();
            if (signedProperties != null && signedProperties.getSignaturePolicyIdentifier()!= null) {
                SignaturePolicyIdentifier signPolId  = signedProperties.getSignaturePolicyIdentifier();
                Util.log(Util.TRACE , "Signature", "verifyXadesEPES", "Se encontr\u00f3 pol\u00edtica para verificar");
                if(signPolId.getSignaturePolicyImplied() != null) {
                    Util.log(Util.TRACE , "Signature", "verifyXadesEPES", "La politica es implicita. Politica verificada.");
                    verifiedPolicy = true;
                }
                else {
                    // Read stored digest value + algorithm
                    String digestMethod = signPolId.getSignaturePolicyId().getSigPolicyHash().getDigestMethod().getAlgorithm();
                    byte[] storedDigestValue = signPolId.getSignaturePolicyId().getSigPolicyHash().getDigestValue();
                    
                    // Read policy file
                    String path = signPolId.getSignaturePolicyId().getSigPolicyId().getIdentifier().getValue();
                    
                    byte[] data = SignaturePolicyIdentifierWrapper.getPolicyContent(path, digestMethod, null);
                    TransformsType transforms = signPolId.getSignaturePolicyId().getTransforms();
                    // Do the transforms
                    if(transforms != null && transforms.getTransform() != null &&
                        transforms.getTransform().size() > 0) {
                        // Transforms run only when at least one is listed, and their output, not
                        // the raw content, is what gets hashed.
                        data = DataFile.canonicalizeXmlWithTransforms(data, transforms.getTransform(),
                                this.getSignedDoc().getEncoding());
                    }
                    
                    // Re-hash data file
                    byte[] nowDoneDigest = 
                        SignedDoc.digest(data, digestMethod);
                    // Test the digests
                    Util.log(Util.TRACE , "Signature", "verifyXadesEPES", "storedDigestValue = " + new String(storedDigestValue));
                    Util.log(Util.TRACE , "Signature", "verifyXadesEPES", "nowDoneDigest = " + new String(nowDoneDigest));
                    verifiedPolicy = SignedDoc.compareDigests(storedDigestValue, nowDoneDigest);
                }
            }
            else {
                Util.log(Util.TRACE , "Signature", "verifyXadesEPES", "Nada que verificar");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Util.log(Util.ERROR , "Signature", "verifyXadesEPES", "Error " + e.getMessage());
            verifiedPolicy = false;
        }
        Util.log(Util.TRACE , "Signature", "verifyXadesEPES", "Saliendo de verifyPolicy con digest iguales? " + verifiedPolicy);
        return verifiedPolicy;
    }

    /**
     * True when flagged as an enveloped counter-signature. Otherwise it asks for the nesting
     * level, which may start the recursive calculation in getNestedLevel.
     */
    public boolean isCounterSig() {
        boolean isCounterSig = false;
        if(envelopedCounterSig)
            isCounterSig = true;
        else if(getNestedLevel() > 0)
            isCounterSig = true;
        return isCounterSig;
    }

    public boolean isEnvelopedCounterSig() {
        return envelopedCounterSig;
    }

    public void setEnvelopedCounterSig(boolean envelopedCounterSig) {
        this.envelopedCounterSig = envelopedCounterSig;
    }

    /**
     * Computed once and cached. For each counter reference in SignedInfo, the target signature is
     * found by the part of the URI after the last '#', and the level becomes one more than the
     * deepest target's level. Example: C counter-signs B, which counter-signs A, giving A 0, B 1
     * and C 2. Targets not found in the document add nothing.
     */
    public int getNestedLevel() {
        Util.log(Util.TRACE , "Signature", "getNestedLevel", "Entrando en getNestedLevel");
        if(this.nestedLevel < 0) {
            Util.log(Util.DEBUG , "Signature", "getNestedLevel", "Nested level no calculado todavia," +
                    " procedemos a ejecutar calcularlo");
            
            Signature signNested = null;
            // Set to 0 before recursing, so the field no longer reads as uncomputed during the
            // walk. A chain of references leading back to this signature then gets 0 from it
            // instead of recursing without end.
            this.nestedLevel = 0;
            int newLevel = 0;
            
            Reference signRef = null;
            
            for(int i = 0; i < m_signedInfo.countReferences(); i++) {
                signRef = m_signedInfo.getReference(i);
                if(signRef.isCounterReference()) {
                    // Example: "#SigVal-1" or "doc#SigVal-1" both give "SigVal-1". A URI with no
                    // '#' is used whole, because lastIndexOf returns -1.
                    String sigValId = signRef.getUri().substring(signRef.getUri().lastIndexOf('#')+1, signRef.getUri().length());
                    
                    signNested = m_sigDoc.getSignatureBySigValId(sigValId);
                    if(signNested != null) {
                        newLevel = signNested.getNestedLevel()+1;
                        if(newLevel > nestedLevel)
                            nestedLevel = newLevel;         
                    }
                }
            }
        }
        Util.log(Util.TRACE , "Signature", "getNestedLevel", "Saliendo de getNestedLevel, nestedLevel=" + nestedLevel);
        return nestedLevel;
    }

    public void setNestedLevel(int nestedLevel) {
        this.nestedLevel = nestedLevel;
    }
    
    public void incNestedLevel() {
        // Starting from the uncomputed -1 this yields 0, which getNestedLevel then treats as final
        // and does not recompute.
        this.nestedLevel++;
    }

    public XadesTimesInfo getTimesInXades() {
        return this.timesInXades;
    }

    /**
     * Prefers the certificate embedded in KeyInfo, and otherwise looks it up in the key store by
     * issuer and serial. Returns null when neither source is available, or when the lookup or any
     * getter throws; the exception is only logged.
     */
    public X509Certificate findSignersCertificate(KeyStoreManager keyStoreMan) {
        X509Certificate signingCertificate = null;

        try {
            if(this.getKeyInfo().getSignersCertificate() != null) {
                Util.log(Util.DEBUG, "Signature", "findSignersCertificate", 
                    "El KeyInfo portaba el certificado.");
                signingCertificate = this.getKeyInfo().getSignersCertificate();
            }
            else {
                if(this.getKeyInfo().getIssuer() != null && this.getKeyInfo().getSerialNumber() != null) {
                    signingCertificate = keyStoreMan.getStructure(this.getKeyInfo().getIssuer(), 
                            this.getKeyInfo().getSerialNumber()).getCertificate();
                }
                else {
                    Util.log(Util.DEBUG, "Signature", "findSignersCertificate", 
                    "KeyInfo sin certificado, y certificado no encontrado por el DAO, siguiente..");
                }
            }
            
        } catch (Exception e) {
            Util.log(Util.ERROR, "Signature", "findSignersCertificate", 
                "Error obteniendo el certificado " + e.getMessage());
        }
        return signingCertificate;
    }

    public void setPrefixNamespaceHashtable(Hashtable prefixNamespaceHashtable) {
        this.prefixNamespaceHashtable = prefixNamespaceHashtable;
    }

    public Hashtable getPrefixNamespaceHashtable() {
        return this.prefixNamespaceHashtable;
    }

    // Throws the given exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast perform no check, so a checked exception leaves the
        // caller without a throws clause. The RuntimeException return type only lets callers write
        // throw sneakyThrow(ex); the method never returns normally.
        throw (T) thrown;
    }
}
