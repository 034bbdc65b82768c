/*
 * Holds commitment type qualifiers in a list that callers fill directly.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface CommitmentTypeQualifiersListType {
    List getCommitmentTypeQualifier();
}// end interface CommitmentTypeQualifiersListType
