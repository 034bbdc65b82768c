package com.quarenia.xmlcomponent.sa.signature;

/**
 * Parameters of an XML signature verification.
 */
public class ParamsVerifyInfo extends com.quarenia.commoncomponent.sa.signature.ParamsVerifyInfo {
}
