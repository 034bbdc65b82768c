package com.quarenia.tbscrypto.crypto.asn1.compiler;

import com.quarenia.tbscrypto.LookaheadCall;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttCertIssuer;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttributeCertificate;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.AttributeCertificateInfo;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.Holder;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.IssuerSerial;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.Clearance;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.IetfAttrSyntax;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.RoleSyntax;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.SecurityCategory;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.SvceAuthInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ACTargeting;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ATVA;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AcceptableResponses;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AuditIdentity;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AuthorityKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.CrlID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.EDIPartyName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralizedTime;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GralExtension;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Nonce;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ORAddress;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.RDN;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ServiceLocator;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.SubjectPublicKeyInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Target;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.TargetCert;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AccessDescription;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BasicConstraints;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.DistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.IssuingDistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.KeyUsages;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.LimitValue;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.NoticeReference;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.ParFechas;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.ParNames;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.Parameters;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.PolicyMappings;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.QCStatement;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.Signature;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.SubID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.UserNotice;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.BasicOCSPResponse;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertID;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertStatus;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertificateValues;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OCSPRequest;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OCSPResponse;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OcspIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OcspResponsesID;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.Request;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.ResponderID;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.Response;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.ResponseBytes;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.ResponseData;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.RevocationValues;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.RevokedInfo;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.SingleResponse;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.TBSRequest;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.UnknownInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs10.Attributes;
import com.quarenia.tbscrypto.crypto.asn1.pkcs10.CertificateRequest;
import com.quarenia.tbscrypto.crypto.asn1.pkcs10.CertificateRequestInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs10.ChallengeValue;
import com.quarenia.tbscrypto.crypto.asn1.pkcs10.ExtensionRequest;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CompleteCertificateRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CompleteRevocationRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.ContentHints;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CrlIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CrlOcspRef;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CrlValidatedID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherCertID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherHash;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherHashAlgAndValue;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherRevRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherRevVals;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherSigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyId;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.EncryptedContentInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ExtendedCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ExtendedCertificateInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ExtendedCertificateOrCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7General;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7TSTInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ParamP7SDInfo;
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
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.ESSCertID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.OtherKeyAttribute;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyInformation;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyQualifierInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.RecipientKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SMIMECapabilities;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SMIMECapability;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SMIMEEncryptionKeyPreference;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.tsa.Accuracy;
import com.quarenia.tbscrypto.crypto.asn1.tsa.MessageImprint;
import com.quarenia.tbscrypto.crypto.asn1.tsa.PKIStatusInfo;
import com.quarenia.tbscrypto.crypto.asn1.tsa.TimeStampReq;
import com.quarenia.tbscrypto.crypto.asn1.tsa.TimeStampResp;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.crypto.asn1.x509.RevokedCertificate;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509CRL;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbscrypto.security.X509.DerInputStream;
import com.quarenia.tbscrypto.security.X509.DerValue;
import com.quarenia.tbscrypto.security.X509.X500Name;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogConstants;
import com.quarenia.tbsutil.logs.TBSException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

@SuppressWarnings("all")
public class Compiler implements CompilerConstants
{
    private static Log log = Util.getLog( Compiler.class );

    private StringBuffer oidBuffer = new StringBuffer( "1.2.840." );
    private StringBuffer currentOid;
    private byte[] contentBytes = null;
    private int bytesConsumed = 0;
    private int offset = 0;
    private String extensionOid;
    public static final String id_at = "2.5.4";
    private int lastLength;
    private boolean compilacionParaFNMT = false;

    public boolean getCompilacionParaFNMT()
    {
        return this.compilacionParaFNMT;
    }

    public void setCompilacionParaFNMT( boolean compilacionParaFNMT_ )
    {
        this.compilacionParaFNMT = compilacionParaFNMT_;
    }

    public static int calculaNumeroBytesCodificacion( int tamanoBloque )
    {
        int numBytes = 1;
        if( tamanoBloque < 128 )
        {
        }
        else if( tamanoBloque < 256 )
            numBytes = 2;
        else if( tamanoBloque < 65536 )
            numBytes = 3;
        else if( tamanoBloque < 16777216 )
            numBytes = 4;
        else
            numBytes = 5;
        return numBytes;
    }

    private static Object[] vectorToArray( Vector v )
    {
        Object[] x = new Object[v.size()];
        for( int i = 0; i < x.length; i++ )
        {
            x[i] = v.elementAt( i );
        }
        return x;
    }

    public static boolean[] firstSet01 = new boolean[51];
    public static boolean[] definiteLengthSet;
    public static boolean[] firstSet03;
    public static boolean[] firstSet04;
    public static boolean[] firstSet05;
    public static boolean[] firstSet06;
    public static boolean[] explicitVersionTags;
    public static boolean[] firstSet08;
    public static boolean[] firstSet09;
    public static boolean[] firstSet10;
    public static boolean[] extensionsTags;
    public static boolean[] crlVersionTags;
    public static boolean[] nextUpdateTags;
    public static boolean[] crlExtensionsTags;
    public static boolean[] dhSeedTags;
    public static boolean[] validationParamsTags;
    public static boolean[] certificatesTags;
    public static boolean[] certsPresentTags;
    public static boolean[] criticalTags;
    public static boolean[] acceptableResponsesTags;
    public static boolean[] extensionValueTags;
    public static boolean[] extensionOidTags;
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
    public static boolean[] sigFirstSet;
    public static boolean[] revokedReasonFirstSet;
    public static boolean[] unknownInfoFirstSet;
    public static boolean[] unknownStatusFirstSet;
    public static boolean[] revokedStatusFirstSet;
    public static boolean[] goodStatusFirstSet;
    public static boolean[] firstObjectDigest;
    public static boolean[] keyHashFirstSet;
    public static boolean[] responderNameFirstSet;
    public static boolean[] versionFirstSet;
    public static boolean[] responseBytesFirstSet;
    public static boolean[] keyPurposeFirstSet;
    public static boolean[] relativeNameFirstSet;
    public static boolean[] fullNameFirstSet;
    public static boolean[] distPointFirstSet;
    public static boolean[] reasonsFirstSet;
    public static boolean[] crlIssuerFirstSet;
    public static boolean[] idpRelativeNameFirstSet;
    public static boolean[] idpFullNameFirstSet;
    public static boolean[] idpFirstSet;
    public static boolean[] onlyUserCertsFirstSet;
    public static boolean[] onlyCaCertsFirstSet;
    public static boolean[] idpReasonsFirstSet;
    public static boolean[] indirectCrlFirstSet;
    public static boolean[] onlyAttrCertsFirstSet;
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
    public static boolean[] firstIetfPolicyAuthority;
    public static boolean[] continueIetfUtf8Value;
    public static boolean[] firstIetfUtf8Value;
    public static boolean[] continueIetfOidValue;
    public static boolean[] firstIetfOidValue;
    public static boolean[] continueIetfOctetValue;
    public static boolean[] firstIetfStringValue;
    public static boolean[] firstSet45;
    public static boolean[] firstRoleAuthority;
    public static boolean[] firstClearanceClassList;
    public static boolean[] firstClearanceCategories;
    public static boolean[] firstKeyPrefSubjectKeyId;
    public static boolean[] firstKeyPrefRecipientKeyId;
    public static boolean[] firstKeyPrefIssuerSerial;
    public static boolean[] firstRecipientKeyIdTime;
    public static boolean[] firstGeneralNameOidChoice;
    public static boolean[] firstIpChoice;
    public static boolean[] firstUriChoice;
    public static boolean[] firstEdiPartyChoice;
    public static boolean[] firstDirectoryChoice;
    public static boolean[] firstSet50;
    public static boolean[] firstDnsChoice;
    public static boolean[] firstRfc822Choice;
    public static boolean[] firstOtherNameChoice;
    public static boolean[] bitStringFirstSet;
    public static boolean[] firstIpAddressName;
    public static boolean[] firstUriName;
    public static boolean[] firstEdiPartyName;
    public static boolean[] firstDirectoryName;
    public static boolean[] firstX400Address;
    public static boolean[] firstDnsName;
    public static boolean[] firstRfc822Name;
    public static boolean[] firstOtherName;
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
    public static boolean[] firstSet64;
    public static boolean[] firstSet65;
    public static boolean[] firstSetCheckOptional;
    public static boolean[] firstSet66;
    public static boolean[] firstSetNonce;
    public static boolean[] firstSet67;
    public static boolean[] firstSetExtensions;
    public static boolean[] firstSetTimeStampToken;
    public static boolean[] firstSetStatusString;
    public static boolean[] firstSetFailInfo;
    public static boolean[] firstSetAccuracy;
    public static boolean[] firstSetOrdering;
    public static boolean[] firstSet68;
    public static boolean[] firstSetSeconds;
    public static boolean[] firstSetMillis;
    public static boolean[] firstSetMicros;
    public static boolean[] firstSetOtherRevVals;
    public static boolean[] firstSetOtherHash;
    public static boolean[] firstSetOtherHashBytes;
    public static boolean[] accessDescListFirstSet;
    public static boolean[] firstExtensionsSet;
    public static boolean[] distPointListFirstSet;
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

    // Each set marks the token kinds that may start the matching choice point
    static
    {
        firstSet01[46] = true;
        definiteLengthSet = new boolean[51];
        definiteLengthSet[44] = true;
        firstSet03 = new boolean[51];
        firstSet03[43] = true;
        firstSet04 = new boolean[51];
        firstSet04[44] = true;
        firstSet04[43] = true;
        firstSet05 = new boolean[51];
        firstSet05[21] = true;
        firstSet06 = new boolean[51];
        firstSet06[22] = true;
        explicitVersionTags = new boolean[51];
        explicitVersionTags[23] = true;
        firstSet08 = new boolean[51];
        firstSet08[23] = true;
        firstSet09 = new boolean[51];
        firstSet09[33] = true;
        firstSet10 = new boolean[51];
        firstSet10[34] = true;
        extensionsTags = new boolean[51];
        extensionsTags[26] = true;
        crlVersionTags = new boolean[51];
        crlVersionTags[4] = true;
        nextUpdateTags = new boolean[51];
        nextUpdateTags[22] = true;
        nextUpdateTags[21] = true;
        crlExtensionsTags = new boolean[51];
        crlExtensionsTags[23] = true;
        dhSeedTags = new boolean[51];
        dhSeedTags[4] = true;
        validationParamsTags = new boolean[51];
        validationParamsTags[10] = true;
        certificatesTags = new boolean[51];
        certificatesTags[10] = true;
        certsPresentTags = new boolean[51];
        certsPresentTags[23] = true;
        criticalTags = new boolean[51];
        criticalTags[3] = true;
        acceptableResponsesTags = new boolean[51];
        acceptableResponsesTags[9] = true;
        extensionValueTags = new boolean[51];
        extensionValueTags[7] = true;
        extensionOidTags = new boolean[51];
        extensionOidTags[3] = true;
        bmpStringTokens = new boolean[51];
        bmpStringTokens[18] = true;
        utf8StringTokens = new boolean[51];
        utf8StringTokens[17] = true;
        firstSet16 = new boolean[51];
        firstSet16[15] = true;
        printableStringTokens = new boolean[51];
        printableStringTokens[14] = true;
        teletexStringTokens = new boolean[51];
        teletexStringTokens[16] = true;
        utf8FallbackTokens = new boolean[51];
        utf8FallbackTokens[17] = true;
        ia5StringTokens = new boolean[51];
        ia5StringTokens[13] = true;

        ediOptionalTokens = new boolean[51];
        ediOptionalTokens[23] = true;
        versionTokens = new boolean[51];
        versionTokens[23] = true;
        requestorNameTokens = new boolean[51];
        requestorNameTokens[24] = true;
        requestTokens = new boolean[51];
        requestTokens[10] = true;
        extensionsTokens = new boolean[51];
        extensionsTokens[25] = true;
        sigFirstSet = new boolean[51];
        sigFirstSet[23] = true;
        revokedReasonFirstSet = new boolean[51];
        revokedReasonFirstSet[23] = true;
        unknownInfoFirstSet = new boolean[51];
        unknownInfoFirstSet[48] = true;
        unknownStatusFirstSet = new boolean[51];
        unknownStatusFirstSet[34] = true;
        revokedStatusFirstSet = new boolean[51];
        revokedStatusFirstSet[24] = true;
        goodStatusFirstSet = new boolean[51];
        goodStatusFirstSet[32] = true;
        firstObjectDigest = new boolean[51];
        firstObjectDigest[23] = true;
        keyHashFirstSet = new boolean[51];
        keyHashFirstSet[25] = true;
        responderNameFirstSet = new boolean[51];
        responderNameFirstSet[24] = true;
        versionFirstSet = new boolean[51];
        versionFirstSet[23] = true;
        responseBytesFirstSet = new boolean[51];
        responseBytesFirstSet[23] = true;
        keyPurposeFirstSet = new boolean[51];
        keyPurposeFirstSet[9] = true;
        relativeNameFirstSet = new boolean[51];
        relativeNameFirstSet[24] = true;
        fullNameFirstSet = new boolean[51];
        fullNameFirstSet[23] = true;
        distPointFirstSet = new boolean[51];
        distPointFirstSet[23] = true;
        reasonsFirstSet = new boolean[51];
        reasonsFirstSet[24] = true;
        crlIssuerFirstSet = new boolean[51];
        crlIssuerFirstSet[25] = true;
        idpRelativeNameFirstSet = new boolean[51];
        idpRelativeNameFirstSet[24] = true;
        idpFullNameFirstSet = new boolean[51];
        idpFullNameFirstSet[23] = true;
        idpFirstSet = new boolean[51];
        idpFirstSet[23] = true;
        onlyUserCertsFirstSet = new boolean[51];
        onlyUserCertsFirstSet[33] = true;
        onlyCaCertsFirstSet = new boolean[51];
        onlyCaCertsFirstSet[34] = true;
        idpReasonsFirstSet = new boolean[51];
        idpReasonsFirstSet[26] = true;
        indirectCrlFirstSet = new boolean[51];
        indirectCrlFirstSet[36] = true;
        onlyAttrCertsFirstSet = new boolean[51];
        onlyAttrCertsFirstSet[37] = true;
        firstKeyIdentifier = new boolean[51];
        firstKeyIdentifier[32] = true;
        firstCertSerialNumber = new boolean[51];
        firstCertSerialNumber[34] = true;
        firstTargetCert = new boolean[51];
        firstTargetCert[25] = true;
        firstTargetGroup = new boolean[51];
        firstTargetGroup[24] = true;
        firstTargetName = new boolean[51];
        firstTargetName[23] = true;
        firstContentInfo = new boolean[51];
        firstContentInfo[10] = true;
        firstCertificates = new boolean[51];
        firstCertificates[23] = true;
        firstCrl = new boolean[51];
        firstCrl[10] = true;
        extensionFirstSet = new boolean[51];
        extensionFirstSet[24] = true;
        firstAttributeCertificateV2 = new boolean[51];
        firstAttributeCertificateV2[25] = true;
        accessDescFirstSet = new boolean[51];
        accessDescFirstSet[24] = true;
        firstExtendedCertificate = new boolean[51];
        firstExtendedCertificate[23] = true;
        firstCertificate = new boolean[51];
        firstCertificate[10] = true;
        firstIssuerUniqueId = new boolean[51];
        firstIssuerUniqueId[6] = true;
        firstEntityName = new boolean[51];
        firstEntityName[24] = true;
        firstHolderDigest = new boolean[51];
        firstHolderDigest[25] = true;
        firstHolderV1EntityName = new boolean[51];
        firstHolderV1EntityName[24] = true;
        firstIssuerSerial = new boolean[51];
        firstIssuerSerial[23] = true;
        firstIssuerDigest = new boolean[51];
        firstIssuerDigest[24] = true;
        firstV2Form = new boolean[51];
        firstV2Form[23] = true;
        firstV1Form = new boolean[51];
        firstV1Form[10] = true;
        firstIetfPolicyAuthority = new boolean[51];
        firstIetfPolicyAuthority[23] = true;
        continueIetfUtf8Value = new boolean[51];
        continueIetfUtf8Value[17] = true;
        firstIetfUtf8Value = new boolean[51];
        firstIetfUtf8Value[17] = true;
        continueIetfOidValue = new boolean[51];
        continueIetfOidValue[9] = true;
        firstIetfOidValue = new boolean[51];
        firstIetfOidValue[9] = true;
        continueIetfOctetValue = new boolean[51];
        continueIetfOctetValue[7] = true;
        firstIetfStringValue = new boolean[51];
        firstIetfStringValue[7] = true;
        firstSet45 = new boolean[51];
        firstSet45[7] = true;
        firstRoleAuthority = new boolean[51];
        firstRoleAuthority[23] = true;
        firstClearanceClassList = new boolean[51];
        firstClearanceClassList[33] = true;
        firstClearanceCategories = new boolean[51];
        firstClearanceCategories[25] = true;
        firstKeyPrefSubjectKeyId = new boolean[51];
        firstKeyPrefSubjectKeyId[34] = true;
        firstKeyPrefRecipientKeyId = new boolean[51];
        firstKeyPrefRecipientKeyId[24] = true;
        firstKeyPrefIssuerSerial = new boolean[51];
        firstKeyPrefIssuerSerial[23] = true;
        firstRecipientKeyIdTime = new boolean[51];
        firstRecipientKeyIdTime[21] = true;
        firstGeneralNameOidChoice = new boolean[51];
        firstGeneralNameOidChoice[40] = true;
        firstIpChoice = new boolean[51];
        firstIpChoice[39] = true;
        firstUriChoice = new boolean[51];
        firstUriChoice[38] = true;
        firstEdiPartyChoice = new boolean[51];
        firstEdiPartyChoice[28] = true;
        firstDirectoryChoice = new boolean[51];
        firstDirectoryChoice[27] = true;
        firstSet50 = new boolean[51];
        firstSet50[26] = true;
        firstDnsChoice = new boolean[51];
        firstDnsChoice[34] = true;
        firstRfc822Choice = new boolean[51];
        firstRfc822Choice[33] = true;
        firstOtherNameChoice = new boolean[51];
        firstOtherNameChoice[23] = true;
        bitStringFirstSet = new boolean[51];
        bitStringFirstSet[40] = true;
        firstIpAddressName = new boolean[51];
        firstIpAddressName[39] = true;
        firstUriName = new boolean[51];
        firstUriName[38] = true;
        firstEdiPartyName = new boolean[51];
        firstEdiPartyName[28] = true;
        firstDirectoryName = new boolean[51];
        firstDirectoryName[27] = true;
        firstX400Address = new boolean[51];
        firstX400Address[26] = true;
        firstDnsName = new boolean[51];
        firstDnsName[34] = true;
        firstRfc822Name = new boolean[51];
        firstRfc822Name[33] = true;
        firstOtherName = new boolean[51];
        firstOtherName[23] = true;
        firstSetSubjectKeyIdentifier = new boolean[51];
        firstSetSubjectKeyIdentifier[32] = true;
        firstSetIssuerAndSerial = new boolean[51];
        firstSetIssuerAndSerial[10] = true;
        choiceTokens = new boolean[51];
        choiceTokens[23] = true;
        firstSet53 = new boolean[51];
        firstSet53[23] = true;
        firstSet54 = new boolean[51];
        firstSet54[10] = true;
        firstSet55 = new boolean[51];
        firstSet55[24] = true;
        firstSet56 = new boolean[51];
        firstSet56[23] = true;
        firstSet57 = new boolean[51];
        firstSet57[27] = true;
        firstOtherSet = new boolean[51];
        firstOtherSet[26] = true;
        firstSetKekRecipient = new boolean[51];
        firstSetKekRecipient[25] = true;
        firstSetKeyAgreeRecipient = new boolean[51];
        firstSetKeyAgreeRecipient[24] = true;
        firstSetKeyTransRecipient = new boolean[51];
        firstSetKeyTransRecipient[10] = true;
        firstSet59 = new boolean[51];
        firstSet59[32] = true;
        firstSetKeyTransIssuer = new boolean[51];
        firstSetKeyTransIssuer[10] = true;
        firstSet60 = new boolean[51];
        firstSet60[21] = true;
        firstSetKeyDerivation = new boolean[51];
        firstSetKeyDerivation[23] = true;
        firstSetUkm = new boolean[51];
        firstSetUkm[33] = true;
        firstSetUkm[24] = true;
        firstSet61 = new boolean[51];
        firstSet61[24] = true;
        firstSet62 = new boolean[51];
        firstSet62[32] = true;
        firstSet63 = new boolean[51];
        firstSet63[10] = true;
        firstSet64 = new boolean[51];
        firstSet64[23] = true;
        firstSet65 = new boolean[51];
        firstSet65[10] = true;
        firstSetCheckOptional = new boolean[51];
        firstSetCheckOptional[7] = true;
        firstSet66 = new boolean[51];
        firstSet66[9] = true;
        firstSetNonce = new boolean[51];
        firstSetNonce[4] = true;
        firstSet67 = new boolean[51];
        firstSet67[3] = true;
        firstSetExtensions = new boolean[51];
        firstSetExtensions[23] = true;
        firstSetTimeStampToken = new boolean[51];
        firstSetTimeStampToken[10] = true;
        firstSetStatusString = new boolean[51];
        firstSetStatusString[17] = true;
        firstSetFailInfo = new boolean[51];
        firstSetFailInfo[6] = true;
        firstSetAccuracy = new boolean[51];
        firstSetAccuracy[10] = true;
        firstSetOrdering = new boolean[51];
        firstSetOrdering[3] = true;
        firstSet68 = new boolean[51];
        firstSet68[4] = true;
        firstSetSeconds = new boolean[51];
        firstSetSeconds[32] = true;
        firstSetMillis = new boolean[51];
        firstSetMillis[33] = true;
        firstSetMicros = new boolean[51];
        firstSetMicros[25] = true;
        firstSetOtherRevVals = new boolean[51];
        firstSetOtherRevVals[25] = true;
        firstSetOtherHash = new boolean[51];
        firstSetOtherHash[10] = true;
        firstSetOtherHashBytes = new boolean[51];
        firstSetOtherHashBytes[7] = true;
        accessDescListFirstSet = new boolean[51];
        accessDescListFirstSet[17] = true;
        firstExtensionsSet = new boolean[51];
        firstExtensionsSet[8] = true;
        distPointListFirstSet = new boolean[51];
        distPointListFirstSet[10] = true;
        firstOtherRevRefs = new boolean[51];
        firstOtherRevRefs[25] = true;
        firstAttributes = new boolean[51];
        firstAttributes[23] = true;
        firstAttributeValue = new boolean[51];
        firstAttributeValue[11] = true;
        firstCritical = new boolean[51];
        firstCritical[3] = true;
        firstOctetString = new boolean[51];
        firstOctetString[7] = true;
        firstNull = new boolean[51];
        firstNull[8] = true;
        firstVisibleString = new boolean[51];
        firstVisibleString[20] = true;
        firstBMPString = new boolean[51];
        firstBMPString[18] = true;
        firstUTF8String = new boolean[51];
        firstUTF8String[17] = true;
        firstSet77 = new boolean[51];
        firstSet77[15] = true;
        firstPrintableString = new boolean[51];
        firstPrintableString[14] = true;
        firstTeletexString = new boolean[51];
        firstTeletexString[16] = true;
        firstIA5StringAlt = new boolean[51];
        firstIA5StringAlt[13] = true;
        firstVisibleStringAlt = new boolean[51];
        firstVisibleStringAlt[20] = true;
        firstIA5String = new boolean[51];
        firstIA5String[13] = true;
        firstSet80 = new boolean[51];
        firstSet80[20] = true;
        firstNoticeNumbers = new boolean[51];
        firstNoticeNumbers[10] = true;
        firstIA5DisplayText = new boolean[51];
        firstIA5DisplayText[13] = true;
        firstDisplayText = new boolean[51];
        firstDisplayText[20] = true;
        firstNoticeRef = new boolean[51];
        firstNoticeRef[10] = true;
    }


