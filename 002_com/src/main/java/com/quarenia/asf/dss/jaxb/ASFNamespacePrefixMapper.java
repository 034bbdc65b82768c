/*
 * Plugs into the JAXB reference-implementation marshaller as its NamespacePrefixMapper. The URIs
 * are compared with equals on the Constants side, so a null namespace falls through to the
 * suggestion, which may itself be null.
 */
package com.quarenia.asf.dss.jaxb;

import com.quarenia.asf.dss.util.Constants;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

/**
 * Prefixes of the DSS messages: dss for the DSS core schema, ds for XML-DSig; the marshaller's
 * suggestion for any other namespace.
 */
public class ASFNamespacePrefixMapper extends NamespacePrefixMapper {

    public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
        if (Constants.SHCHEMA_URL_DSS_CORE.equals(namespaceUri))
            return "dss";
        if (Constants.SHCHEMA_URL_XML_DSIG.equals(namespaceUri))
            return "ds";
        return suggestion;
    }
}
