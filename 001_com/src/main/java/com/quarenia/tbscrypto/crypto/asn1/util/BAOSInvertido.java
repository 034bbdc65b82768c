/*
 * ByteArrayOutputStream that returns written chunks in reverse order while keeping each chunk's
 * own byte order. Each array write is stored reversed, and toByteArray reverses the whole buffer
 * again. For example, writing {1,2} then {3,4} stores {2,1,4,3}, and toByteArray yields {3,4,1,2}.
 * A single byte from write(int) counts as a one-byte chunk.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import java.io.ByteArrayOutputStream;

public class BAOSInvertido extends ByteArrayOutputStream {

    public void write(byte[] b, int off, int len) {
        byte[] c = new byte[len];
        System.arraycopy(b, off, c, 0, len);
        super.write(this.reverse(c), 0, len);
    }

    public void write(byte[] b) {
        // Cloned first because reverse works in place and would otherwise scramble the caller's
        // array.
        byte[] c = (byte[]) b.clone();
        super.write(this.reverse(c), 0, c.length);
    }

    public void write(int b) {
        super.write(b);
    }

    private byte[] reverse(byte[] data) {
        int i = 0;
        int j = data.length - 1;
        while (i < j) {
            byte swap = data[i];
            data[i++] = data[j];
            data[j--] = swap;
        }
        return data;
    }

    public synchronized byte[] toByteArray() {
        return this.reverse(super.toByteArray());
    }

    public BAOSInvertido(int size) {
        super(size);
    }

    public BAOSInvertido() {
    }
}
