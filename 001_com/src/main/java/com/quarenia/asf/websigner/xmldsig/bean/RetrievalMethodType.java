/*
 * Exposes a URI, a type string and a transforms container for retrieving key information.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

public interface RetrievalMethodType {
	String getType();

	void setType(String value);

	String getURI();

	void setURI(String value);

	TransformsType getTransforms();

	void setTransforms(TransformsType value);
}
