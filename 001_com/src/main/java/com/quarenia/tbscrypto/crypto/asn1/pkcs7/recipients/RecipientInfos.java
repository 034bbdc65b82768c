package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <b><p>Title: RecipientInfos.java</b></p>
 *
 * <p>Description: Clases que contemplan los recipient info del EnvelopedData<br>
 * Set of RecipientInfo</p>
 *
 * <p><b>RecipientInfo ::= CHOICE {
 *  ktri		KeyTransRecipientInfo,
 *  kari [1]	IMPLICIT KeyAgreeRecipientInfo,
 *  kekri [2]	IMPLICIT KEKRecipientInfo }</b></p>
 *
 */
public class RecipientInfos {

//	RecipientInfos ::= SET OF RecipientInfo   <==

// Atributos
	/**
	 * RecipientInfo
	 */
	private Vector recipientInfos = new Vector(20);
	/**
	 * Objeto LOG encargado de la generaci&oacute;n de mensajes LOG
	 */
	public static Log log = Util.getLog(RecipientInfos.class);

// Constructores

//	RecipientInfos ::= SET OF RecipientInfo

	/**
	 * Constructor por defecto, con la lista de destinatarios vac&iacute;a.
	 */
	public RecipientInfos () {
	}


// Metodos
	/**
	 * Elimina todas las referencias a RecipientInfo.
	 */
	public void removeAllRecipientInfos() {

		recipientInfos.clear();
	}


	/**
	 * Devuelve todos los RecipientInfo.
	 *
	 * @return recipientInfos.elements()
	 */
	public Enumeration listRecipientInfos() {

		return recipientInfos.elements();
	}


	/**
	 * Comprueba que exista alg&uacute;n RecipientInfo.
	 *
	 * @return	<code>TRUE</code> en otro caso;
	 * 			<code>FALSE</code> si RecipientInfos es vac&iacute;o o null
	 */
	public boolean hasRecipientInfos() {

		return (recipientInfos != null && !recipientInfos.isEmpty());
	}


	/**
	 * Obtiene en n&uacute;mero de RecipientInfo.
	 *
	 * @return número de RecipientInfos
	 */
	public int countRecipientInfos() {

		return recipientInfos.size();
	}


	/**
	 * Cambia el vector de RecipientInfos por el especificado.
	 *
	 * @param recipientInfos (array de RecipientInfo)
	 */
	public void setRecipientInfos(Vector recipientInfos) {

		// The passed Vector itself is kept, so later changes to it show here. A null makes
		// hasRecipientInfos and the lookups return false, -1 or null, but countRecipientInfos,
		// addRecipientInfo and encode throw.
		this.recipientInfos= recipientInfos;
	}


	/**
	 * A&ntilde;ade un objeto RecipientInfo.
	 *
	 * @param recipientInfo recipientInfo
	 */
	public void addRecipientInfo(RecipientInfo recipientInfo) {

		recipientInfos.addElement(recipientInfo);
		log.writeTrace(30, "RecipientInfo añadido");
	}


	/**
	 * Devuelve el recipientInfo de la posici&oacute;n especificada.
	 *
	 * @param num	número de RecipientInfo
	 * @return recipientInfo, o null si la posici&oacute;n no existe
	 */
	public RecipientInfo getRecipientInfo(int num){

		// A null vector or an index out of range gives null instead of an exception.
		if (recipientInfos != null  &&  (num >= 0  &&  num < recipientInfos.size()) ) {

			return (RecipientInfo) recipientInfos.elementAt(num);

		} else {
			return null;
		}
	}


	/**
	 * Busca el recipientInfo para el objeto IssuerAndSerialNumber especificado.
	 *
	 * @param issuerAndSerial
	 * @return recipientInfo
	 */
	public RecipientInfo getRecipientInfo(IssuerAndSerialNumber issuerAndSerial) {

		// Buscar recipientInfo para el id.emisor&sn
		int i= positionRecipientInfo(issuerAndSerial, null);

		log.writeTrace(30, "Posición de RecipientInfo: "+i);

		// recipientInfos is known non-null here: positionRecipientInfo returns -1 when it is null.
		if (i != -1)
			return (RecipientInfo) recipientInfos.elementAt(i);
		else
			return null;
	}


