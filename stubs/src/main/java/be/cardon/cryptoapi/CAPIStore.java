/*
 * Replacement for the Windows CryptoAPI bridge library (be.cardon jCAPI), which is not available
 * here. Own code with only the members the callers use; on a platform without CryptoAPI the
 * native calls report CryptoAPIException.
 */
package be.cardon.cryptoapi;

import be.cardon.nativecall.cryptoapi.CryptoAPIException;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * A CryptoAPI certificate store, known by its system name (for example "MY"). The stores are
 * read through the JDK's SunMSCAPI provider, which serves "MY" and "ROOT" on Windows; any other
 * store, or any store on another platform, cannot be opened.
 */
public class CAPIStore {

	private final String name;

	public CAPIStore(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static CAPIStore openCAStore() throws CryptoAPIException {
		return open("CA");
	}

	public static CAPIStore openRootStore() throws CryptoAPIException {
		return open("ROOT");
	}

	public static CAPIStore openTrustStore() throws CryptoAPIException {
		return open("TRUST");
	}

	public static CAPIStore openAddressBookStore() throws CryptoAPIException {
		return open("ADDRESSBOOK");
	}

	private static CAPIStore open(String name) throws CryptoAPIException {
		CAPIStore store = new CAPIStore(name);
		store.keyStore();
		return store;
	}

	private KeyStore keyStore() throws CryptoAPIException {
		try {
			KeyStore ks = KeyStore.getInstance("Windows-" + name, "SunMSCAPI");
			ks.load(null, null);
			return ks;
		} catch (Exception e) {
			throw new CryptoAPIException("CryptoAPI store " + name + " cannot be opened: " + e);
		}
	}

	/** The certificates of the store, as CAPICertificate. */
	public Iterator iterator() throws CryptoAPIException {
		KeyStore ks = keyStore();
		List certificates = new ArrayList();
		try {
			for (Enumeration aliases = ks.aliases(); aliases.hasMoreElements();) {
				Certificate cert = ks.getCertificate((String) aliases.nextElement());
				if (cert != null) {
					certificates.add(new CAPICertificate(cert));
				}
			}
		} catch (Exception e) {
			throw new CryptoAPIException("CryptoAPI store " + name + " cannot be read: " + e);
		}
		return certificates.iterator();
	}
}
