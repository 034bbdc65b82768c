/*
 * Encodes a DER SEQUENCE of a hash and an optional CrlIdentifier. Because the stream builds output
 * back to front, the identifier is written first so that the hash comes before it in the output.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * <strong>Descripcion:</strong> Estructura que identifica la CRL/OCSP en cuestion, tanto como su hash asociado. Como parte del antiguo atributo (CRLs) fue utilizado para su chequeo.<br>
  */
public class CrlValidatedID {

    private OtherHash otherHash;
    private CrlIdentifier crlIdentifier;
    private static Log log = Util.getLog(CrlValidatedID.class);
    
    public CrlValidatedID(OtherHash otherHash){
            this.otherHash = otherHash;
    }

    public void setCrlIdentifier(  CrlIdentifier crlIdentifier){
            this.crlIdentifier = crlIdentifier;
    }

    public void encode(OutputStream oStream) throws IOException{
            int longitud = ((BAOSInvertido)oStream).size();

            // A null identifier is simply left out; only the hash is required.
            if(crlIdentifier!=null){
                    crlIdentifier.encode(oStream);
            }
            
            if(otherHash!=null){
                    otherHash.encode(oStream);
                    // The SEQUENCE is written only when the hash exists, and its length includes
                    // the identifier encoded above.
                    DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitud, oStream);
            }
            else{
                    log.writeTrace(10,"objOtherHash es campo requerido. No encontrado. No codificado.");
            }
    }

	
	}
