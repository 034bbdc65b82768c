/*
 * Tests for Util: picking a cryptographic engine from an ordered list of provider names, and
 * reading ASN.1 UTCTime and GeneralizedTime text from a stream into a Date in GMT.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.security.Signature;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

public class UtilTest {

	/**
	 * Builds a ProviderInfoSet that keeps the names in the order given, with only the provider
	 * name set on each entry.
	 */
	private static ProviderInfoSet providers(String... names) {
		ArrayList list = new ArrayList();
		for (String name : names) {
			ProviderInfo info = new ProviderInfo();
			info.setProviderName(name);
			list.add(info);
		}
		return new ProviderInfoSet(list);
	}

	@Test
	public void engineComesFromTheFirstListedProviderThatHasIt() throws Throwable {
		// The test expects the names that yield no SHA1withRSA signature to be skipped, so the
		// engine comes from SunRsaSign.
		Signature sig = (Signature) Util.getInstance(Signature.class, "SHA1withRSA", providers("NoInstalado", "SunJCE", "SunRsaSign"));
		assertEquals("SunRsaSign", sig.getProvider().getName());
		// When no listed provider has the engine, the result is null rather than an exception.
		assertNull(Util.getInstance(Signature.class, "SHA1withRSA", providers("NoInstalado")));
	}

	@Test
	public void utcTimeWithAnOffsetGivesTheInstantInGmt() throws Exception {
		// The text is YYMMDDhhmm plus an offset, and 00 is read as 2000: 12:00 at +01:00 is 11:00
		// in GMT.
		assertEquals(Date.from(Instant.parse("2000-01-01T11:00:00Z")),
				Util.getUTCTime(new ByteArrayInputStream("0001011200+0100".getBytes("ASCII"))));
	}

	@Test
	public void generalizedTimeWithAnOffsetGivesTheInstantInGmt() throws Exception {
		// 12:00:00 at -05:00 is five hours behind GMT, so it gives 17:00.
		assertEquals(Date.from(Instant.parse("2000-01-01T17:00:00Z")),
				Util.getGeneralizedTime(new ByteArrayInputStream("20000101120000-0500".getBytes("ASCII"))));
	}

	@Test
	public void generalizedTimeWithOneFractionDigitGivesTenthsOfASecond() throws Exception {
		// One fraction digit counts as tenths of a second, so .5 gives 500 ms.
		assertEquals(Instant.parse("2000-01-01T12:00:00.500Z"),
				Util.getGeneralizedTime(new ByteArrayInputStream("20000101120000.5Z".getBytes("ASCII"))).toInstant());
	}
}
