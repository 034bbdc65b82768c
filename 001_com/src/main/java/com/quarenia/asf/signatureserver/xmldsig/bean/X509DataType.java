package com.quarenia.asf.signatureserver.xmldsig.bean;

import java.util.List;

/**
 * One mixed raw List holds every X509 child kind; readers check each entry's type.
 */
public interface X509DataType {


    /**
     * 1 or more repetitions:
     * 
     */
    List getX509IssuerSerialOrX509SKIOrX509SubjectName();

}
