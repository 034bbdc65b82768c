/*
 * Writes JavaScript that empties the options of the select element named by toField and then
 * appends three hash algorithm options. Each option has a quoted label and a value given as a bare
 * script identifier, which the page must define. doStartTag overwrites toField with the
 * Util.doDataOriginPrefix result, so doEndTag calls release to restore the default before the
 * instance is reused.
 */
package com.quarenia.asf.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class LoadHashAlgorithms extends TagSupport {
	private String				toField				= "text:null";

	public void setToField(String toField) {
		this.toField = toField;
	}

	public int doStartTag() throws JspException {
		try {
			toField = Util.doDataOriginPrefix(pageContext, toField, false);

			pageContext.getOut().println(toField + ".options.length=0");
			pageContext.getOut().println(toField + ".options[" + toField + ".options.length] = new Option('HASH_SHA1', HASH_SHA1)");
			pageContext.getOut().println(toField + ".options[" + toField + ".options.length] = new Option('HASH_MD5', HASH_MD5)");
			pageContext.getOut().println(toField + ".options[" + toField + ".options.length] = new Option('HASH_MD2', HASH_MD2)");

		} catch (IOException e) {
			throw new JspException("Error: IOException while writing to client" + e.getMessage());
		}
		return (SKIP_BODY);
	}

	public int doEndTag() throws JspException {
		release();
		return (EVAL_PAGE);
	}

	public void release() {
		toField = "text:null";
	}

}
