/*
 * Replacement: small working stand-in of the ASF policy manager service (see
 * com.quarenia.asf.replacement.AsfServer). Policy data come from the data file
 * /asf_services/policy.properties; validations are computed from the certificate given.
 */
package com.quarenia.asf.policymanager.webservice;

import com.quarenia.asf.policymanager.sa.AccessRestrictionInfo;
import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.AlgorithmInfo;
import com.quarenia.asf.policymanager.sa.AppCertAliasInfo;
import com.quarenia.asf.policymanager.sa.AppCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfo;
import com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.ApplicationOperationInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationEncInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet;
import com.quarenia.asf.policymanager.sa.RestrictionInfo;
import com.quarenia.asf.policymanager.sa.CertInfo;
import com.quarenia.asf.policymanager.sa.CertInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeEncInfo;
import com.quarenia.asf.policymanager.sa.CertTypeEncInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.CertTypeInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfo;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.policymanager.sa.LdapAttributeInfo;
import com.quarenia.asf.policymanager.sa.LdapAttributeInfoSet;
import com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfo;
import com.quarenia.asf.policymanager.sa.LdapAttributeSearchInfoSet;
import com.quarenia.asf.policymanager.sa.LdapInfo;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.OcspResponderInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.sa.TsaServerInfo;
import com.quarenia.asf.replacement.Services;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

import javax.security.auth.x500.X500Principal;

import jfactory.exchange.InfoAccessor;
import jfactory.exchange.InfoSetAccessorPlus;
import jfactory.exchange.ResultInfo;
import jfactory.util.Log;

/**
 * Policy manager. Data file keys: KIND.ids lists the entries of a kind and KIND.ID.property
 * gives the bean properties of each (application, applicationOperation.APP.OP, algorithm,
 * certType, revocationCheckMethod, accessRestriction, certificateAlias, appCertAlias,
 * appOpeCertAlias, ldap, ldapAttribute, tsa, tsaAccessMethod, certAppOperationEnc; single beans
 * tsaServer., ocspResponder., dssProxy.). application.APP.signCertTypes / encCertTypes (and the
 * same under applicationOperation.APP.OP.) list the certificate types valid for signing and
 * encryption.
 */
public class PolicyManager {

	private static final int SIGN = 1;
	private static final int ENC = 2;

	public PolicyManager() {
	}

	/** In the services' own process; the replacement reads its data file, not these properties. */
	public PolicyManager(Properties properties) {
	}

	/** In the services' own process; the replacement writes no traces. */
	public PolicyManager(Log log) {
	}

	public ResultInfo clearCacheS(String invokingApp) {
		Services.reload();
		return Services.ok();
	}

	public ApplicationInfo getApplicationS(String applicationId, String invokingApp) {
		return (ApplicationInfo) one(ApplicationInfo.class, "application." + applicationId + ".", "PM_GAP_NEX");
	}

	public ApplicationOperationInfo getApplicationOperationS(String applicationId, String operationTypeId, String invokingApp) {
		return (ApplicationOperationInfo) one(ApplicationOperationInfo.class,
				"applicationOperation." + applicationId + "." + operationTypeId + ".", "PM_GAO_NEX");
	}

	public AlgorithmInfo getAlgorithmS(long algorithmId, String invokingApp) {
		return (AlgorithmInfo) one(AlgorithmInfo.class, "algorithm." + algorithmId + ".", "PM_GAL_NEX");
	}

	public TsaServerInfo getTsaServerS(String invokingApp) {
		return (TsaServerInfo) one(TsaServerInfo.class, "tsaServer.", "PM_GTS_NEX");
	}

	public OcspResponderInfo getOCSPResponderS(String invokingApp) {
		return (OcspResponderInfo) one(OcspResponderInfo.class, "ocspResponder.", "PM_GOR_NEX");
	}

	public DssProxyInfo getDssProxyS(String invokingApp) {
		return (DssProxyInfo) one(DssProxyInfo.class, "dssProxy.", "PM_GDP_NEX");
	}

