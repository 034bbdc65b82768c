/*
 * Hands out sequence values in their own transaction by reading and rewriting one row per name,
 * and returns each value as a string.
 */
package jfactory.jbean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import com.quarenia.db.Transaction;

/**
 * Secuencias guardadas en la tabla SEQUENCES (NAME, LONG_SEQ) de un origen de datos.
 */
public class Sequences {

	/**
	 * Siguiente valor de la secuencia, en su propia transaccion. Una secuencia sin fila empieza en 1.
	 */
	public static synchronized String getNextStringId(String dataSourceName, String name) throws Exception {
		Transaction tx = Transaction.begin(dataSourceName);
		try {
			Connection con = tx.getConnection();
			long next;
			// for update locks the row until commit, so another process can't read the same value
			// meanwhile; synchronized only orders callers within this JVM.
			PreparedStatement ps = con.prepareStatement("select LONG_SEQ from SEQUENCES where NAME = ? for update");
			try {
				ps.setString(1, name);
				ResultSet rs = ps.executeQuery();
				// 0 marks a missing row; otherwise the stored value is incremented, so a stored 41
				// gives 42.
				next = rs.next() ? rs.getLong(1) + 1 : 0;
				rs.close();
			} finally {
				ps.close();
			}
			// A new sequence is inserted with 1, which is the first value returned.
			if (next == 0) {
				next = 1;
				ps = con.prepareStatement("insert into SEQUENCES (LONG_SEQ, NAME) values (?, ?)");
			} else {
				ps = con.prepareStatement("update SEQUENCES set LONG_SEQ = ? where NAME = ?");
			}
			try {
				ps.setLong(1, next);
				ps.setString(2, name);
				ps.executeUpdate();
			} finally {
				ps.close();
			}
			tx.commit();
			return String.valueOf(next);
		} catch (Exception e) {
			// Rolls back only while the transaction is still active; end runs in every case.
			if (tx.getStatus() == Transaction.STATUS_ACTIVE) tx.rollback();
			throw e;
		} finally {
			tx.end();
		}
	}
}
