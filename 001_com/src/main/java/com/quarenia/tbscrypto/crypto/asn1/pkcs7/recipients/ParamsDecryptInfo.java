/*
 * Plain mutable holder of the parameters for decrypting one recipient: a recipient type and
 * position, several kinds of credential and recipient identifier, and a provider set. Every field
 * has two setter/getter pairs. For the two numeric fields, the plain pair converts between int and
 * Integer, while the Object pair exposes the nullable Integer. For every other field, both pairs
 * read and write the same field with no conversion. Nothing is checked or copied, so callers share
 * arrays and key objects with this holder.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

public class ParamsDecryptInfo {

    /**
     * Kept as an Integer so that an unset value (null) can be told apart from an explicit 0
     * through getRecipientTypeObject.
     */
    private Integer recipientType;
    /**
     * Uses the same scheme as recipientType: null means no position was set.
     */
    private Integer recipientPosition;
    /**
     * Stored by reference, so later changes to the caller's array show through getPassword.
     */
    private byte[] password;
    private KEKIdentifier kekIdentifier;
    private Key keyEncryptionKey;
    private PublicKey originPublicKey;
    private PrivateKey recipientPrivateKey;
    private IssuerAndSerialNumber issuerAndSerialNumber;
    private byte[] subjectPKId;
    private KeyAgreeRecipientIdentifier keyAgreeRecipientIdentifier;
    private ProviderInfoSet providers;

    public ParamsDecryptInfo() {
    }

    public void setRecipientType(int recipientType) {
        this.recipientType = Integer.valueOf(recipientType);
    }

    public int getRecipientType() {
        // An unset type also yields 0, so this cannot tell unset from an explicit 0. Use
        // getRecipientTypeObject for that.
        return this.recipientType != null ? this.recipientType.intValue() : 0;
    }

    /**
     * Accepts null, which returns the type to unset so that getRecipientType yields 0 again.
     */
    public void setRecipientTypeObject(Integer recipientType) {
        this.recipientType = recipientType;
    }

    public Integer getRecipientTypeObject() {
        return this.recipientType;
    }

    public void setRecipientPosition(int recipientPosition) {
        this.recipientPosition = Integer.valueOf(recipientPosition);
    }

    public int getRecipientPosition() {
        // Falls back to 0 when no position was set, the same as for recipientType.
        return this.recipientPosition != null ? this.recipientPosition.intValue() : 0;
    }

    /**
     * Null clears the position, and getRecipientPosition then returns 0.
     */
    public void setRecipientPositionObject(Integer recipientPosition) {
        this.recipientPosition = recipientPosition;
    }

    public Integer getRecipientPositionObject() {
        return this.recipientPosition;
    }

    public void setPassword(byte[] password) {
        this.password = password;
    }

    public byte[] getPassword() {
        return this.password;
    }

    /**
     * Does the same as setPassword. For array and reference fields, the Object pair adds no
     * conversion.
     */
    public void setPasswordObject(byte[] password) {
        this.password = password;
    }

    public byte[] getPasswordObject() {
        return this.password;
    }

    public void setKEKIdentifier(KEKIdentifier kekIdentifier) {
        this.kekIdentifier = kekIdentifier;
    }

    public KEKIdentifier getKEKIdentifier() {
        return this.kekIdentifier;
    }

    public void setKEKIdentifierObject(KEKIdentifier kekIdentifier) {
        this.kekIdentifier = kekIdentifier;
    }

    public KEKIdentifier getKEKIdentifierObject() {
        return this.kekIdentifier;
    }

    public void setKeyEncryptionKey(Key keyEncryptionKey) {
        this.keyEncryptionKey = keyEncryptionKey;
    }

    public Key getKeyEncryptionKey() {
        return this.keyEncryptionKey;
    }

    /**
     * Writes the same field as setKeyEncryptionKey, so whichever of the two setters ran last wins.
     */
    public void setKeyEncryptionKeyObject(Key keyEncryptionKey) {
        this.keyEncryptionKey = keyEncryptionKey;
    }

    public Key getKeyEncryptionKeyObject() {
        return this.keyEncryptionKey;
    }

    public void setOriginPublicKey(PublicKey originPublicKey) {
        this.originPublicKey = originPublicKey;
    }

    public PublicKey getOriginPublicKey() {
        return this.originPublicKey;
    }

    public void setOriginPublicKeyObject(PublicKey originPublicKey) {
        this.originPublicKey = originPublicKey;
    }

    public PublicKey getOriginPublicKeyObject() {
        return this.originPublicKey;
    }

    public void setRecipientPrivateKey(PrivateKey recipientPrivateKey) {
        this.recipientPrivateKey = recipientPrivateKey;
    }

    public PrivateKey getRecipientPrivateKey() {
        return this.recipientPrivateKey;
    }

    public void setRecipientPrivateKeyObject(PrivateKey recipientPrivateKey) {
        this.recipientPrivateKey = recipientPrivateKey;
    }

    public PrivateKey getRecipientPrivateKeyObject() {
        return this.recipientPrivateKey;
    }

    public void setIssuerAndSerialNumber(IssuerAndSerialNumber issuerAndSerialNumber) {
        this.issuerAndSerialNumber = issuerAndSerialNumber;
    }

    public IssuerAndSerialNumber getIssuerAndSerialNumber() {
        return this.issuerAndSerialNumber;
    }

    /**
     * Returns the same reference as getIssuerAndSerialNumber. Here the getter is declared before
     * its setter, unlike the other pairs, but the behaviour matches.
     */
    public IssuerAndSerialNumber getIssuerAndSerialNumberObject() {
        return this.issuerAndSerialNumber;
    }

    public void setIssuerAndSerialNumberObject(IssuerAndSerialNumber issuerAndSerialNumber) {
        this.issuerAndSerialNumber = issuerAndSerialNumber;
    }

    /**
     * The argument, named keyIdentifier, is stored as subjectPKId without copying the array.
     */
    public void setSubjectPKId(byte[] keyIdentifier) {
        this.subjectPKId = keyIdentifier;
    }

    public byte[] getSubjectPKId() {
        return this.subjectPKId;
    }

    public void setSubjectPKIdObject(byte[] keyIdentifier) {
        this.subjectPKId = keyIdentifier;
    }

    public byte[] getSubjectPKIdObject() {
        return this.subjectPKId;
    }

    /**
     * Only stores the identifier. Nothing ties it to originPublicKey or recipientPrivateKey, so
     * callers must keep those consistent themselves.
     */
    public void setKeyAgreeRecipientIdentifier(KeyAgreeRecipientIdentifier keyAgreeRecipientIdentifier) {
        this.keyAgreeRecipientIdentifier = keyAgreeRecipientIdentifier;
    }

    public KeyAgreeRecipientIdentifier getKeyAgreeRecipientIdentifier() {
        return this.keyAgreeRecipientIdentifier;
    }

    public void setKeyAgreeRecipientIdentifierObject(KeyAgreeRecipientIdentifier keyAgreeRecipientIdentifier) {
        this.keyAgreeRecipientIdentifier = keyAgreeRecipientIdentifier;
    }

    public KeyAgreeRecipientIdentifier getKeyAgreeRecipientIdentifierObject() {
        return this.keyAgreeRecipientIdentifier;
    }

    public void setProviders(ProviderInfoSet providers) {
        this.providers = providers;
    }

    public ProviderInfoSet getProviders() {
        return this.providers;
    }

    /**
     * Does the same as setProviders. Null is stored as given and later returned by both getters.
     */
    public void setProvidersObject(ProviderInfoSet providers) {
        this.providers = providers;
    }

    public ProviderInfoSet getProvidersObject() {
        return this.providers;
    }
}
