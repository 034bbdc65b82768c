/*
 * Replacement for the Windows CryptoAPI bridge library (be.cardon jCAPI), which is not available
 * here. Own code with only the members the callers use; on a platform without CryptoAPI the
 * native calls report CryptoAPIException.
 */
package be.cardon.cryptoapi;

/**
 * A CryptoAPI certificate store, known by its system name (for example "MY").
 */
public class CAPIStore {

	private final String name;

	public CAPIStore(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
