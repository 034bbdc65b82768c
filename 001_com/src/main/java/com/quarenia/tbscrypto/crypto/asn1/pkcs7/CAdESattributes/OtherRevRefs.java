/*
 * Encodes a DER SEQUENCE of an OID followed by the reference bytes as an OCTET STRING, writing
 * them back to front through a BAOSInvertido stream.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 
 * <strong>Descripcion:</strong> Referencia de otras formas de revocacion diferentes a CRL/OCSPResponse.<br>
 *<br>
 */
public class OtherRevRefs {
	
    private String oid;

    private byte[] otherRevRefs;

    private static Log log = Util.getLog(OtherRevRefs.class);

    public OtherRevRefs(String oid, byte[] otherRevRefs){
        this.oid = oid;
        this.otherRevRefs = otherRevRefs;
    }

    public void encode(OutputStream oStream) throws IOException
    {
        int longitud = ((BAOSInvertido)oStream).size();

        // A null or empty array is logged and skipped, and so is a null or empty oid, but the
        // SEQUENCE header is always written.
        if (otherRevRefs != null && otherRevRefs.length!=0)
        {
            oStream.write(otherRevRefs);
            DerCoder.encodeOCT(otherRevRefs.length,oStream);
        }
        else
            log.writeTrace(10,"otherRevRefs es campo requerido. No encontrado. No codificado.");


        if (oid != null && !oid.equals(""))
        {
            DerCoder.encodeOID(oid, oStream);
        }
        else
            log.writeTrace(10,"oid es campo requerido. No encontrado. No codificado.");

        // Example: with both fields absent, size has not moved and the header carries length 0.
        DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitud, oStream);
	
    }	
}
