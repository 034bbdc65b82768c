/*
 * Encodes one revocation-check reference as a DER SEQUENCE of three optional tagged fields: CRL
 * references under tag 0, OCSP references under tag 1 and other references under tag 2. Each
 * setter stores one field. encode writes them in reverse, tag 2 first, because the BAOSInvertido
 * stream builds output back to front. Each block's length is measured from the stream size taken
 * just before that block. With no field set, or with empty vectors, the result is an empty
 * SEQUENCE.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OcspResponsesID;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/**
 * 
 * <strong>Descripcion:</strong> Este objeto contiene un conjunto de referencias relativos a un solo chequeo.<br>
 */
public class CrlOcspRef {

        /** Vector de CrlValidatedID */
	private Vector certificateList;

        /** Vector de OcspResponsesID */
	private Vector basicOcspResponses;

        /** Estructura OtherRevRefs */
	private OtherRevRefs otherRevRefs;
        
        private static Log log = Util.getLog(CrlOcspRef.class);
	
        
    public CrlOcspRef() {
    }	

    public void setCertificateList(Vector aCertificateList) {
        this.certificateList=aCertificateList;
    }

    public void setBasicOcspResponse(Vector basicOcspResponses ) {
        this.basicOcspResponses = basicOcspResponses;
    }

    public void setOtherRevRefs (OtherRevRefs otherRevRefs){
            this.otherRevRefs = otherRevRefs;
    }
	
    /**
     * Vectors are encoded from last element to first, so the elements keep their vector order in
     * the output.
     */
    public void encode(OutputStream oStream) throws IOException
    {
        int longitudInicial = ((BAOSInvertido)oStream).size();
        log.writeTrace(10,"longitud: "+((BAOSInvertido)oStream).size());
                 
        int longitudintermedia;

        if (otherRevRefs != null)
        {
            longitudintermedia= ((BAOSInvertido)oStream).size();
            otherRevRefs.encode (oStream);
            // The length is written before the tag, so in the output tag 2 comes before the
            // length, which covers the encoded other references.
            DerCoder.longitud (((BAOSInvertido)oStream).size()-longitudintermedia,oStream);
            DerCoder.etiqueta(2, 0x80, true, oStream);			
        }
        
        if (basicOcspResponses != null && basicOcspResponses.size() > 0)
	{
            longitudintermedia = ((BAOSInvertido)oStream).size();
            
            for (int i = basicOcspResponses.size() - 1; i >= 0; i--) 
                ((OcspResponsesID) basicOcspResponses.elementAt(i)).encode(oStream); 	    
								
            // Both SEQUENCE headers measure from longitudintermedia, so the second length includes
            // the bytes of the first header. The explicit length and tag 1 then wrap both.
            DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitudintermedia, oStream);
            DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitudintermedia, oStream);
            DerCoder.longitud(((BAOSInvertido)oStream).size()-longitudintermedia, oStream);
            DerCoder.etiqueta(1, 0x80, true, oStream);
	}
        
					
	if (certificateList != null && certificateList.size() > 0)
	{
            longitudintermedia = ((BAOSInvertido)oStream).size();
            
            for (int i = certificateList.size() - 1; i >= 0; i--) 
                ((CrlValidatedID) certificateList.elementAt(i)).encode(oStream);
						
            DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitudintermedia, oStream);
            // Same nesting as the OCSP block, ending with tag 0.
            DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitudintermedia, oStream);
            DerCoder.longitud(((BAOSInvertido)oStream).size()-longitudintermedia, oStream);
            DerCoder.etiqueta(0, 0x80, true, oStream);
	}		
       
	// longitudInicial spans every tagged block written above.
	DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitudInicial, oStream);
	}

}
