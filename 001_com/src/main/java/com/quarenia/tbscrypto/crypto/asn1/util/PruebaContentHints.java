/*
 * Builds a CMS/PKCS#7 signed-data structure that carries a content-hints attribute, using a key
 * from a PKCS12 keystore and a certificate read from a file. It writes the encoding to disk, reads
 * it back, parses and re-encodes it to a second file, then checks the first signer's signature and
 * logs the embedded content. The static initializer sets up console logging and registers the
 * providers before main runs. main relies on loadKeyStore having filled the shared keyStore and
 * password fields.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.ContentHints;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ParamP7SDInfo;
import com.quarenia.tbsutil.logs.ConsoleLogGeneratorImpl;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;

public class PruebaContentHints {

	private static KeyStore keyStore = null;

	private static String password = null;

	/**
	 * Cached class reference, loaded on first use.
	 */
	public static Class loadedClass;

	private static Log log;
	static {
		Util.setLogGenerator(new ConsoleLogGeneratorImpl());
    	// The logger is obtained for the class resolved by name, and that lookup fills the cached
    	// loadedClass on first use.
    	log = Util.getLog(loadedClass == null ? (loadedClass = classForName("com.quarenia.tbscrypto.crypto.asn1.util.PruebaCAdES")) : loadedClass);

    	// Both registrations share one try, so a failure on the first provider skips the second
    	// and only logs the error.
    	try {
	    	com.quarenia.tbscrypto.crypto.asn1.util.Util.addProvider("TBSProvider", "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider", 10);
	    	System.err.println("se pudo añadir el proveedor TBSProvider");
			com.quarenia.tbscrypto.crypto.asn1.util.Util.addProvider("SunJSSE", "com.sun.net.ssl.internal.ssl.Provider", 10);
	    	System.err.println("se pudo añadir el proveedor SunJSSE");
		}
		catch (Exception e) {
			System.err.println("ERROR: no se pudo añadir el proveedor. Exception: \n\t" +
					com.quarenia.tbsutil.logs.TBSException.getStackTrace(e));
		}
	}
	/**
	 * Stores pwd in the shared password field before anything can fail, so main can reuse it for
	 * the private key. A null or empty name leaves keyStore untouched. The name is first tried as
	 * a resource relative to String's class and then as a file path. A null password passes a null
	 * char array to KeyStore.load. Any exception resets keyStore to null, which sends main to its
	 * else branch.
	 */
	private static void loadKeyStore(String keyStoreName, String pwd) {
		try {

			String keyStorePath = keyStoreName;
			password = pwd;

			if (null != keyStorePath) {
				if (0 < keyStorePath.length()) {
					Util.ERROR("PruebaCAdES", "initSignKeyStore", "DEBUG: Searching resource '" + keyStorePath + "'...");
					java.io.InputStream inputStream = keyStorePath.getClass().getResourceAsStream(keyStorePath);
					if (null == inputStream) {
						Util.ERROR("PruebaCAdES", "initSignKeyStore", "DEBUG: Resource not found. Searching file '" + keyStorePath +
							"'...");
						inputStream = new java.io.FileInputStream(keyStorePath);
					}

					char[] keyStorePassword = null;
					if ( null != password) {
						keyStorePassword = password.toCharArray();
					}
					keyStore = KeyStore.getInstance("PKCS12");
					keyStore.load(inputStream, keyStorePassword);
				}
			}
		}
		catch (Exception e) {
			keyStore = null;
			Util.ERROR("PruebaCAdES", "initSignKeyStore", "ERROR: Cannot initialize the client certificate KeyStore. Exception: \n\t" +
					TBSException.getStackTrace(e));
		}
	}
	public static void main(java.lang.String[] args) {
		try {
			loadKeyStore("C:\\usuario.pfx", "<password>");
			// Only the first alias is used, so a keystore holding several entries signs with
			// whichever one the enumeration returns first.
			if (null != keyStore && 0 < keyStore.size()) {
				String alias = (String)keyStore.aliases().nextElement();

				com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate[] certs = new com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate[3];
				CertificateFactory cf = CertificateFactory.getInstance("X.509", "TBSProvider");
				File certFile = new File("C:\\usuario.cer");
				// The buffer is sized from the file length, and readFully either fills it
				// completely or throws EOFException.
				byte[] bbytes = new byte[(int)certFile.length()];
				DataInputStream in = new DataInputStream(new FileInputStream(certFile));
				in.readFully(bbytes);
				in.close();
				if (bbytes == null)
					Util.ERROR("PruebaCAdES", new String("Main"), "DEBUG: bytes es nulo" );
				certs[0] = (com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate)cf.generateCertificate(
						new ByteArrayInputStream(bbytes));


				PrivateKey[] keys;
				keys  = new PrivateKey[1];
				// The entry password is assumed to equal the store password.
				keys[0] = (PrivateKey)keyStore.getKey(alias, password.toCharArray());

				String datosStr = "Hola Pedro!!!";
				if (keys[0] == null)
                    Util.ERROR("PruebaCAdES", new String("Main"), "DEBUG: key null ");
				if (certs[0] == null)
                    Util.ERROR("PruebaCAdES", new String("Main"), "DEBUG: certificates = null" );
				if (datosStr == null)
					Util.ERROR("PruebaCAdES", new String("Main"), "DEBUG: datos = null" );

				//Creo ContentHints y le pongo descripcion
				ContentHints ch = new ContentHints ("1.1.2.3.5.8.13.21.34");
				String descripcion= "";
				ch.setContentDescription("soy la descripcion de contentHints");

				// The signing parameters ask for attached content (detached false), the signer
				// certificate included in the output, a SHA1 digest and no signing-date attribute.
				ParamP7SDInfo paramP7SDInfo = new ParamP7SDInfo();
				paramP7SDInfo.setDataPKCS7(new PKCS7Data(datosStr.getBytes()));
				paramP7SDInfo.setSource(7L);
				paramP7SDInfo.setCert(new java.security.cert.X509Certificate[]{certs[0]});
				paramP7SDInfo.setKey(keys);
				paramP7SDInfo.setUseSubjectPkId(false);
				paramP7SDInfo.setHashAlg("SHA1");
				paramP7SDInfo.setIncludeCert(true);
				paramP7SDInfo.setProviders(null);
				paramP7SDInfo.setIncludeSignDate(false);
				paramP7SDInfo.setDetached(false);
				paramP7SDInfo.setLFormatType(7L);
				paramP7SDInfo.setContentHints(ch);

			    // The signed-data structure is built and encoded from the parameter object in a
			    // single step.
			    byte[] sdBytes = new PKCS7SignedData(paramP7SDInfo).getEncoded();


			    FileOutputStream fos = new FileOutputStream("C:\\Unidad S\\pruebaCAdES");
			    fos.write(sdBytes);
				fos.close();

			    System.out.println ("=============================================================");
			    File p7finalFile = new File("C:\\Unidad S\\pruebaCAdES");
				byte[] p7finalBytes = new byte[(int)p7finalFile.length()];
				DataInputStream in2 = new DataInputStream(new FileInputStream(p7finalFile));
				in2.readFully(p7finalBytes);
				in2.close();

				// Round trip: the saved bytes are parsed and encoded again into a second file, so
				// the two outputs can be compared.
				PKCS7SignedData p7finalData = PKCS7SignedData.getInstance(p7finalBytes);
				byte[] p7salida = p7finalData.getEncoded();
				FileOutputStream fos2 = new FileOutputStream("C:\\Unidad S\\pruebaCAdES2");
			    fos2.write(p7salida);
			    fos2.close();

				System.out.println ("=============================================================");
				int nSigner = 0;
				// Only signer index 0 is verified.
				boolean valid = p7finalData.isValidSignature(p7finalData.getSignerInfo(0));
				Util.ERROR("PruebaP7SigDataEfactura", new String("Main"), "DEBUG: Es válida la firma: " +
								valid);

				// The content was embedded (not detached), so the parsed structure holds a
				// PKCS7Data whose bytes are the original text.
				PKCS7Data p7finalData2 = (PKCS7Data)p7finalData.getData();
				byte[] datosSalida = (byte[])p7finalData2.getData();
				Util.ERROR("PruebaP7SigDataEfactura", new String("Main"), "DEBUG: Contenido: " +
								new String(datosSalida,"ISO-8859-1"));
				System.out.println ("=============================================================");
				Util.ERROR("PruebaCAdES", new String("Main"), "TRAZA: saliendo de Main .. " );

			}
			else {
				throw new Exception("No hay certificado para firmar");
			}
		}
		catch(Throwable e) {
			// Every Throwable ends here: it is printed, and the process exits with status 0.
			System.out.println("Excepcion: " + e.getMessage());
			e.printStackTrace();
			System.exit(0);
		}
  	}

	/**
	 * Converts ClassNotFoundException into a NoClassDefFoundError that keeps the original as its
	 * cause, so callers never need to handle a checked exception.
	 */
	public static Class classForName(String className) {
		try {
			try {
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
	 * Generic erasure lets a checked Throwable be thrown without being declared. The
	 * RuntimeException return type exists only so callers can write "throw rethrow(t)" and satisfy
	 * flow analysis.
	 */
	private static <T extends Throwable> RuntimeException
	rethrow(Throwable t) throws T { throw (T)t; }
}
