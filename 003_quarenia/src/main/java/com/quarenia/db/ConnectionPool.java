/*
 * Keeps a growable list of driver connections wrapped in PooledConnection and hands them out
 * through getConnection. getConnection scans round-robin for one it can lock, creates a new one
 * while the size limit allows, or waits on the pool's monitor until returnConnection releases one
 * or the wait timeout ends. The constructor starts the pool as a low-priority daemon thread whose
 * run loop periodically removes closed and idle connections and forces back over-used ones.
 * Timeouts and limits are static, so the first pool built fixes them for every later pool. Every
 * pool also registers itself in a shared static list used for reporting.
 */
package com.quarenia.db;

import com.quarenia.db.jdbc20.JDBCConnection;
import com.quarenia.jmp.Configuration;
import com.quarenia.jmp.services.log.ILog;
import com.quarenia.util.BasicText;
import com.quarenia.util.timer.TimeoutException;
import com.quarenia.util.timer.TimerThread;

import java.sql.Driver;
import java.util.Enumeration;
import java.util.Vector;

final public class ConnectionPool extends Thread
{

	/**
	 * Shared list of constructed pools; the constructor adds to it and removeAllConnections takes
	 * a pool out.
	 */
	private static final Vector instances = new Vector();
	
	/**
	 * Upper bound on failed physical connection attempts counted in one getConnection call.
	 */
	private static final int NUM_ERRORS = 5;

	/**
	 * Set by the first constructor, so later pools keep the timeouts and limits read at that
	 * point.
	 */
	private static boolean _inicializado = false;
	/**
	 * Milliseconds a getConnection caller may wait; the configuration gives seconds, multiplied by
	 * 1000.
	 */
	private static long _timeoutEspera = 30000;
	/**
	 * Milliseconds an unlocked connection may go without a checkout before the reaper removes it.
	 */
	private static long _timeoutPool = 3600000;
	/**
	 * Milliseconds a connection may stay checked out before the reaper forces it back.
	 */
	private static long _timeoutUso = 3600000;
	/**
	 * Checkouts after which a returned connection is closed; zero or less disables this check.
	 */
	private static long _maxNumeroUsos = 0;
	/**
	 * Largest number of connections in the pool; -1 means no limit.
	 */
	private static long _maxPoolSize = -1;


	boolean _isJdbcDriver = false;
	Driver _jdbcDriver = null;
	Vector _connVector;
	/**
	 * Index of the connection handed out last; the next round-robin scan starts right after it.
	 */
	int _lastIndex = -1;
	String _url;
	String _user;
	Configuration _props;


	private int _numCheckoutTimeout = 0;
	private int _numCheckoutMax = 0;
	private int _numRequests = 0;
	private int _numWaits = 0;
	private int _numWaitTimeouts = 0;
	int _numConnectionFaults = 0;

	ILog _log;
	static ILog _defaultLog;

	String _name;


