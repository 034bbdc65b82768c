package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.xmlcomponent.common.util.XMLUtil;

/**
 * <p>
 * Title: WSXADESDataObjectFormatInfo
 * </p>
 * <p>
 * Description: Esta clase se utiliza para construir el elemento &lt;xades:DataObjectFormat/&gt; con
 * toda la informaci&oacute;n necesaria.
 * </p>
 */
public class WSXADESDataObjectFormatInfo {

  /*
   * Logger para la Clase WSXADESDataObjectFormatInfo
   */
  private static Log log = UtilLogs.getLog(WSXADESDataObjectFormatInfo.class);

  /**
   * Tipo de mime.
   */
  private String mimeType = null;

  /**
   * Identificador del objeto.
   */
  private String oid = null;

  /**
   * Descripci&oacute;n del objeto.
   */
  private String description = null;

  /**
   * Encoding del objeto.
   */
  private String encoding = null;

  /**
   * Datos del objeto.
   * Formato XML: Elemento &lt;xades:DataObjectFormat/&gt;.
   */
  private String formatString = null;

  /**
   * WSXADESDataObjectFormatInfo: Instancia un objeto de la clase WSXADESDataObjectFormatInfo.
   * Inicializa internamente el elemento.
   */
  public WSXADESDataObjectFormatInfo() {
    // formatString stays null, so the first getDataObjectFormatString() builds it from whatever
    // fields have been set by then.
    mimeType = null;
    oid = null;
    description = null;
    encoding = null;
    formatString = null;
  }

  /**
   * WSXADESDataObjectFormatInfo: Instancia un objeto de la clase WSXADESDataObjectFormatInfo.
   * Inicializa internamente el elemento.
   *
   * @param xmlDataObjectFormat String
   */
  public WSXADESDataObjectFormatInfo(final String xmlDataObjectFormat) {

	  // A null argument makes getBytes below throw NullPointerException. Only the checked parse
	  // and encoding exceptions are caught.
	  String dataObjectFormat=xmlDataObjectFormat;
	  
    DocumentBuilder parser = null;
    Document document = null;
    try {
      // Parser
      parser = XMLUtil.getDOMParser();

      // Namespaces
      Hashtable<String, String> namespaces = new Hashtable<String, String>();
      // The xades prefix is bound before parsing, so a fragment like the one buildXml produces,
      // which declares no namespace, can be parsed.
      namespaces.put("xades", XMLUtil.getXAdESEtsiNamespace(10L));

      // Set the namespaces in xmlObjectFormat for signature Elementes
      byte[] byteFormat =
          XMLUtil.setNamespaces(dataObjectFormat.getBytes("UTF-8"), namespaces,
          	"UTF-8");

      // Parseo de los datos
      document = XMLUtil.doInputSourceParse(parser, new ByteArrayInputStream(byteFormat), "UTF-8");
      
      // Parseo de los campos en el xml.
      NodeList list1 = document.getElementsByTagName("xades:MimeType");
      // getElementsByTagName matches the qualified name. Only elements written with the literal
      // prefix xades are found; the same namespace under another prefix is not.
      NodeList list2 = document.getElementsByTagName("xades:ObjectIdentifier");
      NodeList list3 = document.getElementsByTagName("xades:Encoding");
      NodeList list4 = document.getElementsByTagName("xades:Description");

      // Only the first match of each element is used, and an absent element leaves its field null.
      if (list1 != null && list1.getLength() > 0 && list1.item(0) != null) {
          this.mimeType = list1.item(0).getTextContent();
      }
      if (list2 != null && list2.getLength() > 0 && list2.item(0) != null) {
          this.oid = list2.item(0).getTextContent();
      }
      if (list3 != null && list3.getLength() > 0 && list3.item(0) != null) {
          this.encoding = list3.item(0).getTextContent();
      }
      if (list4 != null && list4.getLength() > 0 && list4.item(0) != null) {
          this.description = list4.item(0).getTextContent();
      }
    } catch (final ParserConfigurationException ex) {
      // On any parse or encoding failure the trace is printed, all four fields stay null, and
      // construction still completes.
      ex.printStackTrace();
    } catch (final UnsupportedEncodingException ex) {
      ex.printStackTrace();
    } catch (final SAXException e) {
      e.printStackTrace();
    } catch (final IOException e) {
      e.printStackTrace();
    }

    // The input is kept verbatim as the element text, even when parsing failed. It is rebuilt
    // from the fields only after a setter is called.
    this.formatString = xmlDataObjectFormat;
  }

