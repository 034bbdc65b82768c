/*
 * Holds one attribute value in one of three forms and DER-encodes it. The forms are raw DER bytes
 * copied as they are, raw contents given a tag and a length, or a Java object with a codificacion
 * name that picks its encoder. The constructor sets the form through isDefined and isStructured,
 * and encode branches on those two flags first. All writes follow the back-to-front order of
 * BAOSInvertido, so contents go out before their length and tag.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.Clearance;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.IetfAttrSyntax;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.RoleSyntax;
import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.attributevalues.SvceAuthInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertificateValues;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.RevocationValues;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CompleteCertificateRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CompleteRevocationRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.ContentHints;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherSigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.SignaturePolicyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SMIMECapabilities;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SMIMEEncryptionKeyPreference;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.SigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

public class AttributeValue {

	/**
	 * Raw bytes for the two parsed forms. encode copies them without any check.
	 */
	public byte[] derValue;
	/**
	 * True only for the object-and-name form, which makes encode use valor and codificacion
	 * instead of derValue.
	 */
	public boolean isDefined = false;

	// Parsing
	public AttributeValue(byte[] derValue) {
		this.derValue = derValue;
		// Both flags are off, so encode writes derValue as a complete encoding.
		this.isDefined = false;
		this.isStructured = false;
	}
	
	// Parsing
	public boolean isStructured = false;
	/**
	 * The identifier byte, written after the length so it ends up in front of it.
	 */
	public byte tag;

	public AttributeValue(byte tag, byte[] derValue) {
		this.tag = tag;
		this.derValue = derValue;
		this.isDefined = false;
		this.isStructured = true;
	}

	// Encoding
	public Object valor;
	public String codificacion;
	public AttributeValue(Object valor, String codificacion) {
		// A null name leaves codificacion null, so a later encode call throws NullPointerException
		// at the first equals.
		if (codificacion != null){
			this.codificacion = codificacion;
		}
		this.valor = valor;
		this.isStructured = false;
		this.isDefined = true;
		log.writeTrace(20, "codificacion: "+ codificacion );
		log.writeTrace(20, "valor: "+ valor );
	}

	/**
	 * derValue is one zero byte and both flags are false, so encode writes a single 0x00 unless
	 * the fields are changed.
	 */
	public AttributeValue(){
		this.derValue = new byte[1];
		this.isDefined = false;
	}
	public byte[] getEncoded() throws IOException {
		BAOSInvertido out = new BAOSInvertido();
		encode(out);
		return out.toByteArray();
	}

	public void encode(OutputStream out) throws IOException {
		// Checks run in this order: contents with an added tag, then complete raw bytes, and only
		// then the object form.
		if(!isDefined && isStructured){
			out.write(this.derValue);
			// The length comes from derValue. For 5 content bytes, the length header and then the
			// tag are written after them, so both end up in front.
			DerCoder.longitud(this.derValue.length, out);
			out.write(this.tag);
		} else if(!isDefined && !isStructured){
			out.write(this.derValue);
		}

		else
		{	
			// Each name picks both the encoder and the cast of valor. A wrong type throws
			// ClassCastException, and a name with no match writes nothing.
			if (codificacion.equals("BMPString")) {
				DerCoder.encodeBMPString((String)valor, out);	
			}
			else if (codificacion.equals("UNIString")) {
				DerCoder.encodeUniversalString((String)valor, out);
			}
			else if (codificacion.equals("UTF8String")) {
				DerCoder.encodeUTF8String((String)valor, out);
			}
			else if (codificacion.equals("T61String")) {
				DerCoder.encodeTeletexString((String)valor, out);
			}
			else if (codificacion.equals("PrintableString")) {
				DerCoder.encodePrintableString((String)valor, out);
			}
			else if (codificacion.equals("IA5String")) {
				DerCoder.encodeIA5String((String)valor, out);
			}
			else if (codificacion.equals("OctectString")) {
				// Names are matched exactly as spelled here. The contents are written before the
				// OCTET STRING header so that the header ends up in front.
				out.write((byte[])valor);
				DerCoder.encodeOCT(((byte[]) valor).length, out);
			}
			else if (codificacion.equals("OID")) {
				DerCoder.encodeOID((String)valor, out);
			}
			else if (codificacion.equals("Time")) {
				DerCoder.encodeTime((Date)valor, out);
			}
			else if (codificacion.equals("SMIMECapabilities")) {
				((SMIMECapabilities)valor).encode(out);
			}
			else if (codificacion.equals("SMIMEEncryptionKeyPreference")) {
				((SMIMEEncryptionKeyPreference)valor).encode(out);
			}
			else if (codificacion.equals("SigningCertificate")) {
				((SigningCertificate)valor).encode(out);
			}
			else if (codificacion.equals("IetfAttrSyntax")) {
				((IetfAttrSyntax)valor).encode(out);
			}
			else if (codificacion.equals("Clearance")) {
				((Clearance)valor).encode(out);
			}
			else if (codificacion.equals("RoleSyntax")) {
				((RoleSyntax)valor).encode(out);
			}
			else if (codificacion.equals("PKCS7SignedData")) {
				// This branch and the time-stamp names further down all encode valor as a
				// PKCS7SignedData.
				log.writeTrace(30,"valor1: "+valor);
				if((PKCS7SignedData)valor == null){
					log.writeTrace(30, "(PKCS7SignedData)valor) es null");
				}
				log.writeTrace(30,"(PKCS7SignedData)valor): "+(PKCS7SignedData)valor);
				((PKCS7SignedData)valor).encode(out);
			}
			else if (codificacion.equals("SvceAuthInfo")) {
				((SvceAuthInfo)valor).encode(out);
			}
			else if (codificacion.equals("CounterSignature")){
				((SignerInfo)valor).encode(out);
			}
			else if (codificacion.equals("OtherSigningCertificate")){
				((OtherSigningCertificate)valor).encode(out);
			}
			else if (codificacion.equals("SignaturePolicyIdentifier")){
				log.writeTrace(30, "Es SignaturePolicyIdentifier");
				((SignaturePolicyIdentifier)valor).encode(out);		
			}
			else if(codificacion.equals("CompleteCertificateRefs")){
				((CompleteCertificateRefs)valor).encode(out);
			}
			else if(codificacion.equals("CompleteRevocationRefs")){
				// The logged size is the stream's total so far, not the length of this attribute.
				log.writeTrace(30, "Es CompleteRevocationRefs con longitud: "+ ((BAOSInvertido)out).size());
				((CompleteRevocationRefs)valor).encode(out);
			}
			else if(codificacion.equals("CertificateValues")){
				((CertificateValues)valor).encode(out);
			}
			else if(codificacion.equals("RevocationValues")){
				((RevocationValues)valor).encode(out);
			}
			else if(codificacion.equals("Signature-Time-Stamp")){
				((PKCS7SignedData)valor).encode(out);	
			}
			else if(codificacion.equals("ESCTimeStampToken")){
				((PKCS7SignedData)valor).encode(out);	
			}
			else if(codificacion.equals("certCRLTimestamp")){
				((PKCS7SignedData)valor).encode(out);	
			}
			else if(codificacion.equals("archiveTimeStamp")){
				((PKCS7SignedData)valor).encode(out);	

			}
			else if(codificacion.equals("contentHints")){
				((ContentHints)valor).encode(out);
				}
		}
	}

	/**
	 * Static and shared by all instances. The object-form constructor also uses it for trace
	 * output.
	 */
	public static Log log = Util.getLog(AttributeValue.class);
}
