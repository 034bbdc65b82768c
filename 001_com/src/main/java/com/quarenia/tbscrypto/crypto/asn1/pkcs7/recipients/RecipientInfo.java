package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * <b><p>Title: RecipientInfo.java</b></p>
 *
 * <p>Description: Clase que contempla los datos para obtener la clave de cifrado de contenido del EnvelopedData para cada RecipientInfo</p>
 *
 */
public abstract class RecipientInfo {

//		RecipientInfo ::= SET OF RecipientInfo

//		KEKRecipientInfo ::= SEQUENCE {
//		    version CMSVersion,  -- always set to 4
//		    kekid KEKIdentifier,
//		    keyEncryptionAlgorithm KeyEncryptionAlgorithmIdentifier,
//		    encryptedKey EncryptedKey }

//		KeyAgreeRecipientInfo ::= SEQUENCE {
//		    version CMSVersion,  -- always set to 3
//		    originator [0] EXPLICIT OriginatorIdentifierOrKey,
//		    ukm [1] EXPLICIT UserKeyingMaterial OPTIONAL,
//		    keyEncryptionAlgorithm KeyEncryptionAlgorithmIdentifier,
//		    recipientEncryptedKeys RecipientEncryptedKeys }

//		KeyTransRecipientInfo ::= SEQUENCE {
//		    version CMSVersion,  -- always set to 0 or 2
//		    rid KeyTransRecipientIdentifier,
//		    keyEncryptionAlgorithm KeyEncryptionAlgorithmIdentifier,
//		    encryptedKey EncryptedKey }

//		KEKIdentifier ::= SEQUENCE {
//		    keyIdentifier OCTET STRING,
//		    date GeneralizedTime OPTIONAL,
//		    other KEKOtherInfo OPTIONAL }

//		KeyAgreeRecipientIdentifier ::= CHOICE {
//		    issuerAndSerialNumber IssuerAndSerialNumber,
//		    rKeyId [0] IMPLICIT RecipientKeyIdentifier }
//		RecipientKeyIdentifier ::= SEQUENCE {
//		    subjectKeyIdentifier SubjectKeyIdentifier,
//		    date GeneralizedTime OPTIONAL,
//		    other OtherKeyAttribute OPTIONAL }
//		SubjectKeyIdentifier ::= OCTET STRING
//		KeyTransRecipientIdentifier ::= CHOICE {
//		    issuerAndSerialNumber IssuerAndSerialNumber,
//		    subjectKeyIdentifier [0] SubjectKeyIdentifier }

//		KEKOtherInfo ::= SEQUENCE {
//		    keyDerivationAlgorithm KeyDerivationAlgorithmIdentifier OPTIONAL,
//		    keyEncryptionAlgorithm KeyEncryptionAlgorithmIdentifier,
//		    keySpecificInfo KeySpecificInfo OPTIONAL }

//		UserKeyingMaterial ::= OCTET STRING

//		EncryptedKey ::= OCTET STRING

//		OriginatorIdentifierOrKey ::= CHOICE {
//		    issuerAndSerialNumber IssuerAndSerialNumber,
//		    subjectKeyIdentifier [0] SubjectKeyIdentifier,
//		    originatorKey [1] OriginatorPublicKey }

//		OriginatorPublicKey ::= SEQUENCE {
//		    algorithm AlgorithmIdentifier,
//		    publicKey BIT STRING }

//		RecipientEncryptedKeys ::= SEQUENCE OF RecipientEncryptedKey
//		RecipientEncryptedKey ::= SEQUENCE {
//		    rid KeyAgreeRecipientIdentifier,
//		    encryptedKey EncryptedKey }


// Metodos

    /**
     * Obtiene la codificaci&oacute;n DER del objeto RecipientInfo.
     *
     * @return la codificaci&oacute;n DER
     * @throws IOException
     */
    public abstract byte[] getEncoded() throws IOException;


	/**
	 * Codifica el objeto RecipientInfo en un stream de salida.
	 *
	 * @param os
	 * @throws IOException
	 */
	public abstract void encode(OutputStream os) throws IOException;


	/**
	 * Obtiene la versi&oacute;n del objeto RecipientInfo.
	 *
	 * @return la versi&oacute;n del objeto RecipientInfo
	 */
	public abstract BigInteger getVersion();
}
