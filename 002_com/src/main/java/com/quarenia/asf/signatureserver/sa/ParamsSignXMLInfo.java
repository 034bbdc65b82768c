package com.quarenia.asf.signatureserver.sa;

/**
 * XML signing parameters. The element to sign has no field of its own; it is the first entry of
 * the inherited idsToSign.
 */
public class ParamsSignXMLInfo extends ParamsSignXmlParentInfo {

	private static final long serialVersionUID = 1L;

	private Boolean enveloped;
	/**
	 * Kept as given, with no default; null when unset.
	 */
	private String XMLParentElement;
	
  /**
   * set the XMLSignature or XMLSeal enveloped format (where the XML is going to be included in the signature).
   * 
   * @param value
   */
	  public void setEnveloped(boolean value) {
	    this.enveloped = new Boolean(value);
	  }

  /**
   * set the XMLSignature or XMLSeal enveloped format (where the XML is going to be included in the signature).
   * 
   * @param value
   */
	  public void setEnvelopedObject(Boolean value) {
	    this.enveloped = value;
	  }

  /**
   * return the XMLSignature or XMLSeal enveloped format (where the XML is going to be included in the signature).
   * 
   * @return 
   */
	  public boolean getEnveloped() {
			// Unset reads as false.
			if (this.enveloped==null) {
				return false;
			}
	    return this.enveloped.booleanValue();
	  }

  /**
   * return the XMLSignature or XMLSeal enveloped format (where the XML is going to be included in the signature).
   * 
   * @return 
   */
	  public Boolean getEnvelopedObject() {
	    return this.enveloped;
	  }

	  /**
	   * set the uri of id element in the XML to sign.
	   * 
	   * @param xmlElementToSignValue
	   */
	  public void setXMLElementToSign(String xmlElementToSignValue) {
	  	// A single id replaces the whole idsToSign array, dropping any ids set earlier through
	  	// setIdsToSign. Null clears the array.
	  	if (xmlElementToSignValue==null) {
	  		setIdsToSign(null);
	  	} else {
	  		setIdsToSign(new String[] {xmlElementToSignValue});
	  	}
	  }

	  /**
	   * set the uri of id element in the XML to sign.
	   * 
	   * @param xmlElementToSign
	   */
	  public void setXMLElementToSignObject(String xmlElementToSign) {
	  	setXMLElementToSign(xmlElementToSign);
	  }

	  /**
	   * return the uri of id element in the XML to sign.
	   * 
	   * @return 
	   */
	  public String getXMLElementToSign() {
	  	String[] idsToSign = getIdsToSign();
	  	// An unset and an empty idsToSign both read as null. When several ids are present, only
	  	// the first is returned.
	  	if (idsToSign==null || idsToSign.length<=0) {
	  		return null;
	  	}
	    return idsToSign[0];
	  }

	  /**
	   * return the uri of id element in the XML to sign.
	   * 
	   * @return 
	   */
	  public String getXMLElementToSignObject() {
	  	return getXMLElementToSign();
	  }

	  /**
	   * set the XPath filter which represent the parent element where the signature element will be included.
	   * 
	   * @param XMLParentElementValue
	   */
	  public void setXMLParentElement(String XMLParentElementValue) {
	    this.XMLParentElement = XMLParentElementValue;  
	  }

	  /**
	   * set the XPath filter which represent the parent element where the signature element will be included.
	   * 
	   * @param XMLParentElement
	   */
	  public void setXMLParentElementObject(String XMLParentElement) {
	    this.XMLParentElement = XMLParentElement;  
	  }

	  /**
	   * return the XPath filter which represent the parent element where the signature element will be included.
	   * 
	   * @return 
	   */
	  public String getXMLParentElement() {
	    return this.XMLParentElement;  
	  }

	  /**
	   * return the XPath filter which represent the parent element where the signature element will be included.
	   * 
	   * @return 
	   */
	  public String getXMLParentElementObject() {
	    return this.XMLParentElement;  
	  }
	  
}
