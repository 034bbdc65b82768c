package com.quarenia.tbscrypto.crypto.asn1.compiler;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttCertIssuer;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttributeCertificate;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttributeCertificateInfo;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.Holder;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.IssuerSerial;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ACTargeting;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AuthorityKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Target;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.TargetCert;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.ParFechas;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ExtendedCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ExtendedCertificateOrCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7General;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7TSTInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ParamP7SDInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfo;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbsutil.logs.Log;
import java.math.BigInteger;
import java.util.Vector;

public class Compiler implements CompilerConstants {
  private static Log log = Util.getLog(Compiler.class);
  /**
   * Holds the bytes of the latest readBytes call. Every caller takes it right after that call,
   * before parsing on.
   */
  private byte[] contentBytes = null;
  /**
   * Passed on to each PKCS7SignedData that SignedData() returns.
   */
  private boolean compilacionParaFNMT = false;
  // Tablas indexadas por el tipo de token
  public static boolean[] priorTokenSet;
  public static boolean[] leadingTokenSet;
  public static boolean[] firstKeyIdentifier;
  public static boolean[] firstCertSerialNumber;
  public static boolean[] firstTargetCert;
  public static boolean[] firstTargetGroup;
  public static boolean[] firstTargetName;
  public static boolean[] firstContentInfo;
  public static boolean[] firstCertificates;
  public static boolean[] firstCrl;
  public static boolean[] extensionFirstSet;
  public static boolean[] firstAttributeCertificateV2;
  public static boolean[] accessDescFirstSet;
  public static boolean[] firstExtendedCertificate;
  public static boolean[] firstCertificate;
  public static boolean[] firstIssuerUniqueId;
  public static boolean[] firstEntityName;
  public static boolean[] firstHolderDigest;
  public static boolean[] firstHolderV1EntityName;
  public static boolean[] firstIssuerSerial;
  public static boolean[] firstIssuerDigest;
  public static boolean[] firstV2Form;
  public static boolean[] firstV1Form;
  public static boolean[] followingTokenSet;
  public static boolean[] subsequentTokenSet;
  public static boolean[] laterTokenSet;
  public static boolean[] furtherTokenSet;
  public static boolean[] additionalTokenSet;
  public static boolean[] remainingTokenSet;
  public static boolean[] lastTokenSet;
  private boolean lookingAhead;
  private int tokenPosition;
  /**
   * Each failed optional or choice branch stores the current token position under its own fixed
   * index. The array must stay longer than the largest index used.
   */
  private int[] errorPositions = new int[175];

  public final AuthorityKeyIdentifier AuthorityKeyIdentifier() throws ParseError {
    AuthorityKeyIdentifier authorityKeyIdentifier;
    int j = 0;
    GeneralName generalName = null;
    BigInteger bigInteger = null;
    Vector vector = new Vector();
    GeneralName generalName1 = null;
    byte[] aBytAux = null;
    j = sequence();
    authorityKeyIdentifier = null;
    // Every field of the identifier is optional. The object is created by whichever field appears
    // first, and later fields are set on it. When none is present the method returns null.
    if (firstKeyIdentifier[getToken(1).kind])
    {
      consumeToken(32);
      int i = longitud();
      readBytes(i);
      authorityKeyIdentifier = new AuthorityKeyIdentifier(this.contentBytes);
      // Se descuenta el contenido leído junto con su etiqueta y su longitud
      j -= 1 + i + calculaNumeroBytesCodificacion(i);
    }
    else {
      this.errorPositions[59] = this.tokenPosition;
    }

    // This branch is only taken while the sequence still has bytes left after the key identifier.
    if ((getToken(1).kind==24) && (j>0))
    {
      consumeToken(24);
      int  i = longitud();
      Vector generalNames = GeneralNamesImplicit(i,false);
      if(authorityKeyIdentifier != null) {
        authorityKeyIdentifier.setAuthorityCertIssuer(generalNames);
      }
      else {
        authorityKeyIdentifier = new AuthorityKeyIdentifier(generalNames);
      }
    }
    if (firstCertSerialNumber[getToken(1).kind])
    {
      consumeToken(34);
      // BigInteger(byte[]) reads the bytes as signed big-endian two's complement. {0x00, 0x80}
      // gives 128, while {0x80} gives -128.
      byte[] bytAux = Util.convierte(int_content(longitud()).toCharArray());
      BigInteger num = new BigInteger(bytAux);
      if(authorityKeyIdentifier != null) {
        authorityKeyIdentifier.setAuthorityCertSerialNumber(num);
      }
      else {
        authorityKeyIdentifier = new AuthorityKeyIdentifier(num);
      }
    }
    else {
      this.errorPositions[60] = this.tokenPosition;
    }
    return authorityKeyIdentifier;
  }

