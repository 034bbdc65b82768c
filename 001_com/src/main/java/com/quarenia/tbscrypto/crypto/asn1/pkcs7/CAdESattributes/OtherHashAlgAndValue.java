/*
 * Encodes a DER SEQUENCE of an algorithm identifier followed by a hash as an OCTET STRING. Both
 * values come from the constructor and are exposed through the getters.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 
 * <strong>Descripcion:</strong> Objeto que contiene el identificador del algoritmo hash y el resumen del objeto.<br>
 */

public class OtherHashAlgAndValue {

    private AlgorithmID algorithmId;
    private byte[] otherHashValue;
  
    private static Log log = Util.getLog(OtherHashAlgAndValue.class);
	
    public OtherHashAlgAndValue(AlgorithmID algorithmId,byte[] otherHashValue){
            this.algorithmId = algorithmId;
            this.otherHashValue=otherHashValue;	
    }


    public void encode(OutputStream oStream) throws IOException{
        int longitud = ((BAOSInvertido)oStream).size();
        
        // Both fields must be present. If either is null, nothing is written, so the caller gets
        // no bytes for this structure rather than a partial one.
        if(algorithmId!=null&&otherHashValue!=null)
        {
            // The hash bytes and their OCTET STRING header are written before the algorithm
            // because the stream builds output back to front, so in the output the algorithm comes
            // first.
            oStream.write(otherHashValue);
            DerCoder.encodeOCT(otherHashValue.length, oStream);
            algorithmId.encode(oStream);
            DerCoder.encodeSEQ( ((BAOSInvertido)oStream).size()-longitud ,oStream);
        }
        else
        {
            log.writeTrace(10,"objAlgorithmIdentifier y abOtherHashValue son campos requeridos. No encontrados. No codificados." );
        }
    }

    public AlgorithmID getAlgorithmId() {
            return algorithmId;
    }

    public byte[] getOtherHashValue() {
            return otherHashValue;
    }

	}
