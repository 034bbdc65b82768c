package com.quarenia.asf.signatureserver.xades.jaxball.impl;

/**
 * Declares no fields or methods, so it carries no state or behaviour.
 */
class SignatureMethodTypeImpl$1
{
}
