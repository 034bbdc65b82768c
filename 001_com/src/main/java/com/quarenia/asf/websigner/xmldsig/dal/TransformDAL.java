/*
 * Declares a list of transforms that is built up step by step and then handed over as one library
 * object. XMLDsigDAL.addDocument takes such a list for a reference, and
 * XMLDsigDalFactory.createTransform supplies the implementation.
 */
package com.quarenia.asf.websigner.xmldsig.dal;

import com.quarenia.asf.websigner.xmldsig.exceptions.XMLTransformationException;

import org.w3c.dom.Document;

/**
 * Lista de transformaciones de una referencia, independiente de la libreria XMLDSig.
 */
public interface TransformDAL {

	void setDocument(Document document);

	void addTransform(String transform, String parameters);

	void addTransform(String transform) throws XMLTransformationException;

	void addXPathTransform(String xpath) throws XMLTransformationException;

	/** Objeto de transformaciones propio de la libreria, o null si la lista esta vacia. */
	Object getTransformObject();
}
