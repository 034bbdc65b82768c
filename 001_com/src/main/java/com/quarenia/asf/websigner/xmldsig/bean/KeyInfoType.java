/*
 * Exposes an identifier and an untyped content list for the children of key information.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface KeyInfoType {
	List getContent();

	String getId();

	void setId(String value);
}
