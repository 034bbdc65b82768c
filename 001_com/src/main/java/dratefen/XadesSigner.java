package dratefen;

import com.quarenia.asf.signatureserver.xades.data.DataFile;
import com.quarenia.asf.signatureserver.xades.data.Reference;
import com.quarenia.asf.signatureserver.xades.data.Signature;
import com.quarenia.asf.signatureserver.xades.data.SignedDoc;
import com.quarenia.asf.signatureserver.xades.factory.SAXDigiDocFactory;
import com.quarenia.asf.signatureserver.xades.util.exceptions.DigiDocException;
import com.quarenia.asf.websigner.util.KeyStoreManager;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.asf.util.resolvers.XMLDetachedResourceResolver;
import com.quarenia.asf.websigner.xmldsig.XmlHashExtraData;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import lombok.SneakyThrows;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathNotFoundException;
import org.apache.commons.jxpath.Pointer;

import org.apache.xml.security.signature.XMLSignature;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** 
 * Esta clase se encarga de la firma y verificación de firma mediante el estándar XMLSignature.
 * 
 */ 
public final class XadesSigner {


    /**
     * Este método se encarga de tomar los datos y certificados necesarios para generar las firmas XADES.
     * 
     * @param datos 
     *            Array de bytes con los datos a firmar. Si no es nulo se usa
     *            para detectar la codificación.
     * @param datosString 
     *            String con los datos a firmar.
     * @param cert 
     *            Certificado y clave privada a usar en la firma.
     * @param algoritmo 
     *            Algoritmo criptográfico de firma.
     * @param tipoCofirma 
     *            Objetivo de la firma, básicamente se pide una firma nueva echa
     *            en paralelo, es decir, una hoja nueva en XADES conteniendo la
     *            misma firma que las demás hojas, pero echa con la clave de
     *            otro.
     * @param boolCofirmaParalelaDuplicada 
     *            Indica si la firma se realiza cofirmando otra ya existente o no. (En caso positivo es una firma nueva en paralelo)
     * @param boolCofirmaSecuencial 
     *            Indica si se realiza cofirma en secuencial. (XADES ES)
     * @param boolEnveloped 
     *            True para la firma enveloped, false para las firmas enveloping y detached.
     * @param boolEnveloping 
     *            True para la firma enveloping. (Sólo usado para cofirmas secuenciales)
     * @param boolDetachedInternalEnveloping 
     *            True para la firma detached.
     * @param policyId
     *            Id del elemento que se firma.
     * @param xPathFirma 
     *            XPath del nodo padre de la firma.
     * @param arrayRoles 
     *            Roles del documento separados por comas.
     * @param estilo 
     *            Estilo de respuesta.
     * @param signType 
     *            Tipo de firma, puede ser Enveloped, Enveloping o detached.
     * @return Cadena que representa el documento resultante.
     */
    @SneakyThrows
    public static String signXades(byte[] datos, String datosString,
            StructureCertificates cert, String algoritmo, String tipoCofirma,
            boolean boolCofirmaParalelaDuplicada,
            boolean boolCofirmaSecuencial, boolean boolEnveloped,
            boolean boolEnveloping, boolean boolDetachedInternalEnveloping,
            String policyId, String xPathFirma, String arrayRoles,
            String estilo, int signType, String xadesVersion, boolean useKeyValue, XmlHashExtraData hashExtraData, boolean convEndLines) {
			
        Util.log(Util.DEBUG, "XadesSigner", "signXades",
                "Entering signXades nuevo");
        // Enveloped data is always treated as UTF-8, and no detection is done for it.
        String codificacion = "UTF-8";

        // Si no es enveloped, se detecta la codificación a partir de los datos
        if (!boolEnveloped) {
            // Without raw bytes, the encoding is guessed from the string encoded as ISO-8859-1.
            // That encoding maps each char up to 255 to one byte and replaces others with '?'.
            if (datos == null) {
                codificacion = Util.getEncoding(datosString.getBytes("ISO-8859-1"));
            }
            else {
                codificacion = Util.getEncoding(datos);
			}
		}

        Util.log(Util.TRACE, "XadesSigner", "signXades",
                "Encoding: " + codificacion);

        // Only one id is ever signed. Later code calls equals on it, so policyId must be non-null
        // on those paths, with "" meaning no id.
        String[] arrayIdFirma = {policyId};
        String[] roles = null;
        
		// Rellenamos el arrayRoles si es necesario
        if (arrayRoles != null) {
            // StringTokenizer skips empty tokens. "a,,b" gives two roles, and "" gives an empty
            // array rather than null.
            StringTokenizer st = new StringTokenizer(arrayRoles, ",");
            roles = new String[st.countTokens()];
            int i = 0;
            while (st.hasMoreTokens()) {
                roles[i] = st.nextToken().trim();
                Util.log(Util.DEBUG, "XadesSigner", "signXades", "Rol: "
                        + roles[i]);
                i++;
            }
        }

        // Only "2" sets the flag, which is passed on as the enveloped-cosignature flag.
        boolean boolCofirma = "2".equals(tipoCofirma);

        // cert must be non-null here. The null checks later cover only its certificate and private
        // key.
        return createSignature(datosString, codificacion, cert, cert
                .getPrivateKey(), boolCofirmaSecuencial,
                boolCofirmaParalelaDuplicada, boolEnveloped,
                boolEnveloping, boolCofirma, boolDetachedInternalEnveloping,
                arrayIdFirma, xPathFirma, roles, estilo, signType,
                algoritmo, xadesVersion, useKeyValue, hashExtraData, convEndLines);
    
	}


