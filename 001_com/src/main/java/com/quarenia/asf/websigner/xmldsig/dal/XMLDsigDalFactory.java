/*
 * Gives the XMLDSig layer its single implementation. Each call returns a new ApacheXMLDsig or
 * Transform, so callers never share an instance.
 */
package com.quarenia.asf.websigner.xmldsig.dal;

import com.quarenia.asf.websigner.xmldsig.apache.ApacheXMLDsig;
import com.quarenia.asf.websigner.xmldsig.apache.Transform;

/**
 * Crea los objetos DAL de XMLDSig; la implementacion es la de Apache XML Security.
 */
public class XMLDsigDalFactory {

	public static XMLDsigDAL createXMLDsigDal() {
		return new ApacheXMLDsig();
	}

	public static TransformDAL createTransform() {
		return new Transform();
	}
}
