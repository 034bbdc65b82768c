package com.quarenia.tbscrypto.crypto.asn1.compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.EncryptedContentInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ExtendedCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ExtendedCertificateInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ExtendedCertificateOrCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KEKIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KEKRecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KeyAgreeRecipientIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KeyAgreeRecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KeyTransRecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.OriginatorIdentifierOrKey;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.OriginatorPublicKey;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.OtherRecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.PasswordRecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.RecipientEncryptedKey;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.RecipientInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.OtherKeyAttribute;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.RecipientKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.Vector;

/**
 * This is a recursive-descent parser. Each alternative is chosen by looking up the next token's
 * kind in one of the static boolean tables. The tables are public and static, so all instances
 * share them.
 */
public class Compiler implements CompilerConstants {
    private static Log log = Util.getLog(Compiler.class);
    private byte[] contentBytes = null;
    private int bytesConsumed = 0;
    public static boolean[] extensionFirstSet;
    public static boolean[] firstIssuerDigest;
    public static boolean[] firstSet42;       
    public static boolean[] firstDirectoryChoice;
    public static boolean[] bitStringFirstSet;          
    public static boolean[] firstSet50;
    public static boolean[] firstSet51;
    public static boolean[] firstSet52;
    public static boolean[] firstSetSubjectKeyIdentifier;
    public static boolean[] firstSetIssuerAndSerial;
    public static boolean[] choiceTokens;               
    public static boolean[] firstSet53;
    public static boolean[] firstSet54;
    public static boolean[] firstSet55;
    public static boolean[] firstSet56;
    public static boolean[] firstSet57;        
    public static boolean[] firstOtherSet;
    public static boolean[] firstSetKekRecipient;
    public static boolean[] firstSetKeyAgreeRecipient;                         
    public static boolean[] firstSetKeyTransRecipient;
    public static boolean[] firstSet59;
    public static boolean[] firstSetKeyTransIssuer;
    public static boolean[] firstSet60;
    public static boolean[] firstSetKeyDerivation;
    public static boolean[] firstSetUkm;
    public static boolean[] firstSet61;
    public static boolean[] firstSet62;
    public static boolean[] firstSet63;
    public static boolean[] firstSet65;
    public static boolean[] firstSet64;
    public static boolean[] firstSetCheckOptional;            
    private int tokenPosition;    
    /**
     * Each choice point writes tokenPosition into a fixed slot of this array when one of its
     * alternatives is rejected.
     */
    private int[] errorPositions = new int[175];

  /**
   * This guards every length read from input, so a negative value raises ParseError before it is
   * used in readBytes or in the countdown loops.
   */
  private static int nonNegative(int length) throws ParseError {
    if(length < 0) throw new ParseError();
    return length;
  }
    
   /**
    * The parts are read in encoding order: certificate info, then signature algorithm, then the
    * signature bit string. Reordering the calls would misread the input.
    */
   public final ExtendedCertificate ExtendedCertificate() throws ParseError {
    BitStream bit = new BitStream();
    
    log.writeTrace(20, "Entrando en ExtendedCertificate");
    
    ExtendedCertificateInfo tbsCertificate = ExtendedCertificateInfo();    
    AlgorithmID algorithm = AlgorithmIdentifier();
    bit = bit_string();
                     
    ExtendedCertificate extendedCertificate = new ExtendedCertificate(tbsCertificate, algorithm, bit.bit);
    log.writeTrace(20, "Saliendo de ExtendedCertificate");
    return extendedCertificate;
  }

    public final ExtendedCertificateInfo ExtendedCertificateInfo() throws ParseError {
    BigInteger serialNumber = new BigInteger("0");
    Vector otherInfo = null;    
    int bytes;
    
    sequence();
    serialNumber = entero();
        
    X509Certificate certificate = Certificate();

    set();
    
    while(notPredicate21(Integer.MAX_VALUE)) {
      bytes = sequence();
      Attribute attr = AttributeImplicit(bytes);
      // otherInfo stays null, not an empty Vector, when no attribute follows. The constructor then
      // gets null.
      if(otherInfo == null) otherInfo = new Vector();
      otherInfo.addElement(attr);
    }
    
    ExtendedCertificateInfo extendedCertificateInfo = new ExtendedCertificateInfo(certificate, serialNumber, otherInfo);      
    return extendedCertificateInfo;
  }
      
