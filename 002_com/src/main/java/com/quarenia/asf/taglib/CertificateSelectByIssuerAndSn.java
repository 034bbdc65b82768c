/*
 * Follows the same select-rendering flow as CertificateSelectByIndex, but it also runs a
 * LoadCertificatesByIssuerAndSn helper, so the script sets arrays of issuers and serial numbers
 * next to the select. Options that both loaders share go to both: the filter, the key and expiry
 * flags, and the CA and restriction arrays. The field and subject settings go only to the index
 * loader, whose subject field names the select and suffixes every array name. doStartTag resolves
 * both loaders, aligns their array names, writes the select and script, and releases all three
 * helpers.
 */
package com.quarenia.asf.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class CertificateSelectByIssuerAndSn extends TagSupport{
	private LoadCertificatesByIndex byIndex;
	private LoadCertificatesByIssuerAndSn byIssuerAndSn;
	private LoadRestrictions restrictions;
	
	/**
	 * pageContext is null during construction; each helper gets the real context later in
	 * doStartTag, before it prints.
	 */
	public CertificateSelectByIssuerAndSn() {
		super();
		byIndex = new LoadCertificatesByIndex();
		byIndex.setPageContext(pageContext);
		byIssuerAndSn = new LoadCertificatesByIssuerAndSn();
		byIssuerAndSn.setPageContext(pageContext);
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
		byIndex.setOnlyWithPrivateKey(onlyWithPrivateKey);
		byIssuerAndSn.setOnlyWithPrivateKey(onlyWithPrivateKey);
	}

	public void setOnlyNotExpired(String onlyNotExpired) {
		byIndex.setOnlyNotExpired(onlyNotExpired);
		byIssuerAndSn.setOnlyNotExpired(onlyNotExpired);
	}

	/**
	 * certificateField and its part reach only the index loader; the issuer and serial loader
	 * keeps its defaults, which its printAll does not write anyway.
	 */
	public void setCertificateField(String certificateField) {
		byIndex.setCertificateField(certificateField);
	}

	public void setCertificateFieldPart(String certificateFieldPart) {
		byIndex.setCertificateFieldPart(certificateFieldPart);
	}

	public void setSubjectField(String subjectField) {
		byIndex.setSubjectField(subjectField);
	}

	/**
	 * The suffix is taken from the subject field as set so far, so the attribute order changes the
	 * stored names.
	 */
	public void setArrCAs(String arrCAs) {
		byIndex.setArrCAs(arrCAs + "_" + byIndex.getSubjectField());
		byIssuerAndSn.setArrCAs(arrCAs + "_" + byIndex.getSubjectField());
		restrictions.setArrCAs(arrCAs + "_" + byIndex.getSubjectField());
	}

	public void setArrRestrictions(String arrRestrictions) {
		byIndex.setArrRestrictions(arrRestrictions + "_" + byIndex.getSubjectField());
		byIssuerAndSn.setArrRestrictions(arrRestrictions + "_" + byIndex.getSubjectField());
		restrictions.setArrRestrictions(arrRestrictions + "_" + byIndex.getSubjectField());
	}
	
	public void setFilter(String filter) {
		byIndex.setFilter(filter);
		byIssuerAndSn.setFilter(filter);
	}
	
	public void setIssuerArr(String issuerArr) {
		byIssuerAndSn.setIssuerArr(issuerArr);
	}
	
	public void setSnArr(String snArr) {
		byIssuerAndSn.setSnArr(snArr);
	}
	
	public int doStartTag() throws JspException {
		try {
			byIndex.doDataOriginPrefix();
			byIssuerAndSn.doDataOriginPrefix();
			byIndex.setArrCAs(byIndex.getArrCAs() + "_" + byIndex.getSubjectField());
			// This copies the index loader's finished name instead of suffixing its own, so both
			// loaders pass the same CA and restriction arrays to getCertificates.
			byIssuerAndSn.setArrCAs(byIndex.getArrCAs());
			restrictions.setArrCAs(restrictions.getArrCAs() + "_" + byIndex.getSubjectField());
			byIndex.setArrRestrictions(byIndex.getArrRestrictions() + "_" + byIndex.getSubjectField());
			byIssuerAndSn.setArrRestrictions(byIndex.getArrRestrictions());
			restrictions.setArrRestrictions(restrictions.getArrRestrictions() + "_" + byIndex.getSubjectField());
			
			pageContext.getOut().println("<select id=\"" + byIndex.getSubjectField() + "\" name=\"" + byIndex.getSubjectField() + "\" ></select>");
			
			pageContext.getOut().println("<script>");
			
			if (byIndex.getFilter().compareToIgnoreCase("true") == 0) {
				restrictions.setPageContext(pageContext);
				restrictions.doStartTag();
			} else {
				pageContext.getOut().println("var arrCAs_" + byIndex.getSubjectField() + " = new Array();");
				pageContext.getOut().println("var arrRestrictions_" + byIndex.getSubjectField() + " = new Array();");
			}
			pageContext.getOut().println("function initcertcombo_" + byIndex.getSubjectField() + "(){");
			pageContext.getOut().println("var " + byIndex.getSubjectField() + " = document.getElementById(\"" + byIndex.getSubjectField() + "\");");
			byIndex.setPageContext(pageContext);
			byIssuerAndSn.setPageContext(pageContext);
			// With false, the issuer and serial arrays are assigned without the var keyword and no
			// option loops are written, since this tag fills only the one select; the lists are
			// just stored under the names set by setIssuerArr and setSnArr.
			byIssuerAndSn.printAll(false);
			byIndex.printAll();
			pageContext.getOut().println("}");
			pageContext.getOut().println(Util.addLoadEventFunc());
			String loadStr = Util.addLoadEvent("initcertcombo_" + byIndex.getSubjectField(),new Boolean(true));
			pageContext.getOut().println(loadStr);
			pageContext.getOut().println("</script>");
		} catch (IOException e) {
			throw new JspException("Error: IOException while writing to client"
					+ e.getMessage());
		}
		// The helpers are reset here because SKIP_BODY means the tag does no further work after
		// this method.
		release();
		return SKIP_BODY;
	}

	public void release() {
		restrictions.release();
		byIndex.release();
		byIssuerAndSn.release();
	}
}