	/**
	 * Busca el recipientInfo para el subjectKeyIdentifier especificado.
	 *
	 * @param subjectKeyIdentifier
	 * @return recipientInfo
	 */
	public RecipientInfo getRecipientInfo(byte[] subjectKeyIdentifier) {

		// Buscar recipientInfo
		int i= positionRecipientInfo(null, subjectKeyIdentifier);

		log.writeTrace(30, "Posición de RecipientInfo: "+i);

		if (i != -1)
			return (RecipientInfo) recipientInfos.elementAt(i);
		else
			return null;
	}


	/**
	 * Busca el recipientInfo para el KEKIdentifier especificado.
	 *
	 * @param kekIdentifier
	 * @return recipientInfo
	 */
	public RecipientInfo getRecipientInfo(KEKIdentifier kekIdentifier) {

		// Buscar recipientInfo
		int i= positionOfKekRecipientInfo(kekIdentifier);

		log.writeTrace(30, "Posición de RecipientInfo: "+i);

		if (i != -1)
			return (RecipientInfo) recipientInfos.elementAt(i);
		else
			return null;
	}


	/**
	 * Elimina el elemento recipientInfo que corresponda con el IssuerAndSerialNumber (si se encuentra).
	 *
	 * @param issuerAndSerial
	 * @return TRUE si lo ha eliminado
	 * 		   FALSE si no lo ha eliminado
	 */
	public boolean removeRecipientInfo(IssuerAndSerialNumber issuerAndSerial) {

		// Buscar recipientInfo para el id.emisor&sn
		int i= positionRecipientInfo(issuerAndSerial, null);

		if (i != -1) {

			recipientInfos.removeElementAt(i);
			log.writeTrace(20, "RecipientInfo borrado");
			return true;

		}

		return false;
	}


	/**
	 * Elimina el elemento recipientInfo que corresponda con el subjectKeyIdentifier (si se encuentra).
	 *
	 * @param subjectKeyId
	 * @return TRUE si lo ha eliminado
	 * 		   FALSE si no lo ha eliminado
	 */
	public boolean removeRecipientInfo(byte[] subjectKeyId) {

		// Buscar recipientInfo
		int i= positionRecipientInfo(null, subjectKeyId);

		if (i != -1) {

			recipientInfos.removeElementAt(i);
			log.writeTrace(20, "RecipientInfo borrado");
			return true;

		}

		return false;
	}


	/**
	 * Busca en el vector de RecipientInfo el KEKRecipientInfo cuyo KEKIdentifier coincide con el especificado.
	 * Se emplea para realizar la busqueda cuando el recipient info es de tipo KEKRecipientInfo.
	 *
	 * @param kekIdentifier identificadores KEK Identifier
	 * @return posición del elemento recipientInfo, o -1 si no se encuentra
	 */
	private int positionOfKekRecipientInfo(KEKIdentifier kekIdentifier) {

		if (recipientInfos == null) {
			log.writeTrace(10, "RecipientInfos es nulo");
			return -1;
		}

		int size= recipientInfos.size();

		for (int i= 0; i < size; i++) {

			RecipientInfo recipientInfo= (RecipientInfo)recipientInfos.elementAt(i);

			if (recipientInfo instanceof KEKRecipientInfo) {
				// Recipient asociado a una clave KEK (keyWrappingKey)
				if ( ((KEKRecipientInfo)recipientInfo).getKekid().equals(kekIdentifier))
					return i;
			}
		}

		return -1;
	}


