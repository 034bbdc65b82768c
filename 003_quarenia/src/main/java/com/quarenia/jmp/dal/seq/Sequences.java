package com.quarenia.jmp.dal.seq;

import com.quarenia.jmp.ConfigurationManager;
import com.quarenia.jmp.JMPException;
import com.quarenia.jmp.dal.DAOUtils;
import com.quarenia.jmp.services.log.ILog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Date;
import java.util.Hashtable;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Esta clase tiene toda la lógica necesaria para generar identificadores
 * únicos.
 * Puede hacerse uso de dos formas:
 *  - mediante secuencias nativas de Oracle si así se indica en el
 *    ApplicationContext de Spring.
 *  - Mediante lógica propia con información en tabla
 */
public class Sequences implements ISequences {

	/**
	 * Number of ids reserved in the SEQUENCES table per round-trip. The in-memory block then
	 * serves them without database access.
	 */
	private final static long INCREMENT = 100;
	/**
	 * First id returned for a sequence that has no row yet.
	 */
	private final static long START = 1;

	private ILog log = ConfigurationManager.getLog();

	// Maximo valor de secuencias asignadas por la instancia de aplicacion
	// La clave es el nombre de la secuencia, le valor es un bean de tipo SequenceBean
	// con información del rango asignado a la instancia
	private Hashtable sequencesHashtable = new Hashtable();

	// Servicios
	private PlatformTransactionManager txManager;

	// Data Source
	private DataSource dataSource;

	// Indica si se utilizan secuencias de Oracle
	private boolean oracleSequences = false;

	// Indica si se debe crear de forma automática la tabla en caso de que no exista
	private boolean autoCreateTable = false;

	/**
	 * Este metodo establece el Platform Transaction Manager.
	 * @param pTxManager Platform Transaction Manager.
	 */
	public void setTransactionManager(PlatformTransactionManager pTxManager) {
		this.txManager = pTxManager;
	}

	/**
	 * Este metodo establece la fuente de datos.
	 * @param pDatasource fuente de datos
	 */
	public void setDataSource(DataSource pDatasource) {
		dataSource = pDatasource;
	}

	/**
	 * Indica si se utilizan o no las secuencias de Oracle.
	 * @param pOracleSequences si es true se utilizan las secuencias propias de Oracle
	 */
	public void setOracleSequences(boolean pOracleSequences) {
		oracleSequences = pOracleSequences;
	}
	
	/**
	 * Indica si se debe crear o no la tabla en caso de que no exista.
	 * @param pAutoCreateTable si es true se crea la tabla en caso de que no exista
	 */
	public void setAutoCreateTable(boolean pAutoCreateTable) {
		this.autoCreateTable = pAutoCreateTable;
	}
	
	/**
	 * Every branch draws the next long id; pTypeObject only picks the wrapper. The Integer cast
	 * keeps the low 32 bits, and a Date reads the id as milliseconds since the epoch. Null or any
	 * other type yields a Long.
	 */
	public Object getNextObject(String pName, Object pTypeObject) throws JMPException {
		if(pTypeObject instanceof Long) {
			return new Long(getNextLongId(pName));
		} else if(pTypeObject instanceof Integer) {
			return new Integer((int)getNextLongId(pName));
		} else if(pTypeObject instanceof Double) {
			return new Double(getNextLongId(pName));
		} else if(pTypeObject instanceof String) {
			//que pasa si el campo no es un numero? (ej. un campo char)
			return Long.toString(getNextLongId(pName));
		} else if(pTypeObject instanceof Date) {
			return new Date(getNextLongId(pName));
		} else {
			return new Long(getNextLongId(pName));
		}
	}

