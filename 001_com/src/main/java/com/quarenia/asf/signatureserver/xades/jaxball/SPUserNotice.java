/*
 * Makes SPUserNoticeType an XML element through the javax.xml.bind.Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SPUserNotice extends com.quarenia.asf.signatureserver.xades.jaxball.SPUserNoticeType, javax.xml.bind.Element {
}
