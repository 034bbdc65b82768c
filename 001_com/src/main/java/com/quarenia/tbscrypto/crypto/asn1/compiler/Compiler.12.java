package com.quarenia.tbscrypto.crypto.asn1.compiler;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogConstants;
import java.util.Enumeration;
import java.util.Vector;

import tbscrypto.LookaheadStep;

public class Compiler implements CompilerConstants
{
	/**
	 * Resolves the class for the logger during static initialization and caches it in
	 * compilerClass, so a later reference reuses it instead of looking the class up again.
	 */
	private static Log			log					= Util.getLog( Compiler.compilerClass == null ? (Compiler.compilerClass = loadClass( "com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler" )) : Compiler.compilerClass );

	/**
	 * One flag per token kind, 51 in all. The error reporter indexes every set below from 0 to 50,
	 * so each one must hold at least 51 entries before a parse error is reported.
	 */
	public static boolean[]		firstSet01			= new boolean[51];
	public static boolean[]		definiteLengthSet;
	public static boolean[]		firstSet03;
	public static boolean[]		firstSet04;
	public static boolean[]		firstSet05;
	public static boolean[]		firstSet06;
	public static boolean[]		explicitVersionTags;
	public static boolean[]		firstSet08;
	public static boolean[]		firstSet09;
	public static boolean[]		firstSet10;
	public static boolean[]		extensionsTags;
	public static boolean[]		crlVersionTags;
	public static boolean[]		nextUpdateTags;
	public static boolean[]		crlExtensionsTags;
	public static boolean[]		dhSeedTags;
	public static boolean[]		validationParamsTags;
	public static boolean[]		certificatesTags;
	public static boolean[]		certsPresentTags;
	public static boolean[]		criticalTags;
	public static boolean[]		acceptableResponsesTags;
	public static boolean[]		extensionValueTags;
	public static boolean[]		extensionOidTags;
	public static boolean[]		bmpStringTokens;
	public static boolean[]		utf8StringTokens;
	public static boolean[]		firstSet16;
	public static boolean[]		printableStringTokens;
	public static boolean[]		teletexStringTokens;
	public static boolean[]		utf8FallbackTokens;
	public static boolean[]		ia5StringTokens;
	public static boolean[]		ediOptionalTokens;
	public static boolean[]		versionTokens;
	public static boolean[]		requestorNameTokens;
	public static boolean[]		requestTokens;
	public static boolean[]		extensionsTokens;
	public static boolean[]		sigFirstSet;
	public static boolean[]		revokedReasonFirstSet;
	public static boolean[]		unknownInfoFirstSet;
	public static boolean[]		unknownStatusFirstSet;
	public static boolean[]		revokedStatusFirstSet;
	public static boolean[]		goodStatusFirstSet;
	public static boolean[]		firstObjectDigest;
	public static boolean[]		firstSet18;
	public static boolean[]		firstSet19;
	public static boolean[]		firstSet20;
	public static boolean[]		firstSet21;
	public static boolean[]		firstSet22;
	public static boolean[]		firstSet23;
	public static boolean[]		firstSet24;
	public static boolean[]		distPointFirstSet;
	public static boolean[]		reasonsFirstSet;
	public static boolean[]		crlIssuerFirstSet;
	public static boolean[]		idpRelativeNameFirstSet;
	public static boolean[]		idpFullNameFirstSet;
	public static boolean[]		idpFirstSet;
	public static boolean[]		onlyUserCertsFirstSet;
	public static boolean[]		onlyCaCertsFirstSet;
	public static boolean[]		idpReasonsFirstSet;
	public static boolean[]		indirectCrlFirstSet;
	public static boolean[]		onlyAttrCertsFirstSet;
	public static boolean[]		firstKeyIdentifier;
	public static boolean[]		firstSet40;
	public static boolean[]		firstSet27;
	public static boolean[]		firstSet28;
	public static boolean[]		firstSet29;
	public static boolean[]		firstContentInfo;
	public static boolean[]		firstCertificates;
	public static boolean[]		firstCrl;
	public static boolean[]		extensionFirstSet;
	public static boolean[]		firstSet34;
	public static boolean[]		accessDescFirstSet;
	public static boolean[]		firstExtendedCertificate;
	public static boolean[]		firstCertificate;
	public static boolean[]		firstIssuerUniqueId;
	public static boolean[]		firstEntityName;
	public static boolean[]		firstHolderDigest;
	public static boolean[]		firstSet39;
	public static boolean[]		firstIssuerSerial;
	public static boolean[]		firstIssuerDigest;
	public static boolean[]		firstSet42;
	public static boolean[]		firstSetB;
	public static boolean[]		firstIetfPolicyAuthority;
	public static boolean[]		firstSet41;
	public static boolean[]		firstIetfUtf8Value;
	public static boolean[]		continueIetfOidValue;
	public static boolean[]		firstIetfOidValue;
	public static boolean[]		continueIetfOctetValue;
	public static boolean[]		firstIetfStringValue;
	public static boolean[]		firstSet45;
	public static boolean[]		firstRoleAuthority;
	public static boolean[]		firstClearanceClassList;
	public static boolean[]		firstClearanceCategories;
	public static boolean[]		firstKeyPrefSubjectKeyId;
	public static boolean[]		firstKeyPrefRecipientKeyId;
	public static boolean[]		firstKeyPrefIssuerSerial;
	public static boolean[]		firstRecipientKeyIdTime;
	public static boolean[]		firstGeneralNameOidChoice;
	public static boolean[]		firstIpChoice;
	public static boolean[]		firstUriChoice;
	public static boolean[]		firstEdiPartyChoice;
	public static boolean[]		firstDirectoryChoice;
	public static boolean[]		firstSet50;
	public static boolean[]		firstDnsChoice;
	public static boolean[]		firstRfc822Choice;
	public static boolean[]		firstOtherNameChoice;
	public static boolean[]		bitStringFirstSet;
	public static boolean[]		firstIpAddressName;
	public static boolean[]		firstUriName;
	public static boolean[]		firstEdiPartyName;
	public static boolean[]		firstSet43;
	public static boolean[]		firstX400Address;
	public static boolean[]		firstDnsName;
	public static boolean[]		firstRfc822Name;
	public static boolean[]		firstOtherName;
	public static boolean[]		firstSetSubjectKeyIdentifier;
	public static boolean[]		firstSetIssuerAndSerial;
	public static boolean[]		choiceTokens;
	public static boolean[]		firstSet53;
	public static boolean[]		firstSet54;
	public static boolean[]		firstSet55;
	public static boolean[]		firstSet56;
	public static boolean[]		firstSet57;
	public static boolean[]		firstOtherSet;
	public static boolean[]		firstSetKekRecipient;
	public static boolean[]		firstSetKeyAgreeRecipient;
	public static boolean[]		firstSet58;
	public static boolean[]		firstSet59;
	public static boolean[]		firstSetKeyTransIssuer;
	public static boolean[]		firstSet60;
	public static boolean[]		firstSetKeyDerivation;
	public static boolean[]		firstSetUkm;
	public static boolean[]		firstSet61;
	public static boolean[]		firstSet62;
	public static boolean[]		firstSet63;
	public static boolean[]		firstSet64;
	public static boolean[]		firstSet65;
	public static boolean[]		firstSetCheckOptional;
	public static boolean[]		firstSet66;
	public static boolean[]		firstSetNonce;
	public static boolean[]		firstSet67;
	public static boolean[]		firstSetExtensions;
	public static boolean[]		firstSetTimeStampToken;
	public static boolean[]		firstSetStatusString;
	public static boolean[]		firstSetFailInfo;
	public static boolean[]		firstSetAccuracy;
	public static boolean[]		firstSetOrdering;
	public static boolean[]		firstSet68;
	public static boolean[]		firstSetSeconds;
	public static boolean[]		firstSetMillis;
	public static boolean[]		firstSetMicros;
	public static boolean[]		firstSetOtherRevVals;
	public static boolean[]		firstSetOtherHash;
	public static boolean[]		firstSetOtherHashBytes;
	public static boolean[]		accessDescListFirstSet;
	public static boolean[]		firstExtensionsSet;
	public static boolean[]		firstCritical;

