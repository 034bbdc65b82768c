/*
 * Exposes one mixed untyped list of X.509 data and nests element types for it: certificates, CRLs
 * and subject key identifiers as raw bytes, subject names as strings, and issuer-serial pairs.
 */
package com.quarenia.asf.websigner.xmldsig.bean;

import java.util.List;
import javax.xml.bind.Element;

public interface X509DataType {
	List getX509IssuerSerialOrX509SKIOrX509SubjectName();

    public interface X509CRL extends Element {
    	byte[] getValue();

    	void setValue(byte[] value);
    }

    public interface X509Certificate extends Element {
    	byte[] getValue();

    	void setValue(byte[] value);
    }

    /**
     * Unlike its sibling elements, this one takes two fields from X509IssuerSerialType instead of
     * carrying a single value.
     */
    public interface X509IssuerSerial extends X509IssuerSerialType, Element {
    }

    public interface X509SKI extends Element {
    	byte[] getValue();

    	void setValue(byte[] value);
    }

    public interface X509SubjectName extends Element {
    	String getValue();

    	void setValue(String value);
    }
}
