/*
 * Mutable bean of optional statement values: a compliance flag, a LimitValue, a retention period
 * and an sscd flag. The boxed types let each value stay null, so an unset value stays apart from
 * false or zero.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

public class QCStatement {

	   private Boolean compliance;
	   private LimitValue limitValue;
	   private Integer retentionPeriod;
	   private Boolean sscd;


	   public Boolean getCompliance() {
	      return this.compliance;
	   }

	   public void setCompliance(Boolean compliance) {
	      this.compliance = compliance;
	   }

	   public LimitValue getLimitValue() {
	      return this.limitValue;
	   }

	   public void setLimitValue(LimitValue limitValue) {
	      this.limitValue = limitValue;
	   }

	   public Integer getRetentionPeriod() {
	      return this.retentionPeriod;
	   }

	   public void setRetentionPeriod(Integer retentionPeriod) {
	      this.retentionPeriod = retentionPeriod;
	   }

	   public Boolean getSscd() {
	      return this.sscd;
	   }

	   public void setSscd(Boolean sscd) {
	      this.sscd = sscd;
	   }

}
