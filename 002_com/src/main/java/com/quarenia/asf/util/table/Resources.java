/*
 * Reads and writes rows of the RESOURCES table (name, type, binary content, password) over JDBC,
 * mapping each row to and from a ResourcesInfo. Each public static method takes a connection from
 * the Transaction and runs one or two prepared statements. It closes the statement and connection
 * in finally and only then rethrows any exception it captured. Content handling branches on a
 * databaseType property read for the transaction's data source: Oracle writes an empty_blob first
 * and fills it through a second select, while the other listed types bind bytes directly.
 * Passwords are encrypted before storage and decrypted after reading, except in
 * getResourcesWithout, which passes them through unchanged.
 */
package com.quarenia.asf.util.table;

import com.quarenia.asf.util.Util;
import com.quarenia.asf.util.sa.ResourcesInfo;
import com.quarenia.asf.util.sa.ResourcesInfoSet;

import java.sql.Types;

import jfactory.exchange.ResultInfo;
import jfactory.jbean.PropApplication;
import jfactory.jbean.Sequences;
import com.quarenia.db.Transaction;
import jfactory.util.JFactoryException;

/** Tabla con objetos. */
public class Resources {
/**
 * Obtiene objeto cuyo ID se pasa por parametro
 */
 public static ResourcesInfo getResources(Transaction tx, String aResourceName)
 throws Exception {
  Util.getLog().writeTrace(30,"Resources","getResources", "Entrando en getResources(tx, resourceName)");
  ResourcesInfo dto = null;
  java.sql.PreparedStatement pst = null;
  java.sql.Blob contentBlob = null;
  java.io.InputStream blobData = null;
  java.io.ByteArrayOutputStream baos = null;
  byte[] buffer = null;
  int lenght;
  // Any failure is parked here so that the finally block can close the statement and connection
  // before the exception is rethrown; dto stays null when no row matches the name.
  Exception errorException = null;
  java.sql.Connection conn = null;
 try {
  conn = tx.getConnection();
  // The name must match exactly. Only the first row returned is read, so if several rows shared a
  // name, the rest would be ignored.
  pst = conn.prepareStatement 
	   ("Select RESOURCE_NAME, RESOURCE_TYPE, RESOURCE_CONTENT, RESOURCE_PASSWORD  from RESOURCES where RESOURCE_NAME = ? ");
  pst.setString(1, aResourceName);
  java.sql.ResultSet rs1 = pst.executeQuery();
  if (rs1.next()){
	  dto = new ResourcesInfo();
	  dto.setResourceName(rs1.getString(1));
	  dto.setResourceType(rs1.getLong(2));
	  // The property key is built from the data source name, e.g. data source X gives
	  // "jfactory.comm.connector.DataSource.X.databaseType". The comparisons below are
	  // case-sensitive, and a value matching no branch leaves the content unset while the other
	  // fields are still filled.
	  String dbtype=PropApplication.getPropiedades().getString("jfactory.comm.connector.DataSource."+tx.getDataSourceName()+"."+"databaseType");
	  if ("ORACLE".equals(dbtype) || "INFORMIX".equals(dbtype) || "DB2".equals(dbtype)) { 
	   contentBlob = rs1.getBlob(3);
	   if (contentBlob != null) {
		 blobData = contentBlob.getBinaryStream();
		 // The read buffer and the output stream's initial capacity both use bufferSize (1,000,000
		 // bytes); the output stream grows if the blob is longer.
		 buffer = new byte[bufferSize];
		 baos = new java.io.ByteArrayOutputStream(bufferSize);
		 // A zero-length blob skips the loop and yields an empty array, not null. Only a SQL NULL
		 // column (contentBlob null) produces null content.
		 if (contentBlob.length() > 0) {
		   // read returns -1 at end of stream. Each pass copies only the lenght bytes actually
		   // read, so a short final chunk is not padded with stale buffer data.
		   while ((lenght = blobData.read(buffer)) != -1)
		     baos.write(buffer, 0, lenght);
		   }
		   blobData.close();
		   dto.setResourceContent(baos.toByteArray());
		   baos.close();
		} else {
		   dto.setResourceContent(null);
		  }
	    }else if ("SQLSERVER".equals(dbtype) || "POSTGRE".equals(dbtype) || "SYBASE".equals(dbtype) || "MYSQL".equals(dbtype)) {
		   // These drivers return the column bytes directly, and getBytes gives null for a SQL
		   // NULL column.
		   dto.setResourceContent(rs1.getBytes(3));
	     }
     // The stored password is decrypted before being handed back. A ResultInfo built with false
     // and empty strings is set on every info and set these methods return.
     dto.setResourcePassword(Util.decryptPassword(rs1.getString(4)));
     dto.setResultInfo(new ResultInfo(false,"",""));
   }
   else{
	   Util.getLog().writeTrace(30,"Resources","getResources", "Entrada  RESOURCE_NAME: " + aResourceName + " de RESOURCES no encontrada.");
   }
   // This close runs only on the success path; on an exception, closing the statement in finally
   // is what releases the result set under JDBC rules.
   rs1.close();
  } catch (Exception  ex) {
  errorException = ex;
 } finally {
   // Each close has its own try, so a failure closing the statement does not stop the connection
   // from closing. This includes pst still being null because prepareStatement threw.
   try {pst.close();} catch (Exception ex) {}
   try {conn.close();} catch (Exception ex) {}
 }
 if (errorException != null) throw errorException;
 Util.getLog().writeTrace(30,"Resources","getResources", "Saliendo de getResources(tx, resourceName)");
 return dto;
 }
/**
 * Obtiene una lista de objetos, aplicando el filtro recibido en el info.
 */
 public static ResourcesInfoSet getResources(Transaction tx, ResourcesInfo resourcesInfo, String orderby)
 throws Exception {
  Util.getLog().writeTrace(30,"Resources","getResources", "Entrando en getResources(tx, info, orderBy)");
  java.sql.PreparedStatement pst = null;
  java.sql.Blob contentBlob = null;
  java.io.InputStream blobData = null;
  java.io.ByteArrayOutputStream baos = null;
  byte[] buffer = null;
  int lenght;
  Exception errorException = null;
  java.util.ArrayList arrayList = null;
  java.sql.Connection con = null;
  try {
   con = tx.getConnection();
   String beanColumns = "Select RESOURCE_NAME, RESOURCE_TYPE, RESOURCE_CONTENT, RESOURCE_PASSWORD from RESOURCES ";
   // A null order clause defaults to ordering by name. An empty string passes checkOrderBy,
   // because the ORDER BY group of the pattern is optional, and it yields unordered rows.
   if (orderby == null) 
	  orderby = " order by RESOURCE_NAME ";
   // Validation happens before any SQL is built. A mismatch throws IllegalArgumentException, which
   // the catch below captures and rethrows after cleanup.
   checkOrderBy(orderby);
   String condition = "";
   StringBuffer buffer1 = new StringBuffer(40);
   // A field adds a condition only when its Object getter returns non-null, so an info with all
   // three fields null selects every row.
   boolean resourceNameFlag= false;
   if (resourcesInfo.getResourceNameObject() != null)
	   resourceNameFlag = true;
   boolean resourceTypeFlag= false;
   if (resourcesInfo.getResourceTypeObject() != null)
	   resourceTypeFlag = true;
   boolean resourcePasswordFlag= false;
   if (resourcesInfo.getResourcePasswordObject() != null)
	   resourcePasswordFlag = true;
   // Each condition ends in " AND " so that they can be chained; the trailing one is cut off
   // below. The order of these appends must match the bind order further down.
   if (resourceNameFlag) buffer1.append(" RESOURCE_NAME LIKE ? AND ");
   if (resourceTypeFlag) buffer1.append(" RESOURCE_TYPE = ? AND ");
   if (resourcePasswordFlag) buffer1.append(" RESOURCE_PASSWORD LIKE ? AND ");
   int posicion1 = buffer1.length();
   // Quita el ultimo "AND " tras anteponer "Where"
   if (posicion1 > 0) condition = buffer1.insert(0, "Where").substring(0, posicion1 +1);
   // beanColumns ends in a space, so "Where" follows it cleanly. The order clause is concatenated
   // as text, which is why it must pass checkOrderBy first.
   pst = con.prepareStatement(new StringBuffer(beanColumns).append(condition).append(orderby).toString());
   int indicePst = 1;
   // indicePst advances only for the conditions that were appended, so the placeholders stay
   // numbered consecutively. The name goes to LIKE as given, so any SQL wildcards the caller
   // includes, such as %, take effect.
   if (resourceNameFlag) pst.setString(indicePst++, resourcesInfo.getResourceName());
   if (resourceTypeFlag) pst.setLong(indicePst++, resourcesInfo.getResourceType());
   // The filter value is encrypted first so that it is compared against the stored, encrypted form
   // of the password.
   if (resourcePasswordFlag) pst.setString(indicePst++, Util.encryptPassword(resourcesInfo.getResourcePassword()));
   java.sql.ResultSet rs1 = pst.executeQuery();
   arrayList = new java.util.ArrayList();
   while (rs1.next()){
	   ResourcesInfo dto = new ResourcesInfo();
	   dto.setResourceName(rs1.getString(1));
	   dto.setResourceType(rs1.getLong(2));
	   // The database type is looked up again for every row; it depends only on the data source
	   // name, so each row takes the same branch.
	   String dbtype=PropApplication.getPropiedades().getString("jfactory.comm.connector.DataSource."+tx.getDataSourceName()+"."+"databaseType");
	   if ("ORACLE".equals(dbtype) || "INFORMIX".equals(dbtype) || "DB2".equals(dbtype)) {
	    contentBlob = rs1.getBlob(3);
	    if (contentBlob != null) {
		  blobData = contentBlob.getBinaryStream();
		  // A new 1,000,000-byte buffer is allocated for every row that has a non-null blob.
		  buffer = new byte[bufferSize];
		  baos = new java.io.ByteArrayOutputStream(bufferSize);
 		  if (contentBlob.length() > 0) {
   		    while ((lenght = blobData.read(buffer)) != -1){
  		      baos.write(buffer, 0, lenght);
			}
			}
		   blobData.close();
		   dto.setResourceContent(baos.toByteArray());
		   baos.close();
		  } else {
		     dto.setResourceContent(null);
 		   }
		} else if ("SQLSERVER".equals(dbtype) || "POSTGRE".equals(dbtype) || "SYBASE".equals(dbtype) || "MYSQL".equals(dbtype)) {
		    dto.setResourceContent(rs1.getBytes(3));
		 }
	   dto.setResourcePassword(Util.decryptPassword(rs1.getString(4)));
 	   dto.setResultInfo(new ResultInfo(false,"",""));
	   arrayList.add(dto);
   }
   // An empty result is not an error: it is only traced, and an empty set is returned.
   if (arrayList.size() < 1)
    PropApplication.getLog().writeTrace(30,"Resources","getResources", "No hay Resources para el info especificado.");
   rs1.close();
  } catch (Exception ex) {
   errorException = ex;
  } finally {
    try {pst.close();} catch (Exception ex) {}
    try {con.close();} catch (Exception ex) {}
  }
  if (errorException != null) throw errorException;
  // This point is reached only when no exception was captured, so arrayList has been created and
  // holds every row read.
  ResourcesInfoSet infoSet = new ResourcesInfoSet(arrayList);
  infoSet.setResultInfo(new ResultInfo(false,"",""));
  Util.getLog().writeTrace(30,"Resources","getResources", "Saliendo de getResources(tx, info, orderBy)");
  return infoSet;
 }
/**
 * Obtiene una lista de objetos, aplicando el filtro recibido en el info.
 * NO ENCRIPTA NI DESENCRIPTA EL PASSWORD.
 */
public static ResourcesInfoSet getResourcesWithout(Transaction tx, ResourcesInfo resourcesInfo, String orderby)
	throws Exception {
	Util.getLog().writeTrace(30,"Resources","getResourcesWithout", "Entrando en getResourcesWithout(tx, info, orderBy)");
	java.sql.PreparedStatement pst = null;
	java.sql.Blob contentBlob = null;
	java.io.InputStream blobData = null;
	java.io.ByteArrayOutputStream baos = null;
	byte[] buffer = null;
	int lenght;
	Exception errorException = null;
	java.util.ArrayList arrayList = null;
	java.sql.Connection con = null;
try {
		con = tx.getConnection();
		String beanColumns = "Select RESOURCE_NAME, RESOURCE_TYPE, RESOURCE_CONTENT, RESOURCE_PASSWORD from RESOURCES ";
		if (orderby == null)
			orderby = " order by RESOURCE_NAME ";
		// The same validation as in getResources; the only difference from that method is password
		// handling.
		checkOrderBy(orderby);
		String condition = "";
		StringBuffer buffer1 = new StringBuffer(40);
		boolean resourceNameFlag = false;
		if (resourcesInfo.getResourceNameObject() != null)
			resourceNameFlag = true;
		boolean resourceTypeFlag = false;
		if (resourcesInfo.getResourceTypeObject() != null)
			resourceTypeFlag = true;
		boolean resourcePasswordFlag = false;
		if (resourcesInfo.getResourcePasswordObject() != null)
			resourcePasswordFlag = true;
		if (resourceNameFlag)
			buffer1.append(" RESOURCE_NAME LIKE ? AND ");
		if (resourceTypeFlag)
			buffer1.append(" RESOURCE_TYPE = ? AND ");
		if (resourcePasswordFlag)
			buffer1.append(" RESOURCE_PASSWORD LIKE ? AND ");
		int posicion1 = buffer1.length();
		// Quita el ultimo "AND " tras anteponer "Where"
		if (posicion1 > 0)
			condition = buffer1.insert(0, "Where").substring(0, posicion1 + 1);
		pst = con.prepareStatement(new StringBuffer(beanColumns).append(condition).append(orderby).toString());
		int indicePst = 1;
		if (resourceNameFlag)
			pst.setString(indicePst++, resourcesInfo.getResourceName());
		if (resourceTypeFlag)
			pst.setLong(indicePst++, resourcesInfo.getResourceType());
		// The password is bound exactly as given, without encryption, so the caller must pass the
		// stored form for the LIKE to match.
		if (resourcePasswordFlag) pst.setString(indicePst++, resourcesInfo.getResourcePassword());
		java.sql.ResultSet rs1 = pst.executeQuery();
		arrayList = new java.util.ArrayList();
		while (rs1.next()) {
			ResourcesInfo dto = new ResourcesInfo();
			dto.setResourceName(rs1.getString(1));
			dto.setResourceType(rs1.getLong(2));
			String dbtype=PropApplication.getPropiedades().getString("jfactory.comm.connector.DataSource."+tx.getDataSourceName()+"."+"databaseType");
		  if ("ORACLE".equals(dbtype) || "INFORMIX".equals(dbtype) || "DB2".equals(dbtype)) {
			contentBlob = rs1.getBlob(3);
			if (contentBlob != null) {
				blobData = contentBlob.getBinaryStream();
				buffer = new byte[bufferSize];
				baos = new java.io.ByteArrayOutputStream(bufferSize);
		     	if (contentBlob.length() > 0) {
					   // The chunked copy loop ends when read returns -1; only the bytes actually
					   // read are written each pass.
					   while ((lenght = blobData.read(buffer)) != -1) 
						  baos.write(buffer, 0, lenght);
					}
			   blobData.close();
			   dto.setResourceContent(baos.toByteArray());
			   baos.close();
			 } else {
					dto.setResourceContent(null);
			          }
			}
	  else if ("SQLSERVER".equals(dbtype) || "POSTGRE".equals(dbtype) || "SYBASE".equals(dbtype) || "MYSQL".equals(dbtype)) {
	 	    dto.setResourceContent(rs1.getBytes(3));
                   }
			// The stored password value is returned unchanged, with no decryption.
			dto.setResourcePassword(rs1.getString(4));
			dto.setResultInfo(new ResultInfo(false, "", ""));
			arrayList.add(dto);
		}
		if (arrayList.size() < 1)
			PropApplication.getLog().writeTrace(30, "Resources", "getResourcesWithout",
				"No hay Resources para el info especificado.");
		rs1.close();
	}
	catch (Exception ex) {
		errorException = ex;
	}
	finally {
		try {
			pst.close();
		}
		catch (Exception ex) {}
		try {
			con.close();
		}
		catch (Exception ex) {}
	}
	if (errorException != null)
		throw errorException;
	ResourcesInfoSet infoSet = new ResourcesInfoSet(arrayList);
	infoSet.setResultInfo(new ResultInfo(false, "", ""));
	Util.getLog().writeTrace(30, "Resources", "getResourcesWithout",
		"Saliendo de getResourcesWithout(tx, info, orderBy)");
	return infoSet;
}
/**
 * creacion de objetos, recibe los datos
 * a insertar mediante un info.
 * Si el info no trae nombre se genera uno por secuencia.
 */
public static void insertResources(Transaction tx, ResourcesInfo resourcesInfo)
throws Exception {
 Util.getLog().writeTrace(30,"Resources","insertResources", "Entrando en insertResources(tx, resourcesInfo)");
 java.sql.PreparedStatement pst = null;
 java.sql.Blob contentBlob = null;
 Exception errorException = null;
 java.sql.Connection con = null;
try {
  // When the info carries no name, the next string id from Sequences, keyed by the data source and
  // this class name, becomes the name. It is written back into the caller's info, so the caller
  // can read the generated name afterwards.
  if (resourcesInfo.getResourceNameObject() == null)
   resourcesInfo.setResourceName(Sequences.getNextStringId(tx.getDataSourceName(),"com.quarenia.asf.util.table.Resources"));
  con = tx.getConnection();
  String dbtype=PropApplication.getPropiedades().getString("jfactory.comm.connector.DataSource."+tx.getDataSourceName()+"."+"databaseType");
  // Only "ORACLE" takes this two-step path. If databaseType matches neither branch, no statement
  // is run and the method returns normally without inserting anything.
  if ("ORACLE".equals(dbtype)) {
    pst = con.prepareStatement
				 ("insert into  RESOURCES (RESOURCE_NAME, RESOURCE_TYPE, RESOURCE_CONTENT, RESOURCE_PASSWORD) values (?, ?, empty_blob(), ?)");
    if (resourcesInfo.getResourceName() != null) pst.setString(1, resourcesInfo.getResourceName());
    else pst.setNull(1, Types.VARCHAR);
    pst.setLong(2, resourcesInfo.getResourceType());
    if (resourcesInfo.getResourcePassword() != null) pst.setString(3, Util.encryptPassword(resourcesInfo.getResourcePassword()));
    else pst.setNull(3, Types.VARCHAR);
    // An update count other than 1 is only traced; no exception follows from it.
    if (pst.executeUpdate() != 1)
    Util.getLog().writeTrace(30,"Resources","insertResources", "Falló creación de resourcesInfo");
    // The insert statement is closed here before pst is reused, because finally closes only the
    // statement pst holds last.
    pst.close();
    // The row just inserted is re-read by the same name to get its blob locator.
    // Util.writeContentInOracleBlob then writes the info's content into that empty_blob.
    pst = con.prepareStatement("Select RESOURCE_CONTENT  from RESOURCES where RESOURCE_NAME = ?");
    if (resourcesInfo.getResourceName() != null) pst.setString(1, resourcesInfo.getResourceName());
    else pst.setNull(1, Types.VARCHAR);
    java.sql.ResultSet rs1 = pst.executeQuery();
    if (rs1.next()) {
	 contentBlob = rs1.getBlob(1);
     // If the select finds no row, for example because the insert did not create one, no content
     // is written.
     Util.writeContentInOracleBlob(resourcesInfo.getResourceContent(),contentBlob);
    }
    rs1.close();
   } else if ("SQLSERVER".equals(dbtype) || "POSTGRE".equals(dbtype)|| "INFORMIX".equals(dbtype) || "DB2".equals(dbtype) || "SYBASE".equals(dbtype) || "MYSQL".equals(dbtype)) {
     Util.getLog().writeTrace(30,"Resources","insertResources", "Entra en posgre, sqlserver, informix o DB2");
     pst = con.prepareStatement
				 ("insert into  RESOURCES (RESOURCE_NAME, RESOURCE_TYPE, RESOURCE_CONTENT, RESOURCE_PASSWORD) values (?, ?, ?, ?)");
     if (resourcesInfo.getResourceName() != null) pst.setString(1, resourcesInfo.getResourceName());
     else pst.setNull(1, Types.VARCHAR);
     pst.setLong(2, resourcesInfo.getResourceType());
	 // Informix content goes through Util.setBlobIfx at index 3. The other types use setBytes, or
	 // a null typed as LONGVARBINARY when there is no content.
	 if ("INFORMIX".equals(dbtype))
       Util.setBlobIfx(resourcesInfo.getResourceContent(), pst, 3);
	 else{
      if (resourcesInfo.getResourceContent() != null){
       pst.setBytes(3, resourcesInfo.getResourceContent());
	  }
      else{
        pst.setNull(3, Types.LONGVARBINARY);
 	  }
	 }
     // A null password is stored as SQL NULL; any other value is encrypted first, matching the
     // decryption done by the getters.
     if (resourcesInfo.getResourcePassword() != null){
      	pst.setString(4, Util.encryptPassword(resourcesInfo.getResourcePassword()));
 	 }
     else{
    	pst.setNull(4, Types.VARCHAR); 
 	  }
     if (pst.executeUpdate() != 1)
         Util.getLog().writeTrace(30,"Resources","insertResources", "Falló creación de resourcesInfo");
 	}
 } catch (Exception ex) {
     errorException = ex;
     // Unlike the other methods, the insert logs the message and stack trace at level 10 before
     // the exception is rethrown.
     Util.getLog().writeTrace(10,"Resources","insertResources", "Excepcion: "+ex.getMessage()+"\n"+JFactoryException.getStackTrace(ex));
 } finally {
    // pst is checked for null here because it is never created when databaseType matches no
    // branch.
    try {if (pst != null) pst.close();} catch (Exception ex) {}
    try {con.close();} catch (Exception ex) {}
 }
 if (errorException != null) throw errorException;
 Util.getLog().writeTrace(30,"Resources","insertResources", "Saliendo de insertResources(tx, resourcesInfo)");
}
/**
 * Borra el objeto cuyo ID se recibe por parametros.
 */
 public static void deleteResources(Transaction tx, String resourceName)throws Exception {
  Util.getLog().writeTrace(30,"Resources","deleteResources", "Entrando en deleteResources(tx, resourceName)");
  java.sql.PreparedStatement pst = null;
  Exception errorException = null;
  java.sql.Connection conn = null;
 try {
  conn = tx.getConnection();
  pst = conn.prepareStatement
	   ("delete from RESOURCES where RESOURCE_NAME = ? ");
  pst.setString(1, resourceName);
  // A name with no row is not an error: zero deleted rows are only traced.
  if (pst.executeUpdate() == 0)
	Util.getLog().writeTrace(30, "Resources", "deleteResources", "Falló borrado de  RESOURCE_NAME: " + resourceName);
 }catch (Exception ex) {
    errorException = ex;
 } finally {
    try {
		  pst.close();
	 } catch (Exception ex) {}
    try {
		  conn.close();
 	 } catch (Exception ex) {}
 }
 if (errorException != null) throw errorException;
 Util.getLog().writeTrace(30,"Resources","deleteResources", "Saliendo de deleteResources(tx, resourceName)");
}
/**
 * Borra los objetos cuyos IDs se reciben por parametros.
 */
 public static void deleteResourcesList(Transaction tx, String[] resourceNames)
 throws Exception {
  Util.getLog().writeTrace(30,"Resources","deleteResourcesList", "Entrando en deleteResourcesList(tx, resourceNames)");
  java.sql.PreparedStatement pst = null;
  Exception errorException = null;
  java.sql.Connection conn = null;
 try {
  conn = tx.getConnection();
  String delete = "delete from RESOURCES where RESOURCE_NAME = ? ";
  // The loop starts at 1 because the first placeholder is already in the string. Three names, for
  // example, give "... RESOURCE_NAME = ? OR RESOURCE_NAME = ? OR RESOURCE_NAME = ? ".
  for (int i=1;i<resourceNames.length;i++)
    delete += "OR RESOURCE_NAME = ? ";
  pst = conn.prepareStatement(delete);
  // Names are bound to placeholders 1..n in array order. A null array throws at the loop above;
  // that exception is captured and rethrown after cleanup.
  for (int i=0;i<resourceNames.length;i++)
    pst.setString (i+1, resourceNames[i]);
  // Zero deleted rows are traced. A partial match (some names missing) deletes what exists without
  // any trace.
  if (pst.executeUpdate() == 0)
    Util.getLog().writeTrace(30,"Resources","deleteResourcesList", "Falló borrado de Resources");
 }catch (Exception ex) {
   errorException = ex;
 } finally {
   try {pst.close();} catch (Exception ex) {}
   try {conn.close();} catch (Exception ex) {}
 }
 if (errorException != null) throw errorException;
 Util.getLog().writeTrace(30,"Resources","deleteResourcesList", "Saliendo de deleteResourcesList(tx, resourceNames)");
}
/**
 * Actualiza los datos del objeto recibido a traves de un info.
 */
 public static void setResources(Transaction tx, ResourcesInfo resourcesInfo)
 throws Exception {
  Util.getLog().writeTrace(30,"Resources","setResources", "Entrando en setResources(tx, resourcesInfo)");
  java.sql.PreparedStatement pst = null;
  java.sql.Blob contentBlob = null;
  Exception errorException = null;
  java.sql.Connection con = null;
 try {
  con = tx.getConnection();
  String dbtype=PropApplication.getPropiedades().getString("jfactory.comm.connector.DataSource."+tx.getDataSourceName()+"."+"databaseType");
  // On Oracle the update resets the content to empty_blob, and a second select then fills it, as
  // in insertResources. The name is only the key here; renaming is done by setResourcesName.
  if ("ORACLE".equals(dbtype)) {
   pst = con.prepareStatement ("Update RESOURCES set RESOURCE_TYPE = ?, RESOURCE_CONTENT = empty_blob(), RESOURCE_PASSWORD = ? where RESOURCE_NAME = ? ");
   pst.setLong(1, resourcesInfo.getResourceType());
   if (resourcesInfo.getResourcePassword() != null) pst.setString(2, Util.encryptPassword(resourcesInfo.getResourcePassword()));
   else pst.setNull(2, Types.VARCHAR);
   if (resourcesInfo.getResourceName() != null) pst.setString(3, resourcesInfo.getResourceName());
   else pst.setNull(3, Types.VARCHAR);
   // When no row matches, this is traced, and the following select finds nothing, so no content is
   // written.
   if (pst.executeUpdate() == 0)
	Util.getLog().writeTrace(30,"Resources","setResources", "Error actualizando Resources");
   pst.close();
   pst = con.prepareStatement("Select RESOURCE_CONTENT from RESOURCES where RESOURCE_NAME = ?");
   if (resourcesInfo.getResourceName() != null) pst.setString(1, resourcesInfo.getResourceName());
   else pst.setNull(1, Types.VARCHAR);
   java.sql.ResultSet rs1 = pst.executeQuery();
   if (rs1.next()) {
	   contentBlob = rs1.getBlob(1);
	   Util.writeContentInOracleBlob(resourcesInfo.getResourceContent(),contentBlob);
   }
   rs1.close();
   }
   else if ("SQLSERVER".equals(dbtype) || "POSTGRE".equals(dbtype) || "INFORMIX".equals(dbtype) || "DB2".equals(dbtype) || "SYBASE".equals(dbtype) || "MYSQL".equals(dbtype)) {
   // Placeholder order here is type, content, password, name. The content and password bindings
   // below follow the same null handling as in insertResources.
   pst = con.prepareStatement ("Update RESOURCES set RESOURCE_TYPE = ?, RESOURCE_CONTENT = ? , RESOURCE_PASSWORD = ? where RESOURCE_NAME = ? ");
   pst.setLong(1, resourcesInfo.getResourceType());
	 if ("INFORMIX".equals(dbtype))
       Util.setBlobIfx(resourcesInfo.getResourceContent(), pst, 2);
	 else{
      if (resourcesInfo.getResourceContent() != null){
       pst.setBytes(2, resourcesInfo.getResourceContent());
      }
      else{
         pst.setNull(2, Types.LONGVARBINARY);
      }
 	  }
   if (resourcesInfo.getResourcePassword() != null) pst.setString(3, Util.encryptPassword(resourcesInfo.getResourcePassword()));
   else pst.setNull(3, Types.VARCHAR);
   if (resourcesInfo.getResourceName() != null) pst.setString(4, resourcesInfo.getResourceName());
   else pst.setNull(4, Types.VARCHAR);
   if (pst.executeUpdate() == 0)
	Util.getLog().writeTrace(30,"Resources","setResources", "Error actualizando Resources");
  }
 } catch (Exception ex) {
   errorException = ex;
 }
 finally {
  // pst may be null when databaseType matches neither branch, hence the explicit check.
  try {if (pst != null) pst.close();} catch (Exception ex) {}
   try {con.close();} catch (Exception ex) {}
 }
 if (errorException != null) throw errorException;
 Util.getLog().writeTrace(30,"Resources","setResources", "Saliendo de setResources(tx, resourcesInfo)");
}
/**
 * Obtiene la lista de objetos del tipo recibido.
 */
 public static ResourcesInfoSet getResourcesByResourceType(Transaction tx, long resourceType)
 throws Exception {
  Util.getLog().writeTrace(30,"Resources","getResourcesByResourceType", "Entrando en getResourcesByResourceType(tx, resourceType)");
  java.sql.PreparedStatement pst = null;
  java.sql.Blob contentBlob = null;
  java.io.InputStream blobData = null;
  java.io.ByteArrayOutputStream baos = null;
  byte[] buffer = null;
  int lenght;
  Exception errorException = null;
  java.util.ArrayList arrayList = null;
  java.sql.Connection con = null;
  try {
   con = tx.getConnection();
   // The ordering is fixed by name; unlike the filtered queries, no order clause is accepted.
   pst = con.prepareStatement 
	 ("Select RESOURCE_NAME, RESOURCE_TYPE, RESOURCE_CONTENT, RESOURCE_PASSWORD " + 
	  " from RESOURCES where RESOURCE_TYPE = ? " +
	  " order by RESOURCE_NAME ");
   pst.setLong(1, resourceType);
   java.sql.ResultSet rs1 = pst.executeQuery();
   arrayList = new java.util.ArrayList();
   while (rs1.next()){
	   ResourcesInfo dto = new ResourcesInfo();
	   dto.setResourceName(rs1.getString(1));
	   dto.setResourceType(rs1.getLong(2));
	   // Here the password is decrypted before the content is read; the column order in the result
	   // set is unaffected by this.
	   dto.setResourcePassword(Util.decryptPassword(rs1.getString(4)));
	   String dbtype=PropApplication.getPropiedades().getString("jfactory.comm.connector.DataSource."+tx.getDataSourceName()+"."+"databaseType");
	  if ("ORACLE".equals(dbtype) || "INFORMIX".equals(dbtype) || "DB2".equals(dbtype)) { 
		contentBlob = rs1.getBlob(3);
		// For a SQL NULL blob no setResourceContent call is made, so the info keeps whatever
		// content it was created with.
		if (contentBlob != null) {
		blobData = contentBlob.getBinaryStream();
		buffer = new byte[bufferSize];
		baos = new java.io.ByteArrayOutputStream(bufferSize);
		if (contentBlob.length() > 0) {
		   while ((lenght = blobData.read(buffer)) != -1) 
		     baos.write(buffer, 0, lenght);
			}
	    blobData.close();
		dto.setResourceContent(baos.toByteArray());
		baos.close();
		}
	} 
	  else if ("SQLSERVER".equals(dbtype) || "POSTGRE".equals(dbtype) || "SYBASE".equals(dbtype) || "MYSQL".equals(dbtype)) {
	 	    dto.setResourceContent(rs1.getBytes(3));
           }
 	   dto.setResultInfo(new ResultInfo(false,"",""));
	   arrayList.add(dto);
   }
   // An empty result is traced and an empty set is returned; no exception is thrown.
   if (arrayList.size() < 1)
    Util.getLog().writeTrace(30,"Resources","getResourcesByResourceType", "Entrada  RESOURCE_TYPE: " + resourceType + " de RESOURCES no encontrada.");
   rs1.close();
  } catch (Exception ex) {
   errorException = ex;
  } finally {
    try {pst.close();} catch (Exception ex) {}
    try {con.close();} catch (Exception ex) {}
  }
  if (errorException != null) throw errorException;
  ResourcesInfoSet infoSet = new ResourcesInfoSet(arrayList);
  infoSet.setResultInfo(new ResultInfo(false,"",""));
  Util.getLog().writeTrace(30,"Resources","getResourcesByResourceType", "Saliendo de getResourcesByResourceType(tx, resourceType)");
  return infoSet;
 }
/**
 * Actualiza los datos del objeto recibido a traves de un info,
 * incluido su nombre; resourceName es el nombre actual.
 */
 public static void setResourcesName(Transaction tx, ResourcesInfo resourcesInfo, String resourceName)
 throws Exception {
  Util.getLog().writeTrace(30,"Resources","setResourcesName", "Entrando en setResourcesName(tx, resourcesInfo, name)");
  java.sql.PreparedStatement pst = null;
  java.sql.Blob contentBlob = null;
  Exception errorException = null;
  java.sql.Connection con = null;
 try {
  con = tx.getConnection();
  String dbtype=PropApplication.getPropiedades().getString("jfactory.comm.connector.DataSource."+tx.getDataSourceName()+"."+"databaseType");
  if ("ORACLE".equals(dbtype)) {
   pst = con.prepareStatement 
	 ("Update RESOURCES set RESOURCE_TYPE = ?, RESOURCE_CONTENT = empty_blob(), RESOURCE_PASSWORD = ?, RESOURCE_NAME = ? where RESOURCE_NAME = ? ");
   pst.setLong(1, resourcesInfo.getResourceType());
   if (resourcesInfo.getResourcePassword() != null) pst.setString(2, Util.encryptPassword(resourcesInfo.getResourcePassword()));
   else pst.setNull(2, Types.VARCHAR);
   if (resourcesInfo.getResourceName() != null) pst.setString(3, resourcesInfo.getResourceName());
   else pst.setNull(3, Types.VARCHAR);
   if (resourceName != null) pst.setString(4, resourceName);
   else pst.setNull(4, Types.VARCHAR);
   if (pst.executeUpdate() == 0)
    Util.getLog().writeTrace(30,"Resources","setResourcesName", "Error actualizando Resource");
   pst.close();
   // After the update the row carries the new name, so the blob locator is fetched by the info's
   // name, not by resourceName.
   pst = con.prepareStatement("Select RESOURCE_CONTENT from RESOURCES where RESOURCE_NAME = ?");
   if (resourcesInfo.getResourceName() != null) pst.setString(1, resourcesInfo.getResourceName());
   else pst.setNull(1, Types.VARCHAR);
   java.sql.ResultSet rs1 = pst.executeQuery();
   if (rs1.next()) {
	   contentBlob = rs1.getBlob(1);
	   Util.writeContentInOracleBlob(resourcesInfo.getResourceContent(),contentBlob);
   }
   rs1.close();
   } else if ("SQLSERVER".equals(dbtype) || "POSTGRE".equals(dbtype) || "INFORMIX".equals(dbtype) || "DB2".equals(dbtype) || "SYBASE".equals(dbtype) || "MYSQL".equals(dbtype)) {
   // The same scheme with five placeholders: type, content, password, new name from the info,
   // current name from the parameter.
   pst = con.prepareStatement 
	 ("Update RESOURCES set RESOURCE_TYPE = ?, RESOURCE_CONTENT = ? , RESOURCE_PASSWORD = ?, RESOURCE_NAME = ? where RESOURCE_NAME = ? ");
   pst.setLong(1, resourcesInfo.getResourceType());
	 if ("INFORMIX".equals(dbtype))
       Util.setBlobIfx(resourcesInfo.getResourceContent(), pst, 2);
	 else{
      if (resourcesInfo.getResourceContent() != null){
       pst.setBytes(2, resourcesInfo.getResourceContent());
      }
      else{
       pst.setNull(2, Types.LONGVARBINARY);
      }
	  }
   if (resourcesInfo.getResourcePassword() != null) pst.setString(3, Util.encryptPassword(resourcesInfo.getResourcePassword()));
   else pst.setNull(3, Types.VARCHAR);
   if (resourcesInfo.getResourceName() != null) pst.setString(4, resourcesInfo.getResourceName());
   else pst.setNull(4, Types.VARCHAR);
   if (resourceName != null) pst.setString(5, resourceName);
   else pst.setNull(5, Types.VARCHAR);
   // Zero updated rows, for example when resourceName does not exist, are only traced.
   if (pst.executeUpdate() == 0)
    Util.getLog().writeTrace(30,"Resources","setResourcesName", "Error actualizando Resource");
  }
 } catch (Exception ex) {
   errorException = ex;
 } finally {
    try {if (pst != null) pst.close();} catch (Exception ex) {}
    try {con.close();} catch (Exception ex) {}
 }
 if (errorException != null) throw errorException;
 Util.getLog().writeTrace(30,"Resources","setResourcesName", "Saliendo de setResourcesName(tx, resourcesInfo, name)");
}
/**
 * This value sets both the per-row read buffer size and the initial capacity of the output stream.
 */
private static final int bufferSize = 1000000;
/**
 * One ordering item: one of the four column names, or a column position 1 to 4, optionally
 * followed by ASC or DESC after whitespace.
 */
private static final String ORDER_BY_ITEM =
	"(RESOURCE_NAME|RESOURCE_TYPE|RESOURCE_CONTENT|RESOURCE_PASSWORD|[1-4])(\\s+(ASC|DESC))?";
/**
 * The whole string must be whitespace, optionally holding one ORDER BY with comma-separated items,
 * matched case-insensitively. " order by RESOURCE_NAME " and "order by resource_type desc, 1"
 * match; "order by 5" does not match, nor does any extra clause.
 */
private static final java.util.regex.Pattern ORDER_BY_PATTERN = java.util.regex.Pattern.compile(
	"\\s*(ORDER\\s+BY\\s+" + ORDER_BY_ITEM + "(\\s*,\\s*" + ORDER_BY_ITEM + ")*)?\\s*",
	java.util.regex.Pattern.CASE_INSENSITIVE);
/**
 * Comprueba que la clausula de ordenacion solo contiene columnas de RESOURCES.
 */
private static void checkOrderBy(String orderby) {
	// matches() requires the entire string to fit the pattern, so trailing text after a valid
	// clause is rejected. Callers replace a null clause with the default before calling this.
	if (!ORDER_BY_PATTERN.matcher(orderby).matches())
		throw new IllegalArgumentException("Clausula de ordenacion no valida: " + orderby);
}
}
