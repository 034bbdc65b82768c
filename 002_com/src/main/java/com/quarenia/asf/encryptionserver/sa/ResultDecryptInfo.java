/*
 * Carries the outcome of a decryption: the decrypted bytes, a single certificate revocation check
 * result, an array of such results, and an integer status. Each property has a plain and an
 * Object-suffixed accessor pair over one field. Only status is special: it is held as an Integer,
 * and its primitive getter turns null into 0.
 */
package com.quarenia.asf.encryptionserver.sa;

import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;

import jfactory.exchange.InfoAccessor;

public class ResultDecryptInfo extends InfoAccessor 
{

private static final long serialVersionUID = 1L;
private byte[] DecryptData;
/**
 * The single response and the array are separate fields; nothing here keeps them consistent with
 * each other.
 */
private ResultVerifyCertInfo serverRevocationResponse;
private ResultVerifyCertInfo[] serverRevocationResponses; 
private Integer status;

public byte[] getDecryptData() {
        return DecryptData;
}
public void setDecryptData(byte[] DecryptData) {
        this.DecryptData = DecryptData;
}
public byte[] getDecryptDataObject() {
        return DecryptData;
}
public void setDecryptDataObject(byte[] DecryptData) {
        this.DecryptData = DecryptData;
}
public ResultVerifyCertInfo getServerRevocationResponse() {
        return serverRevocationResponse;
}
public void setServerRevocationResponse(ResultVerifyCertInfo serverRevocationResponse) {
        this.serverRevocationResponse = serverRevocationResponse;
}
public ResultVerifyCertInfo getServerRevocationResponseObject() {
        return serverRevocationResponse;
}
public void setServerRevocationResponseObject(ResultVerifyCertInfo serverRevocationResponse) {
        this.serverRevocationResponse = serverRevocationResponse;
}
public void setStatus(int status)
{
    // Boxing the value means getStatusObject returns non-null once this primitive setter has been
    // used.
    this.status = new Integer(status);
}
/**
 * Returns 0 when no status was ever set, so that case can't be told apart from setStatus(0);
 * getStatusObject returns null for the unset case.
 */
public int getStatus()
{
    if (status==null) return 0;
    return this.status.intValue();
}
public void setStatusObject(Integer status)
{
    this.status = status;
}
public Integer getStatusObject()
{
return status;
}
public ResultVerifyCertInfo[] getServerRevocationResponses() {
    return serverRevocationResponses;
}
public void setServerRevocationResponses(
        ResultVerifyCertInfo[] serverRevocationResponses) {
    this.serverRevocationResponses = serverRevocationResponses;
}
public ResultVerifyCertInfo[] getServerRevocationResponsesObject() {
    return serverRevocationResponses;
}
public void setServerRevocationResponsesObject(
        ResultVerifyCertInfo[] serverRevocationResponses) {
    this.serverRevocationResponses = serverRevocationResponses;
}
}
