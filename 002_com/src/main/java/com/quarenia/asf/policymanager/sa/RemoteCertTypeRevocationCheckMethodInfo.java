/*
 * Holds one revocation check method entry for a certificate type as an InfoAccessor: three ids, a
 * URI, a priority, a timeout and an array of MethodAdditionalDataInfo. Each number is kept in a
 * wrapper field that two accessor pairs share: the plain pair boxes on set and reads null as 0,
 * while the Object pair stores and returns the wrapper. For the three id fields only, the Object
 * getters also turn a stored 0 into null; priority and timeout come back unchanged.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class RemoteCertTypeRevocationCheckMethodInfo extends InfoAccessor{


    private static final long serialVersionUID = 1L;

    /* @serial */
    private Long certTypeRevCheckMetId;
    
    /* @serial */
    private Integer certTypeId;
    
    /* @serial */
    private Integer revCheckMethodId;
    
    /* @serial */
    private String uri;
    
    /* @serial */
    private Integer priority;
    
    /* @serial */
    private Long timeout;
    
    /* @serial */
    private MethodAdditionalDataInfo[] additionalData;
    

    public void setCertTypeRevCheckMetId(long certTypeRevCheckMetIdValue) {
        this.certTypeRevCheckMetId = new Long(certTypeRevCheckMetIdValue);
    }

    public long getCertTypeRevCheckMetId() {
        // An unset id reads as 0 here, so this getter cannot tell an unset id from an explicit 0.
        if (certTypeRevCheckMetId == null) return 0L;
        return certTypeRevCheckMetId.longValue();
    }

    public void setCertTypeId(int certTypeIdValue) {
        this.certTypeId = new Integer(certTypeIdValue);
    }

    public int getCertTypeId() {
        if (certTypeId == null) return 0;
        return certTypeId.intValue();
    }

    public void setRevCheckMethodId(int revCheckMethodIdValue) {
        this.revCheckMethodId = new Integer(revCheckMethodIdValue);
    }

    public int getRevCheckMethodId() {
        if (revCheckMethodId == null) return 0;
        return revCheckMethodId.intValue();
    }

    public void setUri(String uriValue) {
        this.uri = uriValue;
    }

    public String getUri() {
        return uri;
    }

    public void setPriority(int priorityValue) {
        this.priority = new Integer(priorityValue);
    }

    public int getPriority() {
        if (priority == null) return 0;
        return priority.intValue();
    }

    public void setTimeout(long timeoutValue) {
        this.timeout = new Long(timeoutValue);
    }

    public long getTimeout() {
        if (timeout == null) return 0L;
        return timeout.longValue();
    }

    public void setAdditionalData(MethodAdditionalDataInfo[] additionalDataValue) {
        // Stores the array reference as given, so later changes to the caller's array show through
        // getAdditionalData.
        this.additionalData = additionalDataValue;
    }

    public MethodAdditionalDataInfo[] getAdditionalData() {
        return additionalData;
    }
    

    public void setCertTypeRevCheckMetIdObject(Long certTypeRevCheckMetId) {
        this.certTypeRevCheckMetId = certTypeRevCheckMetId;
    }

    public Long getCertTypeRevCheckMetIdObject() {
        // Treats 0 as absent: after setCertTypeRevCheckMetId(0) this returns null, while
        // getCertTypeRevCheckMetId returns 0 whether the field holds 0 or null.
        if ((certTypeRevCheckMetId != null) && (certTypeRevCheckMetId.longValue() == 0)) return null;
        return this.certTypeRevCheckMetId;
    }

    public void setCertTypeIdObject(Integer certTypeId) {
        this.certTypeId = certTypeId;
    }

    public Integer getCertTypeIdObject() {
        // Follows the same 0-to-null rule as the other id getters: setCertTypeIdObject(0) followed
        // by this call yields null.
        if ((certTypeId != null) && (certTypeId.intValue() == 0)) return null;
        return this.certTypeId;
    }

    public void setRevCheckMethodIdObject(Integer revCheckMethodId) {
        this.revCheckMethodId = revCheckMethodId;
    }

    public Integer getRevCheckMethodIdObject() {
        if ((revCheckMethodId != null) && (revCheckMethodId.intValue() == 0)) return null;
        return this.revCheckMethodId;
    }

    public void setUriObject(String uri) {
        this.uri = uri;
    }

    public String getUriObject() {
        return this.uri;
    }

    public void setPriorityObject(Integer priority) {
        this.priority = priority;
    }

    public Integer getPriorityObject() {
        // There is no 0-to-null rule here: setPriority(0) followed by this getter gives 0, and
        // only a never-set or null-set priority gives null.
        return this.priority;
    }

    public void setTimeoutObject(Long timeout) {
        this.timeout = timeout;
    }

    public Long getTimeoutObject() {
        // As with getPriorityObject, a timeout of 0 is returned as 0, not null.
        return this.timeout;
    }

    public void setAdditionalDataObject(MethodAdditionalDataInfo[] additionalData) {
        this.additionalData = additionalData;
    }

    public MethodAdditionalDataInfo[] getAdditionalDataObject() {
        return this.additionalData;
    }
    
}
