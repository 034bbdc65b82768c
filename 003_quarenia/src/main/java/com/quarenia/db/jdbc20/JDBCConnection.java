/*
 * Wraps a driver Connection, fixes its transaction settings at construction, and tracks the
 * statements it hands out so they can be closed together. The constructor turns off auto-commit,
 * clears read-only and picks the first isolation level the driver accepts. The factory methods
 * wrap the driver's statement in the matching class of this package and append it to _statements,
 * and freeResources closes those newest first and empties the list. close does only that
 * bookkeeping, while phisicalClose also closes the driver connection. Most other methods forward;
 * the JDBC 3.0 ones and execute throw.
 */
package com.quarenia.db.jdbc20;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Map;
import java.util.Vector;

public class JDBCConnection
	implements com.quarenia.db.Connection, java.sql.Connection
{
	/**
	 * The driver connection that every forwarding call goes through. Work done on it directly,
	 * such as through getPhisicalConnection, bypasses statement tracking.
	 */
	java.sql.Connection _connection=null;
	/**
	 * A raw Vector, so elements come back as Object and freeResources casts them to Statement.
	 * Each factory call adds a new wrapper, so no entry is added twice from this class.
	 */
	Vector _statements=new Vector();
//--------------------------------------------- JDBC -------------------------------------------------------
	public JDBCConnection(java.sql.Connection c)
		throws Exception
	{
		_connection=c;
		// With auto-commit off, each statement runs inside a transaction that ends only on commit
		// or rollback. The commit that follows ends any transaction already open. A failure in
		// either step is ignored, so a driver without the feature still connects.
		try{c.setAutoCommit(false);c.commit();}catch(SQLException e){}
		try{c.setReadOnly(false);c.commit();}catch(SQLException e){}
		// Isolation level para la transaccion
		try{c.setTransactionIsolation(java.sql.Connection.TRANSACTION_READ_COMMITTED);}
		catch(SQLException e1)
		{
			// If READ_COMMITTED is refused, the levels are tried in this order: SERIALIZABLE, then
			// REPEATABLE_READ, then READ_UNCOMMITTED. For example, a driver that rejects the first
			// two ends at REPEATABLE_READ, and construction fails only when all four are refused.
			try{c.setTransactionIsolation(java.sql.Connection.TRANSACTION_SERIALIZABLE);}
			catch(SQLException e2)
			{
				try{c.setTransactionIsolation(java.sql.Connection.TRANSACTION_REPEATABLE_READ);}
				catch(SQLException e3)
				{
					try{c.setTransactionIsolation(java.sql.Connection.TRANSACTION_READ_UNCOMMITTED);}
					catch(SQLException e4)
					{
						throw new SQLException("Excepción al iniciar la transacción: el RDBMS no soporta transacciones");
					}
				}
			}
			// Runs only when READ_COMMITTED was refused and a fallback succeeded, because it sits
			// inside the outer catch; the normal path sets the level with no commit afterwards.
			try{c.commit();}catch(SQLException e){}
		}
	}
	public final java.sql.Connection getPhisicalConnection(){return _connection;}
	public final void commit() throws SQLException{_connection.commit();}
	public final void rollback() throws SQLException{_connection.rollback();}
	/**
	 * Closes only the tracked statements and leaves the driver connection open. isClosed reports
	 * the driver's state, which close does not change, and new statements can still be created.
	 */
	public final void close() throws SQLException
	{
		freeResources();
	}
	/**
	 * Statements close first, while the connection is still open, and then the connection itself.
	 * freeResources catches each statement's close failure, so the connection close is still
	 * reached.
	 */
	public final void phisicalClose() throws SQLException
	{
		close();
		_connection.close();
	}
	public final boolean isClosed() throws SQLException{return _connection.isClosed();}
	/**
	 * The two-argument form ignores id and calls this method, so both forms always throw.
	 */
	public final String execute(String input)throws SQLException{throw new SQLException("Not Implemented");}
	public final String execute(String id, String input)throws SQLException{return execute(input);}
	/**
	 * Each factory appends the wrapper, not the driver statement, to _statements. If the driver
	 * call throws, nothing is added.
	 */
	public final java.sql.Statement createStatement() throws SQLException
	{
		java.sql.Statement s=new JDBCStatement(this, _connection.createStatement());
		_statements.addElement(s);
		return s;
	}
	public final java.sql.PreparedStatement prepareStatement(String sql) throws SQLException
	{
		java.sql.PreparedStatement s=new JDBCPreparedStatement(this, _connection.prepareStatement(sql));
		_statements.addElement(s);
		return s;
	}
	public final java.sql.CallableStatement prepareCall(String sql) throws SQLException
	{
		java.sql.CallableStatement s=new JDBCCallableStatement(this, _connection.prepareCall(sql));
		_statements.addElement(s);
		return s;
	}
	public final String nativeSQL(String sql) throws SQLException{return _connection.nativeSQL(sql);}
	public final void setAutoCommit(boolean autoCommit) throws SQLException{_connection.setAutoCommit(autoCommit);}
	public final boolean getAutoCommit() throws SQLException{return _connection.getAutoCommit();}
	public final java.sql.DatabaseMetaData getMetaData() throws SQLException{return _connection.getMetaData();}
	public final void setReadOnly(boolean readOnly) throws SQLException{_connection.setReadOnly(readOnly);}
	public final boolean isReadOnly() throws SQLException{return _connection.isReadOnly();}
	public final void setCatalog(String catalog) throws SQLException{_connection.setCatalog(catalog);}
	public final String getCatalog() throws SQLException{return _connection.getCatalog();}
	public final void setTransactionIsolation(int level) throws SQLException{_connection.setTransactionIsolation(level);}
	public final int getTransactionIsolation() throws SQLException{return _connection.getTransactionIsolation();}
	public final SQLWarning getWarnings() throws SQLException{return _connection.getWarnings();}
	public final void clearWarnings() throws SQLException{_connection.clearWarnings();}
	/**
	 * Walks from the last index down to the first, so statements close in reverse order of
	 * creation, e.g. with three tracked statements it closes index 2, then 1, then 0. A failing
	 * close is printed and skipped so the rest still close, and the list is cleared at the end.
	 * With no statements it does nothing.
	 */
	public final void freeResources()
	{
		int size=_statements.size();
		if(size>0)
		{
			for(int i=size-1;i>=0;i--)
			{
				Statement s=(Statement)_statements.elementAt(i);
				try{s.close();}catch(Exception e){e.printStackTrace();}
			}
			_statements.removeAllElements();
		}
	}
//-------------------------------------------- Operaciones Internas ----------------------------------------
	final void removeStatement(Statement s){_statements.removeElement(s);}

	/**
	 * resultSetType and resultSetConcurrency pass through unchanged, and the wrapper is registered
	 * like the plain forms. The holdability overloads below throw instead and register nothing.
	 */
	public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException
	{
		java.sql.Statement s=new JDBCStatement(this, _connection.createStatement(resultSetType, resultSetConcurrency));
		_statements.addElement(s);
		return s;
	}
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)  throws SQLException
	{
		java.sql.PreparedStatement s=new JDBCPreparedStatement(this, _connection.prepareStatement(sql,resultSetType, resultSetConcurrency));
		_statements.addElement(s);
		return s;
	}
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)   throws SQLException
	{
		java.sql.CallableStatement s=new JDBCCallableStatement(this, _connection.prepareCall(sql,resultSetType, resultSetConcurrency));
		_statements.addElement(s);
		return s;
	}
	public Map getTypeMap()   throws SQLException{return _connection.getTypeMap();}
	public void setTypeMap(Map map)   throws SQLException{_connection.setTypeMap(map);}

	// Nuevos en JDBC 3.0
	public void setHoldability(int holdability) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public int getHoldability() throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public Savepoint setSavepoint() throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public Savepoint setSavepoint(String name) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public void rollback(Savepoint savepoint) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public void releaseSavepoint(Savepoint savepoint) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public PreparedStatement prepareStatement(String sql, int columnIndexes[]) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	public PreparedStatement prepareStatement(String sql, String columnNames[]) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}

	// Nuevos en JDBC 4.0: se delegan en el objeto envuelto
	public final boolean isValid(int timeout) throws java.sql.SQLException {return _connection.isValid(timeout);}
	/**
	 * These forwarded calls bypass _statements. In particular, abort ends the driver connection
	 * without running freeResources, so tracked wrappers keep their entries.
	 */
	public final void abort(java.util.concurrent.Executor executor) throws java.sql.SQLException {_connection.abort(executor);}
	public final java.sql.Clob createClob() throws java.sql.SQLException {return _connection.createClob();}
	public final java.sql.Blob createBlob() throws java.sql.SQLException {return _connection.createBlob();}
	public final java.sql.NClob createNClob() throws java.sql.SQLException {return _connection.createNClob();}
	public final java.sql.SQLXML createSQLXML() throws java.sql.SQLException {return _connection.createSQLXML();}
	public final void setClientInfo(java.util.Properties properties) throws java.sql.SQLClientInfoException {_connection.setClientInfo(properties);}
	public final void setClientInfo(String name, String value) throws java.sql.SQLClientInfoException {_connection.setClientInfo(name,value);}
	public final java.util.Properties getClientInfo() throws java.sql.SQLException {return _connection.getClientInfo();}
	public final String getClientInfo(String name) throws java.sql.SQLException {return _connection.getClientInfo(name);}
	public final java.sql.Array createArrayOf(String typeName, Object[] elements) throws java.sql.SQLException {return _connection.createArrayOf(typeName,elements);}
	public final java.sql.Struct createStruct(String typeName, Object[] attributes) throws java.sql.SQLException {return _connection.createStruct(typeName,attributes);}
	public final void setSchema(String schema) throws java.sql.SQLException {_connection.setSchema(schema);}
	public final String getSchema() throws java.sql.SQLException {return _connection.getSchema();}
	public final void setNetworkTimeout(java.util.concurrent.Executor executor, int milliseconds) throws java.sql.SQLException {_connection.setNetworkTimeout(executor,milliseconds);}
	public final int getNetworkTimeout() throws java.sql.SQLException {return _connection.getNetworkTimeout();}
	/**
	 * These answer for the driver connection, not for this wrapper, so the result depends on what
	 * the driver implements.
	 */
	public final <T> T unwrap(Class<T> iface) throws java.sql.SQLException {return _connection.unwrap(iface);}
	public final boolean isWrapperFor(Class<?> iface) throws java.sql.SQLException {return _connection.isWrapperFor(iface);}
}