	public AccessRestrictionInfoSet getAccessRestrictionsS(String applicationId, String invokingApp) {
		return (AccessRestrictionInfoSet) set(new AccessRestrictionInfoSet(), "accessRestriction",
				AccessRestrictionInfo.class, new String[] { "applicationId", applicationId });
	}

	/** Certificate (base64) of the access restriction with the given certificate alias. */
	public String getAccessRestrictionCertificateS(String alias, String invokingApp) {
		return restrictionCertificate(new String[] { "certAlias", alias });
	}

	/** Certificate (base64) of the access restriction with the given issuer and serial number. */
	public String getAccessRestrictionCertificateS(String issuer, String serie, String invokingApp) {
		return restrictionCertificate(new String[] { "issuer", issuer, "serialNumber", serie });
	}

	public AppCertAliasInfoSet getAppCertAliasesS(String applicationId, long cryptoOperation, String invokingApp) {
		return (AppCertAliasInfoSet) set(new AppCertAliasInfoSet(), "appCertAlias", AppCertAliasInfo.class,
				new String[] { "applicationId", applicationId, "cryptoOperationId", String.valueOf(cryptoOperation) });
	}

	public AppOpeCertAliasInfoSet getAppOpeCertAliasesS(String applicationId, String operationTypeId, long cryptoOperation,
			String invokingApp) {
		return (AppOpeCertAliasInfoSet) set(new AppOpeCertAliasInfoSet(), "appOpeCertAlias", AppOpeCertAliasInfo.class,
				new String[] { "applicationId", applicationId, "operationTypeId", operationTypeId, "cryptoOperationId",
					String.valueOf(cryptoOperation) });
	}

	public CertificateAliasInfo getCertificateAliasS(String nickname, long cryptoOperation, String invokingApp) {
		CertificateAliasInfoSet set = getCertificateAliasesS(cryptoOperation, invokingApp);
		for (int i = 0; set.getArrayList() != null && i < set.getArrayList().size(); i++) {
			CertificateAliasInfo info = (CertificateAliasInfo) set.getArrayList().get(i);
			if (nickname.equals(info.getNickname())) {
				info.setResultInfo(Services.ok());
				return info;
			}
		}
		return (CertificateAliasInfo) failed(new CertificateAliasInfo(), set.getResultInfo(), "PM_GCA_NEX");
	}

	public CertificateAliasInfoSet getCertificateAliasesS(long cryptoOperation, String invokingApp) {
		return (CertificateAliasInfoSet) set(new CertificateAliasInfoSet(), "certificateAlias", CertificateAliasInfo.class,
				new String[] { "cryptoOperationId", String.valueOf(cryptoOperation) });
	}

	public CertTypeInfoSet getValidCAsS(String invokingApp) {
		return (CertTypeInfoSet) set(new CertTypeInfoSet(), "certType", CertTypeInfo.class, new String[] { "status", "true" });
	}

	/** Certificate types not in force (status false). */
	public CertTypeInfoSet getHiddenCAsS(String invokingApp) {
		return (CertTypeInfoSet) set(new CertTypeInfoSet(), "certType", CertTypeInfo.class, new String[] { "status", "false" });
	}

	public CertTypeInfoSet getValidCAsSignS(String applicationId, String invokingApp) {
		return (CertTypeInfoSet) certTypes(new CertTypeInfoSet(), "application." + applicationId + ".signCertTypes", null,
				null, CertTypeInfo.class);
	}

	public CertTypeEncInfoSet getValidCAsEncS(String applicationId, String invokingApp) {
		return (CertTypeEncInfoSet) certTypes(new CertTypeEncInfoSet(), "application." + applicationId + ".encCertTypes",
				null, null, CertTypeEncInfo.class);
	}

	public CertAppOperationRestrictionsInfoSet getValidCAsSignS(String applicationId, String operationTypeId, String invokingApp) {
		return (CertAppOperationRestrictionsInfoSet) certTypes(new CertAppOperationRestrictionsInfoSet(),
				"applicationOperation." + applicationId + "." + operationTypeId + ".signCertTypes", applicationId,
				operationTypeId, CertTypeInfo.class);
	}