  /**
   * The outer loop builds one vector per Targets sequence and the inner loop one Target per
   * choice. Both are do-while, so at least one sequence holding one target is read. The sequence
   * lengths are not used; the loops end when the lookaheads fail.
   */
  public final ACTargeting ACTargeting() throws ParseError {
    Target target = null;
    Target targetAux = null;
    Vector vector = new Vector();
    Vector vector2 = new Vector();
    Vector targetGroup = null;
    Target aTarget = new Target();
    sequence();
    do {
      sequence();
      do {
        if (firstTargetName[getToken(1).kind])
        {
          consumeToken(23);
          longitud();
          aTarget.setTargetName(GeneralName(false));
        }
        else {
          this.errorPositions[63] = this.tokenPosition;
          if (firstTargetGroup[getToken(1).kind])
          {
            consumeToken(24);
            longitud();
            aTarget.setTargetGroup(GeneralName(false));
          }
          else {
            this.errorPositions[62] = this.tokenPosition;
            if (firstTargetCert[getToken(1).kind])
            {
              consumeToken(25);
              longitud();
              aTarget.setTargetCert(TargetCert());
            }
            else {
              this.errorPositions[61] = this.tokenPosition;
              consumeToken(-1);
              throw new ParseError();
            }
          }
        }
        vector.addElement(aTarget);
        // A fresh Target per element keeps the stored entries from sharing one object.
        aTarget = new Target();
      } while(lookaheadTarget(Integer.MAX_VALUE));
      vector2.addElement(vector);
      // A fresh vector per sequence keeps each group's targets separate in vector2.
      vector = new Vector();
    } while(lookaheadTargetSequence(Integer.MAX_VALUE));
    ACTargeting acTargeting = new ACTargeting(vector2);
    return acTargeting;
  }

  public final TargetCert TargetCert() throws ParseError {
    IssuerSerial issuerSerial = null;
    GeneralName targetName = null;
    byte[] bytAux = null;
    TargetCert targetCert;
    IssuerSerial aIssuerSerial = IssuerSerial();
    targetCert = new TargetCert(aIssuerSerial);
    // The target name and the object digest info are both optional and are tested in this order.
    if (lookaheadTargetName(Integer.MAX_VALUE))
    {
      GeneralName gName = GeneralName(false);
      targetCert.setTargetName(gName);
    }
    if (lookaheadObjectDigestInfo(Integer.MAX_VALUE))
    {
      int j = sequence();
      // The object digest info is kept as the raw j content bytes of its sequence, not decoded.
      this.readBytes(j);
      targetCert.setObjectDigestInfo(this.contentBytes);
    }
    return targetCert;
  }

