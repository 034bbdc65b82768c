package com.quarenia.asf.websigner63.bl.core;
import com.quarenia.asf.websigner63.bl.sign.binary.byblock.BinarySignByBlockManager;
import com.quarenia.asf.websigner63.bl.sign.xml.XMLSignServerByBlock;
import com.quarenia.asf.websigner63.bl.sign.xml.xmldsig.XmlHashExtraData;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMESignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.common.ParamsChecker;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.CAdESSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.CMSSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.PKCS7SignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.SMIMESignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.pdf.PDFSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.xml.XAdESSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.xml.XMLDSignIface;
import com.quarenia.asf.websigner63.bl.util.jss.asn1.ASN1Util;
import com.quarenia.asf.websigner63.bl.util.jss.asn1.OBJECT_IDENTIFIER;
import com.quarenia.asf.websigner63.bl.util.jss.pkcs7.ContentInfo;
import com.quarenia.asf.websigner63.bl.util.jss.pkcs7.SignedData;
import com.quarenia.asf.websigner63.bl.util.sign.pdf.SignatureAppearance;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import java.io.File;
import java.io.UnsupportedEncodingException;
import ws63use.libs.com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;
import ws63use.libs.com.quarenia.tbsutil.logs.TBSException;

/**
 * Clase principal del Web Signer. Aplica las operaciones de firma sobre datos,
 * devolviendolos firmados.
 */
public class WebSignerCore implements WebSignerServicesWithInfosIface {


        /**
         * PKCS#7 message type
         */
        public static int MT_PKCS7 = Integer.parseInt("1");

        /**
         * CMS message type
         */
        public static int MT_CMS = Integer.parseInt("3");

        /**
         * XML Digital Signature message type
         */
        public static int MT_XMLDSIG = Integer.parseInt("2");

        /**
         * Secure MIME message type
         */
        public static int MT_SMIME = Integer.parseInt("4");

        /**
         * XAdES message type
         */
        public static int MT_XADES = Integer.parseInt("5");

        /**
         * CAdES message type
         */
        public static int MT_CAdES = Integer.parseInt("7");
        
        /**
         * PDF message type
         */
        public static int MT_PDF = Integer.parseInt("8");
        
        /**
         * PADES message type
         */
        public static int MT_PADES = Integer.parseInt("9");

        private static String b = null;

        private static boolean c = true;

        /**
         * signByIssuerAndSerialNumber sets this to true on each call.
         */
        public boolean anidado = true;

        private boolean e = false;

        /** Whether the last signed structure given to a(byte[], int) could be interpreted */
        private boolean f;

        public PDFSignerIface t_pdfSignerHelper;

        public PKCS7SignerIface t_p7SignerHelper ;

        public CMSSignerIface t_cmsSignerHelper ;

        public CAdESSignerIface t_cadesSignerHelper ;

        public SMIMESignerIface t_smimeSignerHelper ;
        
        public XMLDSignIface t_xmlSignerHelper ;


        public XAdESSignerIface t_xadesSignerHelper ;
        
        private static Object h;

        private final String i ;

        private XmlHashExtraData m;

	
	private static String o;

        private static Log q = UtilLogs.getLog(WebSignerCore.class);



  

        public  String signFileByIndex(WSSignInfo signInfo) throws Exception, Throwable{

                q.writeTrace(20,"Entrando en signFileByIndex ...");
                // Data must be non-null and non-empty before anything is signed.
                if (signInfo.getData() == null || signInfo.getData().equals("")){
                    throw new Exception(Util.NULL_DATA_TO_SIGN);
                }

                try{
                    String result = signByIndex(signInfo);
                    // XML results are text, so they are turned into bytes with the charset name
                    // from a(signInfo, result) and then Base64-encoded. Other formats are returned
                    // as signByIndex gives them.
                    if (signInfo instanceof WSXMLSignInfo || signInfo instanceof WSXADESSignInfo){

                        return Util.encode64(result.getBytes(a(signInfo,result)));

                    }else{
                    return result;
                    }
                }catch(UnsupportedEncodingException e){

                   // An unknown charset name is logged and rethrown to the caller.
                   q.writeTrace(10, "Imposible codificar los datos " +e.getMessage()) ;
                    throw e;

                }

 
           }

