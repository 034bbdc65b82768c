/*
 * Encodes a SEQUENCE of a policy OID followed by raw, already encoded trailing bytes, which
 * default to a prebuilt hash block. encode writes those bytes first, then the OID, then a SEQUENCE
 * header sized from how much the BAOSInvertido grew since the start mark.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

public class SignaturePolicyId
{
    private String oidSigPolicyId;
    private byte[] restOfOptional;

    private static Log logger = Util.getLog(com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyId.class);
    
    /**
     * Built once at class load and shared by reference by every instance that keeps the default;
     * null if building it failed.
     */
    private static byte[] defaultHashOptional = createDefaultHashOptional();
    
    public SignaturePolicyId(String oidSigPolicyId)
    {
        this.oidSigPolicyId = oidSigPolicyId;
        this.restOfOptional = defaultHashOptional;
    }

    public String getOIDSigPolicyId()
    {
        return this.oidSigPolicyId;
    }
    
    /**
     * The bytes are written verbatim, so they must already be valid DER; null or empty drops them
     * from the output.
     */
    public void setRestOfOptional(byte[] theRestOfOptional)
    {
        this.restOfOptional = theRestOfOptional;
    }
    
    public void encode(OutputStream pOBaos) 
        throws IOException
    {                                                                                                                                                                       
        int iSizeSecondSequence, siSizeSecondSequence;
        logger.writeTrace(20, "Entrando en encode");

        iSizeSecondSequence = ((BAOSInvertido) pOBaos).size();

        // With no trailing bytes the SEQUENCE holds only the OID.
        if ((restOfOptional != null) && (restOfOptional.length > 0) ){
            pOBaos.write(this.restOfOptional);    
        }
        
        DerCoder.encodeOID(oidSigPolicyId, pOBaos);

        siSizeSecondSequence = ((BAOSInvertido) pOBaos).size() - iSizeSecondSequence;
        
        DerCoder.encodeSEQ(siSizeSecondSequence,pOBaos);

        logger.writeTrace(20, "Saliendo de encode");
    }
    
    /**
     * Creates a SEQUENCE containing an empty OCTET STRING header and the sha1 AlgorithmID
     * encoding; its length is the whole buffer size because the buffer starts empty. An
     * IOException is logged and yields null, which encode then treats as having no trailing bytes.
     */
    private static byte[] createDefaultHashOptional()
    {
        try 
        {
            logger.writeTrace(20, "Entrando en createDefaultHashOptional");
            
            BAOSInvertido lOutputStream = new BAOSInvertido();
            int iSizeSecuence;

            DerCoder.encodeOCT(0, lOutputStream);

            AlgorithmID sha1=new AlgorithmID();
            sha1.sha1.encode(lOutputStream);
    
            iSizeSecuence = lOutputStream.size();
            DerCoder.encodeSEQ(iSizeSecuence,lOutputStream);
 
            logger.writeTrace(20, "Saliendo de createDefaultHashOptional");
            
            return lOutputStream.toByteArray();
        }
        catch (IOException e) 
        {
            logger.writeTrace(10, "Se ha producido un error en createDefaultHashOptional");
        }

        return null;
    }
}
