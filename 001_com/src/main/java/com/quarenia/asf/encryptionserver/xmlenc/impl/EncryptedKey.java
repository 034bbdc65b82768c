/*
 * Holds the data of an XML Encryption EncryptedKey element and turns it into encoded XML bytes.
 * The setters for the encryption method and the recipient certificate check their input at once
 * and throw XMLEncException without wrapping it, while validate() runs the same checks and
 * collects what fails. toXML appends encoded string pieces in a fixed order: the optional Id and
 * Recipient attributes, the EncryptionMethod, an optional KeyInfo whose X509Data parts are chosen
 * by three flags, the Base64 cipher value, and an optional CarriedKeyName. Transport key data must
 * be set before toXML or toString is called.
 */
package com.quarenia.asf.encryptionserver.xmlenc.impl;

import com.quarenia.asf.encryptionserver.xmlenc.impl.exception.XMLEncException;
import org.mozilla.jss.pkix.cert.Certificate;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import dratefen.Base64Codec;
import dratefen.TextCodec;

/**
 * Symmetric Key Structure Representation
 */
public class EncryptedKey extends java.lang.Object implements Serializable {

	private static final long serialVersionUID = 1L;
	private String keyId;
	private String recipient;
	private String encryptionMethod;
	private String keyName;
	private String carriedKeyName;
	private Certificate recipientsCertificate;
	/**
	 * toXML reads the issuer name and serial number from the recipient certificate, not from this
	 * field or serialNumber.
	 */
	private String issuer;
	private BigInteger serialNumber;
	/**
	 * Subject key identifier bytes; toXML writes them only when addSKI is also true.
	 */
	private byte[] ski;
	private ProviderInfoSet providers;
	/**
	 * toXML decides on the SKI element from addSKI and ski, not from this flag.
	 */
	private boolean useSKI;
	/**
	 * Encrypted key bytes, written Base64-encoded as the CipherValue; toXML fails with code 110
	 * while this is null.
	 */
	private byte[] transportKeyData;
	private AlgorithmID asymetricAlgId;
	/**
	 * These three flags pick the children of X509Data; when all are false and keyName is null or
	 * empty, no KeyInfo is written.
	 */
	private boolean addCertifcate = false;
	private boolean addIssuerAndSerial = false;
	private boolean addSKI = false;

	/**
	 * Constructor, assigns all data members with the default values according
	 * to xmlenc specs
	 * 
	 * @param theRecipientsCertificate
	 *            Certificate
	 */
	public EncryptedKey(final Certificate theRecipientsCertificate) {
		// Defaults the method to RSA 1.5; a null certificate makes setRecipientsCertificate throw
		// code 101, so no instance is created.
		setId(null);
		setRecipient(null);
		setEncryptionMethod("http://www.w3.org/2001/04/xmlenc#rsa-1_5");
		setKeyName(null);
		setCarriedKeyName(null);
		setRecipientsCertificate(theRecipientsCertificate);
		this.transportKeyData = null;
	}

	/**
	 * Assigns the fields directly so that setter validation is skipped and an empty instance can
	 * exist; validate() then reports both the method and the certificate as missing.
	 */
	public EncryptedKey() {
		setId(null);
		setRecipient(null);
		this.encryptionMethod = null;
		setKeyName(null);
		setCarriedKeyName(null);
		this.recipientsCertificate = null;
		this.transportKeyData = null;
	}

	/**
	 * The method is checked before the certificate, so with both invalid the code 102 error is the
	 * one thrown.
	 */
	public EncryptedKey(final String theId, final String theRecipient, final String theEncryptionMethod,
			final String theKeyName, final String theCarriedKeyName, final Certificate theRecipientsCertificate) {

		setId(theId);
		setRecipient(theRecipient);
		setEncryptionMethod(theEncryptionMethod);
		setKeyName(theKeyName);
		setCarriedKeyName(theCarriedKeyName);
		setRecipientsCertificate(theRecipientsCertificate);
		this.transportKeyData = null;
	}

	/**
	 * @return TransportkeyData
	 */
	public byte[] getTransportKeyData() {
		return this.transportKeyData;
	}

	/**
	 * @param transportKeyData
	 */
	public void setTransportKeyData(final byte[] transportKeyData) {
		this.transportKeyData = transportKeyData;
	}

	/**
	 * Gets EncryptedKey KeyId
	 * 
	 * @return EncryptedKey KeyId
	 */
	public String getId() {
		return keyId;
	}

	/**
	 * Sets encryptedKeyId
	 * 
	 * @param theId
	 */
	public void setId(final String theId) {
		this.keyId = theId;
	}

	/**
	 * Gets Recipient Information
	 * 
	 * @return Recipient Information
	 */
	public String getRecipient() {
		return recipient;
	}

