/*
 * Stores a field/value string pair together with two numeric ids, through plain and Object
 * accessor pairs that share each field. For the ids, the plain getters turn null into 0 and the
 * Object getters turn 0 into null, so unset and zero mean the same thing. For the strings, both
 * pairs pass values through unchanged.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class MethodAdditionalDataInfo extends InfoAccessor {
    private static final long serialVersionUID = 1L;

    private Long methodAdditionalDataId;

    public void setMethodAdditionalDataId(long methodAdditionalDataId) {
        this.methodAdditionalDataId = new Long(methodAdditionalDataId);
    }

    public long getMethodAdditionalDataId() {
        if (this.methodAdditionalDataId == null)
            return 0L;
        else
            return this.methodAdditionalDataId.longValue();
    }

    /**
     * Kept in its own Long and handled exactly like methodAdditionalDataId by both accessor pairs.
     */
    private Long certTypeRevCheckMetId;

    public void setCertTypeRevCheckMetId(long certTypeRevCheckMetId) {
        this.certTypeRevCheckMetId = new Long(certTypeRevCheckMetId);
    }

    public long getCertTypeRevCheckMetId() {
        if (this.certTypeRevCheckMetId == null)
            return 0L;
        else
            return this.certTypeRevCheckMetId.longValue();
    }

    private String field;

    public void setField(String field) {
        this.field = field;
    }

    public String getField() {
        return this.field;
    }

    /**
     * Free-text value paired with field; nothing ties the two together.
     */
    private String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public void setMethodAdditionalDataIdObject(Long methodAdditionalDataId) {
        this.methodAdditionalDataId = methodAdditionalDataId;
    }

    public Long getMethodAdditionalDataIdObject() {
        // For example, after setMethodAdditionalDataId(0) this returns null, while
        // getMethodAdditionalDataId returns 0 whether the id is 0 or unset.
        if (this.methodAdditionalDataId != null && this.methodAdditionalDataId.longValue() == 0L)
            return null;
        else
            return this.methodAdditionalDataId;
    }

    public void setCertTypeRevCheckMetIdObject(Long certTypeRevCheckMetId) {
        this.certTypeRevCheckMetId = certTypeRevCheckMetId;
    }

    /**
     * Same zero-to-null rule as getMethodAdditionalDataIdObject.
     */
    public Long getCertTypeRevCheckMetIdObject() {
        if (this.certTypeRevCheckMetId != null && this.certTypeRevCheckMetId.longValue() == 0L)
            return null;
        else
            return this.certTypeRevCheckMetId;
    }

    public void setFieldObject(String field) {
        this.field = field;
    }

    public String getFieldObject() {
        return this.field;
    }

    public void setValueObject(String value) {
        this.value = value;
    }

    public String getValueObject() {
        return this.value;
    }

}
