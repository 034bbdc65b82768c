package com.quarenia.asf.websigner.util;

import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.pkcs7.IssuerAndSerialNumber;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cert.CertificateInfo;
import org.mozilla.jss.pkix.cert.Extension;
import com.quarenia.asf.websigner.signer.WebSignerApplet;
import com.quarenia.asf.websigner.signer.WebSignerAppletImpl;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.AccessController;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * The StoreManager hold the needed operations to work correctly with the
 * different store data objects.
 */
public class KeyStoreManager {

  /**
   * Shared by every instance, so the first-time reload in getCertificates happens once per JVM.
   */
  private static boolean firstReload = true;

  
  /**
   * Certificates merged from all stores, with at most one entry per issuer and serial pair.
   */
  public Vector     structCertificate;
  public WebSignerApplet actualApplet;

  private GenericKeyStore[] keyStores;

  private KeyStoreInfo[] keyStoreInfos;
  
  private String dnFormat;
  public String getSDNFormat(){
    return dnFormat;
  }

  private static Set certificateSetA = new HashSet();
  private static Set certificateSetB = new HashSet();
  
  /**
  * @param WSApplet Instancia de WebSignerApplet.
  */
  public KeyStoreManager(WebSignerApplet WSApplet) {
    
    actualApplet = WSApplet;
    // The most recently constructed manager becomes the one WebSignerAppletImpl refers to.
    WebSignerAppletImpl.keyStoreManager = this;
    structCertificate = new Vector();    
    // Without initialization info, keyStoreInfos stays null. init then loads nothing and still
    // returns true.
    if (WSApplet.getInitializationInfo() != null){
      keyStoreInfos = WSApplet.getInitializationInfo().getKeyStoreInfos();
      if(WSApplet.getInitializationInfo().getDNFormat() != null){
        Util.log(Util.TRACE, "KeyStoreManager","KeyStoreManager", "DNFormat indicado en InitializationInfo: "+
                 WSApplet.getInitializationInfo().getDNFormat());
        dnFormat = WSApplet.getInitializationInfo().getDNFormat();
      }else{
        Util.log(Util.TRACE, "KeyStoreManager","KeyStoreManager", "DNFormat no indicado en InitializationInfo " +
                 "se usará: Java (valor por defecto).");
        // "Java" is the default DN format whenever none is configured.
        dnFormat = "Java";
      }
    }else{
      Util.log(Util.TRACE, "KeyStoreManager","KeyStoreManager", "DNFormat no indicado en InitializationInfo " +
               "se usará: Java (valor por defecto).");
      dnFormat = "Java";
    }

  } //StorageManager

    /**
     * Inicia la carga del almacen 
     * @param loadModulesOption Tipo de carga
     * @throws Exception
     * @throws Throwable
     */
    public boolean init(String loadModulesOption) throws Exception, Throwable {
        Util.log(Util.TRACE, "KeyStoreManager","init", "Entrando en init(String tipoCarga)");
        
        boolean isLoaded = true;
        if(keyStoreInfos != null){
            keyStores = new GenericKeyStore[keyStoreInfos.length];

           // recorremos todos los maletines detectados 
           for (int i=keyStoreInfos.length-1;i>=0;--i){
               if(keyStoreInfos[i].getType() == KeyStoreInfo.PKCS11_KEYSTORE_TYPE){ // Token PKCS11
                   Util.log(Util.TRACE, "KeyStoreManager","init", "Iniciando almacen de tipo PKCS11");
                   keyStores[i] = new JCAGenericKeyStore();

                   boolean loaded = keyStores[i].init(loadModulesOption, keyStoreInfos[i]);
                   
                   if(!loaded)
                     isLoaded=false;
                   else if (keyStores[i].getAllCertificates()!=null)
                     addCertificates(keyStores[i].getAllCertificates());  // Se añade el vector den certificados contenido en el keyStore e devuelto
               
               }else if(keyStoreInfos[i].getType() == KeyStoreInfo.WINDOWS_KEYSTORE_TYPE ){ // Windows Key Store.
                   Util.log(Util.TRACE, "KeyStoreManager","init", "Iniciando almacen de tipo WindowsKeyStore");
                   keyStores[i] = new JCAGenericKeyStore();

                   boolean loaded = keyStores[i].init(loadModulesOption, keyStoreInfos[i]);
                   
                   if(!loaded)
                     isLoaded=false;
                   else if (keyStores[i].getAllCertificates()!=null)
                     addCertificates(keyStores[i].getAllCertificates());  // Se añade el vector den certificados contenido en el keyStore e devuelto   
                   
               }else if(keyStoreInfos[i].getType() == KeyStoreInfo.JAVA_KEYSTORE_TYPE){ // Keystore Java.
                   Util.log(Util.TRACE, "KeyStoreManager","init", "Iniciando almacen de tipo JavaKeyStore");
                   keyStores[i] = new JCAGenericKeyStore();

                   boolean loaded = keyStores[i].init(loadModulesOption, keyStoreInfos[i]);
                   
                   if(!loaded)
                     isLoaded=false;
                   else if (keyStores[i].getAllCertificates()!=null)
                     addCertificates(keyStores[i].getAllCertificates());  // Se añade el vector den certificados contenido en el keyStore e devuelto   
                                     
               }else{
                  // An unsupported type leaves its slot in keyStores null, and init reports false.
                  Util.log(Util.ERROR, "KeyStoreManager","init", "Tipo de almacen no soportado");  
                  isLoaded = false;
               }
           }
           
        }else{
            Util.log(Util.ERROR, "KeyStoreManager","init", "No hay keyStores configurados en la inicializacion");
        } // end if

        Util.log(Util.TRACE, "KeyStoreManager","init", "Saliendo de init(String tipoCarga)");
        
        return isLoaded;
    }

  /**
   * Borra todos los almacenes y los vuelve a cargar.
   * @return true
   * 
   * @throws Exception
   */
  public boolean reloadKeyStore(boolean forceRecharge) throws Exception {
    Util.log(Util.TRACE, "KeyStoreManager","reload", "Entrando en reloadKeyStore()");
    
    boolean isLoaded = true;
    
    // Emptied first so the duplicate check in addCertificates starts from nothing. Stores are then
    // re-added in the same reverse order init uses, so the same entries win.
    structCertificate.clear();
    
    // por cada almacen
    for (int nKeyStore = (keyStores == null ? 0 : keyStores.length)-1; nKeyStore>=0;--nKeyStore ){
    
        if (keyStores[nKeyStore] == null)
            continue;
        keyStores[nKeyStore].reloadKeyStore(forceRecharge);

        if (keyStores[nKeyStore].getAllCertificates()!=null)
           addCertificates(keyStores[nKeyStore].getAllCertificates());  // Se añade el vector den certificados contenido en el keyStore e devuelto
    }
  

    Util.log(Util.TRACE, "KeyStoreManager","reload", "Saliendo de reloadKeyStore()");
    
    // Always true; the reload result of each store is not checked.
    return isLoaded;
    
  } // reload


