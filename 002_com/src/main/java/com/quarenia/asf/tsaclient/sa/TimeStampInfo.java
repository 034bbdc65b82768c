package com.quarenia.asf.tsaclient.sa;

import java.math.BigInteger;
import java.util.Date;

/**
 * Plain holder for the fields of one time-stamp response. Reference fields start null. Each getter
 * and setter has an "Object" twin that reads or writes the same field.
 */
public class TimeStampInfo {
    /**
     * Held as a primitive, so a fresh instance reports version 0 until a setter runs.
     */
    private int                           	timeStampVersion;
	private String     						timeStampOriginalDataHash;
	private BigInteger 						timeStampSerialNumber;
	/**
	 * The Date is kept and returned as the same instance, so changing it after a set or get
	 * changes the value held here.
	 */
	private Date 							timeStampGenerationDate;
	private long							timeStampGenerationDateAccuracy;
	private BigInteger 						timeStampNonce;
	/**
	 * Stored as text; nothing here checks the OID syntax.
	 */
	private String 							tsaPolicyOID;
	private String 							tsaName;
	/**
	 * The array itself is stored and returned, not a copy, so edits by the caller show up here.
	 */
	private String[] 						tsaX509CertificateChain;
    /**
     * Devuelve la versión del TimeStamp en formato int.
     * @return int
     */
    public int getTimeStampVersion() {
        return this.timeStampVersion;
    }
    /**
     * Asigna la versión del TimeStamp en formato int.
     * @param int timeStampVersion
     * @return void
     */
    public void setTimeStampVersion(int timeStampVersion) {
        // Any int is accepted; no range check is made on the version.
        this.timeStampVersion = timeStampVersion;
    }
    /**
     * Devuelve el hash de los datos originales. 
     * @return String
     */
    public String getTimeStampOriginalDataHash() {
        return this.timeStampOriginalDataHash;
    }
    /**
     * Asigna a la clase el hash de los datos originales.
     * @param String timeStampOriginalDataHash 
     * @return void
     */
    public void setTimeStampOriginalDataHash(String timeStampOriginalDataHash) {
        this.timeStampOriginalDataHash = timeStampOriginalDataHash;
    }
    /**
     * Devuelve el número de serie del TimeStamp generado. 
     * @return BigInteger
     */
    public BigInteger getTimeStampSerialNumber() {
        return this.timeStampSerialNumber;
    }
    /**
     * Asigna a la clase el número de serie del TimeStamp generado.
     * @param BigInteger timeStampSerialNumber
     * @return void
     */
    public void setTimeStampSerialNumber(BigInteger timeStampSerialNumber) {
        this.timeStampSerialNumber = timeStampSerialNumber;
    }
    /**
     * Devuelve la fecha de generación del TimeStamp. 
     * @return Date
     */
    public Date getTimeStampGenerationDate() {
        // Returns the stored instance, so callers that must not alter it should copy it first.
        return this.timeStampGenerationDate;
    }
    /**
     * Asigna a la clase la fecha de generación del TimeStamp.
     * @param Date timeStampGenerationDate
     * @return void
     */
    public void setTimeStampGenerationDate(Date timeStampGenerationDate) {
        this.timeStampGenerationDate = timeStampGenerationDate;
    }
   
