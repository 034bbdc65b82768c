/*
 * Exposes a digest algorithm identifier and an untyped list of child content.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface DigestMethodType {
	String getAlgorithm();

	void setAlgorithm(String value);

	List getContent();
}
