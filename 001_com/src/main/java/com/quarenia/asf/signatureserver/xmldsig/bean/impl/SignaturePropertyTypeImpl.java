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
      schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("\u00ac\u00ed\ufffd\ufffd\u0005sr\ufffd\ufffd\u001fcom.sun.msv.grammar.SequenceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001dcom.sun.msv.grammar.BinaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0004exp1t\ufffd\ufffd Lcom/sun/msv/grammar/Expression;L\ufffd\ufffd\u0004exp2q\ufffd\ufffd~\ufffd\ufffd\u0002xr\ufffd\ufffd\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\ufffd\ufffd\u0003I\ufffd\ufffd\u000ecachedHashCodeL\ufffd\ufffd\u0013epsilonReducibilityt\ufffd\ufffd\u0013Ljava/lang/Boolean;L\ufffd\ufffd\u000bexpandedExpq\ufffd\ufffd~\ufffd\ufffd\u0002xp\u0005W\u00cb2ppsq\ufffd\ufffd~\ufffd\ufffd\ufffd\ufffd\u0003\u0081\u00ea[ppsr\ufffd\ufffd\u001ccom.sun.msv.grammar.MixedExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\u001ccom.sun.msv.grammar.UnaryExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001\ufffd\ufffd\u00b0\u0018ppsr\ufffd\ufffd com.sun.msv.grammar.OneOrMoreExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\b\u0001\ufffd\ufffd\u00b0\fppsr\ufffd\ufffd'com.sun.msv.grammar.trex.ElementPattern\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\tnameClasst\ufffd\ufffd\u001fLcom/sun/msv/grammar/NameClass;xr\ufffd\ufffd\u001ecom.sun.msv.grammar.ElementExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002Z\ufffd\ufffd\u001aignoreUndeclaredAttributesL\ufffd\ufffd\fcontentModelq\ufffd\ufffd~\ufffd\ufffd\u0002xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001\ufffd\ufffd\u00b0\tpp\ufffd\ufffdsr\ufffd\ufffd com.sun.msv.grammar.AttributeExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003expq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\tnameClassq\ufffd\ufffd~\ufffd\ufffd\rxq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001\ufffd\ufffd\u00af\u00feppsr\ufffd\ufffd2com.sun.msv.grammar.Expression$AnyStringExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\bsr\ufffd\ufffd\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\u0005valuexp\u0001psr\ufffd\ufffd'com.sun.msv.grammar.DifferenceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\rL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\rxr\ufffd\ufffd\u001dcom.sun.msv.grammar.NameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd com.sun.msv.grammar.AnyNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0017sr\ufffd\ufffd#com.sun.msv.grammar.ChoiceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\u0003nc1q\ufffd\ufffd~\ufffd\ufffd\rL\ufffd\ufffd\u0003nc2q\ufffd\ufffd~\ufffd\ufffd\rxq\ufffd\ufffd~\ufffd\ufffd\u0017sr\ufffd\ufffd&com.sun.msv.grammar.NamespaceNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\fnamespaceURIt\ufffd\ufffd\u0012Ljava/lang/String;xq\ufffd\ufffd~\ufffd\ufffd\u0017t\ufffd\ufffd\ufffd\ufffdsq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd\"http://www.w3.org/2000/09/xmldsig#sq\ufffd\ufffd~\ufffd\ufffd\u001dt\ufffd\ufffd+http://java.sun.com/jaxb/xjc/dummy-elementssq\ufffd\ufffd~\ufffd\ufffd\u0010\u0002\u0081:>ppsr\ufffd\ufffd\u001bcom.sun.msv.grammar.DataExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\u0002dtt\ufffd\ufffd\u001fLorg/relaxng/datatype/Datatype;L\ufffd\ufffd\u0006exceptq\ufffd\ufffd~\ufffd\ufffd\u0002L\ufffd\ufffd\u0004namet\ufffd\ufffd\u001dLcom/sun/msv/util/StringPair;xq\ufffd\ufffd~\ufffd\ufffd\u0003\u0001\u00a7\u00b0\u00cfppsr\ufffd\ufffd#com.sun.msv.datatype.xsd.AnyURIType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd*com.sun.msv.datatype.xsd.BuiltinAtomicType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd%com.sun.msv.datatype.xsd.ConcreteType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd'com.sun.msv.datatype.xsd.XSDatatypeImpl\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0003L\ufffd\ufffd\fnamespaceUriq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\btypeNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\nwhiteSpacet\ufffd\ufffd.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\ufffd\ufffd http://www.w3.org/2001/XMLSchemat\ufffd\ufffd\u0006anyURIsr\ufffd\ufffd5com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxpsr\ufffd\ufffd0com.sun.msv.grammar.Expression$NullSetExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\nsq\ufffd\ufffd~\ufffd\ufffd\u0014\ufffd\ufffdpsr\ufffd\ufffd\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001expq\ufffd\ufffd~\ufffd\ufffd1q\ufffd\ufffd~\ufffd\ufffd0sr\ufffd\ufffd#com.sun.msv.grammar.SimpleNameClass\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0002L\ufffd\ufffd\tlocalNameq\ufffd\ufffd~\ufffd\ufffd\u001eL\ufffd\ufffd\fnamespaceURIq\ufffd\ufffd~\ufffd\ufffd\u001exq\ufffd\ufffd~\ufffd\ufffd\u0017t\ufffd\ufffd\u0006Targetq\ufffd\ufffd~\ufffd\ufffd sr\ufffd\ufffd\u001dcom.sun.msv.grammar.ChoiceExp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0001\u0001\u00d5\u00e0\u00d2ppsq\ufffd\ufffd~\ufffd\ufffd\u0010\u0001\u00d5\u00e0\u00c7q\ufffd\ufffd~\ufffd\ufffd7psq\ufffd\ufffd~\ufffd\ufffd&\ufffd\ufffd\b;+ppsr\ufffd\ufffd\u001fcom.sun.msv.datatype.xsd.IDType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.NcnameType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd\"com.sun.msv.datatype.xsd.TokenType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxr\ufffd\ufffd#com.sun.msv.datatype.xsd.StringType\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001Z\ufffd\ufffd\risAlwaysValidxq\ufffd\ufffd~\ufffd\ufffd+q\ufffd\ufffd~\ufffd\ufffd0t\ufffd\ufffd\u0002IDq\ufffd\ufffd~\ufffd\ufffd4\ufffd\ufffdq\ufffd\ufffd~\ufffd\ufffd6sq\ufffd\ufffd~\ufffd\ufffd8q\ufffd\ufffd~\ufffd\ufffdFq\ufffd\ufffd~\ufffd\ufffd0sq\ufffd\ufffd~\ufffd\ufffd:t\ufffd\ufffd\u0002Idq\ufffd\ufffd~\ufffd\ufffd sr\ufffd\ufffd0com.sun.msv.grammar.Expression$EpsilonExpression\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\ufffd\ufffdxq\ufffd\ufffd~\ufffd\ufffd\u0003\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\tq\ufffd\ufffd~\ufffd\ufffd\u0015psr\ufffd\ufffd\"com.sun.msv.grammar.ExpressionPool\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0001\u0002\ufffd\ufffd\u0001L\ufffd\ufffd\bexpTablet\ufffd\ufffd/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\ufffd\ufffd-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0002\ufffd\ufffd\u0004I\ufffd\ufffd\u0005countI\ufffd\ufffd\tthresholdL\ufffd\ufffd\u0006parentq\ufffd\ufffd~\ufffd\ufffdM[\ufffd\ufffd\u0005tablet\ufffd\ufffd![Lcom/sun/msv/grammar/Expression;xp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0005\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd9pur\ufffd\ufffd![Lcom.sun.msv.grammar.Expression;\u00d68D\u00c3]\u00ad\u00a7\n\u0002\ufffd\ufffd\ufffd\ufffdxp\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00bfppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u0006pppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u000bpppq\ufffd\ufffd~\ufffd\ufffd>pppppppq\ufffd\ufffd~\ufffd\ufffd\tppppppppppppppppppppq\ufffd\ufffd~\ufffd\ufffd\u0005ppppppp");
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
