/*
 * Loads logging and application settings through Configuration and hands out ILog objects. The
 * static initializer configures log4j once when the class loads, optionally installing
 * LocalRepository as the repository selector first. Application properties load lazily on the
 * first getProperties call, and reloadConfiguration repeats both steps. setLocale reads locale
 * keys from those properties and changes the JVM-wide default time zone and Locale. Logs are one
 * lazily built default ILog plus a map of named ones.
 */
package com.quarenia.jmp;

import com.quarenia.jmp.services.log.ILog;
import com.quarenia.jmp.services.log.LogImpl;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Hierarchy;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.spi.LoggerRepository;
import org.apache.log4j.spi.RepositorySelector;
import org.apache.log4j.spi.RootLogger;

/**
 * Se encarga de leer las catacteristicas de la aplicacion de los archivos de
 * configuracion.
 */

public final class ConfigurationManager {
    /**
     * Nombres de los archivos de propiedades de la aplicacion y de la configuracion del Log.
     */
    private final static String DEFAULT_APP_PROPERTIES = "application.properties";
    private final static String DEFAULT_LOG_PROPERTIES = "log4j.properties";
    /**
     * Keys looked up in the application properties; setLocale reads the four locale keys.
     */
    public final static String PROP_ENVIRONMENT = "com.quarenia.jmp.environment";
    public final static String PROP_LOCALE_TIME_ZONE = "com.quarenia.jmp.locale.timeZone";
    public final static String PROP_LOCALE_LANGUAGE = "com.quarenia.jmp.locale.language";
    public final static String PROP_LOCALE_COUNTRY = "com.quarenia.jmp.locale.country";
    public final static String PROP_LOCALE_VARIANT = "com.quarenia.jmp.locale.variant";

    public final static String PROP_DEFAULT_DATASOURCE = "com.quarenia.jmp.datasource.default.jndiName";
    public final static String PROP_SEQUENCES_AUTOCREATE_TABLE = "com.quarenia.jmp.sequences.autocreateTable";
    public final static String PROP_TRANSACTION_MODE = "com.quarenia.jmp.transaction.mode";
    public final static String PROP_AUTHENTICATION_CLASSNAME = "com.quarenia.jmp.authentication.className";
    public final static String PROP_AUTHORIZATION_CLASSNAME = "com.quarenia.jmp.authorization.className";

    /**
     * Unlike the keys above, this one is read from the log4j properties file, and it defaults to
     * false.
     */
    public final static String PROP_USE_LOCAL_REPOSITORY = "com.quarenia.jmp.log.useLocalRepository";

    /**
     * Null until the first successful load; a failed first load leaves it null, so getProperties
     * may return null.
     */
    private static Configuration propertiesApp = null;

    private static ILog defaultLog;
    private static HashMap hashLog;

    /**
     * Guard handed to LogManager.setRepositorySelector; log4j only accepts later selector changes
     * made with this same object, which lets reloadConfiguration install the selector again.
     */
    private static final Object REPOSITORY_GUARD = new Object();

    static {
        // Runs once when the class loads, so log4j is configured before any method here is used.
        initLogger();
    }

    /**
     * Constructor privado de la clase.
     */
    private ConfigurationManager() {

    }


    /**
     * Inicializa el Logger a partir del archivo de propiedades.
     */

    private static void initLogger() {
        try {

            Configuration properties = new Configuration();
            properties.load(DEFAULT_LOG_PROPERTIES);

            boolean useLocalRepository = properties.getBoolean(PROP_USE_LOCAL_REPOSITORY, false);

            if (useLocalRepository) {
                ConfigurationManager.getLog().debug("Utilizando el LocalRepository");
                // The selector is installed before configure, so the settings are applied to the
                // hierarchy chosen for the current context class loader.
                LogManager.setRepositorySelector(new LocalRepository(), REPOSITORY_GUARD);
            }

            PropertyConfigurator.configure(properties);
        }
        catch (Throwable t) {
            System.err.println("Error iniciando las propiedades del Log: " + t);
            // On any failure, including a missing file, logging falls back to the basic console
            // configuration.
            BasicConfigurator.configure();
            ConfigurationManager.getLog().error("Error inicializando propiedades de Log", t);
            ConfigurationManager.getLog().warn("Configurado el log a consola...");
        }
    }

    /**
     * Class-level lock; loading goes into a local that is assigned only after success, so a failed
     * reload keeps the earlier settings.
     */
    private synchronized static void initPropertiesApp() {
        getLog().info("Inicializando propiedades...");
        try {
            Configuration propAux = new Configuration();
            propAux.load(DEFAULT_APP_PROPERTIES);
            getLog().debug(propAux.toString());
            propertiesApp = propAux;
        }
        catch (Throwable t) {
            getLog().error("Error inicializando propiedades de la Aplicacion", t);
        }
    }

    /**
     * The log is reconfigured first, so messages from reloading properties use the new log
     * settings.
     */
    public final static void reloadConfiguration() {
        initLogger();
        initPropertiesApp();
    }

    public final static Configuration getProperties() {
        // If loading failed, the field stays null and each later call retries the load.
        if (propertiesApp == null) {
            initPropertiesApp();
        }
        return propertiesApp;
    }

    public final static void setLocale() {
        try {
            ConfigurationManager.getLog().trace("Estableciendo TimeZone con: " + getProperties().getString(PROP_LOCALE_TIME_ZONE));
            // With the keys missing, the defaults give Europe/Madrid and Locale es_ES_EURO; an
            // unknown zone ID makes TimeZone fall back to GMT.
            TimeZone tz = TimeZone.getTimeZone(getProperties().getString(PROP_LOCALE_TIME_ZONE, "Europe/Madrid"));
            // Changes the default for the whole JVM, affecting every thread and library that
            // relies on it.
            TimeZone.setDefault(tz);
            Locale loc = new Locale(getProperties().getString(PROP_LOCALE_LANGUAGE, "es"), getProperties().getString(PROP_LOCALE_COUNTRY, "ES"), getProperties().getString(PROP_LOCALE_VARIANT, "EURO"));
            Locale.setDefault(loc);
        }
        catch (Throwable t) {
            getLog().error("Error estableciendo el locale.", t);
        }

    }

    public final static ILog getLog() {
        if (defaultLog == null) {
            defaultLog = new LogImpl();
        }
        return defaultLog;
    }

    /**
     * One LogImpl per name, created on first request and cached, so repeated calls with the same
     * name return the same instance.
     */
    public final static ILog getLog(String nombre) {
        if (hashLog == null) {
            hashLog = new HashMap();
        }
        if (hashLog.get(nombre) == null) {
            hashLog.put(nombre, new LogImpl(nombre));
        }
        return (ILog) hashLog.get(nombre);
    }

    /**
     * Selector giving each context class loader its own log4j Hierarchy, kept in ht keyed by
     * loader.
     */
    public static class LocalRepository implements RepositorySelector {

        private Hashtable ht = new Hashtable();

        public LoggerRepository getLoggerRepository() {
            // The repository is selected based on the context class loader. Hence
            // all code running
            // under the same context class loader will use the same LoggerRepository.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Hierarchy res = (Hierarchy) ht.get(cl);
            if (res == null) {
                // A fresh hierarchy has a DEBUG root logger with no appenders until something
                // configures it.
                res = new Hierarchy(new RootLogger(Level.DEBUG));
                ht.put(cl, res);
            }
            return res;
        }

        public void remove(ClassLoader cl) {
            // Dropping a loader's entry makes its next request build a new, unconfigured
            // hierarchy.
            ht.remove(cl);
        }
    }

}
