/*
 * Holds the outcome of building a certificate chain: the X.509 certificates and an error code from
 * the constants below, starting at CHAIN_OK. RemoteCertificateChainInfo converts it into a form
 * that carries base64 strings.
 */
package com.quarenia.tbscrypto.crypto.asn1.x509;

import java.io.Serializable;

public class CertificateChainInfo implements Serializable{
    
    public static final int CHAIN_OK=0;
    public static final int ISSUER_NOT_FOUND=1;
    public static final int ISSUER_EXPIRED=2;
    public static final int ISSUER_NOT_VALID=3;

    private int error=CHAIN_OK;
    private java.security.cert.X509Certificate[] certificateChain;
    private RemoteCertificateChainInfo remoteInfo;
    
    public CertificateChainInfo() {
    }

    public int getError(){
        return error;
    }

    public void setError(int error){
        this.error=error;
    }

    public java.security.cert.X509Certificate[] getCertificateChain(){
        return certificateChain;
    }

    public void setCertificateChain(java.security.cert.X509Certificate[] chain){
        certificateChain=chain;
    }
}
