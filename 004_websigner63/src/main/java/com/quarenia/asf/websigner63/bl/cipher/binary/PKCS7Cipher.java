/*
 * Builds and opens PKCS#7 enveloped data using the Mozilla JSS ASN.1 classes. For encryption,
 * cipher_dataPKCS7 encrypts the payload once with a symmetric key. It then wraps that one key with
 * the RSA public key of each recipient certificate, and DER-encodes the result inside a
 * ContentInfo. For decryption, decryptDataLevelPKCS7 walks the recipient entries of a parsed
 * EnvelopedData. It matches each one against the key store and uses the first private key that
 * unwraps the symmetric key to recover the content. Both methods do the symmetric and asymmetric
 * work through the shared WebSignerCore instance and WebSignerCore.keyStoreManager.
 */
package com.quarenia.asf.websigner63.bl.cipher.binary;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7CipherInfo;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.PKCS7CipherIface;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.ANY;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.asn1.SEQUENCE;
import org.mozilla.jss.asn1.SET;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkcs7.EncryptedContentInfo;
import org.mozilla.jss.pkcs7.EnvelopedData;
import org.mozilla.jss.pkcs7.IssuerAndSerialNumber;
import org.mozilla.jss.pkcs7.RecipientInfo;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cert.CertificateInfo;
import org.mozilla.jss.pkix.primitive.AlgorithmIdentifier;
import org.mozilla.jss.pkix.primitive.Name;

import java.security.PrivateKey;
import java.util.Vector;

import javax.crypto.SecretKey;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;

/**
 * Holds no per-call state besides the core reference, so one instance can serve repeated encrypt
 * and decrypt calls.
 */
public class PKCS7Cipher implements PKCS7CipherIface{

	
	//Attributes
	 private static Log log=UtilLogs.getLog(PKCS7Cipher.class);
	 /**
	  * Set once in the constructor from WebSignerCore.getInstance() and used by both methods for
	  * the actual cipher operations.
	  */
	 private WebSignerCore core=null;
		 
