/*
 * Signs and verifies S/MIME messages by parsing them with JavaMail, handing the cryptography to
 * the core's CMS signer and PKCS#7 verifier, and rebuilding the MIME structure around the result.
 * sign_dataSMIME checks the signing certificate and then calls signData, which either builds a new
 * signed message from raw MIME bytes or adds a signer to an existing application/pkcs7-mime or
 * multipart/signed message. Every signing path goes through signMimeMessage, which signs the
 * generator's body bytes and replaces the message content with a multipart/signed or pkcs7-mime
 * body. The original Message-ID is taken from the raw bytes before signing and written back into
 * the serialized output, because MimeMessage.saveChanges assigns a fresh one. The WSSMIMESignInfo
 * argument is changed along the way (detached flag, data bytes).
 */
package com.quarenia.asf.websigner63.bl.sign.binary;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMESignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.SMIMESignerIface;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.ASN1Util;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.pkcs7.ContentInfo;
import org.mozilla.jss.pkix.cms.SignedData;
import com.quarenia.asf.websigner63.bl.util.sign.smime.SMIMEResultInfo;
import com.quarenia.asf.websigner63.bl.util.sign.smime.SMIMESigned;
import com.quarenia.asf.websigner63.bl.util.sign.smime.SMIMESignedGenerator;
import com.quarenia.asf.websigner63.bl.util.sign.smime.SMIMEUtils;

import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogConstants;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import javax.activation.CommandMap;
import javax.activation.MailcapCommandMap;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/** 
 * Clase para realizar y verificar firmas electrónicas de mensajes SMIME.
 */

public class SMIMESigner implements SMIMESignerIface {

  /** Clase Log para la generacion de log del web signer */
  private static Log log = UtilLogs.getLog(SMIMESigner.class);
  
 /**
  * Instancia del núcleo del web signer
  */
  private WebSignerCore core = null;
  
  /**
   * Constructor por defecto.
   */
  
  public SMIMESigner() {
	 // The core singleton is fetched once per instance and used only for certificate lookup; the
	 // signing and verification helpers are reached through WebSignerCore.getInstance() at call
	 // time.
	 this.core = WebSignerCore.getInstance();
  }

 /**
  * Firma datos con SMIME.
   */
  public byte[] sign_dataSMIME(WSSMIMESignInfo infoFirma, Object miCertificado) throws Throwable {
	StructureCertificates miST = null;
 	// Resolves the certificate structure from the request and runs Util.verificaUsoCert on it
 	// before any MIME parsing, so a certificate rejected there stops the call before any signing.
 	miST = core.getStructureCertificates(infoFirma);                           
 	Util.verificaUsoCert(miST);
    return signData(infoFirma, miCertificado,miST);
  }

