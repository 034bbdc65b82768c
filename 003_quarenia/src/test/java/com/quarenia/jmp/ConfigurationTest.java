/*
 * Loads application.properties into a Configuration, adds entries, and checks the typed getters. A
 * present, parseable value is returned, while a missing key gives the default, and so does a value
 * that cannot be parsed, as pool.timeout shows for getLong.
 */
package com.quarenia.jmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigurationTest {

	@Test
	public void typedGettersFallBackToDefaults() throws Exception {
		Configuration conf = new Configuration();
		conf.load("application.properties");
		conf.put("pool.size", "12");
		conf.put("pool.timeout", "not a number");

		assertEquals("es", conf.getString(ConfigurationManager.PROP_LOCALE_LANGUAGE, "en"));
		assertEquals("def", conf.getString("missing", "def"));
		assertEquals(12, conf.getInt("pool.size", 3));
		assertEquals(3, conf.getInt("missing", 3));
		assertEquals(7L, conf.getLong("pool.timeout", 7L));
		assertTrue(conf.getBoolean("missing", true));
		// A value stored with putBoolean is read back by getBoolean and wins over the true
		// default.
		conf.putBoolean("flag", false);
		assertFalse(conf.getBoolean("flag", true));
	}
}
