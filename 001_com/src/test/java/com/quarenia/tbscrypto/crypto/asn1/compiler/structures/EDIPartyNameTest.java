/*
 * Encodes an EDIPartyName into a BAOSInvertido and compares the bytes with a BouncyCastle DER
 * SEQUENCE of two explicitly tagged UTF8Strings. It then parses those bytes back through the ASN.1
 * Compiler and expects an object equal to the original.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import org.junit.Test;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

public class EDIPartyNameTest {

	@Test
	public void nameWithAssignerEncodesAsBouncyCastleDoesAndReadsBack() throws Exception {
		ASN1EncodableVector fields = new ASN1EncodableVector();
		// The byte comparison requires the constructor's first argument to land in explicit tag 0
		// and its second argument in tag 1.
		fields.add(new DERTaggedObject(true, 0, new DERUTF8String("Asignador")));
		fields.add(new DERTaggedObject(true, 1, new DERUTF8String("Parte")));
		BAOSInvertido out = new BAOSInvertido();
		new EDIPartyName("Asignador", "Parte").encode(out);
		assertArrayEquals(new DERSequence(fields).getDEREncoded(), out.toByteArray());
		assertEquals(new EDIPartyName("Asignador", "Parte"), new Compiler(new ByteArrayInputStream(out.toByteArray())).EDIPartyName());
	}
}