  /**
   * This consumes the outer SEQUENCE header. SignerInfoImplicit expects that header to be gone and
   * starts at the version integer.
   */
  public final SignerInfo SignerInfo() throws ParseError {
    int length;
    SignerInfo signerInfo = null;
       
    log.writeTrace(20, "Entrando en SignerInfo");

    length = sequence();
    signerInfo = SignerInfoImplicit();
          
    log.writeTrace(20, "Saliendo de SignerInfo");
    return signerInfo;
  }
    
  public final SignerInfo SignerInfoImplicit() throws ParseError {
    BigInteger serialNumber = new BigInteger("0");
    Vector attributes = new Vector(10);
    Vector authAttributes = new Vector(10);      
    IssuerAndSerialNumber issuerAndSerialNumber = null;
    SignerInfo signer = null;
    byte[] subjectKeyID = null;
    byte[] encryptedDigest = null;
      
    log.writeTrace(20, "Entrando en SignerInfo");
    
    serialNumber = entero();
    
    // The alternatives are tried in order by the kind of the next token. Each rejected one stores
    // tokenPosition in its own errorPositions slot, and when none matches, assure(-1) runs and
    // ParseError is thrown.
    if(firstSetIssuerAndSerial[getToken(1).kind]) {
      issuerAndSerialNumber = IssuerAndSerialNumber();
    } else {
      errorPositions[114] = tokenPosition;
      if(firstSetSubjectKeyIdentifier[getToken(1).kind]) {
        assure(32);
        readBytes(longitud());
        subjectKeyID = contentBytes;
      } else {
        errorPositions[113] = tokenPosition;
        assure(-1);
        throw new ParseError();
      }
    }
    
    AlgorithmID answer1 = AlgorithmIdentifier();
    
    // The authenticated attributes are optional. When absent, only the position is recorded and
    // the list stays empty.
    if(choiceTokens[getToken(1).kind]) {
      assure(23);
      int length = longitud();
      while(length > 0) {
        int bytes = nonNegative(sequence());
        Attribute attribute = AttributeImplicit(bytes);
        // Each element takes its content bytes plus one tag byte plus
        // calculaNumeroBytesCodificacion(bytes) length bytes. If that call gives 1 for 20, an
        // attribute with 20 content bytes takes 22 off the remaining length. The loop ends once
        // length reaches zero or goes below it.
        length -= (bytes + 1 + calculaNumeroBytesCodificacion(bytes));
        attributes.addElement(attribute);
      }
    } else {
      errorPositions[115] = tokenPosition;
    }

    AlgorithmID answer2 = AlgorithmIdentifier();            
    readBytes(oct_string());
    encryptedDigest = contentBytes;

    if(notPredicate22(Integer.MAX_VALUE)) {
      assure(24);
      int length = longitud();
      while(length > 0) {
        int bytes = nonNegative(sequence());
        Attribute attribute = AttributeImplicit(bytes);          
        length -= (bytes + 1 + calculaNumeroBytesCodificacion(bytes));
        authAttributes.addElement(attribute);
      }      
    }
    
    // issuerAndSerialNumber takes priority. A subject key identifier counts only when it has at
    // least one byte.
    if(issuerAndSerialNumber != null) {
      signer = new SignerInfo(issuerAndSerialNumber, answer1, answer2, encryptedDigest, serialNumber);
    } else if(subjectKeyID != null && subjectKeyID.length > 0) {
      signer = new SignerInfo(subjectKeyID, answer1, answer2, encryptedDigest, serialNumber);
    }
    
    if(authAttributes != null && authAttributes.size() > 0) signer.setUnAuthenticatedAtt(authAttributes);
    if(attributes.size() > 1) signer.setAuthenticatedAtt(attributes);
    
    log.writeTrace(20, "Saliendo de SignerInfo (antes de return si)");
    return signer;
  }

