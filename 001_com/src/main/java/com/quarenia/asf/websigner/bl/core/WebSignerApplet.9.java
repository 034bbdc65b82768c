package com.quarenia.asf.websigner.bl.core;
import com.quarenia.asf.websigner63.bl.util.bean.WSBinaryLocationInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCMSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSCommitmentInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSContentHintsInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPDFSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSPKCS7SignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSMIMESignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESLocationInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner63.services.iface.WebsignerAppletIface;

import java.applet.Applet;

@SuppressWarnings("serial")
public class WebSignerApplet extends Applet implements WebSignerServicesIface, WebsignerAppletIface, WebSignerInitializeIface {

	// Builds a signing information object from the string parameters passed in by the page, choosing the
	// concrete sign-info type from the type code and filling in its optional fields.
	private WSSignInfo createSignInfo(boolean isFileFunction, boolean isAddSignature, String jsDatosAFirmar, String sPathDocument, String jsIssuer, String jsSerialNumber, String index, String jsDetached, String jsDataDetached, String jsPathDataDetached, String tipo, String algoritmo, String idCert, String enveloped, String elementToSign, String parentElement, String signDate, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination, String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeURL, String sSelectedCommitmentTypeDescription) {

		if ("null".equalsIgnoreCase(jsDatosAFirmar) || "undefined".equalsIgnoreCase(jsDatosAFirmar)) {
			jsDatosAFirmar = null;
		}

		if ("null".equalsIgnoreCase(jsDataDetached) || "undefined".equalsIgnoreCase(jsDataDetached)) {
			jsDataDetached = null;
		}

		if ("null".equalsIgnoreCase(sPathDocument) || "undefined".equalsIgnoreCase(sPathDocument)) {
			sPathDocument = null;
		}

		if ("null".equalsIgnoreCase(jsPathDataDetached) || "undefined".equalsIgnoreCase(jsPathDataDetached)) {
			jsPathDataDetached = null;
		}

		if ("null".equalsIgnoreCase(jsIssuer) || "undefined".equalsIgnoreCase(jsIssuer)) {
			jsIssuer = null;
		}

		if ("null".equalsIgnoreCase(jsSerialNumber) || "undefined".equalsIgnoreCase(jsSerialNumber)) {
			jsSerialNumber = null;
		}

		if ("null".equalsIgnoreCase(index) || "undefined".equalsIgnoreCase(index)) {
			index = null;
		}

		if ("null".equalsIgnoreCase(jsDetached) || "undefined".equalsIgnoreCase(jsDetached)) {
			jsDetached = null;
		}

		if ("null".equalsIgnoreCase(tipo) || "undefined".equalsIgnoreCase(tipo)) {
			tipo = null;
		}

		if ("null".equalsIgnoreCase(algoritmo) || "undefined".equalsIgnoreCase(algoritmo)) {
			algoritmo = null;
		}

		if ("null".equalsIgnoreCase(idCert) || "undefined".equalsIgnoreCase(idCert)) {
			idCert = null;
		}

		if ("null".equalsIgnoreCase(enveloped) || "undefined".equalsIgnoreCase(enveloped)) {
			enveloped = null;
		}

		if ("null".equalsIgnoreCase(elementToSign)) {
			elementToSign = null;
		}

		if ("null".equalsIgnoreCase(parentElement) || "undefined".equalsIgnoreCase(parentElement)) {
			parentElement = null;
		}

		if ("null".equalsIgnoreCase(signDate) || "undefined".equalsIgnoreCase(signDate)) {
			signDate = null;
		}

		if ("null".equalsIgnoreCase(sPolicyIdentifier) || "undefined".equalsIgnoreCase(sPolicyIdentifier)) {
			sPolicyIdentifier = null;
		}

		if ("null".equalsIgnoreCase(sRole) || "undefined".equalsIgnoreCase(sRole)) {
			sRole = null;
		}

		if ("null".equalsIgnoreCase(signType) || "undefined".equalsIgnoreCase(signType)) {
			signType = null;
		}

		if ("null".equalsIgnoreCase(dataObjectFormat) || "undefined".equalsIgnoreCase(dataObjectFormat)) {
			dataObjectFormat = null;
		}

		if ("null".equalsIgnoreCase(byHash) || "undefined".equalsIgnoreCase(byHash)) {
			byHash = null;
		}

		if ("null".equalsIgnoreCase(sOverrideUri) || "undefined".equalsIgnoreCase(sOverrideUri)) {
			sOverrideUri = null;
		}

		if ("null".equalsIgnoreCase(bIncludeSigningCertificate) || "undefined".equalsIgnoreCase(bIncludeSigningCertificate)) {
			bIncludeSigningCertificate = null;
		}

		if ("null".equalsIgnoreCase(encoding) || "undefined".equalsIgnoreCase(encoding)) {
			encoding = null;
		}

		if ("null".equalsIgnoreCase(internalPKCS7size) || "undefined".equalsIgnoreCase(internalPKCS7size)) {
			internalPKCS7size = null;
		}

		if ("null".equalsIgnoreCase(signingCertificateAndKeyInfoCombination) || "undefined".equalsIgnoreCase(signingCertificateAndKeyInfoCombination)) {
			signingCertificateAndKeyInfoCombination = null;
		}

		if ("null".equalsIgnoreCase(avoidXPathTransform) || "undefined".equalsIgnoreCase(avoidXPathTransform)) {
			avoidXPathTransform = null;
		}

		if ("null".equalsIgnoreCase(precalculatedPolicyHash) || "undefined".equalsIgnoreCase(precalculatedPolicyHash)) {
			precalculatedPolicyHash = null;
		}

		if ("null".equalsIgnoreCase(precalculatedPolicyHashAlgorithm) || "undefined".equalsIgnoreCase(precalculatedPolicyHashAlgorithm)) {
			precalculatedPolicyHashAlgorithm = null;
		}


		WSSignInfo signInfo = null;

		if ("1".equals(tipo)) {
			signInfo = new WSPKCS7SignInfo();

		}else if ("3".equals(tipo)) {
			signInfo = new WSCMSSignInfo();

		}else if ("7".equals(tipo)) {
			signInfo = new WSCADESSignInfo();

		}else if ("4".equals(tipo)) {
			signInfo = new WSSMIMESignInfo();

		}else if ("2".equals(tipo)) {
			signInfo = new WSXMLSignInfo();

		}else if ("5".equals(tipo)) {
			signInfo = new WSXADESSignInfo();

		}else if ("8".equals(tipo)
				||
				"9".equals(tipo)) {
			signInfo = new WSPDFSignInfo(tipo);
		}

		if (elementToSign != null) {
			if (elementToSign.equalsIgnoreCase("undefined")) {
				elementToSign = "";
			}

		}

		//Se Setea la Fecha de Firma DataRequerida:false
		if ((signDate == null) || (signDate.equalsIgnoreCase(""))) {
			signInfo.setSignDate(false);
		} else {
			signInfo.setSignDate(new Boolean(signDate).booleanValue());
		}

		if (bIncludeSigningCertificate == null) {
			signInfo.setIncludeSigningCertificate(false);
		} else {
			signInfo.setIncludeSigningCertificate(new Boolean(bIncludeSigningCertificate).booleanValue());
		}

		//Se Setea el ID Certificado
		if ((idCert == null) || (idCert.equalsIgnoreCase(""))) {
			signInfo.setIdCert("1");
		} else {
			signInfo.setIdCert(idCert);
		}

		//Se Setea el detached
		if ((jsDetached == null)	|| (jsDetached.equals(""))	) {
			signInfo.setDetached(false);
		} else {
			signInfo.setDetached(new Boolean(jsDetached).booleanValue());
		}

		if ((encoding == null) || (encoding.equals(""))) {
			signInfo.setEncoding(null);
		} else {
			signInfo.setEncoding(encoding);
		}

		if ((byHash == null)|| (byHash.equals("")) ) {
			signInfo.setByHash(false);
		} else {
			signInfo.setByHash(new Boolean(byHash).booleanValue());
		}

		//Se Setea el Datos a Firmar
		if ((jsDatosAFirmar == null)
				|| (jsDatosAFirmar.equals(""))) {
			signInfo.setData(null);
		} else {
			if (isFileFunction) {
				signInfo.setDataB64(jsDatosAFirmar);
			}else{
				if (isAddSignature) {
					if ((signInfo instanceof WSXMLSignInfo) || (signInfo instanceof WSXADESSignInfo)) {
						signInfo.setData(jsDatosAFirmar);
					}else{
						signInfo.setDataB64(jsDatosAFirmar);
					}
				}else{
					if (signInfo instanceof WSPDFSignInfo) {
						signInfo.setDataB64(jsDatosAFirmar);
					}else{
						if (signInfo.isByHash()) {
							//Firma por hash: los datos se cargan como Base64
							signInfo.setDataB64(jsDatosAFirmar);
						}else{
							signInfo.setData(jsDatosAFirmar);
						}
					}
				}
			}
		}

		//Se Setea los datos detached
		if ((jsDataDetached == null) || (jsDataDetached.equals(""))) {
			signInfo.setDataDetached(null);
		} else {
			if (isFileFunction) {
				signInfo.setDataDetachedB64(jsDataDetached);
			} else {
				signInfo.setDataDetached(jsDataDetached);
			}
		}

		//Se Setea el Issuer
		if ((jsIssuer == null) || jsIssuer.equals("")) {
			signInfo.setIssuer(null);
		} else {
			signInfo.setIssuer(jsIssuer);
		}

		//Se Setea el Serial Number
		if ((jsSerialNumber == null)
				|| jsSerialNumber.equals("")) {
			signInfo.setSerialNumber(null);
		} else {
			signInfo.setSerialNumber(jsSerialNumber);
		}

		//Se Setea el certSeleccionado
		if ((index == null) || index.equals("") ) {
			signInfo.setCertSeleccionado(Integer.parseInt("-1"));
		} else {
			signInfo.setCertSeleccionado(Integer.parseInt(index));
		}

		// Se Setea algoritmo de firma digital
		if ((algoritmo == null) || (algoritmo.equals(""))) {
			if (!(signInfo instanceof WSPDFSignInfo)) {
				signInfo.setAlgoritmo(null);
			}
		} else {
			signInfo.setAlgoritmo(algoritmo);
		}

		//Se Setea el enveloped
		if ((enveloped == null)	|| (enveloped.equals("")) ) {
			signInfo.setEnveloped(false);
		} else {
			if (enveloped.equalsIgnoreCase("enveloped")) {
				signInfo.setEnveloped(true);
			} else {
				signInfo.setEnveloped(false);
			}
		}

		if ("2".equals(tipo)) {
			//Se Setea el elemento a firmar
			((WSXMLSignInfo) signInfo).setElementToSign(elementToSign);
			// Se Setea el parentElement
			if ((parentElement == null) || (parentElement.equals(""))) {
				((WSXMLSignInfo) signInfo).setParentElement(null);
			} else {
				((WSXMLSignInfo) signInfo).setParentElement(parentElement);
			}
			// Se setea el override de la URI cuando hay detached
			if ((jsDetached == null) || (jsDetached.equals(""))) {
				((WSXMLSignInfo) signInfo).setOverrideUri(null);
			} else {
				((WSXMLSignInfo) signInfo).setOverrideUri(sOverrideUri);
			}

			// Se Setea si se evitan las transformaciones de XPATH
			if ((avoidXPathTransform == null) || (avoidXPathTransform.equals(""))) {
				((WSXMLSignInfo) signInfo).setAvoidXPathTransform(false);
			} else {
				((WSXMLSignInfo) signInfo).setAvoidXPathTransform(new Boolean(avoidXPathTransform));
			}
		}

		if ("5".equals(tipo)) {
			//Se Setea el elemento a firmar
			((WSXADESSignInfo) signInfo).setElementToSign(elementToSign);

			// Se Setea el dataObjectFormat
			if ((dataObjectFormat == null) || (dataObjectFormat.equals(""))) {
				((WSXADESSignInfo) signInfo).setDataObjectFormat((String) null);
			} else {
				((WSXADESSignInfo) signInfo).setDataObjectFormat(dataObjectFormat);
			}

			// Se Setea el parentElement
			if ((parentElement == null) || (parentElement.equals(""))) {
				((WSXADESSignInfo) signInfo).setParentElement(null);
			} else {
				((WSXADESSignInfo) signInfo).setParentElement(parentElement);
			}


			if ((signingCertificateAndKeyInfoCombination == null) || (signingCertificateAndKeyInfoCombination.equalsIgnoreCase(""))) {
				((WSXADESSignInfo) signInfo).setSigningCertificateAndKeyInfoCombination("INCLUDE_AND_SIGN_SIGNING_CERTIFICATE_AND_INCLUDE_AND_NOT_SIGN_KEY_INFO_AND_INCLUDE_ISSUER_AND_SERIAL_NUMBER_AND_NOT_INCLUDE_SUBJECT_KEY_IDENTIFIER_AND_INCLUDE_X509_SIGNING_CERTIFICATE");
			} else {
				((WSXADESSignInfo) signInfo).setSigningCertificateAndKeyInfoCombination(signingCertificateAndKeyInfoCombination);
			}

			// Se setea el override de la URI cuando hay detached
			if ((jsDetached == null) || (jsDetached.equals(""))) {
				((WSXADESSignInfo) signInfo).setOverrideUri(null);
			} else {
				((WSXADESSignInfo) signInfo).setOverrideUri(sOverrideUri);
			}

			// Se Setea si se evitan las transformaciones de XPATH
			if ((avoidXPathTransform == null) || (avoidXPathTransform.equals(""))) {
				((WSXADESSignInfo) signInfo).setAvoidXPathTransform(false);
			} else {
				((WSXADESSignInfo) signInfo).setAvoidXPathTransform(new Boolean(avoidXPathTransform));
			}
		}

		if ("8".equals(tipo)
				||
				"9".equals(tipo)) {
			if ((internalPKCS7size == null) || ("".equals(internalPKCS7size))) {
				((WSPDFSignInfo) signInfo).setInternalPKCS7Size((Integer) null);
			} else {
				((WSPDFSignInfo) signInfo).setInternalPKCS7Size(new Integer(internalPKCS7size));
			}
		}

		if ((precalculatedPolicyHash != null) && !precalculatedPolicyHash.equals("")) {
			if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setPrecalculatedPolicyHash(precalculatedPolicyHash);
			}else if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setPrecalculatedPolicyHash(precalculatedPolicyHash);
			}else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setPrecalculatedPolicyHash(precalculatedPolicyHash);
			}
		}

		if ((precalculatedPolicyHashAlgorithm != null) && !precalculatedPolicyHashAlgorithm.equals("")) {
			if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);
			}else if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);
			}else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setPrecalculatedPolicyHashAlgorithm(precalculatedPolicyHashAlgorithm);
			}
		}

		if ((sPolicyIdentifier == null) || sPolicyIdentifier.equals("")) {

		} else {
			if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setPolicyIdentifier(sPolicyIdentifier);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setPolicyIdentifier(sPolicyIdentifier);
			} else if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setPolicyIdentifier(sPolicyIdentifier);
				((WSXADESSignInfo) signInfo).setPolicyURI(sPolicyIdentifier);
			}
		}

		if ((policyURI == null) || policyURI.equals("")) {

		} else {
			if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setPolicyURI(policyURI);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setPolicyURI(policyURI);
			} else if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setPolicyURI(policyURI);
			}
		}

		if ((sPolicyDescription == null) || sPolicyDescription.equals("")) {

		} else {
			if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setPolicyDescription(sPolicyDescription);
			}
		}

		if (sRole == null) {
			if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setRole(null);
			} else if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setRole(null);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setRole(null);
			}

		} else {
			if ("5".equals(tipo)) {
				((WSXADESSignInfo) signInfo).setRole(sRole);
			} else if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setRole(sRole);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setRole(sRole);
			}
		}

		if ((sContentHintsContentTypeOID == null) || sContentHintsContentTypeOID.equals("")) {
			if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setContentHints((WSContentHintsInfo)null);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setContentHints((WSContentHintsInfo)null);
			}
		} else {
			WSContentHintsInfo chInfo = new WSContentHintsInfo();
			chInfo.setContentHintsContentTypeOID(sContentHintsContentTypeOID);

			if ((sContentHintsContentDescription == null) || sContentHintsContentDescription.equals("")) {
				chInfo.setContentHintsContentDescription((String)null);
			} else {
				chInfo.setContentHintsContentDescription(sContentHintsContentDescription);
			}

			if ("7".equals(tipo)) {
				((WSCADESSignInfo) signInfo).setContentHints(chInfo);
			} else if ("9".equals(tipo)) {
				((WSPDFSignInfo) signInfo).setContentHints(chInfo);
			}
		}

		if ("9".equals(tipo)
				||
				"7".equals(tipo)
				) {
	        if (((sCountryName == null) || sCountryName.equals(""))
	        		&&
	        	((sLocalityName == null) || sLocalityName.equals(""))
	        		&&
	        	((sPostalAddresses == null) || (sPostalAddresses.length <= 0))
				) {
	        	if ("7".equals(tipo)) {
	    			((WSCADESSignInfo) signInfo).setLocation((WSBinaryLocationInfo)null);
	    		} else if ("9".equals(tipo)) {
	    			((WSPDFSignInfo) signInfo).setLocation((WSBinaryLocationInfo)null);
	    		}
		        } else {
	        	WSBinaryLocationInfo blInfo = new WSBinaryLocationInfo();
	        	if ((sCountryName == null) || sCountryName.equals("")) {
	        		blInfo.setCountryName((String)null);
	    		} else {
	    			blInfo.setCountryName(sCountryName);
	    		}

	    		if ((sLocalityName == null) || sLocalityName.equals("")) {
					blInfo.setLocalityName((String)null);
	    		} else {
					blInfo.setLocalityName(sLocalityName);
	    		}

	    		// Only the first missing postal address line is reset; later ones are left untouched
	    		if ((sPostalAddresses == null) || (sPostalAddresses.length < 1)) {
					blInfo.setPostalAddress1((String)null);
	    		} else {
					blInfo.setPostalAddress1(sPostalAddresses[0]);
					if (sPostalAddresses.length >= 2) {
						blInfo.setPostalAddress2(sPostalAddresses[1]);
						if (sPostalAddresses.length >= 3) {
							blInfo.setPostalAddress3(sPostalAddresses[2]);
							if (sPostalAddresses.length >= 4) {
								blInfo.setPostalAddress4(sPostalAddresses[3]);
								if (sPostalAddresses.length >= 5) {
									blInfo.setPostalAddress5(sPostalAddresses[4]);
									if (sPostalAddresses.length >= 6) {
										blInfo.setPostalAddress6(sPostalAddresses[5]);
									} else {
										blInfo.setPostalAddress6((String)null);
									}
								} else {
									blInfo.setPostalAddress5((String)null);
								}
							} else {
								blInfo.setPostalAddress4((String)null);
							}
						} else {
							blInfo.setPostalAddress3((String)null);
						}
					} else {
						blInfo.setPostalAddress2((String)null);
					}
	    		}

	    		if ("7".equals(tipo)) {
	    			((WSCADESSignInfo) signInfo).setLocation(blInfo);
	    		} else if ("9".equals(tipo)) {
	    			((WSPDFSignInfo) signInfo).setLocation(blInfo);
	    		}
	    	}
		} else if ("5".equals(tipo)) {
	        if (
	        		((sStateOrProvince == null) || sStateOrProvince.equals(""))
	        		&&
	        		((sPostalCode == null) || sPostalCode.equals(""))
	        		&&
	        		((sLocalityName == null) || sLocalityName.equals(""))
	        		&&
	        		((sPostalAddresses == null) || (sPostalAddresses.length < 1))
	        	) {
	        	((WSXADESSignInfo) signInfo).setLocation((WSXADESLocationInfo)null);
	        } else {
	        	WSXADESLocationInfo xmlLInfo = new WSXADESLocationInfo();

	    		if ((sStateOrProvince == null) || sStateOrProvince.equals("")) {
					xmlLInfo.setStateOrProvince((String)null);
	    		} else {
					xmlLInfo.setStateOrProvince(sStateOrProvince);
	    		}

	    		if ((sPostalCode == null) || sPostalCode.equals("")) {
					xmlLInfo.setPostalCode((String)null);
	    		} else {
					xmlLInfo.setPostalCode(sPostalCode);
	    		}

	    		if ((sLocalityName == null) || sLocalityName.equals("")) {
					xmlLInfo.setCity((String)null);
	    		} else {
					xmlLInfo.setCity(sLocalityName);
	    		}

	    		if (sCountryName == null) {
					xmlLInfo.setCountryName((String)null);
	    		} else {
					xmlLInfo.setCountryName(sCountryName);
	    		}

				((WSXADESSignInfo) signInfo).setLocation(xmlLInfo);
	        }
		}

		if ("5".equals(tipo)) {
			if ((sSelectedCommitmentTypeOID == null) || sSelectedCommitmentTypeOID.equals("")) {
				((WSXADESSignInfo) signInfo).setSelectedCommitmentType((WSCommitmentInfo)null);
			} else {
				WSCommitmentInfo cInfo = new WSCommitmentInfo();
				cInfo.setSelectedCommitmentTypeOID(sSelectedCommitmentTypeOID);

				if ((sSelectedCommitmentTypeURL == null) || sSelectedCommitmentTypeURL.equals("")) {
					cInfo.setSelectedCommitmentTypeURL((String)null);
	    		} else {
					cInfo.setSelectedCommitmentTypeURL(sSelectedCommitmentTypeURL);
	    		}

				if ((sSelectedCommitmentTypeDescription == null) || sSelectedCommitmentTypeDescription.equals("")) {
					cInfo.setSelectedCommitmentTypeDescription((String)null);
	    		} else {
					cInfo.setSelectedCommitmentTypeDescription(sSelectedCommitmentTypeDescription);
	    		}

				((WSXADESSignInfo) signInfo).setSelectedCommitmentType(cInfo);
			}
		} else if ("7".equals(tipo)) {
			if ((sSelectedCommitmentTypeOID == null) || sSelectedCommitmentTypeOID.equals("")) {
				((WSCADESSignInfo) signInfo).setSelectedCommitmentType((WSCommitmentInfo)null);
			} else {
				WSCommitmentInfo cInfo = new WSCommitmentInfo();
				cInfo.setSelectedCommitmentTypeOID(sSelectedCommitmentTypeOID);

				if ((sSelectedCommitmentTypeURL == null) || sSelectedCommitmentTypeURL.equals("")) {
					cInfo.setSelectedCommitmentTypeURL((String)null);
	    		} else {
					cInfo.setSelectedCommitmentTypeURL(sSelectedCommitmentTypeURL);
	    		}

				if ((sSelectedCommitmentTypeDescription == null) || sSelectedCommitmentTypeDescription.equals("")) {
				cInfo.setSelectedCommitmentTypeDescription((String)null);
	    		} else {
				cInfo.setSelectedCommitmentTypeDescription(sSelectedCommitmentTypeDescription);
	    		}

				((WSCADESSignInfo) signInfo).setSelectedCommitmentType(cInfo);
			}
		} else if ("9".equals(tipo)) {
			if ((sSelectedCommitmentTypeOID == null) || sSelectedCommitmentTypeOID.equals("")) {
				((WSPDFSignInfo) signInfo).setSelectedCommitmentType((WSCommitmentInfo)null);
			} else {
				WSCommitmentInfo cInfo = new WSCommitmentInfo();
				cInfo.setSelectedCommitmentTypeOID(sSelectedCommitmentTypeOID);

				if ((sSelectedCommitmentTypeURL == null) || sSelectedCommitmentTypeURL.equals("")) {
					cInfo.setSelectedCommitmentTypeURL((String)null);
	    		} else {
					cInfo.setSelectedCommitmentTypeURL(sSelectedCommitmentTypeURL);
	    		}

				if ((sSelectedCommitmentTypeDescription == null) || sSelectedCommitmentTypeDescription.equals("")) {
					cInfo.setSelectedCommitmentTypeDescription((String)null);
	    		} else {
					cInfo.setSelectedCommitmentTypeDescription(sSelectedCommitmentTypeDescription);
	    		}

				((WSPDFSignInfo) signInfo).setSelectedCommitmentType(cInfo);
			}
		}

		if ((attachedCertPathLength == null) || (!(attachedCertPathLength.equals("0") || attachedCertPathLength.equals("1") || attachedCertPathLength.equals("2")))) {
			if ("5".equals(tipo) || ("7".equals(tipo)) || ("1".equals(tipo)) || ("3".equals(tipo)) || ("9".equals(tipo)) || ("8".equals(tipo))) {
				signInfo.setAttachedCertPathLength(null);
			}

		} else {

			if ("5".equals(tipo) || ("7".equals(tipo)) || ("1".equals(tipo)) || ("3".equals(tipo)) || ("9".equals(tipo)) || ("8".equals(tipo))) {
				signInfo.setAttachedCertPathLength(attachedCertPathLength);
			}
		}

		//Se Setea el Tipo de Firma
		signInfo.setSignType(new Integer(signType));

		//Se Setea la ruta donde se devuelve el archivo firmado
		if ((sPathFileToReturn == null) || sPathFileToReturn.equalsIgnoreCase("")) {
			signInfo.setPathFileToReturn((String)null);
		} else {
			signInfo.setPathFileToReturn(sPathFileToReturn);
		}

		//Se Setea la ruta del documento a firmar
		if ((sPathDocument == null) || sPathDocument.equals("")) {
			signInfo.setPathDocument((String)null);
		} else {
			signInfo.setPathDocument(sPathDocument);
		}

		//Se Setea la ruta de los datos detached
		if ((jsPathDataDetached == null) || jsPathDataDetached.equals("")) {
			signInfo.setPathDataDetached((String)null);
		} else {
			signInfo.setPathDataDetached(jsPathDataDetached);
		}

		return signInfo;
	}

}
