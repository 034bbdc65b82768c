/*
 * Turns time-stamp results into text in two steps. A numeric PKIStatus from a TSA response is
 * first mapped to a string identifier through STATUS_STRINGS, and that identifier is then mapped
 * to a readable message through STATUS_MESSAGES. Both tables are filled once, in the static block,
 * when the class is loaded, and afterwards the three lookup methods only read them. The message
 * table also holds the client's own result and error codes, so status identifiers and API codes
 * share one key space. For example, getStatusMessage(2) resolves to the identifier ending in _2
 * and then to the rejection description.
 */
package com.quarenia.asf.tsaclient.util;

import java.util.Hashtable;

/**
 * Almacena las constantes para en servicio
 */
public class Constants {

	// Status de respuesta en una operacion
	/** PKIStatus 0: request was granted */
	public static final Integer TIMESTAMPRESPONSESTATUS_GRANTED = new Integer(0);
	/** PKIStatus 1: request was granted with mods */
	public static final Integer TIMESTAMPRESPONSESTATUS_GRANTEDWITHMODS = new Integer(1);
	/** PKIStatus 2: request rejected */
	public static final Integer TIMESTAMPRESPONSESTATUS_REJECTION = new Integer(2);
	/** PKIStatus 3: request waiting */
	public static final Integer TIMESTAMPRESPONSESTATUS_WAITING = new Integer(3);
	/** PKIStatus 4: this message contains a warning that a revocation is imminent */
	public static final Integer TIMESTAMPRESPONSESTATUS_REVOCATIONWARNING = new Integer(4);
	/** PKIStatus 5: notification that a revocation has occurred */
	public static final Integer TIMESTAMPRESPONSESTATUS_REVOCATIONNOTIFICATION = new Integer(5);
	
	/** Identificadores para los codigos poder internacionalizar */
	public static final String TIMESTAMPRESPONSESTATUS_GRANTED_0 = "TIMESTAMPRESPONSESTATUS_GRANTED_0";
	/**
	 * Each identifier's text equals its constant name, which ends with the status number. It is
	 * the value STATUS_STRINGS stores for the matching Integer, so getStatusString returns these
	 * strings and they must stay distinct from every other key of STATUS_MESSAGES.
	 */
	public static final String TIMESTAMPRESPONSESTATUS_GRANTEDWITHMODS_1 = "TIMESTAMPRESPONSESTATUS_GRANTEDWITHMODS_1";
	public static final String TIMESTAMPRESPONSESTATUS_REJECTION_2 = "TIMESTAMPRESPONSESTATUS_REJECTION_2";
	public static final String TIMESTAMPRESPONSESTATUS_WAITING_3 = "TIMESTAMPRESPONSESTATUS_WAITING_3";
	public static final String TIMESTAMPRESPONSESTATUS_REVOCATIONWARNING_4 = "TIMESTAMPRESPONSESTATUS_REVOCATIONWARNING_4";
	public static final String TIMESTAMPRESPONSESTATUS_REVOCATIONNOTIFICATION_5 = "TIMESTAMPRESPONSESTATUS_REVOCATIONNOTIFICATION_5";
	
	/** Mensajes de los status de respuesta en una operacion */
	private static final String GRANTED_DESCRIPTION = "Granted(0): when the PKIStatus contains the value zero a TimeStampToken, as requested, is present";
	/**
	 * The description texts are private and can only be reached through getStatusMessage. This
	 * split literal is joined at compile time into one constant string.
	 */
	private static final String GRANTED_WITH_MODS_DESCRIPTION = "Granted with mods(1): when the PKIStatus contains the value one a TimeStampToken," +
		" with modifications, is present";
	private static final String REJECTION_DESCRIPTION = "Rejection(2): rejection";
	private static final String WAITING_DESCRIPTION = "Waiting(3): waiting";
	private static final String REVOCATION_WARNING_DESCRIPTION = "Revocation warning(4): this message contains a warning that a revocation is imminent";
	private static final String REVOCATION_NOTIFICATION_DESCRIPTION = "Revocation notification(5): notification that a revocation has occurred";
	
