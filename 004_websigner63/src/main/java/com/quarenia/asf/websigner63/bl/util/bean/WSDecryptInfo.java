/*
 * Carries the input of a decrypt operation and a path for the result. The input is either one byte
 * array, which the accessors expose as raw bytes, text in the chosen encoding or Base64, or a path
 * to read it from. Unlike WSCipherInfo, its constructor is public and it has no type field.
 */
package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;

public class WSDecryptInfo implements Serializable, Cloneable{
	
	private static Log log = UtilLogs.getLog(WSDecryptInfo.class);
	
	public final static String UTF_8_encoding = "UTF-8";
	public final static String ISO_8859_1_encoding = "ISO-8859-1";
	
	private static final long serialVersionUID = 1L;
	
	private byte[] dataBytes = null;
	private String encoding = null;
	private String pathOfDataToDecrypt = null;
	private String pathFileToReturn = null;
	
	public WSDecryptInfo(){
		this.dataBytes = null;
		this.encoding = null;
		this.pathOfDataToDecrypt = null;
		this.pathFileToReturn = null;
	}	

	public byte[] getDataBytes() {
		return dataBytes;
	}
	
	public void setDataBytes(byte[] dataBytes) {
		this.dataBytes = dataBytes;
	}
	
	/**
	 * Decodes with the charset Util.checkEncoding gives for the encoding field. An unsupported
	 * charset is swallowed and yields null, so null alone does not mean there is no data.
	 */
	public String getData() {
		if (this.dataBytes == null)
			return null;
		String encodingAux = null;
		String dataAux = null;
		try{
			encodingAux = Util.checkEncoding (this.encoding);
			dataAux = new String(this.dataBytes, encodingAux);
		} catch (UnsupportedEncodingException e){}
		return dataAux;
	}
	
	/**
	 * Encodes with the encoding field as it stands at call time, so set the encoding first. An
	 * unsupported charset is rethrown as IllegalArgumentException and the old bytes stay in place,
	 * whereas WSCipherInfo.setData falls back to other bytes.
	 */
	public void setData(String data) {
		if (data == null)
			this.dataBytes = null;
		else
			try {
				this.dataBytes = data.getBytes(Util.checkEncoding (this.encoding));
			} catch (UnsupportedEncodingException e) {
				throw new IllegalArgumentException(e);
			}
	}
	
	public String getDataB64() {
		if (this.dataBytes == null)
			return null;
		return BASE64Encoder.encode(this.dataBytes);
	}
	
	public void setDataB64(String data) {
		if (data == null)
			this.dataBytes = null;
		else
			this.dataBytes = BASE64Decoder.decode(data);
	}
	
	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public String getPathOfDataToDecrypt() {
		return this.pathOfDataToDecrypt;
	}

	public void setPathOfDataToDecrypt(String pathOfDataToDecrypt) {
		this.pathOfDataToDecrypt = pathOfDataToDecrypt;
	}

	public String getPathFileToReturn() {
		return pathFileToReturn;
	}

	public void setPathFileToReturn(String pathFileToReturn) {
		this.pathFileToReturn = pathFileToReturn;
	}

	/**
	 * Shallow copy: the clone shares the data byte array with the original.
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
	 * Logs only whether data bytes are present, never their contents.
	 */
	public void print () {
		log.writeTrace(20, "	getEncoding: " + getEncoding());
		log.writeTrace(20, "	getDataBytes != null: " + (getDataBytes() != null));
		log.writeTrace(20, "	getPathOfDataToDecrypt: " + getPathOfDataToDecrypt());
		log.writeTrace(20, "	getPathFileToReturn: " + getPathFileToReturn());
	}
}
