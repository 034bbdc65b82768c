/*
 * Generates a key pair and a PKCS#10 request for a distinguished name, exports the result as a
 * PKCS#12, asks the user for a password, lists suitable providers, and RSA-encrypts or decrypts
 * Base64 data block by block. generateP10 stores each key pair in static tables of
 * EasycertKeyManager, keyed by the user string. For external PKCS#11 tokens it also stores a
 * KeyStore there. generateP12 passes that same user string to EasycertKeyManager's export methods,
 * so a P12 for a user is produced after generateP10 has stored that user's keys. Both methods use
 * isToken to choose between the token path, where keys stay on the device, and the software path,
 * where a temporary certificate is written to a keystore file. encryptRSA and decryptRSA share one
 * block format: each ciphertext block has its bytes reversed, and the plaintext ends with a 0xFF
 * marker followed by zero fill.
 */
package com.quarenia.asf.websigner63.bl.easycert;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.iface.easycert.EasycertIface;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;
import com.quarenia.asf.websigner63.bl.util.wskeystore.manager.FirefoxUnificatedKeyStoreManager;

import java.io.File;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.swing.SwingUtilities;

import com.quarenia.tbscrypto.crypto.asn1.pkcs10.X509NameExt;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.jce.PKCS10CertificationRequest;

public class EasycertServices implements EasycertIface{

	private static Log log = UtilLogs.getLog(EasycertServices.class);
	
