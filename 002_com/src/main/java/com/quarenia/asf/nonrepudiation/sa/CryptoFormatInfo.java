/*
 * Describes a crypto format by a numeric id and a name. The id is held as a Long so that an unset
 * id stays null. The primitive getter turns null into 0, and the Object getter turns a stored 0
 * into null.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class CryptoFormatInfo extends InfoAccessor
{
	private static final long serialVersionUID = 1L;

	private Long cryptoFormatId;
	private String name;

	public void setCryptoFormatId(long cryptoFormatIdValue) {
		this.cryptoFormatId = new Long(cryptoFormatIdValue);
	}
	
	public long getCryptoFormatId() {
        if (cryptoFormatId == null)
        {
         return 0;
        }
        return cryptoFormatId.longValue();
	}
	
	public void setName(String nameValue) {
		this.name = nameValue;
	}

    
	public String getName() {
		return this.name;
	}
	
	public void setCryptoFormatIdObject(Long cryptoFormatId)
	{
		this.cryptoFormatId = cryptoFormatId;
	}
	
	public Long getCryptoFormatIdObject()
	{
		// For example, after setCryptoFormatId(0) this returns null, exactly as when no id was
		// set.
		if (cryptoFormatId != null && cryptoFormatId.longValue() == 0) return null;
		else return cryptoFormatId;
	}

	public void setNameObject(String name)
	{
		this.name = name;
	}
	
	public String getNameObject()
	{
		return name;
	}
}
