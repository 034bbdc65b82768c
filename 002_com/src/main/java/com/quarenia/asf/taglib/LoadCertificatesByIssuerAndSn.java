/*
 * Writes script that fetches the issuer and the serial number of each listed certificate through
 * getCertificates and can also fill two selects with them. Attributes are raw strings with "text:"
 * defaults; doDataOriginPrefix resolves them in place before printAll pastes them into the script.
 * Used as a standalone tag, it declares the arrays and fills both selects, while
 * CertificateSelectByIssuerAndSn calls printAll(false) to assign the arrays only. release restores
 * every default, including both select names.
 */
package com.quarenia.asf.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class LoadCertificatesByIssuerAndSn extends TagSupport {

	/**
	 * issuerField and snField name the selects in the script; printAll reads them only when it is
	 * called with true.
	 */
	private String issuerField = "text:null";
	private String snField = "text:null";
	private String arrCAs = "text:arrCAs";
	private String arrRestrictions = "text:arrRestrictions";
	private String filter = "text:false";
	private String onlyWithPrivateKey = "text:ST_ALL_KEY";
	private String onlyNotExpired = "text:true";
	/**
	 * certificateField and certificateFieldPart are resolved but not written by printAll, which
	 * passes the fixed issuer and serial constants with an empty part instead.
	 */
	private String certificateField = "text:CERTIFICATE_SUBJECT";
	private String certificateFieldPart = "text:CERTIFICATE_CN";
	private String issuerArr = "text:arrIssuers";
	private String snArr = "text:arrSNs";

	public void setIssuerArr(String issuerArr) {
		this.issuerArr = issuerArr;
	}

	public void setSnArr(String snArr) {
		this.snArr = snArr;
	}

	public void setOnlyWithPrivateKey(String onlyWithPrivateKey) {
		this.onlyWithPrivateKey = onlyWithPrivateKey;
	}

	public void setOnlyNotExpired(String onlyNotExpired) {
		this.onlyNotExpired = onlyNotExpired;
	}

	public void setCertificateField(String certificateField) {
		this.certificateField = certificateField;
	}

	public void setCertificateFieldPart(String certificateFieldPart) {
		this.certificateFieldPart = certificateFieldPart;
	}

	public void setIssuerField(String issuerField) {
		this.issuerField = issuerField;
	}

	public void setSnField(String snField) {
		this.snField = snField;
	}

	public void setArrCAs(String arrCAs) {
		this.arrCAs = arrCAs;
	}

	public void setArrRestrictions(String arrRestrictions) {
		this.arrRestrictions = arrRestrictions;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public String getOnlyWithPrivateKey() {
		return onlyWithPrivateKey;
	}

	public String getOnlyNotExpired() {
		return onlyNotExpired;
	}

	public String getCertificateField() {
		return certificateField;
	}

	public String getCertificateFieldPart() {
		return certificateFieldPart;
	}

	public String getIssuerField() {
		return issuerField;
	}

	public String getSnField() {
		return snField;
	}

	public String getArrCAs() {
		return arrCAs;
	}

	public String getArrRestrictions() {
		return arrRestrictions;
	}

	public String getFilter() {
		return filter;
	}

	public int doStartTag() throws JspException {
		try {
			doDataOriginPrefix();
			printAll(true);
		} catch (java.io.IOException e) {
			throw new JspException("Error: IOException while writing to client"
					+ e.getMessage());
		}
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		release();
		return EVAL_PAGE;
	}

	public void printAll(boolean var) throws IOException {
		
		String varStr = "";
		if(var)
			varStr = "var";
		
		// The generated statements end without semicolons and rely on each println ending its
		// line.
		pageContext.getOut().println(
				varStr + " " + issuerArr + " = getCertificates(" + filter + ", " + arrCAs + ", "
						+ arrRestrictions + ", " + onlyWithPrivateKey + ", "
						+ onlyNotExpired + ", CERTIFICATE_ISSUER, '')");
		
		if(var){
			pageContext.getOut().println(
				issuerField + ".options.length=0");
			pageContext.getOut().println(
					"for(var i=0;i<" + issuerArr + ".length;i++){");
			pageContext.getOut().println(
					"if((" + issuerArr + "[i] != null) && (" + issuerArr + "[i] != '')){");
			// The option text is the issuer string up to its first comma, and the value is the
			// whole string; for example, "CN=Demo CA,O=Example" shows "CN=Demo CA" and submits the
			// full issuer.
			pageContext.getOut().println("var issuerSt = new String(" + issuerArr + "[i][1]);");
			pageContext.getOut().println("var arrayAtrib = new Array();");
			pageContext.getOut().println("arrayAtrib = issuerSt.split(','); ");
			pageContext.getOut().println(
					issuerField + ".options" + "[" + issuerField
							+ ".options.length] = new Option(arrayAtrib[0], " + issuerArr + "[i][1])");
			pageContext.getOut().println("}");
			pageContext.getOut().println("}");
		}
		
		// The serial list comes from a second getCertificates call with the same filter, arrays
		// and flags, so both lists are built under the same conditions.
		pageContext.getOut().println(
				varStr + " " + snArr + " = getCertificates(" + filter + ", " + arrCAs + ", "
						+ arrRestrictions + ", " + onlyWithPrivateKey + ", "
						+ onlyNotExpired + ", CERTIFICATE_SERIALNUMBER , '')");
		
		if(var){
			pageContext.getOut().println(
					snField + ".options.length=0");
			pageContext.getOut().println(
					"for(var i=0;i<" + snArr + ".length;i++){");
			pageContext.getOut().println(
					"if((" + snArr + "[i] != null) && (" + snArr + "[i] != '')){");
			// Serial numbers use element 1 as both the text and the value, since the number itself
			// is what the user picks.
			pageContext.getOut().println(
					snField + ".options" + "[" + snField
							+ ".options.length] = new Option(" + snArr + "[i][1], " + snArr + "[i][1])");
			pageContext.getOut().println("}");
			pageContext.getOut().println("}");
		}
	}

	/**
	 * This must run before printAll, so that the resolved names and values are the ones written;
	 * the array names issuerArr and snArr are resolved too.
	 */
	public void doDataOriginPrefix() throws JspException {
		issuerField = Util.doDataOriginPrefix(pageContext, issuerField, false);
		snField = Util.doDataOriginPrefix(pageContext, snField, false);
		arrCAs = Util.doDataOriginPrefix(pageContext, arrCAs, false);
		arrRestrictions = Util.doDataOriginPrefix(pageContext,
				arrRestrictions, false);
		filter = Util.doDataOriginPrefix(pageContext, filter, false);
		onlyWithPrivateKey = Util.doDataOriginPrefix(pageContext,
				onlyWithPrivateKey, false);
		onlyNotExpired = Util.doDataOriginPrefix(pageContext, onlyNotExpired,
				false);
		certificateField = Util.doDataOriginPrefix(pageContext,
				certificateField, false);
		certificateFieldPart = Util.doDataOriginPrefix(pageContext,
				certificateFieldPart, false);
		issuerArr = Util.doDataOriginPrefix(pageContext,
				issuerArr, false);
		snArr = Util.doDataOriginPrefix(pageContext,
				snArr, false);
	}

	/**
	 * Every field, including both select names, goes back to its declared default so that the next
	 * use of this instance starts clean.
	 */
	public void release() {
		issuerField = "text:null";
		snField = "text:null";
		arrCAs = "text:arrCAs";
		arrRestrictions = "text:arrRestrictions";
		filter = "text:false";
		onlyWithPrivateKey = "text:ST_ALL_KEY";
		onlyNotExpired = "text:true";
		certificateField = "text:CERTIFICATE_SUBJECT";
		certificateFieldPart = "text:CERTIFICATE_CN";
		issuerArr = "text:arrIssuers";
		snArr = "text:arrSNs";
	}
}
