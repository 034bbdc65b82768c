package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;

/**
 * PDF signing parameters. Policy values live in one WSBinaryPolicyInfo that the individual setters
 * create on demand.
 */
public class WSPDFSignInfo extends WSSignInfo{
	
	private static Log log = UtilLogs.getLog(WSPDFSignInfo.class);
	
	/**
	 * Establece los OIDs para el algoritmo de hash de la firma de la implicita de la politica
	 */
	public final static String SHA1_precalculatedPolicyHashAlgorithm = "1.3.14.3.2.26";
	public final static String SHA256_precalculatedPolicyHashAlgorithm = "2.16.840.1.101.3.4.2.1";
	public final static String SHA512_precalculatedPolicyHashAlgorithm = "2.16.840.1.101.3.4.2.3";
	public final static String MD2_precalculatedPolicyHashAlgorithm = "1.2.840.113549.2.2";
	public final static String MD5_precalculatedPolicyHashAlgorithm = "1.2.840.113549.2.5";
	
	/**
	 * String values for a certificate inclusion setting: none, the signing certificate, or the
	 * full path.
	 */
	public final static String NOT_INCLUDE_CERTS = "0";
	public final static String INCLUDE_SIGNING_CERT = "1";
	public final static String INCLUDE_FULL_PATH = "2";
	
	
	private static final long serialVersionUID = 1L;
		
	private Integer internalPKCS7Size = null;
	
	private WSContentHintsInfo contentHints = null;
	private WSBinaryPolicyInfo policy = null;
	private WSCommitmentInfo selectedCommitmentType = null;
	private WSBinaryLocationInfo location = null;
	private String role = null;
	
	/**
	 * tipo must parse as an int, or this throws NumberFormatException. By default algoritmo is the
	 * SHA-1 OID and the sign date is off.
	 */
	public WSPDFSignInfo(String tipo){
		
		setTipo(Integer.parseInt(tipo));
		// Algoritmo por defecto: SHA-1
		setAlgoritmo(SHA1_precalculatedPolicyHashAlgorithm);
		// Por defecto no se añade la Sign Date
		super.setSignDate(false);
		
		this.internalPKCS7Size = null;
		this.contentHints = null;
		this.policy = null;
		this.selectedCommitmentType = null;
		this.location = null;
		this.role = null;
	}

	public void setContentHints(WSContentHintsInfo contentHints) {
		this.contentHints = contentHints;
	}
	
	/**
	 * Devuelve contentHints.
	 * @return contentHints
	 */
	public WSContentHintsInfo getContentHints() {
		return contentHints;
	}

	/**
	 * Devuelve el policyIdentifier.
	 * @return policyIdentifier
	 */
	public String getPolicyIdentifier() {
		// The policy getters return null while no policy object exists, and they never create one.
		if( this.policy == null)
			return null;
		return policy.getPolicyIdentifier();
	}

	/**
	 * Establece el policyIdentifier.
	 * @param policyIdentifier policyIdentifier
	 */
	public void setPolicyIdentifier(String policyIdentifier) {
		// Creates the policy object if needed, so any single policy setter is enough to make
		// getPolicy non-null.
		if( this.policy == null)
			this.policy = new WSBinaryPolicyInfo();
		this.policy.setPolicyIdentifier(policyIdentifier);
	}
	
	/**
	 * Establece el objeto WSBinaryPolicyInfo.
	 * @param policy Objeto WSBinaryPolicyInfo con todos los
	 * datos de la política (identifier, hash, algoritmo hash, url)
	 */
	public void setPolicy(WSBinaryPolicyInfo policy) {
		// Replaces the whole policy object, dropping values set earlier through the individual
		// setters. Passing null clears them all.
		this.policy = policy;
	}
	
	/**
	 * Devuelve el objeto WSBinaryPolicyInfo con todos los datos
	 * de la política (identifier, hash, algoritmo hash y URL).
	 * @return policy
	 */
	public WSBinaryPolicyInfo getPolicy() {
		return this.policy;
	}
	
	/**
	 * Devuelve el hash de la política si el hash es precalculado
	 * @return precalculatedPolicyHash
	 */
	public byte[] getPrecalculatedPolicyHash() {
		if( this.policy == null)
			return null;
		return getPolicy().getPrecalculatedPolicyHash();
	}

