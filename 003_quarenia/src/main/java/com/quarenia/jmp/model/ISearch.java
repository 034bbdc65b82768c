/*
 * Contract for running a query described by an ISearchBean, which returns either one page of
 * result beans or the total count of matches. SortableList calls searchCount to size its list and
 * search to load each chunk of rows.
 */
package com.quarenia.jmp.model;

import com.quarenia.jmp.JMPException;

import java.util.List;

public interface ISearch{

	/**
	 * Ejecuta una busqueda por un criterio de busqueda.
	 * @param sdc un ISearchBean. 
	 * @return una Lista de Bean's.
	 * @throws JMPException en caso de ocurrir un error.
	 */	
	public List search(ISearchBean sdc) throws JMPException;
	/**
	 * Ejecuta el conteo de una busqueda por un critero de busqueda.
	 * @param sdc un ISearchBean.
	 * @return el conteo de los resultados de la busqueda (sin tener en cuenta el rango del SearchParams).
	 * @throws JMPException en caso de ocurrir un error.
	 */	
	public int searchCount(ISearchBean sdc) throws JMPException;


}
