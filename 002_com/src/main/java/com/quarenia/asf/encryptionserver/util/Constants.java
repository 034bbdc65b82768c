/*
 * Holds shared numeric codes for certificate lookup locations, certificate check results on the
 * encryption and decryption sides, and the kinds of CMS recipient and key-agreement identifier.
 */
package com.quarenia.asf.encryptionserver.util;

public class Constants
{
	/**
	 * These location codes are long, unlike the int codes below, so a variable holding one must be
	 * long or widened from int.
	 */
	public static final long CERTIFICATE_LOCATION = 1;
	public static final long ALIAS_LOCATION = 2;
	public static final long LDAP_LOCATION = 3;

	/**
	 * Each ENCRYPTION_/DECRYPTION_ pair shares one value from 2 to 9, so an int result alone
	 * cannot tell which side produced it; no check code uses 0 or 1.
	 */
	public static final int ENCRYPTION_CERTIFICATE_NOT_VALID = 2;
	public static final int DECRYPTION_CERTIFICATE_NOT_VALID = 2;

	public static final int ENCRYPTION_CERTIFICATE_UNTRUSTED = 3;
	public static final int DECRYPTION_CERTIFICATE_UNTRUSTED = 3;

	public static final int ENCRYPTION_CERTIFICATE_REVOKED = 4;
	public static final int DECRYPTION_CERTIFICATE_REVOKED = 4;

	public static final int ENCRYPTION_CERTIFICATE_NOT_VERIFIED = 5;
	public static final int DECRYPTION_CERTIFICATE_NOT_VERIFIED = 5;

	public static final int ENCRYPTION_CERTIFICATE_OK = 6;
	public static final int DECRYPTION_CERTIFICATE_OK = 6;

	public static final int ENCRYPTION_CERTIFICATE_USE_NOT_VALID = 7;
	public static final int DECRYPTION_CERTIFICATE_USE_NOT_VALID = 7;

	public static final int ENCRYPTION_CERTIFICATE_ALGORITHM_NOT_DEFINED = 8;
	public static final int DECRYPTION_CERTIFICATE_ALGORITHM_NOT_DEFINED = 8;

	public static final int ENCRYPTION_CERTIFICATE_ALGORITHM_NOT_VALID = 9;
	public static final int DECRYPTION_CERTIFICATE_ALGORITHM_NOT_VALID = 9;

	/**
	 * 100 and 101 sit outside the 2 to 9 check range, so they never collide with those results.
	 */
	public static final int ENCRYPTION_CERTIFICATE_NOT_AVAILABLE = 100;
	public static final int RECIPIENT_TYPE_NOT_VALID = 101;

// CMS/PKCS7 RecipientInfo types

	public static final int KEY_TRANSPORT_RECIPIENT = 0;
	public static final int KEY_AGREEMENT_RECIPIENT = 1;
	public static final int KEK_RECIPIENT = 2;
	public static final int PASSWORD_RECIPIENT = 3;
	public static final int OTHER_RECIPIENT = 4;

// KeyAgreeRecipientIdentifier types

	public static final int REFERENCE_DIRECT = 1;
	public static final int REFERENCE_SUBJECT_KEY_IDENTIFIER = 2;
	public static final int REFERENCE_ISSUER_AND_SERIALNUMBER = 3;
	public static final int REFERENCE_EMBEDDED = 4;

}
