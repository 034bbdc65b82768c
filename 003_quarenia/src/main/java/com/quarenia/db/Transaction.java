package com.quarenia.db;

import com.quarenia.db.jdbc20.JDBCConnection;
import com.quarenia.jmp.Configuration;
import com.quarenia.jmp.ConfigurationManager;
import com.quarenia.jmp.services.log.ILog;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * com.quarenia.db.Transaction
 * Transaction is a JTA like transaction support, but without many of its restrictions
 */
public final class Transaction
{
    // Constants for statuses
    public static final int NO_TIMEOUT                        = 0;
    /**
     * NO_TIMEOUT shares the value 0 with STATUS_ACTIVE. The two are unrelated, so do not compare a
     * timeout with a status.
     */
    public static final int STATUS_ACTIVE                     = 0;
    public static final int STATUS_MARKED_ROLLBACK            = 1;
    public static final int STATUS_PREPARED                   = 2;
    public static final int STATUS_COMMITTED                  = 3;
    public static final int STATUS_ROLLEDBACK                 = 4;
    public static final int STATUS_UNKNOWN                    = 5;
    public static final int STATUS_NO_TRANSACTION             = 6;
    public static final int STATUS_PREPARING                  = 7;
    public static final int STATUS_COMMITTING                 = 8;
    public static final int STATUS_ROLLING_BACK               = 9;

    public static final String[] STATUS_LITERALS;

    static
    {
        // The size must exceed the highest status value. Every status, including _oldStatus, is
        // used as an index into this array in messages and toStringBuffer.
        STATUS_LITERALS = new String[10];
        STATUS_LITERALS[STATUS_ACTIVE]                    = "STATUS_ACTIVE";
        STATUS_LITERALS[STATUS_MARKED_ROLLBACK]           = "STATUS_MARKED_ROLLBACK";
        STATUS_LITERALS[STATUS_PREPARED]                  = "STATUS_PREPARED";
        STATUS_LITERALS[STATUS_COMMITTED]                 = "STATUS_COMMITTED";
        STATUS_LITERALS[STATUS_ROLLEDBACK]                = "STATUS_ROLLEDBACK";
        STATUS_LITERALS[STATUS_UNKNOWN]                   = "STATUS_UNKNOWN";
        STATUS_LITERALS[STATUS_NO_TRANSACTION]            = "STATUS_NO_TRANSACTION";
        STATUS_LITERALS[STATUS_PREPARING]                 = "STATUS_PREPARING";
        STATUS_LITERALS[STATUS_COMMITTING]                = "STATUS_COMMITTING";
        STATUS_LITERALS[STATUS_ROLLING_BACK]              = "STATUS_ROLLING_BACK";
    }

    /**
     * One table shared by both modes, keyed by datasource name. A name must always use the same
     * mode, or the casts in the getters throw ClassCastException.
     */
    private static Hashtable _datasources = new Hashtable(5);

    private static Configuration _applicationContext = null;
    private static Properties _subApplicationContext = null;
    private static ILog _log = null;

    private static boolean _defaultUseJndiDatasource = false;
    private static String _defaultDriver = null;
    private static String _defaultUrl = null;
    private static String _defaultUser = null;
    private static String _defaultPassword = null;
    private static String _defaultPoolTimeout = "7200";
    private static String _defaultWaitTimeout = "120";
    private static int    _defaultUsageTimeout = 0;
    private static String _defaultMaxPoolSize = "10";
    private static String _defaultMaxConnectionUsages = "0";
    private static String _defaultJndiDatasourceName = null;

    private String _datasourceName = null;
    private boolean _useJndiDatasource = false;

    private DataSource _jfactoryDatasource = null;
    private javax.sql.DataSource _jndiDatasource = null;

    private PooledConnection _pooledConnection = null;
    private JDBCConnection _jdbcConnection = null;

    private int _status = STATUS_NO_TRANSACTION;
    private int _oldStatus = STATUS_NO_TRANSACTION;

    private int _timeout = NO_TIMEOUT;

