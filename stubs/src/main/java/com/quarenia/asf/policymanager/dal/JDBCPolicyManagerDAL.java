/*
 * Replacement: stand-in of the policy manager's JDBC data access object, on the same policy data
 * as the replacement PolicyManagerDAL (/asf_services/policy.properties). It gives the members
 * util.Pass calls: the entries as stored, the replacement's data holding no encrypted fields.
 */
package com.quarenia.asf.policymanager.dal;

import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.LdapInfo;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo;
import com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet;
import com.quarenia.asf.replacement.Services;

/** Policy data access, the entries read as stored. */
public class JDBCPolicyManagerDAL extends PolicyManagerDAL {

	public CertificateAliasInfoSet getCertificateAliasesWithout(CertificateAliasInfo filter) {
		return getCertificateAliases(filter, null);
	}

	public LdapInfoSet getLdapsWithout(LdapInfo filter, String orderBy) {
		return getLdaps(filter, orderBy);
	}

	public MethodAdditionalDataInfoSet getMethodAdditionalDatasWithout(MethodAdditionalDataInfo filter, String orderBy) {
		return (MethodAdditionalDataInfoSet) Services.entries(new MethodAdditionalDataInfoSet(), "methodAdditionalData",
				MethodAdditionalDataInfo.class, filter(filter));
	}
}
