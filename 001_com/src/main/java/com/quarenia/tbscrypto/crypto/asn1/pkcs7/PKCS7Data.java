/*
 * Wraps raw bytes as a PKCS#7 data content with the well-known id-data OID and DER-encodes them
 * into a BAOSInvertido. Content goes in before its length and tag, so SEQUENCE { OID, [0] { OCTET
 * STRING } } is built from the inside out. Marking the content detached, or leaving the data null
 * or empty, drops the [0] part and leaves a SEQUENCE holding only the OID. getInstance parses
 * bytes or base64 back through the ASN.1 Compiler.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.util.BASE64Decoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PKCS7Data implements PKCS7
{
	public static String oid="1.2.840.113549.1.7.1";
	private byte[] data;
	public static Log log=Util.getLog(PKCS7Data.class);
	/**
	 * Starts true; only setDetachedContent clears it, and nothing here sets it back.
	 */
	private boolean attached=true;

	public boolean hasContent()
	{
		if ((data ==null || data.length<=0))
		{
			return false;
		}
		else 
		{
			return true;
		}
	}
	public void setDetachedContent()
	{
		attached=false;
	}

	public boolean isDetachedContent()
	{
		return !attached;
	}

	public String getObjectID()
	{
		return oid;
	}
	
	public void setData(byte[] data)
	{
		this.data=data;
	}
	
	public Object getData()
	{
		return data;
	}
	
	public boolean equals(Object o)
	{
		if (this==o)
			return true;
		if (!(o instanceof PKCS7Data))
			return false;
		PKCS7Data m=(PKCS7Data)o;
		byte[] d=(byte[])m.getData();
		// Only the data bytes are compared; the attached flag is ignored.
		return Util.equalsBlock(data,d);
	}

	public void encodeContentImplicitly(OutputStream out) throws IOException
	{
		out.write(data);
	}
	/**
	 * Writes the bytes and then an OCTET STRING header for data.length, so a 3-byte payload
	 * becomes 5 bytes. Data must not be null here.
	 */
	public void encodeContentExplicitly(OutputStream out) throws IOException
	{
		encodeContentImplicitly(out);
		DerCoder.encodeOCT(data.length, out);
	}
	
	public void encode(OutputStream out) throws IOException
	{
		log.writeTrace(30,"Entrando en encode de PKCS7Data");
		int fin=((BAOSInvertido)out).size();
		if (hasContent() && attached)
		{
			encodeContentExplicitly(out);
			// The length is the size gained since fin; in the 3-byte example it is 5, followed by
			// the 0xA0 tag for [0].
			DerCoder.longitud(((BAOSInvertido)out).size()-fin,out);
			out.write(0xA0);
		}
		DerCoder.encodeOID(getObjectID(),out);
		// The SEQUENCE length covers everything written since fin, the OID included.
		DerCoder.encodeSEQ(((BAOSInvertido)out).size()-fin,out);
		log.writeTrace(30,"Saliendo del encode de PKCS7Data");
	}
	
	public byte[] getEncoded() throws IOException
	{
		BAOSInvertido out=new BAOSInvertido();
		encode(out);
		return out.toByteArray();
	}
	
	/**
	 * Returns the raw data with no header, or null when detached; null or empty data is returned
	 * unchanged.
	 */
	public byte[] getEncodedContentImplicitly() throws IOException 
	{
		if (!attached)
			return null;
		else
			return data;
	}

	public byte[] getEncodedContentExplicitly() throws IOException 
	{
		BAOSInvertido out=new BAOSInvertido();
		encodeContentExplicitly(out);
		return out.toByteArray();
	}
	
	public static PKCS7Data getInstance(String b64)
	{	
		log.writeTrace(20,"");
		return getInstance(BASE64Decoder.decode(b64));
	}

	/**
	 * Any Throwable is logged and turned into null, including a parse that yields another PKCS7
	 * type and fails the cast.
	 */
	public static PKCS7Data getInstance(byte[] pkcs7)
	{
		log.writeTrace(20,"");
		try
		{
			ByteArrayInputStream is=new ByteArrayInputStream(pkcs7);
			com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler parser=new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(is);
			PKCS7Data signedData=(PKCS7Data)parser.PKCS7();
			return signedData;
		}
		catch (Throwable ex)
		{
			log.writeTrace(10,"creando el objeto PKCS7: "+TBSException.getStackTrace(ex));
			return null;
		}
	}

	public PKCS7Data(byte[] data)
	{
		this.data=data;
	}
}
