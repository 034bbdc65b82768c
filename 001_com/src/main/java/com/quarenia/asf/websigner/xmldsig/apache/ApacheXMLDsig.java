/*
 * Wraps the Apache XML Security `XMLSignature` behind the `XMLDsigDAL` interface so that one
 * object can both build and read XML digital signatures. To sign, a caller runs
 * `createXMLSignatureDocument`, then adds references with `addDocument`, key data with
 * `addKeyInfo` and optional `Object` elements with `setObject`, then calls `sign` and serializes
 * the result with `generateXMLString` or `getDOMc14nWithComments`. To read, `setNode` parses an
 * existing `Signature` element and fills the date, certificate and CRL fields that the getters
 * return; after that, `checkSignature` verifies the signature value. `checkNode` compares
 * referenced content with caller-supplied bytes, and `getSignedXML` rebuilds the signed content as
 * text. The `signature` field is state shared by all these methods, so any method that reads it
 * needs `createXMLSignatureDocument` or `setNode` to have run first.
 */
package com.quarenia.asf.websigner.xmldsig.apache;

import com.quarenia.asf.websigner.util.Util;
import com.quarenia.asf.util.fetchers.IResourceFetcher;
import com.quarenia.asf.util.fetchers.ResourceFetcherFactory;
import com.quarenia.asf.util.resolvers.XMLDetachedResourceResolver;
import com.quarenia.asf.websigner.xmldsig.dal.TransformDAL;
import com.quarenia.asf.websigner.xmldsig.dal.XMLDsigDAL;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLAddDocumentException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLAddKeyInfoException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLCheckSignatureException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLCreateSignatureException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLNodeCheckException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLNodeCreateException;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLSignException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.transform.TransformerException;

import com.quarenia.util.BasicText;

import org.apache.xml.security.Init;
import org.apache.xml.security.algorithms.MessageDigestAlgorithm;
import org.apache.xml.security.algorithms.SignatureAlgorithm;
import org.apache.xml.security.exceptions.XMLSecurityException;
import org.apache.xml.security.keys.KeyInfo;
import org.apache.xml.security.keys.content.X509Data;
import org.apache.xml.security.keys.content.x509.XMLX509IssuerSerial;
import org.apache.xml.security.keys.keyresolver.KeyResolverException;
import org.apache.xml.security.signature.ObjectContainer;
import org.apache.xml.security.signature.Reference;
import org.apache.xml.security.signature.SignedInfo;
import org.apache.xml.security.signature.XMLSignature;
import org.apache.xml.security.signature.XMLSignatureException;
import org.apache.xml.security.transforms.Transform;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.transforms.params.XPathContainer;
import org.apache.xml.security.utils.Base64;
import org.apache.xml.security.utils.Constants;
import org.apache.xml.security.utils.XMLUtils;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import dratefen.XMLUtil;

public class ApacheXMLDsig implements XMLDsigDAL {
	static {
		// The library must be initialized before any `XMLSignature`, `Transforms` or `X509Data`
		// object is built, so this runs once when the class is loaded.
		Init.init();
	}

	/**
	 * The node last accepted by `setNode`; it is assigned only after `setNode` has read the
	 * `KeyInfo` without error.
	 */
	private Node nodo;
	private boolean valid = false;
	/**
	 * Set to true by `setNode` when a `KeyInfo` is present and never set back to false, so it
	 * keeps reporting an earlier node after a later call fails.
	 */
	private boolean existKeyInfo = false;
	/**
	 * Set to true only when `setNode` obtains a certificate; like `existKeyInfo`, no later call
	 * resets it.
	 */
	private boolean existCertificate = false;
	private X509Certificate certificate = null;
	/**
	 * Reset to null at the start of every `setNode` call and set only when a parseable timestamp
	 * property is found.
	 */
	private Date signDate = null;
	/**
	 * The signature being built (from `createXMLSignatureDocument`) or read (from `setNode`); it
	 * stays null until one of those succeeds.
	 */
	private XMLSignature signature  = null;
	/**
	 * A cached namespace context; `obtainContext` overwrites it only for prefixed elements.
	 */
	private Element nscontext = null;
	/**
	 * Holds `X509CRL` objects; `setNode` replaces it only when it also finds a signer certificate,
	 * otherwise the previous list stays.
	 */
	private Vector CRL = new Vector();
	private static final String XML_VERSION = "1.0";
	
	/**
	 * Builds a namespace-context element that binds the element's prefix to the XML-DSig
	 * namespace, for use in XPath lookups. For an unprefixed element nothing is built and the
	 * value cached by an earlier call is returned, or null if there was none.
	 */
	public Element obtainContext(Node elemento) {
			if ((elemento.getPrefix() != null)  &&  (!elemento.getPrefix().equals(""))) {
				nscontext = XMLUtils.createDSctx(elemento.getOwnerDocument(), elemento.getPrefix(), Constants.SignatureSpecNS);
			}
			return nscontext;
	}
	
	/**
	 * Wraps a DOM element as a library `XMLSignature` with an empty base URI. Every library or
	 * XPath failure is logged and rethrown as `XMLNodeCreateException`, which `checkNode` catches
	 * under that specific type.
	 */
	public Object obtainNewElementSignature(Node nodo) {
		Object objetoSignature = null;
		String prefix = "";
		
	    prefix = nodo.getPrefix();  
	    
		try {
			 // When the node's qualified name is the prefixed `Signature` tag, the node is
			 // selected again by local name. The path starts with `//`, so it searches the whole
			 // owner document and yields the first `Signature` in document order.
			 if (nodo.getNodeName().equals(prefix+Constants._TAG_SIGNATURE)) {
				nodo = XPathAPI.selectSingleNode(nodo, "//*[local-name()='" + Constants._TAG_SIGNATURE + "']");
			 }
			 objetoSignature = new org.apache.xml.security.signature.XMLSignature((Element)nodo, "");
		} catch (TransformerException e) {
			Util.log(Util.ERROR, "ApacheXMLDsig", "obtainNewElementSignature", "Error creating signature.");
			throw new XMLNodeCreateException("Error generating the XMLSignature");
		} catch (XMLSignatureException e) {
			Util.log(Util.ERROR, "ApacheXMLDsig", "obtainNewElementSignature", "Error creating signature.");
			throw new XMLNodeCreateException("Error generating node XMLSignature");
		} catch (XMLSecurityException e) {
			Util.log(Util.ERROR, "ApacheXMLDsig", "obtainNewElementSignature", "Error creating signature.");
			throw new XMLNodeCreateException("Security error");
		} 
		return objetoSignature;
	}
	
	
	/**
	 * Returns every `Signature` element in the XML-DSig namespace, at any depth and in document
	 * order; `getSignedXML` uses the index into this list to choose a signature.
	 */
	public NodeList obtainNodeListSignature(Document documento) {
		return documento.getElementsByTagNameNS(Constants.SignatureSpecNS,Constants._TAG_SIGNATURE);
	}
	 