    /**
    * Sets the properties
    * 
    * @param propiedades An object with the properties filled
    */
    public static void setProperties(Configuration propiedades)
    {
        boolean setValues = false;
        Properties subPropiedades = propiedades.getSubProperties("jfactory.comm.connector.DataSource");

        // The first call always applies. Later calls reset the pools only when the properties
        // under "jfactory.comm.connector.DataSource" differ. Changes elsewhere in the
        // configuration are not picked up.
        if (_applicationContext == null) {
            setValues = true;
        } else if (!_subApplicationContext.equals(subPropiedades)) {
			synchronized (com.quarenia.db.Transaction.class) {

                // Only jfactory pools are freed. JNDI datasources belong to the naming service and
                // are just dropped from the table.
                Enumeration enumeration = _datasources.keys();
                Object key = null;
                Object ds = null;

                while(enumeration.hasMoreElements())
                {
                    key = enumeration.nextElement();
                    ds = _datasources.get(key);

                    // The JNDI datasources must never be closed
                    if (ds instanceof DataSource)
                    {
                        ((DataSource) ds).freeResources();
                    }
                }

                // The table is replaced, not emptied. Transactions that already cached a
                // datasource in their own fields keep using it. New lookups create fresh pools
                // from the new values.
                _datasources = new Hashtable(5);

				setValues = true;
			}
        }

        // Each value falls back to the current static default, not the initial one. A key removed
        // from a later configuration therefore keeps the value the earlier configuration set.
        if (setValues) {
            _applicationContext = propiedades;
		    _subApplicationContext = subPropiedades;

            _defaultUseJndiDatasource = _applicationContext.getBoolean("jfactory.comm.connector.DataSource.useJndiDatasource", _defaultUseJndiDatasource);
            _defaultDriver = _applicationContext.getString("jfactory.comm.connector.DataSource.driver", _defaultDriver);
            _defaultUrl = _applicationContext.getString("jfactory.comm.connector.DataSource.url", _defaultUrl);
            _defaultUser = _applicationContext.getString("jfactory.comm.connector.DataSource.user", _defaultUser);
            _defaultPassword = _applicationContext.getString("jfactory.comm.connector.DataSource.password", _defaultPassword);
            _defaultPoolTimeout = _applicationContext.getString("jfactory.comm.connector.DataSource.poolTimeout", _defaultPoolTimeout);
            _defaultWaitTimeout = _applicationContext.getString("jfactory.comm.connector.DataSource.waitTimeout", _defaultWaitTimeout);
            _defaultUsageTimeout = _applicationContext.getInt("jfactory.comm.connector.DataSource.usageTimeout", _defaultUsageTimeout);
            _defaultMaxPoolSize = _applicationContext.getString("jfactory.comm.connector.DataSource.maxPoolSize", _defaultMaxPoolSize);
            _defaultMaxConnectionUsages = _applicationContext.getString("jfactory.comm.connector.DataSource.maxConnectionUsages", _defaultMaxConnectionUsages);
            _defaultJndiDatasourceName = _applicationContext.getString("jfactory.comm.connector.DataSource.jndiDatasourceName", _defaultJndiDatasourceName);
        }
    }

    /**
     * Sets the log for this class
     */
    public static void setLog(ILog log)
    {
        _log = log;
    }

    /**
     * Retrieves the log to use with this class.
     *
     * @return A log object
     */
    public static ILog getLog()
    {
        if (_log == null)
        {
            // Lazy lookup on first use; the field is read and written without locking.
            _log = ConfigurationManager.getLog();
        }

        return _log;
    }
    
    /**
     * Create a new Transaction and starts it
     * 
     * @param datasourceName The name of the datasource
     * @return A Transaction instance
     */
    public static Transaction begin(String datasourceName)
    {
        return new Transaction(datasourceName);
    }

