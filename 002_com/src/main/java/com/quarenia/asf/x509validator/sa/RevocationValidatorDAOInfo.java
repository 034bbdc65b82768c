/*
 * Pairs a name and a class name with a nested InfoAccessor; each of the three has a plain and an
 * Object-suffixed getter and setter sharing one field.
 */
package com.quarenia.asf.x509validator.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Revocation Validator Information.
 */
public class RevocationValidatorDAOInfo
    extends InfoAccessor {
    
    private static final long serialVersionUID = 1L;

	private String name;
    /**
     * Stored as given; nothing here loads or checks a class by this name.
     */
    private String className;
    /**
     * Exposed as the validator property rather than infoacc, so lookups by property name must use
     * validator.
     */
    private InfoAccessor infoacc;

    /**
     * All three fields start null.
     */
    public RevocationValidatorDAOInfo() {
        super();
    }
    public String getName() {
        return name;
    }
    public void setName(String nameValue) {
        name = nameValue;
    }
    public String getNameObject() {
        return name;
    }
    public void setNameObject(String nameValue) {
        name = nameValue;
    }
    public String getClassName() {
        return className;
    }
    public void setClassName(String classNameValue) {
        className = classNameValue;
    }
    public String getClassNameObject() {
        return className;
    }
    public void setClassNameObject(String classNameValue) {
        className = classNameValue;
    }
    public InfoAccessor getValidator() {
        return infoacc;
    }
    public void setValidator(InfoAccessor infoaccValue) {
        infoacc = infoaccValue;
    }
    public InfoAccessor getValidatorObject() {
        return infoacc;
    }
    public void setValidatorObject(InfoAccessor infoaccValue) {
        infoacc = infoaccValue;
    }
}
