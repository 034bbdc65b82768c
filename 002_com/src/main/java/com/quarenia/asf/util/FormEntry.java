/*
 * Holds one form line in three package-private fields and has no logic.
 */
package com.quarenia.asf.util;

/**
 * Una linea de un Form: texto, valor (vacio en los titulos) y estilo.
 */
class FormEntry {
    String text;
    String value;
    int style;
}
