package com.quarenia.asf.websigner.xmldsig.bean;

import javax.xml.bind.Element;

/**
 * Element holding raw bytes directly, with no separate Type interface.
 */
public interface SPKIDataType$SPKISexp extends Element {
	byte[] getValue();

	void setValue(byte[] value);
}
