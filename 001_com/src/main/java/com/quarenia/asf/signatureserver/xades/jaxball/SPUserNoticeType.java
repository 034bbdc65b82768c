/*
 * Pairs a NoticeReferenceType with explicit text. Each is read through a getter and written
 * through a setter of the same type.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SPUserNoticeType {

    public com.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceType getNoticeRef();

    public void setNoticeRef(com.quarenia.asf.signatureserver.xades.jaxball.NoticeReferenceType value);

    public String getExplicitText();

    public void setExplicitText(String value);

}
