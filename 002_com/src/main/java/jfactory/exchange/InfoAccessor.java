/*
 * Maps exchange beans to and from XML by reflection. On output, every public no-argument
 * getXxxObject() becomes an element Xxx; on input, every setXxxObject(value) reads the element of
 * the same name. toXML and fromXML are the entry points. valueToXML and valueFromXML convert
 * single values and recurse into nested beans, InfoSetAccessorPlus sets and arrays. The ResultInfo
 * is always written and read last, through resultToXML and resultFromXML. The static helpers are
 * package-private so that InfoSetAccessorPlus can reuse them for its own format.
 */
package jfactory.exchange;

import java.io.Serializable;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;

import jfactory.xml.DOMParser;

/**
 * Base de los beans de intercambio: lleva el resultado de la operacion y se pasa a XML y desde XML
 * por sus propiedades getXxxObject/setXxxObject.
 * <P>Formato: &lt;ClaseSinPaquete&gt;&lt;Xxx&gt;valor&lt;/Xxx&gt;...&lt;ResultInfo&gt;...&lt;/ResultInfo&gt;&lt;/ClaseSinPaquete&gt;.
 * Las cadenas van codificadas como URL, las fechas en milisegundos, los byte[] en BASE64, los beans anidados con su
 * propio XML y los arrays como &lt;jfSize&gt;n&lt;/jfSize&gt; seguido de un &lt;jfVal&gt; por elemento.
 */
public class InfoAccessor implements Serializable {
	private static final long serialVersionUID = 1L;

	private static final String ENCODING = "UTF-8";
	private static final String RESULT_INFO = "ResultInfo";

	private ResultInfo resultInfo;

	public ResultInfo getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(ResultInfo resultInfo) {
		this.resultInfo = resultInfo;
	}

