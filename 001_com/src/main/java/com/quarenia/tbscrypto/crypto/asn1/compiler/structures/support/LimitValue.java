/*
 * Mutable bean of an amount, a currency string and an exponent. The boxed Integer fields let the
 * amount and exponent stay null until set, like the currency.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

public class LimitValue {

   private Integer amount;
   private String currency;
   private Integer exponent;

   public Integer getAmount() {
      return this.amount;
   }

   public void setAmount(Integer amount) {
      this.amount = amount;
   }

   public String getCurrency() {
      return this.currency;
   }

   public void setCurrency(String currency) {
      this.currency = currency;
   }

   public Integer getExponent() {
      return this.exponent;
   }

   public void setExponent(Integer exponent) {
      this.exponent = exponent;
   }


}
