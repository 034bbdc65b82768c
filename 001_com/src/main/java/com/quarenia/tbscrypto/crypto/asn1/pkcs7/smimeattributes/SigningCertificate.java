/*
 * Builds and DER-encodes a signing-certificate attribute value: a sequence of ESSCertID entries
 * followed, when present, by a sequence of PolicyInformation entries. Entries come either from a
 * caller's vector or from certificates that buildCertIds hashes with SHA-1, each paired with its
 * issuer name and serial number. Lookups find an entry by certificate hash or a policy by its OID.
 * encode fills a BAOSInvertido tail first, so the policies are written before the IDs and each
 * list is walked from its end.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.IssuerSerial;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

public class SigningCertificate
{
	private static Log log=Util.getLog(SigningCertificate.class);
	public static final String attributeID="1.2.840.113549.1.9.16.2.12";

	private Vector certIds;
	private Vector policies = null;

	public SigningCertificate (Vector certIds)
	{
		// Keeps the given vector itself, so later changes to it show up in listCerts, the lookups
		// and encode.
		this.certIds=certIds;
	}

	public SigningCertificate (X509Certificate[] x509Certs,ProviderInfoSet providers) throws Throwable 
	{
		buildCertIds (x509Certs,providers);
	}

	public SigningCertificate (X509Certificate[] x509Certs) throws Throwable 
	{
		buildCertIds (x509Certs,null);
	}

	public Enumeration listCerts()
	{
		return certIds.elements();
	}

	public Enumeration listPolicies()
	{
		return policies.elements();
	}

	public void setPolicies(Vector policies)
	{
		this.policies = policies;
	}

	public ESSCertID getESSCertID(byte[] certHash)
	{
		// Linear scan that returns the first entry whose stored hash matches according to
		// Util.equalsBlock, or null when none does.
		for(int i=0;i<certIds.size();i++)
		{
			ESSCertID tmpId=(ESSCertID)certIds.elementAt(i);
			if(Util.equalsBlock(tmpId.getCertHash(),certHash)==true)
				return tmpId;
		}
		return null;
	}

	public ESSCertID getESSCertID(X509Certificate cert,ProviderInfoSet providers) throws Exception
	{
		byte[] certHash;
		try
		{
			MessageDigest md=null;
			md = Util.getMessageDigestInstance("SHA-1",providers);
			if(md == null)
				throw new Exception("No existe proveedor para SHA-1 digest!!");

			// Hashes the certificate's DER encoding with SHA-1, the same way buildCertIds makes
			// each entry's hash, so a certificate passed to the constructor is found here.
			certHash=md.digest(cert.getEncoded());
		}
		catch(NoSuchAlgorithmException ex)
		{
			log.writeTrace(30,"Excepción por no existir el algoritmo para hacer el digest");
			log.writeTrace(10,"Saliendo de getESSCertID(cert, providers) con error");
			return null;
		}
		catch(ClassNotFoundException ex)
		{
			log.writeTrace(30,"Excepción por no existir la clase java.security.MessageDigest");
			log.writeTrace(10,"Saliendo de getESSCertID(cert, providers) con error");
			return null;
		}
		catch(Throwable th)
		{
			// Every other failure, including the missing-provider exception thrown above, also
			// returns null instead of propagating.
			log.writeTrace(10,"Saliendo de getESSCertID(cert, providers) con error");
			return null;
		}
		return getESSCertID(certHash);
	}

	public PolicyInformation getPolicyInformation(String oid)
	{
		if(policies == null || policies.size() <= 0)
		{
			log.writeTrace(10,"Policies es NULO");
			return null;
		}

		for(int i=0;i<policies.size();i++)
		{
			PolicyInformation tmpInfo = (PolicyInformation)policies.elementAt(i);
			String tmpP=tmpInfo.getPolicyIdentifier();
			if(tmpP.equals(oid) == true)
				return tmpInfo;
		}
		return null;
	}

	public byte[] getEncoded () throws IOException 
	{
		BAOSInvertido baos = new BAOSInvertido();
		encode (baos);
		return (baos.toByteArray());
	}

	public void encode(OutputStream os) throws IOException 
	{
		int size1;
		int size2;

		size1=((BAOSInvertido)os).size();
		if(policies != null && policies.size() > 0)
		{
			// Walked in reverse because the stream is filled tail first, so the encoded policies
			// come out in vector order.
			for (int i=policies.size()-1;i>=0;i--)
			{
				(((PolicyInformation)policies.elementAt(i))).encode(os);
			}
			// This SEQ wraps only the policies, since nothing else has been written since size1.
			DerCoder.encodeSEQ(((BAOSInvertido)os).size()-size1,os);
		}

		//Agrega los IDs
		size2=((BAOSInvertido)os).size();
		// certIds must not be null here; an empty vector still produces an empty SEQ.
		for (int i=certIds.size()-1;i>=0;i--)
		{
			((ESSCertID)certIds.elementAt(i)).encode(os);
		}
		
		DerCoder.encodeSEQ(((BAOSInvertido)os).size()-size2,os);
		// The outer SEQ spans from size1, so it covers both the ID list and the optional policy
		// list.
		DerCoder.encodeSEQ(((BAOSInvertido)os).size()-size1,os);
	}


	private void buildCertIds(X509Certificate[] x509Certs,ProviderInfoSet providers) throws Throwable 
	{
		try
		{
			// A null array throws NullPointerException, which is logged and rethrown below; an
			// empty array leaves an empty list.
			certIds=new Vector(x509Certs.length);
	
			for(int i=0;i<x509Certs.length;i++)
			{
				byte[] certHash;
				MessageDigest digest=null;
	
				digest = Util.getMessageDigestInstance("SHA-1",providers);
				if(digest == null)
					throw new Exception("No existe proveedor para SHA-1 digest!!");					
	
				certHash=digest.digest(x509Certs[i].getEncoded());
	
				Vector v=new Vector();
				// The issuer DN string is parsed into a Name and wrapped as the single GeneralName
				// that IssuerSerial pairs with the serial number.
				Name name = new Name(x509Certs[i].getIssuerDN().getName());
				v.addElement(new GeneralName(name,true));
				IssuerSerial issuerSerial=new IssuerSerial(v,x509Certs[i].getSerialNumber());
	
				ESSCertID certID=new ESSCertID(certHash);
				certID.setIssuerSerial(issuerSerial);
				certID.setExplicit(true);
				certIds.addElement(certID);
			}
		}
		catch(Throwable th)
		{
			log.writeTrace(10,"Error en constructor con parámetro X509Certificate[]: "+th.getMessage());
			throw th;
		}
	}

}
