/*
 * Reads bytes from an InputStream into a circular buffer, hands them out one at a time as chars in
 * the range 0 to 255, and records a line and column for each buffered position. BeginToken marks
 * where a token starts, readChar advances and refills the buffer through fillBuff, and backup
 * steps back so that characters can be read again. fillBuff either wraps to the buffer start or
 * grows the buffer through expandBuff, so that the bytes of the current token are not overwritten.
 * GetImage, GetSuffix and the begin and end getters all read between tokenBegin and bufpos.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler;

import java.io.IOException;
import java.io.InputStream;

/**
 * Character stream over a circular byte buffer that keeps line and column
 * information for every buffered character.
 */
public final class ASCII_CharStream
{
  public int bufsize;
  public int available;
  public int tokenBegin;
  /**
   * Index of the most recently read character; -1 before the first read, so the first readChar
   * lands on 0.
   */
  public int bufpos = -1;
  private int[] bufline;
  private int[] bufcolumn;
  private int column = 0;
  private int line = 1;

  private boolean prevCharIsCR = false;
  private boolean prevCharIsLF = false;

  private InputStream inputStream;

  private byte[] buffer;
  /**
   * One past the last byte filled from the stream; reading past it triggers fillBuff.
   */
  private int maxNextCharInd = 0;

  // Grows the buffers by 2048 entries, moving the current token to the start.
  private final void expandBuff(boolean wrapAround)
  {
    byte[] newBuffer = new byte[this.bufsize + 2048];
    int[] newBufline = new int[this.bufsize + 2048];
    int[] newBufcolumn = new int[this.bufsize + 2048];
    try
    {
      if (wrapAround)
      {
        // In the wrapped case the token runs from tokenBegin to the end of the buffer and then
        // from 0 up to bufpos, so it is copied in two pieces to form one run starting at 0.
        System.arraycopy(this.buffer, this.tokenBegin, newBuffer, 0, this.bufsize - this.tokenBegin);
        System.arraycopy(this.buffer, 0, newBuffer, this.bufsize - this.tokenBegin, this.bufpos);
        this.buffer = newBuffer;

        System.arraycopy(this.bufline, this.tokenBegin, newBufline, 0, this.bufsize - this.tokenBegin);
        System.arraycopy(this.bufline, 0, newBufline, this.bufsize - this.tokenBegin, this.bufpos);
        this.bufline = newBufline;

        System.arraycopy(this.bufcolumn, this.tokenBegin, newBufcolumn, 0, this.bufsize - this.tokenBegin);
        System.arraycopy(this.bufcolumn, 0, newBufcolumn, this.bufsize - this.tokenBegin, this.bufpos);
        this.bufcolumn = newBufcolumn;

        // Example: bufsize 4096, tokenBegin 4000, bufpos 50 gives 96 + 50, so bufpos and
        // maxNextCharInd both become 146.
        this.maxNextCharInd = (this.bufpos += this.bufsize - this.tokenBegin);
      }
      else
      {
        System.arraycopy(this.buffer, this.tokenBegin, newBuffer, 0, this.bufsize - this.tokenBegin);
        this.buffer = newBuffer;

        System.arraycopy(this.bufline, this.tokenBegin, newBufline, 0, this.bufsize - this.tokenBegin);
        this.bufline = newBufline;

        System.arraycopy(this.bufcolumn, this.tokenBegin, newBufcolumn, 0, this.bufsize - this.tokenBegin);
        this.bufcolumn = newBufcolumn;

        this.maxNextCharInd = (this.bufpos -= this.tokenBegin);
      }
    }
    catch (Throwable t)
    {
      System.out.println(new StringBuffer().append("Error : ").append(t.getClass().getName()).toString());
      throw new Error();
    }

    this.bufsize += 2048;
    this.available = this.bufsize;
    this.tokenBegin = 0;
  }

  private final void fillBuff()
    throws IOException
  {
    // Refill only when the filled region has reached the current read limit.
    if (this.maxNextCharInd == this.available)
    {
      if (this.available == this.bufsize)
      {
        // With more than 2048 bytes free before the token, reading restarts at 0 and stops at
        // tokenBegin so the token is kept.
        if (this.tokenBegin > 2048)
        {
          this.maxNextCharInd = (this.bufpos = 0);
          this.available = this.tokenBegin;
        }
        else if (this.tokenBegin < 0)
        {
          // A tokenBegin of -1 means BeginToken is reading and no token needs keeping, so the
          // whole buffer can be reused from 0.
          this.maxNextCharInd = (this.bufpos = 0);
        }
        else expandBuff(false);
      }
      else if (this.available > this.tokenBegin)
        this.available = this.bufsize;
      else if (this.tokenBegin - this.available < 2048)
        expandBuff(true); else {
        this.available = this.tokenBegin;
      }
    }

    int i;
    if ((i = this.inputStream.read(this.buffer, this.maxNextCharInd, this.available - this.maxNextCharInd)) == -1)
    {
      // At end of input the position is stepped back to the last valid character, and backup(0)
      // wraps it to the buffer end if it went below 0; the IOException is how callers learn that
      // input has ended.
      this.bufpos -= 1; backup(0);
      if (this.tokenBegin == -1)
        this.tokenBegin = this.bufpos;
      throw new IOException();
    }

    this.maxNextCharInd += i;
  }