	/**
     * Este método se encarga de generar la firma XADES.
     * 
     * @param datosB64 
     *            Datos a firmar.
     * @param codificacion 
     *            Codificación del documento XML.
     * @param cert 
     *            Certificado a usar en la firma.
     * @param privKeyParam 
     *            Clave privada con la que se efectuara el proceso de firma.
     * @param boolCofirmaSecuencial 
     *            Indica si se realiza cofirma en secuencial. (XADES ES)
     * @param boolCofirmaParalelaDuplicada 
     *            Indica si la firma se realiza cofirmando otra ya existente o no. (En caso positivo es una firma nueva en paralelo)
     * @param boolEnvelopedFmDuplicada 
     *            True para la firma enveloped, false en caso contrario.
     * @param boolEnveloping 
     *            True para la firma enveloping.
     * @param boolEnvelopedCoFmDuplicada 
     *            True si es una parallel XADES que cofirma otra ya existente en documentos enveloped.
     * @param boolDetachedInternalEnveloping 
     *            True para la firma detached.
     * @param idFirma 
     *            Array con los id de los elementos que se firman. Sólo usado
     *            cuando no es enveloped, en caso de ser firma enveloping, se
     *            puede firmar el nodo principal XML.
     * @param xPathFirma 
     *            Xpath del nodo padre de la firma.
     * @param arrayRoles 
     *            Roles del documento.
     * @param estilo 
     *            Estilo de respuesta.
     * @param signType 
     *            Tipo de firma, puede ser Enveloped, Enveloping o detached.
     * @param algoritmo 
     *            Algoritmo criptográfico de firma.
     * @return Cadena que representa el documento resultante, o null si no se pudo firmar.
     */
    @SneakyThrows
    private static String createSignature(String datosB64, String codificacion,
            StructureCertificates cert, PrivateKey privKeyParam,
            boolean boolCofirmaSecuencial, boolean boolCofirmaParalelaDuplicada,
            boolean boolEnvelopedFmDuplicada, boolean boolEnveloping,
            boolean boolEnvelopedCoFmDuplicada,
            boolean boolDetachedInternalEnveloping, String[] idFirma,
            String xPathFirma, String[] arrayRoles, String estilo,
            int signType, String algoritmo, String xadesVersion, boolean useKeyValue, XmlHashExtraData hashExtraData, boolean convEndLines) {
			
			// Rejected input returns null, and parsing or signing errors propagate to the caller.
			Util.log(Util.TRACE, "XadesSigner", "signXades", "SignType: "
                + signType);

        X509Certificate certParam = cert.getCertificate();

        // Types 0 to 3 are accepted. Any other value passes only when the data is enveloped and
        // useKeyValue is true. Everything else returns null at the end.
        if ((boolEnvelopedFmDuplicada && useKeyValue)
                || signType == 0
                || signType == 1
                || signType == 3
                || signType == 2) {
            // Enveloping combined with sequential cosignature is rejected before any parsing.
            if (boolEnveloping && boolCofirmaSecuencial) {
                Util.log(Util.ERROR, "XadesSigner", "signXades",
                        "Parámetros incorrectos: la firma múltiple secuencial debe ser enveloping");
				return null;
			}

			try {
                // The text is re-encoded with the detected encoding, so the bytes match what the
                // parser and data files see. An unknown encoding name throws.
                byte[] binNotBase64 = (datosB64.getBytes(codificacion));
                
                SignedDoc signedDoc;

                signedDoc = new SignedDoc("DIGIDOC-XML", "1.3", 1);

				DocumentBuilder parser = null;
                try {
                    parser = XMLUtil.newDocumentBuilder();
                }
                // newDocumentBuilder throws its ParserConfigurationException undeclared
                catch (Exception exc) {
                    Util.log(Util.ERROR, "XadesSigner", "signXades",
                            "No se ha podido generar el DocumentBuilder xml: ");
                    exc.printStackTrace();
					throw exc;
				}

                Util.log(Util.DEBUG, "XadesSigner", "signXades",
                        "Codificacion: " + codificacion);

                Util.log(Util.DEBUG, "XadesSigner", "signXades",
                        "Parseamos los datos recibidos para ver si son XML.");

				// Firma nueva: no es cofirma paralela ni secuencial
                if (!boolCofirmaParalelaDuplicada && !boolCofirmaSecuencial) {
                    Util.log(Util.DEBUG, "XadesSigner", "signXades",
                            "Firmando Nuevas");

                    try {
                        // With key value or signType 3, the data is not parsed as XML and no
                        // original document is kept.
                        if (useKeyValue || signType == 3) {
                            signedDoc.setOriginalDocument(null);
						}
						else {
                            org.w3c.dom.Document _dataFile = parser.parse(new ByteArrayInputStream(binNotBase64));
							Node nodeRoot = _dataFile.getFirstChild();
							
							// Saltamos los nodos hasta llegar al elemento raíz
                            while (nodeRoot.getNodeType() != Node.ELEMENT_NODE) {
                                nodeRoot = nodeRoot.getNextSibling();
							}

                            // Only the root element's subtree is copied into a fresh Document.
                            // Nodes before and after the root are dropped. Because of this, the
                            // root is the first child here, which the enveloped path relies on
                            // when it appends to getFirstChild().
                            DocumentBuilderFactory _dbf = DocumentBuilderFactory.newInstance();
                            DocumentBuilder _db = _dbf.newDocumentBuilder();
							Document _myRoot = _db.newDocument();
							Node _node = _myRoot.importNode(nodeRoot, true);
							_myRoot.appendChild(_node);

                            signedDoc.setOriginalDocument(_myRoot);
						}
                    }
                    catch (SAXException exc) {
						// Non-XML input is accepted only for signType 1, and only when no element
						// id is requested. Every other type returns null.
						if (signType != 1) {
                            Util.log(Util.ERROR, "XadesSigner", "signXades",
                                    "Imposible firmar un documento que no es XML, si no es Atached Enveloping: "
                                            + exc.getMessage() + " , ");
                            exc.printStackTrace();
							return null;
						}
						else {
                            Util.log(Util.ERROR, "XadesSigner", "signXades",
                                    "Error al analizar el objeto enviado por el cliente, es un XML mal formado o no es un XML");
                            if (!(idFirma[0].equals(""))) {
                                Util.log(Util.ERROR, "XadesSigner", "signXades",
                                        "Imposible firmar ids de un documento que no es XML.");
								return null;
							}
							//Tenemos que firmar un documento no XML
                            signedDoc.setOriginalDocument(null);
						}
                    }
                    catch (IOException exc) {
                        Util.log(Util.ERROR, "XadesSigner", "signXades",
                                "Error de entrada/salida: ");
                        exc.printStackTrace();
                        signedDoc.setOriginalDocument(null);
					}

                    signedDoc.setEncoding(codificacion);

                    boolean dataFilesOk = true;
                    // With useKeyValue, no data files are generated. Only the signature itself is
                    // produced.
                    if (!useKeyValue) {
                        dataFilesOk = signedDoc.generateDataFiles(signType, idFirma, binNotBase64, parser, useKeyValue);
                    }

                    if (!dataFilesOk) {
						return null;
					}
				}
                else // Cofirma Paralela, secuencial
                {
                    // Creamos el objeto SignedDoc a partir de los datos
                    SAXDigiDocFactory sdf = new SAXDigiDocFactory();
                    // Cosignatures replace the empty SignedDoc with one read from the input. That
                    // input must already contain at least one signature.
                    signedDoc = sdf.readSignedDoc(binNotBase64, algoritmo, codificacion, useKeyValue);

                    if (signedDoc.countSignatures() <= 0) {
                        Util.log(Util.ERROR, "XadesSigner", "signXades",
                                "Se ha proporcionado un XML firmado o XADES que no contiene ninguna firma.");
						return null;
					}

                    signedDoc.setEncoding(codificacion);
				}

				// Comprobamos la clave y el certificado a utilizar en la firma
                if (certParam == null || privKeyParam == null) {
                    Util.log(Util.ERROR, "XadesSigner", "signXades",
                            "Imposible firmar sin certificado y sin clave.");
					return null;
				}
				
                if (algoritmo == null) {
                    Util.log(Util.ERROR, "XadesSigner", "signXades",
                            "Imposible firmar sin algoritmo");
					return null;
				}

                Util.log(Util.DEBUG, "XadesSigner", "signXades",
                        "Generando XADES");

                Hashtable _additionalNS = null;
                JXPathContext jxPath = JXPathContext.newContext(signedDoc.getOriginalDocument());
                ArrayList cosignature = null; // para cofirma secuencial
                boolean boolEnveloped = false;
                
                Node[] nodesToBeSigned = null;
                
				// Localizamos el nodo padre de la firma
                if (boolEnveloping || boolCofirmaParalelaDuplicada) {
                    String _xPathFirma = null;
                    if (xPathFirma != null && !xPathFirma.equals("")) {
                        _xPathFirma = xPathFirma;
                    }
                    else {
                        _xPathFirma = signedDoc.getOriginalDocument().getDocumentElement().getNodeName();
                    }

					Node node = null;
                    try {
                        Pointer pointer = jxPath.getPointer(_xPathFirma);
						node = (Node) pointer.getNode();
                        Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                "Se encontró el nodo " + "parentElement. Se intenta buscar sin namespace.");
                    }
                    catch (JXPathNotFoundException e) {
                        // Se reintenta la búsqueda sin namespace
                        String _xpath = "/*[local-name()='" + _xPathFirma + "']";
                        Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                "No se encontró el nodo " + _xPathFirma + ". Se intenta buscar sin namespace.");
                        Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                "Se busca el nodo por: " + _xpath);

                        Pointer pointer = jxPath.getPointer(_xpath);
						node = (Node) pointer.getNode();				
					}

					if (node == null) {

                        Util.log(Util.ERROR, "XadesSigner", "signXades",
                                "El XPath introducido no es correcto en firma paralela.");

						return null;
					}
                    else {
						if (node != null) {
                            if (boolCofirmaParalelaDuplicada) {

								// Comprobamos que los ids a firmar coinciden con los ya firmados

								Node document = null;
                                NodeList listSignature = XPathAPI.selectNodeList(node, "*[local-name()='Signature']");
                                // Despite its name, true here means every id found so far is
                                // referenced. Once it turns false, the inner loop stops evaluating
                                // and the method returns null below.
                                boolean boolNovalida = true;
                                if (listSignature != null) {
                                    for (int sig = 0; sig < listSignature.getLength(); sig++) {
                                        document = listSignature.item(sig);
                                        for (int v = 0; v < idFirma.length && boolNovalida == true; v++) {
                                            // Comprobamos si idFirma[v] está entre las references.
											// (Si idFirma[v] está vacío, asumimos que siempre está como referencia)
                                            boolNovalida = boolNovalida
                                                    && (idFirma[v].equals("") || XPathAPI.selectNodeList(document,
                                                            "//*[local-name()='Reference'][@URI='#" + idFirma[v] + "']")
                                                            .getLength() != 0);
                                        }

                                    }

                                    if (boolNovalida == false) {
                                        Util.log(Util.ERROR, "XadesSigner",
                                                "signXades",
                                                "Los elementos a firmar pasados "
                                                        + "por parametro no coinciden con los elementos ya firmados");
										return null;
									}
								}

							}
                            // The parent's in-scope namespaces are passed to generateSignature,
                            // and the parent becomes the only node to be signed.
                            _additionalNS = XMLUtil.getInScopeNamespaces(signedDoc.getOriginalDocument(), node);
                            nodesToBeSigned = new Node[] { node };
						}

					}
				}

