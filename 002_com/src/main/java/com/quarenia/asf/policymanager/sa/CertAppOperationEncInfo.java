/*
 * Carries an application id, a certificate type id, an operation type id and an allow-all flag.
 * Each field has a plain accessor pair and an Object accessor pair that read and write that same
 * field. The plain getters read an unset certificate type id as 0 and an unset flag as false,
 * while the Object getters return the boxed field. Whichever setter ran last decides what both
 * pairs see.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class CertAppOperationEncInfo extends InfoAccessor {
	private static final long serialVersionUID = 1L;
	private String applicationId;
    private Long certTypeId;
    private String operationTypeId;
    private Boolean allowAll;

    public void setApplicationId(String applicationIdValue) {
        this.applicationId = applicationIdValue;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    /**
     * Always leaves the field non-null, so after setCertTypeId(0) the plain getter gives 0 while
     * getCertTypeIdObject gives null.
     */
    public void setCertTypeId(long certTypeIdValue) {
        this.certTypeId = new Long(certTypeIdValue);
    }

    public long getCertTypeId() {
        if (this.certTypeId == null) return 0L;
        return this.certTypeId.longValue();
    }

    public void setOperationTypeId(String operationTypeIdValue) {
        this.operationTypeId = operationTypeIdValue;
    }

    public String getOperationTypeId() {
        return this.operationTypeId;
    }

    public void setAllowAll(boolean allowAllValue) {
        this.allowAll = new Boolean(allowAllValue);
    }

    public boolean getAllowAll() {
        if (this.allowAll == null) return false;
        return this.allowAll.booleanValue();
    }

    public void setApplicationIdObject(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationIdObject() {
        return this.applicationId;
    }

    public void setCertTypeIdObject(Long certTypeId) {
        this.certTypeId = certTypeId;
    }

    /**
     * An unset field and a stored 0 both come back as null; a stored 7 comes back as 7.
     */
    public Long getCertTypeIdObject() {
        if ((this.certTypeId != null) && (this.certTypeId.longValue() == 0L)) {
            return null;
        }
        return this.certTypeId;
    }

    public void setOperationTypeIdObject(String operationTypeId) {
        this.operationTypeId = operationTypeId;
    }

    public String getOperationTypeIdObject() {
        return this.operationTypeId;
    }

    public void setAllowAllObject(Boolean allowAll) {
        this.allowAll = allowAll;
    }

    /**
     * Returns null when unset, so callers can tell an unset flag from an explicit false.
     */
    public Boolean getAllowAllObject() {
        return this.allowAll;
    }
}
