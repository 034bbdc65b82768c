/*
 * Fills an existing select, named in the script by toField, with signature format options: PKCS#7,
 * CMS and CAdES for binary, XMLDSig and XAdES for XML, or all five. Both attributes are resolved
 * before use and reset in doEndTag.
 */
package com.quarenia.asf.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class LoadFormats extends TagSupport {
	private String toField = "text:null";
	private String type = "text:all";

	public void setToField(String toField) {
		this.toField = toField;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int doStartTag() throws JspException {
		try {
			type = Util.doDataOriginPrefix(pageContext,type, false);
			toField = Util.doDataOriginPrefix(pageContext,toField, false);
			
			// The type is checked after resolution and without regard to case, so "XML" passes;
			// any other value stops the tag with a JspException before any output is written.
			if(!type.equalsIgnoreCase("all") && !type.equalsIgnoreCase("bin") && !type.equalsIgnoreCase("xml"))
				throw new JspException("Error: El atributo type es incorrecto (debe ser 'all', 'bin' o 'xml'");
			
			// The list is cleared first; then "all" writes five options, while "bin" writes three
			// and "xml" writes two, each valued by a script constant.
			pageContext.getOut().println(toField + ".options.length=0");
			
			if(type.equalsIgnoreCase("all") || type.equalsIgnoreCase("bin")){
				pageContext.getOut().println(toField + ".options"+ "[" + toField + ".options.length] = new Option('PKCS#7', MT_PKCS7)");
				pageContext.getOut().println(toField + ".options"+ "[" + toField + ".options.length] = new Option('CMS', MT_CMS)");
				pageContext.getOut().println(toField + ".options"+ "[" + toField + ".options.length] = new Option('CAdES', MT_CAdES)");
			}
			if(type.equalsIgnoreCase("all") || type.equalsIgnoreCase("xml")){
				pageContext.getOut().println(toField + ".options"+ "[" + toField + ".options.length] = new Option('XMLDSig', MT_XMLDSIG)");
				pageContext.getOut().println(toField + ".options"+ "[" + toField + ".options.length] = new Option('XAdES', MT_XADES)");
			}
		} catch (IOException e) {
			throw new JspException("Error: IOException while writing to client"
					+ e.getMessage());
		}
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		release();
		return EVAL_PAGE;
	}

	public void release() {
		toField = "text:null";
		type = "text:all";
	}
}
