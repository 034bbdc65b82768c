/*
 * Hands out one client per security agent interface. Each create method builds the matching
 * implementation from the given properties and passes it to withTimeOut. withTimeOut returns it
 * unchanged or wrapped in a dynamic proxy driven by TimeOutHandler. Callers therefore hold only
 * the interface type, never the implementation class, and all wrapping depends on a single
 * operation-timeout property.
 */
package com.quarenia.asf.securityagent.factory;

import com.quarenia.asf.securityagent.handler.TimeOutHandler;
import com.quarenia.asf.securityagent.impl.SecurityAgentESImpl;
import com.quarenia.asf.securityagent.impl.SecurityAgentNRImpl;
import com.quarenia.asf.securityagent.impl.SecurityAgentPMImpl;
import com.quarenia.asf.securityagent.impl.SecurityAgentSOImpl;
import com.quarenia.asf.securityagent.impl.SecurityAgentSSImpl;
import com.quarenia.asf.securityagent.impl.SecurityAgentTCImpl;
import com.quarenia.asf.securityagent.impl.SecurityAgentXVImpl;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgent;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentES;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentNR;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentPM;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSO;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentTC;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentXV;
import com.quarenia.asf.securityagent.util.Constants;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;

import java.lang.reflect.Proxy;

/**
 * Crea los clientes del SecurityAgent. Si las propiedades fijan un timeout de operacion
 * mayor que cero, el cliente se envuelve en un proxy con {@link TimeOutHandler}.
 */
public class SecurityAgentFactory {

	public ISecurityAgentES createSecurityAgentES(SecurityAgentProperties properties) {
		// Every create method has this shape: build the impl, then maybe wrap it in a proxy for
		// just that interface.
		return (ISecurityAgentES) withTimeOut(new SecurityAgentESImpl(properties), ISecurityAgentES.class, properties);
	}

	public ISecurityAgentNR createSecurityAgentNR(SecurityAgentProperties properties) {
		return (ISecurityAgentNR) withTimeOut(new SecurityAgentNRImpl(properties), ISecurityAgentNR.class, properties);
	}

	public ISecurityAgentPM createSecurityAgentPM(SecurityAgentProperties properties) {
		return (ISecurityAgentPM) withTimeOut(new SecurityAgentPMImpl(properties), ISecurityAgentPM.class, properties);
	}

	public ISecurityAgentSO createSecurityAgentSO(SecurityAgentProperties properties) {
		return (ISecurityAgentSO) withTimeOut(new SecurityAgentSOImpl(properties), ISecurityAgentSO.class, properties);
	}

	public ISecurityAgentSS createSecurityAgentSS(SecurityAgentProperties properties) {
		return (ISecurityAgentSS) withTimeOut(new SecurityAgentSSImpl(properties), ISecurityAgentSS.class, properties);
	}

	public ISecurityAgentTC createSecurityAgentTC(SecurityAgentProperties properties) {
		return (ISecurityAgentTC) withTimeOut(new SecurityAgentTCImpl(properties), ISecurityAgentTC.class, properties);
	}

	public ISecurityAgentXV createSecurityAgentXV(SecurityAgentProperties properties) {
		return (ISecurityAgentXV) withTimeOut(new SecurityAgentXVImpl(properties), ISecurityAgentXV.class, properties);
	}

	/**
	 * The timeout is parsed twice, once for the check and once for the handler. A value that is
	 * not an integer throws NumberFormatException out of the create call.
	 */
	private ISecurityAgent withTimeOut(ISecurityAgent securityAgent, Class type, SecurityAgentProperties properties) {
		String timeout = properties.getProperty(Constants.SECURITY_AGENT_AXIS_OPERATION_TIMEOUT_PROPERTY);
		// Null, empty, "0" or "-5" return the implementation itself; "3000" wraps it with
		// TimeOutHandler(agent, 3000).
		if (timeout == null || timeout.length() == 0 || Integer.parseInt(timeout) <= 0)
			return securityAgent;
		// The proxy implements only type, loaded through type's own class loader. The cast to
		// ISecurityAgent holds only when type extends it.
		return (ISecurityAgent) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type },
				new TimeOutHandler(securityAgent, Integer.parseInt(timeout)));
	}
}