	/**
	 * Sets Recipient Information
	 * 
	 * @param theRecipient
	 */
	public void setRecipient(final String theRecipient) {
		this.recipient = theRecipient;
	}

	/**
	 * Gets EncryptionMethod
	 * 
	 * @return EncryptionMethod
	 */
	public String getEncryptionMethod() {
		return encryptionMethod;
	}

	/**
	 * Sets EncryptionMethod
	 * 
	 * @param theEncryptionMethod
	 */
	public void setEncryptionMethod(final String theEncryptionMethod) {
		// The value is normalised before it is validated, so "…#rsa-1-5" is stored as "…#rsa-1_5".
		// A null or any other URI fails with code 102 and leaves the old value in place.
		XMLEncException theException;
		String algId = theEncryptionMethod;
		/* Accepts the hyphenated spelling of the RSA 1.5 identifier */
		if (theEncryptionMethod != null && algId.equals("http://www.w3.org/2001/04/xmlenc#rsa-1-5")) {
			algId = "http://www.w3.org/2001/04/xmlenc#rsa-1_5";
		}
		theException = validateEncryptionMethod(algId);
		if (theException != null) {
			throw throwUnchecked(theException);
		}
		this.encryptionMethod = algId;
	}

	/**
	 * @param theEncryptionMethod
	 * @return XMLEncException
	 */
	private static XMLEncException validateEncryptionMethod(final String theEncryptionMethod) {
		// Returns the error instead of throwing it, so that the setter can throw it and validate()
		// can collect it.
		XMLEncException theException = null;
		if (theEncryptionMethod == null
				|| (!theEncryptionMethod.equals("http://www.w3.org/2001/04/xmlenc#rsa-1_5")
						&& !theEncryptionMethod.equals("http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p"))) {
			theException = new XMLEncException(
					102,
					"EncryptionMethod atribute is required and currently the only supported values are: http://www.w3.org/2001/04/xmlenc#rsa-oaep-mgf1p and http://www.w3.org/2001/04/xmlenc#rsa-1_5",
					null);
		}
		return theException;
	}

	/**
	 * Gets KeyName
	 * 
	 * @return KeyName
	 */
	public String getKeyName() {
		return keyName;
	}

	/**
	 * Sets Key Name
	 * 
	 * @param theKeyName
	 */
	public void setKeyName(final String theKeyName) {
		this.keyName = theKeyName;
	}

	/**
	 * Gets CarriedKeyName
	 * 
	 * @return CarriedKeyName
	 */
	public String getCarriedKeyName() {
		return carriedKeyName;
	}

	/**
	 * Sets CarriedKeyName
	 * 
	 * @param theCarriedKeyName
	 */
	public void setCarriedKeyName(final String theCarriedKeyName) {
		this.carriedKeyName = theCarriedKeyName;
	}

	/**
	 * @return Returns the issuer.
	 */
	public String getIssuer() {
		return issuer;
	}

	/**
	 * @param theIssuer
	 */
	public void setIssuer(final String theIssuer) {
		this.issuer = theIssuer;
	}

	/**
	 * @return Returns the serialNumber.
	 */
	public BigInteger getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param theSerialNumber
	 */
	public void setSerialNumber(final BigInteger theSerialNumber) {
		this.serialNumber = theSerialNumber;
	}

	/**
	 * @return Returns the ski.
	 */
	public byte[] getSki() {
		return ski;
	}

	/**
	 * @param theSki
	 */
	public void setSki(final byte[] theSki) {
		this.ski = theSki;
	}

	/**
	 * Gets Recipient's certificate
	 * 
	 * @return Recipient's certificate
	 */
	public Certificate getRecipientsCertificate() {
		return recipientsCertificate;
	}

	/**
	 * Sets Recipient's certificate
	 * 
	 * @param theRecipientsCertificate
	 */
	public void setRecipientsCertificate(final Certificate theRecipientsCertificate) {
		XMLEncException theException;
		theException = validateRecipientsCertificate(theRecipientsCertificate);
		if (theException != null) {
			throw throwUnchecked(theException);
		}
		this.recipientsCertificate = theRecipientsCertificate;
	}

	/**
	 * @return Returns the providers.
	 */
	public ProviderInfoSet getProviders() {
		return providers;
	}

	/**
	 * @param providers
	 *            The providers to set.
	 */
	public void setProviders(ProviderInfoSet providers) {
		this.providers = providers;
	}

	/**
	 * @return whether the subject key identifier is used
	 */
	public boolean isUseSKI() {
		return useSKI;
	}

	/**
	 * @param useKeyId
	 *            useSKI value
	 */
	public void setUseSKI(boolean useKeyId) {
		this.useSKI = useKeyId;
	}

