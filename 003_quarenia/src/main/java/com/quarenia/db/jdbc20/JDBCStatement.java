/*
 * Wraps a driver java.sql.Statement and forwards nearly every call to it, while remembering the
 * JDBCConnection that created the wrapper. close first deregisters the wrapper from that
 * connection and then closes the driver statement. getConnection answers with the wrapping
 * connection instead of asking the driver. The JDBC 3.0 methods for generated keys, holdability
 * and getMoreResults(int) throw SQLException without reaching the driver, and the JDBC 4.0 methods
 * delegate.
 */
package com.quarenia.db.jdbc20;

import java.sql.Statement;

public class JDBCStatement implements java.sql.Statement {
    /**
     * The driver statement behind every delegating call, set once in the constructor; if it is
     * null, each forwarded call fails with NullPointerException.
     */
    private java.sql.Statement _statement = null;
    /**
     * Package-private link to the connection that built this wrapper, used by close to deregister
     * and returned by getConnection.
     */
    JDBCConnection _connection = null;

    /**
     * Package-private, so wrappers are only built inside this package; neither argument is checked
     * here.
     */
    JDBCStatement(JDBCConnection conn, Statement s) {
        _connection = conn;
        _statement = s;
    }

    /**
     * The driver's ResultSet is returned unwrapped, so its getStatement() gives the driver
     * statement rather than this wrapper.
     */
    public final java.sql.ResultSet executeQuery(String sql) throws java.sql.SQLException {
        return _statement.executeQuery(sql);
    }

    public final int executeUpdate(String sql) throws java.sql.SQLException {
        return _statement.executeUpdate(sql);
    }

    public final void close() throws java.sql.SQLException {
        // Deregistering comes first: if the driver close then throws, the connection has already
        // dropped this wrapper, and if removeStatement throws, the driver statement stays open.
        _connection.removeStatement(this);
        _statement.close();
    }

    public final int getMaxFieldSize() throws java.sql.SQLException {
        return _statement.getMaxFieldSize();
    }

    public final void setMaxFieldSize(int max) throws java.sql.SQLException {
        _statement.setMaxFieldSize(max);
    }

    public final int getMaxRows() throws java.sql.SQLException {
        return _statement.getMaxRows();
    }

    public final void setMaxRows(int max) throws java.sql.SQLException {
        _statement.setMaxRows(max);
    }

    public final void setEscapeProcessing(boolean enable) throws java.sql.SQLException {
        _statement.setEscapeProcessing(enable);
    }

    public final int getQueryTimeout() throws java.sql.SQLException {
        return _statement.getQueryTimeout();
    }

    public final void setQueryTimeout(int seconds) throws java.sql.SQLException {
        _statement.setQueryTimeout(seconds);
    }

    public final void cancel() throws java.sql.SQLException {
        _statement.cancel();
    }

    public final java.sql.SQLWarning getWarnings() throws java.sql.SQLException {
        return _statement.getWarnings();
    }

    public final void clearWarnings() throws java.sql.SQLException {
        _statement.clearWarnings();
    }

    public final void setCursorName(String name) throws java.sql.SQLException {
        _statement.setCursorName(name);
    }

    /**
     * After execute, getResultSet, getUpdateCount and getMoreResults all reach the same driver
     * statement, so the usual loop over multiple results works through the wrapper.
     */
    public final boolean execute(String sql) throws java.sql.SQLException {
        return _statement.execute(sql);
    }

    public final java.sql.ResultSet getResultSet() throws java.sql.SQLException {
        return _statement.getResultSet();
    }

    public final int getUpdateCount() throws java.sql.SQLException {
        return _statement.getUpdateCount();
    }

    public final boolean getMoreResults() throws java.sql.SQLException {
        return _statement.getMoreResults();
    }

    public final void setFetchDirection(int direction) throws java.sql.SQLException {
        _statement.setFetchDirection(direction);
    }

