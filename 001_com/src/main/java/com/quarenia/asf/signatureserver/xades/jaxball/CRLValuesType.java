/*
 * Holds encapsulated CRL values in a list that callers fill directly.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface CRLValuesType {
    List getEncapsulatedCRLValue();
}// end interface CRLValuesType
