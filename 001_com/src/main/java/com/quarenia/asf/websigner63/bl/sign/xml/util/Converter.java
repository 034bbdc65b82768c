/*
 * Translates the web signer's signing and verification request beans into the parameter objects of
 * the XML signature library, and turns the library's verification results back into per-level
 * result beans. A signing conversion first picks one of three data paths: a precomputed digest
 * reference, the document decoded to text, or the raw bytes. It then maps the sign type, policy,
 * location, commitment, certificate choice and key-info options, and ends by applying fixed
 * defaults. Both verification conversions share one fill routine that takes integrity, validity
 * and chain checks from the request and switches revocation, timestamp and non-repudiation work
 * off. When text is needed, the charset is sniffed from the XML declaration, with UTF-8 as the
 * fallback.
 */
package com.quarenia.asf.websigner63.bl.sign.xml.util;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.sign.xml.xmldsig.XmlHashExtraData;
import com.quarenia.asf.websigner63.bl.util.bean.WSCommitmentInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESLocationInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESPolicyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.info.ResultVerifyLevelInfo;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import com.quarenia.xmlcomponent.common.util.XMLUtil;
import com.quarenia.xmlcomponent.sa.signature.ParamsCommitmentInfo;
import com.quarenia.xmlcomponent.sa.signature.ParamsReferenceInfo;
import com.quarenia.xmlcomponent.sa.signature.ParamsSignXAdESInfo;
import com.quarenia.xmlcomponent.sa.signature.ParamsSignXMLInfo;
import com.quarenia.xmlcomponent.sa.signature.ParamsVerifyInfo;
import com.quarenia.xmlcomponent.sa.signature.ParamsVerifyXAdESInfo;
import com.quarenia.xmlcomponent.sa.signature.ParamsVerifyXmlInfo;
import com.quarenia.xmlcomponent.sa.signature.ParamsXAdESLocationInfo;
import com.quarenia.xmlcomponent.sa.signature.ParamsXAdESPolicyInfo;
import com.quarenia.xmlcomponent.sa.signature.ResultVerifyInfo;
import com.quarenia.xmlcomponent.sa.signature.ResultVerifyInfoSet;

/**
 * This class is an utility for converting all the ASF bean information to the XMLComponent model or
 * the backwards.
 */
public class Converter {

