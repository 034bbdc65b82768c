/*
 * Emits one line of JavaScript that assigns the result of a signing function to a page variable,
 * choosing the function from the signature type, data format and certificate selection mode.
 * doStartTag validates the attributes and fixes the certificate mode and arguments. For MT_PDF,
 * MT_XADES and MT_XMLDSIG it also stores signatureFormat and lets the body run, so child tags such
 * as PdfAppearance can store extra settings with setValue. doEndTag reads those settings back with
 * getValue, writes the call and then resets the attributes.
 */
package com.quarenia.asf.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class Sign extends TagSupport {
	private String				certBy					= null;
	private String				index					= null;
	private String				issuer					= null;
	private String				serialNumber			= null;
	private String				dataFormat				= null;
	private String				signatureFormat			= null;
	private String				hashAlgorithm			= null;
	private String				signatureType			= null;
	private String				policyIdentifier		= null;
	private String				detached				= "text:false";
	private String				signDate				= "text:false";
	private String				dataFile				= null;
	private String				dataToSign				= null;
	private String				toField					= null;

	// Valores una vez realizado el doDataOriginPrefix
	private String				certByValue;
	/**
	 * Each of these fields holds the Util.doDataOriginPrefix result for its attribute and is what
	 * goes into the generated script. The plain attribute fields are resolved again and drive the
	 * validation and branch choices.
	 */
	private String				dataFormatValue;
	private String				signatureFormatValue;
	private String				hashAlgorithmValue;
	private String				policyIdentifierValue;
	private String				detachedValue;
	private String				signDateValue;
	private String				dataFileValue;
	private String				dataToSignValue;
	private String				indexValue;
	private String				issuerValue;
	private String				serialNumberValue;
	private String				toFieldValue;

	// Tipo de firma
	private String				signatureTypeValue;

	// Almacena el tipo IssuerAndSN o Index segun el modo en que se hace la firma
	String						certMode				= "";
	// Almacena el valor o valores para la introduccion del certificado
	String						certArgs				= "";

	public void setCertBy(String certBy) {
		this.certBy = certBy;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}

	public void setSignatureFormat(String signatureFormat) {
		this.signatureFormat = signatureFormat;
	}

	public void setHashAlgorithm(String hashAlgorithm) {
		this.hashAlgorithm = hashAlgorithm;
	}

	public void setSignatureType(String signatureType) {
		this.signatureType = signatureType;
	}

	public void setPolicyIdentifier(String policyIdentifier) {
		this.policyIdentifier = policyIdentifier;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public void setDetached(String detached) {
		this.detached = detached;
	}

	public void setDataFile(String dataFile) {
		this.dataFile = dataFile;
	}

	public void setDataToSign(String dataToSign) {
		this.dataToSign = dataToSign;
	}

	public void setToField(String toField) {
		this.toField = toField;
	}

	public int doStartTag() throws JspException {
		// Procesamos los prefijos
		pageContext.getOut();

		// Every value field is computed before the attribute fields below are overwritten, so both
		// passes start from the values the page set. Reversing the two blocks would feed already
		// resolved text back into Util.doDataOriginPrefix.
		toFieldValue = Util.doDataOriginPrefix(pageContext, toField, false);

		certByValue = Util.doDataOriginPrefix(pageContext, certBy, false);
		dataFormatValue = Util.doDataOriginPrefix(pageContext, dataFormat, false);
		signatureFormatValue = Util.doDataOriginPrefix(pageContext, signatureFormat, false);
		hashAlgorithmValue = Util.doDataOriginPrefix(pageContext, hashAlgorithm, false);
		// signatureType, policyIdentifier, dataFile, dataToSign, issuer and serialNumber pass true
		// here but false in the second pass, so their value and plain forms can differ.
		signatureTypeValue = Util.doDataOriginPrefix(pageContext, signatureType, true);
		policyIdentifierValue = Util.doDataOriginPrefix(pageContext, policyIdentifier, true);
		detachedValue = Util.doDataOriginPrefix(pageContext, detached, false);
		signDateValue = Util.doDataOriginPrefix(pageContext, signDate, false);
		dataFileValue = Util.doDataOriginPrefix(pageContext, dataFile, true);
		dataToSignValue = Util.doDataOriginPrefix(pageContext, dataToSign, true);

		indexValue = Util.doDataOriginPrefix(pageContext, index, false);
		issuerValue = Util.doDataOriginPrefix(pageContext, issuer, true);
		serialNumberValue = Util.doDataOriginPrefix(pageContext, serialNumber, true);

		toField = Util.doDataOriginPrefix(pageContext, toField, false);
		certBy = Util.doDataOriginPrefix(pageContext, certBy, false);
		dataFormat = Util.doDataOriginPrefix(pageContext, dataFormat, false);
		signatureFormat = Util.doDataOriginPrefix(pageContext, signatureFormat, false);
		hashAlgorithm = Util.doDataOriginPrefix(pageContext, hashAlgorithm, false);
		signatureType = Util.doDataOriginPrefix(pageContext, signatureType, false);
		policyIdentifier = Util.doDataOriginPrefix(pageContext, policyIdentifier, false);
		detached = Util.doDataOriginPrefix(pageContext, detached, false);
		signDate = Util.doDataOriginPrefix(pageContext, signDate, false);
		dataFile = Util.doDataOriginPrefix(pageContext, dataFile, false);
		dataToSign = Util.doDataOriginPrefix(pageContext, dataToSign, false);
		index = Util.doDataOriginPrefix(pageContext, index, false);
		issuer = Util.doDataOriginPrefix(pageContext, issuer, false);
		serialNumber = Util.doDataOriginPrefix(pageContext, serialNumber, false);

		// Comprobamos si se selecciona por numero de serie o por indice
		if (certBy.equalsIgnoreCase("index")) {
			if (index == null || index.trim().equals(""))
				throw new JspException(" Error: El atributo index es incorrecto (debe ser '0', '1', '2'...)");

			certMode = "Index";
			certArgs = indexValue;
		} else if (certBy.equalsIgnoreCase("issuersn")) {
			if (issuer == null || issuer.trim().length() == 0)
				throw new JspException("Error: El atributo issuer no ha sido especificado");

			if (serialNumber == null || serialNumber.trim().length() == 0)
				throw new JspException("Error: El atributo serialNumber no ha sido especificado");

			// With issuersn the script receives two arguments, issuerValue and serialNumberValue
			// joined by a comma, and function names end in IssuerAndSerialNumber, for example
			// signPdfByIssuerAndSerialNumber.
			certMode = "IssuerAndSerialNumber";
			certArgs = issuerValue + ", " + serialNumberValue;
		} else
			throw new JspException(certByValue + " Error: El atributo certBy es incorrecto (debe ser 'index' o 'issuersn')");

		// The formats are compared ignoring case, and a null signatureFormat throws
		// NullPointerException here instead of the JspException.
		if (!signatureFormat.equalsIgnoreCase("MT_PKCS7") && !signatureFormat.equalsIgnoreCase("MT_CAdES") && !signatureFormat.equalsIgnoreCase("MT_CMS") && !signatureFormat.equalsIgnoreCase("MT_PDF") && !signatureFormat.equalsIgnoreCase("MT_XMLDSIG") && !signatureFormat.equalsIgnoreCase("MT_XADES")) {
			throw new JspException(signatureFormatValue + " Error: El atributo signatureFormat es incorrecto (debe ser 'MT_PKCS7, 'MT_CAdES', 'MT_CMS', 'MT_XMLDSIG', 'MT_XADES' o 'MT_PDF'");
		}

		// policyIdentifier is accepted only for MT_XADES and MT_CADES, compared ignoring case; for
		// any other format a non-empty value throws.
		if (signatureFormat.equalsIgnoreCase("MT_XADES") || signatureFormat.equalsIgnoreCase("MT_CADES")) {
			// Si el formato de firma es PDF no se debe especificar un
			// algoritmo de hash
			if (signatureFormat.equalsIgnoreCase("MT_PDF")) {
				if (hashAlgorithm != null && !hashAlgorithm.equalsIgnoreCase(""))
					throw new JspException(signatureFormatValue + " " + hashAlgorithm + " Error: El atributo hashAlgorithm sólo debe especificarse si signatureFormat es distinto de MT_PDF");

				if (dataFormat != null && !dataFormat.equalsIgnoreCase(""))
					throw new JspException(signatureFormatValue + " " + dataFormat + " Error: El atributo dataFormat sólo debe especificarse si signatureFormat es distinto de MT_PDF");
			}
		} else if (policyIdentifier != null && !policyIdentifier.equalsIgnoreCase(""))
			throw new JspException(signatureFormatValue + " " + policyIdentifier + " Error: El atributo policyIdentifier sólo se debe especificar para MT_CAdES y MT_XADES");

		// Only these three formats include the body; for the rest the body is skipped and no child
		// tag can add settings. Storing signatureFormat before returning is what lets
		// PdfAppearance decide whether to act.
		if (signatureFormat.equalsIgnoreCase("MT_PDF") || signatureFormat.equalsIgnoreCase("MT_XADES") || signatureFormat.equalsIgnoreCase("MT_XMLDSIG")) {
			setValue("signatureFormat", signatureFormat);
			return EVAL_BODY_INCLUDE;
		} else
			return (SKIP_BODY);
	}

	public int doEndTag() throws JspException {
		try {
			JspWriter out = pageContext.getOut();

			// These keys are the ones PdfAppearance stores. The coordinate, page, font size and
			// image values have no fallback, so a missing one is concatenated as the text null,
			// which the script reads as a null argument.
			String leftLowerCornerX = (String) getValue("leftLowerCornerX");
			String leftLowerCornerY = (String) getValue("leftLowerCornerY");
			String rightUpperCornerX = (String) getValue("rightUpperCornerX");
			String rightUpperCornerY = (String) getValue("rightUpperCornerY");
			String page = (String) getValue("page");
			String signerName = (String) getValue("signerName");
			String fontPdf = (String) getValue("fontPdf");
			String fontSizePdf = (String) getValue("fontSizePdf");
			String image = (String) getValue("image");

			if (signerName == null)
				signerName = "''";

			if (fontPdf == null)
				fontPdf = "''";

			// The remaining keys are read the same way, and any not stored by a child tag becomes
			// the literal '' below, so each generated call keeps its argument positions.
			String envelopeType = (String) getValue("envelopeType");
			String nodeIdToSign = (String) getValue("nodeIdToSign");
			String parentNodeToSignXPath = (String) getValue("parentNodeToSignXPath");
			String signerRole = (String) getValue("signerRole");
			String dataObjectFormat = (String) getValue("dataObjectFormat");
			String overrideUri = (String) getValue("overrideUri");
			String idCert = (String) getValue("idCert");

			// Rellenamos a '' los valores especificos si son nulos
			if (envelopeType == null)
				envelopeType = "''";
			if (nodeIdToSign == null)
				nodeIdToSign = "''";
			if (parentNodeToSignXPath == null)
				parentNodeToSignXPath = "''";
			if (signerRole == null)
				signerRole = "''";
			if (dataObjectFormat == null)
				dataObjectFormat = "''";
			if (overrideUri == null)
				overrideUri = "''";
			if (idCert == null)
				idCert = "''";

			// FIRMA PRIMERA
			if (signatureType.equalsIgnoreCase("first")) {

				// For a first signature in MT_PDF, the call is signPdfBy plus certMode, given
				// certArgs, dataToSignValue and the nine appearance values in that order.
				if (signatureFormat.equalsIgnoreCase("MT_PDF"))
					out.println(toFieldValue + " = " + "signPdfBy" + certMode + "(" + certArgs + ", " + dataToSignValue + ", " + leftLowerCornerX + ", " + leftLowerCornerY + ", " + rightUpperCornerX + ", " + rightUpperCornerY + ", " + page + ", " + signerName + ", " + fontPdf + ", " + fontSizePdf + ", " + image + ");");
				else {
					// b64 selects the File variant and text the plain one. The two put
					// detachedValue and dataToSignValue in opposite order, and only the text call
					// appends overrideUri, so argument positions must stay matched to the script
					// functions.
					if (dataFormat.equalsIgnoreCase("b64")) {
						out.println(toFieldValue + " = " + "signFileBy" + certMode + "(" + certArgs + ", " + detachedValue + ", " + signatureFormatValue + ", " + hashAlgorithmValue + ", " + dataToSignValue + ", " + envelopeType + ", " + nodeIdToSign + ", " + parentNodeToSignXPath + ", " + signDateValue + ", " + idCert + ", " + policyIdentifierValue + ", " + signerRole + ", " + "true" + ", " + dataObjectFormat + ");");
					} else if (dataFormat.equalsIgnoreCase("text")) {
						out.println(toFieldValue + " = " + "signBy" + certMode + "(" + certArgs + ", " + dataToSignValue + ", " + detachedValue + ", " + signatureFormatValue + ", " + hashAlgorithmValue + ", " + envelopeType + ", " + nodeIdToSign + ", " + parentNodeToSignXPath + ", " + signDateValue + ", " + idCert + ", " + policyIdentifierValue + ", " + signerRole + ", " + "true" + ", " + dataObjectFormat + ", " + overrideUri + ");");
					} else
						throw new JspException("Error: El atributo dataFormat es incorrecto (debe ser 'b64' o 'text')");
				}
			}
			// FIRMA SECUENCIAL SOBRE LA PRIMERA
			else if (signatureType.equalsIgnoreCase("sequential")) {
				// A sequential signature uses the addNested prefix; here both the b64 and text
				// variants pass dataToSignValue before detachedValue, and neither passes
				// overrideUri.
				if (signatureFormat.equalsIgnoreCase("MT_PDF"))
					out.println(toFieldValue + " = " + "addNestedSignPdfBy" + certMode + "(" + certArgs + ", " + dataToSignValue + ", " + leftLowerCornerX + ", " + leftLowerCornerY + ", " + rightUpperCornerX + ", " + rightUpperCornerY + ", " + page + ", " + signerName + ", " + fontPdf + ", " + fontSizePdf + ", " + image + ");");
				else {
					if (dataFormat.equalsIgnoreCase("b64"))
						out.println(toFieldValue + " = " + "addNestedSignFileBy" + certMode + "(" + certArgs + ", " + dataToSignValue + ", " + detachedValue + ", " + signatureFormatValue + ", " + hashAlgorithmValue + ", " + envelopeType + ", " + nodeIdToSign + ", " + parentNodeToSignXPath + ", " + signDateValue + ", " + idCert + ", " + policyIdentifierValue + ", " + signerRole + ", " + "true" + ", " + dataObjectFormat + ");");

					else if (dataFormat.equalsIgnoreCase("text")) {
						out.println(toFieldValue + " = " + "addNestedSignBy" + certMode + "(" + certArgs + ", " + dataToSignValue + ", " + detachedValue + ", " + signatureFormatValue + ", " + hashAlgorithmValue + ", " + envelopeType + ", " + nodeIdToSign + ", " + parentNodeToSignXPath + ", " + signDateValue + ", " + idCert + ", " + policyIdentifierValue + ", " + signerRole + ", " + "true" + ", " + dataObjectFormat + ");");
					} else
						throw new JspException("Error: El atributo dataFormat es incorrecto (debe ser 'b64' o 'text')");
				}
			}
			// COFIRMA SOBRE LA PRIMERA
			else if (signatureType.equalsIgnoreCase("parallel")) {
				// A parallel cosignature has no PDF branch and is the only case that passes
				// dataFileValue, placed right after detachedValue.
				if (dataFormat.equalsIgnoreCase("b64")) {
					out.println(toFieldValue + " = " + "cosignFileBy" + certMode + "(" + certArgs + ", " + dataToSignValue + ", " + detachedValue + ", " + dataFileValue + ", " + signatureFormatValue + ", " + hashAlgorithmValue + ", " + envelopeType + ", " + nodeIdToSign + ", " + parentNodeToSignXPath + ", " + signDateValue + ", " + idCert + ", " + policyIdentifierValue + ", " + signerRole + ", " + "true" + " , " + dataObjectFormat + ")");
				} else if (dataFormat.equalsIgnoreCase("text")) {
					out.println(toFieldValue + " = " + "cosignBy" + certMode + "(" + certArgs + ", " + dataToSignValue + ", " + detachedValue + ", " + dataFileValue + ", " + signatureFormatValue + ", " + hashAlgorithmValue + ", " + envelopeType + ", " + nodeIdToSign + ", " + parentNodeToSignXPath + ", " + signDateValue + ", " + idCert + ", " + policyIdentifierValue + ", " + signerRole + ", " + "true" + " , " + dataObjectFormat + ")");
				} else
					throw new JspException("Error: El atributo dataFormat es incorrecto (debe ser 'b64' o 'text')");
			} else
				throw new JspException("Error: El atributo signatureType es incorrecto (debe ser 'first', 'sequential' o 'parallel')");

		} catch (Throwable he) {
			// Every failure is rewrapped with only its message, including the JspExceptions thrown
			// above, so an invalid dataFormat reaches the page as Error: Error: El atributo
			// dataFormat, and release is skipped.
			throw new JspException("Error: " + he.getMessage());
		}
		// Reached only on success; release resets the attribute fields, while the value fields,
		// certMode and certArgs are recomputed by the next doStartTag.
		release();
		return EVAL_PAGE;
	}

	public void release() {
		// TagSupport.release clears the values map, so settings stored by child tags do not carry
		// over into the next use of this instance.
		super.release();
		certBy = null;
		index = null;
		issuer = null;
		serialNumber = null;
		dataFormat = null;
		signatureFormat = null;
		hashAlgorithm = null;
		signatureType = null;
		policyIdentifier = null;
		detached = "text:false";
		signDate = "text:false";
		dataFile = null;
		dataToSign = null;
		toField = null;
	}

}