  /**
   * decrypt Operation,  Works with the AlgorithmID enum
   * @param structCert structure holding the key store to use
   * @param algor algorithm
   * @param privKey Private key to perform
   * @param data will decrypt
   * @return Decrypted data
   * @throws Exception
   */

  public byte[] decrypt(StructureCertificates structCert, AlgorithmID algor, byte[] IV, byte[] iv, 
                        PrivateKey privKey, byte[] data) throws Exception {
    return structCert.getKeyStore().decrypt(algor, IV, iv, privKey, data);
  } // decrypt


  /**
   * digest Operation
   * @param digestData the data will be digest
   * @param HashAlgorithm  digest algorithm,
   * @return digested data
   * @throws Exception
   */
  public  byte[] digest    ( StructureCertificates structCert, 
                             String HashAlgorithm,
                             byte[] digestData )
                                        throws Exception {
    // The operation runs in the key store the structure came from.
    return structCert.getKeyStore().digest(structCert, HashAlgorithm, digestData );
  } // digest

  public  byte[] sign( StructureCertificates structCert, String algor,
                       PrivateKey privKey, byte[] data)
                       throws Exception{

     // The store's sign takes the private key before the algorithm, the reverse of this method's
     // parameter order.
     return structCert.getKeyStore().sign(structCert, privKey, algor, data);

  }

  public  byte[] signHash( StructureCertificates structCert, String algor,
                           PrivateKey privKey, byte[] data)
      throws Exception{

    return structCert.getKeyStore().signHash(structCert, privKey, algor, data);

  }
  
  /**
   * verify Operation. Reloads the key stores before verifying.
   * @param structCert structure holding the key store to use
   * @param signedData the signed data
   * @param content the content
   * @param isDetached whether the signature is detached
   * @param considerCRL whether CRLs are considered
   * @return the result of the key store verification
   * @throws Exception
   */
  public  int      verify( 
                           StructureCertificates structCert,                            
                           byte[] signedData, Object content, boolean isDetached, boolean considerCRL)
                                                 throws Exception {
    
    // Reloads without forcing, so structCertificate reflects the current stores before the
    // verification runs.
    reloadKeyStore(false);
    return structCert.getKeyStore().verify(structCert, signedData, content, isDetached, considerCRL);
  
  } // verify


  /**
   * 
   * @param issuer
   * @param serialNumber
   * @return
   */
  public StructureCertificates getCertificateStructure(final String issuer,
                                                       final INTEGER serialNumber) {

     // Traza de entrada.
     Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Entrando en getCertificateStructure(final String issuer, " +
              "final INTEGER serialNumber)");
     
     // Runs the search with this class's own permissions, even when the call chain includes
     // less-privileged callers.
     StructureCertificates structCert = (StructureCertificates)AccessController.doPrivileged(
      new PrivilegedAction() {
       public Object run() {
               return findStructureByIssuerAndSerial(issuer, serialNumber);
       }
     });  

     // Traza de entrada.
     Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Saliendo de getCertificateStructure(final String issuer, " +
              "final INTEGER serialNumber)");    

    return structCert;
  }


  private StructureCertificates findStructureByIssuerAndSerial(String issuer,
                                                               INTEGER serialNumber) {

    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Entrando en getCertificateStructurePrivileged(" +
             "String issuer, INTEGER serialNumber)");

    // buscamos el certificado asociado si está en el navegador
    Util.log(Util.DEBUG, "KeyStoreManager","getCertificateStructurePrivileged",  "Buscamos el certificado de " +
             "navegador por Issuer y Serial number.");

     for (int i=0; i < structCertificate.size(); i++) {

        // obtenemos el Certificado Mozilla.
        StructureCertificates structCert = (StructureCertificates)structCertificate.elementAt(i);
        Certificate moCert = Util.X509CertToMozillaCert(structCert.getCertificate());

        if(moCert != null) {

          CertificateInfo info = moCert.getInfo();

          try {
             // The issuer must equal the certificate's RFC1485 issuer string exactly. The first
             // certificate that matches both issuer and serial is returned.
             if ((issuer.equals(info.getIssuer().getRFC1485()))
                  && (serialNumber.equals(info.getSerialNumber()))) {

                // Traza de entrada.
                Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructurePrivileged",  "Certificado encontrado en el navegador " +
                         "por Issuer y Serial number.");

                // Traza de entrada.
                Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Saliendo de getCertificateStructurePrivileged(" +
                   "String issuer, INTEGER serialNumber)");

                return structCert;
             }
           } catch (InvalidBERException ex_ber) {
                // A certificate whose fields cannot be decoded is logged and skipped.
                Util.log(Util.ERROR, "KeyStoreManager","getCertificateStructurePrivileged", " "
                                                                     + Util.getStackTrace(ex_ber));
           }
        }//if
     }// for

     // Traza de entrada.
     Util.log(Util.ERROR, "KeyStoreManager","getCertificateStructurePrivileged",  "Certificado no encontrado..");

