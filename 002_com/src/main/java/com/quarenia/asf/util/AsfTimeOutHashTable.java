/*
 * Provides a TimeoutHashtable with the same eight constructor forms as its superclass. Each
 * constructor passes its arguments straight through unchanged. The only added behaviour is a
 * public method that shuts down the superclass's timeout-checking daemon.
 */
package com.quarenia.asf.util;

import java.util.Map;

import jfactory.util.Log;
import com.quarenia.util.timer.TimeoutHashtable;

public class AsfTimeOutHashTable extends TimeoutHashtable {

	public AsfTimeOutHashTable(int initialCapacity, float loadFactor,
			long defaultTimeout, Log log) {
		super(initialCapacity, loadFactor, defaultTimeout, log);
	}

	public AsfTimeOutHashTable(int initialCapacity, float loadFactor,
			long defaultTimeout, long timeoutCheckInterval, Log log) {
		super(initialCapacity, loadFactor, defaultTimeout, timeoutCheckInterval,
				log);
	}

	public AsfTimeOutHashTable(int initialCapacity, long defaultTimeout, Log log) {
		super(initialCapacity, defaultTimeout, log);
	}

	public AsfTimeOutHashTable(int initialCapacity, long defaultTimeout,
			long timeoutCheckInterval, Log log) {
		super(initialCapacity, defaultTimeout, timeoutCheckInterval, log);
	}

	public AsfTimeOutHashTable(Log log) {
		super(log);
	}

	public AsfTimeOutHashTable(long defaultTimeout, Log log) {
		super(defaultTimeout, log);
	}

	public AsfTimeOutHashTable(long defaultTimeout, long timeoutCheckInterval,
			Log log) {
		super(defaultTimeout, timeoutCheckInterval, log);
	}

	/**
	 * The map t is passed to the superclass together with the default timeout and log.
	 */
	public AsfTimeOutHashTable(Map t, long defaultTimeout, Log log) {
		super(t, defaultTimeout, log);
	}


	/**
	 * Nos aseguramos de parar el thread que ejecuta el chequeo de timeout.
	 */
	public void finaliceAndStopThreads(){

	    // Only the superclass's daemon removal is performed; this method neither clears nor
	    // expires any entries itself.
	    removeTimeoutCheckerDaemon();

	}


}
