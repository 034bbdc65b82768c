package com.quarenia.tbsutil.logs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class JFactoryLogGeneratorImplTest {

	@Test
	public void defaultGeneratorWritesErrorsOnlyWithTheShippedConfiguration() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			LogGenerator generator = LogGeneratorFactory.createLogGeneral("com.quarenia.tbsutil.logs.JFactoryLogGeneratorImpl");
			Log log = generator.getLog(JFactoryLogGeneratorImplTest.class);
			log.writeTrace(Log.TRACE_ERROR, "an error trace");
			log.writeTrace(Log.TRACE_ALL, "a debug trace");
		} finally {
			System.setErr(err);
		}
		String written = captured.toString();
		assertTrue(written, written.contains("an error trace"));
		assertFalse(written, written.contains("a debug trace"));
	}
}
