/*
 * Exercises the instance form of the time-stamping agent end to end. It stamps a message through
 * the services set up by AgentTestSupport.start, then hands the returned token back with the same
 * bytes and expects the check to pass.
 */
package com.quarenia.asf.securityagent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;

import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityAgentTCInstantiableTest {

	@BeforeClass
	public static void start() throws Exception {
		AgentTestSupport.start();
	}

	@Test
	public void timeStampsAtTheConfiguredTsaClient() {
		SecurityAgentTCInstantiable agent = new SecurityAgentTCInstantiable();
		ParamsTSTInfo params = new ParamsTSTInfo();
		params.setMessageToHash("documento".getBytes());
		ResultResponseTSTInfo tst = agent.timeStampS(params, "test");
		assertFalse(tst.getResultInfo().getError());
		assertNotNull(tst.getGenTime());

		// The token is checked against the very bytes that were hashed. A failure here therefore
		// comes from the agent, not from mismatched data.
		ParamsVerifyInfoTST check = new ParamsVerifyInfoTST();
		check.setTimeStampTokenBASE64(tst.getData());
		check.setMessage("documento".getBytes());
		assertFalse(agent.checkTimeStampTokenS(check, "test").getResultInfo().getError());
	}
}
