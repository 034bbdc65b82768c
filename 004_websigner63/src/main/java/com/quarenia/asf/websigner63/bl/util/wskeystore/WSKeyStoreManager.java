/*
 * Gathers the certificates of each configured key store into one shared list and answers lookups,
 * listings and crypto requests against it. init asks KeyStoreManagerFactory for managers, either
 * from the configured KeyStoreInfo entries or from the detected browser. It initializes each
 * manager and merges its certificates through addCertificates, where shouldAddCertificate
 * collapses entries with the same issuer and serial number. Lookups scan structCertificate by
 * issuer and serial, subject key identifier or position. Signing, digests, decryption and
 * verification go to the store object each StructureCertificates carries, while symmetric
 * encryption and RSA key wrapping run locally through JCE.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.core.WebSignerSecurityManager;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.InvalidBERException;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;
import org.mozilla.jss.pkcs7.IssuerAndSerialNumber;
import org.mozilla.jss.pkix.cert.Certificate;
import org.mozilla.jss.pkix.cert.CertificateInfo;
import org.mozilla.jss.pkix.cert.Extension;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.CertificateStructureInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.manager.AbstractKeyStoreManager;
import com.quarenia.asf.websigner63.bl.util.wskeystore.manager.KeyStoreManagerFactory;
import com.quarenia.asf.websigner63.theme.ThemeManager;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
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

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;

/**
 * The constructor publishes each new instance in WebSignerCore.keyStoreManager, so building a
 * newer instance replaces the one the core sees.
 */
public class WSKeyStoreManager {
	private static Log log = UtilLogs.getLog(WSKeyStoreManager.class);

	/**
	 * Merged list of StructureCertificates from the managers, in merge order. init fills it, and
	 * reloadKeyStore clears and refills it. The Integer positions handed out by
	 * getCertificateStructure(String) and the getIndexFrom methods index this Vector, so they hold
	 * only until the next reload or merge.
	 */
	public Vector structCertificate;

	/**
	 * Key store descriptions from the initialization info; when null, init picks managers from the
	 * browser in WebSignerCore.navigatorInfo instead.
	 */
	private KeyStoreInfo[] keyStoreInfos;
	
	/**
	 * DN format name taken from the initialization info, or "Java" when none is given; this class
	 * only stores it and returns it through getSDNFormat.
	 */
	private String dnFormat;
	
	public String getSDNFormat() {
		return dnFormat;
	}
	
	/**
	 * Managers built by init; reloadKeyStore iterates this array, so it must not run before init
	 * has assigned it.
	 */
	private AbstractKeyStoreManager[] keyStoreManagers;

	/**
	 * Constructor
	 */
	public WSKeyStoreManager() {
		// El core necesita acceder a este manejador durante la comprobacion de certificados
		WebSignerCore.keyStoreManager = this;
		
		structCertificate = new Vector();

		// Without initialization info keyStoreInfos stays null, which makes init choose managers
		// by browser and leaves dnFormat at its default.
		if(WebSignerCore.initializationInfo != null) {
			this.keyStoreInfos = WebSignerCore.initializationInfo.getKeyStoreInfos();
			
			if (WebSignerCore.initializationInfo.getDNFormat() != null) {
				log.writeTrace(20, "DNFormat indicado en InitializationInfo: " + WebSignerCore.initializationInfo.getDNFormat());
				dnFormat = WebSignerCore.initializationInfo.getDNFormat();
			} else {
				log.writeTrace(20, "DNFormat no indicado en InitializationInfo se usar\u00e1: Java (valor por defecto).");
				dnFormat = "Java";
			}
		} else {
			log.writeTrace(20, "DNFormat no indicado en InitializationInfo se usar\u00e1: Java (valor por defecto).");
			dnFormat = "Java";
		}
		
		// Opens the progress frame with the INIT_KEYSTORES message and zero progress; init opens
		// it again before loading.
		WebSignerCore.objWebSignerUIServicesImplementation.initProgressFrame(
			ThemeManager.getInstance().getMessage("INIT_KEYSTORES"),
			ThemeManager.getInstance().getMessage("INIT_KEYSTORES"), 0);
	}

	/**
	 * Inicializa el manejador de almacenes.
	 *
	 * @throws Exception
	 */
	public boolean init(String tipoCarga) throws Exception, Throwable {
		// Returns false when any manager's init reports failure, but still loads the remaining
		// managers; certificates are merged only from managers whose init succeeded. It throws
		// before touching any store when WebSignerSecurityManager denies certificate store access,
		// and it rethrows any other failure after stopping the progress animation.
		log.writeTrace(20, "Entrando en init(String tipoCarga)");

		if(!WebSignerSecurityManager.checkCertificateStoreAccessPrivilege()) {
			log.writeTrace(30, "Se deneg\u00f3 el acceso al almac\u00e9n de certificados");

			throw new Exception("Se deneg\u00f3 el acceso al almac\u00e9n de certificados");			
		}

		WebSignerCore.objWebSignerUIServicesImplementation.initProgressFrame(ThemeManager.getInstance().getMessage("INIT_KEYSTORES"),
				ThemeManager.getInstance().getMessage("INIT_KEYSTORES"), 0);
		// The animation is stopped on both the normal and the exception path below, so a failed
		// load does not leave it running.
		WebSignerCore.objWebSignerUIServicesImplementation.startProgressFrameAnimation();

		boolean ok = true;
		try
		{
			if(this.keyStoreInfos != null) {
				keyStoreManagers = KeyStoreManagerFactory.
					getInstance(this.keyStoreInfos);
			} else {
				log.writeTrace(10, "No hay keyStores configurados en la inicializacion, se determina por el navegador: "+ WebSignerCore.navigatorInfo);
				keyStoreManagers = KeyStoreManagerFactory.
					getInstance(WebSignerCore.navigatorInfo);
			}

			// Managers are merged in array order. When two stores hold the same issuer and serial,
			// the later copy replaces the earlier one, unless the earlier copy is private and the
			// later one is not (see shouldAddCertificate).
			for(int i = 0; i < keyStoreManagers.length; i++) {
				if(!keyStoreManagers[i].init(tipoCarga)) {
					ok = false;
				} else {
					if(keyStoreManagers[i].getAllCertificates() != null)
						addCertificates(keyStoreManagers[i].getAllCertificates());
				}
			}
	
			WebSignerCore.objWebSignerUIServicesImplementation.stopProgressFrameAnimation();
		} catch(Throwable e) {
			WebSignerCore.objWebSignerUIServicesImplementation.stopProgressFrameAnimation();
			throw e;
		}
		log.writeTrace(20, "Saliendo de init(String tipoCarga)");

		return ok;
	}

	/**
	 *
	 * @param structureCertificate StructureCertificates
	 * @return Cipher
	 */
	public Cipher initDecrypt(StructureCertificates structureCertificate,
			AlgorithmID encryptAlgo, byte[] salt, PrivateKey decodedKey,
			byte[] iv) throws Throwable {
		// Delegates to the store object the structure carries; this class adds no logic of its own
		// here.
		return structureCertificate.getKeyStore().initDecrypt(encryptAlgo, salt, decodedKey, iv);
	}

