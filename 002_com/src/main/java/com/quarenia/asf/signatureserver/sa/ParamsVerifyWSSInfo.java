package com.quarenia.asf.signatureserver.sa;

import java.util.Date;

/**
 * WS-Security verification parameters. dateVerify is a separate field from the inherited
 * validationDate, and setting one leaves the other unchanged.
 */
public class ParamsVerifyWSSInfo extends ParamsVerifyInfo {

	private static final long serialVersionUID = 1L;
	
	private String actor;
	private Date dateVerify;

	/**
	 * assignes the Actor for the WS-Signature.
	 * 
	 * @param actor String containing name of the Actor to check.
	 */
	public void setActor(String actor) {
		this.actor = actor;
	}

	/**
	 * retrieve the Actor for the WS-Signature.
	 * 
	 * @return String containing name of the Actor checked.
	 */
	public String getActor() {
		return this.actor;
	}

	/**
	 * assignes the Actor for the WS-Signature.
	 * 
	 * @param actor
	 */
	public void setActorObject(String actor) {
		this.actor = actor;
	}

	/**
	 * retrieve the Actor for the WS-Signature.
	 * 
	 * @return Actor
	 */
	public String getActorObject() {
		return this.actor;
	}

	
	/**
	 * assignes verify date.
	 * 
	 * @param dateVerify date param
	 */
	public void setDateVerify(Date dateVerify) {
		// The Date is kept by reference and may be null. There is no default.
		this.dateVerify = dateVerify;
	}

	/**
	 * retrieve verify date.
	 * 
	 * @return date
	 */
	public Date getDateVerify() {
		return this.dateVerify;
	}

	/**
	 * assignes verify date.
	 * 
	 * @param dateVerify date param
	 */
	public void setDateVerifyObject(Date dateVerify) {
		this.dateVerify = dateVerify;
	}

	/**
	 * retrieve verify date.
	 * 
	 * @return date
	 */
	public Date getDateVerifyObject() {
		return this.dateVerify;
	}
	
	
}
