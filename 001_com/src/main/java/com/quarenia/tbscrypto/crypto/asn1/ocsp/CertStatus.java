package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * OCSP certificate status. The status value decides which info field is used and which context tag
 * encode writes.
 */
public class CertStatus {

	private static Log	log	= Util.getLog(CertStatus.class);

	/**
	 * Certificado valido. No necesita informacion adicional.
	 */
	public static final int			GOOD		= 0;

	/**
	 * Necesita Revoked info. RevokedInfo ::= SEQUENCE { revocationTime
	 * GeneralizedTime, revocationReason [Reason] OPTIONAL } Reason  ::=
	 * ENUMERATED { keyCompromise (0), cACompromise (1),	affiliationChanged (2),
	 * superseded (3),	cessationOfOperation (4),	certificateHold (5),
	 * removeFromCRL (6) }
	 */
	public static final int			REVOKED		= 1;

	/**
	 * Necesita unknown info.
	 */
	public static final int			UNKNOWN		= 2;

	/**
	 * Estado del certificado (good, revoked, unknown)
	 */
	public int						status;

	public UnknownInfo				unknownInfo;

	public RevokedInfo				revokedInfo;

	public String toString() {
		switch (status) {
			case GOOD:
				return "good";
			case REVOKED:
				return "Revoked: " + revokedInfo;
			case UNKNOWN:
				return "Unknown " + unknownInfo;
			default:
				String msg = "Estado de certificado no valido: " + status;
				log.writeTrace(10, msg);
				return msg;
		}
	}

	public UnknownInfo getUnknownInfo() {
		return unknownInfo;
	}

	public RevokedInfo getRevokedInfo() {
		return revokedInfo;
	}

	public String getCertStatusName() {
		String certStatus;
		switch (status) {
			case GOOD:
				certStatus = "good";
				break;
			case REVOKED:
				certStatus = "revoked";
				break;
			case UNKNOWN:
				certStatus = "unknown";
				break;
			default:
				certStatus = "Estado de certificado no definido: " + status;
				break;
		}
		return certStatus;
	}

	public int getCertStatus() {
		return status;
	}

	public void encode(OutputStream os) throws IOException {
		log.writeTrace(30, "Entrando en encode de CertStatus");
		// os must be a BAOSInvertido or this cast fails. The value is written before its length
		// and tag, so the stream must place later writes ahead of earlier ones to give DER
		// tag-length-value order. antes marks where the value starts.
		int antes = ((BAOSInvertido) os).size();
		switch (status) {
			case GOOD:
				// Good is an empty primitive [0]: length 0, then the tag.
				DerCoder.longitud(0, os);
				DerCoder.etiqueta(0, 128, false, os);
				break;
			case REVOKED:
				// Constructed [1], because RevokedInfo is a structure; revokedInfo must not be
				// null here.
				revokedInfo.encode(os);
				DerCoder.longitud(((BAOSInvertido) os).size() - antes, os);
				DerCoder.etiqueta(1, 128, true, os);
				//Estructura con Subtipos.
				break;
			case UNKNOWN:
				unknownInfo.encode(os);
				DerCoder.longitud(((BAOSInvertido) os).size() - antes, os);
				DerCoder.etiqueta(2, 128, false, os);
				break;
		}
	}

	/**
	 * Crea un CertStatus con un UnknownInfo proporcionado por parámetro.
	 * @param uk
	 */
	public CertStatus(UnknownInfo uk) {
		status = UNKNOWN;
		// A null info is replaced by a default UnknownInfo, so encode always has a value to write.
		if (uk == null) {
			uk = new UnknownInfo();
		}
		unknownInfo = uk;
	}

	/**
	 * Cres un CertStatus con un RevokedInfo proporcionado por parámetro.
	 * @param revokedInfo
	 */
	public CertStatus(RevokedInfo revokedInfo) {
		if (revokedInfo == null) {
			String msg = "No se puede crear un CertStatus revoked. Falta informaci\u00f3n de revocaci\u00f3n!";
			log.writeTrace(10, msg);
			throw new IllegalArgumentException(msg);
		}
		status = REVOKED;
		this.revokedInfo = revokedInfo;
	}

	/**
	 * Crea un CertStatus good by default.
	 */
	public CertStatus() {
		status = GOOD;
	}

	/**
	 * Crea un CertStatus con el estado indicado en el parámetro. Si es UNKNOWN
	 * crea también el UnknownInfo por defecto.
	 * @param status
	 */
	public CertStatus(int status) {
		// Out-of-range values are only logged and still stored; encode then writes nothing.
		// REVOKED here leaves revokedInfo null, so set it before encoding.
		if (status < 0 || status > 2) {
			log.writeTrace(10, "Estado no valido!!");
		}
		this.status = status;
		if (status == UNKNOWN) {
			unknownInfo = new UnknownInfo();
		}
	}

}
