/*
 * Holds the single stream manager in a static field. Streams read it through getInstance, and only
 * code in this package can set it.
 */
package com.quarenia.tbsutil.stream.manager;

/**
 * Holds the stream manager of the process. Until TBSStreamManagerGeneratorImpl creates it there is
 * none, and streams are not tracked.
 */
public class StreamManagerFactory {

	private static StreamManager instance;

	/**
	 * @return the stream manager, or null when none was created
	 */
	public static StreamManager getInstance() {
		return instance;
	}

	static void setInstance(StreamManager manager) {
		instance = manager;
	}
}
