package com.quarenia.asf.websigner63.bl.cipher.binary;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.CMSCipherIface;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.ANY;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cert.CertificateInfo;
import org.mozilla.jss.pkix.cms.EncryptedContentInfo;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.EnvelopedData;
import org.mozilla.jss.pkix.cms.IssuerAndSerialNumber;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.KeyTransRecipientInfo;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.RecipientIdentifier;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.RecipientInfo;
import org.mozilla.jss.pkix.primitive.AlgorithmIdentifier;
import org.mozilla.jss.pkix.primitive.Name;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.crypto.SecretKey;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;

/**
 * Builds and opens CMS EnvelopedData whose recipients use key transport. Only certificates with an
 * RSA public key become recipients.
 */
public class CMSCipher implements CMSCipherIface{
	
    /** Instantiate a Log object to write log lines */
    private static Log log = UtilLogs.getLog(CMSCipher.class);

    /** WebSignerCore instance */
	private WebSignerCore core = WebSignerCore.getInstance();  
	
	/**
	 * Builds a CMS encrypted data
	 * @param cipherInfo The cipher info generated from the client request
	 * @param recipients The certificate information for the encryption
	 * @param algorithm The algorithm the user wants to use 
     * @param symmetricKey  The key for encryption, generated if null
     * @param ivBytes IV to use with algorithms needing that, generated if null
     * @return A byte array representing the generated data enveloped,
     *  or null if the algorithm has no OID
     * @throws Throwable
	 */
	public byte[] cipher_dataCMS(WSCMSCipherInfo cipherInfo,
			StructureCertificates[] recipients , AlgorithmID algorithm,
			SecretKey symmetricKey, byte[] ivBytes)throws Throwable {
		
		log.writeTrace(20, "Entrando en cipher_dataCMS");

		ByteArrayOutputStream encoded = null;
		byte[] data = null;
		final String OID = algorithm.objectID , ALGORITHM_MODE =
			algorithm.getImplementationName();

		// Without an OID no EnvelopedData can be described, so nothing is encrypted and null is
		// returned.
		if(algorithm.objectID != null){

			// Generate a symmetric key
			if (symmetricKey == null)
				symmetricKey = WebSignerCore.keyStoreManager.generateSymmetricKey(algorithm);

			log.writeTrace(30 , "After generating key" );

			// Generate IV bytes
			if(ivBytes == null)
				ivBytes = Util.generateIV(ALGORITHM_MODE ,OID);

			//-------------------------------
			// crypt with the suggested key
			data = core.encryptSymmetric(cipherInfo.getDataToCipherBytes(),
					algorithm,symmetricKey,ivBytes);

			log.writeTrace(30 , "After encryptSymmetric, enc data" );


			// Both versions start at 0 and become 2 when a recipient is identified by subject key
			// identifier. The EnvelopedData version is never lowered again once raised.
			SET recipientInfos = new SET();
			// Version of the EnvelopedData structure
			INTEGER envelopedVersion = new INTEGER(0);;
			// Version of each KeyTransRecipientInfo structure
			INTEGER version = new INTEGER(0);;
			
			// Enumerate all recipients certificates
			for(int i = 0; i < recipients.length;i ++){				
			
				log.writeTrace(30 , "Certificado numero: " + " "
					+ i);

				X509Certificate cert = recipients[i].getCertificate();

				Certificate mozillaCert = Util.X509CertToMozillaCert( recipients[i].
					getCertificate());
				
				// check if we can decrypt using these certs
				String encryptionAlgorithm = recipients[i].getCertificate().getPublicKey().getAlgorithm();

				log.writeTrace(30 , "Algorithm for Asymmetric "
					+ "encryption: " + encryptionAlgorithm);

				// A skipped recipient adds no RecipientInfo. If every recipient is skipped, the
				// envelope is still built with an empty recipient set.
				if(!encryptionAlgorithm.equalsIgnoreCase("RSA")) {
					log.writeTrace(10 , "Algorithm is not RSA"
						+ ", so no encryption is posible for this recipient, "
						+ "trying netx one...");
					continue;
				}

				// Can we use this certificate ?
				if ( ! Util.certificateCipherUse(mozillaCert) ) {
					log.writeTrace( 10 , "Certificate usage "
						+ "not for KeyTransport, trying netx one..." );
					continue;
				}

				log.writeTrace(30 , "Certificate Usage Validation "
					+ "not checked");



				log.writeTrace(30 , "Antes de generar la instancia "
					+ "de BouncyCastle.");

				// Encrypt using the certificate of the recipient
				byte[] encryptedKey = core.encryptAsymmetric(				
					recipients[i].getCertificate() , symmetricKey);

				log.writeTrace(30 , "After the secret key enc: "
					+ Util.toString(encryptedKey) );

				CertificateInfo certInfo = mozillaCert.getInfo();					
				
				RecipientIdentifier recipientIdent = null;

				// getIdCert selects the recipient identifier: "1" means issuer and serial number,
				// "2" means subject key identifier taken from the certificate extension.
				if(cipherInfo.getIdCert().equals("1")) {

					version = new INTEGER(0);

					log.writeTrace( 30 , "Def CertificateInfo, es "
							+ "nulo: " + ( certInfo == null? "si" : "no") );

					Name name = certInfo.getIssuer(); 

					log.writeTrace(30 , "Def Name, es nulo: " 
							+ ( name == null? "si" : "no") );

					log.writeTrace(30 , "DEBUG: def Name: " +
						name.getRFC1485());

					INTEGER sn = certInfo.getSerialNumber();

					log.writeTrace(30 , "Def sn, es nulo: " 
							+ ( sn == null? "si" : "no") );

					log.writeTrace(30 , "Def sn: " 
							+ sn.toString());

					recipientIdent = RecipientIdentifier.createIssuerAndSerialNumber(
						new IssuerAndSerialNumber(name, sn) );
					
					log.writeTrace(30,"Defined IssuerAndSerialNumber");

				} else if(cipherInfo.getIdCert().equals("2")){							

					byte[] skID;
					if ( ( skID = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate
							.getSubjectKeyIdentifier( cert ) ) != null ) {

						version = new INTEGER(2);
						envelopedVersion = new INTEGER(2);
						recipientIdent = RecipientIdentifier.
							createSubjectKeyIdentifier(new OCTET_STRING(skID));
						
					}
					log.writeTrace(30 , "Defined SubjectKeyIdentifier");
	
				}
				if (recipientIdent == null) {
					log.writeTrace(10 , "No recipient identifier available for this "
						+ "certificate, trying netx one...");
					continue;
				}
				// This is the rsaEncryption OID, consistent with the RSA-only check above.
				AlgorithmIdentifier keyEncAlg = new AlgorithmIdentifier(
					new OBJECT_IDENTIFIER("1.2.840.113549.1.1.1"));

				log.writeTrace(30 , "Generating recipientInfo "
					+ "structure ...");

				KeyTransRecipientInfo krecip = 
					new KeyTransRecipientInfo( version , recipientIdent ,
						keyEncAlg , new OCTET_STRING( encryptedKey ) );

				RecipientInfo recip = new RecipientInfo( krecip );

				log.writeTrace(20, 
					"After generating recipientInfo");

				recipientInfos.addElement( recip );
			}

			// Generate encryptedContent structure
			EncryptedContentInfo encryptedContentInfo = null;

			// If the algorithm is CBC-mode, the IV goes into the algorithm parameters
			if(ALGORITHM_MODE.toUpperCase().indexOf("CBC") != -1 && 
				ivBytes != null && ALGORITHM_MODE.toUpperCase().indexOf("RC2") 
				== -1) {
				// For CBC ciphers other than RC2, the algorithm parameters are the bare IV as an
				// OCTET STRING.
				OCTET_STRING ivStr = new OCTET_STRING(ivBytes);
				encryptedContentInfo = new EncryptedContentInfo( ContentInfo.DATA,
						new AlgorithmIdentifier( new OBJECT_IDENTIFIER( OID ) ,
						ivStr ),
						new OCTET_STRING( data ) );
			} else if(ALGORITHM_MODE.toUpperCase().indexOf("CBC") != -1 && 
				ivBytes != null && ALGORITHM_MODE.toUpperCase().indexOf("RC2") 
				!= -1) {
				
				// Include the IV octect string
				OCTET_STRING ivStr = new OCTET_STRING(ivBytes);

				// RC2-CBC parameters are a SEQUENCE with the version first and the IV second.
				// Readers expect this order.
				SEQUENCE algInfosParams = new SEQUENCE();
				algInfosParams.addElement(new INTEGER(58)); // RC2 parameter version
				algInfosParams.addElement(ivStr);
				
				encryptedContentInfo = new EncryptedContentInfo( ContentInfo.DATA,
						new AlgorithmIdentifier( new OBJECT_IDENTIFIER( OID ) ,
						algInfosParams ),
						new OCTET_STRING( data ) );				
			} else {
				// With no CBC mode or no IV, the algorithm identifier carries no parameters.
				encryptedContentInfo = new EncryptedContentInfo( ContentInfo.DATA,
						new AlgorithmIdentifier( new OBJECT_IDENTIFIER( OID ) ),
						new OCTET_STRING( data ) );
			}

			log.writeTrace(30 , "Despues del encryptedContent");

			EnvelopedData envData = new EnvelopedData(envelopedVersion,
				recipientInfos, encryptedContentInfo );

			log.writeTrace(30 , "tras definir SignedData");

			encoded = new ByteArrayOutputStream();				

			org.mozilla.jss.pkix.cms.ContentInfo contentInfosObj =
				new org.mozilla.jss.pkix.cms.ContentInfo(org.mozilla.jss.pkix.cms.ContentInfo.ENVELOPED_DATA, envData);		

			contentInfosObj.encode( encoded );

			// data now holds the DER of the outer ContentInfo instead of the raw ciphertext. This
			// is what the method returns.
			data = encoded.toByteArray();

			log.writeTrace(20, "Saliendo de firmar_datos !!");		

		} else {
			log.writeTrace(10,"Algorithm not supported, leaving "
				+ "encryption. Algorithm OID: " + OID);
		}
		return data;
	}
	