	/**
	 * Obtiene un p10 para el usuario seleccionado con el algoritmo y tamaño 
	 * elegido, para la clave indicada.
	 * 
	 * @param user -> cadena con el usuario
	 * @param password -> password del p12 o token, se se va a generar p12
	 * @param provider -> nombre del proveedor del p12
	 * @param keySize -> tamaño de la clave: opcional
	 * @param algorithm -> algoritmo de creación de la clave de cifrado.
	 * @param signAlgorithm -> algoritmo de firma del p10
	 * @param extensions -> cadena con las extensiones del p10, tendrá la forma:
	 * 			oid del tipo de extension; critico=true/false; extensiones=valor;
	 * @param keyStorePath -> ruta del almacen donde guardar el p12: puede ser nula
	 * @return p10
	 */
	public String generateP10(String user, String password, String provider, String keySize, String algorithm, String signAlgorithm, String[] extensions, String keyStorePath) {

		// The steps run in order: resolve the key size and the provider, generate and record the
		// key pair, build the P10 from the DN and the extensions, and on the software path store
		// the private key in a keystore. Null is returned as soon as any step fails.
		log.writeTrace(20, "Entrando en generateP10");
		try{
			// Obtenemos el tamaño de la clave
			int size = 2048;
			// The size defaults to 2048 bits when keySize is null. A non-numeric value throws
			// NumberFormatException, which neither catch clause below handles, so it reaches the
			// caller.
			if (keySize != null) {
				size = new Integer(keySize).intValue();
			}
			String strProvider = provider;
			// A token provider is replaced below by a newly configured SunPKCS11 instance, and
			// strProvider takes that instance's name, so every later provider lookup uses it.
			boolean isToken = isToken(strProvider);

			if(isToken){
				String dllPath = null;
				// Obtenemos la ruta de la dll usando la api para tratar firefox
				String[][] secMods = FirefoxUnificatedKeyStoreManager.getSecModules();

				// The provider name minus "SunPKCS11-" (the +1 skips the hyphen) is compared,
				// ignoring case, with each module name; for example "SunPKCS11-MiToken" is matched
				// against "MiToken". The loop does not stop at a match, so the last matching
				// module wins. If nothing matches, dllPath stays null and is passed to getDllFile
				// as null.
				for (int i = 0; i < secMods.length; i++) {
					log.writeTrace(20, "Nombre: " + secMods[i][0]);

					log.writeTrace(20, "Path: " + secMods[i][1]);

					// el nombre es el mismo quitando del nombre del proveedor "SunPKCS11-"
					if(strProvider.substring(Constants.FIREFOX_EXTERNAL_TOKEN_PREFIX.length() + 1, strProvider.length()).equalsIgnoreCase(secMods[i][0])){
						log.writeTrace(20, "Localizada dll para el proveedor");
						dllPath = secMods[i][1];
					}
				}

				log.writeTrace(20, "DLLPath: " + dllPath);
				
				File dll = EasycertKeyManager.getDllFile(dllPath);

				// Creamos un nuevo proveedor temporal par insertar los nuevos certificados
				Provider sunPKCS11 = Security.getProvider("SunPKCS11").configure(dll.getAbsolutePath());
				// configure() returns a new provider built from the module path. It must be
				// registered with Security before Security.getProvider(strProvider) can find it by
				// name below.
				Security.addProvider(sunPKCS11);

				log.writeTrace(20, "provider temporal para insercion: " + sunPKCS11.getName());
				
				strProvider = sunPKCS11.getName();
			}
			
			// The table is static and shared across calls. It is created lazily, and a later
			// generateP10 for the same user replaces that user's earlier pair.
			if(EasycertKeyManager.keyPairs == null){
				EasycertKeyManager.keyPairs = new Hashtable<String, KeyPair>();
			}

			// guardamos el par de claves
			EasycertKeyManager.keyPairs.put(user, EasycertKeyManager.generateKeyPair(algorithm, size, 
						Security.getProvider(strProvider)));
			
			if(isToken){
				if(EasycertKeyManager.keyStores == null){
					EasycertKeyManager.keyStores = new Hashtable<String, KeyStore>();
				}
				// Only on the token path is a PKCS11 KeyStore, tied to the same provider, recorded
				// under the user; it is not loaded here.
				EasycertKeyManager.keyStores.put(user, KeyStore.getInstance(Constants.PKCS11_KEYSTORE, 
						Security.getProvider(strProvider)));
			}
			
			// comprobamos si se han generado bien las claves
			if (EasycertKeyManager.keyPairs.get(user) == null){
				log.writeTrace(10, "No se puede generar la clave con el proveedor elegido");
				// No se puede generar el par de claves, algoritmo o proveedor incompatible.
				log.writeTrace(10, "No se puede generar con el proveedor " + strProvider);
				return null;
			}else{
				// todo correcto así que generamos el p10
				// Ahora ya tenemos un par de clave y lo intentamos guardar en un keystore.
				log.writeTrace(20, "Claves bien generadas");
			}

			// Obtenemos el DN informado por el usuario
			log.writeTrace(20, "Usuario: " + user);
			// The user string is both the table key and the subject distinguished name that
			// X509NameExt parses.
			X509NameExt dn = new X509NameExt(user);
			log.writeTrace(20, "Valor del dn: " + dn);
			
			Vector<DERObjectIdentifier> oids = new Vector<DERObjectIdentifier>();
			Vector<X509Extension> values = new Vector<X509Extension>();
			
			// extensions is read three entries at a time: the OID, then the critical flag (only
			// the exact string "true" means critical), then the Base64 extension value. Its length
			// must be a multiple of three: {oid, "false", data} gives one non-critical extension,
			// while a shorter tail throws ArrayIndexOutOfBoundsException.
			for(int i=0; i < extensions.length;)
			{
				// añadimos al vector de oids
				oids.add(new DERObjectIdentifier(extensions[i]));
				log.writeTrace(20, "Oid de extension: " + extensions[i]);
				
				// tratamos con los datos de las extensiones
				i++;
				boolean critical = false;
				if(extensions[i].equals("true"))
				{
					critical = true;
				}	
				
				i++;
				// decodificamos el texto en base64
				byte[] dataExt = BASE64Decoder.decode(extensions[i]);
				log.writeTrace(20, "Datos de extension: " + extensions[i]);
				i++;
				
				// Entry i of oids belongs to entry i of values; the decoded bytes are wrapped in
				// an OCTET STRING.
				values.add(new X509Extension(critical, new DEROctetString(dataExt)));
			}
			
			// construimos los atributos de la peticion de certificado
			DERSet attributes = EasycertKeyManager.buildAttributes(EasycertKeyManager.keyPairs.get(user)
									, oids, values);

			// The request is signed with the private key through strProvider, so on the token path
			// the token's provider computes the signature. A null request makes the whole call
			// return null.
			PKCS10CertificationRequest p10 = null;
			p10 = EasycertKeyManager.createP10(dn, EasycertKeyManager.keyPairs.get(user).getPublic()
					, EasycertKeyManager.keyPairs.get(user).getPrivate(), strProvider, signAlgorithm, attributes);
			if(p10 == null){
				return null;
			}
			
			// Sacamos los bytes del p10
			byte[] p10Bytes = p10.getEncoded();

			// codificamos en base64 el p10
			String encodedP10= BASE64Encoder.encode(p10Bytes);

			log.writeTrace(20, "P10 generado: " + encodedP10);
			
			// created stays true on the token path, which writes nothing to a keystore file.
			Boolean created = new Boolean(true);
			
			log.writeTrace(20, "Provider: " + strProvider);
			
			// On the software path, a temporary certificate is built from the encoded P10 and
			// signed with the private key. It is then stored together with that key at
			// keyStorePath under password. A null certificate counts as a failure.
			if(!isToken){
				// Creamos un certificado temporal usando la clave privada en vez de
				// la publica del parametro del p10
				X509Certificate cert = EasycertKeyManager.createCertificate(encodedP10, 
						signAlgorithm, EasycertKeyManager.keyPairs.get(user).getPrivate(), 
							strProvider);

				if(cert != null){

					// Guardamos el certificado creado con la clave privada en un keystore.
					created = EasycertKeyManager.storeCertificate(cert, EasycertKeyManager.keyPairs.get(user).getPrivate()
							, password, keyStorePath);
				}else{
					created = false;
				}				
			}else{
				log.writeTrace(20, "Claves generadas en el token seleccionado");
			}
			
			// No se puede guardar el keystore
			if (!created){
				return null;
			}else{
				return encodedP10;	
			}

		}catch(KeyStoreException e){
			// Only keystore exceptions are handled here. Other exceptions, such as those from
			// parsing keySize or the extensions, propagate to the caller.
			log.writeTrace(10, TBSException.getStackTrace(e));
		}catch(WSKeyStoreException e){
			log.writeTrace(10, TBSException.getStackTrace(e));
		}
		
		return null;
	}
	
