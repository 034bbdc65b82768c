/*
 * Serializable counterpart of CertificateChainInfo that carries each chain certificate as a base64
 * string of its encoding, together with the same error code. Its constants have the same values as
 * those of CertificateChainInfo, so the error code is copied across unchanged.
 */
package com.quarenia.tbscrypto.crypto.asn1.x509;

import com.quarenia.tbsutil.util.BASE64Encoder;

import java.io.Serializable;
import java.security.cert.CertificateEncodingException;

public class RemoteCertificateChainInfo implements Serializable {

    public static final int CHAIN_OK=0;
    public static final int ISSUER_NOT_FOUND=1;
    public static final int ISSUER_EXPIRED=2;
    public static final int ISSUER_NOT_VALID=3;

    private int error=CHAIN_OK;
    private String[] certificateChain;

    public RemoteCertificateChainInfo() {
    }

    public int getError(){
        return error;
    }

    public void setError(int error){
        this.error=error;
    }

    public String [] getCertificateChain(){
        return certificateChain;
    }

    public void setCertificateChain(String [] chain){
        certificateChain=chain;
    }

    /**
     * Encodes each certificate with getEncoded and BASE64Encoder, keeping chain order. If any
     * certificate cannot be encoded, the whole conversion returns null. A null ccInfo or null
     * chain throws NullPointerException.
     */
    public static RemoteCertificateChainInfo
        toRemoteCertificateChainInfo(CertificateChainInfo ccInfo){
        RemoteCertificateChainInfo rcInfo=new RemoteCertificateChainInfo();        
        try {
                java.security.cert.X509Certificate[] javaC=ccInfo.getCertificateChain();
                String [] b64Strings=new String[javaC.length];
                for (int i=0;i<javaC.length;i++){
                    b64Strings[i]=BASE64Encoder.encode(javaC[i].getEncoded());
                }
                rcInfo.setCertificateChain(b64Strings);
                rcInfo.setError(ccInfo.getError());
            }
            catch (CertificateEncodingException cee){
                return null;
            }
            return rcInfo;
    }
}
