/*
 * Encodes a signature policy choice as either an ASN.1 NULL or the nested SignaturePolicyId's
 * SEQUENCE, adding no wrapper of its own. The absent flag, fixed by whichever constructor was
 * used, picks the branch.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

public class SignaturePolicyIdentifier 
{
    private SignaturePolicyId signaturePolicyId;
    /**
     * True only when built with the no-argument constructor; this flag, not a null check, decides
     * what encode writes.
     */
    private boolean absent;
    
    private static Log logger = Util.getLog(com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyIdentifier.class);
    
    public final static String sAttributeID = "1.2.840.113549.1.9.16.2.15";

    /**
     * Constructor sin SignaturePolicyId: se codifica como NULL
     */    
    public SignaturePolicyIdentifier()
    {
        this.signaturePolicyId = null;
        this.absent = true;
    }
    
    public SignaturePolicyId getSignaturePolicyId()
    {
        return this.signaturePolicyId;
    }

    
    /**
     * Constructor
     * 
     * @param theSPI valor nuevo para el atributo signaturePolicyId
     */
    public SignaturePolicyIdentifier(SignaturePolicyId theSPI)
    {
        this.signaturePolicyId = theSPI;
        
        // Passing null here still clears absent, so encode later throws NullPointerException
        // instead of writing NULL.
        this.absent = false;
    }
        
    /**
     * Runs encode into a fresh buffer and returns its bytes, which are the encoding of this value
     * alone.
     */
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
    public void encode(OutputStream pOBaos) 
        throws IOException
    {                                                                                                                                                                       
        logger.writeTrace(20, "Entrando en encode");
        if (this.absent){
            DerCoder.encodeNull(pOBaos);
        }
        else
        {
            // The nested encoding goes straight into the caller's stream, so the caller's size
            // marks still cover it.
            this.signaturePolicyId.encode(pOBaos);
        }
        
        logger.writeTrace(20, "Saliendo de encode");
    }
}