	public CertAppOperationRestrictionsEncInfoSet getValidCAsEncS(String applicationId, String operationTypeId, String invokingApp) {
		return (CertAppOperationRestrictionsEncInfoSet) certTypes(new CertAppOperationRestrictionsEncInfoSet(),
				"applicationOperation." + applicationId + "." + operationTypeId + ".encCertTypes", applicationId,
				operationTypeId, CertTypeEncInfo.class);
	}

	public CertAppOperationEncInfoSet getCertAppOperationEncsS(String applicationId, String operationTypeId, String invokingApp) {
		return (CertAppOperationEncInfoSet) set(new CertAppOperationEncInfoSet(), "certAppOperationEnc",
				CertAppOperationEncInfo.class, new String[] { "applicationId", applicationId, "operationTypeId", operationTypeId });
	}

	public CertTypeInfo getCertTypeS(String issuer, String invokingApp) {
		CertTypeInfoSet set = (CertTypeInfoSet) set(new CertTypeInfoSet(), "certType", CertTypeInfo.class, new String[0]);
		for (int i = 0; set.getArrayList() != null && i < set.getArrayList().size(); i++) {
			CertTypeInfo info = (CertTypeInfo) set.getArrayList().get(i);
			if (sameName(issuer, info.getIssuer())) {
				info.setResultInfo(Services.ok());
				return info;
			}
		}
		return (CertTypeInfo) failed(new CertTypeInfo(), set.getResultInfo(), "PM_GCT_NEX");
	}

	/** Certificate type of the trusted CA whose public key has the given SHA-1 hash. */
	public CertTypeInfo getCertTypeByIssuerKeyHashS(byte[] issuerKeyHash, String invokingApp) {
		try {
			List cas = Services.trustedCAs();
			for (int i = 0; i < cas.size(); i++) {
				X509Certificate ca = (X509Certificate) cas.get(i);
				byte[] hash = MessageDigest.getInstance("SHA-1").digest(subjectPublicKey(ca));
				if (MessageDigest.isEqual(hash, issuerKeyHash))
					return getCertTypeS(ca.getSubjectX500Principal().getName(), invokingApp);
			}
			return (CertTypeInfo) failed(new CertTypeInfo(), null, "PM_GCT_NEX");
		} catch (Exception e) {
			return (CertTypeInfo) failed(new CertTypeInfo(), Services.error("PM_GCT_ERR", e.toString()), null);
		}
	}

	public CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsByIdS(int certTypeId, String invokingApp) {
		return (CertTypeRevocationCheckMethodInfoSet) set(new CertTypeRevocationCheckMethodInfoSet(), "revocationCheckMethod",
				CertTypeRevocationCheckMethodInfo.class, new String[] { "certTypeId", String.valueOf(certTypeId) });
	}

	public CertTypeRevocationCheckMethodInfoSet getCertTypeRevocationCheckMethodsS(String issuer, String invokingApp) {
		CertTypeInfo type = getCertTypeS(issuer, invokingApp);
		if (type.getResultInfo().getError())
			return (CertTypeRevocationCheckMethodInfoSet) failed(new CertTypeRevocationCheckMethodInfoSet(), type.getResultInfo(), null);
		return getCertTypeRevocationCheckMethodsByIdS(type.getCertTypeId(), invokingApp);
	}

	/** Revocation check methods of method 1 (OCSP). */
	public CertTypeRevocationCheckMethodInfoSet getOCSPRevocationCheckMethodsS(String invokingApp) {
		return (CertTypeRevocationCheckMethodInfoSet) set(new CertTypeRevocationCheckMethodInfoSet(), "revocationCheckMethod",
				CertTypeRevocationCheckMethodInfo.class, new String[] { "revCheckMethodId", "1" });
	}

	public LdapInfoSet getLDAPsS(String invokingApp) {
		return (LdapInfoSet) set(new LdapInfoSet(), "ldap", LdapInfo.class, new String[0]);
	}

	public LdapInfo getLDAPS(String context, String invokingApp) {
		return firstLdap(new String[] { "context", context });
	}

	public LdapInfo getLDAPS(String host, int portNumber, String invokingApp) {
		return firstLdap(new String[] { "hostName", host, "portNumber", String.valueOf(portNumber) });
	}

