/*
 * JAXB element carrying a digest value as raw bytes through get and set.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

public interface DigestValue extends Element {
	byte[] getValue();

	void setValue(byte[] value);
}
