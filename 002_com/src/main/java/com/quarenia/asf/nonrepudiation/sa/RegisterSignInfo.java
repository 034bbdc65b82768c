/*
 * Carries the inputs of a signature registration: three string identifiers, signed data kept in
 * the pkcs7 field, an array of ResultVerifyInfo, an Integer type and two Boolean flags. Every
 * field has a plain and an Object-suffixed accessor pair over the same storage. The plain getters
 * turn null into 0 or false. getTypeObject turns 0 into null, so an unset type and a type of 0
 * read the same either way. The Boolean Object getters return the field unchanged.
 */
package com.quarenia.asf.nonrepudiation.sa;

import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;

import jfactory.exchange.InfoAccessor;

public class RegisterSignInfo extends InfoAccessor {

  private static final long serialVersionUID = 1L;

private String applicationId;

    private String operationTypeId;

    private String operationId;

    /**
     * Backing field for setData, getData and their Object variants; no accessor is named after
     * pkcs7 itself.
     */
    private String pkcs7;

    /**
     * Holds the caller's array reference itself, so editing that array after setting it changes
     * what this object returns.
     */
    private com.quarenia.asf.signatureserver.sa.ResultVerifyInfo[] resultVerifyInfo;

    private Integer type;

    private Boolean actionType;

    private Boolean addTimeStamp;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setApplicationIdObject(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public String getApplicationIdObject() {
        return this.applicationId;
    }

    public void setOperationTypeId(String operationTypeId) {
        this.operationTypeId = operationTypeId;
    }

    public void setOperationTypeIdObject(String operationTypeId) {
        this.operationTypeId = operationTypeId;
    }

    public String getOperationTypeId() {
        return this.operationTypeId;
    }

    public String getOperationTypeIdObject() {
        return this.operationTypeId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOperationIdObject(String operationId) {
        this.operationId = operationId;
    }

    public String getOperationId() {
        return this.operationId;
    }

    public String getOperationIdObject() {
        return this.operationId;
    }

    public void setData(String pkcs7) {
        this.pkcs7 = pkcs7;
    }

    public void setDataObject(String pkcs7) {
        this.pkcs7 = pkcs7;
    }

    public String getData() {
        return this.pkcs7;
    }

    public String getDataObject() {
        return this.pkcs7;
    }

    public void setResultVerifyInfo(com.quarenia.asf.signatureserver.sa.ResultVerifyInfo[] resultVerify) {
        this.resultVerifyInfo = resultVerify;
    }

    public void setResultVerifyInfoObject(com.quarenia.asf.signatureserver.sa.ResultVerifyInfo[] resultVerify) {
        this.resultVerifyInfo = resultVerify;
    }

    public com.quarenia.asf.signatureserver.sa.ResultVerifyInfo[] getResultVerifyInfo() {
        return this.resultVerifyInfo;
    }

    public com.quarenia.asf.signatureserver.sa.ResultVerifyInfo[] getResultVerifyInfoObject() {
        return this.resultVerifyInfo;
    }

    public void setType(int type) {
        this.type = new Integer(type);
    }

    public void setTypeObject(Integer type) {
        this.type = type;
    }

    /**
     * Null reads as 0, so this getter cannot tell an unset type from an explicit 0.
     */
    public int getType() {
        return type == null ? 0 : type.intValue();
    }

    /**
     * Maps an explicit 0 to null. For example, setType(0) makes getType() return 0 and this method
     * return null, while setTypeObject(5) makes both return 5.
     */
    public Integer getTypeObject() {
        if ((type != null) && (type.intValue() == 0)) {
            return null;
        } else {
            return type;
        }
    }

    public void setActionType(boolean actionType) {
        this.actionType = new Boolean(actionType);
    }

    public void setActionTypeObject(Boolean actionType) {
        this.actionType = actionType;
    }

    /**
     * Null reads as false, while getActionTypeObject returns null or FALSE unchanged, so only the
     * Object getter tells unset apart from false.
     */
    public boolean getActionType() {
        return actionType == null ? false : actionType.booleanValue();
    }

    public Boolean getActionTypeObject() {
        return actionType;
    }

    public void setAddTimeStamp(boolean addTimeStamp) {
        this.addTimeStamp = new Boolean(addTimeStamp);
    }

    public void setAddTimeStampObject(Boolean addTimeStamp) {
        this.addTimeStamp = addTimeStamp;
    }

    /**
     * Same null-to-false rule as getActionType; getAddTimeStampObject still keeps null apart from
     * FALSE.
     */
    public boolean getAddTimeStamp() {
        return addTimeStamp == null ? false : addTimeStamp.booleanValue();
    }

    public Boolean getAddTimeStampObject() {
        return addTimeStamp;
    }
}
