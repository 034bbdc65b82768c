/*
 * Holds the URI strings the DSS layer uses for signature types, OASIS DSS result codes, profiles,
 * schema namespaces and AdES signature forms. It also provides one lookup that turns a digest
 * algorithm name, or a namespace URI that XMLUtil can resolve to a name, into a numeric code. The
 * numeric codes are 2 for MD5, 1 for SHA-1 and 15 for SHA-256, and any other algorithm raises a
 * requester "not supported" DSS exception. All members are static, so the class is used without
 * creating an instance.
 */
package com.quarenia.asf.dss.util;

import com.quarenia.asf.dss.exceptions.DssExceptionFactory;
import com.quarenia.asf.util.xml.XMLUtil;

public class Constants {
	// Tipos de firmas
	public static final String SIGNATURE_TYPE_CMS = "urn:ietf:rfc:3369";

	public static final String SIGNATURE_TYPE_XML = "urn:ietf:rfc:3275";

	/**
	 * Gives 2 for MD5, 1 for SHA-1 and 15 for SHA-256; any other name throws
	 * DssExceptionFactory.requesterNotSupported instead of returning a code.
	 */
	public static long getLongAlgorithm(String algorithm) {
		// Namespace URIs are first mapped to a short algorithm name; a null result means the input
		// is matched as given, so plain names such as "SHA1" still work.
		String temp = XMLUtil.getAlgorithmNameByNameSpace(algorithm);
		if (temp != null)
			algorithm = temp;
		// Comparison ignores case and accepts the forms with and without a hyphen, so "sha-256",
		// "SHA256" and "Sha-256" all reach the third branch and give 15.
		if ("MD5".equalsIgnoreCase(algorithm)
				|| "MD-5".equalsIgnoreCase(algorithm))
			return 2;
		else if ("SHA1".equalsIgnoreCase(algorithm)
				|| "SHA-1".equalsIgnoreCase(algorithm))
			return 1;
		else if ("SHA256".equalsIgnoreCase(algorithm)
				|| "SHA-256".equalsIgnoreCase(algorithm))
			return 15;
		else
			throw DssExceptionFactory
					.requesterNotSupported("Algoritmo digest no soportado");
	}

	// LISTADO DE CONSTANTES PARA CODIGOS DE ERROR
	public static final String ERROR_MAJOR_SUCCESS = "urn:oasis:names:tc:dss:1.0:resultmajor:Success";

	/**
	 * Result major codes: Success, RequesterError, ResponderError and InsufficientInformation.
	 */
	public static final String ERROR_MAJOR_REQUESTER_ERROR = "urn:oasis:names:tc:dss:1.0:resultmajor:RequesterError";

	public static final String ERROR_MAJOR_RESPONDER_ERROR = "urn:oasis:names:tc:dss:1.0:resultmajor:ResponderError";

	public static final String ERROR_MAJOR_INSUFFICENT_INFORMATION = "urn:oasis:names:tc:dss:1.0:resultmajor:InsufficientInformation";

	// Codigos de error al verificar
	public static final String ERROR_MINOR_VALID_ALL = "urn:oasis:names:tc:dss:1.0:resultminor:valid:onAllDocuments";

	/**
	 * Minor code for a signature that is valid but does not reference all documents, unlike
	 * ERROR_MINOR_VALID_ALL.
	 */
	public static final String ERROR_MINOR_VALID_NOTALL = "urn:oasis:names:tc:dss:1.0:resultminor:valid:notAllDocumentsReferenced";

	public static final String ERROR_MINOR_INVALID_INCORRECT_SIGNATURE = "urn:oasis:names:tc:dss:1.0:resultminor:invalid:IncorrectSignature";

	public static final String ERROR_MINOR_VALID_HAS_MANIFEST = "urn:oasis:names:tc:dss:1.0:resultminor:valid:signature:HasManifestResults";

	public static final String ERROR_MINOR_INVALID_TIMESTAMP = "urn:oasis:names:tc:dss:1.0:resultminor:valid:signature:InvalidSignatureTimestamp";

	// Codigos de error en la aplicacion de firma en referencias y sus definicion
	public static final String ERROR_MINOR_DOC_NOT_PRESENT = "urn:oasis:names:tc:dss:1.0:resultminor:referencedDocumentNotPresent";

