package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/**
 * 
 * <strong>Descripcion:</strong> Clase que contiene todos los certificate references de los certificados de la cadena de certificacion. La ruta del propio certificado firmante no se referencia.<br>
 * <br>
 */
public class CompleteCertificateRefs {	
	
	private Vector references;//objetos tipo OtherCertID
	
	public CompleteCertificateRefs(Vector references) {
		this.references = references;
	}
	
    public byte[] getEncoded() throws Exception
    {
        BAOSInvertido baos = new BAOSInvertido();
       
        encode(baos);
        return baos.toByteArray();
    }
	
    /**
     * The stream must be a BAOSInvertido, or the cast fails. Each header here is written after its
     * content, so references go from last to first and come out in list order.
     */
    public void encode(OutputStream oStream) throws IOException
    {   
        int longitud = ((BAOSInvertido)oStream).size();
         
	// A null or empty list writes nothing at all, not even an empty SEQUENCE.
	if (references != null && references.size() > 0)
	{	
        	for (int i = references.size() - 1; i >= 0; i--) 
                    ((OtherCertID) references.elementAt(i)).encode(oStream);              

                // The bytes added since entry form the SEQUENCE body. For example, size 40 before
                // and 112 after gives a 72-byte SEQUENCE.
                DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitud, oStream);
	}                   
    }

    public Vector getReferences() {
    	return references;
    }
}
