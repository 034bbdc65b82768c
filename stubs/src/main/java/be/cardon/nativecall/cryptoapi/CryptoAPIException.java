/*
 * Replacement for the Windows CryptoAPI bridge library (be.cardon jCAPI), which is not available
 * here. Own code with only the members the callers use; on a platform without CryptoAPI the
 * native calls report CryptoAPIException.
 */
package be.cardon.nativecall.cryptoapi;

public class CryptoAPIException extends Exception {

	private static final long serialVersionUID = 1L;

	public CryptoAPIException(String message) {
		super(message);
	}
}
