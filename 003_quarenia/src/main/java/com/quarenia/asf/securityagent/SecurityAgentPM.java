/*
 * Exposes policy-manager lookups and checks as static methods that turn any Throwable from the
 * delegated work into a result value. The lookups cover applications, operations, certificates,
 * certificate types, LDAP, OCSP, TSA and proxy settings, access restrictions and certificate
 * validations. Each method builds a fresh SecurityAgentProperties, asks the single class-wide
 * SecurityAgentFactory for an ISecurityAgentPM, and forwards its arguments unchanged. On success
 * the delegate's return value is passed back as is. On failure the method returns a new
 * error-flagged ResultInfo, a freshly constructed result object carrying one, or an empty string.
 * Apart from the factory no state is kept between calls, and no call order is required.
 */
package com.quarenia.asf.securityagent;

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
import com.quarenia.asf.securityagent.factory.SecurityAgentFactory;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentPM;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;

import jfactory.exchange.ResultInfo;


/**
 * Callers use the static methods directly. Every catch block builds its ResultInfo with true as
 * the first argument and a code ending in _ERI. Several codes are shared between methods, so a
 * code alone does not always identify which lookup failed.
 */
public class SecurityAgentPM {

	/**
	 * Shared by every static method and every thread. It is assigned once, in the static
	 * initializer below, and never reassigned, so its initial null is only visible during class
	 * initialization.
	 */
	private static SecurityAgentFactory securityAgentFactory = null;

	static {
		// Runs when the class is first initialized. If the factory constructor throws, class
		// initialization fails and calls into this class throw from the call site, outside the try
		// blocks. That failure is therefore never turned into a ResultInfo.
		securityAgentFactory = new SecurityAgentFactory();
	}

	/**
	 * Instances carry no state. Every other member is static and can be used without creating one.
	 */
	public SecurityAgentPM() {
	}

	/**
	 * Forwards the cache-clear request for the given context to the delegate. It is the only
	 * synchronized method here, so concurrent clearCacheS calls run one at a time on the class
	 * lock. The other static methods are not blocked by that lock.
	 */
	public static synchronized ResultInfo clearCacheS(String vs_ctx) {

		// Replaced on every path, either by the delegate's result or by the error ResultInfo, so
		// this default-constructed value is never returned.
		ResultInfo lri_res = new ResultInfo();

		try {

			// A new properties object and a new bean are obtained on every call. Nothing from a
			// previous call is reused in this class.
			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			// Whatever the delegate returns, including null, is passed back unchanged.
			lri_res = lsasa_remoteBean.clearCacheS(vs_ctx);
		} catch (Throwable exception) {
			// Catching Throwable also covers Errors and failures while building the properties or
			// the bean, not only the delegated call. All of them yield this error result with code
			// SA_CC_ERI.
			lri_res = new ResultInfo(
					true,
					"SA_CC_ERI",
					"Se produjo un error durante la invocacion.");
		}
		return lri_res;
	}

