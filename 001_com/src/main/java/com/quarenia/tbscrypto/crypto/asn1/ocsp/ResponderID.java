/*
 * Identifies an OCSP responder by name or by key hash and keeps the settings used to contact it.
 * The constructor chosen fixes the identification: byName and encode look only at whether a name
 * is set, so a ResponderID with neither is treated as byKey. encode writes the chosen alternative
 * back to front into a BAOSInvertido and then its context tag.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

/**<pre>
   ResponderID ::= CHOICE {
      byName   [1] Name,
      byKey    [2] KeyHash }
   KeyHash ::= OCTET STRING -- SHA-1 hash of responder's public key
</pre>
 * It also holds how the program talks to that responder: its URL, whether requests are signed
 * (algorithm, certificate and its password), whether the nonce and the responder certificate are
 * checked.
 */
public class ResponderID
{
  private Name name;
  private byte[] keyHash;

  /**
   * These settings only configure how requests are sent to the responder and play no part in
   * toString or encode.
   */
  private String accessLocation;
  private boolean signRequests;
  private String signatureAlgorithm;
  private String signatureCertificate;
  private String signatureCertificatePassword;
  private boolean verifyNonce;
  private boolean verifyOCSPServerCert;

  /** A responder not identified yet */
  public ResponderID()
  {
  }

  public ResponderID(Name name)
  {
    this.name = name;
  }

  public ResponderID(byte[] keyHash)
  {
    this.keyHash = keyHash;
  }

  /** Whether the responder is identified by name (otherwise by key hash) */
  public boolean byName()
  {
    return name != null;
  }

  public Name getName()
  {
    return name;
  }

  public byte[] getKeyHash()
  {
    return keyHash;
  }

  public void setAccessLocation(String accessLocation)
  {
    this.accessLocation = accessLocation;
  }

  public void setSignRequests(boolean signRequests)
  {
    this.signRequests = signRequests;
  }

  public boolean getSignRequests()
  {
    return signRequests;
  }

  public void setSignatureAlgorithm(String signatureAlgorithm)
  {
    this.signatureAlgorithm = signatureAlgorithm;
  }

  public void setSignatureCertificate(String signatureCertificate)
  {
    this.signatureCertificate = signatureCertificate;
  }

  public void setSignatureCertificatePassword(String signatureCertificatePassword)
  {
    this.signatureCertificatePassword = signatureCertificatePassword;
  }

  public void setVerifyNonce(boolean verifyNonce)
  {
    this.verifyNonce = verifyNonce;
  }

  public void setVerifyOCSPServerCert(boolean verifyOCSPServerCert)
  {
    this.verifyOCSPServerCert = verifyOCSPServerCert;
  }

  public String toString()
  {
    if (name != null) {
      return "byName: " + name.getName();
    }
    if (keyHash != null) {
      // Prints the hash as an unsigned hexadecimal number, so leading zeros are dropped: bytes
      // 0x00 0x0A print as a.
      return "byKey: " + new java.math.BigInteger(1, keyHash).toString(16);
    }
    return "";
  }

  /** DER encoding into a BAOSInvertido (written from the end) */
  public void encode(OutputStream out) throws IOException
  {
    int len = ((BAOSInvertido) out).size();
    if (name != null) {
      name.encode(out);
      // byName: the Name is wrapped in an EXPLICIT [1] whose length is everything written since
      // len.
      DerCoder.longitud(((BAOSInvertido) out).size() - len, out);
      DerCoder.etiqueta(1, DerCoder.CONTEXT_SPECIFIC, true, out);
    } else {
      // byKey: the hash becomes an OCTET STRING, then the EXPLICIT [2] wraps that whole OCTET
      // STRING including its header.
      out.write(keyHash);
      DerCoder.encodeOCT(keyHash.length, out);
      DerCoder.longitud(((BAOSInvertido) out).size() - len, out);
      DerCoder.etiqueta(2, DerCoder.CONTEXT_SPECIFIC, true, out);
    }
  }
}
