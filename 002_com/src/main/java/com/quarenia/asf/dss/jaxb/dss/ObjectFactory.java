/*
 * Hands out Result and InternationalStringType as private implementations that only hold fields.
 * Each call returns a new mutable object whose fields stay null until set. Nothing is validated,
 * and these methods never actually throw the JAXBException they declare.
 */
package com.quarenia.asf.dss.jaxb.dss;

import javax.xml.bind.JAXBException;

/**
 * Creates the DSS content objects.
 */
public class ObjectFactory {

    public Result createResult() throws JAXBException {
        return new ResultImpl();
    }

    public InternationalStringType createInternationalStringType() throws JAXBException {
        return new InternationalStringTypeImpl();
    }

    /**
     * Holds the two codes and the message by reference. Setting a message shares that
     * InternationalStringType object, so later changes to it show through in the Result.
     */
    private static class ResultImpl implements Result {
        private String resultMajor;
        private String resultMinor;
        private InternationalStringType resultMessage;

        public String getResultMajor() {
            return resultMajor;
        }

        public void setResultMajor(String value) {
            resultMajor = value;
        }

        public String getResultMinor() {
            return resultMinor;
        }

        public void setResultMinor(String value) {
            resultMinor = value;
        }

        public InternationalStringType getResultMessage() {
            return resultMessage;
        }

        public void setResultMessage(InternationalStringType value) {
            resultMessage = value;
        }
    }

    /**
     * lang keeps the xml:lang value exactly as given, with no check of its form.
     */
    private static class InternationalStringTypeImpl implements InternationalStringType {
        private String value;
        private String lang;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String value) {
            lang = value;
        }
    }
}
