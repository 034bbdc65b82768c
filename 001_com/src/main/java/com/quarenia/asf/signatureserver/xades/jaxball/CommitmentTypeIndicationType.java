/*
 * Names a commitment type by object identifier, with a qualifier list, and tells which signed data
 * objects it covers.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

public interface CommitmentTypeIndicationType {
    CommitmentTypeQualifiersListType getCommitmentTypeQualifiers();

    void setCommitmentTypeQualifiers(CommitmentTypeQualifiersListType commitmentTypeQualifiersListType);

    ObjectIdentifierType getCommitmentTypeId();

    void setCommitmentTypeId(ObjectIdentifierType objectIdentifierType);

    AnyType getAllSignedDataObjects();

    void setAllSignedDataObjects(AnyType anyType);

    /**
     * Object references have no setter; entries are added to the returned list.
     */
    List getObjectReference();
}// end interface CommitmentTypeIndicationType
