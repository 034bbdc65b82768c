/*
 * Tests the policy-manager calls of the agent against the policy served by the local services.
 * They read application APP1 and its valid signing CAs, reject an unknown application, validate
 * certificates for signing and for encryption, check access restrictions by address and clear the
 * cache. Failures come back as error flags and codes rather than exceptions, so each case asserts
 * on getError or getCode.
 */
package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfo;
import com.quarenia.asf.policymanager.sa.CertAppOperationRestrictionsInfoSet;

import java.net.InetAddress;
import java.security.KeyPair;
import java.util.Date;

import jfactory.exchange.ResultInfo;

import org.bouncycastle.asn1.x509.KeyUsage;
import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityAgentPMTest {

	@BeforeClass
	public static void start() throws Exception {
		AgentTestSupport.start();
	}


	@Test
	public void readsPolicy() {
		ApplicationInfo app = SecurityAgentPM.getApplicationS("APP1", "test");
		assertFalse(app.getResultInfo().getError());
		assertEquals("Aplicacion de pruebas", app.getApplicationName());
		assertEquals(3600, app.getSessionExpiration());

		CertAppOperationRestrictionsInfoSet cas = SecurityAgentPM.getValidCAsSignS("APP1", "FIRMA", "test");
		assertFalse(cas.getResultInfo().getError());
		assertEquals(1, cas.getArrayList().size());
		assertEquals("CN=ASF Replacement CA, O=ASF, C=ES",
				((CertAppOperationRestrictionsInfo) cas.getArrayList().get(0)).getCertTypeInfo().getIssuer());
	}

	@Test
	public void unknownApplicationIsAnError() {
		assertTrue(SecurityAgentPM.getApplicationS("NOAPP", "test").getResultInfo().getError());
	}

	@Test
	public void validatesCertificatesForTheOperation() throws Exception {
		KeyPair keys = AgentTestSupport.keyPair();
		String cert = AgentTestSupport.b64(AgentTestSupport.issue("Firmante", keys).getEncoded());
		assertFalse(SecurityAgentPM.validateCertsSignS(cert, "APP1", "FIRMA", "test").getError());
		assertFalse(SecurityAgentPM.validateCertsEncS(cert, "APP1", "CIFRADO", "test").getError());

		// Validity ended one day (86400000 ms) ago, so the date check fails with PM_VCT_DAT even
		// though the key usage includes digital signature.
		String expired = AgentTestSupport.b64(AgentTestSupport.issue("Caducado", keys, new Date(System.currentTimeMillis() - 86400000L),
				KeyUsage.digitalSignature).getEncoded());
		assertEquals("PM_VCT_DAT", SecurityAgentPM.validateCertsSignS(expired, "APP1", "FIRMA", "test").getCode());

		// Still valid for a day but limited to digital signature, so validation for encryption
		// fails on key usage with PM_VCT_USE.
		String signOnly = AgentTestSupport.b64(AgentTestSupport.issue("Solo firma", keys, new Date(System.currentTimeMillis() + 86400000L),
				KeyUsage.digitalSignature).getEncoded());
		assertEquals("PM_VCT_USE", SecurityAgentPM.validateCertsEncS(signOnly, "APP1", "CIFRADO", "test").getCode());
	}

	@Test
	public void validatesAccessRestrictions() {
		// The loopback address passes for APP1, while a host name that does not match is denied
		// with PM_VAR_DEN.
		String local = InetAddress.getLoopbackAddress().getHostAddress();
		assertFalse(SecurityAgentPM.validateAccessRestrictionS("APP1", local, null, null, "test").getError());
		assertEquals("PM_VAR_DEN", SecurityAgentPM.validateAccessRestrictionS("APP1", "otro-equipo", null, null, "test").getCode());
	}

	@Test
	public void clearsTheCache() {
		ResultInfo result = SecurityAgentPM.clearCacheS("test");
		assertFalse(result.getError());
	}
}
