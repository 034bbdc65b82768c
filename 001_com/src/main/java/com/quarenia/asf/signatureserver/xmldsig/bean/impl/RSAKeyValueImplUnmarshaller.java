/*
 * Reads an xmldsig RSAKeyValue element from SAX-style events into an RSAKeyValueImpl, using a
 * small state machine. State 0 waits for the RSAKeyValue start tag. State 1 waits for Modulus,
 * whose content goes to the base type's unmarshaller. State 2 waits for the closing RSAKeyValue
 * tag, and state 3 means finished, so every later event is passed back to the parent handler.
 * Attributes are pushed on the context once on entry and popped once on exit.
 */
package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

@SuppressWarnings({ "unchecked", "all" })
public class RSAKeyValueImplUnmarshaller
  extends AbstractUnmarshallingEventHandlerImpl
{
  
  public RSAKeyValueImplUnmarshaller(RSAKeyValueImpl owner, UnmarshallingContext context) {
    super(context, "----");
    _RSAKeyValue = owner;
  }
  
  // Lets a caller resume parsing partway through the element by starting at a given state instead
  // of 0.
  protected RSAKeyValueImplUnmarshaller(RSAKeyValueImpl owner, UnmarshallingContext context, int startState) {
    this(owner, context);
    state = startState;
  }
  
  public Object owner() {
    return _RSAKeyValue;
  }
  
  public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    throws SAXException
  {
    int action0_del0 = -1;
    int action0_del1 = -1;
    // Names are compared with ==, so a match needs the very String instances of the literals, as
    // with interned strings; any unmatched event falls through to the superclass.
    L0: switch (state) {
      case  0 :
        action0_del0 = (("RSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))?0:-1;
        break L0;
      case  1 :
        action0_del1 = (("Modulus" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))?0:-1;
        break L0;
      case  3 :
        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
        return;
    }
    switch (action0_del0) {
      case  0 :
        context.pushAttributes(__atts, false);
        state = 1;
        return;
    }
    switch (action0_del1) {
      default:
        super.enterElement(___uri, ___local, ___qname, __atts);
        return;
      // Passes 2 as the state to continue in, which is where leaveElement expects the closing
      // RSAKeyValue tag.
      case  0 :
        // the element content is read by the handler of the base type
        spawnHandlerFromEnterElement(((RSAKeyValueTypeImpl) _RSAKeyValue).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
        return;
    }
  }
  
  public void leaveElement(String ___uri, String ___local, String ___qname)
    throws SAXException
  {
    int action0_del0 = -1;
    L0: switch (state) {
      case  2 :
        action0_del0 = (("RSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))?0:-1;
        break;
      case  3 :
        revertToParentFromLeaveElement(___uri, ___local, ___qname);
        return;
    }
    switch (action0_del0) {
      default:
        super.leaveElement(___uri, ___local, ___qname);
        return;
      case  0 :
        // Pops the attributes pushed in state 0, keeping the context stack balanced before control
        // returns to the parent.
        context.popAttributes();
        state = 3;
        return;
    }
  }
  
  public void enterAttribute(String ___uri, String ___local, String ___qname)
    throws SAXException
  {
    switch (state) {
      case  3 :
        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
        break;
      default:
        super.enterAttribute(___uri, ___local, ___qname);
        break;
    }
  }
  
  public void leaveAttribute(String ___uri, String ___local, String ___qname)
    throws SAXException
  {
    switch (state) {
      case  3 :
        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
        break;
      default:
        super.leaveAttribute(___uri, ___local, ___qname);
        break;
    }
  }
  
  public void handleText(String value)
    throws SAXException
  {
    // Text in states 0 to 2 is ignored here; only state 3 forwards it, and runtime failures are
    // reported through handleUnexpectedTextException.
    try {
      switch (state) {
        case  3 :
          revertToParentFromText(value);
          break;
      }
    } catch (RuntimeException e) {
      handleUnexpectedTextException(value, e);
    }
  }
  
  // The object being filled, also returned by owner().
  private RSAKeyValueImpl _RSAKeyValue;
  
}
