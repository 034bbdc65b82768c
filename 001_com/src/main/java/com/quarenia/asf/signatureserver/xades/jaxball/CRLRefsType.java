package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

/**
 * There is no setter, so entries go into the returned raw list. MainCRL adds CRLRefType items to
 * it.
 */
public interface CRLRefsType {
    List getCRLRef();
}// end interface CRLRefsType
