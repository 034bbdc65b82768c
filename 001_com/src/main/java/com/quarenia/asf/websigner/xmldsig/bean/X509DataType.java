package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface X509DataType {
	/**
	 * A single raw list mixes several entry kinds, so each must be type-checked when read.
	 */
	List getX509IssuerSerialOrX509SKIOrX509SubjectName();
}
