package com.quarenia.asf.signatureserver.xades.jaxball.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xades.jaxball.CRLRefsType;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import com.quarenia.asf.signatureserver.xades.jaxball.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import org.xml.sax.Attributes;

public class CRLRefsTypeImpl implements JAXBObject, CRLRefsType, UnmarshallableObject, ValidatableObject, XMLSerializable {

    protected ListImpl _CRLRef;
    public static final Class version;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class crlRefsTypeClass;

    static Class classForName(String className) {
        try {
            return (Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw (new NoClassDefFoundError(e.getMessage()));
        }
    }

    static {
        version = (jaxbVersionClass != null) ? jaxbVersionClass : (jaxbVersionClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.impl.JAXBVersion"));
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (crlRefsTypeClass != null) ? crlRefsTypeClass : (crlRefsTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CRLRefsType"));
    }

    protected ListImpl _getCRLRef() {
        if (_CRLRef == null) {
            _CRLRef = new ListImpl(new ArrayList());
        }
        return _CRLRef;
    }

    public List getCRLRef() {
        return _getCRLRef();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CRLRefsTypeImpl.Unmarshaller(this, context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int idx4 = (_CRLRef == null) ? 0 : _CRLRef.size();
        while (idx != idx4) {
            context.startElement("http://uri.etsi.org/01903/v1.2.2#", "CRLRef");
            context.childAsURIs(((JAXBObject) _CRLRef.get(idx)), "CRLRef");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _CRLRef.get(idx)), "CRLRef");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _CRLRef.get(idx++)), "CRLRef");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context) {
        int idx4;
        idx4 = (_CRLRef == null) ? 0 : _CRLRef.size();
    }

    public void serializeURIs(XMLSerializer context) {
        int idx4;
        idx4 = (_CRLRef == null) ? 0 : _CRLRef.size();
    }

    public Class getPrimaryInterface() {
        return (crlRefsTypeClass != null) ? crlRefsTypeClass : (crlRefsTypeClass = classForName("com.quarenia.asf.signatureserver.xades.jaxball.CRLRefsType"));
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                    "\u00ac\u00ed\u0000\u0005sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expt\u0000 Lcom/sun/msv/grammar/Expression;xr\u0000\u001ecom.sun.msv.grammar.Expression\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000bexpandedExpq\u0000~\u0000\u0002xpppsr\u0000'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1q\u0000~\u0000\u0002L\u0000\u0004exp2q\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u0006pp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u000bppsq\u0000~\u0000\u0000sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0011\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0017psr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001exq\u0000~\u0000\u0019t\u00009com.quarenia.asf.signatureserver.xades.jaxball.CRLRefTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\u000eppsq\u0000~\u0000\u0013q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\u001eL\u0000\btypeNameq\u0000~\u0000\u001eL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u0012psr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001eL\u0000\fnamespaceURIq\u0000~\u0000\u001expq\u0000~\u0000/q\u0000~\u0000.sq\u0000~\u0000\u001dt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000\u001csq\u0000~\u0000\u001dt\u0000\u0006CRLReft\u0000!http://uri.etsi.org/01903/v1.2.2#sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0005\u0001pq\u0000~\u0000\fq\u0000~\u0000\u0010q\u0000~\u0000\u000fq\u0000~\u0000\"q\u0000~\u0000\u0005x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public static class Unmarshaller
      extends AbstractUnmarshallingEventHandlerImpl
    {
      final CRLRefsTypeImpl impl;
      static Class crlRefTypeImplClass;
  
      public Unmarshaller(CRLRefsTypeImpl _voc, UnmarshallingContext _ctx)
      {
        super(_ctx, "----");
        this.impl = _voc;
      }
  
      protected Unmarshaller(CRLRefsTypeImpl _voc, UnmarshallingContext _ctx, int _state)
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
      public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws org.xml.sax.SAXException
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
  
      public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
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
  
      public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
      {
        switch (this.state)
        {
        case 3: 
          revertToParentFromEnterAttribute(___uri, ___local, ___qname);
          return;
        }
        super.enterAttribute(___uri, ___local, ___qname);
      }
  
      public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException
      {
        switch (this.state)
        {
        case 3: 
          revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
          return;
        }
        super.leaveAttribute(___uri, ___local, ___qname);
      }
  
      public void handleText(String value) throws org.xml.sax.SAXException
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
}
