/*
 * File output stream, in overwrite or append mode, registered with the stream manager when one
 * exists and unregistered on close. The four constructors differ only in how the file and mode are
 * given.
 */
package com.quarenia.tbsutil.stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import com.quarenia.tbsutil.stream.manager.StreamManager;
import com.quarenia.tbsutil.stream.manager.StreamManagerFactory;

/**
 * A java.io.FileOutputStream that the stream manager, when there is one, closes at the end of the call that opened it.
 */
public class FileOutputStream extends java.io.FileOutputStream {

	public FileOutputStream(String name) throws FileNotFoundException {
		// If opening fails, FileNotFoundException leaves the constructor before register runs, so
		// nothing is tracked.
		super(name);
		register();
	}

	public FileOutputStream(String name, boolean append) throws FileNotFoundException {
		super(name, append);
		register();
	}

	public FileOutputStream(File file) throws FileNotFoundException {
		super(file);
		register();
	}

	public FileOutputStream(File file, boolean append) throws FileNotFoundException {
		super(file, append);
		register();
	}

	private void register() {
		StreamManager manager = StreamManagerFactory.getInstance();
		if (manager != null) {
			manager.register(this);
		}
	}

	/**
	 * The stream leaves the list before the file is closed, even if that close throws.
	 */
	public void close() throws IOException {
		StreamManager manager = StreamManagerFactory.getInstance();
		if (manager != null) {
			manager.unregister(this);
		}
		super.close();
	}
}
