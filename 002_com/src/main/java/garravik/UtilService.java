package garravik;

import com.quarenia.asf.util.sa.ResourcesInfo;
import com.quarenia.asf.util.sa.ResourcesInfoSet;

import jfactory.exchange.ResultInfo;
import com.quarenia.jmp.Configuration;

/** Interfaz de servicios utiles 
 */
public  interface UtilService {

	/** Inicializador del Objeto. 
	 * Este metodo se utiliza para inicializar el objeto y pasarle las propiedades
	 * @param props Instancia Propiedades.
	 */
	public void init(Configuration props);

	/** Obtiene informacion de recurso desde id_recurso suministrado 
	 * @param id Id de recurso
	 * @return Instancia de ResourcesInfo
	 */
	ResourcesInfo findResourcesInfo(String id);
	
	/** Obtiene informacion de recurso desde id_recurso suministrado 
	 * @param resources Objeto  ResourcesInfo con los datos 
	 * @param provider_id Id de proveedor
	 * @return Instancia de ResourcesInfoSet
	 */
	ResourcesInfoSet findResourcesInfoSet(ResourcesInfo resources, String provider_id);


	/** Verifica si no ha sido alterada la informacion del recurso 
	 * @param resources Un objeto ResourcesInfo
	 * @return Objeto ResultInfo con el conjunto de errores.
	 */
	ResultInfo verify(ResourcesInfo resources);
	
	/** Verifica si no ha sido alterada la informacion del recurso.
	 * Usa un identificador propio del recurso.
	 * @param resources Un objeto ResourcesInfo
	 * @param provider_id Identificador propio de proveedor.
	 * @return Objeto ResultInfo con el conjunto de errores.
	 */
	ResultInfo verifyWithKey(ResourcesInfo resources, String provider_id);
	
	/** Verifica si no ha sido alterada la informacion del recurso y luego lo procesa
	 * @param resources Un objeto ResourcesInfo
	 */
	ResultInfo process(ResourcesInfo resources);
	
	/**
	 * Counterpart of process that takes plain file names instead of a ResourcesInfo and reports
	 * through the same ResultInfo type. Instances made by UtilDalFactory have already had init
	 * called with the factory's properties before they are returned.
	 */
	ResultInfo processFiles(String[] files);
}

//eof
