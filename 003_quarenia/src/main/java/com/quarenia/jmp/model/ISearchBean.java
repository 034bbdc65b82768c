package com.quarenia.jmp.model;

import java.io.Serializable;

/**
 * Define la interfaz necesaria para poder realizar una busqueda.
 */
public interface ISearchBean extends Serializable {
	

	/**
	 * Obtiene parametros de busqueda -de ser necesario-.
	 * Es necesario si se quiere localizar informacion en un rango.
	 */	
	public SearchParams getSearchParams();
	
	/**
	 * Establece los parametros de busqueda.
	 */	
	public void setSearchParams(SearchParams sp);




}
