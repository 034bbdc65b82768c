package com.quarenia.asf.util.dal;

import com.quarenia.jmp.Configuration;

/**
 * Obtiene la instancia correspondiente de UtilDAL, segun el flag espeficicado:
 * <ul>
 * <li>JDBCUtilDAL: (DEFAULT) Los datos estan almacenados en Base de Datos.
 * <li>TBD: Otras implementaciones
 * </ul>
 */
public class UtilDALFactory
{


	public static final String UTIL_DAL_PROPERTY = "com.quarenia.asf.util.utildal.class";
  
	public static final String DEFAULT_UTIL_DAL_CLASS_NAME = "com.quarenia.asf.util.dal.JDBCUtilDAL";

     
	/**
	 * Falls back to JDBCUtilDAL when the property is absent. The named class needs a public
	 * no-argument constructor and must implement UtilDAL, or the cast fails. Lookup and
	 * construction errors propagate to the caller.
	 */
	public static UtilDAL createUtilDAL(Configuration propiedades) throws Exception 
  {
      UtilDAL instance = null;
      String nombreClaseUtilDAL = propiedades.getString(UTIL_DAL_PROPERTY, DEFAULT_UTIL_DAL_CLASS_NAME);
      Class clase = Class.forName(nombreClaseUtilDAL);
      instance = (UtilDAL) clase.newInstance();
      instance.setProperties(propiedades);
      return instance;
  }
}
