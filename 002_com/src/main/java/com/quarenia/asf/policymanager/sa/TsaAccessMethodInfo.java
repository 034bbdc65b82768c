/*
 * Holds one access method record in six wrapper fields, and each field has a primitive accessor
 * pair and an Object accessor pair that write the same field. The primitive getters read an unset
 * field as 0, while the Long Object getters report a stored 0 as null, so 0 and unset look alike
 * from either side. Instances order themselves by their prioridad value through compareTo.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class TsaAccessMethodInfo extends InfoAccessor  implements Comparable {
    public TsaAccessMethodInfo() {
    }
    //serialVersionUID de la clase
    private static final long serialVersionUID = 1L;

    /**
     * Each Long field stays null until one of its two setters stores a value, and the primitive
     * setters can never store null.
     */
    private Long tsaAccessMethodId;
    private String accesslocation;
    private Long timeout;
    private String accessmethod;
    private Long prioridad;
    private Long tsa;

    public void setTsaAccessMethodId(long tsaAccessMethodIdValue){
        this.tsaAccessMethodId = new Long(tsaAccessMethodIdValue);
    }
    public long getTsaAccessMethodId(){
        if(tsaAccessMethodId == null)
            return 0;
        return this.tsaAccessMethodId.longValue();
    }
    public void setAccesslocation(String accesslocationValue){
        this.accesslocation = accesslocationValue;
    }
    public String getAccesslocation(){
        return this.accesslocation;
    }
    public void setTimeout(long timeoutValue){
        this.timeout = new Long(timeoutValue);
    }
    public long getTimeout(){
        if(timeout == null)
            return 0;
        return this.timeout.longValue();
    }
    public void setAccessmethod(String accessmethodValue){
        this.accessmethod = accessmethodValue;
    }
    public String getAccessmethod(){
        return this.accessmethod;
    }
    public void setPrioridad(long prioridadValue){
        this.prioridad = new Long(prioridadValue);
    }
    public long getPrioridad(){
        if(prioridad == null)
            return 0;
        return this.prioridad.longValue();
    }
    public void setTsa(long tsaValue){
        this.tsa = new Long(tsaValue);
    }
    public long getTsa(){
        if(tsa == null)
            return 0;
        return this.tsa.longValue();
    }

    public void setTsaAccessMethodIdObject(Long tsaAccessMethodId ){
        this.tsaAccessMethodId = tsaAccessMethodId;
    }
    public Long getTsaAccessMethodIdObject(){
        // A stored 0 comes back as null, so setTsaAccessMethodId(0) followed by this getter yields
        // null, while getTsaAccessMethodId() yields 0.
        if (this.tsaAccessMethodId != null && this.tsaAccessMethodId.longValue()==0)
           return null;
        else
            return this.tsaAccessMethodId;
    }
    public void setAccesslocationObject(String accesslocation ){
        this.accesslocation = accesslocation;
    }
    /**
     * String fields have no zero or empty mapping: both accessor pairs read and write the raw
     * reference, null included.
     */
    public String getAccesslocationObject(){
            return this.accesslocation;
    }
    public void setTimeoutObject(Long timeout ){
        this.timeout = timeout;
    }
    public Long getTimeoutObject(){
        if (this.timeout != null && this.timeout.longValue()==0)
           return null;
        else
            return this.timeout;
    }
    public void setAccessmethodObject(String accessmethod ){
        this.accessmethod = accessmethod;
    }
    public String getAccessmethodObject(){
            return this.accessmethod;
    }
    public void setPrioridadObject(Long prioridad ){
        this.prioridad = prioridad;
    }
    public Long getPrioridadObject(){
        if (this.prioridad != null && this.prioridad.longValue()==0)
           return null;
        else
            return this.prioridad;
    }
    public void setTsaObject(Long tsa ){
        this.tsa = tsa;
    }
    public Long getTsaObject(){
        if (this.tsa != null && this.tsa.longValue()==0)
           return null;
        else
            return this.tsa;
    }
    /**
     * Sorts ascending by prioridad, so values 3 and 1 put the record with 1 first. Both objects
     * must be TsaAccessMethodInfo with a non-zero prioridad set, because getPrioridadObject turns
     * 0 or unset into null. Otherwise the cast throws ClassCastException or the Long comparison
     * throws NullPointerException.
     */
    @Override
    public int compareTo(Object tsaAccessMethodInfo) {
        return this.getPrioridadObject().compareTo(((TsaAccessMethodInfo)tsaAccessMethodInfo).getPrioridadObject());
    }
}
