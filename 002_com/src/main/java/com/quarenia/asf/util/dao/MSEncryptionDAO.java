/*
 * Turns clear-text passwords into Base64 Triple DES ciphertext and back, using a key that is never
 * stored but rebuilt from a key file. The constructor loads the properties, the provider set, the
 * shared DESede cipher and a keystore alias's certificate and private key into static fields. The
 * main method uses the certificate to RSA-encrypt 2048 fresh random bytes into that key file. On
 * the first encrypt or decrypt, calculateSymmetricKey2 reads the file back, RSA-decrypts it, picks
 * 21 bytes at fixed offsets and seeds DESede key generation with them, then caches the key. So an
 * instance must be built, and the key file written, before any password can be processed.
 */
package com.quarenia.asf.util.dao;

import com.quarenia.asf.util.Util;
import com.quarenia.asf.util.snmpagent.SnmpAgentTrap;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;

/**
 * Encrypts and decrypts passwords with a Triple DES key derived from a file
 * of random bytes that is itself encrypted with the RSA key of a certificate.
 */
public class MSEncryptionDAO implements EncryptionDAO {

  /* The next properties are in the propertyFiles directory */
  private final static String propertiesPath = "/propertyFiles/MSEncryptionDAO.properties";
  /**
   * Property key whose value becomes keyFilePath, the file main writes and calculateSymmetricKey2
   * reads.
   */
  private final static String pathFileKeyName = "com.quarenia.asf.util.msencryptiondao.pathFile2048";
  private final static String aliasKeyName    = "com.quarenia.asf.util.msencryptiondao.alias";
  private final static String providerKeyName = "com.quarenia.asf.util.msencryptiondao.provider";

  /**
   * All fields are static, so each new instance overwrites the state set by the previous one, and
   * every instance shares the same cipher and cached key.
   */
  private static Log                          log;
  private static com.quarenia.jmp.Configuration properties;
  private static ProviderInfoSet              providerSet;
  private static AlgorithmID                  algorithmId;
  /**
   * Shared DESede cipher; encrypt and decrypt re-initialise it with their own mode before each
   * use, since the other method may have left it in the opposite mode.
   */
  private static Cipher                       cipher;
  /**
   * Lazily built Triple DES key; null means calculateSymmetricKey2 still has to run, and the
   * constructor resets it so a new instance rebuilds it from the key file.
   */
  private static SecretKeySpec                symmetricKey;
  private static String                       keyFilePath;
  private static X509Certificate              certificate;
  private static Key                          privateKey;

