/*
 * Replacement for the Windows CryptoAPI bridge library (be.cardon jCAPI), which is not available
 * here. Own code with only the members the callers use; on a platform without CryptoAPI the
 * native calls report CryptoAPIException.
 */
package be.cardon.cryptoapi.provider;

import java.security.PrivateKey;

/**
 * A private key held by a CryptoAPI provider, reached through its provider handle.
 */
public class CryptoAPIPrivateKey implements PrivateKey {

	private static final long serialVersionUID = 1L;

	private final Handle handle;

	public CryptoAPIPrivateKey(int hCryptProv) {
		this.handle = new Handle(hCryptProv);
	}

	public Handle getCAPIPrivateKey() {
		return handle;
	}

	public String getAlgorithm() {
		return "RSA";
	}

	public String getFormat() {
		return null;
	}

	public byte[] getEncoded() {
		return null;
	}

	/** The native key: its CryptoAPI provider handle. */
	public static class Handle {

		private final int hCryptProv;

		Handle(int hCryptProv) {
			this.hCryptProv = hCryptProv;
		}

		public int hCryptProv() {
			return hCryptProv;
		}
	}
}
