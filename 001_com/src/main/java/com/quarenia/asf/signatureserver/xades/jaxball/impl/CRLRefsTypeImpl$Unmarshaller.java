package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;

import org.xml.sax.Attributes;

public class CRLRefsTypeImpl$Unmarshaller
  extends AbstractUnmarshallingEventHandlerImpl
{
  final CRLRefsTypeImpl impl;
  static Class crlRefTypeImplClass;
  
  public CRLRefsTypeImpl$Unmarshaller(CRLRefsTypeImpl _voc, UnmarshallingContext _ctx)
  {
    super(_ctx, "----");
    this.impl = _voc;
  }
  
  protected CRLRefsTypeImpl$Unmarshaller(CRLRefsTypeImpl _voc, UnmarshallingContext _ctx, int _state)
  {
    this(_voc, _ctx);
    this.state = _state;
  }
  
  public Object owner()
  {
    return this.impl;
  }
  
  /**
   * States: 0 before the first CRLRef, 1 inside a CRLRef start tag, 2 awaiting its end tag, 3
   * after one has closed. Names are compared by reference, so only interned strings match.
   */
  public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
  {
    switch (this.state)
    {
    case 0: 
      // In state 0 a CRLRef is required, so anything else falls through to the superclass.
      if (("CRLRef" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri))
      {
        this.context.pushAttributes(__atts, false);
        this.state = 1;
        return;
      }
      break;
    // State 3 allows further CRLRef elements; any other element ends this list and passes control
    // back to the parent.
    case 3: 
      if (("CRLRef" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri))
      {
        this.context.pushAttributes(__atts, false);
        this.state = 1;
        return;
      }
      revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
      return;
    case 1: 
      if (("DigestAlgAndValue" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri))
      {
        ListImpl list = this.impl._getCRLRef();
        Class cls = crlRefTypeImplClass;
        if (cls == null)
        {
          try
          {
            cls = Class.forName("com.quarenia.asf.signatureserver.xades.jaxball.impl.CRLRefTypeImpl");
          }
          catch (ClassNotFoundException e)
          {
            throw new NoClassDefFoundError(e.getMessage());
          }
          crlRefTypeImplClass = cls;
        }
        // The 2 passed here is the state in which leaveElement accepts the closing CRLRef tag.
        list.add((CRLRefTypeImpl)spawnChildFromEnterElement(cls, 2, ___uri, ___local, ___qname, __atts));
        
        return;
      }
      break;
    }
    super.enterElement(___uri, ___local, ___qname, __atts);
  }
  
  public void leaveElement(String ___uri, String ___local, String ___qname)
  {
    switch (this.state)
    {
    case 2: 
      if (("CRLRef" == ___local) && ("http://uri.etsi.org/01903/v1.2.2#" == ___uri))
      {
        // Balances the pushAttributes done when this CRLRef was entered.
        this.context.popAttributes();
        this.state = 3;
        return;
      }
      break;
    case 3: 
      revertToParentFromLeaveElement(___uri, ___local, ___qname);
      return;
    }
    super.leaveElement(___uri, ___local, ___qname);
  }
  
  public void enterAttribute(String ___uri, String ___local, String ___qname)
  {
    switch (this.state)
    {
    case 3: 
      revertToParentFromEnterAttribute(___uri, ___local, ___qname);
      return;
    }
    super.enterAttribute(___uri, ___local, ___qname);
  }
  
  public void leaveAttribute(String ___uri, String ___local, String ___qname)
  {
    switch (this.state)
    {
    case 3: 
      revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
      return;
    }
    super.leaveAttribute(___uri, ___local, ___qname);
  }
  
  public void handleText(String value)
  {
    try
    {
      switch (this.state)
      {
      case 3: 
        revertToParentFromText(value);
        return;
      }
      // Text outside state 3 is ignored here.
      return;
    }
    catch (RuntimeException e)
    {
      handleUnexpectedTextException(value, e);
    }
  }
}
