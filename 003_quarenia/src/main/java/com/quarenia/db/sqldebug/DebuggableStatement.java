/*
 * Wraps a driver PreparedStatement so that every execution is logged with its bound values spliced
 * into the SQL. The constructor prepares the real statement and counts placeholders outside quoted
 * literals to size two parallel arrays. Each setter records its value there before forwarding to
 * the driver, and toString rebuilds the SQL from those arrays through the SqlFormatter. The
 * execute methods log that text through debug before delegating. Methods given their own SQL text
 * log that text instead, and the other Statement methods pass straight through to ps.
 */
package com.quarenia.db.sqldebug;

import com.quarenia.jmp.ConfigurationManager;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;

/**
 * PreparedStatement that keeps the values bound to its parameters and logs the SQL with those
 * values, formatted by a <code>SqlFormatter</code>, each time it is executed.
 */
public class DebuggableStatement implements PreparedStatement {

    /** The driver statement every call is passed to */
    private PreparedStatement ps;

    /** The SQL as given, with its '?' placeholders */
    private String sql;

    /** Formats the bound values */
    private SqlFormatter formatter;

    /** ON logs the SQL with its values; VERBOSE also logs the SQL as given */
    private DebugLevel debugLevel;

    /** Values bound so far, one per placeholder */
    private Object[] values;

    /** Whether each placeholder has been bound */
    private boolean[] bound;

