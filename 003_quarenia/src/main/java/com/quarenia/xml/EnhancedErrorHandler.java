/*
 * Collects SAX parser diagnostics for one parse. Each callback writes a located trace line to the
 * optional log, and two flags record the worst outcome seen. error() clears only the validity
 * flag, fatalError() clears both, and warnings change neither. Every callback returns normally, so
 * the parser decides whether to go on. Call reset() before reusing the handler, or a past failure
 * stays visible through isValid() and isWellFormed().
 */
package com.quarenia.xml;

import com.quarenia.jmp.services.log.ILog;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class EnhancedErrorHandler implements ErrorHandler {

	private boolean valid = true;
	private boolean wellFormed = true;
	private ILog log;

	public EnhancedErrorHandler(ILog log) {
		this.log = log;
	}

	// Warnings are only logged, they don't affect validity
	public void warning(SAXParseException ex) {
		if(log != null) {
			log.writeTrace(20, this, "warning",
					"[WARNING]     " + getLocationString(ex) + ": " +
							ex.getMessage());
		}
	}

	// Error handler reports validation errors
	public void error (SAXParseException ex)
	{
		if(log != null) {
			log.writeTrace(20, this, "error",
					"[ERROR]       " + getLocationString(ex) + ": " +
							ex.getMessage());
		}
		valid = false;
	}

	// Error handler reports wellformedness errors
	public void fatalError (SAXParseException ex)
	{
		if(log != null) {
			log.writeTrace(20, this, "fatalError",
					"[FATAL ERROR] " + getLocationString(ex) + ": " +
							ex.getMessage());
		}
		valid = false;
		wellFormed = false;
	}

	// Returns a string of the location
	private String getLocationString(SAXParseException ex)
	{
		StringBuffer str = new StringBuffer();

		String systemId = ex.getSystemId();
		if (systemId != null) {
			int index = systemId.lastIndexOf('/');
			if (index != -1) {
				systemId = systemId.substring(index + 1);
			}
			str.append(systemId);
		}
		str.append(" Línea ");
		str.append(ex.getLineNumber());
		str.append(", Columna ");
		str.append(ex.getColumnNumber());
		return str.toString();
	}

	public void reset() {
		valid = true;
		wellFormed = true;
	}

	public boolean isValid() {
		return valid;
	}

	public boolean isWellFormed() {
		return wellFormed;
	}
}