  /**
   * Sign a text message, representing it as a SMIME/pkcs7mime message.
   */
  private byte[] signData(WSSMIMESignInfo infoFirma, Object miCertificado,StructureCertificates miST) throws Throwable {
    // A non-null miCertificado is cast to String and parsed as the full text of an already signed
    // message that receives another signer; null means a fresh signature over infoFirma's data
    // bytes. Cancellations leave the outer catch unchanged, and any other Throwable is rewrapped.
    try{
      log.writeTrace(20, "Entrando en sign.");
      log.writeTrace(30, (miCertificado == null? "ObjSignedData es NULL" : "ObjSignedData no es NULL"));

      // El smime final no es detached
      infoFirma.setDetached(false);
      // Assigned only in the multipart/signed branch, where it selects between the parallel and
      // sequential paths.
      boolean inParallel;
      SMIMEResultInfo resultInfo = null;

      // Register MailCap
      MailcapCommandMap mc = (MailcapCommandMap)CommandMap.getDefaultCommandMap();
      // Registers a content handler for application/pkcs7-mime so JavaMail can parse and write
      // that type; this changes the process-wide default command map and runs again on every call.
      mc.
          addMailcap("application/pkcs7-mime;; x-java-content-handler=com.quarenia.asf.websigner63.bl.util.sign.smime.handlers.pkcs7_mime");
      CommandMap.setDefaultCommandMap(mc);

      // Get a Session object (needed for IMF library functionality)
      Properties props = System.getProperties();
      // getDefaultInstance returns the JVM-wide default session, so the system properties only
      // matter on the first call that creates it.
      Session session = Session.getDefaultInstance(props, null);

      // For the first signer's content
      MimeMessage firstContent = null;
      String message_id = null;

      // Add a signer to an existing SMIME message
      if (miCertificado != null) {
        log.writeTrace(30, "Añadir un firmante a una firma SMIME");
        // The String is converted with the platform default charset, so non-ASCII text depends on
        // the JVM's encoding.
        byte[] inputBytes = ( (String) miCertificado).getBytes();
        firstContent = new MimeMessage(session,
                                                new com.quarenia.tbsutil.stream.ByteArrayInputStream(inputBytes));

        // 1.- Decode received message
        SignedData objSignedData = null;
        String msgContentType = firstContent.getContentType();
        // Is the message MimeType application/pkcs7-mime?
        if (msgContentType.indexOf("application/pkcs7-mime") != -1) {
          log.writeTrace(30, "Añadiendo firmates a un mensaje application/pkcs7-mime.");
          // Encoder for SMIME signed messages
          SMIMESigned smimeSigned = new SMIMESigned(firstContent);
          // The existing signers' SignedData is passed as the third argument of signMimeMessage,
          // which forwards it to the CMS helper together with the new signer.
          objSignedData = getSignedDataObjectFromSMIME(smimeSigned);
          resultInfo = signMimeMessage(firstContent, infoFirma, (Object) objSignedData);
          // Error results are split in two: a cancellation is rethrown with
          // Util.OPERATION_CANCELED as its message so the outer catch passes it through untouched,
          // and anything else becomes a generic internal error.
          if (resultInfo.getError() == true) {
            if (Util.isCanceledOperation(resultInfo.getMessage())) {
				           throw new Exception(Util.OPERATION_CANCELED);
			}  else {
              log.writeTrace(10, "Error interno durante la firma(1).");
              throw new Exception("Error interno durante la firma");
            }
          }
        } else if (msgContentType.indexOf("multipart/signed") != -1) {
          log.writeTrace(30, "Añadiendo firmantes a un mensaje multipart/signed.");
          SMIMESigned smimeSigned2 = new SMIMESigned( (MimeMultipart)
              firstContent.getContent());
          // Captures the Message-ID here and sets it on firstContent, so the final serialization
          // can restore it.
          message_id = setMessageIdValue(inputBytes, firstContent);
          // When the signers are not inner, they are applied in parallel
          inParallel = infoFirma.isInner();
          if (inParallel == false) {
            log.writeTrace(30, "Aplicando los firmantes en paralelo");
            infoFirma.setDataBytes(smimeSigned2.getRawContent());
            // Apply signers in parallel
            objSignedData = getSignedDataObjectFromSMIME(smimeSigned2);
            resultInfo = signMimeMessage(firstContent, infoFirma, (Object) objSignedData);
            if (resultInfo.getError() == true) {
              if (Util.isCanceledOperation(resultInfo.getMessage())) {
                  throw new Exception(Util.OPERATION_CANCELED);
			    }  else {
	              log.writeTrace(10, "Error interno durante la firma(2).");
    	          throw new Exception("Error interno durante la firma");
        	    }
            }
            // After signMimeMessage has installed its new content, firstContent's body is replaced
            // with the multipart that smimeSigned2.getContentWithSignature() returns, and
            // saveChanges rebuilds the headers.
            MimeMultipart mm = (MimeMultipart)
                smimeSigned2.getContentWithSignature();
              
            log.writeTrace(30, "Contenido del mensaje: " + firstContent.getContent());
              
            firstContent.setContent(mm, mm.getContentType());
            // Realizar los cambios
            firstContent.saveChanges();
          } else {
            log.writeTrace(30, "Aplicando la firmas secuencialmente.");
            // Apply signatures sequentially, signing the whole message
            // (headers included) as written by writeTo
            ByteArrayOutputStream baos2 = new
                com.quarenia.tbsutil.stream.ByteArrayOutputStream();
            // The message is serialized with its headers; only when a Message-ID was found does
            // this serialization, with the original ID restored, become the data bytes.
            firstContent.writeTo(baos2);
            // Keep the original message_id in the data to sign
            if (message_id != null) {
              infoFirma.setDataBytes(replaceMessageID(baos2.toByteArray(), message_id));
            }
            objSignedData = getSignedDataObjectFromSMIME(smimeSigned2);
            resultInfo = signMimeMessage(firstContent, infoFirma, (Object) objSignedData);
            if (resultInfo.getError() == true) {
              if (Util.isCanceledOperation(resultInfo.getMessage())) {
                				throw new Exception(Util.OPERATION_CANCELED);
			   }  else {
                  log.writeTrace(10, "Error interno durante la firma(2).");
                  throw new Exception("Error interno durante la firma");
               }
            }
          } // if secuential
        } else {
          // The MIME type is not accepted
          log.writeTrace(10, "No se ha firmado el mensaje.");
          // Any other content type returns null instead of throwing, so callers of sign_dataSMIME
          // must handle a null result.
          return null;
        }
      // New SMIME message
      } else {
        // No previous signature: create a new pkcs7-mime.
        // 1.- Decode received MIME message
        log.writeTrace(30, "Creando un PKCS7 Signed Data de datos MIME");
        // The input goes through SMIMEUtils.addCRsPrecedingToLFs before parsing, and these
        // adjusted bytes are also the ones searched for the Message-ID.
        byte[] objInputBytes = SMIMEUtils.addCRsPrecedingToLFs(infoFirma.getDataBytes());
        firstContent = new MimeMessage(session, new
                                     com.quarenia.tbsutil.stream.ByteArrayInputStream(objInputBytes));
        message_id = setMessageIdValue(objInputBytes, firstContent);
        // miCertificado is null on this path, so the CMS helper gets no earlier SignedData.
        resultInfo = signMimeMessage(firstContent, infoFirma, miCertificado);
        if (resultInfo.getError() == true) {
         if (Util.isCanceledOperation(resultInfo.getMessage())) {
				throw new Exception(Util.OPERATION_CANCELED);
		 }           
         else {
              log.writeTrace(10, "Error interno durante la firma(4).");
             	throw new Exception("Error interno durante la firma.");
         }  
       }  
      }
      // Retrieve the signed message
      com.quarenia.tbsutil.stream.ByteArrayOutputStream baos = new
          com.quarenia.tbsutil.stream.ByteArrayOutputStream();
      // The message is written out after signMimeMessage's saveChanges, so its headers reflect the
      // new content.
      firstContent.writeTo(baos);
      byte[] pkcs7_mime = baos.toByteArray();
      
      // Puts the captured Message-ID back, since saveChanges replaced it; on the pkcs7-mime path
      // that adds a signer, message_id stays null and no replacement happens.
      if (message_id!=null){
        pkcs7_mime = replaceMessageID(pkcs7_mime, message_id);
      }

      log.writeTrace(20, "Saliendo de sign.");
      return pkcs7_mime;
    }catch(Throwable ex){
      // Messages that Util recognises as cancellations are rethrown as they are; every other
      // Throwable is wrapped in a plain Exception that carries its message and stack trace, so the
      // original type is lost.
      if(Util.isCanceledOperation(ex.getMessage())) {
         log.writeTrace(20, " "+ex.getMessage());
		    throw ex;
      }
      log.
        writeTrace(10, "Error mientras firmaba: " + ex.getMessage() + LogConstants.LS + TBSException.getStackTrace(  ex));
      throw new Exception(
        "Error mientras firmaba: " + ex.getMessage() + LogConstants.LS + TBSException.getStackTrace(  ex));
    }
  }

