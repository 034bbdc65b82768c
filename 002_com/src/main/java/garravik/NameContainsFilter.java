package garravik;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filto de nombre que verifica si el fichero contiene un cierto patron.
 */
public class NameContainsFilter implements FilenameFilter
{
	private String pattern;

	/** Constructor
	 */
	public NameContainsFilter(String pattern)
	{
		this.pattern = pattern;
	}
	
	/**
	 * Verifica si el nombre contiene el patron.
	 * @param dir The Directory.
	 * @param name Filename
	 * @return true si contiene el pattern false si no
	 */
	public boolean accept(File dir, String name)
	{
		// como los ficheros comprobar pueden ser paths arreglamos eso con:
		File f = new File(name);
		
		// Only the last path component is searched, so a pattern that appears only in a directory
		// part does not match. The test is case-sensitive.
		if (f.getName().indexOf(pattern) != -1)
			return true;
			
		return false;
	}
		
}