	/**
	 * These are result codes of the client API. As with the status identifiers, each value is
	 * identical to its constant name and is a key into STATUS_MESSAGES rather than text meant for
	 * a user.
	 */
	public static final String TIME_STAMP_OK = "TIME_STAMP_OK";
	public static final String TIME_STAMP_IS_NOT_A_TIMESTAMPTOKEN_NOR_A_TIMESTAMPRESPONSE = 
		"TIME_STAMP_IS_NOT_A_TIMESTAMPTOKEN_NOR_A_TIMESTAMPRESPONSE";
	public static final String TIME_STAMP_NOT_VALID = "TIME_STAMP_NOT_VALID";
    public static final String TIME_STAMP_INTERNAL_ERROR = "TIME_STAMP_INTERNAL_ERROR";
	/**
	 * In the static block this code is paired with the message saying the TSA reported a status
	 * that is not valid.
	 */
	public static final String TIME_STAMP_RESPONSE_ERROR = "TIME_STAMP_RESPONSE_ERROR";
	public static final String TIME_STAMP_REQUEST_NOT_VALID = "TIME_STAMP_REQUEST_NOT_VALID";

	/** Mensajes generales */
	private static final String TIME_STAMP_OK_MESSAGE = "TimeStamp Valido";
	/**
	 * These general messages are tied to the codes above only by the puts in the static block; a
	 * message that is never put is never returned.
	 */
	private static final String TIME_STAMP_NOT_TOKEN_NOR_RESPONSE_MESSAGE = "TimeStamp no es ni un TimeStampToken ni una TimeStampResponse";
	private static final String INTERNAL_ERROR_MESSAGE = "Se produjo un error interno en el proceso";
	private static final String TIME_STAMP_NOT_VALID_MESSAGE = "TimeStamp invalido";
	private static final String RESPONSE_STATUS_NOT_VALID_MESSAGE = "La TSA indica un status no valido";
	private static final String REQUEST_NOT_VALID_MESSAGE = "La Request que se intenta enviar no es válida o no tiene el formato correcto";
	
	/** TIME_STAMP_NOT_VALID */
	public static final String TIME_STAMP_IS_NOT_VALID_ORIGINAL_DATA_NOT_EQUALS_SIGNED_DATA =
		"TIME_STAMP_IS_NOT_VALID_ORIGINAL_DATA_NOT_EQUALS_SIGNED_DATA";
	/**
	 * This code maps to the message that the response carries no token. The next three codes cover
	 * failures to send the request, to build it and to parse a token.
	 */
	public static final String TIMESTAMPRESPONSE_NOT_CONTENT_A_TIMESTAMPTOKEN = "TIMESTAMPRESPONSE_NOT_CONTENT_A_TIMESTAMPTOKEN";
	public static final String TIME_STAMP_SENDING_REQUEST_ERROR = "TIME_STAMP_SENDING_REQUEST_ERROR";
	public static final String TIME_STAMP_CREATE_REQUEST_ERROR = "TIME_STAMP_CREATE_REQUEST_ERROR";
	/**
	 * Paired with the message saying the stamp's format is incorrect.
	 */
	public static final String TIME_STAMP_TOKEN_PARSER_ERROR = "TIME_STAMP_TOKEN_PARSER_ERROR";
	
