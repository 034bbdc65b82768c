/*
 * Holds an originator's public key as an algorithm identifier plus a bit string, encodes the two,
 * and can rebuild them as an ESDH PublicKey. getPublicKeyImplicit takes only the public value from
 * the bit string and reads the domain parameters from the encoding of a supplied private key, so
 * both keys must share one parameter set. encode writes only the two inner fields; the enclosing
 * tag comes from OriginatorIdentifierOrKey.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import iaik.security.dh.ESDHPublicKeySpec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;

public class OriginatorPublicKey {
	private AlgorithmID	algorithm;
	private BitStream	publicKey;
	public static Log log = Util.getLog(OriginatorPublicKey.class);
	public OriginatorPublicKey(AlgorithmID algid, BitStream bs) {
		algorithm = algid;
		publicKey = bs;
	
	}

	public AlgorithmID getAlgorithm() {
		return algorithm;
	}

	public BitStream getPublicKey() {
		return publicKey;
	}

	public void setAlgorithm(AlgorithmID algorithm) {
		this.algorithm = algorithm;
	}

	public void setPublicKey(BitStream publicKey) {
		this.publicKey = publicKey;
	}

	/**
	 * Construye la clave publica ESDH del originador con los parametros
	 * de dominio tomados de la clave privada.
	 */
	public PublicKey getPublicKeyImplicit(PrivateKey pk) {
		BigInteger modulus;
		BigInteger baseP;
		BigInteger baseQ;
		BigInteger baseG;
		BigInteger subgroup;
		PublicKey res;
		try {
			// The bit string contents are parsed as a single DER INTEGER, the public value held in
			// modulus.
			ByteArrayInputStream bais1 = new ByteArrayInputStream(publicKey.bit);
			Compiler comp1 = new Compiler(bais1);
			modulus = comp1.entero();
			
			// The private key encoding is read as a SEQUENCE, then a version INTEGER that is
			// skipped, then an algorithm identifier whose raw parameters hold the domain values.
			byte [] byteI = pk.getEncoded();
			ByteArrayInputStream bais  = new ByteArrayInputStream(byteI);
			Compiler comp = new Compiler(bais);
			comp.sequence();
			comp.entero();
			byte [] bits = comp.AlgorithmIdentifier().getRawParameters();
			
			ByteArrayInputStream baisB = new ByteArrayInputStream(bits);
			Compiler comp2 = new Compiler(baisB);
			comp2.sequence();
			baseP = comp2.entero();
			baseG = comp2.entero();
			baseQ = comp2.entero();
			ESDHPublicKeySpec kp;
			try {
				// A fourth integer is optional: if reading it throws, the spec is built without
				// the subgroup value.
				subgroup = comp2.entero();
				kp = new ESDHPublicKeySpec(modulus,baseP,baseQ,baseG,subgroup);
			} catch (Throwable t) {
				log.writeTrace(10, "Subgrupo factor está vacío");
				
				kp = new ESDHPublicKeySpec(modulus,baseP,baseQ,baseG);
			}
			// Any failure while parsing or generating the key is logged and gives null.
			res = algorithm.getKeyFactoryInstance().generatePublic(kp);
			return res;
		} catch (Throwable t) {
			log.writeTrace(10, "Error obteniendo la clave pública: "+t.getMessage());
			return null;
		}
	}

	public byte[] getEncoded() throws IOException {
		BAOSInvertido tempBAOS = new BAOSInvertido();
		encode(tempBAOS);
		return tempBAOS.toByteArray();
	}

	public void encode(OutputStream os) throws IOException {
		// The bit string is written before the algorithm, back to front, so the algorithm comes
		// first in the result; no enclosing header is written here.
		DerCoder.encodeBitString(publicKey.bit,publicKey.relleno,os);
		algorithm.encode(os);
	}
}