	/**
	    * Default constuctor
	    */
	 public PKCS7Cipher(){
		 core=WebSignerCore.getInstance();
	 }
	 
	 
	/**
	 * Cipher the data with the alg and the key contained, and the content info will be of type PKCS#7.
	 * @param cipherInfo
	 * @param certificates
	 * @param alg
	 * @param key
	 * @param iv the initialization vector
	 * @return the encoded PKCS#7 enveloped data, or null if the algorithm has no OID
	 */
	public byte[] cipher_dataPKCS7 (WSPKCS7CipherInfo cipherInfo,
			  StructureCertificates [] certificates, AlgorithmID alg, SecretKey key, byte[] iv) throws Throwable{
		  // Holds the symmetric ciphertext first and is later overwritten with the encoded
		  // ContentInfo bytes that the method returns.
		  byte [] cipher_content=null;
		  byte [] secretKey=null;
		  AlgorithmIdentifier asymmetricEncAlgId=null;

		  String oid=alg.objectID;
		  String algName=alg.getImplementationName();
		  log.writeTrace(Log.TRACE_INFO, "Entering cipher_dataPKCS7, algorithm: "+oid);
		  // An AlgorithmID with no OID cannot be written into the AlgorithmIdentifier, so the
		  // method logs and returns null instead of encrypting.
		  if(alg.objectID!=null){
			  // A caller-supplied key and IV are used as given; only missing ones are generated.
			  // The same key is then wrapped for every recipient.
			  if(key==null)
				  key=WebSignerCore.keyStoreManager.generateSymmetricKey(alg);
			  if(iv==null)
				  iv=Util.generateIV(algName, oid);
			  //Cipher the data with the symmetric key
			  cipher_content=core.encryptSymmetric(cipherInfo.getDataToCipherBytes(),alg,key,iv);
			  log.writeTrace(Log.TRACE_ALL, "After encryptSymmetric, enc data");

			  SET setRecipientsInfo=new SET();
			  // Each certificate adds at most one RecipientInfo; certificates whose key is not RSA
			  // are logged and skipped without stopping the loop.
			  for(int i=0;i<certificates.length;i++){
				  log.writeTrace(Log.TRACE_ALL, "Certificate number  "+i);

				  Certificate x509Cert_moz=Util.X509CertToMozillaCert(certificates[i].getCertificate());
				  //Cipher the symmetric key with the asymmetric key in the certificate
				  //If the certificate is a DSA certificate, this is not supported for esignature
				  if(x509Cert_moz.getInfo().getSubjectPublicKeyInfo().getAlgorithm().equalsIgnoreCase("RSA")){
					  

					  String asymEncAlg=certificates[i].getCertificate().getPublicKey().getAlgorithm();

				
					  log.writeTrace(Log.TRACE_ALL, "Algorithm for Asymmetric encryption: "+asymEncAlg);
					  if(asymEncAlg.equalsIgnoreCase("RSA")){
						  //Here i know that i have to apply the RSA algorithm to cipher the secret key
						  log.writeTrace(Log.TRACE_ALL, "Certificate Usage Validation not checked");
						  // Wraps the symmetric key with this recipient's public key; the wrapped
						  // bytes become the encryptedKey OCTET STRING of the RecipientInfo.
						  secretKey=core.encryptAsymmetric(certificates[i].getCertificate(),key);
						  log.writeTrace(Log.TRACE_ALL, "After the secret key enc: "+Util.toString(secretKey));
						  
						  // Version 0 is the PKCS#7 RecipientInfo version for recipients
						  // identified by issuer name and serial number, as built just below.
						  INTEGER RecipientInfo_version=new INTEGER(0L);
						  
						  CertificateInfo certInfo=x509Cert_moz.getInfo();
						  log.writeTrace(Log.TRACE_ALL, "Def CertificateInfo, es nulo: "+((certInfo==null)?"si":"no"));

						  Name Recipient_issuer=certInfo.getIssuer();
						  log.writeTrace(Log.TRACE_ALL, "Def Name, es nulo: "+((Recipient_issuer==null)?"si":"no"));

						  log.writeTrace(Log.TRACE_ALL, "Def Name: "+Recipient_issuer.getRFC1485());
						  INTEGER sn=certInfo.getSerialNumber();

						 
						  log.writeTrace(Log.TRACE_ALL, "Def sn, es nulo: "+((sn==null)?"si":"no"));
						  log.writeTrace(Log.TRACE_ALL, "Def sn: "+sn.toString());
						 

						  // The issuer and serial are what decryptDataLevelPKCS7 later passes to
						  // keyStoreManager.getCertificateStructure to find the matching
						  // certificate and private key.
						  IssuerAndSerialNumber RIISN=new IssuerAndSerialNumber (Recipient_issuer,sn);
						  //rsaEncryption
						  asymmetricEncAlgId =new AlgorithmIdentifier(new OBJECT_IDENTIFIER ("1.2.840.113549.1.1.1"));
						  log.writeTrace(Log.TRACE_INFO, "Antes de generar el recipientInfo");
						  RecipientInfo rInfo=new RecipientInfo(RecipientInfo_version,RIISN,asymmetricEncAlgId,new OCTET_STRING(secretKey));
						  log.writeTrace(Log.TRACE_INFO, "Despues de generar el recipientInfo");
						  setRecipientsInfo.addElement(rInfo);

					  }
					  else
						  log.writeTrace(Log.TRACE_ERROR, "Algorithm is not RSA, so no encryption is posible for this recipient, trying nexT one...");
				  }
				  else
					  log.writeTrace(Log.TRACE_ERROR, "El certificado es de tipo DSA, no se dispone de proveedor para cifrar ");
			  }

			  EncryptedContentInfo eci=null;
			  // The algorithm parameters depend on the name, matched case-insensitively. A CBC
			  // name without "RC2" and with an IV gets the bare IV as an OCTET STRING. A CBC RC2
			  // name gets a SEQUENCE of version and IV. Anything else, or a missing IV, gets no
			  // parameters.
			  if(algName.toUpperCase().indexOf("CBC")!=-1 && iv!=null && algName.toUpperCase().indexOf("RC2")==-1){
				  OCTET_STRING encoded_iv=new OCTET_STRING(iv);

				  eci= new EncryptedContentInfo(ContentInfo.DATA,
	                      new AlgorithmIdentifier(new OBJECT_IDENTIFIER(oid),encoded_iv),
	                      new OCTET_STRING(cipher_content));
			  }else if(algName.toUpperCase().indexOf("CBC")!=-1 && iv!=null && algName.toUpperCase().indexOf("RC2")!=-1){
				  //RC2 parameters: version and IV
				  SEQUENCE seq=new SEQUENCE();

				  seq.addElement(new INTEGER(58L));
				  seq.addElement(new OCTET_STRING(iv));

				  eci= new EncryptedContentInfo(ContentInfo.DATA,
	                      new AlgorithmIdentifier(new OBJECT_IDENTIFIER(oid),seq),
	                      new OCTET_STRING(cipher_content));
			  }else{
				  eci= new EncryptedContentInfo(ContentInfo.DATA,
						  new AlgorithmIdentifier(new OBJECT_IDENTIFIER(oid)),
						  new OCTET_STRING(cipher_content));

			  }
			  log.writeTrace(Log.TRACE_ALL, "Despues del encryptedContent");

			  // Version 0 with the recipient SET and encrypted content; an empty SET is still
			  // encoded if no certificate was RSA.
			  EnvelopedData ed=new EnvelopedData(new INTEGER(0L),setRecipientsInfo,eci) ;
			  log.writeTrace(Log.TRACE_ALL, "Tras definir SignedData");
			  
			  ByteArrayOutputStream netOs=new ByteArrayOutputStream();
			  // Wrapping in ContentInfo adds the enveloped-data content type, so the returned
			  // bytes are a complete PKCS#7 structure rather than the bare EnvelopedData.
			  new ContentInfo(ed).encode(netOs);
			  cipher_content=netOs.toByteArray();
log.writeTrace(Log.TRACE_INFO, "Leaving cipher_dataPriviledgedPKCS7()");

			  return cipher_content;
		  }
		  else{
			  log.writeTrace(Log.TRACE_ERROR,"Algorithm not supported, leaving encryption. Algorithm OID: "+oid);
			  return null;
		  }

	  }
	  