                // Parallel cosignatures always drop the key-value and extra hash data settings,
                // whatever the caller asked for.
                if (boolCofirmaParalelaDuplicada) {
                    Util.log(Util.DEBUG, "XadesSigner", "signXades",
                            "Generando XADES paralela.");
                    useKeyValue = false;
                    hashExtraData = null;
                    cosignature = null;
				}
                // This block runs after the parallel one, so its settings win if both flags are
                // set. It countersigns the top signatures as an enveloped signature and clears any
                // parent node chosen above.
                if (boolCofirmaSecuencial) {
                    Util.log(Util.DEBUG, "XadesSigner", "signXades",
                            "Generando XADES secuencial.");
                    cosignature = signedDoc.getTopSignatures();
                    useKeyValue = false;
					hashExtraData = null;
                    // This local flag, not the caller's enveloped flag, is what generateSignature
                    // receives. It is true only for sequential cosignatures.
                    boolEnveloped = true;
                    nodesToBeSigned = null;
				}
                // An enveloping cosignature wraps the earlier signature in an Object of its own:
                // it takes a new Id, as the earlier signature's Object keeps the one read.
                if (signType == 1 && boolCofirmaParalelaDuplicada) {
                    for (int i = 0; i < signedDoc.countDataFiles(); i++) {
                        signedDoc.getDataFile(i).setId("Object-" + (signedDoc.countSignatures() + 1 + i));
                    }
                }

