package com.quarenia.asf.websigner63.bl.core;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.WSKeyStoreManager;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.util.PublicProgressFrame;
import com.quarenia.asf.websigner63.theme.ThemeManager;
import java.io.File;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import ws63use.libs.com.quarenia.tbsconnection.HttpConnection;
import ws63use.libs.com.quarenia.tbsconnection.handlers.HostnameTypeHandler;
import ws63use.libs.com.quarenia.tbsconnection.handlers.VerifyHandlerNeedAllChainTrustCAsImpl;
import ws63use.libs.com.quarenia.tbsconnection.handlers.VerifyHandlerValidityImpl;
import ws63use.libs.com.quarenia.tbsconnection.sa.HttpURLInfo;
import ws63use.libs.com.quarenia.tbsconnection.sa.MultipartParamData;
import ws63use.libs.com.quarenia.tbsconnection.sa.ResultInfo;
import ws63use.libs.com.quarenia.tbsconnection.ssl.HostnameVerifier;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;
import ws63use.libs.com.quarenia.tbsutil.stream.ByteArrayInputStream;
import ws63use.libs.com.quarenia.tbsutil.stream.FileInputStream;

public class WebSignerCore implements WebSignerServicesWithInfosIface
{
    private static boolean graphicProgressFrameEnabled = true;
    private boolean keyStoreLoaded = false;
    public static WSKeyStoreManager keyStoreManager;

    private static WebSignerCore instance;
    private static Object lock;

    private final String label;

    private static Log log = UtilLogs.getLog(WebSignerCore.class);

    public void sendDataToURL(String destURL, String filePath, boolean enableProgressFrame) throws Exception
    {
        sendDataToURL(destURL, filePath, enableProgressFrame, null, 0, false, null, null);
    }

    public void sendDataToURL(String destURL, String filePath, boolean enableProgressFrame, boolean verifyHostname, String caCertsPath, String caCertsPassword) throws Exception
    {
    	sendDataToURL(destURL, filePath, enableProgressFrame, null, 0, verifyHostname, caCertsPath, caCertsPassword);
    }

