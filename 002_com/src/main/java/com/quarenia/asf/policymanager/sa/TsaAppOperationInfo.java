/*
 * Holds an application id, an operation type id and a tsa id for one record, each with a
 * primitive-style and an Object-style accessor pair over the same field. The two String fields are
 * read and written as stored. Only tsaId is converted: getTsaId returns 0 when it is unset, and
 * getTsaIdObject returns null for a stored 0.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class TsaAppOperationInfo extends InfoAccessor  {
    public TsaAppOperationInfo() {
    }
    //serialVersionUID de la clase
    private static final long serialVersionUID = 1L;

    private String applicationId;
    private String operationTypeId;
    private Long tsaId;

    public void setApplicationId(String applicationIdValue){
        this.applicationId = applicationIdValue;
    }
    public String getApplicationId(){
        return this.applicationId;
    }
    public void setOperationTypeId(String operationTypeIdValue){
        this.operationTypeId = operationTypeIdValue;
    }
    public String getOperationTypeId(){
        return this.operationTypeId;
    }
    public void setTsaId(long tsaIdValue){
        this.tsaId = new Long(tsaIdValue);
    }
    public long getTsaId(){
        if(tsaId == null)
            return 0;
        return this.tsaId.longValue();
    }

    public void setApplicationIdObject(String applicationId ){
        this.applicationId = applicationId;
    }
    public String getApplicationIdObject(){
            return this.applicationId;
    }
    public void setOperationTypeIdObject(String operationTypeId ){
        this.operationTypeId = operationTypeId;
    }
    public String getOperationTypeIdObject(){
            return this.operationTypeId;
    }
    public void setTsaIdObject(Long tsaId ){
        this.tsaId = tsaId;
    }
    /**
     * setTsaId(0) followed by this getter gives null, the same result as never setting the id.
     */
    public Long getTsaIdObject(){
        if (this.tsaId != null && this.tsaId.longValue()==0)
           return null;
        else
            return this.tsaId;
    }
}