  public final char BeginToken()
    throws IOException
  {
    // Setting -1 before the read lets fillBuff reuse the whole buffer, since no token is in
    // progress yet.
    this.tokenBegin = -1;
    char c = readChar();
    this.tokenBegin = this.bufpos;

    return c;
  }

  private final void updateLineColumn(char c)
  {
    this.column += 1;

    // A line break counts toward the next character, so the newline itself keeps the old line; a
    // CR followed by LF counts as one break.
    if (this.prevCharIsLF) {
      this.prevCharIsLF = false; this.line += (this.column = 1);
    } else if (this.prevCharIsCR)
    {
      this.prevCharIsCR = false;
      if (c == '\n') this.prevCharIsLF = true; else {
        this.line += (this.column = 1);
      }
    }
    switch (c)
    {
    case '\r':
      this.prevCharIsCR = true;
      break;
    case '\n':
      this.prevCharIsLF = true;
      break;
    case '\t':
      // A tab moves the column to 1 past the next multiple of 8, for example column 3 becomes 9.
      this.column += 9 - (this.column & 0x7);
    }

    this.bufline[this.bufpos] = this.line;
    this.bufcolumn[this.bufpos] = this.column;
  }

  private int backupCount = 0;

  public final char readChar() throws IOException {
    // Replay characters that were pushed back by backup()
    if (this.backupCount > 0) {
      this.backupCount -= 1;
      // Replayed characters keep the line and column already stored for their positions, so
      // updateLineColumn is not called again.
      return (char)(0xFF & this.buffer[(this.bufpos == this.bufsize - 1 ? (this.bufpos = 0) : ++this.bufpos)]);
    }

    if (++this.bufpos >= this.maxNextCharInd)
      fillBuff();
    char c = (char)(0xFF & this.buffer[this.bufpos]);

    updateLineColumn(c);
    return c;
  }

  public final int getColumn()
  {
    // getColumn and getEndColumn both report the position of the last character read.
    return this.bufcolumn[this.bufpos];
  }

  public final int getLine()
  {
    return this.bufline[this.bufpos];
  }

  public final int getEndColumn()
  {
    return this.bufcolumn[this.bufpos];
  }

  public final int getEndLine()
  {
    return this.bufline[this.bufpos];
  }

  public final int getBeginColumn()
  {
    return this.bufcolumn[this.tokenBegin];
  }

  public final int getBeginLine()
  {
    return this.bufline[this.tokenBegin];
  }

  public final void backup(int amount)
  {
    this.backupCount += amount;
    // Stepping back before index 0 wraps to the end of the circular buffer.
    if ((this.bufpos -= amount) < 0) this.bufpos += this.bufsize;
  }

  public ASCII_CharStream(InputStream stream, int startLine, int startColumn, int bufferSize) {
    this.inputStream = stream;
    // The column starts one lower because updateLineColumn adds 1 before it records a value.
    this.line = startLine; this.column = (startColumn - 1);
    this.bufsize = bufferSize;
    this.available = bufferSize;
    this.buffer = new byte[bufferSize];
    this.bufline = new int[bufferSize];
    this.bufcolumn = new int[bufferSize];
  }

  public ASCII_CharStream(InputStream stream, int startLine, int startColumn)
  {
    this.inputStream = stream;
    this.line = startLine; this.column = (startColumn - 1);

    this.bufsize = 4096;
    this.available = 4096;
    this.buffer = new byte[4096];
    this.bufline = new int[4096];
    this.bufcolumn = new int[4096];
  }

  public final String GetImage()
  {
    if (this.bufpos >= this.tokenBegin) {
      // The byte-to-String constructor with a high byte of 0 maps each byte to the char of the
      // same value from 0 to 255.
      return new String(this.buffer, 0, this.tokenBegin, this.bufpos - this.tokenBegin + 1);
    }
    // The token wraps, so its tail at the buffer end is joined to its head at index 0.
    return new StringBuffer().append(new String(this.buffer, 0, this.tokenBegin, this.bufsize - this.tokenBegin)).append(new String(this.buffer, 0, 0, this.bufpos + 1)).toString();
  }

  public final byte[] GetSuffix(int len)
  {
    byte[] suffix = new byte[len];
    // Returns the last len bytes ending at bufpos; for example, with bufpos 2 and len 5, two bytes
    // come from the buffer end and three from indexes 0 to 2.
    if (this.bufpos + 1 >= len) System.arraycopy(this.buffer, this.bufpos - len + 1, suffix, 0, len); else {
      System.arraycopy(this.buffer, this.bufsize - (len - this.bufpos - 1), suffix, 0, len - this.bufpos - 1);

      System.arraycopy(this.buffer, 0, suffix, len - this.bufpos - 1, this.bufpos + 1);
    }
    return suffix;
  }

  public void Done()
  {
    // Any later read or getter call would dereference these null arrays.
    this.buffer = null;
    this.bufline = null;
    this.bufcolumn = null;
  }
}
