/*
 * Holds shared constants: the classpath location of the XML component properties file, and radix
 * 16 for converting the signing certificate's serial number.
 */
package com.quarenia.asf.websigner63.bl.sign.xml.util;

public class XMLComponentUtil
{
	/** Ruta al fichero de propiedades. */
	public static final String PROPERTY_FILE = "/com/quarenia/asf/websigner63/bl/core/XMLComponent.properties";
	/** Radix para realizar la conversi&oacute;n del n&uacute;mero de serie del certificado de firma. Toma el valor 16. */
	public static final int serialNumberConversorRadix = 16;
	
	

}
