/*
 * Public fields for a notice reference and display text, null until set.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

public class UserNotice {

	public NoticeReference	noticeRef;
	public String			displayText;
}
