package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;

/**
 * PDF signing request. It adds content hints, policy, commitment, location and role to the
 * WSSignInfo fields. clone is inherited, so these nested objects are shared between copies, not
 * duplicated.
 */
public class WSPDFSignInfo extends WSSignInfo {
	
	
	private static Log log = UtilLogs.getLog(WSPDFSignInfo.class);
	
	/**
	 * These are the same OID strings as the hash algorithm constants in WSSignInfo, so values from
	 * either set compare equal.
	 */
	public static final String SHA1_precalculatedPolicyHashAlgorithm = "1.3.14.3.2.26";
	public static final String SHA256_precalculatedPolicyHashAlgorithm = "2.16.840.1.101.3.4.2.1";
	public static final String SHA512_precalculatedPolicyHashAlgorithm = "2.16.840.1.101.3.4.2.3";
	public static final String MD2_precalculatedPolicyHashAlgorithm = "1.2.840.113549.2.2";
	public static final String MD5_precalculatedPolicyHashAlgorithm = "1.2.840.113549.2.5";
	
	/**
	 * Only these exact strings pass WSSignInfo.setAttachedCertPathLength unchanged; anything else
	 * is stored there as "-1".
	 */
	public static final String NOT_INCLUDE_CERTS = "0";
	public static final String INCLUDE_SIGNING_CERT = "1";
	public static final String INCLUDE_FULL_PATH = "2";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * An Integer, so null means "not set", which differs from a size of zero.
	 */
	private Integer internalPKCS7Size;
	
	private WSContentHintsInfo contentHints;
	
	private WSBinaryPolicyInfo policy;
	
	private WSCommitmentInfo selectedCommitmentType;
	
	private WSBinaryLocationInfo location;
	
	/**
	 * Role que desempe&ntilde;a el firmante de un documento en el marco de un proceso
	 * determinado. El campo role no debe contener caracteres de tabulaci&oacute;n ni de salto
	 * de linea.
	 */
	private String role;
	
	
	/**
	 * WSPDFSignInfo, para firmas AdES a partir de ficheros PDF.
	 * Usa SHA-1 como algoritmo y no a&ntilde;ade la fecha de firma.
	 * 
	 * @param tipo String con el valor num&eacute;rico del Tipo de Firma (Datasubtipo)
	 */
	public WSPDFSignInfo(String tipo){
		super();
		// tipo must be a decimal integer string. Null or text such as "4a" throws
		// NumberFormatException before algoritmo and signDate are set.
		this.setTipo(Integer.parseInt(tipo));
		// The precalculated-policy-hash constant is used here because its value equals
		// WSSignInfo.SHA1_Algorithm.
		this.setAlgoritmo(SHA1_precalculatedPolicyHashAlgorithm);
		this.setSignDate(false);
	}
	
	
	/**
	 * El atributo content-hints especifica informaci&oacute;n descriptiva sobre el
	 * contenido de un documento firmado antes de la firma. Para WSPDFSignInfo, los valores recomendados para contentTypeHints son: 
	 * (descripci&oacute;n, identificador de tipo de contenido) pares: ("Text document", id-ct-docZip), 
	 * ("PDF document", id-ct-docPDF) o ("Office document", id-ct-docOffice).
	 * 
	 * @param contentHints WSContentHintsInfo
	 */
	public void setContentHints(WSContentHintsInfo contentHints){
		this.contentHints = contentHints;
	}
	
	
	/**
	 * El atributo content-hints especifica informaci&oacute;n descriptiva sobre el
	 * contenido de un documento firmado antes de la firma. Para WSPDFSignInfo, los valores recomendados para contentTypeHints son: 
	 * (descripci&oacute;n, identificador de tipo de contenido) pares: ("Text document", id-ct-docZip), 
	 * ("PDF document", id-ct-docPDF) o ("Office document", id-ct-docOffice).
	 * 
	 * @return WSContentHintsInfo
	 */
	public WSContentHintsInfo getContentHints(){
		return contentHints;
	}
	
	/**
	 * Identificador de la Policy, guardado en el objeto WSBinaryPolicyInfo.
	 * Devuelve null si no hay Policy.
	 */
	public String getPolicyIdentifier(){
		
		if(policy == null){
			return null;
		}else{
			return policy.getPolicyIdentifier();
		}
	}
	
	/**
	 * Identificador de la Policy, guardado en el objeto WSBinaryPolicyInfo.
	 * Si no hay Policy se crea una.
	 * 
	 * @param policyIdentifier
	 */
	public void setPolicyIdentifier(String policyIdentifier){
		
		// Every policy setter creates the WSBinaryPolicyInfo on first use, even when passed null.
		// After any of them, getPolicy() is non-null and the getters stop returning null for lack
		// of a policy.
		if(policy == null){
			policy = new WSBinaryPolicyInfo();
		}
		
		policy.setPolicyIdentifier(policyIdentifier);
	}	
	
	/**
	 * Informaci&oacute;n sobre la Pol&iacute;tica de Firma.
	 * 
	 * @param policy WSBinaryPolicyInfo
	 */
	public void setPolicy(WSBinaryPolicyInfo policy){
		// Replaces the whole policy object, dropping values set earlier through
		// setPolicyIdentifier, setPolicyURI or the hash setters.
		this.policy = policy;
	}
	
	
	/**
	 * Informaci&oacute;n sobre la Pol&iacute;tica de Firma.
	 * 
	 * @return WSBinaryPolicyInfo
	 */
	public WSBinaryPolicyInfo getPolicy(){
		return policy;
	}
	
