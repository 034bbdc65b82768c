package garravik;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Ficheros de Auditoria.
 * Esta clase y la clase FileAuditChecker son para verificacion.
 */
public class AuditFile
	implements Comparable
{
	public File file;
	public String date;
	public String sequence;

	/** Verifica si es un archivo de auditoria
	 * @param name cadena con el nombre del archivo de auditoria
	 * @return true si es un archivo o false en caso contrario 
	 */
	public static boolean isAuditFileName( String name) {
	
		if (baseName( name) != null)
			return true;

		return false;
	}
	
	/** Obtiene el nombre base de un archivo, es decir, sin el sequencia y la fecha 
	 * @param name cadena con el nombre del archivo de auditoria
	 * @return El nombre base del archivo o null si el archivo no es de auditoria
	 */
	public static String baseName( String name) {
		// Any prefix, 8 digits, '-', 10 digits, then an optional extension from a dot onward. The
		// base is the prefix plus the extension: audit12345678-0000000003.log gives audit.log.
		// Names without that block return null.
		Pattern pattern = Pattern.compile( "(.*?)(\\p{Digit}{8}-\\p{Digit}{10})(\\..*)?");
		Matcher m = pattern.matcher(name);
		if (m.matches()) {
			if (m.group(3) != null) {
				return new StringBuffer( m.group(1)).append( m.group(3)).toString();
			}

			return m.group(1);
		}

		return null;
	}

	/** Crea un AuditFile desde un File que tenga el formato correcto.
	 * @param file fichero que se mirara y si tiene el formato correcto se asociara a un archivo de auditoria
	 * @param base nombre base del fichero.
	 * @return El objeto AuditFile o null en caso de que el fichero no sea de auditoria.
	 */
	public static AuditFile fromFile( File file, String base) {
		// separamos el nombre en partes
		String doc = "";		
		// The base is split at its last dot, so the date and sequence pattern goes between the
		// name and the extension, matching what baseName removes.
		int docPos = base.lastIndexOf(".");
		if (docPos != -1) {
			doc  = "\\" + base.substring( docPos);
			base = base.substring( 0, docPos);
		}

		Pattern pattern = Pattern.compile( 
			new StringBuffer(base)
			.append("(\\p{Digit}{8})-(\\p{Digit}{10})")
			.append(doc)
			.toString());
		Matcher m = pattern.matcher( file.getName());
		
		if (m.matches())
			return new AuditFile(file, m.group(1), m.group(2));

		return null;
	}

	private AuditFile( File file, String date, String sequence) {
		this.file 		= file;
		this.date 		= date;
		this.sequence 	= sequence;
	}

	/** Se utiliza para comparar dos objetos AuditFile. 
	 * Los objetos implementan un ordenacion de la siguiente manera:
	 * <ul>
	 * <li>Se verifica la fecha primero.
	 * <li>La menor fecha se considera menor
	 * <li>De no haber diferencias en las fechas compara la secuencia
	 * <li>La menor sequencia se considera menor. El resto se considera mayor.
	 * <li>Se considera igual si las fechas y las secuencias son iguales
	 * </ul>
	 */
	public int compareTo( Object target) {
		// Anything that is not an AuditFile counts as greater than this object.
		if (!(target instanceof AuditFile))
			return -1;
		AuditFile other = (AuditFile)target;
		// Both fields are fixed-width digit strings, so comparing them as text gives the same
		// order as comparing them as numbers.
		int res = date.compareTo( other.date);
		if (res != 0)
			return res;
		return sequence.compareTo( other.sequence);
	}

	/** Obtiene un objeto GregorianCalendar con la fecha archivada en el objeto AuditFile
	 * @return las fecha en formato GregorianCalendar
	 */
	public GregorianCalendar getDate() {
		
		// Parsed as local midnight in the default time zone, so consecutive days can differ by 23
		// or 25 hours across daylight saving changes.
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd");

		Date dateTime = null;
		try {
			dateTime = dateformat.parse( date);
		} catch (ParseException e) {
		}

		GregorianCalendar dateFile = new GregorianCalendar( new Locale("es", "ES"));
		dateFile.setTime( dateTime);
		
		return dateFile;
	}

	/** Obtiene la sequencia numerica de la secuencia definida en el objeto AuditFile
	 * @return la sequencia en formato numerico
	 */
	public long getSequence() {
		// Ten digits always fit in a long, since the largest value is 9999999999.
		return Long.parseLong( sequence);
	}
}

//eof
