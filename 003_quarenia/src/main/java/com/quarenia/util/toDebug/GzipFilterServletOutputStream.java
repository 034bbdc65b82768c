/*
 * Adapts any OutputStream to the ServletOutputStream type, so a body written through the servlet
 * API lands in that stream; single bytes, byte ranges and flush are forwarded unchanged.
 */
package com.quarenia.util.toDebug;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletOutputStream;

/**
 * ServletOutputStream that writes the body into the wrapper's buffer.
 */
final class GzipFilterServletOutputStream
    extends ServletOutputStream {

    private OutputStream output;

    public GzipFilterServletOutputStream(OutputStream output) {
        this.output = output;
    }

    public void write(int b) throws IOException {
        output.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        output.write(b, off, len);
    }

    public void flush() throws IOException {
        output.flush();
    }
}
