/*
 * Encrypts and decrypts XML with XML Encryption (XMLEnc) for one or more recipient certificates.
 * On encryption, one EncryptedData holds an EncryptedKey for each recipient, each wrapping the
 * same symmetric key. Either the whole input or each element named by id is encrypted through
 * encryptSingleElement, which serializes that shared EncryptedData again for every element.
 * Decryption parses the input, finds the EncryptedData elements and hands each to
 * decryptSingleElement, which finds a local certificate by issuer and serial, splits the IV off
 * the ciphertext and lets the shared WebSignerCore decrypt. The stream variants give the same
 * settings to SAX handlers, which write output while parsing.
 */
package com.quarenia.asf.websigner63.bl.cipher.xml;

import com.quarenia.asf.encryptionserver.xmlenc.impl.EncryptedData;
import com.quarenia.asf.encryptionserver.xmlenc.impl.EncryptedKey;
import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLCipherInfo;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.xml.XMLCipherIface;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.pkix.cert.Certificate;
import com.quarenia.asf.websigner63.xmlcipher.EncryptedDataReader;
import com.quarenia.asf.websigner63.xmlcipher.XMLDecryptHandler;
import com.quarenia.asf.websigner63.xmlcipher.XMLEncryptHandler;
import com.quarenia.asf.websigner63.xmlcipher.XMLEncUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.crypto.SecretKey;
import javax.xml.parsers.SAXParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.tbsutil.stream.FileOutputStream;

/**
 * Clase que encapsula las operaciones de cifrado / descifrado con XMLEnc
 */
public class XMLCipher implements XMLCipherIface {
	
	/**
	 * Static, so one logger is shared by all instances.
	 */
	private static Log log = UtilLogs.getLog(XMLCipher.class);
	/**
	 * Read once per instance; every symmetric and asymmetric operation below goes through this
	 * core object.
	 */
	private WebSignerCore core = WebSignerCore.getInstance();
	
	public XMLCipher() {
		
	}
	
