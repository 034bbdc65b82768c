package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

/**
 * Element holding raw bytes directly, with no separate Type interface.
 */
public interface X509DataType$X509SKI extends Element {
	byte[] getValue();

	void setValue(byte[] value);
}
