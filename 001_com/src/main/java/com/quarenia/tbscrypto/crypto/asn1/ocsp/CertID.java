/*
 * Identifies a certificate in an OCSP request or response by hashes of its issuer's name and key
 * plus its serial number. isCertIDFor recomputes both hashes with the CertID's own algorithm to
 * test a candidate issuer and serial, and equals compares every field. encode writes the structure
 * back to front into a BAOSInvertido.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.security.X509.DerValue;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.util.Arrays;

/**<pre>
   CertID ::= SEQUENCE {
       hashAlgorithm       AlgorithmIdentifier,
       issuerNameHash      OCTET STRING, -- Hash of issuer's DN
       issuerKeyHash       OCTET STRING, -- Hash of issuer's public key
       serialNumber        CertificateSerialNumber }
</pre> */
public class CertID
{
  private static Log log = Util.getLog(CertID.class);

  public AlgorithmID hashAlgorithm;
  public byte[] issuerNameHash;
  public byte[] issuerKeyHash;
  public BigInteger serialNumber;

  public CertID(AlgorithmID hashAlgorithm, byte[] issuerNameHash, byte[] issuerKeyHash, BigInteger serialNumber)
  {
    this.hashAlgorithm = hashAlgorithm;
    this.issuerNameHash = issuerNameHash;
    this.issuerKeyHash = issuerKeyHash;
    this.serialNumber = serialNumber;
  }

  /**
   * Whether this CertID names the certificate of the given serial number issued by the issuer of
   * that name and public key: both hashes (with this hash algorithm) and the serial number match
   */
  public boolean isCertIDFor(Name issuerName, PublicKey issuerKey, BigInteger serial)
  {
    try {
      // The serial is compared first, so no hashing is done for a certificate with another serial
      // number.
      if (!serialNumber.equals(serial)) {
        return false;
      }
      MessageDigest md = hashAlgorithm.getMessageDigestInstance();
      BAOSInvertido name = new BAOSInvertido();
      // The name is encoded alone into a fresh buffer, so toByteArray gives exactly its DER bytes,
      // which is what issuerNameHash covers.
      issuerName.encode(name);
      if (!Arrays.equals(issuerNameHash, md.digest(name.toByteArray()))) {
        return false;
      }
      // SubjectPublicKeyInfo: algorithm, then the key BIT STRING, whose bits are hashed
      sun.security.util.DerInputStream spki = new DerValue(issuerKey.getEncoded()).toDerInputStream();
      // Skips the AlgorithmIdentifier, so the key hash covers the key bits only, without the BIT
      // STRING tag, length or unused-bits byte.
      spki.getDerValue();
      return Arrays.equals(issuerKeyHash, md.digest(spki.getBitString()));
    } catch (Exception e) {
      // Any failure, such as an unknown algorithm or a bad encoding, counts as no match.
      log.writeTrace(10, "Error comparando el CertID: " + TBSException.getStackTrace(e));
      return false;
    }
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof CertID)) {
      return false;
    }
    CertID other = (CertID) o;
    return hashAlgorithm.equals(other.hashAlgorithm)
        && Arrays.equals(issuerNameHash, other.issuerNameHash)
        && Arrays.equals(issuerKeyHash, other.issuerKeyHash)
        && serialNumber.equals(other.serialNumber);
  }

  public int hashCode()
  {
    // Uses only the serial number, which equal CertIDs always share, so it agrees with equals.
    return serialNumber.hashCode();
  }

  public String toString()
  {
    return "CertID {hashAlgorithm: " + hashAlgorithm + ", serialNumber: " + serialNumber;
  }

  /** DER encoding into a BAOSInvertido (written from the end) */
  public void encode(OutputStream out) throws IOException
  {
    int len = ((BAOSInvertido) out).size();
    // Fields go in reverse order, so the output reads hashAlgorithm, issuerNameHash,
    // issuerKeyHash, serialNumber. For the same reason each hash is written before its OCTET
    // STRING header.
    DerCoder.encodeInt(serialNumber, out);
    out.write(issuerKeyHash);
    DerCoder.encodeOCT(issuerKeyHash.length, out);
    out.write(issuerNameHash);
    DerCoder.encodeOCT(issuerNameHash.length, out);
    hashAlgorithm.encode(out);
    DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
  }
}