  /**
   * WSXADESDataObjectFormatInfo: Instancia un objeto de la clase WSXADESDataObjectFormatInfo.
   * Inicializa internamente el elemento.
   *
   * @param mimeType String Tipo de mime del objeto.
   * @param oid String Identificador del objeto.
   * @param description String Descripci&oacute;n del objeto.
   * @param encoding String Encoding del objeto.
   */
  public WSXADESDataObjectFormatInfo(final String mimeType, final String oid,
      final String description, final String encoding) {
    this.mimeType = mimeType;
    this.oid = oid;
    this.description = description;
    this.encoding = encoding;

    // Built here. Setter calls clear it so it is rebuilt on the next read.
    formatString = buildXml();
  }

  /**
   * getDataObjectFormatString: Obtiene el elemento &lt;xades:DataObjectFormat/&gt;.
   *
   * @return String Devuelve el elemento &lt;xades:DataObjectFormat/&gt;.
   */
  public String getDataObjectFormatString() {
    // The cached string is rebuilt only when it is null or empty. Setter calls clear it, so
    // their changes are reflected in the returned XML.
    if (formatString == null || "".equals(formatString)) {
      formatString = buildXml();
    }
    return formatString;
  }

  /**
   * getDataObjectFormat: Obtiene el objeto.
   *
   * @return WSXADESDataObjectFormatInfo Devuelve el objeto.
   */
  public WSXADESDataObjectFormatInfo getDataObjectFormat() {
    // Returns this same instance, not a copy.
    return this;
  }

  /**
   * getDataObjectFormatMimeType: Obtiene el tipo de mime del objeto.
   *
   * @return String Devuelve el tipo de mime del objeto.
   */
  public String getDataObjectFormatMimeType() {
    return this.mimeType;
  }

  /**
   * setDataObjectFormatMimeType: Establece el tipo de mime del objeto.
   *
   * @param mimeType String el tipo de mime del objeto.
   */
  public void setDataObjectFormatMimeType(final String mimeType) {
    this.mimeType = mimeType;
    this.formatString = null;
  }

  /**
   * getDataObjectFormatOID: Obtiene el identificador del objeto.
   *
   * @return String Devuelve el identificador del objeto.
   */
  public String getDataObjectFormatOID() {
    return this.oid;
  }

  /**
   * setDataObjectFormatOID: Establece el identificador del objeto.
   *
   * @param oid String el identificador del objeto.
   */
  public void setDataObjectFormatOID(final String oid) {
    this.oid = oid;
    this.formatString = null;
  }

  /**
   * getDataObjectFormatDescription: Obtiene la descripci&oacute;n del objeto.
   *
   * @return String Devuelve la descripci&oacute;n del objeto.
   */
  public String getDataObjectFormatDescription() {
    return this.description;
  }

  /**
   * setDataObjectFormatDescription: Establece la descripci&oacute;n del objeto.
   *
   * @param description String descripci&oacute;n del objeto.
   */
  public void setDataObjectFormatDescription(final String description) {
    this.description = description;
    this.formatString = null;
  }

  /**
   * getDataObjectFormatEncoding: Obtiene el encoding del objeto.
   *
   * @return String Devuelve el encoding del objeto.
   */
  public String getDataObjectFormatEncoding() {
    return this.encoding;
  }

  /**
   * setDataObjectFormatEncoding: Establece el encoding del objeto.
   *
   * @param encoding String encoding del objeto.
   */
  public void setDataObjectFormatEncoding(final String encoding) {
    this.encoding = encoding;
    this.formatString = null;
  }