  public final IssuerAndSerialNumber IssuerAndSerialNumberImplicit(int length) throws ParseError {
      BigInteger serialNumber = new BigInteger("0");
      Name issuer = null;
      IssuerAndSerialNumber issuerAndSerialNumber = null;

      issuer = Name();

      serialNumber = entero();

      // A failing IssuerAndSerialNumber constructor is logged and gives null instead of a
      // ParseError.
      try {
        issuerAndSerialNumber = new IssuerAndSerialNumber(issuer, serialNumber);
        issuerAndSerialNumber.setExplicit(false);
      } catch(Exception exc) {
        log.writeTrace(10, "ERROR: " + TBSException.getStackTrace(exc));
        return null;
      }
      
      return issuerAndSerialNumber;
  }
        
  public final IssuerAndSerialNumber IssuerAndSerialNumber() throws ParseError {
    int length;
    IssuerAndSerialNumber issuerAndSerialNumber = null;
    
    log.writeTrace(20, "Entrando en IssuerAndSerialNumber");    
    
    length = sequence();
    issuerAndSerialNumber = IssuerAndSerialNumberImplicit(length);
    // This must come after IssuerAndSerialNumberImplicit, which marks the object non-explicit.
    // Here the outer sequence header was consumed, so the flag is turned back on.
    issuerAndSerialNumber.setExplicit(true);

    log.writeTrace(20, "Saliendo de IssuerAndSerialNumber");
      
    return issuerAndSerialNumber;
  }
    
    public final PKCS7EnvelopedData EnvelopedData() throws ParseError {
    int bytes;
    RecipientInfo rInfo;
      
    Vector revocationInfoChoices = new Vector(5);      
    Vector certificates = new Vector(1);
    Vector recipientInfos = new Vector(3);
    Vector unprotectedAttrs = new Vector(10);
    
    log.writeTrace(20, "Entrando en EnvelopedData");
    
    sequence();
    entero();
    if(firstSet56[getToken(1).kind]) {
      assure(23);
      bytes = longitud();                                
      if(firstSet53[getToken(1).kind]) {
        assure(23);
        bytes = longitud();          
        certificates = new Vector();
        while(notPredicate23(Integer.MAX_VALUE)) {
          ExtendedCertificateOrCertificate extOrCert = ExtendedCertificateOrCertificate();        
          certificates.addElement(extOrCert);
        }
      } else {
        errorPositions[116] = tokenPosition;
      }
      // Revocation entries are read while the next token is in firstSet54. The loop reads none if
      // the first token doesn't match.
      if(firstSet55[getToken(1).kind]) {        
        assure(24);
        bytes = longitud();          
        while(firstSet54[getToken(1).kind]) {
          revocationInfoChoices.addElement(CRL());
        }
        errorPositions[117] = tokenPosition;
      } else {
        errorPositions[118] = tokenPosition;
      }
    } else {
      errorPositions[119] = tokenPosition;
    }

    set();
    // At least one RecipientInfo is always parsed before notPredicate24 is checked.
    do {
      rInfo = RecipientInfo();
      recipientInfos.addElement(rInfo);            
    } while(notPredicate24(Integer.MAX_VALUE));
    
    EncryptedContentInfo eci = EncryptedContentInfo();
    if(notPredicate25(Integer.MAX_VALUE)) {
      assure(24);
      int length = longitud();
      // This is a do-while, so one unprotected attribute is always parsed once notPredicate25 lets
      // the block in, even if the declared length is zero. The signer attribute loops in
      // SignerInfoImplicit read nothing for a zero length.
      do {                      
        int elementos = nonNegative(sequence());
        Attribute attribute = AttributeImplicit(elementos);          
        length -= (elementos + 1 + calculaNumeroBytesCodificacion(elementos));

        unprotectedAttrs.addElement(attribute);          
      } while (length > 0);    
    }
    
    PKCS7EnvelopedData ed = new PKCS7EnvelopedData(eci, recipientInfos);                        
    // Certificates and revocation entries are handed over only when at least one was read.
    if(revocationInfoChoices != null && !revocationInfoChoices.isEmpty()) ed.setRevocationInfoChoices(revocationInfoChoices);
    if(certificates != null && !certificates.isEmpty()) ed.setRawCertificateChoices(certificates);
    if(unprotectedAttrs.size() > 1) ed.setUnprotectedAttrs(unprotectedAttrs); 
            
    log.writeTrace(20, "Saliendo de EnvelopedData");
    return ed;
  }
    
