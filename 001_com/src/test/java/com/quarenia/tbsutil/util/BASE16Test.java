/*
 * Checks that BASE16Encoder writes two uppercase hex digits per byte, including for 0x00, 0x80 and
 * 0xFF. It also checks that BASE16Decoder reads the lowercase form back.
 */
package com.quarenia.tbsutil.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BASE16Test {

    @Test
    public void encodesEveryNibbleAndDecodesBack() {
        byte[] data = {0, 5, (byte) 0xA5, 0x7F, (byte) 0xFF, (byte) 0x80};
        String text = BASE16Encoder.encode(data);
        assertEquals("0005A57FFF80", text);
        assertArrayEquals(data, BASE16Decoder.decode(text.toLowerCase()));
    }
}
