package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.Parameters;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;

/**
 * Identificador de algoritmo (OID) con sus parametros codificados DER y la
 * tabla que asocia cada OID con su nombre de implementaci&oacute;n JCA.
 */
public class AlgorithmID   implements Cloneable
{

	/**
	 * OID del algoritmo.
	 */
	public String objectID = null;

	/**
	 * Format is "<oid> <name>" plus a parameter suffix. For md5 this gives "1.2.840.113549.2.5 MD5
	 * with null parameter". An unregistered OID shows only the OID and a trailing space. As in
	 * encode, the NULL flag hides any stored parameters.
	 */
	public String toString()
	{

		StringBuffer retval = new StringBuffer();
		retval.append(objectID + " ");
		try
		{

			if (isDefined(objectID)) 
				retval.append(this.getImplementationName());

		}
		catch (NoSuchAlgorithmException cnfe)
		{
			//no implementado
		}

		if (absentParametersAsNull)
			retval.append(" with null parameter");
		else if (rawParameters != null)
			retval.append(" with parameter: " + Util.toString(rawParameters));

		return retval.toString();
	}

	private boolean absentParametersAsNull = false;

	private byte[] rawParameters = null;

	/**
	 * Parametros del algoritmo.
	 * 
	 * @return el array de bytes DER codificado de los parametros.
	 */
	public byte[] getRawParameters()
	{

		// Returns the stored array itself, so the caller's changes reach this object and any
		// clone. Parameters are returned even when the NULL flag would hide them in encode.
		if (hasParameters())
			return rawParameters;
		return null;

	}

	/**
	 * Indica si el AlgorithmID tiene parametros definidos.
	 * 
	 * @return <code>true</code> si el AlgorithmID tiene parametros, <code>false</code> en caso contrario.
	 */
	public boolean hasParameters()
	{

		return rawParameters != null;

	}