	/**
	 * Returns the access-restriction certificate string for an application and operation. A
	 * failure yields an empty string, so a caller cannot tell a failed call from a delegate that
	 * itself returned an empty string.
	 */
	public static String getAccessRestrictionCertificateS(String vs_appName,
			String vs_operName) {

		String lis_res = "";

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			lis_res = lsasa_remoteBean
					.getAccessRestrictionCertificateS(vs_appName, vs_operName);

		} catch (Throwable exception) {
			lis_res = "";
		}
		return lis_res;
	}

	/**
	 * Same as the two-argument overload, but also forwards vs_dssCode to the delegate's
	 * three-argument variant. It returns the same empty string on failure.
	 */
	public static String getAccessRestrictionCertificateS(String vs_appName,
			String vs_operName, String vs_dssCode) {

		String lis_res = "";

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			lis_res = lsasa_remoteBean.getAccessRestrictionCertificateS(
					vs_appName,
					vs_operName,
					vs_dssCode);

		} catch (Throwable exception) {
			lis_res = "";
		}
		return lis_res;
	}

	/**
	 * Unlike the string-returning methods, this one reports failure inside the result object: the
	 * empty set created first is returned with an error ResultInfo attached.
	 */
	public static AccessRestrictionInfoSet getAccessRestrictionsS(
			String vs_appName,
			String vs_operName) {

		// Kept as the fallback. If anything in the try throws, this reference is never replaced,
		// so the caller receives this empty set carrying the SA_GAR_ERI error.
		AccessRestrictionInfoSet linfodataarr_res = new AccessRestrictionInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			// On success the delegate's set replaces the fallback entirely, and whatever
			// ResultInfo it holds is returned untouched.
			linfodataarr_res = lsasa_remoteBean.getAccessRestrictionsS(
					vs_appName,
					vs_operName);
		} catch (Throwable exception) {
			linfodataarr_res.setResultInfo(new ResultInfo(
					true,
					"SA_GAR_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataarr_res;
	}

	/**
	 * Looks up an algorithm record by id within a context. On failure it returns an empty
	 * AlgorithmInfo whose ResultInfo is flagged with SA_GAS_ERI, so callers should check that flag
	 * before reading other fields.
	 */
	public static AlgorithmInfo getAlgorithmS(Long idata_id, String vs_ctx) {

		AlgorithmInfo linfodata_res = new AlgorithmInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodata_res = lsasa_remoteBean.getAlgorithmS(idata_id, vs_ctx);

		} catch (Throwable exception) {
			linfodata_res.setResultInfo(new ResultInfo(
					true,
					"SA_GAS_ERI",
					"Se produjo un error durante la invocacion."));
		}

		return linfodata_res;
	}

	/**
	 * Forwards both the application name and the application id to the delegate. This wrapper
	 * neither checks that they agree nor that either is non-null.
	 */
	public static AppCertAliasInfoSet getAppCertAliasesS(String vs_appName,
			Long idata_appId, String vs_ctx) {

		AppCertAliasInfoSet linfodataarr_res = new AppCertAliasInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataarr_res = lsasa_remoteBean.getAppCertAliasesS(
					vs_appName,
					idata_appId,
					vs_ctx);

		} catch (Throwable exception) {
			linfodataarr_res.setResultInfo(new ResultInfo(
					true,
					"SA_GAA_ERI",
					"Se produjo un error durante la invocacion."));
		}

		return linfodataarr_res;
	}

	/**
	 * Takes the operation code first, then the application name, then the context. This is the
	 * reverse of the name-then-operation order used by the alias and restriction lookups.
	 */
	public static ApplicationOperationInfo getApplicationOperationS(
			String vs_opeCode,
			String vs_appName,
			String vs_ctx) {

		ApplicationOperationInfo linfodata_res = new ApplicationOperationInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodata_res = lsasa_remoteBean.getApplicationOperationS(
					vs_opeCode,
					vs_appName,
					vs_ctx);
		} catch (Throwable exception) {
			// SA_GAO_ERI is also the failure code of getAppOpeCertAliasesS, so the code by itself
			// does not say which of the two failed.
			linfodata_res.setResultInfo(new ResultInfo(
					true,
					"SA_GAO_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodata_res;
	}

	/**
	 * Fetches one application by code. On failure it returns an empty ApplicationInfo tagged
	 * SA_GAP_ERI.
	 */
	public static ApplicationInfo getApplicationS(String vs_appCode,
			String vs_ctx) {

		ApplicationInfo linfodata_res = new ApplicationInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodata_res = lsasa_remoteBean.getApplicationS(vs_appCode, vs_ctx);
		} catch (Throwable exception) {
			linfodata_res.setResultInfo(new ResultInfo(
					true,
					"SA_GAP_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodata_res;
	}

	/**
	 * Queries by application name, operation name and application id together. On failure it
	 * returns the empty set with the shared SA_GAO_ERI code.
	 */
	public static AppOpeCertAliasInfoSet getAppOpeCertAliasesS(String vs_appName,
			String vs_operName, Long idata_appId, String vs_ctx) {

		AppOpeCertAliasInfoSet linfodataarr_res = new AppOpeCertAliasInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataarr_res = lsasa_remoteBean.getAppOpeCertAliasesS(
					vs_appName,
					vs_operName,
					idata_appId,
					vs_ctx);

		} catch (Throwable exception) {
			linfodataarr_res.setResultInfo(new ResultInfo(
					true,
					"SA_GAO_ERI",
					"Se produjo un error durante la invocacion."));
		}

		return linfodataarr_res;
	}

	/**
	 * Takes application, operation and DSS code but no context argument, unlike most lookups here.
	 * On failure it reports SA_GOE_ERI.
	 */
	public static CertAppOperationEncInfoSet getCertAppOperationEncsS(String vs_appName,
			String vs_operName, String vs_dssCode) {

		CertAppOperationEncInfoSet linfodataarr_res = new CertAppOperationEncInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataarr_res = lsasa_remoteBean.getCertAppOperationEncsS(vs_appName, vs_operName, vs_dssCode);
			
		} catch (Throwable exception) {
			linfodataarr_res.setResultInfo(new ResultInfo(
					true,
					"SA_GOE_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataarr_res;
	}

	/**
	 * Fetches aliases by numeric id and context. Its failure code, SA_GCA_ERI, is shared with
	 * getCertificateAliasS.
	 */
	public static CertificateAliasInfoSet getCertificateAliasesS(Long idata_id, String vs_ctx) {

		CertificateAliasInfoSet linfodataarr_res = new CertificateAliasInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataarr_res = lsasa_remoteBean.getCertificateAliasesS(idata_id, vs_ctx);

		} catch (Throwable exception) {
			linfodataarr_res.setResultInfo(new ResultInfo(
					true,
					"SA_GCA_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataarr_res;
	}

	/**
	 * Looks up a single alias by certificate code and DSS id. The Long id is never unboxed in this
	 * wrapper, so a null id reaches the delegate as null.
	 */
	public static CertificateAliasInfo getCertificateAliasS(String vs_certCode,
			Long idata_dssId,
			String vs_ctx) {

		CertificateAliasInfo linfodata_res = new CertificateAliasInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodata_res = lsasa_remoteBean.getCertificateAliasS(
					vs_certCode,
					idata_dssId,
					vs_ctx);

		} catch (Throwable exception) {
			linfodata_res.setResultInfo(new ResultInfo(
					true,
					"SA_GCA_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodata_res;
	}

	/**
	 * Passes the encoded certificate string through untouched and leaves any decoding to the
	 * delegate. A failure there surfaces as an empty CertInfoSet with SA_GCI_ERI.
	 */
	public static CertInfoSet getCertsInformationS(String vs_encCert, String vs_ctx) {

		CertInfoSet linfodataarr_res = new CertInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataarr_res = lsasa_remoteBean.getCertsInformationS(
					vs_encCert,
					vs_ctx);

		} catch (Throwable exception) {
			linfodataarr_res.setResultInfo(new ResultInfo(
					true,
					"SA_GCI_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataarr_res;
	}

	/**
	 * Hands the array reference to the delegate as is, without copying it. Failures reuse
	 * SA_GCI_ERI, the same code as getCertsInformationS.
	 */
	public static CertTypeInfo getCertTypeByIssuerKeyHashS(byte[] aby_keyHash,
			String vs_ctx) {

		CertTypeInfo linfodata_res = new CertTypeInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodata_res = lsasa_remoteBean.getCertTypeByIssuerKeyHashS(
					aby_keyHash,
					vs_ctx);

		} catch (Throwable e) {
			linfodata_res.setResultInfo(new ResultInfo(
					true,
					"SA_GCI_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodata_res;
	}

	/**
	 * Selects revocation-check methods by numeric certificate type id, whereas
	 * getCertTypeRevocationCheckMethodsS selects by type code. Both also take a revocation method
	 * code and report SA_GCRC_ERI on failure. The id is a primitive int, so null cannot be passed.
	 */
	public static CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsByIdS(
			int ia_certTypeId,
			String vs_crevMethCode) {

		CertTypeRevocationCheckMethodInfoSet linfodat_set = new CertTypeRevocationCheckMethodInfoSet();

		try {
			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodat_set = lsasa_remoteBean.getCertTypeRevocationCheckMethodsByIdS(ia_certTypeId, vs_crevMethCode);

		} catch (Throwable t) {
			linfodat_set.setResultInfo(new ResultInfo(
					true,
					"SA_GCRC_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodat_set;
	}

	/**
	 * Keyed by certificate type code and revocation method code. No context argument is forwarded,
	 * unlike getCertTypeS.
	 */
	public static CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsS(
			String vs_certTypeCode,
			String vs_crevMethCode) {

		CertTypeRevocationCheckMethodInfoSet linfodat_set = new CertTypeRevocationCheckMethodInfoSet();

		try {
			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodat_set = lsasa_remoteBean.getCertTypeRevocationCheckMethodsS(vs_certTypeCode, vs_crevMethCode);

		} catch (Throwable t) {
			linfodat_set.setResultInfo(new ResultInfo(
					true,
					"SA_GCRC_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodat_set;
	}

	/**
	 * Resolves a certificate type from an encoded string and context. On failure it returns an
	 * empty CertTypeInfo tagged SA_GCT_ERI.
	 */
	public static CertTypeInfo getCertTypeS(String vs_encCacet, String vs_ctx) {

		CertTypeInfo linfodata_res = new CertTypeInfo();

		try {
			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodata_res = lsasa_remoteBean.getCertTypeS(vs_encCacet, vs_ctx);

		} catch (Throwable t) {
			linfodata_res.setResultInfo(new ResultInfo(
					true,
					"SA_GCT_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodata_res;
	}

	/**
	 * Reads proxy settings for the context. Its failure code, SA_GTS_ERI, is the same one used by
	 * getTsaS and getTsaServerS.
	 */
	public static DssProxyInfo getDssProxyS(String vs_ctx) {

		DssProxyInfo linfodat = new DssProxyInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);

			linfodat = lsasa_remoteBean.getDssProxyS(vs_ctx);
		} catch (Throwable exception) {
			linfodat.setResultInfo(new ResultInfo(
					true,
					"SA_GTS_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodat;
	}

	/**
	 * Fetches attribute-search entries by id and context. Its failure code, SA_GLS_ERI, is also
	 * used by getLDAPsS and getValidLdapSearchAliasesS.
	 */
	public static LdapAttributeSearchInfoSet getLdapAttributeSearchInfoSetS(
			Long idata_id,
			String vs_ctx) {

		LdapAttributeSearchInfoSet linfodataarr_res = new LdapAttributeSearchInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();

			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataarr_res = lsasa_remoteBean.getLdapAttributeSearchInfoSetS(
					idata_id,
					vs_ctx);

		} catch (Throwable exception) {
			linfodataarr_res.setResultInfo(new ResultInfo(
					true,
					"SA_GLS_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataarr_res;
	}

	/**
	 * Makes no factory call of its own and returns whatever the two-argument getLDAPS returns,
	 * with the LDAP code as the key. The error handling and the SA_GLP_ERI code of that method
	 * therefore apply here too.
	 */
	public static LdapInfo getLDAPContextS(String vs_ldapCode, String vs_ctx) {

		LdapInfo linfodata_res = new LdapInfo();

		linfodata_res = getLDAPS(vs_ldapCode, vs_ctx);

		return linfodata_res;
	}

	/**
	 * Locates an LDAP entry by host and port instead of by code. The port is a boxed Integer and
	 * is forwarded without unboxing, so a null port reaches the delegate.
	 */
	public static LdapInfo getLDAPS(String vs_host, Integer ii_port, String vs_ctx) {

		LdapInfo linfodat = new LdapInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);

			linfodat = lsasa_remoteBean.getLDAPS(vs_host, ii_port, vs_ctx);
		} catch (Throwable exception) {
			linfodat.setResultInfo(new ResultInfo(
					true,
					"SA_GLP_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodat;
	}

	/**
	 * Looks up an entry by LDAP code. It shares SA_GLP_ERI with the host-and-port overload, so the
	 * code alone does not tell the two apart.
	 */
	public static LdapInfo getLDAPS(String vs_ldapCode, String vs_ctx) {

		LdapInfo linfodat = new LdapInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);

			linfodat = lsasa_remoteBean.getLDAPS(vs_ldapCode, vs_ctx);
		} catch (Throwable exception) {
			linfodat.setResultInfo(new ResultInfo(
					true,
					"SA_GLP_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodat;
	}

	/**
	 * Returns all LDAP entries for the context as a set. On failure it returns an empty
	 * LdapInfoSet whose attached error ResultInfo is the only thing separating it from an empty
	 * set the delegate returned itself.
	 */
	public static LdapInfoSet getLDAPsS(String vs_ctx) {

		LdapInfoSet linfodat = new LdapInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);

			linfodat = lsasa_remoteBean.getLDAPsS(vs_ctx);
		} catch (Throwable exception) {
			linfodat.setResultInfo(new ResultInfo(
					true,
					"SA_GLS_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodat;
	}

	/**
	 * Fetches OCSP responder settings for the context. On failure it returns an empty
	 * OcspResponderInfo tagged SA_GOR_ERI.
	 */
	public static OcspResponderInfo getOCSPResponderS(String vs_ctx) {

		OcspResponderInfo linfodata_res = new OcspResponderInfo();

		try {
			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodata_res = lsasa_remoteBean.getOCSPResponderS(vs_ctx);

		} catch (Throwable t) {
			linfodata_res.setResultInfo(new ResultInfo(
					true,
					"SA_GOR_ERI",
					"Se produjo un error durante la invocacion."));
		}

		return linfodata_res;
	}

	/**
	 * Keyed only by DSS code, with no context argument. It returns the same set type as the
	 * certificate-type revocation lookups but reports failure with SA_GORC_ERI.
	 */
	public static CertTypeRevocationCheckMethodInfoSet getOCSPRevocationCheckMethodsS(String vs_dssCode) {

		CertTypeRevocationCheckMethodInfoSet linfodat_set = new CertTypeRevocationCheckMethodInfoSet();

		try {
			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);

			linfodat_set = lsasa_remoteBean.getOCSPRevocationCheckMethodsS(vs_dssCode);

		} catch (Throwable t) {
			linfodat_set.setResultInfo(new ResultInfo(
					true,
					"SA_GORC_ERI",
					"Se produjo un error durante la invocacion."));
		}

		return linfodat_set;
	}

	/**
	 * Forwards both a DSS id and a DSS code to the delegate. On failure it reports SA_GTAM_ERI.
	 */
	public static TsaAccessMethodInfoSet getTsaAccessMethodsS(Long idata_dssId, String vs_dssCode) {

		TsaAccessMethodInfoSet linfodat_set = new TsaAccessMethodInfoSet();

		try {
			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodat_set = lsasa_remoteBean.getTsaAccessMethodsS(idata_dssId, vs_dssCode);

		} catch (Throwable t) {
			linfodat_set.setResultInfo(new ResultInfo(
					true,
					"SA_GTAM_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodat_set;
	}

	/**
	 * Uses a TsaInfo object as the query, and the wrapper itself reads nothing from it. getTsasS
	 * takes the same arguments but calls a different delegate method and reports SA_GTAS_ERI
	 * instead of SA_GTS_ERI.
	 */
	public static TsaInfoSet getTsaS(TsaInfo ainfodata_tsaI, String vs_ctx) {

		TsaInfoSet linfodataset_res = new TsaInfoSet();

		try {
			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataset_res = lsasa_remoteBean.getTsaS(ainfodata_tsaI, vs_ctx);
		} catch (Throwable exception) {
			linfodataset_res.setResultInfo(new ResultInfo(
					true,
					"SA_GTS_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataset_res;
	}

	/**
	 * Returns the TSA server entry for the context. On failure it returns an empty TsaServerInfo
	 * tagged SA_GTS_ERI.
	 */
	public static TsaServerInfo getTsaServerS(String vs_ctx) {

		TsaServerInfo linfodataset_res = new TsaServerInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataset_res = lsasa_remoteBean.getTsaServerS(vs_ctx);
		} catch (Throwable exception) {
			linfodataset_res.setResultInfo(new ResultInfo(
					true,
					"SA_GTS_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataset_res;
	}

	 

	/**
	 * Has the same signature as getTsaS. The two differ only in the delegate method invoked and in
	 * the failure code.
	 */
	public static TsaInfoSet getTsasS(TsaInfo ainfodata_tsaI, String vs_ctx) {

		TsaInfoSet linfodataset_res = new TsaInfoSet();

		try {
			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataset_res = lsasa_remoteBean.getTsasS(ainfodata_tsaI, vs_ctx);
		} catch (Throwable exception) {
			linfodataset_res.setResultInfo(new ResultInfo(
					true,
					"SA_GTAS_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataset_res;
	}

	/**
	 * The two-argument form returns a CertTypeEncInfoSet. The three-argument overload adds an
	 * application operation code and returns a CertAppOperationRestrictionsEncInfoSet instead.
	 * Both report SA_GVE_ERI on failure.
	 */
	public static CertTypeEncInfoSet getValidCAsEncS(String vs_dssCode, String vs_ctx) {

		CertTypeEncInfoSet linfodataset_res = new CertTypeEncInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataset_res = lsasa_remoteBean.getValidCAsEncS(vs_dssCode, vs_ctx);
		} catch (Throwable exception) {
			linfodataset_res.setResultInfo(new ResultInfo(
					true,
					"SA_GVE_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataset_res;
	}

	/**
	 * Forwards the DSS code, the application operation code and the context, in that order.
	 */
	public static CertAppOperationRestrictionsEncInfoSet getValidCAsEncS(String vs_dssCode,
			String vs_appOpeCode,
			String vs_ctx) {

		CertAppOperationRestrictionsEncInfoSet linfodataset_res = new CertAppOperationRestrictionsEncInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataset_res = lsasa_remoteBean.getValidCAsEncS(
					vs_dssCode,
					vs_appOpeCode,
					vs_ctx);
		} catch (Throwable exception) {
			linfodataset_res.setResultInfo(new ResultInfo(
					true,
					"SA_GVE_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataset_res;
	}

	/**
	 * Forwards only the DSS code, with no context. On failure it reports SA_GVCA_ERI.
	 */
	public static CertTypeInfoSet getValidCAsS(String vs_dssCode) {

		CertTypeInfoSet linfodata_set = new CertTypeInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodata_set = lsasa_remoteBean.getValidCAsS(vs_dssCode);

		} catch (Throwable exception) {
			linfodata_set.setResultInfo(new ResultInfo(
					true,
					"SA_GVCA_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodata_set;
	}

	/**
	 * Signing counterpart of the two-argument getValidCAsEncS. It returns a CertTypeInfoSet and
	 * reports SA_GVS_ERI on failure.
	 */
	public static CertTypeInfoSet getValidCAsSignS(String vs_dssCode, String vs_ctx) {

		CertTypeInfoSet linfodataset_res = new CertTypeInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataset_res = lsasa_remoteBean.getValidCAsSignS(
					vs_dssCode,
					vs_ctx);
		} catch (Throwable exception) {
			linfodataset_res.setResultInfo(new ResultInfo(
					true,
					"SA_GVS_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataset_res;
	}

	/**
	 * The three-argument signing form returns a CertAppOperationRestrictionsInfoSet. On failure it
	 * reports SA_GVC_ERI, not the SA_GVS_ERI of its two-argument overload.
	 */
	public static CertAppOperationRestrictionsInfoSet getValidCAsSignS(String vs_dssCode,
			String vs_appOpeCode,
			String vs_ctx) {

		CertAppOperationRestrictionsInfoSet linfodataset_res = new CertAppOperationRestrictionsInfoSet();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfodataset_res = lsasa_remoteBean.getValidCAsSignS(vs_dssCode, vs_appOpeCode, vs_ctx);

		} catch (Throwable exception) {
			linfodataset_res.setResultInfo(new ResultInfo(
					true,
					"SA_GVC_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfodataset_res;
	}


	/**
	 * Fetches LDAP attributes by id and context. Its failure code, SA_GLS_ERI, matches
	 * getLdapAttributeSearchInfoSetS and getLDAPsS.
	 */
	public static LdapAttributeInfoSet getValidLdapSearchAliasesS(Long idata_jdldId, String vs_ctx) {

		LdapAttributeInfoSet linfogendataarr = new LdapAttributeInfoSet();
		try {
			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			linfogendataarr = lsasa_remoteBean.getValidLdapSearchAliasesS(
					idata_jdldId,
					vs_ctx);
		} catch (Throwable exception) {
			linfogendataarr.setResultInfo(new ResultInfo(
					true,
					"SA_GLS_ERI",
					"Se produjo un error durante la invocacion."));
		}
		return linfogendataarr;
	}

	/**
	 * Returns the delegate's ResultInfo directly as the verdict. A failed invocation also comes
	 * back as a ResultInfo with the error flag set, so the SA_VAR_ERI code, not the flag alone,
	 * identifies that the call itself failed.
	 */
	public static ResultInfo validateAccessRestrictionS(String vs_dssCode,
			String vs_appOpeCode,
			String vs_certCode,
			String vs_frtCerType,
			String vs_ctx) {

		// Replaced on every path, as in clearCacheS, so this default value is never returned.
		ResultInfo lri_res = new ResultInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			lri_res = lsasa_remoteBean.validateAccessRestrictionS(vs_dssCode, vs_appOpeCode, vs_certCode, vs_frtCerType, vs_ctx);
		} catch (Throwable u) {
			lri_res = new ResultInfo(
					true,
					"SA_VAR_ERI",
					"Se produjo un error durante la invocacion.");
		}
		return lri_res;
	}

	/**
	 * Forwards application code, operation code, DSS code and context, in that order. Invocation
	 * failures become SA_VCE_ERI.
	 */
	public static ResultInfo validateCertsEncS(String vs_appCode,
			String vs_appOpeCode,
			String vs_dssCode,
			String vs_ctx) {

		ResultInfo lri_res = new ResultInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			lri_res = lsasa_remoteBean.validateCertsEncS(vs_appCode, vs_appOpeCode, vs_dssCode, vs_ctx);
		} catch (Throwable exception) {
			lri_res = new ResultInfo(
					true,
					"SA_VCE_ERI",
					"Se produjo un error durante la invocacion.");
		}
		return lri_res;
	}

	/**
	 * Signing counterpart of validateCertsEncS, with the same argument order. Invocation failures
	 * become SA_VCS_ERI.
	 */
	public static ResultInfo validateCertsSignS(String vs_appCode,
			String vs_appOpeCode,
			String vs_dssCode,
			String vs_ctx) {

		ResultInfo lri_res = new ResultInfo();

		try {

			SecurityAgentProperties lsa_properties = new SecurityAgentProperties();
			ISecurityAgentPM lsasa_remoteBean = securityAgentFactory
					.createSecurityAgentPM(lsa_properties);
			lri_res = lsasa_remoteBean.validateCertsSignS(vs_appCode, vs_appOpeCode, vs_dssCode, vs_ctx);
		} catch (Throwable exception) {
			lri_res = new ResultInfo(
					true,
					"SA_VCS_ERI",
					"Se produjo un error durante la invocacion.");
		}
		return lri_res;
	}
}