    public void sendDataToURL(String destURL, String filePath, boolean enableProgressFrame, String progressTitle, int progressValue, boolean verifyHostname, String caCertsPath, String caCertsPassword) throws Exception
    {
    	log.writeTrace(20, "Enviamos recurso a: " + destURL);
    	
    	if (isAllowLocalAccessEnabled()){
    		PublicProgressFrame progressFrame = null;
    		
    		if (destURL != null && destURL != ""){
    			if ((filePath != null) && (!filePath.equals("")))
    			{
    				filePath = filePath.replaceAll("\\\\","/");
    				
    				try
    				{
    					HttpConnection httpConnection = new HttpConnection();
    					HttpURLInfo httpURLInfo;
    					HashMap params;
    					
    					httpURLInfo = new HttpURLInfo();
    					httpURLInfo.setMethodType(new Integer(1));
    					params = new HashMap();
    					if (destURL.indexOf("?") == -1){
    						httpURLInfo.setUrl(destURL);
    					}else{
    						httpURLInfo.setUrl(destURL.substring(0, destURL.indexOf("?")));
    						params = parseMultiParams(destURL.substring(destURL.indexOf("?") + 1, destURL.length()));
    					}
    					
                        //HTTPS
                        if (destURL.startsWith("https://")){
                        	log.writeTrace(20, "Configurando conexion segura");
                            ArrayList handlers = new ArrayList();
                            VerifyHandlerValidityImpl validityHandler = new VerifyHandlerValidityImpl();
                            VerifyHandlerNeedAllChainTrustCAsImpl castHandler = new VerifyHandlerNeedAllChainTrustCAsImpl();
                            
                            KeyStore keyStore = ws63use.libs.com.quarenia.tbsconnection.ssl.Util.getKeyStore("JCEKS");
                            
                            if ((caCertsPath != null) && (!caCertsPath.equals(""))
                            		&& (caCertsPassword != null) && (!caCertsPassword.equals(""))){
                            	log.writeTrace(20, "Se ha proporcionado jks de ca certificates.");
                            	FileInputStream caCertsPathInputStream = new FileInputStream(caCertsPath);
                            	keyStore.load(caCertsPathInputStream, caCertsPassword.toCharArray());
                            	caCertsPathInputStream.close();
                            	log.writeTrace(20, "jks de ca certificates cargado.");

                                castHandler.setTrustCAs(keyStore);
                            }else{
                            	log.writeTrace(20, "No se ha proporcionado jks de ca certificates.");
                            	log.writeTrace(20, "Utilizamos cas del navegador.");
                            	                                
                                //Obtenemos las CAS del almacen para que sean utilizadas por el verificador de ca
                    			String[][] certificados = getCertificates(false, new String[] {}, new String[] {}, new String[] {}, "CAS", false, "", "");
                    			keyStore.load(null, null);
                    			X509Certificate[] cas = new X509Certificate[certificados.length];
                    			
                    			for (int i = 0; i < certificados.length; i++){
                    				StructureCertificates sc = keyStoreManager.getStructure(Integer.parseInt(certificados[i][0]));
                    				cas[i] = sc.getCertificate();
                    			}
                    			
                    			log.writeTrace(20, "Cas encontrada: " + cas.length);
                    			
                    			castHandler.setTrustCAs(cas);
                            }
                            
                            handlers.add(validityHandler);
                            handlers.add(castHandler);
                            
                            if (!verifyHostname){
                                HostnameTypeHandler hostnameHandler = new HostnameTypeHandler();
                                hostnameHandler.setTypeHostname(HostnameVerifier.ALLOW_ALL);
                                
                                handlers.add(hostnameHandler);
                            }
                            
                            httpConnection.setHandlers(handlers);
                        }
    					
    					File file = new File(filePath);
    					
    					params.put(file.getName(), new MultipartParamData(MultipartParamData.FILE_TYPE, filePath));
    					
    					httpURLInfo.setMultipartParams(params);
    					
    					httpConnection.setHttpURLInfo(httpURLInfo); 
    					
            			if (enableProgressFrame){
           					if ((progressTitle != null) && (!"".equalsIgnoreCase(progressTitle)) && (!"undefined".equalsIgnoreCase(progressTitle))){
           						progressFrame = createProgressFrame(progressTitle, "   " + progressTitle + "   ", progressValue, httpConnection);
           					}else{
           						String title = ThemeManager.getInstance().getMessage("SEND_DATA_TO_URL_TITLE");
           						String desc = ThemeManager.getInstance().getMessage("SEND_DATA_TO_URL_MESSAGE");
           						
               					if (destURL.indexOf("?") == -1){
               						progressFrame = createProgressFrame(title, "   " + desc + ": " + destURL + "   ", progressValue);
               					}else{
               						progressFrame = createProgressFrame(title, "   " + desc + ": " + destURL.substring(0, destURL.indexOf("?")) + "   ", progressValue);
               					}
           					}
            				
            				startProgressFrameAnimation(progressFrame);
            				progressFrameAlwaysOnTop(progressFrame, true);
            			}
                			
    					ResultInfo resultInfo = httpConnection.execute();
    					
    					if (enableProgressFrame){
    						if (progressFrame != null){
    							stopProgressFrameAnimation(progressFrame);
    						}
    					}
    					
    					if (resultInfo.isError()){
    						log.writeTrace(10, "Error en envio de datos: " + resultInfo.getMessage());
    						throw new Exception(resultInfo.getMessage());
    					}
    					
    					log.writeTrace(20, "Recurso enviado");
    				}
    				catch (Throwable t)
    				{
    					if (enableProgressFrame){
    						if (progressFrame != null){
    							stopProgressFrameAnimation(progressFrame);
    						}
    					}
    					log.writeTrace(10, "Error en el envio: " + t.getMessage());
    					throw (new Exception(t));
    				}
    			}
    			else
    			{
    				log.writeTrace(10, "Path de origen no v\u00e1lido");
    				throw (new Exception("INVALID INPUT PATH"));
    			}
    		}else{
    			log.writeTrace(10, "URL de destino no v\u00e1lida");
    			throw (new Exception("INVALID OUTPUT URL"));
    		}
    	}else{
    		log.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
    		throw (new Exception(Util.LOCAL_ACCESS_DENIED));
    	}
    }
    
