package com.quarenia.asf.websigner.xmldsig.bean.impl;

import org.xml.sax.Attributes;

// State machine reading the URI and Type attributes, then the optional Transforms element.
public class RetrievalMethodTypeImpl$Unmarshaller
 extends com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
{


 private final com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodTypeImpl impl;

 public RetrievalMethodTypeImpl$Unmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodTypeImpl impl, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
  super(context,"----------");
  this.impl = impl;
 }

 protected RetrievalMethodTypeImpl$Unmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodTypeImpl impl, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context, int startState) {
  this(impl,context);
  this.state = startState;
 }

 public Object owner() {
  return impl;
 }

 public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
  throws org.xml.sax.SAXException
 {
  int attIdx;
  outer:
  while(true) {
   switch(state) {
   case 0:
    if( (attIdx = context.getAttribute("","URI"))>=0 ) {
     eatText1(context.eatAttribute(attIdx));
     state = 3;
     continue outer;
    }
    state = 3;
    continue outer;
   case 3:
    if( (attIdx = context.getAttribute("","Type"))>=0 ) {
     eatText2(context.eatAttribute(attIdx));
     state = 6;
     continue outer;
    }
    state = 6;
    continue outer;
   case 6:
    if( ((___local 
 == "Transforms") && (___uri 
 == "http://www.w3.org/2000/09/xmldsig#")) ) {
     impl._Transforms = (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformsImpl)spawnChildFromEnterElement((com.quarenia.asf.websigner.xmldsig.bean.impl.TransformsImpl.class),9,___uri, ___local, ___qname, __atts);
     return;
    }
    if( ((___local 
 == "Transforms") && (___uri 
 == "http://www.w3.org/2000/09/xmldsig#")) ) {
     context.pushAttributes(__atts, false);
     state = 7;
     return;
    }
    state = 9;
    continue outer;
   case 7:
    if( ((___local 
 == "Transform") && (___uri 
 == "http://www.w3.org/2000/09/xmldsig#")) ) {
     impl._Transforms = (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformsTypeImpl)spawnChildFromEnterElement((com.quarenia.asf.websigner.xmldsig.bean.impl.TransformsTypeImpl.class),8,___uri, ___local, ___qname, __atts);
     return;
    }
    if( ((___local 
 == "Transform") && (___uri 
 == "http://www.w3.org/2000/09/xmldsig#")) ) {
     impl._Transforms = (com.quarenia.asf.websigner.xmldsig.bean.impl.TransformsTypeImpl)spawnChildFromEnterElement((com.quarenia.asf.websigner.xmldsig.bean.impl.TransformsTypeImpl.class),8,___uri, ___local, ___qname, __atts);
     return;
    }
    break;
   case 9:
    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
    return;
   }
   super.enterElement(___uri, ___local, ___qname, __atts);
   break;
  }
 }

 private void eatText1(String value)
  throws org.xml.sax.SAXException
 {
  try {
   impl._URI = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
  } catch (Exception e) {
   handleParseConversionException(e);
  }
 }

 private void eatText2(String value)
  throws org.xml.sax.SAXException
 {
  try {
   impl._Type = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
  } catch (Exception e) {
   handleParseConversionException(e);
  }
 }

 public void leaveElement(String ___uri, String ___local, String ___qname)
  throws org.xml.sax.SAXException
 {
  int attIdx;
  outer:
  while(true) {
   switch(state) {
   case 0:
    if( (attIdx = context.getAttribute("","URI"))>=0 ) {
     eatText1(context.eatAttribute(attIdx));
     state = 3;
     continue outer;
    }
    state = 3;
    continue outer;
   case 3:
    if( (attIdx = context.getAttribute("","Type"))>=0 ) {
     eatText2(context.eatAttribute(attIdx));
     state = 6;
     continue outer;
    }
    state = 6;
    continue outer;
   case 6:
    state = 9;
    continue outer;
   case 8:
    if( ((___local 
 == "Transforms") && (___uri 
 == "http://www.w3.org/2000/09/xmldsig#")) ) {
     context.popAttributes();
     state = 9;
     return;
    }
    break;
   case 9:
    revertToParentFromLeaveElement(___uri, ___local, ___qname);
    return;
   }
   super.leaveElement(___uri, ___local, ___qname);
   break;
  }
 }

 public void enterAttribute(String ___uri, String ___local, String ___qname)
  throws org.xml.sax.SAXException
 {
  outer:
  while(true) {
   switch(state) {
   case 0:
    if( ((___local 
 == "URI") && (___uri 
 == "")) ) {
     state = 1;
     return;
    }
    state = 3;
    continue outer;
   case 3:
    if( ((___local 
 == "Type") && (___uri 
 == "")) ) {
     state = 4;
     return;
    }
    state = 6;
    continue outer;
   case 6:
    state = 9;
    continue outer;
   case 9:
    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
    return;
   default:
    break;
   }
   break;
  }
  super.enterAttribute(___uri, ___local, ___qname);
 }

 public void leaveAttribute(String ___uri, String ___local, String ___qname)
  throws org.xml.sax.SAXException
 {
  int attIdx;
  outer:
  while(true) {
   switch(state) {
   case 0:
    if( (attIdx = context.getAttribute("","URI"))>=0 ) {
     eatText1(context.eatAttribute(attIdx));
     state = 3;
     continue outer;
    }
    state = 3;
    continue outer;
   case 2:
    if( ((___local 
 == "URI") && (___uri 
 == "")) ) {
     state = 3;
     return;
    }
    break;
   case 3:
    if( (attIdx = context.getAttribute("","Type"))>=0 ) {
     eatText2(context.eatAttribute(attIdx));
     state = 6;
     continue outer;
    }
    state = 6;
    continue outer;
   case 5:
    if( ((___local 
 == "Type") && (___uri 
 == "")) ) {
     state = 6;
     return;
    }
    break;
   case 6:
    state = 9;
    continue outer;
   case 9:
    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
    return;
   }
   super.leaveAttribute(___uri, ___local, ___qname);
   break;
  }
 }

 public void handleText(String value)
  throws org.xml.sax.SAXException
 {
  try {
   int attIdx;
   outer:
   while(true) {
    switch(state) {
    case 0:
     if( (attIdx = context.getAttribute("","URI"))>=0 ) {
      eatText1(context.eatAttribute(attIdx));
      state = 3;
      continue outer;
     }
     state = 3;
     continue outer;
    case 1:
     eatText1(value);
     state = 2;
     return;
    case 3:
     if( (attIdx = context.getAttribute("","Type"))>=0 ) {
      eatText2(context.eatAttribute(attIdx));
      state = 6;
      continue outer;
     }
     state = 6;
     continue outer;
    case 4:
     eatText2(value);
     state = 5;
     return;
    case 6:
     state = 9;
     continue outer;
    case 9:
     revertToParentFromText(value);
     return;
    }
    break;
   }
  } catch (RuntimeException e) {
   handleUnexpectedTextException(value, e);
  }
 }

}
