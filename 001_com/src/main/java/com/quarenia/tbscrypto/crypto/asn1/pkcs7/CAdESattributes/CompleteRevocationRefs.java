package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/**
 * <strong>Descripcion:</strong> Este es el objecto que contiene la lista de referencia de las CRLs/OCSPs utilizadas para chequear el certificado.
 * Las referencias de los certificados validados se almacenan en el atributo CompleteCcertificateRefs, por lo tanto esta' establecido que actualmente hay objectos 
 * requeridos (aconsejados) que tienen que ser encontrados antes que ser referenciados. Si esto falla, el valor de la firma es inconsistente.
 * Para la lista de referencias de CRLs/OCSPs en este atributo se utiliza el mismo formato que para el atributo CertificateRefs atribute (en el atributo resumen). 
 * Hay un CrlOcspRef para cada chequeo efectuado para cada certificado en la cadena de certificacion. <br>
 */
public class CompleteRevocationRefs {
	
	/**
	 * Every element must be a CrlOcspRef, since encode casts each one.
	 */
	private Vector references;//CrlOcspRef	
        private static Log log = Util.getLog(CompleteRevocationRefs.class);

    /**
     *<b>Descripcion</b>: Constructor
     *
     */	
	public CompleteRevocationRefs(Vector references){
		this.references = references;
	}

    /**
     *<b>Descripcion</b>: <li> Encodea el objeto y devuelve el array de bytes
     */	
	
    public byte[] getEncoded() throws Exception
    {
        BAOSInvertido baos = new BAOSInvertido();
       
        encode(baos);
        return baos.toByteArray();
    }
	
    /**
     * Requires a BAOSInvertido stream. A null list is logged and skipped, and an empty list also
     * writes nothing. Items are written last to first because each header follows its content
     * here, so they read in list order.
     */
    public void encode(OutputStream oStream) throws IOException
    {
        if (references == null) {
            log.writeTrace(10, "Refences es campo requerido. No encontrado. No codificado.");
            return;
        }
        
        int longitud;
	log.writeTrace(10,"outputstream "+((BAOSInvertido)oStream).size());
        longitud = ((BAOSInvertido)oStream).size();             
		                    
	if (references != null && references.size() > 0)
	{	
	    for (int i = references.size() - 1; i >= 0; i--) 
                ((CrlOcspRef) references.elementAt(i)).encode(oStream);

            // Counts only the bytes written by this call, measured from the size saved before the
            // loop.
            DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitud, oStream);
	}
                    
    }

}
