/*
 * Makes SignerRoleType an XML element via the Element marker interface.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignerRole extends com.quarenia.asf.signatureserver.xades.jaxball.SignerRoleType, javax.xml.bind.Element {
}
