/*
 * Collects CAdES signing options on top of WSSignInfo: content hints, a policy, a commitment type,
 * a location and a role. The constructor sets the type code to 7. The policy fields are also
 * reachable through flat accessors that delegate to a single WSBinaryPolicyInfo. The getters
 * return null while no policy exists, and each setter creates an empty policy first if needed.
 * print logs this object's own header, then the base fields, then each nested bean only when it is
 * present.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;

public class WSCADESSignInfo extends WSSignInfo {

	private static Log log = UtilLogs.getLog(WSCADESSignInfo.class);

	// "2.16.840.1.101.3.4.2.1", "2.16.840.1.101.3.4.2.3" "1.2.840.113549.2.2("MD2"), "1.2.840.113549.2.5"("MD5"), "1.3.14.3.2.26"("SHA1") 
	public final static String SHA1_precalculatedPolicyHashAlgorithm 				= "1.3.14.3.2.26";
	public final static String SHA256_precalculatedPolicyHashAlgorithm 				= "2.16.840.1.101.3.4.2.1";
	public final static String SHA512_precalculatedPolicyHashAlgorithm 				= "2.16.840.1.101.3.4.2.3";
	public final static String MD2_precalculatedPolicyHashAlgorithm 				= "1.2.840.113549.2.2";
	public final static String MD5_precalculatedPolicyHashAlgorithm 				= "1.2.840.113549.2.5";
	
	// m_attachedCertPath length: 0, 1 or 2
	public final static String NOT_INCLUDE_CERTS_attachedCertPathLength				= "0";
	public final static String 	INCLUDE_SIGNING_CERT_attachedCertPathLength			= "1";
	public final static String 	INCLUDE_FULL_PATH_attachedCertPathLength			= "2";
	
	private static final long serialVersionUID = 1L;

	private WSContentHintsInfo contentHints;
	private WSBinaryPolicyInfo policy;
	private WSCommitmentInfo selectedCommitmentType;
	private WSBinaryLocationInfo location;
	private String role;
	
	public WSCADESSignInfo(){
		super();
		// Integer.parseInt("7") simply yields 7, which is stored as the type code through the
		// inherited setter.
		setTipo(Integer.parseInt("7"));
	}
	
	public void setContentHints(WSContentHintsInfo contentHints) {
		this.contentHints = contentHints;
	}
	
	/**
	 * Reading does not create a policy. With no policy object, every flat policy getter returns
	 * null.
	 */
	public String getPolicyIdentifier() {
		if (policy == null)
			return null;
		else
			return policy.getPolicyIdentifier();
	}
	/**
	 * Lazy creation means the flat setters and setPolicy share one object. A later setPolicy call
	 * replaces it, discarding values set here, and after setPolicy(null) the next flat setter
	 * starts from a fresh, empty policy.
	 */
	public void setPolicyIdentifier(String policyIdentifier) {
		if (policy == null)
			policy = new WSBinaryPolicyInfo();
		policy.setPolicyIdentifier(policyIdentifier);
	}
	
	public WSContentHintsInfo getContentHints(){
		return contentHints;
	}
	
	public void setPolicy(WSBinaryPolicyInfo policy) {
		this.policy = policy;
	}
	public WSBinaryPolicyInfo getPolicy() {
		return policy;
	}

	public byte[] getPrecalculatedPolicyHash() {
		if (policy == null)
			return null;
		else
			return getPolicy().getPrecalculatedPolicyHash();
	}
	/**
	 * Takes Base64 text and stores the decoded bytes. setPrecalculatedPolicyHashByteArray stores
	 * raw bytes without decoding.
	 */
	public void setPrecalculatedPolicyHash(String precalculatedPolicyHash) {
		if (policy == null)
			policy = new WSBinaryPolicyInfo();
		policy.setPrecalculatedPolicyHash(BASE64Decoder.decode(precalculatedPolicyHash));
	}
	/**
	 * The given array is stored by reference, without a copy.
	 */
	public void setPrecalculatedPolicyHashByteArray(byte[] precalculatedPolicyHash) {
		if (policy == null)
			policy = new WSBinaryPolicyInfo();
		policy.setPrecalculatedPolicyHash(precalculatedPolicyHash);
	}

	public String getPrecalculatedPolicyHashAlgorithm() {
		if (policy == null)
			return null;
		else
			return getPolicy().getPrecalculatedPolicyHashAlgorithm();
	}
	public void setPrecalculatedPolicyHashAlgorithm(
			String precalculatedPolicyHashAlgorithm) {
		if (policy == null)
			policy = new WSBinaryPolicyInfo();
		policy.setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);
	}

	public String getPolicyURI() {
		if (policy == null)
			return null;
		else
			return getPolicy().getPolicyURI();
	}
	public void setPolicyURI(String policyURI) {
		if (policy == null)
			policy = new WSBinaryPolicyInfo();
		policy.setPolicyURI(policyURI);
	}

	public WSCommitmentInfo getSelectedCommitmentType() {
		return selectedCommitmentType;
	}
	public void setSelectedCommitmentType(
			WSCommitmentInfo selectedCommitmentType) {
		this.selectedCommitmentType = selectedCommitmentType;
	}

	public void setLocation(WSBinaryLocationInfo location) {
		this.location = location;
	}
	public WSBinaryLocationInfo getLocation() {
		return location;
	}

	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	
	@Override
	public void print(){
		log.writeTrace(UtilLogs.TRACE, "	WSCADESSignInfo parameters");
		super.print();
		log.writeTrace(UtilLogs.TRACE, "	getContentHints != null: " 			+ (getContentHints() != null));
		if (getContentHints() != null) 		getContentHints().print();
		// Despite its label, this line reports whether a policy object exists, not whether it has
		// an identifier.
		log.writeTrace(UtilLogs.TRACE, "	getPolicyIdentifier != null: " 			+ (getPolicy() != null));
		if (getPolicy() != null) 			getPolicy().print();
		log.writeTrace(UtilLogs.TRACE, "	getSelectedCommitmentType != null: " 	+ (getSelectedCommitmentType() != null));
		if (getSelectedCommitmentType() != null) 	getSelectedCommitmentType().print();
		log.writeTrace(UtilLogs.TRACE, "	getLocation != null: " 					+ (getLocation() != null));
		if (getLocation() != null) 			getLocation().print();
		log.writeTrace(UtilLogs.TRACE, "	getRole: " 								+ getRole());
	}
	
	
}