	/**
	 * Establece los parametros contenidos en un AlgorithmParameters.
	 * 
	 * @param ap
	 *                   Los parametros a establecer.
	 */
	public void setAlgorithmParameters(AlgorithmParameters ap)
	{

		try
		{
			// Stores the provider's "ASN.1" encoding. Any failure, including a null ap, is
			// rethrown unchecked with the cause kept. The NULL flag is left as it was, so if it is
			// set, encode still writes NULL.
			rawParameters = ap.getEncoded("ASN.1");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e.getMessage(), e);
		}

	}

	/**
	 * Establece los parametros contenidos en un array de bytes codificado DER.
	 * 
	 * @param param
	 *                   Los parametros a establecer.
	 */
	public void setAlgorithmParameters(byte[] param)
	{
		// The array is kept by reference, and null clears the parameters.
		rawParameters = param;
	}

	public int hashCode()
	{

		// Hash and equality use only objectID, so two IDs that differ only in parameters or NULL
		// flag are equal. objectID must be set; the no-argument constructor leaves that to the
		// caller.
		return objectID.hashCode();
	}

	/**
	 * Devuelve el nombre de implementaci&oacute;n registrado para el OID.
	 * 
	 * @return el nombre de implementaci&oacute;n.
	 * @throws NoSuchAlgorithmException
	 *                    si el OID no tiene implementaci&oacute;n registrada.
	 */
	public String getImplementationName() throws NoSuchAlgorithmException
	{

		// Only the table is consulted. Provider aliases are present only after the scan in
		// lookupAlgorithmID has run.
		String implName = (String) implementations.get(objectID);
		if (implName == null)
			throw new NoSuchAlgorithmException("No implementation for: " + objectID);
		return implName;
	}

	/**
	 * Devuelve el nombre de implementaci&oacute;n sin modo ni relleno (lo anterior a la primera "/").
	 * 
	 * @return el nombre de implementaci&oacute;n puro.
	 * @throws NoSuchAlgorithmException
	 *                    si el OID no tiene implementaci&oacute;n registrada.
	 */
	public String getRawImplementationName() throws NoSuchAlgorithmException
	{

		String implName = getImplementationName();
		// Examples: "DES/CBC/PKCS5Padding" gives "DES", "HMAC/SHA-1" gives "HMAC", and a name
		// without "/" is returned whole.
		int position = implName.indexOf("/");
		if (position == -1)
			return implName;
		return implName.substring(0, position);
	}

	/**
	 * Tabla de que asocia OID con nombre de implementaci&oacute;n. Se puede usar <code>register()</code> para a&ntilde;adir una nueva asociaci&oacute;n,
	 * pero es m&aacute;s f&aacute;cil crear el AlgorithmID con el constructor <code>AlgorithmID(String objectID, String implName)</code>.
	 */
	public static Hashtable implementations = new Hashtable();

	public static Log log = Util.getLog(AlgorithmID.class);

	/**
	 * Indica si ya se han cargado los alias de OID de los providers instalados.
	 */
	public static boolean initImplementations = false;

	//OID de algoritmos de clave de sesi&oacute;n simetrica que no son usados
	// directamente y forman parte originalmente de CMS


	public static AlgorithmID cms_cast5_wrap = null;

	/**
	 * The wrap names contain "Wrap", which lookupAlgorithmParameters splits when searching for
	 * parameters.
	 */
	public static AlgorithmID cms_idea_wrap = null;

	public static AlgorithmID cms_rc2_wrap = null;

	public static AlgorithmID cms_3DES_wrap = null;


	//OID de algoritmos de HMAC

	public static AlgorithmID hMAC_RIPEMD160 = null;

	/**
	 * Second OID registered as "HMAC/SHA-1", so a reverse search by that name may return either
	 * one.
	 */
	public static AlgorithmID hMAC_SHA1_ = null;

	public static AlgorithmID hMAC_SHA1 = null;

	public static AlgorithmID hMAC_MD5 = null;

	//OID de algoritmos de huella o resumen


	public static AlgorithmID ripeMd128 = null;

	/**
	 * OID del algoritmo de huella digital ripeMd160.
	 */
	public static AlgorithmID ripeMd160 = null;

	/**
	 * OID del algoritmo de huella digital SHA-512.
	 */
	public static AlgorithmID sha512 = null;

	/**
	 * OID del algoritmo de huella digital SHA-384.
	 */
	public static AlgorithmID sha384 = null;

	/**
	 * OID del algoritmo de huella digital SHA-256.
	 */
	public static AlgorithmID sha256 = null;

	/**
	 * OID del algoritmo de huella digital SHA-1 (SHA).
	 */
	public static AlgorithmID sha1 = null;

	/**
	 * OID del algoritmo de huella digital SHA-1 (SHA).
	 */
	public static AlgorithmID sha = null;

	/**
	 * OID del algoritmo de huella digital MD5.
	 */
	public static AlgorithmID md5 = null;

	/**
	 * OID del algoritmo de huella digital MD4.
	 */
	public static AlgorithmID md4 = null;

	/**
	 * OID del algoritmo de huella digital MD2.
	 */
	public static AlgorithmID md2 = null;

	//OID de algoritmos de clave secreta, necesitan IV y parametro con ese IV

	/**
	 * OID del algoritmo de clave secreta RC5/CBC/PKCS5Padding.
	 */
	public static AlgorithmID rc5_CBC = null;

	/**
	 * OID del algoritmo de clave secreta CAST5/CBC/PKCS5Padding.
	 */
	public static AlgorithmID cast5_CBC = null;

	/**
	 * OID del algoritmo de clave secreta AES256/CBC/PKCS5Padding.
	 */
	public static AlgorithmID aes256_CBC = null;

	/**
	 * OID del algoritmo de clave secreta AES192/CBC/PKCS5Padding.
	 */
	public static AlgorithmID aes192_CBC = null;

	/**
	 * OID del algoritmo de clave secreta AES128/CBC/PKCS5Padding.
	 */
	public static AlgorithmID aes128_CBC = null;

	/**
	 * OID del algoritmo de clave secreta IDEA/CBC/PKCS5Padding.
	 */
	public static AlgorithmID idea_CBC = null;

	/**
	 * OID del algoritmo de clave secreta IDEA/CFB.
	 */
	public static AlgorithmID idea_CFB = null;

	/**
	 * OID del algoritmo de clave secreta IDEA/ECB/PKCS5Padding.
	 */
	public static AlgorithmID idea_ECB = null;

	/**
	 * OID del algoritmo de clave secreta DES/CBC/PKCS5Padding.
	 */
	public static AlgorithmID des_CBC = null;

	//OID de algoritmos de clave secreta, don't need IV nor parameter

	public static AlgorithmID des_ECB_NoPadding = null;

	/**
	 * OID del algoritmo de clave secreta DES/ECB/PKCS5Padding.
	 */
	public static AlgorithmID des_ECB_PKCS5Padding = null;


	/**
	 * OID del algoritmo de clave secreta DESede/CBC/PKCS5Padding (tambien conocido como 3DES).
	 */

	public static AlgorithmID des_EDE3_CBC = null;


	//OID de algoritmos de clave secreta, don't need IV nor parameter

	/**
	 * OID del algoritmo de clave secreta DESede/ECB/PKCS5Padding (tambien conocido como 3DES).
	 */

	public static AlgorithmID des_EDE3 = null;



	//OID de algoritmos de clave secreta, necesitan IV y parametro con ese IV


	/**
	 * OID del algoritmo de clave secreta rc4 (si IV no necesitan parametros).
	 */
	public static AlgorithmID rc4 = null;

	/**
	 * OID del algoritmo de clave secreta rc2.
	 */
	public static AlgorithmID rc2_CBC = null;


	//OID de algoritmos de clave p&uacute;blica


	/**
	 * OID del algoritmo de clave p&uacute;blica RSA, (Rivest, Shamir y Adleman).
	 */
	public static AlgorithmID rsa = null;


	//OID de algoritmos derivacion de clave


	public static AlgorithmID pbkdf2 = null;


	//OID de algoritmos PKCS 12

	/**
	 * OID del algoritmo de clave secreta
	 * pbeWithSHAAnd40BitRC2_CBC.
	 */
	public static AlgorithmID pbeWithSHAAnd40BitRC2_CBC = null;

	/**
	 * Created without a name, so it is not in implementations.
	 */
	public static AlgorithmID pbeWithSHAAnd128BitRC2_CBC = null;

	public static AlgorithmID pbeWithSHAAnd2_KeyTripleDES_CBC = null;

	/**
	 * OID del algoritmo de clave secreta
	 * pbeWithSHAAnd3_KeyTripleDES_CBC.
	 */
	public static AlgorithmID pbeWithSHAAnd3_KeyTripleDES_CBC = null;

	public static AlgorithmID pbeWithSHAAnd40BitRC4 = null;

	public static AlgorithmID pbeWithSHAAnd128BitRC4 = null;

	public static AlgorithmID pbeWithMD5AndDES_CBC = null;

	//OID de algoritmos que necesitan un parameros (pudiendo ser NULL). Se
	// recomienda encodeAbsentParametersAsNull(true) para los que lo necesitan
	// y no lo tengan (si lo tienen ya n puede ser false)

	public static AlgorithmID rsaSignatureWithRipemd128 = null;

	public static AlgorithmID rsaSignatureWithRipemd160 = null;

	public static AlgorithmID ecdsa_With_SHA1 = null;

	/**
	 * OID del algoritmo ecdsa.
	 */
	public static AlgorithmID ecdsa = null;

	/**
	 * OID del algoritmo dsa_With_SHA1.
	 */
	public static AlgorithmID dsa_With_SHA1 = null;

	/**
	 * Object ID del esquema de firma digital DSS/DAS (usando SHA-1 como funci
	 * &oacute;n resumen. Equivalente al algoritmo de firma digital ANSI X9.30
	 * (1).
	 */
	public static AlgorithmID dsaWithSHA1 = null;

	/**
	 * Registered as "DSAWithSHA1", but lookupAlgorithmID maps that spelling to dsaWithSHA1, which
	 * has another OID.
	 */
	public static AlgorithmID dsaWithSHA = null;

	/**
	 * OID alternativo del algoritmo de clave p&uacute;blica DSA.
	 */
	public static AlgorithmID dsa_ = null;

	/**
	 * OID del algoritmo de clave p&uacute;blica DSA (DSS).
	 */
	public static AlgorithmID dsa = null;

	/**
	 * OID del algoritmo de firma sha512WithRSAEncryption.
	 */
	public static AlgorithmID sha512WithRSAEncryption = null;

	public static AlgorithmID sha384WithRSAEncryption = null;

	public static AlgorithmID sha256WithRSAEncryption = null;

	/**
	 * Alternate OID for SHA-1 with RSA. lookupAlgorithmID returns this one for "SHA1WithRSA" and
	 * "SHAWithRSA", but sha1WithRSAEncryption for "sha1WithRSAEncryption".
	 */
	public static AlgorithmID sha1WithRSAEncryption_ = null;

	public static AlgorithmID sha1WithRSAEncryption = null;

	public static AlgorithmID md5WithRSAEncryption = null;

	public static AlgorithmID md5WithDSAEncryption = null;

	public static AlgorithmID md4WithRSAEncryption = null;

	public static AlgorithmID md2WithRSAEncryption = null;

	/**
	 * Absent parameters encode as NULL. The names "RSA" and "RSA/PKCS1" resolve here, not to rsa.
	 */
	public static AlgorithmID rsaEncryption = null;


	//protocolos de acuerdo de clave

	/**
	 * OID del protocolo de acuerdo de clave ssdhKeyAgreement.
	 */
	public static AlgorithmID ssdhKeyAgreement = null;

	/**
	 * OID del protocolo de acuerdo de clave esdh.
	 */
	public static AlgorithmID esdh = null;

	/**
	 * OID del protocolo de acuerdo de clave Esquema Est&aacute;ndar que usa el
	 * acuerdo de clave Diffie-Hellman y el modo de funcionamiento simetrico de
	 * EDE (cifrar/descifrar/cifrar) con una clave de longitud separable con
	 * parametros publicos.
	 */
	public static AlgorithmID esdhKeyAgreement = null;

	/**
	 * OID del protocolo de acuerdo de clave Esquema Diffie-Hellman.
	 */
	public static AlgorithmID dhKeyAgreement = null;


	/**
	 * OID del algoritmo de cifrado rsaoaep.
	 */
	public static AlgorithmID rsaoaep = null;

	/**
	 * OID del algoritmo de la funcion de mascara mgf1.
	 */
	public static AlgorithmID mgf1 = null;

	/**
	 * OID del algoritmo de la funcion OAEP pSpecified.
	 */
	public static AlgorithmID pSpecified = null;

	// creacion de los OID conocidos; los constructores con nombre los registran en implementations
	static
	{
		// The two- and three-argument constructors register each name as they run. Entries built
		// with one argument (md4WithRSAEncryption and several PBE ones) stay unregistered, so
		// getImplementationName throws for them unless a provider alias or register() adds a name.
		// Only the entries built with true encode absent parameters as NULL.
		dhKeyAgreement = new AlgorithmID("1.2.840.113549.1.3.1", "DH");
		esdhKeyAgreement = new AlgorithmID("1.2.840.113549.1.9.16.3.5", "ESDH");
		esdh = new AlgorithmID("1.2.840.10046.2.1", "ESDH");
		ssdhKeyAgreement = new AlgorithmID("1.2.840.113549.1.9.16.3.10", "DH");
		rsaEncryption = new AlgorithmID("1.2.840.113549.1.1.1", "RSA", true);
		rsa = new AlgorithmID("2.5.8.1.1", "RSA", true);
		rsaoaep = new AlgorithmID("1.2.840.113549.1.1.7", "RSA/ECB/OAEPWITHSHA1ANDMGF1PADDING", false);
		mgf1 = new AlgorithmID("1.2.840.113549.1.1.8", "MGF1", false);
		pSpecified = new AlgorithmID("1.2.840.113549.1.1.9", "pSpecified", false);
		rc2_CBC = new AlgorithmID("1.2.840.113549.3.2", "RC2/CBC/PKCS5Padding");
		rc4 = new AlgorithmID("1.2.840.113549.3.4", "RC4/ECB/NoPadding");
		des_EDE3 = new AlgorithmID("1.3.14.3.2.17", "DESede/ECB/PKCS5Padding", false);
		des_EDE3_CBC = new AlgorithmID("1.2.840.113549.3.7", "DESede/CBC/PKCS5Padding", false);
		des_ECB_NoPadding = new AlgorithmID("1.3.14.3.2.6.1", "DES/ECB/NoPadding", false);
		des_ECB_PKCS5Padding = new AlgorithmID("1.3.14.3.2.6", "DES/ECB/PKCS5Padding", false);
		des_CBC = new AlgorithmID("1.3.14.3.2.7", "DES/CBC/PKCS5Padding", false);
		idea_CFB = new AlgorithmID("1.3.6.1.4.1.188.7.1.1.3", "IDEA/CFB", false);
		idea_CBC = new AlgorithmID("1.3.6.1.4.1.188.7.1.1.2", "IDEA/CBC/PKCS5Padding", false);
		idea_ECB = new AlgorithmID("1.3.6.1.4.1.188.7.1.1.1", "IDEA/ECB/PKCS5Padding", false);
		// All three AES OIDs register the same name, so the name alone does not give the key size.
		// Name lookups rely on the 128/192/256 test in lookupAlgorithmID instead.
		aes128_CBC = new AlgorithmID("2.16.840.1.101.3.4.1.2", "Rijndael/CBC/PKCS5Padding");
		aes192_CBC = new AlgorithmID("2.16.840.1.101.3.4.1.22", "Rijndael/CBC/PKCS5Padding");
		aes256_CBC = new AlgorithmID("2.16.840.1.101.3.4.1.42", "Rijndael/CBC/PKCS5Padding");
		cast5_CBC = new AlgorithmID("1.2.840.113533.7.66.10", "CAST5/CBC/PKCS5Padding");
		rc5_CBC = new AlgorithmID("1.2.840.113549.3.8", "RC5/CBC/PKCS5Padding");
		cms_3DES_wrap = new AlgorithmID("1.2.840.113549.1.9.16.3.6", "3DESWrap3DES");
		cms_rc2_wrap = new AlgorithmID("1.2.840.113549.1.9.16.3.7", "RC2WrapRC2");
		cms_idea_wrap = new AlgorithmID("1.3.6.1.4.1.188.7.1.1.6", "IDEAWrapIDEA");
		cms_cast5_wrap = new AlgorithmID("1.2.840.113533.7.66.15", "CAST128WrapCAST128");
		md4WithRSAEncryption = new AlgorithmID("1.2.840.113549.1.1.3");
		sha1WithRSAEncryption_ = new AlgorithmID("1.3.14.3.2.29", "SHA1withRSA", true);
		sha256WithRSAEncryption = new AlgorithmID("1.2.840.113549.1.1.11", "sha256WithRSAEncryption");
		sha384WithRSAEncryption = new AlgorithmID("1.2.840.113549.1.1.12", "sha384WithRSAEncryption");
		sha512WithRSAEncryption = new AlgorithmID("1.2.840.113549.1.1.13", "sha512WithRSAEncryption");
		dsa = new AlgorithmID("1.2.840.10040.4.1", "DSA");
		dsa_ = new AlgorithmID("1.3.14.3.2.12", "DSA");
		dsaWithSHA = new AlgorithmID("1.2.840.10040.4.3", "DSAWithSHA1", false);
		md2WithRSAEncryption = new AlgorithmID("1.2.840.113549.1.1.2", "MD2WithRSA");
		md5WithRSAEncryption = new AlgorithmID("1.2.840.113549.1.1.4", "MD5WithRSA");
		md5WithDSAEncryption = new AlgorithmID("1.3.6.1.4.1.4929.2.3", "MD5WithDSA");
		sha1WithRSAEncryption = new AlgorithmID("1.2.840.113549.1.1.5", "sha1WithRSA", true);
		dsaWithSHA1 = new AlgorithmID("1.3.14.3.2.27", "SHA1withDSA", false);
		dsa_With_SHA1 = new AlgorithmID("1.3.14.3.2.13", "SHA1withDSA", false);
		ecdsa = new AlgorithmID("1.2.840.10045.2.1", "ECDSA");
		ecdsa_With_SHA1 = new AlgorithmID("1.2.840.10045.4.1", "ECDSA", false);
		rsaSignatureWithRipemd160 = new AlgorithmID("1.3.36.3.3.1.2", "RSA/RIPEMD160");
		rsaSignatureWithRipemd128 = new AlgorithmID("1.3.36.3.3.1.3", "RSA/RIPEMD128");
		pbeWithMD5AndDES_CBC = new AlgorithmID("1.2.840.113549.1.5.3", "PbeWithMD5AndDES_CBC");
		pbeWithSHAAnd128BitRC4 = new AlgorithmID("1.2.840.113549.1.12.1.1");
		pbeWithSHAAnd40BitRC4 = new AlgorithmID("1.2.840.113549.1.12.1.2");
		pbeWithSHAAnd3_KeyTripleDES_CBC = new AlgorithmID("1.2.840.113549.1.12.1.3", "PbeWithSHAAnd3_KeyTripleDES_CBC");
		pbeWithSHAAnd2_KeyTripleDES_CBC = new AlgorithmID("1.2.840.113549.1.12.1.4");
		pbeWithSHAAnd128BitRC2_CBC = new AlgorithmID("1.2.840.113549.1.12.1.5");
		pbeWithSHAAnd40BitRC2_CBC = new AlgorithmID("1.2.840.113549.1.12.1.6", "PbeWithSHAAnd40BitRC2_CBC");
		pbkdf2 = new AlgorithmID("1.2.840.113549.1.5.12", "PBKDF2");
		md2 = new AlgorithmID("1.2.840.113549.2.2", "MD2");
		md4 = new AlgorithmID("1.2.840.113549.2.4", "MD4");
		md5 = new AlgorithmID("1.2.840.113549.2.5", "MD5", true);
		sha = new AlgorithmID("1.3.14.3.2.26", "SHA", true);
		// sha1 and sha are the same instance, so changes made through one are seen through the
		// other.
		sha1 = sha;
		sha256 = new AlgorithmID("2.16.840.1.101.3.4.2.1", "SHA-256");
		sha384 = new AlgorithmID("2.16.840.1.101.3.4.2.2", "SHA-384");
		sha512 = new AlgorithmID("2.16.840.1.101.3.4.2.3", "SHA-512");
		ripeMd160 = new AlgorithmID("1.3.36.3.2.1", "RIPEMD160");
		ripeMd128 = new AlgorithmID("1.3.36.3.2.2", "RIPEMD128");
		hMAC_MD5 = new AlgorithmID("1.3.6.1.5.5.8.1.1", "HMAC/MD5");
		hMAC_SHA1 = new AlgorithmID("1.3.6.1.5.5.8.1.2", "HMAC/SHA-1");
		hMAC_SHA1_ = new AlgorithmID("1.2.840.113549.2.7", "HMAC/SHA-1");
		hMAC_RIPEMD160 = new AlgorithmID("1.3.6.1.5.5.8.1.4", "HMAC/RIPEMD160");
	}


	public AlgorithmID()
	{

	}

	/**
	 * Constructor de la clase AlgorithmID que a&ntilde;ade una nueva asociaci&oacute;n OID con nombre de implementaci&oacute;n.
	 * 
	 * @param oID
	 *                   OID del algoritmo
	 * @param implName
	 *                   nombre de la implementaci&oacute;n del algoritmo usada con el
	 *                   JCA (ver getImplementationName)
	 * @param encodeAbsentParametersAsNull
	 *                   codificar o no el par&aacute;metro con NULL en la codificaci&oacute;n
	 *                   DER de este objeto en caso de no presentar los par&aacute;metros
	 *                   necesarios para hacer funcionar el algoritmo.
	 */
	public AlgorithmID(String oID, String implName, boolean encodeAbsentParametersAsNull)
	{

		objectID = oID;
		// Registration goes into the shared static table and replaces any earlier name for the
		// same OID. Hashtable refuses null, so neither oID nor implName may be null.
		implementations.put(objectID, implName);
		absentParametersAsNull = encodeAbsentParametersAsNull;

	}

	/**
	 * Constructor de la clase AlgorithmID que a&ntilde;ade una nueva asociaci&oacute;n OID con nombre de implementaci&oacute;n.
	 * 
	 * @param oID
	 *                   OID del algoritmo
	 * @param implName
	 *                   nombre de la implementaci&oacute;n del algoritmo usada con el JCA (ver getImplementationName)
	 */
	public AlgorithmID(String oID, String implName)
	{

		objectID = oID;
		implementations.put(objectID, implName);

	}

	/**
	 * Constructor de la clase AlgorithmID que solo acepta un objectID
	 * 
	 * @param oID
	 *                   OID del algoritmo
	 */
	public AlgorithmID(String oID)
	{

		// Nothing is registered. getImplementationName works only if the OID is already in the
		// table.
		objectID = oID;
	}

	/**
	 * Constructor de la clase AlgorithmID para OIDs conocidos.
	 * 
	 * @param objectID
	 *                   OID del algoritmo
	 * @param params
	 *                   Parametros del algoritmo.
	 */
	public AlgorithmID(String objectID, Parameters params)
	{

		this.objectID = objectID;
		if (params != null)
		{
			// esNulo sets the NULL flag. derCodedValue is taken only when present, so a Parameters
			// with neither leaves rawParameters null.
			absentParametersAsNull = params.esNulo;

			if (params.derCodedValue != null)
			//si es otra cosa
			{
				rawParameters = params.derCodedValue;
			}
		}
		else
		{

			rawParameters = null;
			absentParametersAsNull = false;
		}

	}

	/**
	 * Codifica el objeto con las reglas DER.
	 * 
	 * @param outs
	 *                   el OutputStream donde se va a codificar
	 * @throws IOException
	 *                    si hay un error al codificar.
	 */
	public void encode(OutputStream outs) throws IOException
	{
		// The stream must be a BAOSInvertido, and any other OutputStream fails this cast with
		// ClassCastException. The fields go in last-first: parameters, then the OID, then the
		// SEQUENCE header.
		BAOSInvertido os = (BAOSInvertido) outs;
		// size is the stream length on entry. The header written at the end is given os.size() -
		// size, so its length covers only the parameters and OID added by this call. Example: 2
		// parameter bytes and a 7-byte OID encoding give a length of 9.
		int size = os.size();
		// The NULL flag wins over stored parameters. When it is set, rawParameters are not written
		// even if present. With neither, only the OID goes inside the SEQUENCE.
		if (absentParametersAsNull)
			DerCoder.encodeNull(os);
		else if (rawParameters != null)
		{
			try
			{
				String alg = getImplementationName().toLowerCase();
				if (alg.indexOf("idea/cbc") >= 0)
				{
					// For IDEA/CBC, a leading 0x30 (SEQUENCE tag) and one length byte are dropped,
					// and only the content is written. Example: 30 0A followed by ten bytes writes
					// just the ten bytes. Dropping two bytes removes the whole header only when
					// the length fits in one short-form byte, that is, content under 128 bytes.
					if (rawParameters[0] == 0x30)
					{

						log.writeTrace(30, "IDEA/CBC, codificamos los pamarametros si el SEQ.");
						byte[] ne = new byte[rawParameters.length - 2];
						System.arraycopy(rawParameters, 2, ne, 0, rawParameters.length - 2);
						os.write(ne);

					}
					else
					{
						os.write(rawParameters);
					}
				}
				else
					os.write(rawParameters);
			}
			catch (NoSuchAlgorithmException e)
			{
				log
						.writeTrace(10, "No encontrado algoritmo de implementaci\u00f3n. Codificamos los parametros tal cual.");
				// Without a registered name the IDEA/CBC test cannot be made, so the parameters go
				// out unchanged.
				os.write(rawParameters);
			}
		}

		DerCoder.encodeOID(objectID, os);

		//ahora construimos la cabecera
		DerCoder.encodeSEQ(os.size() - size, os);

	}

	/**
	 * Recupera el objeto codificado con las reglas DER.
	 * 
	 * @return Los bytes (codificados DER) del objeto.
	 * @throws IOException
	 *                    si hay un error al codificar.
	 */
	public byte[] getEncoded() throws IOException
	{

		BAOSInvertido os = new BAOSInvertido();
		this.encode(os);

		return os.toByteArray();

	}

	/**
	 * Codifica impl&iacute;citamente el objeto con las reglas DER.
	 * 
	 * @param outs
	 *                   el OutputStream donde se va a codificar
	 * @throws IOException
	 *                    si hay un error al codificar.
	 */
	public void encodeImplicit(OutputStream outs) throws IOException
	{
		// Same stream precondition and field order as encode, but no SEQUENCE header is added. The
		// caller writes its own tag and length around the parameters and OID.
		BAOSInvertido os = (BAOSInvertido) outs;
		os.size();
		if (absentParametersAsNull)
			DerCoder.encodeNull(os);
		else if (rawParameters != null)
		{
			try
			{

				String alg = getImplementationName().toLowerCase();
				if (alg.indexOf("idea/cbc") >= 0)
				{
					// Same IDEA/CBC rule as in encode: a leading SEQUENCE tag and one short-form
					// length byte are removed before writing.
					if (rawParameters[0] == 0x30)
					{

						log.writeTrace(30, "IDEA/CBC, codificamos los pamarametros si el SEQ.");
						byte[] ne = new byte[rawParameters.length - 2];
						System.arraycopy(rawParameters, 2, ne, 0, rawParameters.length - 2);
						os.write(ne);

					}
					else
					{
						os.write(rawParameters);
					}
				}
				else
					os.write(rawParameters);
			}
			catch (NoSuchAlgorithmException e)
			{
				log
						.writeTrace(10, "No encontrado algoritmo de implementaci\u00f3n. Codificamos los parametros tal cual.");
				os.write(rawParameters);
			}
		}

		DerCoder.encodeOID(objectID, os);

	}

	/**
	 * Busca una implementaci&oacute;n de AlgorithmID para un nombre de algoritmo o un OIDs.
	 * 
	 * @param stAlg
	 *                   Nombre del algoritmo
	 * @return La implementaci&oacute;n del algoritmo, o null si el nombre no se reconoce.
	 */
	public static AlgorithmID getAlgOIDByName(String stAlg)
	{

		// Returning a clone keeps callers from changing the shared static constants through
		// setAlgorithmParameters or encodeAbsentParametersAsNull.
		AlgorithmID found = lookupAlgorithmID(stAlg);
		return (found == null) ? null : (AlgorithmID) found.clone();

	}

	/**
	 * Maps a name or OID to an AlgorithmID. The order is: a dotted OID, the fixed case-insensitive
	 * aliases, a substring test for AES, a one-time scan of provider aliases, and finally an exact
	 * reverse search of implementations. The fixed aliases return the shared static instances.
	 * Returns null when nothing matches.
	 */
	private static AlgorithmID lookupAlgorithmID(String stAlg)
	{

		log.writeTrace(20, "Entrando en getAlgOIDByName(name) con name = " + stAlg);

		// stAlg must not be null. Any string containing a dot is taken as an OID before any alias
		// is checked, and a leading "OID." is stripped: "OID.1.2.840.113549.2.5" gives
		// "1.2.840.113549.2.5". The object comes from the one-argument constructor, so nothing is
		// registered, and it has a name only if the table already holds that OID.
		if (stAlg.indexOf('.') != -1)
		{
			if (stAlg.startsWith("OID."))
				return new AlgorithmID(stAlg.substring("OID.".length()));
			else
				return new AlgorithmID(stAlg);
		}

		if (stAlg.equalsIgnoreCase("MD5"))
			return md5; //resumen
		else if (stAlg.equalsIgnoreCase("MD2"))
			return md2; //resumen

		else if (stAlg.equalsIgnoreCase("SHA") || stAlg.equalsIgnoreCase("SHA1") || stAlg.equalsIgnoreCase("SHA-1"))
			return sha1; //resumen

		else if (stAlg.equalsIgnoreCase("SHA2") || stAlg.equalsIgnoreCase("SHA256") || stAlg.equalsIgnoreCase("SHA-2")
				|| stAlg.equalsIgnoreCase("SHA-256"))
			return sha256; //resumen

		else if (stAlg.equalsIgnoreCase("SHA384") || stAlg.equalsIgnoreCase("SHA-384"))
			return sha384; //resumen

		else if (stAlg.equalsIgnoreCase("SHA512") || stAlg.equalsIgnoreCase("SHA-512"))
			return sha512; //resumen

		//		algoritmos de clave p'ublica o cifrado asim'etrico con OAEP
		else if (stAlg.equalsIgnoreCase("RSA/OAEP") || stAlg.equalsIgnoreCase("RSAES-OAEP")
				|| stAlg.equalsIgnoreCase("RSA-OAEP") || stAlg.equalsIgnoreCase("RSA/ECB/OAEPWITHSHA1ANDMGF1PADDING")
				|| stAlg.equalsIgnoreCase("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING")
				|| stAlg.equalsIgnoreCase("RSA/ECB/OAEPPADDING") || stAlg.equalsIgnoreCase("RSA/NONE/OAEPPADDING")
				|| stAlg.equalsIgnoreCase("RSA//OAEPPADDING"))
			return rsaoaep;

		else if (stAlg.equalsIgnoreCase("Diffie-Hellman") || stAlg.equalsIgnoreCase("DH"))
			return dhKeyAgreement;

		else if (stAlg.equalsIgnoreCase("ESDH"))
			return esdhKeyAgreement;

		else if (stAlg.equalsIgnoreCase("DSA") || stAlg.equalsIgnoreCase("DSA/NoPadding"))
			return dsa; //algoritmo de clave publica de firma

		else if (stAlg.equalsIgnoreCase("DSA/PKCS1"))
			return dsa;

		else if (stAlg.equalsIgnoreCase("MGF1"))
			return mgf1;

		else if (stAlg.equalsIgnoreCase("pSpecified"))
			return pSpecified;

		else if (stAlg.equalsIgnoreCase("MD5withRSA") || stAlg.equalsIgnoreCase("MD5withRSAEncryption")
				|| stAlg.equalsIgnoreCase("MD5/RSA"))
			return md5WithRSAEncryption; //algoritmo de clave publica de firma + resumen

		else if (stAlg.equalsIgnoreCase("MD2withRSA") || stAlg.equalsIgnoreCase("MD2withRSAEncryption")
				|| stAlg.equalsIgnoreCase("MD2/RSA"))
			return md2WithRSAEncryption; //algoritmo de clave publica de firma + resumen

		else if (stAlg.equalsIgnoreCase("MD5withDSA") || stAlg.equalsIgnoreCase("MD5/DSA")
				|| stAlg.equalsIgnoreCase("MD5withDSAEncryption"))
			return md5WithDSAEncryption; //algoritmo de clave publica de firma + resumen

		else if (stAlg.equalsIgnoreCase("SHAwithDSA") || stAlg.equalsIgnoreCase("SHA1withDSA")
				|| stAlg.equalsIgnoreCase("SHA-1withDSA") || stAlg.equalsIgnoreCase("SHA/DSA")
				|| stAlg.equalsIgnoreCase("SHA1/DSA")
				|| stAlg.equalsIgnoreCase("SHA-1/DSA")
				|| stAlg.equalsIgnoreCase("DSAWithSHA1"))
			return dsaWithSHA1; //algoritmo de clave publica de firma + resumen

		else if (stAlg.equalsIgnoreCase("SHA1WithRSA") || stAlg.equalsIgnoreCase("SHA1/RSA")
				|| stAlg.equalsIgnoreCase("SHA-1/RSA"))
			return sha1WithRSAEncryption_; //algoritmo de clave publica de firma + resumen

		else if (stAlg.equalsIgnoreCase("SHAWithRSA") || stAlg.equalsIgnoreCase("SHA/RSA"))
			return sha1WithRSAEncryption_; //algoritmo de clave publica de firma + resumen

		else if (stAlg.equalsIgnoreCase("sha1WithRSAEncryption")
				|| stAlg.equalsIgnoreCase("shaWithRSAEncryption")
				|| stAlg.equalsIgnoreCase("SHA1/RSA/Encryption") || stAlg.equalsIgnoreCase("SHA-1/RSA/Encryption")
				|| stAlg.equalsIgnoreCase("SHA/RSA/Encryption"))
			return sha1WithRSAEncryption;

		else if (stAlg.equalsIgnoreCase("SHA2WithRSA") || stAlg.equalsIgnoreCase("SHA256WithRSA")
				|| stAlg.equalsIgnoreCase("SHA-256WithRSA") || stAlg.equalsIgnoreCase("SHA2/RSA")
				|| stAlg.equalsIgnoreCase("SHA256/RSA") || stAlg.equalsIgnoreCase("SHA-2/RSA")
				|| stAlg.equalsIgnoreCase("SHA-256/RSA"))
			return sha256WithRSAEncryption;

		else if (stAlg.equalsIgnoreCase("sha2WithRSAEncryption") || stAlg.equalsIgnoreCase("sha256WithRSAEncryption")
				|| stAlg.equalsIgnoreCase("SHA2/RSA/Encryption") || stAlg.equalsIgnoreCase("SHA256/RSA/Encryption")
				|| stAlg.equalsIgnoreCase("SHA-2/RSA/Encryption") || stAlg.equalsIgnoreCase("SHA-256/RSA/Encryption"))
			return sha256WithRSAEncryption;

		else if (stAlg.equalsIgnoreCase("SHA384WithRSA") || stAlg.equalsIgnoreCase("SHA-384WithRSA")
				|| stAlg.equalsIgnoreCase("SHA384/RSA") || stAlg.equalsIgnoreCase("SHA-384/RSA")
				|| stAlg.equalsIgnoreCase("sha384WithRSAEncryption") || stAlg.equalsIgnoreCase("SHA384/RSA/Encryption")
				|| stAlg.equalsIgnoreCase("SHA-384/RSA/Encryption"))
			return sha384WithRSAEncryption;

		else if (stAlg.equalsIgnoreCase("SHA5WithRSA") || stAlg.equalsIgnoreCase("SHA512WithRSA") || stAlg.equalsIgnoreCase("SHA-512WithRSA")
				|| stAlg.equalsIgnoreCase("SHA5/RSA") || stAlg.equalsIgnoreCase("SHA512/RSA")
				|| stAlg.equalsIgnoreCase("SHA-5/RSA") || stAlg.equalsIgnoreCase("SHA-512/RSA"))
			return sha512WithRSAEncryption;

		else if (stAlg.equalsIgnoreCase("sha5WithRSAEncryption") || stAlg.equalsIgnoreCase("sha512WithRSAEncryption")
				|| stAlg.equalsIgnoreCase("SHA5/RSA/Encryption") || stAlg.equalsIgnoreCase("SHA512/RSA/Encryption")
				|| stAlg.equalsIgnoreCase("SHA-5/RSA/Encryption") || stAlg.equalsIgnoreCase("SHA-512/RSA/Encryption"))
			return sha512WithRSAEncryption;

		//algoritmos de clave p'ublica o cifrado asim'etrico

		else if (stAlg.equalsIgnoreCase("RSA/PKCS1") || stAlg.equalsIgnoreCase("RSA") || stAlg.equalsIgnoreCase("RSA/NoPadding"))
			return rsaEncryption; //algoritmo de clave publica

		//algoritmos de clave s'ecreta o cifrado sim'etrico

		else if (stAlg.equalsIgnoreCase("DESede/CBC/PKCS5Padding") || stAlg.equalsIgnoreCase("DESede/CBC")
				|| stAlg.equalsIgnoreCase("3DES/CBC") || stAlg.equalsIgnoreCase("3DES/CBC/PKCS5Padding")
				|| stAlg.equalsIgnoreCase("TripleDES/CBC") || stAlg.equalsIgnoreCase("TripleDES/CBC/PKCS5Padding")
				|| stAlg.equalsIgnoreCase("DES-ede/CBC") || stAlg.equalsIgnoreCase("DES-ede/CBC/PKCS5Padding")
				|| stAlg.equalsIgnoreCase("3-DES/CBC") || stAlg.equalsIgnoreCase("3-DES/CBC/PKCS5Padding")
				|| stAlg.equalsIgnoreCase("Triple-DES/CBC") || stAlg.equalsIgnoreCase("Triple-DES/CBC/PKCS5Padding")
				|| stAlg.equalsIgnoreCase("DES3/CBC") || stAlg.equalsIgnoreCase("DES3/CBC/PKCS5Padding")
				|| stAlg.equalsIgnoreCase("DES-3/CBC") || stAlg.equalsIgnoreCase("DES-3/CBC/PKCS5Padding"))
			return des_EDE3_CBC; //(Triple) DES MODO CBC con relleno (segun PKCS5)

		else if (stAlg.equalsIgnoreCase("DESede/ECB/PKCS5Padding") || stAlg.equalsIgnoreCase("DESede/ECB")
				|| stAlg.equalsIgnoreCase("DESede") || stAlg.equalsIgnoreCase("3DES/ECB/PKCS5Padding")
				|| stAlg.equalsIgnoreCase("3DES/ECB") || stAlg.equalsIgnoreCase("3DES")
				|| stAlg.equalsIgnoreCase("TripleDES/ECB/PKCS5Padding") || stAlg.equalsIgnoreCase("TripleDES/ECB")
				|| stAlg.equalsIgnoreCase("TripleDES") || stAlg.equalsIgnoreCase("DES-ede/ECB/PKCS5Padding")
				|| stAlg.equalsIgnoreCase("DES-ede/ECB") || stAlg.equalsIgnoreCase("DES-ede")
				|| stAlg.equalsIgnoreCase("3-DES/ECB/PKCS5Padding") || stAlg.equalsIgnoreCase("3-DES/ECB")
				|| stAlg.equalsIgnoreCase("3-DES") || stAlg.equalsIgnoreCase("Triple-DES/ECB/PKCS5Padding")
				|| stAlg.equalsIgnoreCase("Triple-DES/ECB") || stAlg.equalsIgnoreCase("Triple-DES")
				|| stAlg.equalsIgnoreCase("DES3/ECB/PKCS5Padding") || stAlg.equalsIgnoreCase("DES3/ECB")
				|| stAlg.equalsIgnoreCase("DES3") || stAlg.equalsIgnoreCase("DES-3/ECB/PKCS5Padding")
				|| stAlg.equalsIgnoreCase("DES-3/ECB") || stAlg.equalsIgnoreCase("DES-3"))
			return des_EDE3; //(Triple) DES MODO ECB con relleno (segun PKCS5)

		else if (stAlg.equalsIgnoreCase("DES/CBC") || stAlg.equalsIgnoreCase("DES/CBC/PKCS5Padding")) //DES MODO CBC con relleno (segun PKCS5)
			return des_CBC;

		else if (stAlg.equalsIgnoreCase("DES") || stAlg.equalsIgnoreCase("DES/ECB")
				|| stAlg.equalsIgnoreCase("DES/ECB/NoPadding")) //DES MODO ECB sin relleno
		{
			log.writeTrace(30, "returning des_ECB_NoPadding: " + des_ECB_NoPadding);
			return des_ECB_NoPadding;
		}

		else if (stAlg.equalsIgnoreCase("DES") || stAlg.equalsIgnoreCase("DES/ECB")
				|| stAlg.equalsIgnoreCase("DES/ECB/NoPadding")) //DES MODO ECB sin relleno
		{
			log.writeTrace(30, "returning des_ECB_NoPadding: " + des_ECB_NoPadding);
			return des_ECB_NoPadding;
		}

		else if (stAlg.equalsIgnoreCase("DES/PKCS5Padding") || stAlg.equalsIgnoreCase("DES/ECB/PKCS5Padding")) //DES MODO ECB con relleno (segun PKCS5)
			return des_ECB_PKCS5Padding;

		else if (stAlg.equalsIgnoreCase("RC2/CBC")) //RC2
			return rc2_CBC;

		else if ((stAlg.equalsIgnoreCase("RC2Wrap")) || (stAlg.equalsIgnoreCase("RC2WrapRC2")))
			return cms_rc2_wrap;

		else if (stAlg.equalsIgnoreCase("IDEA/CBC")) //IDEA MODO CBC, IV parametro
			return idea_CBC;

		else if (stAlg.equalsIgnoreCase("IDEA/ECB")) //IDEA MODO ECB, sin parametro
			return idea_ECB;

		else if (stAlg.toUpperCase().indexOf("AES") >= 0 || stAlg.toUpperCase().indexOf("RIJNDAEL") >= 0) //AES
		{
			// The key size is taken from the first of 128, 192 or 256 found anywhere in the name,
			// with 128 as the default. Examples: "AES256/CBC" gives aes256_CBC, and "Rijndael"
			// gives aes128_CBC. The test is a substring match, so every name containing AES or
			// RIJNDAEL ends here. Names that must resolve elsewhere have to be checked above this
			// branch.
			if (stAlg.toUpperCase().indexOf("128") >= 0)
				return aes128_CBC;
			if (stAlg.toUpperCase().indexOf("192") >= 0)
				return aes192_CBC;
			if (stAlg.toUpperCase().indexOf("256") >= 0)
				return aes256_CBC;

			return aes128_CBC;
		}

		// se cargan una sola vez los alias "Alg.Alias.*.OID.<oid>" de los providers instalados
		if (!initImplementations)
		{
			// This scan runs once per process. initImplementations is set afterwards whether or
			// not anything was found, so providers installed later are never scanned. For a key
			// such as "Alg.Alias.Signature.OID.<oid>", the text after "OID." becomes the OID and
			// the alias value, upper-cased, becomes the name.
			Provider[] prov = Security.getProviders();
			for (int i = 0; i < prov.length; i++)
			{
				Enumeration e;
				for (e = prov[i].keys(); e.hasMoreElements();)
				{
					String k = (String) e.nextElement();

					if ((k.toUpperCase().startsWith("ALG.ALIAS")))
					{
						int position = k.toUpperCase().indexOf("OID.", 0);
						if (position != -1)
						{
							int firstOID = position + "OID.".length();
							if (firstOID == k.length())
								break;
							if (implementations == null)
								implementations = new Hashtable(11);
							String oid = k.substring(firstOID);
							String nombre = prov[i].getProperty(k).toUpperCase();

							// Existing entries are kept. The static table and register() therefore
							// take precedence over provider aliases, and among providers the first
							// one in Security order wins.
							if (implementations.get(oid) == null)
								implementations.put(oid, nombre);
						}
					}
				}
			}
		}

		initImplementations = true;
		Enumeration e;
		for (e = implementations.keys(); e.hasMoreElements();)
		{
			String k = (String) e.nextElement();

			// This comparison is exact and case-sensitive, unlike the aliases above, and
			// provider-derived names are upper case. Several OIDs share a name, for example "DSA",
			// "SHA1withDSA", "HMAC/SHA-1" and the three AES entries. Hashtable enumeration order
			// decides which OID is returned. The result is a new instance with the NULL flag off,
			// not the static constant.
			if (implementations.get(k).equals(stAlg))
				return new AlgorithmID(k);
		}

		return null;
	}

	/**
	 * A&ntilde;ade un OID nuevo con su impplementaci&oacute;n asociada.
	 * 
	 * @param oid
	 *                   el OID a a&ntilde;adir.
	 * @param alg
	 *                   la implementaci&oacute;n asociada al OID.
	 */
	public static void register(String oid, String alg)
	{
		// Replaces any existing name for oid. Hashtable refuses a null oid or alg with
		// NullPointerException.
		implementations.put(oid, alg);
	}

	/**
	 * Indica si un OID dado fue definido.
	 * 
	 * @param oid
	 *                   el OID a tratar.
	 * @return <code>true</code> si el OID ha sido registrado, <code>false</code> en
	 *              caso contrario.
	 */
	public static boolean isDefined(String oid)
	{

		// Only the table is checked, not whether any provider implements the name.
		return (implementations.get(oid) != null);
	}

	public static boolean changeObjectID(AlgorithmID oid, String newOid)
	{
		try
		{
			// The name is copied to the new OID and the old entry stays in the table. When no name
			// is registered for the old OID, put refuses the null value and false is returned.
			String alg = (String) implementations.get(oid.objectID);
			oid.objectID = newOid;
			implementations.put(oid.objectID, alg);
		}

		catch (Exception e)
		{
			return false;
		}

		return true;
	}

	public static boolean changeOIDString(AlgorithmID oid, String newOid)
	{
		String alg;
		try
		{
			alg = (String) implementations.get(oid.objectID);
		}

		catch (Exception e)
		{
			return false;
		}

		// Unlike changeObjectID, a missing name is not an error here. The OID is still replaced
		// and nothing new is registered.
		oid.objectID = newOid;
		if (alg != null)
			implementations.put(oid.objectID, alg);

		return true;
	}

	/**
	 * Obtiene parametros.
	 * 
	 * @param providers
	 *                   proviers con los que se quiere obtener parametros
	 * @return parametros de algoritmo
	 * @throws NoSuchAlgorithmException
	 *                    si no hay implementaci&oacute;n.
	 */
	private AlgorithmParameters lookupAlgorithmParameters(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		// An OID without a registered name fails here with NoSuchAlgorithmException before any
		// search. PBKDF2 parameters are requested under "PBKDF2", not "PBE": SunJCE's PBE
		// parameters would answer "PBE" first. If that fails, the general search below still runs.
		if (getRawImplementationName().equals("PBKDF2"))
		{ //buscarlo por tipos de clave, PBKDF2
			try
			{
				// An empty ProviderInfoSet is treated like null, and the standard getInstance over
				// all installed providers is used. The same test recurs in every lookup below.
				if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				{
					AlgorithmParameters ap = AlgorithmParameters.getInstance("PBKDF2");
					return ap;
				}
				else
				{ // tenemos providers

					AlgorithmParameters ap = (AlgorithmParameters) Util.getInstance(AlgorithmParameters.class, "PBKDF2",
							providers);
					return ap;
				}
			}
			catch (Throwable ex1)
			{
				log.writeTrace(10, "Search of PBEParameters failed: " + ex1.getMessage());
			}

		}

		// Names containing "Wrap" are tried in two forms. First the part before it ("3DESWrap3DES"
		// gives "3DES"), then the part up to and including it ("3DESWrap"). RC2WrapRC2 skips the
		// first form and is only asked for as "RC2Wrap". For a name without "Wrap", both steps
		// request the same raw name.
		if (getRawImplementationName().equals("RC2WrapRC2"))
		{
			//RC2WrapRC2 no se busca sin el sufijo, se pasa directamente al nombre con "Wrap"
		}
		else
		{
			String alg = getRawImplementationName();
			int position = alg.indexOf("Wrap");
			if (position != -1)
				if (position < alg.length())
					alg = alg.substring(0, position);
			try
			{
				if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				{

					AlgorithmParameters ap = AlgorithmParameters.getInstance(alg);
					return ap;
				}
				else
				{ //with providers

					AlgorithmParameters ap = (AlgorithmParameters) Util.getInstance(AlgorithmParameters.class, alg,
							providers);
					return ap;
				}
			}
			catch (Throwable ex1)
			{

			}
		}
		//now with the raw
		{
			String alg = getRawImplementationName();
			int position = alg.indexOf("Wrap");
			if (position != -1)
				if (position < alg.length())
					alg = alg.substring(0, position + 4);
			try
			{
				if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				{
					AlgorithmParameters ap = AlgorithmParameters.getInstance(alg);
					return ap;
				}
				else
				{ //with providers

					AlgorithmParameters ap = (AlgorithmParameters) Util.getInstance(AlgorithmParameters.class, alg,
							providers);
					return ap;
				}
			}
			catch (Throwable ex1)
			{
				log.writeTrace(10, "Search of AlgorithmParameters failed: " + ex1.getMessage());
			}

		}
		// Last resort. Without providers, the raw name, the OID and the full name are tried one by
		// one. With providers, the three candidates go to Util.getInstance together. Only this
		// final failure is reported, as NoSuchAlgorithmException.
		String toCh[] =
		{ getRawImplementationName(), objectID, getImplementationName() };

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return AlgorithmParameters.getInstance(getRawImplementationName());
		}
		catch (Throwable ex)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return AlgorithmParameters.getInstance(objectID);
		}
		catch (Throwable ex3)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return AlgorithmParameters.getInstance(getImplementationName());
			else
			{ // tenemos providers

				return ((AlgorithmParameters) Util.getInstance(AlgorithmParameters.class, toCh, providers));
			}
		}
		catch (Throwable ex3)
		{
			throw new NoSuchAlgorithmException("No implementation for " + objectID);
		}
	}

	/**
	 * Obtiene par&aacute;metros.
	 * 
	 * @param providers
	 *                   el string con el provider que se quiere usar para obtener par&aacute;metros
	 * @return parametros
	 * @throws NoSuchAlgorithmException
	 *                    si no existe implementacion.
	 */
	private AlgorithmParameters lookupAlgorithmParameters(String providers) throws NoSuchAlgorithmException
	{

		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		// An unknown provider name is not an error. Security.getProvider returns null, the set
		// stays null, and the search runs over all installed providers. Every String overload
		// below behaves the same way.
		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return lookupAlgorithmParameters(pcProviders);

	}

	/**
	 * Obtiene par&aacute;metros.
	 * 
	 * 
	 * @return parametros
	 * @throws NoSuchAlgorithmException
	 *                    si no hay implementacion.
	 */
	private AlgorithmParameters lookupAlgorithmParameters() throws NoSuchAlgorithmException
	{

		// A null provider name means the automatic search over installed providers.
		return lookupAlgorithmParameters((String) null);

	}

	/**
	 * Obtiene par&aacute;metros.
	 * 
	 * @param providers
	 *                   proviers con los que se quiere obtener par&aacute;metros
	 * @return parametros
	 * @throws NoSuchAlgorithmException
	 *                    si no hay implementacion.
	 */
	public AlgorithmParameters getAlgorithmParameters(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		// A null algorithm lets the parameter type be chosen automatically.
		return getAlgorithmParameters(null, providers);

	}

	/**
	 * Obtiene par&aacute;metros.
	 * 
	 * @param algorithm
	 *                   nombre del algoritmo de los par&acute;metros a obtener o
	 *                   <code>null</code> para seleccionarlo de forma
	 *                   automatica.
	 * @param providers
	 *                   proviers con los que se quiere obtener par&aacute;metros
	 * @return parametros
	 * @throws NoSuchAlgorithmException
	 *                    si no hay implementacion o no existe el provider.
	 */
	public AlgorithmParameters getAlgorithmParameters(String algorithm, ProviderInfoSet providers)
			throws NoSuchAlgorithmException
	{

		try
		{
			// With no stored parameters, or with the NULL flag set, the object from the automatic
			// search is returned without init. The algorithm argument is then ignored.
			if (rawParameters == null || absentParametersAsNull)
			{
				return lookupAlgorithmParameters(providers);
			}
			else
			{

				AlgorithmParameters ap = null;
				//sin algoritmo indicado se selecciona automaticamente
				if (algorithm == null)
					ap = lookupAlgorithmParameters(providers);
				else
				{
					if ((providers == null) || (providers.getArrayList() == null)
							|| (providers.getArrayList().size() == 0))
						ap = AlgorithmParameters.getInstance(algorithm);
					else
					{ // tenemos providers

						ap = (AlgorithmParameters) Util.getInstance(AlgorithmParameters.class, algorithm, providers);
					}

				}
				try
				{
					// init receives the stored DER bytes as they are. For IDEA/CBC these still
					// carry the SEQUENCE header that encode strips on output.
					ap.init(rawParameters);
				}
				catch(Throwable e)
				{
					e.printStackTrace();
				}
				return (ap);

			}
		}
		catch (NoSuchAlgorithmException jnsle)
		{

			throw jnsle;
		}
		catch (NoSuchProviderException jnspe)
		{

			// The message names the class of the last provider in the set. This branch relies on
			// providers being non-null.
			throw new NoSuchAlgorithmException("No such provider: "
					+ ((ProviderInfo) providers.getArrayList().get(providers.getArrayList().size() - 1))
							.getProviderClassName());
		}
		catch (java.io.IOException ioe)
		{

			// Other failures become an unchecked RuntimeException that carries only the text of
			// the cause.
			throw new RuntimeException(ioe.toString());
		}
		catch (Throwable jree)
		{
			throw new RuntimeException(jree.toString());

		}

	}

	/**
	 * Obtiene par&aacute;metros.
	 * 
	 * @param algorithm
	 *                   el algoritmo con el que se necesitan los par&acute;metros o
	 *                   <code>null</code> para seleccionarlo automaticamente
	 * 
	 * @param providers
	 *                   provider con el que se desean obtener los par&acute;metros
	 * @return parametros com el algoritmo y provider seleccionados
	 * @throws NoSuchAlgorithmException
	 *                    si no hay implementacion.
	 */
	public AlgorithmParameters getAlgorithmParameters(String algorithm, String providers)
			throws NoSuchAlgorithmException
	{

		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getAlgorithmParameters(algorithm, pcProviders);

	}

	/**
	 * Obtiene par&aacute;metros.
	 * 
	 * @param algorithm
	 *                   el algoritmo con el que se necesitan los par&acute;metros o
	 *                   <code>null</code> para seleccionarlo automaticamente
	 * @return parametros
	 * @throws NoSuchAlgorithmException
	 *                    si no hay implementacion.
	 */
	public AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException
	{

		return getAlgorithmParameters(algorithm, (String) null);

	}

	/**
	 * Obtiene par&aacute;metros.
	 * 
	 * @return parametros
	 * @throws NoSuchAlgorithmException
	 *                    si no hay implementacion.
	 */
	public AlgorithmParameters getAlgorithmParameters() throws NoSuchAlgorithmException
	{

		return getAlgorithmParameters(null, (String) null);

	}

	/**
	 * Retorna el OID del AlgorithmID.
	 * 
	 * @return el objectID
	 */
	public String getAlgorithm()
	{

		// Returns the OID, not the JCA name.
		return objectID;
	}

	/**
	 * M&eacute;todo para saber si son iguales dos objetos.
	 * 
	 * @param o
	 *                   otro objeto.
	 * @return true si el objeto pasado es igual a este, false en caso contrario.
	 */
	public boolean equals(Object o)
	{

		// Matches hashCode: only the OID is compared.
		if (!(o instanceof AlgorithmID))
			return false;

		return objectID.equals(((AlgorithmID) o).objectID);
	}

	/**
	 * M&eacute;todo para establecer encodeAbsentParameterAsNull. Cuando
	 * codificamos un objeto y los parametros del algoritmo est&aacute;n
	 * ausentes, se a&ntilde;ade NULL en la codificacion si este valor es
	 * <code>true</code>.
	 * 
	 * @param e
	 *                   <code>true</code> para codificar NULL si no hay par&aacute;metros
	 */
	public void encodeAbsentParametersAsNull(boolean e)
	{

		// This flag takes priority over stored parameters in encode, encodeImplicit, toString and
		// getAlgorithmParameters.
		absentParametersAsNull = e;
	}

	/**
	 * M&eacute;todo para clonar AlgorithmIDs.
	 * 
	 * @return un objeto clon de este AlgorithmID.
	 */
	public Object clone()
	{

		// Built field by field rather than through super.clone. Because the array is shared, a
		// change made through getRawParameters on either object shows in both.
		// setAlgorithmParameters replaces the reference in one object only.
		AlgorithmID returnValue = new AlgorithmID();

		returnValue.objectID = objectID;
		returnValue.absentParametersAsNull = absentParametersAsNull;

		//de rawParameters solo se copia la referencia

		returnValue.rawParameters = rawParameters;
		return returnValue;
	}

	/**
	 * Retorna un objeto (<code>Signature</code>) que realiza firmas o comprobaci&oacute;n de autenticaci&oacute;n de m&aacute;quina.
	 * 
	 * @param providers
	 *                   provider con el que se obtiene el provider
	 * @return El objeto Signature.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public Signature getSignatureInstance(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		log.writeTrace(30, "Entrando en getSignatureInstance");
		// providersStrings is built before any try, so an OID without a registered name throws
		// NoSuchAlgorithmException here and the OID is never tried. Without providers, the raw
		// name is tried first and then the OID; with providers, both go to Util.getInstance.
		// Example: "RSA/RIPEMD160" is first requested as "RSA".
		String providersStrings[] =
		{ getRawImplementationName(), objectID };
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
			{
				Signature sig = Signature.getInstance(getRawImplementationName());
				log.writeTrace(30, "sig.getProvider(): " + sig.getProvider().toString());
				return sig;
			}

		}
		catch (Throwable ex)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
			{
				return Signature.getInstance(objectID);
			}
			else
			{ // tenemos providers

				return ((Signature) Util.getInstance(Signature.class, providersStrings, providers));

			}

		}
		catch (Throwable jree)
		{
			throw new NoSuchAlgorithmException("No implementation for " + objectID);
		}

	}

	/**
	 * Retorna un objeto (<code>Signature</code>) que realiza firmas o comprobaci&oacute;n de autenticaci&oacute;n de m&aacute;quina.
	 * 
	 * @param providers
	 *                   el nombre del provider con el que se desea usar el algoritmo
	 * @return el objeto Signature.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public Signature getSignatureInstance(String providers) throws NoSuchAlgorithmException
	{

		log.writeTrace(20, "Entrando en getSignatureInstance(string)");
		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getSignatureInstance(pcProviders);

	}

	/**
	 * Retorna un objeto (<code>Signature</code>) que realiza firmas o comprobaci&oacute;n de autenticaci&oacute;n de m&aacute;quina.
	 * 
	 * @return el objeto Signature.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public Signature getSignatureInstance() throws NoSuchAlgorithmException
	{

		log.writeTrace(20, "Entrando en getSignatureInstance()");
		return getSignatureInstance((String) null);

	}

	/**
	 * Retorna un objeto (<code>SecretKeyFactory</code>) que realiza convierte claves p&uacute;blicas y secretas opacas, de tipo <code>Key</code>, en claves espec&iacute;ficas de las transparentes.
	 * 
	 * @param providers
	 *                   el provider con el que queremos obtener una instancia
	 * @return el objeto SecretKeyFactory
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public SecretKeyFactory getSecretKeyFactoryInstance(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		// Order: raw name, OID, full name. The raw name comes first so that a name with mode and
		// padding such as "DES/CBC/PKCS5Padding" is asked for as "DES".
		String providersStrings[] =
		{ getRawImplementationName(), objectID, getImplementationName() };
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return SecretKeyFactory.getInstance(getRawImplementationName());

		}
		catch (Throwable ex)
		{
		}
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return SecretKeyFactory.getInstance(objectID);

		}
		catch (Throwable ex)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return SecretKeyFactory.getInstance(getImplementationName());
			else
			{ // tenemos providers
				return ((SecretKeyFactory) Util.getInstance(SecretKeyFactory.class, providersStrings, providers));

			}
		}

		catch (Throwable jree)
		{
			throw new NoSuchAlgorithmException("No implementation for " + objectID);
		}

	}

	/**
	 * Retorna un objeto (<code>SecretKeyFactory</code>) que realiza convierte claves p&uacute;blicas y secretas opacas, de tipo <code>Key</code>, en claves espec&iacute;ficas de las transparentes.
	 * 
	 * @param providers
	 *                   el nombre del provider con el que queremos obtener una instancia
	 * @return el objeto SecretKeyFactory
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public SecretKeyFactory getSecretKeyFactoryInstance(String providers) throws NoSuchAlgorithmException
	{

		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getSecretKeyFactoryInstance(pcProviders);
	}

	/**
	 * Retorna un objeto (<code>SecretKeyFactory</code>) que realiza convierte claves p&uacute;blicas y secretas opacas, de tipo <code>Key</code>, en claves espec&iacute;ficas de las transparentes.
	 * 
	 * @return el objeto SecretKeyFactory.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public SecretKeyFactory getSecretKeyFactoryInstance() throws NoSuchAlgorithmException
	{

		return getSecretKeyFactoryInstance((String) null);
	}

	/**
	 * Retorna un objeto (<code>MessageDigest</code>) que genera un resumen o huella de datos.
	 * 
	 * @param providers
	 *                   el provider con el que se quiere obtener una instancia
	 * @return messagedigest, es decir, hasheador de mensajes.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public MessageDigest getMessageDigestInstance(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		// Order: full name, then OID. The digest names registered above contain no "/", so full
		// and raw names coincide for them.
		String providersStrings[] =
		{ getImplementationName(), objectID };
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return MessageDigest.getInstance(getImplementationName());

		}
		catch (Throwable jacqe)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return MessageDigest.getInstance(objectID);

			else
			{ // tenemos providers
				return ((MessageDigest) Util.getInstance(MessageDigest.class, providersStrings, providers));

			}
		}
		catch (Throwable jree)
		{
			throw new NoSuchAlgorithmException("No implementation for " + objectID);
		}

	}

	/**
	 * Retorna un objeto (<code>MessageDigest</code>) que genera un resumen o huella de datos.
	 * 
	 * @param providers
	 *                   el nombre del provider con el que se quiere obtener una instancia
	 * @return messagedigest, es decir, hasheador de mensajes.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public MessageDigest getMessageDigestInstance(String providers) throws NoSuchAlgorithmException
	{

		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getMessageDigestInstance(pcProviders);
	}

	/**
	 * Retorna un objeto (<code>MessageDigest</code>) que genera un resumen o huella de datos.
	 * 
	 * @return el objeto MessageDigest, es decir, hasheador de mensajes.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public MessageDigest getMessageDigestInstance() throws NoSuchAlgorithmException
	{

		return getMessageDigestInstance((String) null);
	}

	/**
	 * Retorna un objeto (<code>Mac</code>) que genera un resumen o huella de datos con un secreto.
	 * 
	 * @param providers
	 *                   el objeto ProviderInfoSet que contiene informaci&oacute;n del
	 *                   provider a usar.
	 * @return el objeto Mac, es decir, hasheador de mensajes con secreto.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public Mac getMacInstance(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		// Order: full name, for example "HMAC/SHA-1", then the OID. The raw name "HMAC" is never
		// tried.
		String providersStrings[] =
		{ getImplementationName(), objectID };
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return Mac.getInstance(getImplementationName());

		}
		catch (Throwable jacqe)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return Mac.getInstance(objectID);

			else
			{ // tenemos providers
				return ((Mac) Util.getInstance(Mac.class, providersStrings, providers));

			}
		}
		catch (Throwable jree)
		{
			throw new NoSuchAlgorithmException("No implementation for " + objectID);
		}

	}

	/**
	 * Retorna un objeto (<code>Mac</code>) que genera un resumen o huella de datos con un secreto.
	 * 
	 * @param providers
	 *                   el objeto String que contiene informaci&oacute;n del
	 *                   provider a usar.
	 * @return el objeto Mac, es decir, hasheador de mensajes con secreto.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public Mac getMacInstance(String providers) throws NoSuchAlgorithmException
	{

		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getMacInstance(pcProviders);
	}

	/**
	 * Retorna un objeto (<code>Mac</code>) que genera un resumen o huella de datos con un secreto.
	 * 
	 * @return el objeto Mac, es decir, hasheador de mensajes con secreto.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public Mac getMacInstance() throws NoSuchAlgorithmException
	{

		return getMacInstance((String) null);
	}

	/**
	 * Retorna un objeto (<code>KeyPairGenerator</code>) que genera un par de claves p&uacute;blica/privada para
	 * cifrado asim&eacute;trico o firma digital.
	 * 
	 * @param providers
	 *                   el objeto ProviderInfoSet con datos del provider que se
	 *                   quiere usar
	 * @return el objeto KeyPairGenerator
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public KeyPairGenerator getKeyPairGeneratorInstance(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		// Order: full name, then OID. The raw name is never tried.
		String providersStrings[] =
		{ getImplementationName(), objectID };
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return KeyPairGenerator.getInstance(getImplementationName());

		}
		catch (Throwable jacqe)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return KeyPairGenerator.getInstance(objectID);

			else
			{ // tenemos providers
				return ((KeyPairGenerator) Util.getInstance(KeyPairGenerator.class, providersStrings, providers));

			}
		}
		catch (Throwable jree)
		{
			throw new NoSuchAlgorithmException("No implementation for " + objectID);
		}

	}

	/**
	 * Retorna un objeto (<code>KeyPairGenerator</code>) que genera un par de claves p&uacute;blica/privada para
	 * cifrado asim&eacute;trico o firma digital.
	 * 
	 * @param providers
	 *                   el nombre del provider que desea usar
	 * @return el objeto KeyPairGenerator
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public KeyPairGenerator getKeyPairGeneratorInstance(String providers) throws NoSuchAlgorithmException
	{

		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getKeyPairGeneratorInstance(pcProviders);
	}

	/**
	 * Retorna un objeto (<code>KeyPairGenerator</code>) que genera un par de claves p&uacute;blica/privada para
	 * cifrado asim&eacute;trico o firma digital.
	 * 
	 * @return el objeto KeyPairGenerator
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public KeyPairGenerator getKeyPairGeneratorInstance() throws NoSuchAlgorithmException
	{

		return getKeyPairGeneratorInstance((String) null);
	}

	/**
	 * Retorna un objeto (<code>KeyGenerator</code>) que genera claves secretas para usar con algoritmos de cifrado sim&eacute;trico o MAC
	 * 
	 * @param providers
	 *                   el objeto de tipo ProviderInfoSet que contiene datos del
	 *                   provider a usar
	 * @return el objeto KeyGenerator
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public KeyGenerator getKeyGeneratorInstance(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		log.writeTrace(20, "Entrando en getKeyGeneratorInstance.");
		// Order: OID, raw name ("Rijndael" from "Rijndael/CBC/PKCS5Padding"), full name, then for
		// Rijndael the JCA standard name "AES", the only one SunJCE's key generator answers to. Each
		// miss is only logged, and only the last failure is thrown.
		String providersStrings[] =
		{ objectID, getRawImplementationName(), getImplementationName(),
				getRawImplementationName().equals("Rijndael") ? "AES" : getRawImplementationName() };
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return KeyGenerator.getInstance(objectID);

		}
		catch (Throwable jacqe)
		{
			log.writeTrace(10, "No encontrado algoritmo de cifrado por OID: " + objectID);
		}
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return KeyGenerator.getInstance(getRawImplementationName());
		}
		catch (Throwable jacqe)
		{
			log.writeTrace(10, "No encontrado algoritmo de cifrado por nombre de (puro) implementaci\u00f3n: "
					+ getRawImplementationName());
		}
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return KeyGenerator.getInstance(getImplementationName());

			else
			{ // tenemos providers
				return ((KeyGenerator) Util.getInstance(KeyGenerator.class, providersStrings, providers));

			}
		}
		catch (Throwable jree)
		{
			throw new NoSuchAlgorithmException("No implementation for " + objectID);
		}

	}

	/**
	 * Retorna un objeto (<code>KeyGenerator</code>) que genera claves secretas para usar con algoritmos de cifrado sim&eacute;trico o MAC
	 * 
	 * @param providers
	 *                   el nombre del provider a usar
	 * @return el objeto KeyGenerator
	 * @throws NoSuchAlgorithmException
	 *                    si no lo encuentra.
	 */

	public KeyGenerator getKeyGeneratorInstance(String providers) throws NoSuchAlgorithmException
	{

		log.writeTrace(20, "Entrando en getKeyGeneratorInstance.");
		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getKeyGeneratorInstance(pcProviders);
	}

	/**
	 * Retorna un objeto (<code>KeyGenerator</code>) que genera claves secretas para usar con algoritmos de cifrado sim&eacute;trico o MAC
	 * 
	 * @return el objeto KeyGenerator
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */

	public KeyGenerator getKeyGeneratorInstance() throws NoSuchAlgorithmException
	{

		return getKeyGeneratorInstance((String) null);
	}

	/**
	 * Retorna un objeto (<code>KeyFactory</code>) que realiza la conversi&oacute;n de claves p&uacute;blicas u opacas en sus especificaciones de una clave (transparente)
	 * 
	 * @param providers
	 *                   el objeto ProviderInfoSet con datos del provider
	 * @return el objeto KeyFactory
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public KeyFactory getKeyFactoryInstance(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		// Order: raw name, then OID. For "RSA/RIPEMD160" that means "RSA".
		String providersStrings[] =
		{ getRawImplementationName(), objectID };
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return KeyFactory.getInstance(getRawImplementationName());

		}
		catch (Throwable jacqe)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return KeyFactory.getInstance(objectID);

			else
			{ // tenemos providers
				return ((KeyFactory) Util.getInstance(KeyFactory.class, providersStrings, providers));

			}
		}
		catch (Throwable jree)
		{
			throw new NoSuchAlgorithmException("No implementation for " + objectID);
		}

	}

	/**
	 * Retorna un objeto (<code>KeyFactory</code>) que realiza la conversi&oacute;n de claves p&uacute;blicas u opacas en sus especificaciones de una clave (transparente)
	 * 
	 * @param providers
	 *                   el String con el nombre del provider
	 * @return el objeto KeyFactory
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public KeyFactory getKeyFactoryInstance(String providers) throws NoSuchAlgorithmException
	{

		log.writeTrace(20, "Entrando en getKeyGeneratorInstance.");
		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getKeyFactoryInstance(pcProviders);
	}

	/**
	 * Retorna un objeto (<code>KeyFactory</code>) que realiza la conversi&oacute;n de claves p&uacute;blicas u opacas en sus especificaciones de una clave (transparente)
	 * 
	 * @return el objeto KeyFactory
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public KeyFactory getKeyFactoryInstance() throws NoSuchAlgorithmException
	{

		return getKeyFactoryInstance((String) null);
	}

	/**
	 * Retorna un objeto (<code>KeyAgreement</code>) que lleva a cabo el protocolo de acuerdo de clave, es decir, el acuerdo de dos o m&aacute;s interlocutores respecto a los valores de los datos que conforman una clave.
	 * 
	 * @param providers
	 *                   el objeto ProviderInfoSet que contiene informaci&oacute;n con
	 *                   el que se quiere obtener una instancia.
	 * @return el objeto KeyAgreement
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public KeyAgreement getKeyAgreementInstance(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		// Order: full name, then OID.
		String providersStrings[] =
		{ getImplementationName(), objectID };
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return KeyAgreement.getInstance(getImplementationName());

		}
		catch (Throwable jacqe)
		{
		}
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return KeyAgreement.getInstance(objectID);

			else
			{ // tenemos providers

				return ((KeyAgreement) Util.getInstance(KeyAgreement.class, providersStrings, providers));

			}
		}
		catch (Throwable jree)
		{
			throw new NoSuchAlgorithmException("No implementation for " + objectID);
		}
	}

	/**
	 * Retorna un objeto (<code>KeyAgreement</code>) que lleva a cabo el protocolo de acuerdo de clave, es decir, el acuerdo de dos o m&aacute;s interlocutores respecto a los valores de los datos que conforman una clave.
	 * 
	 * @param providers
	 *                   el String con el nombre del provider.
	 * @return el objeto KeyAgreement
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public KeyAgreement getKeyAgreementInstance(String providers) throws NoSuchAlgorithmException
	{

		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getKeyAgreementInstance(pcProviders);
	}

	/**
	 * Retorna un objeto (<code>KeyAgreement</code>) que lleva a cabo el protocolo de acuerdo de clave, es decir, el acuerdo de dos o m&aacute;s interlocutores respecto a los valores de los datos que conforman una clave.
	 * 
	 * @return el objeto KeyAgreement
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public KeyAgreement getKeyAgreementInstance() throws NoSuchAlgorithmException
	{

		return getKeyAgreementInstance((String) null);
	}

	/**
	 * Obtiene una instancia del primer tipo disponible para el algoritmo:
	 * MessageDigest, Signature, Cipher, KeyAgreement o KeyFactory.
	 * 
	 * @param providers
	 *                   el provider con el que se quiere obtener una instancia
	 * @return la instancia encontrada.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public Object getInstance(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		// Types are tried in a fixed order and the first success wins, so a name valid for several
		// types yields the earliest one. Any Exception moves on to the next type. KeyGenerator,
		// Mac, SecretKeyFactory and KeyPairGenerator are not among the candidates.
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return getMessageDigestInstance();
			else
				return getMessageDigestInstance(providers);

		}
		catch (Exception jacqe)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return getSignatureInstance();
			else
				return getSignatureInstance(providers);

		}
		catch (Exception jacqe)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return getCipherInstance();
			else
				return getCipherInstance(providers);

		}
		catch (Exception jacqe)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return getKeyAgreementInstance();
			else
				return getKeyAgreementInstance(providers);

		}
		catch (Exception jacqe)
		{
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return getKeyFactoryInstance();
			else
				return getKeyFactoryInstance(providers);

		}
		catch (Exception jacqe)
		{
		}

		throw new NoSuchAlgorithmException("No implementation for " + objectID);
	}

	/**
	 * Obtiene una instancia del primer tipo disponible para el algoritmo:
	 * MessageDigest, Signature, Cipher, KeyAgreement o KeyFactory.
	 * 
	 * @param providers
	 *                   el String con informaci&oacute;n del provider a usar
	 * @return la instancia encontrada.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra
	 */
	public Object getInstance(String providers) throws NoSuchAlgorithmException
	{

		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getInstance(pcProviders);
	}

	/**
	 * Obtiene una instancia del primer tipo disponible para el algoritmo:
	 * MessageDigest, Signature, Cipher, KeyAgreement o KeyFactory.
	 * 
	 * @return la instancia encontrada.
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public Object getInstance() throws NoSuchAlgorithmException
	{

		return getInstance((String) null);
	}

	/**
	 * Retorna un objeto (<code>Cipher</code>) que lleva a cabo los algoritmos de cifrado con su correspondiente modo y opciones de relleno.
	 * 
	 * @param providers
	 *                   el objeto ProviderInfoSet con datos del provider que la
	 *                   seleccion.
	 * @return el objeto Cipher
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra
	 */

	public Cipher getCipherInstance(ProviderInfoSet providers) throws NoSuchAlgorithmException
	{

		log.writeTrace(20, "Entrando en getCipherInstance.");
		// Order: OID first, then the full transformation with mode and padding. The raw name is
		// never tried, so "DES/CBC/PKCS5Padding" is not reduced to "DES". SunJCE takes the AES OIDs
		// for its NoPadding ciphers, so Rijndael asks first by the JCA standard name
		// "AES/CBC/PKCS5Padding" instead of the OID.
		String firstName = getRawImplementationName().equals("Rijndael") ? getImplementationName().replaceFirst("Rijndael", "AES") : objectID;
		String providersStrings[] =
		{ firstName, getImplementationName() };
		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return Cipher.getInstance(firstName);

		}
		catch (Throwable jacqe)
		{
			log.writeTrace(10, "No encontrado algoritmo de cifrado por OID: " + objectID);
			log.writeTrace(10, "Buscamos por " + getImplementationName());
		}

		try
		{
			if ((providers == null) || (providers.getArrayList() == null) || (providers.getArrayList().size() == 0))
				return Cipher.getInstance(getImplementationName());

			else
			{ // tenemos providers
				return ((Cipher) Util.getInstance(Cipher.class, providersStrings, providers));

			}
		}
		catch (Throwable jacqe)
		{
			log.writeTrace(10, "No encontrado algoritmo de cifrado por nombre de implementaci\u00f3n: "
					+ getImplementationName());
			throw new NoSuchAlgorithmException("No implementation for " + objectID);
		}

	}

	/**
	 * Retorna un objeto (<code>Cipher</code>) que lleva a cabo los algoritmos de cifrado con su correspondiente modo y opciones de relleno.
	 * 
	 * @param providers
	 *                   el String que determina el provider a usar
	 * @return el objeto Cipher
	 * @throws NoSuchAlgorithmException
	 *                    si no lo encuentra.
	 */
	public Cipher getCipherInstance(String providers) throws NoSuchAlgorithmException
	{

		Provider provider = null;
		ProviderInfoSet pcProviders = null;
		String providerName = null;

		if (providers != null)
		{

			provider = Security.getProvider(providers);
			if (provider != null)
			{
				ProviderInfo pi = new ProviderInfo();
				pi.setProviderName(providers);
				pi.setProviderClassName(provider.getClass().getName());
				ArrayList a = new ArrayList();
				a.add(pi);

				pcProviders = new ProviderInfoSet(a);
			}

		}

		return getCipherInstance(pcProviders);
	}

	/**
	 * Retorna un objeto (<code>Cipher</code>) que lleva a cabo los algoritmos de cifrado con su correspondiente modo y opciones de relleno.
	 * 
	 * @return el objeto Cipher
	 * @throws NoSuchAlgorithmException
	 *                    si no la encuentra.
	 */
	public Cipher getCipherInstance() throws NoSuchAlgorithmException
	{

		return getCipherInstance((String) null);
	}

}
