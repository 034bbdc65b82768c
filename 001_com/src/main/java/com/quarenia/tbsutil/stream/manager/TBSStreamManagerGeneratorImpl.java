/*
 * Creates the stream manager on the first request and returns the same one afterwards. Because the
 * method is synchronized, two callers of it cannot both create one.
 */
package com.quarenia.tbsutil.stream.manager;

public class TBSStreamManagerGeneratorImpl {

	/**
	 * Return the stream manager of the process, creating it on the first call
	 */
	public static synchronized StreamManager getStreamManager() {
		if (StreamManagerFactory.getInstance() == null) {
			StreamManagerFactory.setInstance(new StreamManager());
		}
		return StreamManagerFactory.getInstance();
	}
}
