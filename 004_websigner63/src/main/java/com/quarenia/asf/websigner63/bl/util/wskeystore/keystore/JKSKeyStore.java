/*
 * Loads a file-based Java KeyStore and exposes its certificates and crypto engines through
 * AbstractKeyStore. The constructor copies the type, provider, file path and any saved password
 * from a JavaKeyStoreInfo. init then creates the KeyStore, loads the file and builds
 * structCertificate from its aliases, and reloadKeyStore repeats the load on the same KeyStore
 * object. The password comes either from KSPassword through descifraclave or from the UI password
 * callback, and a password that loads successfully is saved with cifraclave. The engine getters
 * use the configured provider when one is set, and otherwise SunJCE or the default provider
 * lookup.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.keystore;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.JavaKeyStoreInfo;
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
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.FileInputStream;

public class JKSKeyStore extends AbstractKeyStore
{
  private static Log log = UtilLogs.getLog(JKSKeyStore.class);
  /**
   * Path of the KeyStore file, opened again on every load; when name is empty, its base file name
   * becomes the password label.
   */
  private String keyStoreSourcePath;
  /**
   * Replaced by a fresh stream on each loadJksFile call and read by store.load.
   */
  private FileInputStream keyStoreStream;

  private JKSKeyStore()
  {
  }

  public JKSKeyStore(JavaKeyStoreInfo paramJavaKeyStoreInfo)
  {
    // name is both the KeyStore type passed to KeyStore.getInstance and, when it is not empty, the
    // label handed to the password callback.
    this.name = paramJavaKeyStoreInfo.getName();
    this.provider = paramJavaKeyStoreInfo.getProvider();
    this.keyStoreSourcePath = paramJavaKeyStoreInfo.getKeyStoreSourcePath();
    // A saved password here is run through descifraclave at load time, and the user is not asked
    // for one.
    this.KSPassword = paramJavaKeyStoreInfo.getKeyStorePassword();
    this.isTryGetKeyWithDefaultPassword = paramJavaKeyStoreInfo.isTryGetKeyWithDefaultPassword();
    this.isTryTokenLoginWithDefaultPassword = paramJavaKeyStoreInfo.isTryTokenLoginWithDefaultPassword();
  }

  public String getName()
  {
    return this.name;
  }

  /**
   * Returns true only when the file loads; structCertificate is then rebuilt from the aliases,
   * while a false result leaves the previous list in place. Any exception reaches the caller as a
   * WSKeyStoreException with the original as cause, including a ProviderException rethrown during
   * loading or a ClassCastException for a non-X.509 certificate.
   */
  @Override
  public boolean init(String paramString)
    throws WSKeyStoreException
  {
    try
    {
      log.writeTrace(20, "Inicializando almacén de tipo JKS");
      boolean bool = loadStore();
      if (bool)
      {
        log.writeTrace(20, "Cargando estructuras de certificados");
        Enumeration localEnumeration = this.store.aliases();
        this.structCertificate = new Vector();
        while (localEnumeration.hasMoreElements())
        {
          // Each alias yields one StructureCertificates holding its certificate, with the alias
          // stored through setAux.
          String str = (String)localEnumeration.nextElement();
          X509Certificate localX509Certificate = (X509Certificate)this.store.getCertificate(str);
          StructureCertificates localStructureCertificates = new StructureCertificates(localX509Certificate, null, this);
          localStructureCertificates.setAux(str);
          // isKeyEntry is true for entries holding a private or secret key, and only those entries
          // get setPrivate(true).
          if (this.store.isKeyEntry(str)) {
            localStructureCertificates.setPrivate(true);
          }
          // Entries that needCertLoad rejects are skipped, so structCertificate can hold fewer
          // items than there are aliases.
          if (needCertLoad(localStructureCertificates)) {
            this.structCertificate.addElement(localStructureCertificates);
          }
        }
      }
      else
      {
        log.writeTrace(10, "Error inicializando almacen");
        bool = false;
      }
      return bool;
    }
    catch (Throwable localThrowable)
    {
      log.writeTrace(10, "Excepcion lanzada: " + TBSException.getStackTrace(localThrowable));
      throw new WSKeyStoreException(localThrowable.getMessage(), localThrowable);
    }
  }

  /**
   * Empties structCertificate before loading, so a failed reload leaves it empty rather than
   * holding the old entries. It calls loadJksFile directly and reuses the KeyStore object made by
   * init, and a password saved by the first load is reused without asking again.
   */
  @Override
  public boolean reloadKeyStore()
    throws WSKeyStoreException
  {
    this.structCertificate = new Vector();
    try
    {
      log.writeTrace(20, "Recargando almacen de tipo JKS");
      boolean bool = loadJksFile();
      if (bool)
      {
        log.writeTrace(20, "Recargando estructuras de certificados");
        Enumeration localEnumeration = this.store.aliases();
        while (localEnumeration.hasMoreElements())
        {
          String str = (String)localEnumeration.nextElement();
          X509Certificate localX509Certificate = (X509Certificate)this.store.getCertificate(str);
          StructureCertificates localStructureCertificates = new StructureCertificates(localX509Certificate, null, this);
          localStructureCertificates.setAux(str);
          if (this.store.isKeyEntry(str)) {
            localStructureCertificates.setPrivate(true);
          }
          if (needCertLoad(localStructureCertificates)) {
            this.structCertificate.addElement(localStructureCertificates);
          }
        }
      }
      else
      {
        log.writeTrace(10, "Error recargando el almacen");
        bool = false;
      }
      return bool;
    }
    catch (Throwable localThrowable)
    {
      log.writeTrace(10, "Excepcion lanzada: " + TBSException.getStackTrace(localThrowable));
      throw new WSKeyStoreException(localThrowable.getMessage(), localThrowable);
    }
  }

  /**
   * Creates a KeyStore of type name, from provider when one is set, and then fills it from the
   * file; getInstance failures propagate as NoSuchProviderException or KeyStoreException.
   */
  private boolean loadStore()
    throws NoSuchProviderException, KeyStoreException, FileNotFoundException
  {
    log.writeTrace(20, "Entrando en cargaJKS");
    boolean bool = false;

    this.store = (this.provider != null) ? KeyStore.getInstance(this.name, this.provider) : KeyStore.getInstance(this.name);
    bool = loadJksFile();
    log.writeTrace(20, "slaiendo de cargaJKS");
    return bool;
  }

  /**
   * Opens a new stream on the file, picks the label for the password request and loads the store
   * with it, returning the result of loadStoreWithPassword.
   */
  private boolean loadJksFile()
    throws FileNotFoundException
  {
    log.writeTrace(20, "Entrando en loadJKS");
    boolean bool = false;
    this.keyStoreStream = new FileInputStream(this.keyStoreSourcePath);
    String str = null;
    // With no name, the label is the part of the path between the last '/' and the last '.', e.g.
    // "/home/u/certs/firma.jks" gives "firma".
    if ((this.name == null) || (this.name.equals(""))) {
      str = this.keyStoreSourcePath.substring(this.keyStoreSourcePath.lastIndexOf("/") + 1, this.keyStoreSourcePath.lastIndexOf("."));
    } else {
      str = this.name;
    }
    bool = loadStoreWithPassword(str, "almacen");

    log.writeTrace(20, "Saliendo de loadJKS");
    return bool;
  }

  /**
   * Returns true when store.load accepts the stream and password. Load errors give false: I/O
   * errors, which include a wrong password, and certificate or algorithm problems. A
   * GiveUpException from the password request and any other Throwable also give false, and only a
   * ProviderException is rethrown.
   */
  private boolean loadStoreWithPassword(String paramString1, String paramString2)
    throws ProviderException
  {
    try
    {
      log.writeTrace(20, "Entrando en carga");

      char[] arrayOfChar = null;
      if (this.KSPassword != null)
      {
        log.writeTrace(20, "Password ya adquirido");

          // If descifraclave fails, the error is only logged and arrayOfChar stays null, so the
          // store is loaded with a null password.
          try
          {
            arrayOfChar = descifraclave(this.KSPassword);
          }
          catch (Exception localException)
          {
            log.writeTrace(10, TBSException.getStackTrace(localException));
          }
      }
      else
      {
        // With no saved password, the password comes from the UI service's callback handler, which
        // gets the label and the fixed text passed by loadJksFile.
        arrayOfChar = WebSignerCore.objWebSignerUIServicesImplementation.getPasswordFromCallbackHandler(paramString1, paramString2);
      }
      try
      {
        this.store.load(this.keyStoreStream, arrayOfChar);
        // The password is saved through cifraclave only after a successful load, so a rejected
        // password is never kept and the next attempt asks again.
        if (this.KSPassword == null) {
          this.KSPassword = cifraclave(arrayOfChar);
        }
        return true;
      }
      catch (IOException localIOException)
      {
        log.writeTrace(10, "Capturada IOException: " + localIOException.getMessage());
        return false;
      }
      catch (CertificateException localCertificateException)
      {
        log.writeTrace(10, "Capturada CertificateException: " + localCertificateException.getMessage());
        return false;
      }
      catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
      {
        log.writeTrace(10, "Capturada NoSuchAlgorithmException: " + localNoSuchAlgorithmException.getMessage());
        return false;
      }
    }
    catch (ProviderException localProviderException)
    {
      log.writeTrace(10, "Capturada ProviderException: " + localProviderException.getMessage());
      throw localProviderException;
    }
    catch (PasswordCallback.GiveUpException localGiveUpException)
    {
      log.writeTrace(10, "Capturada GiveUpException: " + localGiveUpException.getMessage());
      return false;
    }
    catch (Throwable localThrowable)
    {
      log.writeTrace(10, "Capturada Throwable: " + localThrowable.getMessage());
      log.writeTrace(10, TBSException.getStackTrace(localThrowable));
    }
    return false;
  }

  /**
   * With a provider set, the cipher comes from that provider; otherwise a SunJCE ProviderInfo is
   * registered through addProvider on every call and the cipher is resolved against
   * objProviderInfoSet.
   */
  @Override
  public Cipher getCipher(AlgorithmID paramAlgorithmID)
    throws NoSuchAlgorithmException
  {
    if (this.provider != null)
      return paramAlgorithmID.getCipherInstance(this.provider);

    ProviderInfo localProviderInfo = new ProviderInfo();
    localProviderInfo.setProviderName("SunJCE");
    localProviderInfo.setProviderClassName("com.sun.crypto.provider.SunJCE");
    addProvider(localProviderInfo);
    return paramAlgorithmID.getCipherInstance(this.objProviderInfoSet);
  }

  /**
   * Same provider choice as getCipher, for a KeyGenerator whose algorithm is looked up from the
   * name in paramString.
   */
  @Override
  public KeyGenerator getKeyGeneratorInstance(String paramString)
    throws NoSuchAlgorithmException
  {
    if (this.provider != null) {
      return AlgorithmID.getAlgOIDByName(paramString).getKeyGeneratorInstance(this.provider);
    }
    ProviderInfo localProviderInfo = new ProviderInfo();
    localProviderInfo.setProviderName("SunJCE");
    localProviderInfo.setProviderClassName("com.sun.crypto.provider.SunJCE");
    addProvider(localProviderInfo);
    return AlgorithmID.getAlgOIDByName(paramString).getKeyGeneratorInstance(this.objProviderInfoSet);
  }

  /**
   * Same provider choice as getCipher, for the RSA encryption cipher.
   */
  @Override
  public Cipher getRSACipher()
    throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException
  {
    if (this.provider != null) {
      return AlgorithmID.rsaEncryption.getCipherInstance(this.provider);
    }
    ProviderInfo localProviderInfo = new ProviderInfo();
    localProviderInfo.setProviderName("SunJCE");
    localProviderInfo.setProviderClassName("com.sun.crypto.provider.SunJCE");
    addProvider(localProviderInfo);
    return AlgorithmID.rsaEncryption.getCipherInstance(this.objProviderInfoSet);
  }

  /**
   * Without a provider, the digest comes from the default lookup and no SunJCE ProviderInfo is
   * registered.
   */
  @Override
  public MessageDigest getMessageDigest(String paramString)
    throws NoSuchAlgorithmException
  {
    if (this.provider != null) {
      return AlgorithmID.getAlgOIDByName(paramString).getMessageDigestInstance(this.provider);
    }
    return AlgorithmID.getAlgOIDByName(paramString).getMessageDigestInstance();
  }

  /**
   * paramString is turned into a JCA algorithm name by Util.signatureAlgorithmNameFromOID. With a
   * provider set, any failure of the provider lookup falls back to Signature.getInstance without a
   * provider, and errors from that fallback or from the no-provider path propagate.
   */
  @Override
  public Signature getSignature(String paramString)
    throws NoSuchAlgorithmException, NoSuchProviderException
  {
      if (this.provider != null) {
      Signature localSignature = null;
      try
      {
        localSignature = Signature.getInstance(Util.signatureAlgorithmNameFromOID(paramString), this.provider);
      }
      catch (Exception localException)
      {
        localSignature = Signature.getInstance(Util.signatureAlgorithmNameFromOID(paramString));
      }
      if (localSignature == null) {
        localSignature = Signature.getInstance(Util.signatureAlgorithmNameFromOID(paramString));
      }
      return localSignature;
    }
    return Signature.getInstance(Util.signatureAlgorithmNameFromOID(paramString));
  }

  /**
   * Delegates with false, so the configured provider, if there is one, is tried first.
   */
  @Override
  public Signature getSignatureInstance(String paramString)
    throws NoSuchAlgorithmException
  {
    return getSignatureInstance(paramString, false);
  }

  /**
   * paramBoolean true ignores the configured provider and uses the default lookup. If the first
   * attempt throws or returns null, one more default-lookup attempt is made, and its exceptions
   * reach the caller. For example, with a provider that lacks the algorithm, the first call
   * throws, a trace is logged, and the default instance is returned.
   */
  @Override
  public Signature getSignatureInstance(String paramString, boolean paramBoolean)
    throws NoSuchAlgorithmException
  {
    Signature localSignature = null;
    try
    {
      if (paramBoolean) {
        localSignature = AlgorithmID.getAlgOIDByName(paramString).getSignatureInstance();
      } else if (this.provider != null) {
        localSignature = AlgorithmID.getAlgOIDByName(paramString).getSignatureInstance(this.provider);
      } else {
        localSignature = AlgorithmID.getAlgOIDByName(paramString).getSignatureInstance();
      }
    }
    catch (Exception localException)
    {
      log.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
      localSignature = AlgorithmID.getAlgOIDByName(paramString).getSignatureInstance();
    }
    if (localSignature == null)
    {
      log.writeTrace(10, "No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
      localSignature = AlgorithmID.getAlgOIDByName(paramString).getSignatureInstance();
    }
    return localSignature;
  }
}