    /**
     * Devuelve la exactitud de la fecha de generación del TimeStamp. 
     * @return long
     */
    public long getTimeStampGenerationDateAccuracy() {
        return this.timeStampGenerationDateAccuracy;
    }
    /**
     * Asigna a la clase la exactitud de la fecha de generación del TimeStamp.
     * @param long timeStampGenerationDateAccuracy
     * @return void
     */
    public void setTimeStampGenerationDateAccuracy(long timeStampGenerationDateAccuracy) {
        this.timeStampGenerationDateAccuracy = timeStampGenerationDateAccuracy;
    }
    /**
     * Devuelve el nonce (número aleatorio de identificación para la generación del TimeStamp).
     * @return BigInteger
     */
    public BigInteger getTimeStampNonce() {
        return this.timeStampNonce;
    }
    /**
     * Asigna a la clase el nonce (número aleatorio de identificación para la generación del TimeStamp).
     * @param BigInteger timeStampNonce
     * @return void
     */
    public void setTimeStampNonce(BigInteger timeStampNonce) {
        this.timeStampNonce = timeStampNonce;
    }
    /**
     * Devuelve el OID de la Política de la TSA. 
     * @return String
     */
    public String getTsaPolicyOID() {
        return this.tsaPolicyOID;
    }
    /**
     * Asigna a la clase el OID de la Política de la TSA.
     * @param String tsaPolicyOID
     * @return void
     */
    public void setTsaPolicyOID(String tsaPolicyOID) {
        this.tsaPolicyOID = tsaPolicyOID;
    }
    /**
     * Devuelve el nombre de la TSA. 
     * @return String
     */
    public String getTsaName() {
        return this.tsaName;
    }
    /**
     * Asigna a la clase el nombre de la TSA.
     * @param String tsaName
     * @return void
     */
    public void setTsaName(String tsaName) {
        this.tsaName = tsaName;
    }
    /**
     * Devuelve la cadena de certificados X.509 en formato base64 de la TSA. 
     * @return String[]
     */
    public String[] getTsaX509CertificateChain() {
        return this.tsaX509CertificateChain;
    }
    /**
     * Asigna a la clase la cadena de certificados X.509 en formato base64 de la TSA.
     * @param String[] tsaX509CertificateChain
     * @return void
     */
    public void setTsaX509CertificateChain(String[] tsaX509CertificateChain) {
        // Keeps the caller's array; null and empty arrays are accepted without checks.
        this.tsaX509CertificateChain = tsaX509CertificateChain;
    }
    /**
     * Devuelve la versión del TimeStamp en formato Integer.
     * @return Integer
     */
    public Integer getTimeStampVersionObject() {
        // Never returns null: a version that was never set, or was set to null, comes back as 0.
        return new Integer(this.timeStampVersion);
    }
    /**
     * Asigna la versión del TimeStamp en formato Integer.
     * @param Integer timeStampVersion
     * @return void
     */
    public void setTimeStampVersionObject(Integer timeStampVersion) {
    	// A null version is stored as 0, so neither getter can later tell it apart from a real 0.
    	if(timeStampVersion==null){
    		this.timeStampVersion = 0;
    	}else{
    		this.timeStampVersion = timeStampVersion.intValue();
    	}
    }
    /**
     * Devuelve el hash de los datos originales. 
     * @return String
     */
    public String getTimeStampOriginalDataHashObject() {
        // Reads the same field as getTimeStampOriginalDataHash. Unlike the version and accuracy
        // twins, null passes through unchanged.
        return this.timeStampOriginalDataHash;
    }
    /**
     * Asigna a la clase el hash de los datos originales.
     * @param String timeStampOriginalDataHash 
     * @return void
     */
    public void setTimeStampOriginalDataHashObject(String timeStampOriginalDataHash) {
        this.timeStampOriginalDataHash = timeStampOriginalDataHash;
    }
    /**
     * Devuelve el número de serie del TimeStamp generado. 
     * @return BigInteger
     */
    public BigInteger getTimeStampSerialNumberObject() {
        return this.timeStampSerialNumber;
    }
    /**
     * Asigna a la clase el número de serie del TimeStamp generado.
     * @param BigInteger timeStampSerialNumber
     * @return void
     */
    public void setTimeStampSerialNumberObject(BigInteger timeStampSerialNumber) {
        this.timeStampSerialNumber = timeStampSerialNumber;
    }
    /**
     * Devuelve la fecha de generación del TimeStamp. 
     * @return Date
     */
    public Date getTimeStampGenerationDateObject() {
        return this.timeStampGenerationDate;
    }
    /**
     * Asigna a la clase la fecha de generación del TimeStamp.
     * @param Date timeStampGenerationDate
     * @return void
     */
    public void setTimeStampGenerationDateObject(Date timeStampGenerationDate) {
        this.timeStampGenerationDate = timeStampGenerationDate;
    }
    /**
     * Devuelve la exactitud de la fecha de generación del TimeStamp. 
     * @return Long
     */
    public Long getTimeStampGenerationDateAccuracyObject() {
        // Never returns null: an accuracy that was never set, or was set to null, reads as 0.
        return new Long(this.timeStampGenerationDateAccuracy);
    }
    /**
     * Asigna a la clase la exactitud de la fecha de generación del TimeStamp.
     * @param Long timeStampGenerationDateAccuracy
     * @return void
     */
    public void setTimeStampGenerationDateAccuracyObject(Long timeStampGenerationDateAccuracy) {
    	// Null maps to 0L, the same value a fresh instance has, so "no accuracy" and 0 are stored
    	// alike.
    	if(timeStampGenerationDateAccuracy==null){
    		this.timeStampGenerationDateAccuracy = 0L;
    	}else{
    		this.timeStampGenerationDateAccuracy = timeStampGenerationDateAccuracy.longValue();
    	}
    }
    /**
     * Devuelve el nonce (número aleatorio de identificación para la generación del TimeStamp).
     * @return BigInteger
     */
    public BigInteger getTimeStampNonceObject() {
        // Returns the same BigInteger as getTimeStampNonce; null is returned as is.
        return this.timeStampNonce;
    }
    /**
     * Asigna a la clase el nonce (número aleatorio de identificación para la generación del TimeStamp).
     * @param BigInteger timeStampNonce
     * @return void
     */
    public void setTimeStampNonceObject(BigInteger timeStampNonce) {
        this.timeStampNonce = timeStampNonce;
    }
    /**
     * Devuelve el OID de la Política de la TSA. 
     * @return String
     */
    public String getTsaPolicyOIDObject() {
        return this.tsaPolicyOID;
    }
    /**
     * Asigna a la clase el OID de la Política de la TSA.
     * @param String tsaPolicyOID
     * @return void
     */
    public void setTsaPolicyOIDObject(String tsaPolicyOID) {
        this.tsaPolicyOID = tsaPolicyOID;
    }
    /**
     * Devuelve el nombre de la TSA. 
     * @return String
     */
    public String getTsaNameObject() {
        return this.tsaName;
    }
    /**
     * Asigna a la clase el nombre de la TSA.
     * @param String tsaName
     * @return void
     */
    public void setTsaNameObject(String tsaName) {
        this.tsaName = tsaName;
    }
    /**
     * Devuelve la cadena de certificados X.509 en formato base64 de la TSA. 
     * @return String[]
     */
    public String[] getTsaX509CertificateChainObject() {
        // Returns the same array as getTsaX509CertificateChain, so edits through either name reach
        // the one field.
        return this.tsaX509CertificateChain;
    }
    /**
     * Asigna a la clase la cadena de certificados X.509 en formato base64 de la TSA.
     * @param String[] tsaX509CertificateChain
     * @return void
     */
    public void setTsaX509CertificateChainObject(String[] tsaX509CertificateChain) {
        this.tsaX509CertificateChain = tsaX509CertificateChain;
    }
}
