/*
 * Carries the parameters of a XAdES signature request on top of WSSignInfo: the element to sign
 * and its parent, an override URI, a role list, a policy, a commitment type, a location and a
 * data-object format. Policy values can be supplied two ways, as a whole WSXADESPolicyInfo or one
 * by one through delegate setters. The delegate setters create the policy object on demand, and
 * the delegate getters return null until it exists. ckeckParameters adds a rule about the parent
 * element after the base checks. print logs the base fields and then each nested bean that is set.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.util.StringTokenizer;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;

public class WSXADESSignInfo extends WSSignInfo {

    private static Log log = UtilLogs.getLog(WSXADESSignInfo.class);

    /**
     * Dotted algorithm identifiers, one for each hash named in the constant, for use with
     * setPrecalculatedPolicyHashAlgorithm. Nothing in this class reads them.
     */
    public static final String SHA1_precalculatedPolicyHashAlgorithm = "1.3.14.3.2.26";

    public static final String SHA256_precalculatedPolicyHashAlgorithm = "2.16.840.1.101.3.4.2.1";

    public static final String SHA512_precalculatedPolicyHashAlgorithm = "2.16.840.1.101.3.4.2.3";

    public static final String MD2_precalculatedPolicyHashAlgorithm = "1.2.840.113549.2.2";

    public static final String MD5_precalculatedPolicyHashAlgorithm = "1.2.840.113549.2.5";

    /**
     * String codes "0", "1" and "2", named for leaving certificates out, including only the
     * signing certificate, or including the full path. No field of this class stores them.
     */
    public static final String NOT_INCLUDE_CERTS_attachedCertPathLength = "0";

    public static final String INCLUDE_SIGNING_CERT_attachedCertPathLength = "1";

    public static final String INCLUDE_FULL_PATH_attachedCertPathLength = "2";

    private static final long serialVersionUID = 1L;

    public WSXADESSignInfo(){

        // Sets the base type code to 5, the same value WSXADESVerifyInfo uses.
        setTipo(Integer.parseInt("5"));

        elementToSign = null;

        overrideUri = null;

        signingCertificateAndKeyInfoCombination = null;

        avoidXPathTransform = false;

        parentElement = null;

        role = null;

        policy = null;
        
        selectedCommitmentType = null;
        
        location = null;
        
        dataObjectFormatInfo = null;

    }

    private String elementToSign = null;

    private String parentElement = null;

    private String overrideUri = null;

    private String signingCertificateAndKeyInfoCombination = null;

    private boolean avoidXPathTransform = false;

    /**
     * Stays null until setRole or setRoles is called. setRole builds a new array, while setRoles
     * keeps the caller's array itself.
     */
    private String[] role = null;

    private WSXADESPolicyInfo policy = null;
    
    private WSCommitmentInfo selectedCommitmentType = null;
    
    private WSXADESLocationInfo location = null;
    
    private WSXADESDataObjectFormatInfo dataObjectFormatInfo = null;

    public String[] getRole() {

        return role;

    }

    /**
     * Splits a comma-separated list, trims each piece and replaces the role array. For example, "
     * signer , approver" gives {"signer","approver"}. StringTokenizer skips empty pieces, so
     * "a,,b" gives two entries. "a, ,b" gives three, with an empty middle entry, because trimming
     * happens after splitting. A null argument leaves the current roles untouched instead of
     * clearing them.
     */
    public void setRole(String roleList) {

        if (roleList != null) {

            StringTokenizer tokens = new StringTokenizer(roleList, ",");

            // countTokens is read before any nextToken call, so the array size equals exactly the
            // number of pieces the loop fills.
            this.role = new String[tokens.countTokens()];

            int i = 0;
            while (tokens.hasMoreTokens()) {

                this.role[i] = tokens.nextToken().trim();

                i++;

            }
        }

    }

    public void setRoles(String[] roles) {
        this.role = roles;

    }

    /*
     * Policy Info
     */
    public String getPolicyIdentifier() {

        // Like every policy getter here, this returns null while no policy object exists, so
        // reading never creates one.
        if (this.policy == null) return null;

        return policy.getPolicyIdentifier();

    }

    public void setPolicyIdentifier(String policyIdentifier) {

        // Like every policy setter here, this creates an empty WSXADESPolicyInfo on first use.
        // Values set one at a time therefore build up in the same object. A later setPolicy call
        // replaces that object and discards them.
        if (this.policy == null) {

            this.policy = new WSXADESPolicyInfo();

        }

        this.policy.setPolicyIdentifier(policyIdentifier);

    }

    public String getPolicyURI() {

        if (this.policy == null) return null;

        return policy.getPolicyURI();

    }

    public void setPolicyURI(String policyURI) {

        if (this.policy == null) {

            this.policy = new WSXADESPolicyInfo();

        }

        this.policy.setPolicyURI(policyURI);

    }

    public void setPolicyDescription(String policyDescription) {

        if (this.policy == null) {

            this.policy = new WSXADESPolicyInfo();

        }

        this.policy.setPolicyDescription(policyDescription);

    }

    public String getPolicyDescription() {

        if (this.policy == null) return null;

        return policy.getPolicyDescription();

    }

    public byte[] getPrecalculatedPolicyHash() {

        if (this.policy == null) return null;

        return this.getPolicy().getPrecalculatedPolicyHash();

    }

    public void setPrecalculatedPolicyHash(String precalculatedPolicyHash) {

        if (this.policy == null) {

            this.policy = new WSXADESPolicyInfo();

        }

        // Takes Base64 text and decodes it before storing the bytes.
        // setPrecalculatedPolicyHashByteArray is the variant that takes raw bytes.
        this.policy.setPrecalculatedPolicyHash(BASE64Decoder.decode(precalculatedPolicyHash));

    }

    public void setPrecalculatedPolicyHashByteArray(byte[] precalculatedPolicyHash) {

        if (this.policy == null) {

            this.policy = new WSXADESPolicyInfo();

        }

        this.policy.setPrecalculatedPolicyHash(precalculatedPolicyHash);

    }

    public String getPrecalculatedPolicyHashAlgorithm() {

        if (this.policy == null) return null;

        return this.getPolicy().getPrecalculatedPolicyHashAlgorithm();

    }

    public void setPrecalculatedPolicyHashAlgorithm(String precalculatedPolicyHashAlgorithm) {

        if (this.policy == null) {

            this.policy = new WSXADESPolicyInfo();

        }

        this.policy.setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);

    }

    /**
     * Replaces the whole policy, including with null. After setPolicy(null) the delegate getters
     * return null again, and the next delegate setter starts from a fresh empty object.
     */
    public void setPolicy(WSXADESPolicyInfo policy) {

        this.policy = policy;

    }

    public WSXADESPolicyInfo getPolicy() {

        return this.policy;

    }

    public boolean getAvoidXPathTransform() {

        return avoidXPathTransform;

    }

    public void setAvoidXPathTransform(boolean avoidXPathTransform) {

        this.avoidXPathTransform = avoidXPathTransform;

    }

    public String getElementToSign() {

        return elementToSign;

    }

    public void setElementToSign(String xPCElementToSign) {

        this.elementToSign = xPCElementToSign;

    }

    public String getParentElement() {

        return parentElement;

    }

    public void setParentElement(String xPCParentElement) {

        this.parentElement = xPCParentElement;

    }

    /**
     * Returns the string form produced by the format bean, or null when no format has been set.
     */
    public String getDataObjectFormat() {

        if(dataObjectFormatInfo != null){
        	return dataObjectFormatInfo.getDataObjectFormatString();
        }else{
        	return null;
        }

    }

    public WSXADESDataObjectFormatInfo getDataObjectFormatInfo() {

        return dataObjectFormatInfo;

    }

    /**
     * Null and empty strings are ignored and the earlier format stays, so this method cannot clear
     * the format. Any other text builds a new WSXADESDataObjectFormatInfo, which replaces the old
     * one.
     */
    public void setDataObjectFormat(String xPCDataObjectFormat) {

        if (xPCDataObjectFormat != null && !"".equals(xPCDataObjectFormat)){
        	dataObjectFormatInfo = new WSXADESDataObjectFormatInfo(xPCDataObjectFormat);
        }

    }

    /**
     * A null bean is ignored in the same way rather than clearing the field.
     */
    public void setDataObjectFormat(WSXADESDataObjectFormatInfo xPCDataObjectFormat) {

        if (xPCDataObjectFormat != null){
        	dataObjectFormatInfo = xPCDataObjectFormat;
        }

    }

    public String getOverrideUri() {

        return overrideUri;

    }

    public void setOverrideUri(String overrideUri) {

        this.overrideUri = overrideUri;

    }

    /**
     * Runs the WSSignInfo checks first, so their failures surface before this rule. A null or
     * empty parent element skips the rule. Otherwise the parent element is accepted only for an
     * enveloped signature. For example, detached=true, enveloped=false and parentElement "/doc"
     * fall into the second branch and throw.
     */
    @Override
    public void ckeckParameters() throws Exception, Throwable {

        super.ckeckParameters();

        if (getParentElement() != null && !("".equals(getParentElement()))) {

            // Both branches log at level 10 and then throw with the same text. They differ only in
            // naming the attached enveloping case or the detached external case. Any enveloped
            // signature passes whatever its detached flag is.
            if (isDetached() == false && isEnveloped() == false) {

                log.writeTrace(10, "Se ha especificado un XPATH, en firma attached enveloping.");
                throw new Exception("Se ha especificado un XPATH, en firma attached enveloping.");

            }else if(isDetached() == true && isEnveloped() == false){

                log.writeTrace(10, "Se ha especificado un XPATH, en firma detached externa.");
                throw new Exception("Se ha especificado un XPATH, en firma detached externa.");

            }

        }

    }

    /**
     * @param signingCertificateAndKeyInfoCombination
     *            the signingCertificateAndKeyInfoCombination to set
     */
    public void setSigningCertificateAndKeyInfoCombination(String signingCertificateAndKeyInfoCombination) {
        // The value is logged before it is stored. The empty-string prefix makes a null value
        // appear as "null".
        log.writeTrace(20, ""+signingCertificateAndKeyInfoCombination);
        this.signingCertificateAndKeyInfoCombination = signingCertificateAndKeyInfoCombination;

    }

    /**
     * @return the signingCertificateAndKeyInfoCombination
     */
    public String getSigningCertificateAndKeyInfoCombination() {
        return signingCertificateAndKeyInfoCombination;

    }

    /**
	 * @return the selectedCommitmentType
	 */
	public WSCommitmentInfo getSelectedCommitmentType() {
		return selectedCommitmentType;
	}

	/**
	 * @param policySelectedCommitmentType the selectedCommitmentType to set
	 */
	public void setSelectedCommitmentType(WSCommitmentInfo policySelectedCommitmentType) {
		// Unlike the data-object format setters, the commitment and location setters accept null,
		// which clears the field. The bean is kept by reference.
		this.selectedCommitmentType = policySelectedCommitmentType;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation(WSXADESLocationInfo location) {
		this.location = location;
	}

	/**
	 * @return the location
	 */
	public WSXADESLocationInfo getLocation() {
		return location;
	}

	/**
	 * Logs a header, then the base fields, then a presence flag for each optional bean, followed
	 * by that bean's own print when it is set. For roles, only whether they are set is logged, not
	 * their values.
	 */
	@Override
	public void print() {

        log.writeTrace(20, "	WSXADESSignInfo parameters");
        super.print();

        log.writeTrace(20, "	getPolicy != null: " + (getPolicy() != null));
        if (getPolicy() != null) {

            getPolicy().print();

        }
        log.writeTrace(20, "	getSelectedCommitmentType != null: " + (getSelectedCommitmentType() != null));
        if (getSelectedCommitmentType() != null) {

            getSelectedCommitmentType().print();
            
        }
        
        log.writeTrace(20, "	getLocation != null: " + (getLocation() != null));
        if (getLocation() != null) {

            getLocation().print();
            
        }
        
        log.writeTrace(20, "	getDataObjectFormatInfo != null: " + (getDataObjectFormatInfo() != null));
        if (getDataObjectFormatInfo() != null) {

            getDataObjectFormatInfo().print();
            
        }
        
        // Logs the format's string form, in addition to the bean's own print on the lines above.
        log.writeTrace(20, "	getDataObjectFormat != null: " + (getDataObjectFormat() != null));
        if (getDataObjectFormat() != null) {
        	
        	log.writeTrace(20, "	getDataObjectFormat: " + getDataObjectFormat());
            
        }
        
        log.writeTrace(20, "	getRole != null: " + (getRole() != null));
        log.writeTrace(20, "	getElementToSign: " + getElementToSign());
        log.writeTrace(20, "	getParentElement: " + getParentElement());
        log.writeTrace(20, "	getOverrideUri: " + getOverrideUri());
        log.writeTrace(20, "	getSigningCertificateAndKeyInfoCombination: " + getSigningCertificateAndKeyInfoCombination());
        log.writeTrace(20, "	getAvoidXPathTransform: " + getAvoidXPathTransform());

    }
}
