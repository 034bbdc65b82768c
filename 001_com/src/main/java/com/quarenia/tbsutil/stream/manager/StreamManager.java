/*
 * Each wrapper stream calls register after construction and unregister in close, both on the
 * calling thread's list. closeAll empties that list and closes whatever is still alive. The lists
 * are per thread, so one manager serves every thread without any list being shared.
 */
package com.quarenia.tbsutil.stream.manager;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the streams of the com.quarenia.tbsutil.stream package that each thread opened and not
 * yet closed, so that they can all be closed at the end of a call. Streams are held weakly: one
 * dropped without close does not stay in memory.
 */
public class StreamManager {

	/**
	 * Each thread gets its own empty list the first time it asks.
	 */
	private final ThreadLocal openStreams = new ThreadLocal() {
		protected Object initialValue() {
			return new ArrayList();
		}
	};

	/**
	 * Register a stream opened by the current thread
	 */
	public void register(Closeable stream) {
		List streams = (List) openStreams.get();
		// Purging collected entries keeps the list from growing with streams that were dropped
		// without close.
		for (Iterator it = streams.iterator(); it.hasNext();) {
			if (((WeakReference) it.next()).get() == null) {
				it.remove();
			}
		}
		streams.add(new WeakReference(stream));
	}

	/**
	 * Forget a stream of the current thread, once closed
	 */
	public void unregister(Closeable stream) {
		List streams = (List) openStreams.get();
		for (Iterator it = streams.iterator(); it.hasNext();) {
			Object registered = ((WeakReference) it.next()).get();
			// This is an identity match: only this exact object is removed, along with any entries
			// already collected.
			if (registered == null || registered == stream) {
				it.remove();
			}
		}
	}

	/**
	 * Close every stream the current thread opened and did not close, the last opened first (so a
	 * buffered stream is flushed before the stream under it is closed)
	 */
	public void closeAll() {
		List streams = (List) openStreams.get();
		// The list is copied and then cleared because each close below calls unregister on this
		// same list; those calls then find it empty.
		Object[] refs = streams.toArray();
		streams.clear();
		for (int i = refs.length - 1; i >= 0; i--) {
			Closeable stream = (Closeable) ((WeakReference) refs[i]).get();
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					// the others are still closed
				}
			}
		}
	}
}
