package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Unmarshals one or more EncapsulatedCRLValue elements. State 0 waits for the first element, 1 is
 * inside its start tag with attributes pushed, 2 waits for its end tag once the child is built,
 * and 3 follows a finished element.
 */
public class CRLValuesTypeImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
  final CRLValuesTypeImpl outer;

    public CRLValuesTypeImpl$Unmarshaller(CRLValuesTypeImpl outer, UnmarshallingContext context) {
      super(context, "----");
      this.outer = outer;
    }

    protected CRLValuesTypeImpl$Unmarshaller(CRLValuesTypeImpl outer, UnmarshallingContext context, int state) {
      this(outer,context);
      // Lets a handler resume in a given state instead of 0.
      this.state = state;
    }

    public Object owner() {
      return outer;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) {
      int $ai;
      switch (this.state) {
          case  1 :
              // An Encoding or Id attribute still pending means the child has not started yet.
              // Consuming it comes first, then the same event goes to the current handler instead
              // of this one.
              if ((($ai = context.getAttribute("","Encoding"))>=0)) {
                  context.consumeAttribute($ai);
                  context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                  return ;
              }
              if ((($ai = context.getAttribute("","Id"))>=0)) {
                  context.consumeAttribute($ai);
                  context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                  return ;
              }
              break;
          case  3 :
              // The names are compared with ==, so this matches only when the incoming strings are
              // the same instances as these literals, not merely equal text.
              if ((("EncapsulatedCRLValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                  context.pushAttributes(__atts, true);
                  state = 1;
                  return ;
              }
              // From state 3 any other element belongs to the parent. State 0 instead falls
              // through to the superclass, because at least one EncapsulatedCRLValue is required.
              revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
              return ;
          case  0 :
              if ((("EncapsulatedCRLValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                  context.pushAttributes(__atts, true);
                  state = 1;
                  return ;
              }
              break;
          case  2 :
              {
                  break;
              }

      }
      super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname) {
      int $ai;
      switch (this.state) {
          case  1 :
              if ((($ai = context.getAttribute("","Encoding"))>=0)) {
                  context.consumeAttribute($ai);
                  context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                  return ;
              }
              if ((($ai = context.getAttribute("","Id"))>=0)) {
                  context.consumeAttribute($ai);
                  context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                  return ;
              }
              break;
          case  3 :
              revertToParentFromLeaveElement(___uri, ___local, ___qname);
              return ;
          case  0 :
              {
                  break;
              }
          case  2 :
              if ((("EncapsulatedCRLValue" == ___local)&&("http://uri.etsi.org/01903/v1.2.2#" == ___uri))) {
                  // This pops the attributes pushed when the element was entered, keeping the push
                  // and pop paired.
                  context.popAttributes();
                  state = 3;
                  return ;
              }
              break;

      }
      super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname) {
      switch (this.state) {
          case  1 :
              if ((("Encoding" == ___local)&&("" == ___uri))) {
                  // The child is added to the list before it parses and returns to state 2.
                  // Encoding and Id lead to the same child type.
                  outer._getEncapsulatedCRLValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromEnterAttribute(EncapsulatedPKIDataTypeImpl.class, 2, ___uri, ___local, ___qname)));
                  return ;
              }
              if ((("Id" == ___local)&&("" == ___uri))) {
                  outer._getEncapsulatedCRLValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromEnterAttribute(EncapsulatedPKIDataTypeImpl.class, 2, ___uri, ___local, ___qname)));
                  return ;
              }
              break;
          case  3 :
              revertToParentFromEnterAttribute(___uri, ___local, ___qname);
              return ;
          case  0 :
          case  2 :
              {
                  break;
              }

      }
      super.enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname) {
      int $ai;
      switch (this.state) {
          case  1 :
              if ((($ai = context.getAttribute("","Encoding"))>=0)) {
                  context.consumeAttribute($ai);
                  context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                  return ;
              }
              if ((($ai = context.getAttribute("","Id"))>=0)) {
                  context.consumeAttribute($ai);
                  context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                  return ;
              }
              break;
          case  3 :
              revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
              return ;
          case  0 :
          case  2 :
              {
                  break;
              }

      }
      super.leaveAttribute(___uri, ___local, ___qname);
    }

    public void handleText(String value) {
      try {
        int $ai;
        switch (this.state) {
            case  3 :
                revertToParentFromText(value);
                return ;
            case  1 :
                if ((($ai = context.getAttribute("","Encoding"))>=0)) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().text(value);
                    return ;
                }
                if ((($ai = context.getAttribute("","Id"))>=0)) {
                    context.consumeAttribute($ai);
                    context.getCurrentHandler().text(value);
                    return ;
                }
                // With neither attribute present, text alone starts the child.
                outer._getEncapsulatedCRLValue().add(((EncapsulatedPKIDataTypeImpl) spawnChildFromText(EncapsulatedPKIDataTypeImpl.class, 2, value)));
                break;
            case  0 :
            case  2 :
                {
                    break;
                }

        }
      } catch (RuntimeException e) {
        // Runtime failures while handling text are passed to the text error handler, not thrown.
        handleUnexpectedTextException(value, ((RuntimeException) e));
      }
    }


}
