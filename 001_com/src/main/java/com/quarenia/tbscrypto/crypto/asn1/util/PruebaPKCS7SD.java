/*
 * Produces a PKCS#7 SignedData from a digest computed up front rather than from the text itself.
 * The static block registers providers, and loadKeyStore fills the shared keyStore and password
 * fields. main then reads the signer certificate from a DER file, takes the private key from the
 * store and hashes a fixed text with SHA-1. The hash, certificate and key reach PKCS7SignedData
 * through a ParamP7SDInfo, and the encoding is written to disk as Base64 text. Any failure is
 * printed and ends the process.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ParamP7SDInfo;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.util.BASE64Encoder;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;

public class PruebaPKCS7SD {

	/**
	 * Shared with main: null until loadKeyStore succeeds, and main refuses to continue when it is
	 * null or holds no entries.
	 */
	private static KeyStore keyStore = null;
	/**
	 * Also serves as the private key password in main's getKey call.
	 */
	private static String password = null;


	// Inicializamos los proveedores de criptografía
	static {
		// One try covers both providers, so a failure in the first skips the second; TBSProvider
		// is needed later for the X.509 certificate factory.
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
			PruebaPKCS7SD.password = password;
			if (ksResource != null && ksResource.length() > 0) {

				Util.ERROR("PruebaPKCS7SD","initSignKeyStore","DEBUG: Searching resource '"+ ksResource + "'...");
				// Resource lookup goes through String.class; only a null result makes the name be
				// opened as a file path.
				InputStream is = ksResource.getClass().getResourceAsStream(ksResource);
				if (is == null) {
					Util.ERROR("PruebaPKCS7SD","initSignKeyStore","DEBUG: Resource not found. Searching file '"+ ksResource + "'...");
					is = new FileInputStream(ksResource);
				}
				char[] pwd = null;
				if (PruebaPKCS7SD.password != null)
					pwd = PruebaPKCS7SD.password.toCharArray();

				keyStore = KeyStore.getInstance("PKCS12");
				keyStore.load(is, pwd);
			}		
		} 
		catch (Exception e) {
			// Set to null on any failure, so main stops with 'No hay certificado para firmar'.
			keyStore = null;
			Util.ERROR("PruebaPKCS7SD","initSignKeyStore","ERROR: Cannot initialize the client certificate KeyStore. Exception: \n\t" + TBSException.getStackTrace(e));
		}
	}

	public static void main(String[] args) {

		try{
			Util.ERROR("PruebaPKCS7SD",new String("Main"),"TRAZA: entrando en Main .. ");
			
			// Cogemos el keystore
			Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: inicializamos keystore ");
			loadKeyStore("T:\\test\\CAs\\FNMT\\cert\\priv\\fnmt_pf.pfx", "<password>");
			Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: tras inicializar keystore ");
			if (keyStore == null || keyStore.size() <= 0)
				throw new Exception("No hay certificado para firmar");	
			// The first alias in enumeration order supplies the key, while the certificate paired
			// with it comes from the separate file below.
			String alias = (String)keyStore.aliases().nextElement();
			Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: accedemos al cert ");
			X509Certificate[] certs = new X509Certificate[3];
			CertificateFactory cf = CertificateFactory.getInstance("X.509","TBSProvider"); 

			File f = new File("T:\\test\\CAs\\FNMT\\cert\\pub\\usuario_c.cer");
			byte bytes[] = new byte[(int)f.length()]; 
			DataInputStream dis = new DataInputStream(new FileInputStream(f)); 
			dis.readFully(bytes); 
			dis.close();
			if (bytes == null)
				Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: bytes es nulo");			
			certs[0] = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(bytes));		
			Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: accedemos a la Ks");
		
			PrivateKey privatekey= (PrivateKey)keyStore.getKey(alias, password.toCharArray());
			Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: key value in PruebaPKCS7SD is:"+privatekey.toString());

			// Creamos la firma
			Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: creamos el PKCS7SignedData ");
			String datos = "Texto a firmar";
		    Util.ERROR("PruebaPKCS7SD", new String("Main"), "DEBUG: Before PKCS7SignedData constructor");
		    
		    Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: creamos el PKCS7SignedData1 ");
		    if (privatekey == null)
		    	Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: key null ");
		    if (certs[0] == null)
		    	Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: certificates = null");
			if (datos == null)
		    	Util.ERROR("PruebaPKCS7SD",new String("Main"),"DEBUG: datos = null");
			// Obtenemos el digest
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			if (md == null)
				throw new Exception ("No existe proveedor para SHA-1, que raro !!");
			// A verifier must hash exactly these ISO-8859-1 bytes for the digest to match.
			byte[] hash = md.digest(datos.getBytes("ISO-8859-1"));
			Util.ERROR("PruebaPKCS7SD",new String("Main"),"Hash que vamos a firmar: " + BASE64Encoder.encode(hash));
			
			ParamP7SDInfo paramP7 = new ParamP7SDInfo();
			// Only the digest goes into the parameters, never the text, so the signature is built
			// without the content.
			paramP7.setDigestValue(hash);
			paramP7.setUseSubjectPkId(false);

			// Certificate and key go in as one-element arrays. They must belong to the same key
			// pair for the resulting signature to verify.
			paramP7.setCert(new X509Certificate[] {certs[0]});
			paramP7.setKey(new PrivateKey[] {privatekey});
			// Names the same algorithm as the MessageDigest above, because the digest is supplied
			// ready-made.
			paramP7.setHashAlg("SHA1");
			paramP7.setIncludeCert(true);
			paramP7.setIncludeSignDate(true);
			// Detached, consistent with the parameters carrying no content.
			paramP7.setDetached(true);
			paramP7.setLFormatType(3L);
			paramP7.setSPolicyId(null);
			paramP7.setSource(6L);
			
			PKCS7SignedData signedData = new PKCS7SignedData(paramP7);
			Util.ERROR("PruebaPKCS7SD", new String("Main"), "DEBUG:  codificamos el sd..");
			byte[] encoded = signedData.getEncoded();
			FileOutputStream fos = new FileOutputStream("C:\\PruebaHash.pem");
			Util.ERROR("PruebaCert",new String("Main"),"antes de escribir el fichero, encoded.length: " + encoded.length);
			// Writes bare Base64 of the DER bytes with no BEGIN or END lines.
			fos.write(BASE64Encoder.encode(encoded).getBytes());
			fos.close();
			Util.ERROR("PruebaPKCS7SD",new String("Main"),"TRAZA: saliendo de Main .. ");
		}
		catch(Throwable ex){
			// Catches Throwable and exits with status 0 after printing the message and trace.
			System.out.println("Excepcion: "+ex.getMessage());
			ex.printStackTrace();
			System.exit(0);
		}		
	}
}
