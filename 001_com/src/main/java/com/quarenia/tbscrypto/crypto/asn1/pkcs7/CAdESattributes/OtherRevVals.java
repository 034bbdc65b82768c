/*
 * Builds the DER encoding of a SEQUENCE holding an optional OID and an optional OCTET STRING of
 * revocation value bytes. Fields are written last to first, each content before its header, and
 * the SEQUENCE length is how much the stream grew.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

public class OtherRevVals
{
    private String oid;
    private byte[] revValues;
    
    private static Log logger = Util.getLog(com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherRevVals.class);
    
    public OtherRevVals(String oid, byte[] revValues)
    {
        this.oid = oid;
        this.revValues = revValues;
    }
    
    public byte[] getEncoded() throws IOException{
        BAOSInvertido lOBaos = new BAOSInvertido();
        this.encode(lOBaos);
        byte[] lArray = lOBaos.toByteArray();
       
        return lArray;
    }
    /**
     * De acuerdo a la definición ASN.1
     * 
     * @param pOBaos El objeto donde se escribira la codificacion ASN.1
     * @throws IOException 
     */    
     public void encode(OutputStream pOBaos) throws IOException{
        logger.writeTrace(20, "Entrando en encode");
        // Start mark so the SEQUENCE length counts only this object's bytes; a stream that is not
        // a BAOSInvertido fails here with ClassCastException.
        int index1 = ((BAOSInvertido) pOBaos).size();
        // Null or empty values add no OCTET STRING at all; 3 bytes become the content plus a
        // length-3 header.
        if( (null != this.revValues) && (this.revValues.length > 0)  ){
            pOBaos.write(this.revValues);
            DerCoder.encodeOCT(this.revValues.length, pOBaos);
        }
        if(null != this.oid){
            DerCoder.encodeOID(this.oid, pOBaos);
        }
        DerCoder.encodeSEQ(((BAOSInvertido) pOBaos).size() - index1, pOBaos);
        logger.writeTrace(20, "Saliendo de encode");
    }
    
}
