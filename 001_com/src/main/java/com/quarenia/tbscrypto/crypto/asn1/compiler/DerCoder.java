/*
 * Encodes ASN.1 values in DER by writing each element back to front: the content bytes first, then
 * the length from longitud, then the identifier from etiqueta. Methods that must measure their
 * content (encodeInt, encodeOID, encodeBitString) cast the stream to BAOSInvertido and take the
 * difference in size() before and after writing. Constructed types (encodeSEQ, encodeSET,
 * encodeOCT) write only the header, so callers must have written the contents beforehand and pass
 * their length in. The time methods hand the work to DerOutputStream.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler;

import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.security.X509.DerOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * DER encoder that writes each element backwards: content first, then
 * length, then tag, into a stream whose bytes are reversed afterwards.
 */
public class DerCoder
{
  public static final int PRIVATE = 192;
  public static final int CONTEXT_SPECIFIC = 128;
  public static final int APPLICATION = 64;
  public static final int UNIVERSAL = 0;

  private static final int bufferSize = 8192;

  private static final byte[] scratch = new byte[2];
  private static boolean flag = false;

  // Writes the identifier octets (in reverse order).
  public static void etiqueta(int tag, int tagClass, boolean constructed, OutputStream stream) throws IOException {
    // Tags above 30 set all five low bits (value 31) and carry the number in the following octets.
    int i = tag > 30 ? 31 : tag;
    if (constructed) {
      i |= 32;
    }
    i |= tagClass;
    if (tag > 30) {
      int j = 0;
      for (; tag != 0; tag >>>= 7) {
        // The low 7-bit group is written first without the continuation bit, and each higher group
        // gets 0x80, so once the order is reversed only the final octet lacks that bit.
        stream.write(tag & 0x7F | j);
        j = 128;
      }
    }
    stream.write(i);
  }

  // Writes the length octets (in reverse order).
  public static void longitud(int length, OutputStream stream) throws IOException {
    // Lengths from 0 to 127 fit in one short-form octet; larger ones write their bytes low first,
    // followed by 0x80 plus the byte count, for example 300 is written as 0x2C, 0x01, 0x82.
    if ((length < 0) || (length > 127)) {
      if (length < 256) {
        stream.write((byte)length); stream.write(129);
      } else if (length < 65536) {
        stream.write((byte)length); stream.write((byte)(length >> 8)); stream.write(130);
      } else if (length < 16777216) {
        stream.write((byte)length); stream.write((byte)(length >> 8)); stream.write((byte)(length >> 16)); stream.write(131);
      } else {
        stream.write((byte)length); stream.write((byte)(length >> 8)); stream.write((byte)(length >> 16)); stream.write((byte)(length >> 24)); stream.write(132);
      }
    }
    else stream.write((byte)length);
  }

  public static void encodeSEQ(int length, OutputStream stream)
    throws IOException
  {
    longitud(length, stream);
    etiqueta(16, 0, true, stream);
  }

  public static void encodeSET(int length, OutputStream stream) throws IOException {
    longitud(length, stream);
    etiqueta(17, 0, true, stream);
  }

  public static void encodeOCT(int length, OutputStream stream) throws IOException {
    longitud(length, stream);
    etiqueta(4, 0, false, stream);
  }

  public static void encodeIntImplicit(BigInteger value, OutputStream stream) throws IOException {
    // toByteArray gives a two's complement form with the fewest bytes, including a leading zero
    // byte when the top bit would otherwise read as negative.
    stream.write(value.toByteArray());
  }

  public static void encodeInt(BigInteger value, OutputStream stream) throws IOException {
    // The stream must be a BAOSInvertido or the cast throws ClassCastException; the change in size
    // gives the content length.
    int i = ((BAOSInvertido)stream).size();
    encodeIntImplicit(value, stream);

    int j = ((BAOSInvertido)stream).size() - i;
    longitud(j, stream);
    etiqueta(2, 0, false, stream);
  }

  public static void encodeBool(boolean value, OutputStream stream) throws IOException {
    // DER encodes TRUE as 0xFF and FALSE as 0x00.
    stream.write(value ? 255 : 0);
    longitud(1, stream);
    etiqueta(1, 0, false, stream);
  }