	public LdapAttributeInfoSet getValidLdapSearchAliasesS(long certTypeId, String invokingApp) {
		return (LdapAttributeInfoSet) set(new LdapAttributeInfoSet(), "ldapAttribute", LdapAttributeInfo.class,
				new String[] { "ldapId", String.valueOf(certTypeId) });
	}

	/** The LDAP of the given id with its search aliases. */
	public LdapAttributeSearchInfoSet getLdapAttributeSearchInfoSetS(long certTypeId, String invokingApp) {
		LdapAttributeSearchInfoSet set = new LdapAttributeSearchInfoSet();
		LdapInfo ldap = firstLdap(new String[] { "ldapId", String.valueOf(certTypeId) });
		if (!ldap.getResultInfo().getError()) {
			LdapAttributeSearchInfo info = new LdapAttributeSearchInfo();
			info.setLdap(ldap);
			set.getArrayList().add(info);
		}
		set.setResultInfo(Services.ok());
		return set;
	}

	public TsaAccessMethodInfoSet getTsaAccessMethodsS(long lTsaId, String invokingApp) {
		return (TsaAccessMethodInfoSet) set(new TsaAccessMethodInfoSet(), "tsaAccessMethod", TsaAccessMethodInfo.class,
				new String[] { "tsa", String.valueOf(lTsaId) });
	}

	/** TSAs matching the id and name given in objTsaInfo (all for null values). */
	public TsaInfoSet getTsasS(TsaInfo objTsaInfo, String invokingApp) {
		String id = objTsaInfo == null || objTsaInfo.getTsaIdObject() == null ? null : objTsaInfo.getTsaIdObject().toString();
		String name = objTsaInfo == null ? null : objTsaInfo.getName();
		return (TsaInfoSet) set(new TsaInfoSet(), "tsa", TsaInfo.class, new String[] { "tsaId", id, "name", name });
	}

	public CertInfoSet getCertsInformationS(String certString, String invokingApp) {
		try {
			String[] certs = certString.split("[,;]");
			X509Certificate[] parsed = new X509Certificate[certs.length];
			for (int i = 0; i < certs.length; i++)
				parsed[i] = Services.certificate(certs[i]);
			return getCertsInformationRaw(parsed);
		} catch (Exception e) {
			CertInfoSet set = new CertInfoSet();
			set.setResultInfo(Services.error("PM_GCI_CER", "Certificado no valido: " + e.getMessage()));
			return set;
		}
	}

	public CertInfoSet getCertsInformationRaw(X509Certificate[] certs) {
		CertInfoSet set = new CertInfoSet();
		for (int i = 0; i < certs.length; i++)
			set.getArrayList().add(certInfo(certs[i]));
		set.setResultInfo(Services.ok());
		return set;
	}

	/**
	 * OK when the application has no access restrictions or one of them matches (its empty
	 * fields match anything).
	 */
	public ResultInfo validateAccessRestrictionS(String applicationId, String ipAddress, String issuer, String serialNumber,
			String invokingApp) {
		AccessRestrictionInfoSet set = getAccessRestrictionsS(applicationId, invokingApp);
		if (set.getResultInfo().getError())
			return set.getResultInfo();
		List list = set.getArrayList();
		for (int i = 0; i < list.size(); i++) {
			AccessRestrictionInfo r = (AccessRestrictionInfo) list.get(i);
			if (matches(r.getIpAddress(), ipAddress) && (r.getIssuer() == null || sameName(r.getIssuer(), issuer))
					&& matches(r.getSerialNumber(), serialNumber))
				return Services.ok();
		}
		return list.isEmpty() ? Services.ok() : Services.error("PM_VAR_DEN", "Acceso denegado a " + applicationId);
	}

	public ResultInfo validateCertsSignS(String certString, String applicationID, String operationTypeID, String invokingApp) {
		return validateCert(certString, applicationID, operationTypeID, SIGN);
	}

	public ResultInfo validateCertsEncS(String certString, String applicationId, String operationTypeId, String invokingApp) {
		return validateCert(certString, applicationId, operationTypeId, ENC);
	}

