package com.quarenia.asf.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class Util {

	public Util() {
	}

	public static final String PDF_FORMAT = "MT_PDF";
	public static final String XADES_FORMAT = "MT_XADES";
	public static final String XMLDSIG_FORMAT = "MT_XMLDSIG";

	/**
	 * Returns the Javascript function that adds a Javascript to a window.onload function call
	 * @throws JspException A wrapper for general JSP exceptions
	 */
	public static String addLoadEventFunc() throws JspException {
		
		// Chains onto any existing window.onload so earlier handlers still run, before func.
		String addLoadEventFuncStr = 
			"function addLoadEvent(func) { \n" +
			"var oldonload = window.onload; \n" +
			"if (typeof window.onload != 'function') { \n" +
			"window.onload = func; \n" +
			"} else { \n" +
			"window.onload = function() { \n" +
			"if (oldonload) { \n" +
			"oldonload(); \n" +
			"} \n" +
			"func(); \n" +
			"} \n" +
			"} \n" +
			"} \n";		
		
		return addLoadEventFuncStr;
	}
	
	/**
	 * For an incoming string add the window onload event handler for a JS function name
	 * @param onLoadCall JS function name to call
	 * @return The script that adds the window onload event handler
	 */
	public static String addLoadEvent(String onLoadCall, Boolean waitForFirefox3) {
		String result = "";
		
		// Unboxing means a null waitForFirefox3 throws. The output calls addLoadEvent, so the
		// addLoadEventFunc script must appear earlier on the page.
		if (waitForFirefox3) {
			result += addLoadEventWithFireFox3SyncCheckFunc(onLoadCall);
		}
		else {
			result += "addLoadEvent(" + onLoadCall + "); \n"; 
		}
		return result;
	}
	
	// Registers an onload launcher that, on Firefox 3, polls until websigner is ready before calling the function
	public static String addLoadEventWithFireFox3SyncCheckFunc(String onLoadCall) {
		
		String result = "";
		
		result = result + 
		"function " + onLoadCall + "_waitForWebsigner() { \n" +
			"if(websigner.clearRestrictions) { \n" +
				onLoadCall + "(); \n" +
			"} \n" +
			"else{ \n" +
				"setTimeout('" + onLoadCall + "_waitForWebsigner();', 10 ); \n" +
			"} \n" +
		"} \n";
		
		result = result + 
		"function " + onLoadCall + "_launch(){ \n" +
			"if(navigator.userAgent.indexOf('Firefox/3') >= 0){ \n" +
				onLoadCall + "_waitForWebsigner(); \n" +
			"} \n" +
			"else{ \n" +
				onLoadCall + "(); \n" +
			"} \n" +
		"} \n";
		
		result = result +
		"addLoadEvent(" + onLoadCall + "_launch); \n";
		
		return result;
	}

	// Resolves a "text:", "js:" or "attr:" prefixed value, optionally quoting it for use in Javascript
	public static String doDataOriginPrefix(PageContext pageContext, String attr, boolean doComillas) throws JspException {
		
		String result = "";

		if (attr != null && attr.trim().length() > 0) {
			
			String[] attrPieces = attr.split(":");
	
			if (attrPieces.length > 1) {
				result = attr.substring(attrPieces[0].length() + 1);
				
				if (attrPieces[0].equalsIgnoreCase("text")) {			
					if (doComillas)
						result = "'" + escapeJsString(result) + "'";
				} else if (attrPieces[0].equalsIgnoreCase("js")) {
					
				} else if (attrPieces[0].equalsIgnoreCase("attr")) {
					
					// Searches all page scopes. A missing attribute gives null, which is returned
					// unquoted when doComillas is false.
					result = (String)pageContext.findAttribute(result);
							
					if (result!=null && doComillas){
						result = "'" + escapeJsString(result) + "'";
					}
				} else {
					throw new JspException(
						attr +  " Error: Se debe especificar el prefijo para los atributos para indicar la procedencia de los datos ('text:', 'js:' o 'attr:') " + 1);
				}
			} else {
				throw new JspException(
					attr +  " Error: Se debe especificar el prefijo para los atributos para indicar la procedencia de los datos ('text:', 'js:' o 'attr:') " + 2);
			}
		} else {
			// An empty or null attribute gives "''" when quoted and "" otherwise, so callers can
			// call equalsIgnoreCase on the unquoted result.
			if (doComillas) {
				result = "''";
			}
		}
		return result;
	}

	// Escapes a value for use inside a quoted Javascript string literal in an inline script
	private static String escapeJsString(String value) {
		StringBuilder sb = new StringBuilder(value.length() + 16);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\t': sb.append("\\t"); break;
				case '<': sb.append("\\u003C"); break;
				case '>': sb.append("\\u003E"); break;
				case '&': sb.append("\\u0026"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default:
					if (c < 0x20) {
						sb.append(String.format("\\u%04X", (int) c));
					} else {
						sb.append(c);
					}
			}
		}
		return sb.toString();
	}
}