	public ConnectionPool ( final String name, final Configuration propsConexion, final ILog log )
	{
		try
		{
			_name = name;
			_props = propsConexion;
			_log = log;

			_url = propsConexion.getString(DataSource.URL_KEY);

			// The driver class is loaded by name and instantiated directly, so connections come
			// from Driver.connect with the whole configuration as properties, not through
			// DriverManager.
			Class driverCls = Class.forName( propsConexion.getString(DataSource.DRIVER_KEY));
			final Object driver = driverCls.newInstance();
			this._isJdbcDriver = true;
			this._jdbcDriver = (java.sql.Driver)driver;

			_user = propsConexion.getString( "user", "" );

			// Static, so dumpAllInstancesInfo logs through the log passed to the most recently
			// built pool.
			_defaultLog = log;

			_connVector = new Vector( 100, 25 );


		   // Only the first pool reads these keys; a later pool configured with other values still
		   // uses the first ones.
		   if( !_inicializado )
			{
				_inicializado = true;
				_timeoutEspera = 1000 * propsConexion.getLong(DataSource.WAIT_TIMEOUT_KEY,
						_timeoutEspera / 1000);
				_timeoutPool = 1000 * propsConexion.getLong(DataSource.POOL_TIMEOUT_KEY,
						_timeoutPool / 1000);
				_timeoutUso = 1000 * propsConexion.getLong(DataSource.USAGE_TIMEOUT_KEY,
						_timeoutUso / 1000);
				_maxNumeroUsos = propsConexion
						.getLong(DataSource.MAX_CONNECTION_USAGES_KEY, _maxNumeroUsos);
				_maxPoolSize = propsConexion.getLong(DataSource.MAX_POOL_SIZE_KEY, _maxPoolSize);
			}

			instances.addElement( this );

			dumpInfo();
			// Daemon status keeps the reaper from holding the JVM open at shutdown.
			setDaemon( true );
			setPriority( Thread.MIN_PRIORITY );
			setName( "ConnPoolReaper" );
			start();
		}
		catch( Exception e )
		{
			// Any failure, such as an unknown driver class, is only logged; if it happens before
			// start, the object is left partly set up and without a running reaper.
			e.printStackTrace();
			_log.error(new StringBuffer("Exception in the ConnectionPool constructor: ")
					.append(e).toString());
		}
	}

	public void run()
	{
		int writeInfo = 0;


		long espera = 0;

		// If one timeout is zero or negative the other is used whole. Worked example with the
		// defaults: both are 3600000, half the minimum is 1800000, then capped to 900000, so the
		// reaper wakes every fifteen minutes.
		if( _timeoutUso <= 0 )
		{
			espera = _timeoutPool;
		}
		else if( _timeoutPool <= 0 )
		{
			espera = _timeoutUso;
		}
		else
		{
			espera = Math.min( _timeoutUso, _timeoutPool ) / 2;
		}

		// Reaper interval is kept between one minute and fifteen minutes
		if( espera <= 0 )
		{
			espera = 60000;
		}
		else if( espera > 900000 )
		{
			espera = 900000;
		}

		// Loops for the life of the JVM; the full report is logged on the first pass and then on
		// every eleventh pass (passes 1, 12, 23 and so on).
		while( true )
		{
			try
			{
				sleep( espera );
				reapIdleConnections();

				if( writeInfo == 0 )
				{
					dumpInfo();
					writeInfo = 10;
				}
				else
				{
					writeInfo--;
				}
			}
			catch( final Throwable t )
			{
				// Any error, an interrupted sleep included, only logs the report, and the loop
				// goes on.
				dumpInfo();
			}
		}
	}



	synchronized public int getNumRequests()
	{
		return _numRequests;
	}


	synchronized public int getNumWaits()
	{
		return _numWaits;
	}


	synchronized public int getNumWaitTimeouts()
	{
		return _numWaitTimeouts;
	}


	public int getNumCheckoutTimeouts()
	{
		return _numCheckoutTimeout;
	}


	public int getNumCheckoutMax()
	{
		return _numCheckoutMax;
	}


	public int size()
	{
		return _connVector.size();
	}

	/**
	 * Must hold the pool monitor to call notifyAll, which wakes callers waiting in getConnection
	 * so they scan again.
	 */
	synchronized private void releaseLock( final PooledConnection conn )
	{
		conn.releaseLock();
		notifyAll();
	}


