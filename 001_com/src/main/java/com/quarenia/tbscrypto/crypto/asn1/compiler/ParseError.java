/*
 * Checked exception with no members beyond those inherited from Exception.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler;

public class ParseError extends Exception
{
}
