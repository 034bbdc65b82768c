/*
 * Checks Sequences in table mode, where ids for a name are handed out from blocks reserved in the
 * SEQUENCES table. It also checks the jfactory Sequences path, which opens its own connection from
 * the Transaction properties. The first test recreates the table so that every name starts from
 * empty.
 */
package com.quarenia.jmp.dal.seq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quarenia.db.Transaction;
import com.quarenia.jmp.Configuration;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Table mode on the PostgreSQL server of this machine (see com.quarenia.db.TransactionTest).
 */
public class SequencesTest {

	static final String URL = System.getProperty("test.jdbc.url", "jdbc:postgresql://localhost:5432/postgres");

	/**
	 * Each call builds a fresh instance with its own transaction manager, so two instances on one
	 * data source hold separate blocks.
	 */
	private static Sequences sequences(DriverManagerDataSource ds) {
		Sequences seq = new Sequences();
		seq.setDataSource(ds);
		seq.setTransactionManager(new DataSourceTransactionManager(ds));
		return seq;
	}

	@Test
	public void idsComeInBlocksReservedInTheTable() throws Exception {
		DriverManagerDataSource ds = new DriverManagerDataSource(URL, "postgres", "");
		JdbcTemplate jdbc = new JdbcTemplate(ds);
		jdbc.execute("DROP TABLE IF EXISTS SEQUENCES");
		jdbc.execute("CREATE TABLE SEQUENCES (NAME VARCHAR(100), LONG_SEQ BIGINT)");

		Sequences first = sequences(ds);
		// The asserted numbers imply blocks of 100. The first instance draws 1 and 2 from its
		// block, the second instance starts at 101, and the first still draws 3 from the block it
		// holds.
		assertEquals(1, first.getNextLongId("ORDERS"));
		assertEquals(2, first.getNextLongId("ORDERS"));
		// another instance gets the next block, not the ids the first one holds
		assertEquals(101, sequences(ds).getNextLongId("ORDERS"));
		assertEquals(3, first.getNextLongId("ORDERS"));
		// After two blocks are reserved, the table stores 201, the next id no instance holds yet.
		assertEquals(201L, jdbc.queryForObject("SELECT LONG_SEQ FROM SEQUENCES WHERE NAME = ?",
				new Object[] { "ORDERS" }, Long.class).longValue());
	}

	@Test
	public void jfactorySequenceReportsWhyItGotNoConnection() throws Exception {
		// A role that does not exist, with a wrong password, makes the connection fail. The test
		// expects an exception whose message names that user, rather than a value.
		Configuration conf = new Configuration();
		conf.put("jfactory.comm.connector.DataSource.driver", "org.postgresql.Driver");
		conf.put("jfactory.comm.connector.DataSource.url", URL);
		conf.put("jfactory.comm.connector.DataSource.user", "no_such_role");
		conf.put("jfactory.comm.connector.DataSource.password", "wrong");
		Transaction.setProperties(conf);
		try {
			jfactory.jbean.Sequences.getNextStringId("seq", "ORDERS");
			fail("no connection, yet a value");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("no_such_role"));
		}
	}
}