    public final int getFetchDirection() throws java.sql.SQLException {
        return _statement.getFetchDirection();
    }

    public final void setFetchSize(int rows) throws java.sql.SQLException {
        _statement.setFetchSize(rows);
    }

    public final int getFetchSize() throws java.sql.SQLException {
        return _statement.getFetchSize();
    }

    public final int getResultSetConcurrency() throws java.sql.SQLException {
        return _statement.getResultSetConcurrency();
    }

    public final int getResultSetType() throws java.sql.SQLException {
        return _statement.getResultSetType();
    }

    /**
     * Batched SQL accumulates in the driver statement; executeBatch returns its per-command update
     * counts as they come.
     */
    public final void addBatch(String sql) throws java.sql.SQLException {
        _statement.addBatch(sql);
    }

    public final void clearBatch() throws java.sql.SQLException {
        _statement.clearBatch();
    }

    public final int[] executeBatch() throws java.sql.SQLException {
        return _statement.executeBatch();
    }

    /**
     * Returns the wrapping connection, not _statement.getConnection(), so callers stay inside the
     * wrapping layer.
     */
    public final java.sql.Connection getConnection() throws java.sql.SQLException {
        return _connection;
    }

    public final boolean getMoreResults(int current) throws java.sql.SQLException {
        // This and the following JDBC 3.0 methods always throw SQLException and never call
        // _statement, so generated keys or holdability cannot be requested through this wrapper
        // even if the driver supports them.
        throw new java.sql.SQLException("Not implemented in JDBC 2.0");
    }

    public final java.sql.ResultSet getGeneratedKeys() throws java.sql.SQLException {
        throw new java.sql.SQLException("Not implemented in JDBC 2.0");
    }

    public final int executeUpdate(String sql, int autoGeneratedKeys) throws java.sql.SQLException {
        throw new java.sql.SQLException("Not implemented in JDBC 2.0");
    }

    public final int executeUpdate(String sql, int[] columnIndexes) throws java.sql.SQLException {
        throw new java.sql.SQLException("Not implemented in JDBC 2.0");
    }

    public final int executeUpdate(String sql, String[] columnNames) throws java.sql.SQLException {
        throw new java.sql.SQLException("Not implemented in JDBC 2.0");
    }

    public final boolean execute(String sql, int autoGeneratedKeys) throws java.sql.SQLException {
        throw new java.sql.SQLException("Not implemented in JDBC 2.0");
    }

    public final boolean execute(String sql, int[] columnIndexes) throws java.sql.SQLException {
        throw new java.sql.SQLException("Not implemented in JDBC 2.0");
    }

    public final boolean execute(String sql, String[] columnNames) throws java.sql.SQLException {
        throw new java.sql.SQLException("Not implemented in JDBC 2.0");
    }

    public final int getResultSetHoldability() throws java.sql.SQLException {
        throw new java.sql.SQLException("Not implemented in JDBC 2.0");
    }

    // Nuevos en JDBC 4.0: se delegan en el objeto envuelto
    public final boolean isClosed() throws java.sql.SQLException {return _statement.isClosed();}
    public final void setPoolable(boolean poolable) throws java.sql.SQLException {_statement.setPoolable(poolable);}
    public final boolean isPoolable() throws java.sql.SQLException {return _statement.isPoolable();}
    public final void closeOnCompletion() throws java.sql.SQLException {_statement.closeOnCompletion();}
    public final boolean isCloseOnCompletion() throws java.sql.SQLException {return _statement.isCloseOnCompletion();}
    /**
     * Both calls go to the driver statement, so the answer reflects the driver object rather than
     * this wrapper class.
     */
    public final <T> T unwrap(Class<T> iface) throws java.sql.SQLException {return _statement.unwrap(iface);}
    public final boolean isWrapperFor(Class<?> iface) throws java.sql.SQLException {return _statement.isWrapperFor(iface);}
}
