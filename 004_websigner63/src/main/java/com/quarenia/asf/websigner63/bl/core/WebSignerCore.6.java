package com.quarenia.asf.websigner63.bl.core;

import com.quarenia.asf.websigner63.bl.cipher.binary.byblock.BinaryCipherByBlockManager;
import com.quarenia.asf.websigner63.bl.cipher.xml.byblock.XMLCipherByBlockManager;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7CipherInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLCipherInfo;
import com.quarenia.asf.websigner63.bl.util.common.ParamsChecker;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.CMSCipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.PKCS7CipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.xml.XMLCipherIface;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.jss.asn1.ASN1Util;
import com.quarenia.asf.websigner63.bl.util.jss.asn1.InvalidBERException;
import com.quarenia.asf.websigner63.bl.util.jss.asn1.OBJECT_IDENTIFIER;
import com.quarenia.asf.websigner63.bl.util.jss.pkcs7.ContentInfo;
import com.quarenia.asf.websigner63.bl.util.jss.pkcs7.EnvelopedData;
import com.quarenia.asf.websigner63.bl.util.jss.pkix.cert.Certificate;
import com.quarenia.asf.websigner63.bl.util.wskeystore.WSKeyStoreManager;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerUIServicesIface;
import java.io.File;
import java.security.DigestInputStream;
import java.security.Key;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Vector;
import ws63use.libs.com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;
import ws63use.libs.com.quarenia.tbsutil.logs.TBSException;
import ws63use.libs.com.quarenia.tbsutil.stream.FileInputStream;

public class WebSignerCore implements WebSignerServicesWithInfosIface{

	private static String b = null;
	private static boolean c = true;
	private int d;
	private boolean e = false;

	public static WSKeyStoreManager keyStoreManager;
	
	public PKCS7CipherIface t_p7CipherHelper;
	public CMSCipherIface t_cmsCipherHelper;
	public XMLCipherIface t_xmlCipherHelper;

	public static WebSignerUIServicesIface objWebSignerUIServicesImplementation;

	private final String i;
	private Thread l;
		
	/**
	 * Logs
	 */
	private static Log q = UtilLogs.getLog(WebSignerCore.class);