	/**
	 * Se encarga de cifrar los datos en xml (datos arbitrarios) para los certificados dados y con el algoritmo especificado
	 * @param cipherInfo
	 * @param trustedList
	 * @param algOID
	 * @param key
	 * @param IV
	 * @return byte[] los datos cifrados en xml.
	 * @throws Throwable
	 */
	public byte[] cipher_dataXMLEnc(WSXMLCipherInfo cipherInfo, StructureCertificates[] trustedList, AlgorithmID algOID, SecretKey key, byte[] IV)  throws Throwable{
		// Stays null when the algorithm can't be resolved, so callers get null rather than an
		// exception for an unsupported algorithm.
		byte[] retValue = null;
		String algName = Util.oid2naturalName(algOID.objectID);
		String algOIDStr =  algOID.objectID;
		log.writeTrace(20, "Entering cipher_dataXMLEnc, algorithm: " + algOIDStr);
		String algURI = XMLEncUtil.xmlEncAlgorithmUri(algName);
		
		// Encryption goes ahead only when the OID, its natural name and its XMLEnc URI all
		// resolve; otherwise it logs and returns null.
		if (!(algOIDStr == null || algName == null) && algURI != null ){
			
			SecretKey skey = key;
			byte[] vIV = IV;
			
			if (skey == null){
				// With no caller key, a new symmetric key is generated for algOID, and each
				// recipient below receives it wrapped.
				skey = WebSignerCore.keyStoreManager.generateSymmetricKey(algOID);
			}
			
			if (vIV == null){
				vIV = Util.generateIV(algName, algOIDStr);
			}
			
			// Creacion del EncryptedData.
			log.writeTrace(30, "Antes de construir el EncryptedData");
			
			// Creacion del contenedor OID de algoritmo de cifrado simetrico (EncryptedData).
			EncryptedData encryptedData = new EncryptedData(null, null, null, "http://www.w3.org/2001/04/xmlenc#", algURI);
			
			// Contenemos todas las EncryptionKey.
			for (int index = 0; index < trustedList.length; index++) {
				log.writeTrace(30, "Certificate number  " + index);
				// The recipient certificate is converted to a JSS Certificate for the EncryptedKey
				// and back to X509 for its subject DN, which becomes the key name.
				Certificate cert = Util.X509CertToMozillaCert(trustedList[index].getCertificate());
				X509Certificate x509Cert = Util.CertificateToX509(cert);
		
				// RSA PKCS#1 v1.5 key transport; the certificate and issuer/serial are embedded
				// and SKI is not, which matches the issuer-and-serial lookup in
				// decryptSingleElement.
				EncryptedKey ek = new EncryptedKey(null, null, "http://www.w3.org/2001/04/xmlenc#rsa-1_5", null, null, cert);
				ek.setKeyName(x509Cert.getSubjectDN().getName());
				ek.setAsymetricAlgId(AlgorithmID.rsa);
				ek.setUseSKI(false);
				ek.setAddCertifcate(true);
				ek.setAddIssuerAndSerial(true);
				ek.setAddSKI(false);
				// The same skey is wrapped for every recipient, so any one private key can recover
				// it; all EncryptedKeys sit in the single encryptedData reused for every element.
				ek.setTransportKeyData(this.core.encryptAsymmetric( trustedList[index].getCertificate(), skey));
				encryptedData.addEncryptedKey(ek);
			}

			// Cifrado de los datos.
			String encoding = XMLEncUtil.declaredEncoding(cipherInfo.getDataToCipherBytes(), "ISO-8859-1");
			Document doc = null;
			
			// A non-empty id list means partial encryption inside the parsed document; a null or
			// empty list encrypts the whole input as one block.
			if (cipherInfo.getIdsToReplace() != null && cipherInfo.getIdsToReplace().length > 0) {
				// Parsed with the encoding found in the XML declaration, or ISO-8859-1 if none is
				// declared, so the text taken out and put back uses the same charset.
				doc = XMLEncUtil.parse(cipherInfo.getDataToCipherBytes(), false, true, encoding);
				
				// Content-only mode keeps each element's tag and replaces its children; otherwise
				// the whole element is replaced by an EncryptedData.
				if (cipherInfo.isEncryptOnlyContent()) {
					
					log.writeTrace(30, "Se realiza el cifrado del contenido de los ids.");
					for (int i = 0; i < cipherInfo.getIdsToReplace().length; i++){
						Element elem = (Element) XMLEncUtil.findById(doc, cipherInfo.getIdsToReplace()[i]); 
						byte[] idData = XMLEncUtil.contentText(elem).getBytes(encoding);
						// Each call overwrites the data of the shared encryptedData, so every
						// replaced id gets its own ciphertext but the same recipient key list.
						byte[] cipherElemData = this.encryptSingleElement(idData, algOID, skey, encryptedData, encoding); 
						// The serialized EncryptedData is parsed again so it can be grafted as a
						// node; its first child is what gets inserted.
						Document encDoc = XMLEncUtil.parse(cipherElemData, false, true, encoding); 
						XMLEncUtil.replaceContent(doc, encDoc.getFirstChild(), cipherInfo.getIdsToReplace()[i]);
					}
				} else {
					
					log.writeTrace(30, "Se realiza el cifrado de los ids.");
					for (int i = 0; i < cipherInfo.getIdsToReplace().length; i++){
						Element elem = (Element) XMLEncUtil.findById(doc, cipherInfo.getIdsToReplace()[i]);
						byte[] idData = XMLEncUtil.elementText(elem, true).getBytes(encoding);
						byte[] cipherElemData = this.encryptSingleElement(idData, algOID, skey, encryptedData, encoding); 
						Document encDoc = XMLEncUtil.parse(cipherElemData, false, true, encoding);
						// Each id is looked up again in the modified document, so ids inside an
						// element that was already encrypted can no longer be found.
						XMLEncUtil.replaceElement(doc, encDoc.getFirstChild(), cipherInfo.getIdsToReplace()[i]);
					}
				}
				// The output is the input's original prolog followed by the modified root, encoded
				// in the input's encoding.
				String finalXML=XMLEncUtil.prolog(doc,cipherInfo.getDataToCipherBytes(), encoding) + XMLEncUtil.elementText(doc.getDocumentElement(),false);
				retValue = finalXML.getBytes(encoding);
			} else {
				log.writeTrace(30, "Se realiza el cifrado completo de los datos.");
				// Whole-input mode: the output is only the EncryptedData XML and carries no prolog
				// from the input.
				retValue = this.encryptSingleElement(cipherInfo.getDataToCipherBytes(), algOID, skey, encryptedData, encoding);
			}
			
			log.writeTrace(20, "Obtenidos los datos cifrados.");
		} else {
			log.writeTrace(10, "Algoritmo no soportado.");
		}
		
		log.writeTrace(20, "Saliendo de cipher_dataXMLEnc");
		return retValue;
	}
	
