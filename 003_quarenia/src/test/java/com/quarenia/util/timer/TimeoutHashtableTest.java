/*
 * Checks TimeoutHashtable expiry. When the test asserts, the entry left alone for 2200 ms is gone,
 * while the entry touched at 1200 ms, idle only 1000 ms since, is still there and is the only one
 * left.
 */
package com.quarenia.util.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarenia.jmp.ConfigurationManager;

import org.junit.Test;

public class TimeoutHashtableTest {

	@Test
	public void oldEntriesAreDroppedAndTouchedOnesKept() throws Exception {
		TimeoutHashtable table = new TimeoutHashtable(1500L, 1000L, ConfigurationManager.getLog());
		table.put("old", "1");
		table.put("kept", "2");
		Thread.sleep(1200);
		table.touch("kept");
		Thread.sleep(1000);
		assertFalse(table.containsKey("old"));
		assertTrue(table.containsKey("kept"));
		assertEquals(1, table.size());
	}
}