				// Generamos la firma
                boolean signatureOK = signedDoc.generateSignature(binNotBase64, signType, cert, boolEnveloped,
                        cosignature, _additionalNS, estilo, arrayRoles, boolEnvelopedCoFmDuplicada, algoritmo,
                        xadesVersion, useKeyValue, hashExtraData, codificacion, boolDetachedInternalEnveloping,
                        idFirma, nodesToBeSigned);

                if (signatureOK == false) {
					return null;
				}

				// Índice de la última firma generada
                int ultimaFirma = signedDoc.countSignatures() - 1;

                Document finalDoc = null;

                String tagNsXml = null;

                if (signType == 1) {
                    // The XMLDSig prefix with a colon, or "" when there is none. For example, "ds"
                    // makes the lookup below search for "ds:Object".
                    tagNsXml = (!(signedDoc.getPrefixXMLSig() == null) && !(signedDoc.getPrefixXMLSig().equals(""))) ? signedDoc
                            .getPrefixXMLSig()
                            + ":"
                            : new String("");

                    // Ningun documento pasado es XML (Attached Enveloping)
					if (signedDoc.getOriginalDocument() == null) {
                        if (signedDoc.getSignature(ultimaFirma).isEnvelopedCounterSig()) {
                            Util.log(Util.ERROR, "XadesSigner", "signXades",
                                    "La primera firma generada en Secuencial o la única en paralelo (ENVELOPING) debe ser no Enveloped");
							return null;
						}

						// Serializamos la firma a un documento en memoria
                        finalDoc = parser.parse(new ByteArrayInputStream(signedDoc.getSignature(ultimaFirma)
                                .toXML(convEndLines)));
						
                        NodeList nodelist = finalDoc.getElementsByTagName(tagNsXml + "Object");
						Node referenceToSignedObject = nodelist.item(0);
				
						// Buscamos la referencia a los datos firmados
						Reference refToDataFile = null;
                        // The first reference that is neither a counter reference nor
                        // SignedProperties is taken as the reference to the signed data. With
                        // none, the loop leaves the last one in place, so the check below rejects
                        // it. With zero references, it stays null.
                        for (int i = 0; i < signedDoc.getSignature(ultimaFirma).getSignedInfo().countReferences(); i++) {
                            refToDataFile = signedDoc.getSignature(ultimaFirma).getSignedInfo().getReference(i);
                            if (!refToDataFile.isCounterReference() && !refToDataFile.isSignedProperties()) {
                                Util.log(Util.DEBUG, "XadesSigner", "signXades", "Encontrada referencia al object");
								break;
							}
						}

                        if (refToDataFile == null || refToDataFile.isCounterReference()
                                || refToDataFile.isSignedProperties()) {

                            Util.log(Util.ERROR, "XadesSigner", "signXades",
                                    "Incompatibilidad: No Encontrada Referencia al Object. (1)");
							return null;

						}

                        DataFile dataFile = signedDoc.getDataFileOfReference(refToDataFile);
                        byte[] dataFileBytes = dataFile.toXML();

                        org.w3c.dom.Document domDataFile = parser.parse(new ByteArrayInputStream(dataFileBytes));

                        // The first child is taken as the DataFile element, so the DataFile XML
                        // must not start with other nodes.
                        Node objectNode = domDataFile.getFirstChild();
						
						// Insertamos el object con el contenido del data file
                        objectNode = finalDoc.importNode(objectNode, true);
                        finalDoc.getFirstChild().insertBefore(objectNode, referenceToSignedObject);
					}
                    else {
                        // When the original is XML, an enveloped countersignature is only accepted
                        // if other signatures already exist in the document.
                        if (signedDoc.getSignature(ultimaFirma).isEnvelopedCounterSig() && signedDoc.countSignatures() == 1) {

                            Util.log(Util.ERROR, "XadesSigner", "signXades",
                                    "La primera firma generada en Secuencial o la única en paralelo (ENVELOPING) debe ser no Enveloped");
							return null;
						}

                        // The new countersignature is spliced into the original document's
                        // UnsignedSignatureProperties of the signature it counter-signs, rather
                        // than being built into a new document.
                        if (signedDoc.getSignature(ultimaFirma).isEnvelopedCounterSig() && signedDoc.countSignatures() > 1) {

                            Util.log(Util.DEBUG, "XadesSigner",
                                    "signXades",
                                    "Hemos añadido firmas a un XADES ya existente"
                                            + " en secuencial y estas firmas son enveloped counter signatures"
                                            + " (siempre estarán en el Unsigned de la última recibida)");
							
                            Reference refToDataFile = null;
                            // This loop keeps the last reference if none is a counter reference,
                            // hence the recheck below. It relies on the signature having at least
                            // one reference.
                            for (int i = 0; i < signedDoc.getSignature(ultimaFirma).getSignedInfo()
                                    .countReferences(); i++) {
                                refToDataFile = signedDoc.getSignature(ultimaFirma).getSignedInfo().getReference(i);
                                if (refToDataFile.isCounterReference()) {

                                    break;
                                }
                            }

                            if (!refToDataFile.isCounterReference()) {

                                Util.log(Util.ERROR, "XadesSigner",
                                        "signXades",
                                        "La Firma Secuencial"
                                                + " Anidada No tenia ningun reference de tipo CounterSignature");
								return null;
							}

							// Obtenemos la firma referenciada por su SignatureValue id
                            String idNode = refToDataFile.getUri().substring(refToDataFile.getUri().indexOf('#') + 1);
                            Util.log(Util.DEBUG, "XadesSigner", "signXades", "idNode: " + idNode);
                            Signature sigToCosign = signedDoc.getSignatureBySigValId(idNode);

                            if (sigToCosign == null) {

                                Util.log(Util.ERROR, "XadesSigner",
                                        "signXades",
                                        "Firma Referenciada por la "
                                                + "Firma enveloped CounterSig No Encontrada");
								return null;
							}

                            Document origDoc = signedDoc.getOriginalDocument();

                            // The XAdES prefix plus a colon. "xades" gives "xades:", and an empty
                            // prefix gives "". getElementsByTagName matches qualified names, so
                            // the document must use exactly this prefix.
                            String prefix_dsig = signedDoc.getPrefixXades() + ((signedDoc.getPrefixXades().equals("")) ? "" : ":");

                            Util.log(Util.DEBUG, "XadesSigner", "signXades", "prefixXadesWithColon: " + prefix_dsig);

                            NodeList qualifyingProperties = origDoc.getElementsByTagName(prefix_dsig
                                    + "QualifyingProperties");
                            NodeList unsignedProperties = origDoc.getElementsByTagName(prefix_dsig + "UnsignedProperties");
                            NodeList unsignedSignatureProperties = origDoc.getElementsByTagName(prefix_dsig
                                    + "UnsignedSignatureProperties");

							// Localizamos el nodo signature por identificador
                            Node parentToCosignatureNode = XMLUtil.findElementByIdInDocument(signedDoc.getOriginalDocument(),
                                    sigToCosign.getId());

                            if (parentToCosignatureNode == null) {

                                Util.log(Util.ERROR, "XadesSigner",
                                        "signXades",
                                        "Firma Referenciada por la "
                                                + "Firma enveloped CounterSig No Encontrada como Nodo en el documento original");
								return null;
							}
							// Buscamos las QualifyingProperties de la firma referenciada
                            Node searchQualifyingProps = null;
                            boolean existedQualifyingProps = false;
                            for (int i = 0; i < qualifyingProperties.getLength(); i++) {
                                searchQualifyingProps = qualifyingProperties.item(i);
                                if (XMLUtil.containsNode(searchQualifyingProps, parentToCosignatureNode)) {
                                    Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                            "Encontrado las qualifyingProperties de la firma a sustituir");
                                    existedQualifyingProps = true;
									break;
								}
							}

                            // The loop leaves the last item in place when nothing matched, so the
                            // flag decides whether a match was found.
                            if (searchQualifyingProps == null || existedQualifyingProps == false
                                    || !XMLUtil.containsNode(searchQualifyingProps, parentToCosignatureNode)) {

                                Util.log(Util.ERROR, "XadesSigner", "signXades",
                                        "Firma Referenciada por la " + "Firma enveloped CounterSig Sin QualifyingProps");
								return null;

							}

                            // The namespace declaration for the XAdES prefix, for example
                            // xmlns:xades="U". With an empty prefix it is the default declaration
                            // xmlns="U". Fragments carry it so they parse with the prefix bound.
                            String result = "xmlns" + ((signedDoc.getPrefixXades().equals("")) ? "" : ":")
                                    + signedDoc.getPrefixXades() + "=\"" + signedDoc.getNsPrefixXades() + "\"";
							
							// Buscamos las UnsignedProperties; si no existen se crean
                            Node searchUnsignedProps = null;
                            existedQualifyingProps = false;
                            for (int i = 0; i < qualifyingProperties.getLength(); i++) {
                                searchUnsignedProps = unsignedProperties.item(i);
                                if (XMLUtil.containsNode(searchUnsignedProps, searchQualifyingProps)) {
                                    Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                            "Encontrado las UnsignedProperties de la firma a sustituir");
                                    existedQualifyingProps = true;
									break;
								}
							}

                            // If the referenced signature has no UnsignedProperties, an empty one
                            // is appended and then looked up again to get the node.
                            if (searchUnsignedProps == null || existedQualifyingProps == false
                                    || !XMLUtil.containsNode(searchUnsignedProps, searchQualifyingProps)) {

                                XMLUtil.appendFragment(origDoc, searchQualifyingProps, "<" + prefix_dsig
                                        + "UnsignedProperties " + result + "/>");

								// Recuperamos el nodo creado
                                unsignedProperties = origDoc.getElementsByTagName(prefix_dsig + "UnsignedProperties");

                                for (int i = 0; i < qualifyingProperties.getLength(); i++) {
                                    searchUnsignedProps = unsignedProperties.item(i);
                                    if (XMLUtil.containsNode(searchUnsignedProps, searchQualifyingProps)) {
                                        Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                                "Encontrado las UnsignedProperties de la firma a sustituir");
                                        existedQualifyingProps = true;
										break;
									}
								}
							}

