/*
 * Checks putGeneralizedTimeExtended with its second argument true. A time with 120 ms is written
 * with the fraction .12, so the trailing zero is dropped. The JDK DerValue decodes the same
 * instant, and a whole second gets no fraction at all.
 */
package com.quarenia.tbscrypto.security.X509;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class DerOutputStreamTest {

	@Test
	public void extendedGeneralizedTimeKeepsTheMillisecondsWithoutTrailingZeros() throws Exception {
		Date date = new Date(1700000000120L);
		DerOutputStream der = new DerOutputStream();
		der.putGeneralizedTimeExtended(date, true);
		byte[] encoded = der.toByteArray();
		assertTrue(new String(encoded, "ISO-8859-1").endsWith("20231114221320.12Z"));
		assertEquals(date, new sun.security.util.DerValue(encoded).getGeneralizedTime());

		DerOutputStream whole = new DerOutputStream();
		whole.putGeneralizedTimeExtended(new Date(1700000000000L), true);
		assertTrue(new String(whole.toByteArray(), "ISO-8859-1").endsWith("20231114221320Z"));
	}
}
