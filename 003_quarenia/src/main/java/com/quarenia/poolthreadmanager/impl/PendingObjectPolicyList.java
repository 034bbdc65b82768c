/*
 * A first-in, first-out queue of pooled objects that worker threads block on until one arrives or
 * a timeout passes.
 */
package com.quarenia.poolthreadmanager.impl;

import com.quarenia.poolthreadmanager.interfaces.IThreadPooled;

import java.util.LinkedList;

/**
 * Politica de objetos pendientes: los objetos se ejecutan en el orden en que llegan.
 */
public class PendingObjectPolicyList {
	private final LinkedList pending = new LinkedList();

	public synchronized void add(IThreadPooled object) {
		pending.addLast(object);
		// Wakes every waiting taker; each one rechecks the list, so only one gets the new object
		// and the rest wait again.
		notifyAll();
	}

	/**
	 * Saca el primer objeto pendiente, esperando hasta timeout ms (0: sin limite).
	 * @return el objeto, o null si no llego ninguno a tiempo.
	 */
	public synchronized IThreadPooled take(long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		while (pending.isEmpty()) {
			// The remaining time is recomputed after each wakeup: with timeout 500, a wakeup at
			// 200 ms waits 300 more. A timeout of zero means wait(0), which waits until notified.
			long wait = timeout == 0 ? 0 : end - System.currentTimeMillis();
			if (timeout != 0 && wait <= 0)
				return null;
			// Throws InterruptedException if the waiting thread is interrupted, which is how
			// stopping the pool ends idle workers.
			wait(wait);
		}
		return (IThreadPooled) pending.removeFirst();
	}
}
