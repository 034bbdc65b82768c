/*
 * Converts between XML and JAXB beans of the xmldsig bean package, using one JAXB context built on
 * first use and kept in this instance. jaxbToXML marshals a bean to compact UTF-8 text, and both
 * xmlToJAXB overloads unmarshal a string or DOM node with validation on. Each successful
 * conversion stores its bean, which getStatus then returns. JAXB errors are logged and rethrown.
 */
package com.quarenia.asf.websigner.xmldsig.bean.validator;

import com.quarenia.asf.websigner.util.Util;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import lombok.SneakyThrows;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Objeto para el manejo de Bean dentro del API.
 */
public class Transform {
	/**
	 * Last bean converted; stays null until a conversion succeeds, so getStatus throws before
	 * then.
	 */
	private Object		jaxbObject = null;

	private JAXBContext	jaxbContext	= null;

	/**
	 * SneakyThrows lets the caught JAXBException be rethrown without a throws clause.
	 */
	@SneakyThrows
	public String jaxbToXML(Object bean) {
		StringWriter  output = new StringWriter();
		Marshaller	  m		 = null;

		try {

			m = getContext().createMarshaller();
			m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.FALSE);
			m.marshal(bean, output);
			// Set only after marshal returns, so a failed call keeps the previous bean.
			jaxbObject=(Object)bean;
		}
		catch (JAXBException ex) {
			Util.ERROR("Transform", "jaxbToXML", "ERROR: Convirtiendo Bean a XML.");
			throw ex;
		}
		return output.toString();
	}

	/******************************************************************
	 *
	 * initContext: Inicializa el Jaxb
	 *
	 ******************************************************************/
	@SneakyThrows
	private JAXBContext initContext() {
		try {
			return JAXBContext.newInstance("com.quarenia.asf.websigner.xmldsig.bean", getClass().getClassLoader());

		}
		catch (JAXBException ex) {
			Util.ERROR("Transform", "initContext", "ERROR: Error cargando JAXBContext: "+Util.getStackTrace(ex));
			throw ex;
		}
	}

	public Object getStatus() throws JAXBException {
		if (jaxbObject == null)
			throw new JAXBException("The jaxbConfig is empty");
		return jaxbObject;
	}

	@SneakyThrows
	public Object xmlToJAXB(String input) {
		Object			result	= null;
		Unmarshaller	us		= null;
		StringWriter	output	= new StringWriter();

		try {
			InputSource in = new InputSource(new StringReader(input));

			us = getContext().createUnmarshaller();
			us.setValidating(true);
			// Chained assignment both returns the bean and records it for getStatus.
			result = jaxbObject = us.unmarshal(in);

		}
		catch (JAXBException ex) {
			Util.ERROR("Transform", "xmlToJAXB", "ERROR: Convirtiendo XML a Bean.");
			throw ex;
		}

		return(result);
	}

	@SneakyThrows
	public Object xmlToJAXB(Node node) {
		Object		result	= null;
		Unmarshaller us		= null;
		StringWriter output	= new StringWriter();

		try {

			us = getContext().createUnmarshaller();
			us.setValidating(true);
			result = jaxbObject = us.unmarshal(node);

		}
		catch (JAXBException ex) {
			Util.ERROR("Transform", "xmlToJAXB", "ERROR: Convirtiendo XML a Bean.");
			throw ex;
		}

		return(result);
	}

	/**
	 * The context is built once and reused; there is no locking, so two threads arriving together
	 * may each build one.
	 */
	public JAXBContext getContext() {
		if (jaxbContext == null)
			jaxbContext =initContext();
		return jaxbContext;
	}
}