    /**
    * Builds the object with the named datasource identifier.
    */
    private Transaction(String datasourceName){
        super();

        _status = STATUS_ACTIVE;

        _datasourceName = datasourceName;
        // The mode is fixed at construction. Example key for name "orders":
        // "jfactory.comm.connector.DataSource.orders.useJndiDatasource". setProperties must have
        // been called first, or _applicationContext is null here.
        _useJndiDatasource = _applicationContext.getBoolean("jfactory.comm.connector.DataSource." + _datasourceName + "." + "useJndiDatasource",
                                                            _defaultUseJndiDatasource);
    }

    /**
     * Commits the underlying transaction
     *
     * @exception java.lang.IllegalStateException Is thrown if the Transaction is not in a valid state
     */
    public void commit() throws IllegalStateException, SQLException
    {
        // Commit is allowed from ACTIVE, PREPARED, COMMITTED and any unlisted value. Committing an
        // already committed transaction with no connection simply stays COMMITTED.
        switch( _status )
        {
            case STATUS_PREPARED:
            case STATUS_ACTIVE:
            case STATUS_COMMITTED:
            default:
                _oldStatus = _status;

                break;

            case STATUS_MARKED_ROLLBACK:
            case STATUS_ROLLEDBACK:
            case STATUS_ROLLING_BACK:
                throw new IllegalStateException( "Illegal state for commit. " +
                          "Current status: " + STATUS_LITERALS[_status] + "; " +
                          "old status: " + STATUS_LITERALS[_oldStatus] );

            case STATUS_UNKNOWN:
            case STATUS_NO_TRANSACTION:
            case STATUS_PREPARING:
            case STATUS_COMMITTING:
                throw new IllegalStateException( "Illegal state for commit. " +
                          "Current status: " + STATUS_LITERALS[_status] + "; " +
                          "old status: " + STATUS_LITERALS[_oldStatus] );
        }

        // _oldStatus holds the state before commit so error messages can report it.
        _oldStatus = _status;
        _status = STATUS_COMMITTING;

        try
        {
            // With no connection ever obtained there is nothing to commit, so only the status
            // changes.
            if (_jdbcConnection != null) {
                try
                {
                    _jdbcConnection.commit();
                }
                catch (SQLException sqle)
                {
                    // A failed commit is rolled back and the connection discarded, so its
                    // uncommitted work never reaches another user of the pool.
                    try
                    {
                        _jdbcConnection.rollback();
                    }
                    catch (SQLException re)
                    {
                    }
                    removeConnectionFromPool();

                    _status = STATUS_ROLLEDBACK;
                    throw sqle;
                }
                finally
                {
                    // After a successful commit the connection is returned to the pool and the
                    // status becomes COMMITTED. When the commit throws, the SQLException reaches
                    // the caller and a later getStatus() reports ROLLEDBACK.
                    if (_jdbcConnection != null)
                    {
                        returnConnectionToPool();
                    }

                    if (_status == STATUS_COMMITTING)
                    {
                        _status = STATUS_COMMITTED;
                    }
                }
            } else {
                _status = STATUS_COMMITTED;
            }
		} catch (SQLException se) {
			throw se;
		}
    }

    /**
     * Rollbacks back the underlying transaction
     *
     * @exception java.lang.IllegalStateException Is thrown if the Transaction is not in a valid state
     */
    public void rollback() throws IllegalStateException, SQLException {
        // Rollback is rejected only while an operation is in progress or outside a transaction. It
        // is allowed again after COMMITTED or ROLLEDBACK.
        switch( _status )
        {
            case STATUS_ACTIVE:
            case STATUS_PREPARED:
            case STATUS_MARKED_ROLLBACK:
            case STATUS_ROLLEDBACK:
            case STATUS_COMMITTED:
            default:
                _oldStatus = _status;

                break;

            case STATUS_ROLLING_BACK:
            case STATUS_COMMITTING:
                throw new IllegalStateException( "Illegal state for rollback. " +
                          "Current status: " + STATUS_LITERALS[_status] + "; " +
                          "old status: " + STATUS_LITERALS[_oldStatus] );

            case STATUS_UNKNOWN:
            case STATUS_NO_TRANSACTION:
            case STATUS_PREPARING:
                throw new IllegalStateException( "Illegal state for rollback. " +
                          "Current status: " + STATUS_LITERALS[_status] + "; " +
                          "old status: " + STATUS_LITERALS[_oldStatus] );
        }

        _oldStatus = _status;
        _status = STATUS_ROLLING_BACK;

        try
        {
            if (_jdbcConnection != null) {
                try
                {
                    _jdbcConnection.rollback();
                }
                catch (SQLException sqle)
                {
                    throw sqle;
                }
                finally
                {
                    // A rolled-back connection is removed from the pool rather than returned, so
                    // it is never handed out again. The status becomes ROLLEDBACK whether or not
                    // the rollback call succeeded.
                    removeConnectionFromPool();

                    _status = STATUS_ROLLEDBACK;
                }
            } else {
                _status = STATUS_ROLLEDBACK;
            }
        }
        catch (SQLException se)
        {
            throw se;
        }
    }

