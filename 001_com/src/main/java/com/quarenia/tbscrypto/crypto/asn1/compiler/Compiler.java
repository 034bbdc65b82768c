package com.quarenia.tbscrypto.crypto.asn1.compiler;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.SubID;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Vector;

import tbscrypto.LookaheadCall;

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
    public static boolean[] firstSet18;
    public static boolean[] firstSet19;
    public static boolean[] firstSet20;
    public static boolean[] firstSet21;
    public static boolean[] firstSet22;
    public static boolean[] firstSet23;
    public static boolean[] firstSet24;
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
    public static boolean[] firstSetAltNames;
    public static boolean[] firstSetPolicyInfo;
    public static boolean[] firstSetNameConstraints;
    public static boolean[] firstSetAuthorityKeyId;
    public static boolean[] firstSetCertPolicies;
    public static boolean[] firstSetBasicConstraints;
    public static boolean[] firstSetCrlNumber;
    public static boolean[] extensionFirstSet;
    public static boolean[] firstSet34;
    public static boolean[] accessDescFirstSet;
    public static boolean[] firstSetPolicyMappings;
    public static boolean[] firstCertificate;
    public static boolean[] firstIssuerUniqueId;
    public static boolean[] firstEntityName;
    public static boolean[] firstHolderDigest;
    public static boolean[] firstSet39;
    public static boolean[] firstIssuerSerial;
    public static boolean[] firstIssuerDigest;
    public static boolean[] firstSetSubjectDirAttr;
    public static boolean[] firstSetSubjectAltKey;
    public static boolean[] firstIetfPolicyAuthority;
    public static boolean[] firstSetPolicyDigest;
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
    public static boolean[] firstSet58;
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
        firstSet18 = new boolean[51];
        firstSet18[25] = true;
        firstSet19 = new boolean[51];
        firstSet19[24] = true;
        firstSet20 = new boolean[51];
        firstSet20[23] = true;
        firstSet21 = new boolean[51];
        firstSet21[23] = true;
        firstSet22 = new boolean[51];
        firstSet22[9] = true;
        firstSet23 = new boolean[51];
        firstSet23[24] = true;
        firstSet24 = new boolean[51];
        firstSet24[23] = true;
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
        firstSetAltNames = new boolean[51];
        firstSetAltNames[34] = true;
        firstSetPolicyInfo = new boolean[51];
        firstSetPolicyInfo[25] = true;
        firstSetNameConstraints = new boolean[51];
        firstSetNameConstraints[24] = true;
        firstSetAuthorityKeyId = new boolean[51];
        firstSetAuthorityKeyId[23] = true;
        firstSetCertPolicies = new boolean[51];
        firstSetCertPolicies[10] = true;
        firstSetBasicConstraints = new boolean[51];
        firstSetBasicConstraints[23] = true;
        firstSetCrlNumber = new boolean[51];
        firstSetCrlNumber[10] = true;
        extensionFirstSet = new boolean[51];
        extensionFirstSet[24] = true;
        firstSet34 = new boolean[51];
        firstSet34[25] = true;
        accessDescFirstSet = new boolean[51];
        accessDescFirstSet[24] = true;
        firstSetPolicyMappings = new boolean[51];
        firstSetPolicyMappings[23] = true;
        firstCertificate = new boolean[51];
        firstCertificate[10] = true;
        firstIssuerUniqueId = new boolean[51];
        firstIssuerUniqueId[6] = true;
        firstEntityName = new boolean[51];
        firstEntityName[24] = true;
        firstHolderDigest = new boolean[51];
        firstHolderDigest[25] = true;
        firstSet39 = new boolean[51];
        firstSet39[24] = true;
        firstIssuerSerial = new boolean[51];
        firstIssuerSerial[23] = true;
        firstIssuerDigest = new boolean[51];
        firstIssuerDigest[24] = true;
        firstSetSubjectDirAttr = new boolean[51];
        firstSetSubjectDirAttr[23] = true;
        firstSetSubjectAltKey = new boolean[51];
        firstSetSubjectAltKey[10] = true;
        firstIetfPolicyAuthority = new boolean[51];
        firstIetfPolicyAuthority[23] = true;
        firstSetPolicyDigest = new boolean[51];
        firstSetPolicyDigest[17] = true;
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
        firstSet58 = new boolean[51];
        firstSet58[10] = true;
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
    private Token scanToken;

    private Token entryToken;
    private int lookaheadLevel;
    public boolean lookingAhead = false;
    private boolean lookaheadActive;
    private Compiler outerCompiler;
    private int tokenPosition;
    private int[] errorPositions = new int[175];
    private LookaheadCall[] lookaheadTokens = new LookaheadCall[30];

    private boolean lookaheadPending = false;
    public int error_line;
    public int error_column;
    public String error_string;
    public String[] expected_tokens;
    private Vector pendingTokens = new Vector();
    private int[] pendingKinds = new int[100];
    private int recoveryPoint;
    private int scanPosition;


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
        if( lon == 0 )
            log.writeTrace( 10, "encontrado un entero con longitud cero" );
        byte[] bytes = Util.convierte( int_content( lon ).toCharArray() );
        return new BigInteger( bytes );
    }

    public final int enumerado() throws ParseError
    {
        int lon;
        consumeToken( 5 );
        lon = longitud();
        if( lon == 0 )
            log.writeTrace( 10, "encontrado un enumerado con longitud cero" );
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
        readContentBytes( lon );
        stream.bit = contentBytes;
        return stream;
    }

    // Reads lon raw bytes with the lexer in its raw state and stores them in contentBytes
    public void readContentBytes( int lon ) throws ParseError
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
        SubID first = readSubId();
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
            next = readSubId();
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
        SubID first = readSubId();
        // The first sub-identifier encodes the first two arcs
        int arc1 = first.SID < 40 ? 0 : first.SID < 80 ? 1 : 2;
        int arc2 = first.SID - arc1 * 40;
        buffer.append( arc1 );
        buffer.append( "." );
        buffer.append( arc2 );
        SubID next;
        for( int remaining = lon - first.longitud; remaining > 0; remaining -= next.longitud )
        {
            next = readSubId();
            buffer.append( "." );
            buffer.append( next.SID );
        }
        return new String( buffer );
    }

}
