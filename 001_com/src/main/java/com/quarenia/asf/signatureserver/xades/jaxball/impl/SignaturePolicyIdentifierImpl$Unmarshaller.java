package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

/**
 * Event handler for the SignaturePolicyIdentifier element. It uses state 0 before the start tag, 1
 * to await SignaturePolicyId or SignaturePolicyImplied, 2 to await the end tag, and 3 once the
 * element is done.
 */
public class SignaturePolicyIdentifierImpl$Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
  {
    final SignaturePolicyIdentifierImpl outer;
  
    public SignaturePolicyIdentifierImpl$Unmarshaller(SignaturePolicyIdentifierImpl impl, UnmarshallingContext context) {
      super(context, "----");
      this.outer = impl;
    }
  
    /**
     * Starts the handler in a given state instead of state 0.
     */
    protected SignaturePolicyIdentifierImpl$Unmarshaller(SignaturePolicyIdentifierImpl impl, UnmarshallingContext context, int state) {
      this(impl, context);
      this.state = state;
    }
  
    public Object owner() {
      return this.outer;
    }
  
    public void enterElement(String uri, String local, String qname, Attributes atts)
    {
      switch (this.state) {
      case 0:
        if (("SignaturePolicyIdentifier" == local) && ("http://uri.etsi.org/01903/v1.2.2#" == uri)) {
          // These attributes stay pushed while the child is parsed and are popped only at the
          // matching end tag in state 2.
          this.context.pushAttributes(atts, false);
          this.state = 1;
          return;
        }
        break;
      case 1:
        if (("SignaturePolicyId" == local) && ("http://uri.etsi.org/01903/v1.2.2#" == uri))
        {
          // Both child choices go to the same type handler, and parsing resumes here in state 2
          // once that child is done.
          spawnHandlerFromEnterElement(new SignaturePolicyIdentifierTypeImpl$Unmarshaller(this.outer, this.context), 2, uri, local, qname, atts);
          return;
        }
        if (("SignaturePolicyImplied" == local) && ("http://uri.etsi.org/01903/v1.2.2#" == uri))
        {
          spawnHandlerFromEnterElement(new SignaturePolicyIdentifierTypeImpl$Unmarshaller(this.outer, this.context), 2, uri, local, qname, atts);
          return;
        }
        break;
      case 3:
        // In state 3 the element is complete, so every later event goes back to the parent
        // handler.
        revertToParentFromEnterElement(uri, local, qname, atts); return;
      }
  
      // Events not matched for the current state go to the base handler.
      super.enterElement(uri, local, qname, atts);
    }
  
    public void leaveElement(String uri, String local, String qname)
    {
      switch (this.state) {
      case 2:
        if (("SignaturePolicyIdentifier" == local) && ("http://uri.etsi.org/01903/v1.2.2#" == uri)) {
          this.context.popAttributes();
          this.state = 3;
          return;
        }
        break;
      case 3:
        revertToParentFromLeaveElement(uri, local, qname); return;
      }
  
      super.leaveElement(uri, local, qname);
    }
  
    public void enterAttribute(String uri, String local, String qname)
    {
      switch (this.state) {
      case 3:
        revertToParentFromEnterAttribute(uri, local, qname); return;
      }
  
      super.enterAttribute(uri, local, qname);
    }
  
    public void leaveAttribute(String uri, String local, String qname)
    {
      switch (this.state) {
      case 3:
        revertToParentFromLeaveAttribute(uri, local, qname); return;
      }
  
      super.leaveAttribute(uri, local, qname);
    }
  
    public void handleText(String value) {
      try {
        switch (this.state) {
        case 3:
          revertToParentFromText(value);
        case 2:
        }
      } catch (RuntimeException e) {
        handleUnexpectedTextException(value, e);
      }
    }
  }