	/**
	 * Decrypt a CMS enveloped data
	 * @param decryptInfo The decrypt information
	 * @param enveloped The enveloped data structure
	 * @return A vector containing the return code and the decrypted message
	 */
	public Vector decryptDataLevelCMS(WSDecryptInfo decryptInfo,
			EnvelopedData enveloped){
		
		log.writeTrace(20, "Entrando en decryptDataLevelCMS");
        log.writeTrace(20, "Obtengo el contentInfo del signedData principal");

		// To store the result codes and the decrypted message
		Vector certificates = new Vector();

		// recipient infos from the large encrypted data
		SET recipientInfos = null;		

		// The privateKey object
		PrivateKey privateKey = null;				
										
		// The encryptedContentInfo object
		EncryptedContentInfo encryptedContentInfo = null;	
		
		AlgorithmIdentifier contentEncryptionAlgorithm = null;
		
		AlgorithmID algorithm2Use;				
		
		byte[] 								decryptedData;
		IssuerAndSerialNumber 				iAndSerialObj = null;
		StructureCertificates 			 		cert = null;
		
		// The recipient info object
		RecipientIdentifier recipientIdentifierObj = null;

		// Try to obtain the encrypted data and the IV from the pkcs7
		encryptedContentInfo = enveloped.getEncryptedContentInfo();
				
		log.writeTrace( 30 ,"He Obtenido el "
			+ "encryptedContent del EnvelopedData" );
				
		if(encryptedContentInfo == null){
			log.writeTrace(10,
					"No se puede verificar si el pkcs7 es attached o no.! ");
			certificates.addElement( new Integer(-1).toString() );
			certificates.addElement( "" );
			return certificates;			
		}
		
		// The ciphertext is read once here and reused for every recipient attempt.
		byte[] encData = encryptedContentInfo.getEncryptedContent().toByteArray();
		log.writeTrace(10, "After obtainig the encrypted data");
		
		// Get the recipientInfos set
		if(( recipientInfos = enveloped.getRecipientInfos() ) == null 
				|| recipientInfos.size() == 0) {
			log.writeTrace(10, "No recipient infos");
			certificates.addElement( new Integer(-11).toString() );
			certificates.addElement( "" );
			return certificates;
		}
		log.writeTrace(10, "After obtainig the recipient infos: " + recipientInfos.size());

		// Get the Algorithm identifier that encrypted the content of this envelopedData
		contentEncryptionAlgorithm = encryptedContentInfo.getContentEncryptionAlgorithm();				
		
		byte[] params = null;
		// Parameters, such as the IV, are passed to decryption as raw content bytes without their
		// ASN.1 header, or stay null when the algorithm has none.
		if ( contentEncryptionAlgorithm.getParameters() != null ) {
			
			log.writeTrace(30, "ContentEncryptionAlgorithm " + 
					"with parameters.");
			
			try {
				params = ((ANY)contentEncryptionAlgorithm.getParameters()).getContents();
			} catch (InvalidBERException e) {
				// Fall back to the encoding without its two-byte tag and length header
				params = ((ANY)contentEncryptionAlgorithm.getParameters()).getEncoded();
				// getContents failed, so the full encoding is used minus two bytes. This only
				// matches a short-form header, meaning content under 128 bytes. For example, a
				// 16-byte IV encoded as 18 bytes (tag, length, IV) becomes the 16 IV bytes.
				byte[] paramsAux = new byte[params.length - 2];
				System.arraycopy(params, 2, paramsAux, 0, params.length - 2);
				params = paramsAux;
			}
		}
		
		RecipientInfo recipient = null;
		KeyTransRecipientInfo recipientInfo = null;
		for (int i = 0; i < recipientInfos.size(); i++) {
			log.writeTrace( 30 ,"Pkcs7 comienzo a "
				+ "comprobar destinatarios." );

			try {
				recipient = (RecipientInfo) org.mozilla.jss.asn1.ASN1Util.decode(RecipientInfo.getTemplate(),
						org.mozilla.jss.asn1.ASN1Util.encode(recipientInfos.elementAt(i)));
			} catch (InvalidBERException e) {
				log.writeTrace(10, "RecipientInfo no legible: " + e.getMessage());
				continue;
			}
			recipientInfo = recipient.getKeyTransRecipientInfo();
			recipientIdentifierObj = recipientInfo.getrecipientIdentifier();
			
			// To retrieve the key we should know the type of
			// the identifier this recipient has (IssuerAndSerial or
			// SubjectKeyIdentifier)
			// Try to obtain the issuer and serial
			iAndSerialObj = recipientIdentifierObj.getIssuerAndSerialNumber();
			
			// A recipient is matched against the key store either by issuer and serial number or
			// by subject key identifier, whichever the RecipientInfo carries.
			if (iAndSerialObj != null) {
				cert = WebSignerCore.keyStoreManager.getCertificateStructure(iAndSerialObj);
			} else { // Try to obtain the SubjectKeyIdentifier
				OCTET_STRING ski = recipientIdentifierObj.getSubjectKeyIdentifier();
				cert = WebSignerCore.keyStoreManager.getCertificateStructure(ski);
			}

			// If the a cert has been found try to decrypt
			if (cert != null) {
				log.writeTrace( 30 ,"Tengo el destinatario "
					+ "intento obtener la clave privada." );

				try {
					privateKey = cert.getPrivateKey();

					if (privateKey == null) {
						log.writeTrace(30, "Recipient key not found");
						
						certificates.addElement( new Integer( -13 ).toString() );
						certificates.addElement( "" );
						continue;
					}

					log.writeTrace(30, "Recipient key not found");
					// The content algorithm OID is converted with mozillaOID2naturalOID before the
					// AlgorithmID lookup by name.
					algorithm2Use = AlgorithmID.getAlgOIDByName( Util.mozillaOID2naturalOID(contentEncryptionAlgorithm.getOID().toString()) );

					decryptedData = null;
					decryptedData = core.decrytpData(cert , algorithm2Use ,
							recipientInfo.getEncryptedKey().toByteArray(), encData ,
							privateKey, params);

					if (decryptedData == null) {
						log.writeTrace(30, 
							"Encrypted content is null");

						certificates.addElement( new Integer( -13 ).toString() );
						certificates.addElement( "" );
						continue;
					}
					log.writeTrace( 30 ,
						"Encrypted content obtained successfully." );

					certificates.removeAllElements();
					certificates.addElement( new Integer( -10 ).toString() );
					// The plaintext is decoded to text using the encoding requested in
					// decryptInfo.
					certificates.addElement( new String(decryptedData, Util.checkEncoding(decryptInfo.getEncoding())) );
					break;

				} catch (Throwable ex) {
					log.writeTrace( 10 ,
						"Decrypting error, " + ex.getMessage());
					log.writeTrace( 10, TBSException.getStackTrace(ex));

					certificates.addElement( new Integer( -13 ).toString() );
					certificates.addElement( "" );
					continue;
				}
			} 
			else if (cert == null) {
				
				log.writeTrace( 10 ,"Recipient certificate " 
					+ "not found" );

				certificates.addElement( new Integer( -11 ).toString() );
				certificates.addElement( "" );
				
				continue;
			}
		}
		log.writeTrace(20, "Saliendo de decryptDataLevelCMS");
	
		return certificates;
	}

}