	/** Errores al validar tokens */
	public static final String TIME_STAMP_TSA_POLICY_NO_ACCESS_METHODS = "TIME_STAMP_TSA_POLICY_NO_ACCESS_METHODS";
	/**
	 * Policy codes whose messages say either that the TSA policy has no access methods or that it
	 * does not exist in the system.
	 */
	public static final String TIME_STAMP_TSA_POLICY_NOT_EXISTS = "TIME_STAMP_TSA_POLICY_NOT_EXISTS";
	/**
	 * There are two distinct imprint codes. This one maps to the messageImprint message, while the
	 * variant ending in DIFFERENT_ALG_OID maps to the message about a different hash algorithm.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_WRONG_DATA_IMPRINT = "TIME_STAMP_IS_NOT_VALID_WRONG_DATA_IMPRINT";
	public static final String TIME_STAMP_IS_NOT_VALID_RESPONSENONCE_NOT_EQUALS_REQUESTNONCE = "TIME_STAMP_IS_NOT_VALID_RESPONSENONCE_NOT_EQUALS_REQUESTNONCE";
	public static final String TIME_STAMP_IS_NOT_VALID_RESPONSEHASH_NOT_EQUALS_REQUESTHASH = "TIME_STAMP_IS_NOT_VALID_RESPONSEHASH_NOT_EQUALS_REQUESTHASH";
	public static final String TIME_STAMP_IS_NOT_VALID_RESPONSEPOLICYOID_NOT_EQUALS_REQUESTPOLICYOID = "TIME_STAMP_IS_NOT_VALID_RESPONSEPOLICYOID_NOT_EQUALS_REQUESTPOLICYOID";
	public static final String TIME_STAMP_IS_NOT_VALID_WRONG_DATA_IMPRINT_BECAUSE_DIFFERENT_ALG_OID =
		"TIME_STAMP_IS_NOT_VALID_WRONG_DATA_IMPRINT_BECAUSE_DIFFERENT_ALG_OID";
	/**
	 * Paired with the generic unknown-error message, which is separate from the text kept for
	 * TIME_STAMP_INTERNAL_ERROR.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_UNKNOW_ERROR = "TIME_STAMP_IS_NOT_VALID_UNKNOW_ERROR";
	public static final String TIME_STAMP_IS_NOT_VALID_EXISTS_MULTIPLE_SIGNER_INFO =
		"TIME_STAMP_IS_NOT_VALID_EXISTS_MULTIPLE_SIGNER_INFO";
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_SIGN_NOT_VALID = "TIME_STAMP_IS_NOT_VALID_TSA_SIGN_NOT_VALID";
	/**
	 * The static block pairs this code with the message about being unable to determine the
	 * ESSCertId attribute, not with a message about missing certificates.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_ASSOCIATED_CERTIFICATES_NO_EXISTS =
		"TIME_STAMP_IS_NOT_VALID_ASSOCIATED_CERTIFICATES_NO_EXISTS";

	/** Errores de estado del certificado TSA */
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_EXPIRED = "TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_EXPIRED";
	/**
	 * Among the certificate-state codes, the expired and not-yet-valid ones are never put into
	 * STATUS_MESSAGES, so getStatusMessage returns null for them. The revoked, unknown-status and
	 * not-found codes each have a message.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_YET_VALID = "TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_YET_VALID";
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_REVOKED = "TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_REVOKED";
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_UNKNOWM_REVOKE_STATUS =
		"TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_UNKNOWM_REVOKE_STATUS";
	/**
	 * Paired with the message that the certificate which signed the stamp could not be determined.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_FOUND = "TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_FOUND";

	/** Errores con el certificado TSA */
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_NOT_EXIST =
	"TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_NOT_EXIST";
	/**
	 * The not-trusted codes record where the issuer check stopped: missing issuing CA, untrusted
	 * CA, CA absent from the key stores, or an invalid CA key. Each of these has its own message.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_ERROR =
		"TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_ERROR";
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_NOT_FOUND_IN_KEYSTORE =
	"TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_NOT_FOUND_IN_KEYSTORE";

	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_INVALID_KEY =
		"TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_INVALID_KEY";
	/**
	 * These codes cover failures in the signing certificate itself, in its algorithm, in a
	 * provider it requires, and in the signature.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CERTIFICATE_ERROR =
		"TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CERTIFICATE_ERROR";
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_ALGORITHM_ERROR =
		"TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_ALGORITHM_ERROR";
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_PROVIDER_ERROR =
		"TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_PROVIDER_ERROR";
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_SIGNATURE_ERROR =
		"TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_SIGNATURE_ERROR";
	/**
	 * No put in the static block uses the keystore-error code, so its lookup yields null.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_KEYSTORE_ERROR =
		"TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_KEYSTORE_ERROR";
	/**
	 * Paired with the message that the TSA certificate lacks the correct key usage.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_TSA_USAGE_NOT_FOUND = "TIME_STAMP_IS_NOT_VALID_TSA_USAGE_NOT_FOUND";

	/** Errores a nivel de politica */
	public static final String TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_NONCE_RESPONSE_NONCE_NOT_PRESENT =
		"TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_NONCE_RESPONSE_NONCE_NOT_PRESENT";
	public static final String TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_TSACERTIFICATE_RESPONSE_TSACERTIFICATE_NOT_PRESENT =
		"TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_TSACERTIFICATE_RESPONSE_TSACERTIFICATE_NOT_PRESENT";
	public static final String TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_TSAALIAS_RESPONSE_TSAALIAS_NOT_PRESENT =
		"TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_TSAALIAS_RESPONSE_TSAALIAS_NOT_PRESENT";
	/**
	 * The alias checks have two codes, one for an alias that is not present and one for an alias
	 * that is not equal. The not-equal code maps to the text saying the TSA name in the stamp
	 * differs from the one the client policy requires.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_TSAALIAS_RESPONSE_TSAALIAS_NOT_EQUALS =
		"TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_TSAALIAS_RESPONSE_TSAALIAS_NOT_EQUALS";
	/**
	 * Although it is declared among the policy codes, this code maps to the message that the hash
	 * algorithm is not supported.
	 */
	public static final String TIME_STAMP_IS_NOT_VALID_HASH_ALGORITHM_NOT_SUPPORTED =
		"TIME_STAMP_IS_NOT_VALID_HASH_ALGORITHM_NOT_SUPPORTED";