  public final PKCS7 PKCS7() throws ParseError {
    log.writeTrace(20, "Entrando en PKCS7...");
    int j = 0;
    int i = 0;
    byte[] aux = null;
    String oid = null;
    PKCS7SignedData aSignedData = null;
    PKCS7Data aData = null;
    PKCS7EnvelopedData aEnvelopedData = null;
    PKCS7TSTInfo aTSTInfo = null;
    PKCS7General genericPKCS7 = null;
    j = sequence();
    oid = oid();
    if (lookaheadPkcs7Content(Integer.MAX_VALUE))
    {
      consumeToken(23);
      i = longitud();
      if (oid.equals("1.2.840.113549.1.7.2"))
      {
        log.writeTrace(30, "Es un signedData");
        aSignedData = SignedData();
        log.writeTrace(20, "Saliendo de PKCS7(SignedData)...");
        return aSignedData;
      }
      else if (oid.equals("1.2.840.113549.1.7.1")) //PKCS7 Data
      {
        log.writeTrace(30, "Es un Data");
        // Only the Data branch expects an octet string here. The generic branch below keeps all i
        // bytes of the explicit content undecoded.
        j = oct_string();
        readBytes(j);
        aux = this.contentBytes;
        aData = new PKCS7Data(aux);
        log.writeTrace(20, "Saliendo de PKCS7(Data)...");
        return aData;
      }
      else if (oid.equals("1.2.840.113549.1.7.3")) //PKCS7 EnvelopedData
      {
        log.writeTrace(30, "Es un EnvelopedData");
        aEnvelopedData = EnvelopedData();
        log.writeTrace(20, "Saliendo de PKCS7(EnvelopedData)...");
        return aEnvelopedData;
      }
      else if (oid.equals("1.2.840.113549.1.9.16.1.4")) //TSTInfo
      {
        log.writeTrace(30,"Es un TSTInfo");
        aTSTInfo = TSTInfo();
        log.writeTrace(20, "Saliendo de EncapsulatedContentInfo(TSTInfo)");
        return aTSTInfo;
      }
      else
      {
        log.writeTrace(30,"NO es un Data, ni un SignedData, ni EnvelopedData");
        // Content types not listed above are not decoded. The whole explicit content, i bytes, is
        // stored with its OID in a PKCS7General.
        readBytes(i);
        aux = this.contentBytes;
        genericPKCS7 = new PKCS7General(aux,oid);
        log.writeTrace(20, "Saliendo de PKCS7(General)...");
        return genericPKCS7;
      }
    }
    else
    {
      if (oid.equals("1.2.840.113549.1.7.2"))
      {
        try {
          // With no content present, the SignedData is built from a null parameter. Any Throwable
          // from that is logged and becomes a null return, so callers must handle null.
          aSignedData = new PKCS7SignedData((ParamP7SDInfo) null);
        }
        catch (Throwable e) {
          log.writeTrace(10, "Se produjo un error en la generacion del SignedData.");
          return null;
        }
        log.writeTrace(20, "Saliendo de PKCS7, es un signedData vacío...");
        return aSignedData;
      }
      else if (oid.equals("1.2.840.113549.1.7.1")) //PKCS7 Data
      {
        aData = new PKCS7Data(null);
        log.writeTrace(20, "Saliendo de PKCS7, es un data vacío");
        return aData;
      }
      else if (oid.equals("1.2.840.113549.1.7.3")) //PKCS7 EnvelopedData
      {
        aEnvelopedData = new PKCS7EnvelopedData(null);
        log.writeTrace(20, "Saliendo de PKCS7, es un EnvelopedData vacío");
        return aEnvelopedData;
      }
      else
      {
        genericPKCS7 = new PKCS7General(null,oid);
        log.writeTrace(20, "Saliendo de PKCS7, es un PKCS7General vacío");
        return genericPKCS7;
      }
    }
  }