  public MSEncryptionDAO() {
    try{
      log = Util.getLog();
      log.writeTrace(30, "MSEncryptionDAO", "Constructor",
                     "Entrando en el constructor");

      /*Cargamos las propiedades del fichero*/
      properties = new Configuration();
      // The leading slash makes the path an absolute classpath location rather than one relative
      // to the Configuration class's package.
      InputStream bais = properties.getClass().getResourceAsStream(propertiesPath);
      properties.load(bais);
      log.writeTrace(30, "MSEncryptionDAO", "Constructor",
                     "Propiedades leidas");

      /* Load the providers indicated in the properties file */
      ProviderInfoSet providerInfoSet = Util.loadProviders(properties,
          providerKeyName);
      log.writeTrace(30, "MSEncryptionDAO", "Constructor",
                     "Proveedores leidos, encontrados: " +
                     providerInfoSet.getArrayList().size());

      /* We will use all the provider set except for the hardware providers */
      ArrayList asfProviders = new ArrayList();
      providerSet = null;
      ProviderInfo providerInfo = null;
      // Providers whose type equals 2 are dropped, and the rest become providerSet, which is used
      // only to get the key generator; the cipher below is taken from the unfiltered set. If the
      // loaded set or its list is null, providerSet stays null.
      if(providerInfoSet != null && providerInfoSet.getArrayList() != null){
        for(int n = 0; n < providerInfoSet.getArrayList().size(); n++){
          providerInfo = (ProviderInfo) providerInfoSet.getArrayList().get(n);
          if(providerInfo.getProviderType() != 2){
            asfProviders.add(providerInfo);
          }else{
            log.writeTrace(30, "MSEncryptionDAO", "Constructor",
                providerInfo.getProviderName() +
                " proveedor hardware no sera usado para generar la clave");
          }
        }
        providerSet = new ProviderInfoSet(asfProviders);
      }

      /*Instanciamos un algorithmId que nos proporcionara los objetos Cipher, SecretKey y KeyGenerator todo ello con el proveedor indicado*/
      algorithmId = AlgorithmID.getAlgOIDByName("DESede/ECB/PKCS5Padding");

      cipher = algorithmId.getCipherInstance(providerInfoSet);
      symmetricKey = null;

      /* Retrieve the certificate alias and the file path from the properties file */
      keyFilePath = properties.getProperty(pathFileKeyName);
      String alias = properties.getProperty(aliasKeyName);

      /* Get the KeyStore */
      KeyStore ks = KeyStore.getInstance("msks", "assembla");
      // The store is opened with no input stream and no password, and the key is read with a null
      // password. When the alias is not a key entry, certificate and privateKey keep whatever an
      // earlier instance set (null on first load), and the later RSA steps fail inside their own
      // catch blocks.
      if(ks != null){
        log.writeTrace(30, "MSEncryptionDAO", "Constructor",
                       "KeyStore leido");

        /*Abrimos el almacen pasándole nulos*/
        ks.load(null, null);

        /* Retrieve the certificate desired */
        if(ks.isKeyEntry(alias)){
          certificate = (X509Certificate) ks.getCertificate(alias);
          privateKey = ks.getKey(alias,null);
          log.writeTrace(30, "MSEncryptionDAO", "Constructor",
                         "Encontrado certificado");
        }else{
          log.writeTrace(10, "MSEncryptionDAO", "Constructor",
            "El almacen no contiene un certificado de alias: " +
            alias);
        }
      }

    }catch (Throwable t) {
      // Any setup failure is logged and reported with an SNMP trap instead of being thrown, so
      // construction always completes even when some static fields stayed null.
      log.writeTrace(10, "MSEncryptionDAO", "Constructor",
                     "Exception:\n" +JFactoryException.getStackTrace(t));
      SnmpAgentTrap.sendTrapToServersConfigured(
          "1.3.6.1.4.1.5.5");
    }

    log.writeTrace(30, "MSEncryptionDAO", "Constructor",
                   "Saliendo del constructor");
  }

  /**
   * Standalone tool that writes the key file: it builds an instance to load the certificate and
   * keyFilePath, RSA-encrypts 2048 SecureRandom bytes and writes the result to keyFilePath,
   * replacing any earlier file. New random bytes give a new derived key, so passwords encrypted
   * under the old file can no longer be decrypted.
   */
  public static void main(String args[]){
    try{
      log = Util.getLog();
      System.out.println();
      System.out.println("=========================================================================");
      System.out.println("MSEncryptionDAO");
      System.out.println("=========================================================================");
      System.out.println("Herramienta para la creacción de un fichero de 2048 carácteres aleatorios");
      System.out.println("=========================================================================");
      System.out.println();
      System.out.println("Cargando MSEncryptionDAO...");
      MSEncryptionDAO ms = new MSEncryptionDAO();
      System.out.println("Cargado MSEncryptionDAO");

      log.writeTrace(30, "MSEncryptionDAO", "main",
                     "Entrando en el main");
      /* Generate 2048 random bytes and encrypt them with the certificate */
      System.out.println("Generando bytes aleatorios...");
      // The 2048 length matters: calculateSymmetricKey2 reads offsets up to 2046 from the
      // decrypted copy of this array.
      byte byteArray[] = new byte[2048];
      SecureRandom randomGen = new SecureRandom();
      randomGen.nextBytes(byteArray);
      System.out.println("Generados bytes aleatorios");
      System.out.println("Cifrando bytes aleatorios...");
      // If the RSA step fails, newByteArray is null; the output stream is still opened, so the
      // file is created empty, and the write then throws into the catch below.
      byte newByteArray[] = ms.encryptAsymmetric2(byteArray);
      System.out.println("Cifrados bytes aleatorios");
      System.out.println("Creando fichero (" + keyFilePath+ ")...");
      FileOutputStream fos = new FileOutputStream(keyFilePath);
      fos.write(newByteArray);
      fos.close();
      System.out.println("Fichero creado");
      System.out.println("Finalizando la ejecucion...");
      System.out.println();
    }catch (Throwable t) {
      if(log == null){
        t.printStackTrace();
      }else{
        log.writeTrace(10, "MSEncryptionDAO", "main",
                       "Exception:\n" + JFactoryException.getStackTrace(t));
      }
    }
    log.writeTrace(30, "MSEncryptionDAO", "main",
                    "Saliendo del main");
  }


