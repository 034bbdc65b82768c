package com.quarenia.asf.encryptionserver.sa;

/**
 * Adds the fields of an RSA OAEP <EncryptedKey> to a recipient: key name, mask digest and OAEP
 * parameters.
 */
public class CipherRecipientInfoXMLEnc extends CipherRecipientInfo {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Name of key component of RSA OAEP <EncryptedKey> structure
	 */
	private String keyName;

	/**
	 * @return the keyName
	 */
	public String getKeyName() {
		return keyName;
	}

	/**
	 * @param keyName
	 */
	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	/**
	 * @return the keyName
	 */
	public String getKeyNameObject() {
		return keyName;
	}

	/**
	 * @param keyName
	 */
	public void setKeyNameObject(String keyName) {
		this.keyName = keyName;
	}

	/**
	 * Mask Digest Algorithm
	 */
	private Long maskDigest;

	/**
	 * @return the maskDigest
	 */
	public long getMaskDigest() {
		// Unset reads as 0L.
		if (this.maskDigest != null)
			return this.maskDigest.longValue();
		return 0L;
	}

	/**
	 * @param maskDigest
	 */
	public void setMaskDigest(long maskDigest) {
		this.maskDigest = new Long(maskDigest);
	}

	/**
	 * @return the maskDigest
	 */
	public Long getMaskDigestObject() {

		// Unlike the algorithm fields of the parent class, a stored 0 is returned as is, not as
		// null. Only an unset value gives null.
		return this.maskDigest;
	}

	/**
	 * @param maskDigest
	 */
	public void setMaskDigestObject(Long maskDigest) {
		this.maskDigest = maskDigest;
	}

	/**
	 * OAEP parameters
	 */
	private String oaepParams;

	/**
	 * @return the oaepParams
	 */
	public String getOaepParams() {
		return oaepParams;
	}

	/**
	 * @return the oaepParams
	 */
	public String getOaepParamsObject() {
		return this.oaepParams;
	}

	/**
	 * @param oaepParams
	 */
	public void setOaepParams(String oaepParams) {
		this.oaepParams = oaepParams;
	}

	/**
	 * @param oaepParams
	 */
	public void setOaepParamsObject(String oaepParams) {
		this.oaepParams = oaepParams;
	}
}
