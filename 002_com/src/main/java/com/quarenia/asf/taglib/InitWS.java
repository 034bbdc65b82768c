/*
 * Wraps its body in a script conditional. The start tag writes "if(initWebSigner(" with the
 * resolved key option and an opening brace, the body is included as is, and the end tag closes the
 * brace.
 */
package com.quarenia.asf.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class InitWS extends TagSupport {
	private String onlyWithPrivateKey = "text:ST_ALL_KEY";
	
	public void setOnlyWithPrivateKey(String onlyWithPrivateKey) {
		this.onlyWithPrivateKey = onlyWithPrivateKey;
	}

	public int doStartTag() throws JspException {
		try {
			// The key option defaults to "text:ST_ALL_KEY" when the attribute is unset; the
			// resolved value becomes the call's single argument.
			onlyWithPrivateKey = Util.doDataOriginPrefix(pageContext,onlyWithPrivateKey, false);
			pageContext.getOut().println("if(initWebSigner(" + onlyWithPrivateKey + ")){");
		} catch (IOException e) {
			throw new JspException("Error: IOException while writing to client"
					+ e.getMessage());
		}
		return EVAL_BODY_INCLUDE;
	}
	
	public int doEndTag() throws JspException {
		try {
			pageContext.getOut().println("}");
		} catch (IOException e) {
			throw new JspException("Error: IOException while writing to client"
					+ e.getMessage());
		}
		return EVAL_PAGE;
	}

}
