/*
 * Builds the certificationRequestInfo of a PKCS#10 request: version, subject Name, subject public
 * key info and an optional attributes block. These are encoded as DER into a stream that puts
 * later writes in front. CertificateRequest signs and verifies over getEncoded, and getPublicKey
 * turns the stored key info back into a PublicKey.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs10;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.SubjectPublicKeyInfo;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Vector;

public class CertificateRequestInfo {
	
	private BigInteger version;
	private SubjectPublicKeyInfo subPublicKeyInfo;
	private Name dn;
	private Vector attr = new Vector();
	private boolean encodeAttr;
	
	/**
	 * Defaults are version 0, an empty subject Name, key info with md5WithRSAEncryption and a
	 * one-byte zero bit string, and no attributes block. If the Name constructor throws, the stack
	 * trace is printed and dn stays null, so setDn must be called before encode.
	 */
	public CertificateRequestInfo(){
		subPublicKeyInfo=new SubjectPublicKeyInfo(AlgorithmID.md5WithRSAEncryption,
		        new BitStream(new byte[] { 0 }, 0));
		try {
			dn=new Name("");
		} catch (IOException e) {
			e.printStackTrace();
		}	
		version=new BigInteger("0");
		encodeAttr=false;
	}
	
	public BigInteger getVersion() {
		return version;
	}
	
	public void setVersion(BigInteger version) {
		this.version = version;
	}
	
	public SubjectPublicKeyInfo getSubPublicKeyInfo() {
		return subPublicKeyInfo;
	}
	
	public void setSubPublicKeyInfo(SubjectPublicKeyInfo subPublicKeyInfo) {
		this.subPublicKeyInfo = subPublicKeyInfo;
	}
	
	public void encode(OutputStream out) throws IOException {
		BAOSInvertido baos = (BAOSInvertido) out;
		int tam = baos.size();
		
		// With encodeAttr false, the attributes field is left out entirely. With it true, the
		// field is written even for an empty or null list, which gives tag A0 with length zero.
		if (encodeAttr){
			
			if (attr != null){
				// Runs from last to first so the attributes end up in list order once the stream
				// has put each one in front.
				for (int i=attr.size(); i>0; i--) 
					((Attributes) attr.elementAt(i-1)).encode(out);		
			}
			
			// The length is written before 0xA0 (context tag [0], constructed) so that the tag
			// ends up in front of its length.
			DerCoder.longitud(baos.size() - tam, out);
			out.write(0xA0);
		}
		
		//Invertido
		subPublicKeyInfo.encode(out);
		dn.encode(out);
		DerCoder.encodeInt(version, out);
		DerCoder.encodeSEQ(baos.size() - tam, baos);
	}
	
	public byte[] getEncoded() throws IOException {
		BAOSInvertido baosi = new BAOSInvertido();
		encode(baosi);
		return baosi.toByteArray();
	}

	public Name getDn() {
		return dn;
	}

	public void setDn(Name dn) {
		this.dn = dn;
	}
	
	public PublicKey getPublicKey() throws IOException, NoSuchAlgorithmException, InvalidKeySpecException  {
				
		// The re-encoded key info is the X.509 SubjectPublicKeyInfo form that X509EncodedKeySpec
		// takes. The KeyFactory comes from the key info's own algorithm.
		byte encodedInfo[] = subPublicKeyInfo.getEncoded();
		
		AlgorithmID algKey = subPublicKeyInfo.getAlgorithm();
		KeyFactory kf = algKey.getKeyFactoryInstance();
		PublicKey key=null;
		key = kf.generatePublic(new X509EncodedKeySpec(encodedInfo));
	
		return key;
	
	}

	public Vector getAttr() {
		return attr;
	}
	
	/**
	 * Vector.elementAt throws ArrayIndexOutOfBoundsException when i is outside 0 to lengthAttr() -
	 * 1.
	 */
	public Attributes getAttr(int i) {
		return (Attributes) attr.elementAt(i);
	}
	
	public void setAttr(Vector atr) {
		this.attr = atr;
	}

	public int lengthAttr(){
		return attr.size();
	}
	
	public void addAttr(Attributes attribute){
		attr.add(attribute);
	}

	public boolean isEncodeAttr() {
		return encodeAttr;
	}

	public void setEncodeAttr(boolean encodeAttr) {
		this.encodeAttr = encodeAttr;
	}
	
	
	
	
}
