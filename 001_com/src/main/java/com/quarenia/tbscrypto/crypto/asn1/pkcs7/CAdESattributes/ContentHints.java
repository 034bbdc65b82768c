package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * <strong>Descripcion:</strong> Atributo ContentHints: contiene el OID del tipo de contenido y una descripcion opcional del mismo.<br>
  */
public class ContentHints {
	
        /** Identificador del atributo */
	public static String oid="1.2.840.113549.1.9.16.2.4";
	
	/**
	 * Required. encode writes it with no null check.
	 */
	public  String contentTypeOID;
	public  String contentDescription;
        
        public static Log log = Util.getLog(ContentHints.class);

    /**
     *<b>Descripcion</b>: Constructor
     *
     */	
	public ContentHints(String contentTypeOID) {
		this.contentTypeOID=contentTypeOID;
		this.contentDescription=null;
		}
	
	public ContentHints() {
		}
	
    /**
     *<b>Descripcion</b>: <li> Encodea el objeto y devuelve el array de bytes
     */	
	
    public byte[] getEncoded() throws IOException
    {
        BAOSInvertido baos = new BAOSInvertido();  
        encode(baos);
        return baos.toByteArray();
    }
	
    /**
     * The description is written before the OID because each header follows its content. The
     * result reads OID, then the optional description, inside one SEQUENCE.
     */
    public void encode(OutputStream oStream) throws IOException
    {   
       	//la comprobacion de los campos de la clase se esperan esten rellenas correctamente antes de llamar al encoder
       	log.writeTrace(30,"Entrando en el encode de ContentHints");

        int longitudtotal=((BAOSInvertido)oStream).size();
                                                   
        DerCoder.encodeOID(this.contentTypeOID, (BAOSInvertido)oStream);
        
	// A null or empty description is left out rather than written as an empty UTF8String.
	if (contentDescription != null && !contentDescription.equals(""))
            DerCoder.encodeUTF8String(this.contentDescription, (BAOSInvertido)oStream); 

	// The length is measured from the size saved on entry, so bytes already in the stream are not
	// counted.
	DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitudtotal, (BAOSInvertido)oStream);
	log.writeTrace(30,"Saliendo del encode de ContentHints");
    }

	public String getObjectID()
	{
		return oid;
	}
	
	/**
	 * @return Returns the content type.
	 */
	public String getContentTypeOID() {
		return contentTypeOID;
	}

	/**
	 * @param contentTypeOID The content type to set.
	 */
	public void setContentTypeOID(String contentTypeOID) {
		this.contentTypeOID = contentTypeOID;
	}

	/**
	 * @return Returns the contentDescription.
	 */
	public String getContentDescription() {
		return contentDescription;
	}

	/**
	 * @param contentDescription The contentDescription to set.
	 */
	public void setContentDescription(String contentDescription) {
		this.contentDescription = contentDescription;
	}
	

}
