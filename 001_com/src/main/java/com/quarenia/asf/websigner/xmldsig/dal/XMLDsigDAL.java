/*
 * Declares both sides of XMLDSig work behind one interface. One group of methods builds a
 * signature: the signature document, referenced documents with their TransformDAL transforms, key
 * info, signing and serialization to a string. The other group reads an existing signature:
 * finding signature nodes, selecting a node, and reading its certificate, date and CRLs or
 * checking it. The state these calls share is held by the implementation, which
 * XMLDsigDalFactory.createXMLDsigDal supplies.
 */
package com.quarenia.asf.websigner.xmldsig.dal;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Creacion y verificacion de firmas XMLDSig, independiente de la libreria XMLDSig.
 */
public interface XMLDsigDAL {

	Element obtainContext(Node elemento);

	NodeList obtainNodeListSignature(Document documento);

	void setNode(Node nodo);

	boolean existKeyInfo();

	boolean existCertificate();

	X509Certificate getCertificate();

	Date getSignatureDate();

	boolean checkSignature(X509Certificate certificate, boolean envuelto);

	void createXMLSignatureDocument(Document dsig_doc, String BaseURI, String signatureAlgorithm, String canonMethod);

	Element getElement();

	void addDocument(String contentRef, TransformDAL transforms, String recommendedAlgo);

	/**
	 * Overload that also takes a reference id, a reference type and a digest value given as raw
	 * bytes.
	 */
	void addDocument(String contentRef, TransformDAL transforms, String recommendedAlgo,
			String refId, String referenceType, byte[] digestValue);

	void addKeyInfo(X509Certificate[] chain, boolean utilizarSKI, boolean incluirCertificado);

	void addKeyInfo(PublicKey publicKey);

	void sign(PrivateKey privateKey, boolean firmaDetached, String idNodoRef);

	String generateXMLString(String charset);

	String getDOMc14nWithComments();

	void setObject(Document document, Node objeto, String idObjeto);

	Vector getCRL();

	boolean existCRL();

	String getSignedXML(Document doc, int numFirma, String charset, boolean nullAllowed);
}
