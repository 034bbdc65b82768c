package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertyType;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.Util;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import java.util.ArrayList;

import org.xml.sax.SAXException;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import javax.xml.bind.Element;
import org.xml.sax.Attributes;

public class SignaturePropertyTypeImpl
  implements JAXBObject, IdentifiableObject, SignaturePropertyType, UnmarshallableObject, ValidatableObject, XMLSerializable
{
  protected ListImpl _Content = new ListImpl(new ArrayList());
  protected java.lang.String _Target;
  protected java.lang.String _Id;
  public static final Class version;
  private static Grammar schemaFragment;
  // lazily resolved class references
  static Class jaxbVersionClass;
  static Class primaryInterfaceClass;
  
  private static final Class PRIMARY_INTERFACE_CLASS()
  {
    if (primaryInterfaceClass == null) {
      return primaryInterfaceClass = loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertyType");
    }
    return primaryInterfaceClass;
  }
  
  public java.util.List getContent()
  {
    return _Content;
  }
  
  public String getTarget()
  {
    return _Target;
  }
  
  public void setTarget(java.lang.String value)
  {
    _Target = value;
  }
  
  public String getId()
  {
    return _Id;
  }
  
  public void setId(java.lang.String value)
  {
    _Id = value;
  }
  
  public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
  {
    return new SignaturePropertyTypeImpl.Unmarshaller(this, context);
  }
  
  public void serializeBody(XMLSerializer context)
    throws SAXException
  {
    int idx2 = 0;int len2 = _Content.size();
    while (idx2 != len2)
    {
      Object obj = _Content.get(idx2);
      if ((obj instanceof String))
      {
        try
        {
          context.text((String)_Content.get(idx2++), "Content");
        }
        catch (Exception e)
        {
          Util.handlePrintConversionException(this, e, context);
        }
      }
      else
      {
        if (!(obj instanceof Object)) {
          throw new SAXException("type mismatch error");
        }
        context.childAsBody((JAXBObject)_Content.get(idx2++), "Content");
      }
    }
  }
  
  public void serializeAttributes(XMLSerializer context)
    throws SAXException
  {
    int idx2 = 0;int len2 = _Content.size();
    
    context.startAttribute("", "Target");
    try
    {
      context.text(_Target, "Target");
    }
    catch (Exception e)
    {
      Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
    if (_Id != null)
    {
      context.startAttribute("", "Id");
      try
      {
        context.text(context.onID(this, _Id), "Id");
      }
      catch (Exception e)
      {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    while (idx2 != len2)
    {
      Object obj = _Content.get(idx2);
      if ((obj instanceof String)) {
        idx2++;
      } else {
        if (!(obj instanceof Object)) {
          throw new SAXException("type mismatch error");
        }
        idx2++;
      }
    }
  }
  
  public void serializeURIs(XMLSerializer context)
    throws SAXException
  {
    int idx2 = 0;int len2 = _Content.size();
    while (idx2 != len2)
    {
      Object obj = _Content.get(idx2);
      if ((obj instanceof String)) {
        idx2++;
      } else {
        if (!(obj instanceof Object)) {
          throw new SAXException("type mismatch error");
        }
        idx2++;
      }
    }
  }
  
  public String ____jaxb____getId()
  {
    return _Id;
  }
  
  public Class getPrimaryInterface()
  {
    if (primaryInterfaceClass == null) {
      return primaryInterfaceClass = loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.SignaturePropertyType");
    }
    return primaryInterfaceClass;
  }
  
  public DocumentDeclaration createRawValidator()
  {
    if (schemaFragment == null) {
      schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/grammar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0003I\u0000\u000ecachedHashCodeL\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xp\u0005W\u00cb2ppsq\u0000~\u0000\u0000\u0003\u0081\u00ea[ppsr\u0000\u001ccom.sun.msv.grammar.MixedExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0001\u0000\u00b0\u0018ppsr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\b\u0001\u0000\u00b0\fppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003\u0001\u0000\u00b0\tpp\u0000sr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\rxq\u0000~\u0000\u0003\u0001\u0000\u00af\u00feppsr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\bsr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0001psr\u0000'com.sun.msv.grammar.DifferenceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\rL\u0000\u0003nc2q\u0000~\u0000\rxr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0017sr\u0000#com.sun.msv.grammar.ChoiceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003nc1q\u0000~\u0000\rL\u0000\u0003nc2q\u0000~\u0000\rxq\u0000~\u0000\u0017sr\u0000&com.sun.msv.grammar.NamespaceNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\fnamespaceURIt\u0000\u0012Ljava/lang/String;xq\u0000~\u0000\u0017t\u0000\u0000sq\u0000~\u0000\u001dt\u0000\"http://www.w3.org/2000/09/xmldsig#sq\u0000~\u0000\u001dt\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u0010\u0002\u0081:>ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003\u0001\u00a7\u00b0\u00cfppsr\u0000#com.sun.msv.datatype.xsd.AnyURIType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006anyURIsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\nsq\u0000~\u0000\u0014\u0000psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u00001q\u0000~\u00000sr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0017t\u0000\u0006Targetq\u0000~\u0000 sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001\u0001\u00d5\u00e0\u00d2ppsq\u0000~\u0000\u0010\u0001\u00d5\u00e0\u00c7q\u0000~\u00007psq\u0000~\u0000&\u0000\b;+ppsr\u0000\u001fcom.sun.msv.datatype.xsd.IDType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.NcnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\"com.sun.msv.datatype.xsd.TokenType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000+q\u0000~\u00000t\u0000\u0002IDq\u0000~\u00004\u0000q\u0000~\u00006sq\u0000~\u00008q\u0000~\u0000Fq\u0000~\u00000sq\u0000~\u0000:t\u0000\u0002Idq\u0000~\u0000 sr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003\u0000\u0000\u0000\tq\u0000~\u0000\u0015psr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\u0000\u0004I\u0000\u0005countI\u0000\tthresholdL\u0000\u0006parentq\u0000~\u0000M[\u0000\u0005tablet\u0000![Lcom/sun/msv/grammar/Expression;xp\u0000\u0000\u0000\u0005\u0000\u0000\u00009pur\u0000![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\u0000\u0000xp\u0000\u0000\u0000\u00bfppppppppppppppppppppppppq\u0000~\u0000\u0006pppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\u0000~\u0000\u000bpppq\u0000~\u0000>pppppppq\u0000~\u0000\tppppppppppppppppppppq\u0000~\u0000\u0005ppppppp");
    } 
    return new REDocumentDeclaration(schemaFragment);
  }
  
  static  {
    version = (com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl.jaxbVersionClass == null?(com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl.jaxbVersionClass = loadClass("com.quarenia.asf.signatureserver.xmldsig.bean.impl.JAXBVersion")):com.quarenia.asf.signatureserver.xmldsig.bean.impl.SignaturePropertyTypeImpl.jaxbVersionClass);
  }
  
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }

    // States: 0 reads the Target attribute, 3 the optional Id attribute, 6 the mixed content.
    public static class Unmarshaller
      extends AbstractUnmarshallingEventHandlerImpl
    {
      private final SignaturePropertyTypeImpl impl;
  
      public Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context)
      {
        super(context, "-------");
        this.impl = impl;
      }
  
      protected Unmarshaller(SignaturePropertyTypeImpl impl, UnmarshallingContext context, int startState) {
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
}
