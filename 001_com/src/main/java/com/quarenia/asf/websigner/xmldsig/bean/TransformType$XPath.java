package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

/**
 * Element holding an XPath string directly, with no separate Type interface.
 */
public interface TransformType$XPath extends Element {
	String getValue();

	void setValue(String value);
}
