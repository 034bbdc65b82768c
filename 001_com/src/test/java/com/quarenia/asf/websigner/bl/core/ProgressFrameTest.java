/*
 * Starts the core through WebsignerServices with a store path in the temp folder that the test
 * never creates, then drives one progress frame through its life. The frame is created hidden,
 * shows only after its delay once the animation starts, and is disposed when stopped. A second
 * frame, created under the type of the older package, goes through the same start and stop calls.
 */
package com.quarenia.asf.websigner.bl.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static org.junit.Assume.assumeTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Properties;

import org.junit.Test;

import com.quarenia.asf.websigner63.services.util.PublicProgressFrame;

/**
 * The progress frame calls of the Java facade, through the core. They need a display (e.g.
 * xvfb-run): without one the test is skipped.
 */
public class ProgressFrameTest {

	@Test
	public void frameShowsAfterItsDelayAndGoesWhenStopped() throws Throwable {
		// Both assumptions skip the test, rather than fail it, on a machine without a display.
		assumeTrue(System.getenv("DISPLAY") != null);
		assumeFalse(GraphicsEnvironment.isHeadless());
		WebsignerServices services = WebsignerServices.getInstance();
		services.setImplementationParameters(WebSignerStartExample.coreParameters(new Properties(),
				new File(System.getProperty("java.io.tmpdir"), "none.p12").getPath(), "secret"));
		services.init();

		PublicProgressFrame frame = services.createProgressFrame("WebSigner", "Firmando", 0);
		services.progressFrameAlwaysOnTop(frame, false);
		assertFalse(frame.isAlwaysOnTop());
		services.startProgressFrameAnimation(frame);
		assertFalse(frame.isVisible());
		// Polls for up to five seconds, 50 rounds of 100 ms, and stops early once the frame shows.
		for (int i = 0; i < 50 && !frame.isVisible(); i++) {
			Thread.sleep(100);
		}
		assertTrue(frame.isVisible());
		services.stopProgressFrameAnimation(frame);
		// Not displayable after the stop means the frame was disposed, not just hidden.
		assertFalse(frame.isDisplayable());

		// callers of the older package get the frame under its older type
		com.quarenia.asf.websigner.services.util.PublicProgressFrame older = services.createPublicProgressFrame("WebSigner", "Firmando", 0);
		services.startProgressFrameAnimation(older);
		services.stopProgressFrameAnimation(older);
		assertFalse(older.isVisible());
	}
}
