/*
 * Static helpers for the data layer. The to* methods turn JDBC column values (BigDecimal,
 * java.sql.Date, Timestamp, Long, Blob) into typed values. The validate* methods check a Bean
 * against a DAODescriptor: the check* methods call the bean's getters by reflection and add
 * DAOError entries to a shared list, and any entries end in a JMPException. setBlob and getBlob
 * move Blob data in and out of JDBC, and the throwActualException overloads unwrap exceptions into
 * JMPException.
 */
package com.quarenia.jmp.dal;

import com.quarenia.jmp.JMPException;
import com.quarenia.jmp.model.Bean;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Utilidades para acceso a datos.
 */
public class DAOUtils {
	/**
	 * setBlob matches Oracle by case-insensitive equality with pDbVendor; it matches every other
	 * name by case-sensitive substring search.
	 */
	public static final String BD_ORACLE = "Oracle";
	public static final String BD_SQLSERVER = "Microsoft SQL Server";
	public static final String BD_DB2 = "db2";
	public static final String BD_INFORMIX = "Informix";
	public static final String BD_MYSQL = "MySql";
	public static final String BD_SYBASE = "SyBase";

	/**
	 * The pattern gives a two-digit day and month and a four-digit year. A new formatter is built
	 * on each call, and any exception thrown while formatting returns null instead of propagating.
	 */
	public static String toStringDate(Date pFecha) {
        String fecS = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			fecS = sdf.format(pFecha);
        } catch (Exception e) {
            return null;
        }
        return fecS;
    }
	
	/**
	 * Convierte un objeto (java.sql.Date, Timestamp o Long) en un Timestamp.
	 * @param o objeto a convertir
	 * @return Timestamp convertido
	 */
	public static Timestamp toDate(Object o) {
		// Each converter here maps null to null and throws IllegalArgumentException for any type
		// it does not handle.
		if (o == null) {
			return null;
		} else if (o instanceof java.sql.Date) {
			// A java.sql.Date or a Long is read as milliseconds since the epoch. A Timestamp is
			// returned as the same instance.
			return new Timestamp(((java.sql.Date)o).getTime());
		} else if (o instanceof Timestamp) {
			return (Timestamp)o;
		} else if (o instanceof Long) {
			return new Timestamp(((Long)o).longValue());
		} else {
			throw new IllegalArgumentException("Error de conversión. El objeto no representa una fecha");
		}
	}

	/**
	 * Convierte un BigDecimal en un Boolean.
	 * @param o BigDecimal a convertir
	 * @return Boolean convertido
	 */
	public static Boolean toBoolean(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof BigDecimal) {
			// intValue drops the fraction before the comparison. So 1.9 gives true, while 0, 2 and
			// -1 give false.
			return new Boolean(1 == ((BigDecimal)o).intValue());
		} else {
			throw new IllegalArgumentException("Error de conversión. El objeto no es un BigDecimal");
		}
	}

	/**
	 * Convierte un BigDecimal en un Integer.
	 * @param o BigDecimal a convertir
	 * @return Integer convertido
	 */
	public static Integer toInteger(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof BigDecimal) {
			// intValue truncates the fraction (3.7 gives 3) and keeps only the low 32 bits when
			// the value is outside the int range.
			return new Integer(((BigDecimal)o).intValue());
		} else {
			throw new IllegalArgumentException("Error de conversión. El objeto no es un BigDecimal");
		}
	}

	/**
	 * Convierte un BigDecimal en un Double.
	 * @param o BigDecimal a convertir
	 * @return Double convertido
	 */
	public static Double toDouble(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof BigDecimal) {
			// doubleValue can lose digits for BigDecimals with more precision than a double holds.
			return new Double(((BigDecimal)o).doubleValue());
		} else {
			throw new IllegalArgumentException("Error de conversión. El objeto no es un BigDecimal");
		}
	}
	
	/**
	 * Convierte un BigDecimal en un Long.
	 * @param o BigDecimal a convertir
	 * @return Long convertido
	 */
	public static Long toLong(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof BigDecimal) {
			// longValue truncates the fraction and keeps only the low 64 bits of larger values.
			return new Long(((BigDecimal)o).longValue());
		} else {
			throw new IllegalArgumentException("Error de conversión. El objeto no es un BigDecimal");
		}
	}
	
	/**
	 * Convierte un BigDecimal en un Float.
	 * @param o BigDecimal a convertir
	 * @return Float convertido
	 */
	public static Float toFloat(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof BigDecimal) {
			return new Float(((BigDecimal)o).floatValue());
		} else {
			throw new IllegalArgumentException("Error de conversión. El objeto no es un BigDecimal");
		}
	}
	
	/**
	 * Convierte un BigDecimal en un BigInteger.
	 * @param o BigDecimal a convertir
	 * @return BigInteger convertido
	 */
	public static BigInteger toBigInteger(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof BigDecimal) {
			// The fraction is discarded, so 12.99 gives 12.
			return ((BigDecimal)o).toBigInteger();
		} else {
			throw new IllegalArgumentException("Error de conversión. El objeto no es un BigDecimal");
		}
	}
	
	/**
	 * Convierte un BigDecimal en un BigDecimal.
	 * @param o Objeto a convertir
	 * @return BigDecimal convertido
	 */
	public static BigDecimal toBigDecimal(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof BigDecimal) {
			return (BigDecimal)o;
		} else {
			throw new IllegalArgumentException("Error de conversión. El objeto no es un BigDecimal");
		}
	}
	
	/**
	 * Convierte tun Object en un Blob.
	 * @param o Objeto a convertir
	 * @return Blob
	 */
	public static Blob toBlob(Object o) {
		if(o == null){
			return null;
		} else if (o instanceof Blob){
			return (Blob)o;
		} else {
			throw new IllegalArgumentException("Error de conversión. El objeto no es un Blob");
		}
	}
	
	/**
	 * Both checks write into one list, so length and null failures are reported together. A
	 * reflection or getter failure is wrapped with its cause. A non-empty list is attached to a
	 * JMPException built with code 1.
	 */
	public static void validate(DAODescriptor pDesc, Bean pBean) throws JMPException {
		ArrayList lista = new ArrayList();

		try {
			checkLength(pDesc, pBean, lista);
			checkNulls(pDesc, pBean, lista);
		} catch(Exception e) {
			throw new JMPException("Los datos no han podido ser validados", e);
		}

		if (!lista.isEmpty()){
			throw new JMPException("Los datos no han superado la validación", 1, lista);
		}
	}

	/**
	 * This uses the same wrap-and-report pattern as validate, but runs only the length check.
	 */
	public static void validateLength(DAODescriptor pDesc, Bean pBean) throws JMPException {
		ArrayList lista = new ArrayList();

		try {
			checkLength(pDesc, pBean, lista);
		} catch(Exception e) {
			throw new JMPException("Los datos no han podido ser validados", e);
		}

		if (!lista.isEmpty()){
			throw new JMPException("Los datos no han superado la validación", 1, lista);
		}
	}

	/**
	 * This uses the same pattern, but runs only the non-nullable check.
	 */
	public static void validateNulls(DAODescriptor pDesc, Bean pBean) throws JMPException {
		ArrayList lista = new ArrayList();

		try {
			checkNulls(pDesc, pBean, lista);
		} catch(Exception e) {
			throw new JMPException("Los datos no han podido ser validados", e);
		}

		if (!lista.isEmpty()){
			throw new JMPException("Los datos no han superado la validación", 1, lista);
		}
	}

	/**
	 * This uses the same pattern, but checks only primary-key fields for null.
	 */
	public static void validatePK(DAODescriptor pDesc, Bean pBean) throws JMPException {
		ArrayList lista = new ArrayList();

		try {
			checkPK(pDesc, pBean, lista);
		} catch(Exception e) {
			throw new JMPException("Los datos no han podido ser validados", e);
		}

		if (!lista.isEmpty()){
			throw new JMPException("Los datos no han superado la validación", 1, lista);
		}
	}

	/**
	 * Only fields whose descriptor Java class string is exactly "java.lang.String" are checked.
	 * The getter name is "get" plus the capitalised field name. If that getter is missing,
	 * NoSuchMethodException propagates to the caller.
	 */
	public static void checkLength(DAODescriptor pObj, Bean pBean, ArrayList pListaErrores) throws Exception {
		String atributo;
		Method metodoGet;
		int valLength;
		Iterator listaCampos = pObj.getJavaNames();
		Object[] params = new Object[0];
		Class[] paramClass = new Class[0];

		while(listaCampos.hasNext()) {
			atributo = (String)listaCampos.next();
			if ("java.lang.String".equals(pObj.getJavaClass(atributo))){
				metodoGet = pBean.getClass().getMethod(new StringBuffer("get").append(_toMethodName(atributo)).toString(), paramClass);
				Object valorBean = metodoGet.invoke(pBean, params);
				// A null string is never a length error; null values are left to checkNulls.
				if (valorBean != null) {
					valLength = ((String) valorBean).length();
					// length counts chars, not bytes. For example, a 12-character value with a DB
					// length of 10 adds an error whose text is " Obtenida: 12 Max: 10".
					if (valLength > pObj.getDbLength(atributo)) {
						pListaErrores.add(new DAOError(atributo, 2, new StringBuffer(" Obtenida: ")
																.append(valLength)
																.append(" Max: ")
																.append(pObj.getDbLength(atributo)).toString()));
					}
				}
			}
		}
	}

	/**
	 * Each field the descriptor marks as not nullable must have a non-null getter result.
	 * Otherwise a DAOError with code 1 is added.
	 */
	public static void checkNulls(DAODescriptor pObj, Bean pBean, ArrayList pListaErrores) throws Exception {
		String atributo;
		Method metodoGet;
		Object valorBean;
		Iterator listaCampos = pObj.getJavaNames();
		Object[] params = new Object[0];
		Class[] paramClass = new Class[0];

		while(listaCampos.hasNext()) {
			atributo = (String)listaCampos.next();
			if (!pObj.isNullable(atributo)) {
				metodoGet = pBean.getClass().getMethod(new StringBuffer("get").append(_toMethodName(atributo)).toString(), paramClass);
				valorBean = metodoGet.invoke(pBean, params);
				if (valorBean == null) {
					pListaErrores.add(new DAOError(atributo, 1));
				}
			}
		}
	}

	/**
	 * Every field flagged as primary key must have a non-null getter result, which gives the same
	 * DAOError as checkNulls.
	 */
	public static void checkPK(DAODescriptor pObj, Bean pBean, ArrayList pListaErrores) throws Exception {
		String atributo;
		Method metodoGet;
		Object valorBean;
		Iterator listaCampos = pObj.getJavaNames();
		Object[] params = new Object[0];
		Class[] paramClass = new Class[0];

		while (listaCampos.hasNext()) {
			atributo = (String)listaCampos.next();
			if (pObj.isPk(atributo)) {
				metodoGet = pBean.getClass().getMethod(new StringBuffer("get").append(_toMethodName(atributo)).toString(), paramClass);
				valorBean = metodoGet.invoke(pBean, params);
				if (valorBean == null){
					pListaErrores.add(new DAOError(atributo, 1));
				}
			}
		}
	}

	/**
	 * Only the first character is upper-cased, so "codigo" becomes "Codigo". An empty string makes
	 * substring(0,1) throw StringIndexOutOfBoundsException.
	 */
	private static String _toMethodName(String pStr) {
		if (pStr != null) {
			return new StringBuffer(String.valueOf(pStr.substring(0,1).toUpperCase())).append(pStr.substring(1, pStr.length())).toString();
		}
		return null;
	}

	/**
	 * Asigna un blob a un PreparedStatement en la posición indicada.
	 * @param pPos posición del parámetro
	 * @param pBlob blob a asignar
	 * @param pPstmt sentencia preparada
	 * @param pDbVendor nombre de la base de datos
	 * @throws SQLException
	 */
	public static void setBlob(int pPos, Blob pBlob, PreparedStatement pPstmt, String pDbVendor) throws SQLException
	{
		// JDBC parameter positions start at 1, so zero or a negative position is rejected before
		// the blob is looked at.
		if (pPstmt == null ||
			pPos <= 0)
		{
			throw new SQLException("Error en los parametros. Parametros no inicializados");
		}
		
		// A missing blob or one with null bytes is bound as SQL NULL of type BLOB. In that case
		// the vendor is never checked, so a null pDbVendor passes.
		if(pBlob == null || 
		   pBlob.getBytes() == null)
		{
			pPstmt.setNull(pPos, Types.BLOB);
		}else 
		{
			//Comprobar base de datos
			if(pDbVendor == null)
			{
				throw new SQLException("Error en los parametros. Parametros no inicializados");
			}else if(pDbVendor.equalsIgnoreCase(BD_ORACLE))
			{
				// The data is streamed, and its length is taken from the byte array the blob
				// returns.
				pPstmt.setBinaryStream(pPos, pBlob.toInputStream(), pBlob.getBytes().length);
			}else if(pDbVendor.indexOf(BD_SQLSERVER) >= 0) //Puede no funcionar
			{
				pPstmt.setBinaryStream(pPos, pBlob.toInputStream(), pBlob.getBytes().length);
			}else if(pDbVendor.indexOf(BD_DB2) >= 0) //Puede no funcionar
			{
				// For DB2, MySql and SyBase, the whole byte array is bound directly. For Informix
				// no value is bound at all.
				pPstmt.setBytes(pPos, pBlob.getBytes());
			}else if(pDbVendor.indexOf(BD_INFORMIX) >= 0) //Puede no funcionar
			{
				//El sql Informix deberá llevar la palabra BLOB directamente en el insert
			}else if(pDbVendor.indexOf(BD_MYSQL) >= 0) //Puede no funcionar
			{
				pPstmt.setBytes(pPos, pBlob.getBytes());
			}else if(pDbVendor.indexOf(BD_SYBASE) >= 0) //Puede no funcionar
			{
				pPstmt.setBytes(pPos, pBlob.getBytes());
			}else 
			{
				// A vendor string that matches none of the known names ends here.
				throw new SQLException("Base de datos no soportada " + pDbVendor);
			}
		}
	}
	
	/**
	 * A SQL NULL column gives a null stream, which returns null instead of a Blob.
	 */
	public static Blob getBlob(String pColumnName, ResultSet pRs) throws SQLException
	{
        InputStream binaryStream = null;
		Blob blob = null;

        if (pRs != null)
		{	
			binaryStream = pRs.getBinaryStream(pColumnName);
			if(binaryStream == null)
				return null;
				
			try {
				blob = new Blob(binaryStream);
			} catch(IOException ioE)
			{
				// The IOException is not passed on as a cause, so only this message reaches the
				// caller.
				throw new SQLException("Error al instanciar el blob");
			}
		}else
		{
			throw new SQLException("La lista de resultados es nula");
		}
		
		return blob;
	}
		
	/**
	 * The loop follows detail through nested RemoteExceptions down to the first non-remote cause.
	 * A null detail ends up wrapped in a new JMPException.
	 */
	public static void throwActualException(RemoteException pEx) throws JMPException {
		Throwable actual = pEx.detail;
		while(actual instanceof RemoteException){
			actual = ((RemoteException)actual).detail;
		}
		// In every overload, a JMPException is rethrown unchanged, an Error is rethrown unchecked,
		// and anything else is wrapped. None of them returns normally, so callers such as
		// Sequences still need a statement after the call for Java to accept the method.
		if(actual instanceof JMPException){
			throw (JMPException)actual;
		} else if (actual instanceof Error) {
			throw (Error)actual;
		} else {
			throw new JMPException(actual);
		}
	}

	/**
	 * Unlike the other overloads, this one does not unwrap the exception first; it classifies it
	 * as given.
	 */
	public static void throwActualException(Throwable pEx) throws JMPException {
		if(pEx instanceof JMPException){
			throw (JMPException)pEx;
		} else if (pEx instanceof Error) {
			throw (Error)pEx;
		} else {
			throw new JMPException(pEx);
		}
	}
	
	/**
	 * Only one level is unwrapped, through getTargetException. A RemoteException inside it is
	 * wrapped rather than followed.
	 */
	public static void throwActualException(InvocationTargetException pEx) throws JMPException {
		Throwable actual = pEx.getTargetException();
		if (actual instanceof JMPException){
			throw (JMPException)actual;
		} else if (actual instanceof Error) {
			throw (Error)actual;
		} else {
			throw new JMPException(actual);
		}
	}

}