  public final PKCS7 EncapsulatedContentInfo() throws ParseError {
    log.writeTrace(20, "Entrando en EncapsulatedContentInfo");
    int j = 0;
    int i = 0;
    byte[] aux = null;
    String oid = null;
    PKCS7SignedData aSignedData = null;
    PKCS7Data aData = null;
    PKCS7EnvelopedData aEnvelopedData = null;
    PKCS7TSTInfo aTSTInfo = null;
    PKCS7General genericPKCS7 = null;
    j = sequence();
    oid = oid();
    if (lookaheadEncapsulatedContent(Integer.MAX_VALUE))
    {
      consumeToken(23);
      i = longitud();
      // Unlike PKCS7(), every content type here is first unwrapped from an octet string, and j now
      // holds that string's length. The Data and generic branches read exactly j bytes.
      j = oct_string();
      if (oid.equals("1.2.840.113549.1.7.2")) //SignedData
      {
        log.writeTrace(30,"Es un signedData");
        aSignedData = SignedData();
        log.writeTrace(20, "Saliendo de EncapsulatedContentInfo(signedData)");
        return aSignedData;
      }
      else if (oid.equals("1.2.840.113549.1.7.1")) //PKCS7 Data
      {
        log.writeTrace(30,"Es un Data");
        readBytes(j);
        aux = this.contentBytes;
        aData = new PKCS7Data(aux);
        log.writeTrace(20, "Saliendo de EncapsulatedContentInfo(data)");
        return aData;
      }
      else if (oid.equals("1.2.840.113549.1.7.3")) //PKCS7 EnvelopedData
      {
        log.writeTrace(30,"Es un EnvelopedData");
        aEnvelopedData = EnvelopedData();
        log.writeTrace(20, "Saliendo de EncapsulatedContentInfo(envelopedData)");
        return aEnvelopedData;
      }
      else if (oid.equals("1.2.840.113549.1.9.16.1.4")) //TSTInfo
      {
        log.writeTrace(30,"Es un TSTInfo");
        aTSTInfo = TSTInfo();
        log.writeTrace(20, "Saliendo de EncapsulatedContentInfo(TSTInfo)");
        return aTSTInfo;
      }
      else
      {
        log.writeTrace(30,"NO es un Data ni un SignedData ni EnvelopedData");
        readBytes(j);
        aux = this.contentBytes;
        genericPKCS7 = new PKCS7General(aux,oid);
        log.writeTrace(20, "Saliendo de EncapsulatedContentInfo(general)");
        return genericPKCS7;
      }
    }
    else
    {
      if (oid.equals("1.2.840.113549.1.7.2")) //SignedData
      {
        try {
          // As in PKCS7(), a failure building the empty SignedData returns null rather than
          // throwing.
          aSignedData = new PKCS7SignedData((ParamP7SDInfo) null);
        }
        catch (Throwable e) {
          log.writeTrace(10, "Se produjo un error en la generacion del SignedData.");
          return null;
        }
        log.writeTrace(20, "Saliendo de EncapsulatedContentInfo, es un signedData vacío");
        return aSignedData;
      }
      else if (oid.equals("1.2.840.113549.1.7.1")) //PKCS7 Data
      {
        aData = new PKCS7Data(null);
        log.writeTrace(20, "Saliendo de EncapsulatedContentInfo, es un Data vacío");
        return aData;
      }
      else if (oid.equals("1.2.840.113549.1.7.3")) //PKCS7 EnvelopedData
      {
        aEnvelopedData = new PKCS7EnvelopedData(null);
        log.writeTrace(20, "Saliendo de EncapsulatedContentInfo, es un EnvelopedData vacío");
        return aEnvelopedData;
      }
      else
      {
        genericPKCS7 = new PKCS7General(null,oid);
        log.writeTrace(20, "Saliendo de EncapsulatedContentInfo, es un PKCS7General vacío");
        return genericPKCS7;
      }
    }
  }

  public final PKCS7 TimeStampToken() throws ParseError {
    log.writeTrace(20, "Entrando en PKCS7...");
    int i = 0;
    byte[] aux = null;
    String oid = null;
    PKCS7SignedData aSignedData = null;
    PKCS7General genericPKCS7 = null;
    sequence();
    oid = oid();
    if (lookaheadTimeStampContent(Integer.MAX_VALUE))
    {
      consumeToken(23);
      i = longitud();
      // Only SignedData is decoded here. Every other content type is kept raw with its OID.
      if (oid.equals("1.2.840.113549.1.7.2"))
      {
        log.writeTrace(30, "Es un signedData");
        aSignedData = SignedData();
        log.writeTrace(20, "Saliendo de PKCS7(SignedData)...");
        return aSignedData;
      }
      else
      {
        log.writeTrace(30,"NO es un Data, ni un SignedData, ni EnvelopedData");
        readBytes(i);
        aux = this.contentBytes;
        genericPKCS7 = new PKCS7General(aux,oid);
        log.writeTrace(20, "Saliendo de PKCS7(General)...");
        return genericPKCS7;
      }
    }
    else
    {
      if (oid.equals("1.2.840.113549.1.7.2"))
      {
        try {
          // A failure building the empty SignedData returns null rather than throwing ParseError.
          aSignedData = new PKCS7SignedData((ParamP7SDInfo) null);
        }
        catch (Throwable e) {
          log.writeTrace(10, "Se produjo un error en la generacion del SignedData.");
          return null;
        }
        log.writeTrace(20, "Saliendo de PKCS7, es un signedData vacío...");
        return aSignedData;
      }
      else
      {
        genericPKCS7 = new PKCS7General(null,oid);
        log.writeTrace(20, "Saliendo de PKCS7, es un PKCS7General vacío");
        return genericPKCS7;
      }
    }
  }