	/** Errores en el proceso de validacion */
	public static final String TIME_STAMP_VERIFY_NOT_TIMESTAMP_PARAM_PRESENT =
		"TIME_STAMP_VERIFY_NOT_TIMESTAMP_PARAM_PRESENT";
	/**
	 * Whatever the word ENCODE suggests, the paired message reports that the stamp could not be
	 * decoded as Base64.
	 */
	public static final String TIME_STAMP_VERIFY_TIMESTAMP_ENCODE_ERROR =
		"TIME_STAMP_VERIFY_TIMESTAMP_ENCODE_ERROR";
	/**
	 * Paired with the message for an integrity check that was requested without any original data.
	 */
	public static final String TIME_STAMP_VERIFY_TIMESTAMP_CHECK_INTEGRITY_WITHOUT_ORIGINALDATA =
		"TIME_STAMP_VERIFY_TIMESTAMP_CHECK_INTEGRITY_WITHOUT_ORIGINALDATA";
	/**
	 * Paired with the message that the original data are not valid Base64.
	 */
	public static final String TIME_STAMP_VERIFY_TIMESTAMP_ORIGINAL_DATA_ENCODE_ERROR =
		"TIME_STAMP_VERIFY_TIMESTAMP_ORIGINAL_DATA_ENCODE_ERROR";

	/** Mensajes para los errores generales de validacion */
	private static final String ORIGINAL_DATA_NOT_EQUALS_SIGNED_DATA_MESSAGE =
		"TimeStamp no valido, el hash de los datos originales no coincide con el hash de la firma";
	private static final String RESPONSE_NOT_CONTAINS_TOKEN_MESSAGE = "TimeStampResponse no contiene un TimeStampToken";
	private static final String RESPONSE_NONCE_NOT_EQUALS_MESSAGE =
		"TimeStamp no valido, el campo nonce recibido en la respuesta no es igual al que se envio en la peticion";
	/**
	 * The nonce, hash and policy OID messages each describe one field of the response that differs
	 * from the same field of the request.
	 */
	private static final String RESPONSE_HASH_NOT_EQUALS_MESSAGE =
		"TimeStamp no valido, los datos sellados recibidos en la respuesta no son iguales a los que se enviaron a sellar" +
		" en la peticion";
	private static final String RESPONSE_POLICY_OID_NOT_EQUALS_MESSAGE =
		"TimeStamp no valido, el identificador de la politica recibido en la respuesta no es igual al que se envio en la peticion";
	/**
	 * This is the one message in this group about a failed send rather than a validation result.
	 */
	private static final String SENDING_REQUEST_ERROR_MESSAGE = "No se ha podido enviar la petición";

