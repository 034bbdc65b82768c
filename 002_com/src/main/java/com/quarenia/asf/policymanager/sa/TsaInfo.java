/*
 * Carries the settings of one tsa entry: an id, a name, several String settings and several
 * Boolean flags, including defaultTsa and alias. Each field has a primitive-style pair and an
 * Object-style pair over the same field, so a value set through one is seen through the other.
 * Unset flags read as false through the boolean getters but as null through the Object getters,
 * which lets callers tell unset from false. Only tsaId turns a stored 0 into null.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class TsaInfo extends InfoAccessor  {
    public TsaInfo() {
    }
    //serialVersionUID de la clase
    private static final long serialVersionUID = 1L;

    private Long tsaId;
    private String name;
    private Boolean neednonce;
    private Boolean needrevocation;
    private String defaulthashalgorithm;
    private Boolean needauthentication;
    private String requestcertificatealias;
    private String requestsignalgorithm;
    private Boolean certreq;
    
    private Boolean defaultTsa;
    /**
     * alias has two identical accessor pairs, getAlias/getAliasObject and setAlias/setAliasObject,
     * and both pairs touch this one field.
     */
    private String alias;
    /**
     * Boxes the primitive, so this path can never store null; only setTsaIdObject(null) returns
     * the field to its unset state.
     */
    public void setTsaId(long tsaIdValue){
        this.tsaId = new Long(tsaIdValue);
    }
    public long getTsaId(){
        if(tsaId == null)
            return 0;
        return this.tsaId.longValue();
    }
    public void setName(String nameValue){
        this.name = nameValue;
    }
    /**
     * Returns null until a name is set, because String fields here get no default.
     */
    public String getName(){
        return this.name;
    }
    public void setNeednonce(boolean neednonceValue){
        this.neednonce = new Boolean(neednonceValue);
    }
    /**
     * Returns false both when the flag is unset and when it is set to false; getNeednonceObject
     * tells the two apart.
     */
    public boolean getNeednonce(){
        if(neednonce == null)
            return false;
        return this.neednonce.booleanValue();
    }
    public void setNeedrevocation(boolean needrevocationValue){
        this.needrevocation = new Boolean(needrevocationValue);
    }
    public boolean getNeedrevocation(){
        if(needrevocation == null)
            return false;
        return this.needrevocation.booleanValue();
    }
    public void setDefaulthashalgorithm(String defaulthashalgorithmValue){
        this.defaulthashalgorithm = defaulthashalgorithmValue;
    }
    public String getDefaulthashalgorithm(){
        return this.defaulthashalgorithm;
    }
    public void setNeedauthentication(boolean needauthenticationValue){
        this.needauthentication = new Boolean(needauthenticationValue);
    }
    public boolean getNeedauthentication(){
        if(needauthentication == null)
            return false;
        return this.needauthentication.booleanValue();
    }
    public void setRequestcertificatealias(String requestcertificatealiasValue){
        this.requestcertificatealias = requestcertificatealiasValue;
    }
    public String getRequestcertificatealias(){
        return this.requestcertificatealias;
    }
    public void setRequestsignalgorithm(String requestsignalgorithmValue){
        this.requestsignalgorithm = requestsignalgorithmValue;
    }
    public String getRequestsignalgorithm(){
        return this.requestsignalgorithm;
    }
    public void setCertreq(boolean certreqValue){
        this.certreq = new Boolean(certreqValue);
    }
    public boolean getCertreq(){
        if(certreq == null)
            return false;
        return this.certreq.booleanValue();
    }

    public void setTsaIdObject(Long tsaId ){
        this.tsaId = tsaId;
    }
    /**
     * A stored 0 maps to null, so setTsaId(0) followed by this getter gives null while getTsaId()
     * gives 0. No other TsaInfo getter converts its value this way.
     */
    public Long getTsaIdObject(){
        if (this.tsaId != null && this.tsaId.longValue()==0)
           return null;
        else
            return this.tsaId;
    }
    public void setNameObject(String name ){
        this.name = name;
    }
    public String getNameObject(){
            return this.name;
    }
    public void setNeednonceObject(Boolean neednonce ){
        this.neednonce = neednonce;
    }
    /**
     * No conversion here: a flag set to false comes back as false, and null appears only when the
     * flag was never set or was set to null.
     */
    public Boolean getNeednonceObject(){
            return this.neednonce;
    }
    public void setNeedrevocationObject(Boolean needrevocation ){
        this.needrevocation = needrevocation;
    }
    public Boolean getNeedrevocationObject(){
            return this.needrevocation;
    }
    public void setDefaulthashalgorithmObject(String defaulthashalgorithm ){
        this.defaulthashalgorithm = defaulthashalgorithm;
    }
    public String getDefaulthashalgorithmObject(){
            return this.defaulthashalgorithm;
    }
    public void setNeedauthenticationObject(Boolean needauthentication ){
        this.needauthentication = needauthentication;
    }
    public Boolean getNeedauthenticationObject(){
            return this.needauthentication;
    }
    public void setRequestcertificatealiasObject(String requestcertificatealias ){
        this.requestcertificatealias = requestcertificatealias;
    }
    public String getRequestcertificatealiasObject(){
            return this.requestcertificatealias;
    }
    public void setRequestsignalgorithmObject(String requestsignalgorithm ){
        this.requestsignalgorithm = requestsignalgorithm;
    }
    public String getRequestsignalgorithmObject(){
            return this.requestsignalgorithm;
    }
    public void setCertreqObject(Boolean certreq ){
        this.certreq = certreq;
    }
    public Boolean getCertreqObject(){
            return this.certreq;
    }
	/**
	 * Follows the same null-to-false rule as the other boolean getters, although its pair sits
	 * after the Object accessors.
	 */
	public boolean getDefaultTsa() {
		if(defaultTsa == null)
            return false;
        return this.defaultTsa.booleanValue();
	}
	public void setDefaultTsa(boolean defaultTsa) {
		this.defaultTsa = new Boolean(defaultTsa);
	}
	
	/**
	 * Returns null when defaultTsa was never set, so callers can tell unset from false.
	 */
	public Boolean getDefaultTsaObject() {
		return defaultTsa;
	}
	public void setDefaultTsaObject(Boolean defaultTsa ) {
		this.defaultTsa = defaultTsa;
	}
	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	/**
	 * Gives the same result as getAlias, and neither getter maps null or empty values.
	 */
	public String getAliasObject() {
		return alias;
	}
	public void setAliasObject(String alias){
		this.alias = alias;
	}
}
