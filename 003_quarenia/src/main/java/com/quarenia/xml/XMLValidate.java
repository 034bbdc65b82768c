package com.quarenia.xml;

import com.quarenia.jmp.services.log.ILog;
import com.quarenia.util.BasicText;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XMLValidate {

	private ILog log;
	private boolean valid;
	private static final int MIN_BUFFER = 4096;

	/**
	 * Intenta realizar la carga del XML en caso de que ocurra un fallo durante la
	 * validación o la carga del XML regresará null. Un XML siempre tiene que ser
	 * validado contra un esquema XSD.
	 * 
     * @param log Puede ser nulo, si se desea trazate su funcionamiento.
     * @param xml Representa el XML a validar.
     * @param xsd Representa el XML Schema Definition.
	 * @return Regresa null si ocurrió un error al realizar la carga del XML, en
	 *         caso contrario regresará el XML ya cargado.
	 */
	public Document loadAndValidate(ILog log, String xml, File xsd) {
		this.log = log;
	    // The result is kept on the instance and reset on every call, so calls on one instance
	    // share this state.
	    valid = false;
        Document document = null;
        
        EnhancedErrorHandler enhancedErrorHandler = new EnhancedErrorHandler(log);

        String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
        String JAXP_SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";
        String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Schema validation through the JAXP properties below needs both namespace awareness and
        // validation turned on.
        dbf.setNamespaceAware(true);
        dbf.setValidating(true);
        
        try {
	        	if(log != null) { log.writeTrace(20, this, "validaXSD", "Iniciando validación..."); }
	        	// La propiedad del sistema: javax.xml.parsers.DocumentBuilderFactory determina el DocumentBuilderFactory usado.
	        	if(log != null) { log.writeTrace(20, this, "validaXSD", "parser=" + System.getProperty("javax.xml.parsers.DocumentBuilderFactory")); }
	        	if(log != null) { log.writeTrace(20, this, "validaXSD", "esquema=" + xsd.getAbsolutePath()); }
	            // These attributes must be set before newDocumentBuilder; a parser without JAXP
	            // schema support rejects them with IllegalArgumentException.
	            dbf.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
	            dbf.setAttribute(JAXP_SCHEMA_SOURCE, xsd);
	            // Evita la resolución de entidades externas (XXE)
	            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	            dbf.setExpandEntityReferences(false);

	            DocumentBuilder db = dbf.newDocumentBuilder();
	            db.setErrorHandler(enhancedErrorHandler);
	            document = db.parse(new InputSource(new StringReader(xml)));
	            // Reached only when parse returns; any exception leaves valid false from the reset
	            // at the start.
	            valid = enhancedErrorHandler.isValid();
        } catch (IllegalArgumentException x) {
			// Usually the parser refusing the schema attributes; valid stays false.
			if(log != null) { log.writeTrace(10, this, "validaXSD", "Capturada IllegalArgumentException: " + BasicText.getStackTrace(x)); }
        } catch (Throwable t) {
	      	if(log != null) { log.writeTrace(10, this, "validaXSD", "Capturada Throwable: " + BasicText.getStackTrace(t)); }
		}

        if (log != null) {
			// Read from the handler even when parsing threw, so the log shows how far the check
			// got.
			if (enhancedErrorHandler.isWellFormed()) {
			    if (enhancedErrorHandler.isValid()) { log.writeTrace(20, this, "validaXSD", "El documento esta bien formado y es valido segun el esquema"); }
			    else log.writeTrace(20, this, "validaXSD", "El documento esta bien formado, pero no es valido segun el esquema");
			}
		    else{ log.writeTrace(20, this, "validaXSD", "El documento no esta bien formado"); }
		}
	        
		if(log != null) { log.writeTrace(20, this, "validaXSD", "Fin validación del documento XML: valid=" + valid); }
        // A document that parsed but failed the schema is discarded, so callers get null both for
        // parse errors and for invalid content.
        return (valid == true) ? document : null;

	}

	/**
	 * Valida el XML contra el esquema especificado.
	 * 
     * @param log Puede ser nulo, si se desea trazate su funcionamiento.
     * @param xml Representa el XML a validar.
     * @param xsd Representa el XML Schema Definition.
	 * @return true si el XML es válido, o false en caso contrario
	 */
	public boolean validate(ILog log, String xml, File xsd) {
		Document document = loadAndValidate(log, xml, xsd); 
		return (document != null) ? true : false;
	}
	
	/**
	 * Valida el XML contra el esquema especificado.
	 * 
     * @param log Puede ser nulo, si se desea trazate su funcionamiento.
     * @param xml Representa el XML a validar.
     * @param xsd Representa el XML Schema Definition.
	 * @return true si el XML es válido, o false en caso contrario
	 */
	public boolean validate(ILog log, File xml, File xsd) {
		String contenido = XMLValidate.readFile(xml.getAbsolutePath());
		return validate(log, contenido, xsd);
	}
	
	/**
	 * Intenta realizar la carga del XML en caso de que ocurra un fallo durante la
	 * validación o la carga del XML regresará null. Un XML siempre tiene que ser
	 * validado contra un esquema XSD.
	 * 
     * @param log Puede ser nulo, si se desea trazate su funcionamiento.
     * @param xml Representa el XML a validar.
     * @param xsd Representa el XML Schema Definition.
	 * @return Regresa null si ocurrió un error al realizar la carga del XML, en
	 *         caso contrario regresará el XML ya cargado.
	 */
	public Document loadAndValidate(ILog log, File xml, File xsd) {
		String contenido = XMLValidate.readFile(xml.getAbsolutePath());
		return loadAndValidate(log, contenido, xsd);
	}

	/**
	 * 
	 * @param fileName Nombre del archivo a leer.
	 * @return Regresa el contenido del archivo como String.
	 */
	public static String readFile(String fileName) {
		StringBuffer dev = new StringBuffer();
		char[] temp = new char[MIN_BUFFER];
		try {
			FileInputStream fis = new FileInputStream(fileName);
			// Bytes are decoded with the encoding the XML declaration names, or UTF-8 when
			// there is none.
			BufferedInputStream bis = new BufferedInputStream(fis);
			InputStreamReader isr = new InputStreamReader(bis, declaredEncoding(bis));
			BufferedReader br = new BufferedReader(isr);
			int leidos = br.read(temp, 0, temp.length);
			// read returns -1 only at end of stream; only the counted chars of each chunk are
			// appended.
			while (leidos != -1) {
				dev.append(temp, 0, leidos);
				leidos = br.read(temp, 0, temp.length);
			}
			br.close();
			isr.close();
			fis.close();
		} catch (Exception e) {
			// On a read failure the text gathered so far is returned, an empty string if the file
			// could not be opened.
			System.out.println("Excepcion en readFile(): " + e.toString());
		}
		return dev.toString();
	}
	
	/**
	 * 
	 * @param file Objeto File a leer.
	 * @return Regresa el contenido del archivo como String.
	 */
	public static String readFile(File file) {
		return readFile(file.getAbsolutePath());
	}	

	private static String declaredEncoding(BufferedInputStream bis) throws IOException {
		byte[] head = new byte[MIN_BUFFER];
		bis.mark(head.length);
		int n = bis.read(head, 0, head.length);
		bis.reset();
		String decl = (n > 0) ? new String(head, 0, n, "ISO-8859-1") : "";
		Matcher m = Pattern.compile("^<\\?xml[^>]*?encoding\\s*=\\s*[\"']([A-Za-z0-9._-]+)[\"']").matcher(decl);
		return m.find() ? m.group(1) : "UTF-8";
	}

}
