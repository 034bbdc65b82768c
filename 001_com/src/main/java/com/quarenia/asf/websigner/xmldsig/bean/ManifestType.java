/*
 * Exposes an identifier and an untyped list of the manifest's references.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;

public interface ManifestType {
	List getReference();

	String getId();

	void setId(String value);
}
