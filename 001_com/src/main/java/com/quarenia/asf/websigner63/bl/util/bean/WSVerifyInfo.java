package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * <b>WSVerifyInfo</b>
 * 
 *
 */
public class WSVerifyInfo implements Serializable, Cloneable{
	
	/**
	 * Static, so it is not serialized and is shared by every clone.
	 */
	private static Log log = UtilLogs.getLog(WSVerifyInfo.class);
	
	/**
	 * Codificaci&oacute;n con la que se quiere obtener las cadenas de texto
	 */
	public static final String UTF_8_encoding = "UTF-8";
	public static final String ISO_8859_1_encoding = "ISO-8859-1";
	
	
	private static final long serialVersionUID = 1L;

	private byte[] dataBytes;
	private byte[] detachedDataBytes;
	private int tipo;
	/**
	 * Defaults: certificate chain retrieval is off, while certificate validity and integrity
	 * checks are on until turned off.
	 */
	private boolean verifyCertChain = false;
	private String policyIdentifier;
	private boolean byHash = false;
	private String encoding;	
	/**
	 * The path fields are separate from the byte fields; nothing here ties a path to the bytes or
	 * checks that only one of them is given.
	 */
	private String pathOfDataToVerify = null;
	private String pathOfDetachedData = null;
	private boolean checkIntegrity = true;
	private boolean verifyCertValidity = true;


	public boolean isVerifyCertValidity() {
		return verifyCertValidity;
	}


	public void setVerifyCertValidity(boolean verifyCertValidity) {
		this.verifyCertValidity = verifyCertValidity;
	}


	public boolean isCheckIntegrity() {
		return checkIntegrity;
	}



	public void setCheckIntegrity(boolean checkIntegrity) {
		this.checkIntegrity = checkIntegrity;
	}


	/**
	 * The constructor and setTipo are both protected, so only subclasses or this package can
	 * create an instance or change tipo.
	 */
	protected WSVerifyInfo(){
		
	}

	/**
	 * Identificador de la pol&iacute;tica de firma<br/>
	 * <br/>
	 * <i>policyIdentifier</i>: Pol&iacute;tica de firma del documento con la que se ha firmado el documento en formato
	 * XAdES-EPES/CAdES-EPES.
	 *                          
	 * @return the policyIdentifier
	 */
	public String getPolicyIdentifier() {
		return policyIdentifier;
	}

	/**
	 * 
	 * Identificador de la pol&iacute;tica de firma<br/>
	 * <br/>
	 * <i>policyIdentifier</i>: Pol&iacute;tica de firma del documento con la que se ha firmado el documento en formato
	 * XAdES-EPES/CAdES-EPES.
	 *                          
	 * @param policyIdentifier the policyIdentifier to set
	 */
	public void setPolicyIdentifier(String policyIdentifier) {
		this.policyIdentifier = policyIdentifier;
	}

	/**
	 * Ruta del documento (firmado) a analizar
	 * @return the pathOfDataToVerify
	 */
	public String getPathOfDataToVerify() {
		return pathOfDataToVerify;
	}


	/**
	 * Ruta del documento (firmado) a analizar
	 * @param pathOfDataToVerify the pathOfDataToVerify to set
	 */
	public void setPathOfDataToVerify(String pathOfDataToVerify) {
		this.pathOfDataToVerify = pathOfDataToVerify;
	}


	/**
	 * Ruta del documento original (sin firma)
	 * @return the pathOfDetachedData
	 */
	public String getPathOfDetachedData() {
		return pathOfDetachedData;
	}


	/**
	 * Ruta del documento original (sin firma). En caso de no informarse dicho par&aacute;metro, 
	 * se estimar&aacute; que las firmas detach (separada del documento original) no ser&aacute; verificadas.
	 * @param pathOfDetachedData the pathOfDetachedData to set
	 */
	public void setPathOfDetachedData(String pathOfDetachedData) {
		this.pathOfDetachedData = pathOfDetachedData;
	}


	/**
	 * Documento firmado que se desea verificar
	 * @return the data
	 */
	public String getData() {
		if (dataBytes == null) {
			return null;
		}

		String result = null;
		try {
			
			// setData resolves the encoding the same way, so text round-trips only while
			// getEncoding() is unchanged between the calls.
			String encoding = Util.checkEncoding(this.encoding);
			
			result = new String(dataBytes, encoding);
		} catch (UnsupportedEncodingException e) {
			// Null here also covers an unsupported encoding, not only missing data.
			result = null;
		}

		return result;
	}


