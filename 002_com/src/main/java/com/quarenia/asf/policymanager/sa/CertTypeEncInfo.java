/*
 * Extends CertTypeInfo with an allow-all flag whose plain getter reads unset as false and whose
 * Object getter returns the boxed field, null included.
 */
package com.quarenia.asf.policymanager.sa;

public class CertTypeEncInfo extends CertTypeInfo {
	private static final long serialVersionUID = 1L;
	private Boolean allowAll;

    public void setAllowAll(boolean allowAll) {
        this.allowAll = new Boolean(allowAll);
    }

    public boolean getAllowAll() {
        if (this.allowAll == null) return false;
        return this.allowAll.booleanValue();
    }

    public void setAllowAllObject(Boolean allowAll) {
        this.allowAll = allowAll;
    }

    public Boolean getAllowAllObject() {
        return this.allowAll;
    }
}