	/**
	 * Not synchronized as a whole; each removal or forced return takes the pool lock on its own.
	 */
	public void reapIdleConnections()
	{
		Enumeration e;

		_log.debug(new StringBuffer(" - Chequeando los time-outs de las conexiones;"
				+ " conexiones en el pool: ").append(size()).toString());
		final long now = System.currentTimeMillis();
		// Cut-off times: a connection whose last checkout is earlier than these has passed the
		// idle or usage timeout. With now = T and a 3600000 ms pool timeout, idleTimeout is T -
		// 3600000.
		final long idleTimeout = now - _timeoutPool;
		final long checkoutTimeout = now - _timeoutUso;

		// Walks a copy because removeConnection changes the vector during the walk.
		e = ( (Vector)_connVector.clone() ).elements();

		while( e.hasMoreElements() )
		{
			final PooledConnection conn = (PooledConnection)e.nextElement();

			try
			{
				if( conn.isClosed() )
				{
					_log.debug(new StringBuffer("Se encontr\u00f3 una conexion cerrada en pool:")
							.append(ILog.LS).append(conn.toString()).toString());
					removeConnection( conn );
				}
				else if( conn.isLocked() && ( conn.getLastAccess() < checkoutTimeout ) )
				{
					_numCheckoutTimeout++;

					_log.debug(new StringBuffer("Se encontr\u00f3 una conexion con"
							+ " time-out de uso:").append(ILog.LS).append(conn.toString()).toString());
					returnConnection( conn );
				}
				else if( ( conn.getLastAccess() < idleTimeout ) && conn.getLock() )
				{
					_log.debug(new StringBuffer("Se encontr\u00f3"
							+ " una conexion con time-out de permanencia en pool:")
							.append(ILog.LS).append(conn.toString()).toString());
					removeConnection( conn );
				}
			}
			catch( final Throwable t )
			{
				_log.error( t );
			}
		}

		_log.debug(new StringBuffer(String.valueOf(_name)).append(" - Fin del chequeo").toString());
	}


	synchronized public void removeAllConnections()
	{
		_log.debug(new StringBuffer(String.valueOf(_name))
					.append(" - Eliminando todas las conexiones del pool").toString());
		// Checked-out connections are removed too, not only free ones.
		Enumeration e = ( (Vector)_connVector.clone() ).elements();

		while( e.hasMoreElements() )
		{
			final PooledConnection conn = (PooledConnection)e.nextElement();
			removeConnection( conn );
		}

		instances.removeElement( this );
	}

	protected synchronized void removeConnection( final PooledConnection conn )
	{

		try
		{
			// TimerThread receives the connection, whose run method closes it physically, and a
			// 10000 ms limit; if the constructor throws TimeoutException, the connection stays in
			// the vector and stays locked.
			new TimerThread( conn, 10000 );

			_connVector.removeElement( conn );
			// Unlocking after removal notifies waiting callers, who may then create a connection
			// in the freed slot.
			releaseLock( conn );
		}
		catch( final TimeoutException e )
		{
			_log.error(new StringBuffer(String.valueOf(_name))
										.append(" - Excepcion eliminando una conexion - ")
										.append(e).toString());
		}
	}


	/**
	 * Opens a physical connection with the stored URL and configuration and wraps it in
	 * JDBCConnection; PooledConnection.guardConnection also calls this to reconnect.
	 */
	protected Connection createDriverConnection() throws Exception
	{
		return new JDBCConnection(
				_jdbcDriver.connect( _url, _props ));
	}


