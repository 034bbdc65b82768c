package com.quarenia.commoncomponent.sa.signature;

/**
 * Results of the verification of every signature of a document.
 */
public class ResultVerifyInfoSet extends com.quarenia.xmlcomponent.sa.signature.ResultVerifyInfoSet {
}
