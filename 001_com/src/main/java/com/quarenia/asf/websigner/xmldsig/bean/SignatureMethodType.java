/*
 * Exposes a signature algorithm identifier and untyped content. The nested HMACOutputLength
 * element carries an output length as a BigInteger.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;
import java.math.BigInteger;
import javax.xml.bind.Element;

public interface SignatureMethodType {
	String getAlgorithm();

	void setAlgorithm(String value);

	List getContent();

    public interface HMACOutputLength extends Element {
    	BigInteger getValue();

    	void setValue(BigInteger value);
    }
}
