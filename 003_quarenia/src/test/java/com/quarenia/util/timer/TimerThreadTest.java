/*
 * Tests that TimerThread runs its body before the constructor returns, throws TimeoutException
 * once the body outlives the limit, and does not report a failing body as a timeout.
 */
package com.quarenia.util.timer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TimerThreadTest {

	@Test
	public void bodyWithinTheTimeoutCompletesAndASlowOneTimesOut() throws Exception {
		// A one-slot array lets the anonymous body record that it ran.
		final boolean[] ran = new boolean[1];
		new TimerThread(new Runnable() {
			public void run() { ran[0] = true; }
		}, 2000);
		assertTrue(ran[0]);

		try {
			new TimerThread(new Runnable() {
				public void run() {
					try { Thread.sleep(5000); } catch (InterruptedException e) { }
				}
			}, 100);
			fail("the body sleeps longer than the timeout");
		} catch (TimeoutException e) {
		}
	}

	@Test
	public void failingBodyIsNoTimeout() throws Exception {
		try {
			new TimerThread(new Runnable() {
				public void run() { throw new IllegalStateException("fallo"); }
			}, 5000);
		} catch (TimeoutException e) {
			fail("the body failed at once");
		}
	}
}