	/**
	 * PrecalculatedPolicyHash para incluir en una firma AdES-EPES<br>
	 * Un <a href=
	 *    'http://wwww.etsi.org/eesignatures/papers/daypapers/paper-10-hjportal3.htm'>PrecalculatedPolicyHash</a>
	 * puede ser usado como un tercer policyQualifier.
	 * @return PrecalculatedPolicyHash, o null si no hay Policy
	 */
	public byte[] getPrecalculatedPolicyHash(){
		
		if(policy == null){
			return null;
		}else{
			return getPolicy().getPrecalculatedPolicyHash();
		}
	}
	
	
	/**
	 * PrecalculatedPolicyHash para incluir en una firma AdES-EPES, en Base64<br>
	 * Un <a href=
	 *    'http://wwww.etsi.org/eesignatures/papers/daypapers/paper-10-hjportal3.htm'>PrecalculatedPolicyHash</a>
	 * puede ser usado como un tercer policyQualifier.
	 */
	public void setPrecalculatedPolicyHash(String precalculatedPolicyHash){
		
		if(policy == null){
			policy = new WSBinaryPolicyInfo();
		}
		
		// The Base64 text is decoded here, and the policy keeps only the resulting bytes.
		policy.setPrecalculatedPolicyHash(BASE64Decoder.decode(precalculatedPolicyHash));
	}
	
	
	/**
	 * PrecalculatedPolicyHash para incluir en una firma AdES-EPES, como bytes.
	 */
	public void setPrecalculatedPolicyHashByteArray(byte[] precalculatedPolicyHash){
		
		if(policy == null){
			policy = new WSBinaryPolicyInfo();
		}
		
		// The array is handed to the policy as given, without decoding.
		policy.setPrecalculatedPolicyHash(precalculatedPolicyHash);
	}
	
	
	/**
	 * El  atributo PrecalculatedPolicyHash provee un medio operacional de especificar un hash de una policy electr&oacute;nica. 
	 * Es un algoritmo identificado por un OID.
	 * 
	 * @param precalculatedPolicyHashAlgorithm String algorithmOID
	 */
	public void setPrecalculatedPolicyHashAlgorithm(String precalculatedPolicyHashAlgorithm){
		
		if(policy == null){
			policy = new WSBinaryPolicyInfo();
		}
		
		policy.setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);
	}
	
	
	/**
	 * El  atributo PrecalculatedPolicyHash provee un medio operacional de especificar un hash de una policy electr&oacute;nica. 
	 * Devuelve el algoritmo identificado por un OID.
	 * 
	 * @return String algorithmOID
	 */
	public String getPrecalculatedPolicyHashAlgorithm(){
		
		if(policy == null){
			return null;
		}else{
			return getPolicy().getPrecalculatedPolicyHashAlgorithm();
		}
	}
	
	
	/**
	 * URI de la Policy, guardada en el objeto WSBinaryPolicyInfo.
	 * Devuelve null si no hay Policy.
	 */
	public String getPolicyURI(){
		if(policy == null){
			return null;
		}else{
			return getPolicy().getPolicyURI();
		}
	}
	
	/**
	 * URI de la Policy, guardada en el objeto WSBinaryPolicyInfo.
	 * Si no hay Policy se crea una.
	 */
	public void setPolicyURI(String policyURI){
		
		if(policy == null){
			policy = new WSBinaryPolicyInfo();
		}
		
		policy.setPolicyURI(policyURI);
	}

	
	/**
	 * Utilizado para PAdES T o LT. 
	 * Se usa para precalcular la respuesta size del SignedAndUnsignedAttributes y emplear el resultado 
	 * como SIG Revision Information.
	 * 
	 * @return Integer
	 */
	public Integer getInternalPKCS7Size() {
		return internalPKCS7Size;
	}

	
	/**
	 * Utilizado para PAdES T o LT. 
	 * Se usa para precalcular la respuesta size del SignedAndUnsignedAttributes y emplear el resultado 
	 * como SIG Revision Information.
	 * 
	 * @param internalPKCS7Size Integer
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


	/**
	 * Informaci&oacute;n sobre la localizaci&oacute;n del documento firmado.
	 * 
	 * @param location the location to set
	 */
	public void setLocation(WSBinaryLocationInfo location) {
		this.location = location;
	}


	/**
	 * Informaci&oacute;n sobre la localizaci&oacute;n del documento firmado.
	 * 
	 * @return the location
	 */
	public WSBinaryLocationInfo getLocation() {
		return location;
	}


	/**
	 * @return the role
	 */
	public String getRole() {
		return role;
	}


	/**
	 * Role que desempe&ntilde;a el firmante de un documento en el marco de un proceso
	 * determinado. El campo role no debe contener caracteres de tabulaci&oacute;n ni de salto
	 * de linea.
	 * 
	 * @param role the role to set
	 */
	public void setRole(String role) {
		this.role = role;
	}



	@Override
	public void print(){
		log.writeTrace(20, "\tWSPDFSignInfo parameters");
		
		// Base fields are logged first, then each nested object only when present.
		super.print();
				
		log.writeTrace(20, "\tgetContentHints != null: " + (getContentHints() != null));
		if(getContentHints() != null){
			getContentHints().print();
		}
		log.writeTrace(20, "\tgetPolicy != null: " + (getPolicy() != null));
		if(getPolicy() != null){
			getPolicy().print();
		}
		log.writeTrace(20, "\tgetSelectedCommitmentType != null: " + (getSelectedCommitmentType() != null));
		if(getSelectedCommitmentType() != null){
			getSelectedCommitmentType().print();
		}
		log.writeTrace(20, "\tgetLocation != null: " + (getLocation() != null));
		if(getLocation() != null){
			getLocation().print();
		}
		log.writeTrace(20, "\tgetRole: " + getRole());
		log.writeTrace(20, "\tgetInternalPKCS7Size: " + getInternalPKCS7Size());
	}

}
