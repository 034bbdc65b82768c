/*
 * Checks that the shipped properties name Spanish and that setLocale applies them to the JVM's
 * default locale and time zone. Both defaults are global, so the test saves them first and
 * restores them in finally to keep them from leaking into other tests.
 */
package com.quarenia.jmp;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class ConfigurationManagerTest {

	@Test
	public void shippedPropertiesSetTheLocale() {
		Locale locale = Locale.getDefault();
		TimeZone zone = TimeZone.getDefault();
		try {
			assertEquals("es", ConfigurationManager.getProperties().getString(ConfigurationManager.PROP_LOCALE_LANGUAGE));
			ConfigurationManager.setLocale();
			assertEquals(new Locale("es", "ES", "EURO"), Locale.getDefault());
			assertEquals("Europe/Madrid", TimeZone.getDefault().getID());
		} finally {
			Locale.setDefault(locale);
			TimeZone.setDefault(zone);
		}
	}
}
