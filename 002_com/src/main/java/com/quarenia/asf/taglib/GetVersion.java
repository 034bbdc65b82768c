/*
 * Prints a fixed version placeholder token into the page where the tag stands and writes nothing
 * else; any body is skipped.
 */
package com.quarenia.asf.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class GetVersion extends TagSupport {
	
	public int doStartTag() throws JspException{
		try {
			pageContext.getOut().print("_WEBSIGNER_VERSION");
		} catch (IOException e) {
			throw new JspException("Error: IOException while writing to client"
					+ e.getMessage());
		}
		return SKIP_BODY;
	}
	
	public int doEndTag() throws JspException{
		return EVAL_PAGE;
	}
}
