/*
 * A checked exception that carries a numeric code beside its message and cause. handleException
 * lets a method without a matching throws clause raise it anyway: the compiler sees a
 * RuntimeException, but the runtime throws the real object.
 */
package com.quarenia.asf.encryptionserver.xmlenc.impl.exception;

/**
 * Error of the XML-Enc model: a numeric code, a message and the cause, if any.
 */
public class XMLEncException extends Exception {

    private static final long serialVersionUID = 1L;

    private int code;

    public XMLEncException(int code, String msg, Throwable detail) {
        super(msg, detail);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Rethrows ex as an XMLEncException with the given code (an existing XMLEncException is
     * rethrown as it is). The exception leaves undeclared.
     */
    public static void handleException(Throwable ex, int code) {
        if (ex instanceof XMLEncException) {
            // An XMLEncException is rethrown unchanged, so the code of the first wrap is kept when
            // it passes through several handlers.
            throw XMLEncException.<RuntimeException>sneakyThrow(ex);
        }
        // The message is copied from the cause, so it is null whenever ex has no message.
        throw XMLEncException.<RuntimeException>sneakyThrow(new XMLEncException(code, ex.getMessage(), ex));
    }

    public String toString() {
        return "ERROR: " + code + " - " + getMessage();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does nothing at run time and the original
        // Throwable is thrown as it is. The caller picks RuntimeException for T only to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
