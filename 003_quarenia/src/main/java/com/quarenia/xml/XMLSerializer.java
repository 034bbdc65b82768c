/*
 * Turns a servlet request's state into a text document and rebuilds it as request attributes on
 * the receiving side. requestToXML walks session attributes, parameters and request attributes,
 * wrapping each value from objectToXML in a jfAttr element. xmlToRequest finds the three sections
 * and each entry by plain string search, not by XML parsing, and passes each value to xmlToObject.
 * Both directions depend on the exact tag text written here. Values are kept free of tags by
 * URL-encoding strings and Base64-encoding byte arrays.
 */
package com.quarenia.xml;

import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public final class XMLSerializer {

    private static final String VERSION     = "1.0.3";
    /**
     * Marker for a null value. It is self-closing and contains no "<jfVal>" token, so the
     * element-splitting loops in xmlToObject must test for it before counting opening and closing
     * tags.
     */
    private static final String NULL        = "<jfVal isNull=\"true\"/>";
    /**
     * xmlToRequest skips any entry whose value text equals this marker.
     */
    private static final String NOT_SERIALIZED = "<jfVal serialized=\"false\"/>";

    /*
     * public static String requestToXML(HttpServletRequest request)
     *
     * Recibe      El request de un servlet
     * Devuelve    Un XML que contiene los atributos de sesion, los parametros
     *             y los atributos del request recibido como parametro,
     *             o null si el request es null
     */
    public static String requestToXML(HttpServletRequest request) {
        if (request==null) {
            return null;
        }

        StringBuffer sb = new StringBuffer(10240);
        sb.append("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?>");
        sb.append("<jfRequest version=\"").append(VERSION).append("\">");
        Enumeration e;
        String name;
        Object value;
        StringBuffer sbElement;
        StringBuffer xmlValue;

        // 1.- Paso en session
        HttpSession session = request.getSession(false);
        if (session!=null) {
            sb.append("<jfSession>");
            e = session.getAttributeNames();
            while (e.hasMoreElements()) {
                sbElement = new StringBuffer(2048);
                name = (String)e.nextElement();

                sbElement.append("<jfAttr>");
                sbElement.append("<jfName>").append(name).append("</jfName>");
                // Names starting with java. or javax. are skipped. The jfAttr and jfName already
                // put in sbElement are dropped with them, because sbElement is added to the output
                // only after its value.
                if  (name.startsWith("java.") || name.startsWith("javax.")) {
                    continue;
                }
                value = session.getAttribute(name);
                xmlValue = objectToXML(value);
                if (NOT_SERIALIZED.equals(xmlValue)) {
                    continue;
                }

                sbElement.append(objectToXML(value));
                sbElement.append("</jfAttr>");
                sb.append(sbElement);
            }
            sb.append("</jfSession>");
        }

        // 2.- Paso en parámetros
        sb.append("<jfParams>");
        e = request.getParameterNames();
        while (e.hasMoreElements()) {
            sbElement = new StringBuffer(2048);
            name = (String)e.nextElement();
            sbElement.append("<jfAttr>");
            // Parameter names are escaped '&' before '<', so the ampersands added by "&lt;" are
            // not escaped again. xmlToRequest undoes this in the reverse order.
            sbElement.append("<jfName>").append(name.replace("&", "&amp;").replace("<", "&lt;")).append("</jfName>");
            if  (name.startsWith("java.") || name.startsWith("javax.")) {
                continue;
            }
            // getParameter returns only the first value of a multi-valued parameter, so each
            // parameter is written as a single String.
            value = request.getParameter(name);
            xmlValue = objectToXML(value);
            if (NOT_SERIALIZED.equals(xmlValue)) {
                continue;
            }

            sbElement.append(objectToXML(value));
            sbElement.append("</jfAttr>");
            sb.append(sbElement);
        }
        sb.append("</jfParams>");

        // 3.- Paso en atributos
        sb.append("<jfAttributes>");
        e = request.getAttributeNames();
        while (e.hasMoreElements()) {
            sbElement = new StringBuffer(2048);
            name = (String)e.nextElement();
            sbElement.append("<jfAttr>");
            sbElement.append("<jfName>").append(name).append("</jfName>");
            if  (name.startsWith("java.") || name.startsWith("javax.")) {
                continue;
            }
            value = request.getAttribute(name);
            xmlValue = objectToXML(value);
            if (NOT_SERIALIZED.equals(xmlValue)) {
                continue;
            }

            sbElement.append(objectToXML(value));
            sbElement.append("</jfAttr>");
            sb.append(sbElement);
        }
        sb.append("</jfAttributes>");
        sb.append("</jfRequest>");

        return sb.toString();
    }

    /*
     * public static void xmlToRequest(String xml, HttpServletRequest request)
     *
     * Recibe      Un XML generado por requestToXML
     *             y el request (de un servlet en el servidor) en el que se
     *             incluyen como atributos todos los valores contenidos en el XML
     */
    public static void xmlToRequest(String xml, HttpServletRequest request) {

        if (xml==null) {
            return;
        }
        String sessionAttributes;
        int i;
        int j;
        int nameIni;
        String name;
        String xmlValue;
        Object value;

        sessionAttributes = null;
        // Only the first occurrence of each section is taken. The j>i check leaves a section null
        // when its closing tag is missing or comes before the opening one.
        i = xml.indexOf("<jfSession>")+"<jfSession>".length();
        j = xml.indexOf("</jfSession>");
        if (i>=0 && j>i) {
            sessionAttributes = xml.substring(i, j);
        }

        String requestParams;
        requestParams = null;
        i = xml.indexOf("<jfParams>")+"<jfParams>".length();
        j = xml.indexOf("</jfParams>");
        if (i>=0 && j>i) {
            requestParams = xml.substring(i, j);
        }

        String requestAttributes;
        requestAttributes = null;
        i = xml.indexOf("<jfAttributes>")+"<jfAttributes>".length();
        j = xml.indexOf("</jfAttributes>");
        if (i>=0 && j>i) {
            requestAttributes = xml.substring(i, j);
        }

        // 1.- Paso en session
        if (sessionAttributes!=null) {
            // Each pass reads the name between the next jfName tags and the value text up to the
            // following </jfAttr>, then resumes the search from that closing tag. The loop ends
            // when no further <jfAttr> follows.
            i = 0;
            while (i>=0 && sessionAttributes.indexOf("<jfAttr>", i)>=0) {
                nameIni = sessionAttributes.indexOf("<jfName>", i)+"<jfName>".length();
                j = sessionAttributes.indexOf("</jfName>", i);
                name = sessionAttributes.substring(nameIni, j);

                i = sessionAttributes.indexOf("</jfAttr>", i+1);
                xmlValue = sessionAttributes.substring(j + "</jfName>".length(), i);
                if (NOT_SERIALIZED.equals(xmlValue)) {
                    continue;
                }
                value = XMLSerializer.xmlToObject(xmlValue);
                if (request!=null && value!=null) {
                    // Session entries are restored as request attributes, not into a session. A
                    // value that is null or fails to deserialize is not set, and a null request
                    // turns the loop into a pure scan.
                    request.setAttribute(name, value);
                }
            }
        }

        // 2.- Paso en parametros
        if (requestParams!=null) {
            i = 0;
            while (i>=0 && requestParams.indexOf("<jfAttr>", i)>=0) {
                nameIni = requestParams.indexOf("<jfName>", i)+"<jfName>".length();
                j = requestParams.indexOf("</jfName>", i);
                // Reverses the escaping of requestToXML, "&lt;" first. A name "&lt;" was sent as
                // "&amp;lt;", which contains no "&lt;", so only the second replace applies and
                // gives back "&lt;".
                name = requestParams.substring(nameIni, j).replace("&lt;", "<").replace("&amp;", "&");

                i = requestParams.indexOf("</jfAttr>", i+1);
                xmlValue = requestParams.substring(j + "</jfName>".length(), i);
                if (NOT_SERIALIZED.equals(xmlValue)) {
                    continue;
                }
                value = xmlToObject(xmlValue);
                if (request!=null && value!=null) {
                    request.setAttribute(name, value);
                }
            }
        }

        // 3.- Paso en attributes
        if (requestAttributes!=null) {
            i = 0;
            while (i>=0 && requestAttributes.indexOf("<jfAttr>", i)>=0) {
                nameIni = requestAttributes.indexOf("<jfName>", i)+"<jfName>".length();
                j = requestAttributes.indexOf("</jfName>", i);
                name = requestAttributes.substring(nameIni, j);

                i = requestAttributes.indexOf("</jfAttr>", i+1);
                xmlValue = requestAttributes.substring(j + "</jfName>".length(), i);
                if (NOT_SERIALIZED.equals(xmlValue)) {
                    continue;
                }
                value = xmlToObject(xmlValue);
                if (request!=null && value!=null) {
                    // Sections are applied in the order session, parameters, attributes, so a
                    // later entry with the same name replaces an earlier one through setAttribute.
                    request.setAttribute(name, value);
                }
            }
        }
    }

    /**
     * Encodes one value as <jfVal><jfClass>URL-encoded class
     * name</jfClass><jfObj>body</jfObj></jfVal> and picks the body by type; an Integer 5 gives
     * class java.lang.Integer and body 5. Null gives the NULL marker instead of a jfVal element.
     */
    public static StringBuffer objectToXML(Object value) {
        if (value == null) {
            return new StringBuffer(NULL);
        }

        String className = value.getClass().getName();
        StringBuffer sb = new StringBuffer(1024);
        try {
            sb.append("<jfVal><jfClass>").append(URLEncoder.encode(className, "iso-8859-1")).append("</jfClass><jfObj>");
        } catch(java.io.UnsupportedEncodingException uee) {
            // Codificación no soportada: se continúa sin la cabecera
        }
        if (value instanceof String) {
            try {
                // URL-encoding leaves no '<' or '>' in the text, which keeps the tag search in
                // xmlToObject from being misled by string content. If encoding fails, the raw
                // string is used.
                sb.append(URLEncoder.encode( (String)value, "iso-8859-1" ));
            } catch(Exception e) {
                sb.append((String)value);
            }
        } else if (value instanceof Date ) {
            // Dates travel as epoch milliseconds, which xmlToObject turns back into the java.util
            // or java.sql type named in jfClass.
            sb.append(String.valueOf(((Date)value).getTime()));
        } else if (value instanceof java.util.List ) {
            List listValue = (List)value;
            int size = listValue.size();
            for(int i=0; i<size; i++) {
                // Elements are nested jfVal elements written back to back with no count, so nested
                // lists recurse here.
                sb.append( objectToXML(listValue.get(i)) );
            }
        } else if (value instanceof byte [] ) {
            // A byte[] is not an Object[], so it has its own branch. Its class name [B selects
            // Base64 decoding on the way back.
            sb.append(BASE64Encoder.encode((byte [])value));
        } else if (value instanceof Object [] ) {
            Object [] arrayValue = (Object [])value;
            // Unlike lists, arrays carry their length in jfSize, which xmlToObject needs to
            // allocate the array before it reads the elements.
            sb.append("<jfSize>").append(arrayValue.length).append("</jfSize>");
            for(int i=0; i<arrayValue.length; i++) {
                sb.append(objectToXML(arrayValue[i]));
            }
        } else {
            // Any other type is written through toString(). xmlToObject returns that body as a
            // plain String unless the class is a List.
            sb.append(value.toString());
        }
        sb.append("</jfObj></jfVal>");

        return sb;
    }

    public static Object xmlToObject(StringBuffer xmlBuffer) {
        return (xmlBuffer==null)? null : xmlToObject(xmlBuffer.toString());
    }

    /**
     * Rebuilds a value from one jfVal element. The class name comes from the first jfClass pair,
     * which for a container is its own because its header comes before its elements. The body runs
     * from the first <jfObj> to the last </jfObj>, so nested elements stay inside it. Any
     * exception is printed and gives a null result.
     */
    public static Object xmlToObject(String xml) {
        try {
            if (xml==null || xml.equals(NULL)) {
                return null;
            }
            int i = xml.indexOf("<jfClass>") + "<jfClass>".length();
            int j = xml.indexOf("</jfClass>");
            int k = xml.indexOf("<jfObj>") + "<jfObj>".length();
            int l = xml.lastIndexOf("</jfObj>");
            String contents  = xml.substring(k, l);
            String className = xml.substring(i, j);
            try{
                // Decoding restores names that URL-encoding changed, for example
                // %5BLjava.lang.String%3B back to [Ljava.lang.String;, before the comparisons
                // below.
                className = URLDecoder.decode( className, "iso-8859-1" );
            } catch(Exception e) {}

            if (className.equals("java.lang.String"                   )) {
                try{
                    return URLDecoder.decode( contents, "iso-8859-1" );
                } catch(Exception e) {}
                return contents;
            } else if (className.equals("java.lang.Boolean"        )) {
                return Boolean.valueOf     (contents);
            } else if (className.equals("java.lang.Character"      )) {
                // Only the first character of the body is used; an empty body throws and ends in
                // null.
                return new Character       (contents.charAt(0));
            } else if (className.equals("java.lang.Long"           )) {
                return new Long            (contents);
            } else if (className.equals("java.lang.Integer"        )) {
                return new Integer         (contents);
            } else if (className.equals("java.lang.Byte"           )) {
                return new Byte            (contents);
            } else if (className.equals("java.lang.Short"          )) {
                return new Short           (contents);
            } else if (className.equals("java.lang.Float"          )) {
                return new Float           (contents);
            } else if (className.equals("java.lang.Double"         )) {
                return new Double          (contents);
            } else if (className.equals("java.util.Date"           )) {
                return new Date            (Long.parseLong(contents));
            } else if (className.equals("java.sql.Date"            )) {
                return new java.sql.Date   (Long.parseLong(contents));
            } else if (className.equals("java.sql.Timestamp"       )) {
                return new java.sql.Timestamp   (Long.parseLong(contents));
            } else if (className.equals("java.sql.Time"            )) {
                return new java.sql.Time   (Long.parseLong(contents));
            } else if (className.equals("[B"                       )) {
                return BASE64Decoder.decode(contents);
            }
            int size;
            // Object arrays are named [L followed by the component name and ';'. Stripping the
            // first two characters and the last gives the component class, which is loaded without
            // initialisation through this class's loader.
            if (className.startsWith("[L") && className.endsWith(";")) {
                i = contents.indexOf("<jfSize>") + "<jfSize>".length();
                j = contents.indexOf("</jfSize>");
                String sizeStr = contents.substring(i, j);
                size = Integer.parseInt(sizeStr);
                contents = contents.substring(j+"</jfSize>".length());
                String componentsClassName = className.substring(2, className.length()-1);
                // The array has the recorded jfSize length. More elements than that throw
                // ArrayIndexOutOfBoundsException and make the whole result null; fewer leave
                // trailing nulls.
                Object [] arrayObj = (Object [])java.lang.reflect.Array.newInstance(Class.forName(componentsClassName, false, XMLSerializer.class.getClassLoader()), size);
                int counter = 0;
                // Separa cada elemento <jfVal> de primer nivel, teniendo en cuenta los anidados
                while (contents!=null && contents.length()>0) {
                    if (contents.startsWith(NULL)) {
                        contents = contents.substring(NULL.length());
                        arrayObj[counter++] = null;
                        continue;
                    }
                    // Splits off the first top-level jfVal. The search starts past the element's
                    // own opening tag, and each nested <jfVal> found before the current closing
                    // tag moves the end to the next </jfVal>. For
                    // <jfVal>..<jfVal>x</jfVal></jfVal><jfVal>y</jfVal>, the inner opening comes
                    // before the first close, so the end moves to the second close. The next
                    // opening then lies past it, which ends the search.
                    i = contents.indexOf("<jfVal>", 1);
                    j = contents.indexOf("</jfVal>");
                    int aux = j;
                    while (i>=0 && aux>=0 && i<aux) {
                        i = contents.indexOf("<jfVal>",i+1);
                        aux = contents.indexOf("</jfVal>",aux+1);
                        if (aux>=0)  {
                            j = aux;
                        }
                    }
                    String element = contents.substring( 0, j + "</jfVal>".length() );
                    contents = contents.substring( j + "</jfVal>".length() );
                    arrayObj[counter++] = xmlToObject(element);
                }
                return arrayObj;
            } else {
                Class valueClass = Class.forName(className, false, XMLSerializer.class.getClassLoader());

                if ( List.class.isAssignableFrom(valueClass) ) {
                    // The list is created with the recorded class's no-argument constructor. A
                    // class without an accessible one throws, and the result is null.
                    List listObj = (List)valueClass.newInstance();

                    while (contents!=null && contents.length()>0) {
                        if (contents.startsWith(NULL)) {
                            contents = contents.substring(NULL.length());
                            listObj.add(null);
                            continue;
                        }
                        i = contents.indexOf("<jfVal>", 1);
                        j = contents.indexOf("</jfVal>");
                        int aux = j;
                        while (i>=0 && aux>=0 && i<aux) {
                            i = contents.indexOf("<jfVal>",i+1);
                            aux = contents.indexOf("</jfVal>",aux+1);
                            if (aux>=0) {
                                j = aux;
                            }
                        }
                        String element = contents.substring( 0, j + "</jfVal>".length() );
                        contents = contents.substring( j + "</jfVal>".length() );
                        listObj.add( xmlToObject(element) );
                    }
                    return listObj;
                } else {
                    // Types without their own branch come back as their serialized toString()
                    // text, not as instances of the recorded class.
                    return contents;
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
