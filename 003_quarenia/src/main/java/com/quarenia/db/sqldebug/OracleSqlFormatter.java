/*
 * Renders a statement parameter as Oracle SQL, turning any java.util.Date, java.sql types
 * included, into a to_date call.
 */
package com.quarenia.db.sqldebug;

import java.sql.SQLException;
import java.text.SimpleDateFormat;

/**
 * Formats the parameters of a <code>java.sql.PreparedStatement</code> for Oracle: dates and times
 * become <code>to_date</code> calls.
 */
public class OracleSqlFormatter extends SqlFormatter {

    public String format(Object object) throws SQLException {
        if (object instanceof java.util.Date) {
            // The Java and Oracle patterns match field for field, so the value reads back to the
            // same second. Milliseconds are lost.
            return "to_date('" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((java.util.Date) object)
                    + "', 'yyyy-mm-dd hh24:mi:ss')";
        }
        return super.format(object);
    }
}
