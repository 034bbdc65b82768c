package com.quarenia.asf.signatureserver.sa;

/**
 * Signing parameters for WS-Security, built on the XML signing parameters. Each option is kept as
 * a wrapper object so that "not set" (null) stays distinct from an explicit value. The plain
 * getters turn null into a default, while the ...Object getters return the stored field as is.
 */
public class ParamsSignWSSInfo extends ParamsSignXMLInfo {

	private static final long serialVersionUID = 1L;

	private String actor;
	private Boolean mustUnderstand;
	/**
	 * Null means not set, and getReferenceType then reports 1.
	 */
	private Integer iReferenceType;
	private Long wsuTsTimeToSend;
	private Long wsuTsLife;
	private Boolean includeWsuTs;
	private Boolean singWsuTS;
	
	public ParamsSignWSSInfo() {
		super();
	}

	/**
	 * Get the Actor for the WS-Signature.
	 * 
	 * @return Actor
	 */
  public String getActor() {
		// getActor and getActorObject read the same field, and both setters write it, so the two
		// pairs can be used interchangeably.
		return this.actor;
	}

	/**
	 * Set the Actor for the WS-Signature.
	 * 
	 * @param actor String containing the Actor re-sources.
	 */
	public void setActor(String actor) {
		this.actor = actor;
	}

	/**
	 * Get the Actor for the WS-Signature.
	 * 
	 * @return Actor
	 */
  public String getActorObject() {
		return this.actor;
	}

	/**
	 * Set the Actor for the WS-Signature.
	 * 
	 * @param actor String containing the Actor re-sources.
	 */
	public void setActorObject(String actor) {
		this.actor = actor;
	}

  /**
   * return the MustUnderstand property value, true if not set.
   * 
   * <p>These properties is used to create the signature value for the Soap Header signature.</p>
   * 
   * @return 
   */
	public boolean getMustUnderstand() {
		// An unset flag reads as true here, unlike the other flags in this class, which read as
		// false. Only an explicit false turns it off.
		if (this.mustUnderstand == null) {
			return true;
		}
		return this.mustUnderstand.booleanValue();
	}

  /**
   * set the MustUnderstand property value.
   * 
   * <p>These properties is used to create the signature value for the Soap Header signature.</p>
   * 
   * @param mustUnderstand
   */
	public void setMustUnderstand(boolean mustUnderstand) {
		this.mustUnderstand = new Boolean(mustUnderstand);
	}
	
  /**
   * return the MustUnderstand property value.
   * 
   * <p>These properties is used to create the signature value for the Soap Header signature.</p>
   * 
   * @return 
   */
	public Boolean getMustUnderstandObject() {
		// Returns null when never set, so callers can tell the true default apart from an explicit
		// true.
		return this.mustUnderstand;
	}

  /**
   * set the MustUnderstand property value.
   * 
   * <p>These properties is used to create the signature value for the Soap Header signature.</p>
   * 
   * @param mustUnderstand
   */
	public void setMustUnderstandObject(Boolean mustUnderstand) {
		// Passing null resets the property to unset, after which getMustUnderstand returns true
		// again.
		this.mustUnderstand = mustUnderstand;
	}

	
  /**
   * return the ReferenceType property value, 1 if not set.
   * 
   * <p>These properties is used to create the signature value for the Soap Header signature.</p>
   * 
   * @return
   */
  public int getReferenceType() {
  	// An unset reference type reads as 1, although getReferenceTypeObject still returns null in
  	// that case.
  	if (this.iReferenceType == null) {
  		return 1;
  	}
		return this.iReferenceType.intValue();
	}

  /**
   * set the ReferenceType property value.
   * 
   * <p>These properties is used to create the signature value for the Soap Header signature.</p>
   * 
   * @param reference
   */
	public void setReferenceType(int reference) {
		this.iReferenceType = new Integer(reference);
	}
	
  /**
   * return the ReferenceType property value.
   * 
   * <p>These properties is used to create the signature value for the Soap Header signature.</p>
   * 
   * @return
   */
	public Integer getReferenceTypeObject() {
		return this.iReferenceType;
	}