	/**
	 * Establece el hash de la pólitica si el hash es precalculado
	 * @param precalculatedPolicyHash Hash de la política en Base64
	 */
	public void setPrecalculatedPolicyHash(String precalculatedPolicyHash) {
		if( this.policy == null)
			this.policy = new WSBinaryPolicyInfo();
		// Decodes the Base64 text before storing it, so "AAEC" becomes the three bytes 0x00 0x01
		// 0x02.
		this.policy.setPrecalculatedPolicyHash(BASE64Decoder.decode(precalculatedPolicyHash));
	}
	
	/**
	 * Establece el hash de la política si el hash es precalculado
	 * @param precalculatedPolicyHash Hash de la política
	 */
	public void setPrecalculatedPolicyHashByteArray(byte[] precalculatedPolicyHash) {
		if( this.policy == null)
			this.policy = new WSBinaryPolicyInfo();
		// Takes the raw hash bytes, whereas setPrecalculatedPolicyHash takes the same hash as
		// Base64 text.
		this.policy.setPrecalculatedPolicyHash(precalculatedPolicyHash);
	}
	
	/**
	 * Devuelve el algoritmo de hash precalculado
	 * @return precalculatedPolicyHashAlgorithm
	 */
	public String getPrecalculatedPolicyHashAlgorithm() {
		if( this.policy == null)
			return null;
		return getPolicy().getPrecalculatedPolicyHashAlgorithm();
	}

	/**
	 * Establece el algoritmo de hash precalculado
	 * @param precalculatedPolicyHashAlgorithm Algoritmo de hash
	 */
	public void setPrecalculatedPolicyHashAlgorithm(String precalculatedPolicyHashAlgorithm) {
		if( this.policy == null)
			this.policy = new WSBinaryPolicyInfo();
		this.policy.setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);
	}
	
	/**
	 * Devuelve el policyURI.
	 * @return policyURI
	 */
	public String getPolicyURI() {
		if( this.policy == null)
			return null;
		return getPolicy().getPolicyURI();
	}

	/**
	 * Establece el policyURI.
	 * @param policyURI policyURI
	 */
	public void setPolicyURI(String policyURI) {
		if( this.policy == null)
			this.policy = new WSBinaryPolicyInfo();
		this.policy.setPolicyURI(policyURI);
	}
	
	/**
	 * Devuelve el internalPKCS7Size
	 * @return internalPKCS7Size
	 */
	public Integer getInternalPKCS7Size() {
		// null means no size was set.
		return this.internalPKCS7Size;
	}

	/**
	 * Establece el internalPKCS7Size
	 * @param internalPKCS7Size
	 */
	public void setInternalPKCS7Size(Integer internalPKCS7Size) {
		this.internalPKCS7Size = internalPKCS7Size;
	}

	public WSCommitmentInfo getSelectedCommitmentType() {
		return selectedCommitmentType;
	}

	public void setSelectedCommitmentType(WSCommitmentInfo selectedCommitmentType) {
		this.selectedCommitmentType = selectedCommitmentType;
	}

	public void setLocation(WSBinaryLocationInfo location) {
		this.location = location;
	}
	
	/**
	 * Devuelve location.
	 * @return location
	 */
	public WSBinaryLocationInfo getLocation() {
		return location;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

		/**
		 * Each child object prints only when present, after a line stating whether it exists.
		 */
		public void print () {
		log.writeTrace(20, "	WSPDFSignInfo parameters");
		super.print();
		log.writeTrace(20, "	getContentHints != null: " + (getContentHints() != null));
		if( getContentHints() != null )
			getContentHints().print();
		log.writeTrace(20, "	getPolicy != null: " + (getPolicy() != null));
		if( getPolicy() != null )
			getPolicy().print();
		log.writeTrace(20, "	getSelectedCommitmentType != null: " + (getSelectedCommitmentType() != null));
		if( getSelectedCommitmentType() != null )
			getSelectedCommitmentType().print();
		log.writeTrace(20, "	getLocation != null: " + (getLocation() != null));
		if( getLocation() != null )
			getLocation().print();
		log.writeTrace(20, "	getRole: " + getRole());
		log.writeTrace(20, "	getInternalPKCS7Size: " + getInternalPKCS7Size());
	}
}