    public String signFileByIndexOneStep(WSSignInfo signInfo) throws Exception{
        
          q.writeTrace(20,"Entrando en signFileByIndexOneStep"
                  + "(final String jsCertSeleccionado, final String jsDetached, "
                  + "final String tipo, final String algoritmo, final String idCert, "
                  + "final String inner, final String enveloped, final String elementToSign, "
                  + "final String parentElement, final String signDate, final String sPathDocument)");
      
                // Reading a path or opening a chooser needs local access; without it the call
                // fails with LOCAL_ACCESS_DENIED.
                if(this.isAllowLocalAccessEnabled()){
                    // A path equal to "undefined" (any case) or made only of blanks counts as
                    // absent.
                    byte[] documentContent = null;
                    // do we have a path parameter?
                    if (signInfo.getPathDocument() != null
                            && !signInfo.getPathDocument().equalsIgnoreCase("undefined")
                            && !signInfo.getPathDocument().trim().equalsIgnoreCase("")) {
                        // read document file
                        documentContent = e(signInfo.getPathDocument());
                    } else {
                        // let the user choose the document
                        documentContent = c("Choose document to sign");
                    }

                    // The file content replaces any data already held in signInfo.
                    signInfo.setDataBytes(documentContent);

                    String res = b(null, signInfo);
                      q.writeTrace(20,"Saliendo de signFileByIndexOneStep"
                  + "(final String jsCertSeleccionado, final String jsDetached, "
                  + "final String tipo, final String algoritmo, final String idCert, "
                  + "final String inner, final String enveloped, final String elementToSign, "
                  + "final String parentElement, final String signDate, final String sPathDocument)");
                      
                      // Only XMLDSig output is re-encoded to Base64 here; XAdES output is returned
                      // as produced.
                      if(signInfo instanceof WSXMLSignInfo){
                        
                        try{
                            return Util.encode64(res.getBytes(a(signInfo,res)));
                        }catch(UnsupportedEncodingException e){
                            
                           q.writeTrace(10, "Imposible codificar los datos " +e.getMessage()) ;
                            throw e;
                            
                        }
                    }else  {

                       return res;

                   }
                }
        else{
                    q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);

                    throw new Exception(Util.LOCAL_ACCESS_DENIED);
                }
        
    }

    
    public String signByIssuerAndSerialNumber(final WSSignInfo signInfo) throws Exception, Throwable
   {
       // anidado is set to true on every call, and the signature is always plain: nothing
       // enveloped and not detached.
       anidado = true;
    return a((Object)null, signInfo, false);
   }
    
   


    /**
     * Signs the data of signInfo, rethrowing any error after logging it.
     * @param enveloped Object
     * @param signInfo WSSignInfo
     * @param detached boolean
     * @return the signature
     */
    private  String a(final Object enveloped, final WSSignInfo signInfo, final boolean detached) throws Exception, Throwable
   {
       
        q.writeTrace(20,"Entrando en signByIssuerAndSerialNumber...");
        
        // Parameters are checked before the data, so a parameter error is reported first.
        ParamsChecker.checkSignParameter(signInfo);
        if (signInfo.getData() == null || signInfo.getData().equals("")){
            throw new Exception(Util.NULL_DATA_TO_SIGN);
        }
        
        try{
           
           
                String signedData = a(signInfo, enveloped, detached);
            
            // e() runs on both the success and the error path, before the result is returned or
            // the error rethrown.
            e();
                return signedData;

        }catch(Exception e){

            // A user cancellation is logged as a trace, not as an error, but it is still rethrown.
            if (Util.isCanceledOperation(e.getMessage())){
                q.writeTrace(20, Util.OPERATION_CANCELED);
            }else{
                q.writeTrace(10, "Error firmando por IssuerAndSerialNumber: "+e.getMessage());
            }

            e();
            throw e;
        }   
        
   } 
   /**
     * Signs the data of signInfo; errors are logged and give a null result.
     * @param enveloped Object
     * @param signInfo WSSignInfo
     */
    private String a(final Object enveloped, final WSSignInfo signInfo)
   {
        q.writeTrace(20,"Entrando en signByIssuerAndSerialNumberOneStep"
                + "(final byte[] abDataToSign, final String jsIssuer, "
                + "final String jsSerialNumber, final String jsDetached, "
                + "final String tipo, final String algoritmo, final String idCert, "
                + "final String inner, final String enveloped, final String elementToSign, "
                + "final String parentElement, final String signDate)");


        String result = null;
        // Every Throwable, cancellation included, is caught here, so callers get null instead of
        // an error.
        try{
            ParamsChecker.checkSignParameter(signInfo);
            result = b(null, signInfo, false);

        }catch(Throwable e){

            if (Util.isCanceledOperation(e.getMessage())){
                q.writeTrace(20, Util.OPERATION_CANCELED);
            }else{
                q.writeTrace(10, "Error firmando por IssuerAndSerialNumber: "+e.getMessage());
                // The stack trace is logged only for errors that are not cancellations.
                q.writeTrace(10, TBSException.getStackTrace(e));
            }

        }
        // e() runs whether signing succeeded or failed.
        e();

        q.writeTrace(20,"Saliendo de signByIssuerAndSerialNumberOneStep"
                + "(final byte[] abDataToSign, final String jsIssuer, "
                + "final String jsSerialNumber, final String jsDetached, "
                + "final String tipo, final String algoritmo, final String idCert, "
                + "final String inner, final String enveloped, final String elementToSign, "
                + "final String parentElement, final String signDate)");

        return result;
   }
   

   /**
    *
    * @param enveloped Object
    * @param signInfo WSSignInfo
    * @param detached boolean
    * @return String
    */
    private String b(final Object enveloped, final WSSignInfo signInfo,
                final boolean detached)throws Exception, Throwable{
                byte[] result = null;
                String resultXML = null;
                if (signInfo instanceof WSPKCS7SignInfo)
                    result = t_p7SignerHelper.sign_dataPKCS7((WSPKCS7SignInfo)signInfo, enveloped);
                else if (signInfo instanceof WSCMSSignInfo)
                    result = t_cmsSignerHelper.sign_dataCMS((WSCMSSignInfo)signInfo, enveloped, false);
                else if (signInfo instanceof WSCADESSignInfo)
                    result = t_cadesSignerHelper.sign_dataCADES((WSCADESSignInfo)signInfo, enveloped);
                else if (signInfo instanceof WSPDFSignInfo){
                        // The PDF appearance is rebuilt from h on every call.
                        SignatureAppearance appearance = SignatureAppearance.getSignatureAppearance(h);
                        
                        result = t_pdfSignerHelper.sign_dataPDF((WSPDFSignInfo)signInfo, enveloped, appearance);
                    }else if ((signInfo instanceof WSXMLSignInfo) || (signInfo instanceof WSXADESSignInfo)){
                    try{
                        if (signInfo instanceof WSXMLSignInfo){

                            resultXML = t_xmlSignerHelper.sign_dataXML((WSXMLSignInfo)signInfo, m, false);

                        }else if (signInfo instanceof WSXADESSignInfo){
                          
                            q.writeTrace(10, "XadesHelper: " + t_xadesSignerHelper);
                            q.writeTrace(10, "Enc: " + signInfo.getEncoding());
                            q.writeTrace(10, "CheckEnc: " + Util.checkEncodingXML(signInfo.getEncoding()));

                                resultXML = t_xadesSignerHelper.sign_dataXades((WSXADESSignInfo)signInfo, m, false);
                              
                        }
                        // The text becomes bytes using the charset name from a(signInfo,
                        // resultXML); getBytes throws UnsupportedEncodingException for a name the
                        // JVM does not know.
                        result = resultXML.getBytes(a(signInfo, resultXML));
                    }catch(UnsupportedEncodingException Uenc){
                        // This falls back to the platform default charset, so the output bytes can
                        // differ between JVMs.
                        result = resultXML.getBytes();
                    }catch(InterruptedException Ie){
                        // An interruption is only logged, and result and resultXML stay null.
                        q.writeTrace(10, "Error en la carga del modulo XML");
                    }
                }
                    
                    // XMLDSig returns the signed text itself, while XAdES returns Base64 of its
                    // encoded bytes. In a(WSSignInfo, Object, boolean) both formats return text.
                    if (signInfo instanceof WSXMLSignInfo)
                        return resultXML;
                    else
                        return Util.encode64(result);
   }

  

   /**
    * Signs the file dataToSign by blocks, writing the result to outPutFile.
    * @param enveloped existing signature (PKCS7SignedData or byte[]), or null
    * @param signInfo WSSignInfo
    */
   private void a(final File dataToSign, final File outPutFile, final Object enveloped,
                                       final WSSignInfo signInfo, final boolean detached)
        throws Exception, Throwable
   {
        q.writeTrace(20,"Entrando en signDataByBlockOneStep");


            ParamsChecker.checkSignByBlockParameter(signInfo);

            // Block signing reads and writes local files, so it is refused unless local access is
            // enabled.
            if (this.isAllowLocalAccessEnabled()){

               // Input and output must differ; File.equals compares abstract pathnames, not the
               // files on disk.
               if (dataToSign.equals(outPutFile)){

                   q.writeTrace(20, "El archivo de salida no puede ser el mismo que el archivo a firmar");
                    throw new Exception("El archivo de salida no puede ser el mismo que el archivo a firmar");
               }

                Object envelopedObject = null;
                if (enveloped != null){

                    // A PKCS7SignedData is re-encoded and parsed into the object that matches
                    // signInfo.getTipo(). Any other non-null value must already be a byte[], or
                    // the cast throws ClassCastException.
                    if (enveloped instanceof PKCS7SignedData){
                        envelopedObject = a(((PKCS7SignedData)enveloped).getEncoded(), signInfo.getTipo());

                    }else{
                        envelopedObject = (byte[])enveloped;
                    }
                }

                // A sign info that is none of these six types does nothing and the method returns
                // normally.
                if (signInfo instanceof WSXMLSignInfo || signInfo instanceof WSXADESSignInfo){

                    XMLSignServerByBlock.signByBlock(m, dataToSign,
                                outPutFile, signInfo, detached, (byte[])envelopedObject);

                }else if (signInfo instanceof WSPKCS7SignInfo ||
                        signInfo instanceof WSCMSSignInfo ||
                        signInfo instanceof WSCADESSignInfo ||
                        signInfo instanceof WSPDFSignInfo){
                    BinarySignByBlockManager.signByBlock(this,envelopedObject, dataToSign, outPutFile, signInfo,
                                                                        envelopedObject);
                }
            }else{

                q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);

                throw new Exception(Util.LOCAL_ACCESS_DENIED);
            }


   }

   /**
    *
    * @param signInfo WSSignInfo
    * @param enveloped byte[]
    * @param detached boolean
    */
   private  String a(final WSSignInfo signInfo,final Object enveloped,
                                    final boolean detached) throws Exception, Throwable
   {

        q.writeTrace(20,"Entering sign_data()");

        try{
            // In byHash mode the data bytes are taken as a digest, and their length must fit the
            // algorithm OID as checked by a(byte[], String).
            if(signInfo.isByHash()){
               byte[] encodeData_str = signInfo.getDataBytes();
                String  alg_ = signInfo.getAlgoritmo();

                if (encodeData_str == null || !a(encodeData_str, alg_ ) ){

                    q.writeTrace(10, "El digest pasado es incorrecto para la firma byHash ") ;
                    throw new Exception("El digest pasado es incorrecto para la firma byHash");
                }

            }

       }catch(Exception e){

            q.writeTrace(10,"Codificaci\u00f3n ISO-8859-1 no soportada, intentamos aplicar la decodificaci\u00f3n por defecto...");
            // When the data bytes are missing, this method returns null instead of throwing.
            if (signInfo.getDataBytes() == null){

                q.writeTrace(10, "No se pudo extraer los bytes del string con ISO-8859-1" +
                    " ni con la establecida por defecto");

                return null;
            }else{
                q.writeTrace(20,"Datos extraidos con la codificaci\u00f3n por defecto");
            }
       }
        
       
       String signedDataXML = null;
        byte[] resultData = null;
   

        if (signInfo instanceof WSPKCS7SignInfo){

                    resultData =    t_p7SignerHelper.sign_dataPKCS7((WSPKCS7SignInfo)signInfo, enveloped);

        }else if (signInfo instanceof WSSMIMESignInfo){

            resultData = t_smimeSignerHelper.sign_dataSMIME((WSSMIMESignInfo)signInfo, enveloped);


        }else if (signInfo instanceof WSCMSSignInfo){

            resultData = t_cmsSignerHelper.sign_dataCMS((WSCMSSignInfo)signInfo, enveloped, false);

        }else if(signInfo instanceof WSCADESSignInfo){
            
            resultData = t_cadesSignerHelper.sign_dataCADES((WSCADESSignInfo)signInfo, enveloped);
        }else if (signInfo instanceof WSPDFSignInfo){
            
            SignatureAppearance appearance = SignatureAppearance.getSignatureAppearance(h);

            resultData = t_pdfSignerHelper.sign_dataPDF((WSPDFSignInfo)signInfo, enveloped, appearance);

        }else if (signInfo instanceof WSXMLSignInfo || signInfo instanceof WSXADESSignInfo){
          
            
                // In byHash mode the digest reaches the XML signers through m, so it must be set
                // before either sign call.
                if (signInfo.isByHash()){
                    
                    m.setDigest(signInfo.getDataBytes());
                }
                if (signInfo instanceof WSXMLSignInfo){
                    signedDataXML =  t_xmlSignerHelper.sign_dataXML((WSXMLSignInfo)signInfo, m, detached);
                }else{
                    signedDataXML =  t_xadesSignerHelper.sign_dataXades((WSXADESSignInfo)signInfo, m, detached);
                }
            
        }
       
       // XML formats return the signed document as text; binary formats return Base64 of the
       // signer's bytes.
       if (signInfo instanceof WSXMLSignInfo || signInfo instanceof WSXADESSignInfo)
            return signedDataXML;
        else
           return Util.encode64(resultData);

}

    /**
     * Checks that the digest length matches the digest algorithm OID.
     */
    private  static boolean a(final byte[] digest, final String stringAlgorithm)
   {
        boolean result = false;

        // A null or zero-length digest is rejected before any OID is compared.
        if (digest == null || digest.length == 0){
        
            result = false;

 
        }else{
        
            q.writeTrace(20, "Probando tama\u00f1o para " + stringAlgorithm +
                ": " + digest.length);

           // Only dotted OID strings are recognised, so a name such as "SHA-256" or a null
           // algorithm gives false. Expected lengths are SHA-1 20 bytes, SHA-256 32, SHA-512 64,
           // and MD5 and MD2 16. A 32-byte digest passes with 2.16.840.1.101.3.4.2.1 and fails
           // with 1.3.14.3.2.26.
           if ("1.3.14.3.2.26".equals(stringAlgorithm) && digest.length == 20 ){
                    result  = true;
            }else if ("2.16.840.1.101.3.4.2.1".equals(stringAlgorithm) && digest.length == 32 ){
                   result  = true;
            }else if ("2.16.840.1.101.3.4.2.3".equals(stringAlgorithm) && digest.length == 64 ){
                    result  = true;
            }else if ("1.2.840.113549.2.5".equals(stringAlgorithm) && digest.length == 16 ){
                    result  = true;
            }else if ("1.2.840.113549.2.2".equals(stringAlgorithm) && digest.length == 16 ){
                    result  = true;
            }else result = false;            
        }
        
        return result;
   }

    /**
     * Builds the signed data object that matches the passed message type.
     * For XAdES, XMLDSIG, PDF, PAdES and S/MIME the structure itself is returned.
     * Sets f to false when the structure could not be interpreted.
     * @param signedStructure byte[]
     * @param type int
     */
    private  Object a(final byte[] signedStructure, final int type)
   {
        q.writeTrace(20, "Entrando en defineSignedDataObjects");

        // f is reset to true on every call and cleared only on failure, so a type that matches no
        // branch returns null with f still true.
        f = true;
        Object result = null;
        if (signedStructure == null){
                q.writeTrace(10, "Null or void signed structure provided.");
                f = false;
            } else {
                byte[] b64decSignedStructure = null;
                boolean b64decode = false;
            // XMLDSig and XAdES structures are returned unchanged and never parsed.
            if ((type == MT_XADES) || (type == MT_XMLDSIG)) {
                // we don't have to do anything special in this case
                b64decode = false;
                result = signedStructure;
            } else {
                // No Base64 decoding takes place here; the bytes reach ASN1Util.decode exactly as
                // the caller passed them.
                b64decSignedStructure = signedStructure;
                b64decode = true;
            }

                if (b64decode && b64decSignedStructure == null) {
                    q.writeTrace(30, "Signed structure could not be B64 decoded.");
                    f = false;
                } else {
                    // build SignedData object

                    if (type == MT_PKCS7) { // PKCS#7
                        // Any Throwable from decoding, including a ClassCastException from the
                        // casts, is logged and becomes f = false instead of propagating.
                        try {
                        	ContentInfo ci;
                        	if ((ci = (ContentInfo) ASN1Util.decode(ContentInfo.getTemplate(),
                        			b64decSignedStructure)) != null) {
                        		// 1.2.840.113549.1.7.2 is the PKCS#7 signedData content type; any
                        		// other content type counts as uninterpretable and sets f to
                        		// false.
                        		if (ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                        			// Parse the SignedData.
                        			result = (SignedData) ci.getInterpretedContent();
                        			q.writeTrace(30, "Valid PKCS7 document found.");
                        		}
                        		else {
                        			//it's a different kind of Signed Data, so we do nothing (background)
                        			q.writeTrace(10, "P7 ContentInfo could not be decoded.");
                        			f = false;
                        		}
                        	}
                        	else {
                                    q.writeTrace(10, "P7 ContentInfo could not be decoded.");
                                    f = false;
                                }
                        } catch (Throwable ex) {
                            q.writeTrace(10, "P7 SignedData could not be interpreted, exception: " + ex.getMessage());
                            f = false;
                        }

                    } else if (type == MT_CMS) { // CMS
                        try {
                        	com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.ContentInfo ci;
                        	if ((ci = (com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.ContentInfo)
                        			ASN1Util.decode(com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.ContentInfo.getTemplate(),
                        			b64decSignedStructure)) != null) {
                        		if (ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                        			// Parse the SignedData.
                        			result = (com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.SignedData) ci.getInterpretedContent();
                        			q.writeTrace(30, "Valid CMS document found.");
                        		}
                        		else {
                        			//it's a different kind of Signed Data, so we do nothing (background)
                        			q.writeTrace(10, "CMS ContentInfo could not be decoded.");
                        			f = false;
                        		}
                        	}
                        	else {
                                    q.writeTrace(10, "CMS ContentInfo could not be decoded.");
                                    f = false;
                                }
                        } catch (Throwable ex) {
                            q.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + ex.getMessage());
                            f = false;								
                        }
                    } else if ((type == MT_XMLDSIG) || (type == MT_XADES)) {
                    	// in this case the byte[] structure was already defined, we do nothing				
					} else if(type == MT_CAdES){
						
					    // CAdES structures are parsed exactly like CMS ones, with the same
					    // ContentInfo template and content type check.
					    try{
                                            com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.ContentInfo ci;
                        	    if ((ci = (com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.ContentInfo)
                        	    		ASN1Util.decode(com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.ContentInfo.getTemplate(),
							b64decSignedStructure)) != null) {
                        			if (ci.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.2"))) {
                        				// Parse the SignedData.
	                        			result = (com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.SignedData) ci.getInterpretedContent();
        	                			q.writeTrace(30, "Valid CMS document found.");
                        			}
                        			else {
	                        			//it's a different kind of Signed Data, so we do nothing (background)
        	                			q.writeTrace(10, "CMS ContentInfo could not be decoded.");
                	        			f = false;
                        			}
        	                }
                	    	else {
                                    	q.writeTrace(10, "CMS ContentInfo could not be decoded.");
                                    	f = false;
                                	}
       	        		} catch (Throwable ex){
                                	q.writeTrace(10, "CMS SignedData could not be interpreted, exception: " + ex.getMessage());
                                	f = false;
                        	}
					} else if ((type == MT_PDF) || (type == MT_PADES)){
                     
                       // PDF and PAdES structures are passed through as raw bytes without parsing.
                       result = (Object)signedStructure;
                        
                    
                    }else if (type == MT_SMIME){
						
					    result = (Object)signedStructure;
					}
				}
			}
        
         q.writeTrace(20, "Saliendo de defineSignedDataObjects");

        return result;
   }


  
