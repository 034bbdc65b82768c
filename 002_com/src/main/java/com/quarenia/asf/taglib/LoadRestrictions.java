/*
 * Emits JavaScript that declares two parallel arrays for an application operation. The first holds
 * the issuer of each accepted certificate authority. The second holds, at the same index, a pair
 * of restriction fields and restriction patterns. doStartTag passes every attribute through
 * Util.doDataOriginPrefix, gets the list from SecurityAgentPM, and replaces the placeholder words
 * in each pattern with the user's NIF, full name and email from the session. doEndTag restores the
 * attribute defaults through release, because doStartTag overwrites the attribute fields.
 */
package com.quarenia.asf.taglib;

import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.securityagent.SecurityAgentPM;

import java.io.IOException;
import java.util.regex.Matcher;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class LoadRestrictions extends TagSupport {
	private String				forApp				= null;
	private String				forOp				= null;
	/**
	 * These are the names of the two generated JavaScript arrays, and the defaults carry the text:
	 * prefix handed to Util.doDataOriginPrefix.
	 */
	private String				arrCAs				= "text:arrCAs";
	private String				arrRestrictions		= "text:arrRestrictions";
	private String				createVars			= "text:true";

	/**
	 * Each constant is used twice: as a session attribute name and as the literal placeholder word
	 * searched for in the restriction patterns.
	 */
	public final static String	VARIABLE_NIF		= "VARIABLE_NIF";
	public final static String	VARIABLE_FULLNAME	= "VARIABLE_FULLNAME";
	public final static String	VARIABLE_EMAIL		= "VARIABLE_EMAIL";

	public void LoadRestrictions() {
	}

	public void setForApp(String forApp) {
		this.forApp = forApp;
	}

	public void setForOp(String forOp) {
		this.forOp = forOp;
	}

	public void setArrCAs(String arrCAs) {
		this.arrCAs = arrCAs;
	}

	public void setArrRestrictions(String arrRestrictions) {
		this.arrRestrictions = arrRestrictions;
	}

	public void setCreateVars(String createVars) {
		this.createVars = createVars;
	}

	public String getForApp() {
		return forApp;
	}

	public String getForOp() {
		return forOp;
	}

	public String getArrCAs() {
		return arrCAs;
	}

	public String getArrRestrictions() {
		return arrRestrictions;
	}

	public String getCreateVars() {
		return createVars;
	}

	public int doStartTag() throws JspException {
		try {
			String prefix = "";

			forOp = Util.doDataOriginPrefix(pageContext, forOp, false);
			forApp = Util.doDataOriginPrefix(pageContext, forApp, false);
			createVars = Util.doDataOriginPrefix(pageContext, createVars, false);
			arrCAs = Util.doDataOriginPrefix(pageContext, arrCAs, false);
			arrRestrictions = Util.doDataOriginPrefix(pageContext, arrRestrictions, false);

			// Only the value true, ignoring case, adds the var keyword; any other value assigns to
			// the array names without declaring them.
			if (createVars.equalsIgnoreCase("true")) {
				prefix = "var";
			}

			// Each element of getArrayList is cast to CertAppOperationRestrictionsInfo, and index
			// i pairs arrCAs[i] with arrRestrictions[i].
			CertAppOperationRestrictionsInfoSet caors = SecurityAgentPM.getValidCAsSignS(forApp, forOp, forApp);
			// Both arrays are sized from the list, so an empty list produces two empty arrays and
			// the loop writes nothing.
			pageContext.getOut().println(prefix + " " + arrCAs + "= new Array(" + caors.getArrayList().size() + ");");
			pageContext.getOut().println(prefix + " " + arrRestrictions + "= new Array(" + caors.getArrayList().size() + ");");
			for (int i = 0; i < caors.getArrayList().size(); i++) {
				CertAppOperationRestrictionsInfo caori = (CertAppOperationRestrictionsInfo) caors.getArrayList().get(i);

				// ---------------------------------------------------------------------------------------------------
				// Antes de devolver los valores obtenemos cuales son las restricciones para los patrones
				CertTypeInfo certTypeInfo = caori.getCertTypeInfo();
				pageContext.getOut().println(arrCAs + "[" + i + "] = '" + escape(certTypeInfo.getIssuer()) + "';");

				String patterns = caori.getRestrictionPatterns();

				// The session values are read for each entry, and a null or empty value leaves its
				// placeholder unchanged in the pattern.
				String nif = (String) pageContext.getSession().getAttribute(VARIABLE_NIF);
				String fullName = (String) pageContext.getSession().getAttribute(VARIABLE_FULLNAME);
				String Email = (String) pageContext.getSession().getAttribute(VARIABLE_EMAIL);

				// Los valores de sesion se escapan para no romper la cadena JavaScript generada
				if (nif != null && !nif.equals("")) {
					// The placeholder acts as a regex but matches literally, since it contains
					// only word characters. quoteReplacement keeps the backslashes added by
					// escape: O'Brien becomes O\'Brien, and without quoteReplacement replaceAll
					// would drop that backslash.
					patterns = patterns.replaceAll(VARIABLE_NIF, Matcher.quoteReplacement(escape(nif)));
				}

				if (fullName != null && !fullName.equals("")) {
					patterns = patterns.replaceAll(VARIABLE_FULLNAME, Matcher.quoteReplacement(escape(fullName)));
				}

				if (Email != null && !Email.equals("")) {
					patterns = patterns.replaceAll(VARIABLE_EMAIL, Matcher.quoteReplacement(escape(Email)));
				}
				// ---------------------------------------------------------------------------------------------------

				pageContext.getOut().println(arrRestrictions + "[" + i + "] = new Array('" + new String(escape(caori.getRestrictionFields())) + "', '" + patterns + "');");
			}

		} catch (IOException e) {
			throw new JspException("Error: IOException while writing to client" + e.getMessage());
		}
		return (SKIP_BODY);
	}

	public int doEndTag() throws JspException {
		release();
		return (EVAL_PAGE);
	}

	// Escapa barras invertidas, comillas, saltos de linea y signos '<' '>' para incluir el texto en una cadena JavaScript
	private static String escape(String s) {
		// Builds the result one character at a time, so a null argument throws
		// NullPointerException on the length call. Example: it's becomes it\'s, and a line feed
		// becomes a backslash followed by n.
		String resultado = "";

		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == '\\') {
				resultado += "\\\\";
			} else if (s.charAt(i) == '"') {
				resultado += "\\\"";
			} else if (s.charAt(i) == '\'') {
				resultado += "\\'";
			} else if (s.charAt(i) == '<') {
				resultado += "\\u003c";
			} else if (s.charAt(i) == '>') {
				resultado += "\\u003e";
			} else if (s.charAt(i) == '\n') {
				resultado += "\\n";
			} else if (s.charAt(i) == '\r') {
				resultado += "\\r";
			} else if (s.charAt(i) == '\u2028') {
				resultado += "\\u2028";
			} else if (s.charAt(i) == '\u2029') {
				resultado += "\\u2029";
			} else {
				resultado += s.charAt(i);
			}
		}

		return resultado;
	}

	/**
	 * Puts back the defaults, including the text: prefixes, because doStartTag replaced every
	 * attribute with its resolved value.
	 */
	public void release() {
		forApp = null;
		forOp = null;
		arrCAs = "text:arrCAs";
		arrRestrictions = "text:arrRestrictions";
		createVars = "text:true";
	}

}
