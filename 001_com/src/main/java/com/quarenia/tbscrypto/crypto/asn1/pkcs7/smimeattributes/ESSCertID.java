/*
 * Builds the DER form of an ESS certificate identifier: a certificate hash as an OCTET STRING,
 * followed by an issuer-serial value when one is set. Parts are written back to front into a
 * BAOSInvertido. So the issuer-serial is written first in call order but comes after the hash in
 * the output.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.IssuerSerial;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class ESSCertID {

    private IssuerSerial issuerSerial;

    private byte[] certHash;

/*Si se codifica como SEQUENCE*/
    private boolean explicit;

/*Constructor*/
    public ESSCertID(byte[] certHash) {
        this.certHash = certHash;
    }

    /*Gets*/
    public IssuerSerial getIssuerSerial() {
        return this.issuerSerial;
    }

    public byte[] getCertHash() {
        return this.certHash;
    }

    /*Sets*/
    public void setIssuerSerial(IssuerSerial issuerSerial) {
        this.issuerSerial = issuerSerial;
         // The argument must not be null, because it is marked explicit right away.
         this.issuerSerial.setExplicit(true);
    }

    public void setCertHash(byte[] certHash) {
        this.certHash = certHash;
    }

    public void setExplicit(boolean explicit){
        this.explicit = explicit;
    }


    /*Get codificado*/
    public byte[] getEncoded() throws IOException {
        BAOSInvertido baos = new BAOSInvertido();
        this.encode(baos);
        return baos.toByteArray();
    }
/*Método encode*/
    public void encode(OutputStream os) throws IOException {
        int size = ((BAOSInvertido) os).size();

        if (issuerSerial != null) {
            issuerSerial.encode(os);
        }
        os.write(certHash);
        DerCoder.encodeOCT(certHash.length, os);

        // Without explicit, only the bare contents are written, and the caller must add the
        // SEQUENCE itself.
        if (explicit) {
            DerCoder.encodeSEQ(((BAOSInvertido) os).size() - size, os);

        }

    }


}
