/*
 * Escapes text for an RFC 2253 distinguished name value. The characters are UTF-8 encoded first,
 * then each byte is handled in turn: printable ASCII passes through, RFC special characters get a
 * backslash, and any other byte becomes a backslash plus two uppercase hex digits.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.util.Util;

public class UTF8String {

   private static void writeHexEscape(byte b, char chars[]) {
      // Splits the byte into nibbles. For 0xE9 this gives 14 and 9, written as 'E' and '9' after
      // the backslash kept in chars[0].
      int masb = (b & 0xF0) >> 4;
      int masc = b & 0x0F;
      chars[1] = (char) (masb > 9? 'A' + masb - 10: '0' + masb);
      chars[2] = (char) (masc > 9? 'A' + masc - 10: '0' + masc);
   }

   /**
    * Returns the RFC2253 representation of the given char[]
    * encoded as UTF8.
    */
   public static String getRFC2253String(char[] in) throws Exception {
      StringBuffer out = new StringBuffer();
      if (in == null)
	 throw new Exception("Cannot UTF-8 encode a null array!");
      char hexBuffer[] = new char[3];
      hexBuffer[0] = '\\';
      byte b[] = Util.getUTF8EncodingFromCharArray(in);
      int len = b.length;
      for (int i=0; i<len; i++) {
	 // Bytes of 0x80 and above are negative in Java, so every byte of a multibyte UTF-8 sequence
	 // fails this test and is hex-escaped.
	 if (b[i]>=32 && b[i]<=126) {
	    // If the character is printable ASCII, no problem
	    char c = (char)(b[i] & 0xff);
	    // A space at either end and a '#' at the start get a backslash; inside the value they pass
	    // through as they are.
	    if ((i==0||i==(len-1)) && (c == ' ' || (i==0 && c=='#'))) {
	       out.append(new StringBuffer("\\").append(c).toString());
	    } else if (",+\"\\<>;".indexOf(c)!=-1) {
	       out.append(new StringBuffer("\\").append(c).toString());
	    } else {
	       out.append(c);
	    }
	 } else {
	    // Otherwise, it is written in its hex form (RFC 2253)
	    writeHexEscape(b[i], hexBuffer);
	    out.append(hexBuffer);
	 }
      }
      return out.toString();
   }

   public static String getRFC2253String(String str) throws Exception {
	   return UTF8String.getRFC2253String(str.toCharArray());
   }

}