	/**
	 * Cifrar un único elemento XML.
	 * @param singleElem Elemento XML a cifrar.
	 * @param algOID Algoritmo OID a usar para cifrar.
	 * @param skey Clave de cifrado.
	 * @param encryptedData Objeto EncryptedData.
	 * @param encoding Codificación
	 * @return El elemente cifrado.
	 * @throws Exception
	 */
	private byte[] encryptSingleElement(byte[] singleElem, AlgorithmID algOID, SecretKey skey, EncryptedData encryptedData, String encoding) throws Exception {
		log.writeTrace(20, "Entrando en encryptXMLSingleElement");

		// A new IV is made on every call, so each EncryptedData carries its own IV.
		byte[] vIV = Util.generateIV(algOID.getImplementationName(), algOID.objectID);
		byte[] cipherXMLData = this.core.encryptSymmetric(singleElem, algOID, skey, vIV);

		// Asignamos el contenido cifrado a las propiedades de la clase.
		encryptedData.setNamespace("http://www.w3.org/2001/04/xmlenc#");
		encryptedData.setEncoding(encoding);
		encryptedData.setState(1);
		// The IV is stored in front of the ciphertext; decryptSingleElement later splits it off by
		// length (16 bytes for AES, otherwise 8).
		encryptedData.setData(this.core.composeIvAndCipherData(vIV, cipherXMLData));
		encryptedData.setState(3);

		log.writeTrace(20, "Saliendo de encryptXMLSingleElement");
		
		// The state is set to 1 before the data and to 3 after it, then the object is serialized
		// to XML bytes.
		return encryptedData.toByteArray();
	}
	
