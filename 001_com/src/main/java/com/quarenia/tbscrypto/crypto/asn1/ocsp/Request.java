package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ServiceLocator;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

/**<pre>
 Request ::= SEQUENCE {
     reqCert                       CertID, 
     singleRequestExtensions       [0] EXPLICIT Extensions OPTIONAL }
</pre> */
public class Request
{

  /**
   * The cached Class is used only to get the logger and is filled by loadClass when the class is
   * first initialised.
   */
  public static Class clazz;
  private static Log log=Util.getLog(clazz==null ? clazz=loadClass("com.quarenia.tbscrypto.crypto.asn1.ocsp.Request") : clazz);



  public CertID certID; 

  public Extensions extensions; //un Extensions contiene una lista de X509V3

/** returns a nicely formatted representation of this <i>Request</i> object */
  public String toString(boolean _debug) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(certID + "}");
    if (extensions != null) {
      if (_debug) {
        buffer.append("\n" + extensions);
        // This drops the last character of the extensions' text. The "\n" prefix guarantees at
        // least one character, so the length never goes negative.
        buffer.setLength(buffer.length() - 1);
      } else
        buffer.append("\nExtensions: " + extensions.countExtensions());
    }
    return buffer.toString();
  }
  /** returns a nicely formatted representation of this <i>Request</i> object */
  public String toString() {
    return toString(false);
  }

/** adds the service locator to the request as an extension */
  public void setServiceLocator(ServiceLocator serviceLocator)
  {
    addExtension(serviceLocator);
  }

/** removes the <i>X509V3</i> according to the specified <i>oid</i> */
  public boolean removeExtension(String oid)
  {
    if (extensions == null)
      return false;
    else
      return extensions.removeExtension(oid);
  }
/** removes all extensions */
  public void removeAllExtensions()
  {
    if (extensions != null)
      extensions.removeAllExtensions();
    // Setting this to null makes hasExtensions false and omits the [0] field. A later addExtension
    // creates a fresh list.
    extensions = null;
  }
/** returns a <i>Enumeration</i> object about all current extensions */
  public Enumeration listExtensions()
  {
    if (extensions == null)
      return null;
    else
      return extensions.listExtensions();
  }
/** tells if an unsupported critical extension exists */
  public boolean hasUnsupportedCriticalExtension()
  {
    if (extensions == null)
      return false;
    else
      return extensions.hasUnsupportedCriticalExtension();
  }
  /** tells if any extension exists */
  public boolean hasExtensions()
  {
    if (extensions == null)
      return false;
    else
      return extensions.hasExtensions();
  }
/** the service locator sent in the request as an extension with the specific
* <i>oid</i> */
  public ServiceLocator getServiceLocator()
  {
    return (ServiceLocator)getExtension(ServiceLocator.oid);
  }
  public CertID getCertID()
  {
    return certID;
  }
 /** gets an extension according to its <i>oid</i> */
  public V3Extension getExtension(String _oid) {
    if(extensions == null)
      return null;

    return extensions.getExtension(_oid);
  }

  /**
   * counts the size of the list of extensions, 0 if there is none.
   */
  public int countExtensions() {
    if (extensions == null)
      return 0;
    else
      return extensions.countExtensions();
  }


  /**
   * Adds a V3Extension to the list of extensions. If there is no Extensions
   * object, it creates one.
   */
  public void addExtension(V3Extension v) {
    if (extensions == null)
      extensions = new Extensions();

    extensions.addExtension(v);
  }

/** constructor with a certID only */
  public Request(CertID certID) 
  {
    this.certID=certID;
  }

  public Request(CertID certID, Extensions extensions) 
  {
    this.certID=certID;
    // An empty Extensions is dropped, so encode never emits an empty [0] block and the count
    // methods report none.
    if(extensions!=null && extensions.hasExtensions())
      this.extensions=extensions;
  }

  /**
   * The stream must be a BAOSInvertido, or the cast throws ClassCastException. It is filled from
   * the end, so each field is written before the ones that precede it, and each header after its
   * content.
   */
  public void encode(OutputStream out) throws IOException 
  {
    log.writeTrace(20,"Entrando en el encode de Request.");
    // Every length below is the growth since this size, so bytes already in the stream are never
    // counted.
    int len= ((BAOSInvertido )out).size();
    // the extensions are optional, but we do not have a flag for then so far
    if(extensions!=null && extensions.hasExtensions())
    {
      extensions.encode(out);
      // The explicit [0] length equals the whole Extensions encoding, since that is all that has
      // been written since len.
      DerCoder.longitud(((BAOSInvertido )out).size()-len,out);
      out.write( 0xa0 );  //tag 0 de contexto explicito (Extensions)
    }
    // certID is written after the extensions because it comes before them in the output.
    certID.encode(out);
    // This SEQUENCE header covers certID and the optional [0] block.
    DerCoder.encodeSEQ(((BAOSInvertido )out).size()-len, out);
    log.writeTrace(20,"Saliendo del encode de Request.");
  }

  public Request(){}

  // resolves a class by its name
  public static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // An unchecked error keeps the static initialiser free of checked exceptions, and the cause
      // keeps the original message.
      throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
    }
  }
}