	/**
	 * Index of the token currently being examined. It is compared with errorPositions and with
	 * each lookahead entry's validUntil to tell which choice points and scans belong to the
	 * current error.
	 */
	private int					tokenPosition;

	public int					error_line;
	public int					error_column;
	public String				error_string;
	/**
	 * Filled only by generateParseError. token_error reads its length, so calling token_error
	 * before an error has been generated fails on null.
	 */
	public String[]				expected_tokens;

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
	 * Number of valid entries in tokenHistory, which is also the length of the sequence being
	 * built.
	 */
	private int recoveryPoint;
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
		// The found text goes through escapeString, so control characters in the input do not
		// break the log line.
		sbTrace.append( "    \"" ).append( escapeString( this.error_string ) ).append( "\"" );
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
						expectedTokenSequences = Compiler.firstSet18;
						break;
					case 42:
						expectedTokenSequences = Compiler.firstSet19;
						break;
					case 43:
						expectedTokenSequences = Compiler.firstSet20;
						break;
					case 44:
						expectedTokenSequences = Compiler.firstSet21;
						break;
					case 45:
						expectedTokenSequences = Compiler.firstSet22;
						break;
					case 46:
						expectedTokenSequences = Compiler.firstSet23;
						break;
					case 47:
						expectedTokenSequences = Compiler.firstSet24;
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
						expectedTokenSequences = Compiler.firstSet40;
						break;
					case 61:
						expectedTokenSequences = Compiler.firstSet27;
						break;
					case 62:
						expectedTokenSequences = Compiler.firstSet28;
						break;
					case 63:
						expectedTokenSequences = Compiler.firstSet29;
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
						expectedTokenSequences = Compiler.firstSet34;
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
						expectedTokenSequences = Compiler.firstSet39;
						break;
					case 76:
						expectedTokenSequences = Compiler.firstIssuerSerial;
						break;
					case 77:
						expectedTokenSequences = Compiler.firstIssuerDigest;
						break;
					case 78:
						expectedTokenSequences = Compiler.firstSet42;
						break;
					case 79:
						expectedTokenSequences = Compiler.firstSetB;
						break;
					case 80:
						expectedTokenSequences = Compiler.firstIetfPolicyAuthority;
						break;
					case 81:
						expectedTokenSequences = Compiler.firstSet41;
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
						expectedTokenSequences = Compiler.firstSet43;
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
						expectedTokenSequences = Compiler.firstSet58;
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
		inLookahead = true;
		for( int i = 0; i < 30; i++ ) {
			LookaheadStep ls = lookaheadSteps[i];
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
							parseAlternativeF();
							break;
						case 1:
							parseAlternativeL();
							break;
						case 2:
							parseAlternativeC();
							break;
						case 3:
							parseAlternativeD();
							break;
						case 4:
							parseAlternativeB();
							break;
						case 5:
							parseSequenceD();
							break;
						case 6:
							parseSequenceC();
							break;
						case 7:
							parseSequenceH();
							break;
						case 8:
							parseSequenceV();
							break;
						case 9:
							parseSequenceQ();
							break;
						case 10:
							parseSequenceE();
							break;
						case 11:
							parseSequenceS();
							break;
						case 12:
							parseSequenceN();
							break;
						case 13:
							parseSequenceX();
							break;
						case 14:
							parseSequenceF();
							break;
						case 15:
							parseSequenceO();
							break;
						case 16:
							parseSequenceOpt();
							break;
						case 17:
							parseSequenceA();
							break;
						case 18:
							parseSequenceJ();
							break;
						case 19:
							parseSequenceAe();
							break;
						case 20:
							parseSequenceM();
							break;
						case 21:
							parseSequenceZ();
							break;
						case 22:
							parseSequenceAr();
							break;
						case 23:
							parseSequenceZz();
							break;
						case 24:
							parseSequenceT();
							break;
						case 25:
							parseSequenceU();
							break;
						case 26:
							parseSequenceFl();
							break;
						case 27:
							parseSequenceW();
							break;
						case 28:
							parseSequenceAt();
							break;
						case 29:
							parseSequenceAm();
							break;
						default:
							break;
					}
				}
				ls = ls.next;
			} while( ls != null );
		}
		inLookahead = false;
	}

	/**
	 * Stores a lookahead scan for choice point n, reusing an expired entry or appending a new one.
	 */
	private void addLookaheadStep( int n, int amt ) {
		LookaheadStep ls = lookaheadSteps[n];
		for( ; ls.validUntil > tokenPosition; ls = ls.next ) {
			if( ls.next == null ) {
				ls.next = new LookaheadStep();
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
	
	/**
	 * Gets a Class reference from its name.
	 * @param s   the full name of the class to load
	 * @return    the Class reference corresponding to that name
	 */
	public static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
