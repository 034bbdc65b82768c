/*
 * Holds one choice of a PKCS#7 certificate entry: an X.509 certificate, an extended certificate or
 * an attribute certificate. It writes that entry's DER form into a BAOSInvertido, where each
 * element's content is written before its length and tag. The constructor and setters can fill
 * more than one field. When they do, encode and getRealCertificate prefer the X.509 certificate
 * and then the extended one, while equals needs the same fields present on both sides.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttributeCertificate;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.security.cert.X509Certificate;

public class ExtendedCertificateOrCertificate 
{
	private static Log log = Util.getLog(ExtendedCertificateOrCertificate.class);
	private ExtendedCertificate extendedCertificate;
	private AttributeCertificate attributeCertificate;
	private X509Certificate certificate;

	/**
	 * When all three arguments are null the call only logs and every field stays null. Otherwise
	 * all three are stored as given, so several may be set at once.
	 */
	public ExtendedCertificateOrCertificate(AttributeCertificate ac, ExtendedCertificate exCetificate, X509Certificate certificate)
	{
		if (exCetificate == null && certificate == null && ac == null)
			log.writeTrace(10, "Al menos un campo no tiene que ser nulo.");
		else
		{
			this.attributeCertificate = ac;
			this.extendedCertificate = exCetificate;
			this.certificate = certificate;
		}
	}
	
	public ExtendedCertificate getExtendedCertificate()
	{
		return extendedCertificate;
	}

	public void setExtendedCertificate(ExtendedCertificate extendedCertificate)
	{
		this.extendedCertificate = extendedCertificate;
	}

	public AttributeCertificate getAttributeCertificate()
	{
		return attributeCertificate;
	}

	public X509Certificate getCertificate()
	{
		return certificate;
	}
	
	/**
	 * Returns the plain certificate, or else the certificate inside the extended certificate's
	 * info. An object holding only an attribute certificate yields null.
	 */
	public X509Certificate getRealCertificate()
	{
		if (certificate != null)
			return certificate;
		else  
		{
			if (extendedCertificate != null)
				return extendedCertificate.getExtendedCertificateInfo().getCertificate();
			else
				return null;
		}
	}

	public void setCertificate(X509Certificate certificate)
	{
		this.certificate = certificate;
	}

	public void setAttributeCertificate(AttributeCertificate attributeCertificate)
	{
		this.attributeCertificate = attributeCertificate;
	}

	public boolean equals(Object o)
	{
		ExtendedCertificateOrCertificate oOC;
		if (this == o)
			return true;
		if (!(o instanceof ExtendedCertificateOrCertificate))
			return false;
		oOC = (ExtendedCertificateOrCertificate) o;
		// Each null/non-null pattern must match first. Then the first kind present on both sides,
		// checked as attribute, extended, then certificate, alone decides by comparing DER bytes.
		// Two distinct objects with all fields null compare unequal.
		try
		{
			if (((oOC.getCertificate() != null) && (this.certificate == null)) || ((oOC.getCertificate() == null) && (this.certificate != null)))
				return false;
			if (((oOC.getExtendedCertificate() != null) && (this.extendedCertificate == null)) || ((oOC.getExtendedCertificate() == null) && (this.extendedCertificate != null)))
				return false;
			if (((oOC.getAttributeCertificate() != null) && (this.attributeCertificate == null)) || ((oOC.getAttributeCertificate() == null) && (this.attributeCertificate != null)))
				return false;
			if ((oOC.getAttributeCertificate() != null) && (this.attributeCertificate != null))
			{
				return Util.equalsBlock(oOC.getAttributeCertificate().getEncoded(), this.attributeCertificate.getEncoded());
			}
			if ((oOC.getExtendedCertificate() != null) && (this.extendedCertificate != null))
			{
				return Util.equalsBlock(oOC.getExtendedCertificate().getEncoded(), this.extendedCertificate.getEncoded());
			}
			if ((oOC.getCertificate() != null) && (this.certificate != null))
			{
				return Util.equalsBlock(oOC.getCertificate().getEncoded(), this.certificate.getEncoded());
			}
			else
				return false;
		}
		catch (Exception ex)
		{
			// Any encoding or comparison failure counts as inequality and is never thrown.
			log.writeTrace(10, "Error codificando o comparando elementos (se devuelve distinto): " + ex.getMessage());
			return false;
		}
	}

	public byte[] getEncoded() throws IOException
	{
		BAOSInvertido b= new BAOSInvertido();
		encode(b);
		return b.toByteArray();
	}

	/**
	 * The stream must be a BAOSInvertido or the cast throws ClassCastException; only the first
	 * non-null field, in certificate, extended, attribute order, is written.
	 */
	public void encode(OutputStream out) throws IOException
	{
		// tamaño inicial del stream invertido; la longitud se calcula por diferencia
		int fin= ((BAOSInvertido)out).size();
		if (certificate != null)
		{
			try
			{
				// An X.509 certificate is written as its own complete DER encoding with no extra
				// tag, and encoding errors surface as IOException carrying only the message.
				out.write(certificate.getEncoded());
			}
			catch (Exception ex)
			{
				throw new IOException("CertificateEncogingException: " + ex.getMessage());
			}
		}
		else if (extendedCertificate != null)
		{
			extendedCertificate.encodeImplicit(out);
			// The size gained since fin is the implicit content length. etiqueta(0, 128, true)
			// then writes the context-specific constructed tag [0], the byte 0xA0.
			DerCoder.longitud(((BAOSInvertido)out).size()-fin,out);
			DerCoder.etiqueta(0, 128, true, out);
		}
		else if (attributeCertificate != null)
		{
			attributeCertificate.encodeImplicit(out);
			DerCoder.longitud(((BAOSInvertido)out).size()-fin,out);
			// Version 0 is tagged [1] (0xA1) and version 1 is tagged [2] (0xA2), after the length
			// already written above.
			if (attributeCertificate.getAttributeCertificateInfo().getVersion() == 0)
				out.write(0xA1);
			else if (attributeCertificate.getAttributeCertificateInfo().getVersion() == 1)
				out.write(0xA2);
			else
				log.writeTrace(10, "Versión tiene que ser 1 o 2.");

		}
	}
}
