/*
 * Pairs a response type id with a description text, each reachable through a plain and an
 * Object-suffixed accessor pair over one field.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class ServerResponseTypeInfo extends InfoAccessor {

  private static final long serialVersionUID = 1L;

private Long serverResponseTypeId;

    private String description;

    public void setServerResponseTypeId(long serverResponseTypeId) {
        this.serverResponseTypeId = new Long(serverResponseTypeId);
    }

    /**
     * Returns 0 while the id is unset.
     */
    public long getServerResponseTypeId() {
        return this.serverResponseTypeId == null ? 0 : this.serverResponseTypeId.longValue();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }


    public void setServerResponseTypeIdObject(Long serverResponseTypeId) {
        this.serverResponseTypeId = serverResponseTypeId;
    }

    /**
     * Maps an id of 0 to null, the reverse of getServerResponseTypeId, which maps null to 0. After
     * setServerResponseTypeId(0), the plain getter gives 0 and this one gives null.
     */
    public Long getServerResponseTypeIdObject() {
        if ((serverResponseTypeId != null) && (serverResponseTypeId.longValue() == 0)) {
            return null;
        } else {
            return serverResponseTypeId;
        }
    }

    public void setDescriptionObject(String description) {
        this.description = description;
    }

    public String getDescriptionObject() {
        return this.description;
    }
}
