/*
 * Holds the time-stamp status and failure codes in three forms: int and BigInteger copies of the
 * PKIStatusInfo statuses, sequential int failure codes, and failure bit strings.
 */
package com.quarenia.asf.tsaserver.util;

import com.quarenia.tbscrypto.crypto.asn1.tsa.PKIStatusInfo;

import java.math.BigInteger;

public class Constants {

	/**
	 * Each int copy is read once, when the class is initialised, through intValue() on the
	 * matching BigInteger below.
	 */
	public static final int TSA_STATUS_GRANTED_I = PKIStatusInfo.GRANTED.intValue();
	public static final int TSA_STATUS_GRANTED_WITH_MODS_I = PKIStatusInfo.GRANTED_WITH_MODS.intValue();
	public static final int TSA_STATUS_REJECTION_I = PKIStatusInfo.REJECTION.intValue();
	public static final int TSA_STATUS_WAITING_I = PKIStatusInfo.WAITING.intValue();
	public static final int TSA_STATUS_REVOCATION_WARNING_I = PKIStatusInfo.REVOCATION_WARNING.intValue();
	public static final int TSA_STATUS_REVOCATION_NOTIFICATION_I = PKIStatusInfo.REVOCATION_NOTIFICATION.intValue();

	public static final BigInteger TSA_STATUS_GRANTED = PKIStatusInfo.GRANTED;
	public static final BigInteger TSA_STATUS_GRANTED_WITH_MODS = PKIStatusInfo.GRANTED_WITH_MODS;
	public static final BigInteger TSA_STATUS_REJECTION = PKIStatusInfo.REJECTION;
	public static final BigInteger TSA_STATUS_WAITING = PKIStatusInfo.WAITING;
	public static final BigInteger TSA_STATUS_REVOCATION_WARNING = PKIStatusInfo.REVOCATION_WARNING;
	public static final BigInteger TSA_STATUS_REVOCATION_NOTIFICATION = PKIStatusInfo.REVOCATION_NOTIFICATION;

	/**
	 * Sequential codes 0 to 7, which do not match the bit positions in the strings below:
	 * BAD_REQUEST is 1 here, but its string sets bit 2.
	 */
	public static final int TSA_FAILURE_BAD_ALG = 0;
	public static final int TSA_FAILURE_BAD_REQUEST = 1;
	public static final int TSA_FAILURE_BAD_DATA_FORMAT = 2;
	public static final int TSA_FAILURE_TIME_NOT_AVAILABLE = 3;
	public static final int TSA_FAILURE_UNACCEPTED_POLICY = 4;
	public static final int TSA_FAILURE_UNACCEPTED_EXTENSION = 5;
	public static final int TSA_FAILURE_ADD_INFO_NOT_AVAILABLE = 6;
	public static final int TSA_FAILURE_SYSTEM_FAILURE = 7;

	/**
	 * Each string is a run of '0' characters ending in a single '1', so the set bit's index is the
	 * length minus one. "1" sets bit 0, "001" sets bit 2, and this 26-character string sets bit
	 * 25.
	 */
	public static final String SYSTEM_FAILURE = "00000000000000000000000001";
	public static final String ADD_INFO_NOT_AVAILABLE = "000000000000000001";
	public static final String UNACCEPTED_EXTENSION = "00000000000000001";
	public static final String UNACCEPTED_POLICY = "0000000000000001";
	public static final String TIME_NOT_AVAILABLE = "000000000000001";
	public static final String BAD_DATA_FORMAT = "000001";
	public static final String BAD_REQUEST = "001";
	public static final String BAD_ALG = "1";
}
