/*
 * Checks DAOSupport's whole-table operations against a live PostgreSQL database. The test
 * recreates DAO_ITEM with two rows through JdbcTemplate, and countAll, findExecutingCustomSelect
 * and deleteAll on an ItemDAO bound to the same data source must all see those rows.
 */
package com.quarenia.jmp.dal;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SingleColumnRowMapper;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Runs on the PostgreSQL server of this machine (see com.quarenia.db.TransactionTest).
 */
public class DAOSupportTest {

	/**
	 * The test.jdbc.url system property overrides the default, which is the local postgres
	 * database.
	 */
	static final String URL = System.getProperty("test.jdbc.url", "jdbc:postgresql://localhost:5432/postgres");

	/**
	 * ItemDAO supplies only a table name and an empty descriptor, which is enough for operations
	 * that address the whole table.
	 */
	static class ItemDAO extends DAOSupport {
		protected String getTableName() { return "DAO_ITEM"; }
		protected DAODescriptor getDescriptor() { return new DAODescriptor(); }
	}

	@Test
	public void countSelectAndDeleteAll() throws Exception {
		DriverManagerDataSource ds = new DriverManagerDataSource(URL, "postgres", "");
		JdbcTemplate jdbc = new JdbcTemplate(ds);
		// Dropping first makes the run repeatable whatever a previous run left behind.
		jdbc.execute("DROP TABLE IF EXISTS DAO_ITEM");
		jdbc.execute("CREATE TABLE DAO_ITEM (NAME VARCHAR(10))");
		jdbc.update("INSERT INTO DAO_ITEM (NAME) VALUES (?)", new Object[] { "a" });
		jdbc.update("INSERT INTO DAO_ITEM (NAME) VALUES (?)", new Object[] { "b" });

		ItemDAO dao = new ItemDAO();
		dao.setDataSource(ds);
		assertEquals(2, dao.countAll());
		List names = dao.findExecutingCustomSelect("SELECT NAME FROM DAO_ITEM WHERE NAME = ?",
				new Object[] { "b" }, new SingleColumnRowMapper(String.class));
		assertEquals(1, names.size());
		assertEquals("b", names.get(0));
		// deleteAll is expected to return the number of rows it removed, 2, after which the count
		// is 0.
		assertEquals(2, dao.deleteAll());
		assertEquals(0, dao.countAll());
	}
}
