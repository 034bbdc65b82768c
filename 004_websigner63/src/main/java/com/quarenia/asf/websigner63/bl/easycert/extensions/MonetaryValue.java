/*
 * Public fields only; amount 5 with exponent 3 stands for 5000 in currency.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions;

/**
 * MonetaryValue of the QcEuLimitValue statement: currency, amount and exponent (amount * 10^exponent).
 */
public class MonetaryValue {
	public String currency;
	public int amount;
	public int exponent;
}