	/** Mensajes para los errores de la validacion */
	private static final String DIFFERENT_HASH_ALG_MESSAGE =
		"No se pudo comprobar los datos cifrados porque el algoritmo de hash es distinto";
	private static final String UNKNOWN_ERROR_MESSAGE = "Se produjo un error desconocido en la operación";
	private static final String MULTIPLE_SIGNERS_MESSAGE = "Existen varios firmantes en el sello de tiempo y no está permitido";
	private static final String TSA_SIGN_NOT_VALID_MESSAGE = "La firma de la autoridad de sellado no es válida";
	private static final String ESS_CERT_ID_MESSAGE = "No se ha podido determinar el atributo ESSCertId";
	private static final String TSA_CERT_KEY_USAGE_MESSAGE =
		"El certificado de la autoridad de sellado no tiene el uso de clave correcto";
	private static final String TSA_CERT_REVOKED_MESSAGE =
		"El certificado de la autoridad de sellado se encuentra en estado revocado";
	private static final String TSA_CERT_REVOKE_STATUS_UNKNOWN_MESSAGE =
		"El certificado de la autoridad de sellado tiene un estado de revocacion desconocido";
	private static final String TOKEN_FORMAT_ERROR_MESSAGE = "El formato del sello de tiempo es incorrecto";
	private static final String CERT_NOT_FOUND_MESSAGE =
		"Sello de tiempo no valido porque no pudo determinarse el certificado con el que se firmó";
	/**
	 * CA_NOT_FOUND_MESSAGE belongs to the CA_NOT_EXIST code and CA_NOT_IN_KEYSTORE_MESSAGE to the
	 * keystore variant; the two texts differ only in mentioning the stores.
	 */
	private static final String CA_NOT_FOUND_MESSAGE =
		"Sello de  tiempo no valido porque no se encontró la CA emisora del certificado que lo firmó";
	private static final String CA_NOT_TRUSTED_MESSAGE =
		"Sello de tiempo no valido porque no se confía en la CA emisora del certificado que lo firmó";
	private static final String CA_NOT_IN_KEYSTORE_MESSAGE =
		"Sello de tiempo no valido porque no se encontró en los almacenes la CA emisora del certificado que lo firmó";
	private static final String CA_INVALID_KEY_MESSAGE =
		"Sello de tiempo no valido porque la CA emisora tiene un clave inválida";
	private static final String CERT_NOT_VALID_MESSAGE =
		"Sello de tiempo no valido porque el certficado que lo firmó no es válido";
	private static final String CERT_INVALID_ALGORITHM_MESSAGE =
		"Sello de tiempo no valido porque el certficado que lo firmó posee un algoritmo inválido ";
	private static final String CERT_UNSUPPORTED_PROVIDER_MESSAGE =
		"Sello de tiempo no valido porque el certficado que lo firmó necesita un proveedor no soportado";
	private static final String SIGNATURE_NOT_VALID_MESSAGE = "Sello de  tiempo no valido porque su firma no es válida";

	/** Mensajes de errorres de verificacion a nivel de politica */
	private static final String POLICY_NONCE_REQUIRED_MESSAGE =
		"Sello de tiempo no válido porque la política de cliente requiere el campo nonce y no se encuentra presente en el sello";
	private static final String POLICY_CERT_REQUIRED_MESSAGE =
		"Sello de tiempo no válido porque la política de cliente requiere el certificado y no se encuentra presente en el sello";
	private static final String POLICY_ALIAS_NOT_PRESENT_MESSAGE = "";
	private static final String POLICY_ALIAS_NOT_EQUALS_MESSAGE =
		"Sello de tiempo no válido porque la política de cliente requiere el nombre de la TSA y el informado en el sello no " +
		"es igual";

