/*
 * Declares XMLDSig signing and verification and XML Encryption ciphering and decryption. Signing
 * returns a String, ciphering and decryption work on byte arrays, and verification and decryption
 * both return raw Vectors.
 */
package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.StructureCertificates;
import com.quarenia.asf.websigner.xmldsig.XmlHashExtraData;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

import java.util.Vector;

/**
 * Firma, verificacion y cifrado XML (XMLDSig y XML Encryption) que el applet carga por nombre.
 */
public interface IXML {

	String sign_dataXML(boolean isArbitraryNodes, byte[] dataBytesArray, String dataXML,
			StructureCertificates structureCertificate, String digestMethod, String valueType,
			boolean includeCertificate, boolean includeKeyInfo, boolean includeSignDate, String idDsigPrefix,
			String idDsigSufix, boolean includeAlgorithmDetails, XmlHashExtraData hashExtraData, String signatureId,
			boolean includeSigningTime, boolean isXadesMode);

	Vector verifyDataXML(String xml, boolean verifyChain, boolean verifyCrls, String path);

	/**
	 * Takes the recipients as a StructureCertificates array and the algorithm as an AlgorithmID,
	 * as CMS.cipher_dataCMS does; nodesIds and shouldReplace have no CMS counterpart.
	 */
	byte[] cipher_dataXMLEnc(byte[] data, StructureCertificates[] structuredDestinataryCertificates, AlgorithmID alg,
			String[] nodesIds, boolean shouldReplace);

	Vector decryptDataLevelXMLEnc(byte[] data);
}