  public final PKCS7SignedData SignedData() throws ParseError {
    int j = 0;
    Vector vector1 = new Vector(1);
    Vector vector = new Vector(5);
    Vector vector2 = new Vector(3);
    PKCS7 aPKCS7 = null;
    Vector vector3 = new Vector(3);
    BigInteger version = null;
    AlgorithmID digestAlgorithmID = null;
    log.writeTrace(20, "Entrando en SignedData");
    j = sequence();
    version = entero();
    j = set();
    while (j > 0)
    {
      int i = sequence();
      digestAlgorithmID = AlgorithmIdentifierP(i);
      // Each pass takes one whole AlgorithmIdentifier off the set length: its tag byte, its length
      // octets and its i content bytes. With a one-byte length, an identifier of 13 content bytes
      // takes 15 off j. A wrong count would let the loop run on into the content info.
      j -= 1 + i + calculaNumeroBytesCodificacion(i);
      vector3.addElement(digestAlgorithmID);
    }
    // Version 1 carries a full ContentInfo, parsed by PKCS7(). Any other version must start with
    // an EncapsulatedContentInfo, or parsing stops with ParseError.
    if (version.compareTo(new BigInteger("1"))==0) {
      aPKCS7 = PKCS7();
    }
    else {
      if (firstContentInfo[getToken(1).kind])
      {
        aPKCS7 = EncapsulatedContentInfo();
      }
      else {
        this.errorPositions[64] = this.tokenPosition;
        consumeToken(-1);
        throw new ParseError();
      }
    }
    // When no certificate block is present, vector1 keeps its initial empty vector.
    if (firstCertificates[getToken(1).kind])
    {
      consumeToken(23);
      // The block length i sets no bound. Certificates are read for as long as the lookahead
      // matches one.
      int i = longitud();
      // Vector que recoge los certificados del bloque
      vector1 = new Vector();
      while (lookaheadCertificate(Integer.MAX_VALUE))
        vector1.addElement(ExtendedCertificateOrCertificate());
    }
    else {
      this.errorPositions[65] = this.tokenPosition;
    }
    if (extensionFirstSet[getToken(1).kind])
    {
      consumeToken(24);
      int i = longitud();
      while (firstCrl[getToken(1).kind])
      {
        vector.addElement(CRL());
      }
      this.errorPositions[66] = this.tokenPosition;
    }
    else {
      this.errorPositions[67] = this.tokenPosition;
    }
    j = set();
    while (j > 0)
    {
      int i = sequence();
      SignerInfo signerInfo = SignerInfoImplicit();
      // Same accounting as for the digest algorithms: each SignerInfo removes its tag, length
      // octets and content from the set length j.
      j -=  1 + i + calculaNumeroBytesCodificacion(i);
      vector2.addElement(signerInfo);
    }
    PKCS7SignedData aPKCS7SignedData = new PKCS7SignedData(version, aPKCS7, vector1, vector, vector2);
    // A los SignerInfos les asignamos su referencia a su PKCS7SignedData padre
    for (int i = 0; i < aPKCS7SignedData.countSignerInfos(); i++) {
      aPKCS7SignedData.getSignerInfo(i).setSignedDataContainer(aPKCS7SignedData);
    }
    // Asignación de las digest algorithm ids leídas antes del EncapsulatedContentInfo
    aPKCS7SignedData.setDigestAlgorithmIds(vector3);
    aPKCS7SignedData.setCompilacionParaFNMT(this.compilacionParaFNMT);
    log.writeTrace(20, "Saliendo de SignedData");
    return aPKCS7SignedData;
  }