	/**
	 * @param theRecipientsCertificate
	 * @return XMLEncException
	 */
	private static XMLEncException validateRecipientsCertificate(final Certificate theRecipientsCertificate) {
		// Null is the only value this check rejects; no certificate content is examined.
		XMLEncException theException = null;
		if (theRecipientsCertificate == null) {
			theException = new XMLEncException(101,
					"RecipientsCertificate atribute is required", null);
		}
		return theException;
	}

	/**
	 * Gets XML representation of the EncryptedKey
	 * 
	 * @param encoding
	 * @return XML of the EncryptedKey
	 */
	public byte[] toXML(final String encoding) {
		// The outer catch takes every Throwable, including the code 110 error thrown below, and
		// rethrows it unchanged, so the method needs no throws clause.
		try {
			ByteArrayOutputStream xmlData;
			xmlData = new ByteArrayOutputStream();
			try {
				/* Writes the encryptedkey data */
				xmlData.write(TextCodec.toBytes("<xenc:EncryptedKey", encoding));
				/* EncryptedKey optional attributes */
				if (this.keyId != null) {
					xmlData.write(TextCodec.toBytes(" Id=\"" + escapeXml(keyId) + "\"", encoding));
				}
				if (this.recipient != null) {
					xmlData.write(TextCodec.toBytes(" Recipient=\"" + escapeXml(recipient) + "\"", encoding));
				}
				xmlData.write(TextCodec.toBytes(">", encoding));
				/* EncryptedKey EncryptionMethod */
				xmlData.write(TextCodec.toBytes("<xenc:EncryptionMethod Algorithm=\"", encoding));
				// Written without escaping, since setEncryptionMethod only accepts the two fixed
				// URIs.
				xmlData.write(TextCodec.toBytes(encryptionMethod, encoding));
				xmlData.write(TextCodec.toBytes("\"/>", encoding));
				/* EncryptedKey KeyInfo */
				boolean writeX509Data = false;
				// Each flag opens an X509Data block. The SKI flag counts only when a subject key
				// identifier has been set.
				if (addCertifcate || addIssuerAndSerial || (addSKI && ski != null)) {
					writeX509Data = true;
				}
				// An empty key name counts as absent. For example, with keyName "" and all flags
				// false, the CipherData follows EncryptionMethod directly.
				if (writeX509Data || (keyName != null && !keyName.equals(""))) {
					final X509Certificate x509certificate;
					xmlData.write(TextCodec.toBytes("<ds:KeyInfo xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\">", encoding));

					// Inside KeyInfo, KeyName always comes before X509Data.
					if (keyName != null && !keyName.equals("")) {
						xmlData.write(TextCodec.toBytes("<ds:KeyName>", encoding));
						xmlData.write(TextCodec.toBytes(escapeXml(keyName), encoding));
						xmlData.write(TextCodec.toBytes("</ds:KeyName>", encoding));
					}
					if (writeX509Data) {
						xmlData.write(TextCodec.toBytes("<ds:X509Data>", encoding));
						if (addIssuerAndSerial) {
							xmlData.write(TextCodec.toBytes("<ds:X509IssuerSerial>", encoding));
							xmlData.write(TextCodec.toBytes("<ds:X509IssuerName>", encoding));
							// Both the issuer and the serial number come from the recipient
							// certificate after it is converted to X509Certificate; the issuer DN
							// is escaped because DN text may contain characters such as & or
							// quotes.
							x509certificate = Util.CertificateToX509(this.recipientsCertificate);
							xmlData.write(TextCodec.toBytes(escapeXml(x509certificate.getIssuerDN().getName()), encoding));
							xmlData.write(TextCodec.toBytes("</ds:X509IssuerName>", encoding));
							xmlData.write(TextCodec.toBytes("<ds:X509SerialNumber>", encoding));
							// BigInteger.toString gives decimal digits, so a serial of 0xFF is
							// written as "255".
							xmlData.write(TextCodec.toBytes(x509certificate.getSerialNumber().toString(), encoding));
							xmlData.write(TextCodec.toBytes("</ds:X509SerialNumber>", encoding));
							xmlData.write(TextCodec.toBytes("</ds:X509IssuerSerial>", encoding));
						}
						// Must match the condition that set writeX509Data; otherwise an empty
						// X509Data could be opened for addSKI when ski is null.
						if (addSKI && ski != null) {
							xmlData.write(TextCodec.toBytes("<ds:X509SKI>", encoding));
							xmlData.write(TextCodec.toBytes(Base64Codec.encode(ski, 64), encoding));
							xmlData.write(TextCodec.toBytes("</ds:X509SKI>", encoding));
						}
						if (addCertifcate) {
							xmlData.write(TextCodec.toBytes("<ds:X509Certificate>", encoding));
							try {
								// The DER encoding of the certificate is Base64-encoded; an
								// encoding failure is passed to XMLEncException.handleException
								// with code 74.
								xmlData.write(TextCodec.toBytes(Base64Codec.encode(
										Util.CertificateToX509(this.recipientsCertificate).getEncoded(),
										64), encoding));
							} catch (CertificateEncodingException exception) {
								XMLEncException.handleException(exception, 74);
							}
							xmlData.write(TextCodec.toBytes("</ds:X509Certificate>", encoding));
						}
						xmlData.write(TextCodec.toBytes("</ds:X509Data>", encoding));
					}
					xmlData.write(TextCodec.toBytes("</ds:KeyInfo>", encoding));
				}
				/* Writes Transport Data */
				xmlData.write(TextCodec.toBytes("<xenc:CipherData><xenc:CipherValue>", encoding));
				// The opening CipherData tags are already in the buffer, but throwing here
				// discards the buffer because it is never returned.
				if (transportKeyData == null) {
					throw new XMLEncException(110,
							"Invalid transport key status for transport!", null);
				} else {
					xmlData.write(TextCodec.toBytes(Base64Codec.encode(transportKeyData, 64), encoding));
				}
				xmlData.write(TextCodec.toBytes("</xenc:CipherValue></xenc:CipherData>", encoding));
				/* EncryptedKey CarriedKeyName */
				if (carriedKeyName != null) {
					xmlData.write(TextCodec.toBytes("<xenc:CarriedKeyName>", encoding));
					xmlData.write(TextCodec.toBytes(escapeXml(carriedKeyName), encoding));
					xmlData.write(TextCodec.toBytes("</xenc:CarriedKeyName>", encoding));
				}
				/* End EncryptedKey */
				xmlData.write(TextCodec.toBytes("</xenc:EncryptedKey>", encoding));
			} catch (IOException ioexception) {

				// ByteArrayOutputStream takes write(byte[]) from OutputStream, which declares
				// IOException, so this catch is needed even though the stream is in memory.
				XMLEncException.handleException(ioexception, 89);
			}

			return xmlData.toByteArray();
		} catch (Throwable undeclared) {
			throw throwUnchecked(undeclared);
		}
	}

