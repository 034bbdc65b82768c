/*
 * Replacement: stand-in of the policy manager's data access object (see
 * com.quarenia.asf.replacement.AsfServer). It reads the replacement's policy data file
 * (/asf_services/policy.properties) instead of the policy database.
 */
package com.quarenia.asf.policymanager.dal;

import com.quarenia.asf.policymanager.sa.AccessRestrictionInfo;
import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.AlgorithmInfo;
import com.quarenia.asf.policymanager.sa.AlgorithmInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.ApplicationInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.CertTypeInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.policymanager.sa.LdapInfo;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.OcspResponderInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.sa.TsaServerInfo;
import com.quarenia.asf.replacement.Services;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import jfactory.exchange.InfoAccessor;

/**
 * Policy data access. A query bean selects the entries whose data equal its set (Object)
 * properties; entries come in the order of the data file, whatever the order clause.
 */
public class PolicyManagerDAL {

	public CertTypeInfoSet getCertTypes(CertTypeInfo filter, String orderBy) {
		return (CertTypeInfoSet) Services.entries(new CertTypeInfoSet(), "certType", CertTypeInfo.class, filter(filter));
	}

	public AlgorithmInfoSet getAlgorithms(AlgorithmInfo filter, String orderBy) {
		return (AlgorithmInfoSet) Services.entries(new AlgorithmInfoSet(), "algorithm", AlgorithmInfo.class, filter(filter));
	}

	public LdapInfoSet getLdaps(LdapInfo filter, String orderBy) {
		return (LdapInfoSet) Services.entries(new LdapInfoSet(), "ldap", LdapInfo.class, filter(filter));
	}

	public CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethods(CertTypeRevocationCheckMethodInfo filter,
			String orderBy) {
		return (CertTypeRevocationCheckMethodInfoSet) Services.entries(new CertTypeRevocationCheckMethodInfoSet(),
				"revocationCheckMethod", CertTypeRevocationCheckMethodInfo.class, filter(filter));
	}

	public ApplicationInfoSet getApplications(ApplicationInfo filter, String orderBy) {
		return (ApplicationInfoSet) Services.entries(new ApplicationInfoSet(), "application", ApplicationInfo.class, filter(filter));
	}

	public CertificateAliasInfoSet getCertificateAliases(CertificateAliasInfo filter, String orderBy) {
		return (CertificateAliasInfoSet) Services.entries(new CertificateAliasInfoSet(), "certificateAlias",
				CertificateAliasInfo.class, filter(filter));
	}

	public AccessRestrictionInfoSet getAccessRestrictionInfoSet(AccessRestrictionInfo filter, String orderBy) {
		return (AccessRestrictionInfoSet) Services.entries(new AccessRestrictionInfoSet(), "accessRestriction",
				AccessRestrictionInfo.class, filter(filter));
	}

	public TsaInfoSet getTsas(TsaInfo filter, String orderBy) {
		return (TsaInfoSet) Services.entries(new TsaInfoSet(), "tsa", TsaInfo.class, filter(filter));
	}

	public TsaAccessMethodInfoSet getTsaAccessMethods(TsaAccessMethodInfo filter, String orderBy) {
		return (TsaAccessMethodInfoSet) Services.entries(new TsaAccessMethodInfoSet(), "tsaAccessMethod",
				TsaAccessMethodInfo.class, filter(filter));
	}

	public TsaServerInfo getTsaServer() {
		return (TsaServerInfo) single(TsaServerInfo.class, "tsaServer.");
	}

	public DssProxyInfo getDssProxy() {
		return (DssProxyInfo) single(DssProxyInfo.class, "dssProxy.");
	}

	public OcspResponderInfo getOCSPResponder() {
		return (OcspResponderInfo) single(OcspResponderInfo.class, "ocspResponder.");
	}

	private static InfoAccessor single(Class cls, String prefix) {
		try {
			InfoAccessor bean = (InfoAccessor) Services.bean(cls, Services.policy(), prefix);
			if (bean != null)
				bean.setResultInfo(Services.ok());
			return bean;
		} catch (Exception e) {
			return null;
		}
	}

	/** (property, value) pairs of the set Object properties of a query bean. */
	static String[] filter(InfoAccessor query) {
		List pairs = new ArrayList();
		Method[] methods = query.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			String name = methods[i].getName();
			if (!name.startsWith("get") || !name.endsWith("Object") || name.length() <= 9 || methods[i].getParameterTypes().length > 0)
				continue;
			try {
				Object value = methods[i].invoke(query, (Object[]) null);
				if (value != null) {
					pairs.add(Character.toLowerCase(name.charAt(3)) + name.substring(4, name.length() - 6));
					pairs.add(value.toString());
				}
			} catch (Exception e) {
				throw new IllegalArgumentException(e.toString());
			}
		}
		return (String[]) pairs.toArray(new String[pairs.size()]);
	}
}