     return null;
  } //getCertificateStructurePrivileged



  /**
   *
   * @param iss
   * @return
   */
  public StructureCertificates getCertificateStructure(final IssuerAndSerialNumber iss ) {

    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Entrando en getCertificateStructure(final IssuerAndSerialNumber iss)");

    StructureCertificates structCert = (StructureCertificates)AccessController.doPrivileged(
      new PrivilegedAction() {
       public Object run() {
               return findStructureByIssuerAndSerialNumber(iss);
       }
    });
    // Traza de entrada.
      Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Saliendo de getCertificateStructure(final IssuerAndSerialNumber iss)");

   return structCert;

  }
  /**
   * .
   * @param iss identificates of the needed certificate in a PKCS7 object
   * @return The certificate with the especified number and issuer,null for failer
   */
  private StructureCertificates findStructureByIssuerAndSerialNumber(IssuerAndSerialNumber iss) {

    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Entrando en getCertificateStructurePrivileged(" +
             "IssuerAndSerialNumber iss)");
    try{
      // llamamos a otro método.
      return getCertificateStructure(iss.getIssuer().getRFC1485(), iss.getSerialNumber());
    } catch (InvalidBERException ex_ber) {
      Util.log(Util.ERROR, "KeyStoreManager","getCertificateStructurePrivileged", " "
                                                           + Util.getStackTrace(ex_ber));
      return null;
    }
  } // getCertificateStructurePrivileged


  /**
   *
   * @param iss
   * @return
   */
  public StructureCertificates getCertificateStructure(final OCTET_STRING iss ) {

    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Entrando en getCertificateStructure(final OCTET_STRING iss)");

    StructureCertificates structCert = (StructureCertificates)AccessController.doPrivileged(
      new PrivilegedAction() {
       public Object run() {
               return findStructureBySubjectKeyId(iss);
       }
    });
    // Traza de entrada.
      Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Saliendo de getCertificateStructure(final OCTET_STRING iss)");

     return structCert;

  }

  /**
  * @param iss identificates de la clave identificadora del sujeto
  * @return El certificado con la clave privada asociada buscada
  */
  private StructureCertificates findStructureBySubjectKeyId(OCTET_STRING iss) {

    StructureCertificates structCert = null;

    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructurePrivileged",  "Entrando en getCertificateStructurePrivileged(" +
             "OCTET_STRING iss)");

    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructurePrivileged",  "Buscamos el certificado del " +
             "navegador por el iss");

     for (int i=0; i < structCertificate.size(); i++) {

        // obtenemos el Certificado Mozilla.
        structCert = (StructureCertificates)structCertificate.elementAt(i);
        Certificate moCert = Util.X509CertToMozillaCert(structCert.getCertificate());

        if(moCert != null) {

          try{

             Extension exKeyId = moCert.getInfo().getExtension(
                                       new OBJECT_IDENTIFIER("2.5.29.14"));
             if (exKeyId== null){
                continue;
             }else{
                // value holds the inner DER of the key identifier: a tag byte, one length byte,
                // then the id. A 20-byte id arrives as 22 bytes: 0x04, 0x14 and the 20 id bytes.
                // Only a single-byte length, an id under 128 bytes, is read this way.
                byte[] value = exKeyId.getExtnValue().toByteArray();

                // read the KeyId from value
                ByteArrayInputStream bais = new ByteArrayInputStream(value);
                bais.read(); // skip tag byte
                bais.read(); // skip length byte
                byte []readed = new byte[bais.available()];
                for (int j=0,l=bais.available();j<l;++j)
                  readed[j]=(byte)bais.read();
                if (!Util.equalsBlock(iss.toByteArray(), readed))
                  continue;
             }// if

             // Traza de entrada.
             Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructurePrivileged",  "Certificado encontrado en el navegador " +
                      "por iss");

             // Traza de entrada.
             Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructurePrivileged",  "Saliendo de getCertificateStructurePrivileged(" +
         "OCTET_STRING iss)");
           
             return structCert;
          } catch (Exception ex_exc) {
            Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructurePrivileged", " "
                                                                            + Util.getStackTrace(ex_exc));
          }
        }//if
     }// for

     return null;
  } //getCertificateStructurePrivileged


  /**
   *
   * @param iss
   * @return
   */
  public StructureCertificates getCertificateStructure(final org.mozilla.jss.pkix.cms.IssuerAndSerialNumber iss ) {

    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Entrando en getCertificateStructure(final " +
             "org.mozilla.jss.pkix.cms.IssuerAndSerialNumber iss)");

    StructureCertificates structCert = (StructureCertificates)AccessController.doPrivileged(
      new PrivilegedAction() {
       public Object run() {
               return findStructureByCmsIssuerAndSerial(iss);
       }
    });

    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Saliendo de getCertificateStructure(final " +
             "org.mozilla.jss.pkix.cms.IssuerAndSerialNumber iss)");


    return structCert;

  }



  /**
   * Searches the certificate structure by CMS issuer and serial number.
   */
  private StructureCertificates findStructureByCmsIssuerAndSerial(org.mozilla.jss.pkix.cms.IssuerAndSerialNumber iss) {

    StructureCertificates structCert = null;

    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Entrando en getCertificateStructurePrivileged(" +
             "org.mozilla.jss.pkix.cms.IssuerAndSerialNumber iss)");

   // buscamos el certificado asociado si está en el navegador
     for (int i=0; i < structCertificate.size(); i++) {

        // obtenemos el Certificado Mozilla.
        structCert = (StructureCertificates)structCertificate.elementAt(i);
        Certificate moCert = Util.X509CertToMozillaCert(structCert.getCertificate());

        if(moCert != null) {

          CertificateInfo info = moCert.getInfo();

          try{
             // Both issuers are compared in RFC1485 form, so the same DN encoded differently still
             // matches.
             if ((iss.getIssuer().getRFC1485().equals(info.getIssuer().getRFC1485()))
                  && (iss.getSerialNumber().equals(info.getSerialNumber()))) {

                // Traza de entrada.
                Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Certificado encontrado en el navegador " +
                         "por Issuer y Serial number.");

                // Traza de entrada.
                Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Saliendo de getCertificateStructurePrivileged(" +
         "org.mozilla.jss.pkix.cms.IssuerAndSerialNumber iss)");

                return structCert;
             }

          } catch (InvalidBERException ber) {
            Util.log(Util.ERROR, "KeyStoreManager","getCertificateStructure", " " + Util.getStackTrace(ber));
          }
       }
     }

     return null;
  }

  /**
   * WrapKey.
   *
   * @param keyToWrap key to wrap;
   * @param cert his cert, where we get the public key associated.
   * @return wrapped keys;
   * @throws Exception.
   */
   public byte[] wrapKey(X509Certificate cert, Key keyToWrap) throws Exception {
      // Traza de entrada.
      Util.log(Util.TRACE, "KeyStoreManager","wrapKey",  "Entrando en wrapKey");
      try{
        // object used for encrypt.
        Cipher cod_symkey = null;

        // Trza de entrada.
        Util.log(Util.TRACE, "KeyStoreManager","wrapKey",  "Creando Cipher");
        // PKCS#1 v1.5 only accepts up to modulus bytes minus 11 of input. A 2048-bit RSA key can
        // therefore wrap at most 245 bytes, which is plenty for a 16-byte AES key.
        String algorithm = "RSA/ECB/PKCS1Padding";
        cod_symkey  = Cipher.getInstance(algorithm );
        /**
         *  Stablished the kind of operation, we use that indicate the certificate
         **/
        cod_symkey.init(Cipher.ENCRYPT_MODE, cert.getPublicKey());
        // gets the encrypted data
        return (cod_symkey.doFinal(keyToWrap.getEncoded()));
      } catch (InvalidKeyException e) {
        Util.log(Util.ERROR, "KeyStoreManager","wrapKey"," " +e.getMessage());
        // Known JCE failures are rethrown as a plain Exception whose message is the matching Util
        // constant. The original exception becomes the cause and its stack trace is kept.
        Exception toth=new Exception(Util.INVALID_KEY_EXCEPTION,e);
        toth.setStackTrace(e.getStackTrace());
        throw toth;
      } catch (NoSuchAlgorithmException e) {
        Util.log(Util.ERROR, "KeyStoreManager","wrapKey"," " +e.getMessage());
        Exception toth=new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION,e);
        toth.setStackTrace(e.getStackTrace());
        throw toth;
      } catch (IllegalStateException e) {
        Util.log(Util.ERROR, "KeyStoreManager","wrapKey"," " +e.getMessage());
        Exception toth=new Exception(Util.ILLEGAL_STATE_EXCEPTION,e);
        toth.setStackTrace(e.getStackTrace());
        throw toth;
      } catch (IllegalBlockSizeException e) {
        Util.log(Util.ERROR, "KeyStoreManager","wrapKey"," " +e.getMessage());
        Exception toth=new Exception(Util.ILLEGAL_BLOCK_SIZE_EXCEPTION,e);
        toth.setStackTrace(e.getStackTrace());
        throw toth;
      } catch (BadPaddingException e) {
        Util.log(Util.ERROR, "KeyStoreManager","wrapKey"," " +e.getMessage());
        Exception toth=new Exception(Util.BAD_PADDING_EXCEPTION,e);
        toth.setStackTrace(e.getStackTrace());
        throw toth;
      } catch (Throwable th){
         Util.log(Util.ERROR, "KeyStoreManager","wrapKey"," " +th.getMessage());
         throw new Exception(th.getMessage(),th);
      }
  } // wrapKey


  /**
   * Encrypt. Works with the AlgorithmID enum
   *
   * @param data data to encrypt;
   * @param algor encryption algorithm.
   * @param key to encrypt
   * @return encrypted data
   * @throws Exception
   */
  public byte[] encrypt(byte [] data, AlgorithmID algor, Key key, byte [] IV ) throws Exception {
    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","encrypt",  "Entrando en encrypt");
    try{
      // object used for encrypt.
 
      ProviderInfoSet  pi = new ProviderInfoSet();

      // Candidate providers handed to the cipher lookup; the list order is the order they were
      // added.
      pi.setArrayList(new ArrayList());

      ProviderInfo    pit;

      pit =new ProviderInfo();
      pit.setProviderName("SunJCE");
      pit.setProviderClassName("com.sun.crypto.provider.SunJCE");
      pi.getArrayList().add(pit);

      pit =new ProviderInfo();
      pit.setProviderName("IBMJCE");
      pit.setProviderClassName("com.ibm.crypto.provider.IBMJCE");
      pi.getArrayList().add(pit);

      // Traza de entrada.
      Util.log(Util.TRACE, "KeyStoreManager","encrypt",  "Creando SecretKeySpec");
      // Rebuilds the key from its encoded bytes under the algorithm's raw name, so keys produced
      // by any provider can be passed to the cipher.
      SecretKeySpec kls = new SecretKeySpec(key.getEncoded(), algor.getRawImplementationName());

      // Traza de entrada.
      Util.log(Util.TRACE, "KeyStoreManager","encrypt",  "Creando Cipher");
      Cipher cod_symkey = algor.getCipherInstance(pi);

      // when an IV is given it is passed as the algorithm parameters
      if(IV!=null){
        // For RC2 the IV goes in an RC2ParameterSpec with 128 effective key bits. Every other
        // algorithm receives it as a plain IvParameterSpec.
        if (algor.getRawImplementationName().toUpperCase().indexOf("RC2")>=0){
          cod_symkey.init(Cipher.ENCRYPT_MODE,kls, new RC2ParameterSpec(128,IV));
        }else
          cod_symkey.init(Cipher.ENCRYPT_MODE,kls, new IvParameterSpec(IV));
      }
      else
        cod_symkey.init(Cipher.ENCRYPT_MODE, kls);

      // gets the encrypted data
      return (cod_symkey.doFinal(data));
    } catch (NoSuchAlgorithmException e) {
      Util.log(Util.ERROR, "KeyStoreManager","encrypt"," " +e.getMessage());
      Exception toth=new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION,e);
      toth.setStackTrace(e.getStackTrace());
      throw toth;
    } catch (InvalidKeyException e) {
      Util.log(Util.ERROR, "KeyStoreManager","encrypt"," " +e.getMessage());
      Exception toth=new Exception(Util.INVALID_KEY_EXCEPTION,e);
      toth.setStackTrace(e.getStackTrace());
      throw toth;
    } catch (IllegalBlockSizeException e) {
      Util.log(Util.ERROR, "KeyStoreManager","encrypt"," " +e.getMessage());
      Exception toth=new Exception(Util.ILLEGAL_BLOCK_SIZE_EXCEPTION,e);
      toth.setStackTrace(e.getStackTrace());
      throw toth;
    } catch (BadPaddingException e) {
      Util.log(Util.ERROR, "KeyStoreManager","encrypt"," " +e.getMessage());
      Exception toth=new Exception(Util.BAD_PADDING_EXCEPTION,e);
      toth.setStackTrace(e.getStackTrace());
      throw toth;
    } catch (Throwable e) {
      Util.log(Util.ERROR, "KeyStoreManager","encrypt"," " +e.getMessage());
       throw new Exception(e.getMessage(),e);
    }
  } // encrypt


  /**
   * Generate a Symetric Key. Works with the AlgorithmID enum
   *
   * @param algor encryption algorithm.
   * @return SecretKey generated
   * @throws Exception
   */

  public SecretKey generateSymmetricKey(AlgorithmID algor) throws Exception {
    
    
    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","generateSymmetricKey",  "Entrando en generateSymetricKey");
    try{
      // object used for encrypt.

      ProviderInfoSet  pi = new ProviderInfoSet();

      pi.setArrayList(new ArrayList());

      ProviderInfo    pit;

      pit =new ProviderInfo();
      pit.setProviderName("SunJCE");
      pit.setProviderClassName("com.sun.crypto.provider.SunJCE");
      pi.getArrayList().add(pit);

      pit =new ProviderInfo();
      pit.setProviderName("IBMJCE");
      pit.setProviderClassName("com.ibm.crypto.provider.IBMJCE");
      pi.getArrayList().add(pit);


       // Trza de entrada.
      Util.log(Util.TRACE, "KeyStoreManager","generateSymmetricKey",  "Creando KeyGenerator");
      SecureRandom secRan = new SecureRandom();
      // cogemos el generador de clave con el algoritmo simetrico especificado
      KeyGenerator keyGenerator = algor.getKeyGeneratorInstance(pi);
      // Only a random source is given, so the key size is the generator's default for the
      // algorithm; AES takes the size its OID names, as its generator has one default for all.
      if (algor.getRawImplementationName().equals("Rijndael"))
        keyGenerator.init(algor.equals(AlgorithmID.aes128_CBC) ? 128 : algor.equals(AlgorithmID.aes192_CBC) ? 192 : 256, secRan);
      else
        keyGenerator.init(secRan);
      SecretKey ret=keyGenerator.generateKey();
      // gets the generated key
      return ret;
    } catch (NoSuchAlgorithmException e) {
      Util.log(Util.ERROR, "KeyStoreManager","generateSymmetricKey"," " +e.getMessage());
      Exception toth=new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION,e);
      toth.setStackTrace(e.getStackTrace());
      throw toth;
    }catch (Throwable e) {
     Util.log(Util.ERROR, "KeyStoreManager","encrypt"," " +e.getMessage());
     throw new Exception(e.getMessage(),e);
   }
  }




  /**
   * Get the certificate structures of the given type.
   * @param tipo PRI, PUB, ALL or ALLWITHCAS
   * @return Vector of certificate structures, each followed by its index
   */
  public Vector getCertificateStructure(final String tipo){
    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Entrando en getCertificateStructure(final String tipo)");
    
    Vector toret= (Vector)AccessController.doPrivileged(
      new PrivilegedAction() {
       public Object run() {
               return listCertificateStructures(tipo);
       }
    });

    // Traza de entrada.
    Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructure",  "Saliendo de getCertificateStructure(final String tipo)");

    return toret;
  }

