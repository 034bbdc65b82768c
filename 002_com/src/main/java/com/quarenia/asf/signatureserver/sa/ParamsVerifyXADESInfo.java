package com.quarenia.asf.signatureserver.sa;

/**
 * XAdES verification parameters, adding a subtype to update on top of the XML verify options.
 */
public class ParamsVerifyXADESInfo extends ParamsVerifyXmlInfo {

	private static final long serialVersionUID = 1L;

	private Integer iSubtypeToUpdate;

	public ParamsVerifyXADESInfo() {
	}

	/**
	 * assignes the format subtype value to update in the xml.
	 * 
	 * @param formatSubType Int contining the format subtype
	 */
	public void setSubtypeToUpdate(int formatSubType) {
		this.iSubtypeToUpdate = new Integer(formatSubType);
	}

	/**
	 * assignes the format subtype value to update in the xml.
	 * 
	 * @param formatSubType Int contining the format subtype
	 */
	public void setSubtypeToUpdateObject(Integer formatSubType) {
		this.iSubtypeToUpdate = formatSubType;
	}

	/**
	 * endpoint to retrieve the format subtype value, 0 if not set.
	 * 
	 * @return Int contining the format subtype
	 */
	public int getSubtypeToUpdate() {
		// Unset reads as 0.
		if (this.iSubtypeToUpdate == null) {
			return 0;
		}
		return this.iSubtypeToUpdate.intValue();
	}

	/**
	 * endpoint to retrieve the format subtype value, null if not set or 0.
	 * 
	 * @return Int contining the format subtype
	 */
	public Integer getSubtypeToUpdateObject() {
		// An explicit 0 collapses to null, the same as unset. After setSubtypeToUpdate(0), this
		// returns null, while a value of 3 comes back as 3.
		if (this.iSubtypeToUpdate == null || this.iSubtypeToUpdate.intValue() == 0) {
			return null;
		}
		return this.iSubtypeToUpdate;
	}
}
