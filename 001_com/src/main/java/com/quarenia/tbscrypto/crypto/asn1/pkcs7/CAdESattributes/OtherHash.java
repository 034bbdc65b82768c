package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 
 * <strong>Descripcion:</strong> Este tipo, el resumen de un certificado o CRL (con el algoritmo de resumen previamente acordado, SHA1). Y que por definicion: <br>
 *   Definicion ASN.1:<br>
 *  OtherHash ::= CHOICE {<br>
 *          shaHash OCTET STRING,<br>
 *          otherHash OtherHashAlgAndValue }<br>
 * <br>
 */

public class OtherHash {

	private byte[] otherHashValue;
        private OtherHashAlgAndValue otherHashAlgAndValue;

    /**
     * Each constructor clears the other alternative, so only one CHOICE branch is set.
     */
    public OtherHash(byte[] otherHashValue){
        this.otherHashValue = otherHashValue;
        otherHashAlgAndValue = null;
    }

    public OtherHash(OtherHashAlgAndValue otherHashAlgAndValue){
        this.otherHashAlgAndValue = otherHashAlgAndValue;
        otherHashValue = null;
    }
  
    public byte[] getOtherHashValue() {
            return otherHashValue;
    }

    public OtherHashAlgAndValue getOtherHashAlgAndValue() {
            return otherHashAlgAndValue;
    }

    /**
     * A plain value becomes a bare OCTET STRING. If both alternatives are null, nothing is
     * written.
     */
    public void encode (OutputStream oStream) throws IOException
    {
        if (otherHashValue != null)
        {
            oStream.write(otherHashValue);
            DerCoder.encodeOCT(otherHashValue.length, oStream);
        }
        else if (otherHashAlgAndValue != null)
            otherHashAlgAndValue.encode(oStream);

    }


}
