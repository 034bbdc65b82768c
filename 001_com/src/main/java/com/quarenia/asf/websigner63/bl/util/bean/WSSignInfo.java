package com.quarenia.asf.websigner63.bl.util.bean;

import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;

/**
 * <b>WSSignInfo</b>
 * 
 *
 */
public class WSSignInfo implements Serializable, Cloneable{
	
	/**
	 * Static, so it is not serialized and is shared by all instances and clones.
	 */
	private static Log log = UtilLogs.getLog(WSSignInfo.class);
	
	/**
	 * Codificaci&oacute;n con la que se quiere obtener las cadenas de texto
	 */
	public static final String UTF_8_encoding = "UTF-8";
	public static final String ISO_8859_1_encoding = "ISO-8859-1";
	
	/**
	 *  OIDs identifican el algoritmo utilizado para hashes
	 */
	public static final String SHA1_Algorithm = "1.3.14.3.2.26";
	public static final String SHA256_Algorithm = "2.16.840.1.101.3.4.2.1";
	public static final String SHA512_Algorithm = "2.16.840.1.101.3.4.2.3";
	public static final String MD2_Algorithm = "1.2.840.113549.2.2";
	public static final String MD5_Algorithm = "1.2.840.113549.2.5";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Tipo de Firma (Datasubtipo)
	 */
	private int tipo;
	/**
	 * Ruta del fichero (X509Certificate) que se desea devolver. Solo se podr&aacute; recoger en un sigPipe
	 */
	private String pathFileToReturn;

	/**
	 * Cadena de bytes que se desea firmar
	 */
	private byte[] dataBytes;
	
	/**
	 * Issuer de un certificado para la firma
	 */
	private String issuer;
	
	/**
	 * Numero de serie de un certificado para la firma
	 */
	private String serialNumber;
	
	/**
	 * N&uacute;mero entero que indica si se utiliza un certificado ya seleccionado anteriormente. <br/>
	 * <br/>
	 * <ul>
	 * 	<li>Valor 1: En caso de forzar el reconocimiento del certificado <i><b>idCert</b></i>.</li> 
	 * 	<li>Valor 0: En caso de no forzar el reconocimiento.</li>
	 * </ul>
	 */
	private int certSeleccionado;

	/**
	 * Indica si la firma es independiente (detached). Solo vale para formato SIG y datos binarios<br/>
	 * <br/>
	 * <ul>
	 * 	<li>Valor true: la firma se genera de forma independiente.</li> 
	 * 	<li>Valor false: la firma se genera pegada al documento.</li>
	 * </ul>
	 */
	private boolean detached = false;
	
	/**
	 * Algoritmo a utilizar. Valores posibles<br/>
	 * <br/>
	 * <ul>
	 * 	<li>SHA1_Algorithm = "1.3.14.3.2.26"</li>
	 * 	<li>SHA256_Algorithm = "2.16.840.1.101.3.4.2.1"</li>
	 *  <li>SHA512_Algorithm = "2.16.840.1.101.3.4.2.3"</li>
	 * 	<li>MD2_Algorithm = "1.2.840.113549.2.2"</li>
	 * 	<li>MD5_Algorithm = "1.2.840.113549.2.5"</li> 
	 * </ul>
	 */
	private String algoritmo;
	
	/**
	 * Nickname id de un certificado para la firma
	 */
	private String idCert;
	
	/**
	 * Indica si el documento debe salir envuelto en XML (solo es v&aacute;lido para formato SIG)<br/>
	 * <br/>
	 * <ul>
	 * 	<li>Valor true: el documento sale envuelto.</li> 
	 * 	<li>Valor false: el documento no sale envuelto.</li>
	 * </ul>
	 */
	private boolean inner = false;
	
	/**
	 * Indica si la firma incluye el documento original (enveloping), su formato es P7M(PKCS#7), FIRE o IEEP1363. <br/>
	 * <br/>
	 * <ul>
	 * 	<li>Valor true: el documento sale envuelto.</li> 
	 * 	<li>Valor false: el documento no sale envuelto.</li>
	 * </ul>
	 */
	private boolean enveloped = false;
	
	/**
	 * Indica si se a&ntilde;ade la fecha de firma (solo es v&aacute;lido para formato SIG). <br/>
	 * <br/>
	 * <ul>
	 * 	<li>Valor true: se a&ntilde;ade la fecha.</li> 
	 * 	<li>Valor false: no se a&ntilde;ade la fecha.</li>
	 * </ul>
	 */
	private boolean signDate = false;
	
