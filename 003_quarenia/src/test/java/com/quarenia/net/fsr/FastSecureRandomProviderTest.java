/*
 * Checks the "efficient" SecureRandom from FastSecureRandomProvider. Two instances given the same
 * seed before any output must produce the same 45 bytes, an unseeded instance must seed itself and
 * produce different bytes, and generateSeed must return the length asked for.
 */
package com.quarenia.net.fsr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.security.SecureRandom;
import java.util.Arrays;

import org.junit.Test;

public class FastSecureRandomProviderTest {

	@Test
	public void efficientGeneratorFollowsItsSeed() throws Exception {
		FastSecureRandomProvider provider = new FastSecureRandomProvider();
		byte[] seed = "the same seed".getBytes("US-ASCII");
		SecureRandom a = SecureRandom.getInstance("efficient", provider);
		SecureRandom b = SecureRandom.getInstance("efficient", provider);
		a.setSeed(seed);
		b.setSeed(seed);
		byte[] outA = new byte[45];
		byte[] outB = new byte[45];
		a.nextBytes(outA);
		b.nextBytes(outB);
		assertArrayEquals(outA, outB);

		// unseeded, it seeds itself
		byte[] outC = new byte[45];
		SecureRandom.getInstance("efficient", provider).nextBytes(outC);
		assertFalse(Arrays.equals(outA, outC));
		assertEquals(8, a.generateSeed(8).length);
	}
}
