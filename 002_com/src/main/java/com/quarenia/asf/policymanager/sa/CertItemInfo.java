/*
 * Carries a certificate item id and a name, each with plain and Object accessors over one shared
 * field.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class CertItemInfo extends InfoAccessor {
	private static final long serialVersionUID = 1L;
	private Integer certItemId;
    private String name;

    public void setCertItemId(int certItemIdValue) {
        this.certItemId = new Integer(certItemIdValue);
    }

    public int getCertItemId() {
        if (this.certItemId == null) return 0;
        return this.certItemId.intValue();
    }

    public void setName(String nameValue) {
        this.name = nameValue;
    }

    public String getName() {
        return this.name;
    }

    public void setCertItemIdObject(Integer certItemId) {
        this.certItemId = certItemId;
    }

    /**
     * An unset id and a stored 0 both come back as null here, while getCertItemId reads unset as
     * 0; for example, a stored 3 returns 3 from either getter.
     */
    public Integer getCertItemIdObject() {
        if ((this.certItemId != null) && (this.certItemId.intValue() == 0)) {
            return null;
        }
        return this.certItemId;
    }

    public void setNameObject(String name) {
        this.name = name;
    }

    public String getNameObject() {
        return this.name;
    }
}
