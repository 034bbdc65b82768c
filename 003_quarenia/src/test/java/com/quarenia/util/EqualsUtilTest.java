/*
 * Checks EqualsUtil.areEqual's edge cases. NaN equals NaN and 0.0 differs from -0.0, the same rule
 * as Double.equals. Two null dates are equal, a date against null is not, and a Timestamp equals a
 * Date of the same millisecond.
 */
package com.quarenia.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class EqualsUtilTest {

	@Test
	public void floatingPointAndNullsFollowTheirOwnRules() {
		assertTrue(EqualsUtil.areEqual(Double.NaN, Double.NaN));
		assertFalse(EqualsUtil.areEqual(0.0, -0.0));
		assertTrue(EqualsUtil.areEqual((Date) null, (Date) null));
		assertFalse(EqualsUtil.areEqual(new Date(5), (Date) null));
		assertTrue(EqualsUtil.areEqual(new Date(5), new java.sql.Timestamp(5)));
	}
}