	/**
	 * @return ArrayList validate
	 */
	public ArrayList validate() {
		// Returns an empty list when both checks pass, otherwise one entry for each failure, the
		// method error first and then the certificate error.
		ArrayList exceptionArray = new ArrayList();
		XMLEncException theException = EncryptedKey.validateEncryptionMethod(this.encryptionMethod);
		if (theException != null) {
			exceptionArray.add(theException);
		}
		theException = EncryptedKey.validateRecipientsCertificate(recipientsCertificate);
		if (theException != null) {
			exceptionArray.add(theException);
		}

		return exceptionArray;
	}

	/**
	 * @return String toString
	 */
	public String toString() {
		String result = null;
		try {
			// The bytes are produced as ISO-8859-1 but decoded with the platform default charset;
			// any exception from toXML, such as missing transport key data, leaves the result
			// null.
			result = new String(this.toXML("ISO-8859-1"));
		} catch (Exception e) {
			// do nothing
		}
		return result;
	}

	/**
	 * @return the asymetricAlgId
	 */
	public AlgorithmID getAsymetricAlgId() {
		return asymetricAlgId;
	}

	/**
	 * @param asymetricAlgId
	 *            the asymetricAlgId to set
	 */
	public void setAsymetricAlgId(AlgorithmID asymetricAlgId) {
		this.asymetricAlgId = asymetricAlgId;
	}

	public boolean isAddCertifcate() {
		return addCertifcate;
	}

	public void setAddCertifcate(boolean addCertifcate) {
		this.addCertifcate = addCertifcate;
	}

	public boolean isAddIssuerAndSerial() {
		return addIssuerAndSerial;
	}

	/**
	 * Controls the X509IssuerSerial block, whatever the parameter is called.
	 */
	public void setAddIssuerAndSerial(boolean addKeyIdentifier) {
		this.addIssuerAndSerial = addKeyIdentifier;
	}

	public boolean isAddSKI() {
		return addSKI;
	}

	public void setAddSKI(boolean addSKI) {
		this.addSKI = addSKI;
	}

	/**
	 * Escapes XML special characters in text and attribute values.
	 */
	private static String escapeXml(final String value) {
		// The ampersand must be replaced first. Otherwise the ampersands added by later
		// replacements would be escaped again, turning "<" into "&amp;lt;" instead of "&lt;". A
		// null value throws, so callers check for null first.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * Rethrows a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException throwUnchecked(final Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates as it is; callers write
		// "throw throwUnchecked(x)" so that the compiler sees the path end, and nothing is ever
		// returned.
		throw (T) thrown;
	}

}
