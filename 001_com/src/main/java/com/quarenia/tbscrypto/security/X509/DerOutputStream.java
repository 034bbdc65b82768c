/*
 * Writes DER through the JDK stream, adding a GeneralizedTime that can carry milliseconds.
 */
package com.quarenia.tbscrypto.security.X509;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Writes DER values. The JDK's sun.security.util.DerOutputStream does the work; this adds the
 * GeneralizedTime with fractions of a second.
 */
public class DerOutputStream extends sun.security.util.DerOutputStream {

	/**
	 * Write a GeneralizedTime (UTC). When extended, the milliseconds follow the seconds as a
	 * fraction without trailing zeros (DER), e.g. 20240102030405.12Z; a whole second has none.
	 */
	public void putGeneralizedTimeExtended(Date date, boolean extended) throws IOException {
		if (!extended) {
			putGeneralizedTime(date);
			return;
		}
		// A new formatter is made on every call, so none is shared between threads. UTC matches
		// the 'Z' appended below.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss.SSS");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		String time = format.format(date);
		// Only zeros after the point can be trimmed, because the '.' stops the loop and the
		// seconds are never touched. Example: 500 ms gives ...05.5Z; 0 ms leaves ...05. and the
		// next step drops the point.
		while (time.endsWith("0")) {
			time = time.substring(0, time.length() - 1);
		}
		if (time.endsWith(".")) {
			time = time.substring(0, time.length() - 1);
		}
		byte[] value = (time + "Z").getBytes("ISO-8859-1");
		write(DerValue.tag_GeneralizedTime);
		putLength(value.length);
		write(value);
	}
}
