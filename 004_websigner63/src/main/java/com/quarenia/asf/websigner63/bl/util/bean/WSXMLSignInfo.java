/*
 * Holds the parameters of a plain XML signature on top of WSSignInfo, with type code 2. The
 * parameters are the element to sign, a parent element, an override URI and a flag to skip an
 * XPath transform. It has the same element fields and parent rule as WSXADESSignInfo, but none of
 * the policy, role, commitment, location or format fields. ckeckParameters applies the parent rule
 * after the base checks. print logs the four fields after the base ones.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;

public class WSXMLSignInfo extends WSSignInfo {

    private static Log log = UtilLogs.getLog(WSXMLSignInfo.class);

    public WSXMLSignInfo(){

        setTipo(Integer.parseInt("2"));

        elementToSign = null;

        parentElement = null;

        overrideUri = null;

        avoidXPathTransform = false;

    }

    private static final long serialVersionUID = 1L;

    private String elementToSign = null;

    private String parentElement = null;

    private String overrideUri = null;

    private boolean avoidXPathTransform = false;

    public boolean getAvoidXPathTransform() {

        return avoidXPathTransform;

    }

    public void setAvoidXPathTransform(boolean avoidXPathTransform) {

        this.avoidXPathTransform = avoidXPathTransform;

    }

    public String getElementToSign() {

        return elementToSign;

    }

    public void setElementToSign(String elementToSign) {

        this.elementToSign = elementToSign;

    }

    public String getParentElement() {

        return parentElement;

    }

    public void setParentElement(String parentElement) {

        this.parentElement = parentElement;

    }

    public String getOverrideUri() {

        return overrideUri;

    }

    public void setOverrideUri(String overrideUri) {

        this.overrideUri = overrideUri;

    }

    /**
     * After the base checks, a non-empty parent element throws unless the signature is enveloped.
     * Not detached and not enveloped throws with one message, detached and not enveloped throws
     * with another, and any enveloped case passes. A null or empty parent element skips the rule.
     */
    @Override
    public void ckeckParameters() throws Exception, Throwable {

        super.ckeckParameters();

        if (getParentElement() != null && !("".equals(getParentElement()))) {

            if (isDetached() == false && isEnveloped() == false) {

                log.writeTrace(10, "Se ha especificado un XPATH, en firma attached enveloping.");
                throw new Exception("Se ha especificado un XPATH, en firma attached enveloping.");

            }else if(isDetached() == true && isEnveloped() == false){

                log.writeTrace(10, "Se ha especificado un XPATH, en firma detached externa.");
                throw new Exception("Se ha especificado un XPATH, en firma detached externa.");

            }

        }

    }

	/**
	 * Logs the header first, then the base fields, then the four XML fields. Unset strings appear
	 * as "null".
	 */
	@Override
	public void print() {

        log.writeTrace(20, "	WSXMLSignInfo parameters");

        super.print();

        log.writeTrace(20, "	getElementToSign: " + getElementToSign());
        log.writeTrace(20, "	getParentElement: " + getParentElement());
        log.writeTrace(20, "	getOverrideUri: " + getOverrideUri());
        log.writeTrace(20, "	getAvoidXPathTransform: " + getAvoidXPathTransform());

    }
}
