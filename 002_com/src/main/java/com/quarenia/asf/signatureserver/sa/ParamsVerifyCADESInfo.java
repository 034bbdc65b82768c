package com.quarenia.asf.signatureserver.sa;

/**
 * CAdES verification parameters, adding a subtype to update and a policy id to the common verify
 * options.
 */
public class ParamsVerifyCADESInfo extends ParamsVerifyInfo {

	private static final long serialVersionUID = 1L;

	private Integer iSubtypeToUpdate;
	private String sPolicyID;

	/**
	 * set the sign subtype value to be updated, it could be ES_Type_T, ES_Type_C, ES_Type_XL and so, 
	 * but must be upper the base type.
	 * 
	 * @param signSubType Int containing the value SubType Attribute to be set.
	 */
	public void setSubtypeToUpdate(int signSubType) {
		this.iSubtypeToUpdate = new Integer(signSubType);
	}

	/**
	 * set the sign subtype value to be updated, it could be ES_Type_T, ES_Type_C, ES_Type_XL and so, 
	 * but must be upper the base type.
	 * 
	 * @param signSubType Int containing the value SubType Attribute to be set.
	 */
	public void setSubtypeToUpdateObject(Integer signSubType) {
		this.iSubtypeToUpdate = signSubType;
	}

	/**
	 * return the sign subtype value to be updated, 0 if not set.
	 * 
	 * @return Int containing the value SubType Attribute to be set.
	 */
	public int getSubtypeToUpdate() {
		// Unset reads as 0.
		if (this.iSubtypeToUpdate == null) {
			return 0;
		}
		return this.iSubtypeToUpdate.intValue();
	}

	/**
	 * return the sign subtype value to be updated.
	 * 
	 * @return Integer containing the value SubType Attribute to be set.
	 */
	public Integer getSubtypeToUpdateObject() {
		// Unlike ParamsVerifyXADESInfo, an explicit 0 comes back as 0 here, not null. Only an
		// unset value gives null.
		return this.iSubtypeToUpdate;
	}
	
	  /**
	   * set ID of the policy.
	   * 
	   * @param sPolicyID
	   */
	  public void setPolicyID(String sPolicyID) {
	    // The plain and Object setters write the same field, and null clears it.
	    this.sPolicyID = sPolicyID;
	  }

	  /**
	   * set ID of the policy.
	   * 
	   * @param sPolicyID
	   */
	  public void setPolicyIDObject(String sPolicyID) {
	    this.sPolicyID = sPolicyID;
	  }

	  /**
	   * return ID of the policy.
	   * 
	   * @return 
	   */
	  public String getPolicyID() {
	    return this.sPolicyID;
	  }

	  /**
	   * return ID of the policy.
	   * 
	   * @return 
	   */
	  public String getPolicyIDObject() {
	    return this.sPolicyID;
	  }
	  
}
