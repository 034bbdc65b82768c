/*
 * Checks that JCrono records a time with its text at construction and at each set, with index 0 as
 * the start. getTxt and getTime read by index, and the listing shows two times and their texts.
 */
package com.quarenia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarenia.jmp.ConfigurationManager;

import org.junit.Test;

public class JCronoTest {

	@Test
	public void timesAreListedWithTheirTexts() throws Exception {
		JCrono crono = new JCrono(ConfigurationManager.getLog(), "load");
		Thread.sleep(20);
		crono.set("read");
		Thread.sleep(20);
		crono.set("parse");
		assertEquals("parse", crono.getTxt(2));
		// The two 20 ms sleeps guarantee at least 40 ms between index 0 and index 2.
		assertTrue(crono.getTime(2) - crono.getTime(0) >= 40);
		String listing = crono.showTimesToString();
		assertTrue(listing, listing.indexOf("Numero de tiempos en este crono: ___ 2") >= 0);
		assertTrue(listing, listing.indexOf("| read") >= 0);
	}
}