  /**
   * Only the key-transport branch leaves its header to the callee, because KeyTransRecipientInfo
   * reads its own sequence. The other branches consume the tagged header here, and
   * OtherRecipientInfo gets its length as well.
   */
  public final RecipientInfo RecipientInfo() throws ParseError {
    int bytes = 0;

    log.writeTrace(20, "Entrando en RecipientInfo");
    
    if(firstSetKeyTransRecipient[getToken(1).kind]) {
      KeyTransRecipientInfo kTransRecipientInfo = KeyTransRecipientInfo();
      
      log.writeTrace(20, "Saliendo de RecipientInfo(keyTransRecipientInfo)");
      return kTransRecipientInfo;
    } else {
      errorPositions[124] = tokenPosition;
      if(firstSetKeyAgreeRecipient[getToken(1).kind]) {
        assure(24);
        bytes = longitud();
        KeyAgreeRecipientInfo kAgreeRecipientInfo = KeyAgreeRecipientInfo();
        
        log.writeTrace(20, "Saliendo de RecipientInfo(KeyAgreeRecipientInfo)");
        return kAgreeRecipientInfo;
      } else {
        errorPositions[123] = tokenPosition;
        if(firstSetKekRecipient[getToken(1).kind]) {
          assure(25);
          bytes = longitud();
          KEKRecipientInfo kekRecipientInfo = KEKRecipientInfo();          
          
          log.writeTrace(20, "Saliendo de RecipientInfo(KEKRecipientInfo)");
          return kekRecipientInfo;
        } else {
          errorPositions[122] = tokenPosition;
          if(firstOtherSet[getToken(1).kind]) {
            assure(26);
            bytes = longitud();
            PasswordRecipientInfo passwordRInf = PasswordRecipientInfo();                    
            
            log.writeTrace(20, "Saliendo de RecipientInfo(PasswordRecipientInfo)");
            return passwordRInf;
          } else {
            errorPositions[121] = tokenPosition;
            if(firstSet57[getToken(1).kind]) {
              assure(27);
              bytes = longitud();
              OtherRecipientInfo otherRecipientInf = OtherRecipientInfo(bytes);      
              
              log.writeTrace(20, "Saliendo de RecipientInfo(OtherRecipientInfo)");
              return otherRecipientInf;
            } else {
              errorPositions[120] = tokenPosition;
              assure(-1);
              throw new ParseError();
            }
          }
        }
      }
    }
  }

  public final KeyTransRecipientInfo KeyTransRecipientInfo() throws ParseError {
    BigInteger version = new BigInteger("0");
    IssuerAndSerialNumber issuerAndSerialNumber = null;
    byte[] subjectKeyID = new byte[1];
    Vector authAttributes = new Vector(10);
    byte[] encryptedKey = null;
    KeyTransRecipientInfo recipientInfo = null;

    // This default IssuerAndSerialNumber is replaced when the issuer alternative is taken. If
    // building it throws, the method returns null before any input is consumed.
    try {
        issuerAndSerialNumber = new IssuerAndSerialNumber("CN=Compiler", new BigInteger("0"));
    } catch(Exception exc) {
        return null;
    }

    log.writeTrace(20, "Entrando en KeyTransRecipientInfo");    

    sequence();
    version = entero();
    
    if(firstSetKeyTransIssuer[getToken(1).kind]) {
      issuerAndSerialNumber = IssuerAndSerialNumber();
    } else {
      errorPositions[126] = tokenPosition;
      if(firstSet59[getToken(1).kind]) {
        assure(32);
        readBytes(longitud());          
        subjectKeyID = contentBytes;
      } else {
        errorPositions[125] = tokenPosition;
        assure(-1);
        throw new ParseError();
      }
    }
    
    AlgorithmID algorithm = AlgorithmIdentifier();
    readBytes(oct_string());
    encryptedKey = contentBytes;
    
    recipientInfo = new KeyTransRecipientInfo(algorithm, encryptedKey);
    // The identifier stored depends only on version. Version 0 keeps issuerAndSerialNumber, and
    // any other value keeps subjectKeyID.
    if(version.compareTo(new BigInteger("0")) == 0) {
      recipientInfo.setIssuerAndSerialNumber(issuerAndSerialNumber);
    } else {
      recipientInfo.setKeyIdentifier(subjectKeyID);
    }    
        
    log.writeTrace(20, "Saliendo de KeyTransRecipientInfo");
    return recipientInfo;
  }
    
