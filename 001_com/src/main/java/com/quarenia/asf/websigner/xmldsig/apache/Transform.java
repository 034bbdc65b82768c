package com.quarenia.asf.websigner.xmldsig.apache;

import com.quarenia.asf.websigner.util.Util;
import com.quarenia.asf.websigner.xmldsig.dal.TransformDAL;
import com.quarenia.asf.websigner.xmldsig.exceptions.XMLTransformationException;

import jfactory.util.JFactoryException;

import org.apache.xml.security.transforms.TransformationException;
import org.apache.xml.security.transforms.Transforms;
import org.apache.xml.security.transforms.params.XPathContainer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import dratefen.XMLUtil;

/**
 * Transformaciones Apache 
 */	
public class Transform implements TransformDAL {

	/**
	 * Stays null until setDocument runs, so every add method requires setDocument to be called
	 * first.
	 */
	private Transforms transforms = null;
	private Document document;

	/**
	 * Establece el contexto a traves del cual se realizaran
	 * las transformaciones.
	 * @param document
	 */
	public void setDocument(Document document) {
		// Each call starts a new, empty transform list, and any transforms added earlier are
		// dropped.
		this.transforms = new Transforms(document);
		this.document = document;
	}

	/**
	 * Añade una nueva transformacion.
	 * @param transform algoritmo identificador de la transformacion.
	 * @param parameters parametros para la transformacion, en XML. Si no tiene parametros, poner null.
	 */
	public void addTransform(String transform, String parameters) {
		// la XMLTransformationException se relanza sin declararla en la firma
		try {
			try {
				if (parameters == null || parameters.equals("")) {
					// transformada sin parametros
					transforms.addTransform(transform);
				}
				else {
					// transformada con parametros (xpath, xslt...)
				    // obtengo la encoding del parameters String
				    String encoding = XMLUtil.extractEncoding(parameters.getBytes(), "UTF-8" );
					// The wrapper root lets several sibling parameter elements parse as one
					// document and binds the ds prefix they may use.
					String decl = "";
					if (parameters.startsWith("<?xml")) {
						// la declaracion XML debe ir antes del elemento raiz
						decl = parameters.substring(0, parameters.indexOf("?>") + 2);
						parameters = parameters.substring(decl.length());
					}
					String xml = decl + "<p xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\">" + parameters + "</p>";
					// parseamos el XML con los parametros propios de la transformacion
					Document doc = XMLUtil.parseBytes(xml.getBytes(encoding), false, true);
					// Nodes from the parsed document must be imported, deeply, into the Transforms
					// document before they can be attached there.
					Node node = transforms.getDocument().importNode(doc.getFirstChild(), true);
					// Only the wrapper's children are passed on, so the p element itself never
					// reaches the transform.
					NodeList l = node.getChildNodes();
					transforms.addTransform(transform, l);
				}
			} catch (TransformationException tex) {
				tex.printStackTrace();
		        throw new XMLTransformationException("Error al intentar la transformación: " + transform);
			} catch(Exception e) {
				e.printStackTrace();
				Util.log(Util.ERROR,"Transform","addTransform","Error al procesar los parametros del transfomr: " + e.getMessage());
				Util.log(Util.ERROR,"Transform","addTransform", JFactoryException.getStackTrace(e));
				throw new XMLTransformationException("Error al intentar la transformación: " + transform);
			}
		} catch (Throwable t) {
			// This also catches the XMLTransformationException thrown above and rethrows it
			// unchanged, although the method declares no exception.
			throw sneakyThrow(t);
		}
	}

    /**
     * Unlike the two-argument form, this declares its exception and logs nothing on failure.
     */
    public void addTransform(String transform) throws XMLTransformationException {
    	try {
            transforms.addTransform(transform);
        } catch (TransformationException tex) {
            throw new XMLTransformationException("Error al intentar la transformación: " + transform);
        }
    }

	public void addXPathTransform(String xpath) throws XMLTransformationException {
		try {
			XPathContainer xpathElement = new XPathContainer(document);
			xpathElement.setXPath(xpath);
			transforms.addTransform(
					"http://www.w3.org/TR/1999/REC-xpath-19991116",
					xpathElement.getElement());
		} catch (TransformationException tex) {
			throw new XMLTransformationException("Error al intentar la transformación XPath: "+ xpath);
		}
	}

	@Override
	public Object getTransformObject() {
		// An empty list yields null rather than an empty Transforms object.
		if( transforms.getLength() == 0) return null;
		return transforms;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
