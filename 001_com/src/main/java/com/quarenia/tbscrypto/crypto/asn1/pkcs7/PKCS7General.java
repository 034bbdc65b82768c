package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.security.X509.DerValue;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * data holds a complete DER element (tag, length and value), unlike PKCS7Data. oid is supplied by
 * the caller and not checked.
 */
public class PKCS7General implements PKCS7
{
	private static Log log=Util.getLog(PKCS7General.class);
	private boolean attached=true;
	/**
	 * OID del objeto PKCS7.
	 */
	public String oid;
	private byte[] data;

	public boolean hasContent()
	{
		try
		{
			// Content counts as present only if data parses and its value bytes are non-empty. A
			// parse error means no content.
			byte[] tempContent=new DerValue(data).getDataBytes();
			if ((tempContent==null) || (tempContent.length<=0))
			{
				return false;
			}
			else 
			{
				return true;
			}
		}
		catch(IOException ioEx)
		{
			return false;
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
	/**
	 * Método para obtener el OID del objeto PKCS7.
	 *
	 */
	public String getObjectID()
	{
		return oid;
	}
	
	public boolean equals(Object o)
	{
		if (this==o)
			return true;
		if (!(o instanceof PKCS7General))
			return false;
		PKCS7General m=(PKCS7General)o;
		byte[] d=(byte[])m.getData();
		// Only the data bytes are compared; oid and the detached flag are ignored.
		boolean res=Util.equalsBlock(data,d);
		
		return res;
	}

	/**
	 * Método para establecer el contenido del objeto PKCS7.
	 * @param data
	 */
	public void setData(byte[] data)
	{
		this.data=data;
	}
	/**
	 * Método para obtener el contenido del objeto como array de bytes.
	 *
	 */
	public Object getData()
	{
		return data;
	}
	
	/**
	 * Constructor.
	 * @param data contenido del objeto PKCS7.
	 * @param oid contenido del OID del objeto PKCS7.
	 */
	public PKCS7General(byte[] data, String oid)
	{
		log.writeTrace(30,"Entrando en constructor de PKCS7General");
		this.oid=oid;
		this.data=data;
		log.writeTrace(30,"Saliendo del constructor de PKCS7General");
	}
	
	/**
	 * Método para codificar implícitamente el contenido del objeto PKCS7.
	 * @param out stream donde se codifica el contenido.
	 */
	public void encodeContentImplicitly(OutputStream out) throws IOException
	{
		// Strips the outer tag and length and writes only the value bytes.
		out.write(new DerValue(data).getDataBytes());
	}

	/**
	 * Método para codificar explicitamente el contenido del objeto PKCS7.
	 * @param out stream donde se codifica el contenido.
	 */
	public void encodeContentExplicitly(OutputStream out) throws IOException
	{
		// data already carries its own header, so it is written unchanged inside the [0] wrapper.
		out.write(data);
	}

	/**
	 * Método para codificar el objeto PKCS7.
	 * @param out el stream donde se codifica el objeto.
	 */
	public void encode(OutputStream out) throws IOException
	{
		log.writeTrace(30,"Entrando en encode de PKCS7General");
		int fin=((BAOSInvertido)out).size();
		// As in PKCS7Data, when there is no content or the content is detached, only the OID goes
		// into the SEQUENCE.
		if (hasContent() && (attached))
		{
			encodeContentExplicitly(out);
			DerCoder.longitud(((BAOSInvertido)out).size()-fin,out);
			out.write(0xA0);
		}
		DerCoder.encodeOID(getObjectID(),out);
		DerCoder.encodeSEQ(((BAOSInvertido)out).size()-fin,out);
		log.writeTrace(30,"Saliendo del encode de PKCS7General");
	}

	/**
	 * Método para obtener el objeto PKCS7 codificado.
	 *
	 */
	public byte[] getEncoded() throws IOException
	{
		BAOSInvertido out=new BAOSInvertido();
		encode(out);
		return out.toByteArray();
	}
	
	/**
	 * Método para obtener el contenido implícitamente codificado del objeto PKCS7.
	 *
	 */
	public byte[] getEncodedContentImplicitly() throws IOException 
	{
		// Returns null when detached. Otherwise data is parsed on every call, so malformed data
		// throws IOException here.
		if (!attached)
			return null;
		else
			return (new DerValue(data)).getDataBytes();
	}

	/**
	 * Método para obtener el contenido explícitamente codificado del objeto PKCS7.
	 *
	 */
	public byte[] getEncodedContentExplicitly() throws IOException 
	{
		// Ignores the detached flag.
		BAOSInvertido out=new BAOSInvertido();
		encodeContentExplicitly(out);
		return out.toByteArray();
	}
}
