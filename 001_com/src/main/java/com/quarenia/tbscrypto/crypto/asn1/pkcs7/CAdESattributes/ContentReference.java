/*
 * Encodes a DER SEQUENCE holding a content type OID, a signed content identifier and an originator
 * signature value, the last two as OCTET STRINGs. encode needs a BAOSInvertido stream and writes
 * fields last to first, with each header after its content, so the output is built back to front.
 * The SEQUENCE length is how much the stream has grown since encode started.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * <strong>Descripcion:</strong> Referencia a un contenido firmado: OID del tipo de contenido, identificador del contenido firmado
 * y valor de la firma del originador.<br>
  */
public class ContentReference {
	
	private String oid;
    private byte[] signedContentIdentifier;
    private byte[] originatorSignatureValue;
    
    private static Log log = Util.getLog(ContentReference.class);

    /**
     *<b>Descripcion</b>: Constructor
     *
     */	
	public ContentReference(String oid,byte[] signedContentIdentifier,byte[] originatorSignatureValue){
		this.oid=oid;
		this.signedContentIdentifier=signedContentIdentifier;
		this.originatorSignatureValue=originatorSignatureValue;
		
	}	

	
	/**
	 * Output order is OID, identifier, signature. A null byte array is logged and encode returns
	 * at once, so any octets already written stay in the stream without a SEQUENCE header. An
	 * empty or null oid writes no OID and leaves both octet strings unwrapped.
	 */
	public void encode(OutputStream oStream) throws IOException
	{
        int longitud;
               
        longitud = ((BAOSInvertido)oStream).size();
        
	if (originatorSignatureValue != null)
	{
                oStream.write(originatorSignatureValue);
                DerCoder.encodeOCT(originatorSignatureValue.length, oStream);
	}
        else
        {
            log.writeTrace(10, "originatorSignatureValue es campo requerido. No encontrado. No codificado.");
            return;
        }
                    
	if (signedContentIdentifier != null)
	{
                oStream.write(signedContentIdentifier);
                DerCoder.encodeOCT(signedContentIdentifier.length, oStream);
	}
        else
        {
            log.writeTrace(10, "signedContentIdentifier es campo requerido. No encontrado. No codificado.");
            return;
        }

	if (oid != null && !oid.equals(""))
	{
            DerCoder.encodeOID(this.oid, oStream);
            // Example: if the two octet strings and the OID add 40 bytes, size grows by 40 and the
            // header gets 40.
            DerCoder.encodeSEQ(((BAOSInvertido)oStream).size() - longitud, oStream);
	}
        else
        {
            log.writeTrace(10, "oid es campo requerido. No encontrado. No codificado.");
        }
	}

}
