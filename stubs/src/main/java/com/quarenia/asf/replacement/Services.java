/*
 * Replacement: part of the small working stand-ins of the ASF services (see AsfServer).
 */
package com.quarenia.asf.replacement;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.security.auth.x500.X500Principal;

import jfactory.exchange.InfoSetAccessorPlus;
import jfactory.exchange.ResultInfo;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * What the replacement services share: the policy data file, the key store of the services
 * and the trusted certificates.
 * <ul>
 * <li>Policy data: class path resource /asf_services/policy.properties.</li>
 * <li>Working directory: system property asf.services.dir, by default ${user.home}/asf_services.
 * It holds asf_services.p12 (made on first use: a CA "ca", the services' key "server" and the
 * time-stamping key "tsa", all issued by the CA) and trusted/, whose *.cer files are further
 * trusted CAs and whose *.crl files are revocation lists.</li>
 * </ul>
 * Policy data, trusted certificates and revocation lists are read once and again after
 * {@link #reload()} (the policy manager's clearCacheS, the X.509 validator's clearCache).
 */
public class Services {
	/** Password of the services' key store. */
	static final char[] STORE_PASSWORD = "asfservices".toCharArray();
	static final String CA_DN = "CN=ASF Replacement CA, O=ASF, C=ES";

	private static Properties policy;
	private static KeyStore keyStore;
	private static List trusted;
	private static List crls;

	static {
		if (Security.getProvider("BC") == null)
			Security.addProvider(new BouncyCastleProvider());
	}

	/** Policy data. */
	public static synchronized Properties policy() throws Exception {
		if (policy == null) {
			Properties p = new Properties();
			InputStream in = Services.class.getResourceAsStream("/asf_services/policy.properties");
			try {
				p.load(in);
			} finally {
				in.close();
			}
			policy = p;
		}
		return policy;
	}

	/** Drops the policy data, trusted certificates and revocation lists read so far. */
	public static synchronized void reload() {
		policy = null;
		trusted = null;
		crls = null;
	}

	public static File dir() {
		File dir = new File(System.getProperty("asf.services.dir", System.getProperty("user.home") + "/asf_services"));
		new File(dir, "trusted").mkdirs();
		return dir;
	}

	/** Key store of the services, made with a new CA and keys when it does not exist. */
	public static synchronized KeyStore keyStore() throws Exception {
		if (keyStore != null)
			return keyStore;
		File file = new File(dir(), "asf_services.p12");
		KeyStore ks = KeyStore.getInstance("PKCS12");
		if (file.exists()) {
			InputStream in = new FileInputStream(file);
			try {
				ks.load(in, STORE_PASSWORD);
			} finally {
				in.close();
			}
		} else {
			ks.load(null, STORE_PASSWORD);
			KeyPair ca = newKeyPair();
			X509Certificate caCert = certificate(CA_DN, ca, CA_DN, ca.getPrivate(), 0, true);
			ks.setKeyEntry("ca", ca.getPrivate(), STORE_PASSWORD, new X509Certificate[] { caCert });
			KeyPair server = newKeyPair();
			ks.setKeyEntry("server", server.getPrivate(), STORE_PASSWORD, new X509Certificate[] {
				certificate("CN=ASF Replacement Server, O=ASF, C=ES", server, CA_DN, ca.getPrivate(),
						KeyUsage.digitalSignature | KeyUsage.nonRepudiation | KeyUsage.keyEncipherment, false), caCert });
			KeyPair tsa = newKeyPair();
			ks.setKeyEntry("tsa", tsa.getPrivate(), STORE_PASSWORD, new X509Certificate[] {
				certificate("CN=ASF Replacement TSA, O=ASF, C=ES", tsa, CA_DN, ca.getPrivate(),
						KeyUsage.digitalSignature | KeyUsage.nonRepudiation, false), caCert });
			OutputStream out = new FileOutputStream(file);
			try {
				ks.store(out, STORE_PASSWORD);
			} finally {
				out.close();
			}
		}
		keyStore = ks;
		return ks;
	}

	private static KeyPair newKeyPair() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(2048);
		return kpg.generateKeyPair();
	}

	/** Certificate for 10 years; keyUsage 0 with ca makes a CA, a TSA gets the time-stamping use. */
	private static X509Certificate certificate(String subject, KeyPair keys, String issuer, PrivateKey issuerKey,
			int keyUsage, boolean ca) throws Exception {
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		g.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
		g.setIssuerDN(new X500Principal(issuer));
		g.setSubjectDN(new X500Principal(subject));
		g.setNotBefore(new Date(System.currentTimeMillis() - 3600000L));
		g.setNotAfter(new Date(System.currentTimeMillis() + 3650L * 86400000L));
		g.setPublicKey(keys.getPublic());
		g.setSignatureAlgorithm("SHA256WithRSAEncryption");
		g.addExtension(X509Extensions.BasicConstraints, true, new BasicConstraints(ca));
		g.addExtension(X509Extensions.KeyUsage, true, new KeyUsage(ca ? KeyUsage.keyCertSign | KeyUsage.cRLSign : keyUsage));
		if (subject.indexOf("TSA") >= 0)
			g.addExtension(X509Extensions.ExtendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
		return g.generate(issuerKey, "BC");
	}

	public static PrivateKey key(String alias) throws Exception {
		return (PrivateKey) keyStore().getKey(alias, STORE_PASSWORD);
	}

	public static X509Certificate[] chain(String alias) throws Exception {
		java.security.cert.Certificate[] c = keyStore().getCertificateChain(alias);
		if (c == null)
			return null;
		X509Certificate[] chain = new X509Certificate[c.length];
		for (int i = 0; i < c.length; i++)
			chain[i] = (X509Certificate) c[i];
		return chain;
	}

	/** The services' CA and the *.cer files of trusted/. */
	public static synchronized List trustedCAs() throws Exception {
		if (trusted == null) {
			List cas = new ArrayList();
			cas.add(keyStore().getCertificate("ca"));
			File[] files = new File(dir(), "trusted").listFiles();
			for (int i = 0; files != null && i < files.length; i++)
				if (files[i].getName().endsWith(".cer"))
					cas.add(readFile(files[i], false));
			trusted = cas;
		}
		return trusted;
	}

	/** The *.crl files of trusted/. */
	public static synchronized List crls() throws Exception {
		if (crls == null) {
			List list = new ArrayList();
			File[] files = new File(dir(), "trusted").listFiles();
			for (int i = 0; files != null && i < files.length; i++)
				if (files[i].getName().endsWith(".crl"))
					list.add(readFile(files[i], true));
			crls = list;
		}
		return crls;
	}

	private static Object readFile(File file, boolean crl) throws Exception {
		InputStream in = new FileInputStream(file);
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			return crl ? (Object) cf.generateCRL(in) : cf.generateCertificate(in);
		} finally {
			in.close();
		}
	}

	/** Certificate from its DER encoding in base64 (PEM armour allowed). */
	public static X509Certificate certificate(String b64) throws Exception {
		String body = b64.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
		return (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(body)));
	}

	/** Issuer certificate of cert among the trusted CAs, or null. */
	public static X509Certificate trustedIssuer(X509Certificate cert) throws Exception {
		List cas = trustedCAs();
		for (int i = 0; i < cas.size(); i++) {
			X509Certificate ca = (X509Certificate) cas.get(i);
			if (ca.getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
				try {
					cert.verify(ca.getPublicKey());
					return ca;
				} catch (Exception e) {
					// another CA with the same name
				}
			}
		}
		return null;
	}

	/** Revocation entry of cert in the revocation lists of its issuer, or null. */
	public static X509CRL revokedIn(X509Certificate cert, X509Certificate issuer) throws Exception {
		List crls = crls();
		for (int i = 0; i < crls.size(); i++) {
			X509CRL crl = (X509CRL) crls.get(i);
			if (crl.getIssuerX500Principal().equals(issuer.getSubjectX500Principal())) {
				crl.verify(issuer.getPublicKey());
				if (crl.getRevokedCertificate(cert) != null)
					return crl;
			}
		}
		return null;
	}

	public static ResultInfo ok() {
		return new ResultInfo(false, "OK", "OK");
	}

	public static ResultInfo error(String code, String message) {
		return new ResultInfo(true, code, message);
	}

	/**
	 * Adds to set the entries KIND.ID. of the data file whose properties equal the pairs of filter
	 * (name, value; null values match all), in the order of KIND.ids.
	 */
	public static InfoSetAccessorPlus entries(InfoSetAccessorPlus set, String kind, Class cls, String[] filter) {
		try {
			Properties p = policy();
			String[] ids = ids(p, kind + ".ids");
			for (int i = 0; i < ids.length; i++) {
				String prefix = kind + "." + ids[i] + ".";
				Object bean = matches(p, prefix, filter) ? bean(cls, p, prefix) : null;
				if (bean != null)
					set.getArrayList().add(bean);
			}
			set.setResultInfo(ok());
		} catch (Exception e) {
			set.setResultInfo(error("PM_SET_ERR", e.toString()));
		}
		return set;
	}

	public static boolean matches(Properties p, String prefix, String[] filter) {
		for (int f = 0; f < filter.length; f += 2)
			if (filter[f + 1] != null && !filter[f + 1].equals(p.getProperty(prefix + filter[f])))
				return false;
		return true;
	}

	/** Ids listed under key (comma separated). */
	public static String[] ids(Properties p, String key) {
		StringTokenizer st = new StringTokenizer(p.getProperty(key, ""), ", ");
		String[] ids = new String[st.countTokens()];
		for (int i = 0; i < ids.length; i++)
			ids[i] = st.nextToken();
		return ids;
	}

	/**
	 * Bean of the given class with the properties found under prefix (prefix + property name, as
	 * in prefix.applicationName), or null if there are none.
	 */
	public static Object bean(Class cls, Properties p, String prefix) throws Exception {
		Object bean = cls.newInstance();
		boolean found = false;
		PropertyDescriptor[] pds = Introspector.getBeanInfo(cls).getPropertyDescriptors();
		for (int i = 0; i < pds.length; i++) {
			String value = p.getProperty(prefix + pds[i].getName());
			Method setter = pds[i].getWriteMethod();
			if (value == null || setter == null || pds[i].getName().endsWith("Object"))
				continue;
			setter.invoke(bean, new Object[] { convert(value, setter.getParameterTypes()[0]) });
			found = true;
		}
		return found ? bean : null;
	}

	private static Object convert(String value, Class type) {
		if (type == String.class)
			return value;
		if (type == int.class || type == Integer.class)
			return Integer.valueOf(value);
		if (type == long.class || type == Long.class)
			return Long.valueOf(value);
		if (type == boolean.class || type == Boolean.class)
			return Boolean.valueOf(value);
		if (type == byte[].class)
			return Base64.getDecoder().decode(value);
		if (type == String[].class)
			return value.split("\\s*,\\s*");
		throw new IllegalArgumentException("Tipo no soportado: " + type);
	}
}
