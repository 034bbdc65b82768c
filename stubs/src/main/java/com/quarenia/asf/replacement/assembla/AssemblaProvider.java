/*
 * Replacement: small stand-in of the "assembla" JCA provider, which on the Windows servers gives
 * the Windows key store ("msks") and an RSA cipher over its keys, and can't be had here. Own code
 * with only what util.dao.MSEncryptionDAO calls: the key store "msks" reads a PKCS#12 file standing
 * in for the Windows store (named, with its password, by the settings MSKS_FILE and MSKS_PASSWORD
 * of /propertyFiles/MSEncryptionDAO.properties), and the cipher "RSA" does PKCS#1 v1.5 RSA with
 * the JDK's, one block after another when the data is longer than one block.
 */
package com.quarenia.asf.replacement.assembla;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

/** The "assembla" provider: KeyStore "msks" and Cipher "RSA". */
public class AssemblaProvider extends Provider {
	private static final long serialVersionUID = 1L;

	public static final String SETTINGS = "/propertyFiles/MSEncryptionDAO.properties";
	public static final String MSKS_FILE = "com.quarenia.asf.util.msencryptiondao.msks.file";
	public static final String MSKS_PASSWORD = "com.quarenia.asf.util.msencryptiondao.msks.password";

	public AssemblaProvider() {
		super("assembla", "1.0", "Stand-in of the Windows key store (msks) and its RSA cipher");
		put("KeyStore.msks", Msks.class.getName());
		put("Cipher.RSA", Rsa.class.getName());
	}

	/**
	 * The Windows store: the PKCS#12 file of the settings, read whatever load is given; its keys
	 * are taken with the file's password, as the Windows store asks for none.
	 */
	public static class Msks extends KeyStoreSpi {
		private final KeyStore store;
		private char[] password;

		public Msks() throws KeyStoreException {
			store = KeyStore.getInstance("PKCS12");
		}

		public void engineLoad(InputStream stream, char[] ignored) throws IOException, NoSuchAlgorithmException, CertificateException {
			Properties settings = new Properties();
			InputStream in = AssemblaProvider.class.getResourceAsStream(SETTINGS);
			try {
				settings.load(in);
			} finally {
				in.close();
			}
			if (settings.getProperty(MSKS_FILE) == null)
				throw new IOException("Falta " + MSKS_FILE + " en " + SETTINGS);
			password = settings.getProperty(MSKS_PASSWORD, "").toCharArray();
			InputStream file = new FileInputStream(settings.getProperty(MSKS_FILE));
			try {
				store.load(file, password);
			} finally {
				file.close();
			}
		}

		public Key engineGetKey(String alias, char[] ignored) throws NoSuchAlgorithmException, UnrecoverableKeyException {
			try {
				return store.getKey(alias, password);
			} catch (KeyStoreException e) {
				throw new IllegalStateException(e.toString());
			}
		}

		public boolean engineIsKeyEntry(String alias) {
			return call(() -> store.isKeyEntry(alias));
		}

		public Certificate engineGetCertificate(String alias) {
			return call(() -> store.getCertificate(alias));
		}

		public Certificate[] engineGetCertificateChain(String alias) {
			return call(() -> store.getCertificateChain(alias));
		}

		public Date engineGetCreationDate(String alias) {
			return call(() -> store.getCreationDate(alias));
		}

		public Enumeration<String> engineAliases() {
			return call(() -> store.aliases());
		}

		public boolean engineContainsAlias(String alias) {
			return call(() -> store.containsAlias(alias));
		}

		public int engineSize() {
			return call(() -> store.size());
		}

		public boolean engineIsCertificateEntry(String alias) {
			return call(() -> store.isCertificateEntry(alias));
		}

		public String engineGetCertificateAlias(Certificate cert) {
			return call(() -> store.getCertificateAlias(cert));
		}

		/** The store is read only here: it is made with keytool. */
		public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
			throw new UnsupportedOperationException("msks: solo lectura");
		}

		public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
			throw new UnsupportedOperationException("msks: solo lectura");
		}

		public void engineSetCertificateEntry(String alias, Certificate cert) {
			throw new UnsupportedOperationException("msks: solo lectura");
		}

		public void engineDeleteEntry(String alias) {
			throw new UnsupportedOperationException("msks: solo lectura");
		}

		public void engineStore(OutputStream stream, char[] password) {
			throw new UnsupportedOperationException("msks: solo lectura");
		}

		private interface StoreCall<T> {
			T run() throws KeyStoreException;
		}

		private static <T> T call(StoreCall<T> c) {
			try {
				return c.run();
			} catch (KeyStoreException e) {
				throw new IllegalStateException(e.toString());
			}
		}
	}

	/**
	 * RSA with PKCS#1 v1.5 padding (ECB): the data is split into blocks of the key's size (less 11
	 * bytes of padding to encrypt), each done by the JDK's RSA.
	 */
	public static class Rsa extends CipherSpi {
		private final ByteArrayOutputStream data = new ByteArrayOutputStream();
		private Cipher rsa;
		private int size;
		private int block;

		protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
			if (!mode.equalsIgnoreCase("ECB"))
				throw new NoSuchAlgorithmException(mode);
		}

		protected void engineSetPadding(String padding) throws NoSuchPaddingException {
			if (!padding.equalsIgnoreCase("PKCS1Padding"))
				throw new NoSuchPaddingException(padding);
		}

		protected int engineGetBlockSize() {
			return 0;
		}

		protected int engineGetOutputSize(int inputLen) {
			return ((data.size() + inputLen) / block + 1) * size;
		}

		protected byte[] engineGetIV() {
			return null;
		}

		protected AlgorithmParameters engineGetParameters() {
			return null;
		}

		protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
			if (!(key instanceof RSAKey))
				throw new InvalidKeyException("No es una clave RSA");
			try {
				rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
			} catch (GeneralSecurityException e) {
				throw new InvalidKeyException(e.toString());
			}
			rsa.init(opmode, key, random);
			size = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
			block = opmode == Cipher.ENCRYPT_MODE || opmode == Cipher.WRAP_MODE ? size - 11 : size;
			data.reset();
		}

		protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException {
			engineInit(opmode, key, random);
		}

		protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidKeyException {
			engineInit(opmode, key, random);
		}

		protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
			data.write(input, inputOffset, inputLen);
			return new byte[0];
		}

		protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset) {
			data.write(input, inputOffset, inputLen);
			return 0;
		}

		protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen) throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
			if (input != null)
				data.write(input, inputOffset, inputLen);
			byte[] all = data.toByteArray();
			data.reset();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (int i = 0; i < all.length; i += block) {
				byte[] done = rsa.doFinal(all, i, Math.min(block, all.length - i));
				out.write(done, 0, done.length);
			}
			return out.toByteArray();
		}

		protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
				throws ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
			byte[] done = engineDoFinal(input, inputOffset, inputLen);
			if (output.length - outputOffset < done.length)
				throw new ShortBufferException("Faltan " + (done.length - output.length + outputOffset) + " bytes");
			System.arraycopy(done, 0, output, outputOffset, done.length);
			return done.length;
		}
	}
}
