/*
 * Makes TransformType an XML element through the javax.xml.bind.Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface Transform extends com.quarenia.asf.signatureserver.xades.jaxball.TransformType, javax.xml.bind.Element {
}
