package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

/**
 * Element holding certificate bytes directly, with no separate Type interface.
 */
public interface X509DataType$X509Certificate extends Element {
	byte[] getValue();

	void setValue(byte[] value);
}
