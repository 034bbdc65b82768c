package com.quarenia.commoncomponent.sa.signature;

/**
 * Parameters common to every signature the component makes.
 */
public class ParamsSignInfo {
}
