/*
 * Creates an EncryptionDAO by reflection, using the class name from the configuration or, when
 * none is set, the default class name.
 */
package com.quarenia.asf.util.dao;

import com.quarenia.jmp.Configuration;

/**
 * Crea el EncryptionDAO de la clase indicada en las propiedades.
 */
public class EncryptionDAOFactory {

  public static final String ENCRYPTION_DAO_PROPERTY =
    "com.quarenia.asf.util.encryptiondao.class";
  public static final String DEFAULT_ENCRYPTION_DAO_CLASS =
    "com.quarenia.asf.util.dao.MSEncryptionDAO";

  /**
   * @param props Propiedades con el nombre de la clase (opcional), que necesita un constructor publico sin argumentos
   */
  public static EncryptionDAO createEncryptionDAO(Configuration props) throws Exception {
    // Every call makes a new instance. An unknown class name throws ClassNotFoundException, and a
    // class that doesn't implement EncryptionDAO fails the cast with ClassCastException.
    return (EncryptionDAO) Class.forName(
      props.getString(ENCRYPTION_DAO_PROPERTY, DEFAULT_ENCRYPTION_DAO_CLASS)).newInstance();
  }
}
