/*
 * Replacement for the Windows CryptoAPI bridge library (be.cardon jCAPI), which is not available
 * here. Own code with only the members the callers use; on a platform without CryptoAPI the
 * native calls report CryptoAPIException.
 */
package be.cardon.cryptoapi.provider;

import java.security.Provider;

/**
 * The "CryptoAPI" JCA provider. It registers no services of its own: the Windows stores
 * ("Windows-MY"...) are served by the JDK's SunMSCAPI provider where the platform has one.
 */
public class CryptoAPIProvider extends Provider {

	private static final long serialVersionUID = 1L;

	public CryptoAPIProvider() {
		super("CryptoAPI", "1.0", "Windows CryptoAPI");
	}
}