	/** validateCertsSignS of the first certificate given. */
	public ResultInfo validateCertsRawSign(X509Certificate[] certs, String applicationId, String operationTypeId) {
		return validateCert(certs[0], applicationId, operationTypeId, SIGN);
	}

	/** validateCertsEncS of the first certificate given. */
	public ResultInfo validateCertsRawEnc(X509Certificate[] certs, String applicationId, String operationTypeId) {
		return validateCert(certs[0], applicationId, operationTypeId, ENC);
	}

	/**
	 * The certificate must be in its validity period, come from a certificate type valid for the
	 * application and operation, and allow the use (signature: digitalSignature or
	 * nonRepudiation; encryption: keyEncipherment or dataEncipherment).
	 */
	private ResultInfo validateCert(String certString, String applicationId, String operationTypeId, int use) {
		try {
			return validateCert(Services.certificate(certString), applicationId, operationTypeId, use);
		} catch (Exception e) {
			return Services.error("PM_VCT_CER", "Certificado no valido: " + e.getMessage());
		}
	}

	private ResultInfo validateCert(X509Certificate cert, String applicationId, String operationTypeId, int use) {
		try {
			cert.checkValidity();
		} catch (Exception e) {
			return Services.error("PM_VCT_DAT", "Certificado fuera de su periodo de validez");
		}
		InfoSetAccessorPlus set = use == SIGN ? (InfoSetAccessorPlus) getValidCAsSignS(applicationId, operationTypeId, null)
				: (InfoSetAccessorPlus) getValidCAsEncS(applicationId, operationTypeId, null);
		if (set.getResultInfo().getError())
			return set.getResultInfo();
		boolean valid = false;
		for (int i = 0; i < set.getArrayList().size() && !valid; i++) {
			Object info = set.getArrayList().get(i);
			CertTypeInfo type = info instanceof CertAppOperationRestrictionsInfo
					? ((CertAppOperationRestrictionsInfo) info).getCertTypeInfo()
					: ((CertAppOperationRestrictionsEncInfo) info).getCertTypeEncInfo();
			valid = sameName(type.getIssuer(), cert.getIssuerX500Principal().getName());
		}
		if (!valid)
			return Services.error("PM_VCT_CAN", "La CA del certificado no es valida para la operacion");
		boolean[] ku = cert.getKeyUsage();
		boolean allowed = ku == null || (use == SIGN ? ku[0] || ku[1] : ku[2] || ku[3]);
		return allowed ? Services.ok() : Services.error("PM_VCT_USE", "El uso del certificado no permite la operacion");
	}

	/** The restrictions (certificate field and pattern) that the data gives under KEY.ids and KEY.ID.* */
	private RestrictionInfo[] restrictions(Properties p, String key) throws Exception {
		String[] ids = Services.ids(p, key + ".ids");
		RestrictionInfo[] restrictions = new RestrictionInfo[ids.length];
		for (int i = 0; i < ids.length; i++)
			restrictions[i] = (RestrictionInfo) Services.bean(RestrictionInfo.class, p, key + "." + ids[i] + ".");
		return restrictions;
	}

	private String restrictionCertificate(String[] filter) {
		try {
			Properties p = Services.policy();
			String[] ids = Services.ids(p, "accessRestriction.ids");
			for (int i = 0; i < ids.length; i++)
				if (Services.matches(p, "accessRestriction." + ids[i] + ".", filter))
					return p.getProperty("accessRestriction." + ids[i] + ".certificate");
		} catch (Exception e) {
			// no data: no certificate
		}
		return null;
	}

	private LdapInfo firstLdap(String[] filter) {
		LdapInfoSet set = (LdapInfoSet) set(new LdapInfoSet(), "ldap", LdapInfo.class, filter);
		if (set.getArrayList() != null && !set.getArrayList().isEmpty()) {
			LdapInfo ldap = (LdapInfo) set.getArrayList().get(0);
			ldap.setResultInfo(Services.ok());
			return ldap;
		}
		return (LdapInfo) failed(new LdapInfo(), set.getResultInfo(), "PM_GLD_NEX");
	}

