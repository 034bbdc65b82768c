package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.OtherKeyAttribute;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

/**
 * KEKIdentifier implementa la seecuencia
 * KEKIdentifier ::= SEQ {
 * 
 * keyIdentifier OCTET STRING,
 * date GeneralizedTime OPTIONAL,
 * other OtherKeyAttribute OPTIONAL
 * }
 * 
 */
public class KEKIdentifier 
{
    //attributes
    
    /**
     * Campo de la secuencia (keyIdentifier OCTET STRING)
     */
    private byte[] keyIdentifier;
    
    /**
     * Campo de la secuencia (date GeneralizedTime OPTIONAL)
     */
    private Date date;
    
    /**
     * para el campo de la secuencia (other OtherKeyAttribute OPTIONAL)
     */
    private OtherKeyAttribute other;
    
    public static Log log = Util.getLog(com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KEKIdentifier.class);
    
    //Constructor
    /**
     * Inicializa el campo keyIdentifier (identificador de KEK)
     * 
     * @param theIdentifier
     */
    public KEKIdentifier(byte[] theIdentifier)
    {
        this.keyIdentifier = theIdentifier;
    }
    
    //methods

    /**
     * Compara objetos de tipo KEKIdentifier
     * 
     * @param obj el objeto con el que se compara el this 
     * @return true el objeto obj es igual al this, false si no lo son
     */
    public boolean equals(Object obj)
    {
        // Any exception, for example from a getter or from a nested equals, yields false rather
        // than propagating.
        try
        {
            //comparar la misma instancia
            if(this == obj)
            {
                return true;
            }
            
            //comparar instancias de tipo KEKIdentifier solamente
            if(!(obj instanceof KEKIdentifier))
            {
                return false;
            }
            
            KEKIdentifier lkek = (KEKIdentifier)obj;
            
            // These null checks come first. Past them, a field is either null on both sides or set
            // on both sides, so the later checks test only one side.
            if(lkek.getKeyIdentifier() == null && this.getKeyIdentifier() != null)
                return false;
            
            if(lkek.getKeyIdentifier() != null && this.getKeyIdentifier() == null)
                return false;
            
            if(lkek.getDate() == null && this.getDate() != null)
                return false;
            
            if(lkek.getDate() != null && this.getDate() == null)
                return false;
            
            if(lkek.getOther() == null && this.getOther() != null)
                return false;
            
            if(lkek.getOther() != null && this.getOther() == null)
                return false;

            if(! Util.equalsBlock(lkek.getKeyIdentifier(), this.getKeyIdentifier()))
                return false;
            
            // Date.equals compares millisecond instants.
            if(lkek.getDate() != null && !lkek.getDate().equals(this.getDate()))
                return false;
            
            if(lkek.getOther() != null && !(lkek.getOther().equals(this.getOther())))
                return false;
            
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * @return Returns the keyIdentifier.
     */
    public byte[] getKeyIdentifier() {
        return keyIdentifier;
    }

    /**
     * @return Returns the date.
     */
    public Date getDate() {
        return date;
    }

    /**
     * @return Returns the other.
     */
    public OtherKeyAttribute getOther() {
        return other;
    }

    /**
     * @param keyIdentifier The keyIdentifier to set.
     */
    public void setKeyIdentifier(byte[] keyIdentifier) {
        this.keyIdentifier = keyIdentifier;
    }

    /**
     * @param date The date to set.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * @param other The other to set.
     */
    public void setOther(OtherKeyAttribute other) {
        this.other = other;
    }
    
    
    public byte[] getEncoded() throws IOException{
        BAOSInvertido lOBaos = new BAOSInvertido();
        this.encode(lOBaos);
        byte[] lArray= lOBaos.toByteArray();
        
        return lArray;
        
    }
    
    /**
     * Para codificar los campos en una secuencia DER para cada
     * uno de los elementos del KEKIdentifier
     * 
     * 
     */
            
    public void encode(OutputStream pOBaos) throws IOException{
        // The stream must be a BAOSInvertido. The optional fields are written in reverse order so
        // that keyIdentifier comes out first, then date, then other.
        int index1= ((BAOSInvertido)pOBaos).size();
        
        //codificar el atributo opcional other
        if (other != null)
            other.encode(pOBaos);
        
        //codificar el atributo opcional date
        if(date != null)
            DerCoder.encodeGeneralizedTime(date,pOBaos);
        
        //codificar el campo KEY IDENTIFIER
        pOBaos.write(keyIdentifier);
        DerCoder.encodeOCT(this.keyIdentifier.length, pOBaos);
        // The SEQUENCE length is the number of bytes written since index1.
        DerCoder.encodeSEQ(((BAOSInvertido)pOBaos).size() - index1, pOBaos);
    }
}
