package garravik;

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

/** Esta clase permite verificar un conjunto de ficheros que pertenezcan a la
 * auditoria antes definida.
 * <p>
 * NOTA: All methods asume una codificación de caracteres por defecto.  These
 * methods include: the <tt>String</tt>
 * {@link String#String(byte[]) constructor} and the {@link String#getBytes() <tt>getBytes</tt>} method
 * used when platform's default character encoding.
 */
public class FileAuditChecker
{
	private File baseFile;
	private Mac mac;
	private PrintStream out;
	/**
	 * Sorted by AuditFile.compareTo, so verify and checkConsecutiveness walk the files by date and
	 * then by sequence. Two files with the same date and sequence count as one entry even if their
	 * base names differ, and the second one is dropped.
	 */
	private TreeSet files; 

	private static DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	
	/** Constructor inicial.
	 * Se crea una comprobador de ficheros de auditoria solo con la clave suministrada.
	 * @param baseFile  Nombre del fichero base
	 * @param algorithm Algoritmo de identificacion de mensaje (MD,SHA1,etc.)
	 * @param keyEncryptAlgorithm Algoritmo de encriptado para generar la clave.
	 * @param keyData Array de bytes que define la clave a utilizar
	 * @throws InvalidKeyException si la clave es nula o esta vacia.
	 * @throws NoSuchAlgorithmException si el algoritmo de identificacion de mensaje es inexistente
	 * @throws InvalidKeySpecException
	 */
	public FileAuditChecker(String baseFile, String algorithm, String keyEncryptAlgorithm, byte[] keyData)
		throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
		this( baseFile, algorithm, keyEncryptAlgorithm, keyData, System.out);
	}	

	/** Constructor inicial.
	 * Se crea una comprobador de ficheros de auditoria solo con la clave suministrada y con una
	 * salida ya configurada
	 * @param baseFile  Nombre del fichero base
	 * @param algorithm Algoritmo de identificacion de mensaje (MD,SHA1,etc.)
	 * @param keyEncryptAlgorithm Algoritmo de encriptado para generar la clave.
	 * @param keyData Array de bytes que define la clave a utilizar
	 * @param out Salida por donde se volcaran los mensajes
	 * @throws InvalidKeyException si la clave es nula o esta vacia.
	 * @throws NoSuchAlgorithmException si el algoritmo de identificacion de mensaje es inexistente
	 * @throws InvalidKeySpecException
	 */
	public FileAuditChecker(String baseFile, String algorithm, String keyEncryptAlgorithm, byte[] keyData, PrintStream out)
		throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {

		// A null base file puts the checker in verification mode, where addFile derives each
		// file's base name from the file's own name.
		if (baseFile != null)
			this.baseFile = new File( baseFile);
		else
			this.baseFile = null;		
		this.files = new TreeSet();
		this.out = out;
		// out must be set before initMac, which prints the start banner to it. A bad algorithm or
		// key throws here, before any file is collected.
		initMac( algorithm, createKey(keyEncryptAlgorithm, keyData));
	}	
	
	/** Constructor inicial.
	 * Se crea una comprobador de ficheros de auditoria solo con la clave suministrada.
	 * @param baseFile  Nombre del fichero base
	 * @param algorithm Algoritmo de identificacion de mensaje (MD,SHA1,etc.)
	 * @param keyEncryptAlgorithm Algoritmo de encriptado para generar la clave.
	 * @param keyStream Input stream de donde leer la clave a utilizar
	 * @throws InvalidKeyException si la clave es nula o esta vacia.
	 * @throws NoSuchAlgorithmException si el algoritmo de identificacion de mensaje es inexistente
	 * @throws InvalidKeySpecException
	 * @throws IOException
	 */
	public FileAuditChecker(String baseFile, String algorithm, String keyEncryptAlgorithm, InputStream keyStream)
		throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, IOException {
		this( baseFile, algorithm, keyEncryptAlgorithm, keyStream, System.out);
	}	

	/** Constructor inicial.
	 * Se crea una comprobador de ficheros de auditoria solo con la clave suministrada y con una
	 * salida ya configurada
	 * @param baseFile  Nombre del fichero base
	 * @param algorithm Algoritmo de identificacion de mensaje (MD,SHA1,etc.)
	 * @param keyEncryptAlgorithm Algoritmo de encriptado para generar la clave.
	 * @param keyStream Input stream de donde leer la clave a utilizar
	 * @param out Salida por donde se volcaran los mensajes
	 * @throws InvalidKeyException si la clave es nula o esta vacia.
	 * @throws NoSuchAlgorithmException si el algoritmo de identificacion de mensaje es inexistente
	 * @throws InvalidKeySpecException
	 * @throws IOException
	 */
	public FileAuditChecker(String baseFile, String algorithm, String keyEncryptAlgorithm, InputStream keyStream, PrintStream out)
		throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, IOException {
		if (baseFile != null)
			this.baseFile = new File( baseFile);
		else
			this.baseFile = null;		
		this.files = new TreeSet();
		this.out = out;
		initMac( algorithm, readKey(keyEncryptAlgorithm, keyStream));
	}	

	/**
	 * Names starting with DESede or 3DES go through DESedeKeySpec, including names with a
	 * /mode/padding suffix as built by createForMode. Any other name wraps the raw bytes in a
	 * SecretKeySpec under the full name given.
	 */
	private SecretKey createKey(String keyEncryptAlgorithm, byte[] clave) 
			throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
		SecretKey secretKey;
		if (keyEncryptAlgorithm.startsWith("DESede") || 
				keyEncryptAlgorithm.startsWith("3DES")) {
			// DESede needs 24 bytes. Longer input is cut to its first 24 bytes, and shorter input
			// is zero-filled at the end: a 16-byte key leaves bytes 16 to 23 at zero.
			byte[] key = new byte[24];
			for(int i = 0; i < clave.length && i < 24 ; i++) {
				key[i] = clave[i];
			}

			DESedeKeySpec keyspec = new DESedeKeySpec(key);
				
			secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(keyspec);
		}
		else
			secretKey = new SecretKeySpec(clave, keyEncryptAlgorithm);
		return secretKey;		
	}

	/**
	 * Reads as many bytes as available() reports, in a single read call. When the stream reports
	 * none available, no key is built and null is returned.
	 */
	private SecretKey readKey( String keyEncryptAlgorithm, InputStream keyStream)
		throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, IOException {

		if (keyStream.available() != 0) {
			byte[] clave = new byte[keyStream.available()];
			keyStream.read(clave);
			return createKey( keyEncryptAlgorithm, clave);
		}
		
		return null;
	}

	/**
	 * One Mac instance serves every file and record, and computeHmac resets it before each use.
	 */
	private void initMac( String algorithm, SecretKey key)
		throws InvalidKeyException, NoSuchAlgorithmException {

		mac = Mac.getInstance(algorithm);
		mac.init(key);
		out.println( "**** Iniciada La verificacion de Auditoria ****\n");
	}

	/** Establece el nombre el fichero base a partir de donde se crean todos los demas.
	 * @param name El fichero base o null para eliminar el anterior y pasar a modo de verificacion
	 */
	public void setBaseFile( String name) {
		// Null switches to verification mode. The header printed here comes before the names that
		// addFile prints for each accepted file.
		if (name == null) {	
			baseFile = null;
			System.out.println( "## Ficheros que se van a comprobar:");
		}
		else {
			baseFile = new File( name);
		}
	}

	/** Obtiene los ficheros derivados a partir del de configuracin 
	 * y los añade al conjunto de ficheros que se tienen que comprobr
	 */
	public void collectFiles() {

		// The base file need not exist, because only its parent directory is listed. addFile keeps
		// just the siblings whose names fit the base pattern. A bare name is taken from the working
		// directory, and a missing directory lists nothing.
		File fDir = baseFile.getAbsoluteFile().getParentFile();
		File[] l = fDir != null ? fDir.listFiles() : null;
		if (l == null)
			l = new File[0];
		out.println( new StringBuffer( "## Ficheros que pertenecen a la auditoria: ")
				.append( baseFile.getName()).toString());
		for (int i=0; i < l.length; ++i) {
			addFile( l[i]);
		}
	}

	/** Verifica si el fichero es un fichero de auditoria y lo añade en caso afirmativo 
	 * al conjunto de ficheros que se tiene que comprobar.
	 * @param file File a verificar
	 */
	public void addFile( File file) {
		AuditFile auditFile = null;

		// With a base set, a name is accepted only if it is the base prefix, 8 digits, '-', 10
		// digits and the base's extension. Files that do not fit are ignored without any message.
		if (baseFile != null)
			auditFile = AuditFile.fromFile( file, baseFile.getName());
		else {
			// averiguamos como es el fichero
			String base = AuditFile.baseName( file.getName());
			if (base != null)
				auditFile = AuditFile.fromFile( file, base);
		}
		
		if (auditFile != null) {
			out.println( new StringBuffer( "	").append( file.getName()).toString());
			// Adding the same file twice, or another file with equal date and sequence, leaves the
			// set unchanged.
			files.add( auditFile);
		}
	}

	/** Verifica todos los ficheros que han sido cargados y despliega el resultado de la operacion 
	 * para cada uno de ellos.
	 */
	public void verify() {

		// verificamos la consecutividad de los ficheros
		checkConsecutiveness();

		// nos vamos a verificar los ficheros		
		out.println( "\n## Verificando Ficheros");
		
		// Each file's result is only printed. verify returns nothing and goes on past failing
		// files.
		for (Iterator i= files.iterator(); i.hasNext();)
			verifyFile((AuditFile)i.next());		 
	}

	/** Verifica la consecutividad de los ficheros de auditoria.
	 * Muestra si hay un salto con respecto al anterior 
	 */
	public void checkConsecutiveness() {

		out.println( "\n## Verificando Consecutividad");
		
		// dateBackup stays null until the first file, whose date becomes the reference. seqBackup
		// starts at 0, so the first file of each day is expected to be sequence 1: a first file
		// with sequence 3 reports 1 and 2 as missing.
		GregorianCalendar dateBackup = null;
		long seqBackup = 0;
		for (Iterator i= files.iterator(); i.hasNext();)
		{
			AuditFile file = (AuditFile)i.next();
			
			// primero en fecha
			GregorianCalendar date = file.getDate();
			if (dateBackup == null)
				dateBackup = date;
			else {
				if (!date.equals( dateBackup)) {
					
					if(date.before( dateBackup)) {
						out.println( new StringBuffer("  ")
							.append(file.file.getName())
							.append(" es previo a la fecha:")
							.append(dateFormat.format(dateBackup.getTime()))
							.toString());
					}
					
					// esto es un poco taca a taca... no hay un metodo especifico
					// para saber si son seguidos se puede variar mucho la hora dependiendo
					// del horario de verano
					// por lo que hay que ver cuantos dias de salto hay
					// se supone que difieren en 24 horas exactamente
					// asi que me vale con verificar que difieren en una
					long days = (date.getTimeInMillis() - dateBackup.getTimeInMillis()) / (1000 * 60 * 60 * 24);
					// Whole days between midnights. Files three days apart give days = 3 and
					// report a gap of 2 days, while adjacent days give 1 and report nothing.
					if (days > 1) {
						out.println( new StringBuffer("  Encontrado un salto temporal de ")
								.append(days-1)
								.append(" días entre ")
								.append(dateFormat.format(dateBackup.getTime()))
								.append(" y ")
								.append(dateFormat.format(date.getTime()))
								.toString());
					} 

					// como cambia la fecha, cambia la secuencia
					dateBackup = date;	
					// A new day restarts the numbering, so that day's first file is again checked
					// against 0.
					seqBackup = 0;
				}
			}

			// ahora en secuencia			
			long sequence = file.getSequence();
			if (sequence < seqBackup)
				out.println( new StringBuffer("  ")
					.append(file.file.getName())
					.append(" es previo al id: ")
					.append(seqBackup)
					.toString());
			// Reports each missing number in between: a previous 2 and a current 5 report 3 and 4.
			// An equal sequence reports nothing.
			if (sequence - seqBackup > 1) {
				for (long j= seqBackup+1; j < sequence; j++) {
					out.println( new StringBuffer("  No se encuentra la auditoria número: ")
							.append(j)
							.append(" del día ")
							.append(dateFormat.format(dateBackup.getTime()))
							.toString());
				}
			}
			seqBackup = sequence;
		}

		out.println( "## Fin de Verificacion de Consecutividad");
	}

	/**
	 * Cached on first use by createForMode and used only to look up the property resources.
	 */
	public static Class checkerClass = null;
	
	/** Crea la clase según el modo de funcionamiento pedido en la cadena.
	 * @param mode Modo de operación, sus valores pueden ser:
	 * <ul>
	 * <li>OCSP para el modo del OCSP Responder
	 * <li>GENERAL para el modo General del Servicio
	 * <li>CONSOLE para el modo de Consola de administración
	 * </ul>
	 * @param out PrintStream por donde se volcaran los mensajes.
	 * @return La creación del objeto o null en caso de no entender el modo
	 * @see FileAuditChecker FileAuditChecker
	 */
	public static FileAuditChecker createForMode( String mode, PrintStream out) 
		throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, FileNotFoundException, IOException 
	{
		// The columns are the mode name (matched ignoring case), the property file name under
		// /propertyFiles/, and the segment used in property keys. GENERAL reads
		// /propertyFiles/GeneralFileAuditDAO.properties and keys such as
		// com.quarenia.asf.generalAuditDAO.auditFilePath.
		String[][] modes = new String[][] {
			{"OCSP", "ocspresponderFileAuditDAO", "ocspresponder"},
			{"GENERAL", "GeneralFileAuditDAO", "generalAuditDAO"},
			{"CONSOLE", "ConsoleFileAuditDAO", "consoleAuditDAO"}
		};

		// cual es el modo pedido de donde vamos a leer las propiedades
		int i =0;
		for (; i < modes.length; i++) {
			if (modes[i][0].equalsIgnoreCase( mode))
				break;
		}

		// An unknown or null mode returns null, which main turns into the usage text.
		if (i >= modes.length)
			return null;

		Class checkerClass = FileAuditChecker.checkerClass;
		if (checkerClass == null) {
			try { checkerClass = Class.forName( "garravik.FileAuditChecker");}
			catch( ClassNotFoundException e) { throw new NoClassDefFoundError( e.getMessage()); }
			FileAuditChecker.checkerClass = checkerClass;		
		}

		// The leading slash makes the path absolute on the classpath instead of relative to the
		// package.
		InputStream in = checkerClass.getResourceAsStream( new StringBuffer("/propertyFiles/")
			.append(modes[i][1]).append(".properties").toString());	

		Configuration props = new Configuration();
		props.load( in);

		// cogemos los parametros definidos para eso
		String baseFile = 
			props.getString(new StringBuffer("com.quarenia.asf.")
				.append(modes[i][2]).append(".auditFilePath").toString());
		
		String algorithm = 
			props.getString(new StringBuffer("com.quarenia.asf.")
				.append(modes[i][2]).append(".nameHashAlgorithm").toString());

		String keyEncryptAlgorithm = 
			props.getString(new StringBuffer("com.quarenia.asf.")
				.append(modes[i][2]).append(".nameEncryptAlgorithm").toString());

		String modeEncrypt = 
			props.getString(new StringBuffer("com.quarenia.asf.")	
				.append(modes[i][2]).append(".modeEncryptAlgorithm").toString());

		// Mode and padding are appended only when set, and padding only when a mode is present:
		// DESede, CBC and PKCS5Padding give DESede/CBC/PKCS5Padding. createKey matches by prefix,
		// so the DESede branch still applies.
		if (modeEncrypt != null &&
				!modeEncrypt.equals("") ) {
			keyEncryptAlgorithm = new StringBuffer( String.valueOf( keyEncryptAlgorithm)).append( "/").append( modeEncrypt).toString();

			String paddingEncrypt = 
				props.getString(new StringBuffer("com.quarenia.asf.")
					.append(modes[i][2]).append(".paddingEncryptAlgorithm").toString());

			if (paddingEncrypt != null &&
					!paddingEncrypt.equals("") )
				keyEncryptAlgorithm = new StringBuffer( String.valueOf( keyEncryptAlgorithm)).append( "/").append( paddingEncrypt).toString();				
		}

		String keyFilePath = 
				props.getString(new StringBuffer("com.quarenia.asf.").append(modes[i][2]).append(".keyFilePath").toString());

		// The key is read from the file at keyFilePath, and FileNotFoundException propagates when
		// that file is absent.
		return new FileAuditChecker( baseFile, algorithm, keyEncryptAlgorithm, new FileInputStream(keyFilePath), out);		
	}
	

	/** Crea la clase según el modo de funcionamiento pedido en la cadena.
	 * @param mode Modo de operación, sus valores pueden ser:
	 * <ul>
	 * <li>OCSP para el modo del OCSP Responder
	 * <li>GENERAL para el modo General del Servicio
	 * <li>CONSOLE para el modo de Consola de administración
	 * </ul>
	 * @return La creación del objeto o null en caso de no entender el modo
	 * @see FileAuditChecker FileAuditChecker
	 */
	public static FileAuditChecker create( String mode) 
		throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, FileNotFoundException, IOException 
	{
		return createForMode( mode, System.out);
	}

	/**
	 * Expected layout: CRLF-terminated lines, where each record ends with a line <HMAC>. The next
	 * line holds the Base64 HMAC of every line since the previous HMAC line, that line included.
	 * For the first record the text starts at the beginning of the file. Returns false on any
	 * mismatch or exception.
	 */
	private boolean verifyFile( AuditFile file) {

		boolean correct = true;
		
		try {
			String auxWord = "";

			String lastRow = "";
			
			FileInputStream fileInputStream = new FileInputStream( file.file);
			int rowNumber = 0;

			String lastId = null;
			out.print( new StringBuffer( "  Fichero ").append( file.file.getName()).append( ": ").toString());
			
			// The line after an <Id> line, minus its two-byte CRLF, becomes the id shown in error
			// messages for the current record.
			while (lastRow != null && 
					!lastRow.equals("<HMAC>\r\n")) { 
				
				lastRow = readLine( fileInputStream);

				if (lastId == "")
					lastId = lastRow.substring(0, lastRow.length() - 2);

				if ("<Id>\r\n".equals( lastRow))
					lastId = "";

				auxWord = new StringBuffer( auxWord).append( lastRow).toString();
			}

			while( lastRow != null) {

				// The MAC covers the text gathered so far, which ends with the <HMAC> line.
				// getBytes uses the default charset in which readLine decodes each whole line.
				String hmac = computeHmac( auxWord.getBytes());

				lastRow = readLine(fileInputStream);
				// Counts the HMAC lines checked; this is the position printed on a mismatch.
				rowNumber++;

				// The stored value starts the next record's text, chaining the records, so
				// removing or reordering a record breaks the check of the record after it.
				auxWord = lastRow;

				if ( !lastRow.equals(hmac)) {
					// The first mismatch ends the "Fichero name:" line so that each error gets its
					// own line.
					if (correct) {
						out.println();	
						correct = false;
					}
										
					out.print( "	");
					
					if (lastId != null) {
						out.print( new StringBuffer( "id: ")
								.append( lastId)
								.append( " ")
								.toString());
					}
							 
					out.println( new StringBuffer("Incorrecto")
							.append(" en la posicion numero ").append(rowNumber)
							.toString());
				}

				while (lastRow != null && 
						!lastRow.equals("<HMAC>\r\n")) { 
					
					lastRow = readLine( fileInputStream);

					if (lastId == "")
						lastId = lastRow.substring(0, lastRow.length() - 2);
					
					if ("<Id>\r\n".equals( lastRow))
						lastId = "";

					auxWord = new StringBuffer( auxWord).append( lastRow).toString();
				}
			}										 			

			fileInputStream.close();

			// A file without any <HMAC> line checks nothing and prints (0) WARN instead of OK.
			if (correct) {
				if (rowNumber > 0)
					out.println( new StringBuffer("(").append( rowNumber).append( ") OK").toString());
				else
					out.println( "(0) WARN");
			}
		}
		catch (Throwable theException) {
			// Any Throwable while reading or computing prints its message and marks the file as
			// failed.
			out.println( new StringBuffer( "ERROR: ").append( theException.getMessage()).toString());
			correct = false;
		}		
		
		return correct;
	}

	private String computeHmac( byte[] bytes) throws Exception {

		// Starts from a clean state each time, since one Mac is shared across all files and
		// records.
		mac.reset();

		String hmac = BASE64Encoder.encode(mac.doFinal( bytes));

		// The CRLF lets the result be compared directly with a line as readLine returns it,
		// terminator included.
		return new StringBuffer( hmac).append("\r\n").toString();
	}

	/**
	 * Returns the line with its separator kept, or null at end of file when no separator follows,
	 * so a trailing partial line is dropped. With a one-byte \n separator, lines still end in \r\n
	 * when the file has them, because the \r is kept as content.
	 */
	private static String readLine( FileInputStream fileInputStream) throws Exception {

		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		
		byte[] lastByte = new byte[ 1];
		
		byte[] newLine = System.getProperty("line.separator").getBytes();
				
		// me leo caracter a caracter hasta encontrar el separador de linea
		while( fileInputStream.read( lastByte) != -1) {
			
			buffer.write( lastByte[0]);

			if (lastByte[0] == newLine[0]) {
				// For a two-byte separator, a first byte not followed by the second stays in the
				// line and scanning goes on: \r followed by x keeps both bytes.
				if (newLine.length > 1) {
					// nos leemos el siguiente a ver si acabamos
					fileInputStream.read( lastByte);
					buffer.write( lastByte[0]);					
					if (lastByte[0] != newLine[1])
						continue;
				}
				
				return new String( buffer.toByteArray());
			}
		}
		
		// fin de fichero sin separador de linea
		return null;
	}

	
	/**
	 * Punto de entrada de la herramienta.
	 *
	 * @param	args Argumentos pasados en la linea de comandos.
	 * @exception	Exception
	 */
	public static void main( String[] args) throws Exception {

		// The mode comes first. With no other argument, the base file comes from the properties.
		// One further argument is a directory, an audit file or a base file name. More arguments
		// are each taken as an audit file.
		if (args.length < 1) {
			printUsage();
			return;
		}

		FileAuditChecker auditChecker = 
			create( args[0]);
		if (auditChecker == null) {
			printUsage();
			return;
		}
			
		// con un solo nombre... miramos el tipo de la auditoria
		// para ver si lo tiene que coger como una ruta o fichero.
		if (args.length == 2) {
			String nombreFichero = args[1];

			File file = new File( nombreFichero);
			
			if ( file .isDirectory()) {
				File[] files = file.listFiles();
				// Each directory entry is kept only if its own name has the date-sequence pattern.
				auditChecker.setBaseFile( (String)null);
				for (int i=0; i < files.length; i++) 
					auditChecker.addFile( files[i]);
			}
			else {
				// Decided by the name pattern only. Names without it are taken as base file names,
				// which need not exist.
				if (AuditFile.isAuditFileName( nombreFichero)) {
					auditChecker.setBaseFile((String)null);
					auditChecker.addFile( file);
				}
				else {
					auditChecker.setBaseFile( nombreFichero);		
					auditChecker.collectFiles();
				}
			}

		}
		else if (args.length > 2) {
			auditChecker.setBaseFile((String)null);
			for (int i=1; i < args.length; i++)
				auditChecker.addFile( new File( args[i]));
		}
		else
			auditChecker.collectFiles();

		auditChecker.verify();
		
	}

	private static void printUsage() 
	{
		System.out.println( "**** Herramienta de Verificacion de Auditoria ****");
		System.out.println( "java -cp....FileAuditDaoChecker <MODO> [Lista de Ficheros]");
		System.out.println( "\nMODO tiene que ser una de las siguientes (es obligatorio): ");
		System.out.println( "  OCSP    para cargar las propiedades de la auditoria del OCSPResponder");
		System.out.println( "  GENERAL para cargar las propiedades de la auditoria del Servicio ASF");
		System.out.println( "  CONSOLE para cargar las propiedades de la auditoria de la Consola de ASF");

		System.out.println( "\nLa lista de ficheros es opcional y tiene el siguiente significado:");
		System.out.println( "  Si esta vacia utilizar las propidades de la auditoria");

		System.out.println( "  Si hay un solo elemento y es un directorio se cargaran todos"+
				 " los ficheros que sean de una auditoria");
		System.out.println( "  Si hay un solo elemento y es un fichero base se cargaran todos"+
					" los ficheros que sean de una auditoria generados por ese fichero");
		System.out.println( "  Si hay un solo elemento y es un fichero de auditoria solo"+
				 	" se procesara ese fichero");
		System.out.println( "  Si hay varios elementos solo se procesaran aquellos que sean"+
			 	" ficheros de auditoria");

		System.out.println( "\nEl tipo de fichero se determina por su nombre, los ficheros base"+
		    " no tienen por que existir y son los que se establecen en las propiedades");	
	}	
}
// eof
