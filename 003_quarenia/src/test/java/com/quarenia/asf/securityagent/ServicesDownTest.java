/*
 * Points every agent's service URL at a loopback port where nothing listens, then builds each
 * agent through SecurityAgentFactory from those properties. The first call on each agent must
 * return a result whose code is that agent's own error code, a different one for each agent.
 */
package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertEquals;

import com.quarenia.asf.encryptionserver.sa.ParamsDecryptInfo;
import com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo;
import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.securityagent.factory.SecurityAgentFactory;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

/** With no service at the configured URLs, the agents give their error result instead of throwing. */
public class ServicesDownTest {

	@Test
	public void aServiceThatIsNotRunningGivesTheAgentsError() throws Exception {
		// Port 0 lets the system pick a free loopback port. Closing the socket right after leaves
		// that port with no listener, so connections to it are refused.
		ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		String url = "http://localhost:" + free.getLocalPort() + "/asf/services/";
		free.close();
		SecurityAgentProperties p = new SecurityAgentProperties();
		String[] services = { "policymanager", "x509validator", "tsaclient", "signatureserver", "encryptionserver",
			"nonrepudiation", "singlesignonservice" };
		// Sets a url property for each of the seven services, each being the same dead base plus
		// the service name.
		for (int i = 0; i < services.length; i++)
			p.setProperty("com.quarenia.asf.securityagent." + services[i] + ".url", url + services[i]);
		SecurityAgentFactory factory = new SecurityAgentFactory();

		assertEquals("SA_GAP_ERI", factory.createSecurityAgentPM(p).getApplicationS("APP1", "test").getResultInfo().getCode());
		assertEquals("SA_VAL_ERI", factory.createSecurityAgentXV(p).validateS(new ParamsX509Info(), "test").getResultInfo().getCode());
		assertEquals("SA_GTS_ERI", factory.createSecurityAgentTC(p).getTimeS(new ParamsTSTInfo(), "test").getResultInfo().getCode());
		// The sign call gets an operation type, a data type and one data byte, while most other
		// calls take empty params. Either way the expected code ends in _ERI.
		ParamsSignInfo sign = new ParamsSignInfo();
		sign.setOperationTypeId("FIRMA");
		sign.setDataType(1L);
		sign.setData(new byte[] { 1 });
		assertEquals("SA_SIG_ERI", factory.createSecurityAgentSS(p).signS(sign, "test").getResultInfo().getCode());
		assertEquals("SA_DDS_ERI", factory.createSecurityAgentES(p).decryptDataS(new ParamsDecryptInfo(), "test").getResultInfo().getCode());
		DocumentSignInfo doc = factory.createSecurityAgentNR(p).getDocumentS(new Long(1), "test");
		assertEquals("SA_GDS_ERI", doc.getResultInfo().getCode());
		assertEquals("SA_RGT_ERI", factory.createSecurityAgentSO(p).regerationTokenS("token", "test").getResultInfo().getCode());
	}
}
