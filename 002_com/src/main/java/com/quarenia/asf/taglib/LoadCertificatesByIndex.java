/*
 * Writes script that asks the page's getCertificates function for a certificate list and fills a
 * select with it. Each attribute is kept as a raw string with a "text:" default, resolved in place
 * by Util.doDataOriginPrefix, and then pasted verbatim into the script, so resolved values must
 * work as script expressions or names. Used as a tag, doStartTag resolves and prints, and doEndTag
 * restores the defaults. The select tags instead call doDataOriginPrefix, printAll and release
 * themselves.
 */
package com.quarenia.asf.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class LoadCertificatesByIndex extends TagSupport {

	/**
	 * Names the select as a script variable in the emitted code; it has no default, and release
	 * leaves it unchanged.
	 */
	protected String subjectField;
	protected String arrCAs = "text:arrCAs";
	protected String arrRestrictions = "text:arrRestrictions";
	protected String filter = "text:false";
	protected String onlyWithPrivateKey = "text:ST_ALL_KEY";
	protected String onlyNotExpired = "text:true";
	protected String certificateField = "text:CERTIFICATE_SUBJECT";
	protected String certificateFieldPart = "text:CERTIFICATE_CN";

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

	public void setSubjectField(String subjectField) {
		this.subjectField = subjectField;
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

	public String getSubjectField() {
		return subjectField;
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
			printAll();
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

	/**
	 * The getCertificates arguments follow a fixed order: filter, CAs, restrictions, key option,
	 * expiry flag, field and field part. Each non-null, non-empty entry becomes one option, with
	 * element 1 as the text and element 0 as the value; for example, an entry ["v1","Label"] gives
	 * Option("Label","v1").
	 */
	protected void printAll() throws JspException, IOException{
		pageContext.getOut().println("var arrCertificates = getCertificates(" + filter + ", " + arrCAs + ", " + arrRestrictions + ", " + onlyWithPrivateKey + ", " + onlyNotExpired + ", " + certificateField + ", " + certificateFieldPart + ");");
		// Emptying the select first means repeated calls replace its options instead of stacking
		// them; subjectField must already hold the select element in the script.
		pageContext.getOut().println(subjectField + ".options.length=0;");
		pageContext.getOut().println("for(var i=0;i<arrCertificates.length;i++){");
		pageContext.getOut().println("if((arrCertificates[i] != null) && (arrCertificates[i] != '')){");
		pageContext.getOut().println(subjectField + ".options"+ "[" + subjectField + ".options.length] = new Option(arrCertificates[i][1], arrCertificates[i][0]);");
		pageContext.getOut().println("}");
		pageContext.getOut().println("}");
	}

	/**
	 * This must run before printAll; each field is overwritten with its resolved form, which
	 * printAll then writes verbatim.
	 */
	protected void doDataOriginPrefix() throws JspException {
		subjectField = Util.doDataOriginPrefix(pageContext, subjectField, false);
		arrCAs = Util.doDataOriginPrefix(pageContext, arrCAs, false);
		arrRestrictions = Util.doDataOriginPrefix(pageContext, arrRestrictions, false);
		filter = Util.doDataOriginPrefix(pageContext, filter, false);
		onlyWithPrivateKey = Util.doDataOriginPrefix(pageContext, onlyWithPrivateKey, false);
		onlyNotExpired = Util.doDataOriginPrefix(pageContext, onlyNotExpired, false);
		certificateField = Util.doDataOriginPrefix(pageContext, certificateField, false);
		certificateFieldPart = Util.doDataOriginPrefix(pageContext, certificateFieldPart, false);
	}
	
	/**
	 * Restores the default of every field except subjectField, so an instance reused by the
	 * container starts from the same values.
	 */
	public void release(){
		arrCAs = "text:arrCAs";
		arrRestrictions = "text:arrRestrictions";
		filter = "text:false";
		onlyWithPrivateKey = "text:ST_ALL_KEY";
		onlyNotExpired = "text:true";
		certificateField = "text:CERTIFICATE_SUBJECT";
		certificateFieldPart = "text:CERTIFICATE_CN";
	}
}
