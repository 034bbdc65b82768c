package com.quarenia.asf.websigner.xmldsig.bean;

import java.math.BigInteger;

import javax.xml.bind.Element;

/**
 * A BigInteger value, so lengths beyond the int range are representable.
 */
public interface SignatureMethodType$HMACOutputLength extends Element {
	BigInteger getValue();

	void setValue(BigInteger value);
}
