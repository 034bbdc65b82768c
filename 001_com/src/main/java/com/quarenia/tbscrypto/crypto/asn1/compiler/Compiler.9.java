package com.quarenia.tbscrypto.crypto.asn1.compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralizedTime;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BasicConstraints;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.KeyUsages;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.LimitValue;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.NoticeReference;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.PolicyMappings;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.QCStatement;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.UserNotice;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OcspIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OcspResponsesID;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.ResponderID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs10.Attributes;
import com.quarenia.tbscrypto.crypto.asn1.pkcs10.CertificateRequest;
import com.quarenia.tbscrypto.crypto.asn1.pkcs10.CertificateRequestInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs10.ChallengeValue;
import com.quarenia.tbscrypto.crypto.asn1.pkcs10.ExtensionRequest;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CompleteRevocationRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CrlIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CrlOcspRef;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CrlValidatedID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherHash;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherRevRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyInformation;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import java.math.BigInteger;
import java.util.Date;
import java.util.Vector;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public class Compiler implements CompilerConstants {
  private static Log log = Util.getLog(Compiler.class);
  private byte[] contentBytes = null;
  private int bytesConsumed = 0;
  private int lastLength;
  public static boolean[] firstSet01;
  public static boolean[] firstSet02;
  public static boolean[] firstSet03;
  public static boolean[] firstSet04;
  public static boolean[] firstSet05;
  public static boolean[] firstSet06;
  public static boolean[] firstSet07;
  public static boolean[] firstSet08;
  public static boolean[] firstSet09;
  public static boolean[] firstSet10;
  public static boolean[] firstSet11;
  public static boolean[] firstSet12;
  public static boolean[] firstSet13;
  public static boolean[] firstSet14;
  public static boolean[] firstSet15;
  public static boolean[] firstSet16;
  public static boolean[] firstSet17;
  public static boolean[] firstOtherRevRefs;
  public static boolean[] firstAttributes;
  public static boolean[] firstAttributeValue;
  public static boolean[] firstCritical;
  public static boolean[] firstOctetString;
  public static boolean[] firstNull;
  public static boolean[] firstVisibleString;
  public static boolean[] firstBMPString;
  public static boolean[] firstUTF8String;
  public static boolean[] firstSet77;
  public static boolean[] firstPrintableString;
  public static boolean[] firstTeletexString;
  public static boolean[] firstIA5StringAlt;
  public static boolean[] firstVisibleStringAlt;
  public static boolean[] firstIA5String;
  public static boolean[] firstSet80;
  public static boolean[] firstNoticeNumbers;
  public static boolean[] firstIA5DisplayText;
  public static boolean[] firstDisplayText;
  public static boolean[] firstNoticeRef;
  public Token token;
  private Token scanPosition;
  private Token lastPosition;
  private int lookaheadLimit;
  private Compiler outerCompiler;
  private int tokenPosition;
  private int[] errorPositions = new int[175];

  public final CompleteRevocationRefs CompleteRevocationRefs()
          throws ParseError {
    Vector crlocspvector = new Vector();
    CompleteRevocationRefs result = null;
    log.writeTrace(20, "Entrando en CompleteRevocationRefs");
    int longseq = sequence();
    do {
      int length = sequence();
      CrlOcspRef crlocsprefelement = CrlOcspRefImplicit(length);
      longseq -= length + calculaNumeroBytesCodificacion(length) + 1;
      crlocspvector.addElement(crlocsprefelement);
    } while (longseq > 0);
    try {
      result = new CompleteRevocationRefs(crlocspvector);
    } catch (Exception e) {
      log.writeTrace(10, "ERROR: " + TBSException.getStackTrace(e));
    }
    return result;
  }

  public final CrlOcspRef CrlOcspRef() throws ParseError {
    int length;
    CrlOcspRef result = null;
    log.writeTrace(20, "Entrando en CrlOcspRef");
    length = sequence();
    return CrlOcspRefImplicit(length);
  }

  public final CrlOcspRef CrlOcspRefImplicit(int crlocsprefelementlen)
          throws ParseError {
    CrlOcspRef result = null;
    int seq = -1;
    int longseq = -1;
    Vector crlv = new Vector();
    Vector basicocspresponsevector = new Vector();
    OtherRevRefs otherrefs = null;
    log.writeTrace(20, "Entrando en CrlOcspRef");
    if (getToken(1).kind == 23 && crlocsprefelementlen > 0) {
      expectToken(23);
      seq = longitud();
      sequence();
      longseq = sequence();
      do {
        int crlvelementlen = sequence();
        CrlValidatedID crlvalidadidelement =
                CrlValidatedIDImplicit(crlvelementlen);
        longseq -= crlvelementlen + calculaNumeroBytesCodificacion(crlvelementlen) + 1;
        crlv.addElement(crlvalidadidelement);
      } while (longseq > 0);
      crlocsprefelementlen -=
              seq + calculaNumeroBytesCodificacion(seq) + 1;
    }
    if (getToken(1).kind == 24 && crlocsprefelementlen > 0) {
      expectToken(24);
      seq = longitud();
      sequence();
      longseq = sequence();
      do {
        int basicocspresponseelementlen = sequence();
        OcspResponsesID basicocspresponseelement =
                OcspResponsesIDImplicit(basicocspresponseelementlen);
        longseq -= basicocspresponseelementlen + 1 +
                calculaNumeroBytesCodificacion(basicocspresponseelementlen);
        basicocspresponsevector.addElement(basicocspresponseelement);
      } while (longseq > 0);
    }
    if (firstOtherRevRefs[getToken(1).kind]) {
      expectToken(25);
      seq = longitud();
      otherrefs = OtherRevRefs();
    } else {
      errorPositions[155] = tokenPosition;
    }
    try {
      result = new CrlOcspRef();
      result.setCertificateList(crlv);
      result.setBasicOcspResponse(basicocspresponsevector);
      result.setOtherRevRefs(otherrefs);
    } catch (Exception e) {
      log.writeTrace(10, "ERROR: " + TBSException.getStackTrace(e));
    }
    return result;
  }

  public final CrlValidatedID CrlValidatedID() throws ParseError {
    int length;
    CrlValidatedID result = null;
    OtherHash otherhash = null;
    CrlIdentifier crlidentifier = null;
    log.writeTrace(20, "Entrando en CrlValidatedID");
    length = sequence();
    return CrlValidatedIDImplicit(length);
  }

  public final CrlValidatedID CrlValidatedIDImplicit(int length)
          throws ParseError {
    CrlValidatedID result = null;
    OtherHash otherhash = null;
    CrlIdentifier crlidentifier = null;
    log.writeTrace(20, "Entrando en CrlValidatedID");
    otherhash = OtherHash();
    if (length - lastLength - calculaNumeroBytesCodificacion(lastLength) - 1 > 0)
      crlidentifier = CrlIdentifier();
    try {
      result = new CrlValidatedID(otherhash);
      result.setCrlIdentifier(crlidentifier);
    } catch (Exception e) {
      log.writeTrace(10, "ERROR: " + TBSException.getStackTrace(e));
    }
    return result;
  }

  public final CrlIdentifier CrlIdentifier() throws ParseError {
    int length;
    CrlIdentifier result = null;
    log.writeTrace(20, "Entrando en CrlIdentifier");
    length = sequence();
    return CrlIdentifierImplicit(length);
  }

  public final CrlIdentifier CrlIdentifierImplicit(
          int crlidentifierelementlen) throws ParseError {
    CrlIdentifier result = null;
    Name name;
    Date crltime;
    BigInteger crlnumber = null;
    int seq = sequence();
    name = NameImplicit(seq);
    expectToken(22);
    int timeLength = longitud();
    crltime = UTCTimeImplicit(timeLength);
    if (crlidentifierelementlen -
            (seq + calculaNumeroBytesCodificacion(seq) +
                    1 + timeLength + calculaNumeroBytesCodificacion(timeLength) + 1) > 0)
      crlnumber = entero();
    try {
      result = new CrlIdentifier(name, crltime);
      result.setCrlNumber(crlnumber);
    } catch (Exception e) {
      log.writeTrace(10, "ERROR: " + TBSException.getStackTrace(e));
    }
    return result;
  }

  public final OcspResponsesID OcspResponsesID() throws ParseError {
    int length;
    log.writeTrace(20, "Entrando en OcspResponsesID");
    length = sequence();
    return OcspResponsesIDImplicit(length);
  }

  public final OcspResponsesID OcspResponsesIDImplicit(
          int ocspresponseslementlen) throws ParseError {
    OcspResponsesID result = null;
    OcspIdentifier ocspidentifier;
    OtherHash otherhash = null;
    int seq = sequence();
    ocspidentifier = OcspIdentifierImplicit(seq);
    if (ocspresponseslementlen -
            (seq + calculaNumeroBytesCodificacion(seq) + 1) > 0)
      otherhash = OtherHash();
    try {
      result = new OcspResponsesID(ocspidentifier);
      result.setOtherHash(otherhash);
    } catch (Exception e) {
      log.writeTrace(10, "ERROR: " + TBSException.getStackTrace(e));
    }
    return result;
  }

  public final OcspIdentifier OcspIdentifier() throws ParseError {
    OcspIdentifier result = null;
    int length;
    log.writeTrace(20, "Entrando en OcspIdentifier");
    length = sequence();
    return OcspIdentifierImplicit(length);
  }

  public final OcspIdentifier OcspIdentifierImplicit(int length)
          throws ParseError {
    OcspIdentifier result = null;
    ResponderID ocspresponses;
    Date date;
    log.writeTrace(20, "Entrando en OcspIdentifierImplicit");
    ocspresponses = ResponderID();
    date = GeneralizedTime().getDate();
    try {
      result = new OcspIdentifier(ocspresponses, date);
    } catch (Exception e) {
      log.writeTrace(10, "ERROR: " + TBSException.getStackTrace(e));
    }
    return result;
  }

  public final OtherRevRefs OtherRevRefs() throws ParseError {
    OtherRevRefs result = null;
    String oid;
    byte[] value;
    log.writeTrace(20, "Entrando en OtherRevRefs");
    int seq = sequence();
    oid = oid();
    readBytes(seq - bytesConsumed);
    value = contentBytes;
    try {
      result = new OtherRevRefs(oid, value);
    } catch (Exception e) {
      log.writeTrace(10, "ERROR: " + TBSException.getStackTrace(e));
    }
    return result;
  }

  // PKCS#10
  public final CertificateRequest CertificateRequest() throws ParseError {
    CertificateRequest result = new CertificateRequest();
    CertificateRequestInfo info = new CertificateRequestInfo();
    sequence();
    info = CertificateRequestInfo();
    result.setCertificateRequestInfo(info);
    result.setAlgorithm(AlgorithmIdentifier());
    result.setSign(bit_string().bit);
    return result;
  }

  public final CertificateRequestInfo CertificateRequestInfo() throws ParseError {
    CertificateRequestInfo result = new CertificateRequestInfo();
    int seq = 0;
    Attributes attr;
    Vector v = new Vector();
    byte[] attribute = null;
    sequence();
    result.setVersion(entero());
    result.setDn(Name());
    result.setSubPublicKeyInfo(SubjectPublicKeyInfo());
    if (firstAttributes[getToken(1).kind]) {
      expectToken(23);
      seq = longitud();
      if (seq>0) {
        result.setEncodeAttr(true);
        do {
          int longseq = Attributes(v);
          int longseqreal = longseq + (longseq / 128) + 2;
          seq = seq - longseqreal;
        } while (seq > 0);
      }
    } else {
      errorPositions[156] = tokenPosition;
    }
    result.setAttr(v);
    return result;
  }

  public final int Attributes(Vector v) throws ParseError {
    Attributes attr = new Attributes();
    int seq = 0;
    Vector ext = new Vector();
    byte[] attribute = null;
    ChallengeValue challengevalue = new ChallengeValue();
    seq = sequence();
    String oid = oid();
    if (oid.equals(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest.toString()) ||
        oid.equals("1.3.6.1.4.1.311.2.1.14")) {
      attr.setOid(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest.toString());
      set();
      int longTotalExtension = sequence();
      if (longTotalExtension > 0) {
        do {
          int reallentolong = ExtensionRequest(ext);
          longTotalExtension -= reallentolong;
        } while (longTotalExtension > 0);
      }
      attr.setExtensions(ext);
    } else if (oid.equals(PKCSObjectIdentifiers.pkcs_9_at_challengePassword.
                          toString())) {
      attr.setOid(oid);
      set();
      challengevalue = DirectoryStringChallenge();
      attr.setChallenge(challengevalue);
    } else {
      if (firstAttributeValue[getToken(1).kind]) {
        attr.setOid(oid);
        int valueLength = set();
        readBytes(valueLength);
        attribute = contentBytes;
        attr.setData(attribute);
      } else {
        errorPositions[157] = tokenPosition;
        expectToken( -1);
        throw new ParseError();
      }
    }
    v.add(attr);
    return seq;
  }

  public final int ExtensionRequest(Vector v) throws ParseError {
    ExtensionRequest extensionrequest = new ExtensionRequest();
    boolean critical;
    byte[] attribute;
    int seq = sequence();
    int reallen = seq + (seq / 128) + 2;
    String oid = oid();
    extensionrequest.setOid(oid);
    if (firstCritical[getToken(1).kind]) {
      critical = booleano();
      extensionrequest.setCritical(critical);
    }
    else {
      errorPositions[158] = tokenPosition;
    }
    if (firstOctetString[getToken(1).kind]) {
      seq = oct_string();
      readBytes(seq);
      attribute = contentBytes;
      extensionrequest.setOctetstring(attribute);
    } else {
      errorPositions[159] = tokenPosition;
    }
    if (firstNull[getToken(1).kind])
      nulo();
    else {
      errorPositions[160] = tokenPosition;
    }
    v.add(extensionrequest);
    return reallen;
  }

  public final ChallengeValue DirectoryStringChallenge() throws ParseError {
    ChallengeValue result;
    if (firstTeletexString[getToken(1).kind]) {
      String typevalue = TeletexString();
      result = new ChallengeValue(typevalue, "T61String");
      return result;
    } else {
      errorPositions[166] = tokenPosition;
    }
    if (firstPrintableString[getToken(1).kind]) {
      String typevalue = PrintableString();
      result = new ChallengeValue(typevalue, "PrintableString");
      return result;
    } else {
      errorPositions[165] = tokenPosition;
    }
    if (firstSet77[getToken(1).kind]) {
      String typevalue = UniversalString();
      result = new ChallengeValue(typevalue, "UNIString");
      return result;
    } else {
      errorPositions[164] = tokenPosition;
    }
    if (firstUTF8String[getToken(1).kind]) {
      String typevalue = UTF8String();
      result = new ChallengeValue(typevalue, "UTF8String");
      return result;
    } else {
      errorPositions[163] = tokenPosition;
    }
    if (firstBMPString[getToken(1).kind]) {
      String typevalue = BMPString();
      result = new ChallengeValue(typevalue, "BMPString");
      return result;
    } else {
      errorPositions[162] = tokenPosition;
    }
    if (firstVisibleString[getToken(1).kind]) {
      String typevalue = VisibleString();
      result = new ChallengeValue(typevalue, "VisibleString");
      return result;
    } else {
      errorPositions[161] = tokenPosition;
      expectToken( -1);
      throw new ParseError();
    }
  }

  public final BasicConstraints BasicConstraint() throws ParseError {
    BasicConstraints result = new BasicConstraints();
    BigInteger bn;
    int longseq = sequence();
    if (longseq > 0) {
      result.cA = booleano();
      if (longseq > 3) {
        bn = entero();
        result.pathLenConstraint = bn.intValue();
      }
    }
    return result;
  }

  public final KeyUsages KeyUsage() throws ParseError {
    KeyUsages usages = new KeyUsages();
    boolean[] booleans = bit_string().bit;
    usages.usages = booleans;
    return usages;
  }

  public final GeneralizedTime[] PrivateKeyUsagePeriod() throws ParseError {
    GeneralizedTime[] result = new GeneralizedTime[2];
    sequence();
    result[0] = GeneralizedTime();
    result[1] = GeneralizedTime();
    return result;
  }

  public final PolicyInformation[] CertificatePolicies() throws ParseError {
    Vector v = new Vector(10);
    PolicyInformation[] result = new PolicyInformation[1];
    int longTotalPolicyInfo = 0;
    longTotalPolicyInfo = sequence();
    do {
      int policyinfoelementlen = sequence();
      PolicyInformation temp = PolicyInformationImplicit(policyinfoelementlen);
      v.addElement(temp);
      longTotalPolicyInfo -= policyinfoelementlen +
              calculaNumeroBytesCodificacion(policyinfoelementlen) + 1;
    } while (longTotalPolicyInfo > 0);
    result = (PolicyInformation[]) v.toArray(result);
    return result;
  }

  public final UserNotice UserNotice() throws ParseError {
    UserNotice result = new UserNotice();
    int seq = 0;
    sequence();
    if (firstNoticeRef[getToken(1).kind]) {
      seq = sequence();
      result.noticeRef = new NoticeReference();
      if (firstSet80[getToken(1).kind]) {
        String temp = VisibleString();
        result.noticeRef.displayText = temp;
      } else {
        errorPositions[170] = tokenPosition;
        if (firstIA5String[getToken(1).kind]) {
          String temp = IA5String();
          result.noticeRef.displayText = temp;
        } else {
          errorPositions[169] = tokenPosition;
        }
      }
      if (firstNoticeNumbers[getToken(1).kind]) {
        int longSequence = sequence();
        Vector temp = new Vector();
        Integer[] vinteger = new Integer[0];
        while (longSequence > 0) {
          byte[] value;
          expectToken(4);
          seq = longitud();
          value = Util.convierte(int_content(seq).toCharArray());
          BigInteger number = new BigInteger(value);
          temp.addElement(new Integer(number.intValue()));
          longSequence = longSequence - seq - 1 - 1;
        }
        result.noticeRef.noticeNumbers = (Integer[]) temp.toArray(vinteger);
      } else {
        errorPositions[171] = tokenPosition;
      }
      if (firstDisplayText[getToken(1).kind]) {
        String temp = VisibleString();
        result.displayText = temp;
      } else {
        errorPositions[173] = tokenPosition;
        if (firstIA5DisplayText[getToken(1).kind]) {
          result.displayText = IA5String();
        } else {
          errorPositions[172] = tokenPosition;
        }
      }
    } else {
      errorPositions[174] = tokenPosition;
      if (firstVisibleStringAlt[getToken(1).kind]) {
        String temp = VisibleString();
        result.displayText = temp;
      } else {
        errorPositions[168] = tokenPosition;
        if (firstIA5StringAlt[getToken(1).kind]) {
          result.displayText = IA5String();
        } else {
          errorPositions[167] = tokenPosition;
        }
      }
    }
    return result;
  }

  public final PolicyMappings PolicyMappings() throws ParseError {
    PolicyMappings result = new PolicyMappings();
    int seq = 0;
    Vector ids = new Vector();
    Vector subjs = new Vector();
    String[] temp1 = new String[1];
    String[] temp2 = new String[1];
    seq = sequence();
    do {
      int longIssuer;
      longIssuer = sequence();
      String idtemp = oid();
      String subjecttemp = oid();
      ids.addElement(idtemp);
      subjs.addElement(subjecttemp);
      seq = seq - longIssuer - 2;
    } while (seq > 0);
    result.oidsIssuer = (String[]) ids.toArray(temp1);
    result.oidsSubject = (String[]) subjs.toArray(temp2);
    return result;
  }

  public final Integer[] PolicyConstraint() throws ParseError {
    byte value[];
    Integer[] result = new Integer[2];
    BigInteger bt;
    sequence();
    expectToken(32);
    readBytes(longitud());
    value = contentBytes;
    bt = new BigInteger(value);
    result[0] = new Integer(bt.intValue());
    expectToken(33);
    readBytes(longitud());
    value = contentBytes;
    bt = new BigInteger(value);
    result[1] = new Integer(bt.intValue());
    return result;
  }

  public final QCStatement QCStatements() throws ParseError {
    QCStatement result = new QCStatement();
    String value;
    int seq = 0;
    int seqtotal = 0;
    seqtotal = sequence();
    while (seqtotal > 0) {
      seq = sequence();
      value = oid();
      if ("0.4.0.1862.1.1".equals(value)) {
        result.setCompliance(new Boolean(true));
      } else if ("0.4.0.1862.1.2".equals(value)) {
        sequence();
        LimitValue limit = new LimitValue();
        String currency = PrintableString();
        limit.setCurrency(currency);
        int auxentero1 = ( (BigInteger) entero()).intValue();
        int auxentero2 = ( (BigInteger) entero()).intValue();
        limit.setAmount(new Integer(auxentero1));
        limit.setExponent(new Integer(auxentero2));
        result.setLimitValue(limit);
      } else if ("0.4.0.1862.1.3".equals(value)) {
        BigInteger auxnumero = entero();
        result.setRetentionPeriod(new Integer(auxnumero.intValue()));
      } else if ("0.4.0.1862.1.4".equals(value)) {
        result.setSscd(new Boolean(true));
      } else {
        expectToken( -1);
        throw new ParseError();
      }
      seqtotal -= seq + calculaNumeroBytesCodificacion(seq) + 1;
    }
    return result;
  }

  // Lookahead predicates: scan from the current token without consuming it
  // and record the attempt in the given slot.
  private final boolean lookahead0(int lookaheadLimit) throws ParseError {
    this.lookaheadLimit = lookaheadLimit;
    lastPosition = scanPosition = token;
    boolean matched = !scanLookahead0();
    saveLookahead(0, lookaheadLimit);
    return matched;
  }

  private final boolean lookahead1(int lookaheadLimit) throws ParseError {
    this.lookaheadLimit = lookaheadLimit;
    lastPosition = scanPosition = token;
    boolean matched = !scanLookahead1();
    saveLookahead(1, lookaheadLimit);
    return matched;
  }

  private final boolean lookahead2(int lookaheadLimit) throws ParseError {
    this.lookaheadLimit = lookaheadLimit;
    lastPosition = scanPosition = token;
    boolean matched = !scanLookahead2();
    saveLookahead(2, lookaheadLimit);
    return matched;
  }

  private final boolean lookahead3(int lookaheadLimit) throws ParseError {
    this.lookaheadLimit = lookaheadLimit;
    lastPosition = scanPosition = token;
    boolean matched = !scanLookahead3();
    saveLookahead(3, lookaheadLimit);
    return matched;
  }

  private final boolean lookahead4(int lookaheadLimit) throws ParseError {
    this.lookaheadLimit = lookaheadLimit;
    lastPosition = scanPosition = token;
    boolean matched = !scanLookahead4();
    saveLookahead(4, lookaheadLimit);
    return matched;
  }

  private final boolean lookahead5(int lookaheadLimit) throws ParseError {
    this.lookaheadLimit = lookaheadLimit;
    lastPosition = scanPosition = token;
    boolean matched = !scanLookahead5();
    saveLookahead(5, lookaheadLimit);
    return matched;
  }

  private final boolean lookahead6(int lookaheadLimit) throws ParseError {
    this.lookaheadLimit = lookaheadLimit;
    lastPosition = scanPosition = token;
    boolean matched = !scanLookahead6();
    saveLookahead(6, lookaheadLimit);
    return matched;
  }

  private final boolean lookahead7(int lookaheadLimit) throws ParseError {
    this.lookaheadLimit = lookaheadLimit;
    lastPosition = scanPosition = token;
    boolean matched = !scanLookahead7();
    saveLookahead(7, lookaheadLimit);
    return matched;
  }

}
