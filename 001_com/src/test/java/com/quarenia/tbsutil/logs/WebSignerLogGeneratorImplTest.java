/*
 * Checks that a WebSignerLogGeneratorImpl set to LogConstants.TRACE writes info and error traces
 * but drops TRACE_ALL ones. It also checks that the logging class is named in the output.
 */
package com.quarenia.tbsutil.logs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class WebSignerLogGeneratorImplTest {

	@Test
	public void logLevelFiltersTraces() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// FILE_LOG (0) on the given stream, level TRACE (20)
		LogGenerator generator = new WebSignerLogGeneratorImpl(out, "\n", 0, LogConstants.TRACE, null);
		Log log = generator.getLog(WebSignerLogGeneratorImplTest.class);
		log.writeTrace(Log.TRACE_ALL, "debug detail");
		log.writeTrace(Log.TRACE_INFO, "info line");
		log.writeTrace(Log.TRACE_ERROR, "error line");
		String written = out.toString("UTF-8");
		assertFalse(written.contains("debug detail"));
		assertTrue(written.contains("info line"));
		assertTrue(written.contains("error line"));
		// getLog was given this test class, so its simple name must appear in the written text.
		assertTrue(written.contains("WebSignerLogGeneratorImplTest"));
	}
}
