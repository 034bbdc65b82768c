/*
 * Runs a one-shot signing round trip. The static block registers providers, and main loads a
 * PKCS#12 key store through loadKeyStore and reads a DER certificate from a file. It then signs a
 * fixed text into a PKCS#7 SignedData, writes the encoding to disk, reads that file back, checks
 * each signer's signature and prints the embedded content. loadKeyStore and main share the static
 * keyStore and password fields, so loadKeyStore must run before the private key is fetched. Any
 * failure in main is printed and ends the process.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;

public class PruebaP7SigDataEfactura {

	/**
	 * Stays null until loadKeyStore succeeds; main treats null or an empty store as having no
	 * signing certificate.
	 */
	private static KeyStore keyStore = null;
	/**
	 * Set by loadKeyStore and reused by main as the key entry password, so the store and the key
	 * must share one password.
	 */
	private static String password = null;


	// Inicializamos los proveedores de criptografía
	static {
		// Both registrations share one try, so if the first throws, the second is never attempted
		// and only the single error line is printed.
		try{
			Util.addProvider( "TBSProvider" , "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider", 10 );
			System.err.println( "se pudo a\u00f1adir el proveedor TBSProvider" );
			Util.addProvider( "SunJSSE" , "com.sun.net.ssl.internal.ssl.Provider", 10 );
			System.err.println( "se pudo a\u00f1adir el proveedor SunJSSE" );
		}catch(Exception e){
			System.err.println("ERROR: no se pudo a\u00f1adir el proveedor. Exception: \n\t" + TBSException.getStackTrace(e));
		}				
	}

	private static void loadKeyStore(String ksfile, String password){
		try {
			String ksResource = ksfile;
			// The password field is stored before the path is checked, so it is kept even when no
			// store gets loaded.
			PruebaP7SigDataEfactura.password = password;
			// A null or empty path skips loading and leaves keyStore as it was, which in main
			// leads to the 'no certificate' exception.
			if (ksResource != null && ksResource.length() > 0) {

				Util.ERROR("PruebaP7SigDataEfactura","initSignKeyStore","DEBUG: Searching resource '"+ ksResource + "'...");
				// ksResource.getClass() is String, so the lookup runs through
				// String.class.getResourceAsStream; only when that yields null is the name opened
				// as a plain file path.
				InputStream is = ksResource.getClass().getResourceAsStream(ksResource);
				if (is == null) {
					Util.ERROR("PruebaP7SigDataEfactura","initSignKeyStore","DEBUG: Resource not found. Searching file '"+ ksResource + "'...");
					is = new FileInputStream(ksResource);
				}
				// A null password reaches load as a null char array.
				char[] pwd = null;
				if (PruebaP7SigDataEfactura.password != null)
					pwd = PruebaP7SigDataEfactura.password.toCharArray();

				keyStore = KeyStore.getInstance("PKCS12");
				keyStore.load(is, pwd);
			}		
		} 
		catch (Exception e) {
			// Any load failure, including a missing file, resets the store to null so main's
			// emptiness check rejects it.
			keyStore = null;
			Util.ERROR("PruebaP7SigDataEfactura","initSignKeyStore","ERROR: Cannot initialize the client certificate KeyStore. Exception: \n\t" + TBSException.getStackTrace(e));
		}
	}

	public static void main(String[] args) {

		try{
			Util.ERROR("PruebaP7SigDataEfactura",new String("Main"),"TRAZA: entrando en Main .. ");
			
			// Cogemos el keystore
			Util.ERROR("PruebaP7SigDataEfactura",new String("Main"),"DEBUG: inicializamos keystore ");
			loadKeyStore("T:\\CAs\\FNMT\\cert\\priv\\usuario_a.pfx", "<password>");
			Util.ERROR("PruebaP7SigDataEfactura",new String("Main"),"DEBUG: tras inicializar keystore ");
			if (keyStore == null || keyStore.size() <= 0)
				throw new Exception("No hay certificado para firmar");	
			// Takes whichever alias the enumeration yields first; with several entries, the
			// signing key depends on the store's ordering.
			String alias = (String)keyStore.aliases().nextElement();
			Util.ERROR("PruebaP7SigDataEfactura",new String("Main"),"DEBUG: accedemos al cert ");
			// Only element 0 is ever filled, and its certificate comes from a separate file rather
			// than from the key store entry.
			X509Certificate[] certs = new X509Certificate[3];
			CertificateFactory cf = CertificateFactory.getInstance("X.509","TBSProvider"); 

			File f = new File("T:\\CAs\\FNMT\\cert\\pub\\usuario_a_bin.cer");
			// The buffer is sized from the file length cast to int; readFully fills it or throws
			// EOFException if fewer bytes arrive.
			byte bytes[] = new byte[(int)f.length()]; 
			DataInputStream dis = new DataInputStream(new FileInputStream(f)); 
			dis.readFully(bytes); 
			dis.close();
			certs[0] = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(bytes));		
			Util.ERROR("PruebaP7SigDataEfactura",new String("Main"),"DEBUG: accedemos a la Ks");
		
			PrivateKey privatekey= (PrivateKey)keyStore.getKey(alias, password.toCharArray());
			Util.ERROR("PruebaP7SigDataEfactura",new String("Main"),"DEBUG: key value in PruebaP7SigDataEfactura is:"+privatekey.toString());

			// Creamos la firma
			Util.ERROR("PruebaP7SigDataEfactura",new String("Main"),"DEBUG: creamos el PKCS7SignedData ");
			String datos = "PRUEBA SD OPENSSL TOCOTO!";
		    Util.ERROR("PruebaP7SigDataEfactura", new String("Main"), "DEBUG: Before PKCS7SignedData constructor");
			// datos.getBytes() uses the platform default charset; for this ASCII text the bytes
			// equal the ISO-8859-1 ones used to decode the content at the end.
			PKCS7SignedData signedData = new PKCS7SignedData(datos.getBytes(),certs[0],privatekey,(String) null,true);
			Util.ERROR("PruebaP7SigDataEfactura", new String("Main"), "DEBUG:  codificamos el sd..");
			byte[] encoded = signedData.getEncoded();
			FileOutputStream fos = new FileOutputStream("C:\\D\\temp\\pruebaEfactura.crt");
			Util.ERROR("PruebaCert",new String("Main"),"antes de escribir el fichero.. ");
			fos.write(encoded);
			fos.close();

			// Abrimos la firma
			File f2 = new File("C:\\D\\temp\\pruebaEfactura.crt");
			Util.ERROR("PruebaP7SigDataEfactura", new String("Main"), "DEBUG: tam de fich: " + (int)f2.length());
			byte bytes2[] = new byte[(int)f2.length()];
			DataInputStream dis2 = new DataInputStream(new FileInputStream(f2));
			dis2.readFully(bytes2);
			// Parses the bytes just written, so the checks below exercise encoding and decoding
			// together rather than the in-memory object.
			PKCS7SignedData signedData2= PKCS7SignedData.getInstance(bytes2);
			
			// Verificamos la firma
			boolean verificado = false;
			// verificado is overwritten for each signer; only the logged line keeps each
			// individual result.
			for (int i = 0 ; i < signedData2.countSignerInfos() ; i++) {
				// With embedded certificates, the signer info alone is checked. Otherwise the
				// locally loaded certificate and the original data bytes are supplied, and the
				// signer info is taken from the object built before encoding.
				if (signedData2.getCertificates() != null && signedData2.getCertificates().size() > 0) {
					verificado = signedData2.isValidSignature(signedData2.getSignerInfo(i));
				}
				else {
					verificado = signedData2.isValidSignature(certs[0], signedData.getSignerInfo(i), datos.getBytes());
				}
				Util.ERROR("PruebaP7SigDataEfactura", new String("Main"), "DEBUG: Es v\u00e1lida la firma del firmante " + i + ": " + verificado);
			}
			// Expects the content to be a PKCS7Data holding a byte array; any other type throws
			// ClassCastException, which lands in the catch.
			PKCS7Data fichero = (PKCS7Data)signedData2.getData();
			byte[] b = (byte[])fichero.getData();
			Util.ERROR("PruebaP7SigDataEfactura", new String("Main"), "DEBUG: Contenido: " + new String(b,"ISO-8859-1"));
			Util.ERROR("PruebaP7SigDataEfactura",new String("Main"),"TRAZA: saliendo de Main .. ");
		}
		catch(Throwable ex){
			// Catches Throwable, prints the message and trace, and exits with status 0 whether or
			// not the run failed.
			System.out.println("Excepcion: "+ex.getMessage());
			ex.printStackTrace();
			System.exit(0);
		}		
	}
}
