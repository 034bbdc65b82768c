package com.quarenia.asf.signatureserver.sa;

/**
 * XAdES signing parameters. Every option is nullable: the plain getters give 0 or false when
 * unset, and the Object getters give null.
 */
public class ParamsSignXADESInfo extends ParamsSignXmlParentInfo {

	private static final long serialVersionUID = 1L;

	private Boolean includeSignerRole;
	/**
	 * Arrays are stored by reference, not copied. A caller that edits the array after setting it
	 * also changes these parameters.
	 */
	private String[] claimedRoles;
	private Integer signType;
	private Integer signSubType;
	private String[] xPathsSignatureTargets;
	private String policyURI;
	private Boolean includePolicy;

  /**
   * set the sign type value if this is a Enveloping, Enveloped or Detached Sign
   * 
   * @param signType
   */
    public void setSignType(int signType) {
      // The value is stored as given, with no check against the Enveloping, Enveloped or Detached
      // kinds.
      this.signType = new Integer(signType);  
    }

  /**
   * set the sign type value if this is a Enveloping, Enveloped or Detached Sign
   * 
   * @param signType
   */
    public void setSignTypeObject(Integer signType) {
      this.signType = signType;  
    }

  /**
   * return the sign type value if this is a Enveloping, Enveloped or Detached Sign
   * 
   * @return 
   */
    public int getSignType() {
      // Unset reads as 0, the same as an explicit 0. Use getSignTypeObject to tell the two apart.
      if (this.signType == null) {
        return 0;  
      }
      return this.signType.intValue();  
    }

  /**
   * return the sign type value if this is a Enveloping, Enveloped or Detached Sign
   * 
   * @return 
   */
    public Integer getSignTypeObject() {
      return this.signType;  
    }
    
  /**
   * return the sign subtype value for the signature, it could be SignedProperties, SigPolicyQualifiers and so.
   * 
   * <p>These properties is used to create the signature value for the Sign value.</p>
   * 
   * @return 
   */
    public int getSignSubType() {
      // Unset reads as 0, which cannot be told apart from an explicit 0 through this getter.
      if (this.signSubType == null) {
        return 0; 
      }
      return this.signSubType.intValue();  
    }

  /**
   * set the sign subtype value for the signature, it could be SignedProperties, SigPolicyQualifiers and so.
   * 
   * <p>These properties is used to create the signature value for the Sign value.</p>
   * 
   * @param signSubType
   */
    public void setSignSubType(int signSubType) {
      this.signSubType = new Integer(signSubType);  
    }

  /**
   * return the sign subtype value for the signature, it could be SignedProperties, SigPolicyQualifiers and so.
   * 
   * <p>These properties is used to create the signature value for the Sign value.</p>
   * 
   * @return 
   */
    public Integer getSignSubTypeObject() {
      return this.signSubType;  
    }

  /**
   * set the sign subtype value for the signature, it could be SignedProperties, SigPolicyQualifiers and so.
   * 
   * <p>These properties is used to create the signature value for the Sign value.</p>
   * 
   * @param signSubType
   */
    public void setSignSubTypeObject(Integer signSubType) {
      this.signSubType = signSubType;  
    }

    /**
     * return the XPaths filter to the target elements to sign.
     * 
     * @return Array of the XPath filter, null elsewhere
     */
    public String[] getXPathsSignatureTargets() {
      // Returns null when no targets were set. The Object variant returns this same array.
      return this.xPathsSignatureTargets;
    }

    /**
     * set the XPath filter to apply the signature.
     * 
     * @param paths
     */
    public void setXPathsSignatureTargets(String[] paths) {
      // Null clears the targets. An empty array is kept as an empty array, not turned into null.
      this.xPathsSignatureTargets = paths;
    }

    /**
     * return the XPath filter to the target elements to sign.
     * 
     * @return Array of the XPath filter, null elsewhere
     */
    public String[] getXPathsSignatureTargetsObject() {
      return this.xPathsSignatureTargets;
    }

    /**
     * set the XPath filter to apply the signature.
     * 
     * @param paths
     */
    public void setXPathsSignatureTargetsObject(String[] paths) {
      this.xPathsSignatureTargets = paths;
    }

    /**
     * return the Policy to Include in the signature.
     * 
     * @return 
     */
    public Boolean getIncludePolicyObject() {
      return this.includePolicy;
    }

    /**
     * set the Policy to Include in the signature.
     * 
     * @param includePolicy
     */
    public void setIncludePolicyObject(Boolean includePolicy) {
      this.includePolicy = includePolicy;
    }

    /**
     * return the Policy to Include in the signature.
     * 
     * @return 
     */
    public boolean getIncludePolicy() {
  	// Unset reads as false. policyURI is held separately and stays as it is when this flag is off.
  	if (this.includePolicy == null) {
  	  return false;
  	}
      return this.includePolicy.booleanValue();
    }

    /**
     * set the Policy to Include in the signature.
     * 
     * @param includePolicy
     */
    public void setIncludePolicy(boolean includePolicy) {
      this.includePolicy = new Boolean(includePolicy);
    }

    /**
     * return the uri of the policy to Include in the signature.
     * 
     * @return 
     */
    public String getPolicyURIObject() {
      return this.policyURI;
    }

    /**
     * set the uri of the policy to Include in the signature.
     * 
     * @param policyURI
     */
    public void setPolicyURIObject(String policyURI) {
      this.policyURI = policyURI;
    }

    /**
     * return the uri of the policy to Include in the signature.
     * 
     * @return 
     */
    public String getPolicyURI() {
      // The plain and Object getters return the same field with no default, so both give null when
      // unset.
      return this.policyURI;
    }

    /**
     * set the uri of the policy to Include in the signature.
     * 
     * @param policyURI
     */
    public void setPolicyURI(String policyURI) {
      this.policyURI = policyURI;
    }
	
	/**
	* return the Include signer role.
	* 
	* @return 
	*/
	public boolean getIncludeSignerRole() {
		// Unset reads as false, independent of what claimedRoles holds.
		if (this.includeSignerRole == null) {
			return false;
		}
		return this.includeSignerRole.booleanValue();
	}

	/**
	* set the Include signer role.
	* 
	* @param value
	*/
	public void setIncludeSignerRole(boolean value) {
		this.includeSignerRole = new Boolean(value);
	}

	/**
	* return the Include signer role.
	* 
	* @return 
	*/
	public Boolean getIncludeSignerRoleObject() {
		return this.includeSignerRole;
	}

	/**
	* set the Include signer role.
	* 
	* @param value
	*/
	public void setIncludeSignerRoleObject(Boolean value) {
		this.includeSignerRole = value;
	}

	/**
	* return the signer claimed role.
	* 
	* @return 
	*/
	public String[] getClaimedRoles() {
		// Returns the stored array itself, or null when never set.
		return this.claimedRoles;
	}

	/**
	* set the signer claimed role.
	* 
	* @param claimed
	*/
	public void setClaimedRoles(String[] claimed) {
		this.claimedRoles = claimed;
	}

	/**
	* return the signer claimed role.
	* 
	* @return 
	*/
	public String[] getClaimedRolesObject() {
		return this.claimedRoles;
	}

	/**
	* set the signer claimed role.
	* 
	* @param claimed
	*/
	public void setClaimedRolesObject(String[] claimed) {
		this.claimedRoles = claimed;
	}
}