  /**
   * Sign a MimeMessage body and add the signature to the message.
   */
  private static SMIMEResultInfo signMimeMessage(MimeMessage msg,
      WSSMIMESignInfo infoFirma, Object objSignedData) {
    // Never throws: every failure is reported through the returned SMIMEResultInfo with its error
    // flag set, and success returns the (false, "") instance created below.
    try{
      log.writeTrace(20, "Entrando en signMimeMessage");
      SMIMEResultInfo resultInfo = new SMIMEResultInfo(false, "");

      // Build the procedure
      SMIMESignedGenerator sgen = new SMIMESignedGenerator(msg);
      // 1.- Generate signed data
      // Obtain content
      com.quarenia.tbsutil.stream.ByteArrayOutputStream aos = new
          com.quarenia.tbsutil.stream.ByteArrayOutputStream();
      // The generator's content bytes are what gets signed; the next block stores them in
      // infoFirma, replacing any data bytes the caller set earlier.
      sgen.getContent().writeTo(aos);

      // CMS Signature
      log.writeTrace(20, "Invocamos a CMS en cliente para realizar la firma.");
        
      PKCS7SignedData objPKCS7SignedData = null;
      byte[] objSigningResultBytes =null;
      try {
          infoFirma.setDataBytes(aos.toByteArray());
          objSigningResultBytes = WebSignerCore.getInstance().t_cmsSignerHelper.sign_dataCMS(infoFirma, objSignedData,true);
          // A null result from the CMS helper counts as an error even though no exception was
          // thrown.
          if(null==objSigningResultBytes){
              resultInfo.setError(true);
              resultInfo.setMessage("CMS no devuelve ningun resultado.");
          }
      }catch(Exception ex){
        if (Util.isCanceledOperation(ex.getMessage())) {
			log.writeTrace(20, " "+Util.OPERATION_CANCELED);
          resultInfo.setError(true);
          resultInfo.setMessage(Util.OPERATION_CANCELED);
		} else {
          log.writeTrace(10, "Excepción originada en el proceso de firma CMS: " + ex.getMessage() + LogConstants.LS +
              TBSException.getStackTrace(ex));
          resultInfo.setError(true);
          resultInfo.setMessage("Error interno en la firma CMS: " + ex.getMessage());
		} // if para muestra de error
      } // catch
        
      // Both branches return the same error result; they differ only in trace level.
      if(resultInfo.getError()){
		if(Util.isCanceledOperation(resultInfo.getMessage())) {
        	log.writeTrace(20, " "+Util.OPERATION_CANCELED);
          	return resultInfo;
        } else {
          log.writeTrace(10, resultInfo.getMessage());
          return resultInfo;
        } //if para mostrado de error      
      } //if debido al catch
      // Parses the CMS output into a PKCS7SignedData, which the generator encapsulates into the
      // MIME output.
      objPKCS7SignedData = PKCS7SignedData.getInstance(objSigningResultBytes);     
      log.writeTrace(10, "(objPKCS7SignedData==null) - > "+(objPKCS7SignedData==null));      
      
      sgen.setCMSEncapsulatedObject(objPKCS7SignedData);

      // The output format decides between multipart/signed and application/pkcs7-mime
      boolean isMultipart = false;
      // Only the exact string multipart/signed selects the multipart form; any other value, null
      // included, produces application/pkcs7-mime.
      if ("multipart/signed".equals(infoFirma.getOutputFormat())) {
        isMultipart = true;
      }

      // Blocks MIME
      if(isMultipart){
        log.writeTrace(30, "Formato de entrada-salida es Multipart");
        MimeMultipart mmbCMSSignedData = sgen.make();
        msg.setContent(mmbCMSSignedData, mmbCMSSignedData.getContentType());
        msg.saveChanges();
      }else{
        log.writeTrace(30, "Formato de entrada-salida es BodyPart (application/pkcs7-mime)");
        MimeBodyPart mbpCMSSignedData = sgen.makeEncapsulated();
        msg.setContent(mbpCMSSignedData.getContent(), mbpCMSSignedData.getContentType());
        // Copy the headers of mbpCMSSignedData to the message.
        msg.setHeader("Content-Disposition", mbpCMSSignedData.getHeader("Content-Disposition")[0]);
        msg.setHeader("Content-Description", mbpCMSSignedData.getHeader("Content-Description")[0]);
        msg.setHeader("Content-Transfer-Encoding", mbpCMSSignedData.getHeader("Content-Transfer-Encoding")[0]);
        msg.saveChanges();
      }
      log.writeTrace(20, "Saliendo de signMimeMessage");
      return resultInfo;
    } catch (Throwable ex) {
      log.writeTrace(10, "Error mientras firmaba: " + ex.getMessage() + LogConstants.LS +
          TBSException.getStackTrace(ex));
      return (new SMIMEResultInfo(true,"Error mientras firmaba: " + ex.getMessage()));
    	}
  }
  
