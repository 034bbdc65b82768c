package garravik;

/** Lista de cadenas con instante de frescura determinado
 */

public class ValueList {

	public long		timestamp;
	public String[]	values;

	public ValueList(long timestamp, String[] values) {
		this.timestamp = timestamp;
		this.values = values;
	}

	/** Determina si un valor existe en la lista de cadenas
	 * @param value Cadena valor a buscar
	 * @return verdadero si existe o falso en cualquier otro caso
	 */
	public boolean contains(String value) { 

		if (values == null || values.length == 0)
			return false;

		// A null or blank search value never matches, even if the list holds an empty string.
		if (value == null || "".equals(value.trim()))
			return false;
		
		for (int i=0; i < values.length; i++) {
			// Matching ignores case. Null entries never match, because equalsIgnoreCase returns
			// false for them.
			if (value.equalsIgnoreCase( values[i]))
				return true;
		}
		return false;
	}
}
//eof
