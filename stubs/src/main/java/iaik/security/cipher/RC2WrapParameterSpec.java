/*
 * Replacement for the IAIK-JCE class of this name (not available from any registry): only the
 * members the program calls, written for it.
 */
package iaik.security.cipher;

import javax.crypto.spec.RC2ParameterSpec;

/**
 * Parameters of the CMS RC2 key wrap (RFC 3217): the effective key bits of RC2. The wrap makes
 * its own IV.
 */
public class RC2WrapParameterSpec extends RC2ParameterSpec {

	public RC2WrapParameterSpec(int effectiveKeyBits) {
		super(effectiveKeyBits);
	}
}
