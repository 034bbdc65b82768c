/*
 * Defines the configuration key names, all built on one common prefix, and wraps one
 * ConnectionPool per instance. The constructor reads user and password from those keys and writes
 * them back under the plain names "user" and "password" in the same Configuration, which the pool
 * hands to the driver's connect. It then sets the global DriverManager login timeout and creates
 * the pool. The remaining methods delegate to the pool; freeResources, also run on finalization,
 * empties it.
 */
package com.quarenia.db;

import com.quarenia.jmp.Configuration;
import com.quarenia.jmp.ConfigurationManager;
import com.quarenia.jmp.services.log.ILog;

import java.sql.DriverManager;


public final class DataSource
{
	
	public static final String DATASOURCE_PREFIX0 = "jfactory.comm.connector.DataSource";

	public static final String DATASOURCE_PREFIX = DATASOURCE_PREFIX0 + ".";

	public static final String USE_JNDI_DATASOURCE_SUFFIX = "useJndiDatasource";
	public static final String DRIVER_SUFFIX = "driver";
	public static final String URL_SUFFIX = "url";
	public static final String USER_SUFFIX = "user";
	public static final String PASSWORD_SUFFIX = "password";
	public static final String POOL_TIMEOUT_SUFFIX = "poolTimeout";
	public static final String WAIT_TIMEOUT_SUFFIX = "waitTimeout";
	public static final String USAGE_TIMEOUT_SUFFIX = "usageTimeout";
	public static final String MAX_POOL_SIZE_SUFFIX = "maxPoolSize";
	public static final String MAX_CONNECTION_USAGES_SUFFIX = "maxConnectionUsages";
	public static final String CHARACTER_ENCODING_SUFFIX = "characterEncoding";
	public static final String CHARACTER_SET_SUFFIX = "characterSet";
	public static final String JNDI_DATASOURCE_NAME_SUFFIX = "jndiDatasourceName";

	public static final String USE_JNDI_DATASOURCE_KEY = DATASOURCE_PREFIX + USE_JNDI_DATASOURCE_SUFFIX;
	public static final String DRIVER_KEY = DATASOURCE_PREFIX + DRIVER_SUFFIX;
	public static final String URL_KEY = DATASOURCE_PREFIX + URL_SUFFIX;
	public static final String USER_KEY = DATASOURCE_PREFIX + USER_SUFFIX;
	public static final String PASSWORD_KEY = DATASOURCE_PREFIX + PASSWORD_SUFFIX;
	public static final String POOL_TIMEOUT_KEY = DATASOURCE_PREFIX + POOL_TIMEOUT_SUFFIX;
	public static final String WAIT_TIMEOUT_KEY = DATASOURCE_PREFIX + WAIT_TIMEOUT_SUFFIX;
	public static final String USAGE_TIMEOUT_KEY = DATASOURCE_PREFIX + USAGE_TIMEOUT_SUFFIX;
	public static final String MAX_POOL_SIZE_KEY = DATASOURCE_PREFIX + MAX_POOL_SIZE_SUFFIX;
	public static final String MAX_CONNECTION_USAGES_KEY = DATASOURCE_PREFIX + MAX_CONNECTION_USAGES_SUFFIX;
	public static final String CHARACTER_ENCODING_KEY = DATASOURCE_PREFIX + CHARACTER_ENCODING_SUFFIX;
	public static final String CHARACTER_SET_KEY = DATASOURCE_PREFIX + CHARACTER_SET_SUFFIX;
	public static final String JNDI_DATASOURCE_NAME_KEY = DATASOURCE_PREFIX + JNDI_DATASOURCE_NAME_SUFFIX;

	private Configuration _propiedadesConexion = null;
	private String _datasourceName = null;
	private ConnectionPool _connectionPool = null;
	private String _usuario = "";
	private String _password = "";

	private ILog _log;

	public DataSource( final Configuration props )
	{
		this( "default", props );
	}


	/**
	 * The given Configuration is changed in place: the two put calls add entries to the caller's
	 * object.
	 */
	public DataSource( final String datasourceName, final Configuration props )
	{
		_propiedadesConexion = props;
		_datasourceName = datasourceName;

		if( _log == null )
		{
			_log = ConfigurationManager.getLog();
		}

		_usuario = props.getString( USER_KEY, _usuario );
		_password = props.getString( PASSWORD_KEY, _password );

		_propiedadesConexion.put("user", _usuario);
		_propiedadesConexion.put("password", _password);

		// The wait timeout key is read here as whole seconds for the login timeout, and again by
		// the pool for its wait; with the key absent the login timeout becomes 0.
		final int loginTimeout = props.getInt(WAIT_TIMEOUT_KEY, 0);
		setLoginTimeout( loginTimeout );

		_connectionPool = new ConnectionPool( _datasourceName, _propiedadesConexion, _log );
	}


	/**
	 * Closes every connection of the old pool and builds a new one from the same configuration,
	 * which starts another reaper thread; the new pool keeps the static timeouts set by the first
	 * pool ever built.
	 */
	public void resetConnectionPool()
	{
		_connectionPool.removeAllConnections();
		_connectionPool = new ConnectionPool( _datasourceName, _propiedadesConexion, _log );
	}

	public void removeConnection( final PooledConnection conn )
	{
		_connectionPool.removeConnection( conn );
	}


	public void returnConnection( final PooledConnection conn )
	{
		_connectionPool.returnConnection( conn );
	}

	/**
	 * Errors are ignored; afterwards the pool reference is null, so getConnection,
	 * returnConnection and toStringBuffer must not be called again.
	 */
	public void freeResources()
	{
		try
		{
			if( _connectionPool != null )
			{
				_connectionPool.removeAllConnections();
			}
			_connectionPool = null;
			_propiedadesConexion = null;
		}
		catch( final Throwable t )
		{
		}
	}

	public void finalize()
	{
		freeResources();
	}


	/**
	 * The PooledConnection comes back already locked for the caller; it becomes available to
	 * others only after returnConnection.
	 */
	public Connection getConnection() throws Exception
	{
		return _connectionPool.getConnection();
	}

	/**
	 * Static and process-wide: each DataSource constructed overwrites the DriverManager login
	 * timeout for every driver.
	 */
	public static void setLoginTimeout( final int seconds )
	{
		DriverManager.setLoginTimeout( seconds );
	}

	public String toString()
	{
		return toStringBuffer().toString();
	}

	public StringBuffer toStringBuffer(){
		StringBuffer sb = new StringBuffer( 128 );
		sb.append("Datasource name: ").append(_datasourceName).append("; object: ").append(super.toString()).append(ILog.LS).
		append(_connectionPool.toStringBuffer());		
		return sb; 
	}
}
