/*
 * Checks that the JBean.properties resource configures JFactoryLogImpl to write error traces and
 * drop debug traces. It does this by capturing standard error during init and two writeTrace
 * calls.
 */
package com.quarenia.tbsutil.logs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class JFactoryLogImplTest {

	@Test
	public void shippedConfigurationWritesErrorsOnly() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		JFactoryLogImpl log = new JFactoryLogImpl();
		System.setErr(new PrintStream(captured, true));
		try {
			// the jfactory log writes to the standard error of the moment it is configured
			log.init(JFactoryLogImpl.class.getResourceAsStream("/propertyFiles/JBean.properties"));
			log.writeTrace(Log.TRACE_ERROR, "an error trace");
			log.writeTrace(Log.TRACE_ALL, "a debug trace");
		} finally {
			System.setErr(err);
			// init runs again after System.err is restored. Otherwise the log would keep writing
			// into the captured buffer after the test ends.
			log.init(JFactoryLogImpl.class.getResourceAsStream("/propertyFiles/JBean.properties"));
		}
		String written = captured.toString();
		assertTrue(written, written.contains("an error trace"));
		assertFalse(written, written.contains("a debug trace"));
	}
}
