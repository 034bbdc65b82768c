package com.quarenia.asf.websigner63.bl.core;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.CMSCipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.PKCS7CipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.xml.XMLCipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.easycert.EasycertIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.CAdESSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.CMSSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.PKCS7SignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.SMIMESignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.pdf.PDFSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.xml.XAdESSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.xml.XMLDSignIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.util.PublicProgressFrame;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import ws63use.libs.com.quarenia.tbsconnection.HttpConnection;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;
import ws63use.libs.com.quarenia.tbsutil.logs.TBSException;
import ws63use.libs.com.quarenia.tbsutil.stream.FileInputStream;
import ws63use.libs.com.quarenia.tbsutil.stream.FileOutputStream;
import ws63use.libs.com.quarenia.tbsutil.util.BASE64Decoder;

 /**
 * <p>
 * Title: WebSignerCore class.
 * </p>
 * <p>
 * Description: Fachada esencial de WebSigner. Contiene los métodos globales.<br>
 * Esta clase contiene las interfaces para poder ser llamada en todo
 * momento desde <code>WebSignerServices</code>.
 * </p>
 */
public class WebSignerCore implements WebSignerServicesWithInfosIface {

    private boolean e = false;
    private final String i;
    private static boolean c = true;
    private static String b = null;
    private long p = 0L;
    /** Tipos de documento: PKCS7. */
    public static int MT_PKCS7 = Integer.parseInt("1");
    /** Tipos de documento: CMS. */
    public static int MT_CMS = Integer.parseInt("3");
    /** Tipos de documento: XMLDSIG. */
    public static int MT_XMLDSIG = Integer.parseInt("2");
    /** Tipos de documento: S/MIME. */
    public static int MT_SMIME = Integer.parseInt("4");
    /** Tipos de documento: XAdES. */
    public static int MT_XADES = Integer.parseInt("5");
    /** Tipos de documento: XMLENC. */
    public static int MT_XMLENC = Integer.parseInt("6");
    /** Tipos de documento: CAdES. */
    public static int MT_CAdES = Integer.parseInt("7");
    /** Tipos de documento: PDF. */
    public static int MT_PDF = Integer.parseInt("8");
    /** Tipos de documento: PAdES. */
    public static int MT_PADES = Integer.parseInt("9");
    public PKCS7SignerIface t_p7SignerHelper;
    public CMSSignerIface t_cmsSignerHelper;
    public CAdESSignerIface t_cadesSignerHelper;
    public SMIMESignerIface t_smimeSignerHelper;
    public XMLDSignIface t_xmlSignerHelper;
    public XAdESSignerIface t_xadesSignerHelper;
    public PDFSignerIface t_pdfSignerHelper;
    public PKCS7CipherIface t_p7CipherHelper;
    public CMSCipherIface t_cmsCipherHelper;
    public XMLCipherIface t_xmlCipherHelper;
    public EasycertIface t_easycertHelper;
    /** Versión ETSI configurada; null para usar la versión por defecto. */
    private static String o;
    /** Objeto de log. */
    private static Log q = UtilLogs.getLog(WebSignerCore.class);

  
    