    /**
     * Sets the Transaction to be rollbackOnly
     * This is the same as setRollbackOnly(true) but as a shortcut
     *
     * @exception java.lang.IllegalStateException Is thrown if the Transaction is not in a valid state
     */
    public void setRollbackOnly() throws IllegalStateException
    {
        setRollbackOnly(true);
    }

    /**
     * Sets or removes the rollbackOnly status for this transaction
     *
     * @param rollbackonly Set to true in order to activate the marked rollback status and to false to deactivate it
     * @exception java.lang.IllegalStateException Is thrown if the Transaction is not in a valid state
     */
    public void setRollbackOnly(boolean rollbackonly) throws IllegalStateException
    {
        if (rollbackonly)
        {
            switch( _status )
            {
                case STATUS_PREPARED:
                case STATUS_ACTIVE:
                case STATUS_COMMITTED:
                case STATUS_ROLLEDBACK:
                case STATUS_MARKED_ROLLBACK:
                default:
                    // Marking saves the previous status so unmarking can restore it. Marking twice
                    // overwrites that record. Example: from ACTIVE, mark gives status
                    // MARKED_ROLLBACK with old ACTIVE; mark again gives old MARKED_ROLLBACK;
                    // unmark then leaves status MARKED_ROLLBACK.
                    _oldStatus = _status;

                    _status = STATUS_MARKED_ROLLBACK;

                    break;

                case STATUS_UNKNOWN:
                case STATUS_NO_TRANSACTION:
                case STATUS_PREPARING:
                case STATUS_COMMITTING:
                case STATUS_ROLLING_BACK:
                    throw new IllegalStateException( "Illegal state for marking rollbackonly. " +
                              "Current status: " + STATUS_LITERALS[_status] + "; " +
                              "old status: " + STATUS_LITERALS[_oldStatus] );
            }
        }
        else
        {
            // Unmarking when not marked does nothing.
            if (_status == STATUS_MARKED_ROLLBACK)
            {
                _status = _oldStatus;
                _oldStatus = STATUS_MARKED_ROLLBACK;
            }
        }
    }

    /**
     * Ends the transaction.
     * If the Transaction is marked Rollback it is rolledback.
     * If the Transaction is marked Active or Prepared it is commited.
     * If the Transaction is committed, rolledback or has no transaction nothing is undone.
     * In any other state an exception is thrown.
     * 
     * @exception java.lang.IllegalStateException Is thrown if the Transaction is not in a valid state
     * @exception java.sql.SQLException If some SQL error occurs
     */
    public void end() throws IllegalStateException, SQLException
    {
        // COMMITTED, ROLLEDBACK and NO_TRANSACTION reach the default branch and undo nothing. If
        // commit or rollback throws, the lines below are skipped and the status stays ROLLEDBACK.
        switch( _status )
        {
            case STATUS_PREPARED:
            case STATUS_ACTIVE:
                commit();
                break;

            case STATUS_MARKED_ROLLBACK:
                rollback();
                break;

            case STATUS_UNKNOWN:
            case STATUS_PREPARING:
            case STATUS_COMMITTING:
            case STATUS_ROLLING_BACK:
                throw new IllegalStateException( "Illegal state for end the transaction. " +
                    "Current status: " + STATUS_LITERALS[_status] + "; " +
                    "old status: " + STATUS_LITERALS[_oldStatus] );

            default:
                break;
        }

        // After a normal end the status is always NO_TRANSACTION, and the old status records how
        // it finished.
        _oldStatus = _status;
        _status = STATUS_NO_TRANSACTION;

        // Releases a connection still held when no commit or rollback ran.
        if (_jdbcConnection != null)
        {
            returnConnectionToPool();
        }
    }

