/*
 * Loads a key store from a file whose path, type name, provider and optional password come from a
 * P12KeyStoreInfo, then lists its entries as StructureCertificates. init creates the KeyStore
 * object and loads it, while reloadKeyStore re-reads the file into the store object set earlier,
 * so init has to run first. Both load through loadFromFile and loadWithPassword, which take the
 * password from KSPassword or from the UI callback and keep it once a load succeeds, so later
 * reloads do not prompt again. The other methods build Cipher, KeyGenerator, MessageDigest and
 * Signature objects on the configured provider.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.keystore;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.P12KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.util.PasswordCallback;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.FileInputStream;

public class P12KeyStore extends AbstractKeyStore
{
  private static Log logger = UtilLogs.getLog(P12KeyStore.class);

  private String keyStoreSourcePath;
  /**
   * Opened anew by each loadFromFile call and handed to KeyStore.load; the field holds only the
   * latest stream.
   */
  private FileInputStream keyStoreInputStream;

  private P12KeyStore()
  {
  }

  /**
   * KSPassword may be null here, in which case the first load asks the user for the password and
   * then keeps it.
   */
  public P12KeyStore(P12KeyStoreInfo keystoreInfo)
  {
    this.name = keystoreInfo.getName();
    this.provider = keystoreInfo.getProvider();
    this.keyStoreSourcePath = keystoreInfo.getKeyStoreSourcePath();
    this.KSPassword = keystoreInfo.getKeyStorePassword();
    this.isTryGetKeyWithDefaultPassword = keystoreInfo.isTryGetKeyWithDefaultPassword();
    this.isTryTokenLoginWithDefaultPassword = keystoreInfo.isTryTokenLoginWithDefaultPassword();
  }

  public String getName()
  {
    return this.name;
  }

  public boolean init(String password)
    throws WSKeyStoreException
  {
    try
    {
      logger.writeTrace(20, "Inicializando almacén de tipo P12");

      boolean bResult = initStore();

      if (bResult)
      {
        logger.writeTrace(20, "Cargando estructuras de certificados");

        // Each alias yields one StructureCertificates holding its certificate, with the alias as
        // aux and the private flag set when the alias has a key entry; needCertLoad decides
        // whether it is kept.
        Enumeration en = this.store.aliases();

        this.structCertificate = new Vector();

        while (en.hasMoreElements())
        {
          String alias = (String)en.nextElement();

          X509Certificate certificadoJava = (X509Certificate)
            this.store.getCertificate(alias);

          StructureCertificates sc = new StructureCertificates(
            certificadoJava, null, this);

          sc.setAux(alias);

          if (this.store.isKeyEntry(alias)) {
            sc.setPrivate(true);
          }

          if (needCertLoad(sc))
            this.structCertificate.addElement(sc);
        }
      }
      else {
        logger.writeTrace(10, "Error inicializando almacen");
      }
      return bResult;
    }
    catch (Throwable t)
    {
      // Any failure, including a ProviderException passed on by loadWithPassword, is logged and
      // wrapped, so callers see only WSKeyStoreException.
      logger.writeTrace(10, "Excepcion lanzada: " + 
        TBSException.getStackTrace(t));

      throw new WSKeyStoreException(t.getMessage(), t);
    }
  
  }

  public boolean reloadKeyStore()
    throws WSKeyStoreException
  {
    // Cleared before loading, so a failed reload leaves an empty list rather than the previous
    // entries.
    this.structCertificate = new Vector();
    try
    {
      logger.writeTrace(20, "Recargando almacen de tipo P12");

      // Reads the file again into the existing store object instead of creating a new KeyStore as
      // initStore does.
      boolean bResult = loadFromFile();

      if (bResult)
      {
        logger.writeTrace(20, "Recargando estructuras de certificados");

        Enumeration en = this.store.aliases();

        while (en.hasMoreElements())
        {
          String alias = (String)en.nextElement();

          X509Certificate certificadoJava = (X509Certificate)
            this.store.getCertificate(alias);

          StructureCertificates sc = new StructureCertificates(
            certificadoJava, null, this);

          sc.setAux(alias);

          if (this.store.isKeyEntry(alias)) {
            sc.setPrivate(true);
          }

          if (needCertLoad(sc)) {
            this.structCertificate.addElement(sc);
          }
        }
      }
      else {
        logger.writeTrace(10, "Error recargando el almacen");
      }

      return bResult;
    }
    catch (Throwable t)
    {
      logger.writeTrace(10, "Excepcion lanzada: " + 
        TBSException.getStackTrace(t));

      throw new WSKeyStoreException(t.getMessage(), t);
    }
  
  }

  private boolean initStore()
    throws NoSuchProviderException, KeyStoreException, FileNotFoundException
  {
    logger.writeTrace(20, "Entrando en cargaP12");
    boolean bResult = false;
    // The configured name is passed as the key store type, together with the configured provider.
    this.store = KeyStore.getInstance(this.name, this.provider);
    bResult = loadFromFile();
    logger.writeTrace(20, "slaiendo de cargaP12");
    return bResult;
  }

  private boolean loadFromFile()
    throws FileNotFoundException
  {
    logger.writeTrace(20, "Entrando en loadP12");

    boolean bResult = false;

    this.keyStoreInputStream = new FileInputStream(this.keyStoreSourcePath);

    String ksName = null;

    // ksName only labels the password request made in loadWithPassword.
    if ((this.name != null) && (!this.name.equals("")))
    {
      ksName = this.name;
    }
    else
    {
      // Without a configured name, the file name without extension is used
      String nameKey = this.keyStoreSourcePath.substring(
        this.keyStoreSourcePath.lastIndexOf("/") + 1, 
        this.keyStoreSourcePath.lastIndexOf("."));

      // For "/home/u/certs/firma.p12" this yields "firma"; only "/" counts as a separator, so a
      // path using backslashes keeps its folders in the name.
      ksName = nameKey;
    }
    bResult = loadWithPassword(ksName, "almacen");

    logger.writeTrace(20, "Saliendo de loadP12");
    return bResult;
  }
  private boolean loadWithPassword(String ksName, String ksDescription) throws ProviderException {
    boolean bResult = false;
    try
    {
      logger.writeTrace(20, "Entrando en carga");

      char[] aux = null;

      // A stored password is first passed through descifraclave; if that throws, the stored text
      // itself is used as the password.
      if (this.KSPassword != null)
      {
        logger.writeTrace(20, "Password ya adquirido");
        try
        {
          aux = descifraclave(this.KSPassword);
        } catch (Exception e) {
          aux = this.KSPassword.toCharArray();
        }
      }
      else {
        // Without a stored password the UI callback supplies one, labelled with the store name and
        // "almacen"; a user giving up ends in the GiveUpException branch and the load returns
        // false.
        aux = WebSignerCore.objWebSignerUIServicesImplementation.
          getPasswordFromCallbackHandler(ksName, ksDescription);
      }
      try
      {
        this.store.load(this.keyStoreInputStream, aux);

        // The entered password is kept, through cifraclave, only after a successful load, so a
        // wrong entry is not stored and the next attempt prompts again.
        if (this.KSPassword == null)
          this.KSPassword = cifraclave(aux);
      }
      catch (IOException e) {
        // KeyStore.load reports a wrong password or malformed data as IOException; these three
        // cases make the load return false instead of throwing.
        logger.writeTrace(10, "Capturada IOException: " + 
          e.getMessage());
        return false;
      } catch (CertificateException e) {
        logger.writeTrace(10, "Capturada CertificateException: " + 
          e.getMessage());
        return false;
      } catch (NoSuchAlgorithmException e) {
        logger.writeTrace(10, "Capturada NoSuchAlgorithmException: " + 
          e.getMessage());
        return false;
      }

      bResult = true;
    }
    catch (ProviderException e)
    {
      logger.writeTrace(10, "Capturada ProviderException: " + 
        e.getMessage());
      // ProviderException is the only failure this method passes on; init and reloadKeyStore wrap
      // it into WSKeyStoreException.
      throw e;
    } catch (PasswordCallback.GiveUpException e) {
      logger.writeTrace(10, "Capturada GiveUpException: " + 
        e.getMessage());
      return false;
    } catch (Throwable t) {
      logger.writeTrace(10, "Capturada Throwable: " + t.getMessage());
      logger.writeTrace(10, TBSException.getStackTrace(t));
      return false;
    }

    return bResult;
  }

  public Cipher getCipher(AlgorithmID cipherOID)
    throws NoSuchAlgorithmException
  {
    return cipherOID.getCipherInstance(this.provider);
  }

  public KeyGenerator getKeyGeneratorInstance(String keyAlgorithmName) throws NoSuchAlgorithmException {
	  return AlgorithmID.getAlgOIDByName(keyAlgorithmName).getKeyGeneratorInstance(this.provider);
  }

  
  public Cipher getRSACipher()
    throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException
  {
    return Cipher.getInstance("RSA/ECB/PKCS1Padding", this.provider);
  }

  public MessageDigest getMessageDigest(String algOID)
  throws NoSuchAlgorithmException
  {
	  return AlgorithmID.getAlgOIDByName(algOID).getMessageDigestInstance(this.provider);
  }

  public Signature getSignature(String algOID)
    throws NoSuchAlgorithmException, NoSuchProviderException
  {
    // Unlike getSignatureInstance, this maps the OID to a JCA name through Util and has no
    // fallback to another provider.
    return Signature.getInstance(Util.signatureAlgorithmNameFromOID(algOID), this.provider);
  }

  public Signature getSignatureInstance(String algOID)
    throws NoSuchAlgorithmException
  {
    // Passes useDefaultProvider as false, so the configured provider is tried first.
    return getSignatureInstance(algOID, false);
  }

  public Signature getSignatureInstance(String signingKeyAlgorithaOID, boolean useDefaultProvider) throws NoSuchAlgorithmException
  {
    Signature sig = null;
    try {
      if (useDefaultProvider)
      {
        sig = AlgorithmID.getAlgOIDByName(signingKeyAlgorithaOID).
          getSignatureInstance();
      }
      else {
        sig = AlgorithmID.getAlgOIDByName(signingKeyAlgorithaOID).
          getSignatureInstance(this.provider);
      }
    }
    catch (Exception ex) {
      // When the chosen lookup throws, it is repeated with the no-argument getSignatureInstance;
      // an exception from that retry is not caught and reaches the caller.
      logger.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");

      sig = AlgorithmID.getAlgOIDByName(signingKeyAlgorithaOID).
        getSignatureInstance();
    }
    // A null result from the earlier attempts triggers one more no-argument lookup, and its result
    // is returned even if it is null too.
    if (sig == null) {
      logger.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");

      sig = AlgorithmID.getAlgOIDByName(signingKeyAlgorithaOID).
        getSignatureInstance();
    }
    return sig;
  }
}
