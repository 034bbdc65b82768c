package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface SPKIDataType {
	/**
	 * A single raw list mixes SPKISexp elements with any other content.
	 */
	List getSPKISexpAndAny();
}
