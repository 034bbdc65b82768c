/*
 * Checks that the manager from StreamManagerFactory closes every stream of the tbsutil stream
 * package left open. Buffered output is flushed first: three unflushed bytes must reach the file,
 * and a later read must fail with IOException.
 */
package com.quarenia.tbsutil.stream.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;

import org.junit.Test;

import com.quarenia.tbsutil.stream.BufferedOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;
import com.quarenia.tbsutil.stream.FileOutputStream;

public class StreamManagerTest {

	@Test
	public void closeAllClosesTheStreamsLeftOpenFlushingBufferedOnes() throws Exception {
		// Only the side effect of this call is used; the returned manager is discarded.
		TBSStreamManagerGeneratorImpl.getStreamManager();
		File file = File.createTempFile("streams", ".bin");
		file.deleteOnExit();
		FileOutputStream fos = new FileOutputStream(file);
		BufferedOutputStream bos = new BufferedOutputStream(fos);
		bos.write(new byte[] {1, 2, 3});
		FileInputStream fis = new FileInputStream(file);
		StreamManagerFactory.getInstance().closeAll();
		assertEquals(3, file.length());
		try {
			fis.read();
			fail("stream still open");
		} catch (IOException expected) {
		}
	}
}