  /**
   * Método para obtener el messageID original.
   */
  private String setMessageIdValue(byte[]inputBytes,MimeMessage msg){
    // Delegates with a null stream; the delegate reads only the byte array.
    String message_id =null;
    message_id = setCorrectMessageIDValue(inputBytes, msg, null);
    return message_id;
  }
  

  /**
   * When previous signer in SMIME exists, its data must be obtained in order to  create a new pkcs7-signature.
   */
  private static SignedData getSignedDataObjectFromSMIME(SMIMESigned smimeSig) throws Exception{
    // Encodes the signature's SignedData, decodes it as a PKCS#7 ContentInfo and, if its type is
    // signed data, decodes the same bytes again as a CMS ContentInfo to obtain the interpreted
    // SignedData. Other content types return null. Every pass of the loop either sets the finish
    // flag or throws, so its body runs once.
    SignedData ret = null;
    byte[] objSignedData ;
     objSignedData =smimeSig.getSignedData().getEncoded();
	log.writeTrace(30, "Entrando en getSignedDataObjectFromSMIME");

        ContentInfo obtainedContentInfo = null;

        boolean finishedGettingSignedData = false;
    	while(!finishedGettingSignedData){
    		try {
        		// Check whether the content is signed data (OID: 1.2.840.113549.1.7.2)
	        	log.writeTrace(30, "Nivel es igual a 1");
                obtainedContentInfo =
	      (ContentInfo)
	      ASN1Util.decode(ContentInfo.getTemplate(),
			      objSignedData);

	    		if ( obtainedContentInfo != null &&
            		obtainedContentInfo.getContentType().equals(
			new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2")) ){
	          			try {
    	      				log.writeTrace(30, "SignedData nivel 1");
			      			org.mozilla.jss.pkix.cms.ContentInfo contentInfo =
			      			(org.mozilla.jss.pkix.cms.ContentInfo)
        	      			ASN1Util.decode(org.mozilla.jss.pkix.cms.ContentInfo.getTemplate(),objSignedData);
				      		ret = (SignedData) contentInfo.getInterpretedContent();
		    	  			finishedGettingSignedData = true;
			   			} catch (InvalidBERException e1) {
	        		 		log.writeTrace(10,
    	     			         "Error formato del documento incorrecto " +
	                         	e1.getMessage() + "\n" + ""+ TBSException.getStackTrace(e1));
        			 		throw new Exception(e1);
				    	}
				} else {
					log.writeTrace(30, "El tipo de objeto a verficar no es un SignedData.");
					log.writeTrace(30, "El tipo de objeto a verficar es: "+ obtainedContentInfo.getContentType());
		   			finishedGettingSignedData = true;
				}
	  		}catch (Throwable e) {
  				log.writeTrace(10, "Throwable: "+TBSException.getStackTrace(e));
  				// The Exception thrown above for a BER error is also caught here, so it reaches
  				// the caller wrapped twice.
  				throw new Exception(e);
  			}
  	} // while_2
  	return ret;
  } //getSignedDataObjectFromSMIME

/**
   * Verifica datos firmados con SMIME.
   */
  public Vector verifyDataSMIME(WSVerifyInfo infoFirma) throws Throwable {
    // Accepts multipart/signed, application/pkcs7-mime and application/x-pkcs7-mime messages; any
    // other type throws before verification.
    log.writeTrace(30, "Entrando en verifySMIME");
    Vector vResult;

    // Get a Session object (needed for IMF library functionality)
    Properties props = System.getProperties();
    Session session = Session.getDefaultInstance(props, null);
    // Open input stream in binary
    MimeMessage msg = new MimeMessage(session, new com.quarenia.tbsutil.stream.ByteArrayInputStream(infoFirma.getDataBytes()));

    SMIMESigned smimeSigned = null;
    // Get the MIME type
    if (msg.isMimeType("multipart/signed")) {
      // If is "multipart/signed", it will be in the last multipart (the
      // signature)
      smimeSigned = new SMIMESigned( (MimeMultipart) msg.getContent());
    }else if (msg.isMimeType("application/pkcs7-mime") ||
              msg.isMimeType("application/x-pkcs7-mime")) {
      smimeSigned = new SMIMESigned(msg);
    }else{
      log.writeTrace(30, "No se ha firmado el mensaje.");
	  log.writeTrace(30, " (msg==null)  = "+(msg==null));
	  throw new Exception("No se ha firmado el mensaje.");
     }
 

    // The verifier reads the base64 signed data set on infoFirma, so the caller's data bytes are
    // saved and put back afterwards; if verification throws, the restore is skipped.
    byte[] objBackupDataBytes = infoFirma.getDataBytes();
    infoFirma.setDataB64(smimeSigned.getB64SignedData());

    // The second argument is null, so no extra object is given to the PKCS#7/CMS/CAdES verifier.
    vResult = WebSignerCore.getInstance().t_p7SignerHelper.verifyDataPKCS7_CMS_CADES(infoFirma, null);
    
    // Recover data before the processing
    infoFirma.setDataBytes(objBackupDataBytes);
    
    return vResult;
    
  }
  /**
  * Restaura el Message-ID original en el mensaje firmado.
  */
  private static byte[] replaceMessageID(byte[] pkcs7_mime, String message_id){
    log.writeTrace(20, "Entrando en replaceMessageID: original id: "+ message_id);
    // Decodes and re-encodes with the platform default charset, so the bytes are rebuilt even when
    // no header is found.
    String smime = new String(pkcs7_mime);
    StringBuffer retVal = new StringBuffer("");
    // Only the first occurrence is replaced, wherever it appears in the text.
    int firstMsgID = smime.indexOf("Message-ID: ");
    String cab;
    String c;
    if (firstMsgID>-1){
      // Reemplazar
      cab = smime.substring(0,firstMsgID+"Message-ID: ".length());
      c = smime.substring(firstMsgID,smime.length());
      // c starts one character before the first newline after the header, so with CRLF endings it
      // begins at the carriage return. Example: "Message-ID: <a@b>\r\nX" gives c = "\r\nX" and the
      // result "Message-ID: " + message_id + "\r\nX". Without a following newline the index
      // becomes -2 and substring throws.
      c = c.substring(c.indexOf("\n")-1,c.length());
      retVal.append(cab).append(message_id).append(c);
      log.writeTrace(20, "Saliendo de replaceMessageID: original id: "+ message_id);
      return retVal.toString().getBytes();
    }else{
      // Dejar igual
      log.writeTrace(30, "No sereemplaza el Message-ID.");
      return smime.getBytes();
    }
  }
  
  /**
  * Encontrar en bruto el messageID y usarlo para poner al objeto msg el mismo Id.
  * @param inputBytes El texto del mensaje
  * @param msg Objeto MimeMessage
  * @param inputStream El flujo de entrada con el texto del mensaje
  * @return El MessageID
  */

  private static String setCorrectMessageIDValue(byte[] inputBytes,MimeMessage msg,InputStream inputStream){
    // Takes the text between the header name and the character before the first newline that
    // follows it. For example, "Message-ID: <x@y>\r\nTo:..." yields "<x@y>". That value is set on
    // msg and returned.
    String message_id=null;
    try{
      log.writeTrace(20, "Entrando en setCorrectMessageIDValue.");
      String strInputBytes= new String();
      strInputBytes = new String(inputBytes);
      int firstMsgID=-1;
      // indexOf is case-sensitive and matches the first occurrence anywhere in the bytes,
      // including the body.
      if ((firstMsgID = strInputBytes.indexOf("Message-ID: "))>-1){
        String strMessage_id = strInputBytes.substring(firstMsgID,strInputBytes.length());
        message_id = strMessage_id.substring("Message-ID: ".length(),strMessage_id.indexOf("\n")-1); //Con -1 evitamos al \r
        log.writeTrace(30, "Message-ID cabecera original encontrada: "+message_id);
        // Sustituirlo tras la firma en la cabecera...
        msg.setHeader("Message-ID",message_id);
        log.writeTrace(30, "Despues de msg.setHeader(\"Message-ID\", message_id: "+ msg.getHeader("Message-ID")[0]);
        log.writeTrace(20, "Saliendo de setCorrectMessageIDValue.");
      }else{
        // With no ID in the raw bytes, any non-empty Message-ID header on msg is removed and null
        // is returned, so no replacement happens later.
        log.writeTrace(10, "Message-ID no encontrado.");
        // Remove any Message-ID header set on the message
        if ((msg.getHeader("Message-ID")!=null)&&(msg.getHeader("Message-ID")[0]!=null)&&msg.getHeader("Message-ID")[0].length()>0){
          msg.removeHeader("Message-ID");
        }
      }
    }catch(Exception ex) {
      ex.getStackTrace();
      // Not needed to stop the process
      log.writeTrace(10, "Error buscando Message-ID original: "+ ex.getMessage());
      // Any failure, including a header with no following newline, returns null; signing then
      // continues without restoring the Message-ID.
      return null;
    }
    return message_id;
  }
}
