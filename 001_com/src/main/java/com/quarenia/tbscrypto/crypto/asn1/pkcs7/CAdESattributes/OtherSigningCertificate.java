/*
 * Encodes an outer SEQUENCE holding a SEQUENCE of OtherCertID entries and, when present, a
 * SEQUENCE of PolicyInformation entries. Because the output is filled from the end, the policies
 * are written first, then the cert IDs, then the outer header. Each list is walked from its last
 * element, so the elements keep their order in the result. Each length is the difference in the
 * stream's size before and after that part.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyInformation;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class OtherSigningCertificate {
    
    /**
     * Attribute identifier for this structure, kept as dotted OID text.
     */
    public final static String sAttributeID = "1.2.840.113549.1.9.16.2.19";

    private Vector otherCertIDs;
    private Vector policyInformation;
    
    private static Log logger = Util.getLog(com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherSigningCertificate.class);
    
    public OtherSigningCertificate(Vector otherCertIDs) 
    {
        this.otherCertIDs = otherCertIDs; 
        this.policyInformation = null;
    }

    public Vector getOtherCertIDs()
    {
        return this.otherCertIDs;
    }
    
    public void setPolicyInformation(Vector laPolicyInformation)
    {
        this.policyInformation = laPolicyInformation;
    }

    public byte[] getEncoded() 
	        throws IOException
    {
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
        int iSizeSecondSeq, iSizeFirstSeq, iSizeSequence2;
        logger.writeTrace(20, "Entrando en encode");

        // Start mark for the outer SEQUENCE; the same variable later holds that SEQUENCE's length.
        iSizeSecondSeq = ((BAOSInvertido) pOBaos).size();

        // A null or empty policy list leaves out the policy SEQUENCE entirely instead of writing
        // an empty one.
        if ((null != this.policyInformation) && (this.policyInformation.size() > 0) )         
        {
            
            for(int i = this.policyInformation.size()-1; i >= 0; i--)
            {
                ((PolicyInformation)(this.policyInformation.elementAt(i))).encode(pOBaos);
            }  
            iSizeSequence2 = ((BAOSInvertido) pOBaos).size() - iSizeSecondSeq;
            DerCoder.encodeSEQ(iSizeSequence2, pOBaos);

        }
        
        iSizeFirstSeq = ((BAOSInvertido) pOBaos).size();
        
        // otherCertIDs must be non-null and hold only OtherCertID objects; an empty Vector still
        // yields an empty SEQUENCE.
        for(int i = this.otherCertIDs.size()-1; i >= 0; i--)
        {
               logger.writeTrace(20, "En el for para recorrer objVectorOtherCertID");
               ((OtherCertID)(this.otherCertIDs.elementAt(i))).encode(pOBaos);
        }  
        iSizeFirstSeq = ((BAOSInvertido) pOBaos).size()- iSizeFirstSeq ;
        DerCoder.encodeSEQ(iSizeFirstSeq,pOBaos);
        
        iSizeSecondSeq = ((BAOSInvertido) pOBaos).size() - iSizeSecondSeq;
        DerCoder.encodeSEQ(iSizeSecondSeq,pOBaos);
    }    
}
