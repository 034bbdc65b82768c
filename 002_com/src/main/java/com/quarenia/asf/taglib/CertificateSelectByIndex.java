/*
 * Renders a certificate drop-down: a select element plus a script whose init function fills it
 * from the browser-side certificate list. The tag's attributes are forwarded to two helper tags:
 * LoadCertificatesByIndex builds the listing, and LoadRestrictions writes the CA and restriction
 * arrays. This tag drives both helpers directly instead of letting the container nest them.
 * doStartTag resolves the attributes, suffixes the array names with the subject field, writes the
 * markup and script, and then releases both helpers so the next use starts from their defaults.
 */
package com.quarenia.asf.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class CertificateSelectByIndex extends TagSupport{
	private LoadCertificatesByIndex certificates;
	private LoadRestrictions restrictions;
	
	/**
	 * pageContext is still null here, because the container sets it only after construction;
	 * doStartTag hands the real context to each helper before they write.
	 */
	public CertificateSelectByIndex() {
		super();
		certificates = new LoadCertificatesByIndex();
		certificates.setPageContext(pageContext);
		restrictions = new LoadRestrictions();
		restrictions.setPageContext(pageContext);
	}
	
	public void setForApp(String forApp){
		restrictions.setForApp(forApp);
	}
	
	public void setForOp(String forOp){
		restrictions.setForOp(forOp);
	}
	
	public void setCreateVars(String createVars){
		restrictions.setCreateVars(createVars);
	}

	public void setOnlyWithPrivateKey(String onlyWithPrivateKey) {
		certificates.setOnlyWithPrivateKey(onlyWithPrivateKey);
	}

	public void setOnlyNotExpired(String onlyNotExpired) {
		certificates.setOnlyNotExpired(onlyNotExpired);
	}

	public void setCertificateField(String certificateField) {
		certificates.setCertificateField(certificateField);
	}

	public void setCertificateFieldPart(String certificateFieldPart) {
		certificates.setCertificateFieldPart(certificateFieldPart);
	}

	public void setSubjectField(String subjectField) {
		certificates.setSubjectField(subjectField);
	}

	/**
	 * The suffix uses whatever subject field has been set so far, so the stored name depends on
	 * the order in which the attributes are applied.
	 */
	public void setArrCAs(String arrCAs) {
		certificates.setArrCAs(arrCAs + "_" + certificates.getSubjectField());
		restrictions.setArrCAs(arrCAs + "_" + certificates.getSubjectField());
	}

	public void setArrRestrictions(String arrRestrictions) {
		certificates.setArrRestrictions(arrRestrictions + "_" + certificates.getSubjectField());
		restrictions.setArrRestrictions(arrRestrictions + "_" + certificates.getSubjectField());
	}
	
	public void setFilter(String filter) {
		certificates.setFilter(filter);
	}


	public int doStartTag() throws JspException {
		try {
			certificates.doDataOriginPrefix();
			// These steps run after the helper has resolved its values, so every array name
			// written into the script ends in "_" plus the resolved subject field, which keeps the
			// arrays of several selects on one page apart.
			certificates.setArrCAs(certificates.getArrCAs() + "_" + certificates.getSubjectField());
			restrictions.setArrCAs(restrictions.getArrCAs() + "_" + certificates.getSubjectField());
			certificates.setArrRestrictions(certificates.getArrRestrictions() + "_" + certificates.getSubjectField());
			restrictions.setArrRestrictions(restrictions.getArrRestrictions() + "_" + certificates.getSubjectField());
			
			pageContext.getOut().println("<select id=\"" + certificates.getSubjectField() + "\" name=\"" + certificates.getSubjectField() + "\" ></select>");
			
			pageContext.getOut().println("<script>");
			
			// A filter of "true" in any case lets LoadRestrictions write the arrays; any other
			// value declares both as empty arrays under the same suffixed names.
			if (certificates.getFilter().compareToIgnoreCase("true") == 0) {
				restrictions.setPageContext(pageContext);
				restrictions.doStartTag();
			} else {
				pageContext.getOut().println("var arrCAs_" + certificates.getSubjectField() + " = new Array();");
				pageContext.getOut().println("var arrRestrictions_" + certificates.getSubjectField() + " = new Array();");
			}
			pageContext.getOut().println("function initcertcombo_" + certificates.getSubjectField() + "(){");
			// printAll refers to the select through a script variable named after the subject
			// field, so this lookup must come first inside the init function.
			pageContext.getOut().println("var " + certificates.getSubjectField() + " = document.getElementById(\"" + certificates.getSubjectField() + "\");");
			certificates.setPageContext(pageContext);
			certificates.printAll();
			pageContext.getOut().println("}");
			pageContext.getOut().println(Util.addLoadEventFunc());
			String loadStr = Util.addLoadEvent("initcertcombo_" + certificates.getSubjectField(),new Boolean(true));
			pageContext.getOut().println(loadStr);
			pageContext.getOut().println("</script>");
		} catch (IOException e) {
			throw new JspException("Error: IOException while writing to client"
					+ e.getMessage());
		}
		// The helpers are reset at the end of the start tag, since the tag returns SKIP_BODY and
		// has nothing more to write.
		release();
		return SKIP_BODY;
	}
	
	public void release() {
		restrictions.release();
		certificates.release();
	}

}
