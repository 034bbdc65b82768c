package com.quarenia.asf.signatureserver.xades.jaxball.impl;

public class KeyValueTypeImpl$Unmarshaller
    extends com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{
    final com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueTypeImpl keyValueImpl;

    public KeyValueTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context) {
        super(context, "-");
        keyValueImpl = impl;
    }

    /**
     * Lets a handler resume in a given state instead of the initial one.
     */
    protected KeyValueTypeImpl$Unmarshaller(com.quarenia.asf.signatureserver.xades.jaxball.impl.KeyValueTypeImpl impl, com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext context, int state) {
        this(impl, context);
        this.state = state;
    }

    public java.lang.Object owner() {
        return keyValueImpl;
    }

    public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts) {
        java.lang.Class categoryType = null;
        switch (state) {
            case  0 :
                // Local names and namespace URIs are compared by identity, so the reader must
                // supply interned strings; an equal but separate string skips these branches and
                // falls through to the wildcard or parent case.
                if ((("DSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    com.sun.xml.bind.util.ListImpl list0 = keyValueImpl._getContent();
                    // The child class is looked up by name once and kept in a static field shared
                    // by all instances; if it is missing, a NoClassDefFoundError is thrown.
                    categoryType = cachedDsaClass;
                    if (categoryType == null) {
                        try {
                            categoryType = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.DSAKeyValueImpl");
                        } catch (java.lang.ClassNotFoundException e) {
                            throw new java.lang.NoClassDefFoundError(e.getMessage());
                        }
                        cachedDsaClass = categoryType;
                    }
                    // Children are appended in document order, so the content list matches the
                    // order the serializer writes.
                    list0 .add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.DSAKeyValueImpl) spawnChildFromEnterElement(categoryType, 0, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
                if ((("RSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                    com.sun.xml.bind.util.ListImpl list1 = keyValueImpl._getContent();
                    categoryType = cachedRsaClass;
                    if (categoryType == null) {
                        try {
                            categoryType = java.lang.Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueImpl");
                        } catch (java.lang.ClassNotFoundException e) {
                            throw new java.lang.NoClassDefFoundError(e.getMessage());
                        }
                        cachedRsaClass = categoryType;
                    }
                    list1 .add(((com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueImpl) spawnChildFromEnterElement(categoryType, 0, ___uri, ___local, ___qname, __atts)));
                    return ;
                }
                // Elements in any namespace other than the empty one and xmldsig are taken as
                // wildcard content; unknown xmldsig names and unqualified elements go back to the
                // parent instead.
                if ((("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri))) {
                    javax.xml.bind.Element element = spawnWildcard(0, ___uri, ___local, ___qname, __atts);
                    // spawnWildcard can return null, and then nothing is added to the content
                    // list.
                    if (element != null) {
                        keyValueImpl._getContent().add(element);
                    }
                    return ;
                }
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            default:
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
        }
    }

    public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        switch (state) {
            case  0 :
                // This type has no attributes or closing logic of its own, so end tags and
                // attributes in state 0 return control to the parent handler.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveElement(___uri, ___local, ___qname);
                break;
        }
    }

    public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        switch (state) {
            case  0 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname) {
        switch (state) {
            case  0 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    public void handleText(java.lang.String value) {
        try {
            java.lang.Object p;
            switch (state) {
                case  0 :
                    p = value;
                    // State 0 is the only state, so text is appended between child elements as
                    // mixed content.
                    state = 0;
                    eatText1(((java.lang.String) p));
                    return ;
                default:
                    return ;
            }
        } catch (java.lang.RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    private void eatText1(java.lang.String value) {
        try {
            keyValueImpl._getContent().add(value);
        } catch (java.lang.Exception e) {
            handleParseConversionException(e);
        }
    }

    static java.lang.Class cachedDsaClass;
    static java.lang.Class cachedRsaClass;

}