    public CompilerTokenManager token_source;
    public Token token;
    private Token lookaheadStart;
    private Token entryToken;
    private int lookaheadLevel;
    public boolean lookingAhead = false;
    private boolean lookaheadActive;
    private Compiler outerCompiler;
    private int tokenPosition;
    private int[] errorPositions = new int[175];
    private LookaheadCall[] lookaheadTokens = new LookaheadCall[30];
    public int error_line;
    public int error_column;
    public String error_string;
    public String[] expected_tokens;
    private int recoveryPoint;


    public final int long_definite_length() throws ParseError
    {
        Token t;
        consumeToken( 44 );
        while( firstSet01[getToken( 1 ).kind] )
        {
            consumeToken( 46 );
        }
        errorPositions[0] = tokenPosition;
        t = consumeToken( 47 );
        return new Integer( t.image ).intValue();
    }

    public final int longitud() throws ParseError
    {
        Token t;
        if( firstSet04[getToken( 1 ).kind] )
        {
            if( firstSet03[getToken( 1 ).kind] )
            {
                t = consumeToken( 43 );
                return new Integer( t.image ).intValue();
            }
            else
            {
                errorPositions[2] = tokenPosition;
                if( definiteLengthSet[getToken( 1 ).kind] )
                {
                    return long_definite_length();
                }
                else
                {
                    errorPositions[1] = tokenPosition;
                    consumeToken( -1 );
                    throw new ParseError();
                }
            }
        }
        else
        {
            errorPositions[3] = tokenPosition;
            // No length octets: an indefinite length gives -1, the end of the input is an error
            if( getToken( 1 ).kind == EOF )
                throw new ParseError();
            return -1;
        }
    }

    public final boolean booleano() throws ParseError
    {
        Token image;
        consumeToken( 3 );
        if( longitud() != 1 )
            log.writeTrace( 10, "Longitud de booleano incorrecta" );
        image = consumeToken( 48 );
        if( image.image.charAt( 0 ) == (char)0 )
            return false;
        else if( image.image.charAt( 0 ) == (char)255 )
            return true;
        else
            log.writeTrace( 10, "Se esperaba booleano pero no encontrado" );

        return false;
    }

    public final boolean booleano_implicit() throws ParseError
    {
        Token image;
        image = consumeToken( 48 );

        if( image.image.charAt( 0 ) == (char)0 )
            return false;
        else if( image.image.charAt( 0 ) == (char)255 )
            return true;
        else
            log.writeTrace( 10, "Se esperaba booleano pero no encontrado" );

        return false;
    }

    public final BigInteger entero() throws ParseError
    {
        int lon;
        consumeToken( 4 );
        lon = longitud();
        // A zero-length INTEGER is malformed input
        if( lon == 0 )
        {
            log.writeTrace( 10, "encontrado un entero con longitud cero" );
            throw new ParseError();
        }
        byte[] bytes = Util.convierte( int_content( lon ).toCharArray() );
        return new BigInteger( bytes );
    }

    public final int enumerado() throws ParseError
    {
        int lon;
        consumeToken( 5 );
        lon = longitud();
        // A zero-length ENUMERATED is malformed input
        if( lon == 0 )
        {
            log.writeTrace( 10, "encontrado un enumerado con longitud cero" );
            throw new ParseError();
        }
        byte[] bytes = Util.convierte( int_content( lon ).toCharArray() );
        return new BigInteger( bytes ).intValue();
    }

    // Concatenates the images of the next lon content tokens
    public final String int_content( int lon ) throws ParseError
    {
        if( lon == 0 )
            return null;
        Token t = consumeToken( 48 );
        lon--;
        String rest = int_content( lon );
        if( rest != null )
            return new StringBuffer().append( t.image ).append( rest ).toString();
        return t.image;
    }

    public final BitStream bit_string() throws ParseError
    {
        BitStream stream = new BitStream();
        consumeToken( 6 );
        stream = bit_string_content_length( longitud() );
        return stream;
    }

    public final BitStream bit_string_content_length( int lon ) throws ParseError
    {
        BitStream stream = new BitStream();
        // The first content octet holds the number of unused bits
        char padding = consumeToken( 48 ).image.charAt( 0 );
        if( padding < (char)0 || padding > (char)7 )
            log.writeTrace( 10, "bit_string, padding incorrecto" );
        stream = bit_string_content( lon - 1 );
        stream.relleno = padding;
        return stream;
    }

    public final BitStream bit_string_content( int lon ) throws ParseError
    {
        BitStream stream = new BitStream();
        readBytes( lon );
        stream.bit = contentBytes;
        return stream;
    }

    // Reads lon raw bytes with the lexer in its raw state and stores them in contentBytes
    public void readBytes( int lon ) throws ParseError
    {
        int index = 0;
        int gcInterval = 1024000;
        if( lon <= 0 )
        {
            log.writeTrace( 10, "Imposible leer este numero de bytes indicado: " + lon );
            contentBytes = new byte[0];
            return;
        }
        token_source.SwitchTo( 1 );
        // The buffer grows with the bytes actually read instead of trusting the declared length
        ByteArrayOutputStream buffer = new ByteArrayOutputStream( Math.min( lon, gcInterval ) );
        do
        {
            Token next = token_source.getNextToken();
            // The input ended before lon bytes could be read
            if( next.kind == EOF )
            {
                token_source.SwitchTo( 0 );
                throw new ParseError();
            }
            buffer.write( next.image.charAt( 0 ) & 0xff );
            next.image = null;
            next.next = null;
            if( index > 0 && index % gcInterval == 0 )
                System.gc();
            lon--;
            index++;
        }
        while( lon > 0 );
        token_source.SwitchTo( 0 );
        contentBytes = buffer.toByteArray();
    }

    public final void nulo() throws ParseError
    {
        consumeToken( 8 );
        if( longitud() != 0 )
            log.writeTrace( 10, "Longitud erronea, nulo mayor que cero!" );
    }

    public final String oid_implicit( int lon ) throws ParseError
    {
        new SubID();
        StringBuffer buffer = new StringBuffer();
        SubID first = SubID();
        bytesConsumed = lon + 1 + calculaNumeroBytesCodificacion( lon );
        // The first sub-identifier encodes the first two arcs
        int arc1 = first.SID < 40 ? 0 : first.SID < 80 ? 1 : 2;
        int arc2 = first.SID - arc1 * 40;
        buffer.append( arc1 );
        buffer.append( "." );
        buffer.append( arc2 );
        SubID next;
        for( int remaining = lon - first.longitud; remaining > 0; remaining -= next.longitud )
        {
            next = SubID();
            buffer.append( "." );
            buffer.append( next.SID );
        }
        return new String( buffer );
    }

    public final String oid() throws ParseError
    {
        new SubID();
        StringBuffer buffer = new StringBuffer();
        consumeToken( 9 );
        int lon = longitud();
        bytesConsumed = lon + 1 + calculaNumeroBytesCodificacion( lon );
        SubID first = SubID();
        // The first sub-identifier encodes the first two arcs
        int arc1 = first.SID < 40 ? 0 : first.SID < 80 ? 1 : 2;
        int arc2 = first.SID - arc1 * 40;
        buffer.append( arc1 );
        buffer.append( "." );
        buffer.append( arc2 );
        SubID next;
        for( int remaining = lon - first.longitud; remaining > 0; remaining -= next.longitud )
        {
            next = SubID();
            buffer.append( "." );
            buffer.append( next.SID );
        }
        return new String( buffer );
    }

    // Base-128 sub-identifier: the high bit of each byte marks that more bytes follow
    public SubID SubID() throws ParseError {
        SubID sI = new SubID();
        char c;
        do {
            Token t = getNextToken();
            // The input ended inside the sub-identifier
            if (t.kind == EOF) throw new ParseError();
            sI.SID <<= 7;
            c = t.image.charAt(0);
            sI.SID |= (c & 0x7f);
            sI.longitud++;
        } while ((c & 0x80) != 0);
        return sI;
    }

    final public String GeneralString() throws ParseError {
 byte[] aux = null;
        consumeToken(12);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;
        if(aux != null) {
            return Util.toASCIIString(aux);
        } else {
            return new String("");
        }
    }

    final public String IA5String() throws ParseError {
 byte[] aux = null;
        consumeToken(13);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;
        if(aux != null) {
            return Util.toASCIIString(aux);
        } else {
            return new String("");
        }
    }

    final public String VisibleString() throws ParseError {
 byte[] aux = null;
        consumeToken(20);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;
        if(aux != null) {
            return Util.toASCIIString(aux);
        } else {
            return new String("");
        }
    }

    final public String TeletexString() throws ParseError {
 byte[] aux = null;
        consumeToken(16);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;
        if(aux != null) {
            return Util.toASCIIString(aux);
        } else {
            return new String("");
        }
    }

    final public String PrintableString() throws ParseError {
 byte[] aux = null;
        consumeToken(14);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;
        if(aux != null) {
            return Util.toASCIIString(aux);
        } else {
            return new String("");
        }
    }

    final public String UniversalString() throws ParseError {
        consumeToken(15);
        int tam = longitud();
        readBytes(tam);
        byte[] bytes = contentBytes;
        if(bytes != null) {
            if(bytes.length % 4 != 0) {
                throw new ParseError();
            }
            // Each character takes four bytes, most significant first
            StringBuffer out = new StringBuffer();
            for(int i = 0; i < bytes.length; i += 4) {
                int caracter = 0;
                for(int j = 0; j < 4; j++) {
                    caracter = (caracter << 8) | (bytes[i + j] & 0xFF);
                }
                out.append((char) caracter);
            }
            return out.toString();
        } else {
            return new String("");
        }
    }

    final public String UTF8String() throws ParseError {
 byte[] aux = null;
        consumeToken(17);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;

        try {
            if(aux!=null) {
                return Util.getStringFromUTF8Encoding(aux);
            } else {
                return new String("");
            }
        } catch(Exception ex) {
            log.writeTrace(10, "Exception: " + TBSException.getStackTrace(ex));
            return Util.toASCIIString(aux);
        }
    }

    final public String BMPString() throws ParseError {
 byte[] aux = null;
        consumeToken(18);
        int tam = longitud();
        readBytes(tam);
        aux = contentBytes;

        try {
            if(aux != null)
                return new String(aux, "UnicodeBig");
            else return new String("");
        } catch(UnsupportedEncodingException ex) {
            return Util.decodificaBMP(aux);
        }
    }

    final public int oct_string() throws ParseError {
        consumeToken(7);
        int tam = longitud();
        return tam;
    }

    final public int sequence() throws ParseError {
        consumeToken(10);
        int tam = longitud();
        return tam;
    }

    final public int set() throws ParseError {
        consumeToken(11);
        int tam = longitud();
        return tam;
    }

    final public SubjectPublicKeyInfo SubjectPublicKeyInfo() throws ParseError {
 AlgorithmID algID;
        BitStream spk = new BitStream();
        SubjectPublicKeyInfo SubPublicKeyInfo = null;
        sequence();
        algID = AlgorithmIdentifier();
        spk = bit_string();
        SubPublicKeyInfo = new SubjectPublicKeyInfo(algID, spk);
        return SubPublicKeyInfo;
    }

    final public Date Time() throws ParseError {
 GeneralizedTime gtime = null;
        Date dateResult = null;
        if(firstSet06[getToken(1).kind]) {
            dateResult = UTCTime();
        } else {
            errorPositions[5] = tokenPosition;
            if(firstSet05[getToken(1).kind]) {
                gtime = GeneralizedTime();
            } else {
                errorPositions[4] = tokenPosition;
                consumeToken(-1);
                throw new ParseError();
            }
        }
        if(gtime != null)
            return gtime.getDate();
        else
            return dateResult;
    }

    final public ParFechas Validity() throws ParseError {
 ParFechas fechas = new ParFechas();
        sequence();
        Date fecha1 = null, fecha2 = null;
        fecha1 = Time();
        fecha2 = Time();
        fechas.notBefore = fecha1;
        fechas.notAfter  = fecha2;
        return fechas;
    }


    // Skips the leading certificate fields and returns the remaining content wrapped in a new SEQUENCE
    final public byte[] DERSUBJECT() throws ParseError {
        sequence();
        sequence();
        if(explicitVersionTags[getToken(1).kind]) {
            consumeToken(23);
            longitud();
            entero();
        } else {
            errorPositions[6] = tokenPosition;
        }
        entero();
        AlgorithmIdentifier();
        Name();
        Validity();
        int tam = sequence();
        readBytes(tam);
        byte[] subjectSEQEncoded = contentBytes;
        BAOSInvertido SUBJECTS = new BAOSInvertido();

        try {
            SUBJECTS.write(subjectSEQEncoded);
            int longitud = SUBJECTS.size();
            DerCoder.encodeSEQ(longitud, SUBJECTS);
            byte[] resultado = SUBJECTS.toByteArray();
            return resultado;
        } catch(Exception ex) {
            log.writeTrace(10, "ERROR: En DERSUBJECT: " + TBSException.getStackTrace(ex));
            return null;
        }
    }

    final public X509Certificate TBSCertificate() throws ParseError {
 AlgorithmID algID;
        X509Certificate tbscertificado;
        BigInteger VersionNumber = new BigInteger("0"), serial = new BigInteger("0");
        ParFechas fechas;
        ParNames nombres = new ParNames();
        SubjectPublicKeyInfo spk;
        int tam = sequence();
        if(firstSet08[getToken(1).kind]) {
            consumeToken(23);
            tam = longitud();
            VersionNumber = entero();
            if(VersionNumber.compareTo(new BigInteger("0")) == 0) {
                log.writeTrace(30, "encontrada version con valor por defecto.");
            }
        } else {
            errorPositions[7] = tokenPosition;
        }
        serial = entero();
        algID = AlgorithmIdentifier();
        nombres.issuer = Name();
        fechas = Validity();
        nombres.subject = Name();
        spk = SubjectPublicKeyInfo();
        tbscertificado = new X509Certificate(VersionNumber, serial, algID, nombres.issuer, nombres.subject, spk, fechas.notAfter, fechas.notBefore);
        if(firstSet09[getToken(1).kind]) {
            consumeToken(33);
            tam = longitud();
            BitStream issueruid = bit_string_content_length(tam);
            log.writeTrace(20, "El certificado tiene issueruid => debe ser v2 (1).");
            tbscertificado.setIssuerUniqueID(issueruid);
            if(VersionNumber.compareTo(new BigInteger("0")) == 0)
                tbscertificado.setVersion(new BigInteger("1"));
        } else {
            errorPositions[8] = tokenPosition;
        }
        if(firstSet10[getToken(1).kind]) {
            consumeToken(34);
            tam = longitud();
            BitStream subjectuid = bit_string_content_length(tam);
            log.writeTrace(20, "El certificado tiene subjuid => debe ser v2 (1).");
            tbscertificado.setSubjectUniqueID(subjectuid);
            if(VersionNumber.compareTo(new BigInteger("0")) == 0)
                tbscertificado.setVersion(new BigInteger("1"));
        } else {
            errorPositions[9] = tokenPosition;
        }
        if(extensionsTags[getToken(1).kind]) {
            consumeToken(26);
            tam = longitud();
            Extensions extensiones = Extensions();
            log.writeTrace(20, "El certificado tiene extensiones => debe ser v3 (2).");

            tbscertificado.setExtensions(extensiones);
            if(VersionNumber.compareTo(new BigInteger("2")) != 0) {
                tbscertificado.setVersion(new BigInteger("2"));
            }
        } else {
            errorPositions[10] = tokenPosition;
        }
        return tbscertificado;
    }

    final public X509Certificate Certificate() throws ParseError {
 X509Certificate certificado;
        sequence();
        certificado = CertificateRaw();
        return certificado;
    }

    final public X509Certificate CertificateRaw() throws ParseError {
 X509Certificate certificado;
        AlgorithmID AlgSignature;
        BitStream Signature = new BitStream();
        log.writeTrace(30, "Antes de analizar TBSCertificate");
        certificado = TBSCertificate();
        log.writeTrace(30, "analizado TBSCertificate (subject): " + certificado.getSubjectDN().getName());
        AlgSignature = AlgorithmIdentifier();
        log.writeTrace(30, "analizado AlgorithmIdentifier (AID): " + AlgSignature);
        Signature = bit_string();
        certificado.setSignatureAlgorithm(AlgSignature);
        certificado.setSignatureValue(Signature);
        return certificado;
    }

    final public RevokedCertificate RevokedCertificate() throws ParseError {
 RevokedCertificate revCert;
        BigInteger sN;
        Extensions extensiones;
        Date tiempo;
        sN = entero();
        tiempo = Time();
        revCert = new RevokedCertificate(sN, tiempo);
        if(notPredicate0(Integer.MAX_VALUE)) {
            extensiones = Extensions();
            revCert.setExtensions(extensiones);
        }
        return revCert;
    }

    final public X509CRL TBSCRL() throws ParseError {
 X509CRL crl;
        AlgorithmID sigAID;
        Name issuer;
        Date tiempo;
        BigInteger version = new BigInteger("0");
        RevokedCertificate listaRevocado[] = new RevokedCertificate[1];
        int tam = sequence();
        if(crlVersionTags[getToken(1).kind]) {
            version = entero();
        } else {
            errorPositions[11] = tokenPosition;
        }
        sigAID = AlgorithmIdentifier();
        issuer = Name();
        tiempo = Time();
        crl = new X509CRL(version, issuer, tiempo, sigAID);
        if(nextUpdateTags[getToken(1).kind]) {
            tiempo = Time();
            crl.setNextUpdate(tiempo);
        } else {
            errorPositions[12] = tokenPosition;
        }
        if(notPredicate1(Integer.MAX_VALUE)) {
            tam = sequence();
            int menor = tam;
            Vector revoked = new Vector(3);
            // Each entry uses its content plus one tag byte plus its length encoding
            do {
                int tam2 = sequence();
                RevokedCertificate revCert = RevokedCertificate();
                revoked.addElement(revCert);
                menor = menor - tam2 - 1 - calculaNumeroBytesCodificacion(tam2);
            } while(menor > 0);
            crl.setRevokedCertificates((RevokedCertificate[])revoked.toArray(listaRevocado));
        }
        if(crlExtensionsTags[getToken(1).kind]) {
            consumeToken(23);
            tam = longitud();
            Extensions extensiones = null;
            extensiones = Extensions();
            crl.setExtensions(extensiones);
            if(version.compareTo(new BigInteger("1")) != 0)
                crl.setVersion(new BigInteger("1"));
        } else {
            errorPositions[13] = tokenPosition;
        }
        return crl;
    }

    final public X509CRL CRL() throws ParseError {
 X509CRL crl;
        sequence();
        crl = CRLRaw();
        return crl;
    }

    final public X509CRL CRLRaw() throws ParseError {
 X509CRL crl;
        AlgorithmID sigAlg;
        BitStream sig = new BitStream();
        log.writeTrace(30, "Entrando en CRLRaw...");
        crl = TBSCRL();
        sigAlg = AlgorithmIdentifier();
        sig = bit_string();
        crl.setSignatureAlgorithm(sigAlg);
        crl.setSignatureValue(sig);
        log.writeTrace(30, "Saliendo de CRL...");
        return crl;
    }

    final public void Dss_Parms() throws ParseError {
        sequence();
        entero();
        entero();
        entero();
    }

    final public void ValidationParams() throws ParseError {
        sequence();
        bit_string();
        entero();
    }

    final public void dhpublicnumber() throws ParseError {
        sequence();
        entero();
        entero();
        entero();
        if(dhSeedTags[getToken(1).kind]) {
            entero();
        } else {
            errorPositions[14] = tokenPosition;
        }
        if(validationParamsTags[getToken(1).kind]) {
            ValidationParams();
        } else {
            errorPositions[15] = tokenPosition;
        }
    }

    final public Parameters parameters(int tamano) throws ParseError {
 Parameters parametros = new Parameters();
        if(currentOid == oidBuffer.append("113549.1.1.2")) {
            nulo();
            parametros.esNulo = true;
        } else if(currentOid == oidBuffer.append("113549.1.1.4")) {
            nulo();
            parametros.esNulo = true;
        } else if(currentOid == oidBuffer.append("113549.1.1.5")) {
            nulo();
            parametros.esNulo = true;
        } else {
            readBytes(tamano);
            parametros.derCodedValue = contentBytes;
            // A leading NULL tag means the parameters are absent
            if(parametros.derCodedValue.length > 0 && parametros.derCodedValue[0] == 0x05) {
                parametros.esNulo = true;
            } else {
                parametros.esNulo = false;
            }
        }
        return parametros;
    }

    final public AlgorithmID AlgorithmIdentifier() throws ParseError {
 int tam = 0;
        tam = sequence();
        return AlgorithmIdentifierP(tam);
    }

    final public AlgorithmID AlgorithmIdentifierP(int tam) throws ParseError {
 int tam2 = 0;
        Parameters params = null;
        String szOID = null;
        szOID = oid();
        tam2 = tam - bytesConsumed;
        currentOid = new StringBuffer(szOID);
        if(tam2 > 0)
            params = parameters(tam2);
        return new AlgorithmID(szOID, params);
    }