	/**
	 * Se descifran los datos en xml.
	 * @param decryptInfo
	 * @param cipheredData Los datos cifrados
	 * @return Vector con dos elementos, El codigo de operaicon (-10 normalmente) y el xml descifrado
	 */
	public Vector decryptDataLevelXMLEnc(WSDecryptInfo decryptInfo, byte[] cipheredData) {
		log.writeTrace(20, "Entrando en decryptDataLevelXMLEnc");
		// The result is always [code string, payload]: -10 with plaintext XML, -12 with a parse
		// error message, or -13 on cancellation or any other failure.
		Vector result = new Vector();
	
		try {
			EncryptedDataReader decryptor = new EncryptedDataReader();
		    
			String encoding = XMLEncUtil.declaredEncoding(cipheredData, "ISO-8859-1");
			Document doc = XMLEncUtil.parse(cipheredData, false, true, encoding);
			
			// A root that is itself EncryptedData means the whole document was encrypted, so the
			// root is decrypted and its plaintext returned as is.
			if (XMLEncUtil.isEncryptedData(doc.getDocumentElement())) {
//				Se ha cifrado un elemento XML arbitrario: se usa el elemento raiz.
				log.writeTrace(30, "El cifrado es de datos arbitrarios.");
				Document newDoc = XMLEncUtil.parse(cipheredData, false, true, encoding);
				// The root is serialized back to bytes and decrypted; the plaintext is decoded
				// with the declared encoding.
				EncryptedData encData = this.decryptSingleElement(XMLEncUtil.elementText(newDoc.getDocumentElement(),true).getBytes(encoding), encoding, decryptor);
				
				result.addElement(new Integer(-10).toString());
				result.addElement(new String(encData.getData(), encoding));
			} else {
				log.writeTrace(30, "El cifrado es de datos parciales.");
				
//				Obtenemos todos los elementos cifrados del documento.
				NodeList l = XMLEncUtil.encryptedDataElements(doc);
				
				// The loop stops only when the list reports zero length, so each replacement below
				// has to take the processed EncryptedData out of that list; item(0) is always the
				// next one left.
				while (l.getLength() > 0) {
					Node node = l.item(0);
					byte[] xmlData = XMLEncUtil.elementText((Element)node,true).getBytes(encoding);
					EncryptedData encData = this.decryptSingleElement(xmlData, encoding, decryptor);
					byte[] decryptedData = encData.getData();
					// Si los datos descifrados no son XML, se insertan tal cual en el nodo padre.
					try {
						// If the plaintext parses as XML, its root element takes the place of the
						// EncryptedData node.
						Document decryptedDoc = XMLEncUtil.parse(decryptedData, false, false, encoding);
						XMLEncUtil.replaceEncryptedData(doc, decryptedDoc.getDocumentElement(), node);
					} catch (SAXParseException ex) {
						log.writeTrace(30, "Excepcion controlada: " + ex.getMessage());
						// Plaintext that isn't well-formed XML (for example, encrypted text
						// content) is inserted as raw bytes into the parent of the EncryptedData
						// node.
						XMLEncUtil.replaceEncryptedDataContent(doc, node.getParentNode(), decryptedData, encoding);
					}
				}
				// The document is rebuilt as the original prolog plus the root with every
				// EncryptedData replaced.
				String prefix = XMLEncUtil.prolog(doc, cipheredData, encoding);
				String sfx = XMLEncUtil.elementText(doc.getDocumentElement(),true);
				
				result.addElement(new Integer(-10).toString());
				result.addElement(prefix + sfx);
			}
			
			log.writeTrace(30, "Obtenidos datos originales.");
	      } catch (Throwable t) {
	      // Parse failures, including any raised while decrypting an element, return code -12 and
	      // no stack trace.
	      if( t instanceof SAXParseException) {
	      	log.writeTrace(10, "Error en el parseo XML: " + t.getMessage());
	      	
	      	result.addElement(new Integer(-12).toString());
	      	result.addElement("Error en el parseo XML: " + t.getMessage());
	      	
	      	return result;
	      }
	      
	      // A cancellation is recognised from the exception message alone and reported as -13 with
	      // the fixed cancel text.
	      if (Util.isCanceledOperation(t.getMessage())){
	    	  log.writeTrace(20, Util.OPERATION_CANCELED);
		      result.addElement(new Integer(-13).toString());
		      result.addElement(Util.OPERATION_CANCELED);
	    	  return result;
	      }
	      
		  log.writeTrace(10, "Error durante el cifrado: " + t.getMessage());
		  log.writeTrace(10, TBSException.getStackTrace(t));
	      
	      // Every other failure is also -13, with the exception message as payload, which may be
	      // null.
	      result.addElement(new Integer(-13).toString());
	      result.addElement(t.getMessage());
	      
	      return result;
		
	} finally {
		 	// Runs on every path, including the early returns in the catch block.
		 	log.writeTrace(20, "Saliendo de decryptDataLevelXMLEnc");
	    }
	
		// Reached only when decryption succeeded.
		return result;
	}

