/*
 * Holds an X.509 CRL as plain fields set by the constructor and setters, and implements the
 * java.security.cert.X509CRL contract over them: entry lookup by serial, extension OID sets, DER
 * re-encoding and signature checks. The signature is checked against getTBSCertList, which
 * re-encodes the fields, so verification succeeds only when that encoding matches the signed bytes
 * exactly. Static helpers check any X509CRL's validity window and signature against a CA
 * certificate, given directly or found in a KeyStore, and read reasonCode, certificateIssuer and
 * issuingDistributionPoint values.
 */
package com.quarenia.tbscrypto.crypto.asn1.x509;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.IssuingDistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.security.X509.DerValue;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogConstants;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.X509CRLEntry;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An X.509 certificate revocation list (RFC 5280 CertificateList), as the parser builds it:
 * TBSCertList fields, signature algorithm and signature value. It encodes back to DER and
 * verifies its signature over that encoding.
 */
public class X509CRL extends java.security.cert.X509CRL {

  private static Log log = Util.getLog(X509CRL.class);

  /** Identificador de la extensión certificateIssuer de una entrada */
  public static final String id_ce_certificateIssuer = "2.5.29.29";
  /** Identificador de la extensión issuingDistributionPoint */
  public static final String id_ce_issuingDistributionPoint = "2.5.29.28";

  /** Versión codificada: 0 es la versión 1 (por defecto), 1 la versión 2 */
  private BigInteger version = new BigInteger("0");
  /**
   * This is the algorithm inside the TBSCertList. verify requires it to equal signatureAlgorithm,
   * the one outside.
   */
  private AlgorithmID tbsSignatureAlgorithm;
  private Name issuer;
  private Date thisUpdate;
  private Date nextUpdate;
  /**
   * A null array and an empty array both mean no entries, and every reader below treats them
   * alike.
   */
  private RevokedCertificate[] revokedCertificates;
  private Extensions extensions;
  private AlgorithmID signatureAlgorithm;
  private BitStream signature;

  /**
   * @param version versión codificada (0 versión 1, 1 versión 2)
   * @param issuer emisor de la CRL
   * @param thisUpdate fecha de emisión
   * @param tbsSignatureAlgorithm algoritmo de firma indicado dentro del TBSCertList
   */
  public X509CRL(BigInteger version, Name issuer, Date thisUpdate, AlgorithmID tbsSignatureAlgorithm) {
    // A null version keeps the default 0, that is version 1, which encodeTBSCertList then leaves
    // out.
    if (version != null) {
      this.version = version;
    }
    this.issuer = issuer;
    this.thisUpdate = thisUpdate;
    this.tbsSignatureAlgorithm = tbsSignatureAlgorithm;
  }

  public void setVersion(BigInteger version) {
    this.version = version;
  }

  public void setNextUpdate(Date nextUpdate) {
    this.nextUpdate = nextUpdate;
  }

  public void setRevokedCertificates(RevokedCertificate[] revokedCertificates) {
    this.revokedCertificates = revokedCertificates;
  }

  public void setExtensions(Extensions extensions) {
    this.extensions = extensions;
  }

  public void setSignatureAlgorithm(AlgorithmID signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
  }

  public void setSignatureValue(BitStream signature) {
    this.signature = signature;
  }

  /**
   * Las entradas en el orden de la CRL (vacío si no hay ninguna)
   */
  public RevokedCertificate[] getRevokedCerticatesArray() {
    // Never null, so callers can loop without a check. The stored array itself is returned.
    return revokedCertificates == null ? new RevokedCertificate[0] : revokedCertificates;
  }

  public int getVersion() {
    // The stored value is the encoded one, so a stored 1 is reported as version 2.
    return version.intValue() + 1;
  }

  public Principal getIssuerDN() {
    return issuer;
  }

  public Date getThisUpdate() {
    return thisUpdate;
  }

  public Date getNextUpdate() {
    return nextUpdate;
  }

  public X509CRLEntry getRevokedCertificate(BigInteger serialNumber) {
    RevokedCertificate[] entries = getRevokedCerticatesArray();
    // Scans linearly in CRL order. The first entry with an equal serial is returned; null means
    // the serial is not listed.
    for (int i = 0; i < entries.length; i++) {
      if (entries[i].getSerialNumber().equals(serialNumber)) {
        return entries[i];
      }
    }
    return null;
  }