public  String addNestedSignByIndex(WSSignInfo signInfo) throws Exception, Throwable
    {
    
    q.writeTrace(20, "Entering addNestedSignByIndex()");


    if (signInfo.getData() == null || signInfo.getData().equals("")){
            throw new Exception(Util.NULL_DATA_TO_SIGN);
    }

    // object that will hold the signedData data
    Object signedData =null;

    // define the signedData object
    signedData = a(signInfo.getDataBytes(), signInfo.getTipo());
    // f is an instance field reset by a(byte[], int), so it must be read right after that call. A
    // structure that cannot be interpreted gives null.
    if (!f) {
        return null;
    }
        
    int msgType = signInfo.getTipo();
        signInfo.getEncoding();
    
        byte[] binaryData = null;
    // encode the SignedData object as binary data
    binaryData = a(signedData, msgType);

    // A null encoding ends the call with null rather than an exception.
    if (binaryData == null) {
        q.writeTrace(10, "Data to sign could not be defined");
        return null;
    }

    // The encoded existing signature replaces the input data, and inner is set before c receives
    // the parsed object.
    signInfo.setDataBytes(binaryData);
    signInfo.setInner(true);

        return c(signedData, signInfo, false);
  }

   public  String addNestedSignFileByIndex(WSSignInfo signInfo) throws Exception, Throwable{
            q.writeTrace(20, "Entering addNestedSignFileByIndex()");
            
               if (signInfo.getData() == null || signInfo.getData().equals("")){
                    throw new Exception(Util.NULL_DATA_TO_SIGN);
                }
               
                
               
             
               String rtn = addNestedSignByIndex(signInfo);

            // XML results are re-encoded to Base64 through the charset name from a(signInfo, rtn);
            // binary results are returned as addNestedSignByIndex gives them.
            if (signInfo instanceof WSXADESSignInfo || signInfo instanceof WSXMLSignInfo){

               rtn = Util.encode64(rtn.getBytes(a(signInfo, rtn)));

            }
            
            return rtn;
            
        }

}
