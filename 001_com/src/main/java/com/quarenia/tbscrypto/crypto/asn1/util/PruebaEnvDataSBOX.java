/*
 * Builds a PKCS#7 enveloped-data structure for one recipient certificate, using a freshly
 * generated triple-DES content key. It logs the encrypted key and the encrypted content, writes
 * the DER encoding to disk, reads it back, parses it and logs the content and the recipient count.
 * The static initializer registers three providers. TBSProvider is required because the
 * certificate factory in loadCertificates is requested from it by name.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class PruebaEnvDataSBOX {
	private static KeyStore keyStore = null;

	private static String password = null;

	static {
		try {
			Util.addProvider("TBSProvider", "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider", 10);
			Util.addProvider("SunJCE", "com.sun.crypto.provider.SunJCE", 100);
			Util.addProvider("BouncyCastle", "org.bouncycastle.jce.provider.BouncyCastleProvider", 100);
		}
		catch (Exception e) {
			System.err.println("ERROR: no se pudo añadir el proveedor SunJCE. Exception: \n\t" +
					TBSException.getStackTrace(e));
		}
	}

	/**
	 * Certificate file paths, one array slot per entry. main only uses the first.
	 */
	public static final String[] certificado = new String[]{"T:\\CAs\\FNMT\\cert\\pub\\usuario_bin.cer"};

	/**
	 * Returns null if any certificate fails to load. main then fails when it reads certs[0] and
	 * ends in its catch block.
	 */
	private static X509Certificate[] loadCertificates ()
	{
		X509Certificate[] certs = null, c = null;
		X509Certificate[] nullCerts = null;
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509", "TBSProvider");
			certs = new X509Certificate[certificado.length];

			for (int i = 0; i < certificado.length; i++) {
				File certFile = new File(certificado[i]);
				byte[] bbytes = new byte[(int)certFile.length()];
				DataInputStream in = new DataInputStream(new FileInputStream(certFile));
				in.readFully(bbytes);
				in.close();

				// The cast requires TBSProvider's factory to return its own X509Certificate
				// subclass.
				certs[i] = (com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate)cf.generateCertificate(
						new ByteArrayInputStream (bbytes));
			}

			return certs;
		}
		catch (Exception e) {
			e.printStackTrace();
			return nullCerts;
		}
	}
	/**
	 * Seeds the DESede generator with a new SecureRandom, and the key size is the provider
	 * default. Failures are logged and rethrown to main.
	 */
	private static javax.crypto.SecretKey generateDesKey() throws Exception{
		javax.crypto.SecretKey key =  null;
		try {
			SecureRandom srand = new SecureRandom();

			javax.crypto.KeyGenerator keygen = javax.crypto.KeyGenerator.getInstance("DESede");

			keygen.init(srand);
			key = keygen.generateKey();
			return key;
		}
		catch (Exception e) {
			Util.ERROR("PruebaEnvDataSBOX", new String("genDESedeKey"),
						"DEBUG: Ha ocurrido una excepcion generando la key: " + TBSException.getStackTrace(e));
			throw e;
		}
	}
    /**
     * translateKey converts the key into the factory provider's form before getKeySpec extracts
     * it. The spec class comes through the shared loadedClass cache, which only this method fills
     * in this class. DESedeKeySpec.getKey returns the raw 24-byte key.
     */
    private static byte[] makeBytesFromKey(javax.crypto.SecretKey sk)  throws Exception
    {
        byte[] encoded = null;
        try {
			javax.crypto.SecretKeyFactory keyFactory =
					javax.crypto.SecretKeyFactory.getInstance("DESede");

			javax.crypto.spec.DESedeKeySpec keySpec = (javax.crypto.spec.DESedeKeySpec)keyFactory.getKeySpec(
					keyFactory.translateKey(sk), loadedClass == null ? (loadedClass = classForName("javax.crypto.spec.DESedeKeySpec")) : loadedClass);
			encoded = ((javax.crypto.spec.DESedeKeySpec)keySpec).getKey();
			return encoded;
		}
		catch(Exception e) {
			Util.ERROR("PruebaEnvDataSBOX", new String("makeBytesFromKey"),
				"ERROR: Ha ocurrido una excepcion: " + TBSException.getStackTrace(e));
			throw e;
		}
    }

	public static void main(java.lang.String[] args) {
		try {
			Util.ERROR("PruebaEnvDataSBOX", new String("Main"), "TRAZA: entrando en Main .. " );
			Util.writeProviders();

			X509Certificate[] certs = loadCertificates();
			Util.ERROR("PruebaEnvDataSBOX", new String("Main"), "DEBUG: creamos el PKCS7EnvelopedData " );

			String str = "HOLA!!, esta es una noche de rock and rol";
			Util.ERROR("PruebaEnvDataSBOX", new String("Main"), "DEBUG:  Datos a cifrar: " +
							str);
			byte[] datos = str.getBytes("ISO-8859-1");

			javax.crypto.SecretKey secretKey = generateDesKey();
			byte[] secretkeyStr = makeBytesFromKey(secretKey);

			// The envelope is built from the plaintext, the raw key bytes and the recipient
			// certificate.
			com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData sd = new com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData (datos, secretkeyStr,
					certs[0]);

			// The encrypted key is looked up by the recipient's issuer and serial number, the same
			// pair that identifies its recipient entry.
			Util.ERROR("PruebaEnvDataSBOX", new String("Main"), "DEBUG: SECRET KEY: " +
							Util.toString(sd.getEncryptedKey(new com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber(
									com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getIssuerFromX509Name(certs[0]), certs[0].getSerialNumber()))));
			Util.ERROR("PruebaEnvDataSBOX", new String("Main"), "DEBUG: ENCRYPTED CONTENT: " +
				Util.toString(sd.getEncryptedContentInfo().getEncryptedContent()) );

			Util.ERROR("PruebaEnvDataSBOX", new String("Main"), "DEBUG:  codificamos .." );
			byte[] sdDer = sd.getEncoded();
			FileOutputStream fos = new FileOutputStream("C:\\D\\temp\\p7EnvData.der");
			fos.write(sdDer);
			fos.close();

		    Util.ERROR("PruebaEnvDataSBOX", new String("Main"), "DEBUG:  Decodificamos .." );
			File envFile = new File("C:\\D\\temp\\p7EnvData.der");
			byte[] envBytes = new byte[(int)envFile.length()];
			DataInputStream in = new DataInputStream(new FileInputStream(envFile));
			in.readFully(envBytes);

			// The round trip parses the saved DER back into an enveloped-data object, to confirm
			// the encoding decodes and keeps one recipient.
			com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData sd2 =
								com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData.getInstance(envBytes);
			Util.ERROR("PruebaEnvDataSBOX", new String("Main"), "DEBUG: ENCRYPTED CONTENT (2): " +
				Util.toString(sd2.getEncryptedContentInfo().getEncryptedContent()) );
			Util.ERROR("PruebaEnvDataSBOX", new String("Main"), "DEBUG: sd2.countRecipientInfos(): " +
				sd2.countRecipientInfos() );

			Util.ERROR("PruebaEnvDataSBOX", new String("Main"), "TRAZA: saliendo de Main .. " );

		}
		catch(Exception e) {
			System.out.println("Excepcion: " + e.getMessage());
			e.printStackTrace();
			// Any exception is printed and the process exits with status 0.
			System.exit(0);
		}
  	}

	/**
	 * Cached class reference, loaded on first use.
	 */
	public static Class loadedClass;
	
	/**
	 * Converts ClassNotFoundException into a NoClassDefFoundError that keeps the original as its
	 * cause, and rethrows it unchecked.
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
	 * Erasure makes the cast unchecked, so any Throwable escapes without a throws clause. The
	 * return type only lets callers write "throw rethrow(t)".
	 */
	private static <T extends Throwable> RuntimeException
	rethrow(Throwable t) throws T { throw (T)t; }
}
