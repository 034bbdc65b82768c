/*
 * Holds an error id and its description text, each with a plain and an Object-suffixed accessor
 * pair over one field.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class SignErrorInfo extends InfoAccessor {

  private static final long serialVersionUID = 1L;

private Long signErrorId;

    private String errorDescription;

    public void setSignErrorId(long signErrorId) {
        this.signErrorId = new Long(signErrorId);
    }

    /**
     * Null reads as 0.
     */
    public long getSignErrorId() {
        return this.signErrorId == null ? 0 : this.signErrorId.longValue();
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }


    public void setSignErrorIdObject(Long signErrorId) {
        this.signErrorId = signErrorId;
    }

    /**
     * Treats 0 as unset and returns null for it. setSignErrorId(0) reads back as 0 from
     * getSignErrorId but as null here, while setSignErrorIdObject(null) reads back as 0 there.
     */
    public Long getSignErrorIdObject() {
        if ((signErrorId != null) && (signErrorId.longValue() == 0)) {
            return null;
        } else {
            return signErrorId;
        }
    }

    public void setErrorDescriptionObject(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorDescriptionObject() {
        return this.errorDescription;
    }
}
