/*
 * Holds the settings that describe one key store: its name, file path, integrity password, type,
 * provider, and whether its resources are kept in a database. Every property has a plain pair of
 * accessors and an "Object" pair. Both pairs read and write the same field, so a value set through
 * one name is seen through the other. Only the database flag differs between the two forms: it is
 * stored as a Boolean, so an unset flag can be told apart from false.
 */
package com.quarenia.asf.util.sa;

import jfactory.exchange.InfoAccessor;

public class ParamsKeyStoreInfo extends InfoAccessor {

	private static final long serialVersionUID = 1L;

	private String keyStoreName;
	private String filePath;
	private String integrityPassword;
	/**
	 * Null means the flag was never set. Only setResourcesInDatabaseObject can put null back after
	 * a value has been stored.
	 */
	private Boolean resourcesInDatabase;
	private String ksType;
	private String provider;
	
	
	public void setKeyStoreName(String keyStoreName){
		
		this.keyStoreName = keyStoreName;
	}
	
	public void setKeyStoreNameObject(String keyStoreName){
		
		this.keyStoreName = keyStoreName;
	}

	public String getKeyStoreName(){
		
		return keyStoreName;
	}
	
	public String getKeyStoreNameObject(){
		
		return keyStoreName;
	}
	
	
	public void setFilePath(String filePath){
		
		this.filePath = filePath;
	}
	
	public void setFilePathObject(String filePath){
		
		this.filePath = filePath;
	}

	public String getFilePath(){
		
		return filePath;
	}
	
	public String getFilePathObject(){
		
		return filePath;
	}
		
	
	public void setIntegrityPassword(String integrityPassword){
		
		this.integrityPassword = integrityPassword;
	}
	
	public void setIntegrityPasswordObject(String integrityPassword){
		
		this.integrityPassword = integrityPassword;
	}
	
	public String getIntegrityPassword(){
		
		return integrityPassword;
	}
	
	public String getIntegrityPasswordObject(){
		
		return integrityPassword;
	}
	
	public void setKsType(String ksType){
		
		this.ksType = ksType;
	}
	
	public void setKsTypeObject(String ksType){
		
		this.ksType = ksType;
	}

	public String getKsType(){
		
		return ksType;
	}
	
	public String getKsTypeObject(){
		
		return ksType;
	}
	
	public void setProvider(String provider){
		
		this.provider = provider;
	}
	
	public void setProviderObject(String provider){
		
		this.provider = provider;
	}

	public String getProvider(){
		
		return provider;
	}
	
	public String getProviderObject(){
		
		return provider;
	}
		
	public void setResourcesInDatabase(boolean resourcesInDatabase){
		
		this.resourcesInDatabase = new Boolean(resourcesInDatabase);
	}
	
	public void setResourcesInDatabaseObject(Boolean resourcesInDatabase){
		
		this.resourcesInDatabase = resourcesInDatabase;
	}

	/**
	 * An unset flag reads as false here, while getResourcesInDatabaseObject returns the null as it
	 * is. Callers that must tell unset from false therefore use the Object getter.
	 */
	public boolean getResourcesInDatabase(){
		
		if (resourcesInDatabase != null){
			
			return resourcesInDatabase.booleanValue();
		} 
		else {
			
			return false;
		}
	}
	
	public Boolean getResourcesInDatabaseObject(){
		
		return resourcesInDatabase;
	}
}
