/*
 * Collects written bytes in a fixed memory buffer until a write would overflow it. That write
 * creates a temporary file, copies the buffered bytes into it, and every later write goes to the
 * file. size counts all bytes written in either place. getInputStream reads back the buffer or,
 * after flushing, the file. close deletes the file only when deleteOnClose is set, while
 * closeAndDelete always deletes it.
 */
package com.quarenia.util.io;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Guarda lo escrito en memoria hasta el tamano dado y, a partir de ahi, en un fichero temporal.
 * Lo escrito se puede releer con getInputStream(), tambien tras close() si el fichero no se
 * borra al cerrar.
 */
public class BufferedTempFileOutputStream extends OutputStream {

	private byte[] buffer;
	private int size = 0;
	private File tempFile = null;
	private OutputStream fileOut = null;
	private final boolean deleteOnClose;

	/**
	 * @param bufferSize bytes que se guardan en memoria
	 * @param deleteOnClose si close() borra el fichero temporal
	 */
	public BufferedTempFileOutputStream(int bufferSize, boolean deleteOnClose) {
		this.buffer = new byte[bufferSize];
		this.deleteOnClose = deleteOnClose;
	}

	public void write(int b) throws IOException {
		write(new byte[] { (byte) b }, 0, 1);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		// The spill happens only once. For example, with a 4-byte buffer already holding 3 bytes,
		// writing 2 more creates the file, writes the 3 buffered bytes and then the 2 new ones; a
		// write that exactly fills the buffer stays in memory.
		if (fileOut == null && size + len > buffer.length) {
			tempFile = File.createTempFile("btfos", ".tmp");
			fileOut = new BufferedOutputStream(new FileOutputStream(tempFile));
			fileOut.write(buffer, 0, size);
		}
		if (fileOut != null) {
			fileOut.write(b, off, len);
		} else {
			System.arraycopy(b, off, buffer, size, len);
		}
		// size keeps growing after the spill, so it is the total written, not the buffer fill.
		size += len;
	}

	public void flush() throws IOException {
		if (fileOut != null) {
			fileOut.flush();
		}
	}

	/** Numero de bytes escritos */
	public int size() {
		return size;
	}

	/** Devuelve un stream con todo lo escrito hasta ahora */
	public InputStream getInputStream() throws IOException {
		if (tempFile == null) {
			return new ByteArrayInputStream(buffer, 0, size);
		}
		// Flushing the BufferedOutputStream first makes every written byte visible to the new
		// FileInputStream.
		flush();
		return new FileInputStream(tempFile);
	}

	public void close() throws IOException {
		if (fileOut != null) {
			fileOut.close();
		}
		if (deleteOnClose) {
			deleteTempFile();
		}
	}

	/** Cierra el stream y borra el fichero temporal */
	public void closeAndDelete() throws IOException {
		if (fileOut != null) {
			fileOut.close();
		}
		deleteTempFile();
	}

	private void deleteTempFile() {
		if (tempFile != null) {
			tempFile.delete();
			tempFile = null;
			fileOut = null;
		}
	}
}
