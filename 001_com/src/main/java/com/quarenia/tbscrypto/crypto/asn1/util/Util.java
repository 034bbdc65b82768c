/*
 * Static helpers for an ASN.1 and X.509 crypto layer: leveled logging, hand-written UTF-8, BMP,
 * ASCII and hex conversions, parsing of UTCTime and GeneralizedTime content octets into Date,
 * certificate decoding, chain ordering and CRL matching, and provider and engine lookup. The class
 * shares static state: a log and log generator created on first need, the ASCII-compatible charset
 * name, cached Class objects and the line separator. Certificate factories come either from a
 * caller's ProviderInfoSet, through the reflective getInstance, or from the installed TBSProvider
 * found by locateTbsCryptoProviderName. Most certificate helpers log a failure and return null
 * instead of throwing. setLogGenerator and setEncoding only take effect if called before the lazy
 * defaults are built on first use.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.DistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.keystore.TbscryptoKS;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.BasicOCSPResponse;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider;
import com.quarenia.tbscrypto.crypto.asn1.x509.CertificateChainInfo;
import com.quarenia.tbscrypto.security.X509.X500Name;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.LogGenerator;
import com.quarenia.tbsutil.logs.LogGeneratorFactory;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.AlgorithmParameters;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.Vector;

import javax.crypto.Cipher;

/**
 * Every member shown is static; the class is used only through its static methods and holds no
 * per-instance state.
 */
public class Util {

  /**
   * Replaces the generator that getLog(Class) uses; if it is set after the first log call, the
   * default generator built on first use stays until this call replaces it.
   */
  public static void setLogGenerator(LogGenerator lg) {
    logGenerator = lg;
  }

  /**
   * Sets the log that ERROR uses for untagged and ERROR: messages; if it is still null when ERROR
   * first needs it, ERROR fills it and keeps it.
   */
  public static void setLog(Log l) {
    log = l;
  }

  public static Log getLog()
  {
    StackTraceElement[] trace = (new Throwable()).getStackTrace();
    return getLog(trace[1].getClass());
  }

  /**
   * Creates the shared generator through LogGeneratorFactory from logGeneratorClassName when none
   * was set, then asks it for a log for the given class; every helper here logs through this path
   * with Util's own class.
   */
  public static Log getLog(Class clase)
  {
    if(logGenerator == null) logGenerator = LogGeneratorFactory.createLogGeneral(logGeneratorClassName);
    return logGenerator.getLog(clase);
  }

