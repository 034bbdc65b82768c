/*
 * Declares get/set pairs for a DSS result: the major code, an optional minor code and an optional
 * message held as an InternationalStringType.
 */
package com.quarenia.asf.dss.jaxb.dss;

/**
 * dss:Result of the OASIS DSS core schema: ResultMajor, optional ResultMinor and ResultMessage.
 */
public interface Result {

    String getResultMajor();

    void setResultMajor(String value);

    String getResultMinor();

    void setResultMinor(String value);

    InternationalStringType getResultMessage();

    void setResultMessage(InternationalStringType value);
}