	/**
	 * Cifra los datos y guarda el resultado en un archivo.
	 * 
	 * @param  info datos del cifrado: certificados receptores, algoritmo,
	 * ruta del contenido a cifrar y ruta del archivo resultante
	 * 
	 * @return ruta del archivo donde se guardo el resultado del cifrado.
	 * 
	 * @throws Throwable Error general del sistema
	 */
	public String cipherFileByBlockByCertOneStep(WSCipherInfo info)
	throws Throwable{
		
		q.writeTrace(20,"Entrando a cipherFileByBlockByCertOneStep");
		
		if(isAllowLocalAccessEnabled()){
			
			AlgorithmID algorithmID = new AlgorithmID(info.getAlgoritmo());
			
			Vector vStructureCerts = new Vector();
			StructureCertificates[] oVector = null;

			// Carga de certificados para el cifrado
			q.writeTrace(20,"Certificados para cifrar: " + info.getArrayCerts().length);
			
			if (info.getArrayCerts() != null && info.getArrayCerts().length>0){
				for (int i = 0; i < info.getArrayCerts().length; i++) {
					q.writeTrace(30, "jsArrayCerts["+i+"]: " + info.getArrayCerts()[i]);
					if(info.getArrayCerts()[i] != null && !info.getArrayCerts()[i].equals("") && !info.getArrayCerts()[i].equals("null")){
						Certificate certPKIX = Util.decodificaCert(info.getArrayCerts()[i]);
						vStructureCerts.addElement(
								new StructureCertificates(Util.CertificateToX509(certPKIX), null, null)
						);
					}
				}
				oVector = new StructureCertificates[vStructureCerts.size()];
				
				q.writeTrace(30, "vStructureCerts.size(): "+vStructureCerts.size());
				
				for (int i = 0; i < vStructureCerts.size(); i++) {
					oVector[i]=(StructureCertificates) vStructureCerts.elementAt(i);
				}
				
				q.writeTrace(30, "Despues de vStructureCerts.copyInto(oVector);");
			}

			q.writeTrace(20, "Despu\u00e9s de cargar los certificados en structureCertificate");
			
			if(info.getPathOfDataToCipher() == null ||
					info.getPathOfDataToCipher().equalsIgnoreCase("undefined") ||
					info.getPathOfDataToCipher().trim().equalsIgnoreCase(""))
			{
				info.setPathOfDataToCipher(getPathFile("Choose document to cipher"));
			}
			if(info.getPathFileToReturn() == null ||
					info.getPathFileToReturn().equalsIgnoreCase("undefined") ||
					info.getPathFileToReturn().trim().equalsIgnoreCase(""))
			{
				info.setPathFileToReturn(getPathFile("Choose document to save ciphered document"));
			}

			File fileDataPathToCipher = new File(info.getPathOfDataToCipher());

			// crea el directorio destino del archivo cifrado
			(new File(info.getPathFileToReturn().substring(0, info.getPathFileToReturn().replaceAll("/", "\\\\").lastIndexOf("\\")))).mkdirs();
			
			File fileDataPathReturned = new File(info.getPathFileToReturn());
			algorithmID = AlgorithmID.getAlgOIDByName(info.getAlgoritmo());
			
			ParamsChecker.checkCipherParameter(info);
			
			if(info instanceof WSPKCS7CipherInfo || info instanceof WSCMSCipherInfo){
				
				BinaryCipherByBlockManager.cipher_data(
						this, 
						fileDataPathToCipher, 
						fileDataPathReturned, 
						oVector, 
						algorithmID, 
						info);
			}else if(info instanceof WSXMLCipherInfo){
				
				XMLCipherByBlockManager.cipher_data(
						this, 
						fileDataPathToCipher, 
						fileDataPathReturned, 
						oVector, 
						algorithmID,
						info);
			}
			q.writeTrace(20, "Saliendo de cipherFileByBlockByCertOneStep");
		}else{
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
		
		return info.getPathFileToReturn();
	}

	/**
	 * @param info datos del descifrado
	 * @return pathFileReturned
	 * @throws Throwable
	 */
	public String[] decryptFileByBlockOneStep(WSDecryptInfo info)
	throws Throwable{
		
		String[] pathFileReturned = null;
		
		q.writeTrace(20,"Entrando en decryptFileByBlockOneStep");
		
		if(isAllowLocalAccessEnabled()){

			ParamsChecker.checkDecryptParameter(info);
			
			try {
				if(info.getPathOfDataToDecrypt() == null ||
						info.getPathOfDataToDecrypt().equalsIgnoreCase("undefined") ||
						info.getPathOfDataToDecrypt().trim().equalsIgnoreCase(""))
				{
					info.setPathOfDataToDecrypt(getPathFile("Choose document to decrypt"));
				}
				
				if(info.getPathFileToReturn() == null ||
						info.getPathFileToReturn().equalsIgnoreCase("undefined") ||
						info.getPathFileToReturn().trim().equalsIgnoreCase(""))
				{
					info.setPathFileToReturn(getPathFile("Choose document to save decrypted document"));
				}
				
				q.writeTrace(20,"Intentamos hacer el descifrado Binario.");

				pathFileReturned = BinaryCipherByBlockManager.decryptDataLevelBinary(info);
					
			} catch (Throwable error) {

				q.writeTrace(20,"Intentamos hacer el descifrado XMLEnc.");

				pathFileReturned = XMLCipherByBlockManager.decryptDataLevelXMLEnc(this, info);
			}
			
		}else{
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
		
		return pathFileReturned;
	}

	/**
	 * Compone el IV y el codigo cifrado en un solo arreglo.
	 * 
	 * @param  bAbyteIV bytes del IV
	 * @param  bAcipherData bytes del codigo cifrado
	 * 
	 * @return composedArray arreglo de byte compuesto por IV y codigo cifrado
	 */
	public byte[] composeIvAndCipherData(byte[] bAbyteIV, byte[] bAcipherData){
		byte[] composedArray = new byte[bAbyteIV.length + bAcipherData.length] ;
		System.arraycopy(bAbyteIV, 0, composedArray, 0, bAbyteIV.length) ;
		System.arraycopy(bAcipherData, 0, composedArray, bAbyteIV.length, bAcipherData.length) ;
		return composedArray;
	}

	
	/**
	 * Cifra la llave simetrica con la llave publica que esta en el certificado
	 * 
	 * @return cipheredKey arreglo de byte con la llave simetrica cifrada con la llave publica del certificado
	 * @throws Throwable
	 */
	public byte[] encryptAsymmetric(X509Certificate oX509Cert, Key oKeySymm) throws Throwable
	{
		return keyStoreManager.wrapKey(oX509Cert, oKeySymm);
	}
	

	/**
	 * Cifra el contenido que recibe con la llave simetrica
	 * 
	 * @return cipheredContent arreglo de byte con el contenido cifrado
	 * @throws Exception
	 */
	public byte[] encryptSymmetric(byte[] bAabyteContent, AlgorithmID oCipherMode, Key oKeySymm, byte[] bAabyteIV) throws Exception {
		q.writeTrace(20,"Entering in encryptSymmetric, OID: "+oCipherMode.objectID);
		return keyStoreManager.encrypt(bAabyteContent, oCipherMode, oKeySymm, bAabyteIV);
	}

	/**
	 * @param info datos del descifrado
	 * @return los dos ultimos valores devueltos por el descifrado
	 * @throws Exception
	 * @throws Throwable
	 */
	public String[] decryptForm(WSDecryptInfo info)
	throws Exception, Throwable
	{
		q.writeTrace(20,"Entering decryptForm()");
		Vector returnValues;
		
		if(info.getData()==null || info.getData().equals("")){
			throw new Exception(Util.NULL_DATA_TO_DECRYPT);
		}

		String[] returnPathValues = new String[2];

		returnValues = a(info);

		if(returnValues.size() > 2){
			int vectorsize = returnValues.size() - 2;
			for(int j=0; j<vectorsize; j++){
				returnValues.removeElementAt(0);
			}
		}

		returnValues.copyInto(returnPathValues);

		return returnPathValues;
	}
	
	/**
	 * @param info datos del descifrado
	 * @return valores devueltos por el descifrado, con el segundo codificado en BASE64
	 * @throws Exception
	 * @throws Throwable
	 */
	public String[] decryptFile(WSDecryptInfo info)
	throws Exception, Throwable
	{
		q.writeTrace(20,"Entering decryptFile()");
		
		if(info.getData()==null || info.getData().equals("")){
			throw new Exception(Util.NULL_DATA_TO_DECRYPT);
		}

		String[] returnPathValues = new String[2];
		a(info).copyInto(returnPathValues);

		returnPathValues[1] = Util.encode64(returnPathValues[1].getBytes(Util.checkEncoding(info.getEncoding())));
		
		return returnPathValues;
	}
	
	/**
	 * Descifra los datos probando PKCS7, CMS y, si falla, XMLEnc.
	 * 
	 * @param info datos del descifrado
	 * @return Vector con el resultado; ante formato incorrecto o error: "-12" y ""
	 * @throws Throwable
	 */
	private Vector a(WSDecryptInfo info)
	throws Throwable
	{
		q.writeTrace(20,"Entrando en decryptData");
		ParamsChecker.checkDecryptParameter(info);
		
		Vector retorno = new Vector();

		try {
			ContentInfo ciPKCS7 = null;
			try{
				byte[] bAencodedData = info.getDataBytes();
				ciPKCS7 = (ContentInfo) ASN1Util.decode(com.quarenia.asf.websigner63.bl.util.jss.pkcs7.ContentInfo.getTemplate(), bAencodedData);
				// OID de EnvelopedData
				if (ciPKCS7 != null	&& ciPKCS7.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.3"))) {
					
					try{
						EnvelopedData envDatos = (EnvelopedData) ciPKCS7.getInterpretedContent();
						q.writeTrace(30,"Es un documento pkcs7");
						retorno = t_p7CipherHelper.decryptDataLevelPKCS7(info, envDatos);
					}catch (Throwable e) {
						try {
							com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.ContentInfo ciCMS = (com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.ContentInfo) 
								ASN1Util.decode(com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.ContentInfo.getTemplate(), bAencodedData);
							if (ciCMS != null	&& ciCMS.getContentType().equals(new OBJECT_IDENTIFIER("1.2.840.113549.1.7.3"))) {
								
									com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.EnvelopedData envelopedData = 
											(com.quarenia.asf.websigner63.bl.util.jss.pkix.cms.EnvelopedData)ciCMS.getInterpretedContent();
									retorno = t_cmsCipherHelper.decryptDataLevelCMS(info, envelopedData);
									q.writeTrace(30,"Es un documento CMS");
								
							}else{
								q.writeTrace(10,"El tipo de objeto a verficar no es un EnvelopedData.");
								
								q.writeTrace(10,"" + "Formato del documento incorrecto");

								retorno = new Vector();
								retorno.addElement(new Integer(-12).toString());
								retorno.addElement(new String(""));
							}
							
						} catch (InvalidBERException ex) {
							
							q.writeTrace(10,"" + "Formato del documento incorrecto");

							retorno = new Vector();
							retorno.addElement(new Integer(-12).toString());
							retorno.addElement(new String(""));						}
							
					}
				}else{
					q.writeTrace(20,"El tipo de objeto a verficar no es un EnvelopedData.");
					
					retorno = new Vector();
					retorno.addElement(new Integer(-12).toString());
					retorno.addElement(new String(""));
				}
				
			}catch (Throwable e) {
				q.writeTrace(10,"Intentamos hacer el descifrado XMLEnc.");
				
				retorno = t_xmlCipherHelper.decryptDataLevelXMLEnc(info, info.getDataBytes());

			}
				
		} catch (Throwable e) {
			q.writeTrace(10,"Excepcion");
			
			q.writeTrace(10,"" + TBSException.getStackTrace(e));

			retorno.addElement(new Integer(-12).toString());
			retorno.addElement(new String(""));
			return retorno;
		}
		return retorno;
	}

	/**
	 * @throws Throwable 
	 */
	public byte[] decrytpData(StructureCertificates certificado, AlgorithmID oCipherMode, byte[] bAEnvelopedKey, byte[] bAaIV, PrivateKey oPrivKey, byte[] bAcipherData) throws Throwable {
		return keyStoreManager.decrypt(certificado, oCipherMode, bAEnvelopedKey, bAaIV, oPrivKey, bAcipherData);
	};


	/**
	 * @param sData
	 * @param sHashAlgorithm
	 * @param sEncoding
	 * @param sOutputFormat "B64" para BASE64, otro valor para hexadecimal
	 * @return resumen de los datos, o null si hubo error
	 */
	public String hashText(String sData, String sHashAlgorithm, String sEncoding, String sOutputFormat) {
		q.writeTrace(20,"Entrando en hashText(final String sData, final String sHashAlgorithm, final String sEncoding)");
		q.writeTrace(20,"sData = " + sData);
		q.writeTrace(20,"sHashAlgorithm = " + sHashAlgorithm);
		if(sEncoding==null){
			q.writeTrace(20,"sEncoding = null");
		}else{
			q.writeTrace(20,"sEncoding = " + sEncoding);
		}
		
		String retorno = null;

		try {
			byte[] bAPayLoadToHash = sData.getBytes(Util.checkEncoding(sEncoding)); 
			AlgorithmID hashAlg = AlgorithmID.getAlgOIDByName(sHashAlgorithm);
			MessageDigest md = hashAlg.getMessageDigestInstance();
			
			byte [] digest = md.digest(bAPayLoadToHash); //msgDigest in Byte
			
			if(sOutputFormat.equalsIgnoreCase("B64")){
				retorno = Util.encode64(digest);
			}else{
				retorno = Util.toHexadecimal(digest);
			}
			
		} catch (Throwable e) {
			q.writeTrace(10,"Error durante el resumen de los datos: " + e.getMessage());
			q.writeTrace(10,TBSException.getStackTrace(e));
		}

		q.writeTrace(20,"Saliendo de hashText(final String sData, final String sHashAlgorithm, final String sEncoding)");
		return retorno;

	}
	
	public String hashDocument(String sHashAlgorithm, final String sPathDocument, String sOutputFormat) throws Throwable {
		q.writeTrace(20,"Entrando en hashDocument(final String sHashAlgorithm, final String sPathDocument)");
		q.writeTrace(20,"sHashAlgorithm = " + sHashAlgorithm);
		String retorno = null;
		if(isAllowLocalAccessEnabled()){
			if(sPathDocument==null){
				q.writeTrace(20,"sPathDocument = null");
			}else{
				q.writeTrace(20,"sPathDocument = " + sPathDocument);
			}


			try {
				byte[] bAPayLoadToHash;
				if(sPathDocument!=null && !sPathDocument.equalsIgnoreCase("undefined") && !sPathDocument.trim().equalsIgnoreCase("")){
					bAPayLoadToHash = e(sPathDocument);
				}else{
					bAPayLoadToHash = this.c(null);
				}
				
				AlgorithmID hashAlg = AlgorithmID.getAlgOIDByName(sHashAlgorithm);
				MessageDigest md = hashAlg.getMessageDigestInstance();
				byte [] digest = md.digest(bAPayLoadToHash); //msgDigest in Byte
				if(sOutputFormat.equalsIgnoreCase("B64")){
					retorno = Util.encode64(digest);
				}else{
					retorno = Util.toHexadecimal(digest);
				}
			} catch (Throwable e) {
				q.writeTrace(10,"Error durante el resumen de los datos: " + e.getMessage());
				q.writeTrace(10,TBSException.getStackTrace(e));
				throw e;
			}

			q.writeTrace(20,"Saliendo de hashDocument(final String sHashAlgorithm, final String sPathDocument)");
		}else{
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
		return retorno;
	}
	
	public String hashDocumentIS(String sHashAlgorithm, String sPathDocument, String sOutputFormat) throws Throwable {
		q.writeTrace(20,"Entrando en hashDocumentIS(final String sHashAlgorithm, final String sPathDocument)");
		String retorno = null;
		if(isAllowLocalAccessEnabled()){
			q.writeTrace(20,"sHashAlgorithm = " + sHashAlgorithm);
			if(sPathDocument==null){
				q.writeTrace(20,"sPathDocument = null");
			}else{
				q.writeTrace(20,"sPathDocument = " + sPathDocument);
			}

			if(sPathDocument==null || sPathDocument.equalsIgnoreCase("undefined")){
				sPathDocument = getPathFile(null);// obtiene el archivo a procesar
			}

			try {
				AlgorithmID hashAlg = AlgorithmID.getAlgOIDByName(sHashAlgorithm);
				MessageDigest md = hashAlg.getMessageDigestInstance();
				//DigestInputStream to handle hashing, no matter which hash algorithm is used.
				DigestInputStream is = new DigestInputStream(new FileInputStream(sPathDocument), md); 
	
				byte[] buf =new byte[8192];
				while(-1!=is.read(buf));
				byte [] digest = md.digest(); //msgDigest in Byte
				
				if(sOutputFormat.equalsIgnoreCase("B64")){
					retorno = Util.encode64(digest);
				}else{
					retorno = Util.toHexadecimal(digest);
				}
			} catch (Throwable e) {
				q.writeTrace(10,"Error cargando o realizando hash del archivo: " + e.getMessage());
				q.writeTrace(10,TBSException.getStackTrace(e));
			}

			q.writeTrace(20,"Saliendo de hashDocumentIS(final String sHashAlgorithm, final String sPathDocument)");
		}else{
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
		return retorno;
	}

	/**
	 * Obtiene el archivo (BASE 64) que quiere procesar el usuario
	 * 
	 * @return contenido en BASE64 del archivo que selecciono el usuario
	 * @throws Exception
	 */
	public String getFile()
	throws Exception {
		if(isAllowLocalAccessEnabled()){
			String sPathDocument = null;
			sPathDocument = b(sPathDocument);
			return sPathDocument;
		}else{
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
	}
	
	/**
	 * @param path no se usa; el archivo se elige al leerlo
	 * @return String con datos en BASE64
	 * @throws Exception
	 */
	private String b(String path)
	throws Exception {
		q.writeTrace(20,"Entrando en getFilePrivate()");
		
		String retorno = null;

		if(isAllowLocalAccessEnabled()){
			byte[] bAfile = d(null);
			
			if(bAfile!=null){
				retorno = Util.encode64(bAfile);
			}
			q.writeTrace(20,"Saliendo de getFilePrivate()");
			return retorno;
		}else{
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
	}
	
	/**
	 * @param path ruta del archivo
	 * @return bytes del archivo
	 * @throws Exception
	 */
	private byte[] c(String path) throws Exception {
		q.writeTrace(20,"Entrando en getFileRaw()");
		byte[] bAfile = null;

		if(isAllowLocalAccessEnabled()){
			bAfile = d(path);
			q.writeTrace(20,"Saliendo de getFileRaw()");
			return bAfile;
		}else{
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
	}
	
	/**
	 * @return String = Tamaño del archivo en bytes
	 * @throws Exception
	 */
	public String getFileSizeByPath(String sPathDocument) 
	throws Exception{
		if(isAllowLocalAccessEnabled()){
			long filesize = 0;
			
			try {
				if(sPathDocument!=null && !sPathDocument.equals("")){
					File f =  new File(sPathDocument);
					filesize = f.length();			
				}
			} catch (Throwable e) {
				q.writeTrace(10,"Error cargando archivo: " + e.getMessage());
				q.writeTrace(10,TBSException.getStackTrace(e));
			}
			
			return Long.toString(filesize);
		}else{
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
	}

	/**
	 * Obtiene el path del archivo
	 * 
	 * @return path archivo
	 * @throws Exception
	 */
	public String getFilePath()
	throws Exception {
		if(isAllowLocalAccessEnabled()){
			String sPathDocument = getPathFile("Choose a file ...");
			return sPathDocument;
		}else{
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}
	}
	
	/**
	 * @param arg (titulo para la ventana dependiendo de la aplicacion que este haciendo uso)
	 * @return strNameFile = path del archivo seleccionado 
	 * @throws Exception
	 */
	public String getPathFile(String arg)
	throws Exception {
		q.writeTrace(20,"Entrando en getPathFile()");
		
		if(isAllowLocalAccessEnabled()){
			String sPathDocument = null;
			try {
				sPathDocument = objWebSignerUIServicesImplementation.getPathFile(arg,null,0);
			} catch (Exception e) {
				q.writeTrace(10,""+TBSException.getStackTrace(e));
			}
			q.writeTrace(20,"Saliendo de getPathFile()");
			return sPathDocument;
		}else{
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception(Util.LOCAL_ACCESS_DENIED);
		}

	}
}
