/*
 * Wraps an untyped ArrayList and a ResultInfo and writes both to XML, delegating each item and the
 * result to InfoAccessor's static helpers. Items are written by their runtime type but read back
 * with no type. As a result, strings and beans round-trip, while other values come back as
 * strings.
 */
package jfactory.exchange;

import java.io.Serializable;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base de los conjuntos de beans de intercambio: una lista y el resultado de la operacion.
 * <P>XML: &lt;ClaseSinPaquete&gt;&lt;ArrayList&gt;&lt;jfVal&gt;elemento&lt;/jfVal&gt;...&lt;/ArrayList&gt;&lt;ResultInfo&gt;...
 * Los beans de la lista se leen con la clase de su etiqueta en el paquete del conjunto.
 */
public class InfoSetAccessorPlus implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	private static final String LIST = "ArrayList";

	private ArrayList arrayList;
	private ResultInfo resultInfo;

	/**
	 * Starts with an empty list, so toXML writes an empty ArrayList element rather than none.
	 */
	public InfoSetAccessorPlus() {
		this(new ArrayList());
	}

	public InfoSetAccessorPlus(ArrayList arrayList) {
		this.arrayList = arrayList;
	}

	public ArrayList getArrayList() {
		return arrayList;
	}

	public void setArrayList(ArrayList arrayList) {
		this.arrayList = arrayList;
	}

	public ResultInfo getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(ResultInfo resultInfo) {
		this.resultInfo = resultInfo;
	}

	/** Copia con su propia lista (los elementos se comparten). */
	public Object clone() {
		try {
			InfoSetAccessorPlus copy = (InfoSetAccessorPlus) super.clone();
			if (arrayList != null) copy.arrayList = (ArrayList) arrayList.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public String toXML() {
		StringBuffer sb = new StringBuffer();
		String name = InfoAccessor.simpleName(getClass());
		sb.append('<').append(name).append('>');
		// A null list writes no ArrayList element, and reading such XML leaves the current list as
		// it is.
		if (arrayList != null) {
			sb.append('<').append(LIST).append('>');
			for (int i = 0; i < arrayList.size(); i++) {
				Object item = arrayList.get(i);
				sb.append("<jfVal>").append(item == null ? "" : InfoAccessor.valueToXML(item)).append("</jfVal>");
			}
			sb.append("</").append(LIST).append('>');
		}
		InfoAccessor.resultToXML(sb, resultInfo);
		sb.append("</").append(name).append('>');
		return sb.toString();
	}

	public void fromXML(String xml) throws Exception {
		Element element = InfoAccessor.rootElement(xml, InfoAccessor.simpleName(getClass()));
		if (element != null) {
			readElement(element);
		}
	}

	void readElement(Element element) throws Exception {
		Element list = InfoAccessor.childElement(element, LIST);
		if (list != null) {
			// A fresh list replaces the old one, so read items are never appended to existing
			// ones.
			arrayList = new ArrayList();
			for (Node n = list.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element && ((Element) n).getTagName().equals("jfVal")) {
					// Reading as Object means an Integer 5, written as "5", comes back as the
					// String "5", and an empty jfVal, including one from an empty string, comes
					// back as null.
					arrayList.add(n.hasChildNodes() ? InfoAccessor.valueFromXML((Element) n, Object.class, getClass()) : null);
				}
			}
		}
		resultInfo = InfoAccessor.resultFromXML(element);
	}
}