	/**
	 * Genera un p12 para el ususario dado.
	 * 
	 * @param user -> usuario con el cual tenemos los certificados
	 * @param keyStorePath -> ruta del almacen donde generar el p12
	 * @param password -> password que protege el p12
	 * @param provider -> nombre del proveedor del almacen
	 * @param tokenPin -> PIN de acceso al token
	 * @return p12 en base64
	 */
	
	public String generateP12(String user, String keyStorePath,  String password, String provider, String tokenPin)
	{
		log.writeTrace(20, "Entrando en generateP12");
		String encodedP12 = null;	
		
		// The same isToken test as in generateP10 picks the export. A token export needs only the
		// PIN, while a software export receives keyStorePath and password. The result is returned
		// unchanged and may be null.
		boolean isToken = isToken(provider);
		
		if(isToken){
			encodedP12 = EasycertKeyManager.exportTokenP12(user, tokenPin);
		}else{
			encodedP12 = EasycertKeyManager.exportP12(user, keyStorePath, password);
		}
			
		log.writeTrace(20, "Saliendo de generateP12");
		return encodedP12;		
	}
	
	/**
	 * Obtiene el/los password/s que el usuario haya introducido en el cuadro
	 * de diálogo.
	 * <br/> El password no puede estar vacío (usuario pulsa OK sin haberlo insertado)
	 * y deben de coincidir (si se ha elegido repetirlos).
	 * @param str -> valor que indica si se van a repetir los passwords
	 * @return cadena con el password
	 */

