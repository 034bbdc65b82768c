package com.quarenia.asf.util.dao;

/**
 * Cifrado de las contrasenas que se guardan en la base de datos.
 */
public interface EncryptionDAO {

  /** Contrasena cifrada, o null si no se pudo cifrar. */
  public String encrypt(String password);

  /** Contrasena en claro, o null si no se pudo descifrar. */
  public String decrypt(String password);
}
