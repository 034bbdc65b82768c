package com.quarenia.jmp.dal;

import com.quarenia.util.io.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * Esta clase implementa el Tipo de dato Blob
 */
public class Blob implements Serializable {
  private byte[] dataBlob = null;

  /**
   * Constructor por String
   * @param blob Objeto Blob en formato String
   */
  public Blob(String blob) {
    // getBytes() uses the platform default charset, so the same text can give different bytes on
    // another machine.
    if (blob != null) {
      dataBlob = blob.getBytes();
    } else {
      dataBlob = null;
    }
  }

  /**
   * Constructor por StringBuffer.
   * @param blob Objeto Blob en formato StringBuffer.
   */
  public Blob(StringBuffer blob) {
    if (blob != null)
      dataBlob = blob.toString().getBytes();
    else
      dataBlob = null;
  }

  /**
   * Constructor por byte[].
   * @param blob Objeto Blob en formato byte[]
   */
  public Blob(byte[] blob) {
    // The array is kept as given, so later changes by the caller show through this Blob.
    dataBlob = blob;
  }
  /**
   * Constructor por Archivo
   * @param blob objeto Blob defecto un Archivo
   * @throws IOException Excepcion si el archivo no existe
   */
  public Blob(File blob) throws IOException {
    // Directories and missing paths are rejected before any read is tried.
    if (blob.exists() && blob.isFile()) {
      FileInputStream in = new FileInputStream(blob);
      dataBlob = FileUtils.streamToBytes(in);
    } else {
      throw new IOException("La ruta no existe o no es un fichero");
    }
  }

  /**
   * Constructor por InputStream
   * @param blob Objeto InputStream
   * @throws IOException IOException en InjputStream
   */
  public Blob(InputStream blob) throws IOException {
    dataBlob = FileUtils.streamToBytes(blob);
  }

  /**
   * Convierte el Objeto blob en un String con el encoding como parámetro.
   * @param encoding formato de codificación de los datos.
   * @return retorna una cadena con los datos.
   * @throws UnsupportedEncodingException La codificación no es soportada por Java.
   */
  public String toString(String encoding) throws UnsupportedEncodingException {
    String miBlob = null;
    if (dataBlob != null) {
      // A null or empty encoding falls back to the platform default charset.
      if (encoding != null && !"".equals(encoding)) {
        miBlob = new String(dataBlob, encoding);
      } else {
        miBlob = new String(dataBlob);
      }
    }
    return miBlob;
  }

  /**
   * Convierte el objeto blob en un StringBuffer.
   * @return retorna un StringBuffer.
   */
  public StringBuffer toStringBuffer() {
    // With a null encoding toString never throws, so the empty catch below is never reached.
    StringBuffer miBlob = null;
    String tempString = null;
    try {
      tempString = toString(null);
    } catch (UnsupportedEncodingException e) {
    }
    if (tempString != null) {
      miBlob = new StringBuffer(tempString);
    }
    return miBlob;
  }

  /**
   * Convierte el objeto blob a un InputStream.
   * @return retorna un InputStream de los datos.
   */
  public InputStream toInputStream() {
    // Null when the blob holds no data.
    InputStream in = null;
    if (dataBlob != null) {
      in = new ByteArrayInputStream(dataBlob);
    }
    return in;
  }

  /**
   * Devuelve los bytes correspondientes al objeto, sin hacer una conversión
   * explícita.
   * @return retorna un Array con los bytes del objeto.
   */
  public byte[] getBytes() {
    // Returns the held array itself, or null when there is no data.
    return dataBlob;
  }

  /**
   * Retorna el objeto en forma de Cadena.
   * @return retorna Blob en forma de Cadena
   */
  public String toString() {
    return super.toString()+" [dataBlob: "+(dataBlob!=null?String.valueOf(dataBlob.length):"null]");
  }

  /**
   * Retorna si el objecto es igual al parámetro dado.
   * @param blob El objeto a ser comparado.
   * @return retorna true si son iguales, false en caso contrario.
   */
  public boolean equals(Object blob) {
    // A non-Blob argument yields false because the failed cast is caught. Two Blobs with null data
    // are equal, but null data and non-null data are not.
    boolean igual = blob != null;
    try {
      if (igual) {
        if (!(dataBlob != null && ((Blob) blob).getBytes() != null)) {
          igual = dataBlob == null && ((Blob) blob).getBytes() == null;
        } else { // dataBlob != null && ((Blob) blob).getBytes() != null
          byte[] objComparado = ((Blob) blob).getBytes();
          igual = dataBlob.length == objComparado.length;
          if (igual) { //dataBlob.length == objComparado.length
            int i = 0;
            // Stops at the first differing byte. The arrays are equal only if the loop ran through
            // the whole array.
            for (i = 0; i < dataBlob.length && dataBlob[i] == objComparado[i]; i++) { //Recorre el Array y compara
              ;
            }
            igual = i >= dataBlob.length;
          }
        }
      }
    } catch (Exception e) {
      igual = false;
    }
    return igual;
  }
}
