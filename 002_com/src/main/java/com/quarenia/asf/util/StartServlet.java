/*
 * Base servlet that, on its first initialization, sets up per-instance lists of background
 * threads, timeout tables and data sources, publishes itself as a static singleton and hands
 * control to the subclass's doStart. Subclasses register resources through launchThread, addTOHT
 * and addDataSource. On destroy, doStop runs before the lists are set to null, so the cleanup
 * helpers (killTables, interruptThreads, cleanThreads, killThreads, killBBDD) must be called from
 * doStop. GET and POST both return a small HTML page with the version constant and asf_date.
 */
package com.quarenia.asf.util;

import com.quarenia.tbsutil.logs.JFactoryLogGeneratorImpl;

import java.io.IOException;
import java.security.Provider;
import java.security.Security;
import java.util.Date;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.quarenia.db.DataSource;
import jfactory.servlet.BaseServletController;
import jfactory.util.JFactoryException;

public abstract class StartServlet extends BaseServletController {
	private Vector threads;
	private Vector timeOutTables;
	private Vector dataSources;
	/**
	 * Guards start and stop so that whichever init overload runs first triggers start, and any
	 * later init call skips it.
	 */
	private boolean started = false;

	/**
	 * Set in start and cleared in stop, so getInstance returns null before initialization and
	 * after destroy.
	 */
	private static StartServlet instance;
    /**
     * Printed after the database label; if it is never assigned, the page shows "null".
     */
    public String asf_date;

	//HTML
	private static String headerHtml = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=windows-1252\"><title>ASF</title></head><body>Version de ASF: ";
	private static String footerHtml = "</body></html>";
	private static String databaseLabel = "<br>Base de Datos: ";

    public static final String ASF_VERSION = "4.1.1.96";

