/*
 * Verifies HMAC-protected audit files and checks that their dated, numbered sequence has no gaps.
 * A constructor or buildFromProperties first sets up a Mac from a hash algorithm and a key given
 * as bytes or as a stream. The caller then picks files, either by a base name (loadFromDir, or
 * addFile matching that name) or with no base, in which case each file's own name supplies it. The
 * files collect in a TreeSet ordered by date and number, and check walks that set twice: once for
 * sequence gaps and once recomputing every record's HMAC. Results are printed to the given
 * PrintStream.
 */
package com.quarenia.asf.util.dao.checker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.TreeSet;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.SecretKeySpec;

import com.quarenia.tbsutil.util.BASE64Encoder;
import com.quarenia.jmp.Configuration;

public class FileAuditDaoChecker {

	/**
	 * Base file whose name selects the audit files; when null, addFile derives a base from each
	 * file's own name.
	 */
	private File auditFile;
	private Mac objMac;
	private PrintStream out;
	/**
	 * Sorted set of ComparableAuditFile; files with the same date and number compare as 0, so the
	 * TreeSet keeps only the first one added.
	 */
	private TreeSet ss;
	
	/**
	 * Shared formatter used only for the dates shown in checkSequence messages.
	 */
	private static DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
	
	/**
	 * sin constructor de ficheros de audit
	 * @param auditFile
	 * @param hashAlgo
	 * @param fullEncrypAlgo
	 * @param key
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 */
	public FileAuditDaoChecker(String auditFile,String hashAlgo,String fullEncrypAlgo,byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException{
		this(auditFile,hashAlgo,fullEncrypAlgo,key,System.out);
	}

	/**
	 * sin constructor de ficheros de audit
	 * @param auditFile
	 * @param hashAlgo
	 * @param fullEncrypAlgo
	 * @param key
	 * @param out
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 */
	public FileAuditDaoChecker(String auditFile, String hashAlgo,String fullEncrypAlgo,byte[] key,PrintStream out) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException{
		// A null path leaves auditFile null, so files can only be selected by their own names
		// until setBaseFile is called.
		if(auditFile!=null)
			this.auditFile = new File(auditFile);
		this.ss = new TreeSet();
		this.out = out;

		// The key has to exist before initMac, because Mac.init needs it.
		SecretKey skey = BuildSecret(fullEncrypAlgo, key);	
		initMac(hashAlgo, skey);
	}	

	/**
	 * sin constructor de ficheros de audit
	 * @param auditFile
	 * @param hashAlgo
	 * @param fullEncrypAlgo
	 * @param key
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws IOException
	 */
	public FileAuditDaoChecker(String auditFile,String hashAlgo,String fullEncrypAlgo,InputStream key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, IOException{
		this(auditFile,hashAlgo,fullEncrypAlgo,key,System.out);
	}
	
	/**
	 * sin constructor de ficheros de audit
	 * @param auditFile
	 * @param hashAlgo
	 * @param fullEncrypAlgo
	 * @param key
	 * @param out
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws IOException
	 */
	public FileAuditDaoChecker(String auditFile,String hashAlgo,String fullEncrypAlgo,InputStream key,PrintStream out) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, IOException{
		if(auditFile!=null)
			this.auditFile = new File(auditFile);
		this.ss = new TreeSet();
		this.out = out;
		
		// When the stream reports nothing available, BuildSecret returns null and that null key
		// goes on to initMac.
		SecretKey skey = BuildSecret(fullEncrypAlgo, key);	
		initMac(hashAlgo, skey);
	}


	/**
	 * Construye una clave secreta segun el algoritmo de encriptacion dado y los
	 * bytes proporcionado.
	 * 
	 * @param key
	 *            clave secreta
	 * @return clave secreta SecretKey
	 * @throws InvalidKeySpecException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 */
	private SecretKey BuildSecret(String fullEncrypAlgo, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
		SecretKey  objSecretKey;
		// For Triple-DES names the key is copied into a 24-byte array and is cut off or padded
		// with zeros, so a 16-byte key ends with 8 zero bytes.
		if( fullEncrypAlgo.startsWith("DESede") || fullEncrypAlgo.startsWith("3DES"))
		{
			byte[] abKey24bytes = new byte[24];
			for( int a=0;a<key.length && a<24;a++)
				abKey24bytes[a] = key[a];
			KeySpec objKeySpec = new DESedeKeySpec( abKey24bytes );
			SecretKeyFactory  objSecretKeyFactory = SecretKeyFactory.getInstance("DESede");
			objSecretKey = objSecretKeyFactory.generateSecret (objKeySpec);
		}
		else
		{
			// Other algorithms use the whole key, and the algorithm name is passed exactly as
			// given, including any "/mode/padding" suffix added by buildFromProperties.
			objSecretKey = new SecretKeySpec( key,fullEncrypAlgo );
		}
		return objSecretKey;
	}
	
	private SecretKey BuildSecret(String fullEncrypAlgo, InputStream key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, IOException{
		if(key.available()==0)
			return null;
		// The buffer is sized by available() and filled by one read call.
		byte[] bKey = new byte[key.available()];
		key.read(bKey);
		return BuildSecret(fullEncrypAlgo,bKey);
	}

	private void initMac(String hashAlgo,SecretKey skey) throws InvalidKeyException, NoSuchAlgorithmException{
		// hashAlgo must name a Mac algorithm; otherwise getInstance throws
		// NoSuchAlgorithmException.
		objMac = Mac.getInstance(hashAlgo);
		objMac.init(skey);

		out.println("**** Iniciada La verificacion de Auditoria ****\n");
	}
	
	public void setBaseFile(String baseFile){
		// Clearing the base makes later addFile calls derive the base from each file name; this
		// header goes to System.out, not to out.
		if(baseFile==null){
			this.auditFile=null;
			System.out.println("## Ficheros que se van a comprobar:");
		}
		else
			this.auditFile = new File(baseFile);
	}
	
	public void loadFromDir(){
		// Requires a non-null auditFile. The absolute path makes a bare relative name resolve to
		// the working directory, and a missing or unreadable directory yields an empty list.
		File fDir = this.auditFile.getAbsoluteFile().getParentFile();
		File[] files = fDir != null ? fDir.listFiles() : null;
		if(files==null)
			files = new File[0];
		out.println(new StringBuffer("## Ficheros que pertenecen a la auditoria: ").append(this.auditFile.getName()).toString());
		for (int i = 0; i < files.length; i++) {
			addFile(files[i]);
		}
	}
	
	
	public void addFile(File f){
		ComparableAuditFile aFile=null;
		// With a base, the file must match it exactly; without one, getParentAudit supplies the
		// base, and files that do not match are ignored without a message.
		if(this.auditFile!=null)
			aFile = ComparableAuditFile.buildFromFile(f,this.auditFile.getName());
		else{
			String parent =ComparableAuditFile.getParentAudit(f.getName());
			if(parent!=null)
				aFile =ComparableAuditFile.buildFromFile(f,parent);
			
		}
		if(aFile!=null){
			out.println(new StringBuffer("\t").append(f.getName()).toString());
			this.ss.add(aFile);
		}
	}
	
	public void check(){
		// The sequence check runs first, then each file is verified in sorted order, oldest date
		// and lowest number first.
		checkSequence();
		out.println("\n## Verificando Ficheros");
		Iterator it = ss.iterator();
		while (it.hasNext()) {
			ComparableAuditFile aFile = (ComparableAuditFile) it.next();
			VerificacionFichero(aFile);
			
		}
	}
	
	/**
	 * Walks the sorted files, reporting backward steps, skipped days and skipped numbers. A change
	 * of date resets lastId to 0, so each day's numbering is expected to start at 1.
	 */
	public void checkSequence(){
		out.println("\n## Verificando Consecutividad");
		Iterator it = ss.iterator();
		GregorianCalendar lastDate = null;
		long lastId=0;
		while (it.hasNext()) {
			ComparableAuditFile aFile = (ComparableAuditFile) it.next();
			GregorianCalendar d = aFile.getDate();
			if(lastDate==null){
				lastDate = d;
			}
			else if (!d.equals(lastDate)){
				if(d.before(lastDate)){
					out.println(new StringBuffer("  ").append(aFile.file.getName()).append(" es previo a la fecha:").append(df.format(lastDate.getTime())).toString());
				}
				// Counts whole 24-hour periods between the two midnights; for consecutive days 1
				// means no gap, and a difference of 3 is reported as a gap of 2 days.
				long days = (d.getTimeInMillis()-lastDate.getTimeInMillis())/(1000*60*60*24);
				if(days>1){
					out.println(new StringBuffer("  Encontrado un salto temporal de ").append(days-1).append(" d\u00edas entre ").append(df.format(lastDate.getTime())).append(" y ").append(df.format(d.getTime())).toString());
				}
				lastDate = d;
				lastId=0;
			}
			long id = aFile.getId();
			if(id<lastId){
				out.println(new StringBuffer("  ").append(aFile.file.getName()).append(" es previo al id: ").append(lastId).toString());
			}
			// For numbers 2 and then 5 on one day, this reports 3 and 4 as missing.
			if(id-lastId>1){
				for (long i = lastId+1; i < id; i++) {
					out.println(new StringBuffer("  No se encuentra la auditoria n\u00famero: ").append(i).append(" del d\u00eda ").append(df.format(lastDate.getTime())).toString());
				}
			}
			lastId=id;
		}
		out.println("## Fin de Verificacion de Consecutividad");
	}

	/**
	 * carga los datos del HMAC de las propiedades
	 * @param type de fichero de auditoria (OCSP,GENERAL,CONSOLE)
	 * @param out para la sailida de la informacion de verificacion
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static FileAuditDaoChecker buildFromProperties(String type,PrintStream out) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, FileNotFoundException, IOException{
		// Each row holds the accepted type, the properties file name and the key segment used in
		// the property names.
		String[][] config= {
				{"OCSP","ocspresponderFileAuditDAO","ocspresponder"},
				{"GENERAL","GeneralFileAuditDAO","generalAuditDAO"},
				{"CONSOLE","ConsoleFileAuditDAO","consoleAuditDAO"}
		};
		int i=0;
		for (; i < config.length; i++) {
			if(config[i][0].equalsIgnoreCase(type))
				break;
		}
		// An unknown type returns null, which main treats as a usage error.
		if(i>=config.length)
			return null;
		
		InputStream pf = FileAuditDaoChecker.class.getResourceAsStream(new StringBuffer("/propertyFiles/").append(config[i][1]).append(".properties").toString());
		
		Configuration p = new Configuration();
		p.load(pf);
		
		String baseFile =p.getString(new StringBuffer("com.quarenia.asf.").append(config[i][2]).append(".auditFilePath").toString());
		String hash = p.getString(new StringBuffer("com.quarenia.asf.").append(config[i][2]).append(".nameHashAlgorithm").toString());
		String cipher = p.getString(new StringBuffer("com.quarenia.asf.").append(config[i][2]).append(".nameEncryptAlgorithm").toString());
		String mode = p.getString(new StringBuffer("com.quarenia.asf.").append(config[i][2]).append(".modeEncryptAlgorithm").toString());
		// The cipher name becomes "name/mode", plus "/padding" if a padding is set; the padding is
		// read only when a mode is present.
		if(mode!=null && !mode.equals("")){
			cipher = new StringBuffer(cipher).append("/").append(mode).toString();
			String padd = p.getString(new StringBuffer("com.quarenia.asf.").append(config[i][2]).append(".paddingEncryptAlgorithm").toString());
			if(padd!=null && !padd.equals(""))
				cipher = new StringBuffer(cipher).append("/").append(padd).toString();
		}
	
		String file = p.getString(new StringBuffer("com.quarenia.asf.").append(config[i][2]).append(".keyFilePath").toString());

		// Only the base path's name and parent directory are used later, so that file need not
		// exist; the key is read from keyFilePath.
		return new FileAuditDaoChecker(baseFile,hash,cipher,new FileInputStream(file),out);
	}
	
	/**
	 * carga los datos del HMAC de las propiedades
	 * @param type de fichero de auditoria (OCSP,GENERAL,CONSOLE)
	 * @return FileAudutDaoChecker
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeySpecException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static FileAuditDaoChecker buildFromProperties(String type) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, FileNotFoundException, IOException{
		return buildFromProperties(type,System.out);
	}

	
	/**
	 * Reads a file as a series of records, each made of lines up to a "<HMAC>\r\n" marker followed
	 * by one line with the expected Base64 HMAC. It recomputes each HMAC, prints every mismatching
	 * record's 1-based position (and its id, when an "<Id>" line came before), and returns false
	 * on any mismatch or exception.
	 */
	private boolean VerificacionFichero(ComparableAuditFile af){
		
		boolean result=true;

		try
		{
			String sHastaHMAC="";
			String sLinea="";
			String sHMAC="";String id=null;

			FileInputStream objFileInputStream = new FileInputStream(af.file);
			int iNumeroAuditorias=0;
			out.print(new StringBuffer("  Fichero ").append(af.file.getName()).append(": ").toString());
			while(true)
			{
				// Gathers lines until the HMAC marker or until leerUnaLinea returns null at end of
				// file.
				while( sLinea!=null && sLinea.equals("<HMAC>\r\n")==false)
				{
					sLinea = leerUnaLinea(objFileInputStream);
					// The "" sentinel set below marks that the previous line was "<Id>\r\n"; this
					// line then becomes the id, with its two-byte line ending removed.
					if(id=="")
						id = sLinea.substring(0,sLinea.length()-2);
					if("<Id>\r\n".equals(sLinea))
						id="";
					
					sHastaHMAC += sLinea;
				}
				if(sLinea!=null)
				{
					// each record's HMAC also covers the previous HMAC line
					sHMAC = HMAC(sHastaHMAC.getBytes());
					sLinea = leerUnaLinea(objFileInputStream);
					iNumeroAuditorias++;
					sHastaHMAC = sLinea;
					// Both strings end in "\r\n", because HMAC appends it to match the line read.
					if(sLinea.equals(sHMAC)==false){
						if(result){
							out.println();
							result =false;
						}
							
						out.print("\t");
						if (id!=null)
							out.print(new StringBuffer("id: ").append(id).append(" ").toString());
						out.println(new StringBuffer("Incorrecto en la posicion numero ").append(iNumeroAuditorias).toString());
					}
				}
				// At end of file a clean run prints the record count with OK, or WARN when no
				// record was found; after a failure the mismatches are already listed.
				if(sLinea==null)
				{
					objFileInputStream.close();
					if(result){
						 if(iNumeroAuditorias>0)
							out.println(new StringBuffer("(").append(iNumeroAuditorias).append(") OK").toString());
						 else
							out.println("(0) WARN");
					}
					return result;
				}
			}
		}catch(Throwable t){
			// Any error, including I/O and runtime errors, is printed and counts as a failed file.
			out.println(new StringBuffer("ERROR: ").append(t.getMessage()).toString());
			return false;
		}

	}
	
	
	private String HMAC(byte abHastaHMAC[]) throws Exception
	{
		// Clears any partial state so each record is hashed on its own.
		objMac.reset();

		byte abHMAC[] = objMac.doFinal(abHastaHMAC);

		String sHMAC = BASE64Encoder.encode(abHMAC);
		// The line ending is appended so the result compares directly with a line returned by
		// leerUnaLinea.
		return new StringBuffer(sHMAC).append("\r\n").toString();
		
	}

	/**
	 * Lee una linea terminada en el separador de linea del sistema.
	 * Devuelve null si se alcanza el final del fichero sin encontrarlo.
	 */
	private static String leerUnaLinea(FileInputStream objFileInputStream) throws Exception
	{
		ByteArrayOutputStream bLinea = new ByteArrayOutputStream();
		byte[] byteLeido = new byte[1];
		// With a two-byte separator, the byte after a first-byte match is also read; if it is not
		// the second byte, both bytes stay in the line and scanning goes on.
		byte[] byteSaltoCarro = System.getProperty("line.separator").getBytes();

		while(objFileInputStream.read(byteLeido)!=-1)
		{
			// The bytes are gathered and the whole line is decoded at once in the default
			// charset. The HMAC input is later re-encoded from this text.
			bLinea.write(byteLeido[0]);
			
			if(byteLeido[0]==byteSaltoCarro[0])
			{
				if(byteSaltoCarro.length>1)
				{
					objFileInputStream.read(byteLeido);
					bLinea.write(byteLeido[0]);
					
					if(byteLeido[0] == byteSaltoCarro[1]) 
					{
						return new String(bLinea.toByteArray());
					}
				}
				else
				{
					return new String(bLinea.toByteArray());
				}
			}
		}
		return null;
	}

	
/////////////////////MAIN
	
	public static void main(String[] args) throws Exception{
		// args[0] is the mode; the remaining arguments choose between a directory, one audit file,
		// a base file, a list of files, or the configured base path.
		if(args.length<1){
			showUssage();
			return;
		}
		
		FileAuditDaoChecker fadc = FileAuditDaoChecker.buildFromProperties(args[0]);
		if(fadc==null){
			showUssage();
			return;
		}
		if(args.length==2){
			String baseFile =args[1];
			File f = new File(baseFile);
			// A directory is scanned with no base, so every audit-named file in it is added,
			// whatever its base.
			if(f.isDirectory()){
				File[] files = f.listFiles();
				fadc.setBaseFile(null);
				for (int i = 0; i < files.length; i++) {
					fadc.addFile(files[i]);
				}
			}
			else if(ComparableAuditFile.isAuditFile(baseFile)){
				fadc.setBaseFile(null);
				fadc.addFile(f);
			}
			else{
				// Any other single argument is treated as a base name, which need not exist
				// itself.
				fadc.setBaseFile(baseFile);
				fadc.loadFromDir();
			}
				
		}			
		else if(args.length>2){
			fadc.setBaseFile(null);
			for (int i = 1; i < args.length; i++) {
				fadc.addFile(new File(args[i]));
			}
		}
		else{
			// With only the mode, the auditFilePath read from the properties serves as the base.
			fadc.loadFromDir();
		}
		fadc.check();
	}
	
	
	/**
	 * Prints usage to System.out regardless of any stream passed elsewhere.
	 */
	private static void showUssage(){
		System.out.println("**** Herramienta de Verificacion de Auditoria ****");
		System.out.println("java -cp....FileAuditDaoChecker <MODO> [Lista de Ficheros]");
		System.out.println("\nMODO tiene que ser una de las siguientes (es obligatorio): ");
		System.out.println("  OCSP    para cargar las propiedades de la auditoria del OCSPResponder");
		System.out.println("  GENERAL para cargar las propiedades de la auditoria del Servicio ASF");
		System.out.println("  CONSOLE para cargar las propiedades de la auditoria de la Consola de ASF");
		System.out.println("\nLa lista de ficheros es opcional y tiene el siguiente significado:");
		System.out.println("  Si esta vacia utilizar las propidades de la auditoria");
		System.out.println("  Si hay un solo elemento y es un directorio se cargaran todos los ficheros que sean de una auditoria");
		System.out.println("  Si hay un solo elemento y es un fichero base se cargaran todos los ficheros que sean de una auditoria generados por ese fichero");
		System.out.println("  Si hay un solo elemento y es un fichero de auditoria solo se procesara ese fichero");
		System.out.println("  Si hay varios elementos solo se procesaran aquellos que sean ficheros de auditoria");
		System.out.println("\nEl tipo de fichero se determina por su nombre, los ficheros base no tienen por que existir y son los que se establecen en las propiedades");
	}
}