  public static void encodeEnum(int value, OutputStream stream) throws IOException
  {
    int i = value;
    int j = 0;
    int k;
    do
    {
      // OutputStream.write keeps only the low 8 bits, so each pass writes the current low byte.
      stream.write(i);

      j++;
      k = (byte)i;
      i >>= 8;
    }
    while ((i != 0) && (i != -1));

    // Add a sign byte when the top written byte has the wrong sign bit
    if (((i == 0) && (k < 0)) || ((i == -1) && (k >= 0))) {
      // Example: 128 writes 0x80 and leaves i at 0 with k negative, so a 0x00 is added, giving
      // content 00 80 of length 2.
      stream.write(i);
      j++;
    }

    longitud(j, stream);
    etiqueta(10, 0, false, stream);
  }

  public static void encodeNull(OutputStream stream)
    throws IOException
  {
    longitud(0, stream);
    etiqueta(5, 0, false, stream);
  }

  private static long parseComponent(String[] components, int index) {
    // A missing second arc counts as 0, so an OID with one arc encodes only 40 times that arc.
    if (index >= components.length) return 0L;

    return Long.parseLong(components[index]);
  }

  public static void encodeImplicitOID(String oid, OutputStream stream)
    throws IOException
  {
    StringTokenizer tokenizer = new StringTokenizer(oid, ".");
    String[] components = new String[tokenizer.countTokens()];

    for (int j = 0; j < components.length; j++) {
      components[j] = tokenizer.nextToken();
    }

    // Arcs from the third onward are written last to first, each low 7-bit group first; for 840
    // that is 0x48 and then 0x86.
    for (int i = components.length - 1; i > 1; i--) {
      long l = parseComponent(components, i);
      stream.write((int)(l & 0x7F));
      l >>>= 7;
      for (; l > 0L; l >>>= 7) {
        stream.write((int)(0x80 | l));
      }
    }

    // The first two arcs share one octet
    if (components.length > 0) {
      // For 1.2.840 this writes 40 * 1 + 2 = 42, so the whole content, once reversed, reads 2A 86
      // 48.
      stream.write((int)(40L * parseComponent(components, 0) + parseComponent(components, 1)));
    }
  }

  public static void encodeOID(String oid, OutputStream stream)
    throws IOException
  {
    int i = ((BAOSInvertido)stream).size();
    encodeImplicitOID(oid, stream);

    int j = ((BAOSInvertido)stream).size() - i;
    longitud(j, stream);
    etiqueta(6, 0, false, stream);
  }

  public static void encodeBitString(byte[] bits, int unusedBits, OutputStream stream) throws IOException {
    int i = ((BAOSInvertido)stream).size();
    encodeBitStringImplicit(bits, unusedBits, stream);

    int j = ((BAOSInvertido)stream).size() - i;
    longitud(j, stream);
    etiqueta(3, 0, false, stream);
  }

  public static void encodeBitStringImplicit(byte[] bits, int unusedBits, OutputStream stream) throws IOException {
    stream.write(bits);
    // The unused-bits count is written after the bits because elements are written back to front.
    stream.write(unusedBits);
  }

  public static void encodeBMPString(String value, OutputStream stream) throws IOException {
    // A null string is encoded as an empty value and not rejected; each string method below does
    // the same.
    if (value == null) {
      longitud(0, stream);
      etiqueta(30, 0, false, stream);
      return;
    }

    byte[] bytes;
    try {
      bytes = value.getBytes("UnicodeBig");
    } catch (UnsupportedEncodingException e) {
      // When the runtime lacks UnicodeBig, each ASCII byte becomes the low byte of a two-byte unit
      // whose high byte is 0.
      byte[] ascii = Util.toASCIIBytes(value);
      bytes = new byte[ascii.length * 2];

      for (int i = 0; i < ascii.length; i++) {
        bytes[(2 * i + 1)] = ascii[i];
      }

    }

    stream.write(bytes);

    int i = bytes.length;
    longitud(i, stream);
    etiqueta(30, 0, false, stream);
  }

  public static void encodeGeneralString(String value, OutputStream stream) throws IOException {
    if (value == null) {
      longitud(0, stream);
      etiqueta(27, 0, false, stream);
      return;
    }

    byte[] bytes = Util.toASCIIBytes(value);
    stream.write(bytes);

    int i = bytes.length;
    longitud(i, stream);
    etiqueta(27, 0, false, stream);
  }

