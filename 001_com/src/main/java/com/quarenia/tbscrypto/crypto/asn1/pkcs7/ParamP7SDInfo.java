/*
 * Holds the inputs for building a PKCS#7 signed-data structure: content given either as a PKCS7
 * object or as raw bytes, certificate and private-key arrays, a hash algorithm name, flags,
 * providers, a format type, a policy id, a precomputed digest, a source code and content hints.
 * Most properties have two accessor pairs, a plain one and an "Object" one, and both read and
 * write the same field. For the Boolean flags the plain getters report false when the flag was
 * never set, while the Object getters return null, so callers can tell "unset" apart from "false".
 * The long fields have no unset state and default to 0.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.ContentHints;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class ParamP7SDInfo {

    private PKCS7 dataPKCS7;

    private byte[] data;

    /**
     * Stored by reference, with no copy, so later changes the caller makes to the array are
     * visible here; the same holds for key, data and digestValue.
     */
    private X509Certificate [] cert;

    private PrivateKey [] key;

    private Boolean useSubjectPkId; //use subjectKeyIdentidir

    private String hashAlg;

    private Boolean includeCert;

    private Boolean includeSignDate;

    private ProviderInfoSet providers;

    private Boolean detached;

    private long lFormatType;

    private String sPolicyId;

    private byte[] digestValue;

    private long source;

    private ContentHints contentHints = null;

    public ContentHints getContentHints() {
        return contentHints;
    }

    public void setContentHints(ContentHints contentHints) {
        this.contentHints = contentHints;
    }

    public PKCS7 getDataPKCS7() {
        return dataPKCS7;
    }

    public void setDataPKCS7(PKCS7 dataPKCS7) {
        this.dataPKCS7 = dataPKCS7;
    }

    /**
     * Alias of getDataPKCS7; both names read the single dataPKCS7 field.
     */
    public PKCS7 getDataPKCS7Object() {
        return dataPKCS7;
    }

    public void setDataPKCS7Object(PKCS7 dataPKCS7Object) {
        this.dataPKCS7 = dataPKCS7Object;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDataObject(byte[] data){
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getDataObject() {
        return data;
    }

    public X509Certificate[] getCert() {
        return cert;
    }

    public void setCert(X509Certificate certificate[]) {
        this.cert = certificate;
    }

    public X509Certificate[] getCertObject() {
        return cert;
    }

    public void setCertObject(X509Certificate certificate[]) {
        this.cert = certificate;
    }

    /**
     * An unset flag (null) reads as false here; use getDetachedObject to detect that no value was
     * given.
     */
    public boolean getDetached() {
        if(detached == null) {
            return false;
        }

        return detached.booleanValue();
    }

    public void setDetached(boolean detached) {
        this.detached = new Boolean(detached);
    }

    public Boolean getDetachedObject() {
        return detached;
    }

    /**
     * Accepts null, which returns the flag to its unset state.
     */
    public void setDetachedObject(Boolean detachedObject) {
        this.detached = detachedObject;
    }

    public byte[] getDigestValue() {
        return digestValue;
    }

    public void setDigestValue(byte[] digestValue) {
        this.digestValue = digestValue;
    }

    public byte[] getDigestValueObject() {
        return digestValue;
    }

    public void setDigestValueObject(byte[] digestValueObject) {
        this.digestValue = digestValueObject;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    public String getHashAlgObject() {
        return hashAlg;
    }

    public void setHashAlgObject(String hashAlgObject) {
        this.hashAlg = hashAlgObject;
    }

    public boolean getIncludeCert() {

        if(includeCert == null) {
            return false;
        }

        return includeCert.booleanValue();
    }

    public void setIncludeCert(boolean includeCert) {
        this.includeCert = new Boolean(includeCert);
    }

    public Boolean getIncludeCertObject() {
        return includeCert;
    }

    public void setIncludeCertObject(Boolean includeCertObject) {
        this.includeCert = includeCertObject;
    }

    public boolean getIncludeSignDate() {
        if(includeSignDate == null) {
            return false;
        }

        return includeSignDate.booleanValue();
    }

    public void setIncludeSignDate(boolean includeSignDate) {
        this.includeSignDate = new Boolean(includeSignDate);
    }

    public Boolean getIncludeSignDateObject() {
        return includeSignDate;
    }

    public void setIncludeSignDateObject(Boolean includeSignDateObject) {
        this.includeSignDate = includeSignDateObject;
    }

    public PrivateKey[] getKey() {
        return key;
    }

    public void setKey(PrivateKey key[]) {
        this.key = key;
    }

    public PrivateKey[] getKeyObject() {
        return key;
    }

    public void setKeyObject(PrivateKey keyObject[]) {
        this.key = keyObject;
    }

    public long getLFormatType() {
        return lFormatType;
    }

    public void setLFormatType(long formatType) {
        lFormatType = formatType;
    }

    /**
     * Boxes the primitive field into a new Long on each call, so it never returns null and an
     * unset value reads as 0.
     */
    public Long getLFormatTypeObject() {
        return new Long(lFormatType);
    }

    /**
     * The value is unboxed into a primitive field, so a null argument throws NullPointerException
     * instead of clearing it.
     */
    public void setLFormatTypeObject(Long lFormatTypeObject) {
        this.lFormatType = lFormatTypeObject.longValue();
    }

    public ProviderInfoSet getProviders() {
        return providers;
    }

    public void setProviders(ProviderInfoSet providers) {
        this.providers = providers;
    }

    public ProviderInfoSet getProvidersObject() {
        return providers;
    }

    public void setProvidersObject(ProviderInfoSet providersObject) {
        this.providers = providersObject;
    }

    public long getSource() {
        return source;
    }

    public void setSource(long source) {
        this.source = source;
    }

    public Long getSourceObject() {
        return new Long(source);
    }

    /**
     * Like setLFormatTypeObject, this unboxes its argument, so null throws NullPointerException.
     */
    public void setSourceObject(Long sourceObject) {
        this.source = sourceObject.longValue();
    }

    public String getSPolicyId() {
        return sPolicyId;
    }

    public void setSPolicyId(String policyId) {
        sPolicyId = policyId;
    }

    public String getSPolicyIdObject() {
        return sPolicyId;
    }

    public void setSPolicyIdObject(String policyIdObject) {
        sPolicyId = policyIdObject;
    }

    /**
     * Returns false both when the flag is unset and when it was set to false.
     */
    public boolean getUseSubjectPkId() {
        if(useSubjectPkId == null) {
            return false;
        }

        return useSubjectPkId.booleanValue();
    }

    public void setUseSubjectPkId(boolean useSubjectPkId) {
        this.useSubjectPkId = new Boolean(useSubjectPkId);
    }

    public Boolean getUseSubjectPkIdObject() {
        return useSubjectPkId;
    }

    /**
     * Passing null resets the flag so that getUseSubjectPkId reports false and
     * getUseSubjectPkIdObject reports null.
     */
    public void setUseSubjectPkIdObject(Boolean useSubjectPkIdObject) {
        this.useSubjectPkId = useSubjectPkIdObject;
    }
}
