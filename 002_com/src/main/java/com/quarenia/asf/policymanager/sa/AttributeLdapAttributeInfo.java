package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
 * Uses the same accessor rules as AttributeInfo. Fields are wrapper types with null for "not set",
 * primitive getters map null to 0, and the Long Object getters map a stored 0 to null.
 */
public class AttributeLdapAttributeInfo extends InfoAccessor {

    private static final long serialVersionUID = 1L;

    private Long attributeId;
    private String name;
    private String alias;
    private Long ldapAttributeId;
    
    public void setAttributeId(long attributeIdValue) {attributeId = new Long(attributeIdValue);}
    /**
     * An unset id reads 0, the same as setAttributeId(0).
     */
    public long getAttributeId() {if (attributeId == null) {return 0;} return attributeId.longValue();}    
    public void setName(String nameValue) {name = nameValue;}
    public String getName() {return name;}    
    public void setAlias(String aliasValue) {alias = aliasValue;}
    public String getAlias() {return alias;}    
                
    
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
		// A stored 0 comes back as null, so an attribute id of 0 looks unset here.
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
    * Sets ALIAS from an Object of type String
    *
    * @param alias ALIAS to be set
    *
     **/
    public void setAliasObject(String
                                                    alias) {
            this.alias = 
                                 alias;
           
    }
    
    /**
    * Returns ALIAS
    *
     * @return
    *
     **/
    public String getAliasObject() {
            return this.alias;
    }
                
    
    
        
    
    
    
    /**
     * setLdapAttributeId(0) stores a Long 0, which getLdapAttributeIdObject then reports as null.
     * getLdapAttributeId maps null to 0.
     */
    public void setLdapAttributeId(long ldapAttributeIdValue) {ldapAttributeId = new Long(ldapAttributeIdValue);}
    public long getLdapAttributeId() {if (ldapAttributeId == null) {return 0;} return ldapAttributeId.longValue();}    
    
    /**
    * Sets LDAP_ATTRIBUTE_ID from an Object of type Long
    *
    * @param ldapAttributeId LDAP_ATTRIBUTE_ID to be set
    *
     **/
    public void setLdapAttributeIdObject(Long
                                                    ldapAttributeId) {
            this.ldapAttributeId = 
                                 ldapAttributeId;
           
    }
    
    /**
    * Returns LDAP_ATTRIBUTE_ID
    *
     * @return
    *
     **/
    public Long getLdapAttributeIdObject() {
		// Same 0-to-null rule as getAttributeIdObject. Null means never set or set to 0.
		if (this.ldapAttributeId != null && this.ldapAttributeId.intValue() == 0){return null;} 
        return this.ldapAttributeId;
    }
                
    
    
    
}
