/*
 * Holds one of three alternative key identifiers and DER-encodes it as a tagged choice into a
 * BAOSInvertido. Each branch writes the content, then the length, then the tag, so bytes go in
 * tail first. Only the first non-null field is encoded, in the order issuer-and-serial, recipient
 * key identifier, subject alternative key identifier. The setters do not clear the other fields.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class SMIMEEncryptionKeyPreference
{
	public static final String attributeID="1.2.840.113549.1.9.16.2.11";

	private byte[] subjectAltKeyIdentifier=null;
	private RecipientKeyIdentifier recipientKeyIdentifier=null;
	private IssuerAndSerialNumber issuerAndSerialNumber=null;

	public void setIssuerAndSerialNumber(IssuerAndSerialNumber iAndSerialNumber)
	{
		issuerAndSerialNumber=iAndSerialNumber;
	}

	public void setRecipientKeyIdentifier(RecipientKeyIdentifier recipientKIdentifier)
	{
		recipientKeyIdentifier=recipientKIdentifier;
	}

	public void setSubjectAltKeyIdentifier(byte[] subjAltKIdentifier)
	{
		subjectAltKeyIdentifier=subjAltKIdentifier;
	}

	public IssuerAndSerialNumber getIssuerAndSerialNumber()
	{
		return issuerAndSerialNumber;
	}

	public RecipientKeyIdentifier getRecipientKeyIdentifier()
	{
		return recipientKeyIdentifier;
	}

	public byte[] getSubjectAltKeyIdentifier()
	{
		return subjectAltKeyIdentifier;
	}

	public byte[] getEncoded () throws IOException 
	{
		BAOSInvertido baos;

		baos=new BAOSInvertido();
		encode (baos);

		return baos.toByteArray();
	}

	public void encode(OutputStream os) throws IOException
	{
		int size1;
		
		// The stream is cast to BAOSInvertido, so any other OutputStream throws
		// ClassCastException. size1 marks where this value starts, so each length counts only the
		// bytes written by this call.
		size1=((BAOSInvertido)os).size();

		if(issuerAndSerialNumber != null)
		{
			issuerAndSerialNumber.encode(os);
			DerCoder.longitud(((BAOSInvertido)os).size()-size1,os);
			os.write(0xa0);
		}
		else if(recipientKeyIdentifier != null)
		{
			recipientKeyIdentifier.encode(os);
			DerCoder.longitud(((BAOSInvertido)os).size()-size1,os);
			os.write(0xa1);
		}
		else if(subjectAltKeyIdentifier != null)
		{
			// An empty identifier writes nothing at all, as does an instance with no field set, so
			// the stream is left unchanged.
			if(subjectAltKeyIdentifier.length > 0)
			{
				os.write(subjectAltKeyIdentifier);
				DerCoder.longitud(((BAOSInvertido)os).size()-size1,os);
				os.write(0x82);
			}
		}
	}
}
