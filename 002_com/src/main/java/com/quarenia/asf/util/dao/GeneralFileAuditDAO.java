package com.quarenia.asf.util.dao;

import garravik.NameContainsFilter;
import garravik.StringComparator;

import com.quarenia.asf.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.SecretKeySpec;

import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.Date;
import jfactory.util.JFactoryException;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

/**
 * Clase DAO de almacenamiento de auditoría general.
 * <br/><br/>
 * Los datos necesarios para la auditoría se guardan en un fichero.
 * <br/><br/>
 * Las propiedades se extraerán del recurso
 * /propertyFiles/GeneralFileAuditDAO.properties
 */
public class GeneralFileAuditDAO implements GeneralAuditDAO {
	
	/**
	 * File path
	 */
	private static final String propertiesPath =
		"/propertyFiles/GeneralFileAuditDAO.properties";
	
	/**
	 * Key constants
	 */
	private static final String auditFilePathKey =
		"com.quarenia.asf.generalAuditDAO.auditFilePath";
	private static final String auditFileMaxLengthKey =
		"com.quarenia.asf.generalAuditDAO.auditFileMaxLength";
	private static final String keyFilePathKey =
		"com.quarenia.asf.generalAuditDAO.keyFilePath";
	private static final String nameHashAlgorithmKey =
		"com.quarenia.asf.generalAuditDAO.nameHashAlgorithm";
	private static final String nameEncryptAlgorithmKey =
		"com.quarenia.asf.generalAuditDAO.nameEncryptAlgorithm";
	private static final String modeEncryptAlgorithmKey =
		"com.quarenia.asf.generalAuditDAO.modeEncryptAlgorithm";
	private static final String paddingEncryptAlgorithmKey =
		"com.quarenia.asf.generalAuditDAO.paddingEncryptAlgorithm";
	
	/**
	 * Variables for static constructor
	 */
	private static Configuration properties;
	private static Log log;
	private static String auditFilePath;
	private static String auditFileBaseName;
	private static String auditFileDir;
	private static int auditFileMaxKbytes;
	private static String keyFilePath;
	private static String hashAlgorithm;
	private static String nameEncryptAlgorithm;
	private static String modeEncryptAlgorithm;
	private static String paddingEncryptAlgorithm;
	private static String todayDate;
	private static String currentFilePath;
	private static String encryptionTransform;
	private static String currentId;
	private static String previousHmac; //BASE64 y null si no hay uno previo (existen ya o no el fichero al momento de entrar en la llamada)
	private static int fileIndex;
	private static float currentFileSizeKb;
	private static final String lineSeparator = "\r\n";
	/**
	 * Flujo abierto al fichero de auditoría actual; null si aún no se ha abierto.
	 */
	private static FileOutputStream currentOutput;
	private static Mac mac;

