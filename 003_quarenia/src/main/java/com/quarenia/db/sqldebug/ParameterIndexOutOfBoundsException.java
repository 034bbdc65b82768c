package com.quarenia.db.sqldebug;

import java.sql.SQLException;

/**
 * Exception case for when the user specifies an index for a parameter that does not exist
 */
public class ParameterIndexOutOfBoundsException extends SQLException {

    /**
     * Constructs a ParameterIndexOutOfBoundsException with no detail message
     */
    public ParameterIndexOutOfBoundsException() {
        // Being an SQLException, it is caught by any handler written for SQLException.
        super();
    }

    /**
     * Constructs a ParameterIndexOutOfBoundsException with a detail message
     * @param message - the detail message
     * @see java.sql.SQLException#SQLException(String)
     */
    public ParameterIndexOutOfBoundsException(String message) {
        super(message);
    }
}
