/*
 * Renders a JSP tag as one line of Javascript that assigns the result of a client-side verify or
 * verifyFile call to a target expression. Each attribute carries a 'text:', 'js:' or 'attr:'
 * prefix and goes through Util.doDataOriginPrefix twice. The first pass builds the call arguments,
 * quoted where they are data. The second, unquoted pass checks signatureFormat, policyIdentifier
 * and dataFormat. That second pass overwrites the fields, so release, called from doEndTag, puts
 * prefixed defaults back before the handler is reused.
 */
package com.quarenia.asf.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class Verify extends TagSupport {

	private String dataToVerify = null;
	/**
	 * These defaults resolve to the bare literal false in the script, because detached and
	 * verifyCertChain are never quoted.
	 */
	private String detached = "text:false";
	private String detachedData = null;
	private String signatureFormat = null;
	private String verifyCertChain = "text:false";
	private String policyIdentifier = null;
	private String dataFormat = null;
	private String toField = null;

	public void setToField(String toField) {
		this.toField = toField;
	}

	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}

	public void setDataToVerify(String dataToVerify) {
		this.dataToVerify = dataToVerify;
	}

	public void setDetached(String detached) {
		this.detached = detached;
	}

	public void setDetachedData(String detachedData) {
		this.detachedData = detachedData;
	}

	public void setSignatureFormat(String signatureFormat) {
		this.signatureFormat = signatureFormat;
	}

	public void setVerifyCertChain(String verifyCertChain) {
		this.verifyCertChain = verifyCertChain;
	}

	public void setPolicyIdentifier(String policyIdentifier) {
		this.policyIdentifier = policyIdentifier;
	}

	public int doStartTag() throws JspException {

		javax.servlet.jsp.JspWriter out;

		try {

			String dataToVerifyFunc = "";
			String detachedFunc = "";
			String detachedDataFunc = "";
			String signatureFormatFunc = "";
			String verifyCertChainFunc = "";
			String policyIdentifierFunc = "";
			String toFieldFunc = "";

			// Data values and the policy become quoted string literals, and the rest are emitted
			// raw: 'text:MT_XADES' becomes the bare identifier MT_XADES, and a missing
			// detachedData becomes ''.
			dataToVerifyFunc = Util.doDataOriginPrefix(pageContext, dataToVerify, true);
			detachedDataFunc = Util.doDataOriginPrefix(pageContext, detachedData, true);
			detachedFunc = Util.doDataOriginPrefix(pageContext, detached, false);
			signatureFormatFunc = Util.doDataOriginPrefix(pageContext, signatureFormat, false);
			verifyCertChainFunc = Util.doDataOriginPrefix(pageContext, verifyCertChain, false);
			policyIdentifierFunc = Util.doDataOriginPrefix(pageContext, policyIdentifier, true);
			Util.doDataOriginPrefix(pageContext, dataFormat, false);
			toFieldFunc = Util.doDataOriginPrefix(pageContext, toField, false);

			// These unquoted copies are for the checks below. A missing attribute resolves to an
			// empty string, so an absent signatureFormat fails the format check and throws.
			dataToVerify = Util.doDataOriginPrefix(pageContext, dataToVerify, false);
			detachedData = Util.doDataOriginPrefix(pageContext, detachedData, false);
			detached = Util.doDataOriginPrefix(pageContext, detached, false);
			signatureFormat = Util.doDataOriginPrefix(pageContext, signatureFormat, false);
			verifyCertChain = Util.doDataOriginPrefix(pageContext, verifyCertChain, false);
			policyIdentifier = Util.doDataOriginPrefix(pageContext, policyIdentifier, false);
			dataFormat = Util.doDataOriginPrefix(pageContext, dataFormat, false);
			toField = Util.doDataOriginPrefix(pageContext, toField, false);

			if (signatureFormat.equalsIgnoreCase("MT_PKCS7") || signatureFormat.equalsIgnoreCase("MT_CAdES") ||
				signatureFormat.equalsIgnoreCase("MT_CMS") || signatureFormat.equalsIgnoreCase("MT_XADES") ||
				signatureFormat.equalsIgnoreCase("MT_XMLDSIG") || signatureFormat.equalsIgnoreCase("MT_PDF")) {

				// A policy is accepted only with MT_CAdES or MT_XADES. For example, MT_PKCS7 with
				// 'text:1.2.3' throws, while MT_PKCS7 with no policy passes.
				if ((signatureFormat.equalsIgnoreCase("MT_CAdES") || signatureFormat.equalsIgnoreCase("MT_XADES")) || (policyIdentifier == null) || (policyIdentifier.equalsIgnoreCase(""))) {

					out = pageContext.getOut();

					// MT_PDF always uses verify, whatever dataFormat says, and 'b64' selects
					// verifyFile. Any other dataFormat writes nothing and raises no error. With
					// toField 'js:r', dataToVerify 'text:abc' and signatureFormat 'text:MT_XADES',
					// the line is r = verify('abc', false, '', MT_XADES, false, '');
					if (dataFormat.equalsIgnoreCase("text") || signatureFormat.equalsIgnoreCase("MT_PDF"))
						out.println(toFieldFunc + " = verify(" + dataToVerifyFunc + ", " + detachedFunc + ", " + detachedDataFunc + ", " + signatureFormatFunc + ", " + verifyCertChainFunc + ", " + policyIdentifierFunc + ");");
					else if (dataFormat.equalsIgnoreCase("b64"))
						out.println(toFieldFunc + " = verifyFile(" + dataToVerifyFunc + ", " + detachedFunc + ", " + detachedDataFunc + ", " + signatureFormatFunc + ", " + verifyCertChainFunc + ", " + policyIdentifierFunc + ");");

				} else {

					throw new JspException(signatureFormat + " " + policyIdentifier + " Error: El atributo policyIdentifier s\u00f3lo se debe especificar para MT_CAdES y MT_XADES");

				}

			} else {

				throw new JspException(signatureFormat + " Error: El atributo signatureFormat es incorrecto (debe ser 'MT_PKCS7', 'MT_CMS', 'MT_CAdES', 'MT_XMLDSIG' o 'MT_XADES')");

			}

		} catch (IOException ioException) {
			throw new JspException("Error: IOException while writing to client" + ioException.getMessage());
		}
		// The tag body is rendered after the script line.
		return EVAL_BODY_INCLUDE;
	}


	public int doEndTag() throws JspException {

		release();

		return EVAL_PAGE;
	}

	public void release() {
		dataToVerify = null;
		detached = "js:false";
		detachedData = null;
		signatureFormat = null;
		verifyCertChain = "js:false";
		policyIdentifier = null;
		dataFormat = null;
	}
}