  /**
   * Gets a new RSA Cipher on each call, so the shared DESede cipher is left untouched, and
   * encrypts under the certificate's public key. Returns null, after logging, when the input is
   * null or any step throws.
   */
  private byte[] encryptAsymmetric2(byte[] abDataToEncrypt) {
    log.writeTrace(30, "MSEncryptionDAO", "encryptAsymmetric",
                   "Entrando en encryptAsymmetric(abDataToEncrypt)");
    byte[] dataEncrypted = (byte[]) null;
    try{
      if(abDataToEncrypt == null){
        log.writeTrace(10, "MSEncryptionDAO", "encryptAsymmetric",
                       "Se ha invocado al metodo encryptAsymmetric pasando nulos los datos a encriptar");
      }else{
        Cipher cipher              = Cipher.getInstance("RSA", "assembla");
        cipher.init(Cipher.ENCRYPT_MODE,certificate);
        log.writeTrace(30, "MSEncryptionDAO", "encryptAsymmetric",
                       "Cifrador instanciado e inicializado");
        dataEncrypted = cipher.doFinal(abDataToEncrypt);
      }

    }catch(Throwable t){
      log.writeTrace(10, "MSEncryptionDAO", "encryptAsymmetric",
                     "Exception:\n" +JFactoryException.getStackTrace(t));
    }
    log.writeTrace(30, "MSEncryptionDAO", "encryptAsymmetric",
                   "Saliendo de encryptAsymmetric(abDataToEncrypt)");
    return dataEncrypted;
  }

  /**
   * Inverse of encryptAsymmetric2 using the private key from the constructor; returns null on null
   * input or any failure. A null result makes the byte lookups in calculateSymmetricKey2 throw,
   * which the calling encrypt or decrypt logs and turns into a null return.
   */
  private byte[] decryptAsymmetric2(byte[] abDataToDecrypt) {
    log.writeTrace(30, "MSEncryptionDAO",
                   "decryptAsymmetric",
                   "Entrando en decryptAsymmetric(abDataToDecrypt)");
    byte[] dataDecrypted = (byte[]) null;
    try {
      if (abDataToDecrypt == null) {
        log.writeTrace(10,
                       "MSEncryptionDAO",
                       "decryptAsymmetric",
                       "Se ha invocado al metodo decryptAsymmetric pasando nulos los datos a desencriptar");
      }else {
        Cipher cipher              = Cipher.getInstance("RSA", "assembla");
        cipher.init(Cipher.DECRYPT_MODE,privateKey);
        log.writeTrace(30, "MSEncryptionDAO", "encryptAsymmetric",
                       "Descifrador instanciado e inicializado");
        dataDecrypted = cipher.doFinal(abDataToDecrypt);
      }
    }catch (Throwable t) {
      log.writeTrace(10,
                     "MSEncryptionDAO", "decryptAsymmetric",
                     "Exception:\n" + JFactoryException.getStackTrace(t));
    }
    log.writeTrace(30, "MSEncryptionDAO",
      "decryptAsymmetric",
      "Saliendo de decryptAsymmetric(abDataToDecrypt)");
    return dataDecrypted;
  }


