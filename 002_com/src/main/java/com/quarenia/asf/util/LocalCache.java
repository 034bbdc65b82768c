/*
 * Takes a per-instance snapshot of the references GlobalCache exposes: key stores, policy info
 * sets, their lookup maps and the TSA, proxy and OCSP settings. The constructor fetches each
 * reference once, in a fixed order, and every getter returns the field as the constructor left it.
 * No method here reassigns a field, so a later change to what GlobalCache hands out is not seen by
 * an existing instance. If any fetch throws, the remaining fetches are skipped, the error is
 * logged and the fields not yet reached stay null, so callers must expect null from any getter.
 */
package com.quarenia.asf.util;

import com.quarenia.asf.policymanager.sa.AccessRestrictionInfoSet;
import com.quarenia.asf.policymanager.sa.AlgorithmInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeRevocationCheckMethodInfoSet;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.OcspResponderInfo;
import com.quarenia.asf.policymanager.sa.TsaAccessMethodInfoSet;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.sa.TsaServerInfo;

import java.security.KeyStore;
import java.util.HashMap;

import jfactory.util.JFactoryException;

public class LocalCache {
	
	/**
	 * Key stores read from GlobalCache in the constructor; each stays null if its fetch was never
	 * reached or GlobalCache returned null.
	 */
	private KeyStore cipherKeyStore = null;
	private KeyStore decipherKeyStore = null;
	private KeyStore pkcs12KeyStore = null;
	private KeyStore confidenceKeyStore = null;
	private KeyStore ocspKeyStore = null;
	private KeyStore accessKeyStore = null;
	
	/**
	 * Policy data sets, several paired with a raw HashMap also taken from GlobalCache; since the
	 * maps are untyped, callers cast the values themselves, and the entries are whatever
	 * GlobalCache stored in them.
	 */
	private CertTypeInfoSet certTypes = null;
	private CertTypeInfoSet hiddenCertTypes = null;
	private HashMap certTypesHashMap = null;
	private AlgorithmInfoSet algorithms = null;
	private HashMap algorithmsHashMap = null;
	private LdapInfoSet ldaps = null;
	private HashMap ldapsHashMap = null;
	private CertTypeRevocationCheckMethodInfoSet certTypeRevCheckMethods = null;
	private HashMap certTypeRevCheckMethodsHashMap = null;
	private ApplicationInfoSet applications = null;
	private HashMap applicationsHashMap = null;
	private CertificateAliasInfoSet certificateAliases = null;
	private HashMap certificateAliasesHashMap = null;
	private AccessRestrictionInfoSet accessRestrictions = null;
	
	private TsaServerInfo tsaServer = null;
	private DssProxyInfo dssProxy = null;
	private OcspResponderInfo ocspResponder = null;
	/**
	 * Unlike the fields around them, these two have no explicit initializer, but as instance
	 * fields they still start as null until the constructor's last two fetches run.
	 */
	private TsaInfoSet tsas;
	private TsaAccessMethodInfoSet tsaAccessMethods;
	
	/**
	 * Further raw HashMaps taken from GlobalCache; this class only stores and returns them and
	 * never reads their keys or values.
	 */
	private HashMap applicationCertTypes = null;
	private HashMap applicationOperationCertTypes = null;
	private HashMap certTypeItemRestrictions = null;
	private HashMap certTypeAppOperationRestrictions = null;
	private HashMap certAppOperations = null;
	private HashMap applicationOperations = null;
	private HashMap appCertAliasesHashMap = null;
	private HashMap appOpeCertAliasesHashMap = null;
	private HashMap certAppOpeCertAliasesHashMap = null;
	private HashMap certAppOperationEncInfoSetHashMap = null;
	private HashMap certTypeLdapAttributes = null;
	private HashMap ldapAttributeSearchInfoSet = null;
	

