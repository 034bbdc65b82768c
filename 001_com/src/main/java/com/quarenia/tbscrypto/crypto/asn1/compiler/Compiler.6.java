package com.quarenia.tbscrypto.crypto.asn1.compiler;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.IssuerSerial;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.Clearance;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.IetfAttrSyntax;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.RoleSyntax;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.SecurityCategory;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.SvceAuthInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.EDIPartyName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ORAddress;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.Parameters;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.ESSCertID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.OtherKeyAttribute;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyInformation;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyQualifierInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.RecipientKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SMIMECapabilities;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SMIMECapability;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SMIMEEncryptionKeyPreference;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.security.X509.DerInputStream;
import com.quarenia.tbscrypto.security.X509.DerValue;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.Vector;

/**
 * Recursive-descent parser over a token stream of DER data. Each X() method reads the SEQUENCE
 * header itself, while XImplicit(length) expects that header already read and takes its content
 * length. Size bookkeeping counts every element as one tag byte, plus the length-field bytes from
 * calculaNumeroBytesCodificacion, plus the content.
 */
public class Compiler implements CompilerConstants {

    private static Log log = Util.getLog(Compiler.class);

    /**
     * Lookahead tables indexed by token kind: an entry is true when a token of that kind can start
     * the construct the field belongs to.
     */
    public static boolean[] extensionFirstSet;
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
    public static boolean[] firstOtherSet;
    public static boolean[] firstSetCheckOptional;
    public static boolean[] firstCritical;
    private int tokenPosition;
    private byte[] contentBytes = null;
    /**
     * Bytes consumidos en la última lectura; tras oid() permite<br>
     * calcular cuántos bytes quedan en la secuencia actual.
     */
    private int bytesConsumed = 0;
    /**
     * One slot per decision point, recording the token position when that alternative is not
     * taken; indices used here must stay below 175.
     */
    private int[] errorPositions = new int[175];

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
            consume(4);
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
                consume(16 + 7);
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
                    consume(-1);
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
                consume(16 + 7);
                length = longitud();
                authority = GeneralNamesImplicit(length, false);
            }
        } else {
            errorPositions[88] = tokenPosition;
        }

        // The wrapper of the role name is required; its length is read and discarded, since
        // GeneralName reads its own length.
        consume(16 + 8);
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
        consume(32);
        {
            length = longitud();
            policyId = oid_implicit(length);
        }
        // The class list is optional; its content is read with the length from its own header.
        if (firstClearanceClassList[getToken(1).kind]) {

            {
                consume(33);
                length = longitud();
                classList = bit_string_content_length(length);
            }
        } else {
            errorPositions[89] = tokenPosition;
        }
        if (firstClearanceCategories[getToken(1).kind]) {

            {
                consume(25);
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
            consume(32);
            {
                {
                    length = longitud();
                    id = oid_implicit(length);
                }
            }
            consume(16 + 8);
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
                consume(16 + 7);
                length = longitud();
                issuerAndSerialNumber = IssuerAndSerialNumberImplicit(length);
                smimeEncryptionKeyPreference.setIssuerAndSerialNumber(issuerAndSerialNumber);
            }
        } else {
            errorPositions[93] = tokenPosition;
            if (firstKeyPrefRecipientKeyId[getToken(1).kind]) {
                {
                    consume(24);
                    length = longitud();
                    recipientKeyIdentifier = RecipientKeyIdentifierImplicit(length);
                    smimeEncryptionKeyPreference.setRecipientKeyIdentifier(recipientKeyIdentifier);
                }
            } else {
                errorPositions[92] = tokenPosition;
                if (firstKeyPrefSubjectKeyId[getToken(1).kind]) {
                    {
                        consume(34);
                        length = longitud();
                        readBytes(length);
                        subjectAltKeyIdentifier = contentBytes;
                        smimeEncryptionKeyPreference.setSubjectAltKeyIdentifier(subjectAltKeyIdentifier);
                    }
                } else {
                    errorPositions[91] = tokenPosition;
                    consume(-1);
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
                consume(21);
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
                consume(16 + 7);
                longitud();
                OtherName();
            }
        } else {
            errorPositions[103] = tokenPosition;
            if (firstRfc822Choice[getToken(1).kind]) {

                {
                    consume(33);
                    longitud();
                    IA5String();
                }
            } else {

                errorPositions[102] = tokenPosition;
                if (firstDnsChoice[getToken(1).kind]) {

                    {
                        consume(34);
                        longitud();
                        IA5String();
                    }
                } else {
                    errorPositions[101] = tokenPosition;
                    if (firstSet50[getToken(1).kind]) {

                        {
                            consume(26);
                            longitud();
                            ORAddress();
                        }
                    } else {
                        errorPositions[100] = tokenPosition;
                        if (firstDirectoryChoice[getToken(1).kind]) {

                            {
                                consume(27);
                                longitud();
                                Name();
                            }
                        } else {
                            errorPositions[99] = tokenPosition;
                            if (firstEdiPartyChoice[getToken(1).kind]) {
                                {
                                    consume(28);
                                    longitud();
                                    EDIPartyName();
                                }
                            } else {
                                errorPositions[98] = tokenPosition;
                                if (firstUriChoice[getToken(1).kind]) {

                                    {
                                        consume(16 + 22);
                                        longitud();
                                        IA5String();
                                    }
                                } else {
                                    errorPositions[97] = tokenPosition;
                                    if (firstIpChoice[getToken(1).kind]) {
                                        {
                                            consume(16 + 23);
                                            longitud();
                                            oct_string();
                                        }
                                    } else {
                                        errorPositions[96] = tokenPosition;
                                        if (firstGeneralNameOidChoice[getToken(1).kind]) {
                                            {
                                                consume(16 + 24);
                                                longitud();
                                                oid();
                                            }
                                        } else {
                                            errorPositions[95] = tokenPosition;
                                            consume(-1);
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
                t = consume(16 + 7);
            }
        } else {
            errorPositions[112] = tokenPosition;
            if (firstRfc822Name[getToken(1).kind]) {
                {
                    t = consume(33);
                }
            } else {
                errorPositions[111] = tokenPosition;
                if (firstDnsName[getToken(1).kind]) {
                    {
                        t = consume(34);
                    }
                } else {
                    errorPositions[110] = tokenPosition;
                    if (firstX400Address[getToken(1).kind]) {
                        {
                            t = consume(26);
                        }
                    } else {
                        errorPositions[109] = tokenPosition;
                        if (firstDirectoryName[getToken(1).kind]) {
                            {
                                t = consume(27);
                            }
                        } else {
                            errorPositions[108] = tokenPosition;
                            if (firstEdiPartyName[getToken(1).kind]) {
                                {
                                    t = consume(28);
                                }
                            } else {
                                errorPositions[107] = tokenPosition;
                                if (firstUriName[getToken(1).kind]) {
                                    {
                                        t = consume(16 + 22);
                                    }
                                } else {
                                    errorPositions[106] = tokenPosition;
                                    if (firstIpAddressName[getToken(1).kind]) {

                                        {
                                            t = consume(16 + 23);
                                        }
                                    } else {
                                        errorPositions[105] = tokenPosition;
                                        if (bitStringFirstSet[getToken(1).kind]) {

                                            {
                                                t = consume(16 + 24);
                                            }
                                        } else {
                                            errorPositions[104] = tokenPosition;
                                            consume(-1);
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
}