	/**
	 * Returns true as soon as one `Reference` of the signature matches the bytes in `can`. For a
	 * same-document reference, the expected content (`cin`) is compared as a string with the
	 * transformed element picked out of `can`. For a detached reference, the transformed element
	 * is digested and compared with the stored `DigestValue`. Returns false when no reference
	 * matches. Every failure surfaces as `XMLNodeCheckException`.
	 */
	public boolean checkNode(Node nodo, byte[] can, String idReference) {
		Util.log(Util.TRACE, "ApacheXMLDsig", "checkNode", "Entering checkNode...");
		Element element = null;
		org.apache.xml.security.signature.XMLSignature signature = null;

		try {
			signature = (org.apache.xml.security.signature.XMLSignature) obtainNewElementSignature(nodo);
			org.apache.xml.security.transforms.Transforms transforms = null;
			// Mirar si tenemos que dar los bytes o el elemento
			org.apache.xml.security.signature.XMLSignatureInput cin = null;
			
			DocumentBuilder dbuilder = XMLUtil.newDocumentBuilder();
			org.w3c.dom.Document doc2 = null;
			Element eltValue = null;
			org.apache.xml.security.signature.XMLSignatureInput input = null;
			
			// `can` is parsed once, and every reference below reads the same `doc2`.
			doc2 = dbuilder.parse(new ByteArrayInputStream(can));
			
			for(int j = 0; j < signature.getSignedInfo().getLength(); j++) {
				//Miramos si es detached
				boolean isDetach = false;
				// A reference counts as detached when its URI is non-empty and does not start with
				// `#`. For example, `doc.xml` is detached, while an empty URI and `#obj1` both
				// count as same-document.
				if((!signature.getSignedInfo().item(j).getURI().equals("")) && (!signature.getSignedInfo().item(j).getURI().startsWith("#"))) {
					Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "It is a detached signature");
					isDetach = true;
				}
				if(!isDetach) {
					boolean stringXML = false;
					int objetoAIterar=0;
					
					//Comprobamos si es un enveloping
					for(int i = 0; i < signature.getObjectLength()
							&& !stringXML; i++) {
						org.apache.xml.security.signature.XMLSignatureInput cin2 = new org.apache.xml.security.signature.XMLSignatureInput(signature.getObjectItem(i).getElement());
						
						if (Util.equalsBlock(cin2.getBytes(), signature.getSignedInfo().getReferencedContentBeforeTransformsItem(j).getBytes())) {
							Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "It is an enveloping signature");
							stringXML = true;
							objetoAIterar=i;
						}
					}
					if(stringXML) {
							transforms = (org.apache.xml.security.transforms.Transforms) signature.getSignedInfo().item(j).getTransforms();
							// The transforms run on the `Object`'s first child, not on the
							// `Object` itself, so the `Object` wrapper is left out of the expected
							// bytes.
							org.apache.xml.security.signature.XMLSignatureInput cin2 = new org.apache.xml.security.signature.XMLSignatureInput(signature.getObjectItem(objetoAIterar).getElement().getFirstChild());
							
							for(int i2 = 0; i2 < transforms.getLength(); i2++) {
								Transform transform = transforms.item(i2);
								Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "Performing Transform " + transforms.item(i2).getURI() + " to object tag");
								cin2 = transform.performTransform(cin2);
							}
							cin = cin2;
							}else {
							// When no `Object` matches, the library dereferences the reference and
							// applies its transforms to produce the expected bytes.
							cin = signature.getSignedInfo().getReferencedContentAfterTransformsItem(j);
						}
				}
				// Una vez que ya tenemos el xml, de obtener el input para validar el digest.
				// Hay que saber si nos han pedido un nodo concreto para comprobar su digest o todo el documento
				if (!isDetach && (idReference != null) && (!idReference.equals(""))) {
					Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "Obtaining node " + idReference);
					try {
						eltValue = null;
						
						String attrwsu = null;
						// The root's `id`, `ID` and `Id` attributes are tried first, so that an id
						// on the document element is resolved without XPath.
						if ((attrwsu = doc2.getDocumentElement().getAttribute("id")) == null) {
							if ((attrwsu = doc2.getDocumentElement().getAttribute("ID")) == null) {
								attrwsu = doc2.getDocumentElement().getAttribute("Id");
							}
						}

						if ((attrwsu != null) && (attrwsu.equals(idReference))) {
							eltValue = doc2.getDocumentElement();
						}else {
							// Un id con comillas no puede ir dentro de la expresion XPath
							if (idReference.indexOf("'") == -1) {
								// Attributes are tried in the order `Id`, `ID`, `id`, anywhere in
								// `doc2`; the first element found wins.
								eltValue = (Element) XPathAPI.selectSingleNode(doc2, "//*[@Id='" + idReference + "']");
								if (eltValue == null) {
									eltValue = (Element) XPathAPI.selectSingleNode(doc2, "//*[@ID='" + idReference + "']");
								}
								if (eltValue == null) {
									eltValue = (Element) XPathAPI.selectSingleNode(doc2, "//*[@id='" + idReference + "']");
								}
							}
							// Fallback for namespaced id attributes: an attribute qualifies when
							// its qualified name ends in `:id`, `:ID` or `:Id`, checked first on
							// the root and then on every descendant.
							if (eltValue == null) {
								attrwsu = null;
								int pos;
								NamedNodeMap attrs = doc2.getDocumentElement().getAttributes();
								for (int i = 0; i < attrs.getLength(); i++) {
									Attr tmpAttr = (Attr) attrs.item(i);
									pos = -1;
									if (((pos = tmpAttr.getName().indexOf(":id")) != -1) || ((pos = tmpAttr.getName().indexOf(":ID")) != -1) || ((pos = tmpAttr.getName().indexOf(":Id")) != -1)) {
										// The match must sit at the very end of the name. For
										// `wsu:Id` (length 6), the index of `:Id` is 3, which
										// equals 6-3, so it is accepted. For `x:identifier`, the
										// index of `:id` is 1, which is not 12-3, so it is
										// rejected.
										if (pos == (tmpAttr.getName().length()-3)) {
											attrwsu = tmpAttr.getValue();
											break;
										}
									}
								}
								if ((attrwsu != null) && (attrwsu.equals(idReference))) {
									eltValue = doc2.getDocumentElement();
								}else {
									// Descendants are visited in document order; `eltValue` is set
									// back to null for each element whose id does not match, so
									// the scan ends with either the matching element or null.
									NodeList lstElts = doc2.getDocumentElement().getElementsByTagName("*");	
									for (int i=0 ; i<lstElts.getLength() ; i++) {
										eltValue = (Element) lstElts.item(i);
										
										Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "Looking for id " + idReference + " in element " + eltValue.getTagName());
										
										NamedNodeMap attrs2 = eltValue.getAttributes();
										for (int j2 = 0; j2 < attrs2.getLength(); j2++) {
											Attr tmpAttr = (Attr) attrs2.item(j2);

											Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "Looking in attribute " + tmpAttr.getName());
											
											if (((pos = tmpAttr.getName().indexOf(":id")) != -1) || ((pos = tmpAttr.getName().indexOf(":ID")) != -1) || ((pos = tmpAttr.getName().indexOf(":Id")) != -1)) {
												if (pos == (tmpAttr.getName().length()-3)) {
													attrwsu = tmpAttr.getValue();
													break;
												}
											}
										}
										if ((attrwsu != null) && (attrwsu.equals(idReference))) {
											break;
										}else {
											eltValue = null;
										}
									}
								}
							}
						}
					}catch (TransformerException e) {
						Util.log(Util.ERROR, "ApacheXMLDsig", "checkNode", "Error buscando id " + idReference + ".");
						eltValue = null;
					}
				} else {
					eltValue = doc2.getDocumentElement();
				}
				element = eltValue;

				input = null;
				input = new org.apache.xml.security.signature.XMLSignatureInput(element);
				
				// The transforms are read again from reference `j` because the enveloping branch
				// may have left `transforms` pointing at the same list; here they are applied to
				// the selected element.
				transforms = (org.apache.xml.security.transforms.Transforms) signature.getSignedInfo().item(j).getTransforms();
				
				org.apache.xml.security.transforms.Transform transform;
				for(int i = 0; i < transforms.getLength(); i++) {
					// Every transform runs in document order except enveloped-signature, which is
					// skipped for the element taken from `doc2`.
					if(!transforms.item(i).getURI().equals(Transforms.TRANSFORM_ENVELOPED_SIGNATURE)) {
						Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "Performing Transform " + transforms.item(i).getURI());
						transform = (org.apache.xml.security.transforms.Transform)transforms.item(i);
						input = transform.performTransform(input);
					}else {
						Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "Skipping Tranform " + transforms.item(i).getURI());
					}
				}
				
				if(!isDetach) {
					Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "Reference:\n" + new String(cin.getBytes()));
					Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "Data:\n" + new String(input.getBytes()));
					
					// Both sides are turned into strings with the platform default charset before
					// the comparison.
					String data = new String(input.getBytes());
					String ref = new String(cin.getBytes());
					String nodePrefix="";
					String xmlnsPrefix="";
					
				    nodePrefix = nodo.getPrefix();
				    if ((nodePrefix != null) && (!nodePrefix.equals(""))) {
				    	// Turns a node prefix such as `ds` into `:ds`, so that the second
				    	// replacement below targets ` xmlns:ds="..."`.
				    	xmlnsPrefix=":".concat(nodePrefix.replaceFirst(	":",""));
					    
					}
			
					// Removes the XML-DSig namespace declaration, in both its default and its
					// prefixed form, from the expected string. Content taken from inside the
					// `Signature` element can carry that declaration, while the standalone data
					// from `can` does not, and the two strings must match exactly.
					ref= BasicText.replaceAllSubstring(ref," "+"xmlns="+"\""
							+Constants.SignatureSpecNS+"\"", "",false,0);
					ref=BasicText.replaceAllSubstring(ref, " xmlns"+xmlnsPrefix+"=\""+Constants.SignatureSpecNS+"\"",
							"", false, 0);
						
					
					if (data.equals(ref)) {
						return true;
					}
				}else {
					Util.log(Util.DEBUG, "ApacheXMLDsig", "checkNode", "Detached Data:\n" + new String(input.getBytes()));
					
					// In the detached case the stored content is not available, so the transformed
					// data is digested with the reference's own algorithm and the result is
					// compared byte by byte with `DigestValue`.
					MessageDigestAlgorithm md = signature.getSignedInfo().item(j).getMessageDigestAlgorithm();
					byte data[] = md.digest(input.getBytes());
					byte digestValue[] = signature.getSignedInfo().item(j).getDigestValue();
					
					if(Util.equalsBlock(data, digestValue)) {
						return true;
					}
				}
			}
			return false;
		} catch (XMLNodeCreateException e) {
				// Raised when the `Signature` element itself cannot be wrapped.
				throw new XMLNodeCheckException("Error obtaining the element signature");
		} catch (Exception e) {
			// Any other failure, including a parse error in `can` or a transform error, ends up
			// here.
			throw new XMLNodeCheckException("Error in checkNode");
		}
	}

	/**
	 * Reads an existing `Signature`: first the signing time from a timestamp property, then the
	 * signer certificate and CRLs from `KeyInfo`. Only after the `KeyInfo` has been read without
	 * error are `nodo` and `signature` stored, so a failed call leaves them as before while
	 * `signDate` has already been recomputed. The expected path is `Object`, then
	 * `SignatureProperties`, then `SignatureProperty` (with an id starting `TimeStamp`), then
	 * `timestamp`, then `date` and `time`; at each level only the first element child is followed.
	 * Tag names are compared with `getTagName`, so prefixed forms such as `ds:SignatureProperties`
	 * do not match.
	 */
	public void setNode(Node nodo) {
		org.apache.xml.security.signature.XMLSignature  signature = null;
		
		signature = (org.apache.xml.security.signature.XMLSignature) obtainNewElementSignature(nodo);
		
		// Obtenemos la fecha de firma
		Util.log(Util.DEBUG, "ApacheXMLDsig", "setNode", "Obtaining signature date");
		Element auxElt = null;
		Node auxNode;
		signDate = null;
		for(int i = 0; i < signature.getObjectLength(); i++) {
			NodeList nl = signature.getObjectItem(i).getElement().getChildNodes();
			for(int j = 0; j < nl.getLength(); j++) {
				auxNode = nl.item(j);
				// Node type 1 is `Node.ELEMENT_NODE`; text and comment children before the first
				// element are skipped.
				if(auxNode.getNodeType() == 1) {
					auxElt = (Element)auxNode;
					break;
				}
			}
			auxNode = null;
			if((auxElt == null) || (!auxElt.getTagName().equals("SignatureProperties"))) {
				continue;
			}
			nl = auxElt.getChildNodes();
			auxElt = null;
			for(int j = 0; j < nl.getLength(); j++) {
				auxNode = nl.item(j);
				if(auxNode.getNodeType() == 1) {
					auxElt = (Element)auxNode;
					break;
				}
			}

			auxNode = null;
			if((auxElt == null) || (!auxElt.getTagName().equals("SignatureProperty"))) {
				continue;
			}
			// Id attributes are tried in the order `Id`, `ID`, `id`, and an empty value counts as
			// absent.
			String id = auxElt.getAttribute("Id");
			if((id == null) || (id.equals(""))) {
				id = auxElt.getAttribute("ID");
			}
			if ((id == null) || (id.equals(""))) {
				id = auxElt.getAttribute("id");
			}
			// Only a property whose id starts with `TimeStamp` is read for the date; any other
			// property moves the loop on to the next `Object`.
			if((id == null) || (!id.startsWith("TimeStamp"))) {
				continue;
			}
			String date = null;
			String time = null;
			nl = auxElt.getChildNodes();
			auxElt = null;
			for (int j=0 ; j < nl.getLength() ; j++) {
				auxNode = nl.item(j);
				if (auxNode.getNodeType() == 1) {
					auxElt = (Element) auxNode;
					break;
				}
			}
			auxNode = null;
			if((auxElt == null) || (!auxElt.getTagName().equals("timestamp"))) {
				continue;
			}
			nl = auxElt.getChildNodes();
			auxElt=null;
			for(int j = 0; j < nl.getLength(); j++) {
				auxNode = nl.item(j);
				if(auxNode.getNodeType() == 1) {
					auxElt = (Element)auxNode;
	
					if(auxElt.getTagName().equals("date")) {
						NodeList nl2 = auxElt.getChildNodes();
						for(int z = 0; z < nl2.getLength(); z++) {
							if(nl2.item(z).getNodeType() == Node.TEXT_NODE) {
								// A text child made of exactly one newline is passed over, so the
								// first other text node is taken as the value.
								if(!nl2.item(z).getNodeValue().equals("\n")) {
									date = nl2.item(z).getNodeValue();
									break;
								}
							}
						}
					}else if(auxElt.getTagName().equals("time")) {
						NodeList nl2 = auxElt.getChildNodes();
						for(int z = 0; z < nl2.getLength(); z++) {
							if(nl2.item(z).getNodeType() == Node.TEXT_NODE) {
								if(!nl2.item(z).getNodeValue().equals("\n")) {
									time = nl2.item(z).getNodeValue();
									break;
								}
							}
						}
					}
				}
			}
			if((date != null) && (time != null)) {
				Util.log(Util.DEBUG, "ApacheXMLDsig", "setNode", "Signature date found: "	+ date + " " + time);
				try {
					// `date` is read as eight digits: year from characters 0-3, month from 4-5
					// (minus 1, because `GregorianCalendar` months start at zero), and day from
					// 6-7. `time` gives hour from characters 0-1, minute from 3-4 and second from
					// 6-7, so any single separator character (as in `HH:mm:ss`) is accepted. The
					// time comes from the default time zone.
					signDate = new GregorianCalendar(Integer.parseInt(date.substring(0, 4)),Integer.parseInt(date.substring(4, 6)) - 1,
						                             Integer.parseInt(date.substring(6, 8)),Integer.parseInt(time.substring(0, 2)),
						                             Integer.parseInt(time.substring(3, 5)),Integer.parseInt(time.substring(6, 8))).getTime();

					// The first timestamp that parses wins; later `Object` elements are not
					// examined.
					break;
				} catch (NumberFormatException e) {
					// A timestamp whose digits do not parse is ignored, and the search goes on
					// with the next `Object`.
					continue;
				}
			}
		}

		org.apache.xml.security.keys.KeyInfo keyinfo = signature.getKeyInfo();
		// A signature without `KeyInfo` is rejected outright.
		if (keyinfo == null) {
			Util.log(Util.ERROR, "ApacheXMLDsig", "setNode", "KeyInfo not exist");
			throw new XMLNodeCreateException("The keyInfo not exist");
		} else {
			existKeyInfo = true;
			X509Certificate tmpCert = null;
			Vector certificates = new Vector();
			Vector crl = new Vector();
			X509Data xyz = null;
			
			KeyInfo ki = signature.getKeyInfo();
			// Three sources are tried in order: `X509Data` children, then a `RetrievalMethod`
			// resolved by the library, and otherwise failure.
			if (ki.containsX509Data()) {
				int lengthX509 = ki.lengthX509Data();
				xyz = null;
				for (int x = 0; x < lengthX509; x++) {
					try {
						xyz = ki.itemX509Data(x);							
					} catch (XMLSecurityException e1) {
						Util.log(Util.ERROR, "ApacheXMLDsig", "setNode", "Error obtaining the element X509Data");
						throw new XMLNodeCreateException("Error obtaining the element X509Data");
					}
					// Certificates are collected only from the first `X509Data` that holds any;
					// once `tmpCert` is set, later `X509Data` elements add only CRLs.
					if ((tmpCert == null) && (xyz.containsCertificate())) {
						for (int y = 0; y < xyz.lengthCertificate(); y++) {
							try {
								tmpCert = xyz.itemCertificate(y).getX509Certificate();
								certificates.addElement(tmpCert);
							} catch (XMLSecurityException e) {
								Util.log(Util.ERROR, "ApacheXMLDsig", "setNode", "Cannot to obtain the X509Certificate of X509Data");
								throw new XMLNodeCreateException("Cannot to obtain the X509Certificate of X509Data");
							}
						}
						
						try {
							X509Certificate[]  certArray = new X509Certificate[certificates.size()];
							for (int y2=0 ; y2<certificates.size() ; y2++) {
								certArray[y2] =  (X509Certificate)certificates.elementAt(y2);
							}
							
							// Ahora a ordenarlos...
							certArray = Util.arrangeCertificateChain(certArray,false);
							// Conservar el certificado que firmó...
							tmpCert = certArray[0];
						} catch (IOException e2) {
							Util.log(Util.ERROR, "ApacheXMLDsig", "setNode", "Cannot to obtain the certificate chain");
							throw new XMLNodeCreateException("Cannot to obtain the certificate chain");
						}
					}
					// CRLs are gathered from every `X509Data`, each decoded as an X.509 CRL
					// through a `CertificateFactory`.
					if (xyz.containsCRL()) {
						for (int y = 0; y < xyz.lengthCRL(); y++) {
							byte bCRL[] = null;
							try {
								bCRL = xyz.itemCRL(y).getCRLBytes();
							} catch (XMLSecurityException e3) {
								Util.log(Util.ERROR, "ApacheXMLDsig", "setNode", "Error catching a CRL");
								throw new XMLNodeCreateException("Error catching a CRL");
							}
							CertificateFactory certificateFactory = null;
							try {
								certificateFactory = CertificateFactory.getInstance("X.509");
							} catch (CertificateException e4) {
								Util.log(Util.ERROR, "ApacheXMLDsig", "setNode", "Cannot find the X509 provider");
								throw new XMLNodeCreateException("Cannot find the X509 provider");
							} catch (Throwable t) {
								Util.log(Util.ERROR, "ApacheXMLDsig", "setNode", "Error obtaining X509 provider");
								throw new XMLNodeCreateException("CError obtaining X509 provider");
							}
							X509CRL bCRLResult = null;
							try {
								bCRLResult = (X509CRL) certificateFactory.generateCRL(new ByteArrayInputStream(bCRL));
							} catch (CRLException e5) {
								Util.log(Util.ERROR, "ApacheXMLDsig", "setNode", "Error generating X509CRL");
								throw new XMLNodeCreateException("Error generating X509CRL");
							}
							crl.addElement(bCRLResult);
						}
					}
				}			
			} else if (ki.containsRetrievalMethod()) {
				try {
					tmpCert = signature.getKeyInfo().getX509Certificate();
				} catch (KeyResolverException e) {
					Util.log(Util.ERROR, "ApacheXMLDsig", "setNode", "The system cannot resolve the specify object");
					throw new XMLNodeCreateException("The system cannot resolve the specify object");
				}
			} else {
				Util.log(Util.ERROR, "ApacheXMLDsig", "setNode", "The xml have not X509 data");
				throw new XMLNodeCreateException("The xml have not X509 data");
			}
			
			// The certificate and CRL list are replaced together, and only when a certificate was
			// found.
			if (tmpCert != null) {
				this.certificate = tmpCert;
				existCertificate = true;
				CRL = crl;
			}
		}
		this.nodo = nodo;
		this.signature = signature;
	}

	public boolean existKeyInfo() {
		return existKeyInfo;
	}

	public boolean existCertificate() {
		return existCertificate;
	}

	public X509Certificate getCertificate () {
		return certificate;
	}

	public Date getSignatureDate() {
		return signDate;
	}

	/**
	 * Verifies the `SignatureValue` of the signature loaded by `setNode` against the public key of
	 * the given certificate. A detached resolver is registered first so that external references
	 * can be dereferenced while the library recomputes reference digests. A library failure of any
	 * kind becomes `XMLCheckSignatureException`; false is returned only when the check completes
	 * without a match.
	 */
	public boolean checkSignature(X509Certificate certificates, boolean envuelto) {
		boolean valido2 = false;
		try {
			this.signature.addResourceResolver(new XMLDetachedResourceResolver());
			valido2 = signature.checkSignatureValue(certificates.getPublicKey());
		} catch (XMLSignatureException e) {
			Util.log(Util.ERROR, "ApacheXMLDsig", "checkSignature", "Firma del certificado no valida: " + 
					Util.getStackTrace(e));
			throw new XMLCheckSignatureException("Firma del certificado no valida");
		} catch (Throwable t) {
			Util.log(Util.ERROR, "ApacheXMLDsig", "checkSignature", "Excepción transformando clave: " + 
					Util.getStackTrace(t));
			throw new XMLCheckSignatureException("Firma del certificado no valida");
		}
		return valido2;
	}

	/**
	 * Creates a new, empty `Signature` element owned by `dsig_doc` with the given signature method
	 * URI and base URI, and makes it the current `signature`. Only `XMLSecurityException` is
	 * rethrown (as `XMLCreateSignatureException`); other throwables are logged without rethrowing,
	 * and `signature` then keeps its previous value.
	 */
	public void createXMLSignatureDocument(Document dsig_doc, String BaseURI, String signatureAlgorithm) {
			try {
				signature = new XMLSignature(dsig_doc, BaseURI, signatureAlgorithm);			
			}catch (XMLSecurityException e) {
				Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "Error en la creación del XMLSignature");
				Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "Datos sobre el ERROR:");
				Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "ExceptionMessage: " + e.getMessage());
				Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "BaseURI: " + BaseURI);
				Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "signatureAlgorith: " + signatureAlgorithm);
				
				throw new XMLCreateSignatureException("Error en la creación del XMLSignature");
			} catch (Throwable t) {
				Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "Error durante la verificación.");
			}
	}
	
	/**
	 * Same as the three-argument form, but also sets the canonicalization method URI of
	 * `SignedInfo`.
	 */
	public void createXMLSignatureDocument(Document dsig_doc, String BaseURI, String signatureAlgorithm, String canonMethod) {
		try {
			signature = new XMLSignature(dsig_doc, BaseURI, signatureAlgorithm, canonMethod);			
		}catch (XMLSecurityException e) {
			Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "Error en la creación del XMLSignature");
			Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "Datos sobre el ERROR:");
			Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "ExceptionMessage: " + e.getMessage());
			Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "BaseURI: " + BaseURI);
			Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "signatureAlgorith: " + signatureAlgorithm);
			Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "canonicalizerMethod: " + canonMethod);
			
			throw new XMLCreateSignatureException("Error en la creación del XMLSignature");
		} catch (Throwable t) {
			Util.log(Util.ERROR, "ApacheXMLDsig", "createXMLSignatureDocument", "Error durante la verificación.");
		}
	}
	
	/**
	 * Returns the `Signature` element, so the caller can place it in the document (enveloped) or
	 * use it as the root (enveloping).
	 */
	public Element getElement () {
		return signature.getElement();
	}
	
	/**
	 * Adds a reference to `contentRef`. The caller's transforms are attached only when
	 * `isWellFormatted` accepts the target; other targets are referenced with no transforms, so
	 * their raw octets are digested. The detached resolver is registered on the signature so that
	 * external URIs can be dereferenced later.
	 */
	public void addDocument(String contentRef, TransformDAL transforms, String recommendedAlgo) {
		try {
			this.signature.addResourceResolver(new XMLDetachedResourceResolver());
			
			if(isWellFormatted(contentRef)) {
				Util.log(Util.TRACE, "ApacheXMLDSig", "addDocument", "Vamos a firmar un XML bien formado");
				signature.addDocument(contentRef, (org.apache.xml.security.transforms.Transforms)transforms.getTransformObject(),recommendedAlgo);				
			}else {
				Util.log(Util.TRACE, "ApacheXMLDSig", "addDocument", "Vamos a firmar un binario");
				signature.addDocument(contentRef, null, recommendedAlgo);
			}

		} catch (XMLSignatureException e) {
			throw new XMLAddDocumentException("Error al intentar añadir la referencia de la firma " + contentRef + " y el digest " + recommendedAlgo);
		} 
	}

	/**
	 * Adds a reference with no transforms and the library's default digest algorithm.
	 */
	public void addDocument(String contentRef) throws XMLAddDocumentException {
		try {
			signature.addDocument(contentRef);
		} catch (XMLSignatureException e) {
			throw new XMLAddDocumentException("Error al intentar añadir la referencia de la firma con la URI " + contentRef);
		}
	}

	/**
	 * Builds one `X509Data` that always holds the certificate's issuer and serial number and,
	 * optionally, the certificate itself, then appends it to `KeyInfo`.
	 */
	public void addKeyInfo(X509Certificate certificate, boolean incluirCertificado) throws XMLAddKeyInfoException {
		try {
			X509Data x509data = null;
			x509data = new X509Data(signature.getDocument());
			x509data.add(new XMLX509IssuerSerial(signature.getDocument(), certificate));
			
			if(incluirCertificado) {
				x509data.addCertificate(certificate);
			}
			signature.getKeyInfo().add(x509data);
		} catch(XMLSecurityException e) {
			throw new XMLAddKeyInfoException("Error al añadir el certificado al KeyInfo");
		}
	}
	
	/**
	 * Only `chain[0]` is identified, either by Subject Key Identifier or, when `addSKI` fails or
	 * SKI is not requested, by issuer and serial number. When `incluirCertificado` is set, every
	 * chain member is added as a certificate in array order. An empty chain adds an empty
	 * `X509Data`.
	 */
	public void addKeyInfo(X509Certificate[] chain, boolean utilizarSKI, boolean incluirCertificado) throws XMLAddKeyInfoException {
		try {
			X509Data x509data = new X509Data(signature.getDocument());
			for(int i = 0; i < chain.length; i++) {
				if(i == 0) {
					if(utilizarSKI) {
						try {
							x509data.addSKI(chain[i]);
						} catch(XMLSecurityException e2) {
							x509data.add(new XMLX509IssuerSerial(signature.getDocument(), chain[i]));
						}
					}else {
						x509data.add(new XMLX509IssuerSerial(signature.getDocument(), chain[i]));
					}
				}
				if(incluirCertificado) {
					x509data.addCertificate(chain[i]);
				}
			}
			signature.getKeyInfo().add(x509data);
		} catch(XMLSecurityException e) {
			throw new XMLAddKeyInfoException("Error al añadir el certificado al KeyInfo");
		}
	}
	
	/**
	 * Adds the public key itself as a key value in `KeyInfo`.
	 */
	public void addKeyInfo(PublicKey publicKey) {
		signature.addKeyInfo(publicKey);			
	}
	
	/**
	 * Signs the current signature. When a node id is supplied for a non-detached signature, the
	 * digests are computed first, then the first reference's URI is replaced by `idNodoRef`, and
	 * signing continues down the detached path. That way the library never recomputes a digest
	 * against the new URI. Library errors become `XMLSignException`.
	 */
	public void sign(PrivateKey privateKey, boolean firmaDetached, String idNodoRef) {
		try {
			try {
				if((!firmaDetached) && (idNodoRef != null) && (!"".equals(idNodoRef.trim()))) {
					SignedInfo s = signature.getSignedInfo();
					// Digesting has to happen before `setURI`; in the other order the digest would
					// be taken over whatever the new URI dereferences to.
					s.generateDigestValues();
					
					Reference ref = s.item(0);
					
					ref.setURI(idNodoRef);
					
					firmaDetached = true;
				}
				
				this.signature.addResourceResolver(new XMLDetachedResourceResolver());
				
				if (firmaDetached) {
					// digests already set (precomputed hash or reference URI changed after digesting): sign SignedInfo as it stands
					SignedInfo si = signature.getSignedInfo();
					// The `SignedInfo` is canonicalized and signed with its own `SignatureMethod`
					// URI, without touching the existing `DigestValue` elements.
					SignatureAlgorithm sa = new SignatureAlgorithm(signature.getDocument(), si.getSignatureMethodURI());
					sa.initSign(privateKey);
					sa.update(si.getCanonicalizedOctetStream());
					// The search starts at the first child of `Signature` and moves across its
					// siblings until it reaches the first `SignatureValue`, whose text is then
					// replaced with the Base64 signature.
					XMLUtils.selectDsNode(signature.getElement().getFirstChild(), Constants._TAG_SIGNATUREVALUE, 0).setTextContent(Base64.encode(sa.sign()));
				} else {
					// The library computes every reference digest and then the signature value.
					signature.sign(privateKey);
				}
			} catch (XMLSignatureException e2) {
				e2.printStackTrace();
				throw new XMLSignException("Error al firmar el documento");
			}
		} catch (XMLSecurityException e) {
			throw new XMLSignException("Error al firmar el documento");
		}
	}
	
	/**
	 * Serializes the whole document that owns the signature, in the given charset.
	 */
	public String generateXMLString(String charset) {
		return generateXMLString(signature.getDocument(), charset);
	}
	
	/**
	 * Wraps a node in a new `Object` element, with an optional Id, and appends it to the
	 * signature. `objeto` must already belong to `document`, because DOM `appendChild` rejects a
	 * node from another document; a reference to `#idObjeto` makes the signature enveloping.
	 */
	public void setObject(Document document, Node objeto, String idObjeto) {
		ObjectContainer object = new ObjectContainer(document);
		if(idObjeto != null) {
			object.setId(idObjeto);
		}
		object.appendChild(objeto);
		try {
			signature.appendObject(object);
		} catch (XMLSignatureException e) {
			throw new XMLSignException("Error al añadir el objeto a la firma");
		}
	}
	
	/**
	 * Serializes the signature's owner document through `XMLUtils.outputDOM`, with a UTF-8
	 * declaration.
	 */
	public String getDOMc14nWithComments() {
		return getDOMc14nWithComments(signature.getDocument());
	}	
	
	public Vector getCRL() {
		return CRL;
	}
	
	/**
	 * True only when `setNode` stored at least one CRL.
	 */
	public boolean existCRL() {
		if((CRL != null) && (CRL.size() > 0)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Rebuilds the signed content, as a string, for the `numFirma`-th signature in `doc`
	 * (zero-based), using only its first reference. The case is chosen from the root tag. If the
	 * root is `Signature`, the reference is detached (an `http:`, `file:` or `ftp:` URI) or
	 * enveloping (content in an `Object`); otherwise the signature is enveloped in the root.
	 * Errors return null when `nullAllowed` is set and throw `XMLNodeCheckException` otherwise; a
	 * failure to create the `DocumentBuilder` always returns null.
	 */
	public String getSignedXML(Document doc, int numFirma, String charset, boolean nullAllowed) {
		Util.log(Util.TRACE, "ApacheXMLDsig", "getSignedXML", "Entering getSignedXML");
		String xml = null;
		org.apache.xml.security.signature.XMLSignature  signature = null;
		DocumentBuilder dbuilder = null;
		
		try {
			try {
				dbuilder = XMLUtil.newDocumentBuilder();
			} catch (Exception e1) {
				Util.log(Util.ERROR, "ApacheXMLDsig", "getSignedXML", "No se ha podido generar el documento xml.");
				return null;
			}
			// An index beyond the list makes `item` return null.
			Node nl = obtainNodeListSignature(doc).item(numFirma);
			signature = new org.apache.xml.security.signature.XMLSignature((Element)nl, "");
			signature.addResourceResolver(new XMLDetachedResourceResolver());
			
			org.apache.xml.security.signature.XMLSignatureInput referencedContent = null;
			String xmlnsPrefix = "";
			// Normalizes the prefix. For example, `ds` becomes `nodePrefix` `ds:` and
			// `xmlnsPrefix` `:ds`, while an unprefixed node leaves both empty. Both values are
			// used to build tag names and `xmlns` attributes below.
			String nodePrefix=nl.getPrefix();
			if ((nodePrefix != null) && (!nodePrefix.equals(""))) {						    
				if (!(nodePrefix.indexOf(":") != -1)){ nodePrefix+=":";}
				xmlnsPrefix= ":".concat(nodePrefix.replaceFirst(":",""));
			}else {
				nodePrefix="";
				xmlnsPrefix="";
			}
			// The content of reference 0 before transforms is used by the detached case, the
			// enveloping UTF-8 fallback and the enveloped UTF-8 case.
			referencedContent = signature.getSignedInfo().getReferencedContentBeforeTransformsItem(0);
			if (doc.getDocumentElement().getTagName().equals(nodePrefix+Constants._TAG_SIGNATURE)) {
				// Only these three schemes, compared case-insensitively, count as detached here;
				// any other URI goes to the enveloping branch.
				if ((signature.getSignedInfo().item(0).getURI().length() > 0) && ((signature.getSignedInfo().item(0).getURI().toLowerCase().startsWith("http:")) || (signature.getSignedInfo().item(0).getURI().toLowerCase().startsWith("file:")) || (signature.getSignedInfo().item(0).getURI().toLowerCase().startsWith("ftp:")))) {
					Util.log(Util.DEBUG, "ApacheXMLDsig", "getSignedXML", "It's a detached signature");
					
					xml = new String(referencedContent.getBytes(), charset);
				}else {
					Util.log(Util.DEBUG, "ApacheXMLDsig", "getSignedXML", "It's an enveloping signature");
					
					boolean stringXMLObject = false;
					int numObject = -1;
					for (int i = 0; (i < signature.getObjectLength()) && (stringXMLObject == false); i++) {
						Util.log(Util.DEBUG, "ApacheXMLDsig", "getSignedXML", "Looking in object " + signature.getObjectItem(i).getId());
						Util.log(Util.DEBUG, "ApacheXMLDsig", "getSignedXML", "Reference id: " + signature.getSignedInfo().item(0).getURI());
						
						// An enveloping reference is recognized when its URI is `#` followed by an
						// `Object` Id.
						if (signature.getSignedInfo().item(0).getURI().equals("#" + signature.getObjectItem(i).getId())) {
							stringXMLObject = true;
							numObject = i;
						}else if (i == (signature.getObjectLength()-1)) {
							if (!charset.equals("UTF-8")) {
								String reference = signature.getSignedInfo().item(0).getURI();
								
								if (reference.startsWith("#")) {
									reference = reference.substring(1, reference.length());
									
									int pos;
									Element element2 = null;
									try {
										String attrwsu = null;
										// The same id lookup as in `checkNode`: first the root's
										// `id`, `ID` and `Id`, then XPath on `Id`, `ID` and `id`,
										// then namespaced attributes ending in `:id`, `:ID` or
										// `:Id` on the root and then on each descendant.
										if ((attrwsu = doc.getDocumentElement().getAttribute("id")) == null) {
											if ((attrwsu = doc.getDocumentElement().getAttribute("ID")) == null) {
												attrwsu = doc.getDocumentElement().getAttribute("Id");
											}
										}

										if ((attrwsu != null) && (attrwsu.equals(reference))) {
											element2 = doc.getDocumentElement();
										}else {
											// Un id con comillas no puede ir dentro de la expresion XPath
											if (reference.indexOf("'") == -1) {
												element2 = (Element) XPathAPI.selectSingleNode(doc, "//*[@Id='" + reference + "']");
												if (element2 == null) {
													element2 = (Element) XPathAPI.selectSingleNode(doc, "//*[@ID='" + reference + "']");
												}
												if (element2 == null) {
													element2 = (Element) XPathAPI.selectSingleNode(doc, "//*[@id='" + reference + "']");
												}
											}
											if (element2 == null) {
												attrwsu = null;
												NamedNodeMap attrs = doc.getDocumentElement().getAttributes();
												for (int j = 0; j < attrs.getLength(); j++) {
													Attr tmpAttr = (Attr) attrs.item(j);
													pos = -1;
													if (((pos = tmpAttr.getName().indexOf(":id")) != -1) || ((pos = tmpAttr.getName().indexOf(":ID")) != -1) || ((pos = tmpAttr.getName().indexOf(":Id")) != -1)) {
														if (pos == (tmpAttr.getName().length()-3)) {
															attrwsu = tmpAttr.getValue();
															break;
														}
													}
												}
												if ((attrwsu != null) && (attrwsu.equals(reference))) {
													element2 = doc.getDocumentElement();
												}else {
													NodeList lstElts = doc.getDocumentElement().getElementsByTagName("*");	
													for (int j = 0; j < lstElts.getLength(); j++) {
														element2 = (Element) lstElts.item(j);
														
														Util.log(Util.DEBUG, "ApacheXMLDsig", "getSignedXML", "Looking for id " + reference + " in element " + element2.getTagName());
														
														NamedNodeMap attrs2 = element2.getAttributes();
														for (int j2 = 0; j2 < attrs2.getLength(); j2++) {
															Attr tmpAttr = (Attr) attrs2.item(j2);
		
															Util.log(Util.DEBUG, "ApacheXMLDsig", "getSignedXML", "Looking in attribute " + tmpAttr.getName());
															
															if (((pos = tmpAttr.getName().indexOf(":id")) != -1) || ((pos = tmpAttr.getName().indexOf(":ID")) != -1) || ((pos = tmpAttr.getName().indexOf(":Id")) != -1)) {
																if (pos == (tmpAttr.getName().length()-3)) {
																	attrwsu = tmpAttr.getValue();
																	break;
																}
															}
														}
														if ((attrwsu != null) && (attrwsu.equals(reference))) {
															break;
														}else {
															element2 = null;
														}
													}
												}
											}
										}
									}catch (TransformerException e) {
										Util.log(Util.ERROR, "ApacheXMLDsig", "getSignedXML", "Error buscando id " + reference + ".");
										element2 = null;
									}
									
									// The element is imported into a new document so that only
									// that subtree is serialized.
									if (element2 != null) {
										org.w3c.dom.Document doc2 = dbuilder.newDocument();
										
										Node newNode = doc2.importNode(element2, true);
										doc2.appendChild(newNode);
										xml = generateXMLString(doc2, charset);
									}
								}
							} else {
								xml = new String(referencedContent.getBytes(), charset);
								xml = "<?xml version=\"" + XML_VERSION + "\" encoding=\"" + charset + "\"?>\n" + xml;
							}
						}
					}
					// The signed content is the `Object`'s first child, copied into its own
					// document. UTF-8 output goes through the canonicalizing writer; other
					// charsets go through the serializer, which writes the declaration itself.
					if (stringXMLObject) {
						org.w3c.dom.Document doc2 = dbuilder.newDocument();
						Node newNode = doc2.importNode(signature.getObjectItem(numObject).getElement().getFirstChild(), true);
						doc2.appendChild(newNode);
						if (charset.equals("UTF-8")) {
							xml = getDOMc14nWithComments(doc2);
						} else {
							xml = generateXMLString(doc2, charset);
						}
						XMLUtil.checkSignedXml(xml, nodePrefix);
					} 
				}
			}else {
				// Enveloped case. With a non-UTF-8 charset, the referenced element (the root when
				// the URI is empty) is copied, its `Signature` descendants are removed and the
				// copy is serialized. With UTF-8, an XPath transform that excludes the signature
				// is applied to the referenced content.
				Util.log(Util.DEBUG, "ApacheXMLDsig", "getSignedXML", "It's an enveloped signature");
				
				if (!charset.equals("UTF-8")) {
					Element element2 = null;
					String reference = signature.getSignedInfo().item(0).getURI();
					
					if (reference.equals("")) {
						element2 = doc.getDocumentElement();
					}else if (reference.startsWith("#")) {
						reference = reference.substring(1, reference.length());
						
						int pos;
						try {
							String attrwsu = null;
							if ((attrwsu = doc.getDocumentElement().getAttribute("id")) == null) {
								if ((attrwsu = doc.getDocumentElement().getAttribute("ID")) == null) {
									attrwsu = doc.getDocumentElement().getAttribute("Id");
								}
							}

							if ((attrwsu != null) && (attrwsu.equals(reference))) {
								element2 = doc.getDocumentElement();
							}else {
								// Un id con comillas no puede ir dentro de la expresion XPath
								if (reference.indexOf("'") == -1) {
									element2 = (Element) XPathAPI.selectSingleNode(doc, "//*[@Id='" + reference + "']");
									if (element2 == null) {
										element2 = (Element) XPathAPI.selectSingleNode(doc, "//*[@ID='" + reference + "']");
									}
									if (element2 == null) {
										element2 = (Element) XPathAPI.selectSingleNode(doc, "//*[@id='" + reference + "']");
									}
								}
								if (element2 == null) {
									attrwsu = null;
									NamedNodeMap attrs = doc.getDocumentElement().getAttributes();
									for (int i = 0; i < attrs.getLength(); i++) {
										Attr tmpAttr = (Attr) attrs.item(i);
										pos = -1;
										if (((pos = tmpAttr.getName().indexOf(":id")) != -1) || ((pos = tmpAttr.getName().indexOf(":ID")) != -1) || ((pos = tmpAttr.getName().indexOf(":Id")) != -1)) {
											if (pos == (tmpAttr.getName().length()-3)) {
												attrwsu = tmpAttr.getValue();
												break;
											}
										}
									}
									if ((attrwsu != null) && (attrwsu.equals(reference))) {
										element2 = doc.getDocumentElement();
									}else {
										NodeList lstElts = doc.getDocumentElement().getElementsByTagName("*");	
										for (int i=0 ; i<lstElts.getLength() ; i++) {
											element2 = (Element) lstElts.item(i);
											
											Util.log(Util.DEBUG, "ApacheXMLDsig", "getSignedXML", "Looking for id " + reference + " in element " + element2.getTagName());
											
											NamedNodeMap attrs2 = element2.getAttributes();
											for (int j2 = 0; j2 < attrs2.getLength(); j2++) {
												Attr tmpAttr = (Attr) attrs2.item(j2);

												Util.log(Util.DEBUG, "ApacheXMLDsig", "getSignedXML", "Looking in attribute " + tmpAttr.getName());
												
												if (((pos = tmpAttr.getName().indexOf(":id")) != -1) || ((pos = tmpAttr.getName().indexOf(":ID")) != -1) || ((pos = tmpAttr.getName().indexOf(":Id")) != -1)) {
													if (pos == (tmpAttr.getName().length()-3)) {
														attrwsu = tmpAttr.getValue();
														break;
													}
												}
											}
											if ((attrwsu != null) && (attrwsu.equals(reference))) {
												break;
											}else {
												element2 = null;
											}
										}
									}
								}
							}
						}catch (TransformerException e) {
							Util.log(Util.ERROR, "ApacheXMLDsig", "getSignedXML", "Error buscando id " + reference + ".");
							element2 = null;
						}
					}
					
					if (element2 != null) {
						org.w3c.dom.Document doc2 = dbuilder.newDocument();
						Node newNode = doc2.importNode(element2, true);
						doc2.appendChild(newNode);
						
						try {
							org.w3c.dom.NodeList nl2 = null;
							// Matching on local name removes a `Signature` element of any prefix
							// or namespace from the copy, including nested ones.
							nl2 = XPathAPI.selectNodeList(doc2.getDocumentElement(), "//*[local-name() = 'Signature']");
							for (int i=0 ; i<nl2.getLength() ; i++) {
								nl2.item(i).getParentNode().removeChild(nl2.item(i));
							}
							xml = generateXMLString(doc2, charset);
						} catch (TransformerException e2) {
							Util.log(Util.ERROR, "ApacheXMLDsig", "getSignedXML", "Error eliminando nodos Signature.");
							return null;
						}
					}
				} else {				
//					se implementa el canonicalizador w3c
				
					org.apache.xml.security.transforms.Transforms newTransforms = new org.apache.xml.security.transforms.Transforms(doc);
					// For `nodePrefix` `ds:` the expression becomes
					// `not(ancestor-or-self::ds:Signature)`, which keeps every node outside the
					// signature subtree.
					String xpathStr = "not(ancestor-or-self::"+(nodePrefix.indexOf(":")!=-1?nodePrefix:nodePrefix+":")+Constants._TAG_SIGNATURE+")";
					XPathContainer xpc=new XPathContainer(doc);
					
					
					if ((nodePrefix != null) && (!nodePrefix.equals(""))) {	
					
						// The XPath needs the prefix bound to the XML-DSig namespace; the colon is
						// stripped so that only `ds` is declared.
						xpc.setXPathNamespaceContext(nodePrefix.replaceFirst(":",""), Constants.SignatureSpecNS);	
					}
					xpc.setXPath(xpathStr);
					newTransforms.addTransform(Transforms.TRANSFORM_XPATH,xpc.getElement());
					Transform trans1 = newTransforms.item(0);
					Util.log(Util.DEBUG, "ApacheXMLDsig", "getSignedXML", "Performing XPath Transform");						

					org.apache.xml.security.signature.XMLSignatureInput asd =
						trans1.performTransform(referencedContent);
					// The transformed octets are decoded with the requested charset, and a
					// declaration naming that same charset is placed in front.
					xml = new String(asd.getBytes(), charset);
					xml = "<?xml version=\"" + XML_VERSION + "\" encoding=\"" + charset + "\"?>\n" + xml;
				} 
			}
			
			//Ahora añadimos el namespace a los Signature que no lo declaran...
			String tmp = "<"+nodePrefix+Constants._TAG_SIGNATURE;
			// Scans every start tag of the form `<` + prefix + `Signature` and, when the tag does
			// not mention the XML-DSig namespace URI before its first `>`, inserts the matching
			// `xmlns` declaration. This restores a declaration that a copied or transformed
			// signature inherited from an ancestor.
			int pos = xml.indexOf(tmp);
			int pos2, pos3;
			while(pos != -1) {
				pos2 = -1;
				// The character after the name must be a space or `>`, so that
				// `<ds:SignatureValue` and `<ds:SignatureMethod` are not mistaken for a
				// `Signature` tag.
				if ((xml.charAt(pos+tmp.length()) == ' ') || (xml.charAt(pos+tmp.length()) == '>')) {
					if ((pos2 = xml.indexOf(">",pos)) != -1) {
						
						if((pos3 = xml.substring(pos,pos2).indexOf(Constants.SignatureSpecNS)) == -1) {
							// For example, `<ds:Signature Id="s">` becomes `<ds:Signature Id="s"
							// xmlns:ds="...">`, with the attribute placed just before the closing
							// `>`.
							xml = xml.substring(0, pos2) +  " xmlns" + xmlnsPrefix + "=\"" + Constants.SignatureSpecNS + "\"" + xml.substring(pos2, xml.length());
						}
						
						// The search restarts after the tag name, so the attribute that was just
						// inserted is not scanned again.
						pos = 	xml.indexOf(tmp, pos + tmp.length());
					} else {
						pos = -1;
					}
				} else {
					pos = xml.indexOf(tmp, pos + tmp.length());
				}
			}		
		}catch (XMLSecurityException e) {
			// With `nullAllowed`, library errors produce null; otherwise the caller gets an
			// `XMLNodeCheckException`.
			Util.log(Util.ERROR, "ApacheXMLDsig", "getSignedXML", "Error obtaining the signed info");
			if(!nullAllowed) { throw new XMLNodeCheckException("Error obtaining the signed info"); }
			xml = null;
		}catch (IOException e) {
			Util.log(Util.ERROR, "ApacheXMLDsig", "getSignedXML", "I/O Error obtaining the signed XML");
			xml = null;
			if(!nullAllowed) { throw new XMLNodeCheckException(" I/O Error obtaining the signed XML"); }
		} catch (Throwable t) {
			Util.log(Util.ERROR, "ApacheXMLDsig", "getSignedXML", "Error desconocido: " + Util.getStackTrace(t));
			xml = null;
			if(!nullAllowed) { throw new XMLNodeCheckException("Error obtaining the signed XML"); }
		}	
		
		return xml;
	}
	
	/**
	 * Serializes a DOM document to a string with Xerces, declaring the given charset and version
	 * 1.0. Comments, empty attributes and whitespace are kept, and indenting is off. Returns null
	 * if writing fails.
	 */
	private String generateXMLString(Document doc2, String charset) {
		XMLSerializer serializer = null;
		StringWriter stringOut = null;
		try {
			
			OutputFormat fmt = null;
			
	        serializer = new XMLSerializer();
	        stringOut = new java.io.StringWriter();
	        fmt = new OutputFormat();
	        fmt.setEncoding(charset);
	        fmt.setVersion(XML_VERSION);
	        fmt.setPreserveSpace(true);
	        fmt.setPreserveEmptyAttributes(true);
	        fmt.setOmitComments(false);
	        fmt.setIndenting(false);
	        
	        // `java.runtime.version` is read first, falling back to `java.version`; only a value
	        // starting `1.3` switches indenting on.
	        String javaVersion = System.getProperty("java.runtime.version", System.getProperty("java.version", "[Unknown]"));
			if ((javaVersion != null) && (javaVersion.startsWith("1.3"))) {
				fmt.setIndenting(true);     	
			}
			
	        serializer.setOutputCharStream(stringOut);
	        serializer.setOutputFormat(fmt);
	        serializer.serialize(doc2);
	        String sDocXML = stringOut.toString();	
	        stringOut.close();
	        return sDocXML;
		}catch (IOException e) {
			e.printStackTrace();
		}
    	return null;
	}
	
	/**
	 * Writes the document with `XMLUtils.outputDOM`, decodes the bytes as UTF-8, and replaces any
	 * leading declaration with its own UTF-8 declaration. Returns null when decoding fails.
	 */
	private String getDOMc14nWithComments(Document doc2) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		XMLUtils.outputDOM(doc2, baos);
		String xml = null;
		try {
			xml = baos.toString("UTF-8");
			// Quitarse el tema de que ponen el <? xml  ...
			if (xml.startsWith("<?")) {
				int posAux;
				// The declaration is cut up to the next `<` after position 2. For example, `<?xml
				// version="1.0"?><a/>` keeps only `<a/>`.
				posAux = xml.indexOf("<", 2);
				xml = xml.substring(posAux, xml.length());
			}
			
			xml = "<?xml version=\"" + XML_VERSION + "\" encoding=\"" + "UTF-8" + "\"?>\n" + xml;
		} catch (UnsupportedEncodingException e) {
			
			Util.log(Util.ERROR, "ApacheXMLDsig", "getDOMc14nWithComments", "Encoding no soportado: "+"UTF-8"+".");
		}
		return xml;
	}
	
	/**
	 * Decides whether a reference target is XML. `#` fragments and the empty URI always count as
	 * XML without any fetching; any other URI is fetched and parsed, and any failure, whether
	 * fetching or parsing, returns false.
	 */
	public boolean isWellFormatted (String contentRef) {
		boolean wf = false;
		/*
		 * The internal signatures are marketed with the character '#' or they are ''.
		 * All other case are signed of one binary or of one XML no well formatted
		 */
		if (contentRef.startsWith("#")) {
			return true;
		}
		if (contentRef.equals("")) {
			return true;
		}
		
		try {
			// The XML fetcher is requested with a null argument.
			IResourceFetcher rf = ResourceFetcherFactory.getXMLResourceFetcher(null);
			Util.log(Util.DEBUG, "ApacheXMLDsig", "isWellFormatted", "Resource bytes obtenidos");
			byte[] bytes = null;
			
			bytes = rf.getResource(contentRef);
			
			DocumentBuilder dbuilder = XMLUtil.newDocumentBuilder();
			org.w3c.dom.Document doc = null;
			doc = dbuilder.parse(new ByteArrayInputStream(bytes));
			wf = true;
		} catch (Throwable e) {
			Util.log(Util.DEBUG, "ApacheXMLDsig", "isWellFormatted", "No es un documento XML bien formado: "+ e);
			wf = false;	
		}
		
		return wf;
	}

	/**
	 * Adds a reference whose digest was computed elsewhere. The reference is created with the
	 * given Id and type, and then the Base64 `digestValue` is written into the `DigestValue` of
	 * every reference whose URI equals `contentRef`, earlier duplicates included. Only the
	 * detached path of `sign` keeps these values; the library's own signing recomputes digests.
	 */
	public void addDocument(String contentRef, TransformDAL transforms, String recommendedAlgo, 
			String refId, String referenceType, byte[] digestValue) throws XMLAddDocumentException {
		try {
			if (transforms != null) {
				signature.addDocument(contentRef, (org.apache.xml.security.transforms.Transforms)transforms.getTransformObject(),recommendedAlgo, refId, referenceType);				
			} else {
				signature.addDocument(contentRef, null, recommendedAlgo, refId, referenceType);
			}
			
			for (int i=0 ; i < signature.getSignedInfo().getLength() ; i++) {
				org.apache.xml.security.signature.Reference reference = signature.getSignedInfo().item(i);
				String uri = reference.getURI();
				
				if (uri.equals(contentRef)) {
					// The search starts at the reference's first child and moves across its
					// siblings until it reaches the first `DigestValue`.
					XMLUtils.selectDsNode(reference.getElement().getFirstChild(), Constants._TAG_DIGESTVALUE, 0).setTextContent(Base64.encode(digestValue));
				}
			}
		} catch (XMLSignatureException e) {
			throw new XMLAddDocumentException("Error al intentar añadir la referencia de la firma con URI " + contentRef);
		} catch (XMLSecurityException e) {
			throw new XMLAddDocumentException("Error al intentar añadir la referencia de la firma con URI " + contentRef);
		}
	}
}
