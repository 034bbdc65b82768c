/*
 * Static wrappers over Xalan's XPathAPI that evaluate an XPath against a DOM node and convert the
 * outcome for callers. Evaluation failures are caught and logged with their stack trace, so
 * selectNodes and getXObject return null instead of throwing. The string, number and date helpers
 * all go through getXObject and then parse its string value. The Document overloads use the root
 * element as the context node, which matters only for relative paths.
 */
package com.quarenia.xml;

import com.quarenia.jmp.services.log.ILog;
import com.quarenia.util.BasicText;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XNodeSet;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

public class XMLSelect {

    /*
     * Searches for XML nodes that match the xPath from the context node.
     * Returns null if the expression can't be evaluated.
     */
    public static NodeIterator selectNodes(ILog log, Node contextNode, String xPath) {
        if(log != null) {
            log.writeTrace(20, "XMLSelect", "selectNodes", "xPath=" + xPath);
        }
        NodeIterator nodeIterator = null;
        try {
            nodeIterator = XPathAPI.selectNodeIterator(contextNode, xPath);
        } catch(Exception ex) {
            if(log != null) {
                log.writeTrace(10, "XMLSelect", "select", "Capturada excepción: " + BasicText.getStackTrace(ex));
            }
        }
        return nodeIterator;
    }

    public static NodeIterator selectNodes(ILog log, Document document, String xPath) {
        return selectNodes(log, document.getDocumentElement(), xPath);
    }

    /**
     * Drains the iterator to trace each node and the match count, so the same iterator yields
     * nothing afterwards.
     */
    public static void logNodes(ILog log, NodeIterator nodeIterator) {
        int count = 0;
        for (Node node = nodeIterator.nextNode(); node != null; node= nodeIterator.nextNode()) {
            if(log != null) {
                log.writeTrace(30, "XMLSelect", "logNodes", "  node.toString()=" + node.toString());
            }
            count++;
        }
        if(log != null) {
            log.writeTrace(30, "XMLSelect", "logNodes", count + " match(es)");
        }
    }

    public static XObject getXObject(ILog log, Node contextNode, String xPath) {
        XObject xObject = null;
        try {
            xObject = XPathAPI.eval(contextNode, xPath);
            // a node set is read once unless cached: the trace below and the caller both read it
            if (xObject instanceof XNodeSet) {
                ((XNodeSet) xObject).setShouldCacheNodes(true);
            }
        } catch(Exception ex) {
            if(log != null) {
                log.writeTrace(10, "XMLSelect", "getXObject", "Capturada excepción: " + BasicText.getStackTrace(ex));
            }
        }
        if(log != null) {
            log.writeTrace(20, "XMLSelect", "getXObject", "xPath=" + xPath + " -> [" + xObject + "]");
        }
        return xObject;
    }

    public static XObject getXObject(ILog log, Document document, String xPath) {
        return getXObject(log, document.getDocumentElement(), xPath);
    }

    public static String getString(ILog log, Node contextNode, String xPath) {
        // str() is called on the result directly, so when evaluation fails and getXObject returns
        // null this throws NullPointerException. An empty node set gives an empty string.
        return getXObject(log, contextNode, xPath).str();
    }

    public static String getString(ILog log, Document document, String xPath) {
        return getXObject(log, document.getDocumentElement(), xPath).str();
    }

    public static double getDouble(ILog log, Node contextNode, String xPath) throws Exception {
        String cadena = getString(log, contextNode, xPath);

        // An empty result, such as a path that matches nothing, counts as 0 rather than as a parse
        // error.
        if (cadena==null || "".equals(cadena)) {
            return 0;
        }

        // Reads a number written with '.' grouping and ',' decimals: the '.' characters are
        // dropped, then the comma becomes a point, so "1.234,5" becomes "1234.5" and yields
        // 1234.5.
        cadena = BasicText.replaceAllSubstring(cadena, ".", "", true, 0);
        cadena = cadena.replace(',', '.');

        return Double.parseDouble(cadena);
    }

    public static int getInteger(ILog log, Node contextNode, String xPath) throws Exception {
        String cadena = getString(log, contextNode, xPath);

        if (cadena==null || "".equals(cadena)) {
            return 0;
        }

        // After the same conversion a decimal comma leaves a point behind. So "1.234" gives 1234,
        // while "12,5" becomes "12.5" and Integer.parseInt throws NumberFormatException.
        cadena = BasicText.replaceAllSubstring(cadena, ".", "", true, 0);
        cadena = cadena.replace(',', '.');

        return Integer.parseInt(cadena);
    }

    public static Date getDate(ILog log, Node contextNode, String xPath, SimpleDateFormat sdf) throws Exception {
        String cadena = getString(log, contextNode, xPath);

        if (cadena==null || "".equals(cadena)) {
            return null;
        }

        // Parsing starts at the first character, and a ParseException from the caller's formatter
        // reaches the caller.
        return sdf.parse(cadena);
    }
}