    public String saveDataFromURL(String srcURL, String filePath, boolean enableProgressFrame, String progressTitle, int progressValue, boolean verifyHostname, String caCertsPath, String caCertsPassword) throws Exception
    {
    	log.writeTrace(20, "Obtenemos recurso de: " + srcURL);
    	
    	if (isAllowLocalAccessEnabled()){
    		PublicProgressFrame progressFrame = null;
    		
			if ((srcURL != null) && (srcURL != "")){
				if ((filePath != null) && !filePath.equals(""))
				{
					log.writeTrace(20, "Ruta de destino especificada");
					
					File folder = null;
					
		    		if (filePath.lastIndexOf("/") != -1){
		    			folder = new File(filePath.substring(0, filePath.lastIndexOf("/")));
		    		}else if (filePath.lastIndexOf("\\") != -1){
		    			folder = new File(filePath.substring(0, filePath.lastIndexOf("\\")).replaceAll("\\\\", "/"));
		    		}else{
		    			log.writeTrace(10, "Path de destino no válido");
		    			throw (new Exception("INVALID OUTPUT PATH"));
		    		}
		    		
					if (!folder.exists()){
						log.writeTrace(20, "Creando carpeta de destino");
						folder.mkdirs();
					}
				}
				else
				{
					log.writeTrace(20, "Ruta de destino no especificada, guardamos en temporal");
					
					//Si es nulo generamos un tmp
					File outputFile = File.createTempFile("temporalURL","txt");
					outputFile.deleteOnExit();
					filePath = outputFile.getAbsolutePath();
				}
				
				log.writeTrace(20, "Ruta de destino: " + filePath);
				
				try
				{
					HttpConnection httpConnection = new HttpConnection();
					HttpURLInfo httpURLInfo;
					
					httpURLInfo = new HttpURLInfo();
					httpURLInfo.setMethodType(new Integer(1));
					
					if (srcURL.indexOf("?") == -1){
						httpURLInfo.setUrl(srcURL);
					}else{
						log.writeTrace(20, "Parseando parametros");
						httpURLInfo.setUrl(srcURL.substring(0, srcURL.indexOf("?")));
						httpURLInfo.setParams(parseParams(srcURL.substring(srcURL.indexOf("?") + 1, srcURL.length())));
					}
					
                    //HTTPS
                    if (srcURL.startsWith("https://")){
                    	log.writeTrace(20, "Configurando conexion segura");
                        ArrayList handlers = new ArrayList();
                        VerifyHandlerValidityImpl validityHandler = new VerifyHandlerValidityImpl();
                        VerifyHandlerNeedAllChainTrustCAsImpl castHandler = new VerifyHandlerNeedAllChainTrustCAsImpl();
                        
                        KeyStore keyStore = ws63use.libs.com.quarenia.tbsconnection.ssl.Util.getKeyStore("JCEKS");
                        
                        if ((caCertsPath != null) && (!caCertsPath.equals(""))
                        		&& (caCertsPassword != null) && (!caCertsPassword.equals(""))){
                        	log.writeTrace(20, "Se ha proporcionado jks de ca certificates.");
                        	FileInputStream caCertsPathInputStream = new FileInputStream(caCertsPath);
                        	keyStore.load(caCertsPathInputStream, caCertsPassword.toCharArray());
                        	caCertsPathInputStream.close();
                        	log.writeTrace(20, "jks de ca certificates cargado.");
                        	
                            castHandler.setTrustCAs(keyStore);
                        }else{
                        	log.writeTrace(20, "No se ha proporcionado jks de ca certificates.");
                        	log.writeTrace(20, "Utilizamos cas del navegador.");
                        	
                            //Obtenemos las CAS del almacen para que sean utilizadas por el verificador de ca
                			String[][] certificados = getCertificates(false, new String[] {}, new String[] {}, new String[] {}, "CAS", false, "", "");
                			X509Certificate[] cas = new X509Certificate[certificados.length];
                			
                			for (int i = 0; i < certificados.length; i++){
                				StructureCertificates sc = keyStoreManager.getStructure(Integer.parseInt(certificados[i][0]));
                				cas[i] = sc.getCertificate();
                			}
                			
                			log.writeTrace(20, "Cas encontrada: " + cas.length);
                			
                			castHandler.setTrustCAs(cas);
                        }
                        
                        handlers.add(validityHandler);
                        handlers.add(castHandler);
                        
                        if (!verifyHostname){
                            HostnameTypeHandler hostnameHandler = new HostnameTypeHandler();
                            hostnameHandler.setTypeHostname(HostnameVerifier.ALLOW_ALL);
                            
                            handlers.add(hostnameHandler);
                        }
                        
                        httpConnection.setHandlers(handlers);
                    }
					
					httpURLInfo.setDestPath(filePath);
					httpConnection.setHttpURLInfo(httpURLInfo);
					
					if (enableProgressFrame){
						log.writeTrace(20, "Creando ventana de progreso");
       					
						if ((progressTitle != null) && (!"".equalsIgnoreCase(progressTitle)) && (!"undefined".equalsIgnoreCase(progressTitle))){
							progressFrame = createProgressFrame(progressTitle, "   " + progressTitle + "   ", progressValue, httpConnection);
						}else{
							String title = ThemeManager.getInstance().getMessage("SAVE_DATA_FROM_URL_TITLE");
       						String desc = ThemeManager.getInstance().getMessage("SAVE_DATA_FROM_URL_MESSAGE");
       						
           					if (srcURL.indexOf("?") == -1){
           						progressFrame = createProgressFrame(title, "   " + desc + ": " + srcURL + "   ", 0);
           					}else{
           						progressFrame = createProgressFrame(title, "   " + desc + ": " + srcURL.substring(0, srcURL.indexOf("?")) + "   ", 0);
           					}
						}
						
						startProgressFrameAnimation(progressFrame);
						progressFrameAlwaysOnTop(progressFrame, true);
					}
        			
					ResultInfo resultInfo = httpConnection.execute();
					
					if (enableProgressFrame){
						if (progressFrame != null){
							stopProgressFrameAnimation(progressFrame);
						}
					}
					
					if (resultInfo.isError()){
						log.writeTrace(10, "Error en la descarga: " + resultInfo.getMessage());
						throw new Exception(resultInfo.getMessage());
					}else{
						log.writeTrace(20, "Recurso obtenido");
					}
				}
				catch (Throwable t)
				{
					if (enableProgressFrame){
						if (progressFrame != null){
							stopProgressFrameAnimation(progressFrame);
						}
					}
					log.writeTrace(10, "Error en la descarga: " + t.getMessage());
					throw (new Exception(t));
				}
			}
			else
			{
				log.writeTrace(10, "URL de origen no válida");
				throw (new Exception("INVALID INPUT URL"));
			}
    	}else{
    		log.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
    		throw (new Exception(Util.LOCAL_ACCESS_DENIED));
    	}

		return filePath;
    }
    