	/**
	 * Documento firmado que se desea verificar
	 * 
	 * @param data the data to set
	 */
	public void setData(String data) {
		if (data == null) {
			this.dataBytes = null;
			return;
		}

		try {
			
			String encoding = Util.checkEncoding(this.encoding);
			
			// The bytes are encoded with the encoding resolved now. Changing the encoding later
			// affects only how they are read back.
			this.dataBytes = data.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			// the bytes are left unchanged
		}
	}
	
	/**
	 * Documento firmado que se desea verificar
	 * 
	 * @return the dataB64
	 */
	public String getDataB64(){
		if (dataBytes == null) {
			return null;
		}
		return BASE64Encoder.encode(dataBytes);
	}


	/**
	 * Documento firmado que se desea verificar
	 * 
	 * @param dataB64 the dataB64 to set
	 */
	public void setDataB64(String dataB64){
		if (dataB64 == null) {
			this.dataBytes = null;
			return;
		}
		// Replaces bytes set through setData or setDataBytes, since all three share one field.
		this.dataBytes = BASE64Decoder.decode(dataB64);
	}	


	/**
	 * Documento firmado que se desea verificar
	 * 
	 * @return the dataBytes
	 */
	public byte[] getDataBytes() {
		return dataBytes;
	}

	/**
	 * Documento firmado que se desea verificar
	 * 
	 * @param dataBytes the dataBytes to set
	 */
	public void setDataBytes(byte[] dataBytes) {
		// Stores the caller's array itself, so later changes the caller makes to it show here.
		this.dataBytes = dataBytes;
	}

	/**
	 * Documento original
	 * 
	 * @return the detachedDataBytes
	 */
	public byte[] getDetachedDataBytes() {
		return detachedDataBytes;
	}

	/**
	 * Documento original.<br/>
	 * <br/>
	 * <i>detachedData</i>: Datos originales a los que se les aplic&oacute; la firma.
	 * 					En caso de no informarse dicho par&aacute;metro, se estimar&aacute; que las firmas detached 
	 * 					(separada del documento original) no ser&aacute;n verificadas.
	 * 
	 * @param detachedDataBytes the detachedDataBytes to set
	 */
	public void setDetachedDataBytes(byte[] detachedDataBytes) {
		// setDetachedData and setDetachedDataB64 write this same field, so the last call wins.
		this.detachedDataBytes = detachedDataBytes;
	}


	
	/**
	 * Documento original (Base64)
	 * 
	 * @return the detachedDataB64
	 */
	public String getDetachedDataB64() {
		if (detachedDataBytes == null) {
			return null;
		}
		return BASE64Encoder.encode(detachedDataBytes);
	}

	/**
	 * Documento original (Base64)
	 * 
	 * @param detachedDataB64 the detachedDataB64 to set
	 */
	public void setDetachedDataB64(String detachedDataB64){
		if (detachedDataB64 == null) {
			this.detachedDataBytes = null;
			return;
		}
		this.detachedDataBytes = BASE64Decoder.decode(detachedDataB64);
	}


	/**
	 * Documento original (texto en la codificaci&oacute;n indicada)
	 * 
	 * @return the detachedData
	 */
	public String getDetachedData() {
		if (detachedDataBytes == null) {
			return null;
		}

		String result = null;
		try {
			
			// Same resolution as getData; dataBytes and detachedDataBytes share one encoding
			// setting.
			String encoding = Util.checkEncoding(this.encoding);
			
			result = new String(detachedDataBytes, encoding);
		} catch (UnsupportedEncodingException e) {
			result = null;
		}

		return result;
	}


	/**
	 * Documento original (texto en la codificaci&oacute;n indicada)
	 * 
	 * @param detachedData the detachedData to set
	 */
	public void setDetachedData(String detachedData) {
		if (detachedData == null) {
			this.detachedDataBytes = null;
			return;
		}

		try {
			
			String encoding = Util.checkEncoding(this.encoding);
			
			this.detachedDataBytes = detachedData.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			// the bytes are left unchanged
		}
	}

	
	/**
	 * Tipo de Firma (Datasubtipo)
	 * @return the tipo
	 */
	public int getTipo() {
		return tipo;
	}


