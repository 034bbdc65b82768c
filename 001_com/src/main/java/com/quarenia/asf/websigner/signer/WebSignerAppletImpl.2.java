package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.jss.pkix.cert.Certificate;
import com.quarenia.asf.signatureserver.pdf.SignatureAppearance;
import com.quarenia.asf.websigner.util.KeyStoreManager;
import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.asf.websigner.xmldsig.XmlHashExtraData;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.PrivateKey;

import jfactory.awt.Applet;

/**
 * Implementación del Signer del WebSigner.
 */

public final class WebSignerAppletImpl implements Signer {

	/**
	 * Constante para el pkcs#7
	 */
	public static int MT_PKCS7 = 1;
	/**
	 * Constante para el CMS
	 */
	public static int MT_CMS = 3;
	public static int MT_XMLDSIG = 2;
	public static int MT_XADES = 5;
	public static int MT_CAdES = 7;
	public static int MT_PDF = 8;
	public static int MT_PADES = 9;

	public boolean anidado = true;

	private static Applet theApplet;

	/* Gestor de almacenes de claves */

	public static KeyStoreManager keyStoreManager;

	/*
	 * Helpers para la realización de la firma según el tipo (PKCS#7, CMS,
	 * CAdES, XML y PDF)
	 */

	PdfHelper pdfHelper;
	public P7Helper p7Helper;
	CMS cmsHelper;
	public CadesHelper cadesHelper;

	public IXML t_xmlHelper;
	public IXAdES t_xadesHelper;

	Thread t_xml;

	XmlHashExtraData xmlHashExtraData;

	/**
	 * Firma datos codificados en Base64 mediante signByIndex.
	 */

	public final String signFileByIndex(String sDataToSign, String jsCertSeleccionado, String jsDetached, int tipo,
			String algoritmo, String idCert, String inner, String enveloped, String elementToSign, String parentElement,
			String signDate, String canonicalizator, String digestAlgorithm, int xmlHashMode,
			String xmlHashData, String xmlHashDataMime, String xmlHashDataURI, boolean hashInfoModeEnabled,
			String encoding) throws Exception, Throwable {
		return signFileByIndex(sDataToSign, jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
				elementToSign, parentElement, signDate, canonicalizator, digestAlgorithm, xmlHashMode,
				xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled, encoding, null);
	}

	/**
	 * Firma datos codificados en Base64 mediante signByIndex.
	 */

	public final String signFileByIndex(String sDataToSign, String jsCertSeleccionado, String jsDetached, int tipo,
			String algoritmo, String idCert, String inner, String enveloped, String elementToSign, String parentElement,
			String signDate, String canonicalizator, String digestAlgorithm, int xmlHashMode,
			String xmlHashData, String xmlHashDataMime, String xmlHashDataURI, boolean hashInfoModeEnabled,
			String encoding, Integer pdfMarkToSign) throws Exception, Throwable {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIndex", "Entrando en signFileByIndex ...");

		if (sDataToSign == null || sDataToSign.equals("")) {
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}

		String signature = null, sDataToSignB64 = null;

		try {

			if (sDataToSign != null) {
				if (tipo == MT_PDF || tipo == MT_PADES) {
					sDataToSignB64 = sDataToSign;
				} else {
					byte[] firmaCodificada = BASE64Decoder.decode(sDataToSign);
					sDataToSignB64 = new String(firmaCodificada, Util.checkEncoding(encoding));
				}
			}

			signature = signByIndex(sDataToSignB64, jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner,
					enveloped, elementToSign, parentElement, signDate, canonicalizator, digestAlgorithm,
					xmlHashMode, xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled, encoding,
					pdfMarkToSign);

			if (tipo == MT_XMLDSIG || tipo == MT_XADES)
				return Util.encode64(signature.getBytes(Util.checkEncoding(encoding)));

		} catch (UnsupportedEncodingException ex) {
			Util.log(Util.ERROR, "WebSignerAppletImpl", "signFileByIndex",
					"Imposible codificar los datos " + ex.getMessage());
			throw ex;
		}

		return signature;
	}

