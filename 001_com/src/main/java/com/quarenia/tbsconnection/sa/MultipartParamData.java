/*
 * Immutable description of one form part: type says whether value is the text itself (STRING_TYPE)
 * or a file path (FILE_TYPE). No check limits type to those two.
 */
package com.quarenia.tbsconnection.sa;

/**
 * One part of a multipart/form-data request: a text value or the path of a file to send.
 */
public class MultipartParamData {

	public static final int STRING_TYPE = 0;
	public static final int FILE_TYPE = 1;

	/**
	 * Both final, set once in the constructor.
	 */
	private final int type;
	private final String value;

	public MultipartParamData(int type, String value) {
		this.type = type;
		this.value = value;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
