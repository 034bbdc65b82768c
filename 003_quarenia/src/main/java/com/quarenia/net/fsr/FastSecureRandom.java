package com.quarenia.net.fsr;

import java.security.SecureRandom;

/**
 * Seeder of FastSecureRandomSpi: the platform's default strong generator.
 */
final class FastSecureRandom extends SecureRandom {

        private static final long serialVersionUID = 1L;

        FastSecureRandom() {
                super();
        }
}