	public String getPasswords(String str)
	{
		log.writeTrace(20, "Entrando en getPasswords");
		String strPwd1 = null;
		
		// Leemos el valor de repetición del password y lo guardamos como booleano
		boolean repeat = false;
		// Only the exact string "true" adds the repeat field; null or any other value gives a
		// single field.
		if( "true".equals(str))
		{
			repeat = true;
		}
		
		boolean isCancel = false;
		
		try
		{
			// Password is a modal dialog, so run() blocks until the dialog is hidden. Swing
			// components must be shown on the event dispatch thread, so a call from any other
			// thread goes through invokeAndWait, which also waits until the dialog closes.
			Password dialog = new Password(null, "Password del p12", repeat);
			if (SwingUtilities.isEventDispatchThread()) {
				dialog.run();
			} else {
				SwingUtilities.invokeAndWait(dialog);
			}
			
			isCancel = dialog.isCanceled();
			
			// After Cancel or closing the window, getPassword returns null and the empty-string
			// check below throws NullPointerException. The Throwable catch logs it, and because
			// isCancel is already true the method returns null.
			strPwd1 = dialog.getPassword();
						
			// Password no puede ser vacio
			if(strPwd1.equals(""))
			{
				log.writeTrace(10, "El password no puede ser vacio");
				// Password no puede ser vacio
				log.writeTrace(10, "El password no puede ser vacio");
				
				return null;
			}
			
			// Deben de coincidir los password introducidos
			if(repeat){
				// A mismatch such as "abc" against "abd" is treated like a cancel, so the method
				// returns null.
				if(!strPwd1.equals(dialog.getPasswordRepeat()))
				{
					log.writeTrace(10, "Los passwords son distintos");
					// Los password tienen que ser iguales.
					log.writeTrace(10, "Los passwords tienen que ser iguales");
					isCancel = true;
				}		
			}		
		}
		catch(Throwable cfe)
		{				
			// Any failure is logged, including interruption or an exception raised inside
			// invokeAndWait. The method then returns whatever strPwd1 holds, which is null if the
			// dialog was never read.
			log.writeTrace(10, TBSException.getStackTrace(cfe));
			// No se puede obtener el password
			log.writeTrace(10, "No se puede obtener el password");
		}
		
		log.writeTrace(20, "Saliendo de getPasswords");
		if(!isCancel)
		{
			return strPwd1;
		}
		else
		{
			return null;
		}
		
	}
	
