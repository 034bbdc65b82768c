/*
 * Carries the inputs of a cipher operation as a mutable bean that can be cloned and serialized:
 * the data, held in memory or named by path, certSeleccionado, the issuer and serial number
 * strings, arrayCerts, an algorithm, an encoding, a type number and a return path. The in-memory
 * data is one byte array, and three pairs of accessors read and write it as raw bytes, as text in
 * the encoding field, or as Base64. Whichever data setter ran last decides the content. Subclasses
 * fix the type through the protected setTipo, and print dumps the fields to the trace log.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UTF16LEConverter;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;

public class WSCipherInfo implements Serializable, Cloneable{
	
	/**
	 * Static, so it is not written when an instance is serialized, and clones share it.
	 */
	private static Log log = UtilLogs.getLog(WSCipherInfo.class);
	
	public final static String UTF_8_encoding = "UTF-8";
	public final static String ISO_8859_1_encoding = "ISO-8859-1";
	
	private static final long serialVersionUID = 1L;
	
	private byte[] dataToCipherBytes = null;
	private String pathOfDataToCipher = null;
	private String[] certSeleccionado = null;
	private String issuer = null;
	private String serialNumber = null;
	
	private String[] arrayCerts = null;
	
    /**
     * The constructor does not set tipo, so it stays 0 until a subclass constructor calls setTipo.
     */
    private int tipo;
	private String algoritmo = null;
	private String encoding = null;
	
	private String pathFileToReturn = null;
	
	/**
	 * Protected, so instances come from subclasses such as WSPKCS7CipherInfo or from this package;
	 * the assignments only repeat the field defaults.
	 */
	protected WSCipherInfo(){
		this.dataToCipherBytes = null;
		this.pathOfDataToCipher = null;
		this.certSeleccionado = null;
	    this.issuer = null;
	    this.serialNumber = null;
		this.arrayCerts = null;
		
		this.algoritmo = null;
		this.encoding = null;
		
		this.pathFileToReturn = null;
	}	

	public byte[] getDataToCipherBytes() {
		return dataToCipherBytes;
	}
	
	public void setDataToCipherBytes(byte[] dataToCipherBytes) {
		this.dataToCipherBytes = dataToCipherBytes;
	}
	
	/**
	 * Decodes the stored bytes with the charset that Util.checkEncoding returns for the encoding
	 * field. If that charset is unsupported, the exception is swallowed and null comes back, just
	 * as when no bytes are set.
	 */
	public String getData() {
		if (this.dataToCipherBytes == null)
			return null;
		String encodingAux = null;
		String dataAux = null;
		try{
			encodingAux = Util.checkEncoding (this.encoding);
			dataAux = new String(this.dataToCipherBytes, encodingAux);
		} catch (UnsupportedEncodingException e){}
		return dataAux;
 	}
	
	/**
	 * Reads the encoding field at call time, so call setEncoding first. A later encoding change
	 * does not re-encode stored bytes, and getData would then decode them with the new charset.
	 */
	public void setData(String data) {
		if (data == null)
			this.dataToCipherBytes = null;
		else{
			String encodingAux = Util.checkEncoding (this.encoding);
			try {
				this.dataToCipherBytes = data.getBytes(encodingAux);
			} catch (UnsupportedEncodingException e) {
				// An unsupported charset does not reject the text. After a level-10 trace, the
				// bytes come instead from a UTF16LEConverter built from the string.
				UTF16LEConverter d = new UTF16LEConverter(data);
				log.writeTrace(10,"Tras constructor UTF16LEConverter");
				this.dataToCipherBytes = d.getBytes();
			}
		}
	}
	
	public String getDataB64() {
		if (this.dataToCipherBytes == null)
			return null;
		return BASE64Encoder.encode(this.dataToCipherBytes);
 	}
	
	/**
	 * Replaces the shared byte array, so data set earlier through setData or setDataBytes is
	 * discarded; null clears it.
	 */
	public void setDataB64(String data) {
		if (data == null)
			this.dataToCipherBytes = null;
		else
			this.dataToCipherBytes = BASE64Decoder.decode(data);
	}

	public String getPathOfDataToCipher() {
		return this.pathOfDataToCipher;
	}

	public void setPathOfDataToCipher(String pathOfDataToCipher) {
		this.pathOfDataToCipher = pathOfDataToCipher;
	}

	/**
	 * The array accessors pass the array reference itself, so later changes the caller makes to
	 * the array show through the bean.
	 */
	public String[] getCertSeleccionado() {
		return certSeleccionado;
	}

	public void setCertSeleccionado(String[] certSeleccionado) {
		this.certSeleccionado = certSeleccionado;
	}
	
	/**
	 * Devuelve el distinguido name del certificado
	 * @return issuer
	 */
	public String getIssuer() {
		return issuer;
	}
	
	/**
	 * Establece el distinguido name del certificado
	 * @param issuer
	 */
	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}
	
	/**
	 * Devuelve el serial number del certificado
	 * @return serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}
	
	/**
	 * Establece el serial number del certificado
	 * @param serialNumber
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String[] getArrayCerts() {
		return arrayCerts;
	}

	public void setArrayCerts(String[] arrayCerts) {
		this.arrayCerts = arrayCerts;
	}

	protected int getTipo() {
		return tipo;
	}

	protected void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public String getAlgoritmo() {
		return algoritmo;
	}

	public void setAlgoritmo(String algoritmo) {
		this.algoritmo = algoritmo;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public String getPathFileToReturn() {
		return pathFileToReturn;
	}

	public void setPathFileToReturn(String pathFileToReturn) {
		this.pathFileToReturn = pathFileToReturn;
	}

	/**
	 * Object.clone makes a shallow copy, so the clone shares the byte array and both String arrays
	 * with the original. The Error cannot be reached because the class implements Cloneable.
	 */
	public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            throw new Error("This should not occur since we implement Cloneable");
        }
    }
	
	/**
	 * Logs at trace level 20. For the arrays and the data bytes it logs only whether they are
	 * present, never their contents; the string fields are logged in full.
	 */
	public void print () {
		log.writeTrace(20, "	getTipo: " + getTipo());
		log.writeTrace(20, "	getCertSeleccionado != null: " + (getCertSeleccionado() != null));
		log.writeTrace(20, "	getArrayCerts != null: " + (getArrayCerts() != null));
		log.writeTrace(20, "	getIssuer: " + getIssuer());
		log.writeTrace(20, "	getSerialNumber: " + getSerialNumber());
		log.writeTrace(20, "	getAlgoritmo: " + getAlgoritmo());
		log.writeTrace(20, "	getEncoding: " + getEncoding());
		log.writeTrace(20, "	getDataToCipherBytes != null: " + (getDataToCipherBytes() != null));
		log.writeTrace(20, "	getPathOfDataToCipher: " + getPathOfDataToCipher());
		log.writeTrace(20, "	getPathFileToReturn: " + getPathFileToReturn());
	}
}