    public ArrayList getCertChain(StructureCertificates structCertificate, String firma, WSSignInfo signInfo)
    {
        log.writeTrace(20, "Entrando en getCertChain");
        
        ArrayList certChainList = new ArrayList();
        java.security.cert.X509Certificate cert = null;

        try
        {
            CertificateFactory cf = CertificateFactory.getInstance("X509");

            cert  = (X509Certificate)cf.generateCertificate( new ByteArrayInputStream(structCertificate.getCertificate().getEncoded()) );

            java.security.cert.X509Certificate X509Cert = null;
            boolean findCaders = true;
            
            boolean isAddChainCert = false;
            
            //Añadimos la cadena de certificacion solicitada
        	if("2".equals(firma) || "1".equals(firma)) {
        		isAddChainCert = true;
        	}else {
        		if(signInfo instanceof WSCADESSignInfo || (signInfo instanceof WSXADESSignInfo)) {
        			isAddChainCert = true;
        		}else {
        			if(signInfo instanceof WSPDFSignInfo) {
        				if(((WSPDFSignInfo)signInfo).getTipo() == Integer.parseInt("9")) {
        					isAddChainCert = true;
        				}else {
        					isAddChainCert = false;
        				}
        			}else {
        				isAddChainCert = false;
        			}
        		}
        	}
            
            if(isAddChainCert) {
            	certChainList.add(cert);
            }
            
            if (firma != null && firma.equals("2"))
            {
	            do
	            {
	                boolean issuerFound = false;
	                for (int i = 0; i < keyStoreManager.structCertificate.size(); i++)
	                {
	                    structCertificate  = (StructureCertificates) keyStoreManager.structCertificate.elementAt(i);
	
	                    X509Cert  = (X509Certificate)cf.generateCertificate( new ByteArrayInputStream(structCertificate.getCertificate().getEncoded()) );
	                    
	                    if (cert.getIssuerDN().getName().equals(X509Cert.getSubjectDN().getName()))
	                    {
	                    	certChainList.add(X509Cert);
	                        cert = X509Cert;
	                        issuerFound = true;
	                        break;
	                    }
	                }
	
	                //Paramos al llegar a la raiz o si el emisor no esta en el almacen
	                if (!issuerFound || cert.getIssuerDN().getName().equals(cert.getSubjectDN().getName()))
	                {
	                    findCaders = false;
	                }
	                
	            } while (findCaders);
            }
        }
        catch (CertificateException ex)
        {
        	ex.printStackTrace();
        }

        return certChainList;
    }
    
    
    
