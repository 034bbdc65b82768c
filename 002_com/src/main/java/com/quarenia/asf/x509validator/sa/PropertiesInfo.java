/*
 * Carries database connection settings as plain strings: URL, user, password, driver, three
 * timeouts and a maximum pool size. Every property has a plain getter and setter plus an
 * Object-suffixed pair that read and write the same field, so the two namings are interchangeable.
 * Nothing is parsed or validated here, and any property never set stays null.
 */
package com.quarenia.asf.x509validator.sa;

import jfactory.exchange.InfoAccessor;

/**
 *  Esta clase contiene la configuración que especifica que DBMS se desea utilizar
 *  en ASF X.509v3 Validator
 *  
 */
public class PropertiesInfo
    extends InfoAccessor {
    
    /**
     * A fixed serial version keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

	private String url;
    private String user;
    /**
     * Kept in memory as plain text and returned as is by both getters.
     */
    private String password;
    /**
     * Timeouts and pool size stay text, so whoever reads them must parse them and cope with null
     * or non-numeric values.
     */
    private String poolTimeout;
    private String waitTimeout;
    private String usageTimeout;
    private String maxPoolSize;
    private String driver;

    /**
     * Only the superclass constructor runs; every field starts null.
     */
    public PropertiesInfo() {
        super();
    }
    public String getUrl() {
        return url;
    }
    public String getUrlObject() {
        return url;
    }
    /**
     * Accepts null, which clears the URL.
     */
    public void setUrl(String urlValue) {
        url = urlValue;
    }
    /**
     * Same field as setUrl, so whichever setter runs last decides the value.
     */
    public void setUrlObject(String urlValue) {
        url = urlValue;
    }
    public String getUser() {
        return user;
    }
    public String getUserObject() {
        return user;
    }
    public void setUser(String userValue) {
        user = userValue;
    }
    public void setUserObject(String userValue) {
        user = userValue;
    }
    public String getPassword() {
        return password;
    }
    public String getPasswordObject() {
        return password;
    }
    public void setPassword(String passwordValue) {
        password = passwordValue;
    }
    public void setPasswordObject(String passwordValue) {
        password = passwordValue;
    }
    public String getPoolTimeout() {
        return poolTimeout;
    }
    public String getPoolTimeoutObject() {
        return poolTimeout;
    }
    public void setPoolTimeout(String poolTimeoutValue) {
        poolTimeout = poolTimeoutValue;
    }
    public void setPoolTimeoutObject(String poolTimeoutValue) {
        poolTimeout = poolTimeoutValue;
    }
    public String getWaitTimeout() {
        return waitTimeout;
    }
    public String getWaitTimeoutObject() {
        return waitTimeout;
    }
    public void setWaitTimeout(String waitTimeoutValue) {
        waitTimeout = waitTimeoutValue;
    }
    public void setWaitTimeoutObject(String waitTimeoutValue) {
        waitTimeout = waitTimeoutValue;
    }
    public String getUsageTimeout() {
        return usageTimeout;
    }
    public String getUsageTimeoutObject() {
        return usageTimeout;
    }
    public void setUsageTimeout(String usageTimeoutValue) {
        usageTimeout = usageTimeoutValue;
    }
    public void setUsageTimeoutObject(String usageTimeoutValue) {
        usageTimeout = usageTimeoutValue;
    }
    public String getMaxPoolSize() {
        return maxPoolSize;
    }
    public String getMaxPoolSizeObject() {
        return maxPoolSize;
    }
    public void setMaxPoolSize(String maxPoolSizeValue) {
        maxPoolSize = maxPoolSizeValue;
    }
    public void setMaxPoolSizeObject(String maxPoolSizeValue) {
        maxPoolSize = maxPoolSizeValue;
    }
    public String getDriver() {
        return driver;
    }
    public String getDriverObject() {
        return driver;
    }
    /**
     * Stored verbatim; nothing here loads or checks the driver.
     */
    public void setDriver(String driverValue) {
        driver = driverValue;
    }
    public void setDriverObject(String driverValue) {
        driver = driverValue;
    }
}
