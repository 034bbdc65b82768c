package com.quarenia.jmp.dal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Maps each Java attribute name to its column metadata. Lookups by an unknown name return -1 or
 * null instead of failing.
 */
public class DAODescriptor {

    //Descriptor de la informacion
    //Implementada como un hash
    //La llave es el atributo en java
    //Y el object el contenedor
    private HashMap map;
    private String vendor;
    /**
     * DescriptorData
     * Internamente se usa para agregar la informacion al map.
     * Este internamente contiene toda la informacion relacionada
     * a un solo campo.
     */
    protected class DescriptorData {
        private String javaClass;
        private String dbName;
        private int dbLength;
        private boolean nullable;
        private boolean isPK;

        int getDbLength() {
          return dbLength;
        }

        void setDbLength(int dbLength) {
          this.dbLength = dbLength;
        }

        String getDbName() {
          return dbName;
        }

        void setDbName(String dbName) {
          this.dbName = dbName;
        }

        String getJavaClass() {
          return javaClass;
        }

        void setJavaClass(String javaClass) {
          this.javaClass = javaClass;
        }

        boolean getNullable() {
          return nullable;
        }

        void setNullable(boolean nullable) {
          this.nullable = nullable;
        }

        boolean getPK() {
          return isPK;
        }

        void setPk(boolean pk) {
          this.isPK = pk;
        }
    }

    /**
     * Constructor por defecto.
     */
    public DAODescriptor() {
      map = new HashMap();
    }

    /**
     * add
     * Agrega la informacion de un campo al objeto DAODescripto
     * @param javaName Nombre con el cual java manipula el campo.
     * @param java_class Tipo de dato en java del campo.
     * @param databaseName El nombre como se encuentra en el manejador de base de datos.
     * @param len Longitud(máxima si es tipo String) del campo en la base de datos.
     * @param nullable El campo acepta nulls.
     * @param isPK El campo es llave primaria.
     */
    public void add(String javaName,
                    String java_class,
                    String databaseName,
                    int len,
                    boolean nullable,
                    boolean isPK) {
      // A second add with the same javaName replaces the earlier entry.
      DescriptorData data = new DescriptorData();
      data.setJavaClass(java_class);
      data.setDbName(databaseName);
      data.setDbLength(len);
      data.setNullable(nullable);
      data.setPk(isPK);
      map.put(javaName, data);
    }

    /**
     * get
     * Obtiene el objeto relacionado a un nombre de atributo en java,
     * esto es con fines generales el usuario debera obtener la información
     * relacionada al campo mediante el nombre del Java tentiendo el campo.
     * @param atributeName Nombre del campo en Java que se desea obtener su información.
     * @return Objeto DescriptorData que contiene todos los datos del campo.
     */
    private DescriptorData get(String atributeName) {
      return (DescriptorData) map.get(atributeName);
    }

    /**
     * getDbLength
     * Obtiene el tamaño en base de datos del campo, el nombre debe ser el
     * mismo que se uso al hacer el DAODescripto.add
     * @param javaName Nombre del campo en el cual se usa DAODescripto.
     * @return Tamaño en base de datos del campo. INTEGER
     */
    public int getDbLength(String javaName) {
      // -1 marks an attribute that was never added.
      int size = -1;
      if (get(javaName) != null) {
        size = get(javaName).getDbLength();
      }
      return size;
    }

    /**
     * getDbName
     * Obtiene el nombre en base de datos del campo, el nombre debe ser el
     * mismo que se uso al hacer el DAODescripto.add
     * @param javaName Nombre del campo en el cual se usa DAODescripto.
     * @return Nombre del campo en la base de datos. STRING
     */
    public String getDbName(String javaName) {
      String dbName = null;
      if (get(javaName) != null) {
        dbName = get(javaName).getDbName();
      }
      return dbName;
    }

    /**
     * getJavaClass
     * Obtiene el tipo de dato del campo desde el punto de vista de Java,
     * el nombre debe ser el mismo que se uso al hacer el DAODescripto.add
     * @param attributeName Nombre del campo en el cual se usa DAODescripto.
     * @return Tipo de dato como clase del campo desde
     *         el punto de vista de la api de Java. STRING.
     */
    public String getJavaClass(String attributeName) {
      String javaClass = null;
      if (get(attributeName) != null) {
        javaClass = get(attributeName).getJavaClass();
      }
      return javaClass;
    }

    /**
     * isNullable
     * Nos indica si el campo permite valores nulos.
     * @param attributeName Nombre del campo en el cual se usa DAODescripto.
     * @return Si el campo permite o no valores nulos. BOOLEAN
     */
    public Boolean isNullable(String attributeName) {
      // Null, not false, when the attribute is unknown, so callers must check for null before
      // unboxing.
      Boolean isNullable = null;
      if (get(attributeName) != null) {
        isNullable = new Boolean(get(attributeName).getNullable());
      }
      return isNullable;
    }

    /**
     * isPk
     * Nos indica si el campo fue declarado como llave primaria de la tabla.
     * @param attributeName Nombre del campo en el cual se usa DAODescripto.
     * @return Si el campo fue declarado como llave primaria. BOOLEAN
     */
    public Boolean isPk(String attributeName) {
      // Same null convention as isNullable.
      Boolean isPk = null;
      if (get(attributeName) != null) {
        isPk = new Boolean(get(attributeName).getPK());
      }
      return isPk;
    }

    /**
     * getJavaNames
     * Nos da acceso a todos los nombres que se usaron en Java
     * para el mapeo de datos.
     * @return Nos retorna un iterador de todos los campos mapeados desde Java.
     *         ITERATOR
     */
    public Iterator getJavaNames() {
      // Names come back in HashMap order, not in the order of add. The iterator reads the live key
      // set, so calling add while iterating can throw ConcurrentModificationException.
      return map.keySet().iterator();
    }

    /**
     * getDBNamePK
     * Nos retorna los nombres en base de datos
     * de todos aquellos campos declarados como llave primaria.
     * @return Nombres de campos que son llave primaria. ArrayList
     */
    public ArrayList getDBNamePK() {
      // The result follows map order, so the declared column order of a composite key is not
      // preserved.
      Iterator nombres = getJavaNames();
      DescriptorData datosCampo;
      ArrayList<String> pks = new ArrayList();
      while (nombres.hasNext()) {
        datosCampo = (DescriptorData) map.get(nombres.next());
        if (datosCampo.getPK()) {
          pks.add( (String) datosCampo.getDbName());
        }
      }
      return pks;
    }

    /**
     * getJavaNamesPK
     * Nos retorna los nombres con un formato adecuado para la manipulacion
     * en el codigo de Java de todos aquellos campos declarados como llave primaria.
     * @return Nombres de campos que son llave primaria. Iterator
     */
    public Iterator getJavaNamesPK() {
      // Returns Java names rather than column names, with the same ordering as getDBNamePK.
      Iterator nombres = getJavaNames();
      String atributeName;
      DescriptorData datosCampo;
      ArrayList pks = new ArrayList();
      while (nombres.hasNext()) {
        atributeName = (String) nombres.next();
        datosCampo = (DescriptorData) map.get(atributeName);
        if (datosCampo.getPK()) {
          pks.add(atributeName);
        }
      }
      return pks.iterator();
    }

    /**
     * getVendor
     * @return String
     */
    public String getVendor() {
      return vendor;
    }

    /**
     * setVendor
     * @param vndr String
     */
    public void setVendor(String vndr) {
      this.vendor = vndr;
    }
}
