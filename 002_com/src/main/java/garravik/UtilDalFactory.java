package garravik;

import com.quarenia.jmp.Configuration;

/** Clase estzatica helper siguiendo el patron Factory.
 * Crea un objeto de tipo UtilDal con las propiedades suministradas
 */

public class UtilDalFactory {	
  
  		public static final String  UTIL_DAL_PROPERTY = 		
  			"com.quarenia.asf.util.utildal.class";
		public static final String DEFAULT_UTIL_DAL_CLASS = 
			"com.quarenia.asf.util.dal.JDBCUtilDAL";

		/** Funcion create.
		 * Crea un objeto de tipo UtilDAl
		 * @param props Propiedades con el nombre de la clase (opcional) que se va a utilizar
		 * @exception Exception Se lanza en caso cualquier error
		 */
		public static UtilService create( Configuration props)
			throws Exception 
		{
			// The class named by the property, or the default class name, needs a public
			// no-argument constructor and must implement UtilService. Any failure propagates as an
			// exception, and init runs before the instance is returned.
			UtilService dal = (UtilService)
				Class.forName( props.getString( UTIL_DAL_PROPERTY, DEFAULT_UTIL_DAL_CLASS))
					.newInstance();
			dal.init( props);
			return dal;
		}
}

// eof