	/**
	 * Holds the pool monitor throughout except inside wait, which releases it so returnConnection
	 * and removeConnection can run meanwhile.
	 */
	synchronized public PooledConnection getConnection() throws Exception
	{
		long initTime;
		long lastTime;
		initTime = System.currentTimeMillis();
		lastTime = initTime;
		
		_numRequests++;
		
		int numPhisicalErrors = 0;

		// Retries until the wait timeout has passed or NUM_ERRORS physical errors have been
		// counted.
		while( ( lastTime - initTime < _timeoutEspera )
			   && ( numPhisicalErrors < NUM_ERRORS ) )
		{
			// Round-robin: scan from after the last handed-out index to the end, then from 0 up to
			// startIndex. For size 4 and _lastIndex 2 the order is 3, 0, 1, 2.
			final int startIndex = _lastIndex + 1;

			if( _connVector.size() > 0 )
			{
				try
				{
					for( int i = startIndex; i < _connVector.size(); i++ )
					{
						try
						{
							final PooledConnection conn =
								(PooledConnection)_connVector.elementAt( i );

							// getLock both tests and claims, so a connection returned here is
							// already locked for the caller, with its checkout count and time
							// updated.
							if( conn.getLock() )
							{
								_lastIndex = i;

								if( !conn.isClosed() )
								{
									return conn;
								}

									// A connection this call locked but found closed is removed
									// instead of returned.
									try
									{
										removeConnection( conn );
										i++;
									}
									catch( final Throwable t2 )
									{
									}
							}
						}
						catch( final Exception e )
						{
						}
					}

					for( int i = 0; i < startIndex; i++ )
					{
						try
						{
							final PooledConnection conn =
								(PooledConnection)_connVector.elementAt( i );

							if( conn.getLock() )
							{
								_lastIndex = i;

								if( !conn.isClosed() )
								{
									return conn;
								}
									try
									{
										removeConnection( conn );
										i++;
									}
									catch( final Throwable t2 )
									{
									}

							}
						}
						catch( final Exception e )
						{
						}
					}
				}
				catch( final Throwable t )
				{
					_log.debug(new StringBuffer(String.valueOf(_name))
									.append(" - Error al recuperar una conexi\u00f3n del pool: ")
									.append(t).toString());
				}
			}

			_log.debug(new StringBuffer(String.valueOf(_name))
							.append(" - No hay conexiones libres en el pool").toString());

			// The pool may grow when there is no limit (-1) or while its size is below
			// _maxPoolSize. The new connection is locked before it is added, so no other scan can
			// claim it.
			if ( (-1 == _maxPoolSize) || (_connVector.size() < _maxPoolSize) )
			{
				_log.debug(new StringBuffer(String.valueOf(_name))
								.append(" - Intento crear una conexion.").toString());
				final PooledConnection conn;

				try
				{
					conn = new PooledConnection( createDriverConnection(), this, _log );
					conn.getLock();
					_connVector.addElement( conn );

					return conn;
				}
				catch( final Exception e )
				{
					final String error = new StringBuffer(String.valueOf(_name))
												.append(" - Excepcion creando una conexion: ")
												.append(e).toString();

					_log.error( error );
					numPhisicalErrors++;
					throw new Exception( error );
				}
			}

			_log.debug(new StringBuffer(String.valueOf(_name))
											.append(" - No hay espacio en el pool."
											+ " Me duermo esperando que se libere una.")
											.toString());

			// With the default 30000 ms and 12000 ms already elapsed, the wait lasts at most 18000
			// ms. The loop condition keeps the argument positive, so wait never receives 0, which
			// would mean no limit.
			try
			{
				// lastTime equals initTime only before the first wait, so the first wait in a call
				// is not counted.
				if( lastTime != initTime )
				{
					_numWaits++;
				}

				// Wait at most for the remaining part of the wait timeout
				wait( _timeoutEspera - ( lastTime - initTime ) );
				lastTime = System.currentTimeMillis();
			}
			catch( final Throwable t )
			{
			}

			_log.debug(new StringBuffer(String.valueOf(_name))
						.append(" - Me despierto; vuelvo a intentar obtener una conexion.")
						.toString());
		}

		// Reached when the wait time is used up or the error cap is hit without obtaining a
		// connection.
		final String error = new StringBuffer(String.valueOf(_name))
								.append(" - I couldn't get a connection in ")
								.append(_timeoutEspera).append(" millis.").toString();

		_numWaitTimeouts++;
		_log.error( error );
		throw new Exception( error );
	}


