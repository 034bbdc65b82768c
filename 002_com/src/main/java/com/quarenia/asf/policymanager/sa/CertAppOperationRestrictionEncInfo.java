/*
 * Carries a certificate type id, an application id, an operation type id and a restriction id,
 * each with a plain and an Object accessor pair over one shared field. Both long ids follow the
 * same rule: the plain getter reads an unset field as 0, and the Object getter reads a stored 0 as
 * null. As a result, neither pair can tell 0 from unset.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class CertAppOperationRestrictionEncInfo extends InfoAccessor {
	private static final long serialVersionUID = 1L;
	private Long certTypeId;
    private String applicationId;
    private String operationTypeId;
    private Long restrictionId;

    public void setCertTypeId(long certTypeIdValue) {
        this.certTypeId = new Long(certTypeIdValue);
    }

    public long getCertTypeId() {
        if (this.certTypeId == null) return 0L;
        return this.certTypeId.longValue();
    }

    public void setApplicationId(String applicationIdValue) {
        this.applicationId = applicationIdValue;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public void setOperationTypeId(String operationTypeIdValue) {
        this.operationTypeId = operationTypeIdValue;
    }

    public String getOperationTypeId() {
        return this.operationTypeId;
    }

    /**
     * Stores a boxed value every time, so setRestrictionId(0) leaves a non-null field that
     * getRestrictionIdObject still reports as null.
     */
    public void setRestrictionId(long restrictionIdValue) {
        this.restrictionId = new Long(restrictionIdValue);
    }

    public long getRestrictionId() {
        if (this.restrictionId == null) return 0L;
        return this.restrictionId.longValue();
    }

    public void setCertTypeIdObject(Long certTypeId) {
        this.certTypeId = certTypeId;
    }

    public Long getCertTypeIdObject() {
        if ((this.certTypeId != null) && (this.certTypeId.longValue() == 0L)) {
            return null;
        }
        return this.certTypeId;
    }

    public void setApplicationIdObject(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationIdObject() {
        return this.applicationId;
    }

    public void setOperationTypeIdObject(String operationTypeId) {
        this.operationTypeId = operationTypeId;
    }

    public String getOperationTypeIdObject() {
        return this.operationTypeId;
    }

    public void setRestrictionIdObject(Long restrictionId) {
        this.restrictionId = restrictionId;
    }

    /**
     * For example, a stored 15 is returned as 15, while a stored 0 and an unset field both give
     * null.
     */
    public Long getRestrictionIdObject() {
        if ((this.restrictionId != null) && (this.restrictionId.longValue() == 0L)) {
            return null;
        }
        return this.restrictionId;
    }
}