  /**
   * The enclosing header was consumed in RecipientInfo, so parsing starts at the version.
   */
  public final KEKRecipientInfo KEKRecipientInfo() throws ParseError {
    BigInteger version = new BigInteger("0");
    KEKIdentifier kekIdentifier = null;
    AlgorithmID algorithm = null;
    byte[] encryptedKey = null;
    KEKRecipientInfo recipientInfo = null;

    log.writeTrace(20, "Entrando en KEKRecipientInfo");

    version = entero();
    kekIdentifier = KEKIdentifier();
    algorithm = AlgorithmIdentifier();

    readBytes(oct_string());
    encryptedKey = contentBytes;
    
    recipientInfo = new KEKRecipientInfo(version, kekIdentifier, algorithm, encryptedKey);
        
    log.writeTrace(20, "Saliendo de KEKRecipientInfo");
    return recipientInfo;
  }

  public final KEKIdentifier KEKIdentifier() throws ParseError {
    byte[] keyIdentifier = null;
    Date date = null;
    OtherKeyAttribute other = null;
    KEKIdentifier kekIdentifier = null;    
    int bytes = 0;
    int length;    
        
    log.writeTrace(20, "Entrando en KEKIdentifier");
    
    length = sequence();
    bytes = oct_string();
    readBytes(bytes);
    keyIdentifier = contentBytes;
    // length counts down through the sequence content. For example, a 40-byte sequence with a
    // 16-byte key identifier leaves 22 when the length field takes one byte. A 15-byte date then
    // leaves 5, and those leftover bytes are what make the OtherKeyAttribute below get parsed.
    length -= (bytes + 1 + calculaNumeroBytesCodificacion(bytes));
    
    if(firstSet60[getToken(1).kind]) {
      assure(21);
      bytes = longitud();        
      readBytes(bytes);
      byte[] fecha = contentBytes;
      BAOSInvertido baos = new BAOSInvertido(); 
      baos.size();
      try {
        date = Util.getGeneralizedTime(new ByteArrayInputStream(fecha));  
      } catch(Exception exc) {
        log.writeTrace(10, "Error parseando getGeneralizedTime: " + TBSException.getStackTrace(exc));
        // A date that Util.getGeneralizedTime cannot read gives a null KEKIdentifier instead of a
        // ParseError, and the date bytes are already consumed.
        return null;
      }
      length -= (bytes + 1 + calculaNumeroBytesCodificacion(bytes));      
    } else {
      errorPositions[127] = tokenPosition;
    }

    // The optional OtherKeyAttribute is detected only by leftover length, not by lookahead. Every
    // step above that consumes bytes must also subtract them.
    if(length > 0) other = OtherKeyAttribute();
    
    kekIdentifier = new KEKIdentifier(keyIdentifier);
    if(date != null) kekIdentifier.setDate(date);
    if(other != null) kekIdentifier.setOther(other);
    
    log.writeTrace(20, "Saliendo de KEKIdentifier");
    return kekIdentifier;
  }