  /**
   * @return las entradas en el orden de la CRL, o null si no hay ninguna
   */
  public Set getRevokedCertificates() {
    // No entries gives null rather than an empty set. The LinkedHashSet keeps CRL order.
    if (revokedCertificates == null || revokedCertificates.length == 0) {
      return null;
    }
    Set result = new LinkedHashSet();
    for (int i = 0; i < revokedCertificates.length; i++) {
      result.add(revokedCertificates[i]);
    }
    return result;
  }

  public boolean isRevoked(Certificate cert) {
    // Matches by serial number alone. A certificate that is not an X509Certificate is never
    // reported as revoked.
    return (cert instanceof java.security.cert.X509Certificate)
        && getRevokedCertificate(((java.security.cert.X509Certificate) cert).getSerialNumber()) != null;
  }

  public byte[] getTBSCertList() throws CRLException {
    try {
      BAOSInvertido out = new BAOSInvertido();
      encodeTBSCertList(out);
      return out.toByteArray();
    } catch (IOException e) {
      throw new CRLException(e.toString());
    }
  }

  public byte[] getSignature() {
    return signature.bit;
  }

  public String getSigAlgName() {
    try {
      // Falls back to the OID string when no implementation name is known for it.
      return signatureAlgorithm.getImplementationName();
    } catch (NoSuchAlgorithmException e) {
      return signatureAlgorithm.getAlgorithm();
    }
  }

  public String getSigAlgOID() {
    return signatureAlgorithm.getAlgorithm();
  }

  public byte[] getSigAlgParams() {
    return signatureAlgorithm.getRawParameters();
  }

  public String toString() {
    return "X.509 CRL v" + getVersion() + ", emisor: " + (issuer == null ? "" : issuer.getName())
        + ", emitida: " + thisUpdate + ", próxima: " + nextUpdate
        + ", entradas: " + getRevokedCerticatesArray().length;
  }

  //************************************************************************
  // Extensiones

  public boolean hasUnsupportedCriticalExtension() {
    return extensions != null && extensions.hasUnsupportedCriticalExtension();
  }

  public Set getCriticalExtensionOIDs() {
    return extensionOIDs(true);
  }

  public Set getNonCriticalExtensionOIDs() {
    return extensionOIDs(false);
  }

  private Set extensionOIDs(boolean critical) {
    // With no extensions, both OID getters return null. With extensions but none of the requested
    // criticality, they return an empty set.
    if (extensions == null) {
      return null;
    }
    HashSet result = new HashSet();
    Enumeration exts = extensions.listExtensions();
    while (exts.hasMoreElements()) {
      V3Extension ext = (V3Extension) exts.nextElement();
      if (ext.isCritical() == critical) {
        result.add(ext.getObjectID());
      }
    }
    return result;
  }

  public byte[] getExtensionValue(String oid) {
    if (extensions != null) {
      V3Extension ext = extensions.getExtension(oid);
      if (ext != null) {
        try {
          // An encoding failure is logged and gives null, the same result as an absent extension.
          return ext.getEncodedValue();
        } catch (IOException e) {
          log.writeTrace(10, "Error codificando la extensión " + oid + ": " + e.getMessage());
        }
      }
    }
    return null;
  }

  //************************************************************************
  // Codificación

  public byte[] getEncoded() throws CRLException {
    try {
      BAOSInvertido out = new BAOSInvertido();
      encode(out);
      return out.toByteArray();
    } catch (IOException e) {
      throw new CRLException(e.toString());
    }
  }

  /**
   * Codifica el TBSCertList en un BAOSInvertido (se escribe del final al principio)
   */
  public void encodeTBSCertList(OutputStream out) throws IOException {
    // Captured so the outer SEQUENCE length counts only the bytes this call writes. Fields go in
    // reverse schema order: extensions, entries, nextUpdate, thisUpdate, issuer, algorithm, then
    // version.
    int numBytes = ((BAOSInvertido) out).size();
    if (extensions != null && extensions.hasExtensions()) {
      int len = ((BAOSInvertido) out).size();
      // The extensions are written with whatever isExplicit setting the object carries. They are
      // then given their length and a constructed context tag [0].
      extensions.encode(out);
      DerCoder.longitud(((BAOSInvertido) out).size() - len, out);
      DerCoder.etiqueta(0, DerCoder.CONTEXT_SPECIFIC, true, out);
    }
    if (revokedCertificates != null && revokedCertificates.length > 0) {
      int len = ((BAOSInvertido) out).size();
      // Entries are written last to first so that, read from the front, they appear in array
      // order. With three entries, index 2 is written first and index 0 ends up first in the
      // output.
      for (int i = revokedCertificates.length - 1; i >= 0; i--) {
        revokedCertificates[i].encode(out);
      }
      DerCoder.encodeSEQ(((BAOSInvertido) out).size() - len, out);
    }
    if (nextUpdate != null) {
      DerCoder.encodeTime(nextUpdate, out);
    }
    DerCoder.encodeTime(thisUpdate, out);
    issuer.encode(out);
    tbsSignatureAlgorithm.encode(out);
    // la versión 1 (0) es el valor por defecto y no se codifica
    if (!version.equals(new BigInteger("0"))) {
      DerCoder.encodeInt(version, out);
    }
    DerCoder.encodeSEQ(((BAOSInvertido) out).size() - numBytes, out);
  }

