/*
 * Declares the calls a connection offers here: commit, rollback, physical close, a closed check
 * and two execute calls returning strings.
 */
package com.quarenia.db;

import java.sql.SQLException;


public interface Connection
{

	
	
	
    public void commit( ) throws SQLException;

	public void rollback( ) throws SQLException;

	public void phisicalClose( ) throws SQLException;

	public boolean isClosed( ) throws SQLException;
	
	public String execute( String input ) throws SQLException;
	
	public String execute( String id , String input ) throws SQLException;
}
