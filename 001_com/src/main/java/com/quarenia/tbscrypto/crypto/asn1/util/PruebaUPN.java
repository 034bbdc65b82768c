/*
 * Installs console logging when the class loads. main then decodes each constant, parses it and
 * prints the result, writing a DEBUG trace before each parse. classForName and rethrow turn a
 * missing class into an unchecked NoClassDefFoundError that carries the ClassNotFoundException as
 * its cause.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbsutil.logs.ConsoleLogGeneratorImpl;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;

import java.io.ByteArrayInputStream;

/**
 * Parses two Base64 values with the ASN.1 Compiler and prints the UPN value of each. A ParseError
 * on the first is logged and the second is still tried.
 */
public class PruebaUPN {
	/**
	 * This member variable is used internally to hold a reference to loaded
	 * class it is used to avoid multiple reload of the same class.
	 */
	public static Class loadedClass;

	private static Log log;
	static {
		Util.setLogGenerator(new ConsoleLogGeneratorImpl());
    	// loadedClass is null at this point, so the class is looked up by name and cached.
    	log = Util.getLog(loadedClass == null ? (loadedClass = classForName("com.quarenia.tbscrypto.crypto.asn1.util.PruebaUPN")) : loadedClass);
	}

	private static String encodedValueOne = "oDoeOABsAHUAaQBzAC4AZgByAGEAbgBjAG8AQAB0AGIALQBzAG8AbAB1AHQAaQBvAG4AcwAuAGMAbwBt";
	private static String encodedValueTwo = "oAsMCUpNT0xJTkVSTw==";

	public static void main(String[] args) throws Throwable {
		// Each Compiler reads its own stream, so a new one is built for each value.
		com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler compiler = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(BASE64Decoder.decode(encodedValueOne)));
		// Type 30 is DEBUG. The trace is written before the parse, whatever its outcome.
		log.writeTrace(30, "Extensión SubjectAlternativeName encontrada");
		try {
			// Only ParseError is caught. Any other Throwable leaves main, which declares throws
			// Throwable, and the second value is then never tried.
			System.out.println(compiler.UPN_Value_Without_OID());
		}
		catch (ParseError e) {
			log.writeTrace(10, com.quarenia.tbsutil.logs.TBSException.getStackTrace(e));
		}

		compiler = new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(BASE64Decoder.decode(encodedValueTwo)));
		log.writeTrace(30, "Extensión SubjectAlternativeName encontrada");
		try {
			System.out.println(compiler.UPN_Value_Without_OID());
		}
		catch (ParseError e) {
			log.writeTrace(10, com.quarenia.tbsutil.logs.TBSException.getStackTrace(e));
		}
	}

	public static Class classForName(String className) {
		try {
			try {
				// A ClassNotFoundException becomes a NoClassDefFoundError with the original
				// exception as its cause.
				return Class.forName(className);
			}
			catch (java.lang.ClassNotFoundException e) {
				Throwable t = new NoClassDefFoundError();
				throw (NoClassDefFoundError)t.initCause(e);
			}
		}
		catch (java.lang.Throwable t) {
			// Rethrow any kind of Throwable without having to declare it.
			throw rethrow(t);
		}
	}

	/**
	 * The cast to T is unchecked and erased, so t is thrown unchanged, and the inferred T lets the
	 * caller declare no checked exception. The RuntimeException return type lets callers write
	 * throw rethrow(t), so the calling method needs no return after it.
	 */
	private static <T extends Throwable> RuntimeException
	rethrow(Throwable t) throws T { throw (T)t; }
}
