/*
 * Captures everything the downstream servlet writes, through either the output stream or the
 * writer, in one temporary buffer that GzipFilter later reads back, measures and closes. It also
 * keeps the content type and length it is given, while still passing both on to the real response.
 */
package com.quarenia.util.toDebug;

import com.quarenia.util.io.BufferedTempFileOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

final  class GzipFilterResponseWrapper
    extends HttpServletResponseWrapper {

    private BufferedTempFileOutputStream output;
    private GzipFilterServletOutputStream gzippedOutput = null;
    private PrintWriter writer = null;
    private int contentLength;
    /**
     * Stays "text/html" until setContentType is called, unless it is copied from an enclosing
     * wrapper of this type.
     */
    private String contentType =  "text/html";

    public GzipFilterResponseWrapper(HttpServletResponse response) {
        super(response);

        // The buffer starts at RAW_BUFFER_SIZE bytes, and GzipFilter may read it back twice
        // through getInputStream when the gzipped form is not smaller.
        output = new BufferedTempFileOutputStream(GzipFilter.RAW_BUFFER_SIZE,true);
        gzippedOutput = new GzipFilterServletOutputStream( output);

        // If the response is a GzipFilterResponseWrapper call its getContentType ...
        if ( response instanceof GzipFilterResponseWrapper) {
          contentType = ((GzipFilterResponseWrapper)((Object)response)).getContentType();
        }
    }

    public InputStream getInputStream() throws IOException {
      flushWriter();
      return output.getInputStream();
    }
    public int size() throws IOException {
      flushWriter();
      return output.size();
    }
    // Text written through getWriter reaches the buffer only once the writer is flushed.
    private void flushWriter() {
      if (writer != null) writer.flush();
    }
    public void close() throws IOException {
      output.close();
    }

    public ServletOutputStream getOutputStream() {
        return gzippedOutput;
    }

    public PrintWriter getWriter() {
        // The writer wraps the same stream that getOutputStream returns, so both routes fill the
        // same buffer.
        if (writer == null) writer = new PrintWriter(gzippedOutput, false);
        return writer;
    }


    public void setContentLength(int length) {
        contentLength = length;
        super.setContentLength(length);
    }


    public int getContentLength() {
        return contentLength;
    }

    public void setContentType(String type) {
        contentType = type;
        super.setContentType(type);
    }

    public String getContentType() {
        return contentType;
    }

}