	public String toXML() {
		StringBuffer sb = new StringBuffer();
		String name = simpleName(getClass());
		sb.append('<').append(name).append('>');
		// getMethods returns no fixed order, so element order may vary between runs; reading finds
		// each element by name, so the order doesn't matter.
		Method[] methods = getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			// Only ...Object getters count: getHashObject yields Hash, while getHash,
			// getResultInfo and getClass are ignored.
			String property = objectProperty(methods[i], "get", 0);
			if (property == null) continue;
			try {
				Object value = methods[i].invoke(this, (Object[]) null);
				// A null property writes no element, so on reading its setter is never called.
				if (value != null) {
					sb.append('<').append(property).append('>').append(valueToXML(value)).append("</").append(property).append('>');
				}
			} catch (Exception e) {
				throw new IllegalStateException("No se puede leer " + property + ": " + e);
			}
		}
		resultToXML(sb, resultInfo);
		sb.append("</").append(name).append('>');
		return sb.toString();
	}

	public void fromXML(String xml) throws Exception {
		// The first element named after the class, found anywhere in the document, is used; if
		// there is none, the bean is left unchanged.
		Element element = rootElement(xml, simpleName(getClass()));
		if (element != null) {
			readElement(element);
		}
	}

	/** Rellena este bean con los hijos del elemento dado. */
	void readElement(Element element) throws Exception {
		Method[] methods = getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			String property = objectProperty(methods[i], "set", 1);
			if (property == null) continue;
			// Only direct children are matched, and a missing child leaves that property at its
			// current value.
			Element child = childElement(element, property);
			if (child != null) {
				methods[i].invoke(this, new Object[] { valueFromXML(child, methods[i].getParameterTypes()[0], getClass()) });
			}
		}
		// ResultInfo is always replaced, and it becomes null when the XML has no ResultInfo
		// element.
		resultInfo = resultFromXML(element);
	}

	/** Nombre de la propiedad de un metodo getXxxObject()/setXxxObject(valor), o null. */
	private static String objectProperty(Method method, String prefix, int parameters) {
		String name = method.getName();
		// The name must be longer than the prefix plus "Object", so a bare getObject or setObject
		// is not a property.
		if (name.length() > prefix.length() + 6 && name.startsWith(prefix) && name.endsWith("Object")
				&& method.getParameterTypes().length == parameters) {
			return name.substring(prefix.length(), name.length() - 6);
		}
		return null;
	}

	static String simpleName(Class cls) {
		String name = cls.getName();
		return name.substring(name.lastIndexOf('.') + 1);
	}

	static String valueToXML(Object value) {
		// URL-encoding removes every character that could break the XML; for example, "a<b c"
		// becomes "a%3Cb+c".
		if (value instanceof String) {
			try {
				return URLEncoder.encode((String) value, ENCODING);
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e.toString());
			}
		}
		if (value instanceof InfoAccessor) return ((InfoAccessor) value).toXML();
		if (value instanceof InfoSetAccessorPlus) return ((InfoSetAccessorPlus) value).toXML();
		if (value instanceof java.util.Date) return String.valueOf(((java.util.Date) value).getTime());
		// byte[] is tested before the general array case, so it is written as one base64 text
		// rather than one jfVal per byte.
		if (value instanceof byte[]) return BASE64Encoder.encode((byte[]) value);
		if (value.getClass().isArray()) {
			int size = Array.getLength(value);
			StringBuffer sb = new StringBuffer();
			sb.append("<jfSize>").append(size).append("</jfSize>");
			for (int i = 0; i < size; i++) {
				Object item = Array.get(value, i);
				// A null item writes an empty jfVal, and the reader leaves that slot at the
				// array's default value.
				sb.append("<jfVal>").append(item == null ? "" : valueToXML(item)).append("</jfVal>");
			}
			return sb.toString();
		}
		// Other values, such as numbers and booleans, are written with toString and XML-escaped;
		// getTextContent on the reading side unescapes them.
		return escape(value.toString());
	}

	/**
	 * Valor del tipo dado leido del elemento; null si el tipo no se lee desde XML.
	 * Las clases de los beans de una lista sin tipo se buscan en el paquete de owner.
	 */
	static Object valueFromXML(Element element, Class type, Class owner) throws Exception {
		String text = element.getTextContent();
		// && binds tighter than ||, so a String always decodes, and an Object decodes as a string
		// only when the element holds no child element.
		if (type == String.class || type == Object.class && firstChildElement(element) == null) {
			return URLDecoder.decode(text, ENCODING);
		}
		if (type == Object.class) {
			Element bean = firstChildElement(element);
			// An untyped value that holds an element is read as a bean whose class is its tag name
			// in owner's package. For example, <ResultHashInfo> with an owner in
			// com.quarenia.asf.signatureserver.sa loads
			// com.quarenia.asf.signatureserver.sa.ResultHashInfo.
			type = Class.forName(owner.getPackage().getName() + "." + bean.getTagName());
		}
		if (InfoAccessor.class.isAssignableFrom(type)) {
			InfoAccessor bean = (InfoAccessor) type.newInstance();
			Element child = firstChildElement(element);
			// The bean's own root element is read without checking its tag name; an element with
			// no child element yields a bean with default values.
			if (child != null) bean.readElement(child);
			return bean;
		}
		if (InfoSetAccessorPlus.class.isAssignableFrom(type)) {
			InfoSetAccessorPlus set = (InfoSetAccessorPlus) type.newInstance();
			Element child = firstChildElement(element);
			if (child != null) set.readElement(child);
			return set;
		}
		if (type == byte[].class) return BASE64Decoder.decode(text);
		if (java.util.Date.class.isAssignableFrom(type)) {
			// Date types are built through their long-millisecond constructor, so any Date
			// subclass with such a constructor works as well as java.util.Date.
			return type.getConstructor(new Class[] { long.class }).newInstance(new Object[] { Long.valueOf(text.trim()) });
		}
		if (type.isArray()) {
			Element size = childElement(element, "jfSize");
			// A missing jfSize gives an empty array.
			Object array = Array.newInstance(type.getComponentType(), size == null ? 0 : Integer.parseInt(size.getTextContent().trim()));
			int i = 0;
			for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element && ((Element) n).getTagName().equals("jfVal")) {
					// An empty jfVal is skipped but still advances i, so later items keep their
					// positions; an empty string written this way reads back as null.
					if (n.hasChildNodes()) {
						Array.set(array, i, valueFromXML((Element) n, type.getComponentType(), owner));
					}
					i++;
				}
			}
			return array;
		}
		// Reads the first character; an empty element throws StringIndexOutOfBoundsException.
		if (type == Character.class || type == char.class) return Character.valueOf(text.charAt(0));
		// Maps a primitive to its wrapper through a boxed default value: int.class gives a boxed 0
		// of class Integer, whose String constructor then parses the text.
		if (type.isPrimitive()) type = Array.get(Array.newInstance(type, 1), 0).getClass();
		try {
			return type.getConstructor(new Class[] { String.class }).newInstance(new Object[] { text.trim() });
		} catch (NoSuchMethodException e) {
			// A type without a String constructor reads as null instead of failing.
			return null;
		}
	}

	static void resultToXML(StringBuffer sb, ResultInfo result) {
		if (result == null) return;
		// Error is always written; the other fields are written only when not null, URL-encoded
		// like any string.
		sb.append('<').append(RESULT_INFO).append("><Error>").append(result.getError()).append("</Error>");
		if (result.getCode() != null) sb.append("<Code>").append(valueToXML(result.getCode())).append("</Code>");
		if (result.getSubCode() != null) sb.append("<SubCode>").append(valueToXML(result.getSubCode())).append("</SubCode>");
		if (result.getMessage() != null) sb.append("<Message>").append(valueToXML(result.getMessage())).append("</Message>");
		sb.append("</").append(RESULT_INFO).append('>');
	}

	static ResultInfo resultFromXML(Element parent) throws Exception {
		Element element = childElement(parent, RESULT_INFO);
		if (element == null) return null;
		ResultInfo result = new ResultInfo();
		// The Error element is required: without it this line throws NullPointerException. Any
		// text other than "true", ignoring case, gives false.
		result.setError(Boolean.valueOf(childElement(element, "Error").getTextContent().trim()).booleanValue());
		result.setCode(text(element, "Code"));
		result.setSubCode(text(element, "SubCode"));
		result.setMessage(text(element, "Message"));
		return result;
	}

	private static String text(Element parent, String name) throws Exception {
		Element element = childElement(parent, name);
		return element == null ? null : URLDecoder.decode(element.getTextContent(), ENCODING);
	}

	/** Primer elemento con ese nombre en el documento, como hace la lectura de beans anidados. */
	static Element rootElement(String xml, String name) throws Exception {
		DOMParser parser = new DOMParser();
		parser.parse(new InputSource(new StringReader(xml)));
		// Searches the whole document, not just the root, so a matching element nested under a
		// root of another name is still found.
		return (Element) parser.getDocument().getElementsByTagName(name).item(0);
	}

	static Element childElement(Element parent, String name) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ((Element) n).getTagName().equals(name)) return (Element) n;
		}
		return null;
	}

	private static Element firstChildElement(Element parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Text and whitespace nodes between tags are skipped.
			if (n instanceof Element) return (Element) n;
		}
		return null;
	}

	private static String escape(String text) {
		// & is replaced first so that the entities added for < and > aren't escaped a second time.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
