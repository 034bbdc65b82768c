package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

// states: 0 = before RSAKeyValue, 1 = RSAKeyValue opened, 2 = content read, 3 = RSAKeyValue closed
public class RSAKeyValueImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{


    final RSAKeyValueImpl $_RSAKeyValueImpl;

    public RSAKeyValueImpl$Unmarshaller(RSAKeyValueImpl impl, UnmarshallingContext context) {
        super(context, "----");
        $_RSAKeyValueImpl = impl;
    }

    protected RSAKeyValueImpl$Unmarshaller(RSAKeyValueImpl impl, UnmarshallingContext context, int initialState) {
        this(impl, context);
        // This runs after the other constructor, so the given state replaces whatever state that
        // constructor left.
        state = initialState;
    }


    public Object owner() {
        return ($_RSAKeyValueImpl);
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)  {
        int action0 = 0;
        // The loop body runs exactly once; the break after the switch always ends it.
        do {
            switch (state) {
                case 0:
                    action0 = 0;
                    // == compares identity, so this matches only when the parser passes interned
                    // names; string literals are interned, and an equal but non-interned name
                    // falls through to super.
                    if ((("RSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        // These attributes stay pushed until the matching end tag pops them in
                        // state 2; the push and pop must stay paired.
                        context.pushAttributes(__atts, false);
                        state = 1;
                    } else {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                    }
                    break;
                case 1:
                    if (("Modulus" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueImpl $_RSAKeyValueImpl = this.$_RSAKeyValueImpl;
                        com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueTypeImpl$Unmarshaller child1 = new com.quarenia.asf.signatureserver.xades.jaxball.impl.RSAKeyValueTypeImpl$Unmarshaller($_RSAKeyValueImpl, context);
                        // The child handler for the inherited type content takes over at Modulus,
                        // and this handler resumes in state 2 once the child finishes.
                        spawnHandlerFromEnterElement(child1, 2, ___uri, ___local, ___qname, __atts);
                    } else {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                    }
                    break;
                // Once the element has closed, any further event belongs to the parent, so control
                // is handed back and the parent receives the same event.
                case 3:
                    action0 = 1;
                    break;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
            break;
        } while (true);
        switch (action0) {
            case  1:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                break;
            case  0:
                break;
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)  {
        int action0 = 0;
        do {
            switch (state) {
                case 3:
                    action0 = 1;
                    break;
                case 2:
                    if ((("RSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                        // This pops the attributes pushed when RSAKeyValue opened, so the context
                        // stack is balanced for the parent.
                        context.popAttributes();
                        state = 3;
                    } else {
                        super.leaveElement(___uri, ___local, ___qname);
                    }
                    break;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
            break;
        } while (true);
        switch (action0) {
            case  1:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                break;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)  {
        int action0 = 0;
        do {
            switch (state) {
                case 3:
                    action0 = 1;
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
            break;
        } while (true);
        switch (action0) {
            case  1:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                break;
            case  0:
                break;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)  {
        int action0 = 0;
        do {
            switch (state) {
                case 3:
                    action0 = 1;
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
            break;
        } while (true);
        switch (action0) {
            case  1:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                break;
        }
    }

    public void handleText(String $value)
    {
        int action0 = 0;
        try {
            do {
                switch (state) {
                    case 3:
                        action0 = 1;
                        break;
                    default:
                        // Text in states 0 to 2 is ignored here.
                        break;
                }
                break;
            } while (true);
            switch (action0) {
                case  1:
                    revertToParentFromText($value);
                    break;
                case  0:
                    break;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException($value, e);
        }
    }

}
