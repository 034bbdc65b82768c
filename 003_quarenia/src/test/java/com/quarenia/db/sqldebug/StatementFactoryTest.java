/*
 * Checks that StatementFactory at DebugLevel.ON returns a DebuggableStatement. Its toString shows
 * the SQL with bound values filled in, while the query still executes like an ordinary prepared
 * statement.
 */
package com.quarenia.db.sqldebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * Runs on the PostgreSQL server of this machine (see com.quarenia.db.TransactionTest).
 */
public class StatementFactoryTest {

	static final String URL = System.getProperty("test.jdbc.url", "jdbc:postgresql://localhost:5432/postgres");

	@Test
	public void debuggableStatementShowsItsBoundValues() throws Exception {
		Connection con = DriverManager.getConnection(URL, "postgres", "");
		try {
			// The quoted '?' is a literal, not a placeholder, so the statement has two parameters.
			// The literal question mark survives both in the rendered SQL and in the query result.
			PreparedStatement ps = StatementFactory.getStatement(con,
					"SELECT ? || '?', CAST(? AS INTEGER) + 1", new DefaultSqlFormatter(), DebugLevel.ON);
			assertTrue(ps instanceof DebuggableStatement);
			ps.setString(1, "a");
			ps.setInt(2, 41);
			// The string value is rendered quoted and the integer bare, each in place of its
			// placeholder.
			assertEquals("SELECT 'a' || '?', CAST(41 AS INTEGER) + 1", ps.toString());
			ResultSet rs = ps.executeQuery();
			rs.next();
			assertEquals("a?", rs.getString(1));
			assertEquals(42, rs.getInt(2));
			try {
				// Index 3 is past the two placeholders, so the wrapper must throw its own
				// ParameterIndexOutOfBoundsException.
				ps.setString(3, "b");
				fail("the statement has two parameters");
			} catch (ParameterIndexOutOfBoundsException e) {
			}
			ps.close();
		} finally {
			con.close();
		}
	}
}
