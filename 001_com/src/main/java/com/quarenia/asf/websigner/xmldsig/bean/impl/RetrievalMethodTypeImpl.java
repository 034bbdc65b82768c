package com.quarenia.asf.websigner.xmldsig.bean.impl;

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
  return new RetrievalMethodTypeImpl$Unmarshaller(this, context);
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

}