  public final OtherRecipientInfo OtherRecipientInfo(int length) throws ParseError {
    String oid = null;
    byte[] oriInfo = null;
    OtherRecipientInfo otherRecipientInfo = null;

    log.writeTrace(20, "Entrando en OtherRecipientInfo");
    
    oid = oid();
    // oriInfo is whatever is left of the element after the OID: the declared length minus
    // bytesConsumed. With length 20 and 11 bytes consumed, 9 bytes are read. A negative remainder
    // raises ParseError instead of reaching readBytes.
    readBytes(nonNegative(length - bytesConsumed));
    oriInfo = contentBytes;    
    
    otherRecipientInfo = new OtherRecipientInfo(oid, oriInfo);
        
    log.writeTrace(20, "Saliendo de OtherRecipientInfo");
    return otherRecipientInfo;
  }

  public final PasswordRecipientInfo PasswordRecipientInfo() throws ParseError {
    BigInteger version = new BigInteger("0");
    AlgorithmID keyDerivationAlgorithm = null;
    AlgorithmID keyEncryptionAlgorithm = null;
    byte[] encryptedKey = null;
    PasswordRecipientInfo passwordRecipientInfo = null;

    log.writeTrace(20, "Entrando en PasswordRecipientInfo");

    version = entero();
    // The key derivation algorithm is optional. When absent it stays null and is not set on the
    // result.
    if(firstSetKeyDerivation[getToken(1).kind]) {
      assure(23);
      keyDerivationAlgorithm = AlgorithmIdentifierP(longitud());
    } else {
      errorPositions[128] = tokenPosition;
    }

    keyEncryptionAlgorithm  = AlgorithmIdentifier();

    readBytes(oct_string());
    encryptedKey = contentBytes;
    
    passwordRecipientInfo = new PasswordRecipientInfo(version, keyEncryptionAlgorithm, encryptedKey);
    if(keyDerivationAlgorithm != null) passwordRecipientInfo.setKeyDerivationAlgorithm(keyDerivationAlgorithm);
        
    log.writeTrace(20, "Saliendo de PasswordRecipientInfo");
    return passwordRecipientInfo;
  }
    
  public final KeyAgreeRecipientInfo KeyAgreeRecipientInfo() throws ParseError {
    BigInteger version = new BigInteger("0");
    OriginatorIdentifierOrKey originator = null;
    byte[] ukm = null;
    AlgorithmID keyEncryptionAlgorithm = null;
    RecipientEncryptedKey recipientEncrypteddKey = null;
    KeyAgreeRecipientInfo keyAgreeRecipientInfo = null;
    Vector recipientEncryptedKeys = new Vector();
    KeyAgreeRecipientIdentifier recipient = null;
    int length = 0;

    log.writeTrace(20, "Entrando en KeyAgreeRecipientInfo");
          
    // After the version comes a tagged wrapper around the originator. Its length is read and not
    // checked against what the originator consumes.
    version = entero();
    assure(23);
    length = longitud();    
    originator = OriginatorIdentifierOrKey();
    // The ukm is optional. Without it, ukm stays null and the next element must be the key
    // encryption algorithm.
    if(firstSetUkm[getToken(1).kind]) {
      assure(33);
      length = longitud();
      readBytes(oct_string());
      ukm = contentBytes;
    } else {
      errorPositions[129] = tokenPosition;
    }
    
    keyEncryptionAlgorithm = AlgorithmIdentifier();
    
    length = sequence();
    
    // At least one RecipientEncryptedKey is always parsed. Each one is its own sequence holding an
    // identifier and an octet string.
    do {      
      length = sequence();      
      recipient = KeyAgreeRecipientIdentifier();      
      readBytes(oct_string());
      byte[] encryptedKey = contentBytes;      
      
      recipientEncrypteddKey = new RecipientEncryptedKey(recipient, encryptedKey);      
      recipientEncryptedKeys.addElement(recipientEncrypteddKey);      
    } while(notPredicate26(Integer.MAX_VALUE));
    
    keyAgreeRecipientInfo = new KeyAgreeRecipientInfo(version, originator, keyEncryptionAlgorithm, recipientEncryptedKeys);    
    // An empty ukm is treated as absent and not set.
    if(ukm != null && ukm.length > 0) keyAgreeRecipientInfo.setUkm(ukm);
    
        
    log.writeTrace(20, "Saliendo de KeyAgreeRecipientInfo");
    return keyAgreeRecipientInfo;
  }
    
