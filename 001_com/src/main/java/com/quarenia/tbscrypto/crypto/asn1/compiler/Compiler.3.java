package com.quarenia.tbscrypto.crypto.asn1.compiler;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.Clearance;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.IetfAttrSyntax;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.RoleSyntax;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.SvceAuthInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ATVA;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.EDIPartyName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ORAddress;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.RDN;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertID;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertificateValues;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.Request;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.RevocationValues;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.TBSRequest;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CompleteCertificateRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CompleteRevocationRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.ContentHints;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherSigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SMIMECapabilities;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SMIMEEncryptionKeyPreference;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.security.X509.DerInputStream;
import com.quarenia.tbscrypto.security.X509.DerValue;
import com.quarenia.tbscrypto.security.X509.X500Name;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import java.math.BigInteger;
import java.util.Date;
import java.util.Vector;

/**
 * Compilador de estructuras ASN.1 codificadas en DER.
 */
public class Compiler implements CompilerConstants {
    private static Log log = Util.getLog(Compiler.class);
    
    private byte[] contentBytes = null;
    private int bytesConsumed = 0;
    private int lastLength;
    /**
     * When true, AttributeImplicit expects no SET wrapper and keeps unknown values as raw bytes.
     */
    private boolean compilacionParaFNMT = false;
    /**
     * These tables are indexed by the kind of the next token and used to choose between
     * alternatives.
     */
    public static boolean[] bmpStringTokens;
    public static boolean[] utf8StringTokens;
    public static boolean[] firstSet16;
    public static boolean[] printableStringTokens;
    public static boolean[] teletexStringTokens;
    public static boolean[] utf8FallbackTokens;
    public static boolean[] ia5StringTokens;
    public static boolean[] ediOptionalTokens;
    public static boolean[] versionTokens;
    public static boolean[] requestorNameTokens;
    public static boolean[] requestTokens;
    public static boolean[] extensionsTokens;
    public static boolean[] firstSet17;
    public static boolean[] firstSet18;
    public static boolean[] firstSet19;
    public static boolean[] firstSet20;
    public static boolean[] firstSet21;
    public static boolean[] firstSet22;
    public static boolean[] firstSet23;
    public static boolean[] firstSet24;
    private int tokenPosition;
    /**
     * Each decision point writes tokenPosition into its own slot when its alternative is not
     * taken.
     */
    private int[] errorPositions = new int[175];

  public final Request Request() throws ParseError
{
	Extensions ext = new Extensions();
int certLength = 0;
int request_len = 0;
Object dynamicObj = null;
log.writeTrace(30,"Entrando en Request...");
      request_len = sequence(); /* request */
      certLength = sequence(); /* reqCert */
      CertID certId=CertIDBis();
      // Extensions are present only if bytes remain after reqCert's one tag byte, its length bytes
      // and its content. With request_len 60 and certLength 50, if
      // calculaNumeroBytesCodificacion(50) is 1, then 60 - 50 - 1 - 1 = 8 bytes remain for
      // Extensions.
      if ((request_len - certLength - 1 - calculaNumeroBytesCodificacion (certLength)) > 0) { /* Hay para descodificar Extensions */
        // The explicit wrapper tag and its length are consumed here, so Extensions() starts at its
        // own SEQUENCE.
        consumeToken(23); longitud();
	ext=Extensions();}
Request reqobj = new Request(certId,ext);
log.writeTrace(30,"Saliendo de Request...");
return (reqobj);
  }

  public final AttributeValue DirectoryString() throws ParseError
{
String valor = null;
AttributeValue derValue = null;
    // Alternatives are tried in order: T61, Printable, Universal, UTF8 and BMP, and the first
    // whose token table accepts the next token wins. Each miss records tokenPosition in its own
    // errorPositions slot.
    if (!teletexStringTokens[getToken(1).kind]) errorPositions[26] =tokenPosition;
    else {
	valor = TeletexString();
	derValue = new AttributeValue(valor,"T61String");
	return (derValue);
    }
    if (!printableStringTokens[getToken(1).kind]) errorPositions[25] =tokenPosition;
    else {
	valor = PrintableString();
	derValue = new AttributeValue(valor,"PrintableString");
	return (derValue);
    }
    if (!firstSet16[getToken(1).kind]) errorPositions[24] =tokenPosition;
    else {
	valor = UniversalString();
	derValue = new AttributeValue(valor,"UNIString");
	return (derValue);
    }
    if (!utf8StringTokens[getToken(1).kind]) errorPositions[23] =tokenPosition;
    else {
	valor = UTF8String();
	derValue = new AttributeValue(valor,"UTF8String");
	return (derValue);
    }
    if (!bmpStringTokens[getToken(1).kind]) errorPositions[22] =tokenPosition;
    else {
	valor = BMPString();
	derValue = new AttributeValue(valor,"BMPString");
	return (derValue);
    }
    // No string type matched, so the token is consumed and parsing fails.
    consumeToken(-1); throw(new ParseError());
  }

