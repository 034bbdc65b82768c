/*
 * Groups an application id, an operation type id, a CertTypeInfo and an array of RestrictionInfo
 * entries, and joins that array into two strings. getRestrictionFields and getRestrictionPatterns
 * visit entries in array order with the same $$$ separator, so segment n of one string and segment
 * n of the other describe the same entry. Setters keep the array reference they receive and
 * getters return it, so edits to the array after setting change both joined results.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class CertAppOperationRestrictionsInfo extends InfoAccessor {
	private static final long serialVersionUID = 1L;
	private String applicationId;
    private String operationTypeId;

    private RestrictionInfo[] restrictions;

    private CertTypeInfo certTypeInfo;

    /**
     * Gives null when no array is set and an empty string for a zero-length array; three entries
     * with fields x, y and z give x$$$y$$$z. A null element fails with NullPointerException, and a
     * null field is appended as the text null.
     */
    public String getRestrictionFields() {
        String restrictionFields = null;
        if (this.restrictions != null) {
            restrictionFields = "";
            for (int i = 0; i < this.restrictions.length; i++) {
                // Adding the separator only from the second entry on avoids a leading or trailing
                // $$$.
                if (i > 0) {
                    restrictionFields = restrictionFields + "$$$";
                }
                restrictionFields = restrictionFields + this.restrictions[i].getField();
            }
            return restrictionFields;
        }
        return restrictionFields;
    }

    /**
     * Mirrors getRestrictionFields step for step, so the two results split into the same number of
     * segments as long as neither value itself contains $$$.
     */
    public String getRestrictionPatterns() {
        String restrictionPatterns = null;
        if (this.restrictions != null) {
            restrictionPatterns = "";
            for (int i = 0; i < this.restrictions.length; i++) {
                if (i > 0) {
                    restrictionPatterns = restrictionPatterns + "$$$";
                }
                restrictionPatterns = restrictionPatterns + this.restrictions[i].getPattern();
            }
            return restrictionPatterns;
        }
        return restrictionPatterns;
    }

    public void setApplicationId(String applicationIdValue) {
        this.applicationId = applicationIdValue;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public void setApplicationIdObject(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationIdObject() {
        return this.applicationId;
    }

    public void setOperationTypeId(String operationTypeIdValue) {
        this.operationTypeId = operationTypeIdValue;
    }

    public String getOperationTypeId() {
        return this.operationTypeId;
    }

    public void setOperationTypeIdObject(String operationTypeId) {
        this.operationTypeId = operationTypeId;
    }

    public String getOperationTypeIdObject() {
        return this.operationTypeId;
    }

    public void setCertTypeInfo(CertTypeInfo certTypeInfoValue) {
        this.certTypeInfo = certTypeInfoValue;
    }

    public CertTypeInfo getCertTypeInfo() {
        return this.certTypeInfo;
    }

    public void setCertTypeInfoObject(CertTypeInfo certTypeInfo) {
        this.certTypeInfo = certTypeInfo;
    }

    public CertTypeInfo getCertTypeInfoObject() {
        return this.certTypeInfo;
    }

    public void setRestrictions(RestrictionInfo[] restrictionsValue) {
        this.restrictions = restrictionsValue;
    }

    public RestrictionInfo[] getRestrictions() {
        return this.restrictions;
    }

    public void setRestrictionsObject(RestrictionInfo[] restrictions) {
        this.restrictions = restrictions;
    }

    public RestrictionInfo[] getRestrictionsObject() {
        return this.restrictions;
    }
}
