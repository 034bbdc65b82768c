/*
 * Holds one restriction as an InfoAccessor: an integer id and three strings named field, pattern
 * and constant. The id has a plain int pair that boxes on set and reads null as 0, and an Integer
 * pair whose getter reports a stored 0 as null. The string accessors, plain or Object, read and
 * write the same fields directly.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

/**
 * This entity object represents the restriction stored values 
 *   
 */
public class RestrictionInfo extends InfoAccessor {

    private static final long serialVersionUID = 1L;
    
    /** Identifier. */
    private Integer restrictionId;        
    /** Field. */
    private String field;        
    /** Pattern. */
    private String pattern;        
    /** Constant. */
    private String constant;    
    
	
	/** Default constructor. */
	public RestrictionInfo() {
	}


    public void setRestrictionId(int restrictionIdValue) {
        this.restrictionId = new Integer(restrictionIdValue);
    }


    public int getRestrictionId() {
        // An unset id yields 0, which matches what a stored 0 gives.
        if (restrictionId == null) return 0;
        return restrictionId.intValue();
    }


    public void setField(String fieldValue) {
        this.field = fieldValue;
    }


    public String getField() {
        return field;
    }


    public void setPattern(String patternValue) {
        this.pattern = patternValue;
    }


    public String getPattern() {
        return pattern;
    }


    public void setConstant(String constantValue) {
        this.constant = constantValue;
    }


    public String getConstant() {
        return constant;
    }


    public void setRestrictionIdObject(Integer restrictionId) {
        // Accepts null, which returns the id to the unset state.
        this.restrictionId = restrictionId;
    }


    public Integer getRestrictionIdObject() {
        // A stored 0 comes back as null, so getRestrictionId and this getter differ only at 0: one
        // gives 0, the other null.
        if ((restrictionId != null) && (restrictionId.intValue() == 0)) return null;
        return this.restrictionId;
    }


    public void setFieldObject(String field) {
        this.field = field;
    }


    public String getFieldObject() {
        return this.field;
    }


    public void setPatternObject(String pattern) {
        this.pattern = pattern;
    }


    public String getPatternObject() {
        return this.pattern;
    }


    public void setConstantObject(String constant) {
        this.constant = constant;
    }


    public String getConstantObject() {
        return this.constant;
    }

    
}