	/**
	 * Obtiene la lista de los proveedores que poseen algún algoritmo compatible con
	 * el indicado y que están instalados en el sistema
	 * 
	 * @param algorithm -> algoritmo a usar en la generación de la clave.
	 * @return string[] con  los nombre de los proveedores compatibles
	 */
	public String[] getProviders(String algorithm)
	{	
		log.writeTrace(20, "Entrando en getProviders");
		
		// Sacamos los nombres de todos los proveedore instalados.
		ArrayList<String> providerNames = EasycertKeyManager.getProviderNames();
		
		// Each entry has the form providerName$$$displayName. For software providers both halves
		// are the provider name, e.g. "X$$$X".
		ArrayList<String> compatibles = new ArrayList<String>();
		for (int i = 0; i < providerNames.size(); i++) {
			try{
				log.writeTrace(20, "Proveedor: " + providerNames.get(i));

				// The internal NSS store is always left out of the list, and isToken does not
				// treat it as a token either.
				if(providerNames.get(i).equalsIgnoreCase(Constants.FIREFOX_INTERNAL_KEYSTORE)){
					log.writeTrace(20, "Proveedor del almacen interno de firefox, no se añade.");
				}else{
					boolean isToken = isToken(providerNames.get(i));

					if(isToken){
						
						// Tokens are listed without any algorithm check. The display half comes
						// from the token's "name" property.
						compatibles.add(providerNames.get(i) + "$$$" + EasycertKeyManager.getTokenProperty(providerNames.get(i), "name"));			
						
					}else{								
						// comprobamos que el proveedor tiene generador de pares de claves para el algoritmo
						Provider provider = Security.getProvider(providerNames.get(i));
						
						// A software provider qualifies when it advertises a key pair generator
						// for the algorithm; for algorithm "RSA" the property looked up is
						// "KeyPairGenerator.RSA".
						String keyAlgorithm = "KeyPairGenerator." + algorithm;

						log.writeTrace(20, "Propiedad:" + keyAlgorithm);

						if (provider.getProperty(keyAlgorithm) != null)
						{
							compatibles.add(providerNames.get(i) + "$$$" + providerNames.get(i));			
						}
					}
				}
			}catch(Throwable e){
				// A failure on one provider, such as a null from Security.getProvider or a failed
				// token property lookup, drops only that provider from the list.
				log.writeTrace(10, "Proveedor " + providerNames.get(i) + " no usado para generar clave");
			}
			
			log.writeTrace(20, "Proveedores:" + providerNames.get(i));
		}
		// Entries keep the order in which they were found, and the array is empty when no provider
		// qualifies.
		String[] arrayProviders = new String[compatibles.size()];
		
		for (int j = 0; j < arrayProviders.length; j++) {
			arrayProviders[j] = compatibles.get(j);
		}
		
		log.writeTrace(20, "Saliendo de getProviders");
		return arrayProviders;
	}
	
	/**
	 * Returns true when the lower-cased name contains "sunpkcs11" but not "sunpkcs11-nss":
	 * "SunPKCS11-MiToken" is a token, while "SunPKCS11-NSS" and "SunRsaSign" are not. A null name
	 * throws NullPointerException at toLowerCase.
	 */
	public boolean isToken(String provider){
		log.writeTrace(20, "Entrando en isToken: " + provider);
		if(provider.toLowerCase().contains(Constants.FIREFOX_EXTERNAL_TOKEN_PREFIX.toLowerCase()) 
				// y no es el almacen de firefox.
				&& !provider.toLowerCase().contains(Constants.FIREFOX_INTERNAL_KEYSTORE.toLowerCase())
		){
			log.writeTrace(20, "Se trata de un token externo");
			return true;
		}
		
		log.writeTrace(20, "Se trata de un token interno");
		return false;
	}
	
