package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.UTF16LEConverter;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * Holder for the data and certificates of an encryption request. The constructor is protected, so
 * instances come from subclasses, which set the type code.
 */
public class WSCipherInfo implements Serializable, Cloneable {

	private static Log log = UtilLogs.getLog(WSCipherInfo.class);

	public static final String UTF_8_encoding = "UTF-8";
	public static final String ISO_8859_1_encoding = "ISO-8859-1";
	
	private static final long serialVersionUID = 1L;
	
	private byte[] dataToCipherBytes;
	private String pathOfDataToCipher;
	private String[] certSeleccionado;
	private String issuer; 
	private String serialNumber;
	private String[] arrayCerts;
	private int tipo;

	private String algoritmo;
	private String encoding;
	
	private String pathFileToReturn;
	
	protected WSCipherInfo (){
		super();
	}
	
	/**
	 * @return the dataToCipherBytes
	 */
	public byte[] getDataToCipherBytes() {
		return dataToCipherBytes;
	}
	/**
	 * @param dataToCipher the dataToCipherBytes to set
	 */
	public void setDataToCipherBytes(byte[] dataToCipher) {
		this.dataToCipherBytes = dataToCipher;
	}

	/**
	 * @return the data to cipher (String)
	 */
	public String getData() {
		// The bytes are decoded with the current encoding. Changing the encoding after setData
		// changes what this returns without re-encoding the bytes. An unsupported encoding yields
		// null.
		String data = null;
		if (dataToCipherBytes == null)
			return null;
		try {
			String encodingToUse = Util.checkEncoding (encoding);
			data = new String (dataToCipherBytes, encodingToUse);
		} catch (UnsupportedEncodingException e) {
		}
		
		return data;
	}
	
	/**
	 * @param data the data to cipher to set
	 */
	public void setData(String data) {

		// A null argument clears the stored bytes instead of raising an error.
		if (data == null){
			dataToCipherBytes = null;
			return;
		}
		// Set the encoding before calling this method, because the bytes are produced with
		// whatever encoding is current at this point.
		String encodingToUse = Util.checkEncoding (encoding);
		try {
			dataToCipherBytes = data.getBytes(encodingToUse);
		} catch (UnsupportedEncodingException e) {
			
			//	Si este error salta, probablemente estamos ante un UTF-16LEBOM y debemos hacer la conversión de forma manual 
			UTF16LEConverter conv = new UTF16LEConverter (data);
			// This is logged at ERROR level so the fallback path is visible even with minimal
			// logging.
			log.writeTrace(UtilLogs.ERROR, "Tras constructor UTF16LEConverter");
			dataToCipherBytes = conv.getBytes();
		}
		
	}

	/**
	 * @return the dataToCipherBytes in BASE64 format
	 */
	public String getDataB64() {
		if (dataToCipherBytes == null)
			return null;

		return BASE64Encoder.encode(dataToCipherBytes);
	}
	
	/**
	 * @param dataToCipherB64 the dataToCipherBytes to set, in BASE64 format
	 */
	public void setDataB64(String dataToCipherB64) {

		// A null argument clears the data, matching setData.
		if (dataToCipherB64 == null){
			dataToCipherBytes = null;
			return;
		}
		
		dataToCipherBytes = BASE64Decoder.decode(dataToCipherB64);
	
	}
	
	/**
	 * @return the pathOfDataToCipher
	 */
	public String getPathOfDataToCipher() {
		return pathOfDataToCipher;
	}
	/**
	 * @param pathOfDataToCipher the pathOfDataToCipher to set
	 */
	public void setPathOfDataToCipher(String pathOfDataToCipher) {
		this.pathOfDataToCipher = pathOfDataToCipher;
	}
	/**
	 * @return the certSeleccionado
	 */
	public String[] getCertSeleccionado() {
		return certSeleccionado;
	}
	/**
	 * @param certSeleccionado the certSeleccionado to set
	 */
	public void setCertSeleccionado(String[] certSeleccionado) {
		this.certSeleccionado = certSeleccionado;
	}
	/**
	 * @return the issuer
	 */
	public String getIssuer() {
		return issuer;
	}
	/**
	 * @param issuer the issuer to set
	 */
	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}
	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}
	/**
	 * @param serialNumber the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	/**
	 * @return the arrayCerts
	 */
	public String[] getArrayCerts() {
		return arrayCerts;
	}
	/**
	 * @param arrayCerts the arrayCerts to set
	 */
	public void setArrayCerts(String[] arrayCerts) {
		this.arrayCerts = arrayCerts;
	}

	protected int getTipo() {
		return tipo;
	}

	protected void setTipo(int tipo) {
		this.tipo = tipo;
	}

	/**
	 * @return the algoritmo
	 */
	public String getAlgoritmo() {
		return algoritmo;
	}

	/**
	 * @param algoritmo the algoritmo to set
	 */
	public void setAlgoritmo(String algoritmo) {
		this.algoritmo = algoritmo;
	}

	/**
	 * @return the encoding
	 */
	public String getEncoding() {
		return encoding;
	}

	/**
	 * @param encoding the encoding to set
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * @return the pathFileToReturn
	 */
	public String getPathFileToReturn() {
		return pathFileToReturn;
	}

	/**
	 * @param pathFileToReturn the pathFileToReturn to set
	 */
	public void setPathFileToReturn(String pathFileToReturn) {
		this.pathFileToReturn = pathFileToReturn;
	}

    @Override
    public Object clone() {
        // The copy is shallow: the byte and String arrays are shared between the original and the
        // clone.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new Error("This should not occur since we implement Cloneable");
        }
   }

	/**
	 * Arrays and data are logged only as present or absent, never by content.
	 */
	public void print(){
		log.writeTrace(UtilLogs.TRACE, "	getTipo: " + getTipo());
		log.writeTrace(UtilLogs.TRACE, "	getCertSeleccionado != null: " + (getCertSeleccionado() != null));
		log.writeTrace(UtilLogs.TRACE, "	getArrayCerts != null: " + (getArrayCerts() != null));
		log.writeTrace(UtilLogs.TRACE, "	getIssuer: " + getIssuer());
		log.writeTrace(UtilLogs.TRACE, "	getSerialNumber: " + getSerialNumber());
		log.writeTrace(UtilLogs.TRACE, "	getAlgoritmo: " + getAlgoritmo());
		log.writeTrace(UtilLogs.TRACE, "	getEncoding: " + getEncoding());
		log.writeTrace(UtilLogs.TRACE, "	getDataToCipherBytes != null: " + (getDataToCipherBytes() != null));
		log.writeTrace(UtilLogs.TRACE, "	getPathOfDataToCipher: " + getPathOfDataToCipher());
		log.writeTrace(UtilLogs.TRACE, "	getPathFileToReturn: " + getPathFileToReturn());
	}

}
