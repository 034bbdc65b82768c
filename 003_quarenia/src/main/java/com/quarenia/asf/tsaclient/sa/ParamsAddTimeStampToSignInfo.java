package com.quarenia.asf.tsaclient.sa;

import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;

/**
 * <p>Title: ParamsAddTimeStampToSignInfo </p>
 * <p>Description: Recupera algunos datos necesario del token(timeStamp) y la firma de un documento firmado</p>
 */
public class ParamsAddTimeStampToSignInfo extends ParamsTSTInfo {

	private static final long serialVersionUID = 1L;
	
	/**Firma al cual se le agregara el timestamp*/
	private String sSignature = null;
	
	/**
	 * Both this pair and the Object-suffixed pair read and write sSignature, so the last setter
	 * called decides the value. Null until set.
	 */
	public String getSignature(){
		return this.sSignature;
	}
	
	public void setSignature(String sSig){
		this.sSignature = sSig;
	}
	
	/**
	 * @return Returns the signature.
	 */
	public String getSignatureObject() {
		return sSignature;
	}
	/**
	 * @param signature The signature to set.
	 */
	public void setSignatureObject(String signature) {
		sSignature = signature;
	}
}
