/*
 * Tests the policy caches and the time-out table. ThreadLocalCache serves the data loaded by the
 * global cache, until actualizeMyCache replaces the cache; the time-out table drops entries after
 * a while.
 */
package com.quarenia.asf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.quarenia.asf.policymanager.sa.ApplicationInfo;

public class CachesTest {

	@Test
	public void threadCacheServesThePolicyDataLoadedByTheGlobalCache() {
		ThreadLocalCache threadCache = new ThreadLocalCache();
		LocalCache cache = threadCache.get();

		assertEquals("APP1", ((ApplicationInfo) cache.getApplicationsCache().getArrayList().get(0)).getApplicationId());
		assertNotNull(cache.getCipherks());
		// The same thread gets the same LocalCache until actualizeMyCache, after which get returns
		// another instance.
		assertSame(cache, threadCache.get());
		ThreadLocalCache.actualizeMyCache();
		assertNotSame(cache, threadCache.get());
	}

	@Test
	public void timeOutTableDropsExpiredEntries() throws Exception {
		AsfTimeOutHashTable table = new AsfTimeOutHashTable(100L, 1000L, Util.getLog());
		try {
			table.put("k", "v");
			assertEquals("v", table.get("k"));
			// The 2.5 s sleep is longer than both periods passed to the constructor.
			Thread.sleep(2500);
			assertNull(table.get("k"));
		} finally {
			// Stops the table's threads in the finally block, even when an assertion fails.
			table.finaliceAndStopThreads();
		}
	}
}