	/**
	 * Tipo para firmas PAdES que puede ser<br/>
	 * <ul>
	 * 	<li>Valor 0: pdf visible.</li>
	 * 	<li>Valor 1: configurable-grafo.</li>
	 * 	<li>Valor 2: pdf invisible.</li>
	 * </ul>
	 * 
	 * El tipo pdf visible dibuja el formato de firma en la posici&oacute;n facilitada. El tipo configurable-grafo dibuja el formato de firma en el centro de la primera p&aacute;gina. El tipo pdf invisible no dibuja nada
	 */		
	private int signType;		
	
	/**
	 * Indica si se a&ntilde;ade el hash del documento a la firma (solo es v&aacute;lido para formato P7M(PKCS#7)).<br/>
	 * <br/>
	 * <ul>
	 * 	<li>Valor true: incluye el hash.</li>
	 * 	<li>Valor false: no se incluye el hash.</li>
	 * </ul>
	 */
	private boolean byHash = false;
	
	/**
	 * Indica si se incluye el certificado del firmante en la firma (solo es v&aacute;lido para formato P7M(PKCS#7)).<br/>
	 * <br/>
	 * <ul>
	 * 	<li>Valor true: incluye el certificado.</li>
	 * 	<li>Valor false: no se incluye el certificado.</li>
	 * </ul>
	 */
	private boolean includeSigningCertificate = false;
	
	/**
	 * Codificaci&oacute;n con la que se quiere obtener las cadenas de texto
	 */
	private String encoding;	
	
	/**
	 * Ruta de PDF, para ser firmada en no modo SetForm
	 */
	private String pathDocument = null;
	
	/**
	 * Ruta de OtherData (para Firmas ASiCE-BES), para ser firmada en modo no setForm
	 */
	private String pathDataDetached = null;
	
	/**
	 * OtherData, para ser firmada en peticiones SetForm
	 */
	private byte[] dataDetachedBytes;
    
    /**
     * Propiedad para especificar el "The path length constraint" 
     * del Certification Path.<br/>
     * Su valor puede ser:
     * <ul>
     * 	<li>0: No se incluyen certificados en la secuencia de certificados de la firma.</li>
     * 	<li>1: Solo se incluye el certificado usado para realizar la firma (certificado de firma).</li>
     * 	<li>2: Se incluyen todos los certificados en el Certification Path.</li>
     * </ul>
     * Cualquier otro valor se guarda como "-1".
     */
    private String attachedCertPathLength;

	/**
	 * Null until setAttachedCertPathLength is first called; after that, always "0", "1", "2" or
	 * "-1".
	 */
	public String getAttachedCertPathLength() {
		return attachedCertPathLength;
	}

	public void setAttachedCertPathLength(String attachedCertPathLength) {
		// Null counts as invalid and becomes "-1". The match is exact, so " 1" or "01" also become
		// "-1". The accepted strings are the constants in WSPDFSignInfo.
		if (attachedCertPathLength == null || 
				!(attachedCertPathLength.equals(WSPDFSignInfo.NOT_INCLUDE_CERTS) || 
				attachedCertPathLength.equals(WSPDFSignInfo.INCLUDE_SIGNING_CERT) || 
				attachedCertPathLength.equals(WSPDFSignInfo.INCLUDE_FULL_PATH))){
			this.attachedCertPathLength = "-1";
		} else{
			this.attachedCertPathLength = attachedCertPathLength;
		}
	}




	/**
	 * Protected, so instances come from subclasses such as WSPDFSignInfo or from this package.
	 * Numeric fields start at 0 and booleans at false.
	 */
	protected WSSignInfo(){
		
		
	}
	
	
	/**
	 * Tipo de docuemnto a firmar 
	 *   Valor 0: SIG_LEGACY.
	 *   Valor 1: SIG_XADES.
     *   Valor 2: SIG_XMLDSIG.
     *   Valor 3: SIG_PKCS.
     *   Valor 4: SIG_PDF.
     *   Valor 5: SIG_CADES.
	 * 
	 * @return
	 */
	public int getTipo(){
		return tipo;
	}
	
	
	/**
	 * Tipo de docuemnto a firmar 
	 *   Valor 0: SIG_LEGACY.
	 *   Valor 1: SIG_XADES.
     *   Valor 2: SIG_XMLDSIG.
     *   Valor 3: SIG_PKCS.
     *   Valor 4: SIG_PDF.
     *   Valor 5: SIG_CADES.
	 * 
	 */
	public void setTipo(int tipo){
		// No range check; any int is stored, including values outside the 0 to 5 list.
		this.tipo = tipo;
	}

