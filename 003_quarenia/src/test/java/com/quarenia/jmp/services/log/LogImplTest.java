/*
 * Checks that LogImpl writes through the log4j logger of the same name and so follows that
 * logger's level. An anonymous appender collects the messages, and turning additivity off keeps
 * them from reaching the root logger's appenders.
 */
package com.quarenia.jmp.services.log;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class LogImplTest {

	@Test
	public void levelFiltersTraces() {
		final List messages = new ArrayList();
		Logger logger = Logger.getLogger("test.LogImplTest");
		logger.setAdditivity(false);
		logger.addAppender(new AppenderSkeleton() {
			protected void append(LoggingEvent event) { messages.add(event.getMessage()); }
			public void close() { }
			public boolean requiresLayout() { return false; }
		});
		ILog log = new LogImpl("test.LogImplTest");

		logger.setLevel(Level.INFO);
		log.trace("hidden trace");
		log.debug("hidden debug");
		log.info("shown info");
		assertEquals(1, messages.size());
		// getLevel reports log4j's integer value for the logger's current level.
		assertEquals(Level.INFO.toInt(), log.getLevel());

		// Level.ALL lets trace through, so the second collected message is the trace.
		logger.setLevel(Level.ALL);
		log.trace("shown trace");
		assertEquals("shown trace", messages.get(1));
	}
}
