/*
 * Checks that adding one second at second 59 carries into the next minute, and that the result
 * keeps a millisecond field and the UTC Z suffix.
 */
package com.quarenia.asf.x509validator.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilTest {

	@Test
	public void aSecondAddedAtTheEndOfAMinuteKeepsTheTimeInUtc() {
		assertEquals("20240701120100.000Z", Util.addOneSecondToGeneralizedTime("20240701120059Z"));
	}
}
