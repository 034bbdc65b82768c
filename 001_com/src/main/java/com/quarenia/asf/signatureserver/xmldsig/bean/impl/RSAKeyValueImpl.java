package com.quarenia.asf.signatureserver.xmldsig.bean.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingContext;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.UnmarshallingEventHandler;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.ValidatableObject;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializable;
import com.quarenia.asf.signatureserver.xmldsig.bean.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

@SuppressWarnings({ "unchecked", "all" })
public class RSAKeyValueImpl 
  extends com.quarenia.asf.signatureserver.xmldsig.bean.impl.RSAKeyValueTypeImpl
  implements JAXBObject, RIElement, com.quarenia.asf.signatureserver.xmldsig.bean.RSAKeyValue, UnmarshallableObject, ValidatableObject, XMLSerializable
{
  
  public static final Class version;
  private static Grammar schemaFragment;
  
  static {
    version = (RSAKeyValueImpl.jaxbVersionClass == null?(RSAKeyValueImpl.jaxbVersionClass = RSAKeyValueImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.impl.JAXBVersion")):RSAKeyValueImpl.jaxbVersionClass);
  }
  
  private static final Class PRIMARY_INTERFACE_CLASS() {
    return (RSAKeyValueImpl.rsaKeyValueClass == null?(RSAKeyValueImpl.rsaKeyValueClass = RSAKeyValueImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.RSAKeyValue")):RSAKeyValueImpl.rsaKeyValueClass);
  }
  
  public String ____jaxb_ri____getNamespaceURI() {
    return "http://www.w3.org/2000/09/xmldsig#";
  }
  
  public String ____jaxb_ri____getLocalName() {
    return "RSAKeyValue";
  }
  
  public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
    return new RSAKeyValueImplUnmarshaller(this, context);
  }
  
  public void serializeBody(XMLSerializer context)
    throws SAXException
  {
    context.startElement("http://www.w3.org/2000/09/xmldsig#", "RSAKeyValue");
    super.serializeURIs(context);
    context.endNamespaceDecls();
    super.serializeAttributes(context);
    context.endAttributes();
    super.serializeBody(context);
    context.endElement();
  }
  
  public void serializeAttributes(XMLSerializer context)
  {
  }
  
  public void serializeURIs(XMLSerializer context)
  {
  }
  
  public Class getPrimaryInterface() {
    return (RSAKeyValueImpl.rsaKeyValueClass == null?(RSAKeyValueImpl.rsaKeyValueClass = RSAKeyValueImpl.loadClass("com.quarenia.asf.websigner.xmldsig.bean.RSAKeyValue")):RSAKeyValueImpl.rsaKeyValueClass);
  }
  
  public DocumentDeclaration createRawValidator() {
    if (RSAKeyValueImpl.schemaFragment == null) {
        RSAKeyValueImpl.schemaFragment = SchemaDeserializer.deserialize((
          ""));
      }
    return new REDocumentDeclaration(RSAKeyValueImpl.schemaFragment);
  }
  
  static Class jaxbVersionClass;
  static Class rsaKeyValueClass;
  
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
}