	/** Mensajes de errores al validar un token */
	private static final String VERIFY_NO_TIMESTAMP_MESSAGE =
		"Sello de tiempo no válido porque no se envió ningún sello para verificar";
	/**
	 * This message belongs to the create-request code even though it is declared among the token
	 * validation messages. Where a message is declared has no effect on lookup; only the put does.
	 */
	private static final String CREATE_REQUEST_ERROR_MESSAGE =
		"Se produjo un error al crear la petición para la autoridad de sellado";
	private static final String TIMESTAMP_DECODE_ERROR_MESSAGE =
		"No se pudo decodificar el sello de tiempo porque no es una estructura Base64 válida";
	private static final String CHECK_INTEGRITY_NO_ORIGINAL_MESSAGE =
		"Se produjo un error en la verificación porque se intentó verificar un sello de tiempo comprobando la integridad " +
		"pero sin informar los datos originales";
	private static final String ORIGINAL_DATA_DECODE_ERROR_MESSAGE =
		"Los datos originales no poseen una estructura Base64 válida";
	private static final String HASH_ALG_NOT_SUPPORTED_MESSAGE =
		"Sello de tiempo no válido porque el algoritmo de hash no está soportado";

	/** Mensajes de errores para la pólitica de verificación */
	private static final String POLICY_NO_ACCESS_METHODS_MESSAGE =
		"La política de TSA no contiene métodos de acceso definidos";
	private static final String POLICY_NOT_EXISTS_MESSAGE =
		"La política de TSA requerida no existe en el sistema";
	/**
	 * Paired with TIME_STAMP_IS_NOT_VALID_WRONG_DATA_IMPRINT by the last put of the static block.
	 */
	private static final String MESSAGE_IMPRINT_MESSAGE =
		"No se pudieron obtener los datos firmados del sello (messageImprint) o no coinciden con los datos originales";

    /**
     * These are public OID strings in dotted form. Neither is a key of either table, so the lookup
     * methods never return them.
     */
    public static final String OID_FNMT = "1.2.840.113549.1.9.34";
    public static final String ID_KP_TIMESTAMPING = "1.3.6.1.5.5.7.3.8";

    /**
     * This identifier string is kept apart from the status tables and no method of this class
     * reads it.
     */
    public static final String RFC_TIMESTAMP_ID = "RFCTimeStamp";


	/** Hashtable conteniendo los identificadores de los valores de status de la operacion */
	private static Hashtable STATUS_STRINGS;

	/** Hashtable conteniendo los mensajes para los valores de status de la operacion */
	private static Hashtable STATUS_MESSAGES;

