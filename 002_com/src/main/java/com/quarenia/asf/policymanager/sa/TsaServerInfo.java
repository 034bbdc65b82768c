/*
 * Holds the settings of one tsa server: a String id, three Boolean flags, a certificate count and
 * two String settings, each with a primitive-style and an Object-style accessor pair sharing one
 * field. Primitive getters turn an unset field into false or 0, while the Object getters return
 * the field unchanged, so null still marks a value never set. Unlike the Long ids in the other
 * records, no getter here maps 0 to null.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class TsaServerInfo extends InfoAccessor  {
    public TsaServerInfo() {
    }
    //serialVersionUID de la clase
    private static final long serialVersionUID = 1L;

    private String tsaServId;
    private Boolean verifyRevocationReq;
    private Boolean registerRevoInfoReq;
    private Boolean useCacheRevoReq;
    private Integer numCertsToInclude;
    private String policyId;
    private String certAlias;

    /**
     * new String throws NullPointerException on a null argument, so this setter needs a non-null
     * id. setTsaServIdObject accepts null and stores the given reference directly.
     */
    public void setTsaServId(String tsaServIdValue){
        this.tsaServId = new String(tsaServIdValue);
    }
    public String getTsaServId(){
        return tsaServId;
    }
    public void setVerifyRevocationReq(boolean verifyRevocationReqValue){
        this.verifyRevocationReq = new Boolean(verifyRevocationReqValue);
    }
    /**
     * Unset and false both give false here, while getVerifyRevocationReqObject keeps null for the
     * unset case.
     */
    public boolean getVerifyRevocationReq(){
        if(verifyRevocationReq == null)
            return false;
        return this.verifyRevocationReq.booleanValue();
    }
    public void setRegisterRevoInfoReq(boolean registerRevoInfoReqValue){
        this.registerRevoInfoReq = new Boolean(registerRevoInfoReqValue);
    }
    public boolean getRegisterRevoInfoReq(){
        if(registerRevoInfoReq == null)
            return false;
        return this.registerRevoInfoReq.booleanValue();
    }
    public void setUseCacheRevoReq(boolean useCacheRevoReqValue){
        this.useCacheRevoReq = new Boolean(useCacheRevoReqValue);
    }
    public boolean getUseCacheRevoReq(){
        if(useCacheRevoReq == null)
            return false;
        return this.useCacheRevoReq.booleanValue();
    }
    public void setNumCertsToInclude(int numCertsToIncludeValue){
        this.numCertsToInclude = new Integer(numCertsToIncludeValue);
    }
    /**
     * An unset count reads as 0 here but as null through getNumCertsToIncludeObject, which is the
     * only way to tell the two apart.
     */
    public int getNumCertsToInclude(){
        if(numCertsToInclude == null)
            return 0;
        return this.numCertsToInclude.intValue();
    }
    public void setPolicyId(String policyIdValue){
        this.policyId = policyIdValue;
    }
    public String getPolicyId(){
        return this.policyId;
    }
    public void setCertAlias(String certAliasValue){
        this.certAlias = certAliasValue;
    }
    public String getCertAlias(){
        return this.certAlias;
    }

    /**
     * Stores the argument as given, null included.
     */
    public void setTsaServIdObject(String tsaServId ){
        this.tsaServId = tsaServId;
    }
    public String getTsaServIdObject(){
            return this.tsaServId;
    }
    public void setVerifyRevocationReqObject(Boolean verifyRevocationReq ){
        this.verifyRevocationReq = verifyRevocationReq;
    }
    public Boolean getVerifyRevocationReqObject(){
            return this.verifyRevocationReq;
    }
    public void setRegisterRevoInfoReqObject(Boolean registerRevoInfoReq ){
        this.registerRevoInfoReq = registerRevoInfoReq;
    }
    public Boolean getRegisterRevoInfoReqObject(){
            return this.registerRevoInfoReq;
    }
    public void setUseCacheRevoReqObject(Boolean useCacheRevoReq ){
        this.useCacheRevoReq = useCacheRevoReq;
    }
    /**
     * Returns null until a value is stored through either setter.
     */
    public Boolean getUseCacheRevoReqObject(){
            return this.useCacheRevoReq;
    }
    public void setNumCertsToIncludeObject(Integer numCertsToInclude ){
        this.numCertsToInclude = numCertsToInclude;
    }
    public Integer getNumCertsToIncludeObject(){
            return this.numCertsToInclude;
    }
    public void setPolicyIdObject(String policyId ){
        this.policyId = policyId;
    }
    public String getPolicyIdObject(){
            return this.policyId;
    }
    public void setCertAliasObject(String certAlias ){
        this.certAlias = certAlias;
    }
    public String getCertAliasObject(){
            return this.certAlias;
    }
}
