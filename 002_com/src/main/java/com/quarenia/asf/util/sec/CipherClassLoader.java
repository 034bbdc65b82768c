/*
 * Adds nothing to ClassLoader beyond passing the parent to its constructor, so every lookup
 * follows the standard parent-first delegation.
 */
package com.quarenia.asf.util.sec;

/**
 * Cargador de las clases protegidas de la aplicacion (nombres entre llaves). Delega en el cargador
 * padre: las clases protegidas no se descifran aqui, y un nombre que el padre no conoce da
 * ClassNotFoundException.
 */
public class CipherClassLoader extends ClassLoader {

	public CipherClassLoader(ClassLoader parent) {
		super(parent);
	}
}
