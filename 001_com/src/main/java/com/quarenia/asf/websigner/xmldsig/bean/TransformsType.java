/*
 * Exposes only an untyped list of the contained transform entries.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface TransformsType {
	List getTransform();
}