  public final Vector AttributeValue(String attributeOID, int length, boolean decodeExtResultToDer) throws ParseError
{
    /*El parametro decodeExtResultToDer es para que se genere una codificacion DerValue en caso de que no
     * se sepa codificar el atributo*/
final String rfc822Name = "1.2.840.113549.1.9.1";
final String domainComponent = "0.9.2342.19200300.100.1.25";
String valor = null;
int numBytes =0, last = 0;
Vector<AttributeValue> zAttrValue = new Vector<AttributeValue>();
AttributeValue derValue = null;
SignaturePolicyIdentifier sigPolObj = null;
SigningCertificate sigCertObj = null;
ContentHints contHintsObj = null;
SMIMECapabilities smimeCapObj = null;
RoleSyntax role = null;
IetfAttrSyntax ietfAttrObj = null;
Clearance clearanceObj = null;
PKCS7 domain=null;
CompleteCertificateRefs sigCertRefsObj=null;
OtherSigningCertificate osigCertObj=null;
CompleteRevocationRefs crefObj=null;
RevocationValues revValuesObj = null;
SignerInfo coutersignatureObj = null;
SMIMEEncryptionKeyPreference smimeEncKeyObj = null;
SvceAuthInfo svcAuthInfo = null;
CertificateValues cValuesObj = null;
if (attributeOID.equals ("2.5.4.41")) { /* name */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.42")) { /* givenName */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.43")) { /* initials */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.44")) { /* generationQualifier */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.4")) { /* surname */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.3")) { /* commonName */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.7")) { /* localityName */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.8")) { /* stateOrProvinceName */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.9")) { /* streetAddress */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.10")) { /* organizationName */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.11")) { /* organizationalUnitName */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.12")) { /* title */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.46")) { /* dnQualifier */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals ("2.5.4.6")) { /* countryName */
  derValue = DirectoryString();
  zAttrValue.addElement(derValue);
} else if (attributeOID.equals (rfc822Name)) {
if (!ia5StringTokens[getToken(1).kind]) errorPositions[28] =tokenPosition;
else {
  valor = IA5String();
  AttributeValue attr= new AttributeValue(valor,"IA5String");
  zAttrValue.addElement(attr);
  return (zAttrValue);
}
if (!utf8FallbackTokens[getToken(1).kind]) errorPositions[27] =tokenPosition;
else {
  // A UTF8String found here is still labelled "IA5String", so callers see one encoding name for
  // this attribute.
  valor = UTF8String();
  AttributeValue attr= new AttributeValue(valor,"IA5String");
  zAttrValue.addElement(attr);
  return (zAttrValue);
}
consumeToken(-1); throw(new ParseError());
} else if (attributeOID.equals (domainComponent)) {
  valor = IA5String();
  AttributeValue attr= new AttributeValue(valor,"IA5String");
  zAttrValue.addElement(attr);
} else if (attributeOID.equals ("1.2.840.113549.1.9.3")) { /* contentType */
  valor = oid();
  AttributeValue attr= new AttributeValue(valor,"OID");
  zAttrValue.addElement(attr);
} else if (attributeOID.equals ("1.2.840.113549.1.9.4")) { /* messageDigest */
  numBytes=oct_string();
  readBytes(numBytes);
  // The digest is taken from contentBytes right after readBytes, which leaves its result in that
  // field.
  byte[] digestBytes=this.contentBytes;
  AttributeValue attr= new AttributeValue(digestBytes,"OctectString");
  zAttrValue.addElement(attr);
} else if (attributeOID.equals ("1.2.840.113549.1.9.5")) { /* signingTime */
  Date time = Time();
  AttributeValue attr= new AttributeValue(time,"Time");
  zAttrValue.addElement(attr);
} else if (attributeOID.equals ("1.2.840.113549.1.9.15")) {
  smimeCapObj = SMIMECapabilities();
  AttributeValue attr= new AttributeValue(smimeCapObj,"SMIMECapabilities");
  zAttrValue.addElement(attr);
}  else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.4")) {
  contHintsObj = ContentHints();
  AttributeValue attr= new AttributeValue(contHintsObj,"contentHints");
  zAttrValue.addElement(attr);
}  else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.11")) {
  smimeEncKeyObj = SMIMEEncryptionKeyPreference();
  AttributeValue attr= new AttributeValue(smimeEncKeyObj,"SMIMEEncryptionKeyPreference");
  zAttrValue.addElement(attr);
}  else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.12")) {
  sigCertObj = SigningCertificate();
  AttributeValue attr= new AttributeValue(sigCertObj,"SigningCertificate");
  zAttrValue.addElement(attr);
} else if (attributeOID.equals("2.5.4.72")) { /* Oid: 2.5.4.72 */
  last = 0;
  /* Un valor por cada SEQUENCE hasta agotar la longitud del atributo */
  do {
    last = sequence();
    role = RoleSyntax();
    // Each pass subtracts one value's content length, its tag byte and its length bytes. For
    // example, length 20 holding two SEQUENCEs of 8 content bytes with one length byte each gives
    // 20-10=10, then 10-10=0, and the loop stops. The do/while always parses at least one value,
    // even when length is 0.
    length = length - last - 1 - calculaNumeroBytesCodificacion (last);
    AttributeValue attr= new AttributeValue(role,"RoleSyntax");
    zAttrValue.addElement(attr);
  } while (length > 0);
  log.writeTrace(20,"Analizado AttributeValue(RoleSyntax)...");
  return (zAttrValue);
}  else if (attributeOID.equals("1.3.6.1.5.5.7.1")) { /* Oid: 1.3.6.1.5.5.7.1 */
  last = 0;
  do {
    last = sequence();
    svcAuthInfo = SvceAuthInfo();
    length = length - last - 1 - calculaNumeroBytesCodificacion (last);
    AttributeValue attr= new AttributeValue(svcAuthInfo,"SvceAuthInfo");
    zAttrValue.addElement(attr);
  } while (length > 0);
  log.writeTrace(20,"Analizado AttributeValue(SvceAuthInfo)...");
  return (zAttrValue);
}  else if (attributeOID.equals("1.3.6.1.5.5.7.2")) { /* Oid: 1.3.6.1.5.5.7.2 */
  last = 0;
  do {
    last = sequence();
    svcAuthInfo = SvceAuthInfo();
    length = length - last - 1 - calculaNumeroBytesCodificacion (last);
    AttributeValue attr= new AttributeValue(svcAuthInfo,"SvceAuthInfo");
    zAttrValue.addElement(attr);
  } while (length > 0);
  log.writeTrace(20,"Analizado AttributeValue(SvceAuthInfo)...");
  return (zAttrValue);
}  else if (attributeOID.equals("1.3.6.1.5.5.7.3")) { /* Oid: 1.3.6.1.5.5.7.3*/
  ietfAttrObj = IetfAttrSyntax();
  AttributeValue attr= new AttributeValue(ietfAttrObj,"IetfAttrSyntax");
  zAttrValue.addElement(attr);
} else if (attributeOID.equals("1.3.6.1.5.5.7.4")) { /* Oid: 1.3.6.1.5.5.7.4*/
  ietfAttrObj = IetfAttrSyntax();
  AttributeValue attr= new AttributeValue(ietfAttrObj,"IetfAttrSyntax");
  zAttrValue.addElement(attr);
}  else if (attributeOID.equals("2.5.1.5.55")) { /* Oid: 2.5.1.5.55*/
  last = 0;
  do {
    last = sequence();
    clearanceObj = Clearance();
    length = length - last - 1 - calculaNumeroBytesCodificacion (last);
    AttributeValue attr= new AttributeValue(clearanceObj,"Clearance");
    zAttrValue.addElement(attr);
  } while (length > 0);
  log.writeTrace(20,"Analizado AttributeValue(Clearance)...");
  return (zAttrValue);
} else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.14")) {
  domain=TimeStampToken();
  // The cast requires TimeStampToken to return a PKCS7SignedData for these attribute OIDs.
  AttributeValue attrVal=new AttributeValue((PKCS7SignedData)domain,"PKCS7SignedData");
  zAttrValue.addElement(attrVal);
} else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.25")) {
  domain=TimeStampToken();
  AttributeValue attrVal=new AttributeValue((PKCS7SignedData)domain,"PKCS7SignedData");
  zAttrValue.addElement(attrVal);
} else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.27")) {
  domain=TimeStampToken();
  AttributeValue attrVal=new AttributeValue((PKCS7SignedData)domain,"PKCS7SignedData");
  zAttrValue.addElement(attrVal);
} else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.26")) {
  domain=TimeStampToken();
  AttributeValue attrVal=new AttributeValue((PKCS7SignedData)domain,"PKCS7SignedData");
  zAttrValue.addElement(attrVal);
} else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.19")) {
  osigCertObj=OtherSigningCertificate();
  AttributeValue attrVal=new AttributeValue(osigCertObj, "OtherSigningCertificate");
  zAttrValue.addElement(attrVal);
} else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.15")) {
  last = 0;
  /* SignaturePolicyIdentifier deja su longitud en lastLength */
  do {
    sigPolObj = SignaturePolicyIdentifier();
    // Same arithmetic as the other loops, but the consumed size comes from lastLength because no
    // sequence() call is made here.
    length = length - lastLength - 1 - calculaNumeroBytesCodificacion (lastLength);
    AttributeValue attr= new AttributeValue(sigPolObj,"SignaturePolicyIdentifier");
    zAttrValue.addElement(attr);
  } while (length > 0);
  log.writeTrace(20,"Analizado AttributeValue(SignaturePolicyIdentifier)...");
  return (zAttrValue);
}else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.21")) {
  sigCertRefsObj = CompleteCertificateRefs();
  AttributeValue attr= new AttributeValue(sigCertRefsObj,"CompleteCertificateRefs");
  zAttrValue.addElement(attr);
}else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.22")) {
  crefObj = CompleteRevocationRefs();
  AttributeValue attr= new AttributeValue(crefObj,"CompleteRevocationRefs");
  zAttrValue.addElement(attr);
}else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.23")) {
  cValuesObj = CertificateValues();
  AttributeValue attr= new AttributeValue(cValuesObj,"CertificateValues");
  zAttrValue.addElement(attr);
}else if (attributeOID.equals ("1.2.840.113549.1.9.16.2.24")) {
  revValuesObj = RevocationValues();
  AttributeValue attr= new AttributeValue(revValuesObj,"RevocationValues");
  zAttrValue.addElement(attr);
}else if (attributeOID.equals("1.2.840.113549.1.9.6")) {
  do {
    last = sequence();
    coutersignatureObj = SignerInfoImplicit();
    length = length - last - 1 - calculaNumeroBytesCodificacion (last);
    // Length is subtracted for every SignerInfo. Only those passing isValidCounterSignature() are
    // kept, so the returned vector can be empty.
    if (coutersignatureObj.isValidCounterSignature()) {
      AttributeValue attr = new AttributeValue(coutersignatureObj,"CounterSignature");
      zAttrValue.addElement(attr);
    }
  } while (length > 0);
  log.writeTrace(20,"Analizado AttributeValue(CounterSignature)...");
  return (zAttrValue);
}else if (decodeExtResultToDer) {
  // All remaining attribute bytes are read first and then split into consecutive DER values, one
  // AttributeValue per element.
  readBytes(length);
  byte[] decodeBytes = this.contentBytes;
  try {
    DerInputStream stream = new DerInputStream(decodeBytes);
    // Empty content is treated as an error, not as an empty list of values.
    if (stream.available() == 0) {
      throw new ParseError();
    }
    while (stream.available() != 0) {
      DerValue value = stream.getDerValue();
      AttributeValue attr= new AttributeValue(value.getTag(),value.getDataBytes());
      zAttrValue.addElement(attr);
    }
    return zAttrValue;
  }catch (Exception e) {
    log.writeTrace(10, "Exception: " + TBSException.getStackTrace(e));
    return null;
  }
} else {
    readBytes(length);
    byte[] rawBytes = this.contentBytes;
    AttributeValue attr= new AttributeValue(rawBytes);
    zAttrValue.addElement(attr);
}
return (zAttrValue);
  }

  public final ATVA AttributeTypeAndValue() throws ParseError
{
String strOid = null;
Vector attrVals = null;
Object dynamicVector = null;
int atLength = 0;
log.writeTrace(30,"Entrando en AttributeTypeAndValue...");
      atLength = sequence();
      strOid = oid();
      // bytesConsumed, as left by oid(), is subtracted so the value gets only what remains of the
      // SEQUENCE.
      attrVals = AttributeValue(strOid,atLength-bytesConsumed,false);
// Only the first value is kept, so the vector must hold at least one element. Passing false keeps
// this call out of the branch that returns null.
ATVA obj_atva= new ATVA(strOid,(AttributeValue)attrVals.elementAt(0));
obj_atva.setIsAttributeTypeAndValue(true);
log.writeTrace(30,"Saliendo de AttributeTypeAndValue...");
return (obj_atva);
  }

  public final Attribute AttributeImplicit(int length) throws ParseError
{
Vector attrValue = null;
Object dynamicObj = null;
Attribute atr = null;
Vector attrVals = null;
String oidObj = null;
log.writeTrace(20,"Entrando en Attribute...");
        oidObj = oid(); length=length-bytesConsumed;
	atr = new Attribute(oidObj);
        // Outside FNMT mode a SET header is expected, and its length replaces the remaining
        // length. In FNMT mode the value follows the OID directly.
        if (!compilacionParaFNMT)
        length = set();
	// Unknown OIDs are split into DER values outside FNMT mode and kept as raw bytes in FNMT mode.
	// The resulting vector may be null.
	dynamicObj = AttributeValue(oidObj,length,!compilacionParaFNMT);
	atr.setValues((Vector)dynamicObj);
         atr.setCompilacionParaFNMT(compilacionParaFNMT);
log.writeTrace(20,"Saliendo de Attribute...");
return (atr);
  }

  public final RDN RelativeDistinguishedName() throws ParseError
{
RDN rDN = new RDN();
set();
      do {
	rDN.addATVA(AttributeTypeAndValue());
      } while (predicateNotMatched5(Integer.MAX_VALUE));
return (rDN);
  }

  public final Name RDNSequence() throws ParseError
{
int length = sequence();
return (RDNSequenceImplicit(length));
  }

  public final Name RDNSequenceImplicit(int length) throws ParseError
{
Name name_obj = null;
X500Name nameObj = null;
// The content is read without its SEQUENCE header. The header is rebuilt below so X500Name
// receives a complete encoding.
readBytes(length);
byte cb[]=this.contentBytes;
BAOSInvertido bb = new BAOSInvertido();
int initialLength = bb.size();
try
{
  bb.write(cb);
  /* Se antepone la cabecera SEQUENCE al contenido leido */
  DerCoder.encodeSEQ(bb.size()-initialLength,bb);
  byte binName[] = bb.toByteArray();
  nameObj = new X500Name(binName);
  name_obj = new Name(nameObj);
}catch (Exception e) {
  log.writeTrace(10, "ERROR: En RDNSequence: " + TBSException.getStackTrace(e));
}
return (name_obj);
  }

  public final Name Name() throws ParseError
{
Name name_obj = null;
name_obj = RDNSequence();
return (name_obj);
  }

  public final Name NameImplicit(int length) throws ParseError
{
Name name_obj = null;
name_obj = RDNSequenceImplicit(length);
return (name_obj);
  }

  public final EDIPartyName EDIPartyName() throws ParseError
{
AttributeValue aValue =null;
AttributeValue aValue2 = null;
EDIPartyName ediObj = null;
Object dynamicObj = null;
sequence();
    // The first DirectoryString, under the tag checked here, is optional. The second, after
    // consumeToken(24), is required.
    if (!ediOptionalTokens[getToken(1).kind]) errorPositions[29] =tokenPosition;
    else {
	consumeToken(23); longitud();
	aValue=DirectoryString();
    }
    consumeToken(24);
    aValue2=DirectoryString();
// Both values are cast to String, so DirectoryString must have produced string values.
if ((aValue==null) || !aValue.isDefined) {
ediObj = new EDIPartyName (null,(String)aValue2.valor);
} else {ediObj = new EDIPartyName ((String)aValue.valor,
(String)aValue2.valor);
}
return (ediObj);
  }

  public final ATVA OtherName() throws ParseError
{
Vector attrValue=null;
Object dynamicObj = null;
Vector attrVals = null;
String oid = null;
ATVA obj_atva;
sequence();
     oid = oid();
     consumeToken(23);
     attrVals = AttributeValue(oid,longitud(),false);
     AttributeValue attrVal=(AttributeValue)attrVals.elementAt(0);
     // Values with no decoded valor fall back to derValue, with the same codificacion.
     if (attrVal.valor!=null)obj_atva= new ATVA(oid,attrVal.valor,attrVal.codificacion);
     else obj_atva= new ATVA(oid,attrVal.derValue,attrVal.codificacion);
     obj_atva.setIsAttributeTypeAndValue(true);
return obj_atva;
  }

  public final String UPN_Value() throws ParseError
{
String value_str=null;
Object dynamicObj = null;
int len = 0;
int octLength = 0;
int length = 0;
// This skips the OCTET STRING header, the SEQUENCE header and the explicit tag. The OID read next
// is discarded and only advances past the type id.
oct_string(); sequence(); consumeToken(23); len=longitud();
String oid_UserPrincipalName = oid();
value_str=UPN_Value_Without_OID();
return(value_str);
  }

  public final String UPN_Value_Without_OID() throws ParseError
{
String value_str=null;
Object dynamicObj = null;
int len = 0;
int objlen = 0;
int length = 0;
    consumeToken(23); len=longitud();
    // UTF8String is checked before BMPString. Any other type fails the parse.
    if (predicateNotMatched7(Integer.MAX_VALUE)) {
value_str=UTF8String();
    }
    else if (predicateNotMatched6(Integer.MAX_VALUE)) {
value_str=BMPString();
    }
    else {
         consumeToken(-1); throw(new ParseError());
}
return (value_str);
  }

  public final byte[] GUID_Value_Without_OID() throws ParseError
{
byte[] value_str=null;
byte[] dynamicString = null;
Object dynamicObj = null;
int len = 0;
int oct_len = 0;
consumeToken(23);len=longitud();
// The returned array is contentBytes as left by readBytes.
oct_len=oct_string();readBytes(oct_len);byte[] r=contentBytes;
return (r);
  }

  public final ORAddress ORAddress() throws ParseError
{
ORAddress orAddr = null;
Object dynamicObj = null;
byte[] localByte=null;
int orlength=sequence();
// The OR address content is kept as undecoded bytes.
readBytes(orlength);
return (new ORAddress(contentBytes));
  }

  public final TBSRequest TBSRequest() throws ParseError
{
TBSRequest tBSRequest = null;
// Version stays 0 when the optional version field is absent.
BigInteger version = new BigInteger("0");
byte[] dynamicByte = new byte[1];
Object dynamicObj = null;
GeneralName name_gname = null;
Extensions ext = new Extensions();
Vector reqVector = new Vector(10);
Request []reqArray = new Request[1];
log.writeTrace(20,"Entrando en TBSRequest...");
sequence();
    if (versionTokens[getToken(1).kind]) {
	consumeToken(23); longitud(); version = entero();
        if (version.compareTo(new BigInteger ("0"))==0)
          log.writeTrace(30,"Encontrada versión por defecto");
    } else errorPositions[30] =tokenPosition;
    if (requestorNameTokens[getToken(1).kind]) {
	consumeToken(24); longitud();
	name_gname = GeneralName(false);
    } else errorPositions[31] =tokenPosition;
sequence();
      // At least one Request is parsed, and parsing continues while requestTokens accepts the next
      // token.
      do {
	reqVector.addElement(Request());
      } while (requestTokens[getToken(1).kind]);
      errorPositions[32] =tokenPosition;
      if (extensionsTokens[getToken(1).kind]) {
        consumeToken(25); longitud();
	ext=Extensions();
      } else errorPositions[33] =tokenPosition;
// toArray allocates a larger array when there is more than one Request.
tBSRequest = new TBSRequest (version,null,(Request[])reqVector.toArray(reqArray),ext);
// A requestor name that setRequestorName rejects is logged, and the request is returned without
// it.
try {
  if (name_gname!=null)
    tBSRequest.setRequestorName(name_gname);
  } catch (Exception e) {
    log.writeTrace(10, "ERROR:"+TBSException.getStackTrace(e)+"\nNo reconocido el requestor name");
 }
log.writeTrace(20,"Saliendo de TBSRequest...");
return (tBSRequest);
  }

}
