/*
 * Measures how many empty loop turns fit in a span of time, and finds a span long enough for a
 * wanted number of turns.
 */
package com.quarenia.net.fsr;

/**
 * Entropy from timing: counts how many times a loop runs in a given time. The low bits of the
 * count vary with the scheduling and load of the machine.
 */
final class Spinner {

        private Spinner() {
        }

        /**
         * Spins for <code>millis</code> milliseconds.
         *
         * @return the number of loop turns made in that time
         */
        static int spin(long millis) {
                // Multiplying milliseconds by one million gives the deadline in nanoseconds.
                long end = System.nanoTime() + millis * 1000000L;
                int count = 0;
                while (System.nanoTime() < end)
                        count++;
                return count;
        }

        /**
         * Guesses how many milliseconds a spin needs to make at least <code>turns</code> turns.
         */
        static int guessTime(int turns) {
                int time = 1;
                // The time doubles until one spin reaches turns. If 1 ms gives 300 turns and 2 ms
                // gives 700, guessTime(512) returns 2.
                while (spin(time) < turns)
                        time <<= 1;
                return time;
        }
}