	/**
	 * Obtiene el siguiente id para un long.
	 * Los ids se reservan en base de datos en bloques de 100.
	 * @return el siguiente id para un long.
	 * @exception JMPException en caso de que se produzca algún error.
	 */
	public long getNextLongId(String pName) throws JMPException {
		// With Oracle sequences, pName must name a database sequence. Every call queries the
		// database and nothing is cached here.
		if (this.oracleSequences) {
			// Si se utiliza las secuencias de Oracle, se hace el select correspondiente
		    JdbcTemplate t = new JdbcTemplate(this.dataSource);
		    StringBuffer query = new StringBuffer("SELECT ");
			query.append(pName);
			query.append(".nextval FROM dual");
		    return t.queryForLong(query.toString());
		} else {
			// Si no se utilizan las secuencias de Oracle, se utilizan estrategia propia
			DefaultTransactionDefinition def = new DefaultTransactionDefinition();
			def.setName("Sequences");
			// REQUIRES_NEW commits the reservation on its own. Reserved ids stay used even if the
			// caller's transaction rolls back.
			def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
			TransactionStatus status = txManager.getTransaction(def);
			try {
				Connection con = DataSourceUtils.getConnection(this.dataSource);
				long id = getNextLongIdImpl(con, pName);
				txManager.commit(status);
				con.close();
				return id;
			} catch (Exception ex) {
				txManager.rollback(status);
				DAOUtils.throwActualException(ex);
				// Never reached, because throwActualException always throws. Java still requires a
				// return statement here.
				return -1;
			}
		}
	}
	
	/**
	 * Synchronized so the lookup and update of a cached bean cannot interleave between threads of
	 * this instance. Other instances coordinate only through the table row. Example for a new
	 * name: 1 is returned, the row holds 101, and memory serves 2 to 100. At 101 the row moves to
	 * 201 and 101 is returned.
	 */
	private synchronized long getNextLongIdImpl(Connection pCon, String pName) throws Exception {
		SequenceBean sequencesInfo;
		long seq = START;
		long maxSeq;

		// Primero lee de la estructura de datos en memoria
		sequencesInfo = (SequenceBean)sequencesHashtable.get(pName);
		if (sequencesInfo == null) {
			// Como la secuencia no esta siendo gestionada por la instancia
			// se lee la información de base de datos
			sequencesInfo = this.getDBSequence(pCon, pName);
			if (sequencesInfo != null) {
				// Como la secuencia existia y no se esta gestionando por la instancia
				// se obtiene el valor de la base de datos y se incrementa en la base de datos en cantidad INCREMENT
				seq = incrementDBSequence(pCon, pName);
				sequencesInfo.setLongSeq(seq + 1);
				sequencesInfo.setMaxLongSeq(seq + INCREMENT);
			} else {
				// Como la secuencia no existe se crea con el valor inicial
				seq = START;   // Este es el valor que serà retornado
				maxSeq = START + INCREMENT;
				// Se crea un bean con información que hay que insertar
				sequencesInfo = new SequenceBean();
				sequencesInfo.setName(pName);
				// Se establece el valor/rango de la secuencia
				sequencesInfo.setLongSeq(maxSeq);
				// Se inserta en la BD el bean
				insertDBSequence(pCon, sequencesInfo);
				// Se modifiaca el bean con el valor de los siguientes rangos
				sequencesInfo.setLongSeq(seq + 1);
				sequencesInfo.setMaxLongSeq(maxSeq);
			}
		} else {
			// Como la secuencia estaba siendo gestionada por la instancia
			// se obtiene información de maximo y del próximo valor a gestionar
			seq = sequencesInfo.getLongSeq();
			maxSeq = sequencesInfo.getMaxLongSeq();
			if (seq < maxSeq) {
				// Como el valor siguiente es menor que el maximo se devuelve y se incrementa el valor siguiente
				sequencesInfo.setLongSeq(seq + 1);
			} else {
				// Como el valor siguiente no es menor que el maximo se obtienen los siguientes en bd
				seq = incrementDBSequence(pCon, pName);
				sequencesInfo.setLongSeq(seq + 1);
				sequencesInfo.setMaxLongSeq(seq + INCREMENT);
			}
		}
		// Se almacena en la hashtable el bean con los datos actualizados
		sequencesHashtable.put(pName, sequencesInfo);
		// Se devuelve el valor de seq
		return seq;
	}

	/**
	 * Returns null when no row exists. It also returns null after creating the table when the
	 * query fails with autoCreateTable on, so the caller then inserts the row. With
	 * autoCreateTable off, the query error is rethrown after the statement is closed.
	 */
	private SequenceBean getDBSequence(Connection pCon, String pName) throws Exception {
		PreparedStatement ps = null;
		ResultSet rs = null;
		SequenceBean infoToReturn = null;
		Exception ex = null;

		try {
			String sqlStatement = "Select NAME, LONG_SEQ " +
				" from SEQUENCES where NAME = ? ";
			ps = pCon.prepareStatement(sqlStatement);
			ps.setString(1, pName);
			rs = ps.executeQuery();
			if (rs.next()) {
				infoToReturn = new SequenceBean();
				infoToReturn.setName(rs.getString(1));
				infoToReturn.setLongSeq(rs.getLong(2));
			} else {
				log.warn(new StringBuffer("Sequence no encontrada con nombre: ").append(pName).toString());
			}
			rs.close();
		} catch (Exception e) {
			if (!this.autoCreateTable) {
				ex = e;
			} else {
				log.debug("Creando tabla de Sequences...");
				autocreateTable(pCon);
			}
		}

		// Cierre de Statements
		try {
			if (ps != null) {
				ps.close();
			}
		} catch (Exception e) {
			log.error(e);
		}

		// Si hubo alguna excepcion se lanza
		if (ex != null) {
			throw ex;
		} else {
			return infoToReturn;
		}
	}