	/**
	 * Firma en un solo paso el documento indicado por ruta o elegido por el
	 * usuario
	 */

	public final String signFileByIndexOneStep(String jsCertSeleccionado, String jsDetached, int tipo, String algoritmo,
			String idCert, String inner, String enveloped, String elementToSign, String parentElement, String signDate,
			String sPathDocument, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData,
			String xmlHashDataMime, String xmlHashDataURI, String hashInfoModeEnabled, String encoding)
			throws Exception {

		return signFileByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
				elementToSign, parentElement, signDate, sPathDocument, canonicalizator, digestAlgorithm, xmlHashMode,
				xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled, encoding, null);
	}

	/**
	 * Firma en un solo paso el documento indicado por ruta o elegido por el
	 * usuario
	 */

	public final String signFileByIndexOneStep(String jsCertSeleccionado, String jsDetached, int tipo, String algoritmo,
			String idCert, String inner, String enveloped, String elementToSign, String parentElement, String signDate,
			String sPathDocument, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData,
			String xmlHashDataMime, String xmlHashDataURI, String hashInfoModeEnabled, String encoding,
			Integer pdfMarkToSign) throws Exception {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIndexOneStep",
				"Entrando en signFileByIndexOneStep(final String jsCertSeleccionado, final String jsDetached, "
						+ "final String tipo, final String algoritmo, final String idCert, final String inner, "
						+ "final String enveloped, final String elementToSign, final String parentElement, final String signDate, "
						+ "final String sPathDocument)");

		byte[] abDataToSign = null;

		if (sPathDocument != null && !sPathDocument.equalsIgnoreCase("undefined")
				&& !sPathDocument.trim().equalsIgnoreCase("")) {

			// Documento indicado por ruta

			abDataToSign = this.getFileByPathRaw(sPathDocument);

		} else {

			// Se pide el documento al usuario

			abDataToSign = this.getFileRaw("Choose document to sign");
		}

		String signature = signByIndexOneStep(null, abDataToSign, jsCertSeleccionado, jsDetached, tipo, algoritmo,
				idCert, inner, enveloped, elementToSign, parentElement, signDate, canonicalizator, digestAlgorithm,
				xmlHashMode, xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled, encoding, false,
				pdfMarkToSign);

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileByIndexOneStep",
				"Saliendo de signFileByIndexOneStep(final String jsCertSeleccionado, final String jsDetached, "
						+ "final String tipo, final String algoritmo, final String idCert, final String inner, "
						+ "final String enveloped, final String elementToSign, final String parentElement, final String signDate, "
						+ "final String sPathDocument)");

		// Si se trata de XMLDSIG codificamos la salida en B64

		if (tipo == MT_XMLDSIG) {

			byte[] encodedByte = null;

			try {

				encodedByte = signature.getBytes(Util.checkEncoding(encoding));

				return Util.encode64(encodedByte);

			} catch (UnsupportedEncodingException ex) {
				Util.log(Util.ERROR, "WebSignerAppletImpl", "signFileByIndexOneStep",
						"Imposible codificar los datos " + ex.getMessage());
				throw ex;
			}
		}

		return signature;
	}

	/**
	 * Metodo que realiza la firma
	 */

	public final String signByIssuerAndSerialNumber(String sDataToSign, String sIssuer, String sSerialNumber,
			String jsDetached, int tipo, String algoritmo, String idCert, String inner, String enveloped,
			String elementToSign, String parentElement, String signDate, String canonicalizator, String digestAlgorithm,
			int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI,
			String hashInfoModeEnabled, String encoding) throws Exception, Throwable {

		return this.signByIssuerAndSerialNumber(sDataToSign, sIssuer, sSerialNumber, jsDetached, tipo, algoritmo,
				idCert, inner, enveloped, elementToSign, parentElement, signDate, canonicalizator, digestAlgorithm,
				xmlHashMode, xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled, encoding, null);
	}

	/**
	 * Metodo que realiza la firma
	 */

	public final String signByIssuerAndSerialNumber(String sDataToSign, String sIssuer, String sSerialNumber,
			String jsDetached, int tipo, String algoritmo, String idCert, String inner, String enveloped,
			String elementToSign, String parentElement, String signDate, String canonicalizator, String digestAlgorithm,
			int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI,
			String hashInfoModeEnabled, String encoding, Integer pdfMarkToSign) throws Exception, Throwable {

		anidado = true;

		return signByIssuerAndSerialNumberPrivate(null, sDataToSign, sIssuer, sSerialNumber, jsDetached, tipo,
				algoritmo, idCert, inner, enveloped, elementToSign, parentElement, signDate, canonicalizator,
				digestAlgorithm, xmlHashMode, xmlHashData, xmlHashDataMime, xmlHashDataURI, hashInfoModeEnabled,
				encoding, false, pdfMarkToSign);
	}

	/**
	 * Firma los datos con el certificado identificado por emisor y número de
	 * serie
	 */

	private String signByIssuerAndSerialNumberPrivate(final Object JOVE, String sDataToSign, String sIssuer,
			String sSerialNumber, String jsDetached, int tipo, String algoritmo, String idCert, String inner,
			String enveloped, String elementToSign, String parentElement, String signDate, String canonicalizator,
			String digestAlgorithm, int xmlHashMode, String xmlHashData, String xmlHashDataMime, String xmlHashDataURI,
			String hashInfoModeEnabled, String encoding, final boolean oneStep, Integer pdfMarkToSign)
			throws Exception, Throwable {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber", "Entrando en signByIssuerAndSerialNumber...");

		if (tipo == MT_XMLDSIG) {
			checkParameterXMLDSig(enveloped, elementToSign, parentElement, sDataToSign);
		} else if (tipo == MT_XADES) {
			checkParameterXADES(enveloped, elementToSign, parentElement, sDataToSign);
		}

		if (sDataToSign == null || sDataToSign.equals("")) {
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}

		String issuer = sIssuer;

		BigInteger serialNumber = new BigInteger(sSerialNumber, 16);

		boolean detached = new Boolean(jsDetached).booleanValue();
		boolean addEncapsulate = new Boolean(inner).booleanValue();
		boolean encode = new Boolean(xmlHashDataMime).booleanValue();

		boolean enveloped2 = false;

		if (enveloped != null && enveloped.equalsIgnoreCase("enveloped")) {
			enveloped2 = true;
		}

		try {
			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber", "Issuer = " + issuer);
			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber", "serialNumber = " + serialNumber);
			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber",
					"(keyStoreManager == null) " + (keyStoreManager == null));

			StructureCertificates estructuraCertificados = keyStoreManager.getStructure(issuer, serialNumber);

			PrivateKey clavePrivada = estructuraCertificados.getPrivateKey();
			Certificate certificadoMozilla = Util.X509CertToMozillaCert(estructuraCertificados.getCertificate());

			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber", "Certificado utilizado para firmar: "
					+ certificadoMozilla.getInfo().getIssuer().getRFC1485());

			// Comprobación de validez del certificado

			if (Util.certificateSignUse(certificadoMozilla) == false) {

				Util
						.log(
								Util.TRACE,
								"WebSignerAppletImpl",
								"signByIssuerAndSerialNumber",
								"Certificado no permitido para la firma digital");

				resetSign();

				return null;
			}

			if (Util.certificateValidity(certificadoMozilla) == false) {
				Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumber", "El certificado est\u00e1 caducado");
			}

			/* Realizamos la firma */

			boolean counter = false;
			if (signDate != null) {
				counter = new Boolean(signDate).booleanValue();
			}

			String signature = sign_data(detached, JOVE, sDataToSign, clavePrivada, estructuraCertificados, tipo,
					algoritmo, idCert, addEncapsulate, enveloped2, elementToSign, parentElement, counter,
					canonicalizator, digestAlgorithm, xmlHashMode, xmlHashData, encode, xmlHashDataURI,
					new Boolean(hashInfoModeEnabled).booleanValue(), encoding, oneStep, pdfMarkToSign);

			resetSign();

			return signature;

		} catch (Exception ex) {

			Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumber",
					"Error firmando por IssuerAndSerialNumber: " + ex.getMessage());

			resetSign();

			throw ex;
		}
	}

	/**
	 * Método que realiza la firma en un solo paso
	 */

	private String signByIssuerAndSerialNumberOneStep(Object oJovelientos, final byte[] abDataToSign,
			final String jsIssuer, final String jsSerialNumber, final String jsDetached, int tipo, String algoritmo,
			String idCert, String inner, String enveloped, String elementToSign, String parentElement,
			String signDate, String canonicalizator, String digestAlgorithm, int xmlHashMode, String xmlHashData,
			String xmlHashDataMime, String xmlHashDataURI, String hashInfoModeEnabled, String encoding,
			Integer pdfMarkToSign) {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
				"Entrando en signByIssuerAndSerialNumberOneStep"
						+ "(final byte[] abDataToSign, final String jsIssuer, final String jsSerialNumber, "
						+ "final String jsDetached, final String tipo, final String algoritmo, final String idCert, "
						+ "final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate)");

		String signatureB64 = null;

		boolean detached = new Boolean(jsDetached).booleanValue();

		String issuer = jsIssuer;
		BigInteger serialNumber = new BigInteger(jsSerialNumber, 16);

		boolean addEncapsulate = new Boolean(inner).booleanValue();
		boolean encode = new Boolean(xmlHashDataMime).booleanValue();

		boolean enveloped2 = false;

		if (enveloped != null && !enveloped.equals("")) {
			enveloped2 = new Boolean(enveloped).booleanValue();
		}

		try {
			StructureCertificates estructuraCertificados = keyStoreManager.getStructure(issuer, serialNumber);
			com.quarenia.asf.jss.pkix.cert.Certificate certificadoMozilla = Util
					.X509CertToMozillaCert(estructuraCertificados.getCertificate());

			Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
					"Certificado utilizado para firmar: "
							+ certificadoMozilla.getInfo().getIssuer().getRFC1485());

			if (Util.certificateSignUse(certificadoMozilla) == false) {
				Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
						"certificado no permitido para la firma digital");
			} else {

				if (Util.certificateValidity(certificadoMozilla) == false) {

					Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
							"El certificado est\u00e1 caducado");
				}

				/* Realizamos la firma */

				boolean counter = false;
				if (signDate != null) {
					counter = new Boolean(signDate).booleanValue();
				}

				signatureB64 = signDataOneStep(detached, oJovelientos, abDataToSign, estructuraCertificados, tipo,
						algoritmo, idCert, addEncapsulate, enveloped2, elementToSign, parentElement, counter,
						canonicalizator, digestAlgorithm, xmlHashMode, xmlHashData, encode, xmlHashDataURI,
						new Boolean(hashInfoModeEnabled).booleanValue(), encoding, false, pdfMarkToSign);
			}

		} catch (Throwable e) {

			Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
					"Error firmando por IssuerAndSerialNumber: " + e.getMessage());

			e.printStackTrace();
		}

		resetSign();

		Util.log(Util.TRACE, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
				"Saliendo de signByIssuerAndSerialNumberOneStep"
						+ "(final byte[] abDataToSign, final String jsIssuer, final String jsSerialNumber, "
						+ "final String jsDetached, final String tipo, final String algoritmo, final String idCert, "
						+ "final String inner, final String enveloped, final String elementToSign, final String parentElement, final String signDate)");

		return signatureB64;
	}

	/**
	 * Firma en un solo paso los datos binarios según el tipo de firma
	 */

	private String signDataOneStep(boolean daId, Object Jovelientos, byte[] abDataToSign,
			StructureCertificates estructuraCertificados, int tipo, String algoritmo, String idCert, boolean detached,
			boolean enveloped, String elementToSign, String parentElement, boolean counter,
			String canonicalizationMethod, String mark_valid, int xmlHashMode, String xmlHashData, boolean encode,
			String xmlHashDataURI, boolean hashInfoEnabled, String xmlHashDataEncoding, boolean oneStep,
			Integer pdfMarkToSign) throws Exception, Throwable {

		if (!checkCertificateOperationPrivilege(estructuraCertificados.getCertificate().getIssuerDN() + ";SERIALNUM="
				+ estructuraCertificados.getCertificate().getSerialNumber(),
				estructuraCertificados.getCertificate().getSubjectDN().toString())) {
			Util.log(Util.TRACE, "WebSignerAppletImpl", "signDataOneStep", "Se deneg\u00f3 la operaci\u00f3n de certificado");
			throw new Exception("Se deneg\u00f3 la operaci\u00f3n de certificado");
		}

		String XMLFirmado = null;
		byte[] PKCS7 = null;
		String PKCS7B64 = null;

		if (tipo == MT_PKCS7) {
			PKCS7 = this.p7Helper.sign_dataP7(daId, Jovelientos, abDataToSign, estructuraCertificados, algoritmo,
					detached, counter, encode);
		} else if (tipo == MT_CMS) {
			PKCS7 = this.cmsHelper.sign_dataCMS(daId, Jovelientos, abDataToSign, estructuraCertificados, algoritmo,
					idCert, detached, counter, encode);
		} else if (tipo == MT_XMLDSIG || tipo == MT_XADES) {

			try {

				if (this.t_xml != null) {
					if (this.t_xml.isAlive()) {
						t_xml.join();
					}

					t_xml = null;
				}

				if (tipo == MT_XMLDSIG) {
					XMLFirmado = this.t_xmlHelper.sign_dataXML(daId, null,
							new String(abDataToSign, Util.checkEncoding(xmlHashDataEncoding)), estructuraCertificados,
							algoritmo, idCert, oneStep, detached, enveloped, elementToSign, parentElement, encode,
							xmlHashExtraData, xmlHashDataURI, hashInfoEnabled, counter);

				} else {

					Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
							"XadesHelper: " + this.t_xadesHelper);
					Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
							"Enc: " + xmlHashDataEncoding);
					Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
							"CheckEnc: " + Util.checkEncoding(xmlHashDataEncoding));
					Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
							"String: " + new String(abDataToSign, Util.checkEncoding(xmlHashDataEncoding)));

					XMLFirmado = this.t_xadesHelper.sign_dataXADES(daId, null,
							new String(abDataToSign, Util.checkEncoding(xmlHashDataEncoding)), estructuraCertificados,
							algoritmo, idCert, oneStep, detached, enveloped, counter, elementToSign, parentElement,
							mark_valid, canonicalizationMethod, xmlHashMode, xmlHashData, encode, xmlHashExtraData,
							hashInfoEnabled);

				}

				PKCS7 = XMLFirmado.getBytes(Util.getEncoding(XMLFirmado.getBytes()));

			} catch (UnsupportedEncodingException uee) {
				PKCS7 = XMLFirmado.getBytes();

			} catch (InterruptedException e1) {
				Util.log(Util.ERROR, "WebSignerAppletImpl", "signByIssuerAndSerialNumberOneStep",
						"Error en la carga del modulo XML");
			}

		} else if (tipo == MT_CAdES) {
			PKCS7 = this.cadesHelper.sign_dataCAdES(daId, Jovelientos, abDataToSign, estructuraCertificados,
					algoritmo, idCert, detached, counter, canonicalizationMethod, encode);

		} else if (tipo == MT_PDF || tipo == MT_PADES) {

			final SignatureAppearance appearance = SignatureAppearance.getSignatureAppearance(theApplet);

			PKCS7 = this.pdfHelper.sign_dataPDF(Jovelientos, abDataToSign, estructuraCertificados, detached,
					appearance, tipo, canonicalizationMethod, pdfMarkToSign);

		}

		// Aquí devolvemos nuestro B64 si no es XMLDSIG

		if (tipo != MT_XMLDSIG) {
			PKCS7B64 = Util.encode64(PKCS7);
		} else {
			PKCS7B64 = XMLFirmado;
		}

		return PKCS7B64;
	}

	/**
	 * Firma los datos con el certificado indicado según el tipo de firma
	 */
	private String sign_data(boolean daId, Object JOVELIENTOS, String sDataToSign, PrivateKey pKey,
			StructureCertificates datosCertif, int tipo, String algoritmo, String idCert, boolean addEncapsulate,
			boolean xml_enveloped, String elementtosign, String generateimplicitenveloped, boolean sigtimecounter,
			String canonicalizationmethod, String mark_valid, int bDigest, String xmlHashDataName, boolean flagDigest,
			String datamime, boolean isB64, String encoding, boolean oneStep, Integer pdfMarkToSign)
			throws Exception, Throwable {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "sign_data", "Entering sign_data()");

		if (!checkCertificateOperationPrivilege(datosCertif.getCertificate().getIssuerDN() + ";SERIALNUM="
				+ datosCertif.getCertificate().getSerialNumber(),
				datosCertif.getCertificate().getSubjectDN().toString())) {
			Util.log(Util.TRACE, "WebSignerAppletImpl", "sign_data", "Se deneg\u00f3 la operaci\u00f3n de certificado");
			throw new Exception("Se deneg\u00f3 la operaci\u00f3n de certificado");
		}

		String XMLFirmado = null;
		byte[] PKCS7 = null;

		byte[] datosAFirmarB64;

		try {
			if (tipo == MT_PDF || tipo == MT_PADES) {

				// Los datos PDF llegan en Base64

				datosAFirmarB64 = BASE64Decoder.decode(sDataToSign);

			} else if (flagDigest) {

				// Los datos son un digest en Base64

				datosAFirmarB64 = getDiggestFromString(sDataToSign, algoritmo);

			} else {

				datosAFirmarB64 = sDataToSign.getBytes(Util.checkEncoding(encoding));
			}
		} catch (Exception uee) {

			Util.log(Util.ERROR, "WebSignerAppletImpl", "sign_data",
					"Codificaci\u00f3n ISO-8859-1 no soportada, intentamos aplicar la decodificaci\u00f3n por defecto...");

			datosAFirmarB64 = sDataToSign.getBytes();

			if (datosAFirmarB64 == null) {

				Util
						.log(
								Util.ERROR,
								"WebSignerAppletImpl",
								"sign_data",
								"No se pudo extraer los bytes del string con ISO-8859-1 ni con la establecida por defecto");

				return null;
			} else {

				Util.log(Util.TRACE, "WebSignerAppletImpl", "sign_data",
						"Datos extraidos con la codificaci\u00f3n por defecto");
			}
		}

		if (tipo == MT_PKCS7) {
			PKCS7 = this.p7Helper.sign_dataP7(daId, JOVELIENTOS, datosAFirmarB64, datosCertif, algoritmo,
					addEncapsulate, sigtimecounter, flagDigest);

		} else if (tipo == MT_CMS) {
			PKCS7 = this.cmsHelper.sign_dataCMS(daId, JOVELIENTOS, datosAFirmarB64, datosCertif, algoritmo, idCert,
					addEncapsulate, sigtimecounter, flagDigest);

		} else if (tipo == MT_XMLDSIG || tipo == MT_XADES) {

			try {

				// Terminamos el XML si sigue corriendo

				if (this.t_xml != null) {

					if (this.t_xml.isAlive()) {
						this.t_xml.join();
					}

					this.t_xml = null;
				}

			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}

			String datos = "";
			if (flagDigest) {
				datos = BASE64Encoder.encode(datosAFirmarB64);
				this.xmlHashExtraData.setDigest(datosAFirmarB64);

			} else {

				try {
					datos = new String(datosAFirmarB64, Util.getEncoding(datosAFirmarB64));
				} catch (UnsupportedEncodingException ex) {
					ex.printStackTrace();
				}
			}

			if (tipo == MT_XMLDSIG) {
				XMLFirmado = this.t_xmlHelper.sign_dataXML(daId, null, datos, datosCertif, algoritmo, idCert,
						oneStep, addEncapsulate, xml_enveloped, elementtosign, generateimplicitenveloped,
						flagDigest, xmlHashExtraData, datamime, isB64, sigtimecounter);

			} else {
				XMLFirmado = this.t_xadesHelper.sign_dataXades(daId, null, datos, datosCertif, algoritmo, idCert,
						oneStep, addEncapsulate, xml_enveloped, sigtimecounter, elementtosign,
						generateimplicitenveloped, mark_valid, canonicalizationmethod, bDigest, xmlHashDataName,
						flagDigest, xmlHashExtraData, isB64);
			}

			try {

				byte[] XMLBytes = XMLFirmado.getBytes(Util.getEncoding(XMLFirmado.getBytes()));
				PKCS7 = XMLBytes;
				XMLFirmado = new String(XMLBytes, Util.checkEncoding(encoding));

			} catch (UnsupportedEncodingException uee) {
				PKCS7 = XMLFirmado.getBytes();
			}

		} else if (tipo == MT_CAdES) {
			PKCS7 = this.cadesHelper.sign_dataCAdES(daId, JOVELIENTOS, datosAFirmarB64, datosCertif, algoritmo,
					idCert, addEncapsulate, sigtimecounter, canonicalizationmethod, flagDigest);
		} else if (tipo == MT_PDF || tipo == MT_PADES) {

			final SignatureAppearance appearance = SignatureAppearance.getSignatureAppearance(theApplet);

			PKCS7 = this.pdfHelper.sign_dataPDF(JOVELIENTOS, datosAFirmarB64, datosCertif, addEncapsulate,
					appearance, tipo, canonicalizationmethod, pdfMarkToSign);
		}

		// Aquí devolvemos nuestro B64 si no es ni XML ni XADES

		String PKCS7B64;
		if (tipo != MT_XMLDSIG && tipo != MT_XADES) {
			PKCS7B64 = Util.encode64(PKCS7);
		} else {
			PKCS7B64 = XMLFirmado;
		}

		return PKCS7B64;
	}

	/**
	 * Método que devuelve los datos del Digest, o null si su tamaño no
	 * corresponde al algoritmo
	 */

	private byte[] getDiggestFromString(String sDataToSign, String algoritmo) {

		Util.log(Util.TRACE, "WebSignerAppletImpl", "getDiggestFromString", "Obteniendo Diggest desde B64");

		byte[] diggest = BASE64Decoder.decode(sDataToSign);

		if (isGoodDigestLength(diggest, algoritmo)) {
			return diggest;

		} else {
			Util.log(Util.TRACE, "WebSignerAppletImpl", "getDiggestFromString", "Diggest incorrecto");
			return null;
		}
	}

	/**
	 * Método que verifica el tamaño del digest
	 */

	private boolean isGoodDigestLength(byte[] diggest, String algoritmo) {

		if (diggest == null || diggest.length == 0) {
			return false;

		} else {

			Util.log(Util.TRACE, "WebSignerAppletImpl", "isGoodDigestLength", "Probando tama\u00f1o para " + algoritmo + ": "
					+ diggest.length);

			if ("1.3.14.3.2.26".equals(algoritmo) && diggest.length == 20) {
				return true;

			} else if ("2.16.840.1.101.3.4.2.1".equals(algoritmo) && diggest.length == 32) {
				return true;

			} else if ("1.2.840.113549.2.5".equals(algoritmo) && diggest.length == 16) {
				return true;

			} else if ("1.2.840.113549.2.2".equals(algoritmo) && diggest.length == 16) {
				return true;

			}

			return false;
		}

	}

}