  /**
   * Method that encrypts and return encrypted password
   *
   * @param password password in clear text
   * @return The password with encrypted text
   */
  public synchronized String encrypt(String password) {
    log.writeTrace(30, "MSEncryptionDAO", "encrypt",
                   "Entrando en encrypt(password)");
    String encriptedPassword = null;
    try {
      if (password == null) {
        log.writeTrace(10, "MSEncryptionDAO", "encrypt",
                       "Se ha invocado al metodo encrypt pasando un password a encriptar nulo");
      }else {
        // The first call after an instance is built pays for reading and RSA-decrypting the key
        // file; later calls reuse the cached key.
        if (symmetricKey == null) {
          /* The key is not initialized */
          log.writeTrace(30, "MSEncryptionDAO", "encrypt",
                         "La clave todavia no esta inicializada, se procede a su inicializacion");
          calculateSymmetricKey2();
        }
        cipher.init(Cipher.ENCRYPT_MODE, symmetricKey);
        log.writeTrace(30, "MSEncryptionDAO", "encrypt",
                       "Cifrador inicializado");
        // The text becomes bytes in the platform default charset, and PKCS5 padding rounds up to
        // 8-byte blocks: a 5-byte password gives 8 cipher bytes, which encode to 12 Base64
        // characters. Any failure is logged and yields null rather than an exception.
        encriptedPassword = BASE64Encoder.encode(cipher.doFinal(password.getBytes()));
      }
    }catch(Throwable t) {
      log.writeTrace(10, "MSEncryptionDAO", "encrypt",
                     "Exception:\n" + JFactoryException.getStackTrace(t));
    }
    log.writeTrace(30, "MSEncryptionDAO", "encrypt",
                   "Saliendo de encrypt(password)");
    return encriptedPassword;
  }

  /**
   * Method that decrypts and return decrypted password
   *
   * @param password password with encrypted text
   * @return The password in clear text
   */
  public synchronized String decrypt(String password) {
    log.writeTrace(30, "MSEncryptionDAO", "decrypt",
                   "Entrando en decrypt(password)");
    String decryptPassword = null;
    try {
      if (password == null) {
        log.writeTrace(10, "MSEncryptionDAO", "decrypt",
                       "Se ha invocado al metodo decrypt pasando un password a desencriptar nulo");
      }else{
        if (symmetricKey == null) {
          log.writeTrace(30, "MSEncryptionDAO", "decrypt",
                         "La clave todavia no esta inicializada, se procede a su inicializacion");
          calculateSymmetricKey2();
        }
        cipher.init(Cipher.DECRYPT_MODE, symmetricKey);
        log.writeTrace(30, "MSEncryptionDAO", "decrypt",
                       "Descifrador inicializado");
        // Base64 is undone first, then the DESede block; a wrong key or altered text usually fails
        // the padding check, and the method returns null. The bytes go back to text with the
        // platform default charset, so the round trip holds only when both sides share that
        // default.
        byte[] passwordBytes = cipher.doFinal(BASE64Decoder.decode(password));
        decryptPassword = new String(passwordBytes);
      }
    }catch(Throwable t) {
      log.writeTrace(10, "MSEncryptionDAO", "decrypt",
                     "Exception:\n" + JFactoryException.getStackTrace(t));
    }
    log.writeTrace(30, "MSEncryptionDAO", "decrypt",
                   "Saliendo de decrypt(password)");
    return decryptPassword;
  }


