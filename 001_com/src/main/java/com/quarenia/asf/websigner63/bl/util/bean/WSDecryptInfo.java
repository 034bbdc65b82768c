/*
 * Holds the input for one decryption request: the payload as raw bytes, the text encoding used to
 * view it as a string, and two file paths. The text, Base64 and byte accessors are three views of
 * the single dataBytes field, so whichever setter runs last decides the payload. Text conversion
 * reads the encoding at call time, so setEncoding must come before setData or getData for it to
 * apply.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * <b>WSDecryptInfo</b>
 * 
 *
 */
public class WSDecryptInfo implements Serializable, Cloneable{
	
	private static Log log = UtilLogs.getLog(WSDecryptInfo.class);
	
	/**
	 * Codificaci&oacute;n con la que se quiere obtener las cadenas de texto
	 */
	public static final String UTF_8_encoding = "UTF-8";
	public static final String ISO_8859_1_encoding = "ISO-8859-1";
	
	private static final long serialVersionUID = 1L;

	private byte[] dataBytes = null;
	
	private String encoding = null;
	
	private String pathOfDataToDecrypt = null;
	
	private String pathFileToReturn = null;
	
	public WSDecryptInfo(){
		
	}

	/**
	 * @return the dataBytes
	 */
	public byte[] getDataBytes() {
		return dataBytes;
	}

	/**
	 * @param dataBytes the dataBytes to set
	 */
	public void setDataBytes(byte[] dataBytes) {
		this.dataBytes = dataBytes;
	}
	
	public String getData() {
		if (dataBytes == null) {
			return null;
		}

		String result = null;
		try {
			
			// The encoding is resolved on every call, so changing it later changes how the same
			// stored bytes are read back.
			String encoding = Util.checkEncoding(this.encoding);
			
			result = new String(dataBytes, encoding);
		} catch (UnsupportedEncodingException e) {
			// A failed conversion returns null, which looks the same to callers as no payload at
			// all.
			result = null;
		}

		return result;
	}

	public void setData(String data) {
		if (data == null) {
			this.dataBytes = null;
			return;
		}

		try {
			
			String encoding = Util.checkEncoding(this.encoding);
			this.dataBytes = data.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			// the bytes are left unchanged
		}
	}
	
	public String getDataB64(){
		if (dataBytes == null) {
			return null;
		}
		// Base64 works on the raw bytes, so the configured encoding plays no part here.
		return BASE64Encoder.encode(dataBytes);
	}
	
	
	public void setDataB64(String dataB64){
		if (dataB64 == null) {
			this.dataBytes = null;
			return;
		}
		// The decoded bytes replace the payload whatever encoding is set, and a later getData
		// reads them through that encoding.
		this.dataBytes = BASE64Decoder.decode(dataB64);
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
	 * @return the pathOfDataToDecrypt
	 */
	public String getPathOfDataToDecrypt() {
		return pathOfDataToDecrypt;
	}

	/**
	 * @param pathOfDataToDecrypt the pathOfDataToDecrypt to set
	 */
	public void setPathOfDataToDecrypt(String pathOfDataToDecrypt) {
		this.pathOfDataToDecrypt = pathOfDataToDecrypt;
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
		try {        
			// Object.clone copies fields shallowly, so the copy shares the same dataBytes array
			// and changes to its contents show in both objects.
			return super.clone();    
		} catch( CloneNotSupportedException e ) {        
			// This should never happen    
			throw new Error("This should not occur since we implement Cloneable");    
		}
	}
	
	public void print(){
		log.writeTrace(20, "\tgetEncoding: " + getEncoding());
		// Only the presence of the payload is logged, so its contents never reach the trace.
		log.writeTrace(20, "\tgetDataBytes != null: " + (getDataBytes() != null));
		log.writeTrace(20, "\tgetPathOfDataToDecrypt: " + getPathOfDataToDecrypt());
		log.writeTrace(20, "\tgetPathFileToReturn: " + getPathFileToReturn());
	}

}
