package com.quarenia.asf.websigner63.bl.util.wskeystore.keystore;

import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.StructureCertificates;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;
import com.quarenia.asf.websigner63.services.util.Constants;

import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

/**
 * <p>
 * Description: Clase con metodos para trabajar con un almacen MacOS.
 * </p>
 */
public class MacOSKeyStore extends com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.AbstractKeyStore
{

	/** Variable para la generacion de ficheros log. */
	private static Log log = UtilLogs.getLog(MacOSKeyStore.class);

	@Override
	public boolean init(String nombreAlmacen) throws WSKeyStoreException
	{
		try
		{
			log.writeTrace(20, "Inicializando almacen de tipo MacOS");

			boolean cargado = false;
			String sistemaOperativo = Constants.getOS();

			// Solo se inicia el keystore si el sistema operativo es MacOS
			if(sistemaOperativo.equals("MAC_OS"))
			{
				cargado = openKeychain();
				if(cargado)
				{
					// Almacena los nombres de los certificados en una lista
					log.writeTrace(20, "Cargando estructuras de certificados");
					Enumeration enumeracion = store.aliases();
					// The list is replaced only after the keychain opens; if opening fails, init
					// keeps whatever list was there before.
					structCertificate = new Vector<StructureCertificates>();
					// Realiza el bucle para obtener todos los certificados que podemos recuperar
					while(enumeracion.hasMoreElements())
					{
						String alias = (String) enumeracion.nextElement();
						X509Certificate certificado = (X509Certificate) store.getCertificate(alias);
						// Cargamos los alias para su posterior uso a la hora de recuperar las entradas/claves
						StructureCertificates structCert = new StructureCertificates(certificado, null, this);
						// The alias is kept so entries and keys can be fetched by it later.
						structCert.setAux(alias);
						/*
						 * Comprobamos si la entrada ademas de la informacion publica tambien tiene la informacion
						 * de la clave privada
						 */
						if(store.isKeyEntry(alias))
						{
							structCert.setPrivate(true);
						}
						log.writeTrace(20, "Tratamos de encontrar key para " + alias);
						Key clave = null;
						// Guion como password
						clave = store.getKey(alias, "-".toCharArray());
						if(clave != null)
						{
							log.writeTrace(20, "key para " + alias + " != null");
							structCert.setPrivate(true);
						}
						else
						{
							// Password vacio
							clave = store.getKey(alias, "".toCharArray());
							if(clave != null)
							{
								log.writeTrace(20, "key para " + alias + " != null");
								structCert.setPrivate(true);
							}
							else
							{
								// Null como password
								clave = store.getKey(alias, null);
								if(clave != null)
								{
									log.writeTrace(20, "key para " + alias + " != null");
									structCert.setPrivate(true);
								}
								else
									log.writeTrace(20, "key para " + alias + " == null");
							}
						}
						// Only certificates accepted by needCertLoad are listed; the others are
						// still read but dropped.
						if(needCertLoad(structCert))
							structCertificate.addElement(structCert);
					}
					log.writeTrace(20, "Almacen cargado");
				}
				else
				{
					log.writeTrace(10, "Error inicializando almacen");
					cargado = false;
				}
			}
			else{
				// This exception is caught below and wrapped again, keeping its message.
				throw new WSKeyStoreException("KeyStore type or browser uncompatible with SO");
			}

			return cargado;
		}
		catch(Throwable t)
		{
			log.writeTrace(10, "Excepcion lanzada: " + TBSException.getStackTrace(t));
			throw new WSKeyStoreException(t.getMessage(), t);
		}
	}

	@Override
	public boolean reloadKeyStore() throws WSKeyStoreException
	{
		// The list is cleared before the OS and keychain checks, so a failed reload leaves it
		// empty rather than holding the previous certificates.
		structCertificate = new Vector<StructureCertificates>();

		try
		{
			boolean cargado = false;
			String sistemaOperativo = Constants.getOS();

			// Solo se recarga el keystore si el sistema operativo es MacOS
			if(sistemaOperativo.equals("MAC_OS"))
			{
				cargado = openKeychain();
				if(cargado)
				{
					// Recargamos las estructuras de certificados
					log.writeTrace(20, "Recargando estructuras de certificados");
					Enumeration enumeracion = store.aliases();

					// Realiza el bucle para obtener todos los certificados que podemos recuperar
					while(enumeracion.hasMoreElements())
					{
						String alias = (String) enumeracion.nextElement();
						X509Certificate certificado = (X509Certificate) store.getCertificate(alias);
						// Cargamos los alias para su posterior uso a la hora de recuperar las entradas/claves
						StructureCertificates structCert = new StructureCertificates(certificado, null, this);
						structCert.setAux(alias);
						/*
						 * Comprobamos si la entrada ademas de la informacion publica tambien tiene la informacion
						 * de la clave privada
						 */
						if(store.isKeyEntry(alias))
						{
							// Unlike init, reload does not try getKey, so only isKeyEntry decides
							// whether an entry is private.
							structCert.setPrivate(true);
						}
						if(needCertLoad(structCert))
							structCertificate.addElement(structCert);
					}
				}
				else
				{
					log.writeTrace(10, "Error recargando el almacen");
					cargado = false;
				}
			}
			else{
				throw new WSKeyStoreException("KeyStore type or browser uncompatible with SO");
			}
			return cargado;
		}
		catch(Throwable t)
		{
			log.writeTrace(10, "Excepcion lanzada: " + TBSException.getStackTrace(t));
			throw new WSKeyStoreException(t.getMessage(), t);
		}
	}

