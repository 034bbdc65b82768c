/*
 * Wraps a driver PreparedStatement for JDBCConnection and forwards parameter binding and execution
 * to it. The constructor passes the driver object up to JDBCStatement and also keeps it here typed
 * as PreparedStatement. The methods declared here call the driver directly, and the rest are
 * inherited. Result sets and metadata are the driver's own objects, returned without wrapping.
 * setURL and getParameterMetaData throw SQLException, and every other method here forwards.
 */
package com.quarenia.db.jdbc20;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

public class JDBCPreparedStatement
	extends JDBCStatement
	implements java.sql.PreparedStatement
{
	/**
	 * Private, so JDBCCallableStatement keeps its own reference to the same driver object. It is
	 * assigned once in the constructor and read by every method below.
	 */
	private java.sql.PreparedStatement _statement=null;
//--------------------------------------------- JDBC -------------------------------------------------------
	JDBCPreparedStatement(JDBCConnection conn,java.sql.PreparedStatement s)
	{
		// The superclass gets the same driver object, so inherited statement methods and the ones
		// here act on one statement.
		super(conn,s);
		_statement=s;
	}
	/**
	 * The driver's ResultSet is returned as it is, so it is not recorded anywhere in this package,
	 * and closing it goes straight to the driver.
	 */
	public final ResultSet executeQuery() throws SQLException
	{
		return _statement.executeQuery();
	}
	/**
	 * Returns the driver's update count, e.g. 3 after an UPDATE that changes three rows, or 0 for
	 * a statement that returns nothing.
	 */
	public final int executeUpdate() throws SQLException{return _statement.executeUpdate();}
	/**
	 * Parameter indexes are 1-based. A bound value stays bound across executions until
	 * clearParameters runs or another set call on the same index replaces it.
	 */
	public final void setNull(int parameterIndex, int sqlType) throws SQLException{_statement.setNull(parameterIndex,sqlType);}
	public final void setBoolean(int parameterIndex, boolean x) throws SQLException{_statement.setBoolean(parameterIndex,x);}
	public final void setByte(int parameterIndex, byte x) throws SQLException{_statement.setByte(parameterIndex,x);}
	public final void setShort(int parameterIndex, short x) throws SQLException{_statement.setShort(parameterIndex,x);}
	public final void setInt(int parameterIndex, int x) throws SQLException{_statement.setInt(parameterIndex,x);}
	public final void setLong(int parameterIndex, long x) throws SQLException{_statement.setLong(parameterIndex,x);}
	public final void setFloat(int parameterIndex, float x) throws SQLException{_statement.setFloat(parameterIndex,x);}
	public final void setDouble(int parameterIndex, double x) throws SQLException{_statement.setDouble(parameterIndex,x);}
	public final void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException{_statement.setBigDecimal(parameterIndex,x);}
	public final void setString(int parameterIndex, String x) throws SQLException{_statement.setString(parameterIndex,x);}
	public final void setBytes(int parameterIndex, byte[] x) throws SQLException{_statement.setBytes(parameterIndex,x);}
	public final void setDate(int parameterIndex, Date x) throws SQLException{_statement.setDate(parameterIndex,x);}
	public final void setTime(int parameterIndex, Time x) throws SQLException{_statement.setTime(parameterIndex,x);}
	public final void setTimestamp(int parameterIndex, Timestamp x) throws SQLException{_statement.setTimestamp(parameterIndex,x);}
	public final void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException{_statement.setAsciiStream(parameterIndex,x,length);}
	public final void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException{_statement.setUnicodeStream(parameterIndex,x,length);}
	public final void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException{_statement.setBinaryStream(parameterIndex,x,length);}
	public final void clearParameters() throws SQLException{_statement.clearParameters();}
	public final void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException{_statement.setObject(parameterIndex,x,targetSqlType,scale);}
	public final void setObject(int parameterIndex, Object x, int targetSqlType)throws SQLException{_statement.setObject(parameterIndex,x,targetSqlType);}
	public final void setObject(int parameterIndex, Object x)throws SQLException{_statement.setObject(parameterIndex,x);}
	/**
	 * Returns true when the first result is a ResultSet, to be fetched with getResultSet, and
	 * false when it is an update count or there is no result.
	 */
	public final boolean execute() throws SQLException{return _statement.execute();}
	/**
	 * Adds the current parameter values to the driver's batch. executeBatch is not declared here,
	 * so running the batch goes through the inherited method.
	 */
	public final void addBatch() throws SQLException{_statement.addBatch();}
	public final void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException{_statement.setCharacterStream(parameterIndex,reader,length);}
	public final void setRef(int i, Ref x) throws SQLException{_statement.setRef(i,x);}
	public final void setBlob(int i, Blob x) throws SQLException{_statement.setBlob(i,x);}
	public final void setClob(int i, Clob x) throws SQLException{_statement.setClob(i,x);}
	public final void setArray(int i, Array x) throws SQLException{_statement.setArray(i,x);}
	/**
	 * Describes the columns the query will return, taken from the driver before execution. The
	 * driver may return null when that is not yet known.
	 */
	public final ResultSetMetaData getMetaData() throws SQLException{return _statement.getMetaData();}
	/**
	 * The Calendar gives the time zone the driver uses to turn the value into what the database
	 * stores.
	 */
	public final void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException{_statement.setDate(parameterIndex,x,cal);}

	public final void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException{_statement.setTime(parameterIndex,x,cal);}
	public final void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException{_statement.setTimestamp(parameterIndex,x,cal);}
	/**
	 * typeName names the user-defined or REF type for a null of that kind, where sqlType alone
	 * does not identify it.
	 */
	public final void setNull(int paramIndex, int sqlType, String typeName) throws SQLException{_statement.setNull(paramIndex,sqlType,typeName);}

//-------------------------------------------- No Implementados en JDBC 2.0---------------------------------
	// Nuevos en JDBC 3.0
	public final void setURL(int parameterIndex, URL x) throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}
	/**
	 * Parameter counts and types therefore cannot be queried through this wrapper, so callers need
	 * to know the placeholder positions themselves.
	 */
	public final ParameterMetaData getParameterMetaData() throws SQLException{throw new SQLException("Not implemented in JDBC 2.0");}

	// Nuevos en JDBC 4.0: se delegan en el objeto envuelto
	public final void setAsciiStream(int parameterIndex, java.io.InputStream x) throws java.sql.SQLException {_statement.setAsciiStream(parameterIndex,x);}
	/**
	 * A long length lets a stream go past 2147483647 bytes, which the int overloads above cannot
	 * express. Without a length, the driver reads the stream to its end.
	 */
	public final void setAsciiStream(int parameterIndex, java.io.InputStream x, long length) throws java.sql.SQLException {_statement.setAsciiStream(parameterIndex,x,length);}
	public final void setBinaryStream(int parameterIndex, java.io.InputStream x) throws java.sql.SQLException {_statement.setBinaryStream(parameterIndex,x);}
	public final void setBinaryStream(int parameterIndex, java.io.InputStream x, long length) throws java.sql.SQLException {_statement.setBinaryStream(parameterIndex,x,length);}
	public final void setCharacterStream(int parameterIndex, java.io.Reader x) throws java.sql.SQLException {_statement.setCharacterStream(parameterIndex,x);}
	public final void setCharacterStream(int parameterIndex, java.io.Reader x, long length) throws java.sql.SQLException {_statement.setCharacterStream(parameterIndex,x,length);}
	public final void setBlob(int parameterIndex, java.io.InputStream x) throws java.sql.SQLException {_statement.setBlob(parameterIndex,x);}
	public final void setBlob(int parameterIndex, java.io.InputStream x, long length) throws java.sql.SQLException {_statement.setBlob(parameterIndex,x,length);}
	public final void setClob(int parameterIndex, java.io.Reader x, long length) throws java.sql.SQLException {_statement.setClob(parameterIndex,x,length);}
	/**
	 * Reader-based Clob and NClob setters let the driver build the LOB from character data. The
	 * length forms expect exactly that many characters.
	 */
	public final void setClob(int parameterIndex, java.io.Reader x) throws java.sql.SQLException {_statement.setClob(parameterIndex,x);}
	public final void setRowId(int parameterIndex, java.sql.RowId x) throws java.sql.SQLException {_statement.setRowId(parameterIndex,x);}
	public final void setNString(int parameterIndex, String x) throws java.sql.SQLException {_statement.setNString(parameterIndex,x);}
	public final void setNCharacterStream(int parameterIndex, java.io.Reader x) throws java.sql.SQLException {_statement.setNCharacterStream(parameterIndex,x);}
	public final void setNCharacterStream(int parameterIndex, java.io.Reader x, long length) throws java.sql.SQLException {_statement.setNCharacterStream(parameterIndex,x,length);}
	public final void setNClob(int parameterIndex, java.io.Reader x, long length) throws java.sql.SQLException {_statement.setNClob(parameterIndex,x,length);}
	public final void setNClob(int parameterIndex, java.io.Reader x) throws java.sql.SQLException {_statement.setNClob(parameterIndex,x);}
	public final void setNClob(int parameterIndex, java.sql.NClob x) throws java.sql.SQLException {_statement.setNClob(parameterIndex,x);}
	/**
	 * The SQLXML object can come from JDBCConnection.createSQLXML, which forwards to the driver
	 * connection, so it belongs to the same driver that receives it here.
	 */
	public final void setSQLXML(int parameterIndex, java.sql.SQLXML x) throws java.sql.SQLException {_statement.setSQLXML(parameterIndex,x);}
}