                            // Buscamos las UnsignedSignatureProperties; si no existen se crean
                            Node searchCosingish = null;
                            existedQualifyingProps = false;
                            for (int i = 0; i < qualifyingProperties.getLength(); i++) {
                                searchCosingish = unsignedSignatureProperties.item(i);
                                if (XMLUtil.containsNode(searchCosingish, searchUnsignedProps)) {
                                    Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                            "Encontrado las UnsignedSignatureProperties de la firma a sustituir");
                                    existedQualifyingProps = true;
									break;
								}
							}

                            // The same create-then-find step is repeated for
                            // UnsignedSignatureProperties.
                            if (searchCosingish == null || existedQualifyingProps == false
                                    || !XMLUtil.containsNode(searchCosingish, searchUnsignedProps)) {

                                XMLUtil.appendFragment(origDoc, searchUnsignedProps, "<" + prefix_dsig
                                        + "UnsignedSignatureProperties " + result + "/>");

								// Recuperamos el nodo creado
                                unsignedProperties = origDoc.getElementsByTagName(prefix_dsig
                                        + "UnsignedSignatureProperties");

                                for (int i = 0; i < qualifyingProperties.getLength(); i++) {
                                    searchCosingish = unsignedProperties.item(i);
                                    if (XMLUtil.containsNode(searchCosingish, searchUnsignedProps)) {
                                        Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                               "Encontrado las UnsignedSignatureProperties de la firma a sustituir");
                                        existedQualifyingProps = true;
										break;
									}
								}

							}

                            // Última contrafirma añadida a la firma referenciada
                            String newSignatureToInsert_beforeTidy = sigToCosign.getUnsignedProperties()
                                    .getCounterSignatureString(sigToCosign.getUnsignedProperties()
                                            .getCounterSignatures().size() - 1);
							
							// Añadimos la declaración del namespace XAdES si no la tiene
                            String linea1 = newSignatureToInsert_beforeTidy.substring(0, newSignatureToInsert_beforeTidy
                                    .indexOf(">"));

                            if (linea1.indexOf(result) < 0) {
								newSignatureToInsert_beforeTidy = newSignatureToInsert_beforeTidy.replaceFirst(">",
                                        " " + result + ">");
							}

                            Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                    "Tras generar data a insertar (CS) para la ultima firma, " + "dataInserted: "
                                            + newSignatureToInsert_beforeTidy);
							// Incluimos la contrafirma en las UnsignedSignatureProperties
                            Document nodeToinsert = XMLUtil.prependFragment(origDoc, searchCosingish,
                                    newSignatureToInsert_beforeTidy);

							// guardamos el documento como raiz de la firma resultante
                            signedDoc.setOriginalDocument(nodeToinsert);

						}
                        else // No es sobre enveloped Counter
						{
                            // For a non-countersignature enveloping signature over XML, the Object
                            // is generated from the SignedDoc. Its second argument is true once
                            // more than one signature exists.
                            finalDoc = parser.parse(new ByteArrayInputStream(signedDoc.getSignature(ultimaFirma)
                                    .toXML(convEndLines)));
                            NodeList nodelist = finalDoc.getElementsByTagName(tagNsXml + "Object");
							Node referenceToSignedObject = nodelist.item(0);
				
							
                            // A null Object means no matching reference was found, and the method
                            // returns null.
                            Node object = signedDoc.generateObject(signedDoc.getSignature(ultimaFirma), signedDoc
                                    .countSignatures() > 1);
							
							if (object == null) {
                                Util.log(Util.ERROR, "XadesSigner", "signXades", "Incompatibilidad: No Encontrada Referencia al Object. (2)");
								return null;
							}
							
                            object = finalDoc.importNode(object, true);

							// Insertamos el object con el contenido del data file; el de una cofirma, que
							// contiene la firma anterior, al final: las QualifyingProperties propias van antes
                            finalDoc.getFirstChild().insertBefore(object, boolCofirmaParalelaDuplicada ? null : referenceToSignedObject);
						}
					}

                }
                else if (signType != 0 && signType != 2) {
                    if (signType == 3 || useKeyValue) {
                        finalDoc = parser
                                .parse(new ByteArrayInputStream(signedDoc.getSignature(ultimaFirma).toXML(convEndLines)));
                    }
                }
                else {
                    // La firma se inserta en el documento original, bajo el nodo padre indicado
                    Util.log(Util.DEBUG, "XadesSigner", "signXades",
                            "Busqueda XPath  ... " + "-> " + xPathFirma);
                    Document fichero_ok;

                    // For signTypes 0 and 2, the serialized signature is reparsed and its first
                    // node is imported into the original document.
                    fichero_ok = parser
                            .parse(new ByteArrayInputStream(signedDoc.getSignature(ultimaFirma).toXML(convEndLines)));

                    if (xPathFirma != null && !xPathFirma.equals("")) {
                        Node node = null;

                        try {
                            JXPathContext _jxpc = JXPathContext.newContext(signedDoc.getOriginalDocument());

                            try {
                                Pointer pointer = _jxpc.getPointer(xPathFirma);
                                node = (Node) pointer.getNode();
                            }
                            catch (JXPathNotFoundException e) {
                                if (xPathFirma.startsWith("/")) {
                                    xPathFirma = xPathFirma.substring(1);
                                }
                                String _xpath = "/*[local-name()='" + xPathFirma + "']";
                                Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                        "No se encontró el nodo " + xPathFirma + ". Se intenta buscar sin namespace.");
                                Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                        "Se busca el nodo por: " + _xpath);

                                Pointer pointer = _jxpc.getPointer(_xpath);
                                node = (Node) pointer.getNode();
                            }

							if (node == null) {
                                Util.log(Util.ERROR, "XadesSigner", "signXades",
                                        "Parent element no encontrado.");
								return null;
							}
                            Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                    "XPath encontrado ...");

                            node.appendChild(signedDoc.getOriginalDocument().importNode(fichero_ok.getFirstChild(), true));

                        }
                        catch (Exception e2) {
                            Util.log(Util.ERROR, "XadesSigner", "signXades",
                                    "Parent element no encontrado.");
                            return null;
                        }
                    }
                    else {
                        // Without an XPath, the signature becomes the last child of the document's
                        // first child, which is expected to be the root element.
                        Node new_node = signedDoc.getOriginalDocument().importNode(fichero_ok.getFirstChild(), true);
                        signedDoc.getOriginalDocument().getFirstChild().appendChild(new_node);
                        Util.log(Util.DEBUG, "XadesSigner", "signXades",
                                "La firma sea el ultimo elemento del documento");
					}
                }

                // Crear el DataFile resultante
                DataFile fileToName = new DataFile();

                fileToName.setCodepage(codificacion);
                // The original document is the body whenever it exists, except for signType 1.
                // Even for signType 1, it is the body when the last signature is an enveloped
                // countersignature spliced into it.
                if (signedDoc.getOriginalDocument() != null
                        && (signType != 1 || signedDoc.getSignature(ultimaFirma).isEnvelopedCounterSig())) {
                	
                    Util.log(Util.DEBUG, "XadesSigner", "signXades",
                            "Se ha insertado en el XML original");
                    fileToName.setBody(signedDoc.getOriginalDocument());
				}
                else {
                    Util.log(Util.DEBUG, "XadesSigner", "signXades",
                            "Se ha generado un nuevo Doc con el original en el Object");
                    fileToName.setBody(finalDoc);
				}

                fileToName.setContentType("EMBEDDED");
                // The declared encoding is the one detected earlier, so callers must encode the
                // returned string with that same encoding.
                return "<?xml version=\"1.0\" encoding=\"" + codificacion + "\"?>\n" + fileToName.toString();

			} catch (DigiDocException ex2) {
				throw ex2;
            }
            catch (TransformerException ex2) {
				throw ex2;
			}
            catch (IOException ex2) {
				throw ex2;
            }
            catch (SAXException ex2) {
				throw ex2;
            }
            catch (Exception ex2) {
				throw ex2;
			}
        }
        else {
            Util.log(Util.ERROR, "XadesSigner", "signXades",
                    "No se permite el tipo actual de firma XML, " + "solo se permiten ATACHED-ENVELOPED, ATACHED-ENVELOPING, " + "DETACHEDINTERNA o DETACHEDEXTERNA");
			return null;
		}

	}


	/**
     * Verifica las firmas XML de un documento.
     * 
     * @param docXml 
     *            Documento que contiene las firmas.
     * @param verChain 
     *            Verifica cadena de certificación.
     * @param ksM 
     *            Gestor de acceso a las claves y certificados.
     * @param convEndLines 
     *            Se pasa al lector del documento firmado.
     * @param codecOriginal 
     *            codificación original del documento
     * @return Vector con el resultado del proceso.
     */
    @SneakyThrows
    public static Vector verifyXades(String docXml, boolean verChain,
            KeyStoreManager ksM, boolean convEndLines, String codecOriginal) {
		// Contiene el status de cada firma
		Vector certificates = new Vector();

		try {

			SAXDigiDocFactory sdf = new SAXDigiDocFactory();

            Util.log(Util.DEBUG, "XadesSigner", "verifyXades", "data: " + docXml);
            Util.log(Util.DEBUG, "XadesSigner", "verifyXades", "encoding: " + codecOriginal);

            // The string is turned back into bytes with the encoding checked from codecOriginal
            // before parsing.
            SignedDoc signedDoc = sdf.readSignedDoc(docXml.getBytes(Util.checkEncoding(codecOriginal)), false, convEndLines);

            // The result holds a single element, which is the whole vector of per-signature
            // results.
            certificates.add(verifySignatures(signedDoc, verChain, ksM));
		}
        catch (DigiDocException dde) {
            Util.log(Util.ERROR, "XadesSigner", "verifyXades",
                    "DigiDocException: Error while parsing the data into XML: " + dde.getMessage());
            Util.log(Util.TRACE, "XadesSigner", "verifyXades", "DigiDocException: Error while parsing the data into XML: "
                    + TBSException.getStackTrace(dde));
			throw dde;
		}
        catch (JAXBException je) {
            Util.log(Util.ERROR, "XadesSigner", "verifyXades",
                    "JAXBException: Error while creating the SAX parser: " + je.getMessage());
            Util.log(Util.TRACE, "XadesSigner", "verifyXades", "JAXBException: Error while creating the SAX parser:"
                    + TBSException.getStackTrace(je));
			throw je;
		}
        catch (Throwable ex) {
            Util.log(Util.ERROR, "XadesSigner", "verifyXades",
                    "Throwable: Error while cheking: " + ex.getMessage());
            Util.log(Util.TRACE, "XadesSigner", "verifyXades", "Throwable: Error while cheking: "
                    + TBSException.getStackTrace(ex));
			throw ex;
		}

		return certificates;
	}


	/**
     * Verifica las firmas XML usando un documento ya parseado.
     * 
     * @param signedDoc 
     *            Documento parseado.
     * @param verChain 
     *            verifica cadena de certificación.
     * @param ksM 
     *            gestor de acceso a las claves y certificados.
     * @return Vector con el resultado del proceso.
     */
    @SneakyThrows
    private static Vector verifySignatures(SignedDoc signedDoc, boolean verChain, KeyStoreManager ksM) {
		Vector vResultElem = new Vector();

        Util.log(Util.DEBUG, "XadesSigner", "verifyXades", "Numero de DataFiles(): " + signedDoc.countDataFiles());
        Util.log(Util.DEBUG, "XadesSigner", "verifyXades", "Numero de Firmas(): " + signedDoc.countSignatures());

        String[] cn = new String[signedDoc.countSignatures()];

		// Recuperamos los certificados del almacén con sus CAs
		Vector vCertsMozilla = ksM.getCertificateStructure("ALLWITHCAS");

		// Si el documento no está firmado, el resultado tiene un único elemento
        if (signedDoc.countSignatures() < 1) {
            Object[] li = new Object[] { new Integer(13), "XAdES No firmado" };
            vResultElem.addElement(li);
			return vResultElem;

		}

		// Iteramos por las firmas, para cada una se obtiene su certificado
		// y se comprueba.
        for (int i = 0; i < signedDoc.countSignatures(); i++) {
            Signature signature = signedDoc.getSignature(i);
            // The certificate is looked up before KeyInfo is checked, so a missing certificate
            // reports 11 even when KeyInfo is also missing.
            X509Certificate cert = signature.findSignersCertificate(ksM);
            Object[] li = new Object[2];

            if (cert == null) {
                li[0] = new Integer(11);
                li[1] = "KeyInfo sin certificado";
                vResultElem.addElement(li);
                // Keep the invalid-signature list aligned with the signature index
                signedDoc.addElementToInvalidSignatures(new Integer(11));
                Util.log(Util.TRACE, "XadesSigner", "verifyXades", "KeyInfo sin certificado, siguiente ...");
				continue;
			}

			// Registramos la firma inicialmente como válida
            signedDoc.addElementToInvalidSignatures(new Integer(0));

			// Comprobamos que la firma tiene KeyInfo
            if (signature.getKeyInfo() == null) {
                Util.log(Util.TRACE, "XadesSigner", "verifyXades", "Firma sin KeyInfo, siguiente ...");
                li[0] = new Integer(12);
                li[1] = cert.getSubjectDN().getName() + ": Firma sin KeyInfo";
                vResultElem.addElement(li);
				continue;
			}

			// Comprobamos que el certificado es de firma
            if (!Util.certificateSignUse(Util.X509CertToMozillaCert(cert))) {
                Util.log(Util.TRACE, "XadesSigner", "verifyXades", "Certificado no permitido para la verficación de la firma digital");
                cn[i] = cert.getSubjectDN().getName();
                // Cargamos los datos de salida
                li[0] = new Integer(7);
                li[1] = "Certificado no permitido para la verficación de la firma digital";
                vResultElem.addElement(li);
				continue;
			}

			// Comprobamos la fecha de validez del certificado
            if (!Util.certificateValidity(Util.X509CertToMozillaCert(cert))) {
                Util.log(Util.TRACE, "XadesSigner", "verifyXades", "El certificado está caducado y no se puede verficar");
                signedDoc.setInvalidSignature(new Integer(2), i);
                cn[i] = cert.getSubjectDN().getName();

				// Cargamos la información del error
                li[0] = new Integer(2);
                li[1] = cert.getSubjectDN().getName() + ": Certificado no permitido para la verficación de la firma digital";
                vResultElem.addElement(li);
				continue;
			}

            Util.log(Util.DEBUG, "XadesSigner", "verifyXades", "cert != null");

            boolean valida = false;
			// Verificamos la cadena de certificación contra los certificados del almacén
            if (verChain == true) {
                if (vCertsMozilla != null && vCertsMozilla.size() > 0) {
                    Util.log(Util.DEBUG, "XadesSigner", "verificaFirmasInterno",
                            "Certificados en el navegador: " + vCertsMozilla.size());

                    StructureCertificates cFirma = Util.findStructure(cert, vCertsMozilla);

					if (cFirma != null) {
						boolean chainFound = cFirma.getKeyStore().findCertChain(vCertsMozilla, cFirma.getCertificate());
                        Util.log(Util.TRACE, "XadesSigner", "verifyXades", "Resultado de findCertChain: " + chainFound);
                        valida = chainFound;

					}
                    else {
                        valida = false;
					}
				}

                if (valida != true) {
                    Util.log(Util.ERROR, "XadesSigner", "verifyXades",
                            "No se ha encontrado la cadena de certificación! ");
                    signedDoc.setInvalidSignature(new Integer(-2), i);
                    li[0] = new Integer(-2);
                    li[1] = cert.getSubjectDN().getName()
                                                                + ": No se ha encontrado la cadena de certificación!";
                    vResultElem.addElement(li);
					continue;
				}

			}
            else
            {
                Util.log(Util.DEBUG, "XadesSigner", "verifyXades",
                        "No se verifica la cadena de certificacion! ");
			}

			// Preparamos la verificación
            boolean bIsValid = false;

            Document dataFile = signature.getSignedDoc().getOriginalDocument();
            // The Signature element is found by its id in the parsed original document and checked
            // with an empty base URI. The resolver is added for references outside that document.
            Node elemToCheckIdSig = XMLUtil.findElementByIdInDocument(dataFile, signature.getId());

            XMLSignature signatureCheck = new XMLSignature((Element) elemToCheckIdSig, "");

            signatureCheck.addResourceResolver(new XMLDetachedResourceResolver());

            Util.log(Util.DEBUG, "XadesSigner", "verifyXades", "Se va a chequear el nodo Signature ");

            bIsValid = signatureCheck.checkSignatureValue(cert);

            Util.log(Util.DEBUG, "XadesSigner", "verifyXades", "Is valid Signature?... " + bIsValid);


			if (bIsValid == false) {
                signedDoc.setInvalidSignature(new Integer(1), i);

                li[0] = new Integer(1);
                li[1] = cert.getSubjectDN().getName() + ": firma no válida!";
				vResultElem.addElement(li);

			}
            else {
                // BES is checked only after the signature value passes, and EPES only after BES
                // passes. The first failure decides the code: 1, 22 or 21. Code 0 means all
                // passed.
                bIsValid = signature.verifyXadesBes(false, i, cert);
                if (bIsValid == false) {
					signedDoc
                            .setInvalidSignature(new Integer(22), i);
                    li[0] = new Integer(22);
                    li[1] = cert.getSubjectDN().getName() + ": XAdES-BES no valido!";
					vResultElem.addElement(li);
                }
                else {
                    bIsValid = signature.verifyXadesEPES();
                    if (bIsValid == false) {
                        signedDoc.setInvalidSignature(new Integer(21), i);
                        Util.log(Util.DEBUG, "XadesSigner", "verifyXades",
                                "Politica no valida para la firma numero " + i);
                        li[0] = new Integer(21);
                        li[1] = cert.getSubjectDN().getName() + ": XAdES-EPES no valido!";
						vResultElem.addElement(li);

					}
                    else {
                        li[0] = new Integer(0);
                        li[1] = cert.getSubjectDN().getName() + ": Ok";
						vResultElem.addElement(li);
					}
				}
			}
		}

		// retornamos los resultados
		return vResultElem;
	}
}