	/**
	 * Obtiene la estructura del certificado a partir de su SIS.
	 *
	 * @param issuer
	 *            Name
	 * @param serialNumber
	 *            BigInteger
	 * @return StructureCertificates
	 */
	public StructureCertificates getCertificateStructure(final Name issuer,
			final BigInteger serialNumber) {
		// Compares issuers as X500Principal values rather than as strings, so names that render
		// differently but are equal as X.500 names still match. No match returns null.
		log.writeTrace(20, "Entrando en getCertificateStructure(final String issuer, final INTEGER serialNumber)");
		log.writeTrace(30, "Buscamos el certificado de navegador por Issuer y Serial number.");

		for(int i = 0; i < structCertificate.size(); i++) {
			StructureCertificates cert = ((StructureCertificates) structCertificate.elementAt(i));
			X509Certificate aux = cert.getCertificate();

			X500Principal issuerPrincipal = new X500Principal(issuer.getX500Name().getName());
			X500Principal certIssuerPrincipal = aux.getIssuerX500Principal();
			
			// En jss getIssuerDN devuelve de la forma CN=<nombre>, OU=<ou>, ..., <pais>
			// en Java devuelve de la forma <pais>, ... CN=<nombre>
			boolean ok = issuerPrincipal.equals(certIssuerPrincipal);

			// The first entry whose issuer and serial both match is returned; any later duplicates
			// are never examined.
			if(ok && serialNumber.equals(aux.getSerialNumber())) {
				log.writeTrace(20, "Certificado encontrado en el navegador por Issuer y Serial number.");
				log.writeTrace(20, "Saliendo de getCertificateStructurePrivileged(String issuer, INTEGER serialNumber)");

				return cert;
			}
		}

		log.writeTrace(10, "Certificado no encontrado..");
		log.writeTrace(20, "Saliendo de getCertificateStructure(final String issuer, final INTEGER serialNumber)");

		return null;
	}

	/**
	 *
	 * @param algorithmID AlgorithmID
	 * @param key Key
	 * @param salt byte[]
	 * @return Cipher
	 */
	public Cipher initEncrypt(AlgorithmID algorithmID, Key key, byte[] salt) throws Throwable {
		// The candidate providers are listed SunJCE first, then IBMJCE, and
		// AlgorithmID.getCipherInstance receives this set when building the cipher.
		ProviderInfoSet prvSet = new ProviderInfoSet();
		prvSet.setArrayList(new ArrayList());

		ProviderInfo prvInfo = new ProviderInfo();
		prvInfo.setProviderName("SunJCE");
		prvInfo.setProviderClassName("com.sun.crypto.provider.SunJCE");
		addProviderInfo(prvSet, prvInfo);

		prvInfo = new ProviderInfo();
		prvInfo.setProviderName("IBMJCE");
		prvInfo.setProviderClassName("com.ibm.crypto.provider.IBMJCE");
		addProviderInfo(prvSet, prvInfo);

		log.writeTrace(20, "Creando SecretKeySpec");
		// The key's encoded bytes are rewrapped under the algorithm's raw name, so the key's own
		// algorithm label does not matter, only its raw bytes.
		SecretKeySpec skeyspec = new SecretKeySpec(key.getEncoded(), algorithmID.getRawImplementationName());
		log.writeTrace(20, "Creando Cipher");

		Cipher ciphr = algorithmID.getCipherInstance(prvSet);
		
		// The salt serves as the IV. For a raw name containing RC2 in any case, it goes into an
		// RC2ParameterSpec with 128 effective key bits. Otherwise it goes into an IvParameterSpec,
		// for example a 16-byte value for AES in CBC mode.
		if (salt != null) {
			if (algorithmID.getRawImplementationName().toUpperCase().indexOf("RC2") >= 0) {
				ciphr.init(Cipher.ENCRYPT_MODE, skeyspec, new RC2ParameterSpec(128, salt));
			} else {
				ciphr.init(Cipher.ENCRYPT_MODE, skeyspec, new IvParameterSpec(salt));
			}
		} else {
			// With no salt the cipher is initialized without parameters, so any IV it needs is
			// chosen by the provider and has to be read back with getIV for later decryption.
			ciphr.init(Cipher.ENCRYPT_MODE, skeyspec);
		}

		return ciphr;
	}

	public boolean reloadKeyStore() throws Exception {
		// Rebuilds structCertificate from scratch: the list is cleared first so that certificates
		// gone from a store disappear. Managers then reload from last to first, the reverse of
		// init, so the same duplicate rules can keep a different copy than init kept.
		log.writeTrace(20, "Entrando en reloadKeyStore()");

		structCertificate.clear();

		WebSignerCore.objWebSignerUIServicesImplementation.initProgressFrame(
		ThemeManager.getInstance().getMessage("INIT_KEYSTORES"),
		ThemeManager.getInstance().getMessage("INIT_KEYSTORES"), 0);
		WebSignerCore.objWebSignerUIServicesImplementation.startProgressFrameAnimation();
		try {
			for(int i = keyStoreManagers.length - 1; i >= 0; i--) {
				try {
					keyStoreManagers[i].reloadKeyStore();

					if(keyStoreManagers[i].getAllCertificates() != null) {
						addCertificates(keyStoreManagers[i].getAllCertificates());
					}
				} catch (Throwable mzex ){
					// A failing manager is only logged; the remaining managers still load, and the
					// method still returns true.
					log.writeTrace(30, "Hubo alguna excepci\u00f3n (message: " + mzex.getMessage() + " cause: " +
							(mzex.getCause()==null? mzex.getCause():mzex.getCause().getMessage()) + ")");
				}
			}

			WebSignerCore.objWebSignerUIServicesImplementation.stopProgressFrameAnimation();
		} catch (Exception e) {
			WebSignerCore.objWebSignerUIServicesImplementation.stopProgressFrameAnimation();
			throw e;
		}

		log.writeTrace(20, "Saliendo de reloadKeyStore()");

		return true;
	}

	/**
	 *
	 * @param structureCertificate StructureCertificates
	 * @param algorithmID AlgorithmID
	 * @param iv byte[]
	 * @param encryData byte[]
	 * @param key PrivateKey
	 * @return byte[]
	 */
	public byte[] decrypt(StructureCertificates structureCertificate,
			AlgorithmID algorithmID, byte[] iv, byte[] encryData, PrivateKey key,
			byte[] rawData) throws Exception {
		// Delegates to the store that owns the certificate; the digest, sign and verify wrappers
		// below follow the same pattern.
		return structureCertificate.getKeyStore().decrypt(algorithmID, iv, encryData, key, rawData);
	}

	/**
	 *
	 * @param digestAlgorithm String
	 * @param data byte[]
	 * @return byte[]
	 * @throws Exception
	 */
	public byte[] digest(StructureCertificates structureCertificate, String digestAlgorithm, byte[] data)
			throws Exception {
		return structureCertificate.getKeyStore().digest(structureCertificate, digestAlgorithm, data);
	}

	/**
	 * Digest a data using the selected digest algorithm.
	 * @param structureCertificate Structure of certificate
	 * @param algoritmo algorithm of digest
	 * @param inis input data
	 * @return Digest of data
	 * @throws Exception
	 */
	public byte[] digest(StructureCertificates structureCertificate,
			String algoritmo, InputStream inis) throws Exception {
		return structureCertificate.getKeyStore().digest(structureCertificate, algoritmo, inis);
	}