    /** Comando que cifra 1 fichero binario con 1 certificado no cargado en el almácen local WebSigner
     * Command to encrypt designated file with issuerdn and serial number.
     * 
     * @param cipherInformation Información sobre el certificado para cifrar el fichero.
     * @return fichero cifrado en string.
     * @throws Excepcion
     */
    public String cipherFileToFileByIssuerAndSerialNumberOneStep(WSCipherInfo cipherInformation) throws Throwable{
        q.writeTrace(20, "Entrando en cipherFileToFileByIssuerAndSerialNumberOneStep");
        
        if (isAllowLocalAccessEnabled()){
            cipherInformation.setDataToCipherBytes(b(cipherInformation.getPathOfDataToCipher(), "Choose document to cipher"));
            String stringCipherFile = cipherFileByIssuerAndSerialNumber(cipherInformation);
            stringCipherFile=a(stringCipherFile,cipherInformation.getPathFileToReturn(),cipherInformation.getEncoding(), "Choose document to save ciphered document");
            q.writeTrace(20, "Saliendo de cipherFileToFileByIssuerAndSerialNumberOneStep");
            return stringCipherFile;
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    

    /** Comando que cifra un fichero binario con 1 certificado en formato base64
     * Command to encrypt designated file with certificate path.
     * 
     * @param cipherInformation Información sobre el certificado para cifrar el fichero.
     * @return fichero cifrado en string.
     * @throws Excepcion
     */
    public String cipherFileToFileByCertOneStep(WSCipherInfo cipherInformation) throws Throwable{
        q.writeTrace(20, "Entrando en cipherFileToFileByCertOneStep");
        if (isAllowLocalAccessEnabled()){
            cipherInformation.setDataToCipherBytes(b(cipherInformation.getPathOfDataToCipher(), "Choose document to cipher"));
            String stringCipherFile = cipherFileByCert(cipherInformation);
            stringCipherFile=a(stringCipherFile,cipherInformation.getPathFileToReturn(),cipherInformation.getEncoding(), "Choose document to save ciphered document");
            q.writeTrace(20, "Saliendo de cipherFileToFileByCertOneStep");
            return stringCipherFile;
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }    
    
    /** Command to decrypt designated file.
     *
     * @param decryptInformation Información sobre el fichero a descifrar.
     * @return Cadena con el fichero desencriptado.
     * @throws Excepcion
     */
    public String[] decryptFileToFileOneStep(WSDecryptInfo decryptInformation) throws Throwable{
        q.writeTrace(20, "Entrando en decryptFileToFileOneStep");
        String[] result = null;
        if (isAllowLocalAccessEnabled()){
            decryptInformation.setDataBytes(b(decryptInformation.getPathOfDataToDecrypt(), "Choose document to decrypt"));
            result = decryptFile(decryptInformation);
            if ((result!=null)&&(result[0].equals("-10"))){
                result[1]=a(result[1],decryptInformation.getPathFileToReturn(),decryptInformation.getEncoding(),"Choose document to save ciphered document");
            }
            q.writeTrace(20, "Saliendo de decryptFileToFileOneStep");
            return result;
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    /**
     * Set file data (base64) to file system path, and returns stored file full path
     * @param data base64 file data
     * @param path file path
     * @return  stored file full path, null if an error occurs
     * @throws Excepcion
     */
    private String a(String data, String path) throws Exception {
        String pathFile;
        q.writeTrace(20, "Entrando en setFileByPathWithReturn()!");
        if (isAllowLocalAccessEnabled()){
            if (WebSignerSecurityManager.checkWriteFilePrivilege(path)){
                if ((data != null) && (!data.equals(""))) {
                    try {
                        pathFile = Util.writeFile(path, BASE64Decoder.decode(data));
                    } catch (UnsupportedEncodingException ex) {
                        q.writeTrace(10, "Imposible codificar los datos.");
                        return null;
                    } catch (Exception ex) {
                        q.writeTrace(10, "Imposible escribir el fichero.");
                        return null;
                    }
                    q.writeTrace(20, "Saliendo de setFileByPathWithReturn");
                    return pathFile;
                } else {
                    return null;
                }
            }else{
                q.writeTrace(10, "No se permiti\u00f3 el acceso a " + path);
                return null;
            }
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Save data to file system. Tries to write data on the specified path; if that fails,
     * asks the user for a path through a dialog and writes data there.
     * @param data file data to set
     * @param path file path to write or null
     * @param encoding data encoding
     * @param dialogTitle select path dialog title
     * @return stored file full path
     * @throws Excepcion
     */
    private String a(String data, String path, String encoding, String dialogTitle) throws Exception{
        q.writeTrace(20, "Entrando en setFile4FileToFile");
        String pathFile;
        if (isAllowLocalAccessEnabled()){
            pathFile = null;
            try {
                pathFile = a(data, path);
            } catch (Exception ex){
                pathFile = null;
            }
            if (pathFile == null){
                pathFile = setFile(dialogTitle, data, path, encoding);
            }
            q.writeTrace(20, "Saliendo de setFile4FileToFile");
            return pathFile;
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    /**
     * Get file system file data. If a path is given, reads it. If not, or if reading gives nothing, a dialog allows user to select a file and reads data.
     * @param path file path to read or null
     * @param dialogTitle select path dialog title
     * @return file data bytes
     * @throws Excepcion
     */
    private byte[] b(String path, String dialogTitle) throws Exception{
        q.writeTrace(20, "Entrando en getFile4FileToFile");
        byte[] result;
        if (isAllowLocalAccessEnabled()){
            result = null;
            if ((path == null)||(path.equalsIgnoreCase("undefined"))||(path.trim().equalsIgnoreCase(""))){
                result = c(dialogTitle);
            }else{
                result = e(path);
            }
            if (result == null){
                result = c(dialogTitle);
            }
            q.writeTrace(20, "Saliendo de getFile4FileToFile");
            return result;
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    

    /**
     * Crea las instancias de los módulos de WebSigner contenidos en la librería indicada.
     * @param myLoader Cargador de clases con el que se crean las instancias.
     * @param name Nombre del JAR cargado.
     * @param url URL desde la que se ha cargado el JAR.
     * @throws Excepcion
     */
    public void createInstances(ClassLoader myLoader, String name, URL url)throws Throwable {
         q.writeTrace(20, "Cargando modulos desde: " + url.toString());
         
         if (name.equals("ws63_BinaryCipher.jar")) {
            this.t_p7CipherHelper = (PKCS7CipherIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.cipher.binary.PKCS7Cipher");
            this.t_cmsCipherHelper = (CMSCipherIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.cipher.binary.CMSCipher");
         }
        else if (name.equals("ws63_XMLCipher.jar")) {
            this.t_xmlCipherHelper = (XMLCipherIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.cipher.xml.XMLCipher");
        }
        else if (name.equals("ws63_Easycert.jar")) {
            this.t_easycertHelper = (EasycertIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.easycert.EasycertServices");
        }
        else if (name.equals("ws63_activation.jar") || name.equals("ws63_mail.jar")) {
            try {
                this.t_smimeSignerHelper =(SMIMESignerIface) createInstance(myLoader,
                "com.quarenia.asf.websigner63.bl.sign.binary.SMIMESigner");
            } catch (Throwable th) {
            	q.writeTrace(20,"Tratando de inicializar el modulo SMIME (librer\u00edas necesarias activation.jar y mail.jar). Cargando "
                        + url.toString() + ". Se ha producido un error al tratar de inicializar el modulo SMIME: "+ TBSException.getStackTrace(th));
            }
        }
        else if (name.equals("ws63_BinarySign.jar")) {
            this.t_p7SignerHelper = (PKCS7SignerIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.binary.PKCS7Signer");
            this.t_cmsSignerHelper = (CMSSignerIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.binary.CMSSigner");
            this.t_cadesSignerHelper = (CAdESSignerIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.binary.CAdESSigner");
        }
        else if (name.equals("ws63_XMLSign.jar")) 
        {
            this.t_xmlSignerHelper = (XMLDSignIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.xml.XMLDSignSigner");
            this.t_xadesSignerHelper = (XAdESSignerIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.xml.XAdESSigner");
        }else if (name.equals("ws63_PDFSign.jar")) 
        {
            this.t_pdfSignerHelper = (PDFSignerIface) createInstance(myLoader,"com.quarenia.asf.websigner63.bl.sign.pdf.PDFSigner");
        }
        q.writeTrace(20, "Cargados");
    }
     
   
    /**
     * Devuelve el tipo de documento.
     * @param docType Tipo de documento.
     * @return Tipo de documento.
     */
    public int getDocType(String docType) {
	if (docType.equals("1")) {
	    q.writeTrace(30, "Tipo de documento PKCS7");
	    return MT_PKCS7;
	} else if (docType.equals("3")) {
	    q.writeTrace(30, "Tipo de documento CMS");
	    return MT_CMS;
	} else if (docType.equals("2")) {
	    q.writeTrace(30, "Tipo de documento XMLDSIGN");
	    return MT_XMLDSIG;
	} else if (docType.equals("4")) {
	    q.writeTrace(30, "Tipo de documento XMLDSIGN");
	    return MT_SMIME;
	} else if (docType.equals("5")) {
	    q.writeTrace(30, "Tipo de documento XADES");
	    return MT_XADES;
	} else if (docType.equals("6")) {
	    q.writeTrace(30, "Tipo de documento XMLENC");
	    return MT_XMLENC;
	} else if (docType.equals("7")) {
	    q.writeTrace(30, "Tipo de documento CADES");
	    return MT_CAdES;
	} else if (docType.equals("8")) {
	    q.writeTrace(30, "Tipo de documento PDF");
	    return MT_PDF;
	} else if (docType.equals("9")) {
	    q.writeTrace(30, "Tipo de documento PDF");
	    return MT_PADES;
    }else {
	    return 0;
	}
	
    }
    
    /**
     * Decodifica el mensaje recibido en base 64
     * @param message Mensaje en base 64 que se quiere decodificar.
     * @return Mensaje decodificado.
     */
    public byte[] decode64(String message) {
    	return BASE64Decoder.decode(message);
	}
    
    
    /**
     * Codifica en base 64.
     * @param message Mensaje en formato String que se quiere codificar.
     * @param charset String in charset format
     * @return Mensaje codificado.
     */
    public String encode64(String message, String charset) throws UnsupportedEncodingException {
    	return Util.encode64(message.getBytes(charset));
    }
    
    /*
     * @return Devuelve la versión ETSI configurada o, si no hay ninguna, la 1.2.2.
     */
    public static String getVersionEtsi(){
        if (o != null){
            return o;
        }else{
            return "http://uri.etsi.org/01903/v1.2.2#";
        }
    }
    
    /*
     * @param version Versión ETSI a usar
     */
    public void setVersionEtsi(String version){
        WebSignerCore.o = version;
    }
    
    /*Easycert*/
    
    public String generateP10(String pkcs11Include, String pin,
            String keyLength, String signatureAlgorithm, String subject,
            String encAlgorithm, String[] capiCriteria, String mode) throws Exception, Throwable{
        if (isAllowLocalAccessEnabled()){        
            return t_easycertHelper.generateP10(pkcs11Include, pin, keyLength, signatureAlgorithm, subject, encAlgorithm, capiCriteria, mode);
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    public String generateP12(String pkcs11Include, String pin,
            String subject, String alias, String mode) throws Exception, Throwable{
        if (isAllowLocalAccessEnabled()){        
            return t_easycertHelper.generateP12(pkcs11Include, pin, subject, alias, mode);
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    public String getPasswords(String filter) throws Exception, Throwable{
        return t_easycertHelper.getPasswords(filter);
    }

    public String[] getProviders(String filter) throws Exception, Throwable{
        return t_easycertHelper.getProviders(filter);
    }

    public boolean isToken(String mode) throws Exception, Throwable{
        return t_easycertHelper.isToken(mode);
    }

    public String decryptRSA(String base64CipheredContent, String base64Certificate) throws Exception, Throwable{
        return t_easycertHelper.decryptRSA(base64CipheredContent, base64Certificate);
    }    
    public String encryptRSA(String stringToEncode, String base64Certificate) throws Exception, Throwable{
        return t_easycertHelper.encryptRSA(stringToEncode, base64Certificate);
    }
    
    public String signFileByBlockByIndexOneStep(WSSignInfo signInfo) throws Throwable{
        String result = null;
        File inputFile = null;
         
        q.writeTrace(20, "Entrando");
        if (isAllowLocalAccessEnabled()){
            if (signInfo.getPathDocument() == null){
                signInfo.setPathDocument(getPathFile("Choose document to sign"));
            }else if (signInfo.getPathDocument().equalsIgnoreCase("undefined")){
                signInfo.setPathDocument(getPathFile("Choose document to sign"));
            }else if (signInfo.getPathDocument().trim().equalsIgnoreCase("")){
                signInfo.setPathDocument(getPathFile("Choose document to sign"));
            }
            if (signInfo.getPathFileToReturn() == null){
                if (signInfo.isByBlockAutoTempGeneration()){
                    q.writeTrace(20, "QUEREMOS QUE SE GUARDE EN UN TEMPORAL SIN PREGUNTARNOS");                    
                }else{
                    signInfo.setPathFileToReturn(getPathFile("Choose document to save signed document"));
                }
            }else if (signInfo.getPathFileToReturn().equalsIgnoreCase("undefined")){
                if (signInfo.isByBlockAutoTempGeneration()){
                    q.writeTrace(20, "QUEREMOS QUE SE GUARDE EN UN TEMPORAL SIN PREGUNTARNOS");                    
                }else{
                    signInfo.setPathFileToReturn(getPathFile("Choose document to save signed document"));
                }
            }else if (signInfo.getPathFileToReturn().trim().equalsIgnoreCase("")){
                if (signInfo.isByBlockAutoTempGeneration()){
                    q.writeTrace(20, "QUEREMOS QUE SE GUARDE EN UN TEMPORAL SIN PREGUNTARNOS");                    
                }else{
                    signInfo.setPathFileToReturn(getPathFile("Choose document to save signed document"));
                }
            }
            if ((signInfo.isDetached())&&(((signInfo instanceof WSXMLSignInfo)||(signInfo instanceof WSXADESSignInfo)))){
                q.writeTrace(20, "Es detached y XML");
                inputFile = java.io.File.createTempFile("detached","xml");
                inputFile.deleteOnExit();
                URL theURL = null;
                q.writeTrace(30, "URI original que se va a obtener: " + signInfo.getPathDocument());
                InputStream theIS =null;
                if(signInfo.getPathDocument().toString().indexOf("file:///")!=-1){
                    String filepath = signInfo.getPathDocument().substring("file:///".length(), signInfo.getPathDocument().length());
                    q.writeTrace(30, "Cargando recurso desde protocolo file: " + filepath);
                    theIS = new FileInputStream(new File(filepath));
                }else{
                    theURL = new URL(signInfo.getPathDocument());
                    q.writeTrace(30, "URL real que se va a obtener: " + theURL);
                    theIS = theURL.openStream();
                }
                FileOutputStream fos = new FileOutputStream(inputFile);
                byte buf[] = new byte[80];
                int readed = 0;
                while(theIS.available()!=-1 && readed != -1) {
                                readed = theIS.read(buf);
                                if(readed > 0) {
                                    fos.write(buf,0,readed);
                                }
                }
                fos.close();
            }
            File theFile = null;
            if (inputFile!=null){
                q.writeTrace(30, "Input file es detached");
                theFile = inputFile;
            }else{
                q.writeTrace(30, "Input file es attached");
                theFile = new File(signInfo.getPathDocument());
            }
            File outputFile = null;
            if (signInfo.isByBlockAutoTempGeneration()){
                outputFile = File.createTempFile("Firmado","sign");
                outputFile.deleteOnExit();
                signInfo.setPathFileToReturn(outputFile.getAbsolutePath());
            }else{
                new File(signInfo.getPathFileToReturn().substring(0,signInfo.getPathFileToReturn().replaceAll("/","\\\\").lastIndexOf("\\"))).mkdirs();
                outputFile = new File(signInfo.getPathFileToReturn());
            }

            try{            
                q.writeTrace(20, "Se va a generar la firma");
                a(theFile, outputFile, null, signInfo, false);
            }catch (Throwable th){
                if (Util.isCanceledOperation(th.getMessage())){
                    q.writeTrace(20, Util.OPERATION_CANCELED);               
                }else{
                    q.writeTrace(10, "Error: "+th.getMessage());                   
                    q.writeTrace(10, TBSException.getStackTrace(th));
                }
                e();
                throw th;
            }
            e();

            q.writeTrace(20, "Saliendo de signFileByBlockByIndexOneStep");
            if (inputFile!=null){
                inputFile.delete();
            }
            result=signInfo.getPathFileToReturn();
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);            
        }
        return result;
    }
    
    public String signFileByBlockByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable{
        String result = null;
        q.writeTrace(20, "Entrando");
        if (isAllowLocalAccessEnabled()){
            result = signFileByBlockByIndexOneStep(signInfo);
            q.writeTrace(20, "Saliendo");
            return result;
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    public String createTempAndGetTempFilePath4Test(String testDir, String fileName, String extension, String fileContent)throws Exception{
        if (isAllowLocalAccessEnabled()){
            return Util.createTempAndGetTempFilePath4Test(testDir, fileName, extension, fileContent);
        }else{
            q.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);            
        }
    }
    
    private void a(long init){
        this.p = init;
    }
    
    public long getInitTime(){
        return this.p;
    }


    public PublicProgressFrame createProgressFrame(String analisisRealizando, String imagen_Firmando, int color){
        PublicProgressFrame ppf = new PublicProgressFrame(analisisRealizando, imagen_Firmando, color, null);
        return ppf;
    }

    public PublicProgressFrame createProgressFrame(String analisisRealizando, String imagen_Firmando, int color, HttpConnection dataConnection){
        PublicProgressFrame ppf = new PublicProgressFrame(analisisRealizando, imagen_Firmando, color, dataConnection);
        return ppf;
    }

    public void startProgressFrameAnimation(PublicProgressFrame ppf){
        ppf.startAnimation();
    }

    public void stopProgressFrameAnimation(PublicProgressFrame ppf){
        ppf.stopAnimation();
    }

    public void progressFrameAlwaysOnTop(PublicProgressFrame ppf, boolean alwaysOnTop){
        ppf.alwaysOnTop(alwaysOnTop);
    }

    /**
     * Stores a file from an URL in a local path (or selected in dialog)
     * 
     * @param url file URL
     * @param localPath local path to store the file
     * @param overwrittingFlag stored file overwritting flag
     * @return path local actually stored file
     * @throws Excepción
     */
    public String saveDataFromURL(String url, String localPath, boolean overwrittingFlag) throws Exception {
        return saveDataFromURL(url, localPath, overwrittingFlag, null, 0, false, null, null);
    }
    
    public String saveDataFromURL(String url, String localPath, boolean overwrittingFlag, boolean basicAuthentication, String user, String password) throws Exception {
    	return saveDataFromURL(url, localPath, overwrittingFlag, null, 0, basicAuthentication, user, password);
    }    

}
