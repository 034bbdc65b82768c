/*
 * Declares lookups for applications and their operations, certificate aliases and types, valid
 * CAs, LDAP and TSA settings, OCSP responders and access restrictions, plus a cache-clearing call
 * and validation calls that return ResultInfo. The interface holds no state. Most calls take a
 * server string, but its name (server or serverId) and its position vary, and a few calls take
 * none, so arguments must be matched to each signature rather than by habit.
 */
package com.quarenia.asf.securityagent.interfaces;

import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.AlgorithmInfo;
import com.quarenia.asf.policymanager.sa.AppCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.ApplicationOperationInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet;
import com.quarenia.asf.policymanager.sa.CertInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.CertTypeInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet;
import com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet;
import com.quarenia.asf.policymanager.sa.LdapInfo;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.OcspResponderInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.sa.TsaServerInfo;

import jfactory.exchange.ResultInfo;

public interface ISecurityAgentPM extends ISecurityAgent {

	/**
	 * Returns a ResultInfo rather than data, like the three validate methods at the end.
	 */
	public ResultInfo clearCacheS(String server);

	public AccessRestrictionInfoSet getAccessRestrictionsS(String profileName, String server);

	/**
	 * Overloaded with a form that adds taskName between profileName and server; both forms return
	 * the certificate as a String.
	 */
	public String getAccessRestrictionCertificateS(String profileName, String server);

	public String getAccessRestrictionCertificateS(String profileName, String taskName, String server);

	public AlgorithmInfo getAlgorithmS(Long algorithmId, String server);

	public AppCertAliasInfoSet getAppCertAliasesS(String applicationName, Long certificatePurposeId, String server);

	public ApplicationOperationInfo getApplicationOperationS(String applicationName, String operationName,
			String server);

	public ApplicationInfo getApplicationS(String applicationName, String server);

	public AppOpeCertAliasInfoSet getAppOpeCertAliasesS(String applicationName, String operationName,
			Long certificatePurposeId, String server);

	public CertificateAliasInfo getCertificateAliasS(String alias, Long purposeId, String serverId);

	public CertificateAliasInfoSet getCertificateAliasesS(Long purposeId, String serverId);

	/**
	 * Unlike most methods here, server comes before userName; both are Strings, so swapping them
	 * still compiles.
	 */
	public CertInfoSet getCertsInformationS(String server, String userName);

	/**
	 * Finds the cert type from a raw byte array key hash, where getCertTypeS finds it by name with
	 * server first.
	 */
	public CertTypeInfo getCertTypeByIssuerKeyHashS(byte[] issuerKeyHash, String server);

	public CertTypeInfo getCertTypeS(String server, String name);

	/**
	 * Looks up by int id; getCertTypeRevocationCheckMethodsS returns the same type by name, with
	 * server as its first argument.
	 */
	public CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsByIdS(int certTypeId, String server);

	public CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsS(String server, String certTypeName);

	/**
	 * Takes no server argument, as do getLDAPsS, getOCSPResponderS, getOCSPRevocationCheckMethodsS
	 * and getValidCAsS.
	 */
	public DssProxyInfo getDssProxyS(String applicationName);

	public LdapAttributeSearchInfoSet getLdapAttributeSearchInfoSetS(Long ldapId, String serverId);

	public LdapInfo getLDAPContextS(String profile, String server);

	/**
	 * This overload adds an Integer referralTunnel before server; the next overload omits it.
	 */
	public LdapInfo getLDAPS(String profileName, Integer referralTunnel, String server);

	public LdapInfo getLDAPS(String profileName, String server);

	public LdapInfoSet getLDAPsS(String profileName);

	public OcspResponderInfo getOCSPResponderS(String id);

	public CertTypeRevocationCheckMethodInfoSet getOCSPRevocationCheckMethodsS(String description);

	public TsaAccessMethodInfoSet getTsaAccessMethodsS(Long tsaId, String serverId);

	/**
	 * Has the same parameters and return type as getTsasS, so only the method name tells the two
	 * apart.
	 */
	public TsaInfoSet getTsaS(TsaInfo tsaInfo, String serverId);

	public TsaServerInfo getTsaServerS(String server);

	public TsaInfoSet getTsasS(TsaInfo tsaInfo, String serverId);

	/**
	 * getValidCAsEncS and getValidCAsSignS each have two overloads. With operationName they return
	 * a CertAppOperationRestrictions set type; without it they return a CertType set type.
	 */
	public CertAppOperationRestrictionsEncInfoSet getValidCAsEncS(String applicationName, String operationName,
			String server);

	public CertTypeEncInfoSet getValidCAsEncS(String applicationName, String server);

	public CertAppOperationRestrictionsInfoSet getValidCAsSignS(String applicationName, String operationName,
			String server);

	/**
	 * Takes only the application name and returns the same CertTypeInfoSet type as the
	 * two-argument getValidCAsSignS.
	 */
	public CertTypeInfoSet getValidCAsS(String applicationName);

	public CertTypeInfoSet getValidCAsSignS(String applicationName, String server);

	public LdapAttributeInfoSet getValidLdapSearchAliasesS(Long ldapId, String serverId);

	public CertAppOperationEncInfoSet getCertAppOperationEncsS(String pApplication, String pOperation, String server);

	/**
	 * The final modifiers on these parameters apply only to this declaration; implementing methods
	 * need not repeat them.
	 */
	public ResultInfo validateAccessRestrictionS(final String applicationName, final String operationName,
			final String profileName, final String profileKey, final String server);

	public ResultInfo validateCertsEncS(final String applicationName, final String operationName,
			final String algorithmCertificate, final String server);

	public ResultInfo validateCertsSignS(final String applicationName, final String operationName,
			final String algorithmCertificate, final String server);

}
