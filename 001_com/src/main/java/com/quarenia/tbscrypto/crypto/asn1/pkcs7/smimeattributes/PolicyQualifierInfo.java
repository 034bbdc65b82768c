/*
 * Encodes a policy qualifier as its identifier OID followed by raw qualifier bytes. It writes back
 * to front into a BAOSInvertido, so the qualifier, written first, follows the OID in the output.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class PolicyQualifierInfo {

    private String policyQualifierId;
    private byte[] qualifier;
    /**
     * Off by default, which leaves the SEQUENCE wrapper to the caller; PolicyInformation.encode
     * adds one around each qualifier.
     */
    private boolean explicit = false;


/*Constructor*/
    public PolicyQualifierInfo(String policyQualifierId,byte[] qualifier){
        this.qualifier = qualifier;
        this.policyQualifierId = policyQualifierId;
    }

/*Get's*/
    public byte[] getQualifier() {
        return this.qualifier;
    }

    public String getPolicyQualifierId() {
        return this.policyQualifierId;
    }

    /*Sets*/
    public void setPolicyQualifierId(String policyQualifierId) {
        this.policyQualifierId = policyQualifierId;
    }

    /*Atributos*/
    public void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }

    public void setQualifier(byte[] qualifier) {
        this.qualifier = qualifier;
    }

/*Codificación*/

    public byte[] getEncoded() throws IOException {
        BAOSInvertido baos = new BAOSInvertido();
        this.encode(baos);
        return baos.toByteArray();
    }

    public void encode(OutputStream os) throws IOException {
        // The stream must be a BAOSInvertido, or the cast throws ClassCastException; this size is
        // the start mark for the optional SEQUENCE length.
        int size = ((BAOSInvertido) os).size();
        os.write(qualifier);
        DerCoder.encodeOID(policyQualifierId, os);
        if (explicit) {
            DerCoder.encodeSEQ(((BAOSInvertido) os).size() - size, os);

        }
    }
}
