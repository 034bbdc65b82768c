package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;

/**
 * State 0 requires a first SPKISexp; 1 follows an SPKISexp and may take one foreign-namespace
 * element; 2 may take another SPKISexp or returns control to the parent.
 */
public class SPKIDataTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    final SPKIDataTypeImpl spkiDataTypeImpl;
    /**
     * Resolved on first use and shared by all instances of this handler.
     */
    static Class spkiSexpImplClass;

    public SPKIDataTypeImpl$Unmarshaller(SPKIDataTypeImpl owner, UnmarshallingContext context) {
        super(context, "---");
        this.spkiDataTypeImpl = owner;
    }

    protected SPKIDataTypeImpl$Unmarshaller(SPKIDataTypeImpl owner, UnmarshallingContext context, int startState) {
        this(owner, context);
        state = startState;
    }

    public Object owner() {
        return spkiDataTypeImpl;
    }

    /**
     * SPKISexp children and wildcard elements are appended to one list in document order, the
     * order serializeBody writes them back.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
    {
        int action0 = 0;
        Element wildcard;
        while (true) {
            switch (state) {
                case  1 :
                    // Elements with no namespace or in the xmldsig namespace are never taken as
                    // wildcards here.
                    if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        action0 = 1;
                    }
                    if (action0 == 1) {
                        // no wildcard element here: move on and re-dispatch in the next state
                        state = 2;
                        continue;
                    }
                    // The wildcard child resumes this handler in state 2; a null result adds
                    // nothing to the list.
                    wildcard = spawnWildcard(2, ___uri, ___local, ___qname, ((Attributes) attrs));
                    if (wildcard!= null) {
                        spkiDataTypeImpl._getSPKISexpAndAny().add(wildcard);
                    }
                    break;
                case  2 :
                    if (("SPKISexp" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        action0 = 3;
                    }
                    if (action0 == 3) {
                        ListImpl list = spkiDataTypeImpl._getSPKISexpAndAny();
                        if (spkiSexpImplClass == null) {
                            try {
                                spkiSexpImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataTypeImpl$SPKISexpImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        // Each SPKISexp child resumes this handler in state 1, so a wildcard may
                        // follow it.
                        list.add(((SPKIDataTypeImpl$SPKISexpImpl) spawnChildFromEnterElement(spkiSexpImplClass, 1, ___uri, ___local, ___qname, ((Attributes) attrs))));
                    }
                    else {
                        // Any element other than SPKISexp ends this content and is handed to the
                        // parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    }
                    break;
                case  0 :
                    if (("SPKISexp" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        action0 = 3;
                    }
                    if (action0 == 3) {
                        ListImpl list = spkiDataTypeImpl._getSPKISexpAndAny();
                        if (spkiSexpImplClass == null) {
                            try {
                                spkiSexpImplClass = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.SPKIDataTypeImpl$SPKISexpImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                        }
                        list.add(((SPKIDataTypeImpl$SPKISexpImpl) spawnChildFromEnterElement(spkiSexpImplClass, 1, ___uri, ___local, ___qname, ((Attributes) attrs))));
                    }
                    else {
                        // In state 0 only SPKISexp is accepted; anything else goes to the
                        // superclass handler.
                        super.enterElement(___uri, ___local, ___qname, attrs);
                    }
                    break;
                default:
                    super.enterElement(___uri, ___local, ___qname, attrs);
                    break;
            }
            // Only a continue repeats the loop; every switch branch that ends with break leaves
            // the method here.
            return;
        }
    }

    /**
     * The wildcard after an SPKISexp is optional, so state 1 drops to 2 and the event is
     * dispatched again.
     */
    public void leaveElement(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  2 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  1 :
                    state = 2;
                    continue;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
            }
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  2 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    state = 2;
                    continue;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
        while (true) {
            switch (state) {
                case  2 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    state = 2;
                    continue;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }
    }

    /**
     * Text in state 0 is ignored; in states 1 and 2 it ends this content and goes to the parent.
     */
    public void handleText(final String value)
    {
        try {
            while (true) {
                switch (state) {
                    case  2 :
                        revertToParentFromText(value);
                        return;
                    case  1 :
                        state = 2;
                        continue;
                    default:
                        return;
                }
            }
        }
        catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

}
