package com.quarenia.asf.signatureserver.xades.factory;

import com.quarenia.asf.signatureserver.xades.data.SignedDoc;

import java.security.cert.X509Certificate;

/**
 * Clase para encapsular las operaciones fundamentales
 * sobre DigiDoc XML.
 * @see SignedDoc
 */
public interface DigiDocFactory {
    /**
     * Inicializa la factoria.
     */
    public void init();
    /**
     * Lee un documento DigiDoc en formato de Bytes.
     * Un documento XML compuesto de varios documentos, sera de la forma siguiente:
     * <pre>
     *   &lt?xml version="1.0" encoding=UTF-8"?&gt
     * 	  &lt;SignedDoc format="DIGIDOC-XML" version="1.0" xmlns="http://www.sk.ee/DigiDoc/v1.0#"&gt
     *       &lt;DataFile ContentType="EMBEDDED_BASE64" Filename="test.doc"
     *              Id="D0" MimeType="application/octet-stream" Size="5727"&gt
     *            -- DATOS BASE-64 --
     * 	    &lt;/DataFile&gt;
     * 	    &lt;Signature Id="S1" xmlns="http://www.w3.org/2000/09/xmldsig#"&gt;
     * 		&lt;SignedInfo&gt;...&lt;/SignedInfo&gt;
     * 		&lt;SignatureValue&gt;...&lt;/SignatureValue&gt;
     * 		&lt;KeyInfo&gt;
     * 		    &lt;KeyName&gt;1579&lt;/KeyName&gt;
     * 	    &lt;/KeyInfo&gt;
     * 	    &lt;Object&gt;
     * 		    &lt;QualifyingProperties xmlns="http://uri.etsi.org/01903/v1.1.1#"
     * 				Target="#S1"&gt;
     * 			&lt;SignedProperties Id="S1-SignedProperties"&gt;
     * 			    &lt;SignedSignatureProperties&gt;
     * 				 ...
     * 			    &lt;/SignedSignatureProperties&gt;
     * 			    &lt;SignedDataObjectProperties&gt;
     * 				&lt;DataObjectFormat ObjectReference="#D0"&gt;
     * 					&lt;MimeType&gt;application/octet-stream&lt;/MimeType&gt;
     * 				&lt;/DataObjectFormat&gt;
     * 			    &lt;/SignedDataObjectProperties&gt;
     * 			&lt;/SignedProperties&gt;
     * 		    &lt;/QualifyingProperties&gt;
     * 		&lt;/Object&gt;
     * 	    &lt;/Signature&gt;
     * 	&lt;/SignedDoc&gt;
     * </pre>
     * @param b contenido del documento DigiDoc.
     * @return SignedDoc construido correctamente, null en otro caso
     */
    public SignedDoc readSignedDoc(byte[] b);

    /**
     * Lee un documento DigiDoc en formato de Bytes.
     * @param b contenido del documento DigiDoc.
     * @param canonicalize indicador booleano de lectura.
     * @return SignedDoc construido correctamente, null en otro caso
     */
    public SignedDoc readSignedDoc(byte[] b, boolean canonicalize);

    /**
     * Lee un documento DigiDoc en formato de Bytes.
     * @param b contenido del documento DigiDoc.
     * @param version version del documento.
     * @return SignedDoc construido correctamente, null en otro caso
     */
    public SignedDoc readSignedDoc(byte[] b, String version);

    /**
     * Returns whether cert passes this factory's check; the interface sets no rule for null input
     * or for what the check covers.
     */
    public boolean verifyCertificate(X509Certificate cert);

    /**
     * Returns the CA certificate that issued cert; what comes back when none is found is left to
     * the implementation.
     */
    public X509Certificate findCAforCertificate(X509Certificate cert);

}// class