	/**
	 * Firma los datos con la firma seleccionada.
	 */
	public byte[] sign(StructureCertificates structureCertificate,
			String algorithm, PrivateKey key, byte[] content) throws Exception {
		return structureCertificate.getKeyStore().sign(structureCertificate, key, algorithm, content);
	}

	/**
	 * Firma los datos con la firma seleccionada.
	 */
	public byte[] sign(StructureCertificates structureCertificate,
			String algorithm, PrivateKey key, InputStream contentIS)
			throws Exception {
		return structureCertificate.getKeyStore().sign(structureCertificate, key, algorithm, contentIS);
	}

	/***************************************************************************
	 * Firma un hash ya calculado con la clave privada indicada.
	 **************************************************************************/
	public byte[] signHash(StructureCertificates structureCertificate,
			String algorithm, PrivateKey key, byte[] content) throws Exception {
		// content is a digest computed beforehand, so only the signature step runs in the store.
		return structureCertificate.getKeyStore().signHash(structureCertificate, key, algorithm, content);
	}

	/**
	 * Comprueba la firma con el certificado público contenida en el
	 * inputstream
	 */
	public int verify(StructureCertificates structureCertificate,
			InputStream content, Object location, boolean bCAs, boolean b)
			throws Exception {
		// Returns the store's integer result unchanged; location and the two flags pass through
		// without interpretation here.
		return structureCertificate.getKeyStore().verify(structureCertificate, content, location, bCAs, b);
	}

	public StructureCertificates getCertificateStructure(final String issuer,
			final INTEGER serialNumber) {
		// A null list makes the search run over structCertificate.
		return getCertificateStructure(issuer, serialNumber, null);
	}

	public StructureCertificates getCertificateStructure(final String issuer,
			final INTEGER serialNumber, final Vector structureCertificates) {
		log.writeTrace(20, "Entrando en getCertificateStructure(final String issuer, final INTEGER serialNumber)");

		log.writeTrace(20, "Entrando en getCertificateStructurePrivileged(String issuer, INTEGER serialNumber)");
		log.writeTrace(30, "Buscamos el certificado de navegador por Issuer y Serial number.");

		// A list supplied by the caller replaces structCertificate for this search only; null
		// selects the shared list.
		Vector vectorCert = structureCertificates;

		if(structureCertificates == null) {
			vectorCert = structCertificate;
		}

		for(int i = 0; i < vectorCert.size(); i++) {
			StructureCertificates auxStructCert = ((StructureCertificates) vectorCert.elementAt(i));
			// Each X509 certificate is converted to the JSS form so its issuer can be read as RFC
			// 1485 text; an entry whose conversion gives null is skipped.
			Certificate mc, mc1 = Util.X509CertToMozillaCert(auxStructCert.getCertificate());

			if(mc1 != null) {
				mc = mc1;

				CertificateInfo ci = mc.getInfo();

				try {
					// The issuer must equal the RFC 1485 rendering exactly, case and spacing
					// included, unlike the X500Principal comparison in the Name overload. A BER
					// decoding error on one entry is logged and the scan continues.
					if(issuer.equals(ci.getIssuer().getRFC1485())
							&& serialNumber.equals(ci.getSerialNumber())) {
						log.writeTrace(20,
								"Certificado encontrado en el navegador por Issuer y Serial number.");
						log.writeTrace(20, "Saliendo de getCertificateStructurePrivileged(String issuer, INTEGER serialNumber)");

						return auxStructCert;
					}
				} catch(InvalidBERException e) {
					log.writeTrace(10, " " + TBSException.getStackTrace(e));
				}
			}
		}

		log.writeTrace(20, "Certificado no encontrado.");
		log.writeTrace(20, "Saliendo de getCertificateStructure(final String issuer, final INTEGER serialNumber)");

		return null;
	}

	public StructureCertificates getCertificateStructure(
			final IssuerAndSerialNumber iss) {
		return getCertificateStructure(iss, null);
	}

	public StructureCertificates getCertificateStructure(
			final IssuerAndSerialNumber iss, final Vector certs) {
		// Renders the issuer as RFC 1485 text and reuses the string search. A BER decoding error
		// is logged and yields null, the same as no match.
		log.writeTrace(20, "Entrando en getCertificateStructure(final IssuerAndSerialNumber iss)");

		StructureCertificates cert = null;
		try {
			cert = getCertificateStructure(iss.getIssuer().getRFC1485(), iss.getSerialNumber(), certs);
		} catch(InvalidBERException e) {
			log.writeTrace(10, " " + TBSException.getStackTrace(e));
		}

		log.writeTrace(20, "Saliendo de getCertificateStructure(final IssuerAndSerialNumber iss)");

		return cert;
	}

	public StructureCertificates getCertificateStructure(final OCTET_STRING iss) {
		return getCertificateStructure(iss, null);
	}

	public StructureCertificates getCertificateStructure(final OCTET_STRING iss,
			final Vector certs) {
		log.writeTrace(20, "Entrando en getCertificateStructure(final OCTET_STRING iss)");

		Vector vectorCert = certs;

		if (certs == null) {
			vectorCert = structCertificate;
		}

		log.writeTrace(20, "Entrando en getCertificateStructurePrivileged(OCTET_STRING iss)");
		log.writeTrace(20, "Buscamos el certificado del navegador por el iss");

		for(int i = 0; i < vectorCert.size(); i++) {
			StructureCertificates auxStructCert = ((StructureCertificates) vectorCert.elementAt(i));
			Certificate mc, mc1 = Util.X509CertToMozillaCert(auxStructCert.getCertificate());

			if(mc1 != null) {
				mc = mc1;

				try {
					CertificateInfo ci = mc.getInfo();
					Extension ext = ci.getExtension(new OBJECT_IDENTIFIER("2.5.29.14"));

					if(ext == null) {
						continue;
					}

					// Primero hay que limpiar los datos
					// A nivel de asn1, el campo extnValue de la extension tiene el valor 0x04,
					// vamos a quitarlo ...
					byte[] barray = ext.getExtnValue().toByteArray();
					// The extension value still holds its DER OCTET STRING header, and reading two
					// bytes drops the 0x04 tag and one length byte. Example: 04 14 followed by 20
					// bytes leaves the 20-byte identifier.
					ByteArrayInputStream bais = new ByteArrayInputStream(barray);
					bais.read();
					bais.read();

					// available() counts what is left after the header, so extValue receives
					// exactly the identifier bytes.
					byte[] extValue = new byte[bais.available()];
					for(int n = 0; n < extValue.length; n++) {
						extValue[n] = (byte) bais.read();
					}

					// The identifier is compared byte for byte with the bytes iss holds. Any
					// exception for one certificate is logged and the scan moves on to the next
					// entry.
					if(Util.equalsBlock(iss.toByteArray(), extValue)) {
						log.writeTrace(20,
								"Certificado encontrado en el navegador por iss");
						log.writeTrace(20, "Saliendo de getCertificateStructurePrivileged(OCTET_STRING iss)");
						return auxStructCert;
					}
				} catch(Exception e) {
					log.writeTrace(20, " " + TBSException.getStackTrace(e));
				}
			}
		}

		log.writeTrace(20, "Saliendo de getCertificateStructure(final OCTET_STRING iss)");

		return null;
	}

