package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface SignatureMethodType {
	String getAlgorithm();

	void setAlgorithm(String value);

	/**
	 * Raw List, so method content is unchecked at compile time.
	 */
	List getContent();
}
