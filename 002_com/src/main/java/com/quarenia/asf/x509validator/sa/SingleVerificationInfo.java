/*
 * Holds one verification attempt: a protocol code, a URL and a status code, each with a plain and
 * an Object accessor pair over the same field, where the plain int getters turn null into 0.
 */
package com.quarenia.asf.x509validator.sa;

import jfactory.exchange.InfoAccessor;

public class SingleVerificationInfo extends InfoAccessor
{
	private static final long serialVersionUID = 1L;
	
    private Integer protocol;
    private String url;
    private Integer certStatus;

    public SingleVerificationInfo () {}

    public int getProtocol() 
    {
        if(protocol == null) { return 0; }
        return protocol.intValue();
    }

    public void setProtocol(int i ) 
    {
        protocol = Integer.valueOf(i);
    }

    // A protocol of 0 is reported as unset
    public Integer getProtocolObject() 
    {
    	// Example: after setProtocol(0), getProtocol() gives 0 but this gives null; after
    	// setProtocol(2) both give 2.
    	if(protocol != null && protocol.intValue() == 0)
    		return null;
        return protocol;
    }

    public void setProtocolObject(Integer _protocol) 
    {
        protocol = _protocol;
    }
    
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getUrlObject() {
		return url;
	}
	
	public void setUrlObject(String url) {
		this.url = url;
	}

    public int getCertStatus() {
        if(certStatus == null) { return 0; }
        return certStatus.intValue();
    }

    public void setCertStatus( int i ) {
        certStatus = Integer.valueOf(i);
    }

    /**
     * Unlike the protocol getter, this returns a stored 0 as 0.
     */
    public Integer getCertStatusObject() {
        return certStatus;
    }

    public void setCertStatusObject( Integer _certStatus ) {
        certStatus = _certStatus;
    }	

}
