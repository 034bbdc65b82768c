/*
 * Writes traces at levels 10, 20 and 30 plus two ILog calls through a LogFactory set to level 20,
 * then reads the file back. Only levels up to 20 are expected to appear. warn is expected at level
 * 15, with the caller's class and method as its location.
 */
package jfactory.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class LogFactoryTest {

	@Test
	public void levelFiltersTraces() throws Exception {
		File file = File.createTempFile("jfactory", ".log");
		file.deleteOnExit();
		Properties p = new Properties();
		// With level 20, the trace at 30 and the debug call are expected to be dropped, leaving
		// three lines.
		p.setProperty(LogFactory.LEVEL_KEY, "20");
		p.setProperty(LogFactory.FILE_KEY, file.getPath());
		Log log = new LogFactory(p).createLog();

		log.writeTrace(10, "C", "m", "error");
		log.writeTrace(20, "C", "m", "traza");
		log.writeTrace(30, "C", "m", "depuracion");
		log.debug("depuracion ILog");
		log.warn("aviso ILog");
		// Streams are closed before the file is read so all lines are on disk.
		log.closeStreams();

		List<String> lines = Files.readAllLines(file.toPath());
		assertEquals(3, lines.size());
		assertTrue(lines.get(0).endsWith("[10] C.m: error"));
		assertTrue(lines.get(1).endsWith("[20] C.m: traza"));
		assertTrue(lines.get(2).endsWith("[15] jfactory.util.LogFactoryTest.levelFiltersTraces: aviso ILog"));
	}
}
