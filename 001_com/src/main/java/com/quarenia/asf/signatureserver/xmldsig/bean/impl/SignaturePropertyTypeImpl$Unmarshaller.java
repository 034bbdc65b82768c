package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

// States: 0 reads the Target attribute, 3 the optional Id attribute, 6 the mixed content.
public class SignaturePropertyTypeImpl$Unmarshaller
  extends AbstractUnmarshallingEventHandlerImpl
{
  private final SignaturePropertyTypeImpl impl;
  
  public SignaturePropertyTypeImpl$Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context)
  {
    super(context, "-------");
    this.impl = impl;
  }
  
  protected SignaturePropertyTypeImpl$Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context, int startState) {
    this(impl, context);
    // This constructor resumes parsing at a given state instead of 0.
    state = startState;
  }
  
  public Object owner()
  {
    return impl;
  }
  
  public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
    throws SAXException
  {
    int attIdx;
    while (true) {
      // The states beyond the class comment are: 1 reads the Target value, 2 waits for the end of
      // Target, 4 reads the Id value, and 5 waits for the end of Id.
      switch (state) {
      case 0: 
        if ((attIdx = context.getAttribute("", "Target"))>=0) {
          eatText1(context.eatAttribute(attIdx));
          state = 3;
          continue;
        }
        break;
      case 3: 
        if ((attIdx = context.getAttribute("", "Id"))>=0) {
          eatText2(context.eatAttribute(attIdx));
          state = 6;
          continue;
        }
        // Id is optional. Without it the state moves to 6 and the loop replays the same event
        // there.
        state = 6;
        continue;
      case 6: 
        Element child;
        // Only child elements outside the empty namespace and the xmldsig namespace are kept as
        // wildcard content; any other element ends this object and is passed back to the parent.
        if (("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
          // A null result from spawnWildcard adds nothing, but the event is still treated as
          // consumed.
          if ((child = spawnWildcard(6, ___uri, ___local, ___qname, __atts))!= null) {
            impl._Content.add(child);
          }
          return;
        }
        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
        return;
      default: 
        break;
      }
      super.enterElement(___uri, ___local, ___qname, __atts);
      return;
    }
  }
  
  private void eatText1(String value) throws SAXException {
    try {
      impl._Target = WhiteSpaceProcessor.collapse(value);
    } catch (Exception e) {
      handleParseConversionException(e);
    } 
  }
  
  private void eatText2(String value) throws SAXException {
    try {
      // Id is whitespace-collapsed first, then registered in the context's ID table, and the
      // table's result is what gets stored.
      impl._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
    } catch (Exception e) {
      handleParseConversionException(e);
    } 
  }
  
  private void eatText3(String value) throws SAXException {
    try {
      impl._Content.add(value);
    } catch (Exception e) {
      handleParseConversionException(e);
    } 
  }
  
  public void leaveElement(String ___uri, String ___local, String ___qname)
    throws SAXException
  {
    int attIdx;
    while (true) {
      switch (state) {
      case 0: 
        if ((attIdx = context.getAttribute("", "Target"))>=0) {
          eatText1(context.eatAttribute(attIdx));
          state = 3;
          continue;
        }
        break;
      case 3: 
        if ((attIdx = context.getAttribute("", "Id"))>=0) {
          eatText2(context.eatAttribute(attIdx));
          state = 6;
          continue;
        }
        state = 6;
        continue;
      case 6: 
        revertToParentFromLeaveElement(___uri, ___local, ___qname);
        return;
      default: 
        break;
      }
      super.leaveElement(___uri, ___local, ___qname);
      return;
    }
  }
  
  public void enterAttribute(String ___uri, String ___local, String ___qname)
    throws SAXException
  {
    while (true) {
      switch (state) {
      case 0: 
        if (("Target" == ___local)&&("" == ___uri)) {
          state = 1;
          return;
        }
        break;
      case 3: 
        if (("Id" == ___local)&&("" == ___uri)) {
          state = 4;
          return;
        }
        // Any attribute other than Id skips to state 6, which hands that attribute to the parent.
        state = 6;
        continue;
      case 6: 
        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
        return;
      default: 
        break;
      }
      super.enterAttribute(___uri, ___local, ___qname);
      return;
    }
  }
  
  public void leaveAttribute(String ___uri, String ___local, String ___qname)
    throws SAXException
  {
    int attIdx;
    while (true) {
      switch (state) {
      case 2: 
        if (("Target" == ___local)&&("" == ___uri)) {
          state = 3;
          return;
        }
        break;
      case 5: 
        if (("Id" == ___local)&&("" == ___uri)) {
          state = 6;
          return;
        }
        break;
      case 0: 
        if ((attIdx = context.getAttribute("", "Target"))>=0) {
          eatText1(context.eatAttribute(attIdx));
          state = 3;
          continue;
        }
        break;
      case 3: 
        if ((attIdx = context.getAttribute("", "Id"))>=0) {
          eatText2(context.eatAttribute(attIdx));
          state = 6;
          continue;
        }
        state = 6;
        continue;
      case 6: 
        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
        return;
      default: 
        break;
      }
      super.leaveAttribute(___uri, ___local, ___qname);
      return;
    }
  }
  
  public void handleText(String value)
    throws SAXException
  {
    int attIdx;
    try {
      while (true) {
        switch (state) {
        case 1: 
          eatText1(value);
          state = 2;
          return;
        case 0: 
          if ((attIdx = context.getAttribute("", "Target"))>=0) {
            eatText1(context.eatAttribute(attIdx));
            state = 3;
            continue;
          }
          // In state 0, text that arrives before any Target attribute is found is discarded.
          return;
        case 3: 
          if ((attIdx = context.getAttribute("", "Id"))>=0) {
            eatText2(context.eatAttribute(attIdx));
            state = 6;
            continue;
          }
          state = 6;
          continue;
        case 4: 
          eatText2(value);
          state = 5;
          return;
        case 6: 
          // Text stays in state 6 and is appended to the same list as child elements, so text and
          // elements keep their document order.
          eatText3(value);
          state = 6;
          return;
        default: 
          return;
        }
      }
    } catch (RuntimeException e) {
      // Runtime failures from any state are reported against the offending text.
      handleUnexpectedTextException(value, e);
    }
  }
}