	/**
	 * Texto que se quiere firmar
	 * @return String
	 */
	public String getData() {
		if (dataBytes == null) {
			return null;
		}

		String result = null;
		try {
			// The bytes are first turned into text with the platform default charset, only so an
			// encoding can be chosen from it. The bytes are then decoded again with that chosen
			// encoding.
			result = new String(dataBytes, resolveEncoding(new String(dataBytes)));
		} catch (UnsupportedEncodingException e) {
			// Null is returned both when there are no bytes and when the chosen encoding name is
			// not supported.
			result = null;
		}

		return result;
	}


	/**
	 * Texto que se quiere firmar
	 * @param data String
	 * 
	 */
	public void setData(String data) {
		if (data == null) {
			this.dataBytes = null;
			return;
		}

		try {
			// The encoding is chosen by Util.getEncoding from this text and the configured
			// encoding, so the choice is made afresh on each call.
			this.dataBytes = data.getBytes(resolveEncoding(data));
		} catch (UnsupportedEncodingException e) {
			// the bytes are cleared and the caller is told
			this.dataBytes = null;
			throw new IllegalArgumentException("Unsupported encoding: " + e.getMessage(), e);
		}
	}
	
	/**
	 * Cadena de bytes que se quiere firmar
	 * @return dataBytes byte[]
	 */
	public byte[] getDataBytes() {
		return dataBytes;
	}

	/**
	 * Cadena de bytes que se quiere firmar
	 * @param dataBytes byte[]
	 */
	public void setDataBytes(byte[] dataBytes) {
		// Stores the caller's array itself, so later changes the caller makes to it show here.
		this.dataBytes = dataBytes;
	}
	
	/**
	 * Cadena de bytes que se quiere firmar en Base 64
	 * @return String 
	 */
	public String getDataB64(){
		if (dataBytes == null) {
			return null;
		}
		return BASE64Encoder.encode(dataBytes);
	}
	
	
	/**
	 * Cadena de caracteres en Base64 que se desea firmar
	 * @param dataB64 String
	 */
	public void setDataB64(String dataB64){
		if (dataB64 == null) {
			this.dataBytes = null;
			return;
		}
		// Replaces any bytes set through setData or setDataBytes, since all of them share one
		// field.
		this.dataBytes = BASE64Decoder.decode(dataB64);
	}

	/**
	 * Texto que se quiere firmar
	 * @return String
	 */
	public String getDataDetached() {
		if (dataDetachedBytes == null) {
			return null;
		}

		String result = null;
		try {
			// Same two-step decoding as getData, applied to the detached bytes.
			result = new String(dataDetachedBytes, resolveEncoding(new String(dataDetachedBytes)));
		} catch (UnsupportedEncodingException e) {
			result = null;
		}

		return result;
	}


	/**
	 * Texto que se quiere firmar
	 * @param dataDetached String
	 * 
	 */
	public void setDataDetached(String dataDetached) {
		if (dataDetached == null) {
			this.dataDetachedBytes = null;
			return;
		}

		try {
			// Same encoding choice as setData, made from this text.
			this.dataDetachedBytes = dataDetached.getBytes(resolveEncoding(dataDetached));
		} catch (UnsupportedEncodingException e) {
			// the bytes are cleared and the caller is told
			this.dataDetachedBytes = null;
			throw new IllegalArgumentException("Unsupported encoding: " + e.getMessage(), e);
		}
	}
	
	/**
	 * Cadena de bytes que se quiere firmar
	 * @return dataDetachedBytes byte[]
	 */
	public byte[] getDataDetachedBytes() {
		return dataDetachedBytes;
	}

	/**
	 * Cadena de bytes que se quiere firmar
	 * @param dataDetachedBytes byte[]
	 */
	public void setDataDetachedBytes(byte[] dataDetachedBytes) {
		this.dataDetachedBytes = dataDetachedBytes;
	}
	