	/**
	 * Busca en el vector de RecipientInfo el elemento cuyo identificador de recipiente coincide con el especificado.
	 *
	 * @param issuerAndSerial número de serie válido o null si es una id key
	 * @param recipientKeyIdentifier subjectKeyIdentifier del receptor
	 * @return posición del elemento recipientInfo, o -1 si no se encuentra
	 */
	private int positionRecipientInfo(IssuerAndSerialNumber issuerAndSerial, byte[] recipientKeyIdentifier) {

		log.writeTrace(30, "Entrando en positionRecipientInfo...");

		if (recipientInfos == null) {
			log.writeTrace(10, "RecipientInfos es nulo");
			return -1;
		}

		// Necesario identificar (como mínimo) un id.certificado/identificador.recipiente
		if ( ((recipientKeyIdentifier == null) || (recipientKeyIdentifier.length <= 0)) && (issuerAndSerial == null) ) {
			log.writeTrace(10, "ERROR buscando RecipientInfo en el vector de RecipientInfos, el identificador de recipiente es nulo");
			return -1;
		}

		int size= recipientInfos.size();

		for (int i= 0; i < size; i++) {

			RecipientInfo recipientInfo= (RecipientInfo)recipientInfos.elementAt(i);

			// KEKRecipientInfo entries are never matched here; they are found by
			// positionOfKekRecipientInfo.
			if (recipientInfo instanceof KeyTransRecipientInfo) {
				log.writeTrace(30, "recipientInfo es de tipo KeyTransRecipientInfo");
				// Recipient individual asociado a cada certificado del recipiente
				KeyTransRecipientInfo ktRecipientInfo= (KeyTransRecipientInfo)recipientInfo;

				// Por un lado el idCert, o bien el subjectKeyIdentifier
				if (issuerAndSerial != null) {
					IssuerAndSerialNumber issuerAndSerialRecipientInfo= ktRecipientInfo.getIssuerAndSerialNumber();

					if (issuerAndSerialRecipientInfo != null && issuerAndSerial.equals(issuerAndSerialRecipientInfo))
						return i;

					log.writeTrace(30, "idCert e idCertRecipientInfo no coinciden");

				} else if ((recipientKeyIdentifier != null) && (recipientKeyIdentifier.length > 0) ) {
					byte[] subjectKeyIdentifier= ktRecipientInfo.getkeyIdentifier();

					if (subjectKeyIdentifier != null && subjectKeyIdentifier.length > 0) {
						if (Util.equalsBlock(subjectKeyIdentifier, recipientKeyIdentifier))
							return i;
					}
				}

			} else if (recipientInfo instanceof KeyAgreeRecipientInfo) {
				log.writeTrace(30, "recipientInfo es de tipo KeyAgreeRecipientInfo");
				// Recipient individual global asociado a todos los recipientes (clave pública compartida)
				KeyAgreeRecipientInfo kaRecipientInfo= (KeyAgreeRecipientInfo)recipientInfo;

				// Comprobar uno a uno para cada clave de cifrado cifrada del recipient encrypted keys
				for (int j= 0; j < kaRecipientInfo.getRecipientEncryptedKeys().size(); j++) {
					RecipientEncryptedKey recipientEncryptedKey= (RecipientEncryptedKey)kaRecipientInfo.getRecipientEncryptedKeys().elementAt(j);
					KeyAgreeRecipientIdentifier kaRecipientIdentifier= recipientEncryptedKey.getRid();

					if (issuerAndSerial != null) {
						if (kaRecipientIdentifier.getIssuerAndSerialNumber() != null) {
							if (kaRecipientIdentifier.getIssuerAndSerialNumber().equals(issuerAndSerial))
								return i;
						}
					} else if ((recipientKeyIdentifier != null) && (recipientKeyIdentifier.length > 0) ) {
						if (kaRecipientIdentifier.getRKeyId() != null) {
							if (kaRecipientIdentifier.getRKeyId().getSubjectKeyIdentifier() != null) {
								if (java.util.Arrays.equals(kaRecipientIdentifier.getRKeyId().getSubjectKeyIdentifier(), recipientKeyIdentifier))
									return i;
							}
						}
					}
				}
			}
			log.writeTrace(30, "Tipo de instancia de recipientInfo desconocida");
		}

		return -1;
	}


	/**
	 * Codifica la lista de RecipientInfo en un stream de salida.
	 *
	 * @param os
	 * @throws IOException
	 */
	public void encode(OutputStream os) throws IOException {

		// The size taken before encoding makes the SET OF length cover only the bytes written
		// here. os must be a BAOSInvertido.
		int longitud = ((BAOSInvertido)os).size();

		// BAOSInvertido builds output back to front, so elements are encoded last to first and
		// appear in vector order.
		for (int i= recipientInfos.size()-1; i >= 0; i--)
			((RecipientInfo)recipientInfos.elementAt(i)).encode(os);

		DerCoder.encodeSET(((BAOSInvertido)os).size()-longitud, os);
	}


}
