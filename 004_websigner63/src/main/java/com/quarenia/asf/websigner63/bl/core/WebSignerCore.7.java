package com.quarenia.asf.websigner63.bl.core;
import com.quarenia.asf.websigner63.bl.sign.binary.byblock.BinarySignByBlockManager;
import com.quarenia.asf.websigner63.bl.sign.xml.XMLSignServerByBlock;
import com.quarenia.asf.websigner63.bl.sign.xml.xmldsig.XmlHashExtraData;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7VerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.WSKeyStoreManager;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import java.io.File;
import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.security.cert.X509Certificate;

import ws63use.libs.com.quarenia.tbscertificateinfoextraction.CertificateInfoExtractor;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;
import ws63use.libs.com.quarenia.tbsutil.logs.TBSException;
import ws63use.libs.com.quarenia.tbsutil.stream.FileInputStream;

public class WebSignerCore implements WebSignerServicesWithInfosIface {

    
    private static Log q=UtilLogs.getLog(WebSignerCore.class);
    private static String b=null;
    final private String i;
    private int d;
    private boolean f;
    private boolean e=false;
    
    public static WSKeyStoreManager keyStoreManager;
    
    private byte[] d(final String sPath) throws Exception {
        q.writeTrace(20,"Entrando en getFilePrivilegedCommon()");
        if(this.isAllowLocalAccessEnabled()){
            byte[] bContent=null;
            try{
                String sPathOrigin;
                sPathOrigin=getPathFile(sPath);
                bContent=Util.readFile(sPathOrigin);
            }catch(Throwable t){
                q.writeTrace(10,"Error cargando archivo: "+t.getMessage());
                q.writeTrace(10,TBSException.getStackTrace(t));
            }
            q.writeTrace(20,"Saliendo de getFilePrivilegedCommon()");
            return bContent;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Obtiene un archivo a partir de su ruta.
     * 
     * @param path Ruta del archivo en el sistema del cliente.
     * @return Cadena codificada en Base64 con el contenido del archivo.
     */
    @Override
    public String getFileByPath(final String path) throws Exception {
        q.writeTrace(20,"Entrando en getFileByPath(final String sPath)");
        if(this.isAllowLocalAccessEnabled()){
            byte[] bFile = f(path);
            String sFileEncode=null;
            if(bFile!=null){
                sFileEncode = Util.encode64(bFile);
            }
            q.writeTrace(20,"Saliendo de getFileByPath(final String sPath)");
            return sFileEncode;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Obtiene un archivo a partir de su ruta.
     * 
     * @param path Ruta del archivo en el sistema del cliente.
     * @return Contenido del archivo en bytes.
     */
    private byte[] e(final String path) throws Exception {
        q.writeTrace(20,"Entrando en getFileByPathRaw(final String sPath)");
        if(this.isAllowLocalAccessEnabled()){
            byte[] bFile = f(path);
            q.writeTrace(20,"Saliendo de getFileByPathRaw(final String sPath)");
            return bFile;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Obtiene el contenido de un archivo en el sistema.
     * 
     * @param path Ruta del archivo.
     * @return Contenido del archivo en bytes.
     */
    private byte[] f(final String path)throws Exception{
        if(this.isAllowLocalAccessEnabled()){
            if(!WebSignerSecurityManager.checkReadFilePrivilege(path)){
                q.writeTrace(10,"No se permitió el acceso a "+path);
                return null;
            }
            byte[] bContent=null;
            try{
                if (path != null && !path.equals("")) {
                    File filePath = new File(path);
                    bContent=Util.readFile(filePath.getAbsolutePath());
                }
            }catch(Throwable t){
                q.writeTrace(10,"Error cargando archivo: "+t.getMessage());
                q.writeTrace(10,TBSException.getStackTrace(t));
            }
            return bContent;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    private XmlHashExtraData m;
    
    /**
     * Prepara para firma por Hash de manera generica
     * @param refUri
     * @param refType
     * @param refId
     * @param transforms
     * @param transformsParams
     */
    @Override
    public void prepareForXmlHash(final String refUri, final String refType, final String refId, final String[] transforms, final String[] transformsParams){
    
        q.writeTrace(20,"Preparando para hash XML");
        q.writeTrace(30,"sRefUri: "+refUri);
        q.writeTrace(30,"sRefType: "+refType);
        q.writeTrace(30,"sRefId: "+refId);
        m=new XmlHashExtraData();

        if(refUri!=null&&!"".equals(refUri)&&!"undefined".equals(refUri)){
            m.setSRefUri(refUri);
        }else{
            m.setSRefUri("");
        }
        
        if(refType!=null&&!"".equals(refType)&&!"undefined".equals(refType)){
            m.setSRefType(refType);
        }
        
        if(refId!=null&&!"".equals(refId)&&!"undefined".equals(refId)){
            m.setSRefId(refId);
        }
        
        if(transforms!=null&&transforms.length!=0){
            m.setATransforms(transforms);
        }
        
        if(
            (transformsParams != null && transforms == null)||
            (transformsParams != null && transformsParams.length!= 0 && transformsParams.length != transforms.length)
        ){
            throw new RuntimeException("No coinciden las transformaciones con sus parametros");
        }
        
        if(transformsParams!=null&&transformsParams.length!=0){
            m.setATransformsParams(transformsParams);
        }
    }
    
    ///////////////////// BEGIN GET INFO CERTIFCATE
    @Override
    public Object createInstance(final ClassLoader loader, final String sPath) throws Throwable {
        final Class c = loader.loadClass(sPath);
        final Constructor constructor = c.getConstructor();
        return constructor.newInstance();
    }


    @Override
    public Object[][] getInfoCertificate(final X509Certificate certif, final String[][] fields, final String[] params)throws Throwable {
        //Creamos un extractor de información de certificados X.509v3
        CertificateInfoExtractor ext = new CertificateInfoExtractor();
        return ext.getField(certif,fields,params);
    }

    @Override
    public Object[][] getInfoCertificateByIndex(final int index, final String[][] fields,final String[] params)throws Throwable {
        return getInfoCertificate(this.keyStoreManager.getStructure(index).getCertificate(), fields, params);
    }

    @Override
    public Object[][] getInfoCertificateByIssuerAndSerialNumber(final String sIssuer, final String sSerialNumberBigInt, final String[][] fields,final String[] params)throws Throwable {
        return getInfoCertificate(this.keyStoreManager.getStructure(sIssuer, new BigInteger(sSerialNumberBigInt,16)).getCertificate(), fields, params);
    }

    @Override
    public String[][] getFieldsDescriptions() throws Throwable {
        return CertificateInfoExtractor.getFieldsDescriptions();
    }
    
    @Override
    public String getSingleElementFromMatrix(final String[][] values, final int ii, final int jj){
        String sValue=null;
        if(values!=null&&values.length>ii && values[ii]!=null && values[ii].length>jj){
            sValue=values[ii][jj];
        }
        return sValue;
    }
    
    @Override
    public String getSingleElementFromMatrix(final Object[][] values, final int ii, final int jj){
        String sValue=null;
        if(values!=null&&values.length>ii && values[ii]!=null && values[ii].length>jj){
            sValue=(String)values[ii][jj];
        }
        return sValue;
    }
    
    @Override
    public int getXFromGetInfoCertificateResult(final Object[][] values){
        return values.length;
    }
    
    @Override
    public String getSingleElementFromArray(final String[] values, final int ii){
        String sValue=null;
        if(values!=null&&values.length>ii){
            sValue=values[ii];
        }
        return sValue;
    }
    
    @Override
    public String getSingleElementFromArray(final Object[] values, final int ii){
        String sValue=null;
        if(values!=null&&values.length>ii){
            sValue=(String)values[ii];
        }
        return sValue;
    }
    
    @Override
    public String[] getFieldValueMultiple(final Object[][] value, final int indice){
        return (String[])value[indice][1];
    }
    
    @Override
    public String getWebSignerVersion(){
        return "6.3.0.5";
    }

    /**
     * Borra los archivos de un directorio y de sus subdirectorios; los
     * directorios en si se conservan.
     */
    private static void a(final File ff){
        if(ff.exists()){
            final File[] subfiles = ff.listFiles();
            for(int i=0;i<subfiles.length;i++){
                if(subfiles[i].isDirectory()){
                    a(subfiles[i]);
                }else{
                    subfiles[i].delete();
                }
            }
        }
    }
    
    public boolean reloadKeyStore() throws Throwable{
        q.writeTrace(20,"Entrando en reloadKeyStore");
        boolean bReturn=this.keyStoreManager.reloadKeyStore();
        q.writeTrace(20,"Saliendo de reloadKeyStore");
        return bReturn;
    }

    @Override
    public String signFileToFileByIssuerAndSerialNumberOneStep(final WSSignInfo wsSignInfo) throws Throwable {
        q.writeTrace(20,"Entrando en signFileToFileByIssuerAndSerialNumberOneStep");
        if(this.isAllowLocalAccessEnabled()){
            String sReturn=signFileByIssuerAndSerialNumberOneStep(wsSignInfo);
            sReturn=this.a(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            q.writeTrace(20,"Saliendo de signFileToFileByIssuerAndSerialNumberOneStep");
            return sReturn;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    @Override
    public String signFileToFileByIndexOneStep(final WSSignInfo wsSignInfo) throws Throwable {
        q.writeTrace(20,"Entrando en signFileToFileByIndexOneStep");
        if(this.isAllowLocalAccessEnabled()){
            String sReturn=signFileByIndexOneStep(wsSignInfo);
            sReturn=this.a(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            q.writeTrace(20,"Saliendo de signFileToFileByIndexOneStep");
            return sReturn;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
        
    @Override
    public String cosignFileToFileByIndexOneStep(WSSignInfo wsSignInfo) throws Throwable{
        q.writeTrace(20,"Entrando en cosignFileToFileByIndexOneStep");
        if(this.isAllowLocalAccessEnabled()){
            wsSignInfo.setDataBytes(this.b(wsSignInfo.getPathDocument(), "Choose document with sign"));
            byte[] aBContentsDetached=null;
            if(wsSignInfo.isDetached()){
                aBContentsDetached=this.b(wsSignInfo.getPathDataDetached(), "Choose document with detached data");
            }
            wsSignInfo.setDataDetachedBytes(aBContentsDetached);
            String sReturn=cosignFileByIndex(wsSignInfo);
            sReturn=this.a(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            q.writeTrace(20,"Saliendo de cosignFileToFileByIndexOneStep");
            return sReturn;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    @Override
    public String cosignFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo wsSignInfo) throws Throwable{
        q.writeTrace(20,"Entrando en cosignFileToFileByIssuerAndSerialNumberOneStep");
        if(this.isAllowLocalAccessEnabled()){
            wsSignInfo.setDataBytes(this.b(wsSignInfo.getPathDocument(), "Choose document with sign"));
            byte[] aBContentsDetached=null;
            if(wsSignInfo.isDetached()){
                aBContentsDetached=this.b(wsSignInfo.getPathDataDetached(), "Choose document with detached data");
            }
            wsSignInfo.setDataDetachedBytes(aBContentsDetached);
            String sReturn=cosignFileByIssuerAndSerialNumber(wsSignInfo);
            sReturn=this.a(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            q.writeTrace(20,"Saliendo de cosignFileToFileByIssuerAndSerialNumberOneStep");
            return sReturn;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    @Override
    public String addNestedSignFileToFileByIndexOneStep(WSSignInfo wsSignInfo) throws Throwable {
        q.writeTrace(20,"Entrando en addNestedSignFileToFileByIndexOneStep");
        if(this.isAllowLocalAccessEnabled()){
            wsSignInfo.setDataBytes(this.b(wsSignInfo.getPathDocument(), "Choose document with sign"));
            String sReturn=addNestedSignFileByIndex(wsSignInfo);
            sReturn=this.a(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            q.writeTrace(20,"Saliendo de addNestedSignFileToFileByIndexOneStep");
            return sReturn;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    @Override
    public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo wsSignInfo) throws Throwable {
        q.writeTrace(20,"Entrando en addNestedSignFileToFileByIssuerAndSerialNumberOneStep");
        if(this.isAllowLocalAccessEnabled()){
            wsSignInfo.setDataBytes(this.b(wsSignInfo.getPathDocument(), "Choose document with sign"));
            String sReturn=addNestedSignFileByIssuerAndSerialNumber(wsSignInfo);
            sReturn=this.a(sReturn, wsSignInfo.getPathFileToReturn(),wsSignInfo.getEncoding(), "Choose document to save signed document");
            q.writeTrace(20,"Saliendo de addNestedSignFileToFileByIssuerAndSerialNumberOneStep");
            return sReturn;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    /**
     * Agrega una firma anidada a un documento utilizando un esquema de firmas
     * por bloque.
     *
     * @param wsSignInfo
     */
    @Override
    public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(final WSSignInfo wsSignInfo) throws Throwable{
        q.writeTrace(20,"Entrando");
        if(this.isAllowLocalAccessEnabled()){
            String sReturn=addNestedSignFileByBlockByIndexOneStep(wsSignInfo);
            q.writeTrace(20,"Saliendo");
            return sReturn;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
    /**
     * Agrega una firma anidada a un documento utilizando un esquema de firmas
     * por bloque.
     *
     * @param wsSignInfo
     */
    @Override
    public String addNestedSignFileByBlockByIndexOneStep(final WSSignInfo wsSignInfo) throws Throwable{
        q.writeTrace(20,"Entrando");
        if(this.isAllowLocalAccessEnabled()){
            if(
                wsSignInfo.getPathDocument()==null || 
                wsSignInfo.getPathDocument().equalsIgnoreCase("undefined") || 
                wsSignInfo.getPathDocument().trim().equalsIgnoreCase("")
            ){
                String sPath=getPathFile("Choose document to sign");
                wsSignInfo.setPathDocument(sPath);
            }

            if(
                wsSignInfo.getPathFileToReturn()==null || 
                wsSignInfo.getPathFileToReturn().equalsIgnoreCase("undefined") || 
                wsSignInfo.getPathFileToReturn().trim().equalsIgnoreCase("")
            ){
                if(wsSignInfo.isByBlockAutoTempGeneration()){
                    q.writeTrace(20,"QUEREMOS QUE SE GUARDE EN UN TEMPORAL SIN PREGUNTARNOS");
                }else{
                    String sPath=getPathFile("Choose document to save signed document");
                    wsSignInfo.setPathFileToReturn(sPath);
                }
                
            }
            

            File fileSectionEof=new File(wsSignInfo.getPathDocument());
            File fileSectionBof=null;
            File fileNew=null;

            if(wsSignInfo.isByBlockAutoTempGeneration()){
                fileNew=File.createTempFile("Firmado","sign");
                fileNew.deleteOnExit();
                wsSignInfo.setPathFileToReturn(fileNew.getAbsolutePath());
            }else{
                new File(wsSignInfo.getPathFileToReturn().substring(0, wsSignInfo.getPathFileToReturn().replaceAll("/", "\\\\").lastIndexOf("\\"))).mkdirs();
                fileNew=new File(wsSignInfo.getPathFileToReturn());
            }
            
            wsSignInfo.setInner(true);
            

            try{
                Object aBContents=null;
                if(wsSignInfo instanceof WSPKCS7SignInfo || wsSignInfo instanceof WSCMSSignInfo || wsSignInfo instanceof WSCADESSignInfo){
                    aBContents=BinarySignByBlockManager.getSignedDataAddNested(wsSignInfo, fileSectionEof);
                }else if(wsSignInfo instanceof WSXMLSignInfo || wsSignInfo instanceof WSXADESSignInfo){

                    fileSectionBof=File.createTempFile("detachedcont","xml");
                    fileSectionBof.deleteOnExit();
                    aBContents=XMLSignServerByBlock.getSignedDataAddNested(wsSignInfo, fileSectionEof,fileSectionBof);
                    if(wsSignInfo instanceof WSXADESSignInfo){
                        fileSectionEof=fileSectionBof;
                    }

                }
                this.a(fileSectionEof, fileNew, aBContents, wsSignInfo, false);
            }catch(Throwable t){
                if(Util.isCanceledOperation(t.getMessage())){
                    q.writeTrace(20, Util.OPERATION_CANCELED);
                }else{
                    q.writeTrace(10, "Error singnig ByIndex: "+t.getMessage());
                    q.writeTrace(10, TBSException.getStackTrace(t));
                }
            }
            this.e();
            q.writeTrace(20,"Saliendo de addNestedSignFileByBlockByIndexOneStep");
            return wsSignInfo.getPathFileToReturn();
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    @Override
    public String[] verifyFileOneStep(WSVerifyInfo wsVerifyInfo) throws Throwable {
        q.writeTrace(20,"Entrando en verifyFileOneStep");
        if(this.isAllowLocalAccessEnabled()){

            byte[] aBContents=this.b(wsVerifyInfo.getPathOfDataToVerify(), "Choose document with sign");

            byte[] aBDetachedContents=null;
            if(wsVerifyInfo.getPathOfDetachedData()!=null){
                aBDetachedContents=this.b(wsVerifyInfo.getPathOfDetachedData(), "Choose document with detached data");
            }
            
            wsVerifyInfo.setDataBytes(aBContents);
            if(aBDetachedContents!=null){
                wsVerifyInfo.setDetachedDataBytes(aBDetachedContents);
            }
            String[] sReturn=verifyFile(wsVerifyInfo);
            q.writeTrace(20,"Saliendo de verifyFileOneStep");
            return sReturn;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    /**
     * Verifica un documento por bloque.
     * 
     * @param wsVerifyInfo
     */
    @Override
    public String[] verifyFileByBlockOneStep(WSVerifyInfo wsVerifyInfo) throws Throwable {
        q.writeTrace(20,"Entrando en verifyFileByBlockOneStep");
        if(this.isAllowLocalAccessEnabled()){
            String[] sReturn=null;

            if(
                wsVerifyInfo.getPathOfDataToVerify()==null || 
                wsVerifyInfo.getPathOfDataToVerify().equalsIgnoreCase("undefined") || 
                wsVerifyInfo.getPathOfDataToVerify().trim().equalsIgnoreCase("")
            ){
                String sPath=getPathFile("Choose document with sign");
                wsVerifyInfo.setPathOfDataToVerify(sPath);
            }

            File fileSectionEof=new File(wsVerifyInfo.getPathOfDataToVerify());
            File fileSectionBof=null;

            if(wsVerifyInfo.getPathOfDetachedData()!=null && !wsVerifyInfo.getPathOfDetachedData().equalsIgnoreCase("undefined") && !wsVerifyInfo.getPathOfDetachedData().equals("")){
                fileSectionBof=new File(wsVerifyInfo.getPathOfDetachedData());
            }

            FileInputStream archivoAVerify=new FileInputStream(fileSectionEof);

            boolean bTypeBinary = wsVerifyInfo instanceof WSPKCS7VerifyInfo || 
                    wsVerifyInfo instanceof WSCMSVerifyInfo || 
                    wsVerifyInfo instanceof WSCADESVerifyInfo;

            boolean bTypeXml = wsVerifyInfo instanceof WSXADESVerifyInfo ||
                    wsVerifyInfo instanceof WSXMLVerifyInfo;

            boolean bTypePDF = wsVerifyInfo instanceof WSPDFVerifyInfo;
            
            if(bTypeBinary){
                sReturn=BinarySignByBlockManager.verify(this, wsVerifyInfo, archivoAVerify, fileSectionBof);
            }else if(bTypeXml) {
                sReturn=XMLSignServerByBlock.verify(wsVerifyInfo, wsVerifyInfo.getPathOfDataToVerify() );
            }else if(bTypePDF) {
                q.writeTrace(20,"Se va a verificar la firma");
                sReturn=this.verify(wsVerifyInfo);
            }
            
            q.writeTrace(20,"Saliendo de verifyFileByBlockOneStep");
            return sReturn;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }

    @Override
    public String cipher_FileToFileOneStep(final WSCipherInfo wsCipherInfo) throws Throwable {
        q.writeTrace(20,"Entrando en cipher_FileToFileOneStep");
        if(this.isAllowLocalAccessEnabled()){
            wsCipherInfo.setDataToCipherBytes(this.b(wsCipherInfo.getPathOfDataToCipher(), "Choose document to cipher"));
            String sReturn=cipher_File(wsCipherInfo);
            sReturn=this.a(sReturn, wsCipherInfo.getPathFileToReturn(),wsCipherInfo.getEncoding(), "Choose document to save ciphered document");
            q.writeTrace(20,"Saliendo de cipher_FileToFileOneStep");
            return sReturn;
        }else{
            q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
            throw new Exception(Util.LOCAL_ACCESS_DENIED);
        }
    }
    
}
