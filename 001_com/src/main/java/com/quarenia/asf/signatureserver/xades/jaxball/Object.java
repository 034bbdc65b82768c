/*
 * Makes ObjectType's accessors an XML element through the javax.xml.bind.Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface Object extends com.quarenia.asf.signatureserver.xades.jaxball.ObjectType, javax.xml.bind.Element {
}
