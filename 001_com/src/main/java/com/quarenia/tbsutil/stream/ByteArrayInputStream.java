/*
 * Byte-array input stream that registers with the stream manager, when one exists, once
 * constructed, and unregisters when closed.
 */
package com.quarenia.tbsutil.stream;

import java.io.IOException;

import com.quarenia.tbsutil.stream.manager.StreamManager;
import com.quarenia.tbsutil.stream.manager.StreamManagerFactory;

/**
 * A java.io.ByteArrayInputStream that the stream manager, when there is one, closes at the end of the call that opened it.
 */
public class ByteArrayInputStream extends java.io.ByteArrayInputStream {

	public ByteArrayInputStream(byte[] buf) {
		super(buf);
		register();
	}

	public ByteArrayInputStream(byte[] buf, int offset, int length) {
		super(buf, offset, length);
		register();
	}

	private void register() {
		StreamManager manager = StreamManagerFactory.getInstance();
		if (manager != null) {
			manager.register(this);
		}
	}

	/**
	 * Closing a JDK byte-array stream has no effect on its data, so this close matters only for
	 * taking the stream off the current thread's list.
	 */
	public void close() throws IOException {
		StreamManager manager = StreamManagerFactory.getInstance();
		if (manager != null) {
			manager.unregister(this);
		}
		super.close();
	}
}
