/*
 * Acts as a child of a Sign tag and passes XML signature settings up to it through setValue. It
 * does so only when the parent's signatureFormat value is MT_XADES or MT_XMLDSIG, and for any
 * other format its attributes are ignored. Every attribute is resolved by Util.doDataOriginPrefix
 * as a quoted literal, envelopeType is checked against the two allowed types, and the fields are
 * then cleared.
 */
package com.quarenia.asf.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class XmlParameters extends TagSupport {

	private String envelopeType = null;
	private String nodeIdToSign = null;
	private String parentNodeToSignXPath = null;
	private String signerRole = null;
	private String dataObjectFormat = null;
	private String overrideUri = null;
	private String idCert = null;

	public void setEnvelopeType(String envelopeType) {
		this.envelopeType = envelopeType;
	}

	public void setNodeIdToSign(String nodeIdToSign) {
		this.nodeIdToSign = nodeIdToSign;
	}

	public void setParentNodeToSignXPath(String parentNodeToSignXPath) {
		this.parentNodeToSignXPath = parentNodeToSignXPath;
	}

	public void setSignerRole(String signerRole) {
		this.signerRole = signerRole;
	}

	public void setDataObjectFormat(String dataObjectFormat) {
		this.dataObjectFormat = dataObjectFormat;
	}

	public void setOverrideUri(String overrideUri) {
		this.overrideUri = overrideUri;
	}

	public void setIdCert(String idCert) {
		this.idCert = idCert;
	}

	public int doStartTag() throws JspException {

		// The enclosing tag must be a Sign, since any other parent makes this cast throw
		// ClassCastException.
		Sign parent = (Sign)getParent();

		String signatureFormat = (String)parent.getValue("signatureFormat");

		if (signatureFormat != null && (signatureFormat.equalsIgnoreCase("MT_XADES") || signatureFormat.equalsIgnoreCase("MT_XMLDSIG"))) {

			String envelopeTypeFunc = "";

			envelopeTypeFunc = Util.doDataOriginPrefix(pageContext, envelopeType, true);
			// These fields are overwritten with quoted literals, and an absent attribute becomes
			// ''.
			nodeIdToSign = Util.doDataOriginPrefix(pageContext, nodeIdToSign, true);
			parentNodeToSignXPath = Util.doDataOriginPrefix(pageContext, parentNodeToSignXPath, true);
			signerRole = Util.doDataOriginPrefix(pageContext, signerRole, true);
			dataObjectFormat = Util.doDataOriginPrefix(pageContext, dataObjectFormat, true);
			overrideUri = Util.doDataOriginPrefix(pageContext, overrideUri, true);
			idCert = Util.doDataOriginPrefix(pageContext, idCert, true);

			// A second, unquoted resolution is used only for the check. 'text:Enveloped' gives
			// 'Enveloped' for the parent and Enveloped for the test, while an absent or
			// 'text:Detached' value throws below.
			envelopeType = Util.doDataOriginPrefix(pageContext, envelopeType, false);

			if (envelopeType.equalsIgnoreCase("Enveloped") || envelopeType.equalsIgnoreCase("Enveloping")) {

				parent.setValue("envelopeType",envelopeTypeFunc);
				parent.setValue("nodeIdToSign",nodeIdToSign);
				parent.setValue("parentNodeToSignXPath",parentNodeToSignXPath);
				parent.setValue("signerRole",signerRole);
				parent.setValue("dataObjectFormat",dataObjectFormat);
				parent.setValue("overrideUri",overrideUri);
				parent.setValue("idCert",idCert);
				// The fields are cleared right after copying because they no longer hold prefixed
				// values.
				release();

			} else {

				throw new JspException(envelopeType + " Error: El atributo envelopeType es incorrecto (debe ser 'Enveloped' o 'Enveloping')");

			}

		}

		// The tag body is never evaluated.
		return SKIP_BODY;
	}

	public void release() {
		envelopeType = null;
		nodeIdToSign = null;
		parentNodeToSignXPath = null;
		signerRole = null;
		dataObjectFormat = null;
		overrideUri = null;
		idCert = null;
	}
}
