package com.quarenia.db.sqldebug;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Static StatementFactory for creating <code>java.sql.Statement</code>s
 */
public class StatementFactory {
    /**
     * DebugLevel of <code>java.sql.Statement</code> to create
     */
    private static DebugLevel defaultDebug = DebugLevel.OFF;

    /**
     * SqlFormatter of <code>java.sql.Statement</code> to create
     */
    private static SqlFormatter defaultFormatter = new DefaultSqlFormatter();

    static {
        //turn debugging on
        setDefaultDebug(DebugLevel.ON);
        // Field initializers run before this block, so after class loading the defaults are debug
        // ON and OracleSqlFormatter, not the OFF and DefaultSqlFormatter in the declarations.
        setDefaultFormatter(new OracleSqlFormatter());
    }

    //constructor is private
    private StatementFactory()
    {
    	
    }

    /**
     * Static method for creating a <code>java.sql.Statement</code>
     * @param con - the database <code>Connection</code>
     * @param stmt - the <code>String</code> containing the <code>Statement</code>
     * @param formatter - the SqlFormatter
     * @param debug - the <code>DebugLevel</code> for this <code>Statement</code>
     * @return a <code>java.sql.Statement</code> with the DebugLevel set to <code>debug</code>
     * @exception <code>SQLException</code> is thrown if there is a database SQL problem while
     *                                      creating the <code>java.sql.Statement</code>
     * @see java.sql.Connection#prepareStatement(String);
     */
    public static PreparedStatement getStatement(Connection con, String stmt,
                                                 SqlFormatter formatter, DebugLevel debug) throws SQLException {
        // Checked before branching so both paths reject a null connection with SQLException.
        if (con == null) throw new SQLException("Connection passed to StatementFactory is null");
        // Levels are compared by identity. ON, VERBOSE and also null all yield a
        // DebuggableStatement. The formatter is passed on unchecked.
        if (debug != DebugLevel.OFF) return new DebuggableStatement(con, stmt, formatter, debug);
        else return con.prepareStatement(stmt);
    }

    /**
     * Static method for creating a <code>java.sql.Statement</code>
     * @param con - the database <code>Connection</code>
     * @param stmt - the <code>String</code> containing the <code>Statement</code>
     * @param formatter - the SqlFormatter
     * @return a <code>java.sql.Statement</code> with the DebugLevel set to the default DebugLevel
     * @exception <code>SQLException</code> is thrown if there is a database SQL problem while
     *                                      creating the <code>java.sql.Statement</code>
     * @see java.sql.Connection#prepareStatement(String);
     */
    public static PreparedStatement getStatement(Connection con, String stmt,
                                                 SqlFormatter formatter) throws SQLException {
        // Defaults are read at call time, so a later setDefault call affects only statements
        // created afterwards.
        return getStatement(con, stmt, formatter, defaultDebug);
    }

    /**
     * Static method for creating a <code>java.sql.Statement</code>
     * @param con - the database <code>Connection</code>
     * @param stmt - the <code>String</code> containing the <code>Statement</code>
     * @param debug - the <code>DebugLevel</code> for this <code>Statement</code>
     * @return a <code>java.sql.Statement</code> with the DebugLevel set to <code>debug</code>
     * @exception <code>SQLException</code> is thrown if there is a database SQL problem while
     *                                      creating the <code>java.sql.Statement</code>
     * @see java.sql.Connection#prepareStatement(String);
     */
    public static PreparedStatement getStatement(Connection con, String stmt,
                                                 DebugLevel debug) throws SQLException {
        return getStatement(con, stmt, defaultFormatter, debug);
    }

    /**
     * Static method for creating a <code>java.sql.Statement</code>
     * @param con - the database <code>Connection</code>
     * @param stmt - the <code>String</code> containing the <code>Statement</code>
     * @return a <code>java.sql.Statement</code> with the DebugLevel set to the default DebugLevel
     * @exception <code>SQLException</code> is thrown if there is a database SQL problem while
     *                                      creating the <code>java.sql.Statement</code>
     * @see java.sql.Connection#prepareStatement(String);
     */
    public static PreparedStatement getStatement(Connection con, String stmt) throws SQLException {
        // Uses both current defaults.
        return getStatement(con, stmt, defaultFormatter, defaultDebug);
    }

    /**
     * Set the default DebugLevel for all <code>java.sql.Statement</code>s to <code>debug</code>
     * @param debug - the default DebugLevel
     */
    public static void setDefaultDebug(DebugLevel debug) {
        // No null check. A null default makes every default-level statement debuggable, since null
        // is not OFF.
        defaultDebug = debug;
    }

    /**
     * Set the default SqlFormatter for all <code>java.sql.Statement</code>s to <code>formatter</code>
     * @param formatter - the default SqlFormatter
     */
    public static void setDefaultFormatter(SqlFormatter formatter) {
        defaultFormatter = formatter;
    }
}
