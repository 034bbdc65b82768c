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
   schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsq\u0000~\u0000\u0007sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u000bp\u0000sq\u0000~\u0000\u0007ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u000bpsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\rxq\u0000~\u0000\u0003q\u0000~\u0000\u000bpsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\n\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0018psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001fxq\u0000~\u0000\u001at\u00002com.quarenia.asf.websigner.xmldsig.bean.Transformst\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\fq\u0000~\u0000\u000bp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\fpp\u0000sq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0011q\u0000~\u0000\u000bpsq\u0000~\u0000\u0014q\u0000~\u0000\u000bpq\u0000~\u0000\u0017q\u0000~\u0000\u001bq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u00006com.quarenia.asf.websigner.xmldsig.bean.TransformsTypeq\u0000~\u0000\"sq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0014q\u0000~\u0000\u000bpsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001fL\u0000\btypeNameq\u0000~\u0000\u001fL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u000bpsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001fL\u0000\fnamespaceURIq\u0000~\u0000\u001fxpq\u0000~\u00008q\u0000~\u00007sq\u0000~\u0000\u001et\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\nTransformst\u0000\"http://www.w3.org/2000/09/xmldsig#q\u0000~\u0000\u001dsq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0014q\u0000~\u0000\u000bpsq\u0000~\u0000-ppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00002q\u0000~\u00007t\u0000\u0006anyURIq\u0000~\u0000;q\u0000~\u0000=sq\u0000~\u0000>q\u0000~\u0000Kq\u0000~\u00007sq\u0000~\u0000\u001et\u0000\u0004Typet\u0000\u0000q\u0000~\u0000\u001dsq\u0000~\u0000\u0007ppsq\u0000~\u0000\u0014q\u0000~\u0000\u000bpq\u0000~\u0000Hsq\u0000~\u0000\u001et\u0000\u0003URIq\u0000~\u0000Oq\u0000~\u0000\u001dsr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\f\u0001pq\u0000~\u0000\u0010q\u0000~\u0000&q\u0000~\u0000\tq\u0000~\u0000+q\u0000~\u0000Pq\u0000~\u0000\u0006q\u0000~\u0000Fq\u0000~\u0000\u0013q\u0000~\u0000'q\u0000~\u0000$q\u0000~\u0000\bq\u0000~\u0000\u0005x");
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
