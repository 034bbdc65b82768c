/*
 * Exposes identifier and target strings plus an untyped list of property content.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface SignaturePropertyType {
	List getContent();

	String getTarget();

	void setTarget(String value);

	String getId();

	void setId(String value);
}
