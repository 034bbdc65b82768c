/*
 * Wraps one underlying Connection for the pool, passing commit, rollback and both execute calls
 * through while the wrapped connection exists. Once it is gone, these do nothing or return null.
 * It also keeps the checkout state the pool reads: a lock flag claimed by getLock, a checkout
 * count, the time of the last checkout, and a flag that makes the pool close it on return. run,
 * finalize and the no-pool branches of unreferenced and returnToPool close it physically, while
 * guardConnection can swap in a fresh driver connection.
 */
package com.quarenia.db;

import com.quarenia.db.jdbc20.JDBCConnection;
import com.quarenia.jmp.services.log.ILog;
import com.quarenia.util.BasicText;

import java.rmi.server.Unreferenced;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

final public class PooledConnection implements Connection , Unreferenced, Runnable
{

	/**
	 * Together these make guardConnection try at most five reconnects, sleeping 2000 ms after each
	 * failure, so five failures take about 10 seconds.
	 */
	private static final int CLOSED_CONN_MAX_RETRY = 5;

	private static final int CLOSED_CONN_RETRY_WAIT = 2000;

	private boolean   _eliminar = false;
	Connection  _connection = null;
	ILog		_logger;

	private ConnectionPool    _pool = null;

	private boolean _locked = false;
	private long    _lastAccess = 0;
	private int     _checkoutCount = 0;
	private boolean _isJDBCConnection = false;

	public PooledConnection( final Connection connection, final ConnectionPool pool, final ILog log )
	{
		_connection = connection;
		this._isJDBCConnection = (connection instanceof JDBCConnection);
		_logger = log;
		_pool = pool;
	}

	public void run()
	{
		try
		{
			phisicalClose();
			
		}
		catch( final Exception e )
		{
			_logger.error(new StringBuffer("Error closing the connection: ").append(e).toString());
		}
	}


	/**
	 * Test-and-set under the object lock, so two threads never both claim it; _lastAccess records
	 * the checkout time that the reaper compares with the usage and idle timeouts.
	 */
	public synchronized boolean getLock()
	{
		if( _locked )
		{
			return false;
		}
		else
		{
			_locked = true;
			_checkoutCount++;
			_lastAccess = System.currentTimeMillis();

			return true;
		}
	}

	public synchronized boolean isLocked()
	{
		return _locked;
	}

	/**
	 * Only clears the flag; waking waiting callers is left to ConnectionPool.releaseLock.
	 */
	synchronized protected void releaseLock()
	{
		_locked = false;
	}


	public synchronized int getCheckoutCount()
	{
		return _checkoutCount;
	}

	public synchronized long getLastAccess()
	{
		return _lastAccess;
	}

	public final Connection getConnection()
	{
		return _connection;
	}


	/**
	 * When set, ConnectionPool.returnConnection clears the flag and closes this connection instead
	 * of unlocking it.
	 */
	public void marca_para_eliminar( final boolean marca )
	{
		_eliminar = marca;
	}

	public boolean eliminar()
	{
		return _eliminar;
	}

	/**
	 * A closed check that throws counts as a closed connection, and the pool records the fault in
	 * _numConnectionFaults. If all five attempts fail, the old connection is kept and no exception
	 * is thrown.
	 */
	protected synchronized void guardConnection() throws Exception
	{
		boolean badConnection;

		try
		{
			badConnection = _connection.isClosed();
		}
		catch( final Exception sqe )
		{
			badConnection = true;
		}

		if( badConnection )
		{
			_pool._numConnectionFaults++;
			_logger.error( "I have found a pooled connection which is closed! trying to recover it..." );

			for( int retryCount = 0; retryCount < CLOSED_CONN_MAX_RETRY; retryCount++ )
			{
				try
				{
					_connection = _pool.createDriverConnection();
					
					_logger.error( "Connection recovered succesfully!" );
					break;
				}
				catch( final Exception e )
				{
					_logger.error(new StringBuffer("Error trying to recover the connection in the retry numbered ")
							.append(retryCount).append(" - ").append(e).toString());

					try
					{
						Thread.sleep( CLOSED_CONN_RETRY_WAIT );
					}
					catch( final InterruptedException ie )
					{
					}
				}
			}
		}
	}


