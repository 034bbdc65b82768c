/*
 * Exposes only an untyped list holding the key value's child content.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface KeyValueType {
	List getContent();
}
