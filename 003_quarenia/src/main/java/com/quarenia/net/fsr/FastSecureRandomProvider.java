/*
 * Registers a JCA provider under which the SecureRandom algorithm "efficient" resolves to
 * FastSecureRandomSpi once the provider is installed.
 */
package com.quarenia.net.fsr;

import java.security.Provider;

public final class FastSecureRandomProvider extends Provider {
        public FastSecureRandomProvider() {
                super("TBSRandomProvider", 1.0, "Provides a fast SecureRandom implementation");
                // The SPI class is named only by this string, so renaming or moving it requires
                // updating the value here.
                setProperty("SecureRandom.efficient",
                        "com.quarenia.net.fsr.FastSecureRandomSpi");
        }
}