  /**
   * Codifica la CRL completa en un BAOSInvertido
   */
  public void encode(OutputStream out) throws IOException {
    int numBytes = ((BAOSInvertido) out).size();
    // The signature value goes in first and the TBSCertList last, the reverse of their order in
    // the finished DER.
    DerCoder.encodeBitString(signature.bit, signature.relleno, out);
    signatureAlgorithm.encode(out);
    encodeTBSCertList(out);
    DerCoder.encodeSEQ(((BAOSInvertido) out).size() - numBytes, out);
  }

  //************************************************************************
  // Verificación

  public void verify(PublicKey key) throws CRLException, NoSuchAlgorithmException,
      InvalidKeyException, NoSuchProviderException, SignatureException {
    verify(key, (String) null);
  }

  public void verify(PublicKey key, String sigProvider) throws CRLException, NoSuchAlgorithmException,
      InvalidKeyException, NoSuchProviderException, SignatureException {
    // Checked before any cryptographic work. When the inner and outer algorithms differ by
    // AlgorithmID.equals, a CRLException is thrown whatever the key.
    if (!signatureAlgorithm.equals(tbsSignatureAlgorithm)) {
      throw new CRLException("Algoritmo de firma del TBSCertList no coincide con el de la CRL");
    }
    // A null provider uses the no-argument getSignatureInstance; otherwise the provider name is
    // passed on.
    Signature sig = sigProvider == null ? signatureAlgorithm.getSignatureInstance()
        : signatureAlgorithm.getSignatureInstance(sigProvider);
    sig.initVerify(key);
    // The bytes checked are the re-encoded TBSCertList. Any change to field order or encoding in
    // encodeTBSCertList therefore makes every CRL built from parsed fields fail here.
    sig.update(getTBSCertList());
    // A false result throws instead of returning, so reaching the end of the method means the
    // signature was confirmed.
    if (!sig.verify(getSignature())) {
      throw new SignatureException("CRL no emitida por la CA. Firma no verificada");
    }
  }

  /**
   * Comprueba que la CRL está vigente en el momento actual (emitida y sin pasar la próxima
   * actualización) y que la firma el certificado de CA indicado
   */
  public static boolean chequeaValidezYverifica(java.security.cert.X509CRL crl, java.security.cert.X509Certificate caCert) {
    return chequeaValidezYverifica(crl, caCert, new GregorianCalendar().getTime());
  }

  /**
   * Comprueba que la CRL está vigente en la fecha indicada (emitida y sin pasar la próxima
   * actualización) y que la firma el certificado de CA indicado
   */
  public static boolean chequeaValidezYverifica(java.security.cert.X509CRL crl, java.security.cert.X509Certificate caCert, Date date) {
    if (crl == null || caCert == null) {
      log.writeTrace(10, "Parametros nulos o incorrectos, no se verifica la CRL.");
      return false;
    }
    // Both bounds are inclusive: a date equal to thisUpdate or nextUpdate passes, while one
    // millisecond past nextUpdate fails. A missing nextUpdate leaves no upper bound.
    if (date.before(crl.getThisUpdate()) || (crl.getNextUpdate() != null && date.after(crl.getNextUpdate()))) {
      log.writeTrace(10, "CRL no vigente en " + date + ": " + crl.getThisUpdate() + " - " + crl.getNextUpdate());
      return false;
    }
    try {
      // Any exception from verify, including an algorithm mismatch or a bad signature, is logged
      // and turned into false.
      crl.verify(caCert.getPublicKey());
      return true;
    } catch (Exception e) {
      log.writeTrace(10, "Verificando la CRL, error: " + LogConstants.LS + TBSException.getStackTrace(e));
      return false;
    }
  }