	/**
	 * Encripta el/los bloque/s de la	cadena dada con la clave pública pasada en binario
	 * 
	 * @param str -> cadena a encriptar en base64
	 * @param publicKey -> cadena con la clave pública codificada en base64
	 * @return cadena encriptada en base64
	 * @throws Exception
	 * @throws Throwable 
	 */	
	public String encryptRSA(String str, String publicKey) throws Exception, Throwable {
		log.writeTrace(20,"Entrando en encryptRSA");
		boolean ok = true;
		
		// Decodificamos la clave de entrada de base64
		byte[] input = null;
		byte[] out = null;
		// publicKey must be Base64 of an X.509 SubjectPublicKeyInfo encoding. Any parsing error
		// clears ok, the cipher step is skipped and the method returns null.
		byte[] keyBytes = BASE64Decoder.decode(publicKey);
		PublicKey key = null;
		try
		{
			KeyFactory keyFac = KeyFactory.getInstance(Constants.rsa);
			X509EncodedKeySpec x509KeySpec=new X509EncodedKeySpec(keyBytes);
			key = keyFac.generatePublic(x509KeySpec);
		}
		catch(NoSuchAlgorithmException nsae)
		{
			log.writeTrace(10, TBSException.getStackTrace(nsae));
			log.writeTrace(10,"Algoritmo de clave incorrecto");
			ok = false;
		}
		catch(InvalidKeySpecException ikse)
		{
			log.writeTrace(10, TBSException.getStackTrace(ikse));
			log.writeTrace(10,"Clave invalida");
			ok = false;
		}
		catch(Throwable e)
		{
			log.writeTrace(10, TBSException.getStackTrace(e));
			log.writeTrace(10,e.getMessage());
			ok = false;
		}
		
		if(ok)
		{	
			try
			{
				// In ECB mode with PKCS#1 padding, each doFinal encrypts one block on its own,
				// which is why the input is split by hand below.
				Cipher cipher = Cipher.getInstance(Constants.AlgorithmRSAEncryption);

				cipher.init(Cipher.ENCRYPT_MODE, key);
				
				// Decodificamos la cadena de entrada
				input = BASE64Decoder.decode(str);
				
				// Sacamos el tamaño del bloque
				int blockSize = cipher.getBlockSize();
				
				// When the cipher reports no block size, a plaintext block is the modulus length
				// minus the 11 bytes that PKCS#1 v1.5 padding needs. For a 2048-bit key that is
				// 256 - 11 = 245 bytes, with outSize 256.
				if(blockSize == 0){
					blockSize = ((RSAPublicKey)key).getModulus().bitLength()/8 - 11;
				}
				
				// Sacamos el numero de bloques
				int nBloques = input.length / blockSize;
				
				// Sacamos el tamaño del array de salida puesto que es de tamaño fijo
				int outSize = cipher.getOutputSize(blockSize);
				
				// Array donde voy a meter todas las partes
				out = new byte[(nBloques + 1)* outSize];

				// Full blocks are encrypted first, and one extra slot is always reserved for a
				// final block, even when the length divides evenly. For example, 500 input bytes
				// with blockSize 245 give nBloques 2, a 10-byte remainder and 3 * 256 = 768 output
				// bytes.
				for (int k=0; k<nBloques; k++) {
					byte[] inBuf = new byte[blockSize];

					// Sacamos el bloque y los guardamos en un array
					System.arraycopy(input, k*blockSize, inBuf, 0, blockSize);

					// Encriptamos el bloque
					byte[] mensajeCifrado = cipher.doFinal(inBuf);
					
					// Invertimos el orden de los bytes
					byte[] tempOut = new byte[outSize];
					// Each ciphertext block is stored with its bytes reversed. decryptRSA reverses
					// them back before decrypting, so the two methods must change together.
					for (int i = 0; i < tempOut.length; i++) {
						tempOut[i] = mensajeCifrado[tempOut.length - 1 - i];
					}
					
					// Guardamos el resultado en el array de salida
					System.arraycopy(tempOut, 0, out,  k*outSize, outSize);
				}
				
				// Cogemos el bloque de bytes sobrante
				byte[] inBuf = new byte[blockSize];

				// Sacamos el ultimo bloque y los guardamos en un array
				System.arraycopy(input, nBloques * blockSize, inBuf, 0, input.length % blockSize);
				
				// Añadimos el flag de relleno de 255
				inBuf[input.length % blockSize] = -1;
				
				// Encriptamos el bloque
				byte[] mensajeCifrado = cipher.doFinal(inBuf);
				
				// Invertimos el orden de los bytes
				byte[] tempOut = new byte[outSize];
				// The final block was built as the remainder, then 0xFF (-1) as an end marker,
				// then zeros up to blockSize, so it is always a full block. In the 500-byte
				// example it holds 10 data bytes, the marker at index 10 and 234 zeros. It is
				// reversed like the others.
				for (int i = 0; i < mensajeCifrado.length; i++) {
					tempOut[i] = mensajeCifrado[mensajeCifrado.length - 1 - i];
				}
				
				// Volcamos el resultado en el array final
				System.arraycopy(tempOut, 0, out, nBloques * outSize, outSize);
			}
			catch(NoSuchAlgorithmException nsae)
			{
				log.writeTrace(10, TBSException.getStackTrace(nsae));
				// Algoritmo incorrecto
				log.writeTrace(10, "Algoritmo incorrecto");
			}
			catch(NoSuchPaddingException nspe)
			{
				log.writeTrace(10, TBSException.getStackTrace(nspe));
				// No existe ese tipo de padding
				log.writeTrace(10, "No existe padding");
			}
			catch(InvalidKeyException ike)
			{
				log.writeTrace(10, TBSException.getStackTrace(ike));
				// Clave invalida
				log.writeTrace(10, "Clave invalida");
			}
			catch(IllegalBlockSizeException ibse)
			{
				log.writeTrace(10, TBSException.getStackTrace(ibse));
				// Tamaño de bloque de cifrado incorrecto
				log.writeTrace(10, "Tamaño de bloque de cifrado incorrecto");
			}
			catch(BadPaddingException bpe)
			{
				log.writeTrace(10, TBSException.getStackTrace(bpe));
				// Padding incorrecto
				log.writeTrace(10, "Padding incorrecto");
			}
			catch(Throwable e)
			{
				log.writeTrace(10, TBSException.getStackTrace(e));
				log.writeTrace(10, e.getMessage());
			}
		}
		
		// Comprobamos q todo Ha sido correcto
		if(out == null)
		{
			// out is still null only when key parsing or cipher setup failed before the output
			// array was allocated.
			return null;
		}else{
			log.writeTrace(20,"Saliendo de encryptRSA");

			// Codificamos el resultado en base64
			return BASE64Encoder.encode(out);
		}
	}
	
