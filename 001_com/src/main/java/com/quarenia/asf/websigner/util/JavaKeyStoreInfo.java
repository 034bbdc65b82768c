/*
 * Describes a Java keystore by its file path, display name and provider, on top of the shared
 * settings in KeyStoreInfo.
 */
package com.quarenia.asf.websigner.util;

public class JavaKeyStoreInfo extends KeyStoreInfo{
  
	private String sourcePath;
	private String name;
    private String provider;

    
    /**
     * Fixes the type to JAVA_KEYSTORE_TYPE and turns off both default-password attempts; callers
     * can switch them on again through the setters.
     */
    public JavaKeyStoreInfo() {    
        setType(JAVA_KEYSTORE_TYPE);
        setTryGetKeyWithDefaultPassword(false);
        setTryTokenLoginWithDefaultPassword(false);                
    }

	public String getKeyStoreSourcePath() {
		return sourcePath;
	}

	public void setKeyStoreSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
    
    public String getProvider() {
        return provider;
    }
    
    public void setProvider(String provider) {
        this.provider = provider;
    }
    
}