    /**
     * Retrieves the underlying status of the transcation
     *
     * @return An index for the status of this transcation
     */
    public int getStatus()
    {
        return _status;
    }

    /**
     * Retrieves whether the Transcation has been marked to rollback only
     *
     * @return true if the transaction is marked to be rolledback only, false otherwise
     */
    public boolean getRollbackOnly()
    {
        // This is also true while rolling back and after a rollback, not only when marked.
        if (_status == STATUS_MARKED_ROLLBACK ||
            _status == STATUS_ROLLEDBACK ||
            _status == STATUS_ROLLING_BACK)
        {
            return true;
        }

        return false;
    }

    /**
    * Sets the timeout and applies it as login timeout to the datasources already obtained. Negative values are ignored.
    * 
    * @param timeout The timeout new value in seconds
    */
    public void setTransactionTimeout( int timeout ) {
        // Zero is accepted and means NO_TIMEOUT. DataSource.setLoginTimeout is a static call, so
        // it is not tied to this transaction's pool. Exceptions from the JNDI datasource are
        // ignored.
        if ( timeout >= 0 ){
            _timeout = timeout;

            if (_jfactoryDatasource != null) {
                DataSource.setLoginTimeout(_timeout);
            }
            if (_jndiDatasource != null) {
                try {
                    _jndiDatasource.setLoginTimeout(_timeout);
                } catch (Exception se) {
                }
            }
        }
    }

    /**
     * Creates a Connection using this Transcation
     *
     * @return A Connection inside the current transaction, already connected to the database
     * @exception java.lang.IllegalStateException Is thrown if the Transaction is not in a valid state or if it is marked to rollback only
     * @exception java.lang.Exception and derived classes Is thrown if there is any problem obtaining the datasource or the connection
     */
    public java.sql.Connection getConnection() throws Exception {
        // Connections can be obtained from ACTIVE, PREPARED, COMMITTED, ROLLEDBACK and
        // NO_TRANSACTION, which makes the object reusable after it ends.
        switch( _status )
        {
            case STATUS_MARKED_ROLLBACK:
            case STATUS_PREPARING:
            case STATUS_COMMITTING:
            case STATUS_ROLLING_BACK:
            case STATUS_UNKNOWN:
                throw new IllegalStateException( "Illegal state for obtaining a connection. " +
                        "Current status: " + STATUS_LITERALS[_status] + "; " +
                        "old status: " + STATUS_LITERALS[_oldStatus] );

            default:
                // PREPARING during acquisition makes commit, rollback, end and a nested
                // getConnection throw. A failure leaves NO_TRANSACTION, not the previous status.
                _status = STATUS_PREPARING;

                // Repeated calls return the same connection. After commit or rollback the field is
                // null, so the next call opens a new one and the transaction becomes ACTIVE again.
                if (_jdbcConnection == null) {
                    try {
                        if (!_useJndiDatasource) {
                            // The jfactory path keeps the PooledConnection so it can be returned
                            // to or removed from its pool later. The JNDI path keeps only the
                            // wrapped connection.
                            _pooledConnection = (PooledConnection) getJfactoryDataSource().getConnection();
                            _jdbcConnection = (JDBCConnection) _pooledConnection.getConnection();
                        } else {
                            _jdbcConnection = new JDBCConnection(getJndiDataSource().getConnection());
                        }
                    } catch (Exception e) {
                        _status = STATUS_NO_TRANSACTION;

                        throw e;
                    }
                }

                _status = STATUS_ACTIVE;
                return _jdbcConnection;
        }
    }