	/**
	 * Desencripta el/los bloque/s de la cadena pasada, encriptada por la correspondiente
	 * clave pública (compatible con la privada), con la clave privada pasada en binario
	 * y en base64
	 * 
	 * @param str -> cadena a desencriptar en base64
	 * @param privateKey -> cadena con la clave privada codificada en base64
	 * @return cadena desencriptada en base64
	 * @throws Exception
	 * @throws Throwable 
	 */	
	public String decryptRSA(String str, String privateKey) throws Exception, Throwable {

		log.writeTrace(20,"Entrando en decryptRSA");
		boolean ok = true;
		// Decodificamos la clave de entrada de base64
		byte[] resul = null;
		// privateKey must be Base64 of a PKCS#8 encoding. Parsing errors clear ok, and the cipher
		// step is skipped.
		byte[] keyBytes = BASE64Decoder.decode(privateKey);
		PrivateKey key = null;
		try
		{
			KeyFactory keyFac = KeyFactory.getInstance(Constants.rsa);
			PKCS8EncodedKeySpec pkcs8KeySpec=new PKCS8EncodedKeySpec(keyBytes);
			key = keyFac.generatePrivate(pkcs8KeySpec);
		}
		catch(NoSuchAlgorithmException nsae)
		{
			log.writeTrace(10, TBSException.getStackTrace(nsae));
			log.writeTrace(10,"Algoritmo de clave incorrecto");
			ok = false;
		}
		catch(InvalidKeySpecException ikse)
		{
			log.writeTrace(10, TBSException.getStackTrace(ikse));
			log.writeTrace(10,"Clave invalida");
			ok = false;
		}
		catch(Throwable e)
		{
			log.writeTrace(10, TBSException.getStackTrace(e));
			log.writeTrace(10,e.getMessage());
			ok = false;
		}
		
		if(ok)
		{	
			try
			{
				Cipher cipher = Cipher.getInstance(Constants.AlgorithmRSAEncryption);

				cipher.init(Cipher.DECRYPT_MODE, key);
				
				// Decodificamos la cadena de entrada
				byte[] input = BASE64Decoder.decode(str);
				
				// Sacamos el tamaño del bloque de entrada
				int blockSize = cipher.getBlockSize();
				
				// Sacamos el tamaño del bloque de salida
				int outSize = cipher.getOutputSize(blockSize);
				
                // When the cipher reports no block size, a ciphertext block is the full modulus
                // length and a plaintext block is 11 bytes shorter, which mirrors encryptRSA. A
                // 2048-bit key reads 256-byte blocks and yields 245 bytes each, replacing the
                // outSize computed above.
                if(blockSize == 0)
                {
                	// taking modulus size
                	blockSize = ((RSAKey)key).getModulus().bitLength()/8;
                	// for decrypt blockSize should be 128, for 1024 bit key
                	outSize = blockSize - 11;
                }
				// Sacamos el numero de bloques
				int nBloques = input.length / blockSize;
				
				// Array donde voy a meter todas las partes
				byte[] out = new byte[nBloques*outSize];
				
				// Desencriptamos cada bloque
				// Vamos sacando el bloque de la entrada.
				// hay que invertir el orden de los bytes
				for (int k=0; k<nBloques; k++) {
					// Copying exactly outSize bytes per block relies on encryptRSA always
					// encrypting full zero-filled blocks. For example, 768 input bytes give 3
					// blocks and 735 output bytes.
					byte[] inBuf = new byte[blockSize];

					// Sacamos el bloque
					System.arraycopy(input, k*blockSize, inBuf, 0, blockSize);

					// Invertimos el orden de los bytes
					byte[] tempOut = new byte[inBuf.length];
					// This undoes the byte reversal applied by encryptRSA, restoring the order the
					// cipher produced.
					for (int i = 0; i < tempOut.length; i++) {
						tempOut[i] = inBuf[tempOut.length - 1 - i];
					}
					
					// Desencriptamos el bloque
					byte[] desencriptado = cipher.doFinal(tempOut);
					
					// Volcamos el resultado en el array de salida
					System.arraycopy(desencriptado, 0, out, k*outSize, outSize);
				}

				// Quitamos el relleno del final del mensaje hasta el flag de 255
				int lon = out.length-1;
				// Scanning from the end, every zero byte and the first 0xFF marker lower num, and
				// the scan stops at the marker. In the 500-byte example, 234 zeros plus the marker
				// leave num = 735 - 235 = 500.
				boolean relleno = true;
				int num = out.length;
				for( ; lon>=0 && relleno; lon--) 
				{
					if(out[lon] == 0) 
					{
						num--;
					}
					
					if(out[lon] == -1) 
					{
						num--;
						relleno = false;
					}
				}
				
				resul = new byte[num];
				System.arraycopy(out, 0, resul, 0, num);
			}
			catch(NoSuchAlgorithmException nsae)
			{
				log.writeTrace(10, TBSException.getStackTrace(nsae));
				// Algoritmo incorrecto
				log.writeTrace(10, "Algoritmo incorrecto");
			}
			catch(NoSuchPaddingException nspe)
			{
				log.writeTrace(10, TBSException.getStackTrace(nspe));
				// No existe ese tipo de padding
				log.writeTrace(10, "No existe padding");
			}
			catch(InvalidKeyException ike)
			{
				log.writeTrace(10, TBSException.getStackTrace(ike));
				// Clave invalida
				log.writeTrace(10, "Clave invalida");
			}
			catch(IllegalBlockSizeException ibse)
			{
				log.writeTrace(10, TBSException.getStackTrace(ibse));
				// Tamaño de bloque de cifrado incorrecto
				log.writeTrace(10, "Tamaño de bloque de cifrado incorrecto");
			}
			catch(BadPaddingException bpe)
			{
				log.writeTrace(10, TBSException.getStackTrace(bpe));
				// Padding incorrecto
				log.writeTrace(10, "Padding incorrecto");
			}
			catch(Throwable e)
			{
				log.writeTrace(10, TBSException.getStackTrace(e));
				log.writeTrace(10, e.getMessage());
			}
		}
		
		log.writeTrace(20,"Saliendo de decryptRSA");

		// Codificamos el resultado en base64
		return BASE64Encoder.encode(resul);
	}
}