  /**
   * buildXml: Construye el elemento &lt;xades:DataObjectFormat/&gt; con los campos informados.
   *
   * @return String
   */
  private String buildXml() {

    // ObjectReference is always the literal REFERENCEID. Null or empty fields are left out, so
    // with only mimeType "text/xml" set the result is the opening tag, a newline and
    // <xades:MimeType>text/xml</xades:MimeType>, then a newline, the closing tag and a final
    // newline.
    String xml = "<xades:DataObjectFormat ObjectReference=\"REFERENCEID\">";

    // MimeType
    if (mimeType != null && !"".equals(mimeType)) {
      xml += "\n<xades:MimeType>" + escapeXml(mimeType) + "</xades:MimeType>";
    }

    // ObjectIdentifier
    if (oid != null && !"".equals(oid)) {
      xml += "\n<xades:ObjectIdentifier>" + escapeXml(oid) + "</xades:ObjectIdentifier>";

    }

    // Encoding
    if (encoding != null && !"".equals(encoding)) {
      xml += "\n<xades:Encoding>" + escapeXml(encoding) + "</xades:Encoding>";

    }

    // Description
    if (description != null && !"".equals(description)) {
      xml += "\n<xades:Description>" + escapeXml(description) + "</xades:Description>";

    }

    xml += "\n</xades:DataObjectFormat>";
    // The trailing newline is part of the returned string and of any cached formatString.
    xml += "\n";

    return xml;
  }

  /**
   * escapeXml: Escapa los caracteres de marcado para el contenido de un elemento.
   *
   * @param value String
   * @return String
   */
  private static String escapeXml(final String value) {
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  /**
   * parseFields: Extrae los campos del elemento &lt;xades:DataObjectFormat/&gt;.
   * @param xmlDataObjectFormat String
   */
  private void parseFields(final String xmlDataObjectFormat) {

    DocumentBuilder parser = null;
    Document document = null;
    try {
      // Parser
      parser = XMLUtil.getDOMParser();

      // Namespaces
      Hashtable<String, String> namespaces = new Hashtable<String, String>();
      namespaces.put("xades", XMLUtil.getXAdESEtsiNamespace(10L));

      // Set the namespaces in xmlObjectFormat for signature Elementes
      byte[] byteFormat =
          XMLUtil.setNamespaces(xmlDataObjectFormat.getBytes("UTF-8"), namespaces,
          	"UTF-8");

      // Parseo de los datos
      document = XMLUtil.doInputSourceParse(parser, new ByteArrayInputStream(byteFormat), "UTF-8");

      // Parseo de los campos en el xml.
      NodeList list1 = document.getElementsByTagName("xades:MimeType");
      NodeList list2 = document.getElementsByTagName("xades:ObjectIdentifier");
      NodeList list3 = document.getElementsByTagName("xades:Encoding");
      NodeList list4 = document.getElementsByTagName("xades:Description");

      if (list1 != null && list1.getLength() > 0 && list1.item(0) != null) {
          this.mimeType = list1.item(0).getTextContent();
      }
      if (list2 != null && list2.getLength() > 0 && list2.item(0) != null) {
          this.oid = list2.item(0).getTextContent();
      }
      if (list3 != null && list3.getLength() > 0 && list3.item(0) != null) {
          this.encoding = list3.item(0).getTextContent();
      }
      if (list4 != null && list4.getLength() > 0 && list4.item(0) != null) {
          this.description = list4.item(0).getTextContent();
      }
    } catch (final ParserConfigurationException ex) {
      ex.printStackTrace();
    } catch (final UnsupportedEncodingException ex) {
      ex.printStackTrace();
    } catch (final SAXException e) {
      e.printStackTrace();
    } catch (final IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Imprime los par&aacute;metros de la clase.</br>
   * Se usa como traza de depuraci&oacute;n.</br>
   */
  public void print() {
    log.writeTrace(20, "\tWSXADESDataObjectFormatInfo parameters");
    log.writeTrace(20, "\tgetDataObjectFormatMimeType: " + getDataObjectFormatMimeType());
    log.writeTrace(20, "\tgetDataObjectFormatOID: " + getDataObjectFormatOID());
    log.writeTrace(20, "\tgetDataObjectFormatDescription: " + getDataObjectFormatDescription());
    log.writeTrace(20, "\tgetDataObjectFormatEncoding: " + getDataObjectFormatEncoding());
    // The class defines no toString, so this logs the default Object identity text, not the XML
    // element.
    log.writeTrace(20, "\tgetDataObjectFormat: " + getDataObjectFormat());
  }
}