	/**
	 * Certificate types listed under key (or under the application's key when an operation has
	 * none), as CertTypeInfo/CertTypeEncInfo, or wrapped with the application and operation.
	 */
	private InfoSetAccessorPlus certTypes(InfoSetAccessorPlus set, String key, String applicationId, String operationTypeId,
			Class typeClass) {
		try {
			Properties p = Services.policy();
			String list = p.getProperty(key);
			if (list == null && applicationId != null)
				list = p.getProperty("application." + applicationId + key.substring(key.lastIndexOf('.')));
			String[] ids = list == null ? new String[0] : list.split("\\s*,\\s*");
			for (int i = 0; i < ids.length; i++) {
				CertTypeInfo type = (CertTypeInfo) Services.bean(typeClass, p, "certType." + ids[i] + ".");
				if (type == null)
					continue;
				if (applicationId == null) {
					set.getArrayList().add(type);
				} else if (type instanceof CertTypeEncInfo) {
					CertAppOperationRestrictionsEncInfo info = new CertAppOperationRestrictionsEncInfo();
					info.setApplicationId(applicationId);
					info.setOperationTypeId(operationTypeId);
					info.setCertTypeEncInfo((CertTypeEncInfo) type);
					set.getArrayList().add(info);
				} else {
					CertAppOperationRestrictionsInfo info = new CertAppOperationRestrictionsInfo();
					info.setRestrictions(restrictions(p, "restriction." + applicationId + "." + operationTypeId + "." + ids[i]));
					info.setApplicationId(applicationId);
					info.setOperationTypeId(operationTypeId);
					info.setCertTypeInfo(type);
					set.getArrayList().add(info);
				}
			}
			set.setResultInfo(list == null ? Services.error("PM_GVC_NEX", "Sin tipos de certificado para " + key)
					: Services.ok());
		} catch (Exception e) {
			set.setResultInfo(Services.error("PM_GVC_ERR", e.toString()));
		}
		return set;
	}

	/** Bean under prefix, or an empty bean with the error code when missing. */
	private InfoAccessor one(Class cls, String prefix, String missingCode) {
		try {
			InfoAccessor bean = (InfoAccessor) Services.bean(cls, Services.policy(), prefix);
			if (bean == null)
				return failed((InfoAccessor) cls.newInstance(), null, missingCode);
			bean.setResultInfo(Services.ok());
			return bean;
		} catch (Exception e) {
			return failed(new InfoAccessor(), Services.error(missingCode.substring(0, 7) + "ERR", e.toString()), null);
		}
	}

	private InfoSetAccessorPlus set(InfoSetAccessorPlus set, String kind, Class cls, String[] filter) {
		return Services.entries(set, kind, cls, filter);
	}

	private static InfoAccessor failed(InfoAccessor bean, ResultInfo cause, String missingCode) {
		bean.setResultInfo(cause != null && cause.getError() ? cause : Services.error(missingCode, "No existe"));
		return bean;
	}

	private static InfoSetAccessorPlus failed(InfoSetAccessorPlus set, ResultInfo cause, String missingCode) {
		set.setResultInfo(cause);
		return set;
	}

	private static CertInfo certInfo(X509Certificate cert) {
		CertInfo info = new CertInfo();
		info.setSubject(cert.getSubjectX500Principal().getName());
		info.setIssuer(cert.getIssuerX500Principal().getName());
		info.setSerialNumber(cert.getSerialNumber());
		info.setNotBefore(cert.getNotBefore());
		info.setNotAfter(cert.getNotAfter());
		info.setResultInfo(Services.ok());
		return info;
	}

	/** The subjectPublicKey bits of the certificate (what an issuer key hash is computed over). */
	private static byte[] subjectPublicKey(X509Certificate cert) throws Exception {
		sun.security.util.DerValue spki = new sun.security.util.DerValue(cert.getPublicKey().getEncoded());
		spki.data.getDerValue();
		return spki.data.getUnalignedBitString().toByteArray();
	}

	private static boolean matches(String expected, String value) {
		return expected == null || expected.length() == 0 || expected.equals(value);
	}

	private static boolean sameName(String a, String b) {
		try {
			return a != null && b != null && new X500Principal(a).equals(new X500Principal(b));
		} catch (IllegalArgumentException e) {
			return a != null && a.equals(b);
		}
	}
}
