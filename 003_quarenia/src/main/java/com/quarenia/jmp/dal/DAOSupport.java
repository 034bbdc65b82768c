/*
 * Abstract Spring JDBC base in which subclasses name their table and field descriptor, and this
 * class runs table-wide statements through the JdbcTemplate that JdbcDaoSupport builds from an
 * injected DataSource or template.
 */
package com.quarenia.jmp.dal;

import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public abstract class DAOSupport extends JdbcDaoSupport {
  protected abstract  String  getTableName();
  protected abstract  DAODescriptor  getDescriptor();

  public int deleteAll() {
    StringBuffer query = new StringBuffer("DELETE FROM ");
    query.append(getTableName());
    // With no WHERE clause this deletes every row; the table name is put into the SQL as is, and
    // the affected row count is returned.
    return this.getJdbcTemplate().update(query.toString());
  }
  public long countAll() {
    StringBuffer query = new StringBuffer("SELECT count(*) FROM ");
    query.append(getTableName());
    // queryForLong needs a result of exactly one row with one numeric column, which count(*)
    // gives.
    return this.getJdbcTemplate().queryForLong(query.toString());
  }
  protected  List findExecutingCustomSelect (String selectStatement, Object[]sqlParams, RowMapper mapper){
    
    // The params are bound in order to the ? placeholders, and the mapper is called once for each
    // row.
    return this.getJdbcTemplate().query(selectStatement, sqlParams, mapper);
  }
}
