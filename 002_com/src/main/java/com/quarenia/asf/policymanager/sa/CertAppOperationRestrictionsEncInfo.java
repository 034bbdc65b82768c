/*
 * Groups an application id, an operation type id, a CertTypeEncInfo and an array of
 * RestrictionInfo entries, and flattens that array into two strings. getRestrictionFields and
 * getRestrictionPatterns walk the array in the same order with the same $$$ separator, so the n-th
 * segment of each string comes from the same entry. Each setter stores the reference it is given
 * and each getter returns it, so later changes to the array show up in both joined strings.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class CertAppOperationRestrictionsEncInfo extends InfoAccessor {
	private static final long serialVersionUID = 1L;
	private String applicationId;
    private String operationTypeId;

    private RestrictionInfo[] restrictions;

    private CertTypeEncInfo certTypeEncInfo;

    /**
     * Returns null when no array is set and an empty string for an empty array; entries with
     * fields a and b give a$$$b. Each element must be non-null, and a null field is appended as
     * the text null.
     */
    public String getRestrictionFields() {
        String restrictionFields = null;
        if (this.restrictions != null) {
            restrictionFields = "";
            for (int i = 0; i < this.restrictions.length; i++) {
                // The separator goes before every entry but the first, so n entries yield n-1
                // separators.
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
     * Built exactly like getRestrictionFields, so its segments line up one to one with the field
     * segments unless a value itself contains $$$; patterns p and q give p$$$q.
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

    public void setCertTypeEncInfo(CertTypeEncInfo certTypeEncInfoValue) {
        this.certTypeEncInfo = certTypeEncInfoValue;
    }

    public CertTypeEncInfo getCertTypeEncInfo() {
        return this.certTypeEncInfo;
    }

    public void setCertTypeEncInfoObject(CertTypeEncInfo certTypeEncInfo) {
        this.certTypeEncInfo = certTypeEncInfo;
    }

    public CertTypeEncInfo getCertTypeEncInfoObject() {
        return this.certTypeEncInfo;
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
