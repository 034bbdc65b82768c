/*
 * Builds and encodes the part of an OCSP request that gets signed: a version, an optional
 * requestor name, a list of Request entries and optional extensions such as a nonce or acceptable
 * response types. Extensions are created on the first add. The nonce and response-type getters
 * look up their extension by OID and return null when it is absent. encode fills a back-to-front
 * buffer, writing extensions [2], then the request list, then the requestor name [1], then the
 * version [0], and finally wraps all of them in a SEQUENCE. getEncoded runs that process on a
 * fresh buffer.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AcceptableResponses;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Nonce;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Enumeration;

public class TBSRequest
{
  private Request[] requests;
  private GeneralName requestorName;
  private BigInteger version;
  private Extensions extensions;
  private static Log log = Util.getLog(TBSRequest.class);
  
  public String toString(boolean verbose)
  {
    StringBuffer sbf = new StringBuffer();
    sbf.append(new StringBuffer().append(this.version).append("\n").toString());
    if (this.requestorName != null) {
      sbf.append(new StringBuffer().append(this.requestorName).append("\n").toString());
    }
    if (verbose) {
      // requests must be set first. Otherwise both branches throw NullPointerException on
      // requests.length, as does countRequests.
      for (int i = 0; i < this.requests.length; i++)
      {
        sbf.append(new StringBuffer().append(i).append(": {\n").toString());
        sbf.append(new StringBuffer().append(this.requests[i].toString(true)).append("}").toString());
      }
    } else {
      sbf.append(new StringBuffer().append("requests: ").append(this.requests.length).toString());
    }
    if (this.extensions != null)
    {
      sbf.append("\n");
      if (verbose)
      {
        sbf.append(this.extensions);
        // Drops the last character of the extensions' text.
        sbf.setLength(sbf.length() - 1);
      }
      else
      {
        sbf.append(new StringBuffer().append("Extensions: ").append(this.extensions.countExtensions()).toString());
      }
    }
    return sbf.toString();
  }
  
  public String toString()
  {
    return toString(false);
  }
  
  public void setRequestorName(GeneralName name)
  {
    this.requestorName = name;
  }
  
  public void setRequestList(Request[] requests)
  {
    this.requests = requests;
  }
  
  public void setExtensions(Extensions extensions)
  {
    this.extensions = extensions;
  }
  
  public void setNonce(byte[] data)
  {
    addExtension(new Nonce(data));
  }
  
  public void setAcceptableResponseTypes(String[] atr)
  {
    addExtension(new AcceptableResponses(atr));
  }
  
  public boolean removeExtension(String oid)
  {
    int i = 0;
    if (this.extensions == null) {
      return false;
    }
    return this.extensions.removeExtension(oid);
  }
  
  public void removeAllExtensions()
  {
    if (this.extensions != null) {
      this.extensions.removeAllExtensions();
    }
    this.extensions = null;
  }
  
  public Enumeration listExtensions()
  {
    if (this.extensions == null) {
      return null;
    }
    return this.extensions.listExtensions();
  }
  
  public boolean hasUnsupportedCriticalExtension()
  {
    if (this.extensions == null) {
      return false;
    }
    return this.extensions.hasUnsupportedCriticalExtension();
  }
  
  public boolean hasExtensions()
  {
    if (this.extensions == null) {
      return false;
    }
    return this.extensions.hasExtensions();
  }
  
  public BigInteger getVersion()
  {
    return this.version;
  }
  
  public GeneralName getRequestorName()
  {
    return this.requestorName;
  }
  
  public Request[] getRequestList()
  {
    return this.requests;
  }
  
  public byte[] getNonce()
  {
    // The extension found under Nonce.oid is cast to Nonce, so a different extension type under
    // that OID throws ClassCastException.
    Nonce nonceExtension = (Nonce)getExtension(Nonce.oid);
    if (nonceExtension == null) {
      return null;
    }
    return nonceExtension.getValue();
  }
  
  public V3Extension getExtension(String oid)
  {
    if (this.extensions == null) {
      return null;
    }
    return this.extensions.getExtension(oid);
  }
  
  /**
   * Encodes into a new BAOSInvertido. That satisfies the cast inside encode.
   */
  public byte[] getEncoded()
    throws Exception
  {
    BAOSInvertido baos = new BAOSInvertido();
    encode(baos);
    return baos.toByteArray();
  }
  
  public String[] getAccepatableResponseTypes()
  {
    AcceptableResponses atr = (AcceptableResponses)getExtension(AcceptableResponses.oid);
    if (atr == null) {
      return null;
    }
    return atr.getAcceptableResponseTypes();
  }
  
  public int countRequests()
  {
    return this.requests.length;
  }
  
  public int countExtensions()
  {
    if (this.extensions == null) {
      return 0;
    }
    return this.extensions.countExtensions();
  }
  
  /**
   * Creates the holder on the first call. setNonce and setAcceptableResponseTypes both add through
   * this method.
   */
  public void addExtension(V3Extension ext)
  {
    if (this.extensions == null) {
      this.extensions = new Extensions();
    }
    this.extensions.addExtension(ext);
    log.writeTrace(30, "Extensión añadida.");
  }
  
  public TBSRequest(BigInteger version, GeneralName requestorName, Request[] requests, Extensions extensions)
  {
    log.writeTrace(20, "Entrando en constructor de TBSRequest.");
    this.version = version;
    if (requestorName != null) {
      this.requestorName = requestorName;
    }
    this.requests = requests;
    // An empty Extensions is not stored, so encode writes no [2] element for it.
    if ((extensions != null) && (extensions.hasExtensions())) {
      this.extensions = extensions;
    }
    log.writeTrace(20, "Saliendo de constructor de TBSRequest.");
  }
  
  /**
   * Sets the version to 0 but leaves requests null. setRequestList must be called before toString
   * or countRequests.
   */
  public TBSRequest()
  {
    this.version = new BigInteger("0");
  }
  
  public void encode(OutputStream os)
    throws IOException
  {
    log.writeTrace(20, "Entrando en encode de TBSRequest.");
    // m is the start position. Here k - m equals the length of the extensions just written, and at
    // the end it equals the length of the whole content.
    int m = ((BAOSInvertido)os).size();
    if (hasExtensions())
    {
      this.extensions.encode(os);
      int k = ((BAOSInvertido)os).size();
      DerCoder.longitud(k - m, os);
      // Writes byte 162, the context tag [2], which wraps the extensions.
      os.write(162);
    }
    int n;
    int k;
    if (this.requests != null)
    {
       k = ((BAOSInvertido)os).size();
      // Encodes the requests from last to first. In the back-to-front buffer they come out in
      // array order. For example, a list of three is written as entries 2, 1, 0 and reads 0, 1, 2.
      for (int l = this.requests.length - 1; l >= 0; l--) {
        this.requests[l].encode(os);
      }
       n = ((BAOSInvertido)os).size();
      DerCoder.encodeSEQ(n - k, os);
    }
    if (this.requestorName != null)
    {
       k = ((BAOSInvertido)os).size();
      this.requestorName.encode(os);
       n = ((BAOSInvertido)os).size();
      DerCoder.longitud(n - k, os);
      os.write(161);
    }
    // A version of 0 is left out. Any other version is written as an INTEGER under tag [0] (byte
    // 160).
    if (!this.version.equals(new BigInteger("0")))
    {
       k = ((BAOSInvertido)os).size();
      DerCoder.encodeInt(this.version, os);
       n = ((BAOSInvertido)os).size();
      DerCoder.longitud(n - k, os);
      os.write(160);
    }
     // k - m covers every element written above. encodeSEQ wraps it so the outer SEQUENCE tag and
     // length come first.
     k = ((BAOSInvertido)os).size();
     n = k - m;
    DerCoder.encodeSEQ(n, os);
    log.writeTrace(20, "Saliendo de encode de TBSRequest.");
  }
}