	/**
	 * Metodo que descifra un elemento xml o document pasado como parametro
	 * @param xmlData El elemento a descifrar
	 * @param encoding La codificacion
	 * @param decryptor El descifrador
	 * @return el objeto en descifrado
	 */
	private EncryptedData decryptSingleElement(byte[] xmlData, String encoding, EncryptedDataReader decryptor) throws Throwable {
		log.writeTrace(20, "Entrando en decrypSingleElement");
		
		// The encoding is set on the InputSource so the reader decodes the bytes the same way they
		// were encoded.
		InputSource si = new InputSource(new ByteArrayInputStream(xmlData));
		si.setEncoding(encoding);
		
		// Parseamos el XML y obtenemos la informacion del cifrado.
		EncryptedData eD = decryptor.read(si);
		
		// The EncryptedKeys are searched in order for one whose recipient matches a certificate
		// with a private key in the local keystore; the first match wins and eK stays pointing at
		// it.
		int nKeys = eD.getEncryptedKeyCount();
		
		StructureCertificates certStructure = null;
		EncryptedKey eK = null;
		
		// Obtenemos la informacion de la encrypted key que corresponde al usuario.
		for (int i = 0; i < nKeys; i++) {
			eK = eD.getEncryptedKey(i);
			Certificate recipientesCert = eK.getRecipientsCertificate();
			
			String issuerRFC1485 = null;
			Object serialNumber = null;
			
			// Issuer and serial come from the embedded certificate when there is one; otherwise
			// from the fields stored directly in the EncryptedKey.
			if (recipientesCert != null) {
				issuerRFC1485 = recipientesCert.getInfo().getIssuer().getRFC1485();
				serialNumber = recipientesCert.getInfo().getSerialNumber();
			} else {
				issuerRFC1485 = eK.getIssuer();
				serialNumber = eK.getSerialNumber();
			}
			
			if (issuerRFC1485 != null &&  serialNumber != null) {
				certStructure = WebSignerCore.keyStoreManager.getCertificateStructure(issuerRFC1485, new INTEGER((BigInteger)serialNumber));
				
				if (certStructure != null) {
					break;
				}
			}
		}

		// Zero keys, or no recipient in the local keystore, ends in this exception, which
		// decryptDataLevelXMLEnc reports as -13.
		if (certStructure == null) {
			throw new Exception("No se ha encontrado ningun certificado del usuario para descifrar los datos.");
		}
		
		PrivateKey privateKey = certStructure.getPrivateKey();

		// Descifrado de la clave de cifrado usada para cifrar los datos.
		byte[] encryptedKey = eK.getTransportKeyData();
		
		// The XMLEnc algorithm URI is mapped back to a cipher name and then to an AlgorithmID.
		String sAlgOID = XMLEncUtil.cipherName(eD.getAlgorithmUri());
		AlgorithmID algOID = AlgorithmID.getAlgOIDByName(sAlgOID);
		
		byte[] cipheredData = eD.getData();
		byte[] IV = null;
		
		
		// IV length is picked by name: any name containing "AES" gives 16 bytes, others 8.
		// Example: 48 AES bytes split into a 16-byte IV and 32 bytes of ciphertext.
		if (sAlgOID.indexOf("AES") > -1) {
			IV = new byte[16];
		} else{
			IV = new byte[8];
		}
		
		// Data shorter than the IV length makes this array size negative and throws.
		byte[] xmlCipheredData = new byte[cipheredData.length - IV.length];
		System.arraycopy(cipheredData, 0, IV, 0, IV.length);
		System.arraycopy(cipheredData, IV.length, xmlCipheredData, 0, xmlCipheredData.length);
		
		// The core unwraps the symmetric key with the recipient's private key and decrypts the
		// ciphertext with the split-off IV.
		byte[] decryptedXMLData = this.core.decrytpData(certStructure, algOID, encryptedKey, xmlCipheredData, privateKey, IV);
		
		// Establecemos el resultado del descifrado.
		eD.setData(decryptedXMLData);
		// Plaintext replaces the ciphertext in eD, so callers read the result through getData.
		eD.setState(1);

		log.writeTrace(20, "Saliendo de decrypSingleElement");
		
		return eD;
	}
	