    private static HashMap parseParams(String paramsString){
    	log.writeTrace(20, "Entrando en parseParams.");
    	
    	HashMap paramsHashMap = new HashMap();
    			
    	String[] params = paramsString.split("&");
    	
    	for (int i = 0; i < params.length; i++){
    		String[] parts = params[i].split("=");
    		
    		paramsHashMap.put(parts[0], parts[1]);
    		
    		log.writeTrace(20, "Añadido parametro " + parts[0]);
    	}
    	
    	log.writeTrace(20, "Saliendo de parseParams.");
    	
    	return paramsHashMap;
    }

    private static HashMap parseMultiParams(String paramsString){
    	log.writeTrace(20, "Entrando en parseMultiParams.");
    	
    	HashMap paramsHashMap = new HashMap();
    			
    	String[] params = paramsString.split("&");
    	
    	for (int i = 0; i < params.length; i++){
    		String[] parts = params[i].split("=");
    		
    		paramsHashMap.put(parts[0], new MultipartParamData(MultipartParamData.STRING_TYPE, parts[1]));
    		
    		log.writeTrace(20, "Añadido parametro " + parts[0]);
    	}
    	
    	log.writeTrace(20, "Saliendo de parseMultiParams.");
    	
    	return paramsHashMap;
    }
    
	public static boolean isGraphicProgressFrameEnabled() {
		return graphicProgressFrameEnabled;
	}

	public static void setGraphicProgressFrameEnabled(
			boolean graphicProgressFrameEnabled) {
		WebSignerCore.graphicProgressFrameEnabled = graphicProgressFrameEnabled;
	}

	public StructureCertificates getStructureCertificates(WSSignInfo signInfo) throws Exception {
		StructureCertificates structCertificate = null;
    	
    	//Obtenemos estructura de certificado
    	if ((signInfo.getIssuer() == null) || ("".equals(signInfo.getIssuer())) ||
    		(signInfo.getSerialNumber() == null) || ("".equals(signInfo.getSerialNumber()))){
    		//No tenemos el H y el SN entonces cogemos el posicional
    		int intCertSeleccionado = signInfo.getCertSeleccionado();
    		structCertificate = keyStoreManager.getStructure(intCertSeleccionado);
    	}else{
    		String nombreHCert = signInfo.getIssuer();
    		BigInteger sNCert = new BigInteger(signInfo.getSerialNumber(), 16);
    		structCertificate = keyStoreManager.getStructure(nombreHCert, sNCert);
    	}
    	
    	return structCertificate;
	}
	
	public String createTemFile(String fileName)throws Exception {
		String path = null;
		if (isAllowLocalAccessEnabled()){
			File f = File.createTempFile("tempData","tmp");
			path = f.getAbsolutePath();
			f.deleteOnExit();
		}else{
    		log.writeTrace(10, Util.LOCAL_ACCESS_DENIED);
    		throw (new Exception(Util.LOCAL_ACCESS_DENIED));
    	}
		return path;
	}
	
	//Extraer la codificacion del signInfo
	private static String resolveEncoding(WSSignInfo stub, String data) {
		String encoding = null;
		if (stub.getEncoding() != null && !"".equals(stub.getEncoding())) {
			encoding = Util.getEncoding(data, stub.getEncoding());
		}else {
			encoding = Util.getEncoding(data, "UTF-8");
		}
		return encoding;
	}
}
