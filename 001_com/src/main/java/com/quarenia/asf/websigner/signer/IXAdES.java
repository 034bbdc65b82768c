/*
 * Declares two XAdES signing methods and one verifier. The two signing methods have identical
 * parameter lists and differ only in the case of the letters in their names, so an implementation
 * must supply both, and overload resolution cannot tell them apart.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.xmldsig.XmlHashExtraData;

import java.util.Vector;

/**
 * Firma y verificacion XAdES que el applet carga por nombre.
 */
public interface IXAdES {

	String sign_dataXADES(boolean isDataBase64, byte[] bInputData, String certId,
			StructureCertificates structCertificate, String graphic, String page,
			boolean commitmentTypeIndicationPresent, boolean commitmentTypeIndicationPresentValue, boolean xadesT,
			boolean signPolicy, String signPolicyId, String signPolicyHashAlgorithm, String signPolicyVal,
			String commitmentType, int depth, String strInClause, boolean isDetached,
			XmlHashExtraData xmlHashExtraData, boolean isDigest);

	String sign_dataXades(boolean isDataBase64, byte[] bInputData, String certId,
			StructureCertificates structCertificate, String graphic, String page,
			boolean commitmentTypeIndicationPresent, boolean commitmentTypeIndicationPresentValue, boolean xadesT,
			boolean signPolicy, String signPolicyId, String signPolicyHashAlgorithm, String signPolicyVal,
			String commitmentType, int depth, String strInClause, boolean isDetached,
			XmlHashExtraData xmlHashExtraData, boolean isDigest);

	/**
	 * Returns a raw Vector whose element type the signature does not state, so callers must cast
	 * each element.
	 */
	Vector verifyDataXADES(String xml, boolean autofirma, boolean checkCertificateStatus, String pathDocs);
}