/**.
 * @return certificados Vector Of public File Certicates Objects
 */
  private Vector listCertificateStructures(String typeBrowseAllVeP) {

    try{
      // Traza de entrada.
      Util.log(Util.TRACE, "KeyStoreManager","getCertificateStructurePrivileged",  "Entrando en getCertificateStructurePrivileged(" +
               "String tipo)");
      // declaramos los objetos de trabajo.
      Vector certificados = new Vector();

      // recorremos todos los certificados recuperados de los maletines.
      Util.log(Util.DEBUG, "KeyStoreManager","getCertificateStructurePrivileged",  "Numero de certificados del navegador: " + structCertificate.size());
      for (int i=0; i < structCertificate.size(); i++) {
        
       // obtenemos el Certificado Mozilla.
        StructureCertificates structCert = (StructureCertificates) structCertificate.elementAt(i);

        if(structCert.getCertificate()!=null) {
          // Filter by type. PRI takes non-CA entries that are private or carry a private key. PUB
          // takes non-CA entries that are not private. ALL takes every non-CA entry, and
          // ALLWITHCAS takes everything. Any other type yields an empty Vector.
          if (  ((typeBrowseAllVeP.equalsIgnoreCase("PRI")) &&
                 ((structCert.isPrivate()||structCert.getPrivateKey()!=null) && !structCert.isCA()) )
                || ((typeBrowseAllVeP.equalsIgnoreCase("PUB")) &&  !structCert.isPrivate() && !structCert.isCA())
                || ((typeBrowseAllVeP.equalsIgnoreCase("ALL")) && !structCert.isCA())
                || ((typeBrowseAllVeP.equalsIgnoreCase("ALLWITHCAS")))){

                boolean isContained=false;

                String name = (structCert.getCertificate()).getIssuerDN().getName();
                BigInteger serial = (structCert.getCertificate()).getSerialNumber();

                // Traza de entrada.
                Util.log(Util.DEBUG, "KeyStoreManager","getCertificateStructurePrivileged",  "Searching in the returnned vector");
                // Only even slots hold structures, hence the step of two. The size-1 bound skips a
                // trailing slot that has no partner.
                for(int j=0; j<(certificados.size()-1); j+=2) {

                  StructureCertificates structCertC = (StructureCertificates)certificados.elementAt(j);

                  String nameC = (structCertC.getCertificate()).getIssuerDN().getName();
                  BigInteger serialC = (structCertC.getCertificate()).getSerialNumber();

                  // only a certificate with the same private state counts as contained
                  boolean samePrivacy = structCert.isPrivate()==structCertC.isPrivate();
                  if (samePrivacy && (name.equalsIgnoreCase(nameC) && serial.compareTo(serialC)==0) ){
                     isContained = true;
                     // Traza de entrada.
                     Util.log(Util.DEBUG, "KeyStoreManager","getCertificateStructurePrivileged",  "El certificado (" + (structCert.getCertificate()).getSubjectDN().getName() + ") ya esta en la lista, no se incluye");
                     break;
                  }

                }//for recorre el vector a devolver

                if (!isContained){
                   // Annadimos el certificado a la lista
                   certificados.addElement(structCert);                  
                   // Each structure is followed by its position in structCertificate. That
                   // position stays valid for getStructure(int) only until structCertificate is
                   // reloaded.
                   certificados.addElement(new Integer(i));
                }//if (!isContained)
             }//if solo los que se seleccionan
            }//if true !=null
        }//for

        // devolvemos el vector
        return certificados;
    } catch (Throwable th) {
       Util.log(Util.ERROR, "KeyStoreManager","getCertificateStructurePrivileged", " "
                                                            + Util.getStackTrace(th));
       // Any failure returns null rather than a partial list.
       return null;
    }
  } //listCertificates


  /**
    * getFile.
  */
  public StructureCertificates getStructure(final String issuer, final BigInteger serialNumber){
     // Traza de entrada.
     Util.log(Util.TRACE, "KeyStoreManager","getStructure",  "Entrando en getStructure(final String issuer, final BigInteger serialNumber)");
     
     StructureCertificates structCertificate = (StructureCertificates) AccessController.doPrivileged(
      new PrivilegedAction() {
       public Object run() {
               return findStructureByIssuer(issuer, serialNumber);
       }
     });  

     // Traza de entrada.
     Util.log(Util.TRACE, "KeyStoreManager","getStructure",  "Saliendo de getStructure(final String issuer, final BigInteger serialNumber)");

    return structCertificate;
  }

  /**
   *
   * @param issuer
   * @param serialNumber
   * @return
   */
   private StructureCertificates findStructureByIssuer(String issuer, BigInteger serialNumber) {
     try {
        // Traza de entrada.
        Util.log(Util.TRACE, "KeyStoreManager","getStructurePrivileged",  "Entrando en getStructurePrivileged(String issuer, BigInteger serialNumber)");

        if (structCertificate == null){
          // Traza de entrada.
          Util.log(Util.TRACE, "KeyStoreManager","getStructurePrivileged",  "structCertificate == null!!");
          return null;
        }// if 

        // buscamos en todos los certificados.
        Certificate mozCert = null;
        StructureCertificates structCert = null;
        for(int i = 0; i<(structCertificate.size()); i++, mozCert = null) {

            // obtenemos el Certificado Mozilla
            structCert = (StructureCertificates) structCertificate.elementAt(i);
            mozCert = Util.X509CertToMozillaCert(structCert.getCertificate());

            if (mozCert ==null){
               continue;
            }//if
            // Traza de entrada.
            Util.log(Util.DEBUG, "KeyStoreManager","getStructurePrivileged",  "Subject:" + mozCert.getInfo().getSubject().getRFC1485());

            // validamos primero por serialNumber para un acceso rápido.
            if (mozCert.getInfo().getSerialNumber().equals(serialNumber)){

              // buscamos el Issuer recivido en el mozCert (PATH).
              if (mozCert.getInfo().getIssuer().getRFC1485().indexOf(issuer)>=0){
                 return (StructureCertificates)structCertificate.elementAt(i);
              } else{

                 // comparamos como X500Principal.
                 X509Certificate X509Cert  =(X509Certificate)Util.CertificateToX509(mozCert);

                 // Traza de entrada.
                 Util.log(Util.TRACE, "KeyStoreManager","getStructurePrivileged",  "X509 issuer:" + X509Cert.getIssuerDN().toString());

                 // An issuer string that is not a valid DN throws here. The catch below then ends
                 // the whole search with null, even if a later certificate would have matched by
                 // substring.
                 X500Principal xPrinc = new X500Principal(issuer);

                 // Traza de entrada.
                 Util.log(Util.TRACE, "KeyStoreManager","getStructurePrivileged",  "issuer :" + issuer );
                 Util.log(Util.TRACE, "KeyStoreManager","getStructurePrivileged",  "X509Cert.getIssuerX500Principal().toString():" + X509Cert.getIssuerX500Principal().toString());

                 if ((X509Cert.getIssuerX500Principal()).equals(xPrinc))
                  return (StructureCertificates)structCertificate.elementAt(i);
              }
            }//if
        }//for

        // Traza de entrada.
        Util.log(Util.ERROR, "KeyStoreManager","getStructurePrivileged",  "Certificado no disponible o no encontrado, " +
                  "saliendo de getInternalKey");

        // retornamos null
        return null;
     }catch (Throwable th) {
        Util.log(Util.ERROR, "KeyStoreManager","getStructurePrivileged", " " + Util.getStackTrace(th));
         return null;
     } //try-catch
  } //post. getStructurePrivileged


  /**
    * getStructure
  */
  public StructureCertificates getStructure(final int pos)
                                            throws Exception{
     // Traza de entrada.
     Util.log(Util.TRACE, "KeyStoreManager","getStructure",  "Entrando en getFileByPath(final int pos)");

     StructureCertificates structCertificate = getStructureAtPrivileged(pos);

     // Traza de entrada.
     Util.log(Util.TRACE, "KeyStoreManager","getStructure",  "Saliendo de getFileByPath(final int pos)");

    // retornamos el fichero.
    return structCertificate;
  } // getStructure


  /**
   *
   * @param pos
   * @return
   * @throws Exception
   */
   private StructureCertificates getStructureAtPrivileged(int pos)
                                            throws Exception{

      // Traza de entrada.
      Util.log(Util.TRACE, "KeyStoreManager","getStructurePrivileged",  "Entrando en getStructurePrivileged(int pos)");

      if (structCertificate == null){
         // Traza de entrada.
         Util.log(Util.TRACE, "KeyStoreManager","getStructurePrivileged",  "structCertificate == null!!");
      }// if

      // verificamos la posicion, estará entro 0 y el tamaño del array.
      if((pos >= 0) && (pos<structCertificate.size())) {
         // Traza de entrada.
         Util.log(Util.TRACE, "KeyStoreManager","getStructurePrivileged",  "Saliendo de getStructurePrivileged(int pos)");

         return (StructureCertificates)structCertificate.elementAt(pos);
       } else {
          // Traza de entrada.
          Util.log(Util.ERROR, "KeyStoreManager","getStructurePrivileged",  "Indice " + pos + "fuera de rango: [0-" + (structCertificate.size()-1) + "]");
          // lanzamos una excepcion, si llega aqui es un fallo grabe de codigo.
          throw new Exception(Util.CERTIFICATE_NOT_FOUND);
      } // if
   } // getStructurePrivileged
  
  
