/*
 * Bean holding the settings a search reads: a sort column and direction, a row range, and two
 * result flags. init() sets the defaults: no sort column, ascending order, both bounds at -1,
 * resultBlob false and resultPK true.
 */
package com.quarenia.jmp.model;

import java.io.Serializable;

/**
 * Parametros de busqueda: orden, rango de filas y tipo de resultado.
 */
public class SearchParams extends Bean implements Serializable{
	private String sortColumn;
	private boolean ascending;
	private int fromIndex;
	private int toIndex;
	
	private boolean resultBlob;
	
	private boolean resultPK;

	/**
	 * Constructor por defecto.
	 */
	public SearchParams(){
		// Calls the overridden init(), so every new instance starts at the defaults.
		init();
	}
	
	/**@inheritDoc*/
	protected void init(){
		sortColumn = null;
		ascending = true;
		// A value of -1 marks an unset bound. SortableList resets both bounds to -1 before
		// counting all results, and it sets them to a chunk's rows before each search.
		fromIndex = -1;
		toIndex = -1;
		resultBlob = false;
		resultPK = true;
	}
	
	// Getters
	public boolean getAscending(){return this.ascending;}
	public int getFromIndex(){return this.fromIndex;}
	public boolean getResultBlob(){return this.resultBlob;}
	public boolean getResultPK(){return this.resultPK;}
	public String getSortColumn(){return this.sortColumn;}
	public int getToIndex(){return this.toIndex;}
	
	// Setters
	public void setAscending(boolean oa){this.ascending = oa;}
	public void setFromIndex(int ii){this.fromIndex = ii;}
	public void setResultBlob(boolean dd){this.resultBlob = dd;}
	public void setResultPK(boolean dd){this.resultPK = dd;}
	public void setSortColumn(String sc){this.sortColumn = sc;}
	public void setToIndex(int fi){this.toIndex = fi;}
		

	
}
