package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

//
// State machine that fills a ManifestTypeImpl from SAX events
//
public class ManifestTypeImpl$Unmarshaller
    extends AbstractUnmarshallingEventHandlerImpl
{

    /**
     * The handler starts in state 0 and fills the given manifest, which it never replaces.
     */
    public ManifestTypeImpl$Unmarshaller(ManifestTypeImpl manifest, UnmarshallingContext context) {
        super(context, "-------");
        this.manifest = manifest;
    }

    /**
     * This lets a handler resume mid-way in a given state instead of at state 0.
     */
    protected ManifestTypeImpl$Unmarshaller(ManifestTypeImpl manifest, UnmarshallingContext context, int startState) {
        this(manifest, context);
        state = startState;
    }

    /**
     * This is the object being filled, not a copy.
     */
    public Object owner() {
        return manifest;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    {
        int attIdx;
        // A case that changes state and uses continue re-runs the switch for the same event. Break
        // hands the event to the base class.
        while (true) {
            switch (state) {
                case  3 :
                    // The names are compared with ==, so a match depends on the caller passing
                    // interned strings. The literals are interned by the language, so equal but
                    // non-interned text would fall through to the base handler.
                    if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        ListImpl ls = manifest._getReference();
                        // The implementation class is looked up once and cached in a static field
                        // shared by all instances. Two threads racing here both resolve the same
                        // Class, so the unsynchronized write is harmless.
                        Class c = referenceImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceImpl");
                            } catch (ClassNotFoundException e) {
                                // A missing implementation class is rethrown as an Error. It is
                                // not a RuntimeException, so no handler in this class absorbs it.
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            referenceImplClass = c;
                        }
                        // The child ReferenceImpl reads this Reference element. State 4 is the
                        // state this handler resumes in once the child is done.
                        ls.add(((ReferenceImpl) spawnChildFromEnterElement(c, 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 5;
                        return ;
                    }
                    // In state 3 at least one Reference must come first. Any other element is
                    // passed to the base class.
                    break;
                case  5 :
                    // In state 5 the Id, Type and URI attributes are consumed one per event, in
                    // that order. Each time, the event is forwarded to the context's current
                    // handler rather than handled here.
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "Type"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "URI"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Transforms or DigestMethod starts the body of a ReferenceType. A
                    // ReferenceTypeImpl child is spawned, and this handler resumes in state 6.
                    if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        ListImpl ls = manifest._getReference();
                        Class c = referenceTypeImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            referenceTypeImplClass = c;
                        }
                        ls.add(((ReferenceTypeImpl) spawnChildFromEnterElement(c, 6, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("Transforms" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        ListImpl ls = manifest._getReference();
                        Class c = referenceTypeImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            referenceTypeImplClass = c;
                        }
                        ls.add(((ReferenceTypeImpl) spawnChildFromEnterElement(c, 6, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        ListImpl ls = manifest._getReference();
                        Class c = referenceTypeImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            referenceTypeImplClass = c;
                        }
                        ls.add(((ReferenceTypeImpl) spawnChildFromEnterElement(c, 6, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("DigestMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        ListImpl ls = manifest._getReference();
                        Class c = referenceTypeImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            referenceTypeImplClass = c;
                        }
                        ls.add(((ReferenceTypeImpl) spawnChildFromEnterElement(c, 6, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                // State 0 runs before any content. The Id attribute is taken from the pending
                // attribute set, then the switch is re-run in state 3 so the same event is handled
                // there.
                case  0 :
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        String attVal = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(attVal);
                        continue;
                    }
                    // Without an Id attribute, _Id stays null and processing moves straight to the
                    // Reference list.
                    state = 3;
                    continue;
                case  4 :
                    // After the first Reference, state 4 accepts any number of further Reference
                    // elements.
                    if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        ListImpl ls = manifest._getReference();
                        Class c = referenceImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            referenceImplClass = c;
                        }
                        ls.add(((ReferenceImpl) spawnChildFromEnterElement(c, 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 5;
                        return ;
                    }
                    // Anything other than another Reference ends this Manifest. Control and the
                    // current event go back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            break;
        }
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        while (true) {
            switch (state) {
                case  0 :
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        String attVal = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(attVal);
                        continue;
                    }
                    state = 3;
                    continue;
                // Leaving an element while in state 4 means the enclosing element is closing. It
                // is handed back to the parent.
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  5 :
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "Type"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "URI"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // State 6 waits for the closing Reference tag. popAttributes balances the
                // pushAttributes done on entering state 5, then state 4 allows the next Reference.
                case  6 :
                    if (("Reference" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
            break;
        }
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
    {
        while (true) {
            switch (state) {
                case  5 :
                    if (("Id" == ___local)&&("" == ___uri)) {
                        ListImpl ls = manifest._getReference();
                        Class c = referenceTypeImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            referenceTypeImplClass = c;
                        }
                        ls.add(((ReferenceTypeImpl) spawnChildFromEnterAttribute(c, 6, ___uri, ___local, ___qname)));
                        return ;
                    }
                    if (("Type" == ___local)&&("" == ___uri)) {
                        ListImpl ls = manifest._getReference();
                        Class c = referenceTypeImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            referenceTypeImplClass = c;
                        }
                        ls.add(((ReferenceTypeImpl) spawnChildFromEnterAttribute(c, 6, ___uri, ___local, ___qname)));
                        return ;
                    }
                    if (("URI" == ___local)&&("" == ___uri)) {
                        ListImpl ls = manifest._getReference();
                        Class c = referenceTypeImplClass;
                        if (c == null) {
                            try {
                                c = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.ReferenceTypeImpl");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            referenceTypeImplClass = c;
                        }
                        ls.add(((ReferenceTypeImpl) spawnChildFromEnterAttribute(c, 6, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case  0 :
                    // An Id attribute event walks states 1 and 2. Its text is read in state 1, and
                    // the attribute end in state 2 moves on to 3.
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    // Any other attribute skips the Id step and is retried in state 3.
                    state = 3;
                    continue;
                // An attribute seen in state 4 belongs to the parent, so control reverts to it.
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            break;
        }
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
    {
        int attIdx;
        while (true) {
            switch (state) {
                // This only closes the Id attribute begun in state 0. Any other name goes to the
                // base class.
                case  2 :
                    if (("Id" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "Type"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "URI"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  0 :
                    if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                        String attVal = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(attVal);
                        continue;
                    }
                    state = 3;
                    continue;
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            break;
        }
    }

    public void handleText(String value)
    {
        try {
            int attIdx;
            while (true) {
                switch (state) {
                    case  5 :
                        if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "Type"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "URI"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        return ;
                    // The text of the Id attribute is stored, and state 2 then waits for the
                    // attribute end.
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return ;
                    case  0 :
                        if (((attIdx = context.getAttribute("", "Id"))>= 0)) {
                            String attVal = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(attVal);
                            continue;
                        }
                        state = 3;
                        continue;
                    // Text after the last Reference belongs to the parent.
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                }
                break;
            }
        } catch (RuntimeException e) {
            // Runtime failures while handling text are reported through the base class rather than
            // thrown to the SAX source.
            handleUnexpectedTextException(value, e);
        }
    }

    /**
     * The Id value is whitespace-collapsed before it is registered, so "  m1 " is stored as "m1".
     * The value returned by the ID table is what ends up in _Id.
     */
    private void eatText1(String value) {
        try {
            manifest._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
        } catch (Exception e) {
            // A conversion failure goes to the base class handler, and _Id is left as it was.
            handleParseConversionException(e);
        }
    }

    /**
     * All parsed values are written directly into this object.
     */
    final ManifestTypeImpl manifest;
    /**
     * These are shared by every handler instance and filled lazily on first use.
     */
    static Class referenceImplClass;
    static Class referenceTypeImplClass;

}