    /**
     * Retrieves a textual representation of this object
     *
     * @return Transaction's textual dump
     */
    public String toString()
    {
        return toStringBuffer().toString();
    }

    /**
     * Retrieves a StringBuffer representation of this object
     *
     * @return Transaction's textual dump
     */
    public StringBuffer toStringBuffer()
    {
        Object dataSource;

        if (_useJndiDatasource) {
            if (_jndiDatasource != null) {
                dataSource = _jndiDatasource.toString();
            } else {
                dataSource = "null (not obtained)";
            }
        } else {
            if (_jfactoryDatasource != null) {
                dataSource =  _jfactoryDatasource.toStringBuffer();
            } else {
                dataSource = "null (not created)";
            }
        }

        StringBuffer sb = new StringBuffer(128);
        sb
          .append("Transaction object: ")
          .append(super.toString())
          .append(ILog.LS)

          .append("\tCurrent status: ")
          .append(STATUS_LITERALS[_status])
          .append("; old status: ")
          .append(STATUS_LITERALS[_oldStatus])
          .append(ILog.LS)

          .append("\tApplication context: ")
          .append(_applicationContext.toString())
          .append(ILog.LS)

          .append("\tDatasource name: ")
          .append(_datasourceName)
          .append(ILog.LS)

          .append("\tDatasource object: ")
          .append(dataSource);

          return sb;
    }

    /**
     * Retrieves the datasource key for this transaction
     *
     * @return Local datasource name
     */
    public String getDataSourceName()
    {
        return _datasourceName;
    }

    /**
    * Returns the shared jdbc pool for this datasource name, creating it from the context info on first use
    */
    public DataSource getJfactoryDataSource() throws Exception
    {
        // The first lookup runs without the lock and relies on Hashtable's own synchronization.
        // The second lookup runs under the class lock that setProperties also takes, so a pool is
        // never created while the table is being reset.
        if (_jfactoryDatasource == null) {
            _jfactoryDatasource = (DataSource) _datasources.get(_datasourceName);

			if (_jfactoryDatasource == null) {
				synchronized (com.quarenia.db.Transaction.class) {
                    _jfactoryDatasource = (DataSource) _datasources.get(_datasourceName);

					if (_jfactoryDatasource == null) {
                        createJfactoryDataSource();
                        _datasources.put(_datasourceName, _jfactoryDatasource);
					}
				}
			}
        }

        return _jfactoryDatasource;
    }

    /**
    * Returns the shared JNDI datasource for this datasource name, looking it up on first use
    */
    private javax.sql.DataSource getJndiDataSource() throws Exception
    {
        if (_jndiDatasource == null) {
            _jndiDatasource = (javax.sql.DataSource) _datasources.get(_datasourceName);

			if (_jndiDatasource == null) {
				synchronized (com.quarenia.db.Transaction.class) {
                    _jndiDatasource = (javax.sql.DataSource) _datasources.get(_datasourceName);

					if (_jndiDatasource == null) {
                        createJndiDataSource();
                        _datasources.put(_datasourceName, _jndiDatasource);
					}
				}
			}
        }

        return _jndiDatasource;
    }