	public void init() throws ServletException {
		super.init();
		if (!started){
			start();
		}
	}

	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		if (!started){
			start();
		}
	}
	
	public void init(String configFile) {
		super.init(configFile);
		if (!started){
			start();
		}
	}
	
	public void destroy() {
		super.destroy();
		if (started){
			stop();
		}
	}

	public abstract void doStart();
	public abstract void doStop();
	

 	/**
 	 * The flag and instance are set before doStart, so subclass code in doStart can call
 	 * getInstance and register resources.
 	 */
 	private void start(){
		started = true;
		instance = this;
		threads = new Vector();
		timeOutTables = new Vector();
		dataSources = new Vector();

        // Librerias LOGS
        com.quarenia.tbscrypto.crypto.asn1.util.Util.setLogGenerator(new JFactoryLogGeneratorImpl());

		doStart();
	}

	/**
	 * doStop runs while the lists still exist; once it returns, the lists are nulled and the
	 * registration methods can no longer be used.
	 */
	private void stop() {
		doStop();

		started = false;
		threads = null;
		timeOutTables = null;
		dataSources = null;
		instance = null;
	}

	public void killTables() {
		for (int i = 0; i < timeOutTables.size(); i++) {
			((AsfTimeOutHashTable)timeOutTables.elementAt(i)).finaliceAndStopThreads();
		}
	}

	public void interruptThreads(){
		for (int i = 0; i < threads.size(); i++) {
			((Thread)threads.elementAt(i)).interrupt();
		}
	}

	/**
	 * Repeatedly joins live threads in short slices until every thread has finished or the timeOut
	 * (in ms) has passed. Because of the do-while, the thread list is always scanned at least
	 * once.
	 */
	public void cleanThreads(long timeOut)
	{
		Date init = new Date();
		long endTime = init.getTime()+timeOut;

		// Wait slice per thread; guarded against an empty thread list
		long timepc = Math.max(10, timeOut/(Math.max(1, threads.size())*20));
		Date now = null ;
		do {
			Util.getLog().writeTrace(30, "StartServlet", "cleanThreads", "Quedan: "+threads.size());
			// Walking backwards keeps removals from shifting elements that have not been visited
			// yet.
			for (int i = threads.size() - 1; i >= 0; i--) {
				Thread curThread = (Thread)threads.elementAt(i);
				if (!curThread.isAlive()){
					threads.remove(curThread);
				} else {
					try {
						Util.getLog().writeTrace(30, "StartServlet", "cleanThreads", "esperamos por:" + curThread.getName());
						curThread.join(timepc);
						if (!curThread.isAlive()){
							threads.remove(curThread);
						}
					} catch (InterruptedException er){
						// The interrupt is only logged; the loop carries on until the deadline
						// passes or the list is empty.
						Util.getLog().writeTrace(30, "StartServlet", "cleanThreads", "InterreputedException ¿?¿?");
					}
				}
			}
			now = new Date();
		} while (endTime > now.getTime() && threads.size() > 0);
		Util.getLog().writeTrace(30, "StartServlet", "cleanThreads", "Tiempo total: " + (now.getTime() - init.getTime()));
	}

	public void killThreads(){
		Util.getLog().writeTrace(30, "StartServlet", "killThreads", "Forzando Parada de Hilos");
		Util.getLog().writeTrace(30, "StartServlet", "killThreads", "Quedan: "+threads.size());

		// Threads that have already finished are dropped; any Throwable raised while stopping a
		// live one is logged and the loop moves on.
		for (int i = threads.size() - 1; i >= 0; i--) {
			Thread curThread = (Thread)threads.elementAt(i);
			if (!curThread.isAlive()){
				threads.remove(curThread);
			} else {
				try {
					Util.getLog().writeTrace(30, "StartServlet", "killThreads", "parando hilo: " + curThread.getName());
					curThread.stop();
				}catch(Throwable er){
					Util.getLog().writeTrace(10, "StartServlet", "killThreads", "Error parando hilo: " + curThread.getName() + "\n" + JFactoryException.getStackTrace(er));
				}
			}
		}
	}

	public void killBBDD(){
		for (int i = 0; i < dataSources.size(); i++) {
			freeDataSource((DataSource)dataSources.elementAt(i));
		}
	}
	
	private void freeDataSource(DataSource dataSource) {
		try {
			dataSource.freeResources();
		} catch (Exception ser){
			ser.printStackTrace();
		}				
	}

	public void removeLoadedProviders(){
		ClassLoader muestro = this.getClass().getClassLoader();
		Util.getLog().writeTrace(20, "StartServlet", "removeLoadedProviders", "Se eliminaran los proveedores cargados por: " + describeLoader(muestro));
		Provider[] proveedores = java.security.Security.getProviders();
		for (int i=0; i < proveedores.length; i++){
			Provider curProvider = proveedores[i];
			ClassLoader cargadoProveedor = curProvider.getClass().getClassLoader();
			Util.getLog().writeTrace(30, "StartServlet", "removeLoadedProviders", "Proveedor: " + curProvider.getName() + " cargado por: " + describeLoader(cargadoProveedor));
			// Compares loader identity, so only providers whose classes were loaded by this
			// servlet's own class loader are unregistered.
			if (muestro == cargadoProveedor) {
				Util.getLog().writeTrace(20, "StartServlet", "removeLoadedProviders", "Eliminando Proveedor del registro");
				java.security.Security.removeProvider(curProvider.getName());
			}
		}
	}
	
	private String describeLoader(ClassLoader myLoader) {
		if (myLoader == null){
			return "null";
		} else {
			return myLoader.getClass().getName() + "@" + Integer.toHexString(myLoader.hashCode());
		}
	}
	
	/**
	 * setDaemon must come before start; the thread is recorded only after start returns without
	 * throwing.
	 */
	public void launchThread(Thread acLauncher) {
		acLauncher.setDaemon(true);
		acLauncher.start();
		threads.add(acLauncher);
	}
	
	public static StartServlet getInstance() {
		return instance;
	}

	/**
	 * Unlike addDataSource, this method does not filter out null or duplicate tables.
	 */
	public void addTOHT(AsfTimeOutHashTable tbsTable){
		timeOutTables.add(tbsTable);
	}

	public void addDataSource(DataSource ds){
		// Duplicates are detected with contains, which relies on DataSource equality.
		if (ds != null && !dataSources.contains(ds)) {
			dataSources.add(ds);
		}
	}

	public void doGet(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws ServletException, IOException {
		httpResponse.setContentType("text/html");
		ServletOutputStream outAlt = httpResponse.getOutputStream();

		outAlt.println(headerHtml);
		outAlt.println(ASF_VERSION);
		outAlt.println(databaseLabel);
		outAlt.println(asf_date);
		outAlt.println(footerHtml);

		outAlt.flush();
		outAlt.close();
	}

	public void doPost(HttpServletRequest httpRequest, HttpServletResponse httpResponse) throws ServletException, IOException {
		// POST produces exactly the same page as GET.
		this.doGet(httpRequest, httpResponse);
	}
}
