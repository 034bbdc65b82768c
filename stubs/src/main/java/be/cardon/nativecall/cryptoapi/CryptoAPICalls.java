/*
 * Replacement for the Windows CryptoAPI bridge library (be.cardon jCAPI), which is not available
 * here. Own code with only the members the callers use; on a platform without CryptoAPI the
 * native calls report CryptoAPIException.
 */
package be.cardon.nativecall.cryptoapi;

/**
 * Calls into the CryptoAPI of Windows.
 */
public class CryptoAPICalls {

	/**
	 * CryptGetProvParam: a parameter (for example 4 = PP_NAME) of the provider behind the handle.
	 */
	public byte[] CryptGetProvParam(int hCryptProv, int param, int flags) throws CryptoAPIException {
		// Unlike the Windows CryptoAPI bridge, which calls the native CryptGetProvParam, this stub
		// throws on every platform, Windows included.
		throw new CryptoAPIException("CryptoAPI is not available on " + System.getProperty("os.name"));
	}
}