  /**
   * Como chequeaValidezYverifica(crl, caCert, date), con el certificado de CA tomado del almacén:
   * la entrada de alias caKSAlias o, si no la hay, el certificado cuyo sujeto es ese nombre
   */
  public static boolean chequeaValidezYverifica(java.security.cert.X509CRL crl, KeyStore ks, String caKSAlias, Date date) {
    if (crl == null || ks == null || caKSAlias == null || caKSAlias.equals("")) {
      log.writeTrace(10, "Parametros nulos o incorrectos, no se verifica la CRL.");
      return false;
    }
    try {
      // The alias is tried first, and only when it names no certificate is it read as a subject
      // DN. A string that is not a valid DN makes X500Principal throw, and the catch below turns
      // that into false.
      Certificate caCert = ks.getCertificate(caKSAlias);
      if (caCert == null) {
        javax.security.auth.x500.X500Principal subject = new javax.security.auth.x500.X500Principal(caKSAlias);
        // Stops at the first X509Certificate whose subject equals the DN; other certificate types
        // are skipped.
        for (Enumeration aliases = ks.aliases(); aliases.hasMoreElements() && caCert == null;) {
          Certificate c = ks.getCertificate((String) aliases.nextElement());
          if (c instanceof java.security.cert.X509Certificate
              && subject.equals(((java.security.cert.X509Certificate) c).getSubjectX500Principal())) {
            caCert = c;
          }
        }
      }
      // If nothing matched, caCert is null and the three-argument check logs and returns false. A
      // non-X.509 certificate under the alias makes the cast throw, which also gives false.
      return chequeaValidezYverifica(crl, (java.security.cert.X509Certificate) caCert, date);
    } catch (Exception e) {
      log.writeTrace(10, "Certificado de la CA que firma la CRL no encontrado." + LogConstants.LS
          + TBSException.getStackTrace(e));
      return false;
    }
  }

  /**
   * El motivo de revocación (extensión reasonCode) de una entrada; 0 (unspecified) si no lo
   * indica
   */
  public static int getReasonCode(X509CRLEntry entry) {
    byte[] value = entry.getExtensionValue(RevokedCertificate.id_ce_cRLReason);
    if (value == null) {
      return 0;
    }
    try {
      // The extension value is an OCTET STRING holding the ENUMERATED reason, so two DerValue
      // layers are unwrapped. Unreadable bytes give 0 just like a missing extension, so callers
      // cannot tell the two apart.
      return new DerValue(new DerValue(value).getOctetString()).getEnumerated();
    } catch (IOException e) {
      log.writeTrace(10, "Error leyendo el motivo de revocación: " + e.getMessage());
      return 0;
    }
  }

  /**
   * El emisor del certificado de una entrada de CRL indirecta (extensión certificateIssuer, su
   * primer nombre de directorio); null si la entrada no lo indica
   */
  public static String getCertificateIssuer(X509CRLEntry entry) {
    byte[] value = entry.getExtensionValue(id_ce_certificateIssuer);
    if (value == null) {
      return null;
    }
    try {
      // The OCTET STRING contents are parsed as GeneralNames, and only the first directory name is
      // returned. Other name forms are passed over, so an extension without a directory name gives
      // null.
      sun.security.x509.GeneralNames names = new sun.security.x509.GeneralNames(new DerValue(new DerValue(value).getOctetString()));
      for (int i = 0; i < names.size(); i++) {
        if (names.get(i).getType() == sun.security.x509.GeneralNameInterface.NAME_DIRECTORY) {
          return ((sun.security.x509.X500Name) names.get(i).getName()).getName();
        }
      }
    } catch (IOException e) {
      log.writeTrace(10, "Error leyendo la extensión certificateIssuer: " + e.getMessage());
    }
    return null;
  }

  /**
   * La extensión issuingDistributionPoint de una CRL, o null si no la tiene
   */
  public static IssuingDistributionPoint getIssuingDistributionPoints(java.security.cert.X509CRL crl) {
    byte[] value = crl.getExtensionValue(id_ce_issuingDistributionPoint);
    if (value == null) {
      return null;
    }
    try {
      Compiler compiler = new Compiler(new ByteArrayInputStream(value));
      // Called before IssuingDistributionPoint on the same Compiler. The order matters because
      // each call reads on from where the previous one stopped.
      compiler.oct_string();
      return compiler.IssuingDistributionPoint();
    } catch (Exception e) {
      // Any parse failure is logged and yields null, the same result as an absent extension.
      log.writeTrace(10, "Error leyendo la extensión issuingDistributionPoint: " + TBSException.getStackTrace(e));
      return null;
    }
  }
}