/**
 *
 * @return
 */
public String[][] getCertificates(boolean isCAsRestrictions,
                                  String[] CAs,
                                  String[][] caRestrictions,
                                  String typeBrowseAllVeP,
                                  boolean isDateValidation,
                                  String infoCertificate,
                                  String partFieldCertificate) throws Throwable{
  // Passes no modules list, so no reload happens and module filtering is off.
  return getCertificates( isCAsRestrictions,
                          CAs,
                          caRestrictions,
                          typeBrowseAllVeP,
                          isDateValidation,
                          infoCertificate,
                          partFieldCertificate,
                          null);
}

/**
 * @param typeBrowseAllVeP Type of browse.
 * @param infoCertificate The field that loads de Certificate.
 * @param partFieldCertificate The part of the infoCertificate to obtain.
 * @return The certificates names.
 */
public String[][] getCertificates(boolean isCAsRestrictions,
                                  String[] CAs,
                                  String[][] caRestrictions,
                                  String typeBrowseAllVeP,
                                  boolean isDateValidation,
                                  String infoCertificate,
                                  String partFieldCertificate,
                                  String[] modulesList) throws Throwable{
  try {
    Util.log(Util.TRACE, "KeyStoreManager", "getCertificates", "Entrando en getCertificate");

    if(modulesList!=null){
      // firstReload is static, so the reload happens only on the first call with a modules list in
      // the whole JVM. Later calls, on this or any other instance, use the certificates already
      // loaded.
      if (firstReload){
        reloadKeyStore(false);
        firstReload=false;
      }
    }//if


    Vector certificadosInicial =null;
      if(structCertificate != null && structCertificate.size()>0){
          if (typeBrowseAllVeP.toUpperCase().equalsIgnoreCase("PUB")){
             Util.log(Util.DEBUG, "KeyStoreManager","getInitialCertificates",  "getCertificateStructure con PUB");
             certificadosInicial = getCertificateStructure("PUB");
          }
          else
          if (typeBrowseAllVeP.toUpperCase().equalsIgnoreCase("PRI")){
             Util.log(Util.DEBUG, "KeyStoreManager","getInitialCertificates",  "getCertificateStructure con PRI");
             certificadosInicial = getCertificateStructure("PRI");
          }
          else
          if (typeBrowseAllVeP.toUpperCase().equalsIgnoreCase("ALL")){
             Util.log(Util.DEBUG, "KeyStoreManager","getInitialCertificates",  "getCertificateStructure con ALL");
             certificadosInicial = getCertificateStructure("ALL");
          }
          else
             if (typeBrowseAllVeP.toUpperCase().equalsIgnoreCase("ALLWITHCAS")){
             Util.log(Util.DEBUG, "KeyStoreManager","getInitialCertificates",  "getCertificateStructure con ALL_WITH_CAS");
             certificadosInicial = getCertificateStructure("ALLWITHCAS");
          }
      }
      else{
          Util.log(Util.ERROR, "KeyStoreManager","getInitialCertificates",  "structCertificate esta siendo null o no contiene certificados, asegurese de que el WebSigner se ha inicializado correctamente.");
      }//if
      // An unknown browse type leaves this null, so the call returns null just as it does when
      // nothing matches.
      if(certificadosInicial==null||certificadosInicial.size()<=0){
        Util.log(Util.DEBUG, "KeyStoreManager","getCertificates",  "certificadosInicial esta siendo null ");
        return null;
      }
  
    // This is the same Vector that listCertificateStructures built for this call, not
    // structCertificate, so the removals below never touch the stored certificates.
    Vector intCase = certificadosInicial;

     // declaramos los objetos de trabajo.
      String[][] valores= null;

      Util.log(Util.TRACE, "KeyStoreManager","getCertificates",  "Antes de empezar.... ");

      // recorremos todos los certificados recuperados de los almacenes.
      for (int i=intCase.size()-1; i>=0; i-=2) {

        // obtenemos el Certificado.
        StructureCertificates structCerAux = (StructureCertificates) intCase.elementAt(i-1);

        // obtenemos el certificado X509
        X509Certificate cerAux = structCerAux.getCertificate();
        
        Util.log(Util.DEBUG, "KeyStoreManager","getCertificates",  "Tengo el certificado: " + cerAux.getSubjectDN().getName());
        
        /////////////////////////////////////////////////////////////////
        // Validation of modules list.
        // UNICAMENTE CUANDO LO INDICAN EN LA PETICION
        if (modulesList != null ){
          if (!isOnModulesList(modulesList, structCerAux)) {
            // Removes the index slot first, then the structure, so a filtered certificate takes
            // both of its slots out of the result.
            intCase.removeElementAt(i);
            intCase.removeElementAt(i-1);
            continue;
          }
        }else{
          Util.log(Util.DEBUG, "KeyStoreManager","getCertificates",  "Filtrado por modulos/proveedores no activo.");
        }// if (modulesList != null ){
        ///////////////////////////////////////////////////////////////////

        if(isCAsRestrictions){
          /////////////////////////////////////////////////////////////////
          // Validatin of CAs
          if (!isValid(CAs, caRestrictions, cerAux)){
            intCase.removeElementAt(i);
            intCase.removeElementAt(i-1);
            continue;
          }
        }else{
          Util.log(Util.DEBUG, "KeyStoreManager","getCertificates",  "Filtrado por CAs no activo.");
        }// if(isCAsRestrictions){
          ///////////////////////////////////////////////////////////////////

        if(isDateValidation){
          ///////////////////////////////////////////////////////////////////
          // Validation of dates
          if (isExpired(cerAux)){
            // This is the last filter, so there is no continue; the loop moves straight on to the
            // previous pair.
            intCase.removeElementAt(i);
            intCase.removeElementAt(i-1);
          }// if
        }else{
          Util.log(Util.DEBUG, "KeyStoreManager","getCertificates",  "Filtrado por caducided/valided no activo.");
        }// if(isDateValidation){
          ///////////////////////////////////////////////////////////////////

      }// for

      if (intCase != null && intCase.size() > 0){
           valores = parseFields(intCase, infoCertificate, partFieldCertificate);
      }
      else{
        Util.log(Util.DEBUG, "KeyStoreManager","getCertificates",  "No hay certificados validos, return null.");
        return null;
      }
   // devolvemos el vector con los nombres de los certificados.
    return valores;
  }  catch (Throwable e) {
      Util.log(Util.ERROR, "KeyStoreManager","getCertificates"," " +e.getMessage());
      throw e;
   }//catch
  } //getCertificates

