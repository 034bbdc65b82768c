/*
 * Describes one PSC: its id and name, three integer settings, a TSA id, a CRL cache timeout and
 * the ids of associated CAs, each held in a nullable wrapper. Plain getters map null to a default,
 * and some Object getters map that default back to null. This gives those fields one "unset" value
 * in both views: 0 for pscId and crlCacheTimeout, and -1 for tsaId. The three integer settings
 * keep null and 0 apart in their Object getters. getClone exposes the protected clone as a typed
 * copy.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class PscInfo extends InfoAccessor implements Cloneable{
	
private static final long serialVersionUID = 1L;
	
	private Long pscId;
	private String pscName;
	private Integer revocationCheckMethods;
	private Integer ldaps;
	private Integer items;
	private Long tsaId;
	private Long crlCacheTimeout;
	/**
	 * The ids are stored as boxed Longs. The long[] setter boxes each element into a new array,
	 * while the Object setter keeps the array it is given.
	 */
	private Long[] casAsociatedIds;

	public void setPscId(long pscIdValue){
		this.pscId = new Long(pscIdValue);
	}
	
	public long getPscId(){
		if (this.pscId == null)
			return 0;
		else
			return this.pscId.longValue();
	}	

	public void setPscName(String pscNameValue){
		this.pscName = pscNameValue;
	}
	
	public String getPscName(){
		return this.pscName;
	}	
	
	public void setRevocationCheckMethods(int revocationCheckMethodsValue){
		this.revocationCheckMethods = new Integer(revocationCheckMethodsValue);
	}
	
	public int getRevocationCheckMethods(){
		if (this.revocationCheckMethods == null)
			return 0;
		else
			return this.revocationCheckMethods.intValue();
	}	
	
	public void setLdaps(int ldapsValue){
		this.ldaps = new Integer(ldapsValue);
	}
	
	public int getLdaps(){
		if (this.ldaps == null)
			return 0;
		else
			return this.ldaps.intValue();
	}	

	public void setItems(int itemsValue){
		this.items = new Integer(itemsValue);
	}
	
	public int getItems(){
		if (this.items == null)
			return 0;
		else
			return this.items.intValue();
	}	
	
	public void setTsaIdObject(Long tsaId){
		this.tsaId = tsaId;
	}
	
	public void setTsaId(long tsaId){
		this.tsaId = new Long(tsaId);
	}
	
	
	public Long getTsaIdObject(){
		// -1 is the "no TSA" value. setTsaId(-1) gives null here, and an unset field gives -1 from
		// getTsaId, so the two getters agree on one empty state.
		if (this.tsaId != null && this.tsaId.longValue() == -1)
			return null;
		else
			return this.tsaId;
	}	
	
	public long getTsaId(){
		// An unset TSA id returns -1 rather than 0, unlike the other numeric getters in this
		// class.
		if (this.tsaId == null)
			return -1;
		else
			return this.tsaId.longValue();
	}	
	
	public void setCrlCacheTimeout(long crlCacheTimeoutValue){
		this.crlCacheTimeout = new Long(crlCacheTimeoutValue);
	}
	
	public long getCrlCacheTimeout(){
		if (this.crlCacheTimeout == null)
			return 0;
		else
			return this.crlCacheTimeout.longValue();
	}	
	
	public void setCrlCacheTimeoutObject(Long crlCacheTimeout){
		this.crlCacheTimeout = crlCacheTimeout;
	}

	public Long getCrlCacheTimeoutObject(){
		if (crlCacheTimeout != null && crlCacheTimeout.longValue() == 0)
			return null;
		else
			return this.crlCacheTimeout;
	}
	
	public void setCasAsociatedIds(long[] casAsociatedIdsValue){
		// Builds a fresh Long[] of the same length, so later changes to the caller's long[] don't
		// show here. A null argument throws NullPointerException on length, and an empty array
		// stores an empty Long[].
		this.casAsociatedIds = new Long[casAsociatedIdsValue.length];
		for (int i = 0; i < casAsociatedIdsValue.length; i++)
			this.casAsociatedIds[i] = new Long(casAsociatedIdsValue[i]);
	}
	
	public Long[] getCasAsociatedIds(){
		// Returns the stored array itself, null included, so a caller that changes its elements
		// changes this object.
		if (this.casAsociatedIds == null)
			return null;
		else
			return this.casAsociatedIds;
	}	
	
	public void setCasAsociatedIdsObject(Long[] casAsociatedIdsValue){
		this.casAsociatedIds = casAsociatedIdsValue;
	}
	
	public void setPscIdObject(Long pscIdValue){
		this.pscId = pscIdValue;
	}
	
	public Long getPscIdObject(){
		if (pscId != null && pscId.longValue() == 0)
			return null;
		else
			return this.pscId;
	}	

	public void setPscNameObject(String pscNameValue){
		this.pscName = pscNameValue;
	}
	
	public String getPscNameObject(){
		return this.pscName;
	}

	public void setRevocationCheckMethodsObject(Integer revocationCheckMethodsValue){
		this.revocationCheckMethods = revocationCheckMethodsValue;
	}
	
	public Integer getRevocationCheckMethodsObject(){
		// Returns the field unchanged. Unlike getPscIdObject, a stored 0 stays 0 here instead of
		// becoming null.
		if (this.revocationCheckMethods == null)
			return null;
		else
			return this.revocationCheckMethods;
	}	
	
	public void setLdapsObject(Integer ldapsValue){
		this.ldaps = ldapsValue;
	}
	
	public Integer getLdapsObject(){
		if (this.ldaps == null)
			return null;
		else
			return this.ldaps;
	}	
	
	public void setItemsObject(Integer itemsValue){
		this.items = itemsValue;
	}
	
	public Integer getItemsObject(){
		if (this.items == null)
			return null;
		else
			return this.items;
	}	
	

	/**
	 * Sobrecargo mediante el uso del modificador protected el método clone()
	 */
	protected Object clone() throws CloneNotSupportedException {
		// Delegates to the superclass clone; getClone is the public entry point and casts the
		// result to PscInfo.
		return super.clone();
	}
	
	public PscInfo getClone() throws CloneNotSupportedException {
		return (PscInfo) this.clone();
	}
		
	
	
}