	public void dumpInfo()
	{
		_logger.debug(toString());
	}

	public String toString()
	{
		return toStringBuffer().toString();
	}

	public StringBuffer toStringBuffer()
	{
		final SimpleDateFormat formatter = new SimpleDateFormat( "dd/MM/yyyy HH:mm:ss" );
		final String fecha = formatter.format( new Date( getLastAccess() ));

		StringBuffer report = new StringBuffer( 64 ).append(ILog.LS).append("\t\tConnection: ").append(super.toString())
			.append(ILog.LS).append("\t\t\t").append(BasicText.changeSize("Uses: ", 20)).append(getCheckoutCount())
			.append(ILog.LS).append("\t\t\t").append(BasicText.changeSize("Last access: ", 20)).append(fecha)
			.append(ILog.LS).append("\t\t\t").append(BasicText.changeSize("Is locked?: ", 20))
				.append((isLocked() ? "Yes" : "No"))
			.append(ILog.LS);

		return report;
	}

	/**
	 * Called by the RMI runtime when no remote client holds a reference; with a pool the
	 * connection is returned, otherwise closed.
	 */
	public void unreferenced()
	{
		_logger.debug( "Unreferenced connection" );

		if( _pool == null )
		{
			try
			{
				if( _connection != null )
				{
					_logger.debug( "The connection was not closed! closing the connection and removing it..." );
					phisicalClose();
				}
			}
			catch( final Exception e )
			{
			}
		}
		else
		{
			_pool.returnConnection( this );
		}
	}


	/**
	 * Frees driver resources and closes the connection unless phisicalClose has already set it to
	 * null.
	 */
	protected void finalize() throws SQLException
	{
		freeResources();

		if( _connection != null )
		{
			_logger.debug( "The connection was not closed! closing the connection and removing it..." );
			phisicalClose();
		}
	}


	public void commit() throws SQLException
	{
		if( _connection != null )
		{
			_connection.commit();
		}
	}

	public void rollback() throws SQLException
	{
		if( _connection != null )
		{
			_connection.rollback();
		}
	}

	/**
	 * Errors are logged, not thrown, and the finally block unlocks even on failure. After a
	 * successful close _connection is null, so isClosed reports true and both execute calls return
	 * null.
	 */
	public void phisicalClose() throws SQLException
	{
		try
		{
			_logger.debug( "Closing the connection..." );

			if( _connection != null )
			{
				freeResources();
				_connection.phisicalClose();
				_connection = null;
			}
		}
		catch( final Exception e )
		{
			_logger.error(new StringBuffer("Error closing the connection: ").append(e).toString());
		}
		finally
		{
			releaseLock();
		}
	}

	public void returnToPool()
	{
		// Any exception from returning or closing is swallowed.
		try
		{
			if( _pool != null )
			{
				_pool.returnConnection( this );
			}
			else
			{
				phisicalClose();
			}
		}
		catch( final Exception e )
		{
		}
	}

	public boolean isClosed() throws SQLException
	{
		if( _connection != null )
		{
			return _connection.isClosed();
		}
		else
		{
			return true;
		}
	}
	
	public String execute(String query) throws java.sql.SQLException
	{
		if(_connection != null){
			return _connection.execute(query);
		}
		return null;
	}
	
	public String execute(String xmlIn , String query) throws java.sql.SQLException
	{
		if(_connection != null){
			return _connection.execute(xmlIn , query);
		}
		return null;
	}

	public void freeResources()
	{
		// Only a JDBCConnection has resources released here; other Connection types are left
		// untouched.
		if( _connection != null && _isJDBCConnection)
		{
			((JDBCConnection)_connection).freeResources();
		}
	}


}
