/*
 * Exposes one mixed untyped list and nests SPKISexp, an element that carries raw bytes.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;
import javax.xml.bind.Element;

public interface SPKIDataType {
	List getSPKISexpAndAny();

    public interface SPKISexp extends Element {
    	byte[] getValue();

    	void setValue(byte[] value);
    }
}