	/**
	 * Minor codes for problems with the references and definitions supplied in a signing request.
	 */
	public static final String ERROR_MINOR_KI_NOT_PROVIDED = "urn:oasis:names:tc:dss:1.0:resultminor:KeyInfoNotProvided";

	public static final String ERROR_MINOR_URI_OMMITED = "urn:oasis:names:tc:dss:1.0:resultminor:MoreThanOneRefUriOmitted";

	public static final String ERROR_MINOR_INVALID_REFURI = "urn:oasis:names:tc:dss:1.0:resultminor:InvalidRefUri";

	public static final String ERROR_MINOR_NOT_XML = "urn:oasis:names:tc:dss:1.0:resultminor:NotParseableXMLDocument";

	public static final String ERROR_MINOR_NOT_SUPPORTED = "urn:oasis:names:tc:dss:1.0:resultminor:NotSupported";

	public static final String ERROR_MINOR_INAPPROPRIATE_SIGNATURE = "urn:oasis:names:tc:dss:1.0:resultminor:inappropriate:signature";

	public static final String ERROR_MINOR_GENERAL_ERROR = "urn:oasis:names:tc:dss:1.0:resultminor:GeneralError";

	// Codigos de error segun la funcionalidad del DSS para validar certificados
	public static final String ERROR_MINOR_INVALID_KEY_NOTFOUND = "urn:oasis:names:tc:dss:1.0:resultminor:invalid:KeyLookupFailed";

	/**
	 * Minor codes for certificate checks: key lookup, CRL, OCSP and an incomplete chain. The
	 * values are kept character for character.
	 */
	public static final String ERROR_MINOR_CRL_NOTFOUND = "urn:oasis:names:tc:dss:1.0:resultminor:CrlNotAvaiable";

	public static final String ERROR_MINOR_OCSP_NOTFOUND = "urn:oasis:names:tc:dss:1.0:resultminor:OcspNotAvaiable";

	public static final String ERROR_MINOR_CHAIN_NOTFOUND = "urn:oasis:names:tc:dss:1.0:resultminor:CertificateChainNotComplete";

	// Lista de constantes para los Profiles del DSS
	public static final String PROFILE_CORE = "urn:oasis:names:tc:dss:1.0:core:schema";

	/**
	 * Profile URIs; the XAdES and CAdES URIs pair with the XML and CMS signature types above.
	 */
	public static final String PROFILE_XADES = "urn:oasis:names:tc:dss:1.0:profiles:XAdES";

	public static final String PROFILE_CADES = "urn:oasis:names:tc:dss:1.0:profiles:CAdES";

	// Definicion del Schema PARA EL DSS
	public static final String SHCHEMA_URL_XML_DSIG = "http://www.w3.org/2000/09/xmldsig#";

	/**
	 * Same string as PROFILE_CORE, so the core profile and the core schema namespace compare
	 * equal.
	 */
	public static final String SHCHEMA_URL_DSS_CORE = "urn:oasis:names:tc:dss:1.0:core:schema";

	/**
	 * The AdES schema namespace ends in '#', unlike the DSS core schema URI.
	 */
	public static final String SHCHEMA_URL_DSS_AdES = "urn:oasis:names:tc:dss:1.0:profiles:AdES:schema#";

	// Define los tipos de firmas de AdES
	public static final String SIGNATURE_FORM_AdES_BES = "urn:oasis:names:tc:dss:1.0:profiles:AdES:forms:BES";

	/**
	 * The AdES forms run from BES and EPES through ES-T, ES-C, ES-X and ES-X-L to ES-A. They
	 * differ only in the final segment after "forms:".
	 */
	public static final String SIGNATURE_FORM_AdES_EPES = "urn:oasis:names:tc:dss:1.0:profiles:AdES:forms:EPES";

	public static final String SIGNATURE_FORM_AdES_T = "urn:oasis:names:tc:dss:1.0:profiles:AdES:forms:ES-T";

	public static final String SIGNATURE_FORM_AdES_C = "urn:oasis:names:tc:dss:1.0:profiles:AdES:forms:ES-C";

	public static final String SIGNATURE_FORM_AdES_X = "urn:oasis:names:tc:dss:1.0:profiles:AdES:forms:ES-X";

	public static final String SIGNATURE_FORM_AdES_XL = "urn:oasis:names:tc:dss:1.0:profiles:AdES:forms:ES-X-L";

	public static final String SIGNATURE_FORM_AdES_A = "urn:oasis:names:tc:dss:1.0:profiles:AdES:forms:ES-A";

}
