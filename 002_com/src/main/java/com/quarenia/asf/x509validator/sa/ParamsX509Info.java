package com.quarenia.asf.x509validator.sa;

import java.security.cert.X509Certificate;

import jfactory.exchange.InfoAccessor;

/**
 * Request parameters for certificate validation. Each flag is a Boolean that starts null. Its
 * boolean getter turns null into false, while the "Object" getter returns null, so only the latter
 * tells unset from false.
 */
public class ParamsX509Info
    extends InfoAccessor {
    
    private static final long serialVersionUID = 1L;

    /**
     * The certificate text is stored as given; nothing here decodes or validates it.
     */
    private String certString;
    /**
     * The array set here is stored and returned itself, so later changes by the caller are seen by
     * this object.
     */
    private X509Certificate[] certArray;
    /**
     * This is the only field with a non-null start value, so a fresh instance reports 0 from both
     * getters.
     */
    private Integer sourceInputType = new Integer(0);//0 = certArray, 1 = certString
    private Boolean checkRevocation;
    private Boolean bCheckChainVerifyAndRevocation;
    private Boolean checkValidity;
    private Boolean notUseCaches;
    private Boolean notUseRepudation;
    
    /**
     * Exposed as the "idsCerts" property through setIdsCerts and getIdsCerts.
     */
    private String[] certsIDs;
    /**
     * Exposed as the "extensions" property, not "cdps", so tools that match on bean property names
     * see only that name.
     */
    private CertificateExtensions[] cdps;
    
    private Boolean useCertString;
    /**
     * useCertString and sourceInputType are set independently; nothing here keeps them consistent
     * with each other.
     */
    private Boolean useTimeStamp;
    private Boolean includeRevocationInfo;

    /**
     * Leaves every field but sourceInputType null.
     */
    public ParamsX509Info() {
        super();
    }

    public void setCertString(String certString) {
        this.certString = certString;
    }
    public void setCertStringObject(String certString) {
        this.certString = certString;
    }

    public String getCertString() {
        return certString;
    }

    public String getCertStringObject() {
        return certString;
    }
    public void setCertArray(X509Certificate[] certArray) {
        this.certArray = certArray;
    }

    public void setCertArrayObject(X509Certificate[] certArray) {
        this.certArray = certArray;
    }

    public X509Certificate[] getCertArray() {
        return certArray;
    }

    public X509Certificate[] getCertArrayObject() {
        return certArray;
    }
    public void setSourceInputType(int sourceInputType) {
        this.sourceInputType = new Integer(sourceInputType);
    }

    /**
     * No range check is made: values other than 0 and 1 are stored as given.
     */
    public void setSourceInputTypeObject(Integer sourceInputType) {
        this.sourceInputType = sourceInputType;
    }

    /**
     * Null can only arrive through setSourceInputTypeObject. It reads as 0 here but stays null in
     * getSourceInputTypeObject.
     */
    public int getSourceInputType() {
    	if(sourceInputType==null)
    		return 0;
        return sourceInputType.intValue();
    }

    public Integer getSourceInputTypeObject() {
        return sourceInputType;
    }
    public void setCheckRevocation(boolean checkRevocation) {
        this.checkRevocation = new Boolean(checkRevocation);
    }

    public void setCheckRevocationObject(Boolean checkRevocation) {
        this.checkRevocation = checkRevocation;
    }

    public boolean getCheckRevocation() {
    	if(checkRevocation!=null)
    		return checkRevocation.booleanValue();
        return false;
    }

    /**
     * 
     * <p>Title: getCheckChainVerifyAndRevocation</p>
     *
     * <p>Description: Verificar firma y revocación de la cadena de certificados</p>
     *
     * @return boolean
     */
    public boolean getCheckChainVerifyAndRevocation() {
        // The field carries a "b" prefix, but the bean property is
        // "checkChainVerifyAndRevocation".
        if (bCheckChainVerifyAndRevocation != null)
            return bCheckChainVerifyAndRevocation.booleanValue();
        return false;
    }

    /**
     * 
     * <p>Title: getCheckChainVerifyAndRevocationObject</p>
     *
     * <p>Description: Verificar firma y revocación de la cadena de certificados</p>
     *
     * @return Boolean
     */
    public Boolean getCheckChainVerifyAndRevocationObject() {
        return bCheckChainVerifyAndRevocation;
    }

    /**
     * 
     * <p>Title: setCheckChainVerifyAndRevocation</p>
     *
     * <p>Description: Verificar firma y revocación de la cadena de certificados</p>
     *
     * @param bParamCheckChainVerifyAndRevocation boolean
     */
    public void setCheckChainVerifyAndRevocation(boolean bParamCheckChainVerifyAndRevocation) {
        this.bCheckChainVerifyAndRevocation = new Boolean(bParamCheckChainVerifyAndRevocation);
    }

    /**
     * 
     * <p>Title: setCheckChainVerifyAndRevocationObject</p>
     *
     * <p>Description: Verificar firma y revocación de la cadena de certificados</p>
     *
     * @param bParamCheckChainVerifyAndRevocation Boolean
     */
    public void setCheckChainVerifyAndRevocationObject(Boolean bParamCheckChainVerifyAndRevocation) {
        // Null is stored as given and later reads as false from the boolean getter.
        this.bCheckChainVerifyAndRevocation = bParamCheckChainVerifyAndRevocation;
    }
    
    /**
     * Indica si no se utilizan las caches de validaciones anteriores.
     * @return boolean
     */
    public boolean getNotUseCaches() {
    	if(notUseCaches!=null)
    		return notUseCaches.booleanValue();
        return false;
    }
    
    /**
     * Indica si no se utilizan las caches de validaciones anteriores.
     * @return Boolean
     */
    public Boolean getNotUseCachesObject() {
        return notUseCaches;
    }
    
    /**
     * Asigna si no se utilizan las caches de validaciones anteriores.
     * @param boolean notUseCaches
     * @return void
     */
    public void setNotUseCaches(boolean notUseCaches) {
        this.notUseCaches = new Boolean(notUseCaches);
    }
    
    /**
     * Asigna si no se utilizan las caches de validaciones anteriores.
     * @param Boolean notUseCaches
     * @return void
     */
    public void setNotUseCachesObject(Boolean notUseCaches) {
        this.notUseCaches = notUseCaches;
    }
    
    /**
     * Indica si no se aplica repudio a la comprobación de revocación.
     * @return boolean
     */
    public boolean getNotUseRepudation() {
    	if(notUseRepudation!=null)
    		return notUseRepudation.booleanValue();
        return false;
    }
    
    /**
     * Indica si no se aplica repudio a la comprobación de revocación.
     * @return Boolean
     */
    public Boolean getNotUseRepudationObject() {
        return notUseRepudation;
    }
    
    /**
     * Asigna si no se aplica repudio a la comprobación de revocación.
     * @param boolean notUseRepudiation
     * @return void
     */
    public void setNotUseRepudation(boolean notUseRepudiation) {
        this.notUseRepudation = new Boolean(notUseRepudiation);
    }
    
    /**
     * Asigna si no se aplica repudio a la comprobación de revocación.
     * @param Boolean notUseRepudiation
     * @return void
     */
    public void setNotUseRepudationObject(Boolean notUseRepudiation) {
        this.notUseRepudation = notUseRepudiation;
    }

    public Boolean getCheckRevocationObject() {
        return checkRevocation;
    }
    public void setCheckValidity(boolean checkValidity) {
        this.checkValidity = new Boolean(checkValidity);
    }

    public void setCheckValidityObject(Boolean checkValidity) {
        this.checkValidity = checkValidity;
    }

    public boolean getCheckValidity() {
    	if(checkValidity!=null)
    		return checkValidity.booleanValue();
        return false;
    }

    public Boolean getCheckValidityObject() {
        return checkValidity;
    }
    /**
     * Accepts null or an empty array; no check is made on the IDs.
     */
    public void setIdsCerts(String[] certsIDs){
    	this.certsIDs=certsIDs;
    }
    public void setIdsCertsObject(String[] certsIDs){
    	this.certsIDs=certsIDs;
    }
    public String[] getIdsCerts(){
    	return this.certsIDs;
    }
    public String[] getIdsCertsObject(){
    	return this.certsIDs;
    }
    /**
     * The getter returns the stored array, so edits to its elements change these parameters.
     */
    public CertificateExtensions[] getExtensionsObject() {
		return cdps;
	}

	public CertificateExtensions[] getExtensions() {
		return cdps;
	}

	public void setExtensionsObject(CertificateExtensions[] exts) {
		this.cdps = exts;
	}

	public void setExtensions(CertificateExtensions[] exts) {
		this.cdps = exts;
	}
    public void setUseCertString(boolean useCertString) {
        this.useCertString = new Boolean(useCertString);
    }

    public void setUseCertStringObject(Boolean useCertString) {
        this.useCertString = useCertString;
    }

    public boolean getUseCertString() {
    	if(useCertString!=null)
    		return useCertString.booleanValue();
        return false;
    }

    public Boolean getUseCertStringObject() {
        return useCertString;
    }
    public void setUseTimeStamp(boolean useTimeStamp) {
        this.useTimeStamp = new Boolean(useTimeStamp);
    }

    public void setUseTimeStampObject(Boolean useTimeStamp) {
        this.useTimeStamp = useTimeStamp;
    }

    public boolean getUseTimeStamp() {
    	if(useTimeStamp!=null)
    		return useTimeStamp.booleanValue();
        return false;
    }

    public Boolean getUseTimeStampObject() {
        return useTimeStamp;
    }
    public Boolean getIncludeRevocationInfoObject() {
        return includeRevocationInfo;
    }

    public void setIncludeRevocationInfoObject(Boolean includeRevocationInfo) {
        this.includeRevocationInfo = includeRevocationInfo;
    }

    /**
     * Same null-to-false rule as the other flags; callers that need the unset state use
     * getIncludeRevocationInfoObject.
     */
    public boolean getIncludeRevocationInfo() {
    	if(includeRevocationInfo!=null)
    		return includeRevocationInfo.booleanValue();
        return false;
    }

    public void setIncludeRevocationInfo(boolean includeRevocationInfo) {
        this.includeRevocationInfo = new Boolean(includeRevocationInfo);
    }
}
