package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Fields are wrapper types so that null can mean "not set". getAttributeId maps null to 0, and
 * getAttributeIdObject maps a stored 0 to null.
 */
public class AttributeInfo extends InfoAccessor {

    private static final long serialVersionUID = 1L;

    private Long attributeId;
    private String name;
    private String oid;
    
    public void setAttributeId(long attributeIdValue) {attributeId = new Long(attributeIdValue);}
    /**
     * An unset id reads 0, the same as setAttributeId(0).
     */
    public long getAttributeId() {if (attributeId == null) {return 0;} return attributeId.longValue();}    
    public void setName(String nameValue) {name = nameValue;}
    public String getName() {return name;}    
    public void setOid(String oidValue) {oid = oidValue;}
    public String getOid() {return oid;}    
                
    
    /**
    * Sets ATTRIBUTE_ID from an Object of type Long
    *
    * @param attributeId ATTRIBUTE_ID to be set
    *
     **/
    public void setAttributeIdObject(Long
                                                    attributeId) {
            this.attributeId = 
                                 attributeId;
           
    }
    
    /**
    * Returns ATTRIBUTE_ID
    *
     * @return
    *
     **/
    public Long getAttributeIdObject() {
		// A stored 0 comes back as null. After setAttributeId(0), this getter reports the id as
		// unset.
		if (this.attributeId != null && this.attributeId.intValue() == 0){return null;} 
        return this.attributeId;
    }
                
    
    /**
    * Sets NAME from an Object of type String
    *
    * @param name NAME to be set
    *
     **/
    public void setNameObject(String
                                                    name) {
            this.name = 
                                 name;
           
    }
    
    /**
    * Returns NAME
    *
     * @return
    *
     **/
    public String getNameObject() {
            return this.name;
    }
                
    
    /**
    * Sets OID from an Object of type String
    *
    * @param oid OID to be set
    *
     **/
    public void setOidObject(String
                                                    oid) {
            this.oid = 
                                 oid;
           
    }
    
    /**
    * Returns OID
    *
     * @return
    *
     **/
    public String getOidObject() {
            return this.oid;
    }
                
    
    
}