    final public Signature Signature() throws ParseError {
 AlgorithmID algID;
        BitStream sign = new BitStream();
        Signature s = new Signature();
        X509Certificate x509;
        java.security.cert.X509Certificate cert[] = new java.security.cert.X509Certificate[1];
        sequence();
        algID = AlgorithmIdentifier();
        s.algID = algID;
        sign = bit_string();
        if(certsPresentTags[getToken(1).kind]) {
            consumeToken(23);
            longitud();
            Vector certs = new Vector(5);
            sequence();
            do {
                x509 = Certificate();
                if(x509 != null)
                    certs.addElement(x509);
            } while(certificatesTags[getToken(1).kind]);
            errorPositions[16] = tokenPosition;
            if(!certs.isEmpty()) {
                s.certs = (java.security.cert.X509Certificate[]) certs.toArray(cert);
            } else {
                s.certs = null;
            }
        } else {
            errorPositions[17] = tokenPosition;
        }
        s.sign = sign.bit;
        return s;
    }


    final public V3Extension Extension() throws ParseError {
 ServiceLocator sl = null;
        String szOID = new String("");
        int tam, flagCrlNumber = 0, tam2 = 0;
        V3Extension ext = null;
        Boolean critical = Boolean.FALSE;
        BigInteger crlNumber = new BigInteger("-1");
        Date fecha = new Date();
        String url = new String("");
        byte[] byteArrayNonce;
        Vector aresp = new Vector(5);
        String accessDescription[] = new String[1];

        szOID = oid();
        extensionOid = szOID;
        if(criticalTags[getToken(1).kind]) {
            critical = booleano();
            if(critical.equals(Boolean.FALSE)) {
                log.writeTrace(10, "Extensión crítica con valor por defecto encontrada.");
            }
        } else {
            errorPositions[18] = tokenPosition;
        }
        tam = oct_string();

        if(szOID.equals("1.3.6.1.5.5.7.48.1.3")) {
            sequence();

            if(notPredicate2(Integer.MAX_VALUE)) {
                consumeToken(23);
                longitud();
                url = IA5String();
            }

            if(notPredicate3(Integer.MAX_VALUE)) {
                consumeToken(24);
                longitud();
                crlNumber = entero();
            }

            if(notPredicate4(Integer.MAX_VALUE)) {
                consumeToken(25);
                longitud();
                fecha = GeneralizedTime().getDate();
                flagCrlNumber = 1;
            }

            CrlID crlID = new CrlID();
            if(!url.equals("")) {
                crlID.setCrlUrl(url);
            }
            if(!crlNumber.equals(new BigInteger("-1"))) {
                crlID.setCrlNum(crlNumber);
            }
            if(flagCrlNumber != 0) {
                crlID.setCrlTime(fecha);
            }

            crlID.setCritical(critical.booleanValue());

            ext = crlID;
            log.writeTrace(30, "Analizada Extension(CrlID)...");

        } else if(szOID.equals("1.3.6.1.5.5.7.48.1.2")) {
            readBytes(tam);
            byteArrayNonce = contentBytes;
            ext = new Nonce(critical.booleanValue(), byteArrayNonce);
            log.writeTrace(30, "Analizada Extension(NonceExtension)...");
        } else if(szOID.equals("1.3.6.1.5.5.7.48.1.4")) {
            sequence();
            do {
                aresp.addElement(oid());
            } while(acceptableResponsesTags[getToken(1).kind]);
            errorPositions[19] = tokenPosition;
            ext = new AcceptableResponses((String[])aresp.toArray(accessDescription));
            log.writeTrace(30, "Analizada Extension(AcceptableResponses)...");
        } else if(szOID.equals("1.3.6.1.5.5.7.48.1.7")) {
            tam = sequence();
            Name sLocator;
            if(tam > 0) {
                sLocator = Name();
                sl = new ServiceLocator(sLocator);
                tam2 = 0;
                try {
                    tam2 = tam - sLocator.getEncoded().length;
                } catch(Exception ex) {
                    log.writeTrace(10, "Exception: " + TBSException.getStackTrace(ex));
                    return null;
                }
                if(tam2 > 4) {
                    sl.setLocator(AuthorityInfoAccess(false));
                } else if(tam2 > 0) {
                    tam = sequence();
                } else {
                    consumeToken( - 1);throw new ParseError();
                }
            }
            ext = sl;
            log.writeTrace(30, "Analizada Extension(ServiceLocator)...");
        } else if(szOID.equals("1.3.6.1.5.5.7.1.4")) {
            readBytes(oct_string());
            ext = new AuditIdentity(critical.booleanValue(), contentBytes);
            log.writeTrace(30, "Analizada Extension(AuditIdentity)...");
        } else if(szOID.equals("2.5.29.55")) {
            ext = ACTargeting();
            log.writeTrace(30, "Analizada Extension(ACTargeting)...");
        } else if(szOID.equals("2.5.29.35")) {
            ext = AuthorityKeyIdentifier();
            log.writeTrace(30, "Analizada Extension(AuthorityKeyIdentifier)...");
        } else {
            readBytes(tam);
            ext = new GralExtension(extensionOid, critical.booleanValue(), contentBytes);
        }
        return ext;
    }

    final public void ExtensionsLA() throws ParseError {
        sequence();
        oid();
        if(extensionOidTags[getToken(1).kind]) {
            consumeToken(3);
        } else {
            errorPositions[21] = tokenPosition;
            if(extensionValueTags[getToken(1).kind]) {
                consumeToken(7);
            } else {
                errorPositions[20] = tokenPosition;
                consumeToken( - 1);throw new ParseError();
            }
        }
    }

    final public Extensions Extensions() throws ParseError {
 Extensions el_tras = new Extensions();
        int tam1 = sequence();
        el_tras = Extensions_implicit(tam1);
        el_tras.setExplicit(true);
        return el_tras;
    }

    final public Extensions Extensions_implicit(int tam1) throws ParseError {
 Extensions el_tras = new Extensions();
        V3Extension ext;
        int tam = 0;
        // Each extension uses its content plus one tag byte plus its length encoding
        do {
            tam = sequence();
            ext = Extension();
            tam1 = tam1 - tam - 1 - calculaNumeroBytesCodificacion(tam);
            el_tras.addExtension(ext);
        } while(tam1 > 0);
        el_tras.setExplicit(false);
        return el_tras;
    }

    final public CertID CertID() throws ParseError {
 AlgorithmID sha1;
        CertID certID;
        BigInteger serial = new BigInteger("0");
        int tam = sequence();
        sha1 = AlgorithmIdentifier();
        readBytes(oct_string());
        byte[] el_issuer = contentBytes;
        readBytes(oct_string());
        byte[] el_key = contentBytes;
        serial = entero();
        offset = offset - tam - 1 - calculaNumeroBytesCodificacion(tam);
        certID = new CertID(sha1, el_issuer, el_key, serial);
        return certID;
    }

