/*
 * Follows the same pattern for the buffered output stream. It registers with the stream manager,
 * when one exists, right after the superclass is built, and unregisters in close.
 */
package com.quarenia.tbsutil.stream;

import java.io.OutputStream;
import java.io.IOException;

import com.quarenia.tbsutil.stream.manager.StreamManager;
import com.quarenia.tbsutil.stream.manager.StreamManagerFactory;

/**
 * A java.io.BufferedOutputStream that the stream manager, when there is one, closes at the end of the call that opened it.
 */
public class BufferedOutputStream extends java.io.BufferedOutputStream {

	public BufferedOutputStream(OutputStream out) {
		super(out);
		register();
	}

	public BufferedOutputStream(OutputStream out, int size) {
		super(out, size);
		register();
	}

	private void register() {
		StreamManager manager = StreamManagerFactory.getInstance();
		if (manager != null) {
			manager.register(this);
		}
	}

	/**
	 * Unregistering comes first, so a flush or close failure in the superclass still drops the
	 * stream from the current thread's list.
	 */
	public void close() throws IOException {
		StreamManager manager = StreamManagerFactory.getInstance();
		if (manager != null) {
			manager.unregister(this);
		}
		super.close();
	}
}