  public final ExtendedCertificateOrCertificate ExtendedCertificateOrCertificate() throws ParseError {
    X509Certificate c = null;
    ExtendedCertificate extendedCertificate = null;
    AttributeCertificate attributeCertificate = null;
    ExtendedCertificateOrCertificate extendedCertificateOrCertificate = null;
    if (firstCertificate[getToken(1).kind])
    {
      c = Certificate();
    }
    else {
      this.errorPositions[71] = this.tokenPosition;
      if (firstExtendedCertificate[getToken(1).kind]) {
        consumeToken(23);
        int i = longitud();
        extendedCertificate = ExtendedCertificate();
      } else {
        this.errorPositions[70] = this.tokenPosition;
        // Both attribute-certificate alternatives, after the tokens of kind 24 and 25, are parsed
        // the same way.
        if (accessDescFirstSet[getToken(1).kind])
        { consumeToken(24);
           int i = longitud();
          attributeCertificate = AttributeCertificate();
        } else {
          this.errorPositions[69] = this.tokenPosition;
          if (firstAttributeCertificateV2[getToken(1).kind])
          {
            consumeToken(25);
            int i = longitud();

            attributeCertificate = AttributeCertificate();
          } else {
            this.errorPositions[68] = this.tokenPosition;
            consumeToken(-1);
            throw new ParseError();
          }
        }
      }
    }
    // Only the argument for the branch taken is non-null; the other two stay null.
    extendedCertificateOrCertificate = new ExtendedCertificateOrCertificate(attributeCertificate, extendedCertificate, c);
    return extendedCertificateOrCertificate;
  }

  public final AttributeCertificate AttributeCertificate() throws ParseError {
    BitStream signature = new BitStream();
    log.writeTrace(20, "Entrando en AttributeCertificate");
    AlgorithmID signatureAlgorithm = null;
    AttributeCertificateInfo aci = null;
    AttributeCertificate c = null;
    // The three parts are read in encoding order: the info, the signature algorithm, then the
    // signature bit string.
    aci = AttributeCertificateInfo();
    signatureAlgorithm = AlgorithmIdentifier();
    signature = bit_string();
    c = new AttributeCertificate(aci, signatureAlgorithm, signature);
    log.writeTrace(20, "Saliendo de AttributeCertificate");
    return c;
  }

  public final AttributeCertificateInfo AttributeCertificateInfo() throws ParseError {
    int j = 0;
    Holder holder = null;
    AttCertIssuer attCertIssuer = null;
    BigInteger version = new BigInteger("0");
    BigInteger serialNumber = null;
    ParFechas time = null;
    Extensions extensions = null;
    AlgorithmID signature = null;
    Vector vector = new Vector();
    AttributeCertificateInfo aci = null;
    Attribute attribute = null;
    j = sequence();
    version = entero();
    // Version 1 holders go to Holder(), which opens its own sequence. Other versions go to
    // HolderV1, which reads no sequence and gets the length of the enclosing sequence as its
    // guard.
    if (version.compareTo(new BigInteger("1"))==0) {
      holder = Holder();
    }
    else {
      holder = HolderV1(j);
    }
    attCertIssuer = AttCertIssuer();
    signature = AlgorithmIdentifier();
    serialNumber = entero();
    time = Validity();
    j = sequence();
    do {
      int i = sequence();
      attribute = AttributeImplicit(i);
      // The attribute's tag, length octets and i content bytes are taken off the length of the
      // enclosing sequence.
      j -= 1 + i + calculaNumeroBytesCodificacion(i);
      vector.addElement(attribute);
    } while (j>0);
    // The info object is built before the optional issuer unique ID and extensions, which are set
    // on it afterwards.
    aci = new AttributeCertificateInfo(version, holder, vector, signature, time.notBefore, time.notAfter, attCertIssuer, serialNumber);
    if (firstIssuerUniqueId[getToken(1).kind])
    {
      aci.setIssuerUniqueID(bit_string());
    } else {
      this.errorPositions[72] = this.tokenPosition;
    }
    if (lookaheadExtensions(Integer.MAX_VALUE))
    {
      aci.setExtensions(Extensions());
    }
    return aci;
  }

  public final Holder Holder() throws ParseError {
    int j = 0;
    byte[] rawDigest = null;
    GeneralName generalName = null;
    IssuerSerial baseCertificateID = null;
    Vector vector = new Vector();
    Holder holder = null;
    holder = new Holder(1);
    log.writeTrace(20, "Entrando en Holder");
    j = sequence();
    // The base certificate ID is only read when the holder sequence is not empty.
    if((getToken(1).kind==23) && (j>0 )) {
        consumeToken(23);
        int i = longitud();
        holder.setBaseCertificateID(IssuerSerialImplicit(i));
    }
    if (firstEntityName[getToken(1).kind])
    {
      consumeToken(24);
      int i = longitud();
      vector = GeneralNamesImplicit(i,false);
      if(vector != null) {
        holder.setEntityName(vector);
      }
    }
    else {
      this.errorPositions[73] = this.tokenPosition;
    }
    if (firstHolderDigest[getToken(1).kind])
    {
      consumeToken(25);
      int i = longitud();
      this.readBytes(i);
      rawDigest = this.contentBytes;
      // The object digest info is stored as raw bytes, not decoded.
      holder.setObjectDigestInfo(rawDigest);
    }
    else {
      this.errorPositions[74] = this.tokenPosition;
    }
    log.writeTrace(20, "Saliendo de Holder");
    return holder;
  }

