package com.quarenia.asf.websigner.xmldsig.bean.impl;
import org.xml.sax.Attributes;

public class RetrievalMethodTypeImpl implements com.sun.xml.bind.JAXBObject, com.quarenia.asf.websigner.xmldsig.bean.RetrievalMethodType, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallableObject, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.ValidatableObject, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializable {
 protected String _Type;
 protected String _URI;
 protected com.quarenia.asf.websigner.xmldsig.bean.TransformsType _Transforms;
 public static final Class version = (com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion.class);
 private static com.sun.msv.grammar.Grammar schemaFragment;
 static Class retrievalMethodTypeClass;

 private final static Class PRIMARY_INTERFACE_CLASS() {
  if(retrievalMethodTypeClass==null) {
   retrievalMethodTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.RetrievalMethodType");
  } else {
   return retrievalMethodTypeClass;
  }
  return retrievalMethodTypeClass;
 }

 public String getType() {
  return _Type;
 }

 public void setType(String _Type) {
  this._Type = _Type;
 }

 public String getURI() {
  return _URI;
 }

 public void setURI(String _URI) {
  this._URI = _URI;
 }

 public com.quarenia.asf.websigner.xmldsig.bean.TransformsType getTransforms() {
  return _Transforms;
 }

 public void setTransforms(com.quarenia.asf.websigner.xmldsig.bean.TransformsType _Transforms) {
  this._Transforms = _Transforms;
 }

 public com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
  return new RetrievalMethodTypeImpl.Unmarshaller(this, context);
 }

 public void serializeBody(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer target)
 throws org.xml.sax.SAXException {
  if(_Transforms!= null) {
   if(_Transforms instanceof javax.xml.bind.Element) {
    target.childAsBody((com.sun.xml.bind.JAXBObject)_Transforms,"Transforms");
   } else {
    target.startElement("http://www.w3.org/2000/09/xmldsig#","Transforms");
     target.childAsURIs((com.sun.xml.bind.JAXBObject)_Transforms,"Transforms");
    target.endNamespaceDecls();
     target.childAsAttributes((com.sun.xml.bind.JAXBObject)_Transforms,"Transforms");
    target.endAttributes();
    target.childAsBody((com.sun.xml.bind.JAXBObject)_Transforms,"Transforms");
    target.endElement();
   }
  }
 }

 public void serializeAttributes(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer target)
 throws org.xml.sax.SAXException {
  if(_URI != null) {
   target.startAttribute("","URI");
   try { target.text(_URI,"URI");  } catch (Exception e) { com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util.handlePrintConversionException(this,e,target); }
   target.endAttribute();
  }
  if(_Type != null) {
   target.startAttribute("","Type");
   try { target.text(_Type,"Type");  } catch (Exception e) { com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.Util.handlePrintConversionException(this,e,target); }
   target.endAttribute();
  }
  if(_Transforms!= null && _Transforms instanceof javax.xml.bind.Element) {
     target.childAsAttributes((com.sun.xml.bind.JAXBObject)_Transforms,"Transforms");
  }
 }

 public void serializeURIs(com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.XMLSerializer target)
 throws org.xml.sax.SAXException {
  if(_Transforms!= null && _Transforms instanceof javax.xml.bind.Element) {
     target.childAsURIs((com.sun.xml.bind.JAXBObject)_Transforms,"Transforms");
  }
 }

 public Class getPrimaryInterface() {
  if(retrievalMethodTypeClass==null) {
   retrievalMethodTypeClass = classForName("com.quarenia.asf.websigner.xmldsig.bean.RetrievalMethodType");
  } else {
   return retrievalMethodTypeClass;
  }
  return retrievalMethodTypeClass;
 }

 public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
  if(schemaFragment == null) {
   schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
    ""
   );
  }
  return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
 }

 static Class classForName(String typeName) {
  try {
   return Class.forName(typeName);
  } catch (ClassNotFoundException e) {
   throw new NoClassDefFoundError(e.getMessage());
  }
 }

    // State machine reading the URI and Type attributes, then the optional Transforms element.
    public static class Unmarshaller
     extends com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


     private final com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodTypeImpl impl;

     public Unmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodTypeImpl impl, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context) {
      super(context,"----------");
      this.impl = impl;
     }

     protected Unmarshaller(com.quarenia.asf.websigner.xmldsig.bean.impl.RetrievalMethodTypeImpl impl, com.quarenia.asf.websigner.xmldsig.bean.impl.runtime.UnmarshallingContext context, int startState) {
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
}
