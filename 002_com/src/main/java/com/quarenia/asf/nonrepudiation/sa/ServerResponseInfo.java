/*
 * Describes one stored server response: an id and a type id kept as Long, raw response bytes, a
 * time-stamp byte array, issuer, crlNumber and issDistPoint strings, and update and produced-at
 * dates. Each field has a plain and an Object-suffixed accessor pair sharing one field. For the
 * two Long ids, plain getters map null to 0 and Object getters map 0 to null, so 0 and unset are
 * interchangeable. Byte arrays and Dates are stored and returned as the same references.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.Date;

import jfactory.exchange.InfoAccessor;

public class ServerResponseInfo extends InfoAccessor {


  private static final long serialVersionUID = 1L;

private Long serverResponseId;

    /**
     * Both getResponseData and getResponseDataObject return this same array, so a caller writing
     * into it changes this record's data.
     */
    private byte[] responseData;

    private Long serverResponseTypeId;

    /**
     * Date is mutable and kept by reference, so changing the Date passed to setUpdateDate later
     * also changes what getUpdateDate returns.
     */
    private Date updateDate;

    private String issuer;

    private String crlNumber;

    private String issDistPoint;

    private Date producedAt;

    /**
     * Kept apart from responseData; no setter derives one field from the other.
     */
    private byte[] timeStamp;

    public void setServerResponseId(long serverResponseId) {
        this.serverResponseId = new Long(serverResponseId);
    }

    /**
     * Null reads as 0, so an id that was never set and an id set to 0 give the same result.
     */
    public long getServerResponseId() {
        return serverResponseId == null ? 0 : serverResponseId.longValue();
    }

    public void setResponseData(byte[] responseData) {
        this.responseData = responseData;
    }

    public byte[] getResponseData() {
        return this.responseData;
    }

    public void setServerResponseTypeId(long serverResponseTypeId) {
        this.serverResponseTypeId = new Long(serverResponseTypeId);
    }

    public long getServerResponseTypeId() {
        return serverResponseTypeId == null ? 0 : serverResponseTypeId.longValue();
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuer() {
        return this.issuer;
    }

    public void setCrlNumber(String crlNumber) {
        this.crlNumber = crlNumber;
    }

    public String getCrlNumber() {
        return this.crlNumber;
    }

    public void setIssDistPoint(String issDistPoint) {
        this.issDistPoint = issDistPoint;
    }

    public String getIssDistPoint() {
        return this.issDistPoint;
    }

    public void setProducedAt(Date producedAt) {
        this.producedAt = producedAt;
    }

    public Date getProducedAt() {
        return this.producedAt;
    }


    public void setServerResponseIdObject(Long serverResponseId) {
        this.serverResponseId = serverResponseId;
    }

    /**
     * Returns null for both an unset id and an explicit 0. For example, setServerResponseId(0)
     * makes getServerResponseId() return 0 but this method return null, while
     * setServerResponseIdObject(7L) makes both report 7.
     */
    public Long getServerResponseIdObject() {
        if ((serverResponseId != null) && (serverResponseId.longValue() == 0)) {
            return null;
        } else {
            return serverResponseId;
        }
    }

    public void setResponseDataObject(byte[] responseData) {
        this.responseData = responseData;
    }

    public byte[] getResponseDataObject() {
        return this.responseData;
    }

    public void setServerResponseTypeIdObject(Long serverResponseTypeId) {
        this.serverResponseTypeId = serverResponseTypeId;
    }

    /**
     * Applies the same 0-to-null rule as getServerResponseIdObject, here to the type id.
     */
    public Long getServerResponseTypeIdObject() {
        if ((serverResponseTypeId != null) && (serverResponseTypeId.longValue() == 0)) {
            return null;
        } else {
            return serverResponseTypeId;
        }
    }

    public void setUpdateDateObject(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getUpdateDateObject() {
        return this.updateDate;
    }

    public void setIssuerObject(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuerObject() {
        return this.issuer;
    }

    public void setCrlNumberObject(String crlNumber) {
        this.crlNumber = crlNumber;
    }

    public String getCrlNumberObject() {
        return this.crlNumber;
    }

    public void setIssDistPointObject(String issDistPoint) {
        this.issDistPoint = issDistPoint;
    }

    public String getIssDistPointObject() {
        return this.issDistPoint;
    }

    public void setProducedAtObject(Date producedAt) {
        this.producedAt = producedAt;
    }

    public Date getProducedAtObject() {
        return this.producedAt;
    }

    public void setTimeStamp(byte[] timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTimeStampObject(byte[] timeStamp) {
        this.timeStamp = timeStamp;
    }

    public byte[] getTimeStampObject() {
        return this.timeStamp;
    }

    public byte[] getTimeStamp() {
        return timeStamp;
    }
}