	/**
	 * Builds the XAdES signing parameters. xmlHashExtraData is read only on the by-hash path, and
	 * isXML forces the text path even for a non-sequential request. The order of steps matters:
	 * the data path must be chosen before the sign-type switch, because type 3 reads
	 * getUseDigestValue to decide whether to pass the data as an external URL. setSignDefaults
	 * must run last, because it overwrites fields set earlier, such as DigestValue.
	 */
	public static ParamsSignXAdESInfo convertWSParamsSignXADESInfoToXMLComponentParamsSignXADESInfo(
			WSXADESSignInfo paramsFirma, XmlHashExtraData xmlHashExtraData, boolean isXML) {
		ParamsSignXAdESInfo paramsSignXAdESInfo = new ParamsSignXAdESInfo();

		paramsSignXAdESInfo.setDataType(toDataType(paramsFirma.getTipo()));

		paramsSignXAdESInfo.setEncoding(paramsFirma.getEncoding());

		// The request is sent as decoded text for sequential (inner) signatures or when the caller
		// says the payload is XML. By-hash is tested first, so it wins over both.
		boolean parseToString = paramsFirma.isInner() || isXML;

		// By-hash: the library signs a single reference built from the precomputed digest, and
		// every data field is cleared so that the reference is the only input.
		if (paramsFirma.isByHash()) {
				paramsSignXAdESInfo.setUseDigestValue(true);
				ParamsReferenceInfo referenceToSign = new ParamsReferenceInfo();
				referenceToSign.setDigestAlgorithm(toDigestAlgorithmId(paramsFirma.getAlgoritmo()));
				referenceToSign.setDigestValue(xmlHashExtraData.getDigest());
				referenceToSign.setReferenceID(xmlHashExtraData.getSRefId());
				referenceToSign.setReferenceType(xmlHashExtraData.getSRefType());
				if (xmlHashExtraData.getSRefUri() != null) {
					if (xmlHashExtraData.getSRefUri().indexOf("http:") == -1
							&& xmlHashExtraData.getSRefUri().indexOf("https:") == -1
							&& xmlHashExtraData.getSRefUri().indexOf("file:") == -1) {
						referenceToSign.setReferenceUri("file:///" + xmlHashExtraData.getSRefUri());
					} else {
						referenceToSign.setReferenceUri(xmlHashExtraData.getSRefUri());
					}
				}
				referenceToSign.setTransforms(xmlHashExtraData.getATransforms());
				referenceToSign.setTransformsParams(xmlHashExtraData.getATransformsParams());
				paramsSignXAdESInfo.setReferenceToSign(new ParamsReferenceInfo[] { referenceToSign });
				paramsSignXAdESInfo.setDigestValue(null);
				paramsSignXAdESInfo.setData(null);
				paramsSignXAdESInfo.setDataEncoded(null);
				paramsSignXAdESInfo.setSignedData(null);
				paramsSignXAdESInfo.setSignedDataEnc(null);
		} else if (parseToString) {
			paramsSignXAdESInfo.setUseDigestValue(false);
			paramsSignXAdESInfo.setData(null);
			paramsSignXAdESInfo.setDataEncoded(null);
			// The charset comes from the document's own XML declaration, with UTF-8 as the
			// default. For example, a declaration with encoding="ISO-8859-1" makes the bytes
			// decode with ISO-8859-1.
			byte[] data = paramsFirma.getDataBytes();
			String encoding = decodeXmlBytes(data, "UTF-8");
			// If the declared charset name is unknown, the exception is swallowed and SignedData
			// stays unset, so the library receives no data on this path.
			try {
				paramsSignXAdESInfo.setSignedData(new String(data, encoding));
			} catch (Throwable e) {
				//NOSONAR
			}
			paramsSignXAdESInfo.setSignedDataEnc(null);
		} else {
			// Raw path: the bytes go to the library unchanged, and all text and encoded fields are
			// cleared.
			paramsSignXAdESInfo.setUseDigestValue(false);
			paramsSignXAdESInfo.setData(paramsFirma.getDataBytes());
			paramsSignXAdESInfo.setDataEncoded(null);
			paramsSignXAdESInfo.setSignedData(null);
			paramsSignXAdESInfo.setSignedDataEnc(null);
		}

		// Types 0 to 2 pass through with detached off. Type 3 sets detached, clears the data and,
		// outside by-hash, sends getData() (the request's data value, not its bytes) as the single
		// external URL entry.
		switch (paramsFirma.getSignType()) {
		case 0:
			paramsSignXAdESInfo.setSignType(0);
			paramsSignXAdESInfo.setDetached(false);
			break;
		case 1:
			paramsSignXAdESInfo.setSignType(1);
			paramsSignXAdESInfo.setDetached(false);
			break;
		case 2:
			paramsSignXAdESInfo.setSignType(2);
			paramsSignXAdESInfo.setDetached(false);
			break;
		case 3:
			paramsSignXAdESInfo.setSignType(3);
			paramsSignXAdESInfo.setDetached(true);
			if (!paramsSignXAdESInfo.getUseDigestValue()) {
				ArrayList list = new ArrayList();
				list.add(paramsFirma.getData());
				paramsSignXAdESInfo.setExternalURLData(list);
			}
			paramsSignXAdESInfo.setData(null);
			paramsSignXAdESInfo.setDataEncoded(null);
			break;
		}

		// The sub type starts at 1 and becomes 2 whenever a policy bean is present, even when none
		// of its fields is set and no policy info is attached.
		paramsSignXAdESInfo.setSignSubType(1);
		if (null != paramsFirma.getPolicy()) {
			// Policy info is attached only if at least one of the request's own policy getters
			// returns non-null; the values themselves are then copied from the policy bean.
			if (null != paramsFirma.getPolicyDescription() || null != paramsFirma.getPolicyIdentifier()
					|| null != paramsFirma.getPrecalculatedPolicyHash()
					|| null != paramsFirma.getPrecalculatedPolicyHashAlgorithm()
					|| null != paramsFirma.getPolicyURI()) {
				WSXADESPolicyInfo policyInfo = paramsFirma.getPolicy();

				ParamsXAdESPolicyInfo xmlComponentPolicyInfo = new ParamsXAdESPolicyInfo();
				// The identifier "PolicyImplied" (in any letter case) yields a policy object with
				// only a null URI. It is still attached and IncludePolicy is still set.
				if ("PolicyImplied".equalsIgnoreCase(policyInfo.getPolicyIdentifier())) {
					xmlComponentPolicyInfo.setPolicyURI(null);
				} else {
					xmlComponentPolicyInfo.setPolicyIdentifier(policyInfo.getPolicyIdentifier());
					xmlComponentPolicyInfo.setPolicyURI(policyInfo.getPolicyURI());
					// The hash is marked as not taken from XML only when a precalculated hash is
					// supplied; otherwise that flag keeps the library's default.
					if (policyInfo.getPrecalculatedPolicyHash() != null) {
						xmlComponentPolicyInfo.setPrecalculatedPolicyHash(policyInfo.getPrecalculatedPolicyHash());
						xmlComponentPolicyInfo.setIsHashFromXml(false);
					}
					xmlComponentPolicyInfo.setPolicyDescription(policyInfo.getPolicyDescription());

					// The algorithm OID is first turned into the numeric id that
					// toDigestAlgorithmId returns, and then into the library's namespace for that
					// id. An unrecognised OID therefore reaches the library lookup as null.
					if (policyInfo.getPrecalculatedPolicyHashAlgorithm() != null) {
						xmlComponentPolicyInfo
								.setPrecalculatedPolicyHashAlgorithm(XMLUtil.getDigestAlgorithmNameSpaceByAsfConstantId(
										toDigestAlgorithmId(policyInfo.getPrecalculatedPolicyHashAlgorithm())));
					}
				}
				paramsSignXAdESInfo.setPolicyInfo(xmlComponentPolicyInfo);
				paramsSignXAdESInfo.setIncludePolicy(true);
			}
			paramsSignXAdESInfo.setSignSubType(2);
		}
		// Location info is attached only if at least one of city, country, postal code or state is
		// non-null; missing fields are copied as null.
		if (null != paramsFirma.getLocation()
				&& (null != paramsFirma.getLocation().getCity() || null != paramsFirma.getLocation().getCountryName()
						|| null != paramsFirma.getLocation().getPostalCode()
						|| null != paramsFirma.getLocation().getStateOrProvince())) {
			ParamsXAdESLocationInfo wSXADESLocationInfo = new ParamsXAdESLocationInfo();
			WSXADESLocationInfo locationInfo = paramsFirma.getLocation();
			wSXADESLocationInfo.setCity(locationInfo.getCity());
			wSXADESLocationInfo.setCountryName(locationInfo.getCountryName());
			wSXADESLocationInfo.setPostalCode(locationInfo.getPostalCode());
			wSXADESLocationInfo.setStateOrProvince(locationInfo.getStateOrProvince());
			paramsSignXAdESInfo.setLocationInfo(wSXADESLocationInfo);
		}
		// Commitment info follows the same rule: it is attached only if its description, OID or
		// URL is non-null.
		if (null != paramsFirma.getSelectedCommitmentType()
				&& (null != paramsFirma.getSelectedCommitmentType().getSelectedCommitmentTypeDescription()
						|| null != paramsFirma.getSelectedCommitmentType().getSelectedCommitmentTypeOID()
						|| null != paramsFirma.getSelectedCommitmentType().getSelectedCommitmentTypeURL())) {
			WSCommitmentInfo commitmentTypeInfo = paramsFirma.getSelectedCommitmentType();
			ParamsCommitmentInfo commitmentInfo = new ParamsCommitmentInfo();
			commitmentInfo.setSelectedCommitmentTypeDescription(
					commitmentTypeInfo.getSelectedCommitmentTypeDescription());
			commitmentInfo.setSelectedCommitmentTypeOID(commitmentTypeInfo.getSelectedCommitmentTypeOID());
			commitmentInfo.setSelectedCommitmentTypeURL(commitmentTypeInfo.getSelectedCommitmentTypeURL());
			paramsSignXAdESInfo.setCommitmentInfo(commitmentInfo);
		}

		// getCertificateIndex returns a decimal index string, which is passed as a one-element
		// array.
		String certIndx = getCertificateIndex(paramsFirma);
		if (certIndx != null) {
			paramsSignXAdESInfo.setSignatureCertificates(new String[] { certIndx });
		} else {
			paramsSignXAdESInfo.setSignatureCertificates(null);
		}

		// Combined with the override below, the request's cert path length maps as follows: "0"
		// gives 1, "1" gives 1, "2" gives 2, "-1" gives 1, and null or "" gives 1. Any other text,
		// such as "5", leaves the value null.
		Integer digestLong = null;
		if ("0".equals(paramsFirma.getAttachedCertPathLength()))
			digestLong = 0;
		else if ("1".equals(paramsFirma.getAttachedCertPathLength()))
			digestLong = 1;
		else if ("2".equals(paramsFirma.getAttachedCertPathLength()))
			digestLong = 2;
		else if ("-1".equals(paramsFirma.getAttachedCertPathLength()))
			digestLong = 1;
		paramsSignXAdESInfo.setAttachedCertPathLength(digestLong);
		if (paramsFirma.getAttachedCertPathLength() == null || "".equals(paramsFirma.getAttachedCertPathLength())
				|| "0".equals(paramsFirma.getAttachedCertPathLength())) {
			paramsSignXAdESInfo.setAttachedCertPathLength(1);
		}

		// An empty or null data-object format is sent as null rather than as a one-element array
		// holding "".
		if (paramsFirma.getDataObjectFormat() != null && !"".equals(paramsFirma.getDataObjectFormat())) {
			paramsSignXAdESInfo.setDataObjectFormat(new String[] { paramsFirma.getDataObjectFormat() });
		} else {
			paramsSignXAdESInfo.setDataObjectFormat(null);
		}

		// The sequential flag mirrors the inner flag that also chose the text path above.
		paramsSignXAdESInfo.setSequential(paramsFirma.isInner());

		paramsSignXAdESInfo.setIncludeSignDate(paramsFirma.isSignDate());

		// Only the exact strings listed below are passed through, each mapped to itself. Any other
		// value, including null or a different letter case, becomes null.
		String signingCertificateAndKeyInfoCombination = paramsFirma.getSigningCertificateAndKeyInfoCombination();
		String signingCertificateAndKeyInfoCombinationConst = null;
		if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_NOT_INCLUDE_KEY_INFO"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_NOT_INCLUDE_KEY_INFO";
		}
		else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		else if ("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE"
				.equals(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombinationConst = "NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		paramsSignXAdESInfo.setSigningCertificateAndKeyInfoCombination(signingCertificateAndKeyInfoCombinationConst);

		// An element id to sign is sent as a single-entry array; null or empty means no id
		// restriction.
		if (paramsFirma.getElementToSign() != null && !"".equals(paramsFirma.getElementToSign())) {
			paramsSignXAdESInfo.setIdsToSign(new String[] { paramsFirma.getElementToSign() });
		} else {
			paramsSignXAdESInfo.setIdsToSign(null);
		}
		// An explicit parent element always wins. Otherwise the target is null for inner
		// signatures and for sign types 1 and 3, and a single "" in the other cases. For example,
		// a non-inner type 0 request with no parent gets {""}.
		if (paramsFirma.getParentElement() != null && !"".equals(paramsFirma.getParentElement())) {
			paramsSignXAdESInfo.setXPathsSignatureTargets(new String[] { paramsFirma.getParentElement() });
		} else {
			if (paramsFirma.isInner() || (paramsSignXAdESInfo.getSignType().intValue() == 1
					|| paramsSignXAdESInfo.getSignType().intValue() == 3)) {
				paramsSignXAdESInfo.setXPathsSignatureTargets(null);
			} else {
				paramsSignXAdESInfo.setXPathsSignatureTargets(new String[] { "" });
			}
		}

		// The same OID mapping is used here as for the by-hash reference. An unknown OID leaves
		// the signature's digest algorithm null.
		paramsSignXAdESInfo.setDigestAlgorithm(toDigestAlgorithmId(paramsFirma.getAlgoritmo()));

		// Roles are attached only when the array is non-empty. Otherwise IncludeSignerRole keeps
		// the library's default.
		if (paramsFirma.getRole() != null && paramsFirma.getRole().length > 0) {
			paramsSignXAdESInfo.setClaimedRoles(paramsFirma.getRole());
			paramsSignXAdESInfo.setIncludeSignerRole(true);
		}

		// solo se añade el atributo X509SubjectKeyIdentifier si se pide explicitamente
		paramsSignXAdESInfo.setIncludeSubjectKeyIdentifier("2".equals(paramsFirma.getIdCert()));

		// An empty override URI is treated as absent, the same way as null.
		if (paramsFirma.getOverrideUri() != null && !"".equals(paramsFirma.getOverrideUri())) {
			paramsSignXAdESInfo.setOverrideUri(paramsFirma.getOverrideUri());
		} else {
			paramsSignXAdESInfo.setOverrideUri(null);
		}

		// Fixed defaults are applied last, so they overwrite DigestValue and any other field they
		// share with the code above.
		setSignDefaults(paramsSignXAdESInfo);

		return paramsSignXAdESInfo;
	}

	/**
	 * Builds the plain XML-DSig signing parameters. It uses the same three data paths and the same
	 * certificate and cert-path rules as the XAdES conversion, but has no policy, location,
	 * commitment or key-info combination. The parent element is passed through directly.
	 */
	public static ParamsSignXMLInfo convertWSParamsSignXMLInfoToXMLComponentParamsSignXMLInfo(
			WSXMLSignInfo paramsFirma, XmlHashExtraData xmlHashExtraData, boolean isXML) {
		ParamsSignXMLInfo paramsSignXMLInfo = new ParamsSignXMLInfo();

		paramsSignXMLInfo.setDataType(toDataType(paramsFirma.getTipo()));

		paramsSignXMLInfo.setEncoding(paramsFirma.getEncoding());

		boolean parseToString = paramsFirma.isInner() || isXML;

		// By-hash: the reference carries the precomputed digest, and the data fields are cleared
		// so the library signs only that reference.
		if (paramsFirma.isByHash()) {
				paramsSignXMLInfo.setUseDigestValue(true);
				ParamsReferenceInfo referenceToSign = new ParamsReferenceInfo();
				referenceToSign.setDigestAlgorithm(toDigestAlgorithmId(paramsFirma.getAlgoritmo()));
				referenceToSign.setDigestValue(xmlHashExtraData.getDigest());
				referenceToSign.setReferenceID(xmlHashExtraData.getSRefId());
				referenceToSign.setReferenceType(xmlHashExtraData.getSRefType());
				if (xmlHashExtraData.getSRefUri() != null) {
					if (xmlHashExtraData.getSRefUri().indexOf("http:") == -1
							&& xmlHashExtraData.getSRefUri().indexOf("https:") == -1
							&& xmlHashExtraData.getSRefUri().indexOf("file:") == -1) {
						referenceToSign.setReferenceUri("file:///" + xmlHashExtraData.getSRefUri());
					} else {
						referenceToSign.setReferenceUri(xmlHashExtraData.getSRefUri());
					}
				}
				referenceToSign.setTransforms(xmlHashExtraData.getATransforms());
				referenceToSign.setTransformsParams(xmlHashExtraData.getATransformsParams());
				paramsSignXMLInfo.setReferenceToSign(new ParamsReferenceInfo[] { referenceToSign });
				paramsSignXMLInfo.setData(null);
				paramsSignXMLInfo.setDataEncoded(null);
				paramsSignXMLInfo.setSignedData(null);
				paramsSignXMLInfo.setSignedDataEnc(null);
		} else if (parseToString) {
			paramsSignXMLInfo.setUseDigestValue(false);
			paramsSignXMLInfo.setData(null);
			paramsSignXMLInfo.setDataEncoded(null);
			byte[] data = paramsFirma.getDataBytes();
			// The charset is sniffed from the XML declaration as in the XAdES path. A charset the
			// JVM does not know leaves SignedData unset.
			String encoding = decodeXmlBytes(data, "UTF-8");
			try {
				paramsSignXMLInfo.setSignedData(new String(data, encoding));
			}  catch (Throwable e) {
				//NOSONAR
			}
			paramsSignXMLInfo.setSignedDataEnc(null);
		} else {
			paramsSignXMLInfo.setUseDigestValue(false);
			paramsSignXMLInfo.setData(paramsFirma.getDataBytes());
			paramsSignXMLInfo.setDataEncoded(null);
			paramsSignXMLInfo.setSignedData(null);
			paramsSignXMLInfo.setSignedDataEnc(null);
		}
		// Types 0 and 2 both give an enveloped signature, 1 gives neither enveloped nor detached,
		// and 3 gives detached. Unlike XAdES, type 3 here sets no external URL data and leaves the
		// data path as chosen above.
		switch (paramsFirma.getSignType()) {
		case 0:
			paramsSignXMLInfo.setEnveloped(true);
			paramsSignXMLInfo.setDetached(false);
			break;
		case 1:
			paramsSignXMLInfo.setEnveloped(false);
			paramsSignXMLInfo.setDetached(false);
			break;
		case 2:
			paramsSignXMLInfo.setEnveloped(true);
			paramsSignXMLInfo.setDetached(false);
			break;
		case 3:
			paramsSignXMLInfo.setEnveloped(false);
			paramsSignXMLInfo.setDetached(true);
			break;
		}

		String certIndx = getCertificateIndex(paramsFirma);
		if (certIndx != null) {
			paramsSignXMLInfo.setSignatureCertificates(new String[] { certIndx });
		} else {
			paramsSignXMLInfo.setSignatureCertificates(null);
		}
		// parseCertPathLength followed by this override gives the same table as the XAdES path:
		// "0", "1" and "-1" give 1, "2" gives 2, null or "" gives 1, and other text gives null.
		paramsSignXMLInfo.setAttachedCertPathLength(parseCertPathLength(paramsFirma.getAttachedCertPathLength()));
		if (paramsFirma.getAttachedCertPathLength() == null || "".equals(paramsFirma.getAttachedCertPathLength())
				|| "0".equals(paramsFirma.getAttachedCertPathLength())) {
			paramsSignXMLInfo.setAttachedCertPathLength(1);
		}
		paramsSignXMLInfo.setSequential(paramsFirma.isInner());

		paramsSignXMLInfo.setIncludeSignDate(paramsFirma.isSignDate());

		if (paramsFirma.getElementToSign() != null && !"".equals(paramsFirma.getElementToSign())) {
			paramsSignXMLInfo.setIdsToSign(new String[] { paramsFirma.getElementToSign() });
		} else {
			paramsSignXMLInfo.setIdsToSign(null);
		}

		paramsSignXMLInfo.setDigestAlgorithm(toDigestAlgorithmId(paramsFirma.getAlgoritmo()));
		// Here the defaults run before the parent element, SubjectKeyIdentifier and override URI
		// are set. That order is harmless, because setSignDefaults touches none of those fields.
		setSignDefaults(paramsSignXMLInfo);

		// The parent element is copied as is, including null or "".
		paramsSignXMLInfo.setXMLParentElement(paramsFirma.getParentElement());
		// solo se añade el atributo X509SubjectKeyIdentifier si se pide explicitamente
		paramsSignXMLInfo.setIncludeSubjectKeyIdentifier("2".equals(paramsFirma.getIdCert()));

		if (paramsFirma.getOverrideUri() != null && !"".equals(paramsFirma.getOverrideUri())) {
			paramsSignXMLInfo.setOverrideUri(paramsFirma.getOverrideUri());
		} else {
			paramsSignXMLInfo.setOverrideUri(null);
		}
		return paramsSignXMLInfo;
	}

	/**
	 * Chooses the signing certificate. When issuer or serial number is missing or empty, the index
	 * the user selected is used. Otherwise the issuer and serial are looked up in the shared
	 * keystore manager on WebSignerCore. The index is returned in decimal, so the result is never
	 * null.
	 */
	private static String getCertificateIndex(WSSignInfo paramsFirma) {
		int certIndx;
		if (paramsFirma.getIssuer() == null || "".equals(paramsFirma.getIssuer()) || paramsFirma.getSerialNumber() == null
				|| "".equals(paramsFirma.getSerialNumber())) {
			certIndx = paramsFirma.getCertSeleccionado();
		} else {
			String issuer = paramsFirma.getIssuer();
			// The serial number is read as hexadecimal, so "1A" becomes 26. Text that is not valid
			// hex throws NumberFormatException out of the whole conversion.
			BigInteger serialNumber = new BigInteger(paramsFirma.getSerialNumber(), 16);
			certIndx = WebSignerCore.keyStoreManager.getIndexFromIssuerAndSerialNumber(issuer, serialNumber);
		}
		return Integer.toString(certIndx);
	}

	/**
	 * Fills the shared verification options and then clears the subtype to update.
	 */
	public static ParamsVerifyXAdESInfo convertWSXADESVerifyInfoToXMLComponentParamsVerifyXAdESInfo(
			WSXADESVerifyInfo paramsFirma) {
		ParamsVerifyXAdESInfo paramsVerifyXAdESInfo = new ParamsVerifyXAdESInfo();

		fillVerifyParams(paramsFirma, paramsVerifyXAdESInfo);

		paramsVerifyXAdESInfo.setSubtypeToUpdate(null);

		return paramsVerifyXAdESInfo;
	}

	/**
	 * Same as the XAdES variant, only with the library's plain XML verify type.
	 */
	public static ParamsVerifyXmlInfo convertWSXMLVerifyInfoToXMLComponentParamsVerifyXMLInfo(
			WSXMLVerifyInfo paramsFirma) {
		ParamsVerifyXmlInfo paramsVerifyXMLInfo = new ParamsVerifyXmlInfo();

		fillVerifyParams(paramsFirma, paramsVerifyXMLInfo);

		paramsVerifyXMLInfo.setSubtypeToUpdate(null);

		return paramsVerifyXMLInfo;
	}

	/**
	 * A non-null result info that flags an error replaces the subject with its error message, so a
	 * failed entry carries the reason in place of the signer's name.
	 */
	public static ResultVerifyLevelInfo convertXMLComponentResultVerifyInfoToWSResultVerifyLevelInfo(ResultVerifyInfo resultVerifyInfo) {
		Integer wsVerifyResult = mapVerifyResultCode(resultVerifyInfo.getVerifyResult());

		String subject;
		if (resultVerifyInfo.getResultInfo() != null && resultVerifyInfo.getResultInfo().getError()) {
			subject = resultVerifyInfo.getResultInfo().getMessage();
		} else {
			subject = resultVerifyInfo.getSubject();
		}
		return new ResultVerifyLevelInfo(wsVerifyResult, subject);
	}

	/**
	 * Most codes pass through unchanged, and the final else does the same for any code not listed.
	 * Only 22, 24 and 26 are folded to 1, and 25 becomes -2. For example, 6 stays 6, 24 becomes 1
	 * and 25 becomes -2.
	 */
	private static Integer mapVerifyResultCode(int verifyResult) {
		Integer wsVerifyResult = null;
		if (0 == verifyResult) {
			wsVerifyResult = 0;
		} else if (-1 == verifyResult) {
			wsVerifyResult = -1;
		} else if (1 == verifyResult) {
			wsVerifyResult = 1;
		} else if (2 == verifyResult) {
			wsVerifyResult = 2;
		} else if (3 == verifyResult) {
			wsVerifyResult = 3;
		} else if (4 == verifyResult) {
			wsVerifyResult = 4;
		} else if (5 == verifyResult) {
			wsVerifyResult = 5;
		} else if (7 == verifyResult) {
			wsVerifyResult = 7;
		} else if (8 == verifyResult) {
			wsVerifyResult = 8;
		} else if (9 == verifyResult) {
			wsVerifyResult = 9;
		} else if (10 == verifyResult) {
			wsVerifyResult = 10;
		} else if (20 == verifyResult) {
			wsVerifyResult = 20;
		} else if (16 == verifyResult) {
			wsVerifyResult = 16;
		} else if (17 == verifyResult) {
			wsVerifyResult = 17;
		} else if (19 == verifyResult) {
			wsVerifyResult = 19;
		} else if (22 == verifyResult) {
			wsVerifyResult = 1;
		} else if (24 == verifyResult) {
			wsVerifyResult = 1;
		} else if (25 == verifyResult) {
			wsVerifyResult = -2;
		} else if (26 == verifyResult) {
			wsVerifyResult = 1;
		} else {
			wsVerifyResult = verifyResult;
		}
		return wsVerifyResult;
	}

	/**
	 * Both branches decode the signature bytes to text with the charset from its XML declaration.
	 * They differ only in the digest flag, and in that the non-hash branch leaves Data unset when
	 * there are no bytes. Detached bytes are passed through unchanged in both cases.
	 */
	private static void fillVerifyParams(WSVerifyInfo paramsFirma, ParamsVerifyInfo paramsVerifyInfo) {
		paramsVerifyInfo.setDataType(toDataType(paramsFirma.getTipo()));

		paramsVerifyInfo.setEncoding(paramsFirma.getEncoding());

		if (paramsFirma.isByHash()) {
			byte[] data = paramsFirma.getDataBytes();
			String encoding = decodeXmlBytes(data, "UTF-8");
			try {
				paramsVerifyInfo.setData(new String(data, encoding));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			paramsVerifyInfo.setDataEnc(null);
			paramsVerifyInfo.setDataDetached(paramsFirma.getDetachedDataBytes());
			paramsVerifyInfo.setUseDigestValue(true);
			paramsVerifyInfo.setDigestAlgorithm(null);
			paramsVerifyInfo.setDigestValue(null);
		} else {
			byte[] data = paramsFirma.getDataBytes();
			String encoding = decodeXmlBytes(data, "UTF-8");
			if (data != null) {
				try {
					paramsVerifyInfo.setData(new String(data, encoding));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			paramsVerifyInfo.setDataEnc(null);
			paramsVerifyInfo.setDataDetached(paramsFirma.getDetachedDataBytes());
			paramsVerifyInfo.setUseDigestValue(false);
			paramsVerifyInfo.setDigestAlgorithm(null);
			paramsVerifyInfo.setDigestValue(null);
		}

		// Only integrity, certificate validity and chain checks come from the request. Revocation,
		// timestamp verification, certificate inclusion, the updated-signature return and
		// non-repudiation registration are all switched off. Caches are ignored and no validation
		// date is set.
		paramsVerifyInfo.setCheckIntegrity(paramsFirma.isCheckIntegrity());
		paramsVerifyInfo.setCheckRevocation(false);
		paramsVerifyInfo.setVerifyCertPathRevocation(false);
		paramsVerifyInfo.setValidationDate(null);
		paramsVerifyInfo.setIgnoreVerificationCaches(true);
		paramsVerifyInfo.setVerifyTimeStamp(false);
		paramsVerifyInfo.setIncludeCerts(false);
		paramsVerifyInfo.setCheckCaducity(paramsFirma.isVerifyCertValidity());
		paramsVerifyInfo.setVerifyCertChain(paramsFirma.isVerifyCertChain());
		paramsVerifyInfo.setReturnSignUpdated(false);
		paramsVerifyInfo.setRegisterOperationInNonRepudiation(false);
		paramsVerifyInfo.setAddTimeStampToSignatureInNonRepudiation(false);
	}

	private static void applySignTypeXAdES(WSXADESSignInfo paramsFirma, ParamsSignXAdESInfo paramsSignXAdESInfo) {
		int signType = paramsFirma.getSignType();
		switch (signType) {
		case 0:
			paramsSignXAdESInfo.setSignType(0);
			paramsSignXAdESInfo.setDetached(false);
			return;
		case 1:
			paramsSignXAdESInfo.setSignType(1);
			paramsSignXAdESInfo.setDetached(false);
			return;
		case 2:
			paramsSignXAdESInfo.setSignType(2);
			paramsSignXAdESInfo.setDetached(false);
			return;
		case 3:
			paramsSignXAdESInfo.setSignType(3);
			paramsSignXAdESInfo.setDetached(true);

			if (!paramsSignXAdESInfo.getUseDigestValue()) {
				ArrayList list = new ArrayList();
				list.add(paramsFirma.getData());
				paramsSignXAdESInfo.setExternalURLData(list);
			}
			paramsSignXAdESInfo.setData(null);
			paramsSignXAdESInfo.setDataEncoded(null);
			return;
		}
	}

	private static void applySignTypeXML(WSXMLSignInfo paramsFirma, ParamsSignXMLInfo paramsSignXMLInfo) {
		int signType = paramsFirma.getSignType();
		switch (signType) {
		case 0:
			paramsSignXMLInfo.setEnveloped(true);
			paramsSignXMLInfo.setDetached(false);
			return;
		case 1:
			paramsSignXMLInfo.setEnveloped(false);
			paramsSignXMLInfo.setDetached(false);
			return;
		case 2:
			paramsSignXMLInfo.setEnveloped(true);
			paramsSignXMLInfo.setDetached(false);
			return;
		case 3:
			paramsSignXMLInfo.setEnveloped(false);
			paramsSignXMLInfo.setDetached(true);
			return;
		}
	}

	/**
	 * Only data types 5 and 2 are recognised, by comparing their decimal text. Every other value,
	 * such as 0 or 3, gives null.
	 */
	private static Long toDataType(int tipo) {
		Long dataType = null;
		String str = Integer.toString(tipo);
		if ("5".equals(str))
			dataType = 5L;
		else if ("2".equals(str))
			dataType = 2L;
		return dataType;
	}

	/**
	 * Maps the cert path text: "0" gives 0, "1" gives 1, "2" gives 2 and "-1" gives 1. Any other
	 * value, including null, gives null, and the caller then sets 1 for null, "" and "0".
	 */
	private static Integer parseCertPathLength(String value) {
		Integer digestLong = null;
		if ("0".equals(value)) {
			digestLong = 0;
		} else if ("1".equals(value)) {
			digestLong = 1;
		} else if ("2".equals(value)) {
			digestLong = 2;
		} else if ("-1".equals(value)) {
			digestLong = 1;
		}
		return digestLong;
	}

	private static String normalizeSigningCombination(String value) {
		String normalized = null;
		if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_NOT_INCLUDE_KEY_INFO".equals(value)) {
			normalized = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_NOT_INCLUDE_KEY_INFO";
		} else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_INCLUDE_SIGNING_CERTIFICATE_AND_INCLUDE_AND_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		return normalized;
	}

	private static String normalizeKeyInfoCombination(String value) {
		String normalized = null;
		if ("SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_SIGN_KEY_INFO_AND_NOT_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE";
		} else if ("NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE".equals(value)) {
			normalized = "NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_NOT_INCLUDE_X509_SIGNING_CERTIFICATE";
		}
		return normalized;
	}

	/**
	 * Maps a dotted OID to the library's numeric digest id. For example, "2.16.840.1.101.3.4.2.1"
	 * gives 15. The first listed OID maps explicitly to null, which is the same result as an
	 * unknown OID or null.
	 */
	private static Long toDigestAlgorithmId(String algoritmo) {
		Long digestAlgorithm = null;
		if ("1.2.840.113549.2.2".equals(algoritmo)) {
			digestAlgorithm = null;
		} else if ("1.2.840.113549.2.5".equals(algoritmo)) {
			digestAlgorithm = 2L;
		} else if ("1.3.14.3.2.26".equals(algoritmo)) {
			digestAlgorithm = 1L;
		} else if ("2.16.840.1.101.3.4.2.1".equals(algoritmo)) {
			digestAlgorithm = 15L;
		} else if ("2.16.840.1.101.3.4.2.3".equals(algoritmo)) {
			digestAlgorithm = 18L;
		}
		return digestAlgorithm;
	}

	/**
	 * Reverses toDigestAlgorithmId for its four non-null ids, so 15 gives back
	 * "2.16.840.1.101.3.4.2.1". An unknown id gives null. The argument must be non-null, because
	 * equals is called on it.
	 */
	public static String convertXMLComponentDigestAlgorithmToWSDigestAlgorithm(Long algoritmo) {
		String digestAlgoritm = null;
		if (algoritmo.equals(2L)) {
			digestAlgoritm = "1.2.840.113549.2.5";
		} else if (algoritmo.equals(1L)) {
			digestAlgoritm = "1.3.14.3.2.26";
		} else if (algoritmo.equals(15L)) {
			digestAlgoritm = "2.16.840.1.101.3.4.2.1";
		} else if (algoritmo.equals(18L)) {
			digestAlgoritm = "2.16.840.1.101.3.4.2.3";
		}
		return digestAlgoritm;
	}

	/**
	 * Fills in the default signing parameters of the ParamsSignXAdESInfo object.
	 */
	private static void setSignDefaults(final ParamsSignXAdESInfo params) {
		params.setRegisterRevocationInf(false);
		params.setIgnoreVerificationCaches(true);
		params.setRegisterSign(true);

		params.setAddTimeStampToSignatureInNonRepudiation(false);
		// Establecemos que no se usen KeystoreManagers externos
		params.setUseExternalKeystores(false);
		params.setAliasesPins(null);
		// The digest value is cleared here. This is why the by-hash paths carry their digest
		// inside the reference to sign instead.
		params.setDigestValue(null);
		params.setDigestValueEncoded(null);
		// Establecemos que no se va a firmar con marca de tiempo
		params.setTimeStamp(false);
		// Establecemos el algoritmo de firma por defecto
		params.setSignatureAlgorithm(null);
		params.setVerifySigningCerts(0);
	}

	/**
	 * Fills in the default signing parameters of the ParamsSignXMLInfo object.
	 */
	private static void setSignDefaults(final ParamsSignXMLInfo params) {
		params.setRegisterRevocationInf(false);
		params.setIgnoreVerificationCaches(true);
		params.setRegisterSign(true);

		params.setAddTimeStampToSignatureInNonRepudiation(false);
		// Establecemos que no se usen KeystoreManagers externos
		params.setUseExternalKeystores(false);
		params.setAliasesPins(null);
		// The same defaults as the XAdES overload. This one runs before the XML conversion sets
		// its remaining fields, and none of those fields appear here.
		params.setDigestValue(null);
		params.setDigestValueEncoded(null);
		// Establecemos que no se va a firmar con marca de tiempo
		params.setTimeStamp(false);
		// Establecemos el algoritmo de firma por defecto
		params.setSignatureAlgorithm(null);
		params.setVerifySigningCerts(0);
	}

	/**
	 * Converts a verification result set into a Vector of Vectors containing
	 * ResultVerifyLevelInfo objects, organized by level. The first level holds the
	 * overall result.
	 *
	 * @param resultXMLComponetInfoSet object ResultVerifyInfoSet containing the
	 *                                 verification information.
	 * @return Vector Vector containing objects ResultVerifyLevelInfo which
	 *         represent the verification information organized by level.
	 */
	public static Vector convertXMLDSigResultVerifyInfoSet(ResultVerifyInfoSet resultXMLComponetInfoSet) {
		// On a set-level error the result is a single level holding one entry with code -1 and the
		// error message; no per-signature entries are added.
		Vector resultSet = new Vector();

		if (resultXMLComponetInfoSet.getResultInfo().getError()) {
			Vector level = new Vector();
			level.insertElementAt(new ResultVerifyLevelInfo(new Integer(-1),
					resultXMLComponetInfoSet.getResultInfo().getMessage()), 0);
			resultSet.insertElementAt(level, 0);
			return resultSet;
		}

		// Level 0 starts with an overall summary at code 0. Entries whose level is 0 are appended
		// after the summary in the same vector.
		Vector level = new Vector();
		level.insertElementAt(new ResultVerifyLevelInfo(new Integer(0),
				resultXMLComponetInfoSet.getResultInfo().getMessage()), 0);
		resultSet.insertElementAt(level, 0);

		// Entries are grouped by their own level. For example, entries at levels 0 and 2 give
		// [summary, entry], [] and [entry], with empty vectors filling the gaps.
		Iterator iterator = resultXMLComponetInfoSet.getArrayList().iterator();
		while (iterator.hasNext()) {
			ResultVerifyInfo resultVerifyInfo = (ResultVerifyInfo) iterator.next();
			ResultVerifyLevelInfo resultVerifyLevelInfo = convertXMLComponentResultVerifyInfoToWSResultVerifyLevelInfo(
					resultVerifyInfo);
			int currentLevel = resultVerifyInfo.getLevel();
			// Any mapped code other than 0 marks the summary as failed: code -1 with an empty
			// error text. Because codes 22, 24 and 26 map to 1, they also mark it failed.
			if (resultVerifyLevelInfo.getVerifyResult().intValue() != 0) {
				((ResultVerifyLevelInfo) level.get(0)).setVerifyResult(new Integer(-1));
				((ResultVerifyLevelInfo) level.get(0)).setError("");
			}
			addToLevel(resultSet, currentLevel, resultVerifyLevelInfo);
		}

		return resultSet;
	}

	/**
	 * Pads resultSet with empty vectors until index nivel exists, then appends. The level must not
	 * be negative, because get would then throw.
	 */
	private static void addToLevel(Vector resultSet, int nivel, ResultVerifyLevelInfo resultVerifyLevelInfo) {
		if (resultSet.size() <= nivel) {
			while (resultSet.size() <= nivel)
				resultSet.add(new Vector());
		}
		((Vector) resultSet.get(nivel)).add(resultVerifyLevelInfo);
	}

	/**
	 * Converts a verification result set into a Vector holding a single Vector of
	 * ResultVerifyLevelInfo objects.
	 *
	 * @param resultXMLComponetInfoSet object ResultVerifyInfoSet containing the
	 *                                 verification information.
	 * @return Vector Vector containing one Vector of ResultVerifyLevelInfo objects.
	 */
	public static Vector convertXADESResultVerifyInfoSet(ResultVerifyInfoSet resultXMLComponetInfoSet) {
		// Flat variant: every entry goes into one level in input order. There is no summary and no
		// check of the set-level error. An empty input gives a vector holding one empty vector.
		Vector resultSet = new Vector();
		Vector level = new Vector();

		Iterator iterator = resultXMLComponetInfoSet.getArrayList().iterator();
		while (iterator.hasNext()) {
			ResultVerifyInfo resultVerifyInfo = (ResultVerifyInfo) iterator.next();
			level.add(convertXMLComponentResultVerifyInfoToWSResultVerifyLevelInfo(resultVerifyInfo));
		}
		resultSet.add(level);
		return resultSet;
	}

	/**
	 * The bytes are read as ISO-8859-1, which maps each byte to exactly one char, so the ASCII
	 * declaration can be scanned whatever the real charset is. Any failure, such as null data,
	 * returns the given default.
	 */
	private static String decodeXmlBytes(byte[] data, String encoding) {
		String defaultEncoding = encoding;
		try {
			defaultEncoding = findXmlEncoding(new String(data, "ISO-8859-1"), defaultEncoding);
		} catch (Throwable e) {
			//NOSONAR
		}
		return defaultEncoding;
	}

	/**
	 * Returns the quoted value after "encoding" inside the declaration, trying double quotes first
	 * and then single quotes. For example, <?xml version="1.0" encoding='UTF-16'?> finds no double
	 * quote after "encoding" and so yields UTF-16. Text with no "?>" makes substring throw, which
	 * is caught, and the default is returned.
	 */
	private static String findXmlEncoding(String dataXMLString, String defaultEncoding) {

		String encoding = defaultEncoding;
		try {
			int xmlInitPos = dataXMLString.toLowerCase().indexOf("<?xml"); //$NON-NLS-1$
			int xmlEndPos = dataXMLString.toLowerCase().indexOf("?>"); //$NON-NLS-1$
			String dataXMLStringAux = dataXMLString.substring(xmlInitPos, xmlEndPos);
			int encodingPosInit = dataXMLStringAux.toLowerCase().indexOf("encoding");
			if (xmlInitPos != -1 && encodingPosInit != -1 && encodingPosInit > xmlInitPos) { // Existe una codificacion
				// Se salta el 'encoding'
				encodingPosInit += "encoding".length();
				// Buscamos las comillas
				int encodingPosInitComilla = dataXMLStringAux.indexOf("\"", encodingPosInit);
				int encodingPosEndComilla = dataXMLStringAux.indexOf("\"", encodingPosInitComilla + 1);
				if (encodingPosInitComilla != -1 && encodingPosEndComilla != -1
						&& encodingPosInitComilla < encodingPosEndComilla) {
					// The value is taken between the first pair of double quotes after "encoding",
					// so encoding="UTF-8" yields UTF-8.
					encoding = dataXMLStringAux.substring(encodingPosInitComilla + 1, encodingPosEndComilla);
				} else {
					// Buscamos las comillas simples
					encodingPosInitComilla = dataXMLStringAux.indexOf("'", encodingPosInit);
					encodingPosEndComilla = dataXMLStringAux.indexOf("'", encodingPosInitComilla + 1);
					encoding = dataXMLStringAux.substring(encodingPosInitComilla + 1, encodingPosEndComilla);
				}
			}
		} catch (Throwable e) {
			//NOSONAR
		}
		return encoding;

	}

}