	/**
	 * Fetches every reference inside one try block, so a failure stops at that point. For example,
	 * if getLdapsCache throws, the six key stores, certTypes, hiddenCertTypes, certTypesHashMap,
	 * algorithms and algorithmsHashMap are already set, while ldaps and every field after it
	 * remain null. Because Throwable is caught, even errors are only logged and the object is
	 * still built.
	 */
	public LocalCache() {
		try{	
			this.cipherKeyStore = GlobalCache.getCipherKs();             
			this.decipherKeyStore = GlobalCache.getDecipherKs();			 
			this.pkcs12KeyStore = GlobalCache.getPkcs12ks();
			this.confidenceKeyStore = GlobalCache.getConfidenceKeyStore();
			this.ocspKeyStore = GlobalCache.getOcspKeyStore();
			this.accessKeyStore = GlobalCache.getAccessKeyStore();
			this.certTypes = GlobalCache.getCertTypesCache();
			this.hiddenCertTypes = GlobalCache.getHiddenCertTypesCache();
			this.certTypesHashMap = GlobalCache.getCertTypesHashMapCache();
			this.algorithms = GlobalCache.getAlgorithmsCache();
			this.algorithmsHashMap = GlobalCache.getAlgorithmsHashMapCache();
			this.ldaps = GlobalCache.getLdapsCache();
			this.ldapsHashMap = GlobalCache.getLdapsHashMapCache();
			this.certTypeRevCheckMethods = GlobalCache.getCertTypeRevCheckMethodsCache();
			this.certTypeRevCheckMethodsHashMap = GlobalCache.getCertTypeRevCheckMethodsHashMapCache();
			this.applications = GlobalCache.getApplicationsCache();
			// The TSA server, proxy and OCSP settings are fetched between applications and
			// applicationsHashMap, so a failure here leaves the applications set filled but its
			// map null.
			this.tsaServer = GlobalCache.getTsaServerCache();
			this.dssProxy = GlobalCache.getDssProxyCache();
			this.ocspResponder = GlobalCache.getOcspResponderCache();
			this.applicationsHashMap = GlobalCache.getApplicationsHashMapCache();
			this.certificateAliases = GlobalCache.getCertificateAliasesCache();
			this.certificateAliasesHashMap = GlobalCache.getCertificateAliasesHashMapCache();
			this.accessRestrictions = GlobalCache.getAccessRestrictionsCache();
			
			this.applicationCertTypes = GlobalCache.getApplicationCertTypesCache();
			this.applicationOperationCertTypes = GlobalCache.getApplicationOperationCertTypesCache();
			this.certTypeItemRestrictions = GlobalCache.getCertTypeItemRestrictionsCache();
			this.certTypeAppOperationRestrictions = GlobalCache.getCertTypeAppOperationRestrictionsCache();
			this.certAppOperations = GlobalCache.getCertAppOperationsCache();
			this.applicationOperations = GlobalCache.getApplicationOperationsCache();
			this.appCertAliasesHashMap = GlobalCache.getAppCertAliasesHashMapCache(); 
			this.appOpeCertAliasesHashMap = GlobalCache.getAppOpeCertAliasesHashMapCache();
			this.certAppOpeCertAliasesHashMap = GlobalCache.getCertAppOpeCertAliasesHashMapCache();
			this.certAppOperationEncInfoSetHashMap = GlobalCache.getCertAppOperationEncInfoSetHashMapCache();
			this.certTypeLdapAttributes = GlobalCache.getCertTypeLdapAttributesCache();
			this.ldapAttributeSearchInfoSet = GlobalCache.getLdapAttributeSearchInfoSetCache();
			
			// Fetched last, so any earlier failure leaves both of these null.
			this.tsas = GlobalCache.getTsasCache();
			this.tsaAccessMethods = GlobalCache.getTsaAccessMethodsCache();
			
		}catch(Throwable e){
			// The full stack trace is logged at trace level 10 under this class and method name;
			// nothing is rethrown, so callers learn of the failure only through null getters.
			Util.getLog().writeTrace( 10, "LocalCache", "LocalCache", new StringBuffer( "Error accediendo a las Caches: " ).append( JFactoryException.getStackTrace( e ) ).toString() );
		}		
	}		
		
	/**
	 * Returns the cipher key store reference captured at construction, or null when its fetch
	 * failed or was never reached.
	 */
	public KeyStore getCipherks() {
		return this.cipherKeyStore;
	}

	
	public KeyStore getDecipherks() {
		return this.decipherKeyStore;
	}

			
	public KeyStore getPkcs12ks() {
		return this.pkcs12KeyStore;
	}	