	/**
	 * A row count other than 1 is logged, not thrown.
	 */
	private void insertDBSequence(Connection pCon, SequenceBean pSequencesInfo) throws Exception {
		PreparedStatement ps = null;
		try {
			String sqlStatement = "insert into  SEQUENCES (NAME, LONG_SEQ) values (?, ?)";
            ps = pCon.prepareStatement(sqlStatement);
            if (pSequencesInfo.getName() != null) {
				ps.setString(1, pSequencesInfo.getName());
			} else {
				ps.setNull(1, Types.VARCHAR);
			}
			ps.setLong(2, pSequencesInfo.getLongSeq());
			int ret = ps.executeUpdate();
			if (ret != 1) {
				log.warn(new StringBuffer("Fallo insertando Sequence: ").append(pSequencesInfo).toString());
			}
		} finally {
			try {
				if (ps != null) {
					ps.close();
				}
			} catch (Exception e){
				log.error(e);
			}
		}
	}

	/**
	 * Adds INCREMENT to the row and returns the value from before the addition, which is the first
	 * id of the block just reserved. Returns 0 when no row matches.
	 */
	private long incrementDBSequence(Connection pCon, String pName) throws Exception {
		PreparedStatement ps = null;
		Exception ex = null;
		long res = 0;
		try {
			String sqlStatement="UPDATE SEQUENCES SET LONG_SEQ=LONG_SEQ+" + String.valueOf(INCREMENT) +
				" WHERE NAME = ? ";
			ps = pCon.prepareStatement(sqlStatement);
			if (pName != null) {
				ps.setString(1, pName);
			} else {
				ps.setNull(1, Types.VARCHAR);
			}
			// Se actualiza en base de datos el valor
			int ret = ps.executeUpdate();
			if (ret == 0) {
				log.warn(new StringBuffer("Error Setting Sequences. SQL Statement: ").append(sqlStatement).toString());
			} else {
				// Si se ha podido actualizar se recupera el valor
				sqlStatement = "SELECT LONG_SEQ FROM SEQUENCES WHERE NAME = ? ";
				ps.close();
				ps = pCon.prepareStatement(sqlStatement);
				ps.setString(1, pName);
				ResultSet rs = ps.executeQuery();
				if (rs.next()) {
					// For example, 201 after the update gives 101.
					res = rs.getLong(1) - INCREMENT;
				}
			}
		} catch (Exception e) {
			ex = e;
		}

		try {
			if (ps != null) {
				ps.close();
			}
		} catch (Exception e) {
			log.error(e);
		}

		// Si hubo alguna excepcion se lanza
		if (ex != null) {
			throw ex;
		} else {
			return res;
		}
	}

	/**
	 * Crea la tabla de secuencias
	 */
	private void autocreateTable(Connection pCon) throws Exception {
		// A failure is logged with the statement and rethrown after the statement is closed.
		PreparedStatement ps = null;
		Exception ex = null;

		// VARCHAR2 and NUMBER are Oracle column types.
		String sqlStatement = "create table SEQUENCES(" +
			"NAME     VARCHAR2(100)," +
			"LONG_SEQ NUMBER" +
			")";

		try {
			ps = pCon.prepareStatement(sqlStatement);
			ps.executeUpdate();
			log.warn("Created Table SEQUENCES");
		} catch (Exception e) {
			log.warn(new StringBuffer("Error Creating Table. SQL Statement: ").append(sqlStatement).toString());
			ex = e;
		}

		try {
			if (ps != null) {
				ps.close();
			}
		} catch (Exception e) {
			log.error(e);
		}

		// Si hubo alguna excepcion se lanza
		if (ex != null) {
			throw ex;
		}
	}
}