  public final Holder HolderV1(int secParam) throws ParseError {
    byte[] rawDigest = null;
    int j = 0;
    GeneralName generalName = null;
    IssuerSerial baseCertificateID = null;
    Vector vector = new Vector();
    Holder holder = null;
    holder = new Holder(0);
    log.writeTrace(20, "Entrando en Holder(versión 1)");
    // secParam is only tested for being positive. It guards the optional base certificate ID.
    if((getToken(1).kind==23) && (secParam>0)) {
        consumeToken(23);
        int i = longitud();
        holder.setBaseCertificateID(IssuerSerialImplicit(i));
    }
    if (firstHolderV1EntityName[getToken(1).kind])
    {
      consumeToken(24);
      int i = longitud();
      vector = GeneralNamesImplicit(i,false);
      if(vector != null) {
        holder.setEntityName(vector);
      }
    }
    else {
      this.errorPositions[75] = this.tokenPosition;
    }
    log.writeTrace(20, "Saliendo de Holder(versión 1)");
    return holder;
  }

  public final AttCertIssuer AttCertIssuer() throws ParseError {
    AttCertIssuer attCertIssuer = null;
    Vector v = new Vector();
    GeneralName generalNames = null;
    int j = 0;
    byte[] rawDigest = null;
    Vector vGeneralNames = null;
    IssuerSerial baseCertificateID = null;
    // The v1 form is a bare GeneralNames. The v2 form follows a token of kind 23 and holds either
    // issuer names, or a base certificate ID and/or an object digest info.
    if (firstV1Form[getToken(1).kind])
    {
      vGeneralNames = GeneralNames(false);
      if(vGeneralNames != null) {
        attCertIssuer = new AttCertIssuer(1,vGeneralNames);
      } else {
           attCertIssuer = new AttCertIssuer(1, null);
      }
    }
    else {
      this.errorPositions[79] = this.tokenPosition;
      if (firstV2Form[getToken(1).kind])
      {
        consumeToken(23);
        j = longitud();
        // Issuer names are taken only when the v2 form is not empty and starts with a token of
        // kind 10. Otherwise the optional base certificate ID and digest info are tried.
        if ((j>0) && (getToken(1).kind==10))  {
           vGeneralNames = GeneralNames(false);
          if(vGeneralNames != null) {
            attCertIssuer = new AttCertIssuer(2,vGeneralNames);
          } else {
             attCertIssuer = new AttCertIssuer(2, null);
          }
        } else {
          if (firstIssuerSerial[getToken(1).kind])
          {
            consumeToken(23);
            int i = longitud();
            baseCertificateID = IssuerSerialImplicit(i);
            // The issuer is created on first need, with null names, so either field can appear
            // without the other. When neither appears, the method returns null.
            if(attCertIssuer == null) {
              attCertIssuer = new AttCertIssuer(2, null);
            }
            attCertIssuer.setBaseCertificateID(baseCertificateID);
          } else {
            this.errorPositions[76] = this.tokenPosition;
          }
          if (firstIssuerDigest[getToken(1).kind])
          {
            consumeToken(24);
            int i = longitud();
            this.readBytes(i);
            rawDigest = this.contentBytes;
            if(attCertIssuer == null) {
              attCertIssuer = new AttCertIssuer(2, null);
            }
            attCertIssuer.setObjectDigestInfo(rawDigest);
          }
          else {
            this.errorPositions[77] = this.tokenPosition;
            }
        }
      }
      else
      {
        this.errorPositions[78] = this.tokenPosition;
        consumeToken(-1);
        throw new ParseError();
      }
    }
    return attCertIssuer;
  }
}
