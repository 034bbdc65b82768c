/*
 * Holds the status of one certificate within a response and writes it out as a DER SEQUENCE. The
 * constructors require the certificate ID, the status and the thisUpdate time. The nextUpdate time
 * and the extensions are optional and are encoded under context tags [0] (byte 160) and [1] (byte
 * 161). The extension helpers create the Extensions holder on the first add. When there is none,
 * they return null, false or 0. encode writes the parts in reverse order into a buffer that grows
 * back to front, so the final encoding reads: certID, certStatus, thisUpdate, nextUpdate,
 * extensions.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.CrlID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;

public class SingleResponse
{
  private static Log log = Util.getLog(SingleResponse.class);
  public Extensions extensions;
  public Date nextUpdate;
  public Date thisUpdate;
  public CertStatus certStatus;
  public CertID certID;
  /**
   * Shared by both setter pairs and both getter pairs below, which read and write this same array.
   */
  public long[] serverResponseIds;
  
  public String toString(boolean verbose)
  {
    StringBuffer sbf = new StringBuffer();
    // Uses certID, certStatus and thisUpdate without null checks. The constructors guarantee them,
    // but because the fields are public they can later be set to null.
    sbf.append(new StringBuffer().append(this.certID.toString()).append("}\n").toString());
    sbf.append(new StringBuffer().append(this.certStatus.toString()).append("\n").toString());
    sbf.append(new StringBuffer().append("thisUpdate: ").append(this.thisUpdate).toString());
    if (this.nextUpdate != null) {
      sbf.append(new StringBuffer().append("\nnextUpdate: ").append(this.nextUpdate).toString());
    }
    if (this.extensions != null) {
      if (verbose)
      {
        sbf.append(new StringBuffer().append("\n").append(this.extensions).toString());
        // Drops the last character of the extensions' text before returning.
        sbf.setLength(sbf.length() - 1);
      }
      else
      {
        sbf.append(new StringBuffer().append("\nExtensions: ").append(this.extensions.countExtensions()).toString());
      }
    }
    return sbf.toString();
  }
  
  public String toString()
  {
    return toString(false);
  }
  
  public void setCrlID(CrlID crl)
  {
    addExtension(crl);
  }
  
  public CrlID getCrlID()
  {
    // Looks up the extension by CrlID.oid and casts the result. If an extension with that OID is
    // not a CrlID, the cast throws ClassCastException.
    return (CrlID)getExtension(CrlID.oid);
  }
  
  public boolean removeExtension(String oid)
  {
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
    // Setting the field to null makes every helper treat the response as having no extensions
    // until addExtension creates a new holder.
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
  
  /**
   * Scans the extensions in order and returns the first whose object ID equals oid. It returns
   * null when there are no extensions or no match.
   */
  public V3Extension getExtension(String oid)
  {
	  log.writeTrace(20, "Entrando en getExtension.");
    if (this.extensions == null) {
      return null;
    }
    Enumeration list = this.extensions.listExtensions();
    while (list.hasMoreElements())
    {
      V3Extension ext = (V3Extension)list.nextElement();
      if (ext.getObjectID().equals(oid))
      {
    	log.writeTrace(20, "Encontrada extensión.");
        return ext;
      }
    }
    log.writeTrace(20, "No encontrada extensión, saliendo de getExtension.");
    return null;
  }
  
  public int countExtensions()
  {
    if (this.extensions == null) {
      return 0;
    }
    return this.extensions.countExtensions();
  }
  
  public void addExtension(V3Extension ext)
  {
    if (this.extensions == null) {
      this.extensions = new Extensions();
    }
    this.extensions.addExtension(ext);
  }
  
  /**
   * Relies on CertID.equals. If certID has been set to null through the public field, this throws
   * NullPointerException.
   */
  public boolean isResponseFor(CertID id)
  {
      return this.certID.equals(id);
  }
  
  /**
   * Returns false if either certificate is null. It uses the subject DN of certToBeHalted as the
   * issuer name, parsing it into a Name when it is not one already. That name, the public key of
   * certToBeHalted and the serial number of caCert are passed to certID.isCertIDFor. If the DN
   * cannot be parsed, it prints the stack trace and returns false.
   */
  public boolean isResponseFor(X509Certificate caCert, X509Certificate certToBeHalted, GeneralName gn)
    throws NoSuchAlgorithmException
  {
    if ((caCert == null) || (certToBeHalted == null)) {
      return false;
    }
    Name issuer = null;
    if ((certToBeHalted.getSubjectDN() instanceof Name)) {
      issuer = (Name)certToBeHalted.getSubjectDN();
    } else
      try
      {
        issuer = new Name(certToBeHalted.getSubjectDN().getName());
      }
      catch (IOException ioe)
      {
        ioe.printStackTrace();
        return false;
      }
    return this.certID.isCertIDFor(issuer, certToBeHalted.getPublicKey(), caCert.getSerialNumber());
  }
  
  public Date getThisUpdate()
  {
    return this.thisUpdate;
  }
  
  public CertID getCertID()
  {
    return this.certID;
  }
  
  public CertStatus getCertStatus()
  {
    return this.certStatus;
  }
  
  public void setServerResponseId(long[] responseId)
  {
    this.serverResponseIds = responseId;
  }
  
  public void setServerResponseIdObject(long[] responseId)
  {
    this.serverResponseIds = responseId;
  }
  
  public long[] getServerResponseIds()
  {
    return this.serverResponseIds;
  }
  
  public long[] getServerResponseIdsObject()
  {
    return this.serverResponseIds;
  }
  
  public Date getNextUpdate()
  {
    if (this.nextUpdate == null) {
      return null;
    }
    return this.nextUpdate;
  }
  
  public void setNextUpdate(Date date)
  {
    this.nextUpdate = date;
  }
  
  public void setExtensions(Extensions extensions)
  {
    this.extensions = extensions;
  }
  
  /**
   * Checks run in field order, so a null reqCert is reported before a null certStatus or
   * thisUpdate.
   */
  public SingleResponse(CertID reqCert, CertStatus certStatus, Date thisUpdate)
  {
    if (reqCert == null) {
      throw new IllegalArgumentException("NO se puede crear el SingleResponse. Falta el ReqCert!");
    }
    this.certID = reqCert;
    if (certStatus == null) {
      throw new IllegalArgumentException("NO se puede crear el SingleResponse. Falta el CertStatus!");
    }
    this.certStatus = certStatus;
    if (thisUpdate == null) {
      throw new IllegalArgumentException("NO se puede crear el SingleResponse. Falta el thisUpdate date!");
    }
    this.thisUpdate = thisUpdate;
  }
  
  public SingleResponse(CertID reqCert, CertStatus certStatus, Date thisUpdate, Date nextUpdate, Extensions extensions)
  {
    if (reqCert == null) {
      throw new IllegalArgumentException("NO se puede crear el SingleResponse. Falta el ReqCert!");
    }
    this.certID = reqCert;
    if (certStatus == null) {
      throw new IllegalArgumentException("NO se puede crear el SingleResponse. Falta el CertStatus!");
    }
    this.certStatus = certStatus;
    if (thisUpdate == null) {
      throw new IllegalArgumentException("NO se puede crear el SingleResponse. Falta el thisUpdate date!");
    }
    this.thisUpdate = thisUpdate;
    if (nextUpdate != null) {
      this.nextUpdate = nextUpdate;
    }
    // An Extensions object that holds no extensions is not stored. This keeps the extensions field
    // null, so encode writes no [1] element.
    if ((extensions != null) && (extensions.hasExtensions())) {
      this.extensions = extensions;
    }
  }
  
  public void encode(OutputStream os)
    throws IOException
  {
    log.writeTrace(20, "Entrando en encode de SingleResponse.");
    // m marks where this response starts in the buffer. The length of everything written after it
    // gives both the extensions length and the length of the outer SEQUENCE.
    int m = ((BAOSInvertido)os).size();
    if (hasExtensions())
    {
      this.extensions.encode(os);
      int k = ((BAOSInvertido)os).size();
      DerCoder.longitud(k - m, os);
      // Writes byte 161, the constructed context tag [1]. It precedes the length just written and
      // wraps the extensions.
      os.write(161);
    }
    if (this.nextUpdate != null)
    {
      int l = ((BAOSInvertido)os).size();
      DerCoder.encodeGeneralizedTime(this.nextUpdate, os);
      int k = ((BAOSInvertido)os).size();
      DerCoder.longitud(k - l, os);
      // Writes byte 160, tag [0], around nextUpdate. It is written only when a nextUpdate exists.
      os.write(160);
    }
    // Written after the optional parts so that in the final encoding these mandatory fields come
    // first, in the order certID, certStatus, thisUpdate.
    DerCoder.encodeGeneralizedTime(this.thisUpdate, os);
    this.certStatus.encode(os);
    this.certID.encode(os);
    int n = ((BAOSInvertido)os).size();
    // n - m is the byte count of all the content written above. encodeSEQ uses it to wrap that
    // content in the outer SEQUENCE.
    DerCoder.encodeSEQ(n - m, os);
    log.writeTrace(20, "Saliendo de encode de SingleResponse.");
  }
}
