/*
 * File input stream registered with the stream manager, when one exists, after the file is opened,
 * and unregistered on close.
 */
package com.quarenia.tbsutil.stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import com.quarenia.tbsutil.stream.manager.StreamManager;
import com.quarenia.tbsutil.stream.manager.StreamManagerFactory;

/**
 * A java.io.FileInputStream that the stream manager, when there is one, closes at the end of the call that opened it.
 */
public class FileInputStream extends java.io.FileInputStream {

	public FileInputStream(String name) throws FileNotFoundException {
		super(name);
		// register runs only after super returns, so a missing file throws FileNotFoundException
		// before anything is tracked.
		register();
	}

	public FileInputStream(File file) throws FileNotFoundException {
		super(file);
		register();
	}

	private void register() {
		StreamManager manager = StreamManagerFactory.getInstance();
		if (manager != null) {
			manager.register(this);
		}
	}

	public void close() throws IOException {
		StreamManager manager = StreamManagerFactory.getInstance();
		if (manager != null) {
			manager.unregister(this);
		}
		super.close();
	}
}