	/**
	 * Not synchronized as a whole; freeResources runs on the caller's thread before the pool
	 * decides whether to close or unlock the connection.
	 */
	public void returnConnection( final PooledConnection conn )
	{
		conn.freeResources();

		// With _maxNumeroUsos 100, the return after the hundredth checkout makes this true, and
		// the connection is closed rather than reused.
		if( ( _maxNumeroUsos > 0 ) && ( conn.getCheckoutCount() >= _maxNumeroUsos ) )
		{
			_log.debug(new StringBuffer(String.valueOf(_name))
										.append(" - Una conexion ha alcanzado"
										+ " el num. maximo de usos; la cierro...").toString());
			removeConnection( conn );
			_numCheckoutMax++;
			_log.debug(new StringBuffer(String.valueOf(_name))
										.append(" - Cerrada la conexion").toString());
		}
		else if( conn.eliminar() )
		{
			_log.debug(new StringBuffer(String.valueOf(_name))
										.append(" - Una conexion marcada para eliminar; la cierro...").toString());
			// The mark is cleared before removal; this case is counted in the same counter as the
			// usage limit.
			conn.marca_para_eliminar( false );
			removeConnection( conn );
			_numCheckoutMax++;
		}
		else
		{
			// Normal path: unlock and wake any caller waiting in getConnection.
			releaseLock( conn );
		}
	}


	public String toString()
	{
		return toStringBuffer().toString();
	}

	/**
	 * Synchronized so counters and the vector are read under the pool lock; the synchronized
	 * getters it calls re-enter the same monitor.
	 */
	synchronized public StringBuffer toStringBuffer()
	{
		StringBuffer report = new StringBuffer( 256 )
			.append(ILog.LS).append("\tPool name: ").append( _name ).append("; object: ").append( super.toString())
			.append(ILog.LS).append("\t\t").append(BasicText.changeSize("URL: ", 45)).append(_url)
			.append(ILog.LS).append("\t\t").append(BasicText.changeSize("User: ", 45)).append(_user)
			.append(ILog.LS).append("\t\t").append(BasicText.changeSize("Total number of requests: ", 45))
				.append(getNumRequests())
			.append(ILog.LS).append("\t\t").append(BasicText.changeSize("Threads waits: ", 45)).append(getNumWaits())
			.append(ILog.LS).append("\t\t").append(BasicText.changeSize("Timeouts in waiting threads: ", 45))
				.append(getNumWaitTimeouts())
			.append(ILog.LS).append("\t\t").append(BasicText.changeSize("Closed connections found in pool: ", 45))
				.append(_numConnectionFaults)
			.append(ILog.LS).append("\t\t").append(BasicText.changeSize("Connections closed due to timeout: ", 45))
				.append(getNumCheckoutTimeouts())
			.append(ILog.LS).append("\t\t").append(BasicText.changeSize("Connections closed due to number of uses: ", 45))
				.append(getNumCheckoutMax())
			.append(ILog.LS).append("\t\t").append(BasicText.changeSize("Connections currently in pool: ", 45)).append(size())
			.append(ILog.LS);

		int size = _connVector.size();

		for( int i = 0; i < size; i++ )
		{
			final PooledConnection pc = (PooledConnection)_connVector.elementAt( i );
			if(pc != null)
			{
				report.append( pc.toStringBuffer() );
			}
		}

		return report;
	}


	public void dumpInfo()
	{
		_log.debug(toString());
	}

	public static void dumpAllInstancesInfo()
	{
		// Logs nothing when no pool is registered.
		final int size = instances.size();

		if( size > 0 )
		{
			final StringBuffer sb = new StringBuffer( 256 );

			sb.append("Number of connection pools: ").append(size).append(ILog.LS);

			for( int i = 0; i < size; i++ )
			{
				final ConnectionPool cp = (ConnectionPool)instances.elementAt( i );
				sb.append(cp.toStringBuffer());
			}

			_defaultLog.debug( sb );
		}
	}



	/**
	 * Returns the shared list itself, so callers see and can change the live registry.
	 */
	static public Vector getInstances()
	{
		return instances;
	}



}
