package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;

/**
 *  Bean que contiene los datos de firma usando CADES
 * 
 */
public class WSCADESSignInfo extends WSSignInfo {

	private static Log log = UtilLogs.getLog(WSCADESSignInfo.class);
	
	/**
	 * Hash algorithm OIDs for setPrecalculatedPolicyHashAlgorithm: SHA-1, SHA-256, SHA-512, MD2
	 * and MD5.
	 */
	public static final String SHA1_precalculatedPolicyHashAlgorithm = "1.3.14.3.2.26";
	public static final String SHA256_precalculatedPolicyHashAlgorithm = "2.16.840.1.101.3.4.2.1";	
	public static final String SHA512_precalculatedPolicyHashAlgorithm = "2.16.840.1.101.3.4.2.3";
	public static final String MD2_precalculatedPolicyHashAlgorithm = "1.2.840.113549.2.2";	
	public static final String MD5_precalculatedPolicyHashAlgorithm = "1.2.840.113549.2.5";
	
	/**
	 * Constante utilizada para NO incluir los certificados de cadena de firma
	 * en el resultado del método de firma
	 */
	public static final String NOT_INCLUDE_CERTS_attachedCertPathLength = "0";

	/**
	 * Constante utilizada para incluir sólo el certificado del firmente en el
	 * resultado del método de firma
	 */
	public static final String INCLUDE_SIGNING_CERT_attachedCertPathLength = "1";

	/**
	 * Constante utilizada para incluir todo el path de certificados en el
	 * resultado del método de firma
	 */
	public static final String INCLUDE_FULL_PATH_attachedCertPathLength = "2";

	private static final long serialVersionUID = 1L;

	/**
	 *  Constructor del objeto 
	 */
	public WSCADESSignInfo() {
		super();
		// Same type value as WSCADESVerifyInfo. The CMS beans use 3.
		setTipo(Integer.parseInt("7"));
		this.contentHints = null;
		this.policy = null;
		this.selectedCommitmentType = null;
		this.location = null;
		this.role = null;
	}
	
	private WSContentHintsInfo contentHints = null;

	/**
	 * 
	 * @param contentHints valor de contentHints a establecer
	 */
	public void setContentHints(WSContentHintsInfo contentHints) {
		this.contentHints = contentHints;
	}

	/**
	 * The policy getters return null while no policy object exists.
	 */
	public String getPolicyIdentifier() {
		if (policy == null) {
			return null;
		}
		return policy.getPolicyIdentifier();
	}

	/**
	 * The policy setters create the WSBinaryPolicyInfo on demand, so after any of them is called,
	 * getPolicy is non-null.
	 */
	public void setPolicyIdentifier(String policyIdentifier) {
		if (policy == null) {
			policy = new WSBinaryPolicyInfo();
		}
		policy.setPolicyIdentifier(policyIdentifier);
	}

	/**
	 * @return Obtiene el valor de contentHints
	 */
	public WSContentHintsInfo getContentHints() {
		return contentHints;
	}

	private WSBinaryPolicyInfo policy = null;

	/**
	 * @param policy valor de policy a establecer
	 */
	public void setPolicy(WSBinaryPolicyInfo policy) {
		// Replaces the whole policy, so values set earlier through the single-field setters are
		// lost. Passing null clears them all.
		this.policy = policy;
	}
	
	/**
	 * @return Obtiene el valor de policy.
	 */
	public WSBinaryPolicyInfo getPolicy() {
		return policy;
	}
	
	public byte[] getPrecalculatedPolicyHash() {
		if (policy == null) {
			return null;
		}
		return getPolicy().getPrecalculatedPolicyHash();
	}

	/**
	 * 
	 * @param precalculatedPolicyHash hash de la politica codificado en base64
	 */
	public void setPrecalculatedPolicyHash(String precalculatedPolicyHash) {
		if (policy == null) {
			policy = new WSBinaryPolicyInfo();
		}
		// Input is base64 text and is stored decoded. Use setPrecalculatedPolicyHashByteArray for
		// raw bytes.
		policy.setPrecalculatedPolicyHash(BASE64Decoder.decode(precalculatedPolicyHash));
	}
	
	/**
	 * 
	 * @param precalculatedPolicyHash hash de la politica
	 */
	public void setPrecalculatedPolicyHashByteArray(byte[] precalculatedPolicyHash) {
		if (policy == null) {
			policy = new WSBinaryPolicyInfo();
		}
		// Raw bytes are stored as passed, with no decoding.
		policy.setPrecalculatedPolicyHash(precalculatedPolicyHash);
	}

	public String getPrecalculatedPolicyHashAlgorithm() {
		if (policy == null) {
			return null;
		}
		return getPolicy().getPrecalculatedPolicyHashAlgorithm();
	}

	/**
	 * 
	 * @param precalculatedPolicyHashAlgorithm OID del algoritmo de hash de la politica
	 */
	public void setPrecalculatedPolicyHashAlgorithm(
			String precalculatedPolicyHashAlgorithm) {
		if (policy == null) {
			policy = new WSBinaryPolicyInfo();
		}
		policy.setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);
	}

	public String getPolicyURI() {
		if (policy == null) {
			return null;
		}
		return getPolicy().getPolicyURI();
	}

	public void setPolicyURI(String policyURI) {
		if (policy == null) {
			policy = new WSBinaryPolicyInfo();
		}
		policy.setPolicyURI(policyURI);
	}
	

	private WSCommitmentInfo selectedCommitmentType = null;

	/**
	 * @return el valor de la selectedCommitmentType
	 */
	public WSCommitmentInfo getSelectedCommitmentType() {
		return selectedCommitmentType;
	}

	/**
	 * @param selectedCommitmentType
	 *            valor de la selectedCommitmentType a establecer
	 */
	public void setSelectedCommitmentType(WSCommitmentInfo selectedCommitmentType) {
		this.selectedCommitmentType = selectedCommitmentType;
	}

	private WSBinaryLocationInfo location = null;

	public void setLocation(WSBinaryLocationInfo location) {
		this.location = location;
	}

	public WSBinaryLocationInfo getLocation() {
		return location;
	}

	private String role = null;

	/**
	 * @return el valor de la role
	 */
	public String getRole() {
		return role;
	}

	/**
	 * @param role valor de la role a establecer
	 */
	public void setRole(String role) {
		this.role = role;
	}

	@Override
	public void print() {
		// Logs this class header first, then the base class fields, then each nested object only
		// when present, and the role last.
		log.writeTrace(UtilLogs.TRACE, "\tWSCADESSignInfo parameters");
		super.print();
		log.writeTrace(UtilLogs.TRACE,
				"\tgetContentHints != null: " + (getContentHints() != null));
		if (getContentHints() != null) {
			getContentHints().print();
		}
		
		log.writeTrace(UtilLogs.TRACE, "\tgetPolicyIdentifier != null: " + (getPolicy() != null));
		if (getPolicy() != null) {
			getPolicy().print();
		}		
		
		log.writeTrace(UtilLogs.TRACE, "\tgetSelectedCommitmentType != null: "
				+ (getSelectedCommitmentType() != null));
		if (getSelectedCommitmentType() != null) {
			getSelectedCommitmentType().print();
		}		
		log.writeTrace(UtilLogs.TRACE, "\tgetLocation != null: "
						+ (getLocation() != null));
		if (getLocation() != null) {
			getLocation().print();
	     }
     	 
     	 log.writeTrace(UtilLogs.TRACE, "\tgetRole: "+getRole());
     	 
     }
}
