/*
 * Makes CAdES-BES signatures through the same Pkcs7Helper.signedData call as CMS.sign_dataCMS;
 * only the final argument differs, true here.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.StructureCertificates;

/**
 * Firma CAdES-BES del applet: la firma CMS con el atributo firmado signingCertificate del
 * firmante.
 */
public class CadesHelper {

	private WebSignerAppletImpl applet;

	public CadesHelper(WebSignerAppletImpl applet) {
		this.applet = applet;
	}

	/**
	 * Los parametros son los de CMS.sign_dataCMS; canonicalizationMethod no se usa en una firma
	 * binaria.
	 */
	public byte[] sign_dataCAdES(boolean detached, Object previous, byte[] data, StructureCertificates sc,
			String algoritmo, String idCert, boolean nested, boolean signingTime, String canonicalizationMethod,
			boolean isDigest) throws Exception {
		// idCert is ignored as well; every other argument is passed on unchanged and in the same
		// order.
		return Pkcs7Helper.signedData(previous, data, sc, algoritmo, detached, nested, signingTime, isDigest, true);
	}
}