	public StructureCertificates getCertificateStructure(
			final org.mozilla.jss.pkix.cms.IssuerAndSerialNumber iss) {
		return getCertificateStructure(iss, null);
	}

	public StructureCertificates getCertificateStructure(
			final org.mozilla.jss.pkix.cms.IssuerAndSerialNumber iss,
			final Vector certs) {
		log.writeTrace(20, "Entrando en getCertificateStructure(jss.pkix.cms.IssuerAndSerialNumber iss)");

		Vector vectorCert = certs;

		if (certs == null) {
			vectorCert = structCertificate;
		}

		log.writeTrace(20, "Entrando en getCertificateStructurePrivileged(jss.pkix.cms.IssuerAndSerialNumber iss)");

		for(int i = 0; i < vectorCert.size(); i++) {
			StructureCertificates auxStruct = ((StructureCertificates) vectorCert.elementAt(i));
			Certificate mc1 = Util.X509CertToMozillaCert(auxStruct.getCertificate());

			if(mc1 != null) {
				Certificate mc = mc1;
				CertificateInfo ci = mc.getInfo();

				try {
					// Both issuers are rendered as RFC 1485 strings and compared exactly, and the
					// serials are compared as JSS INTEGER values.
					if(iss.getIssuer().getRFC1485().equals(ci.getIssuer().getRFC1485())
							&& iss.getSerialNumber().equals(ci.getSerialNumber())) {
						log.writeTrace(20,
								"Certificado encontrado en el navegador por Issuer y Serial number.");
						log.writeTrace(20, "Saliendo de getCertificateStructurePrivileged(jss.pkix.cms.IssuerAndSerialNumber iss)");

						return auxStruct;
					}
				}
				catch(InvalidBERException e2) {
					log.writeTrace(10, " " + TBSException.getStackTrace(e2));
				}
			}
		}

		log.writeTrace(20, "Saliendo de getCertificateStructure(jss.pkix.cms.IssuerAndSerialNumber iss)");

		return null;
	}