	public KeyStore getConfidenceKeyStore() {
		return this.confidenceKeyStore;
	}	

	
	public KeyStore getOcspKeyStore() {
		return this.ocspKeyStore;
	}
	
	
	/**
	 * Like every getter here, returns the stored reference itself, so a caller that changes the
	 * returned set or map changes the same object this instance holds.
	 */
	public AccessRestrictionInfoSet getAccessRestrictionsCache() {
		return this.accessRestrictions;
	}
	
	
	public AlgorithmInfoSet getAlgorithmsCache() {
		return this.algorithms;
	}

	
	/**
	 * Raw HashMap; the cast at the call site must match what GlobalCache put into it.
	 */
	public HashMap getAlgorithmsHashMapCache() {
		return this.algorithmsHashMap;
	}

	
	public HashMap getAppCertAliasesHashMapCache() {
		return this.appCertAliasesHashMap;
	}

	
	public HashMap getApplicationCertTypesCache() {
		return this.applicationCertTypes;
	}

	
	public HashMap getApplicationOperationCertTypesCache() {
		return this.applicationOperationCertTypes;
	}
	
	
	public HashMap getApplicationOperationsCache() {
		return this.applicationOperations;
	}
	
	
	public ApplicationInfoSet getApplicationsCache() {
		return this.applications;
	}	
	

	public HashMap getApplicationsHashMapCache() {
		return this.applicationsHashMap;
	}
	
	
	public HashMap getAppOpeCertAliasesHashMapCache() {
		return this.appOpeCertAliasesHashMap;
	}

	
	public HashMap getCertAppOpeCertAliasesHashMapCache() {
		return this.certAppOpeCertAliasesHashMap;
	}	
	

	public HashMap getCertAppOperationEncInfoSetHashMapCache() {
		return this.certAppOperationEncInfoSetHashMap;
	}
	
	
	public HashMap getCertAppOperationsCache() {
		return this.certAppOperations;
	}
	

	public CertificateAliasInfoSet getCertificateAliasesCache() {
		return this.certificateAliases;
	}
	
	
	public HashMap getCertificateAliasesHashMapCache() {
		return this.certificateAliasesHashMap;
	}

	
	public HashMap getCertTypeAppOperationRestrictionsCache() {
		return this.certTypeAppOperationRestrictions;
	}

	
	public HashMap getCertTypeItemRestrictionsCache() {
		return this.certTypeItemRestrictions;
	}

	
	public HashMap getCertTypeLdapAttributesCache() {
		return this.certTypeLdapAttributes;
	}

	
	public CertTypeRevocationCheckMethodInfoSet getCertTypeRevCheckMethodsCache() {
		return this.certTypeRevCheckMethods;
	}
	
	
	public HashMap getCertTypeRevCheckMethodsHashMapCache() {
		return this.certTypeRevCheckMethodsHashMap;
	}
	
	
	public CertTypeInfoSet getCertTypesCache() {
		return this.certTypes;
	}

	/**
	 * Kept apart from getCertTypesCache; the two sets come from distinct GlobalCache getters.
	 */
	public CertTypeInfoSet getHiddenCertTypesCache() {
		return this.hiddenCertTypes;
	}

	public HashMap getCertTypesHashMapCache() {
		return this.certTypesHashMap;
	}

	
	public HashMap getLdapAttributeSearchInfoSetCache() {
		return this.ldapAttributeSearchInfoSet;
	}

	
	public LdapInfoSet getLdapsCache() {
		return this.ldaps;
	}

	
	public HashMap getLdapsHashMapCache() {
		return this.ldapsHashMap;
	}	
	
	
	/**
	 * Null if any of the first six fetches failed, since the access key store is the sixth
	 * reference the constructor reads.
	 */
	public KeyStore getAccessKeyStore() {
		return this.accessKeyStore;
	}
	
	/**
	 * The TSA server, proxy and OCSP responder getters return the fields filled right after
	 * applications in the constructor.
	 */
	public TsaServerInfo getTsaServer() {
		return this.tsaServer;
	}

	public DssProxyInfo getDssProxy() {
		return this.dssProxy;
	}

	public OcspResponderInfo getOcspResponder() {
		return this.ocspResponder;
	}
	
	/**
	 * getTsas and getTsaAccessMethods return the last two fields the constructor sets.
	 */
	public TsaInfoSet getTsas() {
		return this.tsas;
	}
	
	public TsaAccessMethodInfoSet getTsaAccessMethods() {
		return this.tsaAccessMethods;
	}
}
