/*
 * Renders a statement parameter as literal SQL text, quoting dates and times and handing every
 * other value to the SqlFormatter base.
 */
package com.quarenia.db.sqldebug;

import java.sql.SQLException;
import java.text.SimpleDateFormat;

/**
 * Formats the parameters of a <code>java.sql.PreparedStatement</code> as plain SQL literals;
 * dates and times become quoted ISO text.
 */
public class DefaultSqlFormatter extends SqlFormatter {

    public String format(Object object) throws SQLException {
        if (object instanceof java.sql.Date) return "'" + object + "'";
        if (object instanceof java.sql.Time) return "'" + object + "'";
        // The two checks above must come first, because java.sql.Date and Time both extend
        // java.util.Date. Other subtypes such as Timestamp land here, and their fraction of a
        // second is dropped.
        if (object instanceof java.util.Date) {
            return "'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((java.util.Date) object) + "'";
        }
        return super.format(object);
    }
}