	public byte[] wrapKey(X509Certificate Cert, Key key)
		throws Exception {
		// Encrypts the key's encoded bytes with the certificate's RSA public key using PKCS#1 v1.5
		// padding. The input must fit in the modulus size minus 11 bytes. Example: a 2048-bit key
		// takes at most 256 - 11 = 245 bytes, so a 32-byte AES-256 key fits.
		log.writeTrace(20, "Entrando en wrapKey");
		try {
			log.writeTrace(20, "Creando Cipher");
			Cipher eCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			eCipher.init(Cipher.ENCRYPT_MODE, Cert.getPublicKey());
			byte[] keyarray = key.getEncoded();

			return eCipher.doFinal(keyarray);
		}
		catch (InvalidKeyException e) {
			log.writeTrace(10, " " + e.getMessage());
			// Each checked JCE failure is rethrown as a plain Exception whose message is the
			// matching Util constant. The original stays as the cause, and its stack trace is
			// copied so the logs point at the JCE call.
			Exception te = new Exception(Util.INVALID_KEY_EXCEPTION, e);
			te.setStackTrace(e.getStackTrace());
			throw te;
		}
		catch (NoSuchAlgorithmException e) {
			log.writeTrace(10, " " + e.getMessage());
			Exception te = new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION, e);
			te.setStackTrace(e.getStackTrace());
			throw te;
		}
		catch (IllegalStateException e) {
			log.writeTrace(10, " " + e.getMessage());
			Exception te = new Exception(Util.ILLEGAL_STATE_EXCEPTION, e);
			te.setStackTrace(e.getStackTrace());
			throw te;
		}
		catch (IllegalBlockSizeException e) {
			log.writeTrace(10, " " + e.getMessage());
			Exception te = new Exception(Util.ILLEGAL_BLOCK_SIZE_EXCEPTION, e);
			te.setStackTrace(e.getStackTrace());
			throw te;
		}
		catch (BadPaddingException e) {
			log.writeTrace(10, " " + e.getMessage());
			Exception te = new Exception(Util.BAD_PADDING_EXCEPTION, e);
			te.setStackTrace(e.getStackTrace());
			throw te;
		}
		catch (Throwable th) {
			log.writeTrace(10, " " + th.getMessage());
			// Anything not caught above, runtime errors included, is wrapped with its own message.
			throw new Exception(th.getMessage(), th);
		}
	}

	public byte[] encrypt(byte[] content, AlgorithmID algorithmID, Key key,
			byte[] salt) throws Exception {
		// Builds the cipher through initEncrypt, so the salt acts as the IV, and encrypts content
		// in one doFinal call. Failures are translated to Util message constants the same way
		// wrapKey does it.
		log.writeTrace(20, "Entrando en encrypt");

		try {
			Cipher eCipher = this.initEncrypt(algorithmID, key, salt);
			return eCipher.doFinal(content);
		}
		catch (NoSuchAlgorithmException e) {
			log.writeTrace(10, " " + e.getMessage());
			Exception te = new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION, e);
			te.setStackTrace(e.getStackTrace());
			throw te;
		}
		catch (InvalidKeyException e) {
			log.writeTrace(10, " " + e.getMessage());
			Exception te = new Exception(Util.INVALID_KEY_EXCEPTION, e);
			te.setStackTrace(e.getStackTrace());
			throw te;
		}
		catch (IllegalBlockSizeException e) {
			log.writeTrace(10, " " + e.getMessage());
			Exception te = new Exception(Util.ILLEGAL_BLOCK_SIZE_EXCEPTION, e);
			te.setStackTrace(e.getStackTrace());
			throw te;
		}
		catch (BadPaddingException e) {
			log.writeTrace(10, " " + e.getMessage());
			Exception te = new Exception(Util.BAD_PADDING_EXCEPTION, e);
			te.setStackTrace(e.getStackTrace());
			throw te;
		}
		catch (Throwable th) {
			log.writeTrace(10, " " + th.getMessage());
			throw new Exception(th.getMessage(), th);
		}
	}

	public SecretKey generateSymmetricKey(AlgorithmID algorithmid) throws Exception {
		// Creates a fresh key for algorithmid from a new SecureRandom, with the same SunJCE and
		// IBMJCE provider list as initEncrypt.
		log.writeTrace(20, "Entrando en generateSymetricKey");
		try {
			ProviderInfoSet prvSet = new ProviderInfoSet();
			prvSet.setArrayList(new ArrayList());

			ProviderInfo prvInfo = new ProviderInfo();
			prvInfo.setProviderName("SunJCE");
			prvInfo.setProviderClassName("com.sun.crypto.provider.SunJCE");
			addProviderInfo(prvSet, prvInfo);

			prvInfo = new ProviderInfo();
			prvInfo.setProviderName("IBMJCE");
			prvInfo.setProviderClassName("com.ibm.crypto.provider.IBMJCE");
			addProviderInfo(prvSet, prvInfo);

			SecureRandom sr = new SecureRandom();
			log.writeTrace(20, "Creando KeyGenerator");
			// Only a SecureRandom is supplied, so the key size is the generator's default for that
			// algorithm; AES takes the size its OID names, as its generator has one default for all.
			KeyGenerator kgen = algorithmid.getKeyGeneratorInstance(prvSet);
			// Example: aes192_CBC gives 192 bits and aes128_CBC gives 128, while any other
			// Rijndael id gives 256.
			if (algorithmid.getRawImplementationName().equals("Rijndael"))
				kgen.init(algorithmid.equals(AlgorithmID.aes128_CBC) ? 128 : algorithmid.equals(AlgorithmID.aes192_CBC) ? 192 : 256, sr);
			else
				kgen.init(sr);

			return kgen.generateKey();
		}
		catch (NoSuchAlgorithmException e) {
			log.writeTrace(10, " " + e.getMessage());
			Exception te = new Exception(Util.NO_SUCH_ALGORITHM_EXCEPTION, e);
			te.setStackTrace(e.getStackTrace());
			throw te;
		}
		catch (Throwable th) {
			log.writeTrace(10, " " + th.getMessage());
			throw new Exception(th.getMessage(), th);
		}
	}

	public Vector getCertificateStructure(final String tipo) {
		// Returns CertificateStructureInfo entries, each pairing a structure with its position in
		// structCertificate, so callers can later fetch it with getStructure(int). Any throwable,
		// such as one from a null tipo, is logged and turns into null rather than an exception.
		log.writeTrace(20, "Entrando en getCertificateStructure(final String tipo)");

		try {
			Vector certificadosInicial = new Vector();

			log.writeTrace(30, "Numero de certificados del navegador: " + structCertificate.size());

			for(int i = 0; i < structCertificate.size(); i++) {
				StructureCertificates aux = (StructureCertificates) structCertificate.elementAt(i);
				boolean add = false;

				// Filter per keyword, case ignored: PRI keeps non-CA entries that are private or
				// hold a private key; PUB keeps non-private non-CAs; ALL keeps every non-CA;
				// ALLWITHCAS keeps all; CAS keeps only CAs. An entry without a certificate is
				// dropped, and an unknown keyword keeps nothing.
				if((aux.getCertificate() != null) && ((tipo.equalsIgnoreCase("PRI")
					&& ((aux.isPrivate() || aux.getPrivateKey() != null) && !aux.isCA())) || (tipo
					.equalsIgnoreCase("PUB")
					&& !aux.isPrivate() && !aux.isCA()) || (tipo.equalsIgnoreCase("ALL")
					&& !aux.isCA()) || tipo.equalsIgnoreCase("ALLWITHCAS") || (tipo
					.equalsIgnoreCase("CAS") && aux.isCA()))) {
					add = true;
				}

				if (add) {
					// primero comprobamos si esta en la lista
					boolean addToLogin = true;
					// Duplicates are judged by issuer DN text ignoring case, by serial number and
					// by the same private flag, so a private and a public copy of one certificate
					// can both be listed.
					String issuer = aux.getCertificate().getIssuerDN().getName();
					BigInteger serial = aux.getCertificate().getSerialNumber();
					BigInteger serialAux = null;
					String issuerAux = null;
					StructureCertificates aux2 = null;

					for(int j = 0; j < certificadosInicial.size() - 1; j += 2) {
						// obtenemos el serial de esa posicion
						CertificateStructureInfo c = (CertificateStructureInfo) certificadosInicial
								.elementAt(j);
						aux2 = c.getStructureCertificate();
						serialAux = aux2.getCertificate().getSerialNumber();
						issuerAux = aux2.getCertificate().getIssuerDN().getName();
						boolean mismoTipo = (aux.isPrivate() == aux2.isPrivate());

						if(issuer.equalsIgnoreCase(issuerAux) && (serial.compareTo(serialAux)
							== 0) && mismoTipo){
							// el certificado ya esta en la lista no lo
							// incluimos
							addToLogin = false;
							log.writeTrace(30,
									"El certificado (" + aux.getCertificate().
									getSubjectDN().getName() +
									") ya esta en la lista, no se incluye");
							break;
						}
					}

					//si no lo hemos incluido introducimos el nuevo cerficado
					//en la lista
					if (addToLogin) {
						// The Integer is i, the position in structCertificate, not a position in
						// the returned list.
						certificadosInicial.addElement(new CertificateStructureInfo(aux,
								new Integer(i)));
					}
				}
			}

			log.writeTrace(20, "Saliendo de getCertificateStructure(final String tipo)");
			
			return certificadosInicial;
		}
		catch (Throwable th) {
			log.writeTrace(10, " " + TBSException.getStackTrace(th));
			return null;
		}
	}

	public StructureCertificates getStructure(String issuer, BigInteger serial) {
		// Matches by serial number first. The issuer is then accepted if it occurs anywhere in the
		// certificate's RFC 1485 issuer text, with X500Principal equality as a fallback. Example:
		// issuer "CN=Root CA" matches a certificate issued by "CN=Root CA,O=Example" through the
		// substring test.
		log.writeTrace(20, "Entrando en getStructure(final String issuer, final BigInteger serialNumber)");
		Certificate mc;
		StructureCertificates aux = null;

		if(this.structCertificate == null) {
			log.writeTrace(10, "structCertificate == null!!");
		}
		else {
			for(int i = 0; i < this.structCertificate.size(); i++) {
				try {
					Certificate mc1 = Util.X509CertToMozillaCert(((StructureCertificates) 
							structCertificate.elementAt(i)).getCertificate());

					if(mc1 == null) {
						continue;
					}
					mc = mc1;

					log.writeTrace(30, "Subject:" + mc.getInfo().getSubject().getRFC1485());
					BigInteger aux2 =  mc.getInfo().getSerialNumber();
					
					if(aux2.equals(serial)) {
						if (mc.getInfo().getIssuer().getRFC1485().indexOf(issuer) >= 0) {
							aux = (StructureCertificates) this.structCertificate.elementAt(i);
							break;
						} else {
							X509Certificate X509Cert = Util.CertificateToX509(mc);
							log.writeTrace(20, "X509 issuer:" + 
							X509Cert.getIssuerDN().toString());
	
							// A string that X500Principal cannot parse throws; the catch below
							// logs it and moves on to the next entry.
							X500Principal iss = new X500Principal(issuer);
							log.writeTrace(20, "issuer :" + issuer);							
							log.writeTrace(20, "X509Cert.getIssuerX500Principal().toString():" + 
							X509Cert.getIssuerX500Principal().toString());
							
							if (X509Cert.getIssuerX500Principal().equals(iss)) {
								log.writeTrace(20, "Certificado encontrado por issuer and serialNumber.");
								log.writeTrace(20, "Saliendo de getStructure(final String issuer, final BigInteger serialNumber).");
								aux = (StructureCertificates) this.structCertificate.elementAt(i);
								break;
							}
						}
					}
				} catch(Throwable th) {
					//El certificado no es válido
					log.writeTrace(10, " " + TBSException.getStackTrace(th));
				}
			}
		}

		log.writeTrace(10, "Saliendo de getStructure(final String issuer, final BigInteger serialNumber).");

		return aux;
	}
	
	public int getIndexFromIssuerAndSerialNumber(String issuer, BigInteger serial) {
		// Same matching as getStructure(String, BigInteger), but the result is the position in
		// structCertificate, or -1 when nothing matches or the list is null.
		log.writeTrace(20, "Entrando en getStructure(final String issuer, final BigInteger serialNumber)");
		int ret = 0;
		Certificate mc;
		boolean encontrado = false;

		if(this.structCertificate == null) {
			log.writeTrace(10, "structCertificate == null!!");
		}
		else {
			for(int i = 0; i < this.structCertificate.size(); i++) {
				try {
					Certificate mc1 = Util.X509CertToMozillaCert(((StructureCertificates) 
							structCertificate.elementAt(i)).getCertificate());

					if(mc1 == null) {
						continue;
					}
					mc = mc1;

					log.writeTrace(30, "Subject:" + mc.getInfo().getSubject().getRFC1485());
					BigInteger aux2 =  mc.getInfo().getSerialNumber();
					
					if(aux2.equals(serial)) {
						if (mc.getInfo().getIssuer().getRFC1485().indexOf(issuer) >= 0) {
							ret = i;
							encontrado = true;
							break;
						} else {
							X509Certificate X509Cert = Util.CertificateToX509(mc);
							log.writeTrace(20, "X509 issuer:" + 
							X509Cert.getIssuerDN().toString());
	
							X500Principal iss = new X500Principal(issuer);
							log.writeTrace(20, "issuer :" + issuer);							
							log.writeTrace(20, "X509Cert.getIssuerX500Principal().toString():" + 
							X509Cert.getIssuerX500Principal().toString());
							
							if (X509Cert.getIssuerX500Principal().equals(iss)) {
								log.writeTrace(20, "Certificado encontrado por issuer and serialNumber.");
								log.writeTrace(20, "Saliendo de getStructure(final String issuer, final BigInteger serialNumber).");
								ret = i;
								encontrado = true;
								break;
							}
						}
					}
				} catch(Throwable th) {
					//El certificado no es válido
					log.writeTrace(10, " " + TBSException.getStackTrace(th));
				}
			}
		}

		if (!encontrado) {
			ret = -1;
			log.writeTrace(10, "No se encontr\u00f3 el certificado");
		}
		log.writeTrace(10, "Saliendo de getStructure(final String issuer, final BigInteger serialNumber).");

		return ret;
	}
	
	/**
	 * 
	 * @param subjectKeyIdentifier
	 * @return El índice del certificado en el array structCertificate (si no se encuentra -1)
	 */
	public int getIndexFromSubjectKeyIdentifier(byte[] subjectKeyIdentifier) {
		log.writeTrace(20, "Entrando en getIndexFromSubjectKeyIdentifier");
		// Stops at the first certificate whose subject key identifier equals the given bytes.
		// Certificates without an identifier are skipped, and a failure reading one is logged and
		// the scan continues.
		int ret = -1;

		boolean encontrado = false;

		if(this.structCertificate == null) {
			log.writeTrace(10, "structCertificate == null!!");
		}
		else {
			for(int i = 0; i < this.structCertificate.size() && !encontrado; i++) {
				try {
					X509Certificate x509 = ((StructureCertificates) structCertificate.elementAt(i)).getCertificate();
					
					if (x509 != null) {
						log.writeTrace(30, "Subject:" + x509.getSubjectDN().getName());
		
						byte[] certSKI = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.
								getSubjectKeyIdentifier(x509);
						
						if (certSKI != null) {
							if (com.quarenia.tbscrypto.crypto.asn1.util.Util
									.equalsBlock(subjectKeyIdentifier, certSKI)) {
								log.writeTrace(30, "Encontrado certificado con identificador de clave: "
										+ com.quarenia.tbscrypto.crypto.asn1.util.Util
										.toString(subjectKeyIdentifier, ""));
								ret = i;
								encontrado = true;
							}
						}
					}
				} catch(Throwable th) {
					//El certificado no es válido
					log.writeTrace(10, " " + TBSException.getStackTrace(th));
				}
			}
		}
		if (!encontrado) {
			ret = -1;
			log.writeTrace(10, "No se encontr\u00f3 el certificado");
		}
		log.writeTrace(20, "Saliendo de getIndexFromSubjectKeyIdentifier.");

		return ret;
	}

	public StructureCertificates getStructure(final int pos) throws Exception {
		log.writeTrace(20, "Entrando en getFileByPath(final int pos)");

		StructureCertificates aux = null;

		if(structCertificate == null) {
			log.writeTrace(20, "structCertificate == null!!");
		}
		else {
			// An out-of-range position throws with Util.CERTIFICATE_NOT_FOUND rather than an index
			// error; with three entries only 0 to 2 pass. A null list returns null.
			if((pos < 0) || (pos >= structCertificate.size())) {
				log.writeTrace(10,
						"Indice " + pos + "fuera de rango" + ": [0-" + (structCertificate.size() - 1) + "]");

				throw new Exception(Util.CERTIFICATE_NOT_FOUND);
			}

			aux = (StructureCertificates) structCertificate.elementAt(pos);
		}

		log.writeTrace(20, "Saliendo de getStructure(final int pos)");

		return aux;
	}
	
	/**
	 * Establecerá como certificados posibles para firmar, decifrar o validar aquellos que pertenezcan
	 * a alguna CA o esten autofirmados. En el caso de encifrar se valida en el getCertificate.
	 * 
	 * @param filtroCASs
	 * @param CAs
	 * @param CAsControls
	 * @param tipoCertificados
	 * @return
	 * @throws Throwable
	 */
	public String[][] getCertificates(boolean filtroCASs, String[] CAs, String[][] CAsControls, 
			String tipoCertificados, boolean validityOrExpirationControl, String infoHelperField, String dataAdicionalCertificado) throws Throwable {
		return getCertificates(filtroCASs, CAs, CAsControls, tipoCertificados, validityOrExpirationControl, infoHelperField, dataAdicionalCertificado, null);
	}

	/**
	 * Static, so across all instances the stores are reloaded only for the first listing that has
	 * a module whitelist; later filtered calls reuse that list.
	 */
	private static boolean rereadCertList = true;

	/**
	 * Establecerá como certificados posibles para firmar, decifrar o validar aquellos que pertenezcan
	 * a alguna CA o esten autofirmados. En el caso de encifrar se valida en el getCertificate.
	 * 
	 * @param filtroCASs
	 * @param CAs
	 * @param CAsControls
	 * @param tipoCertificados
	 * @param whiteListModules
	 * @return
	 * @throws Throwable
	 */
	public String[][] getCertificates(boolean filtroCASs, String[] CAs, String[][] CAsControls, 
			String tipoCertificados, boolean validityOrExpirationControl, String infoHelperField, 
			String dataAdicionalCertificado, String[] whiteListModules) throws Throwable {
		try{
			log.writeTrace(20, "Entrando en getCertificate");
	
			// Con filtro de modulos se recargan los almacenes solo la primera vez
			if (whiteListModules != null && rereadCertList){
				reloadKeyStore();
				rereadCertList = false;	
			}
			
			// Postal code attribute names are rewritten to their OID before checkCaRestrictions
			// parses the CA names as X500Principal.
			if (CAs != null && CAs.length > 0) {
				CAs = translatePostalCodeAliases(CAs);
			}
			
			//filtramos los certificados
			Vector<CertificateStructureInfo> certificadosInicial = getCertificateStructureIfLoaded(tipoCertificados);
			
			// A null or empty candidate list, which includes the case of an unknown
			// tipoCertificados, ends with null rather than an empty array.
			if (certificadosInicial == null || certificadosInicial.size() <= 0) {
				log.writeTrace(30, "certificadosInicial esta siendo null ");

				return null;
			}

			log.writeTrace(20, "Antes de empezar.... ");

			// Walking backwards lets removeElementAt drop the current entry without shifting any
			// entry still to be visited. The filters run in the order module, CA, validity, and
			// the first one that rejects an entry removes it.
			for(int i = certificadosInicial.size() - 1; i >= 0; i--) {
				StructureCertificates aux = ((CertificateStructureInfo) certificadosInicial.elementAt(i)).getStructureCertificate();
				X509Certificate cert = aux.getCertificate();
				log.writeTrace(30, "Tengo el certificado: " + cert.getSubjectDN().getName());
				
				if (whiteListModules == null) {
					log.writeTrace(30, "Filtrado por modulos/proveedores no activo.");
				} else if(!matchesModuleFilter(whiteListModules, aux)) {
					certificadosInicial.removeElementAt(i);
					continue;
				}

				// With filtroCASs set, CAs and CAsControls are required and are used as parallel
				// arrays.
				if (!filtroCASs) {
					log.writeTrace(30, "Filtrado por CAs no activo.");
				} else if(!checkCaRestrictions(CAs, CAsControls, cert)) {
					certificadosInicial.removeElementAt(i);
					continue;
				}

				if (!validityOrExpirationControl) {
					log.writeTrace(30, "Filtrado por caducided/valided no activo.");
				} else if (isExpired(cert)) {
					certificadosInicial.removeElementAt(i);
				}
			}
	
			if (certificadosInicial != null && certificadosInicial.size() > 0) {
				// Obtenemos el campo a mostrar de cada certificado y, si se indica,
				// la parte "dataAdicionalCertificado" de su subject.

				return parseFields(certificadosInicial, infoHelperField, dataAdicionalCertificado);
			}

			//No hay certificados validos
			log.writeTrace(30, "No hay certificados validos, return null.");
			return null;
		} catch (Throwable th) {
			log.writeTrace(10, " " + th.getMessage());
			throw th;
		}
	}

	private static String[][] parseFields(
		Vector<CertificateStructureInfo> certificados, String infoHelperField,
			String dataAdicionalCertificado) {
		// Builds the display rows through Util.getFieldName using infoHelperField, or the subject
		// when infoHelperField is null or empty; in that fallback dataAdicionalCertificado is
		// ignored.
		log.writeTrace(30, "Entrando en parseFields. ");
			String [][]valoresRetorno;
			
			if (infoHelperField != null && !infoHelperField.equalsIgnoreCase("")) {
			valoresRetorno = Util.getFieldName(certificados, infoHelperField);
			if (dataAdicionalCertificado != null
					&& !dataAdicionalCertificado.equalsIgnoreCase("")) {
				for (int k = 0; k < valoresRetorno.length; k++) {
					log.writeTrace(30, "valoresRetorno[" + k
							+ "][1]: " + valoresRetorno[k][1]);
					// Column 1 is replaced by the dataAdicionalCertificado part of it, while "ALL"
					// in any case keeps the whole value.
					if (!dataAdicionalCertificado.equalsIgnoreCase("ALL")){
						valoresRetorno[k][1] = Util
								.getSubjectFieldPart(dataAdicionalCertificado,
										valoresRetorno[k][1]);
					}
				}
			}
		} else {
			valoresRetorno = Util.getFieldName(certificados, Util.CERTIFICATE_SUBJECT);
		}
		return valoresRetorno;
	}

	private Vector<CertificateStructureInfo> getCertificateStructureIfLoaded(
			String tipoCertificados) {
			Vector<CertificateStructureInfo> certificadosInicial = null;
		// Returns null when the list is empty or not loaded, or when tipoCertificados is none of
		// PUB, PRI, ALL, ALLWITHCAS or CAS, case ignored.
		if(structCertificate != null && structCertificate.size() > 0){				
			if(tipoCertificados.toUpperCase().equalsIgnoreCase("PUB")){
				//Si es pub, obtenemos todos los pub
				log.writeTrace(30, "getCertificateStructure con PUB");						
				certificadosInicial = getCertificateStructure("PUB");
			}else if(tipoCertificados.toUpperCase().equalsIgnoreCase("PRI")){
				//Si es pri, obtenemos solo todos los pri
				log.writeTrace(30, "getCertificateStructure con PRI");
				certificadosInicial = getCertificateStructure("PRI");
			}else if(tipoCertificados.toUpperCase().equalsIgnoreCase("ALL")){
				//Si es ALL, obtenemos todos
				log.writeTrace(30, "getCertificateStructure con ALL");						
				certificadosInicial = getCertificateStructure("ALL");
			}else if(tipoCertificados.toUpperCase().equalsIgnoreCase("ALLWITHCAS")){
				//Si es ALLWITHCAS, obtenemos todos incluidas las CAs
				log.writeTrace(30, "getCertificateStructure con ALL_WITH_CAS");						
				certificadosInicial = getCertificateStructure("ALLWITHCAS");
			}else if(tipoCertificados.toUpperCase().equalsIgnoreCase("CAS")){
				//Si es CAS
				log.writeTrace(30, "getCertificateStructure con CAS");						
				certificadosInicial = getCertificateStructure("CAS");
			}
		}else{
			log.writeTrace(10, "structCertificate esta siendo null o no contiene certificados, " +
			"asegurese de que WebSigner se ha inicializado correctamente.");
		}
		return certificadosInicial;
		}


	/**
	 * Indica si el certificado debe ser incluido en la lista o debe ser
	 * ignorado.
	 * 
	 * @param whiteListModules
	 * @param certificate
	 * @return
	 */
	private static boolean matchesModuleFilter(String[] whiteListModules,
			StructureCertificates certificate) {
		
		log.writeTrace(30, 
			"Evaluando filtro de modulos para el certificado: "
			+ certificate.getCertificate().getSubjectDN().getName());
			
		// Keeps a certificate whose module equals one whitelist entry exactly, case included. The
		// loop stops at the first hit, and an empty whitelist rejects every certificate.
		boolean ret = false;
		for(int k = 0; k < whiteListModules.length && !ret; k++){
			
			log.writeTrace(30, 
				"Probando el certificado para el m\u00f3dulo " + whiteListModules[k]);
			log.writeTrace(30, 
			"El certificado pertenece al m\u00f3dulo " + certificate.getModule());
			ret = certificate.getModule().equals(whiteListModules[k]);
			if(ret){
				log.writeTrace(30, 
					"El certificafo pertenece al m\u00f3dulo " + whiteListModules[k] + ", salimos del m\u00e9todo");
			} else {
				log.writeTrace(30, 
					"El certificafo no pertenece al m\u00f3dulo " + whiteListModules[k] + ", probamos con el siguiente");
			}
		}
		
		if (!ret) {
			log.writeTrace(30, "El certificafo no pertenece a "
					+ "un modulo de los especificados en el filtro (se "
					+ "eliminar\u00e1).");
		}
		return ret;
	}

	private static String[] translatePostalCodeAliases(String[] CAs) {
		log.writeTrace(30, "Entrando en parseArrayCAs()");
		for (int i = 0; i < CAs.length; i++) {
			if (CAs[i] != null
					&& CAs[i].toLowerCase().indexOf("postalcode") != -1) {
				log.writeTrace(30,
						"Encontrado elemento POSTALCODE, traducimos por su OID (2.5.4.17)");
				CAs[i] = CAs[i].replaceAll("postalcode=", "2.5.4.17=");
				CAs[i] = CAs[i].replaceAll("PostalCode=", "2.5.4.17=");
				CAs[i] = CAs[i].replaceAll("POSTALCODE=", "2.5.4.17=");
			}
		}
		log.writeTrace(30, "Saliendo de parseArrayCAs()");
		return CAs;
	}
	
	private boolean checkCaRestrictions(String[] CAs, 
			String[][] CAsControls, X509Certificate Cert) {
		// CAs es el array de cas (indices iguales a los de los controles)
		log.writeTrace(30, 
		"Evaluando valided de la CA del certificado: " 
			+ Cert.getSubjectDN().getName());

		// CAs[i] and CAsControls[i] describe the same CA, so the two arrays must line up by index.
		// The first CA whose name equals the certificate's issuer as an X500Principal decides the
		// outcome, and an issuer that matches none is rejected.
		for (int i = 0; i < CAs.length; i++) {
			X500Principal aux = new X500Principal(CAs[i]);

			if (Cert.getIssuerX500Principal().equals(aux)) {					
				log.writeTrace(30, "Encontrada CA para el certificado.");
				return checkCertificateRestrictions(CAs[i], CAsControls[i], Cert);
			}
		}
		
		log.writeTrace(30, "No encontrada CA para el certificado (se eliminar\u00e1).");

		return false;
	}
	
	/**
	 * Indica si una cadena cumple los controles configurados o si el certificado
	 * debe ser ignorado.
	 * 
	 * @param CA ID de la ca
	 * @param controls Array con la lista de restricciones en el siguiente formato:
	 * 	 tipos de oid|oid|oid|$$$tipo de expresion|expresion
	 * @param Cert 
	 * @return True si el certificado es válido y false si debe ser ignorado.
	 */
	private static boolean checkCertificateRestrictions(String CA, String []controls, X509Certificate Cert){
		log.writeTrace(30, 
			"Evaluando restricciones para el certificado: " + Cert.getSubjectDN().getName());
		
		// Controls come in pairs, with the OID types at even positions and the expression after
		// them. A pair with either side empty is skipped, and with an odd length the last element
		// is ignored. Checking stops at the first pair that fails.
		boolean res = true;
		
		if(controls.length % 2 !=0){
			log.writeTrace(30, 
				"El array de restricciones de la CA ( " + CA + " ) no es multiplo de 2.");
		}

		for(int i = 0; i < controls.length - 1 && res; i+=2){
			String tiposOID	= controls[i];
			String expresion = controls[i+1];
			
			//hay 1 separador menos que tipos de oids
			int nivelesOID = tiposOID.split("[$][$][$]").length;
			
			// nivelesOID counts the $$$-separated OID types. Example: "a$$$b" gives 2, so
			// Util.getField must return exactly two values for the pair to pass; null or any other
			// count fails.
			if (!tiposOID.equals("") && !expresion.equals("")) {
				log.writeTrace(30, "Evaluando restriccion: " + tiposOID + " : " + expresion);
				String[] aux = Util.getField(Cert, tiposOID,expresion);

				res = aux != null && aux.length == nivelesOID;
	
				if(!res){
					log.writeTrace(30, "El certificado no cumple la restricci\u00f3n (se eliminar\u00e1).");
				}
			}
		}
		
		if(res){
			log.writeTrace(30, "El certificado cumple las restricciones.");
		}
		
		return res;
	}

	/**
	 * Si el certificado esta expirado o todavia no es válido
	 * se considerará un certificado inválido.
	 * 
	 * @param cert
	 * @return Indica si el certificado está caducado o aún no es válido.
	 */
	private static boolean isExpired(X509Certificate cert){
		log.writeTrace(30, "Evaluando caducidad del certificado: " 
					+ cert.getSubjectDN().getName());
		try {
			// Checks the validity period against the current time; either failure below means the
			// certificate is left out.
			cert.checkValidity();
			log.writeTrace(30, "Certificado con caducidad v\u00e1lida.");

			return false;
		} catch (CertificateExpiredException e) {
			log.writeTrace(30, "Certificado expirado (Se eliminar\u00e1).");
			return true;
		} catch (CertificateNotYetValidException e) {
			log.writeTrace(30, "Certificado a\u00fan no valido (Se eliminar\u00e1).");
			return true;
		}
	}

	private void addCertificates(Vector newCerts) {
		log.writeTrace(20, "Entrando en addCertificates");
		// Each new certificate is checked against the list as it stands, including certificates
		// added earlier in this same call.
		for(int j = 0; j < newCerts.size(); j++) {
			StructureCertificates cert = (StructureCertificates)newCerts.get(j);
			if(shouldAddCertificate(cert)){
				structCertificate.add(cert);
			}
		}
		log.writeTrace(20, "Saliendo de addCertificates");
	}
	
	
	private boolean shouldAddCertificate( StructureCertificates cert){
		// Decides whether cert enters the list, and removes an existing entry with the same issuer
		// DN text and serial when the new one is to replace it. A private entry matched by a
		// non-private newcomer is kept and the newcomer is refused; in the other cases the newer
		// copy wins.
		boolean ret = true;
		X509Certificate newCert = cert.getCertificate();
		
		try {
			// Both certificates are re-parsed through the same CertificateFactory, so their issuer
			// DN strings come from one implementation and compare consistently across stores.
			CertificateFactory cf = CertificateFactory.getInstance("X509");
			newCert = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(newCert.getEncoded()));
			
			for(int i = 0; i < structCertificate.size() ; i++){
				StructureCertificates aux = (StructureCertificates)structCertificate.get(i);
				X509Certificate auxCert = aux.getCertificate();
				auxCert = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(auxCert.getEncoded()));
				
				if(auxCert.getIssuerDN().getName().equals(newCert.getIssuerDN().getName()) &&
						auxCert.getSerialNumber().equals(newCert.getSerialNumber())){
					if (aux.isPrivate() && !cert.isPrivate()) {
						ret = false;
					} else {
						structCertificate.remove(i);
						ret = true;
					}
				}
			}
		}catch(CertificateException e){
			//Error de formato al crear el certificado:
			//se devuelve el valor calculado hasta el momento.
		}
		// If a certificate cannot be re-parsed, the result reached so far is returned, which is
		// true when no duplicate had been seen.
		return ret;
	}
	
	private static void addProviderInfo(ProviderInfoSet prvSet,
			ProviderInfo prvInfo) {
		// Appends to the set's list, so the order of the calls is the order in which the providers
		// appear in the set.
		prvSet.getArrayList().add(prvInfo);
	}	
}
