/*
 * A checked exception that carries a numeric error code; handleException can raise it from methods
 * that do not declare it.
 */
package com.quarenia.asf.signatureserver.xades.util.exceptions;

/**
 * Error of the XAdES model: a numeric code, a message and the cause, if any.
 */
public class DigiDocException extends Exception {

    private static final long serialVersionUID = 1L;

    private int m_code;

    public DigiDocException(int code, String msg, Throwable detail) {
        super(msg, detail);
        m_code = code;
    }

    public int getCode() {
        return m_code;
    }

    /**
     * Rethrows ex as a DigiDocException with the given code (an existing DigiDocException is
     * rethrown as it is). The exception leaves undeclared.
     */
    public static void handleException(Throwable ex, int code) {
        if (ex instanceof DigiDocException) {
            // An existing DigiDocException keeps its own code; sneakyThrow never returns, and the
            // throw only marks the path as ended.
            throw DigiDocException.<RuntimeException>sneakyThrow(ex);
        }
        // ex must be non-null, since its message is read here.
        throw DigiDocException.<RuntimeException>sneakyThrow(new DigiDocException(code, ex.getMessage(), ex));
    }

    public String toString() {
        return "ERROR: " + m_code + " - " + getMessage();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the unchecked cast lets a checked exception leave without a throws
        // clause.
        throw (T) thrown;
    }
}
