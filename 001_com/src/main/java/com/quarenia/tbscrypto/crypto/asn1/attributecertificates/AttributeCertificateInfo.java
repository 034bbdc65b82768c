package com.quarenia.tbscrypto.crypto.asn1.attributecertificates;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ACTargeting;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AuditIdentity;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AuthorityKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AccessDescription;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.DistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class AttributeCertificateInfo {
	
	private static Log log = Util.getLog(AttributeCertificateInfo.class);	

    // OIDs de las extensiones de certificados


    // CRL Distribution Points
    public static final String id_ce_cRLDistributionPoints = "2.5.29.31";

    public static final String id_pe_authorityInfoAccess = "1.3.6.1.5.5.7.1.1";

    // OCSP service locator
    public static final String id_ad_ocsp = "1.3.6.1.5.5.7.48.1";

    // Subject key identifider
    public static final String id_ce_subjectKeyIdentifier = "2.5.29.14";

    // Authority KeyIdentifier - RFC 3280
    public static final String id_ce_authorityKeyIdentifier = AuthorityKeyIdentifier.oid;
    
    // AuditIdentity - RFC 3281
    public static final String id_pe_ac_auditIdentity = AuditIdentity.oid;
    
    // Target information - RFC 3281
    public static final String id_ce_targetInformation = ACTargeting.oid;
    
    

    /**
     * Defaults to 1, which is the v2 value in the AttCertVersion definition quoted below; only
     * setVersion or the versioned constructor change it.
     */
    private BigInteger version = new BigInteger("1");
    
    private AlgorithmID signature;
    private BigInteger serialNumber = null;
    private AttCertIssuer issuer;
    private Date notBefore;
    private Date notAfter;
    public Vector attributes;
    public Holder holder;
    private BitStream issuerUniqueID;
    private Extensions extensions;
    
    /*
     * 3.2.4 ASN.1 Structures (Abridged) from RFC 3281 AttributeCertificate ::=
     * SEQUENCE { acInfo AttributeCertificateInfo, signatureAlgorithm
     * AlgorithmIdentifier, signatureValue BIT STRING } ; AttributeCertificateInfo ::=
     * SEQUENCE { version AttCertVersion , -- version is v2
     * holder Holder, issuer AttCertIssuer, -- signature is over this field
     * signature AlgorithmIdentifier, serialNumber INTEGER, attrCertValidityPeriod
     * AttCertValidityPeriod, attributes SEQUENCE OF Attribute, issuerUniqueID
     * UniqueIdentifier OPTIONAL, extensions Extensions OPTIONAL } ; AttCertVersion
     * ::= INTEGER { v2(1) } ; Holder ::= SEQUENCE { baseCertificateID [0] IssuerSerial
     * OPTIONAL, -- the issuer and serial number of -- the holder's Public Key
     * Certificate entityName [1] GeneralNames OPTIONAL, -- the name of the claimant or
     * role objectDigestInfo [2] ObjectDigestInfo OPTIONAL -- used to directly authenticate 
     * -- the holder, for example, an executable } ; ObjectDigestInfo ::= SEQUENCE {
     * digestedObjectType ENUMERATED { publicKey (0), publicKeyCert (1), otherObjectTypes
     * (2) }, -- otherObjectTypes MUST NOT -- be used in this profile otherObjectTypeID
     * OBJECT IDENTIFIER OPTIONAL, digestAlgorithm AlgorithmIdentifier, objectDigest
     * BIT STRING } ; AttCertIssuer ::= [0] IMPLICIT SEQUENCE { issuerName GeneralNames
     * -- MUST contain exactly one GeneralName field OPTIONAL, baseCertificateID [0]
     * IssuerSerial OPTIONAL, -- MUST be present if the attribute certificate is --
     * to be used as a "Role" objectDigestInfo [1] ObjectDigestInfo OPTIONAL -- MUST
     * contain a SHA1 hash if used for a -- "Role" } ; IssuerSerial ::= SEQUENCE {
     * issuer GeneralNames, serial CertificateSerialNumber, issuerUID UniqueIdentifier
     * OPTIONAL } ; AttCertValidityPeriod ::= SEQUENCE { notBeforeTime
     * GeneralizedTime, notAfterTime GeneralizedTime } ; Attribute ::= SEQUENCE {
     * type AttributeType, values SET OF AttributeValue } ;
     * -- type AttributeType is EQUALITY and SUBSTRINGS matched. AttributeType ::=
     * OBJECT IDENTIFIER ; AttributeValue ::= ANY ;
     * 
     */
    /**
     * Constructor.
     * @param holder
     * @param attributes
     * @param signature
     * @param notAfter
     * @param notBefore
     * @param issuer
     * @param serialNumber
     */
    public AttributeCertificateInfo(Holder holder, 
    								Vector attributes, 
									AlgorithmID signature, 
									Date notAfter, 
									Date notBefore, 
									AttCertIssuer issuer,
									BigInteger serialNumber) 
    {
    	// If any mandatory argument is missing or attributes is empty, this constructor returns
    	// early and leaves every field except version null, so encode() on such an object fails on
    	// the first null field.
    	log.writeTrace(20,"Entering constructor de AttributeCertificateInfo(Holder holder, Vector attributes, AlgorithmID signature, Date notAfter, Date notBefore, AttCertIssuer issuer, BigInteger serialNumber).");
        version = new BigInteger("1");

        if ((null == serialNumber) || (signature == null) || (notAfter == null) || (notBefore == null) || 
            (issuer == null) || (holder == null)) 
        {
        	log.writeTrace(10,"Campos obligatorios no presentes. Saliendo de constructor.");
            return;
        }
        if (attributes == null || attributes.size() < 1) {
        	log.writeTrace(10,"Campos obligatorios no presentes o sin elementos. Saliendo de constructor...");
            return;
        }
        this.notAfter = notAfter;
        this.notBefore = notBefore;
        this.serialNumber = serialNumber;
        this.signature = signature;
        this.issuer = issuer;
        this.attributes = attributes;
        this.holder = holder;
        
        log.writeTrace(20,"Saliendo de constructor.");
    }
    
    /*******************************************************************************
	 * Constructor publico. 
	 *******************************************************************************/
    public AttributeCertificateInfo (BigInteger version, 
			Holder holder, 
			Vector attributes, 
			AlgorithmID signature, 
			Date notAfter, 
			Date notBefore, 
			AttCertIssuer issuer,
			BigInteger serialNumber)
    {
    	log.writeTrace(20,"Entrando en constructor de AttributeCertificateInfo(BigInteger version, Holder holder, Vector attributes, AlgorithmID signature, Date notAfter, Date notBefore, AttCertIssuer issuer, BigInteger serialNumber).");
    	
    	// A null version falls back to 1, the same default as the other constructor.
    	if (null == version)
    	{
    		this.version = new BigInteger("1");
    	}
    	else
    	{
    		this.version = version;
    	}
    	log.writeTrace(30,"Versión de ACInfo: "+this.version.toString());
    	

        // Same early-return rule as the other constructor: the version is kept, but all other
        // fields stay null.
        if ((null == serialNumber) || (signature == null) || (notAfter == null) || (notBefore == null) || (issuer == null) || (holder == null)) 
        {
        	log.writeTrace(10,"Campos obligatorios no presentes. Saliendo del constructor.");
            return;
        }
        if (attributes == null || attributes.size() < 1) {
        	log.writeTrace(10,"Campos obligatorios no presentes o sin elementos. Saliendo del constructor..");
            return;
        }
        this.notAfter = notAfter;
        this.notBefore = notBefore;
        this.serialNumber = serialNumber;
        this.signature = signature;
        this.issuer = issuer;
        this.attributes = attributes;
        this.holder = holder;
        
        log.writeTrace(20,"Saliendo del constructor.");
    }
    
    
    /*******************************************************************************
	 * Acceso a la version de la secuencia AttributeCertificateInfo. 
	 * @return Versión de la estructura AttributeCertificateInfo
	 *******************************************************************************/
    public int getVersion() 
    {
    	// getCriticalExtensionOIDs and getNonCriticalExtensionOIDs compare this value against 1 (v2).
    	return version.intValue();

    }
    
    public BigInteger getSerialNumber() 
    {
        return serialNumber;
    }
    
    public AttCertIssuer getIssuer() 
    {
        return issuer;
    }
    
    public Date getNotBefore() 
    {
        return notBefore;
    }
    
    public Date getNotAfter() 
    {
        return notAfter;
    }
    
    public String getSignature() 
    {
        return signature.toString();
    }
    
    /*******************************************************************************
     * Obtiene el IssuerUniqueID del atributo de certificado
     * 
     * @return Array de bits del UniqueID, null si no existe.  
     *******************************************************************************/
    public boolean[] getIssuerUniqueID()
    {
    	boolean[] result=null;
    	
    	if (issuerUniqueID!=null &&
    			issuerUniqueID.bit!=null &&
    			issuerUniqueID.bit.length>0)
    	{
    		// Yields bytes*8 minus the padding bit count, e.g. 2 bytes with relleno 3 give 13
    		// booleans.
    		result = new boolean[issuerUniqueID.bit.length * 8 -issuerUniqueID.relleno];
    		
    		// Bits are read most significant first: for i=9 the byte is bit[1] and the mask is
    		// 0x80>>>1 = 0x40.
    		for (int i=0;i!=result.length;i++)
    			result[i]=(issuerUniqueID.bit[i/8] & (0x80 >>> (i%8)))!=0;
    	}
    	
    	return result;
    }
    
    
    /*******************************************************************************
	 * Obtiene el objeto Attribute para un OID dado de un Attribute de una secuencia SEQ OF Attribute. 
	 * @param oid Identificador de objeto (OID)
	 * @return Objeto attributeValues
	 *******************************************************************************/
    public AttributeValue getAttribute(String oid) 
    {
        // Returns only the first value of the first attribute whose type matches. Returns null
        // when there are no attributes or no match.
        if (null != attributes) {
            for (int i = 0; i < attributes.size(); i++) {
                Attribute at = (Attribute)attributes.elementAt(i);
                if (at.getType().equals(oid)) {
                	log.writeTrace(20,"Atributo "+oid+" encontrado.");
                    return (AttributeValue)at.getValues().elementAt(0);
                }
            }
        }
        return null;
    }
    
    public Vector getAttributes() 
    {
        return attributes;
    }
    
    public Holder getHolder() 
    {
        return holder;
    }
    
    public void setHolder(Holder h) 
    {
        holder = h;
    }
       
    public void setSignature(String alg) 
    {
        signature = AlgorithmID.getAlgOIDByName(alg);
    }
    
    public void setIssuerUniqueID(BitStream bvs) 
    {
        issuerUniqueID = bvs;
    }
    
    public void setVersion(BigInteger v) 
    {     
        version = v;
    }

    public void setAttributes(Vector av) 
    {
        attributes = av;
    }
    
    /**
     * @param attribute
     */
    public void addAttribute(Attribute attribute) 
    {
        if (null == attributes) 
        {
            attributes = new Vector();
        }
        attributes.addElement(attribute);
    }
    
    /*******************************************************************************
	 * Devuelve el cRLDistributionPoints del certificado.
	 * @return Puntos de distribución de CRLs  
	 *******************************************************************************/
    public DistributionPoint[] getCRLDistributionPoints()
	{
    	DistributionPoint[] result=null;
		com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler parser;

		// Returns null both when the extension is absent and when its bytes fail to parse; parse
		// errors are only logged.
		byte[] xB = getExtensionValue(id_ce_cRLDistributionPoints);

		if (xB != null)
		{
			try 
			{
				parser = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(xB));
				log.writeTrace(30,"el atributo de certificado "+" tiene la extension cRLDistributionPoints");
				// The value bytes begin with an OCTET STRING wrapper, which is consumed before
				// reading the distribution points syntax.
				parser.oct_string();
				result = parser.CRLDistPointsSyntax();
			} 
			catch (ParseError pe) 
			{
				log.writeTrace(10,"Error en el acceso a la extension del atributo de certificado: " + TBSException.getStackTrace(pe));
			}
		}
		else
		{
			log.writeTrace(10,"El atributo de certificado no contiene la extension cRLDistributionPoints");
		}
		return result;
	}
    
    public ACTargeting getACTargeting() 
    {
        return (ACTargeting)getExtension(id_ce_targetInformation);
    }

    public AuditIdentity getAuditIdentity() 
    {
        return (AuditIdentity)getExtension(id_pe_ac_auditIdentity);
    }
    
    /*******************************************************************************
	 * Devuelve el AuthorityKeyIdentifier del certificado.
	 * @return AuthorityKeyIdentifier del certificado.
	 *******************************************************************************/
    public AuthorityKeyIdentifier getAuthorityKeyIdentifier()
    {
    	return (AuthorityKeyIdentifier)getExtension(id_ce_authorityKeyIdentifier);
    }
    
    
    /**
     * Extrae el acceso al servicio OCSP del atributo de certificado.
     * @return ID del método de acceso id_ad_ocsp, null en otro caso.
     */
    public AccessDescription getOCSPServerAccessDesc() {
    	//
    	// Obtener la extensión authorityInfoAccess del atributo de certificado
    	//
    	AccessDescription result=null;
    	// Result is the first OCSP access description found. Null entries are skipped. Any
    	// exception, parse errors included, gives null.
    	byte[] xB = getExtensionValue(id_pe_authorityInfoAccess);

        try 
        {
            if (xB != null) 
            {
            	com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler parser;
                parser = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(xB));

                // Steps past the OCTET STRING wrapper before reading the AuthorityInfoAccess
                // sequence.
                parser.oct_string();
                AccessDescription[] ad = parser.AuthorityInfoAccess(false);
                //
                // Find the access descriptor for the service's locator 
                //
                for (int i = 0; i < ad.length; i++) {
                    if (ad[i] == null) continue;
                    if (ad[i].accessMethod.equals(id_ad_ocsp)) {
                    	result=ad[i];
                        break;
                    }
                }
                
            }
        } 
        catch (Exception e) 
        {
        	log.writeTrace(10,"Error en getOCSPServerAccessDesc"+e.getMessage());
        }
        return result;
    }
    
    /**
     * Comprueba si el atributo de certificado tiene la extensión id_pe_authorityInfoAccess.
     * @return boolean - true: la extensión está presente.
     */
     public boolean getNoRevocationAvailable() {
     	boolean result=false;
     	// True exactly when the authorityInfoAccess extension is present. Its contents are not
     	// parsed or checked here.
     	byte[] xB = getExtensionValue(id_pe_authorityInfoAccess);

         try 
         {
             if (xB == null) {
            	 result=false;
             }
             else {
            	 result=true;
             }
         } 
         catch (Exception e) 
         {
         	log.writeTrace(10,"Error in getNoRevocationAvailable"+e.getMessage());
         	result=false;
         }
         return result;
     }
    
    /**
     * 
     * @return true si existe un acceso al servicio OCSP
     */
    public boolean hasAuthInfoAccExtension()
    {
    	boolean result=false;
    	// Stricter than getNoRevocationAvailable: the extension must contain an OCSP entry, so
    	// this parses it.
    	if (getOCSPServerAccessDesc()!=null)
    		result=true;
    	return result;
    }


    public void setExtensions(Extensions extensions) {
		this.extensions = extensions;
	}
    
	public void addExtension(V3Extension extension) {
		if (extensions == null)
		{
			extensions = new Extensions();
		}

		extensions.addExtension(extension);
	}

	/**
     *
     * @return the set of critical extension OIDs
     */
    public Set getCriticalExtensionOIDs() {
		// Null unless the version is exactly 1 (v2), and also null when there are no extensions. With
		// extensions but none critical, the result is an empty set.
		if (getVersion() == 1) {
			Set tempSet = new HashSet();

			if (extensions != null) {
				Enumeration e = extensions.listExtensions();

				while (e.hasMoreElements()) {
					V3Extension ext = (V3Extension) e.nextElement();

					if (ext.isCritical()) {
						tempSet.add(ext.getObjectID());
					}
				}

				return tempSet;
			}
		}

		return null;
	}
    
    private byte[] getEncodedExtension(String oid) {
		if (extensions != null) {
			V3Extension ext = getExtension(oid);

			if (ext != null) {
				try {
					// An IOException while encoding is swallowed and reported as null, the same as
					// an absent extension.
					return ext.getEncoded();
				} catch (IOException e) {
				}
			}
		}

		return null;
	}
    
    public byte[] getExtensionValue(String oid) {
		if (extensions != null) {
			V3Extension ext = extensions.getExtension(oid);

			if (ext != null) {
				try {
					// An IOException is swallowed here too, so null means either absent or not
					// encodable.
					return ext.getEncodedValue();
				} catch (IOException e) {
				}
			}
		}

		return null;
	}
    
    /**
     *
     * @return the set of non-critical extension OIDs
     */
    public Set getNonCriticalExtensionOIDs() {
		// Same rules as getCriticalExtensionOIDs: null unless the version is 1 (v2) and extensions
		// exist.
		if (getVersion() == 1) {
			Set tempSet = new HashSet();

			if (extensions != null) {
				Enumeration e = extensions.listExtensions();

				while (e.hasMoreElements()) {
					V3Extension ext = (V3Extension) e.nextElement();

					if (!ext.isCritical()) {
						tempSet.add(ext.getObjectID());
					}
				}

				return tempSet;
			}
		}

		return null;
	}
    
    public boolean hasUnsupportedCriticalExtension() 
    {
        // extensions is dereferenced without a check, so call hasExtensions() first.
        return extensions.hasUnsupportedCriticalExtension();
    }
    
    /**
     *
     * @return true if we have extensions.
     */
    public boolean hasExtensions() {
        if (extensions == null) {
            return false;
        }

        return extensions.hasExtensions();
    }
    
    /**
     *
     * @return the extension represented by the given object identifier.
     */
    public V3Extension getExtension(String oid) {
		if (extensions == null) {
			return null;
		}

		return extensions.getExtension(oid);
	}
    
    /*******************************************************************************
	 * Obtiene un array de bytes con la codificación del contenido de la secuencia 
	 * ACInfo.
	 * @return Contenido codificado de la secuencia ACInfo 
	 *******************************************************************************/
    public byte[] getEncoded() throws IOException
    {
    	BAOSInvertido baos = new BAOSInvertido();
    	
    	encode(baos);

		return baos.toByteArray();
    }
    
    /*******************************************************************************
	 * Codifica la secuencia AttributeCertificateInfo en DER.
	 * param xBAOS Volcado al flujo de salida
	 * @throws IOException 
	 *******************************************************************************/
    public void encode(OutputStream xBAOS) throws IOException
    {
    	log.writeTrace(20,"Entrando en encode().");
    	int len1,len2;
    	
    	// Output is built back to front: each field is written after the ones that follow it. Each
    	// SEQUENCE header is written after its content, using the growth in size() as the content
    	// length. The stream must be a BAOSInvertido, or these casts throw.
    	len1=((BAOSInvertido)xBAOS).size();
		
    	//extensions
    	if (hasExtensions()) 
    		extensions.encode(xBAOS);
    	//issuerUniqueID
    	if (issuerUniqueID!=null &&
    			issuerUniqueID.bit!=null && 
    			issuerUniqueID.bit.length>0)
    		
    	{
    		DerCoder.encodeBitString(issuerUniqueID.bit, issuerUniqueID.relleno, xBAOS);
    	}
    		
    	//attributes
    	len2=((BAOSInvertido)xBAOS).size();

		// Written last to first so that the attributes appear in list order once the output is
		// complete. attributes must be non-null here.
		for (int i = attributes.size()-1; i >= 0; i--) 
		{
			Object obj = attributes.elementAt(i);
			Attribute attribute = (Attribute) obj;
			attribute.encode(xBAOS);
		}
		
		// Wraps the attributes in their SEQUENCE OF header. An empty list still gets a header with
		// length 0.
		DerCoder.encodeSEQ(((BAOSInvertido)xBAOS).size()-len2, xBAOS);
		
		//attrCertValidityPeriod
		len2=((BAOSInvertido)xBAOS).size();
		// notAfter is written first so notBefore comes first in the final encoding, as
		// AttCertValidityPeriod requires; both are GeneralizedTime there.
		DerCoder.encodeGeneralizedTime(notAfter, xBAOS);
		DerCoder.encodeGeneralizedTime(notBefore, xBAOS);
		DerCoder.encodeSEQ(((BAOSInvertido)xBAOS).size()-len2, xBAOS);

		//serialNumber
		DerCoder.encodeInt(serialNumber, xBAOS);
		
		//signature AlgorithmIdentifier
		signature.encode(xBAOS);
		
		//issuer AttCertIssuer
		issuer.encode(xBAOS);
		
		//holder Holder
		holder.encode(xBAOS);
		
		//version AttCertVersion
		DerCoder.encodeInt(version,xBAOS);
		
		// Outer SEQUENCE over everything written since len1, i.e. the whole
		// AttributeCertificateInfo.
		DerCoder.encodeSEQ(((BAOSInvertido)xBAOS).size()-len1,xBAOS);
		
		log.writeTrace(20,"Saliendo del encode().");
    }
	    
    
}
