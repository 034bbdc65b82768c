/*
 * Holds one revocation check method as an InfoAccessor: an integer id and a name. The int
 * accessors box on set and read null as 0, while the Integer getter reports a stored 0 as null.
 * Both name accessor pairs read and write the same string field.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
 * This entity object represents the revocation check method stored values 
 *   
 */
public class RevocationCheckMethodInfo extends InfoAccessor {
	
    private static final long serialVersionUID = 1L;

    /** Identifier. */
    private Integer revCheckMethodId;  

    /** Name. */
    private String name;      
    /** Default constructor. */
    public RevocationCheckMethodInfo() {
    }

    public void setRevCheckMethodId(int revCheckMethodIdValue) {
        this.revCheckMethodId = new Integer(revCheckMethodIdValue);
    }

    public int getRevCheckMethodId() {
        // An unset id gives 0, the same value an explicit 0 gives.
        if (revCheckMethodId == null) return 0;
        return revCheckMethodId.intValue();
    }

    public void setName(String nameValue) {
        this.name = nameValue;
    }

    public String getName() {
        return name;
    }

    public void setRevCheckMethodIdObject(Integer revCheckMethodId) {
        this.revCheckMethodId = revCheckMethodId;
    }

    public Integer getRevCheckMethodIdObject() {
        // After setRevCheckMethodId(0) this returns null, while getRevCheckMethodId returns 0.
        if ((revCheckMethodId != null) && (revCheckMethodId.intValue() == 0)) return null;
        return this.revCheckMethodId;
    }

    public void setNameObject(String name) {
        this.name = name;
    }

    public String getNameObject() {
        return this.name;
    }
}
