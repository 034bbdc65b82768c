package com.quarenia.asf.util.patterns.configs;

import com.quarenia.asf.util.Util;
import com.quarenia.asf.util.patterns.Config;
import com.quarenia.asf.util.patterns.Getter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import jfactory.util.JFactoryException;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

/** Clase para manejar los patrones basados en ficheros de properties
 */
public class PropertyConfig implements Config {
    public Configuration properties;
    public Hashtable getterCache;
    public String configName;

    /**
     * Keys are built as prefix + configName + infix + name. For example, getter "DN" in config
     * "asf" is read from com.quarenia.asf.patterns.asf.getter.DN.
     */
    private static String patternPrefix = "com.quarenia.asf.patterns.";
    private static String getterInfix = ".getter.";
    private static String refFieldInfix = ".reffield.";
    private static String typesInfix = ".types.";

    private static Log log = Util.getLog();

    /** Crea una configuración cargada del patrón por defecto y con el nombre de fichero por defeto
     */
    public PropertyConfig () {
        // Uses the default patterns resource on the classpath, under the config name "asf".
        this("/propertyFiles/patterns.properties", "asf");
    }

    /** Crea una configuración cargada del fichero indicado y con el nombre indicado
     *  @param fileName el nombre del fichero a usar
     *  @param name el nombre de la configuración
     */
    public PropertyConfig (String fileName, String name) {
        log.writeTrace(20, "PropertyConfig", "PropertyConfig", "Cargando configuracion de "+name+" desde el fichero "+fileName);

        // getResourceAsStream resolves the path relative to this class's package unless it starts
        // with '/', as the default does.
        InputStream fileStream = getClass().getResourceAsStream(fileName);

        properties = new Configuration();
        try {
            // A load failure is logged, not rethrown, so the constructor still completes.
            properties.load(fileStream);
        }
        catch (IOException e) {
            log.writeTrace(10, "PropertyConfig", "PropertyConfig", "Error Cargando el fichero: "+e.getMessage());
            log.writeTrace(20, "PropertyConfig", "PropertyConfig", JFactoryException.getStackTrace(e));
        }
        configName = name;
    }

    /** Devuelve el getter adecuado
     *  @param getterName El nombre del getter que se busca.
     *  @return null si no se conoce el tipo o no se puede instanciar
     */
    public Getter getGetter(String getterName) {

        // Each getter is created once per name and then reused from getterCache, so all callers
        // share the same instance. A null name returns null before the cache is created.
        log.writeTrace(20, "PropertyConfig", "getGetter","Buscando getter de: "+getterName);
        if (getterName == null)
            return null;

        if (getterCache == null)
            getterCache = new Hashtable();

        if (getterCache.get(getterName) != null)
            return (Getter)(getterCache.get(getterName));

        // The property value must be a fully qualified class name with a public no-argument
        // constructor. When there is no entry the result is null and nothing is cached.
        String getterClass = properties.getProperty(patternPrefix+configName+getterInfix+getterName);

        try {
            if (getterClass == null)
                return null;
            // The cast throws ClassCastException if the class does not implement Getter, and the
            // catches below do not handle it.
            Getter newGetter = (Getter) (Class.forName(getterClass)).newInstance();
            getterCache.put(getterName, newGetter);
            return newGetter;
        }
        catch (ClassNotFoundException e) {
            // Every caught failure returns null and caches nothing, so the next call tries to load
            // the class again.
            log.writeTrace(10, "PropertyConfig", "getGetter","No se ha encontrado la clase: "+e.getMessage());
            log.writeTrace(20, "PropertyConfig", "getGetter", JFactoryException.getStackTrace(e));
            return null;
        }
        catch (InstantiationException e) {
            log.writeTrace(10, "PropertyConfig", "getGetter","la clase no es un getter: "+e.getMessage());
            log.writeTrace(20, "PropertyConfig", "getGetter", JFactoryException.getStackTrace(e));
            return null;
        }
        catch (IllegalAccessException e) {
            log.writeTrace(10, "PropertyConfig", "getGetter","No se ha encontrado la clase: "+e.getMessage());
            log.writeTrace(20, "PropertyConfig", "getGetter", JFactoryException.getStackTrace(e));
            return null;
        }
    }

    /** Devuelve el nombre del campo del objeto Certificate al que le tenemos que pedir el dato
     *  @param fieldName el nombre del campo
     *  @return Nombre del campo con el metodo que saca el dato del Certificado
     */
    public String getRefField(String fieldName) {
        // No fallback name is built here, unlike StaticConfig.getRefField.
        return properties.getProperty(patternPrefix+configName+refFieldInfix+fieldName);
    }

    /** Devuelve el tipo de campo que debe usarse dentro de otro tipo
     *  @param mainFieldName El nombre del campo principal (DN, String, etc...)
     *  @param subFieldName  El nombre del campo de ese clase que se requiere
     */
    public String getSubType(String mainFieldName, String subFieldName) {
        return properties.getProperty(patternPrefix+configName+typesInfix+mainFieldName+"."+subFieldName);
    }


}
