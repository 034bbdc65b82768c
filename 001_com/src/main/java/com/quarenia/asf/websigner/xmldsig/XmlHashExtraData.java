package com.quarenia.asf.websigner.xmldsig;

/**
 * DTO de información para la generacion de las partes del XML a firmar
 *
 */

public class XmlHashExtraData {

    private String sRefUri;
    private String sRefType;
    private String sRefId;
    /**
     * Transforms and their parameters are held as two independent arrays, and this class never
     * checks that their lengths match.
     */
    private String[] aTransforms;
    private String[] aTransformsParams;
    private byte[] digest;

    /**
     * @return the digest
     */
    public byte[] getDigest() {
		// The array is returned as stored, not copied, so a caller's changes to it show through
		// here.
		return digest;
	}

	/**
	 * @param digest the digest to set
	 */
	public void setDigest(byte[] digest) {
		// The caller's array is kept by reference, not copied.
		this.digest = digest;
	}

	/**
     * @return the aTransforms
     */
    public String[] getATransforms() {
        return aTransforms;
    }

    /**
     * @param transforms the aTransforms to set
     */
    public void setATransforms(String[] transforms) {
        aTransforms = transforms;
    }

    /**
     * @return the sRefUri
     */
    public String getSRefUri() {
        return sRefUri;
    }

    /**
     * @param ref the sRefUri to set
     */
    public void setSRefUri(String ref) {
        sRefUri = ref;
    }

    /**
     * @return the sRefType
     */
    public String getSRefType() {
        return sRefType;
    }

    /**
     * @param refType the sRefType to set
     */
    public void setSRefType(String refType) {
        sRefType = refType;
    }

    /**
     * @return the sRefId
     */
    public String getSRefId() {
        return sRefId;
    }

    /**
     * @param refId the sRefId to set
     */
    public void setSRefId(String refId) {
        sRefId = refId;
    }

    /**
     * @return the aTransformsParams
     */
    public String[] getATransformsParams() {
        return aTransformsParams;
    }

    /**
     * @param transformsParams the aTransformsParams to set
     */
    public void setATransformsParams(String[] transformsParams) {
        aTransformsParams = transformsParams;
    }


}
