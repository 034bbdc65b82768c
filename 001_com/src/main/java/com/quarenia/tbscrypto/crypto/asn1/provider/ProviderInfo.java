/*
 * Serializable record of one crypto provider's name, implementation class name, numeric type and
 * parameter string. Each property has a plain accessor pair and an "Object" accessor pair, and
 * both pairs read and write the same field, so callers can mix them freely. Only the type property
 * behaves differently between the two pairs, because it is stored boxed.
 */
package com.quarenia.tbscrypto.crypto.asn1.provider;

import java.io.Serializable;

public class ProviderInfo implements Serializable {

    private String providerName;
    private String providerClassName;
    /**
     * Kept as a boxed Integer so an unset type (null) can be told apart from any value that was
     * set.
     */
    private Integer providerType;
    private String providerParam;

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderNameObject(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderNameObject() {
        return providerName;
    }

    public void setProviderClassName(String providerClassName) {
        this.providerClassName = providerClassName;
    }

    public void setProviderClassNameObject(String providerClassName) {
        this.providerClassName = providerClassName;
    }

    public String getProviderClassName() {
        return providerClassName;
    }

    public String getProviderClassNameObject() {
        return providerClassName;
    }

    public void setProviderType(int providerType) {
        this.providerType = new Integer(providerType);
    }

    /**
     * Unlike getProviderTypeObject, this never returns null: a type that was never set reads as 0,
     * while an explicit setProviderType(0) also reads as 0.
     */
    public int getProviderType() {
        if (providerType == null) {
            return 0;
        }
        return providerType;
    }

    public void setProviderTypeObject(Integer providerType) {
        this.providerType = providerType;
    }

    public Integer getProviderTypeObject() {
        return providerType;
    }

    public void setProviderParam(String providerParam) {
        this.providerParam = providerParam;
    }

    public String getProviderParam() {
        return providerParam;
    }

    public void setProviderParamObject(String providerParam) {
        this.providerParam = providerParam;
    }

    public String getProviderParamObject() {
        return providerParam;
    }
}
