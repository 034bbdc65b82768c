/*
 * Fills byte arrays with timing noise, using one Spinner run per byte.
 */
package com.quarenia.net.fsr;

/**
 * Seeder of FastSecureRandomSpi: bytes from the timing of Spinner. It asks no security provider,
 * so it also works while FastSecureRandomProvider is the preferred one.
 */
final class FastSecureRandom {

        /** Spin time that gives enough loop turns per byte, guessed once */
        private final int time = Spinner.guessTime(512);

        /**
         * Only the low eight bits of each count are kept, so a count of 300 gives the byte 44.
         */
        void nextBytes(byte[] bytes) {
                for (int i = 0; i < bytes.length; i++)
                        bytes[i] = (byte) Spinner.spin(time);
        }
}