  /**
   * Chooses a trace level from the message prefix: WARNING: 15, TRAZA: 20, DEBUG: 30, FATAL: 5,
   * and ERROR: or no tag 10. The tag is cut off before writing, so "DEBUG:x" is written as "x" at
   * level 30.
   */
  public static void ERROR(Object owner, String method, String text) {
    if (log == null) {
      StackTraceElement[] trace = (new Throwable()).getStackTrace();
      log = getLog(trace[1].getClass());
    }
    // Rewrites each '\n' as lineSep; a newline that is the last character is replaced and the loop
    // stops. The extra increment moves i past the inserted text when the separator has two
    // characters, such as "\r\n".
    int length = text.length();
    int i = 0;
    while (i < length) {
      if (text.charAt(i) == '\n') {
        if (i + 1 == length) {
          text = text.substring(0, i)+lineSep;
          break;
        } else {
          text = text.substring(0, i)+lineSep+text.substring(i + 1);
        }
        i++;
      }
      i++;
    }

    if (owner == null) {
      new String("");
    }

    if (text.startsWith("WARNING:")) {
      String aux = text.substring(8);
      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(15,aux);
    } else if (text.startsWith("DEBUG:")) {
      String aux = text.substring(6);
      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,aux);
    } else if (text.startsWith("TRAZA:")) {
      String aux = text.substring(6);
      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(20,aux);
    } else if (text.startsWith("FATAL:")) {
      String aux = text.substring(6);
      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(5,aux);
    } else {
      if (text.startsWith("ERROR:")) {
        text = text.substring(6);
      }
      // Only this branch writes to the log field; the tagged branches above look up a log for Util
      // instead.
      log.writeTrace(10,text);
    }
  }

  /**
   * Narrows each char to its low eight bits without any charset, so 'A' (0x41) stays 0x41 and
   * U+20AC becomes 0xAC; the output always has the input's length.
   */
  public static byte[] convierte(char[] c) {

    byte[] b = new byte[c.length];
    for (int t = 0; t < c.length; t++) {
      b[t] = (byte) c[t];
    }
    return b;
  }

    /**
     * Writes one UTF-16 code unit as one to three UTF-8 bytes: up to 0x7F as itself, up to 0x7FF
     * as two bytes, up to 0xFFFF as three. A char value always lies within 0..0xFFFF, so calls
     * from getUTF8EncodingFromCharArray never reach the range exception.
     */
    private static void writeUtf8Char (final int car, final OutputStream out) throws IOException, Exception {
	
		if (out == null)
			throw new NullPointerException ("No se puede escribir un stream nulo!");
		
		if (car < 0 || car > 0xFFFF)
			throw new Exception ((char)car + " out of range!");
		
		if (car >= 0 && car <= 0x7F) {
			out.write (car);
		} else if (car >= 0x80 && car <= 0x7FF) {
			writeUtf8Sequence (car, 2, out);
		}
		else if (car >= 0x800 && car <= 0xFFFF) {
			writeUtf8Sequence (car, 3, out);
		}
	}
	
	
	/**
	 * Writes a lead byte with its top nBytes bits set, then nBytes-1 continuation bytes of the
	 * form 10xxxxxx that carry six bits each. For U+00E9 and nBytes 2, the lead is 0xC0 |
	 * ((0xE9>>6) & 0x1F) = 0xC3 and the next byte is 0x80 | (0xE9 & 0x3F) = 0xA9.
	 */
	private static void writeUtf8Sequence (final int car, final int nBytes, final OutputStream out) throws IOException, NullPointerException, Exception {
	
		if (out == null)
			throw new NullPointerException ("No se puede escribir en un stream nulo!");
		
		if (!( nBytes >= 1 && nBytes <= 6))
			throw new Exception (nBytes + " octetos para la codificación UTF8. Un caracter sólo puede ser codificado como una secuencia de 1 a 6 octetos!");
		
		if (nBytes == 1) {
			out.write (car);
			return;
		}
		
		// leading byte: nBytes high bits set, followed by the top bits of the character
		out.write (((0xFF << 8-nBytes)&0xFF) | ((car>>(nBytes-1)*6)&(0xFF>>(nBytes+1))));
		// i counts down so that the highest six-bit group is written first; for nBytes 3 the
		// shifts are 6, then 0.
		for (int i=nBytes-2; i >= 0; i--)
			out.write (0x80 | (( car >> (i*6)) & 0x3F ));
	}
	
	/**
	 * A null array gives null. Each char, including each half of a surrogate pair, is encoded on
	 * its own as one to three bytes.
	 */
	public static byte[] getUTF8EncodingFromCharArray (final char[] arrayCaracteres) throws Exception {
		
    	if (arrayCaracteres == null) return null;
		final ByteArrayOutputStream baos = new ByteArrayOutputStream ();
		for (int i=0; i < arrayCaracteres.length; i++){
			final int codCaracter = arrayCaracteres[i];
			writeUtf8Char (codCaracter, baos);
		}
		return baos.toByteArray ();
	}
	
	/**
	 * Rebuilds characters from text whose UTF-8 bytes were read one byte per char. A char 195, 196
	 * or 197 (0xC3 to 0xC5) that has a following char is decoded together with it as a two-byte
	 * sequence, so "Ã©" (0xC3, 0xA9) becomes "é" (0xE9). These three lead values only reach U+00C0
	 * to U+017F.
	 */
	public static String parseaTextoT6 (String texto) throws Exception {
	
		StringBuffer buf = new StringBuffer ("");
		int tam = texto.length();
		int temp=0;
		
		for (int p=0; p<tam; p++) {
			// A lead char in the last position has no partner and is copied unchanged; a partner
			// outside 0x80 to 0xBF makes decodeUtf8Sequence throw.
			if (((texto.charAt(p)==195) || (texto.charAt(p)==196)  || (texto.charAt(p)==197)) && p+1<tam)  {
						int[] seq = new int[2];
						seq[0]=texto.charAt(p);
						seq[1]=texto.charAt(p+1);
						temp = decodeUtf8Sequence(seq);
		
						if (temp<128 || temp > 2047) {
							throw new Exception("Error en la codificación UTF8! secuencia 110xxxxx 10xxxxxx fuera de rango!");
						}
						else 
							buf.append((char)temp);
						
						// Skips the partner char that was consumed into the decoded character.
						p++;
				}
				else buf.append(texto.charAt(p));
		}
		return buf.toString();
	}
	
	
	/**
	 * Accepts 1 to 6 values and returns a single value as it is. Otherwise the lead keeps its low
	 * bits (mask 255>>(nBytes+1)), and each continuation, which must match 10xxxxxx, adds six bits
	 * below them. For 0xE2 0x82 0xAC: (0xE2&0x0F)<<12 = 0x2000, plus 0x02<<6 = 0x80, plus 0x2C,
	 * which gives 0x20AC.
	 */
	private static int decodeUtf8Sequence (final int[] secuencia) throws Exception {
	
		if (secuencia == null)
			throw new Exception ("No se puede decodificar un valor nulo!");
		
		final int nBytes = secuencia.length;
		if (!( nBytes >= 1 && nBytes <= 6))
			throw new Exception (nBytes + "octetos para la codificacion UTF8. Un caracter solo puede ser codificado como una secuencia de 1 a 6 octetos");
		
		if (nBytes == 1)
			return secuencia[0];
		
		int car = (secuencia[0] & (255 >> nBytes+1)) << ((nBytes-1)*6);
		for (int i=1; i < nBytes; i++) {
			final int b = secuencia[i];
			if ((b & 0xC0) != 0x80)
				throw new Exception ("Error en la codificación UTF8! secuencia 10xxxxxx inválida !");
			car = car | ((b&0x3F)<<((nBytes-1-i)*6));
		}
		
		return car;
	}
	
	
	
	/**
	 * Picks the sequence length from the lead byte: 0x00 to 0x7F is one byte, 0x80 to 0xDF two,
	 * 0xE0 to 0xEF three. Any lead from 0xF0 up throws, so four-byte sequences are rejected. A
	 * sequence cut short at the end throws before any read past the array.
	 */
	public static String getStringFromUTF8Encoding (final byte[] codUTF8) throws Exception {
	
		if (codUTF8 == null)
			throw new Exception ("No se puede decodificar una cadena a partir de un valor nulo!");
		
		final int len = codUTF8.length;
		final StringBuffer buf = new StringBuffer ();
		for (int i=0; i < len; i++) {
			
			// Masking with 0xFF makes bytes above 0x7F compare as 128 to 255 instead of as
			// negatives.
			int car = codUTF8[i]&0xFF;
			
			if (car >= 0 && car <= 0x7F) {
				buf.append ((char)car);
			} else if (car > 0x7F && car <= 0xDF) {
				if (++i >= len)
					throw new Exception ("Error en la codificación UTF8. falta el segundo byte de la secuencia 110xxxxx 10xxxxxx!");
				final int car1 = codUTF8[i]&0xFF;
				final int[] secuencia = new int[2];
				secuencia[0] = car;
				secuencia[1] = car1;
				final int caracter = decodeUtf8Sequence (secuencia);
				// Rejects overlong two-byte forms: 0xC1 0xBF decodes to 0x40 | 0x3F = 0x7F, which
				// is below 0x80, so it throws.
				if (caracter < 0x80 || caracter > 0x7FF)
					throw new Exception ("Error en la codificación UTF8! secuencia 110xxxxx 10xxxxxx fuera de rango!");
				buf.append ((char)caracter);
			} else if (car > 0xDF && car <= 0xEF) {
				if (++i >= len)
					throw new Exception ("Error en la codificación UTF8. Falta el segundo byte de la secuencia 1110xxxxx 10xxxxxx 10xxxxxx!");
				final int car1 = codUTF8[i]&0xFF;;
				if (++i >= len)
					throw new Exception ("Error en la codificación UTF8. Falta el tercer byte de la secuencia 1110xxxxx 10xxxxxx 10xxxxxx!");
				final int car2 = codUTF8[i]&0xFF;;
				final int[] secuencia = new int[3];
				secuencia[0] = car;
				secuencia[1] = car1;
				secuencia[2] = car2;
				final int caracter = decodeUtf8Sequence (secuencia);
				// A three-byte result below 0x800 is an overlong form and throws; 0xE0 0x80 0x80
				// decodes to 0.
				if (caracter < 0x800 || caracter > 0xFFFF)
					throw new Exception ("Error en la codificación UTF8! la secuencia 1110xxxx 10xxxxxx 10xxxxxx esta fuera de rango!");
				buf.append ((char)caracter);
			} else
				throw new Exception ((char)car + " fuera de rango!");
		}
		
		return buf.toString();
	}
	
	
	/**
	 * Reads the bytes as big-endian two-byte units and keeps only the low byte of units whose high
	 * byte is zero; every other character is dropped, so 0x00 0x41 0x04 0x10 gives "A". k counts
	 * the kept bytes, and only that many are decoded with the ASCII-compatible charset.
	 */
	public static String decodificaBMP (final byte[] bmpString) {
	
		int l = bmpString.length;
		final byte[] bytes =  new byte[l>>1];
		int k=0;
		for (int i=0; i < l; i+=2) {
			if (bmpString[i] == 0)
			bytes[k++] = bmpString[i+1];
		}
		
		return toASCIIString (bytes, 0, k);
	}
	
	
	/**
	 * Parses UTCTime content octets, YYMMDDhhmm[ss] followed by Z or ±hhmm, from the stream's
	 * current position. The available length, 11 to 17, sets the layout: nb-10 is 1 (Z), 3 (ss and
	 * Z), 5 (±hhmm) or 7 (ss and ±hhmm).
	 */
	public static Date getUTCTime (final ByteArrayInputStream der) throws IOException {
	
		final int nb = der.available();
		if (nb < 11 || nb > 17)
			throw new IOException ("Error de logitud de codificación");
		
		// Two-digit years up to 50 map to 20xx and the rest to 19xx: 50 gives 2050 and 51 gives
		// 1951.
		int year = 10*Character.digit ((char) der.read(), 10) + Character.digit ((char) der.read(), 10);
		if (year <= 50)  year += 2000;
			else year += 1900;
		
		// Calendar months are zero-based, so "01" is stored as 0.
		int mon = 10 * Character.digit ((char) der.read(), 10) +  Character.digit ((char) der.read(), 10) - 1;
		int day = 10 * Character.digit ((char) der.read(), 10) +  Character.digit ((char) der.read(), 10);
		int hour = 10 * Character.digit ((char) der.read(), 10) + Character.digit ((char) der.read(), 10); 
		int min = 10 * Character.digit ((char) der.read(), 10) +  Character.digit ((char) der.read(), 10);
		int sec = 0;
		int len = nb - 10;
		// Seconds are present exactly when the remaining length is 3 or 7; taking two leaves 1 or
		// 5, the only lengths that the offset check below accepts.
		if (len == 3 || len == 7) { 
			sec = 10 * Character.digit ((char) der.read(), 10) + Character.digit ((char) der.read(), 10);  
			len -= 2;
		}
		
		// Each field is bounded on its own; day is checked only against 1 to 31.
		if (mon < 0 || day <= 0 || mon > 11 || day > 31 || hour >= 24 || min >= 60 || sec >= 60)
			throw new IOException ("Formato invalido analizando UTC time");
		
		// Fields are read as GMT, and any offset is applied to the resulting milliseconds
		// afterwards: the local time minus the offset is GMT.
		Calendar c = Calendar.getInstance (TimeZone.getTimeZone ("GMT"));
		c.set (year, mon, day, hour, min, sec);
 
		// Sets the era to AD so the year is counted forward from year 1.
		c.set (java.util.Calendar.ERA, 1);
		Date d = c.getTime();
		long ts = d.getTime();
		// The calendar was not cleared, so it still holds the milliseconds of the current time;
		// rounding down to whole seconds removes them.
		ts =  (ts/1000)*1000;
		
		if (len != 1 && len != 5)
			throw new IOException ("Offset inválido analizando UTC time");
		int tzByte = der.read();
		switch (tzByte) {
			case ((int)'+'): {
					int tzHour = 10 * Character.digit ((char) der.read(), 10)	+ Character.digit ((char) der.read(), 10);
					int tzMin = 10 * Character.digit ((char) der.read(), 10) + Character.digit ((char) der.read(), 10);
					if (tzHour >= 24 || tzMin >= 60)
						throw new IOException ("analizando UTC time: +hhmm");
					// For 0501011200+0130 this subtracts (1*60+30)*60*1000 = 5,400,000 ms, which
					// gives 10:30 GMT.
					ts -= (tzHour*60 + tzMin)*60*1000;
					break;
			}
			case ((int)'-'): {
					int tzHour = 10 * Character.digit ((char) der.read(), 10)	+ Character.digit ((char) der.read(), 10);
					int tzMin = 10 * Character.digit ((char) der.read(), 10) + Character.digit ((char) der.read(), 10);
					if (tzHour >= 24 || tzMin >= 60)
 						throw new IOException ("analizando UTC time: -hhmm");
					// A negative offset is added back: -0500 adds 18,000,000 ms.
					ts += (tzHour*60 + tzMin)*60*1000;
					break;
			}
			case ((int)'Z'): break;
			default:
				throw new IOException ("analizando UTC time: garbage offset");
		}
		d.setTime (ts);
 
		return d;
	}
	
	
	
	/**
	 * Parses GeneralizedTime content octets, YYYYMMDDhhmm[ss][.f...] followed by Z or ±hhmm.
	 * Twelve available bytes pass the first check, but a zone marker is still required, so
	 * thirteen bytes is the shortest input that parses.
	 */
	public static Date getGeneralizedTime (final ByteArrayInputStream der) throws IOException {
	
		final int nb = der.available();
		if (nb < 12)
			throw new IOException ("DER input, La entrada proporcionada tiene una longitud insuficiente para constituir un GeneralizedTime.");
		
		final int year = 1000*Character.digit ((char) der.read(), 10) + 100*Character.digit ((char) der.read(), 10) +
							   10*Character.digit ((char) der.read(), 10) +	  Character.digit ((char) der.read(), 10);
		 
		final int mon = 10*Character.digit ((char) der.read(), 10) +
							Character.digit ((char) der.read(), 10) - 1;
		final int day = 10*Character.digit ((char) der.read(), 10) +
							Character.digit ((char) der.read(), 10);
		final int hour = 10*Character.digit ((char) der.read(), 10) +
							Character.digit ((char) der.read(), 10); 
		final int min = 10*Character.digit ((char) der.read(), 10) +
							Character.digit ((char) der.read(), 10);
		
		long ts;
		Date d;
		int len = nb - 12;
		int sec;
		
		// Seconds are read whenever at least three bytes remain after the minutes.
		if (len >= 3) {
			sec = 10*Character.digit ((char) der.read(), 10) +
					   Character.digit ((char) der.read(), 10);
			len -= 2;
		} else {
			sec = 0;
		}
 
		if (mon < 0 || day <= 0 || mon > 11 || day > 31 || hour >= 24 || min >= 60 || sec >= 60)
			throw new IOException ("Analizando Generalized time: formato inválido");
		
		Calendar c = Calendar.getInstance (TimeZone.getTimeZone ("GMT"));
		// Clearing first zeroes the milliseconds, so no rounding is needed here and the fraction
		// below adds to a whole second.
		c.clear();   
		c.set (year, mon, day, hour, min, sec);
		c.set (java.util.Calendar.ERA, 1);
		d = c.getTime();
		ts = d.getTime();   
		
		if (len < 1) throw new IOException("Analizando Generalized time: offset inválido"); 
		int tst = der.read();
		// fractional seconds
		if (tst == ((int)'.')) {
			double denom;
			tst = der.read();
			// The first fraction digit is hundreds of milliseconds.
			denom = 100.0;
			// denom1 starts at the bytes left after the seconds, minus the '.' and the zone
			// marker, and limits how many digits are taken. ".25Z" adds 200 + 50 = 250 ms; digits
			// past the third add fractions of a millisecond, which the cast to long drops.
			double nval = 0, denom1 = len - 2;
		
			while ((tst != ((int)'+')) && (tst != -1) &&
				(tst != ((int)'-')) && (tst != ((int)'Z')) && (denom1 > 0) ) {
				nval = nval + denom * Character.digit ((char) tst, 10);
				denom /= 10.0;
				// When the stream runs out, tst is left at the last digit, which then falls to the
				// garbage-offset exception.
				if (der.available() <= 0) break;
				tst = der.read();
				denom1 -= 1;
			}
			ts = (long)(ts + nval);
		}
	
		// tst holds the byte after the minutes or seconds, or the byte that ended the fraction.
		switch (tst) {
			case ((int)'+'): {
				int hr = 10*Character.digit ((char) der.read(), 10) +
							  Character.digit ((char) der.read(), 10);
				int minute = 10*Character.digit ((char) der.read(), 10) +
									Character.digit ((char) der.read(), 10);
 
				if (hr >= 24 || minute >= 60)
					throw new IOException ("Analizando Generalized time: +hhmm");
				// +0200 subtracts (2*60)*60*1000 = 7,200,000 ms to reach GMT.
				ts -= (hr*60 + minute)*60*1000;
				break;
			}
			case ((int)'-'): {
				int hr = 10*Character.digit ((char) der.read(), 10) +
							  Character.digit ((char) der.read(), 10);
				int minute = 10*Character.digit ((char) der.read(), 10) +
							 Character.digit ((char) der.read(), 10);
				if (hr >= 24 || minute >= 60)
					throw new IOException ("Analizando Generalized time: -hhmm");
				ts += (hr*60 + minute)*60*1000;
				break;
			}
			case ((int)'Z'): break;
			default:
				throw new IOException ("Analizando Generalized time: garbage offset");
		}
		d.setTime (ts);
		return d;
	}
	
	

  /**
   * Sums each signed byte times its index, so the first byte never counts: {1, 2, 3} gives 0 + 2 +
   * 6 = 8 and {-1, 5} gives 5. The int sum wraps around on overflow.
   */
  public static int calculateHashCode(byte[] bytes) {
    int hashCode = 0;

    for (int i = 0; i != bytes.length; i++) {
      hashCode += (bytes[i]) * i;
    }

    return hashCode;
  }

  /**
   * Arrays of different lengths are unequal at once; otherwise every byte is compared. A null
   * argument throws.
   */
  public static boolean equalsBlock(byte[] a, byte[] b) {
    if (a.length != b.length) {
      return false;
    }

    return equalsBlock(a, 0, b, 0, a.length);
  }

  /**
   * Compares len bytes from each offset and returns false at the first difference; the caller must
   * keep both ranges within bounds, or an ArrayIndexOutOfBoundsException is thrown.
   */
  public static boolean equalsBlock(byte[] a, int offA, byte[] b, int offB, int len) {
    for (int i = 0; i < len; i++) {
      if (a[offA + i] != b[offB + i]) {
        return false;
      }
    }

    return true;
  }

  /**
   * Overwrites the array in place with zeros; null is ignored.
   */
  public static void destroy(byte[] bytes) {
    if (bytes == null) {
      return;
    }

    for (int i = 0, len = bytes.length; i < len; i++) {
      bytes[i] = 0;
    }
  }

  /**
   * Returns a new array of the same length holding a copy of every byte; null input throws.
   */
  public static byte[] duplicateBlock(byte[] bytes) {
    byte[] aux = new byte[bytes.length];

    for (int i = 0, len = bytes.length; i < len; i++) {
      aux[i] = bytes[i];
    }

    return aux;
  }

  /**
   * True when every char is in the ASN.1 PrintableString set that isPrintableChar checks; the
   * empty string gives true.
   */
  public static boolean isPrintableString(String theString) {
    char cars[] = theString.toCharArray();

    for (int x = 0; x < cars.length; x++) {
      if (!isPrintableChar(cars[x])) {
        return false;
      }
    }

    return true;
  }

  /**
   * Accepts A to Z, a to z, space, the run 0x27 to 0x3A (apostrophe, parentheses, plus, comma,
   * hyphen, period, slash, digits, colon) except '*' (0x2A), and also '=' and '?'.
   */
  private static boolean isPrintableChar(int car) {
    if (car >= 0x41 && car <= 0x5a) {
      return true;
    }

    if (car >= 0x61 && car <= 0x7a) {
      return true;
    }

    if (car == 0x20) {
      return true;
    }

    if (car >= 0x27 && car <= 0x3a) {
      if (car == 0x2A) {
        return false;
      } else {
        return true;
      }
    }

    if (car == 0x3d || car == 0x3f) {
      return true;
    }

    return false;
  }

  public static String toString(byte[] bytes, String sep) 
  { 
    return toString ( bytes, 0, bytes.length , sep);
  }

  /**
   * Formats tam bytes from inicio as two-digit uppercase hex joined by sep. A tam that reaches
   * past the end is cut to the bytes available, so ({1, 2, 3}, 1, 10, "-") gives "02-03".
   */
  public static String toString(byte[] bytes,  int inicio, int tam , String sep)
  {
    if (bytes == null && inicio == -1 && tam == 1)
      return null;
        
    if (bytes.length < inicio + tam )
     tam = bytes.length - inicio;

    StringBuffer buff = new StringBuffer(tam * 2);
    boolean primero = true;       
    // primero keeps sep out before the first byte, so a single byte gives no separator.
    for (int x = 0; x < tam ; x++) {    
      if( primero)
        primero = false;
      else
        buff.append( sep );
      buff.append(toString(bytes[inicio + x]));
    }

    return buff.toString();
  }


  public static String toString(byte[] bytes, int inicio, int tam )
  {
    return toString (bytes, inicio, tam, ":");

  }

  /**
   * Formats the whole array with ':' between bytes: {0x0A, 0xFF} gives "0A:FF".
   */
  public static String toString(byte[] bytes)
  {
    return toString (bytes, 0, bytes.length);

  }

  /**
   * Formats only the low 32 bits, with a ':' in front: 0x100000001L gives ":00:00:00:01".
   */
  public static String toString(long val) {
    return ":"+toString((int)val);
  }

  /**
   * Splits the int into four bytes, big-endian, so 258 gives "00:00:01:02" and -1 gives
   * "FF:FF:FF:FF".
   */
  public static String toString(int val) {
    byte[] aux = new byte[4];

    aux[0] = (byte) (val >> 24);
    aux[1] = (byte) (val >> 16);
    aux[2] = (byte) (val >> 8);
    aux[3] = (byte) (val);

    return toString(aux);
  }

  /**
   * Masking before shifting keeps a negative byte to two digits with no sign: (byte)0xE9 gives
   * "E9". Nibbles 10 to 15 map to 'A' to 'F'.
   */
  public static String toString(byte b) {
    StringBuffer buff = new StringBuffer(2);
    int high = (b & 0xf0) >> 4;
    int low = (b & 0x0f);

    buff.append(new Character((char) ((high > 9) ? ('A' + high - 10) : ('0' + high))));
    buff.append(new Character((char) ((low > 9) ? ('A' + low - 10) : ('0' + low))));

    return buff.toString();
  }

  /**
   * Logs a prompt, then blocks on standard input and keeps reading while bytes are still buffered,
   * so one Return and any text typed before it are consumed together. A read error is logged, not
   * thrown.
   */
  public static void waitKey() {

    try {
      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"Presiona la tecla <RETURN>.");

      do {
        System.in.read();
      } while (System.in.available() > 0);
    } catch (IOException ie) {
      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,"Error: "+TBSException.getStackTrace(ie));
    }
  }

  /**
   * Builds bytes from hex digits taken in pairs, high nibble first; characters that are not hex
   * digits are skipped, so "0a:1F" gives {0x0A, 0x1F}. A final unpaired digit is dropped, and an
   * empty string gives an empty array.
   */
  public  static byte[] toByteArray (String string) {
    int len = string.length();
    int x;
    byte b1=-1;
    byte b2=-1;

    ByteArrayOutputStream aux = new ByteArrayOutputStream();

    for (x = 0; x < len; x++) {
      // -1 marks a nibble not yet filled; valid digits are 0 to 15, so they never collide with it.
      if (b1 == -1) {
        b1 = (byte)toByte(string.charAt(x), 16);
      } else {
        b2 = (byte)toByte(string.charAt(x), 16);
      }

      if (b1 != -1 && b2 != -1) {
        // write keeps the low eight bits, which here are exactly the two nibbles.
        aux.write((b1 << 4) | b2);
        b1 = -1;
        b2 = -1;
      }
    }

    return aux.toByteArray();
  }


  /**
   * Decodes with the charset that detectAsciiEncoding found or that setEncoding set, running
   * detection on first use. Null bytes give null; an unsupported charset name, which setEncoding
   * can supply, becomes a RuntimeException.
   */
  public static String toASCIIString( byte[] bytes, int from, int length) {
        if( asciiEncoding == null ) detectAsciiEncoding();
    try {
      if (bytes == null) 
	return null;
      else 
	return new String(bytes , from , length , asciiEncoding );
    } catch (java.io.UnsupportedEncodingException e) {
        throw new RuntimeException(
            "codificación ASCII no soportada!: " + 
	    TBSException.getStackTrace(e));        
    }
  }

  public static String toASCIIString (byte[] b) {
    return toASCIIString( b , 0 , b.length );
  }

  /**
   * Encodes with the same charset as toASCIIString, detecting it on first use; an unsupported name
   * becomes a RuntimeException.
   */
  public static byte[] toASCIIBytes (String s) {
        if( asciiEncoding == null ) detectAsciiEncoding();
    try {
        return s.getBytes( asciiEncoding );
    } catch (java.io.UnsupportedEncodingException e) {
        throw new RuntimeException(
            "codificación ASCII no soportada!: " + 
            TBSException.getStackTrace(e));
    }
  }
    
  /**
   * Sets the charset name for toASCIIString and toASCIIBytes and skips detection; the name is only
   * tested when a conversion runs.
   */
  public static void setEncoding(String _encoding) {
    asciiEncoding = _encoding;
  }

   /**
    * The bytes that the probe text "aAzZ09+/=" must encode to; detectAsciiEncoding compares each
    * candidate against them.
    */
   private static final byte[] asciiCheckBytes = { 'a', 'A', 'z', 'Z', '0', '9', '+', '/', '=' };
            
   /**
    * Charset names tried in this order; the first one that encodes the probe text to
    * asciiCheckBytes is kept.
    */
   private static final String[] encodingCandidates 
            = { "ISO8859_1", "iso-8859-1", "ISO-8859-1", "iso_8859-1", "iso8859-1", "iso_8859_1", "iso8859_1", "Cp1252", "ASCII", "Default" };
            
   /**
    * Synchronized and rechecks asciiEncoding first, so concurrent first callers detect only once
    * and later callers return at once. A name the platform rejects throws; the error is logged and
    * the next candidate is tried. If none match, every conversion call throws RuntimeException
    * until setEncoding supplies a name.
    */
   private static synchronized void detectAsciiEncoding() {
       if( asciiEncoding != null ) return;
       for( int x = 0 ; x < encodingCandidates.length ; x++ ) {
           try {
               String enc = encodingCandidates[ x ];
               byte[] b = "aAzZ09+/=".getBytes( enc );
               if( equalsBlock( b , asciiCheckBytes ) ) {
                   asciiEncoding = enc;
                   break;
               }
           } catch( Throwable   t) {
               Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,"Error: "+TBSException.getStackTrace(t));
           }
       }
       if( asciiEncoding == null ) throw
           new RuntimeException( "No se pudo encontrar una codificación compatible con ASCII!" );
   }


  /**
   * Returns the value of a digit or letter in the given base, with letters of either case counting
   * from 10, or -1 for any other character or a value not below base: ('f', 16) gives 15, ('g',
   * 16) gives -1, ('7', 8) gives 7.
   */
  public static int toByte( char c , int base )
  {
    int res = -1;

    if ((c >= 48) && (c <= 57)) {
      res = c - 48;
    } else if ((c >= 65) && (c <= 90)) {
      res = (c - 65) + 10;
    } else if ((c >= 97) && (c <= 122)) {
      res = (c - 97) + 10;
    }

    if (res < 0) {
      return -1;
    }

    if (res >= base) {
      return -1;
    }

    return res;
  }

  /**
   * Collapses each run of spaces (0x20 only) into a single space and keeps leading and trailing
   * spaces and other whitespace: "a   b  " becomes "a b ". The text before and after is logged at
   * level 30.
   */
  public static String eliminaYUnificaWS(String cadena) {
    StringBuffer buff = new StringBuffer("");
    int len = cadena.length();
    Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"Antes de la conversión: "+cadena);
    for (int i = 0; i < len; i++) {
      if (cadena.charAt(i) == 32) {
        buff.append(' ');
        // Moves past the rest of the run, so only the one space appended above is kept.
        while (i + 1 < len && cadena.charAt(i + 1) == 32) {
          i++;
        }
      } else {
        buff.append(cadena.charAt(i));
      }
    }
    Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"Despues de la conversión: "+buff.toString());
    return buff.toString();
  }

  /**
   * Collects operating system and Java runtime properties, with "[Unknown]" for any that are
   * missing, and logs them as one level-30 trace.
   */
  public static void escribePropEjecucion(String error) {
    StringBuffer res = new StringBuffer(2048);

    res.append(lineSep).append("Security properties in use(Service.class):").append(lineSep);

    res.append(lineSep);

    res.append("\tOperative System Name               = ").append(System.getProperty("os.name", "[Unknown]")).append(lineSep);

    res.append("\tOperative System Version            = ").append(System.getProperty("os.version", "[Unknown]")).append(lineSep);

    res.append("\tJava Runtime Name                   = ").append(System.getProperty("java.runtime.name", "[Unknown]")).append(lineSep);

    // Uses java.version when java.runtime.version is not set.
    res.append("\tJava Runtime Version                = ").append(System.getProperty("java.runtime.version", System.getProperty("java.version", "[Unknown]"))).append(lineSep);

    res.append("\tJava Vendor                         = ").append(System.getProperty("java.vendor", "[Unknown]")).append(lineSep);

    res.append("\tJava Virtual Machine Name           = ").append(System.getProperty("java.vm.name", "[Unknown]")).append(lineSep);

    res.append("\tJava Virtual Machine Version        = ").append(System.getProperty("java.vm.version", "[Unknown]")).append(lineSep);

    res.append("\tJava Virtual Machine Vendor         = ").append(System.getProperty("java.vm.vendor", "[Unknown]")).append(lineSep);

    res.append("\tJava Virtual Machine Info           = ").append(System.getProperty("java.vm.info", "[Unknown]")).append(lineSep);

    Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"Características del entorno del servicio:"+res.toString());
  }

   /**
    * Text that starts with the PEM header is read with generateCertificates. Anything else is
    * Base64-decoded and read as DER certificates placed back to back, one generateCertificate call
    * per certificate until no bytes remain. Any failure, including a missing provider, is logged
    * and gives null.
    */
   public static X509Certificate[] decodificaArrayCerts ( String cer , ProviderInfoSet providerInfoSet) {
      try {
       ByteArrayInputStream bais = null;
       CertificateFactory cf = null;
          
       // A non-empty provider set picks the factory through getInstance over those providers in
       // order; otherwise the installed TBSProvider is used by name, and
       // locateTbsCryptoProviderName throws when none is installed.
       if (providerInfoSet != null && providerInfoSet.getArrayList() != null && providerInfoSet.getArrayList().size() > 0)
         cf = (CertificateFactory) getInstance(Class.forName("java.security.cert.CertificateFactory"), "X.509", providerInfoSet);
       else
         cf = CertificateFactory.getInstance("X.509", locateTbsCryptoProviderName());
        
       Vector v = new Vector();
       if (cer.indexOf("-----BEGIN CERTIFICATE-----")==0) {
         // PEM text is ASCII, so Latin-1 turns each char into exactly one byte for the factory.
         bais = new ByteArrayInputStream(cer.getBytes( "iso-8859-1" ));
         bais.mark(bais.available());
         Collection c = cf.generateCertificates(bais);
         for (Iterator i = c.iterator(); i.hasNext(); ) {
            X509Certificate cartmp = (X509Certificate)i.next();
            v.addElement(cartmp);   
         }
       }
       else {
         byte[] exp_der = com.quarenia.tbsutil.util.BASE64Decoder.decode(cer);
         bais = new ByteArrayInputStream(exp_der);
         bais.mark(bais.available());
         X509Certificate cartmp;
         while ( bais.available() > 0 ) {
          cartmp = (X509Certificate)cf.generateCertificate(bais); 
          v.addElement(cartmp);   
         }
       }
       return  (X509Certificate[]) v.toArray(new X509Certificate[1]);
     }
     
     catch (Throwable e) {
       Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,"Error durante la decodificación: "+e.getMessage()+Util.lineSep+TBSException.getStackTrace(e));
       return null;
     }   

   }
   

   public static X509Certificate[] decodificaArrayCerts ( String cer) {
     return decodificaArrayCerts( cer, null );
   }

   /**
    * Text without the PEM header at its start is wrapped in BEGIN and END lines, so a bare Base64
    * body parses as PEM. The factory is chosen as in decodificaArrayCerts, and any failure is
    * logged and gives null.
    */
   public static X509Certificate decodificaCert ( String cer , ProviderInfoSet providerInfoSet) {
     X509Certificate res = null;
     try { 
       if (cer.indexOf("-----BEGIN CERTIFICATE-----") !=0) {
         StringBuffer aux = new StringBuffer(128+cer.length());
         aux.append("-----BEGIN CERTIFICATE-----").append(lineSep);
         aux.append(cer).append(lineSep);
         aux.append("-----END CERTIFICATE-----").append(lineSep);
         cer = aux.toString();
       }
       ByteArrayInputStream bais = new ByteArrayInputStream(cer.getBytes( "iso-8859-1" ));
       
       CertificateFactory cf = null;
       
       if (providerInfoSet != null && providerInfoSet.getArrayList() != null && providerInfoSet.getArrayList().size() > 0)
         cf = (CertificateFactory) getInstance(Class.forName("java.security.cert.CertificateFactory"), "X.509", providerInfoSet);
       else
         cf = CertificateFactory.getInstance("X.509", locateTbsCryptoProviderName());

       res = (X509Certificate)cf.generateCertificate(bais);
     }
     catch (Throwable e) {
       Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,"Error decodificando: "+TBSException.getStackTrace(e) );
       return null;
     }
     return res;
   }

   public static X509Certificate decodificaCert ( String cer ) {
    return decodificaCert(cer, null);
   }


   /**
    * Parses a DER-encoded basic OCSP response with the ASN.1 compiler; parse errors reach the
    * caller as ParseError.
    */
   public static BasicOCSPResponse decodeOCSPResponse(byte[] encoded) throws ParseError {
    ByteArrayInputStream bais = new ByteArrayInputStream(encoded);
    return new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(bais).BasicOCSPResponse();
   }

   /**
    * Logs the details of each installed provider, in preference order.
    */
   public static void writeProviders () {
     Provider[] provs = Security.getProviders();
    
     for (int i = 0; i < provs.length; i++)
      writeCaracProvider(provs[i]);
   }


   /**
    * Logs the name, version, info and class of one provider as a single level-30 trace.
    */
   public static void writeCaracProvider (Provider prov) {
    StringBuffer res = new StringBuffer(256);
  	 res.append(lineSep).append("\tCrypto Provider Name         = ").append(prov.getName()).append(lineSep);
	   res.append("\tCrypto Provider Version      = ").append(prov.getVersion()).append(lineSep);
	   res.append("\tCrypto Provider Info         = ").append(prov.getInfo()).append(lineSep);
     res.append("\tCrypto Provider Class        = ").append(prov.getClass().getName()).append(lineSep);
     Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"Caracteristicas Provider: "+res.toString());
   }

   /**
    * Loads the provider class by name and builds it with its no-argument constructor, then
    * installs it. A pos beyond the current count plus one appends it; a negative pos logs and
    * returns without installing; any other value goes to insertProviderAt, whose positions start
    * at 1. Failures to load or construct the class propagate.
    */
   public static void addProvider(String name, String clase, int pos) throws Exception {

     // The lock stops one addProvider call's count and insertion from interleaving with another's.
     synchronized(lock) {
       Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(20,"Entrando en addProvider, instalando "+  name + " Crypto Provider..." );
       Class cl = Class.forName(clase);
       Provider prov = (Provider)cl.newInstance();
       Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"Provider encontrado: " +prov.toString());
       int m;
    
       int length = Security.getProviders().length; 
       if( pos > length+1 ) m = Security.addProvider(prov);
       else if ( pos < 0 ) {  
         Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"La posicion de insercion debe ser positiva, no: "+ pos);
         return;
       }
       else m =  Security.insertProviderAt(prov, pos);
       // -1 from the Security API means a provider of that name is already installed, and the list
       // is left unchanged.
       if(m == -1)
         Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"DEBUG: Provider ya en fichero.");
       else
         Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"DEBUG: Provider añadido en posicion: " + m);
       writeCaracProvider(prov);
     }

     Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"saliendo de addProvider");
     return;
   }

   /**
    * Returns TRUE when the CRL's issuer equals the name expected to issue CRLs for the
    * certificate, FALSE when it does not, and null when that name cannot be worked out. The
    * expected name is the first directory name among the first distribution point's cRLIssuer
    * entries when there are any, and otherwise the certificate's issuer.
    */
   public static  Boolean isTheCRLAsociatedWithCert(X509Certificate cer,
                                                 X509CRL crl , ProviderInfoSet providerInfoSet)
   {   Name issDN = null;
       Name issCRLDN = null;
    
       Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"Begining procedure isTheCRLAsociatedWithCert()");
       try {
         // The distribution point and issuer accessors below need this library's certificate
         // class, so other implementations are re-encoded and parsed by a factory; a factory that
         // returns another class ends in the catch below, which returns null.
         if (!(cer instanceof com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate)) {
          CertificateFactory cf = null;
          if (providerInfoSet != null && providerInfoSet.getArrayList() != null && providerInfoSet.getArrayList().size() > 0)
          cf = (CertificateFactory) getInstance(Class.forName("java.security.cert.CertificateFactory"), "X.509", providerInfoSet);
          else
          cf = CertificateFactory.getInstance("X.509", locateTbsCryptoProviderName());
          cer = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(cer.getEncoded()));
        }

        X500Name certIss;
        DistributionPoint[] distPoints;

        distPoints = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getCRLDistributionPoints((com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate)cer);

        // With no distribution point extension, or a first point that has no cRLIssuer, the
        // certificate's own issuer is expected to have issued the CRL.
        if (distPoints!=null && distPoints.length > 0) {
            Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30, "number of distribution points: "+ distPoints.length);
            if (distPoints[0].cRLIssuer!=null && !distPoints[0].cRLIssuer.isEmpty()) {
	      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"CRL Issuer found");
              for (int i=0;i<distPoints[0].cRLIssuer.size(); i++) {
                GeneralName gn = (GeneralName)distPoints[0].cRLIssuer.elementAt(i);
                // type 4: directory name
                if (gn.getType()==4) {
                  certIss = (X500Name) gn.getSunGeneralName();
                  issDN = new Name(certIss);
                  break;
                }
                if (issDN==null) {
                  Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10, "DistributionPoint.cRLIssuer has to content at least an X500 DN. Issuer Name not found.");
                  return null;
                }
              }
            }
            else {
              Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30, "CRL issuer matches the certificate issuer");
              issDN = (Name)((com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate)cer).getIssuerDN();
            }
        }
        else {
            Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30, "CDP extension not present !!");
            issDN = (Name)((com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate)cer).getIssuerDN();
        }
       }
       catch (Throwable e) {
         Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10, "Exception searching the CRL Issuer Name: "+TBSException.getStackTrace(e));
         return null;
       }

       try {
            // The CRL issuer is rebuilt from its string form so that both sides are compared as
            // this library's Name values.
            issCRLDN = new Name(crl.getIssuerDN().getName());
       }
       catch (java.io.IOException ex) {
         Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10, "Error constructing the directory name: "+crl.getIssuerDN().getName());
         return null;
       }
       return new Boolean(issDN.equals(issCRLDN));
   }

  public static Boolean isTheCRLAsociatedWithCert(X509Certificate cer,
      X509CRL crl) {
    return isTheCRLAsociatedWithCert( cer,  crl, null);
  }


  /**
   * Builds one chain starting from chain[0]. Each round, one pass appends a certificate whose
   * issuer equals the last element's subject and whose signature verifies with that element's key;
   * another pass prepends a certificate whose subject equals the first element's issuer and whose
   * key verifies the first element. A direction stops for good after a round in which it finds
   * nothing. Returns null when any certificate is left over, or when the input is null, empty or
   * starts with null.
   */
  public static X509Certificate[] arrangeCertificateChain( X509Certificate[] chain, boolean orderCertsFromUser)
  throws java.io.IOException {

       if (chain == null ||  chain.length<=0 || chain[0] == null) return null;
       Vector chainOrdered = new Vector();
       Vector chainUnordered = new Vector();
       int vref;
       boolean
       maxFoundFalse = false,
       minFoundFalse = false,
       maxFromFirst=false,
       minFromLast=false;


       chainOrdered.addElement(chain[0]);
       for(int i= 1; i < chain.length; i++) {
         chainUnordered.addElement(chain[i]);
       }
       while (chainUnordered.size() > 0 && (!maxFoundFalse || !minFoundFalse)) {
          maxFromFirst = false;
          for (int i = 0; (i< chainUnordered.size()) && (!maxFromFirst) && (!maxFoundFalse)  ; i++) {
            vref = chainOrdered.size();
            X509Certificate cert = (X509Certificate)chainOrdered.elementAt(vref -1);
            X509Certificate unorderedCert =(X509Certificate)chainUnordered.elementAt(i);
            Name nomMax = new Name(cert.getSubjectDN().getName());
            Name nomMin =  new Name(unorderedCert.getIssuerDN().getName());
            // A last element with an empty subject ends this pass, and the pass then counts as
            // having found nothing.
            if (nomMax == null || nomMax.isEmpty() )
              break;
            if (nomMin.equals(nomMax)) {
               try {
                  unorderedCert.verify(cert.getPublicKey());
                  maxFromFirst = true;
                  chainUnordered.removeElementAt(i);
                  chainOrdered.addElement(unorderedCert);

               }catch (Exception e) {
                 Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,"Error: "+TBSException.getStackTrace(e));
               }
            }
          }
          if (maxFromFirst==false) maxFoundFalse = true;

          minFromLast = false;

          for (int i = 0; (i< chainUnordered.size()) && (!minFromLast) && (!minFoundFalse); i++) {

            X509Certificate unorderedCert =(X509Certificate)chainUnordered.elementAt(i);
            X509Certificate cert = (X509Certificate)chainOrdered.elementAt(0);
            Name nomMin =  new Name(unorderedCert.getSubjectDN().getName());
            Name nomMax =  new Name(cert.getIssuerDN().getName());

            if (nomMax.equals(nomMin)) {
              try {
                cert.verify(unorderedCert.getPublicKey());
                minFromLast = true;
                chainUnordered.removeElementAt(i);
                chainOrdered.insertElementAt(unorderedCert,0);
              }
              catch (Exception e) {
               Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,"Error: "+TBSException.getStackTrace(e));
              }
            }
          }

          if(minFromLast==false) {
            minFoundFalse = true;
          }
      }

      if (chainUnordered.size() != 0)
        return null;

      // chainOrdered runs from the top issuer down to the lowest subject. For input [B, A, C],
      // where A issued B and B issued C, one round gives [B, C] and then [A, B, C]; true returns
      // A, B, C and false returns C, B, A.
      X509Certificate[] aux = new X509Certificate[chainOrdered.size()];
      for(int i = 0 ; i < aux.length; i++) {
        if( orderCertsFromUser)  aux[i] =  (X509Certificate)chainOrdered.elementAt(i);
        else aux[i] = (X509Certificate)chainOrdered.elementAt(chainOrdered.size()-1-i);
      }
      return aux;
  }


  /**
   * Returns one CertificateChainInfo per alias, in alias order. Each alias is looked up in lower
   * case, and a null alias is replaced by "" in the caller's own array. An alias with no
   * certificate gets error 1 and an empty chain; otherwise buildCertificateChain fills its entry.
   * Null arguments, or a KeyStoreException on any alias, give null for the whole call.
   */
  public static CertificateChainInfo[] verifyCertificateChains( String[] aliases, TbscryptoKS kss) {
    String al;

    Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(20,"entrando en verifyCertificateChains");
    if (aliases== null || kss == null) {
      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,"par\u00e1metros incorrectos");
      return null;
    }
    CertificateChainInfo[] result = new CertificateChainInfo[aliases.length];

    for(int i = 0; i < aliases.length; i++){
       result[i] = new CertificateChainInfo();
       X509Certificate cer = null;
       Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"Buscando cadena del certificado "+aliases[i]);
       if (aliases[i] == null)
         aliases[i] = "";
       al = aliases[i];
       try{
         cer = (X509Certificate)kss.getKs().getCertificate(al.toLowerCase());
         if (cer == null) {
           Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"Certificado no encontrado en el keyStore");
           result[i].setError(1);
           result[i].setCertificateChain(new X509Certificate[0]);

         }
         else
         kss.buildCertificateChain(cer, result[i]);
       }catch(KeyStoreException kse) {
         Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,"Error en el acceso al keystore");
         return null;
       }
     }
     return result;
  }

  /**
   * Collects every keystore certificate whose issuer string equals the CA's subject string, whose
   * own subject differs from it, and whose signature verifies with the CA's public key; signature
   * failures are skipped without logging. Null arguments give an empty array, and a
   * KeyStoreException gives null.
   */
  public static X509Certificate[] getSubordinatedCertificates( X509Certificate ca_cert, KeyStore inmKs) {
    X509Certificate cert;
    Vector v = new Vector();
    
    Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(20,"entrando en getSubordinatedCertificates");
    if (ca_cert == null || inmKs== null) {
      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"parámetros incorrectos");
      return new X509Certificate[0];
    }

    try{
      for (Enumeration e = inmKs.aliases(); e.hasMoreElements(); ) {
         String al = (String)e.nextElement();

         cert = (X509Certificate)inmKs.getCertificate(al);
         if (!ca_cert.getSubjectDN().getName().equals(cert.getSubjectDN().getName())) {
           if (cert.getIssuerDN().getName().equals(ca_cert.getSubjectDN().getName())) {
            try {
            cert.verify(ca_cert.getPublicKey());
            v.addElement(cert);
            }catch(Exception e2){
            }

            }
          }
        }
     }catch(KeyStoreException kse) {
       Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,"Error en el acceso al keystore");
       return null;
     }

    return  (X509Certificate[]) v.toArray(new X509Certificate[0]);
  }





  /**
   * Wraps the single algorithm name for the array form below.
   */
  public static Object getInstance ( Class classSPI, String algorithm, ProviderInfoSet providerInfoSet ) throws Throwable {
    return getInstance( classSPI, new String[]{ algorithm } , providerInfoSet );
  }



    /**
     * Calls the engine class's static getInstance(String, String) by reflection for each provider
     * in set order, trying every algorithm name with one provider before moving to the next, and
     * returns the first non-null instance. Each failed attempt is logged, with the engine's
     * message when the engine threw. The call gives null when no pair works or when the arguments
     * are null or empty.
     */
    public static Object getInstance ( Class classSPI, String[] algorithms, ProviderInfoSet providerInfoSet ) throws Throwable {

    Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(20,"Entering getInstance new version...");

    java.lang.reflect.Method getInstanceMethod = null;
    Object result = null;
    Throwable thr = null;

    if ( providerInfoSet == null || providerInfoSet.getArrayList() == null || providerInfoSet.getArrayList().size() == 0 ||
         classSPI == null || algorithms == null )    {
           Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30,"Wrong parameters.");
           return null;
    }

    ArrayList arrProviders = providerInfoSet.getArrayList();

    try {
      // Requires a public static getInstance(String algorithm, String provider), as JCA engine
      // classes such as Cipher and MessageDigest have; without it the call gives null.
      getInstanceMethod = classSPI.getMethod ("getInstance", new Class[] { Class.forName("java.lang.String"), Class.forName("java.lang.String") });
    } catch (NoSuchMethodException nsme) {
      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,  "Class " + classSPI.getName() + " has no getInstance(String, String) method.");
      return null;
    } catch (ClassNotFoundException ncdfe) {
      Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,  "Could not find class java.lang.String.");
      return null;
    }

    for (int j = 0; j < arrProviders.size(); j++) {
        ProviderInfo providerInfo = (ProviderInfo)arrProviders.get(j);
        for( int i = 0; i < algorithms.length; i++ ){
          String algorithmObjectName = algorithms[i];
          try {
            result = getInstanceMethod.invoke(null, new Object[]{ algorithmObjectName, providerInfo.getProviderName() } );
            if (result != null) {
                Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(30, "Instance of " + (classSPI).getName() + " (" + algorithmObjectName + ") created with provider " + providerInfo.getProviderName() );
                return result;
            }
          }
          catch (Throwable t) {
            result = null;
            thr = t;

            if (t instanceof InvocationTargetException) {

              String msgError = ((InvocationTargetException)thr).getTargetException().getMessage();
              Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,  "Could not create instance of " + (classSPI.getName()) + " (" + algorithmObjectName + ") with provider ("+ providerInfo.getProviderName() + ") because (" + msgError +")"  );

            }else Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(10,  "Could not create instance of " + (classSPI.getName()) + " (" + algorithmObjectName + ") with provider (" + providerInfo.getProviderName() + ")" );

          }
        }
    }

    if (result != null && thr instanceof InvocationTargetException)
           throw ((InvocationTargetException)thr).getTargetException();

    return result;
  }


  /**
   * Tries this library's algorithm table first and takes the Cipher from the AlgorithmID found by
   * name. Any Throwable there falls back to the JCA: the default provider order when the set is
   * empty, or getInstance over the set otherwise, which can return null.
   */
  public static Cipher getCipherInstance (String algorithm, ProviderInfoSet providerInfoSet) throws Throwable{
    try {
      AlgorithmID algId;
      algId = AlgorithmID.getAlgOIDByName(algorithm);
      return algId.getCipherInstance();
    }catch(Throwable t) {
        Cipher instance;
        if ((providerInfoSet == null || providerInfoSet.getArrayList() == null) || (providerInfoSet.getArrayList().size() == 0))
            instance = Cipher.getInstance(algorithm);
        else
          instance = (Cipher) getInstance (Class.forName("javax.crypto.Cipher"), algorithm , providerInfoSet);
        return instance;
    }
  }

  /**
   * Same fallback order as getCipherInstance, but for MessageDigest.
   */
  public static MessageDigest getMessageDigestInstance (String algorithm, ProviderInfoSet providerInfoSet) throws Throwable {
    try {
      AlgorithmID algId;
      algId = AlgorithmID.getAlgOIDByName(algorithm);
      return algId.getMessageDigestInstance();
    }catch (Throwable t) {
        MessageDigest instance;
        if ((providerInfoSet == null || providerInfoSet.getArrayList() == null) || (providerInfoSet.getArrayList().size() == 0))
          instance = MessageDigest.getInstance(algorithm);
        else
          instance = (MessageDigest) getInstance (Class.forName("java.security.MessageDigest"), algorithm , providerInfoSet);
        return instance;
    }
  }

  /**
   * Same fallback order, but the AlgorithmID path passes its object identifier and the provider
   * set on to getAlgorithmParameters.
   */
  public static AlgorithmParameters  getAlgorithmParametersInstance( String algorithm, ProviderInfoSet providerInfoSet ) throws NoSuchProviderException, Throwable {
    AlgorithmID algId;
    try {
      algId = AlgorithmID.getAlgOIDByName(algorithm);
      return algId.getAlgorithmParameters(algId.objectID, providerInfoSet);
    }catch (Throwable t) {
        AlgorithmParameters instance;
        if ((providerInfoSet == null || providerInfoSet.getArrayList() == null) || (providerInfoSet.getArrayList().size() == 0))
            instance = AlgorithmParameters.getInstance(algorithm);
        else
            instance = (AlgorithmParameters)  getInstance (Class.forName("java.security.AlgorithmParameters"), algorithm , providerInfoSet);
        return instance;
    }
  }


	/**
	 * Returns the first installed provider, in preference order, that is a TBSProvider instance;
	 * if there is none, a second pass matches providers by the TBSProvider class name. Returns
	 * null when neither pass finds one.
	 */
	public static Provider locateTbsCrytoProviderInstance() {
		Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(20,"Entering locateTbsCrytoProviderInstance...");
		Provider locatedInstance = null;

	    Provider[] provs = Security.getProviders();

	    	for (int i = 0; locatedInstance==null && i<provs.length;i++) {
	  	    if (provs[i] instanceof TBSProvider) {
	  	    	locatedInstance = provs[i];
	  	    	Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(20,"Localizado por InstanceOf con nombre: "+locatedInstance.getName());
	  	    }
		    }


		    // a provider loaded by another class loader is not an instance of our TBSProvider class
		    for (int i = 0; locatedInstance==null && i<provs.length;i++)
		    	if (provs[i].getClass().getName().equals((tbsProviderClass==null?(tbsProviderClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider")):tbsProviderClass).getName()) ){
		    		locatedInstance = provs[i];
		    		Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(20,"Localizado por nombre de clase con nombre: \"" + locatedInstance.getName()+"\", cargado por otro contexto");
		    	}
		    if (locatedInstance==null )
		    	Util.getLog( utilClass==null?(utilClass = Util.classForName("com.quarenia.tbscrypto.crypto.asn1.util.Util")):utilClass).writeTrace(20,"No existe ninguna instancia del provedor TbsCrypto Cargada en el sistema");
		return locatedInstance;
	}

  /**
   * Gives the name under which the found TBSProvider is registered, for getInstance(algorithm,
   * provider) calls; throws NoSuchProviderException when no instance is installed.
   */
  public static String locateTbsCryptoProviderName() throws NoSuchProviderException {

    Provider tbsProv = locateTbsCrytoProviderInstance();
    if (tbsProv==null) throw new NoSuchProviderException("Couldn't locate an TBSProvider instance");
    return tbsProv.getName();
  }


  /**
   * Turns ClassNotFoundException into a NoClassDefFoundError that has the original as its cause,
   * so it can be used inside expressions with no try block, as the cached-class lookups here do.
   */
  public static Class classForName (String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      NoClassDefFoundError ncd = new NoClassDefFoundError();
      ncd.initCause(ex);
      throw  ncd;
    }
  }

/**
 * Platform line separator used in log text and PEM wrapping; "\n" when the property cannot be
 * read.
 */
public static String lineSep;
/**
 * Monitor held only by addProvider.
 */
private static final Object lock = new Object();

static {
  try {
    lineSep = System.getProperty("line.separator", "\n");
  }
  catch (Throwable e) {
    lineSep = "\n";
  }
}

/**
 * Charset name for the ASCII conversions; null until setEncoding is called or detection first
 * runs.
 */
private static String asciiEncoding;

/**
 * Log that ERROR uses for untagged and ERROR: messages.
 */
private static Log log;
/**
 * Generator shared by every getLog(Class) call; created on demand while unset.
 */
private static LogGenerator logGenerator;

    public static final String DEFAULT_LOG_CLASS_NAME = "jfactory.util.DummieLog";
    public static final String PROPERTY_FILE = "/propertyFiles/ASN1.properties";

/**
 * Generator class passed to LogGeneratorFactory when no generator was set.
 */
private static final String logGeneratorClassName = "com.quarenia.tbsutil.logs.JFactoryLogGeneratorImpl";

    public static final String[] HARDWARE_PROVIDERS = { "nCipherKM" };

/**
 * Cached Class for Util, filled on first use by the utilClass==null?... expressions so
 * classForName runs only once.
 */
public static Class utilClass;
/**
 * Cached TBSProvider Class whose name the second provider search compares against.
 */
public static Class tbsProviderClass;
}