  /**
   * Method that calculate the symmetric key.
   *
   * The key calculation process is:
   *
   *    1) Load the encripted 2048 bytes from file set in the properties file.
   *    2) Decrypt the 2048 bytes using the RSA algorithm and the private key of the certificate alias set also on the properties file.
   *    3) Extract 21 fixed positions from the array of decrypted bytes.
   *    4) Use 21 gotten bytes to seed the generation of the symmetric key.
   */

  private void calculateSymmetricKey2() throws Throwable {
    log.writeTrace(30, "MSEncryptionDAO",
                   "calculateSymmetricKey", "Entrando en calculateSymmetricKey()");

    // fis.available() is taken as the file length, so the whole file is expected to arrive in one
    // read.
    FileInputStream fis = new FileInputStream(keyFilePath);
    byte byteData[] = new byte[fis.available()];
    fis.read(byteData);
    fis.close();
    log.writeTrace(30, "MSEncryptionDAO",
                   "calculateSymmetricKey", "Leido fichero: " + keyFilePath);
    // Holds the result of decryptAsymmetric2, the plain random bytes main generated, or null if
    // decryption failed.
    byte[] encriptedArray2048Bytes = decryptAsymmetric2(byteData);
    log.writeTrace(30, "MSEncryptionDAO",
                   "calculateSymmetricKey", "Desencriptado fichero: " + keyFilePath);

    // The 21 offsets are fixed, so the same file always yields the same seed. The largest offset
    // is 2046, so the decrypted data must be at least 2047 bytes long or the loop throws
    // ArrayIndexOutOfBoundsException.
    int nPositions[] = new int[21];
    nPositions[0]  = 777;
    nPositions[1]  = 1678;
    nPositions[2]  = 34;
    nPositions[3]  = 1492;
    nPositions[4]  = 157;
    nPositions[5]  = 2046;
    nPositions[6]  = 241;
    nPositions[7]  = 432;
    nPositions[8]  = 1734;
    nPositions[9]  = 678;
    nPositions[10] = 1001;
    nPositions[11] = 378;
    nPositions[12] = 1050;
    nPositions[13] = 891;
    nPositions[14] = 1199;
    nPositions[15] = 1234;
    nPositions[16] = 903;
    nPositions[17] = 1549;
    nPositions[18] = 1942;
    nPositions[19] = 489;
    nPositions[20] = 987;
    byte[] randomKey = new byte[nPositions.length];
    int nPos = 0;
    byte byteValue;

    // Copies the byte at each offset in list order: randomKey[0] is byte 777, and randomKey[5] is
    // byte 2046.
    for(int i = 0; i < nPositions.length; i++){
      nPos = nPositions[i];
      byteValue = encriptedArray2048Bytes[nPos];
      randomKey[i] = byteValue;
    }


    log.writeTrace(30, "MSEncryptionDAO",
                   "calculateSymmetricKey", "Generando clave");
    // SHA1PRNG by name: seeded before use, it gives the same key from the same file. The default
    // generator of this JDK mixes in the system's randomness, which gave another key on each start,
    // so stored passwords could not be read back.
    SecureRandom key = SecureRandom.getInstance("SHA1PRNG");
    key.setSeed(randomKey);
    KeyGenerator keyGenerator = algorithmId.getKeyGeneratorInstance(providerSet);
    // 168 is the effective Triple DES key size, three 56-bit DES keys; the encoded key is still 24
    // bytes because each DES key byte carries a parity bit.
    keyGenerator.init(168, key);
    byte[] truncatedFinalKey = keyGenerator.generateKey().getEncoded();
    // symmetricKey is set only here, so if any earlier step throws it stays null, and the next
    // encrypt or decrypt tries the whole derivation again.
    symmetricKey = new SecretKeySpec(truncatedFinalKey, "DESede");
    log.writeTrace(30, "MSEncryptionDAO",
                   "calculateSymmetricKey", "Saliendo de calculateSymmetricKey()");
  }
}
