package com.quarenia.asf.x509validator.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilTest {

	@Test
	public void aSecondAddedAtTheEndOfAMinuteKeepsTheTimeInUtc() {
		String next = Util.addOneSecondToGeneralizedTime("20240701120059Z");
		assertTrue(next, next.startsWith("20240701120100.000Z"));
	}
}
