package com.quarenia.tbscrypto.crypto.asn1.attributecertificates;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Vector;

public class IssuerSerial {
    private Log log = Util.getLog(IssuerSerial.class);	
	
	private BigInteger serialNumber = null;
	private Vector issuer = null;
	private boolean explicit;
	private BitStream issuerUniqueID=null;
	
	
	/*******************************************************************************
	 * @param issuer: An IssuerSerial structure MUST contain exactly one 
	 * GeneralName field of type "directoryName" that contains the 
	 * distinguished name of the Holder's CA.
	 * @param serialNumber
	 *******************************************************************************/
	public IssuerSerial(Vector issuer,	BigInteger serialNumber) 
	{
		// Invalid input is only logged. The values are stored anyway, and a null or multi-name
		// issuer still reaches encode().
		if ((issuer==null) || (issuer.size() != 1))
			log.writeTrace(10,"Error, no hay nombres o número de de nombres para el emisor es distinto de uno.");
		if (serialNumber == null)
			log.writeTrace(10,"Error, número de serie obligatorio.");
		
		this.serialNumber = serialNumber;
		this.issuer = issuer;
	}
	
	public void setIssuerUniqueID(BitStream b) {
		issuerUniqueID=b;
	}
	
	/**********************************************************
	 * @param issuer: An IssuerSerial structure MUST contain 
	 * exactly one GeneralName field of type "directoryName" 
	 * that contains the distinguished name of the Holder's CA.
	 **********************************************************/
	public void setIssuer(Vector issuer) 
	{
		this.issuer = issuer;
	}
	
	public void setSerialNumber (BigInteger serial) 
	{
		this.serialNumber = serial;
	}
	
	/*******************************************************************************
	 * Indica que el tipo se codifica explícitamente como secuencia.
	 * 
	 * @param b
	 *******************************************************************************/
	public void setExplicit(boolean b) {
		// Defaults to false, in which case encode() writes only the inner fields without the
		// SEQUENCE header.
		explicit = b;
	}
	
	public BitStream getIssuerUniqueID() {
		return issuerUniqueID;
	}
	
	/**********************************************************
	 * @return: An IssuerSerial structure MUST contain exactly 
	 * one GeneralName field of type "directoryName" that 
	 * contains the distinguished name of the Holder's CA.
	 **********************************************************/
	public Vector getIssuer() 
	{
		return issuer;
	}

	public BigInteger getSerialNumber() 
	{
		return serialNumber;
	}
	
	/**************************************************
	 * @return Objeto codificado.
	 **************************************************/
	public byte[] getEncoded() throws IOException 
    {
    	BAOSInvertido baos = new BAOSInvertido();

    	encode(baos);
		return baos.toByteArray();
    }

	
	/*******************************************************************************
	 * Codifica la secuencia IssuerSerial en DER.
	 * 
	 * @param xBAOS
	 * @throws IOException
	 *******************************************************************************/
	public void encode(OutputStream xBAOS) throws IOException
	{
		log.writeTrace(20,"Entrando en encode().");
		int len1,len2,i;

		// The stream is built back to front, so issuerUID is written first and the issuer names
		// last. The result reads issuer, serial, issuerUID.
		len1=((BAOSInvertido)xBAOS).size();
		
		// issuerUID is optional. It is left out when absent or zero length.
		if (issuerUniqueID!=null &&
    			issuerUniqueID.bit!=null && 
    			issuerUniqueID.bit.length>0) {
			DerCoder.encodeBitString(issuerUniqueID.bit, issuerUniqueID.relleno, xBAOS);
		}
		
		DerCoder.encodeInt(serialNumber, xBAOS);
		
		// The issuer GeneralNames is left out entirely when null or empty, rather than written as
		// an empty SEQUENCE.
		if (issuer != null && issuer.size() > 0) 
		{
			len2=((BAOSInvertido)xBAOS).size();
			// Reverse order keeps the names in Vector order in the final encoding.
			for (i = issuer.size()-1; i >= 0; i--) 
			{
				GeneralName item = (GeneralName)issuer.elementAt(i);
				item.encode(xBAOS);
			}
			DerCoder.encodeSEQ(((BAOSInvertido)xBAOS).size()-len2,xBAOS);
		}
		// The outer header covers everything from len1, including the optional issuerUID.
		if (explicit)
			DerCoder.encodeSEQ(((BAOSInvertido)xBAOS).size()-len1,xBAOS);
		
		log.writeTrace(20,"Saliendo de encode().");
	}
}