//----------------------------------------------------------------------------------
  // Get the fiels we want.
  /**
   * @param certificadosInicial certificate structures, each followed by its index
   * @return It returns the (multi)fields we want (complete subject, only organization, ...)
   */
  private static String[][] parseFields(Vector certificadosInicial,
                                        String infoCertificate,
                                        String partFieldCertificate) {

    String[][] valoresRetorno=null;
    Util.log(Util.DEBUG,"KeyStoreManager", "parseFields","Entrando en parseFields. ");

    // Get only one (multi)field
    if(infoCertificate != null && !infoCertificate.equalsIgnoreCase("")){
      // Each returned row keeps the chosen field's value in column 1.
      valoresRetorno = Util.getFieldName(certificadosInicial, infoCertificate);

      // We get some of the field components
      if (partFieldCertificate!= null && !partFieldCertificate.equalsIgnoreCase("")){

        for (int mm=0;mm<valoresRetorno.length ; mm++){
          Util.log(Util.DEBUG,"KeyStoreManager", "parseFields","valoresRetorno["+mm+"][1]: "+valoresRetorno[mm][1]);
          // "ALL" keeps the whole field value; any other part name replaces column 1 with just
          // that part.
          if (!partFieldCertificate.equalsIgnoreCase("ALL"))
             valoresRetorno[mm][1]= Util.getSubjectFieldPart(partFieldCertificate, valoresRetorno[mm][1]);
        }//for
      }
    }
    else{
      //Get only one (multi)field
      valoresRetorno = Util.getFieldName(certificadosInicial, Util.CERTIFICATE_SUBJECT);
    }//if(infoCertificate != null && !infoCertificate.equalsIgnoreCase(""))

   return valoresRetorno;
  }

  //----------------------------------------------------------------------------------
  /**
   * Get the first certificates, before the filters are applied.
   * @param typeBrowseAllVeP
   * @return Return the first operation result.
   */
  private Vector getInitialCertificates(String typeBrowseAllVeP){

    if(structCertificate != null && structCertificate.size()>0){
	if (typeBrowseAllVeP.toUpperCase().equalsIgnoreCase("PUB")){
	  Util.log(Util.DEBUG, "KeyStoreManager","getInitialCertificates",  "getCertificateStructure con PUB");
	  return getCertificateStructure("PUB");
	}
	else
        if (typeBrowseAllVeP.toUpperCase().equalsIgnoreCase("PRI")){
	   Util.log(Util.DEBUG, "KeyStoreManager","getInitialCertificates",  "getCertificateStructure con PRI");
           return getCertificateStructure("PRI");
	}
        else
        if (typeBrowseAllVeP.toUpperCase().equalsIgnoreCase("ALL")){
	   Util.log(Util.DEBUG, "KeyStoreManager","getInitialCertificates",  "getCertificateStructure con ALL");
           return getCertificateStructure("ALL");
	}
        else
          if (typeBrowseAllVeP.toUpperCase().equalsIgnoreCase("ALLWITHCAS")){
	   Util.log(Util.DEBUG, "KeyStoreManager","getInitialCertificates",  "getCertificateStructure con ALL_WITH_CAS");
           return getCertificateStructure("ALLWITHCAS");
	}
    }
    else{
       Util.log(Util.ERROR, "KeyStoreManager","getInitialCertificates",  "structCertificate esta siendo null o no contiene certificados, asegurese de que el WebSigner se ha inicializado correctamente.");
    }//if

    return null;
  }

  //----------------------------------------------------------------------------------
  /**
   *  We check that the certificate belongs to one of the given modules.
   * @param listModules
   * @param certStructure
   * @return
   */
  private static boolean isOnModulesList(String[] listModules, StructureCertificates certStructure){

     Util.log(Util.DEBUG,"KeyStoreManager", "isOnModulesList","Evaluando filtro de modulos para el certificado: " + certStructure.getCertificate().getSubjectDN().getName());

     for (int i = 0; i< listModules.length ; i++ ){
        // Exact, case-sensitive match on the module name. An empty list rejects every certificate.
        if (certStructure.getModule().equals(listModules[i])){
             Util.log(Util.DEBUG,"KeyStoreManager", "isOnModulesList","El certificafo pertenece a un modulo de los especificados en el filtro.");
             return true;
        }//if
     }//for

     Util.log(Util.DEBUG,"KeyStoreManager", "isOnModulesList","El certificafo no pertenece a un modulo de los especificados en el filtro (se eliminará).");

     return false;
  }

  //----------------------------------------------------------------------------------
   /**
   * Validation of CAs
   * @param CAs
   * @param caRestrictions
   * @param cert
   * @return True if the certificate is valid according with CAs and restrictions applied. False in other cases.
   */
  private boolean isValid(String[] CAs, String[][] caRestrictions, X509Certificate cert){

     Util.log(Util.DEBUG,"KeyStoreManager", "isValid","Evaluando valided de la CA del certificado: " + cert.getSubjectDN().getName());

     // CAs and caRestrictions are parallel: caRestrictions[i] holds the restrictions for CAs[i].
     // The first CA whose DN equals the issuer as an X500Principal decides the result. An empty
     // CAs array rejects every certificate.
     for (int i=0; i<CAs.length;++i){
         // A CA entry that is not a valid DN throws here, and getCertificates logs and rethrows
         // that exception.
         X500Principal certAux = new X500Principal(CAs[i]);
         if (cert.getIssuerX500Principal().equals(certAux)) {
             Util.log(Util.DEBUG,"KeyStoreManager", "isValid","Encontrada CA para el certificado.");
             return checkRestrictions(CAs[i], caRestrictions[i], cert);
         }
     }// for

     Util.log(Util.DEBUG,"KeyStoreManager", "isValid","No encontrada CA para el certificado (se eliminará).");
     return false;
   }

  //----------------------------------------------------------------------------------
   /**
    *
    * If there is a restriction and the certificate not accomplished, return false.
    * Otras caso return true.
    *
    * @param CAToValidate
    * @param caRestrictions
    * @param cert
    * @return True if the Certificate accomplished all the restrictions. False in other cases.
    */
    private static boolean checkRestrictions(String CAToValidate, String[] caRestrictions, X509Certificate cert){

        String restriction;
        String restrictionValues;
        String[] fieldValues;
        Util.log(Util.DEBUG,"KeyStoreManager","checkRestrictions","Evaluando restricciones para el certificado: "+cert.getSubjectDN().getName());
        if(caRestrictions.length%2!=0)
            Util.log(Util.DEBUG,"KeyStoreManager","checkRestrictions","El array de restricciones de la CA ( "+CAToValidate+" ) no es multiplo de 2.");

        // Entries are read as (attribute, values) pairs. With an odd length, the last element has
        // no partner and is ignored.
        for (int i=0; i< caRestrictions.length-1; i+=2){

            restriction = caRestrictions[i];
            restrictionValues = caRestrictions[i+1];
                // The attribute part may name several attributes joined by "$$$", which must be
                // escaped because $ is a regex metacharacter. The certificate passes only if
                // Util.getField returns exactly that many values. For example, "O$$$OU" needs two
                // values.
                int numParamsAttr=restriction.split("[$][$][$]").length;
	        // A pair with an empty attribute or empty values is not checked at all.
	        if (!(restriction.equals(""))&& !(restrictionValues.equals(""))){
                    Util.log(Util.DEBUG,"KeyStoreManager","checkRestrictions","Evaluando restriccion: " + restriction + " : " + restrictionValues);
                    fieldValues = Util.getField(cert, restriction, restrictionValues);
                    if (fieldValues == null || fieldValues.length!=numParamsAttr){
                            Util.log(Util.DEBUG,"KeyStoreManager","checkRestrictions","El certificado no cumple la restricción (se eliminará).");
                            return false;
                    }
              }//if
       }//for

      Util.log(Util.DEBUG,"KeyStoreManager","checkRestrictions","El certificado cumple las restricciones.");
      return true;
   }


  //----------------------------------------------------------------------------------
   /**
    * @param cert
    * @return True if the certificate is expired or not yet valid. False in other cases.
    */

   private static boolean isExpired(X509Certificate cert){
     Util.log(Util.DEBUG,"KeyStoreManager", "isExpired","Evaluando caducidad del certificado: " + cert.getSubjectDN().getName());
     try{
       // Checked against the current time. A certificate that is not yet valid counts as expired
       // as well.
       cert.checkValidity();
       Util.log(Util.DEBUG,"KeyStoreManager", "isExpired","Certificado con caducidad válida.");
       return false;
     }catch(CertificateExpiredException e){
        Util.log(Util.DEBUG,"KeyStoreManager", "isExpired","Certificado expirado (Se eliminará).");
        return true;
    }catch(CertificateNotYetValidException e){
        Util.log(Util.DEBUG,"KeyStoreManager", "isExpired","Certificado aún no valido (Se eliminará).");
	    return true;
    }
  }


  /**
   * Adds a vector of certificates to the current structCertificate
   * @param certificatesToAdd
   */
  private void addCertificates(Vector certificatesToAdd) {
      Util.log(Util.TRACE, "KeyStoreManager", "addCertificates", "Entrando en addCertificates");
      for(int i=0; i<certificatesToAdd.size(); i++) {
	  StructureCertificates certStruct = (StructureCertificates)certificatesToAdd.get(i);
	  if (shouldAddCertificate(certStruct)) {
	      structCertificate.add(certStruct);
	  }
      }
      Util.log(Util.TRACE, "KeyStoreManager", "addCertificates", "Saliendo de addCertificates");
  }

    
  /**
   * Decides whether a certificate from a store should join structCertificate. Two certificates
   * count as duplicates when both issuer DN string and serial match. An existing private entry
   * beats a non-private newcomer. Otherwise the old entry is removed and the new one is added in
   * its place.
   */
  private boolean shouldAddCertificate(StructureCertificates certStruct) {
      boolean shouldAdd = true;
      X509Certificate certToAdd = certStruct.getCertificate();
      try {
	  CertificateFactory cf = CertificateFactory.getInstance("X509");
	  // Both certificates are re-parsed with the default X509 factory. That way the issuer names
	  // compared below are produced by one implementation, whichever provider built the stored
	  // certificate.
	  X509Certificate normalizedCertToAdd = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(certToAdd.getEncoded()));
	  for(int i=0; i<structCertificate.size(); i++) {
	      StructureCertificates oldCertStruct = (StructureCertificates)structCertificate.get(i);
	      X509Certificate oldCert = oldCertStruct.getCertificate();
	      X509Certificate normalizedOldCert = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(oldCert.getEncoded()));
	      if (normalizedOldCert.getIssuerDN().getName().equals(normalizedCertToAdd.getIssuerDN().getName()) && 
		  normalizedOldCert.getSerialNumber().equals(normalizedCertToAdd.getSerialNumber())) {
		  if (oldCertStruct.isPrivate() && !certStruct.isPrivate()) {
		      shouldAdd = false;
		  } else {
		      structCertificate.remove(i);
		      shouldAdd = true;
		  }
	      }
	  }
      } catch (CertificateException e) {
	  //ignore
      }
      return shouldAdd;
  }

    private static boolean isEnabled(){
            return true;
    }

}//Storage Manager
