/*
 * Runs pooled objects on worker threads. startPoolManager starts as many workers as the
 * PoolThreadsStatic plugin gives. Each worker takes objects from the PendingObjectPolicyList
 * plugin and runs each one on its own thread, waiting at most timeoutThread. Both plugins must be
 * added before starting. The results list is shared by all workers and guarded by locking on it.
 */
package com.quarenia.poolthreadmanager.info;

import com.quarenia.poolthreadmanager.impl.PendingObjectPolicyList;
import com.quarenia.poolthreadmanager.impl.PoolThreadsStatic;
import com.quarenia.poolthreadmanager.interfaces.IThreadPooled;
import com.quarenia.poolthreadmanager.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Pool de hilos: cada hilo saca objetos pendientes y los ejecuta con el tiempo maximo de la
 * configuracion. El resultado de cada objeto ({@link ResultInfo}) se anade a la lista de
 * resultados; un objeto que supera el tiempo se interrumpe, se le dan timeoutClean ms para
 * terminar y da el codigo {@link ResultInfo#TIMEOUT}.
 */
public class PoolManager {
	private final ConfiguracionInfo conf;
	private final List results;
	private PoolThreadsStatic threadsPolicy;
	private PendingObjectPolicyList pendingPolicy;
	private final List workers = new ArrayList();
	/**
	 * Volatile so workers see stopPoolManager's change without taking a lock.
	 */
	private volatile boolean running = false;

	public PoolManager(ConfiguracionInfo conf, List results) {
		this.conf = conf;
		this.results = results;
	}

	public void addPlugin(PoolThreadsStatic plugin) {
		threadsPolicy = plugin;
	}

	public void addPlugin(PendingObjectPolicyList plugin) {
		pendingPolicy = plugin;
	}

	public synchronized void startPoolManager() {
		running = true;
		for (int i = 0; i < threadsPolicy.getNumThreads(); i++) {
			Thread worker = new Thread(new Runnable() {
				public void run() {
					work();
				}
			}, "PoolManager-" + i);
			// Daemon threads do not keep the JVM alive.
			worker.setDaemon(true);
			workers.add(worker);
			worker.start();
		}
		Util.trace(PoolManager.class, 20, "Pool arrancado con " + workers.size() + " hilos.");
	}

	public void addPoolObject(IThreadPooled object) {
		pendingPolicy.add(object);
	}

	public synchronized void stopPoolManager() {
		// Cleared first so that a worker which finishes its object leaves the loop instead of
		// taking another one.
		running = false;
		// Interrupts wake workers blocked in take or in join.
		for (int i = 0; i < workers.size(); i++)
			((Thread) workers.get(i)).interrupt();
		for (int i = 0; i < workers.size(); i++) {
			try {
				((Thread) workers.get(i)).join(conf.getTimeoutClean());
			} catch (InterruptedException e) {
				// Restores the interrupt flag for the caller. The remaining joins then throw at
				// once, so the loop stops waiting for the other workers.
				Thread.currentThread().interrupt();
			}
		}
		workers.clear();
		Util.trace(PoolManager.class, 20, "Pool parado.");
	}

	private void work() {
		try {
			while (running) {
				final IThreadPooled object = pendingPolicy.take(conf.getTimeoutPoolObjectsEmpty());
				// Null means nothing arrived within timeoutPoolObjectsEmpty, so this worker ends
				// while the others keep running.
				if (object == null)
					return;
				// A separate thread lets the worker stop waiting for an object that overruns its
				// time.
				Thread execution = new Thread(new Runnable() {
					public void run() {
						object.execute();
					}
				});
				execution.setDaemon(true);
				execution.start();
				boolean stopped = false;
				try {
					execution.join(conf.getTimeoutThread());
				} catch (InterruptedException e) {
					// Set when stopPoolManager interrupts this worker; the result is still
					// recorded before the worker returns.
					stopped = true;
				}
				int code = ResultInfo.OK;
				// A live thread here means the object overran timeoutThread or the worker was
				// stopped; in either case it gets TIMEOUT.
				if (execution.isAlive()) {
					execution.interrupt();
					try {
						execution.join(conf.getTimeoutClean());
					} catch (InterruptedException e) {
						stopped = true;
					}
					code = ResultInfo.TIMEOUT;
					Util.trace(PoolManager.class, 10, "Objeto cancelado tras " + conf.getTimeoutThread() + " ms.");
				}
				// Called in every case, even when the object is still running after timeoutClean.
				object.freeResources();
				// Several workers add results at once, so the list is locked.
				synchronized (results) {
					results.add(new ResultInfo(code));
				}
				if (stopped)
					return;
			}
		} catch (InterruptedException e) {
			// stopPoolManager
		}
	}
}