    final public CertID CertIDBis() throws ParseError {
 AlgorithmID sha1;
        CertID certID;
        BigInteger serial = new BigInteger("0");
        sha1 = AlgorithmIdentifier();
        readBytes(oct_string());
        byte[] el_issuer = contentBytes;
        readBytes(oct_string());
        byte[] el_key = contentBytes;
        serial = entero();
        certID = new CertID(sha1, el_issuer, el_key, serial);
        return certID;
    }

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
      } while (notPredicate5(Integer.MAX_VALUE));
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
  // Content that is no valid Name is malformed input
  throw new ParseError();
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
    consumeToken(24); longitud();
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
    if (notPredicate7(Integer.MAX_VALUE)) {
value_str=UTF8String();
    }
    else if (notPredicate6(Integer.MAX_VALUE)) {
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
    
    private boolean twoDigitYear = false;

	/**
	 * The signature is optional; without it, firma stays the empty Signature created above.
	 */
	public final OCSPRequest OCSPRequest() throws ParseError {
	Signature firma = new Signature();
	OCSPRequest res=null;
		log.writeTrace(20,"Entrando en OCSPRequest...");		
		sequence();
		TBSRequest tbsreq = TBSRequest();
		if (sigFirstSet[getToken(1).kind]) {
			consumeToken(23);
			longitud();
			firma = Signature();
		} else {
			errorPositions[34] = tokenPosition;
		}
			// Three outcomes: no signature object, a signature without certificates, or a
			// signature with certificates.
			if (firma==null || firma.certs==null){
				if (firma!=null){
					res = new OCSPRequest(tbsreq, firma.algID,firma.sign, null);
					log.writeTrace(20,"Saliendo de OCSPRequest(tbsreq, firma.algID, firma.sign, null)...");
					return res;
				} else {
					res = new OCSPRequest(tbsreq, null,null, null);
					log.writeTrace(20,"Saliendo de OCSPRequest(tbsreq, null, null, null)...");
					return res;
				}
			}else{
				res = new OCSPRequest(tbsreq, firma.algID,firma.sign, firma.certs);
				log.writeTrace(20,"Saliendo de OCSPRequest(tbsreq, firma.algID, firma.sign, firma.certs)...");
				return res;
			}
	}


	public final RevokedInfo RevokedInfo() throws ParseError {
  int revocationReason=-1;
  GeneralizedTime revokedTime = null;
    
		revokedTime = GeneralizedTime();

		// The reason code is optional and stays -1 when absent.
		if (revokedReasonFirstSet[getToken(1).kind]) {
			consumeToken(23);
			longitud();
			revocationReason = enumerado();
			// Values outside 0..8, and 7, which is unassigned in CRLReason, are only logged; the
			// value is still stored.
			if (revocationReason<0 || revocationReason>8 || revocationReason==7)
				log.writeTrace(30,"Encontrada CRLReason no válida");
		} else {
			errorPositions[35] = tokenPosition;
		}
		return new RevokedInfo(revokedTime.getDate(), revocationReason);
	}


	public final UnknownInfo UnknownInfo(int contentLength) throws ParseError {
	  int reasonCode = -1;
	  String reason = null;

		log.writeTrace(30,"Entrando en UnknownInfo...");		
		// Without a matching lookahead, reason stays null and the parameterless UnknownInfo is
		// returned.
		if (unknownInfoFirstSet[getToken(1).kind]) {
			reason = int_content(contentLength);
		} else {
			errorPositions[36] = tokenPosition;
		}
		if (reason!=null) {
			// The content is read as a big-endian two's-complement number, so 0x01 0x00 gives 256
			// and 0xFF gives -1; intValue() keeps only the low 32 bits.
			byte[] bytes= Util.convierte(reason.toCharArray());
			reasonCode =(new BigInteger(bytes)).intValue();
			log.writeTrace(30,"Saliendo de UnknownInfo(reason)...");
			return new UnknownInfo(reasonCode);
		}

		log.writeTrace(30,"Saliendo de UnknownInfo...");
		return new UnknownInfo();
	}


	public final CertStatus CertStatus() throws ParseError {
		RevokedInfo revokedInfo=null;
		UnknownInfo unknownInfo=null;
		int lg = 0;
		int ipos = 0;
        
		log.writeTrace(20,"Entrando en CertStatus...");		
		// The three alternatives are tried in this order; if none matches, ParseError is thrown
		// below.
		if (goodStatusFirstSet[getToken(1).kind]) {
			consumeToken(32);
			lg = longitud();
			
			ipos = offset;						

			// Takes the whole element off offset: content length, one tag byte and
			// calculaNumeroBytesCodificacion(lg) more. With lg = 10, and if that call returns 1,
			// offset drops by 12.
			ipos = ipos - lg - 1 - calculaNumeroBytesCodificacion(lg);
			offset = ipos;
			log.writeTrace(20,"Saliendo de CertStatus...");
			return new CertStatus();
		} else {
			errorPositions[39] = tokenPosition;
		}

		
		
		if (revokedStatusFirstSet[getToken(1).kind]) {
			consumeToken(24);
			lg = longitud();
			
			ipos = offset;
			// Computed before RevokedInfo() runs, because the nested GeneralizedTime() also moves
			// offset; assigning ipos afterwards makes the outer size the one that counts.
			ipos = ipos - lg - 1 - calculaNumeroBytesCodificacion(lg);
			
			revokedInfo = RevokedInfo();
			
			offset = ipos;
			log.writeTrace(20,"Saliendo de CertStatus(RevokedInfo)...");
			return new CertStatus(revokedInfo);
		} else {
			errorPositions[38] = tokenPosition;
		}

		if (unknownStatusFirstSet[getToken(1).kind]) {
			consumeToken(34);
			lg = longitud();
			// Unlike the revoked branch, offset is read after the nested parse here.
			unknownInfo = UnknownInfo(lg);
			
			ipos = offset;						

			ipos = ipos - lg - 1 - calculaNumeroBytesCodificacion(lg);
			offset = ipos;
			log.writeTrace(20,"Saliendo de CertStatus(UnknownInfo)...");
			return new CertStatus(unknownInfo);
		} else {
			errorPositions[37] = tokenPosition;
		}
		consumeToken(-1);
		throw new ParseError();
		
		
	}

	
	public final Date UTCTime() throws ParseError {
		consumeToken(22);
		return UTCTimeImplicit(longitud());	
	}
	

	/**
	 * Content that cannot be turned into a date is malformed input and ends in ParseError.
	 */
	public final Date UTCTimeImplicit(int lg) throws ParseError {
		Date desordenado = null;
		
		readBytes(lg);
		byte[] bytes = contentBytes;
		
		new BAOSInvertido().size();
		try {			
			if(desordenado==null){
				ByteArrayInputStream bai = new ByteArrayInputStream(bytes);
				desordenado = Util.getUTCTime(bai);
				
				
			}
			bytes = null;
		} catch (Exception io) {
		  log.writeTrace(10,"ERROR: "+TBSException.getStackTrace(io));
		  throw new ParseError();
		}
		return desordenado;
	}
	

	public final GeneralizedTime GeneralizedTime() throws ParseError {
		byte[] bytes;

		consumeToken(21);
		int longitud = longitud();
		readBytes(longitud);
		bytes = contentBytes;
		new BAOSInvertido().size();
		try {
			// two-digit year: prepend the century
			if (twoDigitYear) {
				StringBuilder sb = new StringBuilder();
				sb.append("20");
				sb.append(new String(bytes));
				bytes = sb.toString().getBytes("ASCII");
			}				

			// Removes this element's tag byte, length field and content from offset. Content that
			// is no valid time ends in ParseError.
			offset = offset - longitud - 1 - calculaNumeroBytesCodificacion(longitud);
			return new GeneralizedTime(bytes);
		} catch (Exception io) {
		  log.writeTrace(10,"ERROR: "+TBSException.getStackTrace(io));
		  throw new ParseError();
		}
	}

	
	
	
	public final SingleResponse SingleResponse() throws ParseError {
	  int length = 0;
	  CertID certID=null;
	  CertStatus certStatus=null;
	  Date thisUpdate=null;
	  Date nextUpdate=new Date();
	  GeneralizedTime gt = null;
	  boolean has_nextUpdate = false;
	  Extensions extensions=new Extensions();
	  int posActual = 0;
	  
	  
		log.writeTrace(20,"Entrando en SingleResponse...");
		// offset starts as the SingleResponse content length and is reduced as fields are taken
		// out of it.
		offset = sequence();
		
		
		certID = CertID();	
		certStatus = CertStatus();
		gt = GeneralizedTime();
		thisUpdate = gt.getDate();
		
		try {
			// Re-encodes the three parsed fields only to measure their size; this relies on
			// encode() giving back exactly as many bytes as were read. The fields are written in
			// reverse order into the BAOSInvertido.
			BAOSInvertido posSinExt = new BAOSInvertido();
			gt.encode(posSinExt);
			certStatus.encode(posSinExt);
			certID.encode(posSinExt);
			
			// bytes left in the SingleResponse after certID, certStatus and thisUpdate
			posActual = offset - posSinExt.size();			
		} catch (Throwable t) {
			t.printStackTrace();
		}

		if (firstObjectDigest[getToken(1).kind]) {
			consumeToken(23);
			length = longitud();
			// The optional nextUpdate is taken off the remaining count: one tag byte, the length
			// field and the content.
			posActual = posActual -1 - calculaNumeroBytesCodificacion(length) - length;
			
			gt = GeneralizedTime();
			nextUpdate = gt.getDate();
			has_nextUpdate=true;
		} else {
			errorPositions[40] = tokenPosition;
		}

		// Extensions have no first-set check; any bytes still left are parsed as extensions.
		if (posActual > 0) {
			consumeToken(24);
			longitud();
			extensions = Extensions();
		}
		
		SingleResponse res = new SingleResponse( certID, certStatus, thisUpdate);
		if (has_nextUpdate){
			res.setNextUpdate(nextUpdate);
		}
		res.setExtensions(extensions);
		
		log.writeTrace(20,"Saliendo de SingleResponse...");
		return res;
	}


	public final byte[] KeyHash() throws ParseError {
	  int length = 0;
		length = oct_string();
		readBytes(length);
		return contentBytes;
	}


	public final ResponderID ResponderID() throws ParseError {
	  Name name = new Name();
	  byte[] keyHash = new byte[1]; 

		if (responderNameFirstSet[getToken(1).kind]) {
			consumeToken(24);
			longitud();
			name = Name();
		} else {
			errorPositions[42] = tokenPosition;
			if (keyHashFirstSet[getToken(1).kind]) {
				consumeToken(25);
				longitud();
				keyHash = KeyHash();
			} else {
				errorPositions[41] = tokenPosition;
				consumeToken(-1);
				throw new ParseError();
			}
		}
		
		// A non-empty name takes priority over the key hash.
		if (!name.isEmpty()){
			return new ResponderID(name);
		}else if (keyHash!=null){
			return new ResponderID(keyHash);
		}
		
		return null;
		
	}

	public final ResponseData ResponseData() throws ParseError {
		int lengthSeq=sequence();
		return ResponseDataImplicit(lengthSeq);
	}

	public final ResponseData ResponseDataImplicit(int lengthSeq) throws ParseError {
	  BigInteger version = new BigInteger("0");
	  ResponderID responderID = null;
	  Date producedAt = null;
	  Vector listSingleResponse = new Vector(10);
	  SingleResponse[] singles = new SingleResponse[1];
	  Extensions extensions = new Extensions();
	  GeneralizedTime gt = null;
	
	  log.writeTrace(30,"Entrando en ResponseData...");
	
		// version keeps its default of 0 when the field is absent; any other value is logged but
		// kept.
		if (versionFirstSet[getToken(1).kind]) {
			consumeToken(23);
			longitud();
			version = entero();
			if (version.compareTo(new BigInteger("0"))==0)
				log.writeTrace(30,"Versión por defecto encontrada");
			else
				log.writeTrace(30,"Versión no soportada");
		} else {
			errorPositions[43] = tokenPosition;
		}

		responderID = ResponderID();
		
		gt = GeneralizedTime();
		producedAt = gt.getDate();
		
		sequence();
		// At least one SingleResponse is always parsed; more follow while the lookahead finds one.
		do {
			listSingleResponse.addElement(SingleResponse());
		} while (notPredicate8(Integer.MAX_VALUE));
		
		if (notPredicate9(Integer.MAX_VALUE)) {
			consumeToken(24);
			longitud();
			extensions = Extensions();
		}

		ResponseData res = new ResponseData(version, responderID, producedAt, (SingleResponse[])listSingleResponse.toArray(singles), extensions);
		log.writeTrace(30,"Saliendo de ResponseData...");
		return res;

	}

	public final BasicOCSPResponse BasicOCSPResponse() throws ParseError {		
		int lengthSeq=sequence();
		return BasicOCSPResponseImplicit(lengthSeq);
	}

	public final BasicOCSPResponse BasicOCSPResponseImplicit(int lengthSeq) throws ParseError {
	  byte[] sign;
	  java.security.cert.X509Certificate[] certs = new java.security.cert.X509Certificate[1];
	  X509Certificate cert;
	  ResponseData tbsResponseData=null;
	  AlgorithmID signatureAlgorithm = null;
	  BitStream bs= new BitStream();
	  int lengthCerts=0, length=0, lengthSeqUno=0, lengthSeqDos=0, lengthCertificate = 0, pos3;
	  Vector listCerts = new Vector(1);
	  
	  
	  log.writeTrace(30,"Entrando en BasicOCSPResponse...");

		lengthSeqUno = sequence();
			
		tbsResponseData = ResponseDataImplicit(lengthSeqUno);

		lengthSeqDos=sequence();
		signatureAlgorithm = AlgorithmIdentifierP(lengthSeqDos);

		consumeToken(6);
        length = longitud();
		bs = bit_string_content_length(length);
		sign = bs.bit;

		// bytes left after tbsResponseData, signatureAlgorithm and signature
		pos3 = lengthSeq - length - lengthSeqDos - lengthSeqUno - 3 - calculaNumeroBytesCodificacion(lengthSeqUno) - calculaNumeroBytesCodificacion(lengthSeqDos) - calculaNumeroBytesCodificacion(length);
		
		if (getToken(1).kind == 23 && pos3>0) {
			consumeToken(23);
			longitud();
			
			listCerts = new Vector(5);
			lengthCerts = sequence();
			// Each pass takes one whole certificate (content, tag byte, length field) off
			// lengthCerts. A certificate that CertificateRaw() returns as null is skipped but
			// still counted. At least one certificate is expected once the list header is present.
			do {
				lengthCertificate = sequence();
				cert = CertificateRaw();
				if (cert!=null)
					listCerts.addElement(cert);
				lengthCerts=lengthCerts-lengthCertificate-1-calculaNumeroBytesCodificacion(lengthCertificate);
			} while (lengthCerts>0);
			
		}
		
		BasicOCSPResponse res = new BasicOCSPResponse(tbsResponseData, signatureAlgorithm,
														sign, null);
		
		// Certificates are set only when at least one was kept.
		if (listCerts!=null && !listCerts.isEmpty())
			res.setCertificates( (java.security.cert.X509Certificate[]) listCerts.toArray(certs));	
		
		log.writeTrace(30,"Saliendo de BasicOCSPResponse...");
		return res;
		
	}

	public final Response response(String responseType) throws ParseError {
		// Consumes the OCTET STRING header; whatever responseType is, the content is parsed as a
		// BasicOCSPResponse.
		oct_string();
		
			return BasicOCSPResponse();
	}


	public final ResponseBytes ResponseBytes() throws ParseError {
		String respType = null;
		sequence();
		respType = oid();
		Response res = response(respType);
		ResponseBytes resByt = new ResponseBytes(res);
		return resByt;
	}


	public final OCSPResponse OCSPResponse() throws ParseError {
	  int responseStatus = 0;
	  OCSPResponse res;
	  ResponseBytes responseBytes = new ResponseBytes();
		
		log.writeTrace(20,"Entrando en OCSPResponse...");
		
		sequence();
		
		responseStatus = enumerado();
		// Values outside 0..7, and 4, are only logged; parsing continues.
		if (responseStatus<0 || responseStatus>7 || responseStatus==4)
			log.writeTrace(30,"Encontrado Response state no válido");

		if (responseBytesFirstSet[getToken(1).kind]) {
			consumeToken(23);
			longitud();
			responseBytes = ResponseBytes();
			if (responseStatus!=0)
				log.writeTrace(30,"ResponseBytes no deben de estar presentes");
		} else {
			errorPositions[44] = tokenPosition;
		}
		
		// ResponseBytes are used only with status 0 and a non-empty response type; otherwise only
		// the status is kept, even if bytes were parsed.
		if (responseStatus==0 && !responseBytes.getResponseType().equals("")) {
			res = new OCSPResponse(responseBytes);
			log.writeTrace(20,"Saliendo de OCSPResponse(resBytes)...");
			return res;
		} else {
			res = new OCSPResponse(responseStatus);
			log.writeTrace(20,"Saliendo de OCSPResponse(respuesta)...");			
			return res;
		}
			
	}
	
	
	public final String[] ExtendedKeyUsage() throws ParseError {
		Vector listOids=new Vector(8);
		String[] oids=new String[1];
		sequence();
		// At least one OID is read; the loop stops at the first token that cannot start a key
		// purpose.
		do {
			listOids.addElement(oid());
		} while(keyPurposeFirstSet[getToken(1).kind]);
		errorPositions[45] = tokenPosition;
		oids = (String[])listOids.toArray(oids);
		return oids;
	}
	

	public final AccessDescription[] AuthorityInfoAccess(boolean compilarPrivateIP) throws ParseError {
		Vector listAccessDescription=new Vector(5);
		AccessDescription[] accessDesc=new AccessDescription[1];
		AccessDescription accTmp;
		sequence();
		
		do {
			accTmp = AccessDescription(compilarPrivateIP);
			if (accTmp!=null)
				listAccessDescription.addElement(accTmp);
		} while(notPredicate10(Integer.MAX_VALUE));
		
		// With every entry null the list is empty, and toArray returns the one-element array
		// holding null.
		accessDesc = (AccessDescription[])listAccessDescription.toArray(accessDesc);
		return accessDesc;
	}
	


	public final AccessDescription AccessDescription(boolean compilarPrivateIP) throws ParseError {
		AccessDescription accessDesc=new AccessDescription();
		int length=0;
		byte[] biHelp = new byte[1];
		sequence();
		accessDesc.accessMethod = oid();
		accessDesc.accessLocation = GeneralName(compilarPrivateIP);
		return accessDesc;
	}
	
	
	
	public final Vector SubjectAltName() throws ParseError {
	  int length=0;
	  byte[] biHelp = new byte[1];
	  Vector listGeneralName=new Vector(10);
		return GeneralNames(false);
	}



	public final DistributionPoint[] CRLDistPointsSyntax() throws ParseError{
        Vector listDistributionPoint=new Vector(10);
        DistributionPoint[] distributionPoint=new DistributionPoint[1];
        DistributionPoint dpTmp;
        sequence();
		
		do {
			dpTmp = DistributionPoint();
			if (dpTmp!=null)
				listDistributionPoint.addElement(dpTmp);
		} while(notPredicate11(Integer.MAX_VALUE));
		
		// As in AuthorityInfoAccess, an empty list yields a one-element array holding null.
		distributionPoint =(DistributionPoint[])listDistributionPoint.toArray(distributionPoint);		

        
        return distributionPoint;
	}

	public final DistributionPoint DistributionPoint() throws ParseError{
        DistributionPoint distributionPoint=new DistributionPoint();
		int length=0;
		byte[] biHelp = new byte[1];
		Vector lgnTemp = null;
		sequence();
		
		// distributionPoint, reasons and cRLIssuer are all optional but must appear in this order;
		// each is tried once against its own first set.
		if (distPointFirstSet[getToken(1).kind]) {
			consumeToken(23);
			length = longitud();
			
			if (fullNameFirstSet[getToken(1).kind]) {
				consumeToken(23);
				lgnTemp  = GeneralNamesImplicit(longitud(),false);
				// An empty fullName list is treated as no fullName.
				if (lgnTemp!=null && lgnTemp.size()>0) {
					distributionPoint.fullName=lgnTemp;
					distributionPoint.isPointNameByfullName=true;
				} else {
					distributionPoint.fullName=null;
					distributionPoint.isPointNameByfullName=false;
				}
			} else {
				errorPositions[47] = tokenPosition;
				if (relativeNameFirstSet[getToken(1).kind]) {	
					consumeToken(24);
					readBytes(longitud());
                    byte[] bytes = contentBytes;
					try {
						// The relative name arrives as raw SET content; wrapping it in a SEQUENCE
						// header lets X500Name parse it as a complete Name. The size difference
						// gives the number of bytes just written.
						BAOSInvertido b = new BAOSInvertido();
						int sz = b.size();
						b.write(bytes);
						DerCoder.encodeSEQ(b.size() - sz, b);
						byte[] bArr= b.toByteArray();						
						X500Name xchorra = new X500Name(bArr);																
						distributionPoint.nameRelativeToCRLIssuer=new Name(xchorra); 
						distributionPoint.isPointNameByfullName=false;
					} catch (Exception e) {
						// If X500Name cannot parse the bytes, the relative name is dropped instead
						// of failing the whole structure.
						distributionPoint.nameRelativeToCRLIssuer=null;
						distributionPoint.isPointNameByfullName=true;
					}		
				} else {
					errorPositions[46] = tokenPosition;
					consumeToken(-1);
					throw new ParseError();
				}
			}
		} else {
			errorPositions[48] = tokenPosition;
		}
		
		
		
		if (reasonsFirstSet[getToken(1).kind]) {
			consumeToken(24);
			length=longitud();
			distributionPoint.flags=bit_string().bit;
		} else {
			errorPositions[49] = tokenPosition;
		}
		
		if (crlIssuerFirstSet[getToken(1).kind]) {
			consumeToken(25);
			distributionPoint.cRLIssuer=GeneralNamesImplicit(longitud(),false);
		} else {
			errorPositions[50] = tokenPosition;
		}
		
		return distributionPoint;
	}






	
	public final IssuingDistributionPoint IssuingDistributionPoint() throws ParseError {
        IssuingDistributionPoint issuingDistributionPoint = new IssuingDistributionPoint();
		int length = 0;
		byte[] biHelp = new byte[1];
		Vector lgnTemp = null;
		sequence();
		
		if (idpFirstSet[getToken(1).kind]) {
			consumeToken(23);
			length = longitud();
			
			// fullName and nameRelativeToCRLIssuer are alternatives; if neither matches,
			// ParseError is thrown.
			if (idpFullNameFirstSet[getToken(1).kind]) {
				consumeToken(23);
				lgnTemp  = GeneralNamesImplicit(longitud(),false);
				if (lgnTemp!=null && lgnTemp.size()>0) {
					issuingDistributionPoint.fullName=lgnTemp;
					issuingDistributionPoint.isPointNameByfullName=true;
				} else {
					issuingDistributionPoint.fullName=null;
					issuingDistributionPoint.isPointNameByfullName=false;
				}
			} else {
				errorPositions[52] = tokenPosition;
				if (idpRelativeNameFirstSet[getToken(1).kind]) {							
					consumeToken(24);
					readBytes(longitud());
                    byte[] bytes = contentBytes;
					try {
						BAOSInvertido b = new BAOSInvertido();
						int sz = b.size();
						b.write(bytes);
						DerCoder.encodeSEQ(b.size() - sz, b);
						byte[] bArr = b.toByteArray();
						X500Name xchorra = new X500Name(bArr);																
						issuingDistributionPoint.nameRelativeToCRLIssuer=new Name(xchorra); 
						issuingDistributionPoint.isPointNameByfullName=false;
					} catch (Exception e) {
						issuingDistributionPoint.nameRelativeToCRLIssuer=null;
						issuingDistributionPoint.isPointNameByfullName=true;
					}
				
				} else {
					errorPositions[51] = tokenPosition;
					consumeToken(-1);
					throw new ParseError();
				}
			}
		}	else {
			errorPositions[53] = tokenPosition;
		}
		
		
		if (onlyUserCertsFirstSet[getToken(1).kind]) {
			boolean onlyUserCerts=false;
			consumeToken(33);
			length = longitud();
			onlyUserCerts = booleano_implicit();
			issuingDistributionPoint.onlyContainsUseCerts = onlyUserCerts;
			// DER omits a field equal to its DEFAULT (false), so an explicit false is logged but
			// still stored; the same holds for the flags below.
			if (!onlyUserCerts)
				log.writeTrace(10,"onlyContainsUseCerts con valor por defecto encontrado");
		} else {
			errorPositions[54] = tokenPosition;
		}
		
		if (onlyCaCertsFirstSet[getToken(1).kind]) {
			boolean onlyCaCerts=false;
			consumeToken(34);
			length = longitud();
			onlyCaCerts = booleano_implicit();
			issuingDistributionPoint.onlyContainsCACerts = onlyCaCerts;
			if (!onlyCaCerts)
				log.writeTrace(10,"onlyContainsCACerts con valor por defecto encontrado");
		} else {
			errorPositions[55] = tokenPosition;
		}
		
		if (idpReasonsFirstSet[getToken(1).kind]) {
			consumeToken(26);
			length=longitud();
			issuingDistributionPoint.flags=bit_string().bit;
		} else {
			errorPositions[56] = tokenPosition;
		}
		
		if (indirectCrlFirstSet[getToken(1).kind]) {
			boolean indirectCRL=false;
			consumeToken(36);
			length=longitud();
			indirectCRL = booleano_implicit();
			issuingDistributionPoint.indirectCRL = indirectCRL;
			if (!indirectCRL)
				log.writeTrace(10,"indirectCRL con valor por defecto encontrado");
		} else {
			errorPositions[57] = tokenPosition;
		}
		
		if (onlyAttrCertsFirstSet[getToken(1).kind]) {
			boolean onlyContainsAttributeCerts=false;
			consumeToken(37);
			length=longitud();
			onlyContainsAttributeCerts = booleano_implicit();
			issuingDistributionPoint.onlyContainsAttributeCerts = onlyContainsAttributeCerts;
			if (!onlyContainsAttributeCerts)
				log.writeTrace(10,"onlyContainsAttributeCerts con valor por defecto encontrado");
		} else {
			errorPositions[58] = tokenPosition;
		}
		
		return issuingDistributionPoint;
	}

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
      } while(notPredicate12(Integer.MAX_VALUE));
      vector2.addElement(vector);
      // A fresh vector per sequence keeps each group's targets separate in vector2.
      vector = new Vector();
    } while(notPredicate13(Integer.MAX_VALUE));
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
    if (notPredicate14(Integer.MAX_VALUE))
    {
      GeneralName gName = GeneralName(false);
      targetCert.setTargetName(gName);
    }
    if (notPredicate15(Integer.MAX_VALUE))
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
    if (notPredicate16(Integer.MAX_VALUE))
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
    if (notPredicate17(Integer.MAX_VALUE))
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
    if (notPredicate18(Integer.MAX_VALUE))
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
      while (notPredicate19(Integer.MAX_VALUE))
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
    aci = new AttributeCertificateInfo(version, holder, vector, signature, time.notAfter, time.notBefore, attCertIssuer, serialNumber);
    if (firstIssuerUniqueId[getToken(1).kind])
    {
      aci.setIssuerUniqueID(bit_string());
    } else {
      this.errorPositions[72] = this.tokenPosition;
    }
    if (notPredicate20(Integer.MAX_VALUE))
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

    public final IssuerSerial IssuerSerial() throws ParseError {
        int length;
        log.writeTrace(20, "Entrando en IssuerSerial");

        length = sequence();
        IssuerSerial issuerSerial = IssuerSerialImplicit(length);
        // Set after the call because IssuerSerialImplicit always marks its result as not explicit;
        // reversing the order would lose the flag.
        issuerSerial.setExplicit(true);
        log.writeTrace(20, "Saliendo de IssuerSerial");
        return issuerSerial;
    }

    public final IssuerSerial IssuerSerialImplicit(int totalBytes) throws ParseError {
        int length, lengthBytes, bytesIssuer = 0, bytesSerial = 0;
        Vector authority = new Vector();
        byte[] ietfObjectIdentifierValue = null;
        length = sequence();
        authority = GeneralNamesImplicit(length, false);
        // More than one issuer name is only traced, not rejected.
        if (authority != null && authority.size() != 1) {
            log.writeTrace(10, "Error admitido, encontrado más de un nombre por el issuer");
        }
        log.writeTrace(30, "Parseando GeneralNames requeridos.");
        {
            // Full size of the issuer SEQUENCE: one tag byte, the length-field bytes and the
            // content. Example: content 60 with a one-byte length field gives 62.
            bytesIssuer = 1 + length + calculaNumeroBytesCodificacion(length);
        }
        {
            // The serial follows the issuer; its content bytes become the BigInteger below, read
            // as a big-endian two's-complement value.
            consumeToken(4);
            lengthBytes = longitud();
            readBytes(lengthBytes);
            if (lengthBytes == 0) {
                log.writeTrace(10, "Encontrado un entero con longitud cero");
            }
            bytesSerial = 1 + lengthBytes
                    + calculaNumeroBytesCodificacion(lengthBytes);
            ietfObjectIdentifierValue = contentBytes;
        }
        BigInteger serial = new BigInteger(ietfObjectIdentifierValue);
        // Whatever totalBytes leaves after issuer and serial is taken as the optional
        // issuerUniqueID. With no bytes left, the bit string is not read.
        int bytesOptional = totalBytes - bytesIssuer - bytesSerial;
        IssuerSerial issuerSerial = new IssuerSerial(authority, serial);
        if (bytesOptional > 0) {
            issuerSerial.setIssuerUniqueID(bit_string());
        }
        issuerSerial.setExplicit(false);
        return issuerSerial;
    }

    public final IetfAttrSyntax IetfAttrSyntax() throws ParseError {
        int length;
        Vector authority = new Vector();
        String ietfUtf8StringValue = null,
                ietfObjectIdentifierValue = null;

        Vector values = new Vector();
        length = sequence();
        // The policy authority is optional; when present it has its own tag token, and its length
        // bounds the names read.
        if (firstIetfPolicyAuthority[getToken(1).kind]) {

            {
                consumeToken(16 + 7);
                length = longitud();
                authority = GeneralNamesImplicit(length, false);
            }
        } else {
            errorPositions[80] = tokenPosition;
        }

        length = sequence();

        // The kind of the first value fixes the kind for the whole list. Values are collected only
        // while the next token is of that same kind, and the length of the values SEQUENCE does
        // not bound the loop.
        if (firstIetfStringValue[getToken(1).kind]) {
            do {
                {
                    length = oct_string();
                    readBytes(length);
                }
                values.addElement(new AttributeValue(contentBytes,
                        "OctectString"));
            } while (continueIetfOctetValue[getToken(1).kind]);
            errorPositions[85] = tokenPosition;
        } else {
            errorPositions[86] = tokenPosition;

            if (firstIetfOidValue[getToken(1).kind]) {
                do {
                    {
                        ietfObjectIdentifierValue = oid();
                    }
                    values.addElement(new AttributeValue(
                            ietfObjectIdentifierValue, "OID"));
                } while (continueIetfOidValue[getToken(1).kind]);
                errorPositions[83] = tokenPosition;
            } else {
                errorPositions[84] = tokenPosition;
                if (firstIetfUtf8Value[getToken(1).kind]) {
                    do {
                        {
                            ietfUtf8StringValue = UTF8String();
                        }

                        values.addElement(new AttributeValue(
                                ietfUtf8StringValue, "UTF8String"));
                    } while (continueIetfUtf8Value[getToken(1).kind]);
                    errorPositions[81] = tokenPosition;
                } else {
                    errorPositions[82] = tokenPosition;
                    // Reached only when none of octet string, OID or UTF8String can start the
                    // list.
                    consumeToken(-1);
                    throw new ParseError();
                }
            }
        }
        IetfAttrSyntax ietfattrsyntax = new IetfAttrSyntax(values);
        if (authority != null && authority.size() > 0) {
            ietfattrsyntax.setPolicyAuthority(authority);
        }
        return ietfattrsyntax;
    }

    public final SvceAuthInfo SvceAuthInfo() throws ParseError {
        GeneralName service, ident;
        byte[] authInfo = null;

        service = GeneralName(false);
        ident = GeneralName(false);
        // Authentication info is optional and read only when the next token can start it; authInfo
        // stays null otherwise.
        if (firstSet45[getToken(1).kind]) {

            {
                readBytes(oct_string());
                authInfo = contentBytes;
            }
        } else {
            errorPositions[87] = tokenPosition;
        }
        SvceAuthInfo svceauthinfo = new SvceAuthInfo(service, ident);
        if (authInfo != null) {
            svceauthinfo.setAuthInfo(authInfo);
        }
        return svceauthinfo;
    }

    public final RoleSyntax RoleSyntax() throws ParseError {
        int length;
        Vector authority = new Vector();
        GeneralName roleName = null;
        if (firstRoleAuthority[getToken(1).kind]) {

            {
                consumeToken(16 + 7);
                length = longitud();
                authority = GeneralNamesImplicit(length, false);
            }
        } else {
            errorPositions[88] = tokenPosition;
        }

        // The wrapper of the role name is required; its length is read and discarded, since
        // GeneralName reads its own length.
        consumeToken(16 + 8);
        longitud();

        roleName = GeneralName(false);
        RoleSyntax rolesyntax = new RoleSyntax(roleName);
        if (authority != null && authority.size() > 0) {
            rolesyntax.setRoleAuthority(authority);
        }
        return rolesyntax;
    }

    public final Clearance Clearance() throws ParseError {
        int length;
        BitStream classList = null;
        String policyId;
        Vector securityCategories = new Vector();
        SecurityCategory securityCategory;

        // The policy identifier has its own tag token, so its OID content is read with the
        // implicit variant from the length just given.
        consumeToken(32);
        {
            length = longitud();
            policyId = oid_implicit(length);
        }
        // The class list is optional; its content is read with the length from its own header.
        if (firstClearanceClassList[getToken(1).kind]) {

            {
                consumeToken(33);
                length = longitud();
                classList = bit_string_content_length(length);
            }
        } else {
            errorPositions[89] = tokenPosition;
        }
        if (firstClearanceCategories[getToken(1).kind]) {

            {
                consumeToken(25);
                length = longitud();
                {
                    int databytes, bytes;
                    do {
                        bytes = sequence();
                        securityCategory = SecurityCategory();
                        // Each category's full size is taken off the categories length, and the
                        // do-while reads at least one category. Example: a category with 20
                        // content bytes and a one-byte length field removes 22.
                        databytes = 1 + bytes + calculaNumeroBytesCodificacion(bytes);
                        length -= databytes;
                        securityCategories.addElement(securityCategory);
                    } while (length > 0);
                }
            }
        } else {
            errorPositions[90] = tokenPosition;
        }
        Clearance clearance = new Clearance(policyId);
        if (classList != null) {
            clearance.setClassList(classList);
        }
        if (securityCategories != null && securityCategories.size() > 0) {
            clearance.setSecurityCategories(securityCategories);
        }
        return clearance;
    }

    public final SecurityCategory SecurityCategory() throws ParseError {
        String id;
        Vector values;
        int length;

        length = sequence();
        {
            consumeToken(32);
            {
                {
                    length = longitud();
                    id = oid_implicit(length);
                }
            }
            consumeToken(16 + 8);
            length = longitud();
            values = AttributeValue(id, length, false);
        }
        // Only the first decoded value is kept for the category.
        return new SecurityCategory(id, (AttributeValue) values.elementAt(0));
    }

    public final SMIMECapabilities SMIMECapabilities() throws ParseError {
        SMIMECapability smimeCapability;
        String oid;
        Parameters parameters = null;
        int length, databytes, bytes;

        SMIMECapabilities smimeCapabilities = new SMIMECapabilities();
        length = sequence();
        do {
            bytes = sequence();
            oid = oid();
            // bytesConsumed holds what oid() just read, so whatever remains of this capability's
            // content is its parameters. When nothing remains, parameters is set back to null so a
            // previous capability's value is not carried over.
            databytes = bytes - bytesConsumed;
            if (databytes > 0) {
                parameters = parameters(databytes);
            } else {
                parameters = null;
            }
            // databytes is reused here for the whole element of this capability, which is what the
            // outer list length must drop by. Example: content 11 with a one-byte length field
            // removes 13. The do-while reads at least one capability even when the list is empty.
            databytes = 1 + bytes + calculaNumeroBytesCodificacion(bytes);
            length -= databytes;
            smimeCapability = new SMIMECapability(oid, parameters);
            smimeCapabilities.addCapability(smimeCapability);
        } while (length > 0);
        return smimeCapabilities;
    }

    public final SMIMEEncryptionKeyPreference SMIMEEncryptionKeyPreference()
            throws ParseError {
        IssuerAndSerialNumber issuerAndSerialNumber;
        RecipientKeyIdentifier recipientKeyIdentifier;
        byte[] subjectAltKeyIdentifier;
        int length;

        SMIMEEncryptionKeyPreference smimeEncryptionKeyPreference = new SMIMEEncryptionKeyPreference();

        // Exactly one of the three alternatives is read, tried in this order; parsing fails when
        // none can start here.
        if (firstKeyPrefIssuerSerial[getToken(1).kind]) {

            {
                consumeToken(16 + 7);
                length = longitud();
                issuerAndSerialNumber = IssuerAndSerialNumberImplicit(length);
                smimeEncryptionKeyPreference.setIssuerAndSerialNumber(issuerAndSerialNumber);
            }
        } else {
            errorPositions[93] = tokenPosition;
            if (firstKeyPrefRecipientKeyId[getToken(1).kind]) {
                {
                    consumeToken(24);
                    length = longitud();
                    recipientKeyIdentifier = RecipientKeyIdentifierImplicit(length);
                    smimeEncryptionKeyPreference.setRecipientKeyIdentifier(recipientKeyIdentifier);
                }
            } else {
                errorPositions[92] = tokenPosition;
                if (firstKeyPrefSubjectKeyId[getToken(1).kind]) {
                    {
                        consumeToken(34);
                        length = longitud();
                        readBytes(length);
                        subjectAltKeyIdentifier = contentBytes;
                        smimeEncryptionKeyPreference.setSubjectAltKeyIdentifier(subjectAltKeyIdentifier);
                    }
                } else {
                    errorPositions[91] = tokenPosition;
                    consumeToken(-1);
                    throw new ParseError();
                }
            }
        }
        return smimeEncryptionKeyPreference;
    }

    public final RecipientKeyIdentifier RecipientKeyIdentifierImplicit(
            int remainingBytes) throws ParseError {
        RecipientKeyIdentifier recipientKeyIdentifier;
        byte[] subjectKeyIdentifier;
        byte[] date;
        OtherKeyAttribute otherKeyAttribute;
        Date time;
        int length;

        length = oct_string();
        readBytes(length);
        subjectKeyIdentifier = contentBytes;
        // remainingBytes drops by each element's full size, so whatever is left belongs to the
        // optional other attribute.
        remainingBytes -= length + 1 + calculaNumeroBytesCodificacion(length);
        recipientKeyIdentifier = new RecipientKeyIdentifier(subjectKeyIdentifier);
        if (firstRecipientKeyIdTime[getToken(1).kind]) {
            {
                consumeToken(21);
                length = longitud();
                readBytes(length);
                date = contentBytes;
            }
            try {
                // Subtracted before the time is decoded. Any failure while decoding it makes the
                // whole method return null.
                remainingBytes -= length + 1 + calculaNumeroBytesCodificacion(length);
                time = Util.getGeneralizedTime(new ByteArrayInputStream(date));
                if (time != null) {
                    recipientKeyIdentifier.setTime(time);
                }
            } catch (Exception ex) {
                log.writeTrace(10, "ERROR: " + TBSException.getStackTrace(ex));
                return null;
            }
        } else {
            errorPositions[94] = tokenPosition;
        }
        // The other attribute is read only when bytes remain after the key identifier and the
        // optional time.
        if (remainingBytes > 0) {
            otherKeyAttribute = OtherKeyAttribute();
            if (otherKeyAttribute != null) {
                recipientKeyIdentifier.setOther(otherKeyAttribute);
            }
        }
        recipientKeyIdentifier.setExplicit(false);
        return recipientKeyIdentifier;
    }

    public final RecipientKeyIdentifier RecipientKeyIdentifier() throws ParseError {
        RecipientKeyIdentifier recipientKeyIdentifier;
        int length;

        log.writeTrace(20, "Entrando en RecipientKeyIdentifier");
        length = sequence();
        recipientKeyIdentifier = RecipientKeyIdentifierImplicit(length);
        // Must follow the implicit call, which sets the flag to false.
        recipientKeyIdentifier.setExplicit(true);
        log.writeTrace(20, "Saliendo de RecipientKeyIdentifier");
        return recipientKeyIdentifier;
    }

    public final OtherKeyAttribute OtherKeyAttribute() throws ParseError {
        OtherKeyAttribute otherKeyAttribute;
        String keyAttrID;
        byte[] keyAttr = null;
        int length, remainingBytes;

        log.writeTrace(20, "Entrando en OtherKeyAttribute");
        length = sequence();
        keyAttrID = oid();
        // Bytes left in the sequence after the OID are kept raw as the attribute value; keyAttr
        // stays null when the OID fills the sequence.
        remainingBytes = length - bytesConsumed;
        if (remainingBytes > 0) {
            readBytes(remainingBytes);
            keyAttr = contentBytes;
        }
        otherKeyAttribute = new OtherKeyAttribute(keyAttrID, keyAttr);
        log.writeTrace(20, "Saliendo de OtherKeyAttribute");
        return otherKeyAttribute;
    }

    public final SigningCertificate SigningCertificate() throws ParseError {
        SigningCertificate signingCertificate;
        ESSCertID essCertID;
        PolicyInformation policyInformation;
        Vector certificates = new Vector();
        Vector policies = new Vector();
        int sequenceBytes, essCertIDSequenceBytes,
                policyinfoSequenceBytes, length;

        log.writeTrace(20, "Entrando en SigningCertificate");

        sequenceBytes = sequence();
        essCertIDSequenceBytes = sequence();

        // Computed before the loop because essCertIDSequenceBytes is counted down to zero below.
        // This full size of the certificates list decides whether a policies list follows.
        // Example: outer content 50 and list content 46 with a one-byte length field give 48,
        // leaving 2 bytes, so policies are parsed.
        int essCertIDsTotalBytes = essCertIDSequenceBytes + 1
                + calculaNumeroBytesCodificacion(essCertIDSequenceBytes);
        do {
            length = sequence();
            essCertID = ESSCertIDImplicit(length);
            // Each list entry came with its own SEQUENCE header, so it is marked explicit after
            // the implicit parse.
            essCertID.setExplicit(true);
            certificates.addElement(essCertID);
            essCertIDSequenceBytes -= length + 1 +
                    calculaNumeroBytesCodificacion(length);
        } while (essCertIDSequenceBytes > 0);
        // Policies are present only when the outer content is larger than the whole certificates
        // list.
        if (sequenceBytes - essCertIDsTotalBytes > 0) {
            policyinfoSequenceBytes = sequence();
            do {
                length = sequence();
                policyInformation = PolicyInformationImplicit(length);
                policyInformation.setExplicit(true);
                policies.addElement(policyInformation);
                policyinfoSequenceBytes -= length + 1 +
                        calculaNumeroBytesCodificacion(length);
            } while (policyinfoSequenceBytes > 0);
        }
        signingCertificate = new SigningCertificate(certificates);
        if (policies != null && policies.size() > 0) {
            signingCertificate.setPolicies(policies);
        }
        log.writeTrace(20, "Saliendo de SigningCertificate");
        return signingCertificate;
    }

    public final ESSCertID ESSCertIDImplicit(int length) throws ParseError {
        ESSCertID essCertID;
        byte[] id;
        IssuerSerial issuerSerial;
        int remainingBytes;

        {
            // The element length is kept here because length is reused for the hash octet string.
            remainingBytes = length;
            length = oct_string();
            readBytes(length);
            id = contentBytes;
        }
        remainingBytes -= length + 1 +
                calculaNumeroBytesCodificacion(length);

        essCertID = new ESSCertID(id);
        // An IssuerSerial follows only when the hash does not fill the element.
        if (remainingBytes > 0) {
            issuerSerial = IssuerSerial();
            essCertID.setIssuerSerial(issuerSerial);
        }
        essCertID.setExplicit(false);
        return essCertID;
    }

    public final ESSCertID ESSCertID() throws ParseError {
        ESSCertID essCertID;
        int length;

        log.writeTrace(20, "Entrando en ESSCertID");
        {
            length = sequence();
            essCertID = ESSCertIDImplicit(length);
            essCertID.setExplicit(true);
        }
        log.writeTrace(20, "Saliendo de ESSCertID");
        return essCertID;
    }

    public final PolicyInformation PolicyInformationImplicit(int length) throws ParseError {
        PolicyInformation policyInformation;
        PolicyQualifierInfo policyQualifierInfo;
        String id;
        Vector policyQualifiers = new Vector();
        int sequenceBytes, remainingBytes;

        id = oid();
        policyInformation = new PolicyInformation(id);
        {
            // Qualifiers are read only when bytes remain after the policy OID; length is reused
            // below for each qualifier.
            remainingBytes = length - bytesConsumed;
            if (remainingBytes > 0) {
                sequenceBytes = sequence();
                do {
                    length = sequence();
                    policyQualifierInfo = PolicyQualifierInfoImplicit(length);
                    policyQualifiers.addElement(policyQualifierInfo);
                    // Each qualifier's full size is taken off the list length until it is used up;
                    // at least one qualifier is read.
                    sequenceBytes -= length + 1 +
                            calculaNumeroBytesCodificacion(length);
                } while (sequenceBytes > 0);
            }
        }
        if (policyQualifiers != null && policyQualifiers.size() > 0) {
            policyInformation.setPolicyQualifiers(policyQualifiers);
        }
        policyInformation.setExplicit(false);
        return policyInformation;
    }

    public final PolicyInformation PolicyInformation() throws ParseError {
        PolicyInformation policyInformation;
        int length;

        log.writeTrace(20, "Entrando en PolicyInformationImplicit");
        {
            length = sequence();
            policyInformation = PolicyInformationImplicit(length);
            policyInformation.setExplicit(true);
        }
        log.writeTrace(20, "Saliendo de PolicyInformationImplicit");
        return policyInformation;
    }

    public final PolicyQualifierInfo PolicyQualifierInfoImplicit(int length) throws ParseError {
        PolicyQualifierInfo policyQualifierInfo;
        String policyQualifierID;
        byte[] qualifier;
        int remainingBytes;

        policyQualifierID = oid();
        // Everything after the qualifier OID is kept raw as the qualifier, even when that is zero
        // bytes.
        remainingBytes = length - bytesConsumed;
        readBytes(remainingBytes);
        qualifier = contentBytes;
        policyQualifierInfo = new PolicyQualifierInfo(
                policyQualifierID, qualifier);
        policyQualifierInfo.setExplicit(true);
        return policyQualifierInfo;
    }

    /**
     * Checks each GeneralName alternative in turn and parses its content, keeping no result. Only
     * the tokens consumed, and the failure when no alternative matches, are observable.
     */
    public final void GeneralNameReal() throws ParseError {

        if (firstOtherNameChoice[getToken(1).kind]) {

            {
                consumeToken(16 + 7);
                longitud();
                OtherName();
            }
        } else {
            errorPositions[103] = tokenPosition;
            if (firstRfc822Choice[getToken(1).kind]) {

                {
                    consumeToken(33);
                    longitud();
                    IA5String();
                }
            } else {

                errorPositions[102] = tokenPosition;
                if (firstDnsChoice[getToken(1).kind]) {

                    {
                        consumeToken(34);
                        longitud();
                        IA5String();
                    }
                } else {
                    errorPositions[101] = tokenPosition;
                    if (firstSet50[getToken(1).kind]) {

                        {
                            consumeToken(26);
                            longitud();
                            ORAddress();
                        }
                    } else {
                        errorPositions[100] = tokenPosition;
                        if (firstDirectoryChoice[getToken(1).kind]) {

                            {
                                consumeToken(27);
                                longitud();
                                Name();
                            }
                        } else {
                            errorPositions[99] = tokenPosition;
                            if (firstEdiPartyChoice[getToken(1).kind]) {
                                {
                                    consumeToken(28);
                                    longitud();
                                    EDIPartyName();
                                }
                            } else {
                                errorPositions[98] = tokenPosition;
                                if (firstUriChoice[getToken(1).kind]) {

                                    {
                                        consumeToken(16 + 22);
                                        longitud();
                                        IA5String();
                                    }
                                } else {
                                    errorPositions[97] = tokenPosition;
                                    if (firstIpChoice[getToken(1).kind]) {
                                        {
                                            consumeToken(16 + 23);
                                            longitud();
                                            oct_string();
                                        }
                                    } else {
                                        errorPositions[96] = tokenPosition;
                                        if (firstGeneralNameOidChoice[getToken(1).kind]) {
                                            {
                                                consumeToken(16 + 24);
                                                longitud();
                                                oid();
                                            }
                                        } else {
                                            errorPositions[95] = tokenPosition;
                                            consumeToken(-1);
                                            // Reached only when no GeneralName alternative can
                                            // start at the current token.
                                            throw new ParseError();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads one GeneralName whose tag may be any of nine alternatives; the flag is passed
     * unchanged to the GeneralName constructor.
     */
    public final GeneralName GeneralName(boolean irDeExplicitImplicit) throws ParseError {
        GeneralName generalName = null;
        int length;
        DerValue value;
        Token t;

        log.writeTrace(20, "Entrando en GeneralName");
        if (firstOtherName[getToken(1).kind]) {
            {
                t = consumeToken(16 + 7);
            }
        } else {
            errorPositions[112] = tokenPosition;
            if (firstRfc822Name[getToken(1).kind]) {
                {
                    t = consumeToken(33);
                }
            } else {
                errorPositions[111] = tokenPosition;
                if (firstDnsName[getToken(1).kind]) {
                    {
                        t = consumeToken(34);
                    }
                } else {
                    errorPositions[110] = tokenPosition;
                    if (firstX400Address[getToken(1).kind]) {
                        {
                            t = consumeToken(26);
                        }
                    } else {
                        errorPositions[109] = tokenPosition;
                        if (firstDirectoryName[getToken(1).kind]) {
                            {
                                t = consumeToken(27);
                            }
                        } else {
                            errorPositions[108] = tokenPosition;
                            if (firstEdiPartyName[getToken(1).kind]) {
                                {
                                    t = consumeToken(28);
                                }
                            } else {
                                errorPositions[107] = tokenPosition;
                                if (firstUriName[getToken(1).kind]) {
                                    {
                                        t = consumeToken(16 + 22);
                                    }
                                } else {
                                    errorPositions[106] = tokenPosition;
                                    if (firstIpAddressName[getToken(1).kind]) {

                                        {
                                            t = consumeToken(16 + 23);
                                        }
                                    } else {
                                        errorPositions[105] = tokenPosition;
                                        if (bitStringFirstSet[getToken(1).kind]) {

                                            {
                                                t = consumeToken(16 + 24);
                                            }
                                        } else {
                                            errorPositions[104] = tokenPosition;
                                            consumeToken(-1);
                                            throw new ParseError();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // t is assigned on every path that reaches here, since the last alternative throws.
        length = longitud();
        readBytes(length);

        try {
            // The first character of the token image is taken as the tag byte and paired with the
            // content just read, so the name is decoded from a rebuilt value. Any exception while
            // building it gives null instead of ParseError, even though its bytes are already
            // consumed.
            value = new DerValue((byte) t.image.charAt(0), contentBytes);
            generalName = new GeneralName(value, irDeExplicitImplicit);
            log.writeTrace(20, "Saliendo de GeneralName");
        } catch (Exception e) {
            log.writeTrace(10, "Excepción definiendo un GeneralName: "
                    + TBSException.getStackTrace(e));
            return null;
        }
        return generalName;
    }

    public final Vector GeneralNames(boolean irDeExplicitImplicit)
            throws ParseError {
        Vector generalNames = new Vector();
        int length;

        log.writeTrace(30, "Entrando en GeneralNames");
        {
            length = sequence();
            generalNames = GeneralNamesImplicit(
                    length, irDeExplicitImplicit);
        }
        log.writeTrace(30, "Saliendo de GeneralNames");
        return generalNames;
    }

    public final Vector GeneralNamesImplicit(int length, boolean irDeExplicitImplicit)
            throws ParseError {
        Vector generalNames = new Vector();
        GeneralName generalName;
        DerValue value;
        DerInputStream derIS;

        // The whole list content is read at once and decoded again from memory, so length must be
        // exactly the content length of the names.
        readBytes(length);

        try {
            derIS = new DerInputStream(contentBytes);
            // An empty name list is rejected. Values are decoded one after another until the
            // content read above is used up, and any decoding exception makes the whole result
            // null.
            if (derIS.available() == 0) {
                throw new ParseError();
            }
            while (derIS.available() != 0) {
                value = derIS.getDerValue();
                generalName = new GeneralName(value, irDeExplicitImplicit);
                generalNames.addElement(generalName);
            }
        } catch (Exception e) {
            log.writeTrace(10, "Excepción: "
                    + TBSException.getStackTrace(e));
            return null;
        }
        return generalNames;
    }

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
    // tokenPosition in its own errorPositions slot, and when none matches, consumeToken(-1) runs and
    // ParseError is thrown.
    if(firstSetIssuerAndSerial[getToken(1).kind]) {
      issuerAndSerialNumber = IssuerAndSerialNumber();
    } else {
      errorPositions[114] = tokenPosition;
      if(firstSetSubjectKeyIdentifier[getToken(1).kind]) {
        consumeToken(32);
        readBytes(longitud());
        subjectKeyID = contentBytes;
      } else {
        errorPositions[113] = tokenPosition;
        consumeToken(-1);
        throw new ParseError();
      }
    }
    
    AlgorithmID answer1 = AlgorithmIdentifier();
    
    // The authenticated attributes are optional. When absent, only the position is recorded and
    // the list stays empty.
    if(choiceTokens[getToken(1).kind]) {
      consumeToken(23);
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
      consumeToken(24);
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
    if(attributes.size() > 0) signer.setAuthenticatedAtt(attributes);
    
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
      consumeToken(23);
      bytes = longitud();                                
      if(firstSet53[getToken(1).kind]) {
        consumeToken(23);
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
        consumeToken(24);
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
      consumeToken(24);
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
    if(unprotectedAttrs.size() > 0) ed.setUnprotectedAttrs(unprotectedAttrs); 
            
    log.writeTrace(20, "Saliendo de EnvelopedData");
    return ed;
  }
    
  /**
   * Only the key-transport branch leaves its header to the callee, because KeyTransRecipientInfo
   * reads its own sequence. The other branches consumeToken the tagged header here, and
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
        consumeToken(24);
        bytes = longitud();
        KeyAgreeRecipientInfo kAgreeRecipientInfo = KeyAgreeRecipientInfo();
        
        log.writeTrace(20, "Saliendo de RecipientInfo(KeyAgreeRecipientInfo)");
        return kAgreeRecipientInfo;
      } else {
        errorPositions[123] = tokenPosition;
        if(firstSetKekRecipient[getToken(1).kind]) {
          consumeToken(25);
          bytes = longitud();
          KEKRecipientInfo kekRecipientInfo = KEKRecipientInfo();          
          
          log.writeTrace(20, "Saliendo de RecipientInfo(KEKRecipientInfo)");
          return kekRecipientInfo;
        } else {
          errorPositions[122] = tokenPosition;
          if(firstOtherSet[getToken(1).kind]) {
            consumeToken(26);
            bytes = longitud();
            PasswordRecipientInfo passwordRInf = PasswordRecipientInfo();                    
            
            log.writeTrace(20, "Saliendo de RecipientInfo(PasswordRecipientInfo)");
            return passwordRInf;
          } else {
            errorPositions[121] = tokenPosition;
            if(firstSet57[getToken(1).kind]) {
              consumeToken(27);
              bytes = longitud();
              OtherRecipientInfo otherRecipientInf = OtherRecipientInfo(bytes);      
              
              log.writeTrace(20, "Saliendo de RecipientInfo(OtherRecipientInfo)");
              return otherRecipientInf;
            } else {
              errorPositions[120] = tokenPosition;
              consumeToken(-1);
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
        consumeToken(32);
        readBytes(longitud());          
        subjectKeyID = contentBytes;
      } else {
        errorPositions[125] = tokenPosition;
        consumeToken(-1);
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
      consumeToken(21);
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
      consumeToken(23);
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
    consumeToken(23);
    length = longitud();    
    originator = OriginatorIdentifierOrKey();
    // The ukm is optional. Without it, ukm stays null and the next element must be the key
    // encryption algorithm. Its tag is [1] EXPLICIT (0xA1). The primitive 0x81 of older
    // envelopes is taken as its tag too, but its content is then met where the OCTET STRING is
    // expected, so such an envelope gives a parse error.
    if(firstSetUkm[getToken(1).kind]) {
      consumeToken(getToken(1).kind);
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
        consumeToken(32);
        int length = longitud();
        readBytes(length);
        subjectKeyID = contentBytes;
      } else {      
        errorPositions[131] = tokenPosition;
        // The originator public key is an algorithm identifier followed by a bit string inside a
        // tagged wrapper.
        if(firstSet61[getToken(1).kind]) {
          consumeToken(24);
          int length = longitud();
          algorithm = AlgorithmIdentifier();
          bit = bit_string();
          oriPublicKey = new OriginatorPublicKey(algorithm, bit);
        } else {
          errorPositions[130] = tokenPosition;
          consumeToken(-1);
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

    if(firstSet65[getToken(1).kind]) {
      issuerAndSerialNumber = IssuerAndSerialNumber();      
    } else {
      errorPositions[134] = tokenPosition;
      // The recipient key identifier branch consumes its tag and length here and passes the length
      // to RecipientKeyIdentifierImplicit.
      if(firstSet64[getToken(1).kind]) {
        consumeToken(23);
        length = longitud();        
        recipientKeyIdentifier = RecipientKeyIdentifierImplicit(length);        
      } else {
        errorPositions[133] = tokenPosition;
        consumeToken(-1);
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
	private String lastString;
	public final EncryptedContentInfo EncryptedContentInfo() throws ParseError {
		int oct;
		EncryptedContentInfo structElement = null;
		String ContentType = null;
		int contentEncryptionAlgorithmLen;
		AlgorithmID contentEncryptionAlgorithmIdentifier = null;
		int size = 0;
		byte[] encryptedContent = new byte[1];
		int end = 0;
		int lenOct = 0;
		int encryptedContentLen = 0;
		int encrContAux = 0;
		log.writeTrace(20, "Entrando en EncryptedContentInfo");
		oct = sequence();
		ContentType = oid();
		contentEncryptionAlgorithmLen = sequence();
		contentEncryptionAlgorithmIdentifier = AlgorithmIdentifierP(contentEncryptionAlgorithmLen);
		if(oct == -1) {
			consumeToken(23);
//Puede que el EncryptedContent sea Implicit.
   			size = longitud();
   			if(size > 0) {
   				readBytes(size);
   				encryptedContent = this.contentBytes;
   			}
   			else if(size == -1) {
				// Indefinite length: the content arrives as a series of octet strings
				boolean isFirst = true;
				while(firstSetCheckOptional[getToken(1).kind]) {
					lenOct = oct_string();
					readBytes(lenOct);
					size = 0;
					if(isFirst) isFirst = false;
					else {
						size = encryptedContent.length;
					}
					byte[] aux = new byte[lenOct+size];
					if(size > 0)
						System.arraycopy(encryptedContent, 0, aux, 0, size);
					System.arraycopy(this.contentBytes, 0, aux, size, lenOct);
					encryptedContent = aux;
				}
				errorPositions[135] = this.tokenPosition;
				}
			else { //size = 0
				consumeToken(-1);
            	throw new ParseError();
			}
		}
   		size = oct-this.bytesConsumed-contentEncryptionAlgorithmLen-1-calculaNumeroBytesCodificacion(contentEncryptionAlgorithmLen);
		if(size>0) {
			consumeToken(32);
				end = longitud();
			readBytes(end);
			encryptedContent = this.contentBytes;
		}
		if(encryptedContent.length>1) {
			structElement = new EncryptedContentInfo(ContentType, contentEncryptionAlgorithmIdentifier, encryptedContent);
			log.writeTrace(20, "Saliendo de EncryptedContentInfo(encryptedContent.length > 1)");
		} else {
			structElement = new EncryptedContentInfo(ContentType, contentEncryptionAlgorithmIdentifier, null);
			log.writeTrace(20, "Saliendo de EncryptedContentInfo(encryptedContent.length < 1)");
		}
		return structElement;
	}
	public final TimeStampReq TimeStampReq() throws ParseError {
		BigInteger version = new BigInteger("0");
		MessageImprint MessageImprint;
		String ReqPolicy = null;
		BigInteger Nonce = null;
		boolean certReq = false;
		Extensions extensions = null;
		int end = 0;
		int explicitSize = 0;
		int n = 0;
		TimeStampReq structElement = null;
		n = sequence();
		version = entero();
		MessageImprint = MessageImprint();
		if(firstSet66[getToken(1).kind]) {
			ReqPolicy = oid();
		} else {
			errorPositions[136] = this.tokenPosition;
		}
		if(firstSetNonce[getToken(1).kind]) {
			Nonce = entero();
		} else {
			errorPositions[137] = this.tokenPosition;
		}
		if(firstSet67[getToken(1).kind]) {
			certReq = booleano();
		} else {
			errorPositions[138] = this.tokenPosition;
		}
		if(firstSetExtensions[getToken(1).kind]) {
			consumeToken(23);
			end = longitud();
			extensions = Extensions_implicit(end);
		} else {
			errorPositions[139] = this.tokenPosition;
		}
		structElement = new TimeStampReq(version, MessageImprint, certReq);
		if(ReqPolicy!=null) {
			structElement.setReqPolicy(ReqPolicy);
		}
		if(Nonce!=null) {
			structElement.setNonce(Nonce);
		}
		if(extensions!=null) {
			structElement.setExtensions(extensions);
		}
		return structElement;
	}
	public final MessageImprint MessageImprint() throws ParseError {
		AlgorithmID alg;
		byte[] hash;
		MessageImprint structElement = null;
		int end = 0;
		int explicitSize = 0;
		end = sequence();
		alg = AlgorithmIdentifier();
		end = oct_string();
		readBytes(end);
		hash = this.contentBytes;
		structElement = new MessageImprint(alg, hash);
		return structElement;
	}
	public final TimeStampResp TimeStampResp() throws ParseError {
		PKIStatusInfo status;
		PKCS7TSTInfo token = null;
		int end = 0;
		int explicitSize = 0;
		TimeStampResp structElement = null;
		PKCS7 timeStampToken = null;
		end = sequence();
		status = PKIStatusInfo();
		if(firstSetTimeStampToken[getToken(1).kind]) {
			timeStampToken = PKCS7();
		} else {
			errorPositions[140] = this.tokenPosition;
		}
		structElement = new TimeStampResp(status);
		if(timeStampToken!=null) {
			structElement.setTimeStampToken((PKCS7SignedData)timeStampToken);
		}
		return structElement;
	}
	public final PKIStatusInfo PKIStatusInfo() throws ParseError {
		BigInteger status = new BigInteger("0");
		Vector statusString = new Vector();
		BitStream failInfo = null;
		int end = 0;
		int explicitSize = 0;
		end = sequence();
		status = entero();
		if(notPredicate27(Integer.MAX_VALUE)) {
			end = sequence();
			do {
				statusString.addElement(UTF8String());
			} while(firstSetStatusString[getToken(1).kind]);   
			errorPositions[141] = this.tokenPosition;
		}
		if(firstSetFailInfo[getToken(1).kind]) {
			failInfo = bit_string();
		} else {
			errorPositions[142] = this.tokenPosition;
		}
		int num = 0;
		PKIStatusInfo structElement = null;
		structElement = new PKIStatusInfo(status);
		if(statusString!=null && statusString.size()>0) {
			structElement.setStatusString(statusString);
		}
		if(failInfo!=null) {
			structElement.setFailInfo(failInfo);
		}
		return structElement;
	}
	public final PKCS7TSTInfo TSTInfo() throws ParseError {
		BigInteger version = new BigInteger("0");
		BigInteger serialNumber = new BigInteger("0");
		MessageImprint messageImprint;
		String policy = null;
		GeneralizedTime genTime;
		Accuracy accuracy = null;
		boolean ordering = false;
		BigInteger nonce = null;
		GeneralName tsaName = null;
		Extensions extensions = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		PKCS7TSTInfo structElement = null;
		end = sequence();
		version = entero();
		if(compilacionParaFNMT) {
			end = sequence();
		}
		policy = oid();
		messageImprint = MessageImprint();
		serialNumber = entero();
		genTime = GeneralizedTime();
		if(firstSetAccuracy[getToken(1).kind]) {
			accuracy = Accuracy();
		} else {
			errorPositions[143] = this.tokenPosition;
		}
		if(firstSetOrdering[getToken(1).kind]) {
			ordering = booleano();
		} else {
			errorPositions[144] = this.tokenPosition;
		}
		if(firstSet68[getToken(1).kind]) {
			nonce = entero();
		} else {
			errorPositions[145] = this.tokenPosition;
		}
		if(notPredicate28(Integer.MAX_VALUE)) {
			consumeToken(23);
			end = longitud();
			tsaName = GeneralName(false);
		}
		if(notPredicate29(Integer.MAX_VALUE)) {
			consumeToken(24);
			end = longitud();
			extensions = Extensions_implicit( end);
		}
		structElement = new PKCS7TSTInfo(version, policy, messageImprint, serialNumber, genTime, ordering);
		if(accuracy!=null) {
			structElement.setAccuracy(accuracy);
		}
		structElement.setNonce(nonce);
		if(tsaName!=null) {
			structElement.setTsa(tsaName);
		}
		if(extensions!=null) {
			structElement.setExtensions(extensions);
		}
		log.writeTrace(30, "Saliendo de TSTInfo");
		structElement.setCompilacionParaFNMT(this.compilacionParaFNMT);
		return structElement;
	}
	public final Accuracy Accuracy() throws ParseError {
		BigInteger seconds = null;
		String millis = null;
		String micros = null;
		int end = 0;
		int explicitSize = 0;
		Accuracy structElement = null;
		BigInteger millis2 = null;
		end = sequence();
		if(this.getToken(1).kind == 4 && end>0) {
			seconds = entero();
		}
		if(firstSetSeconds[this.getToken(1).kind]) {
			consumeToken(32);
			explicitSize = longitud();
			millis = int_content(explicitSize);
		} else {
			errorPositions[146] = this.tokenPosition;
		}
		if(firstSetMillis[this.getToken(1).kind]) {
			consumeToken(33);
			explicitSize = longitud();
			micros = int_content(explicitSize);
		} else {
			errorPositions[147] = this.tokenPosition;
		}
		if(firstSetMicros[this.getToken(1).kind]) {
			consumeToken(25);
			end = longitud();
			millis2 = entero();
		} else {
			errorPositions[148] = this.tokenPosition;
		}
		structElement = new Accuracy();
		if(seconds!=null) {
			structElement.setSeconds(seconds);
		}
		if(millis!=null) {
			structElement.setMillis(millis);
		}
		if(micros!=null) {
			structElement.setMicros(micros);
		}
		if(millis2!=null) {
			structElement.setMicros(millis2.toString());
		}
		return structElement;
	}
	public final RevocationValues RevocationValues() throws ParseError {
		Vector certificateList = new Vector();
		X509CRL crl;
		Vector basicOcspResponse = new Vector();
		BasicOCSPResponse ocsp;
		OtherRevVals otherRevVal = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		int elementLen = 0;
		RevocationValues structElement = null;
		log.writeTrace(10, "Entrado en RevocationValues...");
		end = sequence();
		if(this.getToken(1).kind == 23 && end>0) {
			consumeToken(23);
			explicitSize = longitud();
			num = sequence();
			do {   
				elementLen = sequence();
				crl = CRLRaw();
				num = num-elementLen-1-calculaNumeroBytesCodificacion(elementLen);
				certificateList.addElement(crl);
			} while(num>0);
			// What is left of the outer sequence after the CRL list
			end = end-explicitSize-1-calculaNumeroBytesCodificacion(explicitSize);
		}
		if(this.getToken(1).kind == 24 && end>0) {
			consumeToken(24);
			explicitSize = longitud();
			num = sequence();
			do {   
				elementLen = sequence();
				ocsp = BasicOCSPResponseImplicit(elementLen);
				num = num-elementLen-1-calculaNumeroBytesCodificacion(elementLen);
				basicOcspResponse.addElement(ocsp);
			} while(num>0);
		}
		if(firstSetOtherRevVals[this.getToken(1).kind]) {
			consumeToken(25);
			end = longitud();
			otherRevVal = OtherRevVals();
		} else {
			errorPositions[149] = this.tokenPosition;
		}
		structElement = new RevocationValues();
		try {
			structElement.setCertificateList(certificateList);
			structElement.setBasicOcspResponse(basicOcspResponse);
			structElement.setOtherRevVal(otherRevVal);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final OtherRevVals OtherRevVals() throws ParseError {
		int end = 0;
		int explicitSize = 0;
		String revValType;
		byte[] revVal;
		OtherRevVals structElement = null;
		log.writeTrace(10, "Entrado en OtherRevVals...");
		end = sequence();
		consumeToken(9);
		explicitSize = longitud();
		revValType = oid_implicit(explicitSize);
		end = end-explicitSize-1-calculaNumeroBytesCodificacion(explicitSize);
		readBytes(end);
		revVal = this.contentBytes;
		try {
			structElement = new OtherRevVals(revValType, revVal);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final CertificateValues CertificateValues() throws ParseError {
		Vector certificates = new Vector();
		X509Certificate cert;
		CertificateValues structElement = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		log.writeTrace(10, "Entrado en OtherRevVals...");
		end = sequence();
		num = end;
		do {
			end = sequence();
			cert = CertificateRaw();
			num = num-end-1-calculaNumeroBytesCodificacion(end);
			certificates.addElement(cert);
		} while(num>0);
		try {
			structElement = new CertificateValues(certificates);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final OtherSigningCertificate OtherSigningCertificate() throws ParseError {
		Vector certs = new Vector();
		Vector policies = new Vector();
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		int num2 = 0;
		OtherSigningCertificate structElement = null;
		end = sequence();
		num = sequence();
		// Bytes left after the certificate list hold the policies
		num2 = end-num-1-calculaNumeroBytesCodificacion(num);
		do {
			end = sequence();
			OtherCertID ocid = OtherCertIDImplicit(end);
			num = num-end-1-calculaNumeroBytesCodificacion(end);
			certs.addElement(ocid);
		} while(num>0);
		if(num2>0) {
			num = sequence();
			do {
				end = sequence();
				PolicyInformation pi = PolicyInformationImplicit(end);
				num = num-end-1-calculaNumeroBytesCodificacion(end);
				policies.addElement(pi);
			} while(num>0);
		}
		try {
			structElement = new OtherSigningCertificate(certs);
			structElement.setPolicyInformation(policies);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final OtherCertID OtherCertID() throws ParseError {
		OtherCertID structElement = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		end = sequence();
		structElement = OtherCertIDImplicit(end);
		return structElement;
	}
	public final OtherCertID OtherCertIDImplicit(int lenImplicitContainer) throws ParseError {
		OtherHash otherCertHash;
		IssuerSerial issuerSerial = null;
		int end = 0;
		int explicitSize = 0;
		OtherCertID structElement = null;
		log.writeTrace(20, "Entrando en OtherCertID");
		otherCertHash=OtherHash();
		// lastLength holds the length of the hash just read
		if(lenImplicitContainer-this.lastLength-1-calculaNumeroBytesCodificacion(this.lastLength)>0) {
			issuerSerial = IssuerSerial();
		}
		try {
			structElement = new OtherCertID(otherCertHash);
			structElement.setIssuerSerial(issuerSerial);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final OtherHash OtherHash() throws ParseError {
		OtherHash structElement = null;
		byte[] hashValue = null;
		OtherHashAlgAndValue otherHashAlgAndValue = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		log.writeTrace(20, "Entrando en OtherHash");
		if(firstSetOtherHashBytes[this.getToken(1).kind]) {
			end = oct_string();
			readBytes(end);
			hashValue = this.contentBytes;
		} else {
			errorPositions[151] = this.tokenPosition;
			if(firstSetOtherHash[this.getToken(1).kind]) {
				end = sequence();
				otherHashAlgAndValue = OtherHashAlgAndValueImplicit(end);
			} else {
				errorPositions[150] = this.tokenPosition;
				consumeToken(-1);
    	    	throw new ParseError();
			}
		}
		try {
			this.lastLength = end;
			if(hashValue==null && otherHashAlgAndValue!=null) {
				structElement = new OtherHash(otherHashAlgAndValue);
			} else if(hashValue!=null && otherHashAlgAndValue==null) {
				structElement = new OtherHash(hashValue);
			}
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final OtherHashAlgAndValue OtherHashAlgAndValue() throws ParseError {
		OtherHashAlgAndValue otherHashAlgAndValue = null;
		int end=0;
		end=sequence();
		otherHashAlgAndValue=OtherHashAlgAndValueImplicit(end);
		return otherHashAlgAndValue;
	}
	public final OtherHashAlgAndValue OtherHashAlgAndValueImplicit(int lenImplicitContainer) throws ParseError {
		AlgorithmID hashAlg;
		byte[] hashValue;
		OtherHashAlgAndValue structElement = null;
		int end = 0;
		int explicitSize = 0;
		log.writeTrace(20, "Entrando en OtherHashAlgAndValue");
		hashAlg=AlgorithmIdentifier();
		end=oct_string();
		readBytes(end);
		hashValue=this.contentBytes;
		try {
			structElement = new OtherHashAlgAndValue(hashAlg, hashValue);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final ContentHints ContentHints() throws ParseError {
		String contentType;
		Object contentDescription = null;
		ContentHints structElement = null;
		int end = 0;
		int explicitSize = 0;
		log.writeTrace(20, "Entrando en ContentHints");
		end=sequence();
		if(accessDescListFirstSet[this.getToken(1).kind]) {
			contentDescription=UTF8String();
		} else {
			errorPositions[152] = this.tokenPosition;
		}
		contentType = oid();
		structElement = new ContentHints(contentType);
		if(contentDescription!=null && !((String)contentDescription).equals("")) structElement.setContentDescription((String)contentDescription);
		return structElement;
	}
	public final SignaturePolicyIdentifier SignaturePolicyIdentifier() throws ParseError {
		SignaturePolicyIdentifier structElement = null;
		SignaturePolicyId signaturePolicy = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		log.writeTrace(20, "Entrando en SignaturePolicyIdentifier");
		if(distPointListFirstSet[this.getToken(1).kind]) {
			end = sequence();
			signaturePolicy = SignaturePolicyIdImplicit(end);
		} else {
			errorPositions[154] = this.tokenPosition;
			if(firstExtensionsSet[this.getToken(1).kind]) {
				end = 0;
				nulo();
			} else {
				errorPositions[153] = this.tokenPosition;
				consumeToken(-1);
            	throw new ParseError();
			}
		}
		try {
			this.lastLength = end;
			if(signaturePolicy==null) {
				structElement = new SignaturePolicyIdentifier();
			} else {
				structElement = new SignaturePolicyIdentifier(signaturePolicy);
			}
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final SignaturePolicyId SignaturePolicyId() throws ParseError {
		SignaturePolicyId structElement = null;
		int end = 0;
		end = sequence();
		structElement = SignaturePolicyIdImplicit(end);
		return structElement;
	}
	public final SignaturePolicyId SignaturePolicyIdImplicit(int lenImplicitContainer) throws ParseError {
		String sigPolicyId;
		byte[] restOfOptional = null;
		SignaturePolicyId structElement = null;
		int end = 0;
		int explicitSize = 0;
		int restLen = 0;
		log.writeTrace(20, "Entrando en SignaturePolicyId");
		consumeToken(9);
		explicitSize = longitud();
		sigPolicyId = oid_implicit(explicitSize);
		restLen = lenImplicitContainer-explicitSize-1-calculaNumeroBytesCodificacion(explicitSize);
		if(restLen>0) {
			readBytes(restLen);
			restOfOptional = this.contentBytes;
		}
		try {
			structElement = new SignaturePolicyId(sigPolicyId);
			structElement.setRestOfOptional(restOfOptional);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}
	public final CompleteCertificateRefs CompleteCertificateRefs() throws ParseError {
		Vector otherCertIds = new Vector();
		CompleteCertificateRefs structElement = null;
		int end = 0;
		int explicitSize = 0;
		int num = 0;
		log.writeTrace(20, "Entrando en CompleteCertificateRefs");
		end=sequence();
		num = end;
		do {
			end=sequence();
			OtherCertID nextElement = OtherCertIDImplicit(end);
			num = num-end-1-calculaNumeroBytesCodificacion(end);
			otherCertIds.addElement(nextElement);
		} while(num>0);
		try {
			structElement = new CompleteCertificateRefs(otherCertIds);
		} catch (Exception e) {
			log.writeTrace(10, "ERROR: "+TBSException.getStackTrace(e));
		}
		return structElement;
	}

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
      consumeToken(23);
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
      consumeToken(24);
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
      consumeToken(25);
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
    consumeToken(22);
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
      consumeToken(23);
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
        consumeToken( -1);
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
      consumeToken( -1);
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
    byte[] bits = bit_string().bit;
    usages.usages = bits;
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
          consumeToken(4);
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
    consumeToken(32);
    readBytes(longitud());
    value = contentBytes;
    bt = new BigInteger(value);
    result[0] = new Integer(bt.intValue());
    consumeToken(33);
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
        consumeToken( -1);
        throw new ParseError();
      }
      seqtotal -= seq + calculaNumeroBytesCodificacion(seq) + 1;
    }
    return result;
  }

  // Lookahead predicates: scan from the current token without consuming it
  // and record the attempt in the given slot.
  private final boolean notPredicate0(int lookaheadLevel) throws ParseError {
    this.lookaheadLevel = lookaheadLevel;
    entryToken = lookaheadStart = token;
    boolean matched = !scanLookahead0();
    saveLookahead(0, lookaheadLevel);
    return matched;
  }

  private final boolean notPredicate1(int lookaheadLevel) throws ParseError {
    this.lookaheadLevel = lookaheadLevel;
    entryToken = lookaheadStart = token;
    boolean matched = !scanLookahead1();
    saveLookahead(1, lookaheadLevel);
    return matched;
  }

  private final boolean notPredicate2(int lookaheadLevel) throws ParseError {
    this.lookaheadLevel = lookaheadLevel;
    entryToken = lookaheadStart = token;
    boolean matched = !scanLookahead2();
    saveLookahead(2, lookaheadLevel);
    return matched;
  }

  private final boolean notPredicate3(int lookaheadLevel) throws ParseError {
    this.lookaheadLevel = lookaheadLevel;
    entryToken = lookaheadStart = token;
    boolean matched = !scanLookahead3();
    saveLookahead(3, lookaheadLevel);
    return matched;
  }

  private final boolean notPredicate4(int lookaheadLevel) throws ParseError {
    this.lookaheadLevel = lookaheadLevel;
    entryToken = lookaheadStart = token;
    boolean matched = !scanLookahead4();
    saveLookahead(4, lookaheadLevel);
    return matched;
  }

  private final boolean notPredicate5(int lookaheadLevel) throws ParseError {
    this.lookaheadLevel = lookaheadLevel;
    entryToken = lookaheadStart = token;
    boolean matched = !scanLookahead5();
    saveLookahead(5, lookaheadLevel);
    return matched;
  }

  private final boolean notPredicate6(int lookaheadLevel) throws ParseError {
    this.lookaheadLevel = lookaheadLevel;
    entryToken = lookaheadStart = token;
    boolean matched = !scanLookahead6();
    saveLookahead(6, lookaheadLevel);
    return matched;
  }

  private final boolean notPredicate7(int lookaheadLevel) throws ParseError {
    this.lookaheadLevel = lookaheadLevel;
    entryToken = lookaheadStart = token;
    boolean matched = !scanLookahead7();
    saveLookahead(7, lookaheadLevel);
    return matched;
  }


    /**
     * Runs scanLookahead8 from the current token without moving token: entryToken and
     * lookaheadStart both start at token, and the scanners only reassign lookaheadStart. The
     * scanners return true on mismatch, so the negated result is true when the lookahead matches.
     */
    private final boolean notPredicate8(int level) throws ParseError {
        // This must be set before the scan, because every step of every scanner tests it.
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead8();
        // Called after the scan on both outcomes, with the scanner's own index and the caller's
        // level, while lookaheadStart is still where the scan left it.
        this.saveLookahead(8, level);
        return result;
    }

    /**
     * Same template as notPredicate8. In every predicate from 8 to 29, the index given to
     * saveLookahead equals the scanner's suffix; keep the two paired when adding or renumbering a
     * predicate.
     */
    private final boolean notPredicate9(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead9();
        this.saveLookahead(9, level);
        return result;
    }

    private final boolean notPredicate10(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead10();
        this.saveLookahead(10, level);
        return result;
    }

    private final boolean notPredicate11(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead11();
        this.saveLookahead(11, level);
        return result;
    }

    private final boolean notPredicate12(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead12();
        this.saveLookahead(12, level);
        return result;
    }

    private final boolean notPredicate13(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead13();
        this.saveLookahead(13, level);
        return result;
    }

    private final boolean notPredicate14(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead14();
        this.saveLookahead(14, level);
        return result;
    }

    private final boolean notPredicate15(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead15();
        this.saveLookahead(15, level);
        return result;
    }

    private final boolean notPredicate16(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead16();
        this.saveLookahead(16, level);
        return result;
    }

    private final boolean notPredicate17(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead17();
        this.saveLookahead(17, level);
        return result;
    }

    private final boolean notPredicate18(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead18();
        this.saveLookahead(18, level);
        return result;
    }

    private final boolean notPredicate19(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead19();
        this.saveLookahead(19, level);
        return result;
    }

    /**
     * For the same input and level this gives the same answer as notPredicate8, because
     * scanLookahead20 and scanLookahead8 have identical steps; only the saveLookahead index
     * differs.
     */
    private final boolean notPredicate20(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead20();
        this.saveLookahead(20, level);
        return result;
    }

    private final boolean notPredicate21(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead21();
        this.saveLookahead(21, level);
        return result;
    }

    private final boolean notPredicate22(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead22();
        this.saveLookahead(22, level);
        return result;
    }

    private final boolean notPredicate23(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead23();
        this.saveLookahead(23, level);
        return result;
    }

    private final boolean notPredicate24(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead24();
        this.saveLookahead(24, level);
        return result;
    }

    private final boolean notPredicate25(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead25();
        this.saveLookahead(25, level);
        return result;
    }

    private final boolean notPredicate26(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead26();
        this.saveLookahead(26, level);
        return result;
    }

    private final boolean notPredicate27(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead27();
        this.saveLookahead(27, level);
        return result;
    }

    private final boolean notPredicate28(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead28();
        this.saveLookahead(28, level);
        return result;
    }

    /**
     * For the same input and level this gives the same answer as notPredicate22, because
     * scanLookahead29 and scanLookahead22 have identical steps; only the saveLookahead index
     * differs.
     */
    private final boolean notPredicate29(int level) throws ParseError {
        this.lookaheadLevel = level;
        this.entryToken = (this.lookaheadStart = this.token);
        boolean result = !scanLookahead29();
        this.saveLookahead(29, level);
        return result;
    }

    // The scanners below return true when the input does not match.
    private final boolean scanLookahead0() throws ParseError {
        // Sequence of two scanKind10Term terms, then kind 9. A failing step returns true at once,
        // so later steps only run after earlier ones match.
        if (this.scanKind10Term()) {
            return true;
        }
        // After a step matches, a zero lookaheadLevel with the scan position back at entryToken
        // ends the scan early and reports a match; the remaining steps are not checked. Every step
        // in these scanners is followed by this same test, and dropping one lets that scanner keep
        // going where the others stop.
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(9)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        // Reached only when every step matched without an early stop.
        return false;
    }

    /**
     * Same steps as scanLookahead0 except that it ends with kind 4.
     */
    private final boolean scanLookahead1() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(4)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanLookahead2() throws ParseError {
        if (this.scanToken(23)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        // scanOptionalTail always returns false, so this branch never fires; the sequence fails
        // only on kind 23 or kind 13.
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(13)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Same shape as scanLookahead2, with kind 24 before the optional tail and kind 4 after
     * it.
     */
    private final boolean scanLookahead3() throws ParseError {
        if (this.scanToken(24)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(4)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Same shape as scanLookahead2, with kinds 25 and 21.
     */
    private final boolean scanLookahead4() throws ParseError {
        if (this.scanToken(25)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(21)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * One term then kind 9: one term fewer than scanLookahead0.
     */
    private final boolean scanLookahead5() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(9)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Single-token scanner. Both paths after a match return false, so the early-stop test does not
     * change the result.
     */
    private final boolean scanLookahead6() throws ParseError {
        if (this.scanToken(18)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanLookahead7() throws ParseError {
        if (this.scanToken(17)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * One term then kind 10. The steps are identical to scanLookahead20, so a change to one does
     * not carry over to the other.
     */
    private final boolean scanLookahead8() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(10)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Matches on a single kind-24 token.
     */
    private final boolean scanLookahead9() throws ParseError {
        if (this.scanToken(24)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Term, continuation, then a nine-way choice. The choice runs only after both leading steps
     * matched without an early stop.
     */
    private final boolean scanLookahead10() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanTermContinuation()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        // Alternatives are tried in order from the same saved position. A failed one may have
        // moved lookaheadStart, so it is reset before the next is tried. The first alternative
        // that matches ends the chain, and only when all nine fail does the method return true.
        // Reordering them changes which alternative wins when several could match.
        Token start = this.lookaheadStart;
        // Example: if Choice1 fails and Choice2 matches, lookaheadStart is reset to start once,
        // Choice3 to Choice9 are never tried, and the method returns false.
        if (this.scanKind23()) {
            this.lookaheadStart = start;
            if (this.scanKind33()) {
                this.lookaheadStart = start;
                if (this.scanKind34()) {
                    this.lookaheadStart = start;
                    if (this.scanKind26()) {
                        this.lookaheadStart = start;
                        if (this.scanKind27()) {
                            this.lookaheadStart = start;
                            if (this.scanKind28()) {
                                this.lookaheadStart = start;
                                if (this.scanKind38()) {
                                    this.lookaheadStart = start;
                                    if (this.scanKind39()) {
                                        this.lookaheadStart = start;
                                        if (this.scanKind40()) {
                                            return true;
                                        }
                                        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                            return false;
                                        }
                                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                        return false;
                                    }
                                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                    return false;
                                }
                            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                return false;
                            }
                        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                            return false;
                        }
                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                        return false;
                    }
                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Leading term, then a three-way choice from the position the term left.
     */
    private final boolean scanLookahead11() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanKind23()) {
            this.lookaheadStart = start;
            if (this.scanKind24()) {
                this.lookaheadStart = start;
                if (this.scanKind25()) {
                    return true;
                }
                if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Three-way choice with no leading step, so start equals entryToken when Choice1 runs.
     */
    private final boolean scanLookahead12() throws ParseError {
        Token start = this.lookaheadStart;
        if (this.scanKind23()) {
            this.lookaheadStart = start;
            if (this.scanKind24()) {
                this.lookaheadStart = start;
                if (this.scanKind25()) {
                    return true;
                }
                if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Same structure as scanLookahead11, with its own three alternatives.
     */
    private final boolean scanLookahead13() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanKind23()) {
            this.lookaheadStart = start;
            if (this.scanKind24()) {
                this.lookaheadStart = start;
                if (this.scanKind25()) {
                    return true;
                }
                if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Nine-way choice with no leading step; the alternatives are tried in order as in
     * scanLookahead10.
     */
    private final boolean scanLookahead14() throws ParseError {
        Token start = this.lookaheadStart;
        if (this.scanKind23Or9()) {
            this.lookaheadStart = start;
            if (this.scanKind33()) {
                this.lookaheadStart = start;
                if (this.scanKind34()) {
                    this.lookaheadStart = start;
                    if (this.scanKind26()) {
                        this.lookaheadStart = start;
                        if (this.scanKind27()) {
                            this.lookaheadStart = start;
                            if (this.scanKind28()) {
                                this.lookaheadStart = start;
                                if (this.scanKind38()) {
                                    this.lookaheadStart = start;
                                    if (this.scanKind39()) {
                                        this.lookaheadStart = start;
                                        if (this.scanKind40()) {
                                            return true;
                                        }
                                        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                            return false;
                                        }
                                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                        return false;
                                    }
                                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                    return false;
                                }
                            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                return false;
                            }
                        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                            return false;
                        }
                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                        return false;
                    }
                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * One term then kind 5.
     */
    private final boolean scanLookahead15() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(5)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Kind 23, optional tail, then a two-way choice. scanLookahead17 and scanLookahead18 share
     * this shape but have their own alternatives.
     */
    private final boolean scanLookahead16() throws ParseError {
        if (this.scanToken(23)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanKind4Alternative()) {
            this.lookaheadStart = start;
            if (this.scanKind7()) {
                return true;
            }
            if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanLookahead17() throws ParseError {
        if (this.scanToken(23)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanKind4Alternative()) {
            this.lookaheadStart = start;
            if (this.scanKind7()) {
                return true;
            }
            if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanLookahead18() throws ParseError {
        if (this.scanToken(23)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanKind4Alternative()) {
            this.lookaheadStart = start;
            if (this.scanKind7()) {
                return true;
            }
            if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Four-way choice with no leading step.
     */
    private final boolean scanLookahead19() throws ParseError {
        Token start = this.lookaheadStart;
        if (this.scanKind10Alternative()) {
            this.lookaheadStart = start;
            if (this.scanKind23()) {
                this.lookaheadStart = start;
                if (this.scanKind24Alternative()) {
                    this.lookaheadStart = start;
                    if (this.scanKind25()) {
                        return true;
                    }
                    if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                        return false;
                    }
                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanLookahead20() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(10)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Term, continuation, then kind 11.
     */
    private final boolean scanLookahead21() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanTermContinuation()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(11)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Kind 24, optional tail, one term, then kind 9. The steps are identical to scanLookahead29.
     */
    private final boolean scanLookahead22() throws ParseError {
        if (this.scanToken(24)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(9)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Four-way choice with no leading step, separate from scanLookahead19's alternatives.
     */
    private final boolean scanLookahead23() throws ParseError {
        Token start = this.lookaheadStart;
        if (this.scanKind10Alternative()) {
            this.lookaheadStart = start;
            if (this.scanKind23()) {
                this.lookaheadStart = start;
                if (this.scanKind24Alternative()) {
                    this.lookaheadStart = start;
                    if (this.scanKind25()) {
                        return true;
                    }
                    if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                        return false;
                    }
                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * One term then kind 4: one term fewer than scanLookahead1.
     */
    private final boolean scanLookahead24() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(4)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Kind 24, optional tail, term, then continuation. It differs from scanLookahead22 only in its
     * last step.
     */
    private final boolean scanLookahead25() throws ParseError {
        if (this.scanToken(24)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanTermContinuation()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Leading term, then a two-way choice.
     */
    private final boolean scanLookahead26() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanKind10()) {
            this.lookaheadStart = start;
            if (this.scanKind23()) {
                return true;
            }
            if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * One term then kind 17, whereas scanLookahead7 checks kind 17 alone.
     */
    private final boolean scanLookahead27() throws ParseError {
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(17)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Kind 23, optional tail, then a nine-way choice tried in order from the position after the
     * tail.
     */
    private final boolean scanLookahead28() throws ParseError {
        if (this.scanToken(23)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        Token start = this.lookaheadStart;
        if (this.scanKind23()) {
            this.lookaheadStart = start;
            if (this.scanKind33()) {
                this.lookaheadStart = start;
                if (this.scanKind34()) {
                    this.lookaheadStart = start;
                    if (this.scanKind26()) {
                        this.lookaheadStart = start;
                        if (this.scanKind27()) {
                            this.lookaheadStart = start;
                            if (this.scanKind28()) {
                                this.lookaheadStart = start;
                                if (this.scanKind38()) {
                                    this.lookaheadStart = start;
                                    if (this.scanKind39()) {
                                        this.lookaheadStart = start;
                                        if (this.scanKind40()) {
                                            return true;
                                        }
                                        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                            return false;
                                        }
                                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                        return false;
                                    }
                                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                    return false;
                                }
                            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                                return false;
                            }
                        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                            return false;
                        }
                    } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                        return false;
                    }
                } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                    return false;
                }
            } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
                return false;
            }
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    private final boolean scanLookahead29() throws ParseError {
        if (this.scanToken(24)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanKind10Term()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanToken(9)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Fails only when kind 10 fails, since the optional tail never does. Many scanners begin with
     * this term, so a change here changes all of them.
     */
    private final boolean scanKind10Term() throws ParseError {
        if (this.scanToken(10)) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        if (this.scanOptionalTail()) {
            return true;
        }
        if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    // Optional element: a mismatch rewinds and still counts as a match.
    private final boolean scanOptionalTail() throws ParseError {
        // When scanTail fails, the saved position is restored so the next step resumes where the
        // optional part would have begun. Every path returns false, so callers' "if
        // (scanOptionalTail()) return true" branches never fire, and an absent tail never fails
        // the enclosing sequence.
        Token start = this.lookaheadStart;
        if (this.scanTail()) {
            this.lookaheadStart = start;
        } else if (this.lookaheadLevel == 0 && this.lookaheadStart == this.entryToken) {
            return false;
        }
        return false;
    }

    /**
     * Matches kind 9, then scanOptionalTail, in sequence. When both match and the budget is not
     * spent, it forces the spent state, so callers stop scanning and see a match.
     */
    private final boolean scanTermContinuation() throws ParseError{
        if (scanToken(9))
            return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        if (scanOptionalTail()) return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        return resetLookahead();
    }

    private final boolean scanKind33() throws ParseError {
        if(scanToken(33)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind34() throws ParseError {
        if(scanToken(34)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind38() throws ParseError {
        if(scanToken(38)) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;

    }

    private final boolean scanKind23() throws ParseError {
        if(scanToken(23)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind26() throws ParseError {
        if(scanToken(26)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind27() throws ParseError {
        if(scanToken(27)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;

        return false;
    }
    private final boolean scanKind28() throws ParseError {
        if(scanToken(28)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind39() throws ParseError {
        if(scanToken(39)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind40() throws ParseError {
        if(scanToken(40)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind24() throws ParseError {
        if(scanToken(24)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }

    private final boolean scanKind25() throws ParseError {
        if (scanToken(25)) return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        return false;
    }
    /**
     * Despite the "Or", this is a sequence: kind 23, then scanOptionalTail, then kind 9. Any element
     * that fails ends the scan with true.
     */
    private final boolean scanKind23Or9() throws ParseError {
        if(scanToken(23)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if (scanOptionalTail()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanToken(9)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    /**
     * Sequence of scanKind10Term followed by kind 4. A true result from scanKind10Term is
     * treated like a token mismatch.
     */
    private final boolean scanKind4Alternative() throws ParseError {
        if(scanKind10Term()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanToken(4)) return true;
        if (lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind7() throws ParseError {
        if(scanToken(7)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    /**
     * Sequence of scanKind10Term followed by kind 10.
     */
    private final boolean scanKind10Alternative() throws ParseError {
        if(scanKind10Term()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return  false;
        if(scanToken(10)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    /**
     * Sequence of four elements: kind 24, scanOptionalTail, scanKind10Term, then kind 4.
     */
    private final boolean scanKind24Alternative() throws ParseError {
        if(scanToken(24)) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanOptionalTail()) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanKind10Term()) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        if(scanToken(4)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanKind10() throws ParseError {

        if(scanToken(10)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    /**
     * Two alternatives: kind 43, or else a braced list scanned from the same start. The method
     * returns true only when both fail.
     */
    private final boolean scanTail() throws ParseError {
        Token tempKey = lookaheadStart;
        if (scanKind43()) {
            lookaheadStart = tempKey;
            if (scanBracedListAlternative()) return true;
            if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
            return false;
        }
        return false;
    }
    /**
     * Forces the spent-budget state and reports a match, so any caller's next budget check stops
     * the scan.
     */
    private final boolean resetLookahead() throws ParseError {
        lookaheadStart = entryToken;
        lookaheadLevel = 0;
        return false;
    }
    private final boolean scanKind43() throws ParseError {
        if(scanToken(43)) return true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    private final boolean scanBracedListAlternative() throws ParseError {
        if(scanBracedList()) return  true;
        if(lookaheadLevel==0 && lookaheadStart==entryToken) return false;
        return false;
    }
    /**
     * Scans kind 44, then zero or more kind 46, then kind 47. For example, 44 46 46 47 and 44 47
     * both give false, while 44 46 48 gives true.
     */
    private final boolean scanBracedList() throws ParseError {
        if (scanToken(44)) return true;
        if (lookaheadLevel == 0 && lookaheadStart == entryToken) return false;
        do {
            // The position is saved before each kind 46 attempt. When the attempt fails, the scan
            // rewinds so kind 47 is checked against that same token.
            Token tempKey = lookaheadStart;
            boolean z = true;
            z = scanKind46();
            if (z == true) {
                lookaheadStart = tempKey;
                if (scanToken(47))  return true;
                if (lookaheadLevel == 0 && lookaheadStart == entryToken)   return false;

                return false;
            }
        } while (lookaheadLevel != 0 || lookaheadStart != entryToken);
        return false;
    }
    private final boolean scanKind46() throws ParseError {
        if(scanToken(46)) {
            return true;
        } else if (lookaheadLevel == 0 && lookaheadStart == entryToken) {
            return false;
        }
        return false;
    }


    public Compiler(InputStream instream){
        // The character stream reports positions starting at line 1, column 1.
        ASCII_CharStream stream = new ASCII_CharStream(instream, 1, 1);
        token_source = new CompilerTokenManager(stream);
        token = new Token();
        // Only the constructors set outerCompiler. ReInit leaves it unchanged.
        outerCompiler = this;
        tokenPosition = 0;
        for (int i = 0; i < 175; i++) errorPositions[i] = -1;
        for (int i=0; i<lookaheadTokens.length; i++)
            lookaheadTokens[i]=new LookaheadCall();
    }

    /**
     * Keeps the existing token manager and only points it at the new stream. The old token chain
     * is dropped by replacing token. lookingAhead, lookaheadStart and entryToken keep their
     * values.
     */
    public void ReInit(InputStream stream) {
        ASCII_CharStream stream2 = new ASCII_CharStream(stream, 1, 1);
        token_source.ReInit(stream2);
        token = new Token();
        tokenPosition = 0;
        for (int i = 0; i < 175; i++)
            errorPositions[i] = -1;
        for (int i=0; i<lookaheadTokens.length; i++)
            lookaheadTokens[i]=new LookaheadCall();
    }

    /** Constructor with generated Token Manager. */
    public Compiler(CompilerTokenManager tm) {
        token_source = tm;
        token = new Token();
        outerCompiler = this;
        tokenPosition = 0;
        for (int i = 0; i < 175; i++) errorPositions[i] = -1;
        for (int i=0; i<lookaheadTokens.length; i++)
            lookaheadTokens[i]=new LookaheadCall();

    }

    /** Reinitialise. */
    public void ReInit(CompilerTokenManager tm) {
        token_source = tm;
        token = new Token();
        tokenPosition = 0;
        for (int i = 0; i < 175; i++) errorPositions[i] = -1;
        for (int i=0; i<lookaheadTokens.length; i++)
            lookaheadTokens[i]=new LookaheadCall();
    }

    private final Token consumeToken(int kind)
    throws ParseError {
        // Tokens already linked by an earlier scan or getToken are reused before token_source is
        // asked for more, so no input token is read twice.
        if (token.next != null)
            token = token.next;
        else token = token.next = token_source.getNextToken();
        // tokenPosition counts successfully consumed tokens only.
        if (token.kind == kind) {
            tokenPosition++;
            return token;
        } else {
            // On a mismatch, token has already moved onto the wrong token and tokenPosition has
            // not changed. The error is recorded before ParseError is thrown.
            generateParseError(token, kind);
            throw new ParseError();
        }
    }
    /** Advances the lookahead position by one token; returns true when that token is not of the given kind. */
    private final boolean scanToken(int kind)throws ParseError {
        // At the frontier, each step costs one unit of budget and pushes entryToken forward. Steps
        // behind the frontier walk the existing chain for free.
        if (lookaheadStart == entryToken) {
           lookaheadLevel--;
            if (lookaheadStart.next == null) {
                lookaheadStart = lookaheadStart.next = token_source.getNextToken();
                entryToken = lookaheadStart;
            }
            else {
                lookaheadStart = lookaheadStart.next;
                entryToken = lookaheadStart;
            }
        }
        else lookaheadStart = lookaheadStart.next;
        if (lookaheadActive) {
            // posCount is the distance from the consumed token to the scan position. The first
            // token after token gives 1, the level recordToken expects for a sequence's first token.
            int posCount = 0;
            Token posToken = token;
            while (posToken != null && posToken != lookaheadStart) {
                posToken = posToken.next;
                posCount++;
            }
            // A scan position that cannot be reached from token leaves posToken null, and nothing
            // is recorded.
            if (posToken != null) {
                recordToken(kind, posCount);
            }
        }
        return (lookaheadStart.kind != kind);
    }

    /**
     * Advances without checking the kind, unlike consumeToken.
     */
    public final Token getNextToken() throws ParseError {
        if (token.next != null) token = token.next;
        else token = token.next = token_source.getNextToken();
        tokenPosition++;
        return token;
    }

    /** Get the specific Token. */
    public final Token getToken(int index) throws ParseError {
        // While lookingAhead is set, counting starts from the scan position instead of the
        // consumed token. Index 0 returns the starting token itself, and so does any negative
        // index.
        Token t = lookingAhead ? lookaheadStart : token;
        for (int i = 0; i < index; i++) {
            // Missing tokens are fetched and linked into the chain, so later scans and consumes
            // reuse them.
            if (t.next != null) t = t.next;
            else t = t.next = token_source.getNextToken();
        }
        return t;
    }

    public static final String addEscapes(String str) {
        String retval = "";
        char ch;
        for (int i = 0; i < str.length(); i++) {
            ch = str.charAt(i);
            if (ch == '\b')
                retval += "\\b";

            else if (ch == '\t')
                retval += "\\t";

            else if (ch == '\n')
                retval += "\\n";

            else if (ch == '\f')
                retval += "\\f";

            else if (ch == '\r')
                retval += "\\r";

            else if (ch == '\"')
                retval += "\\\"";

            else if (ch == '\'')
                retval += "\\\'";

            else if (ch == '\\')
                retval += "\\\\";

            else if ((ch < 0x20) || (ch > 0x7e)) {
                String s = "0000" + Integer.toString(ch, 16);
                retval += "\\u" + s.substring(s.length() - 4, s.length());
            } else {
                retval += ch;
            }
        }
        return retval;
    }

	/**
	 * Distinct human-readable token sequences gathered for the current error. It is cleared at the
	 * start of each generateParseError call.
	 */
	private Vector expectedList = new Vector();

	/**
	 * Holds the token kinds of the sequence being built by recordToken. Its size of 100 is the
	 * same limit that recordToken checks against level.
	 */
	private int[] tokenHistory = new int[100];
	/**
	 * Longest sequence recorded for the current error. It bounds how many tokens are copied into
	 * error_string.
	 */
	private int maxRecoveryDepth;
	
	/**
	 * Writes the last parse error and the expected tokens to the trace log.
	 */
	public void token_error() {
		// The report is logged as two trace entries at level 10: first the position and the text
		// found there, then the expected alternatives.
		StringBuffer sbTrace = new StringBuffer( 2048 );
		sbTrace.append( LogConstants.LS );
		sbTrace.append( "Parse error at line " ).append( this.error_line ).append( ", column " ).append( this.error_column ).append( "." ).append( "  Encountered:" );
		// The found text goes through addEscapes, so control characters in the input do not
		// break the log line.
		sbTrace.append( "    \"" ).append( addEscapes( this.error_string ) ).append( "\"" );
		sbTrace.append( LogConstants.LS );
		log.writeTrace( 10, sbTrace.toString() );

		sbTrace = new StringBuffer( 2048 );
		// The wording switches to singular when only one alternative is expected.
		if( expected_tokens.length == 1 ) {
			sbTrace.append( "Was expecting:" );
		} else {
			sbTrace.append( "Was expecting one of:" );
		}
		sbTrace.append( LogConstants.LS );
		for( int i = 0; i < expected_tokens.length; i++ ) {
			sbTrace.append( "    " + expected_tokens[i] ).append( LogConstants.LS );
		}
		log.writeTrace( 10, sbTrace.toString() );
	}

	/**
	 * Collects the token sequence seen during lookahead and adds it to the expected list once it ends.
	 */
	private void recordToken( int tkn, int level ) {
		int i;
		boolean exists;
		Enumeration elements;
		String str = "";
		// Levels of 100 or more are ignored, because tokenHistory has only 100 slots.
		if( level >= 100 ) {
			return;
		}
		if( level == recoveryPoint + 1 ) {
			tokenHistory[recoveryPoint++] = tkn;
		} else if( recoveryPoint != 0 ) {
			// Remembers the longest sequence seen, which later decides how many tokens
			// error_string shows.
			if( recoveryPoint > maxRecoveryDepth ) {
				maxRecoveryDepth = recoveryPoint;
			}
			for( i = 0; i < recoveryPoint; i++ ) {
				str = str + tokenImage[tokenHistory[i]] + " ";
			}
			// A sequence ending in kind 0 is shown without a trailing "...", because kind 0 ends
			// the input and nothing can follow it.
			if( tokenHistory[recoveryPoint - 1] != 0 ) {
				str = str + "...";
			}
			exists = false;
			// Duplicates are detected by a linear scan with string equality, so each distinct
			// sequence appears only once in the report.
			for( elements = expectedList.elements(); elements.hasMoreElements(); ) {
				if( str.equals( (String) elements.nextElement() ) ) {
					exists = true;
				}
			}
			if( !exists ) {
				expectedList.addElement( str );
			}
			// Level 0 only flushes the pending sequence and starts no new one. This is how the
			// final sequence is emitted after the lookahead replay.
			if( level != 0 ) {
				tokenHistory[(recoveryPoint = level) - 1] = tkn;
			}
		}
	}

	/**
	 * Builds the expected-token list and the error position and text for the token tknError, then
	 * hands off to outerCompiler.token_error. errorTokenIndex is the kind that was required at
	 * that point, or negative when no single kind was required.
	 */
	private final void generateParseError( Token tknError, int errorTokenIndex ) throws ParseError {
		expectedList.removeAllElements();
		boolean aPrioriExpectation[] = new boolean[51];

		boolean[] expectedTokenSequences = null;
		for( int i = 0; i < 51; i++ ) {
			aPrioriExpectation[i] = false;
		}
		if( errorTokenIndex >= 0 ) {
			// The directly required kind is always reported, whatever the first sets below add.
			aPrioriExpectation[errorTokenIndex] = true;
		}
		// Each of the 175 choice points stores in errorPositions the token index at which it last
		// failed. Only those that failed at the current position contribute their first sets. The
		// case order must match the numbering used when errorPositions is written.
		for( int i = 0; i < 175; i++ ) {
			if( errorPositions[i] == tokenPosition ) {
				switch( i ) {
					case 0:
						expectedTokenSequences = firstSet01;
						break;
					case 1:
						expectedTokenSequences = definiteLengthSet;
						break;
					case 2:
						expectedTokenSequences = Compiler.firstSet03;
						break;
					case 3:
						expectedTokenSequences = Compiler.firstSet04;
						break;
					case 4:
						expectedTokenSequences = Compiler.firstSet05;
						break;
					case 5:
						expectedTokenSequences = Compiler.firstSet06;
						break;
					case 6:
						expectedTokenSequences = Compiler.explicitVersionTags;
						break;
					case 7:
						expectedTokenSequences = Compiler.firstSet08;
						break;
					case 8:
						expectedTokenSequences = Compiler.firstSet09;
						break;
					case 9:
						expectedTokenSequences = Compiler.firstSet10;
						break;
					case 10:
						expectedTokenSequences = Compiler.extensionsTags;
						break;
					case 11:
						expectedTokenSequences = Compiler.crlVersionTags;
						break;
					case 12:
						expectedTokenSequences = Compiler.nextUpdateTags;
						break;
					case 13:
						expectedTokenSequences = Compiler.crlExtensionsTags;
						break;
					case 14:
						expectedTokenSequences = Compiler.dhSeedTags;
						break;
					case 15:
						expectedTokenSequences = Compiler.validationParamsTags;
						break;
					case 16:
						expectedTokenSequences = Compiler.certificatesTags;
						break;
					case 17:
						expectedTokenSequences = Compiler.certsPresentTags;
						break;
					case 18:
						expectedTokenSequences = Compiler.criticalTags;
						break;
					case 19:
						expectedTokenSequences = Compiler.acceptableResponsesTags;
						break;
					case 20:
						expectedTokenSequences = Compiler.extensionValueTags;
						break;
					case 21:
						expectedTokenSequences = Compiler.extensionOidTags;
						break;
					case 22:
						expectedTokenSequences = Compiler.bmpStringTokens;
						break;
					case 23:
						expectedTokenSequences = Compiler.utf8StringTokens;
						break;
					case 24:
						expectedTokenSequences = Compiler.firstSet16;
						break;
					case 25:
						expectedTokenSequences = Compiler.printableStringTokens;
						break;
					case 26:
						expectedTokenSequences = Compiler.teletexStringTokens;
						break;
					case 27:
						expectedTokenSequences = Compiler.utf8FallbackTokens;
						break;
					case 28:
						expectedTokenSequences = Compiler.ia5StringTokens;
						break;
					case 29:
						expectedTokenSequences = Compiler.ediOptionalTokens;
						break;
					case 30:
						expectedTokenSequences = Compiler.versionTokens;
						break;
					case 31:
						expectedTokenSequences = Compiler.requestorNameTokens;
						break;
					case 32:
						expectedTokenSequences = Compiler.requestTokens;
						break;
					case 33:
						expectedTokenSequences = Compiler.extensionsTokens;
						break;
					case 34:
						expectedTokenSequences = Compiler.sigFirstSet;
						break;
					case 35:
						expectedTokenSequences = Compiler.revokedReasonFirstSet;
						break;
					case 36:
						expectedTokenSequences = Compiler.unknownInfoFirstSet;
						break;
					case 37:
						expectedTokenSequences = Compiler.unknownStatusFirstSet;
						break;
					case 38:
						expectedTokenSequences = Compiler.revokedStatusFirstSet;
						break;
					case 39:
						expectedTokenSequences = Compiler.goodStatusFirstSet;
						break;
					case 40:
						expectedTokenSequences = Compiler.firstObjectDigest;
						break;
					case 41:
						expectedTokenSequences = Compiler.keyHashFirstSet;
						break;
					case 42:
						expectedTokenSequences = Compiler.responderNameFirstSet;
						break;
					case 43:
						expectedTokenSequences = Compiler.versionFirstSet;
						break;
					case 44:
						expectedTokenSequences = Compiler.responseBytesFirstSet;
						break;
					case 45:
						expectedTokenSequences = Compiler.keyPurposeFirstSet;
						break;
					case 46:
						expectedTokenSequences = Compiler.relativeNameFirstSet;
						break;
					case 47:
						expectedTokenSequences = Compiler.fullNameFirstSet;
						break;
					case 48:
						expectedTokenSequences = Compiler.distPointFirstSet;
						break;
					case 49:
						expectedTokenSequences = Compiler.reasonsFirstSet;
						break;
					case 50:
						expectedTokenSequences = Compiler.crlIssuerFirstSet;
						break;
					case 51:
						expectedTokenSequences = Compiler.idpRelativeNameFirstSet;
						break;
					case 52:
						expectedTokenSequences = Compiler.idpFullNameFirstSet;
						break;
					case 53:
						expectedTokenSequences = Compiler.idpFirstSet;
						break;
					case 54:
						expectedTokenSequences = Compiler.onlyUserCertsFirstSet;
						break;
					case 55:
						expectedTokenSequences = Compiler.onlyCaCertsFirstSet;
						break;
					case 56:
						expectedTokenSequences = Compiler.idpReasonsFirstSet;
						break;
					case 57:
						expectedTokenSequences = Compiler.indirectCrlFirstSet;
						break;
					case 58:
						expectedTokenSequences = Compiler.onlyAttrCertsFirstSet;
						break;
					case 59:
						expectedTokenSequences = Compiler.firstKeyIdentifier;
						break;
					case 60:
						expectedTokenSequences = Compiler.firstCertSerialNumber;
						break;
					case 61:
						expectedTokenSequences = Compiler.firstTargetCert;
						break;
					case 62:
						expectedTokenSequences = Compiler.firstTargetGroup;
						break;
					case 63:
						expectedTokenSequences = Compiler.firstTargetName;
						break;
					case 64:
						expectedTokenSequences = Compiler.firstContentInfo;
						break;
					case 65:
						expectedTokenSequences = Compiler.firstCertificates;
						break;
					case 66:
						expectedTokenSequences = Compiler.firstCrl;
						break;
					case 67:
						expectedTokenSequences = Compiler.extensionFirstSet;
						break;
					case 68:
						expectedTokenSequences = Compiler.firstAttributeCertificateV2;
						break;
					case 69:
						expectedTokenSequences = Compiler.accessDescFirstSet;
						break;
					case 70:
						expectedTokenSequences = Compiler.firstExtendedCertificate;
						break;
					case 71:
						expectedTokenSequences = Compiler.firstCertificate;
						break;
					case 72:
						expectedTokenSequences = Compiler.firstIssuerUniqueId;
						break;
					case 73:
						expectedTokenSequences = Compiler.firstEntityName;
						break;
					case 74:
						expectedTokenSequences = Compiler.firstHolderDigest;
						break;
					case 75:
						expectedTokenSequences = Compiler.firstHolderV1EntityName;
						break;
					case 76:
						expectedTokenSequences = Compiler.firstIssuerSerial;
						break;
					case 77:
						expectedTokenSequences = Compiler.firstIssuerDigest;
						break;
					case 78:
						expectedTokenSequences = Compiler.firstV2Form;
						break;
					case 79:
						expectedTokenSequences = Compiler.firstV1Form;
						break;
					case 80:
						expectedTokenSequences = Compiler.firstIetfPolicyAuthority;
						break;
					case 81:
						expectedTokenSequences = Compiler.continueIetfUtf8Value;
						break;
					case 82:
						expectedTokenSequences = Compiler.firstIetfUtf8Value;
						break;
					case 83:
						expectedTokenSequences = Compiler.continueIetfOidValue;
						break;
					case 84:
						expectedTokenSequences = Compiler.firstIetfOidValue;
						break;
					case 85:
						expectedTokenSequences = Compiler.continueIetfOctetValue;
						break;
					case 86:
						expectedTokenSequences = Compiler.firstIetfStringValue;
						break;
					case 87:
						expectedTokenSequences = Compiler.firstSet45;
						break;
					case 88:
						expectedTokenSequences = Compiler.firstRoleAuthority;
						break;
					case 89:
						expectedTokenSequences = Compiler.firstClearanceClassList;
						break;
					case 90:
						expectedTokenSequences = Compiler.firstClearanceCategories;
						break;
					case 91:
						expectedTokenSequences = Compiler.firstKeyPrefSubjectKeyId;
						break;
					case 92:
						expectedTokenSequences = Compiler.firstKeyPrefRecipientKeyId;
						break;
					case 93:
						expectedTokenSequences = Compiler.firstKeyPrefIssuerSerial;
						break;
					case 94:
						expectedTokenSequences = Compiler.firstRecipientKeyIdTime;
						break;
					case 95:
						expectedTokenSequences = Compiler.firstGeneralNameOidChoice;
						break;
					case 96:
						expectedTokenSequences = Compiler.firstIpChoice;
						break;
					case 97:
						expectedTokenSequences = Compiler.firstUriChoice;
						break;
					case 98:
						expectedTokenSequences = Compiler.firstEdiPartyChoice;
						break;
					case 99:
						expectedTokenSequences = Compiler.firstDirectoryChoice;
						break;
					case 100:
						expectedTokenSequences = Compiler.firstSet50;
						break;
					case 101:
						expectedTokenSequences = Compiler.firstDnsChoice;
						break;
					case 102:
						expectedTokenSequences = Compiler.firstRfc822Choice;
						break;
					case 103:
						expectedTokenSequences = Compiler.firstOtherNameChoice;
						break;
					case 104:
						expectedTokenSequences = Compiler.bitStringFirstSet;
						break;
					case 105:
						expectedTokenSequences = Compiler.firstIpAddressName;
						break;
					case 106:
						expectedTokenSequences = Compiler.firstUriName;
						break;
					case 107:
						expectedTokenSequences = Compiler.firstEdiPartyName;
						break;
					case 108:
						expectedTokenSequences = Compiler.firstDirectoryName;
						break;
					case 109:
						expectedTokenSequences = Compiler.firstX400Address;
						break;
					case 110:
						expectedTokenSequences = Compiler.firstDnsName;
						break;
					case 111:
						expectedTokenSequences = Compiler.firstRfc822Name;
						break;
					case 112:
						expectedTokenSequences = Compiler.firstOtherName;
						break;
					case 113:
						expectedTokenSequences = Compiler.firstSetSubjectKeyIdentifier;
						break;
					case 114:
						expectedTokenSequences = Compiler.firstSetIssuerAndSerial;
						break;
					case 115:
						expectedTokenSequences = Compiler.choiceTokens;
						break;
					case 116:
						expectedTokenSequences = Compiler.firstSet53;
						break;
					case 117:
						expectedTokenSequences = Compiler.firstSet54;
						break;
					case 118:
						expectedTokenSequences = Compiler.firstSet55;
						break;
					case 119:
						expectedTokenSequences = Compiler.firstSet56;
						break;
					case 120:
						expectedTokenSequences = Compiler.firstSet57;
						break;
					case 121:
						expectedTokenSequences = Compiler.firstOtherSet;
						break;
					case 122:
						expectedTokenSequences = Compiler.firstSetKekRecipient;
						break;
					case 123:
						expectedTokenSequences = Compiler.firstSetKeyAgreeRecipient;
						break;
					case 124:
						expectedTokenSequences = Compiler.firstSetKeyTransRecipient;
						break;
					case 125:
						expectedTokenSequences = Compiler.firstSet59;
						break;
					case 126:
						expectedTokenSequences = Compiler.firstSetKeyTransIssuer;
						break;
					case 127:
						expectedTokenSequences = Compiler.firstSet60;
						break;
					case 128:
						expectedTokenSequences = Compiler.firstSetKeyDerivation;
						break;
					case 129:
						expectedTokenSequences = Compiler.firstSetUkm;
						break;
					case 130:
						expectedTokenSequences = Compiler.firstSet61;
						break;
					case 131:
						expectedTokenSequences = Compiler.firstSet62;
						break;
					case 132:
						expectedTokenSequences = Compiler.firstSet63;
						break;
					case 133:
						expectedTokenSequences = Compiler.firstSet64;
						break;
					case 134:
						expectedTokenSequences = Compiler.firstSet65;
						break;
					case 135:
						expectedTokenSequences = Compiler.firstSetCheckOptional;
						break;
					case 136:
						expectedTokenSequences = Compiler.firstSet66;
						break;
					case 137:
						expectedTokenSequences = Compiler.firstSetNonce;
						break;
					case 138:
						expectedTokenSequences = Compiler.firstSet67;
						break;
					case 139:
						expectedTokenSequences = Compiler.firstSetExtensions;
						break;
					case 140:
						expectedTokenSequences = Compiler.firstSetTimeStampToken;
						break;
					case 141:
						expectedTokenSequences = Compiler.firstSetStatusString;
						break;
					case 142:
						expectedTokenSequences = Compiler.firstSetFailInfo;
						break;
					case 143:
						expectedTokenSequences = Compiler.firstSetAccuracy;
						break;
					case 144:
						expectedTokenSequences = Compiler.firstSetOrdering;
						break;
					case 145:
						expectedTokenSequences = Compiler.firstSet68;
						break;
					case 146:
						expectedTokenSequences = Compiler.firstSetSeconds;
						break;
					case 147:
						expectedTokenSequences = Compiler.firstSetMillis;
						break;
					case 148:
						expectedTokenSequences = Compiler.firstSetMicros;
						break;
					case 149:
						expectedTokenSequences = Compiler.firstSetOtherRevVals;
						break;
					case 150:
						expectedTokenSequences = Compiler.firstSetOtherHash;
						break;
					case 151:
						expectedTokenSequences = Compiler.firstSetOtherHashBytes;
						break;
					case 152:
						expectedTokenSequences = Compiler.accessDescListFirstSet;
						break;
					case 153:
						expectedTokenSequences = Compiler.firstExtensionsSet;
						break;
					case 154:
						expectedTokenSequences = Compiler.distPointListFirstSet;
						break;
					case 155:
						expectedTokenSequences = Compiler.firstOtherRevRefs;
						break;
					case 156:
						expectedTokenSequences = Compiler.firstAttributes;
						break;
					case 157:
						expectedTokenSequences = Compiler.firstAttributeValue;
						break;
					case 158:
						expectedTokenSequences = Compiler.firstCritical;
						break;
					case 159:
						expectedTokenSequences = Compiler.firstOctetString;
						break;
					case 160:
						expectedTokenSequences = Compiler.firstNull;
						break;
					case 161:
						expectedTokenSequences = Compiler.firstVisibleString;
						break;
					case 162:
						expectedTokenSequences = Compiler.firstBMPString;
						break;
					case 163:
						expectedTokenSequences = Compiler.firstUTF8String;
						break;
					case 164:
						expectedTokenSequences = Compiler.firstSet77;
						break;
					case 165:
						expectedTokenSequences = Compiler.firstPrintableString;
						break;
					case 166:
						expectedTokenSequences = Compiler.firstTeletexString;
						break;
					case 167:
						expectedTokenSequences = Compiler.firstIA5StringAlt;
						break;
					case 168:
						expectedTokenSequences = Compiler.firstVisibleStringAlt;
						break;
					case 169:
						expectedTokenSequences = Compiler.firstIA5String;
						break;
					case 170:
						expectedTokenSequences = Compiler.firstSet80;
						break;
					case 171:
						expectedTokenSequences = Compiler.firstNoticeNumbers;
						break;
					case 172:
						expectedTokenSequences = Compiler.firstIA5DisplayText;
						break;
					case 173:
						expectedTokenSequences = Compiler.firstDisplayText;
						break;
					case 174:
						expectedTokenSequences = Compiler.firstNoticeRef;
						break;
					default:
						break;
				}
				// Merges the chosen first set into the accumulated flags, so a kind expected by
				// several choice points is listed once.
				for( int j = 0; j < 51; j++ ) {
					if( expectedTokenSequences[j] ) {
						aPrioriExpectation[j] = true;
					}
				}
			}
		}
		// Kind 0 is listed without "...", because no token can follow it. Every other kind gets
		// "..." to show that more input would follow it.
		if( aPrioriExpectation[0] ) {
			expectedList.addElement( tokenImage[0] + " " );
		}
		for( int i = 1; i < 51; i++ ) {
			if( aPrioriExpectation[i] ) {
				expectedList.addElement( tokenImage[i] + " ..." );
			}
		}
		// Resets the sequence state before replaying the lookaheads. maxRecoveryDepth starts at 1,
		// so error_string always receives at least the error token.
		recoveryPoint = 0;
		maxRecoveryDepth = 1;
		dispatchLookahead();
		// Flushes the last sequence left pending by the replay. Without this call, the deepest
		// alternative could be missing from expected_tokens.
		recordToken( 0, 0 );
		expected_tokens = new String[expectedList.size()];
		for( int i = 0; i < expectedList.size(); i++ ) {
			expected_tokens[i] = (String) expectedList.elementAt( i );
		}
		error_line = tknError.beginLine;
		error_column = tknError.beginColumn;
		error_string = "";
		Token tknTemp = tknError;
		// Copies up to maxRecoveryDepth token images starting at the error token. It stops after
		// adding tokenImage[0] when the end of input is reached, so it never follows next past
		// that token.
		for( int i = 0; i < maxRecoveryDepth; i++ ) {
			if( tknTemp.kind == 0 ) {
				error_string = error_string + " " + tokenImage[0];
				break;
			}

			error_string = error_string + " " + tknTemp.image;
			tknTemp = tknTemp.next;
		}
		// Every appended piece starts with a space, and at least one is always appended, so
		// removing the first character drops only that leading space.
		error_string = error_string.substring( 1 );
		
		outerCompiler.token_error();
	}

	/**
	 * Does nothing.
	 */
	public final void enable_tracing() {
	}

	/**
	 * Does nothing.
	 */
	public final void disable_tracing() {
	}

	/**
	 * Re-runs the pending lookahead scans so that the token sequences they expect get recorded.
	 */
	private void dispatchLookahead() throws ParseError {
		lookaheadActive = true;
		for( int i = 0; i < 30; i++ ) {
			LookaheadCall ls = lookaheadTokens[i];
			do {
				// Only scans whose window still reaches past the current token are replayed.
				// Expired entries stay in the chain for reuse but are skipped here.
				if( ls.validUntil > tokenPosition ) {
					// Restores the lookahead level and start token the scan had when it was
					// stored, so the replay sees the same input it saw before.
					lookaheadLevel = ls.amount;
					lookaheadStart = ls.firstToken;
					entryToken = ls.firstToken;
					switch( i ) {
						case 0:
							scanLookahead0();
							break;
						case 1:
							scanLookahead1();
							break;
						case 2:
							scanLookahead2();
							break;
						case 3:
							scanLookahead3();
							break;
						case 4:
							scanLookahead4();
							break;
						case 5:
							scanLookahead5();
							break;
						case 6:
							scanLookahead6();
							break;
						case 7:
							scanLookahead7();
							break;
						case 8:
							scanLookahead8();
							break;
						case 9:
							scanLookahead9();
							break;
						case 10:
							scanLookahead10();
							break;
						case 11:
							scanLookahead11();
							break;
						case 12:
							scanLookahead12();
							break;
						case 13:
							scanLookahead13();
							break;
						case 14:
							scanLookahead14();
							break;
						case 15:
							scanLookahead15();
							break;
						case 16:
							scanLookahead16();
							break;
						case 17:
							scanLookahead17();
							break;
						case 18:
							scanLookahead18();
							break;
						case 19:
							scanLookahead19();
							break;
						case 20:
							scanLookahead20();
							break;
						case 21:
							scanLookahead21();
							break;
						case 22:
							scanLookahead22();
							break;
						case 23:
							scanLookahead23();
							break;
						case 24:
							scanLookahead24();
							break;
						case 25:
							scanLookahead25();
							break;
						case 26:
							scanLookahead26();
							break;
						case 27:
							scanLookahead27();
							break;
						case 28:
							scanLookahead28();
							break;
						case 29:
							scanLookahead29();
							break;
						default:
							break;
					}
				}
				ls = ls.next;
			} while( ls != null );
		}
		lookaheadActive = false;
	}

	/**
	 * Stores a lookahead scan for choice point n, reusing an expired entry or appending a new one.
	 */
	private void saveLookahead( int n, int amt ) {
		LookaheadCall ls = lookaheadTokens[n];
		for( ; ls.validUntil > tokenPosition; ls = ls.next ) {
			if( ls.next == null ) {
				ls.next = new LookaheadCall();
				ls = ls.next;
				break;
			}
		}
		// The window covers amt tokens, less the lookahead depth already in use. Example:
		// tokenPosition 10, amt 3 and lookaheadLevel 1 give validUntil 12, so the scan is replayed
		// for an error at positions 10 and 11.
		ls.validUntil = tokenPosition + amt - lookaheadLevel;
		ls.firstToken = token;
		ls.amount = amt;
	}
}