	/**
	 * Cadena de bytes que se quiere firmar en Base 64
	 * @return String 
	 */
	public String getDataDetachedB64(){
		if (dataDetachedBytes == null) {
			return null;
		}
		return BASE64Encoder.encode(dataDetachedBytes);
	}
	
	
	/**
	 * Cadena de caracteres en Base64 que se desea firmar
	 * @param dataDetachedB64 String
	 */
	public void setDataDetachedB64(String dataDetachedB64){
		if (dataDetachedB64 == null) {
			this.dataDetachedBytes = null;
			return;
		}
		this.dataDetachedBytes = BASE64Decoder.decode(dataDetachedB64);
	}


	/**
	 * Issuer de un certificado
	 * @return String
	 */
	public String getIssuer() {
		return issuer;
	}

	/**
	 * Issuer de un certificado
	 * @param issuer String
	 */
	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}


	/**
	 * Numero de serie de un certificado
	 * @return String
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Numero de serie de un certificado
	 * @param serialNumber String
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * Indica si se utiliza un certificado ya seleccionado anteriormente
	 * @return int
	 */
	public int getCertSeleccionado() {
		return certSeleccionado;
	}

	/**
	 * Indica si se utiliza un certificado ya seleccionado anteriormente (opcional)
	 * @param certSeleccionado
	 * 
	 */
	public void setCertSeleccionado(int certSeleccionado) {
		// No range check; any int is stored, though the field documentation lists only 1 and 0.
		this.certSeleccionado = certSeleccionado;
	}


	/**
	 * Indica si la firma es independiente (detached). Solo vale para formato SIG y datos binarios
	 * <ul>
	 * 	<li>Valor true: la firma se genera de forma independiente.</li> 
	 * 	<li>Valor false: la firma se genera pegada al documento.</li>
	 * </ul>
	 * @return
	 */
	public boolean isDetached() {
		return detached;
	}

	/**
	 * Indica si la firma es independiente (detached). Solo vale para formato SIG y datos binarios
	 * 
	 * <ul>
	 * 	<li>Valor true: la firma se genera de forma independiente.</li> 
	 * 	<li>Valor false: la firma se genera pegada al documento.</li>
	 * </ul>
	 * 
	 * @param detached
	 */
	public void setDetached(boolean detached) {
		this.detached = detached;
	}


	/**
	 * Algoritmo a utilizar
	 * @return
	 */
	public String getAlgoritmo() {
		return algoritmo;
	}


	/** Algoritmo a utilizar. Valores posibles
	 * 	- SHA1_Algorithm = "1.3.14.3.2.26";
	 * 	- SHA256_Algorithm = "2.16.840.1.101.3.4.2.1";
	 *  - SHA512_Algorithm = "2.16.840.1.101.3.4.2.3";
	 * 	- MD2_Algorithm = "1.2.840.113549.2.2";
	 * 	- MD5_Algorithm = "1.2.840.113549.2.5"; 
	 * 
	 * @param algoritmo
	 * 
	 */
	public void setAlgoritmo(String algoritmo) {
		// Any string is accepted; nothing compares it with the OID constants.
		this.algoritmo = algoritmo;
	}


	/**
	 * Nickname id de un certificado
	 * @return String
	 */
	public String getIdCert() {
		return idCert;
	}


	/**
	 * Nickname id de un certificado
	 * @param idCert nickname id de un certificado
	 */
	public void setIdCert(String idCert) {
		this.idCert = idCert;
	}


	/**
	 * Indica si el documento debe salir envuelto en XML (solo es v&aacute;lido para formato SIG)
	 * <ul>
	 * 	<li>Valor true: el documento sale envuelto.</li> 
	 * 	<li>Valor false: el documento no sale envuelto.</li>
	 * </ul>
	 * @return Boolean
	 */
	public boolean isEnveloped() {
		return enveloped;
	}


	/**
	 * Indica si el documento debe salir envuelto en XML (solo es v&aacute;lido para formato SIG)
	 * <ul>
	 * 	<li>Valor true: el documento sale envuelto.</li> 
	 * 	<li>Valor false: el documento no sale envuelto.</li>
	 * </ul>
	 * @param enveloped Boolean
	 * 
	 */
	public void setEnveloped(boolean enveloped) {
		this.enveloped = enveloped;
	}


	/**
	 * Indica si se a&ntilde;ade la fecha de firma (solo es v&aacute;lido para formato SIG)
	 * <ul>
	 * 	<li>Valor true: se a&ntilde;ade la fecha.</li> 
	 * 	<li>Valor false: no se a&ntilde;ade la fecha.</li>
	 * </ul>
	 * @return Boolean
	 */
	public boolean isSignDate() {
		return signDate;
	}


	/**
	 * Indica si se a&ntilde;ade la fecha de firma (solo es v&aacute;lido para formato SIG)
	 * <ul>
	 * 	<li>Valor true: se a&ntilde;ade la fecha.</li> 
	 * 	<li>Valor false: no se a&ntilde;ade la fecha.</li>
	 * </ul>
	 * @param signDate Boolean
	 */
	public void setSignDate(boolean signDate) {
		this.signDate = signDate;
	}


	/**
	 * Tipo para PDF puede ser<br>
	 * - Valor 0: pdf visible<br>
	 * - Valor 1: configurable-grafo<br>
	 * - Valor 2: pdf invisible<br>
	 * 
	 * El tipo pdf visible dibuja el formato de firma en la posici&oacute;n facilitada. El tipo configurable-grafo dibuja el formato de firma en el centro de la primera p&aacute;gina. El tipo pdf invisible no dibuja nada
	 * @return
	 */
	public int getSignType() {
		return signType;
	}


	/**
	 * Tipo para PDF puede ser<br>
	 * - Valor 0: pdf visible<br>
	 * - Valor 1: configurable-grafo<br>
	 * - Valor 2: pdf invisible<br>
	 * 
	 * El tipo pdf visible dibuja el formato de firma en la posici&oacute;n facilitada. El tipo configurable-grafo dibuja el formato de firma en el centro de la primera p&aacute;gina. El tipo pdf invisible no dibuja nada
	 *
	 * @param signType
	 * 
	 */
	public void setSignType(int signType) {
		// No range check; values other than 0, 1 and 2 are stored as given.
		this.signType = signType;
	}


	/**
	 * Indica si se a&ntilde;ade el hash del documento a la firma (solo es v&aacute;lido para formato P7M(PKCS#7)).
	 * <ul>
	 * 	<li>Valor true: incluye el hash.</li>
	 * 	<li>Valor false: no se incluye el hash.</li>
	 * </ul>
	 * @return
	 */
	public boolean isByHash() {
		return byHash;
	}


	/**
	 * Indica si se a&ntilde;ade el hash del documento a la firma (solo es v&aacute;lido para formato P7M(PKCS#7)).
	 * <ul>
	 * 	<li>Valor true: incluye el hash.</li>
	 * 	<li>Valor false: no se incluye el hash.</li>
	 * </ul>
	 * @param byHash
	 */
	public void setByHash(boolean byHash) {
		this.byHash = byHash;
	}


	/**
	 * Indica si se incluye el certificado del firmante en la firma (solo es v&aacute;lido para formato P7M(PKCS#7)).
	 * <ul>
	 * 	<li>Valor true: incluye el certificado.</li>
	 * 	<li>Valor false: no se incluye el certificado.</li>
	 * </ul>
	 * @return
	 */
	public boolean isIncludeSigningCertificate() {
		return includeSigningCertificate;
	}


	/**
	 * Indica si se incluye el certificado del firmante en la firma (solo es v&aacute;lido para formato P7M(PKCS#7)).
	 * <ul>
	 * 	<li>Valor true: incluye el certificado.</li>
	 * 	<li>Valor false: no se incluye el certificado.</li>
	 * </ul>
	 * @param includeSigningCertificate
	 */
	public void setIncludeSigningCertificate(boolean includeSigningCertificate) {
		this.includeSigningCertificate = includeSigningCertificate;
	}


	/**
	 * Codificaci&oacute;n con la que se quiere obtener las cadenas de texto
	 * @return String
	 */
	public String getEncoding() {
		return encoding;
	}


	/**
	 * Permite establecer la codificaci&oacute;n con la que se quiere obtener las cadenas de texto
	 * @param encoding String
	 * 
	 */
	public void setEncoding(String encoding) {
		// Affects only later conversions; bytes already stored are not re-encoded.
		this.encoding = encoding;
	}


	/**
	 * Ruta de PDF, para ser firmada en no modo SetForm
	 * @return String
	 */
	public String getPathDocument() {
		return pathDocument;
	}


	/**
	 * Ruta de PDF, para ser firmada en no modo SetForm
	 * @param pathDocument String
	 */
	public void setPathDocument(String pathDocument) {
		this.pathDocument = pathDocument;
	}


	/**
	 * Ruta de OtherData (para Firmas ASiCE-BES), para ser firmada en modo no setForm
	 * @return String
	 */
	public String getPathDataDetached() {
		return pathDataDetached;
	}


	/**
	 * Ruta de OtherData (para Firmas ASiCE-BES), para ser firmada en modo no setForm
	 * @param pathDataDetached String
	 */
	public void setPathDataDetached(String pathDataDetached) {
		this.pathDataDetached = pathDataDetached;
	}


	/**
	 * Ruta del fichero (X509Certificate) que se desea devolver. Solo se podr&aacute; recoger en un sigPipe
	 * @param pathFileToReturn the pathFileToReturn to set
	 */
	public void setPathFileToReturn(String pathFileToReturn) {
		this.pathFileToReturn = pathFileToReturn;
	}



	/**
	 * Ruta del fichero (X509Certificate) que se desea devolver. Solo se podr&aacute; recoger en un sigPipe
	 * 
	 * @return the pathFileToReturn
	 */
	public String getPathFileToReturn() {
		return pathFileToReturn;
	}
	
	public boolean isInner() {
		return inner;
	}
	
	public void setInner(boolean inner) {
		this.inner = inner;
	}
	
	// Encoding for the given text, based on the configured encoding or UTF-8 when none is set
	private String resolveEncoding(String data){
		
		String result = null;
		String pNEncoding = null;
		
		// An empty string counts as unset, so both null and "" fall back to UTF-8.
		if((this.encoding != null) && ! "".equals(this.encoding)){
			
			result = Util.getEncoding(data, this.encoding);
		}
		else{
			result = Util.getEncoding(data, UTF_8_encoding);
		}

		return result;
	}
	
	@Override
	public Object clone() {    
		try {        
			// Shallow copy: the dataBytes and dataDetachedBytes arrays are shared with the
			// original, so changing their contents through one object shows in the other. Subclass
			// fields are copied the same way, because Object.clone keeps the runtime class.
			return super.clone();    
		} catch( CloneNotSupportedException e ) {        
			// This should never happen    
			throw new Error("This should not occur since we implement Cloneable");    
		}
	}
	
	
	
	public void ckeckParameters() throws Exception, Throwable{
		
		
	}
	
	public void print(){
		log.writeTrace(20, "\tgetTipo: " + getTipo());
		log.writeTrace(20, "\tisDetached: " + isDetached());
		log.writeTrace(20, "\tisSignDate: " + isSignDate());
		log.writeTrace(20, "\tgetSignType: " + getSignType());
		log.writeTrace(20, "\tgetCertSeleccionado: " + getCertSeleccionado());
		log.writeTrace(20, "\tisIncludeSigningCertificate: " + isIncludeSigningCertificate());
		log.writeTrace(20, "\tgetIssuer: " + getIssuer());
		log.writeTrace(20, "\tgetSerialNumber: " + getSerialNumber());
		// getData() decodes the whole array, up to twice here, but only presence is logged. Empty
		// text is reported as "null".
		log.writeTrace(20, "\tgetData: " + ((getData() != null && ! getData().equals("")) ? "!= null":"null"));
		log.writeTrace(20, "\tgetPathDocument: " + getPathDocument());
		log.writeTrace(20, "\tgetPathDataDetached: " + getPathDataDetached());
		// The same presence-only reporting is used for the detached data.
		log.writeTrace(20, "\tgetDataDetached: " + ((getDataDetached() != null && ! getDataDetached().equals("")) ? "!= null":"null"));
		log.writeTrace(20, "\tisInner: " + isInner());
		log.writeTrace(20, "\tisEnveloped: " + isEnveloped());
		log.writeTrace(20, "\tisByHash: " + isByHash());
		log.writeTrace(20, "\tgetAlgoritmo: " + getAlgoritmo());
		// Shows null when the setter was never called, and "-1" when it rejected a value.
		log.writeTrace(20, "\tgetAttachedCertPathLength: " + getAttachedCertPathLength());
		log.writeTrace(20, "\tgetEncoding: " + getEncoding());
		log.writeTrace(20, "\tgetIdCert: " + getIdCert());
		log.writeTrace(20, "\tgetPathFileToReturn: " + getPathFileToReturn());
	}

}
