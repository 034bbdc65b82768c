/*
 * Carries an application id, a certificate type id and an operation type id, each with a plain and
 * an Object accessor pair that share one field. An unset certificate type id reads as 0 through
 * getCertTypeId, and a stored 0 reads as null through getCertTypeIdObject, so each pair treats 0
 * and unset alike.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class CertAppOperationInfo extends InfoAccessor {
	private static final long serialVersionUID = 1L;
	private String applicationId;
    private Long certTypeId;
    private String operationTypeId;

    public void setApplicationId(String applicationIdValue) {
        this.applicationId = applicationIdValue;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    /**
     * Boxes on every call, so this setter never leaves the field null, even for 0.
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
     * For example, 42 comes back as 42, while 0 or an unset field comes back as null.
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
}
