/*
 * Encodes a DER SEQUENCE of issuer name, issue time as UTCTime and an optional CRL number INTEGER.
 * The number is set separately from the constructor. encode writes the fields back to front
 * through a BAOSInvertido stream, so the INTEGER is written first but ends up last.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Date;

/**
 *
 * <strong>Descripcion:</strong> Estructura que contiene el nombre de la CRL emisora, la fecha de su emision y el numero de CRL, si esta' presente. <br>
 * <br>
 */
public class CrlIdentifier {
    
    private Name issuerName;
    private Date issuedTime;
    private BigInteger crlNumber ;
    
    private static Log log = Util.getLog(CrlIdentifier.class);
    
    public CrlIdentifier(Name issuerName, Date issuedTime) {
        this.issuedTime = issuedTime;
        this.issuerName=  issuerName;
    }
    
    public void setCrlNumber(BigInteger crlNumber ) {
        this.crlNumber = crlNumber;
    }
    
    /**
     * A SEQUENCE header is written only when both issuedTime and issuerName are present. A null
     * time writes nothing more after the optional number. A null name leaves the INTEGER and
     * UTCTime already written without a wrapper.
     */
    public void encode (OutputStream oStream) throws IOException{
        int longitud= ((BAOSInvertido)oStream).size();
        
        if(crlNumber !=null)
        {
            DerCoder.encodeInt(crlNumber, oStream);
        }
        
        if (issuedTime!=null)
        {
            DerCoder.encodeUTCTime(issuedTime, oStream);
            
            if(issuerName!=null)
            {
                issuerName.encode(oStream);
                // The length also covers the optional number, because longitud is taken before
                // that number is written.
                DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitud, oStream);
            }
            else
            {
                log.writeTrace(10, "objNameCrlIssuer es campo requerido. No encontrado. No codificado.");
            }
        }
        else
        {
            log.writeTrace(10, "objDateCrlIssuedTime es campo requerido. No encontrado. No codificado.");
        }
        
    }
    
}
