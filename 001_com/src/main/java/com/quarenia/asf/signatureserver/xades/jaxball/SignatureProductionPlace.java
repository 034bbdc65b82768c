/*
 * Turns SignatureProductionPlaceType into an XML element by adding the Element marker.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignatureProductionPlace extends com.quarenia.asf.signatureserver.xades.jaxball.SignatureProductionPlaceType, javax.xml.bind.Element {
}
