package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface TransformType {
	String getAlgorithm();

	void setAlgorithm(String value);

	/**
	 * Raw List, so transform content is unchecked at compile time.
	 */
	List getContent();
}