	/**
	 * Metodo que realiza la carga del Keychain MacOS.
	 * 
	 * @return True si se cargo el Keychain y false en otro caso.
	 */
	private boolean openKeychain()
	{
		log.writeTrace(20, "Entrando en cargaMacOS");
		
		boolean operacionCorrecta = false;
		try
		{
			store = KeyStore.getInstance("KeychainStore", "Apple");
			operacionCorrecta = loadKeychain();
		}
		catch(Throwable e)
		{
			log.writeTrace(10, " " + e.getMessage());
			operacionCorrecta = false;
		}

		log.writeTrace(20, "Saliendo de cargaMacOS");
		return operacionCorrecta;
	}

	/**
	 * Metodo que carga el KeychainStore.
	 * 
	 * @return True en caso de que el proceso haya sido correcto, y false en otro caso.
	 */
	private boolean loadKeychain()
	{
		log.writeTrace(20, "Entrando en loadMacOS");

		boolean operacionCorrecta = false;
		try
		{
			// Neither an input stream nor a password is passed.
			store.load(null, null);
			operacionCorrecta = true;
		}
		catch(Throwable e)
		{
			log.writeTrace(10, " " + e.getMessage());
			operacionCorrecta = false;
		}

		log.writeTrace(20, "Saliendo de loadMacOS");

		return operacionCorrecta;
	}

	@Override
	public Cipher getCipher(AlgorithmID alg) throws NoSuchAlgorithmException
	{
		return alg.getCipherInstance(this.provider);
	}

	@Override
	public KeyGenerator getKeyGeneratorInstance(String algorithm) throws NoSuchAlgorithmException
	{
		return AlgorithmID.getAlgOIDByName(algorithm).getKeyGeneratorInstance(provider);
	}

	@Override
	public Cipher getRSACipher() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException
	{
		// The transformation is fixed to RSA with ECB mode and PKCS#1 padding.
		return Cipher.getInstance("RSA/ECB/PKCS1Padding", provider);
	}

	@Override
	public MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException
	{
		return AlgorithmID.getAlgOIDByName(algorithm).getMessageDigestInstance(provider);
	}

	@Override
	public Signature getSignature(String signatureAlgorithm) throws NoSuchAlgorithmException, NoSuchProviderException
	{
		// The OID is turned into a JCA algorithm name before the lookup.
		return Signature.getInstance(Util.signatureAlgorithmNameFromOID(signatureAlgorithm), provider);
	}

	@Override
	public Signature getSignatureInstance(String signatureAlgorithm) throws NoSuchAlgorithmException
	{
		// By default the signature is created with this keystore's provider.
		return this.getSignatureInstance(signatureAlgorithm, false);
	}

	@Override
	public Signature getSignatureInstance(String signatureAlgorithm, boolean withoutProvider)
			throws NoSuchAlgorithmException
	{
		Signature signature = null;
		try
		{
			// When withoutProvider is true, the default provider lookup is used instead of this
			// keystore's provider.
			if(withoutProvider)
				signature = AlgorithmID.getAlgOIDByName(signatureAlgorithm).getSignatureInstance();
			else
				signature = AlgorithmID.getAlgOIDByName(signatureAlgorithm).getSignatureInstance(this.provider);
		}
		catch(Exception e)
		{
			log
					.writeTrace(10,
							"No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
			signature = AlgorithmID.getAlgOIDByName(signatureAlgorithm).getSignatureInstance();
		}
		// A null result is also retried with the default provider.
		if(signature == null)
		{
			log
					.writeTrace(10,
							"No se pudo crear la instancia de Signature con el proveedor indicado, se procede a intentarlo con otro proveedor");
			signature = AlgorithmID.getAlgOIDByName(signatureAlgorithm).getSignatureInstance();
		}
		return signature;
	}

}
