package garravik;

import java.util.Comparator;

/** Clase helper para comparar cadenas.
 * Este comparador toma dos objetos y los realiza un cast al tipo String
 * @see Comparator Comparator
 */
public class StringComparator implements Comparator
{
	/** Funcion Compare.
	 *  Compara dos objetos.
	 *  @param o1 String para comprar 1
	 *  @param o2 String para comprar 2
	 */
	public int compare(Object o1, Object o2)
	{
		// Both arguments must be Strings; any other type throws ClassCastException, and a null
		// throws NullPointerException.
		return ((String)o1).compareTo((String)o2);
	}
}