	/**
	 * Carga de propiedades e inicialización del Mac con la clave del fichero de password
	 */
	static {
		log = Util.getLog();
		log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
			"Entrando al constructor static de GeneralFileAuditDAO");
		try {
			//Load values
			properties = new Configuration();
			InputStream propertiesStream = properties.getClass().getResourceAsStream(propertiesPath);
			properties.load(propertiesStream);
			auditFilePath = properties.getString(auditFilePathKey, null);
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
					"Fichero de auditoria con path y extension: "+auditFilePath);
			auditFileBaseName = baseNameWithoutExtension(auditFilePath);
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
					"Fichero de auditoria sin path ni extension: "+auditFileBaseName);
			auditFileDir = directoryOf(auditFilePath);
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
					"Path del fichero de auditoria: "+auditFileDir);
			auditFileMaxKbytes = properties.getInt(auditFileMaxLengthKey, 51200);		// 50MB
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
			"Tama\u00f1o maximo del fichero de auditoria: "+auditFileMaxKbytes+"Kbytes");
			keyFilePath = properties.getString(keyFilePathKey, null);
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
			"Fichero de password: "+keyFilePath);
			hashAlgorithm = properties.getString(nameHashAlgorithmKey,
				null);
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
					"Algoritmo de hash: "+hashAlgorithm);
			nameEncryptAlgorithm = properties.getString(
				nameEncryptAlgorithmKey, null);
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
				"Nombre algoritmo de encriptacion: "+nameEncryptAlgorithm);
			modeEncryptAlgorithm = properties.getString(
				modeEncryptAlgorithmKey, null);
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
				"Modo algoritmo de encriptacion: "+modeEncryptAlgorithm);
			paddingEncryptAlgorithm = properties.getString(
				paddingEncryptAlgorithmKey, null);
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
				"Relleno algoritmo de encriptacion: "+paddingEncryptAlgorithm);
			todayDate = (new Date()).toString("yyyyMMdd");
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
				"Fecha de hoy: "+todayDate);
			
			//Parámetro para la encriptación
			encryptionTransform = nameEncryptAlgorithm;
			if(modeEncryptAlgorithm!=null && !modeEncryptAlgorithm.equalsIgnoreCase("")){
				encryptionTransform += "/"+modeEncryptAlgorithm;
				if(paddingEncryptAlgorithm!=null && !paddingEncryptAlgorithm.equalsIgnoreCase("")){
					encryptionTransform += "/"+paddingEncryptAlgorithm;
				}
			}
			
			//Mac
			mac = Mac.getInstance(hashAlgorithm);
			log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
				"Obtenida instancia de Mac para el algoritmo de hash: "+hashAlgorithm);
			//Secretkey
			File file = new File(keyFilePath);
			byte[] data = new byte[(int)file.length()];
			FileInputStream inputKeyFile = new FileInputStream(file);
		    inputKeyFile.read(data);
		    inputKeyFile.close();
		    
		    if(nameEncryptAlgorithm.equalsIgnoreCase("DESede") ||
		       nameEncryptAlgorithm.equalsIgnoreCase("3DES")){
		    	// Only the first 24 bytes of the key file are used to build the DESede key.
		    	byte[] data24 = new byte[24];
		    	for(int i=0; i<data.length && i<24; i++){
		    		data24[i] = data[i];
		    	}
		    	ProviderInfoSet pis = Util.loadProviders(properties, "com.quarenia.asf.generalAuditDAO.provider");
		    	DESedeKeySpec des = new DESedeKeySpec(data24);
		    	SecretKeyFactory skf = (SecretKeyFactory)com.quarenia.tbscrypto.crypto.asn1.util.Util.getInstance(Class.forName("javax.crypto.SecretKeyFactory"), "DESede", pis);
		    	SecretKey sk = skf.generateSecret(des);
		    	mac.init(sk);
		    	log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
		    		"Inicializada instancia de Mac para el algoritmo de encriptación: DESede");
		    }
		    else{
		    	// For other algorithms, the raw key file bytes are used as the key under the
		    	// transform name.
		    	SecretKeySpec sk = new SecretKeySpec(data, encryptionTransform);
				mac.init(sk);
				log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
					"Inicializada instancia de Mac para el algoritmo de encriptación: "+encryptionTransform);
		    }
			
			currentOutput = null;
		} catch(Throwable auditoriaGeneralE) {
			log.writeTrace(10, "GeneralFileAuditDAO", "constructor static",
				"Se ha producido algun error en la inicializacion: "+auditoriaGeneralE.getMessage()+JFactoryException.getStackTrace(auditoriaGeneralE));
		}
		log.writeTrace(20, "GeneralFileAuditDAO", "constructor static",
			"Saliendo del constructor static de GeneralFileAuditDAO");
	}
	
	/**
	 * Audita los parametros de entrada...
	 * 
	 * @param aobjObjectParams parametros de entrada al webservice
	 */
	public synchronized void auditIN(Object[] aobjObjectParams) {
		try{
			// This is called before the entry is built, so it still runs if building or writing
			// fails.
			GeneralAuditDAOFactory.DeleteThreadNameAndIP();
			
			StringBuffer auditoria = new StringBuffer();
			appendSessionHeader(aobjObjectParams, auditoria);
			prepareFileAndAppendId(auditoria);
			writeAuditEntry(auditoria);
		} catch (Throwable auditoriaGeneralE) {
			log.writeTrace(10, "GeneralFileAuditDAO", "auditIN(Object[] aobjObjectParams)",
				"Se ha producido algun error en la creacion de la auditoria: "+auditoriaGeneralE.getMessage()+JFactoryException.getStackTrace(auditoriaGeneralE));
		}
	}
	
	/**
	 * Audita los parametros de salida...
	 * 
	 * @param aobjObjectParams
	 */
	public synchronized void auditOUT(Object[] aobjObjectParams) {
		try{
			StringBuffer auditoria = new StringBuffer();
			appendSessionHeader(aobjObjectParams, auditoria);
			prepareFileAndAppendId(auditoria);
			writeAuditEntry(auditoria);
		} catch (Throwable auditoriaGeneralE) {
			log.writeTrace(10, "GeneralFileAuditDAO", "auditOUT(Object[] aobjObjectParams)",
				"Se ha producido algun error en la creacion de la auditoria: "+auditoriaGeneralE.getMessage()+JFactoryException.getStackTrace(auditoriaGeneralE));
		}
	}
	
	@SuppressWarnings("deprecation")
	private void appendSessionHeader(Object[] aobjObjectParams, StringBuffer auditoria) throws Exception{
		//Head of session log for each call
		auditoria.append("<session>");
		auditoria.append(lineSeparator);
		
		auditoria.append("<currentdate>");
		auditoria.append(lineSeparator);
		auditoria.append(currentTimeString());
		auditoria.append(lineSeparator);
		auditoria.append("</currentdate>");
		auditoria.append(lineSeparator);
		 
    	auditoria.append("<webservice>");
    	auditoria.append(lineSeparator);
    	// Frame 0 is this method and frame 1 is auditIN or auditOUT, so frame 2 is their caller.
    	// Adding another call layer in between would record the wrong method.
    	StackTraceElement nombreWebServiceCompleto = new Throwable().getStackTrace()[2];
		auditoria.append(nombreWebServiceCompleto.getClassName());
		auditoria.append(".");
		auditoria.append(nombreWebServiceCompleto.getMethodName());
		auditoria.append(lineSeparator);
		auditoria.append("</webservice>");
		auditoria.append(lineSeparator);
		
		if (aobjObjectParams != null && aobjObjectParams.length>0) {
			for (int i=0; i<aobjObjectParams.length; i++){
				auditoria.append("<parametro"+i+">");
				auditoria.append(lineSeparator);
				if(aobjObjectParams[i]!=null)
					auditoria.append(escapeXmlText(aobjObjectParams[i].toString())); /////// CUIDADO CON LOS ARRAYS!!!
				else
					auditoria.append("null");
				
				auditoria.append(lineSeparator);
				auditoria.append("</parametro"+i+">");
				auditoria.append(lineSeparator);
			}
		}
		
		auditoria.append("<Id>");
		auditoria.append(lineSeparator);
	}
	
	/**
	 * Escapes only &, < and >, which is enough for element text. The caller must not pass null.
	 */
	private static String escapeXmlText(String text){
		StringBuffer escaped = new StringBuffer(text.length());
		for (int i=0; i<text.length(); i++){
			char c = text.charAt(i);
			if (c=='&')
				escaped.append("&amp;");
			else if (c=='<')
				escaped.append("&lt;");
			else if (c=='>')
				escaped.append("&gt;");
			else
				escaped.append(c);
		}
		return escaped.toString();
	}
	
	/**
	 * Picks the target file and the next id, rolling over on a date change or when the size limit
	 * is reached.
	 */
	private void prepareFileAndAppendId(StringBuffer auditoria) throws Exception{
		String date = (new Date()).toString("yyyyMMdd");
		if(!todayDate.equalsIgnoreCase(date)){
			//Ha cambiado la fecha
			if(currentOutput!=null){
				currentOutput.close();
				currentOutput = null;
			}
			todayDate = (new Date()).toString("yyyyMMdd");
			log.writeTrace(20, "GeneralFileAuditDAO", "writeId", "Ha cambiado la fecha del sistema, "+
			"nueva fecha: "+todayDate);
		}
		
		if(currentOutput==null){
			//El ficheroo no existe y hay que calcularlo o existe y tenemos que recoger el id y el lastHmac
			String lastFileName = findLatestFile(auditFileDir, auditFileBaseName+todayDate);
			if(lastFileName!=null){
				File lastFile = new File(auditFileDir+lastFileName);
				ArrayList<byte[]> idAndHmac = readLastIdAndHmac(lastFile);
				currentId = new String(idAndHmac.get(0));
				// Ids continue across restarts and files of the same day. For example, a last id
				// of "0000000041" gives "0000000042".
				currentId = zeroPadId(Integer.valueOf(currentId).intValue()+1);
				//Como lastFileName es de la misma fecha que la actual, si no está completo, cogiendo el último encontramos el último
				//índice
				fileIndex = lastFileIndex(lastFileName, auditFilePath);
				// The size is truncated to whole kilobytes.
				int lastFileSize = (int)lastFile.length()/1024;
				// The last file is full, so a new file starts a new chain with no previous HMAC.
				if(lastFileSize>=auditFileMaxKbytes){
					//Ya existe uno completo por tanto hay que calcular un nuevo fichero
					previousHmac = null;
					fileIndex++;
					currentFileSizeKb = 0;
				}
				else{
					//El existente no tiene tama&ntilde;o suficiente
					previousHmac = new String(idAndHmac.get(1));
					currentFileSizeKb = lastFileSize;
				}
			}
			else{
				//No existe un fichero de la misma fecha
				currentId = zeroPadId(1);
				previousHmac = null;
				fileIndex = 1;
				currentFileSizeKb = 0;
			}
			//Calcular el nombre completo del fichero
			currentFilePath = auditFileDir+auditFileBaseName+todayDate+"-"+
				zeroPadId(fileIndex)+auditFilePath.substring(auditFilePath.length()-4);
		}
		else{
			//El fichero ya existe
			currentId = zeroPadId(Integer.valueOf(currentId).intValue()+1);
			// The size is checked before writing, so a file can exceed the limit by one entry.
			if(currentFileSizeKb>=auditFileMaxKbytes){
				//Se ha pasado al siguiente archivo
				if(currentOutput!=null){
					currentOutput.close();
					currentOutput = null;
				}
				previousHmac = null;
				fileIndex = lastFileIndex(currentFilePath, auditFilePath);
				fileIndex++;
				currentFileSizeKb = 0;
				currentFilePath = auditFileDir+auditFileBaseName+todayDate+"-"+
				  zeroPadId(fileIndex)+auditFilePath.substring(auditFilePath.length()-4);
			}
		}
		
		//Id
		auditoria.append(currentId);
		auditoria.append(lineSeparator);

		//Close id section
		auditoria.append("</Id>");
		auditoria.append(lineSeparator);
		
		//HMAC section
		auditoria.append("<HMAC>");
		auditoria.append(lineSeparator);
	}
	
	/**
	 * Escribe en el fichero actual. Si no hay hmac anterior, el hmac se calcula solo
	 * sobre la entrada actual; si lo hay, se encadena con él.
	 * 
	 * @param auditoria
	 * @throws Exception
	 */
	private void writeAuditEntry(StringBuffer auditoria) throws Exception{
		
		byte[] firstPartAudit = auditoria.toString().getBytes();
		String secondPartAudit =
			lineSeparator+"</HMAC>"+lineSeparator+
			"</session>"+lineSeparator;
		
		//HMAC
		byte[] hmac = null;
		if(previousHmac==null)
			hmac = mac.doFinal(firstPartAudit);
		else{
			// mac.doFinal also resets the Mac, so each entry starts from a clean state.
			hmac = mac.doFinal((previousHmac+secondPartAudit+auditoria.toString()).getBytes());
		}
		previousHmac = BASE64Encoder.encode(hmac);
		// The file is opened in append mode, so a resumed file keeps its earlier entries.
		if(currentOutput==null)
			currentOutput = new FileOutputStream(currentFilePath, true);
		
			currentOutput.write(firstPartAudit);
			currentOutput.write(previousHmac.getBytes());
			currentOutput.write(secondPartAudit.getBytes());
		
			// Running size in kilobytes that drives rollover. The bytes use the platform default
			// charset, the same one the MAC was computed over.
			currentFileSizeKb += (firstPartAudit.length+previousHmac.getBytes().length+secondPartAudit.getBytes().length)/1024.0;
	}
	
	/**
	 * Devuelve el último Id y el último Hmac de un fichero.
	 * 
	 * @param file
	 * @return Devuelve en el elemento 0 una cadena con el ID y en elemento 1 BASE64 con el HMAC
	 * @throws Exception
	 */
	private static ArrayList<byte[]> readLastIdAndHmac(File file) throws Exception{
		ArrayList<byte[]> idAndHmac = new ArrayList<byte[]>();
		byte[] id = new byte[10];
		byte[] previousHMac = null;
		FileInputStream openedFIS = new FileInputStream(file);
		if(hashAlgorithm.equalsIgnoreCase("HmacSHA1")){
			previousHMac = new byte[28];
			openedFIS.skip(file.length()-(66+(6*lineSeparator.getBytes().length)));
		}
		else{
			previousHMac = new byte[24];
			openedFIS.skip(file.length()-(62+(6*lineSeparator.getBytes().length)));
		}
		//Leer id
		openedFIS.read(id);
		//Saltar separadores, </Id> y <HMAC>
		openedFIS.skip(11+(3*lineSeparator.getBytes().length));
		//Leer HMAC
		openedFIS.read(previousHMac);
		openedFIS.close();
		idAndHmac.add(id);
		idAndHmac.add(previousHMac);
		return idAndHmac;
	}
	
	/**
	 * Pads to 10 digits, for example 42 -> "0000000042". The largest int has 10 digits, so
	 * non-negative ids always come out 10 characters long, which readLastIdAndHmac relies on.
	 */
	private String zeroPadId(int id){
		String returnValue = String.valueOf(id);
		
		if (returnValue.length()==1){
			returnValue = "000000000"+returnValue;
		}
		else if (returnValue.length()==2){
			returnValue = "00000000"+returnValue;
		}
		else if (returnValue.length()==3){
			returnValue = "0000000"+returnValue;
		}
		else if (returnValue.length()==4){
			returnValue = "000000"+returnValue;
		}
		else if (returnValue.length()==5){
			returnValue = "00000"+returnValue;
		}
		else if (returnValue.length()==6){
			returnValue = "0000"+returnValue;
		}
		else if (returnValue.length()==7){
			returnValue = "000"+returnValue;
		}
		else if (returnValue.length()==8){
			returnValue = "00"+returnValue;
		}
		else if (returnValue.length()==9){
			returnValue = "0"+returnValue;
		}

		return returnValue;

	}
	
	/**
	 * Local time as HH:mm:ss. The date appears only in the file name.
	 */
	private String currentTimeString(){
		Calendar timeNow = Calendar.getInstance();
		
		String dates = null;
		String hours = String.valueOf(timeNow.get(Calendar.HOUR_OF_DAY));
		String minutes = String.valueOf(timeNow.get(Calendar.MINUTE));
		String seconds = String.valueOf(timeNow.get(Calendar.SECOND));
		if(hours.length()==1)
			hours = "0"+hours;
		if(minutes.length()==1)
			minutes = "0"+minutes;
		if(seconds.length()==1)
			seconds = "0"+seconds;
		dates = hours+":"+minutes+":"+seconds;
		return dates;
	}
	
	/**
	 * Assumes a 4-character extension including the dot, for example "audit.log" -> "audit".
	 */
	private static String baseNameWithoutExtension(String fileName){
		String name = (new File(fileName)).getName();
		return name.substring(0, (name.length()-4));
	}
	
	/**
	 * Keeps the trailing separator so that a file name can be concatenated directly, for example
	 * "logs/audit.log" -> "logs/".
	 */
	private static String directoryOf(String fileName){
		String name = (new File(fileName)).getName();
		int positionToCut = fileName.length()-name.length();
		return fileName.substring(0, positionToCut);
	}
	
	/**
	 * Skips base + 8 date digits + "-" (9 characters), then parses the 10-digit index. For
	 * example, "audit20240101-0000000003.log" -> 3.
	 */
	private static int lastFileIndex(String lastFileName, String basePathName){
		String valuesLastFile = new File(lastFileName).getName();
		int lengthBaseName = baseNameWithoutExtension(new File(basePathName).getName()).length();
		return Integer.valueOf(valuesLastFile.substring(lengthBaseName+9, lengthBaseName+19));
	}
	
	/**
	 * Obtiene el último fichero en orden alfabético y en la ruta 'dir'
	 * que contenga la cadena (no necesariamente un inicio) 'content'.
	 * 
	 * @param dir ruta del directorio
	 * @param content cadena que contendrá el nombre del fichero
	 * @return nombre del último fichero alfabéticamente
	 */
	private static String findLatestFile(String dir, String content){
		String[] fileList = listSortedFiles(dir, content);
		if(fileList!=null && fileList.length>0){
			return fileList[fileList.length-1];
		}
		else{
			return null;
		}
	}
	
	/**
	 * Obtiene una lista de ficheros en el directorio 'dir' que contengan la cadena
	 * (no necesariamente al inicio) 'content'. La lista estará ordenada alfabéticamente.
	 * 
	 * @param dir ruta del directorio
	 * @param content cadena que debe contener el nombre del fichero
	 * @return un array de String con los nombres de los ficheros ordenados de menor a
	 * 	mayor en el orden alfabético
	 */
	private static String[] listSortedFiles(String dir, String content){
		File directory = new File(dir);
		String[] fileList;
		// File.list returns null when the directory does not exist, which findLatestFile treats as
		// no file.
		if(content==null)
			fileList = directory.list();
		else
			fileList = directory.list(new NameContainsFilter(content));
		
		if( (fileList!=null) && (fileList.length>0) )
			Arrays.sort(fileList, new StringComparator());
		return fileList;
	}
	
}