	/**
	 * Se encarga de cifrar los datos en xml (datos arbitrarios), los parsea
	 * y va añadiendo el resultado al archivo de salida
	 * @param cipherInfo
	 * @param f_in
	 * @param f_out
	 * @param trustedList
	 * @param algOID
	 * @param key
	 * @param IV
	 * @throws Throwable
	 */
	public void cipher_dataXMLEnc(WSXMLCipherInfo cipherInfo, FileInputStream f_in, FileOutputStream f_out, StructureCertificates[] trustedList, AlgorithmID algOID, SecretKey key, byte[] IV) throws Throwable {
		// Same as the full overload with is_eer false.
		this.cipher_dataXMLEnc(cipherInfo, f_in, f_out, trustedList, algOID, key, IV, false);
	}
	
	/**
	* Esta funcion Recibe el fichero de entrada y el de salida
	* Parsea el fichero de entrada y procesa cada uno de sus
	* elementos.
	* @param f_in Fichero de entrada.
	* @param f_out Fichero de salida.
	* @throws Throwable
	*/
	public void cipher_dataXMLEnc(WSXMLCipherInfo cipherInfo, InputStream f_in, OutputStream f_out, StructureCertificates[] trustedList, AlgorithmID algOID, SecretKey key, byte[] IV, boolean is_eer)	throws Throwable{
		// The handler gets this instance and, below, every setting; encryption and output happen
		// inside the SAX callbacks during parsing.
		XMLEncryptHandler handler = new XMLEncryptHandler(this);

		handler.encryptOnlyContent = cipherInfo.isEncryptOnlyContent();
		handler.idsToReplace = cipherInfo.getIdsToReplace();
		handler.cipherInfo = cipherInfo;
		handler.recipients = trustedList;
		handler.algorithm = algOID;
		handler.key = key;
		handler.iv = IV;
		handler.out = f_out;
		
		handler.isEer = is_eer;
		// The encoding is normalised by checkEncoding and used both to parse the input and by the
		// handler.
		handler.encoding = Util.checkEncoding(cipherInfo.getEncoding());
		
		SAXParser parser = XMLEncUtil.newSAXParser();
		// Nothing is returned; the output is written to f_out as parsing proceeds.
		XMLEncUtil.saxParse(parser, f_in, handler.encoding, handler);
	}

	/**
	 * Lo mismo que cipher_dataXMLEnc (cipherInfo, trustedList, algOID, null, null);
	 * @param cipherInfo
	 * @param trustedList
	 * @param algOID
	 * @return
	 * @throws Throwable
	 */
	public byte[] cipher_dataXMLEnc(WSXMLCipherInfo cipherInfo, StructureCertificates[] trustedList, AlgorithmID algOID) throws Throwable{
		// With null key and IV, a symmetric key is generated; each element still gets a new IV in
		// encryptSingleElement.
		return cipher_dataXMLEnc(cipherInfo, trustedList, algOID, null, null);
	}

	/**
	 * se encarga de descifrar el fichero de entrada y escribir el resultado en el fichero de salida
	 * @param decryptInfo
	 * @param f_in
	 * @param f_out
	 * @throws Throwable
	 */
	public void decryptDataLevelXMLEnc(WSDecryptInfo decryptInfo, FileInputStream f_in, FileOutputStream f_out) throws Throwable {
		log.writeTrace(20, "Entrando en decryptDataLevelXMLEnc");
		
		// The handler decodes with inputEncoding and writes the decrypted document to f_out during
		// parsing.
		XMLDecryptHandler handler = new XMLDecryptHandler();
		
		handler.inputEncoding = Util.checkEncoding(decryptInfo.getEncoding());
		handler.out = f_out;
		
		try {
			SAXParser parser = XMLEncUtil.newSAXParser();
			XMLEncUtil.saxParse(parser, f_in, handler.inputEncoding, handler);
		} catch (Throwable t) {
			// Unlike the byte-array variant, failures are thrown, not coded: a cancellation
			// becomes an Exception with the fixed cancel text, and anything else is logged and
			// wrapped.
			if (Util.isCanceledOperation(t.getMessage())){
		    	  log.writeTrace(20, Util.OPERATION_CANCELED);
		    	  throw new Exception(Util.OPERATION_CANCELED);
		      }
			
			log.writeTrace(10, TBSException.getStackTrace(t));
			throw new Exception(t);
		}
	}
	
}