   public final OriginatorIdentifierOrKey OriginatorIdentifierOrKey() throws ParseError {
    IssuerAndSerialNumber issuerAndSerialNumber = null;
    byte[] subjectKeyID = null;
    AlgorithmID algorithm = null;
    BitStream bit = new BitStream();
    OriginatorIdentifierOrKey originator = null;
    OriginatorPublicKey oriPublicKey = null;

    log.writeTrace(20, "Entrando en OriginatorIdentifierOrKey");

    // Estamos con el primero
    if(firstSet63[getToken(1).kind]) {
      issuerAndSerialNumber = IssuerAndSerialNumber();
    } else {
      errorPositions[132] = tokenPosition;
      if(firstSet62[getToken(1).kind]) {
        assure(32);
        int length = longitud();
        readBytes(length);
        subjectKeyID = contentBytes;
      } else {      
        errorPositions[131] = tokenPosition;
        // The originator public key is an algorithm identifier followed by a bit string inside a
        // tagged wrapper.
        if(firstSet61[getToken(1).kind]) {
          assure(24);
          int length = longitud();
          algorithm = AlgorithmIdentifier();
          bit = bit_string();
          oriPublicKey = new OriginatorPublicKey(algorithm, bit);
        } else {
          errorPositions[130] = tokenPosition;
          assure(-1);
          throw new ParseError();
        }
      }
    }

    // The priority is issuerAndSerialNumber, then a non-empty subjectKeyID, then the originator
    // public key.
    if(issuerAndSerialNumber != null) {
      originator = new OriginatorIdentifierOrKey(issuerAndSerialNumber);
      log.writeTrace(20, "Saliendo de OriginatorIdentifierOrKey(issuerAndSerialNumber)");
    } else if(subjectKeyID != null && subjectKeyID.length > 0) {
      originator = new OriginatorIdentifierOrKey(subjectKeyID);
      log.writeTrace(20, "Saliendo de OriginatorIdentifierOrKey(keyIdentifier)");
    } else {
      originator = new OriginatorIdentifierOrKey(oriPublicKey);
      log.writeTrace(20, "Saliendo de OriginatorIdentifierOrKey(originatorKey)");
    }            
        
    return originator;
  }
    
  public final KeyAgreeRecipientIdentifier KeyAgreeRecipientIdentifier() throws ParseError {    
    KeyAgreeRecipientIdentifier recipientInfo = null;
    IssuerAndSerialNumber issuerAndSerialNumber = null;
    RecipientKeyIdentifier recipientKeyIdentifier = null;
    int length = 0;

    log.writeTrace(20, "Entrando en KeyAgreeRecipientIdentifier");

    if(firstSet64[getToken(1).kind]) {
      issuerAndSerialNumber = IssuerAndSerialNumber();      
    } else {
      errorPositions[134] = tokenPosition;
      // The recipient key identifier branch consumes its tag and length here and passes the length
      // to RecipientKeyIdentifierImplicit.
      if(firstSet65[getToken(1).kind]) {
        assure(23);
        length = longitud();        
        recipientKeyIdentifier = RecipientKeyIdentifierImplicit(length);        
      } else {
        errorPositions[133] = tokenPosition;
        assure(-1);
        throw new ParseError();
      }
    }

    // The recipient key identifier is used whenever no issuerAndSerialNumber was parsed.
    if(issuerAndSerialNumber != null) {
      recipientInfo = new KeyAgreeRecipientIdentifier(issuerAndSerialNumber);
      log.writeTrace(20, "Saliendo de KeyAgreeRecipientIdentifier(IssuerAndSerialNumber)");
    } else {
      recipientInfo = new KeyAgreeRecipientIdentifier(recipientKeyIdentifier);
      log.writeTrace(20, "Saliendo de KeyAgreeRecipientIdentifier(RecipientKeyIdentifier)");            
    }
        
    return recipientInfo;
  }

}
