/*
 * Loads the non-repudiation property file once from the classpath and serves typed reads from it,
 * along with a lazily loaded provider set built from one of its keys. Every getPropertyAs method
 * goes through getNonRepudiationProperties, so the first read loads the file and later reads reuse
 * the same Configuration. The public constants are property keys and the resource path used by
 * other classes.
 */
package com.quarenia.asf.nonrepudiation.util;

import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.InputStream;

import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

public class Util {

    public static final String WEBSERVICES_SEG =
            "com.quarenia.asf.nonrepudiation.wservices";

    public static final String PROPERTY_FILE =
            "/propertyFiles/NonRepudiation.properties";

    private static Configuration nonRepudiationProperties;

    /**
     * When non-null, RemoteServiceSharing passes this to the local PolicyManager and TSAClient
     * constructors in place of the shared Log.
     */
    public static Configuration propiedadesLog;

    /**
     * Caches getProviders' result and stays null after a failed load.
     */
    private static ProviderInfoSet providers = null;

    private static Log log = com.quarenia.asf.util.Util.getLog();

    private static final String providerProperty =
            "com.quarenia.asf.nonrepudiation.provider";

    public static final String POLICYMANAGER_ACCESS_PROP =
            "com.quarenia.asf.nonrepudiation.policymanager.access";


    public static final String POLICYMANAGER_URL_PROP =
            "com.quarenia.asf.nonrepudiation.policymanager.url";


    public static final String SIGNATURESERVER_ACCESS_PROP =
            "com.quarenia.asf.nonrepudiation.signatureserver.access";


    public static final String SIGNATURESERVER_URL_PROP =
            "com.quarenia.asf.nonrepudiation.signatureserver.url";


    public static final String INVOKING_APP =
            "com.quarenia.asf.nonrepudiation.invokingapp";

    public static final String NR_SIGN_RESPONSES =
            "com.quarenia.asf.nonrepudiation.signresponses";

    public static final String  NR_RESPONSE_SIGNER_CERT_ALIAS =
            "com.quarenia.asf.nonrepudiation.responsesignercertalias";


    public static final String NR_AUDIT_WEBSERVICES =
            "com.quarenia.asf.nonrepudiation.auditwebservices";

    public static ProviderInfoSet getProviders() {

        if (providers == null) {
            try{
                providers = com.quarenia.asf.util.Util.loadProviders(
                        getNonRepudiationProperties(), providerProperty);
            }catch(Exception ex){
                // The failure is only logged, and null is returned; providers stays null, so the
                // next call tries the load again.
                log.writeTrace(10, "Util", "getProviders", "Could not get non repudiation providers.");
            }
        }

        return providers;
    }


	/**
	 * The field is assigned only after loading succeeds. If loading throws, the next call reads
	 * the file again.
	 */
	public static final synchronized Configuration getNonRepudiationProperties() throws Exception {

		if (nonRepudiationProperties == null) {

                    Configuration properties = new Configuration();

                    // The absolute path is resolved from the classpath root; getResourceAsStream
                    // returns null when the file is absent.
                    InputStream in =
                                    properties.
                                    getClass().
                                    getResourceAsStream(
                                            Util.PROPERTY_FILE);
                    properties.load(in);
                    // The field is assigned only after load returns, so other threads never see a
                    // half-loaded Configuration through this getter.
                    nonRepudiationProperties = properties;
		}

		return nonRepudiationProperties;
	}

	/**
	 * Any read can throw if the property file cannot be loaded, because each read goes through
	 * getNonRepudiationProperties.
	 */
	public static final String  getPropertyAsString(String key)
	                                                   throws Exception{
		// Null is the default, and RemoteServiceSharing compares the result with null to detect an
		// unset key.
		return getPropertyAsString(key, null);
	}
    public static final String  getPropertyAsString(String key,
                                              String defaultValue)
                                                   throws Exception{
        return getNonRepudiationProperties().getString(key, defaultValue);
    }

    public static final boolean  getPropertyAsBool(String propertyName)
                                                   throws Exception {
        return getNonRepudiationProperties().getBoolean(propertyName);
    }

    public static final boolean  getPropertyAsBool(String propertyName,
                                             boolean defaultValue)
                                                   throws Exception {
        return getNonRepudiationProperties().getBoolean(propertyName, defaultValue);
    }

}