	  /**
	   * Decrypts the enveloped data with the private key of a known recipient.
	   * The result holds pairs of result code and decrypted text (or an empty string).
	   */
	  public Vector decryptDataLevelPKCS7(WSDecryptInfo cipherInfo, EnvelopedData envDataLevelData){
		  log.writeTrace(Log.TRACE_INFO, "Entrando en decryptDataLevelPKCS7");
		  log.writeTrace(Log.TRACE_INFO, "Obtengo el contentInfo del signedData principal");
		  // Holds pairs of code and text: -1 no encrypted content info, -11 no recipients or
		  // recipient certificate unknown, -13 key missing or decryption failed, -10 success. One
		  // pair is added per recipient tried; a success replaces the failures before it, so it
		  // is the only pair.
		  Vector dataAndErrCode=new Vector();
		  byte[] clearContent=null;
		  PrivateKey localPrivateKey=null;
		  SET recipientInfos=null;
		  RecipientInfo recipientInfo=null;

		  IssuerAndSerialNumber iasRecipient=null;

		  EncryptedContentInfo eci=envDataLevelData.getEncryptedContentInfo();
		  byte [] encryptedContent=null;
		  log.writeTrace(Log.TRACE_ALL, "He Obtenido el encryptedContent del EnvelopedData");
		  // Without an encrypted content info there is nothing to decrypt, so the method returns
		  // the single -1 pair before looking at recipients.
		  if(eci==null){
			  log.writeTrace(Log.TRACE_ERROR, "No se puede verificar si el pkcs7 es attached o no.! ");
			  dataAndErrCode.addElement(new Integer(-1).toString());
			  dataAndErrCode.addElement("");
			  return dataAndErrCode;
		  }else
			  encryptedContent=eci.getEncryptedContent().toByteArray();
		  log.writeTrace(Log.TRACE_INFO, "After obtainig the encrypted data");
		  //Obtain the recipientInfos
          if(((recipientInfos=envDataLevelData.getRecipientInfos())==null||(recipientInfos.size()==0))){
        	  log.writeTrace(Log.TRACE_ERROR, "No recipient infos");
			  dataAndErrCode.addElement(new Integer(-11).toString());
			  dataAndErrCode.addElement("");
			  return dataAndErrCode;
          }
          log.writeTrace(Log.TRACE_INFO, "After obtainig the recipient infos: "+recipientInfos.size());
		  AlgorithmIdentifier  cea;
		  byte [] encryptionAlgParameters=null;
		  
		  // Raw parameter bytes, such as an IV, are passed on to the symmetric decryption; they
		  // stay null when the algorithm carries no parameters.
		  if((cea=eci.getContentEncryptionAlgorithm()).getParameters()!=null){
			  log.writeTrace(Log.TRACE_ALL, "ContentEncryptionAlgorithm with parameters.");
			  try {
				  encryptionAlgParameters=((ANY)cea.getParameters()).getContents();
			} catch (InvalidBERException e1) {
				//Skip the tag and length bytes of the encoding
				byte [] bytes=((ANY)cea.getParameters()).getEncoded();
				encryptionAlgParameters=new byte [bytes.length-2];
				System.arraycopy(bytes,2,encryptionAlgParameters,0,bytes.length-2);
			}
		  }

		  // Recipients are tried in SET order, and failures accumulate. For example, if the first
		  // recipient is unknown and the second has no private key, the result is
		  // "-11","","-13","" unless a later recipient succeeds.
		  for(int i=0;i<recipientInfos.size();i++){
			  log.writeTrace(Log.TRACE_ALL, "Pkcs7 comienzo a comprobar destinatarios.");
			  recipientInfo=(RecipientInfo)recipientInfos.elementAt(i);
			  iasRecipient=recipientInfo.getissuerAndSerialNumber();
			  // Looks the recipient up by issuer and serial; null means the local key store has no
			  // matching certificate.
			  StructureCertificates scRecipient=WebSignerCore.keyStoreManager.getCertificateStructure(iasRecipient);
			  if(scRecipient!=null){
				  log.writeTrace(Log.TRACE_ALL, "Tengo el destinatario intento obtener la clave privada.");
				  try {
					  if((localPrivateKey=scRecipient.getPrivateKey())!=null){
						  log.writeTrace(Log.TRACE_ALL, "Recipient key found");
						  //Get the needed symmetric algorithm parameters
						  String cAlgOID=cea.getOID().toString();
						  // The JSS OID string is converted with Util.mozillaOID2naturalOID before
						  // AlgorithmID.getAlgOIDByName resolves the symmetric algorithm.
						  cAlgOID=Util.mozillaOID2naturalOID(cAlgOID);
						  AlgorithmID alg=AlgorithmID.getAlgOIDByName(cAlgOID);
						  // The core unwraps the symmetric key with the private key and decrypts
						  // the content; a null result counts as failure for this recipient.
						  if((clearContent=core.decrytpData(scRecipient,alg,recipientInfo.getEncryptedKey().toByteArray(),
								  encryptedContent,localPrivateKey,encryptionAlgParameters))!=null){
							  log.writeTrace(Log.TRACE_ALL,"Encrypted content obtained successfully.");
							  // Earlier failure pairs are cleared so that a success leaves only
							  // the -10 pair, and break skips the remaining recipients.
							  dataAndErrCode.removeAllElements();
							  dataAndErrCode.addElement(new Integer(-10).toString());
							  // The plaintext bytes are turned into text using the caller's
							  // encoding after Util.checkEncoding has processed it.
							  dataAndErrCode.addElement((new String (clearContent,Util.checkEncoding(cipherInfo.getEncoding()))));
							  break;
						  }
						  log.writeTrace(Log.TRACE_ALL,"Encrypted content is null");
						  dataAndErrCode.addElement(new Integer(-13).toString());
						  dataAndErrCode.addElement("");
					  }else{
						  log.writeTrace(Log.TRACE_ALL,"Recipient key not found");
						  dataAndErrCode.addElement(new Integer(-13).toString());
						  dataAndErrCode.addElement("");
					  }
				  }catch (Throwable e) {
					  // A cancelled operation is only logged differently; it still records -13 and
					  // the loop goes on to the next recipient.
					  if(Util.isCanceledOperation(e.getMessage())){
						  log.writeTrace(Log.TRACE_ALL," "+Util.OPERATION_CANCELED);
					  }else{
						  log.writeTrace(Log.TRACE_ERROR,"Decrypting error, "+e.getMessage());
						  log.writeTrace(Log.TRACE_ERROR,TBSException.getStackTrace(e));
					  }
					  dataAndErrCode.addElement(new Integer(-13).toString());
					  dataAndErrCode.addElement("");
				  }
			  }else{
				  // Each recipient without a matching local certificate adds its own -11 pair, so
				  // the vector can hold several.
				  log.writeTrace(Log.TRACE_ALL,"Recipient certificate not found 1");
				  dataAndErrCode.addElement(new Integer(-11).toString());
				  dataAndErrCode.addElement("");
			  }
		  }

		  log.writeTrace(Log.TRACE_INFO, "Saliendo de decryptDataLevelPKCS7");

		  // The vector is never empty here, because the SET is non-empty and each pass either adds
		  // a pair or succeeds.
		  return dataAndErrCode;
	  }
	 
}