    /**
     * Per-name keys override the defaults. Example: for name "orders" the url comes from
     * "jfactory.comm.connector.DataSource.orders.url", else from the default url. The values are
     * stored under the unqualified keys that the DataSource constructor reads.
     */
    private void createJfactoryDataSource() throws Exception
    {
        Configuration properties = new Configuration();
        properties.put("jfactory.comm.connector.DataSource.driver", _applicationContext.getString("jfactory.comm.connector.DataSource." + _datasourceName + "." + "driver", _defaultDriver));
        properties.put("jfactory.comm.connector.DataSource.url", _applicationContext.getString("jfactory.comm.connector.DataSource." + _datasourceName + "." + "url", _defaultUrl));
        properties.put("jfactory.comm.connector.DataSource.user", _applicationContext.getString("jfactory.comm.connector.DataSource." + _datasourceName + "." + "user", _defaultUser));
        properties.put("jfactory.comm.connector.DataSource.password", _applicationContext.getString("jfactory.comm.connector.DataSource." + _datasourceName + "." + "password", _defaultPassword));
        properties.put("jfactory.comm.connector.DataSource.poolTimeout", _applicationContext.getString("jfactory.comm.connector.DataSource." + _datasourceName + "." + "poolTimeout", _defaultPoolTimeout));
        properties.put("jfactory.comm.connector.DataSource.waitTimeout", _applicationContext.getString("jfactory.comm.connector.DataSource." + _datasourceName + "." + "waitTimeout", _defaultWaitTimeout));

        // This overwrites any timeout set through setTransactionTimeout before the first
        // connection. The usageTimeout value is passed both as the pool's usageTimeout and as the
        // login timeout.
        _timeout = _applicationContext.getInt("jfactory.comm.connector.DataSource." + _datasourceName + "." + "usageTimeout", _defaultUsageTimeout);
        properties.put("jfactory.comm.connector.DataSource.usageTimeout", String.valueOf(_timeout));

        properties.put("jfactory.comm.connector.DataSource.maxPoolSize", _applicationContext.getString("jfactory.comm.connector.DataSource." + _datasourceName + "." + "maxPoolSize", _defaultMaxPoolSize));
        properties.put("jfactory.comm.connector.DataSource.maxConnectionUsages", _applicationContext.getString("jfactory.comm.connector.DataSource." + _datasourceName + "." + "maxConnectionUsages", _defaultMaxConnectionUsages));

        _jfactoryDatasource = new DataSource(_datasourceName, properties);
        // The login timeout is set even when it is 0, unlike the JNDI path.
        DataSource.setLoginTimeout(_timeout);
    }

    private void createJndiDataSource() throws Exception {
        String jndiDatasourceName = _applicationContext.getString("jfactory.comm.connector.DataSource." + _datasourceName + "." + "jndiDatasourceName", _defaultJndiDatasourceName);
        // The timeout comes from the per-name usageTimeout, falling back to the default.
        _timeout = _applicationContext.getInt("jfactory.comm.connector.DataSource." + _datasourceName + "." + "usageTimeout", _defaultUsageTimeout);

        InitialContext initialContext = new InitialContext();

        try
        {
            // The environment context is tried first. On any Throwable, the name is looked up
            // directly in the initial context. Example: "jdbc/orders" is tried under
            // "java:comp/env/", then as "jdbc/orders".
            Context envContext = (Context) initialContext.lookup("java:comp/env/");
            _jndiDatasource = (javax.sql.DataSource) envContext.lookup(jndiDatasourceName);
        }
        catch (Throwable t)
        {
            _jndiDatasource = (javax.sql.DataSource) initialContext.lookup(jndiDatasourceName);
        }

        // Zero (NO_TIMEOUT) leaves the container's login timeout untouched.
        if (_timeout != NO_TIMEOUT) {
            _jndiDatasource.setLoginTimeout(_timeout);
        }
    }

    /**
    * Gets rid of a connection that it is not used anymore. Errors while releasing it are ignored.
    *
    */
    private void returnConnectionToPool()
    {
        // The fields are cleared in finally, even when releasing fails, so this transaction never
        // reuses that connection. The return inside catch still runs the finally block.
        try
        {
            if (!_useJndiDatasource)
            {
                _jfactoryDatasource.returnConnection(_pooledConnection);
            }
            else
            {
                // JNDI connections have no pool object here, so they are closed through
                // phisicalClose.
                _jdbcConnection.phisicalClose();
            }
        } catch (Throwable e) {
            return;
        } finally {
            _pooledConnection = null;
            _jdbcConnection = null;
        }
    }
    
    /**
    * Discards the current connection instead of reusing it. Errors while releasing it are ignored.
    */
    private void removeConnectionFromPool() {
        try {
            if (!_useJndiDatasource) {
                _jfactoryDatasource.removeConnection(_pooledConnection);
            } else {
                _jdbcConnection.phisicalClose();
            }
        } catch (Throwable e) {
            return;
        } finally {
            _pooledConnection = null;
            _jdbcConnection = null;
        }
    }
}
