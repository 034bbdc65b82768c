/*
 * Pairs an organization name with an IntegerListType of notice numbers.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface NoticeReferenceType {
    IntegerListType getNoticeNumbers();

    void setNoticeNumbers(IntegerListType integerListType);

    String getOrganization();

    void setOrganization(String string);
}// end interface NoticeReferenceType