	static {
		/** Cargamos el Hashtable con los valores de los status, identificados por numeros enteros */
		STATUS_STRINGS = new Hashtable();
		// The keys are Integer objects. getStatusString finds them through equals and hashCode on
		// the int value, so an Integer created at lookup time still matches. These Integer
		// constants are not compile-time constants, so they must be declared above this block. If
		// they were moved below it, they would still be null here and Hashtable.put would throw
		// NullPointerException.
		STATUS_STRINGS.put(TIMESTAMPRESPONSESTATUS_GRANTED, TIMESTAMPRESPONSESTATUS_GRANTED_0);
		STATUS_STRINGS.put(TIMESTAMPRESPONSESTATUS_GRANTEDWITHMODS, TIMESTAMPRESPONSESTATUS_GRANTEDWITHMODS_1);
		STATUS_STRINGS.put(TIMESTAMPRESPONSESTATUS_REJECTION, TIMESTAMPRESPONSESTATUS_REJECTION_2);
		STATUS_STRINGS.put(TIMESTAMPRESPONSESTATUS_WAITING, TIMESTAMPRESPONSESTATUS_WAITING_3);
		STATUS_STRINGS.put(TIMESTAMPRESPONSESTATUS_REVOCATIONWARNING, TIMESTAMPRESPONSESTATUS_REVOCATIONWARNING_4);
		STATUS_STRINGS.put(TIMESTAMPRESPONSESTATUS_REVOCATIONNOTIFICATION, TIMESTAMPRESPONSESTATUS_REVOCATIONNOTIFICATION_5);

		/** Cargamos un Hashtable con los mensajes para los identificadores del status anterior */
		STATUS_MESSAGES = new Hashtable();
		// The first six message keys are exactly the values stored in STATUS_STRINGS, which is
		// what lets getStatusMessage(int) chain the two tables.
		STATUS_MESSAGES.put(TIMESTAMPRESPONSESTATUS_GRANTED_0, GRANTED_DESCRIPTION);
		STATUS_MESSAGES.put(TIMESTAMPRESPONSESTATUS_GRANTEDWITHMODS_1, GRANTED_WITH_MODS_DESCRIPTION);
		STATUS_MESSAGES.put(TIMESTAMPRESPONSESTATUS_REJECTION_2, REJECTION_DESCRIPTION);
		STATUS_MESSAGES.put(TIMESTAMPRESPONSESTATUS_WAITING_3, WAITING_DESCRIPTION);
		STATUS_MESSAGES.put(TIMESTAMPRESPONSESTATUS_REVOCATIONWARNING_4, REVOCATION_WARNING_DESCRIPTION);
		STATUS_MESSAGES.put(TIMESTAMPRESPONSESTATUS_REVOCATIONNOTIFICATION_5, REVOCATION_NOTIFICATION_DESCRIPTION);

        /** Mensajes de la API */
		STATUS_MESSAGES.put(TIME_STAMP_OK, TIME_STAMP_OK_MESSAGE);
		// API codes go into the same table. Hashtable.put replaces an existing entry, so if two
		// codes ever shared a string value the later put would overwrite the earlier message.
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_A_TIMESTAMPTOKEN_NOR_A_TIMESTAMPRESPONSE,
			TIME_STAMP_NOT_TOKEN_NOR_RESPONSE_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_ORIGINAL_DATA_NOT_EQUALS_SIGNED_DATA,
			ORIGINAL_DATA_NOT_EQUALS_SIGNED_DATA_MESSAGE);
		STATUS_MESSAGES.put(TIMESTAMPRESPONSE_NOT_CONTENT_A_TIMESTAMPTOKEN, RESPONSE_NOT_CONTAINS_TOKEN_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_RESPONSENONCE_NOT_EQUALS_REQUESTNONCE, RESPONSE_NONCE_NOT_EQUALS_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_RESPONSEHASH_NOT_EQUALS_REQUESTHASH, RESPONSE_HASH_NOT_EQUALS_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_IS_NOT_VALID_RESPONSEPOLICYOID_NOT_EQUALS_REQUESTPOLICYOID, RESPONSE_POLICY_OID_NOT_EQUALS_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_SENDING_REQUEST_ERROR, SENDING_REQUEST_ERROR_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_CREATE_REQUEST_ERROR, CREATE_REQUEST_ERROR_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_WRONG_DATA_IMPRINT_BECAUSE_DIFFERENT_ALG_OID, DIFFERENT_HASH_ALG_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_UNKNOW_ERROR, UNKNOWN_ERROR_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_EXISTS_MULTIPLE_SIGNER_INFO, MULTIPLE_SIGNERS_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_TSA_SIGN_NOT_VALID, TSA_SIGN_NOT_VALID_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_ASSOCIATED_CERTIFICATES_NO_EXISTS, ESS_CERT_ID_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_TSA_USAGE_NOT_FOUND, TSA_CERT_KEY_USAGE_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_REVOKED, TSA_CERT_REVOKED_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_UNKNOWM_REVOKE_STATUS, TSA_CERT_REVOKE_STATUS_UNKNOWN_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_TOKEN_PARSER_ERROR, TOKEN_FORMAT_ERROR_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_FOUND, CERT_NOT_FOUND_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_NOT_EXIST, CA_NOT_FOUND_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_ERROR, CA_NOT_TRUSTED_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_NOT_FOUND_IN_KEYSTORE, CA_NOT_IN_KEYSTORE_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CA_INVALID_KEY, CA_INVALID_KEY_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_CERTIFICATE_ERROR, CERT_NOT_VALID_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_ALGORITHM_ERROR, CERT_INVALID_ALGORITHM_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_PROVIDER_ERROR, CERT_UNSUPPORTED_PROVIDER_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_TSA_CERTIFICATE_NOT_TRUSTED_SIGNATURE_ERROR, SIGNATURE_NOT_VALID_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_NONCE_RESPONSE_NONCE_NOT_PRESENT, POLICY_NONCE_REQUIRED_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_TSACERTIFICATE_RESPONSE_TSACERTIFICATE_NOT_PRESENT,
				POLICY_CERT_REQUIRED_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_TSAALIAS_RESPONSE_TSAALIAS_NOT_PRESENT,
				POLICY_ALIAS_NOT_PRESENT_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_IS_NOT_VALID_POLICY_REQUIRE_TSAALIAS_RESPONSE_TSAALIAS_NOT_EQUALS,
				POLICY_ALIAS_NOT_EQUALS_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_IS_NOT_VALID_HASH_ALGORITHM_NOT_SUPPORTED, HASH_ALG_NOT_SUPPORTED_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_VERIFY_NOT_TIMESTAMP_PARAM_PRESENT, VERIFY_NO_TIMESTAMP_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_VERIFY_TIMESTAMP_ENCODE_ERROR, TIMESTAMP_DECODE_ERROR_MESSAGE);
		STATUS_MESSAGES.put(
			TIME_STAMP_VERIFY_TIMESTAMP_CHECK_INTEGRITY_WITHOUT_ORIGINALDATA, CHECK_INTEGRITY_NO_ORIGINAL_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_VERIFY_TIMESTAMP_ORIGINAL_DATA_ENCODE_ERROR, ORIGINAL_DATA_DECODE_ERROR_MESSAGE);
		// Codes declared near the top of the class are added at the end. The order of puts only
		// matters when a key repeats.
		STATUS_MESSAGES.put(TIME_STAMP_INTERNAL_ERROR, INTERNAL_ERROR_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_TSA_POLICY_NO_ACCESS_METHODS, POLICY_NO_ACCESS_METHODS_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_TSA_POLICY_NOT_EXISTS, POLICY_NOT_EXISTS_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_NOT_VALID, TIME_STAMP_NOT_VALID_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_RESPONSE_ERROR, RESPONSE_STATUS_NOT_VALID_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_REQUEST_NOT_VALID, REQUEST_NOT_VALID_MESSAGE);
		STATUS_MESSAGES.put(TIME_STAMP_IS_NOT_VALID_WRONG_DATA_IMPRINT, MESSAGE_IMPRINT_MESSAGE);
	}

	/**
	 * Obtiene el identificador correspondiente a un status de la operacion
	 * @param status int indicando el valor del status de la operacion
	 */
	public static String getStatusString(int status) { 
		// Wraps the int so the Integer-keyed table can be searched. For a status outside 0 to 5 no
		// entry exists and the method returns null. For example, status 4 gives
		// TIMESTAMPRESPONSESTATUS_REVOCATIONWARNING_4.
		return (String) STATUS_STRINGS.get(new Integer(status)); 
	}

	/**
	 * Obtiene el mensaje correspondiente a un status de la operacion
	 * @param stringstatus String con el identificador del status de la operacion
	 */
	public static String getStatusMessage(String stringstatus) { 
		// Looks up an identifier or API code directly. An unknown key yields null, and a null
		// argument makes Hashtable.get throw NullPointerException.
		return (String) STATUS_MESSAGES.get(stringstatus); 
	}
	
	/**
	 * Obtiene el mensaje correspondiente a un status de la operacion
	 * @param status int indicando el valor del status de la operacion
	 */
	public static String getStatusMessage(int status) { 
		// Chains both tables: getStatusMessage(1) finds TIMESTAMPRESPONSESTATUS_GRANTEDWITHMODS_1
		// and returns the granted-with-mods description. For a status with no identifier, the
		// inner call returns null. That null is passed to the String overload, where Hashtable.get
		// throws NullPointerException instead of returning null.
		return getStatusMessage(getStatusString(status)); 
	}

}