  /**
   * set the ReferenceType property value.
   * 
   * <p>These properties is used to create the signature value for the Soap Header signature.</p>
   * 
   * @param reference
   */
	public void setReferenceTypeObject(Integer reference) {
		this.iReferenceType = reference;
	}

  /**
   * return the Security Token introducing in the sign part.
   * 
   * @return 
   */
	public boolean getIncludeWsuTs() {
		// Unset reads as false, so the timestamp is left out unless it is enabled explicitly.
		if (this.includeWsuTs == null) {
			return false;
		}
		return this.includeWsuTs.booleanValue();
	}

  /**
   * set the Security Token introducing in the sign part.
   * 
   * @param includeWsuTs
   */
	public void setIncludeWsuTs(boolean includeWsuTs) {
		this.includeWsuTs = new Boolean(includeWsuTs);
	}

  /**
   * return the Security Token introducing in the sign part.
   * 
   * @return 
   */
	public Boolean getIncludeWsuTsObject() {
		return this.includeWsuTs;
	}

  /**
   * set the Security Token introducing in the sign part.
   * 
   * @param includeWsuTs
   */
	public void setIncludeWsuTsObject(Boolean includeWsuTs) {
		this.includeWsuTs = includeWsuTs;
	}

  /**
   * return whether the Security Token is signed.
   * 
   * @return 
   */
	public boolean getSingWsuTS() {
		// Unset reads as false.
		if (this.singWsuTS == null) {
			return false;
		}
		return this.singWsuTS.booleanValue();
	}

  /**
   * set whether the Security Token is signed.
   * 
   * @param singTS
   */
	public void setSingWsuTS(boolean singTS) {
		this.singWsuTS = new Boolean(singTS);
	}

  /**
   * return whether the Security Token is signed.
   * 
   * @return 
   */
	public Boolean getSingWsuTSObject() {
		return this.singWsuTS;
	}

  /**
   * set whether the Security Token is signed.
   * 
   * @param singTS
   */
	public void setSingWsuTSObject(Boolean singTS) {
		this.singWsuTS = singTS;
	}

	/**
	* returns the Security Token life in seconds.
	*
	* @return	TimeStamp life in seconds.
	*/
	public long getWsuTsLife() {
		// Unset reads as 0 seconds. An explicit 0 cannot be told apart from unset except through
		// getWsuTsLifeObject.
		if (this.wsuTsLife == null) {
			return 0;
		}
		return this.wsuTsLife.longValue();
	}

	/**
	* assignes the Security Token life in seconds.
	*
	* @param	time TimeStamp life in seconds.
	*/
	public void setWsuTsLife(long time) {
		this.wsuTsLife = new Long(time);
	}

  /**
   * return the Security Token life.
   * 
   * @return 
   */
	public Long getWsuTsLifeObject() {
		return this.wsuTsLife;
	}

  /**
   * set the Security Token life.
   * 
   * @param time
   */
	public void setWsuTsLifeObject(Long time) {
		this.wsuTsLife = time;
	}

	/**
	* returns the Security Token time to send in seconds.
	*
	* @return	TimeStamp time to send in seconds.
	*/
	public long getWsuTsTimeToSend() {
		// Same rule as the life value: unset reads as 0, and only the Object getter shows null.
		if (this.wsuTsTimeToSend == null) {
			return 0;
		}
		return this.wsuTsTimeToSend.longValue();
	}

	/**
	* assignes the Security Token time to send in seconds.
	*
	* @param time Security Token time to send in seconds.
	*/
	public void setWsuTsTimeToSend(long time) {
		this.wsuTsTimeToSend = new Long(time);
	}

  /**
   * return the Security Token time to send.
   * 
   * @return 
   */
	public Long getWsuTsTimeToSendObject() {
		return this.wsuTsTimeToSend;
	}

  /**
   * set the Security Token time to send.
   * 
   * @param time
   */
	public void setWsuTsTimeToSendObject(Long time) {
		this.wsuTsTimeToSend = time;
	}
}
