package com.quarenia.asf.x509validator.sa;

import jfactory.exchange.InfoAccessor;

/**
 * X509 certificate information.
 */
public class ResultVerifyCertInfo
    extends InfoAccessor {
    
    private static final long serialVersionUID = 1L;

	/**
     *Vector de valores. Vease las constantes de cada tecnologia 
     *de verificacion para conocer las posiciones existentes.
     */
    private int[]                state;
    /**
     * ResultVerifyAndCertInfo's copy constructor falls back to copying state and responses by
     * these accessor names, so renaming them breaks that path.
     */
    private VerificationCertInfo[] responses;

    /** Constructor */
    public ResultVerifyCertInfo() {
        super();
    }

    /**
     * Get the state values.
     *
     * @return Certificate state.
     */
    public int[] getState() {
        // Returns the stored array itself, so writing into it changes this result's state.
        return state;
    }

    /**
     * Set the state values.
     *
     * @param state Certificate state.
     */
    public void setState(int[] state) {
        this.state = state;
    }

    /**
     * Get the state values.
     *
     * @return Certificate state.
     */
    public int[] getStateObject() {
        return state;
    }

    /**
     * Set the state values.
     *
     * @param state Certificate state.
     */
    public void setStateObject(int[] state) {
        this.state = state;
    }

    /**
     * Get the responses.
     *
     * @return responses.
     */
    public VerificationCertInfo[] getResponses() {
        return responses;
    }

    /**
     * Set the responses.
     *
     * @param responses responses.
     */
    public void setResponses(VerificationCertInfo[] responses) {
        // Stores the caller's array, not a copy.
        this.responses = responses;
    }

    /**
     * Get the responses.
     *
     * @return responses.
     */
    public VerificationCertInfo[] getResponsesObject() {
        return responses;
    }

    /**
     * Set the responses.
     *
     * @param responses responses.
     */
    public void setResponsesObject(VerificationCertInfo[] responses) {
        this.responses = responses;
    }
}
