/*
 * Holds the optional parts of an attribute certificate holder (base certificate ID, entity names,
 * object digest bytes) and DER-encodes them. encode casts its stream to BAOSInvertido and writes
 * each value before its length and tag, so the stream builds the encoding from the end. Fields are
 * therefore written last-to-first, giving [0], [1], [2] order in the result.
 */
package com.quarenia.tbscrypto.crypto.asn1.attributecertificates;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class Holder {
	private Log log = Util.getLog(Holder.class);	
	
	private IssuerSerial baseCertificateID = null;
	private Vector entityName = null;
	/**
	 * Already-encoded bytes, copied verbatim inside the [2] wrapper.
	 */
	private byte[] objectDigestInfo = null;
	
	/*
	 * Version is AC standard version: -1 version1 
	 * -2 version2
	 */
	public int version=2;
	
	/**
	 * Only version 1 makes encode add an outer SEQUENCE around the fields.
	 */
	public Holder(int version) {
		this.version=version;
	}
	
	public void setObjectDigestInfo(byte[] bs) {
		objectDigestInfo=bs;
	}

	public void setEntityName(Vector v) {
		entityName = v;
	}

	public void setBaseCertificateID(IssuerSerial value) {
		baseCertificateID = value;
	}
	
	public void setVersion(int v){
		version=v;
	}
	
	public int getVersion(){
		return version;
	}
	
	
	public byte[] getObjectDigestInfo() {
			return objectDigestInfo;
	}
	
	public Vector getEntityName() {
		return entityName;
	}

	public IssuerSerial getBaseCertificateID() {
		return baseCertificateID;
	}

	
	public byte[] getEncoded() throws IOException 
    {
    	BAOSInvertido baos = new BAOSInvertido();

    	encode(baos);

		return baos.toByteArray();
    }
	
	
	/*******************************************************************************
	 * Codifica la secuencia Holder attrCert v2 en DER. 
	 * 
	 * @param xBAOS
	 * @throws IOException
	 *******************************************************************************/
	public void encode(OutputStream xBAOS) throws IOException
	{
		int len1,len2,i;

		log.writeTrace(20,"Entrando en encode().");
		
		// Size before writing, so each length measures only bytes this Holder adds.
		len1=((BAOSInvertido)xBAOS).size();

		if (null != objectDigestInfo && objectDigestInfo.length>0) 
		
        {
			
			xBAOS.write(objectDigestInfo);
			// Measured from len1, but since this block is written first it equals the
			// objectDigestInfo length.
			DerCoder.longitud(((BAOSInvertido)xBAOS).size()-len1,xBAOS);
			xBAOS.write(0xa2);
        }

		if (null != entityName && entityName.size() > 0) 
        {
			len2=((BAOSInvertido)xBAOS).size();
			// Iterates backwards so the prepending stream leaves names in list order.
			for (i = entityName.size()-1; i >= 0; i--) 
            {
                GeneralName item = (GeneralName)entityName.elementAt(i);
                item.encode(xBAOS);
            }
            DerCoder.longitud(((BAOSInvertido)xBAOS).size()-len2,xBAOS);
            xBAOS.write(0xa1);
        }
		
		if (null != baseCertificateID) 
        {
			len2=((BAOSInvertido)xBAOS).size();
			baseCertificateID.encode(xBAOS);
            DerCoder.longitud(((BAOSInvertido)xBAOS).size()-len2,xBAOS);
            // 0xa0, 0xa1 and 0xa2 are the constructed context tags [0], [1] and [2].
            xBAOS.write(0xa0);
        }
		
		// Any other version leaves the tagged fields without a SEQUENCE header.
		if (version==1)
			DerCoder.encodeSEQ(((BAOSInvertido)xBAOS).size()-len1,xBAOS);
		
		log.writeTrace(20,"Saliendo de encode().");
	}
}
