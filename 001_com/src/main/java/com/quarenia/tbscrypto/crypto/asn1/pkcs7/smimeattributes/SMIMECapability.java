package com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.Parameters;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

/**
 * Holds one capability entry: an algorithm OID plus optional parameters, either a NULL tag or raw
 * DER bytes.
 */
public class SMIMECapability
{

	private String objectID=null;
	private boolean nullParameters;
	private byte[] derParameters;

	/**
	 * Crea una instancia con campos NULOS
	 */	 
	public SMIMECapability()
	{
		nullParameters=false;
		derParameters=null;
		
	}

	/**
	 * crea una instancia con el algoritmo indicado
	 * @param objectID el algoritmo OID en forma de cadena
	 * @param nullParameters si viene {@code true} indica que los
	 * parametros se codifican como una tag NULL
	 * 
	 */	
	public SMIMECapability(String objectID,boolean nullParameters)
	{
		this();
		this.objectID=objectID;
		this.nullParameters=nullParameters;
	}

	/**
	 * Crea una instancia con el objectID del algoritmo 
	 * @param objectID el algoritmo
	 */	 
	public SMIMECapability(String objectID)
	{
		this();
		this.objectID=objectID;
	}

	/**
	 * Crea una instancia con el OID y los parametros
	 */	
	public SMIMECapability(String objectID,Parameters params)
	{
		this();
		this.objectID=objectID;
		if(params != null)
		{
			// The NULL flag is copied even when DER bytes are also given; encode() then writes
			// only the NULL tag.
			nullParameters=params.esNulo;
			if(params.derCodedValue != null)
			{
				derParameters=params.derCodedValue;
			}
			
		}
		else
		{
			derParameters=null;
			nullParameters=false;
		}
	}

	
	/**
	 * retorna el OID en forma de cadena
	 * @return el OID
	 */	
	public String getObjectID()
	{
		return objectID;
	}

	/**
	 * extrae los parametros en formato DER, si no hay retorna {@code null}
	 */	
	public byte[] getRawParameters() 
	{
		// The NULL flag is not checked here, so DER bytes set alongside it are still returned.
		if(hasParameters())
			return derParameters;
		else
			return null;
	}

	/**
	 * Indica si tiene los parametros serializados
	 * @return {@code true} si los tiene
	 */	
	public boolean hasParameters()
	{
		return (derParameters!=null);
	}

	
	/**
	 * Carga los parametros a partir de un AlgorithmParameters
	 */	
	public void setAlgorithmParameters(AlgorithmParameters algParams)
	{
		try
		{
			// The "ASN.1" format asks the provider for its primary encoding. Any failure,
			// including a null argument, becomes a RuntimeException carrying only the message.
			derParameters=algParams.getEncoded("ASN.1");
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex.getMessage());
		} 
	}
	
	/**
	 * Establece los parametros en forma de codificacion DER
	 */	
	public void setAlgorithmParameters(byte[] rawParameters)
	{
		derParameters=rawParameters;
	}


	public int hashCode() 
	{
		// Uses only the OID, so a null objectID throws NullPointerException.
		return objectID.hashCode();
	}



	/**
	 * Extrae del campo de parametros un objeto AlgorithmParameters
	 * @throws NoSuchAlgorithmException
	 */	
	public AlgorithmParameters getAlgorithmParameters (String providerClass,ProviderInfoSet providers) throws NoSuchAlgorithmException 
	{
		AlgorithmParameters algParams;

		try
		{
			// Absent parameters and the NULL-tag case are both treated as having nothing to
			// decode.
			if (derParameters==null || nullParameters)
				throw new NoSuchAlgorithmException("No CapabilityID parameters.");

			if (providerClass==null)
			{
				algParams=AlgorithmParameters.getInstance(objectID);
			}
			else 
			{
				algParams=Util.getAlgorithmParametersInstance(providerClass,providers);
			}

			algParams.init (derParameters);
		}
		catch (NoSuchProviderException ex){
			// The reported name always comes from the first entry of the provider set.
			throw new NoSuchAlgorithmException("No such provider: "+ ((ProviderInfo)providers.getArrayList().get(0)).getProviderName());
		}
		catch (IOException ex){
			throw new RuntimeException (ex.toString());
		}
		catch (NoSuchAlgorithmException ex){
			throw ex;
		}
		catch (Throwable ex){
			throw new RuntimeException (ex.toString());
		}
		return algParams;
	}




	/**
	 * Extrae del campo de parametros un objeto AlgorithmParameters, usa el provider indicado
	 * @throws NoSuchAlgorithmException
	 */	 
	public AlgorithmParameters getAlgorithmParameters (String className,String provName) throws NoSuchAlgorithmException 
	{		
		Provider prov;
		ArrayList list;
		ProviderInfo pInfo;
		ProviderInfoSet pInfoSet = null;

		// If provName is null or not installed, a null set is passed and the default lookup
		// applies.
		if (provName!=null)
		{
			prov=Security.getProvider (provName);
			if (prov!=null)
			{
				pInfo=new ProviderInfo();
				pInfo.setProviderName (provName);
				pInfo.setProviderClassName (prov.getClass ().getName ());

				list=new ArrayList();
				list.add (pInfo);
				pInfoSet=new ProviderInfoSet (list);
			}
		}
		return getAlgorithmParameters (className,pInfoSet);
	}

	/**
	 * Extrae del campo de parametros un objeto AlgorithmParameters, usa el provider por default
	 * @throws NoSuchAlgorithmException
	 */	
	public AlgorithmParameters getAlgorithmParameters (String className) throws NoSuchAlgorithmException 
	{
		return getAlgorithmParameters (className,(String)null);
	}

	/**
	 * Extrae del campo de parametros un objeto AlgorithmParameters, usa el provider por default, no
	 * filtra por la clase
	 * @throws NoSuchAlgorithmException
	 */	 
	public AlgorithmParameters getAlgorithmParameters () throws NoSuchAlgorithmException 
	{
		// Unlike the other overloads, this one returns null instead of throwing when there is
		// nothing to decode.
		if (derParameters==null || nullParameters)
			return null;
		else
			return getAlgorithmParameters (null,(String)null);
	}

	/**
	 * Extrae el objectID en forma de cadena
	 */	
	public String getCapabilityID ()
	{
		return objectID;
	}

	/**
	 * Serializa la estructura usando DER en un buffer
	 * @return serializado
	 * @throws IOException
	 */	 
	public byte[] getEncoded() throws IOException 
	{
		BAOSInvertido baos;

		baos=new BAOSInvertido();
		encode (baos);

		return baos.toByteArray();
	}

	/**
	 * Serializa la estructura usando DER
	 * @throws IOException
	 */	
	public void encode(OutputStream os) throws IOException 
	{
		int size1;
		
		// The buffer is filled back to front, so content is written before its header: parameters,
		// then OID, then the SEQUENCE header. The output reads SEQUENCE, OID, parameters. Any
		// stream other than BAOSInvertido fails this cast.
		size1=((BAOSInvertido)os).size();
		// The NULL flag wins over stored DER bytes. With neither, the SEQUENCE holds only the OID.
		if (nullParameters)
			DerCoder.encodeNull (os);
		else if (derParameters!=null)
		{
			os.write(derParameters);
		}
		
		DerCoder.encodeOID (objectID,os);
		DerCoder.encodeSEQ (((BAOSInvertido)os).size()-size1,os);
	}
}
