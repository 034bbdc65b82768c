/*
 * Tests the time-out path of the security agent built by the factory. The policy manager URL
 * points at a local socket that accepts but answers only after 1500 ms, or one that never answers.
 * With an operation timeout of 500 ms, both must give an ApplicationInfo with code SA_INTERRUPTED.
 * A third test calls TimeOutHandler directly and expects an exception from the wrapped agent to
 * reach the caller as itself.
 */
package com.quarenia.asf.securityagent.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.securityagent.factory.SecurityAgentFactory;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgent;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class TimeOutHandlerTest {

	@Test
	public void aServiceThatAnswersLateGivesInterrupted() throws Exception {
		// Port 0 takes any free port, the backlog is 1, and only the loopback interface is bound.
		final ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Thread service = new Thread() {
			public void run() {
				try {
					Socket s = slow.accept();
					// 1500 ms is three times the 500 ms timeout, so the agent must give up before
					// the socket closes.
					Thread.sleep(1500);
					s.close();
				} catch (Exception e) {
					// test over
				}
			}
		};
		service.start();
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			properties.setProperty("com.quarenia.asf.securityagent.policymanager.url",
					"http://localhost:" + slow.getLocalPort() + "/asf/services/PolicyManager");
			properties.setProperty("com.quarenia.asf.securityagent.axis.operationTimeout", "500");
			long start = System.currentTimeMillis();
			ApplicationInfo app = new SecurityAgentFactory().createSecurityAgentPM(properties).getApplicationS("APP1", "test");
			assertEquals("SA_INTERRUPTED", app.getResultInfo().getCode());
			// A loose bound: a call cut short by the timeout passes even on a slow machine, while
			// one that waited on the socket for long would not.
			assertTrue(System.currentTimeMillis() - start < 5000);
		} finally {
			// Closing the listener makes a still-pending accept throw, and the thread swallows
			// that.
			slow.close();
		}
	}

	@Test
	public void aServiceThatNeverAnswersGivesInterrupted() throws Exception {
		// Nothing accepts here, but the operating system still completes the TCP connection into
		// the backlog, so the client connects and then never gets a reply.
		ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		try {
			SecurityAgentProperties properties = new SecurityAgentProperties();
			properties.setProperty("com.quarenia.asf.securityagent.policymanager.url",
					"http://localhost:" + silent.getLocalPort() + "/asf/services/PolicyManager");
			properties.setProperty("com.quarenia.asf.securityagent.axis.operationTimeout", "500");
			ApplicationInfo app = new SecurityAgentFactory().createSecurityAgentPM(properties).getApplicationS("APP1", "test");
			assertEquals("SA_INTERRUPTED", app.getResultInfo().getCode());
		} finally {
			silent.close();
		}
	}

	/**
	 * Always throws, so the test can see how TimeOutHandler passes on a failure raised inside the
	 * timed call.
	 */
	public static class FailingAgent implements ISecurityAgent {
		public ApplicationInfo getApplicationS(String applicationName, String server) {
			throw new IllegalStateException("no policy manager");
		}
	}

	@Test(expected = IllegalStateException.class)
	public void anExceptionOfTheAgentReachesTheCaller() throws Exception {
		// invoke takes proxy, method and arguments in the manner of an invocation handler.
		// Expecting IllegalStateException itself means the handler rethrows the agent's exception
		// unwrapped.
		new TimeOutHandler(new FailingAgent(), 5000).invoke(null,
				FailingAgent.class.getMethod("getApplicationS", String.class, String.class), new Object[] { "APP1", "test" });
	}
}
