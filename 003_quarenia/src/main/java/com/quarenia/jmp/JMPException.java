package com.quarenia.jmp;

import com.quarenia.util.BasicText;

public class JMPException extends Exception {


    /**
     * Error type codes. Every constructor except the three-argument one sets ARQ_ERROR.
     */
    public static final int
        ARQ_ERROR = 0,
        VALIDATION_ERROR = 1,
        BUSSINESS_ERROR = 2,
        AUTHORIZATION_ERROR = 3,
        DATABASE_CONNECTION_ERROR = 4;
    private int typeError;
    private Object data;

    public JMPException() {
        super();
        typeError = ARQ_ERROR;
    }

    /**
     * @param msg - message
     */
    public JMPException(String msg) {
        super(msg);
        typeError = ARQ_ERROR;
    }

    /**
     * @param msg - message
     * @param cause - cause
     */
    public JMPException(String msg,
                       Throwable cause) {
        super(msg, cause);
        typeError = ARQ_ERROR;
    }

    /**
     * @param msg - message
     * @param typeError - tipo Error
     * @param data - data
     */
    public JMPException(String msg,
                       int typeError,
                       Object data) {
        // The only constructor that sets type and data. It takes no cause.
        super(msg);
        this.typeError = typeError;
        this.data = data;
    }

    /**
     * @param cause - cause
     */
    public JMPException(Throwable cause) {
        super(cause);
        typeError = ARQ_ERROR;
    }

    /**
     * Retorna data
     *
     * @return Object
     */
    public Object getData() {
        return data;
    }

    /**
     * Establece el data
     *
     * @param data el data
     */
    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Retorna typeError
     *
     * @return int
     */
    public int getTypeError() {
        return typeError;
    }

    /**
     * Establece el typeError
     *
     * @param typeError el typeError
     */
    public void setTypeError(int typeError) {
        this.typeError = typeError;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(this.getClass().getName());
        String message = getLocalizedMessage();
        if (message != null) {
            sb.append(": ").append(message);
        }
        // The output is multi-line, with type and data always appended. A missing data value
        // prints as null.
        sb.append("\n\t\tTypeError: " + typeError);
        sb.append("\n\t\tData: " + data);
        return sb.toString();
    }

    public String getStackTraceToString() {
        // Delegates the stack trace rendering to BasicText.
        return (BasicText.getStackTrace(this));
    }

}
