package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * Encodes an issuer name and a serial number. isExplicit decides whether a SEQUENCE header is
 * added around them.
 */
public class IssuerAndSerialNumber 
{
	public Name issuer;
	public BigInteger serialNumber;
	public boolean isExplicit;
	public static Log log=Util.getLog(IssuerAndSerialNumber.class);
	
	public String toString()
	{
		StringBuffer sb= new StringBuffer("");
		if (issuer!=null)
			sb.append("\nIssuer: ").append(issuer.toString());
		if (serialNumber!=null)
			sb.append("\nSN: ").append(serialNumber.toString());
		return sb.toString();			
	}	

	/**
	 * Constructor.
	 * @param issuer Name objeto de tipo Name, que representa el issuer del objeto IssuerAndSerialNumber.
	 * @param serialNumber BigInteger que representa el numeros de serie del objeto.
	 */
	public IssuerAndSerialNumber(Name issuer, BigInteger serialNumber)
	{
		this.issuer= issuer;
		this.serialNumber= serialNumber;
	}
	/**
	 * Constructor.
	 * @param issuer String conteniendo el valor del nombre del issuer.
	 * @param serialNumber BigInteger que representa el numero de serie del objeto.
	 * 
	 */
	public IssuerAndSerialNumber(String issuer, BigInteger serialNumber) throws Exception
	{
		// Name parse errors are logged and rethrown, with the stack trace in the message.
		try
		{
			this.issuer= new Name(issuer);			
			this.serialNumber= serialNumber;
		}
		catch(Exception ex)
		{
			log.writeTrace(10,"construyendo el objeto, error en el constructor del Name: "+ex.getMessage());
			throw new Exception("construyendo el objeto: IssuerAndSerialNumber\n"+TBSException.getStackTrace(ex));
		}
	}

	public void setExplicit(boolean explicit)
	{
		isExplicit=explicit;
	}
	
	public boolean equals(Object o)
	{
		if (this==o)
			return true;
		if (!(o instanceof IssuerAndSerialNumber))
			return false;
		IssuerAndSerialNumber iSNo=(IssuerAndSerialNumber)o;
		// Throws NullPointerException if this object's serial number or issuer is null. isExplicit
		// is not compared.
		if (!(serialNumber.equals(iSNo.serialNumber)))
			return false;
		if (!(issuer.equals(iSNo.issuer)))
			return false;
		return true;
	}
	
    public void encode(OutputStream out) throws IOException 
    {
		int fin=((BAOSInvertido)out).size();
		// The serial number goes into the inverted stream first so that it ends up after the
		// issuer in the output.
		DerCoder.encodeInt(serialNumber, out);
		issuer.encode(out);
		// Without isExplicit only the two fields are written, and the caller must supply the
		// enclosing header.
		if (isExplicit)
			DerCoder.encodeSEQ(((BAOSInvertido)out).size()-fin, out);
    }
}
