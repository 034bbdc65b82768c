/*
 * Exposes a transform algorithm identifier and untyped content. The nested XPath element carries
 * an XPath expression string.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;
import javax.xml.bind.Element;

public interface TransformType {
	String getAlgorithm();

	void setAlgorithm(String value);

	List getContent();

    public interface XPath extends Element {
    	String getValue();

    	void setValue(String value);
    }
}
