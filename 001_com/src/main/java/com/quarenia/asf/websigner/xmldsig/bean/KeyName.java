/*
 * JAXB element carrying a single key name string through get and set.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

public interface KeyName extends Element {
	String getValue();

	void setValue(String value);
}