  public static void encodeIA5String(String value, OutputStream stream) throws IOException {
    if (value == null) {
      longitud(0, stream);
      etiqueta(22, 0, false, stream);
      return;
    }

    byte[] bytes = Util.toASCIIBytes(value);
    stream.write(bytes);

    int i = bytes.length;
    longitud(i, stream);
    etiqueta(22, 0, false, stream);
  }

  public static void encodeTeletexString(String value, OutputStream stream) throws IOException {
    if (value == null) {
      longitud(0, stream);
      etiqueta(20, 0, false, stream);
      return;
    }

    byte[] bytes = Util.toASCIIBytes(value);
    stream.write(bytes);

    int i = bytes.length;
    longitud(i, stream);
    etiqueta(20, 0, false, stream);
  }

  public static void encodePrintableString(String value, OutputStream stream) throws IOException {
    if (value == null) {
      longitud(0, stream);
      etiqueta(19, 0, false, stream);
      return;
    }

    byte[] bytes = Util.toASCIIBytes(value);
    stream.write(bytes);

    int i = bytes.length;
    longitud(i, stream);
    etiqueta(19, 0, false, stream);
  }

  public static void encodeUniversalString(String value, OutputStream stream) throws IOException {
    if (value == null) {
      longitud(0, stream);
      etiqueta(28, 0, false, stream);
      return;
    }

    byte[] ascii = Util.toASCIIBytes(value);
    // Each character takes four bytes, with the ASCII value in the last byte and the other three
    // left 0.
    byte[] bytes = new byte[ascii.length * 4];

    for (int i = 0; i < ascii.length; i++) {
      bytes[(4 * i + 3)] = ascii[i];
    }

    stream.write(bytes);

    int j = bytes.length;
    longitud(j, stream);
    etiqueta(28, 0, false, stream);
  }

  public static void encodeUTF8String(String value, OutputStream stream) throws IOException {
    if (value == null) {
      longitud(0, stream);
    } else {
      try {
        byte[] utf8 = Util.getUTF8EncodingFromCharArray(value.toCharArray());
        stream.write(utf8);

        int i = utf8.length;
        longitud(i, stream);
      } catch (IOException e) {
        // Only the message is kept; the cause is not attached to the new IOException.
        throw new IOException(e.getMessage());
      } catch (Exception e) {
        // Failures other than IOException are reported through Util.ERROR and the value is encoded
        // with length 0.
        Util.ERROR("", new String("encodeUTF8String"), e.getMessage());

        longitud(0, stream);
      }
    }
    etiqueta(12, 0, false, stream);
  }

  // Dates between 1950 and 2049 use UTCTime, all others GeneralizedTime.
  public static void encodeTime(Date date, OutputStream stream)
    throws IOException
  {
    // Both limits are built in the default time zone at midnight, so a date exactly at the start,
    // or at any time on or after the last midnight of 2049, goes to GeneralizedTime.
    Date start = new GregorianCalendar(1950, 0, 1).getTime();
    Date end = new GregorianCalendar(2049, 11, 31).getTime();

    if ((date.after(start)) && (date.before(end)))
    {
      encodeUTCTime(date, stream);
    }
    else
    {
      encodeGeneralizedTime(date, stream);
    }

  }

  public static void encodeGeneralizedTime(Date date, OutputStream stream)
    throws IOException
  {
    DerOutputStream der = new DerOutputStream();
    der.putGeneralizedTime(date);

    // The bytes from DerOutputStream, tag and length included, are written to the stream in one
    // call.
    stream.write(der.toByteArray());
  }

  public static void encodeGeneralizedTimeExtended(Date date, boolean extended, OutputStream stream)
    throws IOException
  {
    DerOutputStream der = new DerOutputStream();
    der.putGeneralizedTimeExtended(date, extended);
    stream.write(der.toByteArray());
  }

  public static void encodeUTCTime(Date date, OutputStream stream) throws IOException
  {
    DerOutputStream der = new DerOutputStream();
    der.putUTCTime(date);
    stream.write(der.toByteArray());
  }
}
