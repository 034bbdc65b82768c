/*
 * Exercises Transaction against a real PostgreSQL database. configure() installs the pooled
 * connection settings every test depends on, and setUp recreates the TX_TEST table. Each test
 * opens a transaction with begin, works on its connection, settles it with commit, rollback or
 * setRollbackOnly, and then calls end. count checks rows in its own transaction, and each test
 * uses its own id. The JNDI test swaps in another configuration and restores it through
 * configure() before counting.
 */
package com.quarenia.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.quarenia.jmp.Configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs on the PostgreSQL server of this machine (localhost:5432, user postgres; the url can be
 * changed with -Dtest.jdbc.url).
 */
public class TransactionTest {

	static final String URL = System.getProperty("test.jdbc.url", "jdbc:postgresql://localhost:5432/postgres");

	private static void configure() {
		Configuration conf = new Configuration();
		conf.put("jfactory.comm.connector.DataSource.driver", "org.postgresql.Driver");
		conf.put("jfactory.comm.connector.DataSource.url", URL);
		conf.put("jfactory.comm.connector.DataSource.user", "postgres");
		conf.put("jfactory.comm.connector.DataSource.password", "");
		// the first pool sets the limits of all: 2 connections, 5 s of wait for a free one
		conf.put("jfactory.comm.connector.DataSource.maxPoolSize", "2");
		conf.put("jfactory.comm.connector.DataSource.waitTimeout", "5");
		// setProperties replaces the settings used by later begin calls, which is how the JNDI
		// test switches data sources and back.
		Transaction.setProperties(conf);
	}

	@BeforeClass
	public static void setUp() throws Exception {
		configure();
		Transaction tx = Transaction.begin("test");
		Statement st = tx.getConnection().createStatement();
		st.executeUpdate("DROP TABLE IF EXISTS TX_TEST");
		st.executeUpdate("CREATE TABLE TX_TEST (ID INTEGER)");
		st.close();
		tx.end();
	}

	private static void insert(Transaction tx, int id) throws Exception {
		PreparedStatement ps = tx.getConnection().prepareStatement("INSERT INTO TX_TEST (ID) VALUES (?)");
		ps.setInt(1, id);
		ps.executeUpdate();
		ps.close();
	}

	/**
	 * Opens a separate transaction for each query and ends it in finally, so its connection goes
	 * back even if the query fails.
	 */
	private static int count(int id) throws Exception {
		Transaction tx = Transaction.begin("test");
		try {
			PreparedStatement ps = tx.getConnection().prepareStatement("SELECT COUNT(*) FROM TX_TEST WHERE ID = ?");
			ps.setInt(1, id);
			ResultSet rs = ps.executeQuery();
			rs.next();
			int n = rs.getInt(1);
			ps.close();
			return n;
		} finally {
			tx.end();
		}
	}

	@Test
	public void commitKeepsTheRow() throws Exception {
		Transaction tx = Transaction.begin("test");
		insert(tx, 1);
		tx.commit();
		// end follows commit here as in every test; a commit alone is not where these tests
		// release the transaction.
		tx.end();
		assertEquals(1, count(1));
	}

	@Test
	public void rolledBackTransactionLeavesNoRow() throws Exception {
		Transaction tx = Transaction.begin("test");
		insert(tx, 2);
		tx.rollback();
		tx.end();
		assertEquals(0, count(2));
	}

	@Test
	public void jndiDataSourceJoinsTheSameWay() throws Exception {
		org.postgresql.ds.PGSimpleDataSource ds = new org.postgresql.ds.PGSimpleDataSource();
		ds.setURL(URL);
		ds.setUser("postgres");
		MapContextFactory.BOUND.put("jdbc/test", ds);
		// JNDI lookups now go through MapContextFactory, so jdbc/test resolves to the data source
		// bound above.
		System.setProperty(javax.naming.Context.INITIAL_CONTEXT_FACTORY, MapContextFactory.class.getName());
		Configuration conf = new Configuration();
		conf.put("jfactory.comm.connector.DataSource.jndi.useJndiDatasource", "true");
		conf.put("jfactory.comm.connector.DataSource.jndi.jndiDatasourceName", "jdbc/test");
		Transaction.setProperties(conf);
		try {
			Transaction tx = Transaction.begin("jndi");
			insert(tx, 4);
			tx.rollback();
			tx.end();
			// The second transaction is ended with no commit or rollback, and the assert below
			// still expects its row to be kept.
			tx = Transaction.begin("jndi");
			insert(tx, 5);
			tx.end();
		} finally {
			System.clearProperty(javax.naming.Context.INITIAL_CONTEXT_FACTORY);
			// Restores the pooled configuration so count and later tests use it instead of the
			// JNDI source.
			configure();
		}
		assertEquals(0, count(4));
		assertEquals(1, count(5));
	}

	@Test
	public void statementsLeftOpenStillFreeTheConnection() throws Exception {
		// Runs ten rounds against a pool of two connections with a 5 s wait. If end did not return
		// connections whose statements were left open, the third begin would wait out the timeout.
		for (int i = 0; i < 10; i++) {
			Transaction tx = Transaction.begin("test");
			tx.getConnection().createStatement();
			tx.getConnection().prepareStatement("SELECT 1");
			// Even rounds roll back and odd rounds go straight to end, so both paths must free the
			// connection.
			if (i % 2 == 0) tx.rollback();
			tx.end();
		}
	}

	@Test
	public void rollbackOnlyIsRolledBackAtEnd() throws Exception {
		Transaction tx = Transaction.begin("test");
		insert(tx, 3);
		// Marks the transaction so end rolls back the insert instead of keeping it, and count(3)
		// then finds no row.
		tx.setRollbackOnly();
		tx.end();
		assertEquals(0, count(3));
	}

	@Test
	public void failedCommitIsRolledBack() throws Exception {
		Transaction tx = Transaction.begin("test");
		Statement st = tx.getConnection().createStatement();
		// The unique check is deferred to commit, so both duplicate inserts succeed and only
		// commit raises the SQLException. Because PostgreSQL undoes DDL on rollback, the table is
		// gone again afterwards and no DROP is needed on the next run.
		st.executeUpdate("CREATE TABLE TX_DEFERRED (ID INTEGER UNIQUE DEFERRABLE INITIALLY DEFERRED)");
		st.executeUpdate("INSERT INTO TX_DEFERRED (ID) VALUES (1)");
		st.executeUpdate("INSERT INTO TX_DEFERRED (ID) VALUES (1)");
		st.close();
		try {
			tx.commit();
			fail("the deferred unique constraint is broken");
		} catch (SQLException e) {
		}
		// The status must already be STATUS_ROLLEDBACK after the failed commit, before end is
		// called.
		assertEquals(Transaction.STATUS_ROLLEDBACK, tx.getStatus());
		tx.end();
	}
}
