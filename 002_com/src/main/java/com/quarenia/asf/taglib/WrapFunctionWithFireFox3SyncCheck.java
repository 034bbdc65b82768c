/*
 * Writes two Javascript functions that let a page call a function only once websigner is ready.
 * The wrapper, under the name the page chooses, calls the wrapped function at once unless the user
 * agent contains 'Firefox/3'. In that case it starts a helper that rechecks
 * websigner.clearRestrictions every 10 ms and calls the wrapped function once it is truthy. Unlike
 * Util.addLoadEventWithFireFox3SyncCheckFunc, nothing is attached to window.onload.
 */
package com.quarenia.asf.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class WrapFunctionWithFireFox3SyncCheck extends TagSupport {

	private String wrapperFunctionName;
	private String wrappedFunctionName;
	
	public void setWrapperFunctionName(String wFuncName){
		this.wrapperFunctionName = wFuncName;
	}
	
	public void setWrappedFunctionName(String wFuncName){
		this.wrappedFunctionName = wFuncName;
	}
	
	public int doStartTag() throws JspException {

		javax.servlet.jsp.JspWriter out;
		
		String script = "";
		
		try{
			
			// The retry is passed to setTimeout as a string, which runs in global scope, so the
			// helper has to be a global function.
			script = script + 
			"function " + wrapperFunctionName + "_waitForWebsigner() { \n" +
				"if(websigner.clearRestrictions) { \n" +
					wrappedFunctionName + "(); \n" +
				"} \n" +
				"else{ \n" +
					"setTimeout('" + wrapperFunctionName + "_waitForWebsigner();', 10 ); \n" +
				"} \n" +
			"} \n";
			
			script = script + 
			"function " + wrapperFunctionName + "(){ \n" +
				"if(navigator.userAgent.indexOf('Firefox/3') >= 0){ \n" +
					wrapperFunctionName + "_waitForWebsigner(); \n" +
				"} \n" +
				"else{ \n" +
					wrappedFunctionName + "(); \n" +
				"} \n" +
			"} \n";
						
			out = pageContext.getOut();

			out.println(script);
			
		} catch (IOException ioException) {
			throw new JspException("Error: IOException while writing to client" + ioException.getMessage());
		}
		
		return EVAL_BODY_INCLUDE;
	}

	public int doEndTag() throws JspException {

		try {
			javax.servlet.jsp.JspWriter out = pageContext.getOut();
			out.println();
		} catch (IOException ioException) {
			throw new JspException("Error: IOException while writing to client" + ioException.getMessage());
		}		
		
		release();

		return EVAL_PAGE;
	}
	
	public void release() {
		
	}
}
