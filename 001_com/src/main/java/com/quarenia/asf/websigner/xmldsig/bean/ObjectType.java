/*
 * Exposes an object's identifier, MIME type and encoding strings, plus an untyped list of content.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface ObjectType {
	String getMimeType();

	void setMimeType(String value);

	String getEncoding();

	void setEncoding(String value);

	List getContent();

	String getId();

	void setId(String value);
}
