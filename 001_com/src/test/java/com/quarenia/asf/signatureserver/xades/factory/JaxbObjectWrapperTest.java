/*
 * Checks that JaxbObjectWrapper.toString, serializing a Transform with prefixes ds and xades,
 * writes a non-ASCII character of the Algorithm value unchanged.
 */
package com.quarenia.asf.signatureserver.xades.factory;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JaxbObjectWrapperTest {

    @Test
    public void toStringKeepsNonAsciiText() throws Exception {
        String xml = JaxbObjectWrapper.toString(JaxbObjectWrapper.getInstanceOfTransform("urn:a\u00f1o"), "ds", "xades");
        assertTrue(xml, xml.indexOf("Algorithm=\"urn:a\u00f1o\"") > 0);
    }
}
