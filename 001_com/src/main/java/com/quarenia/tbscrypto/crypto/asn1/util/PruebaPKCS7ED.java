/*
 * Builds a PKCS#7 EnvelopedData around a fixed text for the recipient certificates listed in
 * certificado, then writes its DER encoding to a file. The static block registers several
 * providers. loadKeyStore fills the shared keyStore and password fields, and loadCertificates
 * parses the recipient certificates. main then encrypts with DESede in CBC mode through the BC
 * provider and adds a key-transport recipient for the first certificate.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients.KeyTransRecipientInfo;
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
import java.security.cert.X509Certificate;

public class PruebaPKCS7ED {


	private static KeyStore keyStore = null;
	private static String password = null;

	/**
	 * Paths of the recipient certificates; loadCertificates returns one entry per path in the same
	 * order, and main uses only index 0.
	 */
	public static final String  [] certificado =  {"S:\\openssl\\out\\usuario_b_bin.cer"};

	// Inicializamos los proveedores de criptografía
	static {
		// Registered in sequence inside one try, so a failure stops the remaining registrations,
		// though the message names only SunJCE.
		try{
			Util.addProvider( "TBSProvider" , "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider", 10 );
			Util.addProvider( "SunJCE" , "com.sun.crypto.provider.SunJCE", 100);
			Util.addProvider( "BouncyCastle" , "org.bouncycastle.jce.provider.BouncyCastleProvider", 100);
			Util.addProvider( "IAIK" , "iaik.security.provider.IAIK", 100);
		}catch(Exception e){
			System.err.println("ERROR: no se pudo a\u00f1adir el proveedor SunJCE. Exception: \n\t" + TBSException.getStackTrace(e));
		}				
	}

	/**
	 * Returns null on any read or parse failure; main's later access to certs[0] then throws
	 * NullPointerException, which main's catch reports.
	 */
	private static  X509Certificate[] loadCertificates( ){		
		CertificateFactory cf;
		X509Certificate[] cert = null;
		byte[] bytes=null;
		DataInputStream dis=null;
		try{
			cf = CertificateFactory.getInstance("X.509","TBSProvider");		
			cert=new X509Certificate[certificado.length];
			for (int i=0; i< certificado.length;i++){
				File f = new File(certificado[i]);
				// Each file is read whole into a buffer sized by its length, then parsed through
				// the TBSProvider certificate factory.
				bytes = new byte[(int)f.length()]; 
				dis = new DataInputStream(new FileInputStream(f)); 
				dis.readFully(bytes); 
				dis.close();	
				// The cast to the provider's own certificate class throws ClassCastException if
				// the factory returns another subtype; the result is then stored under the
				// standard java.security.cert type.
				cert[i]=(com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate)cf.generateCertificate(new ByteArrayInputStream(bytes));
			}
			return cert;
		}catch(Exception ex){
			ex.printStackTrace();
			return null;			
		}

	}

	/**
	 * Stores the password first, then tries a resource lookup through String.class and falls back
	 * to a file path; a null or empty path leaves keyStore unchanged, and any failure sets it to
	 * null.
	 */
	private static void loadKeyStore(String ksfile, String password){
		try {
			String ksResource = ksfile;
			PruebaPKCS7ED.password = password;
			if (ksResource != null && ksResource.length() > 0) {

				Util.ERROR("PruebaPKCS7SD","initSignKeyStore","DEBUG: Searching resource '"+ ksResource + "'...");
				InputStream is = ksResource.getClass().getResourceAsStream(ksResource);
				if (is == null) {
					Util.ERROR("PruebaPKCS7SD","initSignKeyStore","DEBUG: Resource not found. Searching file '"+ ksResource + "'...");
					is = new FileInputStream(ksResource);
				}
				char[] pwd = null;
				if (PruebaPKCS7ED.password != null)
					pwd = PruebaPKCS7ED.password.toCharArray();

				keyStore = KeyStore.getInstance("PKCS12");
				keyStore.load(is, pwd);
			}		
		} 
		catch (Exception e) {
			keyStore = null;
			Util.ERROR("PruebaPKCS7SD","initSignKeyStore","ERROR: Cannot initialize the client certificate KeyStore. Exception: \n\t" + TBSException.getStackTrace(e));
		}
	}


	// Programa principal
	
	public static void main(String[] args) throws Throwable{
		
		try{
			

			Util.ERROR("PruebaPKCS7ED",new String("Main"),"TRAZA: entrando en Main .. ");
			
			// Escribimos los proveedores
			
			Util.writeProviders();
			
		
			// Cogemos el keystore
			Util.ERROR("PruebaPKCS7ED",new String("Main"),"DEBUG: inicializamos keystore ");
			loadKeyStore("C:\\Documents and Settings\\usuario_b\\Escritorio\\Certificados\\privados\\UsuarioBCER.pfx", "<password>");
			Util.ERROR("PruebaPKCS7ED",new String("Main"),"DEBUG: tras inicializar keystore ");
			// A null or empty store aborts before any alias is read, since nextElement on an empty
			// enumeration would throw.
			if (keyStore == null || keyStore.size() <= 0)
				throw new Exception("No hay certificado para firmar");	
			String alias = (String)keyStore.aliases().nextElement();
			Util.ERROR("PruebaPKCS7ED",new String("Main"),"DEBUG: accedemos al cert ");
			X509Certificate cert = (X509Certificate)keyStore.getCertificate(alias);
			Util.ERROR("PruebaPKCS7ED",new String("Main"),"DEBUG: cert.getClass().getName()=" + cert.getClass().getName());
		
			Util.ERROR("PruebaPKCS7ED",new String("Main"),"DEBUG: accedemos a la Ks");
			PrivateKey privatekey= (PrivateKey)keyStore.getKey(alias, password.toCharArray());
			// cargamos los certificados
			X509Certificate[] certs=loadCertificates();

			// Ciframos
			Util.ERROR("PruebaPKCS7ED",new String("Main"),"DEBUG: creamos el PKCS7EnvelopedData ");
			
			String datos = "HOLA!!, esta es una noche de rock and rol";
			String charEnc = "ISO-8859-1";
			// Explicit ISO-8859-1, so the plaintext bytes don't depend on the platform charset.
			byte[] dat = datos.getBytes(charEnc);
		    Util.ERROR("PruebaPKCS7ED", new String("Main"), "DEBUG:  Datos a cifrar: " +  datos);
			// The envelope must exist first, because its content encryption key bytes are what the
			// recipient info below is built from.
			PKCS7EnvelopedData envelopedData = new PKCS7EnvelopedData(new PKCS7Data(dat),"DESede/CBC","BC");
			Util.ERROR("PruebaPKCS7ED", new String("Main"), "DEBUG: After creating PKCS7EnvelopedData.");
			// Only the first recipient certificate is added; any further certificado entries would
			// be loaded but not added here.
			envelopedData.addRecipientInfo(new KeyTransRecipientInfo(certs[0],envelopedData.getContentEncryptionKeyBytes(),false,null));
			Util.ERROR("PruebaPKCS7ED", new String("Main"), "DEBUG: After adding the recipient info.");
			
			// Codificamos 
			Util.ERROR("PruebaPKCS7ED", new String("Main"), "DEBUG:  codificamos ..");
			// Encoded only after the recipient is added, so the output carries it.
			byte[] encoded = envelopedData.getEncoded();
			Util.ERROR("PruebaPKCS7ED", new String("Main"), "DEBUG:  Despu\u00e9s de codificar ..");
			FileOutputStream fos = new FileOutputStream("C:\\D\\proyectos\\ASN1\\fuentes\\jfactory\\crypto\\asn1\\pkcs7\\pruebaKEKRecipientInfo.der");	
			fos.write(encoded);
			fos.close();
			
		}catch(Exception ex){
			// Only Exception is caught here; Errors escape through the throws Throwable clause
			// instead of reaching System.exit(0).
			System.out.println("Excepcion: "+ex.getMessage());
			ex.printStackTrace();
			System.exit(0);
		}
	}
}