	/**
	 * Tipo de Firma (Datasubtipo)
	 * @param tipo the tipo to set
	 */
	protected void setTipo(int tipo) {
		this.tipo = tipo;
	}


	/**
	 * Provoca que se obtenga la cadena de certificaci&oacute;n del certificado en caso que est&eacute; disponible para poder hacer la validaci&oacute;n<br/>
	 * Solo se ejecutar&aacute; si el valor es true.
	 * @return the verifyCertChain
	 */
	public boolean isVerifyCertChain() {
		return verifyCertChain;
	}


	/**
	 * 
	 * Provoca que se obtenga la cadena de certificaci&oacute;n del certificado en caso que est&eacute; disponible para poder hacer la validaci&oacute;n<br/>
	 * Solo se ejecutar&aacute; si el valor es true.
	 * @param verifyCertChain the verifyCertChain to set
	 */
	public void setVerifyCertChain(boolean verifyCertChain) {
		this.verifyCertChain = verifyCertChain;
	}


	/**
	 * Indica si se a&ntilde;ade el hash del documento a la firma (solo es v&aacute;lido para formato P7M(PKCS#7)).<br/>
	 * <br/>
	 * <i>byHash</i>: Indica la utilizaci&oacute;n de hash. <br/>
	 * En caso de informarse dicho par&aacute;metro, s&oacute;lamente tendr&aacute; validez para firmas PKCS#7 con hash binarios en los que el dise&ntilde;ador haya definido hashId-sha1.<br/> 
	 * 
	 * <ul>
	 * 	<li>Valor true: incluye el hash.</li>
	 * 	<li>Valor false: no se incluye el hash.</li>
	 * </ul>
	 * @return the byHash
	 */
	public boolean isByHash() {
		return byHash;
	}

	/**
	 * Indica si se a&ntilde;ade el hash del documento a la firma (solo es v&aacute;lido para formato P7M(PKCS#7)).<br/>
	 * <br/>
	 * <i>byHash</i>: Indica la utilizaci&oacute;n de hash. En caso de informarse dicho par&aacute;metro, s&oacute;lamente
	 * tendr&aacute; validez para firmas PKCS#7 con hash binarios en los que el dise&ntilde;ador haya definido hashId-sha1.<br/>
	 * 
	 * <ul>
	 * 	<li>Valor true: incluye el hash.</li>
	 * 	<li>Valor false: no se incluye el hash.</li>
	 * </ul>
	 * @param byHash the byHash to set
	 */
	public void setByHash(boolean byHash) {
		this.byHash = byHash;
	}

	/**
	 * Codificaci&oacute;n con la que se quiere obtener las cadenas de texto
	 * @return the encoding
	 */
	public String getEncoding() {
		return encoding;
	}


	/**
	 * Codificaci&oacute;n con la que se quiere obtener las cadenas de texto
	 * @param encoding the encoding to set
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
	
	@Override
	public Object clone() {    
		try {        
			// Shallow copy: both byte arrays are shared with the original.
			return super.clone();    
		} catch( CloneNotSupportedException e ) {        
			// This should never happen    
			throw new Error("This should not occur since we implement Cloneable");    
		}
	}
	
	public void print(){
		log.writeTrace(20, "\tgetTipo: " + getTipo());
		log.writeTrace(20, "\tisVerifyCertChain: " + isVerifyCertChain());
		log.writeTrace(20, "\tisVerifyCertValidity: " + isVerifyCertValidity());
		log.writeTrace(20, "\tisCheckIntegrity: " + isCheckIntegrity());
		log.writeTrace(20, "\tgetPolicyIdentifier: " + getPolicyIdentifier());
		log.writeTrace(20, "\tisByHash: " + isByHash());
		log.writeTrace(20, "\tgetEncoding: " + getEncoding());
		// Only the presence of the byte arrays is logged, never their content.
		log.writeTrace(20, "\tgetDataBytes() != null: " + (getDataBytes() != null));
		log.writeTrace(20, "\tthis.getDetachedDataBytes() != null: " + (getDetachedDataBytes() != null));
		log.writeTrace(20, "\tgetPathOfDataToVerify: " + getPathOfDataToVerify());
		log.writeTrace(20, "\tgetPathOfDetachedData: " + getPathOfDetachedData());

	}

}
