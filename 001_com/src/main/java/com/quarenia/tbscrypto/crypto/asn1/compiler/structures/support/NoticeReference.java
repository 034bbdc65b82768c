/*
 * Plain holder of display text and an array of notice numbers.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

public class NoticeReference {

	public String displayText;
	public Integer[] noticeNumbers;
}
