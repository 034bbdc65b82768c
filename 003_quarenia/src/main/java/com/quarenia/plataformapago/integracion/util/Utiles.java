package com.quarenia.plataformapago.integracion.util;

import com.quarenia.plataformapago.integracion.sa.Peticion;
import com.quarenia.plataformapago.integracion.sa.PeticionCasilla;
import com.quarenia.plataformapago.integracion.sa.Respuesta;
import com.quarenia.plataformapago.integracion.sa.RespuestaCasilla;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import jfactory.jbean.PropApplication;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;
import jfactory.util.Text;

/**
 * Static helpers for the log, the application properties and casilla lookup. All state is held in
 * static fields and shared by every caller.
 */
public class Utiles {

  /**
   * Propiedades de la aplicación, a las que se agregan las de los ficheros
   * incluidos la primera vez que se cargan.
   */
  private static Configuration propiedades;
  private static Log log;
  /**
   * Propiedad que indica que se deben concatenar añadir mas propertyFiles.
   */
  private static final String INCLUDES_KEY = "jfactory.configuracion.includes";
  /** Caracter separador entre las propiedades **/
  private static final String PROPERTIES_SEPARATOR = ";";
  /** Ruta donde buscamos el propertyfile **/
  private static final String RELATIVE_PATH = "/propertyFiles/";

  public Utiles() {
  }

  public static void setLog(Log log) {
    Utiles.log = log;
  }

  public static Log getLog() {
    if (log == null) {
      inicializaLog();
    }
    return log;
  }

  /**
   * On failure the stack trace goes to stderr and log stays null, so getLog can return null and
   * retries on its next call.
   */
  private final static void inicializaLog() {
    if (log != null) {
      return;
    }
    try {
      log = PropApplication.getLog();
    }
    catch (Throwable th) {
      System.err.println(Text.getStackTrace(th));
    }
  }

  /**
   * Obtiene las propiedades, cargando la primera vez los ficheros incluidos.
   * @return Propiedades propiedades de la aplicación.
   * @throws Exception
   */
  private static final synchronized Configuration getPropiedades() throws Exception {
    // comprobamos que no tengamos las propiedades ya cargadas.
    if (propiedades == null) {
      // obtenemos las propiedades ya cargadas y nos cargamos en la variable.
      Configuration cargadas = PropApplication.getPropiedades();
      // obtenemos si tenemos propiedad para añadir mas ficheros de propiedades
      String includes = PropApplication.getPropiedades().getString(INCLUDES_KEY);
      // si la propiedad es vacia no añadimos nada. En acasi contrario porcedemos a añadir las propiedades.
      if (!(includes == null || "".equals(includes))) {
        // separamos las propiedades y las guardamos en una lista.
        String[] partes = includes.split(PROPERTIES_SEPARATOR);
        // Holds one byte as 0 to 255, or -1 at the end of the stream.
        int ultimo;
        Object objeto = null;
        // ponemos el stream del archivo para comenzar a cargar su contenido.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // Every included file is appended to one buffer, and the buffer is loaded once. The files
        // are joined with no separator, so a file whose last line has no newline merges that line
        // with the first line of the next file. Trailing ";" separators produce no extra names.
        for (int i = 0; i < partes.length; i++) {
          // obtenemos para cada parte su archivo.
          InputStream fstream = cargadas.getClass().getResourceAsStream(RELATIVE_PATH + partes[i]);
          // The leading slash makes this an absolute path from the classpath root. A name with no
          // matching resource is skipped without any message.
          if (fstream != null) {
            // si el fichero de propiedades existe escribimos su contenido.
            while ( (ultimo = fstream.read()) != -1) {
              byteArrayOutputStream.write(ultimo);
            }
            // cerramos el flujo de datos.
            fstream.close();
          }
        }
        // guardamos en el archivo de propiedades las nuevas propiedades. ya estaran cargadas.
        cargadas.load(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
        // The includes are read only on the first call, while propiedades is null; changes to the
        // included files are not seen afterwards.
        byteArrayOutputStream.close();
      }
      propiedades = cargadas;
    }
    // devolvemos las propiedades cargadas.
    return propiedades;
  }

  /**
   * Devuelve la propiedad de una clave sin valor por defecto.
   * @param key String Clave de la propiedad.
   * @return String devolviendo el valor de la clave del fichero de propiedades.
   * @throws Exception
   */
  public static final String getString(String key) throws Exception {
    // The first call to any of these getters also triggers loading of the included files, and may
    // throw if that fails.
    return getPropiedades().getString(key);
  }

  /**
   * Devuelve la propiedad de una clave pudiendo ser un valor una propiedad estatica.
   * @param key String Clave de la propiedad.
   * @param def String Valor por defecto.
   * @return String devolviendo el valor de la clave del fichero de propiedades.
   * @throws Exception
   */
  public static final String getString(String key, String def) throws Exception {
    return getPropiedades().getString(key, def);
  }

  /**
   * Devuelve un valor booleano del valor de la clave.
   * @param key String Clave de la propiedad.
   * @return boolean devolviendo el valor para la propiedad deseada.
   * @throws Exception
   */
  public static final boolean getBoolean(String key) throws Exception {
    return getPropiedades().getBoolean(key);
  }

  /**
   * Devuelve un valor booleano del valor de la clave.
   * @param key String Clave de la propiedad.
   * @param def boolean Valor por defecto.
   * @return boolean devolviendo el valor para la propiedad deseada.
   * @throws Exception
   */
  public static final boolean getBoolean(String key, boolean def) throws Exception {
    return getPropiedades().getBoolean(key, def);
  }

  /**
   * Returns the first casilla whose name equals nombre, or null when peticion, its array or a
   * match is missing. nombre must not be null, and no element of the array may be null, since
   * getNombre and equals are called on them.
   */
  public static PeticionCasilla getPeticionCasilla(Peticion peticion,
      String nombre) {
    PeticionCasilla retorno = null;

    if (peticion != null) {

      PeticionCasilla[] peticionCasillas = peticion.getPeticionCasilla();

      if (peticionCasillas != null) {
        for (int i = 0; i < peticionCasillas.length; i++) {
          if (nombre.equals(peticionCasillas[i].getNombre())) {
            retorno = peticionCasillas[i];
            break;
          }
        }
      }
    }

    return retorno;
  }

  /**
   * Same lookup rules as getPeticionCasilla: the first match wins, and null is returned when
   * nothing matches.
   */
  public static RespuestaCasilla getRespuestaCasilla(Respuesta respuesta,
      String nombre) {
    RespuestaCasilla retorno = null;

    if (respuesta != null) {

      RespuestaCasilla[] respuestaCasillas = respuesta.getRespuestaCasilla();

      if (respuestaCasillas != null) {
        for (int i = 0; i < respuestaCasillas.length; i++) {
          if (nombre.equals(respuestaCasillas[i].getNombre())) {
            retorno = respuestaCasillas[i];
            break;
          }
        }
      }
    }

    return retorno;
  }
}
