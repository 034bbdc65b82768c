package com.quarenia.db.sqldebug;

import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.SQLException;

/**
 * Abstract class for formatting the parameters of a <code>java.sql.PreparedStatement</code>
 */
public abstract class SqlFormatter {
    /**
     * Protected method for formatting a <code>java.sql.Blob</code>
     * @param lob - the <code>java.sql.Blob</code> to format
     * @return a <code>java.lang.String</code> representation of the <code>lob</code>
     */
    protected String format(Blob lob) throws SQLException {
        // Only the length is read, never the content. The quotes make it read as a string literal
        // in the logged SQL.
        return "'<Blob length = " + lob.length() + ">'";
    }

    /**
     * Protected method for formatting a <code>java.sql.Clob</code>
     * @param clob - the <code>java.sql.Clob</code> to format
     * @return a <code>java.lang.String</code> representation of the <code>clob</code>
     */
    protected String format(Clob clob) throws SQLException {
        return "'<Clob length = " + clob.length() + ">'";
    }

    /**
     * Protected method for formatting a <code>java.sql.Array</code>
     * @param array - the <code>java.sql.Array</code> to format
     * @return a <code>java.lang.String</code> representation of the <code>array</code>
     */
    protected String format(Array array) throws SQLException {
        // Elements are not shown, only the SQL base type name, unquoted.
        return array.getBaseTypeName();
    }

    /**
     * Protected method for formatting a <code>java.sql.Ref</code>
     * @param ref - the <code>java.sql.Ref</code> to format
     * @return a <code>java.lang.String</code> representation of the <code>ref</code>
     */
    protected String format(Ref ref) throws SQLException {
        return ref.getBaseTypeName();
    }

    /**
     * Protected method for formatting a String
     * @param string - the <code>java.lang.String</code> to format
     * @return a <code>java.lang.String</code> representation of the <code>string</code>
     */
    protected String format(String string) throws SQLException {
        //case for null
        if (string.equals("NULL")) return string;
        else return "'" + string + "'";
    }

    /**
     * Method for formatting a <code>java.lang.Object</code>
     * @param object - the <code>java.lang.Object</code> to format
     * @return a <code>java.lang.String</code> representation of the <code>object</code>
     */
    public String format(Object object) throws SQLException {
        //case for null values
        if (object == null) return "NULL";
        
        //check for java.sql types...they get special formatting
        if (object instanceof Blob) return format((Blob) object);
        // The order matters: an object implementing several of these interfaces takes the first
        // matching branch.
        if (object instanceof Clob) return format((Clob) object);
        if (object instanceof Array) return format((Array) object);
        if (object instanceof Ref) return format((Ref) object);
        // Strings go through format(String), which leaves the literal text NULL unquoted, the same
        // as a null object.
        if (object instanceof String) return format((String) object);

        //default case
        return object.toString();
    }
}