    /**
     * Prepares <code>sql</code> on <code>con</code>.
     * @param con - the database <code>Connection</code>
     * @param sql - the SQL with '?' placeholders
     * @param formatter - the <code>SqlFormatter</code> for the bound values
     * @param debugLevel - the <code>DebugLevel</code>
     */
    protected DebuggableStatement(Connection con, String sql, SqlFormatter formatter, DebugLevel debugLevel) throws SQLException {
        // The driver prepares first, so a driver error aborts construction before any counting.
        this.ps = con.prepareStatement(sql);
        this.sql = sql;
        this.formatter = formatter;
        this.debugLevel = debugLevel;
        // A quote flips the literal state, so in "A = ? AND B = 'x?'" only the first '?' counts,
        // giving 1. An escaped '' flips twice and leaves the state unchanged.
        int count = 0;
        boolean inLiteral = false;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (c == '\'') inLiteral = !inLiteral;
            else if (c == '?' && !inLiteral) count++;
        }
        // With no placeholders both arrays are empty, and every setter then throws.
        values = new Object[count];
        bound = new boolean[count];
    }

    /**
     * Keeps the value bound to a parameter.
     * @throws ParameterIndexOutOfBoundsException if the SQL has no parameter at that index
     */
    private void saveObject(int parameterIndex, Object value) throws ParameterIndexOutOfBoundsException {
        // Indexes are 1-based. With two placeholders, 0 and 3 throw, and every setter calls this
        // before the driver, so the driver never sees a rejected index.
        if (parameterIndex < 1 || parameterIndex > values.length) {
            throw new ParameterIndexOutOfBoundsException("Parameter index " + parameterIndex
                    + " out of range: the statement has " + values.length + " parameters");
        }
        // The bound flag is kept apart from the value so a null from setNull differs from a
        // parameter never set.
        values[parameterIndex - 1] = value;
        bound[parameterIndex - 1] = true;
    }

    private void debug(String text) {
        // At VERBOSE the raw SQL is logged first; the text is logged at every level.
        if (debugLevel == DebugLevel.VERBOSE) {
            ConfigurationManager.getLog().debug("SQL: " + sql);
        }
        ConfigurationManager.getLog().debug(text);
    }

    /**
     * The SQL with each placeholder replaced by its formatted value; placeholders not bound yet
     * stay as '?'.
     */
    public String toString() {
        // The doubled length is only an initial capacity; the buffer grows as needed.
        StringBuffer sb = new StringBuffer(sql.length() * 2);
        int param = 0;
        boolean inLiteral = false;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            // The scan matches the constructor's exactly, so param always stays below
            // values.length.
            if (c == '\'') inLiteral = !inLiteral;
            if (c == '?' && !inLiteral) {
                if (bound[param]) {
                    try {
                        // If the formatter fails, the placeholder stays '?', so logging never
                        // stops the execution.
                        sb.append(formatter.format(values[param]));
                    } catch (SQLException e) {
                        sb.append('?');
                    }
                } else {
                    // Example: "SET A = ? WHERE B = ?" with only parameter 2 bound logs "SET A = ?
                    // WHERE B = " plus the formatted value.
                    sb.append('?');
                }
                param++;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void addBatch() throws SQLException {
        // Recorded values are kept after addBatch; the next row's setters overwrite them.
        ps.addBatch();
    }

    public void clearParameters() throws SQLException {
        // The driver is cleared first; if it throws, the recorded values stay as they were.
        ps.clearParameters();
        // After this, toString shows every placeholder as '?' again.
        Arrays.fill(values, null);
        Arrays.fill(bound, false);
    }

    public boolean execute() throws SQLException {
        // The text is logged before the driver runs, so a failing statement is still logged.
        debug(toString());
        return ps.execute();
    }

    public ResultSet executeQuery() throws SQLException {
        debug(toString());
        return ps.executeQuery();
    }

    public int executeUpdate() throws SQLException {
        debug(toString());
        return ps.executeUpdate();
    }

    public ResultSetMetaData getMetaData() throws SQLException {
        return ps.getMetaData();
    }

    public ParameterMetaData getParameterMetaData() throws SQLException {
        return ps.getParameterMetaData();
    }

    public void setArray(int parameterIndex, Array x) throws SQLException {
        // Every setter keeps this order, record then forward; the argument object itself is
        // stored, never copied or read.
        saveObject(parameterIndex, x);
        ps.setArray(parameterIndex, x);
    }

    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        // For a stream, the stream object, not its content, is what the formatter later receives.
        saveObject(parameterIndex, x);
        ps.setAsciiStream(parameterIndex, x);
    }

    public void setAsciiStream(int parameterIndex, InputStream x, long p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setAsciiStream(parameterIndex, x, p2);
    }

    public void setAsciiStream(int parameterIndex, InputStream x, int p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setAsciiStream(parameterIndex, x, p2);
    }

    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setBigDecimal(parameterIndex, x);
    }

    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setBinaryStream(parameterIndex, x);
    }

    public void setBinaryStream(int parameterIndex, InputStream x, long p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setBinaryStream(parameterIndex, x, p2);
    }

    public void setBinaryStream(int parameterIndex, InputStream x, int p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setBinaryStream(parameterIndex, x, p2);
    }

    public void setBlob(int parameterIndex, Blob x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setBlob(parameterIndex, x);
    }

    public void setBlob(int parameterIndex, InputStream x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setBlob(parameterIndex, x);
    }

    public void setBlob(int parameterIndex, InputStream x, long p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setBlob(parameterIndex, x, p2);
    }

    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
        // Primitive values are boxed, here to Boolean, before they are stored.
        saveObject(parameterIndex, x);
        ps.setBoolean(parameterIndex, x);
    }

    public void setByte(int parameterIndex, byte x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setByte(parameterIndex, x);
    }

    public void setBytes(int parameterIndex, byte[] x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setBytes(parameterIndex, x);
    }

    public void setCharacterStream(int parameterIndex, Reader x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setCharacterStream(parameterIndex, x);
    }

    public void setCharacterStream(int parameterIndex, Reader x, long p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setCharacterStream(parameterIndex, x, p2);
    }

    public void setCharacterStream(int parameterIndex, Reader x, int p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setCharacterStream(parameterIndex, x, p2);
    }

    public void setClob(int parameterIndex, Reader x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setClob(parameterIndex, x);
    }

    public void setClob(int parameterIndex, Clob x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setClob(parameterIndex, x);
    }

    public void setClob(int parameterIndex, Reader x, long p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setClob(parameterIndex, x, p2);
    }

    public void setDate(int parameterIndex, Date x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setDate(parameterIndex, x);
    }

    public void setDate(int parameterIndex, Date x, Calendar p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setDate(parameterIndex, x, p2);
    }

    public void setDouble(int parameterIndex, double x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setDouble(parameterIndex, x);
    }

    public void setFloat(int parameterIndex, float x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setFloat(parameterIndex, x);
    }

    public void setInt(int parameterIndex, int x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setInt(parameterIndex, x);
    }

    public void setLong(int parameterIndex, long x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setLong(parameterIndex, x);
    }

    public void setNCharacterStream(int parameterIndex, Reader x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setNCharacterStream(parameterIndex, x);
    }

    public void setNCharacterStream(int parameterIndex, Reader x, long p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setNCharacterStream(parameterIndex, x, p2);
    }

    public void setNClob(int parameterIndex, Reader x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setNClob(parameterIndex, x);
    }

    public void setNClob(int parameterIndex, NClob x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setNClob(parameterIndex, x);
    }

    public void setNClob(int parameterIndex, Reader x, long p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setNClob(parameterIndex, x, p2);
    }

    public void setNString(int parameterIndex, String x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setNString(parameterIndex, x);
    }

    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        // Stored as null but flagged bound, so toString passes null to the formatter instead of
        // leaving '?'.
        saveObject(parameterIndex, null);
        ps.setNull(parameterIndex, sqlType);
    }

    public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
        saveObject(parameterIndex, null);
        ps.setNull(parameterIndex, sqlType, typeName);
    }

    public void setObject(int parameterIndex, Object x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setObject(parameterIndex, x);
    }

    public void setObject(int parameterIndex, Object x, int p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setObject(parameterIndex, x, p2);
    }

    public void setObject(int parameterIndex, Object x, int p2, int p3) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setObject(parameterIndex, x, p2, p3);
    }

    public void setRef(int parameterIndex, Ref x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setRef(parameterIndex, x);
    }

    public void setRowId(int parameterIndex, RowId x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setRowId(parameterIndex, x);
    }

    public void setSQLXML(int parameterIndex, SQLXML x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setSQLXML(parameterIndex, x);
    }

    public void setShort(int parameterIndex, short x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setShort(parameterIndex, x);
    }

    public void setString(int parameterIndex, String x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setString(parameterIndex, x);
    }

    public void setTime(int parameterIndex, Time x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setTime(parameterIndex, x);
    }

    public void setTime(int parameterIndex, Time x, Calendar p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setTime(parameterIndex, x, p2);
    }

    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setTimestamp(parameterIndex, x);
    }

    public void setTimestamp(int parameterIndex, Timestamp x, Calendar p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setTimestamp(parameterIndex, x, p2);
    }

    public void setURL(int parameterIndex, URL x) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setURL(parameterIndex, x);
    }

    public void setUnicodeStream(int parameterIndex, InputStream x, int p2) throws SQLException {
        saveObject(parameterIndex, x);
        ps.setUnicodeStream(parameterIndex, x, p2);
    }

    public void addBatch(String sql) throws SQLException {
        // Only the SQL passed in is logged; the bound values and this statement's SQL play no
        // part.
        debug(sql);
        ps.addBatch(sql);
    }

    public void cancel() throws SQLException {
        ps.cancel();
    }

    public void clearBatch() throws SQLException {
        ps.clearBatch();
    }

    public void clearWarnings() throws SQLException {
        ps.clearWarnings();
    }

    public void close() throws SQLException {
        // Closing does not clear the recorded values, so toString still works afterwards.
        ps.close();
    }

    public void closeOnCompletion() throws SQLException {
        ps.closeOnCompletion();
    }

    public boolean execute(String sql) throws SQLException {
        // Each overload taking SQL text logs that text unchanged before delegating.
        debug(sql);
        return ps.execute(sql);
    }

    public boolean execute(String sql, int[] p1) throws SQLException {
        debug(sql);
        return ps.execute(sql, p1);
    }

    public boolean execute(String sql, int p1) throws SQLException {
        debug(sql);
        return ps.execute(sql, p1);
    }

    public boolean execute(String sql, String[] p1) throws SQLException {
        debug(sql);
        return ps.execute(sql, p1);
    }

    public int[] executeBatch() throws SQLException {
        // Only the current bindings, those of the last row added, are logged, not every batched
        // row.
        debug(toString());
        return ps.executeBatch();
    }

    public ResultSet executeQuery(String sql) throws SQLException {
        debug(sql);
        return ps.executeQuery(sql);
    }

    public int executeUpdate(String sql) throws SQLException {
        debug(sql);
        return ps.executeUpdate(sql);
    }

    public int executeUpdate(String sql, int p1) throws SQLException {
        debug(sql);
        return ps.executeUpdate(sql, p1);
    }

    public int executeUpdate(String sql, String[] p1) throws SQLException {
        debug(sql);
        return ps.executeUpdate(sql, p1);
    }

    public int executeUpdate(String sql, int[] p1) throws SQLException {
        debug(sql);
        return ps.executeUpdate(sql, p1);
    }

    public Connection getConnection() throws SQLException {
        // Returns whatever the driver statement reports, not necessarily the same object passed to
        // the constructor.
        return ps.getConnection();
    }

    public int getFetchDirection() throws SQLException {
        return ps.getFetchDirection();
    }

    public int getFetchSize() throws SQLException {
        return ps.getFetchSize();
    }

    public ResultSet getGeneratedKeys() throws SQLException {
        return ps.getGeneratedKeys();
    }

    public int getMaxFieldSize() throws SQLException {
        return ps.getMaxFieldSize();
    }

    public int getMaxRows() throws SQLException {
        return ps.getMaxRows();
    }

    public boolean getMoreResults() throws SQLException {
        return ps.getMoreResults();
    }

    public boolean getMoreResults(int p0) throws SQLException {
        return ps.getMoreResults(p0);
    }

    public int getQueryTimeout() throws SQLException {
        return ps.getQueryTimeout();
    }

    public ResultSet getResultSet() throws SQLException {
        return ps.getResultSet();
    }

    public int getResultSetConcurrency() throws SQLException {
        return ps.getResultSetConcurrency();
    }

    public int getResultSetHoldability() throws SQLException {
        return ps.getResultSetHoldability();
    }

    public int getResultSetType() throws SQLException {
        return ps.getResultSetType();
    }

    public int getUpdateCount() throws SQLException {
        return ps.getUpdateCount();
    }

    public SQLWarning getWarnings() throws SQLException {
        return ps.getWarnings();
    }

    public boolean isCloseOnCompletion() throws SQLException {
        return ps.isCloseOnCompletion();
    }

    public boolean isClosed() throws SQLException {
        return ps.isClosed();
    }

    public boolean isPoolable() throws SQLException {
        return ps.isPoolable();
    }

    public void setCursorName(String p0) throws SQLException {
        ps.setCursorName(p0);
    }

    public void setEscapeProcessing(boolean p0) throws SQLException {
        ps.setEscapeProcessing(p0);
    }

    public void setFetchDirection(int parameterIndex) throws SQLException {
        // The int is forwarded unchanged; despite its name it is not a parameter index.
        ps.setFetchDirection(parameterIndex);
    }

    public void setFetchSize(int parameterIndex) throws SQLException {
        ps.setFetchSize(parameterIndex);
    }

    public void setMaxFieldSize(int parameterIndex) throws SQLException {
        ps.setMaxFieldSize(parameterIndex);
    }

    public void setMaxRows(int parameterIndex) throws SQLException {
        ps.setMaxRows(parameterIndex);
    }

    public void setPoolable(boolean p0) throws SQLException {
        ps.setPoolable(p0);
    }

    public void setQueryTimeout(int parameterIndex) throws SQLException {
        ps.setQueryTimeout(parameterIndex);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // Both checks are made against the driver statement, never against this wrapper.
        return ps.isWrapperFor(iface);
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        return ps.unwrap(iface);
    }
}
