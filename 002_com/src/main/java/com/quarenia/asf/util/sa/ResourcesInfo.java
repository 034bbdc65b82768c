/*
 * Carries one resource: its name, a numeric type, its raw bytes and a password, each with plain
 * and "Object" accessors over one shared field. The type is the only property that is converted
 * between the two forms. Taken together, its two getters make 0 and unset the same value.
 */
package com.quarenia.asf.util.sa;

import jfactory.exchange.InfoAccessor;

public class ResourcesInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;

	private String resourceName;
	private Long resourceType;
	private byte[] resourceContent;
	private String resourcePassword;
	
	public void setResourceName(String resourceName){
		
		this.resourceName = resourceName;
	}
	
	public String getResourceName(){
		
		return resourceName;
	}
	
	public void setResourceType(long resourceType){
		
		this.resourceType = new Long(resourceType);
	}
	
	/**
	 * An unset type reads as 0 here. Paired with getResourceTypeObject, setResourceType(0)
	 * followed by getResourceTypeObject() gives null, and setResourceTypeObject(null) followed by
	 * getResourceType() gives 0.
	 */
	public long getResourceType(){
		
		if (resourceType == null){
			
			return 0;
		} 
		else {

			return resourceType.longValue();
		}
		
	}
	
	public void setResourceContent(byte[] resourceContent){
		
		// The array reference is stored as given, so later changes the caller makes to that array
		// show through both content getters.
		this.resourceContent = resourceContent;
	}
	
	public byte[] getResourceContent(){
		
		return resourceContent;
	}	
	
	public void setResourceNameObject(String resourceName){
		
		this.resourceName = resourceName;
	}
	
	public String getResourceNameObject(){
		
		return resourceName;
	}
	
	
	public void setResourceTypeObject(Long resourceType){
		
		this.resourceType = resourceType;
	}
	
	public Long getResourceTypeObject(){
		
		if ((resourceType != null) && (resourceType.longValue()==0)){
			
			return null;
		} 
		else {

			return resourceType;
		}
		
	}
	
	
	public void setResourceContentObject(byte[] resourceContent){
		
		this.resourceContent = resourceContent;
	}
	
	public byte[] getResourceContentObject(){
		
		return resourceContent;
	}

	public void setResourcePassword(String resourcePassword)
	{
		this.resourcePassword = resourcePassword;
	}
	
	public String getResourcePassword()
	{
		return resourcePassword;
	}
	
	public void setResourcePasswordObject(String resourcePassword)
	{
		this.resourcePassword = resourcePassword;
	}
	
	public String getResourcePasswordObject()
	{
		return resourcePassword;
	}
}
