/*
 * Wraps a driver CallableStatement so that stored-procedure calls go through this package's
 * statement classes. The constructor hands the same driver object up to JDBCPreparedStatement,
 * which handles parameter binding and execution, and also keeps it here typed as a
 * CallableStatement for the output-parameter methods. Index-based registration and getters forward
 * straight to the driver, and so do all the JDBC 4.0 methods, name-based ones included. The
 * name-based JDBC 3.0 methods and getURL throw SQLException instead. JDBCConnection.prepareCall
 * creates these wrappers and records each one for later closing.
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
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Every public method here is final, so a subclass cannot change where a call goes, and the
 * name-based JDBC 3.0 stubs can only be changed by editing this class.
 */
public class JDBCCallableStatement
	extends JDBCPreparedStatement
	implements java.sql.CallableStatement
{
	/**
	 * Same driver object the superclass holds, kept with the CallableStatement type so the
	 * callable-only methods need no cast. The parent's field is private and typed only as
	 * PreparedStatement, so it cannot serve here. If the driver object passed in is null, every
	 * call forwarded from this class throws NullPointerException.
	 */
	private java.sql.CallableStatement _statement=null;
//--------------------------------------------- JDBC -------------------------------------------------------
	JDBCCallableStatement(JDBCConnection conn,java.sql.CallableStatement s)
	{
		// Both levels end up pointing at one driver statement, so parameters bound through the
		// inherited setters and values read through the getters here refer to the same call.
		super(conn,s);
		_statement=s;
	}
	/**
	 * Must be called for each OUT or INOUT position before the statement executes, so the driver
	 * knows which SQL type to fetch. The index is 1-based, and sqlType takes a java.sql.Types
	 * constant.
	 */
	public final void registerOutParameter(int parameterIndex, int sqlType) throws SQLException
	{
		_statement.registerOutParameter(parameterIndex,sqlType);
	}
	/**
	 * The scale form is for DECIMAL and NUMERIC outputs and tells the driver how many digits to
	 * keep after the point, e.g. scale 2 for a value such as 12.50.
	 */
	public final void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException
	{
		_statement.registerOutParameter(parameterIndex,sqlType,scale);
	}
	/**
	 * Reports on the most recent getter call made on the driver object. Every getter here forwards
	 * to that same object, so the pairing holds: call getInt and then wasNull to tell SQL NULL
	 * apart from a real 0.
	 */
	public final boolean wasNull() throws SQLException
	{
		return _statement.wasNull();
	}
	/**
	 * The index-based getters read OUT values only after execution. The primitive getters return 0
	 * or false for SQL NULL, while object getters such as this one return null.
	 */
	public final String getString(int parameterIndex) throws SQLException
	{
		return _statement.getString(parameterIndex);
	}
	public final boolean getBoolean(int parameterIndex) throws SQLException
	{
		return _statement.getBoolean(parameterIndex);
	}
	public final byte getByte(int parameterIndex) throws SQLException
	{
		return _statement.getByte(parameterIndex);
	}
	public final short getShort(int parameterIndex) throws SQLException
	{
		return _statement.getShort(parameterIndex);
	}
	public final int getInt(int parameterIndex) throws SQLException
	{
		return _statement.getInt(parameterIndex);
	}
	public final long getLong(int parameterIndex) throws SQLException
	{
		return _statement.getLong(parameterIndex);
	}
	public final float getFloat(int parameterIndex) throws SQLException
	{
		return _statement.getFloat(parameterIndex);
	}
	public final double getDouble(int parameterIndex) throws SQLException
	{
		return _statement.getDouble(parameterIndex);
	}
	/**
	 * This is the older form that takes a caller-chosen scale. The one-argument overload further
	 * down leaves the scale to the driver.
	 */
	public final BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException
	{
		return _statement.getBigDecimal(parameterIndex,scale);
	}
	/**
	 * Returns the driver's array directly, with no copy made here, and null for SQL NULL.
	 */
	public final byte[] getBytes(int parameterIndex) throws SQLException
	{
		return _statement.getBytes(parameterIndex);
	}
	public final Date getDate(int parameterIndex) throws SQLException
	{
		return _statement.getDate(parameterIndex);
	}
	public final Time getTime(int parameterIndex) throws SQLException
	{
		return _statement.getTime(parameterIndex);
	}
	public final Timestamp getTimestamp(int parameterIndex) throws SQLException
	{
		return _statement.getTimestamp(parameterIndex);
	}
	/**
	 * The Java type of the result follows the registered SQL type, e.g. an output registered as
	 * Types.INTEGER normally comes back as an Integer.
	 */
	public final Object getObject(int parameterIndex) throws SQLException
	{
		return _statement.getObject(parameterIndex);
	}
	public final BigDecimal getBigDecimal(int parameterIndex) throws SQLException
	{
		return _statement.getBigDecimal(parameterIndex);
	}
	/**
	 * The map supplies user-defined type mappings for this call only, in place of the connection's
	 * type map.
	 */
	public final Object getObject(int parameterIndex, Map map) throws SQLException
	{
		return _statement.getObject(parameterIndex,map);
	}
	public final Ref getRef(int parameterIndex) throws SQLException
	{
		return _statement.getRef(parameterIndex);
	}
	public final Blob getBlob(int parameterIndex) throws SQLException
	{
		return _statement.getBlob(parameterIndex);
	}
	public final Clob getClob(int parameterIndex) throws SQLException
	{
		return _statement.getClob(parameterIndex);
	}
	public final Array getArray(int parameterIndex) throws SQLException
	{
		return _statement.getArray(parameterIndex);
	}
	/**
	 * The Calendar gives the time zone the driver uses to build the value when the database stores
	 * it without one.
	 */
	public final Date getDate(int parameterIndex, Calendar cal) throws SQLException
	{
		return _statement.getDate(parameterIndex,cal);
	}
	public final Time getTime(int parameterIndex, Calendar cal) throws SQLException
	{
		return _statement.getTime(parameterIndex,cal);
	}
	public final Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException
	{
		return _statement.getTimestamp(parameterIndex,cal);
	}
	/**
	 * This form is for user-defined and REF outputs, where sqlType alone does not name the
	 * database type.
	 */
	public final void registerOutParameter(int parameterIndex, int sqlType, String typeName) throws SQLException
	{
		_statement.registerOutParameter(parameterIndex,sqlType,typeName);
	}
//-------------------------------------------- No Implementados en JDBC 2.0---------------------------------
	// Nuevos en JDBC 3.0
	public final void registerOutParameter(String parameterName, int sqlType) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}
	public final void registerOutParameter(String parameterName, int sqlType, int scale) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}
	public final void registerOutParameter(String parameterName, int sqlType, String typeName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}
	/**
	 * Unlike the other index-based getters, this one never reaches the driver. The call fails even
	 * when the output parameter was registered and filled.
	 */
	public final URL getURL(int parameterIndex) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	/**
	 * From here down to getURL(String), each name-based setter and getter throws at once without
	 * touching the driver, so these callers must bind and read by position. Neither this wrapper
	 * nor the driver statement changes state when one of them fails.
	 */
	public final void setURL(String parameterName, URL val) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setNull(String parameterName, int sqlType) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setBoolean(String parameterName, boolean x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setByte(String parameterName, byte x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setShort(String parameterName, short x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setInt(String parameterName, int x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setLong(String parameterName, long x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setFloat(String parameterName, float x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setDouble(String parameterName, double x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setBigDecimal(String parameterName, BigDecimal x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setString(String parameterName, String x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setBytes(String parameterName, byte[] x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setDate(String parameterName, Date x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setTime(String parameterName, Time x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setTimestamp(String parameterName, Timestamp x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	/**
	 * These int-length stream setters throw, while the long-length and no-length forms for the
	 * same names further down forward to the driver. Which overload the compiler picks decides the
	 * outcome, e.g. a length written as the int literal 10 selects this failing form, and 10L
	 * selects the working one.
	 */
	public final void setAsciiStream(String parameterName, InputStream x, int length) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setBinaryStream(String parameterName, InputStream x, int length) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setObject(String parameterName, Object x, int targetSqlType) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setObject(String parameterName, Object x) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setCharacterStream(String parameterName, Reader reader, int length) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setDate(String parameterName, Date x, Calendar cal) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setTime(String parameterName, Time x, Calendar cal) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final void setNull(String parameterName, int sqlType, String typeName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	/**
	 * Name-based reads fail here. The JDBC 4.0 block below does forward getObject with a Class,
	 * getNString, getNClob, getSQLXML, getRowId, getCharacterStream and getNCharacterStream by
	 * name, so those are the only name-based reads that reach the driver.
	 */
	public final String getString(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final boolean getBoolean(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final byte getByte(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final short getShort(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final int getInt(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final long getLong(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final float getFloat(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final double getDouble(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final byte[] getBytes(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Date getDate(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Time getTime(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Timestamp getTimestamp(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Object getObject(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final BigDecimal getBigDecimal(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Object getObject(String parameterName, Map map) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Ref getRef(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Blob getBlob(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Clob getClob(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Array getArray(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Date getDate(String parameterName, Calendar cal) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Time getTime(String parameterName, Calendar cal) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	public final URL getURL(String parameterName) throws SQLException
	{throw new SQLException("Not implemented in JDBC 2.0");}

	// Nuevos en JDBC 4.0: se delegan en el objeto envuelto
	public final <T> T getObject(int parameterIndex, Class<T> type) throws java.sql.SQLException {return _statement.getObject(parameterIndex,type);}
	/**
	 * The driver converts the output to the requested class, e.g. Integer.class for an INTEGER
	 * output. This overload forwards even though the older name-based getters above throw.
	 */
	public final <T> T getObject(String parameterName, Class<T> type) throws java.sql.SQLException {return _statement.getObject(parameterName,type);}
	/**
	 * A long length lets a stream go past 2147483647 bytes, which the int overloads cannot
	 * express.
	 */
	public final void setAsciiStream(String parameterName, java.io.InputStream x, long length) throws java.sql.SQLException {_statement.setAsciiStream(parameterName,x,length);}
	/**
	 * Without a length the driver reads the stream to its end, so the stream has to stay open
	 * until the statement has run.
	 */
	public final void setAsciiStream(String parameterName, java.io.InputStream x) throws java.sql.SQLException {_statement.setAsciiStream(parameterName,x);}
	public final void setBinaryStream(String parameterName, java.io.InputStream x) throws java.sql.SQLException {_statement.setBinaryStream(parameterName,x);}
	public final void setBinaryStream(String parameterName, java.io.InputStream x, long length) throws java.sql.SQLException {_statement.setBinaryStream(parameterName,x,length);}
	public final void setCharacterStream(String parameterName, java.io.Reader x) throws java.sql.SQLException {_statement.setCharacterStream(parameterName,x);}
	public final void setCharacterStream(String parameterName, java.io.Reader x, long length) throws java.sql.SQLException {_statement.setCharacterStream(parameterName,x,length);}
	/**
	 * RowId values are the driver's own objects, returned as they are, so their meaning and
	 * lifetime follow the database.
	 */
	public final java.sql.RowId getRowId(int parameterIndex) throws java.sql.SQLException {return _statement.getRowId(parameterIndex);}
	public final java.sql.RowId getRowId(String parameterName) throws java.sql.SQLException {return _statement.getRowId(parameterName);}
	public final void setRowId(String parameterName, java.sql.RowId x) throws java.sql.SQLException {_statement.setRowId(parameterName,x);}
	/**
	 * The N methods bind national character data, which the driver sends as NCHAR, NVARCHAR or
	 * NCLOB rather than as plain character types.
	 */
	public final void setNString(String parameterName, String x) throws java.sql.SQLException {_statement.setNString(parameterName,x);}
	public final void setNCharacterStream(String parameterName, java.io.Reader x) throws java.sql.SQLException {_statement.setNCharacterStream(parameterName,x);}
	public final void setNCharacterStream(String parameterName, java.io.Reader x, long length) throws java.sql.SQLException {_statement.setNCharacterStream(parameterName,x,length);}
	public final void setNClob(String parameterName, java.io.Reader x) throws java.sql.SQLException {_statement.setNClob(parameterName,x);}
	public final void setNClob(String parameterName, java.sql.NClob x) throws java.sql.SQLException {_statement.setNClob(parameterName,x);}
	public final void setNClob(String parameterName, java.io.Reader x, long length) throws java.sql.SQLException {_statement.setNClob(parameterName,x,length);}
	/**
	 * The Reader and InputStream forms of setClob and setBlob let the driver build the LOB from a
	 * stream. Without a length it reads to the end; with one it expects exactly that many
	 * characters or bytes.
	 */
	public final void setClob(String parameterName, java.io.Reader x) throws java.sql.SQLException {_statement.setClob(parameterName,x);}
	public final void setClob(String parameterName, java.io.Reader x, long length) throws java.sql.SQLException {_statement.setClob(parameterName,x,length);}
	public final void setClob(String parameterName, java.sql.Clob x) throws java.sql.SQLException {_statement.setClob(parameterName,x);}
	public final void setBlob(String parameterName, java.io.InputStream x) throws java.sql.SQLException {_statement.setBlob(parameterName,x);}
	public final void setBlob(String parameterName, java.io.InputStream x, long length) throws java.sql.SQLException {_statement.setBlob(parameterName,x,length);}
	public final void setBlob(String parameterName, java.sql.Blob x) throws java.sql.SQLException {_statement.setBlob(parameterName,x);}
	public final java.sql.NClob getNClob(String parameterName) throws java.sql.SQLException {return _statement.getNClob(parameterName);}
	public final java.sql.NClob getNClob(int parameterIndex) throws java.sql.SQLException {return _statement.getNClob(parameterIndex);}
	/**
	 * The SQLXML object can come from JDBCConnection.createSQLXML, which forwards to the driver
	 * connection, so it belongs to the same driver that receives it here.
	 */
	public final void setSQLXML(String parameterName, java.sql.SQLXML x) throws java.sql.SQLException {_statement.setSQLXML(parameterName,x);}
	public final java.sql.SQLXML getSQLXML(String parameterName) throws java.sql.SQLException {return _statement.getSQLXML(parameterName);}
	public final java.sql.SQLXML getSQLXML(int parameterIndex) throws java.sql.SQLException {return _statement.getSQLXML(parameterIndex);}
	public final String getNString(String parameterName) throws java.sql.SQLException {return _statement.getNString(parameterName);}
	public final String getNString(int parameterIndex) throws java.sql.SQLException {return _statement.getNString(parameterIndex);}
	public final java.io.Reader getNCharacterStream(int parameterIndex) throws java.sql.SQLException {return _statement.getNCharacterStream(parameterIndex);}
	public final java.io.Reader getNCharacterStream(String parameterName) throws java.sql.SQLException {return _statement.getNCharacterStream(parameterName);}
	/**
	 * Both character-stream getters hand back the driver's Reader unchanged, so reading it pulls
	 * from the output value through the driver.
	 */
	public final java.io.Reader getCharacterStream(String parameterName) throws java.sql.SQLException {return _statement.getCharacterStream(parameterName);}
	public final java.io.Reader getCharacterStream(int parameterIndex) throws java.sql.SQLException {return _statement.getCharacterStream(parameterIndex);}
}
