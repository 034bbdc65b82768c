/*
 * Looking up the OID for an algorithm name the table does not know must return null rather than
 * throw.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AlgorithmIDTest {

	@Test
	public void unknownNameGivesNull() {
		assertNull(AlgorithmID.getAlgOIDByName("AlgoritmoDesconocido"));
	}
}
